/*
 * Renders a mixed list of class-check results, choosing one of five layouts by each entity's item
 * type. Title, pending-count, check-record, key/value and empty rows each read their own bean
 * class, so an entity's type code must match its class or the cast in convert fails. Check records
 * build nested student grids and horizontal photo strips. They decide the apply and handle buttons
 * from the record's handle and stype values plus the screen-wide state given through setState.
 * Taps on those two buttons go to the adapter's child-click listener.
 */
package com.dalsarex.welvenia.UI.StuPerformance.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckKeyValueBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassUnReadBean;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;

public class ClassFunctionCheckResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that each entity's getItemType must return; the constructor pairs each with a
     * layout, and convert has no branch for any other value.
     */
    public static final int ITEM_TITLE = 300;
    public static final int ITEM_UN_READ = 301;//待办
    public static final int ITEM_NORMAL = 302; //正常
    public static final int ITEM_KEY_VALUE = 303;
    public static final int ITEM_KEY_NOTHING = 304;

    /**
     * Screen-wide mode, compared with "1" to "4" when choosing a record's buttons. It is read at
     * bind time, so rows already bound keep their buttons until rebound. With null or any other
     * value, the button visibility is left as the layout or an earlier bind set it.
     */
    private String state;

    public void setState(String state){
        this.state = state ;
    }

    public ClassFunctionCheckResultAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TITLE, R.layout.item_title_text);
        addItemType(ITEM_UN_READ, R.layout.item_unread_message);
        addItemType(ITEM_NORMAL, R.layout.item_class_check_new);
        addItemType(ITEM_KEY_VALUE, R.layout.item_head_key_value);
        addItemType(ITEM_KEY_NOTHING, R.layout.item_nothing_stu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The holder's view type equals the item's type code registered in the constructor.
        switch (helper.getItemViewType()) {
            case ITEM_TITLE:
                ClassCheckBeanTitle beanTitle = (ClassCheckBeanTitle) item;
                String titleOne = beanTitle.getTitleOne();
                helper.setText(R.id.title_one, titleOne)
                        .setText(R.id.title_two, beanTitle.getTitleTwo());
                break;
            case ITEM_UN_READ:
                ClassUnReadBean unReadBean = (ClassUnReadBean) item;
                TextView tvUnRead = helper.getView(R.id.tv_unread);

                // The count text and badge change only for a non-empty count string; a null or
                // empty count leaves what an earlier bind put on this recycled view. "0" hides the
                // badge, while any other value, such as "5", shows it with that text.
                if (StringUtils.isNotNullOrEmpty(unReadBean.getUnReadString())) {
                    helper.setText(R.id.tv_unread, unReadBean.getUnReadString());
                    if ("0".equals(unReadBean.getUnReadString()) || StringUtils.isNullOrEmpty(unReadBean.getUnReadString())) {
                        tvUnRead.setVisibility(View.GONE);
                    } else {
                        tvUnRead.setVisibility(View.VISIBLE);
                    }
                }


                TextView tvdeaLineTime = helper.getView(R.id.tv_dealine_time);

                // The deadline line appears, prefixed with the appeal-deadline label, only when an
                // end time is given.
                if (StringUtils.isNotNullOrEmpty(unReadBean.getEndTimeString())) {
                    tvdeaLineTime.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_dealine_time ,  "申诉截止时间:" +unReadBean.getEndTimeString());
                }else {
                    tvdeaLineTime.setVisibility(View.GONE);
                }


                break;
            case ITEM_NORMAL:

                // Registers both buttons with the library so that their taps reach the adapter's
                // item-child click listener along with this row's position.
                helper.addOnClickListener(R.id.tv_apply)
                        .addOnClickListener(R.id.tv_handle);

                ClassCheckBean.DataBeanX dataBeanX = (ClassCheckBean.DataBeanX) item;

                helper.setText(R.id.tv_reason_title, dataBeanX.getSname())  ;//原因标题


                //处理结果
                String handle = dataBeanX.getHandle();
                LinearLayout handResultLayout = helper.getView(R.id.ll_hand_result);
                TextView tvState = helper.getView(R.id.tv_handle_state);
                TextView tvWait = helper.getView(R.id.tv_wait_handle);
                // Handle "0" shows the pending label and puts the record's content in
                // tv_wait_handle. Any other value hides both and shows the result block, though
                // the checks further down set that block's final visibility.
                if ("0".equals(handle)) {
                    helper.setText(R.id.tv_handle_state, "待处理");
                    tvState.setVisibility(View.VISIBLE);
                    handResultLayout.setVisibility(View.GONE);
                    tvWait.setVisibility(View.VISIBLE);
                    tvWait.setText(dataBeanX.getContent());
                }else {
                    handResultLayout.setVisibility(View.VISIBLE);
                    tvState.setVisibility(View.GONE);
                    tvWait.setVisibility(View.GONE);

                }

                LinearLayout llOut = helper.getView(R.id.ll_all_score);
                //班级分
                TextView tvClassSubtract = helper.getView(R.id.tv_class_subtract);
                // All three score badges follow one rule. A badge is hidden when its string is
                // null, empty or parses to zero, else it shows label, raw string and 分. The string
                // must parse as a number, since Double.valueOf throws on other text. A value with
                // a minus sign, such as "-2" giving 班级-2分, keeps the layout background; any other,
                // such as "3", also gets color_00ccff.
                if (StringUtils.isNullOrEmpty(dataBeanX.getClassscore())||Double.valueOf(dataBeanX.getClassscore())==0) {
                    tvClassSubtract.setVisibility(View.GONE);
                } else {
                    tvClassSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getClassscore().contains("-")) {
                        tvClassSubtract.setText("班级"+dataBeanX.getClassscore() + "分");
                    } else {
                        tvClassSubtract.setText("班级"+dataBeanX.getClassscore() + "分");
                        tvClassSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                //寝室分
                TextView tvDorm = helper.getView(R.id.tv_dorm_subtract);
                if (StringUtils.isNullOrEmpty(dataBeanX.getDormitory())||Double.valueOf(dataBeanX.getDormitory())==0) {
                    tvDorm.setVisibility(View.GONE);
                } else {
                    tvDorm.setVisibility(View.VISIBLE);
                    if (dataBeanX.getDormitory().contains("-")) {
                        tvDorm.setText("宿舍"+dataBeanX.getDormitory() + "分");
                    } else {
                        tvDorm.setText("宿舍"+dataBeanX.getDormitory() + "分");
                        tvDorm.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                //个人分
                TextView tvPersonSubtract = helper.getView(R.id.tv_person_subtract);
                if (StringUtils.isNullOrEmpty(dataBeanX.getStudentscore())||Double.valueOf(dataBeanX.getStudentscore())==0) {
                    tvPersonSubtract.setVisibility(View.GONE);
                } else {
                    tvPersonSubtract.setVisibility(View.VISIBLE);
                    if (dataBeanX.getStudentscore().contains("-")) {
                        tvPersonSubtract.setText("个人"+dataBeanX.getStudentscore() + "分");
                    } else {
                        tvPersonSubtract.setText("个人"+dataBeanX.getStudentscore() + "分");
                        tvPersonSubtract.setBackgroundColor(mContext.getResources().getColor(R.color.color_00ccff));
                    }
                }

                // The score row is hidden only when all three badges ended up hidden, for example
                // when all three scores are "0".
                if (tvClassSubtract.getVisibility() == View.VISIBLE ||
                        tvDorm.getVisibility() == View.VISIBLE ||
                        tvPersonSubtract.getVisibility() == View.VISIBLE) {
                    llOut.setVisibility(View.VISIBLE);
                } else {
                    llOut.setVisibility(View.GONE);
                }


                // getE() picks the summary in tv_score_less. "1" gives registered and real-name
                // counts (num 5, rnum 3 gives 登记5人/实名3人), and "2" gives num followed by 次. "3"
                // maps num 1, 2 and 0 to pass, fail and normal, and "4" maps them to praise,
                // criticism and normal. Other values, or a num outside 0 to 2, leave the text
                // unchanged.
                if ("1".equals(dataBeanX.getE())) {
                    helper.setText(R.id.tv_score_less, "登记"+ dataBeanX.getNum() +"人/实名"+ dataBeanX.getRnum()+"人");
                } else if ("2".equals(dataBeanX.getE())) {
                    helper.setText(R.id.tv_score_less, dataBeanX.getNum() + "次");
                } else if ("3".equals(dataBeanX.getE())) {
                    if ("1".equals(dataBeanX.getNum())) {
                        helper.setText(R.id.tv_score_less, "合格");
                    } else if ("2".equals(dataBeanX.getNum())) {
                        helper.setText(R.id.tv_score_less, "不合格");
                    } else if ("0".equals(dataBeanX.getNum())) {
                        helper.setText(R.id.tv_score_less, "正常");
                    }
                } else if ("4".equals(dataBeanX.getE())) {
                    if ("1".equals(dataBeanX.getNum())) {
                        helper.setText(R.id.tv_score_less, "表扬");
                    } else if ("2".equals(dataBeanX.getNum())) {
                        helper.setText(R.id.tv_score_less, "批评");
                    } else if ("0".equals(dataBeanX.getNum())) {
                        helper.setText(R.id.tv_score_less, "正常");
                    }
                }


                //rvPerson

                List<ClassCheckBean.DataBeanX.DataBean> dataBeanList = dataBeanX.getData();

                RecyclerView recyclerView = helper.getView(R.id.rv_person);
                // A new person adapter and three-column grid are attached on every bind, so the
                // nested list shows only this record's students; a null or empty list hides the
                // grid.
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    CheckClassPerSonAdapter perSonAdapter = new CheckClassPerSonAdapter(R.layout.item_person, dataBeanList);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    recyclerView.setAdapter(perSonAdapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }


                //图片下面的那个（存在图片为空的情况）
                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark())) {
                    helper.setText(R.id.tv_reason_content, dataBeanX.getRemark());
                    helper.getView(R.id.tv_result_title).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_reason_content).setVisibility(View.VISIBLE);

                }else {
                    //全部隐藏
                    TextView tv_result_title = helper.getView(R.id.tv_result_title);
                    TextView tv_reason_content = helper.getView(R.id.tv_reason_content);
                    tv_result_title.setVisibility(View.GONE);
                    tv_reason_content.setVisibility(View.GONE);
                }

                // llTwo and handResultLayout both look up R.id.ll_hand_result, so they are one
                // view. The handle check below runs last and decides its final visibility.
                LinearLayout llTwo = helper.getView(R.id.ll_hand_result);

                RecyclerView rvRegister = helper.getView(R.id.rv_pic_register);
                List<String> imgList = dataBeanX.getImgList();
                boolean isNotNull = false ;

                if (imgList != null && imgList.size() > 0) {
                    isNotNull = true;
                } else {
                    isNotNull = false;
                }
                // The register photos become a horizontal strip with a fresh adapter on each bind;
                // the strip is hidden when the image list is null or empty.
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

                //图片和备注都没有内容的时候隐藏掉
                if (StringUtils.isNotNullOrEmpty(dataBeanX.getRemark()) ||isNotNull ) {
                    llTwo.setVisibility(View.VISIBLE);
                } else {
                    llTwo.setVisibility(View.GONE);
                }




                // Only handle "1" keeps the result block, filled with handler, handling time and
                // trimmed content; a null content leaves the earlier text. Every other handle
                // hides it. Handled photos get their own horizontal strip, hidden when fimgs is
                // null or empty.
                if ("1".equals(handle)) {
                    handResultLayout.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_name_time, "处理人:" + dataBeanX.getEuser() + "   处理时间:" + dataBeanX.getEtime());
                    if (dataBeanX.getContent() != null) {
                        helper.setText(R.id.tv_hand_content, dataBeanX.getContent().trim());
                    }
                    RecyclerView rvHandle = helper.getView(R.id.rv_pic_handle_result);
                    List<String> fimgs = dataBeanX.getFimgs();
                    if (fimgs != null && fimgs.size() > 0) {
                        rvHandle.setVisibility(View.VISIBLE);
                        ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rvHandle.setLayoutManager(manager);
                        rvHandle.setAdapter(handleAdapter);
                    }else {
                        rvHandle.setVisibility(View.GONE);
                    }
                } else {
                    handResultLayout.setVisibility(View.GONE);
                }


                // 申诉和处理按钮场景逻辑
                TextView tvApply = helper.getView(R.id.tv_apply);
                TextView tvHandle = helper.getView(R.id.tv_handle);
                // State "1" shows the handle button unless the record is already handled (handle
                // "1"). It shows the apply button only when stype is none of "0" to "4", for
                // example null or "5".
                if ("1".equals(state)) {
                    if ("1".equals(handle)) {
                        tvHandle.setVisibility(View.GONE);
                    } else {
                        tvHandle.setVisibility(View.VISIBLE);
                    }

                    if ("1".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("2".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("3".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("4".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("0".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else {
                        tvApply.setVisibility(View.VISIBLE);
                    }

                } else if ("2".equals(state)) {

                    // State "2" never shows the handle button. Apply shows unless stype is "1" to
                    // "4", so, unlike state "1", stype "0" keeps it visible.
                    tvHandle.setVisibility(View.GONE);

                    if ("1".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("2".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("3".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else if ("4".equals(dataBeanX.getStype())){
                        tvApply.setVisibility(View.GONE);
                    }else {
                        tvApply.setVisibility(View.VISIBLE);
                    }
                } else if ("3".equals(state)) {

                    // State "3" never shows apply; the final handle visibility depends only on
                    // whether handle is "1".
                    tvApply.setVisibility(View.GONE);
                    tvHandle.setVisibility(View.VISIBLE);
                    if ("1".equals(handle)) {
                        tvHandle.setVisibility(View.GONE);
                    } else {
                        tvHandle.setVisibility(View.VISIBLE);
                    }
                }else if ("4".equals(state) ){
                    tvApply.setVisibility(View.GONE);
                    tvHandle.setVisibility(View.GONE);
                }

                // When only one button is left it is given full width and a 33dp height with no
                // margins. The original params are kept in a tag and put back first, so a recycled
                // view starts from the two-button layout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) mContext.getResources().getDimension(R.dimen.dp33));
                params.setMargins(0, 0, 0, 0);
                // The tags are keyed by each button's own id and are written only on this holder's
                // first bind. They therefore keep the params from the inflated layout, never the
                // full-width ones set below.
                if (tvApply.getTag(R.id.tv_apply) == null) {
                    tvApply.setTag(R.id.tv_apply, tvApply.getLayoutParams());
                    tvHandle.setTag(R.id.tv_handle, tvHandle.getLayoutParams());
                }
                tvApply.setLayoutParams((ViewGroup.LayoutParams) tvApply.getTag(R.id.tv_apply));
                tvHandle.setLayoutParams((ViewGroup.LayoutParams) tvHandle.getTag(R.id.tv_handle));
                // At most one of these two checks matches. When both buttons are visible, or both
                // are hidden, the restored original params stay.
                if (tvApply.getVisibility() != View.VISIBLE && tvHandle.getVisibility() == View.VISIBLE) {
                    tvHandle.setLayoutParams(params);
                }
                if (tvHandle.getVisibility() != View.VISIBLE && tvApply.getVisibility() == View.VISIBLE) {
                    tvApply.setLayoutParams(params);
                }
                break;
            case ITEM_KEY_VALUE:


                // Each child becomes one inflated key/value view in the expandable layout.
                // removeAllViews first clears the rows left by an earlier bind of this recycled
                // holder, so they don't pile up.
                List<ClassCheckBean.ChildsBean> childsBeanList = ((ClassCheckKeyValueBean) item).getChildsBeans();

                ExpandableLinearLayout ellItem = helper.getView(R.id.ell_item);
                ellItem.removeAllViews();

                if (childsBeanList != null && childsBeanList.size() > 0) {
                    int size = childsBeanList.size();
                    for (int i = 0; i < size; i++) {
                        ClassCheckBean.ChildsBean childsBean = childsBeanList.get(i);
                        View view = View.inflate(mContext, R.layout.item_key_value, null);
                        TextView tvKey = view.findViewById(R.id.tv_key);
                        TextView tvValue = view.findViewById(R.id.tv_value);

                        tvKey.setText(childsBean.getSp());
                        tvValue.setText(childsBean.getSt());
                        ellItem.addItem(view);
                    }
                    // With three or fewer children, such as two, a 16dp bottom padding is added
                    // below the rows.
                    if (size <= 3) {
                        ellItem.setPadding(0, 0, 0, (int) mContext.getResources().getDimension(R.dimen.dp16));
                    }
                }
                break;
            // Empty rows have nothing to bind; their layout is shown as inflated.
            case ITEM_KEY_NOTHING:
                break;
            default:
                break;
        }
    }


}
