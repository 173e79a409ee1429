/*
 * Shows image URLs as small thumbnails in a RecyclerView. Tapping one opens AlbmWatcherAty with
 * every URL in the adapter and the tapped index.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class RepaireDetailImgeAdp extends BaseQuickAdapter<String,BaseViewHolder> {
    public RepaireDetailImgeAdp(@Nullable List<String> data) {
        super(R.layout.teach_rv_item_icon_small, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final  ImageView  iv = helper.getView(R.id.rimiage);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read at tap time, so it matches the row's current place even
                // after the list changes.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // getData must return an ArrayList for this cast to work; the viewer receives the
                // whole list, not just the tapped URL.
                bundle.putStringArrayList("imgList", (ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 10086, bundle);
            }
        });

        ImageLoadUtils.load(mContext, iv, item, R.mipmap.img_head_defaut);

    }
}
