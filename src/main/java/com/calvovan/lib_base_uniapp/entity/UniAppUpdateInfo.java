package com.calvovan.lib_base_uniapp.entity;

/**
 * The server's answer to a mini-program version check: the newer package, when there is one.
 */
public class UniAppUpdateInfo {
    private String status;
    private String message;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String appId;
        private String version;
        private String wgtUrl;

        public String getVersion() {
            return version;
        }

        public String getWgtUrl() {
            return wgtUrl;
        }
    }
}
