/*
 * Renders an objection detail screen as one multi-type list. The list holds a reviewer header,
 * key/value rows, linked documents, picture strips, earlier comments with their images, an input
 * row for a new objection, and divider or empty-state rows. The constructor maps each view-type
 * constant to a layout, and convert dispatches on the holder's view type and casts the item to the
 * bean for that type. Each entity's item type must therefore match the bean class its branch
 * expects. Input from the commit row flows back out two ways: typed text goes into the
 * ObjectionCommitBean, and the row's picture picker is exposed through getmPicView.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.CommentsBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.FilesBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ObjectionCommitBean;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CostItemPic;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ItemCostHead;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.PlanningPicAdapterNew;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.MaxTextLengthFilter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.RecyclerViewDivider;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ObjectDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values are the view-type ids the items report. Each must be distinct and registered in
     * the constructor so its layout can be found.
     */
    public final static int ITEM_HEAD = 111;  //头部店姓名和图片
    public final static int ITEM_HEAD_LIST_ITEM = 112;  //头部的选项
    public final static int ITEM_DOC = 115; //关联的文档
    public final static int ITEM_LINE_VIEW = 116; //分割线
    public final static int ITEM_COMMIT = 1118; //提出异议
    public final static int ITEM_PIC_LIST = 114; //分局照片Item
    public final static int ITEM_COMMIT_CONTENT = 1119; //提出异议的对应回复的状态等
    public final static int ITEM_NO_CONTENT = 1120; //无内容显示暂无数据

    /**
     * Returns the picker of the commit row bound most recently. It is null until such a row has
     * been bound, so callers must check for null.
     */
    public HorizontalPicView getmPicView() {
        return mPicView;
    }

    private HorizontalPicView mPicView;

    public ObjectDetailAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_HEAD, R.layout.item_cost_head);
        addItemType(ITEM_HEAD_LIST_ITEM, R.layout.item_head_list_item);
        addItemType(ITEM_DOC, R.layout.item_cost_document);
        addItemType(ITEM_LINE_VIEW, R.layout.item_cost_line);
        addItemType(ITEM_COMMIT, R.layout.item_object_commit);
        addItemType(ITEM_PIC_LIST, R.layout.item_related_pictures);
        addItemType(ITEM_COMMIT_CONTENT, R.layout.item_objection_commit);
        addItemType(ITEM_NO_CONTENT, R.layout.layout_no_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_NO_CONTENT:
                // The empty-state row uses only its static layout and binds nothing.
                break;
            case ITEM_COMMIT_CONTENT://提出异议的对应回复的状态等
                CommentsBean bean = (CommentsBean) item;
                RImageView rimgIcon = helper.getView(R.id.rimg_icon);
                // The avatar falls back to the default head image. The reply line joins name and
                // suffix with no separator between them.
                ImageLoadUtils.load(mContext, rimgIcon, bean.getUserimg(), R.mipmap.img_head_defaut);
                helper.setText(R.id.tv_reply, bean.getName() + bean.getSuffix())
                        .setText(R.id.tv_content, bean.getObjection())
                        .setText(R.id.tv_time, bean.getTime());
                RecyclerView rvCommit = helper.getView(R.id.rv);
                // When StringUtils.isNotNull accepts the comment's image list, the images are
                // shown in a three-column grid with a fresh PlanningPicAdapterNew on every bind.
                // Otherwise the list is hidden.
                if (StringUtils.isNotNull(bean.getOimgs())) {
                    rvCommit.setVisibility(View.VISIBLE);
                    final PlanningPicAdapterNew mPicAdapter = new PlanningPicAdapterNew(R.layout.item_plan_img, bean.getOimgs());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    // The divider is added once per view and kept in a tag; the horizontal
                    // LinearLayoutManager built above is replaced by a 3-column grid.
                    if (rvCommit.getTag(R.id.rv) == null) {
                        // The divider spacing comes from the dp10 dimension, drawn in white.
                        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL,
                                (int) (mContext.getResources().getDimension(R.dimen.dp10)), R.color.white, 2,0);
                        rvCommit.addItemDecoration(divider);
                        rvCommit.setTag(R.id.rv, divider);
                    }
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    rvCommit.setLayoutManager(manager);
                    rvCommit.setAdapter(mPicAdapter);
                } else {
                    rvCommit.setVisibility(View.GONE);
                }
                break;
            case ITEM_PIC_LIST: {//关联照片
                final CostItemPic itemPic = (CostItemPic) item;
                LinearLayout llItem = helper.getView(R.id.ll_item_pic);
                RecyclerView recyclerView = helper.getView(R.id.rv_pic);
                List<String> imgs = itemPic.getmPicList();
                // The whole picture block is hidden when StringUtils.isNotNull rejects the list;
                // otherwise a new horizontal ResultPicAdapter is attached on each bind.
                if (StringUtils.isNotNull(imgs)) {
                    llItem.setVisibility(View.VISIBLE);
                    ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(rigisterAdapter);
                } else {
                    llItem.setVisibility(View.GONE);
                }
                break;
            }
            case ITEM_HEAD://头部的Item
                // Header and key/value rows are filled by the helper methods below.
                setUpHeadData(helper, (ItemCostHead) item);
                break;
            case ITEM_HEAD_LIST_ITEM://第一部分的其他的选项
                setUpKeyValue(helper, (KeyValueBean) item);
                break;
            case ITEM_COMMIT:
                // The text watcher holds on to this bean. The caller must read the objection from
                // this same object for the typed text to reach it.
                final ObjectionCommitBean commitBean = (ObjectionCommitBean) item;
                EditText edtObject = helper.getView(R.id.edit_text);
                // Caps the reply at 2000 characters; the hint tells the user the reply is required
                // and states that limit.
                edtObject.setFilters(new InputFilter[]{new MaxTextLengthFilter(2000, "字数限制2000字")});
                edtObject.setHint("输入回复内容必填，字数限制2000字");
                edtObject.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // An empty edit stores "" rather than null, so after the first edit the
                        // bean's objection text is never null.
                        if (TextUtils.isEmpty(editable)) {
                            commitBean.setObjection("");
                        } else {
                            commitBean.setObjection(editable.toString());
                        }
                    }
                });
                //图片的RecycleView
                ScrollHorizontalListView imgListLL = (ScrollHorizontalListView) helper.getView(R.id.imgListLL);
                // A picker with request codes 1111 and 1112 is created once per view, starting with
                // an empty image list, and reused when the row is bound again.
                HorizontalPicView picView = (HorizontalPicView) imgListLL.getTag(R.id.imgListLL);
                if (picView == null) {
                    picView = new HorizontalPicView(mContext, imgListLL, 1111, 1112);
                    picView.setImgeList(null);
                    imgListLL.setTag(R.id.imgListLL, picView);
                }
                // mPicView always points at the last commit row bound. With more than one
                // ITEM_COMMIT row, only the latest picker is reachable through getmPicView.
                mPicView = picView;
                break;

            case ITEM_DOC://文件的Item
                final FilesBean costDoc = (FilesBean) item;
                helper.setText(R.id.tv_doc_name, costDoc.getFname());
                LinearLayout llItemDoc = (LinearLayout) helper.getView(R.id.ll_item);
                // Tapping a document opens ToViewWPDAty for a result with request code 1. It
                // passes getSname() as "url", getFname() as "name" and isOpenFile as false.
                llItemDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", costDoc.getSname());
                        bundle.putString("name", costDoc.getFname());
                        bundle.putBoolean("isOpenFile", false);
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Fills one key/value row: getSp() becomes the key and getSt() the value.
     */
    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_key, item.getSp());
        // A value with "&#" is split into a main part and a secondary part shown in
        // tv_value_value; a value that ends in "&#" keeps an empty secondary part.
        if (item.getSt().contains("&#")) {
            // For "a&#b&#c" the parts are "a", "b" and "c"; only "a" and "b" are shown and the
            // rest is dropped.
            String[] value = item.getSt().split("&#", -1);
            TextView tvVv = helper.getView(R.id.tv_value_value);
            tvVv.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_value, value[0]);
            helper.setText(R.id.tv_value_value, value[1]);
        } else {
            helper.setText(R.id.tv_value, item.getSt());
        }
    }

    /**
     * Fills the reviewer header from ItemCostHead, with the default head image as the avatar
     * fallback. Both state views are hidden on every bind, so this screen never shows a review
     * state.
     */
    private void setUpHeadData(BaseViewHolder helper, ItemCostHead item) {
        RImageView rimgIcon = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, rimgIcon, item.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, item.getReviewerName())
                .setText(R.id.tv_title, item.getRevieweTitle());
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        tvState.setVisibility(View.GONE);
        imgState.setVisibility(View.GONE);
    }
}
