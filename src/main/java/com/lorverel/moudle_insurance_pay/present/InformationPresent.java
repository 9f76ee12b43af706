/*
 * Fetches the report list with an OkGo GET request that carries the stored token header, then
 * passes the response body to InformationCall. A status of "200" calls getData, and any other
 * status or a transport error calls getDataFail.
 */
package com.lorverel.moudle_insurance_pay.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.moudle_insurance_pay.call.InformationCall;
import com.lorverel.moudle_insurance_pay.net.InforUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class InformationPresent {
    private InformationCall infoCall;
    /**
     * This is created together with the presenter, so the URL and token are the ones stored at
     * that moment.
     */
    private InforUrlAddress urlPath = new InforUrlAddress();

    public InformationPresent(InformationCall informationCall) {
        infoCall = informationCall;
    }


    public void getInformation() {
        Log.i("hhhh", "pppppppppppuri " + urlPath.Report_Stat);
        // The request is tagged with this presenter so OkGo can cancel it by tag.
        OkGo.<String>get(urlPath.Report_Stat)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither callback, so the caller is never notified.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            // The status is compared as text, so a null status or any value other
                            // than "200" goes to the failure path.
                            if (status != null && status.equals("200")) {
                                infoCall.getData(response.body());
                            } else {
                                infoCall.getDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String concatenation turns the exception into text and gives "null" when
                        // there is none.
                        infoCall.getDataFail(response.getException() + "");
                    }
                });
    }
}
