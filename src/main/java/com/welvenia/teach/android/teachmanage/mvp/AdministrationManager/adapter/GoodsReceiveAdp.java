/*
 * Binds a goods-requisition approval detail screen in one RecyclerView, where each entry's view
 * type picks both its layout and its binder. convert dispatches on the holder's view type, and
 * each binder casts the entity to the bean class that goes with that type, so the list must pair
 * each type code with its matching class. The header and the detail rows both build label/value
 * lines from the same inflated layout and split values on "&#". Approver and copy rows read the
 * adapter's shared mData so that connector lines can be hidden at the ends of the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.CrusersAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceAppendixBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsReceiveAdp extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    //物品领用
    public static final int REIMBURSE_DETAIL_TOP = 200;     //头部
    /**
     * Type codes 200 to 204 must equal what each entity's getItemType returns, because the base
     * adapter resolves the layout from that value.
     */
    public static final int REIMBURSE_DETAIL_MIDDLE = 201;  //中间
    public static final int REIMBURSE_DETAIL_APPENDIX = 202;    //附件
    public static final int REIMBURSE_DETAIL_APPROVAL = 203;    //审批人
    public static final int REIMBURSE_DETAIL_CURSERS = 204;     //抄送人

    /**
     * Registers the five type-to-layout pairs that convert relies on.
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
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The switch has no default branch, so an entity with any other type code is bound by none
        // of the methods below.
        switch (helper.getItemViewType()) {
            case REIMBURSE_DETAIL_TOP:
                setUpHeadData(helper, item);
                break;
            case REIMBURSE_DETAIL_MIDDLE:
                setUpMiddleData(helper, item);
                break;
            case REIMBURSE_DETAIL_APPENDIX:
                setUpAppendixData(helper, item);
                break;
            case REIMBURSE_DETAIL_APPROVAL:
                setUpApprovalData(helper, item);
                break;
            case REIMBURSE_DETAIL_CURSERS:
                setUpCruserData(helper, item);
                break;
        }
    }

    /**
     * Binds a copy or report recipient row (CrusersBean), with an optional horizontal strip of
     * recipients below it.
     */
    private void setUpCruserData(BaseViewHolder helper, MultiItemEntity item) {

        View viewBottom = helper.getView(R.id.view_bottom);
        int layoutPosition = helper.getLayoutPosition();
        // The last position in mData is the final entry of the whole list, so only that row loses
        // its bottom connector line.
        if (layoutPosition == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }

        CrusersBean bean = (CrusersBean) item;

        RImageView ivUser = helper.getView(R.id.item_reviewer_user_img);
        TextView tvLevel = helper.getView(R.id.item_reviewer_level);

        ImageLoadUtils.load(mContext, ivUser, R.mipmap.cc_bg);

        // Type 1 is labelled as copy and type 2 as report; any other type leaves the label text
        // unchanged.
        if (bean.getType() == 1){
            helper.setText(R.id.item_reviewer_level, "抄送");
        }else if (bean.getType() == 2){
            helper.setText(R.id.item_reviewer_level, "报备");
        }

        //审核人
        helper.setText(R.id.tv_reviewer, bean.getName() + bean.getContent());

        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);

        // Each bind builds a new CrusersAdapter with a horizontal LinearLayoutManager, but only
        // when the recipient list is non-empty.
        List<CrusersBean.DataBean> data = bean.getData();
        if (data != null && data.size() > 0){

            CrusersAdapter adapter = new CrusersAdapter(R.layout.item_gv_cs_review, data);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(adapter);

            tvArrow.setVisibility(View.GONE);
        }else {
            tvArrow.setVisibility(View.GONE);
        }
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state means collapsed: the first tap selects the arrow and hides
                // the recipient strip, and the next tap shows the strip again.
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
     * Binds one approver row (UserBean) with avatar, time, remark, and name followed by content.
     */
    private void setUpApprovalData(BaseViewHolder helper, MultiItemEntity item) {

        UserBean bean = (UserBean) item;

        RImageView ivUser = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, ivUser, bean.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevel = helper.getView(R.id.item_reviewer_level);

        helper.setText(R.id.tv_time, bean.getTime());
        helper.setText(R.id.tv_review_content, bean.getRemark());

        View viewTop = helper.getView(R.id.view_top);
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_reviewer, bean.getName() + " " + bean.getContent());

        // The level label and top connector are shown only when the previous entry is also a
        // UserBean, so the first approver after another row type gets neither. Even then, the
        // label stays hidden if getMessage is null or empty.
        if (getItem(layoutPosition-1) instanceof UserBean){
            viewTop.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNullOrEmpty(bean.getMessage())) {
                helper.setText(R.id.item_reviewer_level, bean.getMessage());
            }else {
                tvLevel.setVisibility(View.GONE);
            }
        }else {
            viewTop.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
        }

        View viewBottom = helper.getView(R.id.view_bottom);
        int pos = helper.getLayoutPosition();
        // As with recipient rows, the bottom connector is hidden only on the last position in the
        // list.
        if (pos == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the appendix entry, which has two independent sections: a picture strip and a file
     * list, each hidden when it has no data.
     */
    private void setUpAppendixData(BaseViewHolder helper, MultiItemEntity item) {

        FinalceAppendixBean bean = (FinalceAppendixBean) item;

        LinearLayout llPicture = helper.getView(R.id.ll_picture);
        RecyclerView rvPic = helper.getView(R.id.rv_pic);

        List<String> pic = bean.getPic();
        // Pictures appear as a horizontal ResultPicAdapter strip when the list passes
        // StringUtils.isNotNull; otherwise the whole picture block is hidden.
        if (StringUtils.isNotNull(pic)){
            llPicture.setVisibility(View.VISIBLE);
            ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, pic);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvPic.setLayoutManager(manager);
            rvPic.setAdapter(adapter);

        }else {
            llPicture.setVisibility(View.GONE);
        }

        //附件
        RecyclerView rvAccessory = helper.getView(R.id.accessory);
        List<FinalceDetailBean.Files> files = bean.getFiles();
        // Each file becomes a CallSelectData whose title comes from getSname and whose path comes
        // from getFilename. AccessoryView then shows these files with its delete icon hidden.
        if (!ToolsUtil.isListNull(files)) {
            rvAccessory.setVisibility(View.VISIBLE);
            AccessoryView accessoryView = new AccessoryView(mContext, rvAccessory, 10001);
            accessoryView.hideAdpDelIco();
            List<CallSelectData> selectList = new ArrayList<>();
            for (FinalceDetailBean.Files data : files) {
                CallSelectData selectData = new CallSelectData();
                selectData.setTitle(data.getSname());
                selectData.setFilepath(data.getFilename());
                selectList.add(selectData);
            }
            accessoryView.setData(selectList);
        } else {
            rvAccessory.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one detail section: a title from getTname, then one label/value line per child.
     */
    private void setUpMiddleData(BaseViewHolder helper, MultiItemEntity item) {

        FinalceDetailBean.DetailBean bean = (FinalceDetailBean.DetailBean) item;
        helper.setText(R.id.tv_refund_detail, bean.getTname());

        LinearLayout llContent = helper.getView(R.id.ll_tv_content);
        List<ChildBean> childs = bean.getChilds();
        // Holders are reused, so old lines are removed first; without this, each rebind would
        // append duplicate lines.
        llContent.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildBean child = childs.get(i);
            // getSt must be non-null, because contains is called on it directly.
            String st = child.getSt();
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sp_st_15dp_text, llContent, false);
            TextView tvSp = itemView.findViewById(R.id.tv_sp);
            TextView tvSt = itemView.findViewById(R.id.tv_st);
            TextView tvStDesc = itemView.findViewById(R.id.tv_st_desc);
            tvStDesc.setVisibility(View.GONE);
            tvSp.setText(child.getSp());
            // A value containing "&#" is shown as main text plus a description. For example,
            // "A&#B" gives "A" and "B"; text after a second "&#" is dropped. A value ending in
            // "&#" keeps an empty description.
            if (st.contains("&#")){
                String[] ss = st.split("&#", -1);
                tvStDesc.setVisibility(View.VISIBLE);
                int index = st.indexOf("&#");
                tvSt.setText(ss[0]);
                tvStDesc.setText(ss[1]);
            }else {
                tvStDesc.setVisibility(View.GONE);
                tvSt.setText(st);
            }
            llContent.addView(itemView);
        }
    }

    /**
     * Binds the header: applicant name, a fixed title, avatar, approval state, and the top
     * label/value lines.
     */
    private void setUpHeadData(BaseViewHolder helper, MultiItemEntity item) {

        FinalceDetailBean bean = (FinalceDetailBean) item;

        helper.setText(R.id.tv_name, bean.getUname())
                .setText(R.id.tv_title_1, "提交的物品领用审批");

        //头像
        String img = bean.getImg();
        ImageView ivHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, ivHead, img);

        int state = bean.getState();
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView ivState = helper.getView(R.id.img_state);

        // State 0 shows a text status from getWname. States 1, 2 and 3 hide the text and show a
        // stamp image instead. Any other state changes neither view.
        switch (state){
            case 0:
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(bean.getWname());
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
        LinearLayout llTopContainer = helper.getView(R.id.ll_top_text_container);
        List<ChildsBean> childs = bean.getChilds();
        // Cleared on every bind for the same reuse reason as the detail rows; childs and each
        // child's st must be non-null.
        llTopContainer.removeAllViews();

        for (int i = 0; i < childs.size(); i++) {
            ChildsBean child = childs.get(i);
            String sp = child.getSp();
            String st = child.getSt();
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sp_st_15dp_text, llTopContainer, false);
            TextView tvSp = itemView.findViewById(R.id.tv_sp);
            TextView tvSt = itemView.findViewById(R.id.tv_st);
            TextView tvStDesc = itemView.findViewById(R.id.tv_st_desc);

            tvSp.setText(sp);
            // Same "&#" split as the detail rows.
            if (st.contains("&#")){
                String[] ss = st.split("&#", -1);
                tvStDesc.setVisibility(View.VISIBLE);
                tvSt.setText(ss[0]);
                tvStDesc.setText(ss[1]);
            }else {
                tvStDesc.setVisibility(View.GONE);
                tvSt.setText(st);
            }
            llTopContainer.addView(itemView);
        }
    }
}
