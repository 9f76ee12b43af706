/*
 * Shows a grid tile for each bench menu entry: an icon loaded from a local resource and a name.
 * Tapping a tile opens that entry's screen. The list given to the constructor or to setData is
 * held by reference, and setNoneData empties it. onBindViewHolder wires each tile's click to
 * getMenuClick, which routes by the entry's URI when there is one and otherwise picks a
 * mini-program page from the entry's name. WorkMenuTabAdapter builds one of these for each group
 * row it binds.
 */
package com.lorverel.module_workbench.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.utils.ImageLoaderManager;
import com.lorverel.module_workbench.R;
import com.lorverel.module_workbench.bean.PracticeBenchInfo;
import com.calvovan.lib_base_uniapp.activity.CognitionPracticeActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PracticeBenchInfo.BenchMenuInfo> list = new ArrayList<>();
    private Context mContext;

    public WorkMenuAdapter(Context mContext, List<PracticeBenchInfo.BenchMenuInfo> list) {
        this.mContext = mContext;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setNoneData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<PracticeBenchInfo.BenchMenuInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bench_recycler_work_menu, parent, false);
        return new StaticHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        StaticHolder viewHolder = (StaticHolder) holder;
        if (list != null && list.size() > 0) {
            // getTabImg is an int that is handed to LoadImageLocal as the icon resource.
            int img = list.get(position).getTabImg();
            ImageLoaderManager.LoadImageLocal(mContext, img, viewHolder.cfyPic);
            viewHolder.workName.setText(list.get(position).getStatName());
            // The click captures the bind position and looks the entry up again in getMenuClick
            // when the tile is tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String name = list.get(position).getStatName();
                    getMenuClick(position);
                }
            });
        }
    }

    // 有路由地址时按路由跳转，否则按菜单名称打开对应的小程序页面
    private void getMenuClick(int position) {
        String routeType = list.get(position).getRouteType();
        String routeUri = list.get(position).getRouteUri();
        // A non-empty routeUri takes priority, and routeType travels with it as the "funType"
        // string extra.
        if (!TextUtils.isEmpty(routeUri)) {
            Log.i("hhhhh", "学生实习类型   " + routeType);
            Log.i("hhhhh", "学生实习地址   " + routeUri);
            ARouter.getInstance().build(routeUri).withString("funType", routeType).navigation();
        } else {
            String name = list.get(position).getStatName();
            // Only the three listed names open a page, each through its own
            // CognitionPracticeActivity starter with the same app id. Any other name without a
            // route does nothing when tapped.
            switch (name) {
                case "协议":
                    CognitionPracticeActivity.startUniAppAgreement(mContext, "__UNI__BC3F944");
                    break;
                case "岗前培训":
                    CognitionPracticeActivity.startUniAppTrain(mContext, "__UNI__BC3F944");
                    break;
                case "认知实习":
                    CognitionPracticeActivity.startUniAppCognitionPractice(mContext, "__UNI__BC3F944");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class StaticHolder extends RecyclerView.ViewHolder {
        private ImageView cfyPic;
        private TextView workName;

        public StaticHolder(@NonNull View itemView) {
            super(itemView);
            cfyPic = itemView.findViewById(R.id.lable_img);
            workName = itemView.findViewById(R.id.lable_name);
        }
    }

}
