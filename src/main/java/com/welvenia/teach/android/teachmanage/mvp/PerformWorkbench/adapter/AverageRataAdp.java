/*
 * Renders AverageRateBean entries as list rows, with exactly one position highlighted. The caller
 * picks one of two row layouts for the whole list with setType and moves the highlight with
 * setSelectPosition. Neither setter refreshes views itself, so rows change only when getView runs
 * again. getView reuses rows through a ViewHolder stored as the view's tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.AverageRateBean;

public class AverageRataAdp extends BaseAdapter {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelectPosition is called.
     */
    private int selPosition = 0;
    /**
     * Layout choice shared by every row: 0 inflates adp_average_rate and 1 inflates
     * adp_average_rate_two.
     */
    private int type;

    public AverageRataAdp(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The same value is returned for every position, so all rows use one layout at a time.
        return type;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        final ViewHolder holder;
        final AverageRateBean item = (AverageRateBean) getData().get(position);
        // Inflating the layout and looking up the three views happen only for a fresh row; a
        // recycled row gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            switch (viewType) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adp_average_rate, null);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.adp_average_rate_two, null);
                    break;
            }
            holder.llContainer = convertView.findViewById(R.id.ll_container);
            holder.tvContent = convertView.findViewById(R.id.tv_content);
            holder.tvRata = convertView.findViewById(R.id.tv_rate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The highlighted row gets the 54abff background and the selected state on both texts.
        // Every other row is reset explicitly, because a recycled view may still carry the
        // highlight from an earlier position.
        if (selPosition == position) {
            holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.color_54abff));
            holder.tvContent.setSelected(true);
            holder.tvRata.setSelected(true);
        } else {
            holder.llContainer.setBackgroundColor(context.getResources().getColor(R.color.color_f2f4f8));
            holder.tvContent.setSelected(false);
            holder.tvRata.setSelected(false);
        }


        holder.tvContent.setText(item.getRateContent());
        holder.tvRata.setText(item.getRate());
        return convertView;
    }

    public void setSelectPosition(int pos) {
        this.selPosition = pos;
    }

    class ViewHolder {
        LinearLayout llContainer;
        TextView tvContent;
        TextView tvRata;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, matching the two layouts inflated in getView.
        return 2;
    }
}
