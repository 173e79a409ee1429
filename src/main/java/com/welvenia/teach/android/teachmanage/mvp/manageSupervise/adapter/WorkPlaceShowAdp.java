/*
 * Shows a flat list in which year header rows (WorkPlaceYear) are followed by detail rows
 * (WorkPlaceDetail). convert chooses the layout and cast by view type. Each detail row shows its
 * day and month, its name and a score line, and then either a type icon or up to four photos
 * loaded through ImageLoadUtils. Taps on relContent go to the adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceDetail;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.WorkPlaceYear;

import java.util.List;

/**
 * 我的个人工作岗位公示adapter
 */

public class WorkPlaceShowAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys; each item's getItemType must return one of these, since any other value
     * reaches convert's default branch and nothing is bound.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_LIST = 1;

    public WorkPlaceShowAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_rv_work_place_show_top);
        addItemType(TYPE_LIST, R.layout.teach_item_rv_work_place_show_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                setupHead(helper, (WorkPlaceYear) item);
                break;
            case TYPE_LIST:
                setupItem(helper, (WorkPlaceDetail) item);
                break;
            default:
                break;
        }

    }

    private void setupHead(BaseViewHolder helper, WorkPlaceYear item) {
        helper.setText(R.id.tvYear, item.getYear());
    }

    private void setupItem(BaseViewHolder helper, WorkPlaceDetail item) {
        helper.setText(R.id.tvDay, item.getDay()).setText(R.id.tvMonth, item.getMonth());

        String title = item.getTname();
        helper.setText(R.id.tvDetail, title);

        TextView tvTime = helper.getView(R.id.tvTime);
        ImageView ivIcon = helper.getView(R.id.ivIcon);

        ImageView iv1 = helper.getView(R.id.iv1);
        ImageView iv2 = helper.getView(R.id.iv2);
        ImageView iv3 = helper.getView(R.id.iv3);
        ImageView iv4 = helper.getView(R.id.iv4);

        LinearLayout linImg = helper.getView(R.id.linImg);

        LinearLayout linLeft2 = helper.getView(R.id.linLeft);
        LinearLayout linRight2 = helper.getView(R.id.linRight);

        // The type chooses both the score wording and the fallback icon used when there are no
        // photos.
        int type = item.getType();

        // Type 0 shows "职业表现未加扣分"; any other type appends the score, so a score of 2 shows as
        // "职业表现2".
        if (type == 0) {
            tvTime.setText("职业表现未加扣分");
        } else {
            tvTime.setText("职业表现" + item.getScore());
        }

        List<String> list = item.getImgs();

        // 无照片
        if (ToolsUtil.isListNull(list)) {
            ivIcon.setVisibility(View.VISIBLE);
            linImg.setVisibility(View.GONE);
            // 直接匹配type
            if (type == 1) {
                ivIcon.setImageResource(R.mipmap.teach_gldd_a);
            } else if (type == 2) {
                ivIcon.setImageResource(R.mipmap.teach_gldd_j);
            } else {
                ivIcon.setImageResource(R.mipmap.teach_gldd_n);
            }
            // 有照片，最多显示4张
        } else {
            int size = list.size();

            // Every image view and the right column are reset first because the holder is
            // recycled; without this, a row that earlier showed four photos would keep iv3 and iv4
            // visible.
            ivIcon.setVisibility(View.GONE);
            linImg.setVisibility(View.VISIBLE);
            linLeft2.setVisibility(View.VISIBLE);
            linRight2.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            iv4.setVisibility(View.GONE);

            // One photo shows iv1 in the left column only; two or three photos also show the right
            // column and fill iv1 onward in order.
            if (size == 1) {
                iv1.setVisibility(View.VISIBLE);
                ImageLoadUtils.load(mContext, iv1, list.get(0));
            } else if (size == 2) {
                linRight2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                ImageLoadUtils.load(mContext, iv1, list.get(0));
                ImageLoadUtils.load(mContext, iv2, list.get(1));
            } else if (size == 3) {
                linRight2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                ImageLoadUtils.load(mContext, iv1, list.get(0));
                ImageLoadUtils.load(mContext, iv2, list.get(1));
                ImageLoadUtils.load(mContext, iv3, list.get(2));
            } else {
                linRight2.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.VISIBLE);
                iv2.setVisibility(View.VISIBLE);
                iv3.setVisibility(View.VISIBLE);
                iv4.setVisibility(View.VISIBLE);
                ImageLoadUtils.load(mContext, iv1, list.get(0));
                ImageLoadUtils.load(mContext, iv2, list.get(1));
                ImageLoadUtils.load(mContext, iv3, list.get(2));
                ImageLoadUtils.load(mContext, iv4, list.get(3));
            }
        }

        // The click is registered on every bind so the host's child-click listener receives taps
        // on relContent.
        helper.addOnClickListener(R.id.relContent);
    }
}
