/*
 * Models a response envelope in which a success flag, message, code, status and timestamp wrap a
 * ResultBean payload. The payload carries two lists: value/text/description entries, and
 * ZyandClassListBean entries that each hold their own list of ClassListBean entries, giving three
 * levels of nesting. Every class here is a plain holder with no logic, and lists and strings stay
 * null, and numbers 0, until they are set. Only the nested classes implement Serializable and the
 * outer wrapper does not, so where a Serializable value is needed, pass the ResultBean or its
 * items rather than the wrapper.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The code and status fields are separate ints and success is a separate boolean. Nothing here
 * derives one from another, so callers must decide which one to check.
 */
public class InternshipOptoutReasonInfo {

    /**
     * Because success is a primitive boolean, a value that was never set reads as false rather
     * than null.
     */
    private boolean success;
    private String message;
    private int code;
    private int status;
    /**
     * Stays null until setResult is called, so check it for null before reaching the lists inside.
     */
    private ResultBean result;
    /**
     * Held as a long, so values above 2,147,483,647 fit without overflow.
     */
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Groups the two lists carried in the payload. Either list may be null independently of the
     * other.
     */
    public static class ResultBean implements Serializable{
        private List<CauseListBean> causeList;
        /**
         * The field name starts with a capital letter and differs from its getter and setter only
         * in that letter. Code that maps by field name therefore expects the capitalised spelling,
         * and renaming the field changes that key.
         */
        private List<ZyandClassListBean> ZyandClassList;

        /**
         * Returns the stored reference directly, which may be null.
         */
        public List<CauseListBean> getCauseList() {
            return causeList;
        }

        public void setCauseList(List<CauseListBean> causeList) {
            this.causeList = causeList;
        }

