/*
 * Binds each copied-to user to a row with their name and an avatar, using a default avatar image
 * as the fallback. Tapping an avatar opens the photo viewer activity. The viewer gets the avatar
 * URLs of every user in the list and the tapped row's position, so it can page through all avatars
 * starting at that user.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CopyUserBean;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CostPerSonCopyAdapter extends BaseQuickAdapter<CopyUserBean, BaseViewHolder> {

    public CostPerSonCopyAdapter(int layoutResId, @Nullable List<CopyUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyUserBean item) {
        helper.setText(R.id.tv_name, item.getName());
        RImageView rimg_head = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, rimg_head, item.getImg(), R.mipmap.default_avatar_bg);

        // The URL list is rebuilt from the whole adapter data on every bind, in list order. For
        // example, with three users the viewer gets three URLs, and tapping the second row passes
        // position 1.
        List<CopyUserBean>isAllMemberBeans = getData();
        List<String>img = new ArrayList();
        for (CopyUserBean isAllMember : isAllMemberBeans) {
            img.add(isAllMember.getImg());
        }
        rimg_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看大图
                Bundle bundle = new Bundle();
                // The position is read when the avatar is tapped, not at bind time, so it follows
                // rows that moved after binding.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast holds because img is created as an ArrayList above, and Bundle only
                // accepts the ArrayList type here.
                bundle.putStringArrayList("imgList", (ArrayList<String>) img);
                // Opens the viewer for a result with request code 1, passing the bundle built
                // above.
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class,1, bundle);
            }
        });
    }
}
