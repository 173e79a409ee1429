/*
 * Shows a list of image strings, one RImageView per item. In preview mode a non-empty item is
 * loaded as a local file scaled to a dp45 square. Otherwise it goes to the plain loader with the
 * default head image as placeholder. Tapping an image opens AlbmWatcherAty with the tapped
 * position and the whole list.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlanningPicAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to false. It is read in convert, so only rows bound after setPreview runs pick up a
     * change.
     */
    boolean isPreview;

    public PlanningPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RImageView imgHead = helper.getView(R.id.img_head);


        // For example, dp45 on a density-2 screen gives getDimension 90.0, so the file is decoded
        // at 90 by 90 pixels. Empty items always take the else branch.
        if(isPreview && !TextUtils.isEmpty(item)){
            int size = (int) mContext.getResources().getDimension(R.dimen.dp45);
            ImageLoadUtils.loadWH_file(mContext, imgHead, new File(item),size,size);
        }else{
            ImageLoadUtils.load(mContext, imgHead, item,R.mipmap.img_head_defaut);
        }

        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // The position is read from the holder when the tap happens, not captured at bind
                // time.
                b.putInt("imgposition",helper.getLayoutPosition());
                // The cast needs getData() to be an ArrayList. A List of another type passed to
                // the constructor throws ClassCastException on tap.
                b.putStringArrayList("imgList", (ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, b);
            }
        });
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }
}
