/*
 * Shows an editable, reorderable list of WorkGoalBean goals, one row per goal with a numbered
 * label, a text input capped at 100 characters, up and down arrows and a delete button. getView
 * caches the backing list in dataList and tags each control with its row position. onClick reads
 * that tag to swap a row with its neighbour or remove it, then redraws. Typing flows back through
 * MyTextWatcher, which writes the trimmed text into the bean at the tagged position. setType picks
 * one of two hint texts and takes effect on the next getView.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkGoalBean;

import java.util.List;

/**
 * 添加计划适配器
 */
public class AddWorkPlanAdp extends BaseAdapter implements View.OnClickListener {
    /**
     * Item for the row bound most recently; every getView call overwrites it.
     */
    private WorkGoalBean goalBean;
    /**
     * Only one MyTextWatcher is held at a time; each getView removes the held one from the current
     * row's input before creating a new one.
     */
    private MyTextWatcher textWatcher;
    private int type;
    /**
     * The adapter's data list, taken from getData at each getView. onClick edits it in place, so
     * at least one row must have been bound before a click.
     */
    private List<WorkGoalBean> dataList;

    //type为0的时候是添加职务工作目标，为1的时候是添加生活与家庭目标
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Records contents by index when rows are swapped: moving the row at index 2 up stores row 2's
     * text under 1 and row 1's text under 2.
     */
    private SparseArray<String> weights = new SparseArray<>();

    public AddWorkPlanAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        dataList = (List<WorkGoalBean>) getData();
        goalBean = (WorkGoalBean) getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_work_plan, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (type == 0) {
            holder.etInput.setHint("请输入本年的工作目标（限100字)...");
        } else {
            holder.etInput.setHint("请输入本年的生活与家庭目标（限100字)...");
        }

        // The position tags let onClick and MyTextWatcher find the row; they are set on every bind
        // because recycled views move between positions.
        holder.etInput.setTag(position);
        holder.tvDelete.setTag(position);
        holder.ivMoveUp.setTag(position);
        holder.ivMoveDown.setTag(position);
        // Caps input at 100 characters, the limit the hint text names.
        holder.etInput.addTextChangedListener(new MaxLengthWatcher(100, holder.etInput, context));
        if (textWatcher != null) { // 先把上一个监听移除
            holder.etInput.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if (textWatcher == null) {
            textWatcher = new MyTextWatcher(holder.etInput, holder);
        }
        holder.etInput.addTextChangedListener(textWatcher);

        // setText runs after textWatcher is attached, so it fires afterTextChanged and writes the
        // same content back to this position's bean, trimmed.
        holder.etInput.setText(goalBean.getContent());

        // Puts the cursor after the last character, at offset 5 for a five-character goal.
        Selection.setSelection(holder.etInput.getText(), holder.etInput.length());
        goalBean.getTitle();

        // Labels count from 1: position 0 shows 目标1.
        holder.tvPlanNama.setText("目标" + (position + 1));
        // The reorder and delete controls appear only with two or more goals, so a single goal
        // can't be moved or removed from here.
        if (getData().size() >= 2) {
            holder.ivMoveUp.setVisibility(View.VISIBLE);
            holder.ivMoveDown.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            // The first row's up arrow and the last row's down arrow are greyed and made
            // unclickable; onClick also returns early at those ends.
            if (position == 0) {
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_gray);
                holder.ivMoveUp.setClickable(false);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_icon);
            } else if (position == getData().size() - 1) {
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                holder.ivMoveDown.setClickable(false);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_gray);
            } else {
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_icon);
            }
        } else {
            holder.ivMoveUp.setVisibility(View.GONE);
            holder.ivMoveDown.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }

        holder.ivMoveUp.setOnClickListener(this);
        holder.ivMoveDown.setOnClickListener(this);
        holder.tvDelete.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // The tag is the row position set in getView; all three controls share this listener and
        // are told apart by view id.
        int index = (int) view.getTag();
        switch (view.getId()) {
            case R.id.iv_move_up:
                if (index == 0) return;//第一行
                // Example: tapping up at index 2 of [A, B, C] removes C and inserts it at 1,
                // giving [A, C, B].
                WorkGoalBean bean = dataList.get(index);
                WorkGoalBean lastBean = dataList.get(index - 1);

                weights.put(index - 1, bean.getContent());
                weights.put(index, lastBean.getContent());

                dataList.remove(bean);
                dataList.add(index - 1, bean);
                // Redraw so the labels, arrows and position tags match the new order.
                notifyDataSetChanged();
                break;
            case R.id.iv_move_down:
                if (index == dataList.size() - 1) return;//最后一行
                // Example: tapping down at index 0 of [A, B, C] removes A and inserts it at 1,
                // giving [B, A, C].
                WorkGoalBean itemBean = dataList.get(index);
                WorkGoalBean nextBean = dataList.get(index + 1);

                weights.put(index + 1, itemBean.getContent());
                weights.put(index, nextBean.getContent());

                dataList.remove(itemBean);
                dataList.add(index + 1, itemBean);
                notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                // Deletion is refused for a null, empty or single-item list, so this path never
                // removes the last goal.
                if (dataList == null || dataList.size() <= 0 || dataList.size() == 1) return;
                dataList.remove(index);
                notifyDataSetChanged();
                break;
        }

    }

    /**
     * EditText监听
     */
    class MyTextWatcher implements TextWatcher {
        private EditText editText;
        private ViewHolder mHolder;

        /**
         * Bound to one row's holder; on each edit it reads the holder's current tag to pick the
         * bean, so the target follows the tag rather than the position at creation time.
         */
        public MyTextWatcher(EditText editText, ViewHolder holder) {
            super();
            this.editText = editText;
            mHolder = holder;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // An empty field is written back too, so a cleared row clears its stored content.
            if (s != null) {
                // Only the et_input id is handled; text from any other EditText passed in is
                // ignored.
                switch (editText.getId()) {
                    case R.id.et_input://文本变化后存入数据
                        String inputText = mHolder.etInput.getText().toString().trim();
                        int position = (int) mHolder.etInput.getTag();
                        //保存数据的实体类
                        ((WorkGoalBean) getData().get(position)).setContent(inputText);
                        break;
                }
            }
        }


    }

    class ViewHolder {
        TextView tvPlanNama;
        ImageView ivMoveUp;
        ImageView ivMoveDown;
        TextView tvDelete;
        EditText etInput;

        /**
         * Looks up the row's five views once per inflated layout; getView then reuses them through
         * the view tag.
         */
        public ViewHolder(View itemView) {
            tvPlanNama = (TextView) itemView.findViewById(R.id.tv_plan_name);
            ivMoveUp = (ImageView) itemView.findViewById(R.id.iv_move_up);
            ivMoveDown = (ImageView) itemView.findViewById(R.id.iv_move_down);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            etInput = (EditText) itemView.findViewById(R.id.et_input);
        }

    }

}
