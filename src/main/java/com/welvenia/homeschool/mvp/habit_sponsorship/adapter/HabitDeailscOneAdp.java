/*
 * Binds each HabitOneBeanBean into a row of the layout the caller passes at construction. Its
 * title goes into text_title and its content into text_content, with no reformatting.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitOneBeanBean;

public class HabitDeailscOneAdp extends BaseQuickAdapter<HabitOneBeanBean, BaseViewHolder> {
    public HabitDeailscOneAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HabitOneBeanBean item) {
        TextView title = helper.getView(R.id.text_title);
        TextView content = helper.getView(R.id.text_content);
        title.setText(item.getTitle());
        content.setText(item.getContent());
    }
}
