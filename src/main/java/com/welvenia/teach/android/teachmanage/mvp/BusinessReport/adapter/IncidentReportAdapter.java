/*
 * Renders a multi-section incident report form in a RecyclerView and keeps the user's input.
 * convert picks a setup method by view type, and each one binds a bean's values to the row's views
 * and attaches listeners. Those listeners write edits back into the bound bean and copy them into
 * adapter fields (state, isJudge, nature, range, serverity, analyze, sc, lc, content,
 * mTime_switch). The hosting screen reads those fields through the getters. Some views and helpers
 * are cached in fields at bind time (the accessory view, the picture selector and the judgment
 * views), so they always refer to the most recently bound row of that type. Taps on some child
 * views are registered with addOnClickListener for the library's item-child click listener, and
 * info-row taps go to the IChange callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.OusersBean;
import com.welvenia.basic.bean.RusersBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.AccessoryTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.DetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.EditReportBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.IncidentReportBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.IncidentTypeOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.JudgeBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LeftAndRightValueBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.utils.IChange;

import java.util.List;

/**
 * Each data item's getItemType must return one of the TYPE_ constants registered in the
 * constructor, because convert casts the item to the bean class paired with that value. A mismatch
 * between type and class throws ClassCastException at bind time.
 */
public class IncidentReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys passed to addItemType and matched in convert. TYPE_BOTTOM uses 100, which
     * keeps it apart from the sequential values 1 to 5.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_BOTTOM = 100;


    /**
     * Callback for taps on the info rows of the type-five section, wired up only while that item's
     * isRight is 2. If it is null, those taps do nothing.
     */
    private IChange change;

    /**
     * Replaced with a new instance every time a TYPE_THREE row binds, so it always belongs to the
     * latest bound report row.
     */
    private PictureSelectorView pictureSelectorView;
    /**
     * Copy of the report text. It is written only when the report EditText has focus, so it stays
     * null until the user actually types.
     */
    private String content;
    /**
     * Recreated on every TYPE_FOUR bind, so it stays null until that row has been bound once.
     */
    private AccessoryView mAccessoryView;
    /**
     * 1 when the time checkbox is checked, 0 otherwise. It is loaded from the bottom bean on bind
     * and updated on every toggle.
     */
    private int mTime_switch;
    /**
     * Copied from the bottom bean on bind. No listener in this adapter changes it afterwards, so
     * it reflects the bean as of the last bind.
     */
    private String mTime;
    //情况一 选择的是对还是错
    private int state;
    /**
     * Becomes true on the first tap of either the right or the wrong button and is never reset
     * here. state defaults to 0, which is the same value as the right choice, so check this flag
     * before trusting getState.
     */
    private boolean isJudge;//是否判断过
    //    责任认定
    private int nature = -1;
//    影响范围
    private int range=-1;
