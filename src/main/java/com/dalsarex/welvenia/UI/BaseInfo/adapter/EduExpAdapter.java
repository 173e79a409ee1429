/*
 * Lists EduExpBean entries in a RecyclerView, with each row showing a type label and name as its
 * title and a start-to-end time range as its content. It formats rows the same way as the
 * education background list and reuses that list's row layout. A tap on a row passes the bean and
 * its bound position to the listener from setOnItemClickListener. setDataList replaces the list
 * and rebinds every row.
 */
package com.dalsarex.welvenia.UI.BaseInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.Model.UserBaseInfo.EduExpBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.utils.InfoUtil;
import com.dalsarex.welvenia.Widget.TitleContentView;

import java.util.List;

public class EduExpAdapter extends RecyclerView.Adapter<EduExpAdapter.ViewHolder> {
    private List<EduExpBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public EduExpAdapter(Context context, List<EduExpBean> datas) {
        this.mcontext = context;
        dataList = datas;
    }

    @NonNull
    @Override
    public EduExpAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the item_edu_bgd layout, so this list depends on the same ll_school_item and
        // school1 ids and looks the same as the education background list.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_edu_bgd, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EduExpAdapter.ViewHolder viewHolder, int position) {
        EduExpBean eduBgDataBean = dataList.get(position);
        // Builds the same "label：name" title, with the label looked up from the bean's type by
        // InfoUtil.getTitleByType.
        viewHolder.school1.setTitleValue(InfoUtil.getTitleByType(eduBgDataBean.getType()) + "：" + eduBgDataBean.getName());
        viewHolder.school1.setContentValue(eduBgDataBean.getStarttime() + " - " + eduBgDataBean.getEndtime());
        // The lambda captures this bean and position at bind time. It calls the listener with no
        // null check, so one must be set before any tap.
        viewHolder.ll_school_item.setOnClickListener(v -> onItemClickListener.onItemClick(eduBgDataBean, position));
    }

    public void setDataList(List<EduExpBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero, and then no row is created or bound.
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

    public void setOnItemClickListener(EduExpAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(EduExpBean eduBgDataBean, int pos);
    }

}
