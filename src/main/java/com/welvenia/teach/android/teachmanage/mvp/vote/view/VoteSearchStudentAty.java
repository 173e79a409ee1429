/*
 * Lets a user pick a group and page through that group's students for one vote. On start it asks
 * the presenter for the group list, which updateDataGroupView puts into the top list. The group
 * adapter's footer holds two tabs and a student list. Picking a group, or switching tabs, requests
 * page 1 for the selected tab's ctype, and scrolling to the bottom requests the next page.
 * updateSearchView then replaces the student rows or appends to them. The loading and noMore flags
 * decide when another page may be requested.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.CombinGroupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CombinData;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISearchStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.StudentGrpAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SearchStudentPresenter;

import java.util.ArrayList;
import java.util.List;

public class VoteSearchStudentAty extends BaseActivity<ISearchStudentContract.Presenter> implements ISearchStudentContract.View {

    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private CombinGroupAdapter adapter;
    /**
     * Tabs inside the footer: tab 1 queries ctype 1 and tab 2 queries ctype 2.
     */
    private RelativeLayout view_tab1, view_tab2;
    private TextView tv_unsubmited, tv_submited;
    /**
     * Lists the picked group's students; its state, 1 or 2, follows the selected tab.
     */
    private StudentGrpAdapter searchMemberAdapter;
    private List<CombinData> datas = new ArrayList<>();
    private List<VoteStudentBean> studentsList = new ArrayList<>();
    private String vid = "";
    /**
     * utype and ctype are replaced in initView by the bundle values, which default to -1 when
     * absent.
     */
    private int utype = 2;
    private int ctype = 2;

    /**
     * Id of the group picked in the list; while it is empty, load-more never fires.
     */
    private String relationId = "";

    /**
     * Code that the presenter derives from the picked group's type, sent with every student query.
     */
    private int type = 0;
    /**
     * ctype of the selected tab, reused by load-more requests so that later pages stay on that
     * tab.
     */
    private int selelctCtype = 1;
    /**
     * 1-based page number: page 1 replaces the student list and higher pages append to it.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True while a student query is pending; it is set before each request and cleared by
     * updateSearchView.
     */
    private boolean loading = false;
    /**
     * True once a page comes back empty, which stops load-more until a tab or group click resets
     * it.
     */
    private boolean noMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teachers;
    }

    @Override
    protected void initView() {
        super.initView();

        // All three values come from the launching intent's "bundle" extra.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", -1);
        utype = getIntent().getBundleExtra("bundle").getInt("utype", -1);
        initTitleBar();
        etSearch.setHint(getString(R.string.str_search_student_name));
        initTitleBar();
        initRecyclerView();
        LinearLayout classFindLayout = findViewById(R.id.class_find_layout);
        // The tab bar and student list are inflated as one view and attached below the groups as
        // the group adapter's footer, so groups, tabs and students scroll together in reclerview.
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_result_tab_list, classFindLayout, false);
        view_tab1 = view.findViewById(R.id.view_tab1);
        view_tab2 = view.findViewById(R.id.view_tab2);
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        tv_submited = view.findViewById(R.id.tv_submited);
        tv_unsubmited = view.findViewById(R.id.tv_unsubmited);
        RecyclerView otherReclerView = view.findViewById(R.id.reclerview_result);
        otherReclerView.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new StudentGrpAdapter(this, studentsList);
        searchMemberAdapter.setState(2);
        otherReclerView.setAdapter(searchMemberAdapter);
        adapter.setFooterView(view);
        // Switching tabs restarts paging at page 1 for that tab's ctype and keeps the group
        // already picked.
        view_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchMemberAdapter.setState(1);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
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
                searchMemberAdapter.setState(2);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
            }
        });
        // The tabs stay hidden until a group is picked.
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);
        // Loads the group list; the reply arrives in updateDataGroupView.
        mPresenter.queryMajorData();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_search));
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        CommItemDecoration decoration = new CommItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_color), 1);
        reclerview.addItemDecoration(decoration);
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, int type, int position) {
                // Picking a group empties the student list at once, so the previous group's
                // students are not shown while the query runs. It also drops the counts from the
                // tab labels until the reply adds them back.
                relationId = id;
                studentsList.clear();
                searchMemberAdapter.setDataList(studentsList);
                tv_submited.setText(getString(R.string.str_commited));
                tv_unsubmited.setText(getString(R.string.str_uncommited));
                view_tab1.setVisibility(View.VISIBLE);
                view_tab2.setVisibility(View.VISIBLE);
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                // The listener's type parameter shadows the field, so the field is reached through
                // the outer instance.
                VoteSearchStudentAty.this.type = mPresenter.getTypeCode(type);
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchMemberAdapter.setState(1);
                // A group pick always queries ctype 1 to match the reselected tab 1, and resets
                // selelctCtype to 1 so a later load-more stays on that tab.
                mPresenter.queryVoteUser(vid, 0, utype, 1, VoteSearchStudentAty.this.type, relationId, "", "", pageNum, pageSize);
            }
        });
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll callback while the list is at the bottom. The next page is
                // requested only when no reply is pending and the last page was not empty.
                if (!reclerview.canScrollVertically(1)) {
                    // 1 滑到底部
                    Log.i("VoteSearchStudentAty", "direction 1: false");
                    //加载更多
                    if (!TextUtils.isEmpty(relationId) && !loading && !noMore) {
                        // Setting loading first makes later scroll callbacks skip until the reply
                        // arrives; after page 1, for example, this asks for page 2 of the same tab
                        // and group.
                        loading = true;
                        pageNum++;
                        mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
                    }
                } else{
                    Log.i("VoteSearchStudentAty", "direction 1: true");
                }
            }
        });
    }

    @Override
    protected ISearchStudentContract.Presenter setPresenter() {
        return new SearchStudentPresenter();
    }

    @Override
    public void updateSearchView(SubmitVoteUserBean data) {
        // Counts are appended straight to the label text, so the submitted label is followed
        // directly by cnum.
        tv_submited.setText(getString(R.string.str_commited) + data.getCnum());
        tv_unsubmited.setText(getString(R.string.str_uncommited) + data.getUcnum());
        List<VoteStudentBean> stus = data.getStus();
        loading = false;
        // Only an empty page ends paging; a short page does not. With 45 students, pages 1 to 3
        // return 20, 20 and 5 rows, and the request for page 4 returns none, which sets noMore.
        noMore = stus == null || stus.isEmpty();
        // Page 1 replaces the rows, as after a group or tab change; later pages append to them.
        if (pageNum == 1) {
            studentsList.clear();
            studentsList.addAll(stus);
        } else {
            studentsList.addAll(stus);
        }

        searchMemberAdapter.setDataList(studentsList);
    }

    @Override
    public void updateDataGroupView(List<CombinData> data) {
        // Replaces the group rows with the presenter's list and redraws the list.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_search)
    public void onSearchClick() {
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        bundle.putInt("ctype", ctype);
        bundle.putInt("utype", utype);
        NewIntentUtil.ParamtoNewActivity(this, SearchUserByNameAty.class, bundle);

    }


}
