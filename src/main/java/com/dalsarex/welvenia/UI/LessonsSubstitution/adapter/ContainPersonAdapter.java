/*
 * Shows each person's name and avatar, with a default image when no avatar is set. Tapping an
 * avatar opens AlbmWatcherAty with the avatar URLs of all people and the tapped position, so the
 * viewer can page through them.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CruserInnerBean;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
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
        RImageView imageView = (RImageView) helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, imageView,item.getImg(),R.mipmap.default_avatar_bg);
        // The URL list is rebuilt from the full data on every bind, so its indexes match adapter
        // positions. With three people, tapping the second passes imgposition 1 and a three-entry
        // imgList.
        List<CruserInnerBean> cruserInnerBeanList = getData();
        List<String> list = new ArrayList<>();
        for (CruserInnerBean d : cruserInnerBeanList){
            list.add(d.getImg());
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("imgposition",helper.getAdapterPosition());
                // The cast holds because the list is created as an ArrayList a few lines above.
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1,bundle);
            }
        });
    }
}
