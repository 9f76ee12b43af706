/*
 * Shows one conference's details as a sectioned list and lets the user sign, then approve or
 * reject it. initRecycler reads the conference id and a status from the launching Intent, and
 * initData asks the detail presenter for the sections, which come back through setConferenceDetail
 * and become header-plus-body rows. Tapping the signature image runs a permission check; a result
 * with request code 100 that carries a saved signature path is uploaded, and the first returned
 * URL is kept in mSignature. The pass and no-pass buttons send nothing until that field is
 * non-empty, and a successful approval posts sticky refresh events and closes the screen.
 */
package com.calvovan.yunpingtai.activity.conference.conference_detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellebex.lib_base_tools.StatusBarUtil;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;
import com.calvovan.lib_common.base.BaseMVPActivity;
import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.activity.conference.conference_flow.ConferenceFlowActivity;
import com.calvovan.yunpingtai.adapter.ConferenceDetailsAdapter;
import com.calvovan.yunpingtai.bean.ConferenceDetailsMultiItemBean;
import com.calvovan.yunpingtai.upload_images.UploadImages;
import com.calvovan.yunpingtai.upload_images.UploadImagesPresenter;
import com.calvovan.yunpingtai.utils.CommonUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 会议详情页
 */

public class ConferenceDetailsActivity extends BaseMVPActivity<ConferenceDetail.presenter> implements ConferenceDetail.view
        , ConferenceDetailApproval.view,UploadImages.view, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.conference_details_pass)
    Button mConferenceDetailsPass;
    @BindView(R.id.conference_details_no_pass)
    Button mConferenceDetailsNoPass;
    @BindView(R.id.ll_bottom_button)
    LinearLayout mLlBottomButton;

    /**
     * Rows shown by the adapter; the same list instance is handed to the adapter, cleared and
     * refilled on each detail load, and passed back through setNewData.
     */
    private List<ConferenceDetailsMultiItemBean> mData;
    //会议详情适配器
    private ConferenceDetailsAdapter mAdapter;
    //会议id
    private String mConferenceId;
    /**
     * URL of the uploaded signature; it starts empty so both approval buttons are blocked until an
     * upload returns at least one URL.
     */
    private String mSignature="";
    /**
     * Status from the Intent: 1 shows the approve/reject bar and a signature section, 2 hides the
     * bar and drops the signature section; a missing extra counts as 2.
     */
    private int mStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_conference_details;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setPaddingTop(mContext, mToolbar);
        StatusBarUtil.setTransparentForWindow(this);
        initToolbar();
        initRecycler();
    }
    private void initRecycler() {
        Intent intent=getIntent();
        // mConferenceId is set only here and is what initData sends, so the detail request needs
        // initView to have run first.
        mConferenceId=intent.getStringExtra("conferenceId");
        mStatus=intent.getIntExtra("status",2);
        // For any status other than 1 or 2 the bar keeps the visibility from the layout, and
        // setConferenceDetail will add no rows.
        switch(mStatus){
            case 1:
                mLlBottomButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                //已办状态隐藏按钮
                mLlBottomButton.setVisibility(View.GONE);
                break;
                default:
                    break;
        }
        mData=new ArrayList<ConferenceDetailsMultiItemBean>();
        mAdapter=new ConferenceDetailsAdapter(mData);
        // A span count of 1 lays the rows out as a single column.
        mRecycler.setLayoutManager(new GridLayoutManager(this,1));
        mRecycler.setAdapter(mAdapter);
    }
    @Override
    protected void initData() {
        // The click listener is attached before the request so rows are clickable as soon as they
        // arrive.
        initListener();
        //数据初始化
        mPresenter.getConferenceDetail(mConferenceId);
    }

    /**
     * 点击事件
     */
    private void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.commission_particulars:
                        //传递流程
                        Object item = adapter.getItem(position + 1);
                        List<ConferenceDetailsMultiItemBean.FlowBean> flowList = ((ConferenceDetailsMultiItemBean) item).getFlowInfo();
                        Intent intent = new Intent(ConferenceDetailsActivity.this, ConferenceFlowActivity.class);
                        intent.putExtra("flowList", (Serializable) flowList);
                        startActivity(intent);
                        break;
                    case R.id.sign_img:
                        // mContext is cast to Activity, so this relies on the context being this
                        // screen.
                        CommonUtils.checkWritePermissionsSignature((Activity) mContext);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    protected ConferenceDetail.presenter initPresenter() {
        return new ConferenceDetailPresenter(this);
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        mToolbarTitle.setText("会议详情");
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * 加载列表
     * @param dataBeanList
     */
    @Override
    public void setConferenceDetail(List<ConferenceDetailsMultiItemBean> dataBeanList){
        // A null or empty result leaves the current rows untouched.
        if (CommonUtils.isListNotNull(dataBeanList)) {
            mData.clear();
            // Each section bean becomes two rows: a new header row of item type 1 built from its
            // title, then the bean itself retyped to its body layout. Rows follow the order the
            // server sends, while the index values are fixed per section; with status 1 a file
            // section always gets 6 and 7 wherever it appears. Unknown types add nothing.
            for (ConferenceDetailsMultiItemBean bean : dataBeanList) {
                String type = bean.getType();
                if(1==mStatus){
                    switch (type) {
                        case "baseInfo":
                            ConferenceDetailsMultiItemBean baseInfoHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), false, 1);
                            baseInfoHeader.setIndex(0);
                            mData.add(baseInfoHeader);

                            bean.setItemType(2);
                            bean.setIndex(1);
                            mData.add(bean);
                            break;
                        case "file":
                            ConferenceDetailsMultiItemBean fileHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), false, 1);
                            fileHeader.setIndex(6);
                            mData.add(fileHeader);

                            bean.setItemType(5);
                            bean.setIndex(7);
                            mData.add(bean);
                            break;
                        case "signature":
                            ConferenceDetailsMultiItemBean signatureHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), false, 1);
                            signatureHeader.setIndex(4);
                            mData.add(signatureHeader);

                            bean.setItemType(4);
                            bean.setIndex(5);
                            mData.add(bean);
                            break;
                        case "passInfo":
                            // passInfo is the only section whose header is built with true instead
                            // of false.
                            ConferenceDetailsMultiItemBean passInfoHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), true, 1);
                            passInfoHeader.setIndex(2);
                            mData.add(passInfoHeader);

                            bean.setItemType(3);
                            bean.setIndex(3);
                            mData.add(bean);
                            break;
                        default:
                            break;
                    }
                } else if(2==mStatus){
                    switch (type) {
                        case "baseInfo":
                            ConferenceDetailsMultiItemBean baseInfoHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), false, 1);
                            baseInfoHeader.setIndex(0);
                            mData.add(baseInfoHeader);

                            bean.setItemType(2);
                            bean.setIndex(1);
                            mData.add(bean);
                            break;
                        case "file":
                            ConferenceDetailsMultiItemBean fileHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), false, 1);
                            fileHeader.setIndex(4);
                            mData.add(fileHeader);

                            bean.setItemType(5);
                            bean.setIndex(5);
                            mData.add(bean);
                            break;
                        case "passInfo":
                            ConferenceDetailsMultiItemBean passInfoHeader = new ConferenceDetailsMultiItemBean(bean.getTitle(), true, 1);
                            passInfoHeader.setIndex(2);
                            mData.add(passInfoHeader);

                            bean.setItemType(3);
                            bean.setIndex(3);
                            mData.add(bean);
                            break;
                        default:
                            break;
                    }
                }
            }
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void showProgress() {
        showWaitingDialog();
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void showToast(String msg) {
        Utils.getUtils().showToast(msg);
    }

    @Override
    public void setConferenceDetailApproval(SimpleResponse simpleResponse) {
        if(null!=simpleResponse){
            // Only the status string "200" counts as success; any other value shows the message
            // and keeps the screen open for another try.
            if("200".equals(simpleResponse.status)){
                //更新列表
                EventBusUtils.sendStickyEvent(new Event<>("conference_list_refresh", ""));
                EventBusUtils.sendStickyEvent(new Event<>("conference_list_wait_refresh", ""));
                EventBusUtils.sendStickyEvent(new Event<Integer>(11));
                EventBusUtils.sendStickyEvent(new Event<Integer>(12));
                showToast(simpleResponse.message);
                finish();
            }else{
                showToast(simpleResponse.message);
            }
        }
    }

    @OnClick({R.id.conference_details_pass, R.id.conference_details_no_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.conference_details_pass:
                //通过
                if(TextUtils.isEmpty(mSignature)){
                    Utils.getUtils().showToast("请先签字");
                    return;
                }
                // A fresh approval presenter is made per tap; "1" sends approval and "2" below
                // sends rejection, with the answer arriving in setConferenceDetailApproval.
                new ConferenceDetailApprovalPresenter(this).getConferenceDetailApproval(mConferenceId
                        ,mSignature,"1");
                break;
            case R.id.conference_details_no_pass:
                //不通过
                if(TextUtils.isEmpty(mSignature)){
                    Utils.getUtils().showToast("请先签字");
                    return;
                }
                new ConferenceDetailApprovalPresenter(this).getConferenceDetailApproval(mConferenceId
                        ,mSignature,"2");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only an OK result with request code 100 and a non-empty "save_signature_path" extra
            // is used; the path is wrapped as a one-file list and uploaded under "signature", with
            // the URLs arriving in setUploadImages.
            if (requestCode == 100) {
                if (null != data) {
                    String path = data.getStringExtra("save_signature_path");
                    if (!TextUtils.isEmpty(path)) {
                        List<File> files = new ArrayList<>();
                        files.add(new File(path));
                        new UploadImagesPresenter(this).getUploadImages(files, "signature", true);
                    }
                }
            }
        }
    }

    @Override
    public void setUploadImages(List<String> urlList) {
        // Only the first URL is kept; an empty result leaves the previous mSignature but still
        // rewrites the signature row with it and refreshes the list.
        if (CommonUtils.isListNotNull(urlList)) {
            mSignature = urlList.get(0);
        }
        if (CommonUtils.isListNotNull(mData)) {
            //改变签字位置数据
            for (ConferenceDetailsMultiItemBean bean : mData) {
                // Only the first row whose type is "signature" is updated; with status 2 there is
                // no such row, so only the list is reset.
                if ("signature".equals(bean.getType())) {
                    bean.setSignature(mSignature);
                    break;
                }
            }

            mAdapter.setNewData(mData);
        }
    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch the result to the two callbacks below, which do
        // nothing here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

}
