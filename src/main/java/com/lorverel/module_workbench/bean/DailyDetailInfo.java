/*
 * Response bean for who has and has not read an item: ResultBean carries a readUserList and an
 * unReadUserList, each entry holding a userNo and a realName. DailyCheckFragment takes these lists
 * as Bundle arguments.
 */
package com.lorverel.module_workbench.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已读、未读人员
 */
public class DailyDetailInfo {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Either list can be null when it was never set; DailyCheckFragment checks for that before
         * iterating.
         */
        private List<ReadUserListBean> readUserList;
        private List<UnReadUserListBean> unReadUserList;

        public List<ReadUserListBean> getReadUserList() {
            return readUserList;
        }

        public List<UnReadUserListBean> getUnReadUserList() {
            return unReadUserList;
        }

        /**
         * Serializable so the list can travel in a Bundle through putSerializable. Read and unread
         * entries are separate types that hold the same two fields.
         */
        public static class ReadUserListBean implements Serializable {
            private String userNo;
            private String realName;

            public String getUserNo() {
                return userNo;
            }

            public String getRealName() {
                return realName;
            }
        }

        public static class UnReadUserListBean implements Serializable {
            private String userNo;
            private String realName;

            public String getUserNo() {
                return userNo;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}
