/*
 * Shows the entries of an internship report as label and value rows, in a read-only mode or an
 * edit mode. setFileData replaces the list and keeps the current editType, which starts at 0
 * (read-only). setFileDataEdit replaces the list and also sets editType. In edit mode each item's
 * tabType decides whether the row is an EditText or a tappable text row. Typed text is written
 * back into the item through setMatterName, so the caller's list holds the edited values. Taps on
 * "click" and "radio" rows are handed to the OnFileItemListener with the row's TextView and item,
 * so the caller can choose a value and show it.
 */
package com.lorverel.practice_approval.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverel.practice_approval.R;
import com.lorverel.practice_approval.bean.InternshipReportInfo;

import java.util.ArrayList;
import java.util.List;

public class PostInternshipReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * 0 is read-only and 1 is editable. Any other value makes onBindViewHolder leave the recycled
     * row as it was.
     */
    private int editType = 0;
    /**
     * Kept by reference. Text typed in edit mode is written into these item objects.
     */
    private List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.InternShipMatterInfo> list = new ArrayList<>();

    public PostInternshipReportAdapter(Activity context) {
        this.context = context;
    }

    public void setFileData(List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.InternShipMatterInfo> lists) {
        this.list = lists;
        notifyDataSetChanged();
    }

    /**
     * Use this to enter edit mode (type 1) or return to read-only mode (type 0) while also
     * replacing the data.
     */
    public void setFileDataEdit(int type, List<InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.InternShipMatterInfo> lists) {
        this.list = lists;
        this.editType = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bench_recy_class_matter, viewGroup, false);
        FilHolder filHolder = new FilHolder(view);
        return filHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilHolder filHolder = (FilHolder) holder;
        if (list != null && list.size() > 0) {
            // Read-only rows always use the text layout with a placeholder hint, whatever their
            // tabType.
            if (editType == 0) {
                filHolder.edtRel.setVisibility(View.GONE);
                filHolder.tvRel.setVisibility(View.VISIBLE);
                filHolder.tvName.setHint("暂无");
                filHolder.tvTab.setText(list.get(position).getMatterTab());
                filHolder.tvName.setText(list.get(position).getMatterName());
            } else if (editType == 1) {
                // The old watcher is removed before setText runs. Otherwise filling the field
                // would fire the watcher from the holder's previous binding and overwrite the name
                // of the item at that earlier position.
                if (filHolder.watcher != null) {
                    filHolder.edtName.removeTextChangedListener(filHolder.watcher);
                }
                String tabType = list.get(position).getTabType();
                // A null tabType becomes "" because a switch on a null String throws
                // NullPointerException. "" then falls to the default text-row layout.
                if(tabType==null){
                    tabType="";
                }
                switch (tabType){
                    case "edit":
                        filHolder.tvRel.setVisibility(View.GONE);
                        filHolder.edtRel.setVisibility(View.VISIBLE);
                        filHolder.edtName.setHint("请填写");
                        filHolder.edtTab.setText(list.get(position).getMatterTab());
                        filHolder.edtName.setText(list.get(position).getMatterName());
                        // "edt_phone" gives a phone keypad, "edt_Number" gives digits, and
                        // anything else, including null, gives plain text. It is set on every bind
                        // because a recycled EditText keeps its previous input type.
                        String inputType = list.get(position).getEdInputType();
                        if(inputType!=null&&inputType.equals("edt_phone")){
                            filHolder.edtName.setInputType(InputType.TYPE_CLASS_PHONE);
                        }else if(inputType!=null&&inputType.equals("edt_Number")){
                            filHolder.edtName.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }else{
                            filHolder.edtName.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        break;
                    case "text":
                        filHolder.edtRel.setVisibility(View.GONE);
                        filHolder.tvRel.setVisibility(View.VISIBLE);
                        filHolder.tvName.setHint("请选择");
                        filHolder.tvTab.setText(list.get(position).getMatterTab());
                        filHolder.tvName.setText(list.get(position).getMatterName());
                        break;
                    case "click":
                        filHolder.edtRel.setVisibility(View.GONE);
                        filHolder.tvRel.setVisibility(View.VISIBLE);
                        filHolder.tvName.setHint("请选择");
                        filHolder.tvTab.setText(list.get(position).getMatterTab());
                        filHolder.tvName.setText(list.get(position).getMatterName());
                        break;
                    case "date":
                        filHolder.edtRel.setVisibility(View.GONE);
                        filHolder.tvRel.setVisibility(View.VISIBLE);
                        filHolder.tvName.setHint("请选择");
                        filHolder.tvTab.setText(list.get(position).getMatterTab());
                        filHolder.tvName.setText(list.get(position).getMatterName());
                        break;
                    case "radio":
                    default:
                        filHolder.edtRel.setVisibility(View.GONE);
                        filHolder.tvRel.setVisibility(View.VISIBLE);
                        filHolder.tvName.setHint("请选择");
                        filHolder.tvTab.setText(list.get(position).getMatterTab());
                        filHolder.tvName.setText(list.get(position).getMatterName());
                        break;
                }

                // The new watcher is attached only after setText, so filling the field does not
                // write back. Later edits store the full text into the item at the position
                // captured for this binding.
                filHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        list.get(position).setMatterName(s.toString());
                    }
                };
                filHolder.edtName.addTextChangedListener(filHolder.watcher);
                // tabType is read again at click time, with the same null-to-"" mapping. Only
                // "click" and "radio" are forwarded, while "date" and other types do nothing here.
                // Passing tvName lets the listener display the chosen value directly.
                filHolder.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tabType = list.get(position).getTabType();
                        switch (tabType == null ? "" : tabType) {
                            case "click":
                                if (onFileItemListener != null) {
                                    onFileItemListener.OnFileClick(position, filHolder.tvName, list.get(position));
                                }
                                break;
                            case "date":
                                break;
                            case "radio":
                                if (onFileItemListener != null) {
                                    onFileItemListener.OnFileClick(position, filHolder.tvName, list.get(position));
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return list.size();
    }

    class FilHolder extends RecyclerView.ViewHolder {
        private RelativeLayout tvRel;
        private TextView tvTab;
        private TextView tvName;
        private RelativeLayout edtRel;
        private TextView edtTab;
        private EditText edtName;
        /**
         * Holds the watcher currently attached to edtName so the next bind can remove it before
         * attaching a new one.
         */
        private TextWatcher watcher;

        public FilHolder(View itemView) {
            super(itemView);
            tvRel = itemView.findViewById(R.id.file_name_tv_rel);
            tvTab = itemView.findViewById(R.id.file_name_tab);
            tvName = itemView.findViewById(R.id.file_name);

            edtRel = itemView.findViewById(R.id.file_name_edt_rel);
            edtTab = itemView.findViewById(R.id.file_name_tab_edt);
            edtName = itemView.findViewById(R.id.file_name_edt);
        }
    }

    /**
     * Called for tappable rows in edit mode with the row position, the value TextView and the
     * matching item.
     */
    public interface OnFileItemListener {
        void OnFileClick(int pos, TextView tab, InternshipReportInfo.ResultBean.PerfessionStatBean.PlanClassesBean.InternShipMatterInfo matterBean);
    }

    private OnFileItemListener onFileItemListener;

    public void setOnFileItemListener(OnFileItemListener onFileItemListener) {
        this.onFileItemListener = onFileItemListener;
    }
}
