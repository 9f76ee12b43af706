/*
 * Builds request URLs and the access token from values stored in shared preferences, falling back
 * to a fixed base address; every value is captured once, when the instance is created.
 */
package com.lorverel.moudle_insurance_pay.net;

import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;

public class InforUrlAddress  {
    /**
     * Because this is read only at construction, a token saved afterwards is not seen by an
     * existing instance.
     */
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));
    public String Upload_IMG = getBaseUri() + "uploadController/upload";
    public String Report_Stat = getBaseUri() + "zhsx/sxBatchStudent/items";


    public String getBaseUri(){
        String baseUrl = "http://203.0.113.1:3008/jeecg-boot/";
        // Use the stored server address when it differs from the default
        if (!baseUrl.equals(SPUtils.get(BaseApplication.mContext, "ip_address", baseUrl).toString())){
            baseUrl = SPUtils.get(BaseApplication.mContext, "ip_address", baseUrl).toString();
        }
        return baseUrl;
    }
}
