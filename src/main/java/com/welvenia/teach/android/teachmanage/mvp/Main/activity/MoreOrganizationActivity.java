/*
 * Shows three sections of organization items (types 1, 2 and 3), each fed by its own adapter, list
 * and page counter, all for one start time read from the launching intent. initView wires the
 * lists and their item taps, then getData makes one untyped request for the first page and routes
 * each returned group to a section by the type of its first item. Each "more" tap raises that
 * section's page counter first and then requests that page with the section's type. A non-empty
 * reply is appended to the section's list, an empty reply hides its "more" button, and a failure
 * or no-login rolls the counter back.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组织建设
 */
public class MoreOrganizationActivity extends BaseRequActivity {

    private HeadLayoutModel mHeadLayoutModel;

    @BindView(R.id.ll_institution_view)
    LinearLayout ll_institution_view;//制度建设总览View

    @BindView(R.id.ll_notice_view)
    LinearLayout ll_notice_view;//公文通知总览View

    @BindView(R.id.ll_news_view)
    LinearLayout ll_news_view;//学校之声总览View


    @BindView(R.id.tv_institution_title)
    TextView tv_institution_title;//制度建设标题

    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;//公文通知标题

    @BindView(R.id.tv_news_title)
    TextView tv_news_title;//学校新闻 - 学校之声标题


    @BindView(R.id.tv_more_institution)
    TextView tv_more_institution;//查看更多--制度建设

    @BindView(R.id.tv_more_notice)
    TextView tv_more_notice;//查看更多--公文通知

    @BindView(R.id.tv_more_news)
    TextView tv_more_news;//查看更多--学校新闻 - 学校之声

    @BindView(R.id.recycler_institution)
    RecyclerView recycler_institution;//制度建设列表
    /**
     * Each section's list is its adapter's backing data; this class only appends to it and never
     * replaces or clears it, so every loaded page stays visible in order.
     */
    private CustomMeetingAdapter institutionAdapter;
    private List<SomStatementItemReport> institutionList = new ArrayList<>();

    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;//公文通知列表
    private CustomMeetingAdapter noticeAdapter;
    private List<SomStatementItemReport> noticeList = new ArrayList<>();

    @BindView(R.id.recycler_news)
    RecyclerView recycler_news;//学校新闻 - 学校之声列表
    private CustomMeetingAdapter newsAdapter;
    private List<SomStatementItemReport> newsList = new ArrayList<>();

    /**
     * Read once in initView and sent as both "start" and "end" in every request, so all data
     * covers that single time value.
     */
    private String startTime;

    /**
     * The counters start at 1 because the initial load fetches page 1, so the first "more" tap
     * requests page 2.
     */
    private int institutionPageNum = 1;//制度建设页数
    private int noticePageNum = 1;//公文通知页数
    private int newsPageNum = 1;//学校新闻 - 学校之声页数

