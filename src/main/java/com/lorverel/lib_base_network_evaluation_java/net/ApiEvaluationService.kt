/*
 * Declares the Retrofit contract for questionnaire surveys: list surveys, fetch one survey's
 * content, submit answers and submit the survey's summary info. Each method is a suspend POST that
 * sends its argument as the request body, with the caller's access token in the X-Access-Token
 * header. Each returns the server's BaseResponse envelope.
 */
package com.lorverel.lib_base_network_evaluation_java.net

import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContent
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentBean
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitle
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleBean
import com.wellebex.lib_base_tools.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every endpoint carries the fixed url_name:change header; nothing here reads it, so its effect
 * depends on the client this interface is created with. The two list calls return typed bean
 * lists. The two submit calls type their payload as Any, so that data reaches callers untyped.
 */
interface ApiEvaluationService {

    /**
     * 问卷调查列表
     */
    @Headers("url_name:change")
    @POST("zhsx/questionnairesurvey/list")
    suspend fun getEvaluationTitle(@Header("X-Access-Token") token: String, @Body evaluationTitle: EvaluationTitle)
            : BaseResponse<List<EvaluationTitleBean>>

    /**
     * 问卷调查内容
     */
    @Headers("url_name:change")
    @POST("zhsx/questionnairesurvey/queryById")
    suspend fun getEvaluationContent(@Header("X-Access-Token") token: String, @Body evaluationContent: EvaluationContent)
            : BaseResponse<List<EvaluationContentBean>>

    /**
     * 问卷调查提交内容
     */
    @Headers("url_name:change")
    @POST("zhsx/questionnairestuanswer/add")
    suspend fun getEvaluationContentAdd(@Header("X-Access-Token") token: String, @Body evaluationContentAdd: EvaluationContentAdd)
            : BaseResponse<Any>

    /**
     * 问卷调查提交标题
     */
    @Headers("url_name:change")
    @POST("zhsx/questionnairestuanswer/submitInfo")
    suspend fun getEvaluationTitleAdd(@Header("X-Access-Token") token: String, @Body evaluationTitleAdd: EvaluationTitleAdd)
            : BaseResponse<Any>

}
