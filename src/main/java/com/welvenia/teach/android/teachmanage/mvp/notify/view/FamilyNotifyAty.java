/*
 * Shows a paged list of school and parent notifications for one kind of notice, chosen by the int
 * "type" taken from the launch intent. initView reads the type, then sets the title, subtitle,
 * background and list header; types 4, 7 and 11 get a two-tab header instead. Each onResume builds
 * one request that covers every page already loaded, and isPullDown hands it to getNewData.
 * getNewData sends types 1–4 through queryNetWork as a login-checked form post and the other
 * supported types through a Retrofit call that ends in setNotifyData. Both paths fill
 * allCheckResults, which checkResultAdp displays, and they share the pageNum/pageSize paging
 * state. Switching tabs sets curSelTab and runs the same onResume refresh.
 */
package com.welvenia.teach.android.teachmanage.mvp.notify.view;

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
import com.welvenia.basic.Application.MyApp;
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
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollStateChangCallBack;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.NotifyUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify.TabNotifyInfo;
import com.welvenia.teach.android.teachmanage.mvp.history.view.GeneralHistoryAty;
import com.welvenia.teach.android.teachmanage.mvp.notify.adapter.FamilyNotifyAdp;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.ParentNotifyBean;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.CarApplyHistoryAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 家校通知:
 */
