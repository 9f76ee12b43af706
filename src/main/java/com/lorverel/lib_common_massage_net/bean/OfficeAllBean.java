/*
 * Holds the office message data gathered for the teacher: one field per server source, most of
 * them a whole reply wrapped in BaseResponse. The service's getOfficeMassage returns an instance
 * directly, and the setters let other code fill or replace any one source at a time. The notice
 * columns and the grade approval kinds are kept as plain lists whose elements each wrap their own
 * reply, built with the two nested classes. A second constructor instead carries a finished
 * summary of title, text and rows, and leaves every source field null.
 */
package com.lorverel.lib_common_massage_net.bean;

import com.lorverel.lib_base_api.bean.daily.DailyBean;
import com.lorverel.lib_base_api.bean.educational.MySwitchingBean;
import com.lorverel.lib_base_api.bean.educational.PeriodExamineBean;
import com.lorverel.lib_base_api.bean.educational.TrainingRecord;
import com.lorverel.lib_base_api.bean.educational.TrainingResult;
import com.lorverel.lib_base_api.bean.educational.TrainingTermRecord;
import com.lorverel.lib_base_api.bean.educational.TrainingTermResult;
import com.lorverel.lib_base_api.bean.office.CangWuOfficeResult;
import com.lorverel.lib_base_api.bean.office.OfficeAllBeanNet;
import com.wellebex.lib_base_tools.BaseResponse;
import com.wellebex.lib_base_tools.bean.ApplyTypeBean;
import com.wellebex.lib_base_tools.bean.ApplyTypeData;
import com.wellebex.lib_base_tools.bean.AssetApprovalBean;
import com.wellebex.lib_base_tools.bean.AssetApprovalMineBean;
import com.wellebex.lib_base_tools.bean.BanshiDating;
import com.wellebex.lib_base_tools.bean.BgMyFaWenBean;
import com.wellebex.lib_base_tools.bean.CarExamineItemBean;
import com.wellebex.lib_base_tools.bean.ConductApproveBean;
import com.wellebex.lib_base_tools.bean.CreditApplyBean;
import com.wellebex.lib_base_tools.bean.DormApproveBean;
import com.wellebex.lib_base_tools.bean.ExamApplyBean;
import com.wellebex.lib_base_tools.bean.HjhqBanshiDatingRecord;
import com.wellebex.lib_base_tools.bean.HuiYiBean;
import com.wellebex.lib_base_tools.bean.InforApprovalDating;
import com.wellebex.lib_base_tools.bean.InformWaitBean;
import com.wellebex.lib_base_tools.bean.InternshipApprovalBean;
import com.wellebex.lib_base_tools.bean.LeaveApplyBean;
import com.wellebex.lib_base_tools.bean.LeaveBackCancelBean;
import com.wellebex.lib_base_tools.bean.MoneyBackApply;
import com.wellebex.lib_base_tools.bean.MoralApproveBean;
import com.wellebex.lib_base_tools.bean.MyLeaveBean;
import com.wellebex.lib_base_tools.bean.NewBanshiDatingItem;
import com.wellebex.lib_base_tools.bean.ScoreApprovalCourseBean;
import com.wellebex.lib_base_tools.bean.ShowWenAplBean;
import com.wellebex.lib_base_tools.bean.StayingApplyBean;
import com.wellebex.lib_base_tools.bean.StudentAplYulanBean;
import com.wellebex.lib_base_tools.bean.StudentApplyAplBean;
import com.wellebex.lib_base_tools.bean.StudentDormRatingAplRecord;
import com.wellebex.lib_base_tools.bean.TiaokeAplBean;
import java.util.List;

/**
 * Everything the message digest is built from: one server reply for each source (null when the
 * source was not asked for or its request failed), the notice columns with their notices, and the
 * grade approvals of each kind.
 */
