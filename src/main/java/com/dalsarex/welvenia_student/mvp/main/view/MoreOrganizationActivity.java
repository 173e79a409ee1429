/*
 * Shows three sections of organisation items (type 1, 2 and 3) for one start time, each with a
 * header, a title, a list and a "more" button. initView reads the start time and binds three
 * adapters to three lists that the activity owns and later appends to. getData then runs one
 * request for page 1 and sorts the reply's groups into sections by the type of each group's first
 * item. Each "more" button raises its own page counter and calls loadMoreData with its type. That
 * call appends the page to the matching list, hides the button when the reply has no groups, and
 * undoes the raise when the request fails or the user is not logged in.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组织建设更多
 */

public class MoreOrganizationActivity extends BaseRequActivity {

    /**
     * Section containers; the code here only ever makes them visible, when the first load returns
     * a group of the matching type.
     */
    @BindView(R.id.ll_institution_view)
    LinearLayout ll_institution_view;
    @BindView(R.id.ll_notice_view)
    LinearLayout ll_notice_view;
    @BindView(R.id.ll_news_view)
    LinearLayout ll_news_view;

    @BindView(R.id.tv_institution_title)
    TextView tv_institution_title;
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    /**
     * "More" buttons; shown after the first load when the group's count is above 10, and hidden
     * once a later page comes back with no groups.
     */
    @BindView(R.id.tv_more_institution)
    TextView tv_more_institution;
    @BindView(R.id.tv_more_notice)
    TextView tv_more_notice;
    @BindView(R.id.tv_more_news)
    TextView tv_more_news;

    @BindView(R.id.recycler_institution)
    RecyclerView recycler_institution;
    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;
    @BindView(R.id.recycler_news)
    RecyclerView recycler_news;

    private HeadLayoutModel mHeadLayoutModel;

    private CustomMeetingAdapter institutionAdapter;
    private CustomMeetingAdapter noticeAdapter;
    private CustomMeetingAdapter newsAdapter;
    /**
     * Backing lists; each adapter gets its list in initView and again after every append, so these
     * lists are the single store of what each section shows, and here they only grow.
     */
    private List<SomStatementItemReport> institutionList = new ArrayList<>();
    private List<SomStatementItemReport> noticeList = new ArrayList<>();
    private List<SomStatementItemReport> newsList = new ArrayList<>();

    /**
     * Sent as both "start" and "end" in every request, by the first load and by every "more" page
     * alike.
     */
    private String startTime;

    /**
     * Last page fetched per section; they start at 1 because the first load asks for page 1, and
     * each "more" click increments before requesting, so the first click asks for page 2.
     */
    private int institutionPageNum = 1;
    private int noticePageNum = 1;
    private int newsPageNum = 1;

    @Override
    public int setContentView() {
        return R.layout.activity_more_organization;
    }

