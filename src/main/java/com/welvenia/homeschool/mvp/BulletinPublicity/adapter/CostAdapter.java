/*
 * Renders a detail page as a list of typed rows: a header with a person and a state mark, key and
 * value lines, titles, picture strips, attached files, separator lines, ReviewUserBean records,
 * copy and report entries, and a notice. The constructor ties each row type to its layout. convert
 * casts the entity to its bean class by view type and fills the views, in several cases by nesting
 * a horizontal list with its own adapter. ReviewUserBean and copy rows look at the row above and
 * at the end of the data to decide which connecting lines show.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CopyUserBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CostDataBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CostItemPic;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CrusersBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ItemCostDoc;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ItemCostHead;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ItemCostTitle;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.KeyValueBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.NoticeBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ReviewUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every entity's item type must be one of the constants below, and its class must match the cast
 * in convert for that type, or the cast throws ClassCastException.
 */
public class CostAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //头像信息
    public static final int ITEM_HEAD = 111;
    // 带key和value 的item
    public static final int ITEM_HEAD_LIST_ITEM = 112;
    //带有标题的文本信息
    public static final int ITEM_COST_TITLE = 113;
    //图片
    public static final int ITEM_PIC_LIST = 114;
    //文件
    public static final int ITEM_DOC = 115;
    //分割线
    public static final int ITEM_LINE_VIEW = 116;
    //带有审核类型的信息
    public static final int ITEM_NORMAL = 222;
    //抄送
    public static final int ITEM_COPY = 223;
    //公告
    public static final int ITEM_NOTICE = 224;

    /**
     * Nine types map to nine layouts. ITEM_LINE_VIEW has no case in convert, so its row shows only
     * its layout.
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

    private int gonePosition = 0;

    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD://头像信息
                ItemCostHead itemCostHead = (ItemCostHead) item;
                setUpHeadData(helper, itemCostHead);
                break;
            case ITEM_HEAD_LIST_ITEM: //带着key和value的的item 适配器
                KeyValueBean keyValueBean = (KeyValueBean) item;
                setUpKeyValue(helper, keyValueBean);
                break;
            case ITEM_COST_TITLE:  // 费用的标题
                // Title and notice rows each set a single text view.
                ItemCostTitle costTitle = (ItemCostTitle) item;
                helper.setText(R.id.tv_title, costTitle.getmTitle());
                break;
            case ITEM_PIC_LIST: // 图片列表
                CostItemPic itemPic = (CostItemPic) item;
                LinearLayout ll_item_pic = helper.getView(R.id.ll_item_pic);
                RecyclerView rv_pic = helper.getView(R.id.rv_pic);
                List<String> mPicList = itemPic.getmPicList();
                // When pictures are present, the section shows a horizontal strip fed by a new
                // ResultPicAdapter; otherwise the whole section is hidden.
                if (StringUtils.isNotNull(mPicList)) {
                    ll_item_pic.setVisibility(View.VISIBLE);
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, mPicList);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic.setLayoutManager(manager);
                    rv_pic.setAdapter(resultPicAdapter);
                } else {
                    ll_item_pic.setVisibility(View.GONE);
                }
                break;
            case ITEM_DOC: // 文件类型
                ItemCostDoc costDoc = (ItemCostDoc) item;
                RecyclerView accessory = helper.getView(R.id.accessory);
                List<CostDataBean.Files> files = costDoc.getFiles();
                // Each file becomes a CallSelectData whose title is the file's sname and whose
                // path is its filename, and the list is handed to a new AccessoryView over this
                // RecyclerView. No files hides the list.
                if (!ToolsUtil.isListNull(files)) {
                    accessory.setVisibility(View.VISIBLE);
                    AccessoryView aview = new AccessoryView(mContext, accessory, 10001);
                    aview.hideAdpDelIco();
                    List<CallSelectData> dataList = new ArrayList<>();
                    for (CostDataBean.Files file : files) {
                        CallSelectData data = new CallSelectData();
                        data.setTitle(file.getSname());
                        data.setFilepath(file.getFilename());
                        dataList.add(data);
                    }
                    aview.setData(dataList);
                } else {
                    accessory.setVisibility(View.GONE);
                }
                break;
            case ITEM_NORMAL:
                ReviewUserBean bean = (ReviewUserBean) item;
                setUpReviewUserData(helper, bean);
                break;
            case ITEM_COPY: // 抄送
                setUpCopy(helper, item);
                break;
            case ITEM_NOTICE: // 公告
                NoticeBean noticeBean = (NoticeBean) item;
                helper.setText(R.id.tv_notice, noticeBean.getNotice());
                break;
        }
    }

    /**
     * Binds a copy or report entry: a label chosen by type, the combined name and content, and a
     * horizontal strip of people from getData.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View view_bottom = helper.getView(R.id.view_bottom);

        // Only the last data row loses its bottom line; the check compares the layout position
        // with the data size.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            view_bottom.setVisibility(View.GONE);
        }
        CrusersBean crusersBean = (CrusersBean) item;
        RImageView item_reviewer_user_img = helper.getView(R.id.item_reviewer_user_img);
        // Type 1 labels the entry as a copy (抄送) and type 2 as a report filing (报备); other types
        // set no label here.
        if (crusersBean.getType() == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (crusersBean.getType() == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        // Name and content are joined with no space between them, unlike the ReviewUserBean row.
        helper.setText(R.id.tv_reviewer, crusersBean.getName() + crusersBean.getContent());
        TextView arrow = helper.getView(R.id.arrow);
        arrow.setVisibility(View.GONE);
        RecyclerView tv_review_content = helper.getView(R.id.tv_review_content);
        List<CopyUserBean> data = crusersBean.getData();
        // The people strip is built only when there is at least one person, and the arrow stays
        // hidden in either case.
        if (data != null && data.size() > 0) {
            CostPerSonCopyAdapter perSonCopyAdapter = new CostPerSonCopyAdapter(R.layout.item_person_copy, data);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            tv_review_content.setLayoutManager(layoutManager2);
            tv_review_content.setAdapter(perSonCopyAdapter);
        }
    }

    /**
     * Binds one ReviewUserBean record: avatar with the default head image passed in, time, remark,
     * name and content, and the connector lines and level label that join it to neighbouring
     * records.
     */
    private void setUpReviewUserData(BaseViewHolder helper, ReviewUserBean msg) {
        RImageView item_reviewer_user_img = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, item_reviewer_user_img, msg.getImg(), R.mipmap.img_head_defaut);
        TextView item_reviewer_level = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, msg.getTime());
        helper.setText(R.id.tv_review_content, msg.getRemark());
        View view_top = helper.getView(R.id.view_top);
        helper.setText(R.id.tv_reviewer, msg.getName() + " " + msg.getContent());
        // Reads the row just above; the top connector and the level label both depend on whether
        // that row is also a ReviewUserBean.
        MultiItemEntity preBean = getItem(helper.getLayoutPosition() - 1);

        if (preBean instanceof ReviewUserBean) { // 上一条也是审核记录时显示顶部竖线
            view_top.setVisibility(View.VISIBLE);
            item_reviewer_level.setVisibility(View.VISIBLE);
            // In that case the level label shows the getMessage text, and it is hidden when the
            // message is null or empty.
            if (StringUtils.isNotNullOrEmpty(msg.getMessage())) {
                helper.setText(R.id.item_reviewer_level, msg.getMessage());
            } else {
                item_reviewer_level.setVisibility(View.GONE);
            }
        } else {
            view_top.setVisibility(View.GONE);
            item_reviewer_level.setVisibility(View.GONE);
        }
        View view_bottom = helper.getView(R.id.view_bottom);
        View view_last = helper.getView(R.id.view_last);
        // 判断当前条是否是数据中的最后一条
        if (helper.getLayoutPosition() == mData.size() - 1) {
            // The last row swaps its bottom connector for the closing view_last mark.
            view_bottom.setVisibility(View.GONE);
            view_last.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the key from getSp and the value from getSt. getSt must not be null, because contains
     * is called on it.
     */
    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean
            keyValueBean) {
        helper.setText(R.id.tv_key, keyValueBean.getSp());
        // A value holding the "&#" separator is split into a main part and a second part; a
        // trailing separator alone gives an empty second part.
        if (keyValueBean.getSt().contains("&#")) {
            String[] split = keyValueBean.getSt().split(
                    "&#", -1);
            TextView tv_value_value = helper.getView(R.id.tv_value_value);
            tv_value_value.setVisibility(View.VISIBLE);
            // Example: "10&#20" shows 10 and 20; "10&#20&#30" shows 10 and 20 and drops 30; "&#20"
            // shows an empty main part and 20.
            helper.setText(R.id.tv_value, split[0]);
            helper.setText(R.id.tv_value_value, split[1]);
        } else {
            helper.setText(R.id.tv_value, keyValueBean.getSt());
            helper.getView(R.id.tv_value_value).setVisibility(View.GONE);
        }
    }

    /**
     * Binds the header: avatar, name, title, and either a state text or a state image chosen by
     * getState.
     */
    private void setUpHeadData(BaseViewHolder helper, ItemCostHead
            itemCostHead) {
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, itemCostHead.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, itemCostHead.getReviewerName())
                .setText(R.id.tv_title, itemCostHead.getRevieweTitle());
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);
        // State 0 shows getWname as text. States 1, 2 and 3 hide the text and show the icon_pass,
        // icon_audit_reject or turn_down image instead. Any other state leaves both views as they
        // were.
        if (itemCostHead.getState() == 0) {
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
        } else if (itemCostHead.getState() == 3) {
            tv_state.setText("");
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            img_state.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.turn_down, null));
        }
    }
}
