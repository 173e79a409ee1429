/*
 * Binds each LeftListBean in the left column of the committee tree as a text row that shows dname
 * and is styled by its isSelect flag.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean.LeftListBean;

import java.util.List;

public class CommitteeLeftAdp extends BaseQuickAdapter<LeftListBean, BaseViewHolder>
{
    public CommitteeLeftAdp(int layoutResId, @Nullable List<LeftListBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeftListBean item)
    {
        helper.setText(R.id.tv_context, item.dname);
        TextView tv_context = helper.getView(R.id.tv_context);
        TextView tv_line = helper.getView(R.id.tv_line);
        tv_context.setText(item.dname);
        // Marking the view selected lets state-based drawables react, and a selected row also
        // turns bold and shows tv_line. Each branch sets both styles because recycled rows keep
        // the look of their previous binding.
        tv_context.setSelected(item.isSelect);
        if (item.isSelect)
        {
            tv_context.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else
        {
            tv_context.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        tv_line.setVisibility(!item.isSelect ? View.GONE : View.VISIBLE);
    }
}
