/*
 * Shows one paged list of users who submitted a vote, either staff (utype 1) or students. It is
 * used as a tab child of SubmittedFragment. initView picks the adapter for utype, adds a scroll
 * listener that requests the next page when the list can scroll no further, and requests page 1.
 * Each reply reaches updateView, which replaces the rows on page 1 and appends them on later
 * pages. The scroll listener and updateView share loading, noMore and pageNum, which keep at most
 * one request outstanding.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.ISubmittedContract;
import com.welvenia.homeschool.mvp.vote.adapter.StudentGrpAdapter;
import com.welvenia.homeschool.mvp.vote.adapter.SubmittedAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.SubmittedBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteStudentBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteTeacherBean;
import com.welvenia.homeschool.mvp.vote.presenter.SubmittedPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubmittedTypeFragment extends BaseFragment<ISubmittedContract.Presenter>
        implements ISubmittedContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private String vid;
    /**
     * utype is 1 for staff and 2 for students. Any value other than 1 gets the student adapter,
     * but updateView fills it only when utype is 2.
     */
    private int utype; // 用户类型type
    private int ctype;
    /**
     * Staff rows, converted from VoteTeacherBean replies. This fragment owns them and passes them
     * to adapter.setDataList after every staff reply.
     */
    private List<SubmittedBean> submittedList = new ArrayList<>();
    private List<VoteStudentBean> stuDataList = new ArrayList<>();

    private SubmittedAdapter adapter;
    private StudentGrpAdapter stuAdapter;

    public static SubmittedTypeFragment newInstance(String id, int utype, int ctype) {
        SubmittedTypeFragment fragment = new SubmittedTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("utype", utype); // 1教职工 2学生
        bundle.putInt("ctype", ctype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submitted_user_type;
    }

    @Override
    protected void initView(View rootView) {

        vid = getArguments().getString("id", "");
        utype = getArguments().getInt("utype", -1);
        ctype = getArguments().getInt("ctype", -1);

        // Only one of adapter and stuAdapter is created, chosen by utype; the other stays null.
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 老师
        if (utype == 1) {
            adapter = new SubmittedAdapter(getActivity(), submittedList);
            adapter.setStatus(ctype);
            adapter.setLoadFlag(0);
            reclerview.setAdapter(adapter);

        }else {
            // 学生
            stuAdapter = new StudentGrpAdapter(getActivity(), stuDataList);
            stuAdapter.setState(ctype);
            stuAdapter.setLoadFlag(0);
            reclerview.setAdapter(stuAdapter);
        }


        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // When the list can no longer scroll down, the next page is requested; only
                    // one request is outstanding at a time, so pageNum rises once per reply, and
                    // none is sent once an empty page has come back.
                    if (!loading && !noMore && !reclerview.canScrollVertically(1)) {
                        loading = true;
                        pageNum += 1;
                        mPresenter.queryVoteUser(vid, 1, utype, ctype, 0, "", "", "", pageNum, pageSize);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 请求接口
        loading = true;
        // loading is set before the first request, so a scroll event before the reply cannot send
        // page 2 early.
        mPresenter.queryVoteUser(vid, 1, utype, ctype, 0, "", "", "", pageNum, pageSize);

    }

    private int pageNum = 1;
    /**
     * 100 rows are asked for per page. For example, 230 staff arrive as pages of 100, 100 and 30,
     * and any page that comes back empty sets noMore.
     */
    private int pageSize = 100;
    private boolean loading = false;
    private boolean noMore = false;

    @Override
    public void updateView(SubmitVoteUserBean voteDetailInfo) {
        // loading is cleared for every reply, including an empty one, so scrolling can request
        // again unless noMore was set.
        loading = false;

        if (utype == 1) {
            List<VoteTeacherBean> teas = voteDetailInfo.getTeas();
            List<SubmittedBean> beans = new ArrayList<>();
            if (beans == null || beans.size() == 0) {
                beans = new ArrayList<>();
            }

            // For staff, noMore is worked out again for each page, so it goes back to false if a
            // later page has rows.
            noMore = teas.isEmpty();
            for (int i = 0; i < teas.size(); i++) {
                VoteTeacherBean teaBean = teas.get(i);

                // Each teacher becomes a SubmittedBean, with img copied to userimg, timestr to
                // time and issueid to aid.
                SubmittedBean bean = new SubmittedBean();
                bean.setUname(teaBean.getUname());
                bean.setUserimg(teaBean.getImg());
                bean.setTime(teaBean.getTimestr());
                bean.setAid(teaBean.getIssueid());
                bean.setUserid(teaBean.getUserid());
                beans.add(bean);
            }

            // pageNum is the page just requested, so page 1 replaces the list and later pages
            // append; for example, page 2 adds rows 101 to 200.
            if (pageNum == 1) {
                submittedList.clear();
                submittedList.addAll(beans);
            }else {
                submittedList.addAll(beans);
            }
            adapter.setDataList(submittedList);
        }
        else if (utype == 2) {
            List<VoteStudentBean> beans = voteDetailInfo.getStus();
            // For students, a null or empty page sets noMore and counts as empty. The list is then
            // unchanged on later pages and emptied on page 1.
            if (beans == null || beans.size() == 0) {
                noMore = true;
                beans = new ArrayList<>();
            }
            if (pageNum == 1) {
                stuDataList.clear();
                stuDataList.addAll(beans);
            }else {
                stuDataList.addAll(beans);
            }
            stuAdapter.setDataList(stuDataList);
        }

    }

    @Override
    protected ISubmittedContract.Presenter setPresenter() {
        return new SubmittedPresenter();
    }
}
