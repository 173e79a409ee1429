/*
 * Shows the records of one administrative check report, either for a class (admintype 3) or for a
 * dormitory (admintype 4). initView reads the launch bundle, fills the header texts, and calls
 * setclassAdmin or setdromAdmin. Each of these posts isStr, the class or dorm id, the page, the
 * page size and the order to its own list endpoint. Each non-empty response is cloned and appended
 * to addcheckResultAdmin, the list given to AdminAdapter. The sort button resets the page to 1,
 * clears that list, flips the order between 1 and 2 and reloads the same endpoint.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrDataSon;
import com.dalsarex.welvenia.UI.MainTool.adapter.AdminAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.ClassScoresAdapter;
import com.dalsarex.welvenia.UI.MainTool.model.AdministrativeData;
import com.dalsarex.welvenia.UI.MainTool.model.ExamtionClassSon;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 行政考察班级
* */
public class AdministrativeActivityClass extends BaseRequActivity
{
    private String sorce;// 得分
    private String reportId;// id
    private int reportType;// 报告类型
    @BindView(R.id.time_text)
    TextView time_text;// 时间
    @BindView(R.id.text_tiltle)
    TextView textView_title;// 标题
    @BindView(R.id.text_sorce)
    TextView text_sorce;// 分数

    @BindView(R.id.text_class)
    TextView text_class;
    @BindView(R.id.imageview1)
    LinearLayout imageView1;
    @BindView(R.id.listview_1)
    PullToRefreshListView listView;
    private AdminAdapter adminadapter;
    private ClassScoresAdapter classScoresAdapter;
    private String typeValue;
   private int type;
    /**
     * Sent as classIdStr or dormIdStr, depending on admintype; it falls back to "1" when the extra
     * is absent.
     */
    private String classid;// 班级id

