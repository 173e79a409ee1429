/*
 * Shows a list of users in a page of CreateWorkActivity. The users and a start and end value are
 * handed in by getInstance before the fragment is shown, not loaded here. Tapping a user's row
 * opens CheckSubordinatesActivity for a result, passing start, end and that user's id.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UsersBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CheckSubordinatesActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CreateWorkActivity;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.CreateWorkListAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CreateWorkFragment extends BaseLazyFragment<CreateWorkActivity> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tv_remind)
    TextView mTvRemind;
    List<UsersBean> users;
    private CreateWorkListAdapter mAdapter;
    private String start;
    private String end;
    /**
     * Page index set by getInstance; initView reads it to decide the reminder text's visibility.
     */
    private int mPosition = 0;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Fills the fields through setters, so they must be set before initView runs, since initView
     * reads them directly.
     */
    public static final CreateWorkFragment getInstance(int position, List<UsersBean> users, String start, String end){
        CreateWorkFragment mCreateWorkFragment = new CreateWorkFragment();
        mCreateWorkFragment.setmPosition(position);
        mCreateWorkFragment.setUsers(users);
        mCreateWorkFragment.setStart(start);
        mCreateWorkFragment.setEnd(end);
        return mCreateWorkFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_work;
    }

    @Override
    protected void initView() {

        // Positions 0 and 1 both hide the reminder; any other value leaves the visibility from the
        // layout.
        if(mPosition == 0){
            mTvRemind.setVisibility(View.GONE);
        }else if(mPosition == 1){
            mTvRemind.setVisibility(View.GONE);
        }

        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);
        mRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // No refresh listener is attached anywhere here, so pulling the list only gives the
        // elastic over-scroll effect configured around it and reloads nothing.
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mRefreshLayout.setEnableNestedScroll(true);//是否启用嵌套滚动

        // The adapter is built from the list passed to getInstance; initData fetches nothing, so
        // that list is the only content.
        mAdapter = new CreateWorkListAdapter(R.layout.item_work_create,users);
        mReclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mReclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.cl_item:
                        // Only taps on the cl_item view are handled; the row's user id, together
                        // with this page's start and end, are the same three values
                        // WorkHisFragment.create accepts.
                        UsersBean usersBean = (UsersBean) mAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("start",start);
                        bundle.putString("end",end);
                        bundle.putString("userid",usersBean.getUserid());
                        // Started with request code 1, so the attached activity receives the
                        // result when the opened screen finishes.
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(),CheckSubordinatesActivity.class,1,bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }
}
