/*
 * Shows a filter form whose layout comes from the server, and returns the user's entries to the
 * caller as an activity result. initView reads the rid and the dt parameters from the launching
 * bundle, registers a FormObserver with DataTransferManager and empties the three containers.
 * getData then sends the dt map to getFormContent, and setView has the shared ViewFactory build
 * one view per FormData, placing each view by its tag. FormStatus callbacks arrive through
 * FormObserver and go either to a detailed-form factory or to the main ViewFactory. On OK, the
 * views for the current rid are read by SubmitFormDataControl, and every exit passes through
 * closeAtys.
 */
package com.dalsarex.welvenia.mvp.form.filter.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitFormPlat;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.manager.SubmitFormDataControl;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.form.common.view.FormHistoryAty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Reachable through ARouter at this path. The launcher must supply a Bundle under the "bundle"
 * extra holding "rid", and may add a serialized FunctionFlowDTBean under "dt", because initView
 * reads both.
 */
@Route(path = "/formModule/filter/FilterSubmitFormAty")
public class FilterSubmitFormAty extends BaseRequActivity {
    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    @BindView(R.id.ll_Bottom_form)
    LinearLayout llBottomForm;
    @BindView(R.id.ll_form)
    LinearLayout llContentForm;
     @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    /**
     * Request parameters for the form. Its dt map is the body of getFormContent, and it stays null
     * when the bundle has no "dt" key.
     */
    private FunctionFlowDTBean functionFlowDTBean;
    public int requCode = 100;
    /**
     * Record id taken from the bundle, or else from the "rid" entry of the request dt. OK uses it
     * only while the server dt is still null.
     */
    private String rid;
    private HeadLayoutModel headLayoutModel;
    /**
     * The map the server returned with the form, stored by setView. It is null until a response
     * with data arrives.
     */
    private Map<String, Object> dt;

    /**
     * Kept as a field so that onDestroy removes the same instance that initView registered.
     */
    public FormObserver formObserver;
    /**
     * The shared singleton fetched in clear. It must be set before setView or FormObserver use it.
     */
    public ViewFactory viewFactory;


    @Override
    protected void onDestroy() {
             super.onDestroy();
        // Unregisters so the singleton manager stops calling back into this activity once it is
        // destroyed.
        DataTransferManager.getInstance().removeObserver(formObserver);
        // Counterpart of the onFormActivityResult call in onActivityResult, and it receives this
        // same activity.
        FormActivityDataResultUtil.destoryData(this);
    }


    /**
     * Fetches the ViewFactory singleton and removes every child of the title, bottom and content
     * containers. initView calls it once, before getData builds the form.
     */
    private void clear() {
        // 视图管理类
        viewFactory = ViewFactory.getInstance();
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }
    /**
     * Handles FormStatus arguments only, and chooses the action by requStatus: 1 sets radio or
     * grid data, 2 sets new-page multi data, 6 sets a relation record, 9 shows the loading dialog
     * and 10 dismisses it. Any other status or argument type is ignored.
     */
    public class FormObserver implements Observer{

