/*
 * Form widget that lets the user pick classes in one of four layouts: flat classes, major then
 * class, grade then class, or grade then major then class. The layout is chosen by comparing the
 * tn string with GradeShowType. A tap puts the form item, this view's random requestCode and the
 * matching stored result list into a Bundle, then routes to a selection page through
 * ARouterHelper. The picked lists come back as an EventBus message; the matching handler stores
 * them on this view and passes a built RESULT_OK Intent to result(). result() finds the registered
 * view with the same cid and requestCode in the shared view map, shows a summary such as "A 等3个班"
 * and puts the view back in the map. createSubmitData later flattens the stored selection into
 * class ids, and destory() unregisters from EventBus and drops the lists.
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
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorBean2;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildGrade;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildGradeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelGradeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelMajorBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.ClassedEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.eventbus.GradeThreeLevelEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.eventbus.GradedEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.eventbus.MajorEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 年级班级选择控件
 */
public class GradeSelectView extends BaseLinearLayout {

    /**
     * Bound by ButterKnife in initView. In edit mode it carries the key, value, hint, tip icon and
     * required star, and its click runs onClicked.
     */
    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;
    /**
     * Only created by viewIsEdit(false), which swaps it in for the bound layout; until then it is
     * null, so the read-mode branch of setTitle depends on that call having run first.
     */
    private LabelView labelView;

    /**
     * url 跳转页面
     */
    private String url;

    /**
     * tn  跳转对应样式的页面
     */
    private String tn;
    /**
     * Starts as an empty string and is only read and written through its getter and setter in this
     * class.
     */
    private String waringLocation = "";

    //分级选择之后结果
    public List<ClassedBean> classedSelectedList; //未分级选择的班级结果
    /**
     * The selected lists feed haveContent, createSubmitData and the summary text; the result lists
     * are only passed back to the picker page inside a GradeManagerBean in onClicked.
     */
    public List<MultiItemEntity> classedResultList; //未分级选择的总班级列表结果

    /**
     * Used when tn is "1": each MajorBean2 holds its chosen classes in getData(), which
     * createSubmitData and getMajorShowText walk.
     */
    private List<MajorBean2> majorSelectedList; //专业班级两级选择数据
    public List<MajorClassBean> majorClassSelectedList; //专业班级两级选择班级数据
    public List<MultiItemEntity> majorResultList; //专业班级两级结果

    /**
     * Used when tn is "2": the same two-level shape as the major lists, with grades whose
     * getData() holds the chosen classes.
     */
    private List<GradedBean> gradedSelectedList; //年级班级选择数据
    public List<GradedClassBean> gradedClassSelectedList; //年级班级选择班级数据
    public List<MultiItemEntity> gradedResultList;//分级选择的班级结果

    /**
     * Used when tn is "3": grade beans hold majors in getData(), and majors hold classes, so
     * readers walk three levels deep.
     */
    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList; //3级年级选择结果
    public List<ThreeLevelClassBean> threeLevelClassSelectedList; //3级班级选择结果
    public List<MultiItemEntity> threeLevelClassResultList; //3级班级结果

    /**
     * 每个view的唯一标识，防止被相互覆盖
     */
    private int requestCode;

    /**
     * Plain accessors. result() builds its summary through these getters on the matched view
     * rather than reading this view's fields.
     */
    public List<ClassedBean> getClassedSelectedList() {
        return classedSelectedList;
    }

    public void setClassedSelectedList(List<ClassedBean> classedSelectedList) {
        this.classedSelectedList = classedSelectedList;
    }

    public List<MultiItemEntity> getClassedResultList() {
        return classedResultList;
    }

    public void setClassedResultList(List<MultiItemEntity> classedResultList) {
        this.classedResultList = classedResultList;
    }

    /**
     * Sets all eleven selection and result lists to null, so the view holds no picks until the
     * next selection event arrives.
     */
    private void clear(){
        classedSelectedList = null;
        classedResultList = null;
        majorSelectedList = null;
        majorClassSelectedList = null;
        majorResultList = null;
        gradedSelectedList = null;
        gradedClassSelectedList = null;
        gradedResultList = null;
        threeLevelGradeSelectedList = null;
        threeLevelClassSelectedList = null;
        threeLevelClassResultList = null;
    }
    /**
     * Undoes the EventBus.register in initView; until this runs the default bus keeps this view
     * subscribed and its four handlers keep firing. The bus is unregistered before the lists are
     * cleared.
     */
    public void destory(){
        EventBus.getDefault().unregister(this);
        clear();
    }

