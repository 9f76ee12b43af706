/*
 * Shows the map-mode summary for a supervisor. It reads a record time, a list of apartment
 * buildings and a list of map statistics from its arguments. It then builds one HTML line from
 * each statistic's remark and highlighted total, and creates one SupervisorFragment tab per
 * building in a ViewPager linked to a sliding tab strip. Create it with newInstance so that
 * onCreate finds the arguments before initData uses them with the bound views.
 */
package com.calvovan.yunpingtai.fragment.dormitory.supervisor;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellebex.lib_base_tools.BaseViewPagerAdapter;
import com.calvovan.lib_common.base.BaseFragment;
import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean;
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean;
import com.calvovan.yunpingtai.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  地图模式全部fragment
 */
public class SupervisorAllFragment extends BaseFragment {

    /**
     * The building and map lists are stored as Serializable, so callers must pass serializable
     * list implementations such as ArrayList, or the casts in newInstance throw.
     */
    private static final String ARG_BUILDING_LIST = "param0";
    private static final String ARG_RECORD_TIME = "param1";
    private static final String ARG_MAP_LIST = "param2";
    @BindView(R.id.student_detail_tab_layout)
    SlidingTabLayout studentDetailTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.student_make_up_title)
    TextView mapStaticTv;


    /**
     * These are parallel lists: the title at index i labels the fragment at index i in the
     * adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    //参数
    private List<ApartmentBean> mBuildingList;
    private String mRecordTime;
    private List<ApartmentMapBean> mMapList;
    /**
     * This is the tab selected after the pager is built; it is never changed in this class, so the
     * first building is shown.
     */
    private int mIndex = 0;


    /**
     * The parameter order differs from the key names: param1 is the record time (key "param1"),
     * param2 the buildings (key "param0") and param3 the map statistics (key "param2").
     */
    public static SupervisorAllFragment newInstance(String param1, List<ApartmentBean> param2, List<ApartmentMapBean> param3) {
        SupervisorAllFragment fragment = new SupervisorAllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RECORD_TIME, param1);
        args.putSerializable(ARG_BUILDING_LIST, (Serializable) param2);
        args.putSerializable(ARG_MAP_LIST, (Serializable) param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, so initData skips the summary and passes
        // null to initFragment.
        if (getArguments() != null) {
            mRecordTime = getArguments().getString(ARG_RECORD_TIME);
            mBuildingList = (List<ApartmentBean>) getArguments().getSerializable(ARG_BUILDING_LIST);
            mMapList=(List<ApartmentMapBean>) getArguments().getSerializable(ARG_MAP_LIST);
        }
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.fragemnt_supervisor_all;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // For example, remarks "A" and "B" with totals 3 and 5 give "A<font
        // color='#F67900'>3</font>人，B<font color='#F67900'>5</font>人", with entries joined by a
        // full-width comma.
        if (mMapList!=null&&mMapList.size()>0){
            String summary = "";
            Log.i("uuuu","pppppddd  "+mMapList.size());
            for (int i=0;i<mMapList.size();i++){
                Log.i("uuuu","ppppp  "+mMapList.get(i).getRemark());
                String entry=mMapList.get(i).getRemark()+"<font color='#F67900'>"+mMapList.get(i).getTotal()+"</font>"+"人";
                if (i==0){
                    summary=entry;
                }else {
                    summary=summary+"，"+entry;
                }
            }
            // A null remark or total is concatenated as the text "null", and this removes every
            // such occurrence before rendering.
            summary=summary.replaceAll("null","");
            // If the title view is not bound, the summary is dropped but the tabs are still built.
            if (mapStaticTv!=null)
            mapStaticTv.setText(Html.fromHtml(summary));
        }
        initFragment(mBuildingList);

    }

    /**
     * 初始化
     */
    private void initFragment(List<ApartmentBean>mBuildingList) {
        // If this check rejects the list, the pager and tab strip are left as they were.
        if (CommonUtils.isListNotNull(mBuildingList)) {
            viewPager.clearDisappearingChildren();
            // Clearing both lists first means a repeated call rebuilds the tabs instead of
            // appending duplicates.
            mTitleList.clear();
            mFragments.clear();
            for (int i = 0; i < mBuildingList.size(); i++) {
                ApartmentBean bean = mBuildingList.get(i);
                mTitleList.add(bean.getName());
                mFragments.add(new SupervisorFragment(bean,mRecordTime));
            }
            // The child fragment manager makes this fragment the owner of the page fragments.
            BaseViewPagerAdapter mAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
            viewPager.setAdapter(mAdapter);
            // The tab strip takes its tabs from the pager's adapter, so this call must come after
            // setAdapter.
            studentDetailTabLayout.setViewPager(viewPager);
            //绑定要显示第几页  整型
            studentDetailTabLayout.setCurrentTab(mIndex);

        }
    }



}
