/*
 * Renders two kinds of rows from ApartmentMultiItemBean: type 0 draws a bar chart of the item's
 * totals, with a coloured label strip and an HTML summary line, and type 1 hosts a
 * SupervisorAllFragment built from the row's building and map lists. The record time and a
 * FragmentTransaction come in through the constructor. That transaction places the first fragment.
 * Every later type-1 bind begins a new transaction from the manager of the fragment placed before
 * it. Clicks on the row's constraintLayout reach the adapter's child click listener.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import android.graphics.Color
import android.graphics.Matrix
import android.text.Html
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.education.grade.MyBarChartLabelAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMultiItemBean
import com.calvovan.yunpingtai.bean.education.grade.MyPieChartLabelBean
import com.calvovan.yunpingtai.fragment.dormitory.supervisor.SupervisorAllFragment

class ApartmentAdapter1(data: MutableList<ApartmentMultiItemBean>?, recordTime: String, fragmentTransaction: FragmentTransaction)

    : BaseMultiItemQuickAdapter<ApartmentMultiItemBean, BaseViewHolder>(data) {
    /**
     * Fragment currently shown in ll_apartment; null until the first type-1 bind. Its
     * fragmentManager supplies the transactions for every later replacement.
     */
    private var mSupervisorAllFragment: SupervisorAllFragment? = null
    private lateinit var mRecordTime: String //当前记录时间
    /**
     * Used only while mSupervisorAllFragment is null, because a FragmentTransaction can be
     * committed just once.
     */
    private lateinit var mFragmentTransaction: FragmentTransaction




    init {
        mFragmentTransaction = fragmentTransaction
        mRecordTime = recordTime

        // The keys must match the itemType values in ApartmentMultiItemBean: 0 gives the chart
        // layout, 1 the fragment-holder layout.
        addItemType(0, R.layout.layout_adapter_bar_chart_item)
        addItemType(1, R.layout.layout_adapter_dormitory_supervisor_statistics_item1)

    }



    /**
     * Any view type other than 0 or 1 binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: ApartmentMultiItemBean?) {
        when (helper.itemViewType) {
            0 -> {
                    initBar(helper, item)
            }

            1 -> {
                initBottomList(item,helper)
            }

        }
    }

    private fun initBottomList(item: ApartmentMultiItemBean?, helper: BaseViewHolder) {
        var buildingList = if (item == null) null else item.buildingList
        var maps = if (item == null) null else item.mapList
        // The constructor's transaction is committed on the first bind; later binds replace the
        // fragment through a new transaction from the manager that holds the current fragment.
        val previous = mSupervisorAllFragment
        // If the previous fragment's fragmentManager is null, transaction is null and the row
        // keeps its old fragment.
        val transaction = if (previous == null) mFragmentTransaction else previous.fragmentManager?.beginTransaction()
        if (transaction != null) {
            mSupervisorAllFragment = SupervisorAllFragment.newInstance(mRecordTime,buildingList,maps)
            transaction.replace(R.id.ll_apartment, mSupervisorAllFragment!!).commit()
        }

        helper.addOnClickListener(R.id.constraintLayout)


    }


    private fun initBar(helper: BaseViewHolder?, item: ApartmentMultiItemBean?) {

        // Colours are cycled by bar index through i % 5, so the sixth bar (i = 5) reuses the first
        // colour.
        val mColors = arrayOf("#F67E7C", "#E77F3C", "#57C67E", "#C23531", "#5799E4")

        val rvLabel = helper!!.getView<RecyclerView>(R.id.barChart_recycler)
        val barChart = helper.getView<BarChart>(R.id.barChart)
        val labelList = ArrayList<String>()
        val colListLabels = ArrayList<MyPieChartLabelBean>()


        // The adapter is bound to colListLabels, the same list the loop fills; setNewData below
        // refreshes it once the loop is done.
        val adapterLabel = MyBarChartLabelAdapter(R.layout.test_score_layout_adapter_my_bar_chart_label, colListLabels)
        val hLayoutManage = LinearLayoutManager(mContext)
        hLayoutManage.orientation = LinearLayoutManager.HORIZONTAL

        rvLabel.layoutManager = hLayoutManage
        rvLabel.adapter = adapterLabel
        // clear() sets the chart's data to null, so on every bind the loop takes the branch that
        // builds fresh data sets.
        barChart.clear()


        val allNum = StringBuilder()
        val sets = ArrayList<IBarDataSet>()
        var data = if (item == null) null else item.totalMapList
        colListLabels.clear()
        var i = 0
        // Requires a non-null item and totalMapList. Each entry becomes its own data set holding
        // one bar, so each bar gets its own colour and label.
        while (i < data!!.size){
            val entry = data!![i]


            val name = entry.remark
            // For each entry this appends "remark <orange total>人，". For example, remark "男生人数"
            // with total 12 gives "男生人数 12人，".
            allNum.append(name + "<font color='#F67900'> " + entry.total + "</font>人，")
            // A trailing "人数" is dropped from the axis label, so "男生人数" becomes "男生"; any other
            // name is used whole.
            if (name.substring(name.length - 2) == "人数") {
                labelList.add(name.substring(0, name.length - 2))
            }else{
                labelList.add(name)
            }


            val colors = Color.parseColor(mColors[i % 5])
            val values = ArrayList<BarEntry>()
            // The bar's x equals its index i, which the x-axis formatter maps back to
            // labelList[i].
            values.add(BarEntry(i.toFloat(), entry.total.toFloat()))
            if (barChart.data != null &&
                    barChart.data.dataSetCount > 0) {
                barChart.data.notifyDataChanged()
                barChart.notifyDataSetChanged()
            } else {
                val set = BarDataSet(values, name)

                set.color = colors
                set.valueTextColor = colors
                set.highLightAlpha = 1
                set.setDrawIcons(false)
                colListLabels.add(MyPieChartLabelBean(colors,name,"",""))

                sets.add(set)
            }
            i++
        }
        adapterLabel.setNewData(colListLabels)
        if (allNum.isNotEmpty()) {
            // Drops the final full-width comma before rendering the HTML into the title.
            helper.setText(R.id.make_up_title, Html.fromHtml(allNum.substring(0, allNum.length - 1)))
        }

        //柱形图
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.description.isEnabled = false

        // if more than 20 entries are displayed in the chart, no values will be
        // drawn
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setMaxVisibleValueCount(20)


        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)

        barChart.setDragEnabled(true)




        val xAxisLabel = barChart.getXAxis()
        xAxisLabel.position = XAxis.XAxisPosition.BOTTOM
        xAxisLabel.setDrawAxisLine(true)
        xAxisLabel.setGranularity(1f) //间隔数量
        xAxisLabel.gridColor = Color.parseColor("#00000000")//网格隐藏
        xAxisLabel.axisLineColor = Color.parseColor("#A6A6A6")
        xAxisLabel.textColor = Color.parseColor("#A6A6A6")
        xAxisLabel.textSize = 10f
        xAxisLabel.axisLineWidth = 2f
        // Asks for one x label per bar; passing false lets the axis round the positions instead of
        // forcing that exact count.
        xAxisLabel.setLabelCount(labelList.size, false)
        //X轴标签取对应的名称
        xAxisLabel.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                // Positions outside labelList, such as axis padding, get an empty label.
                return if (index >= 0 && index < labelList.size) labelList[index] else ""
            }
        }



        //左边Y轴
        val leftAxis: YAxis = barChart.getAxisLeft()
        leftAxis.setLabelCount(6, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.spaceTop = 15f
        leftAxis.axisMinimum = 0f // this replaces setStartAtZero(true)

        leftAxis.axisLineColor = Color.parseColor("#A6A6A6")
        leftAxis.textColor = Color.parseColor("#A6A6A6")
        leftAxis.textSize = 12f
        leftAxis.gridColor = Color.parseColor("#00000000")//网格隐藏
        leftAxis.axisLineWidth = 2f
        leftAxis.gridLineWidth = 2f
        leftAxis.zeroLineWidth = 2f







        //右边Y轴
        val rightAxis: YAxis = barChart.getAxisRight()

        rightAxis.isEnabled = false


        //图例
        val legend: Legend = barChart.getLegend()
        // The legend is switched off; the coloured RecyclerView strip above plays that role, so
        // the settings below stay unused while it is off.
        legend.isEnabled = false
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.form = Legend.LegendForm.SQUARE
        legend.formSize = 10f
        legend.textSize = 12f
        legend.xEntrySpace = 20f
        legend.textColor = Color.parseColor("#A6A6A6")


        //当X轴个数超过6个开始滚动
        val m = Matrix()

        // Scales the x axis by count / 6 so about six bars fill the view and the rest scroll. For
        // example, 12 labels give a scale of 2, showing half the bars at once.
        m.postScale((labelList.size / 6f), 1f) //设置缩放比例
        barChart.viewPortHandler.refresh(m, barChart, false)
        barChart.animateX(1000) //X轴数据动画


        val barData = BarData(sets)
        barData.setValueTextSize(10f)
        // Width is a fraction of one x unit. Bars sit at integer x, so 0.4 leaves a gap of 0.6
        // between neighbours.
        barData.setBarWidth(0.4f) // 柱宽


        barChart.data = barData
        barChart.invalidate()
    }


}
