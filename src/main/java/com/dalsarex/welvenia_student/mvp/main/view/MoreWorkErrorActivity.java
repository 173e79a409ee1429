/*
 * Shows four lists of duty-exception records (complaint, appeal, respon and mistake) for the time
 * range and type passed in the launching intent, and lets the user load further pages of each
 * list. initView reads startTime, endTime and type and prepares four RecyclerViews, each with its
 * own MoreWorkErrorAdapter. getData calls setWorkError, which posts one request for page 1 of all
 * four lists. It then fills the count labels, adapters, "more" rows and item click routing from
 * that response. Each "more" click raises that list's page counter and calls loadMoreWorkError
 * with a state code. That method appends the returned page to the same list field that
 * setWorkError stored, or lowers the counter again if the request fails or the user is not logged
 * in.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;
import com.dalsarex.welvenia_student.mvp.main.Model.MoreWorkErrorData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.MoreWorkErrorAdapter;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 履职异常-查看更多
 */
public class MoreWorkErrorActivity extends BaseRequActivity {

    /**
     * Count labels for the four lists. setWorkError only makes one visible and sets its text when
     * the matching total is nonzero.
     */
    @BindView(R.id.tv_complainCount)
    TextView tv_complainCount;
    @BindView(R.id.tv_apealCount)
    TextView tv_apealCount;
    @BindView(R.id.tv_responCount)
    TextView tv_responCount;
    @BindView(R.id.tv_mistakeCount)
    TextView tv_mistakeCount;
    /**
     * Rows holding the "more" buttons. One is shown when the first page is shorter than its list's
     * total, and hidden again when a later page comes back empty.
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
     * One list view per category. Each uses a vertical LinearLayoutManager, a gray divider and its
     * own adapter.
     */
    @BindView(R.id.recycler_complaint)
    RecyclerView recycler_complaint;
    @BindView(R.id.recycler_appeal)
    RecyclerView recycler_appeal;
    @BindView(R.id.recycler_respon)
    RecyclerView recycler_respon;
    @BindView(R.id.recycler_mistake)
    RecyclerView recycler_mistake;


    private HeadLayoutModel mHeadLayoutModel;
    private MoreWorkErrorAdapter adapterComplaint;
    private MoreWorkErrorAdapter adapterAppeal;
    private MoreWorkErrorAdapter adapterRespon;
    private MoreWorkErrorAdapter adapterMistake;
    private Context context;

    /**
     * Lists backing the adapters. setWorkError replaces them with the lists from the response, and
     * loadMoreWorkError appends each later page to them and sets them on the adapter again.
     */
    private List<Mistakelist> complaintList = new ArrayList<>();
    private List<Mistakelist> appealList = new ArrayList<>();
    private List<Mistakelist> responList = new ArrayList<>();
    private List<Mistakelist> mistakeList = new ArrayList<>();

    /**
     * Last page number requested for each list. Page 1 is the first load. A "more" click raises
     * the number before its request, and onFailure or noLogin lowers it back.
     */
    private int complaintPageNum = 1;
    private int appealPageNum = 1;
    private int responPageNum = 1;
    private int mistakePageNum = 1;

