/*
 * Binds the editable form rows of the graduate tracking edit page. All three row types inflate one
 * layout and differ only in which of its views are shown and how input flows back. Each bind
 * writes the row's title, hint and content into the views. It enables them only when the item's
 * edit flag is "1" and writes user changes straight back into the item's content, so the backing
 * list holds the current values. Text rows keep their TextWatcher in the view tag so a recycled
 * view can drop the old one before rebinding. Date rows share one picker instance and refresh the
 * whole list after a pick.
 */
package com.example.lib_base_graduation_tracking.adapter

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.bean.GraduationAddList
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.wheel.WheelSelectDate

/**
 * 毕业生追踪编辑页适配器
 */
class GraduationEditListAdapter(data: MutableList<GraduationAddList>, mActivity: Activity) : BaseMultiItemQuickAdapter<GraduationAddList, BaseViewHolder>(data) {
    /**
     * One picker is created per adapter and reused by every date row; each click registers its
     * callback again, so the result goes to the row that was tapped.
     */
    private var mWheelSelectDate: WheelSelectDate

    init {
        addItemType(GraduationAddList.TYPE_1, R.layout.lib_base_adapter_form_tv_et)
        addItemType(GraduationAddList.TYPE_2, R.layout.lib_base_adapter_form_tv_et)
        addItemType(GraduationAddList.TYPE_3, R.layout.lib_base_adapter_form_tv_et)
        // The last argument is the date pattern the picker works with; the date string it hands
        // back is stored as the item's content.
        mWheelSelectDate = WheelSelectDate(mActivity, null, 0, "yyyy-MM-dd")
    }

    /**
     * Every field access uses safe calls, so a null item binds empty text and leaves the fields
     * disabled, because null never equals "1".
     */
    override fun convert(helper: BaseViewHolder, item: GraduationAddList?) {
        // The layout is the same for every type, so the view type alone decides which fields are
        // hidden (setGone with false), which field takes input and how it is written back.
        when (helper.itemViewType) {
            GraduationAddList.TYPE_1 -> {
                //类型:EditText
                helper.setText(R.id.period_title, item?.title)
                        .setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                val period_content_bottom = helper.getView<EditText>(R.id.period_content_bottom)
                period_content_bottom.isFocusable = false
                // Only an edit value of exactly "1" enables the field; any other value leaves it
                // disabled.
                period_content_bottom.isEnabled = (item?.edit == "1")

                val period_content = helper.getView<EditText>(R.id.period_content)
                // The old watcher must go before setText below; otherwise loading this row's
                // content would fire the previous row's watcher and overwrite that row's item.
                if (period_content.tag is TextWatcher) {
                    // 移除复用视图上一次绑定的watcher
                    period_content.removeTextChangedListener(period_content.tag as TextWatcher)
                }
                period_content.setHint(item?.hint)
                period_content.setText(item?.content)
                // Focus is dropped and focusability turned off on every bind so a recycled view
                // does not carry focus over to the new row; focus comes back only through the
                // touch listener below.
                period_content.clearFocus()// 失去焦点
                period_content.isFocusable = false
                period_content.isEnabled = (item?.edit == "1")
                // Focusability is restored on first touch, and returning false lets the EditText
                // still handle that touch itself, such as placing the cursor.
                period_content.setOnTouchListener { _, _ ->
                    period_content.isFocusable = true
                    period_content.isFocusableInTouchMode = true
                    period_content.requestFocus()
                    false // return false还会交给点击事件处理  true是你自己处理
                }
                MyDrawableUtils.setTextViewDrawable(mContext, period_content, 0, 2, 5)
                //输入类型: 0 默认，1 数字(可带小数)，2 数字
                period_content.inputType = when (item?.inputType) {
                    0 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    1 -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    2 -> InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_NUMBER
                    else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
                // These calls come after inputType so the field wraps long text across lines
                // instead of scrolling sideways.
                period_content.isSingleLine = false
                period_content.setHorizontallyScrolling(false)
                // The watcher captures this bind's item, which is why it has to be swapped on
                // every rebind.
                val onChangeListener = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        item?.content = period_content.text.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                }
                period_content.addTextChangedListener(onChangeListener)
                // The tag lets the next bind of this recycled view find and remove this watcher.
                period_content.tag = onChangeListener
            }

            GraduationAddList.TYPE_2 -> {
                //类型:TextView+EditText
                helper.setText(R.id.period_title, item?.title)
                // In this type the top field is hidden and the bottom field becomes the input.
                helper.setGone(R.id.period_content, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content_bottom, true)
                val period_content = helper.getView<EditText>(R.id.period_content)
                period_content.isFocusable = false
                period_content.isEnabled = (item?.edit == "1")

                val period_content_bottom = helper.getView<EditText>(R.id.period_content_bottom)
                period_content_bottom.clearFocus()// 失去焦点
                period_content_bottom.isFocusable = false
                period_content_bottom.isEnabled = (item?.edit == "1")
                // This uses the same focus-on-touch pattern as the first type, applied to the
                // bottom field.
                period_content_bottom.setOnTouchListener { _, _ ->
                    period_content_bottom.isFocusable = true
                    period_content_bottom.isFocusableInTouchMode = true
                    period_content_bottom.requestFocus()
                    false
                }
                val onChangeListener = object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        item?.content = period_content_bottom.text.toString()
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }
                }
                if (period_content_bottom.tag is TextWatcher) {
                    // 移除复用视图上一次绑定的watcher
                    period_content_bottom.removeTextChangedListener(period_content_bottom.tag as TextWatcher)
                }
                period_content_bottom.setHint(item?.hint)
                period_content_bottom.setText(item?.content)
                // The watcher is added only after setText, so loading the item's own content does
                // not trigger a write-back.
                period_content_bottom.addTextChangedListener(onChangeListener)
                period_content_bottom.tag = onChangeListener
            }

            // Date rows show the content in the top field as an unfocusable value that changes
            // only through the picker.
            GraduationAddList.TYPE_3 -> {
                //类型:TextView+时间选择
                helper.setGone(R.id.period_content_bottom, false)
                        .setGone(R.id.recycler, false)
                        .setGone(R.id.period_content, true)
                        .setText(R.id.period_title, item?.title)
                val period_content_bottom = helper.getView<EditText>(R.id.period_content_bottom)
                period_content_bottom.isFocusable = false
                period_content_bottom.isEnabled = (item?.edit == "1")

                val period_content = helper.getView<EditText>(R.id.period_content)
                // This row passes the gray spinner image where the text row passes 0.
                MyDrawableUtils.setTextViewDrawable(mContext, period_content, R.mipmap.lib_base_ic_spinner_gray, 2, 5)
                period_content.setHint(item?.hint)
                period_content.setText(item?.content)
                period_content.isFocusable = false
                period_content.isEnabled = (item?.edit == "1")
                // Clicks still arrive because only focusability is off; a disabled field (edit not
                // "1") delivers no click, so the picker cannot open.
                period_content.setOnClickListener {
                    // The picker is shared, so the callback is replaced on each click to capture
                    // this row's item; notifyDataSetChanged then rebinds the rows so the picked
                    // date appears.
                    mWheelSelectDate.setWheelSelectCustomListenner2 { _, dateTime, _ ->
                        item?.content = dateTime
                        // 刷新全部条目以显示所选日期
                        notifyDataSetChanged()
                    }
                    mWheelSelectDate.showTimePickerView(item?.key, null)
                }
            }
        }
    }
}
