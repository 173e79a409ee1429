/*
 * Shows people as a name and an avatar. Tapping an avatar opens an image viewer, passing every
 * person's avatar in data order and the tapped row's position as the starting index.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CruserInnerBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ContainPersonAdapter extends BaseQuickAdapter<CruserInnerBean, BaseViewHolder> {


    public ContainPersonAdapter(int layoutResId, @Nullable List<CruserInnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CruserInnerBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item.getImg(), R.mipmap.default_avatar_bg);

        // The URL list is rebuilt from all of the data on every bind, with one entry per item in
        // data order, so an index in it lines up with the item's position in the data. The cast
        // below holds because the list is created as an ArrayList.
        final List<CruserInnerBean> items = getData();
        final List<String> imgList = new ArrayList<>();
        for (CruserInnerBean s : items) {
            imgList.add(s.getImg());
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read at tap time, not bind time, so it follows rows that have
                // moved since they were bound.
                bundle.putInt("imgposition",helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
                // The viewer is started with request code 1 and the bundle above.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}
