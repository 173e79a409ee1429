/*
 * Shows a paged list of records for one month, split into categories by the integer type, with
 * keyword search, sub-filter radio groups and load-more. Filter, search, month and event handlers
 * mostly follow one pattern: clear recordBeanList, notify the adapter, set page to 1, then call
 * requestdata. requestdata packs the current keyword, ymonth, stype, type, page and size into a
 * TimeLookRecordRequest for the presenter. The presenter answers through showLookRecord, which
 * appends the rows and rewrites the tab counts. Tapping a row opens a detail screen chosen by
 * type, and for meetings by the meeting state.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.popwindows.WeekWheelBottomPopWindow;
import com.welvenia.basic.popwindows.bean.YearBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.CourseTableDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MettingDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ITimeAtantMainContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.TimeLookRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.Eventbean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordChildBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordRequest;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter.TimeAtantMainPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TimeLookRecordAty extends BaseActivity<ITimeAtantMainContract.Presenter> implements ITimeAtantMainContract.View {
    @BindView(R.id.iv_head_right)
    ImageView ivHeadRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.two_group)
    RadioGroup twoGroup;
    @BindView(R.id.self_build_radio)
    RadioButton selfBuildRadio;
    @BindView(R.id.thress_self_build_radio)
    RadioButton thressselfradio;
    @BindView(R.id.relevance_radio)
    RadioButton relevanceRadio;
    @BindView(R.id.all_radio)
    RadioButton allRadio;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rv)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.two_linear)
    LinearLayout twoLinear;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_memo)
    RadioButton rbMemo;
    private HeadLayoutModel headLayoutModel;
    @BindView(R.id.one_edit_search)
    EditText OneEditSearch;
    @BindView(R.id.rv_top_list)
    RecyclerView recyView;
    @BindView(R.id.linear_one)
    LinearLayout lineaone;
    @BindView(R.id.tv_no_data)
    RelativeLayout tvnodata;
    @BindView(R.id.searchnull)
    TextView searchNull;
    /**
     * Sub-filter sent with every request. Only the memo paths set it: -1 for all, 1 for the first
     * sub-button, 2 for the second. It stays 0 until the memo tab is chosen. Other tabs do not
     * reset it, so its last value goes with later requests.
     */
    private int stype;
    private String mTitle;
    /**
     * Current category: 1 schedule, 2 task, 3 memo, 4 meeting, 5 linked task (type 2 with the
     * second task filter). It drives the request, the adapter's display type, which counts get
     * relabelled, and which screen a row click opens.
     */
    int type = 1;
    /**
     * Keyword committed only by the keyboard search action. It goes back to "" whenever either
     * search box is emptied, so the box text and the request keyword can differ while typing.
     */
    private String searchtext = "";
    private WeekWheelBottomPopWindow mYMWheelBottomPopWindow;
    /**
     * Month is 1-based. Both fields stay 0 until initView fills them from the current date.
     */
    private int year;
    private int month;
    @BindView(R.id.thress_one_radio)
    RadioButton thress_one_radio;
    @BindView(2131498700)
    RadioGroup thressgroup;
    @BindView(R.id.linear_search)
    LinearLayout linearsearch;
    @BindView(R.id.twoscrollview)
    HorizontalScrollView twoscrollview;
    @BindView(R.id.thressscrollview)
    HorizontalScrollView thressscrollview;
    private TimeLookRecordAdp timeLookRecordAdp;
    /**
     * Page number for the next request. Load-more increments it, and every filter change sets it
     * back to 1. showLookRecord treats page 1 as a fresh list when deciding whether to show the
     * empty view.
     */
    int page = 1;
    int size = 10;
    /**
     * All rows loaded so far, across pages. The adapter is built on this same list and receives it
     * again through setNewData, so clearing it and notifying empties the visible list.
     */
    List<TimeLookRecordBean> recordBeanList = new ArrayList<>();
    /**
     * Month key in zero-padded year-month form. For example, year Y with month 3 gives Y + "-03",
     * and month 11 gives Y + "-11".
     */
    private String ymonth;
    private InputMethodManager imm;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_time_look_record;
    }

    @Override
    protected void initView() {
        super.initView();
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initTitle must run first, because initTimeView writes the title through headLayoutModel,
        // which initTitle creates.
        initTitle();
        // Year is still 0 on the first pass, so the current date is used. Calendar.MONTH counts
        // from 0, so +1 turns January's 0 into 1.
        if (year == 0) {
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(new Date());
            year = currentTime.get(Calendar.YEAR);
            month = currentTime.get(Calendar.MONTH) + 1;
        }
        initTimeView();
        initGroupView();
        initSearch();
        requestdata();
        initadapter();
        initRefresh();

    }

    /**
     * Builds the adapter over recordBeanList and routes row clicks. Types 1, 2 and 3 open
     * ScheduleDetailAty with request code 1000. Type 4 picks a meeting screen by state, and type 5
     * opens PlanningIssuesActivity without waiting for a result.
     */
    private void initadapter() {
        timeLookRecordAdp = new TimeLookRecordAdp(R.layout.time_record_viewhoulder, recordBeanList);
        recyView.setLayoutManager(new LinearLayoutManager(this));
        timeLookRecordAdp.setType(type);
        recyView.setAdapter(timeLookRecordAdp);
        timeLookRecordAdp.onClick(new TimeLookRecordAdp.onClickListenter() {
            @Override
            public void onCick(List<TimeLookRecordChildBean> Child, int childPosition, int parentPosition) {
                // The loops only select
                // recordBeanList.get(parentPosition).getChild().get(childPosition). A position
                // outside either list matches nothing, so the click does nothing.
                for (int i = 0; i < recordBeanList.size(); i++) {
                    if (i == parentPosition) {
                        TimeLookRecordBean timeLookRecordBean = recordBeanList.get(i);
                        for (int j = 0; j < timeLookRecordBean.getChild().size(); j++) {
                            if (childPosition == j) {
                                TimeLookRecordChildBean timeLookRecordChildBean = timeLookRecordBean.getChild().get(j);
                                int state =0;
                                if (type == 1) {
                                    //日程
                                    YLWLog.i("xxxxxxxxx", "日程");
                                    ScheduleDetailAty.startScheduleDetailAty(getActivity(),
                                            type,timeLookRecordChildBean.getId(), 1000);
                                } else if (type == 2) {
                                    //任务
                                    ScheduleDetailAty.startScheduleDetailAty(getActivity(),
                                            type,timeLookRecordChildBean.getId(), 1000);
                                } else if (type == 3) {
                                    //备忘
                                    ScheduleDetailAty.startScheduleDetailAty(getActivity(),
                                            type,timeLookRecordChildBean.getId(), 1000);
                                } else if (type == 4) {
                                    // Meeting state 3 opens the minutes detail as published and
                                    // also passes the row's stype. State 12 opens minutes editing
                                    // as unpublished. Any other state opens the plain meeting
                                    // detail. All three use request code 1.
                                    state = timeLookRecordChildBean.getState();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("meetingId", timeLookRecordChildBean.getId());
                                    bundle.putInt("state", state);
                                    if (state == 3) {
                                        bundle.putInt("isPublish", 1);
                                        bundle.putInt("pageType",1);
                                        bundle.putInt("stype",timeLookRecordChildBean.getStype());
                                        NewIntentUtil.haveResultNewActivity(getActivity(), MeetingMinutesDetailAty.class,1, bundle);
                                    } else if (state == 12) {
                                        bundle.putInt("isPublish", 0);
                                        bundle.putInt("pageType", 1);
                                        NewIntentUtil.haveResultNewActivity(getActivity(), MeetingMinutesActivity.class,1, bundle);
                                    }else {
                                        NewIntentUtil.haveResultNewActivity(getActivity(), MettingDetailActivity.class,1, bundle);
                                    }
                                }else if(type == 5) {
                                    Intent intent=new Intent(getActivity(), PlanningIssuesActivity.class);
                                    intent.putExtra("taskId",timeLookRecordChildBean.getId());
                                    getActivity().startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void initSearch() {
        // Emptying this box (after trimming) restores the default search bar and reloads without a
        // keyword. Typing text hides both the bar and the box row.
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    setshowgone(true);
                    lineaone.setVisibility(View.GONE);
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    searchtext = "";
                    page = 1;
                    requestdata();
                } else {
                    lineaone.setVisibility(View.GONE);
                    linearsearch.setVisibility(View.GONE);
                }
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text becomes the keyword before the box is rewritten.
                    searchtext = editSearch.getText().toString().trim();
                    // Writing the text back fires the watcher above. If the trimmed text is empty,
                    // that watcher resets and requests before this handler continues with its own
                    // request.
                    editSearch.setText(searchtext);
                    // Puts the cursor back at the end of the rewritten text.
                    editSearch.setSelection(searchtext.length());
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    hideAllKeyBord(v);
                    page = 1;
                    requestdata();
                    // Returning true marks the search action as handled. Other editor actions fall
                    // through with false.
                    return true;
                }
                return false;
            }
        });
        // For the second box, emptied text restores the bar and reloads. Any text keeps the search
        // row shown through setshowgone(false).
        OneEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(OneEditSearch.getText().toString().trim())) {
                    setshowgone(true);
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    searchtext = "";
                    page = 1;
                    requestdata();
                } else {
                    setshowgone(false);
                }
            }
        });
        OneEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clears the list first, then commits the trimmed keyword, following the same
                    // rewrite, hide-keyboard and page-1 sequence as the first box.
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    searchtext = OneEditSearch.getText().toString().trim();
                    OneEditSearch.setText(searchtext);
                    OneEditSearch.setSelection(searchtext.length());
                    hideAllKeyBord(v);
                    page = 1;
                    requestdata();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected void hideAllKeyBord(View v) {
        // imm is only set in initView. The keyboard is hidden through the view's application
        // window token, and only when the input method is active.
        if (imm != null) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
            }
        }
    }

    private void initRefresh() {
        // Pull-down refresh is off, so only load-more reaches this listener.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested here, and its rows are appended later in
                // showLookRecord. finishLoadMore is called at once, not when the response arrives.
                page++;
                requestdata();
                timeLookRecordAdp.notifyDataSetChanged();
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Reads every filter field at call time, so callers must update type, stype, page and
     * searchtext before calling. ymonth is already set by initTimeView before the first call.
     */
    public void requestdata() {
        TimeLookRecordRequest timeLookRecordRequest = new TimeLookRecordRequest();
        timeLookRecordRequest.setKeyword(searchtext);
        timeLookRecordRequest.setMonth(ymonth);
        timeLookRecordRequest.setStype(stype);
        timeLookRecordRequest.setType(type);
        timeLookRecordRequest.setPage(page);
        timeLookRecordRequest.setSize(size);
        mPresenter.showCheckRecord(timeLookRecordRequest);
    }

    private void initGroupView() {
        // Main tabs. Each branch sets type, shows or hides the sub-filter rows and the search row,
        // and reloads from page 1.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rb_left) {
                    lineaone.setVisibility(View.VISIBLE);
                    linearsearch.setVisibility(View.GONE);
                    type = 1;
                    twoLinear.setVisibility(View.GONE);
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();

                } else if (id == R.id.rb_middle) {
                    // The task tab shows the task sub-filter scroller and hides the memo one. It
                    // also sets the second shared button back to its task label.
                    thressscrollview.setVisibility(View.VISIBLE);
                    twoscrollview.setVisibility(View.GONE);
                    lineaone.setVisibility(View.GONE);
                    linearsearch.setVisibility(View.GONE);
                    twoLinear.setVisibility(View.VISIBLE);
                    selfBuildRadio.setVisibility(View.VISIBLE);
                    relevanceRadio.setText("关联任务");
                    type = 2;
                    page = 1;
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    requestdata();
                } else if (id == R.id.rb_right) {
                    lineaone.setVisibility(View.VISIBLE);
                    linearsearch.setVisibility(View.GONE);
                    twoLinear.setVisibility(View.GONE);
                    // Meetings hide the first shared sub-button but keep its space (INVISIBLE, not
                    // GONE).
                    selfBuildRadio.setVisibility(View.INVISIBLE);
                    type = 4;
                    page = 1;
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    requestdata();
                } else if (id == R.id.rb_memo) {
                    thressscrollview.setVisibility(View.GONE);
                    twoscrollview.setVisibility(View.VISIBLE);
                    lineaone.setVisibility(View.GONE);
                    linearsearch.setVisibility(View.GONE);
                    type = 3;
                    // Entering memos resets the sub-filter to -1 and relabels the shared buttons.
                    // showLookRecord later overwrites these labels with counts while type is 3.
                    stype = -1;
                    twoLinear.setVisibility(View.VISIBLE);
                    selfBuildRadio.setChecked(false);
                    selfBuildRadio.setVisibility(View.VISIBLE);
                    selfBuildRadio.setText("工作");
                    relevanceRadio.setText("生活");
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();
                }
            }
        });
        // Shared sub-filter row. In memos it sets stype (-1, 1, 2). For tasks it switches type
        // between 2 and 5. For schedule and meeting it only reloads.
        twoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.all_radio) {
                    if (type == 3) {
                        stype = -1;
                    }
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();
                } else if (id == R.id.self_build_radio) {
                    if (type == 3) {
                        stype = 1;
                    } else if (type == 2 || type == 5) {
                        type = 2;
                    }
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();
                } else if (id == R.id.relevance_radio) {
                    if (type == 3) {
                        stype = 2;
                    } else if (type == 2) {
                        type = 5;
                    }
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();
                }
            }
        });
        // Task sub-filter. The all button sets type 2 and the other button sets type 5, which
        // changes both the request and the detail screen rows open.
        thressgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.thress_all_radio) {
                    type = 2;
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();
                } else if (id == R.id.thress_self_build_radio) {
                    type = 5;
                    recordBeanList.clear();
                    timeLookRecordAdp.notifyDataSetChanged();
                    page = 1;
                    requestdata();
                }
            }
        });

    }

    private void initTimeView() {
        // The title shows year and month. The month is then zero-padded for the request key, so
        // month 7 yields "-07".
        headLayoutModel.setTitle(year + "年" + month + "月");
        if (month < 10) {
            ymonth = year + "-0" + month;
        } else {
            ymonth = year + "-" + month;
        }
        // The wheel popup gets the year list built by the presenter, with the current year and
        // month as its starting selection.
        List<YearBean> yearData = TimeAtantMainPresenter.setTime(year);
        mYMWheelBottomPopWindow = new WeekWheelBottomPopWindow(this, yearData, year, month, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object opt1, Object opt2) {

                // The popup returns year and month as strings. The month is parsed only to decide
                // the padding, so "7" becomes "-07".
                String ViewYear = (String) opt1;
                String ViewMonth = (String) opt2;
                // Only the title and ymonth change here. The year and month fields keep their
                // startup values.
                headLayoutModel.setTitle(ViewYear + "年" + ViewMonth + "月");
                recordBeanList.clear();
                timeLookRecordAdp.notifyDataSetChanged();
                page = 1;
                if ((Integer.parseInt(ViewMonth)) < 10) {
                    ymonth = ViewYear + "-0" + ViewMonth;
                } else {
                    ymonth = ViewYear + "-" + ViewMonth;
                }
                requestdata();
            }

            @Override
            public void Cancle() {

            }
        });

    }

    @Override
    protected ITimeAtantMainContract.Presenter setPresenter() {
        return new TimeAtantMainPresenter();
    }


    private void initTitle() {
        // Creates the header that initTimeView later titles. Tapping the title opens the month
        // wheel, and the back action finishes the activity.
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitleBottomLineState(false);    //隐藏底部线
        headLayoutModel.showTitleCut();
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();

            }
        });
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View view) {
                // The popup is created after this listener, in initTimeView, hence the null check.
                if (mYMWheelBottomPopWindow != null) {
                    mYMWheelBottomPopWindow.showPopWindow(view);
                }
            }
        });

    }

    private void Goback() {
        finish();
    }

    @Override
    public void showLookRecord(TimeLookRecordBaseBean timeLookRecordBaseBean) {
        // An empty or missing page 1 swaps the list for the empty view. An empty later page leaves
        // the already loaded rows as they are.
        if (null==timeLookRecordBaseBean.getData()||timeLookRecordBaseBean.getData().size()<=0){
            if (page==1){
                mRefreshLayout.setVisibility(View.GONE);
                tvnodata.setVisibility(View.VISIBLE);
            }
        }else {
            if (page==1){
                mRefreshLayout.setVisibility(View.VISIBLE);
                tvnodata.setVisibility(View.GONE);
            }
            mRefreshLayout.setVisibility(View.VISIBLE);
            tvnodata.setVisibility(View.GONE);
            // New rows are appended to the shared list. The same list is handed back through
            // setNewData, and the adapter's type is refreshed to match the current category.
            recordBeanList.addAll(timeLookRecordBaseBean.getData());
            timeLookRecordAdp.setType(type);
            timeLookRecordAdp.setNewData(recordBeanList);
            timeLookRecordAdp.notifyDataSetChanged();
        }
        // Tab counts come back with every response. The task tab shows the sum of self-built and
        // linked counts, so tcount 3 and rtcount 2 give 任务(5).
        int rtcount = timeLookRecordBaseBean.getRtcount();
        int tcount = timeLookRecordBaseBean.getTcount();
        int rcount = timeLookRecordBaseBean.getRcount();
        int scount = timeLookRecordBaseBean.getScount();
        int rlcount = timeLookRecordBaseBean.getRlcount();
        int mcount = timeLookRecordBaseBean.getMcount();
        int rwcount = timeLookRecordBaseBean.getRwcount();
        rbLeft.setText("日程" + "(" + scount + ")");
        rbMiddle.setText("任务" + "(" + (tcount + rtcount) + ")");
        rbRight.setText("会议" + "(" + mcount + ")");
        rbMemo.setText("备忘" + "(" + rcount + ")");
        // Only the current category's sub-buttons get counts: task buttons use tcount and rtcount,
        // and memo buttons use rcount, rwcount and rlcount. runOnUiThread runs immediately when
        // already on the main thread and posts otherwise.
        if (type == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    thress_one_radio.setText("自建任务" + "(" + tcount + ")");
                    thressselfradio.setText("关联任务" + "(" + rtcount + ")");
                }
            });
        } else if (type == 3) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    allRadio.setText("全部" + "(" + rcount + ")");
                    selfBuildRadio.setText("工作" + "(" + rwcount + ")");
                    relevanceRadio.setText("生活" + "(" + rlcount + ")");
                }
            });

        }
    }


    /**
     * The contract requires this callback. This screen has nothing to show for it.
     */
    @Override
    public void showMaindata(List<CourseTableDataBean> courseTableDataBeans) {

    }


    /**
     * The collapsed search bar and the search box row replace each other. Tapping the bar shows
     * the box row, and tapping the row shows the bar again.
     */
    @OnClick({R.id.linear_search, R.id.linear_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_search:
                setshowgone(true);
                break;
            case R.id.linear_one:
                setshowgone(false);
                break;
        }
    }

    /**
     * Exactly one of the two search views is visible afterwards. true shows lineaone and false
     * shows linearsearch.
     */
    public void setshowgone(boolean gone) {
        if (gone) {
            lineaone.setVisibility(View.VISIBLE);
            linearsearch.setVisibility(View.GONE);
        } else {
            lineaone.setVisibility(View.GONE);
            linearsearch.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void onsubscribe(Eventbean eventbean) {
        // Code 1000 matches the request code used when opening ScheduleDetailAty. It reloads the
        // current filter from page 1 with size 10.
        if (eventbean.getCode() == 1000) {
            recordBeanList.clear();
            timeLookRecordAdp.notifyDataSetChanged();
            page = 1;
            size = 10;
            requestdata();
        }
    }
}
