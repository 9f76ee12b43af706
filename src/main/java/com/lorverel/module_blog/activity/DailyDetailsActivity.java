/*
 * Shows one internship log entry (daily, weekly, monthly or assessment, picked by the "log_type"
 * intent extra) and lets a reviewer submit a comment, a signature and scores for it. initView
 * reads the intent extras and sets which sections are visible. It then wires the RecyclerViews to
 * their adapters and sends two requests: the student's internship info through
 * InternshipInfoPresent, and the log detail through DailyDetailPresent. The callbacks
 * getInternshipInfo and getDailyDetail fill the header, content, score, comment and read/unread
 * sections. The evaluate click gathers chek_list, taskResult and signImgUri, which the score rows,
 * the comment popup or monthly text box and the signature screen fill, and submits them through
 * DailyCommentPresent; setComment closes the screen on success.
 */
package com.lorverel.module_blog.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.utils.RecyclerItemDecoration;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_blog.LogContentInfo;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.ViewPagerForScrollView;
import com.lorverel.module_blog.adapter.LogCommentAdapter;
import com.lorverel.module_blog.adapter.LogDailyCheckAdapter;
import com.lorverel.module_blog.adapter.LogDailyContentAdapter;
import com.lorverel.module_blog.adapter.LogMonthlyMatterAdapter;
import com.lorverel.module_blog.adapter.LogRadioAdapter;
import com.lorverel.module_blog.adapter.PageDailyCheckAdapter;
import com.lorverel.module_blog.bean.DailyDetailInfo;
import com.lorverel.module_blog.bean.InternshipInfo;
import com.lorverel.module_blog.bean.LogMatterInfo;
import com.lorverel.module_blog.bean.LogRadioInfo;
import com.lorverel.module_blog.call.DailyCommentCall;
import com.lorverel.module_blog.call.DailyDetailCall;
import com.lorverel.module_blog.call.InternshipInfoCall;
import com.lorverel.module_blog.event.LogFileRefreshEvent;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lorverel.module_blog.present.DailyCommentPresent;
import com.lorverel.module_blog.present.DailyDetailPresent;
import com.lorverel.module_blog.present.InternshipInfoPresent;
import com.lxj.xpopup.XPopup;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.LogUtil;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.popup.CustomEditTextBottomPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the callback target for all three presenters created in initView, so every network
 * result lands in one of the get/set methods below.
 */
