/*
 * Response bean for a page of notices: status and message, plus ResultBean items with title,
 * departmentName, createBy, createTime, readStatus and content, all kept as strings.
 */
package com.lorverel.module_workbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通知公告列表
 */
public class InternshipNoticeListInfo {
    private String status;
    private String message;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable, so a single notice can be written whole into a Bundle or an Intent extra.
     */
    public static class ResultBean implements Serializable {
        private String title;
        private String departmentName;
        private String createBy;
        /**
         * A plain string; nothing here parses it into a date or checks its format.
         */
        private String createTime;
        /**
         * "0" 未读
         */
        private String readStatus;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getContent() {
            return content;
        }
    }
}
