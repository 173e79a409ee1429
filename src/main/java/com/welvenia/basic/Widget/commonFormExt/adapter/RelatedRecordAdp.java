/*
 * Shows each RelRecord.RecordItem as a title over a vertical run of left/right text rows built
 * from its children. It registers tvAssoc as a child-click view, so taps on it reach the listener
 * set on this adapter.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.Widget.commonFormExt.bean.RelRecord;

import java.util.List;

public class RelatedRecordAdp extends BaseQuickAdapter<RelRecord.RecordItem,BaseViewHolder> {

    public RelatedRecordAdp(@LayoutRes int layoutResId, @Nullable List<RelRecord.RecordItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelRecord.RecordItem item) {

        helper.setText(R.id.tvTitle, item.getTitle());
        LinearLayout linChild =  helper.getView(R.id.linChild);

        helper.addOnClickListener(R.id.tvAssoc);

        createChildItem(linChild, item.getChilds());
    }

    /*记录表表单数据*/
    public void createChildItem(LinearLayout linearLayout, List<RecordChild> childs) {

        // Cleared first because a recycled item view still holds the rows of the item it showed
        // before.
        linearLayout.removeAllViews();

        for (int i = 0; i < childs.size(); i++) {
            RecordChild mChild = childs.get(i);
            // Inflated against the container with attachToRoot false, so the row gets the
            // container's layout params, then attached by addView. Each child gives one row, with
            // sp on the left and st on the right.
            View taskContentView = LayoutInflater.from(mContext).inflate(R.layout.view_bulletin_spst_info, linearLayout, false);
            TextView tv_left = (TextView) taskContentView.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) taskContentView.findViewById(R.id.tv_right);
            tv_left.setText(mChild.getSp());
            tv_right.setText(mChild.getSt());
            linearLayout.addView(taskContentView);
        }
    }
}
