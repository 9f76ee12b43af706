/*
 * Subclass of HintDialogUtil whose cancel and confirm callbacks both do nothing.
 */
package com.example.lib_base_attendance_statistics.activity

import com.wellebex.lib_base_tools.dialog.HintDialogUtil

class ClockInHintDialog : HintDialogUtil() {


    override fun toCancle() {

    }

    override fun toDo() {

    }
}
