/*
 * Binds a student-performance review list of two row kinds: one header that fills the student's
 * registration details, and approval-step rows that only set their timeline connectors by
 * position. convert dispatches on the view type. setUpHead casts the item to
 * ReviewStudentHeadBean, so the head entity must be of that class.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewStudentHeadBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewStudentPerformAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int ITEM_HEAD = 107;
    public static final int ITEM_NORMAL = 108;

    /**
     * Registers the head layout and the approval-step layout, the same step layout the school
     * review list uses.
     */
    public ReviewStudentPerformAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_student_perfrommance);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Reads only the row's position, not the item: the row at layout position 2 hides its top
     * connector and every other row shows it.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        View viewTop = helper.getView(R.id.view_top);
        View viewBottom = helper.getView(R.id.view_bottom);
        viewTop.setVisibility(helper.getLayoutPosition() == 2 ? View.GONE : View.VISIBLE);
        //最后一行不显示线条; both lines are set on every bind, so recycled rows keep them
        viewBottom.setVisibility(helper.getLayoutPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the header through chained setText calls, each returning the holder. tv_name_class
     * joins name and class as name(class), so "A" and "3" give "A(3)". Both avatars load with the
     * same default image.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ReviewStudentHeadBean reviewStudentHeadBean = (ReviewStudentHeadBean) item;
        RImageView RimageView = helper.getView(R.id.img_head);//头像
        ImageLoadUtils.load(mContext, RimageView, reviewStudentHeadBean.getStudentIconUrl(), R.mipmap.img_head_defaut);//头像
        helper.setText(R.id.tv_name, reviewStudentHeadBean.getStudentName()).setText(R.id.tv_title, reviewStudentHeadBean.getTitle())//名字、title
                .setText(R.id.tv_state, reviewStudentHeadBean.getState())//审核状态
                .setText(R.id.tv_name_to, reviewStudentHeadBean.getRegisterName())//登记人名字
                .setText(R.id.tv_class, reviewStudentHeadBean.getClassNum())//年级
                .setText(R.id.tv_target, reviewStudentHeadBean.getTarget())//登记目标
                .setText(R.id.tv_name_class, reviewStudentHeadBean.getStudentName() + "(" + reviewStudentHeadBean.getClassNum() + ")")//学生(年级)
                .setText(R.id.tv_time, reviewStudentHeadBean.getRegisterTime())//登记时间
                .setText(R.id.tv_intro, reviewStudentHeadBean.getIntro());
        TextView tvLevelKey = helper.getView(R.id.tv_reviewer_key);
        ConstraintLayout clValue = helper.getView(R.id.cl_reviewer_item_value);
        RImageView RimageViewTo = helper.getView(R.id.img_icon_to);//头像
        ImageLoadUtils.load(mContext, RimageViewTo, reviewStudentHeadBean.getRegisteredIconUrl(), R.mipmap.img_head_defaut);//头像
        RecyclerView rvInto = helper.getView(R.id.rv_intro);
    }
}
