/*
 * Binds one student cell inside a class-check record. The row's name and avatar are shown, and
 * both views get tap handlers. Tapping the avatar opens the photo viewer over the avatars of all
 * rows in this adapter, starting at the tapped one. Tapping the name opens the person info screen
 * for that student's id. Rows come from the list passed to the constructor, which the check-result
 * adapter takes from each record.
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
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CheckClassPerSonAdapter extends BaseQuickAdapter<ClassCheckBean.DataBeanX.DataBean , BaseViewHolder> {

    public CheckClassPerSonAdapter(int layoutResId, @Nullable List<ClassCheckBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ClassCheckBean.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_name , item.getSname());
        RImageView imageView = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext,imageView,item.getSavtar(),R.mipmap.default_avatar_bg);

        // The avatar URL list is rebuilt on every bind from the whole data list, in data order, so
        // index i matches row i. A null avatar stays as a null entry, and the click handler's
        // ArrayList cast relies on the list being built as an ArrayList.
        List<ClassCheckBean.DataBeanX.DataBean> dataBeanXList = getData();
        List<String> list = new ArrayList<>();
                for (ClassCheckBean.DataBeanX.DataBean d :dataBeanXList){
                    list.add(d.getSavtar());
                }

        imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The position is read when the tap happens, not at bind time, so the viewer opens on
            // the row's current place. Request code 1 goes to the launch helper.
            bundle.putInt("imgposition", helper.getAdapterPosition());
            bundle.putStringArrayList("imgList", (ArrayList<String>) list);
            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
        }
         });


        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Bundle bundle = new Bundle();
               // The info screen receives type 3 and this row's student id as its only extras.
               bundle.putInt("type" , 3);
               bundle.putString("userid" , item.getSid());
                NewIntentUtil.ParamtoNewActivity(mContext,InforPersonActivity.class,bundle);
            }
        });




    }
}
