/*
 * Hosts a tabbed pager of twelve practice-statistics fragments, one per title in mTitle, and opens
 * on the tab whose title equals the injected mIndex. initView sets up the status bar and toolbar
 * padding, wires the toolbar back button, and then builds the fragments. mFragments and mTitle are
 * handed together to the pager adapter, so their order and size must stay aligned. The same
 * fragment classes are reused for several tabs and are told apart by the tab index and a string
 * argument.
 */
package com.calvovan.lib_base_practice_personnel_statistics.activity

import android.util.Log
import androidx.fragment.app.Fragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.StatusBarUtil
import com.calvovan.lib_base_practice_personnel_statistics.databinding.PersonnelActivityPracticeStatisticsBinding
import com.calvovan.lib_base_practice_personnel_statistics.fragment.CoopEntFragment
import com.calvovan.lib_base_practice_personnel_statistics.fragment.EmployerFragment
import com.calvovan.lib_base_practice_personnel_statistics.fragment.OnSiteTeacherFragment
import com.calvovan.lib_base_practice_personnel_statistics.fragment.StudentStatisticFragment
import com.calvovan.lib_base_practice_personnel_statistics.fragment.StudyFragment

class PracticePersonnelStatisticsActivity : BaseActivity<PersonnelActivityPracticeStatisticsBinding>() {

    // Filled from the "mIndex" intent extra by the ARouter injector
    @JvmField
    var mIndex: String? = ""

    /**
     * Rebuilt by initFragment. Entry i must be the page for mTitle[i] so that the tab labels line
     * up with the pages.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Tab labels in display order. The when branches in initFragment are keyed by these indices,
     * so inserting or reordering a title means moving the matching branch too. The titles are also
     * compared with mIndex to pick the starting tab.
     */
    private val mTitle = listOf(
        "当前实习",
        "认知实习",
        "跟岗实习",
        "顶岗实习",
        "实习单位",
        "自主申请",
        "驻厂教师",
        "离职返校",
        "校企合作企业",
        "自主申请企业",
        "班主任",
        "请假"
    )

    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.informInclude.toolbar)
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        v.viewpager.clearDisappearingChildren()
        // Clearing first keeps the list at exactly one fragment per title if initFragment runs
        // again.
        mFragments.clear()
        // Stays at the first tab when mIndex is null, empty or matches no title. For example,
        // mIndex "驻厂教师" gives position 6.
        var position = 0;
        for ((i, title) in mTitle.withIndex()) {
            // With duplicate titles the last match would win. The current list has no duplicates.
            if (mIndex == title) {
                position = i
            }
            Log.i("hhh", "实习人员统计   " + i)
            // Each index from 0 to 11 has a branch. An index without one would add no fragment and
            // shift every later page against its title.
            when (i) {
                //当前实习
                0 -> {
                    mFragments.add(
                        OnSiteTeacherFragment.newInstance(
                            i, "000"
                        )
                    )
                }
                //认知实习
                1 -> {
                    // This tab alone passes the title text and the index as a string, not the
                    // index as a number.
                    mFragments.add(
                        StudyFragment.newInstance(
                            mTitle[i],
                            i.toString()
                        )
                    )
                }
                //跟岗实习
                2 -> {
                    mFragments.add(
                        OnSiteTeacherFragment.newInstance(
                            i, "002"
                        )
                    )
                }
                //顶岗实习
                3 -> {
                    mFragments.add(
                        OnSiteTeacherFragment.newInstance(
                            i, "001"
                        )
                    )
                }
                //实习单位
                4 -> {
                    mFragments.add(
                        EmployerFragment.newInstance(
                            i
                        )
                    )
                }
                //自主申请
                5 -> {
                    mFragments.add(
                        StudentStatisticFragment.newInstance(
                            i, "3"
                        )
                    )
                }
                //驻厂教师
                6 -> {
                    mFragments.add(
                        OnSiteTeacherFragment.newInstance(
                            i, "teacher_factory"
                        )
                    )
                }
                //离职返校
                7 -> {
                    mFragments.add(
                        StudentStatisticFragment.newInstance(
                            i, "5"
                        )
                    )
                }
                //校企合作企业
                8 -> {
                    mFragments.add(
                        CoopEntFragment.newInstance(
                            i, "0"
                        )
                    )
                }
                //自主申请企业
                9 -> {
                    mFragments.add(
                        CoopEntFragment.newInstance(
                            i, "1"
                        )
                    )
                }
                //班主任
                10 -> {
                    mFragments.add(
                        OnSiteTeacherFragment.newInstance(
                            i, "teacher_class"
                        )
                    )
                }
                //请假
                11 -> {
                    mFragments.add(
                        StudentStatisticFragment.newInstance(
                            i, "4"
                        )
                    )
                }
            }
        }
        // The title list passed here must have the same length as mFragments, or labels and pages
        // mismatch.
        v.viewpager.adapter = BaseViewPagerAdapter(supportFragmentManager, mFragments, mTitle)
        v.tabLayout.setViewPager(v.viewpager)
        // Selects the tab found in the loop. For example, mIndex "请假" selects tab 11, the last
        // one.
        v.tabLayout.currentTab = position
    }

    private fun initToolbar() {
        val inform = v.informInclude
        inform.toolbarTitle.text = "实习统计"
        // The navigation icon simply closes this activity.
        inform.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

}
