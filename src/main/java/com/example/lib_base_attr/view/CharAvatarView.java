/*
 * Draws a disc with one centred character on it when text is set, and otherwise falls back to the
 * plain image view drawing; setText and setBgColor both trigger a redraw.
 */
package com.example.lib_base_attr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * A round avatar that shows the first character of a name on a coloured disc.
 */
public class CharAvatarView extends AppCompatImageView {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public CharAvatarView(Context context) {
        this(context, null);
    }

    public CharAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the disc's default colour until setBgColor replaces it.
        bgPaint.setColor(0xFF3D8BF7);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows the first character of the text. */
    public void setText(String text) {
        // Null or empty text clears the letter, so the view's image shows again.
        this.text = text == null || text.isEmpty() ? null : text.substring(0, 1);
        invalidate();
    }

    /** The disc's colour, a colour resource. */
    public void setBgColor(int colorRes) {
        bgPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            super.onDraw(canvas);
            return;
        }
        // The disc fits the smaller side and is centred; the letter is drawn at half the disc's
        // diameter.
        float size = Math.min(getWidth(), getHeight());
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, bgPaint);
        textPaint.setTextSize(size / 2f);
        // Ascent is negative, so this centres the glyph vertically: with height 100, ascent −40
        // and descent 10, y is 50 + 15 = 65.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}
