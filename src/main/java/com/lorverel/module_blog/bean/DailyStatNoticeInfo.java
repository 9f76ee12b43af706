/*
 * Wraps a status, a message and a result with two user lists: those who committed and those who
 * did not. Each entry has a user name, a creation time and class info as strings. Every member is
 * a getter, so nothing here changes the values once they are set.
 */
package com.lorverel.module_blog.bean;

import java.util.List;

/**
 * 日志提交统计：按时提交与未提交的人员
 */
public class DailyStatNoticeInfo {
    /**
     * status is kept as a String, so comparing it with a number needs a conversion first.
     */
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
        private List<CommitUserListBean> commitUserList;
        private List<UnCommitUserListBean> unCommitUserList;

        public List<CommitUserListBean> getCommitUserList() {
            return commitUserList;
        }

        public List<UnCommitUserListBean> getUnCommitUserList() {
            return unCommitUserList;
        }

        /**
         * CommitUserListBean and UnCommitUserListBean hold the same three fields but are distinct
         * types. Code that treats both lists alike needs separate handling or a conversion between
         * them.
         */
        public static class CommitUserListBean {
            private String userName;
            private String createTime;
            private String class_info;

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getClass_info() {
                return class_info;
            }
        }

        public static class UnCommitUserListBean {
            private String userName;
            private String createTime;
            private String class_info;

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getClass_info() {
                return class_info;
            }
        }
    }
}
