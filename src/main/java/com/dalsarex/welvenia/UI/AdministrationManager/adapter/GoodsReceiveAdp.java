/*
 * Renders a goods-requisition approval detail as one RecyclerView list that mixes five row kinds.
 * The constructor maps each integer view type to a layout, and convert dispatches on the holder's
 * view type to one binder. Each binder casts the item to the bean class it expects, so every
 * entity's item type must match its class or the cast throws. The head and detail binders rebuild
 * key/value text rows from child lists, splitting each value on "&#" into main text and a
 * description. The attachment binder shows a horizontal picture strip and a file link; the
 * approval and copy binders draw a timeline, using the list size and the previous item to hide
 * connector lines.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.CrusersBean;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.UserBean;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.CrusersAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ChildBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceAppendixBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceDetailBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.ChildsBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * Describe: 事务详情
 */

public class GoodsReceiveAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys; each entity's getItemType must return one of these so the adapter picks the
     * matching layout and binder below.
     */
    public static final int REIMBURSE_DETAIL_TOP = 200;
    public static final int REIMBURSE_DETAIL_MIDDLE = 201;
    public static final int REIMBURSE_DETAIL_APPENDIX = 202;
    public static final int REIMBURSE_DETAIL_APPROVAL = 203;
    public static final int REIMBURSE_DETAIL_CURSERS = 204;

    /**
     * Registers one layout per view type; the copy row's layout holds the arrow, recipient list
     * and connector views used by setUpCruserData.
     */
    public GoodsReceiveAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REIMBURSE_DETAIL_TOP, R.layout.item_reimbur_detail_top);
        addItemType(REIMBURSE_DETAIL_MIDDLE, R.layout.item_reimbur_detail_middle);
        addItemType(REIMBURSE_DETAIL_APPENDIX, R.layout.item_reimbur_detail_appendix);
        addItemType(REIMBURSE_DETAIL_APPROVAL, R.layout.item_student_approve);
        addItemType(REIMBURSE_DETAIL_CURSERS, R.layout.item_review_copy);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItem) {
        // Dispatches on the view type registered in the constructor; a type outside the five
        // constants falls through and binds nothing.
        switch (holder.getItemViewType()) {
            case REIMBURSE_DETAIL_TOP: //顶部
                setUpHeadData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_MIDDLE: //明细

                setUpMiddleData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_APPENDIX: //附件
                setUpAppendixData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_APPROVAL: //审批
                setUpApprovalData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_CURSERS: //抄送
                setUpCruserData(holder, multiItem);
                break;
        }
    }

    private void setUpCruserData(BaseViewHolder holder, MultiItemEntity multiItem) {
        //抄送
        View vBottom = holder.getView(R.id.view_bottom);
        // The last row in the list hides its bottom connector line, e.g. with 6 items only
        // position 5 hides it.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
        // The cast assumes a copy-type row always carries a CrusersBean.
        CrusersBean cdataBean = (CrusersBean) multiItem;
        RImageView reviewerImg = holder.getView(R.id.item_reviewer_user_img);
        TextView view1 = holder.getView(R.id.item_reviewer_level);

        // The avatar always shows the fixed cc_bg resource, not an image taken from the bean.
        ImageLoadUtils.load(mContext, reviewerImg, R.mipmap.cc_bg);
        // Type 1 labels the row "抄送" and type 2 "报备"; any other value leaves whatever text the
        // label view already holds.
        if (cdataBean.getType() == 1) {   // 1抄送 2报备
            holder.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            holder.setText(R.id.item_reviewer_level, "报备");
        }
        // Name and content are joined with no separator, unlike the approval row which inserts a
        // space.
        holder.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());

        final TextView tvArrow = holder.getView(R.id.arrow);
        final RecyclerView rvContent = holder.getView(R.id.tv_review_content);
        final List<CrusersBean.DataBean> dataBeanList = cdataBean.getData();

        // A non-empty recipient list gets its own horizontal CrusersAdapter; the arrow is hidden
        // in both branches.
        if (null != dataBeanList && dataBeanList.size() > 0) {
            CrusersAdapter adapter = new CrusersAdapter(R.layout.item_gv_cs_review, dataBeanList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(adapter);
            tvArrow.setVisibility(View.GONE);
        } else {
            tvArrow.setVisibility(View.GONE);
        }

        // The arrow toggles the recipient list: selected means collapsed (list GONE), unselected
        // means expanded (list VISIBLE).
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

    private void setUpApprovalData(BaseViewHolder holder, MultiItemEntity multiItem) {
        // Approval rows are bound as UserBean; the cast fails if another entity uses type 203.
        UserBean userBean = (UserBean) multiItem;
        RImageView reviewerImg = holder.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, userBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = holder.getView(R.id.item_reviewer_level);
        holder.setText(R.id.tv_time, userBean.getTime());
        holder.setText(R.id.tv_review_content, userBean.getRemark());
        View vTop = holder.getView(R.id.view_top);

        int layoutPosition = holder.getLayoutPosition();
        holder.setText(R.id.tv_reviewer, userBean.getName() + " " + userBean.getContent());

        // The previous row decides the timeline look: if it is also a UserBean, the top connector
        // shows and the level label carries the message; if it is any other kind (the first
        // approval after the head or detail rows), both are hidden.
        MultiItemEntity m = getItem(layoutPosition - 1);
        if (m instanceof UserBean) {
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
            // With an empty or null message the label is hidden even though a previous approval
            // row exists.
            if (StringUtils.isNotNullOrEmpty(userBean.getMessage())) {
                holder.setText(R.id.item_reviewer_level, userBean.getMessage());
            } else {
                tvLevelLabel.setVisibility(View.GONE);
            }
        } else {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
        }
        View vBottom = holder.getView(R.id.view_bottom);
        // Same last-row rule as the copy row: the final item in the list drops its bottom
        // connector.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 设置附件部分
     *
     * @param holder
     * @param multiItem
     */
    private void setUpAppendixData(BaseViewHolder holder, MultiItemEntity multiItem) {
        // Declared final so the click listener below can read the file name when tapped.
        final FinalceAppendixBean appendixBean = (FinalceAppendixBean) multiItem;
        //显示图片
        LinearLayout llPicture = holder.getView(R.id.ll_picture);
        RecyclerView recyclerView = holder.getView(R.id.rv_pic);
        List<String> imgs = appendixBean.getPic();
        // Pictures are shown in a horizontal ResultPicAdapter strip only when the list passes
        // StringUtils.isNotNull; otherwise the whole picture block is hidden.
        if (StringUtils.isNotNull(imgs)) {
            llPicture.setVisibility(View.VISIBLE);
            ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(rigisterAdapter);
        } else {
            llPicture.setVisibility(View.GONE);
        }

        //显示附件
        LinearLayout llAppendix = holder.getView(R.id.ll_appendix);
        final String file = appendixBean.getFile();
        // TextUtils.isEmpty treats both null and "" as no attachment, hiding the file block.
        if (!TextUtils.isEmpty(file)) {
            llAppendix.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_appendix, appendixBean.getSname());
            llAppendix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer activity receives the file under "url", its display name under
                    // "name" and isOpenFile true, launched through NewIntentUtil with request code
                    // 1.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", file);
                    bundle.putString("name", appendixBean.getSname());
                    bundle.putBoolean("isOpenFile", true);
                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                }
            });
        } else {
            llAppendix.setVisibility(View.GONE);
        }
    }

    /**
     * 设置报销清单的数据
     *
     * @param holder
     * @param multiItem
     */
    private void setUpMiddleData(BaseViewHolder holder, MultiItemEntity multiItem) {
        // Detail rows are bound as FinalceDetailBean.DetailBean; its tname becomes the section
        // heading.
        FinalceDetailBean.DetailBean detailBean = (FinalceDetailBean.DetailBean) multiItem;
        holder.setText(R.id.tv_refund_detail, detailBean.getTname());

        LinearLayout llTvContent = holder.getView(R.id.ll_tv_content);
        List<ChildBean> childs = detailBean.getChilds();
        // Holders are recycled, so old rows must be cleared first; without this every rebind would
        // append duplicate rows.
        llTvContent.removeAllViews();
        // The child list is used without a null check, so a detail bean must always carry a list,
        // possibly empty.
        for (int i = 0; i < childs.size(); i++) {
            ChildBean childBean = childs.get(i);
            String st = childBean.getSt();
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_sp_st_15dp_text, llTvContent, false);
            TextView tvLeft = view.findViewById(R.id.tv_sp);
            TextView tvRight = view.findViewById(R.id.tv_st);
            TextView tvRightDesc = view.findViewById(R.id.tv_st_desc);
            tvRightDesc.setVisibility(View.GONE);

            tvLeft.setText(childBean.getSp());
            // A value such as "12&#box" splits into "12" for the main text and "box" for the
            // description; limit -1 keeps a trailing empty part, so "12&#" gives an empty
            // description instead of an out-of-range index, while "a&#b&#c" shows only "a" and
            // "b".
            if (st.contains("&#")) {
                String[] value = st.split("&#", -1);
                tvRightDesc.setVisibility(View.VISIBLE);
                st.indexOf("&#");
                tvRight.setText(value[0]);
                tvRightDesc.setText(value[1]);
            } else {
                tvRightDesc.setVisibility(View.GONE);
                tvRight.setText(st);
            }
            llTvContent.addView(view);
        }
    }

    /**
     * 设置顶部数据
     *
     * @param holder
     * @param multiItem
     */
    private void setUpHeadData(BaseViewHolder holder, MultiItemEntity multiItem) {
        // The head row is the FinalceDetailBean itself; its title line is fixed text rather than a
        // bean field.
        FinalceDetailBean finalceDeatil = (FinalceDetailBean) multiItem;
        holder.setText(R.id.tv_name, finalceDeatil.getUname())
                .setText(R.id.tv_title_1, "提交的物品领用审批");

        String img = finalceDeatil.getImg();
        ImageView ivHeadIcon = holder.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, ivHeadIcon, img);

        int state = finalceDeatil.getState();
        TextView tvState = holder.getView(R.id.tv_state);
        ImageView ivState = holder.getView(R.id.img_state);
        // State 0 shows the wname text; states 1, 2 and 3 swap the text for the icon_audit,
        // icon_audit_reject and shenhechexiao images; any other state leaves both views as they
        // were.
        switch (state) {
            case 0:
                // 待参与的
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(finalceDeatil.getWname());
                ivState.setVisibility(View.GONE);
                break;
            case 1:
                tvState.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.icon_audit);
                break;
            case 2:
                tvState.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.icon_audit_reject);
                break;
            case 3:
                tvState.setVisibility(View.GONE);
                ivState.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.mipmap.shenhechexiao);
                break;
        }

        LinearLayout llTextContainer = holder.getView(R.id.ll_top_text_container);
        List<ChildsBean> childs = finalceDeatil.getChilds();
        // Cleared before rebuilding for the same recycling reason as the detail rows.
        llTextContainer.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildsBean childsBean = childs.get(i);
            String sp = childsBean.getSp();
            String st = childsBean.getSt();

            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_sp_st_15dp_text, llTextContainer, false);

            TextView tvLeft = view.findViewById(R.id.tv_sp);
            TextView tvRight = view.findViewById(R.id.tv_st);
            TextView tvRightDesc = view.findViewById(R.id.tv_st_desc);

            tvLeft.setText(sp);
            // Both branches set the description's visibility, so a recycled row never keeps a
            // stale description; splitting follows the same "&#" rule as the detail rows.
            if (st.contains("&#")) {
                String[] value = st.split("&#", -1);
                tvRightDesc.setVisibility(View.VISIBLE);
                tvRight.setText(value[0]);
                tvRightDesc.setText(value[1]);
            } else {
                tvRightDesc.setVisibility(View.GONE);
                tvRight.setText(st);
            }
            llTextContainer.addView(view);
        }
    }


}
