/*
 * Binds student internship records to recycler rows and reshapes each row by the plan state given
 * at construction. With state 1 a row is an allocation form with a selection mark, a reason
 * picker, an editable destination field and a photo grid; any other state shows read-only company,
 * job and match details. Callers supply records and reason cards through setStuData or setStuImg,
 * which replace the held lists and redraw every row. Edits in a row are written straight into the
 * shared record objects (remark, reason, selection, images) and reported through
 * OnWidgetSetListener; clicks before a listener is set are ignored. Photo grids are rebuilt on
 * each bind by initFeedPhoto.
 */
package com.lorverel.practice_approval.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.adapter.PicGridAdapter;
import com.example.lib_base_attr.bean.CardBean;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.NoScrollGridView;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.StudentInternshipInfo;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has one view type: every row is inflated from the same layout and reshaped at bind time by
 * switching the visibility of its parts.
 */
public class StudentInternshipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnWidgetSetListener onWidgetSetListener;
    private String urlBase = null;
    /**
     * rowPicNums is used both as the grid column count and as a PicGridAdapter argument;
     * maxPicNums is passed to it through setSetImgType.
     */
    private int rowPicNums = 4, maxPicNums = 9;
    /**
     * A value of 1 selects the allocation form in onBindViewHolder. Any other value selects the
     * read-only details and turns on whole-row clicks.
     */
    private int planState = 1;
    /**
     * Holds the caller's list object rather than a copy, so changes made from rows (remark,
     * selection, reason, images) show up in the caller's list.
     */
    private List<StudentInternshipInfo.ResultBean> list = new ArrayList<>();

    /**
     * Reason cards are matched by id to turn a cancelled student's reason id into the card number
     * that is displayed.
     */
    private List<CardBean> cardList = new ArrayList<>();

    public StudentInternshipAdapter(Context context, String urlBase, int planState) {
        this.mContext = context;
        this.urlBase = urlBase;
        this.planState = planState;
    }

    /**
     * Clears whichever list is held; after setStuData this empties the caller's own list, because
     * it is the same object.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * bannerList must not be null, since getItemCount calls size on it. Both lists are kept by
     * reference.
     */
    public void setStuData(List<StudentInternshipInfo.ResultBean> bannerList, List<CardBean> listCard) {
        this.list = bannerList;
        this.cardList = listCard;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the records; the reason cards from the last setStuData stay in use.
     */
    public void setStuImg(List<StudentInternshipInfo.ResultBean> bannerList) {
        this.list = bannerList;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_stu_unallocated, parent, false);
        return new StudentHolder(view);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only creates StudentHolder.
        StudentHolder stuHolder = (StudentHolder) holder;

        if (list != null && list.size() > 0) {
            if (!TextUtils.isEmpty("")) {
                String imgUrl = "";
                String url = imgUrl + urlBase;
                ImageLoaderManager.LoadImageFace(mContext, url, stuHolder.avaView);
            } else {
                // The avatar text is the last two characters of the name, or the whole name if it
                // has one character: "ABCD" gives "CD". An empty or null name clears the avatar
                // text.
                String stuName = list.get(position).getStudentName();
                if (!TextUtils.isEmpty(stuName)) {
                    String aName;
                    if (stuName.length() >= 2) {
                        aName = stuName.substring(stuName.length() - 2, stuName.length());
                    } else {
                        aName = stuName.substring(stuName.length() - 1, stuName.length());
                    }
                    stuHolder.avaView.setText(aName);
                } else {
                    stuHolder.avaView.setText("");
                }
            }
            // A recycled holder may still carry the watcher from its previous row in the stu_go
            // tag. Removing it first stops typing in this row from writing into the previous row's
            // record.
            if (stuHolder.stuGoTv.getTag(R.id.stu_go) instanceof TextWatcher)
                stuHolder.stuGoTv.removeTextChangedListener((TextWatcher) stuHolder.stuGoTv.getTag(R.id.stu_go));
            String studentState;
            // stuInfo collects HTML for the number view; later parts are added after a <br/>, with
            // values wrapped in grey font spans.
            String stuInfo = "学号：<font color='#6E6E6E'>" + list.get(position).getStudentNo() + "</font>";
            String stuName = list.get(position).getStudentName();
            if (planState == 1) {
                stuHolder.stuAlterState.setVisibility(View.GONE);
                // Joined 0 marks a cancelled student: the row shows a fixed cancelled label and a
                // none-choice mark, hides the reason editor, and lists reason, destination and any
                // attached photos read-only.
                if (list.get(position).getJoined() == 0) {
                    stuHolder.selectLabel.setVisibility(View.VISIBLE);
                    stuHolder.reasonLay.setVisibility(View.GONE);
                    stuHolder.reasonRel.setVisibility(View.GONE);
                    stuHolder.relRef.setVisibility(View.GONE);
                    studentState = "实习已取消";
                    stuHolder.joinState.setText(studentState);
                    stuHolder.selectLabel.setBackgroundResource(R.mipmap.ic_choice_none);

                    String cardNo = "";
                    String reasonId = list.get(position).getReason();
                    // Linear scan in which the last matching card wins. With reason "7" and cards
                    // with ids "3" and "7", cardNo becomes the card number of the "7" card; with
                    // no match or no cards it stays empty.
                    if (!TextUtils.isEmpty(reasonId) && cardList != null && cardList.size() > 0) {
                        for (int i = 0; i < cardList.size(); i++) {
                            if (cardList.get(i).getId() != null && cardList.get(i).getId().equals(reasonId)) {
                                cardNo = cardList.get(i).getCardNo();
                            }
                        }
                    }

                    stuInfo += "<br/>原因：";
                    // The value span is added only when the record has a reason id, and it may
                    // hold an empty cardNo.
                    if (list.get(position).getReason() != null)
                        stuInfo += "<font color='#6E6E6E'>" + cardNo + "</font>";

                    stuInfo += "<br/>去向：";
                    if (list.get(position).getRemark() != null)
                        stuInfo += "<font color='#6E6E6E'>" + TextUtils.htmlEncode(list.get(position).getRemark()) + "</font>";

                    //取消实习的时候图片信息
                    if (!TextUtils.isEmpty(list.get(position).getNoSxPicture())) {
                        stuHolder.gridShowLay.setVisibility(View.VISIBLE);
                        // noSxPicture is a comma-separated string: "a.jpg,b.jpg" gives two paths,
                        // shown with picture type 0.
                        initFeedPhoto(stuHolder.gridShowView, 0, position, Arrays.asList(list.get(position).getNoSxPicture().split(",")));
                    } else {
                        stuHolder.gridShowLay.setVisibility(View.GONE);
                    }
                } else {
                    // Joined students get the editable form and the cancelled-photo grid is
                    // hidden.
                    stuHolder.gridShowLay.setVisibility(View.GONE);
                    stuHolder.selectLabel.setVisibility(View.VISIBLE);
                    stuHolder.reasonLay.setVisibility(View.VISIBLE);
                    stuHolder.reasonRel.setVisibility(View.VISIBLE);
                    // The area holding the destination and the clear button is shown when either a
                    // reason name or a remark exists.
                    if (!TextUtils.isEmpty(list.get(position).getReasonName())
                            || !TextUtils.isEmpty(list.get(position).getRemark()))
                        stuHolder.relRef.setVisibility(View.VISIBLE);
                    else
                        stuHolder.relRef.setVisibility(View.GONE);
                    studentState = "待分配岗位";
                    stuHolder.joinState.setText(studentState);
                    if (list.get(position).isSelect())
                        stuHolder.selectLabel.setBackgroundResource(R.mipmap.ic_select_true);
                    else
                        stuHolder.selectLabel.setBackgroundResource(R.mipmap.ic_select_false);
                    stuHolder.reasonTv.setText(list.get(position).getReasonName());
                    if (!TextUtils.isEmpty(list.get(position).getReasonHint())) {
                        stuHolder.reasonHintTv.setVisibility(View.VISIBLE);
                        stuHolder.reasonHintTv.setText(list.get(position).getReasonHint());
                    } else
                        stuHolder.reasonHintTv.setVisibility(View.GONE);
                    // With no remark the text is blanked and a hint is shown, so a recycled field
                    // does not keep another row's text.
                    if (!TextUtils.isEmpty(list.get(position).getRemark())) {
                        stuHolder.stuGoTv.setText(list.get(position).getRemark());
                    } else {
                        stuHolder.stuGoTv.setText("");
                        stuHolder.stuGoTv.setHint("请填写去向");
                    }
                    // Passes the record's own image list with picture type 1, so the grid works on
                    // that list.
                    initFeedPhoto(stuHolder.gridView, 1, position, list.get(position).getImageUri());
                }
            } else {
                //企业名称
                stuInfo += "<br/>企业：";
                // A null enterprise name leaves the label with no value; other names are
                // HTML-escaped.
                if (list.get(position).getEnterpriseName() != null)
                    stuInfo += "<font color='#6E6E6E'>" + TextUtils.htmlEncode(list.get(position).getEnterpriseName()) + "</font>";
                //岗位名称
                stuInfo += "<br/>岗位：";
                if (list.get(position).getJobName() != null)
                    stuInfo += "<font color='#6E6E6E'>" + TextUtils.htmlEncode(list.get(position).getJobName()) + "</font>";
                //专业匹配
                if (AllSchoolSetUtils.getDisMatching() && !TextUtils.isEmpty(list.get(position).getZydkcdName())) {
                    stuInfo += "<br/>专业匹配：";
                    stuInfo += "<font color='#6E6E6E'>" + TextUtils.htmlEncode(list.get(position).getZydkcdName()) + "</font>";
                }
                // isField equal to "1" shows the alter-state marker; null or any other value hides
                // it.
                if (list.get(position).getIsField() != null && list.get(position).getIsField().equals("1"))
                    stuHolder.stuAlterState.setVisibility(View.VISIBLE);
                else
                    stuHolder.stuAlterState.setVisibility(View.GONE);
                stuHolder.selectLabel.setVisibility(View.GONE);
                stuHolder.reasonLay.setVisibility(View.GONE);
                stuHolder.reasonRel.setVisibility(View.GONE);
                stuHolder.relRef.setVisibility(View.GONE);
            }
            // Removes every literal "null" from the markup; a null student number gives an empty
            // grey span after the label.
            String stuNo = stuInfo.replaceAll("null", "");

            stuHolder.stuName.setText(stuName);
            // Html.fromHtml renders the font colours and the <br/> line breaks built above.
            stuHolder.stuNumber.setText(Html.fromHtml(stuNo));

            // The reason picker is wired only for joined students in state 1, and it reports the
            // record's current reason id.
            if (planState == 1 && list.get(position).getJoined() != 0) {
                stuHolder.reasonRel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onWidgetSetListener != null) {
                            onWidgetSetListener.OnReasonClick(stuHolder.reasonTv, position, list.get(position).getReasonId());
                        }
                    }
                });
            }

            // A new watcher is made on each bind and stored in the stu_go tag, so the next bind of
            // this holder can find and remove it.
            final TextWatcher textWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Log.e("textWatcher", "" + holder.getAdapterPosition());
                    // The remark is written to the record only while the field has focus; every
                    // change also shows the destination area with its clear button.
                    if (stuHolder.stuGoTv.hasFocus())
                        list.get(position).setRemark(editable.toString());
                    stuHolder.relRef.setVisibility(View.VISIBLE);
                }
            };
            stuHolder.stuGoTv.setTag(R.id.stu_go, textWatcher);
            // Handles a field that already has focus when bound, since the focus listener below
            // only reacts to later changes.
            if (stuHolder.stuGoTv.hasFocus())
                stuHolder.stuGoTv.addTextChangedListener(textWatcher);
            // The watcher is attached on focus (or at bind when the field already has focus) and
            // removed on blur, so the field reports edits
            // only while the user is in it.
            stuHolder.stuGoTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        stuHolder.stuGoTv.addTextChangedListener(textWatcher);
                        Log.e("addTextChanged", "" + position);
                    } else {
                        stuHolder.stuGoTv.removeTextChangedListener(textWatcher);
                        Log.e("removeTextChanged", "" + position);
                    }
                }
            });

            // Clears the reason id, reason name and remark on the record and blanks the matching
            // views. For joined students it also empties the record's images and rebuilds the
            // grid.
            stuHolder.resClearBtn.setOnClickListener(new View.OnClickListener() {
                @Override

                @SuppressLint("NonConstantResourceId")
                public void onClick(View view) {
                    if (list.get(position).getReasonId() != null) {
                        list.get(position).setReasonId(null);
                        list.get(position).setReasonName(null);
                    }
                    if (list.get(position).getRemark() != null) {
                        list.get(position).setRemark(null);
                    }
                    stuHolder.reasonTv.setText("");
                    stuHolder.reasonHintTv.setText("");
                    stuHolder.reasonHintTv.setVisibility(View.GONE);
                    stuHolder.stuGoTv.setText(null);
                    stuHolder.relRef.setVisibility(View.GONE);

                    if (list.get(position).getJoined() != 0) {
                        if (list.get(position).getImageUri() != null) {
                            // The list is cleared in place, so the caller's record loses its
                            // images too.
                            list.get(position).getImageUri().clear();
                        }
                        //图片信息
                        initFeedPhoto(stuHolder.gridView, 1, position, list.get(position).getImageUri());
                    }
                }
            });

            // Only joined students can be toggled. The host is told the position with an empty
            // string, then every row is redrawn so the selection marks update.
            stuHolder.selectTabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getJoined() != 0) {
                        list.get(position).setSelect(!list.get(position).isSelect());
                        if (onWidgetSetListener != null) {
                            onWidgetSetListener.OnChooseClick(position, "");
                        }
                        notifyDataSetChanged();
                    }
                }
            });

            // Row clicks pass the record to the host only outside state 1.
            if (planState != 1) {
                stuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onWidgetSetListener != null) {
                            onWidgetSetListener.OnItemClick(position, list.get(position));
                        }
                    }
                });
            }
        }
    }

    /**
     * A new PicGridAdapter is built on each bind with the given paths, a fixed 138 argument and
     * rowPicNums columns. Picture taps are forwarded as OnChooseImg with the row position and the
     * picture index.
     */
    private void initFeedPhoto(NoScrollGridView gridView, int picType, int position,
                               List<String> imgPath) {
        final PicGridAdapter imgGridAdapter = new PicGridAdapter(imgPath, mContext, 138, rowPicNums);
        imgGridAdapter.setSetImgType(picType, maxPicNums);
        gridView.setNumColumns(rowPicNums);
        gridView.setAdapter(imgGridAdapter);
        imgGridAdapter.setOnImageListener(new PicGridAdapter.OnImageListener() {
            @Override
            public void OnClickImg(int picIndex) {
                if (onWidgetSetListener != null) {
                    onWidgetSetListener.OnChooseImg(position, picIndex);
                }
            }
        });
        imgGridAdapter.setOnImageClear(new PicGridAdapter.OnImageClear() {
            @Override
            public void OnClickImgClear(int picIndex) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the held list, so it must not be null.
        return list.size();
    }

    /**
     * Looks up every child view once per inflated row; binds only change its content and
     * visibility.
     */
    class StudentHolder extends RecyclerView.ViewHolder {

        private RelativeLayout selectTabRel;
        private TextView selectLabel;
        private LinearLayout selectTabView;
        private CharAvatarView avaView;
        private TextView stuName;
        private TextView stuNumber;
        private TextView joinTab;
        private TextView joinState;
        private TextView stuAlterState;
        private NoScrollGridView gridView;
        private NoScrollGridView gridShowView;
        private LinearLayout gridShowLay;
        private LinearLayout reasonLay;
        private RelativeLayout reasonRel;
        private TextView reasonTv;

        private TextView reasonHintTv;

        private EditText stuGoTv;
        private TextView stuGoChoiceTv;
        private RelativeLayout relRef;
        private TextView resClearBtn;

        public StudentHolder(View itemView) {
            super(itemView);
            selectTabRel = itemView.findViewById(R.id.stu_select_rel);
            selectTabView = itemView.findViewById(R.id.stu_select_tab_rel);
            selectLabel = itemView.findViewById(R.id.stu_select_tab);
            avaView = itemView.findViewById(R.id.stu_img);
            stuName = itemView.findViewById(R.id.stu_name_num);
            joinTab = itemView.findViewById(R.id.stu_select_join_tab);
            joinState = itemView.findViewById(R.id.stu_join_state);
            stuNumber = itemView.findViewById(R.id.stu_number);
            stuAlterState = itemView.findViewById(R.id.stu_alter_state);
            gridShowLay = itemView.findViewById(R.id.grid_show_pic_lay);
            gridShowView = itemView.findViewById(R.id.grid_show_pic);
            gridView = itemView.findViewById(R.id.put_gds_grid);
            reasonHintTv = itemView.findViewById(R.id.stu_go_grid_hint);
            reasonLay = itemView.findViewById(R.id.ap_reason_rel);
            reasonRel = itemView.findViewById(R.id.ap_task_rel);
            reasonTv = itemView.findViewById(R.id.task_reason);
            stuGoTv = itemView.findViewById(R.id.stu_go);
            stuGoChoiceTv = itemView.findViewById(R.id.stu_go_tv);
            relRef = itemView.findViewById(R.id.stu_go_reason_ref);
            resClearBtn = itemView.findViewById(R.id.stu_reason_clear);
        }
    }

    /**
     * Bound click handlers read this field when clicked, so replacing the listener also affects
     * rows that are already bound.
     */
    public void setOnWidgetSetListener(OnWidgetSetListener onWidgetSetListener) {
        this.onWidgetSetListener = onWidgetSetListener;
    }

    /**
     * Host callbacks for row actions; each row checks for a null listener before calling.
     */
    public interface OnWidgetSetListener {

        /**
         * In this adapter str is always an empty string.
         */
        void OnChooseClick(int position, String str);

        /**
         * Receives the row's reason TextView and the record's current reason id, which may be
         * null.
         */
        void OnReasonClick(TextView view, int position, String id);

        void OnChooseImg(int position, int picIndex);

        /**
         * Receives the record object itself, the same one held in the list.
         */
        void OnItemClick(int position, StudentInternshipInfo.ResultBean student);

    }
}
