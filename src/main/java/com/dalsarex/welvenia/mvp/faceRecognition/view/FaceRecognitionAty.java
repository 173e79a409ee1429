/*
 * Activity that shows a pull-to-load list of face temperature measurement tasks. initView sets up
 * the header, the background and the list. It then asks the presenter for page pageNum of size
 * pageSize, and the presenter answers through setFacerecTaskList. allCheckResults is the one list
 * shared with the adapter, so pages are added to it and the adapter is notified. Tapping an item
 * opens a details or record screen depending on its type. Leaving the screen by the back icon or
 * the back key posts an EventBus event before finishing.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionContract;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.FaceTemperatureMeasurementAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.presenter.FaceRecognitionPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceRecognitionAty extends BaseActivity<IFaceRecognitionContract.Presenter> implements IFaceRecognitionContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;

    private LoadService loadService;
    /**
     * This list is shared with mAdapter, so it must be changed in place (clear, addAll) and never
     * replaced, or the adapter would keep showing the old list.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private int bgSrc, selPosition = 0;
    private String title = "", secondTitle = "";
    /**
     * These are the paging state sent to the presenter. pageNum starts at 1 and onResume may
     * enlarge pageSize.
     */
    public int pageNum = 1, pageSize = 10;
    private String taskId, type;
    FaceTemperatureMeasurementAdapter mAdapter;

    private static final int USER_TYPE_1 = 1;
    private static final int USER_TYPE_2 = 2;
    private static final int USER_TYPE_3 = 3;

    @Override
    protected void initView() {
        super.initView();
        // tvEmpty is non-null once views are bound, so the load service is registered on that view
        // and not on the whole activity.
        this.loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });
        // initTopView must run before the NotifyUtil calls below, because they read bgSrc, title
        // and secondTitle, which would otherwise still be 0 and "".
        initTopView();
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollExtra) {
                // Remembers the first visible row so onResume can scroll back to it.
                selPosition = firstVisibleItem;
            }
        });
        // The first page is requested only after the adapter is attached, so the response always
        // has an adapter to notify.
        getFacerecTaskList();
    }



    public static void startFaceRecognitionAty(Context context) {
        NewIntentUtil.noParamtoNewActivity(context, FaceRecognitionAty.class);
    }

    private void initTopView() {
        title = getString(R.string.host_str_face_temperature_measurement);
        secondTitle = getString(R.string.host_str_face_temperature_measurement_title);
        bgSrc = R.mipmap.host_ic_face_identify_notify_bg;
        tv_title.setText(title);
    }

    private void initLvData() {
        // Only loading from the end is enabled here. Pull-down refresh is still reachable through
        // isPullDown(true), for example from onActivityResult.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        mAdapter = new FaceTemperatureMeasurementAdapter(this, allCheckResults);
        mAdapter.setData(allCheckResults);
        lvData.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_face_recognition;
    }

    /**
     * true restarts at page 1; false moves to the next page. The page-1 check in
     * setFacerecTaskList then decides whether to replace the list or append to it.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown)
            pageNum = 1;
        else pageNum++;
        getFacerecTaskList();
    }

    private void getFacerecTaskList() {
        mPresenter.getFacerecTaskList(pageNum, pageSize);
    }

    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    public LoadService getLoadService(@NonNull Object object) {
        // If no view is given, the service is registered on the activity itself. Once created, the
        // same service is returned on later calls.
        if (loadService == null && object == null)
            loadService = LoadSir.getDefault().register(this);
        else if (loadService == null)
            loadService = LoadSir.getDefault().register(object);
        return loadService;
    }

    @Override
    protected IFaceRecognitionContract.Presenter setPresenter() {
        return new FaceRecognitionPresenter();
    }

    @Override
    public void setFacerecTaskList(List<CheckResultNew> c) {
        // For a non-empty page, loading from the end is switched back on, in case an earlier empty
        // first page had disabled it.
        if (StringUtils.isNotNull(c)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if (pageNum == 1) allCheckResults.clear();
            allCheckResults.addAll(c);
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty first page disables pulling and shows the empty callback. An empty later
            // page only shows a no-more-data toast and keeps the list as it is.
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                mAdapter.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Called on every path so the pull indicator never stays spinning.
        lvData.onRefreshComplete();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Merges the pages loaded so far into one page and restarts at page 1. For example,
        // pageNum 3 with pageSize 10 becomes pageSize 30 and pageNum 1, so the next first-page
        // request covers the 30 rows already shown. This method does not request data itself.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        // Scrolls back over 500 ms to the row saved by the scroll listener.
        lvData.smoothScrollTo(selPosition, 500L);
    }

    public void OnClickItem(CheckResultNew c) {
        // Type 1 opens the details screen. Types 2 and 3 open the record screen with modes 4 and
        // 5. For type 3, a detail bean is first filled from the item's class fields. Any other
        // type does nothing.
        switch (c.type) {
            case 1:
                FaceRecognitionDetailsAty.startFaceRecognitionDetailsAty(this, c.relationid, c.rtime, c, true);
                break;
            case 2:
               FaceRecognitionRecordAty.startFaceRecognitionRecordAty(this, 4, null, c.rtime, c, true);
                break;
            case 3:
                FaceRecognitionDetailBean bean = new FaceRecognitionDetailBean();
                bean.classid = c.classid;
                bean.headteacher = c.headteacher;
                bean.classN = c.classN;
                FaceRecognitionRecordAty.startFaceRecognitionRecordAty(getActivity(), 5, bean, c.rtime, c, true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reloads from the first page, which replaces the whole list.
        if (requestCode == 1) {
            isPullDown(true);
        }

    }
}
