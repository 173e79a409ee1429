/*
 * Renders the check-result page as a mixed list, where each entity reports one of five type codes
 * that the constructor maps to a layout. convert switches on the holder's view type and casts the
 * item to the bean for that code, filling titles, an unread and appeal-deadline banner, full check
 * records, or expandable key/value lists. For a record it builds nested adapters for the students
 * involved and for two photo strips. It then picks the appeal and handle buttons from the record's
 * stype and handle codes together with the page state given through setState. Taps on those two
 * buttons are registered with the base adapter, so the hosting screen receives them as item-child
 * clicks.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassCheckKeyValueBean;
import com.dalsarex.welvenia_student.mvp.stu_performance.Bean.ClassUnReadBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;

public class ClassFunctionCheckResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that each entity in the list must return; the constructor pairs each one with a
     * layout, and convert switches on them.
     */
    public static final int ITEM_TITLE = 300;
    public static final int ITEM_UN_READ = 301;
    public static final int ITEM_NORMAL = 302;
    public static final int ITEM_KEY_VALUE = 303;
    /**
     * This type has a layout but no case in convert, so its rows show the layout exactly as
     * inflated.
     */
    public static final int ITEM_KEY_NOTHING = 304;

    /**
     * Page state code, read only while binding records. "1" or "2" lets the appeal button show;
     * "1" or "3" lets the handle button show on pending records; null matches neither. Because it
     * is read at bind time, visible rows only change after setState once the list is re-bound.
     */
    private String state;

    public void setState(String state) {
        this.state = state;
    }

    public ClassFunctionCheckResultAdapter(List<MultiItemEntity> data) {
        super(data);

        // Each type code gets its own layout resource, and convert looks up views by ids from the
        // layout of the matching case.
        addItemType(ITEM_TITLE, R.layout.stu_item_title_text);
        addItemType(ITEM_UN_READ, R.layout.stu_item_unread_message);
        addItemType(ITEM_NORMAL, R.layout.stu_item_class_check_new);
        addItemType(ITEM_KEY_VALUE, R.layout.item_head_key_value);
        addItemType(ITEM_KEY_NOTHING, R.layout.item_nothing_stu);

    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {


        // Each cast below relies on the entity class matching the type code it reports; for
        // example, a ClassUnReadBean that reported ITEM_TITLE would fail the cast.
        switch (holder.getItemViewType()) {
            case ITEM_TITLE:
                ClassCheckBeanTitle classCheckBeanTitle = (ClassCheckBeanTitle) item;
                String titleOne = classCheckBeanTitle.getTitleOne();
                // The two title strings go straight into the two text views with no empty check.
                holder.setText(R.id.title_one, titleOne)
                        .setText(R.id.title_two, classCheckBeanTitle.getTitleTwo());

                break;

            case ITEM_UN_READ:
                ClassUnReadBean classUnReadBean = (ClassUnReadBean) item;
                TextView tvUnread = (TextView) holder.getView(R.id.tv_unread);
                // The unread text is shown only when it is non-empty and not "0". For example, "3"
                // shows the badge reading 3, while "0" hides it.
                if (StringUtils.isNotNullOrEmpty(classUnReadBean.getUnReadString())) {
                    holder.setText(R.id.tv_unread, classUnReadBean.getUnReadString());
                    if ("0".equals(classUnReadBean.getUnReadString()) || StringUtils.isNullOrEmpty(classUnReadBean.getUnReadString())) {
                        tvUnread.setVisibility(View.GONE);
                    } else {
                        //未读
                        tvUnread.setVisibility(View.VISIBLE);
                    }
                }

                TextView tvDealine = (TextView) holder.getView(R.id.tv_dealine_time);
                // The deadline line appears only when the end time is non-empty, and it is shown
                // behind the appeal-deadline label.
                if (StringUtils.isNotNullOrEmpty(classUnReadBean.getEndTimeString())) {
                    tvDealine.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_dealine_time, "申诉截止时间:" + (classUnReadBean.getEndTimeString()));
                } else {
                    tvDealine.setVisibility(View.GONE);
                }

                break;

            case ITEM_NORMAL:
                //检查结果页，写入一条记录的记录列表的基本信息

                //申诉和处理
                holder.addOnClickListener(R.id.tv_apply)
                        .addOnClickListener(R.id.tv_handle);

                ClassCheckBean.DataBeanX dataBeanX = (ClassCheckBean.DataBeanX) item;
                final String handle = dataBeanX.getHandle();//处理状态 0 待处理 1已处理
                final LinearLayout llHandResult = (LinearLayout) holder.getView(R.id.ll_hand_result);
                //待处理状态
                final TextView tvHandlestate = (TextView) holder.getView(R.id.tv_handle_state);
                TextView tvWaitHandle = (TextView) holder.getView(R.id.tv_wait_handle);
                // The content text doubles as the pending note here and as the handling content in
                // the result area further down.
                tvWaitHandle.setText(dataBeanX.getContent());

                // First pass by handle: "0" shows the pending note and hides the result area; any
                // other value shows the area. The check on "1" further down overrides this, so
                // only handle "1" keeps the result area visible. The state label is hidden on
                // every path.
                if ("0".equals(handle)) {
                    //待处理
                    holder.setText(R.id.tv_handle_state, "待处理");
                    tvHandlestate.setVisibility(View.GONE);
                    llHandResult.setVisibility(View.GONE);
                    tvWaitHandle.setVisibility(View.VISIBLE);
                } else {

                    llHandResult.setVisibility(View.VISIBLE);
                    tvHandlestate.setVisibility(View.GONE);
                    tvWaitHandle.setVisibility(View.GONE);
                }

                //标题部分
                holder.setText(R.id.tv_reason_title, dataBeanX.getSname());

                //班级 个人
                LinearLayout llAllSubtract = (LinearLayout) holder.getView(R.id.ll_all_score);

                TextView tvClassSubtract = (TextView) holder.getView(R.id.tv_class_subtract);
                // A score chip shows only when the value is non-empty and parses to a non-zero
                // number, so the value must be numeric text. For example, "-2" shows "班级-2分" on
                // the default background, "2" shows "班级2分" on the main color, and "0" or "0.0"
                // hides the chip.
                if (!StringUtils.isNullOrEmpty(dataBeanX.getClassscore()) && !(Double.valueOf(dataBeanX.getClassscore()) == 0)) {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getClassscore().contains("-")) {
                        tvClassSubtract.setText("班级" + dataBeanX.getClassscore() + "分");
                    } else {
                        tvClassSubtract.setText("班级" + dataBeanX.getClassscore() + "分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    }
                } else {
                    tvClassSubtract.setVisibility(View.GONE);
                }

                //宿舍

                TextView tvDormSubtract = (TextView) holder.getView(R.id.tv_dorm_subtract);
                // The dormitory chip follows the same rule as the class chip, using the dormitory
                // score.
                if (!StringUtils.isNullOrEmpty(dataBeanX.getDormitory()) && !(Double.valueOf(dataBeanX.getDormitory()) == 0)) {
                    tvDormSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getDormitory().contains("-")) {
                        tvDormSubtract.setText("宿舍" + dataBeanX.getDormitory() + "分");
                    } else {
                        tvDormSubtract.setText("宿舍" + dataBeanX.getDormitory() + "分");
                        tvDormSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    }
                } else {
                    tvDormSubtract.setVisibility(View.GONE);
                }

                //个人
                TextView tvPersonSubtract = (TextView) holder.getView(R.id.tv_person_subtract);
                // The personal chip follows the same rule, using the student score.
                if (!StringUtils.isNullOrEmpty(dataBeanX.getStudentscore()) && !(Double.valueOf(dataBeanX.getStudentscore()) == 0)) {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getStudentscore().contains("-")) {
                        tvPersonSubtract.setText("个人" + dataBeanX.getStudentscore() + "分");
                    } else {
                        tvPersonSubtract.setText("个人" + dataBeanX.getStudentscore() + "分");
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                    }
                } else {
                    tvPersonSubtract.setVisibility(View.GONE);
                }

                // The row wrapping the three chips is hidden when none of them is visible, so no
                // empty score row is left behind.
                if (tvClassSubtract.getVisibility() == View.VISIBLE || tvDormSubtract.getVisibility() == View.VISIBLE || tvPersonSubtract.getVisibility() == View.VISIBLE) {
                    llAllSubtract.setVisibility(View.VISIBLE);
                } else {
                    llAllSubtract.setVisibility(View.GONE);
                }

                // The summary text depends on e. "1" shows registered and real-name head counts,
                // so num "5" and rnum "3" give "登记5人/实名3人". "2" shows num as a number of times.
                // "3" maps num 1/2/0 to pass/fail/normal, and "4" maps num 1/2/0 to
                // praise/criticism/normal. Any other e or num sets no text here.
                if ("1".equals(dataBeanX.getE())) {
                    holder.setText(R.id.tv_score_less, "登记" + dataBeanX.getNum() + "人/实名" + dataBeanX.getRnum() + "人");
                } else if ("2".equals(dataBeanX.getE())) {
                    holder.setText(R.id.tv_score_less, dataBeanX.getNum() + "次");
                } else if ("3".equals(dataBeanX.getE())) {

                    if ("1".equals(dataBeanX.getNum())) {
                        holder.setText(R.id.tv_score_less, "合格");
                    } else if ("2".equals(dataBeanX.getNum())) {
                        holder.setText(R.id.tv_score_less, "不合格");
                    } else if ("0".equals(dataBeanX.getNum())) {
                        holder.setText(R.id.tv_score_less, "正常");
                    }

                } else if ("4".equals(dataBeanX.getE())) {
                    if ("1".equals(dataBeanX.getNum())) {
                        holder.setText(R.id.tv_score_less, "表扬");
                    } else if ("2".equals(dataBeanX.getNum())) {
                        holder.setText(R.id.tv_score_less, "批评");
                    } else if ("0".equals(dataBeanX.getNum())) {
                        holder.setText(R.id.tv_score_less, "正常");
                    }
                }


                //人次
                List<ClassCheckBean.DataBeanX.DataBean> data = dataBeanX.getData();

                RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_person);
                // A new three-column grid adapter is built on every bind from this record's own
                // student list. Its avatar viewer therefore indexes into this record's students
                // only.
                if (data != null && data.size() > 0) {
                    CheckClassPerSonAdapter perSonAdapter = new CheckClassPerSonAdapter(R.layout.item_person, data);
                    rv.setVisibility(View.VISIBLE);
                    GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                    rv.setLayoutManager(manager);
                    rv.setAdapter(perSonAdapter);
                } else {
                    rv.setVisibility(View.GONE);
                }

                //备注

                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark())) {
                    holder.setText(R.id.tv_reason_content, dataBeanX.getRemark());
                } else {
                    holder.setText(R.id.tv_reason_content, "记录人未填写");
                }


                //详情
                holder.setText(R.id.tv_result_detail, dataBeanX.getDname());

                // llHand is bound to the same view id as llHandResult. Whatever visibility is set
                // on it in the next steps is overwritten by the handle check that follows, so it
                // ends visible only when handle is "1".
                LinearLayout llHand = (LinearLayout) holder.getView(R.id.ll_hand_result);

                //记录人附图
                RecyclerView rvContentPics = (RecyclerView) holder.getView(R.id.rv_pic_register);
                List<String> imgList = dataBeanX.getImgList();
                boolean hasRegisterPersonPic = false;
                // The flag records whether the recorder attached photos. It drives both the
                // horizontal photo strip and the area visibility below.
                if (imgList != null && imgList.size() > 0) {
                    hasRegisterPersonPic = true;
                } else {
                    hasRegisterPersonPic = false;
                }
                if (hasRegisterPersonPic) {
                    rvContentPics.setVisibility(View.VISIBLE);
                    ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
                    LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext);
                    linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvContentPics.setLayoutManager(linearlayoutManager);
                    rvContentPics.setAdapter(picAdapter);
                } else {
                    rvContentPics.setVisibility(View.GONE);
                }

                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark()) || hasRegisterPersonPic) {
                    llHand.setVisibility(View.VISIBLE);
                } else {
                    llHand.setVisibility(View.GONE);
                }


                //处理区域
                if ("1".equals(handle)) {

                    //已处理的处理区域
                    llHandResult.setVisibility(View.VISIBLE);
                    // The handler name and time are joined by one space. The handling-method line
                    // is hidden when sdesc is empty, because setGone with false hides the view and
                    // with true shows it.
                    holder.setText(R.id.tv_name_time, "处理人:" + dataBeanX.getEuser() + " " + dataBeanX.getEtime());
                    holder.setText(R.id.tv_handle_way, "处理方式:" + dataBeanX.getSdesc());
                    if (TextUtils.isEmpty(dataBeanX.getSdesc())) {
                        holder.setGone(R.id.tv_handle_way, false);
                    } else {
                        holder.setGone(R.id.tv_handle_way, true);
                    }

                    // The content is trimmed before display, and the text is not set when content
                    // is null.
                    if (dataBeanX.getContent() != null) {
                        holder.setText(R.id.tv_hand_content, dataBeanX.getContent().trim());
                    }


                    //处理附图
                    RecyclerView rvHandlePic = (RecyclerView) holder.getView(R.id.rv_pic_handle_result);
                    List<String> picList = dataBeanX.getFimgs();
                    if (picList != null && picList.size() > 0) {
                        rvHandlePic.setVisibility(View.VISIBLE);
                        // Handling photos use the same horizontal 44dp strip layout as the
                        // recorder photos, each with its own adapter built on this bind.
                        ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, picList);
                        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(mContext);
                        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandlePic.setLayoutManager(linearlayoutManager);
                        rvHandlePic.setAdapter(picAdapter);
                    } else {
                        rvHandlePic.setVisibility(View.GONE);
                    }

                } else {
                    llHandResult.setVisibility(View.GONE);
                }


                TextView tvApply = holder.getView(R.id.tv_apply);
                //申诉和处理

                TextView tvHandle = holder.getView(R.id.tv_handle);
                //是否显示申诉，0不申诉 1申诉中 2申诉成功 3申诉失败 4已过期 5无需申诉 其他可申诉
                String stype = dataBeanX.getStype();

                // Enabled is reset first because holders are recycled, and an earlier bind may
                // have disabled this button.
                tvApply.setEnabled(true);

                if ("2".equals(state) || "1".equals(state)) {
                    tvApply.setVisibility(View.VISIBLE);

                    // Once the state allows appeals, stype "0" hides the button. "1" through "5"
                    // show a disabled button labelled with the appeal's status. Any other value,
                    // including null, shows an enabled appeal button.
                    if ("0".equals(stype)) {
                        tvApply.setVisibility(View.GONE);
                        tvApply.setText("无法申诉");
                    } else if ("1".equals(stype)) {
                        tvApply.setEnabled(false);
                        tvApply.setText("申诉处理中");
                    } else if ("2".equals(stype)) {
                        tvApply.setEnabled(false);
                        tvApply.setText("申诉成功");
                    } else if ("4".equals(stype)) {
                        tvApply.setEnabled(false);
                        tvApply.setText("已过期");
                    } else if ("5".equals(stype)) {
                        tvApply.setEnabled(false);
                        tvApply.setText("无需申诉");
                    } else if ("3".equals(stype)) {
                        tvApply.setEnabled(false);
                        tvApply.setText("申诉失败");
                    } else {
                        tvApply.setEnabled(true);
                        tvApply.setText("申诉");
                    }
                } else {
                    tvApply.setVisibility(View.GONE);
                }

                // The handle button needs a pending record (handle "0") and state "1" or "3". For
                // example, state "1" with a pending record whose stype is "9" shows both buttons.
                if ("0".equals(handle)) {
                    if ("1".equals(state) || "3".equals(state)) {
                        tvHandle.setVisibility(View.VISIBLE);
                    } else {
                        tvHandle.setVisibility(View.GONE);
                    }
                    tvWaitHandle.setVisibility(View.VISIBLE);
                    tvHandlestate.setVisibility(View.GONE);
                } else {
                    tvWaitHandle.setVisibility(View.GONE);
                    tvHandlestate.setVisibility(View.GONE);
                    tvHandle.setVisibility(View.GONE);
                }

                //只剩一个按钮时铺满整行
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp33));
                params.setMargins(0, 0, 0, 0);
                // The original params are kept in a tag and put back first, so a recycled holder
                // starts from the two-button layout.
                if (tvApply.getTag(R.id.tv_apply) == null) {
                    // The tag uses each view's own id as its key and is saved only on the first
                    // bind of these views. Later binds therefore never store the widened params.
                    tvApply.setTag(R.id.tv_apply, tvApply.getLayoutParams());
                    tvHandle.setTag(R.id.tv_handle, tvHandle.getLayoutParams());
                }
                // Putting the saved params back before the width checks is what lets a holder move
                // from one button to two without keeping the full-width layout.
                tvApply.setLayoutParams((ViewGroup.LayoutParams) tvApply.getTag(R.id.tv_apply));
                tvHandle.setLayoutParams((ViewGroup.LayoutParams) tvHandle.getTag(R.id.tv_handle));
                if (tvApply.getVisibility() != View.VISIBLE && tvHandle.getVisibility() == View.VISIBLE) {
                    tvHandle.setLayoutParams(params);
                }
                if (tvHandle.getVisibility() != View.VISIBLE && tvApply.getVisibility() == View.VISIBLE) {
                    tvApply.setLayoutParams(params);
                }

                break;

            case ITEM_KEY_VALUE:

                //子项列表展示key value
                ClassCheckKeyValueBean classCheckKeyValueBean = (ClassCheckKeyValueBean) item;
                List<ClassCheckBean.ChildsBean> childsBeans = classCheckKeyValueBean.getChildsBeans();

                ExpandableLinearLayout expandableLinearLayout = (ExpandableLinearLayout) holder.getView(R.id.ell_item);

                // Child rows are cleared first because a recycled holder would otherwise keep the
                // rows of an earlier item.
                expandableLinearLayout.removeAllViews();
                if (childsBeans != null && childsBeans.size() > 0) {

                    int size = childsBeans.size();
                    for (int i = 0; i < size; i++) {
                        ClassCheckBean.ChildsBean childsBean = childsBeans.get(i);
                        // Each child becomes one inflated row, with sp as the key and st as the
                        // value, added in list order.
                        View view = View.inflate(mContext, R.layout.item_key_value, null);
                        TextView key = (TextView) view.findViewById(R.id.tv_key);
                        TextView value = (TextView) view.findViewById(R.id.tv_value);
                        key.setText(childsBean.getSp());
                        value.setText(childsBean.getSt());
                        expandableLinearLayout.addItem(view);
                    }
                    // Only lists of three or fewer rows get the dp16 bottom padding.
                    if (size <= 3) {
                        expandableLinearLayout.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.dp16));
                    }

                }

                break;
            default:
                break;


        }

    }


}