    @Override
    public void initView() {
        // getBundleExtra yields null when no extra named "bundle" is present, so the launching
        // intent must supply that Bundle with a "startTime" entry.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("组织建设");

        // Each adapter is bound to its list before any data arrives, so later appends need only
        // setData and notifyDataSetChanged to refresh the screen.
        institutionAdapter = new CustomMeetingAdapter(this);
        institutionAdapter.setData(institutionList);
        noticeAdapter = new CustomMeetingAdapter(this);
        noticeAdapter.setData(noticeList);
        newsAdapter = new CustomMeetingAdapter(this);
        newsAdapter.setData(newsList);

        recycler_institution.setLayoutManager(new LinearLayoutManager(this));
        recycler_institution.addItemDecoration(new CommItemDecoration(
                this, 1,
                getResources().getColor(R.color.line_color), 1));
        recycler_institution.setAdapter(institutionAdapter);

        recycler_notice.setLayoutManager(new LinearLayoutManager(this));
        recycler_notice.addItemDecoration(new CommItemDecoration(
                this, 1,
                getResources().getColor(R.color.line_color), 1));
        recycler_notice.setAdapter(noticeAdapter);

        recycler_news.setLayoutManager(new LinearLayoutManager(this));
        recycler_news.addItemDecoration(new CommItemDecoration(
                this, 1,
                getResources().getColor(R.color.line_color), 1));
        recycler_news.setAdapter(newsAdapter);

        // The three item listeners differ only in the "type" they send (15, 16 or 17); each opens
        // the same routed web-view page with the item's rid as "cid" and request code 1.
        institutionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int pos, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("cid", data.getRid());
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
            }
        });

        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int pos, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("cid", data.getRid());
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
            }
        });

        newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int pos, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 17);
                bundle.putString("cid", data.getRid());
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
            }
        });
    }

    @Override
    public void getData() {
        // Initial load; it does not read the stored page counters and always fetches page 1.
        getOrganizationalData(startTime);
    }

    /**
     * Requests page 1 with size 10 and no "type" entry, so one reply can carry groups for several
     * sections; the parsed JSON arrives in the callback's login method.
     */
    public void getOrganizationalData(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("page", 1);
        map.put("size", 10);

        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SomStatementData data = gson.fromJson(json, SomStatementData.class);
                if (data.getData() != null) {
                    List<SomStatementItemData> itemDataList = data.getData();
                    for (int i = 0; i < itemDataList.size(); i++) {
                        SomStatementItemData itemData = itemDataList.get(i);
                        List<SomStatementItemReport> itemList = itemData.getOrganizational();
                        // Groups with a null or empty item list are skipped, since the section is
                        // chosen from the type of the first item.
                        if (itemList == null || itemList.size() <= 0)
                            continue;
                        // the first item's type decides which section the group fills
                        int startTypeInstitution = itemList.get(0).getType();
                        // A group whose first item has a type other than 1, 2 or 3 matches no
                        // branch and is dropped; if two groups share a type, both are appended to
                        // one list and the later group's name becomes the title.
                        if (startTypeInstitution == 1) {
                            ll_institution_view.setVisibility(View.VISIBLE);
                            tv_institution_title.setVisibility(View.VISIBLE);
                            tv_institution_title.setText(itemData.getName());

                            institutionList.addAll(itemList);
                            institutionAdapter.setData(institutionList);
                            institutionAdapter.notifyDataSetChanged();

                            tv_more_institution.setVisibility(View.VISIBLE);
                            // count is parsed as a decimal integer string; with a page size of 10,
                            // a count of 10 or less fits on the first page, so "25" keeps the
                            // button visible while "10" hides it.
                            if (Integer.parseInt(itemData.getCount()) <= 10)
                                tv_more_institution.setVisibility(View.GONE);

                        } else if (startTypeInstitution == 2) {
                            ll_notice_view.setVisibility(View.VISIBLE);
                            tv_notice_title.setVisibility(View.VISIBLE);
                            tv_notice_title.setText(itemData.getName());

                            noticeList.addAll(itemList);
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();

                            tv_more_notice.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(itemData.getCount()) <= 10)
                                tv_more_notice.setVisibility(View.GONE);

                        } else if (startTypeInstitution == 3) {
                            ll_news_view.setVisibility(View.VISIBLE);
                            tv_news_title.setVisibility(View.VISIBLE);
                            tv_news_title.setText(itemData.getName());

                            newsList.addAll(itemList);
                            newsAdapter.setData(newsList);
                            newsAdapter.notifyDataSetChanged();

                            tv_more_news.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(itemData.getCount()) <= 10)
                                tv_more_news.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // A user who is not logged in gets no feedback here, and the sections stay as they
            // were.
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * The counter is raised before the request; loadMoreData lowers it again if the request does
     * not succeed, so the next click asks for the same page.
     */
    @OnClick({R.id.tv_more_institution})
    public void onMoreInstitutionClick(){
        int type = 1;
        institutionPageNum++;
        loadMoreData(startTime, type, institutionPageNum);
    }

    @OnClick({R.id.tv_more_notice})
    public void onMoreNoticeClick(){
        int type = 2;
        noticePageNum++;
        loadMoreData(startTime, type, noticePageNum);
    }

    @OnClick({R.id.tv_more_news})
    public void onMoreNewsClick(){
        int type = 3;
        newsPageNum++;
        loadMoreData(startTime, type, newsPageNum);
    }

    /**
     * Fetches one page of a single section: with "type" set, only the first group of the reply is
     * read, and its items go to the list chosen by the type argument, not by the items' own type.
     */
    public void loadMoreData(String startTime, int type, int page){
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("type", type);
        map.put("page", page);
        map.put("size", 10);

        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                SomStatementData data = gson.fromJson(json, SomStatementData.class);
                if(data.getData() != null){
                    List<SomStatementItemData> itemDataList = data.getData();
                    if(itemDataList != null && itemDataList.size() > 0){
                        SomStatementItemData itemData = itemDataList.get(0);
                        // When the first group has null items, the callback ends with nothing
                        // appended, the button still visible and the page counter still raised.
                        if (itemData.getOrganizational() == null) {
                            return;
                        }
                        if (type == 1) {
                            institutionList.addAll(itemData.getOrganizational());
                            institutionAdapter.setData(institutionList);
                            institutionAdapter.notifyDataSetChanged();
                        } else if (type == 2) {
                            noticeList.addAll(itemData.getOrganizational());
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                        } else if (type == 3) {
                            newsList.addAll(itemData.getOrganizational());
                            newsAdapter.setData(newsList);
                            newsAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // no more pages: hide the "more" button
                        if (type == 1) {
                            tv_more_institution.setVisibility(View.GONE);
                        } else if (type == 2) {
                            tv_more_notice.setVisibility(View.GONE);
                        } else if (type == 3) {
                            tv_more_news.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                // Undoes the click handler's increment; e.g. a request for page 3 that is not
                // logged in leaves the counter at 2, and the next click asks for page 3 again.
                if (type == 1) institutionPageNum--;
                else if (type == 2) noticePageNum--;
                else if (type == 3) newsPageNum--;
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                // Same rollback as in noLogin, done after the message is shown.
                if (type == 1) institutionPageNum--;
                else if (type == 2) noticePageNum--;
                else if (type == 3) newsPageNum--;
            }
        });
    }
}
