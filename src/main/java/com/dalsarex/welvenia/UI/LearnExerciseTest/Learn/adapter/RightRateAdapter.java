/*
 * Shows one item_right_rate cell per RightRateBean: the rate as a percentage in text and in a
 * CircularProgressView, the bean's rank as an index, and a click callback. The rate arrives as a
 * string and is parsed on each bind. setDataList swaps in a new list and redraws all cells.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightRateBean;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

public class RightRateAdapter extends RecyclerView.Adapter<RightRateAdapter.ViewHolder> {
    private Context mcontext;
    private List<RightRateBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RightRateAdapter(Context context, List<RightRateBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_right_rate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RightRateBean bean = dataList.get(position);
        String percent = bean.getRpercent();
        // A rate is drawn only when the string is non-empty and contains no minus sign;
        // TextUtils.isEmpty also treats null as empty. For example, "85" shows 85% with the ring
        // set to 85, while "-", "" or null show -% with the ring at 0. Both branches set the text
        // and the ring because cells are reused.
        if (!TextUtils.isEmpty(percent) && !percent.contains("-")){
            int result = Integer.parseInt(percent);
            viewHolder.tv_percent.setText(result + "%");
            viewHolder.progress_circle.setCurrent(result);
        }else {
            viewHolder.tv_percent.setText("-%");
            viewHolder.progress_circle.setCurrent(0);
        }
        // Appending an empty string turns the rank into text, so the CharSequence overload of
        // setText is used.
        viewHolder.tv_index.setText(bean.getRank() + "");
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time. The position is the one captured at this bind.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private CircularProgressView progress_circle;
        private TextView tv_percent;
        private TextView tv_index;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            progress_circle = itemView.findViewById(R.id.progress_circle);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_index = itemView.findViewById(R.id.tv_index);
        }
    }


    public void setDataList(List<RightRateBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RightRateBean bean, int position);
    }

}
