/*
 * Shows a paged exam score ranking for either teachers or students, with a search box that filters
 * the list by keyword. newInstance packs the tab and exam parameters into the arguments, and
 * initView reads them back, wires the search field and list, and asks the presenter for page 1.
 * Each response arrives in examPersonListCallback, which reports both totals to the host activity,
 * replaces or extends dataList depending on page, and pins a second reference to the first
 * status-1 row at the top. queryMoreData advances page and requests the next slice with the
 * current search text.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestResultContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyTestResultPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TestRankAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 成绩   排名
 */
public class PolicyEaxmResultRankFragment extends BaseFragment<IPolicyTestResultContract.Presenter> implements IPolicyTestResultContract.View {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvRank)
    RecyclerView rvRank;

    private List<ExamResultPersonItemBean> dataList = new ArrayList<>();
    private TestRankAdp testRankAdp;

    private int tabType = 0;    //tab 类型  0教师  1学生
    /**
     * type, etype and examid are not changed here; they are passed unchanged to the presenter on
     * every request.
     */
    private int type = 1;
    private int etype = 1;
    private String examid;
    /**
     * page is 1-based. Every request sends page and size (15 rows), and resetting page to 1 makes
     * the next response replace the list instead of appending to it.
     */
    private int page = 1;
    private int size = 15;

    /**
     * Set in onAttach from the host activity; it receives the teacher and student totals on every
     * response.
     */
    private FragmentFirstInterface fragmentFirstInterface;

    /**
     * These argument keys must match the ones initView reads. The defaults there (0, 1, 1 and
     * empty) apply only when a key is absent.
     */
    public static PolicyEaxmResultRankFragment newInstance(int tabType, int type, int etype, String examid) {
        PolicyEaxmResultRankFragment fragment = new PolicyEaxmResultRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", tabType);
        bundle.putInt("type", type);
        bundle.putInt("etype", etype);
        bundle.putString("examid", examid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_exam_rank;
    }


    @Override
    protected void initView(View view) {

        tabType = getArguments().getInt("tabType", 0);
        type = getArguments().getInt("type", 1);
        etype = getArguments().getInt("etype", 1);
        examid = getArguments().getString("examid", "");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only once the field is empty or holds only whitespace, so clearing a
                // search reloads the unfiltered first page. Ordinary typing sends no request.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    page = 1;
                    mPresenter.getExamResultPersonList(type, etype, examid, page, size, "", false);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query. Returning true consumes it,
                // while false leaves other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    String key = etSearch.getText().toString().trim();
                    mPresenter.getExamResultPersonList(type, etype, examid, page, size, key, false);
                    return true;
                }
                return false;
            }
        });

        rvRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRank.addItemDecoration(new CommItemDecoration(getActivity(),
                1, getResources().getColor(R.color.line_color), 1));
        testRankAdp = new TestRankAdp(dataList);
        rvRank.setAdapter(testRankAdp);

        // The first load runs after the adapter is set, so the callback's setNewData has an
        // adapter to fill.
        mPresenter.getExamResultPersonList(type, etype, examid, page, size, "", false);

    }


    @Override
    public void examPersonListCallback(ExamResultPersonBean examResultPersonBean) {
        // Totals go to the host whatever the tabType is. The null check skips the report when no
        // host listener was stored.
        int teachTotal = examResultPersonBean.getTeachTotal();
        int studentTotal = examResultPersonBean.getStudentTotal();
        if (fragmentFirstInterface != null) {
            fragmentFirstInterface.totalNumCallback(teachTotal, studentTotal);
        }
        // Rows at or after this index come from this response.
        int start = page == 1 ? 0 : dataList.size();
        // For tabType 0 the teacher rows are used, and for 1 the student rows; on page 1 the old
        // rows are cleared first. Any other tabType leaves dataList untouched, but the scan below
        // still runs from start.
        if (tabType == 0) {
            List<ExamResultPersonItemBean> teachData = examResultPersonBean.getTeachData();
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(teachData);
        } else if (tabType == 1) {
            List<ExamResultPersonItemBean> studentData = examResultPersonBean.getStudentData();
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(studentData);
        }

        // This finds the first row with status 1 among the rows this response added. An index of
        // -1 means no such row exists in them.
        int index = -1;
        for (int i = start; i < dataList.size(); i++) {
            if (dataList.get(i).getStatus() == 1) {
                index = i;
                break;
            }
        }

        // Example: with 15 rows already held on page 2, start is 15. If the row at index 20 has
        // status 1, that same object is inserted at index 0, giving 31 rows with it shown twice.
        // It is one reference, so a change to its fields shows in both positions.
        if (index != -1) {
            // 本人成绩复制一份置顶
            ExamResultPersonItemBean tempGetTemp = dataList.get(index);
            dataList.add(0, tempGetTemp);
        }

        // The whole list is handed to the adapter after every response, whether it is page 1 or a
        // later page.
        testRankAdp.setNewData(dataList);
    }

    public void queryMoreData() {
        // page advances before the request. The trimmed search text is sent again so that later
        // pages continue the same filtered query.
        page++;
        String key = etSearch.getText().toString().trim();
        mPresenter.getExamResultPersonList(type, etype, examid, page, size, key, false);
    }

    @Override
    protected IPolicyTestResultContract.Presenter setPresenter() {
        return new PolicyTestResultPresenter();
    }


    /**
     * Implemented by the host activity to receive the teacher and student counts.
     */
    public interface FragmentFirstInterface {
        void totalNumCallback(int teachTotal, int studentTotal);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement FragmentFirstInterface, or this cast throws
        // ClassCastException.
        fragmentFirstInterface = (FragmentFirstInterface) activity;
    }
}
