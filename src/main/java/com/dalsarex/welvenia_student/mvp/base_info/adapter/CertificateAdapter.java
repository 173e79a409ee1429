/*
 * Shows a list of StudentCertBean entries in a RecyclerView, one item_qual_cert row per entry.
 * Each row puts the bean's name in the title and its time in the content of a TitleContentView.
 * The adapter keeps the list it was given by reference, so after the caller notifies the adapter,
 * binding and getItemCount follow later changes to that list. A tap on a row goes to the listener
 * set through setOnItemClickListener, together with the bean and its position.
 */
package com.dalsarex.welvenia_student.mvp.base_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.TitleContentView;
import com.dalsarex.welvenia_student.Model.UserBaseInfo.StudentCertBean;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {

    private final Context mcontext;
    /**
     * Stored as passed in rather than copied; its current size drives getItemCount.
     */
    private List<StudentCertBean> dataList;
    private OnItemClickListener onItemClickListener;

    public CertificateAdapter(Context context, List<StudentCertBean> list) {
        mcontext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_qual_cert, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final StudentCertBean studentCertBean = dataList.get(pos);
        holder.school1.setTitleValue(studentCertBean.getName());
        holder.school1.setContentValue(studentCertBean.getTime());
        // The listener field is read when the tap happens, so the listener may be set after
        // binding; the position sent is the one this row had when it was last bound.
        holder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(studentCertBean, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TitleContentView school1;
        private LinearLayout ll_school_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_school_item = itemView.findViewById(R.id.ll_school_item);
            school1 = itemView.findViewById(R.id.school1);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(StudentCertBean bean, int pos);
    }
}
