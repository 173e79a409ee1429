/*
 * Shows a student's certificates as rows, each a TitleContentView with the certificate name as
 * title and its time as content. The adapter reads the list passed to the constructor directly, so
 * changes to that list appear only after the caller notifies the adapter. Tapping a row's
 * container passes the bound bean and its position to the listener, which must be set through
 * setOnItemClickListener before any row is tapped.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.TitleContentView;
import com.welvenia.teach.android.teachmanage.Model.UserBaseInfo.StudentCertBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class CertificateAdapter extends RecyclerView.Adapter<CertificateAdapter.ViewHolder> {
    private final Context mcontext;
    /**
     * Shared with the caller rather than held as a separate list; getItemCount returns its size.
     */
    private List<StudentCertBean> dataList;
    private OnItemClickListener onItemClickListener;

    public CertificateAdapter(Context context, List<StudentCertBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_qual_cert, parent, false);
        return new ViewHolder(v);

    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        final StudentCertBean studentCertBean = dataList.get(pos);
        holder.school1.setTitleValue(studentCertBean.getName());
        holder.school1.setContentValue(studentCertBean.getTime());
        // The bean and pos are captured as final at bind time, so a tap reports the item this row
        // showed when it was last bound.
        holder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(studentCertBean, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives row taps along with the certificate bean and its position.
     */
    public interface OnItemClickListener {

        void onItemClick(StudentCertBean studentCertBean, int pos);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_school_item;
        private TitleContentView school1;

        public ViewHolder(View view) {
            super(view);
            ll_school_item = (LinearLayout) view.findViewById(R.id.ll_school_item);
            school1 = (TitleContentView) view.findViewById(R.id.school1);

        }
    }
}
