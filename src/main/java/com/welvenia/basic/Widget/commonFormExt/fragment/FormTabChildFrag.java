/*
 * Builds the view for one child-table tab. initView reads the tab item, the dt map and the request
 * code from the arguments. initData then adds a TableChildView built from them to the container
 * and, when a pager was given to newInstance, registers the container with it under the request
 * code. isLazyLoad returns false, opting out of the base class's lazy loading. A sticky
 * RefreshEventbus for page 0 or 2 empties the container when curRid is non-empty.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.TabViewPager;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.TableChildView;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.RefreshEventbus;
import com.welvenia.basic.Widget.commonFormExt.eventbus.SubmitFormEventBus;
import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormTabChildFrag extends BaseLazyFragment implements DataObserverCallBack {

    @BindView(R.id.ll_form)
    LinearLayout llContentForm;
    private FormData tabItem;
    /**
     * The pager passed to this instance's newInstance() call; null when the system recreates the fragment.
     */
    private TabViewPager mViewpager;
    public ViewFactory viewFactory;
    /**
     * The default is overwritten in initView; Bundle.getInt yields 0 when the key is absent.
     */
    private int requCode = 115;//归属表单
    private String curRid = "";
    private  Map<String, Object> dt;
    private FunctionFlowDTBean functionFlowDTBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both subscribers are sticky, so registering here delivers the most recent sticky event
        // of each type straight away.
        super.onCreate(savedInstanceState);
        //注册事件总线
        EventBus.getDefault().register(this);
    }

    public static FormTabChildFrag newInstance(TabViewPager mViewpager, FormData tabItem, Map<String, Object> map,int requCode) {
        FormTabChildFrag fragment = new FormTabChildFrag();
        // Kept in a field instead of in the Bundle because the pager is not serializable.
        fragment.mViewpager = mViewpager;
        Bundle args = new Bundle();
        args.putSerializable("tabItem", tabItem);
        // The cast throws ClassCastException unless the map's implementation is Serializable.
        args.putSerializable("dt",(Serializable)map);
        args.putInt("requCode", requCode);
        fragment.setArguments(args);
        return fragment;
    }

    //销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRequest(SubmitFormEventBus stickyEvent) {
        stickyEvent.getType();
    }

    //page 为 0 或 2 时清空子表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshStickyEvent(RefreshEventbus stickyEvent) {
        if (stickyEvent != null) {
            if (!TextUtils.isEmpty(curRid)) {
                if (stickyEvent.getPage() == 0 || stickyEvent.getPage() == 2) {
                    clear();
                }
            }
        }
    }

    //避免界面重叠
    private void clear() {
        // Re-fetches the factory and removes every child, so a later build does not stack on the
        // previous views.
        viewFactory = ViewFactory.getInstance();
        llContentForm.removeAllViews();
    }

    @Override
    public void onChange(int eventBusType, Object... obj) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_form_tab_child_item;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initView() {
        // Registers this fragment as the data-observer callback. getObserverEventType returns an
        // empty array.
        setDataObserverCallBack(this);
        viewFactory = ViewFactory.getInstance();
        tabItem = (FormData) getArguments().getSerializable("tabItem");
        dt = (Map<String, Object>) getArguments().getSerializable("dt");
        requCode = getArguments().getInt("requCode");
    }

    //创建子表视图
    @Override
    protected void initData() {
        if (tabItem != null) {
            // A new view is added on each initData call; clear() is what removes earlier ones.
            final TableChildView tableChildView = new TableChildView(getAttachActivity());
            tableChildView.setAttr(tabItem, dt);
            llContentForm.addView(tableChildView);
            // After the system recreates the fragment mViewpager is null, so the container is not
            // registered with the pager.
            if (mViewpager != null) {
                mViewpager.setObjectForPosition(llContentForm,requCode);
            }

        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[0];
    }
}
