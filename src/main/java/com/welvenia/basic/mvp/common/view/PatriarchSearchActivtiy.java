/*
 * Runs a search screen for picking parent contacts in one of several choose models read from the
 * launch bundle. initView reads the model, the class and grade targets and, in model 2, the
 * carried-over checked list and count; it then wires the list and the keyboard search action. The
 * search either queries by class and typed text or calls the committee lookup, and results come
 * back through setDataList. In model 2 taps toggle checks and the confirm button returns the whole
 * checked list with its count. In the other models, tapping a parent returns that one contact at
 * once.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.IChoosePatriarchContract;
import com.welvenia.basic.mvp.common.adapter.ChoosePatriarchAdapter;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.mvp.common.presenter.ChoosePatriarchPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatriarchSearchActivtiy extends BaseActivity<IChoosePatriarchContract.Presenter> implements IChoosePatriarchContract.View {
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.rv_choose_patriarch)
    RecyclerView mRvChoosePatriarch;
    @BindView(R.id.bt_selected_confirm)
    Button mBtSelecctedConfirm;
    @BindView(R.id.tv_selected_preson)
    TextView mTvSelectedPreson;
    @BindView(R.id.ll_choose_preson)
    LinearLayout mLlChoosePreson;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEtSearch;

    List<MultiItemEntity> mStudentContactList;
    ChoosePatriarchAdapter mChoosePatriarchAdapter;
    GradeTarget mCurrentLeftGradeTarget;
    GradeTarget mCurrentClassBean;

    boolean isOneClass;//是否是意见或者管理班级的情况，这种情况只有一个班级

    /**
     * Holds the running number of checked parents in model 2. It starts from the caller's count
     * and moves by one on each toggle.
     */
    int mCheckCount;
    /**
     * The caller's earlier picks plus those merged at confirm. It is set up only in model 2 and
     * stays null in the other models.
     */
    List<ParentContactBean> mCheckedParentContactBeans;

    /**
     * Defaults to 1 when the bundle has no value. 2 is multi-check, 3 searches within the left
     * grade target, and 4 with more than one class uses the committee lookup.
     */
    int mChooseModel;
    int mSchoolCommitteeChooseType;


    @Override
    protected IChoosePatriarchContract.Presenter setPresenter() {
        return new ChoosePatriarchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_patriarch_search;
    }

    @OnClick({R.id.tv_cancle, R.id.bt_selected_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.bt_selected_confirm:
                setResultData(null);
                break;
        }
    }

    private void setResultData(ParentContactBean checkedParentContactBean) {
        Intent intent = new Intent();
        // In model 2 the presenter collects the entries checked in this screen, given the carried
        // list, and they are appended before the whole list and count are returned. In the other
        // models only the single tapped bean is put in the result. Either way the result is
        // RESULT_OK and the screen closes.
        if(isDoubleCheck()) {//如果是双击选择，只要选择的列表
            List<ParentContactBean> data = mPresenter.getCheckedData(mStudentContactList, mCheckedParentContactBeans, false);
            if(data != null && !data.isEmpty()) {
                mCheckedParentContactBeans.addAll(data);
            }
            intent.putExtra("PARENT_CONTACT_CHECKED_LIST", (Serializable)mCheckedParentContactBeans);
            intent.putExtra("choose_parent_check_count", mCheckCount);
        } else {
            intent.putExtra("parent_contact_bean", checkedParentContactBean);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public boolean isDoubleCheck() {
        return mChooseModel == 2;
    }

    @Override
    public void setDataList(List<MultiItemEntity> studentContactList, boolean isC, boolean showMore, int stop, boolean isAll) {
        // Results are applied only when isC is true.
        if(!isC) return;
        mStudentContactList = studentContactList;
        mChoosePatriarchAdapter.setChooseModel(mChooseModel);
        mChoosePatriarchAdapter.setCheckItemModel(true);
        mChoosePatriarchAdapter.setEmptyView(R.layout.custommeeting_layout_null, mRvChoosePatriarch);
        mChoosePatriarchAdapter.setNewData(mStudentContactList);
        // Groups are expanded only when there are results, so an empty search shows just the empty
        // layout.
        if(studentContactList!=null && !studentContactList.isEmpty()) {
            mChoosePatriarchAdapter.expandAll();
        }
    }

    public void setCheckCount(int checkCount) {
        this.mCheckCount = checkCount;
        // The count is shown through a formatted string resource, so the label always matches
        // mCheckCount.
        mTvSelectedPreson.setText(getString(R.string.str_selected_person, checkCount));
    }

    @Override
    public void setClassTabData(List<GradeTarget> list, GradeTarget grade, boolean isShowAll){}

    @Override
    public void updateClassInfo(List<GradeTarget> list, int currentSelectPosition) {
    }
    @Override
    protected void initView() {
        super.initView();
        mChooseModel = getIntent().getBundleExtra("bundle").getInt("choose_model", 1);
        mCurrentClassBean = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("teacher_class_bean");
        isOneClass = getIntent().getBundleExtra("bundle").getBoolean("is_one_class");
        mSchoolCommitteeChooseType = getIntent().getBundleExtra("bundle").getInt("committee_choose_type");
        // The left grade target is read only for model 3 or committee types 2 and 3; in every
        // other case it stays null.
        if(mChooseModel == 3 || mSchoolCommitteeChooseType == 2 || mSchoolCommitteeChooseType == 3) {
            mCurrentLeftGradeTarget = (GradeTarget) getIntent().getBundleExtra("bundle").getSerializable("committee_grade_target");
        }
        // The selected-count bar is visible only in model 2.
        mLlChoosePreson.setVisibility(mChooseModel == 2 ? View.VISIBLE : View.GONE);
        // The adapter starts with no data; setDataList fills it after a search.
        mChoosePatriarchAdapter = new ChoosePatriarchAdapter(null);
        mChoosePatriarchAdapter.setChooseModel(mChooseModel);
        if(mChooseModel == 2) { //双击选择才会这样
            mCheckCount = getIntent().getBundleExtra("bundle").getInt("choose_parent_check_count", 0);
            mCheckedParentContactBeans = (List<ParentContactBean>) getIntent().getBundleExtra("bundle").getSerializable("PARENT_CONTACT_CHECKED_LIST");

            // If the caller passed no list, an empty one is used. The same list object goes to the
            // presenter, so both work on one shared list.
            if(mCheckedParentContactBeans == null)
                mCheckedParentContactBeans = new ArrayList<>();

            mPresenter.setCheckPersonList(mCheckedParentContactBeans);
            setCheckCount(mCheckCount);
        }
        mRvChoosePatriarch.setLayoutManager(new LinearLayoutManager(this));
        mRvChoosePatriarch.setAdapter(mChoosePatriarchAdapter);

        mChoosePatriarchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mStudentContactList, the list given to the adapter by
                // setDataList.
                MultiItemEntity multiItemEntity = mStudentContactList.get(position);
                switch (view.getId()) {
                    case R.id.ll_choose_patriarch_parent:
                        break;
                    case R.id.ll_choose_patriarch_child: {
                        ParentContactBean parentContactBean = (ParentContactBean) multiItemEntity;
                        parentContactBean.setCheck(!parentContactBean.isCheck());
                        if(mChooseModel == 2) {
                            // Example: with a count of 3, checking a parent makes 4 and unchecking
                            // makes 2, and the label is updated at once.
                            mCheckCount = parentContactBean.isCheck() ? mCheckCount + 1 : mCheckCount -1 ;
                            setCheckCount(mCheckCount);
                            if(!parentContactBean.isCheck()) { //如果是移除的话，需要找到这个选项然后删除
                                // On uncheck, the presenter finds the matching carried-over entry.
                                // -1 means it is not in the list, for example a parent checked and
                                // unchecked within this screen, so nothing is removed. New checks
                                // are not added here; setResultData merges them at confirm.
                                int index = mPresenter.getDeleteNodeIndex(mCheckedParentContactBeans, parentContactBean);
                                if(index != -1) {
                                    mCheckedParentContactBeans.remove(index);
                                }
                            }
                            mChoosePatriarchAdapter.setCheckItemModel(true);
                            mChoosePatriarchAdapter.notifyDataSetChanged();
                        } else {
                            // In single-pick models, the enclosing student row is attached to the
                            // parent before returning, so the caller knows which child it belongs
                            // to.
                            int parentPosition = adapter.getParentPosition(parentContactBean);
                            parentContactBean.checkStudentContactBean = (StudentContactBean) mStudentContactList.get(parentPosition);
                            setResultData(parentContactBean);
                        }
                        break;
                    }
                    case R.id.tv_not_binding_parents://学生未绑定家长的情况，这个需要提示
                        showTextDialog();
                        break;
                }
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Model 4 with more than one class uses the committee lookup: committee type 4
                    // passes an empty sid, and the other types pass the left grade target's sid.
                    // The typed text is not sent on this path.
                    if(!isOneClass && mChooseModel == 4) {
                        mPresenter.getParentChoose(mSchoolCommitteeChooseType,
                                mSchoolCommitteeChooseType == 4 ? "" : mCurrentLeftGradeTarget.sid, "");
                    } else {
                        // The other paths search within one class: the left grade target in model
                        // 3, otherwise the class bean, with an empty sid when that target is null.
                        // The text is sent untrimmed.
                        GradeTarget tempCurrentClassBean = mChooseModel == 3 ?
                                mCurrentLeftGradeTarget : mCurrentClassBean;
                        mPresenter.queryParentContact(tempCurrentClassBean == null ? "" : tempCurrentClassBean.sid , mEtSearch.getText().toString(), mChooseModel, true);
                    }
                }
                // Returning false keeps the default editor handling after the search is started.
                return false;
            }
        });
    }

    /**
     * Explains that the student has no bound parents. The dialog's single button only dismisses
     * it.
     */
    private void showTextDialog() {
        TextDialog textDialog = new TextDialog(this);
        textDialog.initSingleTextAndButton(getString(R.string.str_student_not_binding_parents), getString(R.string.str_is_know), new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
            }

            @Override
            public void rightActionCallback() {
            }

            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }
}
