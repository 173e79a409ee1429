/*
 * Shows a form-details panel as a centered overlay one third of the screen high, built from a
 * FunctionFlowDTBean passed in the intent's "bundle" extra. getData sends that bean's dt map to
 * getFormContentDetails, and setView turns the returned FormData list into views through the
 * shared ViewFactory, placing each one in the title, content or bottom container by its tag. The
 * panel is cleared and reloaded in two cases: a sticky RefreshEventbus with page 1, or an activity
 * result equal to the DETAILS_CENTER_FROM code. FormObserver receives FormStatus updates from
 * DataTransferManager and passes them to a group factory or to the shared ViewFactory. A tap on
 * the outer layout or the close button finishes the page, and onStop sends the same close
 * notification without finishing.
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormDetailsAtyDialogCenter extends BaseRequActivity {

    /**
     * Outer layout of the page; a click on it goes to onViewClicked, which finishes the page just
     * as the close button does.
     */
    @BindView(R.id.class_find_layout)

    RelativeLayout rootView;
    /**
     * Shared instance from ViewFactory.getInstance(). setView stores the form data and rid in it,
     * and FormObserver falls back to it when no group factory matches.
     */
    public ViewFactory viewFactory;
    @BindView(R.id.ll_form)
    LinearLayout llContentForm;
    @BindView(R.id.ll_Bottom_form)
    LinearLayout llBottomForm;
    @BindView(R.id.ll_title_form)
    LinearLayout llTitleForm;
    @BindView(R.id.relContent)
    RelativeLayout relContent;
    @BindView(R.id.btn_formDetails_dialogCenter_close)
    ImageView btn_formDetails_dialogCenter_close;


    /**
     * Request parameters read from the intent in initView. Its getDt() map is the body of the
     * details request and supplies the "rid" value.
     */
    private FunctionFlowDTBean dt;
    /**
     * Stays false until EventBus.register has returned, so a sticky event delivered during
     * registration is ignored.
     */
    private boolean stickyReady;
    /**
     * Added to DataTransferManager in initView and removed in onDestroy.
     */
    public FormObserver formObserver;



    @Override
    public int setContentView() {
        return R.layout.aty_aai_look_investigation_details_dialogcenter;
    }

    /**
     * A sticky RefreshEventbus with page 1 rebuilds the form; a refresh already pending when this
     * page registers is skipped, since the page loads fresh data anyway.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        if (stickyReady && eventbus != null && eventbus.getPage() == 1) {
            YLWLog.d(FormDetailsAtyDialogCenter.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = "+eventbus.getPage());
            clear();
            getData();
        }
    }

    @Override
    public void initView() {
        setContentHeight();
        // Registration comes before stickyReady is set to true, which is what lets
        // onRefreshStickyEvent skip a stale sticky refresh.
        EventBus.getDefault().register(this);
        stickyReady = true;
        viewFactory = ViewFactory.getInstance();
        // The intent must carry a "bundle" extra. dt stays null when that bundle has no "dt" key.
        Bundle bd = getIntent().getBundleExtra("bundle");
        dt = (bd.containsKey("dt") ? (FunctionFlowDTBean) bd.getSerializable("dt") : null);

        if (dt != null){
            if (dt.getDt() != null){
                for (Map.Entry<String, Object> xx : dt.getDt().entrySet()) {
                    YLWLog.d("FormDetailsAtyDialogCenter   initView >>>>>>>>> DT  >>>>>>>>>>>>> xx.key = " + xx.getKey()
                            +"   >>>>>xx.value = "+xx.getValue());
                }
            }
        }

        formObserver = new FormObserver();
        DataTransferManager.getInstance().addObservable(formObserver);
        // Starts with all three containers empty.
        clear();
    }

    private void setContentHeight() {
        // For example, a screen height of 1920 px gives a 640 px panel, centered inside its
        // parent.
        int h =  (MyApp.getInstance().getScreenHeight()/3);
        RelativeLayout.LayoutParams llps = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h);
        llps.addRule(RelativeLayout.CENTER_IN_PARENT);
        relContent.setLayoutParams(llps);
    }

    /**
     * Recreates viewFactory if it is null, then empties the title, bottom and content containers
     * before a rebuild.
     */
    private void clear() {
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }
        llTitleForm.removeAllViews();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();

    }

    @Override
    public void getData() {
        // The loading dialog is dismissed at the start of onResult, whatever the response status.
        showDialog();
        XRetrofit.create(TeachApiService.class)
                .getFormContentDetails(dt.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuildDetails>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuildDetails> r) {
                        dissMissDialog();
                        // Views are built only when the status is 200 and data is present. Any
                        // other result shows r.msg as a toast.
                        if (r != null && r.status == 200) {
                            FormBuildDetails bean = r.data;
                            if (bean != null) {
                                bean.getHistory();
                                setView(bean, bean.getDt());
                            } else {
                                ToastUtil.showLogToast(FormDetailsAtyDialogCenter.this, r.msg);
                            }
                        } else {
                            ToastUtil.showLogToast(FormDetailsAtyDialogCenter.this, r.msg);
                        }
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
     * Builds the form views in response order. It strips "button_img" and "button_content" from
     * the response dt map, so createForm never receives those keys.
     */
    private void setView(FormBuildDetails bean, Map<String, Object> dt) {
        if (dt != null){
            if (dt.containsKey("button_img")){
                dt.remove("button_img");
            }
            if (dt.containsKey("button_content")){
                dt.remove("button_content");
            }
        }

        List<FormData> datas = bean.getData();
        // A null or empty data list returns before the factory is touched, so the containers stay
        // empty.
        if (ToolsUtil.isListNull(datas)) {
            return;
        }
        int size = datas.size();
        //把数据存入工厂
        viewFactory.setRid(this.dt.getDt() == null ? "" : (String) this.dt.getDt().get("rid"));
        viewFactory.setFormViewData(datas);


        //渲染view
        Map<String, View> allView = new LinkedHashMap<>(); // 整包数据view为头部
        Map<String, View> homeView = new LinkedHashMap<>();

        // 标题
        if (!TextUtils.isEmpty(bean.getDtitle())) {
            ProcessStateView pV = new ProcessStateView(this);
            pV.setTitle(StringUtils.getStringByEnter(bean.getDtitle(), 17));
            pV.setTitle(bean.getDtitle());
            // The title view uses key "-100", so it is the first entry and is placed ahead of all
            // form views.
            allView.put("-100", pV);
            homeView.put("-100", pV);
        }

        View createView;
        ExpandAreaView expandAreaView;
        for (int i = 0; i < size; i++) {
            FormData formData = datas.get(i);
            createView = viewFactory.createForm(this, formData, dt, 3);
            if (createView != null) {
                //创建view成功
                allView.put(formData.getCid(), createView);
                homeView.put(formData.getCid(), createView);
                // An expand area takes in the views that come before it, from its start cid up to
                // its own cid. Example: keys A, B, C, E, where E is the area and its startCid is
                // B. A is passed over while index is -1; B matches the start, is added, and index
                // becomes 0; C is added; reaching E stops the loop.
                if (createView instanceof ExpandAreaView) {
                    //展开区域view
                    expandAreaView = (ExpandAreaView) createView;
                    //1.先将本身移除原来view
                    expandAreaView.removeView();
                    //2，从allView里取到需要添加的view添加到该父布局里
                    int index = -1;
                    for (Map.Entry<String, View> btm : allView.entrySet()) {
                        String tag = (String) btm.getValue().getTag();

                        // Views tagged Bottom or TOP are never moved into an expand area.
                        if (!TextUtils.isEmpty(tag) && (tag.equalsIgnoreCase("Bottom") || tag.equalsIgnoreCase("TOP"))) {
                            //是底部和顶部view就跳过本次循环
                            continue;
                        }
                        // After the start has been found, every following entry is moved in,
                        // except the one whose key equals the area's own cid.
                        if (index == 0 && !expandAreaView.getCid().equalsIgnoreCase(btm.getKey())) {
                            //添加view到父布局（去重操作）
                            removeSelfFromParent(btm.getValue());
                            expandAreaView.addItem(btm.getValue());
                            homeView.remove(btm.getKey());
                        }

                        if (expandAreaView.getStartCid().equalsIgnoreCase(btm.getKey())) {

                            //添加view到父布局（去重操作）
                            removeSelfFromParent(btm.getValue());
                            expandAreaView.addItem(btm.getValue());
                            homeView.remove(btm.getKey());
                            // index is set only after the start view has been added, so the check
                            // above does not add the start view a second time.
                            index = 0;
                        }
                        if (index == 0 && expandAreaView.getCid().equalsIgnoreCase(btm.getKey())) {

                            break;
                        }
                    }

                    //展开
                    expandAreaView.open();
                    // Putting the view back under an existing key keeps its position in both maps.
                    allView.put(formData.getCid(), expandAreaView);
                    homeView.put(formData.getCid(), expandAreaView);

                }

            }
        }

        //将渲染好的view添加到相应位置的父布局里
        for (Map.Entry<String, View> vv : homeView.entrySet()) {
            View v = vv.getValue();
            if (v == null) {
                continue;
            }
            String tag = (String) v.getTag();

            if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("Bottom")) {
                llBottomForm.addView(v);
            } else if (!TextUtils.isEmpty(tag) && tag.equalsIgnoreCase("TOP")) {
                llTitleForm.addView(v);
            } else {
                llContentForm.addView(v);
            }
        }


        // Runs only after every view is attached, and is followed by a Notify broadcast of 10000.
        viewFactory.saveCurViewsToMap();
        Notify.getInstance().notify(10000);
    }

    /**
     * 移除自身从父布局
     */
    public static void removeSelfFromParent(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left as it is.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    @OnClick({R.id.class_find_layout, R.id.btn_formDetails_dialogCenter_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.class_find_layout:
            case R.id.btn_formDetails_dialogCenter_close:

                // Both the outer layout and the close button finish the page.
                closeAtys(true);
                break;
        }
    }

    /**
     * Broadcasts Notify code 5 and dismisses the loading dialog, then finishes the page only when
     * isfinish is true. Exceptions are printed and not rethrown.
     */
    void closeAtys(boolean isfinish){
        YLWLog.d("FormDetailsAtyDialogCenter >>>>>>>>>>>>>>>>> closeAtys");
        try {
            Notify.getInstance().notify(5);

            dissMissDialog();
            if (isfinish){
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 数据观察者
     */
    public class FormObserver implements Observer {

        @Override
        public void update(Observable observable, Object o) {
            if (o instanceof FormStatus) {
                FormStatus status = (FormStatus) o;
                if (status.getRequStatus() == 1) {
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setRadioTwoGridData(status);
                    } else {
                        viewFactory.setRadioTwoGridData(status);
                    }
                } else if (status.getRequStatus() == 2) {
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setNewPageMultiData(status);
                    } else {
                        viewFactory.setNewPageMultiData(status);
                    }
                } else if (status.getRequStatus() == 6) {
                    if (status.getGroupKey() != 0 && UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()) != null) {
                        UpLoadDetailedFormData.getInstance().getFactorys().get(status.getGroupKey()).setRelationRecord(status);
                    } else {
                        viewFactory.setRelationRecord(status);
                    }
                }else if (status.getRequStatus() == 9) {
                    showDialog();
                }else if (status.getRequStatus() == 10) {
                    dissMissDialog();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to FormActivityDataResultUtil first, whatever its code.
        FormActivityDataResultUtil.onFormActivityResult(this, requestCode, resultCode, data);

        // The form reloads only when resultCode equals the DETAILS_CENTER_FROM request code;
        // requestCode itself is not checked.
        if (resultCode == PageForwardControl.FormRequestCodeEnum.DETAILS_CENTER_FROM.getRequestCode()) {
            //刷新数据
            YLWLog.d(String.valueOf(FormDetailsAtyDialogCenter.class) + "onActivityResult  >>>> requestCode= " + requestCode + "  >>>> resultCode= " + resultCode);
            clear();
            getData();
        }
    }



    @Override
    protected void onDestroy() {
        // Detaches this page from DataTransferManager, FormActivityDataResultUtil and EventBus
        // before the base class tears down.
        DataTransferManager.getInstance().removeObserver(formObserver);
        FormActivityDataResultUtil.destoryData(this);
        EventBus.getDefault().unregister(this);
        YLWLog.d(String.valueOf(FormDetailsAtyDialogCenter.class) + "   >>>> onDestroy");
        super.onDestroy();

    }

    @Override
    protected void onStop() {
        // Each time the page stops it sends the close notification and hides the dialog, but stays
        // open.
        closeAtys(false);
        YLWLog.d(String.valueOf(FormDetailsAtyDialogCenter.class) + "   >>>> onStop");
        super.onStop();
    }
}
