/*
 * Lists ranked accuracy entries, each drawn as a circular progress ring with its percentage and
 * the entry's rank. onBindViewHolder turns the bean's accuracy string into a number for both the
 * ring and the label, or shows a "-%" placeholder when there is no score. Taps on a row go to the
 * OnItemClickListener with the bean and its position.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightRateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 课堂学习-报告-习题/学习/普通课程正确率
 */
public class RightRateAdapter extends RecyclerView.Adapter<RightRateAdapter.ViewHolder> {

    private Context mcontext;
    private List<RightRateBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RightRateAdapter(Context mcontext, List<RightRateBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_right_rate, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        final RightRateBean bean = dataList.get(index);
        String rpercent = bean.getRpercent();//正确率
        // An empty value, or one that contains '-', counts as no score. Any other text must be a
        // whole number: "85" shows "85%" and fills the ring to 85, while a value such as "85.5"
        // makes Integer.parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(rpercent) && !rpercent.contains("-")) {
            int percent = Integer.parseInt(rpercent);//直接转成圆饼显示
            viewHolder.tv_percent.setText(percent + "%");
            viewHolder.progress_circle.setCurrent(percent);
        } else {
            //直接显示 “-%”
            viewHolder.tv_percent.setText("-%");
            // The ring is reset to 0 here because holders are recycled and may still show an
            // earlier entry's value.
            viewHolder.progress_circle.setCurrent(0);
        }
        // Appending an empty string turns the rank into text. If getRank returns an int, passing
        // it alone would pick TextView.setText(int), which looks the number up as a string
        // resource.
        viewHolder.tv_index.setText(bean.getRank() + "");// 排名
        //子条目点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, index);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //设置数据
    public void setDataList(List<RightRateBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RightRateBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_item;
        private CircularProgressView progress_circle;
        private TextView tv_percent;
        private TextView tv_index;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            progress_circle = itemView.findViewById(R.id.progress_circle);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_index = itemView.findViewById(R.id.tv_index);
        }
    }

}
