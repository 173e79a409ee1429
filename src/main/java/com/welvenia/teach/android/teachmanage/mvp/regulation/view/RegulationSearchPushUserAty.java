/*
 * Searches by user name within one pushed item and shows the results ten per page. The launch
 * extras set the relation, organisation, push type and content type. Content type 3 lists read
 * states through getPolicyExperienceReadList and UserReadStateAdapter, and every other content
 * type lists users through getUserList and RegulationPushTypeAdapter. The search key,
 * pull-to-refresh and load-more all call getData with mPage set to 1 or incremented. The presenter
 * answers through setRegulationUser, setPolicyExperienceReadList or onError, and each of these
 * stops the spinners. On page 1 the shown list is replaced, and on later pages it is appended to.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.BulletinReadData;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.UserReadStateAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.ExperienceBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationDetailsExamineUserContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationPushTypeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationUserDataBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationDetailsExamineUserPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's View, and the presenter it calls into is created by setPresenter.
 */
public class RegulationSearchPushUserAty extends BaseActivity<IRegulationDetailsExamineUserContract.Presenter> implements IRegulationDetailsExamineUserContract.View {
    @BindView(R.id.rv_search_user)
    RecyclerView mRvSearchUser;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_mainsearch_et)
    ClearTextEditText mEtSearchContent;
    @BindView(R.id.tv_cancle)
    TextView mTvCancel;


    /**
     * Backing list for mAdapter. The same instance is cleared, appended to and handed back to
     * setNewData.
     */
    List<RegulationUserBean> mList;
    /**
     * Backing list for mReadStateAdapter. Page 1 replaces the reference instead of clearing it.
     */
    List<ReadBean> mReadSateDataList;
    UserReadStateAdapter mReadStateAdapter;
    RegulationPushTypeAdapter mAdapter;

    String mRelationId;
    int mOrgType;
    String mOrGid;
    int mPushType;
    int mFlag;
    int mPushContentItemType;
    boolean isPolicy;
    /**
     * 1-based page number shared by every request and every result handler.
     */
    int mPage = 1;
    int mSize = 10;
    String mUserName;
    int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_search_push_user;
    }

    /**
     * The bundle keys written here must match those read in initView. The activity is started for
     * a result with request code 1.
     */
    public static void startRegulationSearchPushUserAty(Context context, int type, String relationId, int orgType, String orgId, int pushType,int pushContentItemType,boolean isPolicy,int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("relationid", relationId);
        bundle.putInt("orgtype", orgType);
        bundle.putString("orgid", orgId);
        bundle.putInt("pushtype", pushType);
        bundle.putInt("pushContentItemType", pushContentItemType);
        bundle.putBoolean("isPolicy", isPolicy);
        bundle.putInt("flag", flag);
        NewIntentUtil.haveResultNewActivity(context, RegulationSearchPushUserAty.class, 1,bundle);
    }

    @Override
    protected void initView() {
        super.initView();

        // The intent must carry a Bundle extra named "bundle" with the keys written by
        // startRegulationSearchPushUserAty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mType = bundle.getInt("type");
        mRelationId = bundle.getString("relationid");
        mOrgType = bundle.getInt("orgtype");
        mOrGid = bundle.getString("orgid");
        mPushType = bundle.getInt("pushtype");
        mPushContentItemType = bundle.getInt("pushContentItemType");
        isPolicy = bundle.getBoolean("isPolicy");
        mFlag = bundle.getInt("flag");
        mList = new ArrayList<>();
        // Only one of the two adapters is created, chosen by content type, and the other field
        // stays null.
        if(mPushContentItemType==3){
            mReadSateDataList=new ArrayList<>();
            mReadStateAdapter = new UserReadStateAdapter(R.layout.teach_item_regulation_push_type_two, mReadSateDataList);
            mReadStateAdapter.setSearchReadState(true);
        }else{
            mAdapter = new RegulationPushTypeAdapter(R.layout.teach_item_regulation_push_type_two, mList);
            mAdapter.setShowState(true);
            mAdapter.setType(mPushContentItemType);
        }


        // Rows are clickable only for content types 1 and 2. Neither of these is 3, so mAdapter is
        // set when this runs.
        if(mPushContentItemType==1 || mPushContentItemType==2){
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a tap that follows another too quickly, so one tap cannot open the
                    // analysis screen twice.
                    if (PreventRepeatCilck.isFastDoubleClick()) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.rl_item:
                            RegulationUserBean usbean = mList.get(position);
                            // Only rows with clickcheck equal to 1 open an analysis screen, and
                            // isPolicy picks between the general and policy analysis screens.
                            if (usbean.clickcheck==1) {
                                if (!isPolicy) {
                                    TestAnalysisAty.startAty(getActivity(), usbean.examid, usbean.examtype, usbean.userid, false);
                                } else {

                                    PolicyTestAnalysisAty.startAty(getActivity(), usbean.examid, usbean.examtype, usbean.userid, false);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        mRvSearchUser.setLayoutManager(new LinearLayoutManager(this));
        // Attaches whichever adapter initView created for this content type.
        mRvSearchUser.setAdapter(mPushContentItemType==3 ? mReadStateAdapter:mAdapter);


        mEtSearchContent.setHint(R.string.teach_str_search_name);
        mEtSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1. Returning
                // false lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    getData();
                }
                return false;
            }
        });


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads from page 1, which replaces the list in the result
                // handlers.
                mPage = 1;
                getData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back on error, so a failed
                // load-more asks for that page again on the next attempt.
                mPage++;
                getData();
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without setting a result.
                finish();
            }
        });
    }

    @Override
    protected IRegulationDetailsExamineUserContract.Presenter setPresenter() {
        return new RegulationDetailsExamineUserPresenter();
    }

    /**
     * The search text is read on every call, so a load-more uses whatever is in the box now, even
     * if it was edited after the last search.
     */
    private void getData() {
        mUserName = mEtSearchContent.getText().toString();
        if(mPushContentItemType==3){
            mPresenter.getPolicyExperienceReadList(mRelationId,-1,mPushType,mPage,mSize,mUserName);
        }else{
            // Every other content type asks for the user list with this page, the page size of 10
            // and the current name filter.
            mPresenter.getUserList(4, mRelationId, mPushType, mFlag, mPushContentItemType, mPage, mSize, mOrgType, mOrGid, true, mUserName, isPolicy, true);
        }
    }

    @Override
    public void setRegulationUser(List<RegulationUserBean> list) {
        // An empty result on page 1 clears mList and shows the empty view. An empty result on a
        // later page just means there is nothing more to append.
        if (list == null || list.isEmpty()) {
            if (mPage == 1) {
                mList.clear();
                mAdapter.setEmptyView(R.layout.view_welvenia_empty, mRvSearchUser);
                ((TextView) mAdapter.getEmptyView().findViewById(R.id.tv_empty_tips)).setText(R.string.teach_str_not_data);
            }
        }else{
            // Page 1 starts over, and later pages append. For example, two full pages leave 20
            // rows in mList.
            if (mPage == 1) {
                mList.clear();
            }
            mList.addAll(list);
        }

        // Runs on every result, empty or not, so the adapter always reflects mList.
        mAdapter.setNewData(mList);
        onGetFinished();
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors stop the refresh and load-more spinners and take back a load-more's page. The
        // list is left unchanged.
        if (mPage > 1) mPage--;
        // Stops the spinners even though no data arrived.
        onGetFinished();
    }

    @Override
    public void setTabTitle(RegulationUserDataBean data) {

    }

    @Override
    public void setPolicyExperienceList(ExperienceBean data) {
    }

    @Override
    public void setPolicyExperienceReadList(BulletinReadData data) {
        // The spinners are stopped first, so they end even on the early return below.
        onGetFinished();
        if(mPage==1){
            // Page 1 always starts from an empty list, so null data or an empty data list on page
            // 1 leaves nothing shown.
            mReadSateDataList=new ArrayList<>();
        }
        if(data!=null){
            if(data.getList()!=null && !data.getList().isEmpty()){
                if(mPage==1){
                    // Page 1 takes the returned list itself, and later pages append to it. For
                    // example, page 2 with 10 rows after a 10-row first page gives 20.
                    mReadSateDataList=data.getList();
                }else{
                    mReadSateDataList.addAll(data.getList());
                }
            }
        }

        // Shows the empty view only when the first page has no rows. An empty later page keeps the
        // rows already shown.
        if (mPage == 1&&(mReadSateDataList==null || mReadSateDataList.isEmpty())) {//空页面
            mReadStateAdapter.setEmptyView(R.layout.view_welvenia_empty, mRvSearchUser);
            ((TextView) mReadStateAdapter.getEmptyView().findViewById(R.id.tv_empty_tips)).setText(R.string.teach_str_not_data);
            mReadStateAdapter.setNewData(mReadSateDataList);
            return;
        }

        // Passes the tab title data on only for the first page.
        if (getActivity() instanceof RegulationSearchUserAty && mPage==1) {
            ((RegulationSearchUserAty)getActivity()).setTabTitle(data);
        }
        mReadStateAdapter.setNewData(mReadSateDataList);
    }

    /**
     * Stops both the refresh and the load-more spinners, so callers need not track which one
     * started the request.
     */
    private void onGetFinished(){
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

}
