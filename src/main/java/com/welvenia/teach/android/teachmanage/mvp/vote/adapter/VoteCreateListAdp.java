/*
 * Shows vote templates behind a "create" tile. TYPE_CREATE rows only register a click on their add
 * area; TYPE_NORMAL rows bind a NormalVoteBean's image, name and delete button. Every tap is
 * reported through the base adapter's child click callback by view id (ll_add, img_dele or
 * ll_temp), so the host tells actions apart by id.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.NormalVoteBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class VoteCreateListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Row kinds that each item's getItemType must return so that the matching layout is used.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_NORMAL = 2;

    public VoteCreateListAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CREATE, R.layout.teach_item_voting_add);
        addItemType(TYPE_NORMAL, R.layout.teach_item_voting);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_CREATE:
                helper.addOnClickListener(R.id.ll_add);
                break;
            case TYPE_NORMAL:
                // TYPE_NORMAL rows must hold a NormalVoteBean, or this cast throws
                // ClassCastException.
                seyUpData(helper, (NormalVoteBean) item);
                break;
        }
    }

    private void seyUpData(BaseViewHolder helper, NormalVoteBean item) {
        RImageView imgVote = helper.getView(R.id.img_vote);
        TextView tvVoteTitle = helper.getView(R.id.tv_vote_title);
        ImageView imgDele = helper.getView(R.id.img_dele);
        // Registers both the delete icon and the template body, so the host gets separate
        // callbacks for delete and open.
        helper.addOnClickListener(R.id.img_dele);
        helper.addOnClickListener(R.id.ll_temp);
        // Only templates whose internal value is 1 show the delete icon; any other value hides it.
        if (item.getInternal() == 1) {
            imgDele.setVisibility(View.VISIBLE);
        } else {
            imgDele.setVisibility(View.GONE);
        }
        // A non-empty icon URL is loaded; otherwise vtype 1 to 4 selects a built-in image, and any
        // other vtype leaves the image the view already shows.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoadUtils.load(mContext, imgVote, item.getIcon());
        } else {
            // default
            if (item.getVtype() == 1) {
                imgVote.setImageResource(R.mipmap.teach_danti_bg);

            } else if (item.getVtype() == 2) {
                imgVote.setImageResource(R.mipmap.teach_duoti_bg);
            } else if (item.getVtype() == 3) {
                imgVote.setImageResource(R.mipmap.teach_tuwen1);
            } else if (item.getVtype() == 4) {
                imgVote.setImageResource(R.mipmap.teach_tuwen2);
            }
        }
        tvVoteTitle.setText(item.getName());

    }

}
