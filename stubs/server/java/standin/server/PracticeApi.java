// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Internship approvals (practice_approval: ApprovalTypePresent, ApproveListPresent,
 * ApproveDetailPresent). The approver's to-do is the approvals table (one row per audit step:
 * auditorId, auditStatus 1 to handle / 0 handled, and once handled agree, reason, signFile,
 * auditTime, which zhsx/approval/doAudit writes); an application (practiceApplies, id = applyId)
 * holds the student's request, and its audit chain is its approvals rows in order.
 */
final class PracticeApi {
    private final PlatformServer server;

    PracticeApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/approval/classify", this::classify);
        server.route("GET", "audit/teacher", this::teacherStat);
        server.route("GET", "zhsx/sxStudentApply", this::applyDetail);
    }

    /** ?type: the application types of that group ("1" internship, "2" other): [{itemValue, itemText}]. */
    private JsonObject classify(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject t : rows("approvalClassifies", t -> eq(t, "type", c.param("type")))) {
            JsonObject shown = new JsonObject();
            shown.addProperty("itemValue", str(t, "itemValue"));
            shown.addProperty("itemText", str(t, "itemText"));
            result.add(shown);
        }
        return ok(result);
    }

    /** ?auditStatus&sxType: how many of the user's steps wait (1) or were handled (0), as the sentence shown. */
    private JsonObject teacherStat(PlatformServer.Call c) {
        String auditStatus = c.param("auditStatus");
        String sxType = c.param("sxType");
        int n = mySteps(c, r -> eq(r, "auditStatus", auditStatus) && (sxType == null || "0".equals(sxType) || eq(r, "sxType", sxType))).size();
        JsonObject reply = ok(null);
        reply.addProperty("message", ("0".equals(auditStatus) ? "您共处理" : "您共有") + "<font color='#FFAC3E'>" + n + "</font>条"
                + ("0".equals(auditStatus) ? "审批" : "待审批"));
        return reply;
    }

    /** ?id=applyId&auditId: {studentBaseInfo, detail, auditList} of one application. */
    private JsonObject applyDetail(PlatformServer.Call c) {
        JsonObject apply = server.store.find("practiceApplies", "id", c.param("id"));
        if (apply == null) throw new PlatformServer.Failure("500", "申请不存在");
        JsonObject s = student(str(apply, "batchId"), str(apply, "studentNo"));
        JsonObject base = new JsonObject();
        base.addProperty("student_name", s == null ? null : str(s, "studentName"));
        base.addProperty("class_info", s == null ? null : str(s, "deptName") + str(s, "perfessionName") + str(s, "className"));
        JsonObject batch = server.store.find("batches", "id", str(apply, "batchId"));
        JsonObject detail = apply.deepCopy();
        detail.addProperty("batchName", batch == null ? null : str(batch, "batchName"));
        detail.addProperty("extData", apply.get("extData").toString());
        JsonObject result = new JsonObject();
        result.add("studentBaseInfo", base);
        result.add("detail", detail);
        result.add("auditList", auditChain(str(apply, "id")));
        return ok(result);
    }

    /** The approvals rows of an application as audit steps: 1 waiting, 2 agreed, 3 rejected. */
    private JsonArray auditChain(String applyId) {
        List<JsonObject> steps = rows("approvals", r -> applyId.equals(str(r, "applyId")));
        steps.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "auditCreateTime"))));
        JsonArray out = new JsonArray();
        for (JsonObject r : steps) {
            JsonObject auditor = server.store.find("users", "userid", str(r, "auditorId"));
            int status = "1".equals(str(r, "auditStatus")) ? 1 : r.has("agree") && r.get("agree").getAsBoolean() ? 2 : 3;
            JsonObject step = new JsonObject();
            step.addProperty("username", auditor == null ? null : str(auditor, "yhxm"));
            step.addProperty("roleName", auditor == null ? null : str(auditor, "roleNames"));
            step.addProperty("auditStatus", status);
            step.addProperty("auditStatusText", status == 1 ? "待审核" : status == 2 ? "已通过" : "已驳回");
            step.addProperty("auditTime", str(r, "auditTime"));
            step.addProperty("reason", str(r, "reason"));
            step.addProperty("signFile", str(r, "signFile"));
            out.add(step);
        }
        return out;
    }

    // ---- rows ---------------------------------------------------------------------------------

    private List<JsonObject> mySteps(PlatformServer.Call c, Predicate<JsonObject> test) {
        String userid = str(c.user, "userid");
        return rows("approvals", r -> userid.equals(str(r, "auditorId")) && test.test(r));
    }

    private JsonObject student(String batchId, String studentNo) {
        List<JsonObject> found = rows("batchStudents", s -> eq(s, "batchId", batchId) && studentNo != null && studentNo.equals(str(s, "studentNo")));
        return found.isEmpty() ? null : found.get(0);
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : server.store.table(table)) if (test.test(r)) out.add(r);
        return out;
    }

    /** A value missing from the call matches every row. */
    private static boolean eq(JsonObject row, String field, String value) {
        return value == null || value.isBlank() || "null".equals(value) || value.equals(str(row, field));
    }
}