    /**
     * Every registered GradeSelectView receives each ClassedEventBusReturnMessge, so the ct check
     * and the cid comparison keep only views whose form item matches the one the picker was opened
     * for. The lists are stored before result() runs because result() builds its summary text from
     * them. This view's own requestCode is passed so result() can tell apart views that share a
     * cid.
     */
    @Subscribe
    public void onClassedEventBusMessge(ClassedEventBusReturnMessge eventbus){
        if(eventbus != null){
            if (formData.getCt() == 26) { //26 年级班级
                if(TextUtils.equals(formData.getCid(), eventbus.getItem().getCid())){
                    classedSelectedList = eventbus.getClassedSelectedList();
                    classedResultList = eventbus.getClassResultList();

                    YLWLog.e("GradeSelectView ::::::::::      onClassedEventBusMessge   》》》》 formData.getCt() = "+
                            formData.getCt()+" 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+
                            eventbus.getItem().getCid());

                    // Carries the extras an activity result would hold: tn picks the branch in
                    // result(), and the result type and group key decide which view map result()
                    // searches.
                    Intent intent = new Intent();
                    intent.putExtra("FormData", eventbus.getItem());
                    intent.putExtra("tn", tn);
                    intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                    intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
                    result(requestCode, Activity.RESULT_OK, intent);
                }
            }
        }
    }

    public List<MajorBean2> getMajorSelectedList() {
        return majorSelectedList;
    }

    public void setMajorSelectedList(List<MajorBean2> majorSelectedList) {
        this.majorSelectedList = majorSelectedList;
    }

    public List<MajorClassBean> getMajorClassSelectedList() {
        return majorClassSelectedList;
    }

    public void setMajorClassSelectedList(List<MajorClassBean> majorClassSelectedList) {
        this.majorClassSelectedList = majorClassSelectedList;
    }

    public List<MultiItemEntity> getMajorResultList() {
        return majorResultList;
    }

    public void setMajorResultList(List<MultiItemEntity> majorResultList) {
        this.majorResultList = majorResultList;
    }

    /**
     * Same flow as onClassedEventBusMessge for the major-then-class picker: filter by ct and cid,
     * store the three lists, then hand a RESULT_OK Intent to result().
     */
    @Subscribe
    public void onMajorEventBusMessge(MajorEventBusReturnMessge eventbus){
        if(eventbus != null){
            if (formData.getCt() == 26) { //26 年级班级
                if(TextUtils.equals(formData.getCid(), eventbus.getItem().getCid())){
                    majorSelectedList = eventbus.getMajorSelectedList();
                    majorClassSelectedList = eventbus.getMajorClassSelectedList();
                    majorResultList = eventbus.getClassResultList();

                    YLWLog.e("GradeSelectView ::::::::::      onMajorEventBusMessge   》》》》 formData.getCt() = "+
                            formData.getCt()+" 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+
                            eventbus.getItem().getCid());

                    Intent intent = new Intent();
                    intent.putExtra("FormData", eventbus.getItem());
                    intent.putExtra("tn", tn);
                    intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                    intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
                    result(requestCode, Activity.RESULT_OK, intent);
                }
            }
        }
    }

    public List<GradedBean> getGradedSelectedList() {
        return gradedSelectedList;
    }

    public void setGradedSelectedList(List<GradedBean> gradedSelectedList) {
        this.gradedSelectedList = gradedSelectedList;
    }

    public List<GradedClassBean> getGradedClassSelectedList() {
        return gradedClassSelectedList;
    }

    public void setGradedClassSelectedList(List<GradedClassBean> gradedClassSelectedList) {
        this.gradedClassSelectedList = gradedClassSelectedList;
    }

    public List<MultiItemEntity> getGradedResultList() {
        return gradedResultList;
    }

    public void setGradedResultList(List<MultiItemEntity> gradedResultList) {
        this.gradedResultList = gradedResultList;
    }

    /**
     * Same flow for the grade-then-class picker: after the ct and cid filter, the three graded
     * lists are stored before result() reads them for the summary.
     */
    @Subscribe
    public void onGradedEventBusMessge(GradedEventBusReturnMessge eventbus){
        if(eventbus != null){
            if (formData.getCt() == 26) { //26 年级班级
                if(TextUtils.equals(formData.getCid(), eventbus.getItem().getCid())){
                    gradedSelectedList = eventbus.getGradedSelectedList();
                    gradedClassSelectedList = eventbus.getGradedClassSelectedList();
                    gradedResultList = eventbus.getClassResultList();

                    YLWLog.e("GradeSelectView ::::::::::      onGradedEventBusMessge   》》》》 formData.getCt() = "+
                            formData.getCt()+" 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+
                            eventbus.getItem().getCid());

                    Intent intent = new Intent();
                    intent.putExtra("FormData", eventbus.getItem());
                    intent.putExtra("tn", tn);
                    intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                    intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
                    result(requestCode, Activity.RESULT_OK, intent);
                }
            }
        }
    }

    public List<ThreeLevelGradeBean> getThreeLevelGradeSelectedList() {
        return threeLevelGradeSelectedList;
    }

    public void setThreeLevelGradeSelectedList(List<ThreeLevelGradeBean> threeLevelGradeSelectedList) {
        this.threeLevelGradeSelectedList = threeLevelGradeSelectedList;
    }

    public List<ThreeLevelClassBean> getThreeLevelClassSelectedList() {
        return threeLevelClassSelectedList;
    }

