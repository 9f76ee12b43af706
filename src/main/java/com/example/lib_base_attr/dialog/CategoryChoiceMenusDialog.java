/*
 * Builds a bottom dialog that lists the names of the given MenuTitleInfo items through
 * AttrMenuAdapter, without check icons or the menu header. Create copies the names once, but the
 * tap handler looks up the builder's current list by position. Rows and items therefore match only
 * while that list keeps the order it had at Create. A tap closes the dialog and then reports that
 * item's position, menuId and name; the cancel view only closes it.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.AttrMenuAdapter;
import com.example.lib_base_attr.bean.MenuTitleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of categories; tapping one reports it and closes.
 */
public class CategoryChoiceMenusDialog extends Dialog {

    public CategoryChoiceMenusDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Create reads the list; the listener is read on a tap, so it may be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private List<MenuTitleInfo> list = new ArrayList<>();
        private ItemClickListener confirmListener;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setList(List<MenuTitleInfo> list) {
            // null becomes an empty list, so Create builds an empty menu and the loop over list
            // does not fail.
            this.list = list != null ? list : new ArrayList<>();
        }

        public void setConfirmListener(ItemClickListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        public CategoryChoiceMenusDialog Create() {
            final CategoryChoiceMenusDialog dialog = new CategoryChoiceMenusDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_menu_list, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);
            layout.findViewById(R.id.attr_menu_head).setVisibility(View.GONE);

            // Only the names go to the adapter; ids stay in list and are looked up by position on
            // a tap.
            List<String> names = new ArrayList<>();
            for (MenuTitleInfo item : list) {
                names.add(item.getName());
            }
            RecyclerView menu = layout.findViewById(R.id.attr_menu_list);
            AttrMenuAdapter adapter = new AttrMenuAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            adapter.setData(names, null);
            adapter.setOnItemClickListener(new AttrMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Closes first, then reports, as BottomMenuDialog does.
                    dialog.dismiss();
                    if (confirmListener != null) {
                        // A tap on the second row gives position 1 and the menuId and name of
                        // list.get(1). menuId is the index as text when the item was built with
                        // the int constructor.
                        MenuTitleInfo item = list.get(position);
                        confirmListener.itemClickListener(position, item.getMenuId(), item.getName());
                    }
                }
            });
            layout.findViewById(R.id.attr_menu_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        public interface ItemClickListener {
            void itemClickListener(int position, String menuId, String name);
        }
    }
}
