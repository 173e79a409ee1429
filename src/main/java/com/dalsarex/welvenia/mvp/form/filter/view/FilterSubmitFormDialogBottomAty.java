/*
 * A bottom-sheet activity that loads a form definition from the server, builds its controls, and
 * returns the entered values to the caller. initView reads a rid and a FunctionFlowDTBean from the
 * intent extras, registers a FormObserver with DataTransferManager, and resets the shared
 * ViewFactory. getData sends the bean's dt map to getFormContent and passes the response to
 * setView, which places each created view in the title, bottom or content container according to
 * its tag. On OK, the views for the chosen rid go through SubmitFormDataControl and are returned
 * as "inputControlList" with RESULT_OK. FormObserver sends FormStatus events from other form pages
 * to a matching factory.
 */
package com.dalsarex.welvenia.mvp.form.filter.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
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

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Description 底部弹框
 */
@Route(path = "/formModule/filter/FilterSubmitFormDialogBottomAty")
public class FilterSubmitFormDialogBottomAty extends BaseRequActivity {

    @BindView(R.id.class_find_layout)
    RelativeLayout rootView;
    @BindView(R.id.relContent)
    RelativeLayout relContent;
    @BindView(R.id.btn_formSubmit_dialogBottom_close)
    ImageView btn_formSubmit_dialogBottom_close;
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
    private FunctionFlowDTBean functionFlowDTBean;
    private String rid;
    /**
     * Public request code, 100 by default.
     */
    public int requCode = 100;
    /**
     * Set to the ViewFactory singleton by clear(). setView and FormObserver use it, so clear()
     * must run before the form response arrives.
     */
    public ViewFactory viewFactory;
    /**
     * The dt map from the form response, stored by setView. Once it is set, its "rid" decides
     * which views the OK button submits, in place of the extra rid.
     */
    private Map<String, Object> dt;
    /**
     * Registered with DataTransferManager in initView and removed in onDestroy, so both calls must
     * stay paired.
     */
    public FormObserver formObserver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the observer added in initView before this activity's form data is released.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this); //释放内存
    }

    private void clear(){
        // Reuses the shared factory singleton and empties the three containers, so a rebuilt form
        // does not stack on views left from an earlier one.
        this.viewFactory = ViewFactory.getInstance();
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }

    @Override
    public void initView() {
        setContentHeight(); //设置布局内容高度
        Bundle extras = getIntent().getExtras();
        // Read from the extras first. The bean's dt is only a fallback when this is null or empty.
        rid = extras.getString("rid");
        functionFlowDTBean = extras.containsKey("dt") ?
                (FunctionFlowDTBean) extras.getSerializable("dt") : null;
        // For example, with no "rid" extra and a dt of {"rid":"r1"}, rid becomes "r1". If both are
        // missing, rid stays null.
        if (TextUtils.isEmpty(rid) && functionFlowDTBean!=null && functionFlowDTBean.getDt()!=null) {
            rid = (String) functionFlowDTBean.getDt().get("rid");
        }
        // A newDT extra replaces the bean's dt, which getData sends as the request body. This
        // applies only when "dt" was also passed.
        Map<String,Object> newDT = (Map<String,Object>) extras.getSerializable("newDT");
        if(newDT!=null && functionFlowDTBean!=null){
            functionFlowDTBean.setDt(newDT);
        }
        // Logs every dt entry that getData will send.
        if(functionFlowDTBean!=null && functionFlowDTBean.getDt()!=null){
            for (Map.Entry<String,Object> xx: functionFlowDTBean.getDt().entrySet()) {
                YLWLog.d("FilterSubmitFormDialogBottomAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = "+
                        xx.getKey()+"   >>>>>xx.value = "+xx.getValue());
            }
        }
        formObserver = new FormObserver();
        // The observer is registered before clear(), so events can arrive before viewFactory is
        // assigned.
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }

    /**
     * 设置窗体高度
     */
    private void setContentHeight(){
        int height = MyApp.getInstance().getScreenHeight();
        // Integer division. A 1920-pixel screen gives a 640-pixel content area pinned to the
        // bottom of its parent, which leaves the upper two thirds as the tappable
        // class_find_layout.
        int targetHeight = height / 3;
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight);
        contentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relContent.setLayoutParams(contentParams);
    }

    @OnClick({R.id.class_find_layout, R.id.btn_formSubmit_dialogBottom_close, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon, a tap on the outer layout and Cancel all close without setting a
            // result. The caller therefore gets Android's default RESULT_CANCELED.
            case R.id.btn_formSubmit_dialogBottom_close:
            case R.id.class_find_layout:
            case R.id.tv_cancel:
                closeAtys(true);
                break;
            case R.id.tv_ok:
                List<View> views;
                // Prefers the rid in the response dt over the rid from the extras, because setView
                // may have received a dt that differs from the request.
                if(dt!=null){
                    views = ViewFactory.getInstance().getViewListFormRid((String)dt.get("rid"));
                }else{
                    views = ViewFactory.getInstance().getViewListFormRid(rid);
                }

                YLWLog.d(FilterSubmitFormDialogBottomAty.class.getSimpleName(), "   >>>> dt.isNull = "+(dt==null)
                        + "  >>>> dt.rid = "+(dt!=null?(String)dt.get("rid") : -1)
                        + "  >>>>> rid = "+rid);

                // If no views are registered under that rid, OK does nothing and the sheet stays
                // open.
                if(!ToolsUtil.isListNull(views)){
                    SubmitFormPlat submitFormPlat = SubmitFormDataControl.getInstance().submitFormData(this, views);
                    // A result is set only when the submit data and its input list are non-null.
                    // Otherwise the sheet still closes, with the default result.
                    if(submitFormPlat!=null && submitFormPlat.getInputControlList()!=null){
                        Intent intent = new Intent();
                        intent.putExtra("inputControlList", submitFormPlat);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    closeAtys(true);
                }
                break;
        }
    }

    /**
     * 弹窗关闭
     */
    void closeAtys(boolean isNotify){
        // Every caller in this class passes true, so each path also finishes the activity.
        YLWLog.d("FilterSubmitFormDialogBottomAty >>>>>>>>>>>>>>>>> closeAtys");
        try {
            // notify(5) is broadcast before the loading dialog is dismissed. If either call
            // throws, the exception is only printed and finish() is skipped, leaving the sheet
            // open.
            Notify.getInstance().notify(5);
            dissMissDialog();
            if(isNotify){
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        // The loading dialog shown here is dismissed in onResult, in closeAtys, or when
        // FormObserver receives status 10.
        showDialog();
        XRetrofit.create(WelveniaApiService.class)
                .getFormContent(functionFlowDTBean ==null?null:functionFlowDTBean.getDt()) // 获取表单内容
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> baseResponse) {
                        dissMissDialog();
                        // A failed response only shows its message in a toast. Any data it carries
                        // is still built below.
                        if (!baseResponse.success()) {
                            MyApp.getInstance().ShowToast(baseResponse.msg);
                        }
                        FormBuild formBuild = baseResponse.data;
                        // With no data, the form stays empty and the loading dialog is already
                        // dismissed.
                        if (formBuild == null) {
                            return;
                        }
                        List<FormData> data = formBuild.getData();
                        setView(formBuild, data, formBuild.getDt());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept in the base class's mDisposable field so the base class can reach
                        // the subscription.
                        FilterSubmitFormDialogBottomAty.this.mDisposable = d;
                    }
                });
    }


    /**
     * 构建组件数据
     *
     * @param formBuild
     * @param list
     */
    private void setView(FormBuild formBuild, List<FormData> list, Map<String, Object> dt) {
        // Stored even when the list is empty, so the OK button can read the response rid.
        this.dt = dt;
        // An empty or null list builds nothing and skips notify(10000).
        if (!ToolsUtil.isListNull(list)) {
            int size = list.size();
            // The factory gets the rid before any view is created. The full list is set first, so
            // createForm can see every item.
            viewFactory.setRid(rid);
            viewFactory.setFormViewData(list);
            for (int i = 0; i < size; i++) {
                FormData formData = list.get(i);
                View formView = viewFactory.createForm(this, formData, dt, 2);
                if(formView!=null){
                    String tag = (String) formView.getTag();
                    // "Bottom" views go to the bottom bar and "TOP" views to the title bar. Any
                    // other or missing tag goes to the content area.
                    if (!TextUtils.isEmpty(tag) && tag.equals("Bottom")) {
                        llBottomForm.addView(formView);
                    }else if (!TextUtils.isEmpty(tag) && tag.equals("TOP")) {
                        llTitleForm.addView(formView);
                        // Assumes every "TOP" view is a TitleHeadView. Any other type would throw
                        // a ClassCastException here.
                        TitleHeadView formTitleMoreDefault = (TitleHeadView) formView;
                        formTitleMoreDefault.setMainTitle(formBuild.getTitle());
                        // The form title is passed to both the main title and setTitleRightPic.
                        formTitleMoreDefault.setTitleRightPic(formBuild.getTitle());
                        formTitleMoreDefault.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                            @Override
                            public void back(View view) {
                                // The title's back action closes the sheet in the same way as
                                // Cancel.
                                closeAtys(true);
                            }
                        });
                    } else {
                        llContentForm.addView(formView);
                    }
                }
            }
            viewFactory.saveCurViewsToMap(); //保存创建的控件列表 (用于表单提交)
            // Sent only after every view has been added and the view list saved.
            Notify.getInstance().notify(10000);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever the request code, together with this activity, so
        // form controls that opened other pages can receive their data.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and closes through closeAtys, so the result handling is the same as
        // Cancel. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeAtys(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setContentView() {
        return R.layout.aty_dhh_test_form_filter_dialog_bottom;
    }


    /**
     * Only FormStatus arguments are handled. Status 1, 2 and 6 call setRadioTwoGridData,
     * setNewPageMultiData and setRelationRecord. Each goes to the factory stored under groupKey in
     * UpLoadDetailedFormData when groupKey is non-zero and that factory exists, and to viewFactory
     * otherwise. For example, groupKey 0 always uses viewFactory. Status 9 and 10 show and hide
     * the loading dialog, and any other status is ignored.
     */
    public class FormObserver implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            if (arg instanceof FormStatus) {
               FormStatus formStatus = (FormStatus) arg;
                if (formStatus.getRequStatus() == 1) {
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()).setRadioTwoGridData(formStatus);
                    } else {
                        viewFactory.setRadioTwoGridData(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 2) { // 弹出新页面
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()).setNewPageMultiData(formStatus);
                    } else {
                        viewFactory.setNewPageMultiData(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 6) { // 关联数据更新
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()).setRelationRecord(formStatus);
                    } else {
                        viewFactory.setRelationRecord(formStatus);
                    }
                }else if(formStatus.getRequStatus() == 9){
                    // 打开等待提示框
                    showDialog();
                }else if(formStatus.getRequStatus() == 10){
                    // 关闭等待提示框
                    dissMissDialog();
                }
            }
        }
    }
}
