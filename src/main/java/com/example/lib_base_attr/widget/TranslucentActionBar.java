package com.example.lib_base_attr.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.lib_base_attr.R;

/**
 * Title bar for screens drawn under a transparent status bar: an optional status bar spacer, then a
 * row with a back icon, the centred title and an optional right-hand title, then an optional
 * bottom line.
 */
public class TranslucentActionBar extends LinearLayout {
    private final View statusBar;
    private final RelativeLayout layBarTitleLay;
    private final ImageView iconLeft;
    private final TextView tvTitle;
    private final TextView tvRightTitle;
    private final View barLine;

    private Context mContext;
    private OnLeftIconListener onLeftIconListener;
    private OnRightTitleListener onRightTitleListener;

    public TranslucentActionBar(Context context) {
        this(context, null);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.attr_translucent_action_bar, this, true);
        statusBar = findViewById(R.id.attr_bar_status);
        layBarTitleLay = findViewById(R.id.attr_bar_title_lay);
        iconLeft = findViewById(R.id.attr_bar_left_icon);
        tvTitle = findViewById(R.id.attr_bar_title);
        tvRightTitle = findViewById(R.id.attr_bar_right_title);
        barLine = findViewById(R.id.attr_bar_line);
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Colour resource for the title and the right-hand title.
     */
    public void setTitleColor(int colorRes) {
        int color = ContextCompat.getColor(mContext, colorRes);
        tvTitle.setTextColor(color);
        tvRightTitle.setTextColor(color);
    }

    /**
     * Colour or drawable resource for the whole bar, status bar spacer included.
     */
    public void setBarBgColor(int res) {
        setBackgroundResource(res);
    }

    /**
     * Shows a spacer of the status bar's height above the title row, for screens whose content is
     * laid out under the status bar.
     */
    public void setStatusBar(boolean show) {
        if (show) {
            ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
            lp.height = getStatusBarHeight();
            statusBar.setLayoutParams(lp);
            statusBar.setVisibility(View.VISIBLE);
        } else {
            statusBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the line under the bar.
     */
    public void setStatusLine(boolean show) {
        barLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the back icon on the left.
     */
    public void setStatusLeftIcon(boolean show) {
        iconLeft.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the left icon clickable: a click calls the OnLeftIconListener, or without one finishes
     * the given activity.
     */
    public void setOnClickLeftIcon(Context context) {
        iconLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftIconListener != null) {
                    onLeftIconListener.OnClickLeftImg();
                } else if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    public void setOnLeftIconListener(OnLeftIconListener onLeftIconListener) {
        this.onLeftIconListener = onLeftIconListener;
    }

    /**
     * Shows the text on the right of the bar.
     */
    public void setRightTitle(String rightTitle) {
        tvRightTitle.setText(rightTitle);
        tvRightTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the right-hand title clickable: a click calls the OnRightTitleListener.
     */
    public void setOnClickRightTitle(Context context) {
        tvRightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightTitleListener != null) {
                    onRightTitleListener.OnClickRightBtn();
                }
            }
        });
    }

    public void setOnRightTitleListener(OnRightTitleListener onRightTitleListener) {
        this.onRightTitleListener = onRightTitleListener;
    }

    public ImageView getIconLeft() {
        return iconLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * The title row; its layout params are LinearLayout.LayoutParams.
     */
    public RelativeLayout getLayBarTitleLay() {
        return layBarTitleLay;
    }

    private int getStatusBarHeight() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    public interface OnLeftIconListener {
        void OnClickLeftImg();
    }

    public interface OnRightTitleListener {
        void OnClickRightBtn();
    }
}
