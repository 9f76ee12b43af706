/*
 * Create inflates the QR layout and wires the close button. When content is non-empty, it also
 * starts a background thread that downloads and decodes the picture. The bitmap is posted back to
 * the ImageView, so the download begins in Create rather than when the dialog is shown. Any
 * failure is logged and leaves the image as the layout sets it.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.lib_base_attr.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows a QR code picture loaded from its address, with a close button.
 */
public class InfoQrCodeDialog extends Dialog {

    public InfoQrCodeDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Activity context;
        private String content;

        public Builder(Activity context) {
            this.context = context;
        }

        /**
         * The address of the QR code picture.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public InfoQrCodeDialog Create() {
            final InfoQrCodeDialog dialog = new InfoQrCodeDialog(context, R.style.RemindDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.attr_dialog_qr_code, null);
            dialog.setContentView(layout);

            final ImageView qrImg = layout.findViewById(R.id.attr_qr_img);
            layout.findViewById(R.id.attr_qr_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // With null or empty content no thread is started and the image is left as is.
            if (!TextUtils.isEmpty(content)) {
                final String url = content;
                // A separate thread is needed because Android rejects network access on the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = loadBitmap(url);
                        // A null bitmap, from a failed download or data that is not an image,
                        // leaves the view untouched.
                        if (bitmap != null) {
                            // post runs the update on the thread that owns the view, where Android
                            // requires views to be changed.
                            qrImg.post(new Runnable() {
                                @Override
                                public void run() {
                                    qrImg.setImageBitmap(bitmap);
                                }
                            });
                        }
                    }
                }).start();
            }
            return dialog;
        }

        /**
         * Opens the connection with 10-second connect and read timeouts and decodes the stream.
         * Any exception is logged with the url and gives null, and the connection is always
         * disconnected.
         */
        private static Bitmap loadBitmap(String url) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                // try-with-resources closes the stream before the finally block disconnects.
                try (InputStream in = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                Log.w("InfoQrCodeDialog", "二维码加载失败 " + url, e);
                return null;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }
}
