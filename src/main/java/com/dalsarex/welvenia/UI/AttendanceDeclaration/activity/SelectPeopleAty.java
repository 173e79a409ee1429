/*
 * Lets the user pick people from a two-level list of groups and their members, then hands the
 * choice back through EventBus. A sticky PeopleSureStickyEvent supplies the starting list, the
 * earlier selection, the caller tag mTagFrom and type. initTitle turns the tag into a title, hint
 * texts and a selection cap, and an empty list triggers a server request whose groups are linked
 * to their members in setUpDataAdapter. Taps on rows expand a group, toggle one member or toggle a
 * whole group, and each change updates the count label. Submit, or a single pick when the tag is
 * 5, posts PeopleSureEvent and finishes; search reposts the state as a sticky event for
 * PeopleSearchAty.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureEvent;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureStickySeachEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.adapter.ChooseReportAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.ReportBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BackActionListener so the header's back action, registered in initTitle, closes the
 * screen.
 */
public class SelectPeopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener
{

    @BindView(R.id.rv_search)
    RecyclerView                         mRecyclerview;
    private ChooseReportAdapter          mReportAdapter;
    @BindView(R.id.tvSelPerson)
    TextView                             mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView                             mTvSubmit;
    @BindView(R.id.tv_tips)
    TextView                             mTextTip;
    @BindView(R.id.lin_bottom)
    LinearLayout                         llBottom;
    /**
     * Tree data shown by the adapter; replaced by the sticky event's list or refilled from the
     * server response.
     */
    List<MultiItemEntity>                mList  = new ArrayList<>();
    /**
     * Cached selection, reread from the adapter after most changes; submit checks this cached
     * value before reading the adapter again.
     */
    private List<ReportUserBean>         mSeleUserList;
    /**
     * Caller tag from the sticky event; it picks the title and cap in initTitle, the URL in
     * requestReportData, and single- or multi-select on a member tap.
     */
    private int                          mTagFrom;
    private int                          type;
    private String                       hint   = "";
    /**
     * Selection cap; stays unlimited unless initTitle lowers it, for example to 10 for tag 2 or to
     * 1 for tag 5.
     */
    private     int     mMaxSeleSize = Integer.MAX_VALUE;
    private             String                   toastHint    = "";
    private             String                   maxToast     = "";
    /**
     * Running counter read from the launching intent, raised on each member tap and stamped on
     * that member, then passed to the search screen and to PeopleSureEvent.
     */
    private             int                      index        = 0;

