/*
 * Builds a centred prompt dialog from values collected on the Builder. Create inflates the layout,
 * sizes the window to a share of the screen width, fills the title, message and button texts, and
 * wires the buttons. Confirm dismisses the dialog and then calls both the confirm listener and the
 * choice listener's onClickListener. The cancel button and the close icon share one handler, which
 * dismisses the dialog and calls onCancelListener.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lib_base_attr.R;

/**
 * Prompt with a title, a message, a confirm button and a cancel button (or the confirm button
 * alone).
 */
public class RemindDialog extends Dialog {

    public RemindDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Create reads the texts, flags and sizes once, so set them first. The listeners are read when
     * a button is clicked, so they may be set after Create.
     */
    public static class Builder {
        private final Activity context;
        private String title;
        private String content;
        private String btnAffirm;
        private String btnCancel;
        /**
         * Hidden by default; it is shown only while closeCancelBtnShow is also true.
         */
        private boolean closeImgShow = false;
        private boolean closeCancelBtnShow = true;
        private float bgDis = 1f; // 窗口透明度 0~1
        /**
         * Share of the display width, in pixels. For example, 0.8 on a screen 1080 px wide gives a
         * window 864 px wide.
         */
        private double mWindowWidth = 0.8; // 占屏幕宽度的比例
        private ConfirmClickListener confirmListener;
        private ChoiceClickListener cancelClickListener;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setBtnAffirm(String btnAffirm) {
            this.btnAffirm = btnAffirm;
        }

        public void setBtnCancel(String btnCancel) {
            this.btnCancel = btnCancel;
        }

        /**
         * Shows the close icon at the top; it acts like the cancel button.
         */
        public void setCloseImgShow(boolean closeImgShow) {
            this.closeImgShow = closeImgShow;
        }

        public void setBgDis(float bgDis) {
            this.bgDis = bgDis;
        }

        public void setmWindowWidth(double mWindowWidth) {
            this.mWindowWidth = mWindowWidth;
        }

        /**
         * false leaves only the confirm button: no cancel button and no close icon.
         */
        public void setCloseCancelBtnShow(boolean closeCancelBtnShow) {
            this.closeCancelBtnShow = closeCancelBtnShow;
        }

        public void setConfirmListener(ConfirmClickListener confirmListener) {
            this.confirmListener = confirmListener;
        }

        public void setCancelClickListener(ChoiceClickListener cancelClickListener) {
            this.cancelClickListener = cancelClickListener;
        }

        public RemindDialog Create() {
            final RemindDialog dialog = new RemindDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_remind, null);
            dialog.setContentView(layout);

            Window dialogWindow = dialog.getWindow();
            // The window attributes are read, changed and written back, so that the theme's other
            // attributes are kept.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * mWindowWidth);
            // alpha applies to the whole dialog window, content included, not only to its
            // background.
            lp.alpha = bgDis;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);

            ImageView closeImg = layout.findViewById(R.id.attr_remind_close);
            TextView titleTv = layout.findViewById(R.id.attr_remind_title);
            TextView contentTv = layout.findViewById(R.id.attr_remind_content);
            TextView cancelTv = layout.findViewById(R.id.attr_remind_cancel);
            View btnLine = layout.findViewById(R.id.attr_remind_btn_line);
            TextView affirmTv = layout.findViewById(R.id.attr_remind_affirm);

            // The title view changes only when a title is given; otherwise it keeps the visibility
            // set in the layout.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
            }
            contentTv.setText(content);
            // An empty or null button text keeps the label defined in the layout.
            if (!TextUtils.isEmpty(btnAffirm)) {
                affirmTv.setText(btnAffirm);
            }
            if (!TextUtils.isEmpty(btnCancel)) {
                cancelTv.setText(btnCancel);
            }
            // The divider is hidden along with the cancel button, so the confirm button stands
            // alone.
            if (!closeCancelBtnShow) {
                cancelTv.setVisibility(View.GONE);
                btnLine.setVisibility(View.GONE);
            }
            // The icon needs both flags. closeImgShow true with closeCancelBtnShow false still
            // hides it.
            closeImg.setVisibility(closeImgShow && closeCancelBtnShow ? View.VISIBLE : View.GONE);

            affirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listeners run. When both are set, both fire in
                    // this order: confirm first, then the choice listener's click.
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClickListener();
                    }
                    if (cancelClickListener != null) {
                        cancelClickListener.onClickListener();
                    }
                }
            });
            // One handler serves the cancel button and the close icon, so both dismiss the dialog
            // and report onCancelListener.
            View.OnClickListener cancel = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (cancelClickListener != null) {
                        cancelClickListener.onCancelListener();
                    }
                }
            };
            cancelTv.setOnClickListener(cancel);
            closeImg.setOnClickListener(cancel);
            return dialog;
        }

        public interface ConfirmClickListener {
            void onClickListener();
        }

        public interface ChoiceClickListener {
            void onClickListener();

            void onCancelListener();
        }
    }
}
