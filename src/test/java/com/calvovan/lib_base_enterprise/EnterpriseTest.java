/*
 * Exercises the enterprise inspection and safety-check screens: their lists, the forms,
 * signatures, the approval of an inspection, and the histories. The `@Before` method grants
 * storage permissions, signs in and waits on the inspection list, so every test starts there.
 * Forms are filled through the date picker, the participant picker and a signature pad, and
 * results are checked both in the server's tables and in what the lists and histories show. The
 * helpers find a form input by walking the view tree for a visible title label and taking the
 * input in the same row. `inRow` climbs from a shown text up to the row that holds a given
 * control.
 */
package com.calvovan.lib_base_enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovan.lib_base_enterprise.activity.EnterpriseInspectActivity;
import com.calvovan.lib_base_enterprise.activity.EnterpriseSafetyActivity;
import com.calvovan.lib_base_enterprise.activity.InspectDetailActivity;
import com.calvovan.lib_base_enterprise.activity.InspectHistoryActivity;
import com.calvovan.lib_base_enterprise.activity.SafetyDetailActivity;
import com.calvovan.lib_base_enterprise.activity.SafetyHistoryActivity;
import com.calvovan.yunpingtai.AppTestBase;
import com.calvovan.yunpingtai.activity.dispatch.PersonnelActivity;
import com.google.gson.JsonObject;
import com.wellebex.lib_base_tools.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.host.AppHost;
import standin.server.ServerRows;

public class EnterpriseTest extends AppTestBase {
    /**
     * Formatted as `yyyy-MM-dd`, the same form the lists and histories show. It is computed once
     * per test instance, matching the date that the picker's confirm button sets.
     */
    private final String today = DateUtil.currentDate("yyyy-MM-dd");

    @Before
    public void openInspections() throws Exception {
        // The storage permissions are granted on Robolectric's shadow of the application before
        // any screen opens.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn();
        host.pick("工作台");
        host.pick("企业巡查");
        host.await(() -> host.texts().contains("晋阳机械制造有限公司"), 8000);
    }

