/*
 * Lets the user pick people from a two-level list of headers (ReportFirstLevelBean) and the people
 * under them (LearnReportUserBean), then hands the choice back over EventBus. A sticky
 * PeopleSureStickyEvent supplies the mode (mTagFrom), a display type, any earlier rows and the
 * earlier selection. initTitle turns the mode into the title, hints and a selection cap. If the
 * event carries no rows, requestReportData loads headers from the server, and setUpDataAdapter
 * nests the people under them and restores earlier picks. Taps go through the adapter's
 * child-click listener, and the result leaves as a PeopleSureEvent on submit, or at once in
 * single-pick mode 5.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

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
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ChooseReportAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportFirstLevelBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureStickyEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureStickySeachEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择汇报人员(已经选择过得没有再次选择汇报的权限)
 */
public class SelectPeopleAty extends BaseRequActivity  implements HeadLayoutModel.BackActionListener{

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
     * Currently selected people as last read from the adapter; it is set from the sticky event and
     * refreshed after taps, so it can differ from the adapter until the next read.
     */
    private List<LearnReportUserBean> mSeleUserList;
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Mode from the sticky event; values 2 to 6 each get their own labels and cap in initTitle,
     * and the mode also picks the request URL and the form of the search event.
     */
    private int mTagFrom;
    /**
     * Display type from the sticky event; 1 or 2 turns on the adapter's first-level visibility
     * flag.
     */
    private int type;
    private String hint="";
    /**
     * Selection cap; it stays unlimited unless initTitle sets 10 (mode 2), 20 (mode 3) or 1 (mode
     * 5).
     */
    private int mMaxSeleSize=Integer.MAX_VALUE;
    private String toastHint="";
    private String maxToast="";
    /**
     * Running tap counter seeded from the intent extra, stamped on each tapped person and passed
     * on to the search page and in PeopleSureEvent.
     */
    private int index=0;


    @Override
    public int setContentView() {
        return R.layout.activity_select_the_applicant;
    }

    @Override
    public void initView() {
        index=getIntent().getIntExtra("index",0);
        if(mReportAdapter==null){
            initAdapter();
        }
    }

