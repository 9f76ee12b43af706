/*
 * Binds one student row of a teacher's check list: name, guardian message, a checkbox that mirrors
 * item.select and a text colour that depends on it. An attendance panel shows day, week or month
 * data in a three-column grid. The chosen period is stored in item.positon, so a recycled row is
 * rebuilt on that period and its switch tab matches the list.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.ApartmentContentAdapter
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import lib.kingja.switchbutton.SwitchMultiButton

class CheckListAdapter(layoutResId: Int, data: List<TeacherCheckListBean>?) : BaseQuickAdapter<TeacherCheckListBean, BaseViewHolder>(layoutResId, data){
    override fun convert(helper: BaseViewHolder, item: TeacherCheckListBean?) {

        // item and item.select must be non-null; selected rows colour both texts #385EE3, others
        // #6E6E6E.
        val color = if(item?.select!!) Color.parseColor("#385EE3") else Color.parseColor("#6E6E6E")
                // The last row (layoutPosition == mData.size - 1) gets the rounded-bottom
                // background, and every other row gets plain white. Taps on the checkbox and on
                // ll_top reach the child click listener.
                helper
                    .setText(R.id.check_list_name, item?.studentName)
                    .setText(R.id.check_list_title, item?.guardianMsg)
                    .setChecked(R.id.check_list_all,item.select!!)
                    .setTextColor(R.id.check_list_name,color)
                    .setTextColor(R.id.check_list_title,color)
                    .setBackgroundRes(R.id.ll,if(helper.layoutPosition==mData.size-1) R.drawable.bg_circle_white_bottom_10 else R.color.white)


                .addOnClickListener(R.id.check_list_all,R.id.ll_top)



        // The panel appears only when at least one of the three period lists is non-empty and
        // item.open is true; otherwise it is hidden.
        if((item?.dayData != null && item?.dayData?.size!! > 0 ) || (item?.weekData != null && item?.weekData?.size!! > 0) || (item?.monthData != null && item?.monthData?.size!! > 0)){
            helper.setGone(R.id.ll_attendance_statistics,item.open!!)

        }else{
            helper.setGone(R.id.ll_attendance_statistics,false)
        }


        val dateSwitch = helper.getView<SwitchMultiButton>(R.id.smb_date)
        val rvAttendanceStatistics = helper.getView<RecyclerView>(R.id.rv_attendance_statistics)
        // A new three-column GridLayoutManager is set on every bind.
        rvAttendanceStatistics.layoutManager = GridLayoutManager(mContext, 3)



        val size  : Int = if(item?.dayData != null && item?.dayData?.size!! < 5 ) item?.dayData!!.size.coerceAtLeast(1) else 3

        // positon 0, 1 or 2 selects day, week or month data; any other value sets no adapter here.
        when(item.positon){
            0 ->{
                rvAttendanceStatistics.adapter = ApartmentContentAdapter(item.dayData)
            }
            1 ->{
                rvAttendanceStatistics.adapter = ApartmentContentAdapter(item.weekData)
            }
            2 ->{
                rvAttendanceStatistics.adapter = ApartmentContentAdapter(item.monthData)
            }
        }


        // The handler writes the chosen tab back into item.positon, so the next bind of this row
        // restores the same period.
        dateSwitch.setOnSwitchListener{ position: Int, tabText: String ->
            when(position){
                0 ->{
                    rvAttendanceStatistics.adapter = ApartmentContentAdapter(item.dayData)
                    item.positon = 0
                }
                1 ->{
                    rvAttendanceStatistics.adapter = ApartmentContentAdapter(item.weekData)
                    item.positon = 1
                }
                2 ->{
                    rvAttendanceStatistics.adapter = ApartmentContentAdapter(item.monthData)
                    item.positon = 2
                }
            }

        }

        // Show the saved period on the switch as well, so tab and list agree after recycling.
        when(val savedTab = item.positon){
            // A null or out-of-range positon matches no branch, and the switch keeps whatever tab
            // it had.
            0, 1, 2 -> dateSwitch.setSelectedTab(savedTab!!)
        }

    }
}
