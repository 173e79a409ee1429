/*
 * Lists vote templates alongside a create tile, mapping TYPE_CREATE and TYPE_NORMAL to their
 * layouts. The create tile only registers a click on ll_add. Normal rows take a NormalVoteBean and
 * show its name, an icon and, when getInternal is 1, a delete button. Taps reach the host through
 * the base adapter's child-click listener, which tells ll_add, ll_temp and img_dele apart by view
 * id.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.NormalVoteBean;

import java.util.List;

public class VoteCreateListAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_NORMAL = 2;
    public VoteCreateListAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CREATE, R.layout.item_voting_add);
        addItemType(TYPE_NORMAL, R.layout.item_voting);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case TYPE_NORMAL:
                seyUpData(helper,(NormalVoteBean) item);
                break;

            case TYPE_CREATE:
                helper.addOnClickListener(R.id.ll_add);
                break;

            default:
                break;
        }
    }

    /**
     * Binds one template row. Both click targets are registered even when the delete button is
     * hidden.
     */
    private void seyUpData(BaseViewHolder helper, NormalVoteBean item) {
        ImageView img_vote = helper.getView(R.id.img_vote);
        TextView tv_vote_title = helper.getView(R.id.tv_vote_title);
        ImageView img_del = helper.getView(R.id.img_dele);

        helper.addOnClickListener(R.id.img_dele);
        helper.addOnClickListener(R.id.ll_temp);

        // Only internal 1 shows delete; any other value hides it, including on recycled rows.
        if (item.getInternal() == 1){
            img_del.setVisibility(View.VISIBLE);
        }else {
            img_del.setVisibility(View.GONE);
        }

        // A non-empty remote icon URL takes precedence. Otherwise vtype 1 to 4 each pick a bundled
        // image, and any other vtype leaves whatever image the recycled view last showed.
        if (!TextUtils.isEmpty(item.getIcon())){
            ImageLoadUtils.load(mContext,img_vote,item.getIcon());
        }else {
            if (item.getVtype() == 1) {
                img_vote.setImageResource(R.mipmap.danti_bg);
            } else if (item.getVtype() == 2) {
                img_vote.setImageResource(R.mipmap.duoti_bg);
            } else if (item.getVtype() == 3) {
                img_vote.setImageResource(R.mipmap.tuwen1);
            } else if (item.getVtype() == 4) {
                img_vote.setImageResource(R.mipmap.tuwen2);
            }
        }
        tv_vote_title.setText(item.getName());
    }
}
