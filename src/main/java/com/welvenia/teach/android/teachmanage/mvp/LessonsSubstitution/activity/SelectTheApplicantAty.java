/*
 * Lets the user pick up to ten report recipients from a two-level list of groups and their
 * members, then hands the choice back over EventBus. The list comes from one of two places. One is
 * a sticky ReportSureEvent posted before the screen opens. The other, used when that event carries
 * no list and the "from" extra is 0, is a POST made through ToolsUtil.needLogicIsLoginForPost; the
 * members in that response are attached to their groups as expandable children. Tapping a member
 * row toggles its selection through the adapter, which also updates the parent group, and the
 * "selected" label is recounted from the adapter after each change. The list and selection go to
 * the view-selected and search screens as sticky events, a RefreshEvent replaces both, and submit
 * sends them out in a ReportReturnEvent followed by a FinishEvent.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.ChooseReportAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.basic.mvp.common.bean.ReportBean;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.RefreshEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.ReportSureEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.eventbus.SeleListEvent;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择报备人的界面
 */
public class SelectTheApplicantAty extends BaseRequActivity implements HeadLayoutModel.BackActionListener  {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    @BindView(R.id.tv_tips)
    TextView mTextTip;

    private ChooseReportAdapter mReportAdapter;
    /**
     * Holds only the top-level groups; members are reached through each group's sub-items. The
     * whole list is replaced by ReportSureEvent and RefreshEvent and is passed to other screens as
     * is.
     */
    List<MultiItemEntity>  mList= new ArrayList<>();//根目录数据集
    /**
     * Last known selection, re-read from adapter.getSeleReport() after each toggle, so between
     * taps it can differ from the adapter; submit checks this cached copy before refreshing it.
     */
    private List<ReportUserBean> mSeleUserList; //选择的报备人
    /**
     * Taken from ReportSureEvent and echoed unchanged in every event and intent this screen sends
     * out, so the receiver can tell which caller the result is for.
     */
    private int mTagFromFragment;
    //来自不同fragment的标签
    private int mFromTag = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(this);
        headLayoutModel.setTitle("选择报备人");
        mTextTip.setHint("搜索并选择报备人");
        // A missing "from" extra reads as 0, which makes an empty sticky list trigger a network
        // fetch; the field's -1 default is overwritten here.
        mFromTag = getIntent().getIntExtra("from",0);
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; rows arrive later from setUpDataAdapter, ReportSureEvent or RefreshEvent.
        mReportAdapter = new ChooseReportAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mReportAdapter);
        //列表点击事件
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's flat visible list, where an expanded group's
                // members sit right after it, so the casts below depend on which view id was
                // tapped.
                MultiItemEntity item = mReportAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ll_level_01: //一级目录点击 展开/收起
                        expandOrCollapse(position, (ReportFirstLevelBean) item);
                        break;
                    case R.id.img_sele: //二级目录点击 (选择/取消选择)
                        mSeleUserList = mReportAdapter.getSeleReport();
                        ReportUserBean itemSub = (ReportUserBean) mReportAdapter.getData().get(position);
                        // A member whose userid is already selected is handled here and returns
                        // before the limit check. If this row is the selected one it is
                        // deselected; another post of the same person is refused. For example,
                        // with ten people chosen, tapping one of them still deselects it.
                        if (StringUtils.isNotNull(mSeleUserList)) {
                            boolean isContinue = false;
                            for (ReportUserBean userBean : mSeleUserList) {
                                if (userBean.getUserid().equals(itemSub.getUserid())) {
                                    isContinue = true;
                                    break;
                                }
                            }
                            if (isContinue) {
                                if (itemSub.getSelected()) {
                                    updateChlidState((ReportUserBean) item, position);
                                    mSeleUserList = mReportAdapter.getSeleReport();
                                    mTvSelPerson.setText("已选择:"+mSeleUserList.size()+"个人");
                                } else {
                                    MyApp.getInstance().ShowToast("同一个报备人只能选择一个职务");
                                }
                                return;
                            }
                        }
                        // Only people not yet selected reach this point, so with ten already
                        // chosen an eleventh is refused.
                        if (mSeleUserList == null || mSeleUserList.size() >= 10) {
                            MyApp.getInstance().ShowToast("报备人最多只能选择10个");
                        } else {
                            updateChlidState((ReportUserBean) item, position);
                            mSeleUserList = mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:"+mSeleUserList.size()+"个人");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //更新子项选中/不选中状态
    private void updateChlidState(ReportUserBean item, int position) {
        // Flips the member, redraws just that row, then has the adapter update the group whose id
        // setUpDataAdapter stamped into lastLevelId.
        boolean selected = !item.getSelected();
        item.setSelected(selected);
        mReportAdapter.notifyItemChanged(position);
        mReportAdapter.setFirstLevelSelected(item.getLastLevelId(), selected);
    }

    //更新一级列表选中状态
    private void updateLevelSeleState(ReportFirstLevelBean item, int position) {
        boolean selected = !item.getSelected();
        item.setSelected(selected);
        List<ReportUserBean> subItems = item.getSubItems();
        if (subItems != null) {
            for (ReportUserBean subItem : subItems) {
                subItem.setSelected(selected);
            }
        }
        if (item.isExpanded()) {
            int size = 1;
            if (subItems != null) {
                size += subItems.size();
            }
            mReportAdapter.notifyItemRangeChanged(position, size);
        } else {
            mReportAdapter.notifyItemChanged(position);
        }
    }

    //一级根目录点击事件 展开和收起目录
    private void expandOrCollapse(int position, ReportFirstLevelBean item) {
        // The adapter inserts or removes the group's members directly after position, which shifts
        // the positions of all later rows.
        if (item.isExpanded()) {
            mReportAdapter.collapse(position);
        } else {
            mReportAdapter.expand(position);
        }
    }

    //请求网络
    private void requestReportData(){
        // The dialog is closed in onFailure and in login.
        showDialog();
        // The request is sent with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, Api.chooseReport, map, new IsLoginCallback() {
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void login(String result) {
                Log.i("TAG", "返回：" + result);
                dissMissDialog();
                // gson comes from the base activity; only the data array of ReportBean is used.
                List<ReportFirstLevelBean> data = gson.fromJson(result, ReportBean.class).getData();
                // A null or empty array leaves the current list and label untouched.
                if (StringUtils.isNotNull(data)) {
                    setUpDataAdapter(data);
                }
            }
        });

    }

    private void setUpDataAdapter(List<ReportFirstLevelBean> data) {
        // mList can be null after an event assigns a null list, so it is recreated rather than
        // cleared.
        if(mList==null){
            mList = new ArrayList<>();
        }else {
            mList.clear();
        }
        // Copies each group's raw member array into its expandable sub-items and stamps every
        // member with the group's did, which updateChlidState uses to reach the parent. Null
        // groups, null arrays and null members are skipped.
        for (ReportFirstLevelBean ReportFirstLevelBean : data) {
            if(ReportFirstLevelBean!=null&&ReportFirstLevelBean.getData()!=null){
                for (ReportUserBean ReportUserBean : ReportFirstLevelBean.getData()) {
                    if(ReportUserBean!=null){
                        ReportUserBean.setLastLevelId(ReportFirstLevelBean.getDid());
                        ReportFirstLevelBean.addSubItem(ReportUserBean);
                    }
                }
            }
        }
        // Only groups go into mList; members appear when a group is expanded. The label counts
        // whatever the adapter reports as selected, which can be non-zero straight from the
        // response.
        mList.addAll(data);
        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:"+mReportAdapter.getSeleReport().size()+"个人");
    }

    @Override
    public void getData() {
    }

    @OnClick({R.id.tvSelPerson,R.id.tvSubmit, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:  //查看已选人员
                // Posted sticky so ReportPeopleAty can still receive it after it starts. It
                // carries the cached selection, not a fresh read from the adapter.
                EventBus.getDefault().postSticky(new SeleListEvent(mList,mSeleUserList));
                Intent intent = new Intent();
                intent.setClass(this,ReportPeopleAty.class);
                intent.putExtra("tagFromFragment", mTagFromFragment);
                startActivity(intent);
                break;

            case R.id.tvSubmit: //提交选择的人员
                // The check uses the cached list. The selection is then re-read, so the event
                // carries the adapter's current selection along with the whole flat data list.
                if (StringUtils.isNotNull(mSeleUserList)) {
                    mSeleUserList = mReportAdapter.getSeleReport(); //总的选择list
                    EventBus.getDefault().post(new ReportReturnEvent(mReportAdapter.getData(),mSeleUserList,mTagFromFragment));
                    finish();
                    // Sent after finish(); this screen and every other subscriber close when it
                    // arrives.
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    MyApp.getInstance().ShowToast("请选择报备人");
                }
                break;
            case R.id.ll_search: //搜索栏
                // The search screen receives the flat data, a fresh selection and the caller tag
                // as a sticky ReportEvent.
                mSeleUserList = mReportAdapter.getSeleReport();
                EventBus.getDefault().postSticky(new ReportEvent(mReportAdapter.getData(),mSeleUserList,mTagFromFragment));
                Intent searchIntent = new Intent(this,ChooseReportSearchAty.class);
                startActivity(searchIntent);
                break;
        }
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event){
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering is what delivers a pending sticky ReportSureEvent to the handler below.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only this screen's, so a later
        // instance does not receive an old ReportSureEvent.
        EventBus.getDefault().removeAllStickyEvents();
    }

    //接收从fragment传过来的选择监听
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReportSureEvent event){
        mList = event.getList();
        mSeleUserList = event.getUserList();
        mTagFromFragment = event.getTagFromFragment();
        // A non-empty list is shown as given and the network is skipped. With an empty list,
        // "from" 0 fetches from the server, 1 only recounts the label from what the adapter
        // already holds, and any other value does nothing.
        if(StringUtils.isNotNull(mList)){
            if(mReportAdapter!=null){
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:"+mReportAdapter.getSeleReport().size()+"个人");
            }
        }else{
            if(mFromTag == 0 ){
                requestReportData();
            }else if(mFromTag == 1){
                if(StringUtils.isNotNull(mList)){
                    if(mReportAdapter!=null){
                        mReportAdapter.setNewData(mList);
                    }
                }
                mTvSelPerson.setText("已选择:"+mReportAdapter.getSeleReport().size()+"个人");
            }
        }

    }
    //接收到mList数据之后，更新列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event){
        // Not sticky, so it arrives only while this screen is registered; it replaces both the
        // list and the cached selection.
        mList = event.getList();
        mSeleUserList = event.getUserList();
        if(mReportAdapter!=null){
            mReportAdapter.setNewData(mList);
            mTvSelPerson.setText("已选择:"+mReportAdapter.getSeleReport().size()+"个人");
        }

    }
}
