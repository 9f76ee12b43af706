/*
 * Holds one constant JSON string with the envelope fields success, message, code, status and
 * result. The result describes a batch: its identifiers and date range, the classes that joined
 * and those that did not, audit records, the class ids already added and a permission block. Both
 * class groups use the same nesting. Each is a list of departments, each department has deptId,
 * deptName and a perfessions list, and each profession has perfessionId, perfessionName and a
 * classes list. Code reading it must walk department, then profession, then class to reach a
 * single class.
 */
package com.lorverel.practice_approval;

/**
 * The class has no methods, and its one static field is read directly as ClassJson.class_json
 * without an instance. The field is not final, so any code can replace the string and later
 * readers see the new value. noJoinedClassGroup repeats the first department of joinedClassGroup
 * with identical class entries. addedClasses holds a classId string that appears in both groups,
 * so matching added classes against either group must use classId, not id. Most audit record
 * fields are null, along with several batch-level text fields, so readers must tolerate null
 * values.
 */
public class ClassJson {
    /**
     * In each class entry, classId, managerId and clsLen are strings, while id and classNum are
     * numbers. At batch level, batchId, xq, sxClassify and auditStatus are numbers, so a model
     * needs matching field types or lenient parsing. Every class has a different classId, but id
     * repeats: two classes carry 134, so a lookup keyed by id would merge them. startDate and
     * endDate use a year-month-day pattern with a time. clsEndDate is text with Chinese date
     * units, and its months are not always zero-padded, so the two formats need separate parsing.
     */
    public static String class_json ="{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"batchNo\": \"DG2020020001\",\n" +
            "        \"batchName\": \"2020年冬季第一次实习\",\n" +
            "        \"batchId\": 38,\n" +
            "        \"processId\": \"a4baf291-7020-4e78-ad87-0fc0ca086b1c\",\n" +
            "        \"xn\": \"2020\",\n" +
            "        \"xq\": 2,\n" +
            "        \"sxClassifyText\": null,\n" +
            "        \"sxClassify\": 1,\n" +
            "        \"startDate\": \"2021-02-28 00:00:00\",\n" +
            "        \"endDate\": \"2021-04-29 00:00:00\",\n" +
            "        \"auditStatus\": 2,\n" +
            "        \"auditStatusText\": null,\n" +
            "        \"dsecription\": null,\n" +
            "        \"joinedClassGroup\": [\n" +
            "            {\n" +
            "                \"deptName\": \"机械系\",\n" +
            "                \"perfessions\": [\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"46\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2616\",\n" +
            "                                \"managerTeacher\": \"赵一\",\n" +
            "                                \"className\": \"3D中技181\",\n" +
            "                                \"id\": 136,\n" +
            "                                \"classNum\": 25,\n" +
            "                                \"managerId\": \"1206\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            },\n" +
            "{\n" +
            "                                \"classId\": \"1558\",\n" +
            "                                \"managerTeacher\": \"钱二\",\n" +
            "                                \"className\": \"数车高技1611\",\n" +
            "                                \"id\": 134,\n" +
            "                                \"classNum\": 29,\n" +
            "                                \"managerId\": \"1228\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年8月26日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"3D打印技术应用\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"47\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2617\",\n" +
            "                                \"managerTeacher\": \"孙三\",\n" +
            "                                \"className\": \"城轨高技181\",\n" +
            "                                \"id\": 135,\n" +
            "                                \"classNum\": 47,\n" +
            "                                \"managerId\": \"0507\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"城市轨道交通车辆运用与检修\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"29\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"1555\",\n" +
            "                                \"managerTeacher\": \"周四\",\n" +
            "                                \"className\": \"数车高技161\",\n" +
            "                                \"id\": 134,\n" +
            "                                \"classNum\": 29,\n" +
            "                                \"managerId\": \"1221\",\n" +
            "                                \"clsLen\": \"5\",\n" +
            "                                \"clsEndDate\": \"2021年8月26日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"数控加工（数控车工）\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"21\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2615\",\n" +
            "                                \"managerTeacher\": \"孙三\",\n" +
            "                                \"className\": \"焊接中技181\",\n" +
            "                                \"id\": 137,\n" +
            "                                \"classNum\": 53,\n" +
            "                                \"managerId\": \"0507\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"焊接加工\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"deptId\": \"2\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"deptName\": \"信息系\",\n" +
            "                \"perfessions\": [\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"26\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2638\",\n" +
            "                                \"managerTeacher\": \"郑五\",\n" +
            "                                \"className\": \"应用中技181\",\n" +
            "                                \"id\": 131,\n" +
            "                                \"classNum\": 25,\n" +
            "                                \"managerId\": \"1503\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"计算机应用与维修\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"38\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2639\",\n" +
            "                                \"managerTeacher\": \"郑五\",\n" +
            "                                \"className\": \"网络高技181\",\n" +
            "                                \"id\": 132,\n" +
            "                                \"classNum\": 30,\n" +
            "                                \"managerId\": \"1503\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"计算机网络应用\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"17\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2644\",\n" +
            "                                \"managerTeacher\": \"冯六\",\n" +
            "                                \"className\": \"电商中技181\",\n" +
            "                                \"id\": 133,\n" +
            "                                \"classNum\": 15,\n" +
            "                                \"managerId\": \"1605\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"电子商务\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"deptId\": \"3\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"deptName\": \"电气系\",\n" +
            "                \"perfessions\": [\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"16\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2628\",\n" +
            "                                \"managerTeacher\": \"褚七\",\n" +
            "                                \"className\": \"机器人高技181\",\n" +
            "                                \"id\": 123,\n" +
            "                                \"classNum\": 28,\n" +
            "                                \"managerId\": \"0305\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"工业机器人应用与维护\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"deptId\": \"4\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"deptName\": \"汽车系\",\n" +
            "                \"perfessions\": [\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"22\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"1518\",\n" +
            "                                \"managerTeacher\": \"卫八\",\n" +
            "                                \"className\": \"汽修高技162\",\n" +
            "                                \"id\": 125,\n" +
            "                                \"classNum\": 32,\n" +
            "                                \"managerId\": \"1416\",\n" +
            "                                \"clsLen\": \"5\",\n" +
            "                                \"clsEndDate\": \"2021年8月26日\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"classId\": \"1519\",\n" +
            "                                \"managerTeacher\": \"卫八\",\n" +
            "                                \"className\": \"汽修高技163\",\n" +
            "                                \"id\": 126,\n" +
            "                                \"classNum\": 38,\n" +
            "                                \"managerId\": \"1416\",\n" +
            "                                \"clsLen\": \"5\",\n" +
            "                                \"clsEndDate\": \"2021年8月26日\"\n" +
            "                            },\n" +
            "                            {\n" +
            "                                \"classId\": \"2621\",\n" +
            "                                \"managerTeacher\": \"蒋九\",\n" +
            "                                \"className\": \"汽修高技181\",\n" +
            "                                \"id\": 127,\n" +
            "                                \"classNum\": 34,\n" +
            "                                \"managerId\": \"1903\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"汽车维修\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"14\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2619\",\n" +
            "                                \"managerTeacher\": \"卫八\",\n" +
            "                                \"className\": \"钣金中技181\",\n" +
            "                                \"id\": 128,\n" +
            "                                \"classNum\": 40,\n" +
            "                                \"managerId\": \"1416\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"汽车钣金与涂装\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"48\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2620\",\n" +
            "                                \"managerTeacher\": \"沈十\",\n" +
            "                                \"className\": \"汽服中技181\",\n" +
            "                                \"id\": 130,\n" +
            "                                \"classNum\": 25,\n" +
            "                                \"managerId\": \"1607\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"汽车技术服务与营销\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"49\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2618\",\n" +
            "                                \"managerTeacher\": \"韩甲\",\n" +
            "                                \"className\": \"能源制造中技181\",\n" +
            "                                \"id\": 129,\n" +
            "                                \"classNum\": 45,\n" +
            "                                \"managerId\": \"1208\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"新能源汽车制造与装配\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"deptId\": \"7\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"deptName\": \"商务（旅游）系\",\n" +
            "                \"perfessions\": [\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"39\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2632\",\n" +
            "                                \"managerTeacher\": \"朱乙\",\n" +
            "                                \"className\": \"酒店中技181\",\n" +
            "                                \"id\": 124,\n" +
            "                                \"classNum\": 25,\n" +
            "                                \"managerId\": \"1808\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"酒店管理\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"deptId\": \"8\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"noJoinedClassGroup\": [ {\n" +
            "                \"deptName\": \"机械系\",\n" +
            "                \"perfessions\": [\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"46\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2616\",\n" +
            "                                \"managerTeacher\": \"赵一\",\n" +
            "                                \"className\": \"3D中技181\",\n" +
            "                                \"id\": 136,\n" +
            "                                \"classNum\": 25,\n" +
            "                                \"managerId\": \"1206\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            },\n" +
            "{\n" +
            "                                \"classId\": \"1558\",\n" +
            "                                \"managerTeacher\": \"钱二\",\n" +
            "                                \"className\": \"数车高技1611\",\n" +
            "                                \"id\": 134,\n" +
            "                                \"classNum\": 29,\n" +
            "                                \"managerId\": \"1228\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年8月26日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"3D打印技术应用\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"47\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2617\",\n" +
            "                                \"managerTeacher\": \"孙三\",\n" +
            "                                \"className\": \"城轨高技181\",\n" +
            "                                \"id\": 135,\n" +
            "                                \"classNum\": 47,\n" +
            "                                \"managerId\": \"0507\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"城市轨道交通车辆运用与检修\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"29\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"1555\",\n" +
            "                                \"managerTeacher\": \"周四\",\n" +
            "                                \"className\": \"数车高技161\",\n" +
            "                                \"id\": 134,\n" +
            "                                \"classNum\": 29,\n" +
            "                                \"managerId\": \"1221\",\n" +
            "                                \"clsLen\": \"5\",\n" +
            "                                \"clsEndDate\": \"2021年8月26日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"数控加工（数控车工）\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"perfessionId\": \"21\",\n" +
            "                        \"classes\": [\n" +
            "                            {\n" +
            "                                \"classId\": \"2615\",\n" +
            "                                \"managerTeacher\": \"孙三\",\n" +
            "                                \"className\": \"焊接中技181\",\n" +
            "                                \"id\": 137,\n" +
            "                                \"classNum\": 53,\n" +
            "                                \"managerId\": \"0507\",\n" +
            "                                \"clsLen\": \"3\",\n" +
            "                                \"clsEndDate\": \"2021年06月30日\"\n" +
            "                            }\n" +
            "                        ],\n" +
            "                        \"perfessionName\": \"焊接加工\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"deptId\": \"2\"\n" +
            "            }],\n" +
            "        \"auditRecords\": [\n" +
            "            {\n" +
            "                \"id\": null,\n" +
            "                \"username\": \"秦丙\",\n" +
            "                \"roleName\": \"教务处初步审核班级\",\n" +
            "                \"auditTime\": null,\n" +
            "                \"signFile\": null,\n" +
            "                \"reason\": null,\n" +
            "                \"remark\": null,\n" +
            "                \"canAudit\": true\n" +
            "            }\n" +
            "        ],\n" +
            "        \"addedClasses\": [\n" +
            "            \"2616\"\n" +
            "        ],\n" +
            "        \"acl\": {\n" +
            "            \"delClass\": 1,\n" +
            "            \"addClass\": 1\n" +
            "        }\n" +
            "    },\n" +
            "    \"timestamp\": 1616485883778\n" +
            "}";
}