    @Test
    public void anInspectionWithAPickedParticipantIsStoredAndTheListAndHistoryShowIt() throws Exception {
        assertTrue(host.current() instanceof EnterpriseInspectActivity);
        List<String> texts = host.texts();
        assertTrue(texts.contains("晋阳机械制造有限公司"));
        // The list row shows the inspection date and the signing status as one text, joined by a
        // newline.
        assertTrue(texts.contains("考察企业时间：2026-11-20\n签约情况：签约成功"));
        assertTrue(texts.contains("长风软件开发有限公司"));

        host.pick("晋阳机械制造有限公司");
        host.settle(1000);
        assertTrue(host.current() instanceof InspectDetailActivity);
        assertTrue(host.texts().contains("91140100MA0GRJ7N2L"));
        pickToday();
        host.texts();
        host.tap("tv_add");
        assertTrue(host.await(() -> host.current() instanceof PersonnelActivity && host.texts().contains("刘洋"), 5000));
        ListView people = (ListView) host.find("personnel_list");
        // The list items are plain strings. The row whose item equals the wanted name is tapped by
        // index, which toggles its selection.
        for (int i = 0; i < people.getCount(); i++) {
            if ("刘洋".equals(people.getItemAtPosition(i))) host.row("personnel_list", i);
        }
        host.tap("personnel_confirm");
        assertTrue(host.current() instanceof InspectDetailActivity);
        // "1人参与" confirms exactly one participant came back from the picker.
        assertTrue(host.texts().containsAll(List.of("1人参与", "刘洋")));
        host.tap("sign_img");
        sign();
        assertTrue(showsPicture(host.find("sign_img")));
        host.tap("bt_commit");
        // Committing asks for a signature again before the inspection is sent.
        sign();
        assertTrue(host.await(() -> host.current() instanceof EnterpriseInspectActivity, 15000));
        List<JsonObject> stored = ServerRows.table(server, "entInspections");
        // The newest stored inspection lists the picked participant's user number first,
        // comma-joined with the second user number.
        assertEquals("liuyang,zhangli", stored.get(stored.size() - 1).get("joinTeacher").getAsString());
        assertTrue(host.await(() -> host.texts().contains("考察企业时间：" + today + "\n签约情况：签约成功"), 5000));

        host.pick("晋阳机械制造有限公司");
        host.pick("历史记录");
        // The history lists the new entry under today's date next to the older one, with a line
        // giving the major and its counts by sex.
        assertTrue(host.await(() -> host.texts().containsAll(List.of(today, "2026-11-20", "数控技术 男8女2")), 10000));
        host.pick(today);
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity, 8000));
        assertTrue(showsPicture(host.find("sign_img")));
        host.back();
        host.pick("2026-11-20");
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity && host.texts().contains("91140100MA0GRJ7N2L"), 8000));
        // a value written under its label stands below it
        TextView label = label(host.top(), "企业平均工资");
        assertTrue(((View) label.getParent()).findViewById(R.id.period_content_bottom).getTop() >= label.getBottom());
    }

    @Test
    public void anInspectionWithoutContentStillShowsInTheHistory() throws Exception {
        // Blanks the content of inspection `I1001` before opening its history, to check that the
        // detail still renders.
        ServerRows.table(server, "entInspections").stream().filter(r -> "I1001".equals(r.get("id").getAsString()))
                .forEach(r -> r.addProperty("inspectContent", ""));
        host.pick("晋阳机械制造有限公司");
        host.pick("历史记录");
        assertTrue(host.await(() -> host.texts().contains("2026-11-20"), 10000));
        host.pick("2026-11-20");
        // Any text containing the company-name label shows that the history page was laid out
        // despite the empty content.
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity
                && host.texts().stream().anyMatch(t -> t.contains("招聘单位")), 8000));
    }

    @Test
    public void fromTheApprovalInboxAJoinedTeacherSignsAndTheApproverApprovesWithAnOpinion() throws Exception {
        // Assigns approval `EA1001` to user `1001`, the signed-in user (the same id that the reply
        // test below stores as the answering user), so the approval appears in the inbox.
        JsonObject inbox = ServerRows.table(server, "approvals").stream().filter(a -> "EA1001".equals(a.get("auditId").getAsString())).findFirst().get();
        inbox.addProperty("auditorId", "1001");
        // Opens the approval inbox by its ARouter path, with `funType` set to `post_internship`.
        ARouter.getInstance().build("/practice_approval/PostPracticeActivity").withString("funType", "post_internship").navigation(host.current());
        host.settle(1500);
        host.pick("刘洋提交的企业考察");
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity && host.texts().contains("审批流程"), 8000));
        assertTrue(host.texts().contains("参与人签字"));

        // `inRow` climbs from the pending-confirmation label to its row and taps the sign button
        // there. The opinion button below is found in the pending-review row the same way.
        host.tap(inRow("待确认", R.id.sign_button));
        sign();
        assertTrue(showsPicture(inRow("待确认", R.id.iv_signature)));
        host.tap(inRow("待审核", R.id.opinion));
        host.type("popup_comment_edit", "同意合作");
        host.tap("popup_comment_finish");
        host.tap("bt_commit");
        assertTrue(host.await(() -> !(host.current() instanceof InspectHistoryActivity), 15000));

        // The signature row is matched by `bizId` and `userNo`. It must have `dataStatus` set to
        // "2" and a non-empty file.
        JsonObject sign = ServerRows.table(server, "signs").stream().filter(s -> "I1001".equals(s.get("bizId").getAsString())
                && "zhangli".equals(s.get("userNo").getAsString())).findFirst().get();
        assertEquals("2", sign.get("dataStatus").getAsString());
        assertTrue(sign.get("signFile").getAsString().length() > 0);
        // An approval shows up in the server row as `auditStatus` 0, with `agree` set to true and
        // the typed opinion as `reason`.
        assertEquals(0, inbox.get("auditStatus").getAsInt());
        assertTrue(inbox.get("agree").getAsBoolean());
        assertEquals("同意合作", inbox.get("reason").getAsString());
    }

    @Test
    public void theApproverRefusesFromTheInspectionHistoryAndTheRefusalIsStored() throws Exception {
        JsonObject inbox = ServerRows.table(server, "approvals").stream().filter(a -> "EA1001".equals(a.get("auditId").getAsString())).findFirst().get();
        inbox.addProperty("auditorId", "1001");
        // Marks every signature of `I1001` as done with status "2", so no participant signature is
        // pending and the approver can act at once.
        ServerRows.table(server, "signs").stream().filter(s -> "I1001".equals(s.get("bizId").getAsString())).forEach(s -> s.addProperty("dataStatus", "2"));
        ARouter.getInstance().build("/practice_approval/PostPracticeActivity").withString("funType", "post_internship").navigation(host.current());
        host.settle(1500);
        host.pick("刘洋提交的企业考察");
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity && host.texts().contains("审批流程"), 8000));

        host.tap(inRow("待审核", R.id.opinion));
        host.type("popup_comment_edit", "考察记录不全");
        host.tap("popup_comment_finish");
        // A signature is required after the opinion and before the refusal is chosen.
        sign();
        assertTrue(host.await(() -> host.current() instanceof InspectHistoryActivity, 5000));
        host.pick("拒绝");
        assertTrue(host.await(() -> !(host.current() instanceof InspectHistoryActivity), 15000));
        assertEquals(0, inbox.get("auditStatus").getAsInt());
        assertFalse(inbox.get("agree").getAsBoolean());
        // The refusal is stored with the same `auditStatus` 0 as an approval. Only `agree` is
        // false, and the reason holds the typed text.
        assertEquals("考察记录不全", inbox.get("reason").getAsString());
    }

    @Test
    public void aSafetyCheckIsStoredAndItsHistoryAndDetailShowIt() throws Exception {
        // Leaves the inspection list for the workbench, where the safety entry is picked.
        host.settle(1500);
        host.back();
        host.pick("安全筛查");
        host.settle(1000);
        assertTrue(host.current() instanceof EnterpriseSafetyActivity);
        // The texts are joined before searching because the check date sits inside a longer row
        // text.
        assertTrue(String.join("|", host.texts()).contains("2026-12-01"));
        host.pick("晋阳机械制造有限公司");
        host.settle(1000);
        assertTrue(host.current() instanceof SafetyDetailActivity);
        host.texts();
        host.type("period_content_bottom", "消防通道畅通，灭火器已更换");
        // The check-time field is located by its title label, since it shares the `period_content`
        // id with the other rows.
        pickDate(field("检查时间"));
        host.tap("sign_img");
        sign();
        assertTrue(showsPicture(host.find("sign_img")));
        host.tap("bt_commit");
        sign();
        assertTrue(host.await(() -> host.current() instanceof EnterpriseSafetyActivity, 15000));

        host.pick("晋阳机械制造有限公司");
        host.pick("历史记录");
        assertTrue(host.await(() -> host.texts().containsAll(List.of(today, "2026-12-01")), 10000));
        host.pick(today);
        assertTrue(host.await(() -> host.current() instanceof SafetyHistoryActivity
                && host.texts().contains("消防通道畅通，灭火器已更换"), 10000));
        assertTrue(showsPicture(host.find("sign_img")));
    }

    @Test
    public void fromTheStatisticsAnEnterprisesSafetyCheckIsStoredUnderItsCreditCode() throws Exception {
        ARouter.getInstance().build("/lib_base_practice_personnel_statistics/activity/PracticePersonnelStatisticsActivity")
                .withString("mIndex", "实习单位").navigation(host.current());
        // Opens the statistics screen on its enterprise tab and waits for that tab's count of 3.
        assertTrue(host.await(() -> host.texts().contains("实习单位：3家"), 8000));
        host.pick("三晋汽车服务有限公司");
        host.settle(1000);
        host.pick("安全检查");
        host.settle(1000);
        assertTrue(host.current() instanceof SafetyDetailActivity);
        assertTrue(host.texts().containsAll(List.of("三晋汽车服务有限公司", "91140702MA07LLJY1L")));
        host.type("period_content_bottom", "车间通风良好");
        pickDate(field("检查时间"));
        host.tap("bt_commit");
        sign();
        assertTrue(host.await(() -> !(host.current() instanceof SafetyDetailActivity), 15000));
        List<JsonObject> stored = ServerRows.table(server, "entSafetyChecks");
        // The newest safety check is stored under `entId` "7", the id of the enterprise picked
        // from the statistics.
        assertEquals("7", stored.get(stored.size() - 1).get("entId").getAsString());
    }

    @Test
    public void requiredFieldsAndTheCreditCodeGetTheFormsPrompts() throws Exception {
        host.pick("新增");
        host.settle(800);
        pickToday();
        host.tap("bt_commit");
        assertEquals("请输入招聘单位", ShadowToast.getTextOfLatestToast());
        field("招聘单位").setText("汾河食品有限公司");
        host.tap("bt_commit");
        assertEquals("请输入统一社会信用代码", ShadowToast.getTextOfLatestToast());
        field("统一社会信用代码").setText("91140100MA0GRJ7N2X");
        host.tap("bt_commit");
        assertEquals("请输入正确的统一社会信用代码", ShadowToast.getTextOfLatestToast());
        field("统一社会信用代码").setText("91140100MA0GRJ7N2L");
        host.tap("bt_commit");
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());

        host.back();
        host.back();
        host.pick("安全筛查");
        host.settle(1000);
        host.pick("晋阳机械制造有限公司");
        host.settle(1000);
        host.tap("bt_commit");
        assertEquals("请设置检查时间", ShadowToast.getTextOfLatestToast());
        pickDate(field("检查时间"));
        host.texts();
        host.type("period_content_bottom", " ");
        host.tap("bt_commit");
        assertEquals("请填写安全工作检查情况", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the date row's picker and takes today's date. */
    private void pickToday() throws Exception {
        host.tap("period_content");
        host.tap("button1");
    }

    /** Taps a date field, which must take taps, and takes today's date. */
    private void pickDate(EditText date) throws Exception {
        // The date field must accept taps, or the picker would never open.
        assertTrue(date.isEnabled());
        host.tap(date);
        host.tap("button1");
    }

    /** The input of the form row titled so. */
    private EditText field(String title) {
        TextView label = label(host.top(), title);
        // The label and its input share a parent row, and the input has the `period_content` id
        // there.
        return ((View) label.getParent()).findViewById(R.id.period_content);
    }

    /**
     * Searches depth-first and returns the first shown `period_title` whose text contains the
     * title. It returns null when nothing matches.
     */
    private static TextView label(View v, String title) {
        if (v.getId() == R.id.period_title && v.isShown() && ((TextView) v).getText().toString().contains(title)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = label(((ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with that id in the list row that shows the text. */
    private View inRow(String text, int id) {
        View v = host.shown(text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Draws a stroke on the signature pad and confirms it. */
    private void sign() throws Exception {
        // Draws a stroke on the signature pad and confirms with the dialog's confirm label.
        host.draw();
        host.pick("确定");
    }
}
