/*
 * Defines string tags for kinds of form field: text entry, number, phone, click, text, radio, date
 * and address. Tags are matched by exact, case-sensitive string, and only the address tag starts
 * with a capital letter.
 */
package com.lorverel.practice_approval;

public class FilParamBase {
    //    输入框
    public static final String filEdType = "edit";
    public static final String edNumType = "edt_Number";
    public static final String edPhoneType = "edt_phone";
//    点击
    public static final String fillClickType = "click";
    public static final String fillTextType   = "text";
    public static final String fillRadioType   = "radio";
//    日期选择
    public static final String fillDateType = "date";
//   地址选择
    public static final String fillAddreType = "Address";
}
