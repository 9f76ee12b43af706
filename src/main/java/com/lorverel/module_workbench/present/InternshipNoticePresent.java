/*
 * Fetches notice pages for a screen and reports back through an InternshipNoticeCall. Both methods
 * send the same GET with the saved token header and the pageNo, pageSize and ideType parameters.
 * They differ only in which pair of callbacks gets the result, so a first page and a further page
 * are handled apart. A body whose status is "200" is passed on raw for the caller to parse;
 * otherwise the server message or the transport exception text goes to the matching fail callback.
 */
package com.lorverel.module_workbench.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_workbench.call.InternshipNoticeCall;
import com.lorverel.module_workbench.net.WorkbenchUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 通知公告
 */
public class InternshipNoticePresent {
    /**
     * Built together with the presenter, so its token and URLs stay fixed from then on.
     */
    private WorkbenchUrlAddress urlPath = new WorkbenchUrlAddress();
    private InternshipNoticeCall noticeCall;

    public InternshipNoticePresent(InternshipNoticeCall call) {
        this.noticeCall = call;
    }

    /**
     * 第一页
     */
    public void getNotice(int pageNo, int pageSize, String ideType) {
        // Tagged with this presenter, so OkGo can cancel all of its pending requests by that tag.
        OkGo.<String>get(urlPath.Notice_List)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("ideType", ideType)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither callback, so the caller gets no reply for
                        // this request.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // The status is compared as text. A null status or any other code,
                            // such as "500", goes to getNoticeFail with the message taken from the
                            // body.
                            if (statusData != null && statusData.equals("200")) {
                                noticeCall.getNotice(response.body());
                            } else {
                                noticeCall.getNoticeFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text "null" rather
                        // than throwing.
                        noticeCall.getNoticeFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 加载更多
     */
    public void getNoticeMore(int pageNo, int pageSize, String ideType) {
        // Same request as getNotice; the caller supplies the next pageNo, for example 2 after page
        // 1.
        OkGo.<String>get(urlPath.Notice_List)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .params("pageNo", pageNo)
                .params("pageSize", pageSize)
                .params("ideType", ideType)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            if (statusData != null && statusData.equals("200")) {
                                // Results here go only to getNoticeMore and getNoticeMoreFail,
                                // never to the first-page callbacks.
                                noticeCall.getNoticeMore(response.body());
                            } else {
                                noticeCall.getNoticeMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        noticeCall.getNoticeMoreFail(String.valueOf(response.getException()));
                    }
                });
    }
}
