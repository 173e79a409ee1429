/*
 * A single-choice form field that shows its options either as an inline grid or behind a bottom
 * pop-up (a wheel with confirm, or a list), picked by attribute type 0 in setAttr. setAttr hands
 * the style to checkViewStyle, which toggles the grid and divider, wires the row's click listener
 * and then lets setOptions build the data for that mode. Grid clicks and wheel confirms both run
 * popActionCallBack, which records curSelData, updates the key-value row and hides or reveals form
 * views tied to the option's relation ids; list confirms run popActionCallBack2, which only
 * records and displays. Observer events 10000 and 10002 hide every view related to any option,
 * while createSubmitData, isCheckData and setItemView read or restore curSelData.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.adapter.RadioGridAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.SaveField;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.ListBottomPopWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *  单选框  单选网格
 * <p>
 */
public class RadioGridView extends BaseObserverLinearLayout {


    /**
     * These bound views are null until initView runs ButterKnife.bind against the inflated
     * rootView.
     */
    @BindView(R.id.kv_show_grid)
    KeyValueView kv_show_grid;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    /**
     * Stored before initView runs, so the grid layout managers and both pop-up windows can use it.
     */
    private Context context;
    private RadioGridAdapter adapter;//网格适配器

    private LabelView labelView;    // 非编辑状态下的显示
    /**
     * The grid's backing list; setDatas clears and refills this same instance, and onItemClick
     * writes the selected flag into its elements.
     */
    private List<FormData.DataBean> list = new ArrayList<>();//网格数据
    /**
     * Built by setOptions for style 1 only; findOptionForSvStyle1 and setDefaultSelected search
     * it.
     */
    private List<GradeTarget> radioCheckDatas;//底部确定响应事件数据
    private ListBottomPopWindow listBottomPopWindow;//底部列表弹出框
    private WheelBottomPopWindow radioCheckWindow;//底部确定框

    /**
     * Column count; resetLayoutManager sets it to 1, 2 or 3 from the option count.
     */
    private int spanCount = 3;//默认一行显示的个数

    private int style = 0;//默认网格样式  0：网格  1：底部普通列表带确定  2：底部带列表（快速定位）

    /**
     * Null means nothing is selected; haveContent and isCheckData rely on that.
     */
    private FormData.DataBean curSelData;//当前选择的数据

    /**
     * Cloned copy of the style 2 options, searched by dn in findOptionForSvStyle2.
     */
    private List<FormData.DataBean> listBtmDatas;

    /**
     * Filled by hideOneRelationid with the main-form views related to any option; Confirm hides
     * and resets these before revealing the chosen option's views.
     */
    private List<View> viewList;//选项关联的一级表单view

