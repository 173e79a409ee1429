/*
 * A fragment that lets the user narrow a records lookup through a chain of pickers (phase, lesson,
 * major, then grade and class) and lists the matching StuScoreBean rows. initView asks the
 * presenter for phases and lessons. Each presenter reply arrives through a callback method that
 * stores the list, shows or hides the next picker row and may request the next level, so the ids
 * mSid, mRid, mMajorId and mClassId build up across calls. Picking an earlier level clears the
 * later selections and the result list. enquire_type decides whether a row tap or a class pick
 * opens another screen through ARouterHelper or runs a score search, and ctype is passed to the
 * class and search requests.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.adapter.StuScoreQueryAdapter;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.ClassBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IQueryRecordsEnquiryContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ClassQueryBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuRecordsEnquiryPresenter;

import java.util.ArrayList;
import java.util.List;

import pickerview.builder.OptionsPickerBuilder;
import pickerview.listener.OnOptionsSelectListener;
import pickerview.view.OptionsPickerView;

public class StuRecordsEnquiryRightFragment extends BaseFragment<IQueryRecordsEnquiryContract.Presenter> implements IQueryRecordsEnquiryContract.View {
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
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    /**
     * Holds the search results; taps on a row's tv_look_report child lead to a detail screen
     * chosen by enquire_type.
     */
    private StuScoreQueryAdapter mQueryAdapter;

    /**
     * Lists delivered by the presenter callbacks. Each stays null until its callback runs, and
     * each reply replaces it as a whole.
     */
    private List<MajorBean> mMajorList;
    private List<GradeBean> mGradeList;
    private List<ClassQueryBean> mClassList;
    private List<PhaseBean> mPhaseList;
    private List<LessonBean> mLessonList;
    /**
     * Ids of the current selections: mRid comes from the lesson picker, mSid from the phase picker
     * or the single phase, mMajorId from the major picker or the single major, and mClassId from
     * the class picker. Choosing an earlier level resets mMajorId or mClassId to empty.
     */
    private String mRid;
    private String mClassId;
    private String mMajorId;
    private String mSid;

    /**
     * Data for the two-level grade/class picker: options2Items.get(i) holds the classes of the
     * grade options1Items.get(i), so both lists must keep the same length and order. Both are
     * rebuilt in gradeAndClassCallback.
     */
    private ArrayList<GradeBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ClassBean>> options2Items = new ArrayList<>();
    /**
     * Set through setCtype and passed unchanged to requestClass and searchScoreStu.
     */
    private int ctype;
    /**
     * Only the values 0 and 1 change how row taps and class picks behave; any other value makes
     * both do nothing.
     */
    private int enquire_type;

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setEnquire_type(int enquire_type) {
        this.enquire_type = enquire_type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_score_query_right;
    }

    @Override
    protected IQueryRecordsEnquiryContract.Presenter setPresenter() {
        return new StuRecordsEnquiryPresenter();
    }

    @Override
    protected void initView(View view) {
        // The adapter starts empty. The two requests start the selection chain, and their replies
        // arrive in phaseCallback and lessonCallback.
        mQueryAdapter = new StuScoreQueryAdapter(null);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mQueryAdapter);
        mPresenter.requestPhase();
        mPresenter.requestLesson();
        mQueryAdapter.setNewData(null);
        mQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the report button act; the row's bean supplies the ids that are
                // forwarded.
                if (view.getId() == R.id.tv_look_report) {
                    StuScoreBean stuScoreBean = mQueryAdapter.getItem(position);
                    // With enquire_type 1, the row's sid goes to the school performance screen;
                    // with 0, the row's class goes to the class quantitative screen.
                    if (enquire_type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sid", stuScoreBean.getSid());
                        ARouterHelper.getInstance()
                                .build("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", bundle);
                    } else if (enquire_type == 0) {
                        if (stuScoreBean != null) {
                            Bundle bundle = new Bundle();
                            // type is always the string "1"; classId is added only when the row
                            // has a non-empty cid.
                            bundle.putString("type", String.valueOf(1));
                            String cid = stuScoreBean.getCid();
                            if (!TextUtils.isEmpty(cid)) {
                                bundle.putString("classId", cid);
                            }
                            // For user type 2, a row without cid opens nothing; other user types
                            // open the screen without a classId.
                            if (MyApp.getInstance().getUserType() == 2) {
                                if (TextUtils.isEmpty(cid)) {
                                    return;
                                }
                            }
                            ARouterHelper.getInstance()
                                    .build("/studentModule/main_tool/ClassQuantitativeActivity", bundle);
                        }
                    }

                }
            }
        });
    }

    @OnClick(R.id.ll_type)
    public void onLlTypeClicked() {
        // Shows mPhaseList in a one-level picker. options1 is the chosen index, and the other two
        // positions are ignored here.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (StringUtils.isNotNull(mPhaseList)) {
                    String tx = mPhaseList.get(options1).getPickerViewText();
                    tvType.setText(tx);
                    // Picking a phase stores its rid and clears the department, the major id and
                    // the results, and it hides the major and class rows, so the lesson → major →
                    // class chain starts over.
                    mSid = mPhaseList.get(options1).getRid();
                    mMajorId = "";
                    tvDepartment.setText("");
                    llRight.setVisibility(View.GONE);
                    llClass.setVisibility(View.GONE);
                    mQueryAdapter.setNewData(null);
                    // The lesson row reappears only if lessons were loaded. Without lessons,
                    // majors are requested at once with the current mRid and the new mSid.
                    if (StringUtils.isNotNull(mLessonList)) {
                        llLeft.setVisibility(View.VISIBLE);
                    } else {
                        llLeft.setVisibility(View.GONE);
                    }
                    if (!StringUtils.isNotNull(mLessonList) && !TextUtils.isEmpty(mSid)) {
                        mPresenter.requestMajor(mRid, mSid);
                    }
                }
            }
        }).build();
        optionsPickerView.setPicker(mPhaseList);
        optionsPickerView.show();
    }

    @OnClick(R.id.ll_left)
    public void onLlLeftClicked() {
        // Picking a lesson sets mRid and clears mMajorId. Once a phase id exists, majors are
        // reloaded for that pair, and majorCallback then resets the major and class selections.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (StringUtils.isNotNull(mLessonList)) {
                    String tx = mLessonList.get(options1).getPickerViewText();
                    tvDepartment.setText(tx);
                    mRid = mLessonList.get(options1).getRid();
                    mMajorId = "";
                    if (!TextUtils.isEmpty(mSid)) {
                        mPresenter.requestMajor(mRid, mSid);
                    }
                }
            }
        }).build();
        optionsPickerView.setPicker(mLessonList);
        optionsPickerView.show();
    }

    @OnClick(R.id.ll_right)
    public void onLlRightClicked() {
        if (mMajorList == null || mMajorList.size() == 0) {
            if (TextUtils.isEmpty(mSid)) {
                mPresenter.requestGradeAndClass(mMajorId, mSid);
            }
        }
        // A major pick stores its rid and empties the results. Grade and class data are requested
        // whenever a phase id exists, even if the list was empty and no major was stored.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (StringUtils.isNotNull(mMajorList)) {
                    String tx = mMajorList.get(options1).getPickerViewText();
                    tvMajor.setText(tx);
                    mMajorId = mMajorList.get(options1).getRid();
                    mQueryAdapter.setNewData(null);//选择的是专业，清空查询结果
                }
                if (!TextUtils.isEmpty(mSid)) {
                    mPresenter.requestGradeAndClass(mMajorId, mSid);
                }
            }
        }).build();
        optionsPickerView.setPicker(mMajorList);
        optionsPickerView.show();
    }


    @OnClick(R.id.ll_class)
    public void onViewClicked() {
        // Two picker forms are used: a two-level grade → class picker once gradeAndClassCallback
        // has delivered grades, otherwise a flat picker over mClassList from requestClass.
        if (StringUtils.isNotNull(mGradeList)) {
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (enquire_type == 0) {
                        if (StringUtils.isNotNull(options2Items)) {
                            // options1 indexes the grade and options2 the class within it. For
                            // example, the second class of the first grade is
                            // options2Items.get(0).get(1).
                            ClassBean classBean = options2Items.get(options1).get(options2);
                            Bundle bundle = new Bundle();
                            bundle.putString("type", String.valueOf(1));
                            String rid = classBean.getRid();
                            if (!TextUtils.isEmpty(rid)) {
                                bundle.putString("classId", rid);
                            }
                            // As for row taps, user type 2 needs a class rid before the screen
                            // opens.
                            if (MyApp.getInstance().getUserType() == 2) {
                                if (TextUtils.isEmpty(rid)) {
                                    return;
                                }
                            }
                            ARouterHelper.getInstance()
                                    .build("/studentModule/main_tool/ClassQuantitativeActivity", bundle);
                        }
                    } else if (enquire_type == 1) {
                        if (StringUtils.isNotNull(options2Items)) {
                            ClassBean classBean = options2Items.get(options1).get(options2);
                            // With enquire_type 1 the picked class becomes mClassId and its text
                            // is shown. The search sends an empty first argument, the class rid
                            // and ctype, and results return in searchScoreCallback.
                            mClassId = classBean.getRid();
                            String tx = classBean.getPickerViewText();
                            tvClass.setText(tx);
                            if (!TextUtils.isEmpty(mClassId)) {
                                mPresenter.searchScoreStu("", mClassId, ctype);
                            }
                        }

                    }

                }
            }).build();
            optionsPickerView.setPicker(options1Items, options2Items);
            optionsPickerView.show();
        } else {
            OptionsPickerView optionsPickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (mClassList != null && mClassList.size() > 0) {
                        // The flat list uses only options1. ClassQueryBean offers getName for the
                        // label where ClassBean uses getPickerViewText.
                        ClassQueryBean classQueryBean = mClassList.get(options1);
                        if (classQueryBean != null) {
                            if (enquire_type == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", String.valueOf(1));
                                String rid = classQueryBean.getRid();
                                if (!TextUtils.isEmpty(rid)) {
                                    bundle.putString("classId", rid);
                                }
                                if (MyApp.getInstance().getUserType() == 2) {
                                    if (TextUtils.isEmpty(rid)) {
                                        return;
                                    }
                                }
                                ARouterHelper.getInstance()
                                        .build("/studentModule/main_tool/ClassQuantitativeActivity", bundle);
                            } else if (enquire_type == 1) {
                                mClassId = classQueryBean.getRid();
                                String tx = classQueryBean.getName();
                                tvClass.setText(tx);
                                if (!TextUtils.isEmpty(mClassId)) {
                                    mPresenter.searchScoreStu("", mClassId, ctype);
                                }
                            }
                        }
                    }
                }
            }).build();
            optionsPickerView.setPicker(mClassList);
            optionsPickerView.show();
        }

    }

    @Override
    public void phaseCallback(List<PhaseBean> phaseList) {
        // With two or more phases, the type row is shown and the user must choose. With zero or
        // one phase, the row is hidden, a single phase's rid becomes mSid, and the class row is
        // shown while a flat class list is requested for ctype.
        if (StringUtils.isNotNull(phaseList) && phaseList.size() > 1) {
            llType.setVisibility(View.VISIBLE);
        } else {
            llType.setVisibility(View.GONE);
            if (StringUtils.isNotNull(phaseList) && phaseList.size() == 1) {
                mSid = phaseList.get(0).getRid();
            }
            llClass.setVisibility(View.VISIBLE);
            mPresenter.requestClass("", ctype);
        }

        // Stored after the branch above. lessonCallback reads this field, so a lesson reply
        // arriving before the phase reply sees null and is treated as fewer than two phases.
        mPhaseList = phaseList;

    }

    @Override
    public void searchScoreCallback(List<StuScoreBean> list) {
        // Visibility is judged from the adapter's data after the update, and both a null and an
        // empty list show the empty view.
        mQueryAdapter.setNewData(list);
        if (mQueryAdapter.getData() == null || mQueryAdapter.getData().size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gradeAndClassCallback(List<GradeBean> gradeBeanList) {
        // A null list is taken as an empty one. Every call resets the chosen class.
        mGradeList = gradeBeanList != null ? gradeBeanList : new ArrayList<GradeBean>();
        options1Items.clear();
        options2Items.clear();
        options1Items.addAll(mGradeList);
        // Each grade's children become the class column at the same index. addAll throws if
        // getChilds() returns null.
        for (GradeBean gradeBean : mGradeList) {
            ArrayList<ClassBean> list = new ArrayList<>();
            list.addAll(gradeBean.getChilds());
            options2Items.add(list);
        }
        // The class row is shown only when at least one grade arrived, and the chosen class is
        // cleared either way.
        if (StringUtils.isNotNull(mGradeList)) {
            llClass.setVisibility(View.VISIBLE);
        } else {
            llClass.setVisibility(View.GONE);
        }
        tvClass.setText("");
        mClassId = "";
    }

    @Override
    public void majorCallback(List<MajorBean> majorBeanList) {
        mMajorList = majorBeanList;
        // The major row is shown when lessons exist or there are several majors. Otherwise it is
        // hidden, and a single major's rid is used at once. For example, one major with rid m and
        // phase s requests grade/class data for (m, s). With no majors, the current mMajorId is
        // sent.
        if (StringUtils.isNotNull(mLessonList) && mLessonList.size() > 0) {
            llRight.setVisibility(View.VISIBLE);
        } else if (StringUtils.isNotNull(mMajorList) && mMajorList.size() > 1) {
            llRight.setVisibility(View.VISIBLE);
        } else {
            llRight.setVisibility(View.GONE);
            if (StringUtils.isNotNull(mMajorList) && mMajorList.size() == 1) {
                mMajorId = mMajorList.get(0).getRid();
                if(!TextUtils.isEmpty(mSid)){
                    mPresenter.requestGradeAndClass(mMajorId, mSid);
                }
            } else if (!TextUtils.isEmpty(mSid)) {
                mPresenter.requestGradeAndClass(mMajorId, mSid);
            }
        }
        // These resets run after any grade/class request above is sent. They hide the class row,
        // which gradeAndClassCallback shows again if grades arrive after this method returns.
        mQueryAdapter.setNewData(null); //改变的是专业，清空班级选择
        tvMajor.setText("");
        llClass.setVisibility(View.GONE);
        tvClass.setText("");
        mClassId = "";
    }

    @Override
    public void lessonCallback(List<LessonBean> lessonBeanList) {
        mLessonList = lessonBeanList;
        // This method decides the lesson row only while fewer than two phases are known, or before
        // phaseCallback has run; otherwise the phase picker decides it. With no lessons, majors
        // are requested at once if a phase id is set.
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
    public void classCallback(List<ClassQueryBean> classQueryBeanList) {
        // Stores the flat class list that the class picker uses when no grade data exists; no view
        // changes happen here.
        mClassList = classQueryBeanList;
    }
}
