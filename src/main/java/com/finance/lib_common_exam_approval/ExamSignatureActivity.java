/*
 * Lets the user draw a signature on a LineSignView, then looks for a local_pic.png image, uploads
 * it through UploadImgPresent and returns to the caller with RESULT_OK. The returned extras are
 * the local file path under "set_data" and the first URL from the upload reply under
 * "signature_img". The confirm handler stores the file in mFile before uploading, and getUploadImg
 * reads it back when the reply arrives. Screen density is adapted so the screen height counts as
 * 410 dp, and the delete button clears the canvas and restores the pen settings.
 */
package com.finance.lib_common_exam_approval;

import android.content.Intent;
import android.graphics.Color;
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

import java.io.File;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class ExamSignatureActivity extends BaseActivityJV implements UploadImgCall, CustomAdapt {

    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.sign_hand)
    LineSignView signHand;
    @BindView(R.id.s_affirm)
    TextView sAffirm;
    @BindView(R.id.s_delete)
    TextView sDelete;
    @BindView(R.id.sign_img)
    ImageView signImg;

    private UploadImgPresent present;
    private File mFile;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_exam_signature;
    }

    @Override
    protected void initView() {
        // The converted screen height is only logged; the density change that takes effect is
        // autoConvertDensity with 410 measured along the height, matching getSizeInDp and
        // isBaseOnWidth.
        float screenHeight= EquipCommUtils.getScreenHeight(this);

        DensityUtil.px2dp(this, screenHeight);
        Log.i("hhhhhh","ppppppppppp   "+DensityUtil.px2dp(this, screenHeight));
        AutoSize.autoConvertDensity(this, 410, false);

        present=new UploadImgPresent(this);
        initActionBar();
        // The pen is set to black, 20 wide, on white, and the delete handler restores the same
        // three values after clearing.
        if (signHand!=null){
            signHand.setBackColor(Color.WHITE);
            signHand.setPaintWidth(20);
            signHand.setPenColor(Color.BLACK);
        }

        sAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without any touch on the canvas, only a toast appears and nothing is saved or
                // uploaded.
                if (signHand.getTouched()) {
                    signHand.compressImage(ExamSignatureActivity.this, true, 10);
                    setResult(100);

                    File root=null;
                    // Uses the first external Documents directory when one is available and falls
                    // back to internal files storage when the array is empty or its first entry is
                    // null.
                    File[] paths = getApplicationContext().getExternalFilesDirs("Documents");
                    if (paths != null && paths.length > 0) {
                        root = paths[0];
                    }
                    if (root == null) {
                        root = getApplicationContext().getFilesDir();
                    }

                    File path_x = new File(root.getAbsolutePath(), "local_pic.png");
                    String cachePath = path_x.getAbsolutePath();

                    File dir = path_x.getParentFile();
                    // Creates the parent directories if the image file is not there yet.
                    if (!path_x.exists()) {
                        dir.mkdirs();
                    }

                    File imgFile=new File(cachePath);

                // The upload starts only if local_pic.png exists; otherwise the tap ends silently
                // with the screen still open.
                if(imgFile.exists()){
                   // Stored so getUploadImg can return this path once the upload replies.
                   mFile=imgFile;
                    // "studentSignature" is passed to the upload presenter together with the image
                    // file.
                    present.getImgUploadSingle("studentSignature",imgFile);
                }

                } else {
                    Toast.makeText(ExamSignatureActivity.this, "还没有签名", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signHand.clear();
                signHand.setBackColor(Color.WHITE);
                signHand.setPaintWidth(20);
                signHand.setPenColor(Color.BLACK);
            }
        });

    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("签名");
            // The bar height of 58 dp is converted to pixels with the display metrics, for example
            // 174 px at a density of 3.0.
            actionBar.getTvTitle().setTextSize(28);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) actionBar.getLayBarTitleLay().getLayoutParams();
            layoutParams.height= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58, getResources().getDisplayMetrics());
            actionBar.getLayBarTitleLay().setLayoutParams(layoutParams);

            actionBar.setTitleColor(com.example.lib_base_attr.R.color.text_font_white);

            //设置背景色
            actionBar.setBarBgColor(com.example.lib_base_attr.R.drawable.toolbar_bg_color);
            //设置导航条的显示
            actionBar.setStatusLine(true);
            //设置是否显示左侧图标
            actionBar.setStatusLeftIcon(true);
            //设置左侧图标
            actionBar.getIconLeft().setImageResource(com.example.lib_base_attr.R.mipmap.ic_back_left);
            //设置左侧图标点击监听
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

        // Success needs a non-empty result list, and only its first entry is used; otherwise
        // nothing happens and the screen stays open.
        UploadImgInfo info= GsonUtil.GsonToBean(result,UploadImgInfo.class);

        if(info!=null&&info.getResult()!=null){
            if(info.getResult()!=null&&info.getResult().size()>0){

                String imgUrl=info.getResult().get(0);

                Intent intent=new Intent();
                // mFile is always set before the upload starts, so it holds the file that was
                // sent.
                intent.putExtra("set_data",mFile.getAbsolutePath());
                intent.putExtra("signature_img",imgUrl);
                setResult(RESULT_OK, intent);
                finish();
                Log.i("hhhhh","VVVVVVVVVVVVV img  "+imgUrl);
            }

        }
    }

    @Override
    public void getUploadImgFail(String msg) {
        // A failed upload only shows the message, so the user can press confirm again.
        showToast(msg);
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, AutoSize scales the density so the screen height
        // equals 410 dp.
        return 410;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
