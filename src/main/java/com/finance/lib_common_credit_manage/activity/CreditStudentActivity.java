/*
 * Shows a teacher one student's credit record for a chosen school year and term. initView first
 * reads the student, year, term and credit totals from the launching Intent, then shows a colored
 * summary line and a title, and only then asks CreditLookPresent for the student's credit entries
 * using the ceYear, ceTerm and stuGuid read from the Intent. The answer comes back through the
 * CreditLookCall callbacks. On success the JSON is parsed into CreditMineInfo and passed to
 * CreditStudentAdapter together with the three category entries from initMenu. An empty result or
 * a failure shows the NoneDataView hint instead, and the class-credit callbacks do nothing here.
 */
package com.finance.lib_common_credit_manage.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.utils.NumConVerUtils;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;
import com.finance.lib_common_credit_manage.R2;
import com.finance.lib_common_credit_manage.adapter.CreditStudentAdapter;
import com.finance.lib_common_credit_manage.bean.CreditMineInfo;
import com.finance.lib_common_credit_manage.call.CreditLookCall;
import com.finance.lib_common_credit_manage.present.CreditLookPresent;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师端学生学分记录
 * */
public class CreditStudentActivity extends BaseActivityJV implements CreditLookCall {

    @BindView(R2.id.CTA_actionBar)
    TranslucentActionBar actionBar;
    @BindView(R2.id.CTA_bar_name)
    TextView barName;
    @BindView(R2.id.CTA_cre_collect)
    TextView creCollect;         //总学分统计
    @BindView(R2.id.CTA_recycler)
    RecyclerView recycler;
    @BindView(R2.id.CTA_ndv)
    NoneDataView ndv;

    private CreditLookPresent present;
    private CreditStudentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Category labels; initMenu turns each one into a MenuTitleInfo whose id is its index (0, 1,
     * 2), and the adapter receives that list with every result.
     */
    private String[] creditCfy = {"学业学分", "选修课", "非学业学分"};
    private List<MenuTitleInfo> cfyList = new ArrayList<>();
    /**
     * Left null when the Intent carries no value, and passed to getCreditStudent unchanged.
     */
    private String ceYear = null,ceTerm = null;   //按照学年学期搜索
    private String stuName = null,stuGuid = null,className = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_credit_mine;
    }

    @Override
    protected void initView() {
        present = new CreditLookPresent(this);

        // Must run before the request at the end of initView, because it fills ceYear, ceTerm and
        // stuGuid from the Intent.
        initPassValue();
        initMenu();
        initActionBar();
        initPageView();

        adapter = new CreditStudentAdapter(this);
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        //获取学生的学分
        present.getCreditStudent(ceYear,ceTerm,stuGuid);
    }

    private String creditSummary = null;
    private void initPassValue(){
        if(getIntent() != null){
            barName.setText("学分详情");
            ceYear = getIntent().getStringExtra("cho_year");
            ceTerm = getIntent().getStringExtra("cho_item");
            stuGuid = getIntent().getStringExtra("student_id");
            stuName = getIntent().getStringExtra("student_name");
            className = getIntent().getStringExtra("class_name");
            // Each missing extra is concatenated as the text "null", which the next step removes.
            creditSummary = className+"("+stuName+")："+"总学分"+"<font color='#FFAC3E'>"+getIntent().getStringExtra("credit_total")+"</font>"+"学分，其中："+
                    "学业学分"+"<font color='#FFAC3E'>"+getIntent().getStringExtra("credit_xx")+"</font>"+"学分、"+
                    "选修课"+"<font color='#FFAC3E'>"+getIntent().getStringExtra("credit_bx")+"</font>"+"学分、"+
                    "非学业学分"+"<font color='#FFAC3E'>"+getIntent().getStringExtra("credit_fxy")+"</font>"+"学分";
            // Strips the "null" text, so a missing credit_bx leaves an empty colored slot, as in
            // "选修课<font ...></font>学分".
            creditSummary = creditSummary.replaceAll("null","");
            creCollect.setText(Html.fromHtml(creditSummary));

            String creYear = null,creTerm = null;
            // The year extra must parse as an integer; a value n becomes the range "n-(n+1)".
            if(ceYear != null)creYear = Integer.parseInt(ceYear)+"-"+(Integer.parseInt(ceYear) + 1);
            // The term extra must also parse as an integer, and it is converted by
            // NumConVerUtils.capitalNum before going into the title.
            if(ceTerm != null)creTerm = NumConVerUtils.capitalNum(Integer.parseInt(ceTerm));

            String barTitle = stuName+creYear+"学年第"+creTerm+"学期学分详情";
            // Removes "null" left by a missing name, year or term, so the title keeps only the
            // parts that exist.
            barTitle = barTitle.replaceAll("null","");
            barName.setText(barTitle);
        }
    }

    private void initMenu(){
        // Appends to cfyList, so each call adds three more entries; initView calls it once.
        for (int i = 0; i < creditCfy.length; i++){
            MenuTitleInfo titleInfo = new MenuTitleInfo(i,creditCfy[i]);
            cfyList.add(titleInfo);
        }
    }

    private void initActionBar(){
        if(actionBar != null) {
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("学生学分详情");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            // The back icon closes this screen.
            actionBar.setOnLeftIconListener(new TranslucentActionBar.OnLeftIconListener() {
                @Override
                public void OnClickLeftImg() {
                    finish();
                }
            });
        }
    }

    private void initPageView() {
        if(ndv != null) {
            // The empty view covers the list from the start and is hidden only when
            // getStudentCredit gets a non-null result.
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
        }
    }

    private void noneDataView(){
        if(ndv != null) {
            ndv.setVisibility(View.VISIBLE);
            ndv.setBgColor(R.color.bg_bg_view);
            ndv.setIcUri(R.mipmap.ic_view_empty);
            ndv.setHintTitle("暂时没有数据~");
        }
    }

    @Override
    public void getStudentCredit(String dataInfo) {
        // A null bean or a null result both fall through to the empty hint.
        CreditMineInfo mineInfo = GsonUtil.GsonToBean(dataInfo, CreditMineInfo.class);
        if(mineInfo != null && mineInfo.getResult() != null){
            if(mineInfo.getResult() != null){
                if(ndv != null) ndv.setVisibility(View.GONE);
                // Hands the category list and the parsed result to the adapter, which builds the
                // rows.
                adapter.getCreditData(cfyList,mineInfo.getResult());
            }else {
                showToast(mineInfo.getMessage());
                noneDataView();
            }
        }else {
            noneDataView();
        }
    }

    @Override
    public void getStudentCreditFail(String message) {
        // On failure the message is shown and the list area shows the empty hint.
        showToast(message);
        noneDataView();
    }

    @Override
    public void getClassCredit(String dataInfo) {

    }

    @Override
    public void getClassCreditFail(String message) {

    }

    @Override
    public void getClassCreditMore(String dataInfo) {

    }

    @Override
    public void getClassCreditMoreFail(String message) {

    }
}
