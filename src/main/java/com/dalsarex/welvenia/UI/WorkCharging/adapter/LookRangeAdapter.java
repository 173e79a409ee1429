/*
 * Shows the users in a RangeUser list, each row holding an avatar loaded from the user's image and
 * the user's name. Only ITEM_TYPE is registered, so every RangeUser must report that type from
 * getItemType to get the item_range_user layout.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RangeUser;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LookRangeAdapter extends BaseMultiItemQuickAdapter<RangeUser, BaseViewHolder> {

    public static final int ITEM_TYPE = 123;

    public LookRangeAdapter(List<RangeUser> data) {
        super(data);

        addItemType(ITEM_TYPE, R.layout.item_range_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RangeUser item) {
        RImageView rimg=helper.getView(R.id.img_icon);

        // Uses the loader call that takes no default image, unlike the other member lists in this
        // package.
        ImageLoadUtils.load(mContext,rimg,item.getImg());

        helper.setText(R.id.tv_name,item.getName());

    }


}