    @BindView(R.id.text_li)
    TextView text_li;// 宿舍or班级
    @BindView(R.id.images)
    ImageView imags;
    /**
     * 3 selects the class endpoint and title and 4 the dormitory ones; any other value sets no
     * title and makes no request.
     */
    private int admintype;// 行政检查项
// 分页和排序
    public int pageNum = 1;
    public int pageSize = 10;
    List<ExamtionClassSon> allCheckResults = new ArrayList<ExamtionClassSon>();
    /**
     * The list the adapter shows: request callbacks append to it and the sort button clears it
     * before reloading.
     */
    List<AdminStrDataSon> addcheckResultAdmin = new ArrayList<AdminStrDataSon>();
    private int kk;
    /**
     * Starts false, so the first sort tap sends order 2, the next one order 1, and so on in turn.
     */
    private boolean isfasle;
    /**
     * Sent as "order"; the first load always uses 1.
     */
    private int order = 1;
    private String isStr;
    @Override
    public int setContentView() {
        return R.layout.activity_administrative_class;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        reportId = this.getIntent().getBundleExtra("bundle").getString("reportId");
        reportType = this.getIntent().getBundleExtra("bundle").getInt("reportType");
        this.getIntent().getBundleExtra("bundle").getString("time");
        sorce = this.getIntent().getBundleExtra("bundle").getString("sorce");
        typeValue = this.getIntent().getBundleExtra("bundle").getString("typeValue");
        type = this.getIntent().getBundleExtra("bundle").getInt("type");
        classid = this.getIntent().getBundleExtra("bundle").getString("classid", "1");
        String classname = this.getIntent().getBundleExtra("bundle").getString("classname");
        String majornname = this.getIntent().getBundleExtra("bundle").getString("majornname", "1");
        String gradename = this.getIntent().getBundleExtra("bundle").getString("gradename", "1");
         // Sent as idStr, with "0" when the extra is absent.
         isStr = this.getIntent().getBundleExtra("bundle").getString("isStr", "0");
         admintype = this.getIntent().getBundleExtra("bundle").getInt("admintype", 0);
        text_sorce.setText(sorce + "分");
        text_class.setText(classname);

        if (classid != null) {
            if (admintype == 3) {
                textView_title.setText("班级行政检查报告详情");
                setclassAdmin();
            } else if (admintype == 4) {
                textView_title.setText("宿舍行政检查报告详情");
                // The dormitory heading joins classname, gradename and majornname with "/". The
                // last two default to "1" when they are missing.
                text_li.setText("宿舍归属:" + classname + "/" + gradename + "/" + majornname);
                setdromAdmin();
            }
        }
        // Pulling from the end increments pageNum and then calls getData.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                pageNum++;
                getData();
            }
        });
         // Given addcheckResultAdmin, the same list the callbacks append to, so
         // notifyDataSetChanged shows what they add.
         adminadapter =new AdminAdapter(this);
         adminadapter.setData(addcheckResultAdmin);
         listView.setAdapter(adminadapter);
    }

    // 宿舍考察项
    private void setdromAdmin() {
        Map<String, Object> map = new HashMap<>();
        map.put("idStr", isStr);
        map.put("dormIdStr", classid);
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/org/admin/report/dorm/record/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr)
            {
                AdministrativeData admindata = gson.fromJson(returnStr, AdministrativeData.class);
                // Non-empty data is cloned through ToolsUtil.cloneTo and appended after the rows
                // already shown. Null or empty data only refreshes the adapter.
                if (admindata.getData() != null && admindata.getData().size() > 0)
                {
                    List<AdminStrDataSon> adminStrDataSonList = admindata.getData();
                    if (adminStrDataSonList != null && adminStrDataSonList.size() > 0)
                    {
                        List<AdminStrDataSon> olist = ToolsUtil.cloneTo(adminStrDataSonList);
                         addcheckResultAdmin.addAll(olist);
                         adminadapter.notifyDataSetChanged();
                    }else if (pageNum == 1)
                    {
                        adminadapter.setData(adminStrDataSonList);
                    } else
                    {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else
                {
                    adminadapter.notifyDataSetChanged();
                }
                // Ends the pull indicator after every successful response, including an empty one.
                listView.onRefreshComplete();
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String err)
            {

            }
        });
    }

    // 班级考察项
    private void setclassAdmin() {
        // Mirrors setdromAdmin, but sends classIdStr to the class endpoint, and its onFailure
        // shows the error as a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("idStr", isStr);
        map.put("classIdStr", classid);
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("order", order);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/org/admin/report/class/record/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr)
            {
                AdministrativeData admindata = gson.fromJson(returnStr, AdministrativeData.class);
                if (admindata.getData() != null && admindata.getData().size() > 0)
                {
                    List<AdminStrDataSon> adminStrDataSonList = admindata.getData();
                    if (adminStrDataSonList != null && adminStrDataSonList.size() > 0)
                    {
                        List<AdminStrDataSon> olist = ToolsUtil.cloneTo(adminStrDataSonList);
                        addcheckResultAdmin.addAll(olist);
                        adminadapter.notifyDataSetChanged();
                    }else if (pageNum == 1)
                    {
                        adminadapter.setData(adminStrDataSonList);
                    } else
                    {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else
                {
                    adminadapter.notifyDataSetChanged();
                }
                // Called on every success path, so a pull-up never leaves the indicator spinning
                // after a reply.
                listView.onRefreshComplete();
            }

            @Override
            public void noLogin()
            {

            }

            @Override
            public void onFailure(String err)
            {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    public void getData()
    {

    }
    @OnClick({R.id.iv_back,R.id.imageview1})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:  // 返回
                finish();
                break;
            case R.id.imageview1: // 排序
                // The list restarts at page 1 because the old rows are cleared before the reload.
                pageNum = 1;

                // After a tap that set isfasle to true, this branch goes back to order 1 and the
                // descending icon.
                if (isfasle)// 降序
                {
                    addcheckResultAdmin.clear();
                     kk =1;
                     isfasle = false;
                     imags.setImageResource(R.mipmap.descending_order_x);
                    if (admintype == 3) {
                        order = 1;
                        setclassAdmin();
                    } else if (admintype == 4) {
                        order = 1;
                        setdromAdmin();
                    }
                } else
                {
                    // 升序
                    addcheckResultAdmin.clear();
                     kk =0;
                     isfasle = true;
                     // This branch sends order 2 and sets isfasle, so the next tap takes the other
                     // branch.
                     imags.setImageResource(R.mipmap.silver_award_x);
                    if (admintype == 3) {
                        order = 2;
                        setclassAdmin();
                        addcheckResultAdmin.clear();
                    } else if (admintype == 4)
                    {
                        order = 2;
                        setdromAdmin();
                    }
                }
                break;
        }

    }

}
