/*
 * Binds each string of its list into a single ImageView, loading it with the default head image as
 * placeholder. Tapping an image opens AlbmWatcherAty with the tapped position and the full list,
 * expecting a result under request code 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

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

public class PlanningPicAdapterNew  extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlanningPicAdapterNew(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout must contain a view with id img; getView returns it cast to ImageView.
        ImageView imgHead = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, imgHead, item,R.mipmap.img_head_defaut);



        // The listener is set anew on every bind, replacing the recycled view's previous one.
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // The holder's layout position is read at tap time, so the index matches the row's
                // current place rather than where it was when bound.
                b.putInt("imgposition",helper.getLayoutPosition());
                // getData() must be an ArrayList for this cast. Any other List given to the
                // constructor throws ClassCastException when an image is tapped.
                b.putStringArrayList("imgList", (ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, b);
            }
        });
    }

}
