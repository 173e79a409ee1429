/*
 * Binds OnLineSequenceUserBean members into rows showing a circular avatar, the name, the time and
 * optional content, read from the bean's public fields. A state of 1 draws the name, time and
 * content in darker colors; any other state draws all three in the same light gray.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceUserBean;

import java.util.List;

/**
 * <p>
 * 描述：清单
 * </p>
 */
public class SequenceMembersAdapter extends BaseQuickAdapter<OnLineSequenceUserBean, BaseViewHolder> {

    public SequenceMembersAdapter(int layoutResId, @Nullable List<OnLineSequenceUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineSequenceUserBean item) {
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, R.mipmap.ic_circle_default_head);

        // The content line is visible only when the content is non-empty; its text and color are
        // set either way.
        helper.setText(R.id.tv_user_name, item.realname)
                .setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, item.state == 1 ? R.color.color_000000 : R.color.color_cccccc))
                .setText(R.id.tv_time, item.time)
                .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, item.state == 1 ? R.color.color_999999 : R.color.color_cccccc))
                .setGone(R.id.tv_content, !TextUtils.isEmpty(item.content))
                .setText(R.id.tv_content, item.content)
                .setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, item.state == 1 ? R.color.color_666666 : R.color.color_cccccc));


    }
}
