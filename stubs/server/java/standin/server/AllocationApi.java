// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import static standin.server.PlatformServer.ok;
import static standin.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Job allocation (AllocationRepository): enterprises (enterprises, by nature entNature from the
 * dictionary dictItems) offer jobs (allocJobs); a placement (allocPlans) puts a batch's student
 * (batchStudents) into one job of one enterprise, with a match condition (zydkcddm, from
 * planMatchConditions). A student is "joined" (reported into the plan) when the row says so or once
 * placed. The statistics (StatisticsApi) count the same placements of the same students.
 */
final class AllocationApi {
    private final PlatformServer server;

    AllocationApi(PlatformServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "zhsx/enterprise/stat/distStudent", this::enterprises);
        server.route("GET", "zhsx/sxEnterpriseJobs/byEntId", this::jobsOf);
        server.route("GET", "zhsx/sxEnterpriseJobs/stat/distStu/groupByOrg", this::groupByOrg);
        server.route("GET", "zhsx/sxBatch/cascadeOrg", this::cascadeOrg);
        server.route("GET", "zhsx/sxPlanStudent/getdictvlue", c -> ok(rows("planMatchConditions")));
        server.route("POST", "zhsx/sxPlanStudent/edit", this::edit);
    }

    /**
     * {enterType = nature, empty for all}: the enterprises of that nature with their jobs and how
     * many of the user's students each holds, over the counts of the user's students and placements.
     */
    private JsonObject enterprises(PlatformServer.Call c) {
        List<JsonObject> students = myStudents(c, null);
        int placed = 0;
        for (JsonObject s : students) if (planOf(s) != null) placed++;
        String nature = blank(c.param("enterType"));
        JsonArray list = new JsonArray();
        for (JsonObject e : server.store.table("enterprises")) {
            if (nature != null && !nature.equals(str(e, "entNature"))) continue;
            JsonArray jobs = new JsonArray();
            int entCount = 0;
            for (JsonObject j : server.store.table("allocJobs")) {
                if (!str(e, "id").equals(str(j, "entId"))) continue;
                int n = 0;
                for (JsonObject s : students) {
                    JsonObject p = planOf(s);
                    if (p != null && str(j, "id").equals(str(p, "jobId"))) n++;
                }
                entCount += n;
                JsonObject job = new JsonObject();
                job.addProperty("distStuNum", String.valueOf(n));
                job.addProperty("entId", str(e, "id"));
                job.addProperty("entName", str(e, "name"));
                job.add("jobId", j.get("id"));
                job.addProperty("jobName", str(j, "jobName"));
                jobs.add(job);
            }
            JsonObject ent = new JsonObject();
            ent.addProperty("distStuNum", String.valueOf(entCount));
            ent.addProperty("entId", str(e, "id"));
            ent.addProperty("entName", str(e, "name"));
            ent.addProperty("dqqk", str(e, "dqqk"));
            ent.add("jobList", jobs);
            list.add(ent);
        }
        JsonObject result = new JsonObject();
        result.addProperty("entNum", list.size());
        result.addProperty("xsTotal", students.size());
        result.addProperty("distXsNum", placed);
        result.addProperty("noDistXsNum", students.size() - placed);
        result.add("entList", list);
        return ok(result);
    }

    /** {entId}: [{job_id, jobName, jobContent}] of the enterprise. */
    private JsonObject jobsOf(PlatformServer.Call c) {
        JsonArray result = new JsonArray();
        for (JsonObject j : server.store.table("allocJobs")) {
            if (!String.valueOf(c.param("entId")).equals(str(j, "entId"))) continue;
            JsonObject job = new JsonObject();
            job.add("job_id", j.get("id"));
            job.addProperty("jobName", str(j, "jobName"));
            job.addProperty("jobContent", str(j, "jobContent"));
            result.add(job);
        }
        return ok(result);
    }

    /**
     * {jobId, batchId, deptId, perfessionId, classId, isNeedStuList}: the batch's students (those
     * filters) as a department / major / class tree, each node with the number placed in the job
     * (and, with isNeedStuList, the class's placed students); the summary counts the batch.
     */
    private JsonObject groupByOrg(PlatformServer.Call c) {
        String jobId = blank(c.param("jobId"));
        boolean withStudents = "true".equals(c.param("isNeedStuList"));
        List<JsonObject> students = myStudents(c, blank(c.param("batchId")));
        Map<String, JsonObject> depts = new LinkedHashMap<>();
        int inJob = 0, unplaced = 0;
        for (JsonObject s : students) {
            JsonObject p = planOf(s);
            if (p == null) unplaced++;
            boolean here = p != null && String.valueOf(jobId).equals(str(p, "jobId"));
            if (here) inJob++;
            if (!same(s, "deptId", c) || !same(s, "perfessionId", c) || !same(s, "classId", c)) continue;
            JsonObject dept = node(depts, str(s, "deptId"), str(s, "deptName"), "1");
            JsonObject major = child(dept, str(s, "perfessionId"), str(s, "perfessionName"), "2");
            JsonObject cls = child(major, str(s, "classId"), str(s, "className"), "3");
            if (!here) continue;
            for (JsonObject n : List.of(dept, major, cls)) n.addProperty("num", String.valueOf(Integer.parseInt(str(n, "num")) + 1));
            if (withStudents) {
                JsonObject stu = new JsonObject();
                stu.addProperty("id", str(s, "studentNo"));
                stu.addProperty("sno", str(s, "studentNo"));
                stu.addProperty("sname", str(s, "studentName"));
                stu.addProperty("level", "4");
                cls.getAsJsonArray("childrens").add(stu);
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("stuTotal", students.size());
        summary.addProperty("curtJobDistStuNum", inJob);
        summary.addProperty("unDistNum", unplaced);
        JsonObject result = new JsonObject();
        JsonArray orgList = new JsonArray();
        depts.values().forEach(orgList::add);
        result.add("orgList", orgList);
        result.add("summary", summary);
        return ok(result);
    }

    /** {batchId}: the departments of the batch's students, with their majors and classes (levels 1, 2, 3). */
    private JsonObject cascadeOrg(PlatformServer.Call c) {
        Map<String, JsonObject> depts = new LinkedHashMap<>();
        for (JsonObject s : myStudents(c, blank(c.param("batchId")))) {
            JsonObject dept = node(depts, str(s, "deptId"), str(s, "deptName"), 1);
            JsonObject major = child(dept, str(s, "perfessionId"), str(s, "perfessionName"), 2);
            child(major, str(s, "classId"), str(s, "className"), 3);
        }
        JsonArray result = new JsonArray();
        depts.values().forEach(result::add);
        return ok(result);
    }

    /**
     * {batchId, enterpriseId, jobId, stuNo, zydkcddm} (comma-separated, the n-th condition for the
     * n-th student): places each student into the job, replacing an earlier placement in the batch.
     */
    private JsonObject edit(PlatformServer.Call c) {
        String batchId = blank(c.bodyString("batchId"));
        String jobId = blank(c.bodyString("jobId"));
        String stuNo = blank(c.bodyString("stuNo"));
        JsonObject job = server.store.find("allocJobs", "id", jobId);
        if (batchId == null || job == null) throw new PlatformServer.Failure("500", "请选择批次和岗位");
        if (stuNo == null) throw new PlatformServer.Failure("500", "请选择学生");
        String[] nos = stuNo.split(",");
        String[] conds = String.valueOf(c.bodyString("zydkcddm")).split(",");
        List<JsonObject> plans = server.store.table("allocPlans");
        for (int i = 0; i < nos.length; i++) {
            String no = nos[i].trim();
            if (server.store.find("batchStudents", "studentNo", no) == null) throw new PlatformServer.Failure("500", "学生不存在：" + no);
            plans.removeIf(p -> batchId.equals(str(p, "batchId")) && no.equals(str(p, "studentNo")));
            JsonObject plan = new JsonObject();
            plan.addProperty("id", "AP" + System.nanoTime());
            plan.addProperty("batchId", batchId);
            plan.addProperty("enterpriseId", str(job, "entId"));
            plan.addProperty("jobId", jobId);
            plan.addProperty("studentNo", no);
            plan.addProperty("zydkcddm", i < conds.length ? blank(conds[i]) : null);
            plans.add(plan);
        }
        return ok(null);
    }

    // ---- rows ---------------------------------------------------------------------------------

    private List<JsonObject> myStudents(PlatformServer.Call c, String batchId) {
        return myStudents(server.store, str(c.user, "userid"), batchId);
    }

    /** The user's students (guide teacher), of the batch when given. */
    static List<JsonObject> myStudents(Store store, String userid, String batchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.table("batchStudents")) {
            if (userid.equals(str(s, "teacherId")) && (batchId == null || batchId.equals(str(s, "batchId")))) out.add(s);
        }
        return out;
    }

    /** The placement of the student in its batch, or null. */
    private JsonObject planOf(JsonObject student) {
        return planOf(server.store, student);
    }

    static JsonObject planOf(Store store, JsonObject student) {
        for (JsonObject p : store.table("allocPlans")) {
            if (str(student, "batchId").equals(str(p, "batchId")) && str(student, "studentNo").equals(str(p, "studentNo"))) return p;
        }
        return null;
    }

    /**
     * The student list's allocation filters: distEntFlag "0" unplaced, "1" placed (in jobId when
     * given); joined 1 reported into the plan, 0 not; sname_no part of the name or number.
     */
    static boolean matches(Store store, JsonObject s, PlatformServer.Call c) {
        JsonObject plan = planOf(store, s);
        String flag = blank(c.param("distEntFlag"));
        String jobId = blank(c.param("jobId"));
        String joined = blank(c.param("joined"));
        String key = blank(c.param("sname_no"));
        boolean isJoined = plan != null || (s.has("joined") && s.get("joined").getAsBoolean());
        return ("0".equals(flag) ? plan == null : !"1".equals(flag) || plan != null)
                && (jobId == null || plan != null && jobId.equals(str(plan, "jobId")))
                && (joined == null || joined.equals(isJoined ? "1" : "0"))
                && same(s, "deptId", c) && same(s, "perfessionId", c) && same(s, "classId", c)
                && (key == null || String.valueOf(str(s, "studentName")).contains(key) || String.valueOf(str(s, "studentNo")).contains(key));
    }

    private static boolean same(JsonObject s, String field, PlatformServer.Call c) {
        String want = blank(c.param(field));
        return want == null || want.equals(str(s, field));
    }

    private static JsonObject node(Map<String, JsonObject> level, String id, String label, Object lv) {
        return level.computeIfAbsent(id, k -> {
            JsonObject n = new JsonObject();
            n.addProperty("id", id);
            n.addProperty("label", label);
            if (lv instanceof Integer) n.addProperty("level", (Integer) lv);
            else {
                n.addProperty("level", (String) lv);
                n.addProperty("num", "0");
            }
            n.add("childrens", new JsonArray());
            return n;
        });
    }

    private static JsonObject child(JsonObject parent, String id, String label, Object lv) {
        for (var e : parent.getAsJsonArray("childrens")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        JsonObject n = node(new LinkedHashMap<>(), id, label, lv);
        parent.getAsJsonArray("childrens").add(n);
        return n;
    }

    private JsonArray rows(String table) {
        JsonArray out = new JsonArray();
        server.store.table(table).forEach(out::add);
        return out;
    }

    private static String blank(String v) {
        return v == null || v.isBlank() ? null : v;
    }
}
