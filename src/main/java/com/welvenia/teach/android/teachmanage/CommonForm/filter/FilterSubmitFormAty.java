/*
 * Loads a form definition from the server, builds its controls in a full-screen activity, and on
 * confirm returns the entered values to the caller. initView resolves rid from the launch bundle,
 * keeps the bundle's FunctionFlowDTBean, registers a FormObserver with DataTransferManager and
 * obtains the shared ViewFactory. getData sends that bean's dt map to getFormContent, and setView
 * places each created view into the title, bottom or content container according to its tag. On
 * confirm, the views registered under rid go through SubmitFormDataControl, and any resulting
 * SubmitFormPlat is returned through setResult. Cancel, back and confirm all end in closeAtys, and
 * onDestroy unregisters the observer.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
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
import com.welvenia.teach.android.teachmanage.CommonForm.view.FormHistoryAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class FilterSubmitFormAty extends BaseRequActivity {
  
    @BindView(R.id.ll_head)                 LinearLayout ll_head;
    @BindView(R.id.tv_cancel)               TextView tv_cancel;
    @BindView(R.id.tv_ok)                   TextView tv_ok;
    
    @BindView(R.id.llTitleForm)             LinearLayout llTitleForm;
    @BindView(R.id.llBottomForm)            LinearLayout llBottomForm;
    @BindView(R.id.llContentForm)           LinearLayout llContentForm;
    
    /**
     * Request parameters read from the "dt" bundle key. When that key is absent this stays null,
     * and getFormContent is then called with a null map.
     */
    private FunctionFlowDTBean functionFlowDTBean;
    /**
     * Assigned from ViewFactory.getInstance() in clear(), so it is null until initView has run.
     */
    public ViewFactory viewFactory;
    public int requCode = 100;
    public FormObserver formObserver;
    /**
     * Key passed to viewFactory.setRid before any view is created, and read back on confirm
     * through getViewListFormRid.
     */
    private String rid;

    private HeadLayoutModel headLayoutModel;
    /**
     * The dt map of the latest FormBuild response, stored by setView and merged into the history
     * request parameters. It stays null until a response carrying data arrives.
     */
    private Map<String, Object> dt;
    
    @Override
    public int setContentView() {
        return R.layout.aty_dhh_test_form_filter;
    }
    
    @Override
    protected void onDestroy() {
        // Unregistering the observer stops DataTransferManager from routing FormStatus updates
        // into this activity after it is gone.
        super.onDestroy();
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
    }

    private void clear(){
        // initView calls this last, and setView depends on it because it uses viewFactory without
        // a null check.
        viewFactory = ViewFactory.getInstance();
        llTitleForm.removeAllViews();
        llBottomForm    .removeAllViews();
        llContentForm   .removeAllViews();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // No setResult is called on this path, so the caller receives Android's default
                // RESULT_CANCELED.
                closeAtys(true);
                break;
                
            case R.id.tv_ok:  {
    
                /**
                 * 提交表单内容
                 **/
                List<View> viewList;
                // Views are collected under rid, the same key setView groups them under, whether
                // or not a response has stored its dt yet.
                viewList = ViewFactory.getInstance().getViewListFormRid(rid);
    
                YLWLog.d(FilterSubmitFormAty.class.getSimpleName(), "   >>>> dt.isNull = " +  (dt == null)
                + "  >>>> dt.rid = " + (dt != null ? (String)dt.get("rid"):-1) + "  >>>>> rid = " + rid);
                // If nothing is registered under rid yet (no response, or an empty list), the tap
                // does nothing and the screen stays open.
                if (!ToolsUtil.isListNull(viewList)) {
                    SubmitFormPlat submitFormPlat = SubmitFormDataControl.getInstance().submitFormData(this, viewList);
                    // The result is set only when the submission yields a non-null input list. In
                    // every other case the activity still closes, and the caller sees
                    // RESULT_CANCELED.
                    if (submitFormPlat != null && submitFormPlat.getInputControlList() != null){
                        Intent intent = new Intent();
                        intent.putExtra("inputControlList",submitFormPlat);
                        setResult(RESULT_OK,intent);
                    }

                    closeAtys(true);
                }
                break;}

            case R.id.btn_formSubmit_dialogBottom_close:
                closeAtys(true);
                break;
        }
    }
    
    /**
     * Sends notify(5) through Notify and hides the progress dialog. It finishes only when
     * eventReboot is true. Because finish() sits inside the same try block, an exception thrown by
     * either earlier call is printed and finish() is not reached.
     */
    void closeAtys(boolean eventReboot) {
        YLWLog.d("FilterSubmitFormAty >>>>>>>>>>>>>>>>> closeAtys");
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
    
    @SuppressWarnings("unchecked")
    @Override
    public void initView() {

        // Precondition: the launcher must put a Bundle under the "bundle" extra, because it is
        // dereferenced right away.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid  = bundle.getString("rid");
        // When present, the "dt" value must be a FunctionFlowDTBean, or the cast throws.
        functionFlowDTBean = bundle.containsKey("dt") ? ( FunctionFlowDTBean ) bundle.getSerializable("dt") : null;
        
        // 优先从bundle中取 没有值再从functionFlowDTBean对象中取
        if (TextUtils.isEmpty(rid) && functionFlowDTBean != null && functionFlowDTBean.getDt() != null){
            // Example: the bundle has no "rid" and dt is {"rid":"A1"}, so rid becomes "A1". The
            // value must be a String for the cast to succeed.
            rid = ( String ) functionFlowDTBean.getDt().get("rid");
        }

        if (functionFlowDTBean != null && functionFlowDTBean.getDt() != null){
            for (Map.Entry<String, Object> xx : functionFlowDTBean.getDt().entrySet()) {
                YLWLog.d("FilterSubmitFormAty   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + xx.getKey() + "   >>>>>xx.value = " + xx.getValue());
            }
        }

        headLayoutModel = new HeadLayoutModel(this );
        // The header back arrow goes through the same close path as cancel and the back key.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                closeAtys(true);
            }
        });
        
        formObserver = new FormObserver();
        // Paired with removeObserver in onDestroy.
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }

    @Override
    public void getData() {
        // The dialog shown here is hidden in onResult, or by closeAtys if the user leaves first.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getFormContent(functionFlowDTBean == null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {

                    @Override
                    protected void onResult(BaseResponse<FormBuild> value) {
                        dissMissDialog();
                        // A failed response only shows its message. If it still carries data, the
                        // form is built anyway.
                        if (!value.success()) {
                            MyApp.getInstance().ShowToast(value.msg);
                        }
                        
                        FormBuild data = value.data;
                        if (data == null) {
                            return;
                        }
                        // The title is set on the activity header, but a view tagged "TOP" in
                        // setView later hides that header.
                        headLayoutModel.setTitle(data.getTitle());
                        setView(data, data.getData(), data.getDt());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });
    }

    /**
     * Builds the history request map in three layers. First come the defaults client=2 and
     * version; then dt entries, which overwrite them; then a non-empty hid, which overwrites rid.
     * Example: dt {"client":5,"rid":"A"} with hid "H" gives {client:5, version, rid:"H"}.
     */
    private void initHistory(final FormBuild formBean,TitleHeadView titleHeadView){
        titleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("client",2);
                hashMap.put("version","3.0.1");
               if (dt != null && dt.size() >0){
                   hashMap.putAll(dt);
               }
                if (!TextUtils.isEmpty(formBean.getHid())){
                    hashMap.put("rid",formBean.getHid());
                }
              
                functionFlowDTBean.setDt(hashMap);

                Bundle bundle = new Bundle();
                // The bundle's "rid" is always the hid, even when it is empty. In that case dt's
                // own rid (if any) is the one inside the bean.
                bundle.putString("rid",formBean.getHid());
                bundle.putSerializable("dt",functionFlowDTBean);
                NewIntentUtil.ParamtoNewActivity(FilterSubmitFormAty.this,
                        FormHistoryAty.class, bundle);
            }
        });
    }

    /**
     * Builds the same parameter map as the TitleHeadView overload, but it shows a clock icon on
     * the activity header and wires the header's right action instead.
     */
    private void initHistory(final FormBuild formBean){
        headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                FunctionFlowDTBean functionFlowDTBean = new FunctionFlowDTBean();
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("client",2);
                hashMap.put("version","3.0.1");
                if (dt != null && dt.size() >0){
                    hashMap.putAll(dt);
                }
                if (!TextUtils.isEmpty(formBean.getHid())){
                    hashMap.put("rid",formBean.getHid());
                }

                functionFlowDTBean.setDt(hashMap);

                Bundle bundle = new Bundle();
                bundle.putString("rid",formBean.getHid());
                bundle.putSerializable("dt",functionFlowDTBean);
                NewIntentUtil.ParamtoNewActivity(FilterSubmitFormAty.this,
                        FormHistoryAty.class, bundle);
            }
        });
    }
    
    private void setView(FormBuild formBean, List<FormData> list,
                         Map<String, Object> dt) {
        // dt is stored before the empty-list check, so history requests still get it when the form
        // has no fields.
        this.dt = dt;
        if (ToolsUtil.isListNull(list)) {
            return;
        }

        int size = list.size();
        // Both the rid and the full field list are handed to the factory before any view is
        // created.
        viewFactory.setRid(rid);
        viewFactory.setFormViewData(list);

        for (int i = 0; i < size; i++) {
            FormData formData = list.get(i);

            // Views returned as null are skipped. Tags are compared exactly, so only "Bottom" and
            // "TOP" select a special container, and every other tag, or none, goes to the content
            // area.
            View view = viewFactory.createForm(this, formData, dt, 6);
            if (view != null) {
                String typeTag = (String) view.getTag();

                if(!TextUtils.isEmpty(typeTag) && typeTag.equals("Bottom")){
                    //底部操作
                    llBottomForm.addView(view);

                } else if (!TextUtils.isEmpty(typeTag) && typeTag.equals("TOP")){
                    // 顶部 add view
                    llTitleForm.addView(view);
                    // Assumes any view tagged "TOP" is a TitleHeadView; another type would throw
                    // here.
                    TitleHeadView titleHeadView = (TitleHeadView) view;
                    titleHeadView.setMainTitle(formBean.getTitle());
                    titleHeadView.setTitleRightPic(formBean.getTitle());
                    titleHeadView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
                        @Override
                        public void back(View view) {
                            closeAtys(true);
                        }
                    });
                    // Hides the activity's own header so that only the form's title bar is shown.
                    ll_head.setVisibility(View.GONE);
                } else {
                    llContentForm.addView(view);
                }
            }
        }

        // Runs only after every view has been created and added; an empty list returns earlier and
        // skips both calls.
        viewFactory.saveCurViewsToMap();
        Notify.getInstance().notify(10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to FormActivityDataResultUtil together with this activity.
        FormActivityDataResultUtil.onFormActivityResult(this,requestCode, resultCode, data);
    }
    
    /**
     * Routes FormStatus updates by request status. For status 1, 2 and 6, a non-zero group key
     * with a factory registered in UpLoadDetailedFormData sends the update to that factory;
     * otherwise it goes to this activity's viewFactory. Example: groupKey 0 with status 2 calls
     * viewFactory.setNewPageMultiData. Status 9 shows the dialog, 10 hides it, and any other
     * status or non-FormStatus argument is ignored.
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
        // Returning true consumes the back key, so the default handling never runs and closeAtys
        // controls the exit.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            closeAtys(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
