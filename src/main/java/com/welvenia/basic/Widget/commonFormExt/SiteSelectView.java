/*
 * A form field for picking a site at up to three levels (one, two, three). Tapping it routes to a
 * selection screen and passes along this view's form data, group key, result type, url and request
 * code. The choice comes back as a SiteEventBusReturnMessge. The matching view stores the levels
 * and replays them into result(), which finds the view in the right view map and shows the joined
 * names. createSubmitData turns the deepest chosen level into a submit entry. initView registers
 * on the default EventBus, so destory must be called to unregister.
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildSite;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuildSiteBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.eventbus.SiteEventBusReturnMessge;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SiteSelectView extends BaseLinearLayout {


    /**
     * Bound by SiteSelectView_ViewBinding, which also routes clicks on this view to onClicked.
     */
    @BindView(R.id.kv_select_site)
    public KeyValueView kv_select_site;

    private LabelView labelView;

    /**
     * The chosen levels, set by the event handler or the setters and read by haveContent,
     * createSubmitData and result(); a deeper level only counts there when every shallower one is
     * set too.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    private String waringLocation = "";

    //地址空间的url
    private String url;

    /**
     * A random value assigned in initView and sent with the selection request; result() compares
     * it so that two views sharing a cid are told apart.
     */
    private int requestCode ;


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

    private void clear() {
        this.one = null;
        this.two = null;
        this.three = null;
    }

    /**
     * The default EventBus keeps a reference to each registered subscriber, so without this call
     * the view keeps receiving site messages after it is gone.
     */
    public void destory(){
        EventBus.getDefault().unregister(this);
        clear();
    }

    @Subscribe
    public void onSiteEventBusMessge(SiteEventBusReturnMessge eventbus) {
       if (eventbus == null)return;
       // Every registered SiteSelectView receives each message, so only the field with ct 27, the
       // same cid, group key and result type takes it.
       if (formData.getCt() != 27 || !formData.getCid().equals(eventbus.getItem().getCid())
               || eventbus.getGroupKey() != groupKey
               || eventbus.getFormActivityResultType() != getFormActivityResultType())return;
        // The levels are stored before result() runs, because result() reads them back from the
        // matching view it finds in the view map.
        one = eventbus.getOne();
        two = eventbus.getTwo();
        three = eventbus.getThree();

        YLWLog.e("SiteSelectView ::::::::::      onSiteEventBusMessge   》》》》 formData.getCt() = " + formData.getCt() + " 》》》》 formData.getCid() = " + formData.getCid() + "》》》》 eventbus.getItem().getCid() = " + eventbus.getItem().getCid());
        YLWLog.e("SiteSelectView ::::::::::      onSiteEventBusMessge   》》》》 one.name = " + (one == null ? -1 : one.getName()) + " 》》》》 two.name = "  + (two == null ? -1 : two.getSname()) + "》》》》 three.name = " + (three == null ? -1 : three.getSname()));

        // The extras use the keys that result() reads: "FormData", "formActivityResultType" and
        // "formActivityResultGroupKey".
        Intent intent = new Intent();
        intent.putExtra("FormData", eventbus.getItem());
        intent.putExtra("formActivityResultType",eventbus.getFormActivityResultType());
        intent.putExtra("formActivityResultGroupKey",eventbus.getGroupKey());
        // Replays the message as an OK result using this view's own
        // requestCode, so result() updates the matching view.
        result(requestCode,Activity.RESULT_OK, intent);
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


    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }


    @Override
    public void initView(Context context) {
        // The code comes from TimeUtil and only has to differ between views that share a cid.
        requestCode = TimeUtil.getRandomInt(5);
        // The layout is inflated without attaching, bound by ButterKnife, and only then added, so
        // kv_select_site is set before any setter uses it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_select_site, this, false);
        ButterKnife.bind(this, inflate);
        // Registering here is what lets onSiteEventBusMessge receive the selection, and destory
        // undoes it.
        EventBus.getDefault().register(this);
        this.addView(inflate);
    }


    @OnClick(R.id.kv_select_site)
    void onClicked(){
        // The keyboard is hidden before the route opens, and the bundle carries the type and group
        // key that the returned message must repeat to pass the filter in onSiteEventBusMessge.
        ToolsUtil.hideInput(context);
        Bundle bundle=new Bundle();
        bundle.putInt("formActivityResultType",getFormActivityResultType());
        bundle.putInt("formActivityResultGroupKey",groupKey);
        bundle.putString("url",getUrl());
        bundle.putSerializable("FormData",getFormData());
        bundle.putInt("requestCode",getRequestCode());
        ARouterHelper.getInstance().build("/formModule/site/SelLocationCategoryAty",bundle);
    }

    public void clearData(){
        one = null;
        two = null;
        three = null;
        setValue("");
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
        // In read mode the inflated layout is replaced by a LabelView, so kv_select_site leaves
        // the hierarchy and setTitle takes the label branch.
        if (!viewIsEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    public void setTitle(String title) {
        // In read mode the label also shows formData's value, so formData must already be set when
        // this runs.
        if (viewIsEdit) {
            kv_select_site.setKey(title);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(title);
            labelView.setValue(formData.getValue());
        }
    }

    public void setValue(String value) {
        kv_select_site.setValue(value, R.color.main_text);
    }

    public void setTip(boolean tip, boolean bb){
        kv_select_site.hasTip(tip,bb);
    }

    public void setHint(String hint){
        kv_select_site.setEtHint(hint);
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

    public void mustInput(String can){
        // Only "0" and "1" change the required flag; any other value keeps the current kvHasStar,
        // which is then reapplied to the star.
        if ("0".equals(can)){
            kvHasStar = false;
        }else if ("1".equals(can)){
            kvHasStar = true;
        }
        kv_select_site.hasSatr(kvHasStar);
    }

    @Override
    public void setAttr(FormData formData) {
        // The base attributes are applied first, and then each attribute code is applied in list
        // order. For code 25, the second tip flag is true only when tv is "2", and tv must not be
        // null there.
        super.setAttr(formData);
        List<FormData.AttributeBean> attributeBean = formData.getAttribute();
        for (int i = 0, size = attributeBean.size(); i < size; i++) {
            int at = attributeBean.get(i).getAt();
            String tv = attributeBean.get(i).getTv();
            switch (at) {
                case 3: //标题
                    setTitle(tv);
                    break;
                case 27: //位置
                    setValue(tv);
                    break;
                case 18:  //地址空间
                    setUrl(tv);
                    break;
                case 25: //提示类型
                    setTip(true,tv.equals("2"));
                    break;
                case 28: //是否必输
                    mustInput(tv);
                    break;

            }
        }
    }

    public boolean haveContent() {
        // Every true branch needs one to be set, so the result equals one != null; for example,
        // one null with two set gives false.
        if (one != null && two != null && three != null) {
            return true;
        } else if (one != null && two != null) {
            return true;
        } else if (one != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCheckData() {
        // Only required fields fail, and the toast names the field using the key view's left label
        // text.
        if (kvHasStar && !haveContent()) {
            MyApp.getInstance().ShowToast("请选择"+kv_select_site.getLeftValue());
            return false;
        }
        return true;
    }

    public boolean isVisibility() {
       // A read-mode view always reports false, whatever its visibility.
       return viewIsEdit ? getVisibility() == VISIBLE: false;
    }

    public SubmitForm createSubmitData() {
        // Returns null when formData is null. Otherwise the entry uses the deepest complete chain:
        // with one "A", two "B" and three null, the name is "A-B" and the sid and type come from
        // two. With one null, an empty av list is still added.
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm(formData);
            submitForm.setGroupKey(groupKey);
            SubmitBuildSite submitFormBuildSite = new SubmitBuildSite();
            submitFormBuildSite.setDt(22); //提交类型
            List<SubmitBuildSiteBean> adds = new ArrayList<>();

            if (one != null && two != null & three != null) {
                SubmitBuildSiteBean submitBuildSiteBean = new SubmitBuildSiteBean();
                submitBuildSiteBean.setType("" + three.getCategory());
                submitBuildSiteBean.setSid(three.getSid());
                submitBuildSiteBean.setName(one.getName() + "-" + two.getSname() + "-" + three.getSname());
                adds.add(submitBuildSiteBean);
            } else if (one != null && two != null) {
                SubmitBuildSiteBean submitBuildSiteBean = new SubmitBuildSiteBean();
                submitBuildSiteBean.setType("" + two.getCategory());
                submitBuildSiteBean.setSid(two.getSid());
                submitBuildSiteBean.setName(one.getName() + "-" + two.getSname());
                adds.add(submitBuildSiteBean);
            } else if (one != null) {
                SubmitBuildSiteBean submitBuildSiteBean = new SubmitBuildSiteBean();
                submitBuildSiteBean.setType("" + one.getCategory());
                submitBuildSiteBean.setSid(one.getSid());
                submitBuildSiteBean.setName(one.getName());
                adds.add(submitBuildSiteBean);
            }
            submitFormBuildSite.setAv(adds);
            submitForm.getData().add(submitFormBuildSite);
        }

        return submitForm;
    }

    public void result(int requestCode, int resultCode, Intent data) {

        YLWLog.e("SiteManager ::::::::::      result");
        // Results that are not OK, that have no data, that carry no FormData or whose ct is not 27
        // are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            FormData formData = (FormData) data.getSerializableExtra("FormData");

            if (formData == null || formData.getCt() != 27) return;


            HashMap<String, View> map = null;
            // Detailed-form results look up their factory by group key, with a default of -1; if
            // no factory exists, map stays null and nothing is updated.
            if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                map = UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) == null? null : UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)).viewMap;
            }
            else {
                map = ViewFactory.getInstance().viewMap;
            }
            if (map != null && map.size() > 0) {
                for (Map.Entry<String, View> viewEntry : map.entrySet()) {
                    View view = viewEntry.getValue();
                    if (view == null || !(view instanceof SiteSelectView))continue;
                    SiteSelectView siteSelectView = (SiteSelectView) view;
                    // Both the cid and the request code must match, which picks the single view
                    // that started this selection.
                    if (formData.getCid().equals(siteSelectView.formData.getCid())
                            && requestCode == siteSelectView.getRequestCode()) {
                        // The non-empty names are joined with "-" and empty ones are skipped; for
                        // example, one "A", an empty two and three "C" give "A-C".
                        StringBuffer text = new StringBuffer();

                        if (siteSelectView.getOne() != null && !TextUtils.isEmpty(siteSelectView.getOne().getName())) {
                            text.append(siteSelectView.getOne().getName());
                        }

                        if (siteSelectView.getTwo() != null && !TextUtils.isEmpty(siteSelectView.getTwo().getSname())) {
                            if (!TextUtils.isEmpty(text.toString())) {
                                text.append("-" + siteSelectView.getTwo().getSname());
                            } else {
                                text.append(siteSelectView.getTwo().getSname());
                            }
                        }

                        if (siteSelectView.getThree() != null && !TextUtils.isEmpty(siteSelectView.getThree().getSname())) {
                            if (!TextUtils.isEmpty(text.toString())) {
                                text.append("-" + siteSelectView.getThree().getSname());
                            } else {
                                text.append(siteSelectView.getThree().getSname());
                            }
                        }

                        YLWLog.e("SiteManager ::::::::::      result" + "   :::::::::" + "  TYPE0 ：：：： text= " + text.toString());
                        // With nothing chosen, the returned FormData's attributes are reapplied,
                        // so the value shown comes from its code-27 attribute.
                        if (TextUtils.isEmpty(text.toString().trim())){
                            siteSelectView.setAttr(formData);
                        }else {
                            siteSelectView.setValue(text.toString());
                        }
                        // The view is written back under the returned cid, both in the local map
                        // and again in its source map.
                        map.put(formData.getCid(), siteSelectView);
                        if (data != null && data.getIntExtra("formActivityResultType", FormActivityResultUtil.FormActivityResultType.NONE.getType()) == FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType()){
                            if (UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)) != null) {
                                UpLoadDetailedFormData.getInstance().getFactorys().get(data.getIntExtra("formActivityResultGroupKey",-1)).viewMap.put(formData.getCid(), siteSelectView);
                            }
                        }
                        else {
                            ViewFactory.getInstance().viewMap.put(formData.getCid(), siteSelectView);
                        }

                        // Only the first matching view is updated.
                        return;
                    }
                }
            }
        }
    }


}
