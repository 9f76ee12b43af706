/*
 * Builds a signing screen in code, with a drawing pad above two buttons. Saving writes the pad to
 * a new PNG in the app's files folder and hands it to UploadImgPresent. The presenter answers
 * through getUploadImg or getUploadImgFail. mFile links the save step to the success callback,
 * which reads the uploaded address and finishes with the result.
 */
package com.example.lib_base_attr.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.lib_base_attr.bean.UploadImgInfo;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.present.UploadImgPresent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Collects a handwritten signature. 确定 saves it as a PNG, uploads it as "studentSignature" and
 * returns RESULT_OK with "set_data" (the local file), "signature_img" (the uploaded address the
 * approval sends) and "save_signature_path" (the file, as the enterprise forms read it).
 */
public class UserSignatureActivity extends AppCompatActivity implements UploadImgCall {
    private SignView signView;
    private UploadImgPresent present;
    /**
     * save() sets this just before starting the upload, and getUploadImg reads it. It always names
     * the most recently written file.
     */
    private File mFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        signView = new SignView(this);
        // With a height of 0 and a weight of 1, the pad takes all the height the button row
        // leaves.
        root.addView(signView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button clear = new Button(this);
        clear.setText("重签");
        clear.setOnClickListener(v -> signView.clear());
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> save());
        buttons.addView(clear, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
        // The presenter is given this activity as its UploadImgCall, which receives the upload
        // replies.
        present = new UploadImgPresent(this);
    }

    private void save() {
        // touched is set only by a move, so a tap without dragging still counts as unsigned.
        if (!signView.touched) {
            android.widget.Toast.makeText(this, "请签字", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // The timestamped name means each save writes a new file. Earlier files stay in the
        // folder.
        File file = new File(getFilesDir(), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            signView.bitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            android.widget.Toast.makeText(this, String.valueOf(e), android.widget.Toast.LENGTH_SHORT).show();
            // If the write fails, the error text is shown and no upload starts. mFile keeps its
            // previous value.
            return;
        }
        mFile = file;
        present.getImgUploadSingle("studentSignature", file);
    }

    @Override
    public void getUploadImg(String result) {
        UploadImgInfo info = GsonUtil.GsonToBean(result, UploadImgInfo.class);
        // When parsing yields nothing or an empty result list, nothing happens: the screen stays
        // open and no message is shown.
        if (info != null && info.getResult() != null && info.getResult().size() > 0) {
            Intent data = new Intent();
            data.putExtra("set_data", mFile.getAbsolutePath());
            // Only the first address in the result list is returned.
            data.putExtra("signature_img", info.getResult().get(0));
            data.putExtra("save_signature_path", mFile.getAbsolutePath());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void getUploadImgFail(String msg) {
        // After a failure the screen stays open, so the user can press 确定 again.
        android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The writing pad: strokes follow the finger. */
    static class SignView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * True once the pad has seen a drag since it was created or last cleared.
         */
        boolean touched;

        SignView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A new subpath starts on each finger-down, so separate strokes are not joined by
                // a line.
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                touched = true;
            }
            invalidate();
            // Returning true keeps the view receiving the move events of the gesture.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        void clear() {
            path.reset();
            touched = false;
            invalidate();
        }

        Bitmap bitmap() {
            // Each side is at least 1, because createBitmap rejects zero sizes before layout.
            // draw() copies the white background and the strokes into the bitmap.
            Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(b));
            return b;
        }
    }
}
