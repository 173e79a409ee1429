/*
 * Shows four lists of work-exception records (complaints, appeals, accountability and duty-error
 * registrations) for a time range and type taken from the launching intent. initView reads those
 * extras, picks the title and prepares four recyclers with their adapters. getData then calls
 * setWorkError, which posts one request for the first page of all four lists and fills the counts,
 * lists and load-more rows from the reply. Each load-more click raises its own page counter and
 * calls loadMoreWorkError with a state code (0 duty error, 1 accountability, 2 appeal, 3
 * complaint) that picks the list the new page is appended to. The lists, adapters and counters are
 * shared by both requests, and a load-more row only becomes visible after the first-page reply has
 * filled its list.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorDetailAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.activity.FacultyPerforErrorDetailAty;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.MoreWorkErrorData;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.adapter.MoreWorkErrorAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多工作异常
 */
public class MoreWorkErrorActivity extends BaseRequActivity {

    /**
     * Per-category head counts; each stays in its layout default state until the first-page reply
     * reports a non-zero total for it.
     */
    @BindView(R.id.tv_complainCount)
    TextView tv_complainCount;//投诉人数
    @BindView(R.id.tv_apealCount)
    TextView tv_apealCount;//申诉人数
    @BindView(R.id.tv_responCount)
    TextView tv_responCount;//追责人数
    @BindView(R.id.tv_mistakeCount)
    TextView tv_mistakeCount;//错误登记人数
    /**
     * Load-more rows; one is made visible when its first page holds fewer items than its total and
     * hidden again once a later page comes back empty.
     */
    @BindView(R.id.ll_more_complain)
    LinearLayout ll_more_complain;
    @BindView(R.id.ll_more_appeal)
    LinearLayout ll_more_appeal;
    @BindView(R.id.ll_more_respon)
    LinearLayout ll_more_respon;
    @BindView(R.id.ll_more_mistake)
    LinearLayout ll_more_mistake;
    /**
     * One recycler per category, each given a vertical linear layout and a one-pixel gray divider
     * in initView.
     */
    @BindView(R.id.recycler_complaint)
    RecyclerView recycler_complaint;
    @BindView(R.id.recycler_appeal)
    RecyclerView recycler_appeal;
    @BindView(R.id.recycler_respon)
    RecyclerView recycler_respon;
    @BindView(R.id.recycler_mistake)
    RecyclerView recycler_mistake;
    /**
     * Adapters are created once in initView and reused, so a load-more only swaps their data and
     * notifies them.
     */
    private MoreWorkErrorAdapter adapterComplaint;
    private MoreWorkErrorAdapter adapterAppeal;
    private MoreWorkErrorAdapter adapterRespon;
    private MoreWorkErrorAdapter adapterMistake;

    private HeadLayoutModel mHeadLayoutModel;
    private Context context;

    /**
     * Start empty, but setWorkError replaces each one with the list object from the server reply,
     * and loadMoreWorkError appends to whatever object is held here at that time.
     */
    private List<Mistakelist> complaintList = new ArrayList<>();
    private List<Mistakelist> appealList = new ArrayList<>();
    private List<Mistakelist> responList = new ArrayList<>();
    private List<Mistakelist> mistakeList = new ArrayList<>();

    /**
     * Last page loaded per category; all start at 1 because setWorkError always fetches page 1, so
     * the first load-more click asks for page 2.
     */
    private int complaintPageNum = 1;
    private int appealPageNum = 1;
    private int responPageNum = 1;
    private int mistakePageNum = 1;
    /**
     * Read from the intent with -1 as default; it selects the title, is sent with both requests
     * and decides which detail screen a duty-error row opens.
     */
    private int type;//工作异常类型
    /**
     * Kept as passed in the intent and reused unchanged for every load-more request.
     */
    private String startTime;
    private String endTime;

    @Override
    public int setContentView() {
        // Layout that must contain every view the binding class looks up, or binding fails when
        // the screen opens.
        return R.layout.activity_more_workerror;
    }

