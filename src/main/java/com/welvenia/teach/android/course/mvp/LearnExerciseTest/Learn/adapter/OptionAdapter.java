/*
 * Binds TopicOptBean answer options into item_question_options rows, showing each option's text
 * and a marker whose look follows the bean's result code. Codes 0, 1 and 2 choose an icon
 * background with empty text. Code 3 draws a grey outlined circle with the option's amark text
 * inside.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicOptBean;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    /**
     * Holds the caller's list from the constructor; there is no setter, so the caller must notify
     * after changing it.
     */
    private List<TopicOptBean> dataList = new ArrayList<>();
    private Context mcontext;

    public OptionAdapter(Context context, List<TopicOptBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_question_options, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TopicOptBean bean = dataList.get(position);
        holder.tv_op_content.setText(bean.getBname());

        int result = bean.getResult();
        // Cleared first because a recycled holder may still show a previous row's amark; only
        // result 3 writes text back.
        holder.iv_option.setText("");
        // A result outside 0 to 3 leaves the background as the recycled view had it, with no text.
        if (result == 0) {
            //红色的错误
            holder.iv_option.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle);
        } else if (result == 1) {
            //正确
            holder.iv_option.setBackgroundResource(R.mipmap.course_ic_answer_correct_press);
        } else if (result == 2) {
            holder.iv_option.setBackgroundResource(R.mipmap.ic_imperfect_press);
        } else if (result == 3) {
            // Example: a bean with result 3 and amark "A" shows "A" inside the grey stroke circle.
            holder.iv_option.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
            holder.iv_option.setText(bean.getAmark());
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_item;
        private TextView iv_option;
        private TextView tv_op_content;


        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_option = (TextView) itemView.findViewById(R.id.iv_option);
            tv_op_content = (TextView) itemView.findViewById(R.id.tv_op_content);
        }
    }

}
