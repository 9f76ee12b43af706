/*
 * Read-only holders for the application-list reply, nested as the reply is. result holds one page
 * of records and a total. Each record holds the applicant, the identifiers an approval submission
 * sends back, its requested items (returnData) and its approval steps (approveProcess), which
 * ExamProcessAdapter lists.
 */
package com.finance.lib_common_exam_approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 补考/缓考申请列表
 */
public class ExamApprovalInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Serializable along with both nested types, because serializing a record also serializes
         * every object in its two lists.
         */
        public static class RecordsBean implements Serializable {
            private String guid;
            private String type;
            private String studentName;
            private String createBy;
            private String createTime;
            /**
             * guid, type, taskInstId and processId match parameters of UrlAddress.getExamApproval,
             * where type is defer or makeUp per the presenter's note.
             */
            private String taskInstId;
            private String processId;
            private List<ReturnDataBean> returnData;
            private List<ApproveProcessBean> approveProcess;

            public String getGuid() {
                return guid;
            }

            public String getType() {
                return type;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTaskInstId() {
                return taskInstId;
            }

            public String getProcessId() {
                return processId;
            }

            public List<ReturnDataBean> getReturnData() {
                return returnData;
            }

            public List<ApproveProcessBean> getApproveProcess() {
                return approveProcess;
            }

            /** 申请事项：名称与内容 */
            public static class ReturnDataBean implements Serializable {
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }

            /** 审批流程：意见、审批人、时间 */
            public static class ApproveProcessBean implements Serializable {
                private String opinion;
                private String userName;
                private String time;

                /**
                 * Unlike the other holders, a step can be built directly from its three values,
                 * not only read from a reply.
                 */
                public ApproveProcessBean(String opinion, String userName, String time) {
                    this.opinion = opinion;
                    this.userName = userName;
                    this.time = time;
                }

                public String getOpinion() {
                    return opinion;
                }

                public String getUserName() {
                    return userName;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
