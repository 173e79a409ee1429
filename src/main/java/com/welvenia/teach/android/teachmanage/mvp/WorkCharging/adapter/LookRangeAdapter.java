/*
 * Shows each RangeUser as an avatar loaded from its image address beside its name, using the
 * multi-item base with a single view type.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RangeUser;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class LookRangeAdapter extends BaseMultiItemQuickAdapter<RangeUser, BaseViewHolder> {

    /**
     * The only registered type; every RangeUser must return it from getItemType, since no other
     * layout exists.
     */
    public static final int ITEM_TYPE = 123;

    public LookRangeAdapter(List<RangeUser> data) {
        super(data);
        addItemType(ITEM_TYPE, R.layout.teach_item_range_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RangeUser item) {
        RImageView view = (RImageView) helper.getView(R.id.img_icon);
        // The image is passed to ImageLoadUtils with the adapter's context.
        ImageLoadUtils.load(mContext, view, item.getImg());

        helper.setText(R.id.tv_name, item.getName());
    }
}
