/*
 * Shows one of several notice lists in a single screen, chosen by the integer "type" in the launch
 * extras: initView picks the header text, background and tab labels for that type, initLvData
 * binds the list adapters, and getNewData sends each refresh to the matching request. Types 1 to 4
 * go through queryNetWork, a login-checked POST whose JSON is parsed into CheckResultNew or
 * ParentNotifyBean, while the other types use Retrofit calls that mostly end in setNotifyData.
 * Every path shares pageNum and pageSize: page 1 replaces the backing list, later pages append,
 * and an empty first page shows the empty view and turns pulling off. Types 4 and 11 show two
 * header tabs, and type 7 shows one or two; the selected tab, held in curSelTab, decides which
 * request and adapter run, and type 7 builds its screen only after a first statistics request
 * returns. onResume reloads everything paged in so far as one enlarged page.
 */
package com.welvenia.homeschool.mvp.familyNotify.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.familyNotify.NotifyUtilHomeSchool;
import com.welvenia.homeschool.mvp.familyNotify.adapter.FamilyNotifyAdp;
import com.welvenia.homeschool.mvp.familyNotify.adapter.ParentNotifyAdp;
import com.welvenia.homeschool.mvp.familyNotify.bean.ParentNotifyBean;
import com.welvenia.homeschool.mvp.mailBox.view.GeneralHistoryAty;
import com.welvenia.homeschool.mvp.old.bean.NotifyBean;
import com.welvenia.homeschool.mvp.old.bean.TabNotifyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the screen with ARouter under this path, so it can be opened by route; the caller
 * supplies the "type" extra that initView reads.
 */
