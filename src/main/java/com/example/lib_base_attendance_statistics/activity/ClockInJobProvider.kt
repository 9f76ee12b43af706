/*
 * Singleton function object that returns a new, uncompleted CompletableJob on every call.
 */
package com.example.lib_base_attendance_statistics.activity

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

internal object ClockInJobProvider : () -> CompletableJob {
    override fun invoke(): CompletableJob = Job()
}
