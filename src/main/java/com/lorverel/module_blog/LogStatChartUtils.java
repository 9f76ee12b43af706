/*
 * Fills an MPAndroidChart pie chart from an array of counts. initPieChartData sums the counts,
 * builds one entry per count, and labels each one with its count and its percentage share. It then
 * styles the chart through initPieChart and attaches the data through setPieChartData, in that
 * order. Because setPieChartData turns drawn values on, the caller then turns them off, so only
 * the labels show.
 */
package com.lorverel.module_blog;

import android.graphics.Color;
import android.util.Log;

import com.example.lib_base_attr.view.graph.MyPieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class LogStatChartUtils {
    /**
     * Always prints two decimals and at least one integer digit, e.g. 25 gives "25.00" and 0.5
     * gives "0.50".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");

    /**
     * A null or empty array gives an empty entry list, but the chart is still styled, given data
     * and redrawn, so the data lookup after setPieChartData still finds a data object.
     */
    public void initPieChartData(MyPieChart pieChart, float[] floats) {
        ArrayList<PieEntry> statPieEntry = new ArrayList<>();
        // The running total is the denominator for every share, so all entries must be added
        // before any label is built.
        float num = 0;
        if (null != floats && floats.length > 0) {
            for (int i = 0; i < floats.length; i++) {
                float data = floats[i];
                // The empty label is only a placeholder; the loop below replaces it once the total
                // is known.
                statPieEntry.add(new PieEntry(floats[i], "", ""));
                num += data;
            }
        }
        initPieChart(pieChart);
        for (int i = 0; i < statPieEntry.size(); i++) {
            // The count is truncated, not rounded, so 2.7 shows "2人". For 3 out of a sum of 12 the
            // label is "3人、占比25.00%". If the values sum to zero, every share shows 0.00%.
            statPieEntry.get(i).setLabel((int) statPieEntry.get(i).getValue() + "人、占比" + df.format(num == 0 ? 0 : statPieEntry.get(i).getValue() / num * 100) + "%");
        }
        setPieChartData(statPieEntry, pieChart);

        // values were enabled in setPieChartData, so toggling hides them
        for (IDataSet<?> set : pieChart.getData().getDataSets())
            set.setDrawValues(!set.isDrawValuesEnabled());
        // Forces a redraw so the value toggle and new labels take effect at once.
        pieChart.invalidate();
    }

    /**
     * 初始化饼图
     */
    private void initPieChart(MyPieChart pieChart) {
        // Drawn values become percentages of the total, though initPieChartData hides those values
        // afterwards.
        pieChart.setUsePercentValues(true);// 使用%
        pieChart.getDescription().setEnabled(false);// 隐藏右下角描述
        pieChart.setExtraOffsets(15, 10, 15, 10);
        pieChart.setDragDecelerationFrictionCoef(0.95f);// 设置decelerate 摩擦系数 (0,1)
        pieChart.setDrawHoleEnabled(true);// 是否绘制中央圆
        pieChart.setHoleColor(Color.parseColor("#ffffff"));
        pieChart.setTransparentCircleColor(Color.WHITE);// 中央透明圆环颜色
        pieChart.setTransparentCircleAlpha(110);// 中央透明圆环透明度
        pieChart.setHoleRadius(66f);// 设置中心区域半径
        pieChart.setTransparentCircleRadius(66f);// 中央透明圆环 半径

        pieChart.setDrawCenterText(true);// 是否绘制 中心文字

        pieChart.setRotationEnabled(true);// 可旋转
        pieChart.setHighlightPerTapEnabled(true);// 是否启用点击圆环

        pieChart.getLegend().setEnabled(false);// 不显示图例

        // Entry labels carry the count and share text built in initPieChartData, so they must stay
        // on for that text to be seen.
        pieChart.setDrawEntryLabels(true);//设置是否显示PieEntry的label
        pieChart.setEntryLabelColor(Color.parseColor("#333333"));
        pieChart.setEntryLabelTextSize(12f);
    }

    /**
     * 设置饼图显示的数据
     */
    private void setPieChartData(ArrayList<PieEntry> value, MyPieChart pieChart) {

        PieDataSet dataSet = new PieDataSet(value, "");

        dataSet.setSliceSpace(3f);// 饼块之间的间距
        dataSet.setSelectionShift(5f);// 饼块被选中时拉开的距离

        dataSet.setDrawValues(true);

        // There are three colours in all; MPAndroidChart reuses the list in turn, so the fourth
        // slice takes the first colour again.
        Integer[] localColors = {Color.parseColor("#00A2FF"), Color.parseColor("#FF7A00")};
        ArrayList<Integer> colorS = new ArrayList<>(Arrays.asList(localColors));
        colorS.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colorS);
        dataSet.setValueLinePart1OffsetPercentage(10f);
        dataSet.setValueLinePart1Length(.5f);
        dataSet.setValueLinePart2Length(.5f);
        // Puts the entry labels outside the slices, joined to them by lines that take each slice's
        // colour.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(true);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        // Value text reuses the slice colours, matched by index in the same way.
        data.setValueTextColors(colorS);
        Log.i("hhh", "ccccccccc  " + data.toString());
        // Replacing the data here means each call shows only the latest array.
        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);
    }

}
