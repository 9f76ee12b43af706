/*
 * A bottom popup whose layout the popup library inflates before calling onCreate, which finds the
 * text box and wires the finish button. A comment from setComment reaches the box either way:
 * before onCreate it waits in comment and is copied in there, after it is written straight to the
 * box. Tapping finish hands the box and its text to the listener, if one is set, and closes the
 * popup.
 */
package com.wellebex.lib_base_tools.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.wellebex.lib_base_tools.R;

/**
 * A bottom popup to write an approval opinion: a text box and 完成, which hands the text back.
 */
public class CustomEditTextBottomPopup extends BottomPopupView {
    private EditText editText;
    private String comment;
    private OnFinishClickListener onFinishClickListener;

    public CustomEditTextBottomPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tools_popup_edit_comment;
    }

    @Override
    protected void onCreate() {
        editText = findViewById(R.id.popup_comment_edit);
        TextView finish = findViewById(R.id.popup_comment_finish);
        if (comment != null) editText.setText(comment);
        finish.setOnClickListener(v -> {
            if (onFinishClickListener != null) {
                onFinishClickListener.onFinishClick(editText, editText.getText().toString());
            }
            dismiss();
        });
    }

    /** The text the box starts with (the opinion written before). */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        // editText stays null until onCreate has run.
        if (editText != null) editText.setText(comment);
    }

    public void setOnFinishClickListener(OnFinishClickListener listener) {
        this.onFinishClickListener = listener;
    }

    public interface OnFinishClickListener {
        void onFinishClick(EditText et, String text);
    }
}
