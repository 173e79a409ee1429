/*
 * A form field that shows an on/off switch and uses it to show or hide other form views linked to
 * it by relation ids. setAttr reads the field's FormData attributes in list order to pick the
 * layout, default state, label and required marker, and gives the same data to both switches.
 * Observer events 10000 and 10002 first hide every linked view in the main form and in the detail
 * forms, and keep those lists in fields. A later toggle resets and hides the kept lists and their
 * third-level views, then sets the views its relation ids select to match the new state.
 * createSubmitData reports checkState as "1" or "0".
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxTipsCallBack;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

//开关样式 左右布局 顶右底右
public class CheckBoxView extends BaseObserverLinearLayout {

    /**
     * Bound from the view_checkbox layout in initView. Style 0 shows sCheckBox and hides
     * relRightCk; style 1 does the reverse, and sCheckBox2 then holds the state.
     */
    @BindView(R.id.tv1h)
    TextView tv1h;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.tvCkState)
    TextView tvCkState;
    @BindView(R.id.tvCkContent)
    TextView tvCkContent;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvLine2)
    TextView tvLine2;
    @BindView(R.id.scb_checkbox)
    SCheckBox sCheckBox;
    @BindView(R.id.scb_checkbox2)
    SCheckBox sCheckBox2;
    @BindView(R.id.relView)
    RelativeLayout relView;
    @BindView(R.id.relRightCk)
    RelativeLayout relRightCk;
    @BindView(R.id.relBottom)
    RelativeLayout relBottom;
    @BindView(R.id.ivCkState)
    ImageView ivCkState;
    @BindView(R.id.item_key_tip)
    ImageView itemKeyTip;


    private Context context;

    /**
     * Written by the change listeners and by setCheckBoxState, and sent by createSubmitData. While
     * the view is disabled the listeners return before updating it, so it can differ from what
     * getCheckState reads off the switch.
     */
    public boolean checkState = false; // 当前按钮的状态
    /**
     * Flipped by the relView click handler that style 1 installs, and passed to checkBottomState.
     */
    private boolean isExpan = true; //开启、未开启的隐藏布局
    /**
     * Set only by setStarState; addViewExplain uses it to choose its anchor. mustInput works from
     * kvHasStar instead.
     */
    private boolean isStart = false;  //是否必填
    /**
     * When false, clicks still hide the keyboard but do not toggle, and the change listeners
     * return before touching state or relations.
     */
    private boolean isEnabled = true; //是否能够点击，默认可以
    /**
     * Taken from attribute 32; an empty or non-numeric value becomes 0.
     */
    private int defaultShow = 0; //默认开关状态

    /**
     * Replaced in setAttr with the form data's relation ids. The hide methods return at once when
     * it is null or empty.
     */
    private List<String> optionRelations = new ArrayList<>();  // 关系id
    /**
     * Filled by hideOneRelationid on event 10000. Until then it is null, and the listeners'
     * fallback call does nothing.
     */
    private List<View> viewList; //存放关系List  钩选一个里面的选项
    /**
     * Filled on event 10002, only when the event's group key equals this view's groupKey.
     */
    private List<View> viewListDetailedForm; // 一个明细表的选项关联
    /**
     * hideDetailedFormRelationidAll appends to this list on every 10000 event and nothing here
     * clears it, so repeated events keep adding entries.
     */
    private List<View> viewListDetailedFormAll; // 多个明细表的选项关联

    public CheckBoxCallBack callBack;
    public CheckBoxTipsCallBack tipsCallBack;

    /**
     * Created only in viewIsEdit(false). The read-only branch of setLeftValue needs it, so that
     * call must come first.
     */
    private LabelView labelView;

    public CheckBoxView(Context context) {
        this(context, null);
    }

    public CheckBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here. initView runs at once, so the bound fields can be used
     * as soon as construction ends.
     */
    public CheckBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Gates only the click and change handlers; setCheckBoxState still changes both switches when
     * disabled.
     */
    public void setViewEnabled(boolean isEnabled){
        this.isEnabled = isEnabled;
    }

    /**
     * The layout is inflated without a parent, bound, given its listeners and only then added with
     * addView at the end.
     */
    public void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_checkbox, null);
        ButterKnife.bind(this, rootView);

        sCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the enabled check, so even a disabled switch
                // dismisses it.
                ToolsUtil.hideInput(CheckBoxView.this.context);
                if(!isEnabled) return;
                sCheckBox.toggle();
            }
        });

        sCheckBox2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInput(CheckBoxView.this.context);
                if(!isEnabled) return;
                sCheckBox2.toggle();
            }
        });

        // If the switch carries form data, which setAttr supplies, its relation ids go through
        // clickRelationid. Otherwise the list kept by event 10000 is shown or hidden directly. The
        // callback runs last in both cases.
        sCheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                ToolsUtil.hideInput(CheckBoxView.this.context);
                if(!isEnabled) return;
                checkState = isChecked;
                if(v != null){
                    SCheckBox sCheckBox = (SCheckBox) v;
                    if(sCheckBox != null && sCheckBox.formData != null){
                        List<String> ids = sCheckBox.formData.getRelationid();
                        YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> sCheckBox >>>> onCheckedChange >>>> >>> ids.size = " + (ids == null ? -1 : ids.size()));
                        clickRelationid(ids, isChecked);
                    }
                    else{
                        setOptionRelatState(viewList, checkState);
                    }
                }
                if (callBack != null) {
                    callBack.onCheckedChange(isChecked);
                }
            }
        });

        // In style 1, checkViewStyle replaces this listener with one that also updates the
        // state text.
        sCheckBox2.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View v, boolean isChecked) {
                ToolsUtil.hideInput(CheckBoxView.this.context);
                if(!isEnabled) return;
                checkState = isChecked;
                if(v != null){
                    SCheckBox sCheckBox = (SCheckBox) v;
                    if(sCheckBox != null && sCheckBox.formData != null){
                        List<String> ids = sCheckBox.formData.getRelationid();
                        YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> sCheckBox2 >>>> onCheckedChange >>>> >>> ids.size = " + (ids == null ? -1 : ids.size()));
                        clickRelationid(ids, isChecked);
                    }
                    else{
                        setOptionRelatState(viewList, checkState);
                    }
                }
                if (callBack != null) {
                    callBack.onCheckedChange(isChecked);
                }
            }
        });

        // Forwards the tip icon tap; setKeyTipsState controls whether the icon is shown.
        itemKeyTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsCallBack != null) {
                    tipsCallBack.onCheckBoxTipsClick();
                }
            }
        });

        addView(rootView);
    }


    /**
     * Does nothing for a null or empty id list. For a detail form it works only inside the factory
     * for groupKey. Otherwise it handles the main form and then every detail-form factory. In each
     * scope the kept views and their third-level views are reset and hidden first. Then the views
     * for ids become VISIBLE when checked or GONE when unchecked, so turning the switch off leaves
     * every related view hidden.
     */
    private void clickRelationid(List<String> ids, boolean isChecked){
        if(!ToolsUtil.isListNull(ids)){

            if(getFormActivityResultType() == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                //一层一个明细表的关联
                //清除默认值
                setOptionRelatState(viewListDetailedForm, false);
                // The kept list is reset to its default data before the third-level views are read
                // from it, and those are reset and hidden in turn.
                UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).clearRecoveryDefaultData(groupKey, viewListDetailedForm);
                //获取三集
                List<View> viewThreeLevel = UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).getThreeLevelsForm(groupKey, viewListDetailedForm);
                //清除默认值
                UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).clearRecoveryDefaultData(groupKey, viewThreeLevel);
                //隐藏
                setOptionRelatState(viewThreeLevel, false);

                // This local list shadows the field, so the field keeps the views kept by event
                // 10002.
                List<View> viewListDetailedForm = null;
                if(UpLoadDetailedFormData.getInstance().getFactorys() != null &&
                        UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey))
                    viewListDetailedForm = UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).getRelationViewFormRidDetailedForm(groupKey, ids);
                if(!ToolsUtil.isListNull(viewListDetailedForm)){
                    setOptionRelatState(viewListDetailedForm, isChecked);
                }
            }
            else{
                //当前是普通的单层表格
                //清除默认值
                setOptionRelatState(viewList, false);
                // The same reset, third-level and show sequence, using the main form's view
                // factory and the list kept by hideOneRelationid.
                getViewFactory().clearRecoveryDefaultData(viewList);
                //获取三集
                List<View> viewThreeLevel = getViewFactory().getThreeLevelsForm(viewList);
                //清除默认值
                getViewFactory().clearRecoveryDefaultData(viewThreeLevel);
                //隐藏三层
                setOptionRelatState(viewThreeLevel, false);
                //获取新的显示
                List<View> newView = getViewFactory().getRelationViewFormRid(ids);
                if(!ToolsUtil.isListNull(newView)){
                    setOptionRelatState(newView, isChecked);
                }

                // Hidden once before the loop; each detail-form factory then resets these views
                // and its own third-level views, passing -1 as the group.
                setOptionRelatState(viewListDetailedFormAll, false);
                //明细表里的关联
                if(UpLoadDetailedFormData.getInstance().getFactorys() != null){
                    Set<Map.Entry<Integer, DetailedFormViewFactory>> set = UpLoadDetailedFormData.getInstance().getFactorys().entrySet();
                    Iterator<Map.Entry<Integer, DetailedFormViewFactory>> mIterator = set.iterator();
                    while (mIterator.hasNext()){
                        Map.Entry<Integer, DetailedFormViewFactory> entry = mIterator.next();
                        if(entry == null
                                || entry.getValue() == null) continue;

                        //清除默认值
                        entry.getValue().clearRecoveryDefaultData(-1, viewListDetailedFormAll);
                        //获取三集
                        List<View> viewThreeLevel_detailedFormAll = entry.getValue().getThreeLevelsForm_detailedFormAll(viewListDetailedFormAll);
                        //清除默认值
                        entry.getValue().clearRecoveryDefaultData(-1, viewThreeLevel_detailedFormAll);
                        //隐藏
                        setOptionRelatState(viewThreeLevel_detailedFormAll, false);

                        // This local list shadows the field; it holds only this factory's views
                        // for ids.
                        List<View> viewListDetailedFormAll = entry.getValue().getRelationViewFormRidDetailedForm_all(ids);
                        if(!ToolsUtil.isListNull(viewListDetailedFormAll))
                            setOptionRelatState(viewListDetailedFormAll, isChecked);
                    }
                }
            }
        }
    }

    public void setCheckBoxChangedListener(CheckBoxCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCheckBoxTipsListener(CheckBoxTipsCallBack tipsCallBack) {
        this.tipsCallBack = tipsCallBack;
    }

    /**
     * Sets both switches so either layout shows the same state, and writes checkState directly.
     */
    public void setCheckBoxState(boolean isCheck) {
        checkState = isCheck;
        sCheckBox.initChecked(isCheck);
        sCheckBox2.initChecked(isCheck);
    }

    /**
     * In edit mode this is only the label text. In read-only mode the LabelView shows the title
     * and, as its value, "关" when the stored value is empty or below 1; for example "0" gives "关"
     * and "3" gives "3". A non-numeric stored value makes Integer.valueOf throw.
     */
    public void setLeftValue(String value) {
        if(viewIsEdit){
            tv1h.setText(value);
        }else{
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(value);
            labelView.setValue(TextUtils.isEmpty(formData.getValue()) || Integer.valueOf(formData.getValue()) < 1 ? "关" : formData.getValue());
        }
    }

    public void setLineState(boolean isShow) {
        tvLine.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setKeyTipsState(boolean isShow) {
        itemKeyTip.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Marks explain style "1" and anchors the explanation to the star when isStart is set,
     * otherwise to the left label.
     */
    public void addViewExplain(String viewExplainTitle, String viewExplainStr){
        this.viewIsExplain = true;
        this.viewExplainStyle = "1";
        this.viewExplainTitle = viewExplainTitle;
        this.viewExplainStr = viewExplainStr;
        if (isStart) {
            addViewExplain(tvStar, "0");
        } else {
            addViewExplain(tv1h, "0");
        }
    }



    public void setStarState(boolean isStart) {
        this.isStart = isStart;
        tvStar.setVisibility(isStart ? VISIBLE : GONE);
    }

    /**
     * 是否显示底部布局内容
     */
    public void checkBottomState(boolean isExpan) {
        if (isExpan) {
            relBottom.setVisibility(VISIBLE);
            tvLine2.setVisibility(VISIBLE);
            ivCkState.setImageResource(R.drawable.ic_arrow_small_down_999999_12_12);
        } else {
            relBottom.setVisibility(GONE);
            tvLine2.setVisibility(GONE);
            ivCkState.setImageResource(R.drawable.ic_arrow_small_up_999999_12_12);
        }
    }

    /**
     * 获取当前CheckBox状态
     */
    public boolean getCheckState() {
        if (sCheckBox.getVisibility() == VISIBLE) {
            return sCheckBox.isChecked();
        } else {
            return sCheckBox2.isChecked();
        }
    }

    public void checkBox2State(boolean isCheck) {
        if (isCheck) {
            tvCkState.setText("开启");
        } else {
            tvCkState.setText("未开启");
        }
    }

    /**
     * 设置当前布局样式  左右结构    上右下右/顶右底右  其他不设置则只有左侧CB
     */
    public void checkViewStyle(int styleType) {
        if (styleType == 0) {
            relRightCk.setVisibility(GONE);
            sCheckBox.setVisibility(VISIBLE);
        } else if (styleType == 1) {
            //左右结构
            relRightCk.setVisibility(VISIBLE);
            sCheckBox.setVisibility(GONE);

            isExpan = true;
            checkBottomState(isExpan);

            relView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolsUtil.hideInput(CheckBoxView.this.context);
                    isExpan = !isExpan;
                    checkBottomState(isExpan);
                }
            });

            sCheckBox2.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChange(View v, boolean isChecked) {
                    ToolsUtil.hideInput(CheckBoxView.this.context);
                    checkBox2State(isChecked);
                    if(!isEnabled) return;
                    checkState = isChecked;
                    if(v != null){
                        SCheckBox sCheckBox = (SCheckBox) v;
                        if(sCheckBox != null && sCheckBox.formData != null){
                            List<String> ids = sCheckBox.formData.getRelationid();
                            YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> sCheckBox2 >>>> onCheckedChange >>>> >>> ids.size = " + (ids == null ? -1 : ids.size()));
                            clickRelationid(ids, isChecked);
                        }
                        else{
                            setOptionRelatState(viewList, checkState);
                        }
                    }
                    if (callBack != null) {
                        callBack.onCheckedChange(isChecked);
                    }
                }
            });
        }
    }

    /**
     * Only 0 and 1 act; any other value, such as 2 from attribute 32, changes nothing.
     */
    public void setCheckBoxState(int ischeck) {
        if (ischeck == 0) {
            setCheckBoxState(false);
            checkBox2State(false);
        } else if (ischeck == 1) {
            setCheckBoxState(true);
            checkBox2State(true);
        }
    }


    /**
     * 设置是否必填项  1必填    0非必填
     */
    public void mustInput(String telmust) {
        if ("0".equals(telmust)) {
            this.kvHasStar = false;
        } else if ("1".equals(telmust)) {
            this.kvHasStar = true;
        }
        if (kvHasStar && tv1h.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> parentData) {
        super.setAttr(formData, parentData);
        optionRelations = formData.getRelationid();
        if(sCheckBox != null) {
            sCheckBox.setFormActivityResultType(getFormActivityResultType());
            sCheckBox.setFormData(getFormData());
            sCheckBox.setGroupKey(groupKey);
        }
        if(sCheckBox2 != null) {
            sCheckBox2.setFormActivityResultType(getFormActivityResultType());
            sCheckBox2.setFormData(getFormData());
            sCheckBox2.setGroupKey(groupKey);
        }

        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int length = attribute.size();
        for (int j = 0; j < length; j++) {
            int at = attribute.get(j).getAt();
            String tv = attribute.get(j).getTv();
            switch (at) {
                case 32:// 默认开关状态
                    defaultShow = TextUtils.isEmpty(tv) || !MatcherUtil.isNumeric(tv) ? 0 : Integer.parseInt(tv);
                    setCheckBoxState(defaultShow);
                    break;
                case 0://0\1  左-右   上-右  底-右
                    checkViewStyle(Integer.parseInt(tv));
                    break;
                case 3://左面字
                    setLeftValue(tv);
                    break;
                case 27://右边内容
                    tvCkContent.setText(tv);
                    break;
                case 28://是否必填
                    mustInput(tv);
                    break;
            }
        }
    }

    /**
     * 所有关系ID互相显示隐藏
     * @param viewList
     * @param state
     */
    private void setOptionRelatState(List<View> viewList, boolean state) {
        YLWLog.e(CheckBoxView.class.getSimpleName() + " >>>>> setOptionRelatState >>>> viewList.size = " + (viewList == null ? -1 : viewList.size()) + " >>>> state = " + state);
        if(!ToolsUtil.isListNull(viewList)){
            for (View view : viewList) {
                if(view != null){
                    view.clearAnimation();
                    view.setVisibility(state ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Override
    protected void onChange(int eventType, final Object... data) {
        YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> onChange >>>> eventType >>>> " + eventType + " >>> optionRelations.size = " + (optionRelations == null ? -1 : optionRelations.size()) + " >>>> viewIsEdit = " + viewIsEdit);
        if(formData != null && viewIsEdit){
            if(eventType == 10000){
                hideOneRelationid();  // 一个钩选跳转多个表格
                hideDetailedFormRelationidAll(); // 一个钩选跳转多情况
            }
            else if(eventType == 10002){
                if(data != null && data.length >= 2 && ((int)data[1]) == (groupKey)){  // 获取自己所在的明细表组件
                    hideDetailedFormRelationidCurrent();   //当前明细表的钩选选中情况（显示隐藏表格）
                }
            }
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[]{10000, 10002};
    }

    /**
     * 隐藏主表单内关联的视图
     */
    private void hideOneRelationid(){
        if(ToolsUtil.isListNull(optionRelations)) return;
        //主表单内部的关联
        viewList = getViewFactory().getRelationViewFormRid(optionRelations);
        YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> onChange >>>> hideOneRelationid >>>> >>> viewList.size = " + (viewList == null ? -1 : viewList.size()));
        if(!ToolsUtil.isListNull(viewList))
            setOptionRelatState(viewList, false);
    }

    /**
     * 当前明细表里的操作
     */
    private void hideDetailedFormRelationidCurrent(){
        if(ToolsUtil.isListNull(optionRelations)) return;

        if(UpLoadDetailedFormData.getInstance().getFactorys() != null){
            //当前明细表内的关联
            viewListDetailedForm = !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey) ? null : UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).getRelationViewFormRidDetailedForm(groupKey, optionRelations);
            YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> onChange >>>> hideDetailedFormRelationidCurrent >>>> >>> viewListDetailedForm.size = " + (viewListDetailedForm == null ? -1 : viewListDetailedForm.size()));
            if(!ToolsUtil.isListNull(viewListDetailedForm))
                setOptionRelatState(viewListDetailedForm, false);
        }
    }

    /**
     * 所有明细表都操作
     */
    private void hideDetailedFormRelationidAll(){
        if(ToolsUtil.isListNull(optionRelations)) return;

        if(UpLoadDetailedFormData.getInstance().getFactorys() != null){
            Set<Map.Entry<Integer, DetailedFormViewFactory>> set = UpLoadDetailedFormData.getInstance().getFactorys().entrySet();
            Iterator<Map.Entry<Integer, DetailedFormViewFactory>> iterator = set.iterator();
            while (iterator.hasNext()){
                Map.Entry<Integer, DetailedFormViewFactory> entry = iterator.next();
                if(entry == null
                        || entry.getValue() == null) continue;

                List<View> viewListDetailedFormAll = entry.getValue().getRelationViewFormRidDetailedForm_all(optionRelations);
                if(!ToolsUtil.isListNull(viewListDetailedFormAll)){
                    if(this.viewListDetailedFormAll == null) this.viewListDetailedFormAll = new ArrayList<>();
                    this.viewListDetailedFormAll.addAll(viewListDetailedFormAll);
                }
            }

            YLWLog.e(CheckBoxView.class.getSimpleName() + " >>> onChange >>>> hideDetailedFormRelationidAll >>>> >>> viewListDetailedFormAll.size = " + (viewListDetailedFormAll == null ? -1 : viewListDetailedFormAll.size()));
            if(!ToolsUtil.isListNull(viewListDetailedFormAll))
                setOptionRelatState(this.viewListDetailedFormAll, false);
        }
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        if(!viewIsEdit){
            labelView =  new LabelView(context);
            this.removeAllViews();
            addView(labelView);
        }
    }

    public boolean isVisibility() {
        return this.getVisibility() == VISIBLE;
    }

    /**
     * Returns null when there is no form data. Otherwise it adds one entry with dt 4 and av from
     * checkState; for example a checked switch gives av "1".
     */
    public SubmitForm createSubmitData() {
        SubmitForm s = null;
        if(formData != null) {
            s = new SubmitForm(formData);
            s.setGroupKey(groupKey);

            SubmitBuild b = new SubmitBuild();
            b.setDt(4);
            b.setAv((checkState ? 1 : 0) + "");
            s.getData().add(b);
        }
        return s;
    }
}
