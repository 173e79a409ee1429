/*
 * Shows EduExpBean entries in the same item_edu_bgd row, with the same title and time formatting
 * used for EduBgDataBean rows. Each title is the level name from InfoUtil.getTitleByType plus the
 * entry's name. Each content line is the period from start time to end time. The list is kept by
 * reference, so the item count follows its current size. Row taps reach the listener with the bean
 * and its position.
 */
package com.dalsarex.welvenia_student.mvp.base_info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Widget.TitleContentView;
import com.dalsarex.welvenia_student.Model.UserBaseInfo.EduExpBean;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.base_info.utils.InfoUtil;

import java.util.List;

public class EduExpAdapter extends RecyclerView.Adapter<EduExpAdapter.ViewHolder> {

    private Context mcontext;
    private List<EduExpBean> dataList;
    private OnItemClickListener onItemClickListener;

    public EduExpAdapter(Context context, List<EduExpBean> list) {
        mcontext = context;
        this.dataList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_edu_bgd, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final EduExpBean eduBgDataBean = dataList.get(pos);
        // A type code that getTitleByType does not list, such as "11", leaves the title starting
        // with the bare colon.
        holder.school1.setTitleValue(InfoUtil.getTitleByType(eduBgDataBean.getType())+"："+eduBgDataBean.getName());
        holder.school1.setContentValue(eduBgDataBean.getStarttime()+" - "+eduBgDataBean.getEndtime());
        // The row remembers the bean and position from this bind; the listener is fetched only
        // when the row is tapped.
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
        void onItemClick(EduExpBean bean, int pos);
    }
}
