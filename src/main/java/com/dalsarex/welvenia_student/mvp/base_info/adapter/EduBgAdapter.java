/*
 * Renders EduBgDataBean records as item_edu_bgd rows. The title joins the education level name
 * with the school name, and the content shows the start and end times. The level name comes from
 * InfoUtil.getTitleByType, so a type code that method does not list leaves the level name empty.
 * The list is held by reference, and row taps reach the listener set through
 * setOnItemClickListener.
 */
package com.dalsarex.welvenia_student.mvp.base_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.TitleContentView;
import com.dalsarex.welvenia_student.Model.UserBaseInfo.EduBgDataBean;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.base_info.utils.InfoUtil;

import java.util.List;

public class EduBgAdapter extends RecyclerView.Adapter<EduBgAdapter.ViewHolder> {

    private Context mcontext;
    private List<EduBgDataBean> dataList;
    private OnItemClickListener onItemClickListener;

    public EduBgAdapter(Context context, List<EduBgDataBean> list) {
        mcontext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_edu_bgd, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final EduBgDataBean eduBgDataBean = dataList.get(pos);
        // Uses a full-width colon: for example, type "7" and name "A" give "本科：A". A null type
        // makes getTitleByType throw NullPointerException.
        holder.school1.setTitleValue(InfoUtil.getTitleByType(eduBgDataBean.getType())+"："+eduBgDataBean.getName());
        // The times are joined as given, so a null value shows as the text null on either side of
        // the dash.
        holder.school1.setContentValue(eduBgDataBean.getStarttime()+" - "+eduBgDataBean.getEndtime());
        holder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(eduBgDataBean, pos);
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
        void onItemClick(EduBgDataBean bean, int pos);
    }
}
