/*
 * Shows an answer sheet with one grid cell per QuestionItemBean, styled by the bean's status code,
 * and forwards taps to an optional listener. The adapter holds the caller's list by reference, and
 * setDataList swaps in a new list and redraws every cell. The listener can be set at any time,
 * because each click checks for it when the click happens.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡
 */
public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {

    /**
     * Replaced by the constructor and by setDataList; a null list passed to either makes
     * getItemCount throw.
     */
    private List<QuestionItemBean> dataList = new ArrayList<>();
    private Context mcontext;

    public AnswerAdapter(Context context, List<QuestionItemBean> list) {
        mcontext = context;
        dataList = list;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(QuestionItemBean data, int position);
    }

    @Override
    public AnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_topic_answer_grid, parent, false);
        AnswerAdapter.ViewHolder vh = new AnswerAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(AnswerAdapter.ViewHolder holder, int position) {
        // Code 2 is the only state that shows the bean's resultper with a percent sign instead of
        // its number (85 becomes "85%"), and code 4 shows fixed text. Any other code leaves a
        // recycled cell with its previous background, text and color.
        QuestionItemBean bean = dataList.get(position);
        /**
         * 0答错 显示红色数字
         * 1未批阅  显示蓝色数字
         * 2已批阅正确显示 正确率
         * 3未作答显示灰色框数字
         *
         * 4待批阅 黄色显示"待批阅"
         */

        if(bean.getRight() ==0){
            holder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_red);
            // Appending an empty string turns the number into text; passing a bare int to setText
            // would be read as a string resource id.
            holder.tv_title.setText(bean.getNum()+"");
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.tips_red));
        }else if(bean.getRight() ==1){
            holder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_blue);
            holder.tv_title.setText(bean.getNum()+"");
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else if(bean.getRight() ==2){
            holder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_green);
            holder.tv_title.setText(bean.getResultper()+"%");
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.color_00BD64));
        }else if(bean.getRight() ==3){
            holder.tv_title.setBackgroundResource(R.drawable.shape_circle_grey_stroke);
            holder.tv_title.setText(bean.getNum()+"");
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }else if(bean.getRight() ==4){
            holder.tv_title.setBackgroundResource(R.drawable.shape_circle_light_yellow);
            holder.tv_title.setText("待批阅");
            holder.tv_title.setTextColor(mcontext.getResources().getColor(R.color.assist_color_list));
        }

        // A new listener is attached on every bind, and it reports the bean and position captured
        // at that bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    /**
     * Redraws every cell instead of working out what changed, so any edit to the new list shows
     * up.
     */
    public void setDataList(List<QuestionItemBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the cell container that receives clicks and the text view that shows the status.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            ll_item = (RelativeLayout) view.findViewById(R.id.ll_item);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    /**
     * May be null, in which case clicks are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
