/*
 * Builds a mixed list with one "add" tile (TYPE_CREATE) and template cards (TYPE_NORMAL).
 * BaseMultiItemQuickAdapter picks each row's layout from the entity's item type. Clicks are not
 * handled here. ll_add, img_dele and cl_item_template are registered as child clicks, so the
 * owner's item-child-click listener receives them. Template cards get a title, an optional delete
 * icon, a type-based image and a bottom spacer near the end of the list.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.CreateClockTemplateBean;

import java.util.List;

public class CreatePunchCardListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * An entity's item type must equal one of these constants to get a layout. TYPE_NORMAL
     * entities must be CreateClockTemplateBean because convert casts them.
     */
    public static final int TYPE_CREATE = 1;
    public static final int TYPE_NORMAL = 2;


    public CreatePunchCardListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CREATE, R.layout.item_homeschool_punch_card_add);
        addItemType(TYPE_NORMAL, R.layout.item_homeschool_create_punch_card);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_CREATE:
                helper.addOnClickListener(R.id.ll_add);
                break;
            case TYPE_NORMAL:
                // Any other class reporting TYPE_NORMAL throws ClassCastException here.
                CreateClockTemplateBean createClockTemplateBean = (CreateClockTemplateBean) item;
                setUpDataNormal(helper, createClockTemplateBean);
                break;
            default:
                break;
        }
    }

    private void setUpDataNormal(BaseViewHolder helper, CreateClockTemplateBean item) {

        ImageView imgView = helper.getView(R.id.img_vote);

        helper.setText(R.id.tv_vote_title, item.getTitle());
        // setGone(id, true) makes the view VISIBLE, so the delete icon shows only when
        // getDelButton() is 1 and is GONE for any other value.
        helper.setGone(R.id.img_dele, item.getDelButton() == 1);

        helper.addOnClickListener(R.id.img_dele);
        helper.addOnClickListener(R.id.cl_item_template);

        // Types 1, 2, 3 and 5 use bundled images. Every other type, including 4, loads getImg()
        // through ImageLoadUtils.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.img_vote, R.mipmap.icon_punch_card_type_four);
        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.img_vote, R.mipmap.icon_punch_card_type_two);
        } else if (item.getType() == 3) {
            helper.setImageResource(R.id.img_vote, R.mipmap.icon_punch_card_type_three);
        } else if (item.getType() == 5) {
            helper.setImageResource(R.id.img_vote, R.mipmap.banner_jiawu);
        } else {
            ImageLoadUtils.load(mContext, imgView, item.getImg());
        }

        View viewPadding = helper.getView(R.id.v_padding);
        // The spacer is touched only when there are more than 3 items. With an even count the last
        // two positions show it: for 6 items, positions 4 and 5. With an odd count only the last
        // one does: for 5 items, position 4. With 3 or fewer items nothing is set, and v_padding
        // keeps whatever visibility the view already had.
        if (getData().size() > 3) {
            if (getData().size() % 2 == 0) {
                if (helper.getAdapterPosition() == getData().size() - 1 || helper.getAdapterPosition() == getData().size() - 2) {
                    viewPadding.setVisibility(View.VISIBLE);
                } else {
                    viewPadding.setVisibility(View.GONE);
                }
            } else {
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    viewPadding.setVisibility(View.VISIBLE);
                } else {
                    viewPadding.setVisibility(View.GONE);
                }
            }
        }
    }
}
