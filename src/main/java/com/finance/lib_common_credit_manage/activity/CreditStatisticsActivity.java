/*
 * Shows credit statistics for one chosen semester as a summary line, a pie chart of students who
 * met or missed the target, and a per-class list. On start it requests the semester list, and
 * getSemester turns the reply into mList entries that hold a display name, a year and a term, then
 * fills the wheel picker from them. Picking an entry stores choice_year and choice_item and
 * requests statistics for that pair. getStatisticsData then fills the HTML summary, the pie chart
 * and the adapter. Tapping a class row opens CreditClassActivity with the stored year and term, so
 * those two fields link the picker to the list.
 */
package com.finance.lib_common_credit_manage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.bean.MultiMenuInfo;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.view.graph.MyPieChart;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.adapter.CreditStatisticsAdapter;
import com.finance.lib_common_credit_manage.bean.CreditSemesterBaseInfo;
import com.finance.lib_common_credit_manage.bean.CreditTimeBean;
import com.finance.lib_common_credit_manage.bean.CreditsStatisticsInfo;
import com.finance.lib_common_credit_manage.call.CreditManagerCall;
import com.finance.lib_common_credit_manage.present.CreditManagerPresent;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.wellebex.lib_base_tools.MyStringUtils;
import com.wellebex.lib_base_tools.base_interface.WheelSelectCustomTimePickerInterface;
import com.wellebex.lib_base_tools.wheel.WheelSelectCustom;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学分管理系统之统计分析
 */
