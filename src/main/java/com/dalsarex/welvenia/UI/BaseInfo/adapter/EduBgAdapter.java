/*
 * Lists EduBgDataBean entries in a RecyclerView with the item_edu_bgd layout. Each row shows the
 * entry's type label and name as a title, with its start and end times as a range beneath. The
 * type label comes from InfoUtil.getTitleByType, so the adapter only joins strings. Tapping a row
 * hands the bean and its bound position to the listener from setOnItemClickListener. setDataList
 * swaps the whole list and rebinds all rows.
 */
package com.dalsarex.welvenia.UI.BaseInfo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.Model.UserBaseInfo.EduBgDataBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.utils.InfoUtil;
import com.dalsarex.welvenia.Widget.TitleContentView;

import java.util.List;

public class EduBgAdapter extends RecyclerView.Adapter<EduBgAdapter.ViewHolder> {
    private List<EduBgDataBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public EduBgAdapter(Context context, List<EduBgDataBean> datas) {
        this.mcontext = context;
        dataList = datas;
    }

    @NonNull
    @Override
    public EduBgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_edu_bgd, viewGroup, false);
        EduBgAdapter.ViewHolder holder = new EduBgAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull EduBgAdapter.ViewHolder viewHolder, int position) {
        EduBgDataBean eduBgDataBean = dataList.get(position);
        // The title is the type's label, a full-width colon, then the name; a label L and a name N
        // read as "L：N".
        viewHolder.school1.setTitleValue(InfoUtil.getTitleByType(eduBgDataBean.getType()) + "：" + eduBgDataBean.getName());
        // Joins the two times with " - ", so a start of 2015 and an end of 2019 show "2015 -
        // 2019". A null time appears as the text "null" through string concatenation.
        viewHolder.school1.setContentValue(eduBgDataBean.getStarttime() + " - " + eduBgDataBean.getEndtime());
        viewHolder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set beforehand, since it is called without a null check.
                onItemClickListener.onItemClick(eduBgDataBean, position);
            }
        });
    }

    /**
     * Stores the caller's list itself, as the constructor does, so later edits to that list reach
     * the screen only when the adapter is notified again.
     */
    public void setDataList(List<EduBgDataBean> dataList) {
        this.dataList = dataList;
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

    public void setOnItemClickListener(EduBgAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(EduBgDataBean eduBgDataBean, int pos);
    }

}
