/*
 * Lists EduExpBean records in a RecyclerView, reusing the item_edu_bgd row layout and the same
 * label lookup through InfoUtil.getTitleByType. Row taps go to an OnItemClickListener, which must
 * be registered before the first tap.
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
import com.dalsarex.welvenia.mvp.userSystem.bean.EduExpBean;
import com.dalsarex.welvenia.mvp.userSystem.utils.InfoUtil;

import java.util.List;

public class EduExpAdapter extends RecyclerView.Adapter<EduExpAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Held by reference from the constructor; getItemCount and onBindViewHolder both read it.
     */
    private List<EduExpBean> dataList;

    public EduExpAdapter(Context context, List<EduExpBean> list) {
        mcontext = context;
        dataList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(EduExpBean bean, int position);
    }

    private OnItemClickListener onItemClickListener;

    @Override
    public EduExpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, as RecyclerView requires; the holder
        // is added later by the RecyclerView.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_edu_bgd, parent, false);
        return new EduExpAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EduExpAdapter.ViewHolder holder, int position) {

        final EduExpBean eduBgDataBean = dataList.get(position);
        // Row text has the form "<type label>：<name>", and the second line has the form "<start> -
        // <end>". Both come straight from the bean's getters.
        holder.school1.setTitleValue(InfoUtil.getTitleByType(eduBgDataBean.getType()) + "：" + eduBgDataBean.getName());
        holder.school1.setContentValue(eduBgDataBean.getStarttime() + " - " + eduBgDataBean.getEndtime());

        // Captured so the click listener can hand back the index this row had when it was bound.
        final int pos = position;

        holder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Called without a null check, so setOnItemClickListener has to run before users
                // can tap.
                onItemClickListener.onItemClick(eduBgDataBean, pos);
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
     * Holds the row container that receives clicks and the widget that shows the two lines of
     * text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TitleContentView school1;
        private LinearLayout ll_school_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_school_item = (LinearLayout) itemView.findViewById(R.id.ll_school_item);
            school1 = (TitleContentView) itemView.findViewById(R.id.school1);

        }
    }
}
