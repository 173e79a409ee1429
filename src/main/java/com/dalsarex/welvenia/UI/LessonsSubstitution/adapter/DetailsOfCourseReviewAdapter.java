/*
 * Renders the detail page for a lesson swap or substitution review as a list of mixed rows, each
 * type mapped to its own layout in the constructor. convert switches on the view type and casts
 * the item to the matching bean before handing it to one setUp method. Approval and copy rows draw
 * timeline connectors that depend on the row's position in mData, and gonePosition marks the one
 * approval row whose top connector and level label are hidden. Nested horizontal lists for copied
 * people and reason pictures get a new adapter on every bind.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CruserInnerBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.CrusersBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.AgencyMultilItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadOtherMultilItems;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadSelfMultilItems;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseMultiItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.SwitchCourseReasonMultiItem;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.UsersBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class DetailsOfCourseReviewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_HEAD_SELF = 300;//自己发起的调代课头部
    public static final int TYPE_HEAD_OTHER = 301;//别人发起的调代课头部
    public static final int TYPE_SWITCH = 302;//课程
    public static final int TYPE_AGENCY = 303;//接替老师
    public static final int TYPE_REASON = 304;
    public static final int TYPE_APPROVE = 305;//审批
    public static final int TYPE_COPY = 306;//抄报
    public static final int TYPE_MIDDLE = 307;//中间空白

    /**
     * Defaults to 0, so unless it is changed the approval row at layout position 0 hides its top
     * connector and level label.
     */
    private int gonePosition = 0;

    /**
     * Each item's getItemType must return one of these constants, or the base adapter has no
     * layout registered for it.
     */
    public DetailsOfCourseReviewAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD_SELF, R.layout.item_details_of_course_review_head_self);
        addItemType(TYPE_HEAD_OTHER, R.layout.item_details_of_course_review_head_other);
        addItemType(TYPE_SWITCH, R.layout.item_course_switch);
        addItemType(TYPE_AGENCY, R.layout.item_take_over);
        addItemType(TYPE_REASON, R.layout.item_switch_course_reason);
        addItemType(TYPE_APPROVE, R.layout.item_student_approve);
        addItemType(TYPE_COPY, R.layout.item_review_copy);
        addItemType(TYPE_MIDDLE, R.layout.item_middle_white);
    }

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast relies on the item's type constant agreeing with its bean class; for example,
        // a UsersBean must report TYPE_APPROVE.
        switch (helper.getItemViewType()) {
            case TYPE_HEAD_SELF:
                setUpHeadSelf(helper, (SwitchCourseHeadSelfMultilItems) item);
                break;
            case TYPE_HEAD_OTHER:
                setUpHeadOther(helper, (SwitchCourseHeadOtherMultilItems) item);
                break;
            case TYPE_SWITCH:
                setUpSwitch(helper, (SwitchCourseMultiItem) item);
                break;
            case TYPE_AGENCY:
                setUpAgency(helper, (AgencyMultilItem) item);
                break;
            case TYPE_REASON:
                setUpReason(helper, (SwitchCourseReasonMultiItem) item);
                break;
            case TYPE_APPROVE:
                setUpApprove(helper, (UsersBean) item);
                break;
            case TYPE_COPY:
                setUpCopy(helper, (CrusersBean) item);
                break;
            // TYPE_MIDDLE rows are blank spacers and need no binding.
            default:
                break;
        }
    }

    private void setUpCopy(BaseViewHolder helper, CrusersBean item) {
        View vBottom = helper.getView(R.id.view_bottom);
        View view_white = helper.getView(R.id.v_null);
        // The last row of the whole list drops the bottom connector and shows a white filler;
        // every other row keeps the connector.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
            view_white.setVisibility(View.VISIBLE);
        } else {
            vBottom.setVisibility(View.VISIBLE);
            view_white.setVisibility(View.GONE);
        }
        // Type 1 and type 2 each set their own label and background image; any other type leaves
        // both as the layout or an earlier binding left them.
        RImageView view = helper.getView(R.id.item_reviewer_user_img);
        //1是抄送，2是报备
        if (item.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
            helper.setImageResource(R.id.item_reviewer_user_img, R.mipmap.cc_bg);
        } else if (item.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
            helper.setImageResource(R.id.item_reviewer_user_img, R.mipmap.bb_bg);
        }
        // Name and content are joined with no separator, unlike the approval row, which puts a
        // space between them.
        helper.setText(R.id.tv_reviewer, item.getName() + item.getContent());
        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<CruserInnerBean> list = item.getData();
        // A null or empty list hides the nested list and clears its adapter, so a recycled view
        // does not keep the previous row's people.
        if (list != null && list.size() > 0) {
            // A new adapter and layout manager are built on every bind, so the nested list always
            // reflects this item's current data.
            ContainPersonAdapter perSonCopyAdapter = new ContainPersonAdapter(R.layout.item_person_copy, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Adds the decoration once per view, so a recycled view keeps a single 30-wide gap.
            if (rvContent.getItemDecorationCount() == 0) {
                rvContent.addItemDecoration(new SpaceItemDecoration(30, 0));
            }
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(perSonCopyAdapter);
            rvContent.setVisibility(View.VISIBLE);
            tvArrow.setVisibility(View.GONE);
        } else {
            tvArrow.setVisibility(View.GONE);
            rvContent.setAdapter(null);
            rvContent.setVisibility(View.GONE);
        }

        // The arrow's selected state means collapsed: a click flips it and shows or hides the
        // nested list. Setting the listener on every bind replaces the one attached for the
        // previous item.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvArrow.isSelected()) {
                    tvArrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                } else {
                    tvArrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setUpApprove(BaseViewHolder helper, UsersBean item) {
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        // Falls back to the default head image when the reviewer image cannot be loaded.
        ImageLoadUtils.load(mContext, reviewerImg, item.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);
        View vTop = helper.getView(R.id.view_top);
        // Only the row at gonePosition hides its top connector and level label; the caller moves
        // this position through setGonePosition.
        if (gonePosition == helper.getLayoutPosition()) {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
        } else {
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_review_content, item.getRemark());
        helper.setText(R.id.tv_reviewer, item.getName() + " " + item.getContent());
        helper.setText(R.id.item_reviewer_level, item.getMessage());
        View view_white = helper.getView(R.id.v_null);
        View vBottom = helper.getView(R.id.view_bottom);
        // Same last-row rule as the copy rows, so the timeline closes on whichever of the two row
        // types comes last.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
            view_white.setVisibility(View.VISIBLE);
        } else {
            vBottom.setVisibility(View.VISIBLE);
            view_white.setVisibility(View.GONE);
        }

    }

    private void setUpReason(BaseViewHolder helper, SwitchCourseReasonMultiItem item) {
        helper.setText(R.id.tv_reason_content, item.getChaReason());
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        List<String> reasonList = item.getPicList();
        // Pictures are shown only when StringUtils.isNotNull accepts the list; otherwise the
        // picture strip is hidden.
        if (StringUtils.isNotNull(reasonList)) {
            rvPic.setVisibility(View.VISIBLE);
            // Built fresh on each bind, like the copy list, so no picture list carries over
            // between recycled views.
            ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, reasonList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPic.setLayoutManager(manager);
            rvPic.setAdapter(rigisterAdapter);
        } else {
            rvPic.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the switch row but adds the replacing teacher line, each name given a fixed Chinese
     * label prefix.
     */
    private void setUpAgency(BaseViewHolder helper, AgencyMultilItem item) {
        helper.setText(R.id.tv_course_name, item.getTitle())
                .setText(R.id.tv_course_time, item.getTime())
                .setText(R.id.tv_class, item.getClassNum())
                .setText(R.id.tv_class_position, item.getClassPosition())
                .setText(R.id.tv_teacher_name, "任课老师：" + item.getTeachName())
                .setText(R.id.tv_teacher_replace, "代课老师：" + item.getRepaceTeacher());

    }

    /**
     * Shares view IDs with the agency layout but leaves out the replacing teacher.
     */
    private void setUpSwitch(BaseViewHolder helper, SwitchCourseMultiItem item) {
        helper.setText(R.id.tv_course_name, item.getTitle())
                .setText(R.id.tv_course_time, item.getTime())
                .setText(R.id.tv_class, item.getClassNum())
                .setText(R.id.tv_class_position, item.getClassPosition())
                .setText(R.id.tv_teacher_name, "任课老师：" + item.getTeachName());
    }

    /**
     * State 0 shows the text status. State 1 shows the pass icon, and any other non-zero state
     * shows the reject icon; for example, 2 shows reject.
     */
    private void setUpHeadOther(BaseViewHolder helper, SwitchCourseHeadOtherMultilItems item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_time_value, item.getTime());
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, item.getImgHeader(), R.mipmap.img_head_defaut);
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        if (item.getApproveState() == 0) {
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        } else {
            imgState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_state, item.getApproveState() == 1 ? R.mipmap.icon_audit_pass_all : R.mipmap.icon_audit_reject_all);
        }
    }

    /**
     * Same state rule as the other-head row, without the initiator's name and avatar.
     */
    private void setUpHeadSelf(BaseViewHolder helper, SwitchCourseHeadSelfMultilItems item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time_value, item.getTime());
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        if (item.getApproveState() == 0) {
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        } else {
            imgState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_state, item.getApproveState() == 1 ? R.mipmap.icon_audit_pass_all : R.mipmap.icon_audit_reject_all);
        }
    }
}
