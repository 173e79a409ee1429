/*
 * Lets the user pick a publish scope from a two-level expandable list and returns the choice to
 * the caller. Level-one rows come either from the "bundle" extra's ListBinder or from the
 * presenter. Tapping a row loads its children through presenter callbacks, which build the shared
 * levelTwoList, attach it to mLevelOne and then expand or toggle that row according to
 * tagCheckOrExpand. Loading is asynchronous, so mLevelOne, mSelePosition and tagCheckOrExpand must
 * be set before each request, because the callbacks read them when the data arrives. The selection
 * goes back through a ListBinder on submit, or is relayed from SearchChooseParentAty.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.ListBinder;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorParentRandContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.ExpandAdapter;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.ClassListBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelTwoBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.ChooseParentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @package:选择家长选择
 */

public class ChooseParentAty extends BaseActivity<ISelectorParentRandContract.Presenter> implements ISelectorParentRandContract.View,BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code for SearchChooseParentAty; onActivityResult relays only results that carry it.
     */
    private static final int REQUST_CODE=100;

    @BindView(R.id.rv_choose)
    RecyclerView mRvChoose;

    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    private ExpandAdapter mAdapter;

    /**
     * Level-one rows plus any inserted children; this instance is handed to the adapter in
     * initAdapter and returned on submit, so requestCallback refills it in place instead of
     * replacing it.
     */
    private List<MultiItemEntity> mList=new ArrayList<>();

    private int type; //1家长，其他为家委

    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    private int tagCheckOrExpand=0;//0:展开收起操作1：选中操作2：搜索班级

    //记录点击的一级条目，用于与下面的list结合展开列表
    private TextLevelOneBean mLevelOne;

    /**
     * Children built by the latest callback. Most callbacks replace it with a new list, but
     * gradeCallback appends grade rows to it for rid "401" and "402", so there the grade request
     * must follow the sub or major callback that filled it.
     */
    private List<TextLevelTwoBean> levelTwoList;

    /**
     * Adapter position of the last tapped level-one row; callbacks use it to expand or toggle that
     * row once its children have loaded.
     */
    private int mSelePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_parents;
    }

    @Override
    protected ISelectorParentRandContract.Presenter setPresenter() {
        return new ChooseParentPresenter();
    }

    @BindView(R.id.tv_tips)
    TextView mTvTip;
    @Override
    protected void initView() {
        super.initView();
        mTvTip.setHint("搜索班级");
        // Expects the caller to supply a "bundle" extra holding "type" and, on API 18 and up, a
        // ListBinder with the earlier list and selection text.
        Bundle data = getIntent().getBundleExtra("bundle");
        type=data.getInt("type",0);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
            ListBinder binder= (ListBinder) data.getBinder("binder_data");
            this.mList=binder.getData();
            setSeleText(binder.getSeleStr());
        }
        initTitleView();
        initAdapter();

        // A non-empty list passed in restores the earlier state as is; otherwise level-one rows
        // are requested, with type 4 requested as 1.
        if (StringUtils.isNotNull(mList)){
            mAdapter.setNewData(mList);
        }else{
            if (type==4){
                mPresenter.requestChooseParentLevelOne(1);
            }else{
                mPresenter.requestChooseParentLevelOne(type);
            }
        }
    }

    private void initAdapter() {
        mAdapter=new ExpandAdapter(mList);
        mRvChoose.setLayoutManager(new LinearLayoutManager(this));
        mRvChoose.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    private void initTitleView() {
        WelveniaHeadLayout headLayout=new WelveniaHeadLayout(this);
        if (type==1){
            headLayout.setTitle("选择家长");
        }else{
            headLayout.setTitle("选择家委");
        }
    }



    @OnClick({R.id.tvSelPerson,R.id.tvSubmit,R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tvSelPerson://已选择

                break;
            case R.id.tvSubmit:
                // Submitting needs a non-empty selection string. The result carries that string
                // with the whole mList in a ListBinder (API 18 and up) plus type, under the same
                // keys initView reads.
                if (TextUtils.isEmpty(mAdapter.getSelect())){
                    MyApp.getInstance().ShowToast("请选择发布范围");
                    return;
                }
                Bundle data=new Bundle();
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
                    data.putBinder("binder_data",new ListBinder(mAdapter.getSelect(),mList));
                }
                data.putInt("type",type);
                Intent intent = new Intent();
                intent.putExtras(data);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.rel_null:
                // The rel_null click first loads the class list for the row with rid "404" (the
                // last such row if there are several), so classCallBack can attach it there before
                // opening the search screen; mLevelOne stays null when no such row exists.
                tagCheckOrExpand=2;
                mLevelOne=null;


                if (StringUtils.isNotNull(mAdapter.getData())){
                    for (MultiItemEntity levelOne:mAdapter.getData()){
                        if (levelOne instanceof TextLevelOneBean){
                            TextLevelOneBean levelOneBean= (TextLevelOneBean) levelOne;
                            if (levelOneBean.getRid().equals("404")){
                                mLevelOne=levelOneBean;
                            }
                        }
                    }
                }

                mPresenter.requestClassList("");
                break;
        }
    }

    @Override
    public void requestCallback(List<TextLevelOneBean> list) {
        if (mList==null){
            mList=new ArrayList<>();
        }else{
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.setNewData(mList);
    }

    @Override
    public void requestSubCallback(List<SubBean> list, int type) {

        // Both branches make a fresh list, so children already attached to another row are left
        // untouched.
        if (levelTwoList==null){
            levelTwoList=new ArrayList<>();
        }else{
            levelTwoList=new ArrayList<>();
        }
        for (SubBean subBean:list){
            TextLevelTwoBean levelTwoBean=new TextLevelTwoBean();
            levelTwoBean.setId(subBean.subid);
            levelTwoBean.setName(subBean.name);
            levelTwoBean.setShowType(0);
            levelTwoBean.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);
        }
        // The blank item sits between the subs and the grades that gradeCallback appends later.
        TextLevelTwoBean levelTwoBean=new TextLevelTwoBean(); //添加一个空白item
        levelTwoBean.setShowType(1);
        levelTwoBean.setCheckState(2);
        levelTwoList.add(levelTwoBean);

        // Children are not attached here; gradeCallback appends grades to this same list, then
        // attaches it and expands or toggles the row.
        mPresenter.queryGradeData();
    }

    @Override
    public void gradeCallback(List<GradeBean> list) {
        // For rid "401" and "402" the list from the sub or major callback is kept, and grades are
        // appended as showType 2 rows checked by default (state 2). For any other rid, such as
        // "403", the grades alone form the children. Example: 3 subs, the blank item and 6 grades
        // give the row 10 children.
        if (levelTwoList==null){
            levelTwoList=new ArrayList<>();
        }else{
            if (mLevelOne.getRid().equals("401")||mLevelOne.getRid().equals("402")){
                //这里不执行clear方法

            }else{
                levelTwoList=new ArrayList<>();
            }

        }
        for (GradeBean gradeBean:list){
            TextLevelTwoBean levelTwoBean=new TextLevelTwoBean();
            levelTwoBean.setId(gradeBean.getGid());
            levelTwoBean.setName(gradeBean.getGn());
            if (mLevelOne.getRid().equals("401")||mLevelOne.getRid().equals("402")){
                levelTwoBean.setShowType(2);
                levelTwoBean.setCheckState(2);
            }
            levelTwoBean.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);

        }
        mLevelOne.setChilds(levelTwoList);
        if (tagCheckOrExpand==0) {
            expandLevelOne(mSelePosition,mLevelOne);
        }else if (tagCheckOrExpand==1){
            changeStateLevelOne(mLevelOne,mSelePosition);
        }
    }

    @Override
    public void majorCallBack(List<MajorBean> list) {
        if (levelTwoList==null){
            levelTwoList=new ArrayList<>();
        }else{
            levelTwoList=new ArrayList<>();
        }
        for (MajorBean bean:list){
            TextLevelTwoBean levelTwoBean=new TextLevelTwoBean();
            levelTwoBean.setId(bean.getMid());
            levelTwoBean.setName(bean.getMn());
            levelTwoBean.setShowType(0);
            levelTwoBean.setLastLevelId(mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);
        }
        // Attaching before the blank item is added still includes it, since the row holds this
        // same list instance.
        mLevelOne.setChilds(levelTwoList);

        TextLevelTwoBean levelTwoBean=new TextLevelTwoBean(); //添加一个空白item
        levelTwoBean.setShowType(1);
        levelTwoBean.setCheckState(2);
        levelTwoList.add(levelTwoBean);


        mPresenter.queryGradeData();
    }

    @Override
    public void classCallBack(List<ClassListBean> list) {
        if (levelTwoList==null){
            levelTwoList=new ArrayList<>();
        }else{
            levelTwoList=new ArrayList<>();
        }
        for (ClassListBean classListBean:list){
            TextLevelTwoBean levelTwoBean=new TextLevelTwoBean();
            levelTwoBean.setId(classListBean.cid);
            levelTwoBean.setName(classListBean.cname);
            levelTwoBean.setShowType(0);
            // mLevelOne can be null on the search path when no "404" row exists, so both the rid
            // lookup and the attachment are guarded.
            levelTwoBean.setLastLevelId(mLevelOne==null?null:mLevelOne.getRid());
            levelTwoList.add(levelTwoBean);

        }
        if (mLevelOne!=null){
            mLevelOne.setChilds(levelTwoList);
        }

        if (tagCheckOrExpand==0){
            expandLevelOne(mSelePosition,mLevelOne);
        }else if(tagCheckOrExpand==1){
            changeStateLevelOne(mLevelOne,mSelePosition);
            setSeleText(mAdapter.getSelect());
        }else if (tagCheckOrExpand==2){
            Bundle data=new Bundle();
            data.putInt("type",type);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
                data.putBinder("binder_data",new ListBinder("",mAdapter.getData()));
            }
            NewIntentUtil.haveResultNewActivity(ChooseParentAty.this,SearchChooseParentAty.class,REQUST_CODE,data);
        }
    }

    /**
     * Expansion is allowed only while the first row is unchecked, because checking that row
     * removes all children in changeStateLevelOne. This assumes item 0 is a TextLevelOneBean.
     */
    private boolean checkCanExpand(){

        if (StringUtils.isNotNull(mAdapter)){
            if (StringUtils.isNotNull(mAdapter.getData())){
                TextLevelOneBean parentLevelBean= (TextLevelOneBean) mAdapter.getItem(0);
                if (parentLevelBean.getCheckState()==0){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            // Position 0 never expands. Once a row has childs, later taps toggle its expansion
            // without reloading.
            case R.id.ll_level_one:
                tagCheckOrExpand=0;
                if (position==0){
                    return;
                }
                if (!checkCanExpand()){
                    return;
                }
                mLevelOne= (TextLevelOneBean) mAdapter.getItem(position);
                mSelePosition=position;

                if (StringUtils.isNotNull(mLevelOne.getChilds())){
                    expandLevelOne(mSelePosition,mLevelOne);
                }else{
                    requestChild();
                }
                break;
            case R.id.iv_one_state://第一层的选中或者未选中
                // When the children are not loaded yet, requestChild fetches them and the callback
                // toggles the row, so the summary set just below can show the old selection until
                // that completes.
                tagCheckOrExpand=1;
                mSelePosition=position;
                mLevelOne= (TextLevelOneBean) mAdapter.getItem(position);
                if (StringUtils.isNotNull(mLevelOne.getChilds())){
                    changeStateLevelOne(mLevelOne,position);
                }else{
                    requestChild();
                }
                setSeleText(mAdapter.getSelect());
                break;
            case R.id.iv_two_state://第二层的选中或者未选中

                TextLevelTwoBean levelTwoBean= (TextLevelTwoBean) mAdapter.getItem(position);
                changeStateLevelTwo(levelTwoBean,position);
                setSeleText(mAdapter.getSelect());
                break;
        }
    }



    /**
     * Chooses the loader by the row's rid. Rid "4" has nothing to load and is toggled at once as
     * position 0, which clears all children when it becomes checked. Any other rid does nothing.
     */
    private void requestChild() {
        if (mLevelOne.getRid().equals("401")){
            mPresenter.requestSub();
        }else if (mLevelOne.getRid().equals("402")){
            mPresenter.queryMajorData();
        }else if (mLevelOne.getRid().equals("403")){
            mPresenter.queryGradeData();
        }else if (mLevelOne.getRid().equals("404")){
            mPresenter.requestClassList("");
        }else if (mLevelOne.getRid().equals("4")){
               changeStateLevelOne(mLevelOne,0);
        }

    }


    /**
     * 改变即三级子层的状态
     * @param levelTwoBean
     */
    private void changeStateLevelTwo(TextLevelTwoBean levelTwoBean,int position){
        // Grade rows (showType 2) refuse to toggle when getSizerNum reports 1, so at least one
        // grade stays chosen. Other rows flip state 0 to 2 and any other state to 0.
        int curState=levelTwoBean.getCheckState();
        if (levelTwoBean.getShowType()==2){  //年级节点至少保留一个选中
            if (mAdapter.getSizerNum(levelTwoBean)==1){
                MyApp.getInstance().ShowToast("至少需要选一个年级");
                return;
            }

        }
        levelTwoBean.setCheckState(curState==0?2:0);
        // Only showType 0 rows pass their change up to the parent row's state through the adapter.
        if (levelTwoBean.getShowType()==0){
            mAdapter.changeLevelOneState(levelTwoBean);
        }

        mAdapter.notifyDataSetChanged();

    }

    /**
     * 改变第二层列表的状态
     * @param levelOneBean
     */
    private void changeStateLevelOne(TextLevelOneBean levelOneBean,int position){
        int curState=levelOneBean.getCheckState();
        // State 0 becomes 2, while 1 or 2 become 0, so a row in state 1 is cleared by a tap rather
        // than filled.
        levelOneBean.setCheckState(curState==1||curState==2?0:2);

        // Only a row that was unchecked counts as newly selected.
        if (curState==0){
            mAdapter.setNowLevelSelected(levelOneBean.getRid());
        }else{
            mAdapter.setNowLevelUnSelected(levelOneBean);
        }

        //第一项被选中时，移除所有子项
        if (position==0&&levelOneBean.getCheckState()==2){
            mAdapter.removeAllChilds();
        }else{
            mAdapter.notifyDataSetChanged();
        }
        setSeleText(mAdapter.getSelect());

    }


    private void expandLevelOne(int position,TextLevelOneBean levelOneBean) {
        // Flipping expandable first decides which branch runs. Children go right after the row in
        // the data list (position minus header count), while the notifications use adapter
        // positions. Example: with no header, a row at 3 with 4 children is inserted at data index
        // 4 and positions 4 to 7 are notified. Collapsing removes the children by equality,
        // wherever they sit.
        levelOneBean.setExpandable(!levelOneBean.isExpandable());
        mAdapter.notifyItemChanged(position);
        int size=levelOneBean.getChilds().size();
        if (levelOneBean.isExpandable()){
            int pPosition = position - mAdapter.getHeaderLayoutCount();
            mAdapter.getData().addAll(pPosition + 1, levelOneBean.getChilds());
            mAdapter.notifyItemRangeInserted(position + 1, size);
        }else{
            mAdapter.getData().removeAll(levelOneBean.getChilds());
            mAdapter.notifyItemRangeRemoved(position + 1, size);
        }
    }

    private void setSeleText(String seleStr){
        // An empty or null selection shows a placeholder instead of a blank label.
        if (TextUtils.isEmpty(seleStr)){
            mTvSelPerson.setText("已选择: 未选择");
        }else{
            mTvSelPerson.setText("已选择: "+seleStr);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the rows and the selection summary whenever the screen returns to the
        // foreground, such as after the search screen.
        if (StringUtils.isNotNull(mAdapter)){
            mAdapter.notifyDataSetChanged();
            setSeleText(mAdapter.getSelect());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A search result is passed on unchanged as this screen's own result and the screen
        // closes, so the caller gets the search screen's list and selection. Below API 18 nothing
        // is passed on.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQUST_CODE:
                    Bundle bundle=data.getExtras();
                   type=bundle.getInt("type",0);
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
                        ListBinder binder= (ListBinder)bundle.getBinder("binder_data");
                        bundle.putBinder("binder_data",binder);
                        bundle.putInt("type",type);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

            }
        }
    }
}
