/*
 * Binds a sanitation-check approval screen as one mixed list of four row kinds: a header with
 * avatar, name, title and state, check-result rows, reviewer rows and copy rows. convert chooses a
 * setUp method by view type, and each method casts the item to the bean that row kind carries.
 * Nested lists of people, scores and pictures get new inner adapters on every bind. Rows empty or
 * reset their reused child views first so that a recycled holder does not show the previous item's
 * data. gonePosition is set from outside and chooses which reviewer row hides its top connector
 * and level label.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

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
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CheckResultBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.IndexCollectionBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.UserChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 卫生检查审核适配器
 */
public class CheckApproveAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each item's getItemType must return one of these four ids, because the constructor maps only
     * these to layouts and convert switches only on these.
     */
    public static final int ITEM_CHECK_HEAD = 1;//detial 上部分布局
    public static final int ITEM_CHECK_MIDDLE = 2;//内容布局
    public static final int ITEM_CHECK_NORMAL = 3;//底部常规布局
    public static final int ITEM_CHECK_COPY = 4;//抄送底部常规布局
    /**
     * This is the layout position of the reviewer row whose view_top and level label are hidden,
     * and it is 0 until set.
     */
    private int gonePosition = 0;

    /**
     * The new value applies only to rows bound after this call, and rows already on screen keep
     * their state until they are rebound or notified.
     */
    public void setGonePosition(int gonePosition) {
        this.gonePosition = gonePosition;
    }

    public CheckApproveAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_CHECK_HEAD, R.layout.item_head_review_classs);
        addItemType(ITEM_CHECK_MIDDLE, R.layout.item_health_check_detail);
        addItemType(ITEM_CHECK_NORMAL, R.layout.item_audit_bottom);
        addItemType(ITEM_CHECK_COPY, R.layout.item_review_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The type must match the bean: HEAD takes CheckDetailBean, MIDDLE takes CheckResultBean,
        // NORMAL takes UserBean and COPY takes CrusersBean. A mismatch throws ClassCastException,
        // and any other type binds nothing.
        switch (helper.getItemViewType()) {
            case ITEM_CHECK_HEAD:
                setUpHead(helper,item);
                break;
            case ITEM_CHECK_MIDDLE:
                setUpMiddle(helper,item);
                break;
            case ITEM_CHECK_NORMAL:
                setUpNormal(helper,item);
                break;
            case ITEM_CHECK_COPY:
                setUpCopy(helper,item);
                break;
        }
    }

    /**
     * Binds a copy row with an avatar, a label chosen by type, a name line and a horizontal strip
     * of the people involved.
     */
    private void setUpCopy(BaseViewHolder helper, MultiItemEntity item) {
        View lastView = helper.getView(R.id.view_bottom);
        //设置部分不显示
        if (helper.getLayoutPosition() == mData.size() - 1) {
            lastView.setVisibility(View.GONE);
        }
        CrusersBean mCrusersBean = (CrusersBean) item;
        RImageView imageView = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, imageView, mCrusersBean.img, R.mipmap.img_head_defaut);
        // Type 1 gives "抄送" and type 2 gives "报备", while any other type leaves whatever text the
        // label already had.
        if (mCrusersBean.type == 1) {
            helper.setText(R.id.item_reviewer_level, "抄送");
        } else if (mCrusersBean.type == 2) {
            helper.setText(R.id.item_reviewer_level, "报备");
        }
        helper.setText(R.id.tv_reviewer, mCrusersBean.name + mCrusersBean.content);
        TextView textViewArrow = helper.getView(R.id.arrow);
        RecyclerView mRecyclerView = helper.getView(R.id.tv_review_content);
        List<UserChildBean> userChildBeanList = mCrusersBean.data;
        // A non-empty list gets a new horizontal PersonCopyAdp. An empty or null list clears the
        // adapter so that a recycled row does not keep the previous item's people. The arrow is
        // hidden in both cases.
        if (userChildBeanList != null && userChildBeanList.size() > 0) {
            PersonCopyAdp mPersonCopyAdp = new PersonCopyAdp(R.layout.item_person_copy, userChildBeanList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(mPersonCopyAdp);
            textViewArrow.setVisibility(View.GONE);
        } else {
            mRecyclerView.setAdapter(null);
            textViewArrow.setVisibility(View.GONE);
        }
        // The arrow's selected state means collapsed, so a tap while unselected selects it and
        // hides the list, and a second tap shows the list again.
        textViewArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textViewArrow.isSelected()) {
                    textViewArrow.setSelected(false);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    textViewArrow.setSelected(true);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Binds one check result row with its title, remark, key/value detail lines, handling state,
     * score records and registration pictures.
     */
    private void setUpMiddle(BaseViewHolder helper, MultiItemEntity item) {
        CheckResultBean mCheckResultBean = (CheckResultBean) item;
        helper.setText(R.id.tv_check,mCheckResultBean.title);
        helper.setText(R.id.tv_reason_content,mCheckResultBean.remark);
        LinearLayout llCheckList = helper.getView(R.id.ll_check_list);
        List<ChildsBean> childsBeanList = mCheckResultBean.childs;
        // The detail lines are added by hand, so they are removed first, and without this a
        // recycled row would collect lines from every earlier bind.
        llCheckList.removeAllViews();
            //循环给checklist赋值
        //判断详情是否为空
        if (StringUtils.isNotNull(childsBeanList)) {
            // Each ChildsBean becomes one inflated line, with getSp() on the left and getSt() on
            // the right.
            for (int j = 0, count = childsBeanList.size(); j < count; j++) {
                ChildsBean detail = childsBeanList.get(j);
                View detailView = View.inflate(mContext,R.layout.item_left_text_999_right_text_333,null);
                TextView key = detailView.findViewById(R.id.tv_key);
                TextView value = detailView.findViewById(R.id.tv_value);
                key.setText(detail.getSp());
                value.setText(detail.getSt());
                llCheckList.addView(detailView);
            }
        }
        helper.setText(R.id.tv_handle_reason,mCheckResultBean.content);
        int handle = mCheckResultBean.handle; // 0 未处理 1 已经处理
        LinearLayout llHandleResult = helper.getView(R.id.ll_handle_result);
        RecyclerView rvPicHandleResult = helper.getView(R.id.rv_pic_handle_result);
        TextView tvHandleState = helper.getView(R.id.tv_handle_state);
        // When handle is 1 the state text is hidden and the handler line and result block are
        // shown. When it is 0 the reverse happens. Any other value leaves the visibility from the
        // earlier bind.
        if(handle == 1){
            TextView tvHandler = helper.getView(R.id.tv_handler);
            tvHandleState.setVisibility(View.GONE);
            tvHandler.setVisibility(View.VISIBLE);
            llHandleResult.setVisibility(View.VISIBLE);
            // This produces, for example, "处理人:" + euser + "   处理时间:" + etime on one line.
            tvHandler.setText("处理人:"+mCheckResultBean.euser+"   处理时间:"+mCheckResultBean.etime);
            List<String> imgs = mCheckResultBean.fimgs;
            // Handling pictures get a horizontal strip only when fimgs is non-empty, and otherwise
            // the strip is hidden.
            if(imgs != null && imgs.size() > 0){
                rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,imgs);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rvPicHandleResult.setLayoutManager(linearLayoutManager);
                rvPicHandleResult.setAdapter(resultPicAdapter);
            } else {
                rvPicHandleResult.setVisibility(View.GONE);
            }
        } else if (handle == 0){
            tvHandleState.setVisibility(View.VISIBLE);
            TextView tvHandler = helper.getView(R.id.tv_handler);
            tvHandler.setVisibility(View.GONE);
            rvPicHandleResult.setVisibility(View.GONE);
            llHandleResult.setVisibility(View.GONE);
        }
        //添加内容布局
        helper.setGone(R.id.view_top,true);
        //分数与记录布局
        RecyclerView mRvIndex = helper.getView(R.id.rv_check_index);
        //设置内部适配器
        List<IndexCollectionBean> indexCollectionBeans = mCheckResultBean.data;
        // With no index data the old adapter is cleared from a recycled RecyclerView.
        if(indexCollectionBeans != null && indexCollectionBeans.size() > 0){
            CheckResultIndexAdp mCheckResultIndexAdp = new CheckResultIndexAdp(indexCollectionBeans);
            mRvIndex.setLayoutManager(new LinearLayoutManager(mContext));
            // A RecyclerView keeps its decorations across rebinds, so the 16dp spacing is added
            // only on the first bind, and without this check every rebind would add one more gap.
            if (mRvIndex.getItemDecorationCount() == 0) {
                mRvIndex.addItemDecoration(new CommonItemDecoration(0,
                        DensityUtil.dip2px(mContext,16)));
            }
            mRvIndex.setAdapter(mCheckResultIndexAdp);
        } else {
            mRvIndex.setAdapter(null);
        }
        RecyclerView rvPicRegister = helper.getView(R.id.rv_pic_register);
        // Registration pictures are shown only when imgs passes StringUtils.isNotNull, and
        // otherwise the strip is hidden.
        if(StringUtils.isNotNull(mCheckResultBean.imgs)){
            rvPicRegister.setVisibility(View.VISIBLE);
            ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp,mCheckResultBean.imgs);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvPicRegister.setLayoutManager(linearLayoutManager);
            rvPicRegister.setAdapter(resultPicAdapter);
        }else {
            rvPicRegister.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a reviewer row with avatar, time, remark, a name-plus-content line and the level
     * message.
     */
    private void setUpNormal(BaseViewHolder helper, MultiItemEntity item) {
        UserBean mUserBean = (UserBean) item;
        RImageView imageView = helper.getView(R.id.item_reviewer_user_img);
        ImageLoadUtils.load(mContext, imageView, mUserBean.img, R.mipmap.img_head_defaut);
        TextView tvLevel = helper.getView(R.id.item_reviewer_level);
        helper.setText(R.id.tv_time, mUserBean.time);
        helper.setText(R.id.tv_review_content, mUserBean.remark);
        View aboveView = helper.getView(R.id.view_top);
        String remark = mUserBean.content;
        // Empty or null content becomes "" so the line reads, for example, "A " and not "A null".
        if (TextUtils.isEmpty(mUserBean.content)) {
            remark = "";
        }
        helper.setText(R.id.tv_reviewer, mUserBean.name + " " + remark);
        helper.setText(R.id.item_reviewer_level, mUserBean.message);
        //设置部分不显示
        if (gonePosition == helper.getLayoutPosition()) {
            aboveView.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
        } else {
            aboveView.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);
        }
        View lastView = helper.getView(R.id.view_bottom);
        View lastView1 = helper.getView(R.id.view_last);
        //设置部分不显示
        if (helper.getLayoutPosition() == mData.size() - 1) {
            lastView.setVisibility(View.GONE);
            lastView1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the header row with avatar, realname, content as the title, a state indicator and the
     * expandable list of detail lines.
     */
    private void setUpHead(BaseViewHolder helper, MultiItemEntity item) {
        CheckDetailBean checkDetailBean = (CheckDetailBean) item;
        RImageView imageView = helper.getView(R.id.img_head);
        ImageLoadUtils.load(mContext,imageView, checkDetailBean.img,R.mipmap.img_head_defaut);
        ExpandableLinearLayout llContainer = helper.getView(R.id.ell_item); //主部分
        helper.setText(R.id.tv_name,checkDetailBean.realname).setText(R.id.tv_title,checkDetailBean.content);//头部部分
        TextView tv_state = helper.getView(R.id.tv_state);
        ImageView img_state = helper.getView(R.id.img_state);
        // State 0 shows the text "待审核". States 1, 2 and 3 hide the text and show an icon as the
        // image background. Other values leave both views as they were.
        if(checkDetailBean.state == 0){
            tv_state.setText("待审核");
            tv_state.setVisibility(View.VISIBLE);
            img_state.setVisibility(View.GONE);
        } else if(checkDetailBean.state == 1){
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.icon_audit_reject,null);
            img_state.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_audit_reject));
        }else  if(checkDetailBean.state == 2){
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            ResourcesCompat.getDrawable(mContext.getResources(),R.mipmap.icon_pass,null);
            img_state.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_pass));
        } else  if(checkDetailBean.state == 3){
            tv_state.setVisibility(View.GONE);
            img_state.setVisibility(View.VISIBLE);
            img_state.setBackground(mContext.getResources().getDrawable(R.mipmap.take_effect_round));
        }
        List<ChildsBean> slList = checkDetailBean.childs;
        llContainer.removeView();
        //循环给checklist赋值
        //判断详情是否为空
        if (StringUtils.isNotNull(slList)) {
            // Each ChildsBean becomes one key/value line that is handed to the expandable
            // container through addItem.
            for (int j = 0, count = slList.size(); j < count; j++) {
                ChildsBean detail = slList.get(j);
                View detailView = View.inflate(mContext,R.layout.item_left_text_999_right_text_333,null);
                TextView key = detailView.findViewById(R.id.tv_key);
                TextView value = detailView.findViewById(R.id.tv_value);
                key.setText(detail.getSp());
                value.setText(detail.getSt());
                llContainer.addItem(detailView);
            }
        }
    }
}
