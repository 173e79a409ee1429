/*
 * Binds a mixed list of check-result rows into a RecyclerView, choosing a layout by each item's
 * view type: title rows, an unread-count and deadline banner, key-value summary rows, an empty
 * placeholder and the detailed record row. The constructor maps each type constant to a layout,
 * and convert casts the item to the bean class that goes with its view type, so each item's
 * reported type must agree with its class or the cast fails. The record row's apply and handle
 * buttons depend on the string passed to setState, read at bind time. Taps on those two buttons
 * reach the base adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckBeanTitle;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassCheckKeyValueBean;
import com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean.ClassUnReadBean;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;

public class ClassFunctionCheckResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Items must report one of these values as their item type; each one is registered with its
     * own layout in the constructor.
     */
    public static final int ITEM_TITLE = 300;
    public static final int ITEM_UN_READ = 301;
    public static final int ITEM_NORMAL = 302;
    public static final int ITEM_KEY_VALUE = 303;
    public static final int ITEM_KEY_NOTHING = 304;
    /**
     * Compared only against "1", "2" and "3": "1" or "2" shows the apply button, "1" or "3" shows
     * the handle button on pending records. Null or any other value shows neither.
     */
    private  String state;

    /**
     * Only stores the value and triggers no refresh, so rows already bound keep their old buttons
     * until they are bound again.
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Each addItemType call ties a view type to the layout inflated for it; a type with no
     * registered layout has nothing to inflate.
     */
    public ClassFunctionCheckResultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TITLE, R.layout.teach_item_title_text);
        addItemType(ITEM_UN_READ, R.layout.item_unread_message);
        addItemType(ITEM_NORMAL, R.layout.teach_item_class_check_new);
        addItemType(ITEM_KEY_VALUE, R.layout.item_head_key_value);
        addItemType(ITEM_KEY_NOTHING,R.layout.item_nothing_stu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Dispatch is by the holder's view type, which comes from the item's type, so the casts
        // below rely on the two matching.
        switch (holder.getItemViewType()) {

            // The placeholder layout is shown as is, with no data bound.
            case ITEM_KEY_NOTHING:
                break;

            case ITEM_KEY_VALUE:

                ClassCheckKeyValueBean classCheckKeyValueBean = (ClassCheckKeyValueBean) item;
                List<ClassCheckBean.ChildsBean> classCheckBeanList = classCheckKeyValueBean.getChildsBeans();

                ExpandableLinearLayout expandableLinearLayout = holder.getView(R.id.ell_item);
                // The holder may be recycled from another key-value row, so old children are
                // cleared before this item's pairs are added.
                expandableLinearLayout.removeAllViews();
                if (classCheckBeanList != null && classCheckBeanList.size() > 0) {
                    int total = classCheckBeanList.size();
                    for (int i = 0; i < total; i++) {
                        ClassCheckBean.ChildsBean childsBean = classCheckBeanList.get(i);
                        // One key-value view per child, key from getSp and value from getSt, with
                        // no parent so addItem can attach it.
                        View view = View.inflate(mContext, R.layout.item_key_value, null);
                        TextView tv_key = view.findViewById(R.id.tv_key);
                        TextView tv_value = view.findViewById(R.id.tv_value);
                        tv_key.setText(childsBean.getSp());
                        tv_value.setText(childsBean.getSt());
                        expandableLinearLayout.addItem(view);
                    }
                    // Short lists get extra bottom padding: with 2 children the bottom padding
                    // becomes dp16, while with 4 or more it is not set here.
                    if (total<=3) {
                        expandableLinearLayout.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.dp16));
                    }
                }

                break;
            case ITEM_TITLE:
                ClassCheckBeanTitle classCheckBean_title = (ClassCheckBeanTitle) item;
                String title_1 = classCheckBean_title.getTitleOne();
                String title_2 = classCheckBean_title.getTitleTwo();
                // Both title texts are set in one chained call on the holder.
                holder.setText(R.id.title_one, title_1).setText(R.id.title_two, title_2);
                break;

            case ITEM_UN_READ:

                ClassUnReadBean classUnReadBean = (ClassUnReadBean) item;
                final TextView tvUnReadNum = holder.getView(R.id.tv_unread);
                String unreadNum = classUnReadBean.getUnReadString();
                // The count is written only when non-empty: "3" is shown, and "0" is written but
                // the badge is hidden.
                if (StringUtils.isNotNullOrEmpty(unreadNum)) {
                    holder.setText(R.id.tv_unread, classUnReadBean.getUnReadString());
                    if ("0".equals(classUnReadBean.getUnReadString()) || StringUtils.isNullOrEmpty(classUnReadBean.getUnReadString())) {
                        tvUnReadNum.setVisibility(View.GONE);
                    } else {
                        tvUnReadNum.setVisibility(View.VISIBLE);
                    }

                }
                final TextView tvDicTime = holder.getView(R.id.tv_dealine_time);
                String date = classUnReadBean.getEndTimeString();
                // The deadline line appears with its label prefix only when an end time exists;
                // otherwise it is hidden.
                if (StringUtils.isNotNullOrEmpty(date)) {
                    tvDicTime.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_dealine_time, "申诉截止时间:" + classUnReadBean.getEndTimeString());
                } else {
                    tvDicTime.setVisibility(View.GONE);
                }
                break;
            case ITEM_NORMAL:
                // Registering these ids routes taps on the apply and handle buttons to the
                // adapter's child-click listener with this row's position.
                holder.addOnClickListener(R.id.tv_apply).addOnClickListener(R.id.tv_handle);
                ClassCheckBean.DataBeanX dataBeanX = (ClassCheckBean.DataBeanX) item;
                holder.setText(R.id.tv_reason_title,dataBeanX.getSname());

                // A handle value of "0" means pending: the status label and the waiting text are
                // shown and the result block is hidden. Any other value, null included, takes the
                // else branch.
                final String isHandleResult = dataBeanX.getHandle();
                LinearLayout ll_hand_content = holder.getView(R.id.ll_hand_result);
                TextView tv_handle_state = holder.getView(R.id.tv_handle_state);
                TextView tv_wait_handle = holder.getView(R.id.tv_wait_handle);
                tv_wait_handle.setText(dataBeanX.getContent());
                if ("0".equals(isHandleResult)) {
                    holder.setText(R.id.tv_handle_state, "待处理");
                    tv_handle_state.setVisibility(View.VISIBLE);
                    ll_hand_content.setVisibility(View.GONE);
                    tv_wait_handle.setVisibility(View.VISIBLE);
                } else {
                    ll_hand_content.setVisibility(View.VISIBLE);
                    tv_handle_state.setVisibility(View.GONE);
                    tv_wait_handle.setVisibility(View.GONE);
                }

                LinearLayout lll_xq_score = holder.getView(R.id.ll_all_score);
                //分项评分
                TextView tv_class_score_und = holder.getView(R.id.tv_class_subtract);
                String classScore = dataBeanX.getClassscore();
                // A score is shown only if it is non-empty and parses to a non-zero number. For
                // example, "-2" gets a label with the default background, "1.5" gets the
                // color_00ccff background, and "0.0" is hidden. A non-numeric string makes
                // Double.valueOf throw NumberFormatException.
                if (!StringUtils.isNullOrEmpty(classScore) && Double.valueOf(classScore) != 0) {
                    tv_class_score_und.setVisibility(View.VISIBLE);
                    if (classScore.contains("-")) {
                        tv_class_score_und.setText("班级" + dataBeanX.getClassscore() + "分");
                    } else {
                        tv_class_score_und.setText("班级" + dataBeanX.getClassscore() + "分");
                        tv_class_score_und.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }

                } else {
                    tv_class_score_und.setVisibility(View.GONE);
                }
                final TextView tv_dorm_score_und = holder.getView(R.id.tv_dorm_subtract);
                String dormScore = dataBeanX.getDormitory();
                // Same rule as the class score, applied to the dormitory score.
                if (!StringUtils.isNullOrEmpty(dormScore) && Double.valueOf(dormScore) != 0) {
                    tv_dorm_score_und.setVisibility(View.VISIBLE);
                    if (dormScore.contains("-")) {
                        tv_dorm_score_und.setText("宿舍" + dataBeanX.getDormitory() + "分");
                    } else {
                        tv_dorm_score_und.setText("宿舍" + dataBeanX.getDormitory() + "分");
                        tv_dorm_score_und.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                } else {
                    tv_dorm_score_und.setVisibility(View.GONE);
                }


                final TextView tv_person_score_und = holder.getView(R.id.tv_person_subtract);
                String person_score = dataBeanX.getStudentscore();
                // Same rule again, applied to the personal score.
                if (!StringUtils.isNullOrEmpty(person_score) && Double.valueOf(person_score) != 0) {
                    tv_person_score_und.setVisibility(View.VISIBLE);
                    if (person_score.contains("-")) {
                        tv_person_score_und.setText("个人" + dataBeanX.getStudentscore() + "分");
                    } else {
                        tv_person_score_und.setText("个人" + dataBeanX.getStudentscore() + "分");
                        tv_person_score_und.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                } else {
                    tv_person_score_und.setVisibility(View.GONE);
                }
                // The score group is shown if at least one of the three scores is visible, and
                // hidden when all three are gone.
                if (tv_class_score_und.getVisibility() == View.VISIBLE || tv_dorm_score_und.getVisibility() == View.VISIBLE || tv_person_score_und.getVisibility() == View.VISIBLE) {
                    lll_xq_score.setVisibility(View.VISIBLE);
                } else {
                    lll_xq_score.setVisibility(View.GONE);
                }


                // getE picks how getNum is shown. With "1" and num 12, rnum 10, the text is the
                // registered/real-name pair 12 and 10. "2" shows a count of times. "3" and "4" map
                // num "1", "2" and "0" to fixed labels. Other values leave the text unchanged.
                if ("1".equals(dataBeanX.getE())) {
                    holder.setText(R.id.tv_score_less, "登记" + dataBeanX.getNum() + "人" + "/" + "实名" + dataBeanX.getRnum() + "人");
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
                // The people grid uses three columns and gets a new adapter on each bind, so a
                // recycled row never shows the previous record's people.
                List<ClassCheckBean.DataBeanX.DataBean> personList = dataBeanX.getData();
                RecyclerView recyclerView_person = holder.getView(R.id.rv_person);
                if (personList != null && personList.size() > 0) {
                    CheckClassPerSonAdapter checkClassPerSonAdapter = new CheckClassPerSonAdapter(R.layout.item_person, personList);
                    recyclerView_person.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    recyclerView_person.setLayoutManager(gridLayoutManager);
                    recyclerView_person.setAdapter(checkClassPerSonAdapter);
                } else {
                    recyclerView_person.setVisibility(View.GONE);
                }
                // The title and content are shown when a remark exists and hidden otherwise.
                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark())) {
                    holder.setText(R.id.tv_reason_content, dataBeanX.getRemark() + "");
                    holder.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_reason_content).setVisibility(View.VISIBLE);
                } else {
                    TextView reasonTitle = holder.getView(R.id.tv_result_title);
                    final TextView reason = holder.getView(R.id.tv_reason_content);
                    reasonTitle.setVisibility(View.GONE);
                    reason.setVisibility(View.GONE);
                }
                // This is the same view id as ll_hand_content, so the handle check further down
                // decides this view's final visibility.
                LinearLayout ll_result = holder.getView(R.id.ll_hand_result);
                RecyclerView recyclerView_pic = holder.getView(R.id.rv_pic_register);
                List<String> stringList = dataBeanX.getImgList();
                // Checked once and used twice: for the registration pictures and for the
                // visibility of the registration block below.
                boolean isHaveImg = (stringList != null && stringList.size() > 0);
                if (isHaveImg) {
                    recyclerView_pic.setVisibility(View.VISIBLE);
                    ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, stringList);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView_pic.setLayoutManager(layoutManager);
                    recyclerView_pic.setAdapter(resultPicAdapter);
                } else {
                    recyclerView_pic.setVisibility(View.GONE);
                }
                //登记内容
                if (!StringUtils.isNotNullOrEmpty(dataBeanX.getRemark()) && !isHaveImg) {
                    ll_result.setVisibility(View.GONE);
                } else {
                    ll_result.setVisibility(View.VISIBLE);
                }
                //处理结果
                if ("1".equals(isHandleResult)) {
                    ll_hand_content.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_name_time, "处理人:" + dataBeanX.getEuser() + "   处理时间:" + dataBeanX.getEtime());
                    // The null check guards the trim call; when content is null, the view keeps
                    // whatever text it already had.
                    if (dataBeanX.getContent() != null) {
                        holder.setText(R.id.tv_hand_content, dataBeanX.getContent().trim());
                    }
                    RecyclerView recyclerView_handlePic = holder.getView(R.id.rv_pic_handle_result);
                    List<String> handlStringList = dataBeanX.getFimgs();
                    if (handlStringList != null && handlStringList.size() > 0) {
                        recyclerView_handlePic.setVisibility(View.VISIBLE);
                        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, handlStringList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recyclerView_handlePic.setLayoutManager(layoutManager);
                        recyclerView_handlePic.setAdapter(resultPicAdapter);
                    } else {
                        recyclerView_handlePic.setVisibility(View.GONE);
                    }
                } else {
                    ll_hand_content.setVisibility(View.GONE);
                }

                TextView tv_reason = holder.getView(R.id.tv_apply);

                TextView tv_handle_result = holder.getView(R.id.tv_handle);

                String reportSate = dataBeanX.getStype();
                // Reset before the branches, because a recycled row may still be disabled from a
                // previous record.
                tv_reason.setEnabled(true);

                // In states "1" and "2" the apply button's label and enabled state follow
                // getStype. "0" hides it, "1" to "5" disable it with a status label, and any other
                // value, null included, enables it with the apply label.
                if ("2".equals(state) || "1".equals(state)) {
                    tv_reason.setVisibility(View.VISIBLE);
                    if ("0".equals(reportSate)) {
                        tv_reason.setVisibility(View.GONE);
                        tv_reason.setText("无法申诉");
                    } else if ("1".equals(reportSate)) {
                        tv_reason.setEnabled(false);
                        tv_reason.setText("申诉处理中");
                    } else if ("2".equals(reportSate)) {
                        tv_reason.setEnabled(false);
                        tv_reason.setText("申诉成功");
                    }else if ("4".equals(reportSate)) {
                        tv_reason.setEnabled(false);
                        tv_reason.setText("已过期");
                    }else if ("5".equals(reportSate)) {
                        tv_reason.setEnabled(false);
                        tv_reason.setText("无需申诉");
                    } else if ("3".equals(reportSate)) {
                        tv_reason.setEnabled(false);
                        tv_reason.setText("申诉失败");
                    } else {
                        tv_reason.setEnabled(true);
                        tv_reason.setText("申诉");
                    }
                } else {
                    tv_reason.setVisibility(View.GONE);
                }


                // The handle button appears only on pending records, and only when state is "1" or
                // "3".
                if ("0".equals(isHandleResult)) {
                    if ("1".equals(state) || "3".equals(state)) {
                        tv_handle_result.setVisibility(View.VISIBLE);
                    } else {
                        tv_handle_result.setVisibility(View.GONE);
                    }

                    tv_wait_handle.setVisibility(View.VISIBLE);
                    tv_handle_state.setVisibility(View.VISIBLE);
                } else {
                    // Handled items keep tv_wait_handle hidden, matching the GONE set earlier.
                    tv_wait_handle.setVisibility(View.GONE);
                    tv_handle_state.setVisibility(View.GONE);
                    tv_handle_result.setVisibility(View.GONE);
                }
                // When only one of the two buttons is visible, it gets the full width at a dp33
                // height with no margins. The original params are kept in a tag and put back first,
                // so a recycled row starts from the two-button layout.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) mContext.getResources().getDimension(R.dimen.dp33));
                params.setMargins(0, 0, 0, 0);
                // Keyed by each view's own id, the original layout params are saved on the first
                // bind of these views; later binds of the recycled row find the tag and skip
                // saving.
                if (tv_reason.getTag(R.id.tv_apply) == null) {
                    tv_reason.setTag(R.id.tv_apply, tv_reason.getLayoutParams());
                    tv_handle_result.setTag(R.id.tv_handle, tv_handle_result.getLayoutParams());
                }
                // Putting the saved params back first undoes any full-width params set when this
                // row was bound to another record.
                tv_reason.setLayoutParams((android.view.ViewGroup.LayoutParams) tv_reason.getTag(R.id.tv_apply));
                tv_handle_result.setLayoutParams((android.view.ViewGroup.LayoutParams) tv_handle_result.getTag(R.id.tv_handle));
                // For example, with state "3" on a pending record the apply button is gone and the
                // handle button is visible, so the handle button takes the full-width params.
                if (tv_reason.getVisibility() != View.VISIBLE && tv_handle_result.getVisibility() == View.VISIBLE) {
                    tv_handle_result.setLayoutParams(params);
                }
                if (tv_handle_result.getVisibility() != View.VISIBLE && tv_reason.getVisibility() == View.VISIBLE) {
                    tv_reason.setLayoutParams(params);
                }
                break;
        }
    }

}