public class OfficeAllBean {
    /**
     * The read and backlog replies share CangWuOfficeResult but are separate sources; the type
     * will not catch a swap, so each must go through its own accessor pair.
     */
    private BaseResponse<CangWuOfficeResult> cangWuRead;
    private BaseResponse<CangWuOfficeResult> cangWuBacklog;
    /**
     * The reply wraps an ApplyTypeBean whose element type is ApplyTypeData, so a reader reaches
     * the data through two levels of generic wrapping.
     */
    private BaseResponse<ApplyTypeBean<ApplyTypeData>> applyTypeBean;
    /**
     * Six replies of the same educational MySwitchingBean shape, each its own source, told apart
     * only by the digits in the field name. Nothing in this class sums or merges them, so code
     * that counts across them has to read all six getters and skip the null ones.
     */
    private BaseResponse<MySwitchingBean> tSwitching20;
    private BaseResponse<MySwitchingBean> tSwitching21;
    private BaseResponse<MySwitchingBean> tSwitching22;
    private BaseResponse<MySwitchingBean> tSwitching30;
    private BaseResponse<MySwitchingBean> tSwitching31;
    private BaseResponse<MySwitchingBean> tSwitching32;
    /**
     * Uses the same educational MySwitchingBean as the six fields above, not the lib_base_tools
     * class of that name held by mySwitching further down.
     */
    private BaseResponse<MySwitchingBean> mySwitchingManNet;
    /**
     * The record types are generic parameters of the result classes, so records are reached
     * through the result object inside the reply.
     */
    private BaseResponse<TrainingTermResult<TrainingTermRecord>> trainingTermBean;
    private BaseResponse<TrainingResult<TrainingRecord>> trainingBean;
    private BaseResponse<PeriodExamineBean> periodExamineBean;
    /**
     * Three flow centre sources, each a reply whose payload is a list of FlowWebStatus; a null
     * field and a reply holding an empty list are distinct states that readers should keep apart.
     */
    private BaseResponse<List<FlowWebStatus>> flowWebUnReadNoticeBean;
    private BaseResponse<List<FlowWebStatus>> flowWebDoneBean;
    private BaseResponse<List<FlowWebStatus>> flowWebUnComingBean;
    private BaseResponse<StayingApplyBean> stayApplyBean;
    private BaseResponse<ExamApplyBean> examApplyBean;
    private BaseResponse<CreditApplyBean> creditApplyBean;
    private BaseResponse<LeaveApplyBean> leaveApplyBean;
    /**
     * Not a single reply: one ScoreApprovalCourseItem per approval kind, each holding its own
     * reply, so one kind's reply can be null while another's is present. An empty list means no
     * kinds were gathered at all.
     */
    private List<ScoreApprovalCourseItem> scoreApprovalCourse;
    /**
     * A different class with the same simple name as the imported MySwitchingBean, written with
     * its full package because the import already points to the educational one; the two types are
     * not interchangeable.
     */
    private BaseResponse<com.wellebex.lib_base_tools.bean.MySwitchingBean> mySwitching;
    private BaseResponse<MoralApproveBean> moralApprove;
    private BaseResponse<DormApproveBean> dormApprove;
    /**
     * The fields with and without the Class suffix share ConductApproveBean. As with other
     * same-typed pairs below, a reply stored in the wrong field compiles and fails only at
     * runtime.
     */
    private BaseResponse<ConductApproveBean> conductApprove;
    private BaseResponse<ConductApproveBean> conductApproveClass;
    private BaseResponse<StudentApplyAplBean> stuApplyApl;
    private BaseResponse<LeaveBackCancelBean> leaveBackCancel;
    /**
     * Two sources of StudentAplYulanBean, one per field; which reply goes where is kept only by
     * the field names.
     */
    private BaseResponse<StudentAplYulanBean> stuAplYulan;
    private BaseResponse<StudentAplYulanBean> bjAplYulan;
    private BaseResponse<List<StudentDormRatingAplRecord>> stuDormRatingApl;
    /**
     * Two sources share AssetApprovalBean, while assetsMine has its own AssetApprovalMineBean
     * type.
     */
    private BaseResponse<AssetApprovalBean> assetsApproval;
    private BaseResponse<AssetApprovalBean> pyAssetsApproval;
    private BaseResponse<AssetApprovalMineBean> assetsMine;
    /**
     * Three internship replies of one InternshipApprovalBean type, each its own source.
     */
    private BaseResponse<InternshipApprovalBean> otherPost;
    private BaseResponse<InternshipApprovalBean> workPost;
    private BaseResponse<InternshipApprovalBean> mInternship;
    /**
     * Three sources share the list-of-OfficeAllBeanNet payload; an empty list in one says nothing
     * about the others.
     */
    private BaseResponse<List<OfficeAllBeanNet>> incomingDispatch;
    private BaseResponse<List<OfficeAllBeanNet>> dispatch;
    private BaseResponse<List<OfficeAllBeanNet>> conference;
    private BaseResponse<List<ShowWenAplBean>> showWen;
    private BaseResponse<BgMyFaWenBean> faWen;
    private BaseResponse<List<HuiYiBean>> huiYi;
    /**
     * The received and sent pairs come in two shapes: one BanshiDating object per direction here,
     * a list of NewBanshiDatingItem per direction in the next pair.
     */
    private BaseResponse<BanshiDating> banshidatingShoudao;
    private BaseResponse<BanshiDating> banshidatingFachu;
    private BaseResponse<List<NewBanshiDatingItem>> newBanshidatingShoudao;
    private BaseResponse<List<NewBanshiDatingItem>> newBanshidatingFachu;
    private BaseResponse<HjhqBanshiDatingRecord> hjhqBanshidating;
    private BaseResponse<MoneyBackApply> moneyBackApply;
    private BaseResponse<InforApprovalDating> informationApproval;
    private BaseResponse<List<CarExamineItemBean>> carExamine;
    private BaseResponse<MyLeaveBean> myLeave;
    private BaseResponse<InformWaitBean> informWait;
    private BaseResponse<List<TiaokeAplBean>> tiaokeApl;
    /**
     * One InformContentBean per notice column, each carrying its own reply, so the column list can
     * be present while a column's notices are not.
     */
    private List<InformContentBean> informContent;
    /**
     * title, content and list have getters but no setters: only the three-argument constructor
     * sets them, so on an instance made any other way they stay null.
     */
    private String title;
    private String content;
    private List<MassageNetMultiItemBean> list;

