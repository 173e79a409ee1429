/*
 * Shows a two-level list of groups and their people, lets the user tick people, and reports the
 * picks over EventBus. Setup arrives in a sticky PeopleSureStickyEvent carrying any earlier list,
 * earlier picks, the mode value mTagFrom and type. initTitle turns the mode into titles, hints and
 * the pick limit mMaxSeleSize, and an empty list makes requestReportData fetch groups that
 * setUpDataAdapter builds into the tree. A tap on a group header toggles all its members, and a
 * tap on a person toggles one within the limit, except in mode 5 where one tap ends the screen.
 * Submit posts PeopleSureEvent, while search posts a sticky PeopleSureStickySeachEvent and opens
 * PeopleSearchAty, passing the running counter index along.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.activity;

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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureEvent;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.welvenia.homeschool.mvp.AttendanceDeclaration.events.PeopleSureStickySeachEvent;
import com.welvenia.homeschool.mvp.old.Api;
import com.welvenia.homeschool.mvp.old.adapter.ChooseReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.homeschool.mvp.old.eventbus.FinishEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//选择人员界面
public class SelectPeopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener{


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
    private ChooseReportAdapter mReportAdapter;
    /**
     * Flat data given to the adapter: taken whole from the sticky event, or cleared and refilled
     * by setUpDataAdapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Snapshot of the ticked people, re-read from getSeleReport after each change; it also
     * re-ticks people when fetched data is rebuilt.
     */
    private List<ReportUserBean> mSeleUserList;
    private int mTagFrom;
    private String hint = "" ;
    /**
     * No limit until initTitle sets one for the mode.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    private String toastHint = "";
    private String maxToast = "";
    private int type;
    /**
     * Raised on every tap on a person and stamped on that person, so a higher value means a later
     * tap.
     */
    private int index = 0;  //排序

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {

        // Continues from the value passed in, so numbers keep rising across this screen and the
        // search screen.
        index =getIntent().getIntExtra("index",0);

        // The sticky event handler can also build the adapter, so this check keeps one adapter
        // whichever runs first.
        if (mReportAdapter == null) {
            initAdapter();

        }
    }

    private void initAdapter() {
        // Starts empty; rows arrive later through setNewData.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // type is only known once the sticky event has arrived; if it is still 0 here, the header
        // flag is set again in setUpDataAdapter or the event handler.
        if(type==2||  type==1){
            mReportAdapter.setFirstLevelVisible(true);
        }

        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // i indexes the adapter's flat data, where an expanded group's members sit right
                // after its header.
                MultiItemEntity bean = mReportAdapter.getData().get(i);
                int id = view.getId();
                if (id == R.id.imgAllSelParent_Level) {
                    updateLevelOne((ReportFirstLevelBean) bean, i);
                    // Re-read after the group toggle so the counter is right, e.g. 3 after ticking
                    // a group of three from nothing.
                    mSeleUserList = mReportAdapter.getSeleReport();
                    mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                } else if (id == R.id.ll_level_01) { //展开按钮
                    expandOrCollapse(i, (ReportFirstLevelBean) bean);
                } else if (id == R.id.img_sele) {

                    mSeleUserList = mReportAdapter.getSeleReport();
                    ReportUserBean userBean = (ReportUserBean) mReportAdapter.getData().get(i);

                    // Raised before the mode and limit checks, so a refused tap still uses up a
                    // number.
                    index++;

                    userBean.setCurrentTimeMillis(System.currentTimeMillis());

                    userBean.setIndex(index);

                    // Mode 5 allows one person: singleCheckRest clears the other ticks, the event
                    // carries only this person, and the screen closes without a limit check.
                    if (mTagFrom == 5) {   //执行对象只能有一个
                        List<MultiItemEntity> list = mReportAdapter.singleCheckRest(userBean);

                        mSeleUserList = new ArrayList<>();

                        mSeleUserList.add(userBean);

                        EventBus.getDefault().post(new PeopleSureEvent(list, mSeleUserList, mTagFrom, index));
                        finish();
                        return;
                    }

                    // One person can appear under several groups with the same user id. If a
                    // ticked entry shares the id and the tapped entry is unticked, this is a
                    // second role for that person and the tap is refused with toastHint; if the
                    // tapped entry is ticked, the match is itself and the tap unticks it, skipping
                    // the limit check below.
                    if (StringUtils.isNotNull(mSeleUserList)) {
                        for (ReportUserBean user : mSeleUserList) {
                            if (user.getUserid().equals(userBean.getUserid())) { //id相同 已经被选中的人
                                if (!userBean.getSelected()) {
                                    MyApplication.getInstance().ShowToast(toastHint); //"同一审批人只能选择一个职务"
                                    return;
                                }
                                updateChlidState((ReportUserBean) bean, i); //更新数据源
                                mSeleUserList = mReportAdapter.getSeleReport();
                                mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                return;
                            }
                        }
                    }
                    mSeleUserList = mReportAdapter.getSeleReport(); //返回所有已经选中的人员
                    // Reached when no ticked entry shares the id, so the tap is allowed while the
                    // count is under the limit; in mode 2 with 10 ticked, the 11th is refused with
                    // maxToast.
                    if (mSeleUserList != null && mSeleUserList.size() < mMaxSeleSize) {

                        updateChlidState((ReportUserBean) bean, i); //更新数据源
                        mSeleUserList = mReportAdapter.getSeleReport();
                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                    } else {
                        if (mTagFrom != 5) {
                            MyApplication.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                        }
                    }
                }
            }
        });
    }


    /**
     * 更新一级列表的选中状态
     *
     * @param bean     一级所对应的实体类
     * @param position 该条目的位置
     */
    private void updateLevelOne(ReportFirstLevelBean bean, int position) {
        // The limit applies only when ticking a group: current picks plus its unticked members
        // must fit, e.g. 8 ticked, limit 10 and 3 unticked members gives 11, which is refused.
        // Unticking skips the check.
        if (!bean.getSelected() && bean.getSubItems() != null) {
            int count = mReportAdapter.getSeleReport().size();
            for (ReportUserBean childBean : bean.getSubItems()) {
                if (!childBean.getSelected()) count++;
            }
            if (count > mMaxSeleSize) {
                MyApplication.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                return;
            }
        }
        // The header flips and every member copies its new state, so ticking a partly ticked group
        // ticks all of it.
        boolean reverse = !bean.getSelected();
        bean.setSelected(reverse);
        List<ReportUserBean> subItems = bean.getSubItems();
        if (subItems != null) {
            for (ReportUserBean subItem : subItems) {
                subItem.setSelected(reverse);
            }
        }
        // When expanded, the member rows follow the header, so position through position plus
        // member count are redrawn; when collapsed only the header row shows.
        if (bean.isExpanded()) {
            int size = 1;
            if (subItems != null) {
                size = size + (subItems.size());
            }
            mReportAdapter.notifyItemRangeChanged(position, size);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 更新子项的选中状态
     *
     * @param bean     子项对应的实体数据
     * @param position 条目的位置
     */
    private void updateChlidState(ReportUserBean bean, int position) {
        // Flips one person, then lets the adapter update the header found by lastLevelId, which
        // setUpDataAdapter assigned.
        boolean selected = bean.getSelected();
        bean.setSelected(!selected);
        mReportAdapter.notifyItemChanged(position);

        mReportAdapter.setFirstLevelSelected(bean.getLastLevelId(), !selected);
        //         获取数据源中的一级条目。
        //         更新一级条目选中状态
    }

    /**
     * 展开或者隐藏子条目
     *
     * @param position 一级分类条目的下标
     * @param bean     一级条目实体数据
     */
    private void expandOrCollapse(int position, ReportFirstLevelBean bean) {
        // The adapter adds or removes member rows after position, so later positions shift.
        if (bean.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }

    /**
     * 请求数据
     */
    private void requestReportData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // The mode picks the endpoint; only mode 4 sends type as a parameter.
        if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5) { //选择审批人  选择申报人
            url = Api.chooseReport;
        } else if (mTagFrom == 4) { //接收人
            url = Api.receiver;
            map.put("type", type);
        } else if (mTagFrom == 6) { //班级行政体
            url = HttpUrlUtil.CLASS_REPORT_AREA;
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(final String result) {
                // The dialog is closed with runOnUiThread, so this callback is not assumed to run
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // If data is empty, the list on screen stays as it was.
                ReportBean reportBean = gson.fromJson(result, ReportBean.class);
                List<ReportFirstLevelBean> data = reportBean.getData();
                if (StringUtils.isNotNull(data)) {
                    setUpDataAdapter(data);
                }
            }

            @Override
            public void onFailure(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApplication.getInstance().ShowToast(msg);
                    }
                });
            }

            @Override
            public void noLogin() {

            }
        });


    }

    /**
     * 设置数据源
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // Reuses mList, so earlier rows never stay mixed with new ones.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        //设置数据源中每一个分类的Item
        for (ReportFirstLevelBean reportBean : list) {
            // Groups that are null or have no people get no members and later stay ticked in the
            // third pass.
            if (reportBean == null || reportBean.getData() == null) {
                continue;
            }
            List<ReportUserBean> data = reportBean.getData();
            for (ReportUserBean user : data) {
                if (user == null) {
                    continue;
                }
                // A group without did gets one built from its first person's pid and userid, so
                // each member's lastLevelId can point back to the header.
                if (StringUtils.isNullOrEmpty(reportBean.getDid())) {
                    reportBean.setDid(user.getPid() + user.getUserid()); //没有岗位ID 就设置一个
                }
                user.setLastLevelId(reportBean.getDid());
                reportBean.addSubItem(user);
            }
        }
        // Second pass re-ticks the people carried in mSeleUserList, matching userid and pid
        // together, so the same userid under a different pid stays unticked.
        for (ReportFirstLevelBean firstLevelBean : list) {
            //   获取每一个部门
            if (firstLevelBean != null && firstLevelBean.getSubItems() != null) {
                List<ReportUserBean> reportUserBeanList = firstLevelBean.getSubItems();
                for (ReportUserBean reportUserBean : reportUserBeanList) {
                    // 获取每一部门每一个人员
                    if (StringUtils.isNotNull(mSeleUserList)) {
                        for (ReportUserBean reportUserBean1 : mSeleUserList
                                ) {
                            if (reportUserBean.getUserid().equals(reportUserBean1.getUserid()) && reportUserBean.getPid().equals(reportUserBean1.getPid())) {
                                reportUserBean.setSelected(true);
                            }
                        }

                    }
                }
            }
        }

        // Third pass: a header is ticked only when all its members are; one unticked member
        // unticks it.
        for (ReportFirstLevelBean firstLevelBean : list) {
            if (firstLevelBean != null) {
                List<ReportUserBean> reportUserBeanList = firstLevelBean.getSubItems();
                firstLevelBean.setSelected(true);
                if (reportUserBeanList == null) continue;
                for (ReportUserBean reportUserBean : reportUserBeanList) {
                    if (!reportUserBean.getSelected()) {
                        firstLevelBean.setSelected(false); // "全选"
                    }
                }
            }
        }
        // mList was cleared above, so this replaces the list rather than appending.
        mList.addAll(list);

        if(type==2||  type==1){
            mReportAdapter.setFirstLevelVisible(true);
        }

        mReportAdapter.setNewData(mList);
        // The count comes from the adapter, which now holds the re-ticked people.
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The counter text has no click action.
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                //已经选中的
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport();

                    // Sends the whole tree with the picks and index, so the receiver can rebuild
                    // the same state.
                    EventBus.getDefault().post(new PeopleSureEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom,index));
                    finish();
                } else {
                    MyApplication.getInstance().ShowToast(hint);
                }
                break;
            case R.id.ll_search:
                // The snapshot is posted sticky, so PeopleSearchAty can receive it after it
                // starts; mode 4 also carries type.
                mSeleUserList = mReportAdapter.getSeleReport();
                if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5 || mTagFrom == 6) { //选择审批人  选择申报人/ 执行人
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom));
                } else if (mTagFrom == 4) { //接收人2 通报人1
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom, type));
                }

                Intent intent =new Intent(this,PeopleSearchAty.class);

                intent.putExtra("index",index);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Closes this screen whenever any screen posts FinishEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent finish) {
        finish();
    }


    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers a pending sticky PeopleSureStickyEvent right away, which sets this
        // screen up.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, so a later screen does not pick up this
        // setup again.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickyEvent event) {
        // A non-empty list is reused as is; an empty one makes the screen fetch groups.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFrom = event.getTagFrom();
        type = event.getType();
        // Sets the mode's texts and limit before any tap is checked against them.
        initTitle();
        if (StringUtils.isNotNull(mList)) {
            if (mReportAdapter != null) {

                if(type==2||  type==1){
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
     * Mode 2 allows 10 picks, mode 3 allows 20, modes 4 and 6 have no limit, and mode 5 allows 1
     * and hides the bottom bar because a single tap finishes. Any other mode keeps empty hints and
     * no limit.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        if (mTagFrom == 2) { //选择审批人
            headLayoutModel.setTitle("选择审批人");
            hint = "请选择审批人";
            mTextTip.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
            mMaxSeleSize = 10;
        } else if (mTagFrom == 3) { //选择申报人
            headLayoutModel.setTitle("选择报备人");
            hint = "请选择报备人";
            toastHint = "同一个报备人只能选择一个职务";
            maxToast = "报备人最多只能选择";
            mMaxSeleSize = 20;
            mTextTip.setHint("搜索并选择报备人");
        } else if (mTagFrom == 4) { //选择接收对象
            headLayoutModel.setTitle("选择接收对象");
            hint = "请选择接收对象";
            toastHint = "同一个接收对象只能选择一个职务";
            maxToast = "接收对象最多只能选择";
            mMaxSeleSize = Integer.MAX_VALUE;
            mTextTip.setHint("搜索并选择接收对象");
        } else if (mTagFrom == 5) { //执行对象
            headLayoutModel.setTitle("选择执行对象");
            hint = "请选择执行对象";
            mTextTip.setHint("搜索并选择执行对象");
            toastHint = "同一执行对象只能选择一个职务";
            maxToast = "执行对象最多只能选择";
            mMaxSeleSize = 1;
            llBottom.setVisibility(View.GONE);
        } else if (mTagFrom == 6) { //班级行政体
            headLayoutModel.setTitle("选择执行人");
            hint = "请选择执行人";
            mTextTip.setHint("搜索并选择执行人");
            toastHint = "同一执行人只能选择一个职务";
            maxToast = "执行人最多只能选择";
            mMaxSeleSize = Integer.MAX_VALUE;
        }
    }
}
