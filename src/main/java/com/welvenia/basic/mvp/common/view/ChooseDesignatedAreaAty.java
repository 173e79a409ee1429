/*
 * Shows a multi-level expandable list of release ranges and their nested units, lets the user tick
 * entries, and returns the selection to the calling screen. The static starter packs every input
 * into a Bundle under "bundle". initView unpacks it, builds the adapter and asks the presenter for
 * the rows, which come back through setDataList. Checkbox taps go through onClickCheckedView: it
 * toggles the row, pushes ticks up to ancestors, resets counts through resetCheckedCount and
 * records the category through getPrefix before handing off to the presenter. The activity reads
 * and writes the presenter's checkedStaff, checkedStudentCadres, checkedStudent, the three counts
 * and mCurrentBean directly. The confirm button, or an OK result from the search screen, builds
 * the result with getResultData and finishes.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.mvp.common.IChooseDesignatedAreaContract;
import com.welvenia.basic.mvp.common.adapter.ChooseDesignatedAreaAdapter;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildFourBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildOneBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildThreeBean;
import com.welvenia.basic.mvp.common.bean.AdministrativeFrameworkChildTwoBean;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.CourtyardDepartmentBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;
import com.welvenia.basic.mvp.common.bean.EducationalResearchGroupBean;
import com.welvenia.basic.mvp.common.bean.FunctionalLinesBean;
import com.welvenia.basic.mvp.common.bean.GradeBean;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.basic.mvp.common.bean.PostHierarchyBean;
import com.welvenia.basic.mvp.common.bean.ReleaseRangeBean;
import com.welvenia.basic.mvp.common.bean.SubBean;
import com.welvenia.basic.mvp.common.presenter.ChooseDesignatedAreaPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择指定范围
 */

public class ChooseDesignatedAreaAty extends BaseActivity<IChooseDesignatedAreaContract.Presenter> implements IChooseDesignatedAreaContract.View {

    /**
     * Values for intoType; the shorter starter overload passes 0, the same value as INTOTYPE_0.
     */
    public static final int INTOTYPE_0=0;
    public static final int INTOTYPE_1=1;

    @BindView(R.id.rv_choose_designated_area)
    RecyclerView mRvChooseDesignateArea;
    @BindView(R.id.tv_selected_person)
    TextView mTvSelectedPerson;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;
    /**
     * Built over mList; setDataList later swaps in the presenter's list so the adapter and mList
     * stay the same object.
     */
    ChooseDesignatedAreaAdapter mAdapter;
    /**
     * The same object setPresenter returns, kept with its concrete type so its checked fields,
     * counts and mCurrentBean can be read and written directly from this class.
     */
    ChooseDesignatedAreaPresenter currentPresenter;
    RelativeLayout mRlSearch;
    /**
     * The request code the caller used; it is reused to start the search screen and matched again
     * in onActivityResult.
     */
    int requstCode;

