package com.calvovan.lib_base_practice_personnel_statistics.fragment

import androidx.fragment.app.Fragment

/** A child page that StudyFragment shows in fl_study for its page key; it has no view of its own. */
class InternshipFragment : Fragment()
