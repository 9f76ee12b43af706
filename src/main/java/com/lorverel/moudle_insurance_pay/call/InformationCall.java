/*
 * Callback pair that hands back a string message on success or on failure.
 */
package com.lorverel.moudle_insurance_pay.call;

public interface InformationCall {
    void getData(String msg);
    void getDataFail(String msg);
}
