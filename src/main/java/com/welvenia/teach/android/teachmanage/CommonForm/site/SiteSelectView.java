/*
 * Form control for picking a location at up to three levels, held in one, two and three, shown as
 * joined text and sent as a submit record. initView registers the view on the default EventBus and
 * draws a random request code. A click opens SelLocationCategoryAty with the form item, group key,
 * result type and that code. The picker's answer arrives as a SiteEventBusReturnMessge; the view
 * whose ct, cid, group key and result type match stores the levels and calls result. result finds
 * the view by cid and request code in the form's view map and writes the text. destory must be
 * called to unregister.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site;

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
import com.welvenia.teach.android.teachmanage.CommonForm.site.activity.SelLocationCategoryAty;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.SubmitBuildSite;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildSiteBean;
import com.welvenia.teach.android.teachmanage.CommonForm.site.eventbus.SiteEventBusReturnMessge;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 表单选择地点
 *
 */
public class SiteSelectView extends BaseLinearLayout {

    /**
     * The row shown in edit mode; its click listener, set in SiteSelectView_ViewBinding, calls
     * onClicked to open the picker.
     */
    @BindView(R.id.kv_select_site)
    public KeyValueView kv_select_site;
    /**
     * Only created when viewIsEdit(false) switches the control to read-only; setTitle relies on it
     * in that mode.
     */
    private LabelView labelView;
    private String waringLocation = "";
    private String url;
    private LocationDataOne one; //分类
    private LocationDataTwo two; //区
    private LocationDataThree three; //地点

    /**
     * Drawn once in initView. It is used as the activity request code, and result matches on it
     * together with the cid to tell apart site controls in one view map.
     */
    private int requestCode;

