/*
 * Binds person items for BaseQuickAdapter, showing each name and avatar. Tapping the avatar opens
 * the image viewer activity with a bundle holding position 0 and the item's image string as
 * imgList. Tapping the name opens the person-info activity with type 3 and the item's sid as
 * userid. Both click handlers capture the bound item, so each row opens its own data.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.InforPersonActivity;
import com.dalsarex.welvenia.UI.MainTool.model.CopyBaseData;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Describe:人员信息adapter
 */

public class NewPerSonAdapter extends BaseQuickAdapter<CopyBaseData.DatabeanItemData, BaseViewHolder> {

    public NewPerSonAdapter(@LayoutRes int layoutResId, @Nullable List<CopyBaseData.DatabeanItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CopyBaseData.DatabeanItemData item) {
        helper.setText(R.id.tv_name, item.getName());
        RImageView imageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, imageView, item.getImg(), R.mipmap.default_avatar_bg);
        // imgList here is a single string, not a list, so the viewer receives one image at index
        // 0.
        helper.setOnClickListener(R.id.img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                bundle.putString("imgList", item.getImg());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, bundle);
            }
        });
        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // userid carries the item's sid, not its display name.
                bundle.putInt("type", 3);
                bundle.putString("userid", item.getSid());
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });
    }
}
