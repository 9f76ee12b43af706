/*
 * Walks the office screens reached from the message tab and the workbench after signing in:
 * notices, the to-do list, conduct approval, meetings, web entries and the scanner. Each test
 * drives the UI through host and then checks the rows the server stored, the app's log lines or
 * the latest toast. Where a test checks that the toolbar closes a screen, it leaves the screen
 * with tapBackArrow. The scanner tests go through scanIn, which opens ScanActivity from the
 * workbench and feeds it a code.
 */
package com.calvovan.yunpingtai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.yunpingtai.activity.conference.conference_detail.ConferenceDetailsActivity;
import com.calvovan.yunpingtai.activity.conference.conference_flow.ConferenceFlowActivity;
import com.calvovan.yunpingtai.activity.conference.conference_management.ConferenceManagementActivity;
import com.calvovan.yunpingtai.activity.notice.HomeNoticePublicDetailActivity;
import com.calvovan.yunpingtai.activity.notice.HomeWaitActivity;
import com.calvovan.yunpingtai.activity.scan.ScanActivity;
import com.google.gson.JsonObject;
import com.wellebex.lib_base_file_read.activity.ReadWebActivity;
import com.wellebex.zhungeerqi.ui.activity.conduct.approve.ConductApproveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.host.AppHost;

public class OfficeScreensTest extends AppTestBase {

    private String notice(String id, String field) {
        // Returns the field's JSON text, so a string keeps its quotes and an array such as readBy
        // is searched as text. A contains check on an id therefore matches inside that text.
        return server.store.find("notices", "themeId", id).get(field).toString();
    }

