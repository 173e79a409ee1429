/*
 * Lists people as a name plus an avatar loaded from the row's image URL. Tapping an avatar opens
 * the album viewer for result, passing the image URLs of every row and the tapped row's position,
 * so the viewer can page through the whole group.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CruserInnerBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ContainPersonAdapter extends BaseQuickAdapter<CruserInnerBean,BaseViewHolder> {


    public ContainPersonAdapter(int layoutResId, @Nullable List<CruserInnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CruserInnerBean item) {
        helper.setText(R.id.tv_name,item.getName());
        RImageView img = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, img, item.getImg(), R.mipmap.default_avatar_bg);

        //点击放大图片
        List<CruserInnerBean> data = getData();
        // Rebuilt on each bind from all rows in the adapter, so every avatar's click passes the
        // complete URL list rather than only its own image.
        List<String> imgList = new ArrayList<>();
        for (CruserInnerBean bean : data) {
            imgList.add(bean.getImg());
        }
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct if rows move after binding.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast holds because imgList is created as an ArrayList just above.
                bundle.putStringArrayList("imgList", (ArrayList<String>) imgList);
                // Starts the viewer with request code 1 and the bundle's position and URL list.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }

}
