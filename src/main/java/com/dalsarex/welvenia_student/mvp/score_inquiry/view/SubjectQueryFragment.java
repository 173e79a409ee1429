/*
 * The fragment collects the filters for a per-subject score query (phase, term, grade, exam type
 * and course) and hands them to the presenter. initView asks the presenter for phases, terms and
 * grades, and each presenter callback stores its list in a field. Each row's click opens an
 * OptionsPickerView over the stored list and saves the chosen bean or id. Exam types are requested
 * only after a term is picked, because queryExamType takes the term id, and the course list
 * arrives through queryCourseCallback. The search button checks the selections in a fixed order
 * before calling queryList, whose callback only shows a toast.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.view;

import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.IQuerySubjectContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.ExamTypeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QuerySubjectGradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.QueryTermBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreListBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.presenter.QuerySubjectPresenter;

import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

public class SubjectQueryFragment extends BaseFragment<IQuerySubjectContract.Presenter> implements IQuerySubjectContract.View {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.ll_term)
    LinearLayout llTerm;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.ll_tv_grade)
    LinearLayout llTvGrade;
    @BindView(R.id.tv_exam_type)
    TextView tvExamType;
    @BindView(R.id.ll_exam_type)
    LinearLayout llExamType;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.ll_sub)
    LinearLayout llSub;
    @BindView(R.id.btn_search)
    AppCompatButton btnSearch;
    @BindView(R.id.tv_field)
    TextView tvField;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_subject_score_query;
    }

    @Override
    protected IQuerySubjectContract.Presenter setPresenter() {
        return new QuerySubjectPresenter();
    }

    @Override
    protected void initView(View mRootView) {

        // The three lookups run together and each answer lands in its own callback, so the pickers
        // they feed stay closed until their list has arrived.
        mPresenter.queryField();
        mPresenter.queryTerm();
        mPresenter.queryGrade();
    }

    /**
     * The current selections and the lists that back the pickers are shared between the picker
     * listeners, the presenter callbacks and the search check.
     */
    private PhaseBean phaseBean;
    private ExamTypeBean mExamTypeBean;
    private QuerySubjectBean mQuerySubjectBean;
    private List<PhaseBean> mPhaseList;
    private List<QueryTermBean> mTermList;
    private List<QuerySubjectGradeBean> mSubjectGradeList;
    private List<ExamTypeBean> mExamTypeList;
    private List<QuerySubjectBean> mSubjectList;
    /**
     * These ids come from the picker listeners and stay null until the user picks, which is what
     * the search check tests.
     */
    private String Gid, Termid, Fieldid;

    //学段
    @OnClick(R.id.ll_field)
    public void onViewFieldClicked() {

        // The picker silently does nothing if the phase list has not come back yet.
        if(!StringUtils.isNotNull(mPhaseList))
            return;

        // options1 is the index into the same list passed to setPicker below, so get(options1)
        // returns the bean the user tapped; the other two indexes are unused for this single-level
        // picker.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubjectQueryFragment.this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                phaseBean = mPhaseList.get(options1);

                String tx = mPhaseList.get(options1).getPickerViewText();
                tvField.setText(tx);

                Fieldid = mPhaseList.get(options1).getRid();
            }
        })
                .build();
        pvOptions.setPicker(mPhaseList);
        pvOptions.show();
    }

    //学期
    @OnClick(R.id.ll_term)
    public void onLlTermClicked() {

        // This picker also stays closed, with no toast, until the term list has arrived.
        if(!StringUtils.isNotNull(mTermList))
            return;

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubjectQueryFragment.this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                QueryTermBean titleBean = mTermList.get(options1);

                String tx = titleBean.getPickerViewText();
                tvTerm.setText(tx);

                Termid = mTermList.get(options1).getTermid();

                // Exam types are fetched per term. An earlier exam type choice is cleared here
                // so it cannot outlive a term change.
                mExamTypeBean = null;
                tvExamType.setText("");
                // The new list comes back through queryExamTypeCallback and replaces
                // mExamTypeList, so the exam type picker then shows only the types for this term.
                mPresenter.queryExamType(Termid);
            }
        })
                .build();
        pvOptions.setPicker(mTermList);
        pvOptions.show();
    }


    //年级
    @OnClick(R.id.ll_tv_grade)
    public void onLlTvGradeClicked() {

        // The grade picker stays closed until queryGradeCallback has stored a list.
        if(!StringUtils.isNotNull(mSubjectGradeList))
            return;

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubjectQueryFragment.this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                QuerySubjectGradeBean titleBean = mSubjectGradeList.get(options1);

                String tx = titleBean.getPickerViewText();
                tvGrade.setText(tx);

                Gid = mSubjectGradeList.get(options1).getGid();
            }
        })
                .build();
        pvOptions.setPicker(mSubjectGradeList);
        pvOptions.show();
    }


    //考试类型
    @OnClick(R.id.ll_exam_type)
    public void onLlExamTypeClicked() {

        // Unlike phase, term and grade, an absent exam type list shows a toast. This also happens
        // before any term is picked, because the list is only requested on a term change.
        if(!StringUtils.isNotNull(mExamTypeList))

        {
            MyApp.getInstance().ShowToast("未配置考试类型，请联系SOM系统管理员或示例平台工作人员处理~");
            return;

        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubjectQueryFragment.this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                mExamTypeBean = mExamTypeList.get(options1);

                String tx = mExamTypeList.get(options1).getPickerViewText();
                tvExamType.setText(tx);

            }
        })
                .build();
        pvOptions.setPicker(mExamTypeList);
        pvOptions.show();
    }


    //课程
    @OnClick(R.id.ll_sub)
    public void onLlSubClicked() {

        // The course picker likewise toasts and stays closed while mSubjectList is absent.
        if(!StringUtils.isNotNull(mSubjectList))
        {
            MyApp.getInstance().ShowToast("未配置考试类型，请联系SOM系统管理员或示例平台工作人员处理~");
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubjectQueryFragment.this.getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                mQuerySubjectBean = mSubjectList.get(options1);

                String tx = mSubjectList.get(options1).getPickerViewText();
                tvSub.setText(tx);

            }
        })
                .build();
        pvOptions.setPicker(mSubjectList);
        pvOptions.show();
    }



    @Override
    public void queryTermCallback(List<QueryTermBean> mTermList) {
        // Each callback replaces the stored list outright, and the next picker opened uses the new
        // one.
        this.mTermList = mTermList;
    }

    @Override
    public void queryFieldCallback(List<PhaseBean> mPhaseList) {
        this.mPhaseList = mPhaseList;
    }

    @Override
    public void queryGradeCallback(List<QuerySubjectGradeBean> mSubjectGradeList) {
        this.mSubjectGradeList = mSubjectGradeList;

    }

    @Override
    public void queryExamTypeCallback(List<ExamTypeBean> mExamTypeList) {

        // This list is replaced on every term pick, so it always follows the most recent term
        // request.
        this.mExamTypeList = mExamTypeList;
    }

    @Override
    public void queryCourseCallback(List<QuerySubjectBean> mSubjectList) {
        this.mSubjectList = mSubjectList;
    }

    /**
     * The result bean is not read; only a toast is shown.
     */
    @Override
    public void queryListCallback(StuScoreListBean bean) {

        MyApp.getInstance().ShowToast("跳转网页！");

    }


    @OnClick(R.id.btn_search)
    public void onViewClicked() {

        // The checks run in the order phase, term, grade, exam type, course, so only the first
        // missing choice is reported before returning.
        if(!StringUtils.isNotNull(Fieldid))
        {
            MyApp.getInstance().ShowToast("请选择学段");
            return;
        }

        if(!StringUtils.isNotNull(Termid))
        {
            MyApp.getInstance().ShowToast("请选择学期");
            return;
        }

        if(!StringUtils.isNotNull(Gid))
        {
            MyApp.getInstance().ShowToast("请选择年级");
            return;
        }

        if(!StringUtils.isNotNull(mExamTypeBean))
        {
            MyApp.getInstance().ShowToast("请选择考试类型");
            return;
        }

        if(!StringUtils.isNotNull(mQuerySubjectBean))
        {
            MyApp.getInstance().ShowToast("请选择课程");
            return;
        }

        // The exam type's type string becomes an int: an empty string gives 0, and "2" gives 2.
        // The names, not ids, of the exam type and course are sent, and the remaining literals are
        // passed through unchanged.
        mPresenter.queryList(
                1,Gid,Termid,mExamTypeBean.getName(),mQuerySubjectBean.getName(),"",(TextUtils.isEmpty(
                mExamTypeBean.getType())?0:Integer.valueOf(mExamTypeBean.getType())),"","",1,1,10);

    }
}
