/*
 * Feeds a list of StudentCertBean items into a RecyclerView, one row per certificate inflated from
 * item_qual_cert. Each row's TitleContentView shows the certificate name as its title and the time
 * as its content. Tapping the row's LinearLayout reports that bean and its position to the
 * listener set through setOnItemClickListener. setDataList can swap the list later and redraws
 * every row.
 */
package com.dalsarex.welvenia.UI.BaseInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.Model.UserBaseInfo.StudentCertBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.TitleContentView;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference rather than a copy, and must be non-null whenever the
     * RecyclerView asks for the item count or binds a row.
     */
    private List<StudentCertBean> dataList;
    private Context mcontext;
    private CertificateAdapter.OnItemClickListener onItemClickListener;

    public CertificateAdapter(Context context, List<StudentCertBean> datas) {
        this.mcontext = context;
        dataList = datas;
    }

    @NonNull
    @Override
    public CertificateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_qual_cert, viewGroup, false);
        CertificateAdapter.ViewHolder holder = new CertificateAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateAdapter.ViewHolder viewHolder, int position) {
        StudentCertBean studentCertBean = dataList.get(position);
        viewHolder.school1.setTitleValue(studentCertBean.getName());
        viewHolder.school1.setContentValue(studentCertBean.getTime());
        // The position is captured when the row is bound, so a full refresh through setDataList is
        // what renews it after the list changes.
        viewHolder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnItemClickListener must have been called
                // before any row can be tapped.
                onItemClickListener.onItemClick(studentCertBean, position);
            }
        });
    }

    public void setDataList(List<StudentCertBean> dataList) {
        this.dataList = dataList;
        // Redraws all rows at once, because the old and new lists are never compared to find
        // single changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_school_item;
        private TitleContentView school1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_school_item = itemView.findViewById(R.id.ll_school_item);
            school1 = itemView.findViewById(R.id.school1);
        }
    }

    public void setOnItemClickListener(CertificateAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(StudentCertBean cityBean, int pos);
    }

}
