/*
 * Shows a two-level list of groups and people loaded from the network and lets the user tick
 * people, keeping the picks of this tab in mTeaList (index 0) or mStuList (any other index).
 * Settings arrive through newInstance arguments and are unpacked in onCreate; initView shows the
 * bottom bar and registers the fragment as an observer, and initData then builds the adapter and
 * loads data after a short delay. Each change of selection is broadcast as Notify event 6 with
 * both lists, requCode and index, while events 7 and 9 from outside trigger a reload or replace
 * the lists. handleDataSele rebuilds the flat adapter list and pre-ticks rows that are already in
 * the current tab's list.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonListData;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelFirstLeverBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonTn;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity.FormSelSearchPersonAty;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.FormSelPersonAdp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives observer events through onChange; getObserverEventType limits them to 7 and 9.
 */
public class FormSelPersonFrag extends BaseLazyFragment<FormSelSearchPersonAty> implements DataObserverCallBack {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;

    private String title = "";  //上个界面传递过来 弹框要显示的标题 如 科目人员 班主任人员
    /**
     * When this is exactly 1, a tap on a person replaces the whole selection instead of toggling
     * that row.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE; //上个界面传递过来 可选择的最大人数
    private int type;  //上个界面传递过来 选中人员按钮点击后 弹框对话框类型
    private boolean isSingle = true; //上个界面传递过来 为true时不显示底部已选人员栏 默认true；
    private FormSelPersonAdp mReportAdapter;
    private String toastHint = ""; //toast 提示词
    /**
     * Flat adapter data: each group is followed by its people when that group is expanded;
     * handleDataSele clears and refills it on every load.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private String hint = ""; //不选择人员提示 请选择科目人员/班主任
    private int index = 0; //是左侧那一项被选中了 0代表 点选的是上面的 老师、 1 代表点选的是下面的 班级(还是取决于上级传递过来的数据)
    private String search = ""; //搜索框的值

    /**
     * These references are swapped for the adapter's getSelectTeacherNum result or for the lists
     * sent with event 9, so code must not hold on to an old reference.
     */
    private List<PersonSelUserBean> mTeaList = new ArrayList<>(); //保存已经选择的老师list
    private List<PersonSelUserBean> mStuList = new ArrayList<>(); //保存已经选择的班级

    private PersonTn tabItem;
    private PersonBuild build;


    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_form_select_person;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must have been set by newInstance; build is dereferenced a few lines down,
        // so a missing "personBuild" throws a NullPointerException here.
        tabItem = (PersonTn) getArguments().getSerializable("tabItem");
        build = (PersonBuild) getArguments().getSerializable("personBuild");
        index = getArguments().getInt("index" ,0);

