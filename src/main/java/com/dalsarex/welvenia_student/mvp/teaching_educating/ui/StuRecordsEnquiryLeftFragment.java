/*
 * Fragment that searches either classes or students, shows the hits in one RecyclerView and opens
 * a detail screen through ARouter when a row's child view is tapped. initView reads enquire_type
 * once: 0 selects the class adapter and hint, and any other value selects the student adapter. The
 * IME search action sends the query and ctype to the presenter's requestClass or searchScoreStu.
 * The presenter answers through classCallback or searchScoreCallback, which fill the adapter and
 * switch between the list and the empty view. Only the adapter for the chosen mode is created, so
 * setEnquire_type and setCtype must be called before the view is created, and only the matching
 * callback may be delivered.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.adapter.StuScoreQueryAdapter;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IQueryRecordsEnquiryContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.adapter.StuClassQueryAdapter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.ClassQueryBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuRecordsEnquiryPresenter;

import java.util.List;

/**
 * 教育事件查询左侧fg
 */
public class StuRecordsEnquiryLeftFragment extends BaseFragment<IQueryRecordsEnquiryContract.Presenter> implements IQueryRecordsEnquiryContract.View {


    /**
     * These four views are assigned by the companion binding class from the
     * stu_fragment_score_query_left layout.
     */
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    /**
     * Only one of the two adapters is created in initView, decided by enquire_type; the other
     * stays null.
     */
    private StuScoreQueryAdapter mQueryAdapter;
    private StuClassQueryAdapter mClassQueryAdapter;
    /**
     * Passed unchanged to both presenter searches; this fragment never reads it otherwise.
     */
    private int ctype;
    /**
     * initView treats only 0 as class mode, so a value of 2 falls into the student branch just
     * like 1.
     */
    private int enquire_type; //查询教育事件查询类型 0.班级查询 1.学生查询


    /**
     * Both setters only store values; they must run before initView to have any effect on the mode
     * or on the searches.
     */
    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setEnquire_type(int enquire_type) {
        this.enquire_type = enquire_type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_score_query_left;
    }

    @Override
    protected IQueryRecordsEnquiryContract.Presenter setPresenter() {
        return new StuRecordsEnquiryPresenter();
    }

    @Override
    protected void initView(View view) {
        if(enquire_type == 0){  //班级查询
            etSearch.setHint("输入班级名称或班主任姓名...");

            // Starts with no data; classCallback supplies the rows through setNewData.
            mClassQueryAdapter = new StuClassQueryAdapter(null);
            mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecycleView.setAdapter(mClassQueryAdapter);

            // No child-id check here, so a tap on any child view the class adapter registers for
            // clicks opens the class screen.
            mClassQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ClassQueryBean queryBean = mClassQueryAdapter.getItem(position);
                    if(queryBean != null){
                        Bundle bundle = new Bundle();
                        // The target screen receives type and classId as strings, so the number 1
                        // is converted before it is stored.
                        bundle.putString("type",String.valueOf(1));
                        String cid = queryBean.getRid();

                        // An empty rid leaves classId out of the bundle instead of storing an
                        // empty string.
                        if(!TextUtils.isEmpty(cid))bundle.putString("classId",cid);


                        // 防止班级id为空
                        if(MyApp.getInstance().getUserType() == 2 && TextUtils.isEmpty(cid)){
                            return;
                        }

                        ARouterHelper.getInstance().build("/studentModule/main_tool/ClassQuantitativeActivity",bundle);
                    }
                }
            });



        }else {
            etSearch.setHint("搜索学生姓名");

            // Student mode: the adapter starts with no data, and searchScoreCallback fills it.
            mQueryAdapter = new StuScoreQueryAdapter(null);
            mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecycleView.setAdapter(mQueryAdapter);

            mQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the look-report child view opens a screen; taps on other registered
                    // child views are ignored.
                    if (view.getId() == R.id.tv_look_report) {
                        StuScoreBean scoreBean = mQueryAdapter.getItem(position);
                        //查询学生
                        if(enquire_type == 1){

                            // The student performance screen is keyed only by the row's sid.
                            Bundle bundle = new Bundle();
                            bundle.putString("sid", scoreBean.getSid());
                            ARouterHelper.getInstance().build("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", bundle);

                        }else if(enquire_type == 0){

                            if(scoreBean != null){
                                Bundle bundle = new Bundle();
                                bundle.putString("type",String.valueOf(1));

                                String cid = scoreBean.getCid();

                                if(!TextUtils.isEmpty(cid))bundle.putString("classId",cid);

                                // 防止班级id为空
                                if(MyApp.getInstance().getUserType() == 2 && TextUtils.isEmpty(cid)){
                                    return;
                                }

                                ARouterHelper.getInstance().build("/studentModule/main_tool/ClassQuantitativeActivity",bundle);
                            }
                        }

                    }
                }
            });
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search key on the soft keyboard searches; other
                // actions return false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query shows the field's own hint as a toast and consumes the
                    // action, so no request is sent; in class mode the toast reads the class-name
                    // hint set in initView.
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        MyApp.getInstance().ShowToast(etSearch.getHint().toString());
                        return true;
                    }

                    // The keyboard is closed before the request, so it is already hidden when
                    // results replace the list.
                    KeyBoardUtils.closeKeybord(etSearch, getContext());
                    if(enquire_type == 0){
                        mPresenter.requestClass(etSearch.getText().toString(),ctype);
                    }else {
                        // Student search passes an empty string as its second argument, alongside
                        // the typed name and ctype.
                        mPresenter.searchScoreStu(etSearch.getText().toString(), "",ctype);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void searchScoreCallback(List<StuScoreBean> list) {
        // A null or empty result both end in the empty view; otherwise the list is shown and the
        // empty view hidden, so exactly one of the two is visible.
        mQueryAdapter.setNewData(list);

        if (mQueryAdapter.getData() == null || mQueryAdapter.getData().size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This screen has no display for grade, major, phase or lesson results from the contract, so
     * these bodies do nothing.
     */
    @Override
    public void gradeAndClassCallback(List<GradeBean> list) {

    }

    @Override
    public void classCallback(List<ClassQueryBean> list) {
        // Same visibility switch as in searchScoreCallback, applied to the class adapter.
        mClassQueryAdapter.setNewData(list);

        if (mClassQueryAdapter.getData() == null || mClassQueryAdapter.getData().size() == 0) {
            empty_view.setVisibility(View.VISIBLE);
            mRecycleView.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.GONE);
            mRecycleView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void majorCallback(List<MajorBean> list) {

    }

    @Override
    public void phaseCallback(List<PhaseBean> list) {

    }

    @Override
    public void lessonCallback(List<LessonBean> list) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getContext is null once the fragment is detached, and the keyboard is closed only while
        // a context is still available.
        if (getContext() != null) {
            //隐藏键盘
            KeyBoardUtils.closeKeybord(etSearch, getContext());
        }
    }
}
