/*
 * Shows each copied person's name and avatar. Tapping an avatar opens AlbmWatcherAty with the
 * image URLs of every row, in data order, and the tapped row's adapter position.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主抄送人
 */
public class PersonCopyAdp extends BaseQuickAdapter<UserChildBean, BaseViewHolder> {

    public PersonCopyAdp(int layoutResId, @Nullable List<UserChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserChildBean item) {
        helper.setText(R.id.tv_name, item.name);
        final RImageView rImageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, rImageView, item.img, R.mipmap.default_avatar_bg);
        final List<UserChildBean> data = getData();
        // Rebuilt from the adapter's full data on each bind, so an avatar's index in this list
        // equals its item's index in getData.
        final List<String> list = new ArrayList<>();
        for (UserChildBean bean : data) {
            list.add(bean.img);
        }
        rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read when the tap happens rather than at bind time, so it
                // reflects where the row sits at that moment.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}
