/*
 * Lists the teachers already chosen. Each row shows an avatar loaded from the item's image
 * address, the name, and one line joining department and post with a space, such as department
 * "Math" and post "Teacher" giving "Math Teacher". The delete icon and the area around it are
 * registered as child clicks for the owner's child-click listener.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherSelectDataBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

public class EvaSelectedTeacherAdp extends BaseQuickAdapter<TeacherSelectDataBean, BaseViewHolder> {

    public EvaSelectedTeacherAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSelectDataBean item) {
        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,img_icon,item.getUserimg());
        helper.addOnClickListener(R.id.ll_img_delete_action);
        helper.addOnClickListener(R.id.img_delete);
        helper.setText(R.id.tv_class_name,item.getName());
        helper.setText(R.id.tv_departmental_posts,item.getDepartname()+" "+item.getPostname());
    }
}