    private void initAdapter() {
        mReportAdapter = new ChooseReportAdapter(null);
        //设置布局管理器
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // type is still 0 here unless the sticky event has already arrived, which is why
        // setUpDataAdapter and the sticky handler repeat this check.
        if(type==2||type==1){
            mReportAdapter.setFirstLevelVisible(true);
        }
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's flat data, where an expanded header's children
                // follow it, so which cast below applies depends on the view that was tapped.
                MultiItemEntity entity = mReportAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent_Level://父级选择
                        updateLevelOne((ReportFirstLevelBean) entity, position);
                        // Re-read after the bulk toggle so the label counts the new state.
                        mSeleUserList=mReportAdapter.getSeleReport();
                        mTvSelPerson.setText("已选择:"+mSeleUserList.size()+"个人");
                        break;
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ReportFirstLevelBean) entity);
                        break;
                    case R.id.img_sele:
                        mSeleUserList=mReportAdapter.getSeleReport();
                        LearnReportUserBean bean= (LearnReportUserBean) mReportAdapter.getData().get(position);
                        // Every tap, accepted or refused, advances index; for example, seeded with
                        // 3, two taps stamp 4 and then 5.
                        index++;
                        bean.setCurrentTimeMillis(System.currentTimeMillis());
                        bean.setIndex(index);
                        // Mode 5 is single-pick: the adapter clears the other checks, the tapped
                        // person alone is sent back with the adapter's checked list, and the
                        // screen closes without running the cap or duplicate checks.
                        if(mTagFrom==5){
                            List<MultiItemEntity> checkedList=mReportAdapter.singleCheckRest(bean);
                            mSeleUserList=new ArrayList<>();
                            mSeleUserList.add(bean);
                            EventBus.getDefault().post(new PeopleSureEvent(checkedList,mSeleUserList,mTagFrom,index));
                            finish();
                            return;
                        }
                        // A person may appear under several headers but may be selected only once.
                        // A userid match while this row is unselected means another row for the
                        // same person is already picked, so the tap is refused. A match on a
                        // selected row is a deselect, which skips the cap check.
                        if(StringUtils.isNotNull(mSeleUserList)){
                            for (LearnReportUserBean learnReportUserBean : mSeleUserList) {
                                if(learnReportUserBean.getUserid().equals(bean.getUserid())){
                                    if(!bean.getSelected()){
                                        //同一人已选择了其他职务
                                        MyApp.getInstance().ShowToast(toastHint);
                                        return;
                                    }
                                    //表示选择过
                                    updateChlidState((LearnReportUserBean) entity, position);
                                    mSeleUserList=mReportAdapter.getSeleReport();
                                    mTvSelPerson.setText("已选择:"+mSeleUserList.size()+"个人");
                                    return;
                                }
                            }
                        }

                        // A new pick is allowed only while the count is below the cap; for
                        // example, in mode 2 with 10 already chosen, the 11th is refused and a
                        // toast shows maxToast followed by 10.
                        mSeleUserList=mReportAdapter.getSeleReport();
                        if(mSeleUserList!=null&&mSeleUserList.size()<mMaxSeleSize) {
                            updateChlidState((LearnReportUserBean) entity, position);
                            mSeleUserList=mReportAdapter.getSeleReport();
                            mTvSelPerson.setText("已选择:"+mSeleUserList.size()+"个人");
                        }else{
                            if(mTagFrom!=5) {
                                MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Toggles a header and forces every child to the same state, ignoring the per-person rule; a
     * selection that would pass the cap is refused.
     */
    private void updateLevelOne(ReportFirstLevelBean entity, int position) {
        // Only selecting is checked, and deselecting always goes through. The projected total is
        // the current selection plus this header's unselected children; for example, 8 picked, 3
        // unpicked children and a cap of 10 give 11, so nothing changes.
        if(!entity.getSelected()&&entity.getSubItems()!=null) {
            int count=mReportAdapter.getSeleReport().size();
            for (LearnReportUserBean item: entity.getSubItems()) {
                if(!item.getSelected()) count++;
            }
            if(count>mMaxSeleSize) {
                MyApp.getInstance().ShowToast(maxToast + mMaxSeleSize + "个");
                return;
            }
        }

        //选中状态取反
        boolean isSelect = !entity.getSelected();
        entity.setSelected(isSelect);

        List<LearnReportUserBean> subItems = entity.getSubItems();
        if (subItems != null) {
            for (LearnReportUserBean item: subItems) {
                item.setSelected(isSelect);
            }
        }
        //刷新
        if (entity.isExpanded()) {
            int refershItemCount = 1;
            if (subItems != null) {
                refershItemCount += subItems.size();
            }
            mReportAdapter.notifyItemRangeChanged(position, refershItemCount);
        }else {
            mReportAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Toggles one person and redraws its row. It then passes the new state and the parent key that
     * setUpDataAdapter stored in lastLevelId to the adapter's setFirstLevelSelected.
     */
    private void updateChlidState(LearnReportUserBean item, int position) {
        boolean isSelect = !item.getSelected();
        item.setSelected(isSelect);
        mReportAdapter.notifyItemChanged(position);
        mReportAdapter.setFirstLevelSelected(item.getLastLevelId(),isSelect);
    }

    /**
     * Flips a header's expanded state through the adapter's expand and collapse.
     */
    private void expandOrCollapse(int position, ReportFirstLevelBean bean) {
        if (bean.isExpanded()) {
            mReportAdapter.collapse(position);
        }else {
            mReportAdapter.expand(position);
        }
    }

    @Override
    public void getData() {
    }

    /**
     * Fetches the header-and-people tree for the current mode; modes 2, 3 and 5 share one endpoint
     * and mode 6 uses another. The loading dialog opened here is dismissed on the UI thread in
     * each of the three callback branches.
     */
    private void requestReportData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        String tempUrl="";
        if(mTagFrom==2||mTagFrom==3||mTagFrom==5){
            tempUrl= Api.chooseReport;
        }else if(mTagFrom==6){
            tempUrl= HttpUrlUtil.CLASS_REPORT_AREA;
        }
        ToolsUtil.needLogicIsLoginForPost(this, tempUrl, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SelectPeopleAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The JSON is parsed in the callback before anything is posted; a null or empty
                // data list leaves the screen as it was.
                ReportBean tempBean=gson.fromJson(json,ReportBean.class);
                List<ReportFirstLevelBean> listData= tempBean.getData();
                if(StringUtils.isNotNull(listData)){
                    // Posted to the UI thread, since it touches the adapter and a TextView.
                    SelectPeopleAty.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setUpDataAdapter(listData);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                SelectPeopleAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }

            @Override
            public void noLogin() {
                SelectPeopleAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     *自己进行组装数据
     */
    private void setUpDataAdapter(List<ReportFirstLevelBean> list) {
        // Reuses mList, which may be the list object handed over by the sticky event, and rebuilds
        // it from list in three passes before giving it to the adapter.
        if(mList==null){
            mList=new ArrayList<>();
        }else{
            mList.clear();
        }
        for(ReportFirstLevelBean bean:list){
            if(bean!=null&&bean.getData()!=null){
                for(LearnReportUserBean data:bean.getData()){
                    if(data!=null) {
                        // A header without a did gets one made by joining its first non-null
                        // child's pid and userid. Each non-null child records that key as
                        // lastLevelId, which updateChlidState later passes to the adapter.
                        if(StringUtils.isNullOrEmpty(bean.getDid())){
                            bean.setDid(data.getPid()+data.getUserid());
                        }
                        //定义一个id处理重名隔级的问题
                        data.setLastLevelId(bean.getDid());
                        bean.addSubItem(data);
                    }
                }
            }
        }
        //判断下面的item是否已经被选择过了
        for(ReportFirstLevelBean bean:list){
            if(bean!=null&&bean.getSubItems()!=null){
                List<LearnReportUserBean> tempSubItems=bean.getSubItems();
                for(LearnReportUserBean userBeans:tempSubItems){
                    //1,先处理已经选择的数据
                    if(StringUtils.isNotNull(mSeleUserList)){
                        for(LearnReportUserBean seles:mSeleUserList){
                            if(userBeans.getUserid().equals(seles.getUserid())&&userBeans.getPid().equals(seles.getPid())){
                                userBeans.setSelected(true);
                            }
                        }
                    }
                }
            }
        }
        // A header starts selected and is cleared if any child is unselected, so a header with
        // empty or null children stays selected.
        for(ReportFirstLevelBean bean:list){
            if(bean!=null){
                List<LearnReportUserBean> tempSubItems=bean.getSubItems();
                bean.setSelected(true);
                if(tempSubItems==null) continue;
                for(LearnReportUserBean userBeans:tempSubItems){
                    if(!userBeans.getSelected()){
                        bean.setSelected(false);
                    }
                }
            }
        }
        mList.addAll(list);
        if(type==2||type==1){
            mReportAdapter.setFirstLevelVisible(true);
        }
        mReportAdapter.setNewData(mList);
        mTvSelPerson.setText("已选择:"+mReportAdapter.getSeleReport().size()+"个人");
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit,R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.ll_search://跳转到搜索页面
                // Hands the current rows and picks to the search page as a sticky event; only mode
                // 4 adds type, and modes outside 2 to 6 post nothing.
                mSeleUserList=mReportAdapter.getSeleReport();
                if(mTagFrom == 2||mTagFrom == 3||mTagFrom == 5||mTagFrom == 6) {
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom));
                }else if(mTagFrom == 4){
                    EventBus.getDefault().postSticky(new PeopleSureStickySeachEvent(mReportAdapter.getData(), mSeleUserList, mTagFrom,type));
                }
                Intent intent = new Intent(this, PeopleSearchAty.class);
                // The search field's hint, set per mode in initTitle, becomes the search page's
                // title, and index lets the numbering continue there.
                intent.putExtra("title", mTextTip.getHint());
                intent.putExtra("index", index);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // The emptiness check reads the field as last refreshed by a tap, the search
                // button or the sticky event. The list is then re-read from the adapter before
                // posting, and hint is shown when nothing was chosen.
                if(StringUtils.isNotNull(mSeleUserList)){
                    mSeleUserList=mReportAdapter.getSeleReport();
                    EventBus.getDefault().post(new PeopleSureEvent(mReportAdapter.getData(), mSeleUserList,mTagFrom,index));
                    finish();
                }else{
                    MyApp.getInstance().ShowToast(hint);
                }
                break;
        }

    }


    @Override
    public void back(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在初始化的时候进行注册
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only the ones this screen read,
        // including any search event it posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureStickyEvent event) {
        // The sender's list object is kept as mList, so later clearing in setUpDataAdapter acts on
        // that same list. When rows are present they go straight to an existing adapter; when
        // there are none, the adapter is created if needed and the tree is fetched.
        mList=event.getList();
        mSeleUserList=event.getUserList();
        mTagFrom=event.getTagFrom();
        type=event.getType();
        // initTitle runs first so that the cap, hints and toast text match the new mode before any
        // row can be tapped.
        initTitle();
        if(StringUtils.isNotNull(mList)){
            if(mReportAdapter!=null){
                if(type==2||type==1){
                    mReportAdapter.setFirstLevelVisible(true);
                }
                mReportAdapter.setNewData(mList);
                mTvSelPerson.setText("已选择:"+mReportAdapter.getSeleReport().size()+"个人");
            }
        }else{
            if(mReportAdapter==null){
                initAdapter();
            }
            requestReportData();
        }
    }

    /**
     * Maps the mode to the title, the empty-selection hint, the duplicate and cap messages, the
     * search hint and the cap. Mode 5 also hides the bottom bar because a tap already returns the
     * result, and mode 6 leaves the search hint unchanged. Unknown modes keep the field defaults.
     */
    private void initTitle() {
        HeadLayoutModel tempModel = new HeadLayoutModel(this);
        tempModel.setBackActionCallBack(SelectPeopleAty.this);
        if(mTagFrom==2){
            tempModel.setTitle("选择审批人");
            hint="请选择审批人";
            mTextTip.setHint("搜索并选择审批人");
            toastHint="同一审批人只能选择一个职务";
            maxToast="审批人最多只能选择";
            mMaxSeleSize=10;
        }else if(mTagFrom==3){
            tempModel.setTitle("选择报备人");
            hint="请选择报备人";
            toastHint="同一个报备人只能选择一个职务";
            maxToast="报备人最多只能选择";
            mMaxSeleSize=20;
            mTextTip.setHint("搜索并选择报备人");
        }else if(mTagFrom==4){
            tempModel.setTitle("选择接收对象");
            hint="请选择接收对象";
            toastHint="同一个接收对象只能选择一个职务";
            maxToast="接收对象最多只能选择";
            mMaxSeleSize=Integer.MAX_VALUE;
            mTextTip.setHint("搜索并选择接收对象");
        } else if(mTagFrom==5){
            tempModel.setTitle("选择执行对象");
            hint="请选择执行对象";
            mTextTip.setHint("搜索并选择执行对象");
            toastHint="同一执行对象只能选择一个职务";
            maxToast="执行对象最多只能选择";
            mMaxSeleSize=1;
            llBottom.setVisibility(View.GONE);
        }else if(mTagFrom==6){
            tempModel.setTitle("选择执行人");
            hint="请选择执行人";
            mTextTip.setHint("搜索并选择执行人");
            toastHint="同一执行人只能选择一个职务";
            maxToast="执行人最多只能选择";
            mMaxSeleSize=Integer.MAX_VALUE;
        }
    }
}
