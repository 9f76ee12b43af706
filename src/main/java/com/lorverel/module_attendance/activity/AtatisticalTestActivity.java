/*
 * Test screen showing a pie chart of six fixed categories whose counts are stored as strings; the
 * map, a title and a flag go to PieChartUtil, which builds the chart. Selecting a slice writes
 * that slice's label into the chart centre, and the action bar's left icon closes the screen.
 */
package com.lorverel.module_attendance.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lorverel.module_attendance.PieChartUtil;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.R2;

import java.util.HashMap;

public class AtatisticalTestActivity extends AppCompatActivity {
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;

    private PieChart chart;
    /**
     * Raw map from category label to count text; these string values are what PieChartUtil
     * receives.
     */
    private HashMap dataMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atatistical_test);
        initActionBar();
        dataMap = new HashMap<>();
        dataMap.put("Ⅰ类水", "8");
        dataMap.put("Ⅱ类水", "12");
        dataMap.put("Ⅲ类水", "31");
        dataMap.put("Ⅳ类水", "24");
        dataMap.put("Ⅴ类水", "10");
        dataMap.put("劣Ⅴ类水", "15");
        chart = findViewById(R.id.pie_chart);
        PieChartUtil.getPitChart().setPieChart(chart, dataMap, "水质", true);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A PieChart holds PieEntry objects, so the cast succeeds; the centre text becomes
                // whatever label PieChartUtil gave the slice.
                PieEntry pe = (PieEntry) e;
                chart.setCenterText(pe.getLabel());
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    private void initActionBar() {
        // The whole setup is skipped when no action bar is bound; otherwise it sets a blank title
        // and a back icon whose listener finishes this activity.
        if (actionBar != null) {
            actionBar.setContext(this);//设置Context
            actionBar.setStatusBar(true);//显示状态栏
            actionBar.setTitle("");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);//显示分割线
            actionBar.setStatusLeftIcon(true);//显示图标
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    AtatisticalTestActivity.this.finish();
                }
            });
        }
    }
}