public class DailyDetailsActivity extends BaseActivityJV implements
        InternshipInfoCall,DailyDetailCall,DailyCommentCall {

    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.log_base_recy)
    RecyclerView baseRecy;
    private LogDailyContentAdapter baseAdapter;
    private LinearLayoutManager layoutManager;


    /**
     * Passed to LogMonthlyMatterAdapter when it is built and never changed in this class, so the
     * adapter always receives 0.
     */
    private int editType = 0;

    @BindView(R.id.log_lab)
    CharAvatarView logLogoLab;
    @BindView(R.id.log_user_name)
    TextView userName;
    @BindView(R.id.log_user_class)
    TextView userClass;
    @BindView(R.id.log_user_ent)
    TextView userEnt;
    @BindView(R.id.log_user_icon)
    ImageView unfoldImg;
    @BindView(R.id.edt_link_up_true)
    TextView btnLinkTrue;
    @BindView(R.id.edt_link_up_false)
    TextView btnLinkFalse;
    @BindView(R.id.edt_link_up_lay)
    LinearLayout linkUpLay;
    @BindView(R.id.edt_radio_recy)
    RecyclerView recyclerRadio;
    @BindView(R.id.edt_gain_content)
    TextView gainContent;
    @BindView(R.id.log_grid_rel)
    RelativeLayout gridPicRel;
    @BindView(R.id.log_grid)
    NoScrollGridView gridPic;
    @BindView(R.id.log_detail_check_lay)
    LinearLayout checkLay;
    @BindView(R.id.log_detail_mth_matter)
    LinearLayout matterLay;

    /**
     * Filled from LogUrlAddress in initView before initLayoutView runs, because LogCommentAdapter
     * takes this value at construction.
     */
    private String urlBase = null;
    private LogUrlAddress baseAddre = new LogUrlAddress();
    private InternshipInfoPresent infoPresent;
    private DailyDetailPresent present;
    /**
     * Score rows for the monthly and assessment views; getDailyDetail clears and refills it, and
     * the evaluate click turns each row into a ScoreBean for submission.
     */
    private List<LogContentInfo> chek_list = new ArrayList<>();
    private String batchId = null;
    private String stuNo = null;
    private String viewTitle = null;
    /**
     * Log id from the "key_id" extra; it is used both to load the detail and as the target of the
     * submitted comment.
     */
    private String BlogInfoId = null;
    /**
     * Selects the layout and parsing branch: 1 daily, 2 weekly, 3 monthly, 4 assessment; any other
     * value leaves viewTitle null and keeps the default visibility of the type-specific sections.
     */
    private int LogType = 0;
    @BindView(R.id.log_read_rel)
    LinearLayout ReadView;

    @BindView(R.id.log_sub_tab)
    TabLayout tab;
    @BindView(R.id.log_sub_vp)
    ViewPagerForScrollView noteVp;
    private PageDailyCheckAdapter vpAdapter;
    /**
     * Tracks the selected read/unread tab; it is written by the tab listener in initTab.
     */
    private int tabPos = 0;

    /**
     * Titles of the two pages of the read/unread pager; copied into titleList in initView before
     * initTab hands them to PageDailyCheckAdapter.
     */
    private String[] tabMenus = {"已读", "未读"};
    private List<String> titleList = new ArrayList<>();
    @BindView(R.id.log_week_lay)
    LinearLayout weekLay;
    @BindView(R.id.check_recy)
    RecyclerView checkRecycler;
    private LogDailyCheckAdapter checkAdapter;
    private LinearLayoutManager checkManager;
    @BindView(R.id.check_score_all)
    TextView checkScoreTv;
    @BindView(R.id.month_matter)
    RecyclerView matterRecycler;
    private LogMonthlyMatterAdapter matAdapter;
    private LinearLayoutManager matManager;
    /**
     * Week shown in the header for daily logs, computed as sx_week + 1, so an sx_week of 3 is
     * shown as "第4周".
     */
    private int weekNumber = 1;
    @BindView(R.id.log_sign_time_rel)
    LinearLayout signTimeLay;
    /**
     * Comes from the "isClassTeacher" extra and decides, for assessment logs, how many of the
     * current user's own comments hide the blank comment row, and which reviewerType is submitted.
     */
    private boolean isClassTeacher = false;

    @BindView(R.id.log_apl_view)
    LinearLayout cmtView;
    @BindView(R.id.log_apl_recycler)
    RecyclerView cmtRecycler;
    private LogCommentAdapter commentAdapter;
    @BindView(R.id.log_monthly_com_edt)
    EditText monthlyComEdt;
    @BindView(R.id.log_monthly_com_lay)
    LinearLayout monthlyComLay;
    @BindView(R.id.log_monthly_sign_in_img)
    ImageView monthlyComSignImg;
    private LinearLayoutManager commentManager;
    private DailyCommentPresent comPresent;
    /**
     * Set in initView only when LogType is 4, from substrings of the stored role names; together
     * with isClassTeacher it controls whether the evaluate button shows.
     */
    private boolean reviewer_type = false;
    private boolean reviewer_type_D = false;
    /**
     * Reviewer kind sent with the comment; it stays 0 unless getDailyDetail's assessment branch
     * sets it to 1 or 4.
     */
    private int reviewerType = 0;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Rebuilt on every evaluate click, so scores from an earlier click never carry over.
     */
    private LogMatterInfo matInfo;
    /**
     * Comment rows shown by commentAdapter; after getDailyDetail this is the response's own list,
     * including any appended blank row, and getAplOpinion edits entries in place.
     */
    private List<DailyDetailInfo.ResultBean.CommentListBean> cmt_list = new ArrayList<>();
    private int aplPos = 0;
    /**
     * Path of the drawn signature from UserSignatureActivity; the evaluate click refuses to submit
     * while it is empty.
     */
    private String signImgUri = null;
    /**
     * Review text to submit; for monthly logs the evaluate click takes it from monthlyComEdt,
     * otherwise it comes from the comment popup.
     */
    private String taskResult = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_daily_details;
    }

    @Override
    protected void initView() {

        // Defaults to an empty string when nothing is stored, so both role contains-checks below
        // are false in that case.
        String role_names = String.valueOf(SPUtils.get(BaseApplication.mContext, "role_Names", ""));

        urlBase = baseAddre.getBaseUri();
        infoPresent = new InternshipInfoPresent(this);
        present = new DailyDetailPresent(this);
        comPresent = new DailyCommentPresent(this);

        unfoldImg.setImageResource(R.mipmap.ic_arrow_bottom);
        userEnt.setVisibility(View.GONE);

        // Must run before the LogType check below, since it is what assigns LogType.
        initPassVaule();

        if (LogType == 4){
            LogUtil.e(role_names);
            if (role_names.contains("驻厂")){
                reviewer_type = true;
            }
            if (role_names.contains("系")){
                reviewer_type_D = true;
            }
        }

        // Runs after urlBase and LogType are set because the comment adapter is built with both.
        initActionBar();
        initLayoutView();

        titleList.clear();
        // Replaces the list with a view over tabMenus, giving the pager the titles "已读" and "未读"
        // in that order.
        titleList = Arrays.asList(tabMenus);
        // The dialog is hidden by getDailyDetail or getDailyDetailFail; the internship-info
        // callbacks leave it alone.
        showWaitingDialog(this, "");
        infoPresent.getPracticeInfo(stuNo);
        present.getLogDetail(BlogInfoId, batchId);
    }

    /**
     * Copies the intent extras into fields and shows only the sections that belong to the chosen
     * log type, then sets the action bar title.
     */
    private void initPassVaule(){
        if (getIntent() != null) {
            batchId = getIntent().getStringExtra("batch_id");
            stuNo = getIntent().getStringExtra("stu_number");
            BlogInfoId = getIntent().getStringExtra("key_id");
            LogType = getIntent().getIntExtra("log_type", 0);
            isClassTeacher = getIntent().getBooleanExtra("isClassTeacher",false);
            // Visibility per type: weekly shows the week section; monthly shows matters, checks
            // and the monthly comment box; assessment shows only the check section; daily hides
            // all five.
            switch (LogType) {
                case 1:
                    // 日报
                    viewTitle = "日报";
                    weekLay.setVisibility(View.GONE);
                    matterLay.setVisibility(View.GONE);
                    checkLay.setVisibility(View.GONE);
                    signTimeLay.setVisibility(View.GONE);
                    monthlyComLay.setVisibility(View.GONE);
                    break;
                case 2:
                    // 周报
                    viewTitle = "周报";
                    weekLay.setVisibility(View.VISIBLE);
                    matterLay.setVisibility(View.GONE);
                    checkLay.setVisibility(View.GONE);
                    signTimeLay.setVisibility(View.GONE);
                    monthlyComLay.setVisibility(View.GONE);
                    break;
                case 3:
                    // 月度
                    viewTitle = "月报";
                    weekLay.setVisibility(View.GONE);
                    signTimeLay.setVisibility(View.GONE);
                    matterLay.setVisibility(View.VISIBLE);
                    checkLay.setVisibility(View.VISIBLE);
                    monthlyComLay.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    // 实习考核
                    viewTitle = "实习考核";
                    weekLay.setVisibility(View.GONE);
                    matterLay.setVisibility(View.GONE);
                    checkLay.setVisibility(View.VISIBLE);
                    signTimeLay.setVisibility(View.GONE);
                    monthlyComLay.setVisibility(View.GONE);
                    break;
            }
            // The picture grid and read/unread view start hidden; getDailyDetail reveals the grid
            // only when images exist, and initTab reveals the read view.
            gridPicRel.setVisibility(View.GONE);
            ReadView.setVisibility(View.GONE);
            actionBar.setTitle(viewTitle);
        }
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // A tap on the left icon only closes this screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * Builds the four vertical lists (content, score checks, monthly matters, comments) and
     * attaches their adapters and listeners.
     */
    private void initLayoutView() {
        baseAdapter = new LogDailyContentAdapter(this);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        RecyclerItemDecoration gridItem = new RecyclerItemDecoration(this,LinearLayoutManager.VERTICAL);
        gridItem.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this,R.drawable.base_recycler_divider)));
        baseRecy.addItemDecoration(gridItem);
        // Nested scrolling is turned off on each list so they scroll together with the page
        // instead of on their own.
        baseRecy.setNestedScrollingEnabled(false);
        baseRecy.setLayoutManager(layoutManager);
        baseRecy.setAdapter(baseAdapter);

        checkAdapter = new LogDailyCheckAdapter(this);
        checkManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        checkRecycler.setNestedScrollingEnabled(false);
        checkRecycler.setLayoutManager(checkManager);
        checkRecycler.setAdapter(checkAdapter);
        // When a score row reports a new score, the total line is redrawn with that value.
        checkAdapter.setOnEvaScoreListener(new LogDailyCheckAdapter.OnEvaScoreListener() {
            @Override
            public void OnEvaScoreClick(int position, int score) {
                getCheckScore(score);
            }
        });

        matAdapter = new LogMonthlyMatterAdapter(this,editType);
        matManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        matterRecycler.setNestedScrollingEnabled(false);
        matterRecycler.setLayoutManager(matManager);
        matterRecycler.setAdapter(matAdapter);

        commentAdapter = new LogCommentAdapter(this, urlBase,LogType);
        commentManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        cmtRecycler.setNestedScrollingEnabled(false);
        cmtRecycler.setLayoutManager(commentManager);
        cmtRecycler.setAdapter(commentAdapter);
        // Both option callbacks open the same comment popup; the sign callback opens the signature
        // screen with request code 2001, the same code the monthly sign image uses, so both land
        // in one onActivityResult branch.
        commentAdapter.setOnWidgetListener(new LogCommentAdapter.OnWidgetListener() {
            @Override
            public void OnSignClick(int position) {
                aplPos = position;
                Log.i("hhh","pppppppp "+aplPos);
                Intent intent = new Intent(DailyDetailsActivity.this, UserSignatureActivity.class);
                startActivityForResult(intent, 2001);
            }

            @Override
            public void OnOptionClick(int position) {
                getAplOpinion(position);
            }

            @Override
            public void OnOptionEditClick(int position) {
                getAplOpinion(position);
            }
        });

    }

    /**
     * Opens a bottom text popup prefilled with the current taskResult; on finish the text is kept
     * as taskResult, written into the comment row at position and the list is handed back to the
     * adapter. Position must be a valid index into cmt_list.
     */
    private void getAplOpinion(int position) {
        CustomEditTextBottomPopup editTextBottomPopup = new CustomEditTextBottomPopup(DailyDetailsActivity.this);
        new XPopup.Builder(DailyDetailsActivity.this)
                .autoOpenSoftInput(true)
                .asCustom(editTextBottomPopup)
                .show();
        editTextBottomPopup.setComment(taskResult);
        editTextBottomPopup.setOnFinishClickListener(new CustomEditTextBottomPopup.OnFinishClickListener() {
            @Override
            public void onFinishClick(EditText etEditText, String comment) {
                taskResult = comment;
                cmt_list.get(position).setContent(taskResult);
                commentAdapter.setApoData(cmt_list);
            }
        });
    }

    /**
     * Only handles request 2001 with RESULT_OK and non-null data: the "signature_img" extra
     * becomes the path to submit, and the file at "set_data" is decoded for the preview. If the
     * file cannot be decoded, the preview is set to a null bitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 2001:
                    signImgUri = data.getStringExtra("signature_img");
                    Bitmap bitmap = BitmapFactory.decodeFile(data.getStringExtra("set_data"));
                    monthlyComSignImg.setImageBitmap(bitmap);
                    break;
            }
        }
    }

    /**
     * One handler for three views: the header arrow toggles the extra student details, the monthly
     * sign image opens the signature screen, and the evaluate button validates and submits the
     * review.
     */
    @OnClick({R.id.log_user_icon_lay, R.id.log_detail_eva, R.id.log_monthly_sign_in_img})
    public void setOnClick(View view) {
        int id = view.getId();
        if (id == R.id.log_user_icon_lay) {
            //伸缩详细信息
            if (userEnt.getVisibility() == View.GONE) {
                unfoldImg.setImageResource(R.mipmap.ic_arrow_top);
                userEnt.setVisibility(View.VISIBLE);
            } else {
                unfoldImg.setImageResource(R.mipmap.ic_arrow_bottom);
                userEnt.setVisibility(View.GONE);
            }
        } else if (id == R.id.log_monthly_sign_in_img) {
            //签字
            Intent intent = new Intent(DailyDetailsActivity.this, UserSignatureActivity.class);
            startActivityForResult(intent, 2001);
        } else if (id == R.id.log_detail_eva) {
            //评阅
            matInfo = new LogMatterInfo();
            // Monthly review: each score row becomes a bean of name, entered score and allowed
            // range, and the comment text is taken from the monthly edit box.
            if (LogType == 3){
                List<LogMatterInfo.ScoreBean> scoreList = new ArrayList<>();
                if (chek_list != null && chek_list.size() > 0){
                    for (int i = 0; i < chek_list.size(); i++) {
                        scoreList.add(new LogMatterInfo.ScoreBean(chek_list
                                .get(i).getTabName(),
                                chek_list.get(i).getTabContent(),
                                chek_list.get(i).getScoreRange()));
                    }
                    matInfo.setScore(scoreList);
                }
                taskResult = monthlyComEdt.getText().toString();
            }
            // Assessment review: each bean also carries the first row's score and the second row's
            // score, or "" if there is only one row. With rows scored "85" and "90", every bean
            // gets "85" and "90".
            if (LogType == 4){
                List<LogMatterInfo.ScoreBean> scoreList = new ArrayList<>();
                if (chek_list != null && chek_list.size() > 0){
                    for (int i = 0; i < chek_list.size(); i++) {
                        scoreList.add(new LogMatterInfo.ScoreBean(chek_list
                                .get(i).getTabName(),
                                chek_list.get(i).getTabContent(),
                                chek_list.get(i).getScoreRange(),
                                chek_list.get(0).getTabContent(),
                                chek_list.size() > 1 ? chek_list.get(1).getTabContent() : ""));
                    }
                    matInfo.setScore(scoreList);
                }
            }
            // Checks the comment first, then the signature; either missing stops the submit with a
            // toast.
            if (TextUtils.isEmpty(taskResult)){
                showToast("请填写评论");
                return;
            }
            if (TextUtils.isEmpty(signImgUri)){
                showToast("请签字");
                return;
            }
            // The submit call is posted 500 ms after the waiting dialog is shown; setComment or
            // setCommentFail hides the dialog again.
            showWaitingDialog(this, "");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    comPresent.getCommentSub(reviewerType,taskResult,signImgUri,BlogInfoId,matInfo.getScore());
                }
            },500);
        }
    }

    /**
     * Shows the read/unread section and builds a two-page pager from titleList plus the two user
     * lists returned with the log.
     */
    private void initTab(List<DailyDetailInfo.ResultBean.ReadUserListBean> readUserList,
                         List<DailyDetailInfo.ResultBean.UnReadUserListBean> unreadUserList) {
        ReadView.setVisibility(View.VISIBLE);
        FragmentManager fa = getSupportFragmentManager();
        vpAdapter = new PageDailyCheckAdapter(fa,titleList,readUserList,unreadUserList);
        if (noteVp != null) {
            noteVp.setAdapter(vpAdapter);
            tab.setupWithViewPager(noteVp);
        }
        // Keeps one neighbouring page cached.
        noteVp.setOffscreenPageLimit(1);//设置最大缓存范围

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPos = tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabPos = tab.getPosition();
            }
        });
    }

    /**
     * Renders "得分：s / 总分：100" with the score coloured red and enlarged 1.5 times, and "100" in
     * dark grey. For s = 85 the score span is indices 3–5, because "得分：" is three characters, and
     * the last span covers the final three characters. The line is hidden for assessment logs.
     */
    private void getCheckScore(int s) {
        String text = "得分：" + s + " / 总分：100";
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#E52317"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#0F0F0F"));
        builder.setSpan(colorSpan1, 3, 3 + String.valueOf(s).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan2, text.length() - 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        builder.setSpan(sizeSpan, 3, 3 + String.valueOf(s).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkScoreTv.setText(builder);
        if (LogType == 4) {
            checkScoreTv.setVisibility(View.GONE);
        } else {
            checkScoreTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInternshipInfo(String response) {
        InternshipInfo info = GsonUtil.GsonToBean(response,InternshipInfo.class);
        if (info != null && info.getStatus() == 200){
            if (info.getResult() != null){
                if (!TextUtils.isEmpty("")){
                    ImageLoaderManager.LoadImageFace(DailyDetailsActivity.this,""+ urlBase, logLogoLab);
                }else {
                    // The avatar shows the last two characters of the name, or the single
                    // character of a one-character name; for "张三丰" it shows "三丰". An empty name
                    // leaves the avatar text as it was.
                    String name = info.getResult().getStudent_name();
                    String namePic = null;
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() >= 2){
                            namePic = name.substring(name.length()-2, name.length());
                        }else {
                            namePic = name.substring(name.length()-1, name.length());
                        }
                        logLogoLab.setText(namePic);
                    }
                }
                // The server week is offset by one before being shown in the daily-log header.
                weekNumber = info.getResult().getSx_week() + 1;
                String em = "";
                // Monthly and assessment logs list company, address and phone; other types list
                // company, job, date range and week. Each version removes the text "null" left by
                // concatenating missing fields, so a missing phone shows just "电话：". This also
                // removes that substring from real values.
                if (LogType == 3){
                    em = ("<font color='#A5A5A5'>实习单位：</font>" + info.getResult().getEnt_name()) +
                            "<br>" +("<font color='#A5A5A5'>地址：</font>" + info.getResult().getAddress()) +
                            "<br>" +("<font color='#A5A5A5'>电话：</font>" + info.getResult().getPhone());
                    em = em.replaceAll("null", "");
                }else if (LogType == 4){
                    em = ("<font color='#A5A5A5'>实习单位：</font>" + info.getResult().getEnt_name()) +
                            "<br>" +("<font color='#A5A5A5'>地址：</font>" + info.getResult().getAddress()) +
                            "<br>" +("<font color='#A5A5A5'>电话：</font>" + info.getResult().getPhone());
                    em = em.replaceAll("null", "");
                }else {
                    em = ("<font color='#A5A5A5'>实习单位：</font>" + info.getResult().getEnt_name()) +
                            "<br>" +("<font color='#A5A5A5'>实习岗位：</font>" + info.getResult().getEnt_job_name()) +
                            "<br>" +("<font color='#A5A5A5'>实习时间：</font>" + info.getResult().getStart_date() +
                                    " 至 " + info.getResult().getEnd_date()) +
                            "<br>" +("<font color='#A5A5A5'>周次：</font>" + "第" + weekNumber +"周");
                    em = em.replaceAll("null", "");
                }
                userName.setText(info.getResult().getStudent_name());
                userClass.setText(info.getResult().getClass_info());
                userEnt.setText(Html.fromHtml(em));
            }
        }
    }

    @Override
    public void getInternshipInfoFail(String error) {

    }

    /**
     * Parses the log detail, builds the content rows for the log type, then the score rows,
     * pictures, comment list, creation time and read/unread tabs. extData is parsed on its own, so
     * when it fails only the content, score and picture parts are skipped.
     */
    @Override
    public void getDailyDetail(String response) {
        hideWaitingDialog();
        DailyDetailInfo d_info = GsonUtil.GsonToBean(response,DailyDetailInfo.class);
        if(d_info != null && d_info.getResult() != null){
            // The type-specific fields (scores, matters, communication, images, extra text) live
            // in the extData string, not in the top-level result.
            LogMatterInfo infoExt = GsonUtil.GsonToBean(d_info.getResult().getExtData(),LogMatterInfo.class);
            if (infoExt != null) {
                if (LogType == 4){
                    //实习考核
                    List<LogContentInfo> data = new ArrayList<>();
                    if (!TextUtils.isEmpty(d_info.getResult().getContent())){
                        data.add(new LogContentInfo("实习内容", d_info.getResult().getContent()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getTaskAchievement())){
                        data.add(new LogContentInfo("任务完成情况", infoExt.getTaskAchievement()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getDeptDiscipline())){
                        data.add(new LogContentInfo("组织纪律", infoExt.getDeptDiscipline()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getWorkingAttitude())){
                        data.add(new LogContentInfo("工作态度", infoExt.getWorkingAttitude()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getSkillMastery())){
                        data.add(new LogContentInfo("实际技能的掌握", infoExt.getSkillMastery()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getExperience())){
                        data.add(new LogContentInfo("收获体会", infoExt.getExperience()));
                    }
                    baseAdapter.setData(data);
                    checkRecycler.setVisibility(View.VISIBLE);
                    // The total is the sum of all non-empty scores; a score that is not an integer
                    // string makes Integer.parseInt throw.
                    int score = 0;
                    chek_list.clear();
                    if (infoExt.getScore() != null && infoExt.getScore().size() > 0){
                        for (int i = 0; i < infoExt.getScore().size(); i++) {
                            String e_score = infoExt.getScore().get(i).getScore();
                            if (!TextUtils.isEmpty(e_score)) {
                                score += Integer.parseInt(e_score);
                            }
                            LogContentInfo loa_info = new LogContentInfo(infoExt.getScore().get(i).getName(),
                                    e_score,"", infoExt.getScore().get(i).getScoreRange());
                            chek_list.add(loa_info);
                        }
                    }else {
                        LogContentInfo loa_info = new LogContentInfo("  综合成绩（满分一百分）",
                                "","", 100,LogType);
                        chek_list.add(loa_info);
                        LogContentInfo loa_info1 = new LogContentInfo("  操行考核（满分一百分）",
                                "","", 100,LogType);
                        chek_list.add(loa_info1);
                    }
                    checkAdapter.setData(chek_list);
                    getCheckScore(score);
                }else if (LogType == 3){
                    //月报
                    List<LogContentInfo> data = new ArrayList<>();
                    data.add(new LogContentInfo("实习月总结", d_info.getResult().getContent()));
                    baseAdapter.setData(data);
                    if (infoExt.getMsgArray() != null && infoExt.getMsgArray().size() > 0){
                        matAdapter.setMatterData(infoExt.getMsgArray());
                    }
                    checkRecycler.setVisibility(View.VISIBLE);
                    int score = 0;
                    chek_list.clear();
                    if (infoExt.getScore() != null && infoExt.getScore().size() > 0){
                        for (int i = 0; i < infoExt.getScore().size(); i++) {
                            String e_score = infoExt.getScore().get(i).getScore();
                            if (!TextUtils.isEmpty(e_score)) {
                                score += Integer.parseInt(e_score);
                            }
                            LogContentInfo loa_info = new LogContentInfo(infoExt.getScore().get(i).getName(),
                                    e_score,"", infoExt.getScore().get(i).getScoreRange());
                            chek_list.add(loa_info);
                        }
                    }else {
                        LogContentInfo loa_info = new LogContentInfo("1、政治思想表现","",
                                "", 20);
                        chek_list.add(loa_info);
                        LogContentInfo loa_info1 = new LogContentInfo("2、专业操作技能","",
                                "", 40);
                        chek_list.add(loa_info1);
                        LogContentInfo loa_info2 = new LogContentInfo("3、实习工作态度","",
                                "", 20);
                        chek_list.add(loa_info2);
                        LogContentInfo loa_info3 = new LogContentInfo("4、执行制度、遵守纪律情况","",
                                "", 20);
                        chek_list.add(loa_info3);
                    }
                    checkAdapter.setData(chek_list);
                    getCheckScore(score);
                }else if (LogType == 2){
                    //周报
                    List<LogContentInfo> data = new ArrayList<>();
                    data.add(new LogContentInfo("主要工作内容", d_info.getResult().getContent()));
                    if (!TextUtils.isEmpty(infoExt.getExperience())){
                        data.add(new LogContentInfo("收获与体会", infoExt.getExperience()));
                    }
                    baseAdapter.setData(data);
                    // Weekly logs show the yes/no communication buttons; only a "yes" shows the
                    // mode options and the gain text.
                    if (infoExt.isCommunication()){
                        btnLinkTrue.setSelected(true);
                        btnLinkFalse.setSelected(false);
                        linkUpLay.setVisibility(View.VISIBLE);
                        String modeStr = infoExt.getModeType();
                        List<LogRadioInfo> rList = new ArrayList<>();
                        rList.add(new LogRadioInfo(1, "现场交流", false));
                        rList.add(new LogRadioInfo(2, "互联网", false));
                        rList.add(new LogRadioInfo(3, "电话", false));
                        rList.add(new LogRadioInfo(4, "其他", false));
                        // A mode is marked selected when its label appears anywhere in modeStr, so
                        // a value such as "电话,互联网" selects both "互联网" and "电话".
                        for (int i = 0; i < rList.size(); i++) {
                            if (modeStr != null && modeStr.contains(rList.get(i).getRadioName())) {
                                rList.get(i).setSelect(true);
                            } else {
                                rList.get(i).setSelect(false);
                            }
                        }
                        LogRadioAdapter rAdapter = new LogRadioAdapter(this,rList);
                        // The four communication modes are laid out in two columns.
                        GridLayoutManager manager = new GridLayoutManager(this,2);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        recyclerRadio.setLayoutManager(manager);
                        recyclerRadio.setAdapter(rAdapter);
                        gainContent.setText(infoExt.getModeContent());
                    }else {
                        btnLinkTrue.setSelected(false);
                        btnLinkFalse.setSelected(true);
                        linkUpLay.setVisibility(View.GONE);
                    }
                }else {
                    //普通日志
                    List<LogContentInfo> data = new ArrayList<>();
                    if (!TextUtils.isEmpty(infoExt.getLocation())){
                        data.add(new LogContentInfo("实习地点", infoExt.getLocation()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getQuota())){
                        data.add(new LogContentInfo("实习要求", infoExt.getQuota()));
                    }
                    if (!TextUtils.isEmpty(d_info.getResult().getContent())){
                        data.add(new LogContentInfo("实习内容", d_info.getResult().getContent()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getFinishTask())){
                        data.add(new LogContentInfo("实习任务", infoExt.getFinishTask()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getIdea())){
                        data.add(new LogContentInfo("实习心得", infoExt.getIdea()));
                    }
                    if (!TextUtils.isEmpty(infoExt.getQuestion())){
                        data.add(new LogContentInfo("实习问题", infoExt.getQuestion()));
                    }
                    baseAdapter.setData(data);
                }
                // The picture grid appears only when extData lists at least one image; otherwise
                // it stays hidden.
                if (infoExt.getImages() != null && infoExt.getImages().size() > 0) {
                    gridPicRel.setVisibility(View.VISIBLE);
                    PicGridAdapter photoAdapter = new PicGridAdapter(infoExt.getImages(),
                            this, 120, 3);
                    gridPic.setAdapter(photoAdapter);
                }else {
                    gridPicRel.setVisibility(View.GONE);
                }
            }
            // For daily, weekly and assessment logs, a blank row for the current user may be
            // appended so a new comment can be written; monthly logs show the list as returned.
            if (d_info.getResult().getCommentList() != null){
                if (LogType == 1 || LogType == 2 || LogType == 4){
                    String name = String.valueOf(SPUtils.get(BaseApplication.mContext, "user_name", ""));
                    DailyDetailInfo.ResultBean.CommentListBean listBean = new DailyDetailInfo
                            .ResultBean.CommentListBean(name,"", "");
                    // Stays true for daily and weekly logs, so they always get the blank row.
                    boolean offerBlankComment = true;
                    if (LogType == 4 ){
                        // Counts how many existing comments were written under the current user's
                        // stored name.
                        int size = 0;
                        for (DailyDetailInfo.ResultBean.CommentListBean bean :
                                d_info.getResult().getCommentList()) {
                            LogUtil.e(bean.getReviewerName());
                            if (bean.getReviewerName().equals(name)){
                                size++;
                            }
                        }
                        // Class teachers: with the "系" role the blank row is withheld after
                        // exactly two own comments, without it after exactly one; when offered,
                        // reviewerType is 1. For example, a class teacher with that role and one
                        // own comment still gets the blank row.
                        if (isClassTeacher){
                            if (reviewer_type_D){
                                if (size == 2){
                                    offerBlankComment = false;
                                }
                            }else {
                                if (size == 1){
                                    offerBlankComment = false;
                                }
                            }

                            if (offerBlankComment){reviewerType = 1;}
                        }else {
                            // Non-class teachers with the "系" role get the blank row only when
                            // they have no comment yet, and then submit as type 4; others always
                            // get it and submit as type 1.
                            if (reviewer_type_D){
                                if (size == 0){
                                    offerBlankComment = true;
                                }else {
                                    offerBlankComment = false;
                                }
                                if (offerBlankComment){reviewerType = 4;}
                            }else {
                                if (offerBlankComment){reviewerType = 1;}
                            }
                        }
                        // For assessment logs, the evaluate button shows only for a class teacher
                        // or a user with either role flag.
                        if (reviewer_type|| isClassTeacher || reviewer_type_D){
                            findViewById(R.id.log_detail_eva).setVisibility(View.VISIBLE);
                        }else {
                            findViewById(R.id.log_detail_eva).setVisibility(View.GONE);
                        }
                    }
                    // Appending into the response list also adds the blank row to cmt_list, since
                    // the next step stores that same list; when no blank row is offered, the
                    // evaluate button is hidden.
                    if (offerBlankComment){
                        d_info.getResult().getCommentList().add(listBean);
                    }else {
                        findViewById(R.id.log_detail_eva).setVisibility(View.GONE);
                    }
                }
                cmt_list = d_info.getResult().getCommentList();
                commentAdapter.setApoData(d_info.getResult().getCommentList());
            }
            // The creation time and the read/unread tabs are filled whenever the result is
            // present, even if extData or the comment list was missing.
            logStime.setText(d_info.getResult().getCreateTime());
            initTab(d_info.getResult().getReadUserList(), d_info.getResult().getUnReadUserList());
        }
    }

    @Override
    public void getDailyDetailFail(String error) {
        hideWaitingDialog();
        showToast(error);
    }

    @BindView(R.id.log_back_time)
    TextView logBackTime;
    @BindView(R.id.log_stime)
    TextView logStime;

    /**
     * Closes the screen only when the parsed status equals the string "200", after toasting the
     * server message, and then posts LogFileRefreshEvent(true) to EventBus subscribers. Any other
     * status just hides the dialog without a message.
     */
    @Override
    public void setComment(String response) {
        hideWaitingDialog();
        ResponseData responseData = GsonUtil.GsonToBean(response, ResponseData.class);
        if (responseData != null && responseData.getStatus() != null) {
            if (responseData.getStatus().equals("200")){
                showToast(responseData.getMessage());
                finish();
                EventBus.getDefault().post(new LogFileRefreshEvent(true));
            }
        }
    }

    @Override
    public void setCommentFail(String error) {
        hideWaitingDialog();
        showToast(error);
    }
}
