/*
 * Lets the user pick a class or group from a list, then shows that group's teachers split into
 * submitted and unsubmitted tabs for one vote, loading them page by page. The presenter fills the
 * group list through updateView, and a tap on a group sets relationId and type and asks for page
 * 1. Tab clicks and scrolling to the bottom send further queryVoteUser calls, and every answer
 * comes back through updateSearchView. The paging fields (pageNum, loading, noMore, selelctCtype)
 * are shared by the tap handler, both tab listeners, the scroll listener and updateSearchView, so
 * each request path must set them the same way.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.CombinGroupAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.vote.ISearchTeacherContract;
import com.dalsarex.welvenia.mvp.vote.adapter.SubmittedAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.SubmittedBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteTeacherBean;
import com.dalsarex.welvenia.mvp.vote.presenter.SearchTeacherPresenter;

import java.util.ArrayList;
import java.util.List;

/*
* 投票 提交统计之 搜索老师
* */
public class VoteSearchTeacherAty extends BaseActivity<ISearchTeacherContract.Presenter> implements ISearchTeacherContract.View {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Adapter of the outer list; it holds the group rows and also carries the results panel as its
     * footer.
     */
    private CombinGroupAdapter adapter;
    private List<CombinData> datas = new ArrayList<>();
    private SubmittedAdapter searchAdapter;
    private TextView tv_submited;
    private TextView tv_unsubmited;
    /**
     * Backing list handed to searchAdapter. It is cleared when a new group is tapped, replaced on
     * page 1 and appended to on later pages.
     */
    private List<SubmittedBean> submittedList = new ArrayList<>();
    private RelativeLayout view_tab1;
    private RelativeLayout view_tab2;
    private String vid = "";
    private int ctype = 2;
    private int utype;
    /**
     * Stays empty until a group is tapped; the scroll listener refuses to load more pages while it
     * is empty.
     */
    private String relationId = "";
    /**
     * Category code the presenter derives from the tapped group position; it is sent with every
     * user query.
     */
    private int type = 0;
    private int selelctCtype = 1; //点选的已提交未提交
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True while a user query is in flight, so scrolling cannot send a second page request before
     * updateSearchView answers.
     */
    private boolean loading = false;
    /**
     * Set when a response page is empty, which stops further scroll paging until a tab or group
     * resets it.
     */
    private boolean noMore = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teachers;
    }

    @Override
    protected void initView() {
        super.initView();
        // Values come from the "bundle" extra; a missing ctype yields -1 and overwrites the
        // field's initial 2.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype",-1);
        utype = getIntent().getBundleExtra("bundle").getInt("utype",-1);
        initTitleBar();
        initRecyclerView();

        LinearLayout class_find_layout = findViewById(R.id.class_find_layout);
        // Inflated against class_find_layout without attaching, so it gets that parent's layout
        // params and is placed later as the adapter footer.
        View resultView = LayoutInflater.from(VoteSearchTeacherAty.this).inflate(R.layout.view_search_result_tab_list, class_find_layout, false);
        view_tab1 = resultView.findViewById(R.id.view_tab1);
        view_tab2 = resultView.findViewById(R.id.view_tab2);
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        tv_submited = resultView.findViewById(R.id.tv_submited);
        tv_unsubmited = resultView.findViewById(R.id.tv_unsubmited);
        RecyclerView reclerview_result =  resultView.findViewById(R.id.reclerview_result);
        reclerview_result.setLayoutManager(new LinearLayoutManager(VoteSearchTeacherAty.this));
        searchAdapter = new SubmittedAdapter(VoteSearchTeacherAty.this, submittedList);
        // Status 1 matches the submitted tab, which starts selected.
        searchAdapter.setStatus(1);
        reclerview_result.setAdapter(searchAdapter);

        adapter.setFooterView(resultView);

        view_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                selelctCtype = 1;
                pageNum = 1;
                // Each tab restarts at page 1, so the response replaces the list instead of
                // appending to it.
                loading = true;
                noMore = false;
                searchAdapter.setStatus(1);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "",pageNum, pageSize);
            }
        });

        view_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(false);
                view_tab2.setSelected(true);
                selelctCtype = 2;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchAdapter.setStatus(2);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "",pageNum, pageSize);
            }
        });
        // Tabs stay hidden until a group is tapped, so a tab query always has a relationId by
        // then.
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);
        // Starts loading the group list; the result arrives in updateView.
        mPresenter.queryCombinData();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(VoteSearchTeacherAty.this);
        headLayoutModel.setTitle("搜索")  ;
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String crid, int groupPosition, int position) {
                relationId = crid;
                // Clears the previous group's rows at once so they are not shown while the new
                // query is pending.
                submittedList.clear();
                searchAdapter.setDataList(submittedList);
                searchAdapter.notifyDataSetChanged();

                // Plain labels until updateSearchView adds the counts from the response.
                tv_submited.setText("已提交");
                tv_unsubmited.setText("未提交");
                view_tab1.setVisibility(View.VISIBLE);
                view_tab2.setVisibility(View.VISIBLE);
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                type = mPresenter.getTypeCode(groupPosition);
                //提交统计默认为已提交
                pageNum = 1;
                loading = true;
                noMore = false;
                searchAdapter.setStatus(1);
                // Passes 1 directly instead of selelctCtype; the tab is reset to submitted here,
                // and selelctCtype follows it for later paging.
                selelctCtype = 1;
                mPresenter.queryVoteUser(vid, 0, utype, 1, type, relationId, "", "",pageNum, pageSize);
            }
        });

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
//direction参数表示是是否能往下（又或者往左）滑动，如果要判断能否往上(或者往右滑动就把参数设为负值，例如RecyclerView能否往上滑动能，则direction改为-1即可。），

                if (reclerview.canScrollVertically(1)) {
                    Log.i(VoteSearchStudentAty.class.getSimpleName(), "direction 1: true");
                } else {
                    Log.i(VoteSearchStudentAty.class.getSimpleName(), "direction 1: false");
//                    加载更多
                    // Only when no reply is pending and the last page was not empty.
                    if (!TextUtils.isEmpty(relationId) && !loading && !noMore){
                        // Example: with page 1 shown and nothing pending, reaching the bottom sets
                        // pageNum to 2 and sends one request; later scroll events are ignored
                        // until loading is cleared.
                        loading = true;
                        pageNum++;
                        mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "",pageNum, pageSize);
                    }
                }
            }
        });
    }


    @Override
    protected ISearchTeacherContract.Presenter setPresenter() {
        return new SearchTeacherPresenter();
    }

    @Override
    public void updateView(List<CombinData> lists) {
        // The field takes the new list even when it is null or empty, but the adapter then keeps
        // showing its earlier data.
        datas = lists;
        if (datas != null && datas.size() != 0) {
            adapter.setData(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateSearchView(SubmitVoteUserBean data) {
        // Counts are rewritten from every response, including later pages.
        tv_submited.setText("已提交 " + data.getCnum());
        tv_unsubmited.setText("未提交 " + data.getUcnum());
        List<VoteTeacherBean> teacherList = data.getTeas();
        loading = false;
        // Example: a page 3 that returns no teachers sets noMore, and the 40 rows already loaded
        // from pages 1 and 2 stay in place.
        noMore = teacherList == null || teacherList.isEmpty();
        List<SubmittedBean> tempList = new ArrayList<>();
        // An empty or null teacher page leaves submittedList untouched, so reaching the end of the
        // data keeps what was shown, and no later page is asked for.
        if (teacherList != null && teacherList.size() > 0) {
            for (int i = 0; i < teacherList.size(); i++) {
                VoteTeacherBean teacherBean = teacherList.get(i);
                SubmittedBean bean = new SubmittedBean();
                bean.setUname(teacherBean.getUname());
                bean.setUserimg(teacherBean.getImg());
                bean.setTime(teacherBean.getTimestr());
                tempList.add(bean);
            }
            // Example: page 1 with 20 teachers replaces the list with 20 rows; page 2 with 5
            // teachers appends them for 25.
            if (pageNum == 1) {
                submittedList.clear();
                submittedList.addAll(tempList);
            } else {
                submittedList.addAll(tempList);
            }
            searchAdapter.setDataList(submittedList);
        }
    }

    @OnClick(R.id.rl_search)
    public void onSearchClick() {
        Bundle bundle =  new Bundle();
        bundle.putString("vid",vid);
        bundle.putInt("ctype",ctype);
        bundle.putInt("utype",utype);
        NewIntentUtil.ParamtoNewActivity(VoteSearchTeacherAty.this, SearchUserByNameAty.class, bundle);
    }
}
