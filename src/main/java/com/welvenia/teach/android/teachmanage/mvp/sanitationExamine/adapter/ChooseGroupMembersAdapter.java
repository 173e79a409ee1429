/*
 * Shows selectable group-member cards with avatar and name. A delete mode set from outside shows a
 * delete button on each card and unchecks every item as it is bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;

import java.util.List;

/**
 * 选择组成员列表
 */
public class ChooseGroupMembersAdapter extends BaseQuickAdapter<ClassStudentBean, BaseViewHolder> {
    /**
     * When this is true every card shows its delete button, and each bound item has its checked
     * state cleared.
     */
    boolean isShowDelete;

    /**
     * The change reaches only rows bound afterwards, so on-screen rows need a rebind to follow it.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public ChooseGroupMembersAdapter(int layoutResId, @Nullable List<ClassStudentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentBean item) {
        if (isShowDelete) {
            // This changes the bean itself, so the data list is left with items unchecked after
            // they are bound in delete mode.
            item.setChecked(false);
        }
        helper.getView(R.id.ib_add_group_members_delete).setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        // Checked items get the 002fa7-stroke background and unchecked items get the dedede-stroke
        // one.
        helper.getView(R.id.cl_item).setBackgroundResource(item.isChecked() ? R.drawable.teach_shape_fff_002fa7_stroke_corner_5 : R.drawable.bg_concor_ffffff_dedede_stroke_5);
        ImageLoadUtils.loadCircle(mContext, ((ImageView) helper.getView(R.id.iv_user_head)),
                item.getImg(),
                R.mipmap.ic_circle_default_head);
        helper.setText(R.id.tv_group_member_name, item.getSname());
        // Card taps and delete taps both go to the child-click listener, where the two can be told
        // apart by view id.
        helper.addOnClickListener(R.id.cl_item);
        helper.addOnClickListener(R.id.ib_add_group_members_delete);

    }
}
