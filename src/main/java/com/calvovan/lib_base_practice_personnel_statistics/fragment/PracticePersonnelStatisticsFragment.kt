package com.calvovan.lib_base_practice_personnel_statistics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovan.lib_base_practice_personnel_statistics.R
import kotlinx.android.synthetic.main.fragment_practice_personnel_statistics.view.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 实践人员统计
 * A simple [Fragment] subclass.
 * Use the [PracticePersonnelStatisticsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PracticePersonnelStatisticsFragment : Fragment() {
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inject before inflating so currentPage is set by the time onViewCreated hands it to the
        // pages.
        ARouter.getInstance().inject(this);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_practice_personnel_statistics, container, false)

    }

    /**
     * Order here is page order: getItem(position) indexes this list and getCount is its size.
     */
    private val fragments = ArrayList<Fragment>()
    var titles = arrayOf("学员","企业")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init to the first page and set the custom tab adapter
        val studentFragment= StudentFragment()
        // Each page gets this fragment's currentPage before it is attached, so the value must
        // already be injected; StudyFragment decides its content from it.
        studentFragment.currentPage = currentPage
        fragments.add(studentFragment)
        val studyFragment= StudyFragment()
        studyFragment.currentPage = currentPage
        fragments.add(studyFragment)
        val companyFragment= CompanyFragment()
        companyFragment.currentPage = currentPage
        fragments.add(companyFragment)


        val vpPractice = view.vpPractice
        // Keeps one page on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        vpPractice.offscreenPageLimit = 1
        // The pages live inside this fragment and must follow its lifecycle, so they use
        // childFragmentManager.
        vpPractice.adapter = MyPagerAdapter(childFragmentManager)
        // Starts on the first page, the StudentFragment, without a scroll animation.
        vpPractice.setCurrentItem(0, false)



    }

    internal inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PracticePersonnelStatisticsFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PracticePersonnelStatisticsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    @JvmField
    @Autowired
    var companyName: String? = null

    @JvmField
    @Autowired
    var currentPage: String? = null
}
