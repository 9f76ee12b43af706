/*
 * Builds a workbench screen whose title, function menu and tab pages all depend on the name string
 * passed in through ARouter. initView runs the steps in a fixed order: injection sets name;
 * initPassValue picks the tab titles, menu entries and routed fragments; the header and notice
 * views are inflated; then initTab pairs titles with fragments in one ViewPager shown through two
 * TabLayouts. A WorkbenchPresent request later fills the statistics grid through the getAllNum
 * callback. While the scroll view moves, a pinned copy of the tab strip appears once the inner
 * strip passes under the action bar. tabChoicePos, set by tab selection, decides what the add
 * button opens.
 */
package com.lorverel.module_workbench.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.BannerPageUtil;
import com.example.lib_base_attr.utils.DensityUtil;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.JudgeNestedScrollView;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.R2;
import com.lorverel.module_workbench.adapter.PagePracticeAdapter;
import com.lorverel.module_workbench.adapter.StatisticalMenuAdapter;
import com.lorverel.module_workbench.adapter.WorkTableAdapter;
import com.lorverel.module_workbench.bean.PracticeBenchInfo;
import com.lorverel.module_workbench.bean.StatisticalMenuInfo;
import com.lorverel.module_workbench.bean.WorkBean;
import com.lorverel.module_workbench.call.WorkbenchCal;
import com.lorverel.module_workbench.present.WorkbenchPresent;
import com.lorverel.module_workbench.utils.PracticeFunctionAddUtils;
import com.lorverel.module_workbench.utils.RecyclerSpace;
import com.lorverel.module_workbench.utils.ViewPagerForScrollView;
import com.lorverel.module_workbench.view.MarqueeTextView;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.SpannableStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/***
 * 工作台
 */
