package com.example.lib_base_attendance_statistics.activity

import android.text.SpannableString
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that shows the formatted clock-in time in the given view.
 */
fun setClockInTime(time:TextView,mName: SpannableString): suspend CoroutineScope.() -> Unit = {
    time.text=mName
}
