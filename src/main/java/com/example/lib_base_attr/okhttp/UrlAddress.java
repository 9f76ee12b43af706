package com.example.lib_base_attr.okhttp;

import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.Utils;

/**
 * The platform server address and the login token, read from the app settings when created.
 */
public class UrlAddress {
    public String token = String.valueOf(SPUtils.get(BaseApplication.mContext, "token", ""));

    /**
     * The saved server address (ip_address), ending in "jeecg-boot/"; the build's default when none
     * is saved yet.
     */
    public String getBaseUri() {
        return Utils.getUtils().getBuildBaseUrl();
    }

    //实习批次
    public String Internship_Batch = getBaseUri() + "zhsx/sxBatch";

    //上传（图片或文件）
    public String Upload_IMG = getBaseUri() + "uploadController/upload";

    //院系、班级
    public String Dept_Class_Tree = getBaseUri() + "zhsx/common/deptClass/tree";
}
