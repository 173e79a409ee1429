/*
 * Shows a list of WorkGoalBean goals as editable rows labelled 目标1, 目标2 and so on, with move-up,
 * move-down and delete controls. getView binds each row and attaches a MyTextWatcher that writes
 * typed text back into the item at the position stored in the EditText's tag. onClick reads the
 * same position tags to swap or remove items in dataList, then calls notifyDataSetChanged so every
 * row is rebuilt from the changed order. dataList must have been set by getView before any click,
 * because onClick uses the field directly.
 */
package com.dalsarex.welvenia.mvp.userSystem.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.WorkGoalBean;

import java.util.List;

public class AddWorkPlanAdp extends BaseAdapter implements View.OnClickListener {
    public AddWorkPlanAdp(Context context) {
        super(context);
    }

    /**
     * Keyed by row position: a move stores each swapped item's content under the position that
     * item moves to.
     */
    private SparseArray<String> weights = new SparseArray<String>();
    /**
     * The item of the row most recently bound by getView.
     */
    private WorkGoalBean goalBean;
    /**
     * Holds the watcher from the latest getView call. Each call removes it from the row now being
     * bound, then attaches a new one tied to that row.
     */
    private MyTextWatcher textWatcher;
    /**
     * Reloaded from getData() on every getView. onClick reorders and deletes items in this list
     * before calling notifyDataSetChanged.
     */
    private List<WorkGoalBean> dataList;
    /**
     * Value 0 selects the work-goal hint; any other value selects the life-and-family hint.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        dataList = getData();
        goalBean = (WorkGoalBean) getItem(position);
        ViewHolder holder;
        // Inflates and binds a holder only for a new row; a recycled row reuses the holder stored
        // in its tag.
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
        // Each tappable view carries its row position as a tag, which onClick and MyTextWatcher
        // read back to find the item.
        holder.etInput.setTag(position);
        holder.tvDelete.setTag(position);
        holder.ivMoveUp.setTag(position);
        holder.ivMoveDown.setTag(position);
        // Caps the field at 100 characters, the limit the hint text states.
        holder.etInput.addTextChangedListener(new MaxLengthWatcher(100, holder.etInput, context));
        if (textWatcher != null) {
            holder.etInput.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }
        if (textWatcher == null) {
            textWatcher = new MyTextWatcher(holder.etInput, holder);
        }
        holder.etInput.addTextChangedListener(textWatcher);
        // The watcher is attached before setText, so it writes the trimmed text back into the
        // item; content "  a " becomes "a".
        holder.etInput.setText(goalBean.getContent());
        // Places the cursor after the last character.
        Selection.setSelection(holder.etInput.getText(), holder.etInput.length());
        goalBean.getTitle();
        // Labels count from 1, so position 2 shows 目标3.
        holder.tvPlanNama.setText("目标" + (position + 1));
        // With fewer than two goals, the move and delete controls are hidden, so a single goal
        // offers no delete.
        if (dataList.size() >= 2) {
            holder.ivMoveUp.setVisibility(View.VISIBLE);
            holder.ivMoveDown.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            // The first row gets a gray up arrow and the last row a gray down arrow; middle rows
            // get both active icons. With three items, position 0 is first, 2 is last and 1 is
            // middle.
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
        // Reads the position tag set in getView and unboxes it to an int.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.iv_move_up:
                // Moves the item up by removing it and reinserting it one slot earlier. With
                // [A,B,C] and position 2, C is removed and added at 1, giving [A,C,B].
                if (position != 0) {
                    WorkGoalBean mInfo1 = dataList.get(position);
                    WorkGoalBean mInfo2 = dataList.get(position - 1);
                    weights.put(position - 1, mInfo1.getContent());
                    weights.put(position, mInfo2.getContent());
                    dataList.remove(mInfo1);
                    dataList.add(position - 1, mInfo1);
                    notifyDataSetChanged();
                }

                break;
            case R.id.iv_move_down:
                // Moves the item down by one slot in the same way. With [A,B,C] and position 0,
                // the result is [B,A,C].
                if (position != dataList.size() - 1) {
                    WorkGoalBean mInfo1 = dataList.get(position);
                    WorkGoalBean mInfo2 = dataList.get(position + 1);
                    weights.put(position + 1, mInfo1.getContent());
                    weights.put(position, mInfo2.getContent());
                    dataList.remove(mInfo1);
                    dataList.add(position + 1, mInfo1);
                    notifyDataSetChanged();
                }
                break;
            case R.id.tv_delete:
                // Deletes only while at least two items remain, so the list is never emptied.
                if (dataList != null && dataList.size() > 0&&dataList.size() !=1) {

                    dataList.remove(position);
                    notifyDataSetChanged();

                }

                break;
        }

    }

    /**
     * Copies an EditText's text into the item at the position currently in that EditText's tag, so
     * a recycled row writes to the item it now shows.
     */
    class MyTextWatcher implements TextWatcher {
        private ViewHolder mHolder;
        private EditText editText;

        public MyTextWatcher(EditText editText, ViewHolder viewHolder) {
            this.editText = editText;
            this.mHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text is written too, so clearing a field clears the content in the item.
            if (editable != null) {
                // Acts only on the goal input field.
                if (editText.getId() == R.id.et_input) {
                    String title = mHolder.etInput.getText().toString().trim();
                    // The tag is the position set in getView; it indexes getData(), so that list
                    // must still hold an item at that position.
                    int number = (int) mHolder.etInput.getTag();
                    ((WorkGoalBean) getData().get(number)).setContent(title);
                }
            }
        }
    }


    /**
     * Fields are filled by AddWorkPlanAdp$ViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder {
        @BindView(R.id.tv_plan_name)
        TextView tvPlanNama;
        @BindView(R.id.iv_move_up)
        ImageView ivMoveUp;
        @BindView(R.id.iv_move_down)
        ImageView ivMoveDown;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.et_input)
        EditText etInput;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }


}