    public void setThreeLevelClassSelectedList(List<ThreeLevelClassBean> threeLevelClassSelectedList) {
        this.threeLevelClassSelectedList = threeLevelClassSelectedList;
    }

    public List<MultiItemEntity> getThreeLevelClassResultList() {
        return threeLevelClassResultList;
    }

    public void setThreeLevelClassResultList(List<MultiItemEntity> threeLevelClassResultList) {
        this.threeLevelClassResultList = threeLevelClassResultList;
    }

    /**
     * Same flow for the three-level picker: the grade and class lists are stored first, then
     * result() is called with this view's requestCode.
     */
    @Subscribe
    public void onGradeThreeLevelEventBusMessge(GradeThreeLevelEventBusReturnMessge eventbus){
        if(eventbus != null){
            if (formData.getCt() == 26) { //26 年级班级
                if(formData.getCid().equals(eventbus.getItem().getCid())){
                    threeLevelGradeSelectedList = eventbus.getThreeLevelGradeSelectedList();
                    threeLevelClassSelectedList = eventbus.getThreeLevelClassSelectedList();
                    threeLevelClassResultList = eventbus.getClassResultList();

                    YLWLog.e("GradeSelectView ::::::::::      onGradeThreeLevelEventBusMessge   》》》》 formData.getCt() = "+
                            formData.getCt()+" 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+
                            eventbus.getItem().getCid());

                    Intent intent = new Intent();
                    intent.putExtra("FormData", eventbus.getItem());
                    intent.putExtra("tn", tn);
                    intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                    intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
                    result(requestCode, Activity.RESULT_OK, intent);

                }
            }
        }
    }



    /**
     * None of the three constructors does setup of its own; this class's layout, requestCode and
     * EventBus registration live in initView.
     */
    public GradeSelectView(Context context) {
        super(context);
    }

    public GradeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Random tag set once in initView. onClicked sends it to the picker under "requestCode", and
     * result() compares it so that only the view that opened the picker is updated.
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * The layout is bound with ButterKnife before it is added, so kv_select_grade is non-null by
     * the time the setters called from setAttr run. Each instance stays subscribed to all four
     * selection events until destory() is called.
     */
    @Override
    public void initView(Context context) {
        //随机生成一个数字作为该view的唯一标识，防止数据被相互覆盖
        requestCode = TimeUtil.getRandomInt(5);

        // attachToRoot is false, so the inflated view is only added by the explicit addView after
        // binding.
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        ButterKnife.bind(this, view);
        //注册接受事件，该view一定要被调用才有效，
        EventBus.getDefault().register(this);
        // 将整个界面添加到当前ViewGroup中
        addView(view);
    }