public class CreditStatisticsActivity extends BaseActivityJV implements CreditManagerCall {
    @BindView(R2.id.bar_name)
    TextView barName;
    @BindView(R2.id.cre_stat)
    TextView creStat;
    @BindView(R2.id.stat_collect)
    TextView statCollect;
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.pie_chart)
    MyPieChart pieChart;
    @BindView(R2.id.ndv)
    NoneDataView ndv;
    private WheelSelectCustom mWheelSelectCustom;
    /**
     * Display name of the selected semester, shown in creStat.
     */
    private String choiceTab = null;  //xx学年第x学期
    /**
     * Year of the picked semester, stored by the picker and forwarded to CreditClassActivity; null
     * until the first pick.
     */
    private String choice_year = null;
    /**
     * Term of the picked semester as a string, forwarded together with choice_year.
     */
    private String choice_item = null;
    private List<MultiMenuInfo> list = new ArrayList<>();
    /**
     * Backs the semester picker; the picker's position index reads straight into this list, so the
     * order of both must match.
     */
    private List<CreditTimeBean> mList = new ArrayList<>();
    private List<MenuTitleInfo> topList = new ArrayList<>();
    private List<MultiMenuInfo> CacheList = new ArrayList<>();
    private CreditManagerPresent present;
    private CreditStatisticsAdapter adApter;
    private LinearLayoutManager apLayoutManger;
    @BindView(R2.id.action_bar)
    TranslucentActionBar actionBar;
    /**
     * HTML string with font color tags, rebuilt on each statistics reply.
     */
    private String creditSummary = null;
    /**
     * Always two decimals and at least one integer digit, for example 0.5 gives "0.50" and 75
     * gives "75.00".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credits_statistics;
    }

    @Override
    protected void initView() {
        present = new CreditManagerPresent(this);
        initActionBar();
        barName.setText("统计分析");
        pieChart.setNoDataText("暂无数据");  //无数据饼状图情况
        pieChart.setNoDataTextColor(Color.parseColor("#A6A6A6"));
        initPageView();
        adApter = new CreditStatisticsAdapter(this);
        apLayoutManger = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(apLayoutManger);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adApter);

        adApter.setOnClassItemListener(new CreditStatisticsAdapter.OnClassItemListener() {
            @Override
            public void OnItemClick(int position, String classId, String className) {
                // choice_year and choice_item are sent as null if a row is tapped before any
                // semester was picked.
                Intent intent = new Intent(CreditStatisticsActivity.this, CreditClassActivity.class);
                Log.i("hhhhh", "XXXXXXXXXXX   " + className);
                intent.putExtra("cho_year", choice_year);
                intent.putExtra("cho_item", choice_item);
                intent.putExtra("class_id", classId);
                intent.putExtra("class_name", className);
                startActivity(intent);
            }
        });

        showWaitingDialog(this, "");
        present.getCreSemester();  //请求学期
        // getSemesterBaseInfo calls mWheelSelectCustom, so the picker must exist before the
        // semester reply is handled.
        initWheel();

    }

    private void initWheel() {
        mWheelSelectCustom = new WheelSelectCustom(this, 0);  //学期选择器
        mWheelSelectCustom.setWheelSelectCustomListenner(new WheelSelectCustomTimePickerInterface() {
            @Override
            public void select(String content, int position, int position1, int position2) {
                // position is an index into mList, because the picker was filled from mList in
                // setDataShowTimePickerView.
                choice_year = mList.get(position).getXn();
                // Stored before the request so a later class row tap forwards the same semester
                // the statistics were loaded for.
                choice_item = mList.get(position).getXq();
                showWaitingDialog(mContext, "");
                present.getCreditStat(choice_year, choice_item);
                choiceTab = mList.get(position).getName();
                creStat.setText(choiceTab);
            }
        });
    }

    private void initActionBar() {
        if (actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("统计分析");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);

            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });

        }
    }

    private void getSemesterBaseInfo(CreditSemesterBaseInfo info) {
        hideWaitingDialog();
        // Cleared first so that a repeated reply replaces the entries instead of appending
        // duplicates.
        mList.clear();
        if (info.getResult() != null && info.getResult().size() > 0) {
            for (int i = 0; i < info.getResult().size(); i++) {
                List<CreditSemesterBaseInfo.ResultBean.ListBean> lists = info.getResult().get(i).getList();
                String getYear = info.getResult().get(i).getYear();  //学年
                if (lists != null && lists.size() > 0) {
                    List<Integer> cacheList = new ArrayList<>();  //缓存集合
                    for (int j = 0; j < lists.size(); j++) {
                        // Terms repeat within one year's list; for year Y with terms 1, 1, 2 this
                        // yields two beans, one with xn Y and xq "1" and one with xn Y and xq "2".
                        if (!cacheList.contains(lists.get(j).getTerm())) {  //同一学年内学期去重
                            cacheList.add(lists.get(j).getTerm());
                            // The display name comes from the year plus MyStringUtils.getNum of
                            // the term, and the term is stored as a string for the statistics
                            // request.
                            mList.add(new CreditTimeBean(getYear + "学年第" + MyStringUtils.getNum("" +
                                    lists.get(j).getTerm()) + "学期", getYear, lists.get(j).getTerm() + ""));
                        }

                    }
                }
            }
        }

        // Opens the picker automatically once semesters are loaded; the two null arguments leave
        // no second or third column.
        mWheelSelectCustom.setDataShowTimePickerView("", 1,
                mList, null, null);
    }

    @OnClick(R2.id.cre_stat_rel)
    public void setOnClick(View v) {
        if (v.getId() == R.id.cre_stat_rel) {
            // Reopens the picker with the current mList, which is empty if the semester request
            // failed.
            mWheelSelectCustom.setDataShowTimePickerView("", 1,
                    mList, null, null);

        }
    }

    /**
     * Shows the placeholder with only a background while data loads; noneDataView adds the icon
     * and hint on failure.
     */
    private void initPageView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
        }
    }

    private void noneDataView() {
        if (ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }


    @Override
    public void getSemester(String result) {
        hideWaitingDialog();
        CreditSemesterBaseInfo info = GsonUtil.GsonToBean(result, CreditSemesterBaseInfo.class);
        if (info != null) {
            getSemesterBaseInfo(info);
        }
    }

    @Override
    public void getSemesterFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }

    @Override
    public void getStatisticsData(String result) {
        hideWaitingDialog();
        CreditsStatisticsInfo info = GsonUtil.GsonToBean(result, CreditsStatisticsInfo.class);
        if (info != null) {

            // Any parsed reply hides the placeholder, even one that has no statistics block.
            if (ndv != null) ndv.setVisibility(View.GONE);
            if (info.getResult().getTjxx() != null) {
                int zs = info.getResult().getTjxx().getXs_rs_zs();  //学生总数
                int dbrs = info.getResult().getTjxx().getXs_hg();  //达标人数
                int wdbrs = info.getResult().getTjxx().getXs_un_hg();  //未达标人数
                String dbpercent;  //达标比例
                String wdbpercent;  //未达标比例
                // With zs 40, dbrs 30 and wdbrs 10 this gives 30/40*100 = "75.00%" and "25.00%";
                // when zs is 0 the text is "0.0" with no percent sign.
                if (zs > 0) {
                    dbpercent = df.format((float) dbrs / (float) zs * 100) + "%";
                    wdbpercent = df.format((float) wdbrs / (float) zs * 100) + "%";
                } else {  //该层判断规避除零
                    dbpercent = "0.0";
                    wdbpercent = "0.0";
                }
                creditSummary = "学生总数<font color='#FFAC3E'>" + zs + "</font>人，达标人数" +
                        "<font color='#FFAC3E'>" + dbrs + "</font>人、占比<font color='#FFAC3E'>" + dbpercent + "</font>，未达标" +
                        "人数<font color='#FFAC3E'>" + wdbrs + "</font>人、占比<font color='#FFAC3E'>" + wdbpercent + "</font>";
                // Removes every literal "null" substring from the markup before Html.fromHtml
                // renders it.
                creditSummary = creditSummary.replaceAll("null", "");
                statCollect.setText(Html.fromHtml(creditSummary));

                initPieChartData(pieChart, info.getResult().getTjxx());
            } else {
                // Without a statistics block, the summary is emptied and the chart is cleared so
                // that its no-data text shows.
                statCollect.setText("");
                if(pieChart != null) {
                    pieChart.clear();
                    pieChart.setNoDataText("暂无数据");  //无数据饼状图情况
                    pieChart.setNoDataTextColor(Color.parseColor("#A6A6A6"));
                }

            }
            // A missing or empty records list switches the adapter to its empty state instead of
            // keeping the previous semester's rows.
            if (info.getResult().getRecords() != null && info.getResult().getRecords().size() > 0)
                adApter.setStatisticsList(info.getResult().getRecords());
            else adApter.getNoneData();
        }else {
            if(pieChart != null) {
                pieChart.setNoDataText("暂无数据");  //无数据饼状图情况
                pieChart.setNoDataTextColor(Color.parseColor("#A6A6A6"));
            }

            adApter.getNoneData();
        }
    }

    //饼状图数据
    private void initPieChartData(MyPieChart pieChart, CreditsStatisticsInfo.ResultBean.TjxxBean tjxx) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Index 0 is the not-met count and index 1 the met count; setPieChartData colors them in
        // the same order, green and then orange.
        float[] probabilities = {tjxx.getXs_un_hg(), tjxx.getXs_hg()};  //未达标人数、达标人数
        float count = 0;
        for (float prob : probabilities) {
            entries.add(new PieEntry(prob, "", ""));
            count += prob;
        }
        initPieChart(pieChart);
        for (int ii = 0; ii < entries.size(); ii++) {
            // With 10 not met and 30 met, count is 40 and the labels read "10人、占比25.00%" and
            // "30人、占比75.00%"; when count is 0 every share prints "0.00".
            entries.get(ii).setLabel((int) entries.get(ii).getValue() + "人、占比" +
                    df.format(count > 0 ? entries.get(ii).getValue() / count * 100 : 0) + "%");
        }
        setPieChartData(entries, pieChart);
        // setPieChartData enabled value drawing, so this toggle turns it off and the entry labels
        // built above carry the numbers instead.
        for (IDataSet<?> set : pieChart.getData().getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
        }
        pieChart.invalidate(); //重绘饼状图
    }

    private void initPieChart(MyPieChart pieChart) {
        pieChart.setUsePercentValues(true);  //按百分比显示比例
        pieChart.getDescription().setEnabled(false);  //是否显示描述字体
        pieChart.setExtraOffsets(15, 10, 15, 10);  //饼图整体的上下左右边距
        pieChart.setDragDecelerationFrictionCoef(0.95f);  //滚动摩擦系数
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColor(Color.parseColor("#375DE0"));  //饼图正中间圈的颜色
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);  //透明圈的透明度0-255
        pieChart.setHoleRadius(40f);  //内圈的半径
        pieChart.setTransparentCircleRadius(50f);  //透明圈的半径
        pieChart.setDrawCenterText(false);  //是否显示中心文字
        // This later call overrides the false just above, so center text drawing ends up enabled.
        pieChart.setDrawCenterText(true);  //显示中心文字

        pieChart.setRotationAngle(20.0F);  //起始旋转位置
        pieChart.setRotationEnabled(true);  //是否可以拖动旋转
        pieChart.setHighlightPerTapEnabled(true);  //单击后，高亮当前
        pieChart.getLegend().setEnabled(false);  //图例不显示
        pieChart.setDrawEntryLabels(true);  //比列标签是否显示
        pieChart.setEntryLabelColor(Color.parseColor("#333333"));
        pieChart.setEntryLabelTextSize(12f);

    }

    private void setPieChartData(ArrayList<PieEntry> entries, MyPieChart pieChart) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(true);
        Integer[] color = {Color.parseColor("#23A86D"), Color.parseColor("#FFAC3E")};
        ArrayList<Integer> colors = new ArrayList<Integer>(Arrays.asList(color));  //数组转为可追加的集合
        // Only two entries exist, so the appended third color goes unused unless more slices are
        // added.
        colors.add(ColorTemplate.getHoloBlue());  //追加备用颜色
        dataSet.setColors(colors);  //设置扇区配色
        dataSet.setValueLinePart1OffsetPercentage(60f);
        dataSet.setValueLinePart1Length(0.80f);  //显示的线的长度
        dataSet.setValueLinePart2Length(1.2f);  //这是通往外面的线的长度
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);  //X轴示数位置
        dataSet.setUsingSliceColorAsValueLineColor(true);
        PieData data = new PieData(dataSet);
        // Adds a percent sign to slice values while they are drawn.
        data.setValueFormatter(new PercentFormatter());  //显示百分比符号
        data.setValueTextSize(11f);
        data.setValueTextColors(colors);  //同设置线同色
        pieChart.setData(data);
        // Clears any slice highlighted under the previous data.
        pieChart.highlightValues(null);
    }
    //请求失败时
    @Override
    public void getStatisticsDataFail(String msg) {
        // On failure the adapter is emptied and the placeholder gets its empty icon and hint text.
        hideWaitingDialog();
        showToast(msg);
        if(pieChart != null) {
            pieChart.setNoDataText("暂无数据");  //无数据饼状图情况
            pieChart.setNoDataTextColor(Color.parseColor("#A6A6A6"));
        }

        adApter.getNoneData();
        noneDataView();  //无数据
    }
}
