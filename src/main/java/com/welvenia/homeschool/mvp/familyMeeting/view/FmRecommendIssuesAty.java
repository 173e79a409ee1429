/*
 * Shows a paged, pull-to-refresh list of recommended topics that can be filtered by school stage
 * (radio group) and by tag (horizontal RecyclerView), loaded through the presenter's callbacks.
 * Loading is chained: initView requests the tags, and the tag callback checks the first tag, sets
 * the stage and requests page 1. Every filter change resets the page to 1 and reloads, while
 * pulling up asks for the next page. The filter state lives in fields that buildRequestParam
 * copies into one shared map. The bottom button reports a count for the selected rids and submits
 * their names, and a 200 reply returns the selected rid/name pairs to the caller under "data".
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFmRecommendIssuesContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmIssuesTypeAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmRecommendIssuesAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMTopicTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmIssuesBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FmRecommendIssuesPresenter;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家校会议 - 议题推荐
 */

public class FmRecommendIssuesAty extends BaseActivity<IFmRecommendIssuesContract.Presenter> implements IFmRecommendIssuesContract.View,View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_opt)
    LinearLayout llOpt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.rb_1)
    Radio rb_1;
    @BindView(R.id.rb_2)
    Radio rb_2;
    @BindView(R.id.rb_3)
    Radio rb_3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.mLv)
    PullToRefreshListView mLv;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;

    private FmRecommendIssuesAdapter mAdapter;
    private FmIssuesTypeAdapter mTypeAdapter;

    /**
     * setType(1) is applied once in initView; setName is replaced with the current selection on
     * each confirm.
     */
    private FmIssuesBean mFmIssuesBean = new FmIssuesBean();
    private List<String> mNameList = new ArrayList<>(); // 名字集合
    /**
     * Rebuilt on each confirm in the same order as mNameList, and joined by buidRidStr.
     */
    private List<String> mRidList = new ArrayList<>(); // 推荐的ID集合
    /**
     * Holds "" until the tag callback sets TYPE_1; afterwards it is one of the TYPE_ constants,
     * sent as "age".
     */
    private String mAge = ""; // 推荐的年级类型
    private String mTid = ""; // 标签ID
    private String mName = ""; // 搜索议题名字
    /**
     * 1-based page. It is reset to 1 on any filter change or pull-down and raised by one on
     * pull-up before the request.
     */
    private int mPage = 1;  // 页码
    private int mSize = 10; // 条数
    /**
     * Reused for every request and keys are never removed, so "age" and "tid" keep their last
     * non-empty values even if the fields later become empty.
     */
    private HashMap<String, Object> mRequestMap = new HashMap<>();

    /**
     * Set to 1 for the recommend page, and to 0 when the extra is missing. Only the button label
     * depends on it here, and it is also handed to the adapter.
     */
    private int mType;// 页面类型 - 推荐 1

    public static final String TYPE_1 = "小学阶段";
    public static final String TYPE_2 = "初中阶段";
    public static final String TYPE_3 = "高中阶段";

    /**
     * Codes sent to getFMNumOfTimes; the same code is kept in mStatisticalMethods while the
     * request is in flight.
     */
    public static final int STAT_METHOD_1 = 1; // 添加到议题
    public static final int STAT_METHOD_3 = 3; // 拓展阅读

    /**
     * All pages loaded so far; page 1 results replace it and later pages append to it.
     */
    private List<FMTopicBean> mDataList = new ArrayList<>();
    private int mStatisticalMethods = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_recommend_issues;
    }

    @Override
    protected IFmRecommendIssuesContract.Presenter setPresenter() {
        return new FmRecommendIssuesPresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        ivBack.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        // 获取通知意图
        Bundle bundle = getIntent().getExtras();
        // As in the filter screen, "type" is read from the top-level extras or, failing that, from
        // a nested "bundle" extra.
        if(bundle == null || !bundle.containsKey("type")){
            bundle = getIntent().getBundleExtra("bundle");
        }

        // 获取意图参数后做页面处理
        if(bundle != null){
            // With no bundle at all, mType stays 0, which is treated as the launch-from-meeting
            // mode.
            mType = bundle.containsKey("type") ? bundle.getInt("type") : 0;

            // 如果是推荐页面
            if(1 == mType){
                // Both branches show the button; only the label differs by mode.
                btnOk.setVisibility(View.VISIBLE);
                btnOk.setText("添加到议题库");
            } else { // 否则是发起家校会议跳转进来的页面
                btnOk.setVisibility(View.VISIBLE);
                btnOk.setText("确认选择");
            }
        }

        // 标签适配器
        mTypeAdapter = new FmIssuesTypeAdapter(R.layout.item_fm_issues_type, new FmIssuesTypeAdapter.OnRootViewClick() {
            @Override
            public void setOnRootViewClick(final int position, FMTopicTypeBean typeBean) {
                // A tag tap replaces the tag filter and restarts at page 1, keeping the current
                // stage.
                mTid = typeBean.getTid();
                mPage = 1;
                mPresenter.getFMTopicList(buildRequestParam());
            }
        });

        // 列表
        mRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // 设置适配器
        mRv.setAdapter(mTypeAdapter);

        // 议题类型
        mFmIssuesBean.setType(1);

        // 初始化适配器
        initAdapter();

        // 适龄分类
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If checkedId matches none of the three buttons, mAge keeps its value but the
                // list still reloads from page 1.
                if(checkedId == R.id.rb_1){ // 小学阶段
                    mAge = TYPE_1;
                } else if(checkedId == R.id.rb_2){ // 初中阶段
                    mAge = TYPE_2;
                } else if(checkedId == R.id.rb_3){ // 高中阶段
                    mAge = TYPE_3;
                }

                // 重新获取数据
                mPage = 1;
                mPresenter.getFMTopicList(buildRequestParam());
            }
        });

        // Starts the loading chain; the first topic request is sent only from
        // getFMTopicTypeListCallBack.
        mPresenter.getFMTopicTypeList();
    }

    // 初始化适配器
    private void initAdapter() {
        // Must run after mType is read from the intent, because the adapter receives mType when it
        // is constructed.
        mAdapter = new FmRecommendIssuesAdapter(this,mType,new FmRecommendIssuesAdapter.OnExtensionClick() {
            @Override
            public void setOnExtensionClick(int position, String cid) {
                // 通知结果
                mStatisticalMethods = STAT_METHOD_3;
                // Records a reading count for this cid with code 3, then opens the web page with
                // type 57 and that cid under request code 1.
                mPresenter.getFMNumOfTimes(mStatisticalMethods,cid);

                // 带参数跳转h5页面
                Bundle bundle = new Bundle();
                bundle.putInt("type", 57);
                bundle.putString("cid", cid);
                NewIntentUtil.haveResultNewActivity(FmRecommendIssuesAty.this, EduWebViewAty.class,1,bundle);
            }
        });

        // BOTH enables pull-down (reload page 1) and pull-up (next page).
        mLv.setMode(PullToRefreshBase.Mode.BOTH);
        mLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                mPresenter.getFMTopicList(buildRequestParam());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request so getFMTopicListCallBack sees the page it
                // asked for.
                mPage ++;
                mPresenter.getFMTopicList(buildRequestParam());
            }
        });
        mLv.getRefreshableView().setAdapter(mAdapter);
        // A transparent selector keeps the list from highlighting the pressed row.
        mLv.getRefreshableView().setSelector(getResources().getDrawable(R.color.transparent));
    }

    // 构建请求参数
    private Map<String, Object>  buildRequestParam() {
        // 适龄
        if(!TextUtils.isEmpty(mAge)){
            // Only non-empty filters are put. For example, stage "小学阶段", tid "5" and page 2 give
            // {age=小学阶段, tid=5, page=2, size=10}.
            mRequestMap.put("age",mAge);
        }
        // 标签
        if(!TextUtils.isEmpty(mTid)){
            mRequestMap.put("tid", mTid);
        }
        // 名字, 暂时没有搜索
        if(!TextUtils.isEmpty(mName)){
            mRequestMap.put("name", mName);
        }

        // 页码
        mRequestMap.put("page", mPage);
        // 条数
        mRequestMap.put("size", mSize);

        // The same map instance is returned on every call, so the presenter receives the shared
        // object rather than a copy.
        return  mRequestMap;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){ // 点击返回按钮
            finish();
        } else if(v.getId() == R.id.btn_ok){ // 底部按钮
            // With nothing selected the button does nothing, and neither the count nor the submit
            // is sent.
            List<FMTopicBean> listMul = mAdapter.getMultipleSelectItem();
            if(listMul.size() == 0){
                return;
            }
            // 清空集合
            if(mNameList.size() != 0){
                mNameList.clear();
            }
            if(mRidList.size() != 0){
                mRidList.clear();
            }

            // Names and rids are added pairwise, so index i in both lists refers to the same
            // topic.
            for (int i = 0; i < listMul.size(); i++) {
                FMTopicBean bean =  listMul.get(i);
                mNameList.add(bean.getName());
                mRidList.add(bean.getRid());
            }

            mFmIssuesBean.setName(mNameList);

            // 通知
            mStatisticalMethods = STAT_METHOD_1;
            // The count request and the submit are sent back to back, and their callbacks arrive
            // independently.
            mPresenter.getFMNumOfTimes(mStatisticalMethods,buidRidStr());

            // 提交
            mPresenter.getFMAddIssuesResult(mFmIssuesBean);
        }
    }

    // 构建rid 逗号分隔
    private String buidRidStr(){
        // An empty rid list yields "".
        if(mRidList.size() == 0){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mRidList.size(); i++) {
            String str = mRidList.get(i);

            // A comma follows every rid but the last, e.g. ["3","8","12"] gives "3,8,12".
            if(mRidList.size() - 1 == i){
                builder.append(str);
            } else {
                builder.append(str + ",");
            }
        }

        return builder.toString();
    }

    // 构建返回的结果数据
    private List<FMIssuesLibBean> buildReturnData(){
        // The selection is read again when the submit succeeds, so it reflects the adapter's state
        // at callback time.
        List<FMTopicBean> listMul = mAdapter.getMultipleSelectItem();
        // This local list shadows the field of the same name, so the loaded topics in the field
        // are left untouched.
        List<FMIssuesLibBean> mDataList = new ArrayList<>();

        // Null or empty selection returns an empty list rather than null.
        if(listMul == null || listMul.size() == 0){
            return mDataList;
        }

        for (int i = 0; i < listMul.size(); i++) {
            FMTopicBean tBean =  listMul.get(i);

            FMIssuesLibBean lBean = new FMIssuesLibBean();
            lBean.setRid(tBean.getRid());
            lBean.setName(tBean.getName());

            mDataList.add(lBean);
        }

        return mDataList;
    }

    /**
     * 获取所有议题列表
     */
    @Override
    public void getFMTopicListCallBack(List<FMTopicBean> result) {
        // The refresh indicator is stopped first, whether or not data came back.
        mLv.onRefreshComplete();
        if(result != null && result.size() > 0){
            flNoData.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);

            // Page 1 replaces the list and later pages append; e.g. 10 items on page 1 plus 4 on
            // page 2 gives 14 rows.
            if(mPage == 1){
                mDataList.clear();
            }

            mDataList.addAll(result);
            mAdapter.setData(mDataList);
        } else { // 没有数据时返回
            // An empty first page shows the no-data view and hides the list; an empty later page
            // keeps the rows and shows a toast.
            if(mPage == 1){
                mDataList.clear();
                mAdapter.setData(mDataList);

                flNoData.setVisibility(View.VISIBLE);
                mLv.setVisibility(View.GONE);
            } else {
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }
    }

    /**
     * 提交家校会议 - 添加议题回调
     */
    @Override
    public void getFMAddIssuesResultCallBack(BaseResponse result) {
        // Only status 200 closes the screen; any other reply leaves it open with no message.
        if(result != null && result.status == 200){
            // 返回数据给发起会议
            List<FMIssuesLibBean> mDataList = buildReturnData();
            Intent  intent =new Intent();
            // The cast is needed because putExtra takes a Serializable and ArrayList implements
            // it.
            intent.putExtra("data",(Serializable) mDataList);
            // Returns result code 200, matching the value the filter screen uses.
            setResult(200, intent);
            finish();
        }
    }

    /**
     * 议题标签
     */
    @Override
    public void getFMTopicTypeListCallBack(List<FMTopicTypeBean> result) {
        // With no tags, no topic request is ever sent and the list stays empty.
        if(result == null || result.size() == 0){
            return;
        }

        for (int i = 0; i <result.size() ; i++) {
            FMTopicTypeBean bean = result.get(i);
            // The first tag is marked checked and the stage is set to TYPE_1 without touching the
            // radio group, then page 1 is requested exactly once.
            if(i == 0){
                bean.setChecked(true);
                mAge = TYPE_1;
                mTid = bean.getTid();
                // 获取数据
                mPresenter.getFMTopicList(buildRequestParam());
            } else {
                bean.setChecked(false);
            }
        }

        // The adapter receives the list only after every item's checked flag has been set.
        mTypeAdapter.setNewData(result);
    }

    @Override
    public void getFMNumOfTimesCallBack(BaseResponse result) {
        if(result != null && result.status == 200){
            if(mStatisticalMethods == STAT_METHOD_1){ // 推荐界面涉及

            } else if(mStatisticalMethods == STAT_METHOD_3){ // 推荐界面涉及

            }
        }
    }

    @Override
    public void getFMReadingResult(BaseResponse result) {

    }
}
