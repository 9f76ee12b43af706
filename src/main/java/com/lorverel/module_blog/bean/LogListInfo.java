/*
 * Wraps one page of log records: a status, a message and a result holding the records plus paging
 * counters. LogFileFragment parses it with GsonUtil and reads only the records list. It treats a
 * null or empty list as no data and compares the list size with its page size to decide whether
 * another page may exist. The classes have getters only, so values come from deserialization
 * alone.
 */
package com.lorverel.module_blog.bean;

import java.util.List;

/**
 * 日志列表（分页）
 */
public class LogListInfo {
    /**
     * Kept as text here, whereas InternshipInfo declares its status as an int.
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
        /**
         * May be null or empty; LogFileFragment checks both before using it.
         */
        private List<RecordsBean> records;
        private int total;
        private int size;
        private int current;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        /**
         * One log entry with author number and name, type code, title, body, extra data and
         * creation time, all as text except logType and the classTeacher flag.
         */
        public static class RecordsBean {
            private String id;
            private String batchId;
            private String userNo;
            private String realName;
            private int logType;
            private String title;
            private String content;
            private String extData;
            private String createTime;
            /**
             * Both counts are typed as strings, so any arithmetic needs parsing and must allow for
             * null.
             */
            private String readCount;
            private String unReadCount;
            private boolean classTeacher;

            public String getId() {
                return id;
            }

            public String getBatchId() {
                return batchId;
            }

            public String getUserNo() {
                return userNo;
            }

            public String getRealName() {
                return realName;
            }

            public int getLogType() {
                return logType;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getExtData() {
                return extData;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getReadCount() {
                return readCount;
            }

            public String getUnReadCount() {
                return unReadCount;
            }

            public boolean isClassTeacher() {
                return classTeacher;
            }
        }
    }
}
