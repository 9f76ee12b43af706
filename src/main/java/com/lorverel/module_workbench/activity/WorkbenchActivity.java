/*
 * Builds an internship workbench screen as one vertical list: three header views (a banner with a
 * 4-column statistics grid, a scrolling notice bar, and a two-tab approval pager) are inflated by
 * hand and handed to WorkMenuTabAdapter together with a function menu chosen from the routed
 * "name" extra. initView fixes the order: ARouter injection fills name, initPassValue turns it
 * into menuList, the init* methods build the headers, and the adapter receives headers and menu
 * before the presenter request starts. Statistic counts start as "0" placeholders and are replaced
 * in getAllNum when a JSON reply with status "200" carries a top panel. While the list scrolls,
 * the bottom edge of the first visible row is passed to OutRecycler.setNext. A privacy dialog
 * either stores acceptance under the "Agree" preference key or finishes the activity on refusal.
 */
package com.lorverel.module_workbench.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.BannerPageUtil;
import com.example.lib_base_attr.utils.EquipCommUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.android.material.tabs.TabLayout;
import com.lorverel.module_workbench.OutRecycler;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.adapter.PagePracticeAdapter;
import com.lorverel.module_workbench.adapter.StatisticalMenuAdapter;
import com.lorverel.module_workbench.adapter.WorkMenuTabAdapter;
import com.lorverel.module_workbench.bean.PracticeBenchInfo;
import com.lorverel.module_workbench.bean.StatisticalMenuInfo;
import com.lorverel.module_workbench.bean.WorkBean;
import com.lorverel.module_workbench.call.WorkbenchCal;
import com.lorverel.module_workbench.present.WorkbenchPresent;
import com.lorverel.module_workbench.utils.PracticeFunctionAddUtils;
import com.lorverel.module_workbench.utils.RecyclerSpace;
import com.lorverel.module_workbench.utils.ViewPagerForScrollView;
import com.lorverel.module_workbench.view.MarqueeTextView;
import com.wellebex.lib_base_tools.MyDrawableUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.SpannableStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies its layout through getContentViewLayout and builds everything in initView; it is handed
 * to WorkbenchPresent as this, so it receives the presenter's replies through the WorkbenchCal
 * methods getAllNum and getAllNumFail.
 */
public class WorkbenchActivity extends BaseActivityJV implements WorkbenchCal {
    /**
     * Both bound views are package-private because WorkbenchActivity_ViewBinding assigns them
     * directly by id.
     */
    @BindView(R.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R.id.bench_recycler)
    OutRecycler recycler;

    private WorkMenuTabAdapter modAdapter;
    private LinearLayoutManager manager;

    /**
     * 轮播
     */
    private ViewPager viewPager;
    private LinearLayout lydots;
    private RecyclerView statRecycler;
    private StatisticalMenuAdapter stat_adapter;
    /**
     * 单屏广告适配器
     */
    private BannerPageUtil bannerUtil;

    private RelativeLayout staticLay;

    /**
     * 公告
     */
    private RelativeLayout noticeMore;
    private MarqueeTextView noticeMarquee;
    /**
     * Items shown by the marquee; the click callback in initNotice indexes this same list with the
     * position the marquee reports, so the two must stay in step.
     */
    private List<String> noticeList = new ArrayList<>();
    private TextView noticeTitle;
    private LinearLayout noticeLay;
    /**
     * tab滑动定点
     */
    private int lastItem = 0;

    /**
     * Stays empty unless initPassValue recognises name; it is reassigned rather than filled, so it
     * must be chosen before modAdapter.setData receives it.
     */
    private List<PracticeBenchInfo> menuList = new ArrayList<>();

    /**
     * Tab titles, index-aligned with the two fragments built in initTab; the null filter there
     * relies on that alignment.
     */
    private String[] tabMenus = {"跟岗审批", "顶岗审批"};
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    //viewpager联动tablayout
    private TabLayout tab;
    private int tabPos = 0;
    private ViewPagerForScrollView noteVp;
    private PagePracticeAdapter adapter;
    //模块广告栏
    private LinearLayout infoLay;

