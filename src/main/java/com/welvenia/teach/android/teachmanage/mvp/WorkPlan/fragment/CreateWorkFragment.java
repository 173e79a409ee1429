/*
 * Shows a scrolling list of users inside CreateWorkActivity; tapping a user's row opens
 * CheckSubordinatesActivity for a result, passing that user's id and the shared start/end range.
 * All state arrives through getInstance, which sets the position, the user list and the range on
 * fields before the fragment is attached. initView then builds the adapter from that list, so
 * these setters must run before the view is created.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CheckSubordinatesActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CreateWorkActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.CreateWorkListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CreateWorkFragment  extends BaseLazyFragment<CreateWorkActivity> {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_remind)
    TextView mTvRemind;//上面的提示语
    private CreateWorkListAdapter mAdapter;

    /**
     * Tab index set by getInstance; initView reads it only to decide whether the reminder text is
     * hidden.
     */
    private int mPosition = 0;//position 从左向右的点击标示符
    /**
     * Range strings kept only to be copied unchanged into each CheckSubordinatesActivity bundle.
     */
    private String start;
    private String end;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    List<UsersBean> users;

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Fills fields directly and puts nothing into setArguments, so these values exist only on this
     * instance.
     */
    public static final CreateWorkFragment getInstance(int position, List<UsersBean> users, String start, String end) {
        CreateWorkFragment instance = new CreateWorkFragment();
        instance.setmPosition(position);
        instance.setUsers(users);
        instance.setStart(start);
        instance.setEnd(end);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_work;
    }

    @Override
    protected void initView() {
        // Positions 0 and 1 both hide the reminder; any other position leaves it as the layout
        // defines it.
        if (mPosition == 0) {
            mTvRemind.setVisibility(View.GONE);
        } else if (mPosition == 1) {
            mTvRemind.setVisibility(View.GONE);
        }

        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);//启用刷新
        mRefreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // No refresh listener is set in this code, so pulling the list only gives the bounce
        // effect configured here.
        mRefreshLayout.setEnablePureScrollMode(true);//是否启用纯滚动模式
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableNestedScroll(true);

        // The adapter is built on the users list given to getInstance, so setUsers must have run
        // before initView.
        mAdapter = new CreateWorkListAdapter(R.layout.item_work_create, users);
        mReclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mReclerview.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_item:
                        // The item is read from the adapter at the clicked position, so it comes
                        // from the same data the row was drawn from.
                        UsersBean item = mAdapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("start", start);
                        bundle.putString("end", end);
                        bundle.putString("userid", item.getUserid());
                        // Launched with request code 1, with the attached activity as the launcher
                        // and the bundle carrying start, end and userid.
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), CheckSubordinatesActivity.class, 1, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Nothing to load here: the list is made entirely from the users handed in.
     */
    @Override
    protected void initData() {


    }
}
