/*
 * Shows a bottom dialog that lists a tree of departments and classes, fetched once from the
 * server, and lets the user walk down it. The Builder keeps the fetched roots and a stack of
 * opened departments (rank). currentLevel reads the list under the top of that stack, and
 * showLevel redraws the title, the back button and the adapter from it. Taps on an item push a
 * department or report a class and close; back pops one level. Create must run before any
 * showLevel call, because it creates the views and the adapter that showLevel writes to.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.AttrMenuAdapter;
import com.example.lib_base_attr.bean.MultilevelClassInfo;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okhttp.UrlAddress;
import com.example.lib_base_attr.utils.UIUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks a class from the school's department tree, loaded from the server when
 * the dialog is first shown. Tapping a department opens its children; tapping a class (a node
 * without children) reports it and closes.
 */
public class MultilevelDialog extends Dialog {

    /**
     * theme is the style resource for the dialog window; Create passes R.style.RemindDialog.
     */
    public MultilevelDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The department ids and the listener are read when the dialog is shown and when a class is
     * tapped, so they may be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private String deptId;
        private ClassMenuClickListener menuListener;

        /**
         * Top level of the tree, empty until loadTree succeeds, so the first showLevel in Create
         * draws an empty list. A successful load replaces it as a whole rather than merging into
         * it.
         */
        private List<MultilevelClassInfo.ResultBean> roots = new ArrayList<>();
        /**
         * The departments opened, top first.
         */
        private final List<MultilevelClassInfo.ResultBean> rank = new ArrayList<>();
        /**
         * Set on the first show, so later shows of the same dialog reuse the fetched tree instead
         * of requesting it again. It is set before the request is sent, so a failed load is not
         * repeated on a later show.
         */
        private boolean loaded = false;
        /**
         * These three are assigned only in Create; showLevel dereferences them, so it cannot run
         * before Create.
         */
        private AttrMenuAdapter adapter;
        private TextView title, back;

        public Builder(Activity context) {
            this.context = context;
        }

        /**
         * Comma separated ids of the departments to offer; empty offers all.
         */
        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setMenuListener(ClassMenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        public MultilevelDialog Create() {
            final MultilevelDialog dialog = new MultilevelDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_menu_list, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);

            title = layout.findViewById(R.id.attr_menu_title);
            back = layout.findViewById(R.id.attr_menu_back);
            RecyclerView menu = layout.findViewById(R.id.attr_menu_list);
            // The list's height comes from AttrDialogWindow.listHeight for this dialog, not from
            // its content.
            menu.getLayoutParams().height = AttrDialogWindow.listHeight(dialog);
            adapter = new AttrMenuAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            adapter.setOnItemClickListener(new AttrMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes the names that showLevel built from currentLevel, so it
                    // points into the same list as long as rank has not changed since the last
                    // redraw.
                    MultilevelClassInfo.ResultBean item = currentLevel().get(position);
                    // A node with null or empty children counts as a class. Only nodes with at
                    // least one child are pushed, so currentLevel never reads a null children
                    // list.
                    if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                        rank.add(item);
                        showLevel();
                    } else {
                        dialog.dismiss();
                        if (menuListener != null) {
                            // classType is the stack depth. For example, a class tapped after
                            // opening school and then college reports 2. The listener gets a copy
                            // of rank, so later push and pop steps leave its list unchanged.
                            menuListener.menuListener(rank.size(), item.getId(), item.getName(), item,
                                    new ArrayList<>(rank));
                        }
                    }
                }
            });
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard keeps a pop on an empty stack from throwing; at the root the back
                    // button is also hidden by showLevel.
                    if (!rank.isEmpty()) {
                        rank.remove(rank.size() - 1);
                        showLevel();
                    }
                }
            });
            layout.findViewById(R.id.attr_menu_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Loading is deferred to the first show, so building a dialog that is never shown
            // sends no request.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    if (!loaded) {
                        loaded = true;
                        loadTree();
                    }
                }
            });
            // Draws the root level before any data arrives: an empty list, a hidden back button
            // and a blank title.
            showLevel();
            return dialog;
        }

        private void loadTree() {
            UrlAddress address = new UrlAddress();
            // GET request carrying the saved token. A null deptId is sent as an empty string,
            // which the setter's comment says offers all departments.
            OkGo.<String>get(address.Dept_Class_Tree).tag(this)
                    .headers("X-Access-Token", address.token)
                    .params("deptIds", deptId == null ? "" : deptId)
                    .execute(new OkCallBack() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MultilevelClassInfo info = null;
                            try {
                                // A body that Gson cannot parse shows the exception message as a
                                // toast and ends the handler with the tree unchanged.
                                info = new Gson().fromJson(response.body(), MultilevelClassInfo.class);
                            } catch (RuntimeException e) {
                                UIUtils.displayToast(String.valueOf(e.getMessage()));
                            }
                            if (info == null) {
                                return;
                            }
                            // Only status "200" with a non-null result replaces the tree. rank is
                            // cleared so that it no longer points into the old tree, and the root
                            // level is redrawn.
                            if ("200".equals(info.getStatus()) && info.getResult() != null) {
                                roots = info.getResult();
                                rank.clear();
                                showLevel();
                            } else {
                                UIUtils.displayToast(info.getMessage());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // On a transport failure the exception's text is shown as a toast; the
                            // tree stays as it was.
                            UIUtils.displayToast(String.valueOf(response.getException()));
                        }
                    });
        }

        private List<MultilevelClassInfo.ResultBean> currentLevel() {
            // An empty stack shows the roots; otherwise the children of the department opened
            // last.
            return rank.isEmpty() ? roots : rank.get(rank.size() - 1).getChildren();
        }

        private void showLevel() {
            back.setVisibility(rank.isEmpty() ? View.GONE : View.VISIBLE);
            // The title is the name of the department opened last, and blank at the root.
            title.setText(rank.isEmpty() ? "" : rank.get(rank.size() - 1).getName());
            List<String> names = new ArrayList<>();
            for (MultilevelClassInfo.ResultBean item : currentLevel()) {
                names.add(item.getName());
            }
            adapter.setData(names, null);
        }

        /**
         * classType is the number of department levels above the class; result is the class, with
         * its teacher, length of schooling and graduation date; deptRank holds its departments,
         * top first.
         */
        public interface ClassMenuClickListener {
            void menuListener(int classType, String itemId, String itemName, MultilevelClassInfo.ResultBean result,
                              List<MultilevelClassInfo.ResultBean> deptRank);
        }
    }
}
