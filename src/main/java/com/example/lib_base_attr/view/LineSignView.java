/*
 * Collects touch strokes into one path drawn with a round-capped stroke paint, and tracks whether
 * any line has been drawn. It can render the path over the back colour into a bitmap and save it
 * as local_pic.png. clear resets both the path and the touched flag. Pen width, pen colour and
 * back colour are set from outside.
 */
package com.example.lib_base_attr.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：笔迹随手指绘制，compressImage 把签名存为 local_pic.png（应用的文档目录下）。
 */
public class LineSignView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This stays 0, a transparent fill in the saved image, until setBackColor is called.
     */
    private int backColor;
    private boolean touched = false;

    public LineSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBackColor(int color) {
        backColor = color;
        setBackgroundColor(color);
    }

    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    /** Whether anything has been drawn since the last clear. */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        touched = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down starts a new sub-path. Only a move marks the view as touched, so a bare tap leaves
        // getTouched false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            touched = true;
        }
        invalidate();
        // Returning true keeps the gesture's later move events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * Saves the signature as a PNG in the app's documents folder; with clearBlank the blank margin
     * around the strokes is cut off, keeping blank pixels on each side.
     */
    public void compressImage(Context context, boolean clearBlank, int blank) {
        // The bitmap is at least 1×1, so a view that has not been laid out yet still gets a
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backColor);
        canvas.drawPath(path, paint);
        if (clearBlank) {
            RectF bounds = new RectF();
            // These bounds follow the path's points and ignore the stroke width, so blank is the
            // only margin around the line centres.
            path.computeBounds(bounds, true);
            // Example: bounds from 40 to 200 across, with blank 10 and a width of 180, give left
            // 30 and right 180, because right is clamped to the bitmap.
            int left = Math.max(0, (int) bounds.left - blank);
            int top = Math.max(0, (int) bounds.top - blank);
            int right = Math.min(bitmap.getWidth(), (int) bounds.right + blank);
            int bottom = Math.min(bitmap.getHeight(), (int) bounds.bottom + blank);
            if (right > left && bottom > top) bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
        File[] dirs = context.getApplicationContext().getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS);
        // Falls back to internal storage when external storage gives no usable folder.
        File dir = dirs != null && dirs.length > 0 && dirs[0] != null ? dirs[0] : context.getFilesDir();
        dir.mkdirs();
        // The file is overwritten on each save; a write failure is only logged.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "local_pic.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
