/*
 * Binds handling records into rows showing handler, time, scheme description, content and an
 * optional strip of images. Key labels are shown or hidden from whether their values are empty.
 * The images get a fresh horizontal adapter at each bind.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ExHandleBean;

import java.util.List;

public class StuExHandleAdapter extends BaseQuickAdapter<ExHandleBean, BaseViewHolder> {
    public StuExHandleAdapter(@Nullable List<ExHandleBean> data) {
        super(R.layout.stu_item_result_handle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExHandleBean item) {
        //处理人 时间 处理方式 内容
        helper.setText(R.id.tv_uname, item.getUname())
                .setText(R.id.tv_time, item.getTime() + "")
                .setText(R.id.tv_schemedesc, item.getSchemedesc())
                .setText(R.id.tv_content, item.getContent())
        ;

        // Here setGone(id, true) makes the label visible and false hides it. A label therefore
        // appears only when its value is non-empty.
        helper.setGone(R.id.tv_key_name, !TextUtils.isEmpty(item.getUname()))
                .setGone(R.id.tv_key_time, !TextUtils.isEmpty(item.getTime()))
                .setGone(R.id.tv_handle_way, !TextUtils.isEmpty(item.getUname()))
        ;
        //图片的适配器
        RecyclerView rv_img_detail = helper.getView(R.id.rv_img_detail);
        // A fresh ResultPicAdapter and layout manager are made on each bind. The else branch hides
        // the strip so a recycled row never shows the previous record's images.
        if (StringUtils.isNotNull(item.getImglist())) {
            rv_img_detail.setVisibility(View.VISIBLE);
            ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, item.getImglist());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_img_detail.setLayoutManager(layoutManager);
            rv_img_detail.setAdapter(picAdapter);
        } else {
            rv_img_detail.setVisibility(View.GONE);
        }
    }
}
