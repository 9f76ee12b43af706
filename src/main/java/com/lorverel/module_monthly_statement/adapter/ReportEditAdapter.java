/*
 * Renders a list of editable report fields in a RecyclerView and writes what the user types
 * straight back into the bound items. setReportEdit keeps the caller's list by reference, so edits
 * land in the caller's objects and can be read from them afterwards. Each row shows one of two
 * input layouts chosen by the item's type, and onBindViewHolder swaps the row's text watchers so
 * that only the current item is updated.
 */
package com.lorverel.module_monthly_statement.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.module_monthly_statement.R;
import com.lorverel.module_monthly_statement.ReportEditBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class ReportEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ReportEditBaseInfo> list = new ArrayList<>();

    public ReportEditAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself and redraws all rows; later typing changes the items inside
     * it.
     */
    public void setReportEdit(List<ReportEditBaseInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.form_recycler_edit_matter, parent, false);
        return new EditMatterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        EditMatterHolder itemHolder = (EditMatterHolder) holder;
        // The old watchers are detached before any setText. A recycled holder still carries
        // watchers bound to its previous position, and setText would fire them and copy this
        // item's text into that other item.
        itemHolder.editContent.removeTextChangedListener(itemHolder.editWatcher);
        itemHolder.causeContent.removeTextChangedListener(itemHolder.causeWatcher);
        if (list != null && list.size() > 0) {
            String matType = list.get(position).getMatType();
            String contents = list.get(position).getMatContent();
            // Type "1" shows the single edit layout and type "3" shows the cause layout. Any other
            // type changes neither layout's visibility, so the row keeps whatever its previous
            // binding set.
            switch (matType) {
                case "1":
                    itemHolder.editLay.setVisibility(View.VISIBLE);
                    itemHolder.causeLay.setVisibility(View.GONE);
                    itemHolder.editTab.setText(list.get(position).getMatTab());
                    // With no stored content the field is cleared explicitly, since a recycled
                    // EditText would otherwise still show the previous item's text, and the item's
                    // hint is shown instead.
                    if (TextUtils.isEmpty(contents)) {
                        itemHolder.editContent.setText("");
                        itemHolder.editContent.setHint(list.get(position).getMatTabHint());
                    } else {
                        itemHolder.editContent.setText(list.get(position).getMatContent());
                    }
                    break;
                case "3":
                    itemHolder.editLay.setVisibility(View.GONE);
                    itemHolder.causeLay.setVisibility(View.VISIBLE);
                    itemHolder.causeTab.setText(list.get(position).getMatTab());
                    if (TextUtils.isEmpty(contents)) {
                        itemHolder.causeContent.setText("");
                        itemHolder.causeContent.setHint(list.get(position).getMatTabHint());
                    } else {
                        itemHolder.causeContent.setText(list.get(position).getMatContent());
                    }
                    break;
            }
            // The divider is hidden only under the last row; for a list of 4, position 3 hides it.
            if (position + 1 == list.size()) {
                itemHolder.optLine.setVisibility(View.GONE);
            } else {
                itemHolder.optLine.setVisibility(View.VISIBLE);
            }
            // Captures this binding's position, so each keystroke stores the field's full current
            // text as that item's content.
            itemHolder.editWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String inputString = s.toString();
                    list.get(position).setMatContent(inputString);
                }
            };
            // Attached only after the text has been set, so filling the field during binding does
            // not echo back into the item.
            itemHolder.editContent.addTextChangedListener(itemHolder.editWatcher);
            // Writes into the same content field as the edit watcher; only one of the two inputs
            // is visible for a given type.
            itemHolder.causeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String inputString = s.toString();
                    list.get(position).setMatContent(inputString);
                }
            };
            itemHolder.causeContent.addTextChangedListener(itemHolder.causeWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views plus the two watchers currently attached, which onBindViewHolder needs
     * in order to remove them on the next binding.
     */
    class EditMatterHolder extends RecyclerView.ViewHolder {
        private RelativeLayout editLay;
        private TextView editTab;
        private EditText editContent;
        private LinearLayout causeLay;
        private TextView causeTab;
        private EditText causeContent;
        private View optLine;
        private TextWatcher editWatcher;
        private TextWatcher causeWatcher;

        public EditMatterHolder(@NonNull View view) {
            super(view);
            editLay = view.findViewById(R.id.opt_edit_lay);
            editTab = view.findViewById(R.id.opt_edit_tab);
            editContent = view.findViewById(R.id.opt_edit);
            causeLay = view.findViewById(R.id.opt_cause_lay);
            causeTab = view.findViewById(R.id.opt_cause_tab);
            causeContent = view.findViewById(R.id.opt_cause);
            optLine = view.findViewById(R.id.opt_line);
        }
    }
}
