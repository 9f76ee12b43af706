/*
 * Renders rows from NoJoinedClassGroupBean entries in the same department layout used for joined
 * departments: the department name plus a red new-entry count, and the summed class count of all
 * its professions. setClassData replaces the list and redraws, getNoneData empties it, and a row
 * tap hands only the position to OnPasternListener.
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

/**
 * 不参加实习部门列表（和参加实习的分开）
 */

public class InternshipDepartmentOptoutAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Empty by default, so getItemCount is zero until data arrives.
     */
    private List<PracticeClassInfo.ResultBean.NoJoinedClassGroupBean> list = new ArrayList<>();

    public InternshipDepartmentOptoutAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Clears in place, so the list previously passed to setClassData is emptied too, then
     * refreshes the view.
     */
    public void getNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show on the
     * next redraw.
     */
    public void setClassData(List<PracticeClassInfo.ResultBean.NoJoinedClassGroupBean> list) {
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

            // Totals the class list sizes across the department's professions. For example, two
            // professions holding 4 and 1 classes show 5, and null or empty class lists are passed
            // over.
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
            // A positive new-entry count, say 3, appends '（新增3）' inside a red font tag; otherwise
            // the plain name is shown.
            if (list.get(pos).getNewNumber() > 0) {
                String perNew = "（新增" + list.get(pos).getNewNumber() + "）";
                parName = parName + "<font color='#E10000'>" + perNew + "</font>";
            }

            // fromHtml parses the whole string, so the department name itself is treated as HTML
            // too.
            pasternHolder.pasternTv.setText(Html.fromHtml(parName));
            pasternHolder.pasternNumTv.setText(String.valueOf(classNum));
            // Captures pos at bind time and calls the listener only if one is registered.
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
     * Caches the four views of the shared department row layout.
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
     * The caller maps the position back to its own list of departments that are not joining.
     */
    public interface OnPasternListener {
        void OnPasternClick(int pos);
    }
}