        @Override
        public void update(Observable o, Object arg) {

            if (arg instanceof FormStatus){
                FormStatus status = (FormStatus) arg;
                if (status.getRequStatus() == 1){
                    // 单选 或者 多选详细填报界面回调
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey())!= null){
                        // A non-zero group key with a registered DetailedFormViewFactory marks the
                        // callback as belonging to a detailed sub-form. A key of 0, or a key with
                        // no factory, falls through to the main ViewFactory.
                        DetailedFormViewFactory detailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey());
                        detailedFormViewFactory.setRadioTwoGridData(status);
                    }else {
                        // Main-form case, which uses the factory singleton fetched in clear.
                        viewFactory.setRadioTwoGridData(status);
                    }
                }else if (status.getRequStatus() == 2){
                    // 多选新页面填写 回调
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey())!= null){
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setNewPageMultiData(status);
                    }else {
                        viewFactory.setNewPageMultiData(status);
                    }
                }else if (status.getRequStatus() == 6){
                    // 关联数据后 回调
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey())!= null){
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setRelationRecord(status);
                    }else {
                        viewFactory.setRelationRecord(status);
                    }
                }else if (status.getRequStatus() == 9){
                    // Statuses 9 and 10 only toggle the loading dialog, on behalf of work running
                    // elsewhere.
                    showDialog();
                }else if (status.getRequStatus() == 10){
                    dissMissDialog();
                }


            }
        }
    }



    /**
     * Both buttons end in closeAtys(true), so the activity always finishes. Cancel sets no result,
     * which leaves the caller with the default RESULT_CANCELED.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_formSubmit_dialogBottom_close:
            case R.id.tv_cancel:
                closeAtys(true);
                break;
            case R.id.tv_ok:
                List<View> viewList;

                // The "rid" inside the server-returned dt takes priority. The rid from the launch
                // bundle is used only when no response has set dt yet.
                if (dt !=null){
                    viewList =   ViewFactory.getInstance().getViewListFormRid((String) dt.get("rid"));
                }else {
                    viewList =   ViewFactory.getInstance().getViewListFormRid(rid);
                }
                YLWLog.d(FilterSubmitFormAty.class.getSimpleName(), "   >>>> dt.isNull = " + (dt ==null) + "  >>>> dt.rid = " + (dt !=null?(String)dt.get("rid"): -1) + "  >>>>> rid = " + rid);

                // With no views found, nothing is submitted and the activity stays open.
                if (ToolsUtil.isListNull(viewList)){
                    return;
                }
               // A null plat or a null input list means no result is set. The activity still
               // closes in that case, so the caller sees a cancelled result.
               SubmitFormPlat submitFormPlat = SubmitFormDataControl.getInstance().submitFormData(this,viewList);
               if (submitFormPlat != null && submitFormPlat.getInputControlList() != null){
                   Intent intent = new Intent();
                   // The caller reads the collected input under the "inputControlList" key.
                   intent.putExtra("inputControlList",submitFormPlat);
                   setResult(RESULT_OK,intent);
               }
               closeAtys(true);
                break;
            default:
                break;
        }
    }




    /**
     * Broadcasts notify(5), dismisses any loading dialog, then finishes only when isTrue. If
     * notify throws, the dismiss and finish steps are skipped and the exception is only printed.
     */
    void closeAtys(boolean isTrue) {
        YLWLog.d("FilterSubmitFormAty >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);
            dissMissDialog();
            if (isTrue) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void initView() {

        // The activity does not check this bundle for null, so every launcher must put it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid =    bundle.getString("rid");
        if (bundle.containsKey("dt")){
            functionFlowDTBean = (FunctionFlowDTBean) bundle.getSerializable("dt");
        }
        // Fallback for an empty rid. For example, a bundle with rid "" and a dt of {"rid":"r1"}
        // gives rid "r1".
        if (TextUtils.isEmpty(rid)){
            if (functionFlowDTBean != null && functionFlowDTBean.getDt() !=null){
                rid = (String) functionFlowDTBean.getDt().get("rid");
            }
        }

        //修改后的dt
        Map<String,Object> data = (Map<String, Object>) bundle.getSerializable("newDT");
        // An edited "newDT" map replaces the bean's dt, so the form is requested with the edited
        // parameters. This step expects "dt" to have been supplied as well.
        if (data != null) {
            functionFlowDTBean.setDt(data);
        }
        // Logs each parameter only and changes nothing.
        if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null) {
            Set set = functionFlowDTBean.getDt().entrySet();
            for (Object s:set) {
                Map.Entry entry = (Map.Entry) s;
                YLWLog.d("FilterSubmitFormAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = "+ (String) entry.getKey() +"   >>>>>xx.value = "+ entry.getValue());
            }
        }


        // The header's back action closes through the same path as cancel and the back key.
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                closeAtys(true);
            }
        });
        // Registered here and removed in onDestroy.
        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();

    }

    @Override
    public void getData() {
        // The dialog shown here is dismissed first thing in onResult.
        showDialog();
        // Sends null as the parameter map when no bean was supplied.
        XRetrofit.create(WelveniaApiService.class)
                .getFormContent(functionFlowDTBean == null ? null:functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {

                    @Override
                    protected void onResult(BaseResponse<FormBuild> info) {
                        dissMissDialog();
                        // A failed response is toasted but still builds the form if it carries
                        // data.
                        if (!info.success()) {
                            MyApp.getInstance().ShowToast(info.msg);
                        }
                        FormBuild formBean = info.data;
                        if (formBean == null) {
                            return;
                        }
                        headLayoutModel.setTitle(formBean.getTitle());
                        setView(formBean, formBean.getData(),formBean.getDt());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stores the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }



    /**
     * Makes the title view's right action open FormHistoryAty. The request map starts with client
     * 2 and a version, the server dt is merged over them, and a non-empty hid then overrides
     * "rid". For example, dt {"rid":"a"} with hid "b" sends rid "b".
     */
    private void initHistory(FormBuild formBean, TitleHeadView titleHeadView) {
        titleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {

                FunctionFlowDTBean bean = new FunctionFlowDTBean();
                Map<String, Object> map = new HashMap<>();
                map.put("client", 2);
                map.put("version", "3.4.8");
                if (dt !=null && dt.size() >0){
                    map.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())){
                    map.put("rid", formBean.getHid());
                }
                bean.setDt(map);
                Bundle bundle = new Bundle();
                bundle.putString("rid",formBean.getHid());
                bundle.putSerializable("dt", bean);
                NewIntentUtil.ParamtoNewActivity(FilterSubmitFormAty.this, FormHistoryAty.class, bundle);
            }
        });
    }
    /**
     * Builds the same history request as the overload above, but attaches it to the header's right
     * image, which is set to a clock icon first.
     */
    private void initHistory(FormBuild formBean) {
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                FunctionFlowDTBean bean = new FunctionFlowDTBean();
                Map<String, Object> map = new HashMap<>();
                map.put("client", 2);
                map.put("version", "3.4.8");
                if (dt !=null && dt.size() >0){
                    map.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())){
                    map.put("rid", formBean.getHid());
                }
                bean.setDt(map);
                Bundle bundle = new Bundle();
                bundle.putString("rid",formBean.getHid());
                bundle.putSerializable("dt", bean);
                NewIntentUtil.ParamtoNewActivity(FilterSubmitFormAty.this, FormHistoryAty.class, bundle);

            }
        });
    }

    /**
     * Each FormData becomes a view through viewFactory.createForm with mode 6. The view's String
     * tag chooses its container, and the tag match is case-sensitive. For example, tags "TOP",
     * null and "Bottom" go to the title, content and bottom containers in that order.
     */
    private void setView(FormBuild formBean, List<FormData> listBeans, Map<String,Object> dt) {
        this.dt = dt;

        if (!ToolsUtil.isListNull(listBeans)) {
            int size = listBeans.size();
            // The factory receives the rid and the whole list before any view is created.
            viewFactory.setRid(rid);
            viewFactory.setFormViewData(listBeans);
            for (int i = 0; i < size; i++) {
                FormData formDataBean = listBeans.get(i);
                View view = viewFactory.createForm(this, formDataBean,dt,6);
                if (view != null) {
                    String position = (String) view.getTag();
                    if (!TextUtils.isEmpty(position) && position.equals("Bottom")) {
                        llBottomForm.addView(view);
                    } else if (!TextUtils.isEmpty(position) && position.equals("TOP")) {
                        llTitleForm.addView(view);
                        // 标题
                        TitleHeadView titleHeadView = (TitleHeadView) view;
                        titleHeadView.setMainTitle(formBean.getTitle());
                        titleHeadView.setTitleRightPic(formBean.getTitle());
                        titleHeadView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                            @Override
                            public void back(View titleView) {
                                closeAtys(true);
                            }
                        });
                        ll_head.setVisibility(View.GONE);
                    }
                    else{
                        llContentForm.addView(view);
                    }
                }
            }
            // After every view is placed, the factory saves the current views and Notify
            // broadcasts 10000. Both steps happen only when the list is non-empty.
            viewFactory.saveCurViewsToMap();
            Notify.getInstance().notify(10000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to the shared form utility
        // together with this activity.
        FormActivityDataResultUtil.onFormActivityResult(this,requestCode,resultCode,data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes through closeAtys and returns true, so the default handling does not
        // also run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            closeAtys(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public int setContentView() {

        // The layout must contain every id bound above.
        return R.layout.aty_dhh_test_form_filter;
    }
}