    public LocationDataOne getOne() {
        return one;
    }

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    public LocationDataTwo getTwo() {
        return two;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public LocationDataThree getThree() {
        return three;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    /**
     * Drops the selection without touching the displayed text, unlike clearData.
     */
    private void clear(){
        one = null;
        two = null;
        three = null;
    }

    /**
     * Pairs with the register in initView. Until it runs, the bus keeps a reference to this view
     * and keeps delivering every site event to it.
     */
    public void destory(){
        EventBus.getDefault().unregister(this);
        clear();
    }

    public SiteSelectView(Context context) {
        super(context);
    }

    public SiteSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SiteSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Receives the picker's selection. It checks the control type, the cid, the group key and the
     * result type, because every SiteSelectView on screen gets every event.
     */
    @Subscribe
    public void onSiteEventBusMessge(SiteEventBusReturnMessge eventbus) {
        if (null != eventbus) {
            // 27: 地点控件类型
            if(formData.getCt() == 27 && formData.getCid().equals(eventbus.getItem().getCid())
                    && eventbus.getGroupKey() == groupKey
                    && eventbus.getFormActivityResultType() == getFormActivityResultType()){
                // All three levels are replaced, including by null, so a shallower new choice
                // wipes deeper levels left from an earlier one.
                one = eventbus.getOne();
                two = eventbus.getTwo();
                three = eventbus.getThree();
                YLWLog.d("SiteSelectView ::::::::::      onSiteEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = " + formData.getCid() + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());
                YLWLog.d("SiteSelectView ::::::::::      onSiteEventBusMessge   》》》》 one.name = " + (one == null? -1 : one.getName()) + " 》》》》 two.name = " + (two == null? -1 : two.getSname()) + "》》》》 three.name = " + (three == null? -1 : three.getSname()));
                // The intent repeats the event's item, result type and group key under the keys
                // that result reads. result is called with this view's own request code, so its
                // cid and request-code match finds this same view in the map.
                Intent intent = new Intent();
                intent.putExtra("FormData",eventbus.getItem());
                intent.putExtra("formActivityResultType", eventbus.getFormActivityResultType());
                intent.putExtra("formActivityResultGroupKey", eventbus.getGroupKey());
                result(requestCode,Activity.RESULT_OK,intent);
            }
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void initView(Context context) {
        // A fresh random code for each instance, drawn before anything else is set up.
        requestCode = TimeUtil.getRandomInt(5);
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_site, this, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        addView(view);
    }

    @OnClick(R.id.kv_select_site)
    void onClicked() {
        // The bundle carries the same result type and group key that onSiteEventBusMessge later
        // compares. It also carries the url set by attribute 18, the form item and the request
        // code.
        ToolsUtil.hideInput(context);
        Bundle b = new Bundle();
        b.putInt("formActivityResultType",this.getFormActivityResultType());
        b.putInt("formActivityResultGroupKey",this.groupKey);
        b.putString("url", getUrl());
        b.putSerializable("FormData",getFormData());
        b.putInt("requestCode", getRequestCode());
        NewIntentUtil.haveResultNewActivity(context, SelLocationCategoryAty.class, getRequestCode(), b);
    }

    /**
     * Unlike clear, this also blanks the shown text; afterwards haveContent reports false.
     */
    public void clearData(){
        one = null;
        two = null;
        three = null;
        setValue("");
    }

    /**
     * In edit mode the title becomes the row's key. In read-only mode it goes to labelView
     * together with formData's current value, so viewIsEdit(false) must have run first to create
     * labelView.
     */
    public void setTitle(String title) {
        if (viewIsEdit)
            kv_select_site.setKey(title);
        else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        kv_select_site.setValue(value, R.color.main_text);
    }

    public void setTip(boolean value1, boolean value2) {
        kv_select_site.hasTip(value1, value2);
    }

    public void setHint(String value) {
        kv_select_site.setEtHint(value);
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
     * "0" turns the required star off and "1" turns it on. Any other value keeps the previous
     * kvHasStar but still reapplies it to the row.
     */
    public void mustInput(String info) {
        if ("0".equals(info)) {
            kvHasStar = false;
        } else if ("1".equals(info)) {
            kvHasStar = true;
        }
        kv_select_site.hasSatr(kvHasStar);
    }

    @Override
    public void setAttr(FormData item) {
        super.setAttr(item);
        // Each attribute is dispatched by its at code. Codes without a case are ignored, and a
        // repeated code is applied again, so the last one wins.
        List<FormData.AttributeBean> attribute = item.getAttribute();
        int size = attribute.size();
        for (int i = 0; i < size; i++) {
            int type = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (type) {
                case 25:
                    // tv must be non-null here; the second tip flag is true only when tv is "2".
                    setTip(true, tv.equals("2"));
                    break;

                case 3:
                    setTitle(tv);
                    break;

                case 28:
                    mustInput(tv);
                    break;

                case 18:
                    setUrl(tv);
                    break;

                case 27:
                    setValue(tv);
                    break;

            }
        }
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Read-only mode discards the inflated row and shows a LabelView instead; edit mode keeps
        // the layout added in initView.
        if (!isEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    public boolean haveContent() {
        // Each branch needs one, so the result is true exactly when a first-level choice exists.
        // two or three alone never count.
        if(one != null && two != null && three != null){
            return true;
        }else if(one != null && two != null){
            return true;
        }else if(one != null){
            return true;
        }
        return false;
    }

    public boolean isCheckData() {
        // Only a required control blocks here. It shows "请选择" plus the row's left value and
        // returns false.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择" + kv_select_site.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
        // A read-only control always reports false, even when it is visible.
        if (viewIsEdit) {
            return getVisibility() == VISIBLE ? true : false;
        }
        return false;
    }

    /**
     * 组装服务器提交的数据
     */
    public SubmitForm createSubmitData() {
        // Stays null when formData is null, so callers get null rather than an empty form.
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm(formData);
            submitForm.setGroupKey(groupKey);
            SubmitBuildSite submitForm_v = new SubmitBuildSite();
            submitForm_v.setDt(22);
            List<SubmitBuildSiteBean> av = new ArrayList<>();
            // The deepest complete chain decides type and sid. With one "A", two "B" and three
            // "C", the record takes three's category and sid and the name "A-B-C". With three set
            // but two null, only one is sent. With one null, av stays empty but the
            // SubmitBuildSite is still added.
            if(one != null && (two!= null & three != null)) {
                SubmitBuildSiteBean avbean = new SubmitBuildSiteBean();
                avbean.setType(three.getCategory() + "");
                avbean.setSid(three.getSid());
                avbean.setName(one.getName() + "-" + two.getSname() + "-" + three.getSname());
                av.add(avbean);
            }else if(one != null && two != null) {
                SubmitBuildSiteBean avbean = new SubmitBuildSiteBean();
                avbean.setType(two.getCategory() + "");
                avbean.setSid(two.getSid());
                avbean.setName(one.getName() + "-" + two.getSname() );
                av.add(avbean);
            }else if (one != null){
                SubmitBuildSiteBean avbean = new SubmitBuildSiteBean();
                avbean.setType(one.getCategory() + "");
                avbean.setSid(one.getSid() );
                avbean.setName(one.getName());
                av.add(avbean);
            }
            submitForm_v.setAv(av);
            submitForm.getData().add(submitForm_v);
        }
        return submitForm;
    }

    public void result(int reqCode, int resultCode, Intent data) {
        YLWLog.d("SiteManager ::::::::::      result");
        // Only an OK result that carries an intent is handled; anything else leaves the view
        // unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (data == null) {
            return;
        }

        FormData item = (FormData) data.getSerializableExtra("FormData");
        if (item != null) {
            // Only location items (ct 27) are handled.
            if (item.getCt() == 27) {
                HashMap viewsmap = null;
                // Detailed forms keep a view map per factory, looked up by the intent's group key
                // (-1 when absent). Any other result type uses the single ViewFactory map. A
                // missing factory or an empty map ends the method at the next check.
                if (data != null && data.getIntExtra("formActivityResultType",
                        FormActivityResultUtil.FormActivityResultType.NONE.getType()) ==
                        FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                    if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) == null) {
                        viewsmap = null;
                    } else {
                        viewsmap = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)).viewMap;
                    }
                } else {
                    viewsmap = ViewFactory.getInstance().viewMap;
                }
                if (viewsmap == null || viewsmap.size() <= 0) {
                    return;
                }
                Iterator it = viewsmap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    View value = (View) entry.getValue();
                    if (value != null) {
                        if (value instanceof SiteSelectView) {
                            SiteSelectView iview = (SiteSelectView) value;
                            // Matching on both cid and request code picks the control that
                            // launched this picker, even when another control in the map shares
                            // its cid.
                            if (item.getCid().equals(iview.formData.getCid()) && reqCode == iview.getRequestCode()) {
                                // Names are joined with "-", skipping missing or empty levels. For
                                // example, only one "A" and three "C" give "A-C", with no leading
                                // or doubled dash.
                                StringBuffer sb = new StringBuffer();
                                if(iview.getOne() != null && !TextUtils.isEmpty(iview.getOne().getName())){
                                    sb.append(iview.getOne().getName());
                                }
                                if(iview.getTwo() != null && !TextUtils.isEmpty(iview.getTwo().getSname())){
                                    if(!TextUtils.isEmpty(sb.toString())){
                                        sb.append("-"+iview.getTwo().getSname());
                                    }else{
                                        sb.append(iview.getTwo().getSname());
                                    }
                                }
                                if(iview.getThree() != null && !TextUtils.isEmpty(iview.getThree().getSname())){
                                    if(!TextUtils.isEmpty(sb.toString())){
                                        sb.append("-"+iview.getThree().getSname());
                                    }else{
                                        sb.append(iview.getThree().getSname());
                                    }
                                }
                                YLWLog.d("SiteManager ::::::::::      result   :::::::::  TYPE0 ：：：： text= " + sb.toString());
                                // With nothing chosen, setAttr reapplies the item's attributes,
                                // which restores the value from attribute 27 instead of leaving a
                                // blank.
                                if(TextUtils.isEmpty(sb.toString().trim())){
                                    iview.setAttr(item);
                                }else{
                                    iview.setValue(sb.toString());
                                }
                                // The view is written back under the item's cid, both in the local
                                // map and in the source map picked above.
                                viewsmap.put(item.getCid(),iview);
                                if (data != null && data.getIntExtra("formActivityResultType",
                                        FormActivityResultUtil.FormActivityResultType.NONE.getType()) ==
                                        FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()) {
                                    if (UpLoadDetailedFormData.getInstance().getFactorys().get(data
                                            .getIntExtra("formActivityResultGroupKey",-1)) != null) {
                                        (UpLoadDetailedFormData.getInstance().getFactorys().get(data
                                                .getIntExtra("formActivityResultGroupKey",-1))).viewMap.put(item.getCid(),iview);
                                    }
                                } else {
                                    ViewFactory.getInstance().viewMap.put(item.getCid(), iview);
                                }
                                // Leaving right after the puts means the iterator is never
                                // advanced once the map has been written.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }
}
