/*
 * Loads the teacher list once in onCreate and keeps each teacher's raw JSON in mTeachers in the
 * same order as the list rows, so a row index names one teacher both when the rows are first
 * ticked and when 确定 is pressed. The confirm handler reads each row's tick straight from the
 * ListView and builds the result from the stored JSON, so whatever the user changed is what is
 * sent.
 */
package com.calvovan.yunpingtai.activity.dispatch;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.net.ServerApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellebex.lib_base_tools.Utils;
import com.wellebex.lib_base_tools.bean.PersonnelBean;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The staff picker of the forms: lists the teachers with those of "selectUserIds" (ids joined with
 * commas) ticked, and on 确定 hands all of them back, each marked picked or not, as a sticky Event
 * with code 0 holding one PersonnelBean group.
 */
public class PersonnelActivity extends AppCompatActivity {
    private static final String TEACHER_LIST = "zhsx/sxPlanClass/flowerTeacher/list";
    /**
     * Index i here is row i of the ListView. It is filled only in onSuccess, so a tap on 确定 before
     * the reply arrives sends a group with no users.
     */
    private final List<JsonObject> mTeachers = new ArrayList<>();
    private ListView mList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dispatch_activity_personnel);
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择人员");
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        mList = findViewById(R.id.personnel_list);
        // String.valueOf turns a missing extra into the text "null", so the split still runs; for
        // example "3,7" gives ["3", "7"], and the teachers whose id is 3 or 7 start ticked.
        List<String> selected = Arrays.asList(String.valueOf(getIntent().getStringExtra("selectUserIds")).split(","));
        ServerApi.get(TEACHER_LIST, null, JsonObject.class, new ServerApi.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                // A status other than "200" goes through onError, so the server's message is
                // toasted and no rows are added.
                if (!"200".equals(data.get("status").getAsString())) {
                    onError(data.get("message").getAsString());
                    return;
                }
                List<String> names = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("result")) {
                    mTeachers.add(e.getAsJsonObject());
                    names.add(e.getAsJsonObject().get("realname").getAsString());
                }
                // The adapter is set before any row is ticked, and each tick comes from matching
                // the teacher's id against the incoming ids; incoming ids with no matching teacher
                // are dropped.
                mList.setAdapter(new ArrayAdapter<>(PersonnelActivity.this, android.R.layout.simple_list_item_multiple_choice, names));
                for (int i = 0; i < mTeachers.size(); i++) {
                    mList.setItemChecked(i, selected.contains(mTeachers.get(i).get("id").getAsString()));
                }
            }

            @Override
            public void onError(String msg) {
                Utils.getUtils().showToast(msg);
            }
        });
        findViewById(R.id.personnel_confirm).setOnClickListener(v -> {
            List<PersonnelBean.ChoolseUsersModel> users = new ArrayList<>();
            for (int i = 0; i < mTeachers.size(); i++) {
                JsonObject t = mTeachers.get(i);
                // Arguments are picked flag, username, realname and id in that order; the flag
                // comes from the row's current tick, not from the incoming ids.
                users.add(new PersonnelBean.ChoolseUsersModel(mList.isItemChecked(i), t.get("username").getAsString(),
                        t.get("realname").getAsString(), t.get("id").getAsString()));
            }
            EventBusUtils.sendStickyEvent(new Event<>(0, Collections.singletonList(new PersonnelBean(users))));
            finish();
        });
    }
}
