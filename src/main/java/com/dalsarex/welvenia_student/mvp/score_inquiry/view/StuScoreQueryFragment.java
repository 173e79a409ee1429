/*
 * Lets a user find student score records by typing a search term or by narrowing through cascading
 * pickers, and opens a report page for a chosen record. initView asks the presenter for phases and
 * lessons; the presenter answers through the callbacks, which store each list and show or hide its
 * picker row. Picking a lesson or phase requests majors, picking a major requests grades with
 * their classes, and picking a class runs the search, so each callback resets the selections below
 * it. The fields mRid, mSid, mMajorId and mClassId carry the chosen ids between pickers, callbacks
 * and presenter requests.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.IQueryScoreContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.adapter.StuScoreQueryAdapter;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.presenter.QueryScorePresenter;

import java.util.ArrayList;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

public class StuScoreQueryFragment extends BaseFragment<IQueryScoreContract.Presenter> implements IQueryScoreContract.View {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;


    private StuScoreQueryAdapter mQueryAdapter;

    /**
     * Lists delivered by the presenter; each stays null until its callback runs, and the picker
     * handlers index into them directly.
     */
    private List<LessonBean> mLessonList;
    private String mRid;
    private List<MajorBean> mMajorList;
    private List<PhaseBean> mPhaseList;
    private String mSid;
    private List<GradeBean> mGradeList;
    /**
     * Parallel picker data: options2Items.get(i) holds the classes of the grade at
     * options1Items.get(i), and gradeAndClassCallback rebuilds both together.
     */
    private ArrayList<GradeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ClassBean>> options2Items = new ArrayList<>();
    private String mClassId;
    private String mMajorId;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_stu_score_query;
    }


    @Override
    protected IQueryScoreContract.Presenter setPresenter() {
        return new QueryScorePresenter();
    }

    @Override
    protected void initView(View view) {
        mQueryAdapter = new StuScoreQueryAdapter(null);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mQueryAdapter);
        // Results come back through phaseCallback and lessonCallback, which decide whether the
        // type and left rows are visible.
        mPresenter.requestPhase();
        mPresenter.requestLesson();
        mQueryAdapter.setNewData(null);
        mQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the report view inside a row open the page, using that row's sid
                // and sname.
                if (view.getId() == R.id.tv_look_report) {
                    StuScoreBean item = mQueryAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 34);
                    bundle.putString("uid", item.getSid());
                    bundle.putString("username", item.getSname());
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty search shows the field's hint as a toast and consumes the action
                    // without querying.
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        MyApp.getInstance().ShowToast(etSearch.getHint().toString());
                        return true;
                    }
                    YLWLog.i("请求参数search：" + etSearch.getText().toString() + " mClassId:" + mClassId);
                    // A text search discards the major and class selections and hides their rows,
                    // so the query below is sent with an empty class id.
                    tvType.setText("");
                    llRight.setVisibility(View.GONE);
                    mMajorId = "";
                    tvMajor.setText("");
                    llClass.setVisibility(View.GONE);
                    tvClass.setText("");
                    mClassId = "";
                    KeyBoardUtils.closeKeybord(etSearch, getContext());
                    mPresenter.searchScoreStu(etSearch.getText().toString(), mClassId);
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
    }

    @OnClick(R.id.ll_left)
    public void onLlLeftClicked() {
        KeyBoardUtils.closeKeybord(etSearch, getContext());
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into mLessonList, the same list handed to setPicker below.
                String name = mLessonList.get(options1).getPickerViewText();
                tvDepartment.setText(name);
                mRid = mLessonList.get(options1).getRid();
                // The chosen lesson id is paired with the current phase id, which is still null if
                // no phase was picked; the answer arrives in majorCallback.
                mPresenter.requestMajor(mRid, mSid);
            }
        }).build();
        mOptionsPickerView.setPicker(mLessonList);
        mOptionsPickerView.show();
    }

    @OnClick(R.id.ll_right)
    public void onLlRightClicked() {
        KeyBoardUtils.closeKeybord(etSearch, getContext());
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String name = mMajorList.get(options1).getPickerViewText();
                tvMajor.setText(name);
                mMajorId = mMajorList.get(options1).getRid();
                // Results from an earlier class are cleared before the grades and classes for this
                // major are fetched.
                mQueryAdapter.setNewData(null);
                mPresenter.requestGradeAndClass(mMajorId, mSid);
            }
        }).build();
        mOptionsPickerView.setPicker(mMajorList);
        mOptionsPickerView.show();
    }

    @OnClick(R.id.ll_class)
    public void onViewClicked() {
        KeyBoardUtils.closeKeybord(etSearch, getContext());
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With two-level data the second index selects within the chosen grade; e.g.
                // options1 2 and options2 0 give the first class of the third grade, shown as
                // grade text followed by class text.
                ClassBean classBean = options2Items.get(options1).get(options2);
                mClassId = classBean.getRid();
                String classStr = options1Items.get(options1).getPickerViewText() + classBean.getPickerViewText();
                tvClass.setText(classStr);
                // The search box is emptied first, so the query below filters by class only.
                etSearch.setText("");
                // A class without an id does not trigger a search.
                if (!TextUtils.isEmpty(mClassId)) {
                    mPresenter.searchScoreStu(etSearch.getText().toString(), mClassId);
                }
            }
        }).build();

        mOptionsPickerView.setPicker(options1Items, options2Items);
        mOptionsPickerView.show();
    }


    @OnClick(R.id.ll_type)
    public void onLlTypeClicked() {
        KeyBoardUtils.closeKeybord(etSearch, getContext());
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String name = mPhaseList.get(options1).getPickerViewText();
                tvType.setText(name);
                mSid = mPhaseList.get(options1).getRid();
                mQueryAdapter.setNewData(null);
                // Majors are re-requested when no lesson list is reported or a lesson was already
                // chosen; with lessons available but none picked, the request waits for the lesson
                // picker.
                if (!StringUtils.isNotNull(mLessonList) || !TextUtils.isEmpty(mRid)) {
                    mPresenter.requestMajor(mRid, mSid);
                }
            }
        }).build();
        mOptionsPickerView.setPicker(mPhaseList);
        mOptionsPickerView.show();
    }

    @Override
    public void phaseCallback(List<PhaseBean> phaseList) {
        // The type row appears only when there is more than one phase to choose between; with one
        // phase or none it stays hidden.
        if (StringUtils.isNotNull(phaseList) && phaseList.size() > 1) {
            llType.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
        }
        this.mPhaseList = phaseList;
    }

    @Override
    public void searchScoreCallback(List<StuScoreBean> stuScoreList) {
        // Replaces the whole list; a null list empties the adapter, which is what initView relies
        // on at startup.
        mQueryAdapter.setNewData(stuScoreList);
    }

    @Override
    public void gradeAndClassCallback(List<GradeBean> gradeList) {
        // A null result is treated as no grades, so both picker lists are emptied.
        this.mGradeList = gradeList != null ? gradeList : new ArrayList<GradeBean>();
        options1Items.clear();
        options1Items.addAll(mGradeList);
        options2Items.clear();

        // One class list per grade, in the same order, keeps the two picker levels aligned by
        // index.
        for (GradeBean gradeBean : mGradeList) {
            ArrayList<ClassBean> classList = new ArrayList<>();
            classList.addAll(gradeBean.getChilds());
            options2Items.add(classList);
        }
        if (StringUtils.isNotNull(mGradeList)) {
            llClass.setVisibility(View.VISIBLE);
        } else {
            llClass.setVisibility(View.GONE);
        }
        // Any earlier class choice belongs to the previous grade data, so it is cleared.
        tvClass.setText("");
        mClassId = "";
    }

    @Override
    public void majorCallback(List<MajorBean> majorList) {
        this.mMajorList = majorList;
        // The left row depends on the lesson list, so it is re-evaluated here as well as in
        // lessonCallback.
        if (StringUtils.isNotNull(mLessonList)) {
            llLeft.setVisibility(View.VISIBLE);
        } else {
            llLeft.setVisibility(View.GONE);
        }
        // The major row is shown when either majors or lessons are present, and hidden only when
        // both are absent.
        if (StringUtils.isNotNull(mMajorList)) {
            llRight.setVisibility(View.VISIBLE);
        } else if (StringUtils.isNotNull(mLessonList)){
            llRight.setVisibility(View.VISIBLE);
        }else {
            llRight.setVisibility(View.GONE);
        }

        // Without lessons or majors, go straight to loading grades and classes
        if (!StringUtils.isNotNull(mLessonList) && !StringUtils.isNotNull(mMajorList)) {
            // Uses the current lesson and phase ids as arguments, so mRid is null here if no
            // lesson was ever chosen.
            mPresenter.requestGradeAndClass(mRid, mSid);
        }
        // New majors invalidate the major, class and result selections shown below them.
        mQueryAdapter.setNewData(null);
        tvMajor.setText("");
        llClass.setVisibility(View.GONE);
        tvClass.setText("");
        mClassId = "";
    }

    @Override
    public void lessonCallback(List<LessonBean> lessonList) {
        // Only stores the list and toggles the left row; majors are not requested until a lesson
        // or phase is picked.
        this.mLessonList = lessonList;
        if (StringUtils.isNotNull(mLessonList)) {
            llLeft.setVisibility(View.VISIBLE);
        } else {
            llLeft.setVisibility(View.GONE);
        }
    }
}
