/*
 * Binds each CategorysBean to a row with an editable tag name and move-up, move-down and delete
 * controls. Typing writes straight into the bean's cname, so the adapter's data list holds the
 * edited names. The click ids registered at the end let the owning screen handle reordering and
 * deletion through BaseQuickAdapter's child-click callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;

import java.util.List;

public class ActivityTagManageAdp extends BaseQuickAdapter<CategorysBean, BaseViewHolder> {
    public ActivityTagManageAdp(@Nullable List<CategorysBean> data) {
        super(R.layout.item_activity_tag_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategorysBean item) {
        EditText editText = helper.getView(R.id.et_input);
        // The EditText is tagged with its current bean so the watcher below can tell whether the
        // field still belongs to that bean.
        editText.setTag(item);
        if (editText.getTag() == item) {
            editText.setText(item.cname);
        }
        final EditText finalEditText = editText;
        // The tag name is limited to 10 characters through MaxLengthWatcher.
        editText.addTextChangedListener(new MaxLengthWatcher(10, editText, mContext));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rows are reused, so an EditText can carry listeners from earlier binds. This
                // identity check stops a listener for a bean no longer shown here from writing
                // into that bean.
                if (finalEditText.getTag() == item) {
                    item.cname = s.toString();
                }
            }
        });
        ImageView ivUp = helper.getView(R.id.iv_move_up);
        ImageView ivDown = helper.getView(R.id.iv_move_down);
        // The first row greys out and disables move-up, and the last row does the same for
        // move-down. With a single item both are disabled, because position 0 equals size-1.
        if (helper.getLayoutPosition() == 0) {
            ivUp.setImageResource(R.mipmap.move_up_gray);
            ivUp.setClickable(false);
        } else {
            ivUp.setImageResource(R.mipmap.move_up_icon);
            ivUp.setClickable(true);
        }

        if (helper.getLayoutPosition() == getData().size()-1) {
            ivDown.setImageResource(R.mipmap.move_down_gray);
            ivDown.setClickable(false);
        } else {
            ivDown.setImageResource(R.mipmap.move_down_icon);
            ivDown.setClickable(true);
        }

        helper.addOnClickListener(R.id.iv_move_down)
                .addOnClickListener(R.id.iv_move_up)
                .addOnClickListener(R.id.tv_delete);
    }
}
