/*
 * Binds BankListResponseBean items into a BaseQuickAdapter list. Each row shows the item's title
 * and an image whose background depends on isIstrue. Clicks on that image are registered as child
 * clicks, which the host receives through the library's child-click listener. A payload bind
 * updates only the image background, while other binds go through convert.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BankListResponseBean;

import java.util.List;

public class Mywbankadapter extends BaseQuickAdapter<BankListResponseBean, BaseViewHolder> {

    public Mywbankadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListResponseBean item) {
        ImageView image_spon = helper.getView(R.id.image_spon);
        TextView text_title = helper.getView(R.id.text_title);
        text_title.setText(item.getTitle());
        // A true isIstrue gets the homeschool_oneself_title_bg background, and any other item gets
        // homeschool_tm_xyuan_bg.
        if (item.isIstrue()) {
            image_spon.setBackgroundResource(R.mipmap.homeschool_oneself_title_bg);
        } else {
            image_spon.setBackgroundResource(R.mipmap.homeschool_tm_xyuan_bg);
        }
        // Makes taps on image_spon reach the adapter's child-click listener instead of the row
        // click.
        helper.addOnClickListener(R.id.image_spon);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        ImageView image_spon = holder.getView(R.id.image_spon);
        // Unlike the two-argument path, this branch never calls convert, so the title text is left
        // untouched.
        if (payloads != null && !payloads.isEmpty()) {
            // The first payload must be the full bean list, indexed by this holder's position.
            BankListResponseBean responseBean = ((List<BankListResponseBean>) payloads.get(0)).get(position);
            if (responseBean.isIstrue()) {
                image_spon.setBackgroundResource(R.mipmap.homeschool_oneself_title_bg);
            } else {
                image_spon.setBackgroundResource(R.mipmap.homeschool_tm_xyuan_bg);
            }
        } else {
            // With no payload, falls back to the two-argument bind, which fills the row through
            // convert.
            onBindViewHolder(holder, position);
        }
    }
}
