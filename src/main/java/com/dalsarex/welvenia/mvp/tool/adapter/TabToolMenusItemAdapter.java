/*
 * Binds each TabItemBean to a grid cell with its name and icon. The name is dimmed to assist_text1
 * when opened is 0 and uses main_text for any other value.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;

import java.util.List;

public class TabToolMenusItemAdapter extends BaseQuickAdapter<TabItemBean, BaseViewHolder> {

    public TabToolMenusItemAdapter(int layoutResId, @Nullable List<TabItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabItemBean item) {
        helper.setText(R.id.tv_menus_name, item.name);
        if (item.opened == 0) {
            helper.setTextColor(R.id.tv_menus_name, mContext.getResources().getColor(R.color.assist_text1));
        } else {
            helper.setTextColor(R.id.tv_menus_name, mContext.getResources().getColor(R.color.main_text));
        }
        ImageLoadUtils.load(mContext, (ImageView) helper.getView(R.id.iv_menus_logo), item.icon, R.mipmap.ic_welvenia_default);
        // Registering ll_item as a child-click view is what routes cell taps to the
        // item-child-click listener that TabToolMenusAdapter sets.
        helper.addOnClickListener(R.id.ll_item);
    }
}
