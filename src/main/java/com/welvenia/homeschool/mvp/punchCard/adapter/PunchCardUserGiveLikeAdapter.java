/*
 * Shows the users who liked an item as one header row followed by round avatar rows. Each item's
 * getItemType picks one of the layouts registered in the constructor. convert binds only the
 * avatar rows, so the header shows its layout as inflated.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.UserGvieLikesBean;

import java.util.List;

/**
 * 已点赞用户适配器
 */

public class PunchCardUserGiveLikeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public PunchCardUserGiveLikeAdapter(List<MultiItemEntity> data) {
        super(data);
        // Type 0 is what GiveLikeUserHead returns and type 1 is what UserGvieLikesBean returns, so
        // a list mixing those two gives a header plus avatars.
        addItemType(0, R.layout.item_punch_card_give_like_head);
        addItemType(1,R.layout.item_punch_card_give_like_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            case 1:
                // Any item reporting type 1 must be a UserGvieLikesBean, or this cast throws.
                setUserGvieLikes(helper, (UserGvieLikesBean) item);
                break;
        }
    }

    /**
     * 已点赞用户头像
     * @param helper
     * @param userGvieLikesBean
     */
    protected void setUserGvieLikes(BaseViewHolder helper, UserGvieLikesBean userGvieLikesBean) {
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), userGvieLikesBean.img, R.mipmap.ic_circle_default_head);
    }
}
