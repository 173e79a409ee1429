/*
 * Shows who has confirmed, as avatar and real-name cells built on BaseQuickAdapter. It reuses the
 * item_gv_img_text layout from AttendAdp but passes a different default avatar resource.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;

import java.util.List;

public class ReadListAdp extends BaseQuickAdapter<IfConfirmMeetingBean, BaseViewHolder> {

    public ReadListAdp(@Nullable List<IfConfirmMeetingBean> data) {
        super(R.layout.item_gv_img_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IfConfirmMeetingBean item) {
        ImageView iv_item = helper.getView(R.id.iv_item);

        // Passes default_avatar_bg along with the image value from the bean.
        ImageLoadUtils.load(mContext, iv_item, item.getImg(), R.mipmap.default_avatar_bg);
        helper.setText(R.id.tv_name, item.getRealname());
    }


}
