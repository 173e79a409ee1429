/*
 * Form field that lets the user pick a three-level category and shows the choice as text. A click
 * routes to "/formModule/functions/FunctionsAty" with this field's FormData, URL, a random request
 * code and the current selection. The answer comes back as a FunctionsEventBusReturnMessge on
 * EventBus, which every registered instance receives, so each view takes only messages whose cid
 * matches its own. The stored lists are then turned into text by result(), which finds the
 * matching view in the edit-form or detailed-form view map. initView registers with EventBus, so
 * destory() must be called when the view goes away.
 */
package com.welvenia.basic.Widget.commonFormExt;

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
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassificationBean;
import com.welvenia.basic.Widget.commonFormExt.bean.FormDepartmentBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ModuleBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildSite;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FunctionsEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description　类目管理
 */
public class FunctionsSelectView extends BaseLinearLayout {

    /**
     * Random value drawn in initView and sent with each click; result() matches on it to tell
     * apart views that share a cid.
     */
    private int requestCode;
    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;

    public OnViewClickListener onViewClickListener;
    private LabelView labelView;
    private String waringLocation = "";
    private String url;

    public List<MultiItemEntity> getClassResultList() {
        return classResultList;
    }

    public void setClassResultList(List<MultiItemEntity> classResultList) {
        this.classResultList = classResultList;
    }

    /**
     * Passed to the picker on each click so it can show what was chosen before; replaced by the
     * event handler and set to null by clear().
     */
    public List<MultiItemEntity> classResultList; // 已选择的类目
    /**
     * Top of the selected tree: getShowText walks it, and haveContent looks only at this list to
     * decide whether anything was picked.
     */
    private List<FormDepartmentBean> departmentSelectList;
    private List<ModuleBean> moduleSelectList;

    public List<FormDepartmentBean> getDepartmentSelectList() {
        return departmentSelectList;
    }
    public void setDepartmentSelectList(List<FormDepartmentBean> departmentSelectList) {
        this.departmentSelectList = departmentSelectList;
    }

    public List<ModuleBean> getModuleSelectList() {
        return moduleSelectList;
    }

    public void setModuleSelectList(List<ModuleBean> moduleSelectList) {
        this.moduleSelectList = moduleSelectList;
    }

    public FunctionsSelectView(Context context) {
        super(context);
    }

    public FunctionsSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionsSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops all three selection lists so the view stops holding them after destory(); the null
     * checks only skip assigning null to a field that is already null.
     */
    private void clear() {
        if(departmentSelectList != null) {
            departmentSelectList = null;
        }
        if(moduleSelectList != null) {
            moduleSelectList = null;
        }
        if(classResultList != null) {
            classResultList = null;
        }
    }

    /**
     * Unregistering first stops further result messages from refilling the lists that clear() then
     * empties.
     */
    public void destory() {
        EventBus.getDefault().unregister(this);
        clear();
    }

