/*
 * Shows ExplainBean rows, each with a label, content and value text, through a plain RecyclerView
 * adapter over a list that setDataList can replace. The list is read by position on every bind and
 * by size for the count, so it must be non-null whenever the adapter is laid out.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.base_info.adapter.CertificateAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.bean.ExplainBean;

import java.util.List;

public class ExplainAdapter extends RecyclerView.Adapter<ExplainAdapter.ViewHolder> {

    private Context mContext;
    private List<ExplainBean> dataList;
    private CertificateAdapter.OnItemClickListener onItemClickListener;


    public ExplainAdapter(Context context, List<ExplainBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }


    @NonNull
    @Override
    public ExplainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params,
        // while RecyclerView itself attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_explain, parent, false);
        return new ExplainAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExplainAdapter.ViewHolder holder, int position) {
        final ExplainBean data = dataList.get(position);

        holder.tv_label.setText(data.getLabel());
        holder.tv_content.setText(data.getContent());
        holder.tv_value.setText(data.getValue());
    }

    /**
     * Keeps the list reference as given and redraws every row; later edits to that list show up
     * only after another notify.
     */
    public void setDataList(List<ExplainBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the three text views once per created view, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_label;
        private TextView tv_content;
        private TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_label = (TextView) itemView.findViewById(R.id.tv_label);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }

}
