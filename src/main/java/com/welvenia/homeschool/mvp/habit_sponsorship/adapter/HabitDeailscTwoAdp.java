/*
 * Binds HabitOneBeanBean rows in the same way as the plain title-and-content adapter, but splits a
 * long title across two lines before showing it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitOneBeanBean;

public class HabitDeailscTwoAdp extends BaseQuickAdapter<HabitOneBeanBean, BaseViewHolder> {

    public HabitDeailscTwoAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HabitOneBeanBean item) {
        TextView title = helper.getView(R.id.text_title);
        TextView content = helper.getView(R.id.text_content);

        // Stays empty when the title is null, so the title view is cleared instead of keeping a
        // recycled row's text.
        String rliyT="";
        if (item.getTitle()!=null){
            // break long titles after the seventh character
            if (item.getTitle().length()>=7){
                // Example: the nine-character title "ABCDEFGHI" becomes "ABCDEFG\nHI". A title of
                // exactly seven characters gets a trailing newline with nothing after it.
                rliyT=item.getTitle().substring(0,7);
                rliyT=rliyT+"\n"+item.getTitle().substring(rliyT.length(),item.getTitle().length());
            }else {
                rliyT=item.getTitle();
            }
        }
        title.setText(rliyT);
        content.setText(item.getContent());
    }
}
