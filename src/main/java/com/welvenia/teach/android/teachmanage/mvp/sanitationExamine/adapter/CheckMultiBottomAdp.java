/*
 * Shows each CheckMultiSonlistbean as one block whose key/value lines are built by hand from its
 * SpstBean children, and a tap anywhere on the block is reported as a child click.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckMultiSonlistbean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.List;

public class CheckMultiBottomAdp extends BaseQuickAdapter<CheckMultiSonlistbean, BaseViewHolder> {
    public CheckMultiBottomAdp(int layoutResId, @Nullable List<CheckMultiSonlistbean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckMultiSonlistbean item) {
        LinearLayout linear = helper.getView(R.id.linear);
        // The lines are rebuilt on every bind, so old ones are removed first to keep a recycled
        // block from collecting lines.
        linear.removeAllViews();
        for (int i = 0; i < item.getChilds().size(); i++) {
            SpstBean spstBean = item.getChilds().get(i);
            // Inflating with the parent and attachToRoot false gives the line the LinearLayout's
            // layout params, and addView then attaches it once.
            View inflate= LayoutInflater.from(mContext).inflate(R.layout.item_viewitembottom_checkmulti,linear,false);
            TextView textName= inflate.findViewById(R.id.text_name);
            TextView text_content= inflate.findViewById(R.id.text_content);
            textName.setText(spstBean.getSp());
            text_content.setText(spstBean.getSt());
            linear.addView(inflate);
        }
        // Clicks on the whole block go to the adapter's child-click listener with the block's
        // position.
        helper.addOnClickListener(R.id.linear);
    }
}
