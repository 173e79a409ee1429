/*
 * Binds the rows of an examine detail list, choosing a layout for each row by its item type. The
 * constructor registers four type ids with their layouts, and convert sends head rows to setUpHead
 * and middle rows to setUpMistake. Head rows show the reviewer's avatar, name and title, plus one
 * key/value row per entry in an expandable layout. Middle rows show a MisTakeLevelTwo: its review
 * state, its class, dormitory and personal score chips, a grid of participants, and its remark,
 * pictures and handling result. Call setClassId before the rows bind, because each participant
 * adapter is given the value at bind time.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExDetailHeadMultiItem;
import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.MisTakeLevelTwo;
import com.dalsarex.welvenia_student.mvp.examine.bean.UserBean;
import com.dalsarex.welvenia_student.mvp.old_class.adapter.ExPerSonAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.adapter.PerSonCopyAdapter;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ExDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
{

    /**
     * The library matches these ids against each item's getItemType(), so every data item must
     * report one of these four values.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;

    /**
     * Handed to each ExPerSonAdapter created in setUpMistake; rows already bound keep the value
     * they got when they were built.
     */
    private String classId;
    private int gonePosition = 0;

    public ExDetailAdapter(List<MultiItemEntity> data)
    {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    public void setClassId(String classId)
    {
        this.classId = classId;
    }

    public void setGonePosition(int gonePosition)
    {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item)
    {
        // Only head and middle rows are bound here; rows of the other two registered types keep
        // their layout as inflated.
        switch (helper.getItemViewType())
        {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE:
                setUpMistake(helper, item);
                break;
            default:
                break;
        }
    }

    private void setUpMistake(BaseViewHolder holder, MultiItemEntity item)
    {
        // The cast requires every ITEM_MIDDLE item to be a MisTakeLevelTwo, otherwise binding
        // throws ClassCastException.
        MisTakeLevelTwo bean = (MisTakeLevelTwo) item;
        setState(holder, bean);
        holder.setText(R.id.tv_title, bean.getSname());
        holder.setText(R.id.tv_people_num, bean.getMessage());

        TextView tvClassSubtract = holder.getView(R.id.tv_class_subtract);
        TextView tvDormSubtract = holder.getView(R.id.tv_dorm_subtract);
        TextView tvPersonSubtract = holder.getView(R.id.tv_person_subtract);

        // A chip is hidden when its score string is null or empty or parses to zero, as "0" or
        // "0.0" do; a non-numeric string makes Double.valueOf throw NumberFormatException. For
        // "-2" the chip reads 班级-2分 on the layout's own background, and for "+2" it reads 班级+2分
        // and switches to color_00ccff.
        if (StringUtils.isNullOrEmpty(bean.getClassscore())
                || Double.valueOf(bean.getClassscore()) == 0)
        {
            tvClassSubtract.setVisibility(View.GONE);
        } else
        {
            tvClassSubtract.setVisibility(View.VISIBLE);
            tvClassSubtract.setText("班级" + bean.getClassscore() + "分");
            if (bean.getClassscore().contains("+")) {
                tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
            }
        }

        // The dormitory chip follows the same rule as the class chip, with the prefix 宿舍.
        if (StringUtils.isNullOrEmpty(bean.getDormitory())
                || Double.valueOf(bean.getDormitory()) == 0)
        {
            tvDormSubtract.setVisibility(View.GONE);
        } else
        {
            tvDormSubtract.setVisibility(View.VISIBLE);
            tvDormSubtract.setText("宿舍" + bean.getDormitory() + "分");
            if (bean.getDormitory().contains("+")) {
                tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
            }
        }

        // The personal chip follows the same rule, with the prefix 个人.
        if (StringUtils.isNullOrEmpty(bean.getStudentscore())
                || Double.valueOf(bean.getStudentscore()) == 0)
        {
            tvPersonSubtract.setVisibility(View.GONE);
        } else
        {
            tvPersonSubtract.setVisibility(View.VISIBLE);
            tvPersonSubtract.setText("个人" + bean.getStudentscore() + "分");
            if (bean.getStudentscore().contains("+")) {
                tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
            }
        }

        RecyclerView rvWho = holder.getView(R.id.rv_who);
        List<UserBean> partisipantList = bean.getData();
        // A new ExPerSonAdapter is built on every bind over the bean's participant list and laid
        // out three to a row in the grid.
        ExPerSonAdapter partisipantsAdapter = new ExPerSonAdapter(R.layout.item_person, partisipantList);
        partisipantsAdapter.setClassId(classId);
        rvWho.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvWho.setAdapter(partisipantsAdapter);

        TextView tvResultTitle = holder.getView(R.id.tv_result_title);
        TextView tvReason = holder.getView(R.id.tv_reason);
        RecyclerView rvPicRegister = holder.getView(R.id.rv_pic_register);

        String remark = bean.getRemark();
        List<String> imgList = bean.getImgList();
        // The result block is hidden only when the remark is null or empty and the image list
        // fails isNotNull. If either one is present, the title and reason show, and the reason
        // text is the remark even when that is empty.
        if (!StringUtils.isNotNullOrEmpty(remark)
                && !com.welvenia.basic.Utils.StringUtils.isNotNull(imgList)) {
            tvResultTitle.setVisibility(View.GONE);
            tvReason.setVisibility(View.GONE);
            rvPicRegister.setVisibility(View.GONE);
        } else {
            tvResultTitle.setVisibility(View.VISIBLE);
            tvReason.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_reason, remark);

            // When pictures are present they appear in a horizontal strip of ResultPicAdapter
            // cells, created anew on each bind.
            if (com.welvenia.basic.Utils.StringUtils.isNotNull(imgList)) {
                rvPicRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvPicRegister.setLayoutManager(manager);
                rvPicRegister.setAdapter(resultPicAdapter);
            } else {
                rvPicRegister.setVisibility(View.GONE);
            }
        }

        TextView tvWaitHandle =  holder.getView(R.id.tv_wait_handle);
        LinearLayout llHandleResult = holder.getView(R.id.ll_handle_result);

        // A handle of "0" shows the pending text from getContent and hides the result block. A
        // handle of "1" shows the handler and time, the same content as the result text, and the
        // fimgs strip. Any other value, null included, leaves both views as they were.
        String handle = bean.getHandle();
        if ("0".equals(handle)) {
            tvWaitHandle.setVisibility(View.VISIBLE);
            tvWaitHandle.setText(bean.getContent());
            llHandleResult.setVisibility(View.GONE);
        } else  if("1".equals(handle)) {
            tvWaitHandle.setVisibility(View.GONE);
            llHandleResult.setVisibility(View.VISIBLE);

            TextView tvHandler =  holder.getView(R.id.tv_handler);
            tvHandler.setVisibility(View.VISIBLE);
            tvHandler.setText("处理人:" + bean.getEuser() + "   处理时间:" +  bean.getEtime());

            holder.setText(R.id.tv_handle_reason, bean.getContent());
            RecyclerView rvPicHandleResult = holder.getView(R.id.rv_pic_handle_result);
            List<String> fimgs = bean.getFimgs();

            // The handle-result pictures show only when fimgs is non-null and non-empty.
            if (fimgs != null && fimgs.size() > 0) {
                rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvPicHandleResult.setLayoutManager(manager);
                rvPicHandleResult.setAdapter(resultPicAdapter);
            } else {
                rvPicHandleResult.setVisibility(View.GONE);
            }
        }

        View vBottom = holder.getView(R.id.v_bottom);
        // The last row in the data hides its bottom divider; with 5 items that is layout position
        // 4.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Maps state 0 to 3 onto a label and colour: 0 is pending review in orange, 1 is rejected, 2
     * is approved, and 3 is registration in effect. Any other value leaves tv_state_middle as it
     * was.
     */
    private void setState(BaseViewHolder holder, MisTakeLevelTwo bean) {
        switch (bean.getState()) {
            case 0:
                holder.setText(R.id.tv_state_middle, "待审核");
                holder.setTextColor(R.id.tv_state_middle, mContext.getResources().getColor(R.color.orange));
                break;
            case 1:
                holder.setText(R.id.tv_state_middle, "审核驳回");
                holder.setTextColor(R.id.tv_state_middle,mContext.getResources().getColor(R.color.color_fe8781));
                break;
            case 2:
                holder.setText(R.id.tv_state_middle, "审核通过");
                holder.setTextColor(R.id.tv_state_middle,mContext.getResources().getColor(R.color.color_2ee19a));
                break;
            case 3:
                holder.setText(R.id.tv_state_middle, "登记生效");
                holder.setTextColor(R.id.tv_state_middle,mContext.getResources().getColor(R.color.main_color));
                break;
        }
    }

    private void setUpCopy(BaseViewHolder holder, MultiItemEntity item)
    {
        View vBottom = holder.getView(R.id.view_bottom);
        if (holder.getLayoutPosition() == mData.size() - 1)
        {
            vBottom.setVisibility(View.GONE);
        }

        ReviewProgressBean.DataBeanXX.CdataBean  bean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView reviewerImg = holder.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, bean.getImg(), R.mipmap.img_head_defaut);

        if (bean.getType() == 1) {
            holder.setText(R.id.item_reviewer_level, "抄送");
        } else if (bean.getType() == 2){
            holder.setText(R.id.item_reviewer_level, "报备");
        }

        holder.setText(R.id.tv_reviewer, bean.getName() + bean.getContent());
        TextView tvArrow = holder.getView(R.id.arrow);
        RecyclerView rvContent = holder.getView(R.id.tv_review_content);
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> data = bean.getData();
        if (data != null && data.size() > 0) {
            PerSonCopyAdapter copyAdapter = new PerSonCopyAdapter(R.layout.item_person_copy, data);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            rvContent.setAdapter(copyAdapter);
            tvArrow.setVisibility(View.VISIBLE);
        } else {
            tvArrow.setVisibility(View.GONE);
        }

        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    private void setUpNormal(BaseViewHolder holder, MultiItemEntity item)
    {
        ReviewProgressBean.DataBeanXX.DataBean  bean = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView reviewerImg = holder.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, bean.getAvt(), R.mipmap.img_head_defaut);

        TextView reviewerLevel = holder.getView(R.id.item_reviewer_level);

        holder.setText(R.id.tv_time, bean.getFt());
        holder.setText(R.id.tv_review_content, bean.getContent());
        View vTop = holder.getView(R.id.view_top);

        if (gonePosition == holder.getLayoutPosition()) {
            vTop.setVisibility(View.GONE);
            reviewerLevel.setVisibility(View.GONE);
            holder.setText(R.id.tv_reviewer, bean.getSname() + " " + bean.getStep());
        } else {
            holder.setText(R.id.item_reviewer_level, bean.getMessage());
            holder.setText(R.id.tv_reviewer, bean.getSname()+ " " + bean.getStep());
        }

        View vBottom = holder.getView(R.id.view_bottom);
        if (holder.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
    }

    private void setUpHead(BaseViewHolder helper, MultiItemEntity item)
    {
        // The cast requires head-type items to be ExDetailHeadMultiItem.
        ExDetailHeadMultiItem headBean = (ExDetailHeadMultiItem) item;

        RImageView imgHead = helper.getView(R.id.img_head);
        // The reviewer avatar loads from its URL, with the default head image as the fallback.
        ImageLoadUtils.load(mContext, imgHead, headBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);

        ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
        helper.setText(R.id.tv_name, headBean.getReviewerName()).setText(R.id.tv_title, headBean.getRevieweTitle());

        // Each KeyValueBean becomes one inflated item_key_value row, with the key from getSp and
        // the value from getSt, added through addItem.
        List<KeyValueBean> list = headBean.getList();
        if (list != null && list.size() > 0) {
            // Clearing first keeps a rebound header from adding the new rows after those of an
            // earlier bind.
            ellItem.removeAllViews();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                KeyValueBean child = list.get(i);
                View subView = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = (TextView) subView.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) subView.findViewById(R.id.tv_value);
                tvKey.setText(child.getSp());
                tvValue.setText(child.getSt());

                ellItem.addItem(subView);
            }
        }

        headBean.getState();
        ImageView imgState = (ImageView) helper.getView(R.id.img_state);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);

        // The state indicators are always hidden in the header
        tvState.setVisibility(View.GONE);
        imgState.setVisibility(View.GONE);
    }

}
