/*
 * Shows one tab of users or shared write-ups linked to a pushed regulation or policy item, and
 * picks one of three list modes from its arguments. initView reads the arguments, builds one
 * adapter, and wires pull-to-refresh and load-more. getData then sends the presenter request that
 * matches the mode for the current page. The presenter answers through setRegulationUser,
 * setPolicyExperienceList or setPolicyExperienceReadList; each one merges the page into its own
 * list and ends the refresh spinners. mPage is shared state: refresh, setData and setOrderBy reset
 * it to 1, load-more raises it and onError steps it back, so the setters can tell a first page
 * from an appended one.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommitShareBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IdBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.ExperienceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.UserReadStateAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.ExperienceDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationDetailsExamineUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationUserAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationDetailsExamineUserPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.RegulationSearchUserAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TestAnalysisAty;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RegulationDetailsExamineUserFragment extends BaseFragment<IRegulationDetailsExamineUserContract.Presenter> implements IRegulationDetailsExamineUserContract.View {

    @BindView(R.id.rv_user)
    RecyclerView mRvUser;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    RegulationUserAdapter mAdapter;
    List<RegulationUserBean> mData;
    /**
     * Page number of the latest request. The result setters compare it with 1 to decide between
     * replacing and appending.
     */
    int mPage = 1;
    /**
     * Page size. getData raises it to 30 for the read-state list, and it stays 30 after that.
     */
    int mSize = 15;
    String mRelationid;
    /**
     * mOrgType and mOrGid are filled in by setData; until then getUserList receives 0 and null for
     * them.
     */
    int mOrgType;
    int mPushType;
    int mTabType;
    boolean isArchitectureLevel;
    String mOrGid;
    int mPushContentItemType;
    boolean isPolicy;
    ExperienceAdapter mExperienceAdapter;
    List<CommitShareBean> mExperienceList;
    boolean isExperienceDetailInto;
    UserReadStateAdapter mReadStateAdapter;
    List<ReadBean> mReadSateDataList;
    boolean isClickedMoreInto;
    /**
     * Sort order, sent only with the experience-list request; setOrderBy changes it.
     */
    int mOrderBy;

    /**
     * @param pushContentItemType 文化政策中
     * 0：文件
     * 1：计划
     * 2：会议
     * 3：心得
     *
     * @param tabType 用户人员类别  0：未阅读  1：已阅读   2：待审核
     */
    public static RegulationDetailsExamineUserFragment newInstance(int pushContentItemType, String relationid, int pushtype, int tabType,
                                                                   boolean isArchitectureLevel, boolean isPolicy, boolean isExperienceDetailInto, boolean isClickedMoreInto, int orderBy){
        // The keys written here must match the ones initView reads back, including the lower-case
        // "pushtype" and "orderby".
        RegulationDetailsExamineUserFragment fragment = new RegulationDetailsExamineUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pushContentItemType", pushContentItemType);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("relationid", relationid);
        bundle.putInt("tabType",tabType);
        bundle.putBoolean("isArchitectureLevel",isArchitectureLevel);
        bundle.putBoolean("isPolicy",isPolicy);
        bundle.putBoolean("isExperienceDetailInto",isExperienceDetailInto);
        bundle.putBoolean("isClickedMoreInto",isClickedMoreInto);
        bundle.putInt("orderby",orderBy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_regulation_details_examine_user;
    }

    /**
     * The arguments are read first because every branch below depends on them. Only one of
     * mAdapter, mExperienceAdapter and mReadStateAdapter is created, so each result setter relies
     * on the mode chosen here.
     */
    @Override
    protected void initView(View view) {

        mData = new ArrayList<>();
        mPushContentItemType = getArguments().getInt("pushContentItemType");
        mPushType = getArguments().getInt("pushtype");
        mRelationid = getArguments().getString("relationid");
        mTabType = getArguments().getInt("tabType");
        isArchitectureLevel = getArguments().getBoolean("isArchitectureLevel");
        isPolicy = getArguments().getBoolean("isPolicy");
        isExperienceDetailInto = getArguments().getBoolean("isExperienceDetailInto");
        isClickedMoreInto = getArguments().getBoolean("isClickedMoreInto");
        mOrderBy = getArguments().getInt("orderby");
        // Experience mode is entered either from an experience detail or with item type 3. With
        // isClickedMoreInto it lists write-ups; without it, it lists who has read one.
        if (isExperienceDetailInto || mPushContentItemType == 3){
            if (isClickedMoreInto){
                // Tab 2 uses the type-two item layout and the unread state flag; tabs 0 and 1 use
                // the commit-share layout.
                mExperienceAdapter = new ExperienceAdapter(mTabType == 2 ? R.layout.teach_item_regulation_push_type_two : R.layout.teach_item_commit_share_new, new ArrayList<>());
                mExperienceAdapter.setUnReadState(mTabType == 2);
            }else {
                mReadSateDataList = new ArrayList<>();
                mReadStateAdapter = new UserReadStateAdapter(R.layout.teach_item_regulation_push_type_one,mReadSateDataList);
            }
        }else {
            mAdapter = new RegulationUserAdapter(R.layout.teach_item_regulation_details_user_list, new ArrayList<>());
            mAdapter.setPushContentItemType(mPushContentItemType);
            mAdapter.setTabType(mTabType);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (PreventRepeatCilck.isFastDoubleClick()){  //防重复点击
                        return;
                    }
                    if (view.getId() == R.id.rl_item){
                        RegulationUserBean bean = mData.get(position);
                        // A row opens an analysis only when its clickcheck is 1 and the tab is not
                        // 2. For example, clickcheck 1 on tab 1 with isPolicy false opens
                        // TestAnalysisAty for that row's exam and user.
                        if (bean.clickcheck == 1 && mTabType != 2) {
                            if (!isPolicy){
                                TestAnalysisAty.startAty(getActivity(),bean.examid,bean.examtype,bean.userid,false);
                            }else {
                                PolicyTestAnalysisAty.startAty(getActivity(),bean.examid,bean.examtype,bean.userid,false);
                            }
                        }
                    }
                }
            });
        }
        // The 6-column grid with spacing 10 is used only when both conditions hold. Item type 3
        // without entry from an experience detail, or entry from a detail with another type, gets
        // a plain vertical list.
        if (isExperienceDetailInto && mPushContentItemType == 3){
            mRvUser.setPadding(0, 10, 0, 0);
            mRvUser.addItemDecoration( new RvSpaceItemDecoration(10,true,1));
            mRvUser.setLayoutManager(new GridLayoutManager(getActivity(),6));
        }else {
            mRvUser.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // This condition must pick out the case where mExperienceAdapter was created above. Here
        // isClickedMoreInto is true and item type 3 or entry from the experience detail holds, so
        // the first branch of initView ran.
        if (isClickedMoreInto && (isExperienceDetailInto || mPushContentItemType == 3)){
            mExperienceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId() == R.id.ll_commit_item){
                        // The id list covers every loaded write-up in display order and is passed
                        // with the clicked position. Rows that load-more has not fetched yet are
                        // not in it.
                        CommitShareBean bean = mExperienceList.get(position);
                        List<IdBean> list = new ArrayList<>();
                        for (CommitShareBean item : mExperienceList) {
                            list.add(new IdBean("",item.getAid()));
                        }
                        ExperienceDetailsAty.startExperienceDetailsAty(getActivity(),bean.getAid(),mPushType,bean,list,position);
                    }
                }
            });
            //进入心得列表
            mRvUser.setAdapter(mExperienceAdapter);
        }else {
            // This condition is the negation of the experience-mode test at the top, so it picks
            // mAdapter outside experience mode and mReadStateAdapter for the read-state list.
            mRvUser.setAdapter((!isExperienceDetailInto && mPushContentItemType != 3) ? mAdapter : mReadStateAdapter);
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; the setters append to the list because mPage
                // is no longer 1.
                mPage = mPage + 1;
                getData(mPage);
            }
        });

        // At architecture level nothing loads here; the first request waits for setData to supply
        // the organisation and the tab.
        if (!isArchitectureLevel){
            getData(mPage);
        }
    }

    /**
     * Translates the UI tab into the code each endpoint expects and sends one of three presenter
     * requests.
     */
    private void getData(int page) {
        int tab = 0;
        if (!isExperienceDetailInto && mPushContentItemType != 3){//进入政策文化详情
            if (mPushContentItemType == 0) {
                // UI tab 0 maps to 3, tab 1 to 4, and any other tab to 2; for example, mTabType 1
                // sends tab 4. Every item type uses the same mapping.
                tab = mTabType == 0 ? 3 : (mTabType == 1 ? 4 : 2);
            } else if (mPushContentItemType == 1) {
                tab = mTabType == 0 ? 3 : (mTabType == 1 ? 4 : 2);
            } else {
                tab = mTabType == 0 ? 3 : (mTabType == 1 ? 4 : 2);
            }
            mPresenter.getUserList(4, mRelationid, mPushType, tab, mPushContentItemType, page, mSize, mOrgType, mOrGid, isArchitectureLevel,"",isPolicy,false);
        }else {
            if (isClickedMoreInto){
                // Here tab 0 maps to 1, tab 1 to 2, and any other tab to 0. The request reads
                // mPage directly, which equals page because every caller passes mPage.
                int tabType = mTabType == 0 ? 1 : (mTabType == 1 ? 2 : 0);
                mPresenter.getPolicyExperienceList(mRelationid, tabType,mOrderBy, mPage, mSize, isClickedMoreInto,mPushType);
            }else {
                // Tab 0 asks for readers with readType 1; every other tab asks with 0.
                int readType = mTabType == 0 ? 1 : 0; //0:已阅读 1未阅读
                mSize = 30;
                mPresenter.getPolicyExperienceReadList(mRelationid,readType,mPushType,mPage,mSize,"");
            }
        }
    }

    @Override
    protected IRegulationDetailsExamineUserContract.Presenter setPresenter() {
        return new RegulationDetailsExamineUserPresenter();
    }

    /**
     * Relies on mAdapter, which initView creates only outside experience mode. A null or empty
     * first page shows the empty view, and the rows are rebound in every case.
     */
    @Override
    public void setRegulationUser(List<RegulationUserBean> list) {
        if ((list == null || list.isEmpty()) && mPage == 1){
            mAdapter.setEmptyView(R.layout.view_welvenia_empty,mRvUser);
            TextView tips = mAdapter.getEmptyView().findViewById(R.id.tv_empty_tips);
            tips.setText(R.string.teach_str_not_data);
        }else if (list != null) {
            // Page 1 replaces the earlier rows instead of appending to them, for example after
            // pull-to-refresh or setData.
            if (mPage == 1){
                mData.clear();
            }
            // This runs only when list is non-empty, or when it is empty on a page after the
            // first; a null later page leaves the loaded rows as they are.
            mData.addAll(list);
        }
        mAdapter.setNewData(mData);
        onGetFinished();
    }

    /**
     * Both spinners are finished because the callers do not track whether refresh or load-more
     * started the request.
     */
    private void onGetFinished(){
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onError(Throwable e) {
        // Example: load-more for page 3 fails, mPage drops back to 2, and the next load-more asks
        // for page 3 again. Page 1 is never lowered.
        if (mPage > 1) mPage--;
        onGetFinished();
    }

    /**
     * An empty response shows the empty view only if nothing has been loaded yet, so an empty
     * later page keeps the rows already shown.
     */
    @Override
    public void setPolicyExperienceList(ExperienceBean bean) {
        if (bean.list  == null || bean.list.isEmpty()){
            if (mExperienceList == null || mExperienceList.isEmpty()){
                setExperienceListEmpty();
            }
        }else {
            if (mPage == 1){
                // Page 1 takes the response list itself as the backing list; later pages append to
                // it. The click handler reads ids and beans from this list.
                mExperienceList = bean.list;
            }else {
                mExperienceList.addAll(bean.list);
            }
            mExperienceAdapter.setNewData(mExperienceList);
        }
        onGetFinished();
    }

    /**
     * Inflates the shared empty layout into the experience adapter and sets its hint text.
     */
    private void setExperienceListEmpty() {
        mExperienceAdapter.setEmptyView(R.layout.view_welvenia_empty,mRvUser);
        TextView tips = mExperienceAdapter.getEmptyView().findViewById(R.id.tv_empty_tips);
        tips.setText(R.string.teach_str_not_data);
    }

    /**
     * The spinners end before the list is touched. Null data or an empty list leaves
     * mReadSateDataList as it was.
     */
    @Override
    public void setPolicyExperienceReadList(BulletinReadData data) {
        onGetFinished();
        if (data != null){
            if (data.getList() != null && !data.getList().isEmpty()){
                if (mPage == 1){
                    mReadSateDataList = data.getList();
                }else {
                    mReadSateDataList.addAll(data.getList());
                }
            }
        }
        // The empty view appears only on page 1 with nothing held. Otherwise the list is rebound,
        // and on page 1 the response also goes to setTabTitle of the host RegulationSearchUserAty.
        if (mPage == 1 && (mReadSateDataList == null || mReadSateDataList.isEmpty())){
            mReadStateAdapter.setEmptyView(R.layout.view_welvenia_empty,mRvUser);
            TextView tips = mReadStateAdapter.getEmptyView().findViewById(R.id.tv_empty_tips);
            tips.setText(R.string.teach_str_not_data);
        }else {
            if (getActivity() instanceof RegulationSearchUserAty){
                if (mPage == 1){
                    ((RegulationSearchUserAty) getActivity()).setTabTitle(data);
                }
            }
            mReadStateAdapter.setNewData(mReadSateDataList);
        }

    }

    /**
     * Acts only for tab 0 when hosted in RegulationSearchUserAty, and hands the bean and the item
     * type to changeTab.
     */
    @Override
    public void setTabTitle(RegulationUserDataBean bean) {
        //切换TAB
        if (mTabType == 0 && getActivity() instanceof RegulationSearchUserAty){
            ((RegulationSearchUserAty) getActivity()).changeTab(bean,mPushContentItemType);
        }
    }

    /**
     * Sets the organisation filter and the tab, then reloads from page 1; at architecture level
     * this is the first load. The new mTabType changes the mapping in getData, but not the adapter
     * built in initView.
     */
    public void setData(int mOrgType, String mOrGid, int mTabType) {
        this.mOrgType = mOrgType;
        this.mOrGid = mOrGid;
        this.mTabType = mTabType;
        this.mPage = 1;
        getData(mPage);
    }

    /**
     * This reloads from page 1 in the new order.
     */
    public void setOrderBy(int orderBy){
        this.mOrderBy = orderBy;
        this.mPage = 1;
        // mOrderBy reaches the server only through the experience-list request in getData.
        getData(mPage);
    }
}
