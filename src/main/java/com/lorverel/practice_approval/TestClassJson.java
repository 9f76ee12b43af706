/*
 * Holds four sample JSON response bodies as Java string constants. Each is built by joining
 * escaped lines that end in "\n", so the text stays pretty-printed and readable in source. Every
 * body shares an outer envelope of success, message, code and timestamp, but the members differ.
 * goClass, maj_detail and test_class also carry status, while teacher carries a null data member
 * instead. result is an object in goClass and maj_detail and an array in teacher and test_class,
 * so a single envelope type reading all four must accept both shapes. Nothing in the class parses,
 * checks or links the strings; callers read the fields directly.
 */
package com.lorverel.practice_approval;

/**
 * The class declares only static String fields and no methods, so a broken quote or comma inside a
 * literal shows up only when some consumer parses it. Every \" escape is needed: dropping one ends
 * the Java literal early and the file stops compiling. The fields are not final, so an assignment
 * anywhere changes the text every later reader sees. Each timestamp is a 13-digit integer above
 * Integer.MAX_VALUE (2147483647), so a typed binding must use long rather than int.
 */
public class TestClassJson {
    /**
     * result has two lists. causeList holds four value/text/description entries whose value is
     * always a JSON string, even when it looks numeric or negative. ZyandClassList holds twelve
     * entries, and in each class item NClsProID equals its parent's PerfessionID; for example,
     * parent 21 has six such items. Target and Len are comma-separated strings that split to equal
     * counts, such as six and six for PerfessionID 21. The last three entries have null Target,
     * Len, TheSchoolNumber and PassTime, an empty classList, and a pid of 55, 21 or 10, each an
     * earlier PerfessionID; the first nine have pid 0. PerfessionNum must stay a string to keep
     * leading zeros such as "0115". NClsStartDate uses year/month/day characters, sometimes
     * zero-padded and sometimes not.
     */
    public static String goClass = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"causeList\": [\n" +
            "            {\n" +
            "                \"value\": \"123\",\n" +
            "                \"text\": \"参军原因\",\n" +
            "                \"description\": \"参军原因\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"value\": \"0\",\n" +
            "                \"text\": \"参加高辅班\",\n" +
            "                \"description\": \"参加高考辅导班\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"value\": \"5\",\n" +
            "                \"text\": \"其他\",\n" +
            "                \"description\": \"其他\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"value\": \"-1\",\n" +
            "                \"text\": \"校内实习\",\n" +
            "                \"description\": \"校内实习\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"ZyandClassList\": [\n" +
            "            \n" +
            "           \n" +
            "            {\n" +
            "                \"PerfessionName\": \"机械装配\",\n" +
            "                \"Target\": \"1,1,1,2\",\n" +
            "                \"PerfessionID\": 10,\n" +
            "                \"Len\": \"3,4,5,2\",\n" +
            "                \"PerfessionNum\": \"0115\",\n" +
            "                \"TheSchoolNumber\": \"0115\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2016-10-24 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"机械装配\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"机装中技201\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20200115301\",\n" +
            "                        \"NClsID\": 2678,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2020-08-27 10:32:30\",\n" +
            "                        \"NClsProID\": 10,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2020年08月26日\",\n" +
            "                        \"NClsTeaID\": 1339,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2023年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2023,\n" +
            "                        \"NClsGrade\": 2020\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"工量具制造与维修\",\n" +
            "                \"Target\": \"1,1,1,2\",\n" +
            "                \"PerfessionID\": 15,\n" +
            "                \"Len\": \"3,4,5,3\",\n" +
            "                \"PerfessionNum\": \"0111\",\n" +
            "                \"TheSchoolNumber\": \"0111\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2016-10-24 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"工量具制造与维修\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"工量中技171\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20170111301\",\n" +
            "                        \"NClsID\": 2581,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2017-08-29 14:43:22\",\n" +
            "                        \"NClsProID\": 15,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2017年09月01日\",\n" +
            "                        \"NClsTeaID\": 108,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2020年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2020,\n" +
            "                        \"NClsGrade\": 2017\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"工量具中技181\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20180111301\",\n" +
            "                        \"NClsID\": 2614,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2018-08-28 10:12:05\",\n" +
            "                        \"NClsProID\": 15,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2018年08月18日\",\n" +
            "                        \"NClsTeaID\": 1340,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2018\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"工量具中技191\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20190111301\",\n" +
            "                        \"NClsID\": 2660,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2019-08-28 15:29:08\",\n" +
            "                        \"NClsProID\": 15,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2019年08月17日\",\n" +
            "                        \"NClsTeaID\": 102,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2019\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"冷作钣金加工\",\n" +
            "                \"Target\": \"1,1,1\",\n" +
            "                \"PerfessionID\": 20,\n" +
            "                \"Len\": \"3,4,5\",\n" +
            "                \"PerfessionNum\": \"0120\",\n" +
            "                \"TheSchoolNumber\": \"0120\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2016-10-24 17:12:07\",\n" +
            "                \"PerfessionEnglishName\": \"冷作钣金加工\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 2,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"200740120004\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"200740120004\",\n" +
            "                        \"NClsID\": 1178,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:36:58\",\n" +
            "                        \"NClsProID\": 20,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2007年8月21日\",\n" +
            "                        \"NClsTeaID\": 147,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2010年8月21日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2010,\n" +
            "                        \"NClsGrade\": 2007\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"焊接加工\",\n" +
            "                \"Target\": \"1,1,1,6,3,4\",\n" +
            "                \"PerfessionID\": 21,\n" +
            "                \"Len\": \"3,4,5,2,2,2\",\n" +
            "                \"PerfessionNum\": \"0119\",\n" +
            "                \"TheSchoolNumber\": \"0119\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2016-10-24 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"焊接加工\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"200630119001\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"200630119001\",\n" +
            "                        \"NClsID\": 1156,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:36:58\",\n" +
            "                        \"NClsProID\": 21,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2006年7月4日\",\n" +
            "                        \"NClsTeaID\": 110,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 2,\n" +
            "                        \"NClsEndDate\": \"2008年7月4日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2008,\n" +
            "                        \"NClsGrade\": 2006\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"201340119040\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201340119040\",\n" +
            "                        \"NClsID\": 1564,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:37:03\",\n" +
            "                        \"NClsProID\": 21,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2013年8月29日\",\n" +
            "                        \"NClsTeaID\": 59,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 2,\n" +
            "                        \"NClsEndDate\": \"2015年8月29日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2015,\n" +
            "                        \"NClsGrade\": 2013\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"焊接中技171\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20170119301\",\n" +
            "                        \"NClsID\": 2582,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2017-08-30 10:50:58\",\n" +
            "                        \"NClsProID\": 21,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2017年09月01日\",\n" +
            "                        \"NClsTeaID\": 108,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2020年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2020,\n" +
            "                        \"NClsGrade\": 2017\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"焊接中技181\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20180119301\",\n" +
            "                        \"NClsID\": 2615,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2018-08-28 10:15:52\",\n" +
            "                        \"NClsProID\": 21,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2018年08月18日\",\n" +
            "                        \"NClsTeaID\": 48,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2021年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2021,\n" +
            "                        \"NClsGrade\": 2018\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"焊接中技191\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20190119301\",\n" +
            "                        \"NClsID\": 2662,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2019-08-28 15:31:45\",\n" +
            "                        \"NClsProID\": 21,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2019年08月17日\",\n" +
            "                        \"NClsTeaID\": 117,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2019\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"焊工中技201\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20200119301\",\n" +
            "                        \"NClsID\": 2677,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2020-08-27 10:29:43\",\n" +
            "                        \"NClsProID\": 21,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2020年08月26日\",\n" +
            "                        \"NClsTeaID\": 166,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2023年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2023,\n" +
            "                        \"NClsGrade\": 2020\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"数控加工（数控车工）\",\n" +
            "                \"Target\": \"1,1,1\",\n" +
            "                \"PerfessionID\": 29,\n" +
            "                \"Len\": \"3,4,5\",\n" +
            "                \"PerfessionNum\": \"0106\",\n" +
            "                \"TheSchoolNumber\": \"0106\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2016-10-24 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"数控加工（数控车工）\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"201340106048\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201330106007\",\n" +
            "                        \"NClsID\": 1450,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:37:02\",\n" +
            "                        \"NClsProID\": 29,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2013年8月29日\",\n" +
            "                        \"NClsTeaID\": 59,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 2,\n" +
            "                        \"NClsEndDate\": \"2013年8月29日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2013,\n" +
            "                        \"NClsGrade\": 2013\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"数车高技161\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201630106002\",\n" +
            "                        \"NClsID\": 1555,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:37:03\",\n" +
            "                        \"NClsProID\": 29,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2016年8月26日\",\n" +
            "                        \"NClsTeaID\": 115,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 5,\n" +
            "                        \"NClsEndDate\": \"2021年8月26日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2021,\n" +
            "                        \"NClsGrade\": 2016\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"数车中技171\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20170106301\",\n" +
            "                        \"NClsID\": 2583,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2017-08-30 10:59:14\",\n" +
            "                        \"NClsProID\": 29,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2017年09月01日\",\n" +
            "                        \"NClsTeaID\": 98,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2020年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2020,\n" +
            "                        \"NClsGrade\": 2017\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"数控加工（加工中心操作工）\",\n" +
            "                \"Target\": \"1,1,1\",\n" +
            "                \"PerfessionID\": 37,\n" +
            "                \"Len\": \"3,4,5\",\n" +
            "                \"PerfessionNum\": \"0108\",\n" +
            "                \"TheSchoolNumber\": \"0108\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2016-10-24 17:12:07\",\n" +
            "                \"PerfessionEnglishName\": \"数控加工（加工中心操作工）\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"200630108008\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"200630108008\",\n" +
            "                        \"NClsID\": 1151,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:36:58\",\n" +
            "                        \"NClsProID\": 37,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2006年8月15日\",\n" +
            "                        \"NClsTeaID\": 98,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 2,\n" +
            "                        \"NClsEndDate\": \"2008年8月15日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2008,\n" +
            "                        \"NClsGrade\": 2006\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"200630108009\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"200630108009\",\n" +
            "                        \"NClsID\": 1152,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:36:58\",\n" +
            "                        \"NClsProID\": 37,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2006年8月15日\",\n" +
            "                        \"NClsTeaID\": 114,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 2,\n" +
            "                        \"NClsEndDate\": \"2008年8月15日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2008,\n" +
            "                        \"NClsGrade\": 2006\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"200630108010\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"200630108010\",\n" +
            "                        \"NClsID\": 1163,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2016-10-24 17:36:58\",\n" +
            "                        \"NClsProID\": 37,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2006年9月7日\",\n" +
            "                        \"NClsTeaID\": 114,\n" +
            "                        \"IsNStuNum\": 1,\n" +
            "                        \"NClsLen\": 2,\n" +
            "                        \"NClsEndDate\": \"2008年9月7日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2008,\n" +
            "                        \"NClsGrade\": 2006\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"加工高技171\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"20170108501\",\n" +
            "                        \"NClsID\": 2608,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2017-08-30 14:48:18\",\n" +
            "                        \"NClsProID\": 37,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2017年09月01日\",\n" +
            "                        \"NClsTeaID\": 98,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 5,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2017\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"3D打印技术应用\",\n" +
            "                \"Target\": \"2,1,1\",\n" +
            "                \"PerfessionID\": 46,\n" +
            "                \"Len\": \"3,3,4\",\n" +
            "                \"PerfessionNum\": \"0130\",\n" +
            "                \"TheSchoolNumber\": \"91\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2017-07-08 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"3D打印技术应用\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"3D高技171\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201791301\",\n" +
            "                        \"NClsID\": 2584,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2017-08-30 11:01:26\",\n" +
            "                        \"NClsProID\": 46,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2017年09月01日\",\n" +
            "                        \"NClsTeaID\": 104,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2017\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"3D中技181\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201891301\",\n" +
            "                        \"NClsID\": 2616,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2018-08-28 10:16:52\",\n" +
            "                        \"NClsProID\": 46,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2018年08月18日\",\n" +
            "                        \"NClsTeaID\": 100,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2021年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2021,\n" +
            "                        \"NClsGrade\": 2018\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"城市轨道交通车辆运用与检修\",\n" +
            "                \"Target\": \"2,1,1\",\n" +
            "                \"PerfessionID\": 47,\n" +
            "                \"Len\": \"3,4,3\",\n" +
            "                \"PerfessionNum\": \"0432\",\n" +
            "                \"TheSchoolNumber\": \"92\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2018-03-10 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"城市轨道交通车辆运用与检修\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"城轨高技181\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201892301\",\n" +
            "                        \"NClsID\": 2617,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2018-08-28 10:20:19\",\n" +
            "                        \"NClsProID\": 47,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2018年08月18日\",\n" +
            "                        \"NClsTeaID\": 48,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2021年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2021,\n" +
            "                        \"NClsGrade\": 2018\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"城轨高技191\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201992301\",\n" +
            "                        \"NClsID\": 2663,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2019-08-28 15:32:45\",\n" +
            "                        \"NClsProID\": 47,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2019年08月17日\",\n" +
            "                        \"NClsTeaID\": 117,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2019\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"城轨高技201\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"202092401\",\n" +
            "                        \"NClsID\": 2676,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2020-08-27 10:28:00\",\n" +
            "                        \"NClsProID\": 47,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2020年08月26日\",\n" +
            "                        \"NClsTeaID\": 11,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 4,\n" +
            "                        \"NClsEndDate\": \"2024年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2024,\n" +
            "                        \"NClsGrade\": 2020\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"数控加工 （加工中心操作工）\",\n" +
            "                \"Target\": \"1,1,1\",\n" +
            "                \"PerfessionID\": 55,\n" +
            "                \"Len\": \"3,4,5\",\n" +
            "                \"PerfessionNum\": \"0109\",\n" +
            "                \"TheSchoolNumber\": \"89\",\n" +
            "                \"pid\": 0,\n" +
            "                \"PassTime\": \"2019-06-01 00:00:00\",\n" +
            "                \"PerfessionEnglishName\": \"数控加工\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": [\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"数控中技191\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"201989301\",\n" +
            "                        \"NClsID\": 2661,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2019-08-28 15:30:04\",\n" +
            "                        \"NClsProID\": 55,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2019年08月17日\",\n" +
            "                        \"NClsTeaID\": 117,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 3,\n" +
            "                        \"NClsEndDate\": \"2022年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2022,\n" +
            "                        \"NClsGrade\": 2019\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"NClsrmID\": 0,\n" +
            "                        \"NClsName\": \"数控高技201\",\n" +
            "                        \"IsNStuArchive\": 1,\n" +
            "                        \"NClsNum\": \"202089401\",\n" +
            "                        \"NClsID\": 2675,\n" +
            "                        \"NClsLevelID\": 1,\n" +
            "                        \"NClsTime\": \"2020-08-27 10:26:08\",\n" +
            "                        \"NClsProID\": 55,\n" +
            "                        \"InSchool\": 1,\n" +
            "                        \"NClsStartDate\": \"2020年08月26日\",\n" +
            "                        \"NClsTeaID\": 1340,\n" +
            "                        \"IsNStuNum\": 2,\n" +
            "                        \"NClsLen\": 4,\n" +
            "                        \"NClsEndDate\": \"2024年06月30日\",\n" +
            "                        \"SchoolId\": 1,\n" +
            "                        \"NClsYear\": 2024,\n" +
            "                        \"NClsGrade\": 2020\n" +
            "                    }\n" +
            "                ]\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"人工智能技术\",\n" +
            "                \"Target\": null,\n" +
            "                \"PerfessionID\": 56,\n" +
            "                \"Len\": null,\n" +
            "                \"PerfessionNum\": \"55_13238213888496555\",\n" +
            "                \"TheSchoolNumber\": null,\n" +
            "                \"pid\": 55,\n" +
            "                \"PassTime\": null,\n" +
            "                \"PerfessionEnglishName\": \"人工智能技术\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": []\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"焊接机器人方向\",\n" +
            "                \"Target\": null,\n" +
            "                \"PerfessionID\": 57,\n" +
            "                \"Len\": null,\n" +
            "                \"PerfessionNum\": \"21_13238214207465346\",\n" +
            "                \"TheSchoolNumber\": null,\n" +
            "                \"pid\": 21,\n" +
            "                \"PassTime\": null,\n" +
            "                \"PerfessionEnglishName\": \"焊接机器人方向\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": []\n" +
            "            },\n" +
            "            {\n" +
            "                \"PerfessionName\": \"智能制造设备装调\",\n" +
            "                \"Target\": null,\n" +
            "                \"PerfessionID\": 58,\n" +
            "                \"Len\": null,\n" +
            "                \"PerfessionNum\": \"10_13238214237699656\",\n" +
            "                \"TheSchoolNumber\": null,\n" +
            "                \"pid\": 10,\n" +
            "                \"PassTime\": null,\n" +
            "                \"PerfessionEnglishName\": \"智能制造设备装调\",\n" +
            "                \"DeptID\": 2,\n" +
            "                \"OpenUp\": 1,\n" +
            "                \"classList\": []\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"timestamp\": 1624617007555\n" +
            "}";

    /**
     * The same key changes JSON type by level. batchId is a number at the top but a string inside
     * planClasses. reportStatus is a string at the top but a number in planClasses. auditStatus is
     * a string at the top but a number in auditRecords. Every planClasses item has id 469 and
     * classId "1513", so a map keyed on either keeps one of the three. The item under perfessionId
     * "18" itself says perfessionId "19", so grouping by the inner id moves it. The first
     * auditRecords entry lacks auditStatus, canAudit and id, so its binding must allow absent
     * keys. The key "dsecription" must match any mapped field name exactly. The top totalSum of
     * 111 is stored separately and does not equal 73 + 66.
     */
    public static String maj_detail = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"batchNo\": \"GG2019010001\",\n" +
            "        \"batchName\": \"2019届第一学期实习\",\n" +
            "        \"batchId\": 62,\n" +
            "        \"planId\": 91,\n" +
            "        \"planName\": \"2019届第一学期实习\",\n" +
            "        \"processId\": \"e8e75440-bd80-46ed-a555-ea1a2a6c04f0\",\n" +
            "        \"deptId\": \"4\",\n" +
            "        \"deptName\": \"电气系\",\n" +
            "        \"xn\": \"2019\",\n" +
            "        \"xq\": 1,\n" +
            "        \"sxClassifyText\": \"跟岗实习\",\n" +
            "        \"sxClassify\": \"2\",\n" +
            "        \"startDate\": \"2019-10-24\",\n" +
            "        \"endDate\": \"2021-11-29\",\n" +
            "        \"reportStatus\": \"1\",\n" +
            "        \"reportStatusText\": \"已上报\",\n" +
            "        \"auditStatus\": \"2\",\n" +
            "        \"auditStatusText\": \"审核中\",\n" +
            "        \"dsecription\": \"测试\",\n" +
            "        \"totalSum\": 111,\n" +
            "        \"sxSum\": 0,\n" +
            "        \"perfessionStat\": [\n" +
            "           {\n" +
            "                \"perfessionId\": \"19\",\n" +
            "                \"totalSum\": 73,\n" +
            "                \"perfessionName\": \"电气自动化设备安装与维修\",\n" +
            "                \"sxSum\": 0,\n" +
            "                \"planClasses\": [\n" +
            "                    {\n" +
            "                        \"id\": 469,\n" +
            "                        \"batchId\": \"62\",\n" +
            "                        \"planId\": 91,\n" +
            "                        \"deptId\": \"4\",\n" +
            "                        \"perfessionId\": \"19\",\n" +
            "                        \"perfessionName\": \"电气自动化设备安装与维修\",\n" +
            "                        \"deptName\": \"电气系\",\n" +
            "                        \"classId\": \"1513\",\n" +
            "                        \"reportStatus\": 2,\n" +
            "                        \"reportStatusText\": \"已驳回\",\n" +
            "                        \"managerTeacher\": \"李四\",\n" +
            "                        \"managerId\": \"1309\",\n" +
            "                        \"className\": \"电气高技161\",\n" +
            "                        \"remark\": null,\n" +
            "                        \"flowerTeacher\": null,\n" +
            "                        \"createBy\": null,\n" +
            "                        \"createTime\": null,\n" +
            "                        \"updateBy\": null,\n" +
            "                        \"updateTime\": null,\n" +
            "                        \"dataStatus\": null,\n" +
            "                        \"classNum\": 41,\n" +
            "                        \"sxNum\": 0,\n" +
            "                        \"planName\": null,\n" +
            "                        \"planStudents\": null,\n" +
            "                        \"rejectRecords\": [\n" +
            "                            {\n" +
            "                                \"reason\": \"测试系主任驳回\",\n" +
            "                                \"signFile\": \"/test.png\",\n" +
            "                                \"classId\": \"1513\",\n" +
            "                                \"auditUserName\": \"王五\",\n" +
            "                                \"auditTime\": \"2021-01-17 10:24:10\",\n" +
            "                                \"auditUser\": \"0602\",\n" +
            "                                \"className\": \"电气高技161\",\n" +
            "                                \"classPlanId\": 469\n" +
            "                            }\n" +
            "                        ]\n" +
            "                    },\n" +
            "{\n" +
            "                        \"id\": 469,\n" +
            "                        \"batchId\": \"62\",\n" +
            "                        \"planId\": 91,\n" +
            "                        \"deptId\": \"4\",\n" +
            "                        \"perfessionId\": \"19\",\n" +
            "                        \"perfessionName\": \"电气自动化安装与维修\",\n" +
            "                        \"deptName\": \"电气系\",\n" +
            "                        \"classId\": \"1513\",\n" +
            "                        \"reportStatus\": 2,\n" +
            "                        \"reportStatusText\": \"已驳回\",\n" +
            "                        \"managerTeacher\": \"李四\",\n" +
            "                        \"managerId\": \"1309\",\n" +
            "                        \"className\": \"电气自动化062\",\n" +
            "                        \"remark\": null,\n" +
            "                        \"flowerTeacher\": null,\n" +
            "                        \"createBy\": null,\n" +
            "                        \"createTime\": null,\n" +
            "                        \"updateBy\": null,\n" +
            "                        \"updateTime\": null,\n" +
            "                        \"dataStatus\": null,\n" +
            "                        \"classNum\": 41,\n" +
            "                        \"sxNum\": 0,\n" +
            "                        \"planName\": null,\n" +
            "                        \"planStudents\": null,\n" +
            "                        \"rejectRecords\": [\n" +
            "                            {\n" +
            "                                \"reason\": \"测试系主任驳回\",\n" +
            "                                \"signFile\": \"/test.png\",\n" +
            "                                \"classId\": \"1513\",\n" +
            "                                \"auditUserName\": \"王五\",\n" +
            "                                \"auditTime\": \"2021-01-17 10:24:10\",\n" +
            "                                \"auditUser\": \"0602\",\n" +
            "                                \"className\": \"电气高技161\",\n" +
            "                                \"classPlanId\": 469\n" +
            "                            }\n" +
            "                        ]\n" +
            "                    }\n" +
            "            ]\n" +
            "},\n" +
            "{\n" +
            "                \"perfessionId\": \"18\",\n" +
            "                \"totalSum\": 66,\n" +
            "                \"perfessionName\": \"计算机安全\",\n" +
            "                \"sxSum\": 58,\n" +
            "                \"planClasses\": [\n" +
            "                    {\n" +
            "                        \"id\": 469,\n" +
            "                        \"batchId\": \"62\",\n" +
            "                        \"planId\": 91,\n" +
            "                        \"deptId\": \"4\",\n" +
            "                        \"perfessionId\": \"19\",\n" +
            "                        \"perfessionName\": \"程序设计\",\n" +
            "                        \"deptName\": \"电气系\",\n" +
            "                        \"classId\": \"1513\",\n" +
            "                        \"reportStatus\": 2,\n" +
            "                        \"reportStatusText\": \"已驳回\",\n" +
            "                        \"managerTeacher\": \"李四\",\n" +
            "                        \"managerId\": \"1309\",\n" +
            "                        \"className\": \"电气高技161\",\n" +
            "                        \"remark\": null,\n" +
            "                        \"flowerTeacher\": null,\n" +
            "                        \"createBy\": null,\n" +
            "                        \"createTime\": null,\n" +
            "                        \"updateBy\": null,\n" +
            "                        \"updateTime\": null,\n" +
            "                        \"dataStatus\": null,\n" +
            "                        \"classNum\": 41,\n" +
            "                        \"sxNum\": 0,\n" +
            "                        \"planName\": null,\n" +
            "                        \"planStudents\": null,\n" +
            "                        \"rejectRecords\": [\n" +
            "                            {\n" +
            "                                \"reason\": \"测试系主任驳回\",\n" +
            "                                \"signFile\": \"/test.png\",\n" +
            "                                \"classId\": \"1513\",\n" +
            "                                \"auditUserName\": \"王五\",\n" +
            "                                \"auditTime\": \"2021-01-17 10:24:10\",\n" +
            "                                \"auditUser\": \"0602\",\n" +
            "                                \"className\": \"电气高技161\",\n" +
            "                                \"classPlanId\": 469\n" +
            "                            }\n" +
            "                        ]\n" +
            "                    }\n" +
            "            ]\n" +
            "}\n" +
            "        ],\n" +
            "        \"auditRecords\": [\n" +
            "            {\n" +
            "                \"roleName\": \"发起人\",\n" +
            "                \"auditTime\": \"2020-12-01\",\n" +
            "                \"username\": \"张三\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"signFile\": null,\n" +
            "                \"reason\": null,\n" +
            "                \"auditTime\": null,\n" +
            "                \"roleName\": \"招生管理,教师\",\n" +
            "                \"auditStatus\": 1,\n" +
            "                \"remark\": null,\n" +
            "                \"id\": 173,\n" +
            "                \"canAudit\": true,\n" +
            "                \"auditStatusText\": \"待审核\",\n" +
            "                \"username\": \"王五\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"timestamp\": 1610850663755\n" +
            "}";
    /**
     * This envelope has no status member and adds "data": null. Its result is an array holding one
     * user object in which only id and username are non-null; every other key is present with an
     * explicit JSON null rather than left out. A binder that tells these apart sets those
     * properties to null instead of leaving their defaults. id is the string "001", so parsing it
     * as a number would drop the leading zeros and turn it into 1.
     */
    public static String teacher = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"result\": [\n" +
            "        {\n" +
            "            \"id\": \"001\",\n" +
            "            \"username\": \"张三丰\",\n" +
            "            \"realname\": null,\n" +
            "            \"avatar\": null,\n" +
            "            \"birthday\": null,\n" +
            "            \"sex\": null,\n" +
            "            \"email\": null,\n" +
            "            \"phone\": null,\n" +
            "            \"orgCode\": null,\n" +
            "            \"status\": null,\n" +
            "            \"delFlag\": null,\n" +
            "            \"workNo\": null,\n" +
            "            \"post\": null,\n" +
            "            \"telephone\": null,\n" +
            "            \"createBy\": null,\n" +
            "            \"createTime\": null,\n" +
            "            \"updateBy\": null,\n" +
            "            \"updateTime\": null,\n" +
            "            \"activitiSync\": null,\n" +
            "            \"personguid\": null\n" +
            "        }\n" +
            "    ],\n" +
            "    \"data\": null,\n" +
            "    \"timestamp\": 1609909353527\n" +
            "}";
    /**
     * result is an array with a single entry whose four values are all JSON strings, including the
     * numeric-looking teacherId and id. Its id "1555" and its name match the class item in goClass
     * with NClsID 1555, whose NClsName is the same text. There, however, NClsID is a JSON number,
     * so joining the two needs a conversion, for example String.valueOf(1555) equals "1555".
     * Comparing a String to an Integer with equals would return false.
     */
    public static String test_class = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": [\n" +
            "        {\n" +
            "            \"teacherId\": \"1221\",\n" +
            "            \"teacherName\": \"赵六\",\n" +
            "            \"name\": \"数车高技161\",\n" +
            "            \"id\": \"1555\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"timestamp\": 1611016822169\n" +
            "}";
}
