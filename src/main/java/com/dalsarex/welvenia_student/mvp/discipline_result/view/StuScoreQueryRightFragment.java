/*
 * Drives a cascading filter of phase, then lesson (the department row), then major, then grade and
 * class, ending in a score search for one class. initView requests phases and lessons. Each
 * callback stores its list, decides whether its picker row is shown, and, when a level offers one
 * choice or none, fills in the id itself and requests the next level. The picker handlers let the
 * user choose a level, clear the levels below it and request the next list. The id fields, the
 * cached lists and mLessonLoaded are shared by all of these, because phase and lesson results may
 * arrive in either order.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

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
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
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

public class StuScoreQueryRightFragment extends BaseFragment<IQueryScoreContract.Presenter> implements IQueryScoreContract.View {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.tv_department)
    TextView tvDepartment;

    @BindView(R.id.tv_major)
    TextView tvMajor;

    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.ll_class)
    LinearLayout llClass;

    @BindView(R.id.ll_type)
    LinearLayout llType;

    @BindView(R.id.tv_type)
    TextView tvType;

    private StuScoreQueryAdapter mQueryAdapter;
    /**
     * Id of the chosen lesson entry. It stays null until a lesson is picked and is passed to
     * requestMajor as it stands, even when null.
     */
    private String mRid;
    private String mMajorId;
    private String mClassId;
    /**
     * Id of the chosen or only phase, taken from PhaseBean.getRid. Major, grade-and-class and most
     * other requests wait until it is non-empty.
     */
    private String mSid;
    private List<PhaseBean> mPhaseList;
    private List<LessonBean> mLessonList;
    /**
     * Set once lessons have returned, so phaseCallback can tell "not returned yet" from "returned
     * with none"; mLessonList alone is null in both cases.
     */
    private boolean mLessonLoaded;
    private List<MajorBean> mMajorList;
    private List<GradeBean> mGradeList;
    /**
     * options1Items mirrors the grade list, and options2Items holds, at the same index, a copy of
     * that grade's classes. The class picker relies on these two lists having equal sizes.
     */
    private ArrayList<GradeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ClassBean>> options2Items = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_score_query_right;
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

        // Both requests go out together, and their callbacks may come back in either order;
        // phaseCallback and lessonCallback cover both orders.
        mPresenter.requestPhase();
        mPresenter.requestLesson();
        mQueryAdapter.setNewData(null);
        mQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_look_report:
                          // Opens the same report route as the left-hand fragment, with the same
                          // bundle keys.
                          StuScoreBean item = mQueryAdapter.getItem(position);

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 34);
                        bundle.putString("userId", item.getSid());
                        bundle.putString("uid", item.getSid());
                        bundle.putString("classId", item.getCid());
                        bundle.putString("cname", item.getCname());
                        bundle.putString("username", item.getSname());
                        ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.ll_type)
    public void onLlTypeClicked() {
        // Picking a phase sets mSid and resets everything below it: the major id, the department
        // text, the major and class rows and the result list.
        OptionsPickerView sexPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (StringUtils.isNotNull(mPhaseList)) {
                    String s = mPhaseList.get(options1).getPickerViewText();
                    tvType.setText(s);
                    mSid = mPhaseList.get(options1).getRid();

                    mMajorId = "";
                    tvDepartment.setText("");
                    llRight.setVisibility(View.GONE);

                    llClass.setVisibility(View.GONE);
                    mQueryAdapter.setNewData(null);

                    // The department row is offered only when lessons exist.
                    if (StringUtils.isNotNull(mLessonList)) {
                        llLeft.setVisibility(View.VISIBLE);
                    } else {
                        llLeft.setVisibility(View.GONE);
                    }

                    // With no lessons to choose from, majors are requested right away, using
                    // whatever mRid holds.
                    if (!StringUtils.isNotNull(mLessonList) && !TextUtils.isEmpty(mSid)) {
                        mPresenter.requestMajor(mRid, mSid);
                    }
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setCancelColor(getResources().getColor(R.color.main_color))
                .build();
        // The picker shows mPhaseList, with each entry labelled by getPickerViewText.
        sexPickerView.setPicker(mPhaseList);
        sexPickerView.show();
    }

    @OnClick(R.id.ll_left)
    public void onLlLeftClicked() {
        OptionsPickerView wayPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking a lesson sets mRid and drops the major id. Majors are requested only if
                // a phase is already known; otherwise nothing is sent.
                if (StringUtils.isNotNull(mLessonList)) {
                    String s = mLessonList.get(options1).getPickerViewText();
                    tvDepartment.setText(s);
                    mRid = mLessonList.get(options1).getRid();
                    mMajorId = "";

                    if (!TextUtils.isEmpty(mSid)) {
                        mPresenter.requestMajor(mRid, mSid);
                    }
                }
            }
        }).build();
        wayPickerView.setPicker(mLessonList);
        wayPickerView.show();
    }


    @OnClick(R.id.ll_right)
    public void onLlRightClicked() {
        if ((mMajorList == null || mMajorList.size() == 0) && TextUtils.isEmpty(mSid)) {
            mPresenter.requestGradeAndClass(mMajorId, mSid);
        }
        OptionsPickerView wayPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The major text and id change only when a major list exists, but the
                // grade-and-class request below still runs with whatever mMajorId holds.
                if (StringUtils.isNotNull(mMajorList)) {
                    String s = mMajorList.get(options1).getPickerViewText();
                    tvMajor.setText(s);
                    mMajorId = mMajorList.get(options1).getRid();
                    mQueryAdapter.setNewData(null);
                }

                if (!TextUtils.isEmpty(mSid)) {
                    mPresenter.requestGradeAndClass(mMajorId, mSid);
                }

            }
        })
                .build();

        wayPickerView.setPicker(mMajorList);
        wayPickerView.show();

    }

    @OnClick(R.id.ll_class)
    public void onViewClicked() {
        OptionsPickerView classPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The first picker index selects a grade and the second selects a class within it.
                // For example, grades G1 with classes A and B and G2 with class C give
                // options2Items [[A,B],[C]], so the choice (1,0) yields C.
                if (StringUtils.isNotNull(options2Items)) {
                    ClassBean classBean = options2Items.get(options1).get(options2);
                    mClassId = classBean.getRid();
                    String pickerViewText = classBean.getPickerViewText();
                    tvClass.setText(pickerViewText);

                    if (!TextUtils.isEmpty(mClassId)) {
                        // The class search passes empty text plus the class id, the reverse of the
                        // left-hand fragment's text search.
                        mPresenter.searchScoreStu("", mClassId);
                    }
                }
            }
        })
                .build();

        classPickerView.setPicker(options1Items, options2Items);
        classPickerView.show();
    }

    @Override
    public void gradeAndClassCallback(List<GradeBean> list) {
        // A null result becomes an empty list so the copy loop still runs. Both option lists are
        // cleared first, so repeated callbacks do not pile up entries.
        mGradeList = list != null ? list : new ArrayList<GradeBean>();
        options1Items.clear();
        options2Items.clear();
        options1Items.addAll(mGradeList);
        ArrayList<ClassBean> gradeChild = null;
        for (GradeBean bean : mGradeList) {
            gradeChild = new ArrayList<>();
            gradeChild.addAll(bean.getChilds());
            options2Items.add(gradeChild);
        }
        // The class row appears only when there are grades, and any earlier class choice is
        // dropped either way.
        if (StringUtils.isNotNull(mGradeList)) {
            llClass.setVisibility(View.VISIBLE);
        } else {
            llClass.setVisibility(View.GONE);
        }
        tvClass.setText("");
        mClassId = "";
    }

    @Override
    public void phaseCallback(List<PhaseBean> mPhaseList) {
        // The phase row is offered only for two or more phases. A single phase is chosen
        // automatically, for example one phase sets mSid to its rid and hides the row; an empty
        // result leaves mSid unchanged.
        if (StringUtils.isNotNull(mPhaseList) && mPhaseList.size() > 1) {
            llType.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
            if (StringUtils.isNotNull(mPhaseList) && mPhaseList.size() == 1) {
                mSid = mPhaseList.get(0).getRid();
                // If phases arrive first, lessons have not loaded, so lessonCallback sends the
                // major request later. If lessons arrived first, lessonCallback saw an empty mSid,
                // so the request is sent here. Either way it goes out once.
                if (mLessonLoaded && !StringUtils.isNotNull(mLessonList) && !TextUtils.isEmpty(mSid)) {
                    mPresenter.requestMajor(mRid, mSid);
                }
            }
        }

        // The parameter shadows the field, so the checks above read the new list and the field is
        // updated only at the end.
        this.mPhaseList = mPhaseList;
    }

    @Override
    public void majorCallback(List<MajorBean> mMajorList) {
        this.mMajorList = mMajorList;
        // The major row is shown whenever lessons exist or there is more than one major; otherwise
        // it is hidden and the code moves on by itself.
        if (StringUtils.isNotNull(mLessonList) && mLessonList.size() > 0) {
            llRight.setVisibility(View.VISIBLE);
        } else if (StringUtils.isNotNull(mMajorList) && mMajorList.size() > 1) {
            llRight.setVisibility(View.VISIBLE);
        } else {
            llRight.setVisibility(View.GONE);

            // A single major is taken automatically and its grades and classes are requested once
            // a phase is known.
            if (StringUtils.isNotNull(mMajorList) && mMajorList.size() == 1) {
                mMajorId = mMajorList.get(0).getRid();
                if (!TextUtils.isEmpty(mSid)) {
                    mPresenter.requestGradeAndClass(mMajorId, mSid);
                }
            }else if (!StringUtils.isNotNull(mMajorList) && !TextUtils.isEmpty(mSid)) {
                // 专业为空时直接请求年级和班级
                mPresenter.requestGradeAndClass(mMajorId, mSid);
            }
        }


        // Every major result clears the result list, the major text and the class row, so the
        // class level starts over; an automatically chosen mMajorId is kept.
        mQueryAdapter.setNewData(null);
        tvMajor.setText("");
        llClass.setVisibility(View.GONE);
        tvClass.setText("");
        mClassId = "";
    }

    @Override
    public void lessonCallback(List<LessonBean> list) {
        mLessonList = list;
        mLessonLoaded = true;


        // Lessons decide the department row only when the phase row is not offered, meaning phases
        // have not returned or there are fewer than two. With two or more phases, that decision
        // waits for a phase to be picked.
        if (mPhaseList == null || mPhaseList.size() < 2) {
            if (StringUtils.isNotNull(mLessonList)) {
                llLeft.setVisibility(View.VISIBLE);
            } else {
                llLeft.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(mSid)) {
                    mPresenter.requestMajor(mRid, mSid);
                }
            }
        }
    }

    @Override
    public void searchScoreCallback(List<StuScoreBean> list) {
        // Replaces the whole result list with the search result.
        mQueryAdapter.setNewData(list);
    }
}