    /**
     * Leaves every field null; sources become readable only once the service returns an instance
     * or a setter stores a reply.
     */
    public OfficeAllBean() {
    }

    /** A summary of the rows built: its title, its text and the rows. */
    public OfficeAllBean(String title, String content, List<MassageNetMultiItemBean> list) {
        // Sets only the summary; every reply getter on an instance built here returns null.
        this.title = title;
        this.content = content;
        // Keeps the caller's list reference, not a copy, so later changes to that list show
        // through getList.
        this.list = list;
    }

    /**
     * Each getter returns the field exactly as stored, null included, so callers check for null
     * before reading the reply's payload.
     */
    public BaseResponse<CangWuOfficeResult> getCangWuRead() {
        return cangWuRead;
    }

    /**
     * Each setter overwrites whatever was stored before; passing null makes the source read as
     * absent again.
     */
    public void setCangWuRead(BaseResponse<CangWuOfficeResult> cangWuRead) {
        this.cangWuRead = cangWuRead;
    }

    public BaseResponse<CangWuOfficeResult> getCangWuBacklog() {
        return cangWuBacklog;
    }

    public void setCangWuBacklog(BaseResponse<CangWuOfficeResult> cangWuBacklog) {
        this.cangWuBacklog = cangWuBacklog;
    }

    public BaseResponse<ApplyTypeBean<ApplyTypeData>> getApplyTypeBean() {
        return applyTypeBean;
    }

    public void setApplyTypeBean(BaseResponse<ApplyTypeBean<ApplyTypeData>> applyTypeBean) {
        this.applyTypeBean = applyTypeBean;
    }

    /**
     * Accessor names follow the field name with its first letter raised, giving getTSwitching20
     * for tSwitching20; renaming a field means renaming its pair.
     */
    public BaseResponse<MySwitchingBean> getTSwitching20() {
        return tSwitching20;
    }

