package com.lorverel.lib_base_workbench.net

import com.wellebex.lib_base_tools.BaseResponse
import com.wellebex.lib_base_tools.bean.MenuClickRecord
import com.wellebex.lib_base_tools.bean.WorkbenchNet
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The workbench's calls. The user is the one the token belongs to.
 */
interface ApiWorkbenchService {
    //工作台菜单 (type: 菜单所在位置, 如 home)
    @Headers("url_name:change")
    @POST("sys/permission/getAppMenu")
    suspend fun getWorkbench(@Body workbenchNet: WorkbenchNet): BaseResponse<List<WorkbenchNetBean>>

    //常用菜单
    @Headers("url_name:change")
    @GET("sys/permission/getCommonMenu")
    suspend fun getCommonlyMenuInfo(): BaseResponse<List<WorkbenchNetBean>>

    //菜单点击记录
    @Headers("url_name:change")
    @POST("sys/permission/menuClickRecord")
    suspend fun getClickRecord(@Body record: MenuClickRecord): BaseResponse<Any>

    //PC端地址
    @Headers("url_name:change")
    @GET("sys/getPcUrl")
    suspend fun getPcUrl(): BaseResponse<String>
}
