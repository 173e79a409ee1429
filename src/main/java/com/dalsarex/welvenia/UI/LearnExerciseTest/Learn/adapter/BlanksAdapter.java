/*
 * Shows one numbered row per answer string, each with a three-button radio group that mirrors the
 * result code of the option bean at the same position. Binding maps the stored code onto a button,
 * or shows the not-answered text instead, and then enables or disables the buttons from the right
 * value. When the user checks a button, the listener writes the matching code back into that bean
 * and passes the whole shared option list to the registered OnOptionCheckListener. dataList and
 * optionList are indexed by the same position.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicOptBean;

import java.util.ArrayList;
import java.util.List;

public class BlanksAdapter extends RecyclerView.Adapter<BlanksAdapter.ViewHolder> {

    private Context mcontext;
    private List<String> dataList = new ArrayList<>();
    private List<TopicOptBean> optionList = new ArrayList<>();
    private int right = -1; // the options can only be changed when this is 4

    public BlanksAdapter(Context context, List<String> dataList, List<TopicOptBean> options) {
        this.mcontext = context;
        this.dataList = dataList;
        this.optionList = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_question_blanks, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String item = dataList.get(position);
        // Labels count from 1, so position 0 shows "1".
        viewHolder.tv_answer_label.setText((position + 1) + "");
        viewHolder.tv_answer.setText(item);

        // optionList is read at the same index as dataList, so it needs at least as many entries
        // as there are answer strings.
        final TopicOptBean topicOptBean = optionList.get(position);

        // Visibility is reset on every bind because a recycled holder may still have the group
        // hidden from an earlier row whose result was 3.
        viewHolder.tv_not_answer.setVisibility(View.GONE);
        viewHolder.radio_group.setVisibility(View.VISIBLE);
        int result = topicOptBean.getResult();
        viewHolder.radio_group.setOnCheckedChangeListener(null);

        // Result codes map to children out of order: 1 checks the first button, 2 the second, and
        // 0 the third. Code 3 hides the group and shows the not-answered text. Any other value
        // changes no check, so the group keeps whatever state the holder already had.
        if(result == 0){
            RadioButton radioButton = (RadioButton) viewHolder.radio_group.getChildAt(2);
            radioButton.setChecked(true);
        }else if(result == 1){
            RadioButton radioButton = (RadioButton) viewHolder.radio_group.getChildAt(0);
            radioButton.setChecked(true);
        } else  if(result == 2){
            RadioButton radioButton = (RadioButton) viewHolder.radio_group.getChildAt(1);
            radioButton.setChecked(true);
        }else if(result == 3){
            viewHolder.tv_not_answer.setVisibility(View.VISIBLE);
            viewHolder.radio_group.setVisibility(View.GONE);
        }

        // setRight only stores the value. A change shows up only when rows are bound again.
        if(right == 4){
            enableRadioGroup(viewHolder.radio_group);
        }else{
            disableRadioGroup(viewHolder.radio_group);
        }

        // The listener is set after the checks above, so restoring the checked state does not
        // write back into the bean; the previous holder's listener is cleared before those
        // checks.
        viewHolder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // The id is read back from the group. An id outside the three cases leaves the
                // result as it was but still notifies the listener.
                int id = radioGroup.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.radio_correct:
                        topicOptBean.setResult(1);
                        break;
                    case R.id.radio_imperfect:
                        topicOptBean.setResult(2);
                        break;
                    case R.id.radio_error:
                        topicOptBean.setResult(0);
                        break;
                }
                // The listener gets the full list, so it can recompute totals over all rows rather
                // than only the one that changed.
                if(onOptionCheckListener != null){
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

    /**
     * The field is public, so it can be assigned directly as well as through the setter.
     */
    public OnOptionCheckListener onOptionCheckListener;

    public interface OnOptionCheckListener{
        void onOptionCheck(List<TopicOptBean> list);
    }

    public void setOnOptionCheckListener(OnOptionCheckListener onOptionCheckListener){
        this.onOptionCheckListener = onOptionCheckListener;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    /**
     * Only the child views are disabled. Checked state is left untouched, so a locked row still
     * shows its stored answer.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }
}
