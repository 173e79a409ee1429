/*
 * Renders a cost record's detail screen as one list of mixed rows: a state header, key/value rows,
 * titles, a picture strip, attached files, separators, reviewer rows, copy/report recipients and a
 * notice. The constructor pairs each type code with a layout. convert switches on the holder's
 * view type and casts the item to the bean for that code, so each entity must report the code that
 * matches its class. Reviewer and recipient rows compare their position with mData's size, and
 * reviewer rows also check the previous item, to pick connector lines. Picture, file and recipient
 * rows build a fresh nested list on each bind.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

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
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CopyUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CostDataBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CostItemPic;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostDoc;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostHead;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostTitle;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.NoticeBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ReviewUserBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CostAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * The three codes in the 22x range and the six in the 11x range only need to differ from each
     * other, because the constructor and convert use them as keys.
     */
    public static final int ITEM_NORMAL = 222;
    public static final int ITEM_COPY = 223;
    public static final int ITEM_NOTICE = 224;

    //review header
    public static final int ITEM_HEAD = 111;
    //review key/value content
    public static final int ITEM_HEAD_LIST_ITEM = 112;
    //cost title
    public static final int ITEM_COST_TITLE = 113;
    //cost pictures
    public static final int ITEM_PIC_LIST = 114;
    //cost documents
    public static final int ITEM_DOC = 115;
    /**
     * Separator row: convert binds nothing for it, so its layout alone draws it.
     */
    public static final int ITEM_LINE_VIEW = 116;
    private int gonePosition = 0;
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    /**
     * Each type code that convert handles is registered with its layout here. The list passed in
     * goes to the base adapter, and the position checks below read it back through mData and
     * getItem.
     */
    public CostAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_cost_head);
        addItemType(ITEM_HEAD_LIST_ITEM, R.layout.item_head_list_item);
        addItemType(ITEM_COST_TITLE, R.layout.teach_item_cost_title);
        addItemType(ITEM_PIC_LIST, R.layout.item_related_pictures);
        addItemType(ITEM_DOC, R.layout.item_cost_document);
        addItemType(ITEM_LINE_VIEW, R.layout.item_cost_line);

        addItemType(ITEM_NORMAL, R.layout.item_audit_bottom);
        addItemType(ITEM_COPY, R.layout.item_review_copy);
        addItemType(ITEM_NOTICE, R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type was chosen from this item's type when the holder was made, so the
        // switch and the cast agree. An item whose type code does not match its class would throw
        // ClassCastException at the cast.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHeadData(helper, (ItemCostHead) item);
                break;
            case ITEM_HEAD_LIST_ITEM:
                setUpKeyValue(helper, (KeyValueBean) item);
                break;
            case ITEM_COST_TITLE:
                ItemCostTitle costTitle = (ItemCostTitle) item;
                helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.main_color));
                helper.setText(R.id.tv_title, costTitle.getmTitle());
                break;
            case ITEM_PIC_LIST:
                //pictures related to this entry
                CostItemPic itemPic = (CostItemPic) item;
                LinearLayout ll_item_pic = helper.getView(R.id.ll_item_pic);
                RecyclerView rv_pic = helper.getView(R.id.rv_pic);
                List<String> picList = itemPic.getmPicList();
                // With no pictures the whole ll_item_pic block is hidden, not only the strip, so a
                // recycled row does not keep showing an earlier record's pictures.
                if (StringUtils.isNotNull(picList)) {
                    ll_item_pic.setVisibility(View.VISIBLE);
                    // A new ResultPicAdapter over picList and a new horizontal LinearLayoutManager
                    // are set on each bind, replacing whatever the recycled RecyclerView held.
                    ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, picList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic.setLayoutManager(layoutManager);
                    rv_pic.setAdapter(picAdapter);
                } else {
                    ll_item_pic.setVisibility(View.GONE);
                }

                break;
            case ITEM_DOC:
                //attached documents
                ItemCostDoc itemDoc = (ItemCostDoc) item;
                RecyclerView accessory = helper.getView(R.id.accessory);
                List<CostDataBean.Files> costFiles = itemDoc.getFiles();
                // When ToolsUtil.isListNull flags the file list, the accessory list is hidden;
                // otherwise it is shown and filled.
                if (!ToolsUtil.isListNull(costFiles)) {
                    accessory.setVisibility(View.VISIBLE);
                    // AccessoryView is built over the accessory RecyclerView with the code 10001
                    // as given, and hideAdpDelIco is called before any data is set.
                    AccessoryView as = new AccessoryView(mContext, accessory, 10001);
                    as.hideAdpDelIco();

                    // Each file becomes one CallSelectData, titled with its sname and pointing at
                    // its filename, in costFiles' order. The full list is then handed to the view
                    // in one setData call.
                    List<CallSelectData> data = new ArrayList<>();
                    for (CostDataBean.Files file : costFiles) {
                        CallSelectData call = new CallSelectData();
                        call.setTitle(file.getSname());
                        call.setFilepath(file.getFilename());
                        data.add(call);
                    }
                    as.setData(data);

                } else {
                    accessory.setVisibility(View.GONE);
                }
                break;
            case ITEM_LINE_VIEW:

                break;

            case ITEM_NORMAL:
                //reviewer list
                ReviewUserBean reviewUserBean = (ReviewUserBean) item;
                setUpReviewUserData(helper, reviewUserBean);
                break;
            case ITEM_COPY:
                //copy / report recipients
                setUpCopy(helper, item);
                break;

            case ITEM_NOTICE:
                // The notice text is set as is and gets a MyTextLongClickListener built on that
                // same TextView, as the key/value rows do.
                NoticeBean bean = (NoticeBean) item;
                TextView tv = helper.getView(R.id.tv_notice);
                tv.setText(bean.getNotice());
                tv.setOnLongClickListener(new MyTextLongClickListener(mContext, tv));
                break;
        }
    }

    /**
     * Binds the copy / report recipients item.
     *
     * @param helper
     * @param item
     */

    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        // Binds a recipient row. It hides the bottom connector when the row is last, sets a badge
        // from getType, shows name plus content with the arrow hidden, and fills a horizontal list
        // of recipients. The last-row test compares getLayoutPosition with mData.size() - 1, e.g.
        // position 7 of an 8-item list.
        View viewBottom = helper.getView(R.id.view_bottom);
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
        CrusersBean receipBean = (CrusersBean) item;
        RImageView imgView = helper.getView(R.id.item_reviewer_user_img);
        helper.setBackgroundRes(R.id.item_reviewer_level, R.drawable.bg_corner_main_color_green_20);
        // Type 1 and type 2 each give the badge one of two fixed labels, and type 2 also replaces
        // the avatar with presentation_bg. Any other type sets no label and no image here.
        if (receipBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "\u6284\u9001");
        } else if (receipBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "\u62a5\u5907");
            imgView.setImageResource(R.mipmap.presentation_bg);
        }

        // Name and content are joined with no separator, unlike reviewer rows, which put a space
        // between them.
        helper.setText(R.id.tv_reviewer, receipBean.getName() + receipBean.getContent());
        TextView arrow = helper.getView(R.id.arrow);
        arrow.setVisibility(View.GONE);

        // In this layout the view with id tv_review_content is a RecyclerView. It gets a new
        // CostPerSonCopyAdapter and a horizontal layout manager only when getData is non-null and
        // non-empty.
        RecyclerView rv_pic = helper.getView(R.id.tv_review_content);
        List<CopyUserBean> personCopyBeans = receipBean.getData();
        if (personCopyBeans != null && personCopyBeans.size() > 0) {
            CostPerSonCopyAdapter adapter = new CostPerSonCopyAdapter(R.layout.item_person_copy, personCopyBeans);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_pic.setLayoutManager(linearLayoutManager);
            rv_pic.setAdapter(adapter);
        }
    }

    /**
     * Binds a reviewer row of the review flow.
     *
     * @param helper
     * @param reviewUserBean
     */
    private void setUpReviewUserData(BaseViewHolder helper, ReviewUserBean reviewUserBean) {
        // Loads the avatar with img_head_defaut as the default image and sets the time, the remark
        // and "name content". It then picks the connector lines and the state label from the
        // previous item and from whether this row is last.
        RImageView imgView = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, imgView, reviewUserBean.getImg(), R.mipmap.img_head_defaut);
        TextView tvState = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, reviewUserBean.getTime());
        helper.setText(R.id.tv_review_content, reviewUserBean.getRemark());

        View viewTop = helper.getView(R.id.view_top);
        helper.setText(R.id.tv_reviewer, reviewUserBean.getName() + " " + reviewUserBean.getContent());

        // the top line and state label only show when the previous row is also a reviewer
        if (getItem(helper.getLayoutPosition() - 1) instanceof ReviewUserBean) {
            viewTop.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);
            // Within a run of reviewer rows, the label shows getMessage when
            // StringUtils.isNotNullOrEmpty passes and is hidden otherwise. It was made visible
            // just above, so the else branch undoes that.
            if (StringUtils.isNotNullOrEmpty(reviewUserBean.getMessage())) {
                helper.setText(R.id.item_reviewer_level, reviewUserBean.getMessage());
            } else {
                tvState.setVisibility(View.GONE);
            }
        } else {
            viewTop.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }


        View viewBottom = helper.getView(R.id.view_bottom);
        View viewLast = helper.getView(R.id.view_last);
        // The last row in mData swaps its bottom connector for the view_last piece, e.g. row 4 of
        // a 5-item list.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
            viewLast.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a key/value row of the review content.
     *
     * @param helper
     * @param item   value may hold a second part after "&#"
     */
    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean item) {
        // The key text comes from getSp and the value from getSt, and both value TextViews get
        // long-click listeners.
        helper.setText(R.id.tv_key, item.getSp());
        TextView tv = helper.getView(R.id.tv_value);
        // The value is split on "&#": the first part goes to the main text and the second to the
        // small text. If "&#" comes at the very end, the small text is empty. The small view is
        // hidden in the else branch.
        if (item.getSt().contains("&#")) {
            // Example: "abc&#def" gives "abc" and "def". The limit of -1 keeps a trailing empty
            // part, so split[1] exists even for "abc&#"; a plain split would leave only split[0]
            // in that case. If "&#" appears twice, only the first two parts are shown.
            String[] split = item.getSt().split("&#", -1);
            TextView tv_small = helper.getView(R.id.tv_value_value);
            tv_small.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_value, split[0])
                    .setText(R.id.tv_value_value, split[1]);
            tv_small.setOnLongClickListener(new MyTextLongClickListener(mContext, tv_small));
        } else {
            helper.setText(R.id.tv_value, item.getSt());
            helper.getView(R.id.tv_value_value).setVisibility(View.GONE);
        }
        // The main value's long-click listener is set in both branches, after its text is chosen.
        tv.setOnLongClickListener(new MyTextLongClickListener(mContext, tv));
    }

    /**
     * Binds the header with the applicant and the review state.
     *
     * @param helper
     * @param itemCostHead
     */
    private void setUpHeadData(BaseViewHolder helper, ItemCostHead itemCostHead) {
        // State 0 shows getWname as text and hides the icon. States 1, 2 and 3 hide the text and
        // set icon_pass, icon_audit_reject or turn_down as the icon's background. Any other state
        // leaves both views untouched.
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, itemCostHead.getReviewerIconUrl(),R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, itemCostHead.getReviewerName()).setText(R.id.tv_title, itemCostHead.getRevieweTitle());
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);
        if ( itemCostHead.getState() == 0) {
            tv_state.setText(itemCostHead.getWname());
            tv_state.setVisibility(View.VISIBLE);
            img_state.setVisibility(View.GONE);
        } else if (itemCostHead.getState() == 1) {
            tv_state.setText("");
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            img_state.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null));
        } else if (itemCostHead.getState() == 2) {
            tv_state.setText("");
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            img_state.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null));
        }else if (itemCostHead.getState() == 3) {
            tv_state.setText("");
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            img_state.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.turn_down, null));
        }
    }
}
