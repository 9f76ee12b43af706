/*
 * Lists majors and their classes in one RecyclerView with one adapter. majorPos tells which level
 * is showing and decides what a tap does. showMajors and showClasses swap the adapter's names and
 * set the title and back button, which are shared as fields. Create ends with showMajors, so the
 * dialog opens on the majors.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.AttrMenuAdapter;
import com.example.lib_base_attr.bean.StuGoTuClassInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog in two levels: first the majors, then the classes of the major tapped. Tapping a
 * class reports it and closes.
 */
public class MultilevelClassDialog extends Dialog {

    public MultilevelClassDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Activity context;
        /**
         * A null list is turned into an empty one, so showMajors can always loop over it.
         */
        private List<StuGoTuClassInfo.ResultBean.ZyandClassListBean> list = new ArrayList<>();
        private MenuClickListener menuListener;

        /**
         * The major whose classes are listed, or -1 while the majors are listed.
         */
        private int majorPos = -1;
        private AttrMenuAdapter adapter;
        /**
         * Fields so showMajors and showClasses can reach them; both are assigned in Create, which
         * must run before either method.
         */
        private TextView title, back;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setList(List<StuGoTuClassInfo.ResultBean.ZyandClassListBean> list) {
            this.list = list != null ? list : new ArrayList<>();
        }

        public void setMenuListener(MenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        public MultilevelClassDialog Create() {
            final MultilevelClassDialog dialog = new MultilevelClassDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_menu_list, null);
            dialog.setContentView(layout);
            AttrDialogWindow.toBottom(dialog);

            title = layout.findViewById(R.id.attr_menu_title);
            back = layout.findViewById(R.id.attr_menu_back);
            RecyclerView menu = layout.findViewById(R.id.attr_menu_list);
            // The list height is set once here, so switching between levels does not resize the
            // list.
            menu.getLayoutParams().height = AttrDialogWindow.listHeight(dialog);
            adapter = new AttrMenuAdapter(context);
            menu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            menu.setAdapter(adapter);
            adapter.setOnItemClickListener(new AttrMenuAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // On the first level a tap opens the tapped major's classes instead of
                    // reporting.
                    if (majorPos < 0) {
                        showClasses(position);
                    } else {
                        // The position indexes the major's class list in the same order
                        // showClasses listed it. A null class list shows no rows, so it cannot be
                        // tapped.
                        StuGoTuClassInfo.ResultBean.ZyandClassListBean major = list.get(majorPos);
                        String className = major.getClassList().get(position).getNClsName();
                        dialog.dismiss();
                        if (menuListener != null) {
                            // The dialog is dismissed before the listener runs; majorPos is the
                            // major's index in list.
                            menuListener.menuListener(majorPos, major.getPerfessionName(), className);
                        }
                    }
                }
            });
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back returns to the majors and resets majorPos, so the next tap opens a
                    // major again.
                    showMajors();
                }
            });
            layout.findViewById(R.id.attr_menu_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Called last so the title, back button and rows start on the first level.
            showMajors();
            return dialog;
        }

        private void showMajors() {
            // -1 marks the first level for the tap handler.
            majorPos = -1;
            title.setText("");
            back.setVisibility(View.GONE);
            List<String> names = new ArrayList<>();
            for (StuGoTuClassInfo.ResultBean.ZyandClassListBean major : list) {
                names.add(major.getPerfessionName());
            }
            // The names follow list order, so a row position is the major's index in list.
            adapter.setData(names, null);
        }

        private void showClasses(int position) {
            // Stored before the rows change, so a tap on a class finds its major.
            majorPos = position;
            StuGoTuClassInfo.ResultBean.ZyandClassListBean major = list.get(position);
            title.setText(major.getPerfessionName());
            back.setVisibility(View.VISIBLE);
            List<String> names = new ArrayList<>();
            // A null class list shows an empty level, with the back button still visible.
            if (major.getClassList() != null) {
                for (StuGoTuClassInfo.ResultBean.ZyandClassListBean.ClassListBean cls : major.getClassList()) {
                    names.add(cls.getNClsName());
                }
            }
            adapter.setData(names, null);
        }

        /**
         * majorPos is the major's position in the list; className is the chosen class's
         * name, which the caller shows and keeps as the student's remark.
         */
        public interface MenuClickListener {
            void menuListener(int majorPos, String majorName, String className);
        }
    }
}
