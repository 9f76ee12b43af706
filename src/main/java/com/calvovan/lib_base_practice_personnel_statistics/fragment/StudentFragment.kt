package com.calvovan.lib_base_practice_personnel_statistics.fragment

import androidx.fragment.app.Fragment

/** The students page of PracticePersonnelStatisticsFragment's pager; it has no view of its own. */
class StudentFragment : Fragment() {
    @JvmField
    var currentPage: String? = null
}
