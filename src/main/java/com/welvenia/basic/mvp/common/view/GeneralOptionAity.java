/*
 * Lets the user pick people from grouped staff or student lists shown in an ExpandableListView,
 * with behaviour chosen by an integer type passed in the launch bundle. initView reads the bundle,
 * configures the GenerOptionAdapter (check boxes, limit, preselected people) and wires the tab
 * switch, the selection callback and child clicks. getData and getStudentData fetch groups over
 * HTTP and append them to allDatas. Depending on type, a single child click returns one person at
 * once, or the running selection is returned on submit with a result code per type.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.adapter.GenerOptionAdapter;
import com.welvenia.basic.mvp.common.adapter.SelectPromoterAdp;
import com.welvenia.basic.mvp.common.bean.PerSonDatas;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;
import com.welvenia.basic.mvp.common.event.EventAddOrDeletePeople;
import com.welvenia.basic.mvp.common.event.EventApprovalForward;
import com.welvenia.basic.mvp.common.event.EventChoosePeople;
import com.welvenia.basic.mvp.common.event.EventPageFinish;
import com.welvenia.basic.push.bean.BaseMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 通用选人的类
 */
public class GeneralOptionAity extends BaseRequActivity {
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_parent)
    RadioGroup rpParent;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    List dataList = new ArrayList();
    private List<PerSonDatas> allResults = new ArrayList<>();

    /**
     * Groups fetched from the server; a child click looks up its person in this list by group and
     * child position.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();

    private List<PromoterDataItem> itemData = new ArrayList<>();


    private GenerOptionAdapter foldabldAdapter;

    private ArrayList<PromoterDataItem> choosePerson;

    /**
     * Replaced in initView by the list passed in, and later by each list the adapter reports;
     * submit returns whatever it holds.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>(); //选中的人

    List<PromoterDataItem> selectChildList = new ArrayList<>();  //每次选中子集合

    private SelectPromoterAdp adapter; //发起会议人的适配器

    int type = 1;   //1会议召集，2 审批，3会议记录员，4一卡通审批，5分发 6 补卡审批，7 会议签名，8 请假审批  9 我的通知选人 10单个领导层   11连续领导获取多个下属
    int jumpType = 1;  //接收点击跳转类型
    /**
     * Stays 0 when the bundle has no limitNum, since getInt defaults to 0.
     */
    private int limitNum; //接收限制参会人数
    int selectCount = 0;
    private String tabTitle = "";
    private String pid = "";    //部门id

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTips)
    TextView tvTips;

    @Override
    public int setContentView() {
        return R.layout.activity_promoter;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Every read goes through getBundleExtra("bundle"), so the launcher must put its arguments
        // in a Bundle under that key; type and jumpType fall back to 1.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        limitNum = getIntent().getBundleExtra("bundle").getInt("limitNum");
        String title_type = getIntent().getBundleExtra("bundle").getString("title_type");
        tabTitle = getIntent().getBundleExtra("bundle").getString("tab_title");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        // Overwrites the empty initial list and becomes null when the caller sent no
        // choosePersons, which the size check below allows for.
        choosePersonList = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("choosePersons");

        Log.e("TAG", choosePersonList + "测试");
        //选择点击的那个人
        PromoterDataItem person = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("person");

        ivBack.setOnClickListener(view -> Goback());

        // Falls back to the meeting-search hint when no title_type is given.
        tvTips.setHint(TextUtils.isEmpty(title_type) ? "搜索并指定参加会议的人" : title_type);
        // A non-empty tab title replaces the staff/student radio tabs with a plain title.
        if(!TextUtils.isEmpty(tabTitle)){
            tvTitle.setVisibility(View.VISIBLE);
            rpParent.setVisibility(View.GONE);
            tvTitle.setText(tabTitle);
        }


        foldabldAdapter = new GenerOptionAdapter(this, expandableListView);
        foldabldAdapter.setDataList(allDatas);
        foldabldAdapter.setLimitNum(limitNum);

        foldabldAdapter.setLimitToastText(tabTitle);
        expandableListView.setAdapter(foldabldAdapter);
        //是否显示选择框
        if (type == 1 || type == 6 || type == 7 || type == 11) {
            foldabldAdapter.setCheckBoxVisible();
        } else {
            foldabldAdapter.setCheckBoxUnVisible();
        }
        if (type == 4) {
            rpParent.setVisibility(View.GONE);
        }
        if (type == 5) {
            rpParent.setVisibility(View.GONE);
        }

        // This runs after the check-box branch above, so type 7 first turns check boxes on and
        // then ends with them hidden, the person limit on and the tabs hidden.
        if (type == 7) {
            foldabldAdapter.setLimitChoosePerson(true);
            rpParent.setVisibility(View.GONE);
            foldabldAdapter.setCheckBoxUnVisible();  //不显示选择框
        }
        // The adapter's count is shown first, then replaced by the incoming list's size when that
        // list is non-empty; for example, three preselected people show a count of 3.
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");  //接收首次进入时的选择人数

        if (choosePersonList != null && choosePersonList.size() > 0) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
        }
        // Checking rp_radio_one fetches staff and rp_radio_two fetches students; in both cases
        // allDatas is emptied once the fetch call returns.
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                int checkid = radioGroup.getCheckedRadioButtonId();
                if (checkid == R.id.rp_radio_one) {
                    getData();// 老师
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();

                } else if (checkid == R.id.rp_radio_two) {
                    getStudentData();//学生
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                }

            }
        });

        // Called by the adapter when the selection changes. It updates the count label,
        // choosePersonList and selectCount, and broadcasts the new list as EventAddOrDeletePeople.
        // When group data comes back, it also restores the departments' checked state.
        foldabldAdapter.setOnGetTotalCout(new GenerOptionAdapter.GetTotalCout() {
            @Override
            public void onGetTotalCout(int totalCount, ArrayList<PromoterDataItem> list, List<PromoterDatas> PromoterDatas) {
                tvSelPerson.setText("已选择" + totalCount + "人");
                choosePersonList = list;

                EventBus.getDefault().post(new EventAddOrDeletePeople(choosePersonList, true)); //当前选中人
                selectCount = totalCount;

                Log.e("TAG", PromoterDatas.size() + "人");
                if (PromoterDatas != null && PromoterDatas.size() > 0) {   //回显部门选中状态
                    foldabldAdapter.setChooseParent(PromoterDatas);
                }
            }
        });

        //回显数据
        foldabldAdapter.setChooseList(choosePersonList);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view,
                                        int i, int i1, long l) {
                // The clicked person is child i1 of group i in allDatas.
                ArrayList<PromoterDataItem> promoterDataItem = (ArrayList<PromoterDataItem>) allDatas.get(i).getData();
                PromoterDataItem promoterData = promoterDataItem.get(i1);
                Intent intent = new Intent();
                //审批抄送人和会议发起人选择
                if (type == 2 || type == 4) {
                    EventBus.getDefault().post(new EventApprovalForward(promoterData));
                    intent.putExtra("selectHostPerson", promoterData);
                    setResult(150, intent);
                    finish();
                }
                //选择会议记录人
                if (type == 3) {
                    intent.putExtra("selectRecordPerson", promoterData);
                    setResult(160, intent);
                    finish();
                }

                return false;

            }
        });
    }


    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        // Type 10 swaps the staff URL for the department-leader one, and it is the only case that
        // sends pid.
        if (type == 10) {   //单个某个部门下的领导及指定
            url = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            map.put("pid", pid);
        }


        ToolsUtil.needLogicIsLoginForPost(this, url, map,
                new IsLoginCallback() {
                    @Override
                    public void login(String jsonInfo) {
                        dissMissDialog();
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(jsonInfo);
                        // The data part of the response is written back to JSON so it can be
                        // parsed as a list of PromoterDatas; a null result leaves the list
                        // untouched.
                        ArrayList<PromoterDatas> response = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);
                        if (response != null) {
                            // Rows are appended, not replaced; only the tab listener empties
                            // allDatas.
                            allDatas.addAll(response);

                            foldabldAdapter.setDataList(allDatas);
                            foldabldAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void noLogin() {
                        // Both non-success paths close the progress dialog, and only a failure
                        // shows its message.
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String showMsg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(showMsg);

                    }
                });
    }
    //获取学生的信息
    public void getStudentData() {
        HashMap<String, Object> map = new HashMap<>();
        // The student request sends an empty parameter map, whatever the type.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, map,
                new IsLoginCallback() {
                    @Override
                    public void login(String jsonInfo) {
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(jsonInfo);
                        ArrayList<PromoterDatas> response = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);
                        if (response != null) {
                            // The adapter receives a cloned list, and the same rows are appended
                            // to allDatas, so the child-click lookup sees student rows.
                            ArrayList<PromoterDatas> promoterDatas = ToolsUtil.cloneTo(response);
                            Log.d("Promoter", promoterDatas.size() + "");
                            allDatas.addAll(promoterDatas);
                            foldabldAdapter.setDataList(promoterDatas);
                            foldabldAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String showMsg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(showMsg);

                    }
                });
    }

    /**
     * 返回事件
     */
    private void Goback() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    // 选人点击不现在操作
    @OnClick({R.id.ll_top_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_top_search) {

            Bundle bundle = new Bundle();
            // Types 4, 5, 9, 10 and 11 open the search without a toolbar as a teacher search,
            // passing pid only when it is non-empty; types 10 and 11 also pass the current
            // selection. Other types get a toolbar, a non-teacher search and pid in every case.
            // Both branches use request code 1.
            if (type == 4 || type == 5 || type == 9 || type == 10 || type == 11) {//公共通知人选择
                bundle.putBoolean("haveToolBar", false);
                bundle.putInt("type", type);
                bundle.putBoolean("isTeacher", true);
                if(!TextUtils.isEmpty(pid)){
                    bundle.putString("pid", pid);
                }

                if(type==10||type==11){
                    bundle.putSerializable("selectPersons", choosePersonList); //已经选中的人
                }

                NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
            } else {
                bundle.putBoolean("haveToolBar", true);
                bundle.putInt("type", type);
                bundle.putBoolean("isTeacher", false);
                bundle.putString("pid", pid);
                NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
            }

        } else if (id == R.id.tvSubmit) {  //我的通知选人

            // Each type returns the selection with its own result code: 9 gives 15, 5 gives 107, 1
            // gives 20, 10 gives 1000 and 11 gives 10000. Any other type sets no result and just
            // finishes, so the caller sees RESULT_CANCELED.
            if (type == 9) {
                Intent intent = new Intent();
                intent.putExtra("choosePersons", choosePersonList); //选择的人
                intent.putExtra("returnType", type);

                setResult(15, intent);
            } else if (type == 5) {
                Intent intent = new Intent();
                intent.putExtra("choosePersons", choosePersonList); //选择的人
                intent.putExtra("returnType", type);
                setResult(107, intent);
            } else if (type == 1) {  //正常选人回调
                Intent intent = new Intent();
                intent.putExtra("choosePersons", choosePersonList); //选择的人
                intent.putExtra("returnType", type);
                setResult(20, intent);

            } else if (type == 10) {  //单个领导层回调
                Intent intent = new Intent();
                intent.putExtra("choosePersons", choosePersonList); //选择的人
                intent.putExtra("returnType", type);
                setResult(1000, intent);
            } else if (type == 11) {  //多个部门领导层回调
                Intent intent = new Intent();
                intent.putExtra("choosePersons", choosePersonList); //选择的人
                intent.putExtra("returnType", type);
                setResult(10000, intent);
            }

            finish();
        }
    }

    //页面是否关闭接收
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        // Any EventPageFinish posted while this screen is registered closes it.
        finish();
    }

    //接受传递过来选中的值
    @Subscribe
    public void onEventChangePerson(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();


    }


    //注销监听
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of initView, so the bus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
