/*
 * Binds the examine detail screen's RecyclerView rows from a mixed list of MultiItemEntity
 * objects, with one layout per view type registered in the constructor. convert switches on the
 * row's view type, and each setUp method casts the item to the bean it expects, so each item in
 * the data list must be the bean its reported type expects. Mistake rows build a nested people
 * grid and horizontal image strips. Review and copy rows draw a timeline whose bottom connector is
 * hidden on the last row, and the head row fills an expandable key-value list. gonePosition is set
 * from outside and marks the one review row drawn without its top connector and level label.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.beam.ExDetailHeadMultiItem;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.UI.Examine.beam.MisTakeLevelTwo;
import com.dalsarex.welvenia.UI.Examine.beam.UserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.ExPerSonAdapter;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ReviewProgressBean;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.PerSonCopyAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Multi-type list adapter for the examine detail screen. Each row's view type picks its layout in
 * the constructor, and convert binds the row. The head, middle, normal and copy types are all bound
 * by convert.
 */
public class ExDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type ids reported by the items' getItemType. Each is paired with a layout in the
     * constructor and matched again in convert's switch, so a new type needs both an addItemType
     * call and a case.
     */
    public static final int ITEM_HEAD = 220;
    public static final int ITEM_MIDDLE = 221;
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;
    /**
     * Layout position of the normal row whose top connector and level label are hidden. It is read
     * only in setUpNormal at bind time, so a new value affects rows bound afterwards. The default
     * of 0 targets the first row.
     */
    private int gonePosition = 0;

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    /**
     * Registers each view type with its layout before any row is created.
     */
    public ExDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_MIDDLE, R.layout.item_middle_review_class);
        addItemType(ITEM_NORMAL, R.layout.item_student_approve);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A view type with no case here binds nothing.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_MIDDLE:
                setUpMistake(helper, item);
                break;
            case ITEM_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
        }


    }

    /**
     * Fills a mistake row in order: the state label, title and message, up to three score chips,
     * the people grid, the registration result and the handling section. The item must be a
     * MisTakeLevelTwo.
     */
    private void setUpMistake(BaseViewHolder helper, MultiItemEntity item) {

        //中间部分的主体数据
        MisTakeLevelTwo misTake = (MisTakeLevelTwo) item;
        //状态
        setState(helper, misTake);

        helper.setText(R.id.tv_title, misTake.getSname())
                .setText(R.id.tv_people_num, misTake.getMessage());
        //扣分项展示
        TextView tv_class_subtract = (TextView) helper.getView(R.id.tv_class_subtract);
        TextView tv_dorm_subtract = (TextView) helper.getView(R.id.tv_dorm_subtract);
        TextView tv_person_subtract = (TextView) helper.getView(R.id.tv_person_subtract);

        // A score chip shows only when the string is non-empty and parses to a non-zero number.
        // Double.valueOf accepts a leading sign, so "+2" shows as 班级+2分 on the highlight colour,
        // while "-2" keeps the layout's background. A string that is not a number throws
        // NumberFormatException here.
        if (!StringUtils.isNullOrEmpty(misTake.getClassscore()) && Double.valueOf(misTake.getClassscore()) != 0) {
            tv_class_subtract.setVisibility(View.VISIBLE);
            tv_class_subtract.setText("班级" + misTake.getClassscore() + "分");
            if (misTake.getClassscore().contains("+")) {
                tv_class_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
            }
        } else {
            tv_class_subtract.setVisibility(View.GONE);
        }
        // Same rule as the class score, applied to the dormitory score.
        if (!StringUtils.isNullOrEmpty(misTake.getDormitory()) && Double.valueOf(misTake.getDormitory()) != 0) {
            tv_dorm_subtract.setVisibility(View.VISIBLE);
            tv_dorm_subtract.setText("宿舍" + misTake.getDormitory() + "分");
            if (misTake.getDormitory().contains("+")) {
                tv_dorm_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
            }

        } else {
            tv_dorm_subtract.setVisibility(View.GONE);
        }
        // Same rule again, applied to the individual student score.
        if (!StringUtils.isNullOrEmpty(misTake.getStudentscore()) && Double.valueOf(misTake.getStudentscore()) != 0) {
            tv_person_subtract.setVisibility(View.VISIBLE);
            tv_person_subtract.setText("个人" + misTake.getStudentscore() + "分");
            if (misTake.getStudentscore().contains("+")) {
                tv_person_subtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
            }
        } else {
            tv_person_subtract.setVisibility(View.GONE);
        }

        //相关人员
        RecyclerView rv_who = helper.getView(R.id.rv_who);

        List<UserBean> dataBeanList = misTake.getData();
        // A new ExPerSonAdapter and a three-column grid are set on every bind, so the row always
        // lists this item's people.
        ExPerSonAdapter perSonAdapter = new ExPerSonAdapter(R.layout.item_person, dataBeanList);

        rv_who.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_who.setAdapter(perSonAdapter);

        //登记结果
        TextView tv_result_title = helper.getView(R.id.tv_result_title);
        TextView tv_reason_content = helper.getView(R.id.tv_reason);
        RecyclerView rvRegister = helper.getView(R.id.rv_pic_register);
        //登记结果
        String remark = misTake.getRemark();
        List<String> migList = misTake.getImgList();
        // The result block shows when there is a remark or an image list. In that case the title
        // and remark appear even without images, and the image strip appears only when there are
        // images.
        if (StringUtils.isNotNullOrEmpty(remark) || com.dalsarex.welvenia.Utils.StringUtils.isNotNull(migList)) {
            tv_result_title.setVisibility(View.VISIBLE);
            tv_reason_content.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reason, remark);
            if (com.dalsarex.welvenia.Utils.StringUtils.isNotNull(migList)) {
                rvRegister.setVisibility(View.VISIBLE);
                ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, migList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvRegister.setLayoutManager(manager);
                rvRegister.setAdapter(rigisterAdapter);
            } else {
                rvRegister.setVisibility(View.GONE);
            }
        } else {
            tv_result_title.setVisibility(View.GONE);
            tv_reason_content.setVisibility(View.GONE);
            rvRegister.setVisibility(View.GONE);
        }

        //待处理
        TextView tvWait = helper.getView(R.id.tv_wait_handle);
        //已处理内容
        LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
        String handle = misTake.getHandle();
        // A handle of "0" means pending: the content goes into the waiting text and the result
        // block is hidden. A handle of "1" shows the handler, the time, the content and any fimgs.
        // Any other value changes neither view.
        if ("0".equals(handle)) {
            tvWait.setVisibility(View.VISIBLE);
            tvWait.setText(misTake.getContent());
            llHandleResult.setVisibility(View.GONE);
        } else if ("1".equals(handle)) {
            tvWait.setVisibility(View.GONE);
            llHandleResult.setVisibility(View.VISIBLE);

            TextView tvHandler = helper.getView(R.id.tv_handler);
            tvHandler.setVisibility(View.VISIBLE);
            // Joins the handler name and time strings, as returned, after the two fixed labels.
            tvHandler.setText("处理人:" + misTake.getEuser() + "   处理时间:" + misTake.getEtime());

            //文字
            helper.setText(R.id.tv_handle_reason, misTake.getContent());

            //图片
            RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);
            List<String> fimgs = misTake.getFimgs();
            if (fimgs != null && fimgs.size() > 0) {
                rvHandle.setVisibility(View.VISIBLE);
                ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvHandle.setLayoutManager(manager);
                rvHandle.setAdapter(handleAdapter);
            } else {
                rvHandle.setVisibility(View.GONE);
            }

        }

        View vBottom = helper.getView(R.id.v_bottom);
        // Hides the bottom separator on the last data row: with 5 items, that is the row at layout
        // position 4.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            vBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Maps states 0 to 3 to a label and a colour in tv_state_middle. Any other state sets nothing.
     */
    private void setState(BaseViewHolder helper, MisTakeLevelTwo misTake) {
        int state = misTake.getState();
        switch (state) {
            case 0:
                //待审核
                helper.setText(R.id.tv_state_middle, "待审核");
                helper.setTextColor(R.id.tv_state_middle, mContext.getResources().getColor(R.color.orange));
                break;
            case 1:
                //审核驳回
                helper.setText(R.id.tv_state_middle, "审核驳回");
                helper.setTextColor(R.id.tv_state_middle, mContext.getResources().getColor(R.color.color_fe8781));

                break;
            case 2:
                //审核通过
                helper.setText(R.id.tv_state_middle, "审核通过");
                helper.setTextColor(R.id.tv_state_middle, mContext.getResources().getColor(R.color.color_2ee19a));

                break;
            case 3:
                //登记生效
                helper.setText(R.id.tv_state_middle, "登记生效");
                helper.setTextColor(R.id.tv_state_middle, mContext.getResources().getColor(R.color.color_2cd3ff));

                break;
        }


    }

    /**
     * Binds a copy row from a CdataBean: the avatar, a level label chosen by type (1 or 2; other
     * types set no label), the name followed by the content, and a collapsible list of the bean's
     * nested entries.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {


        View vBottom = helper.getView(R.id.view_bottom);
        // Compares against mData, the same list getData returns, so the timeline line below the
        // final entry is hidden.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
        final ReviewProgressBean.DataBeanXX.CdataBean cdataBean = (ReviewProgressBean.DataBeanXX.CdataBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, cdataBean.getImg(), R.mipmap.img_head_defaut);
        if (cdataBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        helper.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());

        final TextView tvArrow = helper.getView(R.id.arrow);
        final RecyclerView rvContent = (RecyclerView) helper.getView(R.id.tv_review_content);
        List<ReviewProgressBean.DataBeanXX.CdataBean.DataBeanX> list = cdataBean.getData();
        // The arrow shows only when there are nested entries to expand. With none, rvContent gets
        // no new adapter.
        if (list != null && list.size() > 0) {
            PerSonCopyAdapter perSonCopyAdapter = new PerSonCopyAdapter(R.layout.item_person_copy, list);
            rvContent.setLayoutManager(new LinearLayoutManager(mContext));
            rvContent.setAdapter(perSonCopyAdapter);

            tvArrow.setVisibility(View.VISIBLE);

        } else {
            tvArrow.setVisibility(View.GONE);
        }
        // Selected means collapsed. Each click flips the arrow's selected state and sets the list
        // to GONE when the arrow becomes selected, or to VISIBLE when it is cleared. A freshly
        // inflated arrow is unselected, so the first click hides the list.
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

    /**
     * Binds a review-progress row from a DataBean: the avatar, time, content and the reviewer line
     * built as sname, a space and step. The row at gonePosition hides its top connector and level
     * label. Every other row puts the bean's message into the level label.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {

        final ReviewProgressBean.DataBeanXX.DataBean dataBean = (ReviewProgressBean.DataBeanXX.DataBean) item;
        RImageView reviewerImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, dataBean.getAvt(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);

        helper.setText(R.id.tv_time, dataBean.getFt());
        helper.setText(R.id.tv_review_content, dataBean.getContent());
        View vTop = helper.getView(R.id.view_top);
        if (gonePosition == helper.getLayoutPosition()) {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());

        } else {

            helper.setText(R.id.item_reviewer_level, dataBean.getMessage());
            helper.setText(R.id.tv_reviewer, dataBean.getSname() + " " + dataBean.getStep());
        }

        // Same last-row rule as the other timeline rows.
        View vBottom = helper.getView(R.id.view_bottom);
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the head row from an ExDetailHeadMultiItem: the reviewer's avatar, name and title,
     * followed by the key-value rows.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        ExDetailHeadMultiItem headBean = (ExDetailHeadMultiItem) item;
        RImageView rimgIcon = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, rimgIcon, headBean.getReviewerIconUrl(), R.mipmap.img_head_defaut);


        ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) helper.getView(R.id.ell_item);
        helper.setText(R.id.tv_name, headBean.getReviewerName())
                .setText(R.id.tv_title, headBean.getRevieweTitle());

        List<KeyValueBean> childsBeanList = headBean.getList();
        // Old children are cleared only when a non-empty list arrives. One item_key_value view is
        // then inflated per entry, with sp as the key and st as the value. A null or empty list
        // adds nothing.
        if (childsBeanList != null && childsBeanList.size() > 0) {
            expandableLinearLayout.removeAllViews();
            int size = childsBeanList.size();
            for (int i = 0; i < size; i++) {
                KeyValueBean childsBean = childsBeanList.get(i);
                View view = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);

                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());

                expandableLinearLayout.addItem(view);

            }
        }

        headBean.getState();
        ImageView stateImg = helper.getView(R.id.img_state);

        TextView tvState = helper.getView(R.id.tv_state);
        // Both state views in the head are hidden on every bind, whatever the head's state.
        tvState.setVisibility(View.GONE);
        stateImg.setVisibility(View.GONE);


    }


}
