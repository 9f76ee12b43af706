/*
 * Shows a single-choice list of teachers, each row with a name, an avatar and a selection marker
 * driven by the bean's select flag. A row tap rewrites the select flags so only the tapped teacher
 * is chosen, and tells OnWidgetSetListener the position, username and real name. It then redraws
 * every row so the old marker clears. setRefreshData and setTeacher both swap in a new list and
 * redraw, and setNoneData clears it.
 */
package com.lorverel.practice_approval.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.example.lib_base_attr.view.CharAvatarView;
import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.InternshipTeacherInfo;

import java.util.ArrayList;
import java.util.List;

public class InternshipOnSiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty. The selection state lives in the beans of this list, not in the adapter.
     */
    private List<InternshipTeacherInfo.ResultBean> list = new ArrayList<>();
    private String urlBase = null;

    public InternshipOnSiteAdapter(Context mContext, String urlBase) {
        this.mContext = mContext;
        this.urlBase = urlBase;
    }

    /**
     * Clears in place, so the list object last passed in is emptied too.
     */
    public void setNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setRefreshData(List<InternshipTeacherInfo.ResultBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setTeacher(List<InternshipTeacherInfo.ResultBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recy_teacher, viewGroup, false);
        return new TeacherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        TeacherHolder teacherHolder = (TeacherHolder) viewHolder;
        // dataList is only a local alias of list, used for the null and size check.
        List<InternshipTeacherInfo.ResultBean> dataList = list;
        if (dataList != null && dataList.size() > 0) {

            // Restores the marker from the bean on every bind, because recycled holders keep the
            // state of their previous row.
            if (list.get(pos).isSelect()) {
                teacherHolder.selectTab.setSelected(true);
            } else {
                teacherHolder.selectTab.setSelected(false);
            }
            String headImgUrl = "";
            if (!TextUtils.isEmpty(headImgUrl)) {
                headImgUrl = headImgUrl + urlBase;
                ImageLoaderManager.LoadImageFace(mContext, headImgUrl, teacherHolder.avaView);
            } else {
                // 无头像时显示姓名的后两个字
                String perVa = list.get(pos).getRealname();
                // A three-character name shows its last two characters; a one-character name shows
                // itself. An empty name clears the avatar text.
                if (!TextUtils.isEmpty(perVa)) {
                    if (perVa.length() >= 2) {
                        perVa = perVa.substring(perVa.length() - 2, perVa.length());
                    } else {
                        perVa = perVa.substring(perVa.length() - 1, perVa.length());
                    }
                    teacherHolder.avaView.setText(perVa);
                } else {
                    teacherHolder.avaView.setText("");
                }
            }
            // The full real name is shown beside the avatar even when the avatar shows only part
            // of it.
            teacherHolder.stuName.setText(list.get(pos).getRealname());
            teacherHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection is updated before the listener runs, so the listener sees the new
                    // flags. notifyDataSetChanged follows so that every row rebinds with them.
                    getTeacherSelect(pos, list);
                    if (onWidgetSetListener != null) {
                        onWidgetSetListener.OnChooseClick(pos, list.get(pos).getUsername(), list.get(pos).getRealname());
                    }
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Clears every bean's flag and then sets the one at pos, so at most one stays selected. pos
     * must be within the list, or get throws.
     */
    public void getTeacherSelect(int pos, List<InternshipTeacherInfo.ResultBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        list.get(pos).setSelect(true);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the marker, avatar and name views of one bench_recy_teacher row.
     */
    class TeacherHolder extends RecyclerView.ViewHolder {
        private RelativeLayout selectTabRel;
        private TextView selectTab;
        private CharAvatarView avaView;
        private TextView stuName;

        public TeacherHolder(@NonNull View itemView) {
            super(itemView);
            selectTabRel = itemView.findViewById(R.id.tec_select_tab_rel);
            selectTab = itemView.findViewById(R.id.tec_select_tab);
            avaView = itemView.findViewById(R.id.tec_img);
            stuName = itemView.findViewById(R.id.tec_join_state);
        }
    }

    private OnWidgetSetListener onWidgetSetListener;

    public void setOnWidgetSetListener(OnWidgetSetListener onWidgetSetListener) {
        this.onWidgetSetListener = onWidgetSetListener;

    }

    /**
     * pos is the tapped position, name is the username and text is the real name.
     */
    public interface OnWidgetSetListener {
        void OnChooseClick(int pos, String name, String text);

    }
}
