/*
 * Lists signatures, one row per bean, showing the avatar, a display name, the time, and the
 * signature itself loaded as an image from the bean's sign value. No click listeners are
 * registered for these rows.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.FrSignDataBean;
import com.ruffian.library.widget.RImageView;

/**
 * 家规签名适配器
 */
public class FrSignAdapter extends BaseQuickAdapter<FrSignDataBean, BaseViewHolder> {


    public FrSignAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrSignDataBean item) {

        RImageView iv_head = helper.getView(R.id.iv_head);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        ImageView iv_usign = helper.getView(R.id.iv_usign);

        item.getRid();
        String name = item.getName();
        String sign = item.getSign();
        String identity = item.getIdentity();
        String time = item.getTime();
        String userImg = item.getUserimg();

        // An empty or null identity shows the bare name; otherwise identity is appended in
        // parentheses, so name "A" with identity "B" gives "A(B)".
        if (!TextUtils.isEmpty(identity)) {
            tv_user_name.setText(name + "(" + identity + ")");
        } else {
            tv_user_name.setText(name);
        }

        tv_time.setText(time);

        ImageLoadUtils.load(mContext, iv_head, userImg, R.mipmap.img_head_defaut);
        // The signature image falls back to the same placeholder as the avatar.
        ImageLoadUtils.load(mContext, iv_usign, sign, R.mipmap.img_head_defaut);
    }
}
