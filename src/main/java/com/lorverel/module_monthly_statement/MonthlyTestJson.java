/*
 * A fixed JSON string shaped like a server response envelope, whose result array holds a single
 * year-month entry.
 */
package com.lorverel.module_monthly_statement;

public class MonthlyTestJson {
    public static final String recordJson = "{\n" +
            "  \"success\": true,\n" +
            "  \"message\": \"操作成功！\",\n" +
            "  \"code\": 200,\n" +
            "  \"status\": 200,\n" +
            "  \"result\": [\n" +
            "    \"2021-01\"\n" +
            "  ],\n" +
            "  \"timestamp\": 1610437527465\n" +
            "}";
}
