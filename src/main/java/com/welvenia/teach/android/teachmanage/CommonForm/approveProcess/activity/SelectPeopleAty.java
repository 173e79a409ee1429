/*
 * Lets the user pick approvers (tag 2) or report recipients (tag 3) from a two-level list of
 * groups and their people, then posts the choice over EventBus. Setup comes from two places:
 * intent extras read in initView, and a sticky PeopleSureStickyEvent delivered when onCreate
 * registers. That event supplies the list, the selection and the tag, sets the title texts, and
 * either shows the list or fetches it through requestReportData and setUpDataAdapter. Row taps go
 * through the adapter's child-click listener, which toggles groups or single people under the
 * uniqueness and maximum-count rules and keeps the selected-count label current. The search row
 * hands the current state to PeopleSearchAty through a sticky event plus a result bundle, and the
 * submit button posts PeopleSureEvent and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.activity;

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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.ApiSerApprove;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.adapter.ChooseReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.PeopleSureEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.PeopleSureStickyEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.eventbus.PeopleSureStickySeachEvent;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 选择审批人或报备人
 */
public class SelectPeopleAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener {

    @BindView(R.id.rv_approveProcess_selectPeople_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tv_approveProcess_selectPeople_selPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tv_approveProcess_selectPeople_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_tips)
    TextView mTextTip;
    @BindView(R.id.lin_approveProcess_selectPeople_bottom)
    LinearLayout llBottom;

    /**
     * Flat list of groups handed to the adapter; it is replaced by the sticky event's list or
     * rebuilt in place by setUpDataAdapter.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private ChooseReportAdapter mReportAdapter;
    /**
     * Last snapshot of the adapter's selected users, refreshed from getSeleReport before each
     * decision that depends on it.
     */
    private List<ReportUserBean> mSeleUserList;
    private int mTagFrom;    //2 从选择审批人点击过来   3 从选择报备人点击过来
    /**
     * These three strings stay empty until initTitle fills them from the tag, and initTitle runs
     * only in the sticky-event handler.
     */
    private String hint = "";
    private String toastHint = "";
    private String maxToast = "";
    /**
     * Running counter stamped onto each tapped user via setIndex. It starts from the intent's
     * "index" extra and is passed on to the search page and in PeopleSureEvent.
     */
    private int index = 0;
    private boolean isUniqueness = false;           //同一人是否只能选择一个职务
    private int maxSelectedSize = Integer.MAX_VALUE;          //最多可选人数
    private String url;
    /**
     * requestCode and formData are only carried through to the search page's bundle.
     */
    private int requestCode;
    private FormData formData;

    @Override
    public int setContentView() {
        return R.layout.aty_approve_process_select_people;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra; index and mTagFrom come from plain extras
        // instead, and mTagFrom can later be replaced by the sticky event's tag.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        url = bundle.getString("url");
        requestCode = bundle.getInt("requestCode");
        formData = (FormData) bundle.getSerializable("FormData");
        index = getIntent().getIntExtra("index", 0);
        mTagFrom = getIntent().getIntExtra("mTagFrom", 2);
        isUniqueness = bundle.getBoolean("isUniqueness");
        maxSelectedSize = bundle.getInt("maxSelectedSize", Integer.MAX_VALUE);

        // Guarded because the sticky-event handler also creates the adapter when it is missing.
        if (mReportAdapter == null) {
            initAdapter();
        }

    }

    @Override
    public void getData() {

    }


