/*
 * Binds a two-type RecyclerView list for a student performance review: a head row filled from a
 * ReviewStudentHeadBean, and normal rows that use the same item_student_approve layout as the
 * review detail adapter. Normal rows bind no data from their items; they only switch the
 * connecting lines on or off according to the row's position. convert sends each holder to the
 * binder for its registered type.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewStudentHeadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewStudentPerformAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids returned by items' getItemType; each is mapped to its layout in the
     * constructor.
     */
    public static final int ITEM_HEAD = 107;
    public static final int ITEM_NORMAL = 108;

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

    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        View vTop = helper.getView(R.id.view_top);
        View vBottom = helper.getView(R.id.view_bottom);
        // The row at layout position 2 hides its top line, and every other normal row shows it;
        // positions count every row in the list, head included.
        vTop.setVisibility(helper.getLayoutPosition() == 2 ? View.GONE : View.VISIBLE);
        // Visibility is set both ways, so a recycled holder shows the right lines at every position.
        vBottom.setVisibility(helper.getLayoutPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        // The head item must be a ReviewStudentHeadBean or this cast fails. tv_name_class combines
        // the name and class number, so name "A" and class "3" give "A(3)".
        ReviewStudentHeadBean headBean = (ReviewStudentHeadBean) item;
        RImageView rimgIcon = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, rimgIcon, headBean.getStudentIconUrl(), R.mipmap.img_head_defaut);
        helper
                .setText(R.id.tv_name, headBean.getStudentName())
                .setText(R.id.tv_title, headBean.getTitle())
                .setText(R.id.tv_state, headBean.getState())
                .setText(R.id.tv_name_to, headBean.getRegisterName())
                .setText(R.id.tv_class, headBean.getClassNum())
                .setText(R.id.tv_target, headBean.getTarget())
                .setText(R.id.tv_name_class, headBean.getStudentName() + "(" + headBean.getClassNum() + ")")
                .setText(R.id.tv_time, headBean.getRegisterTime())
                .setText(R.id.tv_intro, headBean.getIntro());
        TextView tvReviewerKey = (TextView) helper.getView(R.id.tv_reviewer_key);
        ConstraintLayout clReviewerItemValue = helper.getView(R.id.cl_reviewer_item_value);
        RImageView iconTo = helper.getView(R.id.img_icon_to);
        // The registrant's icon loads into img_icon_to, with the default head image used as the
        // placeholder.
        ImageLoadUtils.load(mContext, iconTo, headBean.getRegisteredIconUrl(), R.mipmap.img_head_defaut);
        RecyclerView rvIntro = helper.getView(R.id.rv_intro);

    }
}
