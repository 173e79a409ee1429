/*
 * A form field that lets the user pick classes on one of four picker screens and turns the picks
 * into class ids for submission. setAttr reads the field's attributes: the title, value, required
 * flag and tip, plus the url and tn that decide which picker a click opens. Picks come back over
 * EventBus. A handler filters the message, stores that level's lists on the view and calls
 * result(), which finds the matching GradeSelectView in a shared view map and shows a summary text
 * built from that view's lists. createSubmitData later flattens the same stored lists into class
 * ids, and isCheckData uses haveContent to enforce a required pick. initView registers with
 * EventBus, so destory has to be called to unregister and drop the lists.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade;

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
import com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.activity.ClassedOneLevelAty;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassedBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.classed.eventbus.ClassedEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.activity.GradeTwoLevelAty;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.bean.GradedBean;
import com.welvenia.basic.Widget.commonFormExt.bean.GradedClassBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.graded.eventbus.GradedEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.activity.MajorTwoLevelAty;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.bean.MajorBean;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.major.eventbus.MajorEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.submit.SubmitBuildGrade;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.submit.SubmitBuildGradeBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.activity.GradeThreeLevelAty;
import com.welvenia.basic.Widget.commonFormExt.bean.ThreeLevelClassBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelGradeBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.bean.ThreeLevelMajorBean;
import com.welvenia.teach.android.teachmanage.CommonForm.grade.threeLevel.eventbus.GradeThreeLevelEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Each instance can hold four parallel sets of picker results, one per GradeShowType. The tn
 * string picks which set is used by onClicked, result(), haveContent and createSubmitData, so only
 * one set matters for a given field.
 */
public class GradeSelectView extends BaseLinearLayout {

