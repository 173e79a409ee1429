/*
 * Shows a two-level, expandable list of groups and their people, loaded from the URL in a
 * PersonBuild, and lets the user pick people for the tab at index: 0 fills mTeaList and any other
 * value fills mStuList. onCreate reads the arguments set by newInstance. initView sets up the
 * handler and the observer callback, and initData waits 400 ms before building the adapter and
 * sending the first request. Each change to the picks is broadcast through Notify as event 6,
 * carrying both lists, requCode and index; single picks and Submit also send event 10001 first.
 * Incoming events 7, 9 and 16 reload the list with a search, load earlier picks, or put the saved
 * copies of those picks back.
 */
package com.dalsarex.welvenia.mvp.form.common.view.fragment;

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
import com.welvenia.basic.Utils.CloneObjectUtil;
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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.form.common.adapter.FormSelPersonAdp;
import com.dalsarex.welvenia.mvp.form.common.view.FormSelSearchPersonAty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormSelPersonFrag extends BaseLazyFragment<FormSelSearchPersonAty> implements DataObserverCallBack {

    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;


    private PersonBuild build;
    private int type;
    private String title = "";
    /**
     * Pick limit. A value of 1 makes a person click replace all picks and broadcast at once (see
     * clickListener); any value is also passed to the adapter through setMaxSele.
     */
    private int mMaxSeleSize = Integer.MAX_VALUE;
    private boolean mPersonSelLimit = true;
    /**
     * Carried in every event 6 and 10001 broadcast; onCreate overwrites it from the PersonBuild.
     */
    private int requCode = 100;
    /**
     * When true, initView hides the bottom bar and the adapter gets setFirstLevelVisible(false).
     */
    private boolean isSingle = true;
    private String toastHint = "";
    private String maxToast = "";
    /**
     * Flat row list shown by the adapter: each group row, followed by its people when expanded.
     * handleDataSele rebuilds it, and while it is non-empty initData does not request again.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private String hint = "";
    /**
     * Tab position. 0 routes picks into mTeaList and anything else into mStuList; events 7 and 9
     * are handled only when their first argument equals it.
     */
    private int index = 0;
    private int mSeleSize = 0;
    private String search = "";

    /**
     * Current picks. Both lists are always sent together in event 6, and checkLevelTwo searches
     * both to stop one userid being picked twice.
     */
    private List<PersonSelUserBean> mTeaList = new ArrayList<>();
    private List<PersonSelUserBean> mStuList = new ArrayList<>();
    //还原
    private List<PersonSelUserBean> copyMTeaList = new ArrayList<>();
    /**
     * Deep copies taken when event 9 arrives; event 16 makes them the current picks again.
     */
    private List<PersonSelUserBean> copyTStuList = new ArrayList<>();
    private PersonTn tabItem;
    private FormSelPersonAdp mReportAdapter;
    @BindView(R.id.lin_bottom)
    LinearLayout llBottom;


    /**
     * Needs the Bundle from newInstance: a missing Bundle or personBuild entry throws a
     * NullPointerException here. The three messages are built from the title.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabItem = (PersonTn) getArguments().getSerializable("tabItem");
        build = (PersonBuild) getArguments().getSerializable("personBuild");
        index = getArguments().getInt("index", 0);
        title = build.getTitle();
        mMaxSeleSize = build.getmMaxSeleSize();
        type = build.getType();
        requCode = build.getRequCode();
        isSingle = build.isSingle();
        mPersonSelLimit = build.ismPersonSelLimit();

        maxToast = title + "最多只能选择";
        toastHint = "同一" + title + "只能选择一个职务";
        hint = "请选择" + title;
    }

    /**
     * Packs index, tab and build into the argument Bundle that onCreate reads back.
     */
    public static FormSelPersonFrag newInstance(int index, PersonTn tab,PersonBuild build) {
        FormSelPersonFrag frag = new FormSelPersonFrag();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("tabItem", tab);
        args.putSerializable("personBuild", build);
        frag.setArguments(args);
        return frag;
    }

    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_form_select_person;
    }

    @Override
    protected void initView() {

        // new Handler() uses the looper of the calling thread; onDestroy clears its pending
        // callbacks.
        mHandler = new Handler();

        llBottom.setVisibility(isSingle ? View.GONE : View.VISIBLE);


        // Passes this fragment to the base class as its DataObserverCallBack, whose
        // getObserverEventType and onChange this class implements.
        setDataObserverCallBack(this);

    }

    @Override
    protected void initData() {
        // After 400 ms, builds the adapter only once and requests only while mList is empty, so an
        // already loaded tab is not fetched again. The adapter has to exist before the response
        // arrives, because onResult uses it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mReportAdapter == null) {
                    initAdapter();
                }
                if (ToolsUtil.isListNull(mList)) {
                    requestReportData("");
                }
            }
        }, 400);
    }

    /**
     * Creates the adapter without data (setNewData fills it later), passes it the limit and the
     * mPersonSelLimit flag, and routes every child-view click to clickListener.
     */
    private void initAdapter() {
        mReportAdapter = new FormSelPersonAdp(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mReportAdapter.setFirstLevelVisible(isSingle ? false : true);
        mRecyclerview.setAdapter(mReportAdapter);
        mReportAdapter.setMaxSele(mMaxSeleSize);
        mReportAdapter.setPersonSelLimit(mPersonSelLimit);


        //子布局点击事件
        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                clickListener(view, position);
            }
        });


    }

    /**
     * Dispatches on the id of the clicked child view. The row entity is cast to a group bean for
     * group ids and to a person bean for person ids, so each id must sit only on rows of the
     * matching type.
     */
    private void clickListener(View view, int position) {
        MultiItemEntity entity = mReportAdapter.getData().get(position);

        switch (view.getId()) {
            case R.id.ll_level_01://展开或收起一级
                expandOrCollapse(position, (PersonSelFirstLeverBean) entity);
                break;
            case R.id.img_sele:
            case R.id.ll_choose_teacher://检查该人是否已被当前/其他 接受人 选择
                // With a limit of one, the clicked person replaces every earlier pick in both
                // lists. The bean's selected flag is not changed, and 10001 then 6 are broadcast
                // straight away.
                if (mMaxSeleSize == 1) {
                    //只能选1个人的返回
                    if (StringUtils.isNotNull(mTeaList)) {
                        mTeaList.clear();
                    }
                    if (StringUtils.isNotNull(mStuList)) {
                        mStuList.clear();
                    }
                    PersonSelUserBean bean = (PersonSelUserBean) entity;
                    if (index == 0) {
                        mTeaList.add(bean);
                    } else {
                        mStuList.add(bean);
                    }
                    setTvPerson();
                    Notify.getInstance().notify(10001, requCode);
                    Notify.getInstance().notify(6, mTeaList, mStuList, requCode, index);
                } else {
                    //多个返回
                    if (updateLevelTwo(((PersonSelUserBean) entity))) {

                    } else {
                        // updateLevelTwo returned false, so the toggle went through; the adapter's
                        // current picks become this tab's list before the broadcast. A true result
                        // only shows the toast.
                        if (index == 0) {
                            mTeaList = mReportAdapter.getSelectTeacherNum();
                        } else {
                            mStuList = mReportAdapter.getSelectTeacherNum();
                        }
                        setTvPerson();
                        Notify.getInstance().notify(6, mTeaList, mStuList, requCode, index);
                    }
                }

                break;
            // Toggles the whole group, then copies the adapter's picks into this tab's list and
            // broadcasts event 6 at once.
            case R.id.imgAllSelParent_Level:
                //直接选一级全部
                updateLevelOne((PersonSelFirstLeverBean) entity, position);
                //提前把数据传过去
                if (index == 0) {
                    mTeaList = mReportAdapter.getSelectTeacherNum();
                } else {
                    mStuList = mReportAdapter.getSelectTeacherNum();
                }
                setTvPerson();
                Notify.getInstance().notify(6, mTeaList, mStuList, requCode, index);

                break;

        }


    }

    private void filterPerson(List<PersonSelUserBean> list1, List<PersonSelUserBean> list2) {
        List<PersonSelUserBean> tempList = new ArrayList<>();
        if (!ToolsUtil.isListNull(list2)) {
            if (!ToolsUtil.isListNull(list1)) {
                //date 与 该人员对比，如果存在不添加
                for (PersonSelUserBean list1Bean : list1) {
                    for (PersonSelUserBean list2Bean : list2) {
                        if (!list1Bean.getUserid().equals(list2Bean.getUserid()) && !list1Bean.getPid().equals(list2Bean.getPid())) {
                            //不存在
                            tempList.add(list2Bean);
                        }
                    }
                }
            } else {
                tempList.addAll(list2);
            }
        }

        if (!ToolsUtil.isListNull(tempList)) {
            list1.addAll(tempList);
        }
    }

    /**
     * Appends list2 to list1 in place and returns list1 itself; when ToolsUtil.isListNull(list2)
     * holds, list1 comes back unchanged.
     */
    private List<PersonSelUserBean> addAllPerson(List<PersonSelUserBean> list1, List<PersonSelUserBean> list2) {
        if (!ToolsUtil.isListNull(list2)) {
            list1.addAll(list2);
        }
        return list1;
    }

    /**
     * 请求
     *
     * @param search
     */
    private void requestReportData(String search) {
        // Without a build, nothing is requested and no progress dialog is shown.
        if (build != null) {
            showProgDialog();
            Map<String, Object> params = new HashMap<>();
            // type is always sent. search is added only when non-empty, so an empty string reloads
            // the full list; the text is also kept in this.search.
            params.put("type", build.getType());
            this.search = search;
            if (!TextUtils.isEmpty(search)) {
                params.put("search", search);
            }
            XRetrofit.create(WelveniaApiService.class)
                    .getPersonList(build.getUrl(), params)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<PersonListData>>() {

                        @Override
                        protected void onResult(BaseResponse<PersonListData> response) {
                            dissMissDialog();

                            PersonListData data = response.data;
                            // A null payload shows a no-result toast, and an empty group list
                            // returns silently. In both cases mList and the adapter keep their
                            // previous rows.
                            if (data == null) {
                                MyApp.getInstance().ShowToast("无相关人员");
                                return;
                            }
                            List<PersonSelFirstLeverBean> listLeverTwo = data.getData();
                            if (ToolsUtil.isListNull(listLeverTwo)) {
                                return;
                            }

                            //二级选择，处理数据
                            handleDataSele(listLeverTwo);
                            // Rows are rebuilt from the new groups with earlier picks marked, then
                            // the adapter and the picked-count label are refreshed.
                            mReportAdapter.setFirstLevelVisible(isSingle ? false : true);
                            mReportAdapter.setNewData(mList);
                            mReportAdapter.notifyDataSetChanged();
                            setTvPerson();
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            dissMissDialog();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            mDisposable = d;
                        }
                    });
        }
    }

    /**
     * Clears mList and keys this tab's earlier picks as "pid-userid", so a person counts as picked
     * only when both ids match. Example: a group of 3 with 2 earlier picks ends with 2 people
     * selected and the group expanded but not selected. mList then gets the group row followed by
     * its 3 people; a group with no matches adds only its own row.
     */
    private void handleDataSele(List<PersonSelFirstLeverBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        //之前被选列表
        Map<String, PersonSelUserBean> map = new HashMap<>();
        List<PersonSelUserBean> selList = (0 == index) ? mTeaList : mStuList;
        YLWLog.d(selList.size() + "====");
        for (PersonSelUserBean bean : selList) {
            YLWLog.d("key==:::::" + bean.getPid() + "-" + bean.getUserid());
            map.put(bean.getPid() + "-" + bean.getUserid(), bean);
        }

        for (int i = 0; i < list.size(); i++) {
            int chickePToalNum = 0;

            PersonSelFirstLeverBean leverOne = list.get(i);
            if (leverOne == null) {
                continue;
            }
            // Each group's getData() must be non-null. Every non-null person gets the group's did
            // and is added as one of its sub-items.
            for (PersonSelUserBean leverTwo : leverOne.getData()) {
                if (leverTwo == null) {
                    continue;
                }
                leverTwo.setDid(leverOne.getDid());
                leverOne.addSubItem(leverTwo);
                //判断一级是否被选上
                if (map.containsKey(leverTwo.getPid() + "-" + leverTwo.getUserid())) {
                    leverTwo.setSelected(true);
                    chickePToalNum++;
                    // The group is marked selected only once the matches reach the size of its
                    // data list.
                    if (chickePToalNum == leverOne.getData().size()) {
                        leverOne.setSelected(true);
                    }
                    leverOne.setExpanded(true);
                    YLWLog.d("for====" + leverTwo.getRealname() + "===pid=" + leverTwo.getPid() + "==userId=" + leverTwo.getUserid() + "==isSelect=" + leverTwo.getSelected());
                }
            }
            mList.add(mList.size(), leverOne);//加一级
            if (leverOne.isExpanded()) {
                mList.addAll(mList.size(), leverOne.getSubItems());
            }
        }
    }

    /**
     * 02选中或取消一级
     *
     * @param leverBean
     */
    private void updateLevelOne(PersonSelFirstLeverBean leverBean, int pos) {
        // The target state is the opposite of selected, except that a half-selected group always
        // clears. For example, selected=false with half=true gives isSetSele=false, and every
        // person in the group is unselected.
        boolean isSetSele = !leverBean.getSelected();
        if (leverBean.getHalfSelected()) {
            isSetSele = !leverBean.getHalfSelected();
        }

        List<PersonSelUserBean> personsinglist = leverBean.getSubItems();
        if (ToolsUtil.isListNull(personsinglist)) return;
        List<PersonSelUserBean> returnList = new ArrayList<>();
        for (int i = 0; i < personsinglist.size(); i++) {

            PersonSelUserBean twoBean = personsinglist.get(i);
            if (isSetSele) {
                // When selecting, a person is skipped silently (no toast) if the same userid is
                // already in returnList, mTeaList or mStuList and this bean is not selected yet. A
                // duplicate userid inside one group is therefore taken only once.
                if (!checkLevelTwo(returnList, twoBean, false)
                        && !checkLevelTwo(mTeaList, twoBean, false)
                        && !checkLevelTwo(mStuList, twoBean, false)) {//没有被其余选中
                    returnList.add(twoBean);
                    twoBean.setSelected(isSetSele);
                }
            } else {
                twoBean.setSelected(isSetSele); //取消
            }
        }
        // If every person was taken, the group becomes selected; any skip makes it half-selected.
        // Example: 4 people, one of whose userid is already picked elsewhere, gives a returnList
        // of 3 and a half-selected group.
        if (isSetSele) {//全部选中
            if (returnList.size() == personsinglist.size()) {
                leverBean.setSelected(true);
                leverBean.setHalfSelected(false);
            } else {//部分选中
                leverBean.setSelected(false);
                leverBean.setHalfSelected(true);
            }

        } else {//取消
            leverBean.setSelected(isSetSele);
            leverBean.setHalfSelected(false);
        }

        // An expanded group redraws its own row plus the person rows after it (pos through
        // pos+size); a collapsed group redraws only its own row.
        if (leverBean.isExpanded()) {
            int itemChangeCount = personsinglist == null ? 1 : 1 + personsinglist.size();
            mReportAdapter.notifyItemRangeChanged(pos, itemChangeCount);
        } else {
            mReportAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * 02选中或取消二级
     *
     * @param
     */
    private boolean updateLevelTwo(PersonSelUserBean personBean) {
        boolean isSetSele = !personBean.getSelected();
        boolean isCount = false;
        if (isSetSele) { //要选
            isCount = checkLevelTwo(mTeaList, personBean, true);
            if (!isCount)
                isCount = checkLevelTwo(mStuList, personBean, true);
        }

        if (!isCount) {
            personBean.setSelected(isSetSele);
            mReportAdapter.setLastLevelSelected(personBean.getDid());
            mReportAdapter.notifyDataSetChanged();
        }
        return isCount;
    }

    /**
     * 02
     *
     * @param res
     * @param pos
     */
    private void expandOrCollapse(int pos, PersonSelFirstLeverBean res) {
        // Lets the adapter add or remove the group's person rows below pos, which shifts the
        // positions of later rows.
        if (res.isExpanded()) {
            mReportAdapter.collapse(pos);
        } else {
            mReportAdapter.expand(pos);
        }
    }

    @OnClick({R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // && binds tighter than ||, so tab 0 needs a non-empty mTeaList and tab 1 a
                // non-empty mStuList; any other index always submits. Submit sends 10001 then 6,
                // the same pair as a single pick.
                if (index == 0 && ToolsUtil.isListNull(mTeaList) || index == 1 && ToolsUtil.isListNull(mStuList)) {
                    MyApp.getInstance().ShowToast(hint);
                } else {
                    Notify.getInstance().notify(10001, requCode);
                    Notify.getInstance().notify(6, mTeaList, mStuList, requCode, index);
                }
                break;
        }
    }

    @Override
    public void onChange(int state, Object... list) {
        // Event 16 makes the copies saved at event 9 the current picks and broadcasts them. It is
        // checked apart from the else-if chain below.
        if (state == 16) {
            mTeaList = copyMTeaList;
            mStuList = copyTStuList;
            //还原数据回传（交由父类处理
            Notify.getInstance().notify(6, mTeaList, mStuList, requCode, index);
        }

        if (state == 7) {//传递搜索栏
            // Event 7 carries (tab index, search text); only the matching tab reloads.
            if (index == (int) list[0]) {//进行数据请求和刷新
                requestReportData((String) list[1]);
            }
        } else if (state == 9 && (int) list[0] == index) {
            // Event 9 carries (tab index, mTeaList, mStuList) and replaces both pick lists. Clones
            // are kept for event 16, and the next handleDataSele shows these picks as selected.
            mTeaList = (List<PersonSelUserBean>) list[1];
            mStuList = (List<PersonSelUserBean>) list[2];
            copyMTeaList = CloneObjectUtil.cloneList(mTeaList);
            copyTStuList = CloneObjectUtil.cloneList(mStuList);
            mSeleSize = mTeaList.size() + mStuList.size();
            YLWLog.d("来数据了===" + mSeleSize);
        }

    }

    @Override
    public Integer[] getObserverEventType() {
        // The three states that onChange acts on.
        return new Integer[]{7, 9, 16};
    }

    /**
     * Compares userid only; pid is ignored. A match returns true, meaning taken, only while the
     * item itself is unselected. If the item is already selected it returns false, so ticking
     * one's own pick again is allowed. When isListNull holds, it returns false.
     */
    private boolean checkLevelTwo(List<PersonSelUserBean> mTeaOrStuLists, PersonSelUserBean item, boolean isShowToast) {
        if (!ToolsUtil.isListNull(mTeaOrStuLists)) {
            for (PersonSelUserBean select : mTeaOrStuLists) {
                if (select.getUserid().equals(item.getUserid())) {
                    //同一个人不能选同一职务
                    if (item.getSelected()) {
                        return false;
                    } else {
                        if (isShowToast) {
                            MyApp.getInstance().ShowToast(toastHint);
                        }
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private void setTvPerson() {
        // The label counts both lists together, for example 2 + 1 gives 3.
        mSeleSize = mTeaList.size() + mStuList.size();
        mTvSelPerson.setText("已选择:" + mSeleSize + "个人");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending 400 ms runnable so it cannot run against views after destruction.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