    /**
     * Reads no XML attributes; all configuration of this widget comes from FormData in setAttr.
     */
    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attributeSet) {
    }


    /**
     * 设置标题
     *
     * @param text
     */
    public void setTitle(String text) {
        // Edit mode writes the key of the bound KeyValueView. Read mode shows both texts in the
        // LabelView, with the item's stored value on the right.
        if (viewIsEdit) {
            kv_select_grade.setKey(text);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(text);
            labelView.setValue(formData.getValue());
        }
    }

    /**
     * 提示
     *
     * @param text
     */
    public void setValue(String text) {
        //获取控件对象
        kv_select_grade.setValue(text, R.color.main_text);
    }

    /**
     * 有无提示小图标
     */
    public void setTip(boolean hasTip, boolean isDetailed) {
        //获取控件对象
        kv_select_grade.hasTip(hasTip, isDetailed);
    }

    /**
     * 设置输入提示
     *
     * @param text
     */
    public void setHint(String text) {
        //获取控件对象
        kv_select_grade.setEtHint(text);
    }

    /**
     * Routes by tn. Each branch wraps only the result list for its own layout in a new
     * GradeManagerBean under "lists", so the picker gets whatever the last event stored, or null
     * before any pick. A tn that matches none of the four types launches nothing.
     */
    @OnClick(R.id.kv_select_grade)
    void onClicked() {
        ToolsUtil.hideInput(context);

        // The group key and result type put here are the same kinds of values that result() later
        // uses to choose between the detailed-form factory map and the ViewFactory map.
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        bundle.putSerializable("FormData", getFormData());
        bundle.putInt("requestCode", getRequestCode());
        bundle.putString("tn", getTn());
        bundle.putInt("formActivityResultGroupKey", groupKey);
        bundle.putInt("formActivityResultType", getFormActivityResultType());

        // tn is compared as a string with each GradeShowType value. For example, tn "2" takes the
        // third branch and opens GradeTwoLevelAty with gradedResultList.
        if(getTn().equals(GradeSelectView.GradeShowType.TYPE0.getType())){
            GradeSelectView.GradeManagerBean gradeManagerBean = new GradeSelectView.GradeManagerBean();
            gradeManagerBean.setClassedResultList(classedResultList);
            bundle.putSerializable("lists", gradeManagerBean);
            //单纯班级
            ARouterHelper.getInstance().build("/formModule/grade/ClassedOneLevelAty", bundle);
        }else if(getTn().equals(GradeSelectView.GradeShowType.TYPE1.getType())){
            GradeSelectView.GradeManagerBean gradeManagerBean = new GradeSelectView.GradeManagerBean();
            gradeManagerBean.setMajorResultList(majorResultList);
            bundle.putSerializable("lists", gradeManagerBean);
            //专业班级
            ARouterHelper.getInstance().build("/formModule/grade/MajorTwoLevelAty", bundle);
        }else if(getTn().equals(GradeSelectView.GradeShowType.TYPE2.getType())){
            GradeSelectView.GradeManagerBean gradeManagerBean = new GradeSelectView.GradeManagerBean();
            gradeManagerBean.setGradedResultList(gradedResultList);
            bundle.putSerializable("lists", gradeManagerBean);
            //年级班级
            ARouterHelper.getInstance().build("/formModule/grade/GradeTwoLevelAty", bundle);
        }else if(getTn().equals(GradeSelectView.GradeShowType.TYPE3.getType())){
            GradeSelectView.GradeManagerBean gradeManagerBean = new GradeSelectView.GradeManagerBean();
            gradeManagerBean.setThreeLevelClassResultList(threeLevelClassResultList);
            bundle.putSerializable("lists", gradeManagerBean);
            //年级 专业 班级
            ARouterHelper.getInstance().build("/formModule/grade/GradeThreeLevelAty", bundle);
        }

    }

    public OnViewClickListener onViewClickListener;


    public interface OnViewClickListener {
        void onViewClick(GradeSelectView gradeSelectView);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        onViewClickListener = listener;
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
     * Set only by attribute 18 in setAttr. haveContent, onClicked and createSubmitData all branch
     * on it.
     */
    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    /**
     * "0" clears the star flag and "1" sets it. Any other value leaves kvHasStar as it was but
     * still pushes it to the view. kvHasStar also decides whether isCheckData requires a
     * selection.
     */
    public void mustInput(String isMust) {
        //是否必须输入
        if ("0".equals(isMust)) {
            kvHasStar = false;
        } else if ("1".equals(isMust)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }
    /**
     * Runs the base setup first, then applies each attribute in list order; at codes not handled
     * below are ignored. Only case 18 sets tn, so without that attribute onClicked, haveContent
     * and createSubmitData find no matching type.
     */
    @Override
    public void setAttr(FormData formData) {
        super.setAttr(formData);

        List<FormData.AttributeBean> list = formData.getAttribute();

        // The size is read once into j; the loop assumes getAttribute() returns a list.
        for (int i = 0, j = list.size(); i < j; i++) {
            int at = list.get(i).getAt();
            String tv = list.get(i).getTv();
            switch (at) {
                case 3: //标题
                    setTitle(tv);
                    break;
                case 25: //提示
                    // tv "2" turns on the detailed tip; any other text gives the plain tip, so "1"
                    // becomes hasTip(true, false).
                    setTip(true, tv.equals("2"));
                    break;
                case 27: //默认显示内容
                    setValue(tv);
                    break;
                case 18: //跳转地址
                    setUrl(tv);
                    // The url comes from tv, while tn comes from the attribute's own getTn().
                    setTn(list.get(i).getTn());
                    YLWLog.e("GradeManager ::::: create ::::: aid = "+
                            list.get(i).getAid()+"  :::: at= "+list.get(i).getAt());
                    break;
                case 28: //是否必填
                    mustInput(tv);
                    break;
            }
        }
    }

    /**
     * In read mode the whole inflated layout is removed and replaced by a LabelView;
     * kv_select_grade stays bound but is no longer in the view hierarchy. Edit mode keeps the
     * inflated layout.
     */
    @Override
    protected void viewIsEdit(boolean isEdit) {
        //非编辑状态时，使用新的显示样式
        if (!isEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    /**
     * Each value wraps the string that tn is compared with through getType(); the code only
     * compares these strings and never parses them as numbers.
     */
    public enum GradeShowType {

        //未分级选择的班级列表
        TYPE0("0"),
        //专业班级两级
        TYPE1("1"),
        //年级班级
        TYPE2("2"),
        //年级专业班级三级
        TYPE3("3");

        /**
         * Package-private and set only by the constructor.
         */
        String type;


        public String getType() {
            return type;
        }

        GradeShowType(String type) {
            this.type = type;
        }
        }

    /**
     * 判断是否有选择内容
     */
    public boolean haveContent(){

        // Only the top-level list for the current tn is checked, so a major or grade with no
        // classes under it still counts as content. A tn outside the four types returns false.
        if(tn.equals(GradeShowType.TYPE0.getType())){
            //单纯班级
            if(!ToolsUtil.isListNull(classedSelectedList)){
                return true;
            }

        }else if(tn.equals(GradeShowType.TYPE1.getType())){
            //专业班级
            if(!ToolsUtil.isListNull(majorSelectedList)){
                return true;
            }

        }else if(tn.equals(GradeShowType.TYPE2.getType())){
            //年级班级
            if(!ToolsUtil.isListNull(gradedSelectedList)){
                return true;
            }
        }else if(tn.equals(GradeShowType.TYPE3.getType())){
            //年级 专业 班级
            if(!ToolsUtil.isListNull(threeLevelGradeSelectedList)){
                return true;
            }
        }

        return false;
    }

    /**
     * Only required fields (kvHasStar) are checked. On failure a toast shows "请选择" followed by the
     * field's left-hand label, and false is returned; optional fields always pass, even when
     * empty.
     */
    public boolean isCheckData() {

        //一定要放到这些控件渲染之后，才能执行获取数据的方法
        if (kvHasStar) {
            if (!haveContent()) {
                MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
                return false;
            }
        }
        return true;
    }

    /**
     * True only in edit mode with VISIBLE; a read-mode view reports false even when it is shown.
     */
    public boolean isVisibility() {

        if (viewIsEdit) {
            if (getVisibility()== View.VISIBLE){
                return true;
            }else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns null when formData is null. Otherwise it returns one SubmitForm holding a single
     * SubmitBuildGrade, whose av list has one SubmitBuildGradeBean per class id from the deepest
     * level of the current tn's selection. Null beans at every level are skipped and repeated ids
     * are kept. For example, tn "1" with majors [M1{c1, c2}, M2{c3}] gives three beans with
     * classid c1, c2, c3.
     */
    public SubmitForm createSubmitData() {
        SubmitForm<SubmitBuildGrade> submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm<>(formData);
            submitForm.setGroupKey(groupKey);
            SubmitBuildGrade buildStudent = new SubmitBuildGrade();
            // The same dt value is set on every build, whatever the tn or selection.
            buildStudent.setDt(21);

            // Only class ids are collected; names and parent levels are not carried into the
            // submission.
            List<SubmitBuildGradeBean> avList = new ArrayList<>();

            if(tn.equals(GradeShowType.TYPE0.getType())){
                //单纯班级
                if(!ToolsUtil.isListNull(classedSelectedList)){
                    for(ClassedBean bean : classedSelectedList){
                        if(bean == null)
                            continue;
                        SubmitBuildGradeBean cellBean = new SubmitBuildGradeBean();
                        cellBean.setClassid(bean.getClassid());
                        avList.add(cellBean);
                    }
                }
            }else if(tn.equals(GradeShowType.TYPE1.getType())){
                //专业班级
                if(!ToolsUtil.isListNull(majorSelectedList)){
                    for(MajorBean2 majorBean2: majorSelectedList){
                        if(majorBean2 == null)
                            continue;
                        // Class ids come from each major's getData(), not from
                        // majorClassSelectedList.
                        List<MajorClassBean> classBeans = majorBean2.getData();
                        if(!ToolsUtil.isListNull(classBeans)){
                            for(MajorClassBean bean : classBeans){
                                if(bean == null)
                                    continue;
                                SubmitBuildGradeBean cellBean = new SubmitBuildGradeBean();
                                cellBean.setClassid(bean.getClassid());
                                avList.add(cellBean);
                            }
                        }
                    }
                }
            }else if(tn.equals(GradeShowType.TYPE2.getType())){
                //年级班级
                if(!ToolsUtil.isListNull(gradedSelectedList)){
                    for(GradedBean gradedBean: gradedSelectedList){
                        if(gradedBean == null)
                            continue;
                        List<GradedClassBean> classBeans = gradedBean.getData();
                        if(!ToolsUtil.isListNull(classBeans)){
                            for(GradedClassBean bean : classBeans){
                                if(bean == null)
                                    continue;
                                SubmitBuildGradeBean cellBean = new SubmitBuildGradeBean();
                                cellBean.setClassid(bean.getClassid());
                                avList.add(cellBean);
                            }
                        }
                    }
                }
            }else if(tn.equals(GradeShowType.TYPE3.getType())){
                //年级 专业 班级
                if(!ToolsUtil.isListNull(threeLevelGradeSelectedList)){
                    for(ThreeLevelGradeBean gradedBean: threeLevelGradeSelectedList){
                        if(gradedBean == null)
                            continue;
                        // Grade, then major, then class: only the innermost beans add ids, so a
                        // grade or major with no classes adds nothing.
                        List<ThreeLevelMajorBean> majorBeans = gradedBean.getData();
                        if(!ToolsUtil.isListNull(majorBeans)){
                            for(ThreeLevelMajorBean majorBean : majorBeans){
                                if(majorBean == null)
                                    continue;
                                List<ThreeLevelClassBean> classBeans = majorBean.getData();
                                if(!ToolsUtil.isListNull(classBeans)) {
                                    for (ThreeLevelClassBean classBean : classBeans) {
                                        if (classBean == null)
                                            continue;
                                        SubmitBuildGradeBean cellBean = new SubmitBuildGradeBean();
                                        cellBean.setClassid(classBean.getClassid());
                                        avList.add(cellBean);
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // av is set even when empty, so an unmatched tn or no selection still submits one
            // build with an empty list.
            buildStudent.setAv(avList);
            submitForm.getData().add(buildStudent);
        }
        return submitForm;
    }

    /**
     * Passes four gates before doing anything: RESULT_OK, a non-null Intent, a non-empty tn extra,
     * and a FormData extra with ct 26; if any gate fails it returns without changes. The local tn
     * and formData and the requestCode parameter come from the Intent and the caller, not from
     * this view's fields.
     */
    public void result(int requestCode, int resultCode, Intent data) {

        YLWLog.e("GradeManager ::::::::::      result");
        // The event handlers always pass RESULT_OK, so any other code
        // drops the result.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null){

                // When the Intent has no extras, tn stays empty and the next check returns.
                String tn = "";
                if(data.getExtras() == null){
                    tn = "";
                }else{
                    tn = data.getStringExtra("tn");
                }

                if(TextUtils.isEmpty(tn))
                    return;
                // The FormData extra is required; its ct must be 26, the same value the event
                // handlers filter on.
                FormData formData = (FormData) data.getSerializableExtra("FormData");
                if(formData == null)
                    return;
                if (formData.getCt() != 26) {
                    return;
                }
                // DETAILED_FORM results use the view map of the factory stored under the group key
                // (-1 when the extra is absent); every other type uses the ViewFactory singleton's
                // map. If no factory is found, formMap stays null and no view is updated.
                Map<String, View> formMap = null;
                if(data != null
                        && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE
                        .getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){

                    formMap = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) == null
                            ? null
                            :(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))).viewMap;
                }else{
                    formMap = ViewFactory.getInstance().viewMap;
                }

                // Each branch scans the map for a GradeSelectView with the same cid and
                // requestCode. It sets that view's value to the summary text only when the text is
                // non-empty, puts the view back under the cid, and stops at the first match.
                if(tn.equals(GradeShowType.TYPE0.getType())){
                    //单纯班级
                    if (formMap != null && formMap.size() > 0) {
                        for (Map.Entry<String, View> entry : formMap.entrySet()) {
                            View view = entry.getValue();
                            if (view != null && view instanceof GradeSelectView) {
                                GradeSelectView gradeSelectView = (GradeSelectView) view;
                                String text = "";
                                // The candidate's own formData field is compared, so a match
                                // depends on the view's form item and not on its map key.
                                if (formData.getCid().equals(gradeSelectView.formData.getCid())) {
                                    // Views can share a cid; the random requestCode from the event
                                    // handler picks out the one that opened the picker.
                                    if(requestCode == gradeSelectView.getRequestCode()){
                                        text = getClassedShowText(gradeSelectView);
                                        if(!TextUtils.isEmpty(text)){
                                            gradeSelectView.setValue(text);
                                        }

                                        YLWLog.e("GradeManager ::::::::::      result   ::::::::: "
                                                +" TYPE0 ：：：： text= "+text);
                                        // Keyed by the Intent's cid; if the map already has that
                                        // key, its entry is replaced.
                                        formMap.put(formData.getCid(), gradeSelectView);

                                        if (data != null
                                                && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE
                                                .getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                            if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) != null) {
                                                (UpLoadDetailedFormData.getInstance()
                                                        .getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))).viewMap.put(formData.getCid(), gradeSelectView);
                                            }
                                        }else{
                                            ViewFactory.getInstance().viewMap.put(formData.getCid(), gradeSelectView);
                                        }
                                        // The scan stops here, so later entries are not checked
                                        // once a view has been updated.
                                        break;
                                    }

                                }
                            }
                        }
                    }
                }else if(tn.equals(GradeShowType.TYPE1.getType())){
                    //专业班级
                    if (formMap != null && formMap.size() > 0) {
                        for (Map.Entry<String, View> entry : formMap.entrySet()) {
                            View view = entry.getValue();
                            if (view != null && view instanceof GradeSelectView) {
                                GradeSelectView gradeSelectView = (GradeSelectView) view;
                                String text = "";
                                if (formData.getCid().equals(gradeSelectView.formData.getCid())) {
                                    if(requestCode == gradeSelectView.getRequestCode()){
                                        // The summary is built from the matched view's major
                                        // lists, not from this view's fields.
                                        text = getMajorShowText(gradeSelectView);
                                        if(!TextUtils.isEmpty(text)){
                                            gradeSelectView.setValue(text);
                                        }

                                        YLWLog.e("GradeManager ::::::::::      result   ::::::::: "
                                                +" TYPE1 ：：：： text= "+text);
                                        formMap.put(formData.getCid(), gradeSelectView);

                                        if (data != null
                                                && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE
                                                .getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){

                                            if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) != null) {
                                                (UpLoadDetailedFormData.getInstance()
                                                        .getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))).viewMap.put(formData.getCid(), gradeSelectView);
                                            }

                                        }else{
                                            ViewFactory.getInstance().viewMap.put(formData.getCid(), gradeSelectView);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }else if(tn.equals(GradeShowType.TYPE2.getType())){
                    //年级班级
                    if (formMap != null && formMap.size() > 0) {
                        for (Map.Entry<String, View> entry : formMap.entrySet()) {
                            View view = entry.getValue();
                            if (view != null && view instanceof GradeSelectView) {
                                GradeSelectView gradeSelectView = (GradeSelectView) view;
                                String text = "";
                                if (formData.getCid().equals(gradeSelectView.formData.getCid())) {
                                    if(requestCode == gradeSelectView.getRequestCode()){
                                        // The summary comes from the matched view's grade lists
                                        // through getGradedShowText.
                                        text = getGradedShowText(gradeSelectView);
                                        if(!TextUtils.isEmpty(text)){
                                            gradeSelectView.setValue(text);
                                        }

                                        YLWLog.e("GradeManager ::::::::::      result   ::::::::: "
                                                +" TYPE2 ：：：： text= "+text);
                                        formMap.put(formData.getCid(), gradeSelectView);

                                        if (data != null
                                                && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE
                                                .getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                            if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) != null) {
                                                (UpLoadDetailedFormData.getInstance()
                                                        .getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))).viewMap.put(formData.getCid(), gradeSelectView);
                                            }
                                        }else{
                                            ViewFactory.getInstance().viewMap.put(formData.getCid(), gradeSelectView);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }else if(tn.equals(GradeShowType.TYPE3.getType())){
                    //年级 专业 班级
                    if (formMap != null && formMap.size() > 0) {
                        for (Map.Entry<String, View> entry : formMap.entrySet()) {
                            View view = entry.getValue();
                            if (view != null && view instanceof GradeSelectView) {
                                GradeSelectView gradeSelectView = (GradeSelectView) view;
                                String text = "";
                                if (formData.getCid().equals(gradeSelectView.formData.getCid())) {
                                    if(requestCode == gradeSelectView.getRequestCode()){
                                        // The summary comes from the matched view's three-level
                                        // lists through getThreeLevelShowText.
                                        text = getThreeLevelShowText(gradeSelectView);
                                        if(!TextUtils.isEmpty(text)){
                                            gradeSelectView.setValue(text);
                                        }

                                        YLWLog.e("GradeManager ::::::::::      result   ::::::::: "
                                                +" TYPE3 ：：：： text= "+text);
                                        formMap.put(formData.getCid(), gradeSelectView);

                                        if (data != null
                                                && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE
                                                .getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                            if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) != null) {
                                                (UpLoadDetailedFormData.getInstance()
                                                        .getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))).viewMap.put(formData.getCid(), gradeSelectView);
                                            }
                                        }else{
                                            ViewFactory.getInstance().viewMap.put(formData.getCid(), gradeSelectView);
                                        }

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
     * 年级班级， 三级格式
     * @param gradeSelectView
     * @return
     */
    private String getThreeLevelShowText(GradeSelectView gradeSelectView){

        // Shows the first grade, the first major and the first class found, then the total class
        // count. For example, grades [G1{M1{C1, C2}}, G2{M2{C3}}] give "G1 - M1 - C1 等3个班". index
        // and indexGrade only control those first appends; classNum counts every non-null class at
        // all levels.
        String text = "";
        int index = 0;      //标识
        int indexGrade = 0;     //专业
        int classNum = 0;       //班级个数

        // A null or empty selection returns "", and result() then leaves the displayed value
        // unchanged.
        if(gradeSelectView.getThreeLevelGradeSelectedList() == null
                || gradeSelectView.getThreeLevelGradeSelectedList().size() <= 0){
            return text;
        }

        StringBuffer sb = new StringBuffer();
        for(ThreeLevelGradeBean gradeBean : gradeSelectView.getThreeLevelGradeSelectedList()){
            if(gradeBean == null)
                continue;
            if(index == 0){
                sb.append(gradeBean.getGradename());
            }

            List<ThreeLevelMajorBean> majors = gradeBean.getData();
            if(!ToolsUtil.isListNull(majors)){
                for(ThreeLevelMajorBean majorBean : majors){
                    if(majorBean == null)
                        continue;
                    if(indexGrade == 0){
                        sb.append(" - " + majorBean.getMajorname());
                    }

                    List<ThreeLevelClassBean> classBeans = majorBean.getData();
                    if(!ToolsUtil.isListNull(classBeans)){
                        for(ThreeLevelClassBean classBean : classBeans){
                            if(classBean == null)
                                continue;

                            if(classNum == 0){
                                sb.append(" - " + classBean.getClassname());
                            }

                            classNum++;
                        }
                    }

                    indexGrade++;
                }
            }

            index++;
        }

        // The count suffix is added whenever anything was written, so a lone grade and major with
        // no classes gives "G1 - M1 等0个班".
        if(!TextUtils.isEmpty(sb.toString())){
            sb.append(" 等" + classNum +"个班");
        }

        text =  sb.toString();
        return text;
    }


    /**
     * 专业班级 两级格式
     * @param gradeSelectView
     * @return
     */
    private String getMajorShowText(GradeSelectView gradeSelectView){

        // Writes the first non-null major's name, then the first class found under any major, then
        // the total count. For example, [M1{C1}, M2{C2, C3}] gives "M1 - C1 等3个班".
        String text = "";
        int index = 0;      //标识
        int classNum = 0;       //班级个数

        if(gradeSelectView.getMajorSelectedList() == null
                || gradeSelectView.getMajorSelectedList().size() <= 0){
            return text;
        }

        StringBuffer sb = new StringBuffer();
        for(MajorBean2 gradeBean : gradeSelectView.getMajorSelectedList()){
            if(gradeBean == null)
                continue;
            if(index == 0){
                sb.append(gradeBean.getMajorname());
            }

            List<MajorClassBean> majors = gradeBean.getData();
            if(!ToolsUtil.isListNull(majors)){
                for(MajorClassBean classBean : majors){
                    if(classBean == null)
                        continue;
                    if(classNum == 0){
                        sb.append(" - " + classBean.getClassname());
                    }

                    classNum++;
                }
            }

            index++;
        }

        if(!TextUtils.isEmpty(sb.toString())){
            sb.append(" 等" + classNum +"个班");
        }

        text =  sb.toString();
        return text;
    }



    /**
     * 年级班级 格式
     * @param gradeSelectView
     * @return
     */
    private String getGradedShowText(GradeSelectView gradeSelectView){

        // Same pattern with grades. [G1{}, G2{C5}] gives "G1 - C5 等1个班", because the class name is
        // taken from the first class found even when it sits under a later grade.
        String text = "";
        int index = 0;      //标识
        int classNum = 0;       //班级个数

        if(gradeSelectView.getGradedSelectedList() == null
                || gradeSelectView.getGradedSelectedList().size() <= 0){
            return text;
        }

        StringBuffer sb = new StringBuffer();
        for(GradedBean gradeBean : gradeSelectView.getGradedSelectedList()){
            if(gradeBean == null)
                continue;
            if(index == 0){
                sb.append(gradeBean.getGradename());
            }

            List<GradedClassBean> majors = gradeBean.getData();
            if(!ToolsUtil.isListNull(majors)){
                for(GradedClassBean classBean : majors){
                    if(classBean == null)
                        continue;
                    if(classNum == 0){
                        sb.append(" - " + classBean.getClassname());
                    }

                    classNum++;
                }
            }

            index++;
        }

        if(!TextUtils.isEmpty(sb.toString())){
            sb.append(" 等" + classNum +"个班");
        }

        text =  sb.toString();
        return text;
    }




    /**
     * 单纯班级 格式
     * @param gradeSelectView
     * @return
     */
    private String getClassedShowText(GradeSelectView gradeSelectView){

        // Writes the first non-null class name plus the count of non-null classes. For example,
        // [A, null, B] gives "A 等2个班".
        String text = "";
        int classNum = 0;       //班级个数

        if(gradeSelectView.getClassedSelectedList() == null
                || gradeSelectView.getClassedSelectedList().size() <= 0){
            return text;
        }

        StringBuffer sb = new StringBuffer();
        for(ClassedBean classedBean : gradeSelectView.getClassedSelectedList()){
            if(classedBean == null)
                continue;

            if(classNum == 0){
                sb.append(classedBean.getClassname());
            }

            classNum++;
        }


        if(!TextUtils.isEmpty(sb.toString())){
            sb.append(" 等" + classNum +"个班");
        }

        text =  sb.toString();
        return text;
    }



    /**
     * Serializable holder that lets a result list go into the Bundle under "lists" through
     * putSerializable. onClicked fills exactly one field per launch and leaves the other three
     * null.
     */
    public static class GradeManagerBean implements Serializable{

        public List<MultiItemEntity> classedResultList;
        public List<MultiItemEntity> majorResultList;
        public List<MultiItemEntity> gradedResultList;
        public List<MultiItemEntity> threeLevelClassResultList; //3级班级结果

        public List<MultiItemEntity> getClassedResultList() {
            return classedResultList;
        }

        public void setClassedResultList(List<MultiItemEntity> classedResultList) {
            this.classedResultList = classedResultList;
        }

        public List<MultiItemEntity> getMajorResultList() {
            return majorResultList;
        }

        public void setMajorResultList(List<MultiItemEntity> majorResultList) {
            this.majorResultList = majorResultList;
        }

        public List<MultiItemEntity> getGradedResultList() {
            return gradedResultList;
        }

        public void setGradedResultList(List<MultiItemEntity> gradedResultList) {
            this.gradedResultList = gradedResultList;
        }

        public List<MultiItemEntity> getThreeLevelClassResultList() {
            return threeLevelClassResultList;
        }

        public void setThreeLevelClassResultList(List<MultiItemEntity> threeLevelClassResultList) {
            this.threeLevelClassResultList = threeLevelClassResultList;
        }
    }
}
