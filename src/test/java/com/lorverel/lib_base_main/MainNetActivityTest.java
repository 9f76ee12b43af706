/*
 * Robolectric tests for the tabbed main screen opened after sign-in cover the message badge and
 * digest, the workbench menu, the 我的 page and the chat tab. signIn is overridden so that every
 * test first asserts that MainNetActivity is showing. get returns the raw body of an authorised
 * call to `server`, and requests counts the outgoing calls logged under the LogUtil tag. One test
 * calls MassageData.getMassageList directly on an OfficeAllBean parsed by Gson, checking the
 * digest without any network call.
 */
package com.lorverel.lib_base_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calvovan.yunpingtai.AppTestBase;
import com.google.gson.Gson;
import com.lorverel.lib_common_massage_net.bean.AlterData;
import com.lorverel.lib_common_massage_net.bean.MassageNetMultiItemBean;
import com.lorverel.lib_common_massage_net.bean.OfficeAllBean;
import com.lorverel.lib_common_massage_net.data.MassageData;
import com.lorverel.lib_base_main.activity.MainNetActivity;
import com.lorverel.practice_approval.activity.PostPracticeActivity;
import com.wellebex.lib_common_login.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.dcloud.feature.sdk.DCUniMPSDK;
import standin.host.AppHost;

public class MainNetActivityTest extends AppTestBase {

    @Override
    protected void signIn() throws Exception {
        super.signIn();
        assertTrue(host.current() instanceof MainNetActivity);
    }

    private String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("X-Access-Token", (String) setting("token", ""));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private long requests(String path) {
        // A request line starts with "--> ", and any such line containing the path is counted, so
        // a path that is part of a longer one is counted for both.
        return ShadowLog.getLogsForTag("LogUtil").stream().filter(l -> l.msg.startsWith("--> ") && l.msg.contains(path)).count();
    }

