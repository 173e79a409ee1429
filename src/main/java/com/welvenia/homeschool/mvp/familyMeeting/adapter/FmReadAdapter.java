/*
 * Binds each FmUser into a grid cell showing the user name and the avatar. The avatar is loaded
 * through ImageLoadUtils from the user's image URL, with a default head image resource passed
 * alongside.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmUser;

import java.util.List;

public class FmReadAdapter extends BaseQuickAdapter<FmUser, BaseViewHolder> {

    public FmReadAdapter(List<FmUser> data) {
        super(R.layout.item_gv_img_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FmUser item) {
        ImageView iv_item = helper.getView(R.id.iv_item);
        ImageLoadUtils.load(mContext, iv_item, item.getUserimg(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, item.getUsername());
    }
}
