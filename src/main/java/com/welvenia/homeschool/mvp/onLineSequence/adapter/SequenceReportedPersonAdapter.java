/*
 * Binds each OnLineSequenceUserBean into a row with only a circular avatar and the user's real
 * name. The avatar comes from the bean's public img field and falls back to the default head
 * image.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.OnLineSequenceUserBean;

import java.util.List;

/**
 * <p>
 * 描述：上报人员头像
 * </p>
 */
public class SequenceReportedPersonAdapter extends BaseQuickAdapter<OnLineSequenceUserBean, BaseViewHolder> {
    public SequenceReportedPersonAdapter(int layoutResId, @Nullable List<OnLineSequenceUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnLineSequenceUserBean item) {
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, R.mipmap.ic_circle_default_head);

        helper.setText(R.id.tv_user_name, item.realname);
    }
}
