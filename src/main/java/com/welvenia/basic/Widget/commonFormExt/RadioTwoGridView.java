/*
 * A form field for picking options from a two-level list, in single or multi select mode, shown in
 * one of three ways: an inline grid (mode 0), a popup (mode 1, a wheel picker for single and a
 * bottom list for multi), or a tap that routes to a separate page with the data in a Bundle (mode
 * 2). setAttr reads the form's data and then walks its attribute list, where the display mode and
 * the level attribute each call checkViewStyle, so the view is rebuilt with whatever mode, level
 * and data are known at that moment. Picks are stored in oneData/twoData or in checkDataMap, and
 * their summary text goes to tv2 through setRightValue. isCheckData enforces a required field, and
 * createSubmitData turns checkDataMap into submit entries.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.SectionedSpanSizeLookup;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.adapter.RadioTwoEntityAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.interfaces.RadioTwoCheckCallBack;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.popwindows.RelatedPopwindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*两层单选 and 多选框，第一列是表格显示，第二列跳新页面和弹框选择*/
public class RadioTwoGridView extends BaseObserverLinearLayout {
    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... objs) {

    }

    private FormData.DataBean twoData;  //二级选中对象


    /**
     * Starts at -1 until setCheckMode sets SINGLE (1) or MULTI (2); with -1, none of the mode
     * branches in checkViewStyle run.
     */
    private int CUR_SEL_MODE = -1;

    private boolean isHasExpan = false; //是否有展开


    private RadioTwoEntityAdp mAdapter;

    private LabelView labelView;

    private TextView tv1h,tvStar, tv2,tvLine;
    private ImageView imgArrow;
    private RecyclerView mRecyclerView;
    private RelativeLayout reTitlebar;

    private ListBottomTwoPopWindow listBottomPopWindow; // 多选框
    private RelatedPopwindow radioCheckWindow; //圆形轮子
    /**
     * Request code for the separate-page mode; it keeps 10001 until mode 2 draws a random one, and
     * getRadioRecode exposes it so the returned result can be matched.
     */
    private int sel_radio_recode = 10001;  //跳到第二页面

    public RadioTwoGridView(Context mContext) {
        super(mContext);
        // mContext is set before initView runs, so the helpers that later use it are not handed
        // null.
        this.mContext = mContext;
        initView(mContext);
    }

    public RadioTwoGridView(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initView(mContext);
    }

    public RadioTwoGridView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        initView(mContext);
    }

    public int getRadioRecode() {
        return sel_radio_recode;
    }

    // 设置 单选多选的 类型
    public void setCheckMode(int mSel_mode) {
        CUR_SEL_MODE = mSel_mode;
    }


    public void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated unattached and then added; the child views are looked up by id straight after,
        // so the layout must hold all seven ids.
        View view = inflater.inflate(R.layout.view_radio_two_grid, this, false);
        reTitlebar = (RelativeLayout) view.findViewById(R.id.re_titlebar);
        tv1h = (TextView) view.findViewById(R.id.tv1h);
        tvStar = (TextView) view.findViewById(R.id.tvStar);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tvLine = (TextView) view.findViewById(R.id.tvLine);
        imgArrow = (ImageView) view.findViewById(R.id.imgArrow);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        addView(view);


    }

    private void initListBottomPop() {
        // Each call builds a new popup in the current mode, so setCheckMode must have run first
        // for the popup to get the right mode.
        listBottomPopWindow = new ListBottomTwoPopWindow(mContext, CUR_SEL_MODE, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                ToolsUtil.hideInput(mContext);
                 // The bottom list hands back its whole selection as a map, which replaces
                 // checkDataMap instead of merging into it.
                 checkDataMap = (Map<String, FormData.DataBean>) object;
                setRightValue(mapToJsonArray(checkDataMap,3));
            }

            @Override
            public void Cancle() {

            }
        });
    }

    // 多选时添加数据到列表
    private Map<String, FormData.DataBean> checkDataMap = new HashMap<>();
    /**
     * Toggles one item: a did already in the map is removed, otherwise the bean is added under its
     * did, so a second tap on the same item undoes the first; the summary of the new map is
     * returned.
     */
    public String addDataToMap(Map<String, FormData.DataBean> checkDataMap, FormData.DataBean checkDataBean) {
        String key = checkDataBean.getDid();
        if (checkDataMap.containsKey(key)) {
            FormData.DataBean exitDataBean = checkDataMap.get(key);
            checkDataMap.remove(exitDataBean.getDid());
        } else {
            checkDataMap.put(key, checkDataBean);
        }
        return mapToJsonArray(checkDataMap,3);
    }

    private List<FormData.DataBean> selData = new ArrayList<>();

    /**
     * Builds the display text, not JSON: it joins the dv of up to msize entries with "、" and, once
     * the msize-th entry is written, appends "等N项" with N the full map size. With five entries and
     * msize 3 the text is "A、B、C、等5项"; with exactly three it is "A、B、C等3项"; with two it is "A、B".
     * The order follows the HashMap's iteration. selData is refilled with the shown entries.
     */
    public String mapToJsonArray(Map<String, FormData.DataBean> checkDataMap,int msize) {
        if (!ToolsUtil.isListNull(selData)) selData.clear();
        int size = checkDataMap.size();
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String, FormData.DataBean>> iterator = checkDataMap.entrySet().iterator();
        int i = 0;
        String str = "等"+size+"项";
        while (iterator.hasNext() && i < msize) {
            Map.Entry<String, FormData.DataBean> entry = iterator.next();
            String key = entry.getKey() + "";
            FormData.DataBean dataBean = checkDataMap.get(key);
            selData.add(dataBean);
            // The separator is left out after the map's last entry, not after the last one shown.
            if (iterator.hasNext()) {
                sb.append(dataBean.getDv() + "、");
            } else {
                sb.append(dataBean.getDv());
            }
            i++;
            if (i == msize) {
                sb.append(str);
            }
        }
        return sb.toString();
    }


    /**
     * Grid column count; resetLayoutManager sets it to the item count, capped at 3.
     */
    private int spanCount = 3;
    //初始化列表
    private void initRv() {
        // A new adapter is created on each call, carrying over the mode in force at that moment.
        mAdapter = new RadioTwoEntityAdp(mContext);
        mAdapter.setCheckMode(CUR_SEL_MODE);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, gridLayoutManager));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // In MULTI mode a tap toggles the child item in checkDataMap and shows the summary; in any
        // other mode it shows "parent-child" from the two tapped beans.
        mAdapter.setOnItemViewClickListener(new RadioTwoCheckCallBack() {
            @Override
            public void onItemClick(View view, FormData.DataBean oneBean, FormData.DataBean twoBean) {
                ToolsUtil.hideInput(mContext);
                oneData = oneBean;
                RadioTwoGridView.this.twoData = twoBean;
                if (CUR_SEL_MODE == MULTI) {

                    String right = addDataToMap(checkDataMap, twoBean);
                    if (optionLever == 0) {

                    } else if (optionLever == 1) {

                    }
                    setRightValue(right);
                } else {
                    setRightValue(oneBean.getDv() + "-" + twoBean.getDv());
                }
            }
        });

    }

    public void clearData(){
        oneData = null;
        twoData = null;
        // After this, haveContent returns false until a map is set again by the popup,
        // setMultiData or a later flow.
        checkDataMap = null;
        setRightValue("");
    }

    /**
     * Column count follows the item count: 1 gives 1, 2 gives 2, and 0 or anything from 3 up gives
     * 3. mAdapter must already exist, as initRv creates it.
     */
    private void resetLayoutManager(int datas){
        if(mRecyclerView != null){
            if(datas == 1) spanCount = 1;
            else if(datas == 2) spanCount = 2;
            else spanCount = 3;
            GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
            manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, manager));
            mRecyclerView.setLayoutManager(manager);
            mAdapter.notifyDataSetChanged();
        }
    }


    //初始化弹出的便签选择器
    private void initRadioWheelView(List<FormData.DataBean> gdatas) {
        // The wheel reports two indexes: the first picks the parent in gdatas, the second picks a
        // child of that parent.
        radioCheckWindow = new RelatedPopwindow<>(mContext, gdatas, new RelatedPopwindow.OnConfirmListener() {
            @Override
            public void onConfirmCallBack(int one_pos, int two_pos) {
                oneData = gdatas.get(one_pos);
                twoData = oneData.getData().get(two_pos);
                setRightValue(oneData.getDv() + "-" + twoData.getDv());
            }
        });
        // The wheel's mode is set here, after it is built, so a later setCheckMode does not reach
        // an existing wheel.
        radioCheckWindow.setCheckMode(CUR_SEL_MODE);
    }

    // 设置列表数据
    private List<FormData.DataBean> data;
    /**
     * Rebuilds the bottom popup on each call; at level 0 the flat list is first wrapped under one
     * parent so the popup gets two levels.
     */
    public void setListBtmDatas(List<FormData.DataBean> list) {
        initListBottomPop();
        if (optionLever == 0){
            list = layerToDoublayer(list);
        }else if (optionLever == 1){
            list = list;
        }
        listBottomPopWindow.setData(list);
    }

    public void checkViewStyle(int tv) {
        YLWLog.d(RadioTwoGridView.class.getSimpleName() + " >>>> checkViewStyle >>> tv = " +
                tv + " >>>> CUR_SEL_MODE = "+ CUR_SEL_MODE + " >>>> optionLever = "+ optionLever + " >>>> data.size = " + (data == null ? 0 : data.size()));
        // Mode 0: inline grid with a new adapter, collapsed, filled according to the select mode
        // and level.
        if (tv == 0) {
            mRecyclerView.setVisibility(VISIBLE);
            imgArrow.setVisibility(GONE);
            initRv();
            isHasExpan = false;
            mAdapter.setExpan(isHasExpan);

            // Multi select needs a level: 0 wraps the flat list under one parent, 1 shows it as
            // given, and -1 (not set yet) leaves the grid empty.
            if (CUR_SEL_MODE == MULTI && optionLever != -1) { // 多选框  0 == optionLever 双层   1 == optionLever 单层
                if (optionLever == 0) {
                    if (!ToolsUtil.isListNull(data)){
                        List<FormData.DataBean> dataBeans = new ArrayList<>();
                        FormData.DataBean dataBean = new FormData.DataBean();
                        dataBean.setData(data);
                        dataBeans.add(dataBean);
                        // data itself is replaced by the wrapped copy, so the column count is
                        // taken from the wrapper's children.
                        data = ToolsUtil.cloneTo(dataBeans);
                        resetLayoutManager(data != null ? this.data.get(0).getData().size() : 0);
                        mAdapter.setData(data);
                    }

                } else if (optionLever == 1) {
                    if (!ToolsUtil.isListNull(data)) {
                        resetLayoutManager(data != null ? this.data.size() : 0);
                        mAdapter.setData(data);
                    }
                }
            } else if (CUR_SEL_MODE == SINGLE && !ToolsUtil.isListNull(data)) {  // 单选框
                resetLayoutManager(data != null ? this.data.size() : 0);
                mAdapter.setData(data);
            }

        } else if (tv == 1) {
            imgArrow.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
            if (CUR_SEL_MODE == SINGLE) {   // 单选框
                reTitlebar.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtil.hideInput(mContext);
                        radioCheckWindow.showPopWindow(v);
                    }
                });
                initRadioWheelView(data);
            } else if (CUR_SEL_MODE == MULTI) {
                reTitlebar.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolsUtil.hideInput(mContext);
                        listBottomPopWindow.showPopWindow(v);
                    }
                });
                setListBtmDatas(data);
            }
        } else if (tv == 2) {  // 跳新页面
            imgArrow.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
            // A new request code is drawn each time mode 2 is set up, and sent as requCode for
            // matching the page's result.
            sel_radio_recode = TimeUtil.getRandomInt(5);
            YLWLog.e(sel_radio_recode + "<========跳转新页面选择======");
            Bundle bundle = new Bundle();
            if (CUR_SEL_MODE == SINGLE) { // 单选框
                bundle.putString("title", "两层单选");

            }  else if (CUR_SEL_MODE == MULTI) { // 多选框
                bundle.putString("title", "多选框");
                if (optionLever == 0) {
                    // At level 0 data is replaced by its wrapped copy before the page gets it.
                    data = layerToDoublayer(data);
                } else if (optionLever == 1) {
                    data = data;
                }
            }
            bundle.putInt("curSelMode", CUR_SEL_MODE);
            bundle.putBoolean("isHasExpan", isHasExpan);
            bundle.putInt("requCode", sel_radio_recode);
            reTitlebar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToolsUtil.hideInput(mContext);
                    // data, checkDataMap and groupKey are read at tap time, while the title, mode,
                    // expand flag and request code were fixed when this branch ran.
                    bundle.putSerializable("data", (Serializable) data);
                    bundle.putSerializable("checkDataMap", (Serializable) checkDataMap);
                    bundle.putInt("formActivityResultGroupKey", groupKey);
                    // Routes to the RadioTwoGridAty page by its router path, passing the bundle.
                    ARouterHelper.getInstance().build("/formModule/common/RadioTwoGridAty" , bundle);
                }
            });
        }

    }

    @Override
    public void setAttr(FormData form, Map<String,Object> tv) {
        super.setAttr(form,tv);
        List<FormData.AttributeBean> at = form.getAttribute();
        data = form.getData();

        int attrSize = at.size();

        for (int i = 0; i < attrSize; i++) {
            int key = at.get(i).getAt();
            String value = at.get(i).getTv();
            switch (key) {
                case 0://显示方式
                    // The value must be numeric, or Integer.parseInt throws NumberFormatException.
                    showMode = Integer.parseInt(value);
                    checkViewStyle(showMode);
                    break;
                case 16://层级
                    // An empty or non-numeric level falls back to 0, so "1" gives single level
                    // while "" or "x" give two levels.
                    optionLever(TextUtils.isEmpty(value) ? 0 : MatcherUtil.isNumeric(value) ? Integer.parseInt(value) : 0);
                    break;
                case 3://标题
                    setLeftValue(value);
                    break;
                case 28://是否必填
                    mustInput(value);
                    break;
                case 27://提示文字
                    setRightHint(value);
                    break;

                case 35://对齐
                    // Alignment, size, colour and bold are all applied to the value text tv2 only.
                    super.setTextGravity(tv2,value);
                    break;
                case 36://字号
                    super.setTextSize(tv2,value);
                    break;
                case 37://颜色
                    super.setTextColor(tv2,value);
                    break;
                case 38://是否加粗
                    super.setTextBold(tv2,value);
                    break;
            }
        }

    }

    // 设置主标题
    public void setLeftValue(String value) {
        // In edit mode the title goes to tv1h; in preview mode it goes to labelView, which exists
        // only after viewIsEdit(false), together with the form's stored value.
        if (viewIsEdit) {
            tv1h.setText(value);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(value);
            labelView.setValue(formData.getValue()
            );
        }
    }

    // 设置显示内容
    public void setRightValue(String value) {
        tv2.setText(value);
    }

    public void setRightHint(String value) {
        tv2.setHint(value);
    }

    // 是否必填
    public void mustInput(String ismust) {
        // Values other than "0" and "1" keep the earlier flag, and the star is shown only while
        // the title text is visible.
        if ("0".equals(ismust)) kvHasStar = false;
        else if ("1".equals(ismust)) kvHasStar = true;
        if (kvHasStar && tv1h.getVisibility() == View.VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    private int showMode = 0;

    private int optionLever = -1;

    // 0 表示 双层 1 表示 单层
    public void optionLever(int lever) {
        // Re-runs checkViewStyle with the current display mode; as showMode defaults to 0, a level
        // that arrives before the display mode builds the inline grid.
        optionLever = lever;
        checkViewStyle(showMode);
    }

    /***     单层转双层，用一个父节点包裹原数据     *******/
    private List<FormData.DataBean> layerToDoublayer(List<FormData.DataBean> data) {
        List<FormData.DataBean> parentDatas = new ArrayList<>();
        FormData.DataBean dataBean = new FormData.DataBean();
        dataBean.setData(data);
        parentDatas.add(dataBean);

        return ToolsUtil.cloneTo(parentDatas);
    }

    private FormData.DataBean oneData;  //二级点中时记录一二级选中数据
    /**
     * Restores a single-select pick; oneData and twoData must not be null, because the
     * "parent-child" text is built from both.
     */
    public void setData(List<FormData.DataBean> data,FormData.DataBean oneData,FormData.DataBean twoData){
        this.data = data;
        this.oneData = oneData;
        this.twoData = twoData;
        setRightValue(this.oneData.getDv() + "-" + this.twoData.getDv());
    }

    /**
     * Restores a multi-select pick; the map becomes checkDataMap itself and the summary shows up
     * to three names.
     */
    public void setMultiData(List<FormData.DataBean> data,FormData.DataBean oneData,Map<String, FormData.DataBean> checkDataMap){
        this.data = data;
        this.oneData = oneData;
        this.checkDataMap = checkDataMap;
        setRightValue(mapToJsonArray(checkDataMap,3));
    }

    //预览界面初始化部分
    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Preview mode swaps the inflated layout for a LabelView; tv1h, tv2 and the rest stay
        // referenced but are no longer shown.
        if (!isEdit) {
            labelView = new LabelView(mContext);
            removeAllViews();
            addView(labelView);
        }
    }

    public  static final int SINGLE = 1;
    public static final int MULTI = 2;

    /**
     * 是否已经选完或输入
     */
    public boolean haveContent(){
        // Tests only that checkDataMap is set, not that it holds entries.
        if(checkDataMap != null){
            return true;
        }else{
            return false;
        }
    }

    public boolean isCheckData() {
        // Only a required field is checked; when it has no content a toast naming its title is
        // shown and false is returned.
        if (kvHasStar) {
            if(haveContent() == false){
                //提醒
                MyApp.getInstance().ShowToast("请选择" + tv1h.getText());
                return false;
            }
        }
        return true;
    }

    public boolean isVisibility(){
        // Always false in preview mode, whatever the view's own visibility.
        if(viewIsEdit){
            return this.getVisibility() == View.VISIBLE;
        }else {
            return false;
        }
    }

    public SubmitForm createSubmitData() {
        // Returns null when no form data was set.
        if(formData == null) return null;
        SubmitForm submitForm = new SubmitForm(formData);

        SubmitBuild sumitBuild = null;
        if(checkDataMap != null){
            for (Map.Entry<String, FormData.DataBean> entry : checkDataMap.entrySet()) {
                if(entry == null || entry.getValue() == null) continue;
                // In MULTI mode each non-null entry becomes its own SubmitBuild with dt 3 and the
                // entry's dn as av, appended to the form's data.
                if(CUR_SEL_MODE == MULTI){
                    sumitBuild = new SubmitBuild();
                    sumitBuild.setDt(3);
                    sumitBuild.setAv(entry.getValue().getDn());
                    submitForm.getData().add(sumitBuild);
                }else{
                    sumitBuild.setDt(2);
                    sumitBuild.setAv(entry.getValue().getDn());
                }
            }
            if(CUR_SEL_MODE == SINGLE){
                submitForm.getData().add(sumitBuild);
            }
        }

        return submitForm;
    }

}
