/*
 * Shows a list of ExplainBean items in a RecyclerView, and each item_explain row displays one
 * item's label, content and value. The list given to the constructor or to setDataList is stored
 * as it is, not copied, and setDataList redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.ExplainBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.CertificateAdapter;

import java.util.List;

public class ExplainAdapter extends RecyclerView.Adapter<ExplainAdapter.ViewHolder> {
    private Context mContext;
    private List<ExplainBean> dataList;
    private CertificateAdapter.OnItemClickListener onItemClickListener;

    public ExplainAdapter(Context context, List<ExplainBean> list) {
        this.mContext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_explain,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position i indexes dataList directly, and getItemCount returns its size, so dataList
        // must be non-null before the view is laid out.
        ExplainBean explainBean = dataList.get(i);
        viewHolder.tv_label.setText(explainBean.getLabel());
        viewHolder.tv_content.setText(explainBean.getContent());
        viewHolder.tv_value.setText(explainBean.getValue());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_label;
        private TextView tv_content;
        private TextView tv_value;

        public ViewHolder(View view) {
            super(view);
            // The three text views are looked up once per holder and reused whenever the row is
            // recycled.
            this.tv_label = view.findViewById(R.id.tv_label);
            this.tv_content = view.findViewById(R.id.tv_content);
            this.tv_value = view.findViewById(R.id.tv_value);
        }
    }

    public void setDataList(List<ExplainBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }
}
