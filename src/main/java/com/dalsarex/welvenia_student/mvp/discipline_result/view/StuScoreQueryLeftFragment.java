/*
 * Shows a searchable list of student score rows. When the user presses the keyboard's search
 * action, the typed text goes to the presenter, and searchScoreCallback replaces the list with the
 * result. Tapping the report button in a row opens a web view route through the router, carrying
 * that row's student and class details. The other contract callbacks are left empty, because this
 * screen never requests grades, phases, majors or lessons.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.KeyBoardUtils;
import com.welvenia.basic.Widget.ClearEditText;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.score_inquiry.IQueryScoreContract;
import com.dalsarex.welvenia_student.mvp.score_inquiry.adapter.StuScoreQueryAdapter;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.GradeBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.LessonBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.MajorBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.PhaseBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.bean.StuScoreBean;
import com.dalsarex.welvenia_student.mvp.score_inquiry.presenter.QueryScorePresenter;

import java.util.List;

public class StuScoreQueryLeftFragment extends BaseFragment<IQueryScoreContract.Presenter> implements IQueryScoreContract.View {

    @BindView(R.id.et_search)
    ClearEditText etSearch;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    /**
     * Created in initView and shared by the row click handler and searchScoreCallback, so initView
     * must run before either of them uses it.
     */
    private StuScoreQueryAdapter mQueryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_score_query_left;
    }

    @Override
    protected IQueryScoreContract.Presenter setPresenter() {
        // Each fragment instance gets its own presenter, which the search handler below reaches
        // through the mPresenter field.
        return new QueryScorePresenter();
    }

    @Override
    protected void initView(View view) {
        mQueryAdapter = new StuScoreQueryAdapter(null);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mQueryAdapter);
        // The list starts empty and stays that way until the first search returns.
        mQueryAdapter.setNewData(null);

        mQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the report button inside a row is handled; clicks on any other child view
                // reach the default branch and do nothing.
                switch (view.getId()){
                    case R.id.tv_look_report:
                        StuScoreBean item = mQueryAdapter.getItem(position);

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 34);
                        // The same student id is stored under both "userId" and "uid", and "type"
                        // is 34 for every row, so only the row's ids and names vary between
                        // launches.
                        bundle.putString("userId", item.getSid());
                        bundle.putString("uid", item.getSid());
                        bundle.putString("classId", item.getCid());
                        bundle.putString("cname", item.getCname());
                        bundle.putString("username", item.getSname());
                        // Starts the web view route from the hosting activity with the bundle
                        // built above.
                        ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                        break;
                    default:
                        break;
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box triggers no search. The box's own hint text is shown as a toast
                    // instead, and the action is still consumed, so the keyboard stays open.
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        MyApp.getInstance().ShowToast(etSearch.getHint().toString());
                        return true;
                    }
                    // The keyboard is closed before the request so it does not cover the results
                    // when they arrive.
                    KeyBoardUtils.closeKeybord(etSearch, getContext());
                    // Searches by free text with an empty second argument; the right-hand fragment
                    // uses the opposite form, with empty text and a class id.
                    mPresenter.searchScoreStu(etSearch.getText().toString(), "");
                    return true;
                }
                // Returning false for any other editor action leaves it to the default handling.
                return false;
            }
        });
    }

    /**
     * The shared contract requires this callback, but this screen never sends the matching
     * request, so it stays empty.
     */
    @Override
    public void gradeAndClassCallback(List<GradeBean> list) {

    }

    @Override
    public void phaseCallback(List<PhaseBean> mPhaseList) {

    }

    @Override
    public void majorCallback(List<MajorBean> mMajorList) {

    }

    @Override
    public void lessonCallback(List<LessonBean> list) {

    }

    @Override
    public void searchScoreCallback(List<StuScoreBean> list) {
        // Replaces the whole list; a null result clears it, as in initView.
        mQueryAdapter.setNewData(list);
    }
}
