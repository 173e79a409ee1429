/*
 * Shows each IfConfirmMeetingBean as an avatar and a real name in the item_gv_img_text layout,
 * with default_avatar_bg passed as the image placeholder.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;

import java.util.List;

public class ReadListAdp extends BaseQuickAdapter<IfConfirmMeetingBean, BaseViewHolder> {

    public ReadListAdp(@Nullable List<IfConfirmMeetingBean> data) {
        // The layout is fixed here, so callers supply only the data list.
        super(R.layout.item_gv_img_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IfConfirmMeetingBean item) {
        ImageView ivPic = helper.getView(R.id.iv_item);
        ImageLoadUtils.load(mContext, ivPic, item.getImg(), R.mipmap.default_avatar_bg);
        helper.setText(R.id.tv_name, item.getRealname());

    }


}
