/*
 * BaseQuickAdapter that binds each EvenBean to a row with a title and an ExpandableLinearLayout.
 * The layout is filled with one key/value line per child entry. Taps on the tvAssoc view go to the
 * adapter's item-child click listener.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.EvenBean;
import com.dalsarex.welvenia.UI.BusinessReport.bean.EvenChildBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class EvensRelatedAdapter extends BaseQuickAdapter<EvenBean, BaseViewHolder> {
    public EvensRelatedAdapter(int layoutResId, @Nullable List<EvenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvenBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_item);
        TextView view = helper.getView(R.id.tv_wait_handle);
        ImageView view1 = helper.getView(R.id.img_state);
        // Registering tvAssoc here routes its taps to the BaseQuickAdapter item-child click
        // callback rather than the row click.
        helper.addOnClickListener(R.id.tvAssoc);
        List<EvenChildBean> childs = item.getChilds();
        expandableLinearLayout.removeAllViews();
        // If the StringUtils check fails, the layout stays empty because it was cleared just
        // above.
        if (StringUtils.isNotNull(childs)) {
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                EvenChildBean childsBean = childs.get(i);
                // Child views are appended after the layout is cleared, so a recycled holder
                // shows only the lines of its current item.
                View view2 = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view2.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view2.findViewById(R.id.tv_value);
                // The key column takes getSp and the value column takes getSt.
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                expandableLinearLayout.addItem(view2);
            }
        }
    }
}
