/*
 * Lists location candidates with name, address and a check mark. Taps on the address area reach
 * the host through the BaseQuickAdapter child-click callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.LocationInfoBean;

import java.util.List;

public class LocationInfoAdapter extends BaseQuickAdapter<LocationInfoBean, BaseViewHolder> {
    /**
     * False by default. When false, the first row shows the fixed "[位置]" label instead of its
     * name, while its address still comes from the item.
     */
    private boolean isSearch;

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public LocationInfoAdapter(@Nullable List<LocationInfoBean> data) {
        super(R.layout.item_map_location, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,LocationInfoBean item) {
        if(helper.getAdapterPosition()==0 && !isSearch){
            helper.setText(R.id.tv_poi_name, "[位置]")
                    .setText(R.id.tv_address,item.getAddress());
        }else {
            helper.setText(R.id.tv_poi_name, item.getName())
                    .setText(R.id.tv_address,item.getAddress());
        }
        // setGone shows the check mark when the flag is true and removes it from layout otherwise,
        // so only items whose check state is 1 display it.
        helper.setGone(R.id.img_check, item.getCheckState() == 1 ? true : false);
        helper.addOnClickListener(R.id.ll_address);
    }


}
