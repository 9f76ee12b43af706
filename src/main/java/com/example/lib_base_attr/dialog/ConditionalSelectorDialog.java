/*
 * Create inflates the radio layout, shows the batch-name row when one is given and the keyword
 * field, and attaches an empty SelectRadioAdapter. The batches are fetched on the first onShow
 * only, guarded by loaded. showBatches then fills the batches field, which reset and confirm read.
 * Confirm copies menuList, puts the chosen batch at entry 0 and reports position, id, trimmed
 * keyword and that copy. If confirm is tapped before the batches arrive, the previous position and
 * id are passed back unchanged.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.SelectRadioAdapter;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.utils.UIUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom filter dialog of the statistics and internship lists: a keyword and the internship batch,
 * chosen from the batches loaded from the server when the dialog is first shown. Confirm reports
 * the batch's position and id, the keyword, and the filter list with the batch as entry 0 (the
 * later entries of the list given are passed back unchanged).
 */
public class ConditionalSelectorDialog extends Dialog {

    public ConditionalSelectorDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Create reads the title and keyword; the batch values are read when the batches arrive, and
     * the listener on confirm, so those may be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private String hintTitle;
        /**
         * The caller's list type ("000" ... students, "0"/"1" enterprises); kept for the caller,
         * the dialog offers the same choices for each.
         */
        private String diaType;
        /**
         * Defaults to 0, so when no id matches in showBatches, position 0 is selected unless
         * another position was set.
         */
        private int keyWordShow;
        /**
         * Null unless set; a non-null value takes precedence over batchId when choosing the
         * starting batch.
         */
        private String keyWordTab;
        private String keyWord;
        private List<MenuTitleInfo> menuList = new ArrayList<>();
        private boolean cardSelectMenuAll = true;
        private String batchId;
        private String batchName;
        private MenuClickListener menuListener;

        /**
         * Empty until the server answer is shown, so reset and confirm have no batch to act on
         * before then.
         */
        private List<MenuTitleInfo> batches = new ArrayList<>();
        /**
         * Set before the request is sent, so showing the dialog again never fetches again, even
         * when the first request did not produce a list.
         */
        private boolean loaded = false;
        /**
         * Kept as a field because showBatches runs later, from the network callback, and must
         * reach the adapter made in Create.
         */
        private SelectRadioAdapter adapter;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setHintTitle(String hintTitle) {
            this.hintTitle = hintTitle;
        }

        public void setDiaType(String diaType) {
            this.diaType = diaType;
        }

        /**
         * Position of the batch chosen last time.
         */
        public void setKeyWordShow(int keyWordShow) {
            this.keyWordShow = keyWordShow;
        }

        /**
         * Id of the batch chosen last time.
         */
        public void setKeyWordTab(String keyWordTab) {
            this.keyWordTab = keyWordTab;
        }

        /**
         * The keyword entered last time.
         */
        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        /**
         * The filter list reported last time (entry 0 the batch); not changed by the dialog.
         */
        public void setMenuList(List<MenuTitleInfo> menuList) {
            this.menuList = menuList != null ? menuList : new ArrayList<>();
        }

        /**
         * Whether an "all batches" choice (empty id) heads the batches; true unless set.
         */
        public void setCardSelectMenuAll(boolean cardSelectMenuAll) {
            this.cardSelectMenuAll = cardSelectMenuAll;
        }

