/*
 * Shows an editable, reorderable list of habit trigger names. setUpdate switches bound rows
 * between read-only display and edit mode. In edit mode the name field writes changes back into
 * its bean, and the move-up, move-down and delete controls are shown and registered for the host's
 * child-click listener. Both modes give rows the same background and text color.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;

import java.util.List;

public class HabitTriggerSetAdapter extends BaseQuickAdapter<HabitTriggerSetBean, BaseViewHolder> {
    /**
     * Read only at bind time, so changing it takes effect after the rows are rebound.
     */
    private boolean isUpdate;
    private HabitTriggerSetBean updateBean;
    private boolean isUpdateInit = false;

    public HabitTriggerSetAdapter(@Nullable List<HabitTriggerSetBean> data) {
        super(R.layout.layout_habit_trigger_set_item, data);
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdateBean(HabitTriggerSetBean updateBean) {
        this.updateBean = updateBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, HabitTriggerSetBean item) {

        EditText etInput = helper.getView(R.id.et_input);
        // The bean is stored as the field's tag, and the text watcher checks that tag so edits
        // reach only the bean the field currently shows.
        etInput.setTag(item);
        if(etInput.getTag() == item){
            etInput.setText(item.getName());
        }
        if (isUpdate) {
            etInput.setEnabled(true);
            // MaxLengthWatcher receives a limit of 10 together with the field and the context.
            etInput.addTextChangedListener(new MaxLengthWatcher(10, etInput, mContext));
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A recycled field is retagged with a different bean. This check stops a
                    // watcher left from an earlier bind from renaming the bean that field showed
                    // before.
                    if(etInput.getTag() == item){
                        item.setName(s.toString());
                    }
                }
            });
        } else {
            etInput.setEnabled(false);
        }
        LinearLayout llItem = helper.getView(R.id.ll_habitTriggerSet_item);
        LinearLayout llControl = helper.getView(R.id.ll_control);
        ImageView ivMoveUp = helper.getView(R.id.iv_move_up);
        ImageView ivMoveDown = helper.getView(R.id.iv_move_down);
        if (isUpdate) {
            llControl.setVisibility(View.VISIBLE);
            if (helper.getLayoutPosition() == 0) {
                ivMoveUp.setImageResource(R.mipmap.move_up_gray);
                ivMoveDown.setClickable(false);
            } else {
                ivMoveUp.setImageResource(R.mipmap.move_up_icon);
                ivMoveDown.setClickable(true);
            }
            // The row's position is compared with the data size. Example: with three items, the
            // row at position 2 gets the grey, unclickable down arrow.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                ivMoveDown.setImageResource(R.mipmap.move_down_gray);
                ivMoveDown.setClickable(false);
            } else {
                ivMoveDown.setImageResource(R.mipmap.move_down_icon);
                ivMoveDown.setClickable(true);
            }
            // Registering these ids routes taps to the adapter's child-click listener, where the
            // host handles them.
            helper.addOnClickListener(R.id.iv_move_down)
                    .addOnClickListener(R.id.iv_move_up)
                    .addOnClickListener(R.id.tv_delete);
        } else {
            llControl.setVisibility(View.GONE);
        }
        // Applied on every bind, so recycled rows look the same whatever mode they were last shown
        // in.
        llItem.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_corner6));
        etInput.setTextColor(mContext.getResources().getColor(R.color.main_text));
    }
}
