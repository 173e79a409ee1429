/*
 * Binds a single-choice list of substitute teachers. Each row shows a name and avatar, is marked
 * selected when the teacher id equals mTagId, and shows a conflict label. setTagId does not
 * notify, so the marks move only when rows are bound again.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;

import java.util.List;

public class ChooseTeacherAdapter extends BaseQuickAdapter<SubstituteTeacher, BaseViewHolder> {

    //选中教师的id
    private String mTagId;

    public void setTagId(String tagId) {
        this.mTagId = tagId;
    }


    public ChooseTeacherAdapter(int layoutResId, @Nullable List<SubstituteTeacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubstituteTeacher item) {
        // Taps on the row go to the adapter's child-click listener, where the caller decides the
        // new tag id.
        helper.addOnClickListener(R.id.ll_choose_teacher);
        ImageView imgSele = helper.getView(R.id.img_sele);
        // getTeacherId must be non-null. A null mTagId leaves every row unselected.
        if (item.getTeacherId().equals(mTagId)) {
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }
        helper.setText(R.id.tv_name, item.getTeacherName());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon, item.getUserimg(), R.mipmap.img_head_defaut);
        TextView tvState = helper.getView(R.id.tv_state);
        // A conflict of 0 hides the label and 1 shows it. Any other value leaves the visibility
        // from the row's previous bind.
        if (item.getConflict() == 0){
            tvState.setVisibility(View.GONE);
        }else if (item.getConflict() == 1){
            tvState.setVisibility(View.VISIBLE);
        }


    }
}
