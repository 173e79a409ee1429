/*
 * Search screen for face-recognition records that reads a client flag, a start and end time, a
 * type and an order from the launching intent's "bundle" extra, then sets up one of two lists:
 * student records when the flag is 0, user rows otherwise. A keyboard search or a pull-to-refresh
 * sets the page to 1 and asks the presenter for it, while load-more raises the page first. The
 * presenter answers through setStudentData or setData, which stop both loading indicators, merge
 * the page into that mode's list and hand the list back to the adapter. mPage is shared by the
 * request path and these callbacks, which read it to decide whether an empty answer shows the "no
 * record" view.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.IFaceRecognitionSearchContract;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.FaceRecognitionUserAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.adapter.StudentFaceRecognitionAdapter;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;
import com.dalsarex.welvenia.mvp.faceRecognition.presenter.FaceRecognitionSearchPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail：人脸识别搜索
 */

public class FaceRecognitionSearchAty extends BaseActivity<IFaceRecognitionSearchContract.Presenter> implements IFaceRecognitionSearchContract.View{


    @BindView(R.id.et_search)
    DeleteEditText mEtSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_search_content)
    RecyclerView mRvSearchContent;

    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.rl_search_main)
    RelativeLayout mRlSearchMain;
    @BindView(R.id.tv_cancle)
    TextView mTvCancel;

    /**
     * Only one of these two lists is created in initView, chosen by mClient, and the other stays
     * null.
     */
    List<FaceRecognitionUserBean> mDataList;
    List<FaceRecognitionDetailBean> mStudentDataList;
    /**
     * Declared as the raw base type so that both modes share the listener, empty-view and
     * setNewData calls below.
     */
    BaseQuickAdapter mFaceRecognitionUserDataAdapter;
    /**
     * 1-based page number, sent with every request and read back in the data callbacks.
     */
    int mPage = 1;
    int mSize = 10;
    int mClient;
    String mStartTime, mEndTime;
    int mType, mOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_face_recognition_search;
    }

    @Override
    protected IFaceRecognitionSearchContract.Presenter setPresenter() {
        return new FaceRecognitionSearchPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mEtSearch.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F2F2F2));
        mRlSearchMain.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        mLlMain.setBackgroundColor(ContextCompat.getColor(this,R.color.color_f9f9f9));
        mRlSearchMain.setBackgroundResource(R.drawable.shape_6dp_f2f2f2);
        // Each extra comes from the nested "bundle"; if "client" is absent, getInt returns 0,
        // which selects student mode.
        mClient = getIntent().getBundleExtra("bundle").getInt("client");
        mStartTime = getIntent().getBundleExtra("bundle").getString("start");
        mEndTime = getIntent().getBundleExtra("bundle").getString("end");
        mType = getIntent().getBundleExtra("bundle").getInt("type");
        mOrder = getIntent().getBundleExtra("bundle").getInt("order");
        // The hint follows the mode: a class name in student mode, a teacher name otherwise.
        mEtSearch.setHint(mClient == 0 ? R.string.host_str_please_input_class_name : R.string.host_str_please_input_teacher_name);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //mClient 为 0 时展示学生记录列表，否则展示用户列表
        if (mClient == 0) {
            mStudentDataList = new ArrayList<>();
            mFaceRecognitionUserDataAdapter = new StudentFaceRecognitionAdapter(R.layout.host_item_student_face_recognition,mStudentDataList);
            mFaceRecognitionUserDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onClickStudentItem(adapter, view, position);
                }
            });
        } else {
            mDataList = new ArrayList<>();
            mFaceRecognitionUserDataAdapter = new FaceRecognitionUserAdapter(R.layout.host_item_face_recognition_user, mDataList);
            ((FaceRecognitionUserAdapter)mFaceRecognitionUserDataAdapter).setShowArrow(true);
            mFaceRecognitionUserDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onClickItem(adapter, view, position);
                }
            });
        }
        mRvSearchContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSearchContent.setAdapter(mFaceRecognitionUserDataAdapter);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query, always from page 1; returning false
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    getDataByType(mEtSearch.getText().toString(), true);
                }
                return false;
            }
        });
        initSmartRefreshLayoutListener();
    }

    //点击学生列表记录
    private void onClickStudentItem(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mStudentDataList directly, which works because setStudentData always
        // hands this same list to the adapter.
        FaceRecognitionRecordAty.startFaceRecognitionRecordAty(getActivity(), 3, mStudentDataList.get(position), mStartTime, null, true);
    }

    //点击用户单项item
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        FaceRecognitionUserBean mFaceRecognitionUserBean = mDataList.get(position);
        // The action depends on which child view was tapped; any other child id does nothing.
        switch (view.getId()) {
            case R.id.rl_main:
                // Opens the details for the row's relationid with the start time and a null end
                // time.
                FaceRecognitionDetailsAty.startFaceRecognitionDetailsAty(this, mFaceRecognitionUserBean.relationid, mStartTime, null, true);
                break;
            case R.id.iv_user_head:
                // Opens the image viewer at index 0 with the row's img string, using request code
                // 1.
                Bundle bundle = new Bundle();
                bundle.putInt("imgposition", 0);
                bundle.putString("imgList", mFaceRecognitionUserBean.img);
                NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherStrAty.class, 1, bundle);
                break;
        }

    }

    private void initSmartRefreshLayoutListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1, so setData and setStudentData clear the old rows
                // before merging.
                mPage = 1;
                getDataByType(mEtSearch.getText().toString(), true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so after two load-more gestures from a
                // fresh search mPage is 3.
                mPage++;
                getDataByType(mEtSearch.getText().toString(), false);
            }
        });
    }

    /**
     * Both indicators are stopped because the callbacks cannot tell whether a refresh or a
     * load-more started the request.
     */
    private void loadingFinished() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * The two presenter methods take their arguments in different orders, and only the student
     * call passes mClient.
     */
    private void getDataByType(String condition, boolean isRefresh) {//mClient：客户端标识
        if (mClient == 0) {
            mPresenter.getDataByStudent(mClient, mPage, mSize, mStartTime, mEndTime, mType, mOrder, condition, isRefresh);
        } else {
            mPresenter.getData(mPage, mSize, mStartTime, mEndTime, mType, mClient, condition, isRefresh);
        }
    }

    @Override
    public void setStudentData(List<FaceRecognitionDetailBean> dataList, boolean isRefresh) {
        loadingFinished();
        // A refresh clears the list first, so page 1 replaces the earlier results instead of being
        // appended to them.
        if (isRefresh) {
            mStudentDataList.clear();
        }
        // The empty view is shown only when the first page is empty. An empty later page adds
        // nothing, and so does a null later page.
        if (mPage == 1 && (dataList == null || dataList.isEmpty())) {
            // The empty view is attached to the RecyclerView and its text is set to the "no
            // record" string each time.
            mFaceRecognitionUserDataAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvSearchContent);
            TextView textView = mFaceRecognitionUserDataAdapter.getEmptyView().findViewById(R.id.text_content);
            textView.setText(R.string.host_str_no_record);
        } else if (dataList != null) {
            mStudentDataList.addAll(dataList);
        }
        // The same list instance is handed back every time; for example, page 1 with 10 rows and
        // page 2 with 4 leave 14 rows.
        mFaceRecognitionUserDataAdapter.setNewData(mStudentDataList);
    }

    @Override
    public void setData(List<FaceRecognitionUserBean> dataList, boolean isRefresh) {
        // User-mode counterpart of setStudentData, with the same order of steps applied to
        // mDataList.
        loadingFinished();
        if (isRefresh) {
            mDataList.clear();
        }
        // As in student mode, an empty page 1 shows the empty view, while an empty or null later
        // page, such as mPage 2, adds nothing and keeps the rows already shown.
        if (mPage == 1 && (dataList == null || dataList.isEmpty())) {
            mFaceRecognitionUserDataAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvSearchContent);

            TextView textView = mFaceRecognitionUserDataAdapter.getEmptyView().findViewById(R.id.text_content);
            textView.setText(R.string.host_str_no_record);
        } else if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // Rebinding to mDataList keeps the adapter's data and the list that onClickItem indexes
        // the same.
        mFaceRecognitionUserDataAdapter.setNewData(mDataList);
    }





}
