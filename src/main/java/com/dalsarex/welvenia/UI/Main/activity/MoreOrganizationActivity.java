/*
 * Shows an organization-building screen with up to three lists (institution building, notice
 * system, news reports), all loaded from one POST endpoint for a single date taken from the
 * launching intent. initView wires each RecyclerView to its own adapter and item-click handler,
 * and getData then sends one request that fills whichever sections the response contains. Each
 * section keeps its own item list and page counter in fields. Its "more" button requests the next
 * page for that section's type and appends the result to the same list. Replies arrive through
 * IsLoginCallback, whose login branch makes every UI update.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 组织建设
 */

public class MoreOrganizationActivity extends BaseRequActivity {


    private HeadLayoutModel mHeadLayoutModel;
    @BindView(R.id.ll_institution_view)
    LinearLayout ll_institution_view;
    @BindView(R.id.tv_institution_title)
    TextView tv_institution_title;
    @BindView(R.id.tv_more_institution)
    TextView tv_more_institution;
    @BindView(R.id.recycler_institution)
    RecyclerView recycler_institution;
    @BindView(R.id.ll_notice_view)
    LinearLayout ll_notice_view;
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;
    @BindView(R.id.tv_more_notice)
    TextView tv_more_notice;
    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;
    @BindView(R.id.ll_news_view)
    LinearLayout ll_news_view;
    @BindView(R.id.tv_news_title)
    TextView tv_news_title;
    @BindView(R.id.tv_more_news)
    TextView tv_more_news;
    @BindView(R.id.recycler_news)
    RecyclerView recycler_news;

    /**
     * One adapter per section, all of the same class; the adapter an item sits in alone decides
     * which "type" its click sends.
     */
    private CustomMeetingAdapter institutionAdapter;// 机构建设
    private CustomMeetingAdapter noticeAdapter;   // 通知制度
    private CustomMeetingAdapter newsAdapter;    // 新闻报道
    /**
     * Items accumulated per section. The first request and every "more" page append here, and the
     * whole list is handed back to the adapter each time, so the lists only grow.
     */
    private List<SomStatementItemReport> institutionList = new ArrayList<>();
    private List<SomStatementItemReport> noticeList = new ArrayList<>();
    private List<SomStatementItemReport> newsList = new ArrayList<>();
    /**
     * Last page requested per section. They start at 1 because getOrganizationalData already loads
     * page 1, so the first "more" click raises the counter to 2 before it requests.
     */
    private int institutionPageNum = 1;
    private int noticePageNum = 1;
    private int newsPageNum = 1;
    /**
     * Date string from the intent, sent as both start and end of every request, so all requests
     * cover the same single value.
     */
    private String startTime;


    @Override
    public int setContentView() {
        return R.layout.activity_more_organization;
    }

