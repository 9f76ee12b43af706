/*
 * Shows one row per student for an internship application approval, with name initials, student
 * number, a warning item, a join toggle, a reason picked from a card list, a destination field and
 * a photo grid. Rows come from setStuData or setStuImg. onBindViewHolder reads each ResultBean,
 * looks up the reason's display text and hint in cardList by id, and writes the user's edits to
 * joined, remark and reason back into the same bean objects. Reason, class, join and photo clicks
 * go out through OnWidgetSetListener, which the host sets. The destination EditText keeps its
 * TextWatcher in the view tag, so a recycled holder can drop the previous row's watcher before it
 * gets a new one.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.text.Editable;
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
import com.lorverel.practice_approval.bean.InternshipStudentInfo;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 实习申请审批详情 adapter
 * */

public class PostInternshipStuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, read colors, load images and show toasts.
     */
    private Context mContext;
    // 图片布局
    private int rowPicNums = 4;//每行显示条数
    private int maxPicNums = 9;//显示图片条数

    /**
     * Stays null until setOnWidgetSetListener is called; every call site checks it, so clicks
     * reach no host until then.
     */
    private OnWidgetSetListener onWidgetSetListener;

    /**
     * Reason options: a card whose getId() equals a row's getReason() supplies the reason text
     * (getCardNo) and the grey hint (getMennHint).
     */
    private List<CardBean> cardList = new ArrayList<>();
    private String urlBase = null;//头像图片的服务器地址
    /**
     * Held by reference: the setters assign the caller's list, so remark, joined and reason edits
     * made here land in the caller's beans.
     */
    private List<InternshipStudentInfo.ResultBean> list = new ArrayList<>();

    public PostInternshipStuAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    /**
     * Clears, in place, whatever list was last passed in.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * cardList may be null; rows then bind with empty reason text and no card hint.
     */
    public void setStuData(List<InternshipStudentInfo.ResultBean> list, List<CardBean> cardList) {
        this.list = list;
        this.cardList = cardList;
        notifyDataSetChanged();
    }
    /**
     * Replaces only the rows and keeps the cardList set earlier.
     */
    public void setStuImg(List<InternshipStudentInfo.ResultBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_student, parent, false);
        return new StuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a StuHolder.
        StuHolder stuHolder = (StuHolder) holder;

        if (list == null || list.size() <= 0)
            return;

        // Position captured at bind time; every listener below acts on this index until the row is
        // bound again.
        int pos = position;

        // Hides the divider under the last row, e.g. with 3 rows only position 2 hides it.
        if (pos + 1 == list.size()) {
            stuHolder.stuLine.setVisibility(View.GONE);
        } else {
            stuHolder.stuLine.setVisibility(View.VISIBLE);
        }

        String nickPic = "";

        if (!TextUtils.isEmpty(nickPic)) {
            String url = nickPic + urlBase;
            ImageLoaderManager.LoadImageFace(mContext, url, stuHolder.avaView);
        } else {
            // Avatar text is the last two characters of the name, e.g. "张三丰" gives "三丰"; a
            // one-character name is shown whole.
            String name = list.get(position).getStudentName();
            if (!TextUtils.isEmpty(name)) {
                if (name.length() >= 2) {
                    name = name.substring(name.length() - 2, name.length());
                } else {
                    name = name.substring(name.length() - 1, name.length());
                }
                stuHolder.avaView.setText(name);
            } else {
                stuHolder.avaView.setText("");
            }
        }

        String reason = list.get(position).getReason();
        String reasonText = "";
        String mentionHint = "";
        if (!TextUtils.isEmpty(reason) && cardList != null && cardList.size() > 0) {
            // The loop has no break, so if several cards share the id the last match wins; with no
            // match both strings stay "".
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).getId() != null && cardList.get(i).getId().equals(reason)) {
                    reasonText = cardList.get(i).getCardNo();
                    mentionHint = cardList.get(i).getMennHint();
                }
            }

        }
        // A joined value of 1 hides the reason row, the hint and the photo grid; any other value
        // shows them.
        int state = list.get(position).getJoined();
        String warningName = list.get(position).getWarningItem();
        int colorOrangeText = mContext.getResources().getColor(R.color.text_orange);
        // 已参加：隐藏原因与图片区域
        if (state == 1) {
            stuHolder.selectTab.setBackgroundResource(R.drawable.tab_set_select);
            stuHolder.selectTab.setSelected(true);
            stuHolder.reasonLay.setVisibility(View.GONE);
            stuHolder.reasonRel.setVisibility(View.GONE);
            stuHolder.gridViewLay.setVisibility(View.GONE);
            stuHolder.resHint.setVisibility(View.GONE);
        } else {
            stuHolder.reasonLay.setVisibility(View.VISIBLE);
            stuHolder.reasonRel.setVisibility(View.VISIBLE);

            // With a reason set, the tab shows the ic_choice_none image; without one it shows the
            // selector drawable in its unselected state.
            if (!TextUtils.isEmpty(reason)){
                stuHolder.selectTab.setBackgroundResource(R.mipmap.ic_choice_none);
            }else {
                stuHolder.selectTab.setBackgroundResource(R.drawable.tab_set_select);
                stuHolder.selectTab.setSelected(false);
            }

            // The grid is rebuilt with a new PicGridAdapter on every bind, fed from getImageUri().
            stuHolder.gridViewLay.setVisibility(View.VISIBLE);

            // Hint priority: the row's own reasonHint, then the matched card's hint (its text is
            // set further down), else the hint is hidden.
            if (!TextUtils.isEmpty(list.get(position).getReasonHint())) {
                stuHolder.resHint.setVisibility(View.VISIBLE);
                stuHolder.resHint.setText(list.get(position).getReasonHint());
            } else if (!TextUtils.isEmpty(mentionHint)){
                stuHolder.resHint.setVisibility(View.VISIBLE);
            }else {
                stuHolder.resHint.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(list.get(position).getNoSxPicture())) {
                initFeedPhoto(stuHolder.gridView, 1, position, list.get(position).getImageUri());
            } else {
                initFeedPhoto(stuHolder.gridView, 1, position, list.get(position).getImageUri());
            }
        }

        String number = "学号：" + list.get(position).getStudentNo();
        String name = list.get(position).getStudentName();

        /*警告项*/
        stuHolder.joinState.setTextColor(colorOrangeText);
        stuHolder.joinState.setText(warningName);

        stuHolder.stuName.setText(name);
        stuHolder.stuNumber.setText(number);
        stuHolder.reasonTv.setText(reasonText);
        // Only writes the card hint when the row has no hint of its own, so the text set above is
        // not overwritten.
        if (TextUtils.isEmpty(list.get(position).getReasonHint()))
            stuHolder.resHint.setText(mentionHint);

        // The reset area shows only when the reason row is visible and holds text, that is, for a
        // row that is not joined and whose reason matched a card.
        if (stuHolder.reasonRel.getVisibility() == View.VISIBLE && stuHolder.reasonTv != null) {
            if (!TextUtils.isEmpty(stuHolder.reasonTv.getText().toString())) {
                stuHolder.relRef.setVisibility(View.VISIBLE);
            } else {
                stuHolder.relRef.setVisibility(View.GONE);
            }
        } else {
            stuHolder.relRef.setVisibility(View.GONE);
        }

        // Removes the watcher left by this holder's previous binding; without this, a recycled
        // EditText would keep writing into another row's bean.
        if (stuHolder.stuGoTv.getTag() instanceof TextWatcher)
            stuHolder.stuGoTv.removeTextChangedListener((TextWatcher) stuHolder.stuGoTv.getTag());
        // A reason of "-1" swaps the free-text destination for a class chooser; the stored remark
        // fills whichever one is visible.
        if (reason != null && reason.equals("-1")) {
            stuHolder.stuGoTv.setVisibility(View.GONE);
            stuHolder.stuGoChoiceTv.setVisibility(View.VISIBLE);
            stuHolder.stuGoChoiceTv.setText("");

            if (!TextUtils.isEmpty(list.get(position).getRemark()))
                stuHolder.stuGoChoiceTv.setText(list.get(position).getRemark());
            else
                stuHolder.stuGoChoiceTv.setHint("请选择班级");
        } else {
            stuHolder.stuGoChoiceTv.setVisibility(View.GONE);
            stuHolder.stuGoTv.setVisibility(View.VISIBLE);
            // Runs while no watcher is attached, so clearing the old row's text does not reach any
            // bean.
            stuHolder.stuGoTv.setText("");

            if (!TextUtils.isEmpty(list.get(position).getRemark()))
                stuHolder.stuGoTv.setText(list.get(position).getRemark());
            else
                stuHolder.stuGoTv.setHint("请填写去向");
        }

        // The watcher writes the remark only while the field has focus, so text set during binding
        // never overwrites a bean.
        TextWatcher textWatcher;

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("textWatcher", +holder.getAdapterPosition() + "");
                if (stuHolder.stuGoTv.hasFocus()) {
                    //输入文字后的监听事件
                    list.get(pos).setRemark(s.toString());
                }
            }
        };
        // Stored in the tag so the next binding of this holder can find and remove it.
        stuHolder.stuGoTv.setTag(textWatcher);
        // A holder rebound while already focused gets no new focus event, so the watcher is
        // attached here instead.
        if (stuHolder.stuGoTv.hasFocus())
            stuHolder.stuGoTv.addTextChangedListener(textWatcher);
        // Replaces the previous binding's listener. Gaining focus attaches this row's watcher and
        // losing focus detaches it.
        stuHolder.stuGoTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获取焦点
                if (hasFocus) {
                    stuHolder.stuGoTv.addTextChangedListener(textWatcher);
                    Log.e("addTextChanged", "" + pos);
                }
                //失去焦点
                else {
                    stuHolder.stuGoTv.removeTextChangedListener(textWatcher);
                    Log.e("removeTextChanged", "" + pos);
                }
            }
        });
        //参加状态切换
        stuHolder.selectTabCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Un-joining is always allowed. Joining is refused with a toast while a reason
                // text is shown, so a student who is joined never keeps a reason.
                if (list.get(pos).getJoined() == 1) {
                    list.get(pos).setJoined(0);
                    stuHolder.selectTab.setBackgroundResource(R.drawable.tab_set_select);
                    stuHolder.selectTab.setSelected(true);
                }
                //如有设置原因进行提示
                else {
                    if (!TextUtils.isEmpty(stuHolder.reasonTv.getText().toString())) {
                        ToastUtils.s(mContext, "请取消" + list.get(pos).getStudentName() + "实习原因");
                    } else {
                        list.get(pos).setJoined(1);
                        stuHolder.selectTab.setBackgroundResource(R.drawable.tab_set_select);
                        stuHolder.selectTab.setSelected(false);
                    }
                }
                // Reported after every click, including one refused by the toast; the full refresh
                // then rebinds this row from the bean.
                if (onWidgetSetListener != null)
                    onWidgetSetListener.OnChooseClick(pos, list.get(pos).getId());
                notifyDataSetChanged();
            }
        });

        /*
         * 选择原因
         * */
        stuHolder.reasonRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWidgetSetListener != null)
                    onWidgetSetListener.OnReasonClick(stuHolder.reasonTv, pos, list.get(pos).getReason());
            }
        });

        // Opens class selection in the host and passes the student number.
        stuHolder.stuGoChoiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置去向班级
                if (onWidgetSetListener != null)
                    onWidgetSetListener.OnChoiceClassClick(stuHolder.stuGoChoiceTv, pos, list.get(pos).getStudentNo());
            }
        });

        //重置原因
        stuHolder.initBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears reason and remark in the bean and resets the views directly without a
                // refresh. joined is left unchanged.
                if (list.get(pos).getReason() != null)
                    list.get(pos).setReason(null);
                if (list.get(pos).getRemark() != null)
                    list.get(pos).setRemark(null);
                stuHolder.reasonTv.setText("");
                stuHolder.stuGoTv.setText(null);
                stuHolder.stuGoChoiceTv.setText(null);
                stuHolder.relRef.setVisibility(View.GONE);
                stuHolder.resHint.setText("");
                stuHolder.resHint.setVisibility(View.GONE);
                stuHolder.selectTab.setBackgroundResource(R.drawable.tab_set_select);
                stuHolder.selectTab.setSelected(false);
            }
        });
    }


    /**
     * Builds a fresh grid adapter for one row's images, with rowPicNums columns and is_post_ren
     * and maxPicNums as its image mode. An image tap reports the row (item_pos) and the image
     * index within it to OnChooseImg.
     */
    private void initFeedPhoto(NoScrollGridView gdsGds, int is_post_ren, int item_pos, List<String> list) {

        Log.i("uuuuuuuuu  ", "item_pos " + item_pos); // 多条内容中的哪一条内容的位置

        PicGridAdapter picAdapter = new PicGridAdapter(list, mContext, 138, rowPicNums);
        picAdapter.setSetImgType(is_post_ren, maxPicNums);
        gdsGds.setNumColumns(rowPicNums);
        gdsGds.setAdapter(picAdapter);

        picAdapter.setOnImageListener(new PicGridAdapter.OnImageListener() {
            @Override
            public void OnClickImg(int pos) {
                if (onWidgetSetListener != null) {
                    onWidgetSetListener.OnChooseImg(item_pos, pos);
                }
            }
        });
        picAdapter.setOnImageClear(new PicGridAdapter.OnImageClear() {
            @Override
            public void OnClickImgClear(int pos) {
            }
        });

    }

    private onTextChangeListener mTextListener;

    public void setOnTextChangeListener(onTextChangeListener listener) {
        this.mTextListener = listener;
    }

    public interface onTextChangeListener {
        void onTextChanged(int pos, String s);
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, so the list setters and clears change it.
        return list.size();
    }

    /**
     * Caches the views of bench_recy_student once for each holder so binding does not look them up
     * again.
     */
    class StuHolder extends RecyclerView.ViewHolder {

        private RelativeLayout selectTabRel, selectTabCon;
        //照打勾方
        private TextView selectTab;
        //系统默认头像图
        private CharAvatarView avaView;
        //学生姓名
        private TextView stuName;
        private TextView joinTab;
        private TextView joinState;
        //学号
        private TextView stuNumber;
        // 需要改变的布局
        private LinearLayout reasonLay;
        private RelativeLayout reasonRel;
        //原因
        private TextView reasonTv;
        //去向输入
        private EditText stuGoTv;
        private TextView stuGoChoiceTv;

        private RelativeLayout relRef;
        //重置
        private TextView initBtn;

        private View stuLine;
        // 布局
        private LinearLayout gridViewLay;
        //照片列表
        private NoScrollGridView gridView;
        //灰色提示文字
        private TextView resHint;

        public StuHolder(View itemView) {
            super(itemView);
            selectTabRel = itemView.findViewById(R.id.stu_select_rel);
            selectTabCon = itemView.findViewById(R.id.stu_select_tab_rel);
            selectTab = itemView.findViewById(R.id.stu_select_tab);
            avaView = itemView.findViewById(R.id.stu_img);
            stuName = itemView.findViewById(R.id.stu_name_num);
            joinTab = itemView.findViewById(R.id.stu_select_join_tab);
            joinState = itemView.findViewById(R.id.stu_join_state);
            stuNumber = itemView.findViewById(R.id.stu_number);
            reasonLay = itemView.findViewById(R.id.ap_reason_rel);
            reasonRel = itemView.findViewById(R.id.ap_task_rel);
            reasonTv = itemView.findViewById(R.id.task_reason);
            stuGoTv = itemView.findViewById(R.id.stu_go);
            stuGoChoiceTv = itemView.findViewById(R.id.stu_go_tv);
            relRef = itemView.findViewById(R.id.stu_go_reason_ref);
            initBtn = itemView.findViewById(R.id.stu_go_reason_init);
            stuLine = itemView.findViewById(R.id.stu_line);
            gridViewLay = itemView.findViewById(R.id.put_grid_lay);
            gridView = itemView.findViewById(R.id.put_gds_grid);
            resHint = itemView.findViewById(R.id.stu_go_grid_hint);
        }
    }


    /**
     * Passing null turns every callback off, because each call site checks for null.
     */
    public void setOnWidgetSetListener(final OnWidgetSetListener onWidgetSetListener) {
        this.onWidgetSetListener = onWidgetSetListener;
    }

    /**
     * Every pos argument is the row index captured when that row was last bound.
     */
    public interface OnWidgetSetListener {
        void OnReasonClick(TextView rel, int pos, String type); //原因选择
        void OnChooseClick(int pos, String type); //参加状态切换
        void OnChooseImg(int pos, int position); //照片添加，照片查看
        void OnChoiceClassClick(TextView rel, int pos, String classNo); //选择班级
    }
}
