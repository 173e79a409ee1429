/*
 * Binds a student-performance review list with two row kinds. One is a head card filled from
 * ReviewStudentHeadBean. The others are step rows that share the approval step layout. convert
 * routes each holder by view type. Step rows only draw their timeline connectors, using the row's
 * layout position and the size of mData.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ReviewStudentHeadBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewStudentPerformAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys passed to addItemType. Items must report one of them through getItemType to
     * get a layout and a binder.
     */
    public static final int ITEM_HEAD = 107;
    public static final int ITEM_NORMAL = 108;


    /**
     * Head rows use the performance head layout and step rows use item_student_approve, the same
     * step layout as the school review detail.
     */
    public ReviewStudentPerformAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_student_perfrommance);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Step rows never read their item, so only their count and position in mData affect what
        // they draw.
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
     * Position 2 hides its top connector as the first step, so the layout is assumed to have two
     * rows before the steps. Both connectors are hidden or shown again on every bind, so recycled
     * rows keep their lines.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        View view_top = helper.getView(R.id.view_top);
        View view_bottom = helper.getView(R.id.view_bottom);
        // For example, with six items, row 2 hides its top line, row 5 hides its bottom line, and
        // rows 3 and 4 show both.
        view_top.setVisibility(helper.getLayoutPosition() == 2 ? View.GONE : View.VISIBLE);
        view_bottom.setVisibility(helper.getLayoutPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);



    }

    /**
     * 设置head数据
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        // The cast requires the head item to be a ReviewStudentHeadBean, or a ClassCastException
        // is thrown.
        ReviewStudentHeadBean reviewStudentHeadBean = (ReviewStudentHeadBean) item;
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, reviewStudentHeadBean.getStudentIconUrl(), R.mipmap.img_head_defaut);
        // tv_name_class joins the student name and class number as name(class). The state is set
        // as plain text without any mapping.
        helper.setText(R.id.tv_name, reviewStudentHeadBean.getStudentName())
                .setText(R.id.tv_title, reviewStudentHeadBean.getTitle())
                .setText(R.id.tv_state, reviewStudentHeadBean.getState())
                .setText(R.id.tv_name_to, reviewStudentHeadBean.getRegisterName())
                .setText(R.id.tv_class, reviewStudentHeadBean.getClassNum())
                .setText(R.id.tv_target, reviewStudentHeadBean.getTarget())
                .setText(R.id.tv_name_class, reviewStudentHeadBean.getStudentName() + "(" + reviewStudentHeadBean.getClassNum() + ")")
                .setText(R.id.tv_time, reviewStudentHeadBean.getRegisterTime())
                .setText(R.id.tv_intro, reviewStudentHeadBean.getIntro());
        TextView tvReviewerKey = helper.getView(R.id.tv_reviewer_key);
        ConstraintLayout clReviewerItemValue = helper.getView(R.id.cl_reviewer_item_value);
        RImageView imgIconTo = helper.getView(R.id.img_icon_to);
        // The registrant's avatar loads the same way as the student's and falls back to
        // img_head_defaut.
        ImageLoadUtils.load(mContext, imgIconTo, reviewStudentHeadBean.getRegisteredIconUrl(), R.mipmap.img_head_defaut);
        RecyclerView rvIntro = helper.getView(R.id.rv_intro);

    }
}
