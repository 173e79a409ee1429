/*
 * Lets the user search for people by keyword and pick one to add to a selection held by an earlier
 * screen. Pressing the keyboard's search action sends the trimmed text to the server, and the
 * returned groups are flattened into mSearchList, with each group followed by its people. Tapping
 * a person row refuses ids already in checkMap. Otherwise it adds the person, ticks the matching
 * person in mList, refreshes that group's all-selected flag, posts SelePeopleReturnEvent and
 * FinishSeleAtyEvent, and closes. mList and checkMap arrive beforehand through
 * SelePeopleSearchEvent or the sticky SelePeopleEvent; mFromTag only chooses the hint text.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApiSerPersonnel;
import com.dalsarex.welvenia.mvp.form.common.adapter.SelePeopleSearchAdp;
import com.dalsarex.welvenia.mvp.form.common.eventbus.FinishSeleAtyEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleReturnEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleSearchEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：选择搜索界面
 */

public class SelectSearchPeopleAty extends BaseRequActivity {


    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    private SelePeopleSearchAdp mAdapter;

    @BindView(R.id.rv_searcg)
    RecyclerView mRecyclerview;
    //原始列表，进入搜索页面时接收，进入搜索页选中时传入，方便添加到原始列表中
    List<MultiItemEntity> mList       = new ArrayList<>();
    //搜索结果列表
    List<MultiItemEntity> mSearchList = new ArrayList<>();
    //进入搜索页面时接收，传入选择列表中，方便回显列表中选中状态
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    /**
     * The adapter shows this view only when a search returns no rows.
     */
    private View   mNoDataView;
    private String mHint = "";
    //0、1代表获奖人员，3代表嘉奖对象，4代表惩戒对象，5代表登记对象
    private int mFromTag =-1;
    @Override
    public int setContentView() {
        return R.layout.activity_seach_teach;
    }

