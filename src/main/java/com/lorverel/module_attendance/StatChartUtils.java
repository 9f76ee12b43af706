/*
 * Fills a MyPieChart with one slice per float value and captions each slice with its percentage of
 * the total. initPieChartData is the only public entry: it collects the entries and their sum,
 * styles the chart through initPieChart, attaches a styled PieDataSet through setPieChartData,
 * then switches value drawing off so only the percentage captions outside the slices remain. The
 * palette and number format are instance fields reused by every call.
 */
package com.lorverel.module_attendance;

import android.graphics.Color;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatChartUtils {
    /**
     * Three fixed slice colours; setPieChartData appends holo blue, and the chart library picks
     * colours by slice index modulo the list size, so a fifth slice reuses the first colour.
     */
    private Integer[] circleColors = new Integer[]{Color.parseColor("#00D3FF"), Color.parseColor("#FF7A00"), Color.parseColor("#A51FC7")};
    /**
     * Keeps at least one integer digit and exactly two decimals, so 7.5 prints as 7.50 and 0 as
     * 0.00.
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Builds one slice per value and labels each slice with its share of the total to two
     * decimals. For example, {1, 3} gives "25.00%" and "75.00%". If the values sum to zero, every
     * share shows 0.00%.
     */
    public void initPieChartData(MyPieChart mChart,float[] datas) {
        //创建一个数据集的实体
        ArrayList<PieEntry> yvals = new ArrayList<PieEntry>();
        // A null array fails at datas.length; an empty one gives a chart with no slices and a sum
        // of zero.
        float sum = 0;
        for (int i = 0; i < datas.length; i++) {
            float data = datas[i];
            sum += data;//数据总和
            yvals.add(new PieEntry(data,"",""));
        }
        initPieChart(mChart);
        //label显示每块所占的百分比
        for (int i = 0; i < yvals.size(); i++) {
        // Entries start with an empty label and get it here, in a second pass, because the
        // percentage needs the full sum first.
        yvals.get(i).setLabel(df.format(sum == 0 ? 0 : yvals.get(i).getValue() / sum*100f)+"%");
        }
        setPieChartData(yvals, mChart);

        // toggle value drawing on every data set
        for (IDataSet<?> set : mChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        // Each call to setPieChartData builds a data set with value drawing on, so the toggle
        // above always turns it off, leaving only the percentage labels for this redraw.
        mChart.invalidate();
    }


    /**
     * 饼状图初始化
     */
    private void initPieChart(MyPieChart mChart) {

        //使用百分比显示数值
        mChart.setUsePercentValues(true);

        //不显示描述
        mChart.getDescription().setEnabled(false);

        //设置图表四周的偏移
        mChart.setExtraOffsets(15, 10, 15, 10);

        // 设置拖拽减速的摩擦系数
        mChart.setDragDecelerationFrictionCoef(0.95f);


        //饼状图中间是否变成空白的
        mChart.setDrawHoleEnabled(true);

        //饼状图中间的空白，没有数据区域的颜色
        mChart.setHoleColor(Color.parseColor("#ffffff"));

        //饼状图中间大圈的颜色
        mChart.setTransparentCircleColor(Color.WHITE);

        //中间环状的透明度
        mChart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius; being equal, the translucent ring sits
        // exactly on the hole's edge.
        mChart.setHoleRadius(66f);
        mChart.setTransparentCircleRadius(66f);

        // 设置是否显示中心文字
        mChart.setDrawCenterText(true);

        //设置是否可以旋转
        mChart.setRotationEnabled(true);
        //触摸点击高亮，true是可以的，false反之
        mChart.setHighlightPerTapEnabled(true);

        //不显示图例
        Legend l = mChart.getLegend();
        l.setEnabled(false);


        //文字说明
        //entry label styling
        mChart.setDrawEntryLabels(true);
        mChart.setEntryLabelColor(Color.parseColor("#333333"));
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * PieChart 样式及数据填充
     */
    private void setPieChartData(ArrayList<PieEntry> yvals,MyPieChart mChart) {
        //label就是每块的名称了
        PieDataSet dataSet = new PieDataSet(yvals, "");

        //设置颜色块中间的间距
        dataSet.setSliceSpace(3f);
        //设置饼状Item被选中时变化的距离
        dataSet.setSelectionShift(5f);

        //整体设置是否显示各模块的描述文字
        dataSet.setDrawValues(true);

        //设置饼块的颜色
        List<Integer> colors= new ArrayList(Arrays.asList(circleColors));
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(60.f);// 设置 连接线距饼状图的偏移量，当 Value Position 为 OutsideSlice
        dataSet.setValueLinePart1Length(0.5f);// 折线中第一段长度占比

        dataSet.setValueLinePart2Length(.6f);// 折线中第二段长度最大占比
        // Puts the entry labels, here the percentage strings, outside the slices, with leader
        // lines shaped by the part settings above and drawn in each slice's colour.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(true);


        //new 一个饼状Item的数据的类型
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());


        //设置饼状Item上Value的文字大小和颜色
        data.setValueTextSize(10f);
        data.setValueTextColors(colors);
        mChart.setData(data);
        // Clears any highlight left from earlier data, so the new data set starts with no slice
        // selected.
        mChart.highlightValues(null);
    }
}
