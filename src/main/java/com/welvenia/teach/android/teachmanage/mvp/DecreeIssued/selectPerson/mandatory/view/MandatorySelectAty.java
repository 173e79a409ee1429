/*
 * Shows people from the server as an expandable list of groups and lets the user pick some of
 * them. The picks go back to other screens as a MandatoryEventChoosePeople event. initView reads
 * the launch bundle, sets up MandatoryFoldableAdp and installs the listeners. getData and
 * getStudentData refill the shared allDatas list and push it into the adapter. The adapter's count
 * callback keeps choosePersonList and chooseGroup current, and those two values are what submit
 * posts. The page registers on EventBus in initView and unregisters in onDestroy; in between,
 * events can remove a chosen person or close the page.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.view;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter.MandatoryFoldableAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDatas;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Single-pick mode (limitNum == 1) skips the submit bar and returns as soon as one person is
 * picked.
 */
public class MandatorySelectAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_parent)
    RadioGroup rpParent;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * The adapter receives this same list in initView and again after every load; loaders and tab
     * switches clear and refill it in place.
     */
    private List<MandatoryDatas> allDatas = new ArrayList<>();

    //页面标题
    private String title = "搜索";
    //最多选择几个
    private int limitNum;
    private String search_title = "搜索";
    /**
     * Chooses the teacher endpoint and decides whether pid is sent and whether the search page can
     * open.
     */
    private int type = SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType();
    private int jumpType = 1;
    //选择了的人数
    private int selectCount = 0;

    private String pid = "";
    private String did = "";
    private String typeId = "";

    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;//搜索区域布局

    @BindView(R.id.tv_tips)
    TextView tvTips;
    private ArrayList<MandatoryDataItem> choosePersonList = new ArrayList<>();

    private String hint = "";
    /**
     * Handed to the adapter through setChooseParent after each load, and replaced from the
     * adapter's callback whenever the selection changes.
     */
    private HashMap<String, Integer> chooseGroup = new HashMap<>();

    //学生教师切换
    private boolean isTeacher = true;

    private MandatoryFoldableAdp foldabldAdapter;

    private boolean isExpand = false;//false:折叠  true： 展开
    private boolean isDisableFoldListener = false;//false:不禁止展开折叠  true： 禁止
    /**
     * Group positions the user opened on the teacher tab; the student tab keeps its own list in
     * stuGroupClickPos.
     */
    private List<Integer> teaGroupClickPos = new ArrayList<>();//点击分组位置
    private List<Integer> stuGroupClickPos = new ArrayList<>();//点击分组位置

    @BindView(R.id.tv_title)
    TextView tvTitle;//选择人员的顶部 说明文字

    @BindView(R.id.tvHint)
    TextView tvHint;

    @Override
    public int setContentView() {
        return R.layout.teach_mandatory_select;
    }

    @Override
    public void initView() {

        // Registers first so the subscriber methods below receive events for as long as the page
        // is alive.
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // Extras come either directly or nested under "bundle", and the presence of "type" decides
        // which one is used. One of the two must exist, because bundle is dereferenced right
        // after.
        if (bundle == null || !bundle.containsKey("type"))
            bundle = getIntent().getBundleExtra("bundle");

        title = bundle.getString("title", "");
        search_title = bundle.getString("search_title", "搜索");
        type = bundle.getInt("type", SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType());

        jumpType = bundle.getInt("jumpType", 1);
        // limitNum defaults to 0 when absent, which leaves the bottom bar visible and removes the
        // single-pick behaviour.
        limitNum = bundle.getInt("limitNum");
        pid = bundle.getString("pid");
        typeId = bundle.getString("typeId");
        did = bundle.getString("did");
        hint = bundle.getString("hint");
        isExpand = bundle.getBoolean("isExpand", false);
        isDisableFoldListener = bundle.getBoolean("isDisableFoldListener", false);
        // Both of these may be null when the caller passed no prior selection.
        choosePersonList = (ArrayList<MandatoryDataItem>) bundle.getSerializable("choosePersons");
        chooseGroup = (HashMap<String, Integer>) bundle.getSerializable("chooseGroup");

        lin_bottom.setVisibility(limitNum == 1 ? View.GONE : View.VISIBLE);
        // In single-pick mode the caller's earlier picks are cleared, so nothing starts
        // preselected and the first pick decides the result.
        if(limitNum == 1){
            if(choosePersonList!=null){
                choosePersonList.clear();
            }
            if(chooseGroup!=null){
                chooseGroup.clear();
            }
        }
        if (choosePersonList == null) {
            choosePersonList = new ArrayList<>();
        }
        YLWLog.e(choosePersonList + "测试");
        MandatoryDataItem data = (MandatoryDataItem) bundle.getSerializable("person");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        if(!TextUtils.isEmpty(hint)){
            tvHint.setText(hint);
        }
        tvTips.setHint(search_title);

        // A non-empty title replaces the teacher/student radio group, so the tabs cannot be
        // switched and only the initial data set is used.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            rpParent.setVisibility(View.GONE);
            tvTitle.setText(title);
        }

        foldabldAdapter = new MandatoryFoldableAdp(this, expandableListView, isDisableFoldListener);
        foldabldAdapter.setType(type);
        foldabldAdapter.setDataList(allDatas);
        foldabldAdapter.setLimitNum(limitNum);
        foldabldAdapter.setLimitToastText(title);
        expandableListView.setAdapter(foldabldAdapter);
        /**
         * 隐藏左侧选择框
         */
        foldabldAdapter.setCheckBoxUnVisible();
        /**
         * 获取总人数
         */
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");
        // A non-empty incoming selection overrides the adapter's own total in the label.
        if (choosePersonList != null && choosePersonList.size() > 0) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
        }
        /**
         * 学生和老师切换
         */
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int code = group.getCheckedRadioButtonId();
                if (code == R.id.rp_radio_one) {
                    rpRadioTwo.setTextSize(14);
                    rpRadioOne.setTextSize(17);
                    // The old rows are cleared and the adapter is notified before the request, so
                    // the previous tab's groups are not shown while the new data loads.
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                    getData();
                    isTeacher = true;
                } else if (code == R.id.rp_radio_two) {
                    isTeacher = false;
                    allDatas.clear();
                    foldabldAdapter.notifyDataSetChanged();
                    rpRadioTwo.setTextSize(17);
                    rpRadioOne.setTextSize(14);
                    getStudentData();
                }
            }
        });

        // Each change in the adapter's selection arrives here. The list reference is stored as
        // given, and chooseGroup becomes whatever ToolsUtil.cloneTo returns for the adapter's map.
        // With limitNum 1, the first callback posts the result and closes the page.
        foldabldAdapter.setOnGetTotalCout(new MandatoryFoldableAdp.GetTotalCout() {
            @Override
            public void onGetTotalCout(int totalCout, ArrayList<MandatoryDataItem>  wishDatasCPList, HashMap<String, Integer> chooseParent) {
                tvSelPerson.setText("已选择" + totalCout + "人");
                choosePersonList = wishDatasCPList;
                chooseGroup = ToolsUtil.cloneTo(chooseParent);
                if (limitNum == 1) {
                    EventBus.getDefault().post(new MandatoryEventChoosePeople(choosePersonList, chooseGroup, type));
                    finish();
                }
                selectCount = totalCout;
            }

            @Override
            public void onGetGroupTotalCout(int totalCout, ArrayList<MandatoryDatas> chooseParent) {
                tvSelPerson.setText("已选择" + totalCout + "人");
            }
        });

        // Marks the caller's earlier picks as selected in the adapter before any data arrives.
        if (!ToolsUtil.isListNull(choosePersonList)) {
            foldabldAdapter.setChooseList(choosePersonList);
        }

        //点击父布局查询子布局
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a disabled page never expands or collapses
                // a group. Returning false lets the list toggle the group as usual.
                if (isDisableFoldListener) {
                    return true;
                } else {
                    if (isTeacher) {
                        // The group is checked before the toggle takes effect, so "not expanded"
                        // here means this click is opening it.
                        if (!parent.isGroupExpanded(groupPosition)) {
                            teaGroupClickPos.add(groupPosition);
                        } else {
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
                    return false;
                }
            }
        });
        //设置子项点击监听器
        if (!isDisableFoldListener) {
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Returning false leaves child clicks unconsumed, so the adapter's own row
                    // views can handle selection.
                    return false;
                }
            });
        }
    }

    /**
     * Only group positions reported by the adapter are passed to expandGroup and collapseGroup.
     */
    private void setExpandableView(boolean isExpand) {
        // The group count comes from the adapter, so this must run after the new data is set. Both
        // loaders call it only after notifyDataSetChanged.
        int count = foldabldAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            if (isExpand) {
                expandableListView.expandGroup(i);
            } else {
                expandableListView.collapseGroup(i);
            }
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        final String url;
        // The decree type posts pid to DECREE_SEL_OWNER_MEMBER. Every other type posts an empty
        // map to the faculty endpoint.
        if (type == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType()) {
            url = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            maps.put("pid", pid);
        } else {
            url = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, maps, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                YLWLog.e("返回" + data);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);
                // The response's data field is serialized back to JSON and then parsed as a list
                // of groups.
                ArrayList<MandatoryDatas> userPersonInfia =
                        gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), MandatoryDatas.class);
                if (userPersonInfia != null) {
                    // For type 16, a fresh item inherits hasScore from any earlier pick with the
                    // same pid and userid. For example, a pick with pid "a", userid "u1" and
                    // hasScore true marks the loaded "a"/"u1" item as scored.
                    if (type == 16) {
                        for (MandatoryDatas mandatoryDatas : userPersonInfia) {
                            List<MandatoryDataItem> wishs = mandatoryDatas.getData();
                            for (MandatoryDataItem wish : wishs) {
                                for (MandatoryDataItem wishDatas : choosePersonList) {
                                    if (wish.getPid().equals(wishDatas.getPid()) && wish.getUserid().equals(wishDatas.getUserid())) {
                                        if (wishDatas.hasScore)
                                            wish.setHasScore(true);
                                    }
                                }
                            }
                        }

                    }
                    // Replaces the contents and reapplies the group selection map before
                    // notifying. Expansion is applied last, once the adapter knows the new group
                    // count.
                    allDatas.clear();
                    allDatas.addAll(userPersonInfia);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);
                    foldabldAdapter.notifyDataSetChanged();
                    setExpandableView(isExpand);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errr);
            }
        });
    }


    /**
     * Loads the student tab from GET_METTING_JOIN_STUDENT with no parameters and without showing a
     * progress dialog.
     */
    public void getStudentData() {
        HashMap<String, Object> params = new HashMap<>();
        final String url = HttpUrlUtil.GET_METTING_JOIN_STUDENT;
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                BaseMode res = ToolsUtil.jsonToBaseMode(data);
                YLWLog.e("返回" + data);
                ArrayList<MandatoryDatas> userPersonInfia = gsonUtil.fromJsonList(gson.toJson(res.getData()), MandatoryDatas.class);
                // A null or empty response leaves allDatas untouched; after a tab switch it is
                // already empty, so the list stays blank.
                if (userPersonInfia != null && userPersonInfia.size() > 0) {
                    YLWLog.d("Promoter", (userPersonInfia == null ? 0 : userPersonInfia.size()) + "");
                    allDatas.clear();
                    allDatas.addAll(userPersonInfia);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);
                    foldabldAdapter.notifyDataSetChanged();
                    setExpandableView(isExpand);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errr);
            }
        });

    }

    /**
     * Leaving through the back icon closes the page without posting any selection.
     */
    private void Goback() {
        finish();
    }

    @OnClick({R.id.ll_top_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_search:
                Bundle bundle = new Bundle();
                // Search opens only for the decree type. It receives the current tab, the ids that
                // are set and the current picks, and it starts with request code 1.
                if (type == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType()) {
                    bundle.putBoolean("haveToolBar", false);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isTeacher", isTeacher);
                    if (!TextUtils.isEmpty(pid)) {
                        bundle.putString("pid", pid);
                    }
                    if(!TextUtils.isEmpty(typeId)){
                        bundle.putString("typeId", typeId);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        bundle.putString("did", did);
                    }
                    bundle.putSerializable("selectPersons", choosePersonList);
                    NewIntentUtil.haveResultNewActivity(this, MandatorySearchAty.class, 1, bundle);
                }

                break;
            case R.id.tvSubmit:
                if (choosePersonList != null) {
                    // Submit posts the current picks together with the group map and type, then
                    // closes the page.
                    EventBus.getDefault().post(new MandatoryEventChoosePeople(choosePersonList, chooseGroup, type));
                    this.finish();
                }
                break;
            case R.id.tvSelPerson:
                break;
        }
    }

    /**
     * With no thread mode given, EventBus runs this on the thread that posted the event.
     */
    @Subscribe
    public void onEventPageFinish(MandatoryEventPageFinish pageFinish) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(MandatoryEventAddOrDeletePeople result) {
        if (result != null) {
            MandatoryDataItem data = result.getMandatoryDataItem();
            // Removes the first pick whose userid matches and refreshes the label. For example,
            // picks [u1, u2] and an event for u2 leave [u1] and show "已选择1人".
            for (int i = 0; i < choosePersonList.size(); i++) {
                if (choosePersonList.get(i).getUserid().equals(data.getUserid())) {
                    choosePersonList.remove(i);
                    tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView, so a destroyed page stops receiving selection
        // events.
        super.onDestroy();
        // 解除事件总线
        EventBus.getDefault().unregister(this);
    }
}
