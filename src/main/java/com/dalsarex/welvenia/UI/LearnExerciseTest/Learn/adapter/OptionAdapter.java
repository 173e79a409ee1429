/*
 * Binds a list of TopicOptBean answer options into rows of item_question_options, each showing the
 * option text and a round marker whose look depends on the option's result code. The caller's list
 * is held by reference and read on every bind. Changes to that list appear only after the caller
 * notifies the adapter. There is no click handling.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicOptBean;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    private Context mcontext;
    private List<TopicOptBean> dataList = new ArrayList<>();

    public OptionAdapter(Context context, List<TopicOptBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_question_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        TopicOptBean bean = dataList.get(position);
        viewHolder.tv_op_content.setText(bean.getBname());
        //0错误  1正确  2不完全正确  3显示选项标记
        int result = bean.getResult();
        // The marker text is cleared first because row views are reused. Only result 3 writes text
        // back, so codes 0 to 2 show an icon with no letter. Without this reset, a reused row
        // could keep the mark left over from an earlier option.
        viewHolder.iv_option.setText("");
        if (result == 0) {//0错误
            viewHolder.iv_option.setBackgroundResource(R.mipmap.ic_answer_error_press);
        } else if (result == 1) {//1正确
            viewHolder.iv_option.setBackgroundResource(R.mipmap.ic_answer_correct_press);
        } else if (result == 2) {//2不完全正确
            viewHolder.iv_option.setBackgroundResource(R.mipmap.ic_imperfect_press);
        } else if (result == 3) {//3显示选项标记
            // Result 3 draws a grey outlined circle with the option's mark inside. For example, an
            // option whose getAmark() is "B" shows B in the circle.
            viewHolder.iv_option.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
            viewHolder.iv_option.setText(bean.getAmark());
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
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_option = itemView.findViewById(R.id.iv_option);
            tv_op_content = itemView.findViewById(R.id.tv_op_content);
        }
    }
}
