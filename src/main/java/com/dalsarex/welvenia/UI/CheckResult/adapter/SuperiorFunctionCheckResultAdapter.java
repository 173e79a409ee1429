/*
 * Binds a mixed list of patrol-result rows for a RecyclerView. Each entry's item type picks a
 * layout mapped in the constructor, and convert casts the entry to the bean that type implies and
 * fills the view. Rows include a title pair, an unread and deadline banner, an expandable
 * key-value list, a header with name and avatar, and check-content cards with scores, remarks,
 * pictures and handling feedback. A marks footer closes the list. Most branches set visibility for
 * both outcomes because holders are recycled between rows. Button taps are only registered here,
 * and the host reacts to them through the library's child-click listener.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.beans.SupHeaderBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.SuperKeyValueBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.SuperiorFunctionBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassUnReadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.raizlabs.android.dbflow.StringUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 上级巡查
 */

public class SuperiorFunctionCheckResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes that the data entities report through MultiItemEntity and that convert
     * switches on. A code gets a layout only if the constructor maps it with addItemType.
     */
    public static final int ITEM_TITLE = 300;
    public static final int ITEM_UN_READ = 301;
    public static final int ITEM_NORMAL = 302;
    public static final int ITEM_KEY_VALUE = 303;
    public static final int ITEM_KEY_NOTHING = 304;
    public static final int ITEM_KEY_HEAD = 305;
    public static final int ITEM_KEY_CONTENT = 306;
    public static final int ITEM_KEY_SRC = 307;
    public static final int ITEM_KEY_MARKS = 308;

    private String state;

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The data list goes to the base adapter. Each addItemType call maps a type code to the layout
     * inflated for rows of that type.
     */
    public SuperiorFunctionCheckResultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TITLE, R.layout.item_title_text);
        addItemType(ITEM_UN_READ, R.layout.item_unread_message);
        addItemType(ITEM_KEY_VALUE, R.layout.item_head_key_value);
        addItemType(ITEM_KEY_NOTHING, R.layout.item_nothing);
        addItemType(ITEM_KEY_HEAD, R.layout.item_top);
        addItemType(ITEM_KEY_CONTENT, R.layout.item_tea_content);
        addItemType(ITEM_KEY_SRC, R.layout.item_end_huxing);
        addItemType(ITEM_KEY_MARKS, R.layout.item_bottom_marks);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The switch uses the holder's view type, which comes from the entity's item type, so
        // every cast below assumes the entity class matches the type it reported. For example, an
        // ITEM_KEY_HEAD row must be a SupHeaderBean, or the cast throws ClassCastException.
        switch (helper.getItemViewType()) {
            case ITEM_TITLE:
                ClassCheckBeanTitle title = (ClassCheckBeanTitle) item;
                String titleOne = title.getTitleOne();
                helper.setText(R.id.title_one, titleOne)
                        .setText(R.id.title_two, title.getTitleTwo());
                break;

            case ITEM_UN_READ:
                ClassUnReadBean unReadBean = (ClassUnReadBean) item;
                TextView tvUnRead = helper.getView(R.id.tv_unread);
                LinearLayout unred_linear = helper.getView(R.id.unread_linear);
                // The unread text drives the banner only when it is non-empty. An unReadnum of 0
                // hides the whole unread_linear, and the literal string "0" hides the count badge
                // while any other text shows it. When the text is empty, neither view is touched
                // here.
                if (StringUtils.isNotNullOrEmpty(unReadBean.getUnReadString())) {
                    helper.setText(R.id.tv_unread, unReadBean.getUnReadString());
                    if (unReadBean.getUnReadnum() == 0) {
                        unred_linear.setVisibility(View.GONE);
                    }
                    if ("0".equals(unReadBean.getUnReadString()) || StringUtils.isNullOrEmpty(unReadBean.getUnReadString())) {
                        tvUnRead.setVisibility(View.GONE);
                    } else {
                        tvUnRead.setVisibility(View.VISIBLE);
                    }
                }

                // The deadline line is shown with the 申诉截止时间 prefix only when an end time exists.
                // Otherwise it is hidden, so a recycled row cannot keep an old date.
                TextView tvdeaLineTime = helper.getView(R.id.tv_dealine_time);
                if (StringUtils.isNotNullOrEmpty(unReadBean.getEndTimeString())){
                    tvdeaLineTime.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dealine_time, "申诉截止时间:" + unReadBean.getEndTimeString());
                }else {
                    tvdeaLineTime.setVisibility(View.GONE);
                }
                break;

            case ITEM_KEY_VALUE:
                SuperKeyValueBean keyValueBean = (SuperKeyValueBean) item;
                List<SuperiorFunctionBean.DataBean.ChildsBean> childsBeanList = keyValueBean.getChildsBeans();
                ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
                // Clearing first matters because the holder may come from another key-value row;
                // without it, child rows would pile up across binds.
                ellItem.removeAllViews();
                if (childsBeanList != null && childsBeanList.size() > 0) {
                    int size = childsBeanList.size();
                    // Each child becomes one inflated item_key_value row, with sp as the key and
                    // st as the value, appended through the ExpandableLinearLayout's addItem.
                    for (int i = 0; i < size; i++) {
                        SuperiorFunctionBean.DataBean.ChildsBean childsBean = childsBeanList.get(i);
                        View view = View.inflate(mContext, R.layout.item_key_value, null);
                        TextView tvKey = view.findViewById(R.id.tv_key);
                        TextView tvValue = view.findViewById(R.id.tv_value);
                        tvKey.setText(childsBean.getSp());
                        tvValue.setText(childsBean.getSt());
                        ellItem.addItem(view);
                    }
                    // With three or fewer children, the container gets a bottom padding of the
                    // dp16 dimension, converted to pixels and truncated to int.
                    if(size<=3){
                        ellItem.setPadding(0,0,0, (int)mContext.getResources().getDimension(R.dimen.dp16));
                    }
                }


                break;
            case ITEM_KEY_HEAD:
                SupHeaderBean supHeaderBean = (SupHeaderBean) item;
                helper.setText(R.id.tv_name_to, supHeaderBean.getName())
                        .setText(R.id.tv_class, supHeaderBean.getPosition());
                RImageView headerIcon = helper.getView(R.id.img_icon_to);
                // ImageLoadUtils loads the header's icon URL into the RImageView avatar.
                ImageLoadUtils.load(mContext, headerIcon, supHeaderBean.getIconUrl());
                break;
            case ITEM_KEY_CONTENT:
                // Registering tv_apply and tv_handle as child-click targets lets the host's item
                // child click listener receive taps on them, together with this row's position.
                helper.addOnClickListener(R.id.tv_apply)
                        .addOnClickListener(R.id.tv_handle);
                SuperiorFunctionBean.DataBean.PchecksBean dataBeanX = (SuperiorFunctionBean.DataBean.PchecksBean) item;
                helper.setText(R.id.tv_reason_title, dataBeanX.getContent());
                int handle = dataBeanX.getHandle();
                LinearLayout handResultLayout = helper.getView(R.id.ll_hand_result);
                TextView tvState = helper.getView(R.id.tv_handle_state);
                TextView tvWait = helper.getView(R.id.tv_wait_handle);
                // The waiting and state labels start hidden on every bind, and nothing in this
                // branch shows them again; the score-less text below is treated the same way.
                tvWait.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);

                TextView tv_score_less = helper.getView(R.id.tv_score_less);
                tv_score_less.setVisibility(View.GONE);
                //总扣分
                LinearLayout llOut = helper.getView(R.id.ll_all_score);
                TextView tvClassSubtract = helper.getView(R.id.tv_person_subtract);
                // The three score badges share one rule: a badge is hidden when its score string
                // is empty or parses to zero, and shown with its label prefix otherwise. A value
                // containing a minus keeps the default background, and any other value gets
                // color_00ccff. Example: gscore "-2" shows 归属院系-2 plainly, "1.5" shows 归属院系1.5 on
                // the colored background, and "0.0" hides the badge.
                if (StringUtils.isNullOrEmpty(dataBeanX.getGscore()) || Double.valueOf(dataBeanX.getGscore()) == 0) {
                    tvClassSubtract.setVisibility(View.GONE);
                } else {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getGscore().contains("-")) {
                        tvClassSubtract.setText("归属院系" + dataBeanX.getGscore());
                    } else {
                        tvClassSubtract.setText("归属院系" + dataBeanX.getGscore());
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                TextView tvDorm = helper.getView(R.id.tv_class_subtract);
                // score fills the tv_class_subtract badge with the 个人 prefix, under the same
                // empty, zero and sign rules.
                if (StringUtils.isNullOrEmpty(dataBeanX.getScore()) || Double.valueOf(dataBeanX.getScore()) == 0) {
                    tvDorm.setVisibility(View.GONE);
                } else {
                    tvDorm.setVisibility(View.VISIBLE);

                    if (dataBeanX.getScore().contains("-")) {
                        tvDorm.setText("个人" + dataBeanX.getScore());
                    } else {
                        tvDorm.setText("个人" + dataBeanX.getScore());
                        tvDorm.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }


                TextView tvPersonSubtract = helper.getView(R.id.tv_dorm_subtract);
                // dscore fills the tv_dorm_subtract badge with the 班级 prefix, under the same
                // rules.
                if (StringUtils.isNullOrEmpty(dataBeanX.getDscore()) || Double.valueOf(dataBeanX.getDscore()) == 0) {
                    tvPersonSubtract.setVisibility(View.GONE);
                } else {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getDscore().contains("-")) {
                        tvPersonSubtract.setText("班级" + dataBeanX.getDscore());
                    } else {
                        tvPersonSubtract.setText("班级" + dataBeanX.getDscore());
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // The total-deduction row collapses only when all three badges above ended up not
                // visible, so this check must run after they are decided.
                if (tvClassSubtract.getVisibility() != View.VISIBLE && tvDorm.getVisibility() != View.VISIBLE && tvPersonSubtract.getVisibility() != View.VISIBLE) {
                    llOut.setVisibility(View.GONE);
                } else {
                    llOut.setVisibility(View.VISIBLE);
                }

                // The title and content are hidden when there is no remark and shown again when a
                // remark exists.
                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark())) {
                    helper.setText(R.id.tv_reason_content, dataBeanX.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason_content).setVisibility(View.VISIBLE);
                } else {
                    TextView tv_result_title = helper.getView(R.id.tv_result_title);
                    TextView tv_reason_content = helper.getView(R.id.tv_reason_content);
                    tv_result_title.setVisibility(View.GONE);
                    tv_reason_content.setVisibility(View.GONE);
                }

                // llTwo resolves the same ll_hand_result view as handResultLayout, so the handle
                // check further down sets its final visibility after this remark and picture
                // check.
                LinearLayout llTwo = helper.getView(R.id.ll_hand_result);
                RecyclerView rvRegister = helper.getView(R.id.rv_pic_register);
                List<String> imgList = dataBeanX.getImgList();
                boolean isNotNull = false;
                // The register picture strip appears only for a non-empty image list. A fresh
                // ResultPicAdapter with a horizontal LinearLayoutManager is built on each bind.
                if (null != imgList && imgList.size() > 0) {
                    isNotNull = true;
                }
                if (isNotNull) {
                    rvRegister.setVisibility(View.VISIBLE);
                    ResultPicAdapter rigisterAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    rvRegister.setLayoutManager(manager);
                    rvRegister.setAdapter(rigisterAdapter);
                } else {
                    rvRegister.setVisibility(View.GONE);
                }

                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark()) || isNotNull) {
                    llTwo.setVisibility(View.VISIBLE);
                } else {
                    llTwo.setVisibility(View.GONE);
                }

                // A handle of 1 shows the feedback block and hides button_s; any other value hides
                // the feedback and shows button_s. In the handled case, getFeedbacks() is
                // dereferenced without a null check, so the bean must carry feedback whenever
                // handle is 1.
                if (handle == 1) {// 已处理
                    handResultLayout.setVisibility(View.VISIBLE);
                    // button_s is hidden here; unhandled rows set it back to visible below.
                    helper.getView(R.id.button_s).setVisibility(View.GONE);
                    helper.setText(R.id.tv_name_time, "处理人:" + dataBeanX.getFeedbacks().getEuser() + " " + dataBeanX.getFeedbacks().getEtime());
                    // Feedback content is trimmed before display. When it is null, the view keeps
                    // whatever text it already had.
                    if (dataBeanX.getFeedbacks().getContent() != null)
                        helper.setText(R.id.tv_hand_content, dataBeanX.getFeedbacks().getContent().trim());
                    RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);
                    List<String> fimgs = dataBeanX.getFeedbacks().getFimgs();
                    // Feedback pictures use the same horizontal strip pattern and are hidden when
                    // fimgs is null or empty.
                    if (null != fimgs && fimgs.size() > 0) {
                        rvHandle.setVisibility(View.VISIBLE);
                        ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

                        rvHandle.setLayoutManager(manager);
                        rvHandle.setAdapter(handleAdapter);
                    } else {
                        rvHandle.setVisibility(View.GONE);
                    }
                } else {
                    handResultLayout.setVisibility(View.GONE);
                    helper.getView(R.id.button_s).setVisibility(View.VISIBLE);
                }

                TextView view = helper.getView(R.id.tv_apply);
                TextView view1 = helper.getView(R.id.tv_handle);

                // button_s is registered as a child-click target whatever the handle value,
                // although it is hidden for handled rows.
                helper.addOnClickListener(R.id.button_s);
                break;
            case ITEM_KEY_MARKS:
                // The marks footer binds no data; it only forwards taps on tv_standard to the
                // host's child click listener.
                helper.addOnClickListener(R.id.tv_standard);
                break;


        }
    }
}
