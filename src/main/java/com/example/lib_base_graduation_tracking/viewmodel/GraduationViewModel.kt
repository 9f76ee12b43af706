/*
 * Exposes the graduation-tracking requests to the UI. Each public method runs one
 * GraduationRepository call and stores the response in its own MutableLiveData field for
 * observers. The simple methods go through the base class launch helper with a request block and a
 * success callback, and the two list queries pass isShowFullLoading = false. getGraduateAddAll
 * chains two requests in viewModelScope: it uploads the images, attaches the returned paths to the
 * caller's Ryz entries, then submits the add request, reporting start, finish and failure through
 * statusLiveData.
 */
package com.example.lib_base_graduation_tracking.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.lib_base_graduation_tracking.bean.BatchBean
import com.example.lib_base_graduation_tracking.bean.GraduationAddBean
import com.example.lib_base_graduation_tracking.bean.GraduationBean
import com.example.lib_base_graduation_tracking.bean.GraduationListBean
import com.example.lib_base_graduation_tracking.bean.GraduationStudent
import com.example.lib_base_graduation_tracking.bean.ImageBean
import com.example.lib_base_graduation_tracking.bean.Ryz
import com.example.lib_base_graduation_tracking.net.GraduationRepository
import com.wellebex.lib_base_mvvm.CoroutineState
import com.wellebex.lib_base_mvvm.State
import com.wellebex.lib_base_mvvm.error.ErrorUtil
import com.wellebex.lib_base_mvvm.model.BaseViewModel
import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.LogUtil
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GraduationViewModel : BaseViewModel() {

    /**
     * One repository per ViewModel instance, and every request in this class goes through it.
     */
    private val repository: GraduationRepository = GraduationRepository()

    /**
     * Each of these fields holds the last response of one request. They are var, so assigning a
     * new MutableLiveData leaves existing observers attached to the old instance.
     */
    var mGraduationStudentData = MutableLiveData<BaseResponse<List<GraduationStudent>>>()

    var mBatchData = MutableLiveData<BaseResponse<List<BatchBean>>>()

    var mGraduationListData = MutableLiveData<BaseResponse<List<GraduationListBean>>>()

    var mGraduationAddData = MutableLiveData<BaseResponse<Any>>()

    var mImageData = MutableLiveData<BaseResponse<List<String>>>()
    /**
     * 获取毕业学生名单
     */
    fun getGraduation(batchId: String) {
        // Only a success callback is supplied here, so this method adds no failure handling of its
        // own beyond what launch does.
        launch(isShowFullLoading = false, block = {
            repository.getGraduation(batchId)
        }, success = {
            mGraduationStudentData.value = it
        }
        )
    }
    /**
     * 获取学生名单分配批次
     */
    fun getAllocationBatch() {
        launch(block = {
            repository.getAllocationBatch()
        }, success = {
            mBatchData.value = it
        }
        )
    }
    /**
     * 查询毕业学生名单
     */
    fun getGraduateList(graduationBean: GraduationBean){
        launch(isShowFullLoading = false, block = {
            repository.getGraduateList(graduationBean)
        }, success = {
            mGraduationListData.value = it
        }
        )
    }
    /**
     * 新增毕业生跟踪
     */
    fun getGraduateAdd(graduationAddBean: GraduationAddBean){
        launch(block = {
            repository.getGraduateAdd(graduationAddBean)
        }, success = {
            mGraduationAddData.value = it
        }
        )
    }
    /**
     * 上传图片
     */
    fun getUploadImages(type: RequestBody, files: MutableList<MultipartBody.Part>){
        // Publishes the upload response unchanged. getGraduateAddAll makes the same repository
        // call but consumes the result itself and never writes mImageData.
        launch(block = {
            repository.getUploadImages(type,files)
        }, success = {
            mImageData.value = it
        }
        )
    }

    /**
     * 新增毕业生跟踪（含图片）
     */
    fun getGraduateAddAll(
        graduationAddBean: GraduationAddBean,
        mRyzs: MutableList<Ryz>,
        type: RequestBody,
        image: MutableList<MultipartBody.Part>,
        mMap: MutableMap<Int, String>
    ) {
        // Runs outside the launch helper so the upload and the add request share one coroutine and
        // one START/FINISH pair. The add request is sent only after the upload returns status
        // "200".
        viewModelScope.launch {
            try {
                // START is posted before the upload, so observers see loading begin even if the
                // upload throws straight into the catch block.
                statusLiveData.postValue(State(CoroutineState.START))
                val uploadData = repository.getUploadImages(type, image)
                // The status is compared as a string, so only the exact text "200" leads to the
                // add request.
                when (uploadData.status) {
                    "200" -> {
                        // Holds one ImageBean per Ryz, in mRyzs order, so index i here lines up
                        // with index i in mRyzs and in mMap.
                        val mImageBeans = arrayListOf<ImageBean>()
                        // mMap is keyed by the index in mRyzs, and each value is a comma-separated
                        // list of indices into uploadData.result. For example, mMap[1] = "0,2" appends
                        // result[0] and result[2] to mRyzs[1].mPath. An entry with no key or an
                        // empty string adds no paths, but its ImageBean is still added.
                        for (i in 0..mRyzs.size - 1) {
                            val mImage = mMap[i]
                            LogUtil.e("mImage$mImage")
                            if (!TextUtils.isEmpty(mImage)) {
                                // The split keeps whitespace, so a value such as "0, 2" yields "
                                // 2", whose toInt throws and ends the whole call in the catch
                                // block.
                                val images = mImage?.split(",")
                                if (!images.isNullOrEmpty()) {
                                    for (j in images) {
                                        // A non-numeric index or one past the end of uploadData.result
                                        // throws here, and the catch block below handles it, so no
                                        // add request is sent.
                                        mRyzs[i].mPath.add(
                                            uploadData.result[j.toInt()]
                                        )
                                        LogUtil.e("mImage${uploadData.result[j.toInt()]}")
                                    }
                                }
                            }
                            // Paths are appended to the caller's own Ryz objects, so a second call
                            // with the same list appends them again. The substring drops the first
                            // and last characters of mPath's string form: a list printed as [a, b]
                            // is stored as "a, b", and an empty one as "".
                            mImageBeans.add(
                                ImageBean(
                                    mRyzs[i].mTitle,
                                    mRyzs[i].mPath.toString()
                                        .substring(1, (mRyzs[i].mPath.toString().length) - 1)
                                )
                            )
                        }
                        // Copies the caller's bean by position, replacing only the image list with
                        // mImageBeans. The argument order must follow the GraduationAddBean
                        // constructor.
                        val graduate = GraduationAddBean(
                            graduationAddBean.mId,
                            graduationAddBean.mRemark,
                            mImageBeans,
                            graduationAddBean.mStation,
                            graduationAddBean.mStuName,
                            graduationAddBean.mStuNum,
                            graduationAddBean.mWorkUnit,
                            graduationAddBean.mWorkTime,
                            graduationAddBean.mPay,
                            graduationAddBean.mNewPhone
                        )
                        // The add response is stored whatever its status. FINISH is posted only
                        // after it is assigned.
                        mGraduationAddData.value = repository.getGraduateAdd(graduate)
                        statusLiveData.postValue(State(CoroutineState.FINISH))
                    }
                    "401" -> {
                        // On 401 no add request is sent, and the upload message goes out with
                        // TOKEN_ERROR so observers can react to the token failure.
                        statusLiveData.postValue(
                            State(
                                CoroutineState.TOKEN_ERROR,
                                uploadData.message
                            )
                        )
                    }
                    else -> {
                        statusLiveData.postValue(
                            State(
                                CoroutineState.ERROR,
                                uploadData.message
                            )
                        )
                    }
                }
            } catch (t: Throwable) {
                // 处理异常
                ErrorUtil.getError(t, statusLiveData)
            }
        }
    }

}
