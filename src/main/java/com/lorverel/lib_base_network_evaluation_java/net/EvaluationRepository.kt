/*
 * Wraps the questionnaire service so callers need not pass a token: each method forwards its
 * request object together with a token read via SPUtils under the key "token". It runs the call on
 * the IO dispatcher and returns the BaseResponse unchanged. withContext rethrows failures, so
 * network errors and Retrofit's HttpException for non-2xx replies reach the caller instead of
 * being wrapped.
 */
package com.lorverel.lib_base_network_evaluation_java.net

import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContent
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentBean
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitle
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state, since both fields are vals set at construction. The four methods are
 * therefore independent and may be called in any order, or concurrently from separate coroutines.
 */
class EvaluationRepository {

    /**
     * Built once when the repository is constructed and shared by all four methods.
     */
    private val mEvaluationApi: ApiEvaluationService
            = RetrofitManager.create(ApiEvaluationService::class.java)

    /**
     * Read and cast only once, at construction, so a later login or logout does not change what
     * this instance sends. A stored value that is not a String makes the cast throw
     * ClassCastException while constructing the repository.
     */
    private val token: String = SPUtils.get(BaseApplication.mContext, "token", "") as String

    /**
     * 问卷调查列表
     */
    suspend fun getEvaluationTitle(evaluationTitle: EvaluationTitle): BaseResponse<List<EvaluationTitleBean>>
            = withContext(Dispatchers.IO) { mEvaluationApi.getEvaluationTitle(token, evaluationTitle) }


    /**
     * 问卷调查内容
     */
    suspend fun getEvaluationContent(evaluationContent: EvaluationContent): BaseResponse<List<EvaluationContentBean>>
            = withContext(Dispatchers.IO) { mEvaluationApi.getEvaluationContent(token, evaluationContent) }

    /**
     * 问卷调查提交内容
     */
    suspend fun getEvaluationContentAdd(evaluationContentAdd: EvaluationContentAdd): BaseResponse<Any>
            = withContext(Dispatchers.IO) { mEvaluationApi.getEvaluationContentAdd(token, evaluationContentAdd) }

    /**
     * 问卷调查提交标题
     */
    suspend fun getEvaluationTitleAdd(evaluationTitleAdd: EvaluationTitleAdd): BaseResponse<Any>
            = withContext(Dispatchers.IO) { mEvaluationApi.getEvaluationTitleAdd(token, evaluationTitleAdd) }

}
