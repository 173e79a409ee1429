/*
 * Shows students with their parent contacts and lets the user pick one contact, or several in mode
 * 2, then hands the pick back to the calling screen through setResult. initData reads choose_model
 * from the "bundle" extra and asks the presenter for data: the teacher's classes for modes 1 and
 * 2, one grade's contacts for mode 3, and a committee grade and class list for any other mode. The
 * presenter answers through updateClassInfo, setClassTabData and setDataList, which fill the
 * adapter and the picker popups. Class pickers, row taps and the search screen (request 1001) all
 * update the same fields: the current class or grade targets, the contact list and, in
 * multi-select, the checked list and its count.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.IChoosePatriarchContract;
import com.welvenia.basic.mvp.common.adapter.ChoosePatriarchAdapter;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.mvp.common.presenter.ChoosePatriarchPresenter;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoosePatriarchActivtiy extends BaseActivity<IChoosePatriarchContract.Presenter> implements IChoosePatriarchContract.View{

    @BindView(R.id.cb_class_left)
    CheckBox mCbClassLeft;
    @BindView(R.id.cb_class_right)
    CheckBox mCbClassRight;
    @BindView(R.id.rv_choose_patriarch)
    RecyclerView mRvChoosePatriarch;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelectedConfirm;
    @BindView(R.id.tv_selected_preson)
    TextView mTvSelectedPreson;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;

    /**
     * Single class picker for modes 1 and 2; the left and right pickers below choose a grade and
     * then a class within it.
     */
    WheelBottomPopWindow mChooseClassPopWindow;
    WheelBottomPopWindow mChooseClassLeftPopWindow;
    WheelBottomPopWindow mChooseClassRightPopWindow;
    ChoosePatriarchAdapter mChoosePatriarchAdapter;
    List<GradeTarget> mClassList;

    /**
     * Class whose contacts are shown in modes 1 and 2; it is also passed to the search screen and
     * returned to the caller.
     */
    GradeTarget mCurrentClassBean;
    GradeTarget mCurrentLeftGradeTarget;
    GradeTarget mCurrentRightGradeTarget;


    /**
     * Selection mode from the intent, defaulting to 1; only mode 2 allows several contacts to be
     * checked, and the other modes finish on the first tap.
     */
    int mChooseModel;
    List<MultiItemEntity> mStudentContactList;
    /**
     * Contacts checked in mode 2; the header checkbox, row taps and the search result each replace
     * or edit this list.
     */
    List<ParentContactBean> mCheckedParentContactBeans;
    CheckBox mCbAllPatriarch;
    /**
     * True while the header "check all" box is ticked; it makes the search launch and the confirm
     * button rebuild the checked list from the whole contact list first.
     */
    boolean isCheckedAllModel;
    RelativeLayout mRlSearch;
    int mCheckCount;
    RelativeLayout mRlAllChoose;
    /**
     * Set when the class list, or the current grade's class list, holds exactly one entry; it is
     * forwarded to the search screen.
     */
    boolean isOneClass;
    @BindView(2131495601)
    LinearLayout mLLChooseClassInfo;
    @BindView(2131495606)
    LinearLayout mLlChoosePersion;
    int type;
    /**
     * Committee flow subtype read from the intent (default 4); 2 and 3 start from a grade passed
     * in, and 4 loads every grade.
     */
    int mSchoolCommitteeChooseType;
    boolean isSentLetterParents;
    /**
     * Initial values: -1 and 0.
     */
    int oldPosition = -1;
    int maxCheckedLimit = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_choose_patriarch;
    }

    @Override
    protected IChoosePatriarchContract.Presenter setPresenter() {
        return new ChoosePatriarchPresenter();
    }

    @Override
    protected void initView() {
        // The base class call comes first, and initData must run before initListener because the
        // header views that initListener uses are only created inside initData.
        super.initView();

        new WelveniaHeadLayout(this)
                .setTitle(R.string.str_choose_patriarch);
        initData();
        initListener();

    }

    private void initListener() {
        // Opens the search screen with request code 1001; onActivityResult handles its answer.
        mRlSearch.setOnClickListener(
                (View view)->{
                    Bundle bundle = new Bundle();
                    bundle.putInt("choose_model",mChooseModel);
                    bundle.putBoolean("is_one_class",isOneClass);
                    bundle.putInt("committee_choose_type",mSchoolCommitteeChooseType);
                    bundle.putSerializable("teacher_class_bean",mCurrentClassBean);
                    if(mChooseModel == 2){
                        // In check-all mode the checked list may not reflect every row yet, so the
                        // presenter rebuilds it from mStudentContactList before the list is passed
                        // to the search screen.
                        if(isCheckedAllModel){
                            mCheckedParentContactBeans = mPresenter.getCheckedData(mStudentContactList, mCheckedParentContactBeans,true);
                        }
                        bundle.putSerializable("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
                        bundle.putInt("choose_parent_check_count",mCheckCount);
                    }
                    // Passes the grade in mode 3 and for committee subtypes 2 and 3, which are the
                    // cases where initData read a grade from the intent.
                    if (mChooseModel ==3 || (mSchoolCommitteeChooseType == 2 || mSchoolCommitteeChooseType == 3)) {
                        bundle.putSerializable("committee_grade_target",mCurrentLeftGradeTarget);
                    }
                    NewIntentUtil.haveResultNewActivity(this, PatriarchSearchActivtiy.class,1001,bundle);
                }
        );

        mCbAllPatriarch.setOnCheckedChangeListener(
                (buttonView, isChecked) ->{
                    isCheckedAllModel = isChecked;
                    if(!isCheckedAllModel){
                        mCheckedParentContactBeans.clear();
                    }
                    mCheckedParentContactBeans = mPresenter.getCheckedAll(mStudentContactList,isCheckedAllModel);
                    mCheckCount = mCheckedParentContactBeans.size();
                    setCheckCount(mCheckCount);
                    mChoosePatriarchAdapter.setCheckAllModle(isCheckedAllModel);
                    mCbAllPatriarch.setChecked(isCheckedAllModel);
                }
        );
    }

    @OnCheckedChanged({R.id.cb_class_left,R.id.cb_class_right})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Setting both tab checkboxes back to checked whenever either one toggles means a tap
        // never leaves them unchecked; the tap itself opens a picker in onViewClicked.
        mCbClassLeft.setChecked(true);
        mCbClassRight.setChecked(true);
    }

    private void initData() {
        //获取选择模式
        mChooseModel = getIntent().getBundleExtra("bundle").getInt("choose_model", 1);
        type = getIntent().getBundleExtra("bundle").getInt("type");

         // Multi-select restores the earlier state from the caller: the contact list, the current
         // class and the contacts already checked (an empty list when none were passed).
         if(mChooseModel == 2){
            isSentLetterParents = getIntent().getBundleExtra("bundle").getBoolean("is_sent_letter_parents");
            mPresenter.setSentLetterParents(isSentLetterParents);
            mStudentContactList = (List<MultiItemEntity>) getIntent().getBundleExtra("bundle").getSerializable("choose_parent_list");
             mCurrentClassBean = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("teacher_class_bean");
             mCheckedParentContactBeans = (List<ParentContactBean>) getIntent().getBundleExtra("bundle").getSerializable("PARENT_CONTACT_CHECKED_LIST");
            if(mCheckedParentContactBeans == null){
                mCheckedParentContactBeans = new ArrayList<>();
            }
             setCheckCount(0);
             mPresenter.setCheckPersonList(mCheckedParentContactBeans);
        }


        //查询班级列表
        if (mChooseModel == 1 || mChooseModel == 2) {
           // The null test runs here, before the list is replaced with an empty one further down,
           // so the presenter learns whether the caller supplied a contact list.
           mPresenter.queryTeacherClass(mChooseModel,mStudentContactList == null,mCurrentClassBean);
        }else if(mChooseModel == 3){

            //获取上个界面选择的年级
            mCurrentLeftGradeTarget = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("grade_target");
            // A missing grade_target extra falls back to an empty grade id.
            mPresenter.queryParentContact(mCurrentLeftGradeTarget == null? "" : mCurrentLeftGradeTarget.sid,"",mChooseModel,false);
        } else {
            //教委界面跳转的流程
            mSchoolCommitteeChooseType = getIntent().getBundleExtra("bundle").getInt("school_committee_choose_type",4);
            mPresenter.setSchoolCommitteeChooseType(mSchoolCommitteeChooseType);
            // Subtypes 2 and 3 dereference mCurrentLeftGradeTarget in the switch, so grade_target
            // must be present for them; subtype values other than 2, 3 and 4 start no query.
            if(mSchoolCommitteeChooseType == 2 || mSchoolCommitteeChooseType == 3){
                mCurrentLeftGradeTarget = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("grade_target");
            }
            switch (mSchoolCommitteeChooseType){
                case 2:
                    mPresenter.getGradeClassList(2,mCurrentLeftGradeTarget.getSid(),false);
                    break;

                case 3:
                    mPresenter.getGradeClassList(3,mCurrentLeftGradeTarget.getSid(),false);
                    break;

                case 4:
                    mPresenter.getGradeClassList(4,"",false);
                    break;
            }


        }

        // The class name shows only in modes 1 and 2, the grade/class tabs only in mode 4, and the
        // selected-count bar only in mode 2.
        mTvClassName.setVisibility(mChooseModel == 2 ||  mChooseModel == 1 ? View.VISIBLE : View.GONE);
        mLLChooseClassInfo.setVisibility(mChooseModel == 4? View.VISIBLE : View.GONE);
        mLlChoosePersion.setVisibility(mChooseModel == 2? View.VISIBLE : View.GONE);

        mChoosePatriarchAdapter = new ChoosePatriarchAdapter(null);
        mRvChoosePatriarch.setLayoutManager(new LinearLayoutManager(this));
        // Starts the shown list empty; setDataList later replaces it with the presenter's list.
        mStudentContactList = new ArrayList<>();
        // The header view holds the search row and the check-all box, so it must be built before
        // initListener attaches listeners to them.
        View headerView = getHeaderView();
        mChoosePatriarchAdapter.setHeaderView(headerView);
        mRvChoosePatriarch.setAdapter(mChoosePatriarchAdapter);

        mChoosePatriarchAdapter.setOnItemChildClickListener(
                (BaseQuickAdapter adapter, View view, int position) ->{
                    dealOnItemChildClick(adapter,view,position);
                }
        );

        //班级选择popWindow
        mChooseClassPopWindow = new WheelBottomPopWindow<GradeTarget>(this
                ,R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget classBean = (GradeTarget) obj;
                // Picking the class already shown does nothing; a different class clears any
                // multi-select choice first, then reloads contacts for the new class's sid.
                // mCurrentClassBean must already be set.
                if(!TextUtils.equals(mCurrentClassBean.sid, classBean.sid)){
                    if(mChooseModel == 2){
                        resetMultipleChoice();
                    }
                    mCurrentClassBean = classBean;
                    setClassName(mCurrentClassBean.sname);
                    //查询该班级家长的联系方式
                    mPresenter.queryParentContact(mCurrentClassBean.sid, "",mChooseModel,false);
                }
            }

            @Override
            public void Cancle() {
            }
        });

        mChooseClassLeftPopWindow = new WheelBottomPopWindow<GradeTarget>(this
                ,R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                // Choosing a new grade resets the right tab to that grade's first class and loads
                // its contacts, so the grade needs at least one class in its data list.
                if(!gradeTarget.sid.equals(mCurrentLeftGradeTarget.sid)){
                    mCurrentLeftGradeTarget = gradeTarget;
                    mCurrentRightGradeTarget = mCurrentLeftGradeTarget.data.get(0);
                    mChooseClassRightPopWindow.setData(mCurrentLeftGradeTarget.data);
                    //查询该班级家长的联系方式
                    mPresenter.queryParentContact(mCurrentLeftGradeTarget.data.get(0).sid, "",mChooseModel,false);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        mChooseClassRightPopWindow = new WheelBottomPopWindow<GradeTarget>(this
                ,R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;

                // Only a class different from the current right-tab class starts a new contact
                // query.
                if(!gradeTarget.sid.equals(mCurrentRightGradeTarget.sid)){
                    mCurrentRightGradeTarget = gradeTarget;
                    //查询该班级家长的联系方式
                    mPresenter.queryParentContact(mCurrentRightGradeTarget.sid, "",mChooseModel,false);
                }
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * Clears every multi-select choice: unticks check-all, empties the checked list, hands the
     * empty list to the presenter, zeroes the label and redraws the rows.
     */
    private void resetMultipleChoice() {
        mCbAllPatriarch.setChecked(false);
        mCheckedParentContactBeans.clear();
        mPresenter.setCheckPersonList(mCheckedParentContactBeans);
        setCheckCount(0);
        mChoosePatriarchAdapter.notifyDataSetChanged();
    }

    /**
     * Handles taps inside a row: parent (student) rows are ignored, contact rows toggle or return
     * a contact, and the unbound-parents text shows a notice.
     */
    private void dealOnItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = mStudentContactList.get(position);
        int viewId = view.getId();
        if (viewId == R.id.ll_choose_patriarch_parent) {
            return;
        }
        if (viewId == R.id.ll_choose_patriarch_child) {
                ParentContactBean childNode = (ParentContactBean) multiItemEntity;
                // A contact row belongs to a student row; getParentPosition finds that student's
                // index so the contact can carry its student back to the caller.
                int childPosition = adapter.getParentPosition(childNode);
                StudentContactBean studentContactBean = (StudentContactBean) mStudentContactList.get(childPosition);
                childNode.checkStudentContactBean = studentContactBean;
                childNode.setCheck(!childNode.isCheck());
                if(mChooseModel == 2){
                    // The incremented or decremented count is overwritten below by the checked
                    // list's size, so the label always matches the list.
                    mCheckCount = childNode.isCheck() ? ++mCheckCount : --mCheckCount;
                    if(!childNode.isCheck()){
                        // Unchecking removes the matching entry found by the presenter; -1 means
                        // it was not in the list, and nothing is removed.
                        int deleteIndex = mPresenter.getDeleteNodeIndex(mCheckedParentContactBeans,childNode);
                        if(deleteIndex != -1){
                            mCheckedParentContactBeans.remove(deleteIndex);
                        }
                    }else{
                        mCheckedParentContactBeans.add(childNode);
                    }
                    setCheckCount(mCheckedParentContactBeans.size());
                    mChoosePatriarchAdapter.setCheckItemModel(true);
                    mChoosePatriarchAdapter.notifyDataSetChanged();
                }else{
                    if(mChooseModel != 2){
                        // Outside multi-select, one tap finishes the screen with that contact.
                        setResultData(childNode);
                    }
                }
        } else if (viewId == R.id.tv_not_binding_parents) {
                //提示未绑定家长联系方式
                showTextDialog();
        }
    }

    /**
     * Returns one contact under "parent_contact_bean" with RESULT_OK and closes the screen.
     */
    private void setResultData(ParentContactBean childNode) {
        //将数据回显
        Intent intent = new Intent();
        intent.putExtra("parent_contact_bean",childNode);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * One-button notice telling the user the student has no bound parent contact; only the single
     * button is wired, and it dismisses the dialog.
     */
    private void showTextDialog() {
        TextDialog dialog = new TextDialog(this);
        dialog.initSingleTextAndButton(
                getString(R.string.str_student_not_binding_parents), getString(R.string.str_is_know), new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {

                    }

                    @Override
                    public void rightActionCallback() {

                    }

                    @Override
                    public void buttonActionCallback() {
                        dialog.dismiss();
                    }
                });

        dialog.show();

    }

    private View getHeaderView() {
        // Inflated with the RecyclerView as parent but not attached, so the adapter can add it as
        // its header.
        View headerView = getLayoutInflater().inflate(R.layout.item_choose_patriarch_header,mRvChoosePatriarch,false);
        mRlAllChoose = headerView.findViewById(R.id.rl_all_choose);
        // In multi-select the spacer is hidden, and the check-all row appears only when the flow
        // is not for sending letters to parents.
        headerView.findViewById(R.id.tv_space).setVisibility(mChooseModel == 2 ? View.GONE : View.VISIBLE);
        mRlAllChoose.setVisibility(mChooseModel == 2 && !isSentLetterParents? View.VISIBLE : View.GONE);
        mRlSearch = headerView.findViewById(R.id.rl_search);
        mCbAllPatriarch = headerView.findViewById(R.id.cb_check_patriarch);
        return headerView;
    }

    @OnClick({R.id.bt_selected_confirm,R.id.tv_class_name, R.id.cb_class_left, R.id.cb_class_right})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.bt_selected_confirm) {
               resultSelectedPerson(true);
        } else if (viewId == R.id.tv_class_name) {
                mChooseClassPopWindow.showPopWindow(view);
        } else if (viewId == R.id.cb_class_left) {
                // Committee subtype 2 keeps the grade fixed, so the left (grade) picker does not
                // open.
                if(mSchoolCommitteeChooseType != 2){
                    mChooseClassLeftPopWindow.showPopWindow(view);
                }
        } else if (viewId == R.id.cb_class_right) {
                mChooseClassRightPopWindow.showPopWindow(view);
        }
    }

    /**
     * Returns the checked contacts, the whole contact list, the current class and type with
     * RESULT_OK. isUpdate is false when returning from search, whose list is used as it came back,
     * and true for the confirm button, where check-all mode first rebuilds the list from every
     * row.
     */
    private void resultSelectedPerson(boolean isUpdate) {

        if(isCheckedAllModel && isUpdate){
            mCheckedParentContactBeans = mPresenter.getCheckedData(mStudentContactList, mCheckedParentContactBeans,true);
        }
        Intent intent = new Intent();
        intent.putExtra("PARENT_CONTACT_CHECKED_LIST", (Serializable) mCheckedParentContactBeans);
        intent.putExtra("choose_parent_list", (Serializable) mStudentContactList);
        intent.putExtra("teacher_class_bean",mCurrentClassBean);
        intent.putExtra("type",type);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void updateClassInfo(List<GradeTarget> classList, int currentClassIndex) {
        mClassList = classList;
        if (mClassList != null && mClassList.size() != 0) {
            mCurrentClassBean = mClassList.get(currentClassIndex);
            //显示当前班级
            setClassName(mCurrentClassBean.sname);
        }
        mTvClassName.setVisibility(mClassList == null || mClassList.size() == 0 ? View.GONE : View.VISIBLE);
        // The query for classes is sent before the popup is built in initData, so this answer can
        // find the popup still null.
        if(mChooseClassPopWindow != null) {
            mChooseClassPopWindow.setData(mClassList,currentClassIndex);
        }
    }

    public void setClassName(String className) {
        mTvClassName.setText(className);
    }

    @Override
    public void setDataList(List<MultiItemEntity> arrayList,boolean isError,boolean isRefresh,int checkCount,boolean isSentLetter) {
        // On error the screen keeps its current list and state untouched.
        if(isError) return;
        mStudentContactList = arrayList;
        // In mode 4 the tab labels follow the current grade and class, and a single class in the
        // grade marks isOneClass; other modes count the teacher's classes.
        if(mChooseModel == 4){
            if(mCurrentRightGradeTarget != null && mCurrentRightGradeTarget != null){
                setTabText(mCurrentLeftGradeTarget.sname,mCurrentRightGradeTarget.sname);
            }
            if(mCurrentLeftGradeTarget.data != null){
                isOneClass = (mCurrentLeftGradeTarget.data.size() == 1);
            }
        }else{
            if (mClassList != null) {
               isOneClass = mClassList.size() == 1;
            }
        }
        // In mode 2 the check-all row is hidden for letter sending, and the selected count comes
        // from the presenter.
        if(mChooseModel == 2){
            mRlAllChoose.setVisibility(isSentLetter ? View.GONE : View.VISIBLE);
            mCheckCount = checkCount;
            setCheckCount(mCheckCount);
        }
        // The grade/class tabs show only in mode 4, and not when this data comes from a refresh.
        mLLChooseClassInfo.setVisibility(mChooseModel == 4 && !isRefresh ? View.VISIBLE : View.GONE);
        mChoosePatriarchAdapter.setChooseModel(mChooseModel);
        mChoosePatriarchAdapter.setCheckItemModel(true);
        mChoosePatriarchAdapter.setEmptyView(R.layout.custommeeting_layout_null,mRvChoosePatriarch);
        mChoosePatriarchAdapter.setNewData(mStudentContactList);
        // Rows are grouped by student, so every group is expanded to show the contacts without a
        // tap.
        if(mStudentContactList != null && !mStudentContactList.isEmpty()){
            mChoosePatriarchAdapter.expandAll();
        }
    }

    public void setTabText(String leftText,String rightText){
        mCbClassLeft.setText(leftText);
        mCbClassRight.setText(rightText);
    }

    @Override
    public void setClassTabData(List<GradeTarget> classList, GradeTarget teacherClassBean,boolean isError) {
        if(isError)return;
        // classList must hold at least one grade, and its first grade at least one class, when no
        // class is chosen yet.
        mCurrentLeftGradeTarget = classList.get(0);
        if(mCurrentRightGradeTarget == null){
            mCurrentRightGradeTarget = mCurrentLeftGradeTarget.data.get(0);
        }
        isOneClass = (mCurrentLeftGradeTarget.data != null && mCurrentLeftGradeTarget.data.size() == 1);

        mChooseClassLeftPopWindow.setData(classList);
        mChooseClassRightPopWindow.setData(classList.get(0).data);
        setTabText(mCurrentLeftGradeTarget.sname,mCurrentRightGradeTarget.sname);
    }

    public void setCheckCount(int checkCount) {
        // Stores the count and shows it through the str_selected_person format string.
        mCheckCount = checkCount;
        mTvSelectedPreson.setText(getString(R.string.str_selected_person, checkCount));
    }


    /**
     * 多选模式
     */
    public boolean isDoubleCheck(){
        return mChooseModel == 2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(RESULT_OK != resultCode) return;

        switch (requestCode) {
            case 100:
                break;
            case 1001:
                // In multi-select the search screen sends back the updated checked list and count,
                // which are returned to the caller straight away without rebuilding the list.
                if (isDoubleCheck()) {
                    mCheckCount = data.getIntExtra("choose_parent_check_count", mCheckCount);
                    setCheckCount(mCheckCount);
                    mCheckedParentContactBeans = (List<ParentContactBean>) data.getSerializableExtra("PARENT_CONTACT_CHECKED_LIST");
                    resultSelectedPerson(false);
                }else{
                    // In single selection the chosen contact is passed on to the caller, but with
                    // result code 100 rather than RESULT_OK.
                    ParentContactBean mCheckedParentContactBean = (ParentContactBean)data.getSerializableExtra("parent_contact_bean");
                    Intent intent1 = new Intent();
                    intent1.putExtra("parent_contact_bean",mCheckedParentContactBean);
                    setResult(100,intent1);
                    finish();

                }
                break;
        }

    }


}
