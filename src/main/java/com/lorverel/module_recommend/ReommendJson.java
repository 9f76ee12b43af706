/*
 * Holds two JSON response bodies as string constants. The first is a list response whose result is
 * an array of entries, each with class info, a user number, and an audit status code plus its
 * text. The second is a detail response whose result bundles base_info, score_list and auditList.
 * Both share the success, message, code, status and timestamp envelope, and nothing here parses
 * them.
 */
package com.lorverel.module_recommend;

public class ReommendJson {
    /**
     * Public static and not final, so any code can reassign it and readers see whatever value was
     * last stored. Its result is an array even when it holds a single entry.
     */
    public static String list_json  = "{\n" +
            "  \"success\": true,\n" +
            "  \"message\": \"操作成功！\",\n" +
            "  \"code\": 200,\n" +
            "  \"status\": 200,\n" +
            "  \"result\": [\n" +
            "    {\n" +
            "      \"classInfo\": \"商务（旅游）系酒店管理酒店中技181\",\n" +
            "      \"userNo\": \"2018050430121\",\n" +
            "      \"auditStatus\": 1,\n" +
            "      \"userName\": \"孙七\",\n" +
            "      \"auditStatusText\": \"待审核\"\n" +
            "    }\n" +
            "  ],\n" +
            "  \"timestamp\": 1610624977829\n" +
            "}";
    /**
     * Here result is an object, not an array. Each score_list entry has a name and a nested list
     * of name/score pairs whose scores are strings, and the auditList entry keeps signFile, reason
     * and auditTime as null.
     */
    public static String list_detail_json = "{\n" +
            "  \"success\": true,\n" +
            "  \"message\": \"操作成功！\",\n" +
            "  \"code\": 200,\n" +
            "  \"status\": 200,\n" +
            "  \"result\": {\n" +
            "    \"base_info\": {\n" +
            "      \"end_date\": \"2021-02-16\",\n" +
            "      \"teacher_name\": \"王五\",\n" +
            "      \"dept_name\": \"汽车系\",\n" +
            "      \"sx_classify\": 2,\n" +
            "      \"student_name\": \"张三\",\n" +
            "      \"batch_name\": \"测试00005\",\n" +
            "      \"phone\": \"13800000000\",\n" +
            "      \"perfession_name\": \"汽车维修\",\n" +
            "      \"class_info\": \"汽车系汽车维修汽修高技153\",\n" +
            "      \"id\": 59,\n" +
            "      \"class_name\": \"汽修高技153\",\n" +
            "      \"sx_classify_text\": \"跟岗实习\",\n" +
            "      \"start_date\": \"2021-01-04\"\n" +
            "    },\n" +
            "    \"score_list\": [\n" +
            "       {\"name\":\"基础课\",\"list\":[{\"name\":\"语文\",\"score\":\"90\"},{\"name\":\"数学\",\"score\":\"70\"}]},\n" +
            "       {\"name\":\"专业课\",\"list\":[{\"name\":\"机械原理\",\"score\":\"90\"},{\"name\":\"自动化基础\",\"score\":\"90\"}]}\n" +
            "    ],\n" +
            "    \"auditList\": [\n" +
            "      {\n" +
            "        \"signFile\": null,\n" +
            "        \"reason\": null,\n" +
            "        \"auditTime\": null,\n" +
            "        \"roleName\": \"班主任\",\n" +
            "        \"auditStatus\": 1,\n" +
            "        \"remark\": \"学生就业推荐\",\n" +
            "        \"id\": 36,\n" +
            "        \"canAudit\": false,\n" +
            "        \"auditStatusText\": \"待审核\",\n" +
            "        \"username\": \"赵六\"\n" +
            "      }\n" +
            "    ]\n" +
            "  },\n" +
            "  \"timestamp\": 1610786696491\n" +
            "}";

}
