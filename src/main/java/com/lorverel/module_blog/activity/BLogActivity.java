/*
 * Hosts two tab fragments, a log view and a statistics view, in one frame and switches between
 * them by hiding the current one and showing or adding the chosen one in a single fragment
 * transaction. initView injects router extras, sets up the action bar, recovers any fragments the
 * fragment manager restored under their class-name tags, then clicks the home tab so the log view
 * appears first. The click handler sets the title, creates the tab's fragment on demand and hands
 * off to initSwitchView, which also resets the tab icon and label selection. mCurrentFragment
 * records the visible fragment, so clicking the active tab again does nothing.
 */
package com.lorverel.module_blog.activity;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lorverel.module_blog.R;
import com.lorverel.module_blog.R2;
import com.lorverel.module_blog.fragment.LogShowFragment;
import com.lorverel.module_blog.fragment.LogStatisticsFragment;

import java.util.ArrayList;
import java.util.List;

public class BLogActivity  extends BaseActivityJV {

    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.log_main_frame)
    FrameLayout frameLayout;

    @BindView(R2.id.log_tab_home)
    RelativeLayout tabHome;
    @BindView(R2.id.log_tab_stat)
    RelativeLayout tabStat;

    @BindView(R2.id.log_tab_iv_home)
    ImageView ivHome;
    @BindView(R2.id.log_tab_iv_stat)
    ImageView ivStat;

    @BindView(R2.id.log_tab_tv_home)
    TextView tvHome;
    @BindView(R2.id.log_tab_tv_stat)
    TextView tvStat;


    private FragmentManager fragmentManager;
    private LogShowFragment homeFragment;
    private LogStatisticsFragment statFragment;

    /**
     * Starting title used by initActionBar; each tab click overwrites it.
     */
    private String viewTitle = "实习考核";
    /**
     * Filled by ARouter.inject in initView and passed to the log fragment on every home-tab click.
     */
    @Autowired(name = "funType")
    String funType;


    private int tabPos = 0;
    /**
     * Fragment shown by the last committed switch; null until the first tab click.
     */
    private Fragment mCurrentFragment;
    private int[] mIconUnSelectIds = {
            R.mipmap.ic_log_look_false, R.mipmap.ic_log_stat_false
    };
    private int[] mIconSelectIds = {
            R.mipmap.ic_log_look_true, R.mipmap.ic_log_stat_true
    };
    private String[] tabMenus = {
            "看日志", "统计"
    };

    private List<String> titleList= new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_b_log;
    }

    @Override
    protected void initView() {
        // Injection must precede initTabHomeView, because the simulated home click reads funType.
        ARouter.getInstance().inject(this);
        initActionBar();
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager has already restored the tab fragments under their tags.
        homeFragment = (LogShowFragment) fragmentManager.findFragmentByTag(LogShowFragment.class.getName());
        statFragment = (LogStatisticsFragment) fragmentManager.findFragmentByTag(LogStatisticsFragment.class.getName());
        // Either lookup may return null on a first launch; the click handler then creates the
        // missing fragment.
        initTabHomeView();
    }

    private void initTabHomeView(){
        // performClick runs the bound click listener, so startup takes the same path as a user
        // tapping the home tab.
        tabHome.performClick();
    }

    /**
     * Clears the selected state of both tab icons and labels; initSwitchView then marks just the
     * chosen pair, leaving exactly one tab highlighted.
     */
    public void Selected() {
        ivHome.setSelected(false);
        ivStat.setSelected(false);
        tvHome.setSelected(false);
        tvStat.setSelected(false);
    }

    /**
     * Hides whichever tab fragments exist, including restored ones that mCurrentFragment does not
     * yet point to after recreation.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (homeFragment!=null){
            transaction.hide(homeFragment);
        }
        if (statFragment!=null){
            transaction.hide(statFragment);
        }
    }

    @OnClick({R2.id.log_tab_home,R2.id.log_tab_stat})
    public void OnClickListener(View view) {
        int id = view.getId();
        if (id == R.id.log_tab_home) {
            viewTitle = "实习考核";
            if (actionBar != null) {
                actionBar.setTitle("实习考核");
            }
            if (homeFragment == null) {
                homeFragment = new LogShowFragment();
            }
            // Called on every home click before the switch, so the fragment receives funType even
            // when it is already added.
            homeFragment.setLogTypes(funType);
            initSwitchView(homeFragment, new LogShowFragment(), ivHome, tvHome);
        } else if (id == R.id.log_tab_stat) {
            viewTitle = "统计";
            if (actionBar != null) {
                actionBar.setTitle("统计");
            }
            if (statFragment == null) {
                statFragment = new LogStatisticsFragment();
            }
            initSwitchView(statFragment, new LogStatisticsFragment(), ivStat, tvStat);
        }

    }

    /**
     * Returns at once if to is already current; otherwise it builds one transaction that hides the
     * current and all tab fragments, moves the selection highlight to iv and tv, then shows to if
     * already added or adds it first. Example: first home click has mCurrentFragment null and
     * homeFragment not added, so it is added to log_main_frame; a stat click then hides it and
     * adds statFragment; a later home click finds homeFragment added and only shows it.
     */
    private void initSwitchView(Fragment to, Fragment from, ImageView iv, TextView tv) {
        if (mCurrentFragment == to) {
            return;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            hideAllFragment(transaction);
            Selected();
            iv.setSelected(true);
            tv.setSelected(true);
            if (to.isAdded()) {
                Log.i("hhhh","RRRRRRRRRRRRRRRRRRR  ");
                transaction.show(to);
            } else {
                String name = to.getClass().getName();
                Log.i("hhhh","SSSSSSSSSSSSSSSSSSSSSSSSs  ");
                // The class-name tag matches the lookups in initView, so a recreated activity
                // reuses this fragment instead of adding a duplicate.
                transaction.add(R.id.log_main_frame, to, name);
                transaction.show(to);
            }
            // commit schedules the transaction; mCurrentFragment is updated right away so a quick
            // repeat click on the same tab returns early.
            transaction.commit();
            mCurrentFragment = to;
        }
    }

    /**
     * Skipped entirely when actionBar is null; otherwise sets the title from viewTitle, the
     * colours, the status bar options and a back icon that closes the activity.
     */
    private void initActionBar() {
        if (actionBar!=null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle(viewTitle);
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    BLogActivity.this.finish();
                }
            });
        }
    }

}
