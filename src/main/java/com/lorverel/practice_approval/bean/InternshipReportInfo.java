/*
 * Response bean for one internship plan report. ResultBean holds the batch and plan ids, xn and
 * xq, the batch name, the start and end dates and the audit status. It also holds a list of
 * PerfessionStatBean groups, each with its counts and its PlanClassesBean classes, a list of audit
 * records and an empty AclBean. Each class row carries its own ids, teachers, report status and
 * counts, plus a list of RejectRecordsBean entries. The nested beans are Serializable, so the
 * parsed result can be stored or passed whole.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An internship plan report: its majors with their classes, and the audit steps (zhsx/sxPlan/detail).
 */
public class InternshipReportInfo {
    /**
     * The outer wrapper is not Serializable; pass getResult() rather than this object.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Implements Serializable, and so do PerfessionStatBean, PlanClassesBean, RejectRecordsBean
     * and AclBean. Java serialization throws NotSerializableException on any reachable object that
     * does not.
     */
    public static class ResultBean implements Serializable {
        private String batchId;
        private String planId;
        private String deptId;
        /**
         * xn, xq and the two dates are kept as raw strings, so no date parsing or validation
         * happens here.
         */
        private String xn;
        private String xq;
        private String batchName;
        private String startDate;
        private String endDate;
        /**
         * auditStatus is text here, while InternshipApprovalInfo records use an int auditState.
         */
        private String auditStatus;
        /**
         * Either list may be null if never set; check it before iterating.
         */
        private List<PerfessionStatBean> perfessionStat;
        private List<AuditRecordsBean> auditRecords;
        private AclBean acl;

        public String getBatchId() {
            return batchId;
        }

        public String getPlanId() {
            return planId;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getXn() {
            return xn;
        }

        public String getXq() {
            return xq;
        }

        public String getBatchName() {
            return batchName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public List<PerfessionStatBean> getPerfessionStat() {
            return perfessionStat;
        }

        public List<AuditRecordsBean> getAuditRecords() {
            return auditRecords;
        }

        public AclBean getAcl() {
            return acl;
        }

        /**
         * Declares no fields, so all an AclBean can convey is whether getAcl returns null or an
         * instance.
         */
        public static class AclBean implements Serializable {
        }

        /**
         * One perfession group: its name, two counts and the classes under it.
         */
        public static class PerfessionStatBean implements Serializable {
            private String perfessionName;
            /**
             * totalSum and sxSum are primitive ints, so an unset value reads 0.
             */
            private int totalSum;
            private int sxSum;
            private List<PlanClassesBean> planClasses;

            public String getPerfessionName() {
                return perfessionName;
            }

            public int getTotalSum() {
                return totalSum;
            }

            public int getSxSum() {
                return sxSum;
            }

            public List<PlanClassesBean> getPlanClasses() {
                return planClasses;
            }

            /**
             * One class in the plan. It repeats the batch, plan, dept and perfession ids and names
             * held by its parents, so a single row can be passed and used on its own.
             */
            public static class PlanClassesBean implements Serializable {
                private String id;
                private String batchId;
                private String planId;
                private String deptId;
                private String perfessionId;
                private String perfessionName;
                private String deptName;
                private String classId;
                private String managerId;
                private String managerTeacher;
                private String className;
                private String remark;
                private String flowerTeacher;
                /**
                 * reportStatus and reportStatusText are both plain strings; nothing here keeps one
                 * in step with the other.
                 */
                private String reportStatus;
                private String reportStatusText;
                /**
                 * clsLen and clsEndDate are strings too, unlike classNum and sxNum below, which
                 * are ints that read 0 when unset.
                 */
                private String clsLen;
                private String clsEndDate;
                private int classNum;
                private int sxNum;
                private List<RejectRecordsBean> rejectRecords;

                public String getId() {
                    return id;
                }

                public String getBatchId() {
                    return batchId;
                }

                public String getPlanId() {
                    return planId;
                }

                public String getDeptId() {
                    return deptId;
                }

                public String getPerfessionId() {
                    return perfessionId;
                }

                public String getPerfessionName() {
                    return perfessionName;
                }

                public String getDeptName() {
                    return deptName;
                }

                public String getClassId() {
                    return classId;
                }

                public String getManagerId() {
                    return managerId;
                }

                public String getManagerTeacher() {
                    return managerTeacher;
                }

                public String getClassName() {
                    return className;
                }

                public String getRemark() {
                    return remark;
                }

                public String getFlowerTeacher() {
                    return flowerTeacher;
                }

                public String getReportStatus() {
                    return reportStatus;
                }

                public String getReportStatusText() {
                    return reportStatusText;
                }

                public String getClsLen() {
                    return clsLen;
                }

                public String getClsEndDate() {
                    return clsEndDate;
                }

                public int getClassNum() {
                    return classNum;
                }

                public int getSxNum() {
                    return sxNum;
                }

                /**
                 * Null until set; a class may carry null or an empty list, so handle both.
                 */
                public List<RejectRecordsBean> getRejectRecords() {
                    return rejectRecords;
                }

                /**
                 * Has the same simple name as
                 * com.lorverel.practice_approval.bean.InternShipMatterInfo. The fully qualified
                 * name in extends is needed because, inside PlanClassesBean, the simple name
                 * refers to this nested class itself and would form a cycle. It only forwards its
                 * five constructor arguments.
                 */
                public static class InternShipMatterInfo extends com.lorverel.practice_approval.bean.InternShipMatterInfo {

                    public InternShipMatterInfo(String matterParam, String matterTab, String matterName, String tabType, String edInputType) {
                        super(matterParam, matterTab, matterName, tabType, edInputType);
                    }
                }

                /**
                 * Unlike the other beans here, it declares a two-argument constructor, so Java
                 * gives it no no-argument constructor.
                 */
                public static class RejectRecordsBean implements Serializable {
                    private String auditUserName;
                    private String auditTime;
                    private String reason;
                    private String signFile;

                    /**
                     * Only the auditor name and time are set here; reason and signFile start null
                     * and are filled through their setters afterwards.
                     */
                    public RejectRecordsBean(String auditUserName, String auditTime) {
                        this.auditUserName = auditUserName;
                        this.auditTime = auditTime;
                    }

                    public String getAuditUserName() {
                        return auditUserName;
                    }

                    public String getAuditTime() {
                        return auditTime;
                    }

                    public String getReason() {
                        return reason;
                    }

                    /**
                     * Lets a reason be added after construction, for example new
                     * RejectRecordsBean(name, time) followed by setReason(text).
                     */
                    public void setReason(String reason) {
                        this.reason = reason;
                    }

                    public String getSignFile() {
                        return signFile;
                    }

                    /**
                     * signFile, like the other fields, is stored as a plain string with no checks.
                     */
                    public void setSignFile(String signFile) {
                        this.signFile = signFile;
                    }
                }
            }
        }
    }
}
