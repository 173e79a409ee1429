/*
 * Binds SpstBean pairs into rows with sp on the left and st on the right. Only the row whose sp
 * equals the localized report-object string gets a right arrow, and only that row reports taps on
 * its right text.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.util.List;

public class SpStAdapter extends BaseQuickAdapter<SpstBean, BaseViewHolder> {

    public SpStAdapter(int layoutResId, @Nullable List<SpstBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpstBean item) {
        TextView tvRight = (TextView) helper.getView(R.id.tv_right);
        Drawable drawable = null;
        // Comparing from the resource string means a null sp simply fails to match.
        if (mContext.getString(R.string.str_report_object).equals(item.getSp())) {
            //上报对象
           drawable = mContext.getResources().getDrawable(R.drawable.ic_arrow_small_right_999999);
           drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
           helper.addOnClickListener(R.id.tv_right);
        }
        // A null drawable clears any arrow left on a recycled row; the setBounds call above is
        // needed because setCompoundDrawables draws using the drawable's existing bounds.
        tvRight.setCompoundDrawables(null,null,drawable,null);
        helper.setText(R.id.tv_left, item.getSp());
        helper.setText(R.id.tv_right, item.getSt());
    }
}