    @Test
    public void theTabsShowAndTheMessageTabCarriesTheDigestCount() throws Exception {
        signIn();
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(List.of("消息", "工作台", "交流", "我的")));
        assertEquals(View.VISIBLE, host.find("main_tab_badge").getVisibility());
        // The badge total matches the digest text: 1 + 2 + 1 + 4 = 8.
        assertEquals("8", ((android.widget.TextView) host.find("main_tab_badge")).getText().toString());
        // the user reads the messages until both digests (待办 and 已办) have sent their notices, whichever came back last
        assertTrue(host.await(() -> ShadowLog.getLogsForTag("hhhhh").stream().filter(l -> l.msg.contains("WorkList")).count() == 2, 8000));
        host.pick("工作台");
        assertTrue(host.texts().contains("实习管理"));
        // host.texts with a view reads only the texts inside the marquee.
        assertEquals(List.of("关于2027年元旦放假安排的通知"), host.texts(host.find("workbench_marquee")));
        host.pick("我的");
        assertTrue(host.texts().contains("张丽"));
        host.pick("消息");
        assertTrue(host.texts().contains("待办"));
    }

    @Test
    public void theDigestListsTheStoredItemsWithTheirCounts() throws Exception {
        signIn();
        List<String> texts = host.texts();
        assertTrue(texts.contains("您有1条会议，2条日常事务，1条跟岗待审批信息，4条顶岗待审批信息"));
        assertTrue(texts.contains("实习工作推进会"));
        assertTrue(texts.contains("填报实习指导教师工作量"));
    }

    @Test
    public void theCourseSwitchRowCountsEachResponseOnce() throws Exception {
        signIn();
        // Two course-switch answers with totals 1 and 2, parsed into the bean's fields by Gson.
        OfficeAllBean bean = new Gson().fromJson("{"
                + "\"tSwitching20\":{\"status\":\"200\",\"result\":{\"total\":1,\"records\":[{\"teachename\":\"刘洋\",\"createtime\":\"2026-12-15 09:00:00\"}]}},"
                + "\"tSwitching21\":{\"status\":\"200\",\"result\":{\"total\":2,\"records\":[{\"teachename\":\"张丽\",\"createtime\":\"2026-12-14 09:00:00\"},"
                + "{\"teachename\":\"王建国\",\"createtime\":\"2026-12-13 09:00:00\"}]}}}", OfficeAllBean.class);
        AlterData digest = MassageData.getMassageList(bean, "待办", host.current());
        MassageNetMultiItemBean row = digest.getList().stream()
                .filter(b -> b.getList() != null && "调课审批".equals(b.getList().getType())).findFirst().get();
        // Each total is counted once, so the row shows 1 + 2 = 3; its title comes from the first
        // record of the first answer, 刘洋's.
        assertEquals(Integer.valueOf(3), row.getList().getMsgNum());
        assertEquals("刘洋提交的调课申请", row.getList().getTitle());
        assertEquals(3, digest.getNumber());
    }

    @Test
    public void theWorkbenchMenuRecordsClicksOpensChildrenAndUniAppsAndRefreshes() throws Exception {
        signIn();
        host.pick("工作台");
        assertTrue(host.texts().containsAll(List.of("实习管理", "企业管理", "办公服务")));
        // The common menu lacks 实习交流 until it is clicked; the click records it on the server.
        assertFalse(get("sys/permission/getCommonMenu").contains("实习交流"));
        host.pick("实习交流");
        assertTrue(get("sys/permission/getCommonMenu").contains("实习交流"));
        host.back();
        // the approvals and reports of the internship menu are listed by the approval inbox
        for (String entry : List.of("岗前审批", "实习报告")) {
            host.pick(entry);
            host.settle(1000);
            assertTrue(host.current() instanceof PostPracticeActivity);
            assertTrue(host.texts().contains("您共有5条待审批"));
            host.back();
        }

        host.pick("学分管理");
        assertTrue(host.texts().containsAll(List.of("学分审批", "学分统计")));
        host.back();

        host.pick("学生申请");
        host.settle(1000);
        assertTrue(ShadowLog.getLogsForTag("DCUniMPSDK").stream().anyMatch(l -> l.msg.contains("__UNI__43A4005")));
        // the version check found the newer release, which was installed before it opened
        assertEquals("1.0.1", DCUniMPSDK.getInstance().getAppVersionInfo("__UNI__43A4005").getString("name"));

        // A pull-to-refresh must send exactly one more menu request than before.
        long before = requests("sys/permission/getAppMenu");
        host.refresh("swipe");
        host.settle(1000);
        assertEquals(before + 1, requests("sys/permission/getAppMenu"));
    }

    @Test
    public void mineShowsTheUserClearsTheCacheAndSignsOut() throws Exception {
        signIn();
        host.pick("我的");
        assertTrue(host.texts().containsAll(List.of("张丽", "V1.0")));
        java.io.File junk = new java.io.File(AppHost.app().getCacheDir(), "junk.bin");
        // A 3000-byte zero file in the cache must be deleted by clearing, after which the size
        // reads 0K.
        java.nio.file.Files.write(junk.toPath(), new byte[3000]);
        host.pick("清除缓存");
        host.pick("确定");
        assertFalse(junk.exists());
        assertTrue(host.texts().contains("0K"));
        host.pick("退出登录");
        host.settle(500);
        assertTrue(host.current() instanceof LoginActivity);
        // Signing out resets is_login to false and the token to an empty string.
        assertEquals(false, setting("is_login", false));
        assertEquals("", setting("token", ""));
    }

    @Test
    public void chatShowsTheConnectionStateAndSignsInAgain() throws Exception {
        signIn();
        host.pick("交流");
        // The texts are joined because the state may be part of a longer text; re-login turns 未登录
        // into 已连接.
        assertTrue(String.join("|", host.texts()).contains("未登录"));
        host.tap("bt_re_login");
        host.settle(1500);
        assertTrue(String.join("|", host.texts()).contains("已连接"));
    }
}