    /**
     * 接收类目选择结果
     */
    @Subscribe
    public void onFunctionsEventBusMessge(FunctionsEventBusReturnMessge eventbus) {
        // A null message is ignored.
        if (eventbus == null) {
            return;
        }

        ///// CT为元素类型，常量为 25
        if (formData.getCt() == 25 && formData.getCid().equals(eventbus.getItem().getCid())) {
            // The lists are stored before result() runs because getShowText reads them from the
            // view it finds in the map.
            departmentSelectList = eventbus.getDepartmentSelectedList();
            moduleSelectList    = eventbus.getModuleSelectedList();
            classResultList = eventbus.getClassResultList();
            YLWLog.e("FunctionsSelectView ::::::::::      onFunctionsEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = " + formData.getCid() + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());

            // 编辑表单，详细表单的上传结果集
            Intent intent = new Intent();
            // Repacks the event into the Intent extras that result() reads: the item, the result
            // type and the group key.
            intent.putExtra("FormData", eventbus.getItem());
            intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
            intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());

            // Passes this view's own requestCode, so result() updates only a view with both this
            // cid and this code.
            result(requestCode, Activity.RESULT_OK, intent);
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void initView(Context context) {
        requestCode = TimeUtil.getRandomInt(5);
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        // Binding must follow the inflate so kv_select_grade and its click handler exist; from
        // register onward the view receives messages until destory() unregisters it.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        addView(view);
    }

    @OnClick(R.id.kv_select_grade)
    void onClicked() {
        // Hides the keyboard before leaving for the picker screen.
        ToolsUtil.hideInput(context);
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        bundle.putSerializable("FormData", getFormData());
        bundle.putInt("requestCode", getRequestCode());
        // The selection is wrapped in FunctionsManagerBean so the Bundle can hold it as one
        // Serializable; the list goes as given, and it is null before the first result.
        FunctionsManagerBean lists = new FunctionsManagerBean();
        lists.setClassResultList(classResultList);
        bundle.putSerializable("lists", lists); // 已经选择的数据
        bundle.putInt("formActivityResultType", getFormActivityResultType());
        // The type and group key come back in the event and decide which view map result()
        // searches.
        bundle.putInt("formActivityResultGroupKey", groupKey);
        ARouterHelper.getInstance().build("/formModule/functions/FunctionsAty", bundle);

    }

    /**
     * In edit mode the title goes to the key side of kv_select_grade. In read-only mode it needs
     * labelView, which exists only after viewIsEdit(false), and it also shows formData's current
     * value.
     */
    public void setTitle(String title) {
        if (viewIsEdit) {
            kv_select_grade.setKey(title);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        kv_select_grade.setValue(value, R.color.main_text);
    }

    public void setTip(boolean isShow, boolean isImportant) {
        kv_select_grade.hasTip(isShow, isImportant);
    }

    public void setHint(String hint) {
        kv_select_grade.setEtHint(hint);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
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
     * Only "0" and "1" change kvHasStar; any other string keeps the previous flag, which is still
     * applied to the star on kv_select_grade.
     */
    public void mustInput(String mustInput) {
        if("0".equals(mustInput)) {
            kvHasStar = false;
        } else if("1".equals(mustInput)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }


    @Override
    public void setAttr(FormData formData) {
        super.setAttr(formData);
        // Each attribute's getAt() code picks the setter and getTv() is its text; unknown codes
        // are skipped, and a later attribute with the same code overwrites an earlier one.
        // Example: code 3 with "Category" and code 28 with "1" set the title and make the field
        // required.
        List<FormData.AttributeBean> attributeArray = formData.getAttribute();
        int arraySize = attributeArray.size();

        int resource;
        String title;

        for (int i = 0; i < arraySize; i++) {
            FormData.AttributeBean bean = attributeArray.get(i);
            resource = bean.getAt();
            String value = bean.getTv();

            switch (resource) {
                case 3:
                    title = value;
                    setTitle(title);
                    break;
                case 25:
                    // 是否点亮紧急标识
                    setTip(true, value.equals("2"));
                    break;

                case 27:
                    setValue(value);
                    break;

                case 18:
                    setUrl(value);
                    break;

                case 28:
                    // 必填  0非必填 1必填
                    mustInput(value);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {}

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // Read-only mode swaps the inflated row for a LabelView. kv_select_grade stays bound but
        // leaves the screen, so setValue, setTip and setHint still write to the detached row.
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    public boolean haveContent(){
        // Only the department list counts; the module and class results are not consulted.
        if (!ToolsUtil.isListNull(departmentSelectList)){
            return true;
        }
        return false;
    }

    public boolean isCheckData() {
        // Fails only when the field is required and no department is selected; the toast names the
        // field by the row's left text.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        // In read-only mode this reports false whatever getVisibility() says.
        if (viewIsEdit) {
            return getVisibility() == View.VISIBLE;
        }

        return false;
    }


    /**
     * Returns null when no formData is set; otherwise it returns a SubmitForm for that item tagged
     * with this view's group key.
     */
    public SubmitForm createSubmitData() {
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm<String>(formData);
            submitForm.setGroupKey(groupKey);

            SubmitBuildSite build = new SubmitBuildSite();
            build.setDt(-1);
        }

        return submitForm;
    }

    /**
     *  处理详细表单， 编辑表单
     * 1，详细表单：遍历缓存数据
     * 2，编辑表单：遍历缓存数据（返回多个viewMap，遍历指定的viewMap）
     */
    public void result(int requestCode, int resultCode, Intent data) {
        YLWLog.e("FunctionsSelectView ::::::::::      result");
        // Does nothing unless the result is OK, extras are present and the returned item has
        // element type 25.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 表单选择返回数据
            FormData formDataNew = (FormData) data.getSerializableExtra("FormData");

            ///// CT为元素类型，常量为 25
            if (formDataNew != null && formDataNew.getCt() == 25) {

                Map<String, View> viewMap = null;
                // Detailed forms look up their factory in UpLoadDetailedFormData by group key,
                // with -1 when the extra is missing; an unknown key leaves viewMap null and the
                // call ends. Any other result type uses the edit form's ViewFactory map.
                if(data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                    if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)) == null) {
                        viewMap = null;
                    } else {
                        /// 详细表单
                        viewMap = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap;
                    }
                } else {
                    /// 编辑表单
                    viewMap = ViewFactory.getInstance().viewMap;
                }

                if(viewMap != null && viewMap.size() > 0) {
                    for (Map.Entry<String, View> m : viewMap.entrySet()) {
                        View view = m.getValue();
                        if (view != null) {
                            if (view instanceof FunctionsSelectView) {
                                FunctionsSelectView formView = (FunctionsSelectView) view;
                                if (formDataNew.getCid().equals(formView.getFormData().getCid())) {
                                    // A match needs both the cid and the request code, so two
                                    // views with the same cid are kept apart by their random
                                    // codes.
                                    if (requestCode == (formView.getRequestCode())) {
                                        // 单独处理（文本展示）
                                        String text = getShowText(formView);
                                        if (!TextUtils.isEmpty(text)) {
                                            formView.setValue(text);
                                        }
                                        YLWLog.e("FunctionsSelectView ::::::::::      result   :::::::::  TYPE0 ：：：： text= " + text);
                                        // The view is put back under the returned cid in the map
                                        // being scanned, and again in the map picked by the same
                                        // result-type test.
                                        viewMap.put(formDataNew.getCid(), formView);
                                        if(data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                                            if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)) != null) {
                                                UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey", -1)).viewMap.put(formDataNew.getCid(), formView);
                                            }
                                        } else {
                                            ViewFactory.getInstance().viewMap.put(formDataNew.getCid(), formView);
                                        }
                                        // Leaving at once means the loop never goes on over a map
                                        // that the puts above may have just given a new entry.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 校园类目 - 处理返回文字
     * @param formView
     * @return
     */
    private String getShowText(FunctionsSelectView formView) {
        // Builds "first - second - third" from the first non-null entry at each level. Null
        // entries are skipped without counting. The three counters are never reset per parent, so
        // each level's name is appended only once across the whole tree. Example: departments
        // A{X{m1,m2}, Y} and B give "A - X - m1". If A had no children, B's first child would
        // supply the second name, giving "A - Z". Returns "" when the department list is null or
        // empty.
        String getShowText = "";
        StringBuffer stringBuffer = new StringBuffer();
        if(formView.getDepartmentSelectList() != null && formView.getDepartmentSelectList().size() > 0) {
            int department = 0;
            int classes = 0;
            int module = 0;
            for(FormDepartmentBean bean : formView.getDepartmentSelectList()) {
                if(bean == null) {
                    continue;
                }
                ///// ---1级目录---
                if(department == 0) {
                    stringBuffer.append(bean.getName());
                }
                // A department without children still advances the counter, so no later
                // department's name is appended.
                if(ToolsUtil.isListNull(bean.getData())) {
                    department++;
                    continue;
                }
                for(ClassificationBean classificationBean : bean.getData()) {
                    if (classificationBean == null) {
                        continue;
                    }
                    ///// ---2级目录---
                    if(classes == 0) {
                        stringBuffer.append(" - " + classificationBean.getName());
                    }
                    if(ToolsUtil.isListNull(classificationBean.getData())) {
                        classes++;
                        continue;
                    }
                    for(ModuleBean moduleBean : classificationBean.getData()) {
                        if (moduleBean == null) {
                            continue;
                        }
                        ///// ---3级目录---
                        if(module == 0) {
                            stringBuffer.append(" - " + moduleBean.getName());
                        }
                        module++;
                    }
                    classes++;
                }
                department++;
            }
            getShowText = stringBuffer.toString();
        }

        return getShowText;
    }

    /**
     * Holder that carries the chosen list through the Bundle; writing it succeeds only if the list
     * and its items are serializable as well.
     */
    public static class FunctionsManagerBean implements Serializable {
        public List<MultiItemEntity> getClassResultList() {
            return classResultList;
        }

        public void setClassResultList(List<MultiItemEntity> classResultList) {
            this.classResultList = classResultList;
        }

        public List<MultiItemEntity> classResultList; // 已选择的类目

    }

    /**
     * Callback type that receives this view; an instance is stored by setOnViewClickListener.
     */
    public interface OnViewClickListener {
        /**
         * @param view 传出去的View
         */
        void onViewClick(FunctionsSelectView view);
    }
}
