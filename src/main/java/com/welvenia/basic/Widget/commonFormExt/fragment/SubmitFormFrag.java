/*
 * Builds a form screen whose fields come from a FormBuild response. The fragment waits for a
 * type-201 SubmitFormEventBus carrying its own request code. The first such event sets the record
 * id and flow bean, then either fetches the form from the server (when a tabItem argument exists)
 * or renders a response carried in the event. Rendering hands each FormData to ViewFactory and
 * splits the resulting views between a bottom bar and the main content. A sticky RefreshEventbus
 * for page 0 or 2 clears both containers and fetches the form again.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.eventbus.SubmitFormEventBus;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitFormFrag extends BaseLazyFragment implements DataObserverCallBack {
    @BindView(R.id.rootView)
    RelativeLayout    rootView;
    @BindView(R.id.ll_Bottom_form)
    LinearLayout      llBottomForm;
    @BindView(R.id.ll_form)
    LinearLayout      llContentForm;

    public ViewFactory   viewFactory;
    private FormData tabItem;
    /**
     * Picks out which submit events belong to this instance; onCreate replaces it with the
     * argument, which Bundle.getInt reports as 0 when the key is absent.
     */
    private int      requCode = 115;
    /**
     * Stays empty until the first matching event arrives; once set it stops later events from
     * reloading and allows sticky refreshes.
     */
    private String   curRid   = "";

    private BaseResponse<FormBuild> response;

    private FunctionFlowDTBean functionFlowDTBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sticky RefreshEventbus posted earlier is delivered on registration, but it is ignored
        // here because curRid is still empty.
        EventBus.getDefault().register(this);
        viewFactory = ViewFactory.getInstance();
        tabItem = (FormData) getArguments().getSerializable("tabItem");
        requCode = getArguments().getInt("requCode");
    }

    /**
     * Packs the form item and request code under the keys that onCreate reads back, so both sides
     * must use the same keys.
     */
    public static SubmitFormFrag newInstance(FormData item, int requCode) {
        SubmitFormFrag submitFragment = new SubmitFormFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tabItem", item);
        bundle.putInt("requCode", requCode);
        submitFragment.setArguments(bundle);
        return submitFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRequest(SubmitFormEventBus submitFormEventBus) {
        // The payload is read by position through StringUtils.getCurObject: index 0 is the record
        // id, 1 the request code, 2 the FunctionFlowDTBean and 3 a prebuilt response.
        if (submitFormEventBus.getType() == 201 && submitFormEventBus.getObj() != null) {
            int requCode = (int) StringUtils.getCurObject(submitFormEventBus.getObj(), 1);
            // Events for another request code are dropped, e.g. a payload with code 116 reaching
            // an instance created with 115.
            if (requCode != this.requCode) return;
            // Only the first matching event loads the form; once curRid is set, later ones do
            // nothing.
            if (TextUtils.isEmpty(curRid)) {
                curRid = (String) StringUtils.getCurObject(submitFormEventBus.getObj(), 0);
                functionFlowDTBean = (FunctionFlowDTBean) StringUtils.getCurObject(submitFormEventBus.getObj(), 2);
                // With a tabItem the form is fetched from the server; without one, the response
                // carried in the event is rendered directly.
                if (tabItem != null) {
                    getSubmitData();
                } else {
                    response = (BaseResponse<FormBuild>) StringUtils.getCurObject(submitFormEventBus.getObj(), 3);
                    createFormView(response);
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus eventbus) {
        if (eventbus != null&&!TextUtils.isEmpty(curRid)) {
            // Only pages 0 and 2 trigger a reload, and only after a form has been loaded once.
            if (eventbus.getPage() == 0 || eventbus.getPage() == 2) {
                YLWLog.e(SubmitFormFrag.class.getSimpleName() + " >>>>>>> onRefreshStickyEvent  >>> eventbus = " + eventbus.getPage());
                // The containers are emptied before the new request so the fresh form replaces the
                // old views instead of being appended to them.
                clear();
                getSubmitData();
            }
        }

    }

    private void clear() {
        viewFactory = ViewFactory.getInstance();
        llBottomForm.removeAllViews();
        llContentForm.removeAllViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_submit_form;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setDataObserverCallBack(this);

    }


    /**
     * Requests the form definition using the flow bean's dt, or null when no bean was received,
     * and passes the result straight to createFormView.
     */
    private void getSubmitData() {
        XRetrofit.create(ApiService.class)
                .getFormContent(functionFlowDTBean == null ? null : functionFlowDTBean.getDt())
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<FormBuild>>() {
                    @Override
                    protected void onResult(BaseResponse<FormBuild> data) {
                        createFormView(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stores the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });

    }

    private void createFormView(BaseResponse<FormBuild> data) {
        if (data != null) {
            // A failed response only shows its message as a toast; any data it carries is still
            // rendered.
            if (!data.success()) MyApp.getInstance().ShowToast(data.msg);
            FormBuild formBuild = data.data;
            if (formBuild == null) return;
            List<FormData> formDatas = formBuild.getData();
            setView(formBuild, formDatas, formBuild.getDt());
        }
    }

    private void setView(FormBuild formBuild, List<FormData> formDatas, Map<String, Object> formDatasDT) {
        // An empty or missing field list leaves the containers untouched and skips the
        // notification below.
        if (ToolsUtil.isListNull(formDatas)) return;
        int size = formDatas.size();
        // The factory receives the record id and the full field list before any view is created.
        viewFactory.setRid(curRid);
        viewFactory.setFormViewData(formDatas);
        for (int i = 0; i < size; i++) {
            FormData item = formDatas.get(i);
            View view = viewFactory.createForm(getAttachActivity(), item, formDatasDT, 0);
            if (view != null) {
                String curTag = (String) view.getTag();
                // A view tagged exactly "Bottom" goes to the bottom bar; untagged or differently
                // tagged views go into the main content in list order.
                if (!TextUtils.isEmpty(curTag) && curTag.equals("Bottom")) {
                    llBottomForm.addView(view);
                } else {
                    llContentForm.addView(view);
                }
            }
        }
        // Once every view exists, the factory records them and observers get event 10000.
        viewFactory.saveCurViewsToMap();
        Notify.getInstance().notify(10000);

    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    public void onChange(int what, Object... message) {

    }
}
