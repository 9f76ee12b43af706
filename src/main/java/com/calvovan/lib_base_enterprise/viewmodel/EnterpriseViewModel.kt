/*
 * Sends enterprise requests through one EnterpriseRepository and hands each BaseResponse to the UI
 * through its own MutableLiveData field, which keeps the latest response for observers. Single
 * requests go through the base class launch helper: the first block calls the repository, and the
 * second block stores the result in the matching field. Submissions that carry images run their
 * own coroutine in viewModelScope instead. They post REFRESH to statusLiveData, upload the images,
 * stop on any status other than "200", copy the returned paths into the bean, and only then send
 * the bean and store the reply. The order matters because the bean's sign and attachment fields
 * are filled from the upload results.
 */
package com.calvovan.lib_base_enterprise.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseApprove
import com.calvovan.lib_base_enterprise.bean.EnterpriseDetailsBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseForm
import com.calvovan.lib_base_enterprise.bean.EnterpriseInspectListBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseSafetyListBean
import com.calvovan.lib_base_enterprise.bean.EnterpriseSign
import com.calvovan.lib_base_enterprise.bean.InspectAddBean
import com.calvovan.lib_base_enterprise.bean.InspectHistoryBean
import com.calvovan.lib_base_enterprise.bean.InspectHistoryResult
import com.calvovan.lib_base_enterprise.bean.Safety
import com.calvovan.lib_base_enterprise.bean.SafetyBean
import com.calvovan.lib_base_enterprise.bean.SafetyHistoryResult
import com.calvovan.lib_base_enterprise.bean.SafetyResult
import com.calvovan.lib_base_enterprise.net.EnterpriseRepository
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EnterpriseViewModel : BaseViewModel() {

    /**
     * One repository instance is created per view model and shared by every request method below,
     * so all calls made from this screen use the same repository object.
     */
    private val repository = EnterpriseRepository()

    /**
     * Each of these fields is a var, so observers must register on the current object; assigning a
     * new MutableLiveData would leave existing observers attached to the old one and they would
     * stop receiving responses.
     */
    var mInspectListData = MutableLiveData<BaseResponse<EnterpriseInspectListBean>>()

    var mSafetyListData = MutableLiveData<BaseResponse<EnterpriseSafetyListBean>>()

    var mEnterpriseDetailsData = MutableLiveData<BaseResponse<EnterpriseDetailsBean>>()

    var mInspectAddData = MutableLiveData<BaseResponse<Any>>()

    var mInspectHistoryListData = MutableLiveData<BaseResponse<InspectHistoryResult>>()

    var mInspectHistoryDetailsData = MutableLiveData<BaseResponse<InspectHistoryBean>>()

    var mSafetyHistoryDetailsData = MutableLiveData<BaseResponse<SafetyHistoryResult>>()

    var mSafetyAddData = MutableLiveData<BaseResponse<Any>>()

    var mStaffSignData = MutableLiveData<BaseResponse<Any>>()

    var mEnterpriseApproveData = MutableLiveData<BaseResponse<Any>>()

    var mSafetyHistoryListData = MutableLiveData<BaseResponse<SafetyResult>>()

    var mSignData = MutableLiveData<BaseResponse<List<String>>>()

    var entType = MutableLiveData<BaseResponse<List<EnterpriseForm>>>()

    /**
     * The uploaded paths reach the UI through mSignData. The multi-step submit methods below call
     * the same repository upload directly and never write to mSignData.
     */
    fun getUploadImages(type:RequestBody,parts:List<MultipartBody.Part>){
        // Detail and submit calls pass true as the first argument to launch, while the paged list
        // calls in this class pass false.
        launch(true, {
            repository.getUploadImages(type,parts)
        },{
            mSignData.value = it
        })
    }


    fun getEnterpriseSafetyHistoryDetails(id:String){
        launch(true, {
            repository.getEnterpriseSafetyHistoryDetails(id)
        },{
           mSafetyHistoryDetailsData.value = it

        })
    }

    /**
     * The whole SafetyBean is passed through unchanged, so any paging or filter values it holds
     * decide which page of history is returned.
     */
    fun getEnterpriseSafetyHistoryList(safetyBean: SafetyBean){
        launch(false, {
            repository.getEnterpriseSafetyHistoryList(safetyBean)
        },{
            mSafetyHistoryListData.value = it
        })
    }


    fun getEnterpriseInspectHistoryDetails(id:String,mAuditId:String){
        launch(true, {
            repository.getEnterpriseInspectHistoryDetails(id,mAuditId)
        },{
            mInspectHistoryDetailsData.value = it
        })
    }


    /**
     * pageNo is forwarded as given, and each response replaces the previous value, so appending
     * pages is left to the observer.
     */
    fun getEnterpriseInspectHistoryList(entId:String,pageNo:Int){
        launch(false, {
            repository.getEnterpriseInspectHistoryList(entId,pageNo)
        },{
            mInspectHistoryListData.value = it
        })
    }


    /**
     * The EnterpriseForm list is delivered to entType, not to mEnterpriseApproveData.
     */
    fun getEnterpriseType(dict:String){
        launch(true, {
            repository.getEnterpriseForm(dict)
        },{
            entType.value = it
        })
    }

    fun getEnterpriseInspectList(enterprise: Enterprise){
        launch(false, {
            repository.getEnterpriseInspectList(enterprise)
        },{
            mInspectListData.value = it
        })
    }

    fun getEnterpriseSafetyList(enterprise: Enterprise){
        launch(false, {
            repository.getEnterpriseSafetyList(enterprise)
        },{
            mSafetyListData.value = it
        })
    }


    fun getEnterpriseDetails(id:String){
        launch(true, {
            repository.getEnterpriseDetails(id)
        },{
            mEnterpriseDetailsData.value = it
        })
    }


    /**
     * This overload sends the bean as it is, without uploading anything, so mEntSign and
     * mAttachments must already be set by the caller.
     */
    fun getEnterpriseInspectAdd(inspectAddBean: InspectAddBean){
        launch(true, {
            repository.getEnterpriseInspectAdd(inspectAddBean)
        },{
            mInspectAddData.value = it
        })
    }


    /**
     * Signature images are uploaded first and attachments second, one after the other. Both
     * uploads must return status "200" before the inspection record is sent with the collected
     * paths.
     */
    fun getEnterpriseInspectAdd(type: RequestBody, image: MutableList<MultipartBody.Part>,attachmentType: RequestBody, attachmentParts: MutableList<MultipartBody.Part>,inspectAddBean: InspectAddBean){
        viewModelScope.launch {
            runCatching {
                // postValue queues the state for the main thread, so observers see REFRESH after
                // the current main-thread work ends rather than at once.
                statusLiveData.postValue(State(CoroutineState.REFRESH))

                val signUpload = repository.getUploadImages(type,image)
                // Status is compared as a string. "401" maps to TOKEN_ERROR, and every other value
                // that is not "200" maps to ERROR with the server's message.
                when (signUpload.status) {
                    "200" -> {
                    }
                    "401" -> {
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,signUpload.message))
                        // This return leaves the whole coroutine, so onSuccess does not run and
                        // no FINISH is posted after this
                        // TOKEN_ERROR.
                        return@launch

                    }
                    else -> {
                        statusLiveData.postValue(State(CoroutineState.ERROR,signUpload.message))
                        return@launch
                    }
                }


                // This runs only after the signature upload succeeded. If it fails, the signature
                // files stay uploaded but no inspection record is sent.
                val attachmentUpload = repository.getUploadImages(attachmentType,attachmentParts)
                when (attachmentUpload.status) {
                    "200" -> {
                    }
                    "401" -> {
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,attachmentUpload.message))
                        return@launch

                    }
                    else -> {
                        statusLiveData.postValue(State(CoroutineState.ERROR,attachmentUpload.message))
                        return@launch
                    }
                }

                // Only the first returned path is used as the signature. With a null or empty
                // result, mEntSign keeps whatever value the caller put in the bean.
                if (!signUpload.result.isNullOrEmpty() ){
                    inspectAddBean.mEntSign = signUpload.result[0]
                }

                // The attachment paths are joined into one comma-separated string. For example,
                // ["a.jpg","b.jpg"] builds "a.jpg,b.jpg," and the trailing comma is removed below,
                // giving "a.jpg,b.jpg".
                val pathsBuilder = StringBuilder()

                if (!attachmentUpload.result.isNullOrEmpty()) {
                    for (s in attachmentUpload.result){
                        pathsBuilder.append(s).append(",")
                    }
                }

                var attachments = pathsBuilder.toString()
                // With no attachment paths the builder stays empty, the substring step is skipped,
                // and mAttachments is set to an empty string.
                if (attachments.isNotEmpty()){
                    attachments = attachments.substring(0,attachments.length - 1)

                }
                inspectAddBean.mAttachments = attachments



                // Assigning value directly is allowed here because viewModelScope runs on the main
                // dispatcher. The response is stored whatever its status, so the observer must
                // check it.
                mInspectAddData.value = repository.getEnterpriseInspectAdd(inspectAddBean)

                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                // Any exception thrown inside the block lands here, whether from either upload or
                // from the final submit. ErrorUtil then turns it into a state on statusLiveData.
                ErrorUtil.getError(it, statusLiveData)
            }

        }
    }


    /**
     * Follows the same upload, check, fill and submit sequence as the inspection overload, but
     * fills a Safety object and publishes to mSafetyAddData.
     */
    fun getEnterpriseSafetyAdd(
        type: RequestBody, image: MutableList<MultipartBody.Part>,attachmentType: RequestBody, attachmentParts: MutableList<MultipartBody.Part>,safety: Safety
    ){
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))

                val signUpload = repository.getUploadImages(type,image)
                when (signUpload.status) {
                    "200" -> {
                    }
                    "401" -> {
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,signUpload.message))
                        // This early return leaves the coroutine, so onSuccess does not post FINISH.
                        return@launch

                    }
                    else -> {
                        statusLiveData.postValue(State(CoroutineState.ERROR,signUpload.message))
                        return@launch
                    }
                }


                val attachmentUpload = repository.getUploadImages(attachmentType,attachmentParts)
                when (attachmentUpload.status) {
                    "200" -> {
                    }
                    "401" -> {
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,attachmentUpload.message))
                        return@launch

                    }
                    else -> {
                        statusLiveData.postValue(State(CoroutineState.ERROR,attachmentUpload.message))
                        return@launch
                    }
                }

                // The first signature path goes into mEnterpriseSign, and later paths are ignored.
                // If the result is empty, the existing value is left unchanged.
                if (!signUpload.result.isNullOrEmpty() ){
                    safety.mEnterpriseSign = signUpload.result[0]
                }

                val pathsBuilder = StringBuilder()

                // Joined the same way as for inspections: ["x","y","z"] becomes "x,y,z,", then
                // "x,y,z".
                if (!attachmentUpload.result.isNullOrEmpty()) {
                    for (s in attachmentUpload.result){
                        pathsBuilder.append(s).append(",")
                    }
                }

                var attachments = pathsBuilder.toString()
                if (attachments.isNotEmpty()){
                    attachments = attachments.substring(0,attachments.length - 1)

                }
                safety.mAttachments = attachments

                // The safety record is sent only after both uploads passed the status checks and
                // both fields above were filled.
                mSafetyAddData.value = repository.getEnterpriseSafetyAdd(safety)

                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }

        }
    }


    /**
     * Uses a single upload with no attachments. The first returned path becomes signFile, and the
     * sign request's reply goes to mStaffSignData.
     */
    fun getEnterpriseSign(type: RequestBody,image: MutableList<MultipartBody.Part>,enterpriseSign: EnterpriseSign){
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))

                val upload = repository.getUploadImages(type,image)

                when (upload.status) {
                    "200" -> {
                    }
                    "401" -> {
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,upload.message))
                        return@launch

                    }
                    else -> {
                        statusLiveData.postValue(State(CoroutineState.ERROR,upload.message))
                        return@launch
                    }
                }



                // If the upload returns no paths, signFile keeps the caller's value and the sign
                // request is still sent.
                if (!upload.result.isNullOrEmpty()){
                    enterpriseSign.signFile = upload.result[0]

                }

                mStaffSignData.value = repository.getEnterpriseSign(enterpriseSign)

                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }

        }
    }


    /**
     * Same single-upload flow as getEnterpriseSign, but the uploaded path fills
     * EnterpriseApprove.signFile and the reply goes to mEnterpriseApproveData.
     */
    fun getEnterpriseApprove(type: RequestBody, image: MutableList<MultipartBody.Part>,enterpriseApprove: EnterpriseApprove){
        viewModelScope.launch {
            runCatching {
                statusLiveData.postValue(State(CoroutineState.REFRESH))
                val upload = repository.getUploadImages(type,image)

                // A "401" posts TOKEN_ERROR and an unexpected status posts ERROR. Either way the
                // method returns before the approval is sent, so mEnterpriseApproveData is not
                // updated.
                when (upload.status) {
                    "200" -> {
                    }
                    "401" -> {
                        statusLiveData.postValue(State(CoroutineState.TOKEN_ERROR,upload.message))
                        return@launch

                    }
                    else -> {
                        statusLiveData.postValue(State(CoroutineState.ERROR,upload.message))
                        return@launch
                    }
                }


                if (!upload.result.isNullOrEmpty()){
                    enterpriseApprove.signFile = upload.result[0]

                }

                mEnterpriseApproveData.value = repository.getEnterpriseApprove(enterpriseApprove)

                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onSuccess {
                statusLiveData.postValue(State(CoroutineState.FINISH))
            }.onFailure {
                ErrorUtil.getError(it, statusLiveData)
            }

        }
    }
}
