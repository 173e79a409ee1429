/*
 * Binds statistics records to rows with a user avatar, the username, and the describe text placed
 * in the time field. The avatar is loaded through ImageLoadUtils with default_avatar_bg passed as
 * the default image resource.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsRecordBean;

import java.util.List;

public class SoreStatisticsAdp extends BaseQuickAdapter<StatisticsRecordBean, BaseViewHolder> {
    public SoreStatisticsAdp(@Nullable List<StatisticsRecordBean> data) {
        super(R.layout.teach_item_sore_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsRecordBean item) {
        ImageView imgIcon = (ImageView) helper.getView(R.id.iv_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.img, R.mipmap.default_avatar_bg);
        helper.setText(R.id.tv_name, item.username).setText(R.id.tv_time, item.describe);

    }
}
