/*
 * Robolectric tests of the approval screens. They cover the pending inbox with its type filter,
 * the application detail where an opinion and a signature are given, the history list, the
 * other-approvals list and an inspection detail. Screens are reached through the workbench menu,
 * through ARouter paths carrying a funType extra, or by starting activities directly. After acting
 * in the UI, tests use get to query the server with the stored login token and confirm what was
 * saved. shows and hides pass the visible text list as the assertion message, so a failure prints
 * what was on screen.
 */
package com.lorverel.practice_approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.AppTestBase;
import com.example.lib_base_attr.activity.UserSignatureActivity;
import com.calvovan.lib_base_enterprise.activity.InspectHistoryActivity;
import com.lorverel.module_recommend.activity.RecommendDetailActivity;
import com.lorverel.practice_approval.activity.BackSchoolDetailActivity;
import com.lorverel.practice_approval.activity.PostPracticeActivity;
import com.lorverel.practice_approval.activity.PostPracticeOtherActivity;
import com.lorverel.practice_approval.activity.PracticeApplyDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;


public class PracticeApprovalTest extends AppTestBase {

    @Test
    public void theInboxFiltersByTypeApprovesWithOpinionAndSignatureAndShowsTheHistory() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("实习申请审批");
        host.settle(1500);
        assertTrue(host.current() instanceof PostPracticeActivity);
        shows("您共有5条待审批");
        shows("王小明提交的顶岗实习申请", "赵磊提交的跟岗实习免实习申请");

        // pra_choose_rel opens the type picker. After choosing one type, only applications of that
        // type may remain.
        host.tap("pra_choose_rel");
        choose("实习申请");
        host.settle(1000);
        shows("王小明提交的顶岗实习申请");
        hides("赵磊提交的跟岗实习免实习申请");

        host.pick("王小明提交的顶岗实习申请");
        host.settle(1000);
        assertTrue(host.current() instanceof PracticeApplyDetailActivity);
        shows("华晨汽车维修服务有限公司", "已联系到对口的维修岗位", "待审核");

