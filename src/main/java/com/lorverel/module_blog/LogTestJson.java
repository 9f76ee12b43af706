/*
 * Holds three canned JSON response bodies as string constants: one log record with its comments
 * and reader lists, a tally of submitted versus unsubmitted users, and a one-page list of log
 * records. All three share one envelope of success, message, code, status, a result object and a
 * numeric timestamp, so a consumer reads the envelope first and then the payload under result. The
 * class has no methods and no state beyond these constants, and nothing here parses or checks
 * them, so the JSON must be kept well-formed by hand.
 */
package com.lorverel.module_blog;

/**
 * Each constant is a compile-time constant String built only from literals joined with +, so Java
 * folds it into one literal and inlines it into any class that references it. An edit here
 * therefore reaches those classes only after they are recompiled too.
 */
public class LogTestJson {

    /**
     * Single-record response: result is one log entry rather than a list. Its extData is itself a
     * JSON object stored as a string; each Java escape \\\" becomes \" in the text, so a reader
     * must parse that field a second time to reach idea, quota, images, location, question and
     * finishTask. commentList nests recursively: the top comment holds one child whose own
     * commentList is empty, which ends the recursion, so code walking it must handle both filled
     * and empty lists. batchId is null, so whatever reads it must accept null.
     */
    public static final String LoglistDetail="{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"id\": 12,\n" +
            "        \"batchId\": null,\n" +
            "        \"userNo\": \"20163010600224\",\n" +
            "        \"realName\": \"学员01\",\n" +
            "        \"userType\": 1,\n" +
            "        \"logType\": 1,\n" +
            "        \"content\": \"实习内容\",\n" +
            "        \"extData\": \"{\\\"idea\\\": \\\"实习心得\\\", \\\"quota\\\": \\\"实习要求\\\", \\\"images\\\": [\\\"zhsx/linux.jpg\\\", \\\"zhsx/linux.jpg\\\"], \\\"location\\\": \\\"实习地点\\\", \\\"question\\\": \\\"实习问题\\\", \\\"finishTask\\\": \\\"完成任务\\\"}\",\n" +
            "        \"reportDate\": \"2020-12-27\",\n" +
            "        \"createTime\": \"2021-01-06 16:32:43\",\n" +
            "        \"remark\": \"dev test\",\n" +
            "        \"dataStatus\": 1,\n" +
            "        \"title\": \"学员01提交的日报\",\n" +
            "        \"overt\": 1,\n" +
            "        \"readerNum\": 13,\n" +
            "        \"commentList\": [ {\n" +
            "        \"id\": 2,\n" +
            "        \"reviewerNo\": \"2018020830103\",\n" +
            "        \"reviewerName\": \"审阅人01\",\n" +
            "        \"reviewerType\": \"1\",\n" +
            "        \"signFile\": \"zhsx/linux.jpg\",\n" +
            "        \"content\": \"p_2\",\n" +
            "        \"createTime\": \"2020-12-28 17:48:01\",\n" +
            "        \"commentList\": [ {\n" +
            "        \"id\": 2,\n" +
            "        \"reviewerNo\": \"2018020830103\",\n" +
            "        \"reviewerName\": \"审阅人01\",\n" +
            "        \"reviewerType\": \"1\",\n" +
            "        \"signFile\": \"zhsx/linux.jpg\",\n" +
            "        \"content\": \"p_2\",\n" +
            "        \"createTime\": \"2020-12-28 17:48:01\",\n" +
            "        \"commentList\": []\n" +
            "      }]\n" +
            "      }],\n" +
            "        \"readUserList\": [{\n" +
            "                \"userNo\": \"1221\",\n" +
            "                \"realName\": \"读者01\"\n" +
            "            }],\n" +
            "        \"unReadUserList\": [\n" +
            "            {\n" +
            "                \"userNo\": \"1221\",\n" +
            "                \"realName\": \"读者02\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"timestamp\": 1609926626401\n" +
            "}";
    /**
     * Submission tally: each count matches its list's length, commitUserCount 1 for the one entry
     * in commitUserList and unCommitUserCount 32 for the 32 entries in unCommitUserList, so adding
     * or removing an entry means changing the matching count as well. Only committed entries carry
     * createTime; uncommitted ones have just classInfo, userNo and userName, so code reading this
     * must treat createTime as optional. commitUserCount sits before its list and
     * unCommitUserCount after, which does not matter because JSON object key order carries no
     * meaning.
     */
    public static final String LoglistStat = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"commitUserCount\": 1,\n" +
            "        \"commitUserList\": [\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"createTime\": \"2021-01-08 09:48:00\",\n" +
            "                \"userNo\": \"20163010600224\",\n" +
            "                \"userName\": \"学员01\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"unCommitUserList\": [\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600239\",\n" +
            "                \"userName\": \"学员03\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600238\",\n" +
            "                \"userName\": \"学员04\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600236\",\n" +
            "                \"userName\": \"学员05\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600235\",\n" +
            "                \"userName\": \"学员06\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600234\",\n" +
            "                \"userName\": \"学员07\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600233\",\n" +
            "                \"userName\": \"学员08\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600231\",\n" +
            "                \"userName\": \"学员09\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600230\",\n" +
            "                \"userName\": \"学员10\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600228\",\n" +
            "                \"userName\": \"学员11\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600227\",\n" +
            "                \"userName\": \"学员12\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600226\",\n" +
            "                \"userName\": \"学员13\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600222\",\n" +
            "                \"userName\": \"学员14\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600221\",\n" +
            "                \"userName\": \"学员15\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600220\",\n" +
            "                \"userName\": \"学员16\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600219\",\n" +
            "                \"userName\": \"学员17\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600218\",\n" +
            "                \"userName\": \"学员18\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600217\",\n" +
            "                \"userName\": \"学员19\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600216\",\n" +
            "                \"userName\": \"学员20\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600215\",\n" +
            "                \"userName\": \"学员21\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600214\",\n" +
            "                \"userName\": \"学员22\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600213\",\n" +
            "                \"userName\": \"学员23\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600212\",\n" +
            "                \"userName\": \"学员24\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600210\",\n" +
            "                \"userName\": \"学员25\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600209\",\n" +
            "                \"userName\": \"学员26\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600208\",\n" +
            "                \"userName\": \"学员27\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600207\",\n" +
            "                \"userName\": \"学员28\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600206\",\n" +
            "                \"userName\": \"学员29\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600205\",\n" +
            "                \"userName\": \"学员30\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600204\",\n" +
            "                \"userName\": \"学员31\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600203\",\n" +
            "                \"userName\": \"学员32\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600202\",\n" +
            "                \"userName\": \"学员33\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"classInfo\": \"机械系数控加工（数控车工）数车高技161\",\n" +
            "                \"userNo\": \"20163010600201\",\n" +
            "                \"userName\": \"学员34\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"unCommitUserCount\": 32\n" +
            "    },\n" +
            "    \"timestamp\": 1610098071831\n" +
            "}";
    /**
     * Paged list response: result holds records plus total 4, size 10, current 1 and pages 1,
     * where pages is total divided by size rounded up, 4/10 giving 1, with an empty orders array
     * and searchCount true. In every record readCount plus unReadCount equals readerNum, e.g. 2 +
     * 8 = 10 for id 1 and 0 + 38 = 38 for ids 5 and 8, so editing one means adjusting another. The
     * first record has null title, batchId and reportDate, and ids run 4, 1, 5, 8, so consumers
     * must not assume sorting or non-null values; extData is again a string-encoded JSON object.
     */
    public static final String Loglist = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"records\": [\n" +
            "            {\n" +
            "                \"logType\": 1,\n" +
            "                \"userNo\": \"0305\",\n" +
            "                \"dataStatus\": 1,\n" +
            "                \"remark\": \"dev test\",\n" +
            "                \"batchId\": null,\n" +
            "                \"title\": null,\n" +
            "                \"readCount\": 0,\n" +
            "                \"content\": \"实习第二天\",\n" +
            "                \"overt\": 1,\n" +
            "                \"reportDate\": null,\n" +
            "                \"createTime\": \"2020-12-30 09:16:15\",\n" +
            "                \"extData\": \"{\\\"idea\\\": \\\"实习心得\\\", \\\"quota\\\": \\\"实习要求\\\", \\\"images\\\": [\\\"zhsx/linux.jpg\\\", \\\"zhsx/linux.jpg\\\"], \\\"location\\\": \\\"示例公司\\\", \\\"question\\\": \\\"实习问题\\\", \\\"finishTask\\\": \\\"1 写日志、2 安排好住宿\\\"}\",\n" +
            "                \"readerNum\": 0,\n" +
            "                \"id\": 4,\n" +
            "                \"userType\": 0,\n" +
            "                \"unReadCount\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"logType\": 1,\n" +
            "                \"userNo\": \"2018020830101\",\n" +
            "                \"dataStatus\": 1,\n" +
            "                \"remark\": \"请输入实习内容\",\n" +
            "                \"batchId\": 4,\n" +
            "                \"title\": \"学员02的日报\",\n" +
            "                \"readCount\": 2,\n" +
            "                \"content\": \"日报\",\n" +
            "                \"overt\": 1,\n" +
            "                \"reportDate\": \"2020-12-27\",\n" +
            "                \"createTime\": \"2020-12-27 14:37:57\",\n" +
            "                \"extData\": \"{\\\"idea\\\": \\\"实习心得\\\", \\\"quota\\\": \\\"实习要求\\\", \\\"images\\\": [\\\"zhsx/linux.jpg\\\", \\\"zhsx/linux.jpg\\\"], \\\"location\\\": \\\"示例公司\\\", \\\"question\\\": \\\"实习问题\\\", \\\"finishTask\\\": \\\"1 写日志、2 安排好住宿\\\"}\",\n" +
            "                \"readerNum\": 10,\n" +
            "                \"id\": 1,\n" +
            "                \"userType\": 1,\n" +
            "                \"unReadCount\": 8\n" +
            "            },\n" +
            "            {\n" +
            "                \"logType\": 1,\n" +
            "                \"userNo\": \"2018020830101\",\n" +
            "                \"dataStatus\": 1,\n" +
            "                \"remark\": \"dev test\",\n" +
            "                \"batchId\": null,\n" +
            "                \"title\": null,\n" +
            "                \"readCount\": 0,\n" +
            "                \"content\": \"实习第二天\",\n" +
            "                \"overt\": 1,\n" +
            "                \"reportDate\": \"2020-12-28\",\n" +
            "                \"createTime\": \"2020-12-28 09:17:01\",\n" +
            "                \"extData\": \"{\\\"idea\\\": \\\"实习心得\\\", \\\"quota\\\": \\\"实习要求\\\", \\\"images\\\": [\\\"zhsx/linux.jpg\\\", \\\"zhsx/linux.jpg\\\"], \\\"location\\\": \\\"示例公司\\\", \\\"question\\\": \\\"实习问题\\\", \\\"finishTask\\\": \\\"1 写日志、2 安排好住宿\\\"}\",\n" +
            "                \"readerNum\": 38,\n" +
            "                \"id\": 5,\n" +
            "                \"userType\": 0,\n" +
            "                \"unReadCount\": 38\n" +
            "            },\n" +
            "            {\n" +
            "                \"logType\": 1,\n" +
            "                \"userNo\": \"2018020830101\",\n" +
            "                \"dataStatus\": 1,\n" +
            "                \"remark\": \"dev test\",\n" +
            "                \"batchId\": null,\n" +
            "                \"title\": null,\n" +
            "                \"readCount\": 0,\n" +
            "                \"content\": \"实习内容\",\n" +
            "                \"overt\": 1,\n" +
            "                \"reportDate\": \"2020-12-29\",\n" +
            "                \"createTime\": \"2020-12-29 09:18:00\",\n" +
            "                \"extData\": \"{\\\"idea\\\": \\\"实习心得\\\", \\\"quota\\\": \\\"实习要求\\\", \\\"images\\\": [\\\"zhsx/linux.jpg\\\", \\\"zhsx/linux.jpg\\\"], \\\"location\\\": \\\"实习地点\\\", \\\"question\\\": \\\"实习问题\\\", \\\"finishTask\\\": \\\"完成任务\\\"}\",\n" +
            "                \"readerNum\": 38,\n" +
            "                \"id\": 8,\n" +
            "                \"userType\": 1,\n" +
            "                \"unReadCount\": 38\n" +
            "            }\n" +
            "        ],\n" +
            "        \"total\": 4,\n" +
            "        \"size\": 10,\n" +
            "        \"current\": 1,\n" +
            "        \"orders\": [],\n" +
            "        \"searchCount\": true,\n" +
            "        \"pages\": 1\n" +
            "    },\n" +
            "    \"timestamp\": 1609828804867\n" +
            "}";
}
