/*
 * Renders a mixed detail list in which each row is chosen by its item's view type: a reviewer
 * header, key/value lines, a horizontal strip of related pictures, attachment rows, a reply editor
 * with a picture picker, and posted replies with their images. The constructor maps each type
 * constant to a layout. convert casts the item to the bean class matching that type, so an item
 * must really be the class its type implies. The reply editor writes its text straight into its
 * ObjectionCommitBean and exposes its picker through getPictureSelectorView, so the host reads
 * both from here when sending.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CommentsBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CostItemPic;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.FilesBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ItemCostHead;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.KeyValueBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ObjectionCommitBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ObjectDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //head
    public static final int ITEM_HEAD = 111;
    /**
     * These constants key both addItemType and the switch in convert, so each value must stay
     * distinct.
     */
    public static final int ITEM_HEAD_LIST_ITEM = 112;
    public static final int ITEM_PIC_LIST = 114;
    public static final int ITEM_DOC = 115;
    public static final int ITEM_LINE_VIEW = 116;
    public static final int ITEM_COMMIT = 1118;
    //反馈回复
    public static final int ITEM_COMMIT_CONTENT = 1119;
    public static final int ITEM_NO_CONTENT = 1120;

     /**
      * Set while the reply row binds, so it stays null until that row has been bound at least
      * once.
      */
     private PictureSelectorView pictureSelectorView;

    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }

    /**
     * Every type that appears in the data needs a layout registered here. ITEM_LINE_VIEW and
     * ITEM_NO_CONTENT get a layout but no case in convert.
     */
    public ObjectDetailAdapter(List<MultiItemEntity> data) {
        super(data);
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
        // Switches on the holder's view type rather than casting first. The line and no-content
        // types match no case, so those rows show their layouts exactly as inflated.
        switch (helper.getItemViewType()) {
            case ITEM_HEAD:
                ItemCostHead headInfo = (ItemCostHead) item;
                setUpHeadData(helper, headInfo);
                break;
            case ITEM_HEAD_LIST_ITEM:
                KeyValueBean keyValueBean = (KeyValueBean) item;
                setUpKeyValue(helper, keyValueBean);
                break;
            case ITEM_PIC_LIST:
                //相关图片
                CostItemPic picTitleDown = (CostItemPic) item;
                LinearLayout llItemPic = helper.getView(R.id.ll_item_pic);
                RecyclerView rvPic = helper.getView(R.id.rv_pic);
                List<String> mPicList = picTitleDown.getmPicList();
                // On every bind a new ResultPicAdapter and a new horizontal layout manager are
                // built, replacing whatever a recycled view held. When StringUtils.isNotNull
                // rejects the list, the whole picture block is hidden instead.
                if (StringUtils.isNotNull(mPicList)) {
                    llItemPic.setVisibility(View.VISIBLE);
                    ResultPicAdapter revisePictures = new ResultPicAdapter(R.layout.item_pic_44dp, mPicList);
                    LinearLayoutManager layoutManagerPic = new LinearLayoutManager(mContext);
                    layoutManagerPic.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvPic.setLayoutManager(layoutManagerPic);
                    rvPic.setAdapter(revisePictures);
                } else {
                    llItemPic.setVisibility(View.GONE);
                }
                break;
            case ITEM_DOC:
                //附件
                final FilesBean costDoc = (FilesBean) item;
                // A missing display name shows as empty text, and the delete icon is hidden on
                // every attachment row.
                helper.setText(R.id.tv_doc_name, TextUtils.isEmpty(costDoc.getSname()) ? "" : costDoc.getSname());
                helper.setGone(R.id.img_dele, false);
                LinearLayout ll_item = helper.getView(R.id.ll_item);
                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the document viewer with fname as the url and sname as the name,
                        // and asks for a result with request code 1. The isOpenFile value of false
                        // is passed through to the viewer.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", costDoc.getFname());
                        bundle.putString("name", costDoc.getSname());
                        bundle.putBoolean("isOpenFile", false);
                        NewIntentUtil.haveResultNewActivity(mContext, ToViewWPDAty.class, 1, bundle);
                    }
                });
                break;
            case ITEM_COMMIT:
                ObjectionCommitBean commitBean = (ObjectionCommitBean) item;
                EditText editText = helper.getView(R.id.edit_text);
                // MaxTextLengthFilter caps input at 2000 characters and is given the message to
                // show when that limit is reached.
                editText.setFilters(new InputFilter[]{new MaxTextLengthFilter(2000, "字数限制2000字")
                });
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
                        // Each change copies the field into the bean, and an empty field is stored
                        // as an empty string, so the bean holds what the user has typed.
                        if (TextUtils.isEmpty(s)) {
                            commitBean.setObjection("");
                        } else {
                            commitBean.setObjection(s.toString());
                        }
                    }
                });
                RecyclerView recyclerPicture = helper.getView(R.id.recycler_picture);
                // The selector is made once per view and reused when the row is bound again, so
                // pictures already chosen stay; getPictureSelectorView returns the last one bound.
                PictureSelectorView selectorView = (PictureSelectorView) recyclerPicture.getTag(R.id.recycler_picture);
                if (selectorView == null) {
                    selectorView = new PictureSelectorView(mContext, recyclerPicture, 0);
                    recyclerPicture.setTag(R.id.recycler_picture, selectorView);
                }
                pictureSelectorView = selectorView;
                break;
            case ITEM_COMMIT_CONTENT:
                //沟通内容
                CommentsBean commentsBean = (CommentsBean) item;
                RImageView rimgIcon = helper.getView(R.id.rimg_icon);
                ImageLoadUtils.load(mContext, rimgIcon, commentsBean.getUserimg(), R.mipmap.img_head_defaut);
                // Name and suffix are joined with no separator, so name "A" and suffix "B" show as
                // "AB".
                helper.setText(R.id.tv_reply, commentsBean.getName() + commentsBean.getSuffix());
                helper.setText(R.id.tv_content, commentsBean.getObjection());
                helper.setText(R.id.tv_time, commentsBean.getTime());
                RecyclerView rv = helper.getView(R.id.rv);
                if (StringUtils.isNotNull(commentsBean.getOimgs())) {
                    rv.setVisibility(View.VISIBLE);
                    PlanningPicAdapterNew planningPicAdapter = new PlanningPicAdapterNew(R.layout.item_plan_img, commentsBean.getOimgs());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // The decoration is added once per view, so rebinding does not stack spacing.
                    if (rv.getTag(R.id.rv) == null) {
                        RecyclerViewDivider divider = new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, (int) mContext.getResources().getDimension(R.dimen.dp10), R.color.white, 2,0);
                        rv.addItemDecoration(divider);
                        rv.setTag(R.id.rv, divider);
                    }
                    // Images are laid out in a grid of three columns, and a new
                    // PlanningPicAdapterNew is set on each bind.
                    rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                    rv.setAdapter(planningPicAdapter);
                } else {
                    rv.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void setUpKeyValue(BaseViewHolder helper, KeyValueBean keyValueBean) {

        // The key text comes from getSp, and the value text comes from getSt below.
        helper.setText(R.id.tv_key, keyValueBean.getSp());
        // Values split on "&#": the first part goes to tv_value and the second to tv_value_value,
        // e.g. "A&#B" shows A and B. A string ending with "&#" keeps an empty second part.
        if (keyValueBean.getSt().contains("&#")) {
            String[] strings = keyValueBean.getSt().split("&#", -1);
            TextView tv_value_value = helper.getView(R.id.tv_value_value);
            // The second value view is made visible again explicitly, because a recycled row may
            // have hidden it.
            tv_value_value.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_value, strings[0]);
            helper.setText(R.id.tv_value_value, strings[1]);
        } else {
            // tv_value_value is hidden here, so a recycled view drops the second value from an
            // earlier row.
            helper.setText(R.id.tv_value, keyValueBean.getSt());
            helper.getView(R.id.tv_value_value).setVisibility(View.GONE);
        }
    }

    /**
     * Fills the reviewer header with an avatar, a name and a title, and hides both state views on
     * every bind, so this header shows no review state.
     */
    private void setUpHeadData(BaseViewHolder helper, ItemCostHead headInfo) {
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, headInfo.getReviewerIconUrl(), R.mipmap.img_head_defaut);
        helper.setText(R.id.tv_name, headInfo.getReviewerName())
                .setText(R.id.tv_title, headInfo.getRevieweTitle());
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        tvState.setVisibility(View.GONE);
        imgState.setVisibility(View.GONE);
    }
}
