/*
 * Shows one row per enrolled student: an avatar built from the name, the student number, combined
 * department, profession and class text, a sign-state label and an editable remark. setApoData
 * swaps in a new list and setNoneData empties it. Each bind fills the row from the list and writes
 * remark edits straight back into the item at that position through a per-holder TextWatcher.
 * Tapping the state label passes the position and the label view to the OnAttSetItemListener
 * registered with setOnItemListener. The adapter itself never changes setTypeId.
 */
package com.lorverel.module_attendance.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.module_attendance.R;
import com.lorverel.module_attendance.bean.EnrolledStudentInfo;

import java.util.ArrayList;
import java.util.List;

public class AttendancePeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private String urlBase = null;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setApoData later replaces
     * this with the caller's own list object.
     */
    private List<EnrolledStudentInfo.ResultBean> list = new ArrayList<>();
    public AttendancePeopleAdapter(Context context, String urlBase) {
        this.mContext = context;
        this.urlBase = urlBase;
    }

    /**
     * Empties whichever list is held, in place. After setApoData that list is the caller's object,
     * so the caller sees it emptied too.
     */
    public void  setNoneData(){
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps a reference to data rather than a copy, so remark edits made in the rows land in the
     * caller's beans.
     */
    public void setApoData(List<EnrolledStudentInfo.ResultBean> data){
        this.list = data;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v  = LayoutInflater.from(mContext).inflate(R.layout.atten_recy_set_info,parent,false);
        return new SetPeopleHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        final SetPeopleHolder setHolder = (SetPeopleHolder)holder;
        // With an empty list nothing is bound, although getItemCount is then 0 anyway.
        if (list!=null&&list.size()>0){
            if (!TextUtils.isEmpty("")){
                String iamgeUrl = ""+urlBase;
                ImageLoaderManager.LoadImageFace(mContext,iamgeUrl,setHolder.userImg);
            }else {
                String name = list.get(pos).getName();
                if (!TextUtils.isEmpty(name)) {
                    String str;
                    // The avatar text is the last two characters of the name, or the only
                    // character of a one-character name; for example, a name "abcd" gives "cd".
                    if(name.length()>1) {
                        str = name.substring(name.length() - 2, name.length());
                    }else {
                        str = name.substring(name.length() - 1, name.length());
                    }
                    setHolder.userImg.setText(str);
                } else {
                    setHolder.userImg.setText("");
                }
            }
            String setTypeId = list.get(pos).getSetTypeId();
            Log.i("hhhh", "bbbbbbbbbbb  " + setTypeId);
            // Type "1" hides the remark box; any other value, null included, shows it.
            if (setTypeId!=null&&setTypeId.equals("1")){
                setHolder.userMakeTo.setVisibility(View.GONE);
            }else {
                setHolder.userMakeTo.setVisibility(View.VISIBLE);
            }
            String classNam = list.get(pos).getDept_name()+list.get(pos).getPerfession_name()+list.get(pos).getClass_name();
            // Wraps the number in parentheses, e.g. 2021001 becomes (2021001).
            String studentNo = "("+list.get(pos).getStudent_no()+")";
            setHolder.userName.setText(list.get(pos).getName());
            setHolder.userNum.setText(studentNo);
            setHolder.userClass.setText(classNam);
            setHolder.sttState.setText(list.get(pos).getSetTypeName());
            // The old watcher must come off before the setText below. Otherwise that setText would
            // fire it and copy this row's remark into the item the recycled holder showed before.
            if (setHolder.remarkWatcher != null) {
                setHolder.userMakeTo.removeTextChangedListener(setHolder.remarkWatcher);
            }
            setHolder.userMakeTo.setText(list.get(pos).getSetRemark());


            // Keep a single watcher per holder so a recycled row only updates the item it currently shows
            setHolder.remarkWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String addr = s.toString();
                    // Stores the text in the bean at the position captured at bind time. The
                    // remark therefore survives the row being scrolled away and rebound.
                    list.get(pos).setSetRemark(addr);
                }
            };
            setHolder.userMakeTo.addTextChangedListener(setHolder.remarkWatcher);

            setHolder.sttState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping does nothing when no listener has been set.
                    if (onItemListener!=null){
                        onItemListener.setSelectType(pos,setHolder.sttState);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views. remarkWatcher is remembered so the next bind can detach it before
     * reusing the EditText.
     */
    class SetPeopleHolder extends RecyclerView.ViewHolder{
        private CharAvatarView userImg;
        private TextView userName,userNum,userClass,sttState;
        private EditText userMakeTo;
        private TextWatcher remarkWatcher;
        public SetPeopleHolder(@NonNull View itemView) {
            super(itemView);
            userImg = itemView.findViewById(R.id.att_set_lab);
            userName = itemView.findViewById(R.id.att_set_name);
            userNum = itemView.findViewById(R.id.att_set_num);
            userClass = itemView.findViewById(R.id.att_set_source);
            sttState = itemView.findViewById(R.id.att_set_state);
            userMakeTo = itemView.findViewById(R.id.att_query);
        }
    }

    /**
     * Called when the state label is tapped. The TextView is passed so the receiver can set the
     * chosen type's text on it directly.
     */
    public interface OnAttSetItemListener{
        void setSelectType(int pos , TextView setStu);
    }

    private OnAttSetItemListener onItemListener;
    public void setOnItemListener(OnAttSetItemListener onItemListener){
        this.onItemListener=onItemListener;
    }
}