        // Refusing before a signature exists must be stopped with this toast, even before any
        // opinion has been entered.
        host.tap("be_refuse");
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());

        host.pick("填写意见");
        host.type("popup_comment_edit", "同意该生实习");
        host.tap("popup_comment_finish");
        host.pick("签字");
        sign();
        host.tap("be_agree");
        host.settle(1500);
        // The saved record is read back by application id and audit id, to check both the opinion
        // text and the new status.
        String detail = get("zhsx/sxStudentApply?id=P3001&auditId=A1001");
        assertTrue(detail.contains("\"reason\":\"同意该生实习\"") && detail.contains("\"auditStatusText\":\"已通过\""));
        // The (?s) flag lets . cross line breaks, so the whole body is replaced by the captured
        // path. For example, {"signFile":"studentSignature/a.png"} becomes studentSignature/a.png.
        // If the field is absent, nothing matches and the body comes back unchanged.
        String signFile = detail.replaceAll("(?s).*\"signFile\":\"(studentSignature/[^\"]+)\".*", "$1");
        try (InputStream pic = new URL(server.baseUrl() + signFile).openStream()) {
            // A PNG file begins with the byte 0x89 followed by P, N and G. ISO-8859-1 maps each
            // byte to one char, so dropping the first char leaves "PNG" when the uploaded
            // signature is a real PNG.
            assertEquals("PNG", new String(pic.readNBytes(4), StandardCharsets.ISO_8859_1).substring(1));
        }
        assertTrue(host.current() instanceof PostPracticeActivity);
        // Once approved, the application must leave the pending list.
        hides("王小明提交的顶岗实习申请");

        host.pick("历史记录");
        host.settle(1500);
        shows("王小明提交的顶岗实习申请", "周婷提交的顶岗实习申请");
        host.pick("王小明提交的顶岗实习申请");
        host.settle(1500);
        assertTrue(host.current() instanceof PracticeApplyDetailActivity);
        // Opening the same application from the history must show the stored signature image.
        assertTrue(showsPicture(host.find("apl_sign_pic")));
    }

    @Test
    public void eachInternshipKindListsItsOwnApplicationsAndTheHubTabRoutesByType() throws Exception {
        signIn();
        // funType "with_post" limits the inbox to one internship kind, so only the single pending
        // application of that kind is expected.
        ARouter.getInstance().build("/practice_approval/PostPracticeActivity").withString("funType", "with_post").navigation(host.current());
        host.settle(1500);
        shows("跟岗审批", "您共有1条待审批", "赵磊提交的跟岗实习免实习申请");
        hides("王小明提交的顶岗实习申请");

        host.back();
        host.pick("工作台");
        host.settle(1000);
        host.pick("实习审批");
        host.settle(1000);
        // the tab under the menu button of the same name
        host.pick("顶岗审批#1");
        host.settle(1500);
        host.shown("王小明提交的顶岗实习申请");
        host.pick("王小明的就业推荐");
        host.settle(1500);
        assertTrue(host.current() instanceof RecommendDetailActivity);
    }

    @Test
    public void theOtherApprovalsFilterByTypeAndTheReturnDetailTakesOpinionAndSignature() throws Exception {
        signIn();
        host.current().startActivity(new Intent(host.current(), PostPracticeOtherActivity.class));
        host.settle(1500);
        // The header counts handled items, and an application of the follow-up kind must not
        // appear in this list.
        shows("您共处理3条审批", "刘洋提交的企业考察", "周婷提交的顶岗实习申请");
        hides("陈浩提交的跟岗实习申请");
        host.tap("pra_choose_rel");
        choose("企业考察");
        host.settle(1000);
        shows("刘洋提交的企业考察");
        hides("周婷提交的顶岗实习申请");

        // The return-to-school detail is started without extras. Only its guard is checked:
        // agreeing without a signature must raise the toast.
        host.current().startActivity(new Intent(host.current(), BackSchoolDetailActivity.class));
        host.settle(1000);
        assertTrue(host.current() instanceof BackSchoolDetailActivity);
        host.tap("be_agree");
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHistoryAlsoListsTheApprovalsOfEndedBatches() throws Exception {
        signIn();
        ARouter.getInstance().build("/practice_approval/PostPracticeActivity").withString("funType", "with_post").navigation(host.current());
        host.settle(1500);
        host.pick("历史记录");
        host.settle(1500);
        // This history must also include an approval whose batch has already ended.
        shows("跟岗审批记录", "陈浩提交的跟岗实习申请");
    }

    @Test
    public void aHandledInspectionOpensItsDetailFromTheHistory() throws Exception {
        signIn();
        ARouter.getInstance().build("/practice_approval/PostPracticeActivity").withString("funType", "other_practice").navigation(host.current());
        host.settle(1500);
        host.pick("历史记录");
        host.settle(1500);
        host.pick("刘洋提交的企业考察");
        // The inspection detail loads after a request, so the wait covers both reaching
        // InspectHistoryActivity and its signature section being on screen.
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity && host.texts().contains("参与人签字"), 8000));
        assertTrue(String.valueOf(host.texts()), host.texts().containsAll(List.of("晋商物流集团", "91140108MA02TH3BJ4", "物流管理 男5女5")));
    }

    private void shows(String... texts) {
        assertTrue(String.valueOf(host.texts()), host.texts().containsAll(List.of(texts)));
    }

    private void hides(String text) {
        assertFalse(String.valueOf(host.texts()), host.texts().contains(text));
    }

    /** Turns the picker's wheel to this text and confirms it. */
    private void choose(String text) throws Exception {
        host.pick(text);
        host.pick("确定");
    }

    /** Draws a stroke on the signature pad and confirms it. */
    private void sign() throws Exception {
        // Asserting the signature screen first makes a wrong route fail here, instead of drawing
        // on whatever screen is current.
        assertTrue(host.current() instanceof UserSignatureActivity);
        host.draw();
        host.pick("确定");
        host.settle(500);
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // setting returns the stored token, or "" when there is none, so the server sees the same
        // X-Access-Token the app sends. HttpURLConnection.getInputStream throws on an error
        // status, which fails the test instead of returning an error body.
        c.setRequestProperty("X-Access-Token", (String) setting("token", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
