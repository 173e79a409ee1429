/*
 * Lists the users who have read a school event for one group, staff (utype 1), students (2) or
 * parents (3), asking MoreReadPresenter for pageSize entries at a time. initView picks the adapter
 * by utype, requests page one and adds a scroll listener that fetches the next page at the bottom
 * of the list. Each answer arrives in updateReadView, which replaces the rows on page one, appends
 * them on later pages, then sets hasMore. isLoading, cleared by updateReadView and hideLoading,
 * keeps scroll-triggered requests from overlapping.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.IMoreReadContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.EventReadGroupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.StudentChildGroupAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadChildBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadExpBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadStudentBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter.MoreReadPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 校园事件已阅详情
 */
public class EventReadMoreFragment extends BaseFragment<IMoreReadContract.Presenter> implements IMoreReadContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * Grouped adapter for students and parents; it stays null for staff, who use childAdapter
     * instead.
     */
    private EventReadGroupAdapter adapter;

    /**
     * Grouped rows for students or parents; each ReadStudentBean carries its own child list.
     */
    private List<ReadStudentBean> dataList = new ArrayList<>();

    private StudentChildGroupAdapter childAdapter;
    private List<ReadChildBean> childDataList = new ArrayList<>();

    private int utype = 2;
    private int rtype;

    /**
     * 1-based page index, sent to the presenter together with pageSize.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private boolean isLoading = false;
    /**
     * Set to false once a page returns fewer than pageSize rows, which stops further scroll loads.
     */
    private boolean hasMore = true;

    /**
     * Event id; when it is empty, scroll-triggered loading never starts.
     */
    private String eid;


    public static EventReadMoreFragment newInstance(List<ReadExpBean> datas, String eid, int utype,int rtype) {

        EventReadMoreFragment fragment = new EventReadMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_list", (Serializable) datas);
        bundle.putString("eid", eid);
        bundle.putInt("utype", utype);
        bundle.putInt("rtype", rtype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IMoreReadContract.Presenter setPresenter() {
        return new MoreReadPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_school_event_more_read;
    }

    @Override
    protected void initView(View view) {
        eid = getArguments().getString("eid", "");
        utype = getArguments().getInt("utype", 1);
        rtype = getArguments().getInt("rtype", 2);

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // utype 1 uses the flat StudentChildGroupAdapter over childDataList; other types use the
        // grouped EventReadGroupAdapter over dataList. updateReadView writes to the matching list.
        if(utype == 1){
            childAdapter = new StudentChildGroupAdapter(getActivity(),childDataList);
            reclerview.setAdapter(childAdapter);
        } else {
            adapter = new EventReadGroupAdapter(getActivity(),dataList);
            reclerview.setAdapter(adapter);
        }

        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                boolean isSlidingToLast = false;
                // canScrollVertically(1) is false at the bottom, so a scroll event there
                // requests the next page when none is loading and more may remain.
                if (!reclerview.canScrollVertically(1)) { // 1 表示能否继续向下滚动
                    isSlidingToLast=!TextUtils.isEmpty(eid) && !isLoading && hasMore;
                }
                if(isSlidingToLast){
                    // isLoading blocks further requests until data arrives.
                    isLoading = true;
                    pageNum ++;
                    mPresenter.schoolEventRead(eid,rtype,pageNum,pageSize);
                }
            }
        });

        // Marked as loading before the first request, so a scroll event during it cannot also ask
        // for page 2.
        isLoading = true;
        mPresenter.schoolEventRead(eid,rtype,pageNum,pageSize);
    }

    @Override
    public void updateReadView(SchoolEventReadBean bean) {
        isLoading = false;
        // Page 1 clears the list first, so a refresh replaces the old rows instead of duplicating
        // them.
        if(utype == 1){
            if(pageNum == 1) {
                childDataList.clear();
            }
            //教职工已阅信息
            List<ReadChildBean> childReads = new ArrayList<>();
            List<ReadTeacherBean> datas = bean.getTeachers();
            if(datas != null && datas.size() > 0){
                // Each teacher entry is copied into a ReadChildBean with name, user id and image,
                // the shape the child adapter displays.
                for(ReadTeacherBean ss : datas){
                    ReadChildBean bs = new ReadChildBean();
                    bs.setName(ss.getName());
                    bs.setUserid(ss.getUserid());
                    bs.setImg(ss.getImg());
                    childReads.add(bs);
                }
            }
            childDataList.addAll(childReads);
            childAdapter.setDataList(childDataList);
        } else if(utype == 2){
            if(pageNum == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getStudents());
            adapter.setDataList(dataList);
        } else if(utype == 3){

            if(pageNum == 1) {
                dataList.clear();
            }
            dataList.addAll(bean.getParents());
            adapter.setDataList(dataList);
        }
        // A page shorter than pageSize is the last. Students and parents come grouped by class,
        // so their page is counted in people, not in groups.
        int rows = 0;
        if (utype == 1) {
            rows = bean.getTeachers() == null ? 0 : bean.getTeachers().size();
        } else {
            List<ReadStudentBean> groups = utype == 2 ? bean.getStudents() : bean.getParents();
            for (int i = 0; groups != null && i < groups.size(); i++) {
                rows += groups.get(i).getChild() == null ? 0 : groups.get(i).getChild().size();
            }
        }
        // Example with pageSize 10: 10 staff rows keep hasMore true, while a student page of two
        // classes with 4 and 3 children counts 7 rows and ends paging.
        hasMore = rows >= pageSize;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The presenter hides the loading on every answer, failed ones too, so a failed page
        // does not keep the next one from being asked for.
        isLoading = false;
    }

    /**
     * Pull-down resets to page 1, re-enables paging and clears dataList before asking again;
     * loading the next page only increments pageNum and asks.
     */
    public void isPullDown(boolean isPullDownToRefresh) {
        //true - 刷新第一页 ，false - 加载下一页
        if(isPullDownToRefresh){
            pageNum = 1;
            hasMore = true;
            isLoading = true;
            dataList.clear();
            mPresenter.schoolEventRead(eid,rtype,pageNum,pageSize);
        } else {
            pageNum ++;
            mPresenter.schoolEventRead(eid,rtype,pageNum,pageSize);
        }
    }
}
