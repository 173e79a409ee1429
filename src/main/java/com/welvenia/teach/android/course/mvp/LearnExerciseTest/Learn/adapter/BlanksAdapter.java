/*
 * Lists the answers a student typed into fill-in blanks, numbered from 1, each with a three-way
 * radio grade: correct, partly correct or wrong. The answer strings in dataList and the grade
 * beans in optionList are matched by position. onBindViewHolder turns the bean's result code into
 * a checked radio button, or into a "not answered" label. Whether the radios can be touched
 * depends on the right field. A grade the user picks is written back into the bean, and the whole
 * optionList is then passed to OnOptionCheckListener.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicOptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Blanks
 */
public class BlanksAdapter extends RecyclerView.Adapter<BlanksAdapter.ViewHolder> {

    private List<String> dataList = new ArrayList<>();
    private List<TopicOptBean> optionList = new ArrayList<>();
    private Context mcontext;


    /**
     * Acts as the edit switch for the grades: only the value 4 enables the radio buttons at bind
     * time, and any other value, including the initial -1, disables them.
     */
    private int right = -1;


    /**
     * The two lists are parallel: row i shows dataList[i] and grades optionList[i]. The row count
     * comes from dataList, so optionList must be at least as long.
     */
    public BlanksAdapter(Context context, List<String> list, List<TopicOptBean> optionList1) {
        mcontext = context;
        dataList = list;
        this.optionList = optionList1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.course_item_question_blanks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String s = dataList.get(position);
        holder.tv_answer_label.setText((position + 1) + "");
        holder.tv_answer.setText(s);

        TopicOptBean topicOptBean = optionList.get(position);

        // These two visibilities are reset before the result is read, so that a recycled holder
        // that showed the "not answered" state gets its radio group back.
        holder.tv_not_answer.setVisibility(View.GONE);
        holder.radio_group.setVisibility(View.VISIBLE);

        // a recycled holder still carries the listener of its previous item
        holder.radio_group.setOnCheckedChangeListener(null);

        // Result codes map to radio children by position. Code 1 checks child 0 (correct), code 2
        // checks child 1 (partly correct) and code 0 checks child 2 (wrong). The listener below
        // writes the same codes back.
        int result = topicOptBean.getResult();
        if (result == 0) {
            //错误
            RadioButton radio_error = (RadioButton) holder.radio_group.getChildAt(2);
            radio_error.setChecked(true);

        } else if (result == 1) {
            //正确
            RadioButton radio_correct = (RadioButton) holder.radio_group.getChildAt(0);
            radio_correct.setChecked(true);
        } else if (result == 2) {
            //不全正确
            RadioButton radio_imperfect = (RadioButton) holder.radio_group.getChildAt(1);
            radio_imperfect.setChecked(true);

        } else if (result == 3) {
            // Code 3 means unanswered: the text replaces the whole radio group, so no grade can be
            // picked for this row.
            holder.tv_not_answer.setVisibility(View.VISIBLE);
            holder.radio_group.setVisibility(View.GONE);
        }

        // setRight does not redraw rows, so a change to right takes effect only when rows are
        // bound again.
        if (right == 4) {
            enableRadioGroup(holder.radio_group);
        } else {
            disableRadioGroup(holder.radio_group);
        }




        // The listener is attached after the programmatic check above, so binding never fires it.
        // It fires only for user changes, which update the captured bean for this row.
        holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.radio_correct) {
                    //正确
                    topicOptBean.setResult(1);
                } else if (checkedRadioButtonId == R.id.radio_imperfect) {
                    //不全正确
                    topicOptBean.setResult(2);
                } else if (checkedRadioButtonId == R.id.radio_error) {
                    //错误
                    topicOptBean.setResult(0);
                }
                if (onOptionCheckListener != null) {
                    // The whole list is passed, not just the changed bean, so the receiver sees
                    // every blank's current grade at once.
                    onOptionCheckListener.onOptionCheck(optionList);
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
        private TextView tv_answer_label;
        private TextView tv_answer;
        private RadioGroup radio_group;
        private TextView tv_not_answer;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_answer_label = (TextView) itemView.findViewById(R.id.tv_answer_label);
            tv_answer = (TextView) itemView.findViewById(R.id.tv_answer);
            radio_group = (RadioGroup) itemView.findViewById(R.id.radio_group);
            tv_not_answer = (TextView) itemView.findViewById(R.id.tv_not_answer);
        }
    }

    public OnOptionCheckListener onOptionCheckListener;

    public interface OnOptionCheckListener {
        void onOptionCheck(List<TopicOptBean> optionList);
    }

    public void setOnOptionCheckListener(OnOptionCheckListener listener) {
        onOptionCheckListener = listener;
    }


    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    /**
     * Only the group's direct children are disabled, one by one; the RadioGroup itself keeps its
     * enabled state.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            child.setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            child.setEnabled(true);
        }
    }


}
