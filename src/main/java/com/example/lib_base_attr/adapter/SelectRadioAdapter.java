/*
 * Shows a single-choice list of menu entries in a RecyclerView, each row with a name, an optional
 * hint, a selection marker and a divider. setRepData replaces the backing list and redraws it.
 * Tapping a row clears the selection flag on every entry, toggles the tapped one and redraws the
 * whole list, so the selection state lives in the entries themselves rather than in the adapter.
 */
package com.example.lib_base_attr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.bean.MenuTitleInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MenuTitleInfo> list = new ArrayList<>();
    private OnItemMenuListener onMenuListener;

    public SelectRadioAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list appear on the next
     * redraw; null or empty input becomes a fresh empty list.
     */
    public void setRepData(List<MenuTitleInfo> mlist) {
        if (mlist != null && mlist.size() > 0) {
            list = mlist;
        } else {
            list = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.attr_dialog_recy_radio, parent, false);
        return new RepHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RepHolder repHolder = (RepHolder) holder;
        if (list != null && list.size() > 0) {
            boolean isSelect = list.get(position).isSelect();
            String hintStr = list.get(position).getMenuHint();
            repHolder.menuName.setText(list.get(position).getName());
            // Rows without a hint collapse the hint view with GONE, so it takes no space in the
            // row.
            if (TextUtils.isEmpty(hintStr)) {
                repHolder.menuNameHint.setVisibility(View.GONE);
            } else {
                repHolder.menuNameHint.setVisibility(View.VISIBLE);
                repHolder.menuNameHint.setText(hintStr);
            }


            // The marker shows the entry's flag through the view's selected state.
            repHolder.menuIco.setSelected(isSelect);

            // Hides the divider on the last row only; with three entries, position 2 gives 2 + 1
            // == 3 and the line is set to GONE.
            if (position + 1 == list.size()) {
                repHolder.btmLine.setVisibility(View.GONE);
            } else {
                repHolder.btmLine.setVisibility(View.VISIBLE);
            }

            // The listener captures the position from this bind; every change calls
            // notifyDataSetChanged, which rebinds the rows and refreshes the captured value.
            repHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuSelect(position);
                }
            });
        }
    }

    /**
     * Clears the flag on every entry before toggling the tapped one, which is what keeps the list
     * single-choice.
     */
    private void menuSelect(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        list.get(position).setSelect(!(list.get(position).isSelect()));
        Log.i("hhhh", "uuuuuuuuuu " + list.get(position).isSelect());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemMenuListener(OnItemMenuListener onItemMenuListener) {
        this.onMenuListener = onItemMenuListener;
    }

    public interface OnItemMenuListener {
        void OnMenuClick(String menuName, String menuId);
    }

    class RepHolder extends RecyclerView.ViewHolder {
        private TextView menuName, menuNameHint, menuIco;
        private View btmLine;

        public RepHolder(@NonNull View itemView) {
            super(itemView);

            menuName = itemView.findViewById(R.id.rep_name);
            menuNameHint = itemView.findViewById(R.id.rep_name_hint);
            menuIco = itemView.findViewById(R.id.rep_ico);
            btmLine = itemView.findViewById(R.id.rep_btm_line);
        }
    }

}