//    严重程度
    private int serverity=-1;

    //事故性质的选择布局
    private TextView mTv_judgment_title;
    /**
     * These judgment views are cached from the most recently bound type-five holder, so the duty
     * click handlers can show or hide them later without a rebind.
     */
    private LinearLayout mLl_judgment_container;
    private LinearLayout mLl_leader_container;
    private TextView mTv_judgment_user;
    private TextView mTv_judgment_leader;// 选择人
    /**
     * Divider shown or hidden together with the judgment views.
     */
    private View mV_view;


    //判断事故性质赋值
    private String analyze;
    /**
     * sc, lc and analyze copy the three text fields of the type-five section as the user types.
     * Binding fills the EditTexts from the bean, not from these fields, so the public setters
     * change only what the getters return and not what is displayed.
     */
    private String sc;
    private String lc;

    public boolean isJudge() {
        return isJudge;
    }

    public void setChange(IChange change) {
        this.change = change;
    }

    /**
     * Returns 0 after the right button was tapped and 1 after the wrong one. Because it is also 0
     * before any tap, pair it with isJudge().
     */
    public int getState() {
        return state;
    }

    /**
     * Stays -1 until a duty button is tapped in this adapter; after that it is 1, 2 or 3 for the
     * first, second or third button. A nature already stored in the JudgeBean only preselects a
     * button and is not copied here.
     */
    public int getNature() {
        return nature;
    }

    /**
     * Stays -1 until a range button is tapped. Codes 1 to 5 stand for the same label under both
     * stype values (for example "年级" is 3 for stype 10 at index 3 and for stype 11 at index 2),
     * and 0 is possible only for stype 10's first button.
     */
    public int getRange() {
        return range;
    }

    /**
     * Stays -1 until a severity button is tapped, then holds the button index plus one, from 1 to
     * 5.
     */
    public int getServerity() {
        return serverity;
    }

    /**
     * Returns the view from the last bound type-five holder, or null before any bind. Text a
     * caller writes into it is not copied back to the JudgeBean, so a rebind shows
     * item.getJudgment_user() again.
     */
    public TextView getTv_judgment_user() {
        return mTv_judgment_user;
    }

    /**
     * Same caching as the user view: it is the leader view from the last bound type-five holder,
     * and a rebind resets its text from the bean.
     */
    public TextView getTv_judgment_leader() {
        return mTv_judgment_leader;
    }


    public String getAnalyze() {
        return analyze;
    }

    /**
     * Changes only the adapter's copy; the bean and the EditText are left as they are.
     */
    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    /**
     * Returns 1 or 0 as set from the bottom bean or the checkbox, and 0 before the bottom row
     * binds.
     */
    public int getTime_switch() {
        return mTime_switch;
    }

    public String getTime() {
        return mTime;
    }


    /**
     * Returns null until the user types in the report field while it has focus.
     */
    public String getContent() {
        return content;
    }
    /**
     * Returns null until a TYPE_FOUR row has been bound, and afterwards the instance created by
     * the latest bind.
     */
    public AccessoryView getAccessoryView() {
        return mAccessoryView;
    }

    /**
     * Registers one layout per view type. The library inflates the layout matching each item's
     * getItemType before calling convert.
     */
    public IncidentReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_ONE, R.layout.item_even_type_01);
        addItemType(TYPE_TWO, R.layout.item_even_type_02);
        addItemType(TYPE_THREE, R.layout.item_even_type_03);
        addItemType(TYPE_FOUR, R.layout.item_even_type_04);
        addItemType(TYPE_FIVE, R.layout.item_even_type_05);
        addItemType(TYPE_BOTTOM, R.layout.item_even_bottom);
    }

    /**
     * Called by the library for every bind, including rebinds of recycled holders, so every setup
     * method must fully reset the views it uses.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_ONE:
                IncidentTypeOne mIncidentTypeOneBean = (IncidentTypeOne) item;
                setUpDataTypeOne(mIncidentTypeOneBean, helper);
                break;
            case TYPE_TWO:

                DetailsBean detailsBean = (DetailsBean) item;
                setUpDataDetail(detailsBean, helper);
                break;

            case TYPE_THREE:
                EditReportBean mEditReportBean = (EditReportBean) item;
                setUpReportContent(mEditReportBean, helper);
                break;
            case TYPE_FOUR:
                AccessoryTitleBean mAccessoryTitleBean = (AccessoryTitleBean) item;
                // A new AccessoryView is created on the "accessory" RecyclerView each bind and
                // stored in the field the getter exposes; the 10001 argument is passed as it
                // stands.
                RecyclerView mAcc = helper.getView(R.id.accessory);
                mAccessoryView = new AccessoryView(mContext, mAcc, 10001);
                // Taps on kv_add_document are delivered to the adapter's item-child click listener
                // rather than handled here.
                helper.addOnClickListener(R.id.kv_add_document);
                // When the file info fails StringUtils.isNotNull, the list is hidden and setData
                // is not called, so the new AccessoryView stays empty.
                if (StringUtils.isNotNull(mAccessoryTitleBean.getFileInfo())) {
                    mAcc.setVisibility(View.VISIBLE);
                    mAccessoryView.setData(mAccessoryTitleBean.getFileInfo());
                } else {
                    mAcc.setVisibility(View.GONE);
                }
                break;
            case TYPE_FIVE:
                JudgeBean judgeBean = (JudgeBean) item;
                setUpDataTypeFive(judgeBean, helper);
                break;
            case TYPE_BOTTOM:
                IncidentReportBottomBean mBottomDataBena = (IncidentReportBottomBean) item;
                setUpBottomData(mBottomDataBena, helper);
                break;
            default:
                break;
        }
    }



    /**
     * Binds the judging section. It sets up the right and wrong buttons, the info rows, the duty,
     * range and severity option groups, the judgment people and the three text fields. Choices are
     * written to the JudgeBean and to the adapter fields. Only the right and wrong buttons force a
     * rebind; the option groups update their selection in place.
     */
    private void setUpDataTypeFive(JudgeBean item, BaseViewHolder helper) {
        LinearLayout ll_container = helper.getView(R.id.ll_btn_container);
        final TextView tv_left = helper.getView(R.id.tv_sele_right);
        final TextView tv_right = helper.getView(R.id.tv_sele_error);
        final TextView tv_show = helper.getView(R.id.tv_show_right);
        // isButton 1 shows both choice buttons. A tap sets it to 2, so the rebind hides them.
        // isRight 1 shows the tv_show_right view.
        tv_left.setVisibility(item.getIsButton() == 1 ? View.VISIBLE : View.GONE);
        tv_right.setVisibility(item.getIsButton() == 1 ? View.VISIBLE : View.GONE);
        tv_show.setVisibility(item.getIsRight() == 1 ? View.VISIBLE : View.GONE);
        //选择对
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is updated before notifyItemChanged so the rebind draws the new state.
                // For example, tapping wrong gives isButton 2, which hides the buttons, and
                // isRight 2, which hides tv_show and makes the info rows tappable.
                item.setIsButton(2);
                item.setIsRight(1);
                //当前对的状态
                state = 0;
                isJudge = true;
                // The position is read when the tap happens, not when the row was bound, so it
                // still points at this row if items moved in between.
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
        //选择错
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setIsButton(2);
                item.setIsRight(2);
                state = 1;
                isJudge = true;
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
        ExpandableLinearLayout ellEvenInfo = helper.getView(R.id.ell_even_info);
        // Clearing first stops a rebind, such as the one after a right or wrong tap, from
        // appending a second copy of every row.
        ellEvenInfo.removeAllViews();
        List<LeftAndRightValueBean> childs = item.getChilds();
        if (StringUtils.isNotNull(childs)) {
            int size = childs.size();
            for (int position = 0; position < size; position++) {
                LeftAndRightValueBean child = childs.get(position);
                // Each child gets a freshly inflated key/value row with an arrow, and its key is
                // restyled to 15sp in the grey color resource.
                View item_even_info = View.inflate(mContext, R.layout.item_key_value_arrow, null);
                TextView tvKey = (TextView) item_even_info.findViewById(R.id.tv_key);
                ExpandableTextView tvValue = (ExpandableTextView) item_even_info.findViewById(R.id.tv_value);
                tvKey.setText(child.getSp());
                tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvKey.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                tvValue.setText(child.getSt(), true);
                ImageView iv_arrow = item_even_info.findViewById(R.id.iv_arrow);
                // Rows react only in the wrong state (isRight 2). The arrow appears when the value
                // is non-empty and the label contains neither "描述" nor "主要相关人". The click listener
                // is attached to every row in that state, with or without an arrow.
                if (item.getIsRight() == 2) {
                    //有值且不是描述、主要相关人的项显示箭头
                    if (!TextUtils.isEmpty(child.getSt()) && !child.getSp().contains("描述") && !child.getSp().contains("主要相关人")) {
                        iv_arrow.setVisibility(View.VISIBLE);
                    } else {
                        iv_arrow.setVisibility(View.GONE);
                    }
                    // Passes the row's label and view to the IChange callback when tapped.
                    setOnClickItem(child.getSp(), tvValue, item_even_info);
                } else {
                    iv_arrow.setVisibility(View.GONE);
                }
                ellEvenInfo.addItem(item_even_info);
            }

        }
        //责任认定
        TextView Tv_duty_01 = helper.getView(R.id.tv_duty_01);
        TextView Tv_duty_02 = helper.getView(R.id.tv_duty_02);
        TextView Tv_duty_03 = helper.getView(R.id.tv_duty_03);
        final TextView[] setOnClickDutyArr = {Tv_duty_01, Tv_duty_02, Tv_duty_03};
        // stype 10 and 11 pick different labels. For any other stype neither branch runs, and the
        // buttons keep the text from the layout or from an earlier bind of this holder.
        if (item.getStype() == 10) {
            Tv_duty_01.setText("自然灾害");
            Tv_duty_02.setText("人为造成");
            Tv_duty_03.setText("其他");
        } else if (item.getStype() == 11) {

            Tv_duty_01.setText("维护不当");
            Tv_duty_02.setText("人为造成");
            Tv_duty_03.setText("其他");
        }
        setOnClickDuty(setOnClickDutyArr, item, helper.getLayoutPosition());

//        影响范围
        TextView tv_rand_01 = helper.getView(R.id.tv_rand_01);
        TextView tv_rand_02 = helper.getView(R.id.tv_rand_02);
        TextView tv_rand_03 = helper.getView(R.id.tv_rand_03);
        TextView tv_rand_04 = helper.getView(R.id.tv_rand_04);
        TextView tv_rand_05 = helper.getView(R.id.tv_rand_05);
        TextView tv_rand_06 = helper.getView(R.id.tv_rand_06);
        // For stype 11 only five range options exist, so the sixth button is emptied and hidden.
        final TextView[] setOnClickRandArr = {tv_rand_01, tv_rand_02, tv_rand_03, tv_rand_04, tv_rand_05, tv_rand_06};
        if (item.getStype() == 10) {
            tv_rand_01.setText("社会");
            tv_rand_02.setText("学校");
            tv_rand_03.setText("院系/课部");
            tv_rand_04.setText("年级");
            tv_rand_05.setText("班级/宿舍/社团");
            tv_rand_06.setText("个人");
        } else if (item.getStype() == 11) {
            tv_rand_01.setText("学校");
            tv_rand_02.setText("院系/课部");
            tv_rand_03.setText("年级");
            tv_rand_04.setText("班级/宿舍/社团");
            tv_rand_05.setText("个人");
            tv_rand_06.setText("");
            tv_rand_06.setVisibility(View.GONE);
        }
        setRandOnClick(setOnClickRandArr, item, helper.getLayoutPosition());

        //事故性质
        TextView tv_serp_title = helper.getView(R.id.tv_severity_title);
        LinearLayout ll_severity = helper.getView(R.id.ll_severity);
        TextView tv_severity_01 = helper.getView(R.id.tv_severity_01);
        TextView tv_severity_02 = helper.getView(R.id.tv_severity_02);
        TextView tv_severity_03 = helper.getView(R.id.tv_severity_03);
        TextView tv_severity_04 = helper.getView(R.id.tv_severity_04);
        TextView tv_severity_05 = helper.getView(R.id.tv_severity_05);
        final TextView[] setSeverityArr = {tv_severity_01, tv_severity_02, tv_severity_03, tv_severity_04, tv_severity_05};
        // Severity selection and listeners are set up for every stype, but the row and its title
        // are shown only for stype 10.
        setSeverityOnClick(setSeverityArr, item, helper.getLayoutPosition());
        ll_severity.setVisibility(item.getStype() == 10 ? View.VISIBLE : View.GONE);
        tv_serp_title.setVisibility(item.getStype() == 10 ? View.VISIBLE : View.GONE);
        //判定说明
        mTv_judgment_title = helper.getView(R.id.tv_judgment_title);
        mLl_judgment_container = helper.getView(R.id.ll_judgment_container);
        mLl_leader_container = helper.getView(R.id.ll_leader_container);
        mTv_judgment_user = helper.getView(R.id.tv_judgment_user);
        mTv_judgment_leader = helper.getView(R.id.tv_judgment_leader);
        mTv_judgment_user.setText(item.getJudgment_user());
        mTv_judgment_leader.setText(item.getJudgment_leader());
        mV_view = helper.getView(R.id.v_view);
        // Taps on the judgment user view go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_judgment_user);
        // The judgment block is shown only when nature is 2, which matches the second duty button
        // calling setDutyViewVisible.
        mTv_judgment_title.setVisibility(item.getNature()==2?View.VISIBLE:View.GONE);
        mLl_judgment_container.setVisibility(item.getNature()==2?View.VISIBLE:View.GONE);
        mLl_leader_container.setVisibility(item.getNature()==2?View.VISIBLE:View.GONE);
        mLl_leader_container.setVisibility(item.getNature()==2?View.VISIBLE:View.GONE);
        mV_view.setVisibility(item.getNature()==2?View.VISIBLE:View.GONE);

        //判断部分
        EditText edt_reason = helper.getView(R.id.edt_reason);
        EditText edit_method = helper.getView(R.id.edit_method);
        EditText edt_long_term = helper.getView(R.id.edt_long_term);
        // Each field gets a touch listener that stops the RecyclerView from taking over the
        // gesture, so long text can scroll inside the field.
        edt_reason.setOnTouchListener(onTouchListener1);
        edit_method.setOnTouchListener(onTouchListener2);
        edt_long_term.setOnTouchListener(onTouchListener3);
        // The fields are filled from the bean before this bind adds its watchers, so these three
        // setText calls are not reported by the new watchers.
        helper.setText(R.id.edt_reason, item.getAnalyze());
        helper.setText(R.id.edit_method, item.getSc());
        helper.setText(R.id.edt_long_term, item.getLc());
        edt_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both the adapter copy and the bean are updated, so getAnalyze and a later rebind
                // both see the latest text.
                analyze = s.toString();
                item.setAnalyze(s.toString());
            }
        });
        edit_method.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                sc = s.toString();
                item.setSc(s.toString());
            }
        });
        edt_long_term.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lc = s.toString();
                item.setLc(s.toString());
            }
        });
    }
    /**
     * On ACTION_DOWN the parent is asked not to intercept the gesture, so the field can scroll its
     * own content; on ACTION_UP the parent gets it back. Returning false lets the EditText still
     * handle focus and cursor placement.
     */
    private View.OnTouchListener onTouchListener1 = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };
    /**
     * Same behaviour as onTouchListener1, attached to the edit_method field.
     */
    private View.OnTouchListener onTouchListener2 = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };
    /**
     * Same behaviour as onTouchListener1, attached to the edt_long_term field.
     */
    private View.OnTouchListener onTouchListener3 = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };
    /**
     * On a tap, passes the row's sp label and the tapped row view to IChange.chang. Without a
     * registered callback the tap is ignored.
     */
    private void setOnClickItem(final String sp, final ExpandableTextView valueView, final View item_even_info) {
        item_even_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (change != null) {
                    change.chang(sp, v);
                }

            }
        });
    }

    /**
     * Acts on the cached views, so it affects the most recently bound type-five holder, not
     * necessarily the row that was tapped.
     */
    private void setDutyViewVisible() {
        mTv_judgment_title.setVisibility(View.VISIBLE);
        mLl_judgment_container.setVisibility(View.VISIBLE);
        mLl_leader_container.setVisibility(View.VISIBLE);
        mLl_leader_container.setVisibility(View.VISIBLE);
        mV_view.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of setDutyViewVisible. It hides the same cached views and is called by the first and
     * third duty buttons.
     */
    private void setDutyViewGone() {
        mTv_judgment_title.setVisibility(View.GONE);
        mLl_judgment_container.setVisibility(View.GONE);
        mLl_leader_container.setVisibility(View.GONE);
        mLl_leader_container.setVisibility(View.GONE);
        mV_view.setVisibility(View.GONE);
    }

    /**
     * Preselects index serverity minus one; for example, serverity 3 selects the third button, and
     * 0 or -1 selects none. Each button then writes its index plus one to the bean and the adapter
     * field and selects only itself, without a rebind.
     */
    private void setSeverityOnClick(final TextView[] setSeverityArr, final JudgeBean item, final int layoutPosition) {
        int p = item.getServerity() - 1;
        for (int i = 0; i < setSeverityArr.length; i++) {
            if (p == i) {
                setSeverityArr[i].setSelected(true);
            } else {
                setSeverityArr[i].setSelected(false);
            }
        }
        // The five handlers differ only in the value written and the button kept selected. Adding
        // a severity option means adding a handler and clearing the new view in every other
        // handler.
        setSeverityArr[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setServerity(1);
                serverity = 1;
                setSeverityArr[0].setSelected(true);
                setSeverityArr[1].setSelected(false);
                setSeverityArr[2].setSelected(false);
                setSeverityArr[3].setSelected(false);
                setSeverityArr[4].setSelected(false);
            }
        });
        setSeverityArr[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setServerity(2);
                serverity=2;
                setSeverityArr[1].setSelected(true);
                setSeverityArr[0].setSelected(false);
                setSeverityArr[2].setSelected(false);
                setSeverityArr[3].setSelected(false);
                setSeverityArr[4].setSelected(false);
            }
        });
        setSeverityArr[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setServerity(3);
                serverity=3;
                setSeverityArr[2].setSelected(true);
                setSeverityArr[0].setSelected(false);
                setSeverityArr[1].setSelected(false);
                setSeverityArr[3].setSelected(false);
                setSeverityArr[4].setSelected(false);
            }
        });
        setSeverityArr[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setServerity(4);
                serverity=4;
                setSeverityArr[3].setSelected(true);
                setSeverityArr[0].setSelected(false);
                setSeverityArr[1].setSelected(false);
                setSeverityArr[2].setSelected(false);
                setSeverityArr[4].setSelected(false);
            }
        });
        setSeverityArr[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setServerity(5);
                serverity=5;
                setSeverityArr[4].setSelected(true);
                setSeverityArr[0].setSelected(false);
                setSeverityArr[1].setSelected(false);
                setSeverityArr[2].setSelected(false);
                setSeverityArr[3].setSelected(false);
            }
        });
    }

    /**
     * Preselects the button at range minus offset. With stype 11 the codes start at 1, so range 3
     * selects index 2; with stype 10, range 3 selects index 3. Both show the same label, "年级".
     */
    private void setRandOnClick(final TextView[] setOnClickRandArr, final JudgeBean item, final int layoutPosition) {
        // stype 11 的范围值从 1 开始
        int offset = item.getStype() == 11 ? 1 : 0;
        for (int i = 0; i < setOnClickRandArr.length; i++) {
            if (item.getRange() - offset == i) {
                setOnClickRandArr[i].setSelected(true);
            } else {
                setOnClickRandArr[i].setSelected(false);
            }
        }
        // For stype 10 the button index is stored as is; for stype 11 it is stored plus one, so
        // the same label keeps the same code across both types.
        setOnClickRandArr[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStype() == 10) {
                    item.setRange(0);
                    range=0;
                } else if (item.getStype() == 11) {
                    item.setRange(1);
                    range=1;

                }
                setOnClickRandArr[0].setSelected(true);
                setOnClickRandArr[1].setSelected(false);
                setOnClickRandArr[2].setSelected(false);
                setOnClickRandArr[3].setSelected(false);
                setOnClickRandArr[4].setSelected(false);
                setOnClickRandArr[5].setSelected(false);
            }
        });
        setOnClickRandArr[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getStype() == 10) {
                    item.setRange(1);
                    range=1;
                } else if (item.getStype() == 11) {
                    item.setRange(2);
                    range=2;
                }
                setOnClickRandArr[1].setSelected(true);
                setOnClickRandArr[0].setSelected(false);
                setOnClickRandArr[2].setSelected(false);
                setOnClickRandArr[3].setSelected(false);
                setOnClickRandArr[4].setSelected(false);
                setOnClickRandArr[5].setSelected(false);
            }
        });
        setOnClickRandArr[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStype() == 10) {
                    item.setRange(2);
                    range=2;
                } else if (item.getStype() == 11) {
                    item.setRange(3);
                    range=3;
                }
                setOnClickRandArr[2].setSelected(true);
                setOnClickRandArr[0].setSelected(false);
                setOnClickRandArr[1].setSelected(false);
                setOnClickRandArr[3].setSelected(false);
                setOnClickRandArr[4].setSelected(false);
                setOnClickRandArr[5].setSelected(false);
            }
        });
        setOnClickRandArr[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStype() == 10) {
                    item.setRange(3);
                    range=3;
                } else if (item.getStype() == 11) {
                    item.setRange(4);
                    range=4;
                }
                setOnClickRandArr[3].setSelected(true);
                setOnClickRandArr[0].setSelected(false);
                setOnClickRandArr[1].setSelected(false);
                setOnClickRandArr[2].setSelected(false);
                setOnClickRandArr[4].setSelected(false);
                setOnClickRandArr[5].setSelected(false);
            }
        });
        setOnClickRandArr[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStype() == 10) {
                    item.setRange(4);
                    range=4;
                } else if (item.getStype() == 11) {
                    item.setRange(5);
                    range=5;
                }
                setOnClickRandArr[4].setSelected(true);
                setOnClickRandArr[0].setSelected(false);
                setOnClickRandArr[1].setSelected(false);
                setOnClickRandArr[2].setSelected(false);
                setOnClickRandArr[3].setSelected(false);
                setOnClickRandArr[5].setSelected(false);
            }
        });
        // The sixth button always stores 5 without checking stype. It is reachable only for stype
        // 10, where it is the last label, because stype 11 hides it.
        setOnClickRandArr[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setRange(5);
                range=5;
                setOnClickRandArr[5].setSelected(true);
                setOnClickRandArr[0].setSelected(false);
                setOnClickRandArr[1].setSelected(false);
                setOnClickRandArr[2].setSelected(false);
                setOnClickRandArr[3].setSelected(false);
                setOnClickRandArr[4].setSelected(false);
            }
        });

    }

    /**
     * Preselects index nature minus one, so a nature of 0 or -1 leaves all three buttons
     * unselected. Each handler writes 1, 2 or 3 to the bean and the adapter field. Only the second
     * button shows the judgment views; the other two hide them.
     */
    private void setOnClickDuty(final TextView[] setOnClickDutyArr, final JudgeBean item, final int layoutPosition) {
        int p = item.getNature() - 1;
        for (int i = 0; i < setOnClickDutyArr.length; i++) {
            if (p == i) {
                setOnClickDutyArr[i].setSelected(true);
            } else {
                setOnClickDutyArr[i].setSelected(false);
            }
        }
        setOnClickDutyArr[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setNature(1);
                nature=1;
                setOnClickDutyArr[0].setSelected(true);
                setOnClickDutyArr[1].setSelected(false);
                setOnClickDutyArr[2].setSelected(false);
                setDutyViewGone();
            }
        });
        setOnClickDutyArr[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setNature(2);
                nature=2;
                setOnClickDutyArr[1].setSelected(true);
                setOnClickDutyArr[0].setSelected(false);
                setOnClickDutyArr[2].setSelected(false);
                setDutyViewVisible();
            }
        });
        setOnClickDutyArr[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setNature(3);
                nature=3;
                setOnClickDutyArr[0].setSelected(false);
                setOnClickDutyArr[1].setSelected(false);
                setOnClickDutyArr[2].setSelected(true);
                setDutyViewGone();
            }
        });


    }


    /**
     * Binds the report text and its pictures. The EditText is tagged with its bean so that later
     * text changes are written only to the item it currently shows.
     */
    private void setUpReportContent(EditReportBean item, BaseViewHolder helper) {
        final EditText mEdt_content = helper.getView(R.id.edt_content);
        mEdt_content.setOnTouchListener(onTouchListener);
        final RecyclerView recyclerPicture = helper.getView(R.id.recycler_picture);
        mEdt_content.setTag(item);
        if (mEdt_content.getTag() == item) {
            mEdt_content.setText(item.getEditReportStr());
        }

        //编辑报告
        pictureSelectorView = new PictureSelectorView(mContext, recyclerPicture, 0);
        pictureSelectorView.addLocalMediaString(item.getImgs());
        mEdt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check skips the setText made during binding, since the field has no
                // focus then. The tag check skips watchers added by earlier binds once this view
                // has been recycled to a different item.
                if (mEdt_content.hasFocus() && mEdt_content.getTag() == item) {
                    item.setEditReportStr(s.toString());
                    content = s.toString();
                }

            }
        });
    }

    /**
     * Same behaviour as onTouchListener1, used by the report content field.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };

    /**
     * Binds the bottom section: the time switch and time, a summary of the report targets and
     * sources, and taps on kv_time, kv_report_obj and kv_report_from, which all go to the
     * item-child click listener.
     */
    private void setUpBottomData(IncidentReportBottomBean item, BaseViewHolder helper) {
        SCheckBox cbTime = helper.getView(R.id.cb_time);
        final KeyValueView kv_time = helper.getView(R.id.kv_time);
        helper.addOnClickListener(R.id.kv_time);
        KeyValueView kvReportObj = helper.getView(R.id.kv_report_obj);
        KeyValueView kvReportFrom = helper.getView(R.id.kv_report_from);
        helper.addOnClickListener(R.id.kv_report_from);
        helper.addOnClickListener(R.id.kv_report_obj);
        mTime_switch = item.getTimeSwitch();
        cbTime.setChecked(mTime_switch == 1);
        // The time row is shown only when the switch is 1. The toggle listener below changes this
        // in place without a rebind.
        kv_time.setVisibility(mTime_switch == 1 ? View.VISIBLE : View.GONE);

        mTime = item.getTime();

        // Only a non-empty time is written. Otherwise kv_time keeps whatever it showed before,
        // including text from an earlier bind of this holder.
        if (!TextUtils.isEmpty(item.getTime()))
            kv_time.setValue(item.getTime());

        // The first user is shown as "realname(pname)". With more users it gets a count suffix, so
        // three users give "realname(pname)等3人". When the list fails isNotNull, the value is left
        // unchanged.
        if (StringUtils.isNotNull(item.getOusers())) {
            OusersBean ousersBean = item.getOusers().get(0);
            int size = item.getOusers().size();
            if (size > 1) {
                kvReportObj.setValue(ousersBean.getRealname() + "(" + ousersBean.getPname() + ")等" + size + "人");
            } else {
                kvReportObj.setValue(ousersBean.getRealname() + "(" + ousersBean.getPname() + ")");
            }
        }

        // Same summary format as the report targets, built from the first RusersBean and the list
        // size.
        List<RusersBean> rusers = item.getRusers();
        if (StringUtils.isNotNull(rusers)) {
            int size = rusers.size();
            RusersBean rusersBean = rusers.get(0);
            if (size > 1) {
                kvReportFrom.setValue(rusersBean.getRealname() + "(" + rusersBean.getPname() + ")等" + size + "人");
            } else {
                kvReportFrom.setValue(rusersBean.getRealname() + "(" + rusersBean.getPname() + ")");
            }
        }
        // Each toggle updates the visibility, the adapter copy and the bean at once, so the value
        // survives a rebind.
        cbTime.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean isChecked) {
                if (isChecked) {
                    kv_time.setVisibility(View.VISIBLE);
                    mTime_switch = 1;
                    item.setTimeSwitch(1);
                } else {
                    kv_time.setVisibility(View.GONE);
                    mTime_switch = 0;
                    item.setTimeSwitch(0);
                }
            }
        });
    }

    /**
     * 获取详情 事件
     *
     * @param detailsBean
     * @param helper
     */
    private void setUpDataDetail(DetailsBean detailsBean, BaseViewHolder helper) {
        // Fills a read-only list of key/value rows with both texts at 15sp in the grey color
        // resource. The old rows are removed only when the child list passes isNotNull, so a null
        // or empty list leaves the previous rows in place.
        helper.setText(R.id.tv_detail_title, detailsBean.getTitle());
        ExpandableLinearLayout expandableLinearLayout = helper.getView(R.id.ell_detail);
        List<LeftAndRightValueBean> childs = detailsBean.getChilds();
        if (StringUtils.isNotNull(childs)) {
            expandableLinearLayout.removeAllViews();
            int size = childs.size();
            for (int position = 0; position < size; position++) {
                LeftAndRightValueBean child = childs.get(position);
                View item_detail = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tv_key = (TextView) item_detail.findViewById(R.id.tv_key);
                TextView tv_value = (TextView) item_detail.findViewById(R.id.tv_value);
                tv_key.setText(child.getSp());
                tv_value.setText(child.getSt());
                tv_key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv_key.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                expandableLinearLayout.addItem(item_detail);
            }
        }
    }


    /**
     * 事件来源选择bean
     *
     * @param item
     * @param helper
     */
    private void setUpDataTypeOne(IncidentTypeOne item, BaseViewHolder helper) {
        // A null or empty title or type is shown as an empty string. text_title is an editable
        // field whose edits go back to the bean.
        helper.setText(R.id.text_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.text_type, TextUtils.isEmpty(item.getTypeStr()) ? "" : item.getTypeStr());
        EditText edt_title = helper.getView(R.id.text_title);
        edt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is not saved, so clearing the field leaves the bean holding the last
                // non-empty title.
                if (!TextUtils.isEmpty(s))
                    item.setTitle(s.toString());
            }
        });
    }

    /**
     * Returns null until a TYPE_THREE row binds, and afterwards the selector created by the latest
     * bind.
     */
    public PictureSelectorView getPictureSelectorView() {
        return pictureSelectorView;
    }


}
