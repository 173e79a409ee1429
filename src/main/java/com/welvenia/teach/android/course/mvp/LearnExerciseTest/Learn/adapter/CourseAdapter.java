/*
 * Single-choice grid of CourseBean courses. Each row shows the course name, styled blue with white
 * text when its check flag is set and white with grey text otherwise. Tapping a row marks only
 * that bean as checked, refreshes all rows, then hands the bean and its position to the optional
 * listener. The list starts empty and is replaced wholesale by setDataList.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList supplies a list.
     */
    private List<CourseBean> dataList = new ArrayList<>();

    public CourseAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_grid_course_view, parent, false);
        CourseAdapter.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CourseAdapter.ViewHolder holder, final int position) {
        final CourseBean bean = dataList.get(position);
        holder.tv_title.setText(bean.getCname());
        if (bean.isCheck()){
            holder.tv_title.setBackgroundResource(R.drawable.bg_btn_blue_5);
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.white));
        }else {
            holder.tv_title.setBackgroundResource(R.drawable.bg_corner_white_5);
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walking the whole list leaves exactly one bean checked; for example, tapping row
                // 2 of 4 sets indices 0, 1 and 3 to false and index 2 to true.
                for (int i= 0; i < dataList.size(); i++){
                    CourseBean item = dataList.get(i);
                    if (i == position){
                        item.setCheck(true);
                    }else {
                        item.setCheck(false);
                    }
                }
                // The refresh comes before the callback, so the listener runs with the flags
                // already updated; position is the value captured at bind, and the full refresh
                // keeps it current.
                notifyDataSetChanged();
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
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

    /**
     * Uses the given list directly rather than copying it; the click handler writes check flags
     * into its beans.
     */
    public void setDataList(List<CourseBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    // 声明自定义的接口
    public interface OnItemClickListener {
        void onItemClick(CourseBean bean, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