    @Override
    public void initView() {
        // Requires the intent to carry a Bundle under "bundle". It must be read here, before
        // getData passes it to the request.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");

        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("组织建设");


        // Each adapter gets its section list up front, so the RecyclerViews can be attached before
        // any data arrives; they start empty.
        institutionAdapter = new CustomMeetingAdapter(this);
        institutionAdapter.setData(institutionList);

        noticeAdapter = new CustomMeetingAdapter(this);
        noticeAdapter.setData(noticeList);

        newsAdapter = new CustomMeetingAdapter(this);
        newsAdapter.setData(newsList);


        // All three lists use the same vertical layout and a divider decoration in line_color.
        recycler_institution.setLayoutManager(new LinearLayoutManager(this));
        recycler_institution.addItemDecoration(new CommItemDecoration(this,
                1, getResources().getColor(R.color.line_color), 1));
        recycler_institution.setAdapter(institutionAdapter);

        recycler_notice.setLayoutManager(new LinearLayoutManager(this));
        recycler_notice.addItemDecoration(new CommItemDecoration(this,
                1, getResources().getColor(R.color.line_color), 1));
        recycler_notice.setAdapter(noticeAdapter);

        recycler_news.setLayoutManager(new LinearLayoutManager(this));
        recycler_news.addItemDecoration(new CommItemDecoration(this,
                1, getResources().getColor(R.color.line_color), 1));
        recycler_news.setAdapter(newsAdapter);


        // Clicking an item opens WebSuperVisionExamReportAty with the item's rid as "cid". The
        // three sections differ only in the "type" value they pass: 15, 16 or 17.
        institutionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("cid", data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, WebSuperVisionExamReportAty.class, bundle);

            }
        });

        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("cid", data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, WebSuperVisionExamReportAty.class, bundle);

            }
        });

        newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 17);
                bundle.putString("cid", data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, WebSuperVisionExamReportAty.class, bundle);

            }
        });

    }

    @Override
    public void getData() {
        // The initial load is the only request made without a user action.
        getOrganizationalData(startTime);
    }

    /**
     * Loads the first page for all sections at once. No "type" is sent, and the reply is read as a
     * list of groups, each with a name, a total count and its items.
     */
    public void getOrganizationalData(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        // Page 1 with 10 items per page matches the page fields' starting value and the "more"
        // threshold below.
        map.put("page", 1);
        map.put("size", 10);

        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school-api.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                // Parses the reply into SomStatementData; nothing is shown when its data list is
                // null.
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (courseData.getData() != null) {

                    List<SomStatementItemData> reportListDataList = courseData.getData();
                    for (int i = 0; i < reportListDataList.size(); i++) {

                        SomStatementItemData som = reportListDataList.get(i);
                        List<SomStatementItemReport> list = som.getOrganizational();

                        // A group with a null or empty item list is skipped, so its section keeps
                        // whatever visibility the layout gives it.
                        if (null != list && list.size() > 0) {
                            // The section is chosen only from the type of the group's first item,
                            // and type values other than 1, 2 or 3 are ignored. If two groups
                            // share a type, both append to the same list and the later group's
                            // name becomes the title.
                            int type = list.get(0).getType();
                            //1：机构建设
                            if (type == 1) {
                                ll_institution_view.setVisibility(View.VISIBLE);
                                tv_institution_title.setVisibility(View.VISIBLE);
                                tv_institution_title.setText(som.getName());
                                institutionList.addAll(list);
                                institutionAdapter.setData(institutionList);
                                institutionAdapter.notifyDataSetChanged();

                                // The button is first shown, then hidden again when the group's
                                // total count, parsed from a string, fits in one page. A count of
                                // "25" leaves it visible, while "10" hides it.
                                tv_more_institution.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(som.getCount()) <= 10) {
                                    tv_more_institution.setVisibility(View.GONE);
                                }

                            } else if (type == 2) {
                                //2：通知制度
                                ll_notice_view.setVisibility(View.VISIBLE);
                                tv_notice_title.setVisibility(View.VISIBLE);
                                tv_notice_title.setText(som.getName());
                                noticeList.addAll(list);
                                noticeAdapter.setData(noticeList);
                                noticeAdapter.notifyDataSetChanged();

                                tv_more_notice.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(som.getCount()) <= 10) {
                                    tv_more_notice.setVisibility(View.GONE);
                                }

                            } else if (type == 3) {
                                //3：新闻报道
                                ll_news_view.setVisibility(View.VISIBLE);
                                tv_news_title.setVisibility(View.VISIBLE);
                                tv_news_title.setText(som.getName());
                                newsList.addAll(list);
                                newsAdapter.setData(newsList);
                                newsAdapter.notifyDataSetChanged();

                                tv_more_news.setVisibility(View.VISIBLE);
                                if (Integer.parseInt(som.getCount()) <= 10) {
                                    tv_more_news.setVisibility(View.GONE);
                                }
                            }
                        }

                    }

                }
            }

            // When the user is not logged in, nothing is updated and the sections stay as they
            // were.
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // Failures only show the error text as a toast, and no section changes.
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * Each "more" button advances only its own section's counter. The counter is raised before the
     * request is sent, so the request uses the new page number.
     */
    @OnClick(R.id.tv_more_institution)
    public void onMoreInstitutionClick() {
        institutionPageNum++;
        loadMoreData(startTime, 1, institutionPageNum);
    }

    @OnClick(R.id.tv_more_notice)
    public void onMoreNoticeClick() {
        noticePageNum++;
        loadMoreData(startTime, 2, noticePageNum);
    }

    @OnClick(R.id.tv_more_news)
    public void onMoreNewsClick() {
        newsPageNum++;
        loadMoreData(startTime, 3, newsPageNum);
    }

    //1：机构建设，2：通知制度 3：新闻报道
    public void loadMoreData(String startTime, int type, int pageNum) {
        // Fetches one further page for a single section, sending its type (1, 2 or 3) and page
        // number. The callback uses the same type to pick which list to append to.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("type", type);// 1：机构建设，2：通知制度 3：新闻报道
        map.put("page", pageNum);// 页码
        map.put("size", 10);

        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school-api.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (courseData.getData() != null) {
                    List<SomStatementItemData> reportListDataList = courseData.getData();
                    // Only the first group in the reply is used, since the request names a single
                    // type.
                    if (null != reportListDataList && reportListDataList.size() > 0) {
                        SomStatementItemData som = reportListDataList.get(0);
                        if (type == 1) {
                            // New items go after those already shown, so earlier pages stay in
                            // place and the adapter is refreshed with the full list.
                            institutionList.addAll(som.getOrganizational());
                            institutionAdapter.setData(institutionList);
                            institutionAdapter.notifyDataSetChanged();
                        } else if (type == 2) {
                            noticeList.addAll(som.getOrganizational());
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                        } else if (type == 3) {
                            newsList.addAll(som.getOrganizational());
                            newsAdapter.setData(newsList);
                            newsAdapter.notifyDataSetChanged();
                        }

                    } else {

                        // An empty group list means there are no further pages, so the section's
                        // "more" button is hidden. A page with fewer than 10 items leaves the
                        // button visible until a later click gets an empty reply.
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

            }

            @Override
            public void onFailure(String err) {
                // As with the first load, a failure shows the error as a toast, and the page
                // counter keeps its raised value.
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

}
