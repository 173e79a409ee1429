/*
 * Shows a foldable list of groups whose members can be picked, loading the teacher or the student
 * list from one of two POST endpoints depending on the chosen tab. initView reads the launch
 * extras, configures the header and the SupervisorFoldableAdp adapter, and registers with
 * EventBus. The adapter reports every change of selection through its GetTotalCout callback, which
 * updates the count label and the selection kept here. Confirming, or the first pick when limitNum
 * is 1, posts a SupervisorEventChoosePeople and closes the page. The search screen receives the
 * current selection, and removals arrive back through SupervisorEventAddOrDeletePeople.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.view;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.SelectPersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter.SupervisorFoldableAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDatas;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监察员
 */
public class SupervisorSelectActivity extends BaseRequActivity {
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rp_parent)
    RadioGroup rp_parent;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.rp_radio_one)
    Radio rp_radio_one;
    @BindView(R.id.rp_radio_two)
    Radio rp_radio_two;
    @BindView(R.id.rGroup_child)
    RadioGroup rGroup_child;
    @BindView(R.id.llayout_rgroup_child)
    LinearLayout llayout_rgroup_child;
    @BindView(R.id.rGroup_child_one)
    Radio rGroup_child_one;
    @BindView(R.id.rGroup_child_two)
    Radio rGroup_child_two;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;//已选人数
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;//确认
    @BindView(R.id.tvHint)
    TextView tvHint;//提示
    @BindView(R.id.ll_top_search)
    LinearLayout ll_top_search;
    /**
     * The adapter is handed this same list; both loaders clear and refill it in place before
     * notifying the adapter.
     */
    private List<SupervisorDatas> allDatas = new ArrayList<>();    //所有数据
    private List<SupervisorDataItem> itemData = new ArrayList<>();
    /**
     * Replaced by the adapter's list on each selection callback, so after the first change it no
     * longer refers to the list passed in the extras.
     */
    private ArrayList<SupervisorDataItem> choosePersonList = new ArrayList<>();    //选择的人员
    private SupervisorFoldableAdp foldabldAdapter;
    private int titleStyleType = SelectPersonUtil.TitleStyleType.DEFAULT.getType();
    private String title = "搜索";
    private String search_title = "搜索";
    private int type = SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType();
    private int jumpType = 1;
    /**
     * Defaults to 0 when the extra is absent; a value of 1 switches the page to single-pick mode.
     */
    private int limitNum;//可以选择人数
    private int selectCount = 0;//选择人数
    private String pid = "";
    private String did = "";
    private String typeId = "";
    private String hint = "";
    /**
     * Group-level selection state, given to the adapter through setChooseParent after each load so
     * that ticks on groups survive a reload.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();//用于接收上一个页面传递过来的集合数据
    /**
     * Tracks which tab is active, so group clicks are recorded in the matching position list and
     * the search screen is told which kind of person to search.
     */
    private boolean isTeacher = true;//是否是老师
    private boolean isExpand;//是否展开
    private boolean isDisableFoldListener;//是否禁用父类的折叠监听
    /**
     * Positions of groups expanded by the user on the teacher tab; stuGroupClickPos does the same
     * for the student tab.
     */
    private List<Integer> teaGroupClickPos = new ArrayList<>();
    private List<Integer> stuGroupClickPos = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_supervisor_select;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();//集合
        // Two launch styles are accepted: extras put directly on the intent, or a nested Bundle
        // under the key "bundle", used when the direct extras lack "type".
        if (extras == null || !extras.containsKey("type")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        //获取携带过来的参数
        titleStyleType = extras.getInt("titleStyleType", SelectPersonUtil.TitleStyleType.DEFAULT.getType());
        title = extras.getString("title", "");
        search_title = extras.getString("search_title", "搜索");
        type = extras.getInt("type", SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType());
        jumpType = extras.getInt("jumpType", 1);
        limitNum = extras.getInt("limitNum");
        pid = extras.getString("pid");
        typeId = extras.getString("typeId");
        did = extras.getString("did");
        hint = extras.getString("hint");
        isExpand = extras.getBoolean("isExpand", false);
        isDisableFoldListener = extras.getBoolean("isDisableFoldListener", false);
        choosePersonList = (ArrayList<SupervisorDataItem>) extras.getSerializable("choosePersons");
        chooseGroup = (HashMap<String, Integer>) extras.getSerializable("chooseGroup");
        // Single-pick mode hides the bottom bar with the count and confirm button, and drops any
        // selection carried in from the previous page.
        lin_bottom.setVisibility(limitNum == 1 ? View.GONE : View.VISIBLE);
        if(limitNum == 1 ){
            if(choosePersonList != null){
                choosePersonList.clear();
            }
            if(chooseGroup != null){
                chooseGroup.clear();
            }
        }
        // The list must not be null, because the selection label and the EventBus remove handler
        // call size() on it.
        if (choosePersonList == null) {
            choosePersonList = new ArrayList<>();
        }
        YLWLog.e(choosePersonList + "测试");
        SupervisorDataItem dataItem = (SupervisorDataItem) extras.getSerializable("person");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // Any other style value leaves every header view with its layout defaults. DEFAULT shows
        // the teacher/student radio group and the search bar. TABLE shows the title text, a search
        // icon and the child radio group.
        if (titleStyleType == SelectPersonUtil.TitleStyleType.DEFAULT.getType()) {
            tv_title.setVisibility(View.GONE);
            rp_parent.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.GONE);
            ll_top_search.setVisibility(View.VISIBLE);
            llayout_rgroup_child.setVisibility(View.GONE);
            tv_tips.setHint(search_title);
        } else if (titleStyleType == SelectPersonUtil.TitleStyleType.TABLE.getType()) {
            tv_title.setVisibility(View.VISIBLE);
            rp_parent.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
            ll_top_search.setVisibility(View.GONE);
            llayout_rgroup_child.setVisibility(View.VISIBLE);
            tv_title.setText(title);
            tv_tips.setHint(search_title);
        }
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
        // The adapter's type, limit and toast text must be set before any data arrives, as both
        // loaders only replace its list and refresh it.
        foldabldAdapter = new SupervisorFoldableAdp(this, expandableListView, isDisableFoldListener);
        foldabldAdapter.setType(type);
        foldabldAdapter.setDataList(allDatas);
        foldabldAdapter.setLimitNum(limitNum);
        foldabldAdapter.setLimitToastText(title);
        expandableListView.setAdapter(foldabldAdapter);//视图设置适配器
        // Checkboxes are turned on only for the supervisor function type.
        if (type == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType()) {
            foldabldAdapter.setCheckBoxVisible();
        }
        // The adapter's own count is shown first and is then overridden by the size of a non-empty
        // selection passed in from the previous page.
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");
        if (!ToolsUtil.isListNull(choosePersonList)) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
        }

        /***
         *老师学生
         */
        rp_parent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The list is emptied and refreshed before the new request is sent, so rows from
                // the other tab are not shown while loading; sizes 17 and 14 enlarge the chosen
                // tab's label.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rp_radio_one) {
                    rp_radio_two.setTextSize(14.0f);
                    rp_radio_one.setTextSize(17.0f);
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                    getData();
                    isTeacher = true;
                } else if (radioButtonId == R.id.rp_radio_two) {
                    isTeacher = false;
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                    rp_radio_two.setTextSize(17.0f);
                    rp_radio_one.setTextSize(14.0f);
                    getStudentData();
                }
            }
        });

        rGroup_child.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Same switching as the parent radio group, except both tab labels are set to 16.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rGroup_child_one) {
                    rp_radio_two.setTextSize(16.0f);
                    rp_radio_one.setTextSize(16.0f);
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                    getData();
                    isTeacher = true;
                } else if (radioButtonId == R.id.rGroup_child_two) {
                    isTeacher = false;
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                    rp_radio_two.setTextSize(16.0f);
                    rp_radio_one.setTextSize(16.0f);
                    getStudentData();
                }
            }
        });
        // Called by the adapter whenever the selection changes: child_count is the number of
        // selected people and list is the full selection.
        foldabldAdapter.setOnGetTotalCout(new SupervisorFoldableAdp.GetTotalCout() {
            @Override
            public void onGetTotalCout(int child_count, ArrayList<SupervisorDataItem> list,
                                       HashMap<String, Integer> chooseParent) {
                tvSelPerson.setText("已选择" + child_count + "人");
                choosePersonList = list;
                // The stored group map is whatever ToolsUtil.cloneTo returns for the adapter's
                // map, not the adapter's map reference itself.
                chooseGroup = ToolsUtil.cloneTo(chooseParent);
                // In single-pick mode the first pick is posted at once and the page closes without
                // pressing confirm.
                if (limitNum == 1) {
                    EventBus.getDefault().post(new SupervisorEventChoosePeople(choosePersonList, chooseGroup, type));
                    finish();
                }
                // This still runs after finish(), because finish() only schedules the close and
                // returns.
                selectCount = child_count;
            }

            @Override
            public void onGetGroupTotalCout(int group_count, ArrayList<SupervisorDatas> groups) {
                // When groups rather than people are counted, the label shows the group count.
                tvSelPerson.setText("已选择" + group_count + "人");
            }
        });

        // Restores the selection from the previous page so its rows appear ticked.
        if (!ToolsUtil.isListNull(choosePersonList)) {
            foldabldAdapter.setChooseList(choosePersonList);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // When the fold listener is disabled, returning true consumes the click, so groups
                // never expand or collapse by tapping. Otherwise false is returned and the list
                // toggles the group itself.
                if (!isDisableFoldListener) {
                    if (isTeacher) {
                        // The group state is read before the default toggle happens, so a group
                        // that is not yet expanded is about to open and its position is recorded.
                        if (!parent.isGroupExpanded(groupPosition)) {
                            //展开
                            teaGroupClickPos.add(groupPosition);
                        } else {
                            //关闭
                            if (!isListNull(teaGroupClickPos)) {
                                for (int i = 0; i < teaGroupClickPos.size(); i++) {
                                    if (teaGroupClickPos.contains(teaGroupClickPos.get(i))) {
                                        teaGroupClickPos.remove(i);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!parent.isGroupExpanded(groupPosition)) {
                            stuGroupClickPos.add(groupPosition);
                        } else {
                            if (!isListNull(stuGroupClickPos)) {
                                for (int i = 0; i < stuGroupClickPos.size(); i++) {
                                    if (stuGroupClickPos.contains(stuGroupClickPos.get(i))) {
                                        stuGroupClickPos.remove(i);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    //禁用折叠监听
                    return true;
                }
                return false;
            }
        });


        // Returning false leaves child clicks to the default handling, which includes any click
        // handling inside the adapter's child views.
        if (!isDisableFoldListener) {
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v,
                                            int groupPosition, int childPosition, long id) {
                    return false;
                }
            });
        }
    }

    /**
     * 展开或收起所有组
     */
    private void setExpandableView(boolean isExpand) {
        // Uses the group count of the adapter now set on the list. Both loaders call this after
        // filling the data, with isExpand from the extras, so every group opens or closes
        // together.
        int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (isExpand)
                expandableListView.expandGroup(i);
            else
                expandableListView.collapseGroup(i);
        }
    }

    @Override
    public void getData() {
        // An empty parameter map is sent; the logged-in check and the POST are done by
        // ToolsUtil.needLogicIsLoginForPost, which reports back through the callback.
        showDialog();
        HashMap<String, Object> maps = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_FACULTY, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                YLWLog.e("返回" + result);
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);
                // The data field is re-serialised with gson and parsed as a list of
                // SupervisorDatas.
                ArrayList<SupervisorDatas> dataList = gsonUtil.fromJsonList(gson.toJson(mode.getData()), SupervisorDatas.class);
                // An empty or missing list leaves allDatas untouched, so after a tab switch the
                // list stays empty.
                if (!ToolsUtil.isListNull(dataList)) {
                    allDatas.clear();
                    allDatas.addAll(dataList);
                    foldabldAdapter.setDataList(allDatas);
                    // Applied before notifyDataSetChanged so the refreshed rows draw with the
                    // restored group ticks.
                    foldabldAdapter.setChooseParent(chooseGroup);
                    foldabldAdapter.notifyDataSetChanged();//刷新列表
                    setExpandableView(isExpand);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                // The failure text is shown as a toast, and the current list is kept.
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    //获取学生数据
    public void getStudentData() {
        HashMap<String, Object> maps = new HashMap<>();
        // Mirrors getData with the student endpoint; it shows no progress dialog, yet dismisses
        // one on failure or when the user is not logged in.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);
                YLWLog.e("返回" + result);
                ArrayList<SupervisorDatas> dataList = gsonUtil.fromJsonList(gson.toJson(mode.getData()), SupervisorDatas.class);
                if (!ToolsUtil.isListNull(dataList)) {
                    YLWLog.d("Promoter", (dataList == null ? 0 : dataList.size()) + "");
                    allDatas.clear();
                    allDatas.addAll(dataList);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);
                    foldabldAdapter.notifyDataSetChanged();//刷新列表
                    setExpandableView(isExpand);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.ll_top_search, R.id.iv_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit://确定
                // Posts the current selection with the group map and function type to whichever
                // page subscribes, then closes.
                if (choosePersonList != null) {
                    EventBus.getDefault().post(new SupervisorEventChoosePeople(choosePersonList, chooseGroup, type));
                    finish();
                }
                break;
            case R.id.iv_search://搜索
            case R.id.ll_top_search:
                //搜索
                Bundle bundle = new Bundle();
                // For the supervisor type the search page gets no toolbar, along with pid, typeId
                // and did, each only when non-empty. Other types get a toolbar and only the type,
                // tab and selection. Both use request code 1.
                if (type == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType()) {
                    bundle.putBoolean("haveToolBar", false);
                    bundle.putInt("type", type); //传类型
                    bundle.putBoolean("isTeacher", isTeacher);
                    if (!TextUtils.isEmpty(pid))
                        bundle.putString("pid", pid);
                    if (!TextUtils.isEmpty(typeId))
                        bundle.putString("typeId", typeId);
                    if (!TextUtils.isEmpty(did))
                        bundle.putString("did", did);
                    bundle.putSerializable("selectPersons", choosePersonList);
                    NewIntentUtil.haveResultNewActivity(this, SupervisorSearchAty.class, 1, bundle);
                } else {
                    bundle.putBoolean("haveToolBar", true);
                    bundle.putInt("type", type); //传类型
                    bundle.putBoolean("isTeacher", isTeacher);
                    bundle.putSerializable("selectPersons", choosePersonList);
                    NewIntentUtil.haveResultNewActivity(this, SupervisorSearchAty.class, 1, bundle);
                }
                break;
        }
    }


    /**
     * Without a threadMode, EventBus calls this on the posting thread; finish() lets another page
     * close this one.
     */
    @Subscribe
    public void onEventPageFinish(SupervisorEventPageFinish event) {
        finish();//关闭页面
    }

    /**
     * Runs on the main thread because it changes the label. It removes only the first selected
     * person whose userid matches the event's person, then returns. No match leaves the selection
     * and label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(SupervisorEventAddOrDeletePeople event) {
        if (event != null) {
            SupervisorDataItem dataItem = event.getSupervisorDataItem();
            for (int i = 0; i < choosePersonList.size(); i++) {
                if (choosePersonList.get(i).getUserid().equals(dataItem.getUserid())) {
                    choosePersonList.remove(i);
                    tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so this page receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
