/*
 * Shows the vote's groups in a list and, once one is tapped, pages through the teachers who have
 * or have not submitted for that group. initView reads vid, ctype and utype from the "bundle"
 * extra, builds the group list and attaches a footer that holds two tabs and a nested result list;
 * queryCombinData fills the groups through updateView. Tapping a group or a tab resets paging and
 * calls queryVoteUser, and updateSearchView writes the tab counts and merges each page.
 * relationId, type, selelctCtype, pageNum, loading and noMore are shared by the click handlers,
 * the scroll listener and updateSearchView.
 */
package com.welvenia.homeschool.mvp.vote.view;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CombinGroupAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.vote.ISearchTeacherContract;
import com.welvenia.homeschool.mvp.vote.adapter.SubmittedAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.SubmittedBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteTeacherBean;
import com.welvenia.homeschool.mvp.vote.presenter.SearchTeacherPresenter;

import java.util.ArrayList;
import java.util.List;

public class VoteSearchTeacherAty extends BaseActivity<ISearchTeacherContract.Presenter> implements ISearchTeacherContract.View {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    private CombinGroupAdapter adapter;
    private SubmittedAdapter searchAdapter;
    private List<CombinData> datas = new ArrayList<>();
    private List<SubmittedBean> submittedList = new ArrayList<>();
    private String vid = ""; //投票id
    /**
     * Read from the intent with a default of -1 and only passed on to the name search screen.
     */
    private int ctype = 2;
    /**
     * Sent with every queryVoteUser call and passed on to the name search screen.
     */
    private int utype;
    private String relationId = ""; //关系id
    private int type = 0; //关系类型
    private int selelctCtype = 1;//1已提交，2未提交
    private RelativeLayout view_tab1, view_tab2;
    private TextView tv_submited, tv_unsubmited;
    /**
     * One-based page index; it is reset to 1 on each group or tab change and grows by one per
     * scroll load.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Set true before each request and cleared only in updateSearchView, so a second scroll load
     * cannot start while a reply is pending.
     */
    private boolean loading = false;
    /**
     * Set after a reply with no teachers and cleared only by a group or tab change, so paging
     * stops at the first empty page.
     */
    private boolean noMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teachers;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle under "bundle"; getBundleExtra returns null
        // otherwise and these reads throw.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", -1);
        utype = getIntent().getBundleExtra("bundle").getInt("utype", -1);

