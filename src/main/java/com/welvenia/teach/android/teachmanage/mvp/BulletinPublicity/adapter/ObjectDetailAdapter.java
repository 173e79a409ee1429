/*
 * Shows an objection's details as a mixed list. Each item's type picks one of eight layouts
 * registered in the constructor, and convert casts the item to the bean for that type. The rows
 * are a reviewer header, key-value lines, a picture strip, attachments that open in a viewer, a
 * reply input, and existing replies with their pictures. The reply row writes typed text into its
 * ObjectionCommitBean as the user types. It also creates the picture selector, which callers reach
 * through getPictureSelectorView after that row has been bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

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
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MaxTextLengthFilter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RecyclerViewDivider;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.CommentsBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.FilesBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.ObjectionCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CostItemPic;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ItemCostHead;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.PlanningPicAdapterNew;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ObjectDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entity's item type must be one of these values, and the entity must be the bean that
     * convert casts that type to, or binding throws ClassCastException. ITEM_LINE_VIEW and
     * ITEM_NO_CONTENT have layouts but no case in convert, so they show their layout unchanged.
     */
    public static final int ITEM_HEAD = 111;//头部
    public static final int ITEM_HEAD_LIST_ITEM = 112;//键值项
    public static final int ITEM_DOC = 115;//附件
    public static final int ITEM_LINE_VIEW = 116;//分割线
    public static final int ITEM_COMMIT = 1118;//回复异议
    public static final int ITEM_COMMIT_CONTENT = 1119;//异议回复内容
    public static final int ITEM_PIC_LIST = 114;//图片
    public static final int ITEM_NO_CONTENT = 1120;//无内容

    /**
     * Returns null until a reply row has been bound; after that, the selector of the reply row
     * bound most recently.
     */
    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    private PictureSelectorView pictureSelectorView;

    public ObjectDetailAdapter(List<MultiItemEntity> data) {
        super(data);

        // Maps each type constant to the layout inflated for it; a type with no registered layout
        // gets no row from this table.
        addItemType(ITEM_HEAD, R.layout.item_cost_head);
        addItemType(ITEM_HEAD_LIST_ITEM, R.layout.item_head_list_item);
        addItemType(ITEM_DOC, R.layout.item_document);
        addItemType(ITEM_LINE_VIEW, R.layout.item_cost_line);
        addItemType(ITEM_COMMIT, R.layout.item_object_commit);
        addItemType(ITEM_PIC_LIST, R.layout.item_related_pictures);
        addItemType(ITEM_COMMIT_CONTENT, R.layout.item_objection_commit);
        addItemType(ITEM_NO_CONTENT, R.layout.layout_no_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                setUpHeadData(helper, (ItemCostHead) item);
                break;
            case ITEM_HEAD_LIST_ITEM:
                setUpKeyValue(helper, (KeyValueBean) item);
                break;
            case ITEM_PIC_LIST:
                CostItemPic costItemPic = (CostItemPic) item;
                LinearLayout ll_item_pic = helper.getView(R.id.ll_item_pic);
                RecyclerView rv_pic = helper.getView(R.id.rv_pic);

                // The strip appears only when the list passes StringUtils.isNotNull; otherwise the
                // whole block is hidden. A new adapter and horizontal layout manager are made on
                // every bind.
                List<String> mPicList = costItemPic.getmPicList();
                if (StringUtils.isNotNull(mPicList)) {
                    ll_item_pic.setVisibility(View.VISIBLE);
                    ResultPicAdapter mResultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, mPicList);
                    LinearLayoutManager layout = new LinearLayoutManager(mContext);
                    layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_pic.setLayoutManager(layout);
                    rv_pic.setAdapter(mResultPicAdapter);
                } else {
                    ll_item_pic.setVisibility(View.GONE);
                }

                break;
            case ITEM_DOC://附件
                final FilesBean costDoc = (FilesBean) item;

                // A null or empty display name shows as an empty label instead of the text "null".
                helper.setText(R.id.tv_doc_name, TextUtils.isEmpty(costDoc.getSname()) ? "" : costDoc.getSname());
                // The delete icon in the shared attachment layout is always hidden here, because
                // attachments are only viewed on this screen.
                helper.setGone(R.id.img_dele, false);
                LinearLayout ll_item = helper.getView(R.id.ll_item);
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer is started for a result with request code 1. It gets the
                        // file's fname as url, its sname as name, and isOpenFile set to false.
                        Bundle bundleTW = new Bundle();
                        bundleTW.putString("url", costDoc.getFname());
                        bundleTW.putString("name", costDoc.getSname());
                        bundleTW.putBoolean("isOpenFile", false);
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundleTW);

                    }
                });

                break;
            case ITEM_COMMIT://回复异议
                ObjectionCommitBean commitBean = (ObjectionCommitBean) item;
                EditText editText = helper.getView(R.id.edit_text);
                // The filter caps the reply at 2000 characters and shows the given notice when
                // input goes over.
                editText.setFilters(new InputFilter[]{new MaxTextLengthFilter(2000, "字数限制2000字")});
                editText.setHint("输入回复内容必填，字数限制2000字");
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty input is stored as "", so the bean always holds the current text,
                        // never null after an edit.
                        if (TextUtils.isEmpty(s)) {
                            commitBean.setObjection("");
                        } else {
                            commitBean.setObjection(s.toString());
                        }
                    }
                });
                //上传图片
                RecyclerView recycler_picture = helper.getView(R.id.recycler_picture);
                // Made once per view and reused when the row is bound again, so pictures already
                // chosen stay; the field points to the selector of the last reply row bound.
                PictureSelectorView selectorView = (PictureSelectorView) recycler_picture.getTag(R.id.recycler_picture);
                if (selectorView == null) {
                    selectorView = new PictureSelectorView(mContext, recycler_picture, 0);
                    recycler_picture.setTag(R.id.recycler_picture, selectorView);
                }
                pictureSelectorView = selectorView;
                break;
            case ITEM_COMMIT_CONTENT://异议回复内容
                CommentsBean commentsBean = (CommentsBean) item;
                RImageView imageIcon = helper.getView(R.id.rimg_icon);
                // Falls back to the default head image when the reply's user image cannot be
                // loaded.
                ImageLoadUtils.load(mContext,imageIcon, commentsBean.getUserimg(), R.mipmap.img_head_defaut);
                // Name and suffix are joined with no separator, so any spacing must come from the
                // suffix itself.
                helper.setText(R.id.tv_reply, commentsBean.getName() + commentsBean.getSuffix());
                helper.setText(R.id.tv_content, commentsBean.getObjection());
                helper.setText(R.id.tv_time, commentsBean.getTime());
                RecyclerView rv = helper.getView(R.id.rv);
                if (StringUtils.isNotNull(commentsBean.getOimgs())) {
                    rv.setVisibility(View.VISIBLE);
                    PlanningPicAdapterNew adapterHead = new PlanningPicAdapterNew(R.layout.item_plan_img, commentsBean.getOimgs());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // The divider is added once per view, so a reused view does not gain another
                    // decoration each time it is bound.
                    if (rv.getTag(R.id.rv) == null) {
                        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, GridLayoutManager.HORIZONTAL, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2, 0);
                        rv.addItemDecoration(divider);
                        rv.setTag(R.id.rv, divider);
                    }
                    // Reply pictures use a three-column grid with a new adapter on each bind; the
                    // divider above adds the 10dp white spacing.
                    rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rv.setAdapter(adapterHead);
                } else {
                    rv.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * 设置item值
     *
     * @param helper
     */
    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean item) {
        // Fills one key-value row; the key comes from getSp and the value from getSt.
        helper.setText(R.id.tv_key, item.getSp());
        // Values containing "&#" are split in two; only the first two parts are shown, and a value
        // ending in "&#" keeps an empty second part.
        if (item.getSt().contains("&#")) {//特殊字符串，分两部分显示
            // For example "A&#B&#C" shows "A" and "B", and "A&#" shows "A" and "". The limit of -1
            // keeps trailing empty parts, so split[1] always exists once the text contains "&#".
            String[] split = item.getSt().split("&#", -1);
            TextView tv_value_value = helper.getView(R.id.tv_value_value);
            tv_value_value.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_value, split[0]);
            helper.setText(R.id.tv_value_value, split[1]);
        } else {
            helper.setText(R.id.tv_value, item.getSt());
            // Hiding the second view here stops a reused row from still showing the second part of
            // an earlier split value.
            helper.getView(R.id.tv_value_value).setVisibility(View.GONE);
        }

    }

    /**
     * 设置头部数据
     *
     * @param helper
     * @param item
     */
    private void setUpHeadData(BaseViewHolder helper, ItemCostHead item) {
        // Fills the header with the reviewer's icon (default head image on failure), name and
        // title. The state text and icon are always hidden in this adapter.
        RImageView img_head = helper.getView(R.id.img_head);

        ImageLoadUtils.load(mContext, img_head, item.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, item.getReviewerName())
                .setText(R.id.tv_title, item.getRevieweTitle());

        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);

        tv_state.setVisibility(View.GONE);
        img_state.setVisibility(View.GONE);
    }
}
