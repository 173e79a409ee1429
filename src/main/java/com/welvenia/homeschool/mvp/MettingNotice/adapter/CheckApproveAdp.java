/*
 * Binds a mixed approval detail list of four row kinds: a head row with the applicant and state,
 * check-result detail rows, approver rows, and copy or filing rows. The constructor registers one
 * layout per view type, and convert sends each holder to the matching setup method. Each setup
 * method casts the item to the bean class that its type implies, so an item's type and class must
 * agree. The one shared state is gonePosition, set by the caller, which decides which approver row
 * hides its top connector and level label. Nested lists such as key/value rows, index scores and
 * pictures are rebuilt with new adapters or views on every bind.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.CheckDetailBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.CheckResultBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.CrusersBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IndexCollectionBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.UserBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.UserChildBean;
import com.welvenia.homeschool.mvp.old.adapter.ResultPicAdapter;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @function 审批通用(考核)
 */

public class CheckApproveAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type ids registered in the constructor; an item whose type is none of these falls to
     * convert's default branch and gets nothing bound.
     */
    public static final int ITEM_CHECK_HEAD = 1;
    public static final int ITEM_CHECK_MIDDLE = 2;
    public static final int ITEM_CHECK_NORMAL = 3;
    public static final int ITEM_CHECK_COPY = 4;

    /**
     * Layout position of the approver row that hides its top line and level label; with the
     * default 0 this only affects an approver row at position 0, since setUpNormal is the only
     * reader.
     */
    private int gonePosition = 0;

    public CheckApproveAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_CHECK_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_CHECK_MIDDLE, R.layout.item_health_check_detail);
        addItemType(ITEM_CHECK_NORMAL, R.layout.item_audit_bottom);
        addItemType(ITEM_CHECK_COPY, R.layout.item_review_copy);
    }

    /**
     * Only read during binding, so rows already on screen keep their old look until they are
     * rebound.
     */
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case ITEM_CHECK_HEAD:
                setUpHead(helper, item);
                break;
            case ITEM_CHECK_MIDDLE:
                setUpMiddle(helper, item);
                break;
            case ITEM_CHECK_NORMAL:
                setUpNormal(helper, item);
                break;
            case ITEM_CHECK_COPY:
                setUpCopy(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 设置抄送/报备项
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View viewBottom = helper.getView(R.id.view_bottom);
        // Compares the layout position with the last index of mData, e.g. with 5 items only
        // position 4 hides its bottom connector.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
        // A copy-type item that is not a CrusersBean throws ClassCastException here.
        CrusersBean entity = (CrusersBean) item;
        RImageView itemReviewUserImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, itemReviewUserImg, entity.img, R.mipmap.img_head_defaut);

        // Type 1 shows the copy label and 2 the filing label; any other value leaves whatever text
        // the layout or a recycled row already had.
        if (entity.type == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (entity.type == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }

        // Name and content are joined with no separator, and a null field is printed as "null" by
        // string concatenation.
        helper.setText(R.id.tv_reviewer, entity.name + entity.content);
        TextView tvArrow = helper.getView(R.id.arrow);
        RecyclerView rvContent = helper.getView(R.id.tv_review_content);
        List<UserChildBean> data = entity.data;
        // When the list is null or empty the old adapter is cleared from the recycled
        // RecyclerView, so a previous row's people do not show.
        if (data != null && data.size() > 0) {
            // A new horizontal adapter is built on every bind, so the person list always reflects
            // this row's data.
            PersonCopyAdp adp = new PersonCopyAdp(R.layout.item_person_copy, data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvContent.setLayoutManager(layoutManager);
            rvContent.setAdapter(adp);
            tvArrow.setVisibility(View.GONE);
        } else {
            rvContent.setAdapter(null);
            tvArrow.setVisibility(View.GONE);
        }

        // Selected means collapsed: a click while selected clears it and shows the list, otherwise
        // it sets it and hides the list; the listener is replaced on each bind and captures this
        // row's views.
        tvArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (tvArrow.isSelected()) {//展开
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
     * 设置审批详情
     */
    private void setUpMiddle(BaseViewHolder helper, MultiItemEntity item) {

        // A middle-type item must be a CheckResultBean or this cast throws.
        CheckResultBean entity = (CheckResultBean) item;
        helper.setText(R.id.tv_check, entity.title);
        helper.setText(R.id.tv_reason_content, entity.remark);
        LinearLayout llCheckList = helper.getView(R.id.ll_check_list);
        List<ChildsBean> childs = entity.childs;
        // Clearing first stops a recycled layout from keeping rows from its previous bind.
        llCheckList.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0, len = childs.size(); i < len; i++) {
                ChildsBean child = childs.get(i);
                // One key/value row is inflated per child, with the key from getSp and the value
                // from getSt.
                View inflate = View.inflate(mContext, R.layout.item_left_text_999_right_text_333, null);
                TextView tvKey = inflate.findViewById(R.id.tv_key);
                TextView tvValue = inflate.findViewById(R.id.tv_value);
                tvKey.setText(child.getSp());
                tvValue.setText(child.getSt());
                llCheckList.addView(inflate);
            }
        }
        helper.setText(R.id.tv_handle_reason, entity.content);

        int handle = entity.handle;//0待处理 1已处理
        LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
        RecyclerView rvPicHandleResult = helper.getView(R.id.rv_pic_handle_result);
        TextView tvHandleState = helper.getView(R.id.tv_handle_state);

        // Handle 1 shows the handler line and the result block, and 0 shows the pending state; any
        // other value changes no visibility here.
        if (handle == 1) {
            TextView tvHandler = helper.getView(R.id.tv_handler);
            tvHandleState.setVisibility(View.GONE);
            tvHandler.setVisibility(View.VISIBLE);
            llHandleResult.setVisibility(View.VISIBLE);
            // For example euser "X" and etime "10:00" give "处理人:X   处理时间:10:00", with three spaces
            // between the parts.
            String content = "处理人:" + entity.euser + "   处理时间:" + entity.etime;
            tvHandler.setText(content);

            List<String> fimgs = entity.fimgs;//处理图片
            // The handled-pictures strip is shown only when at least one image exists and is
            // hidden otherwise, so a recycled row does not keep old pictures visible.
            if (fimgs != null && fimgs.size() > 0) {
                rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rvPicHandleResult.setLayoutManager(layoutManager);
                rvPicHandleResult.setAdapter(adapter);

            } else {
                rvPicHandleResult.setVisibility(View.GONE);
            }

        } else if (handle == 0) {
            tvHandleState.setVisibility(View.VISIBLE);
            TextView tvHandler = helper.getView(R.id.tv_handler);
            tvHandler.setVisibility(View.GONE);
            rvPicHandleResult.setVisibility(View.GONE);
            llHandleResult.setVisibility(View.GONE);
        }

        helper.setGone(R.id.view_top, true);
        RecyclerView rvCheckIndex = helper.getView(R.id.rv_check_index);
        List<IndexCollectionBean> data = entity.data;
        // A null or empty list clears the old index adapter from a recycled holder.
        if (data != null && data.size() > 0) {
            CheckResultIndexAdp adp = new CheckResultIndexAdp(data);
            rvCheckIndex.setLayoutManager(new LinearLayoutManager(mContext));
            // Holders are recycled, so the spacing decoration is added only when none exists yet;
            // without this check every bind would stack another decoration.
            if (rvCheckIndex.getItemDecorationCount() == 0) {
                int height = DensityUtil.dip2px(mContext, 16);
                rvCheckIndex.addItemDecoration(new CommonItemDecoration(0, height));
            }

            rvCheckIndex.setAdapter(adp);

        } else {
            rvCheckIndex.setAdapter(null);
        }

        RecyclerView rvPicRegister = helper.getView(R.id.rv_pic_register);
        // Registration pictures are shown when entity.imgs passes StringUtils.isNotNull and are
        // hidden otherwise.
        if (StringUtils.isNotNull(entity.imgs)) {
            rvPicRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter adapter = new ResultPicAdapter(R.layout.item_pic_44dp, entity.imgs);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvPicRegister.setLayoutManager(layoutManager);
            rvPicRegister.setAdapter(adapter);
        } else {
            rvPicRegister.setVisibility(View.GONE);
        }

    }

    /**
     * 设置审批人
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        // An approver-type item must be a UserBean or this cast throws.
        UserBean itemCount = (UserBean) item;
        RImageView itemReviewUserImg = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, itemReviewUserImg, itemCount.img, R.mipmap.img_head_defaut);

        TextView tvLevel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, itemCount.time);
        helper.setText(R.id.tv_review_content, itemCount.remark);
        View viewTop = helper.getView(R.id.view_top);
        // A null or empty content becomes "", so the text reads the name and a trailing space
        // instead of "null".
        String content = TextUtils.isEmpty(itemCount.content) ? "" : itemCount.content;
        helper.setText(R.id.tv_reviewer, itemCount.name + " " + content);
        helper.setText(R.id.item_reviewer_level, itemCount.message);
        // Both branches set visibility, so recycled rows are reset, e.g. with gonePosition 2 only
        // the row at position 2 hides its top line and level label.
        if (gonePosition == helper.getLayoutPosition()) {
            viewTop.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
        } else {
            viewTop.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);
        }

        View viewBottom = helper.getView(R.id.view_bottom);
        View viewLast = helper.getView(R.id.view_last);

        // The last row hides its bottom connector and shows the closing view_last.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            viewBottom.setVisibility(View.GONE);
            viewLast.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置头部内容
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {

        // A head-type item must be a CheckDetailBean or this cast throws.
        CheckDetailBean checkHead = (CheckDetailBean) item;
        RImageView imgHead = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext, imgHead, checkHead.img, R.mipmap.img_head_defaut);
        ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
        helper.setText(R.id.tv_name, checkHead.realname).setText(R.id.tv_title, checkHead.content);
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView imgState = helper.getView(R.id.img_state);
        Drawable drawable;
        // State 0 shows text, while 1, 2 and 3 show an icon set as the image view's background;
        // any other value leaves the previous visibility unchanged.
        int state = checkHead.state;
        /*0待审核;1已驳回;2通过;3待生效*/
        if (state == 0) {
            tvState.setText("待审核");
            tvState.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.GONE);
        } else if (state == 1) {
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_audit_reject, null);
            imgState.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_audit_reject));
        } else if (state == 2) {
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.mipmap.icon_pass, null);
            imgState.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_pass));
        } else if (state == 3) {
            tvState.setVisibility(View.GONE);
            imgState.setVisibility(View.VISIBLE);
            imgState.setBackground(mContext.getResources().getDrawable(R.mipmap.take_effect_round));
        }

        List<ChildsBean> childs = checkHead.childs;
        // Old child rows are removed before re-adding, for the same recycling reason as the detail
        // list.
        ellItem.removeView();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0, len = childs.size(); i < len; i++) {
                ChildsBean child = childs.get(i);
                View inflate = View.inflate(mContext, R.layout.item_left_text_999_right_text_333, null);
                TextView tvKey = inflate.findViewById(R.id.tv_key);
                TextView tvValue = inflate.findViewById(R.id.tv_value);
                tvKey.setText(child.getSp());
                tvValue.setText(child.getSt());
                ellItem.addItem(inflate);
            }
        }

    }
}
