/*
 * Fills a grid of round answer-sheet markers, one per QuestionItemBean, styled by the bean's right
 * code. Each bind picks a background, a text and a text colour from that code. It also attaches a
 * click listener that passes the bean and its position to whatever listener was given to
 * setOnItemClickListener. setDataList swaps the whole list and redraws every marker.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionItemBean;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter shows that list
     * directly; a null list makes getItemCount throw.
     */
    private List<QuestionItemBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public AnswerAdapter(Context context, List<QuestionItemBean> data) {
        mcontext = context;
        dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_topic_answer_grid, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final QuestionItemBean bean = dataList.get(position);
        // Codes 0, 1 and 3 show the question number in red, blue or grey. Code 2 shows the result
        // percentage, so a bean with resultper 75 reads "75%". Code 4 shows a fixed text on
        // yellow.
        int right = bean.getRight();

        if (right == 0) {
            viewHolder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_red);
            viewHolder.tv_title.setText(bean.getNum() + "");
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        } else if (right == 1) {
            viewHolder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_blue);
            viewHolder.tv_title.setText(bean.getNum() + "");
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        } else if (right == 2) {
            viewHolder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_green);
            viewHolder.tv_title.setText(bean.getResultper() + "%");
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.color_00BD64));
        } else if (right == 3) {
            viewHolder.tv_title.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
            viewHolder.tv_title.setText(bean.getNum() + "");
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }else if (right == 4) {
            viewHolder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_yellow);
            viewHolder.tv_title.setText("待批阅");
            viewHolder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.assist_color_list));
        }

        //item的点击事件
        viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps; with none set, a tap does nothing.
                if (onItemClickListener != null) {
                    // position is the index this holder was bound with, captured when
                    // onBindViewHolder ran.
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });
    }

    public void setDataList(List<QuestionItemBean> datas) {
        dataList = datas;
        // Every visible holder is rebound because the list reference itself has changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private TextView tv_title;

        public ViewHolder(final View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    // ------------------item的点击事件-------------------------
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The host screen implements this to react to a tapped question marker.
     */
    public interface OnItemClickListener {
        void onItemClick(QuestionItemBean bean, int position);
    }
}
