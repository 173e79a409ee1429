/*
 * Shows a two-level list of people (PromoterDatas groups of PromoterDataItem entries), lets the
 * user pick from it and returns the pick to the calling screen. initView reads all settings from
 * the "bundle" extra, wires FoldableAdapter to the ExpandableListView and registers with EventBus,
 * which onDestroy undoes. getData (teacher tab or a type-specific endpoint) and getStudentData
 * fill allDatas, then reopen the groups the user had opened on that tab. The int type picks the
 * endpoint, checkbox and tab visibility, and whether one pick finishes at once (types 2, 3, 4) or
 * tvSubmit returns the whole selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Intent;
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
import com.welvenia.basic.mvp.common.bean.PerSonDatas;
import com.welvenia.basic.mvp.common.view.SearchPersonAty;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.FoldableAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.SelectPromoterAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增和修改，选择人点击搜索跳转页
 */
public class SelectPromoterActivity extends BaseRequActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    private ArrayList<PromoterDataItem> choosePerson;
    private SelectPromoterAdp adapter;
    private FoldableAdapter foldabldAdapter;
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * Backing list for the adapter; the same instance goes to setDataList and is cleared and
     * refilled in place by the tab listener and the load callbacks.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();
    private List<PromoterDataItem> itemData = new ArrayList<>();
    /**
     * Current selection: seeded from the "choosePersons" extra, replaced by the adapter's list in
     * onGetTotalCout, trimmed by EventAddOrDeletePeople events, handed to the search screen and
     * returned on submit.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();
    ArrayList<PromoterDatas> groupSelectList = new ArrayList<>();  //如果多维数组，子View 被选中，父list用于更新parent选中
    List<PromoterDataItem> selectChildList = new ArrayList<>();
    @BindView(R.id.rpParent) RadioGroup rpParent;
    @BindView(R.id.rp_radio_one) Radio rpRadioOne;
    @BindView(R.id.rp_radio_two) Radio rpRadioTwo;
    @BindView(R.id.tvTips) TextView tvTips;
    @BindView(R.id.tvHint) TextView tvHint;
    @BindView(R.id.tvSelPerson) TextView tvSelPerson;
    @BindView(R.id.tvSubmit) TextView tvSubmit;
    /**
     * Read with no default, so it is 0 when the caller omits "limitNum"; it goes to the adapter
     * together with tabTitle as the limit toast text.
     */
    private int limitNum;
    int type = 1;  //规则见DialogUtil
    int jumpType = 1;  //规则见DialogUtil
    int selectCount = 0;
    private String tabTitle = "";
    private String pid = "";
    private String did = ""; //如果是流程申请，需要部门ID
    private String typeId = ""; //选择流程申请角色，需要typeId
    private String hint = "";
    private Map<String, Integer> chooseGroup = new HashMap<>();  //防止选中，更改数据结构变成成正常。
    private boolean isTeacher = true;
    private boolean isExpanda = false;  //是否全部展开，默认false

    /**
     * Group positions the user opened on the teacher tab (teaGroupClickPos) and on the student tab
     * (stuGroupClickPos), kept across reloads so the same groups open again after switching tabs.
     */
    List<Integer> teaGroupClickPos = new ArrayList<>();
    List<Integer> stuGroupClickPos = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_activity_promoter;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; the @Subscribe methods below only receive
        // events in between.
        EventBus.getDefault().register(this);

        // Every line here dereferences the nested Bundle stored under "bundle", so each caller
        // must supply it or initView fails.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        limitNum = getIntent().getBundleExtra("bundle").getInt("limitNum");
        String title_type = getIntent().getBundleExtra("bundle").getString("title_type");
        tabTitle = getIntent().getBundleExtra("bundle").getString("tab_title");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        typeId = getIntent().getBundleExtra("bundle").getString("typeId");
        did = getIntent().getBundleExtra("bundle").getString("did");
        hint = getIntent().getBundleExtra("bundle").getString("hint");
        isExpanda = getIntent().getBundleExtra("bundle").getBoolean("isExpanda", false); //默认false
        // Unchecked cast of the Serializable extra; when it is absent the result is null, which is
        // replaced by an empty list so the type-16 matching loop and onEventCallBack can iterate
        // it.
        choosePersonList = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("choosePersons");
        if (choosePersonList == null)
            choosePersonList = new ArrayList<>();

        // Stays null when the caller passes no "chooseGroup"; it is then handed as is to
        // setChooseParent and returned on submit.
        chooseGroup = (Map<String, Integer>) getIntent().getBundleExtra("bundle").getSerializable("chooseGroup");

        YLWLog.d(choosePersonList + "测试");
        PromoterDataItem ppp = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("person");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }

        tvTips.setHint(TextUtils.isEmpty(title_type) ? "搜索并指定参加会议的人" : title_type);
        // A caller-supplied tab title shows a fixed title and hides the teacher/student switcher.
        if (!TextUtils.isEmpty(tabTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            rpParent.setVisibility(View.GONE);
            tvTitle.setText(tabTitle); //还是用统一的标题，会议通知，点头像跳转下通知
        }
        foldabldAdapter = new FoldableAdapter(this, expandableListView);
        foldabldAdapter.setType(type);
        foldabldAdapter.setDataList(allDatas);
        foldabldAdapter.setLimitNum(limitNum);
        foldabldAdapter.setLimitToastText(tabTitle);
        expandableListView.setAdapter(foldabldAdapter);  //最后上模型，不然会报空指针
        //自己选自己
        if (type == 1 || type == 6 || type == 7 || type == 8 || type == 12) {
            foldabldAdapter.setCheckBoxVisible();
        } else {
            foldabldAdapter.setCheckBoxUnVisible();
        }

        // The switcher is also hidden for types 4, 5, 7, 15 and 16 by the blocks here; other types
        // keep it unless a tab title hid it above.
        if (type == 4) {
            rpParent.setVisibility(View.GONE);
        }

        if (type == 5 || type == 15 || type == 16) { //或者新增也不用展示，全是老师
            rpParent.setVisibility(View.GONE);
        }

        if (type == 7) {  //创会
            rpParent.setVisibility(View.GONE);
            foldabldAdapter.setCheckBoxUnVisible();  //主持人activity，不可以多选
        }

        // The adapter's count is shown first, then the incoming selection's size wins when
        // non-empty: with three persons passed in, the label reads 3.
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人"); //初始化
        if (choosePersonList != null && choosePersonList.size() > 0) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
        }

        // Switching tabs clears allDatas and refreshes the adapter before the reload, so the
        // previous tab's groups disappear at once; isTeacher then tells the group listener which
        // position list to use.
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                switch (id) {
                    case R.id.rp_radio_one:
                        rpRadioTwo.setTextSize(14);
                        rpRadioOne.setTextSize(17);
                        allDatas.clear();
                        foldabldAdapter.notifyDataSetChanged();
                        getData();
                        isTeacher = true;
                        break;
                    case R.id.rp_radio_two:
                        isTeacher = false;
                        allDatas.clear();
                        foldabldAdapter.notifyDataSetChanged();
                        rpRadioTwo.setTextSize(17);
                        rpRadioOne.setTextSize(14);
                        getStudentData();
                        break;
                }
            }
        });

        // Called by the adapter as the selection changes; it keeps the adapter's list and the
        // result of ToolsUtil.cloneTo on its group map, and updates the label from totalCout.
        foldabldAdapter.setOnGetTotalCout(new FoldableAdapter.GetTotalCout() {
            @Override
            public void onGetTotalCout(final int totalCout, ArrayList<PromoterDataItem> selectPersonList, Map<String, Integer> chooseGroups) {

                tvSelPerson.setText("已选择" + totalCout + "人");  //提交时候，做处理
                choosePersonList = selectPersonList;
                chooseGroup = ToolsUtil.cloneTo(chooseGroups);

                Intent intent = new Intent();
                // Single-pick types return on the first non-empty selection: type 2 under
                // "selectHostPerson" with code 150, type 3 under "selectRecordPerson" with 160,
                // type 4 under "selectHostPerson" with 21 after posting EventApprovalForward. An
                // empty list leaves the screen open.
                if (type == 2) { //主持人
                    if (!isListNull(selectPersonList)) {
                        intent.putExtra("selectHostPerson", selectPersonList.get(0));
                        setResult(150, intent);
                        finish();
                    }
                } else if (type == 3) { //记录人
                    if (!isListNull(selectPersonList)) {
                        intent.putExtra("selectRecordPerson", selectPersonList.get(0));
                        setResult(160, intent);
                        finish();
                    }
                } else if(type == 4) {
                    if (!isListNull(selectPersonList)) {
                        intent.putExtra("selectHostPerson", selectPersonList.get(0));
                        EventBus.getDefault().post(new EventApprovalForward(selectPersonList.get(0)));
                        setResult(21, intent);
                        finish();
                    }
                }

                selectCount = totalCout;
            }

            // Group-level changes only update the label; choosePersonList and chooseGroup are not
            // touched here.
            @Override
            public void onGetGroupTotalCout(int i, ArrayList<PromoterDatas> checkPosition) {
                tvSelPerson.setText("已选择" + i + "人");
            }
        });

        // Preselects the incoming persons in the adapter; skipped when the list is empty.
        if (choosePersonList != null && choosePersonList.size() >0){
            foldabldAdapter.setChooseList(choosePersonList);
        }

        // Runs before the default expand or collapse, which returning false keeps: a collapsed
        // group is about to open, so its position is recorded; an open group is about to close, so
        // every copy of its position is removed.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (isTeacher) {
                    if (!parent.isGroupExpanded(groupPosition)) {
                        teaGroupClickPos.add(groupPosition);
                    }else {
                        if (!isListNull(teaGroupClickPos)){
                            for (int i = 0; i < teaGroupClickPos.size(); i++) {
                                // groupPosition is an int, so the Integer unboxes for the
                                // comparison and remove(i) uses the index overload; i-- re-checks
                                // the slot that shifted down, e.g. [2, 2, 5] with group 2 ends as
                                // [5].
                                if (teaGroupClickPos.get(i) == groupPosition) {
                                    teaGroupClickPos.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                } else {
                    if (!parent.isGroupExpanded(groupPosition)) {
                         stuGroupClickPos.add(groupPosition);
                    }else {
                        if (!isListNull(stuGroupClickPos)){
                            for (int i = 0; i < stuGroupClickPos.size(); i++) {
                                if (stuGroupClickPos.get(i) == groupPosition) {
                                    stuGroupClickPos.remove(i);
                                    i--;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });

        //点击子view 的回调
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The lookup relies on allDatas holding the groups the list shows. Types 2 and 4
                // post EventApprovalForward and return with code 150, type 3 returns with 160, and
                // other types just fall through to the default row handling since false is
                // returned.
                PromoterDataItem personDatas = allDatas.get(groupPosition).getData().get(childPosition);
                Intent intent = new Intent();
                if (type == 2 || type == 4) {
                    EventBus.getDefault().post(new EventApprovalForward(personDatas));  //改变流程申请主持人
                    intent.putExtra("selectHostPerson", personDatas);
                    setResult(150, intent);
                    finish();
                }

                if (type == 3) {
                    intent.putExtra("selectRecordPerson", personDatas);
                    setResult(160, intent);
                    finish();
                }
                return false;
            }
        });
    }

    /**
     * Only group positions reported by the adapter are expanded or collapsed.
     */
    private void setExpandableView(boolean isExpanda) {
        // The count comes from the adapter, so this must run after setDataList has given it the
        // new groups, as getData does.
        int groupCount = foldabldAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (isExpanda) { //展开
                expandableListView.expandGroup(i);
            } else {  //闭合
                expandableListView.collapseGroup(i);
            }
        }
    }

    //类似于请求老师数据
    @Override
    public void getData() {
        showDialog();

        // Endpoint and parameters by type: 11 sends pid, 13 sends typeId as "type", 14 sends
        // typeId, did and, only if pid is non-empty, "postid"; every other type posts an empty map
        // to the faculty URL.
        String url = "";
        Map<String, Object> map = new HashMap<>();

        if (type == 11) { //单一选择成员，比如流程审批人成员
            url = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            map.put("pid", pid);
        } else if (type == 13) {
            url = HttpUrlUtil.GET_CHANGE_TEACHER_POST;
            map.put("type", typeId);
        } else if (type == 14) {
            url = HttpUrlUtil.GET_CHOOSE_JOB_ROLE;
            map.put("type", typeId);
            map.put("did", did);
            if (!TextUtils.isEmpty(pid)) {
                map.put("postid", pid);
            }
        } else {
            url = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }

        // Each of the three callbacks dismisses the dialog opened by showDialog above.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                YLWLog.d("返回" + data);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);
                // baseMode.getData() is serialized back to JSON so gsonUtil can parse it as a list
                // of PromoterDatas.
                ArrayList<PromoterDatas> promoterDatas = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);
                if (promoterDatas != null) {
                    // Collapses the first n group positions before the data changes so no
                    // expansion carries over from the previous list; the saved positions are
                    // reopened below.
                    for (int i = 0; i < promoterDatas.size(); i++) {
                        expandableListView.collapseGroup(i);
                    }

                    // For type 16, an item matching a chosen person on both pid and userid takes
                    // that person's hasScore flag when it is true; flags are never cleared here.
                    if (type == 16) {
                        for (PromoterDatas promoterDatas1 : promoterDatas) {
                            for (PromoterDataItem promoterDataItem : promoterDatas1.getData()) {
                                for (PromoterDataItem choosePerson : choosePersonList) {
                                    if (promoterDataItem.getPid().equals(choosePerson.getPid())  && promoterDataItem.getUserid().equals(choosePerson.getUserid())){
                                        if (choosePerson.hasScore){
                                            promoterDataItem.setHasScore(true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Appends rather than replaces, relying on the tab listener to clear allDatas
                    // first; setChooseParent reapplies the group selection to the new rows.
                    allDatas.addAll(promoterDatas);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);

                    // isExpanda opens every group, then the saved teacher positions are expanded
                    // again, all before notifyDataSetChanged.
                    if (isExpanda){
                        setExpandableView(isExpanda);
                    }

                    if (!isListNull(teaGroupClickPos)){
                        for (int i = 0; i < teaGroupClickPos.size(); i++) {
                             expandableListView.expandGroup(teaGroupClickPos.get(i));
                        }
                    }
                    foldabldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String reason) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(reason);
            }
        });

    }

    public void getStudentData() {
        Map<String, Object> mapMeet = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, mapMeet,
                new IsLoginCallback() {
                    @Override
                    public void login(String data) {
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);

                        YLWLog.d("返回" + data);
                        ArrayList<PromoterDatas> promoterDatas = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);

                        // Unlike getData, a null or empty student list leaves allDatas as it was,
                        // isExpanda is not applied, and allDatas is cleared here before adding.
                        if (promoterDatas != null && promoterDatas.size() > 0) {
                            for (int i = 0; i < promoterDatas.size(); i++) {
                                expandableListView.collapseGroup(i);
                            }

                            YLWLog.d("Promoter" + promoterDatas.size());
                            allDatas.clear();
                            allDatas.addAll(promoterDatas);

                            foldabldAdapter.setDataList(allDatas);
                            foldabldAdapter.setChooseParent(chooseGroup);
                            // Reopens the groups recorded on the student tab.
                            if (!isListNull(stuGroupClickPos)){
                                for (int i = 0; i < stuGroupClickPos.size(); i++) {
                                    expandableListView.expandGroup(stuGroupClickPos.get(i));
                                }
                            }
                            foldabldAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String reason) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(reason);
                    }
                });
    }

    private void Goback() {
        this.finish();
    }

    @OnClick({R.id.ll_top_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens SearchPersonAty with request code 1, passing type, isTeacher and the current
            // selection; for the listed types the toolbar is off and pid, typeId and did go along
            // only when non-empty.
            case R.id.ll_top_search:
                Bundle bundle = new Bundle();
                if (type == 4 || type == 5 || type == 6
                        || type == 8 || type == 10 || type == 11 ||
                        type == 12 || type == 13 || type == 14 || type == 16) {
                    bundle.putBoolean("haveToolBar", false);
                    bundle.putInt("type",type);
                    bundle.putBoolean("isTeacher",isTeacher);
                    if (!TextUtils.isEmpty(pid)) {
                        bundle.putString("pid",pid);
                    }
                    if (!TextUtils.isEmpty(typeId)) {
                        bundle.putString("typeId",typeId);
                    }
                    if (!TextUtils.isEmpty(did)) { //传递部门ID
                        bundle.putString("did",did);
                    }

                    bundle.putSerializable("selectPersons", choosePersonList);
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
                } else {
                    bundle.putBoolean("haveToolBar", true);
                    bundle.putInt("type",type);
                    bundle.putBoolean("isTeacher",isTeacher);
                    bundle.putSerializable("selectPersons",choosePersonList);
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
                }
                break;

            // Returns the whole selection with code 107: the persons, the group map cast to
            // Serializable, and the type under "returnType".
            case R.id.tvSubmit:
                if (choosePersonList != null) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("chooseGroup", (Serializable) chooseGroup);
                    intent.putExtra("returnType", type);
                    this.setResult(107, intent);
                    finish();
                }
                break;
            case R.id.tvSelPerson:
                break;
        }
    }

    /**
     * Any EventPageFinish posted while this activity is registered closes it.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish data) {
        finish();
    }

    //  搜索能拿到这个界面，做为赋值
    @Subscribe
    public void onEventChangePerson(EventChoosePeople data) {
        data.getDataItem();
    }

    /** The search screen is basic's (SearchPersonAty): its pick goes on as this module's events, which the callers hear. */
    @Subscribe
    public void onSearchPick(com.welvenia.basic.mvp.common.event.EventChoosePeople pick) {
        // Copies the item and type into this module's EventChoosePeople.
        EventBus.getDefault().post(new EventChoosePeople(pick.getDataItem(), pick.getType()));
    }

    @Subscribe
    public void onSearchDone(com.welvenia.basic.mvp.common.event.EventPageFinish done) {
        // Re-posting as this module's EventPageFinish also reaches onEventPageFinish above, so
        // closing the search flow closes this screen too.
        EventBus.getDefault().post(new EventPageFinish());
    }

    @Subscribe
    public void onSearchForward(com.welvenia.basic.mvp.common.event.EventApprovalForward forward) {
        // Forwards the chosen PromoterDataItem as this module's EventApprovalForward.
        EventBus.getDefault().post(new EventApprovalForward(forward.getPromoterDataItem()));
    }

    /**
     * Runs on the main thread because it changes tvSelPerson; only the first chosen person with a
     * matching userid is removed before returning, so with 3 chosen and one match the label
     * becomes 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(EventAddOrDeletePeople data) {
        if (data != null) {
            PromoterDataItem pdi = data.getPromoterDataItem();
            for (int i = 0; i < choosePersonList.size(); i++) {
                if (choosePersonList.get(i).getUserid().equals(pdi.getUserid())) {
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
        // Pairs with the register call in initView so EventBus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
