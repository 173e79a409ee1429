/*
 * Shows per-class statistics as class headings (StaticClassBean, TYPE_TITLE) followed by users
 * (StatisticUserBean, TYPE_USER). User rows reuse the leaderboard layout item_recycle_hiscores but
 * hide both the rank number and the rank icon. They show only name, time and avatar.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticClassBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PunCardUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * The constants must match each entity's item type. Title rows must be StaticClassBean and
     * user rows StatisticUserBean, because convert casts them to those classes.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_USER = 1;


    public PunCardUserAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_pun_card_title);
        addItemType(TYPE_USER, R.layout.item_recycle_hiscores);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()){
            case TYPE_TITLE:
                StaticClassBean staticClassBean = (StaticClassBean)item;
                holder.setText(R.id.tv_class,staticClassBean.getCname());
                break;
            case TYPE_USER:
                StatisticUserBean staticUserBean = (StatisticUserBean)item;
                // Both rank views are hidden because this list has no ranking, even though the
                // layout has room for one.
                holder.setGone(R.id.tv_num,false);
                holder.setGone(R.id.img_icon,false);
                // TextUtils.isEmpty is true for null as well, so a null or empty time shows as an
                // empty label.
                holder.setText(R.id.tv_name, staticUserBean.getRealname())
                                     .setText(R.id.tv_time,TextUtils.isEmpty(staticUserBean.getTime())?"":staticUserBean.getTime());

                RImageView img_icon = holder.getView(R.id.icon_user);
                ImageLoadUtils.load(mContext,img_icon,staticUserBean.getImg());
                break;
        }
    }
}