    public void setTSwitching20(BaseResponse<MySwitchingBean> tSwitching20) {
        this.tSwitching20 = tSwitching20;
    }

    public BaseResponse<MySwitchingBean> getTSwitching21() {
        return tSwitching21;
    }

    public void setTSwitching21(BaseResponse<MySwitchingBean> tSwitching21) {
        this.tSwitching21 = tSwitching21;
    }

    public BaseResponse<MySwitchingBean> getTSwitching22() {
        return tSwitching22;
    }

    public void setTSwitching22(BaseResponse<MySwitchingBean> tSwitching22) {
        this.tSwitching22 = tSwitching22;
    }

    public BaseResponse<MySwitchingBean> getTSwitching30() {
        return tSwitching30;
    }

    public void setTSwitching30(BaseResponse<MySwitchingBean> tSwitching30) {
        this.tSwitching30 = tSwitching30;
    }

    public BaseResponse<MySwitchingBean> getTSwitching31() {
        return tSwitching31;
    }

    public void setTSwitching31(BaseResponse<MySwitchingBean> tSwitching31) {
        this.tSwitching31 = tSwitching31;
    }

    public BaseResponse<MySwitchingBean> getTSwitching32() {
        return tSwitching32;
    }

    public void setTSwitching32(BaseResponse<MySwitchingBean> tSwitching32) {
        this.tSwitching32 = tSwitching32;
    }

    public BaseResponse<MySwitchingBean> getMySwitchingManNet() {
        return mySwitchingManNet;
    }

    public void setMySwitchingManNet(BaseResponse<MySwitchingBean> mySwitchingManNet) {
        this.mySwitchingManNet = mySwitchingManNet;
    }

    public BaseResponse<TrainingTermResult<TrainingTermRecord>> getTrainingTermBean() {
        return trainingTermBean;
    }

    public void setTrainingTermBean(BaseResponse<TrainingTermResult<TrainingTermRecord>> trainingTermBean) {
        this.trainingTermBean = trainingTermBean;
    }

    public BaseResponse<TrainingResult<TrainingRecord>> getTrainingBean() {
        return trainingBean;
    }

    public void setTrainingBean(BaseResponse<TrainingResult<TrainingRecord>> trainingBean) {
        this.trainingBean = trainingBean;
    }

    public BaseResponse<PeriodExamineBean> getPeriodExamineBean() {
        return periodExamineBean;
    }

    public void setPeriodExamineBean(BaseResponse<PeriodExamineBean> periodExamineBean) {
        this.periodExamineBean = periodExamineBean;
    }

    public BaseResponse<List<FlowWebStatus>> getFlowWebUnReadNoticeBean() {
        return flowWebUnReadNoticeBean;
    }

    public void setFlowWebUnReadNoticeBean(BaseResponse<List<FlowWebStatus>> flowWebUnReadNoticeBean) {
        this.flowWebUnReadNoticeBean = flowWebUnReadNoticeBean;
    }

    public BaseResponse<List<FlowWebStatus>> getFlowWebDoneBean() {
        return flowWebDoneBean;
    }

    public void setFlowWebDoneBean(BaseResponse<List<FlowWebStatus>> flowWebDoneBean) {
        this.flowWebDoneBean = flowWebDoneBean;
    }

    public BaseResponse<List<FlowWebStatus>> getFlowWebUnComingBean() {
        return flowWebUnComingBean;
    }

    public void setFlowWebUnComingBean(BaseResponse<List<FlowWebStatus>> flowWebUnComingBean) {
        this.flowWebUnComingBean = flowWebUnComingBean;
    }

    public BaseResponse<StayingApplyBean> getStayApplyBean() {
        return stayApplyBean;
    }

    public void setStayApplyBean(BaseResponse<StayingApplyBean> stayApplyBean) {
        this.stayApplyBean = stayApplyBean;
    }

    public BaseResponse<ExamApplyBean> getExamApplyBean() {
        return examApplyBean;
    }

