/*
 * Lets the user pick a group and then page through the people who have, or have not, submitted
 * this vote in that group. initView reads the vote id and role from the launching intent and
 * builds the group list; that list's footer holds two tabs and a result list, and then the groups
 * are requested. Picking a group, switching tab or scrolling to the bottom calls queryVoteUser
 * with the shared fields relationId, type, selelctCtype and pageNum. updateSearchView puts the
 * counts into the tab labels and either replaces or appends rows, depending on pageNum. The
 * loading and noMore flags are set before each request and updated on each reply, which keeps
 * scroll events from stacking requests.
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
import com.welvenia.teach.android.teachmanage.mvp.vote.ISearchTeacherContract;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.SubmittedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SubmittedBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.VoteTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SearchTeacherPresenter;

import java.util.ArrayList;
import java.util.List;

public class VoteSearchTeacherAty extends BaseActivity<ISearchTeacherContract.Presenter> implements ISearchTeacherContract.View {
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    /**
     * Group rows shown by the top adapter; updateView replaces this reference with each reply.
     */
    private List<CombinData> datas = new ArrayList<>();
    /**
     * The one list behind searchAdapter: it is cleared when a new group or tab is chosen, refilled
     * by a page-1 reply and appended to by later pages.
     */
    private List<SubmittedBean> submittedList = new ArrayList<>();
    private String vid = ""; // 投票id
    private CombinGroupAdapter adapter;
    /**
     * Read from the intent (default -1) and only forwarded to the name search; no query here sends
     * it.
     */
    private int ctype = 2;
    /**
     * Stays empty until a group is picked, and the scroll listener will not page while it is
     * empty.
     */
    private String relationId = ""; //标签组织id
    /**
     * Code that the presenter derives from the picked group; it is sent with every query.
     */
    private int type = 0;
    private int selelctCtype = 1; //1：已提交 2：未提交
    /**
     * One-based page counter: reset to 1 on a group or tab change, and raised by one for each
     * bottom-of-list load.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True from sending a request until its reply arrives in updateSearchView.
     */
    private boolean loading = false;
    /**
     * Set when a reply carries no teachers, which stops further scroll loads until a reset.
     */
    private boolean noMore = false;

    private TextView tv_submited, tv_unsubmited;
    private RelativeLayout view_tab1, view_tab2;
    private SubmittedAdapter searchAdapter;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * Role read from the intent (default -1); it is sent in every query and forwarded to the name
     * search.
     */
    private int utype;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_search_teachers;
    }

    @Override
    protected void initView() {
        super.initView();
        // All three values come from the Bundle stored under the "bundle" extra; vid falls back to
        // "" and the ints fall back to -1.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", -1);
        utype = getIntent().getBundleExtra("bundle").getInt("utype", -1);
        // initRecyclerView must run first, because it creates the adapter that receives the footer
        // below.
        initTitleBar();
        initRecyclerView();


        //底部label
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_result_tab_list, (LinearLayout) findViewById(R.id.class_find_layout), false);
        // The footer layout is inflated against the page layout for its layout params only, and
        // then handed to the group adapter as its footer.
        view_tab1 = (RelativeLayout) view.findViewById(R.id.view_tab1);
        view_tab2 = (RelativeLayout) view.findViewById(R.id.view_tab2);
        // The submitted tab starts selected, matching setStatus(1) and selelctCtype 1.
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        tv_submited = view.findViewById(R.id.tv_submited);
        tv_unsubmited = view.findViewById(R.id.tv_unsubmited);
        RecyclerView reclerview_result = view.findViewById(R.id.reclerview_result);
        reclerview_result.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given submittedList itself, so the later clear and addAll calls change
        // what it shows.
        searchAdapter = new SubmittedAdapter(this, submittedList);
        searchAdapter.setStatus(1); //默认为已提交
        reclerview_result.setAdapter(searchAdapter);
        adapter.setFooterView(view);

        view_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                // Switching tab restarts at page 1 with the same relationId and type; the old list
                // is cleared here, so an empty first page leaves no rows of the other tab.
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                submittedList.clear();
                searchAdapter.setDataList(submittedList);
                searchAdapter.notifyDataSetChanged();
                searchAdapter.setStatus(1);
                // Apart from the selection state and page, the arguments are the same ones the
                // scroll listener sends.
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
            }
        });
        // Mirrors the first tab, with state 2 for not submitted.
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

        // Hidden until a group is picked, so no tab click can query with an empty relationId.
        view_tab1.setVisibility(View.GONE); //默认不显示
        view_tab2.setVisibility(View.GONE); //默认不显示

        // The groups are requested last; the reply arrives in updateView.
        mPresenter.queryCombinData();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_search));
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        //adapter
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);

        //listener
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String id, int code, int position) {
                // Set first, so that later scroll loads and tab switches query this group.
                relationId = id;

                submittedList.clear();
                searchAdapter.setDataList(submittedList);
                searchAdapter.notifyDataSetChanged();
                // The labels are reset without counts; updateSearchView appends the new counts
                // when the reply arrives.
                tv_submited.setText(getString(R.string.str_commited));
                tv_unsubmited.setText(getString(R.string.str_uncommited));

                view_tab1.setVisibility(View.VISIBLE);
                view_tab2.setVisibility(View.VISIBLE);
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);

                // The presenter turns the group's code into the type sent with each query.
                type = mPresenter.getTypeCode(code);
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchAdapter.setStatus(1); //默认为已提交
                // The selection state is passed as the literal 1 here; selelctCtype is reset to 1
                // above, so later page loads stay on the submitted tab.
                mPresenter.queryVoteUser(vid, 0, utype, 1, type, relationId, "", "", pageNum, pageSize);
            }
        });
        //recycleview加载滚动监听事件
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //征对数据的滚动
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the group list cannot move further down,
                // which is where the footer results end.
                super.onScrolled(recyclerView, dx, dy);
                //检测reclerView是否到达了底部，到底部时加载下一页
                if (reclerview.canScrollVertically(1)) {
                    Log.i("VoteSearchStudentAty", "direction 1: true");
                } else {
                    Log.i("VoteSearchStudentAty", "direction 1: false");
                    // Paging only starts after a group is picked. A scroll event at the bottom asks
                    // for the next page only when no reply is pending and the last page was not
                    // empty.
                    if (!TextUtils.isEmpty(relationId) && !loading && !noMore) {
                        // The flag is raised before the request, so further scroll events at the
                        // bottom are ignored until the reply; for example, pageNum goes from 1 to
                        // 2 and stays there until updateSearchView clears loading.
                        loading = true;
                        ++pageNum;
                        mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
                    }
                }
            }
        });
    }


    @Override
    protected ISearchTeacherContract.Presenter setPresenter() {
        // Gives the base class the presenter that handles the group and teacher queries.
        return new SearchTeacherPresenter();
    }

    @Override
    public void updateView(List<CombinData> datas) {
        // A null or empty reply returns before the adapter is touched, so the adapter keeps the
        // list it was last given.
        this.datas = datas;
        if (this.datas == null || this.datas.size() == 0) {
            return;
        }
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateSearchView(SubmitVoteUserBean bean) {
        // The counts are appended after the label text; for example, a cnum of 12 shows the
        // submitted label followed by 12.
        tv_submited.setText(getString(R.string.str_commited) + bean.getCnum());
        tv_unsubmited.setText(getString(R.string.str_uncommited) + bean.getUcnum());

        List<VoteTeacherBean> teas = bean.getTeas();
        // loading is cleared on every reply, and noMore is set when teas is null or empty.
        loading = false;
        noMore = teas == null || teas.isEmpty();
        List<SubmittedBean> listDatas = new ArrayList<>();
        // An empty page returns early, so submittedList and pageNum stay as they were, and no
        // later page is asked for.
        if (teas == null || teas.size() <= 0)
            return;
        // Each teacher is copied into a SubmittedBean: name, image, time string, issue id and user
        // id.
        for (int i = 0; i < teas.size(); i++) {
            VoteTeacherBean teaBean = teas.get(i);
            SubmittedBean sBean = new SubmittedBean();
            sBean.setUname(teaBean.getUname());
            sBean.setImg(teaBean.getImg());
            sBean.setTime(teaBean.getTimestr());
            sBean.setIssueid(teaBean.getIssueid());
            sBean.setUserid(teaBean.getUserid());
            listDatas.add(sBean);
        }
        // Page 1 replaces the rows and later pages append: for example, 20 rows from page 1 plus 7
        // from page 2 give 27 rows, and an empty page 3 then sets noMore.
        if (pageNum == 1) {
            submittedList.clear();
            submittedList.addAll(listDatas);
        } else {
            submittedList.addAll(listDatas);
        }
        searchAdapter.setDataList(submittedList);
    }

    /**
     * The search bar opens SearchUserByNameAty with the vote id, vote kind and role in a Bundle.
     */
    @OnClick(R.id.rl_search)
    public void onSearchClick() {
        Bundle params = new Bundle();
        params.putString("vid", vid);// 投票id
        params.putInt("ctype", ctype);// 投票类型
        params.putInt("utype",utype); // 角色
        NewIntentUtil.ParamtoNewActivity(this, SearchUserByNameAty.class, params);
    }

}
