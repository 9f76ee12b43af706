/*
 * Wraps a status, a message and one result object. The result holds the entry's text and creation
 * time, a comment list, and lists of users who have and have not read it. Only a comment's content
 * has a setter. Comments can also be built locally from a reviewer name, a sign file and content.
 */
package com.lorverel.module_blog.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 日志详情：内容、评阅记录与已读未读人员
 */
public class DailyDetailInfo {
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
        private String extData;
        private String content;
        private String createTime;
        private List<CommentListBean> commentList;
        private List<ReadUserListBean> readUserList;
        private List<UnReadUserListBean> unReadUserList;

        public String getExtData() {
            return extData;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public List<ReadUserListBean> getReadUserList() {
            return readUserList;
        }

        public List<UnReadUserListBean> getUnReadUserList() {
            return unReadUserList;
        }

        public static class CommentListBean {
            private String reviewerName;
            private String reviewerType;
            private String signFile;
            private String content;
            private String createTime;

            /**
             * This constructor leaves reviewerType and createTime null. Code that shows a locally
             * built comment must allow those two to be null.
             */
            public CommentListBean(String reviewerName, String signFile, String content) {
                this.reviewerName = reviewerName;
                this.signFile = signFile;
                this.content = content;
            }

            public String getReviewerName() {
                return reviewerName;
            }

            public String getReviewerType() {
                return reviewerType;
            }

            public String getSignFile() {
                return signFile;
            }

            public String getContent() {
                return content;
            }

            /**
             * content is the only field in this response that can change after construction, so
             * edits to a comment's text happen in place on the same object.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        /**
         * The read and unread user classes have the same two fields but are separate types, so one
         * list cannot be passed where the other is expected. Both are Serializable, unlike
         * ResultBean and CommentListBean.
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
