/*
 * Shows the caller's MenuTitleInfo list in a bottom single-choice dialog with a title. Unlike the
 * class dialog, it works on the caller's own items, so the preselection, the adapter, reset and
 * confirm all act on the same objects. Their select flags stay changed after the dialog closes.
 * Confirm reports the first selected menu and dismisses; with nothing selected the tap is ignored.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.SelectRadioAdapter;
import com.example.lib_base_attr.bean.MenuTitleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of menus with one choice; confirm reports the chosen menu.
 */
public class ChoiceMenuDialog extends Dialog {

    public ChoiceMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Create reads the title, list and current menu id; the listener is read on confirm, so it may
     * be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private String hintTitle;
        private String content;
        /**
         * Empty until setList is called; a null list is also turned into an empty one, so every
         * loop can run without null checks.
         */
        private List<MenuTitleInfo> list = new ArrayList<>();
        private MenuClickListener menuListener;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setHintTitle(String hintTitle) {
            this.hintTitle = hintTitle;
        }

        /**
         * The list is used as given: the choice is kept in its items' select flags.
         */
        public void setList(List<MenuTitleInfo> list) {
            this.list = list != null ? list : new ArrayList<>();
        }

        /**
         * The menu id chosen so far; that menu starts selected.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setMenuListener(MenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        public ChoiceMenuDialog Create() {
            final ChoiceMenuDialog dialog = new ChoiceMenuDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_radio_menu, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);

            TextView title = layout.findViewById(R.id.dia_sel_title);
            RecyclerView menu = layout.findViewById(R.id.dia_sel_batch_menu);
            title.setText(hintTitle);

            // When content is empty, the flags are left as the caller set them. Otherwise every
            // flag is overwritten: content "m3" selects only the item with id m3 and clears the
            // rest, and an id that is not in the list clears them all.
            if (!TextUtils.isEmpty(content)) {
                for (MenuTitleInfo item : list) {
                    item.setSelect(TextUtils.equals(item.getMenuId(), content));
                }
            }
            SelectRadioAdapter adapter = new SelectRadioAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            // The adapter gets the caller's list itself, so its rows and the handlers below read
            // the same flags.
            adapter.setRepData(list);

            layout.findViewById(R.id.dia_sel_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the flags on the caller's items, not on a copy, and keeps the
                    // dialog open.
                    for (MenuTitleInfo item : list) {
                        item.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            layout.findViewById(R.id.dia_sel_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first selected item is reported. The dialog is dismissed before the
                    // listener runs, and a listener set after Create is still used.
                    for (MenuTitleInfo item : list) {
                        if (item.isSelect()) {
                            dialog.dismiss();
                            if (menuListener != null) {
                                menuListener.menuListener(item.getMenuId(), item.getName());
                            }
                            return;
                        }
                    }
                }
            });
            layout.findViewById(R.id.dia_sel_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        public interface MenuClickListener {
            void menuListener(String menuId, String name);
        }
    }
}
