/*
 * Binds each student score row in a quick-adapter list: a circular avatar, the student's name, the
 * class name and a view button whose taps reach the adapter's item-child click listener.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class StuScoreQueryAdapter extends BaseQuickAdapter<StuScoreBean,BaseViewHolder> {

    public StuScoreQueryAdapter(@Nullable List<StuScoreBean> data) {
        super(R.layout.stu_item_score_query,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StuScoreBean item) {
        RImageView img = helper.getView(R.id.img_head);
        img.isCircle(true);
        ImageLoadUtils.load(mContext,img,item.getIcon());
        // The class label is cname with 班 appended, so a cname of 3 shows as 3班, and a null cname
        // shows as null班.
        helper.setText(R.id.tv_name,item.getSname()).setText(R.id.tv_calss,item.getCname()+"班");

        helper.setText(R.id.tv_look_report,"查看");

        helper.addOnClickListener(R.id.tv_look_report);
    }
}
