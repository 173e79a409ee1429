/*
 * Shows EduBgDataBean entries in a RecyclerView, one TitleContentView per row, and passes taps on
 * a row to the listener given through setOnItemClickListener. The constructor stores the caller's
 * list reference, so edits the caller makes to that list show up once the adapter is told to
 * refresh.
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
import com.dalsarex.welvenia.mvp.userSystem.bean.EduBgDataBean;
import com.dalsarex.welvenia.mvp.userSystem.utils.InfoUtil;

import java.util.List;

public class EduBgAdapter extends RecyclerView.Adapter<EduBgAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Backing list: its size is the item count, and bind positions index into it directly.
     */
    private List<EduBgDataBean> dataList;

    public EduBgAdapter(Context context, List<EduBgDataBean> list) {
        mcontext = context;
        dataList = list;
    }

    public interface OnItemClickListener {
        void onItemClick(EduBgDataBean bean, int position);
    }

    /**
     * Must be set before a row can be tapped, because the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public EduBgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_edu_bgd, parent, false);
        return new EduBgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EduBgAdapter.ViewHolder holder, int position) {

        final EduBgDataBean eduBgDataBean = dataList.get(position);
        // The title is the label InfoUtil returns for the entry's type, a full-width colon, then
        // the name. The content line below is the start time, " - ", then the end time.
        holder.school1.setTitleValue(InfoUtil.getTitleByType(eduBgDataBean.getType()) + "：" + eduBgDataBean.getName());
        holder.school1.setContentValue(eduBgDataBean.getStarttime() + " - " + eduBgDataBean.getEndtime());

        // A final copy of the position lets the anonymous listener capture it, so a tap reports
        // the position from this bind.
        final int pos = position;

        holder.ll_school_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Looks up the tappable row container and the title/content widget once per inflated view, so
     * a bind only sets values.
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
