/*
 * Binds each discussion entry to one row of the item_fm_rule layout, filling name, time, content
 * and avatar from the bean. The bean's status string picks the content bubble's background and
 * whether the edit control is shown. Taps on that control are not handled here; they go out
 * through the adapter's child-click listener.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.FrDiscussBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 家规-讨论
 */
public class ConversationAdapter extends BaseQuickAdapter<FrDiscussBean, BaseViewHolder> {

    public ConversationAdapter(@Nullable List<FrDiscussBean> data) {
        super(R.layout.item_fm_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrDiscussBean item) {
        RImageView rImgIcon = helper.getView(R.id.rimg_icon);
        String name = item.getName();
        String content = item.getContent();
        String userImg = item.getUserimg();
        String time = item.getTime();
        String status = item.getStatus();

        // With BaseQuickAdapter's setGone, true shows the view, so the top connector line is
        // hidden only on the row at layout position 0.
        helper.setGone(R.id.line_top, helper.getLayoutPosition() != 0);
        // Only status "0" shows the edit control; any other value, null included, takes the second
        // background and hides it.
        if ("0".equals(status)) {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_color_528afe_c_2_12_12_12);
            helper.setVisible(R.id.tv_edit, true);
        } else {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_color_f9b85b_c_2_12_12_12);
            helper.setVisible(R.id.tv_edit, false);
        }

        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_content, content);
        // The default avatar resource is passed to the loader as the fallback image.
        ImageLoadUtils.load(mContext, rImgIcon, userImg, R.mipmap.default_avatar_bg);

        // Registers the edit control so its clicks reach whoever set the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.tv_edit);

    }
}
