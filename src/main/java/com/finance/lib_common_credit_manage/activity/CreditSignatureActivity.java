/*
 * Lets a student draw a signature on a LineSignView and uploads the saved picture through
 * UploadImgPresent, which reports back to this activity through the UploadImgCall callbacks. The
 * confirm handler first checks that something was drawn and calls compressImage. It then looks for
 * local_pic.png in the first app-specific documents directory, or in internal storage if there is
 * none. Only if that file exists is it remembered in mFile and uploaded. A successful reply
 * returns the local path and the first uploaded URL to the caller with RESULT_OK and closes the
 * screen, and the clear button resets the drawing area.
 */
package com.finance.lib_common_credit_manage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.UploadImgInfo;
import com.example.lib_base_attr.call.UploadImgCall;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.present.UploadImgPresent;
import com.example.lib_base_attr.utils.DensityUtil;
import com.example.lib_base_attr.utils.EquipCommUtils;
import com.example.lib_base_attr.view.LineSignView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;

import java.io.File;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 学分管理系统学生签名
 */
public class CreditSignatureActivity extends BaseActivityJV implements UploadImgCall, CustomAdapt {

    @BindView(R2.id.sign_img)
    ImageView signImg;
    @BindView(R2.id.sign_hand)
    LineSignView signHand;
    @BindView(R2.id.s_affirm)
    TextView sAffirm;
    @BindView(R2.id.s_delete)
    TextView sDelete;
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;

    /**
     * Created in initView with this activity as the callback target, so upload results arrive in
     * getUploadImg or getUploadImgFail.
     */
    private UploadImgPresent present;
    /**
     * Set right before an upload starts; getUploadImg reads its path, so a success reply relies on
     * it already being assigned.
     */
    private File mFile = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_signature;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        float screenHeight = EquipCommUtils.getScreenHeight(this);
        // Diagnostic only: logs the screen height converted to dp.
        Log.i("hhhhhh", "ppppppppppp   " + DensityUtil.px2dp(this, screenHeight));
        present = new UploadImgPresent(this);
        initActionBar();
        if (signHand != null) {
            signHand.setBackColor(Color.WHITE);//设置背景颜色
            signHand.setPaintWidth(20);//画笔宽度的像素值
            signHand.setPenColor(Color.BLACK);  //画笔颜色
        }

        //创建一个签名图片保存
        sAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If nothing has been drawn, nothing is saved or uploaded and only the toast below
                // is shown.
                if (signHand.getTouched()) {  //首先要判断是否已经手写签名
                    signHand.compressImage(CreditSignatureActivity.this, true, 10);  //按分辨率压缩文件大小，10倍
                    // Result code 100 is what the caller receives if the screen closes without a
                    // successful upload, because getUploadImg replaces it with RESULT_OK.
                    setResult(100);

                    File filePath = null;
                    // Index 0 is the primary external app directory; if the array is empty or that
                    // entry is null, the fallback below uses internal storage.
                    File[] files = getApplicationContext().getExternalFilesDirs(Environment.DIRECTORY_DOCUMENTS);
                    if (files != null && files.length > 0) {
                        filePath = files[0];
                    }
                    if (filePath == null) filePath = getApplicationContext().getFilesDir();

                    File file = new File(filePath.getAbsolutePath(), "local_pic.png");
                    String path = file.getAbsolutePath();
                    // Creates the directory if needed, although the upload below still runs only
                    // when the file is already present.
                    if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                    File file_PNG = new File(path);
                    // If local_pic.png is missing, the tap ends silently with no upload and no
                    // message.
                    if (file_PNG.exists()) {
                        mFile = file_PNG;
                        // "studentSignature" is passed to the presenter as the key for this single
                        // image.
                        present.getImgUploadSingle("studentSignature", file_PNG);  //上传单张图片
                    }
                } else {
                    Toast.makeText(CreditSignatureActivity.this, "还没有签名", Toast.LENGTH_SHORT).show();

                }
            }
        });

        sDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() is followed by the same background, 20 px pen width and black pen that
                // initView sets, so a redraw starts from identical settings.
                signHand.clear();
                signHand.setBackColor(Color.WHITE);//设置背景颜色
                signHand.setPaintWidth(20);//画笔宽度的像素值
                signHand.setPenColor(Color.BLACK);  //画笔颜色
            }
        });

    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("签名");
            actionBar.getTvTitle().setTextSize(28);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionBar.getLayBarTitleLay().getLayoutParams();
            // 58 dp is converted to pixels with the current display metrics before it is assigned
            // as the title area height.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58, getResources().getDisplayMetrics());
            actionBar.getLayBarTitleLay().setLayoutParams(layoutParams);
            actionBar.setTitleColor(com.example.lib_base_attr.R.color.text_font_white);
            actionBar.setBarBgColor(com.example.lib_base_attr.R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(com.example.lib_base_attr.R.mipmap.ic_back_left);

            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    @Override
    public void getUploadImg(String result) {
        // Only the first URL in the result list is used; an empty or unparseable reply does
        // nothing, and the screen stays open.
        UploadImgInfo info = GsonUtil.GsonToBean(result, UploadImgInfo.class);
        if (info != null) {
            if (info != null && info.getResult() != null && info.getResult() != null) {
                if (info.getResult().size() > 0) {
                    String picUrl = info.getResult().get(0);
                    Intent intent = new Intent();
                    // "set_data" carries the local file path and "signature_img" the uploaded URL.
                    intent.putExtra("set_data", mFile.getAbsolutePath());
                    intent.putExtra("signature_img", picUrl);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                    Log.i("hhhhh", "VVVVVVVVVVVVV img  " + picUrl);
                }
            }
        }
    }

    @Override
    public void getUploadImgFail(String msg) {
        showToast(msg);
    }

    /**
     * For AndroidAutoSize, isBaseOnWidth returning false makes 667 dp the design height that
     * layouts are scaled against.
     */
    @Override
    public float getSizeInDp() {
        return 667.0F;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
