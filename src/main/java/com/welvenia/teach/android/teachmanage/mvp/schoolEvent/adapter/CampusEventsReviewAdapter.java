/*
 * Renders a mixed list of MultiItemEntity rows for a review detail page. Each entity's item type
 * selects a layout registered in the constructor and a branch in convert, which casts the entity
 * to the bean that type carries and fills the row. Review-step and copy rows look at the previous
 * entry and at the list size to decide which connector lines show, so how they look depends on
 * their position. The flowType set through setFlowType governs the top connector of copy rows.
 * Picture, document and copy-user rows build fresh nested adapters on every bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.support.constraint.ConstraintLayout;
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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.CostPerSonCopyAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CopyUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CostItemPic;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostHead;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostTitle;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.NoticeBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ReviewUserBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ItemReviewDoc;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.KeyValueBeanHeadTime;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReviewDataBeanMiddleTitleBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CampusEventsReviewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * When zero, copy rows show their top connector; any other value hides it. setFlowType does
     * not notify the adapter, so the value should be set before rows are bound.
     */
    private int flowType = 0;

    /**
     * Row type codes. A row reaches a branch in convert only when its entity's item type equals
     * one of these codes.
     */
    public static final int ITEM_HEAD_HEAD_TIME = 110;
    public static final int ITEM_HEAD = 111;
    public static final int ITEM_HEAD_LIST_ITEM = 112; // key-value

    public static final int ITEM_COST_TITLE = 113; // 标题

    public static final int ITEM_PIC_LIST = 114; // 图片 列表
    public static final int ITEM_DOC = 115;//doc
    public static final int ITEM_LINE_VIEW = 116;

    public static final int ITEM_NORMAL = 222;//审核流程

    public static final int ITEM_COPY = 223;//抄送
    public static final int ITEM_NOTICE = 224;//通知
    public static final int ITEM_MIDDLE_TITLE = 225;//中间标题

    /**
     * Binds each type code to the row layout that the base adapter inflates when it creates a
     * holder of that type.
     */
    public CampusEventsReviewAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.teach_item_cost_head);
        addItemType(ITEM_HEAD_HEAD_TIME, R.layout.teach_item_head_time);
        addItemType(ITEM_HEAD_LIST_ITEM, R.layout.teach_item_head_list_item);
        addItemType(ITEM_PIC_LIST, R.layout.item_related_pictures);
        addItemType(ITEM_DOC, R.layout.item_cost_document);
        addItemType(ITEM_LINE_VIEW, R.layout.item_cost_line);
        addItemType(ITEM_NORMAL, R.layout.item_audit_bottom);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
        addItemType(ITEM_MIDDLE_TITLE, R.layout.item_review_middle_title_detail);

    }

    /**
     * Chooses the binding by the holder's view type and casts the entity to the bean for that
     * type. An entity whose class does not match its type throws ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHeadData(helper, (ItemCostHead) item);
                break;
            case ITEM_HEAD_HEAD_TIME:
                // Head-time rows put getSp in the key view and getSt in the value view, with no
                // extra formatting.
                KeyValueBeanHeadTime keyValueBeanHeadTime = (KeyValueBeanHeadTime) item;
                helper.setText(R.id.tv_key, keyValueBeanHeadTime.getSp());
                helper.setText(R.id.tv_value, keyValueBeanHeadTime.getSt());
                break;

            case ITEM_HEAD_LIST_ITEM:
                setUpKeyValue(helper, (KeyValueBean) item);
                break;
            case ITEM_COST_TITLE:
                ItemCostTitle itemCostTitle = (ItemCostTitle) item;
                helper.setText(R.id.tv_title, itemCostTitle.getmTitle());
                break;

            case ITEM_PIC_LIST:
                CostItemPic costItemPic = (CostItemPic) item;
                LinearLayout ll_item_pic = helper.getView(R.id.ll_item_pic);
                RecyclerView rv_pic = helper.getView(R.id.rv_pic);
                List<String> list = costItemPic.getmPicList();
                // The picture block shows only when StringUtils.isNotNull accepts the list.
                // Otherwise it is hidden, so a recycled holder does not keep an earlier row's
                // pictures.
                if (StringUtils.isNotNull(list)) {
                    ll_item_pic.setVisibility(View.VISIBLE);
                    // A new horizontal adapter and layout manager are set on every bind, replacing
                    // whatever the recycled holder's nested list held.
                    ResultPicAdapter mPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, list);
                    LinearLayoutManager ms = new LinearLayoutManager(mContext);
                    ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic.setLayoutManager(ms);
                    rv_pic.setAdapter(mPicAdapter);
                } else {
                    ll_item_pic.setVisibility(View.GONE);
                }
                break;

            case ITEM_DOC:
                ItemReviewDoc itemReviewDoc = (ItemReviewDoc) item;
                RecyclerView rvDoc = helper.getView(R.id.accessory);
                List<FilesBean> docList = itemReviewDoc.getFiles();
                // Each FilesBean becomes a CallSelectData with its name as title and its URL as
                // file path. The list goes to an AccessoryView attached to the row's RecyclerView
                // with the delete icons hidden. An empty or null list hides the view.
                if (!ToolsUtil.isListNull(docList)) {
                    rvDoc.setVisibility(View.VISIBLE);
                    AccessoryView av = new AccessoryView(mContext, rvDoc, 10001);
                    av.hideAdpDelIco();
                    List<CallSelectData> showDocList = new ArrayList<>();
                    for (FilesBean docBean : docList) {
                        CallSelectData docItem = new CallSelectData();
                        docItem.setTitle(docBean.getSname());
                        docItem.setFilepath(docBean.getUrl());
                        showDocList.add(docItem);
                    }
                    av.setData(showDocList);
                } else {
                    rvDoc.setVisibility(View.GONE);
                }
                break;
            case ITEM_NORMAL:
                setUpReviewUserData(helper, (ReviewUserBean) item);
                break;
            case ITEM_COPY:
                setUpCopy(helper, item);
                break;
            case ITEM_NOTICE:
                NoticeBean bean = (NoticeBean) item;
                helper.setText(R.id.tv_notice,bean.getNotice());
                break;
            case ITEM_MIDDLE_TITLE:
                ReviewDataBeanMiddleTitleBean middleTitleBean= (ReviewDataBeanMiddleTitleBean) item;
                helper.setText(R.id.tv_title,middleTitleBean.getTitle());
                break;
        }

    }

    /**
     * Binds a copy or report row. Type 1 labels the badge "抄送". Type 2 labels it "报备" and swaps
     * the avatar for a fixed image. Any other type leaves the badge text and avatar as the holder
     * had them.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View view_bottom = helper.getView(R.id.view_bottom);
        // Only the last entry of the whole list hides its bottom connector. With 8 entries, only
        // position 7 does.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            view_bottom.setVisibility(View.GONE);
        }
        View vTop = helper.getView(R.id.view_top);
        if (flowType != 0) {
            vTop.setVisibility(View.GONE);
        } else {
            vTop.setVisibility(View.VISIBLE);
        }
        CrusersBean bean = (CrusersBean) item;
        RImageView view2 = helper.getView(R.id.item_reviewer_user_img);
        helper.setBackgroundRes(R.id.item_reviewer_level, R.drawable.bg_corner_main_color_green_20);
        if (bean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (bean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
            view2.setImageResource(R.mipmap.presentation_bg);
        }
        // Name and content are joined with no separator, unlike review-step rows, which put a
        // space between them.
        helper.setText(R.id.tv_reviewer, bean.getName() + bean.getContent());
        TextView arrow = helper.getView(R.id.arrow);
        arrow.setVisibility(View.GONE);
        RecyclerView tvReviewContent = helper.getView(R.id.tv_review_content);
        List<CopyUserBean> list = bean.getData();
        // A null or empty copy-user list leaves the nested RecyclerView with whatever adapter it
        // already had.
        if (list != null && list.size() > 0) {

            CostPerSonCopyAdapter mPerSonCopyAdapter = new CostPerSonCopyAdapter(R.layout.item_person_copy, list);
            LinearLayoutManager mCopyUserManager = new LinearLayoutManager(mContext);
            mCopyUserManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tvReviewContent.setLayoutManager(mCopyUserManager);
            tvReviewContent.setAdapter(mPerSonCopyAdapter);
        }
    }

    /**
     * Binds one step of the review flow: the avatar, with a default head image, the time, the
     * remark, and the name and content joined by a space.
     */
    private void setUpReviewUserData(BaseViewHolder helper, ReviewUserBean item) {
        RImageView head = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, head, item.getImg(), R.mipmap.img_head_defaut);
        TextView bage = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_review_content, item.getRemark());
        View viewTop = helper.getView(R.id.view_top);
        helper.setText(R.id.tv_reviewer, item.getName() + " " + item.getContent());
        // The top connector and badge show only when the entry before this one is also a review
        // step. So the first step after a header or title draws no line above it. Inside a run of
        // steps, the badge still hides when the message is null or empty.
        if (getItem(helper.getLayoutPosition() - 1) instanceof ReviewUserBean) {
            viewTop.setVisibility(View.VISIBLE);
            bage.setVisibility(View.VISIBLE);

            if (StringUtils.isNotNullOrEmpty(item.getMessage())) {
                helper.setText(R.id.item_reviewer_level, item.getMessage());
            } else {
                bage.setVisibility(View.GONE);
            }

        } else {
            viewTop.setVisibility(View.GONE);
            bage.setVisibility(View.GONE);
        }
        View view = helper.getView(R.id.view_bottom);
        View vLast = helper.getView(R.id.view_last);
        // On the last entry of the list, the bottom connector gives way to the end marker. With 5
        // entries, that is position 4.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            view.setVisibility(View.GONE);
            vLast.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets the key column to the measured width of one fixed label plus 5. This gives every
     * key-value row the same key width, whatever its own key text.
     */
    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_key, item.getSp());
        TextViewUtil.reSizeWidth((TextView) helper.getView(R.id.tv_key), TextViewUtil.getTextWidth(mContext, "大事记类型：", 15) + 5);
        // A value containing "&#" is split across two views, so "A&#B" shows "A" and "B". Anything
        // after a second marker is dropped: "A&#B&#C" still shows only "A" and "B". The -1 limit
        // keeps trailing empty parts, so sts[1] exists whenever the marker is present.
        if(item.getSt().contains("&#")){
            String[] sts=item.getSt().split("&#", -1);
            (helper.getView(R.id.tv_value_value)).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_value, sts[0]);
            // Empty if nothing follows the first "&#"; e.g. "A&#" shows "A" and "".
            helper.setText(R.id.tv_value_value, sts[1]);
        }else{
            // The secondary view is hidden so a recycled row shows no text from a split value.
            (helper.getView(R.id.tv_value_value)).setVisibility(View.GONE);
            helper.setText(R.id.tv_value, item.getSt());
        }
    }


    /**
     * Binds the header with the reviewer's avatar, name and title, then chooses the state display
     * from getState. A state of 0 shows "待审核" as text. A state of 1 shows getWname as text. A
     * state of 2, or any value outside 0 to 3, shows the reject icon. A state of 3 shows the pass
     * icon.
     */
    private void setUpHeadData(BaseViewHolder helper, ItemCostHead item) {
        ConstraintLayout headInfoView = helper.getView(R.id.headInfoView);

        RImageView view = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, view, item.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, item.getReviewerName())
                .setText(R.id.tv_title, item.getRevieweTitle());
        TextView msg = helper.getView(R.id.tv_state);
        ImageView msgImg = helper.getView(R.id.img_state);
        if (item.getState() == 0) {
            msg.setText("待审核");
            msg.setVisibility(View.VISIBLE);
            msgImg.setVisibility(View.GONE);
            // getDimension gives pixels as a float, which is truncated to int for setPadding.
            // State 0 pads top and bottom, and every other state pads only the top.
            int resId = (int) mContext.getResources().getDimension(R.dimen.dp16);
            headInfoView.setPadding(0, resId, 0, resId);
        } else if (item.getState() == 1) {
            msg.setText(item.getWname());
            msg.setVisibility(View.VISIBLE);
            msgImg.setVisibility(View.GONE);
            headInfoView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dp16), 0, 0);
        } else if (item.getState() == 2) {
            // Both the text and the icon get a visibility in every branch, so a recycled header
            // never shows an earlier state's label next to the icon.
            msg.setText("");
            msg.setVisibility(View.GONE);
            msgImg.setVisibility(View.VISIBLE);
            msgImg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null));
            headInfoView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dp16), 0, 0);
        } else if (item.getState() == 3) {
            msg.setText("");
            msg.setVisibility(View.GONE);
            msgImg.setVisibility(View.VISIBLE);
            msgImg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null));
            headInfoView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dp16), 0, 0);
        } else {
            msg.setText("");
            msg.setVisibility(View.GONE);
            msgImg.setVisibility(View.VISIBLE);
            msgImg.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null));
            headInfoView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.dp16), 0, 0);
        }
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }
}