    /**
     * Shared by the grid click handler, the wheel window, setDefaultSelected and
     * findOptionForSvStyle1, so each of these selection paths applies the same relation logic.
     */
    private PopActionCallBack popActionCallBack = new PopActionCallBack() {
        @Override
        public void Confirm(Object o) {
            ToolsUtil.hideInput(context);
            // The argument must be a GradeTarget; the grid handler builds one and the wheel window
            // is constructed over GradeTarget data.
            GradeTarget gradeTarget = (GradeTarget) o;
            String sid = gradeTarget.getSid();//选中数据的id
            List<String> ids = gradeTarget.getRelationid();
            // Relation handling runs only when the chosen option lists relation ids; otherwise
            // only the selection is recorded and visible views keep their state.
            if (!ToolsUtil.isListNull(ids)) {//优先判断存在条件
                StringBuffer buffer = new StringBuffer();
                for (String id : ids) {
                    buffer.append(id + " &&&& ");
                }
                YLWLog.e(RadioGridView.class.getSimpleName() + " >>>>> PopActionCallBack >>>> groupKey = " + groupKey + "  >>>> resultType = " + getFormActivityResultType() + " >>>> ids = " + buffer.toString());
                // Detailed-form fields work through the factory stored under their own groupKey;
                // other fields use the main view factory and then every detailed-form factory.
                if (getFormActivityResultType() == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                    setOptionRelatState(viewListDetailedForm, false);//隐藏一级组件view
                    // The order is hide, reset to defaults, collect the third-level views of
                    // those, reset and hide them, and only then reveal the views for the chosen
                    // ids, so views tied to the old option do not remain shown.
                    UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).clearRecoveryDefaultData(groupKey, viewListDetailedForm);
                    List<View> views = UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).getThreeLevelsForm(groupKey, viewListDetailedForm);
                    UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).clearRecoveryDefaultData(groupKey, views);
                    setOptionRelatState(views, false);//隐藏三级组件view
                    // The nested conditional yields null when there is no factory map or no
                    // factory for groupKey, and otherwise the views related to the chosen ids.
                    List<View> viewListDetailedForm_now = UpLoadDetailedFormData.getInstance().getFactorys() == null ? null : !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey) ? null : UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).getRelationViewFormRidDetailedForm(groupKey, ids);
                    if (!ToolsUtil.isListNull(viewListDetailedForm_now)) {
                        setOptionRelatState(viewListDetailedForm_now, true);
                    }
                } else {
                    // Same hide, reset and reveal sequence on the main form, using the views
                    // collected by hideOneRelationid.
                    setOptionRelatState(viewList, false);//隐藏一级表单view
                    getViewFactory().clearRecoveryDefaultData(viewList);
                    List<View> viewList3Levels = getViewFactory().getThreeLevelsForm(viewList);
                    getViewFactory().clearRecoveryDefaultData(viewList3Levels);
                    setOptionRelatState(viewList3Levels, false);
                    // This local list shadows the field, so the field still holds the full set of
                    // option-related views for the next selection.
                    List<View> viewList = getViewFactory().getRelationViewFormRid(ids);//显示
                    if (!ToolsUtil.isListNull(viewList)) {
                        setOptionRelatState(viewList, true);
                    }

                    // The sequence is then repeated for the views collected across every
                    // detailed-form factory, passing -1 as the key argument.
                    setOptionRelatState(viewListDetailedFormAll, false);//隐藏一级表单view
                    if (UpLoadDetailedFormData.getInstance().getFactorys() != null) {
                        for (Map.Entry<Integer, DetailedFormViewFactory> entry : UpLoadDetailedFormData.getInstance().getFactorys().entrySet()) {
                            if (entry != null && entry.getValue() != null) {
                                entry.getValue().clearRecoveryDefaultData(-1, viewListDetailedFormAll);
                                List<View> view3LevelsForm_all = entry.getValue().getThreeLevelsForm_detailedFormAll(viewListDetailedFormAll);
                                entry.getValue().clearRecoveryDefaultData(-1, view3LevelsForm_all);
                                setOptionRelatState(view3LevelsForm_all, false);
                                List<View> viewListDetailedForm_all = entry.getValue().getRelationViewFormRidDetailedForm_all(ids);
                                if (!ToolsUtil.isListNull(viewListDetailedForm_all)) {
                                    setOptionRelatState(viewListDetailedForm_all, true);
                                }
                            }
                        }
                    }
                }
            }
            // curSelData is created lazily and its fields overwritten: did from sid, dv from
            // sname, dn from dormitoryId, plus the relation ids; e.g. a target with sid "a", sname
            // "X", dormitoryId "n" leaves did "a", dv "X", dn "n".
            if (curSelData == null) {
                curSelData = new FormData.DataBean();
            }
            curSelData.setDid(sid);
            curSelData.setDv(gradeTarget.getSname());
            curSelData.setDn(gradeTarget.getDormitoryId());
            curSelData.setRelationid(gradeTarget.getRelationid());
            kv_show_grid.setValue(gradeTarget.getSname(), R.color.main_text);
        }

        @Override
        public void Cancle() {

        }
    };

    /**
     * Used by the style 2 list window; it replaces curSelData with the confirmed bean itself and
     * touches no related views.
     */
    private PopActionCallBack popActionCallBack2 = new PopActionCallBack() {
        @Override
        public void Confirm(Object o) {
            FormData.DataBean data = (FormData.DataBean) o;
            curSelData = data;
            kv_show_grid.setValue(data.getDv(), R.color.main_text);
        }

        @Override
        public void Cancle() {

        }
    };

    /**
     * Index confirmed by setDefaultSelected; nothing in this class changes it from 0.
     */
    private int defaultSelectIndex = 0;//默认选中的下标

    /**
     * The combined relation ids of all options, rebuilt by setOptions; it decides which views the
     * observer events hide.
     */
    private List<String> optionRelations = new ArrayList<>();//存储选项的relation

    /**
     * The one- and two-argument constructors both delegate here, so initView runs exactly once per
     * instance.
     */
    public RadioGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.context = context;
        initView(context);
    }

    public RadioGridView(Context context) {
        this(context,(AttributeSet)null);
    }

    public RadioGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflates the layout with no parent, binds the fields, starts with a spanCount-column grid
     * whose adapter shares list, and attaches the content with addView; checkViewStyle later
     * passes groupKey to the adapter again for style 0.
     */
    public void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_radio_grid, null);
        ButterKnife.bind(this, rootView);
        mRecycler.setLayoutManager(new GridLayoutManager(context, spanCount));
        adapter = new RadioGridAdapter(context);
        adapter.setGroupKey(groupKey);
        adapter.setDataList(list);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RadioGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FormData.DataBean data, int pos) {
                ToolsUtil.hideInput(context);

                // The clicked bean is cloned so the object kept as curSelData is separate from the
                // adapter's items.
                FormData.DataBean data_old = CloneObjectUtil.cloneObject(data);
                data_old.setSeled(true);

                YLWLog.d(RadioGridView.class.getSimpleName() + " >>>>>> onItemClick >>>> pos = " + pos + " >>>> did = " + data.getDid() + " >>>>>> dv = " + data.getDv() + "   >>> relationid = " + data.getRelationid());
                List<FormData.DataBean> datasTmp = new ArrayList<>();
                // Only index pos is flagged selected and the adapter gets cloned copies; e.g.
                // clicking pos 1 of three options leaves flags false, true, false.
                for (int i = 0; i < list.size(); i++) {
                    FormData.DataBean bean = list.get(i);
                    bean.setSeled(i == pos);
                    datasTmp.add(CloneObjectUtil.cloneObject(bean));
                }

                adapter.setDataList(datasTmp);

                curSelData = data_old;
                kv_show_grid.setValue(data_old.getDv(), R.color.main_text);

                // The bean is mapped the same way setOptions maps style 1 options, so the grid
                // reuses popActionCallBack for relation handling; its Confirm then rewrites
                // curSelData's fields with the same values.
                GradeTarget target = new GradeTarget();
                target.setSid(data.getDid());
                target.setSname(data.getDv());
                target.setDormitoryId(data.getDn());
                target.setRelationid(data.getRelationid());
                if (popActionCallBack != null) {
                    popActionCallBack.Confirm(target);
                }

            }
        });
        addView(rootView);
    }

    /**
     * After this haveContent returns false; the grid's selected flags are left as they were.
     */
    public void clearData() {
        curSelData = null;
        kv_show_grid.setValue("");
    }

    /**
     * 根据每行显示数量重新设置网格显示
     *
     * @param listSize
     */
    private void resetLayoutManager(int listSize) {
        // A new GridLayoutManager is installed on each call; two options give two columns, while
        // one gives one and any other count, zero included, gives three.
        if (mRecycler != null) {
            if (listSize == 1) {//一行显示一条
                spanCount = 1;
            } else if (listSize == 2) {
                spanCount = 2;
            } else {
                spanCount = 3;
            }
            mRecycler.setLayoutManager(new GridLayoutManager(context,spanCount ));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置数据  网格模式时
     * @param listDatas
     */
    public void setDatas(List<FormData.DataBean> listDatas) {
        // listDatas must be non-null; the shared list instance is kept and only its contents
        // replaced.
        list.clear();
        list.addAll(listDatas);
        adapter.setDataList(list);
    }

    public void setTitle(String title) {
        kv_show_grid.setKey(title);
    }

    /**
     * 获取选中的item文本
     * @return
     */
    public String getDtata() {
        // Returns the displayed text of the choice, not its id.
        return kv_show_grid.getRightValue();
    }
    /**
     * 单选框展示样式
     *  0：网格  1：底部普通列表带确定  2：底部带列表（快速定位）
     * style: 0 网格  1 底部列表  2 底部带列表
     */
    public void checkViewStyle(int style_tmp, List<FormData.DataBean> list) {
        // style is stored before setOptions uses it; a value other than 0, 1 or 2 changes no
        // views, but setOptions still rebuilds the relation ids.
        style = style_tmp;
        if (style == 0) {
            mRecycler.setVisibility(VISIBLE);
            kv_show_grid.setShowFullLine(false);
            tvLine.setVisibility(VISIBLE);
            kv_show_grid.setImageIconGone();
            kv_show_grid.setEtHint("");
            if (adapter != null){
                adapter.setGroupKey(groupKey);
            }
        } else if (style == 1) {
            mRecycler.setVisibility(GONE);
            tvLine.setVisibility(GONE);
            kv_show_grid.setShowFullLine(true);
            kv_show_grid.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolsUtil.hideInput(context);
                    radioCheckWindow.showPopWindow(v);
                }
            });
        } else if (style == 2) {
            mRecycler.setVisibility(GONE);
            tvLine.setVisibility(GONE);
            kv_show_grid.setShowFullLine(true);
            kv_show_grid.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolsUtil.hideInput(context);
                    listBottomPopWindow.showPopWindow(v);
                }
            });
        }
        setOptions(style_tmp, list);
    }

    /**
     * 设置左边标题
     *
     * @param value
     */
    public void setLeftValue(String value) {
        // Outside edit mode labelView is used, which exists only once viewIsEdit(false) has
        // created it, and formData comes from the superclass's setAttr.
        if (viewIsEdit) {
            kv_show_grid.setKey(value);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(value);
            labelView.setValue(formData.getValue());
        }
    }

    /**
     * 是否必填
     * @param value
     */
    public void mustInput(String value){
        // Only "0" and "1" change kvHasStar; any other value keeps the previous setting.
        if ("0".equals(value)){
            kvHasStar = false;
        }else if ("1".equals(value)){
            kvHasStar = true;
        }
        // The star appears only for a required field whose title is already set, so attribute 3
        // must come before attribute 28 in the list.
        if (kvHasStar && !TextUtils.isEmpty(kv_show_grid.getLeftValue())){
            kv_show_grid.hasSatr(true);
        }else {
            kv_show_grid.hasSatr(false);
        }
    }

    /**
     * 设置底部确定弹窗数据
     * @param list
     */
    private void setRadioCheckDatas(List<GradeTarget> list) {
        // A new wheel window is built on every call, bound to popActionCallBack.
        radioCheckWindow = new WheelBottomPopWindow<GradeTarget>(context, R.layout.show_time_popup_window, popActionCallBack);
        radioCheckWindow.setData(list);
    }

    /**
     * 设置底部列表弹出框数据
     *
     * @param list
     */
    private void setListBtmDatas(List<FormData.DataBean> list) {
        // The clone is kept for lookups while the window gets the caller's list.
        listBtmDatas = list == null ? null :CloneObjectUtil.cloneList(list);
        listBottomPopWindow = new ListBottomPopWindow(context, popActionCallBack2);
        listBottomPopWindow.setData(list);
    }

    /**
     * style: 0 网格  1 底部列表  2 底部带列表
     *
     * @param options_tmp
     */
    private void setOptions(int style, List<FormData.DataBean> options_tmp) {
        // Relation ids are rebuilt even for an empty option list, which gives an empty list.
        optionRelations =initOptionRealation(options_tmp);

        if (!ToolsUtil.isListNull(options_tmp)) {
            if (style == 0) {
                resetLayoutManager(options_tmp == null ? 0 : options_tmp.size());
                setDatas(options_tmp);
            } else if (style == 1) {
                // Each bean maps did to sid, dv to sname, dn to dormitoryId and copies its
                // relation ids.
                radioCheckDatas = new ArrayList<>();
                for (FormData.DataBean bean : options_tmp){
                    GradeTarget target = new GradeTarget();
                    target.setSid(bean.getDid());
                    target.setSname(bean.getDv());
                    target.setDormitoryId(bean.getDn());
                    target.setRelationid(bean.getRelationid());
                    radioCheckDatas.add(target);
                }
                setRadioCheckDatas(radioCheckDatas);
            } else if (style == 2) {
                setListBtmDatas(options_tmp);
            }
        }
    }

    /**
     * Ids are concatenated in option order with duplicates kept; each option's relation list must
     * be non-null for addAll.
     */
    public List<String> initOptionRealation(List<FormData.DataBean> options_tmp){
        List<String> optionRelationTmp = new ArrayList<>();
        if (!ToolsUtil.isListNull(options_tmp)) {
            for (FormData.DataBean bean : options_tmp) {
                optionRelationTmp.addAll(bean.getRelationid());
            }
        }
        return optionRelationTmp;
    }

    /**
     * 组装各种属性
     * @param formData
     * @param constraintColor
     */
    @Override
    public void setAttr(FormData formData, Map<String, Object> constraintColor) {
        // The superclass call runs first so formData and the shared flags are set before the
        // attributes use them; types 0, 3, 27 and 28 are applied, and 25 or any other type is
        // ignored.
        super.setAttr(formData, constraintColor);
        List<FormData.AttributeBean> list = formData.getAttribute();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int type = list.get(i).getAt();
            String value = list.get(i).getTv();
            switch (type) {
                case 0://单选框样式
                    // The style value must parse as an integer, or parseInt throws
                    // NumberFormatException.
                    checkViewStyle(Integer.parseInt(value), formData.getData());
                    break;
                case 3://表单名称
                    setLeftValue(value);
                    break;
                case 27:    // 占位提示语
                    kv_show_grid.setEtHint(value);
                    break;
                case 25://备注详情
                    break;
                case 28://是否必填
                    mustInput(value);
                    break;
            }
        }
    }

    /**
     * 设置默认选中item
     */
    private void setDefaultSelected(){
        // The grid only refreshes; styles 1 and 2 confirm the option at defaultSelectIndex when
        // the list is long enough to contain it.
        if (style == 0){//网格
            if (adapter!= null)
                adapter.notifyDataSetChanged();
        }else if (style == 1){//
            if (popActionCallBack != null && !ToolsUtil.isListNull(radioCheckDatas) && radioCheckDatas.size() > defaultSelectIndex){
                popActionCallBack.Confirm(radioCheckDatas.get(defaultSelectIndex));
            }
        }else if (style == 2){//
            if (popActionCallBack2 != null && !ToolsUtil.isListNull(listBtmDatas) && listBtmDatas.size()>defaultSelectIndex){
                popActionCallBack2.Confirm(listBtmDatas.get(defaultSelectIndex));
            }
        }
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // Outside edit mode the whole content is replaced by a LabelView, detaching the bound grid
        // views.
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    /**
     * 改变组件的显示隐藏状态
     *
     * @param viewList
     * @param state    true 显示组建，false 隐藏组件
     */
    private void setOptionRelatState(List<View> viewList, boolean state) {
        // Logs -1 for a null list; null entries are skipped.
        YLWLog.e(RadioGridView.class.getSimpleName() + " >>>>> setOptionRelatState >>>> viewList.size = " + (viewList == null ? -1 : viewList.size()) + " >>>> state = " + state);
        if (!ToolsUtil.isListNull(viewList)) {
            for (View view : viewList) {
                if (view != null) {
                    view.setVisibility(state ? VISIBLE : GONE);
                    view.invalidate();
                }
            }
        }
        return;
    }

    /**
     * 数据改变回调通知子类
     *
     * @param id
     * @param args
     */
    @Override
    protected void onChange(int id, Object... args) {
        // Events are ignored until formData is set and whenever the field is not editable.
        if (formData==null || !viewIsEdit){
            return;
        }
        // 10000 hides the option-related views on the main form and across all detailed forms;
        // 10002 acts only when args[1], which must be an Integer, equals this field's groupKey.
        if (id == 10000) {//普通指定显示和隐藏
            hideOneRelationid();
            //所有模块界面复制的组件显示和隐藏一级
            hideDetailedFormRelationidAll();
        } else if (id == 10002) {//显示和隐藏二级
            if (args != null && args.length >= 2) {//args[1] 为组件的key
                int key = (int) args[1];
                if (key == groupKey)//只处理对应自己的key值
                hideDetailedFormRelationidCurrent();
            }
        }
    }

    /**
     * Filled by hideDetailedFormRelationidCurrent and read by Confirm's detailed-form branch.
     */
    private List<View> viewListDetailedForm;
    /**
     * Stores its result in the viewList field so Confirm can hide and reset the same views later.
     */
    private void hideOneRelationid() {
        if (ToolsUtil.isListNull(optionRelations)) {
            return;
        }
        viewList = getViewFactory().getRelationViewFormRid(optionRelations);
        YLWLog.e(RadioGridView.class.getSimpleName() + " >>> onChange >>>> hideOneRelationid >>>> style = " + style + " >>> defaultSelectIndex = " + defaultSelectIndex + " >>> viewList.size = " + (viewList == null ? -1 : viewList.size()));
        if (!ToolsUtil.isListNull(viewList)) {
            setOptionRelatState(viewList, false);
        }
    }

    /**
     * 针对详细表单的组件操作
     */
    private void hideDetailedFormRelationidCurrent() {
        if (ToolsUtil.isListNull(optionRelations)) {
            return;
        }
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null){
            return;
        }
        {
            StringBuffer buffer = new StringBuffer();
            for (String id : optionRelations) {
                buffer.append(id + "  %%%%%%  ");
            }
            YLWLog.e(RadioGridView.class.getSimpleName() + " >>>>> onChange >>>>> hideDetailedFormRelationidCurrent >>>> groupKey = " + groupKey + " >>>> ids = " + buffer.toString());
        }

        // Same lookup as in Confirm, but over all option relation ids instead of one option's ids.
        viewListDetailedForm = UpLoadDetailedFormData.getInstance().getFactorys() == null ? null : !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey) ? null : UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey).getRelationViewFormRidDetailedForm(groupKey, optionRelations);

        YLWLog.e(RadioGridView.class.getSimpleName() + " >>> onChange >>>> hideDetailedFormRelationidCurrent >>>> style = " + style + " >>> defaultSelectIndex = " + defaultSelectIndex+ " >>> viewListDetailedForm.size = " + (viewListDetailedForm == null ? -1 : viewListDetailedForm.size()));
        if (!ToolsUtil.isListNull(viewListDetailedForm)) {
            setOptionRelatState(viewListDetailedForm, false);
        }
        return;
    }

    /**
     * Created on first use; each call to hideDetailedFormRelationidAll appends the related views
     * from every factory.
     */
    private List<View> viewListDetailedFormAll;
    private void hideDetailedFormRelationidAll() {
        if (ToolsUtil.isListNull(optionRelations)) {
            return;
        }
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null){
            return;
        }
        for (Map.Entry<Integer, DetailedFormViewFactory> entry : UpLoadDetailedFormData.getInstance().getFactorys().entrySet()) {
            if (entry != null && entry.getValue() != null) {
                List<View> viewListDetailedFormAll_tmp = entry.getValue().getRelationViewFormRidDetailedForm_all(optionRelations);
                if (!ToolsUtil.isListNull(viewListDetailedFormAll_tmp)) {
                    if (viewListDetailedFormAll == null)
                        viewListDetailedFormAll = new ArrayList<>();
                    viewListDetailedFormAll.addAll(viewListDetailedFormAll_tmp);
                }
            }
        }

        YLWLog.e(RadioGridView.class.getSimpleName() + " >>> onChange >>>> hideDetailedFormRelationidAll >>>> style = " + style + " >>> defaultSelectIndex = " + defaultSelectIndex+ " >>> viewListDetailedFormAll.size = " + (viewListDetailedFormAll == null ? -1 : viewListDetailedFormAll.size()));
        if (!ToolsUtil.isListNull(viewListDetailedFormAll)) {
            setOptionRelatState(viewListDetailedFormAll, false);
        }
    }

    /**
     * 设置需要关注的事件类型
     *
     * @return
     */
    @Override
    protected Integer[] getObserverEventType() {
        // These ids must match the ones onChange handles.
        return new Integer[]{10000, 10002};
    }

    /**
     * 判断是否已选择内容
     *
     * @return
     */
    public boolean haveContent() {
        // True exactly when curSelData is non-null; the displayed text is not checked.
        boolean b = false;
        if (curSelData != null) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * 验证输入内容
     *
     * @return
     */
    public boolean isCheckData() {
        // A required field with no selection shows a prompt built from the title and fails
        // validation.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + kv_show_grid.getLeftValue());
            return false;
        }
        return true;
    }

    /**
     * 返回当前控件是否为显示状态
     *
     * @return
     */
    public boolean isVisibility() {
        // Outside edit mode the field always reports itself as hidden.
        if (viewIsEdit) {
            return (getVisibility() == VISIBLE);
        } else {
            return false;
        }
    }

    /**
     * 创建提交给后台的数据
     *
     * @return
     */
    public SubmitForm createSubmitData() {
        // Returns null when formData is null; otherwise one SubmitBuild with dt 1 whose av is the
        // selected option's dn.
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm<>(formData);
            submitForm.setGroupKey(groupKey);
            SubmitBuild submitBuild = new SubmitBuild();
            submitBuild.setDt(1);
            submitBuild.setAv(curSelData.getDn());
            submitForm.getData().add(submitBuild);
        }
        return submitForm;
    }

    /**
     *  数据回显
     * @param saveField
     */
    public void setItemView(SaveField saveField) {
       // Grid mode restores nothing from the saved value.
       if (style == 0){//网格
       }else if (style == 1){//底部列表带确定
           findOptionForSvStyle1(saveField.getSv());
       }else if (style == 2){//底部列表
           findOptionForSvStyle2(saveField.getSv());
       }
    }

    /**
     * 根据sv选中底部确定框中的选项
     * @param sv
     */
    private void findOptionForSvStyle1(String sv){
        // Matches sv against each option's dormitoryId, which holds its dn; every match is
        // confirmed, so the last match stays selected.
        if (!ToolsUtil.isListNull(radioCheckDatas)){
            for (int i=0; i<radioCheckDatas.size(); i++){
                if (radioCheckDatas.get(i).getDormitoryId().equals(sv)){
                    popActionCallBack.Confirm(radioCheckDatas.get(i));
                }
            }
        }
    }

    /**
     * 根据sv选中底部列表弹出框中的选项
     * @param sv
     */
    private void findOptionForSvStyle2(String sv){
        // Matches sv against each cloned option's dn and confirms every match through
        // popActionCallBack2.
        if (!ToolsUtil.isListNull(listBtmDatas)){
            for (int i=0; i<listBtmDatas.size(); i++){
                if (listBtmDatas.get(i).getDn().equals(sv)){
                    popActionCallBack2.Confirm(listBtmDatas.get(i));
                }
            }
        }
    }

}
