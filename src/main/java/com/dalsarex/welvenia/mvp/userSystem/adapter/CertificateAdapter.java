/*
 * Shows each StudentCertBean as a clickable row with the name as title and the time as content.
 * The adapter holds the caller's list by reference and reports its size as the item count. Each
 * bind sets a fresh click handler that passes the bean and its position to the registered
 * OnItemClickListener, which must be set before a row is tapped.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.TitleContentView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.StudentCertBean;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    private final Context mcontext;
    private List<StudentCertBean> dataList;
    /**
     * Must be set through setOnItemClickListener before any row is tapped, because the click
     * handler calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{
        void onItemClick(StudentCertBean studentCertBean, int pos);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    /**
     * Keeps the given list itself, not a copy, so changes the caller makes show after the adapter
     * is notified.
     */
    public CertificateAdapter(Context context, List<StudentCertBean> dataList){
        this. mcontext=context;
        this.dataList=dataList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but does not attach, so the row's layout parameters come from
        // the RecyclerView.
        View convertView= LayoutInflater.from(mcontext).inflate(R.layout.item_qual_cert,parent,false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // The bean is final so the click handler below captures the item for this bind.
        final StudentCertBean studentCertBean=dataList.get(pos);
        holder.school1.setTitleValue(studentCertBean.getName());
        holder.school1.setContentValue(studentCertBean.getTime());
        // A new handler is set on every bind, so a recycled row reports the item it currently
        // shows.
        holder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(studentCertBean,pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_school_item;
        private TitleContentView school1;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_school_item=(LinearLayout) itemView.findViewById(R.id.ll_school_item);
            school1=(TitleContentView) itemView. findViewById(R.id.school1);
        }
    }
}