        /**
         * The batch in use, selected when nothing was chosen in the dialog yet.
         */
        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        /**
         * Name of the batch in use, shown above the keyword.
         */
        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public void setMenuListener(MenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        public ConditionalSelectorDialog Create() {
            final ConditionalSelectorDialog dialog = new ConditionalSelectorDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_radio_menu, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);

            TextView title = layout.findViewById(R.id.dia_sel_title);
            title.setText(hintTitle);
            // The batch-name row stays as the layout has it unless a non-empty name is given.
            if (!TextUtils.isEmpty(batchName)) {
                layout.findViewById(R.id.dia_sel_name_rel).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.dia_sel_name_tab)).setText(batchName);
            }
            layout.findViewById(R.id.dia_sel_name_lay).setVisibility(View.VISIBLE);
            final EditText keyWordEt = layout.findViewById(R.id.dia_sel_name);
            keyWordEt.setText(keyWord);

            RecyclerView menu = layout.findViewById(R.id.dia_sel_batch_menu);
            adapter = new SelectRadioAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);

            layout.findViewById(R.id.dia_sel_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the keyword and selects position 0: the "all" entry when
                    // cardSelectMenuAll is true, otherwise the first batch. With no batches
                    // loaded, only the keyword is cleared.
                    keyWordEt.setText("");
                    for (int i = 0; i < batches.size(); i++) {
                        batches.get(i).setSelect(i == 0);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            layout.findViewById(R.id.dia_sel_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop does not break, so the last selected position wins; it stays -1
                    // when none is selected.
                    int pos = -1;
                    for (int i = 0; i < batches.size(); i++) {
                        if (batches.get(i).isSelect()) {
                            pos = i;
                        }
                    }
                    // A new list, so the caller's menuList is not resized or reordered. Its later
                    // entries are the same objects, passed back as they are.
                    List<MenuTitleInfo> result = new ArrayList<>(menuList);
                    int showPos = keyWordShow;
                    String tab = keyWordTab;
                    // Example: menuList [A, B] and the batch at position 2 with id "b7" chosen
                    // gives result [b7, B], showPos 2 and tab "b7". With an empty menuList the
                    // result is [b7]. With nothing chosen, the result is a plain copy and the old
                    // position and id are kept.
                    if (pos >= 0) {
                        MenuTitleInfo chosen = batches.get(pos);
                        MenuTitleInfo batch = new MenuTitleInfo(chosen.getMenuId(), chosen.getName(), true);
                        if (result.isEmpty()) {
                            result.add(batch);
                        } else {
                            result.set(0, batch);
                        }
                        showPos = pos;
                        tab = chosen.getMenuId();
                    }
                    // Confirm always dismisses, even with nothing chosen; the listener then gets
                    // the keyword with surrounding spaces trimmed.
                    dialog.dismiss();
                    if (menuListener != null) {
                        menuListener.menuListener(showPos, tab, keyWordEt.getText().toString().trim(), result);
                    }
                }
            });
            layout.findViewById(R.id.dia_sel_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    // onShow runs on each show; the flag limits the request to the first one.
                    if (!loaded) {
                        loaded = true;
                        loadBatches();
                    }
                }
            });
            return dialog;
        }

        private void loadBatches() {
            UrlAddress address = new UrlAddress();
            // The GET request is tagged with this Builder and carries the token from UrlAddress in
            // the X-Access-Token header.
            OkGo.<String>get(address.Internship_Batch).tag(this)
                    .headers("X-Access-Token", address.token)
                    .execute(new OkCallBack() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A body Gson cannot parse shows the exception message as a toast. A
                            // null body parses to null. In both cases the method returns and the
                            // list stays empty.
                            BatchInfo info = null;
                            try {
                                info = new Gson().fromJson(response.body(), BatchInfo.class);
                            } catch (RuntimeException e) {
                                UIUtils.displayToast(String.valueOf(e.getMessage()));
                            }
                            if (info == null) {
                                return;
                            }
                            // The status is compared as the string "200"; any other value shows
                            // the server's message as a toast and loads nothing.
                            if ("200".equals(info.status)) {
                                showBatches(info.result);
                            } else {
                                UIUtils.displayToast(info.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            UIUtils.displayToast(String.valueOf(response.getException()));
                        }
                    });
        }

        /**
         * Selects the batch chosen last time, else the batch in use, else the position chosen last
         * time.
         */
        private void showBatches(List<BatchInfo.Batch> result) {
            // Example: cardSelectMenuAll true, batches b1 and b2, keyWordTab null and batchId "b2"
            // gives items ["", b1, b2] and selects position 2. If no id matches and keyWordShow is
            // 1, position 1 is selected instead. If keyWordShow is out of range, nothing is
            // selected.
            List<MenuTitleInfo> items = new ArrayList<>();
            if (cardSelectMenuAll) {
                items.add(new MenuTitleInfo("", UIUtils.getString(R.string.attr_all), false));
            }
            if (result != null) {
                for (BatchInfo.Batch batch : result) {
                    items.add(new MenuTitleInfo(batch.id, batch.batchName, false));
                }
            }
            String selectId = keyWordTab != null ? keyWordTab : batchId;
            int selected = -1;
            for (int i = 0; i < items.size(); i++) {
                // Without a break, the last item with a matching id is selected when ids repeat.
                if (selectId != null && TextUtils.equals(selectId, items.get(i).getMenuId())) {
                    selected = i;
                }
            }
            if (selected < 0 && keyWordShow >= 0 && keyWordShow < items.size()) {
                selected = keyWordShow;
            }
            if (selected >= 0) {
                items.get(selected).setSelect(true);
            }
            // The field is replaced before the adapter gets it, so reset and confirm read the same
            // list the rows show.
            batches = items;
            adapter.setRepData(batches);
        }

        /**
         * The batch list answer: result holds the batches.
         */
        private static class BatchInfo {
            private String status;
            private String message;
            private List<Batch> result;

            private static class Batch {
                private String id;
                private String batchName;
            }
        }

        /**
         * keyWordShow is the position in the dialog's own list, so it counts the "all" entry when
         * that is shown.
         */
        public interface MenuClickListener {
            void menuListener(int keyWordShow, String keyWordTab, String keyWord, List<MenuTitleInfo> menuList);
        }
    }
}
