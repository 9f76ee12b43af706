/*
 * Repository that builds the graduation API once and forwards each call with a stored access
 * token. Each method runs its request on Dispatchers.IO and returns the BaseResponse unchanged, so
 * callers handle errors and thrown exceptions.
 */
package com.example.lib_base_graduation_tracking.net

import com.example.lib_base_graduation_tracking.bean.GraduationAddBean
import com.example.lib_base_graduation_tracking.bean.GraduationBean
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GraduationRepository {
    private val api = RetrofitManager.create(ApiGraduationService::class.java)
    /**
     * Read once when the repository is built, so a token saved later is not seen by this instance;
     * the cast throws if the stored value is not a String.
     */
    private val token = SPUtils.get(BaseApplication.mContext, "token", "") as String

    suspend fun getGraduation(batchId: String) = withContext(Dispatchers.IO) {
        api.getGraduation(token, batchId)
    }

    suspend fun getAllocationBatch() = withContext(Dispatchers.IO) {
        api.getAllocationBatch(token)
    }

    suspend fun getGraduateList(graduationBean: GraduationBean) = withContext(Dispatchers.IO) {
        api.getGraduateList(token, graduationBean)
    }

    suspend fun getGraduateAdd(graduationAddBean: GraduationAddBean) = withContext(Dispatchers.IO) {
        api.getGraduateAdd(token, graduationAddBean)
    }

    /**
     * The files list goes to Retrofit as is, so each part must already carry its form name.
     */
    suspend fun getUploadImages(type: RequestBody, files: MutableList<MultipartBody.Part>) = withContext(Dispatchers.IO) {
        api.getUploadImages(token, type, files)
    }
}
