/*
 * Lists chosen teachers with avatar, name and a department-plus-post line, and exposes two delete
 * controls per row as child click targets.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherSelectDataBean;

public class EvaSelectedTeacherAdp extends BaseQuickAdapter<TeacherSelectDataBean, BaseViewHolder> {


    public EvaSelectedTeacherAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSelectDataBean item) {
        ImageView icon = helper.getView(R.id.img_icon);
        // Loads the avatar from getUserimg into the row's image view through the shared image
        // helper.
        ImageLoadUtils.load(mContext,icon,item.getUserimg());
        helper.addOnClickListener(R.id.ll_img_delete_action);
        helper.addOnClickListener(R.id.img_delete);
        helper.setText(R.id.tv_class_name, item.getName());
        // Joins department and post names with a single space.
        helper.setText(R.id.tv_departmental_posts, item.getDepartname() + " " + item.getPostname());
    }

}
