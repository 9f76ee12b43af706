/*
 * Holds a parsed batch class-check result. ResultBean carries xn, xq and the audit status, the
 * departments split into joined and not-joined lists with their perfessions, the added classes, an
 * AclBean with two flags, and the audit records. ResultBean, AclBean and both group beans
 * implement Serializable, but the outer wrapper does not. Only the department groups have setters:
 * newNumber on both, and pasSelect on the joined side.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A batch's class check: the departments joining and not joining, with their classes (zhsx/sxBatch/classCheck/detail).
 */
public class PracticeClassInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Serializable while its wrapper is not, so hand on getResult() rather than the wrapper when
     * Java serialization is needed.
     */
    public static class ResultBean implements Serializable {
        private String xn;
        private String xq;
        private String auditStatus;
        private List<JoinedClassGroupBean> joinedClassGroup;
        private List<NoJoinedClassGroupBean> noJoinedClassGroup;
        private List<String> addedClasses;
        private AclBean acl;
        private List<AuditRecordsBean> auditRecords;

        public String getXn() {
            return xn;
        }

        public String getXq() {
            return xq;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public List<JoinedClassGroupBean> getJoinedClassGroup() {
            return joinedClassGroup;
        }

        public List<NoJoinedClassGroupBean> getNoJoinedClassGroup() {
            return noJoinedClassGroup;
        }

        public List<String> getAddedClasses() {
            return addedClasses;
        }

        public AclBean getAcl() {
            return acl;
        }

        public List<AuditRecordsBean> getAuditRecords() {
            return auditRecords;
        }

        /**
         * Both flags are false if never filled. getAcl() itself can be null, so check it before
         * reading them.
         */
        public static class AclBean implements Serializable {
            private boolean delClass;
            private boolean addClass;

            public boolean getDelClass() {
                return delClass;
            }

            public boolean getAddClass() {
                return addClass;
            }
        }

        public static class JoinedClassGroupBean implements Serializable {
            private String deptName;
            private String deptId;
            private List<PerfessionsBean> perfessions;
            /**
             * An int, so it is 0 when absent; setNewNumber lets the count be changed after
             * parsing.
             */
            private int newNumber;
            /**
             * Only joined groups carry this flag. It defaults to false and changes through
             * setPasSelect.
             */
            private boolean pasSelect;

            public String getDeptName() {
                return deptName;
            }

            public String getDeptId() {
                return deptId;
            }

            public List<PerfessionsBean> getPerfessions() {
                return perfessions;
            }

            public int getNewNumber() {
                return newNumber;
            }

            public void setNewNumber(int newNumber) {
                this.newNumber = newNumber;
            }

            public void setPasSelect(boolean pasSelect) {
            this.pasSelect = pasSelect;
        }

        public boolean isPasSelect() {
                return pasSelect;
            }
        }

        /**
         * Same shape as JoinedClassGroupBean but without pasSelect. The two are unrelated types,
         * so code handling both lists must deal with each class separately.
         */
        public static class NoJoinedClassGroupBean implements Serializable {
            private String deptName;
            private String deptId;
            private List<PerfessionsBean> perfessions;
            private int newNumber;

            public String getDeptName() {
                return deptName;
            }

            public String getDeptId() {
                return deptId;
            }

            public List<PerfessionsBean> getPerfessions() {
                return perfessions;
            }

            public int getNewNumber() {
                return newNumber;
            }

            public void setNewNumber(int newNumber) {
                this.newNumber = newNumber;
            }
        }
    }
}
