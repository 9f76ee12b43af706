/*
 * Builds a bottom-anchored dialog that lists the names from the string array attr_file_menu, using
 * AttrMenuAdapter without check icons and with the menu header hidden. Tapping a row closes the
 * dialog and then passes the row's position and name to the listener; the cancel view only closes
 * it. Each Create call builds a new dialog, and nothing appears until the caller calls show.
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

import java.util.Arrays;
import java.util.List;

/**
 * Bottom menu of the ways to pick a file (camera, album, file); tapping one reports its position
 * and name and closes.
 */
public class BottomMenuDialog extends Dialog {

    public BottomMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The listener is read on a tap, so it may be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private MenuClickListener menuListener;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setMenuListener(MenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        public BottomMenuDialog Create() {
            final BottomMenuDialog dialog = new BottomMenuDialog(context, R.style.RemindDialog);
            // Inflated without a parent; the window's width and gravity come from toBottom, which
            // runs after setContentView.
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_menu_list, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);
            layout.findViewById(R.id.attr_menu_head).setVisibility(View.GONE);

            // The tap handler reads this list, and its row order follows the array resource, which
            // is what the listener's positions refer to.
            final List<String> names = Arrays.asList(context.getResources().getStringArray(R.array.attr_file_menu));
            RecyclerView menu = layout.findViewById(R.id.attr_menu_list);
            AttrMenuAdapter adapter = new AttrMenuAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            adapter.setData(names, null);
            adapter.setOnItemClickListener(new AttrMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Dismissed before the callback, so anything the listener opens, such as a
                    // camera or another dialog, starts after this one is already closing.
                    dialog.dismiss();
                    if (menuListener != null) {
                        menuListener.menuListener(position, names.get(position));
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

        /**
         * position 0 camera, 1 album, 2 file.
         */
        public interface MenuClickListener {
            void menuListener(int position, String name);
        }
    }
}