    private WorkbenchPresent present;
    //隐私弹窗
    private Dialog mDialogAgreement;
    /**
     * Package-private so the ARouter injector in this package can write it from the "name" Intent
     * extra.
     */
    String name;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_workbench;
    }

    @Override
    protected void initView() {
        // Must run first: it sets name, which initPassValue reads on the next steps.
        ARouter.getInstance().inject(this);
        present = new WorkbenchPresent(this);

        initActionBar();
        initPassValue();
        initStatic();
        initNotice();
        initTab();
        manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // The three header views handed over below were inflated by initStatic, initNotice and
        // initTab above; running this block before them would pass nulls to the adapter.
        modAdapter = new WorkMenuTabAdapter(this);
        modAdapter.setStaticView(staticLay);
        modAdapter.setNoticeView(noticeLay);
        modAdapter.setInfoView(infoLay);
        recycler.setAdapter(modAdapter);
        modAdapter.setData(menuList);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastItem = manager.findLastVisibleItemPosition();//显示的最后一个位置

                //得到顶部悬浮的位置
                int first = manager.findFirstVisibleItemPosition();
                View view = manager.findViewByPosition(first);
                // The first visible row can be partly scrolled off, so its top may be negative;
                // e.g. top -120 and height 400 give end 280, the pixel where that row's bottom
                // lies inside the list.
                int height = view.getHeight();
                int end = view.getTop() + height;
                Log.i("hhhh", "nnnnnnnnnnn  " + end);

                manager.findViewByPosition(2);
                recycler.setNext(end);//高度监听设置
            }
        });
        // Started last, after stat_adapter exists, because getAllNum writes its counts into
        // stat_adapter.
        present.getWorkbench();
    }

    //初始化传递值
    private void initPassValue() {
        Log.i("hhhhh","kkkkkkkkkk   "+name);
        PracticeFunctionAddUtils utils = new PracticeFunctionAddUtils();
        // A switch on a null String throws NullPointerException, so the check is required; a name
        // matching none of the three labels leaves menuList empty.
        if (name!=null){
            switch (name){
                case "学生实习管理":
                    menuList = utils.getPracticeFunMenu();
                    break;
                case "企业管理":
                    menuList = utils.getManagerFunMenu();
                    break;
                case "实习审批":
                    menuList =utils.getApproveFunMenu();
                    break;
            }
        }


    }

    private void initTab() {
        infoLay = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bench_module_news, null);
        //查找topbar控件
        tab = infoLay.findViewById(R.id.shn_hd_tab);
        noteVp = infoLay.findViewById(R.id.shn_hd_vps);
        // clear acts on the list from the field initializer; the next line replaces it with a
        // fixed-size view of tabMenus that cannot be cleared or added to later.
        titleList.clear();
        titleList = Arrays.asList(tabMenus);
        // Both pages use the same route and differ only in their frag_page and funType arguments;
        // navigation returns the fragment instance, cast here.
        Fragment tabFrag1 = (Fragment) ARouter.getInstance().build("/practice_approval/PostPracticeFragment")
                .withInt("frag_page", 1).withString("funType", "with_post").navigation();
        fragments.add(tabFrag1);
        Fragment tabFrag2 = (Fragment) ARouter.getInstance().build("/practice_approval/PostPracticeFragment")
                .withInt("frag_page", 2).withString("funType", "post_practice").navigation();
        fragments.add(tabFrag2);
        // A tab whose fragment's route is not in the app is left out, as the main screen leaves
        // out its tabs.
        if (fragments.contains(null)) {
            List<String> titles = new ArrayList<>();
            List<Fragment> pages = new ArrayList<>();
            // Walks titles and fragments by the same index so survivors stay paired; e.g.
            // fragments [null, f2] leave titles holding only the second title and pages holding
            // only f2.
            for (int i = 0; i < titleList.size(); i++) {
                if (fragments.get(i) != null) {
                    titles.add(titleList.get(i));
                    pages.add(fragments.get(i));
                }
            }
            titleList = titles;
            fragments = pages;
        }
        //创建适配器
        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter = new PagePracticeAdapter(fragmentManager, titleList, fragments);
        //为ViewPager设置适配器
        noteVp.setAdapter(adapter);

        ViewGroup.LayoutParams params = noteVp.getLayoutParams();
        Log.i("hhh", "ooooooooooo  " + EquipCommUtils.getScreenHeight(this));
        // The pager gets a fixed height of one full screen instead of depending on the inflated
        // layout parameters.
        params.height = EquipCommUtils.getScreenHeight(this);
        noteVp.setLayoutParams(params);
        //TabLayout加载viewpager
        tab.setupWithViewPager(noteVp);
        // Opens on the second tab; if one page was filtered out, ViewPager clamps index 1 to the
        // last valid page, 0.
        noteVp.setCurrentItem(1);
        // A limit of 1 keeps the neighbouring page alive, so with two tabs both fragments stay
        // created while switching.
        noteVp.setOffscreenPageLimit(1);
        // setupWithViewPager already links tab selection and paging; this listener additionally
        // records tabPos, and re-selecting a tab only updates tabPos.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPos = tab.getPosition();
                noteVp.setCurrentItem(tabPos);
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

    private void initStatic() {
        staticLay = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.bench_recycler_info, null);
        viewPager = staticLay.findViewById(R.id.banner_viewpager);
        lydots = staticLay.findViewById(R.id.banner_dots);
        statRecycler = staticLay.findViewById(R.id.stat_recycler);

        List<String> list = new ArrayList<>();
        list.add("R.mimap.ic_banner_hm");
        bannerUtil = new BannerPageUtil(this, viewPager, lydots, 8, 3, list);
        // The list holds a single entry, so this branch is skipped: initVps is not called and the
        // dots row is hidden.
        if (list.size() > 1) {
            bannerUtil.initVps();
            lydots.setVisibility(View.VISIBLE);
        } else {
            lydots.setVisibility(View.GONE);
        }
        bannerUtil.setOnAdItemClickListener(new BannerPageUtil.OnAdItemClickListener() {
            //轮播图点击
            @Override
            public void onItemClick(ImageView imageView, int pos) {
                Log.i("hhh", "jkkkkk  " + pos);
            }
        });
        bannerUtil.setOnAdChangeListener(new BannerPageUtil.OnAdChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //统计 4x3
        List<StatisticalMenuInfo> infoList = new ArrayList<>();
        infoList.add(new StatisticalMenuInfo("0", "当前实习", ""));
        infoList.add(new StatisticalMenuInfo("0", "认知实习", ""));
        infoList.add(new StatisticalMenuInfo("0", "跟岗实习", ""));
        infoList.add(new StatisticalMenuInfo("0", "顶岗实习", ""));
        infoList.add(new StatisticalMenuInfo("0", "实习单位", ""));
        infoList.add(new StatisticalMenuInfo("0", "自主申请", ""));

        infoList.add(new StatisticalMenuInfo("0", "驻厂教师", ""));
        infoList.add(new StatisticalMenuInfo("0", "离职返校", ""));
        infoList.add(new StatisticalMenuInfo("0", "校企合作企业", ""));
        infoList.add(new StatisticalMenuInfo("0", "自主申请企业", ""));
        infoList.add(new StatisticalMenuInfo("0", "班主任", ""));
        infoList.add(new StatisticalMenuInfo("0", "请假", ""));

        GridLayoutManager layout = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        stat_adapter = new StatisticalMenuAdapter(this);
        RecyclerSpace decoration = new RecyclerSpace(1, getResources().getColor(R.color.cut_line), 0);
        statRecycler.addItemDecoration(decoration);
        statRecycler.setLayoutManager(layout);
        statRecycler.setAdapter(stat_adapter);
        stat_adapter.setData(infoList);

    }

    private void initNotice() {
        noticeLay = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bench_recycler_notice, null);
        noticeMore = noticeLay.findViewById(R.id.notice_more);
        noticeMarquee = noticeLay.findViewById(R.id.tv_marquee);
        noticeTitle = noticeLay.findViewById(R.id.notice_title);
        noticeTitle.setText("公告");
        noticeList.add("欢迎使用");
        noticeMarquee.initMarqueeTextViewTest(noticeList, new MarqueeTextView.OnTvListener() {
            @Override
            public void setOnTvClick(int pos) {
                // The guard avoids calling get on an empty list; otherwise the tapped item's text
                // is shown as a toast.
                if (noticeList == null || noticeList.size() <= 0) {
                } else {
                    showToast(noticeList.get(pos));
                }
            }
        });

        // Opens the full notice list in InternshipNoticeActivity.
        noticeMore.setOnClickListener(new View.OnClickListener() {
            //查看更多
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkbenchActivity.this, InternshipNoticeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 创建ActionBar
     */
    private void initActionBar() {
        if (actionBar != null) {
            /**
             * 设置上下文
             */
            actionBar.setContext(this);
            /**
             * true，状态栏透明；false，状态栏原色
             */
            actionBar.setStatusBar(true);
            /**
             * 设置标题
             */
            actionBar.setTitle("实习活动工作台");
            /**
             * 设置标题颜色
             */
            actionBar.setTitleColor(R.color.text_font_white);
            /**
             * actionbar背景色
             */
            actionBar.setBarBgColor(R.drawable.bg_bar_color);
            /**
             * true线显示，false 线隐藏
             */
            actionBar.setStatusLine(false);
            /**
             * true，使用默认左侧图标，false，需自定义左侧图标
             */
            actionBar.setStatusLeftIcon(true);
            /**
             * 左侧图标
             */
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            /**
             * 左侧点击事件
             */
            actionBar.setOnClickLeftIcon(this);
            // Pressing the left icon ends the activity through this listener.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    /**
     * Builds and shows a non-cancelable privacy dialog sized to the display; refusing finishes the
     * activity, accepting stores Agree = 1.
     */
    private void initDialog() {
        mDialogAgreement = new Dialog(mActivity, R.style.dialog);
        View mDialogView = LayoutInflater.from(mActivity).inflate(R.layout.layout_dialog_license_agreement, null);
        mDialogAgreement.setContentView(mDialogView);

        //初始化控件
        ConstraintLayout constraintLayout = mDialogView.findViewById(R.id.constraintLayout);
        constraintLayout.setBackground(MyDrawableUtils.setDrawableU(mActivity, R.color.color_fff, 10f));
        TextView tvTitle = mDialogView.findViewById(R.id.tv_title);
        tvTitle.setText("使用许可隐私声明");
        // clickableSpan is a field set at construction, so it is already non-null here; tapping
        // the bracketed title opens the service agreement route.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("感谢您的信任并使用定岗实习，为了能够更加全 面保障您的权益，请务必仔细阅读最新版")
                .setLeadingMargin(80, 0)
                .append("《顶岗实习》").setClickSpan(clickableSpan)
                .append("。")
                .append("\n\n在点击接受本声明之前，您应事先阅读，了解清除并充分理解本声明的全部内容，包括免除或不接受本声明(未成年人应在法定监护人陪同下审阅)。")
                .create();
        TextView tvContent = mDialogView.findViewById(R.id.tv_content);
        tvContent.setText(builder);
        // LinkMovementMethod makes the ClickableSpan respond to taps; without it the title would
        // only show its colour.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvCancel = mDialogView.findViewById(R.id.tv_cancel);
        // Refusing closes the dialog and finishes the activity, so the screen cannot be used
        // without accepting.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();
                mActivity.finish();
            }
        });
        TextView tvConfirm = mDialogView.findViewById(R.id.tv_confirm);
        // Accepting only closes the dialog and stores Agree = 1 through SPUtils.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogAgreement.cancel();
                mDialogAgreement.dismiss();
                SPUtils.put(mActivity, "Agree", 1);
            }
        });

        // Back presses and outside taps cannot dismiss it, so one of the two buttons must be
        // chosen.
        mDialogAgreement.setCancelable(false);
        // 更改dialog显示位置
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        // Width is 80% and the height cap 68% of the display; on a 1080×1920 display that gives
        // 864 and 1305 (1305.6 truncated by the int cast).
        WindowManager.LayoutParams lp = mDialogAgreement.getWindow().getAttributes();

        // 设置宽度（按比例）
        lp.width = (int) (display.getWidth() * 0.8);
        // 设置最大高度（按比例）
        final int max_height = (int) (display.getHeight() * 0.68);
        lp.gravity = Gravity.CENTER;
        // 监听dialog的大小
        mDialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                // The view keeps its laid-out height up to max_height, with the 80% width; e.g. a
                // 1500 px view on that display is cut to 1305, a 900 px one stays 900.
                int height = v.getHeight();
                if (height > max_height) {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, max_height));
                    lp.height = max_height;
                } else {
                    mDialogView.setLayoutParams(new FrameLayout.LayoutParams(lp.width, height));
                    lp.height = height;
                }
            }
        });
        // Applies width, gravity and current height to the window before show; the layout listener
        // above edits the same lp object afterwards.
        mDialogAgreement.getWindow().setAttributes(lp);
        mDialogAgreement.setContentView(mDialogView);
        mDialogAgreement.show();
    }

    /**
     * Opens the service agreement screen by ARouter route path.
     */
    private void initAgreement() {
        ARouter.getInstance().build("/activity/ServiceAgreementActivity").navigation();
    }

    @Override
    public void getAllNum(String result) {
        //实习工作台
        WorkBean bean = GsonUtil.GsonToBean(result, WorkBean.class);
        // An unparseable reply (null bean) or a status other than "200" leaves the grid as it was.
        if (bean != null && bean.getStatus().equals("200")) {
            if (bean.getResult() != null && bean.getResult().getTop_panel() != null) {
                WorkBean.ResultBean.TopPanelBean info = bean.getResult().getTop_panel();
                List<StatisticalMenuInfo> infoList = new ArrayList<>();
                // Counts become text by string concatenation; the second cell stays "0" because
                // the top panel is not read for it.
                infoList.add(new StatisticalMenuInfo("" + info.getTotal_count(), "当前实习", ""));
                infoList.add(new StatisticalMenuInfo("0", "认知实习", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getGg_count(), "跟岗实习", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getDg_count(), "顶岗实习", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getEnterprise_count(), "实习单位", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getOwer_apply_count(), "自主申请", ""));

                infoList.add(new StatisticalMenuInfo("" + info.getFollow_teacher_count(), "驻厂教师", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getRs_apply_count(), "离职返校", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getCoop_ent_count(), "校企合作企业", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getApply_ent_count(), "自主申请企业", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getManamger_count(), "班主任", ""));
                infoList.add(new StatisticalMenuInfo("" + info.getLeave_apply_count(), "请假", ""));
                stat_adapter.setData(infoList);
            }
        }
    }

    /**
     * A failed request leaves the grid showing what it last held: the placeholders, or counts from
     * an earlier success.
     */
    @Override
    public void getAllNumFail(String result) {

    }

    /**
     * 文字点击
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {
        // Tapping the linked title opens the agreement screen through initAgreement.
        @Override
        public void onClick(@NonNull View widget) {
            initAgreement();
        }

        // Runs when the span is drawn: after the default link styling, it recolours the text blue
        // and removes the underline.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(mActivity, R.color.text_font_blue));    //设置文字颜色
            ds.setUnderlineText(false);      //去掉下划线
        }
    };
}
