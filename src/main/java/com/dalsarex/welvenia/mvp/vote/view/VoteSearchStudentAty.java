/*
 * Lets the user pick a group from a grouped list, then browse page by page the students who have
 * or have not submitted for the vote identified by vid. The presenter first loads the group data
 * into the main list. Picking an item stores its relation id and type and requests page 1 of
 * submitted students, which show in a nested list inside the main list's footer, next to two tabs.
 * The tabs, the item click and the scroll listener all reset or advance the shared paging fields
 * pageNum, loading and hasMore, and updateSearchView settles them when a page arrives. Tapping the
 * search field opens a name search screen instead.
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
import com.dalsarex.welvenia.mvp.vote.ISearchStudentContract;
import com.dalsarex.welvenia.mvp.vote.adapter.StudentGrpAdapter;
import com.dalsarex.welvenia.mvp.vote.bean.SubmitVoteUserBean;
import com.dalsarex.welvenia.mvp.vote.bean.VoteStudentBean;
import com.dalsarex.welvenia.mvp.vote.presenter.SearchStudentPresenter;

import java.util.ArrayList;
import java.util.List;

public class VoteSearchStudentAty extends BaseActivity<ISearchStudentContract.Presenter> implements ISearchStudentContract.View {



    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private CombinGroupAdapter adapter;  //组合适配器
    private StudentGrpAdapter searchMemberAdapter;
    /**
     * Starts empty; group data from the presenter goes straight to the adapter through
     * updateDataGroupView.
     */
    private List<CombinData> datas = new ArrayList<>();  //原始数据
    /**
     * The one list shown by searchMemberAdapter; page 1 replaces its contents and later pages
     * append to it.
     */
    private List<VoteStudentBean> studentsList = new ArrayList<>();  //   原始数据
    private String vid = "";
    private int utype = 2;
    private int ctype = 2;

    private TextView tv_submited,tv_unsubmited;
    private RelativeLayout view_tab1, view_tab2;
    /**
     * Empty until a group item is picked; the scroll listener requests no page while it is empty.
     */
    private String relationId="";
    private int type=0;  //类型
    private int selelctCtype=1;  // 选择的 1 已提交  2 未提交
    /**
     * Counts from 1; every tab or item click resets it to 1, and each scroll-triggered request
     * raises it by one.
     */
    private int pageNum=1;
    private int pageSize=20;
    private boolean loading=false;  // 请求进行中
    private boolean hasMore=true;  // 还有下一页


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_teachers;
    }

    @Override
    protected void initView() {
        super.initView();
        vid=getIntent().getBundleExtra("bundle").getString("vid","");
        // Missing keys give -1 here, replacing the field defaults of 2. Both values go unchanged
        // into the queries and on to the name search screen.
        ctype=getIntent().getBundleExtra("bundle").getInt("ctype",-1);
        utype=getIntent().getBundleExtra("bundle").getInt("utype",-1);

        initTitleBar();
        etSearch.setHint("搜索学生姓名");


        initTitleBar();
        // Must run before the footer is attached below, since it creates adapter.
        initRecyclerView();


        //添加footview

        LinearLayout class_find_layout = findViewById(R.id.class_find_layout);
        // Inflated against class_find_layout for its layout params but not attached to it; it
        // becomes the main list's footer instead.
        View resultView = LayoutInflater.from(this).inflate(R.layout.view_search_result_tab_list, class_find_layout, false);
        view_tab1 = resultView.findViewById(R.id.view_tab1);
        view_tab2 = resultView.findViewById(R.id.view_tab2);


        view_tab1.setSelected(true);
        view_tab2.setSelected(false);


        tv_submited= (TextView) resultView.findViewById(R.id.tv_submited);
        tv_unsubmited= (TextView) resultView.findViewById(R.id.tv_unsubmited);

        //已提交，未提交
        RecyclerView reclerview_result = (RecyclerView) resultView.findViewById(R.id.reclerview_result);
        reclerview_result.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new StudentGrpAdapter(this, studentsList);
        searchMemberAdapter.setState(2);
        reclerview_result.setAdapter(searchMemberAdapter);

        adapter.setFooterView(resultView);

        view_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view_tab1.setSelected(true);
                view_tab2.setSelected(false);

                // Switching tabs restarts at page 1 of the chosen status. Setting loading first
                // keeps the scroll listener from requesting another page before this one returns.
                selelctCtype=1;
                pageNum=1;
                loading=true;
                hasMore=true;

                searchMemberAdapter.setState(1);

                mPresenter.queryVoteUser(vid,0,utype, selelctCtype,type,relationId,"","",pageNum,pageSize);

            }
        });

        view_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_tab1.setSelected(false);
                view_tab2.setSelected(true);

                selelctCtype=2;
                pageNum=1;
                loading=true;
                hasMore=true;
                searchMemberAdapter.setState(2);

                mPresenter.queryVoteUser(vid,0,utype, selelctCtype,type,relationId,"","",pageNum,pageSize);
            }
        });


        // The tabs stay hidden until a group item is picked, which also sets relationId, so tab
        // requests carry the picked relation id.
        view_tab1.setVisibility(View.GONE);
        view_tab2.setVisibility(View.GONE);

        mPresenter.queryMajorData();  //请求班级和年级数据

    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("搜索");
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String crid, int groupPosition, int position) {
                relationId=crid;
                // Clearing the list before the request keeps the previous group's students from
                // showing while the new page loads. The tab labels lose their counts until
                // updateSearchView sets them again.
                studentsList.clear();
                searchMemberAdapter.setDataList(studentsList);

                tv_submited.setText("已提交");
                tv_unsubmited.setText("未提交");

                view_tab1.setVisibility(View.VISIBLE);
                view_tab2.setVisibility(View.VISIBLE);
                view_tab1.setSelected(true);
                view_tab2.setSelected(false);

                // The presenter maps the group position to the type code sent with each query for
                // this group.
                type = mPresenter.getTypeCode(groupPosition);
                pageNum = 1;
                selelctCtype = 1;
                loading = true;
                hasMore = true;
                searchMemberAdapter.setState(1);

                // Always starts on the submitted tab, matching selelctCtype = 1 set above.
                mPresenter.queryVoteUser(vid,0,utype, 1,type,relationId,"","",pageNum,pageSize);

            }
        });

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When the list cannot scroll further down, the next page is requested. No new
                // page is requested while one is still loading or after the last page.
                if (reclerview.canScrollVertically(1)) {
                    Log.i("VoteSearchStudentAty", "direction 1: true");
                } else {
                    Log.i("VoteSearchStudentAty", "direction 1: false");
                    // Example: page 1 returns 20 students, so hasMore stays true. Reaching the
                    // bottom raises pageNum to 2 and sets loading until that page arrives.
                    if(!TextUtils.isEmpty(relationId) && !loading && hasMore){
                        loading=true;
                        pageNum++;
                        mPresenter.queryVoteUser(vid,0,utype,  selelctCtype,type,relationId,"","",pageNum,pageSize);

                    }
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

        tv_submited.setText("已提交 "+data.getCnum());
        tv_unsubmited.setText("未提交 "+data.getUcnum());
        List<VoteStudentBean>  tempList=data.getStus();
        loading=false;
        // A full page means another may follow. With pageSize 20, a page of 20 keeps hasMore true,
        // while a page of 13 or a null list sets it false.
        hasMore=tempList!=null && tempList.size()>=pageSize;
        // Page 1 replaces the list, so a tab switch or a new group drops earlier rows; later pages
        // append.
        if(pageNum==1){
            studentsList.clear();
            studentsList.addAll(tempList);
        }else{
            studentsList.addAll(tempList);
        }
        searchMemberAdapter.setDataList(studentsList);
    }

    @Override
    public void updateDataGroupView(List<CombinData> resultDatas) {
        // The adapter now holds resultDatas rather than the datas field.
        adapter.setData(resultDatas);
        adapter.notifyDataSetChanged();
    }
    //跳转搜索页面
    @OnClick(R.id.etSearch)
    public void onSearchClick() {
        // Passes on vid, ctype and utype exactly as this screen received them.
        Bundle bundle = new Bundle();
        bundle.putString("vid",vid);
        bundle.putInt("ctype",ctype);
        bundle.putInt("utype",utype);
        NewIntentUtil.ParamtoNewActivity(this, SearchUserByNameAty.class,bundle);
    }
}
