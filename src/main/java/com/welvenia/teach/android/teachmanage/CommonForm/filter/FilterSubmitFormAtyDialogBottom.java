/*
 * Runs the same load-build-submit flow for a form shown as a bottom sheet instead of a full
 * screen. initView first sizes the content panel to a third of the screen, then resolves rid and
 * the FunctionFlowDTBean from the launch bundle, registers a FormObserver and obtains the shared
 * ViewFactory. getData fetches the form, and setView sorts the created views into the title,
 * bottom and content containers. Confirm submits the views registered under rid and returns the
 * resulting SubmitFormPlat. Tapping the outer layout, the close icon, cancel or the back key
 * closes the sheet. There is no activity header and no history action.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class FilterSubmitFormAtyDialogBottom extends BaseRequActivity {

    /**
     * Full-screen root; a tap on it is handled as a dismissal.
     */
    @BindView(R.id.class_find_layout)       RelativeLayout rootView;
    @BindView(R.id.relContent)              RelativeLayout relContent;
    @BindView(R.id.btn_formSubmit_dialogBottom_close)  ImageView btn_formSubmit_dialogBottom_close;
    @BindView(R.id.tv_cancel)               TextView tv_cancel;
    @BindView(R.id.tv_ok)                   TextView tv_ok;
    
    @BindView(R.id.llTitleForm)             LinearLayout llTitleForm;
    @BindView(R.id.llBottomForm)            LinearLayout llBottomForm;
    @BindView(R.id.llContentForm)           LinearLayout llContentForm;
    
    /**
     * Null when the bundle has no "dt" key, in which case getFormContent receives a null map.
     */
    private FunctionFlowDTBean functionFlowDTBean;
    public ViewFactory viewFactory;
    public int requCode = 100;
    public FormObserver formObserver;
    /**
     * Key under which the factory groups the created views, read back on confirm.
     */
    private String rid;

    /**
     * Set from each response in setView. In this class it is read only for the confirm log.
     */
    private Map<String, Object> dt;

    @Override
    public int setContentView() {
        return R.layout.aty_dhh_test_form_filter_dialog_bottom;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops FormStatus updates from reaching this activity once it is destroyed.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
    }
    
    private void clear(){
        // viewFactory stays null until this runs at the end of initView, and setView relies on it.
        viewFactory = ViewFactory.getInstance();
        llTitleForm.removeAllViews();
        llBottomForm    .removeAllViews();
        llContentForm   .removeAllViews();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {

        // Runs before anything else, so the panel has its final height before any form view is
        // added.
        setContentHeight();

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Precondition: a Bundle must be present under the "bundle" extra.
        rid  = bundle.getString("rid");

        functionFlowDTBean = bundle.containsKey("dt") ? ( FunctionFlowDTBean ) bundle.getSerializable("dt") : null;

        // 优先从bundle中取 没有值再从functionFlowDTBean对象中取
        if (TextUtils.isEmpty(rid) && functionFlowDTBean != null && functionFlowDTBean.getDt() != null){
            // Used only when the bundle's "rid" is empty. The value stored in dt must be a String.
            rid = ( String ) functionFlowDTBean.getDt().get("rid");
        }

        if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null){
            for (Map.Entry<String, Object> xx : functionFlowDTBean.getDt().entrySet()) {
                YLWLog.d("FilterSubmitFormAtyDialogBottom   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + xx.getKey() + "   >>>>>xx.value = " + xx.getValue());
            }
        }

        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }

    /***设置内容区域的高度**/
    private void setContentHeight()
    {
        // Example: a 1920-pixel screen gives a 640-pixel panel, pinned to the bottom edge and
        // matching the parent's width.
        int h = MyApp.getInstance().getScreenHeight() / 3;
        RelativeLayout.LayoutParams lpCon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,h);
        lpCon.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relContent.setLayoutParams(lpCon);
    }

    @OnClick({R.id.class_find_layout,R.id.btn_formSubmit_dialogBottom_close,R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 头部
            case R.id.class_find_layout:
            case R.id.tv_cancel:
            case R.id.btn_formSubmit_dialogBottom_close:
                // None of these paths calls setResult, so the caller gets RESULT_CANCELED.
                closeAtys(true);
                break;

            case R.id.tv_ok:  {

                /**
                 * 提交表单内容
                 **/
                List<View> viewList;
                // Views are collected under rid, the same key setView groups them under.
                viewList = ViewFactory.getInstance().getViewListFormRid(rid);

                YLWLog.d(FilterSubmitFormAtyDialogBottom.class.getSimpleName(), "   >>>> dt.isNull = " +  (dt == null)
                        + "  >>>> dt.rid = " + (dt != null ? (String)dt.get("rid"):-1) + "  >>>>> rid = " + rid);
                // Without views under rid the tap is ignored and the sheet stays open.
                if (!ToolsUtil.isListNull(viewList)) {
                    SubmitFormPlat submitFormPlat = SubmitFormDataControl.getInstance().submitFormData(this, viewList);
                    // The sheet closes whether or not a result was set.
                    if (submitFormPlat != null && submitFormPlat.getInputControlList() != null){
                        Intent intent = new Intent();
                        intent.putExtra("inputControlList",submitFormPlat);
                        setResult(RESULT_OK,intent);
                    }

                    closeAtys(true);
                }
                break;}

        }
    }
    
    /**
     * Posts notify(5) and hides the dialog before finishing. An exception from either call is
     * printed, and finish() is then skipped.
     */
    void closeAtys(boolean eventReboot) {
        YLWLog.d("FilterSubmitFormAtyDialogBottom >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);
            dissMissDialog();
            if (eventReboot) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        // Hidden again in onResult or through closeAtys.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getFormContent(functionFlowDTBean == null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {

                    @Override
                    protected void onResult(BaseResponse<FormBuild> value) {
                        dissMissDialog();
                        // Only the message is shown; data from an unsuccessful response is still
                        // used.
                        if (!value.success()) {
                            MyApp.getInstance().ShowToast(value.msg);
                        }

                        FormBuild data = value.data;
                        if (data == null) {
                            return;
                        }

                        setView(data, data.getData(), data.getDt());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });
    }

    private void setView(FormBuild formBean, List<FormData> list,
                         Map<String, Object> dt) {
        // dt is stored even when the list is empty.
        this.dt = dt;
        if (ToolsUtil.isListNull(list)) {
            return;
        }

        int size = list.size();
        // The rid and field list must reach the factory before createForm runs.
        viewFactory.setRid(rid);
        viewFactory.setFormViewData(list);

        for (int i = 0; i < size; i++) {
            FormData formData = list.get(i);

            // Passes 2 here, where the full-screen variant passes 6.
            View view = viewFactory.createForm(this, formData, dt, 2);
            if (view != null) {
                // Only exact "Bottom" and "TOP" tags pick a special container; everything else
                // goes to the content area.
                String typeTag = (String) view.getTag();

                if(!TextUtils.isEmpty(typeTag) && typeTag.equals("Bottom")){
                    //底部操作
                    llBottomForm.addView(view);
                } else if (!TextUtils.isEmpty(typeTag) && typeTag.equals("TOP")){
                    // 顶部 add view

                    llTitleForm.addView(view);
                    // Assumes a "TOP" view is a TitleHeadView. There is no activity header to hide
                    // in this layout.
                    TitleHeadView titleHeadView = (TitleHeadView) view;
                    titleHeadView.setMainTitle(formBean.getTitle());
                    titleHeadView.setTitleRightPic(formBean.getTitle());
                    titleHeadView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                        @Override
                        public void back(View view) {
                            closeAtys(true);
                        }
                    });

                } else {
                    llContentForm.addView(view);
                }
            }
        }

        // Reached only when the list was non-empty and every view has been placed.
        viewFactory.saveCurViewsToMap();
        Notify.getInstance().notify(10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to FormActivityDataResultUtil.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);
    }
    
    /**
     * For status 1, 2 and 6, the update goes to the factory registered under a non-zero group key
     * if one exists, and otherwise to viewFactory. Status 9 shows the dialog and 10 hides it;
     * anything else is ignored.
     */
    public class FormObserver implements Observer
    {

        @Override
        public void update(Observable o, Object arg) {
            if (arg instanceof FormStatus) {
                FormStatus formStatus = (FormStatus) arg;
                if (formStatus.getRequStatus() == 1) {
                    if (formStatus.getGroupKey() != 0 &&
                            UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) !=null)
                        (UpLoadDetailedFormData.getInstance().getFactorys().
                                get(formStatus.getGroupKey())).setRadioTwoGridData(formStatus);
                    else
                        viewFactory.setRadioTwoGridData(formStatus);
                } else if (formStatus.getRequStatus() == 2) {
                    if (formStatus.getGroupKey() != 0 &&
                            UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) !=null)
                        (UpLoadDetailedFormData.getInstance().getFactorys().
                                get(formStatus.getGroupKey())).setNewPageMultiData(formStatus);
                    else
                        viewFactory.setNewPageMultiData(formStatus);
                } else if (formStatus.getRequStatus() == 6) {
                    if (formStatus.getGroupKey() != 0 &&
                            UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) !=null)
                        (UpLoadDetailedFormData.getInstance().getFactorys().
                                get(formStatus.getGroupKey())).setRelationRecord(formStatus);
                    else
                        viewFactory.setRelationRecord(formStatus);
                } else if (formStatus.getRequStatus() == 9) {
                    showDialog();
                } else if (formStatus.getRequStatus() == 10) {
                    dissMissDialog();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that dismissal always runs through closeAtys.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            closeAtys(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
