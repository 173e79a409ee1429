/*
 * Shows a paged, searchable ranking of exam results for teachers or students, chosen by tabType.
 * initView reads the arguments, wires the search box and requests page 1 from the presenter. The
 * presenter answers through examPersonListCallback, which reports both totals to the host
 * activity, replaces or extends the rows, and then copies the first status-1 row of the new page
 * to the top. queryMoreData, called from outside, requests the next page with the current search
 * text. page is shared by all these paths.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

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
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationTestResultContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TestRankAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationTestResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class EaxmResultRankFragment extends BaseFragment<IRegulationTestResultContract.Presenter> implements IRegulationTestResultContract.View {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvRank)
    RecyclerView rvRank;

    private List<ExamResultPersonItemBean> dataList = new ArrayList<>();
    private TestRankAdp testRankAdp;
    private String examid;
    /**
     * 0 lists teachers and 1 lists students; any other value adds no rows, though totals are still
     * reported.
     */
    private int tabType = 0;
    /**
     * type and etype are passed to the presenter unchanged.
     */
    private int type = 1;
    private int etype = 1;
    /**
     * One-based, and reset to 1 by every fresh search or reload.
     */
    private int page = 1;
    private int size = 15;

    public static EaxmResultRankFragment newInstance(int tabType, int type, int etype, String examid) {
        EaxmResultRankFragment fragment = new EaxmResultRankFragment();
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
                String search = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(search)) { // 搜索框文字为空时，需要再次请求接口
                    page = 1;
                    mPresenter.getExamResultPersonList(type, etype, examid, page, size, "", false);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; returning false lets other actions behave as
                // usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    String search = etSearch.getText().toString().trim();
                    mPresenter.getExamResultPersonList(type, etype, examid, page, size, search, false);

                    return true;
                }
                return false;
            }
        });

        rvRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRank.addItemDecoration(new CommItemDecoration(getActivity(), RecyclerView.VERTICAL,
                getResources().getColor(R.color.line_color), 1));
        testRankAdp = new TestRankAdp(dataList);
        rvRank.setAdapter(testRankAdp);

        mPresenter.getExamResultPersonList(type, etype, examid, page, size, "", false);
    }

    @Override
    public void examPersonListCallback(final ExamResultPersonBean obj) {
        int teachTotal = obj.getTeachTotal(); // 老师总数
        int studentTotal = obj.getStudentTotal(); // 学生总数
        if (fragmentFirstInterface != null) {
            fragmentFirstInterface.totalNumCallback(teachTotal, studentTotal);
        }
        // Rows at or after this index come from this response.
        int start = page == 1 ? 0 : dataList.size();

        if (tabType == 0) {
            List<ExamResultPersonItemBean> teachList = obj.getTeachData();
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(teachList);
        } else if (tabType == 1) {
            List<ExamResultPersonItemBean> studentList = obj.getStudentData();
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(studentList);
        }

        // 本页第一条status=1的数据复制一份放到顶部
        int statusIndex = -1;
        for (int i = start; i < dataList.size(); i++) {
            ExamResultPersonItemBean bean = dataList.get(i);
            if (bean.getStatus() == 1) {
                statusIndex = i;
                break;
            }
        }
        if (statusIndex != -1) {
            ExamResultPersonItemBean statusBean = dataList.get(statusIndex);
            dataList.add(0, statusBean);
        }

        testRankAdp.setNewData(dataList);
    }

    /**
     * page is incremented before the request, and the current search text is kept so paging stays
     * within the filtered results.
     */
    public void queryMoreData() {
        page++;
        String search = etSearch.getText().toString().trim();
        mPresenter.getExamResultPersonList(type, etype, examid, page, size, search, false);
    }

    @Override
    protected IRegulationTestResultContract.Presenter setPresenter() {
        return new RegulationTestResultPresenter();
    }

    /**
     * 向Activity进行数据回调
     */
    public interface FragmentFirstInterface {
        public void totalNumCallback(int teachTotal, int studentTotal);
    }
    /**
     * Set in onAttach; the host activity must implement FragmentFirstInterface or the cast throws
     * ClassCastException.
     */
    private FragmentFirstInterface fragmentFirstInterface;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentFirstInterface = (FragmentFirstInterface) activity;
    }
}
