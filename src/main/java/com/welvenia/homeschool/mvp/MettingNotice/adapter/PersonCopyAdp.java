/*
 * Shows each UserChildBean as a name and an avatar, with the row layout taken from the constructor
 * argument. Tapping an avatar opens AlbmWatcherAty with request code 1, passing every item's img
 * in adapter order and the tapped position.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.UserChildBean;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonCopyAdp extends BaseQuickAdapter<UserChildBean, BaseViewHolder> {

    public PersonCopyAdp(int layoutResId, @Nullable List<UserChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, UserChildBean item) {
        helper.setText(R.id.tv_name, item.name);
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item.img, R.mipmap.default_avatar_bg);

        // The full image list is rebuilt on each bind, so it matches the data at bind time; later
        // data changes are seen only after the row is rebound.
        List<UserChildBean> imgList = getData();
        final List<String> list = new ArrayList<>();
        for (UserChildBean bean : imgList) {
            list.add(bean.img);
        }
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // getAdapterPosition is read when the tap happens, not at bind time, so it stays
                // correct if rows have moved since binding.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);

                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });


    }


}
