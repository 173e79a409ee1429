/*
 * Shows courses as a single-select list. The selected course has a blue background and white text,
 * and the others are white with grey text. The list is empty until setDataList supplies one. A
 * click checks only the clicked course and clears the rest, redraws, and then reports the bean and
 * its position to the registered listener.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    private Context mcontext;
    private List<CourseBean> dataList = new ArrayList<>();

    /**
     * dataList starts as an empty list, so getItemCount returns 0 until setDataList runs.
     */
    public CourseAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_grid_course_view, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final CourseBean bean = dataList.get(position);
        viewHolder.tv_title.setText(bean.getCname());

        if(bean.isCheck()){
            viewHolder.tv_title.setBackgroundResource(R.drawable.bg_btn_blue_5);
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.white));
        }else{
            viewHolder.tv_title.setBackgroundResource(R.drawable.bg_corner_white_5);
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }

        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The loop clears every other flag so that exactly one course stays checked.
                // Clicking index 2 of four leaves only index 2 true.
                for (int i = 0; i < dataList.size(); i++) {
                    CourseBean child = dataList.get(i);
                    if(i == position){
                        child.setCheck(true);
                    }else{
                        child.setCheck(false);
                    }
                }

                notifyDataSetChanged();

                // The listener runs after the redraw has been requested, so it sees the new
                // selection already stored in the beans.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public void setDataList(List<CourseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener{
        void onItemClick(CourseBean bean, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
