/*
 * Turns a map into one pie data set. Each entry becomes a slice labelled with the key's text and
 * sized by its value parsed as a float, in the map's iteration order. Slices take the six listed
 * colours in turn. The shared instance from getPitChart holds only that fixed colour list, so one
 * instance can fill any number of charts.
 */
package com.lorverel.module_attendance;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Fills a pie chart from a map of label to value (numbers or their text), with a title in the
 * centre and the legend on or off.
 */
public class PieChartUtil {
    private static final PieChartUtil pieChartUtil = new PieChartUtil();
    private final List<Integer> colors = Arrays.asList(Color.parseColor("#00D3FF"), Color.parseColor("#FF7A00"),
            Color.parseColor("#A51FC7"), Color.parseColor("#2DB84D"), Color.parseColor("#F05454"), Color.parseColor("#3D8BF7"));

    public static PieChartUtil getPitChart() {
        return pieChartUtil;
    }

    public void setPieChart(PieChart chart, Map<?, ?> data, String title, boolean showLegend) {
        List<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<?, ?> e : data.entrySet()) {
            // A value that does not parse as a float, including null (which becomes "null"),
            // throws NumberFormatException before the chart is touched.
            entries.add(new PieEntry(Float.parseFloat(String.valueOf(e.getValue())), String.valueOf(e.getKey()), null));
        }
        PieDataSet dataSet = new PieDataSet(entries, title);
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        // With percent values on, each slice shows its share of the total. For example, values 3
        // and 1 show as 75% and 25%.
        pieData.setValueFormatter(new PercentFormatter());
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(showLegend);
        chart.setCenterText(title);
        chart.setData(pieData);
        chart.invalidate();
    }
}