        title = build.getTitle();
        mMaxSeleSize = build.getmMaxSeleSize();
        type = build.getType();
        // requCode goes out with every Notify call so listeners can tell which form the selection
        // belongs to.
        requCode = build.getRequCode();
        isSingle = build.isSingle();
        maxToast = title + "最多只能选择";
        // The full text of the toast that checkLevelTwo shows when the same user is already
        // selected.
        toastHint = "同一" + title+ "只能选择一个职务";
        hint = "请选择" + title;
    }

    /**
     * The only place the arguments read in onCreate are written; index chooses which of the two
     * selection lists this tab edits.
     */
    public static FormSelPersonFrag newInstance(int index,PersonTn tn, PersonBuild build){
        FormSelPersonFrag frag = new FormSelPersonFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        bundle.putSerializable("tabItem",tn);
        bundle.putSerializable("personBuild",build);
        frag.setArguments(bundle);
        return frag;
    }


    /**
     * Recomputed by setTvPerson and by event 9 as the combined size of both lists.
     */
    private int mSeleSize = 0;
    private int requCode = 100;
    private String maxToast  = "";

    @Override
    protected void initView() {
        // The Handler is bound to the looper of the thread running initView, so the delayed
        // runnable runs on that same thread.
        mHandler = new Handler();
        //已选中人员
        llBottom.setVisibility(isSingle ?  View.GONE : View.VISIBLE);
        // Registers for events 7 and 9 as returned by getObserverEventType.
        this.setDataObserverCallBack(this);
    }

    @Override
    protected void initData() {
        // Both checks keep a repeated initData call from creating a second adapter or reloading
        // data that is already there; onDestroy drops the runnable if it is still pending.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(null == mReportAdapter)
                    initAdapter();

                if(ToolsUtil.isListNull(mList))
                    requestReportData("");
            }
        }, 400); //延迟400毫秒做初始化加载 比较耗时
    }

    //初始化列表适配器
    private void initAdapter() {
        // The adapter starts with no data; setNewData fills it once the request returns.
        mReportAdapter = new FormSelPersonAdp(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // The group rows and their tick icons are shown only in multi-select mode.
        mReportAdapter.setFirstLevelVisible(!isSingle);
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setMaxSele(mMaxSeleSize);
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the flat list, so the entity is a group or a person depending
                // on the row; each cast below relies on the clicked view id belonging to that kind
                // of row.
                MultiItemEntity entity = mReportAdapter.getData().get(position);
                int i = view.getId();
                if (i == R.id.ll_level_01) {
                    expandOrCollapse(position, (PersonSelFirstLeverBean)entity);
                } else if (i == R.id.imgAllSelParent_Level) {
                    updateLevelOne((PersonSelFirstLeverBean) entity, position);

                    // After a group toggle, this tab's whole selection is read back from the
                    // adapter rather than patched one row at a time.
                    if(0 == index)
                        mTeaList = mReportAdapter.getSelectTeacherNum();
                    else
                        mStuList = mReportAdapter.getSelectTeacherNum();

                    setTvPerson();
                    //设置界面展示提示
                    Notify.getInstance().notify(6, mTeaList ,mStuList ,requCode ,index);
                } else if (i == R.id.ll_choose_teacher || i == R.id.img_sele) {
                    //释放现在选择的内容 只能互斥 不可同时存在
                    if(mMaxSeleSize == 1){
                        if(StringUtils.isNotNull(mTeaList)){
                            mTeaList.clear();
                        }
                        if(StringUtils.isNotNull(mStuList)){
                            mStuList.clear();
                        }
                        PersonSelUserBean bean = (PersonSelUserBean) entity;
                        if(index == 0) {
                            mTeaList.add(bean);
                        }
                        else {
                            mStuList.add(bean);
                        }
                        setTvPerson();
                        Notify.getInstance().notify(10001, requCode);
                        Notify.getInstance().notify(6, mTeaList ,mStuList ,requCode ,index);
                    }else {
                        // true means the same user is already chosen in either list; a toast was
                        // shown and nothing else changes.
                        if(updateLevelTwo((PersonSelUserBean) entity)) //初始化处理老师、班级被选中展示
                            return;
                        //设置获取选中人员信息
                        if(index == 0) {
                            mTeaList = mReportAdapter.getSelectTeacherNum();
                        }
                        else {
                            mStuList = mReportAdapter.getSelectTeacherNum();
                        }
                        setTvPerson();
                        //设置界面展示提示
                        Notify.getInstance().notify(6, mTeaList ,mStuList ,requCode ,index);
                    }
                }
            }
        });

    }

    //过滤相同的人员消息
    private void filterPerson(List<PersonSelUserBean> teas,  List<PersonSelUserBean> stus) {
        List<PersonSelUserBean> toAdd = new ArrayList<>();
        if(!ToolsUtil.isListNull(stus)){
            if(!ToolsUtil.isListNull(teas)){
                for (PersonSelUserBean tea : teas) {
                    for (PersonSelUserBean stu : stus) {
                        if(!tea.getUserid().equals(stu.getUserid()) && !tea.getPid().equals(stu.getPid())){
                            toAdd.add(stu);
                        }
                    }
                }
            }else toAdd.addAll(stus);
        }
        if(!ToolsUtil.isListNull(toAdd))
            teas.addAll(toAdd);
    }

    private List<PersonSelUserBean> addAllPerson(List<PersonSelUserBean> teas,  List<PersonSelUserBean> stus) {
        if(!ToolsUtil.isListNull(stus))
            teas.addAll(stus);
        return teas;
    }

    //初始化加载网络请求展示数据
    private void requestReportData(String search) {
        // With no build nothing is requested and no progress dialog is shown.
        if (build != null) {
            showProgDialog();
            Map<String, Object> query = new HashMap<>();
            // The search key is sent only when it is non-empty, so requestReportData("") fetches
            // the full list.
            query.put("type", build.getType());
            this.search = search;
            if (!TextUtils.isEmpty(search)) //针对搜索内容
                query.put("search", search);
            XRetrofit.createBaseUrl(TeachApiService.class, TeachApiService.BASE_URL)
                    .getPersonList(build.getUrl(), query)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<PersonListData>>() {
                        @Override
                        protected void onResult(BaseResponse<PersonListData> result) {
                            dissMissDialog();
                            PersonListData data = result.data;
                            // A missing body shows a toast and leaves the list as it was; an empty
                            // group list returns silently. In both cases the dialog is already
                            // dismissed.
                            if(null == data){
                                MyApp.getInstance().ShowToast("无相关人员");
                                return;
                            }
                            List<PersonSelFirstLeverBean> data1 = data.getData();
                            if(ToolsUtil.isListNull(data1))
                               return;
                            // mList is rebuilt from the new data and then handed to the adapter in
                            // full, and the counter label is refreshed.
                            handleDataSele(data1);
                            mReportAdapter.setFirstLevelVisible(!isSingle);
                            mReportAdapter.setNewData(mList);
                            mReportAdapter.notifyDataSetChanged();
                            setTvPerson();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dissMissDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Keeps the subscription in mDisposable.
                            mDisposable = d;
                        }
                    });
        }
    }

    //展开状态判断数据
    private void handleDataSele(List<PersonSelFirstLeverBean> data) {
        // mList is reused and cleared, so earlier rows never mix with the new response.
        if (null == mList)
            mList = new ArrayList<>();
        else mList.clear();

        //数据处理 如果别人已经选中则进行处理
        Map<String ,PersonSelUserBean> mapBeans = new HashMap<>();
        // Only this tab's list is used to pre-mark rows. Rows are matched on the key "pid-userid", so the
        // same user under another pid is not marked.
        List<PersonSelUserBean> selList = (0 == index) ? mTeaList : mStuList;
        YLWLog.d(selList.size() +  "====");
        for (PersonSelUserBean mTeaBean : selList) {
            YLWLog.d("key==:::::" + mTeaBean.getPid() + "-" + mTeaBean.getUserid());
            mapBeans.put(mTeaBean.getPid() + "-" + mTeaBean.getUserid(), mTeaBean); //声明这个是已经选中的
        }

        // Null groups are skipped and never reach mList.
        for (PersonSelFirstLeverBean bean : data) {
            if(bean != null){
                int size = 0 ;
                List<PersonSelUserBean> childBeans = bean.getData();
                for (PersonSelUserBean childBean : childBeans) {
                    if(childBean != null){
                        // The group id is copied onto each person so setLastLevelSelected in
                        // updateLevelTwo can be given the row's group.
                        childBean.setDid(bean.getDid());  //设置上级id 用于某些选中后改变上级ui 状态
                        bean.addSubItem(childBean);
                        if(mapBeans.containsKey(childBean.getPid() + "-" + childBean.getUserid())){
                            childBean.setSelected(true);
                            size++;
                            // The group is ticked only when every child matched; for example, 3
                            // matches in a group of 3 ticks it, while 2 of 3 ticks only those two
                            // people.
                            if(size == bean.getData().size())
                                bean.setSelected(true);
                            // A group is expanded only if at least one of its people is already
                            // selected.
                            bean.setExpanded(true); //默认展开
                            YLWLog.d("for====" + childBean.getRealname() + "===pid=" + childBean.getPid() + "==userId=" + childBean.getUserid() + "==isSelect=" + childBean.getSelected());
                        }
                    }
                }
                // Appending each group followed by its expanded children keeps the flat order that
                // the adapter's expand and collapse positions rely on.
                mList.add(mList.size(),bean);
                if(bean.isExpanded()){
                    mList.addAll(mList.size() ,bean.getSubItems());
                }
            }
        }
    }

    //点击分组选中图标 选中或取消所有的子条目
    private void updateLevelOne(PersonSelFirstLeverBean parent, final int position) {
        //默认 选择所有的子条目，同时更新一下自己
        // 判断所属的分组 是全选中 还是 半选中
        boolean isSelect = !parent.getSelected();
        //现在是半选中状态 则取消选中
        if (parent.getHalfSelected())
            isSelect = !parent.getHalfSelected();
        List<PersonSelUserBean> subItems = parent.getSubItems();
        if(!ToolsUtil.isListNull(subItems)){
            List<PersonSelUserBean> temChildBeans = new ArrayList<>();
            for (int j = 0; j < subItems.size(); j++) { //先找到下级的
                PersonSelUserBean childBean = subItems.get(j);
                if(isSelect){
                    //判断是否存在 同人不同职务
                    if (!checkLevelTwo(temChildBeans , childBean ,false) && !checkLevelTwo(mTeaList , childBean , false) && !checkLevelTwo(mStuList , childBean , false)) {
                        temChildBeans.add(childBean);
                        childBean.setSelected(isSelect);
                    }
                }else{
                    childBean.setSelected(isSelect);
                }
            }

            //判断是否有 全选中 还是半选中
            if(isSelect){
                // Example: 4 children where one user is already chosen elsewhere gives 3 of 4
                // accepted, so the group becomes half-ticked.
                if(temChildBeans.size() == subItems.size()){ //说明是没有重复职务的全选中状态
                    parent.setSelected(true);
                    parent.setHalfSelected(false);
                }else{
                    parent.setSelected(false);
                    parent.setHalfSelected(true);
                }
            }else{
                parent.setSelected(isSelect);
                parent.setHalfSelected(false);
            }
            // An expanded group refreshes its own row plus its children, e.g. 3 children gives 4
            // rows starting at position.
            if (parent.isExpanded()) { //已经展开了
                //item 个数+1
                int itemSize = 1;
                if (subItems != null)
                    itemSize = subItems.size() + 1; //判断一级条目+上二级条目

                mReportAdapter.notifyItemRangeChanged(position, itemSize);
            } else
                mReportAdapter.notifyItemChanged(position);
        }
    }


    //更新状态 返回true表示已存在相同人员 未更改选中状态
    private boolean  updateLevelTwo(PersonSelUserBean bean) {
        // Duplicates are checked only when ticking; unticking is always allowed.
        boolean isSelect = !bean.getSelected();
        boolean isHad = false;
        if(isSelect){ //说明现在要打钩
            isHad = checkLevelTwo(mTeaList , bean , true);
            if(!isHad)
                isHad = checkLevelTwo(mStuList , bean , true);
        }
        if(!isHad){
            bean.setSelected(isSelect);
            // Passes the row's group id to the adapter, then redraws the whole list.
            mReportAdapter.setLastLevelSelected(bean.getDid());
            mReportAdapter.notifyDataSetChanged();
        }
        return isHad;
    }


    //展开或折叠
    private void expandOrCollapse(int position, PersonSelFirstLeverBean bean) {
        // Uses the row's adapter position, which moves as groups above it expand or collapse.
        if (bean.isExpanded()) //已经展开了
            mReportAdapter.collapse(position);
        else mReportAdapter.expand(position);
    }


    @OnClick(R.id.tvSubmit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSubmit) {
            //发送选中数据
            boolean isNoData = false;
            // An empty list for the current tab shows the hint and sends nothing; any other index
            // skips the check.
            switch (index){
                case 0 :
                    isNoData = ToolsUtil.isListNull(mTeaList);
                    if(isNoData){
                        MyApp.getInstance().ShowToast(hint);
                        return;
                    }
                    break;
                case 1 :
                    isNoData = ToolsUtil.isListNull(mStuList);
                    if(isNoData){
                        MyApp.getInstance().ShowToast(hint);
                        return;
                    }
                    break;
            }

            // The close request (10001) goes out before the result (6).
            Notify.getInstance().notify(10001 ,requCode);  //关闭弹框
            Notify.getInstance().notify(6, mTeaList ,mStuList ,requCode ,index);
        }
    }

    @Override
    public void onChange(int type, Object... args) {
        // args[0] is the tab index and args[1] the search text; only the matching tab reloads, and
        // the reload ticks rows from its current list.
        if (type == 7) { //头部左侧tab已经刷新了 选中的老师、班级更换了
            //先判断是否是当前的index 在进行更换执行
            int index1 = (int) args[0];
            if (index == index1) {
                requestReportData((String) args[1]);
            }
        } else if (type == 9) {
            //显示选择人数
            int index1 = (int) args[0];
            if(index1 == index){
                // Takes over the sender's lists for both tabs; only mSeleSize is updated here, and
                // the label text changes at the next setTvPerson call.
                mTeaList = (List<PersonSelUserBean>) args[1];
                mStuList = (List<PersonSelUserBean>) args[2];
                mSeleSize = mTeaList.size() + mStuList.size();
                YLWLog.d("来数据了===" + mSeleSize);
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{7 ,9};
    }

    //判断是否有重复选项 如果有提示不允许打钩 同一用户只能选中一个 tips ：需要的话展示提示信息
    private boolean checkLevelTwo(List<PersonSelUserBean> list , PersonSelUserBean two , boolean tips){
        boolean isHad = false; //是否已经存在的判断 如果存在则不变更选中状态
        if(!ToolsUtil.isListNull(list)){
            for (PersonSelUserBean selUserBean : list) {
                // Matches on user id only, not pid, and only while the candidate is still
                // unticked, so a row that is already ticked never counts as a duplicate; the toast
                // appears at most once per call.
                if(selUserBean.getUserid().equals(two.getUserid()) && !two.getSelected()) {
                    isHad = true;
                    if (tips)
                        MyApp.getInstance().ShowToast(toastHint);
                    break;
                }
            }
        }
        return isHad;
    }


    private void  setTvPerson() {
        // Counts both lists together; for example, 2 teachers and 1 class give "已选择:3个人".
        mSeleSize = (mTeaList.size() + mStuList.size());
        mTvSelPerson.setText("已选择:" + mSeleSize  +"个人");
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed load so it cannot touch views after the fragment is
        // destroyed.
        super.onDestroy();
        if(mHandler  != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * These views are assigned by FormSelPersonFrag_ViewBinding rather than in this class.
     */
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout llBottom;
}
