/*
 * Shows ExplainBean rows in a RecyclerView, each inflated from item_explain and filled with the
 * bean's label, content and value. setDataList swaps the whole list and redraws every row.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.adapter.CertificateAdapter;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.ExplainBean;

import java.util.List;

public class ExplainAdapter extends RecyclerView.Adapter<ExplainAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; getItemCount calls size() on it, so it must be non-null whenever the
     * RecyclerView asks for items.
     */
    private List<ExplainBean> dataList;

    private CertificateAdapter.OnItemClickListener onItemClickListener;


    public ExplainAdapter(Context context, List<ExplainBean> datas) {
        super();
        this.mContext = context;
        this.dataList = datas;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_explain, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        ExplainBean bean = dataList.get(position);
        viewHolder.tv_label.setText(bean.getLabel());
        viewHolder.tv_content.setText(bean.getContent());
        viewHolder.tv_value.setText(bean.getValue());

    }

    public void setDataList(List<ExplainBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Looks the three text views up once per inflated row so binding does not repeat findViewById.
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
