/*
 * Renders a reimbursement detail screen as one mixed list with five kinds of rows: a header with
 * applicant, state and summary fields, expense detail sections, attachments, approval steps and
 * copy/report recipients. The constructor ties each kind constant to a layout. convert then
 * dispatches on the holder's view type to a setUp method, which casts the item to the bean class
 * that kind expects, so an item whose type does not match its class throws ClassCastException.
 * Approval rows inspect the item before them to decide whether to draw their connector, so their
 * look depends on list order.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
 * 报销申请详情
 */
public class ReimburseApplyDetailAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View type ids that items return from getItemType. Each must be registered with a layout in
     * the constructor, or the adapter has no layout for it.
     */
    public static final int REIMBURSE_DETAIL_TOP = 200;
    public static final int REIMBURSE_DETAIL_MIDDLE = 201;
    public static final int REIMBURSE_DETAIL_APPENDIX = 202;
    public static final int REIMBURSE_DETAIL_APPROVAL = 203;
    public static final int REIMBURSE_DETAIL_CURSERS = 204;


    public ReimburseApplyDetailAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REIMBURSE_DETAIL_TOP, R.layout.item_reimbur_detail_top);
        addItemType(REIMBURSE_DETAIL_MIDDLE, R.layout.item_reimbur_detail_middle);
        addItemType(REIMBURSE_DETAIL_APPENDIX, R.layout.item_reimbur_detail_appendix);
        addItemType(REIMBURSE_DETAIL_APPROVAL, R.layout.item_student_approve);
        addItemType(REIMBURSE_DETAIL_CURSERS, R.layout.item_review_copy);

    }

    /**
     * Position set through setGonePosition. In this class it is read only in the log call of
     * setUpApprovalData.
     */
    int gonePosition;

    public void setGonePosition(int position) {
        gonePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItem) {
        switch (holder.getItemViewType()) {
            case REIMBURSE_DETAIL_TOP:
                setUpHeadData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_MIDDLE:
                setUpMiddleData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_APPENDIX:
                setUpAppendixData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_APPROVAL:
                setUpApprovalData(holder, multiItem);
                break;
            case REIMBURSE_DETAIL_CURSERS:
                setUpCruserData(holder, multiItem);
                break;
        }
    }

    /**
     * Builds a copy (type 1) or report (type 2) recipient row. Other type values keep the label
     * text from the layout or from the row's previous bind.
     */
    private void setUpCruserData(BaseViewHolder holder, MultiItemEntity multiItem) {

        View vBottom = holder.getView(R.id.view_bottom);
        // Only the last row of the list hides its bottom connector line.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }
        CrusersBean cdataBean = (CrusersBean) multiItem;

        RImageView reviewerImg = holder.getView(R.id.item_reviewer_user_img);
        TextView tvLevelLabel = holder.getView(R.id.item_reviewer_level);
        tvLevelLabel.setBackgroundResource(R.drawable.bg_corner_main_color_green_20);
        // Loads the fixed cc image as the avatar rather than a per-person picture.
        ImageLoadUtils.load(mContext, reviewerImg, R.mipmap.cc_bg);

        if (cdataBean.getType() == 1) {
            holder.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            holder.setText(R.id.item_reviewer_level, "报备");
        }
        // Name and content are joined with no separator, unlike approval rows, which put a space
        // between them.
        holder.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());
        TextView tvArrow = holder.getView(R.id.arrow);
        RecyclerView rvContent = holder.getView(R.id.tv_review_content);
        List<CrusersBean.DataBean> dataBeanList = cdataBean.getData();
        // A non-empty recipient list gets a new horizontal CrusersAdapter on each bind. An empty
        // or null list sets the adapter to null, so a recycled row does not keep the previous
        // item's recipients.
        if (dataBeanList != null && dataBeanList.size() > 0) {

            CrusersAdapter adapter = new CrusersAdapter(R.layout.item_gv_cs_review, dataBeanList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(adapter);

            tvArrow.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }
        // Toggles the recipient list: selecting the arrow hides the list and deselecting shows it
        // again. The selected state is kept on the view itself, so it carries over when the row is
        // recycled.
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
     * Fills an approval step with an avatar (the default head image as fallback), time, remark and
     * "name content" text.
     */
    private void setUpApprovalData(BaseViewHolder holder, MultiItemEntity multiItem) {
        UserBean userBean = (UserBean) multiItem;
        RImageView reviewerImg = holder.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, userBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = holder.getView(R.id.item_reviewer_level);
        tvLevelLabel.setBackgroundResource(R.drawable.bg_corner_main_color_green_20);

        holder.setText(R.id.tv_time, userBean.getTime());
        holder.setText(R.id.tv_review_content, userBean.getRemark());

        View vTop = holder.getView(R.id.view_top);

        int layoutPosition = holder.getLayoutPosition();
        Log.e("TAG", gonePosition + ",位置" + holder.getLayoutPosition());
        holder.setText(R.id.tv_reviewer, userBean.getName() + " " + userBean.getContent());


        // Looks at the preceding item. When it is also a UserBean, this step continues a chain, so
        // the top connector shows and the label shows the step's message if it is non-empty. When
        // it is another kind or nothing, both are hidden. For example, with items [top, middle,
        // user A, user B], A hides its connector and B shows it.
        MultiItemEntity m = getItem(layoutPosition - 1);
        if (m instanceof UserBean) {
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);
            //增加消息
            String message = userBean.getMessage();
            if (StringUtils.isNotNullOrEmpty(message) == true) {
                holder.setText(R.id.item_reviewer_level, userBean.getMessage());
            } else {
                tvLevelLabel.setVisibility(View.GONE);
            }

        } else {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
        }

        View vBottom = holder.getView(R.id.view_bottom);
        if (holder.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }

    }

    /**
     * An attachment row has two independent parts, a picture strip and a file link, and each is
     * shown or hidden on its own.
     */
    private void setUpAppendixData(BaseViewHolder holder, MultiItemEntity multiItem) {
        FinalceAppendixBean appendixBean = (FinalceAppendixBean) multiItem;

        LinearLayout llPicture = holder.getView(R.id.ll_picture);
        RecyclerView recyclerView = holder.getView(R.id.rv_pic);
        List<String> imgs = appendixBean.getPic();

        // Shows the horizontal picture strip only when StringUtils.isNotNull accepts the list,
        // with a new ResultPicAdapter on each bind.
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

        LinearLayout llAppendix = holder.getView(R.id.ll_appendix);
        // Final locals so the click listener captures this row's file and name.
        final String file = appendixBean.getFile();
        final String name = appendixBean.getSname();
        // A non-empty file path shows the attachment row under its name. Tapping it opens
        // ToViewWPDAty for a result with request code 1, passing url, name and isOpenFile=false.
        if (TextUtils.isEmpty(file) == false) {

            llAppendix.setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_appendix, name);
            llAppendix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", file);
                    bundle.putString("name", name);
                    bundle.putBoolean("isOpenFile", false);
                    NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                }
            });

        } else {
            llAppendix.setVisibility(View.GONE);
        }


    }

    /**
     * Fills one expense detail section: its title, then one inflated sp/st row per child. Rows
     * left by the previous bind are removed first.
     */
    private void setUpMiddleData(BaseViewHolder holder, MultiItemEntity multiItem) {
        FinalceDetailBean.DetailBean detailBean = (FinalceDetailBean.DetailBean) multiItem;
        holder.setText(R.id.tv_refund_detail, detailBean.getTname());

        LinearLayout llTvContent = holder.getView(R.id.ll_tv_content);
        List<ChildBean> childs = detailBean.getChilds();

        llTvContent.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildBean childBean = childs.get(i);
            String st = childBean.getSt();
            // Inflating with the parent and attachToRoot false gives the row the container's
            // layout params, while addView below does the actual attach.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sp_st_15dp_text, llTvContent, false);
            TextView tvLeft = view.findViewById(R.id.tv_sp);
            TextView tvRight = view.findViewById(R.id.tv_st);
            TextView tvRightDesc = view.findViewById(R.id.tv_st_desc);
            tvRightDesc.setVisibility(View.GONE);
            tvLeft.setText(childBean.getSp());


            // "&#" separates the value from its description
            if (st.contains("&#")) {
                // Limit -1 keeps trailing empty strings, so value has at least two entries
                // whenever "&#" is present. For example, "150&#note" gives "150" and "note", and
                // "150&#" gives "150" and "". Text after a second "&#" is not shown: "a&#b&#c"
                // displays "a" and "b".
                String[] value = st.split("&#", -1);
                tvRightDesc.setVisibility(View.VISIBLE);
                int index = st.indexOf("&#");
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
     * Fills the header: applicant name, fixed title text, avatar from the img url, a state
     * indicator and summary rows.
     */
    private void setUpHeadData(BaseViewHolder holder, MultiItemEntity multiItem) {
        FinalceDetailBean finalceDeatil = (FinalceDetailBean) multiItem;
        holder.setText(R.id.tv_name, finalceDeatil.getUname())
                .setText(R.id.tv_title_1, "提交的报销审批");

        String img = finalceDeatil.getImg();

        ImageView ivHeadIcon = holder.getView(R.id.img_head);

        ImageLoadUtils.load(mContext, ivHeadIcon, img);

        int state = finalceDeatil.getState();
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        ImageView ivState = (ImageView) holder.getView(R.id.img_state);

        // State 0 shows the wname text as the state. States 1, 2 and 3 replace it with an audit,
        // reject or cancel icon. Other values change neither view.
        switch (state) {
            case 0:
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

        // Builds rows the same way as setUpMiddleData, but over the header's ChildsBean list. The
        // description view's visibility is set in both branches below, so recycled rows do not
        // keep a stale description.
        llTextContainer.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildsBean childsBean = childs.get(i);
            String sp = childsBean.getSp();

            String st = childsBean.getSt();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sp_st_15dp_text, llTextContainer, false);
            TextView tvLeft = view.findViewById(R.id.tv_sp);
            TextView tvRight = view.findViewById(R.id.tv_st);
            TextView tvRightDesc = view.findViewById(R.id.tv_st_desc);
            tvLeft.setText(sp);


            // "&#" separates the value from its description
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
