/*
 * Hosts a questionnaire screen whose content is a NetworkEvaluationFragment declared in the layout
 * at score_approval_fragment. initView sets up the status bar and toolbar first, then looks up the
 * fragment, gives it an empty type string and shows it. The toolbar's right button opens the
 * history screen by router path. Activity results are forwarded to the same fragment, which is
 * looked up again on each call rather than cached.
 */
package com.lorverel.lib_base_network_evaluation_java.activity

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.databinding.EvaluationActivityNetworkBinding
import com.lorverel.lib_base_network_evaluation_java.fragment.NetworkEvaluationFragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.StatusBarUtil
import java.util.Objects

class NetworkEvaluationActivity : BaseActivity<EvaluationActivityNetworkBinding>() {
    private lateinit var mManager: FragmentManager
    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), v.auditInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initFragment()
    }

    private fun getNetworkEvaluationFragment(): NetworkEvaluationFragment {
        // Throws a NullPointerException with this message if the container holds no fragment, and
        // a ClassCastException if it holds another type.
        return Objects.requireNonNull(mManager.findFragmentById(R.id.score_approval_fragment),
            "null cannot be cast to non-null type com.lorverel.lib_base_network_evaluation_java.fragment.NetworkEvaluationFragment") as NetworkEvaluationFragment
    }

    private fun initFragment() {
        mManager = supportFragmentManager
        // Passes an empty type before the fragment is shown, where the history screen passes "2".
        getNetworkEvaluationFragment().getType("")
        mManager.beginTransaction().show(getNetworkEvaluationFragment()).commit()
    }

    private fun initToolbar() {
        val toolbarInclude = v.auditInclude
        toolbarInclude.toolbar.setNavigationOnClickListener { finish() }
        toolbarInclude.toolbarTitle.text = "问卷调查"
        toolbarInclude.toolbarRightTv.text = "历史记录"
        // The route string must match the path under which the history activity is registered with
        // the router.
        toolbarInclude.toolbarRightTv.setOnClickListener { ARouter.getInstance().build("/lib_base_network_evaluation_java/activity/NetworkEvaluationHistoryActivity").navigation() }

    }

    /**
     * Relies on initFragment having already run, because mManager is lateinit and reading it
     * earlier throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getNetworkEvaluationFragment().onActivityResult(requestCode, resultCode, data)

    }
}
