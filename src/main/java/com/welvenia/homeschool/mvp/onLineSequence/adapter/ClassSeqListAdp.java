/*
 * Shows a leading create entry followed by vote templates. Type 1 rows show the localized
 * new-create text and report clicks on ll_add. Type 2 rows show a NormalVoteBean's icon and name
 * and report clicks on the delete image and on the ll_temp container.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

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

public class ClassSeqListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View types: every item's type must be one of these values, or convert binds nothing for it.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_NORMAL = 2;

    public ClassSeqListAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CREATE, R.layout.item_voting_add);
        addItemType(TYPE_NORMAL, R.layout.item_voting);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 2 items are cast to NormalVoteBean, so any other class reporting that type fails
        // here with a ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_CREATE:
                TextView tvContent = helper.getView(R.id.tvContent);
                tvContent.setText(mContext.getString(R.string.str_new_create));
                helper.addOnClickListener(R.id.ll_add);
                break;
            case TYPE_NORMAL:
                seyUpData(helper, (NormalVoteBean) item);
                break;
            default:
                break;
        }
    }

    private void seyUpData(BaseViewHolder helper, NormalVoteBean normalVoteBean) {
        RImageView img = helper.getView(R.id.img_vote);
        TextView tvTitle = helper.getView(R.id.tv_vote_title);
        ImageView ivDele = helper.getView(R.id.img_dele);
        helper.addOnClickListener(R.id.img_dele);
        helper.addOnClickListener(R.id.ll_temp);
        if (normalVoteBean.getInternal() == 1) {
            ivDele.setVisibility(View.GONE);
        } else {
            ivDele.setVisibility(View.GONE);
        }

        // The icon is loaded only for a non-empty URL; the title is set in every case.
        if (!TextUtils.isEmpty(normalVoteBean.getIcon())) {
            ImageLoadUtils.load(mContext, img, normalVoteBean.getIcon());
        }
        tvTitle.setText(normalVoteBean.getName());

    }
}
