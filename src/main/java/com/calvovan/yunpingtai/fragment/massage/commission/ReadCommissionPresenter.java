/*
 * Posts a notice id to mark it read and hands the parsed reply to the view.
 */
package com.calvovan.yunpingtai.fragment.massage.commission;

import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.net.ServerApi;

import java.util.Collections;

/**
 * 标记通知已读
 */
public class ReadCommissionPresenter implements ReadCommission.presenter {
    private final ReadCommission.view view;

    public ReadCommissionPresenter(ReadCommission.view view) {
        this.view = view;
    }

    @Override
    public void getUpdateReadState(String id) {
        // The body is a JSON object with one id key, so an id of 7 is sent as {"id":"7"}. The
        // reply is parsed straight into SimpleResponse, with no TypeToken needed because the type
        // is not generic.
        ServerApi.<SimpleResponse>post("zhxy/notice/read", Collections.singletonMap("id", id), SimpleResponse.class,
                new ServerApi.Callback<SimpleResponse>() {
                    @Override
                    public void onSuccess(SimpleResponse data) {
                        view.setUpdateReadState(data);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }
}