    /**
     * Bound by ButterKnife from the layout inflated in initView, so it is null before that call.
     * Clicks on it run onClicked, and setValue, setHint, setTip and mustInput all write to it.
     */
    @BindView(R.id.kv_select_grade)
    public KeyValueView kv_select_grade;
    /**
     * Created only by viewIsEdit(false), so it stays null for an editable field. setTitle relies
     * on it in read-only mode.
     */
    private LabelView labelView;
    private String waringLocation = "";
    /**
     * Both are filled from the attribute with code 18 in setAttr. tn is compared with the
     * GradeShowType strings "0" to "3", and url is passed to the picker in the bundle.
     */
    private String url, tn;
    public OnViewClickListener onViewClickListener;
    /**
     * Written by onClassedEventBusMessge and read by getClassedShowText, haveContent and
     * createSubmitData when tn is "0".
     */
    public List<ClassedBean> classedSelectedList; //一级选择结果
    private List<MajorBean> majorSelectedList;  //二级选择结果
    public List<MultiItemEntity> classedResultList; //一级选择结果显示
    /**
     * Starts at 0 and is replaced with a random value in initView. result() only updates a view
     * whose requestCode equals the code passed in, so the code has to survive the round trip
     * through the picker.
     */
    private int requestCode = 0;
    /**
     * Each GradedBean carries its classes in getData(). The text builder and createSubmitData walk
     * that nested list.
     */
    private List<GradedBean> gradedSelectedList; //三级选择结果
    public List<GradedClassBean> gradedClassSelectedList;
    public List<MultiItemEntity> gradedResultList; //三级选择结果显示
    /**
     * Root of a grade, then major, then class tree. createSubmitData and getThreeLevelShowText
     * descend all three levels to reach the class ids.
     */
    private List<ThreeLevelGradeBean> threeLevelGradeSelectedList;//四级选择结果 , 年级班级
    public List<ThreeLevelClassBean> threeLevelClassSelectedList;
    public List<MultiItemEntity> threeLevelClassResultList; //四级选择结果显示
    /**
     * Filled by onMajorEventBusMessge. createSubmitData takes class ids from the classes nested in
     * majorSelectedList.
     */
    public List<MajorClassBean> majorClassSelectedList;
    public List<MultiItemEntity> majorResultList;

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
     * Nulls every stored selection. After this, haveContent returns false and createSubmitData
     * sends an empty class id list whatever tn is.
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
        threeLevelGradeSelectedList=null;
        threeLevelClassSelectedList=null;
        threeLevelClassResultList=null;
    }

    /**
     * Call when the field is discarded. Without the unregister, the default EventBus keeps a
     * reference to this view and keeps delivering picker messages to it.
     */
    public void destory() {
        EventBus.getDefault().unregister(this);
        clear();
    }

    /**
     * Picker results also arrive over EventBus, and every live GradeSelectView receives them. The
     * ct, cid and group key checks keep only the message meant for this field. The lists are stored before
     * result() runs, because result() reads them back from the matched view to build the text.
     */
    @Subscribe
    public void onClassedEventBusMessge(ClassedEventBusReturnMessge eventbus) {
        if(eventbus==null)return;
        if (formData.getCt() != 26) return;
        // TextUtils.equals treats two null cids as equal, so a form item without a cid still
        // matches a message whose item also has none.
        if (!TextUtils.equals(formData.getCid(), eventbus.getItem().getCid())) return;
        if (eventbus.getGroupKey() != groupKey) return;
        // The stored lists are the ones the picker sent in the message, not copies.
        classedSelectedList = eventbus.getClassedSelectedList();
        classedResultList = eventbus.getClassResultList();
        YLWLog.d("GradeSelectView ::::::::::      onClassedEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+eventbus.getItem().getCid());
        // result() takes the same three arguments as an activity result, so the message is
        // repacked into an Intent carrying the extras result() reads. tn is this view's own tn,
        // which picks the formatting branch there.
        Intent intent = new Intent();
        intent.putExtra("FormData", eventbus.getItem());
        intent.putExtra("tn", tn);
        intent.putExtra("formActivityResultType",eventbus.getFormActivityResultType());
        intent.putExtra("formActivityResultGroupKey",eventbus.getGroupKey());
        // Passes this view's own requestCode, so result() only accepts a view in the map whose
        // code is the same, normally this one.
        result(requestCode, Activity.RESULT_OK, intent);
    }

    public List<MajorBean> getMajorSelectedList() {
        return majorSelectedList;
    }

    public void setMajorSelectedList(List<MajorBean> majorSelectedList) {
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
     * Same cid and group key filtering as the classed handler, for results from the two-level
     * major picker. It stores the major tree, its class list and the display list. The text is
     * then built according to this view's tn, not the message type.
     */
    @Subscribe
    public void onMajorEventBusMessge(MajorEventBusReturnMessge eventbus) {
        if(eventbus==null)return;
        if (formData.getCt() != 26) return;
        if (!TextUtils.equals(formData.getCid(), eventbus.getItem().getCid())) return;
        if (eventbus.getGroupKey() != groupKey) return;
        // createSubmitData reads class ids from the classes nested in each MajorBean here, not
        // from majorClassSelectedList.
        majorSelectedList = eventbus.getMajorSelectedList();
        majorClassSelectedList = eventbus.getMajorClassSelectedList();
        majorResultList = eventbus.getClassResultList();
        YLWLog.d("GradeSelectView ::::::::::      onMajorEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+eventbus.getItem().getCid());
        Intent intent = new Intent();
        intent.putExtra("FormData", eventbus.getItem());
        intent.putExtra("tn", tn);
        intent.putExtra("formActivityResultType",eventbus.getFormActivityResultType());
        intent.putExtra("formActivityResultGroupKey",eventbus.getGroupKey());
        result(requestCode, Activity.RESULT_OK, intent);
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
     * Same filtering and repacking as the other handlers, for the grade-then-class picker. After
     * the lists are stored, result() formats them with getGradedShowText when tn is "2".
     */
    @Subscribe
    public void onGradedEventBusMessge(GradedEventBusReturnMessge eventbus) {
        if (eventbus==null)return;
        if (formData.getCt() != 26) return;
        if (!TextUtils.equals(formData.getCid(), eventbus.getItem().getCid())) return;
        if (eventbus.getGroupKey() != groupKey) return;
        gradedSelectedList = eventbus.getGradedSelectedList();
        gradedClassSelectedList = eventbus.getGradedClassSelectedList();
        gradedResultList = eventbus.getClassResultList();
        YLWLog.d("GradeSelectView ::::::::::      onGradedEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+eventbus.getItem().getCid());
        Intent intent = new Intent();
        intent.putExtra("FormData", eventbus.getItem());
        intent.putExtra("tn", tn);
        intent.putExtra("formActivityResultType",eventbus.getFormActivityResultType());
        intent.putExtra("formActivityResultGroupKey",eventbus.getGroupKey());
        result(requestCode, Activity.RESULT_OK, intent);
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
     * Handler for the grade, major and class picker. The cid is compared with String.equals rather
     * than TextUtils.equals, so it expects formData to carry a cid.
     */
    @Subscribe
    public void onGradeThreeLevelEventBusMessge(GradeThreeLevelEventBusReturnMessge eventbus) {
        if (eventbus==null)return;
        if (formData.getCt() != 26) return;
        if (!formData.getCid().equals(eventbus.getItem().getCid()))return;
        if (eventbus.getGroupKey() != groupKey) return;
        // This tree is what haveContent checks for tn "3" and what createSubmitData walks.
        // threeLevelClassSelectedList is only stored.
        threeLevelGradeSelectedList = eventbus.getThreeLevelGradeSelectedList();
        threeLevelClassSelectedList = eventbus.getThreeLevelClassSelectedList();
        threeLevelClassResultList = eventbus.getClassResultList();
        YLWLog.d("GradeSelectView ::::::::::      onGradeThreeLevelEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = "+formData.getCid()+"》》》》 eventbus.getItem().getCid() = "+eventbus.getItem().getCid());
        Intent intent = new Intent();
        intent.putExtra("FormData", eventbus.getItem());
        intent.putExtra("tn", tn);
        intent.putExtra("formActivityResultType",eventbus.getFormActivityResultType());
        intent.putExtra("formActivityResultGroupKey",eventbus.getGroupKey());
        result(requestCode, Activity.RESULT_OK, intent);
    }

    public int getRequestCode() {
        return requestCode;
    }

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
     * Left empty. This field's configuration comes from setAttr, not from XML attributes.
     */
    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Chosen per instance so that two fields sharing a cid can still be told apart when
        // result() searches the view map.
        requestCode = TimeUtil.getRandomInt(5);
        // Inflated with attachToRoot false and then added by addView, so ButterKnife can bind from
        // the inflated tree first.
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_grade, this, false);
        ButterKnife.bind(this, view);
        // Registration happens here, so destory must balance it once for each time initView runs.
        EventBus.getDefault().register(this);
        addView(view);
    }

    /**
     * Opens the picker that matches tn and hands it everything needed to send a result back: the
     * form item, this view's requestCode, the group key and the result type. If tn matches none of
     * "0" to "3", nothing opens. tn must already be set, which setAttr does for attribute 18.
     */
    @OnClick(R.id.kv_select_grade)
    void onClicked() {
        // Hides the soft keyboard before the picker screen takes over.
        ToolsUtil.hideInput(context);
        Bundle bundle = new Bundle();
        bundle.putString("url", getUrl());
        bundle.putSerializable("FormData", getFormData());
        bundle.putInt("requestCode", getRequestCode());
        bundle.putString("tn", getTn());
        bundle.putInt("formActivityResultGroupKey", groupKey);
        bundle.putInt("formActivityResultType",getFormActivityResultType());
        if (getTn().equals(GradeShowType.TYPE0.getType())) {
            // Each branch wraps only that level's display list in a GradeManagerBean under the
            // "lists" key. A repeat click hands the picker the display list stored from the last
            // pick, or null on the first click.
            GradeManagerBean bean = new GradeManagerBean();
            bean.setClassedResultList(classedResultList);
            bundle.putSerializable("lists", bean);
            // Opened for a result using this view's requestCode. The same code comes back through
            // the EventBus message path into result().
            NewIntentUtil.haveResultNewActivity(context, ClassedOneLevelAty.class, getRequestCode(), bundle);
        } else if (getTn().equals(GradeShowType.TYPE1.getType())) {
            GradeManagerBean bean = new GradeManagerBean();
            bean.setMajorResultList(majorResultList);
            bundle.putSerializable("lists", bean);
            NewIntentUtil.haveResultNewActivity(context, MajorTwoLevelAty.class, getRequestCode(), bundle);
        } else if (getTn().equals(GradeShowType.TYPE2.getType())) {
            GradeManagerBean bean = new GradeManagerBean();
            bean.setGradedResultList(gradedResultList);
            bundle.putSerializable("lists", bean);
            NewIntentUtil.haveResultNewActivity(context, GradeTwoLevelAty.class, getRequestCode(), bundle);
        } else if (getTn().equals(GradeShowType.TYPE3.getType())) {
            GradeManagerBean bean = new GradeManagerBean();
            bean.setThreeLevelClassResultList(threeLevelClassResultList);
            bundle.putSerializable("lists", bean);
            NewIntentUtil.haveResultNewActivity(context, GradeThreeLevelAty.class, getRequestCode(), bundle);
        }
    }

    /**
     * Editable fields put the title on the KeyValueView key. Read-only fields write to labelView
     * instead, which exists only after viewIsEdit(false) has run.
     */
    public void setTitle(String title) {
        if (viewIsEdit) {
            kv_select_grade.setKey(title);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            // In read-only mode the value shown is the one stored on formData, not a summary of
            // picked classes.
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        // Always drawn in the main text colour. result() calls this with the built summary, and
        // setAttr calls it with the attribute 27 value.
        kv_select_grade.setValue(value, R.color.main_text);
    }

    /**
     * setAttr calls this with true as the first argument and with isNeedPhoto true only when the
     * attribute value is "2".
     */
    public void setTip(boolean isShowSave, boolean isNeedPhoto) {
        kv_select_grade.hasTip(isShowSave, isNeedPhoto);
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

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    /**
     * "0" clears the required star, "1" sets it, and any other value keeps the current kvHasStar.
     * In every case the current value is pushed to the view again. isCheckData reads the same
     * flag.
     */
    public void mustInput(String must) {
        if ("0".equals(must)) {
            kvHasStar = false;
        } else if ("1".equals(must)) {
            kvHasStar = true;
        }
        kv_select_grade.hasSatr(kvHasStar);
    }

    /**
     * Listener type the field can store; setOnViewClickListener keeps it in onViewClickListener.
     */
    public interface OnViewClickListener {
        void onViewClick(GradeSelectView view);
    }

    /**
     * Attributes are applied in list order, so if a code appears twice, the later value wins.
     * Codes not listed in the switch are ignored.
     */
    @Override
    public void setAttr(FormData formData) {
        super.setAttr(formData);
        List<FormData.AttributeBean> attributes = formData.getAttribute();
        int len = attributes.size();
        for (int i = 0; i < len; i++) {
            int at = attributes.get(i).getAt();
            String attrValue = attributes.get(i).getTv();
            switch (at) {
                case 3:
                    setTitle(attrValue);
                    break;
                case 27:
                    setValue(attrValue);
                    break;
                case 28:
                    mustInput(attrValue);
                    break;
                case 25:
                    // Only the value "2" sets the second hasTip flag. Any other value, including
                    // an empty one, gives false.
                    setTip(true, attrValue.equals("2"));
                    break;
                case 18:
                    setUrl(attrValue);
                    // url comes from the attribute value and tn from the same attribute's own tn,
                    // so both are set together or not at all.
                    setTn(attributes.get(i).getTn());
                    YLWLog.d("GradeManager ::::: create ::::: aid = "+attributes.get(i).getAid()+"  :::: at= "+attributes.get(i).getAt());
                    break;
            }
        }
    }

    /**
     * A read-only field drops the inflated KeyValueView from the layout and shows a LabelView
     * instead. An editable field keeps the layout from initView.
     */
    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            // kv_select_grade still refers to the removed view, so later setValue or setHint calls
            // change a view that is no longer shown.
            removeAllViews();
            addView(labelView);
        }
    }

    /**
     * Only the top-level list for the current tn is checked. For example, tn "1" with one
     * MajorBean that has no classes counts as content, while createSubmitData would send no class
     * ids for it. An unknown tn gives false.
     */
    public boolean haveContent() {
        if (tn.equals(GradeShowType.TYPE0.getType())) {
            if (!ToolsUtil.isListNull(classedSelectedList)) {
                return true;
            }
        } else if (tn.equals(GradeShowType.TYPE1.getType())) {
            if (!ToolsUtil.isListNull(majorSelectedList)) {
                return true;
            }
        } else if (tn.equals(GradeShowType.TYPE2.getType())) {
            if (!ToolsUtil.isListNull(gradedSelectedList)) {
                return true;
            }
        } else if (tn.equals(GradeShowType.TYPE3.getType())) {
            if (!ToolsUtil.isListNull(threeLevelGradeSelectedList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only required fields are checked. A required field with no content shows a toast and returns
     * false, and any other field passes.
     */
    public boolean isCheckData() {
        if (kvHasStar) {
            if (!haveContent()) {
                // The toast reads "please select" followed by the field's title, taken from the
                // KeyValueView key.
                MyApp.getInstance().ShowToast("请选择" + kv_select_grade.getLeftValue());
                return false;
            }
        }
        return true;
    }

    /**
     * A read-only field always reports false, whatever its Android visibility.
     */
    public boolean isVisibility() {
        if (viewIsEdit) {
            return getVisibility() == View.VISIBLE ? true : false;
        }
        return false;
    }

    /**
     * Returns null when formData is null. Otherwise it always returns one SubmitForm with one
     * SubmitBuildGrade appended, holding one entry per picked class id. The entry is added even
     * when the list is empty.
     */
    public SubmitForm createSubmitData() {
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm<>(formData); //复制formData 相同数据格式不再重写
            // Carries the group key so the submitted entry can be tied back to its form group.
            submitForm.setGroupKey(groupKey);
            SubmitBuildGrade dataBean = new SubmitBuildGrade();
            // Fixed dt of 21 for every entry this field submits.
            dataBean.setDt(21);
            List<SubmitBuildGradeBean> submitBuildGradeBeans = new ArrayList<>();
            // Only the branch for the current tn runs, so lists left over from another picker type
            // are never sent.
            if (tn.equals(GradeShowType.TYPE0.getType())) {
                if (!ToolsUtil.isListNull(classedSelectedList)) {
                    // One level: each non-null ClassedBean gives one class id. For example, [A,
                    // null, B] gives two entries.
                    for (ClassedBean bean : classedSelectedList) {
                        if (bean == null) continue;
                        SubmitBuildGradeBean bean1 = new SubmitBuildGradeBean();
                        bean1.setClassid(bean.getClassid());
                        submitBuildGradeBeans.add(bean1);
                    }
                }
            } else if (tn.equals(GradeShowType.TYPE1.getType())) {
                if (!ToolsUtil.isListNull(majorSelectedList)) {
                    // Two levels: class ids come from each major's nested classes. Majors with no
                    // classes add nothing.
                    for (MajorBean bean : majorSelectedList) {
                        if (bean == null) continue;
                        List<MajorClassBean> beans = bean.getData();
                        if (!ToolsUtil.isListNull(beans)) {
                            for (MajorClassBean classBean : beans) {
                                if (classBean == null) continue;
                                SubmitBuildGradeBean bean1 = new SubmitBuildGradeBean();
                                bean1.setClassid(classBean.getClassid());
                                submitBuildGradeBeans.add(bean1);
                            }
                        }
                    }
                }
            } else if (tn.equals(GradeShowType.TYPE2.getType())) {
                if (!ToolsUtil.isListNull(gradedSelectedList)) {
                    for (GradedBean bean : gradedSelectedList) {
                        if (bean == null) continue;
                        List<GradedClassBean> beans = bean.getData();
                        if (!ToolsUtil.isListNull(beans)) {
                            for (GradedClassBean classBean : beans) {
                                if (classBean == null) continue;
                                SubmitBuildGradeBean bean1 = new SubmitBuildGradeBean();
                                bean1.setClassid(classBean.getClassid());
                                submitBuildGradeBeans.add(bean1);
                            }
                        }
                    }
                }
            } else if (tn.equals(GradeShowType.TYPE3.getType())) {
                if (!ToolsUtil.isListNull(threeLevelGradeSelectedList)) {
                    // Three levels deep, from grade to major to class. Null nodes or empty lists
                    // are skipped at every level, so only leaf classes give ids.
                    for (ThreeLevelGradeBean bean : threeLevelGradeSelectedList) {
                        if (bean == null) continue;
                        List<ThreeLevelMajorBean> majorBeans = bean.getData();
                        if (!ToolsUtil.isListNull(majorBeans)) {
                            for (ThreeLevelMajorBean majorBean : majorBeans) {
                                if (majorBean == null) continue;
                                List<ThreeLevelClassBean> classBeans = majorBean.getData();
                                if (!ToolsUtil.isListNull(classBeans)) {
                                    for (ThreeLevelClassBean classBean : classBeans) {
                                        if (classBean == null) continue;
                                        SubmitBuildGradeBean bean1 = new SubmitBuildGradeBean();
                                        bean1.setClassid(classBean.getClassid());
                                        submitBuildGradeBeans.add(bean1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The flat list of class ids becomes the entry's av value.
            dataBean.setAv(submitBuildGradeBeans);
            submitForm.getData().add(dataBean);
        }
        return submitForm;
    }

    /**
     * Updates the field on screen after a pick. The data must be RESULT_OK, carry a non-empty tn
     * and hold a FormData whose ct is 26. The search uses the tn from the Intent, which the
     * EventBus handlers fill with the receiving view's tn.
     */
    public void result(int requestCode, int resultCode, Intent data) {
        YLWLog.d("GradeManager ::::::::::      result");
        if(resultCode!=Activity.RESULT_OK)return;
        if(data==null)return;
        // The local tn hides the field of the same name. From here on, only the tn carried in the
        // Intent is used.
        String tn = "";
        if(data.getExtras()==null) tn = "";
        else tn = data.getStringExtra("tn");
        if (TextUtils.isEmpty(tn)) return;
        FormData returnData = (FormData) data.getSerializableExtra("FormData");
        if(returnData==null)return;
        if(returnData.getCt()!=26)return;
        Map<String,View> viewMaps = null;
        // A detailed form's fields live in a separate factory for each group key inside
        // UpLoadDetailedFormData. All other forms use the single ViewFactory map. A missing group
        // factory leaves viewMaps null, and the method then does nothing.
        if(data!=null&&data.getIntExtra("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType())==FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
            viewMaps = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) == null ? null : (UpLoadDetailedFormData.getInstance()
                    .getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))).viewMap;
        }else{
            viewMaps = ViewFactory.getInstance().viewMap;
        }
        // Each tn branch runs the same search and differs only in the text builder it calls.
        if (tn.equals(GradeShowType.TYPE0.getType())) {
            if(viewMaps!=null&& viewMaps.size()>0){
                for (Map.Entry<String,View> entry : viewMaps.entrySet()) {
                    View view = entry.getValue();
                    GradeSelectView selectView;
                    if (view != null) {
                        if (view instanceof GradeSelectView) {
                            selectView = (GradeSelectView)view;
                            // A view matches only when both its cid and its requestCode equal the
                            // returned ones, so two fields sharing a cid stay apart.
                            if (returnData.getCid().equals(((GradeSelectView) view).getFormData().getCid())&&requestCode == selectView.getRequestCode()) {
                                // The text is built from the matched view's stored lists, not this
                                // instance's. That is why the EventBus handlers store their lists
                                // before calling result().
                                String text = getClassedShowText(selectView);
                                // An empty summary leaves the previous value on screen.
                                if (!TextUtils.isEmpty(text)) {
                                    selectView.setValue(text);
                                }
                                YLWLog.d("GradeManager ::::::::::      result   :::::::::  TYPE0 ：：：： text= " + text);
                                // Puts the view back under the returned cid in the map that was
                                // searched, and again in the map chosen by the result type. A
                                // detailed-form view goes into its group's factory map and any
                                // other view into ViewFactory's map.
                                viewMaps.put(returnData.getCid(), selectView);
                                if(data!=null&&data.getIntExtra("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType())== FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                    if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))!=null){
                                        UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))
                                                .viewMap.put(returnData.getCid(),selectView);
                                    }
                                }else{
                                    ViewFactory.getInstance().viewMap.put(returnData.getCid(),selectView);
                                }
                                // Stops at the first match, so at most one view is updated.
                                return;
                            }
                        }
                    }
                }
            }
        } else if (tn.equals(GradeShowType.TYPE1.getType())) {
            // Same search and map update as the TYPE0 branch, formatting the major selection
            // instead.
            if(viewMaps!=null&& viewMaps.size()>0){
                for (Map.Entry<String,View> entry : viewMaps.entrySet()) {
                    View view = entry.getValue();
                    GradeSelectView selectView;
                    if (view != null) {
                        if (view instanceof GradeSelectView) {
                            selectView = (GradeSelectView)view;
                            if (returnData.getCid().equals(((GradeSelectView) view).getFormData().getCid())&&requestCode == selectView.getRequestCode()) {
                                String text = getMajorShowText(selectView);
                                if (!TextUtils.isEmpty(text)) {
                                    selectView.setValue(text);
                                }
                                YLWLog.d("GradeManager ::::::::::      result   :::::::::  TYPE1 ：：：： text= " + text);
                                viewMaps.put(returnData.getCid(), selectView);
                                if(data!=null&&data.getIntExtra("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType())== FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                    if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))!=null){
                                        UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))
                                                .viewMap.put(returnData.getCid(),selectView);
                                    }
                                }else{
                                    ViewFactory.getInstance().viewMap.put(returnData.getCid(),selectView);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        } else if (tn.equals(GradeShowType.TYPE2.getType())) {
            // Same search and map update as the TYPE0 branch, formatting the grade-and-class
            // selection.
            if(viewMaps!=null&& viewMaps.size()>0){
                for (Map.Entry<String,View> entry : viewMaps.entrySet()) {
                    View view = entry.getValue();
                    GradeSelectView selectView;
                    if (view != null) {
                        if (view instanceof GradeSelectView) {
                            selectView = (GradeSelectView)view;
                            if (returnData.getCid().equals(((GradeSelectView) view).getFormData().getCid())&&requestCode == selectView.getRequestCode()) {
                                String text = getGradedShowText(selectView);
                                if (!TextUtils.isEmpty(text)) {
                                    selectView.setValue(text);
                                }
                                YLWLog.d("GradeManager ::::::::::      result   :::::::::  TYPE2 ：：：： text= " + text);
                                viewMaps.put(returnData.getCid(), selectView);
                                if(data!=null&&data.getIntExtra("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType())== FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                    if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))!=null){
                                        UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))
                                                .viewMap.put(returnData.getCid(),selectView);
                                    }
                                }else{
                                    ViewFactory.getInstance().viewMap.put(returnData.getCid(),selectView);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        } else if (tn.equals(GradeShowType.TYPE3.getType())) {
            // Same search and map update as the TYPE0 branch, formatting the three-level tree.
            if(viewMaps!=null&& viewMaps.size()>0){
                for (Map.Entry<String,View> entry : viewMaps.entrySet()) {
                    View view = entry.getValue();
                    GradeSelectView selectView;
                    if (view != null) {
                        if (view instanceof GradeSelectView) {
                            selectView = (GradeSelectView)view;
                            if (returnData.getCid().equals(((GradeSelectView) view).getFormData().getCid())&&requestCode == selectView.getRequestCode()) {
                                String text = getThreeLevelShowText(selectView);
                                if (!TextUtils.isEmpty(text)) {
                                    selectView.setValue(text);
                                }
                                YLWLog.d("GradeManager ::::::::::      result   :::::::::  TYPE3 ：：：： text= " + text);
                                viewMaps.put(returnData.getCid(), selectView);
                                if(data!=null&&data.getIntExtra("formActivityResultType",FormActivityResultUtil.FormActivityResultType.NONE.getType())== FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                                    if(UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))!=null){
                                        UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1))
                                                .viewMap.put(returnData.getCid(),selectView);
                                    }
                                }else{
                                    ViewFactory.getInstance().viewMap.put(returnData.getCid(),selectView);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the first non-null class name followed by the count of non-null classes. For example,
     * [A, null, B, C] gives "A 等3个班", where i ends at 3. If that first name is empty, no suffix is
     * added and the result is empty.
     */
    private String getClassedShowText(GradeSelectView view) {
        if (view.getClassedSelectedList() != null && view.getClassedSelectedList().size() > 0) {
            int i = 0;
            StringBuffer gradeNameString = new StringBuffer();
            for (ClassedBean bean : view.getClassedSelectedList()) {
                if (bean == null) continue;
                if (i==0) {
                    gradeNameString.append(bean.getClassname());
                }
                i++;
            }
            if (!TextUtils.isEmpty(gradeNameString.toString())) {
                gradeNameString.append(" " + "等" + (i) + "个班");
            }
            return gradeNameString.toString();
        }
        return "";
    }

    /**
     * Only the first grade name and the first class found anywhere are shown, and j counts every
     * non-null class in all grades. For example, G1 with c1 and c2 plus G2 with c3 gives "G1 - c1
     * 等3个班". If G1 has no classes, it gives "G1 - c3 等1个班".
     */
    private String getGradedShowText(GradeSelectView view) {
        if (view.getGradedSelectedList() != null && view.getGradedSelectedList().size() > 0) {
            int i = 0,j = 0;
            StringBuffer gradeNameString = new StringBuffer();
            for (GradedBean bean : view.getGradedSelectedList()) {
                if (bean == null) continue;
                if (i==0) {
                    gradeNameString.append(bean.getGradename());
                }
                List<GradedClassBean> beans = bean.getData();
                if (!ToolsUtil.isListNull(beans)) {
                    for (GradedClassBean classBean : beans) {
                        if (classBean == null) continue;
                        if (j==0) {
                            gradeNameString.append(" - " + classBean.getClassname());
                        }
                        j++;
                    }
                }
                i++;
            }
            if (!TextUtils.isEmpty(gradeNameString.toString())) {
                gradeNameString.append(" " + "等" + (j) + "个班");
            }
            return gradeNameString.toString();
        }
        return "";
    }

    /**
     * Works like the graded builder with majors in place of grades. For example, M1 with c1 plus
     * M2 with c2 and c3 gives "M1 - c1 等3个班". The suffix counts classes, not majors.
     */
    private String getMajorShowText(GradeSelectView view) {
        if (view.getMajorSelectedList() != null && view.getMajorSelectedList().size() > 0) {
            int i = 0,j = 0;
            StringBuffer gradeNameString = new StringBuffer();
            for (MajorBean bean : view.getMajorSelectedList()) {
                if (bean == null) continue;
                if (i==0) {
                    gradeNameString.append(bean.getMajorname());
                }
                List<MajorClassBean> beans = bean.getData();
                if (!ToolsUtil.isListNull(beans)) {
                    for (MajorClassBean classBean : beans) {
                        if (classBean == null) continue;
                        if (j==0) {
                            gradeNameString.append(" - " + classBean.getClassname());
                        }
                        j++;
                    }
                }
                i++;
            }
            if (!TextUtils.isEmpty(gradeNameString.toString())) {
                gradeNameString.append(" " + "等" + (j) + "个班");
            }
            return gradeNameString.toString();
        }
        return "";
    }

    /**
     * Takes the first grade name, the first major name and the first class name, then appends the
     * count k of non-null leaf classes. j counts majors across all grades and is never reset, so
     * only the very first major is named. For example, G1/M1 with c1 and c2 plus G2/M2 with c3
     * gives "G1 - M1 - c1 等3个班".
     */
    private String getThreeLevelShowText(GradeSelectView view) {
        if (view.getThreeLevelGradeSelectedList() != null && view.getThreeLevelGradeSelectedList().size() > 0) {
            int i = 0,j = 0,k = 0;
            StringBuffer gradeNameString = new StringBuffer();
            for (ThreeLevelGradeBean bean : view.getThreeLevelGradeSelectedList()) {
                if (bean == null) continue;
                if (i==0) {
                    gradeNameString.append(bean.getGradename());
                }
                List<ThreeLevelMajorBean> majorBeans = bean.getData();
                if (!ToolsUtil.isListNull(majorBeans)) {
                    for (ThreeLevelMajorBean majorBean : majorBeans) {
                        if (majorBean == null) continue;
                        if (j==0) {
                            gradeNameString.append(" - " + majorBean.getMajorname());
                        }
                        List<ThreeLevelClassBean> classBeans = majorBean.getData();
                        if (!ToolsUtil.isListNull(classBeans)) {
                            for (ThreeLevelClassBean classBean : classBeans) {
                                if (classBean == null) continue;
                                if (k==0) {
                                    gradeNameString.append(" - " + classBean.getClassname());
                                }
                                k++;
                            }
                        }
                        j++;
                    }
                }
                i++;
            }
            if (!TextUtils.isEmpty(gradeNameString.toString())) {
                gradeNameString.append(" " + "等" + (k) + "个班");
            }
            return gradeNameString.toString();
        }
        return "";
    }

    /**
     * Serializable holder put in the picker bundle under "lists". onClicked fills only the field
     * that matches tn and leaves the rest null.
     */
    public static class GradeManagerBean implements Serializable{
        public List<MultiItemEntity> classedResultList; //一级选择结果显示
        public List<MultiItemEntity> majorResultList;//二级选择结果显示
        public List<MultiItemEntity> gradedResultList; //三级选择结果显示
        public List<MultiItemEntity> threeLevelClassResultList; //四级选择结果显示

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

    /**
     * The tn values a field can carry. Each one selects the picker activity, the stored lists, the
     * text builder and the submit flattening used for that field.
     */
    public enum GradeShowType {
        TYPE0("0"),TYPE1("1"),TYPE2("2"),TYPE3("3");

        /**
         * Compared with tn using String.equals; the four constants hold "0" to "3".
         */
        String type;

        GradeShowType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
