package com.wellebex.lib_base_tools.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellebex.lib_base_tools.ConstantARouter;
import com.wellebex.lib_base_tools.ImgUtils;
import com.wellebex.lib_base_tools.R;
import com.wellebex.lib_base_tools.UrlUtil;
import com.wellebex.lib_base_tools.bean.FunctionBannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The pictures of a banner. A picture without an address shows the app's own banner picture; an
 * address without a scheme is taken on the server. Tapping a picture that has a page opens it in
 * the web reader.
 */
public class BannerImgAdapter extends BannerImageAdapter<FunctionBannerBean> {
    private final Activity mActivity;

    public BannerImgAdapter(List<FunctionBannerBean> datas, Activity activity) {
        super(datas);
        mActivity = activity;
    }

    @Override
    public void onBindView(BannerImageHolder holder, FunctionBannerBean data, int position, int size) {
        String imgUrl = data.getImgUrl();
        if (TextUtils.isEmpty(imgUrl)) {
            holder.imageView.setImageResource(R.mipmap.ic_banner_default);
        } else {
            ImgUtils.glideImageNo(mActivity, holder.imageView, imgUrl.startsWith("http") ? imgUrl : serverPath(imgUrl));
        }
        holder.imageView.setOnClickListener(TextUtils.isEmpty(data.getUrl()) ? null : v ->
                ARouter.getInstance().build(ConstantARouter.PATH_PDF_FLOW_WEB)
                        .withString("url", data.getUrl())
                        .withString("name", data.getTitle())
                        .navigation(mActivity));
    }

    private static String serverPath(String path) {
        String base = UrlUtil.getUrls();
        return (base.endsWith("/") ? base : base + "/") + (path.startsWith("/") ? path.substring(1) : path);
    }
}
