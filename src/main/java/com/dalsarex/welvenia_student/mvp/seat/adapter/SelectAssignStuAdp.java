/*
 * Lists students to choose from, binding each seat bean's student name and avatar, with a default
 * head image as placeholder.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;

import java.util.List;

public class SelectAssignStuAdp extends BaseQuickAdapter<SeatBean, BaseViewHolder> {
    public SelectAssignStuAdp(int layoutResId, @Nullable List<SeatBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {
        // Only the name and image fields of the seat bean are used; row, column and status play no
        // part here.
        helper.setText(R.id.tv_name, item.sname);
        ImageView imgStu = helper.getView(R.id.iv_img);
        ImageLoadUtils.load(mContext, imgStu, item.img, R.mipmap.img_head_defaut);
    }
}
