/*
 * Builds the detail page of a lesson change request from a mixed list of entries, mapping each
 * view type to its own layout and binder. convert switches on the row's view type and casts the
 * entry to the matching model class, so the caller must build entries whose type matches their
 * class. Header rows show the request's state as a pending text or a pass or reject icon. Approver
 * and copy rows form a timeline whose connector views depend on the row's position: the last row
 * of the whole list shows a spacer, and the approver at gonePosition hides its top connector and
 * level label. Copy rows hold a horizontal nested list of people.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CruserInnerBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.CrusersBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.AgencyMultilItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadOtherMultilItems;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadSelfMultilItems;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseMultiItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseReasonMultiItem;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.UsersBean;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class DetailsOfCourseReviewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 自己申请的头部
     */
    public static final int TYPE_HEAD_SELF =300;
    /**
     * 查看他人申请的头部
     */
    public static final int TYPE_HEAD_OTHER =301;
    /**
     * 调课课程信息
     */
    public static final int TYPE_SWITCH =302;
    /**
     * 代课课程信息
     */
    public static final int TYPE_AGENCY =303;
    /**
     * 调课原因
     */
    public static final int TYPE_REASON =304;
    /**
     * 审批人
     */
    public static final int TYPE_APPROVE =305;
    /**
     * 抄送人
     */
    public static final int TYPE_COPY =306;
    /**
     * 中间白色布局
     */
    public static final int TYPE_MIDDLE =307;

    /**
     * Layout position of the approver row whose top connector and level label are hidden; it
     * defaults to 0 and is set from outside.
     */
    private int gonePosition =0;

    /**
     * TYPE_MIDDLE gets a layout but has no case in convert, so its row is shown exactly as the
     * layout defines it.
     */
    public DetailsOfCourseReviewAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_HEAD_SELF,R.layout.item_details_of_course_review_head_self);
        addItemType(TYPE_HEAD_OTHER,R.layout.item_details_of_course_review_head_other);
        addItemType(TYPE_SWITCH,R.layout.item_course_switch);
        addItemType(TYPE_AGENCY,R.layout.item_take_over);
        addItemType(TYPE_REASON,R.layout.item_switch_course_reason);
        addItemType(TYPE_APPROVE,R.layout.item_student_approve);
        addItemType(TYPE_COPY,R.layout.item_review_copy);
        addItemType(TYPE_MIDDLE,R.layout.item_middle_white);
    }

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts below fail with ClassCastException if an entry reports a type that does not
        // match its class.
        switch (helper.getItemViewType()){
            case TYPE_AGENCY:
                setUpAgency(helper, (AgencyMultilItem) item);
                break;

            case TYPE_HEAD_OTHER:
                setUpHeadOther(helper, (SwitchCourseHeadOtherMultilItems) item);
                break;
            case TYPE_HEAD_SELF:
                setUpHeadSelf(helper, (SwitchCourseHeadSelfMultilItems) item);
                break;

            case TYPE_APPROVE:
                setUpApprove(helper, (UsersBean) item);
                break;
            case TYPE_COPY:
                setUpCopy(helper, (CrusersBean) item);
                break;
            case TYPE_REASON:
                setUpReason(helper, (SwitchCourseReasonMultiItem) item);
                break;
            case TYPE_SWITCH:
                setUpSwitch(helper, (SwitchCourseMultiItem) item);
                break;

            default:
                break;
        }
    }

    /**
     * 抄送人列表
     * @param helper
     * @param crusersBean
     */
    private void setUpCopy(BaseViewHolder helper, CrusersBean crusersBean) {
        View viewBottom = helper.getView(R.id.view_bottom);
        View viewNull = helper.getView(R.id.v_null);
        // Compares with the size of the whole data list, so only a copy row that is the very last
        // entry shows the spacer.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewNull.setVisibility(View.GONE);
        }
        RImageView userImg = helper.getView(R.id.item_reviewer_user_img);

        // Type 1 and type 2 set their own label and icon; any other type keeps whatever the reused
        // view showed before.
        if (crusersBean.getType() == 1){//抄送
            helper.setText(R.id.item_reviewer_level, "抄送");
            helper.setImageResource(R.id.item_reviewer_user_img, R.mipmap.cc_bg);
        } else if (crusersBean.getType() == 2){//报备
            helper.setText(R.id.item_reviewer_level, "报备");
            helper.setImageResource(R.id.item_reviewer_user_img, R.mipmap.bb_bg);
        }

        // The name and content are joined with no separator, unlike the approver row, which puts a
        // space between them.
        helper.setText(R.id.tv_reviewer, crusersBean.getName() + crusersBean.getContent());
        TextView expand = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);

        List<CruserInnerBean> crusers = crusersBean.getData();

        if (crusers != null && crusers.size() > 0) {
            // A new nested adapter is created on every bind, holding this entry's people.
            ContainPersonAdapter mContainPersonAdapter = new ContainPersonAdapter(R.layout.item_person_copy, crusers);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            // The decoration is added once per view and kept when a recycled view is rebound.
            if (rvContent.getTag(R.id.tv_review_content) == null) {
                rvContent.addItemDecoration(new SpaceItemDecoration(30,0));
                rvContent.setTag(R.id.tv_review_content, Boolean.TRUE);
            }
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(mContainPersonAdapter);
            // The expand toggle stays hidden in both branches, so its click handler below only
            // takes effect if something else shows it.
            expand.setVisibility(View.GONE);


        } else {
            rvContent.setAdapter(null);
            expand.setVisibility(View.GONE);
        }

        // Selected means collapsed: the first tap hides the people list and the next tap shows it
        // again.
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expand.isSelected()) {
                    expand.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                } else {
                    expand.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 处理审批流程中的审批人
     * @param helper
     * @param bean
     */
    private void setUpApprove(BaseViewHolder helper,UsersBean bean) {
        RImageView avatar = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, avatar, bean.getImg(), R.mipmap.img_head_defaut);
        TextView level = helper.getView(R.id.item_reviewer_level);
        View view_vishible = helper.getView(R.id.view_top);
        // Uses the layout position, so gonePosition must index the whole mixed list and not only
        // the approver rows.
        if (gonePosition == (helper.getLayoutPosition())){
            view_vishible.setVisibility(View.GONE);
            level.setVisibility(View.GONE);
        } else {
            view_vishible.setVisibility(View.VISIBLE);
            level.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, bean.getTime());
        helper.setText(R.id.tv_review_content, bean.getRemark());
        helper.setText(R.id.tv_reviewer,bean.getName()+" "+bean.getContent());
        // The level text is filled in even when the label is hidden for gonePosition.
        helper.setText(R.id.item_reviewer_level,bean.getMessage());

        View viewNull = helper.getView(R.id.v_null);
        View viewBottom = helper.getView(R.id.view_bottom);
        // Same last-row rule as the copy rows: only the final entry of the whole list shows the
        // spacer.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewNull.setVisibility(View.GONE);
        }
    }

    /**
     * 审批中的原因
     * @param helper
     * @param item
     */
    private void setUpReason(BaseViewHolder helper,SwitchCourseReasonMultiItem item) {
        helper.setText(R.id.tv_reason_content,item.getChaReason());
        RecyclerView rv_pic = helper.getView(R.id.rv_pic);
        List<String> picList = item.getPicList();
        // When the picture list is absent the strip is hidden; otherwise a new horizontal adapter
        // is built on each bind.
        if (StringUtils.isNotNull(picList)){
            rv_pic.setVisibility(View.VISIBLE);
            ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, picList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_pic.setLayoutManager(layoutManager);
            rv_pic.setAdapter(adapter);
        }else{
            rv_pic.setVisibility(View.GONE);
        }
    }

    /**
     * Same fields as a course switch row, plus the substitute teacher's line.
     */
    private void setUpAgency(BaseViewHolder helper,AgencyMultilItem item) {
        helper.setText(R.id.tv_course_name,item.getTitle())
            .setText(R.id.tv_course_time,item.getTime())
            .setText(R.id.tv_class,item.getClassNum())
            .setText(R.id.tv_class_position,item.getClassPosition())
            .setText(R.id.tv_teacher_name,"任课老师："+item.getTeachName())
                .setText(R.id.tv_teacher_replace,"代课老师："+item.getRepaceTeacher());
    }

    /**
     * Has no substitute teacher line, which is the difference from the substitution row.
     */
    private void setUpSwitch(BaseViewHolder helper,SwitchCourseMultiItem item) {
        helper.setText(R.id.tv_course_name,item.getTitle())
                .setText(R.id.tv_course_time,item.getTime())
                .setText(R.id.tv_class,item.getClassNum())
                .setText(R.id.tv_class_position,item.getClassPosition())
        .setText(R.id.tv_teacher_name,"任课老师："+item.getTeachName());

    }

    /**
     * 头部他人布局
     * @param helper
     * @param item
     */
    private void setUpHeadOther(BaseViewHolder helper,SwitchCourseHeadOtherMultilItems item) {

        helper.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_time_value,item.getTime());
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, item.getImgHeader(), R.mipmap.img_head_defaut);

        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);
        // State 0 shows the pending text. State 1 shows the pass icon, and 2 or any other nonzero
        // value shows the reject icon, because the default keeps the initial reject image. For
        // example, state 3 shows the reject icon.
        if (item.getApproveState() == 0){
            img_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
        }else{
            img_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
            int sourceId = R.mipmap.icon_audit_reject_all;
            switch (item.getApproveState()){
                case  1 :
                    sourceId = R.mipmap.icon_audit_pass_all;
                    break;
                case  2 :
                    sourceId = R.mipmap.icon_audit_reject_all;
                    break;
                default:
                    break;
            }
            helper.setImageResource(R.id.img_state,sourceId);
        }
    }

    /**
     * 我的头部布局
     * @param helper
     * @param item
     */
    private void setUpHeadSelf(BaseViewHolder helper,SwitchCourseHeadSelfMultilItems item) {

       // Unlike the other header, this one binds no name or avatar, only the title and time.
       helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time_value,item.getTime());

        /**
         * 审批状态
         * 0.审批中
         * 1.通过
         * 其他.驳回
         */
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);
        // The state mapping matches setUpHeadOther: 0 is pending text, 1 is the pass icon, and
        // anything else is the reject icon.
        if (item.getApproveState() == 0){
            img_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
        }else{
            img_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
            int sourceId = R.mipmap.icon_audit_reject_all;
            switch (item.getApproveState()){
                case  1 :
                    sourceId = R.mipmap.icon_audit_pass_all;
                    break;
                case  2 :
                    sourceId = R.mipmap.icon_audit_reject_all;
                    break;
                default:
                    break;
            }
            helper.setImageResource(R.id.img_state,sourceId);
        }

    }
}