    private void initAdapter() {
        // Starts empty; rows arrive through setNewData from the sticky event or the network
        // response.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);

        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position is read against the adapter's current data, which expand and
                // collapse change by inserting or removing child rows, so the lookup has to happen
                // at click time.
                MultiItemEntity item = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent_Level://第一级全选
                        updateLevelOne((ReportFirstLevelBean) item, position);
                        // Select-all can change many children at once, so the count is recomputed
                        // from the adapter rather than adjusted.
                        mSeleUserList = mReportAdapter.getSeleReport();
                        mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        break;
                    case R.id.ll_level_01://展开与折叠
                        expandOrCollapse(position, (ReportFirstLevelBean) item);
                        break;
                    case R.id.img_sele://单选
                        mSeleUserList = mReportAdapter.getSeleReport();
                        // ui is the same row object as item; the counter is bumped even when the
                        // tap is later refused.
                        ReportUserBean  ui = (ReportUserBean) mReportAdapter.getData().get(position);
                        index++;
                        ui.setIndex(index);
                        //此人已被选中时：有唯一性限制则不能再选其他职务，否则直接切换选中状态，不受人数上限限制
                        if (StringUtils.isNotNull(mSeleUserList)){
                            // A selected row's own userid is in the list, so deselecting always
                            // ends in this branch and never meets the maximum check below. A match
                            // from another group's row means the same person already holds another
                            // post.
                            for (ReportUserBean bean : mSeleUserList){
                                if (bean.getUserid().equals(ui.getUserid())){//选择的和已选中的某个人相同
                                    // Only selecting is blocked. Example: with isUniqueness true
                                    // and a person selected under group A, tapping the same person
                                    // under group B shows toastHint and leaves both rows
                                    // unchanged.
                                    if (!ui.getSelected() && isUniqueness) {
                                        MyApp.getInstance().ShowToast(toastHint);
                                        return;
                                    }
                                    updateChlidState((ReportUserBean) item, position);
                                    mSeleUserList = mReportAdapter.getSeleReport();
                                    mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                                    return;
                                }
                            }//end for
                        }
                        // Reached only when the tapped person is not selected under any group.
                        mSeleUserList = mReportAdapter.getSeleReport();

                        // The limit is checked before the toggle, so with maxSelectedSize 3 and
                        // three selected, the fourth tap shows the toast and changes nothing. A
                        // bundle without "maxSelectedSize" leaves the limit unlimited.
                        if(mSeleUserList != null && mSeleUserList.size() < maxSelectedSize) {
                            updateChlidState((ReportUserBean) item, position);
                            mSeleUserList = mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:" + mSeleUserList.size() + "个人");
                        }else{
                            MyApp.getInstance().ShowToast(maxToast + maxSelectedSize + "个");
                            return;
                        }
                        break;
                }
            }
        });
    }

    /**
     * 一级全选<br></>
     * 选择全选后,全选按钮也相应 全选 或取消全选
     * @param mlevelItem
     * @param position
     */
    private void updateLevelOne(ReportFirstLevelBean mlevelItem, int position) {
        // The group takes the inverse of its old state, and every child is forced to that same
        // state whatever it held before.
        boolean isSeleParent = mlevelItem.getSelected();
        mlevelItem.setSelected(!isSeleParent);
        //二级跟随一级的选中状态
        List<ReportUserBean> subItemList = mlevelItem.getSubItems();
        if(subItemList!=null){
            for (int i = 0; i < subItemList.size(); i++) {
                ReportUserBean detailItem = subItemList.get(i);
                detailItem.setSelected(!isSeleParent);
            }
        }
        //如果是展开状态,那么修改的是当前条目和展开条目的状态
        if (mlevelItem.isExpanded()) {
            // Example: an expanded group at position 4 with 3 children refreshes rows 4 to 7 via
            // notifyItemRangeChanged(4, 4). A collapsed group has no child rows on screen, so only
            // its own row is refreshed.
            int count = 1;
            if(subItemList!=null){
                count+=subItemList.size();
            }
            //刷新当前条目和展开条目的状态
            mReportAdapter.notifyItemRangeChanged(position, count);
        }else {
            //如果是折叠状态,那么修改的是当前条目的状态
            mReportAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 修改子级状态
     * @param mlevelItem
     * @param position
     */
    private void updateChlidState(ReportUserBean mlevelItem, int position) {
        boolean isSeleParent = mlevelItem.getSelected();
        mlevelItem.setSelected(!isSeleParent);
        // The parent is found by the child's lastLevelId, which setUpDataAdapter sets to the
        // group's did, so the adapter can update that group's select-all mark.
        mReportAdapter.notifyItemChanged(position);
        //修改一级的状态
        mReportAdapter.setFirstLevelSelected(mlevelItem.getLastLevelId(), !isSeleParent);
    }

    /**
     * 展开与收缩
     * @param position
     * @param item
     */
    private void expandOrCollapse(int position, ReportFirstLevelBean item) {
        // Uses the library's expand and collapse, which add or remove the group's sub-items as
        // rows directly after position.
        if (item.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }


    /**
     * 请求可选人员列表
     */
    private void requestReportData() {
        showDialog();

        // Sent with no parameters; the endpoint path is set only for tags 2 and 3.
        HashMap params = new HashMap<>();
        String s = "";
        if (mTagFrom == 2 || mTagFrom == 3) {
            s = "educiotteach/work/selecttomeetingteacher";
        }

        XRetrofit.create(ApiSerApprove.class)
                .getReport(HttpUrlUtil.BASE_URL + s, params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<ReportFirstLevelBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ReportFirstLevelBean>> spinnerList) {
                        dissMissDialog();
                        // An empty or null data list keeps the current rows, a failed response
                        // shows its msg, and a network error only closes the dialog.
                        if (spinnerList != null && spinnerList.success()) {
                            if (StringUtils.isNotNull(spinnerList.data)) {
                                setUpDataAdapter(spinnerList.data);
                            }
                        } else if (spinnerList != null) {
                            MyApp.getInstance().ShowToast(spinnerList.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept in the inherited mDisposable so the base activity can reach the
                        // running request.
                        mDisposable = d;
                    }
                });

    }

    @Override
    public void back(View v) {
        finish();
    }

    @OnClick({R.id.tv_approveProcess_selectPeople_selPerson, R.id.tv_approveProcess_selectPeople_submit,
            R.id.ll_approveProcess_selectPeople_search})

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_approveProcess_selectPeople_selPerson://已选择人数，点击无操作
                break;
            case R.id.tv_approveProcess_selectPeople_submit://确定
                // The list is refreshed from the adapter before the check and posting, so the
                // event carries the current selection.
                mSeleUserList = mReportAdapter.getSeleReport();
                // With nothing selected, the screen stays open and shows hint.
                if (StringUtils.isNotNull(mSeleUserList)) {
                    // Passes the whole adapter data, the selection, the tag and the counter, so
                    // the receiver gets this screen's full state.
                    EventBus.getDefault().post(new PeopleSureEvent(mReportAdapter.getData(), mSeleUserList
                            , mTagFrom, index));

                    finish();
                } else {
                    MyApp.getInstance().ShowToast(hint);
                }
                break;

            case R.id.ll_approveProcess_selectPeople_search: //跳转到搜索页面
                mSeleUserList = mReportAdapter.getSeleReport();

                // The search page gets the list and selection only through this sticky event;
                // mTagFrom is not in the bundle below.
                if (mTagFrom == 2 || mTagFrom == 3) {
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList
                            , mTagFrom));
                }

                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                bundle.putInt("requestCode", requestCode);
                bundle.putSerializable("FormData", formData);
                bundle.putBoolean("isUniqueness", isUniqueness);
                bundle.putInt("maxSelectedSize", maxSelectedSize);
                // index, isUniqueness and maxSelectedSize are forwarded so the search page applies
                // the same rules and keeps counting from here.
                NewIntentUtil.haveResultNewActivity(this, PeopleSearchAty.class, requestCode, bundle);
                break;

        }
    }

    /**
     * 重新加载数据
     *
     * @param list
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // Each group's sub-items are filled from its data list. A group without a did gets one
        // derived from its first non-null child's pid and userid, and every child records that did
        // as lastLevelId for updateChlidState.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        for (ReportFirstLevelBean item : list) {
            // Groups without data and null children add no sub-items.
            if (item != null && item.getData() != null) {
                for (ReportUserBean chlid : item.getData()) {
                    if (chlid != null) {
                        if (StringUtils.isNullOrEmpty(item.getDid())) {
                            item.setDid(chlid.getPid() + chlid.getUserid());//修改家长标识
                        }
                        chlid.setLastLevelId(item.getDid());
                        item.addSubItem(chlid);
                    }
                }
            }
        }
        // The label counts whatever the received beans already mark as selected.
        mList.addAll(list);
        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
    }

    /**
     * 初始化 抬头
     */
    private void initTitle() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setBackActionCallBack(this);
        // Any tag other than 2 or 3 leaves the title and all hint strings unset.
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickyEvent event) {
        // Because the event is sticky, it is delivered as soon as onCreate registers. It overrides
        // the tag from the intent, and the titles depend on that tag, so initTitle runs after the
        // fields are set.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFrom = event.getTagFrom();

        initTitle();
        // A non-empty list is shown as is, without a server request; an empty or null one triggers
        // requestReportData.
        if (StringUtils.isNotNull(mList)) {
            if (mReportAdapter != null) {
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:" + mReportAdapter.getSeleReport().size() + "个人");
            }
        } else {
            if (mReportAdapter == null) {
                initAdapter();
            }
            requestReportData();//当前无数据，则去请求数据
        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate delivers any pending PeopleSureStickyEvent right away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including the one posted for the search
        // page, so a later instance does not receive stale data.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        // Any FinishEvent posted on the default bus closes this screen while it is registered.
        finish();
    }

}
