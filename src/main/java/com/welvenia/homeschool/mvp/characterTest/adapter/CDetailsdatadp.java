/*
 * Binds each CDetailsLocabean to one row, writing its title into the title TextView and its
 * getConetnt() text into the content TextView; the layout given to the constructor must contain
 * both ids.
 */
package com.welvenia.homeschool.mvp.characterTest.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.bean.CDetailsLocabean;

public class CDetailsdatadp extends BaseQuickAdapter<CDetailsLocabean, BaseViewHolder> {

    public CDetailsdatadp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CDetailsLocabean item) {

        TextView title = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);

        title.setText(item.getTitle());
        content.setText(item.getConetnt());
    }
}