@Route(path = "/homeschool/familyNotify/FamilyNotifyAty", name = "家庭教育心得/家长公告/家长充电 通知列表")
public class FamilyNotifyAty extends BaseRequActivity {
    @BindView(R.id.ll_bg_layout_all)
    RelativeLayout relLayout;
    @BindView(2131493555)
    RelativeLayout classFindLayout;
    @BindView(2131497721)
    RelativeLayout rlContainer;
    @BindView(R.id.img_bg)
    ImageView imgbg;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.tv_bg_layout)
    TextView tvBgLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;
    /**
     * Normal page size; onResume may enlarge pageSize to cover every page loaded so far, and the
     * queryNetWork callbacks shrink it back to this value, recovering pageNum by division.
     */
    private int PULL_RESULT_SIZE = 10;
    /**
     * Tab value for the statistics tab of type 11; in getNewData it selects showStatisticAdp and
     * queryClsSeqStatisticsList.
     */
    private final static int CLS_SEQ_STATISTICS = 6;//班级接龙统计
    /**
     * Tab value for the notice tab of type 11, which is the tab selected when that screen opens.
     */
    private final static int CLS_SEQ_NOTIFY = 5;//班级接龙通知
    @BindView(R.id.rg)
    RadioGroup mRg;
    /**
     * Screen kind from the launch extras, 1 when absent; it fixes header, adapter and request for
     * the whole activity, and initView and getNewData also handle the values 6 to 13 not listed
     * here.
     */
    private int type = 1;// 1为家庭教育心得，2为家长充电，3为家长公告，4为面试安排，5为班级值日，11为班级接龙
    /**
     * Backing list of checkResultAdp; replies clear it and add to it in place, so the adapter
     * keeps pointing at the same list object.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    /**
     * Adapter for type 3, whose rows are ParentNotifyBean rather than CheckResultNew.
     */
    private ParentNotifyAdp parentNotifyAdp;
    private FamilyNotifyAdp checkResultAdp;
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;
    /**
     * First visible row, recorded by the scroll listener set in init; onResume scrolls back toward
     * it after reloading.
     */
    private int selPosition = 0;
    /**
     * Backing list of parentNotifyAdp, filled only when type is 3.
     */
    private ArrayList<ParentNotifyBean> allNotifyList = new ArrayList<>(); //家长公告
    /**
     * Backing list of showStatisticAdp, the statistics tab of types 7 and 11.
     */
    private ArrayList<CheckResultNew> allStatisticList = new ArrayList<>();
    /**
     * Wraps tvEmpty and switches between the content state and EmptyCallback, depending on whether
     * page 1 returned any rows.
     */
    private LoadService loadService;
    /**
     * Labels for the header tabs; when it is empty, setUIData adds a plain header without tabs.
     */
    private List<String> tabArrs = new ArrayList<>();
    /**
     * The value 2 is used three ways: as the type 4 second-tab value sent in the "type" request
     * parameter, as the statistics reply state that hides the type 7 statistics tab, and as the
     * two-tab count checked by the floating tab bar.
     */
    private final static int HISTORY_NO_JUDGE = 2;  //历史未评价数据标记
    /**
     * First tab of type 4, and the starting value of curSelTab for every type that does not set
     * its own.
     */
    private final static int INTERVIEW_ARRGNGE = 1; //面试安排
    /**
     * Number of header tabs: 2 for types 4 and 11, 1 or 2 for type 7 depending on
     * isHasLookStatistics, 0 otherwise.
     */
    int tab = 0;
    /**
     * Currently selected tab; for types 4, 7 and 11 getNewData and the reply handlers read it to
     * pick the request and adapter, so it must be set before a reload starts.
     */
    private int curSelTab = INTERVIEW_ARRGNGE;
    /**
     * Saved scroll position per tab, keyed by the curSelTab value; getCurTabInfo returns null for
     * a tab with no entry.
     */
    private HashMap<Integer, TabNotifyInfo> tabNotifyInfos = new HashMap<>();
    /**
     * First tab of type 7; its number 3 is also compared against type in isPullDown and
     * initLvData, where it selects the type 3 parent-announcement list.
     */
    private final static int PUNCH_CARD_NOTIFY = 3; //打卡通知
    private final static int SHOW_STATISTICS = 4;  //查看统计页面
    /**
     * Whether type 7 gets a statistics tab; it starts true and is cleared only when the first
     * statistics reply reports state HISTORY_NO_JUDGE.
     */
    private boolean isHasLookStatistics = true;
    /**
     * Collects type 7 statistics pages across requests; showPunchCardStatisticsAdp copies the
     * whole collection into allStatisticList each time.
     */
    private List<CheckResultNew> punchCardStatisticsData = new ArrayList<>();
    /**
     * Second adapter for types 7 and 11, swapped onto lvData by getNewData while the statistics
     * tab is selected.
     */
    private FamilyNotifyAdp showStatisticAdp; //统计页面

    /**
     * Shared entry for the refresh gestures, onResume and tab switches: true restarts at page 1
     * after emptying the list the current mode shows, false moves on to the next page; both then
     * call getNewData, so the list is blank while page 1 loads.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            if (type == PUNCH_CARD_NOTIFY) {
                allNotifyList.clear();
                parentNotifyAdp.notifyDataSetChanged();
            } else if (curSelTab == SHOW_STATISTICS) {
                allStatisticList.clear();
            } else {
                allCheckResults.clear();
                // checkResultAdp is still null until initLvData runs, which for type 7 waits for
                // the first statistics reply.
                if (checkResultAdp != null) {
                    checkResultAdp.notifyDataSetChanged();
                }
            }
            getNewData();
        } else {
            // Pull-up asks for the next page; the failure callbacks in queryNetWork and
            // queryStatisticsList step pageNum back so the same page is asked for again.
            pageNum++;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_homeschool_base_notify;
    }

    @Override
    public void initView() {
        // Reads "type" from the top-level extras and falls back to a Bundle stored under the
        // "bundle" extra, so both ways of launching work; with neither, type becomes 1.
        Bundle mBundle = getIntent().getExtras();

        if (mBundle == null || !mBundle.containsKey("type")) {
            mBundle = getIntent().getBundleExtra("bundle");
        }

        type = mBundle != null && mBundle.containsKey("type") ? mBundle.getInt("type") : 1;

        // Type 7 first asks for statistics, so the reply can decide whether a statistics tab
        // exists before punchCardTitle builds the screen.
        if (type == 7) {
            queryStatisticsList(true);
        }

        YLWLog.e("initView", ">>>> type = " + type);
        loadService = getLoadService(tvEmpty);
        // The on-screen back arrow goes through Goback, the same as the hardware back key, so both
        // post the same event.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // Each case sets title, subtitle and header background; cases 4 and 11 fill tabArrs and
        // call setUIData for a tabbed header, the rest add a plain header with addLvHead, and
        // cases 1 and 3 set the background and color_002fa7 directly instead of using
        // setNotifyBackGround.
        switch (type) {
            case 1:
                title = "家庭教育心得";
                secondTitle = "分享您的家庭教育心得";
                bgSrc = R.mipmap.img_parent_experience_notify_head;
                tvbg.setBackgroundResource(bgSrc);
                rlContainer.setBackgroundColor(getResources().getColor(R.color.color_002fa7));
                tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_002fa7));
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 2:
                title = "家长充电";
                secondTitle = "同心同育，同频共振的文化建设工具";
                bgSrc = R.mipmap.img_parent_charging_notify_head;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 3:
                title = "家长公告";
                secondTitle = "家校联育 即时通达";
                bgSrc = R.mipmap.img_parent_notice_notify_head;
                tvbg.setBackgroundResource(bgSrc);
                rlContainer.setBackgroundColor(getResources().getColor(R.color.color_002fa7));
                tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_002fa7));
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 4:
                // Two tabs for interviews, arrangements first and unjudged history second;
                // ibHistory is shown so onViewClicked can open the history screen.
                tab = 2;
                tabArrs.add("面试安排");
                tabArrs.add("历史未评价数据");
                title = "招聘面试";
                secondTitle = "慧眼识才 伯闯天下";
                bgSrc = R.mipmap.interview_bg;
                ibHistory.setVisibility(View.VISIBLE);
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                setUIData();
                break;
            case 5:
                title = "班级值日";
                secondTitle = "爱护环境 清洁卫生靠大家";
                bgSrc = R.mipmap.sanitation_bg;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 6:
                title = "缴费登记";
                secondTitle = "缴费动态即时更新未遗漏";
                bgSrc = R.mipmap.pay_register_bg;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 7:
                // Type 7 only records its starting tab here; header, tabs, adapters and scroll
                // tracking are set up by punchCardTitle when queryStatisticsList replies.
                curSelTab = PUNCH_CARD_NOTIFY;
                break;
            case 8:
                title = "考勤打卡";
                secondTitle = "按时打卡，准时上下班";
                bgSrc = R.mipmap.attendance_punch_bg;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 9:
                title = "用车申请";
                secondTitle = "珍惜生命 安全出行";
                bgSrc = R.mipmap.car_apply_bg;
                ibHistory.setVisibility(View.VISIBLE);
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 10:
                title = "校历日程提醒";
                secondTitle = "计深虑远 谋无遗策";
                bgSrc = R.mipmap.school_calendar_bg;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 11:
                // Type 11 starts on the notice tab, and its tab labels and header texts come from
                // string resources.
                curSelTab = CLS_SEQ_NOTIFY;
                tab = 2;
                tabArrs.add(getString(R.string.str_class_sequence_notify));
                tabArrs.add(getString(R.string.str_class_sequence_statistics));
                title = getString(R.string.str_class_solitaire);
                secondTitle = getString(R.string.str_class_sequence_secend_title);
                bgSrc = R.mipmap.img_class_sequence_notify_head;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                setUIData();
                break;
            case 12:
                title = "管理审计";
                secondTitle = "改善管理素质 提高管理水平";
                bgSrc = R.mipmap.audit_manage_bg;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                ibHistory.setVisibility(View.VISIBLE);
                break;
            case 13:
                title = "工作复盘";
                secondTitle = "复演反思 分析总结 持续改进";
                bgSrc = R.mipmap.work_review_bg;
                NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            // An unknown type keeps an empty title and no header but still gets the default
            // adapter in initLvData; getNewData sends no request for it.
            default:
                break;
        }
        // Type 7 skips this tail because punchCardTitle runs the same three calls once its first
        // reply is in.
        if (type != 7) {
            tv_title.setText(title);
            initLvData();
            init();
        }
    }

    /**
     * Finishes the type 7 setup after the first statistics reply: two tabs when
     * isHasLookStatistics is still true, one otherwise, then header background, tabbed header,
     * title, adapters and scroll tracking in the same order as the other types.
     */
    private void punchCardTitle() {
        curSelTab = PUNCH_CARD_NOTIFY;
        if (isHasLookStatistics) {
            tab = 2;
            tabArrs.add("打卡通知");
            tabArrs.add("查看统计");
        } else {
            tab = 1;
            tabArrs.add("打卡通知");
        }
        title = "打卡任务";
        secondTitle = "自我管理 分享正能量";
        bgSrc = R.mipmap.img_punch_card_notify_head;

        NotifyUtilHomeSchool.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        setUIData();

        tv_title.setText(title);
        initLvData();
        init();
    }

    /**
     * Tracks the first visible row into selPosition for onResume; the helper also gets the title
     * and header views for its own scroll handling.
     */
    private void init() {
        //重中之重获取listview滚动的滚动位置
        NotifyUtilHomeSchool.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int visibleItemCount2, int height) {
                selPosition = firstVisibleItem;
            }
        });
    }

    private void initLvData() {

        // Refresh callbacks are wired for every type except 6; the modes this class sets are
        // PULL_FROM_END and DISABLED, so reloading from page 1 happens through onResume and tab
        // switches.
        if (type != CLS_SEQ_STATISTICS) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    isPullDown(true);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    isPullDown(false);
                }
            });
        }

        // Type 3 rows are ParentNotifyBean and need ParentNotifyAdp; types 7 and 11 also get a
        // second adapter for their statistics tab, and every other type shares one
        // FamilyNotifyAdp, each adapter being given the type.
        if (type == PUNCH_CARD_NOTIFY) {  //三种类型不同data数据 特殊处理
            parentNotifyAdp = new ParentNotifyAdp(this);
            parentNotifyAdp.setData(allNotifyList);
            lvData.setAdapter(parentNotifyAdp);
        } else if (type == 7 || type == 11) {
            checkResultAdp = new FamilyNotifyAdp(this);
            checkResultAdp.setIdentity(type);
            checkResultAdp.setData(allCheckResults);
            lvData.setAdapter(checkResultAdp);

            if (type == 11) {
                showStatisticAdp = new FamilyNotifyAdp(this);
                showStatisticAdp.setIdentity(type);
                showStatisticAdp.setData(allStatisticList);
            }

            // The type 7 statistics adapter exists only when the first reply allowed the
            // statistics tab; tabSwitch and getNewData check isHasLookStatistics before using it.
            if (type == 7 && isHasLookStatistics) {
                showStatisticAdp = new FamilyNotifyAdp(this);
                showStatisticAdp.setIdentity(type);
                showStatisticAdp.setData(allStatisticList);
            }

        } else {
            checkResultAdp = new FamilyNotifyAdp(this);
            checkResultAdp.setIdentity(type);
            checkResultAdp.setData(allCheckResults);
            lvData.setAdapter(checkResultAdp);
        }
    }

    /**
     * Sends the request for the current page: types 1 to 4 POST through queryNetWork with page and
     * size in params, the rest pass pageNum and pageSize straight to Retrofit calls, and the
     * dialog shown here is dismissed in the reply callbacks.
     */
    private void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        if (type == 1) {
            queryNetWork(HttpUrlUtil.FAMILY_EXPERIENCE_NOTIFY_LIST, params);
        } else if (type == 2) {
            queryNetWork(HttpUrlUtil.FAMILY_CHARGE_NOTIGY_LIST, params);
        } else if (type == 3) {
            queryNetWork(HttpUrlUtil.FAMILY_NOTIFY_LIST, params);
        } else if (type == 4) {
            // Type 4's server list follows the tab: INTERVIEW_ARRGNGE (1) for arrangements or
            // HISTORY_NO_JUDGE (2) for unjudged history.
            params.put("type", curSelTab);    // 1为面试安排, 2为历史未评价数据
            queryNetWork(HttpUrlUtil.INTERVIEW_ARRANGEMENT_LIST, params);
        }

        // The params are logged for every type, though only types 1 to 4 send them.
        YLWLog.e("返回参数：" + gson.toJson(params));

        if (type == 5) {
            queryDutyNotifyList();
        } else if (type == 6) {
            queryPayRegisterList();
        } else if(type == 7){
            // Both type 7 tabs share one list view, so the matching adapter is put back on lvData
            // before each request.
            if (curSelTab == PUNCH_CARD_NOTIFY) {
                lvData.setAdapter(checkResultAdp);
                queryNotifyData();
            }

            if (isHasLookStatistics) {  //有查看统计功能点否则不处理此事件
                if (curSelTab == SHOW_STATISTICS) {
                    lvData.setAdapter(showStatisticAdp);
                    queryStatisticsList(false);
                }
            }
        }else if (type == 8) {
            queryAttendancePunchCard();
        } else if (type == 9) {
            queryCarApplyNotify();
        } else if (type == 10) {
            querySchoolEventNotify();
        } else if (type == 11) {
            // Type 11 swaps adapters the same way, with CLS_SEQ_NOTIFY and CLS_SEQ_STATISTICS as
            // its two tab values.
            if (curSelTab == CLS_SEQ_NOTIFY) {
                lvData.setAdapter(checkResultAdp);
                queryClsSeqNotifyData();
            } else if (curSelTab == CLS_SEQ_STATISTICS) {
                lvData.setAdapter(showStatisticAdp);
                queryClsSeqStatisticsList();
            }
        } else if (type == 12) {
            queryAuditManageNotify();
        } else if (type == 13) {
            queryWorkReview();
        }
    }

    /**
     * Type 12 list; a 200 reply goes to setNotifyData, and any other status only dismisses the
     * dialog, leaving the rows as they were.
     */
    private void queryAuditManageNotify() {
        XRetrofit.create(MyApiService.class).getAuditNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Type 13 list, with the same reply handling as queryAuditManageNotify.
     */
    private void queryWorkReview() {
        XRetrofit.create(MyApiService.class).getReviewNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Type 5 duty list, with the same reply handling as queryAuditManageNotify.
     */
    private void queryDutyNotifyList() {
        XRetrofit.create(MyApiService.class).getStaffDutyNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Type 10 calendar list, with the same reply handling as queryAuditManageNotify.
     */
    private void querySchoolEventNotify() {
        XRetrofit.create(MyApiService.class).getScheduleNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Type 9 car-request list, with the same reply handling as queryAuditManageNotify.
     */
    private void queryCarApplyNotify() {
        XRetrofit.create(MyApiService.class).getCarApplyNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Type 8 attendance list, with the same reply handling as queryAuditManageNotify.
     */
    private void queryAttendancePunchCard() {
        XRetrofit.create(MyApiService.class).queryCheckInNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Type 7 notice tab; the reply wraps its rows in NotifyBean, whose data list goes to
     * setNotifyData.
     */
    private void queryNotifyData() {
        XRetrofit.create(MyApiService.class).queryClockNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<NotifyBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<NotifyBean>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<NotifyBean> response) {
                        // The adapter is told its tab before the status check, so it is set
                        // whether or not the reply succeeds.
                        if (checkResultAdp != null) {
                            checkResultAdp.setCurTab(PUNCH_CARD_NOTIFY);
                        }
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            NotifyBean checkResultNew = response.data;
                            if (checkResultNew != null) {
                                setNotifyData(checkResultNew.data);
                            }
                        }
                    }
                });
    }

    /**
     * Has two roles, chosen by isInit: the call from initView decides isHasLookStatistics and then
     * builds the screen, while later calls page type 7 statistics into punchCardStatisticsData.
     */
    private void queryStatisticsList(final boolean isInit) {
        XRetrofit.create(MyApiService.class).getClockNotifyStatisticsList(1, pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<NotifyBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<NotifyBean>>(true, false) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Steps the page back so the next pull retries it; for the first request
                        // the screen is still built, with the statistics tab left enabled.
                        if (pageNum > 1) pageNum--;
                        lvData.onRefreshComplete();
                        if (isInit) {
                            punchCardTitle();
                        }
                    }

                    @Override
                    protected void onResult(BaseResponse<NotifyBean> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            NotifyBean data = response.data;
                            if (data != null) {
                                YLWLog.d("queryStatisticsList", " queryStatisticsList >>> HttpStatus.SC_OK >>>>> state = " + response.data.state + " >>> isInit = " + isInit + " >>> isHasLookStatistics = " + isHasLookStatistics);
                                if (isInit) {
                                    if (response.data.state == HISTORY_NO_JUDGE) {
                                        isHasLookStatistics = false;
                                    }
                                    // punchCardTitle builds the header, list and adapters only
                                    // after this reply arrives, so for type 7 nothing is set up
                                    // until the first statistics request returns.
                                    punchCardTitle();
                                    return;
                                }

                                // Once the statistics tab is hidden, later statistics replies are
                                // ignored.
                                if (!isHasLookStatistics) {
                                    return;
                                }

                                showStatisticAdp.setCurTab(SHOW_STATISTICS);
                                // Page 1 restarts the collection: after pages 1 and 2 of 10 rows
                                // each, a new page-1 reply leaves 10 rows, not 30.
                                if (pageNum == 1) {
                                    punchCardStatisticsData.clear();
                                }

                                if (!ToolsUtil.isListNull(data.data)) {
                                    punchCardStatisticsData.addAll(data.data);
                                }

                                // A reply in state HISTORY_NO_JUDGE keeps its rows in
                                // punchCardStatisticsData but does not redraw the list.
                                if (response.data.state != HISTORY_NO_JUDGE) {
                                    showPunchCardStatisticsAdp();
                                }
                            }
                        }
                        // Reached on the first request when the reply was not a 200 with data, so
                        // the screen is still built with the statistics tab enabled.
                        if (isInit) {
                            punchCardTitle();
                        }
                    }
                });
    }

    /**
     * Empties the statistics list and redraws; showStatisticAdp is not null-checked, so it must
     * already exist.
     */
    public void clearPunchCardStatisticsAdp() {
        allStatisticList.clear();
        showStatisticAdp.notifyDataSetChanged();
    }

    /**
     * Replaces allStatisticList with the whole collection rather than appending the new page,
     * because queryStatisticsList has already added the page to punchCardStatisticsData.
     */
    public void showPunchCardStatisticsAdp() {
        if (!ToolsUtil.isListNull(punchCardStatisticsData)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            allStatisticList.clear();
            allStatisticList.addAll(punchCardStatisticsData);
            if (showStatisticAdp != null) {
                showStatisticAdp.notifyDataSetChanged();
            }
        } else {
            // Nothing collected on page 1 disables paging and shows the empty view; nothing on a
            // later page only reports that no more data exists.
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                if (showStatisticAdp != null) {
                    showStatisticAdp.setData(allStatisticList);
                }
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        lvData.onRefreshComplete();
    }

    /**
     * Type 11 notice tab; the adapter is told its tab and a 200 reply goes to setNotifyData.
     */
    private void queryClsSeqNotifyData() {
        XRetrofit.create(MyApiService.class).queryClsSeqNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        checkResultAdp.setCurTab(CLS_SEQ_NOTIFY);
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            setNotifyData(response.data);
                        }
                    }
                });
    }

    /**
     * Type 11 statistics tab; unlike the type 7 path it adds rows straight into allStatisticList,
     * clearing it only for page 1.
     */
    private void queryClsSeqStatisticsList() {
        XRetrofit.create(MyApiService.class).queryClsSeqCardList(1, pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        showStatisticAdp.setCurTab(CLS_SEQ_STATISTICS);
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            if (StringUtils.isNotNull(checkResultNew)) {
                                lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                loadService.showSuccess();
                                if (pageNum == 1) {
                                    allStatisticList.clear();
                                }
                                allStatisticList.addAll(checkResultNew);
                                showStatisticAdp.notifyDataSetChanged();
                            } else {
                                if (pageNum == 1) {
                                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                    showStatisticAdp.setData(allStatisticList);
                                    loadService.showCallback(EmptyCallback.class);
                                } else {
                                    MyApplication.getInstance().ShowToast("没有更多的数据了!");
                                }
                            }
                            lvData.onRefreshComplete();
                        }
                    }
                });
    }

    /**
     * Type 6 list; the call takes no paging arguments, so only setNotifyData's pageNum check
     * decides whether rows replace or append.
     */
    private void queryPayRegisterList() {
        XRetrofit.create(MyApiService.class).getPaymentregNoticeList()
                .compose(RxSchedulers.<BaseResponse<List<CheckResultNew>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<CheckResultNew>>>(true, false) {

                    @Override
                    protected void onResult(BaseResponse<List<CheckResultNew>> response) {
                        dissMissDialog();
                        checkResultAdp.setCurTab(curSelTab);
                        if (response != null && response.status == 200) {
                            List<CheckResultNew> checkResultNew = response.data;
                            setNotifyData(checkResultNew);
                        }
                    }
                });
    }

    /**
     * Common sink for CheckResultNew pages: rows turn on pull-up and show the list, replacing on
     * page 1 and appending after; no rows on page 1 turns pulling off and shows the empty view,
     * while no rows on page 2 only toasts and keeps page 1; the refresh animation always ends.
     */
    public void setNotifyData(List<CheckResultNew> checkResultNew) {
        if (allCheckResults == null) {
            allCheckResults = new ArrayList<>();
        }
        if (!ToolsUtil.isListNull(checkResultNew)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if (pageNum == 1) {
                allCheckResults.clear();
            }
            allCheckResults.addAll(checkResultNew);
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
        } else {
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                if (checkResultAdp != null) {
                    checkResultAdp.setData(allCheckResults);
                }
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        lvData.onRefreshComplete();
    }

    /**
     * Runs the POST through needLogicIsLoginForPost, which answers through login with the JSON
     * body, noLogin, or onFailure.
     */
    private void queryNetWork(String Url, Map<String, Object> params) {

        ToolsUtil.needLogicIsLoginForPost(this, Url, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.e("返回：" + json);
                // Undoes onResume's enlarged page: pageNum 3 at size 10 was sent as page 1 at size
                // 30, so here pageNum = 30 / 10 = 3 and pageSize = 10, and the next pull-up asks
                // for page 4; the pageNum == 1 checks below then see 3 and append to the list
                // isPullDown already cleared.
                if (pageSize > PULL_RESULT_SIZE) {
                    pageNum = pageSize / PULL_RESULT_SIZE;
                    pageSize = PULL_RESULT_SIZE;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // && binds before ||, so rows are handled when a data field is present or when
                // this is not page 1; a page-1 reply with no data field falls to the else branch
                // and shows the empty view.
                if (baseMode != null && baseMode.getData() != null || pageNum != 1) { //递增后 返回数据为空
                    ArrayList checkResultNew = null;
                    // Type 3 parses into ParentNotifyBean and every other type here into
                    // CheckResultNew, by turning the data field back into JSON and reading it as a
                    // typed list.
                    if (type != 3) {
                        checkResultNew = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), CheckResultNew.class);
                    } else {//解析parentNotifyNew
                        checkResultNew = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), ParentNotifyBean.class);
                    }

                    if (checkResultNew != null) {
                        if (!ToolsUtil.isListNull(checkResultNew)) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            if (type == 3) {
                                List<ParentNotifyBean> parentNotifyNew = ToolsUtil.cloneTo(checkResultNew);
                                if (pageNum == 1) { //根据页数 递增更新list数据
                                    allNotifyList.clear();
                                }
                                allNotifyList.addAll(parentNotifyNew);
                                parentNotifyAdp.notifyDataSetChanged();
                            } else {
                                List<CheckResultNew> checkResultNew1 = ToolsUtil.cloneTo(checkResultNew);
                                if (pageNum == 1) {
                                    allCheckResults.clear();
                                }
                                allCheckResults.addAll(checkResultNew1);
                                checkResultAdp.notifyDataSetChanged();
                            }
                        } else {
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                if (type == 3) {
                                    parentNotifyAdp.setData(allNotifyList);
                                } else {
                                    checkResultAdp.setData(allCheckResults);
                                }
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApplication.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        // The list did not parse: page 1 shows the empty view, later pages change
                        // nothing but the refresh indicator.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }

                    }
                    lvData.onRefreshComplete();
                } else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Without login, either undo the enlarged page or step pageNum back so the failed
                // page is asked for again; rows already shown stay.
                if (pageSize > PULL_RESULT_SIZE) {
                    pageNum = pageSize / PULL_RESULT_SIZE;
                    pageSize = PULL_RESULT_SIZE;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String strMsg) {
                dissMissDialog();
                // Same page recovery as noLogin, plus a toast with the failure message.
                if (pageSize > PULL_RESULT_SIZE) {
                    pageNum = pageSize / PULL_RESULT_SIZE;
                    pageSize = PULL_RESULT_SIZE;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                MyApplication.getInstance().ShowToast(strMsg);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * The back key is consumed by returning true, so leaving always goes through Goback and its
     * event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads every page seen so far in one request: pageNum 3 with pageSize 10 becomes pageNum 1
     * with pageSize 30; only the queryNetWork callbacks split it back into pages of
     * PULL_RESULT_SIZE. tabSwitch also calls this method to reload after a tab change.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }

    //添加headTab 功能
    RadioGroup mRgHead;
    //添加headTab 功能
    private void setUIData() {
        if (!ToolsUtil.isListNull(tabArrs)) {
            mRgHead = NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, tabArrs, lvData);
            mRg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                }
            });
            // 设置选项事件
            mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                /**
                 * @param checkedId 被选中按钮的标签
                 */
                @Override
                public void onCheckedChanged(RadioGroup group,
                                             @IdRes int checkedId) {

                    // Copies the floating bar's choice into the header group before the reload, so
                    // both show the same tab.
                    mRgHead.check(checkedId);
                    tabSwitch(checkedId); //tab切换
                }
            });

            // Header tab clicks go through mRg so both groups change together, with radio ids used
            // as tab positions; re-clicking the checked tab calls tabSwitch directly, because
            // RadioGroup.check does not fire the change listener for the id already checked.
            NotifyUtilHomeSchool.getInstance().setTabClickListener(new ISpanClick() {
                @Override
                public void onClick(int position) {
                    if (mRg.getCheckedRadioButtonId() != position) {
                        mRg.check(position);
                    } else {
                        tabSwitch(position); //tab切换
                    }
                }
            });
        } else {
            NotifyUtilHomeSchool.getInstance().addLvHead(this, title, secondTitle, lvData);
        }

        //滚动监听
        NotifyUtilHomeSchool.getInstance().setListViewScrollIDLEListener(tv_title, tvBgLayout, lvData, new LvScrollStateChangCallBack() {
            int scrollYY= 0;
            @Override
            public void onScroll(AbsListView view, int diffScrolled, int firstVisibleItem, int visibleItemCount, int scollRelTY) {
                scrollYY = diffScrolled;

                // Floating tabs apply only to two-tab screens and appear once the helper reports a
                // scroll of 250 or more.
                if (tab == HISTORY_NO_JUDGE) {
                    if (scollRelTY >= 250) { // 滚动距离大于等于250时显示悬浮tab
                        mRg.setVisibility(View.VISIBLE);
                    } else {
                        mRg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState, int selPosition, int scollRelY) {

                //滚动状态变化时 保存一下定位信息
                TabNotifyInfo tabNotifyInfo = getCurTabInfo(curSelTab);

                if (tabNotifyInfo != null) {
                    tabNotifyInfo.setSelPosition(selPosition);
                    tabNotifyInfo.setScrolledY(scollRelY);
                }
            }
        });
    }

    /**
     * 获取Tab信息
     */
    private TabNotifyInfo getCurTabInfo(int curSelTab) {
        // containsKey is checked first, so a tab never stored gives null.
        if (tabNotifyInfos.containsKey(curSelTab)) {
            return tabNotifyInfos.get(curSelTab);
        }
        return null;
    }

    /**
     * Position 0 is the first tab and any other position the second. Each branch sets curSelTab
     * before calling onResume, because isPullDown and getNewData read it while clearing and
     * reloading page 1, then tells checkResultAdp the tab; for type 7 the second tab does nothing
     * when isHasLookStatistics is false.
     */
    private void tabSwitch(int checkedId) {

        if (checkedId == 0) { //第一个tab：面试安排/打卡通知/班级接龙通知
            if (type == 4) {
                curSelTab = INTERVIEW_ARRGNGE;
                onResume();
                checkResultAdp.setCurTab(INTERVIEW_ARRGNGE);
            } else if (type == 7) {
                curSelTab = PUNCH_CARD_NOTIFY;
                onResume();
                checkResultAdp.setCurTab(PUNCH_CARD_NOTIFY);

            } else if (type == 11) {
                curSelTab = CLS_SEQ_NOTIFY;
                onResume();
                checkResultAdp.setCurTab(CLS_SEQ_NOTIFY);
            }
        } else {  //第二个tab：历史未评价数据/查看统计
            if (type == 4) {
                curSelTab = HISTORY_NO_JUDGE;
                onResume();
                checkResultAdp.setCurTab(HISTORY_NO_JUDGE);
            } else if (type == 7) {
                if (isHasLookStatistics) {
                    curSelTab = SHOW_STATISTICS;
                    onResume();
                    checkResultAdp.setCurTab(SHOW_STATISTICS);
                }
            } else if (type == 11) {
                curSelTab = CLS_SEQ_STATISTICS;
                onResume();
                checkResultAdp.setCurTab(CLS_SEQ_STATISTICS);
            }
        }

    }

    /**
     * Only type 4 opens the history screen, passing a title and the "interview_history" type with
     * request code 1; for other types the click does nothing here.
     */
    @OnClick({R.id.ib_history})
    public void onViewClicked() {
        if (type == 4) { // 历史列表面试
            Bundle bundle = new Bundle();
            bundle.putString("title", "面试历史列表");
            bundle.putString("type", "interview_history");
            NewIntentUtil.haveResultNewActivity(this, GeneralHistoryAty.class, 1, bundle);
        }
    }

    /**
     * Posts an EduEvent on the default EventBus before finish, so the event goes out whether the
     * user leaves by the back arrow or the back key.
     */
    private void Goback() {

        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
