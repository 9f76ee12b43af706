/*
 * Builds a bottom single-choice dialog from class beans. Create copies each class into a new
 * MenuTitleInfo, marking it selected when its id equals content, and gives that list to
 * SelectRadioAdapter. The reset, confirm and close buttons are then wired to the same list.
 * Confirm reads the select flags of that shared list and reports the first selected class; with
 * none selected the tap does nothing and the dialog stays open.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.SelectRadioAdapter;
import com.example.lib_base_attr.bean.ClassesBean;
import com.example.lib_base_attr.bean.MenuTitleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of classes with one choice; confirm reports the chosen class.
 */
public class ChoiceClassDialog extends Dialog {

    public ChoiceClassDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Create reads the classes and the current class id; the listener is read on confirm.
     */
    public static class Builder {
        private final Activity context;
        /**
         * Empty until setList is called, so Create without it gives an empty menu.
         */
        private List<ClassesBean> list = new ArrayList<>();
        private String content;
        private ConfirmClickListener confirmListener;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setList(List<ClassesBean> list) {
            // A null list becomes an empty one, so the loop in Create needs no null check.
            this.list = list != null ? list : new ArrayList<>();
        }

        /**
         * The class id chosen so far; that class starts selected.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setConfirmListener(ConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        public ChoiceClassDialog Create() {
            final ChoiceClassDialog dialog = new ChoiceClassDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_radio_menu, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);

            // The entries are new objects, so selecting or resetting never touches the caller's
            // beans. For example, with content "c2" and classes c1 and c2, only the second entry
            // starts selected. An empty content selects none.
            final List<MenuTitleInfo> menus = new ArrayList<>();
            for (ClassesBean item : list) {
                menus.add(new MenuTitleInfo(item.getClassId(), item.getClassName(),
                        !TextUtils.isEmpty(content) && TextUtils.equals(content, item.getClassId())));
            }
            RecyclerView menu = layout.findViewById(R.id.dia_sel_batch_menu);
            SelectRadioAdapter adapter = new SelectRadioAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            adapter.setRepData(menus);

            // Reset only clears the flags; the dialog stays open and confirm then ignores taps
            // until something is selected again.
            layout.findViewById(R.id.dia_sel_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (MenuTitleInfo item : menus) {
                        item.setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            layout.findViewById(R.id.dia_sel_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop stops at the first selected entry. The dialog is dismissed before
                    // the listener is called.
                    for (MenuTitleInfo item : menus) {
                        if (item.isSelect()) {
                            dialog.dismiss();
                            // The listener is read at click time, so it may be set after Create.
                            if (confirmListener != null) {
                                confirmListener.confirmListener(item.getMenuId(), item.getName());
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

        public interface ConfirmClickListener {
            void confirmListener(String classId, String className);
        }
    }
}
