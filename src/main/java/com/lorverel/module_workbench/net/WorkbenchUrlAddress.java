/*
 * Supplies the header token and the full endpoint URLs for the workbench screens, joining a base
 * address taken from saved preferences with each path.
 */
package com.lorverel.module_workbench.net;

import com.example.lib_base_attr.utils.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;

public class WorkbenchUrlAddress {
    /**
     * Read once, when the instance is built, so a token saved later only reaches a new instance.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    //优先使用保存的地址，否则使用默认地址
    public String getBaseUri(){
        // The URL fields below call this while the instance is being constructed, so a base
        // address saved afterwards only reaches instances created later.
        String baseUri = "https://203.0.113.10:3008/jeecg-boot/";
        Object ipBase = SPUtils.get(BaseApplication.mContext,"ip_address","https://203.0.113.10:3008/jeecg-boot/");
        if(!"https://203.0.113.10:3008/jeecg-boot/".equals(ipBase.toString())){
            baseUri = ipBase.toString();
        }
        return baseUri;
    }

    //工作台统计  GET
    public String Workbench_Num = getBaseUri() + "zhsx/teacher/workbench";

    //通知公告列表  GET
    public String Notice_List = getBaseUri() + "zhsx/sxNotice/list";
}
