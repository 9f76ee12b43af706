package com.wellebex.lib_base_tools.bean;

/**
 * The Android part of a menu entry (the android field of WorkbenchNetBean, a JSON text): the
 * application, and the names of the ConstantARouter fields of its Java and .NET routes.
 */
public class WorkbenchParamAndroidBean {
    private String applicationType;
    private String applicationName;
    private String shipARouterJava;
    private String shipARouterNet;
    private String fun_code;

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getShipARouterJava() {
        return shipARouterJava;
    }

    public String getShipARouterNet() {
        return shipARouterNet;
    }

    public String getFun_code() {
        return fun_code;
    }
}
