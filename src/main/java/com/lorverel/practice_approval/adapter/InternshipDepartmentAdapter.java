/*
 * Lists departments whose classes joined the internship, showing each department's name with a red
 * count of new entries and the total number of classes under its professions. setClassData swaps
 * in the department list and redraws. A row tap passes only its position to OnPasternListener, so
 * the caller looks the department up in its own copy of the list.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.PerfessionsBean;
import com.lorverel.practice_approval.bean.PracticeClassInfo;

import java.util.ArrayList;
import java.util.List;

public class InternshipDepartmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty so the list shows nothing before setClassData is called.
     */
    private List<PracticeClassInfo.ResultBean.JoinedClassGroupBean> list = new ArrayList<>();

    public InternshipDepartmentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears the list in place, which also empties the list object the caller handed to
     * setClassData.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setClassData(List<PracticeClassInfo.ResultBean.JoinedClassGroupBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_practice_department, viewGroup, false);
        return new PasternHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        PasternHolder pasternHolder = (PasternHolder) viewHolder;
        if (list != null && list.size() > 0) {

            // Counts classes across every profession: professions with 3, null and 2 classes give
            // 5. Null class lists and a null profession list add nothing.
            List<PerfessionsBean> perList = list.get(pos).getPerfessions();
            int classNum = 0;
            if (perList != null && list.get(pos).getPerfessions().size() > 0) {
                for (int i = 0; i < list.get(pos).getPerfessions().size(); i++) {
                    //最外层，专业
                    if (list.get(pos).getPerfessions().get(i).getClasses() != null && list.get(pos).getPerfessions().get(i).getClasses().size() > 0) {
                        classNum += list.get(pos).getPerfessions().get(i).getClasses().size();
                    }

                }
            }
            String parName = list.get(pos).getDeptName();
            // With getNewNumber of 2, the name gains '（新增2）' wrapped in a red font tag; zero or a
            // negative count adds nothing.
            if (list.get(pos).getNewNumber() > 0) {
                String perNew = "（新增" + list.get(pos).getNewNumber() + "）";
                parName = parName + "<font color='#E10000'>" + perNew + "</font>";
            }

            // Html.fromHtml turns the font tag into colour, so any markup characters in the
            // department name are read as HTML as well.
            pasternHolder.pasternTv.setText(Html.fromHtml(parName));
            pasternHolder.pasternNumTv.setText(String.valueOf(classNum));
            // The listener, if set, gets the position captured at bind time; with no listener the
            // tap is ignored.
            pasternHolder.pasternLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPasternListener != null) {
                        onPasternListener.OnPasternClick(pos);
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
     * Looks up the row's views once per inflated bench_recy_practice_department layout.
     */
    class PasternHolder extends RecyclerView.ViewHolder {
        private LinearLayout pasternLay;
        private TextView pasternTv;
        private TextView pasternNumTv;
        private ImageView uploadTv;

        public PasternHolder(@NonNull View itemView) {
            super(itemView);
            pasternLay = itemView.findViewById(R.id.pra_pastern_tab_lay);
            pasternTv = itemView.findViewById(R.id.pra_pastern_tab);
            pasternNumTv = itemView.findViewById(R.id.pra_pastern_num);
            uploadTv = itemView.findViewById(R.id.pra_pastern_upload);


        }
    }

    private OnPasternListener onPasternListener;

    public void setOnPasternListener(OnPasternListener onPasternListener) {
        this.onPasternListener = onPasternListener;
    }

    /**
     * Reports only the tapped row's adapter position.
     */
    public interface OnPasternListener {
        void OnPasternClick(int pos);
    }
}
