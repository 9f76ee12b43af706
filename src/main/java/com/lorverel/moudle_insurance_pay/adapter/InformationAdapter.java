/*
 * Shows a list of student insurance records in a RecyclerView, followed by one footer row that
 * reports paging state. setData, setRefreshData and getNoneData replace or empty the record list
 * and trigger a full redraw. getItemCount adds one slot for the footer, and getItemViewType treats
 * the last slot as that footer. Each record row gets the student name with a dimmer student-number
 * suffix, a class line and a paid or warning label. Clicking the footer passes its position to
 * OnAddListener and remembers the footer's TextView, so a later changeLoadState call can relabel
 * it in place as well as on the next bind.
 */
package com.lorverel.moudle_insurance_pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.moudle_insurance_pay.R;
import com.lorverel.moudle_insurance_pay.bean.InformationInfo;

import java.util.ArrayList;
import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Footer states accepted by changeLoadState; LOAD_STATE picks which label the footer shows and
     * starts at LOAD_MORE.
     */
    public static final int LOAD_MORE = 2;
    public static final int LOADING = 3;
    public static final int LOAD_NO_DATA = 4;

    private int LOAD_STATE = LOAD_MORE;

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public final int TYPE_Foot = 1;
    public final int TYPE_Body = 0;
    private OnAddListener onAddListener;
    private Context mContext;
    /**
     * Footer TextView captured on the last footer click. It stays null until the footer is clicked
     * while a listener is set; until then changeLoadState only records the state.
     */
    private TextView typeTv;
    private String urlBase = null;
    private List<InformationInfo.ResultBean> list = new ArrayList<>();

    public void setOnAddListener(OnAddListener addListener){
        this.onAddListener = addListener;
    }


    /**
     * Notified when the footer is clicked, with the footer's adapter position, which equals the
     * number of records.
     */
    public interface OnAddListener {
        void OnAddMore(int position);
    }

    public InformationAdapter(Context mContext,String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;

    }

    /**
     * Empties the held list in place, so the list object last passed to setData or setRefreshData
     * is cleared too. getItemCount then drops to 0, which hides the footer as well.
     */
    public void getNoneData(){
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * The list held until now is cleared before a different one replaces it, so a list passed in
     * earlier ends up empty.
     */
    public void setData(List<InformationInfo.ResultBean> list){
        if(this.list != null && this.list != list){
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, the previously held list is left untouched before being replaced.
     */
    public void setRefreshData(List<InformationInfo.ResultBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is always the footer; e.g. with 5 records getItemCount is 6, so position 5
        // is TYPE_Foot and positions 0 to 4 are records.
        if(position + 1 == getItemCount()){
            return TYPE_Foot;
        }else{
            return TYPE_Body;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_Foot){
            View view = LayoutInflater.from(mContext).inflate(R.layout.attr_recycler_active_foot_item,parent,false);
            return new FootViewHolder(view);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.insure_recy_information,parent,false);
            return new LogHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_Foot){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // The footer only shows once there are at least 8 records (item count 9 or more);
            // shorter lists hide it, so no load-more prompt appears.
            if(getItemCount() > 8){
                footViewHolder.tv_foot.setVisibility(View.VISIBLE);
                // A state outside the three constants leaves whatever text the recycled view
                // already had.
                switch (LOAD_STATE) {
                    case LOAD_MORE:
                        footViewHolder.tv_foot.setText(R.string.script_load_more);
                        break;
                    case LOADING:
                        footViewHolder.tv_foot.setText(R.string.script_loading);
                        break;
                    case LOAD_NO_DATA:
                        footViewHolder.tv_foot.setText(R.string.script_load_no_data);
                        break;
                }
                footViewHolder.tv_foot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onAddListener != null){
                            // Saving the footer view lets changeLoadState update its label right
                            // away, before any rebind.
                            typeTv = footViewHolder.tv_foot;
                            onAddListener.OnAddMore(position);
                        }
                    }
                });
            }else{
                footViewHolder.tv_foot.setVisibility(View.GONE);
            }
        }else if(getItemViewType(position) == TYPE_Body){
            LogHolder logHolder = (LogHolder) holder;
            if(list != null && list.size() > 0){
                String headPic = "";
                if(!TextUtils.isEmpty(headPic)){
                    headPic+=urlBase;
                    ImageLoaderManager.LoadImageFace(mContext,headPic,logHolder.headPic);
                }else{
                    // The avatar shows the last two characters of the student name, or the only
                    // one for a one-character name; e.g. a four-character name yields its
                    // characters 3 and 4. A null or empty name clears the avatar text, so a
                    // recycled row does not keep an old one.
                    String name = list.get(position).getStudentName();
                    if(!TextUtils.isEmpty(name)){
                        if(name.length() >= 2){
                            name = name.substring(name.length()-2,name.length());
                        }else{
                            name = name.substring(name.length()-1,name.length());
                        }
                        logHolder.headPic.setText(name);
                    }else{
                        logHolder.headPic.setText("");
                    }
                }

                String userName = list.get(position).getStudentName();
                if(userName == null){
                    userName = "";
                }
                // nameEnd marks where the name ends, so both spans below cover only the appended
                // student-number suffix. For a 3-character name with number 1001, the text becomes
                // the name plus "   (学号:1001)" and the spans run from index 3 to the end, drawn
                // gray at 90% size. With no number the span is empty, because nameEnd equals the
                // full length.
                int nameEnd = userName.length();
                String personNo = list.get(position).getStudentNo();

                if(!TextUtils.isEmpty(personNo)){
                    userName = userName + "   (学号:"+personNo+")";
                }

                SpannableStringBuilder builderHead = new SpannableStringBuilder(userName);
                builderHead.setSpan(new ForegroundColorSpan(Color.parseColor("#A5A5A5")),
                        nameEnd,userName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builderHead.setSpan(new RelativeSizeSpan(0.9f),
                        nameEnd,userName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // String concatenation turns a null part into the text "null", which the
                // replaceAll below strips before display. The row is hidden only when both parts
                // concatenate to an empty string.
                String deptClass = list.get(position).getDeptName()+list.get(position).getClassName();
                if(!TextUtils.isEmpty(deptClass)){
                    logHolder.insClass.setVisibility(View.VISIBLE);
                    String className = "<font color='#A5A5A5'>班级名称：</font>" + deptClass;
                    className = className.replaceAll("null","");
                    logHolder.insClass.setText(Html.fromHtml(className));
                }else{
                    logHolder.insClass.setVisibility(View.GONE);
                }
                // Paid records show a green paid label; all others show a red warning label.
                boolean isPay = list.get(position).isPayInsurance();

                String insurance = "保险预警";
                int colorEquipment = mContext.getResources().getColor(R.color.text_font_gray);
                if(isPay){
                    colorEquipment = mContext.getResources().getColor(R.color.text_green);
                    insurance = "已缴";
                }else{
                    colorEquipment = mContext.getResources().getColor(R.color.text_font_red);
                    insurance = "保险预警";
                }
                logHolder.insName.setText(builderHead);
                logHolder.insState.setTextColor(colorEquipment);
                logHolder.insState.setText(insurance);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the footer, but a null or empty list reports 0, so
        // neither rows nor footer appear.
        if(list != null && list.size() > 0){
            return list.size() + 1;
        }else{
            return 0;
        }
    }

    /**
     * Stores the state for later footer binds and, if a footer has been clicked before, relabels
     * that stored view immediately; no notify call is made.
     */
    public void changeLoadState(int state){
        LOAD_STATE = state;
        if(typeTv != null){
            switch (LOAD_STATE) {
                case LOAD_MORE:
                    typeTv.setText(R.string.script_load_more);
                    break;
                case LOADING:
                    typeTv.setText(R.string.script_loading);
                    break;
                case LOAD_NO_DATA:
                    typeTv.setText(R.string.script_load_no_data);
                    break;
            }
        }
    }


    /**
     * Holder for the footer layout; tv_foot carries both the state label and the click target.
     */
    class FootViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_foot;

        public FootViewHolder(View itemView) {
            super(itemView);
            tv_foot = itemView.findViewById(R.id.active_xq_foot);
        }
    }

    /**
     * Holder for a record row, caching the avatar, name, class and state views of
     * insure_recy_information.
     */
    class LogHolder extends RecyclerView.ViewHolder{

        private CharAvatarView headPic;
        private TextView insName;
        private TextView insClass;
        private TextView insState;
        public LogHolder(View itemView) {
            super(itemView);

            headPic = itemView.findViewById(R.id.ins_lab);
            insName = itemView.findViewById(R.id.ins_user_name);
            insState = itemView.findViewById(R.id.ins_state);
            insClass = itemView.findViewById(R.id.ins_content);
        }
    }
}