    /**
     * Never changed here; it is handed back unchanged in every result intent.
     */
    int type;
    /**
     * These two lists are received from the caller, forwarded to the search screen, and returned
     * as they came when the confirm button is used.
     */
    List<DesignatedAreaUserBean> checkUserList;
    List<ClassStudentTeacherBean> checkClassStudentTeacherList;
    /**
     * The selection from an earlier visit, given to the presenter when the rows are loaded and
     * forwarded to the search screen.
     */
    List<DesignatedAreaResultBean> checkDataList;
    int intoType;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_choose_designated_area;
    }

    /**
     * The flat row list behind the adapter; the positions from click callbacks index into it, so
     * it must be the list the adapter currently shows.
     */
    List<MultiItemEntity> mList ;
    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle(R.string.str_select_publication_scope);
        mList = new ArrayList<>();

        // Precondition: the activity must be started with the "bundle" extra that
        // startChooseDesignatedAreaAty writes; getBundleExtra returns null without it, and these
        // reads then throw.
        intoType=getIntent().getBundleExtra("bundle").getInt("intoType");
        type=getIntent().getBundleExtra("bundle").getInt("type");
        requstCode = getIntent().getBundleExtra("bundle").getInt("requst_code");
        // These are unchecked casts from the bundle; a missing key yields a null list rather than
        // an empty one.
        checkDataList = (List<DesignatedAreaResultBean>) getIntent().getBundleExtra("bundle").getSerializable("designated_area_data");
        checkUserList = (List<DesignatedAreaUserBean>) getIntent().getBundleExtra("bundle").getSerializable("DesignatedAreaUserBean");
        checkClassStudentTeacherList = (List<ClassStudentTeacherBean>) getIntent().getBundleExtra("bundle").getSerializable("ClassStudentTeacherBean");

        mAdapter = new ChooseDesignatedAreaAdapter(mList);
        mRvChooseDesignateArea.setLayoutManager(new LinearLayoutManager(this));
        // The header is set before setAdapter, and it counts as one extra row ahead of the data
        // rows in the adapter.
        mAdapter.setHeaderView(getHeaderView());
        mRvChooseDesignateArea.setAdapter(mAdapter);
        // The placeholder layout shows whenever the adapter has no data rows, including before the
        // presenter has answered.
        mAdapter.setEmptyView(R.layout.custommeeting_layout_null,mRvChooseDesignateArea);
        //item点击监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child-view tap is routed to one dispatcher, which picks the action from
                // the tapped view's id.
                onItemClick(adapter,view,position);
            }
        });
        // Shows the not-selected text until a selection exists.
        setSelected(null);

        //获取item列表
        mPresenter.getListData(checkDataList,intoType);
    }

    @Override
    public void setSelected(String data) {
        // A null or empty argument falls back to the not-selected string, so the label always has
        // content for the format string.
        mTvSelectedPerson.setText(getString(R.string.str_selected_content, TextUtils.isEmpty(data)?getString(R.string.str_not_selected_committee):data));
    }

    //拼接已选范围的提示文字
    public String getStaffTips(){
        StringBuilder builder = new StringBuilder();
        if (currentPresenter.checkedStaff != null) {
            if (currentPresenter.checkedStaffCount != 0){
                builder.append(getString(R.string.str_choose_specified_range_tips,currentPresenter.checkedStaffCount,currentPresenter.checkedStaff.rn));
            }else {
                if (currentPresenter.checkedStaff.list == null) {
                    builder.append(currentPresenter.checkedStaff.rn);
                }
            }
            if (!TextUtils.isEmpty(builder.toString())){
                builder.append(getString(R.string.str_blank));
            }
        }
        String newBuilder = builder.toString();
        if (newBuilder.contains(getString(R.string.str_replace_press))){
            newBuilder = newBuilder.replace(getString(R.string.str_replace_press),"");
        }
        return newBuilder;
    }

    /**
     * The same rules as the staff tip, applied to the student-cadre bean and its count.
     */
    public String getStudentCadresTips(){
        StringBuilder builder = new StringBuilder();
        if (currentPresenter.checkedStudentCadres != null) {
            if (currentPresenter.checkedStudentCadreCount != 0){
                builder.append(getString(R.string.str_choose_specified_range_tips,currentPresenter.checkedStudentCadreCount,currentPresenter.checkedStudentCadres.rn));
            }else {
                if (currentPresenter.checkedStudentCadres.list == null) {
                    builder.append(currentPresenter.checkedStudentCadres.rn);
                }
            }
            if (!TextUtils.isEmpty(builder.toString())){
                builder.append(getString(R.string.str_blank));
            }
        }
        String newBuilder = builder.toString();
        if (newBuilder.contains(getString(R.string.str_replace_press))){
            newBuilder = newBuilder.replace(getString(R.string.str_replace_press),"");
        }
        return newBuilder;
    }

    /**
     * Same as the other two tips, except that the separator is appended whenever checkedStudent is
     * set, even when no text came before it.
     */
    public String getStudentTips() {
        StringBuilder builder = new StringBuilder();
        if (currentPresenter.checkedStudent != null) {
            if (currentPresenter.checkedStudentCount != 0){
                builder.append(getString(R.string.str_choose_specified_range_tips,currentPresenter.checkedStudentCount,currentPresenter.checkedStudent.rn));
            }else {
                if (currentPresenter.checkedStudent.list == null) {
                    builder.append(currentPresenter.checkedStudent.rn);
                }
            }

            builder.append(getString(R.string.str_blank));
        }
        String newBuilder = builder.toString();
        if (newBuilder.contains(getString(R.string.str_replace_press))){
            newBuilder = newBuilder.replace(getString(R.string.str_replace_press),"");
        }
        return newBuilder;
    }

    @Override
    public void setCheckedData() {
        // The parts are joined in a fixed order: staff, then student cadres, then students. If all
        // three are empty, setSelected shows the placeholder.
        StringBuilder builder = new StringBuilder();

        String staffTips = getStaffTips();
        if (!TextUtils.isEmpty(staffTips)) {
            builder.append(staffTips);
        }

        String studentCadresTips = getStudentCadresTips();
        if (!TextUtils.isEmpty(studentCadresTips)) {
            builder.append(studentCadresTips);
        }

        String studentTips = getStudentTips();
        if (!TextUtils.isEmpty(studentTips)) {
            builder.append(studentTips);
        }

        setSelected(builder.toString());
    }


    /**
     * The position indexes mList, while expand and collapse receive position+1, shifted past the
     * single header view added in initView.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        MultiItemEntity bean = mList.get(position);
        int id = view.getId();
        // Only framework rows react to this id; taps on other row types with the same id do
        // nothing.
        if (id == R.id.rl_child_item) {
            if(bean instanceof AdministrativeFrameworkBean){
                AdministrativeFrameworkBean child = (AdministrativeFrameworkBean) bean;
                if (child.isExpanded()){
                    mAdapter.collapse(position+1);
                }else {
                    mAdapter.expand(position+1);
                }
            }
        }else if(id == R.id.rl_item){
            if(bean instanceof ReleaseRangeBean){
                setStaffIsExpanded(position ,(ReleaseRangeBean) bean);
            }
        }else if(id == R.id.rl_item_two){
            // A tapped row of any other type leaves isExpanded false and is therefore expanded.
            boolean isExpanded = false;
            if(bean instanceof AdministrativeFrameworkChildOneBean){
                isExpanded = ((AdministrativeFrameworkChildOneBean) bean).isExpanded();
            }else if(bean instanceof AdministrativeFrameworkChildTwoBean){
                isExpanded = ((AdministrativeFrameworkChildTwoBean) bean).isExpanded();
            }else if(bean instanceof AdministrativeFrameworkChildThreeBean){
                isExpanded = ((AdministrativeFrameworkChildThreeBean) bean).isExpanded();
            }
            if (isExpanded){
                mAdapter.collapse(position+1);
            }else {
                mAdapter.expand(position+1);
            }
        }else if(id == R.id.cb_check){
            // Tick toggling, ancestor updates and count handling all live in onClickCheckedView.
            onClickCheckedView(adapter,bean,position);
        }
    }


    /**
     * Collapses an open category. Before opening one, rid 101 or 102 has the presenter run
     * checkAllPostHierarchy over its children, and rid 301 runs checkAllGrade. The same rids gate
     * the isAllowOperation checks in onClickCheckedView.
     */
    private void setStaffIsExpanded(int position,ReleaseRangeBean mInfo) {
        if (mInfo.isExpanded()) {
            mAdapter.collapse(position + 1);
        } else {
            if (mInfo.rid.equals(String.valueOf(101)) || mInfo.rid.equals(String.valueOf(102))) {
                currentPresenter.checkAllPostHierarchy(mInfo.list);
            }else if (mInfo.rid.equals(String.valueOf(301))){
                currentPresenter.checkAllGrade(mInfo.list);
            }
            mAdapter.expand(position + 1);
        }
    }

    @Override
    protected IChooseDesignatedAreaContract.Presenter setPresenter() {
        // The reference is kept so the rest of the class can reach the presenter's concrete
        // fields.
        currentPresenter = new ChooseDesignatedAreaPresenter();
        return currentPresenter;
    }

    private View getHeaderView() {
        // Inflated against the RecyclerView with attach set to false, so it gets that parent's
        // layout params without being added directly.
        View headView = getLayoutInflater().inflate(R.layout.view_head_search, mRvChooseDesignateArea, false);
        mRlSearch = (RelativeLayout) headView.findViewById(R.id.rl_search);
        mRlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen is started with the same request code and inputs; its OK
                // result comes back through onActivityResult.
                ChooseDesignatedAreaSearchAty.startChooseDesignatedAreaSearchAty(ChooseDesignatedAreaAty.this,requstCode,type, checkUserList, checkClassStudentTeacherList,checkDataList,intoType);
            }
        });
        return headView;
    }

    public static void startChooseDesignatedAreaAty(Context context, List<DesignatedAreaResultBean> list,int requestCode,int type, List<DesignatedAreaUserBean> checkUserList, List<ClassStudentTeacherBean> checkClassStudentTeacherList) {
        // Passes intoType 0.
        startChooseDesignatedAreaAty( context,  list, requestCode, type,  checkUserList,  checkClassStudentTeacherList,0);
    }

    public static void startChooseDesignatedAreaAty(Context context, List<DesignatedAreaResultBean> list,int requestCode,int type, List<DesignatedAreaUserBean> checkUserList, List<ClassStudentTeacherBean> checkClassStudentTeacherList,int intoType) {

        Bundle bundle =new Bundle();

        // A null selection becomes an empty list so the activity always finds
        // designated_area_data; the two user lists are passed on as given, null included.
        if(list==null){
            list=new ArrayList<>();
        }

        // The casts only succeed if the list implementations are Serializable; any other type
        // throws ClassCastException here.
        bundle.putSerializable("DesignatedAreaUserBean",(Serializable) checkUserList);
        bundle.putSerializable("ClassStudentTeacherBean",(Serializable) checkClassStudentTeacherList);
        bundle.putInt("requst_code",requestCode);
        bundle.putInt("type",type);
        bundle.putInt("intoType",intoType);
        bundle.putSerializable("designated_area_data", (Serializable) list);
        // The activity is opened with requestCode, which this screen later uses as requstCode.
        NewIntentUtil.haveResultNewActivity(context,ChooseDesignatedAreaAty.class,requestCode,bundle);
    }

    @Override
    public void setDataList(List<MultiItemEntity> mList) {
        // mList must be reassigned together with setNewData so later click positions index the
        // list being shown.
        this.mList=mList;
        mAdapter.setNewData(this.mList);

        //回操
        if (currentPresenter.checkedStaff != null) {
            // Each recorded category is replayed in turn with the final flag true. getPrefix runs
            // first as an argument and, for a bean that is no longer ticked, clears that category
            // unless its rid is 101 or 201. mCurrentBean ends on the last non-null category, in
            // the order staff, cadres, students.
            currentPresenter.mCurrentBean = currentPresenter.checkedStaff;
            mPresenter.setNoCurrentItemState(currentPresenter.mCurrentBean, this.mList, getPrefix(currentPresenter.mCurrentBean), false, false, true);
        }

        if (currentPresenter.checkedStudentCadres != null) {
            currentPresenter.mCurrentBean = currentPresenter.checkedStudentCadres;
            mPresenter.setNoCurrentItemState(currentPresenter.mCurrentBean, this.mList, getPrefix(currentPresenter.mCurrentBean), false, false, true);
        }

        if (currentPresenter.checkedStudent != null) {
            currentPresenter.mCurrentBean = currentPresenter.checkedStudent;
            mPresenter.setNoCurrentItemState(currentPresenter.mCurrentBean, this.mList, getPrefix(currentPresenter.mCurrentBean), false, false, true);
        }
    }

    @OnClick(R.id.bt_selected_confirm)
    public void onViewCliked(View view) {
        // Only the confirm button is bound, so this check always passes in the current layout
        // binding.
        if (view.getId() == R.id.bt_selected_confirm) {
            setResultData();
        }
    }


    /**
     * Builds zero to three entries, always in the order staff, student cadres, students, one for
     * each category the presenter has recorded. Each entry copies rid and rn, keeps the bean
     * itself, and stores the matching tip text. It also stores the presenter's getCheckResultData
     * list, but only when that list is non-empty; otherwise list stays unset.
     */
    public List<DesignatedAreaResultBean> getResultData() {

        List<DesignatedAreaResultBean> list = new ArrayList<>();

        // This is called before the null check, so it receives null when no staff range is
        // recorded.
        List<DesignatedAreaBean> staffList = mPresenter.getCheckResultData(currentPresenter.checkedStaff);

        DesignatedAreaResultBean staffBean;
        if (currentPresenter.checkedStaff != null) {
            staffBean = new DesignatedAreaResultBean();
            staffBean.rid = currentPresenter.checkedStaff.rid;
            staffBean.rn = currentPresenter.checkedStaff.rn;
            staffBean.bean = currentPresenter.checkedStaff;
            staffBean.tips = getStaffTips();
            if (staffList != null && staffList.size() != 0) {
                staffBean.list = staffList;
            }
            list.add(staffBean);
        }

        List<DesignatedAreaBean> studentCadresList = mPresenter.getCheckResultData(currentPresenter.checkedStudentCadres);

        DesignatedAreaResultBean studentCadresBean;
        if (currentPresenter.checkedStudentCadres != null) {
            studentCadresBean = new DesignatedAreaResultBean();
            studentCadresBean.rid = currentPresenter.checkedStudentCadres.rid;
            studentCadresBean.rn = currentPresenter.checkedStudentCadres.rn;
            studentCadresBean.bean = currentPresenter.checkedStudentCadres;
            studentCadresBean.tips = getStudentCadresTips();
            if (studentCadresList.size() != 0) {
                studentCadresBean.list = studentCadresList;
            }
            list.add(studentCadresBean);
        }

        List<DesignatedAreaBean> studentList = mPresenter.getCheckResultData(currentPresenter.checkedStudent);

        DesignatedAreaResultBean studentBean;
        if (currentPresenter.checkedStudent != null) {
            studentBean = new DesignatedAreaResultBean();
            studentBean.rid = currentPresenter.checkedStudent.rid;
            studentBean.rn = currentPresenter.checkedStudent.rn;
            studentBean.bean = currentPresenter.checkedStudent;
            studentBean.tips = getStudentTips();
            if (studentList.size() != 0) {
                studentBean.list = studentList;
            }
            list.add(studentBean);
        }

        return list;
    }

    private void setResultData() {
        Intent intent = new Intent();
        // The keys match the ones the starter writes, so the caller can pass this result straight
        // back on the next launch.
        intent.putExtra("designated_area_data", (Serializable) getResultData());
        intent.putExtra("DesignatedAreaUserBean", (Serializable) checkUserList);
        intent.putExtra("ClassStudentTeacherBean", (Serializable) checkClassStudentTeacherList);
        intent.putExtra("type",type);
        setResult(RESULT_OK, intent);
        finish();
    }


    public void onClickCheckedView(BaseQuickAdapter adapter,MultiItemEntity mBean,int position){

        // A top-level category row. A rid starting with 1, 2 or 3 has the presenter update the
        // other rows with flags false, true, false. Any other leading character only flips the
        // tick. getPrefix runs as an argument after the flip, so it records or clears the category
        // from the new tick state.
        if(mBean instanceof ReleaseRangeBean){//大框架
            ReleaseRangeBean mInfo=(ReleaseRangeBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            currentPresenter.mCurrentBean = mInfo;
            //教职工
            if (mInfo.rid.startsWith(String.valueOf(1))) {
                mPresenter.setNoCurrentItemState(mInfo,mList,getPrefix(mInfo), false,true,false);

            }
            //学生干部
            else if (mInfo.rid.startsWith(String.valueOf(2))) {
                mPresenter.setNoCurrentItemState(mInfo,mList,getPrefix(mInfo), false,true,false);

            }
            //普通学生
            else if (mInfo.rid.startsWith(String.valueOf(3))){
                mPresenter.setNoCurrentItemState(mInfo,mList,getPrefix(mInfo), false,true,false);

            }
        }
        else if(mBean instanceof AdministrativeFrameworkBean){//一级 行政框架
            AdministrativeFrameworkBean mInfo=(AdministrativeFrameworkBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            // getParentPosition must land on a ReleaseRangeBean in mList; any other row type there
            // throws ClassCastException.
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mInfo)) ;
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                // This runs before mCurrentBean is replaced, so it compares the previously touched
                // category with this one.
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            // The category is recorded from the parent's current tick. This branch does not force
            // the parent ticked, unlike the single-level child rows further down.
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;
            // A framework row with no children counts as one item; otherwise the presenter walks
            // its children with the new tick state.
            if(null==mInfo.child ||  0==mInfo.child.size() ){//无下级
                currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            }
            else{//有下级

                mPresenter.setAdministrativeFrameworkChildOne(mInfo,mInfo.child,mInfo.isChecked,true,true,false);
            }

            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,prefix, true,false,false);
        }
        else if(mBean instanceof AdministrativeFrameworkChildOneBean){//二级 行政框架
            AdministrativeFrameworkChildOneBean mInfo=(AdministrativeFrameworkChildOneBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;

            AdministrativeFrameworkBean mParentInfo=(AdministrativeFrameworkBean)mList.get(adapter.getParentPosition(mInfo)) ;
            // The tick moves upward only when the ancestor is unticked, so ticking a child ticks
            // the parent, but unticking it never unticks the parent. For example, a parent that is
            // false becomes true when its child is ticked, and stays true when that child is later
            // unticked.
            if(false==mParentInfo.isChecked){//获取到第一层的钩
                mParentInfo.isChecked=mInfo.isChecked;
            }

            // The category is two levels up here: child row, then framework row, then
            // ReleaseRangeBean.
            ReleaseRangeBean mParentParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mParentInfo)) ;

            String prefix =getPrefix(mParentParentInfo);

            //设置数字

            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentParentInfo);
            }

            currentPresenter.mCurrentBean = mParentParentInfo;
            if(null==mInfo.child || 0==mInfo.child.size()){
                currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            }else{
                // When children exist, the presenter walks them at the next level instead of
                // counting this row as one.
                mPresenter.setAdministrativeFrameworkChildTwo(mInfo,mInfo.child,mInfo.isChecked, true,true,false);
            }

            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentParentInfo,mList,prefix, true,false,false);
        }

        else if(mBean instanceof AdministrativeFrameworkChildTwoBean){//三级 行政框架
            AdministrativeFrameworkChildTwoBean mInfo=(AdministrativeFrameworkChildTwoBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;

            AdministrativeFrameworkChildOneBean  mParentInfo=(AdministrativeFrameworkChildOneBean) mList.get(adapter.getParentPosition(mInfo));
            // Each ancestor is filled only while it is still unticked, so a tick climbs the chain
            // one level at a time and an untick never does.
            if(false==mParentInfo.isChecked){//获取到第二层的钩
                mParentInfo.isChecked=mInfo.isChecked;
            }
            AdministrativeFrameworkBean mParentParentInfo=(AdministrativeFrameworkBean)mList.get(adapter.getParentPosition(mParentInfo)) ;
            if(false==mParentParentInfo.isChecked){//获取到第一层的钩
                mParentParentInfo.isChecked=mParentInfo.isChecked;
            }
            // The category sits three levels up: ChildTwo, ChildOne, framework, ReleaseRangeBean.
            ReleaseRangeBean mParentParentParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mParentParentInfo)) ;

            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentParentParentInfo);
            }
            String prefix =getPrefix(mParentParentParentInfo);
            currentPresenter.mCurrentBean = mParentParentParentInfo;

            if(null==mInfo.child || 0==mInfo.child.size() ){
                currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            }else{
                // When children exist, the presenter walks them at the third level.
                mPresenter.setAdministrativeFrameworkChildThree(mInfo,mInfo.child,mInfo.isChecked, true,true,false);
            }

            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentParentParentInfo,mList,prefix, true,false,false);
        }
        else if(mBean instanceof AdministrativeFrameworkChildFourBean){//五级 行政框架
            // This branch treats the row as ChildFour and its ancestors as the chain ChildThree,
            // ChildTwo, ChildOne, framework, category. The tick is
            // propagated up through all five levels, and this row is always counted as a single
            // leaf.
            AdministrativeFrameworkChildFourBean mInfo=(AdministrativeFrameworkChildFourBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;


            AdministrativeFrameworkChildThreeBean  mParentInfo=(AdministrativeFrameworkChildThreeBean) mList.get(adapter.getParentPosition(mInfo));
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=mInfo.isChecked;
            }
            AdministrativeFrameworkChildTwoBean mParentParentInfo=(AdministrativeFrameworkChildTwoBean)mList.get(adapter.getParentPosition(mParentInfo)) ;
            if(false==mParentParentInfo.isChecked){
                mParentParentInfo.isChecked=mParentInfo.isChecked;
            }
            AdministrativeFrameworkChildOneBean mParentParentParentInfo=(AdministrativeFrameworkChildOneBean)mList.get(adapter.getParentPosition(mParentParentInfo)) ;
            if(false==mParentParentParentInfo.isChecked){
                mParentParentParentInfo.isChecked=mParentParentInfo.isChecked;
            }
            AdministrativeFrameworkBean mParentParentParentParentInfo=(AdministrativeFrameworkBean)mList.get(adapter.getParentPosition(mParentParentParentInfo)) ;
            if(false==mParentParentParentParentInfo.isChecked){
                mParentParentParentParentInfo.isChecked=mParentParentParentInfo.isChecked;
            }
            // The category is resolved through five parent lookups, each of which must land on the
            // expected type.
            ReleaseRangeBean mReleaseRangeBean=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mParentParentParentParentInfo)) ;

            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mReleaseRangeBean);
            }
            String prefix =getPrefix(mReleaseRangeBean);
            currentPresenter.mCurrentBean = mReleaseRangeBean;

            currentPresenter.setChooseCount(mInfo.isChecked,true,false);

            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mReleaseRangeBean,mList,getPrefix(mReleaseRangeBean), true,false,false);
        }

        //职能线条
        else if(mBean instanceof FunctionalLinesBean){
            FunctionalLinesBean mInfo=(FunctionalLinesBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            // Single-level child rows (functional lines, departments, research groups, sub rows,
            // majors) all share these steps.
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mInfo)) ;
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            // The parent is forced ticked whether the child was ticked or unticked, so getPrefix
            // records the category even after the last child is cleared.
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;

            currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);
        }
        else if(mBean instanceof PostHierarchyBean){
            PostHierarchyBean mInfo=(PostHierarchyBean) mBean;
            int parentPosition = adapter.getParentPosition(mInfo);
            ReleaseRangeBean mParentInfo = null;
            // The parent row may be a framework row, a functional line or a category row; for the
            // first two, the category is one more level up. The parent must be one of these three
            // types, or mParentInfo stays null.
            if(mList.get(parentPosition) instanceof AdministrativeFrameworkBean){
                //行政框架
                mParentInfo = (ReleaseRangeBean) mList.get(adapter.getParentPosition((AdministrativeFrameworkBean) mList.get(parentPosition)));

            }else if(mList.get(parentPosition) instanceof FunctionalLinesBean){
                //职能线条
                mParentInfo = (ReleaseRangeBean) mList.get(adapter.getParentPosition((FunctionalLinesBean) mList.get(parentPosition)));

            }else if(mList.get(parentPosition) instanceof ReleaseRangeBean){
                //岗位层级
                mParentInfo = (ReleaseRangeBean) mList.get(parentPosition);
            }

            mInfo.isChecked=!mInfo.isChecked;

            // For rid 101 or 102, the presenter decides whether the change is allowed. On refusal
            // the row is left ticked whatever it was before the tap, a toast is shown, and the
            // method returns before any count or category change.
            boolean b = true;
            if(TextUtils.equals(mParentInfo.rid,String.valueOf(101)) || TextUtils.equals(mParentInfo.rid,String.valueOf(102))){
                b = currentPresenter.isAllowOperationPostHierarchy(mParentInfo);
            }
            if (!b){
                mInfo.isChecked = true;
                ToastUtil.showLogToast(this,getString(R.string.str_choose_designated_area_tips));
                mAdapter.notifyDataSetChanged();
                return;
            }

            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }

            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;


            // Under 101 or 102, counts and summary text are not updated here; only the presenter's
            // row update runs.
            if (!TextUtils.equals(mParentInfo.rid, String.valueOf(101)) && !TextUtils.equals(mParentInfo.rid, String.valueOf(102)))
            {
                currentPresenter.setChooseCount(mInfo.isChecked,true,false);
                setCheckedData();

            }

            //设置钩
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);

        }

        else  if(mBean instanceof CourtyardDepartmentBean){
            // Same steps as the functional-line branch: resolve the parent category, reset counts
            // on a category switch, force the parent ticked, record it, count this row as one,
            // then refresh.
            CourtyardDepartmentBean mInfo=(CourtyardDepartmentBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mInfo)) ;
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;

            currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);
        }
        else  if(mBean instanceof EducationalResearchGroupBean){//教学研究组
            // Same single-level pattern as the department branch.
            EducationalResearchGroupBean mInfo=(EducationalResearchGroupBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mInfo)) ;
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;


            currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);
        }
        else  if(mBean instanceof SubBean){
            // Same single-level pattern, with the parent resolved directly to the category row.
            SubBean mInfo=(SubBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mInfo)) ;
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;


            currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);
        }
        else  if(mBean instanceof MajorBean){//专业

            // Same single-level pattern as the other direct children of a category.
            MajorBean mInfo=(MajorBean) mBean;
            mInfo.isChecked=!mInfo.isChecked;
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(adapter.getParentPosition(mInfo)) ;
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;


            currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);
        }

        else  if(mBean instanceof GradeBean){//年级

            GradeBean mInfo=(GradeBean) mBean;
            int parentPosition = adapter.getParentPosition(mInfo);
            ReleaseRangeBean mParentInfo=(ReleaseRangeBean)mList.get(parentPosition);
            mInfo.isChecked=!mInfo.isChecked;
            // For rid 301, the presenter may refuse the change. As with post-hierarchy rows, a
            // refusal leaves the row ticked and returns early.
            boolean b = true;
            if (TextUtils.equals(mParentInfo.rid,"301")) {
                b = currentPresenter.isAllowOperationGrade(mParentInfo);
            }

            if (!b){
                mInfo.isChecked = true;
                ToastUtil.showLogToast(this,getString(R.string.str_choose_designated_area_tips));
                mAdapter.notifyDataSetChanged();
                return;
            }

            // An allowed change under rid 301 only has the presenter update the rows. Counts,
            // mCurrentBean and the summary text are left untouched before returning.
            if (TextUtils.equals(mParentInfo.rid,"301")) {
                mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);
                mAdapter.notifyDataSetChanged();
                return;
            }
            //设置数字
            if(currentPresenter.mCurrentBean != null){
                resetCheckedCount(currentPresenter.mCurrentBean,mParentInfo);
            }
            if(false==mParentInfo.isChecked){
                mParentInfo.isChecked=true;
            }
            String prefix =getPrefix(mParentInfo);
            currentPresenter.mCurrentBean = mParentInfo;


            currentPresenter.setChooseCount(mInfo.isChecked,true,false);
            //设置钩
            setCheckedData();
            mPresenter.setNoCurrentItemState(mParentInfo,mList,getPrefix(mParentInfo), true,false,false);

        }
        // One refresh covers every branch that did not return early.
        mAdapter.notifyDataSetChanged();

    }



    /**
     * 获取标记
     */
    private String getPrefix(ReleaseRangeBean mInfo) {
        // Returns "1", "2" or "3" from the rid's first character, or null for any other leading
        // character. As a side effect, it records the bean in the matching presenter field. Rids
        // 101 and 201 are always recorded; any other rid is recorded when ticked and cleared when
        // not. For example, an unticked "105" clears checkedStaff and returns "1". Because it
        // reads isChecked, it must run after the tick changes.
        String prefix = null;
        //教职工
        if (mInfo.rid.startsWith(String.valueOf(1))) {
            prefix = String.valueOf(1);
            if (mInfo.rid.equals(String.valueOf(101))) {
                currentPresenter.checkedStaff = mInfo;
                return prefix;
            } else {
                if(!mInfo.isChecked){
                    currentPresenter.checkedStaff =null;
                } else {
                    currentPresenter.checkedStaff = mInfo;
                }
            }

        }
        //学生干部
        else if (mInfo.rid.startsWith(String.valueOf(2))) {
            if (mInfo.rid.equals(String.valueOf(201))) {
                currentPresenter.checkedStudentCadres = mInfo;
                prefix = String.valueOf(2);
                return prefix;
            } else {
                if(!mInfo.isChecked){
                    currentPresenter.checkedStudentCadres =null;
                } else {
                    currentPresenter.checkedStudentCadres = mInfo;
                }
                prefix = String.valueOf(2);
            }

        }
        //普通学生
        else if (mInfo.rid.startsWith(String.valueOf(3))) {
            if(!mInfo.isChecked){
                currentPresenter.checkedStudent =null;
            } else {
                currentPresenter.checkedStudent = mInfo;
            }
            prefix = String.valueOf(3);
        }

        return prefix;
    }

    /**
     * 设置数字
     * @param curBean 上次点击的对象
     * @param newBean 当前点击的对象
     */
    private void resetCheckedCount(ReleaseRangeBean curBean,ReleaseRangeBean newBean){
        // Zeroes a category's count only when the previous and the new bean share the leading
        // digit but differ in rid. Switching from "101" to "102" resets checkedStaffCount, while
        // "101" to "101", or "101" to "201", leaves every count alone.
        if (curBean.rid.startsWith(String.valueOf(1)) && newBean.rid.startsWith(String.valueOf(1))){
            if (!curBean.rid.equals(newBean.rid)){
                currentPresenter.checkedStaffCount = 0;
            }
        }else if(curBean.rid.startsWith(String.valueOf(2)) && newBean.rid.startsWith(String.valueOf(2))) {
            if (!curBean.rid.equals(newBean.rid)){
                currentPresenter.checkedStudentCadreCount = 0;
            }
        }else if(curBean.rid.startsWith(String.valueOf(3)) && newBean.rid.startsWith(String.valueOf(3))) {
            if (!curBean.rid.equals(newBean.rid)){
                currentPresenter.checkedStudentCount = 0;
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this screen's own request code is handled; data is read without a
        // null check, so an OK result must carry an intent.
        if (resultCode == RESULT_OK) {
            if(requestCode==requstCode){
                Intent intent = new Intent();
                // The user lists come from the search screen's result, while designated_area_data
                // is rebuilt from this activity's own recorded state.
                List<DesignatedAreaUserBean>  listUser = (List<DesignatedAreaUserBean>) data.getSerializableExtra("DesignatedAreaUserBean");
                List<ClassStudentTeacherBean>  listClassStudent = (List<ClassStudentTeacherBean>) data.getSerializableExtra("ClassStudentTeacherBean");
                intent.putExtra("DesignatedAreaUserBean", (Serializable) listUser);
                intent.putExtra("ClassStudentTeacherBean", (Serializable) listClassStudent);
                intent.putExtra("designated_area_data", (Serializable) getResultData());
                intent.putExtra("type",type);
                setResult(RESULT_OK, intent);
                // Finishing here closes this screen as well, so confirming on the search screen
                // returns straight to the original caller.
                finish();
            }
        }
    }





}
