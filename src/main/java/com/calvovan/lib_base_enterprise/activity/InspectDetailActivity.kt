/*
 * Shows one enterprise's data in two ViewPager tabs: a form fragment first and a history fragment
 * second. Both fragments get the enterprise id taken from the Intent. initView sets up the status
 * bar and toolbar, reads which tab to open, then builds the pager. Activity results and permission
 * results go only to the first fragment. A touch down outside the focused text field clears its
 * focus and hides the keyboard.
 */
package com.calvovan.lib_base_enterprise.activity

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.BaseViewPagerAdapter
import com.wellebex.lib_base_tools.CommonUtils
import com.wellebex.lib_base_tools.StatusBarUtil
import pub.devrel.easypermissions.EasyPermissions
import com.calvovan.lib_base_enterprise.databinding.EnterpriseActivityInspectDetailBinding
import com.calvovan.lib_base_enterprise.fragment.InspectFragment
import com.calvovan.lib_base_enterprise.fragment.InspectHistoryFragment

class InspectDetailActivity : BaseActivity<EnterpriseActivityInspectDetailBinding>() {
    @Autowired(name = "mEnterpriseId")
    @JvmField var mEnterpriseId: String? = ""
    /**
     * The tab to select at start comes from the "index" extra: 0 is the form tab and 1 is the
     * history tab.
     */
    private var mIndex = 0
    private val mTitle = arrayOf("添加考察", "历史记录")
    private val mFragments = ArrayList<Fragment>()
    override fun initView() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setPaddingTop(activity, v.chatInclude.toolbar)
        initToolbar()
        mIndex= intent.getIntExtra("index",0)
        initFragment()
    }

    private fun initFragment() {
        v.viewpager.clearDisappearingChildren()
        // Calling toString() on a null id yields the text "null", and both fragments would then
        // receive that text.
        mFragments.add(InspectFragment.newInstance("0",mEnterpriseId.toString()))
        mFragments.add(InspectHistoryFragment.newInstance(mTitle[1],mEnterpriseId.toString()))
        // Fragments and titles are passed in the same order, so position 0 is InspectFragment with
        // label mTitle[0].
        v.viewpager.adapter = BaseViewPagerAdapter(supportFragmentManager, mFragments, mTitle.toList())
        v.tabLayout.setViewPager(v.viewpager)
        v.tabLayout.currentTab=mIndex
    }

    private fun initToolbar() {
        val toolbar = v.chatInclude
        toolbar.toolbar.setNavigationOnClickListener { finish() }
        toolbar.toolbarTitle.text="考察企业"
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only mFragments[0] gets the result, so the history tab never sees activity results.
        if (CommonUtils.isListNotNull(mFragments)) {
            mFragments[0].onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (CommonUtils.isListNotNull(mFragments)) {
            // The first tab's fragment asks for the permission with this activity.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, mFragments[0])
        }
    }

    /**
     * activity触摸事件的方法
     *
     * @param ev MotionEvent 对象
     * @return activity 下的控件是否消费事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is checked, and moves and lifts pass straight through.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 拿到当前获取焦点的View
            val v = currentFocus
            if (v != null && isShouldHideInput(v, ev)) {
                v.clearFocus()
                // 隐藏输入法
                val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (mInputMethodManager.isActive) {
                    mInputMethodManager.hideSoftInputFromWindow(v.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        // The event is always passed on, so the tapped view still gets the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判定当前是否需要隐藏
     */
    private fun isShouldHideInput(v: View, ev: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // For example, a field at window position (100, 200) sized 300 by 50 spans x 100–400
            // and y 200–250. A tap at (150, 220) keeps the keyboard, and one at (150, 300) hides
            // it. Points on an edge count as outside.
            return if (ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom) {
                false
            } else {
                true
            }
        }
        // A focused view that is not an EditText never causes hiding.
        return false
    }
}
