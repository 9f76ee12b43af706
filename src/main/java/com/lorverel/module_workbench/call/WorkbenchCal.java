/*
 * One success callback and its failure counterpart, each taking a String.
 */
package com.lorverel.module_workbench.call;

public interface WorkbenchCal {
    void getAllNum(String body);
    void getAllNumFail(String err);

}
