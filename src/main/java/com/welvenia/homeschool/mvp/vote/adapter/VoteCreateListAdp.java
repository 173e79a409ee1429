/*
 * Lists vote templates behind a leading create tile, using two item types that map to separate
 * layouts. Create rows only register a click on their add area. Normal rows show a
 * NormalVoteBean's icon and name and register delete and open areas. All clicks reach the host
 * through the base adapter's child-click listener, which tells the areas apart by view id.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.NormalVoteBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class VoteCreateListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Items must return one of these from getItemType; TYPE_NORMAL items must be NormalVoteBean
     * instances for the cast in convert.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_NORMAL = 2;

    public VoteCreateListAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CREATE, R.layout.item_voting_add);
        addItemType(TYPE_NORMAL, R.layout.item_voting);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case TYPE_CREATE:
                helper.addOnClickListener(R.id.ll_add);
                break;
            case TYPE_NORMAL:
                seyUpData(helper, (NormalVoteBean) item);
                break;

        }
    }

    private void seyUpData(BaseViewHolder helper, NormalVoteBean item) {
        RImageView icon = helper.getView(R.id.img_vote);
        TextView tv_title = helper.getView(R.id.tv_vote_title);
        ImageView imgDele = helper.getView(R.id.img_dele);
        // Both areas are registered on every bind, so the host can separate a delete tap from
        // opening the template.
        helper.addOnClickListener(R.id.img_dele);
        helper.addOnClickListener(R.id.ll_temp);

        // The delete icon is shown only when internal equals 1 and hidden for every other value.
        if (item.getInternal() == 1) {
            imgDele.setVisibility(View.VISIBLE);
        } else {
            imgDele.setVisibility(View.GONE);
        }
        // A non-empty remote icon is loaded; otherwise vtype 1 to 4 picks a bundled image, and any
        // other vtype sets no image here.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoadUtils.load(mContext,icon,item.getIcon());

        } else {
            if (item.getVtype() == 1) {
                icon.setImageResource(R.mipmap.danti_bg);
            } else if (item.getVtype() == 2) {
                icon.setImageResource(R.mipmap.duoti_bg);
            } else if (item.getVtype() == 3) {
                icon.setImageResource(R.mipmap.tuwen1);
            } else if (item.getVtype() == 4) {
                icon.setImageResource(R.mipmap.tuwen2);
            }
        }
        tv_title.setText(item.getName());

    }
}
