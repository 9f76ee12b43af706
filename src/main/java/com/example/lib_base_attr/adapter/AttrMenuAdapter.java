/*
 * Turns a list of names, with optional per-row check flags, into menu rows for a RecyclerView and
 * reports taps by position. setData copies the names, takes the flag list and redraws.
 * onBindViewHolder reads both each time a row is shown, so a dialog that changes its flag list
 * only has to call notifyDataSetChanged. Every row comes from one layout: its hint text is hidden
 * on every row, and its bottom divider is hidden on the last row.
 */
package com.example.lib_base_attr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of names for the menu dialogs, one row each. With checks, each row also shows a check
 * icon selected when its flag is true; the dialog owns the flags and redraws after changing them.
 */
public class AttrMenuAdapter extends RecyclerView.Adapter<AttrMenuAdapter.MenuHolder> {
    private final Context context;
    private final List<String> names = new ArrayList<>();
    /**
     * May be shorter than names; rows past its end show no check icon.
     */
    private List<Boolean> checks;
    private OnItemClickListener onItemClickListener;

    public AttrMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * The names are copied. checks is kept by reference and may be null for a list without check
     * icons.
     */
    public void setData(List<String> names, List<Boolean> checks) {
        this.names.clear();
        if (names != null) {
            this.names.addAll(names);
        }
        this.checks = checks;
        // Redraws every row, since both the names and the flags may have changed at once.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.attr_dialog_recy_radio, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        holder.name.setText(names.get(position));
        // The layout's hint text is not used by this adapter, so it is hidden on every bind,
        // recycled rows included.
        holder.hint.setVisibility(View.GONE);
        // With checks null, no row shows an icon; with three names and two flags, rows 0 and 1
        // show one and row 2 does not.
        if (checks != null && position < checks.size()) {
            holder.ico.setVisibility(View.VISIBLE);
            holder.ico.setSelected(checks.get(position));
        } else {
            holder.ico.setVisibility(View.GONE);
        }
        // Divider hidden only on the last row: with 3 names, row 2 gives 2 + 1 == 3.
        holder.line.setVisibility(position + 1 == names.size() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not taken from the bind, so a row moved since
                // binding reports where it is now. A tap during a layout change gives NO_POSITION
                // and is dropped.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        private final TextView name, hint, ico;
        private final View line;

        MenuHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.rep_name);
            hint = itemView.findViewById(R.id.rep_name_hint);
            ico = itemView.findViewById(R.id.rep_ico);
            line = itemView.findViewById(R.id.rep_btm_line);
        }
    }
}
