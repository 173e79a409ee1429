/*
 * Shows a form field for picking departments, classifications and modules, and writes a short
 * summary of the pick back into the field. initView inflates the layout, binds the KeyValueView
 * and registers on the default EventBus. A click opens FunctionsAty with the URL, FormData,
 * requestCode, class list and group key. The pick returns as a FunctionsEventBusReturnMessge,
 * which is filtered by ct 25, cid and group key, stored, and replayed through result() as an
 * Intent. result() finds the matching view in a shared view map, sets its text and stores it back
 * under its cid.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.BaseLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.LabelView;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.activity.FunctionsAty;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassificationBean;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.bean.DepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;
import com.welvenia.teach.android.teachmanage.CommonForm.functions.eventbus.FunctionsEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.SubmitBuildSite;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FunctionsSelectView extends BaseLinearLayout {


    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;

    /**
     * Sent to FunctionsAty under "url" on each click; set from attribute code 18.
     */
    private String url;


    /**
     * 适用于自定义的提示文字
     */
    private String waringLocation = "";

    // 详情下，lv 显示标签
    private LabelView labelView;



    public interface OnViewClickListener
    {
        void onViewClick(FunctionsSelectView view);
    }

    public void setOnViewClickListener(OnViewClickListener listener)
    {
        this.onViewClickListener = listener;
    }

    public OnViewClickListener onViewClickListener;

    /**
     * Departments picked in FunctionsAty, each holding classifications that hold modules;
     * getShowText reads this tree and haveContent tests it for emptiness.
     */
    private List<DepartmentBean> departmentSelectList;


    private List<ModuleBean> moduleSelectList;


    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    /**
     * Sent to FunctionsAty inside FunctionsManagerBean on each click and replaced by the list
     * carried in the returned event, so each reopen passes the latest returned list.
     */
    public List<MultiItemEntity> classResultList;

    public FunctionsSelectView(Context context) {
        super(context);
    }

    public FunctionsSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionsSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<DepartmentBean> getDepartmentSelectList() {
        return departmentSelectList;
    }

    public void setDepartmentSelectList(List<DepartmentBean> departmentSelectList) {
        this.departmentSelectList = departmentSelectList;
    }

    public List<ModuleBean> getModuleSelectList() {
        return moduleSelectList;
    }

    public void setModuleSelectList(List<ModuleBean> moduleSelectList) {
        this.moduleSelectList = moduleSelectList;
    }

    /**
     * After this, haveContent is false, so a required field fails isCheckData.
     */
    private void clear()
    {
        departmentSelectList = null;
        moduleSelectList = null;
        classResultList = null;
    }


    /**
     * Pairs with the register in initView; without it the default EventBus keeps a reference to
     * this view and keeps delivering replies to it.
     */
    public void destory() {
        EventBus.getDefault().unregister(this);
        clear();
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    /**
     * Every registered FunctionsSelectView gets every message, so the checks below pick out the
     * field this reply belongs to.
     */
    @Subscribe
    public void onFunctionsEventBusMessge(FunctionsEventBusReturnMessge eventbus)
    {
        if(null == eventbus)
            return;

        // Accepted only when this field's ct is 25 and both its cid and group key equal the
        // message's; replies for another cid or another group are ignored.
        if(formData.getCt() == 25 && formData.getCid().equals(eventbus.getItem().getCid())
                && groupKey == eventbus.getGroupKey())
        {
            this.departmentSelectList = eventbus.getDepartmentSelectedList();

            this.moduleSelectList = eventbus.getModuleSelectedList();

            this.classResultList = eventbus.getClassResultList();

            YLWLog.d("FunctionsSelectView :::::::::: " +
                    "     onFunctionsEventBusMessge   》》》》 formData.getCt() = " + formData.getCt()
                    + " 》》》》 formData.getCid() = " + formData.getCid()
                    + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());

            // Repackages the reply in the same extras an activity result carries, with this view's
            // own requestCode and RESULT_OK, so result() takes its success path and can find the
            // view by cid and requestCode.
            Intent intent = new Intent();
            intent.putExtra("FormData", eventbus.getItem());
            intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
            intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
            result(requestCode, Activity.RESULT_OK, intent);
        }
    }

    /**
     * result refresh UI
     */
    public void result(int requestCode, int resultCode, Intent data) {
        YLWLog.d("FunctionsSelectView :::::::::: " +
                "     result");
        // A cancelled result or a missing Intent changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            FormData formData = (FormData) data.getSerializableExtra("FormData");
            // This local FormData, read from the Intent, hides the field of the same name; only ct
            // 25 items are handled.
            if (formData != null && formData.getCt() == 25) {
                HashMap<String, View> viewMap = null;
                // For DETAILED_FORM results the view map comes from the factory stored under the
                // group key (-1 when the extra is absent); any other type uses the ViewFactory
                // map. A missing factory leaves viewMap null and the method returns.
                if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {

                    viewMap = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra(
                            "formActivityResultGroupKey", -1)) == null ? null : (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra(
                            "formActivityResultGroupKey", -1))).viewMap;
                } else {

                    viewMap = ViewFactory.getInstance().viewMap;

                }
                if (viewMap != null && viewMap.size() > 0) {
                    for (Map.Entry<String, View> viewEntry : viewMap.entrySet()) {
                        View value = viewEntry.getValue();
                        if (value != null) {
                            if (value instanceof FunctionsSelectView) {
                                FunctionsSelectView textInfoView = (FunctionsSelectView) value;
                                // Both cid and requestCode must match, so two fields sharing a cid
                                // are told apart by their random request codes.
                                if (formData.getCid().equals(textInfoView.formData.getCid()) && requestCode == textInfoView.getRequestCode()) {
                                    // 获取FunctionsSelectView显示文本
                                    String text = getShowText(textInfoView);
                                    // An empty summary, as when no department was picked, leaves
                                    // the previous text on screen.
                                    if(!TextUtils.isEmpty(text)) {
                                        textInfoView.setValue(text);
                                    }
                                    YLWLog.d("FunctionsSelectView :::::::::: " +
                                            "     result   ::::::::: "  + " TYPE0 ：：：： text= " + text);

                                    viewMap.put(formData.getCid(), textInfoView);
                                    if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {

                                        if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra(
                                                "formActivityResultGroupKey", -1)) == null)
                                        {
                                            // Returns without storing the view when no factory is
                                            // registered for the group key.
                                            return;
                                        }
                                        (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra(
                                                "formActivityResultGroupKey", -1))).viewMap.put(formData.getCid(), textInfoView);
                                    } else {
                                        ViewFactory.getInstance().viewMap.put(formData.getCid(), textInfoView);
                                    }
                                    // Only the first matching view is updated.
                                    return;
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Builds "department - classification - module" from the first non-null item at each level;
     * the counters are never reset per parent, so only one name per level is added. Example:
     * department A with classification C1 holding M1 and M2, then department B, gives "A - C1 -
     * M1". If A has no classifications and B holds C3 with M3, the result is "A - C3 - M3". A null
     * or empty department list gives "".
     */
    private String getShowText(FunctionsSelectView textInfoView)
    {
        if (textInfoView.getDepartmentSelectList() == null || textInfoView.getDepartmentSelectList().size() <= 0) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        int   departmentCount = 0  , classIndex = 0, moduleIndex = 0;

        for (DepartmentBean departmentBean : textInfoView.getDepartmentSelectList()) {
            if (null == departmentBean) {
                continue;
            }
            if (departmentCount == 0) {
                sb.append(departmentBean.getName());
            }

            List< ClassificationBean > classificationBeans = departmentBean.getData();
            if(!ToolsUtil.isListNull(classificationBeans))
            {
                for(ClassificationBean classificationBean : classificationBeans)
                {
                    if(classificationBean == null)
                    {
                        continue;
                    }

                    if (classIndex == 0) {
                        sb.append(" - " + classificationBean.getName());
                    }

                    List< ModuleBean > moduleBeans = classificationBean.getData();
                    if(!ToolsUtil.isListNull(moduleBeans))
                    {
                        for(ModuleBean moduleBean: moduleBeans)
                        {
                            if(moduleBean == null)
                            {
                                continue;
                            }

                            if (moduleIndex == 0) {
                                sb.append(" - " + moduleBean.getName());
                            }
                            moduleIndex++;
                        }
                    }

                    classIndex++;
                }
            }
            departmentCount++;
        }
        return  sb.toString();
    }


    @Override
    public void initView(Context context) {
        // Random code from TimeUtil.getRandomInt(5), used both as the activity request code and as
        // the key result() matches views on.
        requestCode  = TimeUtil.getRandomInt(5);

        View rootview = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);

        // Binds through FunctionsSelectView_ViewBinding with rootview as source, filling
        // kv_select_grade and wiring its click to onClicked.
        ButterKnife.bind(this, rootview);

        // Needed for the reply in onFunctionsEventBusMessge; destory undoes it.
        EventBus.getDefault().register(this);
        addView(rootview);
    }

    private int requestCode;

    public int getRequestCode() {
        return requestCode;
    }

    @OnClick(R.id.kv_select_grade)
    void onClicked() {
        ToolsUtil.hideInput(context);

        Bundle b = new Bundle();
        b.putString("url", getUrl());
        b.putSerializable("FormData", getFormData());
        b.putInt("requestCode", getRequestCode());

        // The class list travels in a Serializable holder so it can be put in the Bundle under
        // "lists".
        FunctionsManagerBean functionsManagerBean  = new FunctionsManagerBean();
        functionsManagerBean.setClassResultList(classResultList);
        b.putSerializable("lists", functionsManagerBean);
        b.putInt("formActivityResultType", getFormActivityResultType());
        // The reply's group key must equal this field's for onFunctionsEventBusMessge to accept
        // it.
        b.putInt("formActivityResultGroupKey", groupKey);
        Class<?> clazz = FunctionsAty.class;
        // Starts FunctionsAty for a result under this view's requestCode.
        NewIntentUtil.haveResultNewActivity(context, clazz, getRequestCode(), b);
    }

    public void setTitle(String titleName) {
        if (viewIsEdit) {
            kv_select_grade.setKey(titleName);
        } else {

            // Relies on viewIsEdit(false) having run, since only that creates labelView; the label
            // shows the title and the FormData's stored value.
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(titleName);
            labelView.setValue(formData.getValue());

        }
    }

    public void setValue(String value) {
        kv_select_grade.setValue(value, R.color.main_text);
    }

    /**
     * 显示提示文字
     */
    public void setTip(boolean hasTip, boolean haveContent) {
        kv_select_grade.hasTip(hasTip, haveContent);
    }

    public void setHint(String hint) {
        kv_select_grade.setEtHint(hint);
    }

    public String getWaringLocation() {
        return waringLocation;
    }

    public void setWaringLocation(String waringLocation) {
        this.waringLocation = waringLocation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 是否不可为空
     */
    public void mustInput(String mustInput) {

        // Any string other than "0" or "1" keeps the previous kvHasStar and only applies it to the
        // star again.
        if ("0".equals(mustInput)) {
            kvHasStar = false;
        } else if ("1".equals(mustInput)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }

    @Override
    public void setAttr(FormData formData) {
        super.setAttr(formData);
        List<FormData.AttributeBean> attrs = formData.getAttribute();
        // Attributes are applied in list order, so a later attribute with the same code overrides
        // an earlier one; codes not listed below are ignored.
        final int size = attrs.size();
        for (int i = 0; i < size; i++) {
            int at = attrs.get(i).getAt();
            String tv = attrs.get(i).getTv();

            switch (at) {
                case 25: // 提示

                    // A tv of "2" marks the tip as having content.
                    setTip(true, tv.equals("2"));

                    break;
                case 28: // 是否必填

                    mustInput(tv);

                    break;
                case 18: // URL

                    setUrl(tv);
                    break;
                case 3: // 标题
                    setTitle(tv);
                    break;
                case 27: // 选择值
                    setValue(tv);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 非编辑状态下改为显示标签
     */
    @Override
    protected void viewIsEdit(boolean isEdit) {
        // In edit mode the inflated layout stays; otherwise it is removed and a LabelView takes
        // its place, while kv_select_grade stays bound off screen.
        if (!isEdit) {
            labelView = new LabelView(context);
            this.removeAllViews();
            this.addView(labelView);
        }
    }

    public boolean haveContent()
    {
        // Content means at least one picked department; the module and class lists are not
        // checked.
        return !ToolsUtil.isListNull(departmentSelectList);
    }

    /**
     * 必填且未选择时提示并返回 false
     */
    public boolean isCheckData() {
        // Fields that are not required always pass.
        if (kvHasStar) { // 不为空

            if(!haveContent())
            {
                // The message asks the user to select, followed by the field's left label.
                MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
                return false;
            }
        }

        return true;
    }

    public boolean isVisibility() {
        // Non-edit fields report false whatever their actual visibility.
        if (viewIsEdit) {
            return getVisibility() == VISIBLE ?  true : false;
        }

        return false;
    }

    public SubmitForm createSubmitData() {
        SubmitForm submitFrom = null;

        // Without FormData the method returns null, so callers must handle that case.
        if (formData != null) {
            submitFrom = new SubmitForm(formData);
            submitFrom.setGroupKey(groupKey);
            SubmitBuildSite submitBuilTime = new SubmitBuildSite();
            submitBuilTime.setDt(-1);
        }
        return submitFrom;
    }


    /**
     * Serializable holder that lets the class list be put into a Bundle.
     */
    public static class  FunctionsManagerBean implements Serializable
    {
        public List<MultiItemEntity> getClassResultList() {
            return classResultList;
        }

        public void setClassResultList(List<MultiItemEntity> classResultList) {
            this.classResultList = classResultList;
        }

        public List<MultiItemEntity> classResultList;
    }


}
