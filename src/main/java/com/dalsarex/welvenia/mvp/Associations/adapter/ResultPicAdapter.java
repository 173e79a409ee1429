/*
 * Shows a list of picture URLs, hides the divider after the last one, and opens AlbmWatcherAty at
 * the tapped picture with the whole list.
 */
package com.dalsarex.welvenia.mvp.Associations.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ResultPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ResultPicAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        RImageView img = helper.getView(R.id.img);
        // Loads the URL with img_head_defaut as the default image.
        ImageLoadUtils.load(mContext,img,s,R.mipmap.img_head_defaut);
        View view = helper.getView(R.id.view);
        // The divider is hidden only at the last position and shown again elsewhere, because
        // recycled rows keep their earlier state.
        if(helper.getLayoutPosition()==(getData().size()-1)){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // getAdapterPosition is read at tap time, so it gives the row's current position.
                bundle.putInt("imgposition",helper.getAdapterPosition());
                // The adapter's data list must be an ArrayList; the cast throws otherwise.
                bundle.putStringArrayList("imgList",(ArrayList<String>) getData());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}