    @Override
    public void initView() {
        mNoDataView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // A missing "from" extra reads as 0, which gets the same hint as 1; values with no branch,
        // such as 2, leave the hint empty.
        mFromTag = getIntent().getIntExtra("from", 0);
        if(mFromTag == 0){
            mHint ="搜索并选择获奖人员";
        }else if(mFromTag == 1){
            mHint ="搜索并选择获奖人员";
        }else if(mFromTag == 3){
            mHint ="搜索并选择嘉奖对象";
        }else if(mFromTag == 4){
            mHint ="搜索并选择惩戒对象";
        }else if(mFromTag == 5){
            mHint ="搜索并选择登记对象";
        }
        initEdt();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new SelePeopleSearchAdp(mSearchList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        // The cast expects cl_item taps to come from person rows in the flattened
                        // list.
                        LevelTwoBean item = (LevelTwoBean) mAdapter.getData().get(position);
                        // Uniqueness is checked by user id alone, so a person already chosen under
                        // another group is also refused.
                        if(checkMap.containsKey(item.getUserid())){
                            MyApp.getInstance().ShowToast("已在列表中，请勿重复选择");
                        }else{
                            checkMap.put(item.getUserid(), item);
                            // mList is updated before the return event is posted, so the receiver
                            // gets the list with the new person already ticked.
                            handleDataAndFinsh(item);
                            //将选中的人员更新到指标选择列表中，并选中
                            EventBus.getDefault().post(new SelePeopleReturnEvent(mList,checkMap));
                            //选择完成后关闭选择页面
                            EventBus.getDefault().post(new FinishSeleAtyEvent());
                            finish();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Walks every group in mList and ticks each person whose user id and pid both match. The inner
     * break stops at the first match within a group, but later groups are still scanned, so one
     * person listed in two groups with the same pid is ticked in both.
     */
    private void handleDataAndFinsh(LevelTwoBean item) {
        for (MultiItemEntity subItem : mList) {
            if (subItem instanceof LevelOneBean) {
                LevelOneBean oneBean = (LevelOneBean) subItem;
                List<LevelTwoBean> subItems = oneBean.getSubItems();
                for (LevelTwoBean subItem1 : subItems) {
                    LevelTwoBean twoBean=subItem1;
                    if(twoBean.getUserid().equals(item.getUserid()) && twoBean.getPid().equals(item.getPid())){
                        twoBean.setSelected(true);
                        handleDataSele(oneBean);
                        break;
                    }
                }
            }
        }
    }

    //全选标记
    private void handleDataSele(LevelOneBean oneBean) {
        // Starts true and is cleared at the first unticked person. A group of 3 people with 2
        // ticked therefore ends unticked, and a group with no people counts as all ticked.
        boolean isAllSelect = true;
        List<LevelTwoBean> subItems = oneBean.getSubItems();
        for (LevelTwoBean subItem1 : subItems) {
            if (!subItem1.getSelected()) {
                isAllSelect = false;
                break;
            }
        }
        oneBean.setSelected(isAllSelect);
    }

    private void initEdt() {
        mEdtSearch.setHint(mHint);
        //设置EditText文本变化的监听，控制清除按钮的显示
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the field has text.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置搜索键的点击实现
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜素”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the field in place, then moves the cursor to the end because setText
                    // would leave it at the start.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    // Old results are cleared before the request, so they are gone even when the
                    // keyword is empty and no request is made.
                    if (StringUtils.isNotNull(mSearchList)) {
                        mSearchList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    //调用网络请求
                    requestTeacherList();
                    // Returning true consumes the search action; other actions return false, so
                    // the default handling still runs.
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        String stuName = mEdtSearch.getText().toString().trim();
        // A keyword of only spaces counts as empty: a toast is shown, and no dialog or request
        // starts.
        if (TextUtils.isEmpty(stuName)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        String url = HttpUrlUtil.BASE_URL + "educiotteach/work/selecttomeetingteacher";
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("search", stuName);
        XRetrofit.create(ApiSerPersonnel.class)
                .getMettingJoinFaculty(url, bodyParams)
                .compose(RxSchedulers.<BaseResponse<List<LevelOneBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<LevelOneBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LevelOneBean>> t) {
                        dissMissDialog();
                        if (t != null && t.success()) {
                            // Cleared again so the list holds only this response's rows.
                            mSearchList.clear();
                            List<LevelOneBean> things = t.data;
                            if (StringUtils.isNotNull(things)) {
                                handleData(things);
                            }
                            // setNewData runs even when there are no results, so the adapter shows
                            // an empty list, and the no-data view is attached only in that case.
                            mAdapter.setNewData(mSearchList);
                            if (!StringUtils.isNotNull(mAdapter.getData())) {
                                mAdapter.setEmptyView(mNoDataView);
                            }
                        } else {
                            // On failure the server's message is shown; the previous search rows
                            // were already cleared before the request.
                            MyApp.getInstance().ShowToast(t.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });
    }

    /**
     * Reads each group's people from getData rather than getSubItems and adds them right after the
     * group, so the search rows come out flat; a group with null data adds only its own entry.
     */
    private void handleData(List<LevelOneBean> things) {
        for (LevelOneBean one : things) {
            mSearchList.add(one);
            if (null != one.getData()) {
                for (LevelTwoBean two : one.getData()) {
                    mSearchList.add(two);
                }
            }
        }
    }

    /**
     * Nothing loads when the screen opens; data comes only from a search.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, including any SelePeopleEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleSearchEvent event) {
        // Replaces both the list and the map with the event's, so the duplicate check and the
        // returned event work on the caller's selection.
        mList = event.getList();
        checkMap = event.getCheckMap();
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEventMainThread(SelePeopleEvent event) {
        YLWLog.d("onEventMain");
        mList = event.getList();
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Hides the icon directly as well; the text watcher would also hide it once the
                // text becomes empty.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
