/*
 * Binds SeatBean entries into a list of students, showing only each student's sname and an avatar
 * loaded from img, with the default avatar as placeholder. Seat position and status are not used.
 */
package com.dalsarex.welvenia.mvp.seat.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;

import java.util.List;

public class SelectAssignStuAdp extends BaseQuickAdapter<SeatBean, BaseViewHolder> {

    public  SelectAssignStuAdp(int layoutResId, @Nullable List<SeatBean> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeatBean item) {
        helper.setText(R.id.tv_name, item.sname);
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoadUtils.load(mContext, imageView, item.img, R.mipmap.default_avatar_bg);
    }
}