    @Override
    public int setContentView()
    {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView()
    {
        index = getIntent().getIntExtra("index",0);
        // The sticky handler can also create the adapter, so it is built only once.
        if (mReportAdapter == null)
        {
            initAdapter();
        }
    }

    private void initAdapter()
    {
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Types 1 and 2 show the group rows; the same check is repeated wherever new data is set.
        if (type == 2 || type == 1)
        {
            mReportAdapter.setFirstLevelVisible(true);
        }
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                MultiItemEntity multiItemEntity = (MultiItemEntity) mReportAdapter.getData()
                        .get(position);
                switch (view.getId())
                {
                    case R.id.ll_level_01:
                        //list刷新展开关闭子item
                        expandOrCollapse(position, (ReportFirstLevelBean) multiItemEntity);
                        break;
                    case R.id.img_sele:
                        // The selection is read before this tap is applied, so the duplicate check
                        // below compares against members already chosen.
                        mSeleUserList = mReportAdapter.getSeleReport();
                        ReportUserBean reportUserBean = (ReportUserBean) mReportAdapter.getData().get(position);
                        index = index + 1;
                        reportUserBean.setIndex(index);
                        // Tag 5 is single-select: the tapped member becomes the whole selection,
                        // the result is posted at once and the screen closes without a submit.
                        if(mTagFrom == 5){
                          List<MultiItemEntity> allList  =  mReportAdapter.singleCheckRest(reportUserBean);
                          mSeleUserList = new ArrayList<ReportUserBean>();
                          mSeleUserList.add(reportUserBean);
                          EventBus.getDefault()
                                  .post(
                                          new PeopleSureEvent(allList, mSeleUserList,
                                                  mTagFrom,index));
                          finish();
                        }else {
                            // A member can appear under several groups with the same user id. If
                            // that id is already chosen, tapping the chosen row deselects it,
                            // while tapping another row with that id only shows toastHint; either
                            // way the method returns before the cap check.
                            if (StringUtils.isNotNull(mSeleUserList))
                            {
                                for (ReportUserBean r : mSeleUserList)
                                {
                                    if (r.getUserid()
                                            .equals(reportUserBean.getUserid()))
                                    {
                                        if (reportUserBean.getSelected())
                                        {
                                            updateChlidState((ReportUserBean) multiItemEntity, position);
                                            mSeleUserList = mReportAdapter.getSeleReport();
                                            mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                        }
                                        else
                                        {
                                            MyApp.getInstance()
                                                    .ShowToast(toastHint);
                                        }
                                        return;
                                    }
                                }
                            }
                            mSeleUserList = mReportAdapter.getSeleReport();
                            // New picks are allowed only while the count is below the cap; with
                            // tag 2 and 10 already chosen, the tap is refused and the toast reads
                            // maxToast followed by 10 and 个.
                            if (mSeleUserList != null && mSeleUserList.size() < mMaxSeleSize)
                            {
                                updateChlidState((ReportUserBean) multiItemEntity, position);
                                mSeleUserList = mReportAdapter.getSeleReport();
                                mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                            }
                            else if (mTagFrom != 5)
                            {
                                MyApp.getInstance()
                                        .ShowToast(
                                                maxToast + mMaxSeleSize +
                                                        "个");
                            }
                        }
                        break;
                    case R.id.imgAllSelParent_Level:
                        //一级层的选中全选
                        updateLevelOne((ReportFirstLevelBean) multiItemEntity, position);
                        mSeleUserList = mReportAdapter.getSeleReport();
                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 一级层的选中全选
     */
    private void updateLevelOne(ReportFirstLevelBean levelOne, int position)
    {
        // Flips the group's state and forces every member to match it, so a partly selected group
        // becomes fully selected.
        boolean isSelected = (!levelOne.getSelected()) ? true : false;
        levelOne.setSelected(isSelected);
        List<ReportUserBean> subItems = levelOne.getSubItems();
        if (subItems != null)
        {
            for (ReportUserBean levelTwo : subItems)
            {
                levelTwo.setSelected(isSelected);
            }
        }
        // Only visible rows need a redraw: an expanded group with 3 members refreshes 4 rows
        // starting at the group's position, a collapsed one only its own row.
        if (levelOne.isExpanded())
        {
            int i = subItems == null ? 1 : subItems.size() + 1;
            mReportAdapter.notifyItemRangeChanged(position, i);
        }
        else
        {
            mReportAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 刷新二级层某个item的选中状态 以及父层的选中状态
     */
    private void updateChlidState(ReportUserBean userBean, int position)
    {
        boolean isSelected = (!userBean.getSelected()) ? true : false;
        userBean.setSelected(isSelected);
        mReportAdapter.notifyItemChanged(position);
        // The member's lastLevelId tells the adapter which group it belongs to, so that group's
        // checkbox can follow.
        mReportAdapter.setFirstLevelSelected(userBean.getLastLevelId(), isSelected);
    }

    /**
     * list刷新展开关闭子item
     */
    private void expandOrCollapse(int position, ReportFirstLevelBean levelBean)
    {
        if (levelBean.isExpanded())
        {
            mReportAdapter.collapse(position);
        }
        else
        {
            mReportAdapter.expand(position);
        }
    }

    @Override
    public void getData()
    {

    }

    /**
     * Shows a progress dialog, picks the endpoint by tag (2, 3 and 5 share one, 4 adds type to the
     * body, 6 has its own) and posts through ToolsUtil with the login check. Any other tag leaves
     * the URL empty.
     */
    private void requestReportData()
    {
        showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5)
        {
            //教师端接口
            url = "https://server.example:32070/educiotteach/work/selecttomeetingteacher";
        }
        else if (mTagFrom == 4)
        {
            url = "https://server.example:32070/welvenia/charge/rceiver";
            map.put("type", type);
        }else if(mTagFrom == 6){
            url = "https://server.example:32070/welvenia/classmeeting/choose/people";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback()
        {
            @Override
            public void login(final String returnStr)
            {
                // The callback may arrive off the UI thread, so the dialog dismissal and the
                // list update are posted back to it.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dissMissDialog();
                        // A null or empty group list in the reply leaves the current adapter
                        // contents as they are.
                        ReportBean reportBean = gson.fromJson(returnStr, ReportBean.class);
                        List<ReportFirstLevelBean> reportList = reportBean.getData();
                        if (StringUtils.isNotNull(reportList))
                        {
                            setUpDataAdapter(reportList);
                        }
                    }
                });
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(final String err)
            {
                // On failure the dialog is closed and the error text is shown as a toast.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dissMissDialog();
                        MyApp.getInstance()
                                .ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Rebuilds mList from the server groups, attaching each non-null member as a sub item so the
     * adapter can expand the group.
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> reportList)
    {
        if (mList == null)
        {
            mList = new ArrayList<>();
        }
        else
        {
            mList.clear();
        }
        for (ReportFirstLevelBean f : reportList)
        {
            if (f != null)
            {
                List<ReportUserBean> userBeanList = f.getData();
                // A group whose user list is null is skipped.
                if (userBeanList == null)
                {
                    continue;
                }
                for (ReportUserBean u : userBeanList)
                {
                    if (u != null)
                    {
                        // A group without a did gets one built from its first non-null member's
                        // pid and userid, so every member has a group id to point back to.
                        if (StringUtils.isNullOrEmpty(f.getDid()))
                        {
                            f.setDid(u.getPid() + u.getUserid());
                        }
                        // lastLevelId lets updateChlidState find the group when a member is
                        // toggled.
                        u.setLastLevelId(f.getDid());
                        f.addSubItem(u);
                    }
                }
            }
        }
        // Only the groups go into mList; members appear as rows when their group is expanded.
        mList.addAll(reportList);
        if (type == 2 || type == 1)
        {
            mReportAdapter.setFirstLevelVisible(true);
        }
        mReportAdapter.setNewData(mList);
        // The label starts from whatever selection states the loaded beans already carry.
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport()
                .size() + "个人");
    }

    @Override
    public void back(View v)
    {
        finish();
    }

    /**
     * tvSelPerson is bound here too but has no case below, so tapping it does nothing.
     */
    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_search:
                // The current tree and selection travel to PeopleSearchAty as a sticky event, with
                // type added for tag 4; the counter goes in the intent.
                mSeleUserList = mReportAdapter.getSeleReport();
                if (mTagFrom == 2 || mTagFrom == 3 || mTagFrom == 5 || mTagFrom ==6)
                {
                    EventBus.getDefault()
                            .postSticky(
                                    new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom));
                }
                else if (mTagFrom == 4)
                {
                    EventBus.getDefault()
                            .postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom, type));
                }
                Intent intent = new Intent(this,PeopleSearchAty.class);
                intent.putExtra("index",index);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // Submit requires the cached selection to pass StringUtils.isNotNull, otherwise
                // hint is shown; on success the selection is reread from the adapter, posted with
                // the full data and index, and the screen closes.
                if (StringUtils.isNotNull(mSeleUserList))
                {
                    mSeleUserList = mReportAdapter.getSeleReport();
                    EventBus.getDefault()
                            .post(
                                    new PeopleSureEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom,index));
                    finish();
                }
                else
                {
                    MyApp.getInstance()
                            .ShowToast(hint);
                }
                break;
        }
    }

    /**
     * Closes this screen whenever a FinishEvent is posted on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registering here delivers the pending sticky PeopleSureStickyEvent to the handler below.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        // Clears every sticky event on the default bus, not only this screen's, so a stale list is
        // not delivered to a later subscriber.
        EventBus.getDefault()
                .removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickyEvent event)
    {
        // Takes over the caller's list, selection, tag and type; initTitle runs first so the cap
        // and toast texts match the tag before any tap.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFrom = event.getTagFrom();
        type = event.getType();
        initTitle();
        // A non-empty list is shown directly with its selection states kept; an empty one makes
        // sure the adapter exists and loads from the server.
        if (StringUtils.isNotNull(mList))
        {
            if (mReportAdapter != null)
            {
                if (type == 2 || type == 1)
                {
                    mReportAdapter.setFirstLevelVisible(true);
                }
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport()
                        .size() + "个人");
            }
        }
        else
        {
            if (mReportAdapter == null)
            {
                initAdapter();
            }
            requestReportData();
        }
    }

    /**
     * 选人标题
     */
    private void initTitle()
    {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        // Tags outside 2 to 6 keep the default title, empty hints and no cap.
        if (mTagFrom == 2)
        {
            headLayoutModel.setTitle("选择审批人");
            hint = "请选择审批人";
            mTextTip.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
            mMaxSeleSize = 10;
        }
        else if (mTagFrom == 3)
        {
            headLayoutModel.setTitle("选择报备人");
            hint = "请选择报备人";
            toastHint = "同一个报备人只能选择一个职务";
            maxToast = "报备人最多只能选择";
            mMaxSeleSize = 20;
            mTextTip.setHint("搜索并选择报备人");
        }
        else if (mTagFrom == 4)
        {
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
            // Tag 5 hides the bottom bar, since the tap itself returns the choice.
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
