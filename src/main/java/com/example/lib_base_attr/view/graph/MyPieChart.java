package com.example.lib_base_attr.view.graph;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * 饼状图
 */
public class MyPieChart extends PieChart {
    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
