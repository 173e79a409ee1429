/*
 * Shows each FilterTypeBean's type name as a single text row and reports row clicks to an optional
 * OnItemClickListener with the bean and its position. The list is held by reference, taken from
 * the constructor or from setDataList, which rebinds all rows.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {


    private List<FilterTypeBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public FilterAdapter(Context context, List<FilterTypeBean> datas) {
        this.mcontext = context;
        this.dataList = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_text_single_view, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FilterTypeBean bean = dataList.get(position);
        holder.tv_title.setText(bean.getTypeName());


        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is looked up again at click time from the current list. If setDataList
                // has swapped the list, the click reports the item now at that position, not the
                // one captured at bind time.
                FilterTypeBean bean = dataList.get(position);
                // Without a listener a click has no effect.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }

            }
        });
    }


    public void setDataList(List<FilterTypeBean> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_title = view.findViewById(R.id.tv_title);

        }
    }


    public interface OnItemClickListener {
        /**
         * item click
         *
         * @param item
         * @param position
         */
        void onItemClick(FilterTypeBean item, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
