/*
 * Binds a student cell for ApplyDetailBean rows, showing the name and loading the avatar with a
 * default image. Tapping the avatar opens the photo viewer over the avatars of all rows, starting
 * at the tapped one, with request code 1. Tapping the name opens the person info screen for that
 * row's student.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.InforPersonActivity;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ApplyDetailBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PerSonAuditAdapter extends BaseQuickAdapter<ApplyDetailBean.DataBean , BaseViewHolder> {

    public PerSonAuditAdapter(int layoutResId, @Nullable List<ApplyDetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDetailBean.DataBean item) {

        helper.setText(R.id.tv_name , item.getSname());
        RImageView imageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,imageView,item.getSavtar(),R.mipmap.default_avatar_bg);

        // The URL list is rebuilt from the adapter's whole data list on every bind, in row order,
        // so a tapped position indexes its own avatar. It is created as an ArrayList, which the
        // cast below relies on.
        List<ApplyDetailBean.DataBean> dataBeanXList = getData();
        List<String> list = new ArrayList<>();
        for (ApplyDetailBean.DataBean d :dataBeanXList){
            list.add(d.getSavtar());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is taken when the tap happens, so it follows the row after any
                // insert or removal above it.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });


        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext , InforPersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type" , 3);
                // The helper launches the info screen with this bundle, which holds type 3 and the
                // student id.
                bundle.putString("userid" , item.getSid());
                NewIntentUtil.ParamtoNewActivity(mContext , InforPersonActivity.class , bundle);
            }
        });


    }
}
