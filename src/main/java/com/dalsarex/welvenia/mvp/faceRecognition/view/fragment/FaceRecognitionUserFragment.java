/*
 * Shows a paged list of face-recognition users in a pull-to-refresh RecyclerView and opens details
 * or a photo viewer from each row. newInstance packs the query options into the fragment
 * arguments; initView reads them back, builds the adapter, fixes the date range, installs the
 * refresh and load-more listeners and loads page 1. getFacerecTaskHistory picks one of two
 * presenter queries by intoType, and the presenter answers through setFacerecTaskHistory, which
 * replaces or extends mList. mPage is the shared paging state: refresh and setQueryDate set it to
 * 1, and load-more raises it before each request.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionUserContract;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.FaceRecognitionUserAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;
import com.dalsarex.welvenia.mvp.faceRecognition.presenter.FaceRecognitionUserPresenter;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionDetailsAty;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FaceRecognitionUserFragment extends BaseFragment<IFaceRecognitionUserContract.Presenter> implements IFaceRecognitionUserContract.View {

    @BindView(R.id.srf_user_face_recognition)
    SmartRefreshLayout mSrfUserFaceRecognition;
    @BindView(R.id.rv_user_face_recognition)
    RecyclerView mRvUserFaceRecognition;

    FaceRecognitionUserAdapter mAdapter;

    /**
     * Backing list handed to the adapter in initView and again in setFacerecTaskHistory, so click
     * positions index the same rows the adapter shows.
     */
    List<FaceRecognitionUserBean> mList;

    int mV;
    /**
     * One-based page number; setFacerecTaskHistory treats page 1 with no results as "no record"
     * and shows the empty view.
     */
    int mPage = 1;
    int mSize = 10;
    /**
     * Value 0 hides the row arrow and queries getFacerecTaskHistory with mCurrentUserBean; any
     * other value queries facerecTaskRecords with mV and mClient.
     */
    int mIntotype;
    String mStartTime;
    String mEndTime;
    FaceRecognitionDetailBean mCurrentUserBean;
    boolean isHistoryInto;//是否为历史记录点击进入
    int mClient;

    /**
     * The bundle keys here must match the ones initView reads; the fragment reads its options only
     * from these arguments, so it has to be created through this method.
     */
    public static Fragment newInstance(int intoType, int v, String startTime, String endTime, boolean isHistoryInto, int client, FaceRecognitionDetailBean bean) {

        FaceRecognitionUserFragment fragment = new FaceRecognitionUserFragment();
        Bundle buddle = new Bundle();
        buddle.putInt("intoType", intoType);
        buddle.putInt("v", v);
        buddle.putString("start", startTime);
        buddle.putString("end", endTime);
        buddle.putBoolean("isHistoryInto", isHistoryInto);
        buddle.putInt("client", client);
        buddle.putSerializable("FaceRecognitionDetailBean", bean);
        fragment.setArguments(buddle);
        return fragment;
    }


    @Override
    protected void initView(View root) {

        mList = new ArrayList<>();
        mIntotype = getArguments().getInt("intoType");
        mV = getArguments().getInt("v");

        mCurrentUserBean = (FaceRecognitionDetailBean) getArguments().getSerializable("FaceRecognitionDetailBean");
        mStartTime = getArguments().getString("start");
        mEndTime = getArguments().getString("end");
        // Defaults to false when the key is absent.
        isHistoryInto = getArguments().getBoolean("isHistoryInto", false);
        mClient = getArguments().getInt("client");

        //用户列表
        mAdapter = new FaceRecognitionUserAdapter(R.layout.host_item_face_recognition_user, mList);
        //intoType 为 0 时不显示右箭头，其他情况显示
        mAdapter.setShowArrow(mIntotype != 0);
        mRvUserFaceRecognition.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvUserFaceRecognition.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position comes from the adapter and indexes mList directly, which holds because
                // the adapter is always given mList itself.
                FaceRecognitionUserBean userBean = mList.get(position);
                switch (view.getId()) {
                    case R.id.rl_main:
                        // Opens the detail screen for this row's relationid, passing the current
                        // start time and the history flag.
                        FaceRecognitionDetailsAty.startFaceRecognitionDetailsAty(getActivity(), userBean.relationid, mStartTime, null, isHistoryInto);
                        break;

                    case R.id.iv_user_head:
                        Bundle bundle = new Bundle();
                        // Opens the photo viewer on this row's single img string at index 0, with
                        // request code 1.
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", userBean.img);
                        NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherStrAty.class, 1, bundle);
                        break;

                }
            }
        });

        try {
            String sTime = mStartTime;
            // With no start time both bounds become today's date, so the first query covers one
            // day. In either branch setQueryDate receives sTime twice, so mEndTime ends up equal
            // to mStartTime and mPage is reset to 1.
            if (TextUtils.isEmpty(sTime)) {
                sTime = DateUtils.dateToString(new Date(), "yyyy-MM-dd");
                mStartTime = sTime;
                mEndTime = sTime;
            }

            setQueryDate(sTime, sTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initSmartRefreshLayoutListener();
        // The first load runs with the loading dialog shown.
        getFacerecTaskHistory(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.host_fragment_face_recognition_user;
    }

    private void initSmartRefreshLayoutListener() {
        //设置刷新监听器
        mSrfUserFaceRecognition.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the response replaces the list instead of
                // appending to it.
                mPage = 1;
                getFacerecTaskHistory(true);
            }
        });

        mSrfUserFaceRecognition.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so the presenter fetches the next page;
                // load-more runs without the dialog.
                mPage += 1;
                getFacerecTaskHistory(false);
            }
        });
    }

    /**
     * 获取用户签到列表
     */
    public void getFacerecTaskHistory(boolean isShowDialog) {
        if (mIntotype == 0) {
            mPresenter.getFacerecTaskHistory(mPage, mSize, mStartTime, mEndTime, isShowDialog, mCurrentUserBean);
        } else {
            mPresenter.facerecTaskRecords(mPage, mSize, mStartTime, mEndTime, mV, isShowDialog, mClient);
        }
    }

    //设置查询日期并重置页码
    public void setQueryDate(String startTime, String endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        mPage = 1;
    }


    @Override
    protected IFaceRecognitionUserContract.Presenter setPresenter() {
        return new FaceRecognitionUserPresenter();
    }


    @Override
    public void setFacerecTaskHistory(List<FaceRecognitionUserBean> list, boolean isRefresh) {

        // Both animations are ended on every response, whichever gesture started it.
        mSrfUserFaceRecognition.finishRefresh();
        mSrfUserFaceRecognition.finishLoadMore();

        // isRefresh is supplied by the presenter; true discards the old rows before the new ones
        // are added.
        if (isRefresh) {
            mList.clear();
        }

        // An empty first page shows the placeholder layout and sets its text to the no-record
        // string. For example, a refresh that returns an empty list clears mList, shows the
        // placeholder and adds nothing.
        if (mPage == 1 && (list == null || list.isEmpty())) {
            mAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvUserFaceRecognition);
            TextView tv = mAdapter.getEmptyView().findViewById(R.id.text_content);
            tv.setText(R.string.host_str_no_record);
        } else if (list != null) {
            // A null list on a later page adds nothing.
            mList.addAll(list);
        }

        // Re-sets the same mList instance so the adapter redraws with the merged rows.
        mAdapter.setNewData(mList);

    }
}
