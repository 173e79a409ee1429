/*
 * Hosts a two-level people picker, in which group rows expand into person rows and the user ticks
 * people, then hands the selection back over EventBus. The screen is configured by a sticky
 * PeopleSureStickyEvent, which is delivered once the activity registers in onCreate. That event
 * supplies the tag, the type, any preselected users and an optional ready-made list, and initTitle
 * derives the title, hints and selection cap from the tag. Without a list, requestReportData
 * fetches groups from an endpoint chosen by the tag, and setUpDataAdapter links children to
 * parents and restores earlier ticks. Taps go through the adapter's child-click listener; submit
 * posts a PeopleSureEvent, search passes the current state to PeopleSearchAty as a sticky event,
 * and a FinishEvent closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.events.PeopleSureStickySeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.ChooseReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPeopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {
    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;


    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    @BindView(R.id.tv_tips)
    TextView mTextTip;

    @BindView(R.id.lin_bottom)
    LinearLayout llBottom;

    //选择汇报人
    private ChooseReportAdapter mReportAdapter;
    /**
     * Rows handed to the adapter; either replaced by the sticky event's list or rebuilt by
     * setUpDataAdapter from fetched groups.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Current selection, seeded from the sticky event and refreshed from the adapter's
     * getSeleReport after each change; submit shows the hint instead of posting unless
     * StringUtils.isNotNull accepts it.
     */
    private List<ReportUserBean> mSeleUserList;

    private int mTagFrom;//2 审批人 3 报备人 4 接收对象 5 执行对象 6 执行人
    /**
     * Taken from the sticky event; values 1 or 2 turn on setFirstLevelVisible, and for tag 4 it is
     * sent as the request's type parameter.
     */
    private int type;

    /**
     * Toast shown when submit is tapped with no selection; set per tag in initTitle.
     */
    private String hint = "";

    /**
     * Selection cap set by initTitle; Integer.MAX_VALUE leaves the count effectively unlimited.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;

    /**
     * toastHint is shown when a person already selected under one group is tapped under another;
     * maxToast is prefixed to the cap in the over-limit toast.
     */
    private String toastHint = "";
    private String maxToast = "";

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    /**
     * Running counter that starts from the launching intent's "index" extra, goes up on every
     * person tap, is stamped on the tapped person, and is passed on to events and to the search
     * screen.
     */
    private int index = 0;

    @Override
    public void initView() {

        index = getIntent().getIntExtra("index",0);

        // initAdapter is also reachable from the sticky-event handler, so it only runs while no
        // adapter exists yet.
        if (mReportAdapter == null) {
            initAdapter();
        }
    }

    /**
     * 初始化适配器
     */

    private void initAdapter() {
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // type is read when the adapter is created; setUpDataAdapter and the sticky handler apply
        // the same check again later with the current type.
        if (type == 2 || type == 1) {
            mReportAdapter.setFirstLevelVisible(true);
        }
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row; which bean type it is depends on which child view was tapped.
                MultiItemEntity multiItemEntity = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent_Level:
                        // Toggles the whole group and then recounts the selection from the
                        // adapter.
                        updateLevelOne((ReportFirstLevelBean) multiItemEntity, position);
                        mSeleUserList = mReportAdapter.getSeleReport();
                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        break;
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) multiItemEntity);
                        break;
                    case R.id.img_sele:

                        // Snapshot taken before anything is toggled, so the duplicate check below
                        // sees the selection as it was before this tap.
                        mSeleUserList = mReportAdapter.getSeleReport();
                        ReportUserBean itemBean = (ReportUserBean) mReportAdapter.getData().get(position);


                        // Counter and timestamp are stamped before any check, so a tap that is
                        // later refused still consumes a number.
                        index ++ ;
                        itemBean.setCurrentTimeMillis(System.currentTimeMillis());
                        itemBean.setIndex(index);


                        //单选
                        if (mTagFrom == 5) {
                            // Tag 5 picks exactly one person: the rows returned by singleCheckRest
                            // are posted with only this person, and the screen closes without the
                            // submit bar, which initTitle hides for this tag.
                            List<MultiItemEntity> mList = mReportAdapter.singleCheckRest(itemBean);

                            mSeleUserList = new ArrayList<>();
                            mSeleUserList.add(itemBean);
                            EventBus.getDefault().post(new PeopleSureEvent(mList, mSeleUserList, mTagFrom, index));

                            finish();
                            return;
                        }



                        //多选
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            for (ReportUserBean item : mSeleUserList) {
                                //同一人只能选择一个职务
                                if (item.getUserid().equals(itemBean.getUserid())) {
                                    if (!itemBean.getSelected()) {
                                        MyApp.getInstance().ShowToast(toastHint);
                                        return;
                                    }
                                    updateChlidState((ReportUserBean) multiItemEntity, position);
                                    mSeleUserList = mReportAdapter.getSeleReport();
                                    mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                    return;
                                }
                            }
                        }
                        // The cap is checked against the count before this tick: with mMaxSeleSize
                        // 10 and 10 selected, an eleventh tick is refused.
                        mSeleUserList = mReportAdapter.getSeleReport();
                        if (mSeleUserList != null && mSeleUserList.size() < mMaxSeleSize) {
                            updateChlidState((ReportUserBean) multiItemEntity, position);
                            mSeleUserList = mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        } else {
                            if (mTagFrom != 5) {
                                MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * 一级列表全选
     */
    private void updateLevelOne(ReportFirstLevelBean multiItemEntity, int position) {
        // Only ticking a group is capped. The count is the current selection plus the group's
        // unticked children; e.g. a cap of 10, 7 selected and 4 unticked children gives 11, so the
        // toast is shown and nothing changes.
        if (!multiItemEntity.getSelected() && multiItemEntity.getSubItems() != null) {
            int count = mReportAdapter.getSeleReport().size();
            for (ReportUserBean childBean : multiItemEntity.getSubItems()) {
                if (!childBean.getSelected()) count++;
            }
            if (count > mMaxSeleSize) {
                MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                return;
            }
        }
        // Every child takes on the group's new state, whatever it was before.
        multiItemEntity.setSelected(!multiItemEntity.getSelected());
        List<ReportUserBean> list = multiItemEntity.getSubItems();
        if (list != null) {
            for (ReportUserBean childBean : list) {
                childBean.setSelected(multiItemEntity.getSelected());
            }
        }
        // When expanded, the children sit directly after the group row, so the group plus
        // list.size() rows are refreshed; e.g. 3 children refresh 4 rows starting at position.
        if (multiItemEntity.isExpanded()) {
            int childs = 1;
            if (list != null) childs += list.size();
            mReportAdapter.notifyItemRangeChanged(position, childs);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 二级列表单选点击
     */
    private void updateChlidState(ReportUserBean multiItemEntity, int position) {
        multiItemEntity.setSelected(!multiItemEntity.getSelected());
        mReportAdapter.notifyItemChanged(position);
        //如果这个二级条目下的所有item都被选中了，那么自动选中一级条目
        String Llid = multiItemEntity.getLastLevelId();
        mReportAdapter.setFirstLevelSelected(Llid, multiItemEntity.getSelected());
    }

    /**
     * 一级item title展开收起功能
     */
    private void expandOrCollapse(int position, ReportFirstLevelBean item) {
        // Expanding or collapsing inserts or removes the child rows after position, which shifts
        // the positions of any later rows.
        if (item.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }


    /**
     * The endpoint depends on the tag: 2, 3 and 5 share the report list, 4 uses the receiver
     * endpoint and adds type, and 6 uses the class-report area.
     */
    private void requestReportData() {
        showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5) {
            url = com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api.chooseReport;
        } else if (mTagFrom == 4) {
            url = Api.receiver;
            map.put("type", type);
        } else if (mTagFrom == 6) {
            url = HttpUrlUtil.CLASS_REPORT_AREA;
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(final String response) {
                // The callback may run off the main thread, so the dialog is closed on the UI
                // thread. Parsing then runs on the callback's thread and setUpDataAdapter on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // A null or empty data list leaves the adapter untouched, and only the dialog is
                // closed.
                ReportBean reportBean = gson.fromJson(response, ReportBean.class);
                final List<ReportFirstLevelBean> dataBeenAll = reportBean.getData();
                if (StringUtils.isNotNull(dataBeenAll)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setUpDataAdapter(dataBeenAll);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(final String err) {
                // On failure the dialog is closed and the error text is shown as a toast, both on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * 初始化适配器数据、
     * 将二级数据添加到一级里面
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> dataBeenAll) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // First pass attaches the children to their group. A group with no did gets one made by
        // joining its first child's pid and userid, and each child stores the group's did as its
        // lastLevelId.
        for (ReportFirstLevelBean firstLevel : dataBeenAll) {
            //二级
            if (firstLevel != null && firstLevel.getData() != null) {
                List<ReportUserBean> secondLevel = firstLevel.getData();
                for (ReportUserBean lastLevel : secondLevel) {
                    if (lastLevel != null) {
                        if (StringUtils.isNullOrEmpty(firstLevel.getDid())) {
                            firstLevel.setDid(lastLevel.getPid() + lastLevel.getUserid());
                        }
                        lastLevel.setLastLevelId(firstLevel.getDid());
                        firstLevel.addSubItem(lastLevel);
                    }
                }
            }
        }
        // Second pass restores earlier ticks: a child is ticked only when both userid and pid
        // match a previous selection, so the same person under a different pid stays unticked.
        for (ReportFirstLevelBean reportFirstLevelBean : dataBeenAll) {
            //二级
            if (reportFirstLevelBean != null && reportFirstLevelBean.getSubItems() != null) {
                List<ReportUserBean> mSubItems = reportFirstLevelBean.getSubItems();
                for (ReportUserBean childBean : mSubItems) {
                    //默认选中赋值
                    if (StringUtils.isNotNull(mSeleUserList)) {
                        for (ReportUserBean userBean : mSeleUserList) {
                            if (childBean.getUserid().equals(userBean.getUserid()) && childBean.getPid().equals(userBean.getPid())) {
                                childBean.setSelected(true);
                            }
                        }
                    }
                }
            }
        }
        // Third pass ticks a group only if every child is ticked, and a group with no children
        // counts as ticked; e.g. 2 of 3 ticked children leave the group unticked.
        for (ReportFirstLevelBean reportFirstLevelBean : dataBeenAll) {
            //二级
            if (reportFirstLevelBean != null) {
                List<ReportUserBean> mSubItems = reportFirstLevelBean.getSubItems();
                reportFirstLevelBean.setSelected(true);
                if (mSubItems == null) continue;
                for (ReportUserBean childBean : mSubItems) {
                    if (!childBean.getSelected()) {
                        reportFirstLevelBean.setSelected(false);
                    }
                }
            }
        }
        mList.addAll(dataBeenAll);

        // The flag is applied again here because type may have been set after initAdapter ran.
        if (type == 2 || type == 1) {
            mReportAdapter.setFirstLevelVisible(true);
        }

        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }

    @Override
    public void getData() {
    }

    @Override
    public void back(View v) {
        finish();
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the count label does nothing.
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport();
                    // Posts the adapter's full row list along with the selection, the tag and the
                    // counter.
                    EventBus.getDefault().post(new PeopleSureEvent(mReportAdapter.getData(), mSeleUserList,mTagFrom,index));
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(hint);
                }
                break;
            // The state is posted as a sticky event so PeopleSearchAty receives it when it
            // registers; tag 4 also carries type, and tags outside 2–6 post nothing.
            case R.id.ll_search:
                mSeleUserList = mReportAdapter.getSeleReport();
                if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5 || mTagFrom == 6) {
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom));
                } else if (mTagFrom == 4) {
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom, type));
                }
                Intent gooToSearch = new Intent(this, PeopleSearchAty.class);
                gooToSearch.putExtra("index",index);
                startActivity(gooToSearch);
                break;
        }
    }

    /**
     * Any FinishEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers any pending sticky PeopleSureStickyEvent, which configures the
        // screen.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, so a later instance does not receive this
        // one's configuration or search state.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Entry point for configuration: stores the list, selection, tag and type, then sets the title
     * before choosing what to display.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickyEvent event) {
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFrom = event.getTagFrom();
        type = event.getType();
        initTitle();
        // A non-empty list is shown as it is; otherwise the adapter is ensured to exist and the
        // list is fetched from the server.
        if (StringUtils.isNotNull(mList)) {
            if (mReportAdapter != null) {
                if (type == 2 || type == 1) {
                    mReportAdapter.setFirstLevelVisible(true);
                }
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        } else {
            if (mReportAdapter == null) {
                initAdapter();
            }
            requestReportData();
        }
    }


    /**
     * Caps per tag: 2 allows 10, 3 allows 20, 5 allows 1 and hides the bottom bar, and 4 and 6 are
     * unlimited; any other tag keeps the previous values.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(SelectPeopleAty.this);
        headLayoutModel.setBackActionCallBack(this);
        if (mTagFrom == 2) {
            headLayoutModel.setTitle("选择审批人");
            hint = "请选择审批人";
            mTextTip.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
            mMaxSeleSize = 10;
        } else if (mTagFrom == 3) {
            headLayoutModel.setTitle("选择报备人");
            hint = "请选择报备人";
            toastHint = "同一个报备人只能选择一个职务";
            maxToast = "报备人最多只能选择";
            mMaxSeleSize = 20;
            mTextTip.setHint("搜索并选择报备人");
        } else if (mTagFrom == 4) {
            headLayoutModel.setTitle("选择接收对象");
            hint = "请选择接收对象";
            toastHint = "同一个接收对象只能选择一个职务";
            maxToast = "接收对象最多只能选择";
            mMaxSeleSize = Integer.MAX_VALUE;
            mTextTip.setHint("搜索并选择接收对象");
        } else if (mTagFrom == 5) {
            headLayoutModel.setTitle("选择执行对象");
            hint = "请选择执行对象";
            mTextTip.setHint("搜索并选择执行对象");
            toastHint = "同一执行对象只能选择一个职务";
            maxToast = "执行对象最多只能选择";
            mMaxSeleSize = 1;
            llBottom.setVisibility(View.GONE);
        } else if (mTagFrom == 6) {
            headLayoutModel.setTitle("选择执行人");
            hint = "请选择执行人";
            mTextTip.setHint("搜索并选择执行人");
            toastHint = "同一执行人只能选择一个职务";
            maxToast = "执行人最多只能选择";
            mMaxSeleSize = Integer.MAX_VALUE;
        }
    }
}
