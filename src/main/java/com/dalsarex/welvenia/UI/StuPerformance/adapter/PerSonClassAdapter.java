/*
 * Binds one person cell in a class-record grid: name text, avatar image and two click targets.
 * Tapping the avatar opens AlbmWatcherAty with every avatar URL in the adapter and the tapped
 * position, so the viewer gets the whole set rather than one picture. Tapping the name opens
 * InforPersonActivity for that person's sid. The avatar list is rebuilt from getData on each bind,
 * which keeps its order the same as the data order.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.InforPersonActivity;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewClassBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonClassAdapter extends BaseQuickAdapter<ReviewClassBean.DataBeanX.DataBean,BaseViewHolder> {

    public PerSonClassAdapter(int layoutResId, @Nullable List<ReviewClassBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReviewClassBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name,item.getSname());

        final RImageView rImageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,rImageView,item.getSavtar(),R.mipmap.default_avatar_bg);


        // Collects avatars in data order, one entry per item even when the URL is null, so index i
        // is the avatar of the i-th item; with three people, tapping the second sends imgposition
        // 1 together with all three URLs.
        List<ReviewClassBean.DataBeanX.DataBean> dataBeanXList = getData();
        final List<String> list = new ArrayList<>();
        for(ReviewClassBean.DataBeanX.DataBean d : dataBeanXList){
            list.add(d.getSavtar());
        }
        rImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read when the click happens, not when the cell was bound, so it
                // follows any moves made after binding; a holder no longer attached to the list
                // reports RecyclerView.NO_POSITION (-1) here.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast holds because list was created as an ArrayList a few lines above.
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1, bundle);
            }
        });

        TextView name = helper.getView(R.id.tv_name);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("userid", item.getSid());
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });


    }
}
