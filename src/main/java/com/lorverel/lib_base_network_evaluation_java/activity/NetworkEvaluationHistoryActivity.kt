/*
 * Shows the same layout and fragment as the questionnaire screen, but gives the fragment the type
 * "2" instead of an empty string. That argument is the only difference in how the fragment is set
 * up. Unlike the questionnaire screen, its toolbar has no right-hand button and it does not
 * forward activity results to the fragment.
 */
package com.lorverel.lib_base_network_evaluation_java.activity

import androidx.fragment.app.FragmentManager
import com.lorverel.lib_base_network_evaluation_java.R
import com.lorverel.lib_base_network_evaluation_java.databinding.EvaluationActivityNetworkBinding
import com.lorverel.lib_base_network_evaluation_java.fragment.NetworkEvaluationFragment
import com.wellebex.lib_base_mvvm.activity.BaseActivity
import com.wellebex.lib_base_tools.StatusBarUtil
import java.util.Objects

class NetworkEvaluationHistoryActivity : BaseActivity<EvaluationActivityNetworkBinding>() {

    private lateinit var mManager: FragmentManager
    override fun initView() {
        StatusBarUtil.setPaddingTop(getActivity(), v.auditInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        initFragment()
    }

    private fun initFragment() {
        mManager = supportFragmentManager
        // Throws if the layout's container is empty or holds another fragment type, just as the
        // questionnaire screen's lookup does.
        val networkEvaluationFragment = Objects.requireNonNull(mManager.findFragmentById(R.id.score_approval_fragment),
            "null cannot be cast to non-null type com.lorverel.lib_base_network_evaluation_java.fragment.NetworkEvaluationFragment") as NetworkEvaluationFragment
        networkEvaluationFragment.getType("2")
        mManager.beginTransaction().show(networkEvaluationFragment).commit()
    }

    private fun initToolbar() {
        val toolbarInclude = v.auditInclude
        toolbarInclude.toolbar.setNavigationOnClickListener { finish() }
        toolbarInclude.toolbarTitle.text = "历史记录"
    }
}
