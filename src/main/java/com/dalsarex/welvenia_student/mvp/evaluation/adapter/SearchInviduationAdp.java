/*
 * Binds a teacher picker in which each row shows an avatar, a name and "dn(postNames)". It marks
 * img_sele from the item's isSelect flag and reports taps on ll_choose_teacher as child clicks.
 * The layout passed to the constructor must contain all these ids.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;

import java.util.List;

public class SearchInviduationAdp  extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {

    public SearchInviduationAdp(int layoutResId, @Nullable List<TeacherBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        //选择老师列表
        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,img_icon,item.getUserimg());
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_position,item.getDn()+"("+item.getPostNames()+")");
        helper.addOnClickListener(R.id.ll_choose_teacher);
        ImageView imageView = helper.getView(R.id.img_sele);
        imageView.setSelected(item.isSelect());

    }

}
