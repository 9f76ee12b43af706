package com.calvovan.lib_base_practice_personnel_statistics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovan.lib_base_practice_personnel_statistics.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [StudyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class StudyFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Inject fills companyName and currentPage from the arguments on each view creation, before
     * onViewCreated reads currentPage.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        ARouter.getInstance().inject(this);



        return inflater.inflate(R.layout.fragment_study, container, false)
    }

    @JvmField
    @Autowired
    var companyName : String? = null

    /**
     * This must be a plain field for ARouter; its value is one of the page keys matched in
     * onViewCreated.
     */
    @JvmField
    @Autowired
    var currentPage : String? = null

    /**
     * currentPage must be set before this runs, either by the parent fragment or by the inject
     * call in onCreateView; a later change has no effect.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child manager ties the added page to this fragment's lifecycle.
        val fragmentManager = childFragmentManager
        // currentPage picks exactly one child page for fl_study; null or any string not listed
        // leaves the container empty.
        when(currentPage) {
            "attperpage" -> {
                // commit() is asynchronous, so the child page is attached after this method
                // returns.
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, StudyFragmentJobFragment())
                    .commit()
            }
            "attndpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, StudyAttenceFragment())
                    .commit()
            }
            "rectfypage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, ProblemRectificationFragment())
                    .commit()
            }
            "fabriccasepage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, FabricCaseFragment())
                    .commit()
            }
            "projectpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, ProjectFragment())
                    .commit()
            }
            "weekdaypage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, WeekDayFragment())
                    .commit()
            }
            "internshippage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, InternshipFragment())
                    .commit()
            }

            "finalreportpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, FinalReportFragment())
                    .commit()
            }

            "graduatereportpage" -> {
                fragmentManager.beginTransaction()
                    .add(R.id.fl_study, GraduatePaperFragment())
                    .commit()
            }

            else -> {

            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment StudyFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StudyFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
