/*
 * Renders TabDataBean groups through BaseQuickAdapter. Each row holds a title, a help icon and a
 * nested three-column grid of the group's TabItemBean menus, fed by TabToolMenusItemAdapter. A tap
 * on a grid item is passed back to the owning TabToolMenusFragment with the tapped TabItemBean.
 * The help icon is registered as a child-click view of this outer adapter.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.TabDataBean;
import com.dalsarex.welvenia.mvp.tool.view.TabToolMenusFragment;
import com.dalsarex.welvenia.mvp.tool.view.helper.GridItemDecoration;

import java.util.List;

public class TabToolMenusAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {

    TabToolMenusFragment fm;

    public TabToolMenusAdapter(TabToolMenusFragment fm, int layoutResId, @Nullable List<TabDataBean> data) {
        super(layoutResId, data);
        this.fm = fm;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TabDataBean item) {
        // The title shows only when showtitle is exactly 1. The help icon hides only when showhelp
        // is 0, so any other showhelp value shows it.
        helper.getView(R.id.tv_title_name).setVisibility(item.showtitle == 1 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_help).setVisibility(item.showhelp == 0 ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_title_name, item.groupName);
        RecyclerView rv_tab_menus = (RecyclerView) helper.getView(R.id.rv_tab_menus);
        TabToolMenusItemAdapter adapter;
        // A recycled row already has a grid adapter, so that adapter is reused and given the new
        // items. The layout manager and divider decoration are set only on first bind, because
        // adding a decoration on each bind would stack them.
        if (rv_tab_menus.getAdapter() == null) {
            adapter = new TabToolMenusItemAdapter(R.layout.host_item_tab_tool_menus_child, item.items);
            rv_tab_menus.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_tab_menus.addItemDecoration(getItemDecoration(true));
        } else {
            adapter = (TabToolMenusItemAdapter) rv_tab_menus.getAdapter();
            adapter.setNewData(item.items);
        }
        // The listener is reset on every bind because it captures this row's item, so position
        // indexes into the current group's items.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                fm.onClickMenusItem(adapter, view, item.items.get(position));
            }
        });
        rv_tab_menus.setAdapter(adapter);

        helper.addOnClickListener(R.id.iv_help);

    }

    /**
     * Both the vertical and the horizontal dividers are drawn from the color_dddddd resource;
     * hasBorder is passed straight to setHasBorder.
     */
    public GridItemDecoration getItemDecoration(boolean hasBorder) {
        GridItemDecoration gridItemDecoration = new GridItemDecoration(mContext);
        gridItemDecoration.setHasBorder(hasBorder);
        gridItemDecoration.setVerticalDivider(ContextCompat.getDrawable(mContext, R.color.color_dddddd));
        gridItemDecoration.setHorizontalDivider(ContextCompat.getDrawable(mContext, R.color.color_dddddd));
        return gridItemDecoration;
    }

}
