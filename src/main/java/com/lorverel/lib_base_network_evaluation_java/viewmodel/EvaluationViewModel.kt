/*
 * Sends four kinds of evaluation request through one EvaluationRepository and publishes each
 * result to its own LiveData. Each public method runs its repository call inside BaseViewModel's
 * launch, and the success callback stores the returned BaseResponse in the matching field for
 * observers. Because title lists, content lists and the two add results each have a separate
 * field, one call never overwrites another's result.
 */
package com.lorverel.lib_base_network_evaluation_java.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContent
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationContentBean
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitle
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleAdd
import com.lorverel.lib_base_network_evaluation_java.bean.EvaluationTitleBean
import com.lorverel.lib_base_network_evaluation_java.net.EvaluationRepository
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse

class EvaluationViewModel : BaseViewModel() {
    /**
     * A single repository instance serves all four calls for the life of this ViewModel.
     */
    private val repository = EvaluationRepository()
    /**
     * These are public vars, so assigning a new MutableLiveData drops any observers attached to
     * the old one, and later results would go unseen by them.
     */
    var mEvaluationTitleData: MutableLiveData<BaseResponse<List<EvaluationTitleBean>>> = MutableLiveData()
    var mEvaluationContentData: MutableLiveData<BaseResponse<List<EvaluationContentBean>>> = MutableLiveData()
    var mContentAddData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    var mTitleAddData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun getEvaluationContentAdd(evaluationContentAdd: EvaluationContentAdd) {
        launch(block = {
            repository.getEvaluationContentAdd(
                evaluationContentAdd
            )
        }, success = {
            mContentAddData.value = it
        })
    }

    fun getEvaluationTitleAdd(evaluationTitleAdd: EvaluationTitleAdd) {
        launch(block = {
            repository.getEvaluationTitleAdd(
                evaluationTitleAdd
            )
        }, success = {
            mTitleAddData.value = it
        })
    }

    fun getEvaluationContent(evaluationContent: EvaluationContent) {
        launch(block = {
            repository.getEvaluationContent(
                evaluationContent
            )
        }, success = {
            mEvaluationContentData.value = it
        })
    }

    fun getEvaluationTitle(evaluationTitle: EvaluationTitle) {
        // Unlike the other three calls, this one passes false as launch's first argument instead
        // of using its default.
        launch(false,block = {
            repository.getEvaluationTitle(
                evaluationTitle
            )
        }, success = {
            mEvaluationTitleData.value = it
        })
    }
}
