/*
 * Shows the detail page of a substitution review as a list of mixed rows. The constructor maps
 * each type constant to a layout, and convert switches on the row's view type and casts the item
 * to the matching class before filling it in. TYPE_MIDDLE has no case, so its layout is inflated
 * but nothing is bound. Approve rows read the shared gonePosition, and approve and copy rows
 * compare their own position with the data size to style the last row.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CruserInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.AgencyMultilItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadOtherMultilItems;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseHeadSelfMultilItems;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseMultiItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems.SwitchCourseReasonMultiItem;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.utils.SpaceItemDecoration;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class DetailsOfCourseReviewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    public static final int TYPE_HEAD_SELF = 300;//头部：自己是申请人
    public static final int TYPE_HEAD_OTHER = 301;//头部：自己是审核人
    public static final int TYPE_SWITCH = 302;//调课
    public static final int TYPE_AGENCY = 303;//代课
    public static final int TYPE_REASON = 304;//调课原因
    public static final int TYPE_APPROVE = 305;//审核
    public static final int TYPE_COPY = 306;//抄送
    public static final int TYPE_MIDDLE=307;//中间白色分隔线



    /**
     * Layout position of the approve row whose top line and level label are hidden. It defaults to
     * 0, the first row.
     */
    private int gonePosition =0;

    /**
     * 隐藏那个点的线
     * @param gonePosition
     */
    public void setGonePosition(int gonePosition) {
        // Does not redraw rows that are already bound, so set it before the list is shown.
        this.gonePosition = gonePosition;
    }

    /**
     * A type has to be registered here before items of that type are bound, because the layout is
     * looked up by the item's type.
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

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity item) {
        // Each item has to be an instance of the class cast for its type, otherwise the cast
        // throws ClassCastException.
        switch (baseViewHolder.getItemViewType()){
            case TYPE_HEAD_SELF:
                setUpHeadSelf(baseViewHolder, (SwitchCourseHeadSelfMultilItems) item);
                break;
            case TYPE_HEAD_OTHER:
                setUpHeadOther(baseViewHolder, (SwitchCourseHeadOtherMultilItems) item);
                break;
            case TYPE_SWITCH:
                setUpSwitch(baseViewHolder, (SwitchCourseMultiItem) item);
                break;
            case TYPE_AGENCY:
                setUpAgency(baseViewHolder, (AgencyMultilItem) item);
                break;
            case TYPE_REASON:
                setUpReason(baseViewHolder, (SwitchCourseReasonMultiItem) item);
                break;
            case TYPE_APPROVE:
                setUpApprove(baseViewHolder, (UsersBean) item);
                break;
            case TYPE_COPY:
                setUpCopy(baseViewHolder, (CrusersBean) item);
                break;

        }
    }

    /**
     * 抄送
     * @param helper
     * @param crusersBean
     */
    private void setUpCopy(BaseViewHolder helper, CrusersBean crusersBean) {
        View viewBottom = helper.getView(R.id.view_bottom);
        View viewNull = helper.getView(R.id.v_null);
        // On the last row the bottom connector is hidden and the v_null spacer is shown instead.
        if (helper.getLayoutPosition()==mData.size()-1) {
            viewBottom.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewNull.setVisibility(View.GONE);
        }
        RImageView itemReviewerUserImg = helper.getView(R.id.item_reviewer_user_img);
        // Type 1 and type 2 each set their own label and image. Other values set neither.
        if(crusersBean.getType() == 1){
            helper.setText(R.id.item_reviewer_level,"抄送");
            helper.setImageResource(R.id.item_reviewer_user_img,R.mipmap.cc_bg);
        }
        else if(crusersBean.getType() == 2){
            helper.setText(R.id.item_reviewer_level,"报备");
            helper.setImageResource(R.id.item_reviewer_user_img,R.mipmap.presentation_bg);
        }
        helper.setText(R.id.tv_reviewer,crusersBean.getName() + crusersBean.getContent());

        //折叠
        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);

        List<CruserInnerBean> data = crusersBean.getData();
        // A new nested adapter and horizontal layout manager are created on every bind when there
        // are people to show.
        if(data != null && data.size() > 0) {
            ContainPersonAdapter containPersonAdapter=new ContainPersonAdapter(R.layout.item_person_copy,data);
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The decoration is added once per view and kept when a recycled view is rebound.
            if (rvContent.getTag(R.id.tv_review_content) == null) {
                rvContent.addItemDecoration(new SpaceItemDecoration(30,0));
                rvContent.setTag(R.id.tv_review_content, Boolean.TRUE);
            }
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(containPersonAdapter);
            tvArrow.setVisibility(View.GONE);
        } else {
            // Clearing the adapter keeps a recycled view from showing people from an earlier row.
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }

        // The arrow's selected state means collapsed: selecting it hides the list, and deselecting
        // it shows the list again. The listener is replaced on every bind and refers to this
        // bind's views.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tvArrow.isSelected()){
                    tvArrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);
                }
                else{
                    tvArrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 审核
     * @param helper
     * @param usersBean
     */
    private void setUpApprove(BaseViewHolder helper, UsersBean usersBean) {
        //头像
        RImageView itemReviewerUserImg = helper.getView(R.id.item_reviewer_user_img);
        // The default head image is used as the placeholder when no image loads.
        ImageLoadUtils.load(mContext,itemReviewerUserImg, usersBean.getImg(),R.mipmap.img_head_defaut);

        TextView level = (TextView) helper.getView(R.id.item_reviewer_level);
        View viewTop = helper.getView(R.id.view_top);
        // Only the row at gonePosition hides its top line and level label. For example, with
        // gonePosition 2, only layout position 2 hides them.
        if(gonePosition==helper.getLayoutPosition()){
            viewTop.setVisibility(View.GONE);
            level.setVisibility(View.GONE);
        }else {
            viewTop.setVisibility(View.VISIBLE);
            level.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_time, usersBean.getTime());//时间

        helper.setText(R.id.tv_review_content, usersBean.getRemark());//审核内容
        helper.setText(R.id.tv_reviewer, usersBean.getName() +" "+ usersBean.getContent());//审核人
        helper.setText(R.id.item_reviewer_level,usersBean.getMessage());

        View viewNull = helper.getView(R.id.v_null);
        View viewBottom = helper.getView(R.id.view_bottom);
        // Same last-row handling as setUpCopy: the bottom connector is hidden and the spacer is
        // shown.
        if (helper.getLayoutPosition()==mData.size()-1) {
            viewBottom.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
            viewNull.setVisibility(View.GONE);
        }

    }

    /**
     * 原因
     * @param helper
     * @param bean
     */
    private void setUpReason(BaseViewHolder helper, SwitchCourseReasonMultiItem bean) {
        helper.setText(R.id.tv_reason_content,bean.getChaReason());

        RecyclerView rvPic=helper.getView(R.id.rv_pic);

        List<String> picList=bean.getPicList();

        // When there are pictures, a new picture adapter with a horizontal layout is attached on
        // every bind. Otherwise the strip is hidden.
        if (StringUtils.isNotNull(picList)){//有图片
            rvPic.setVisibility(View.VISIBLE);
            ResultPicAdapter resultPicAdapter=new ResultPicAdapter(R.layout.item_pic_44dp,picList);

            LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPic.setLayoutManager(layoutManager);
            rvPic.setAdapter(resultPicAdapter);
        }else {
            rvPic.setVisibility(View.GONE);
        }
    }

    /**
     * 代课老师
     * @param helper
     * @param bean
     */
    private void setUpAgency(BaseViewHolder helper, AgencyMultilItem bean) {
        // Same fields as setUpSwitch, plus the substitute teacher line.
        helper
                .setText(R.id.tv_course_name,bean.getTitle())
                .setText(R.id.tv_course_time,bean.getTime())
                .setText(R.id.tv_class,bean.getClassNum())
                .setText(R.id.tv_class_position,bean.getClassPosition())
                .setText(R.id.tv_teacher_name,"任课老师："+bean.getTeachName())
                .setText(R.id.tv_teacher_replace,"代课老师："+bean.getRepaceTeacher());
    }

    /**
     * 调课
     * @param helper
     * @param bean
     */
    private void setUpSwitch(BaseViewHolder helper, SwitchCourseMultiItem bean) {
        helper
                .setText(R.id.tv_course_name,bean.getTitle())
                .setText(R.id.tv_course_time,bean.getTime())
                .setText(R.id.tv_class,bean.getClassNum())
                .setText(R.id.tv_class_position,bean.getClassPosition())
                .setText(R.id.tv_teacher_name,"任课老师："+bean.getTeachName());

    }

    /**
     * 头部自己是审核人
     * @param helper
     * @param item
     */
    private void setUpHeadOther(BaseViewHolder helper, SwitchCourseHeadOtherMultilItems item) {
        helper
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_time_value,item.getTime());

        RImageView mImgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext,mImgHead, item.getImgHeader(),R.mipmap.img_head_defaut);
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        // State 0 shows the text label. State 1 shows the pass icon, and any other non-zero value,
        // for example 2, shows the reject icon.
        if(item.getApproveState() == 0){
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        }
        else{
            imgState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_state,item.getApproveState() == 1 ? R.mipmap.icon_audit_pass_all : R.mipmap.icon_audit_reject_all);
        }

    }

    /**
     * 头部自己是申请人
     * @param helper
     * @param item
     */
    private void setUpHeadSelf(BaseViewHolder helper, SwitchCourseHeadSelfMultilItems item) {
        helper
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time_value,item.getTime());

        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        // Same state mapping as setUpHeadOther. This header has no name or avatar.
        if(item.getApproveState() == 0){
            imgState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        }
        else{
            imgState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            helper.setImageResource(R.id.img_state,item.getApproveState() == 1 ? R.mipmap.icon_audit_pass_all : R.mipmap.icon_audit_reject_all);
        }
    }



}