@Route(name = "班级值日/缴费登记/考勤打卡/用车申请/管理审计/工作复盘通知列表", path = "/teachManage/notify/FamilyNotifyAty")
public class FamilyNotifyAty extends BaseRequActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.imgbg)
    ImageView imgbg;
    @BindView(R2.id.tvbg)
    ImageView tvbg;
    @BindView(R2.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R2.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R2.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R2.id.class_find_layout)
    RelativeLayout classFindLayout;
    @BindView(R2.id.assignment_tv_empty)
    TextView tvEmpty;
    @BindView(R2.id.ib_history)
    ImageButton ibHistory;
    @BindView(R2.id.tv_bg_layout)
    TextView tvBgLayout;
    @BindView(R2.id.mRg)
    RadioGroup mRg;

    /**
     * Selects the notification kind: it drives the switch in initView, the request chosen in
     * getNewData and the adapter identity. It stays 1 when the intent carries no "type".
     */
    private int type = 1; //通知类型
    /**
     * The six constants are values for curSelTab: 1/2 for interviews (type 4), 3/4 for punch tasks
     * (type 7), 5/6 for class sequences (type 11). They are passed to the adapter's setCurTab, and
     * for type 4 they are also sent to the server as the "type" parameter.
     */
    private static final int INTERVIEW_ARRGNGE = 1; //面试安排

    private static final int HISTORY_NO_JUDGE = 2;  //面试-历史未评价数据

    private static final int PUNCH_CARD_NOTIFY = 3;  //打卡通知

    private static final int SHOW_STATISTICS = 4;  //打卡任务-统计

    private static final int CLS_SEQ_NOTIFY = 5;    //班级接龙-通知

    private static final int CLS_SEQ_STATISTICS = 6;    //班级接龙-统计

    /**
     * Wraps tvEmpty so setNotifyData and queryNetWork can switch between the list and the empty
     * view.
     */
    private LoadService loadService;
    /**
     * Backing list that checkResultAdp holds. Page 1 results replace its contents and later pages
     * are appended.
     */
    private ArrayList<TeachCheckResult> allCheckResults = new ArrayList<>();

    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;
    /**
     * First visible row, updated by the scroll listener, so that onResume can scroll back near it
     * after reloading.
     */
    private int selPosition = 0;
    /**
     * Cleared on a full refresh when type is 3.
     */
    private ArrayList<ParentNotifyBean> allNotifyList = new ArrayList<>();

    /**
     * Data list held by showStatisticAdp for types 7 and 11, cleared on a refresh while the
     * statistics tab is selected.
     */
    private ArrayList<TeachCheckResult> allStatisticList = new ArrayList<>();

    private FamilyNotifyAdp checkResultAdp;
    private FamilyNotifyAdp showStatisticAdp;
    private List<String> tabArrs = new ArrayList<>();
    /**
     * Only the value 2 turns on the floating tab bar in setUIData's scroll callback.
     */
    int tab = 0;    //0 不显示, 2两个tab
    /**
     * Starts at INTERVIEW_ARRGNGE, so type 4 opens on the interview arrangement tab. initView
     * overrides it for types 7 and 11.
     */
    private int curSelTab = 1;  //当前的tab
    /**
     * Per-tab scroll memory keyed by the curSelTab constants, read through getCurTabInfo.
     */
    private HashMap<Integer, TabNotifyInfo> tabNotifyInfos = new HashMap<>();


    /**
     * Left empty; loading starts from onResume through isPullDown instead.
     */
    @Override
    public void getData() {

    }

    /**
     * Entry point for both refresh directions. true restarts at page 1 and empties the list that
     * the current mode fills before fetching; false moves to the next page. Relies on
     * checkResultAdp already existing from initLvData.
     */
    public void isPullDown(boolean refreshType) {
        if (refreshType) {
            pageNum = 1;
            if (type == 3) {
                allNotifyList.clear();
            } else {
                // Only the statistics tab of type 7 clears allStatisticList; every other tabbed or
                // plain screen clears allCheckResults.
                if (curSelTab == SHOW_STATISTICS) {
                    allStatisticList.clear();
                } else {
                    allCheckResults.clear();
                    // Notifying right after clearing empties the visible rows at once, so stale
                    // rows are not shown while the request is in flight.
                    checkResultAdp.notifyDataSetChanged();
                }
            }
            getNewData();
        } else {
            // The page is advanced before the request; noLogin and onFailure in queryNetWork step
            // it back so a retry asks for the same page.
            pageNum++;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }


    /**
     * getIntentData must run first, because the switch below and initLvData both depend on type.
     */
    @Override
    public void initView() {
        getIntentData();
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        // Each case sets the header text and background for one type. Tabbed types (4, 7, 11)
        // build their header through setUIData; the others add a plain header with addLvHead. A
        // type with no case keeps an empty title, the default background and no list header.
        switch (type) {
            // Types 1 and 3 set their colours directly instead of going through
            // setNotifyBackGround.
            case 1:
                title = "家庭教育心得";
                secondTitle = "分享您的家庭教育心得";
                bgSrc = R.mipmap.parent_experience_bg;
                tvbg.setBackgroundResource(bgSrc);
                rlContainer.setBackgroundColor(getResources().getColor(R.color.color_30AB95));
                tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_30AB95));
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 3:
                title = "家长公告";
                secondTitle = "家校联育 即时通达";
                bgSrc = R.mipmap.parent_notify_bg;
                tvbg.setBackgroundResource(bgSrc);
                rlContainer.setBackgroundColor(getResources().getColor(R.color.color_523ED1));
                tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_523ED1));
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 7:     //打卡任务
                // The punch task screen opens on its notice tab.
                curSelTab = PUNCH_CARD_NOTIFY;
                tab = 2;
                tabArrs.add("打卡通知");
                tabArrs.add("查看统计");
                title = "打卡任务";
                secondTitle = "自我管理 分享正能量";
                bgSrc = R.mipmap.punch_card_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                setUIData();
                break;
            case 8:
                title = "考勤打卡";
                secondTitle = "按时打卡，准时上下班";
                bgSrc = R.mipmap.teach_attend_punch_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 5:
                title = "班级值日";
                secondTitle = "爱护环境 清洁卫生靠大家";
                bgSrc = R.mipmap.teach_sanitation_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 4:     //招聘面试
                tab = 2;
                tabArrs.add("面试安排");
                tabArrs.add("历史未评价数据");
                title = "招聘面试";
                secondTitle = "慧眼识才 伯闯天下";
                bgSrc = R.mipmap.interview_bg;
                // Shows the history button, which onViewClicked routes to the interview history
                // screen.
                ibHistory.setVisibility(View.VISIBLE);
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                setUIData();
                break;
            case 9:
                title = "用车申请";
                secondTitle = "珍惜生命 安全出行";
                bgSrc = R.mipmap.teach_car_apply_notify_bg;
                // The history button for car requests opens the dispatch record list in
                // onViewClicked.
                ibHistory.setVisibility(View.VISIBLE);
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 10:
                title = "校历日程提醒";
                secondTitle = "计深虑远 谋无遗策";
                bgSrc = R.mipmap.teach_calendar_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 13:
                title = "工作复盘";
                secondTitle = "复演反思 分析总结 持续改进";
                bgSrc = R.mipmap.teach_work_review_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 14:   // 工作打卡
                title = "工作打卡";
                secondTitle = "记录工作迹迹 回溯工作内容";
                bgSrc = R.mipmap.teach_attend_punch_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 12: //管理审计
                title = "管理审计";
                secondTitle = "改善管理素质 提高管理水平";
                bgSrc = R.mipmap.teach_audit_manage_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 6: //缴费登记
                title = "缴费登记";
                secondTitle = "缴费动态即时更新未遗漏";
                bgSrc = R.mipmap.teach_pay_register_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;
            case 15:   //加班申请
                title = "加班申请";
                secondTitle = "合理安排时间 提高工作效率";
                bgSrc = R.mipmap.teach_over_time_notify_bg;
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
                break;

            case 11:     //班级接龙
                // The class sequence screen opens on its notice tab, and its strings come from
                // resources rather than literals.
                curSelTab = CLS_SEQ_NOTIFY;
                tab = 2;
                tabArrs.add(getString(R.string.str_class_sequence_notify));
                tabArrs.add(getString(R.string.str_class_sequence_statistics));
                title = getString(R.string.str_class_solitaire);
                secondTitle = getString(R.string.str_class_sequence_secend_title);
                bgSrc = R.mipmap.cls_seq_notify_bg;

                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
                setUIData();
                break;
            default:
                break;
        }

        tv_title.setText(title);
        initLvData();
        // Records the first visible row while scrolling; onResume later uses it to return to
        // roughly the same spot after a reload.
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int totalItem, int totalItemCount, int scrolledY) {
                selPosition = firstVisibleItem;  //取当前屏内显示的第一个，继续请求
            }
        });
    }

    /**
     * Sets up paging and adapters once the type is known.
     */
    private void initLvData() {
        // Type 6 gets no refresh listener, because its request takes no page arguments and returns
        // the whole list at once.
        if (type != 6) {
            // PULL_FROM_END allows only pull-up to load the next page. Reloading from the top is
            // driven by onResume instead.
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//PULL_FROM_END
            lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                    isPullDown(true);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                    isPullDown(false);
                }
            });
        }
        // Types 7 and 11 also build a second adapter over allStatisticList, but only
        // checkResultAdp is attached to the list here.
        if (type == 7 || type == 11) {
            checkResultAdp = new FamilyNotifyAdp(this);
            checkResultAdp.setIdentity(type);
            checkResultAdp.setData(allCheckResults);
            lvData.setAdapter(checkResultAdp);

            showStatisticAdp = new FamilyNotifyAdp(this);
            showStatisticAdp.setIdentity(type);
            showStatisticAdp.setData(allStatisticList);
        } else {
            checkResultAdp = new FamilyNotifyAdp(this);
            checkResultAdp.setIdentity(type);
            checkResultAdp.setData(allCheckResults);
            lvData.setAdapter(checkResultAdp);
        }
    }

    /**
     * Opens a progress dialog and picks the request for the current type. The two if-chains cover
     * separate sets of types: 1–4 use form posts through queryNetWork, and 5, 6, 8, 9, 10 and
     * 12–15 use Retrofit calls.
     */
    private void getNewData() {
        showDialog();
        Map<String, Object> parm = new HashMap<>();
        parm.put("page", pageNum);
        parm.put("size", pageSize);
        if (type == 1) {    //家庭教育心得
            queryNetWork(HttpUrlUtil.FAMILY_EXPERIENCE_NOTIFY_LIST, parm);
        } else if (type == 2) {
            queryNetWork(HttpUrlUtil.FAMILY_CHARGE_NOTIGY_LIST, parm);
        } else if (type == 3) {  //家长通知
            queryNetWork(HttpUrlUtil.FAMILY_NOTIFY_LIST, parm);
        } else if (type == 4) {
            // For interviews the selected tab (1 arrangement, 2 unreviewed history) tells the
            // server which set to return.
            parm.put("type", curSelTab);
            queryNetWork(HttpUrlUtil.INTERVIEW_ARRANGEMENT_LIST, parm);
        }
        YLWLog.d("返回参数：" + gson.toJson(parm));

        if (type == 5) {
            queryDutyNotifyList();
        } else if (type == 6) {
            queryPayRegisterList();
        } else if (type == 8) {
            queryAttendancePunchCard();
        } else if (type == 9) {
            queryCarApplyNotify();
        } else if (type == 10) {
            querySchoolEventNotify();
        } else if (type == 12) {
            queryAuditManageNotify();
        } else if (type == 13) {
            queryWorkReview();
        } else if (type == 14) {
            queryWorkClock();
        } else if (type == 15) {
            queryWorkOvertime();
        }
    }

    /**
     * Each Retrofit query follows the same pattern: request page pageNum of size pageSize, dismiss
     * the dialog on result, and pass the list to setNotifyData only when the response is non-null
     * with status 200.
     */
    private void queryWorkOvertime() {
        XRetrofit.create(TeachApiService.class)
                .getWorkOvertimeNotify(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        // Any other status leaves the current rows and pull state unchanged.
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Work check-in notices, paged like the other Retrofit queries.
     */
    private void queryWorkClock() {
        XRetrofit.create(TeachApiService.class)
                .getWorkCheckinNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Audit notices. Their history is opened from onViewClicked when type is 12.
     */
    private void queryAuditManageNotify() {
        XRetrofit.create(TeachApiService.class)
                .getAuditNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Work review notices for type 13.
     */
    private void queryWorkReview() {
        XRetrofit.create(TeachApiService.class)
                .getReviewNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Staff duty notices for type 5.
     */
    private void queryDutyNotifyList() {
        XRetrofit.create(TeachApiService.class)
                .getStaffDutyNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * School calendar reminders for type 10.
     */
    private void querySchoolEventNotify() {
        XRetrofit.create(TeachApiService.class)
                .getScheduleNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }


    /**
     * Car request notices for type 9.
     */
    private void queryCarApplyNotify() {
        XRetrofit.create(TeachApiService.class)
                .getCarApplyNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Attendance punch notices for type 8.
     */
    private void queryAttendancePunchCard() {
        XRetrofit.create(TeachApiService.class)
                .queryCheckInNotifyList(pageNum, pageSize)
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Payment registration notices load in one call with no page or size, matching initLvData
     * leaving this type without paging.
     */
    private void queryPayRegisterList() {
        XRetrofit.create(TeachApiService.class)
                .getPaymentregNoticeList()
                .compose(RxSchedulers.<BaseResponse<List<TeachCheckResult>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<TeachCheckResult>>>(true, false) {
                    @Override
                    protected void onResult(BaseResponse<List<TeachCheckResult>> response) {
                        dissMissDialog();
                        // The adapter gets the current tab before the data arrives, so rows are
                        // built with the right mode.
                        checkResultAdp.setCurTab(curSelTab);
                        if (response != null && response.status == 200) {
                            List<TeachCheckResult> list = response.data;
                            setNotifyData(list);
                        }
                    }
                });
    }

    /**
     * Merges one page of Retrofit results into allCheckResults. On page 1 it replaces the rows; on
     * a later page it appends them, so 10 rows on page 2 after 10 on page 1 give 20. An empty or
     * rejected list on page 1 disables pulling and shows the empty view; on a later page it only
     * shows a "no more data" toast.
     */
    public void setNotifyData(List<TeachCheckResult> list) {
        // Covers both null and empty lists through StringUtils.isNotNull.
        if (StringUtils.isNotNull(list)) {
            // Pull-up is turned back on here, because an earlier empty page 1 may have set the
            // mode to DISABLED.
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//PULL_FROM_END
            loadService.showSuccess();
            if (pageNum == 1) {
                allCheckResults.clear();
            }
            allCheckResults.addAll(list);
            checkResultAdp.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Ends the pull indicator in every branch, whether rows were added or not.
        lvData.onRefreshComplete();
    }

    @SuppressWarnings("unchecked")
    private void queryNetWork(String url, final Map<String, Object> parm) {
        ToolsUtil.needLogicIsLoginForPost(this, url, parm, new IsLoginCallback() {
            @Override
            public void login(String message) {
                YLWLog.d("返回：" + message);

                // Undoes onResume's combined request. Example: three pages of 10 loaded gives
                // pageSize 30 and pageNum 1; here pageNum becomes 30/10 = 3 and pageSize 10, so
                // the next pull-up asks for page 4. This runs before the checks below, so they see
                // the restored page number.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }

                dissMissDialog();
                List list;
                BaseMode mode = ToolsUtil.jsonToBaseMode(message);
                // With no data on page 1 the screen shows the empty view and returns early. On a
                // later page the flow goes on with the null mode, and the rows already shown stay.
                if ((mode == null || mode.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                // Parent notices (type 3) are parsed as ParentNotifyBean; every other type here is
                // parsed as TeachCheckResult.
                if (type != 3) {
                    list = GsonUtil.getInstance().fromJsonList(gson.toJson(mode != null ? mode.getData() : null), TeachCheckResult.class);
                } else {
                    list = GsonUtil.getInstance().fromJsonList(gson.toJson(mode != null ? mode.getData() : null), ParentNotifyBean.class);
                }
                if (list != null) {
                    // An empty parsed list on page 1 shows the empty view; on a later page it only
                    // reports that nothing more is available.
                    if (list == null || list.size() < 1) {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//PULL_FROM_END
                        loadService.showSuccess();
                        List templist = ToolsUtil.cloneTo(list);
                        // Page 1 replaces the rows and any later page appends, as in
                        // setNotifyData.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(templist);
                        checkResultAdp.notifyDataSetChanged();
                    }
                } else {
                    // A null parse on a later page leaves the rows and pull mode untouched.
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Extras may hold "type" directly or nested in a Bundle under the "bundle" key. The nested one
     * is used when no extras exist or when that key is present.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        type = bundle.getInt("type", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        pageSize = pageNum * pageSize;   //刷新页面，直接请求多页数据
        pageNum = 1;
        isPullDown(true);
        // Scrolls back toward the row recorded by the scroll listener, so the reload does not jump
        // to the top.
        lvData.smoothScrollTo(selPosition, 500L);
    }


    /**
     * Builds the header for tabbed screens and keeps its radio group in step with the floating mRg
     * bar. It also installs the scroll callback that shows or hides that bar.
     */
    private void setUIData() {
        if (!ToolsUtil.isListNull(tabArrs)) {
            // The tabs inside the list header are a second RadioGroup; mRg is the floating copy
            // shown once the header scrolls away.
            final RadioGroup mRgHead = NotifyUtil.getInstance().addLvHead(this, title, secondTitle, tabArrs, lvData);
            mRg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                }
            });
            // A check on the floating bar is mirrored into the header group, and then the tab is
            // switched.
            mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    mRgHead.check(checkedId);
                    tabSwitch(checkedId);
                }
            });
            // A header tab click checks mRg, which fires the listener above. Clicking the tab that
            // is already checked would not fire it, so tabSwitch is called directly to reload.
            NotifyUtil.getInstance().setTabClickListener(new ISpanClick() {
                @Override
                public void onClick(int tab) {
                    if (mRg.getCheckedRadioButtonId() != tab) {
                        mRg.check(tab);
                    } else {
                        tabSwitch(tab);
                    }
                }
            });
        } else {
            NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        }
        NotifyUtil.getInstance().setListViewScrollIDLEListener(tv_title, tvBgLayout, lvData, new LvScrollStateChangCallBack() {
            int sc_y = 0;

            @Override
            public void onScroll(AbsListView view, int scrollY, int visibleItemCount, int totalItem, int scrolledY) {
                sc_y = scrollY;
                // 列表滚过头部后显示悬浮的tab栏
                if (tab == 2) {
                    // Example: scrolledY 250 shows the floating bar and 249 hides it; screens with
                    // tab 0 never show it.
                    if (scrolledY >= 250) {
                        mRg.setVisibility(View.VISIBLE);
                    } else {
                        mRg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState, int selPosition, int scrolledY) {
                // getCurTabInfo can return null, because nothing is put into tabNotifyInfos in
                // this class, so the position is kept only when the tab has an entry.
                TabNotifyInfo tabNotifyInfo = getCurTabInfo(curSelTab);
                if (tabNotifyInfo != null) {
                    tabNotifyInfo.setSelPosition(selPosition);
                    tabNotifyInfo.setScrolledY(scrolledY);
                }
            }
        });
    }

    /**
     * Returns the saved scroll state for a tab constant, or null when none is stored.
     */
    private TabNotifyInfo getCurTabInfo(int curSelTab) {
        return tabNotifyInfos.get(curSelTab);
    }


    /**
     * Maps the checked tab to a curSelTab constant for the current type: 0 is the first tab, and
     * any other id is the second. Then it reloads through onResume and tells the adapter the tab.
     * Types other than 4, 7 and 11 ignore the call.
     */
    private void tabSwitch(int checkedId) {

        if (checkedId == 0) { //面试安排
            if (type == 4) {
                curSelTab = INTERVIEW_ARRGNGE;
                // onResume runs before setCurTab, but rows arrive asynchronously, so the adapter
                // already has the new tab when they are drawn.
                onResume();
                checkResultAdp.setCurTab(curSelTab);
            } else if (type == 7) {
                //通知
                curSelTab = PUNCH_CARD_NOTIFY;
                onResume();
                checkResultAdp.setCurTab(curSelTab);
            } else if (type == 11) {
                curSelTab = CLS_SEQ_NOTIFY;
                onResume();
                checkResultAdp.setCurTab(curSelTab);
            }
        } else {
            if (type == 4) {
                curSelTab = HISTORY_NO_JUDGE;
                onResume();
                checkResultAdp.setCurTab(curSelTab);
            } else if (type == 7) {
                //统计
                curSelTab = SHOW_STATISTICS;
                onResume();
                checkResultAdp.setCurTab(curSelTab);
            } else if (type == 11) {
                curSelTab = CLS_SEQ_STATISTICS;
                onResume();
                checkResultAdp.setCurTab(curSelTab);
            }
        }
    }

    /**
     * Opens the history screen that matches the type; other types do nothing. The interview
     * history is started with request code 1 and a bundle naming its title and list kind.
     */
    @OnClick(R2.id.ib_history)
    public void onViewClicked() {
        if (type == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "面试历史列表");
            bundle.putString("type", "interview_history");
            NewIntentUtil.haveResultNewActivity(FamilyNotifyAty.this, GeneralHistoryAty.class, 1, bundle);
        } else if (type == 12) {
            CarApplyHistoryAty.startCarApplyHistoryAty(FamilyNotifyAty.this, "manage_audit_history", "task_recorder");
        } else if (type == 9) {
            CarApplyHistoryAty.startCarApplyHistoryAty(FamilyNotifyAty.this, "car_dispatch_record");
        }


    }

    /**
     * Posts EduEvent(509) on the default EventBus before finishing, so subscribers hear of the
     * close while this screen still exists.
     */
    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