        public List<ZyandClassListBean> getZyandClassList() {
            return ZyandClassList;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getZyandClassList.
         */
        public void setZyandClassList(List<ZyandClassListBean> ZyandClassList) {
            this.ZyandClassList = ZyandClassList;
        }

        /**
         * Describes one selectable entry whose value, text and description are all Strings that
         * are neither checked nor parsed here.
         */
        public static class CauseListBean implements Serializable{

            private String value;
            private String text;
            private String description;

            /**
             * The value and text fields are independent. Nothing checks that they are unique
             * within causeList, so duplicates pass through unchanged.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * Describes one entry of the second list, mixing int identifiers (PerfessionID, DeptID,
         * pid, OpenUp) with String fields. Len and PassTime are kept as Strings and never
         * converted here, so any numeric or date handling happens in the caller.
         */
        public static class ZyandClassListBean implements Serializable{

            private int PerfessionID;
            private String PerfessionName;
            private int DeptID;
            private String Target;
            private String Len;
            private String PerfessionNum;
            private String TheSchoolNumber;
            private int pid;
            private String PassTime;
            private String PerfessionEnglishName;
            /**
             * OpenUp is held as an int with no range check, so any integer value is accepted.
             */
            private int OpenUp;
            /**
             * Stays null until setClassList is called. For a caller iterating it, an empty list
             * and a missing list are different cases.
             */
            private List<ClassListBean> classList;

            public String getPerfessionName() {
                return PerfessionName;
            }

            public void setPerfessionName(String PerfessionName) {
                this.PerfessionName = PerfessionName;
            }

            public String getTarget() {
                return Target;
            }

            public void setTarget(String Target) {
                this.Target = Target;
            }

            public int getPerfessionID() {
                return PerfessionID;
            }

            public void setPerfessionID(int PerfessionID) {
                this.PerfessionID = PerfessionID;
            }

            public String getLen() {
                return Len;
            }

            public void setLen(String Len) {
                this.Len = Len;
            }

            public String getPerfessionNum() {
                return PerfessionNum;
            }

            public void setPerfessionNum(String PerfessionNum) {
                this.PerfessionNum = PerfessionNum;
            }

            public String getTheSchoolNumber() {
                return TheSchoolNumber;
            }

            public void setTheSchoolNumber(String TheSchoolNumber) {
                this.TheSchoolNumber = TheSchoolNumber;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getPassTime() {
                return PassTime;
            }

            public void setPassTime(String PassTime) {
                this.PassTime = PassTime;
            }

            public String getPerfessionEnglishName() {
                return PerfessionEnglishName;
            }

            public void setPerfessionEnglishName(String PerfessionEnglishName) {
                this.PerfessionEnglishName = PerfessionEnglishName;
            }

            public int getDeptID() {
                return DeptID;
            }

            public void setDeptID(int DeptID) {
                this.DeptID = DeptID;
            }

            public int getOpenUp() {
                return OpenUp;
            }

            public void setOpenUp(int OpenUp) {
                this.OpenUp = OpenUp;
            }

            public List<ClassListBean> getClassList() {
                return classList;
            }

            public void setClassList(List<ClassListBean> classList) {
                this.classList = classList;
            }

            /**
             * The innermost level, describing one entry of classList. Most fields are int
             * identifiers and counters, and three String fields (NClsStartDate, NClsEndDate,
             * NClsTime) are stored as given without date parsing.
             */
            public static class ClassListBean implements Serializable{

                /**
                 * Int fields default to 0 when never set, so a real 0 cannot be told apart from a
                 * missing value.
                 */
                private int NClsID;
                private String NClsName;
                private String NClsNum;
                private int NClsLevelID;
                private int NClsProID;
                private int NClsTeaID;
                private int NClsrmID;
                private String NClsStartDate;
                private String NClsEndDate;
                private String NClsTime;
                private int NClsGrade;
                /**
                 * NClsLen is an int here, while Len on the enclosing ZyandClassListBean is a
                 * String, so the two cannot be compared without conversion.
                 */
                private int NClsLen;
                /**
                 * NClsYear and NClsGrade are plain ints with no validation, and their setters
                 * accept zero or negative values unchanged.
                 */
                private int NClsYear;
                private int IsNStuNum;
                private int IsNStuArchive;
                private int InSchool;
                private int SchoolId;

                public int getNClsrmID() {
                    return NClsrmID;
                }

                public void setNClsrmID(int NClsrmID) {
                    this.NClsrmID = NClsrmID;
                }

                public String getNClsName() {
                    return NClsName;
                }

                public void setNClsName(String NClsName) {
                    this.NClsName = NClsName;
                }

                public int getIsNStuArchive() {
                    return IsNStuArchive;
                }

                public void setIsNStuArchive(int IsNStuArchive) {
                    this.IsNStuArchive = IsNStuArchive;
                }

                public String getNClsNum() {
                    return NClsNum;
                }

                public void setNClsNum(String NClsNum) {
                    this.NClsNum = NClsNum;
                }

                public int getNClsID() {
                    return NClsID;
                }

                public void setNClsID(int NClsID) {
                    this.NClsID = NClsID;
                }

                public int getNClsLevelID() {
                    return NClsLevelID;
                }

                public void setNClsLevelID(int NClsLevelID) {
                    this.NClsLevelID = NClsLevelID;
                }

                public String getNClsTime() {
                    return NClsTime;
                }

                public void setNClsTime(String NClsTime) {
                    this.NClsTime = NClsTime;
                }

                public int getNClsProID() {
                    return NClsProID;
                }

                public void setNClsProID(int NClsProID) {
                    this.NClsProID = NClsProID;
                }

                public int getInSchool() {
                    return InSchool;
                }

                public void setInSchool(int InSchool) {
                    this.InSchool = InSchool;
                }

                public String getNClsStartDate() {
                    return NClsStartDate;
                }

                public void setNClsStartDate(String NClsStartDate) {
                    this.NClsStartDate = NClsStartDate;
                }

                public int getNClsTeaID() {
                    return NClsTeaID;
                }

                public void setNClsTeaID(int NClsTeaID) {
                    this.NClsTeaID = NClsTeaID;
                }

                public int getIsNStuNum() {
                    return IsNStuNum;
                }

                public void setIsNStuNum(int IsNStuNum) {
                    this.IsNStuNum = IsNStuNum;
                }

                public int getNClsLen() {
                    return NClsLen;
                }

                public void setNClsLen(int NClsLen) {
                    this.NClsLen = NClsLen;
                }

                public String getNClsEndDate() {
                    return NClsEndDate;
                }

                public void setNClsEndDate(String NClsEndDate) {
                    this.NClsEndDate = NClsEndDate;
                }

                public int getSchoolId() {
                    return SchoolId;
                }

                public void setSchoolId(int SchoolId) {
                    this.SchoolId = SchoolId;
                }

                public int getNClsYear() {
                    return NClsYear;
                }

                public void setNClsYear(int NClsYear) {
                    this.NClsYear = NClsYear;
                }

                public int getNClsGrade() {
                    return NClsGrade;
                }

                public void setNClsGrade(int NClsGrade) {
                    this.NClsGrade = NClsGrade;
                }
            }
        }
    }
}
