/*
 * Shows one form's details in a bottom panel that is a third of the screen tall. initView reads
 * the "dt" request map from the intent, registers with EventBus and with DataTransferManager, and
 * empties the three containers; getData sends that map to the form-details service, and setView
 * builds the field views through the shared ViewFactory. setView folds ranges of fields into
 * expandable areas and places each view in the title, content or bottom container according to its
 * tag. A refresh event or a matching activity result clears the containers and calls getData
 * again. FormObserver passes FormStatus updates to the matching view factory and shows or hides
 * the loading dialog.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.ExpandAreaView;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.ProcessStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.Widget.commonFormExt.bean.FormStatus;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.fragment.DataTransferManager;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.Widget.commonFormExt.utils.FormActivityDataResultUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.detailedform.sumbit.UpLoadDetailedFormData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 表单详情底部弹窗
 */
public class FormDetailsAtyDialogBottom extends BaseRequActivity {
    /**
     * Panel that holds the form; setContentHeight replaces its layout params with a fixed height.
     */
    @BindView(R.id.relContent)
    RelativeLayout relContent;
    /**
     * Added to DataTransferManager in initView and removed in onDestroy, so status updates reach
     * this screen only while it exists.
     */
    public FormObserver formObserver;
    /**
     * Shared singleton factory that builds the field views and later receives values chosen on
     * other pages.
     */
    public ViewFactory viewFactory;


    @BindView(R.id.btn_formDetails_dialogBottom_close)
    ImageView btn_formDetails_dialogBottom_close;
    /**
     * Full-screen layout behind the panel; a tap on it closes the screen the same way the close
     * button does.
     */
    @BindView(R.id.class_find_layout)
    RelativeLayout rootView;
    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    @BindView(R.id.ll_Bottom_form)
    LinearLayout llBottomForm;
    @BindView(R.id.ll_form)
    LinearLayout llContentForm;

    /**
     * Request parameters taken from the "dt" extra; getData sends its map, and setView reads "rid"
     * from it. It is null when the bundle has no "dt" key, but getData uses it without a check.
     */
    private FunctionFlowDTBean dt;
    /**
     * Stays false until EventBus registration has returned.
     */
    private boolean stickyReady;


