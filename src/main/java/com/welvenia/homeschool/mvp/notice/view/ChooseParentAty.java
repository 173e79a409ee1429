/*
 * Shows an expandable two-level list of groups, lets the user tick rows or children, and returns
 * the selection to the caller as a ListBinder in the result bundle. initView restores a list
 * passed in the launching bundle, or asks ChooseParentPresenter for the first level. Clicks load
 * children through requestChild, and the answers arrive in requestSubCallback, majorCallBack,
 * gradeCallback or classCallBack; the first two chain to queryGradeData. The callbacks read the
 * shared mLevelOne, mSelePosition, levelTwoList and tagCheckOrExpand, so these must be set before
 * a request. The flag tells a callback whether to expand, toggle or open SearchChooseParentAty,
 * whose result is passed back to this screen's caller.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.ISelectorParentRandContract;
import com.welvenia.homeschool.mvp.notice.adapter.ExpandAdapter;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;
import com.welvenia.homeschool.mvp.notice.bean.SubBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelOneBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelTwoBean;
import com.welvenia.homeschool.mvp.notice.presenter.ChooseParentPresenter;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.GradeBean;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.MajorBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseParentAty extends BaseActivity<ISelectorParentRandContract.Presenter> implements ISelectorParentRandContract.View, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Request code for SearchChooseParentAty; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQUST_CODE=100;

    @BindView(R.id.rv_choose)
    RecyclerView mRvChoose;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.tv_tips)
    TextView mTvTip;

    /**
     * Mode read from the launching bundle, default 0. It is sent to the first-level query (with 4
     * sent as 1), chooses the title, and is returned with the result.
     */
    private int type;
    private ExpandAdapter mAdapter;
    //一级列表
    private List<MultiItemEntity> mList = new ArrayList<>();
    //二级列表
    private List<TextLevelTwoBean> levelTwoList;
    //当前点击的列表项
    private TextLevelOneBean mLevelOne;
    /**
     * Adapter position of the first-level row last clicked; callbacks use it to expand or toggle
     * that row once its children arrive.
     */
    private int mSelePosition;
    //用于标记是选择按钮还是展开按钮 0:展开 1:选择 2:搜索
    private int tagCheckOrExpand=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_parents;
    }

    @Override
    protected ISelectorParentRandContract.Presenter setPresenter() {
        return new ChooseParentPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTip.setHint("搜索班级");
        // The "bundle" extra is dereferenced without a check, so every launch must supply it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type=bundle.getInt("type",0);
        // Bundle.getBinder needs API 18; on older devices no list or summary is restored from the
        // bundle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Restores a list from an earlier visit, including its selection state, together with
            // its summary text.
            ListBinder mListBinder = (ListBinder) bundle.getBinder("binder_data");
            mList = mListBinder.getData();
            setSeleText(mListBinder.getSeleStr());
        }
        initTitleView();
        initAdapter();
        // A restored list is shown as it is; otherwise the first level is requested, with type 4
        // sent as 1.
        if (StringUtils.isNotNull(mList)){
            mAdapter.setNewData(mList);
        }else {
            if (type==4) {
                mPresenter.requestChooseParentLevelOne(1);
            }else {
                mPresenter.requestChooseParentLevelOne(type);
            }

        }
    }

    /**
     * The adapter is built over mList, and this activity receives the adapter's child-view clicks
     * in onItemChildClick.
     */
    private void initAdapter() {
        mAdapter = new ExpandAdapter(mList);
        mRvChoose.setLayoutManager(new LinearLayoutManager(this));
        mRvChoose.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Clears and refills mList in place instead of replacing the reference, then hands the same
     * list to the adapter again.
     */
    @Override
    public void requestCallback(List<TextLevelOneBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.setNewData(mList);
    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit, R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the summary text has no effect.
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // An empty selection string blocks submission and shows a toast.
                if (TextUtils.isEmpty(mAdapter.getSelect())) {
                    MyApplication.getInstance().ShowToast("请选择发布范围");
                    return;
                }
                Bundle bundle = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    bundle.putBinder("binder_data",new ListBinder(mAdapter.getSelect(),mList));
                }
                bundle.putInt("type",type);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The caller receives the selected text and the whole list,
                // including selection state.
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.rel_null:
                // Search mode looks for the first-level row whose rid is "404", keeping the last
                // match, so that classCallBack can attach the full class list to it before the
                // search screen opens. If no such row exists, mLevelOne stays null.
                tagCheckOrExpand = 2;
                mLevelOne = null;
                if (StringUtils.isNotNull(mAdapter.getData())) {
                    for (MultiItemEntity entity: mAdapter.getData()) {
                        if (entity instanceof TextLevelOneBean) {
                            TextLevelOneBean levelOne = (TextLevelOneBean) entity;
                            if (levelOne.getRid().equals("404")) {
                                mLevelOne = levelOne;
                            }
                        }
                    }
                }
                //获取全部班级信息
                mPresenter.requestClassList("");
                break;
        }
    }

    /**
     * 获取二级课程列表
     * @param list
     */
    @Override
    public void requestSubCallback(List<SubBean> list,int type) {
        // Builds a new child list from the subjects, ties each to mLevelOne's rid and ends it with
        // one entry of show type 1 and check state 2. The list is not attached to mLevelOne here.
        // queryGradeData is chained instead, and gradeCallback, seeing rid "401", appends grades
        // to this same list and attaches it. With two subjects the list becomes [subject, subject,
        // type-1 entry, grades...].
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            levelTwoList = new ArrayList<>();
        }
        for (SubBean bean:list) {
            TextLevelTwoBean levelTwo = new TextLevelTwoBean();
            levelTwo.setId(bean.subid);
            levelTwo.setName(bean.name);
            levelTwo.setShowType(0);
            levelTwo.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwo);
        }
        TextLevelTwoBean textLevelTwoBean = new TextLevelTwoBean();
        textLevelTwoBean.setShowType(1);
        textLevelTwoBean.setCheckState(2);
        levelTwoList.add(textLevelTwoBean);
        mPresenter.queryGradeData();
    }

    /**
     * 从接口获取二级、三级数据
     */
    @Override
    public void gradeCallback(List<GradeBean> list) {
        // For rid "401" or "402", grades are appended to the list left by requestSubCallback or
        // majorCallBack; for any other rid, a new list holds only grades.
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            //如果是校级增加列表，不是清空列表
            if (mLevelOne.getRid().equals("401") || mLevelOne.getRid().equals("402")){

            }else {
                levelTwoList = new ArrayList<>();
            }

        }
        for (GradeBean bean:list) {
            TextLevelTwoBean levelTwo = new TextLevelTwoBean();
            levelTwo.setId(bean.getGid());
            levelTwo.setName(bean.getGn());
            // Grades under "401" or "402" get show type 2 and start checked (state 2); other
            // grades keep the bean's defaults.
            if (mLevelOne.getRid().equals("401") || mLevelOne.getRid().equals("402")){
                levelTwo.setShowType(2);
                levelTwo.setCheckState(2);
            }
            levelTwo.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwo);
        }
        mLevelOne.setChilds(levelTwoList);
        // After attaching, the flag decides the next step: 0 expands the row and 1 toggles its
        // check, while 2 does nothing here.
        if (tagCheckOrExpand==0) {
            expandLevelOne(mSelePosition,mLevelOne);
        }else if (tagCheckOrExpand==1){
            changeStateLevelOne(mLevelOne,mSelePosition);
        }

    }

    /**
     * 从接口获取二级、三级数据
     */
    @Override
    public void majorCallBack(List<MajorBean> list) {
        // Starts a new list of majors and attaches it to mLevelOne right away. It then appends the
        // type-1 entry to the same list object, so the attached children include that entry.
        // gradeCallback, reached through queryGradeData, then appends grades because the rid is
        // "402".
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            levelTwoList = new ArrayList<>();
        }
        for (MajorBean bean:list) {
            TextLevelTwoBean levelTwo = new TextLevelTwoBean();
            levelTwo.setId(bean.getMid());
            levelTwo.setName(bean.getMn());
            levelTwo.setShowType(0);
            levelTwo.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwo);
        }
        mLevelOne.setChilds(levelTwoList);
        TextLevelTwoBean textLevelTwoBean = new TextLevelTwoBean();
        textLevelTwoBean.setShowType(1);
        textLevelTwoBean.setCheckState(2);
        levelTwoList.add(textLevelTwoBean);

        mPresenter.queryGradeData();
    }

    /**
     * 从接口获取三级数据
     */
    @Override
    public void classCallBack(List<ClassListBean> list) {
        // mLevelOne can be null here after a search finds no "404" row, so the parent id and the
        // attachment are skipped in that case.
        if (levelTwoList == null) {
            levelTwoList = new ArrayList<>();
        } else {
            levelTwoList = new ArrayList<>();
        }
        for (ClassListBean bean: list) {
            TextLevelTwoBean levelTwo = new TextLevelTwoBean();
            levelTwo.setId(bean.cid);
            levelTwo.setName(bean.cname);
            levelTwo.setShowType(0);
            levelTwo.setLastLevelId(mLevelOne == null ? null : mLevelOne.getRid());
            levelTwoList.add(levelTwo);

        }
        if (mLevelOne != null) {
            mLevelOne.setChilds(levelTwoList);
        }
        // Modes 0 and 1 work as in gradeCallback, and mode 1 also refreshes the summary. Mode 2
        // opens the search screen with the whole current adapter list and an empty selection
        // string, and expects a result under REQUST_CODE.
        if (tagCheckOrExpand==0) {
            expandLevelOne(mSelePosition,mLevelOne);
        }else if (tagCheckOrExpand==1){
            changeStateLevelOne(mLevelOne,mSelePosition);
            setSeleText(mAdapter.getSelect());
        }else if (tagCheckOrExpand==2){//搜索
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("binder_data",new ListBinder("",mAdapter.getData()));
            }
            NewIntentUtil.haveResultNewActivity(this,SearchChooseParentAty.class,REQUST_CODE,bundle);
        }
    }

    /**
     * Expansion is allowed only while the first row is unchecked (state 0); item 0 is cast to
     * TextLevelOneBean. With no adapter or no data, this returns false.
     */
    private boolean checkCanExpand(){
        if (StringUtils.isNotNull(mAdapter) && StringUtils.isNotNull(mAdapter.getData())) {
            TextLevelOneBean levelOneBean = (TextLevelOneBean) mAdapter.getItem(0);
            if (levelOneBean.getCheckState()==0) {
                return true;
            }else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_level_one) {
            /* 分两种情况：
            * 1.点击的非第一项,如果有子项则展开列表，没有则请求数据
            * 2.点击的是第一项,不展开
            */
            tagCheckOrExpand = 0;

            //第一项不展开
            if (position == 0) {
                return;
            }
            //确定是否可以展开表
            if (!checkCanExpand()) {
                return;
            }
            mLevelOne = (TextLevelOneBean) mAdapter.getItem(position);
            mSelePosition = position;
            // Children that are already loaded are expanded directly. Otherwise requestChild
            // fetches them, and the callback expands the row because tagCheckOrExpand is 0.
            if (StringUtils.isNotNull(mLevelOne.getChilds())) {
                expandLevelOne(mSelePosition,mLevelOne);
            }else {
                requestChild();
            }
        }else if (view.getId() == R.id.iv_one_state) {
            // Check box on a first-level row: the row is toggled at once if its children exist;
            // otherwise they are loaded and the callback toggles it, since the flag is 1.
            tagCheckOrExpand = 1;
            mSelePosition = position;
            mLevelOne = (TextLevelOneBean) mAdapter.getItem(position);
            if (StringUtils.isNotNull(mLevelOne.getChilds())) {
                changeStateLevelOne(mLevelOne,position);
            }else {
                requestChild();
            }
             // If children are still loading, this shows the state before the toggle;
             // changeStateLevelOne refreshes the summary again once it runs.
             setSeleText(mAdapter.getSelect());
        }else if (view.getId() == R.id.iv_two_state) {
            // Check box on a child row toggles only that child, then refreshes the summary.
            changeStateLevelTwo((TextLevelTwoBean) mAdapter.getItem(position),position);
            setSeleText(mAdapter.getSelect());
        }
    }

    /**
     * 根据选中的对象请求对应的数据
     */
    private void requestChild() {
        // Chooses the loader by the row's rid, and each presenter call answers in its matching
        // callback. Rid "4" needs no data and toggles at once with position 0, so becoming checked
        // clears all children. Any other rid does nothing.
        if (mLevelOne.getRid().equals("401")) {
            //根据科目获取数据
            mPresenter.requestSub();
        }else if (mLevelOne.getRid().equals("402")) {
            mPresenter.queryMajorData();
        }else if (mLevelOne.getRid().equals("403")) {
            mPresenter.queryGradeData();
        }else if (mLevelOne.getRid().equals("404")) {
            //获取全部班级
            mPresenter.requestClassList("");
        }else if (mLevelOne.getRid().equals("4")) {
            //直接切换选择状态
            changeStateLevelOne(mLevelOne,0);
        }
    }

    /**
     * 改变二级选择框的勾选状态
     * @param levelTwoBean
     * @param position
     */
    private void changeStateLevelTwo(TextLevelTwoBean levelTwoBean, int position) {
        int checkState = levelTwoBean.getCheckState();
        //校级的年级做了限制必须当前层级有一个年级被选择
        if (levelTwoBean.getShowType() == 2) {
            // For a show-type-2 child, when getSizerNum reports 1, the click is refused with a
            // toast before any state changes.
            if (mAdapter.getSizerNum(levelTwoBean)==1) {
                MyApplication.getInstance().ShowToast("至少需要选一个年级");
                return;
            }
        }
        // Toggle rule: any non-zero state (1 or 2) becomes 0, and 0 becomes 2; state 1 is never
        // set here.
        if (checkState != 0) {
            levelTwoBean.setCheckState(0);
        } else {
            levelTwoBean.setCheckState(2);
        }
        //只有类型0需要同步一级的选择状态
        if (levelTwoBean.getShowType()==0) {
            mAdapter.changeLevelOneState(levelTwoBean);
        }
        // The whole list is redrawn because changeLevelOneState may have changed the parent row as
        // well.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 改变一级选择框的勾选状态
     * @param levelOneBean
     * @param position
     */
    private void changeStateLevelOne(TextLevelOneBean levelOneBean,int position) {
        int checkState = levelOneBean.getCheckState();
        //待勾选状态和勾选状态
        if (checkState == 1 || checkState == 2) {
            levelOneBean.setCheckState(0);
        }else {
            levelOneBean.setCheckState(2);
        }

        //设置当前层级的选中状态
        if (checkState == 0){
            mAdapter.setNowLevelSelected(levelOneBean.getRid());
        }else {
            mAdapter.setNowLevelUnSelected(levelOneBean);
        }

        // 位置0被选中时移除所有子项
        if (position == 0 && levelOneBean.getCheckState() == 2) {
            mAdapter.removeAllChilds();
        }else {
            mAdapter.notifyDataSetChanged();
        }

        //更新底部显示
        setSeleText(mAdapter.getSelect());

    }

    /**
     * 展开列表
     * @param levelOneBean
     */
    private void expandLevelOne(int position,TextLevelOneBean levelOneBean) {
        //控制一级列表的展开与收起
        levelOneBean.setExpandable(!levelOneBean.isExpandable());
        // The row itself is redrawn so its look follows the flag that was just flipped.
        mAdapter.notifyItemChanged(position);
        // The size is taken before the insert or removal so that the notify range matches the
        // number of children.
        int size = levelOneBean.getChilds().size();
        if (levelOneBean.isExpandable()) {
            //adapterPosition需要减去Header布局的数量
            int adapterPosition = position - mAdapter.getHeaderLayoutCount();
            //添加级联数据
            mAdapter.getData().addAll(adapterPosition +1, levelOneBean.getChilds());
            // Data is inserted at adapterPosition + 1, but the notification uses position + 1,
            // which counts headers. Example: with no headers, a row at 3 with 4 children fills
            // data indexes 4 to 7 and announces items 4 to 7.
            mAdapter.notifyItemRangeInserted(position + 1, size);
        } else {
            //移除级联数据
            mAdapter.getData().removeAll(levelOneBean.getChilds());
            // removeAll drops the children by equals() wherever they are, then announces the range
            // right after the row as removed.
            mAdapter.notifyItemRangeRemoved(position + 1, size);
        }
    }

    /**
     * A null or empty string shows the not-selected label; any other string follows the fixed
     * prefix.
     */
    private void setSeleText(String sb) {
        if (TextUtils.isEmpty(sb)) {
            mTvSelPerson.setText("已选择: 未选择");
        } else {
            mTvSelPerson.setText("已选择: "+sb);
        }
    }


    private void initTitleView() {
        WelveniaHeadLayout head=new WelveniaHeadLayout(ChooseParentAty.this);
        // Type 1 gets one title; every other type, including 4, gets the other.
        if (type== 1) {
            head.setTitle("选择家长");
        }else {
            head.setTitle("选择家委");
        }
    }

    /**
     * Each time the activity returns from being stopped, the list and the summary are redrawn.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (StringUtils.isNotNull(mAdapter)) {
            mAdapter.notifyDataSetChanged();
            setSeleText(mAdapter.getSelect());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result is passed straight through: its binder and type are put back into the
        // same bundle and returned to this screen's caller, and this screen closes too. Below API
        // 18 the result is ignored and this screen stays open.
        if (resultCode==RESULT_OK && requestCode==REQUST_CODE){
            Bundle bundle = data.getExtras();
            type=bundle.getInt("type",0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                ListBinder mListBinder = (ListBinder) bundle.getBinder("binder_data");
                bundle.putBinder("binder_data",mListBinder);
                bundle.putInt("type",type);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }
}
