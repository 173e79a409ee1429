/*
 * Lets the user pick a group from a list loaded by the presenter, then pages through that group's
 * students split into submitted and unsubmitted tabs. The tab bar and student list sit in a footer
 * view attached to the group adapter and stay hidden until a group is picked. Picking a group or a
 * tab resets paging and calls queryVoteUser; scrolling the group list to its end asks for the next
 * page; updateSearchView replaces or appends the students and shows the counts. The loading and
 * noMore flags keep one page request pending at a time and stop paging after an empty page.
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
import com.welvenia.homeschool.mvp.vote.ISearchStudentContract;
import com.welvenia.homeschool.mvp.vote.adapter.StudentGrpAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SubmitVoteUserBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteStudentBean;
import com.welvenia.homeschool.mvp.vote.presenter.SearchStudentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票搜索具体某个学生
 */
public class VoteSearchStudentAty extends BaseActivity<ISearchStudentContract.Presenter> implements ISearchStudentContract.View{

    @BindView(R.id.etSearch)
    TextView etSearch;   //输入框
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private List<CombinData> datas = new ArrayList<>();
    private CombinGroupAdapter adapter;

    private RelativeLayout view_tab1;
    private RelativeLayout view_tab2;
    private TextView tv_submited;
    private TextView tv_unsubmited;
    private StudentGrpAdapter searchMemberAdapter;
    private List<VoteStudentBean> studentsList = new ArrayList<>();
    /**
     * vid, ctype and utype are overwritten in initView from the intent, with defaults "", -1 and
     * -1.
     */
    private String vid = "";
    private int utype = 2;
    private int ctype = 2;
    /**
     * Empty until a group is picked; scroll paging only runs once it is non-empty.
     */
    private String relationId = "";//联系id
    /**
     * Code returned by the presenter for the picked group's type, sent with every student query.
     */
    private int type = 0;
    //当前选择的tab类型=》已交=1,未交=2'
    private int selelctCtype = 1;
    /**
     * Pages start at 1; reset to 1 whenever the group or tab changes.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True from sending a page request until updateSearchView handles the reply.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back empty, which ends scroll paging until the group or tab changes.
     */
    private boolean noMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teachers;
    }


    @Override
    protected void initView() {
        super.initView();
        // The "bundle" extra is a precondition here; without it these calls throw.
        vid = getIntent().getBundleExtra("bundle").getString("vid", "");
        ctype = getIntent().getBundleExtra("bundle").getInt("ctype", -1);
        utype = getIntent().getBundleExtra("bundle").getInt("utype", -1);

        //初始化头部标题
        initTitleBar();
        etSearch.setHint(getString(R.string.str_search_student_name));
        initTitleBar();
        // Must run before the footer code below, because it creates the adapter that receives the
        // footer.
        initRecyclerView();

        //初始化底部布局
        LinearLayout base_layout = (LinearLayout) findViewById(R.id.class_find_layout);
        // Inflated with a parent only to resolve layout params; it is attached as the group
        // adapter's footer further down.
        View view = LayoutInflater.from(this).inflate(R.layout.view_search_result_tab_list, base_layout, false);
        view_tab1 = (RelativeLayout) view.findViewById(R.id.view_tab1);
        view_tab2 = (RelativeLayout) view.findViewById(R.id.view_tab2);
        view_tab1.setSelected(true);
        view_tab2.setSelected(false);
        tv_submited = (TextView) view.findViewById(R.id.tv_submited);
        tv_unsubmited = (TextView) view.findViewById(R.id.tv_unsubmited);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.reclerview_result);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new StudentGrpAdapter(this, studentsList);
        // The adapter's state tracks the selected tab (1 submitted, 2 unsubmitted); it is set to 1
        // whenever a group or the first tab is picked.
        searchMemberAdapter.setState(2);
        recycler.setAdapter(searchMemberAdapter);
        adapter.setFooterView(view);
        view_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);
                // Switching tabs resets paging and marks a request pending so scrolling does not
                // ask for a page of the old tab.
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchMemberAdapter.setState(selelctCtype);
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
                searchMemberAdapter.setState(selelctCtype);
                mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
            }
        });
        // The tabs stay hidden until a group is picked in onItemClick.
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);

        //查询数据
        mPresenter.queryMajorData();
    }

    private void initTitleBar() {
        new HeadLayoutModel(this).setTitle(getString(R.string.str_search));
    }


    //初始化联系人列表
    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, LinearLayoutManager.VERTICAL,  getResources().getColor(R.color.line_color), 1));
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);

        //监听事件
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String relationId, int tp, int pos) {
                // Stores the group for later paging and clears the previous group's students so
                // they do not show while the new page loads.
                VoteSearchStudentAty.this.relationId = relationId;
                studentsList.clear();
                searchMemberAdapter.setDataList(studentsList);
                // Labels are reset without counts; updateSearchView adds the counts when the reply
                // arrives.
                tv_submited.setText(getString(R.string.str_commited));
                tv_unsubmited.setText(getString(R.string.str_uncommited));
                view_tab1.setVisibility(View.VISIBLE);
                view_tab2.setVisibility(View.VISIBLE);
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);

                type = mPresenter.getTypeCode(tp);
                selelctCtype = 1;
                pageNum = 1;
                loading = true;
                noMore = false;
                searchMemberAdapter.setState(1); //设置默认是选择那个tab
                // Always opens on the submitted tab, matching selelctCtype = 1 above.
                mPresenter.queryVoteUser(vid, 0, utype, 1, type, relationId, "", "", pageNum, pageSize);
            }
        });

        // Paging listens on the outer group list because the student list sits inside its footer
        // and scrolls with it.
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll event at the bottom; the next page is requested only when no
                // reply is pending and the last page was not empty.
                if (reclerview.canScrollVertically(1)){
                    Log.i("VoteSearchStudentAty","direction 1: true");
                }else {
                    Log.i("VoteSearchStudentAty","direction 1: false");
                    //如果滑动到底部，则加载下一页
                    if (!TextUtils.isEmpty(relationId) && !loading && !noMore){
                        loading = true;
                        pageNum = pageNum + 1;
                        mPresenter.queryVoteUser(vid, 0, utype, selelctCtype, type, relationId, "", "", pageNum, pageSize);
                    }
                }
            }
        });
    }

    /**
     * 刷新投票中的学生列表
     * @param bean
     */
    @Override
    public void updateSearchView(SubmitVoteUserBean bean) {
        // Counts are appended straight to the labels, e.g. the submitted label followed by 12.
        tv_submited.setText(getString(R.string.str_commited) + bean.getCnum());
        tv_unsubmited.setText(getString(R.string.str_uncommited) + bean.getUcnum());
        List<VoteStudentBean> items = bean.getStus();

        // Page 1 replaces the list, later pages append, so after pages 1 and 2 of 20 the list
        // holds up to 40 students.
        if (pageNum == 1){
            studentsList.clear();
            studentsList.addAll(items);
        }else {
            studentsList.addAll(items);
        }
        loading = false;
        // Only an empty page stops paging: with 20 then 5 items, page 3 is still requested,
        // returns empty and sets noMore.
        noMore = items.isEmpty();
        searchMemberAdapter.setDataList(studentsList);
    }


    @OnClick(R.id.rl_search) //搜索
    public void onSearchClick(){
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        bundle.putInt("ctype", ctype);
        bundle.putInt("utype", utype);
        NewIntentUtil.ParamtoNewActivity(this, SearchUserByNameAty.class,bundle);
    }

    /**
     * 更新分组列表
     * @param datas
     */
    @Override
    public void updateDataGroupView(List<CombinData> datas) {
        // The adapter takes the new group list and the whole list is redrawn.
        this.adapter.setData(datas);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected ISearchStudentContract.Presenter setPresenter() {
        return new SearchStudentPresenter();
    }
}