    @Test
    public void aNoticeFromTheMessageTabShowsItsReadersAndAttachmentAndIsMarkedRead() throws Exception {
        signIn();
        // The notice starts without id 1001 among its readers, and opening it must add that id on
        // the server.
        assertFalse(notice("N1101", "readBy").contains("1001"));
        host.pick("关于2027年元旦放假安排的通知");
        host.settle(1500);
        assertTrue(host.current() instanceof HomeNoticePublicDetailActivity);
        assertTrue(notice("N1101", "readBy").contains("1001"));
        // The right toolbar text is the attachment action that the attachment test below taps.
        assertEquals(View.VISIBLE, host.find("toolbar_right_tv").getVisibility());
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("已读", "未读", "附件")));
        // The unread tab lists the readers who have not opened the notice.
        host.pick("未读");
        assertTrue(String.join("|", host.texts()).contains("王建国"));
        tapBackArrow();
    }

    @Test
    public void theToDoListShowsUnreadAndReadNoticesByColumnAndOpensARow() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("待办事项");
        host.settle(1500);
        assertTrue(host.current() instanceof HomeWaitActivity);
        // The empty-list hint is read from the app's resources, so the check holds whatever its
        // wording.
        String empty = AppHost.app().getString(R.string.no_data_hint_refresh);
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("关于2027年元旦放假安排的通知", "学生实习保险续保说明", "实习指导教师培训会议通知")));
        assertFalse(texts.contains(empty));

        host.pick("学生实习保险续保说明");
        // A notice row opens through the mini-program SDK, which shows only as a log line carrying
        // the notice id and status 0.
        assertTrue(ShadowLog.getLogsForTag("DCUniMPSDK").stream().anyMatch(l -> l.msg.contains("pages/index/index?id=N1103&status=0")));

        // Filtering to the news column leaves no rows, so the empty hint is shown.
        host.pick("全部");
        host.pick("学校新闻");
        host.settle(1000);
        assertTrue(host.texts().contains(empty));
        tapBackArrow();
    }

    @Test
    public void anAttachmentWithoutAnExtensionIsFetchedFromTheNotice() throws Exception {
        // The accessory path has no file extension. It is set before sign-in so that the screen
        // reads it when it opens.
        server.store.find("notices", "themeId", "N1101").addProperty("accessory", "notice/holiday_duty");
        signIn();
        host.pick("关于2027年元旦放假安排的通知");
        host.settle(1500);
        assertTrue(host.current() instanceof HomeNoticePublicDetailActivity);
        host.tap("toolbar_right_tv");
        host.settle(1500);
        // The failed download leaves the user on the notice.
        assertTrue(host.current() instanceof HomeNoticePublicDetailActivity);
        // The server holds no file at that address, and the download says so.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theConductApprovalListsItsToDoAndDoneReports() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("操行审批");
        host.settle(1500);
        assertTrue(host.current() instanceof ConductApproveActivity);
        // The to-do tab lists reports waiting for approval, and the done tab lists one that was
        // already handled.
        assertTrue(host.texts().containsAll(List.of("德育考核", "赵磊（23级计算机应用1班）", "孙悦（23级电子商务1班）")));
        host.pick("已办");
        host.settle(1000);
        assertTrue(host.texts().contains("周杰（23级电子商务1班）"));
        tapBackArrow();
    }

    @Test
    public void aMeetingIsSignedAndPassedAndTheDecisionStored() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("会议管理");
        host.settle(1500);
        assertTrue(host.current() instanceof ConferenceManagementActivity);
        assertTrue(host.texts().containsAll(List.of("会议管理", "待办", "已办", "实习工作推进会", "行政楼三楼会议室")));
        host.pick("实习工作推进会");
        host.settle(1500);
        assertTrue(host.current() instanceof ConferenceDetailsActivity);
        // The details toolbar carries a navigation icon.
        assertNotNull(((Toolbar) host.find("toolbar")).getNavigationIcon());
        assertTrue(host.texts().containsAll(List.of("会议详情", "基本信息", "审批流程", "审批签字", "会议附件", "点击签字")));
        assertTrue(String.join("|", host.texts()).contains("会议地点：行政楼三楼会议室"));
        // The flow screen is opened here and then closed by its back arrow, which returns to the
        // details.
        host.pick("查看流程");
        assertTrue(host.current() instanceof ConferenceFlowActivity);
        assertTrue(String.join("|", host.texts()).contains("发起申请"));
        tapBackArrow();

        host.tap("conference_details_pass");
        // Passing before signing is refused with a prompt.
        assertEquals("请先签字", ShadowToast.getTextOfLatestToast());
        host.tap("sign_img");
        // the first tap asks for storage, which the user allows; the next opens the pad
        host.tap("sign_img");
        host.draw();
        host.pick("确定");
        host.settle(1500);
        assertTrue(host.texts().contains("已签字"));
        // showsPicture waits for the image loader's request on the signature view to complete.
        assertTrue(showsPicture(host.find("sign_img")));
        host.tap("conference_details_pass");
        host.settle(1500);
        JsonObject meeting = server.store.find("meetings", "id", "M801");
        // Both status and approvalResult become 1 on the stored meeting.
        assertEquals("1", meeting.get("status").getAsString());
        assertEquals("1", meeting.get("approvalResult").getAsString());
        assertTrue(host.current() instanceof ConferenceManagementActivity);
        // the to-do list is empty now, the meeting is under 已办
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of(AppHost.app().getString(R.string.no_data_hint_refresh), "实习工作推进会")));
    }

    @Test
    public void aWebEntryOfTheWorkbenchShowsItsPageUnderItsName() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("教育部");
        host.settle(500);
        assertTrue(host.current() instanceof ReadWebActivity);
        assertEquals("教育部", ((TextView) host.find("toolbar_title")).getText().toString());
        // The web view's address is checked through the shadow's last loaded URL.
        assertEquals("http://www.moe.gov.cn/", shadowOf((WebView) host.find("web_view")).getLastLoadedUrl());
    }

    /** Opens the scanner from the workbench and holds the code before its camera. */
    private void scanIn(String text) throws Exception {
        // This picks from the workbench, so the caller must already be on the workbench tab.
        host.pick("扫一扫");
        host.settle(500);
        assertTrue(host.current() instanceof ScanActivity);
        assertEquals("扫一扫", ((TextView) host.find("scan_toolbar_title")).getText().toString());
        // host.scan hands the text to the scanner as if its camera had read it.
        host.scan(text);
        host.settle(1500);
    }

    @Test
    public void theScannerSignsInToMeetingsConfirmsAComputerLoginAndOpensWebAddresses() throws Exception {
        signIn();
        host.pick("工作台");
        host.pick("扫一扫");
        host.settle(500);
        // The scanner is first left by its back arrow, to show that the toolbar closes it.
        tapBackArrow();

        // A meeting code carries the meeting id and its sign-in code. One sign row is stored, the
        // mini-program is opened once, and the screen closes after a delay.
        scanIn("{\"meetingGuid\":\"M801\",\"signInCode\":\"MS-M801-0915\"}");
        assertEquals("签到成功：实习工作推进会", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("DCUniMPSDK").stream().filter(l -> l.msg.contains("__UNI__70B54E1")).count());
        assertEquals(1, server.store.table("meetingSigns").size());
        host.settle(2500);
        assertFalse(host.current() instanceof ScanActivity);

        // A code whose address is not the saved server's gets no login token.
        scanIn("{\"url\":\"" + server.baseUrl().replace("127.0.0.1", "localhost") + "sys/scanLogin/confirm\",\"id\":\"PC-7788\"}");
        host.pick("确定");
        host.settle(1500);
        assertEquals("非本平台的登录二维码", ShadowToast.getTextOfLatestToast());
        // The stored login keeps a status other than confirmed when the host text differs, even
        // though both forms of the address reach the same server.
        assertNotEquals("confirmed", server.store.find("pcLogins", "id", "PC-7788").get("status").getAsString());

        // With the saved server's own address, the app asks before authorising and then confirms
        // the login on the server.
        scanIn("{\"url\":\"" + server.baseUrl() + "sys/scanLogin/confirm\",\"id\":\"PC-7788\"}");
        assertTrue(host.texts().contains("是否授权登录"));
        host.pick("确定");
        host.settle(1500);
        JsonObject login = server.store.find("pcLogins", "id", "PC-7788");
        assertEquals("confirmed", login.get("status").getAsString());
        assertFalse(host.current() instanceof ScanActivity);

        // Any other web address opens the web screen under a generic title.
        scanIn("https://www.example.edu/notice/1");
        assertTrue(host.current() instanceof ReadWebActivity);
        assertEquals("信息", ((TextView) host.find("toolbar_title")).getText().toString());
    }

    @Test
    public void aScanForAnotherScreenReturnsTheText() throws Exception {
        // ARouter is set up by hand because the scanner is built directly here rather than
        // launched through the app.
        ARouter.init(AppHost.app());
        // With this type extra, the scanner hands back the text as its result and finishes.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class,
                new Intent(AppHost.app(), ScanActivity.class).putExtra("type", 1111)).setup().get();
        host.scan("hxkr:desk-42");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("hxkr:desk-42", shadowOf(scan).getResultIntent().getStringExtra("scan_result"));
    }
}