    private String startTime;
    private String endTime;
    /**
     * Type from the intent. It is sent with every request, picks the header title, and picks the
     * detail route for mistake items.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_more_workerror;
    }

    @Override
    public void initView() {
        context = this;
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // Defaults to -1 when the extra is absent. That value matches neither title branch, so no
        // title is set here.
        type = getIntent().getIntExtra("type", -1);
        mHeadLayoutModel = new HeadLayoutModel(this);
        if (type == 2) {
            mHeadLayoutModel.setTitle("履职异常");
        } else if (type == 1) {
            mHeadLayoutModel.setTitle("学生干部履职异常");
        }
        adapterComplaint = new MoreWorkErrorAdapter(this);
        adapterAppeal = new MoreWorkErrorAdapter(this);
        adapterRespon = new MoreWorkErrorAdapter(this);
        adapterMistake = new MoreWorkErrorAdapter(this);
        recycler_complaint.setLayoutManager(new LinearLayoutManager(context));
        recycler_complaint.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        recycler_appeal.setLayoutManager(new LinearLayoutManager(context));
        recycler_appeal.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        recycler_respon.setLayoutManager(new LinearLayoutManager(context));
        recycler_respon.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
        recycler_mistake.setLayoutManager(new LinearLayoutManager(context));
        recycler_mistake.addItemDecoration(new CommItemDecoration(mContext, 1, getResources().getColor(R.color.line_gray), 1));
    }

    @Override
    public void getData() {
        setWorkError(type, startTime, endTime);
    }

    /**
     * Asks for page 1 with size 10 for the begin/end range and type. The response carries all four
     * lists with their totals. For each non-empty list, it sets the list on its adapter, attaches
     * the adapter, shows the "more" row when fewer items than the total came back, and installs
     * the click routing for that category.
     */
    public void setWorkError(int type, String begin, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", begin);
        map.put("end", end);
        map.put("page", 1);
        map.put("size", 10);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // When the response holds no data object, nothing on screen changes.
                StartedData startedData = gson.fromJson(data, StartedData.class);
                if (startedData.getData() != null) {
                    StartedItemData itemData = startedData.getData();
                    int complainListTotal = itemData.getComplainListTotal();
                    int appealListTotal = itemData.getAppealListTotal();
                    int responListTotal = itemData.getResponListTotal();
                    int mistakeListTotal = itemData.getMistakeListTotal();
                    if (complainListTotal != 0) {
                        tv_complainCount.setVisibility(View.VISIBLE);
                        tv_complainCount.setText("被投诉" + complainListTotal + "人");
                    }
                    if (appealListTotal != 0) {
                        tv_apealCount.setVisibility(View.VISIBLE);
                        tv_apealCount.setText("被申诉" + appealListTotal + "人");
                    }
                    if (responListTotal != 0) {
                        tv_responCount.setVisibility(View.VISIBLE);
                        tv_responCount.setText("被追责" + responListTotal + "人");
                    }
                    if (mistakeListTotal != 0) {
                        tv_mistakeCount.setVisibility(View.VISIBLE);
                        tv_mistakeCount.setText("履职差错登记" + mistakeListTotal + "人");
                    }
                    // Replaces the initial empty lists with the server's lists, so later pages are
                    // appended onto these objects.
                    complaintList = itemData.getComplainList();
                    appealList = itemData.getAppealList();
                    responList = itemData.getResponList();
                    mistakeList = itemData.getMistakeList();

                    if (complaintList != null && complaintList.size() > 0) {
                        adapterComplaint.setData(complaintList);
                        recycler_complaint.setAdapter(adapterComplaint);
                        // Example: 10 items returned of a total of 23 makes the "more" row
                        // visible. 5 of 5 leaves the row as the layout set it.
                        if (complaintList.size() < complainListTotal) {
                            ll_more_complain.setVisibility(View.VISIBLE);
                        }
                        adapterComplaint.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, final Mistakelist item) {
                                WorkExceptionUtils.toComplaintAcy(mContext, item.getId(), item.getsName());
                            }
                        });
                    }
                    if (appealList != null && appealList.size() > 0) {
                        adapterAppeal.setData(appealList);
                        recycler_appeal.setAdapter(adapterAppeal);
                        if (appealList.size() < appealListTotal) {
                            ll_more_appeal.setVisibility(View.VISIBLE);
                        }
                        adapterAppeal.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, final Mistakelist item) {
                                // Appeal items with type 3 open the student appeal detail, and
                                // type 6 opens the teacher appeal detail. Any other type does
                                // nothing on click.
                                if (item.getType() == 3) {
                                    WorkExceptionUtils.toAppealStuAcy(mContext, item.getId());
                                } else if (item.getType() == 6) {
                                    WorkExceptionUtils.toAppealTeacherAcy(mContext, item.getId());
                                }
                            }
                        });
                    }
                    if (responList != null && responList.size() > 0) {
                        adapterRespon.setData(responList);
                        recycler_respon.setAdapter(adapterRespon);
                        if (responList.size() < responListTotal) {
                            ll_more_respon.setVisibility(View.VISIBLE);
                        }
                        adapterRespon.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, final Mistakelist item) {
                                // Only accountability items with type 2 open a detail, always
                                // passing 2 as the mode.
                                if (item.getType() == 2) {
                                    WorkExceptionUtils.toResponsAcy(mContext, 2, item.getId());
                                }
                            }
                        });
                    }
                    if (mistakeList != null && mistakeList.size() > 0) {
                        adapterMistake.setData(mistakeList);
                        recycler_mistake.setAdapter(adapterMistake);
                        if (mistakeList.size() < mistakeListTotal) {
                            ll_more_mistake.setVisibility(View.VISIBLE);
                        }
                        adapterMistake.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                            @Override
                            public void onItemClick(int position, final Mistakelist item) {
                                //根据身份跳转到不同的详情
                                Bundle bundle = new Bundle();
                                // Reads the activity field explicitly, because the method
                                // parameter named type shadows it here. Type 1 routes to the
                                // student detail and also passes the name. Any other value routes
                                // to the faculty detail with type 2.
                                if (MoreWorkErrorActivity.this.type == 1) {
                                    bundle.putString("id", item.getId());
                                    bundle.putInt("type", 1);
                                    bundle.putString("pname", item.getsName());
                                    ARouterHelper.getInstance().build("/studentModule/examine/PerForErrorDetailAty", bundle);
                                } else {
                                    bundle.putString("id", item.getId());
                                    bundle.putInt("type", 2);
                                    ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", bundle);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Load failures are shown as a toast here, as load-more failures are.
                MyApp.getInstance().ShowToast(errorMsg);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * 加载更多
     *
     * @param page  当前页码
     * @param type  学生或老师
     * @param state 对应的模块,投诉还是申诉还是追责,申诉还有分类型
     */
    private void loadMoreWorkError(int page, int type, final int state, String begin, String end) {
        // Requests one page of 10 for a single list chosen by state: 0 is mistake, 1 is respon, 2
        // is appeal and 3 is complaint. The page is appended to that list, set on its adapter and
        // redrawn. An empty page hides the list's "more" row. Example with a total of 20: the
        // first load shows 10 and the row. Page 2 returns 10 and the row stays. Page 3 returns 0
        // and hides it.
        Map<String, Object> map = new HashMap<>();
        map.put("start", begin);
        map.put("end", end);
        map.put("page", page);
        map.put("size", 10);
        map.put("type", type);
        map.put("state", state);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.STUDENT_SOM_WOEKERROR_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                // An empty body returns here and leaves the page counter raised, unlike onFailure
                // and noLogin, which lower it.
                if (TextUtils.isEmpty(data)) return;
                // The body is parsed as MoreWorkErrorData, and its list is appended unchanged to
                // the list chosen below.
                List<Mistakelist> list = gson.fromJson(data, MoreWorkErrorData.class).getData();
                if (state == 0) {
                    mistakeList.addAll(list);
                    adapterMistake.setData(mistakeList);
                    adapterMistake.notifyDataSetChanged();
                    if (list.size() == 0) {
                        ll_more_mistake.setVisibility(View.GONE);
                    }
                } else if (state == 1) {
                    responList.addAll(list);
                    adapterRespon.setData(responList);
                    adapterRespon.notifyDataSetChanged();
                    if (list.size() == 0) {
                        ll_more_respon.setVisibility(View.GONE);
                    }
                } else if (state == 2) {
                    appealList.addAll(list);
                    adapterAppeal.setData(appealList);
                    adapterAppeal.notifyDataSetChanged();
                    if (list.size() == 0) {
                        ll_more_appeal.setVisibility(View.GONE);
                    }
                } else if (state == 3) {
                    complaintList.addAll(list);
                    adapterComplaint.setData(complaintList);
                    adapterComplaint.notifyDataSetChanged();
                    if (list.size() == 0) {
                        ll_more_complain.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Undoes the increment made by the click handler, so the next click asks for the
                // same page again.
                if (state == 0) mistakePageNum--;
                else if (state == 1) responPageNum--;
                else if (state == 2) appealPageNum--;
                else if (state == 3) complaintPageNum--;
                MyApp.getInstance().ShowToast(errorMsg);
            }

            @Override
            public void noLogin() {
                // Same rollback as a failure, but with no toast.
                if (state == 0) mistakePageNum--;
                else if (state == 1) responPageNum--;
                else if (state == 2) appealPageNum--;
                else if (state == 3) complaintPageNum--;
            }
        });
    }


    @OnClick(R.id.tv_moreComplaint)
    public void onLoadMoreComplaintData() {
        // Incremented before the request and rolled back if the request fails.
        complaintPageNum = complaintPageNum + 1;
        // State 3 selects the complaint list in loadMoreWorkError. The first click asks for page
        // 2, since setWorkError loaded page 1.
        loadMoreWorkError(complaintPageNum, type, 3, startTime, endTime);
    }


    @OnClick(R.id.tv_moreAppeal)
    public void onLoadMoreAppealData() {
        appealPageNum = appealPageNum + 1;
        // State 2 selects the appeal list.
        loadMoreWorkError(appealPageNum, type, 2, startTime, endTime);
    }

    @OnClick(R.id.tv_more_respon)
    public void onLoadMoreResponData() {
        responPageNum = responPageNum + 1;
        // State 1 selects the respon list.
        loadMoreWorkError(responPageNum, type, 1, startTime, endTime);
    }

    @OnClick(R.id.tv_more_mistake)
    public void onLoadMoreMistakeData() {
        mistakePageNum = mistakePageNum + 1;
        // State 0 selects the mistake list.
        loadMoreWorkError(mistakePageNum, type, 0, startTime, endTime);
    }
}
