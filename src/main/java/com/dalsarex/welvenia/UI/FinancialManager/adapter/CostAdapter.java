/*
 * Renders a cost claim detail screen as one RecyclerView list of mixed rows: the submitter header,
 * key/value form fields, section titles, a picture strip, attached documents, then the review
 * chain with copy/report rows and a notice. Each entity reports an item type that the constructor
 * maps to a layout, and convert dispatches on that type to a setup routine that casts the entity
 * to its bean class. Picture and copy rows each host a nested horizontal RecyclerView with its own
 * adapter. Review and copy rows read their place in mData to decide which connector lines to draw.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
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
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CopyUserBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CostItemPic;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CrusersBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostDoc;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostHead;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostTitle;
import com.dalsarex.welvenia.UI.FinancialManager.bean.NoticeBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ReviewUserBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CostAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //提交人员基本信息
    public static final int ITEM_HEAD = 111;
    //表单列表项
    public static final int ITEM_HEAD_LIST_ITEM = 112;
    //费用信息
    public static final int ITEM_COST_TITLE = 113;
    public static final int ITEM_PIC_LIST = 114;
    public static final int ITEM_DOC = 115;
    public static final int ITEM_LINE_VIEW = 116;
    //正常
    public static final int ITEM_NORMAL = 222;
    //抄送
    public static final int ITEM_COPY = 223;
    public static final int ITEM_NOTICE = 224;
    private int gonePosition = 0;

    /**
     * For a row to be bound, each ITEM_ constant must be returned as the entity's item type,
     * registered here with its layout, and handled by a case in convert.
     */
    public CostAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_cost_head);
        addItemType(ITEM_HEAD_LIST_ITEM, R.layout.item_head_list_item);
        addItemType(ITEM_COST_TITLE, R.layout.item_cost_title);
        addItemType(ITEM_PIC_LIST, R.layout.item_related_pictures);
        addItemType(ITEM_DOC, R.layout.item_cost_document);
        addItemType(ITEM_LINE_VIEW, R.layout.item_cost_line);
        addItemType(ITEM_NORMAL, R.layout.item_audit_bottom);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
        addItemType(ITEM_NOTICE, R.layout.item_notice);
    }

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch is by view type, and each case casts the item to one bean class, so an entity
        // must report the type that matches its class; a mismatch throws ClassCastException at
        // bind time. Types without a case fall to default and their views are left as inflated.
        switch (helper.getItemViewType()) {

            case ITEM_HEAD:
                ItemCostHead  rhBean= (ItemCostHead) item;
                setUpHeadData(helper, rhBean);

                break;
            case ITEM_HEAD_LIST_ITEM:
                KeyValueBean rlBean = (KeyValueBean) item;
                setUpKeyValue(helper, rlBean);

                break;
            case ITEM_COST_TITLE:
                ItemCostTitle costTitle = (ItemCostTitle) item;
                helper.setText(R.id.tv_title,costTitle.getmTitle());
                break;
            case ITEM_PIC_LIST:
                final CostItemPic itemPic = (CostItemPic) item;
                LinearLayout llItem = helper.getView(R.id.ll_item_pic);
                RecyclerView recyclerView = helper.getView(R.id.rv_pic);
                List<String> imgs = itemPic.getmPicList();
                // When the picture list passes StringUtils.isNotNull, the wrapper is shown and a
                // fresh ResultPicAdapter with a horizontal LinearLayoutManager is attached on
                // every bind. Otherwise the whole picture block is set to GONE so it takes no
                // space.
                if (StringUtils.isNotNull(imgs)){
                    llItem.setVisibility(View.VISIBLE);
                    ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,imgs);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(rigisterAdapter);
                }else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            case ITEM_DOC:
                final ItemCostDoc costDoc = (ItemCostDoc) item;
                helper.setText(R.id.tv_doc_name, costDoc.getmName());
                LinearLayout llItemDoc = (LinearLayout) helper.getView(R.id.ll_item);
                // Tapping the document row opens ToViewWPDAty for a result with request code 1. It
                // passes the file path as url, the display name as name, and isOpenFile set to
                // false.
                llItemDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", costDoc.getmPath());
                        bundle.putString("name", costDoc.getmName());
                        bundle.putBoolean("isOpenFile", false);
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                    }
                });
                break;
            case ITEM_NORMAL:
                ReviewUserBean userBean = (ReviewUserBean) item;
                setUpReviewUserData(helper, userBean);
                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
            case ITEM_NOTICE:
                helper.setText(R.id.tv_notice, ((NoticeBean) item).getNotice());
                break;
            default:
                break;
        }
    }

    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View vBottom = helper.getView(R.id.view_bottom);
        // Only the last row of the whole data list hides its bottom connector line, which ends the
        // chain.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
        }

        CrusersBean cdataBean = (CrusersBean) item;

        RImageView view = helper.getView(R.id.item_reviewer_user_img);

        // Type 1 labels the row as a copy (抄送) and type 2 as a report (报备); any other type sets no
        // label text here.
        if (cdataBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (cdataBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // Name and content are joined with no separator here, unlike review rows, which insert a
        // space.
        helper.setText(R.id.tv_reviewer, cdataBean.getName() + cdataBean.getContent());
        // The arrow from the shared review layout is hidden on every copy row.
        TextView arrow = (TextView) helper.getView(R.id.arrow);
        arrow.setVisibility(View.GONE);

        RecyclerView rvContent = (RecyclerView) helper.getView(R.id.tv_review_content);

        List<CopyUserBean> list = cdataBean.getData();
        // The nested horizontal list of copied people is built only when there is at least one
        // person. With a null or empty list no adapter is attached.
        if (list != null && list.size() > 0) {
            CostPerSonCopyAdapter perSonCopyAdapter = new CostPerSonCopyAdapter(R.layout.item_person_copy, list);

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvContent.setLayoutManager(manager);
            rvContent.setAdapter(perSonCopyAdapter);
        }


    }

    private void setUpReviewUserData(BaseViewHolder helper, ReviewUserBean userBean) {
        RImageView reviewerImg = (RImageView) helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, reviewerImg, userBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvLevelLabel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, userBean.getTime());
        helper.setText(R.id.tv_review_content, userBean.getRemark());
        View vTop = helper.getView(R.id.view_top);

        helper.setText(R.id.tv_reviewer, userBean.getName() + " " + userBean.getContent());

        // Whether the previous data item is also a review row decides the look. A row following
        // another reviewer draws the connector above and may show the level label. The first
        // review row, preceded by a form row or by nothing (instanceof is false for null), hides
        // both.
        int position = helper.getLayoutPosition();
        MultiItemEntity m = getItem(position - 1);
        if (m instanceof ReviewUserBean) {//不是顶部第一个
            vTop.setVisibility(View.VISIBLE);
            tvLevelLabel.setVisibility(View.VISIBLE);

            // The level label shows the reviewer's message when StringUtils.isNotNullOrEmpty
            // accepts it, and is hidden otherwise.
            if (StringUtils.isNotNullOrEmpty(userBean.getMessage())) {
                helper.setText(R.id.item_reviewer_level, userBean.getMessage());
            } else {
                tvLevelLabel.setVisibility(View.GONE);
            }
        } else {
            vTop.setVisibility(View.GONE);
            tvLevelLabel.setVisibility(View.GONE);
        }

        View vBottom = helper.getView(R.id.view_bottom);
        View vNull = helper.getView(R.id.view_last);
        // On the last row of the list the bottom connector is hidden and the view_last spacer is
        // shown in its place.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            vBottom.setVisibility(View.GONE);
            vNull.setVisibility(View.VISIBLE);
        }
    }

    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean rlBean) {
        // The key text comes from getSp and the value from getSt. getSt must not be null, since
        // contains is called on it.
        helper.setText(R.id.tv_key, rlBean.getSp());
        // A value of the form "a&#b" is split into two text fields. With text after the marker,
        // "12&#元" gives "12" and "元". When nothing follows the marker, split keeps the empty
        // trailing part, so value[1] is an empty string.
        if (rlBean.getSt().contains("&#")) {
            String[] value = rlBean.getSt().split("&#", -1);
            TextView tvVv = helper.getView(R.id.tv_value_value);
            // The second value field is made visible only in this branch.
            tvVv.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_value, value[0])
                    .setText(R.id.tv_value_value, value[1]);
        } else {
            helper.setText(R.id.tv_value, rlBean.getSt());
        }
    }

    private void setUpHeadData(BaseViewHolder helper, ItemCostHead item) {
        RImageView rimgIcon = (RImageView) helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext,rimgIcon,item.getReviewerIconUrl(), R.mipmap.img_head_defaut);

        helper.setText(R.id.tv_name, item.getReviewerName())
                .setText(R.id.tv_title, item.getRevieweTitle());

        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);

        // State 0 shows the text from getWname instead of an icon. States 1, 2 and 3 hide the text
        // and set icon_pass, icon_audit_reject or turn_down, respectively, as the image
        // background. Any other state leaves both views as they were.
        if (item.getState() == 0) {
            tvState.setText(item.getWname());
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (item.getState() == 1) { //1：审核通过；2：审核拒绝
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null);
            imgState.setBackground(drawable);
        } else if (item.getState() == 2) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null);
            imgState.setBackground(drawable);
        } else if (item.getState() == 3) {
            tvState.setText("");
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.turn_down, null);
            imgState.setBackground(drawable);
        }


    }

}
