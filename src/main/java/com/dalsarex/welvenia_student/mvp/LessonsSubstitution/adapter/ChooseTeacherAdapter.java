/*
 * Binds one row per substitute teacher in a pick list, showing a selected mark on the row whose
 * teacher id matches the stored tag id. Each row also shows the teacher's name and avatar, a
 * conflict label, and a click hook on the row container that the adapter's child-click listener
 * receives.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SubstituteTeacher;

import java.util.List;

public class ChooseTeacherAdapter extends BaseQuickAdapter<SubstituteTeacher, BaseViewHolder> {

    /**
     * Id of the teacher that is currently chosen; every bound row compares its own teacher id
     * against this value.
     */
    private String mTagId;

    /**
     * Only stores the id and does not redraw anything, so the caller has to refresh the list for
     * the selected marks to move.
     */
    public void setTagId(String tagId){
        this.mTagId = tagId;
    }

    public ChooseTeacherAdapter(int layoutResId, @Nullable List<SubstituteTeacher> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubstituteTeacher substituteTeacher) {
        helper.addOnClickListener(R.id.ll_choose_teacher);
        ImageView imgSele = helper.getView(R.id.img_sele);
        // Calls equals on the row's teacher id, so a null teacher id throws; a null tag id just
        // leaves every row unselected.
        if (substituteTeacher.getTeacherId().equals(mTagId)){
            imgSele.setSelected(true);
        }else{
            imgSele.setSelected(false);
        }
        helper.setText(R.id.tv_name,substituteTeacher.getTeacherName());
        ImageView imgView = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgView, substituteTeacher.getUserimg(), R.mipmap.img_head_defaut);
        //显示代课冲突
        TextView tvState = helper.getView(R.id.tv_state);
        // Only conflict values 0 and 1 change the label's visibility; any other value leaves the
        // label as it was.
        if (substituteTeacher.getConflict() == 0){
            tvState.setVisibility(View.GONE);
        }else if (substituteTeacher.getConflict() == 1){
            tvState.setVisibility(View.VISIBLE);
        }
    }
}