    @Override
    public int setContentView() {
        return R.layout.activity_more_organization;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under the key "bundle"; without it the next
        // line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        startTime = bundle.getString("startTime");//开始时间

        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("组织建设");

        // The adapter is handed the same list object that later code appends to, so
        // notifyDataSetChanged alone is enough to show new items.
        institutionAdapter = new CustomMeetingAdapter(this);
        institutionAdapter.setData(institutionList);

        noticeAdapter = new CustomMeetingAdapter(this);
        noticeAdapter.setData(noticeList);

        newsAdapter = new CustomMeetingAdapter(this);
        newsAdapter.setData(newsList);


        // All three lists are vertical and use the same divider decoration, coloured with
        // line_color.
        recycler_institution.setLayoutManager(new LinearLayoutManager(this));
        recycler_institution.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        recycler_institution.setAdapter(institutionAdapter);

        recycler_notice.setLayoutManager(new LinearLayoutManager(this));
        recycler_notice.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        recycler_notice.setAdapter(noticeAdapter);

        recycler_news.setLayoutManager(new LinearLayoutManager(this));
        recycler_news.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.line_color), 1));
        recycler_news.setAdapter(newsAdapter);


        // Tapping an item opens EduWebViewAty with the item's rid as "cid"; the type is 15 here,
        // 16 for notices and 17 for news.
        institutionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("cid",data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class,bundle);
            }
        });

        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 16);
                bundle.putString("cid",data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class,bundle);
            }
        });

        newsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 17);
                bundle.putString("cid",data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class,bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Loads the first page of every section for the start time read in initView.
        getOrganizationalData(startTime);
    }

    /**
     * 获取组织建设
     * @param time
     */
    public void getOrganizationalData(String time){
        // No "type" is sent, so one reply can hold groups for several sections; page 1 with size
        // 10 matches the counters' start value and the count threshold of 10 used below.
        Map<String, Object> map = new HashMap<>();
        map.put("start",time);
        map.put("end",time);
        map.put("page",1);
        map.put("size",10);
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // If the reply has no data, nothing in any section is changed.
                SomStatementData bean = gson.fromJson(result, SomStatementData.class);
                if(bean.getData() != null){
                    List<SomStatementItemData> list = bean.getData();
                    for(int i=0; i<list.size(); i++){
                        SomStatementItemData obj = list.get(i);
                        List<SomStatementItemReport> listObj = obj.getOrganizational();
                        // Groups with a null or empty list are skipped. The section is chosen from
                        // the first item's type alone, so a group whose first item has type 2 goes
                        // wholly to the notice list.
                        if(listObj != null && listObj.size() > 0){
                            int type = listObj.get(0).getType();
                            if(type == 1){
                                ll_institution_view.setVisibility(View.VISIBLE);
                                tv_institution_title.setVisibility(View.VISIBLE);
                                tv_institution_title.setText(obj.getName());
                                // The items are appended rather than replacing the list, so
                                // calling this load again would repeat them.
                                institutionList.addAll(listObj);
                                institutionAdapter.setData(institutionList);
                                institutionAdapter.notifyDataSetChanged();
                                // The button is shown first and then hidden when the server count
                                // is at most 10, because the first page already holds up to 10
                                // items. For example, a count of "8" hides it and "23" keeps it.
                                // The count is a string, and a non-numeric value makes parseInt
                                // throw.
                                tv_more_institution.setVisibility(View.VISIBLE);
                                if(Integer.parseInt(obj.getCount()) <= 10){
                                    tv_more_institution.setVisibility(View.GONE);
                                }
                            }else if(type == 2){
                                ll_notice_view.setVisibility(View.VISIBLE);
                                tv_notice_title.setVisibility(View.VISIBLE);
                                tv_notice_title.setText(obj.getName());
                                noticeList.addAll(listObj);
                                noticeAdapter.setData(noticeList);
                                noticeAdapter.notifyDataSetChanged();
                                tv_more_notice.setVisibility(View.VISIBLE);
                                if(Integer.parseInt(obj.getCount()) <= 10){
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                            }else if(type == 3){
                                ll_news_view.setVisibility(View.VISIBLE);
                                tv_news_title.setVisibility(View.VISIBLE);
                                tv_news_title.setText(obj.getName());
                                newsList.addAll(listObj);
                                newsAdapter.setData(newsList);
                                newsAdapter.notifyDataSetChanged();
                                tv_more_news.setVisibility(View.VISIBLE);
                                if(Integer.parseInt(obj.getCount()) <= 10){
                                    tv_more_news.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String result) {
                // On failure the server's message is shown as a toast, and no section changes.
                MyApp.getInstance().ShowToast(result);
            }
        });
    }


    /**
     * 加载更多数据 - 制度建设
     */
    @OnClick(R.id.tv_more_institution)
    public void onMoreInstitutionClick(){
        // The page is incremented before the request and rolled back if the request fails, so
        // the next tap asks for that page again.
        institutionPageNum++;
        loadMoreData(startTime,1,institutionPageNum);
    }

    /**
     * 加载更多数据 - 公文通知
     */
    @OnClick(R.id.tv_more_notice)
    public void onMoreNoticeClick(){
        // Same pattern as the institution section: the counter goes up before the request, and the
        // callbacks below undo it on failure.
        noticePageNum++;
        loadMoreData(startTime,2,noticePageNum);
    }

    /**
     * 加载更多数据 - 学校新闻 - 学校之声
     */
    @OnClick(R.id.tv_more_news)
    public void onMoreNewsClick(){
        newsPageNum++;
        loadMoreData(startTime,3,newsPageNum);
    }

    /**
     * 加载更多组织建设数据
     * @param type  1：制度建设  2：公文通知  3：学校新闻 - 学校之声
     */
    public void loadMoreData(String time,int type, int pageNum){
        // Unlike the initial load, this request includes "type", so the reply targets only the
        // section being extended, at the page given by its counter.
        Map<String, Object> map = new HashMap<>();
        map.put("start",time);
        map.put("end",time);
        map.put("type",type);
        map.put("page",pageNum);
        map.put("size",10);
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                SomStatementData bean = gson.fromJson(result, SomStatementData.class);
                if(bean.getData() != null){
                    List<SomStatementItemData> list = bean.getData();
                    if(list != null && list.size() > 0){
                        // Only the first group of the reply is used, since a typed request is
                        // expected to return one section.
                        SomStatementItemData obj = list.get(0);
                        // A group without a list returns early, leaving the page counter raised
                        // and the button visible.
                        if(obj.getOrganizational() == null){
                            return;
                        }
                        // The section is picked from the type argument here, not from the items'
                        // own type field as in the initial load.
                        if(type == 1){
                            // getOrganizational is non-null here; a group without a list returns above.
                            institutionList.addAll(obj.getOrganizational());
                            institutionAdapter.setData(institutionList);
                            institutionAdapter.notifyDataSetChanged();
                        }else if(type == 2){
                            noticeList.addAll(obj.getOrganizational());
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                        }else if(type == 3){
                            newsList.addAll(obj.getOrganizational());
                            newsAdapter.setData(newsList);
                            newsAdapter.notifyDataSetChanged();
                        }

                    }else{
                        // An empty reply means there are no more pages, so that section's "more"
                        // button is hidden; its counter stays at the page that returned nothing.
                        if(type == 1){
                            tv_more_institution.setVisibility(View.GONE);
                        }else if(type == 2){
                            tv_more_notice.setVisibility(View.GONE);
                        }else if(type == 3){
                            tv_more_news.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                // The counter is rolled back so the next tap asks for the same page again. The >1
                // guard keeps it at least 1; for example, a failed page 3 goes back to 2 and the
                // next tap requests 3.
                if (type == 1 && institutionPageNum > 1) institutionPageNum--;
                if (type == 2 && noticePageNum > 1) noticePageNum--;
                if (type == 3 && newsPageNum > 1) newsPageNum--;
            }

            @Override
            public void onFailure(String result) {
                // The failure message is shown, and then the same rollback as for no-login is
                // applied.
                MyApp.getInstance().ShowToast(result);
                if (type == 1 && institutionPageNum > 1) institutionPageNum--;
                if (type == 2 && noticePageNum > 1) noticePageNum--;
                if (type == 3 && newsPageNum > 1) newsPageNum--;
            }
        });
    }


}
