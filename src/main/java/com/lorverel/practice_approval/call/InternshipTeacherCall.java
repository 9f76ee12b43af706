/*
 * Success and failure callbacks for the getTeacher and getTeacherChange requests, each passing one
 * string.
 */
package com.lorverel.practice_approval.call;

public interface InternshipTeacherCall {
    void getTeacher(String data);
    void getTeacherFail(String msg);

    void getTeacherChange(String data);
    void getTeacherChangeFail(String msg);
}
