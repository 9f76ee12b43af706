/*
 * Builds a bottom-anchored dialog that shows a single-choice list of MenuTitleInfo entries and
 * reports the chosen entry's id and name. Callers configure a Builder with the title, optional
 * name label, list, transparency and listener, then call Create. Create inflates
 * attr_dialog_radio_menu, sizes the window to the display width, fills the views and wires the
 * buttons. The list handed to SelectRadioAdapter is the same object the reset and confirm handlers
 * scan, so selection flags set on its entries are what confirm reports and what reset clears. Each
 * button dismisses the dialog after its work.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.SelectRadioAdapter;
import com.example.lib_base_attr.bean.MenuTitleInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectMenuRadioDialog extends Dialog {
    public SelectMenuRadioDialog(Context context) {
        super(context);
    }

    /**
     * Create uses this constructor with the RemindDialog style.
     */
    public SelectMenuRadioDialog(Context context, int theme) {
        super(context, theme);
    }

    protected SelectMenuRadioDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public static class Builder {
        private Activity context;

        private double mWindowWidth = 0.68;
        private double mWindowHeight = 0.5;
        /**
         * Applied as the window's alpha when Create runs, so changing it afterwards does not
         * affect a dialog already built.
         */
        private float bgDis = 0.98f; // 整个背景的透明度  0~1
        private String hintTitle = null;// 类型
        private String hintContent = null;// 名称
        private List<MenuTitleInfo> list = new ArrayList<>();
        private LinearLayoutManager layoutManager = null;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setBgDis(float bgDis) {
            this.bgDis = bgDis;
        }


        public void setHintTitle(String hintTitle) {
            this.hintTitle = hintTitle;
        }

        public void setHintContent(String hintContent) {
            this.hintContent = hintContent;
        }

        /**
         * The click handlers read this field when clicked, while the adapter keeps the list passed
         * at Create, so call this before Create to keep both on the same list.
         */
        public void setList(List<MenuTitleInfo> list) {
            this.list = list;
        }


        public SelectMenuRadioDialog Create() {
            SelectMenuRadioDialog dialog = new SelectMenuRadioDialog(context, R.style.RemindDialog);
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.attr_dialog_radio_menu, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.FILL_PARENT,
                    WindowManager.LayoutParams.FILL_PARENT));
            //以下是获取屏幕宽高的代码
            WindowManager m = context.getWindowManager();
            Display d = m.getDefaultDisplay();
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width in pixels of the whole display, so the dialog spans the screen; with BOTTOM
            // gravity it sits along the bottom edge.
            lp.width = d.getWidth();
            lp.alpha = bgDis;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.popupWindow_anim_style;
            dialogWindow.setAttributes(lp);
            dialog.setContentView(layout);
            RelativeLayout diaSelNameRel = layout
                    .findViewById(R.id.dia_sel_name_rel);
            TextView diaSelTitle = (TextView) layout.findViewById(R.id.dia_sel_title);
            TextView diaSelNameTab = (TextView) layout.findViewById(R.id.dia_sel_name_tab);
            RelativeLayout diaSelClose = (RelativeLayout) layout.findViewById(R.id.dia_sel_close);
            RecyclerView diaSelBatchMeun = (RecyclerView) layout.findViewById(R.id.dia_sel_batch_menu);

            TextView diaSelReset = (TextView) layout.findViewById(R.id.dia_sel_reset);
            TextView diaSelConfirm = (TextView) layout.findViewById(R.id.dia_sel_confirm);
            // 标题
            if (hintTitle != null) {
                diaSelTitle.setText(hintTitle);
            }
            // 名称
            if (!TextUtils.isEmpty(hintContent)) {
                diaSelNameRel.setVisibility(View.VISIBLE);
                diaSelNameTab.setText(hintContent);
            } else {
                diaSelNameRel.setVisibility(View.GONE);
            }

            // 列表
            SelectRadioAdapter menuAdapter = new SelectRadioAdapter(context);
            layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            diaSelBatchMeun.setLayoutManager(layoutManager);
            diaSelBatchMeun.setAdapter(menuAdapter);

            menuAdapter.setRepData(list);
            menuAdapter.setOnItemMenuListener(new SelectRadioAdapter.OnItemMenuListener() {
                @Override
                public void OnMenuClick(String menuId, String menuName) {
                }
            });
            diaSelReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every selection flag in the list, then reports an empty id and name
                    // through menuResetListener.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list.get(i).setSelect(false);
                        }
                    }
                    // menuListener is read at click time, so setMenuListener works whether it is
                    // called before or after Create.
                    if (menuListener != null) {
                        menuListener.menuResetListener("", "");
                    }
                    dialog.dismiss();
                }
            });
            diaSelConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String menuId = "";
                    String name = "";
                    // Keeps the last selected entry in list order, so if several are flagged the
                    // later one wins; with none selected the listener gets two empty strings.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            menuId = list.get(i).getMenuId();
                            name = list.get(i).getName();
                        }
                    }
                    if (menuListener != null) {
                        menuListener.menuListener(menuId, name);
                    }
                    dialog.dismiss();
                }
            });

            diaSelClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        public void setMenuListener(MenuClickListener menuListener) {
            this.menuListener = menuListener;
        }

        private MenuClickListener menuListener;

        /**
         * menuListener receives the confirmed choice, and menuResetListener is called by reset,
         * always with empty strings.
         */
        public interface MenuClickListener {
            void menuListener(String menuId, String name);

            void menuResetListener(String menuId, String name);
        }

    }
}