    public void setExamApplyBean(BaseResponse<ExamApplyBean> examApplyBean) {
        this.examApplyBean = examApplyBean;
    }

    public BaseResponse<CreditApplyBean> getCreditApplyBean() {
        return creditApplyBean;
    }

    public void setCreditApplyBean(BaseResponse<CreditApplyBean> creditApplyBean) {
        this.creditApplyBean = creditApplyBean;
    }

    public BaseResponse<LeaveApplyBean> getLeaveApplyBean() {
        return leaveApplyBean;
    }

    public void setLeaveApplyBean(BaseResponse<LeaveApplyBean> leaveApplyBean) {
        this.leaveApplyBean = leaveApplyBean;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object
     * for every other reader.
     */
    public List<ScoreApprovalCourseItem> getScoreApprovalCourse() {
        return scoreApprovalCourse;
    }

    public void setScoreApprovalCourse(List<ScoreApprovalCourseItem> scoreApprovalCourse) {
        this.scoreApprovalCourse = scoreApprovalCourse;
    }

    /**
     * Returns the lib_base_tools MySwitchingBean, not the educational type used by the tSwitching
     * and mySwitchingManNet getters.
     */
    public BaseResponse<com.wellebex.lib_base_tools.bean.MySwitchingBean> getMySwitching() {
        return mySwitching;
    }

    public void setMySwitching(BaseResponse<com.wellebex.lib_base_tools.bean.MySwitchingBean> mySwitching) {
        this.mySwitching = mySwitching;
    }

    public BaseResponse<MoralApproveBean> getMoralApprove() {
        return moralApprove;
    }

    public void setMoralApprove(BaseResponse<MoralApproveBean> moralApprove) {
        this.moralApprove = moralApprove;
    }

    public BaseResponse<DormApproveBean> getDormApprove() {
        return dormApprove;
    }

    public void setDormApprove(BaseResponse<DormApproveBean> dormApprove) {
        this.dormApprove = dormApprove;
    }

    public BaseResponse<ConductApproveBean> getConductApprove() {
        return conductApprove;
    }

    public void setConductApprove(BaseResponse<ConductApproveBean> conductApprove) {
        this.conductApprove = conductApprove;
    }

    public BaseResponse<ConductApproveBean> getConductApproveClass() {
        return conductApproveClass;
    }

    public void setConductApproveClass(BaseResponse<ConductApproveBean> conductApproveClass) {
        this.conductApproveClass = conductApproveClass;
    }

    public BaseResponse<StudentApplyAplBean> getStuApplyApl() {
        return stuApplyApl;
    }

    public void setStuApplyApl(BaseResponse<StudentApplyAplBean> stuApplyApl) {
        this.stuApplyApl = stuApplyApl;
    }

    public BaseResponse<LeaveBackCancelBean> getLeaveBackCancel() {
        return leaveBackCancel;
    }

    public void setLeaveBackCancel(BaseResponse<LeaveBackCancelBean> leaveBackCancel) {
        this.leaveBackCancel = leaveBackCancel;
    }

    public BaseResponse<StudentAplYulanBean> getStuAplYulan() {
        return stuAplYulan;
    }

    public void setStuAplYulan(BaseResponse<StudentAplYulanBean> stuAplYulan) {
        this.stuAplYulan = stuAplYulan;
    }

    public BaseResponse<StudentAplYulanBean> getBjAplYulan() {
        return bjAplYulan;
    }

    public void setBjAplYulan(BaseResponse<StudentAplYulanBean> bjAplYulan) {
        this.bjAplYulan = bjAplYulan;
    }

    public BaseResponse<List<StudentDormRatingAplRecord>> getStuDormRatingApl() {
        return stuDormRatingApl;
    }

    public void setStuDormRatingApl(BaseResponse<List<StudentDormRatingAplRecord>> stuDormRatingApl) {
        this.stuDormRatingApl = stuDormRatingApl;
    }

    public BaseResponse<AssetApprovalBean> getAssetsApproval() {
        return assetsApproval;
    }

    public void setAssetsApproval(BaseResponse<AssetApprovalBean> assetsApproval) {
        this.assetsApproval = assetsApproval;
    }

    public BaseResponse<AssetApprovalBean> getPyAssetsApproval() {
        return pyAssetsApproval;
    }

    public void setPyAssetsApproval(BaseResponse<AssetApprovalBean> pyAssetsApproval) {
        this.pyAssetsApproval = pyAssetsApproval;
    }

    public BaseResponse<AssetApprovalMineBean> getAssetsMine() {
        return assetsMine;
    }

    public void setAssetsMine(BaseResponse<AssetApprovalMineBean> assetsMine) {
        this.assetsMine = assetsMine;
    }

    public BaseResponse<InternshipApprovalBean> getOtherPost() {
        return otherPost;
    }

    public void setOtherPost(BaseResponse<InternshipApprovalBean> otherPost) {
        this.otherPost = otherPost;
    }

    public BaseResponse<InternshipApprovalBean> getWorkPost() {
        return workPost;
    }

    public void setWorkPost(BaseResponse<InternshipApprovalBean> workPost) {
        this.workPost = workPost;
    }

    /**
     * The getter for mInternship, named by the same rule as getTSwitching20.
     */
    public BaseResponse<InternshipApprovalBean> getMInternship() {
        return mInternship;
    }

    public void setMInternship(BaseResponse<InternshipApprovalBean> mInternship) {
        this.mInternship = mInternship;
    }

    public BaseResponse<List<OfficeAllBeanNet>> getIncomingDispatch() {
        return incomingDispatch;
    }

    public void setIncomingDispatch(BaseResponse<List<OfficeAllBeanNet>> incomingDispatch) {
        this.incomingDispatch = incomingDispatch;
    }

    public BaseResponse<List<OfficeAllBeanNet>> getDispatch() {
        return dispatch;
    }

    public void setDispatch(BaseResponse<List<OfficeAllBeanNet>> dispatch) {
        this.dispatch = dispatch;
    }

    public BaseResponse<List<OfficeAllBeanNet>> getConference() {
        return conference;
    }

    public void setConference(BaseResponse<List<OfficeAllBeanNet>> conference) {
        this.conference = conference;
    }

    public BaseResponse<List<ShowWenAplBean>> getShowWen() {
        return showWen;
    }

    public void setShowWen(BaseResponse<List<ShowWenAplBean>> showWen) {
        this.showWen = showWen;
    }

    public BaseResponse<BgMyFaWenBean> getFaWen() {
        return faWen;
    }

    public void setFaWen(BaseResponse<BgMyFaWenBean> faWen) {
        this.faWen = faWen;
    }

    public BaseResponse<List<HuiYiBean>> getHuiYi() {
        return huiYi;
    }

    public void setHuiYi(BaseResponse<List<HuiYiBean>> huiYi) {
        this.huiYi = huiYi;
    }

    public BaseResponse<BanshiDating> getBanshidatingShoudao() {
        return banshidatingShoudao;
    }

    public void setBanshidatingShoudao(BaseResponse<BanshiDating> banshidatingShoudao) {
        this.banshidatingShoudao = banshidatingShoudao;
    }

    public BaseResponse<BanshiDating> getBanshidatingFachu() {
        return banshidatingFachu;
    }

    public void setBanshidatingFachu(BaseResponse<BanshiDating> banshidatingFachu) {
        this.banshidatingFachu = banshidatingFachu;
    }

    public BaseResponse<List<NewBanshiDatingItem>> getNewBanshidatingShoudao() {
        return newBanshidatingShoudao;
    }

    public void setNewBanshidatingShoudao(BaseResponse<List<NewBanshiDatingItem>> newBanshidatingShoudao) {
        this.newBanshidatingShoudao = newBanshidatingShoudao;
    }

    public BaseResponse<List<NewBanshiDatingItem>> getNewBanshidatingFachu() {
        return newBanshidatingFachu;
    }

    public void setNewBanshidatingFachu(BaseResponse<List<NewBanshiDatingItem>> newBanshidatingFachu) {
        this.newBanshidatingFachu = newBanshidatingFachu;
    }

    public BaseResponse<HjhqBanshiDatingRecord> getHjhqBanshidating() {
        return hjhqBanshidating;
    }

    public void setHjhqBanshidating(BaseResponse<HjhqBanshiDatingRecord> hjhqBanshidating) {
        this.hjhqBanshidating = hjhqBanshidating;
    }

    public BaseResponse<MoneyBackApply> getMoneyBackApply() {
        return moneyBackApply;
    }

    public void setMoneyBackApply(BaseResponse<MoneyBackApply> moneyBackApply) {
        this.moneyBackApply = moneyBackApply;
    }

    public BaseResponse<InforApprovalDating> getInformationApproval() {
        return informationApproval;
    }

    public void setInformationApproval(BaseResponse<InforApprovalDating> informationApproval) {
        this.informationApproval = informationApproval;
    }

    public BaseResponse<List<CarExamineItemBean>> getCarExamine() {
        return carExamine;
    }

    public void setCarExamine(BaseResponse<List<CarExamineItemBean>> carExamine) {
        this.carExamine = carExamine;
    }

    public BaseResponse<MyLeaveBean> getMyLeave() {
        return myLeave;
    }

    public void setMyLeave(BaseResponse<MyLeaveBean> myLeave) {
        this.myLeave = myLeave;
    }

    public BaseResponse<InformWaitBean> getInformWait() {
        return informWait;
    }

    public void setInformWait(BaseResponse<InformWaitBean> informWait) {
        this.informWait = informWait;
    }

    public BaseResponse<List<TiaokeAplBean>> getTiaokeApl() {
        return tiaokeApl;
    }

    public void setTiaokeApl(BaseResponse<List<TiaokeAplBean>> tiaokeApl) {
        this.tiaokeApl = tiaokeApl;
    }

    /**
     * Returns the stored column list itself; a null here means no columns were gathered, distinct
     * from a column whose own reply is null.
     */
    public List<InformContentBean> getInformContent() {
        return informContent;
    }

    public void setInformContent(List<InformContentBean> informContent) {
        this.informContent = informContent;
    }

    /**
     * Null unless the instance came from the summary constructor.
     */
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * The rows passed to the summary constructor, the same list object; null for an instance built
     * empty.
     */
    public List<MassageNetMultiItemBean> getList() {
        return list;
    }

    /**
     * One notice column: its id and name, and the reply with its notices by day.
     */
    public static class InformContentBean {
        /**
         * Static, so a column can be built without an OfficeAllBean. Its fields have no setters
         * and keep the values given at construction.
         */
        private String id;
        private String name;
        private BaseResponse<List<DailyBean>> list;

        /**
         * Stores all three arguments as given; none is checked, so any of them may be null.
         */
        public InformContentBean(String id, String name, BaseResponse<List<DailyBean>> list) {
            this.id = id;
            this.name = name;
            this.list = list;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the column's whole reply rather than the notices, which sit inside it as a list
         * of DailyBean.
         */
        public BaseResponse<List<DailyBean>> getList() {
            return list;
        }
    }

    /**
     * One kind of grade approval: its name and the reply with the changes of that kind.
     */
    public static class ScoreApprovalCourseItem {
        /**
         * Static and without setters, like InformContentBean: name and reply stay as constructed.
         */
        private String name;
        private BaseResponse<ScoreApprovalCourseBean> scoreApprovalCourse;

        /**
         * Stores the name and the reply as given, null included; nothing here checks that the name
         * is unique within the list.
         */
        public ScoreApprovalCourseItem(String name, BaseResponse<ScoreApprovalCourseBean> scoreApprovalCourse) {
            this.name = name;
            this.scoreApprovalCourse = scoreApprovalCourse;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the reply for this kind; its ScoreApprovalCourseBean payload holds the changes.
         */
        public BaseResponse<ScoreApprovalCourseBean> getScoreApprovalCourse() {
            return scoreApprovalCourse;
        }
    }
}
