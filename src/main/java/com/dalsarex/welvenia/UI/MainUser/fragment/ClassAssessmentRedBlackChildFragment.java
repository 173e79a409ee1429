/*
 * Shows a class's red and black list records inside a pager: a summary bar with red and black
 * counts for a chosen period, and a paged list of records filtered by month or semester. When the
 * fragment becomes visible it requests the period counts, builds the semester picker, loads the
 * first list page for the current month and fetches the semester list. Shared state ties the calls
 * together: typeData holds the four summary periods, termData holds the semesters for the picker,
 * and mpage with startTime, endtime and timeType record the last list query. onNextPage and
 * fillItem repeat that query to load further pages.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.AssRedBlackTotalSinkMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssRedBlackTotalSinkNewMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia.Model.MainUser.ClassAssRedBlackListModeData;
import com.dalsarex.welvenia.Model.MainUser.ClassAssRedBlackListMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.UI.MainUser.adapter.ClassRedBlackTotalAdapter;
import com.dalsarex.welvenia.Utils.Page;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTermTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.TextProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the HeaderListView listener so the list can ask for the row count, request the next
 * page and check whether a load is running.
 */
public class ClassAssessmentRedBlackChildFragment extends ViewPagerFragment implements HeaderListView.OnHeaderListViewListener {

    @BindView(R.id.ass_redblack_score_tv)
    TextView assRedBlackScoreTV;
    /**
     * Cached in onAttach and used by getContext and by the UI-thread hop in queryListData.
     */
    private Activity activity;

    /**
     * Summary-period picker; confirming it copies the chosen period's counts into the bar and
     * labels.
     */
    private WheelBottomPopWindow mProgressPopupWindow;
    /**
     * Month picker; its OtherTime action switches to the semester picker.
     */
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * Semester picker, created in setSem over termData.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    private Gson gson = new Gson();

    /**
     * Null until the first page succeeds; it is then pointed at mData, so later pages append to
     * the adapter's own list.
     */
    private List<ClassAssRedBlackListMold> assRedBlackListMoldList;
    private ClassAssRedBlackListModeData assRedBlackListMoldData;

    /**
     * Paging state; replaced with a fresh Page on each new month or semester choice so the next
     * query starts again from the first page.
     */
    Page mpage = new Page();
    private ClassRedBlackTotalAdapter assRedBlackTotalAdapter;

    /**
     * startTime, endtime and timeType record the last query's filter so onNextPage can ask for
     * further pages with the same filter.
     */
    private String startTime;
    private String endtime;
    private String timeType;
    /**
     * Read from the arguments and sent with every list and count request.
     */
    private String classId;

    @BindView(R.id.ass_redblack_time_tv)
    TextView assTimeTV;
    @BindView(R.id.sign_login_guide_title)
    TextView sign_login_guide_title;
    @BindView(R.id.redblack_sink_pbar)
    TextProgressBar assRedBlackBar;
    @BindView(R.id.ass_redblack_black_vlaue)
    TextView assBlackValueTV;
    @BindView(R.id.ass_redblack_red_vlaue)
    TextView assRedValueTV;
    @BindView(R.id.sign_login_guide_hint)
    TextView sign_login_guide_hint;
    @BindView(R.id.ass_redblack_list)
    HeaderListView headerListView;

    /**
     * Stores typeId and classId as arguments; onCreateView reads only classId.
     */
    public static ClassAssessmentRedBlackChildFragment newFragment(String typeId,String classId) {
        ClassAssessmentRedBlackChildFragment fragment = new ClassAssessmentRedBlackChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 未附着到 Activity 时返回应用上下文
     */
    @Override
    public Context getContext() {
        return activity == null ? MyApp.getInstance() : activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for getContext and for posting list updates to the UI thread.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // An existing rootView is reused, so the layout is inflated once per instance, while
        // binding, adapter and popups are rebuilt on each call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_class_assessment_red_black_child, container, false);
        }
        ButterKnife.bind(this, rootView);
        Bundle data = getArguments();
        classId = data.getString("classId");
        // The adapter is given mData, the same list that queryListData clears and refills.
        assRedBlackTotalAdapter = new ClassRedBlackTotalAdapter(getActivity(), mData);
        headerListView.setAdapter(assRedBlackTotalAdapter);
        initView();
        return rootView;
    }

    /**
     * Builds the month picker and the summary picker; typeData is cleared before its four entries
     * are added, so a repeated onCreateView does not duplicate them.
     */
    private void initView() {

        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), new PopOtherTimeCallBack() {//时间选择框
            @Override
            public void Confirm(Object obj) {
                // The chosen month is used as both begin and end, with timeType "1", starting
                // again from the first page.
                assTimeTV.setText(obj.toString());
                mpage = new Page();
                queryListData(obj.toString(), obj.toString(), mpage.pageNo+"", "1");
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {
                // Opens the semester picker only after setSem has created it, which happens when
                // the fragment becomes visible.
                if(mPopupRelationWindow!=null){
                    mPopupTimeWindow.Flag(false);
                    mPopupRelationWindow.showPopWindow(assTimeTV);
                }
            }
        });

