/*
 * Binds each EvenBean as a card. The card has a title, a tvAssoc link reported through the
 * adapter's child click listener, and an expandable block with one key/value row per child entry.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EvenBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EvenChildBean;

import java.util.List;

public class EvensRelatedAdapter extends BaseQuickAdapter<EvenBean,BaseViewHolder> {


    public EvensRelatedAdapter(int layoutResId, @Nullable List<EvenBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvenBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        final ExpandableLinearLayout edable_linearlayout = helper.getView(R.id.ell_item);
        TextView tv_wait_handle = helper.getView(R.id.tv_wait_handle);
        ImageView img_state = helper.getView(R.id.img_state);
        helper.addOnClickListener(R.id.tvAssoc);//查看关联数据

        List<EvenChildBean> evenChildBeanList = item.getChilds();
        // A recycled holder still has the rows of its earlier item. The block is emptied first so
        // those rows do not pile up under the new item.
        edable_linearlayout.removeAllViews();
        if (StringUtils.isNotNull(evenChildBeanList)) {
            // Each child gets a freshly inflated item_key_value row, with sp as the key and st as
            // the value. A null or empty child list leaves the block empty.
            for (int i = 0, size = evenChildBeanList.size(); i < size; i++) {
                EvenChildBean evenChildBean = evenChildBeanList.get(i);
                View view = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tv_key = view.findViewById(R.id.tv_key);
                TextView tv_value = view.findViewById(R.id.tv_value);
                tv_key.setText(evenChildBean.getSp());
                tv_value.setText(evenChildBean.getSt());
                edable_linearlayout.addItem(view);
            }
        }
    }
}
