/*
 * Wraps the enterprise inspection, safety, signing, approval and upload endpoints as suspend calls
 * for callers such as view models. Each method switches to Dispatchers.IO and calls the matching
 * ApiEnterpriseService method, passing the saved token first and the caller's arguments after it
 * unchanged. Results come back exactly as the service returns them, so the return types are
 * inferred from that interface. No method keeps any state besides the shared api client and token.
 */
package com.calvovan.lib_base_enterprise.net

import android.util.Log
import com.wellebex.lib_base_net.retrofit.RetrofitManager
import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils
import com.calvovan.lib_base_enterprise.bean.Enterprise
import com.calvovan.lib_base_enterprise.bean.EnterpriseApprove
import com.calvovan.lib_base_enterprise.bean.EnterpriseSign
import com.calvovan.lib_base_enterprise.bean.InspectAddBean
import com.calvovan.lib_base_enterprise.bean.Safety
import com.calvovan.lib_base_enterprise.bean.SafetyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EnterpriseRepository {
    /**
     * One service proxy is created per repository instance and reused by every request below.
     */
    private val api = RetrofitManager.create(ApiEnterpriseService::class.java)
    /**
     * Read once when the repository is built and never reloaded, so a token saved later is only
     * used by a new instance. An empty string is used when none is stored, and the cast throws if
     * a non-String value is stored under this key.
     */
    private val token =
        SPUtils[BaseApplication.mContext, "token", ""] as String

    suspend fun getEnterpriseInspectList(enterprise: Enterprise) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseInspectList(token, enterprise)
        }

    suspend fun getEnterpriseSafetyList(enterprise: Enterprise) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseSafetyList(token, enterprise)
        }

    suspend fun getEnterpriseDetails(id:String) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseDetails(token,id)
        }

    suspend fun getEnterpriseInspectAdd(inspectAddBean: InspectAddBean) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseInspectAdd(token,inspectAddBean)
        }

    /**
     * The caller builds the type body and the multipart parts, and they are sent as given.
     */
    suspend fun getUploadImages(type: RequestBody, parts: List<MultipartBody.Part>) =
        withContext(Dispatchers.IO) {
            api.getUploadImages(token, type, parts)
        }

    /**
     * pageNo is forwarded unchanged, so the caller tracks which page comes next.
     */
    suspend fun getEnterpriseInspectHistoryList(entId:String,pageNo:Int) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseInspectHistoryList(token,entId,pageNo)
        }

    suspend fun getEnterpriseInspectHistoryDetails(id: String, mAuditId: String) =
        withContext(Dispatchers.IO) {
            // Writes both ids to the info log before the request is made.
            Log.i("hhhh", "dddddddddddd  ${id}" + "vvvvvvvvvv  ${mAuditId}")
            api.getEnterpriseInspectHistoryDetails(token,id,mAuditId)
        }

    suspend fun getEnterpriseSign(enterpriseSign: EnterpriseSign) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseSign(token,enterpriseSign)
        }

    suspend fun getEnterpriseSafetyAdd(safety: Safety) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseSafetyAdd(token,safety)
        }

    suspend fun getEnterpriseSafetyHistoryList(safetyBean: SafetyBean) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseSafetyHistoryList(token,safetyBean)
        }

    suspend fun getEnterpriseSafetyHistoryDetails(id: String)=
        withContext(Dispatchers.IO) {
            api.getEnterpriseSafetyHistoryDetails(token,id)
        }

    suspend fun getEnterpriseApprove(enterpriseApprove: EnterpriseApprove) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseApprove(token,enterpriseApprove)
        }

    suspend fun getEnterpriseForm(dict: String) =
        withContext(Dispatchers.IO) {
            api.getEnterpriseForm(token,dict)
        }

}
