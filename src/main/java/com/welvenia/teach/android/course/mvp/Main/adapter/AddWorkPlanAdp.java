/*
 * Backs an editable list of numbered goals, where each row holds a text field limited to 100
 * characters and move-up, move-down and delete controls. getView binds a row from the shared data
 * list and writes the row position into the tags of the field and the three controls; onClick
 * reads that tag to swap or remove entries and then redraws the list. A text watcher copies every
 * edit back into the entry at the field's tagged position, so the text shown after a redraw or
 * reorder comes from the entries. The type set by setType only chooses the hint: 0 for work goals,
 * anything else for life and family goals.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.WorkGoalBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class AddWorkPlanAdp extends BaseAdapter implements View.OnClickListener {

    /**
     * Only the watcher made by the most recent getView call is kept here, so it can be detached on
     * the next bind.
     */
    private MyTextWatcher textWatcher;
    private SparseArray<String> weights = new SparseArray<>();
    /**
     * Refreshed from getData() on every getView call; onClick works on this reference, so it
     * relies on at least one row having been bound.
     */
    private List<WorkGoalBean> dataList;
    private int type;
    private WorkGoalBean goalBean;

    public AddWorkPlanAdp(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        dataList = getData();
        goalBean = (WorkGoalBean) getItem(position);
        View view;
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_add_work_plan, null);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        if (type == 0) {
            holder.etInput.setHint("请输入本年的工作目标（限100字)...");
        } else {
            holder.etInput.setHint("请输入本年的生活与家庭目标（限100字)...");
        }
        // Positions are retagged on every bind because recycled views still carry the position of
        // the row they showed before.
        holder.etInput.setTag(position);
        holder.tvDelete.setTag(position);
        holder.ivMoveUp.setTag(position);
        holder.ivMoveDown.setTag(position);
        holder.etInput.addTextChangedListener(new MaxLengthWatcher(100, holder.etInput, context));
        if (textWatcher != null) {
            holder.etInput.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if (textWatcher == null) {
            textWatcher = new MyTextWatcher(holder.etInput, holder);
        }
        // The watcher is attached before setText, so setting the text below fires it and stores
        // the same trimmed content back into this entry.
        holder.etInput.addTextChangedListener(textWatcher);

        holder.etInput.setText(goalBean.getContent());
        // Places the cursor after the last character.
        Selection.setSelection(holder.etInput.getText(), holder.etInput.length());
        goalBean.getTitle();
        // Titles count from one: position 0 shows 目标1, position 2 shows 目标3.
        holder.tvPlanNama.setText("目标" + (position + 1));

        //判断长度 显示对应状态
        if (dataList.size() >= 2) {
            //列表小于等于1 不显示 显示移动按钮
            holder.ivMoveUp.setVisibility(View.VISIBLE);
            holder.ivMoveDown.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            // With three entries, position 0 gets the grey up icon, position 2 the grey down icon
            // and position 1 both active icons.
            if (position == 0) {
                //第一个
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_gray);
                holder.ivMoveUp.setClickable(false);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_icon);
            } else if (position == getData().size() - 1) {
                //最后一个
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                holder.ivMoveDown.setClickable(false);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_gray);
            } else {
                //普通
                holder.ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                holder.ivMoveDown.setImageResource(R.mipmap.move_down_icon);
            }
        } else {
            // With a single entry there is nothing to move or delete, so all three controls are
            // hidden.
            holder.ivMoveUp.setVisibility(View.GONE);
            holder.ivMoveDown.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        }

        holder.ivMoveUp.setOnClickListener(this);
        holder.ivMoveDown.setOnClickListener(this);
        holder.tvDelete.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is the row position written in getView; every view registered with this listener
        // carries one.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.iv_move_up:
                // 往上移
                if (position != 0) {
                    //保存往上移每一项的数据
                    WorkGoalBean UpUpmoveGoalBean = dataList.get(position);
                    WorkGoalBean UpDownmoveGoalBean = dataList.get(position - 1);
                    weights.put(position - 1, UpUpmoveGoalBean.getContent());
                    weights.put(position, UpDownmoveGoalBean.getContent());

                    dataList.remove(UpUpmoveGoalBean);
                    // Removing the entry and reinserting it one slot higher swaps it with its
                    // neighbour: moving position 2 in [A, B, C] gives [A, C, B].
                    dataList.add(position - 1, UpUpmoveGoalBean);

                    notifyDataSetChanged();
                }
                break;

            case R.id.iv_move_down:
                //往下移
                if (position != dataList.size() - 1) {
                    //保存往下移每一项的数据
                    WorkGoalBean DownUpmoveGoalBean = dataList.get(position);
                    WorkGoalBean DownDownmoveGoalBean = dataList.get(position + 1);
                    weights.put(position + 1, DownUpmoveGoalBean.getContent());
                    weights.put(position, DownDownmoveGoalBean.getContent());

                    dataList.remove(DownUpmoveGoalBean);
                    // Same swap in the other direction: moving position 0 in [A, B, C] gives [B,
                    // A, C]; the last position is excluded above.
                    dataList.add(position + 1, DownUpmoveGoalBean);
                    notifyDataSetChanged();
                }
                break;

            case R.id.tv_delete:
                if (null != dataList && dataList.size() > 0) {
                    // The last remaining entry is never removed, so the list keeps at least one
                    // goal.
                    if (dataList.size() != 1) {
                        dataList.remove(position);
                        notifyDataSetChanged();
                    }
                }
                break;
            default:
                // Only the up, down and delete views are given this listener, so any other id ends
                // here.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }

    }

    /**
     * Fields are filled by ViewUtils.inject in getView, matched through the view ids in the
     * annotations.
     */
    class ViewHolder {
        @ViewInject(R.id.tv_plan_nama)
        TextView tvPlanNama;
        @ViewInject(R.id.et_input)
        EditText etInput;
        @ViewInject(R.id.iv_move_up)
        ImageView ivMoveUp;
        @ViewInject(R.id.iv_move_down)
        ImageView ivMoveDown;
        @ViewInject(R.id.tv_delete)
        TextView tvDelete;

    }

    /**
     * 监听内容的改变
     */
    class MyTextWatcher implements TextWatcher {

        /**
         * The row position is read from the field's tag when the text changes, not when the
         * watcher is made, so it follows the latest bind.
         */
        private ViewHolder mHolder;
        private EditText editText;

        public MyTextWatcher(EditText editText, ViewHolder mHolder) {
            this.editText = editText;
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is written too, so clearing a field clears the content in the bean.
            if (s != null) {
                switch (editText.getId()) {
                    case R.id.et_input:
                        // Surrounding whitespace is trimmed before the content is stored.
                        String content = mHolder.etInput.getText().toString().trim();
                        int position = (int) mHolder.etInput.getTag();
                        ((WorkGoalBean) getData().get(position)).setContent(content);
                        break;
                }
            }
        }
    }

}