        // The order of these entries matters: queryData writes server entry i into typeData index
        // i.
        typeData.clear();
        typeData.add(new GradeTarget("0","在校期间上榜记录"));
        typeData.add(new GradeTarget("1","本月上榜记录"));
        typeData.add(new GradeTarget("2","本学期上榜记录"));
        typeData.add(new GradeTarget("3","本周上榜记录"));


        mProgressPopupWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // Shows the chosen period's name, progress and counts, which queryData stored in
                // the GradeTarget.
                GradeTarget gradeTarget = (GradeTarget) obj;
                assRedBlackScoreTV.setText(gradeTarget.sname);
                assRedBlackBar.setProgress(gradeTarget.position);
                assRedValueTV.setText(gradeTarget.s);
                assBlackValueTV.setText(gradeTarget.e);
            }

            @Override
            public void Cancle() {

            }
        });
        mProgressPopupWindow.setData(typeData);
    }


    @OnClick({R.id.ass_redblack_score_tv, R.id.ass_redblack_time_total_ll})
    public void onViewClicked(View view) {
        // Repeated fast taps are ignored, so a popup is not opened twice.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ass_redblack_score_tv:
                    if (mProgressPopupWindow != null) {
                        mProgressPopupWindow.showPopWindow(view);
                    }
                    break;
                case R.id.ass_redblack_time_total_ll:
                    if (mPopupTimeWindow != null) {
                        mPopupTimeWindow.showPopWindow(view);
                    }
                    mPopupTimeWindow.hasSemesterData(true);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts the class id to the count-list endpoint; on success the first entry fills both guide
     * lines, and up to four entries update the summary periods.
     */
    private void queryData() {
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classId);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-server.example:32070/moral/target/tools/findclassredandblackcountlist", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object o) {
                AssRedBlackTotalSinkMoldData assRedBlackTotalSinkMoldData = gson.fromJson(o.toString(), AssRedBlackTotalSinkMoldData.class);
                if (!assRedBlackTotalSinkMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assRedBlackTotalSinkMoldData.getMsg());
                } else {
                    if(assRedBlackTotalSinkMoldData.getData()!=null){
                        sign_login_guide_title.setText(assRedBlackTotalSinkMoldData.getData().get(0).getTipRow1());
                        sign_login_guide_hint.setText(assRedBlackTotalSinkMoldData.getData().get(0).getTipRow2());
                        // 遇到第一个空条目即停止
                        for (int i = 0; i < typeData.size() && i < assRedBlackTotalSinkMoldData.getData().size() && assRedBlackTotalSinkMoldData.getData().get(i)!=null; i++) {
                            typeData.get(i).s = assRedBlackTotalSinkMoldData.getData().get(i).getRed() + "";
                            typeData.get(i).e = assRedBlackTotalSinkMoldData.getData().get(i).getBlack() + "";
                            typeData.get(i).position = assRedBlackTotalSinkMoldData.getData().get(i).getProgres();
                        }
                        // After each refresh the bar shows period 0, whatever was picked before.
                        assRedBlackScoreTV.setText(typeData.get(0).sname);
                        assRedBlackBar.setProgress(typeData.get(0).position);
                        assRedValueTV.setText(typeData.get(0).s);
                        assBlackValueTV.setText(typeData.get(0).e);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });

    }


    /**
     * typeData backs the summary picker; termData backs the semester picker, whose setData is
     * given this same list in setSem.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private List<GradeTarget> termData = new ArrayList<>();

    /**
     * Sends no parameters; a null or empty data list returns early, leaving termData and the time
     * picker unchanged.
     */
    private void querySemesterData() {
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-server.example:32070/moral/target/tools/findtermlist", null, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object o) {
                AssSemesterMoldData assSemesterMoldData = gson.fromJson(o.toString(), AssSemesterMoldData.class);
                if (!assSemesterMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assSemesterMoldData.getMsg());
                } else {
                    if (assSemesterMoldData.getData() == null || assSemesterMoldData.getData().size() == 0) {
                        return;
                    }
                    termData.clear();
                    for (AssSemesterMold temp : assSemesterMoldData.getData()) {
                        // Each semester becomes a GradeTarget holding its name, start time and end
                        // time. termData is cleared first, so each successful call rebuilds it.
                        termData.add(new GradeTarget(temp.getNam(), temp.getStarttime(), temp.getEndtime()));
                    }
                    // Marks the month picker as having semester data and sets its option text once
                    // semesters exist.
                    mPopupTimeWindow.hasSemesterData(true);
                    mPopupTimeWindow.setTexttime("选择学期");
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });

    }


    //取到班级累计上下榜列表,用于下沉
    private void queryListData(String staTime, String endTime, String page, String timetype) {
        // Sends a page size of 10 and records the filter before posting, so onNextPage can repeat
        // the request even while this one is in flight.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", staTime);
        map.put("end", endTime);
        map.put("classid", classId);
        map.put("timeType", timetype);
        map.put("page", page);
        map.put("size", "10");
        startTime = staTime;
        endtime = endTime;
        timeType = timetype;

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-server.example:32070/moral/target/tools/findclassredandblacklist", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object o) {
                // Stored in a field because the runnable below reads it after this callback
                // returns.
                assRedBlackListMoldData = gson.fromJson(o.toString(), ClassAssRedBlackListModeData.class);
                if (!assRedBlackListMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assRedBlackListMoldData.getMsg());
                } else {
                    // List changes are posted through the cached activity so adapter updates run
                    // on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (assRedBlackListMoldData != null && assRedBlackListMoldData.getData() != null) {
                                // The first page replaces mData and resets the adapter; later
                                // pages append and notify only the new range, for example start 10
                                // and length 10 when a second page of 10 rows arrives.
                                if (mpage.isFirstPage()) {
                                    mData.clear();
                                    mData.addAll(assRedBlackListMoldData.getData());
                                    assRedBlackListMoldList = mData;
                                    headerListView.setAdapter(assRedBlackTotalAdapter);
                                    assRedBlackTotalAdapter.setData(assRedBlackListMoldList);
                                } else {
                                    List<ClassAssRedBlackListMold> list = assRedBlackListMoldData.getData();
                                    // An empty later page marks the end with noNext and returns
                                    // before loadSucc and fillItem.
                                    if (list.size() == 0) {
                                        mpage.noNext();
                                        return;
                                    }
                                    int start = assRedBlackListMoldList.size();
                                    int length = list.size();
                                    assRedBlackListMoldList.addAll(list);
                                    assRedBlackTotalAdapter.notifyItemRangeInserted(start, length);
                                }
                                // After a page is stored, fillItem checks whether the rows fill
                                // the list and loads more if they do not.
                                mpage.loadSucc();
                                fillItem();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }
    /**
     * On confirm it takes the first seven characters of the semester's start and end times, the
     * yyyy-MM part of a yyyy-MM-dd value, and queries with timeType "2" from the first page.
     */
    private void setSem() {
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                assTimeTV.setText(gradeTarget.sname);
                String stT = gradeTarget.getStartTime().substring(0,7);
                String edT =  gradeTarget.getEndTime().substring(0,7);
                mpage = new Page();
                queryListData(stT,edT, mpage.pageNo+"", "2");
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupRelationWindow.setData(termData);
    }


    /**
     * Row list shared by the adapter and queryListData.
     */
    private List<ClassAssRedBlackListMold> mData = new ArrayList<>();

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Every time the fragment becomes visible all four requests run again; setSem runs before
        // querySemesterData so the semester picker exists when semesters arrive.
        if (isVisible) {
            queryData();
            setSem();
            // The pattern "yyyy-MM" is passed to TimeUtil as written. The period is set to the
            // current value for both begin and end, with timeType "1".
            queryListData(TimeUtil.getTimeStamp("yyyy-MM"), TimeUtil.getTimeStamp("yyyy-MM"), mpage.pageNo + "", "1");
            querySemesterData();
        }
    }

    /**
     * Number of rows loaded so far, used by the list and by fillItem.
     */
    @Override
    public int getItemCount() {
        return assRedBlackListMoldList.size();
    }

    /**
     * The page number advances only when Page allows it, but the request is sent with the stored
     * filter either way; the method always returns true.
     */
    @Override
    public boolean onNextPage() {
        if (mpage.isCanLoad()) {
            mpage.next();
        }
        queryListData(startTime, endtime, mpage.pageNo + "", timeType);
        return true;
    }

    /**
     * Passes Page's loading flag to the list.
     */
    @Override
    public boolean isDataLoadding() {
        return mpage.isPageLoadding();
    }


    /**
     * After 500 ms, giving the list time to lay out the new rows, it compares the list height with
     * the total height of the loaded rows; for example, a 1200 px list holding 800 px of rows
     * requests the next page, whose success calls fillItem again, until the rows fill the list or
     * an empty page ends it.
     */
    private void fillItem() {
        headerListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int recyvlerheight = headerListView.getHeight();
                int itemsH = headerListView.getItemTotalHeight(assRedBlackListMoldList.size());
                if (recyvlerheight > itemsH) {
                    onNextPage();
                }
            }
        }, 500);
    }



}
