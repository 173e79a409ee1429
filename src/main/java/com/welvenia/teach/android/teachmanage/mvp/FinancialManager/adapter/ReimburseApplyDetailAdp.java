/*
 * Shows one reimbursement application as a list made of five row kinds: a header, expense detail
 * groups, attachments, approver steps and copy/report recipients. The constructor ties each kind
 * to a layout, and convert dispatches on the view type to one setup method per kind. Each setup
 * method casts the item to the bean class it expects. Rows that depend on their neighbours, such
 * as the approver timeline lines and the last row's bottom line, read the shared mData list by
 * layout position.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceAppendixBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ReimburseApplyDetailAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These are the view type ids. Each item's MultiItemEntity type must return one of them, or no
     * layout is registered for it.
     */
    public static final int REIMBURSE_DETAIL_TOP = 200;
    public static final int REIMBURSE_DETAIL_MIDDLE = 201;
    public static final int REIMBURSE_DETAIL_APPENDIX = 202;
    public static final int REIMBURSE_DETAIL_APPROVAL = 203;
    public static final int REIMBURSE_DETAIL_CURSERS = 204;

    /**
     * Each addItemType call pairs a view type id with the layout inflated for rows of that type.
     */
    public ReimburseApplyDetailAdp( List<MultiItemEntity> data) {
        super(data);

        addItemType(REIMBURSE_DETAIL_TOP, R.layout.item_reimbur_detail_top);
        addItemType(REIMBURSE_DETAIL_MIDDLE, R.layout.item_reimbur_detail_middle);
        addItemType(REIMBURSE_DETAIL_APPENDIX, R.layout.item_reimbur_detail_appendix);
        addItemType(REIMBURSE_DETAIL_APPROVAL, R.layout.teach_item_student_approve);
        addItemType(REIMBURSE_DETAIL_CURSERS, R.layout.item_review_copy);

    }

    int gonePosition;
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The item must match its view type: TOP takes FinalceDetailBean, MIDDLE takes
        // FinalceDetailBean.DetailBean, APPENDIX takes FinalceAppendixBean, APPROVAL takes
        // UserBean and CURSERS takes CrusersBean. Any other pairing throws a ClassCastException in
        // the setup method.
        switch (helper.getItemViewType()){
            case REIMBURSE_DETAIL_TOP:
                setUpHeadData(helper,item);
                break;
            case REIMBURSE_DETAIL_MIDDLE:
                setUpMiddleData(helper,item);
                break;
            case REIMBURSE_DETAIL_APPENDIX:
                setUpAppendixData(helper,item);
                break;
            case REIMBURSE_DETAIL_APPROVAL:
                setUpApprovalData(helper,item);
                break;
            case REIMBURSE_DETAIL_CURSERS:
                setUpCruserData(helper,item);
                break;
        }

    }

    /**
     * Fills a copy/report row. It sets a type label and icon, a name line, and a horizontal list
     * of the recipients in the bean's data.
     */
    private void setUpCruserData(BaseViewHolder helper, MultiItemEntity item) {
        View view_bottom = helper.getView(R.id.view_bottom);
        int position = helper.getLayoutPosition();
        // The connector line under the row is hidden only when this is the final item in the whole
        // adapter list.
        if (position == mData.size() - 1) view_bottom.setVisibility(View.GONE);
        CrusersBean crusersBean = (CrusersBean) item;
        RImageView item_reviewer_user_img = helper.getView(R.id.item_reviewer_user_img);
        TextView item_reviewer_level = helper.getView(R.id.item_reviewer_level);
        item_reviewer_level.setBackgroundResource(R.drawable.bg_corner_main_color_green_20);
        ImageLoadUtils.load(mContext,item_reviewer_user_img,R.mipmap.cc_bg);
        // The default image is loaded first. Type 1 keeps it with the "抄送" label, and type 2 swaps
        // in a different image with the "报备" label.
        if (crusersBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (crusersBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
            item_reviewer_user_img.setImageResource(R.mipmap.presentation_bg);
        }
        helper.setText(R.id.tv_reviewer, crusersBean.getName() + crusersBean.getContent());
        TextView arrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<CrusersBean.DataBean> data = crusersBean.getData();
        // With entries present, a new CrusersAdapter and a horizontal LinearLayoutManager are set
        // on every bind.
        if (data != null && data.size() > 0) {
            CrusersAdapter crusersAdapter = new CrusersAdapter(R.layout.item_gv_cs_review, data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(linearLayoutManager);
            rvContent.setAdapter(crusersAdapter);

            arrow.setVisibility(View.GONE);
        } else {
            // Clearing the adapter keeps a recycled holder from still showing a previous row's
            // recipients.
            rvContent.setAdapter(null);
            arrow.setVisibility(View.GONE);
        }

        // The arrow toggles the list. Selected means collapsed, so the first tap selects the arrow
        // and hides the list, and the next tap shows it again.
        arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(arrow.isSelected()){
                    arrow.setSelected(false);
                    rvContent.setVisibility(View.VISIBLE);

                }else{
                    arrow.setSelected(true);
                    rvContent.setVisibility(View.GONE);

                }
            }
        });
    }


    /**
     * Fills one approver step with avatar, time, remark, name and content. The connector lines and
     * level badge depend on where the row sits in the list.
     */
    private void setUpApprovalData(BaseViewHolder helper, MultiItemEntity item) {

        UserBean userBean = (UserBean) item;
        RImageView item_reviewer_user_img = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext,item_reviewer_user_img,userBean.getImg(),R.mipmap.img_head_defaut);
        TextView itemReviewerLevelTxt = helper.getView(R.id.item_reviewer_level);
        itemReviewerLevelTxt.setBackgroundResource(R.drawable.bg_corner_main_color_20); 

        helper.setText(R.id.tv_time, userBean.getTime());
        helper.setText(R.id.tv_review_content, userBean.getRemark());
        View view_top =  helper.getView(R.id.view_top);
        int position = helper.getLayoutPosition();
        Log.e("TAG", gonePosition + ",位置" + helper.getLayoutPosition() );
        helper.setText(R.id.tv_reviewer, userBean.getName() + " " + userBean.getContent());

        // The top line and badge show only when the previous list item is also a UserBean. For
        // items [header, detail, attachments, approver A, approver B], A hides both while B shows
        // its top line and shows its badge only if B's message is non-empty.
        if (getItem(position - 1) instanceof UserBean) {
            view_top.setVisibility(View.VISIBLE);
            itemReviewerLevelTxt.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNullOrEmpty(userBean.getMessage())) {
                helper.setText(R.id.item_reviewer_level, userBean.getMessage());
            } else {
                itemReviewerLevelTxt.setVisibility(View.GONE);
            }
        } else {
            view_top.setVisibility(View.GONE);
            itemReviewerLevelTxt.setVisibility(View.GONE);
        }
        View view_bottom =  helper.getView(R.id.view_bottom);
        if (position == mData.size() - 1) view_bottom.setVisibility(View.GONE);
    }

    /**
     * Fills the attachment row: a horizontal picture strip when pictures exist, then a read-only
     * file list. Each part is hidden when it has nothing to show.
     */
    private void setUpAppendixData(BaseViewHolder helper, MultiItemEntity item) {
        FinalceAppendixBean finalceAppendixBean = (FinalceAppendixBean) item;
        LinearLayout ll_picture = helper.getView(R.id.ll_picture);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        List<String> pics = finalceAppendixBean.getPic();
        if (StringUtils.isNotNull(pics)) {
            ll_picture.setVisibility(View.VISIBLE);
            ResultPicAdapter picAdapter=new ResultPicAdapter(R.layout.item_pic_44dp,pics);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPic.setLayoutManager(linearLayoutManager);
            rvPic.setAdapter(picAdapter);
        }else {
            ll_picture.setVisibility(View.GONE);
        }
        RecyclerView accessory = helper.getView(R.id.accessory);
        List<FinalceDetailBean.Files> files = finalceAppendixBean.getFiles();
        if (!ToolsUtil.isListNull(files)) {
            accessory.setVisibility(View.VISIBLE);
            // The delete icon is hidden so listed files cannot be removed from this detail screen.
            AccessoryView accessoryView = new AccessoryView(mContext, accessory,
                    10001);
            accessoryView.hideAdpDelIco();
            List<CallSelectData> list = new ArrayList<>();
            // Each file becomes a CallSelectData, with sname as the shown title and filename as
            // the path.
            for (FinalceDetailBean.Files file : files) {
                CallSelectData data = new CallSelectData();
                data.setTitle(file.getSname());
                data.setFilepath(file.getFilename());
                list.add(data);
            }
            accessoryView.setData(list);
        } else {
            accessory.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one expense detail group, with the group name on top and one label/value row per
     * child. getChilds must not return null, since its size is read directly.
     */
    private void setUpMiddleData(BaseViewHolder helper, MultiItemEntity item) {
        FinalceDetailBean.DetailBean detailBean = (FinalceDetailBean.DetailBean) item;
        helper.setText(R.id.tv_refund_detail,detailBean.getTname());
        LinearLayout tv_content_root = helper.getView(R.id.ll_tv_content);
        List<ChildBean> childs = detailBean.getChilds();
        // The container is emptied before rows are inflated so rebinding a recycled holder does
        // not duplicate rows.
        tv_content_root.removeAllViews();
        for (int i = 0; i<childs.size(); i++){
            ChildBean childBean = childs.get(i);
            String st = childBean.getSt();
            //文本 格式不一样 在末端加补充文本 &# 分割
            View item_content = LayoutInflater.from(mContext).inflate(R.layout.item_sp_st_15dp_text,tv_content_root,false);
            TextView tv_sp =item_content.findViewById(R.id.tv_sp);
            TextView tv_st = item_content.findViewById(R.id.tv_st);
            TextView tv_st_desc = item_content.findViewById(R.id.tv_st_desc);
            // The description line starts hidden and is shown only when the value carries extra
            // text.
            tv_st_desc.setVisibility(View.GONE);

            tv_sp.setText(childBean.getSp());

            // A value may carry extra text after "&#": for example "100&#note" shows "100" with
            // "note" underneath. Only the first two parts are used. If nothing follows "&#", the
            // description is empty.
            if (st.contains("&#")) {
                String[] s = st.split("&#", -1);
                tv_st_desc.setVisibility(View.VISIBLE);
                int index = st.indexOf("&#");
                tv_st.setText(s[0]);
                tv_st_desc.setText(s[1]);
                tv_st_desc.setOnLongClickListener(new MyTextLongClickListener(mContext,tv_st_desc));
            }else {
                tv_st_desc.setVisibility(View.GONE);
                tv_st.setText(st);
            }

            // The row is inflated with the container as parent but not attached, so it gets that
            // parent's layout params and is then added here explicitly.
            tv_content_root.addView(item_content);
            tv_st.setOnLongClickListener(new MyTextLongClickListener(mContext,tv_st));
        }
    }

    /**
     * Fills the header: applicant name and avatar, a fixed reimbursement title, the approval
     * state, and the top label/value rows. getChilds must not return null.
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {
        FinalceDetailBean headBean = (FinalceDetailBean) item;
        helper.setText(R.id.tv_name,headBean.getUname()).setText(R.id.tv_title_1,"提交的报销审批");
        String img = headBean.getImg();
        ImageView img_head = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext,img_head,img);
        int state = headBean.getState();
        //0待审批1通过2未通过3取消申请
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);
        // State 0 shows the text from getWname, and states 1, 2 and 3 show an approved, rejected
        // or cancelled image instead.
        switch (state){
            case 0:
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText(headBean.getWname());
                img_state.setVisibility(View.GONE);
                break;
            case 1:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.icon_audit);
                break;
            case 2:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.icon_audit_reject);
                break;
            case 3:
                tv_state.setVisibility(View.GONE);
                img_state.setVisibility(View.VISIBLE);
                img_state.setImageResource(R.mipmap.shenhechexiao);
                break;
        }

        LinearLayout ll_top_text_container = helper.getView(R.id.ll_top_text_container);
        List<ChildsBean> childs = headBean.getChilds();
        // Cleared first for the same reason as the detail rows: a rebound header must not keep old
        // rows.
        ll_top_text_container.removeAllViews();
        for (int i = 0; i<childs.size(); i++){
            ChildsBean childsBean = childs.get(i);
            String sp = childsBean.getSp();
            String st = childsBean.getSt();

            //文本 格式不一样 在末端加补充文本 &# 分割
            View item_content = LayoutInflater.from(mContext).inflate(R.layout.item_sp_st_15dp_text,ll_top_text_container,false);

            TextView tv_sp = item_content.findViewById(R.id.tv_sp);
            TextView tv_st = item_content.findViewById(R.id.tv_st);
            TextView tv_st_desc = item_content.findViewById(R.id.tv_st_desc);

            tv_sp.setText(sp);
            // The value is split on "&#" the same way as in the detail rows. The part before it
            // goes to tv_st and the part after it goes to tv_st_desc.
            if (st.contains("&#")) {
                String[] s = st.split("&#", -1);
                tv_st_desc.setVisibility(View.VISIBLE);
                tv_st.setText(s[0]);
                tv_st_desc.setText(s[1]);
            }else {
                tv_st_desc.setVisibility(View.GONE);
                tv_st.setText(st);
                tv_st_desc.setOnLongClickListener(new MyTextLongClickListener(mContext,tv_st_desc));
            }

            ll_top_text_container.addView(item_content);

            tv_st.setOnLongClickListener(new MyTextLongClickListener(mContext,tv_st));
        }
    }


}