    @Override
    public void initView() {
        context = this;
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Values 2 and 1 set the two known titles; any other value, including the -1 default,
        // leaves the header title unset.
        type = getIntent().getIntExtra("type", -1);

        mHeadLayoutModel = new HeadLayoutModel(this);
        if (type == 2) {
            mHeadLayoutModel.setTitle("履职异常");
        } else if (type == 1) {
            mHeadLayoutModel.setTitle("学生干部履职异常");
        }
        // Four separate adapter instances so each category keeps its own data and click handler.
        adapterComplaint = new MoreWorkErrorAdapter(this);
        adapterAppeal = new MoreWorkErrorAdapter(this);
        adapterRespon = new MoreWorkErrorAdapter(this);
        adapterMistake = new MoreWorkErrorAdapter(this);

        recycler_complaint.setLayoutManager(new LinearLayoutManager(context));
        recycler_complaint.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));
        recycler_appeal.setLayoutManager(new LinearLayoutManager(context));
        recycler_appeal.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));
        recycler_respon.setLayoutManager(new LinearLayoutManager(context));
        recycler_respon.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));
        recycler_mistake.setLayoutManager(new LinearLayoutManager(context));
        recycler_mistake.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.line_gray), 1));
    }

    @Override
    public void getData() {
        // Reads the fields set in initView, so it depends on initView having run first.
        setWorkError(type, startTime, endTime);
    }

    /**
     * 获取工作异常数据
     *
     * @param mtype
     * @param statrtTime
     * @param endtime
     */
    public void setWorkError(int mtype, String statrtTime, String endtime) {
        // One request returns all four categories at once, each limited to its first page of ten
        // items.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", statrtTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 10);
        map.put("type", mtype);
        // The callback routes the reply to login on success, to noLogin when the user is not
        // logged in and to onFailure with an error text.
        ToolsUtil.needLogicIsLoginForPost(context, "https://server.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Parses the whole reply with the gson instance from the base class; a null data
                // object leaves the screen untouched.
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();
                    int complainCount = startedItemData.getComplainListTotal();
                    int appealCount = startedItemData.getAppealListTotal();
                    int responCount = startedItemData.getResponListTotal();
                    int mistakeCount = startedItemData.getMistakeListTotal();
                    // A zero total keeps its counter label in its layout state, so only categories
                    // that have records show a count.
                    if (complainCount != 0) {
                        tv_complainCount.setVisibility(View.VISIBLE);
                        tv_complainCount.setText("被投诉" + complainCount + "人");
                    }
                    if (appealCount != 0) {
                        tv_apealCount.setVisibility(View.VISIBLE);
                        tv_apealCount.setText("被申诉" + appealCount + "人");
                    }
                    if (responCount != 0) {
                        tv_responCount.setVisibility(View.VISIBLE);
                        tv_responCount.setText("被追责" + responCount + "人");
                    }
                    if (mistakeCount != 0) {
                        tv_mistakeCount.setVisibility(View.VISIBLE);
                        tv_mistakeCount.setText("履职差错登记" + mistakeCount + "人");
                    }

                    // These assignments replace the field lists with the reply's lists, which is
                    // what later load-more appends extend; a null list here skips its whole
                    // category block below.
                    complaintList = startedItemData.getComplainList();
                    appealList = startedItemData.getAppealList();
                    responList = startedItemData.getResponList();
                    mistakeList = startedItemData.getMistakeList();

                    // The load-more row is shown only when fewer rows arrived than the total, for
                    // example 10 rows against a total of 25.
                    if (complaintList != null && complaintList.size() > 0) {
                        adapterComplaint.setData(complaintList);
                        recycler_complaint.setAdapter(adapterComplaint);
                        //加载更多按钮显隐
                        if (complaintList.size() < complainCount) {
                            ll_more_complain.setVisibility(View.VISIBLE);
                        }
                        adapterComplaint.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, Mistakelist data) {
                                // Opens the complaint detail with the record id and the name taken
                                // from the row.
                                WorkExceptionUtils.toComplaintAcy(mContext, data.getId(), data.getsName());
                            }
                        });
                    }

                    if (appealList != null && appealList.size() > 0) {
                        adapterAppeal.setData(appealList);
                        recycler_appeal.setAdapter(adapterAppeal);
                        if (appealList.size() < appealCount) {
                            ll_more_appeal.setVisibility(View.VISIBLE);
                        }
                        adapterAppeal.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, Mistakelist data) {
                                // Appeal rows open one of two detail screens by record type; rows
                                // with any type other than 3 or 6 do nothing on click.
                                if (data.getType() == 3) {
                                    WorkExceptionUtils.toAppealStuAcy(mContext, data.getId());
                                } else if (data.getType() == 6) {
                                    WorkExceptionUtils.toAppealTeacherAcy(mContext, data.getId());
                                }
                            }
                        });
                    }

                    if (responList != null && responList.size() > 0) {
                        adapterRespon.setData(responList);
                        recycler_respon.setAdapter(adapterRespon);
                        if (responList.size() < responCount) {
                            ll_more_respon.setVisibility(View.VISIBLE);
                        }
                        adapterRespon.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, Mistakelist data) {
                                // Only accountability rows of type 2 open a detail screen; other
                                // types ignore the click.
                                if (data.getType() == 2) {
                                    WorkExceptionUtils.toResponsAcy(mContext, 2, data.getId());
                                }
                            }
                        });
                    }
                    if (mistakeList != null && mistakeList.size() > 0) {
                        adapterMistake.setData(mistakeList);
                        recycler_mistake.setAdapter(adapterMistake);
                        if (mistakeList.size() < mistakeCount) {
                            ll_more_mistake.setVisibility(View.VISIBLE);
                        }
                        adapterMistake.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, Mistakelist data) {
                                Bundle bundle = new Bundle();
                                // Chooses by the screen-level type, not the row: type 1 opens one
                                // detail screen with id, type 1 and the row name, every other type
                                // opens the other screen with id and type 2.
                                if (type == 1) {//学生干部
                                    bundle.putString("id", data.getId());
                                    bundle.putInt("type", 1);
                                    bundle.putString("pname", data.getsName());
                                    NewIntentUtil.ParamtoNewActivity(context, PerForErrorDetailAty.class, bundle);
                                }else {
                                    bundle.putString("id",data.getId());
                                    bundle.putInt("type",2);
                                    NewIntentUtil.ParamtoNewActivity(context, FacultyPerforErrorDetailAty.class, bundle);
                                }
                            }
                        });
                    }
                }
            }

            // Left empty, so a logged-out reply leaves the screen as it was.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // A failed first-page request only shows the error text; all lists stay empty and
                // no load-more row appears.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //加载更多
    private void loadMoreWorkError(int pageNum, int type, final int state, String statrtTime, String endtime) {
        // Requests one further page of ten for a single category, chosen by state, with the page
        // number the click handler has just raised.
        Map<String, Object> map = new HashMap<>();
        map.put("start", statrtTime);
        map.put("end", endtime);
        map.put("page", pageNum);
        map.put("size", 10);
        map.put("type", type);
        // The state code tells the server which category to page, and the callbacks below use the
        // same code to pick the list and counter.
        map.put("state", state);

        // Both callbacks close over state, so the reply is applied to the category that was asked
        // for even if another load-more is started meanwhile.
        ToolsUtil.needLogicIsLoginForPost(context, "https://server.example:32070/moral/target/reports/workerrorlist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // An empty reply body changes nothing and does not roll back the page counter.
                if (!TextUtils.isEmpty(returnStr)) {
                    MoreWorkErrorData moreWorkErrorData = gson.fromJson(returnStr, MoreWorkErrorData.class);
                    List<Mistakelist> morList = moreWorkErrorData.getData();
                    // Each branch appends the page to the shared list, hands it back to the
                    // adapter and redraws; for example a total of 25 loads as pages of 10, 10 and
                    // 5, and the row hides only when a fourth page comes back empty.
                    if (state == 0) {
                        mistakeList.addAll(morList);
                        adapterMistake.setData(mistakeList);
                        adapterMistake.notifyDataSetChanged();
                        // The row is hidden only on an empty page, not when the list size reaches
                        // the total.
                        if (morList.size() == 0) {
                            ll_more_mistake.setVisibility(View.GONE);
                        }

                    } else if (state == 1) {
                        responList.addAll(morList);
                        adapterRespon.setData(responList);
                        adapterRespon.notifyDataSetChanged();
                        if (morList.size() == 0) {
                            ll_more_respon.setVisibility(View.GONE);
                        }

                    } else if (state == 2) {
                        appealList.addAll(morList);
                        adapterAppeal.setData(appealList);
                        adapterAppeal.notifyDataSetChanged();
                        if (morList.size() == 0) {
                            ll_more_appeal.setVisibility(View.GONE);
                        }

                    } else if (state == 3) {
                        complaintList.addAll(morList);
                        adapterComplaint.setData(complaintList);
                        adapterComplaint.notifyDataSetChanged();
                        if (morList.size() == 0) {
                            ll_more_complain.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Undoes the increment the click handler made so the next click retries the same
                // page number.
                if (state == 0) {
                    mistakePageNum--;
                } else if (state == 1) {
                    responPageNum--;
                } else if (state == 2) {
                    appealPageNum--;
                } else if (state == 3) {
                    complaintPageNum--;
                }
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //加载更多投诉
    @OnClick(R.id.tv_moreComplaint)
    public void onLoadMoreComplaintData() {
        // The counter is incremented before the request. If a request fails, onFailure rolls it
        // back so the same page is asked for on the next click.
        complaintPageNum++;
        loadMoreWorkError(complaintPageNum, type, 3, startTime, endTime);
    }

    //加载更多申诉
    @OnClick(R.id.tv_moreAppeal)
    public void onLoadMoreAppealData() {
        // Same raise-then-request pattern as complaints, using state 2 for appeals.
        appealPageNum++;
        loadMoreWorkError(appealPageNum, type, 2, startTime, endTime);
    }

    //加载更多追责
    @OnClick(R.id.tv_more_respon)
    public void onLoadMoreResponData() {
        // State 1 makes the reply go to the accountability list.
        responPageNum++;
        loadMoreWorkError(responPageNum, type, 1, startTime, endTime);
    }

    //加载更多履职差错登记
    @OnClick(R.id.tv_more_mistake)
    public void onLoadMoreMistakeData() {
        // State 0 makes the reply go to the duty-error list and its row.
        mistakePageNum++;
        loadMoreWorkError(mistakePageNum, type, 0, startTime, endTime);
    }
}
