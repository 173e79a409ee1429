/*
 * Shows one class's or one dormitory's administrative check records in a pull-to-refresh list,
 * picking the kind from the "admintype" bundle extra (3 or 4). initView reads the launching
 * bundle, fills the header views and posts the first page request. The class and dorm request
 * methods send the same paging and sort parameters to different endpoints, and each appends the
 * returned page to addcheckResultAdmin, which is the list the adapter displays. Tapping the sort
 * control switches order between 1 and 2, empties the list and requests page one again, so
 * pageNum, order and isfasle are always reset together before that request.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrDataSon;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.AdminAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ClassScoresAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.model.AdministrativeData;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ExamtionClassSon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdministrativeActivityClass extends BaseRequActivity {
    @BindView(R.id.listview_1)
    PullToRefreshListView listView;
    /**
     * Page number sent as "page". It starts at 1 and rises by one per pull-up, so after two
     * pull-ups it is 3; it goes back to 1 whenever the sort order is toggled.
     */
    public int pageNum=1;
    /**
     * Number of rows asked for per page, sent as "size".
     */
    public int pageSize=10;
    private String reportId;
    private int reportType;
    private String typeValue;
    private int type;
    private String classid;
    private String sorce;
    @BindView(R.id.text_class)
    TextView text_class;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.text_sorce)
    TextView text_sorce;
    @BindView(R.id.imageview1)
    LinearLayout imageView1;
    /**
     * Current sort direction: false while order is 1 and the down arrow is shown, true while order
     * is 2 and the up arrow is shown. onClick reads it to choose the opposite state.
     */
    private boolean isfasle;
    private int kk;
    @BindView(R.id.images)
    ImageView imags;
    private AdminAdapter adminadapter;
    private String isStr;
    @BindView(R.id.text_li)
    TextView text_li;
    private int admintype;
    @BindView(R.id.text_tiltle)
    TextView textView_title;
    /**
     * Sort value sent as "order". It is 1 until the first tap on the sort control, then alternates
     * 2, 1, 2 with each tap.
     */
    private int order=1;
    @Override
    public int setContentView() {
        return R.layout.activity_administrative_class;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Every extra is read from a nested Bundle stored under the key "bundle". If the launching
        // Intent lacks it, getBundleExtra returns null and this line throws.
        reportId = getIntent().getBundleExtra("bundle").getString("reportId");
        reportType = getIntent().getBundleExtra("bundle").getInt("reportType");
        String time = getIntent().getBundleExtra("bundle").getString("time");
        sorce = getIntent().getBundleExtra("bundle").getString("sorce");
        typeValue = getIntent().getBundleExtra("bundle").getString("typeValue");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // getString with a default returns "1" when the key is missing, so in that case classid is
        // "1" and not null.
        classid=getIntent().getBundleExtra("bundle").getString("classid","1");
        String classname =getIntent().getBundleExtra("bundle").getString("classname");
        String majorname =getIntent().getBundleExtra("bundle").getString("majornname","1");
        String gradename =getIntent().getBundleExtra("bundle").getString("gradename","1");
        // Defaults to "0" and is sent unchanged as "idStr" by both record requests.
        isStr=getIntent().getBundleExtra("bundle").getString("isStr","0");
        admintype=getIntent().getBundleExtra("bundle").getInt("admintype",0);
        text_sorce.setText(sorce+"分");
        text_class.setText(classname);
        // Only admintype 3 (class) or 4 (dorm) sets a title and sends a request; any other value
        // leaves the list empty.
        if(classid!=null) {
            if (admintype == 3) {//班级
                textView_title.setText("班级行政检查报告详情");
                setclassAdmin();
            } else if (admintype == 4) {//宿舍
                textView_title.setText("宿舍行政检查报告详情");
                // Only the dorm view fills text_li, joining the class, grade and major names with
                // "/".
                text_li.setText("宿舍归属:"+classname +"/"+gradename+"/"+majorname);
                setdromAdmin();
            }
        }
        // Pulling from the end of the list is the gesture that loads the next page.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum=1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page counter is raised before getData runs, so a request made afterwards
                // asks for the following page.
                pageNum++;
                getData();
            }
        });
        // The adapter receives addcheckResultAdmin, the same list that the request callbacks
        // append to and onClick clears.
        adminadapter = new AdminAdapter(this);
        adminadapter.setData(addcheckResultAdmin);
        listView.setAdapter(adminadapter);

    }

    /**
     * Posts the dorm record request through the login-checking helper with idStr, dormIdStr, page,
     * size and order. On a non-empty data list it appends what ToolsUtil.cloneTo returns for the
     * page and refreshes the adapter. The failure and not-logged-in callbacks do nothing here.
     */
    private void setdromAdmin() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("idStr", isStr);
        mapParams.put("dormIdStr", classid);
        mapParams.put("page",pageNum);
        mapParams.put("size",pageSize);
        mapParams.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DORM_RECORD_LIST, mapParams, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String result) {
                AdministrativeData administrativeData = gson.fromJson(result, AdministrativeData.class);
                // Rows are appended only when the response's data list is non-empty. A null or
                // empty list just re-notifies the adapter, leaving the rows already loaded in
                // place.
                if(administrativeData.getData()!=null && administrativeData.getData().size() > 0) {
                    List<AdminStrDataSon> results = administrativeData.getData();

                    if (results != null && results.size() > 0) {
                        List<AdminStrDataSon> cloneA = ToolsUtil.cloneTo(results);
                        addcheckResultAdmin.addAll(cloneA);
                        adminadapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1)
                            adminadapter.setData(results);
                        else
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }else{
                    adminadapter.notifyDataSetChanged();
                }
                // Runs on both branches, so the pull indicator stops after every response that
                // reaches login.
                listView.onRefreshComplete();
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Works like setdromAdmin, but sends classIdStr to the class endpoint and shows the failure
     * message as a toast.
     */
    private void setclassAdmin() {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("idStr", isStr);
        mapParams.put("classIdStr", classid);
        mapParams.put("page",pageNum);
        mapParams.put("size",pageSize);
        mapParams.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_RECORD_LIST, mapParams, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast( msg);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String result) {
                AdministrativeData administrativeData = gson.fromJson(result, AdministrativeData.class);

                if(administrativeData.getData()!=null && administrativeData.getData().size() > 0) {
                    List<AdminStrDataSon> results = administrativeData.getData();
                    if (results != null && results.size() > 0) {
                        List<AdminStrDataSon> cloneA = ToolsUtil.cloneTo(results);
                        addcheckResultAdmin.addAll(cloneA);
                        adminadapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1)
                            adminadapter.setData(results);
                        else
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }else{
                    adminadapter.notifyDataSetChanged();
                }
                listView.onRefreshComplete();
            }
        });

    }

    /**
     * Handles both bound views: the back button closes the activity, and the sort control reloads
     * the list in the opposite order.
     */
    @OnClick({R.id.imageview1,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.imageview1:

               // Each tap clears the list, flips the arrow and reloads with the other order from
               // the first page.
               if(isfasle){
                    // The list is emptied and the adapter notified first, so rows in the old order
                    // vanish before the new first page arrives.
                    addcheckResultAdmin.clear();
                    adminadapter.notifyDataSetChanged();
                    kk = 1;
                    pageNum = 1;
                    isfasle = false;
                    imags.setImageResource(R.drawable.ic_sort_triangle_down_333333);
                    if (admintype == 3) {//班级
                        order=1;
                        setclassAdmin();
                    } else if (admintype == 4) {//宿舍
                        order=1;
                        setdromAdmin();
                    }
                }else{
                    addcheckResultAdmin.clear();
                    adminadapter.notifyDataSetChanged();
                    kk = 0;
                    pageNum = 1;
                    isfasle = true;
                    // Example: from the starting state (isfasle false, order 1), one tap takes
                    // this branch and gives order 2, isfasle true and the up arrow. A second tap
                    // returns to order 1 with the down arrow.
                    imags.setImageResource(R.drawable.ic_sort_triangle_up_333333);
                    if (admintype == 3) {//班级
                        order=2;
                        setclassAdmin();
                        addcheckResultAdmin.clear();
                    } else if (admintype == 4) {//宿舍
                        order=2;
                        setdromAdmin();
                    }
                }

                break;
        }
    }

    List<ExamtionClassSon> allCheckResults = new ArrayList<>();
    /**
     * Rows currently shown, in the order they arrived. It is shared by the adapter, both request
     * callbacks and the sort toggle.
     */
    List<AdminStrDataSon> addcheckResultAdmin = new ArrayList<>();

    private ClassScoresAdapter classScoresAdapter;
    }
