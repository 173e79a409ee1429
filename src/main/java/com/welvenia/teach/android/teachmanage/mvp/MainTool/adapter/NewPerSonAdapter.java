/*
 * Binds one person row of a copied record: the person's name and avatar, with a default avatar
 * resource passed to the loader. Tapping the avatar opens a photo viewer on that one image.
 * Tapping the name opens the person's info page for the row's sid. Each tap builds a new Bundle
 * from the item captured when the row was bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.InforPersonActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.CopyBaseData;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class NewPerSonAdapter extends BaseQuickAdapter<CopyBaseData.DatabeanItemData, BaseViewHolder> {

    public NewPerSonAdapter(@LayoutRes int layoutResId, @Nullable List<CopyBaseData.DatabeanItemData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CopyBaseData.DatabeanItemData item) {
        helper.setText(R.id.tv_name, item.getName());
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item.getImg()
                , R.mipmap.default_avatar_bg);

        helper.setOnClickListener(R.id.img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // The position is 0 because imgList here carries only this one image string, not a
                // list.
                mBundle.putInt("imgposition", 0);
                mBundle.putString("imgList", item.getImg());
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherStrAty.class, 1, mBundle);
            }
        });

        helper.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle mBundle = new Bundle();
                // The info page gets type 3, the person's sid as userid and an empty cid, and
                // reads these values back by the same keys.
                mBundle.putInt("type", 3);
                mBundle.putString("userid", item.getSid());
                mBundle.putString("cid", "");

                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, mBundle);
            }
        });

    }
}