    //注册订阅
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        // Only sticky refresh events for page 1 rebuild this screen; other pages, and an event
        // already pending when this screen registers, are ignored (the screen loads anyway). The
        // views are cleared before reloading so a refresh never stacks a second copy of the form.
        if (stickyReady && eventbus != null && eventbus.getPage() == 1) {
            YLWLog.d(FormDetailsAtyDialogBottom.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage() + "");
            clear();
            getData();
        }
    }


    @Override
    public int setContentView() {
        return R.layout.aty_aai_look_investigation_details_dialogbottom;
    }

    @Override
    public void initView() {
        // Example: with a screen height of 1920 px the panel becomes 1920 / 3 = 640 px tall, full
        // width, pinned to the bottom.
        setContentHeight();
        EventBus.getDefault().register(this);
        // Must stay after register, because sticky events are delivered during register itself.
        stickyReady = true;
        viewFactory = ViewFactory.getInstance();
        // The launching intent must carry a Bundle extra named "bundle"; this line calls
        // containsKey on it without a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        dt = bundle.containsKey("dt") ? (FunctionFlowDTBean) bundle.getSerializable("dt") : null;
        if (dt != null && dt.getDt() != null) {//此处打印DT
            for (Map.Entry<String, Object> xx : dt.getDt().entrySet()) {
                YLWLog.d("FormDetailsAtyDialogBottom   initView >>>>>>>>> DT  >>>>>>>>>>>>>" + " xx.key = " + xx.getKey() + "   >>>>>" + "xx.value = " + xx.getValue());
            }
        }
        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        clear();
    }


    private void setContentHeight() {
        int screenHeight = MyApp.getInstance().getScreenHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, screenHeight / 3);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relContent.setLayoutParams(params);
    }

    /**
     * 清空页面重新设置
     */
    private void clear() {
        // Gets the factory again if it is missing, so clear can run before or after initView has
        // set it.
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }
        // All three containers are emptied, because setView only appends views.
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }

    @OnClick({R.id.class_find_layout, R.id.btn_formDetails_dialogBottom_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.class_find_layout://空白处
            case R.id.btn_formDetails_dialogBottom_close:
                closeAtys(true);
                break;
        }
    }

    /**
     * Sends notification 5, hides the loading dialog, and finishes only when finishAct is true.
     * onStop passes false, so leaving the screen hides the dialog without closing it. Any
     * exception is printed and not rethrown.
     */
    void closeAtys(boolean finishAct) {
        YLWLog.d("FormDetailsAtyDialogBottom >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);
            dissMissDialog();
            if (finishAct) finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getData() {
        // The dialog is hidden in onResult, or earlier by a status 10 update.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getFormContentDetails(dt.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuildDetails>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuildDetails> result) {
                        dissMissDialog();
                        // Only status 200 with non-null data builds the form; any other result
                        // shows the server message in a toast.
                        if (result != null && result.status == 200) {
                            FormBuildDetails formBuild = result.data;
                            if (formBuild != null) {
                                formBuild.getHistory();
                                // Passes the dt map from the response, not the one from the
                                // request.
                                setView(formBuild, formBuild.getDt());
                            } else {
                                ToastUtil.showLogToast(FormDetailsAtyDialogBottom.this, result.msg);
                            }
                        } else {
                            ToastUtil.showLogToast(FormDetailsAtyDialogBottom.this, result.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the base class field mDisposable.
                        mDisposable = d;
                    }
                });
    }


    /**
     * The dt parameter is the response's map, which shadows the field. The button keys are removed
     * before it is handed to createForm for each field.
     */
    private void setView(FormBuildDetails obj, Map<String, Object> dt) {
        //移除按钮相关字段
        if (dt != null && dt.containsKey("button_img")) {
            dt.remove("button_img");
        }
        if (dt != null && dt.containsKey("button_content")) {
            dt.remove("button_content");
        }

        List<FormData> data = obj.getData();
        // When the list is empty or null, nothing is drawn and notification 10000 is not sent.
        if (!ToolsUtil.isListNull(data)) {
            int size = data.size();
            // The "rid" value must be a String; an empty string is used when the request map is
            // null.
            viewFactory.setRid(this.dt.getDt() == null ? "" : (String) this.dt.getDt().get("rid"));
            viewFactory.setFormViewData(data);
            // viewMap holds every built view in server order. mFormMapDatas holds only the views
            // that go straight into a container; views folded into an area are removed from it. If
            // the same cid comes twice, the later view replaces the earlier one but keeps the
            // earlier position.
            LinkedHashMap<String, View> viewMap = new LinkedHashMap<>();
            LinkedHashMap<String, View> mFormMapDatas = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(obj.getDtitle())) {//默认带一个顶部流程
                ProcessStateView processStateView = new ProcessStateView(this);
                processStateView.setTitle(StringUtils.getStringByEnter(obj.getDtitle(), 17));
                processStateView.setTitle(obj.getDtitle());
                // The key "-100" is inserted before any field, so the process header comes first.
                viewMap.put("-100", processStateView);
                mFormMapDatas.put("-100", processStateView);
            }
            //先根据cid顺序将表单全部放入集合
            for (int i = 0; i < size; i++) {
                FormData form = data.get(i);
                View mFormView = viewFactory.createForm(this, form, dt, 2);
                // Fields for which the factory returns null are skipped.
                if (mFormView != null) {
                    viewMap.put(form.getCid(), mFormView);
                    mFormMapDatas.put(form.getCid(), mFormView);
                    //折叠区域时，把起止范围内的表单添加进去
                    if (mFormView instanceof ExpandAreaView) {
                        ExpandAreaView expandAreaView = ((ExpandAreaView) mFormView);
                        expandAreaView.removeView();
                        boolean canAdd = false;//判断是否可以加入
                        for (Map.Entry<String, View> data2 : viewMap.entrySet()) {
                            //跳过顶部和底部
                            String viewTag2 = (String) data2.getValue().getTag();
                            // Views tagged TOP or Bottom are never folded into an area.
                            if (!TextUtils.isEmpty(viewTag2) && (viewTag2.equalsIgnoreCase("Bottom") || viewTag2.equalsIgnoreCase("TOP"))) {
                                continue;
                            }
                            if (canAdd) {//没找到起始的 不能加入 找到终止的位置不能添加
                                // The area's own entry is already in viewMap, so it is excluded
                                // here to keep it out of itself.
                                if (!expandAreaView.getCid().equalsIgnoreCase(data2.getKey())) {
                                    //布局中删除
                                    removeSelfFromParent(data2.getValue());
                                    expandAreaView.addItem(data2.getValue());
                                    //移除集合中的
                                    mFormMapDatas.remove(data2.getKey());
                                }
                            }
                            // This check comes after the adding block so the start view is added
                            // only once; in the other order it would be added a second time on the
                            // same pass.
                            if (expandAreaView.getStartCid().equalsIgnoreCase(data2.getKey())) {
                                removeSelfFromParent(data2.getValue());
                                expandAreaView.addItem(data2.getValue());
                                mFormMapDatas.remove(data2.getKey());
                                canAdd = true;//可添加
                            }
                            // Stops at the area's own position, so fields after it stay outside.
                            if (canAdd)
                                if (expandAreaView.getCid().equalsIgnoreCase(data2.getKey())) {
                                    break;
                                }
                        }
                        expandAreaView.open();
                        //添加当前简单表单
                        viewMap.put(form.getCid(), expandAreaView);
                        mFormMapDatas.put(form.getCid(), expandAreaView);
                    }
                }
            }
            //加入布局
            for (Map.Entry<String, View> entry : mFormMapDatas.entrySet()) {
                View formView = entry.getValue();//得到每个元素
                if (formView == null) continue;
                String viewTag = (String) formView.getTag();
                if (!TextUtils.isEmpty(viewTag) && viewTag.equalsIgnoreCase("Bottom")) {
                    llBottomForm.addView(formView);
                } else if (!TextUtils.isEmpty(viewTag) && viewTag.equalsIgnoreCase("TOP")) {
                    llTitleForm.addView(formView);
                } else {
                    llContentForm.addView(formView);
                }
            }
            //保存当前布局
            viewFactory.saveCurViewsToMap();
            Notify.getInstance().notify(10000);
        }
    }

    //从父布局中移除
    public static void removeSelfFromParent(View child) {
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(child);
            }
        }
    }


    //关联 提交回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //表单结果的数据
        FormActivityDataResultUtil.onFormActivityResult(FormDetailsAtyDialogBottom.this, requestCode, resultCode, data);
        //编辑/提交/确认  >>>>>>刷新
        if (resultCode == PageForwardControl.FormRequestCodeEnum.DETAILS_BOTTOM_FROM.getRequestCode()) {
            YLWLog.d(String.valueOf(FormDetailsAtyDialogBottom.class) + "onActivityResult  >>>> requestCode= " + requestCode + "  >>>> resultCode= " + resultCode);
            clear();
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        //移除观察者
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
        EventBus.getDefault().unregister(this);
        YLWLog.d(String.valueOf(FormDetailsAtyDialogBottom.class) + "   >>>> onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        closeAtys(false);
        YLWLog.d(String.valueOf(FormDetailsAtyDialogBottom.class) + "   >>>> onStop");
        super.onStop();
    }

    /**
     * Dispatches on requStatus. Statuses 1, 2 and 6 pass the chosen values to the per-group
     * DetailedFormViewFactory when a non-zero group key has one registered, otherwise to the
     * shared viewFactory. Status 9 shows the loading dialog and 10 hides it. Other statuses and
     * arguments that are not FormStatus are ignored.
     */
    public class FormObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            if (arg instanceof FormStatus) {
                FormStatus formStatus = (FormStatus) arg;
                if (formStatus.getRequStatus() == 1) {
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        final DetailedFormViewFactory mDetailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey());
                        mDetailedFormViewFactory.setRadioTwoGridData(formStatus);
                    } else {
                        viewFactory.setRadioTwoGridData(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 2) {//多人选择
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        final DetailedFormViewFactory mDetailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey());
                        mDetailedFormViewFactory.setNewPageMultiData(formStatus);
                    } else {
                        viewFactory.setNewPageMultiData(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 6) {//关联记录
                    if (formStatus.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey()) != null) {
                        final DetailedFormViewFactory mDetailedFormViewFactory = UpLoadDetailedFormData.getInstance().getFactorys().get(formStatus.getGroupKey());
                        mDetailedFormViewFactory.setRelationRecord(formStatus);
                    } else {
                        viewFactory.setRelationRecord(formStatus);
                    }
                } else if (formStatus.getRequStatus() == 9) {//开启请求
                    showDialog();
                } else if (formStatus.getRequStatus() == 10) {//关闭请求
                    dissMissDialog();
                }
            }

        }
    }
}
