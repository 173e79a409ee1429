/*
 * Shows another user's plans as one flat RecyclerView list of person header rows, plan rows and
 * bottom rows. The start, end, uid and type values are taken from the launch intent.
 * requestNetData posts these four values to the team-other-plan endpoint and rebuilds mList from
 * the reply. It is called from getData and from three EventBus events: a commit update, a progress
 * update and a refresh notification. Tapping a plan row's ll_item opens PlanningIssuesActivity
 * with that plan's tid, and fast repeat taps are filtered out. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, where it also removes all sticky events from
 * the default bus.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.VerticallyAndHorizontallyNestedRecyclerview;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ItemOtherPlanBottom;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PersonPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.TeamOtherPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateCommitEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateProgressEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.TeamOtherPlanAdp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 查看他人计划
 */

public class TeamOtherPlanAty extends BaseRequActivity {

    @BindView(R.id.reclerview)
    VerticallyAndHorizontallyNestedRecyclerview mReclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private View mEmpityView;
    /**
     * Null until the first accepted reply, then reused and cleared for each later one; the same
     * instance is passed to setNewData.
     */
    private List<MultiItemEntity> mList;
    private TeamOtherPlanAdp mOtherAdapter;
    /**
     * Read once from the intent in initView; a missing extra stays null and is sent as null in the
     * request.
     */
    private String mStart, mEnd, mUid ,mType;


    @Override
    public int setContentView() {
        return R.layout.activity_team_other_plan;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mStart = intent.getStringExtra("start");
        mEnd = intent.getStringExtra("end");
        mUid = intent.getStringExtra("uid");
        mType = intent.getStringExtra("type");
        mEmpityView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("查看下属工作事项");

        mRefreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        mRefreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableOverScrollBounce(true);
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mRefreshLayout.setEnableNestedScroll(true);


        initAdapter();

    }

    private void initAdapter() {
        // mList is still null here, so the adapter starts with no rows until setNewData runs.
        mOtherAdapter = new TeamOtherPlanAdp(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mReclerview.setLayoutManager(layoutManager);
        mReclerview.setAdapter(mOtherAdapter);
        mOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the flattened list, so the cast to PlanBean requires that
                // ll_item is clicked only on plan rows and never on header or bottom rows.
                switch (view.getId()) {
                    case R.id.ll_item:
                        PlanBean bean = (PlanBean) mOtherAdapter.getData().get(position);
                        // isFastDoubleClick drops a tap that follows the previous one too closely,
                        // so one tap opens only one detail screen.
                        if (!PreventRepeatCilck.isFastDoubleClick()) {
                            Intent intent = new Intent(TeamOtherPlanAty.this, PlanningIssuesActivity.class);
                            intent.putExtra("taskId", bean.getTid());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {
        requestNetData();
    }

    private void requestNetData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("start", mStart);
        params.put("end", mEnd);
        params.put("uid", mUid);
        params.put("type",mType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TEAM_OTHER_PLAN, params, new IsLoginCallback() {
            @Override
            public void login(String success) {
                dissMissDialog();
                TeamOtherPlanBean tabBean = gson.fromJson(success, TeamOtherPlanBean.class);
                // Only a reply with status 200 rebuilds the list; any other status keeps the rows
                // already shown.
                if (tabBean != null && tabBean.getStatus() == 200) {
                    List<PersonPlanBean> personPlanBean = tabBean.getData();
                    if (StringUtils.isNotNull(personPlanBean)) {
                        // The list is rebuilt from scratch on each reply, so a refresh after an
                        // event replaces the rows instead of adding to them.
                        if (mList == null) {
                            mList = new ArrayList<>();
                        } else {
                            mList.clear();
                        }
                        // Flattens each person into one header row, that person's plans, then a
                        // bottom row. For example, two people with 3 and 1 plans give 2+3+1+2 = 8
                        // rows. A null child list adds no plan rows.
                        for (PersonPlanBean bena : personPlanBean) {
                            mList.add(bena);
                            List<PlanBean> child = bena.getData();
                            if (child != null) {
                                mList.addAll(child);
                            }
                            mList.add(new ItemOtherPlanBottom());
                        }
                        mOtherAdapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String fail) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(fail);
            }
        });
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate lets the three event handlers refetch for as long as the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateCommitEvent event) {
        requestNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateProgressEvent event) {
        requestNetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NotificationRefreshDataEvent event) {
       requestNetData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears the sticky events of the whole default bus, not only those this screen
        // received.
        EventBus.getDefault().removeAllStickyEvents();
    }

}
