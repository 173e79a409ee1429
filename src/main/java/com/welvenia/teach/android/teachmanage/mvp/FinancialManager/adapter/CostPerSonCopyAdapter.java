/*
 * Shows each copy recipient as a name and an avatar, loaded with default_avatar_bg as the default
 * image, and opens AlbmWatcherAty when an avatar is tapped.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CopyUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CostPerSonCopyAdapter extends BaseQuickAdapter<CopyUserBean, BaseViewHolder> {
    public CostPerSonCopyAdapter(int layoutResId, @Nullable List<CopyUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyUserBean item) {
         helper.setText(R.id.tv_name,item.getName());
        RImageView img=helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,img,item.getImg(),R.mipmap.default_avatar_bg);
        // Every bind rebuilds the list of all recipients' image URLs in data order, so the index
        // passed below lines up with the tapped recipient's URL.
        List<CopyUserBean> data = getData();
        List<String> imgList=new ArrayList<>();
        for (CopyUserBean copyUserBean:data) {
            imgList.add(copyUserBean.getImg());
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // getAdapterPosition is read when the click happens, not at bind time. The
                // ArrayList cast holds because imgList was created as one above.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);

            }
        });
    }
}