public class WorkTableActivity extends BaseActivityJV implements WorkbenchCal {
    /**
     * Second bar, set up in initMenuActionBar; it is removed from layout for 实习审批 and otherwise
     * kept invisible but still taking space.
     */
    @BindView(R2.id.menuBars)
    TranslucentActionBar menuBars;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.scrollView)
    JudgeNestedScrollView scrollView;
    private LinearLayoutManager manager;

    /**
     * Written directly by the generated injector from the "name" extra, so it must stay reachable
     * from that class. A null or unknown name leaves the default title, an empty menu and no tabs.
     */
    @Autowired
    String name;
    private WorkTableAdapter modAdapter;

    //公告栏变量
    private RelativeLayout noticeMore;
    private MarqueeTextView noticeMarquee;
    private TextView noticeTitle;
    /**
     * Feeds the marquee and its click handler, which toasts the entry at the clicked position.
     */
    private List<String> noticeList = new ArrayList<>();
    private LinearLayout noticeLay;
    private int lastItem = 0;
    private LinearLayout infoLay;

    //统计布局变量
    private ViewPager viewPager;
    private LinearLayout lydots;
    private BannerPageUtil bannerUtil;
    private RecyclerView statRecycler;
    private RelativeLayout staticLay;
    private StatisticalMenuAdapter stat_adapter;
    /**
     * Replaced in initPassValue with the menu for the chosen name and then handed to modAdapter;
     * it stays empty for other names.
     */
    private List<PracticeBenchInfo> menuList = new ArrayList<>();
    /**
     * Action bar title; initPassValue overwrites it with name, so initPassValue must run before
     * initActionBar.
     */
    private String viewTitle = "工作台";




    /**
     * Kept as a field because the dialog's own button handlers cancel and dismiss it.
     */
    private Dialog mDialogAgreement;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_work_table;
    }

    @Override
    protected void initView() {
        // Must come first: it fills name, which every later init step reads.
        ARouter.getInstance().inject(this);
        present = new WorkbenchPresent(this);
        // Sets viewTitle, menuList, tabMenus and fragments, and may show tvAdd, so the bound views
        // must already be in place here.
        initPassValue();
        initMenuActionBar();
        initActionBar();
        // staticLay and noticeLay are built here because the adapter below embeds them for 实习审批.
        initStatic();
        initNotice();
        initTab();

        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Nested scrolling is off so the outer JudgeNestedScrollView does all scrolling and its
        // scroll events reach initScllListener.
        recycler.setNestedScrollingEnabled(false);
        modAdapter = new WorkTableAdapter(this, name);
        // Only the approval screen places the statistics header and notice bar inside the list.
        if (name != null && name.equals("实习审批")){
            modAdapter.setStaticView(staticLay);
            modAdapter.setNoticeView(noticeLay);
        }

        recycler.setAdapter(modAdapter);
        modAdapter.setData(menuList);
        // Asynchronous; the counts arrive later in getAllNum, or getAllNumFail on failure.
        present.getWorkbench();

        // Registered last because the listener reads tab, which initTab assigns.
        initScllListener();
    }

    private void initScllListener() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned
        // tab strip is never toggled.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    //获取头部标题栏的高度
                    toolBarPositionY = actionBar.getHeight();

                    int[] position = new int[2];
                    tab.getLocationOnScreen(position);
                    int y = position[1];
                    Log.i("hhhhh", "scrollView滑动偏移   "+y+"    "+toolBarPositionY +"  "+ scrollY);
                    // The bar height is read on every scroll event since it is 0 before layout.
                    // The inner strip's screen y is compared with that height plus 0.2 dp: with a
                    // 168 px bar, a strip top at y 150 shows the pinned copy and y 300 hides it
                    // again.
                    if (y < toolBarPositionY + DensityUtil.dp2px(WorkTableActivity.this, 0.2f)) {
                        tabNtView.setVisibility(View.VISIBLE);
                    } else {
                        tabNtView.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * Single pager shared by tab and tabNext.
     */
    private ViewPagerForScrollView noteVp;
    private WorkbenchPresent present;
    private TabLayout tab;
    private PagePracticeAdapter adapter;
    /**
     * Holds the action bar height last read by the scroll listener.
     */
    private int toolBarPositionY = 0;
    @BindView(R2.id.tv_add)
    TextView tvAdd;




    /**
     * Titles chosen in initPassValue; left null for other names, which gives no tabs.
     */
    private String[] tabMenus = null;
    private List<String> titleList = new ArrayList<>();
    /**
     * Must hold one page per title in the same order, since initTab pairs them by index; entries
     * whose route gave null are dropped there with their titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index into titleList of the selected tab, read by setOnClick; starts at 0 to match the first
     * tab being selected at start.
     */
    private int tabChoicePos = 0;


    private void initPassValue() {
        PracticeFunctionAddUtils util = new PracticeFunctionAddUtils();
        if (name != null) {
            viewTitle = name;
            switch (name) {
                case "实习审批": {
                    // With this setting on, approvals get separate with_post and post_practice
                    // pages, otherwise one post_internship page; both branches then add the
                    // recommendation and other pages, giving 4 or 3 fragments to match the 4 or 3
                    // titles.
                    if (AllSchoolSetUtils.getInternshipAplFirst()){
                        tabMenus = new String[]{"跟岗审批", "顶岗审批", "就业推荐", "其他审批"};
                        tabMenus = new String[]{"跟岗审批", "顶岗审批", "就业推荐", "其他审批"};
                        menuList = util.getApproveFunMenu();
                        Fragment withPostFrag = (Fragment) ARouter.getInstance().
                                build("/practice_approval/PostPracticeFragment").withString("funType", "with_post")
                                .navigation();
                        fragments.add(withPostFrag);
                        Fragment postPracticeFrag = (Fragment) ARouter.getInstance().
                                build("/practice_approval/PostPracticeFragment").withString("funType", "post_practice")
                                .navigation();
                        fragments.add(postPracticeFrag);
                    }else {
                        tabMenus = new String[]{"岗位实习", "就业推荐", "其他审批"};
                        menuList = util.getApproveFunMenuNew();
                        Fragment postInternshipFrag = (Fragment) ARouter.getInstance().
                                build("/practice_approval/PostPracticeFragment").withString("funType", "post_internship")
                                .navigation();
                        fragments.add(postInternshipFrag);
                    }

                    Fragment recommendFrag = (Fragment) ARouter.getInstance().
                            build("/module_recommend/StuRecommendFragment")
                            .navigation();
                    fragments.add(recommendFrag);

                    Fragment otherPracticeFrag = (Fragment) ARouter.getInstance().
                            build("/practice_approval/PostPracticeFragment").withString("funType","other_practice")
                            .navigation();
                    fragments.add(otherPracticeFrag);

                    break;
                }
                case "学生实习管理": {
                    menuList = util.getPracticeFunMenu();

                    tabMenus = new String[]{"学生保险", "毕业跟踪"};

                    boolean year = false;
                    boolean month = false;
                    // Reads the saved comma-separated role ids, empty by default; for example
                    // "128,1188" sets both month and year.
                    String[] role_Ids = String.valueOf(SPUtils.get(BaseApplication.mContext, "role_Ids", "")).split(",");
                    if (role_Ids != null && role_Ids.length > 0) {
                        for (int i = 0; i < role_Ids.length; i++) {
                            if (role_Ids[i] != null) {
                                if (role_Ids[i].equals("1188")) {
                                    year = true;
                                }
                                if (role_Ids[i].equals("128")) {
                                    month = true;
                                }
                            }
                        }
                    }
                    // Later assignments win, so role 1188 replaces any earlier set: "128,1188"
                    // gives 月报表上报, 学生保险, 毕业跟踪, 实习考勤, while "128" alone gives three titles.
                    if (month) {
                        tabMenus = new String[]{"学生保险",  "毕业跟踪", "实习考勤"};
                    }
                    if (year) {
                        tabMenus = new String[]{ "月报表上报","学生保险","毕业跟踪", "实习考勤"};
                        // Added before insuranceFrag so it lines up with "月报表上报", the first title
                        // of the four.
                        Fragment reportFrag = (Fragment) ARouter.getInstance().
                                build("/module_monthly_statement/StudentsReportFragment").
                                withInt("frag_page", 1).navigation();
                        fragments.add(reportFrag);
                    }

                    // Insurance and graduation pages are always added, matching the two titles
                    // every role gets.
                    Fragment insuranceFrag = (Fragment) ARouter.getInstance().
                            build("/moudle_insurance_pay/StudentPolicyFragment")
                            .withInt("frag_page", 2).navigation();
                    fragments.add(insuranceFrag);

                    Fragment graduationFrag = (Fragment) ARouter.getInstance().
                            build("/lib_base_graduation_tracking/fragment/GraduationToFragment")
                            .withInt("frag_page", 3).navigation();
                    fragments.add(graduationFrag);

                    // Matches the 实习考勤 title, which either role adds as the last tab.
                    if (month || year) {
                        Fragment attendanceFrag = (Fragment) ARouter.getInstance().
                                build("/module_attendance/AttendanceSetFragment")
                                .withInt("frag_page", 4).navigation();
                        fragments.add(attendanceFrag);
                    }
                    break;
                }
                case "企业管理": {
                    menuList = util.getManagerFunMenu();

                    tabMenus = new String[]{"考察企业", "安全检查", "岗位分配"};

                    Fragment inspectFrag = (Fragment) ARouter.getInstance().
                            build("/lib_base_enterprise/fragment/InspectEntFragment").withInt("frag_page", 1).navigation();
                    fragments.add(inspectFrag);

                    Fragment securityFrag = (Fragment) ARouter.getInstance().
                            build("/lib_base_enterprise/fragment/SecurityCheckFragment").withInt("frag_page", 2).navigation();
                    fragments.add(securityFrag);

                    Fragment assignJobsFrag = (Fragment) ARouter.getInstance().
                            build("/lib_base_allocation_job/fragment/AssignJobsFragment").withInt("frag_page", 3).navigation();
                    fragments.add(assignJobsFrag);
                    // Shown here because the tab listener only reacts to later selections, and
                    // 考察企业 is the first tab, selected from the start.
                    tvAdd.setVisibility(View.VISIBLE);
                    tvAdd.setText("新增企业");
                    break;
                }

                default:
                    break;
            }
        }
    }

    private void initTab() {
        tab = findViewById(R.id.shn_hd_tab);
        noteVp = findViewById(R.id.shn_hd_vps);


        // titleList may become a fixed-size Arrays.asList view below, so it is cleared here and
        // never appended to afterwards.
        titleList.clear();
        if (tabMenus != null) {
            titleList = Arrays.asList(tabMenus);
        }
        // A tab whose fragment's route is not in the app is left out, as the main screen leaves
        // out its tabs.
        if (fragments.contains(null)) {
            List<String> titles = new ArrayList<>();
            List<Fragment> pages = new ArrayList<>();
            // Walks titles and pages in step, keeping a title only if its page exists; titles A,
            // B, C with pages x, null, z leave A, C with x, z.
            for (int i = 0; i < titleList.size(); i++) {
                if (fragments.get(i) != null) {
                    titles.add(titleList.get(i));
                    pages.add(fragments.get(i));
                }
            }
            titleList = titles;
            fragments = pages;
        }

        for (int i = 0; i < titleList.size(); i++) {
            tab.addTab(tab.newTab().setText(titleList.get(i)));
            tabNext.addTab(tabNext.newTab().setText(titleList.get(i)));
        }
        FragmentManager my_fragManager = getSupportFragmentManager();

        adapter = new PagePracticeAdapter(my_fragManager, titleList, fragments);
        noteVp.setAdapter(adapter);
        // More than three titles make both strips scroll, as with the four approval tabs; three or
        // fewer share the width evenly.
        if (titleList.size() > 3) {
            tab.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabNext.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tab.setTabMode(TabLayout.MODE_FIXED);
            tabNext.setTabMode(TabLayout.MODE_FIXED);
        }
        /**
         *  TabLayout 和 ViewPager关联
         */

        tab.setupWithViewPager(noteVp);
        tabNext.setupWithViewPager(noteVp);

        // There are at most four pages, so a limit of 3 keeps every page alive while switching.
        noteVp.setOffscreenPageLimit(3);


        // Attached only to tab; tabNext moves the same pager, which tab then follows. Keeps
        // tabChoicePos and the add button in step with the selection.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                noteVp.setCurrentItem(i);
                tabChoicePos = i;
                if (titleList != null && titleList.get(i) != null) {
                    // Only the inspection and safety tabs show the add button; every other tab
                    // hides it.
                    if (titleList.get(i).equals("考察企业") || titleList.get(i).equals("安全检查")) {
                        tvAdd.setVisibility(View.VISIBLE);
                        tvAdd.setText("新增企业");
                    } else {
                        tvAdd.setVisibility(View.GONE);
                    }
                } else {
                    tvAdd.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pinned copy of the tab strip inside tabNtView, shown by the scroll listener once the inner
     * strip is under the bar.
     */
    @BindView(R2.id.shn_hd_next_tab)
    TabLayout tabNext;
    @BindView(R2.id.shn_hd_tab_lay)
    LinearLayout tabNtView;

    private void initStatic() {
        // Inflated without a parent so the list adapter can attach it as an item.
        staticLay = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.bench_recycler_info, null);
        viewPager = staticLay.findViewById(R.id.banner_viewpager);
        lydots = staticLay.findViewById(R.id.banner_dots);
        statRecycler = staticLay.findViewById(R.id.stat_recycler);
        //广告数组
        List<String> adInfoLis = new ArrayList<>();
        adInfoLis.add("R.mimap.ic_banner_hm");

        // The list has one entry, so the size check below skips initVps and hides the dots.
        bannerUtil = new BannerPageUtil(this, viewPager, lydots, 8, 3, adInfoLis);
        if (adInfoLis.size() > 1) {
            bannerUtil.initVps();
            lydots.setVisibility(View.VISIBLE);
        } else {
            lydots.setVisibility(View.GONE);
        }


        //设置轮播的点击监听
        bannerUtil.setOnAdItemClickListener(new BannerPageUtil.OnAdItemClickListener() {
            @Override
            public void onItemClick(ImageView view, int position) {
                Log.i("hhh", "轮播点击  " + position);
            }
        });
        //设置轮播的监听
        bannerUtil.setOnAdChangeListener(new BannerPageUtil.OnAdChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //viewpager切换后的回调监听
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        /**
         * 统计菜单
         */
        List<StatisticalMenuInfo> stat_info = new ArrayList<>();

        // Twelve placeholder cells showing 0, in the order getAllNum rebuilds them; the 4-column
        // grid lays them out as three rows.
        stat_info.add(new StatisticalMenuInfo("0", "当前实习", ""));
        stat_info.add(new StatisticalMenuInfo("0", "认知实习", ""));
        stat_info.add(new StatisticalMenuInfo("0", "跟岗实习", ""));
        stat_info.add(new StatisticalMenuInfo("0", "顶岗实习", ""));
        stat_info.add(new StatisticalMenuInfo("0", "实习单位", ""));
        stat_info.add(new StatisticalMenuInfo("0", "自主申请", ""));
        stat_info.add(new StatisticalMenuInfo("0", "驻厂教师", ""));
        stat_info.add(new StatisticalMenuInfo("0", "离职返校", ""));
        stat_info.add(new StatisticalMenuInfo("0", "校企合作企业", ""));
        stat_info.add(new StatisticalMenuInfo("0", "自主申请企业", ""));

        stat_info.add(new StatisticalMenuInfo("0", "班主任", ""));
        stat_info.add(new StatisticalMenuInfo("0", "请假", ""));


        GridLayoutManager stat_mager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        stat_adapter = new StatisticalMenuAdapter(this);
        RecyclerSpace statSpace = new RecyclerSpace(1,
                getResources().getColor(R.color.cut_line), 0);
        statRecycler.addItemDecoration(statSpace);
        statRecycler.setLayoutManager(stat_mager);
        statRecycler.setNestedScrollingEnabled(false);
        statRecycler.setAdapter(stat_adapter);
        stat_adapter.setData(stat_info);

        // School-specific switch that turns the header background theme green.
        if (AllSchoolSetUtils.getPingYaoXianDaiFun()) {
            staticLay.findViewById(R.id.view_top_bg).setBackgroundColor(getResources().getColor(R.color.color_theme_green));
        }

    }

    private void initNotice() {
        noticeLay = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bench_recycler_notice, null);
        noticeMore = noticeLay.findViewById(R.id.notice_more);
        noticeMarquee = noticeLay.findViewById(R.id.tv_marquee);
        noticeTitle = noticeLay.findViewById(R.id.notice_title);
        noticeTitle.setText("公告");
        noticeList.add("欢迎使用");
        // The click handler checks that the list is non-empty before toasting the entry at
        // position.
        noticeMarquee.initMarqueeTextViewTest(noticeList, position -> {
            if (noticeList != null && noticeList.size() > 0) {
                showToast(noticeList.get(position));
            }
        });

        // "More" opens the full notice list.
        noticeMore.setOnClickListener((View v) -> {
            startActivity(new Intent(this, InternshipNoticeActivity.class));
        });

    }

    /**
     * 初始返回头部
     */
    private void initMenuActionBar() {
        // GONE frees the bar's space on the approval screen; INVISIBLE elsewhere keeps its height
        // reserved while configuring it.
        if (name != null && name.equals("实习审批")) {
            menuBars.setVisibility(View.GONE);
        } else {
            if (menuBars != null) {
                menuBars.setVisibility(View.INVISIBLE);
                menuBars.setContext(this);
                menuBars.setStatusBar(true);
                menuBars.setTitleColor(R.color.text_font_white);
                menuBars.setBarBgColor(R.drawable.bg_bar_color);
                menuBars.setStatusLine(false);
                menuBars.setStatusLeftIcon(true);
                menuBars.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            }
        }
    }


    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.bg_bar_color);
            actionBar.setStatusLine(false);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The left icon closes this screen.
            actionBar.setOnLeftIconListener(() -> {
                finish();
            });
        }
    }

    @OnClick({R2.id.tv_add})
    public void setOnClick(View view) {
        // Compares the selected title rather than the index because tab order differs per screen.
        // Both targets open with an empty mEnterpriseId and request code 200; other titles do
        // nothing.
        if (view.getId() == R.id.tv_add) {
            if (titleList != null && titleList.get(tabChoicePos) != null) {
                if (titleList.get(tabChoicePos).equals("考察企业")) {
                    ARouter.getInstance().build("/lib_base_enterprise/activity/InspectDetailActivity")
                            .withString("mEnterpriseId", "")
                            .navigation(this, 200);
                } else if (titleList.get(tabChoicePos).equals("安全检查")) {
                    ARouter.getInstance().build("/lib_base_enterprise/activity/SafetyDetailActivity")
                            .withString("mEnterpriseId", "")
                            .navigation(this, 200);
                }
            }
        }
    }


    /**
     * 使用许可协议弹窗
     */
    private void initDialog() {
        // Builds the licence dialog on mActivity with the dialog style and a custom layout.
        mDialogAgreement = new Dialog(mActivity, R.style.dialog);
        View mDialogView = LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_license_agreement, null);
        mDialogAgreement.setContentView(mDialogView);

        ConstraintLayout constraintLayout = mDialogView.findViewById(R.id.constraintLayout);
        constraintLayout.setBackground(MyDrawableUtils.setDrawableU(mActivity, R.color.color_fff, 10.0f));

        TextView title = mDialogView.findViewById(R.id.tv_title);
        title.setText("使用许可隐私声明");

        // Only the 《顶岗实习》 part carries clickableSpan; the LinkMovementMethod set below is what
        // makes that span respond to taps.
        SpannableStringBuilder builder = SpannableStringUtils
                .getBuilder("感谢您的信任并使用定岗实习，为了能够更加全 面保障您的权益，请务必仔细阅读最新版")
                .setLeadingMargin(80, 0)
                .append("《顶岗实习》").setClickSpan(clickableSpan)
                .append("。")
                .append("\n\n在点击接受本声明之前，您应事先阅读，了解清除并充分理解本声明的全部内容，包括免除或不接受本声明(未成年人应在法定监护人陪同下审阅)。")
                .create();

        TextView content = mDialogView.findViewById(R.id.tv_content);


        content.setText(builder);
        content.setMovementMethod(LinkMovementMethod.getInstance());//使得超链接起作用

        TextView cancel = mDialogView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Declining closes the dialog and also finishes the activity.
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();

                mActivity.finish();
            }
        });

        TextView confirm = mDialogView.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();

                // Accepting stores 1 under the "Agree" key.
                SPUtils.put(mActivity, "Agree", 1);

            }
        });
        //点击空白处，弹框不会关闭
        mDialogAgreement.setCancelable(false);

        //设置弹窗的宽度
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = mDialogAgreement.getWindow().getAttributes();
        // Width is 80% of the display and height is capped at 68%: on 1080x1920 that gives width
        // 864 and cap 1305, so 1500 px of content is clipped to 1305 while 900 px stays 900.
        lp.width = (int) (d.getWidth() * 0.80);
        int max_height = (int) (d.getHeight() * 0.68);
        lp.gravity = Gravity.CENTER;
        mDialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int content_view_height = v.getHeight();
                if (content_view_height > max_height) {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, max_height));
                    lp.height = max_height;
                } else {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, content_view_height));
                    lp.height = content_view_height;
                }
            }
        });
        mDialogAgreement.getWindow().setAttributes(lp);
        mDialogAgreement.setContentView(mDialogView);
        mDialogAgreement.show();
    }

    /**
     * Initialised when the activity object is built; mActivity is read only when the span is
     * drawn.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            initAgreement();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in blue without an underline.
            ds.setColor(ContextCompat.getColor(mActivity, R.color.text_font_blue));
            ds.setUnderlineText(false);//去掉下划线
        }
    };


    /**
     * Opens the service agreement screen by route.
     */
    private void initAgreement() {
        ARouter.getInstance().build("/activity/ServiceAgreementActivity")
                .navigation();
    }

    @Override
    public void getAllNum(String messageObj) {
        // Only a reply with status "200", a result and a top_panel replaces the grid; any other
        // reply leaves the current numbers.
        WorkBean workBean = GsonUtil.GsonToBean(messageObj, WorkBean.class);
        if (workBean != null && workBean.getStatus().equals("200")) {
            if (workBean.getResult() != null && workBean.getResult().getTop_panel() != null) {

                WorkBean.ResultBean result = workBean.getResult();
                WorkBean.ResultBean.TopPanelBean top_panel = result.getTop_panel();

                List<StatisticalMenuInfo> stat_info = new ArrayList<>();
                // Rebuilt in the same order as the placeholders in initStatic; 认知实习 stays "0", and
                // each count is turned into a string by prefixing "".
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getTotal_count(), "当前实习", ""));
                stat_info.add(new StatisticalMenuInfo("0", "认知实习", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getGg_count(), "跟岗实习", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getDg_count(), "顶岗实习", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getEnterprise_count(), "实习单位", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getOwer_apply_count(), "自主申请", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getFollow_teacher_count(), "驻厂教师", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getRs_apply_count(), "离职返校", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getCoop_ent_count(), "校企合作企业", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getApply_ent_count(), "自主申请企业", ""));

                stat_info.add(new StatisticalMenuInfo("" + top_panel.getManamger_count(), "班主任", ""));
                stat_info.add(new StatisticalMenuInfo("" + top_panel.getLeave_apply_count(), "请假", ""));


                stat_adapter.setData(stat_info);
            }
        }

    }

    /**
     * A failed request leaves the grid as it was.
     */
    @Override
    public void getAllNumFail(String message) {

    }

}
