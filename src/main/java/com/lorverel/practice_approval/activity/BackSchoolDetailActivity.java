/*
 * Shows an approval detail screen as a vertical list of audit nodes, and lets the user attach a
 * signature and an opinion to a node before pressing agree or refuse. initView reads the base URL,
 * then sets up the action bar and the list. The adapter's callbacks either open the signature
 * screen or open an opinion popup for a node position. Results from both are written into the
 * matching element of apl_list, and the whole list is handed back to the adapter. Agree needs a
 * recorded signature and then only shows a waiting dialog for 500 ms. Refuse only checks for the
 * signature.
 */
package com.lorverel.practice_approval.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.R2;
import com.lorverel.practice_approval.adapter.PracticeProcessAdapter;
import com.lorverel.practice_approval.bean.OptApplyDetailInfo;
import com.lorverel.practice_approval.net.PracticeUrlAddress;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.List;

public class BackSchoolDetailActivity extends BaseActivityJV{

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.be_apl_recycler)
    RecyclerView aplRecy;
    @BindView(R2.id.be_apl_view)
    LinearLayout aplView;
    @BindView(R2.id.be_tab_btm)
    LinearLayout tabBtm;

    /**
     * The no-argument Handler is tied to the looper of the thread that creates the activity.
     * handleMessage adds nothing, so the handler is used only for the delayed Runnable in
     * setOnClick.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private PracticeProcessAdapter proAdapter;
    private LinearLayoutManager proManager;

    /**
     * Passed to the adapter once, in its constructor. Changing this field afterwards does not
     * reach the adapter.
     */
    private int auditStatus=0;
    /**
     * Holds the node index between launching the signature screen and receiving its result. The
     * result callback carries no position, so this field is the only link between the two.
     */
    private int aplPos=0;        //审批节点
    private PracticeUrlAddress baseAddre = new PracticeUrlAddress();
    private String urlBase = null;

    //------ 任务节点
    List<OptApplyDetailInfo.ResultBean.AuditListBean> apl_list = new ArrayList<>();
    /**
     * Set to 1 when agree is pressed and 0 when refuse is pressed, even when the signature check
     * then stops the action.
     */
    private int aplResult = 0;
    /**
     * There is one value for the whole screen. Each new signature overwrites it, and both buttons
     * check only this field, not the signature of any particular node.
     */
    private String signImgUri = null; //签字
    /**
     * Last opinion text entered for any node; the popup pre-fills from nodeOpinions instead.
     */
    private String taskResult = null;   //节点意见填写文字
    /**
     * Keyed by adapter position, so each node keeps its own opinion text across popup openings.
     */
    private final SparseArray<String> nodeOpinions = new SparseArray<>();


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_back_school_detail;
    }

    @Override
    protected void initView() {
        // Must run before initLayoutView, because the adapter receives urlBase in its constructor.
        urlBase = baseAddre.getBaseUri();
        initActionBar();
        initLayoutView();
    }


    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("实习申请详情");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }



    /*-------------↓↓↓ 审批列表 -----------------*/
    private void initLayoutView(){
        proAdapter = new PracticeProcessAdapter(this, urlBase, auditStatus);
        proManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // With nested scrolling off, the list does not scroll on its own inside its scrolling
        // parent.
        aplRecy.setNestedScrollingEnabled(false);
        aplRecy.setLayoutManager(proManager);
        aplRecy.setAdapter(proAdapter);
        proAdapter.setOnWidgetListener(new PracticeProcessAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int position) {
                aplPos = position;
                Intent signIntent = new Intent(BackSchoolDetailActivity.this, UserSignatureActivity.class);
                // The request code 2001 must match the check in onActivityResult, or the returned
                // signature is ignored.
                startActivityForResult(signIntent, 2001);
            }

            @Override
            public void OnOptionClick(int position) {
                // Both the option click and the edit click open the same popup for the given
                // position.
                getAplOpinion(position);
            }

            @Override
            public void OnOptionEditClick(int position) {
                getAplOpinion(position);
            }
        });
    }



    private void getAplOpinion(int position){
        CustomEditTextBottomPopup commentPopup = new CustomEditTextBottomPopup(this);
        new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(commentPopup).show();
        // SparseArray.get returns null for a position with no saved opinion, so the popup receives
        // null the first time a node is opened.
        commentPopup.setComment(nodeOpinions.get(position));
        commentPopup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
            @Override
            public void onFinishClick(EditText editText, String comment) {
                // The comment is stored in taskResult and nodeOpinions and written into the node's
                // reason. The full list is then pushed to the adapter so the row shows the new
                // text.
                taskResult = comment;
                nodeOpinions.put(position, comment);
                apl_list.get(position).setReason(taskResult);
                proAdapter.setApoData(apl_list);
            }
        });
    }
    /*-------------↑↑↑ 审批列表 -----------------*/


    @OnClick({R2.id.be_agree, R2.id.be_refuse})
    public void setOnClick(View view){
        int view_id = view.getId();
        if(view_id == R.id.be_agree){
            aplResult = 1;
            // aplResult has already been set above, so it changes even when the missing signature
            // stops the action here.
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            showWaitingDialog(this, "");
            // After 500 ms the Runnable only hides the waiting dialog; no request is sent on this
            // path.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideWaitingDialog();
                }
            }, 500);

        }else if(view_id == R.id.be_refuse){
            // Unlike agree, this branch has no return; it ends after the optional toast either
            // way.
            aplResult = 0;
            if(TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
            }

        }
    }

    /*-------------↓↓↓ 签字 -----------------*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or null data leaves both the signature and the list unchanged.
        if( resultCode == RESULT_OK && null != data){
            if(requestCode == 2001) {
                signImgUri = data.getStringExtra("signature_img");
                BitmapFactory.decodeFile(data.getStringExtra("set_data"));
                // aplPos is the position from the most recent OnSignClick, so the signature goes
                // to the node whose sign button opened the screen.
                apl_list.get(aplPos).setSignFile(signImgUri);
                proAdapter.setApoData(apl_list);
            }
        }
    }

    /*-------------↑↑↑ 签字 -----------------*/


}