        // initRecyclerView must run before the footer is attached below, because it creates
        // adapter.
        initTitleBar();
        initRecyclerView();
        LinearLayout fd = (LinearLayout) findViewById(R.id.class_find_layout);
        // Inflated against fd only for layout params (attachToRoot false); it is attached as the
        // group adapter's footer instead.
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_result_tab_list, fd, false);
        view_tab1 = (RelativeLayout) view.findViewById(R.id.view_tab1);
        view_tab2 = (RelativeLayout) view.findViewById(R.id.view_tab2);
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        tv_submited = (TextView) view.findViewById(R.id.tv_submited);
        tv_unsubmited = (TextView) view.findViewById(R.id.tv_unsubmited);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.reclerview_result);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SubmittedAdapter(this, submittedList);
        searchAdapter.setStatus(1);
        mRecyclerView.setAdapter(searchAdapter);
        // As a footer the results sit under the groups in one scroll, so reaching the end of
        // reclerview means reaching the end of the results.
        adapter.setFooterView(view);

        // Switches to the submitted tab and reloads from page 1; the adapter status is set to the
        // same value as selelctCtype.
        view_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                submittedList.clear();
                searchAdapter.setDataList(submittedList);
                searchAdapter.notifyDataSetChanged();
                searchAdapter.setStatus(1);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
            }
        });
        // Same reset as the first tab, but for the unsubmitted tab with value 2.
        view_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(false);
                view_tab2.setSelected(true);
                selelctCtype = 2;
                pageNum = 1;
                loading = true;
                noMore = false;
                submittedList.clear();
                searchAdapter.setDataList(submittedList);
                searchAdapter.notifyDataSetChanged();
                searchAdapter.setStatus(2);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
            }
        });

        // The tabs stay hidden until a group is chosen; group data arrives later in updateView.
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);
        mPresenter.queryCombinData();
    }

    private void initTitleBar() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(getString(R.string.str_search));
    }


    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);
        // Choosing a group makes relationId non-empty, which allows scroll paging, then restarts
        // on the submitted tab at page 1.
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, int type_, int type1) {
                relationId = id;
                submittedList.clear();
                searchAdapter.setDataList(submittedList);
                searchAdapter.notifyDataSetChanged();
                // Labels lose their counts until updateSearchView writes the new ones.
                tv_submited.setText(getString(R.string.str_commited));
                tv_unsubmited.setText(getString(R.string.str_uncommited));

                view_tab1.setVisibility(View.VISIBLE);
                view_tab2.setVisibility(View.VISIBLE);
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);

                // The group's type_ is mapped by the presenter to the type code sent in every
                // later query.
                type = mPresenter.getTypeCode(type_);
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchAdapter.setStatus(1);
                // Passes 1 directly; selelctCtype is reset to 1 above, so later page loads stay
                // on the submitted tab.
                mPresenter.queryVoteUser(vid, 0, utype, 1, type, relationId, "", "", pageNum, pageSize);
            }
        });

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) returning false means the list is at its bottom edge.
                if (reclerview.canScrollVertically(1)) {
                    // 还可以继续滑动
                    Log.i("VoteSearchStudentAty", "direction 1: true");
                } else {
                    Log.i("VoteSearchStudentAty", "direction 1: false");
                    //滑动到底部
                    // 加载更多，未选择分组时不请求
                    if (!TextUtils.isEmpty(relationId) && !loading && !noMore) {
                        // Fires on every scroll callback at the bottom; the next page is requested
                        // only when no reply is pending and the last page was not empty.
                        loading = true;
                        // For example, after page 1 returns 20 rows, reaching the bottom requests
                        // page 2 with the same group and tab.
                        pageNum++;
                        mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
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
    public void updateView(List<CombinData> data) {
        // The field is replaced even by a null or empty list, while the adapter keeps showing the
        // previous data.
        datas = data;
        if (datas == null || datas.size() == 0) {
            return;
        }
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateSearchView(SubmitVoteUserBean data) {
        // Counts are appended to the labels and written before teas is checked; data itself must
        // be non-null.
        tv_submited.setText(getString(R.string.str_commited) + data.getCnum());
        tv_unsubmited.setText(getString(R.string.str_uncommited) + data.getUcnum());

        List<VoteTeacherBean> teas = data.getTeas();
        loading = false;
        // An empty page ends paging; for example page 3 returning no teachers stops further scroll
        // loads.
        noMore = teas == null || teas.isEmpty();
        // Only name, image and time string are copied from each VoteTeacherBean into the adapter's
        // row type.
        List<SubmittedBean> newlist = new ArrayList<>();
        if (teas != null && teas.size() > 0) {
            for (int i = 0; i < teas.size(); i++) {
                VoteTeacherBean bean = teas.get(i);
                SubmittedBean b = new SubmittedBean();
                b.setUname(bean.getUname());
                b.setUserimg(bean.getImg());
                b.setTime(bean.getTimestr());
                newlist.add(b);
            }

            // Page 1 replaces the rows and later pages append; a second page of 20 after a first
            // of 20 gives 40 rows.
            if (pageNum == 1) {
                submittedList.clear();
                submittedList.addAll(newlist);
            } else {
                submittedList.addAll(newlist);
            }
            // Reached only when the page had teachers; an empty page leaves the adapter's data as
            // it was.
            searchAdapter.setDataList(submittedList);
        }
    }

    @OnClick(R.id.rl_search)
    public void onSearchClick() {
        //搜索
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        bundle.putInt("ctype", ctype);
        bundle.putInt("utype", utype);
        NewIntentUtil.ParamtoNewActivity(VoteSearchTeacherAty.this, SearchUserByNameAty.class, bundle);
    }
}
