package com.lorverel.lib_common_massage_net.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorverel.lib_common_massage_net.databinding.MassageFragmentNetBinding
import com.wellebex.lib_base_mvvm.fragment.BaseFragment
import com.wellebex.lib_base_tools.ConstantARouter

/**
 * The messages tab of the main screen: the 待办 and 已办 digests (OfficeMainFragment) as two tabs.
 * Only the shown tab gets setUserVisibleHint(true).
 */
@Route(path = ConstantARouter.PATH_MAIN_MASSAGE_NET)
class MassageNetFragment : BaseFragment<MassageFragmentNetBinding>() {

    override fun initView() {
        // the digests compare their tab name with "待办", so the names are the tab titles as they are
        val titles = listOf("待办", "已办")
        val fragments = titles.map { OfficeMainFragment.newInstance(it) }
        @Suppress("DEPRECATION")
        v.massagePager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        v.massageTab.setupWithViewPager(v.massagePager)
    }
}
