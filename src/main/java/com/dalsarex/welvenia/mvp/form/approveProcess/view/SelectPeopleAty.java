/*
 * Shows a two-level, expandable list of groups and people for picking approvers (mTagFrom 2) or
 * report recipients (mTagFrom 3). It enforces a maximum count and, when isUniqueness is set, that
 * one user id is not picked twice. Rows arrive through a sticky PeopleSureStickyEvent; when the
 * event carries no rows, people are fetched from the server and grouped by setUpDataAdapter, which
 * also keeps a deep copy in copyMList. Row taps go through the adapter's child click listener,
 * which toggles one person or a whole group and refreshes the selected count. Submit posts a
 * PeopleSureEvent and finishes; the search row posts a sticky search event and opens
 * PeopleSearchAty; a FinishEvent closes this screen.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureStickyEvent;
import com.welvenia.basic.Widget.commonFormExt.eventbus.PeopleSureStickySeachEvent;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApproveApiService;
import com.dalsarex.welvenia.mvp.form.approveProcess.adapter.ChooseReportAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path, so other modules can open the screen by path.
 */
@Route(path = "/formModule/approveProcess/SelectPeopleAty")
public class SelectPeopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.tv_tips)
    TextView mTextTip;
    @BindView(R.id.rv_approveProcess_selectPeople_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_approveProcess_selectPeople_selPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tv_approveProcess_selectPeople_submit)
    TextView mTvSubmit;

    @BindView(R.id.lin_approveProcess_selectPeople_bottom)
    LinearLayout llBottom;  // 底部布局

    /**
     * Rows the adapter shows: ReportFirstLevelBean groups whose sub items are ReportUserBean
     * people; setUpDataAdapter or the sticky event replaces the whole list.
     */
    List<MultiItemEntity> mList = new ArrayList();

    private ChooseReportAdapter mReportAdapter;

    private int requestCode;
    private String url;
    /**
     * Last result of getSeleReport; it is re-read before most uses and stays null until a tap, the
     * search row or the sticky event sets it.
     */
    private List<ReportUserBean> mSeleUserList;
    /**
     * Deep copy of the rows as loaded; it is passed along in every event, and non-unique mode
     * rebuilds mList from it.
     */
    private List<MultiItemEntity> copyMList = new ArrayList<>();
    private FormData formData;
    private int mTagFrom;
    private String hint = "";
    private String toastHint = "";
    /**
     * Prefix of the over-limit toast; the limit and a count word are appended to it.
     */
    private String maxToast = "";
    private boolean isUniqueness = false;
    /**
     * initView overwrites this from the extras, where a missing key reads as 0, so every selection
     * is then over the limit.
     */
    private int maxSelectedSize = Integer.MAX_VALUE;
    /**
     * Set only by a non-unique sticky event; it is added to the adapter's count in each limit
     * check and in most count labels.
     */
    int outSeleUserSize = 0;    //从外部传递过来的已选人数

    @Override
    public int setContentView() {
        return R.layout.aty_approve_process_select_people;
    }

    @Override
    public void initView() {


        // Reads the launch arguments; mTagFrom comes from the intent and defaults to 2
        // (approvers).
        Bundle mBundle = getIntent().getExtras();
        url = mBundle.getString("url");
        requestCode = mBundle.getInt("requestCode");
        formData = (FormData) mBundle.getSerializable("FormData");
        mTagFrom = getIntent().getIntExtra("mTagFrom", 2);
        boolean uniqueness = mBundle.getBoolean("isUniqueness");
        maxSelectedSize = mBundle.getInt("maxSelectedSize");

        isUniqueness = uniqueness;
        // initView and the sticky handler both build the adapter only while it is still null, so
        // whichever runs first creates it.
        if ( mReportAdapter == null){
            initAdapter();
        }
    }

    private void initAdapter() {
        // The adapter starts empty; rows arrive through setNewData from setUpDataAdapter or the
        // sticky event.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemEntity entity = mReportAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.img_sele:
                    // With isUniqueness on, tapping an unselected person whose user id is already
                    // in the selection (the same user under another group) shows toastHint and
                    // changes nothing.
                    mSeleUserList = mReportAdapter.getSeleReport();
                    ReportUserBean reportUserBean = (ReportUserBean) mReportAdapter.getData().get(position);
                    if (StringUtils.isNotNull(mSeleUserList)) {
                        for (ReportUserBean userBean : mSeleUserList) {
                            //限制选中的不能是重复的
                            if (userBean.getUserid().equals(reportUserBean.getUserid()) && !reportUserBean.getSelected()) {
                                if (isUniqueness) {
                                    MyApp.getInstance().ShowToast(toastHint);
                                    return;
                                }
                            }
                        }
                    }
                    mSeleUserList = mReportAdapter.getSeleReport();
                    // The limit applies only to selecting; deselecting is always allowed. For
                    // example, with max 5, 3 selected here and 2 from outside gives 5, which is
                    // not below 5, so selecting another person shows the toast.
                    if (mSeleUserList != null && (reportUserBean.getSelected() || (mSeleUserList.size()+outSeleUserSize) < maxSelectedSize)) {
                        // Toggles first, then reads the selection again so the label shows the
                        // count after the change, people from outside included.
                        updateChlidState((ReportUserBean) entity, position);
                        mSeleUserList = mReportAdapter.getSeleReport();
                        mTvSelPerson.setText("已选择:" + (mSeleUserList.size()+outSeleUserSize) + "个人");
                    } else {
                        MyApp.getInstance().ShowToast(maxToast + maxSelectedSize + "个");
                    }

                    break;
                // A tap on a group header expands or collapses that group's member rows.
                case R.id.ll_level_01:
                    expandOrCollapse(position, (ReportFirstLevelBean) entity);
                    break;

                case R.id.imgAllSelParent_Level:
                    //一级全选
                    ReportFirstLevelBean levelBean = (ReportFirstLevelBean) entity;
                    // Only selecting a group is checked; clearing a whole group is always allowed.
                    if (!levelBean.getSelected() && isUniqueness && !canSelectAll(levelBean)) {
                        return;
                    }
                    updateLevelOne(levelBean, position);
                    mSeleUserList = mReportAdapter.getSeleReport();

                    mTvSelPerson.setText("已选择:" + (mSeleUserList.size()+outSeleUserSize) + "个人");

                    break;
            }
        });
    }

    /** With isUniqueness, a group whose unselected members are already chosen elsewhere is refused; updateLevelOne checks the limit. */
    private boolean canSelectAll(ReportFirstLevelBean firstBean) {
        mSeleUserList = mReportAdapter.getSeleReport();
        List<ReportUserBean> secondList = firstBean.getSubItems();
        if (secondList == null || mSeleUserList == null) {
            return true;
        }
        for (ReportUserBean secondUser : secondList) {
            // Members that are already selected are skipped, so only people this tap would newly
            // select are compared with the selection.
            if (secondUser.getSelected()) {
                continue;
            }
            for (ReportUserBean userBean : mSeleUserList) {
                if (userBean.getUserid().equals(secondUser.getUserid())) {
                    MyApp.getInstance().ShowToast(toastHint);
                    return false;
                }
            }
        }
        return true;
    }

    private void updateLevelOne(ReportFirstLevelBean firstBean, int position) {
        // When selecting, counts what the selection would become: the current selection, plus the
        // people from outside, plus every unselected member. For example, max 5, 2 selected, 1
        // from outside and a group with 3 unselected members gives 6, which is above 5, so nothing
        // changes and the toast shows.
        if (!firstBean.getSelected() && firstBean.getSubItems() != null) {
            int count = mReportAdapter.getSeleReport().size() + outSeleUserSize;
            for (ReportUserBean childBean : firstBean.getSubItems()) {
                if (!childBean.getSelected()) count++;
            }
            if (count > maxSelectedSize) {
                MyApp.getInstance().ShowToast(maxToast + maxSelectedSize + "个");
                return;
            }
        }
        // The group and all its members take the same new state, so a partly selected group
        // becomes fully selected or fully cleared, depending on the group's own flag.
        boolean select = !firstBean.getSelected();
        firstBean.setSelected(select);
        List<ReportUserBean> secondList = firstBean.getSubItems();
        if (secondList != null) {
            for (ReportUserBean secondUser : secondList) {
                secondUser.setSelected(select);
            }
        }
        // When the group is expanded, the header and its member rows follow one another from
        // position, so all of them (header plus members) are redrawn.
        if (firstBean.isExpanded()) {
            int size = 1;
            if (secondList != null) {
                size = secondList.size() + 1;
            }
            mReportAdapter.notifyItemRangeChanged(position, size);
        } else {
            //刷新一级
            mReportAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Toggles one person, stamps it with the current time through setIndex and redraws its row. It
     * then passes the person's group id and new state to the adapter's setFirstLevelSelected.
     */
    private void updateChlidState(ReportUserBean userBean, int level) {
        boolean select = !userBean.getSelected();
        userBean.setSelected(select);
        userBean.setIndex(System.currentTimeMillis());

        mReportAdapter.notifyItemChanged(level);
        String pid = userBean.getLastLevelId();

        mReportAdapter.setFirstLevelSelected(pid, select);
    }

    //展开收缩
    private void expandOrCollapse(int position, ReportFirstLevelBean firstLevelBean) {
        if (firstLevelBean.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }

    /**
     * Shows the progress dialog and posts an empty parameter map to BASE_URL plus a path chosen by
     * mTagFrom. For tags other than 2 and 3 the path stays empty, so the base URL itself is
     * requested.
     */
    private void requestReportData() {
        showDialog();
        Map<String, Object> param = new HashMap<>();
        String mUrl = "";
        if (mTagFrom == 2 || mTagFrom == 3) {
            mUrl = "educiotteach/work/selecttomeetingteacher";
        }
        ApproveApiService apiService = XRetrofit.create(ApproveApiService.class);
        apiService.getReport(HttpUrlUtil.BASE_URL + mUrl, param)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<ReportFirstLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReportFirstLevelBean>> responseBeans) {
                        dissMissDialog();
                        // A failed response shows its message; a successful but empty list leaves
                        // the current rows as they are.
                        if (responseBeans != null && responseBeans.success()) {
                            if (StringUtils.isNotNull(responseBeans.data)) {
                                setUpDataAdapter(responseBeans.data);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(responseBeans.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed on error as well, after the parent observer has
                        // handled the error.
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept in the inherited mDisposable.
                        mDisposable = d;
                    }
                });
    }

    /**
     * Attaches each non-null person to its group as a sub item and stamps the person with the
     * group's did through setLastLevelId, which updateChlidState later uses to find the header. A
     * group with no did gets an id built from the pid and userid of its first non-null member;
     * later members keep that id because did is no longer empty. The flat list holds only the
     * groups, and members appear when a group expands.
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean firstLevelBean : list) {
            if (firstLevelBean != null && firstLevelBean.getData() != null) {
                for (ReportUserBean userBean : firstLevelBean.getData()) {
                    if (userBean != null) {
                        if (StringUtils.isNullOrEmpty(firstLevelBean.getDid())){
                            firstLevelBean.setDid(userBean.getPid()+userBean.getUserid());
                        }
                        userBean.setLastLevelId(firstLevelBean.getDid());
                        firstLevelBean.addSubItem(userBean);
                    }
                }
            }
        }
        mList.addAll(list);

        //深拷贝一个list
        copyMList = CloneObjectUtil.cloneList(mList);

        // This label counts only the adapter's selections, without outSeleUserSize.
        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_approveProcess_selectPeople_selPerson, R.id.tv_approveProcess_selectPeople_submit, R.id.ll_approveProcess_selectPeople_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the selected-count text does nothing.
            case R.id.tv_approveProcess_selectPeople_selPerson:
                break;
            case R.id.tv_approveProcess_selectPeople_submit:
                // Submit needs mSeleUserList to pass StringUtils.isNotNull, and only taps, the
                // search row or the sticky event set it; otherwise the hint toast shows.
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport();
                    // The event carries the full rows, the load-time copy, the current selection,
                    // the source tag and the uniqueness flag.
                    EventBus.getDefault().post(new PeopleSureEvent(mReportAdapter.getData(), copyMList, mSeleUserList, mTagFrom, isUniqueness));
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(hint);
                }
                break;
            case R.id.ll_approveProcess_selectPeople_search:
                mSeleUserList = mReportAdapter.getSeleReport();
                //选择审批人或报备人时把结果传给搜索页面适配数据
                if (mTagFrom == 2 || mTagFrom == 3) {
                    // Posted sticky so the search screen receives it even though that screen
                    // registers after the post.
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), copyMList, mSeleUserList, mTagFrom, isUniqueness));
                }
                // Forwards requestCode, the outside count, the form data, the uniqueness flag and
                // the limit to the search screen.
                Bundle mBundle = new Bundle();
                mBundle.putInt("requestCode", requestCode);
                mBundle.putInt("outSeleUserSize", outSeleUserSize);
                mBundle.putSerializable("FormData", formData);
                mBundle.putBoolean("isUniqueness", isUniqueness);
                mBundle.putInt("maxSelectedSize", maxSelectedSize);
                NewIntentUtil.haveResultNewActivity(this, PeopleSearchAty.class, requestCode, mBundle);
                break;
        }
    }

    @Override
    public void back(View view) {
        finish();
    }

    //获取通知finish事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers after super.onCreate; EventBus delivers a waiting sticky PeopleSureStickyEvent
        // during this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, every sticky event on the default bus is dropped, including ones
        // other screens posted, so the next opening does not see this session's data.
        EventBus.getDefault().unregister(this);
        //移除所有粘性事件
        EventBus.getDefault().removeAllStickyEvents();
    }

    //接收已选中的人员
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(PeopleSureStickyEvent event) {
        copyMList = event.getCopyMList();
        // Non-unique mode shows a fresh copy of copyMList (the load-time state) and counts the
        // passed selection as people from outside. Unique mode shows the passed list itself, with
        // its selections.
        if (!event.isUniqueness()){
            mList = CloneObjectUtil.cloneList(copyMList);
            outSeleUserSize = event.getUserList().size();
        }else{
            mList = event.getList();
        }
        mSeleUserList = event.getUserList();
        mTagFrom = event.getTagFrom();
        // initTitle runs before any tap, so the hint and toast texts are set by the time they are
        // shown.
        initTitle();
        //接收到已经选中的信息绑定数据
        if (StringUtils.isNotNull(mList)) {
            if (mReportAdapter != null) {
                mReportAdapter.setNewData(mList);

                mTvSelPerson.setText("已选择:" + getSelReportSize(event.isUniqueness(),outSeleUserSize) + "个人");
            }
        } else {
            if ( mReportAdapter == null){
                initAdapter();
            }
            requestReportData();
        }
    }

    /**
     * For example, 2 selected in the adapter and 3 from outside gives 5 without uniqueness and 2
     * with it.
     */
    private int getSelReportSize(boolean isUniqueness,int outSize) {
        if ( !isUniqueness){
            return mReportAdapter.getSeleReport().size()+outSize;
        }else{
            return mReportAdapter.getSeleReport().size();
        }
    }

    /**
     * Only tags 2 and 3 set the title, the search tip and the texts; any other tag leaves hint,
     * toastHint and maxToast empty.
     */
    private void initTitle() {
        //设置头
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setBackActionCallBack(this);
        if (mTagFrom == 2) {
            headModel.setTitle("选择审批人");
            hint = "请选择审批人";
            mTextTip.setHint("搜索并选择审批人");
            toastHint = "同一审批人只能选择一个职务";
            maxToast = "审批人最多只能选择";
        } else if (mTagFrom == 3) {
            headModel.setTitle("选择报备人");
            hint = "请选择报备人";
            toastHint = "同一个报备人只能选择一个职务";
            maxToast = "报备人最多只能选择";
            mTextTip.setHint("搜索并选择报备人");
        }
    }
}
