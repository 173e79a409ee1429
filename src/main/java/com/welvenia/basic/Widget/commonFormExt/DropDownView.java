/*
 * Form field that shows a key/value row and lets the user pick a value from a one- or two-level
 * list. setAttr reads the form's attribute entries (display style, level, title, hint, required
 * flag, data source id). For a data source id, getDataForNet fetches the list and setSourceList
 * builds the popup and the row's click handler. A click either opens the popup (showType SINGLE)
 * or routes to a separate selection page (showType DOUBLE), which is given the current list and a
 * random request code that getRadioRecode exposes. After viewIsEdit(false) the row is swapped for
 * a LabelView, which setLeftValue then fills instead of the row.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.popwindows.DropDownPopWindow;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DropDownView extends BaseObserverLinearLayout {

    /**
     * Kept for inflating, dp conversion, the popup and the LabelView built in read-only mode.
     */
    private Context context;
    /**
     * Required flag written by mustInput; it also decides whether the key shows a star.
     */
    public boolean kvHasStar = false;

    /**
     * 下拉弹窗选择回调
     */
    public interface DropDownPopWindowConfirmListener {
        /**
         * data is always the first-level item, even for a two-level pick, where childPosition
         * locates the child; lever is optionLever at confirm time.
         */
        void onConfirmCallBack(int groupPosition, int childPosition, FormData.DataBean data, int lever);
    }

    private LabelView labelView;
    private View contentView;
    private KeyValueView kv_dropdown;
    private DropDownPopWindow dropDownPopWindow;
    /**
     * oneData and twoData are the picked first- and second-level items; setData can also set them
     * from outside to restore a previous pick.
     */
    private FormData.DataBean oneData, twoData;  //一二级数据
    /**
     * The list handed to the selection page; setAttr sets it from the form, and a finished fetch
     * replaces it.
     */
    private List<FormData.DataBean> data;
    private DropDownPopWindowConfirmListener dropDownPopWindowConfirmListener;

    /**
     * Starts at 10001 and is replaced by a new random value on each jumpNewPage call.
     */
    private int sel_radio_recode = 10001;

    public int getRadioRecode() {
        return sel_radio_recode;
    }

    //跳转新页面
    public static final int JUMP_NEW = 1;
    //层级选择项
    private int optionLever = -1;  //0一级 1二级

    /**
     * BOTTOM and SINGLE share the value 0, so a show type of 0 opens the popup and 1 opens the
     * selection page.
     */
    public static final int BOTTOM = 0;  //底部
    public static final int DOUBLE = 1;  //分栏
    public static final int SINGLE = 0;  //一级
    //默认分栏
    public static int SHOW_TYPE = DOUBLE;
    /**
     * Per-instance style read on click; SHOW_TYPE is static and shared by every instance, so it
     * holds whatever the last configured instance wrote.
     */
    private int showType = DOUBLE;
    /**
     * Passed to the selection page as it is; nothing in this class puts entries into it.
     */
    private Map<String, FormData.DataBean> checkDataMap = new HashMap<>();

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so initView runs exactly once per instance.
     */
    public DropDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        // Inflated with this as parent for its layout params but not attached, then added
        // explicitly.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_drop_down_sel, this, false);
        kv_dropdown = (KeyValueView) contentView.findViewById(R.id.kv_dropdown);
        addView(contentView);
    }


    @Override
    public void setAttr(FormData formData, Map<String, Object> map) {
        super.setAttr(formData, map);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        data = formData.getData();
        // Attributes apply in list order and unknown codes are skipped; codes 0 and 16 need a
        // numeric tv, since Integer.parseInt throws NumberFormatException otherwise.
        for (int i = 0, size = attribute.size(); i < size; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                case 0://显示形式
                    // Writes both the shared static default and this instance's style.
                    SHOW_TYPE = showType = Integer.parseInt(tv);
                    break;
                case 16://层级
                    optionLever(Integer.parseInt(tv));
                    break;
                case 3://左边标题
                    setLeftValue(tv);
                    break;
                case 27://右边默认值
                    setRightHint(tv);
                    break;
                case 28://是否必填
                    mustInput(tv);
                    break;
                case 18://数据源
                    getDataForNet(tv);
                    break;
            }
        }
    }

    /**
     * 左侧文字
     *
     * @param tv
     */
    public void setLeftValue(String tv) {
        // Read-only mode needs labelView, which only viewIsEdit(false) creates, so that call must
        // come before this one.
        if (viewIsEdit) {
            kv_dropdown.setKey(tv);
        }else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(tv);
            // The label's value comes from the form's stored value, not from tv.
            labelView.setValue(formData.getValue());
        }
    }


    /**
     * key 字体加粗
     */
    public void setKeyTypeface(Typeface typeface) {
        kv_dropdown.setKeyTypeface(typeface);
    }

    /**
     * 右侧有updown图片
     */
    public void setRightImage(int res) {
        kv_dropdown.setRightImage(res);
    }

    /**
     * 右侧图片
     */
    public void setRightImage2(int res2) {
        kv_dropdown.setRightImage2(res2);
    }

    /**
     * 右侧提示
     */
    public void setRightHint(String text) {
        kv_dropdown.setEtHint(text);
    }

    /**
     * 右侧下拉文本赋值
     */
    public void setRightValue(String text) {
        kv_dropdown.setValue(text);
    }

    /**
     * 间隔背景
     */
    public void setBackgroundResourceItem(int color) {
        kv_dropdown.setBackgroundResource(color);
    }

    public void setBackgroundColorItem(int color) {
        kv_dropdown.setBackgroundColor(color);
    }

    /**
     * 高度改变
     */
    public void setHeight(int dim) {
        // contentView was inflated with this as parent, so it already carries layout params that
        // can be edited in place.
        ViewGroup.LayoutParams kvParams = contentView.getLayoutParams();
        kvParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only positive values are converted, from dp to pixels; layout constants such as
        // MATCH_PARENT (-1) are used as is.
        if (dim > 0) dim = DensityUtil.dip2px(context, dim);
        kvParams.height = dim;
        contentView.setLayoutParams(kvParams);
    }


    /**
     * 是否必填
     */
    public void mustInput(String mustInput) {
        //选中：1 不选中：0
        if ("0".equals(mustInput)) kvHasStar = false;
        else if ("1".equals(mustInput)) kvHasStar = true;

        // Values other than "0" or "1" keep the previous flag; the star shows only when required
        // and the key already has text, so a required field whose title is still empty gets no
        // star.
        if (kvHasStar && !TextUtils.isEmpty(kv_dropdown.getLeftValue())) kv_dropdown.hasSatr(true);
        else kv_dropdown.hasSatr(false);
    }

    /**
     * 层级选项
     */
    public void optionLever(int lever) {
        optionLever = lever;
    }

    /**
     * 数据来源联网获取
     */
    public void getDataForNet(String sourceId) {
        // Asynchronous fetch; onResult runs later on the scheduler chosen by
        // RxSchedulers.observable().
        XRetrofit.createBaseUrl(ApiService.class, MyApp.getInstance().getBaseUrl())
                .dropDownSource(sourceId)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormData>>() {
                    @Override
                    protected void onResult(BaseResponse<FormData> result) {
                        FormData formData = result.data;
                        data = formData.getData();
                        // The popup is built from the list as fetched, before any wrapping below.
                        setSourceList(data);
                        if (optionLever == 0) {
                            // For one level, data becomes a single wrapper item holding the
                            // fetched items as children, e.g. [A, B, C] becomes [{data: [A, B,
                            // C]}], giving the selection page a two-level shape.
                            data = layerToDoublayer(data);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable e) {
                        super.onSubscribe(e);
                        // Stored in the inherited mDisposable so the base class can cancel the
                        // request.
                        mDisposable = e;
                    }
                });
    }


    public void setSourceList(List<FormData.DataBean> sourceList) {
        // With a null or empty list no popup and no click handler are set, so the row does nothing
        // when tapped.
        if (ToolsUtil.isListNull(sourceList)) {
            return;
        }
        // The popup takes optionLever as it stands now; a later optionLever call does not reach an
        // existing popup.
        dropDownPopWindow = new DropDownPopWindow<>(context, sourceList, optionLever, new DropDownPopWindow.OnConfirmListener() {

            @Override
            public void onConfirmCallBack(int groupPos, int childPos) {
                ToolsUtil.hideInput(mContext);
                // sourceList is the unwrapped list captured here, so groupPos indexes it directly.
                oneData = sourceList.get(groupPos);
                // Level 0 shows the item text; level 1 shows parent and child joined by "-", e.g.
                // "Tools" and "Hammer" give "Tools-Hammer"; any other level leaves the text as it
                // was but still notifies the listener.
                if (optionLever == 0) setRightValue(oneData.getDv());
                else if (optionLever == 1) {
                    twoData = oneData.getData().get(childPos);
                    setRightValue(oneData.getDv() + "-" + twoData.getDv());
                }
                if (dropDownPopWindowConfirmListener != null)
                    dropDownPopWindowConfirmListener.onConfirmCallBack(groupPos, childPos, oneData, optionLever);
            }
        });

        kv_dropdown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolsUtil.hideInput(mContext);
                // Show types other than 0 and 1 make the tap do nothing beyond hiding the
                // keyboard.
                if (showType == SINGLE)
                    dropDownPopWindow.showPopWindow(view);
                else if (showType == DOUBLE)
                    jumpNewPage();
            }
        });
    }

    public DropDownPopWindow getDropDownPopWindow() {
        return dropDownPopWindow;
    }

    public void setDropDownPopWindowConfirmListener(DropDownPopWindowConfirmListener listener) {
        dropDownPopWindowConfirmListener = listener;
    }

    /***
     * 一层转二层
     *
     * @return
     */
    private List<FormData.DataBean> layerToDoublayer(List<FormData.DataBean> data) {
        // Wraps the whole list as the children of one new item and returns it through
        // ToolsUtil.cloneTo.
        List<FormData.DataBean> lever2 = new ArrayList<>();
        FormData.DataBean innerItem = new FormData.DataBean();
        innerItem.setData(data);
        lever2.add(innerItem);
        return ToolsUtil.cloneTo(lever2);
    }


    private void jumpNewPage() {
        // A fresh request code is stored before navigating and sent as requCode; getRadioRecode
        // returns it.
        sel_radio_recode = TimeUtil.getRandomInt(5);
        YLWLog.e(sel_radio_recode + "<========跳转新页面选择======");

        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putInt("curSelMode", 1);//单选
        bundle.putBoolean("isHasExpan", false);
        bundle.putInt("requCode", sel_radio_recode);
        // Both casts need Serializable objects; a list or map that is not Serializable throws
        // ClassCastException here.
        bundle.putSerializable("data", (Serializable) data);
        bundle.putSerializable("checkDataMap", (Serializable) checkDataMap);
        bundle.putInt("rowNum", 1);//RadioTwoGridAty设置单列
        // groupKey comes from the base class and is sent so the result can be tied to this field's
        // group.
        bundle.putInt("formActivityResultGroupKey", groupKey);//区分组
        ARouterHelper.getInstance().build("/formModule/common/RadioTwoGridAty", bundle);
    }


    /**
     * optionLever is compared with the SINGLE and DOUBLE values (0 and 1): level 0 shows only
     * twoData's text, and level 1 shows "one-two"; if a needed item is null or its text is empty,
     * the row keeps its text.
     */
    public void setData(List<FormData.DataBean> data, FormData.DataBean oneData, FormData.DataBean twoData) {
        this.data = data;
        this.oneData = oneData;
        this.twoData = twoData;
        if (optionLever == SINGLE) {
            if (this.twoData != null && !TextUtils.isEmpty(this.twoData.getDv())) {
                setRightValue(this.twoData.getDv());
            }
        } else if (optionLever == DOUBLE) {
            if (this.oneData != null && this.twoData != null && !TextUtils.isEmpty(this.oneData.getDv()) && !TextUtils.isEmpty(this.twoData.getDv())) {
                setRightValue(this.oneData.getDv() + "-" + this.twoData.getDv());
            }
        }
    }

    /**
     * Returns the displayed text, not the selected items.
     */
    public String getData() {
        return kv_dropdown.getRightValue();
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // Read-only mode replaces the whole row with a LabelView; kv_dropdown stays referenced, so
        // its setters still run but nothing they change is shown.
        if(!viewIsEdit){
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    /**
     * 显示形式
     */
    public void setShowType(int type) {
        SHOW_TYPE = showType = type;
    }

    @Override
    protected Integer[] getObserverEventType() {
        // An empty array, so this view subscribes to no observer events and onChange has nothing
        // to handle.
        return new Integer[0];
    }

    @Override
    protected void onChange(int code, Object... args) {

    }

}
