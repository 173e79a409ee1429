/*
 * Lets the user pick people from grouped lists fetched from the server and hands the picks back to
 * the calling screen. initView reads its options from the intent's "bundle" extra, sets up
 * FoldableAdapter and wires the listeners. The type value decides which endpoint getData posts to
 * and whether checkboxes show. It also decides whether a single pick ends the screen at once with
 * result code 150, 160 or 21, or whether tvSubmit returns the whole selection with code 107. The
 * radio group switches between getData and getStudentData, which both fill the shared allDatas
 * list and then re-expand the groups recorded in teaGroupClickPos or stuGroupClickPos. EventBus
 * registration in initView and removal in onDestroy bracket the subscribers that relay picks from
 * the search screen and drop deselected people.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import com.welvenia.basic.mvp.common.view.SearchPersonAty;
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

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.FoldableAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.SelectPromoterAdp;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.homeschool.mvp.old.bean.PerSonDatas;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.PromoterDatas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPromoterActivity extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rpParent)
    RadioGroup rpParent;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private SelectPromoterAdp adapter;
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * Group list shown by the adapter; both loaders write into it, and onChildClick indexes it by
     * group and child position, so it must match what the adapter displays.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();
    private List<PromoterDataItem> itemData = new ArrayList<>();
    /**
     * Current selection: seeded from the "choosePersons" extra, replaced by the adapter's callback
     * list, pruned by EventAddOrDeletePeople and returned on submit.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();
    ArrayList<PromoterDatas> groupSelectList = new ArrayList<>();
    List<PromoterDataItem> selectChildList = new ArrayList<>();
    /**
     * Mode value read from the bundle, defaulting to 1; it drives the checkbox visibility, the tab
     * visibility, the endpoint, the search-screen options and which clicks finish the screen.
     */
    int type = 1;
    int jumpType = 1;
    private FoldableAdapter foldabldAdapter;
    int selectCount = 0;
    private int limitNum;// 限制多选数目
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String tabTitle = "";
    private String pid = "";
    private String did = "";
    private String typeId = "";
    @BindView(R.id.tvTips)
    TextView tvTips;
    private String hint = "";
    /**
     * Group choices reported by the adapter; they are handed back through setChooseParent after
     * every load and returned with code 107.
     */
    private Map<String, Integer> chooseGroup = new HashMap<String, Integer>();
    /**
     * Which tab is showing; it selects which click-position list onGroupClick updates and is sent
     * to the search screen.
     */
    private boolean isTeacher = true;
    /**
     * When true, getData expands every loaded group before restoring the recorded ones.
     */
    private boolean isExpanda = false;
    /**
     * Group positions the user expanded on the teacher tab, in click order; reloading rebuilds the
     * groups, so these are used to expand them again.
     */
    List<Integer> teaGroupClickPos = new ArrayList<>();
    List<Integer> stuGroupClickPos = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_promoter;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Every read here assumes the "bundle" extra exists; type and jumpType fall back to 1, and
        // limitNum falls back to 0 through getInt.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        limitNum =getIntent().getBundleExtra("bundle").getInt("limitNum");
        String titleType= getIntent().getBundleExtra("bundle").getString("title_type");
        tabTitle= getIntent().getBundleExtra("bundle").getString("tab_title");
        pid= getIntent().getBundleExtra("bundle").getString("pid");
        typeId= getIntent().getBundleExtra("bundle").getString("typeId");
        did= getIntent().getBundleExtra("bundle").getString("did");
        hint= getIntent().getBundleExtra("bundle").getString("hint");
        isExpanda = getIntent().getBundleExtra("bundle").getBoolean("isExpanda", false);
        // The extra may be absent, so the next line replaces null with an empty list; later size
        // checks and loops rely on that.
        choosePersonList = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("choosePersons");
        if(choosePersonList==null) choosePersonList = new ArrayList<>();
        // Unlike choosePersonList, this is not defaulted, so chooseGroup holds whatever the caller
        // sent, including null when the key is missing.
        chooseGroup = (Map<String,Integer>)getIntent().getBundleExtra("bundle").getSerializable("chooseGroup");
        YLWLog.e(choosePersonList + "测试");
        PromoterDataItem person = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("person");
        //获取当前点击的人


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // An empty hint leaves tvHint with its layout text.
        if(!TextUtils.isEmpty(hint)){
            tvHint.setText(hint);
        }
        // The search box hint falls back to a fixed text when no title_type is passed.
        tvTips.setHint(TextUtils.isEmpty(titleType)?"搜索并指定参加会议的人":titleType);
        // A tab title switches the header to a plain title and hides the teacher/student tabs.
        if(!TextUtils.isEmpty(tabTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            rpParent.setVisibility(View.GONE);
            tvTitle.setText(tabTitle);
        }

        // allDatas is still empty here; the loaders fill it later and pass it to setDataList again
        // before notifying.
        foldabldAdapter = new FoldableAdapter(this, expandableListView);
        foldabldAdapter.setType(type);
        foldabldAdapter.setDataList(allDatas);
        this.foldabldAdapter.setLimitNum(this.limitNum);
        this.foldabldAdapter.setLimitToastText(tabTitle);
        expandableListView.setAdapter(foldabldAdapter);
        //控制复选框显示隐藏，类型必传
        if (type == 1 || type == 6
                || type == 7 || type == 8
                || type == 12) {
            // Checkboxes show for types 1, 6, 7, 8 and 12 and are hidden for all others.
            foldabldAdapter.setCheckBoxVisible();
        } else
            foldabldAdapter.setCheckBoxUnVisible();

        if (type == 4) {
            rpParent.setVisibility(View.GONE);
        }

        if (type == 5 || type == 15
                || type == 16) {
            rpParent.setVisibility(View.GONE);
        }
        // Type 7 was given checkboxes above, so this block must stay after that one to hide them
        // again.
        if (type == 7) {
            rpParent.setVisibility(View.GONE);
            foldabldAdapter.setCheckBoxUnVisible();
        }


        // Starts from the adapter's own count, then shows the size of the preset selection when
        // one was passed in.
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");
        if (choosePersonList != null && choosePersonList.size() > 0)
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");

        // Switching tabs clears allDatas and notifies the adapter before the request, so the other
        // tab's groups vanish at once instead of staying until the response arrives.
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
//                选中
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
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

        // The adapter reports each selection change here with the count, the chosen people and a
        // map of chosen groups, which is cloned before being kept.
        foldabldAdapter.setOnGetTotalCout(new FoldableAdapter.GetTotalCout() {
            @Override
            public void onGetTotalCout(int selectCount, ArrayList<PromoterDataItem> list, Map<String,Integer> chooseGroupMap) {

                tvSelPerson.setText("已选择" + selectCount + "人");
                choosePersonList = list;
                chooseGroup = ToolsUtil.cloneTo(chooseGroupMap);
                Intent intent = new Intent();
                // Types 2, 3 and 4 are single-pick: the first non-empty list finishes the screen
                // with code 150, 160 or 21, putting the first person under the matching extra;
                // type 4 also posts EventApprovalForward.
                if (type == 2) {
                    if (!isListNull(list)) {
                        intent.putExtra("selectHostPerson", list.get(0));
                        setResult(150, intent);
                        finish();
                    }
                } else if (type == 3) {
                    if (!isListNull(list)) {
                        intent.putExtra("selectRecordPerson", list.get(0));
                        setResult(160, intent);
                        finish();
                    }
                } else if (type == 4) {
                    if (!isListNull(list)) {
                        intent.putExtra("selectHostPerson", list.get(0));
                        EventBus.getDefault().post(new EventApprovalForward(list.get(0)));
                        setResult(21, intent);
                        finish();
                    }
                }
                // Other types stay open and only store the count; their selection leaves through
                // tvSubmit.
                SelectPromoterActivity.this.selectCount = selectCount;
            }

            @Override
            public void onGetGroupTotalCout(int selectCount, ArrayList<PromoterDatas> list) {
                tvSelPerson.setText("已选择" + selectCount + "人");
            }
        });


        // Pre-checks the people the caller already chose, so reopening the screen keeps earlier
        // picks.
        if (choosePersonList != null && choosePersonList.size() > 0) {
            foldabldAdapter.setChooseList(choosePersonList);
        }
        // isGroupExpanded is read before the list toggles the group, so "not expanded" means it is
        // about to open. Returning false lets the default expand or collapse go ahead.
        this.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(isTeacher){
                    if(!parent.isGroupExpanded(groupPosition)){
                        teaGroupClickPos.add(groupPosition);
                    }
                    else{
                        if(!isListNull(teaGroupClickPos)) {
                            // remove(j) on a List<Integer> removes by index, and j-- re-checks the
                            // entry that slid into slot j, so every copy goes; e.g. [2, 5, 2] with
                            // group 2 collapsing becomes [5].
                            for (int j = 0; j < teaGroupClickPos.size(); j++) {
                                // Comparing the Integer with the int parameter unboxes it, so
                                // values are compared, not references.
                                if (teaGroupClickPos.get(j) == groupPosition) {
                                    teaGroupClickPos.remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
                else{
                    if(!parent.isGroupExpanded(groupPosition)){
                        stuGroupClickPos.add(groupPosition);
                    }
                    else{
                        if(!isListNull(stuGroupClickPos)) {
                            // Same removal of every copy as on the teacher tab, applied to the
                            // student positions.
                            for (int j = 0; j < stuGroupClickPos.size(); j++) {
                                if(stuGroupClickPos.get(j) == groupPosition){
                                    stuGroupClickPos.remove(j);
                                    j--;
                                }
                            }
                        }
                    }
                }
                return false;
            }
        });
        // Types 2 and 4 return the clicked person with code 150 and post EventApprovalForward;
        // type 3 returns it with code 160. Other types only let the adapter handle the click.
        this.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions index straight into allDatas, which holds the same groups the adapter
                // was given.
                PromoterDataItem item = allDatas.get(groupPosition).getData().get(childPosition);
                //如果不支持多选
                Intent intent = new Intent();
                //选择主持人
                if (type == 2 || type == 4) {
                    EventBus.getDefault().post(new EventApprovalForward(item));
                    intent.putExtra("selectHostPerson", item);
                    setResult(150, intent);
                    finish();
                }


                if (type == 3) {
                    intent.putExtra("selectRecordPerson", item);
                    setResult(160, intent);
                    finish();
                }
                return false;
            }
        });
    }


    /**
     * Each group position of the adapter is expanded or collapsed in turn.
     */
    private void setExpandableView(boolean isExpanda) {
        // Uses the adapter's group count, so it covers exactly the groups currently loaded.
        int count = foldabldAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            if (isExpanda) {
                expandableListView.expandGroup(i);
            } else {
                expandableListView.collapseGroup(i);
            }
        }
    }



    @Override
    public void getData() {
        // Type 11 sends pid, 13 sends typeId as "type", and 14 sends typeId, did and, when
        // present, pid as "postid"; every other type posts an empty map to the meeting-faculty
        // endpoint.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url ="";
        if(type==11){
            url= HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            map.put("pid" ,pid);
        }
        else if(type==13){
            url= HttpUrlUtil.GET_CHANGE_TEACHER_POST;
            map.put("type" ,typeId);
        }
        else if(type==14){
            url= HttpUrlUtil.GET_CHOOSE_JOB_ROLE;
            map.put("type" ,typeId);
            map.put("did" ,did);
            if(!TextUtils.isEmpty(pid)){
                map.put("postid" ,pid);
            }
        }
        else{
            url= HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }

        // The helper ends in login, noLogin or onFailure, and each path closes the dialog opened
        // above.
        ToolsUtil.needLogicIsLoginForPost(SelectPromoterActivity.this,url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                YLWLog.e("返回"+response);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                // baseMode.getData() is turned back into JSON and parsed as a list of
                // PromoterDatas groups.
                List<PromoterDatas> result = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);
                if (result != null) {
                    // Collapses positions 0 to result.size()-1 so the new groups do not inherit
                    // expansion from old rows; the wanted ones are expanded again below.
                    for (int i = 0; i < result.size(); i++) {
                        expandableListView.collapseGroup(i);
                    }

                    // For type 16, any loaded person whose pid and userid both match a preset pick
                    // with hasScore set gets hasScore too; e.g. a pick with pid "a", userid "u1"
                    // and hasScore marks the loaded item with pid "a", userid "u1".
                    if(type==16 ){
                        for (PromoterDatas promoterDatas : result) {
                            List<PromoterDataItem> data = promoterDatas.getData();
                            for(PromoterDataItem item:data){
                                for(PromoterDataItem state:choosePersonList){
                                    if(item.getPid()
                                            .equals(state.getPid())
                                            && item.getUserid().equals(state.getUserid())
                                            && state.hasScore){
                                        item.setHasScore(true);
                                    }
                                }
                            }
                        }
                    }


                    // Appends rather than replaces; the tab switch clears allDatas before calling
                    // here.
                    allDatas.addAll(result);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);
                    // The expand-all step runs first, then the recorded teacher groups are
                    // expanded.
                    if(isExpanda)setExpandableView(isExpanda);
                    if (!isListNull(teaGroupClickPos)) {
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
            public void onFailure(String message) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(message);
            }

        });

    }

    /**
     * Loads the student tab with no parameters and changes nothing when the result is null or
     * empty, so the cleared list stays empty.
     */
    public void getStudentData() {
        HashMap<String, Object> map = new HashMap<String, Object>();

        ToolsUtil.needLogicIsLoginForPost(SelectPromoterActivity.this,HttpUrlUtil.GET_METTING_JOIN_STUDENT, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                YLWLog.e("返回" + response);
                List<PromoterDatas> result = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    YLWLog.d("Promoter" + result.size());
                    // Clears allDatas itself before adding, so repeated calls do not stack groups.
                    allDatas.clear();
                    allDatas.addAll(result);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);
                    // Re-opens the groups expanded on the student tab; isExpanda is not applied
                    // here.
                    if (!isListNull(stuGroupClickPos)) {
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
            public void onFailure(String message) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(message);
            }

        });
    }

    /**
     * Back only finishes, setting no result, so the caller gets no selection data.
     */
    private void Goback() {
        finish();
    }

    @OnClick({R.id.ll_top_search, R.id.tvSubmit,R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转搜索页面
            case R.id.ll_top_search:
                Bundle bundle = new Bundle();
                // These types open the search screen without a toolbar and pass pid, typeId and
                // did when non-empty; the rest get a toolbar and no ids. Both send type, isTeacher
                // and the current picks under request code 1.
                if(type==4 || type==5 ||
                        type==6||type==8
                        ||type==10
                        ||type==11
                        ||type==12||type==13
                        ||type==14||type==16){
                    bundle.putBoolean("haveToolBar", false);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isTeacher", isTeacher);
                    if(!TextUtils.isEmpty(pid)){
                        bundle.putString("pid",pid);
                    }
                    if(!TextUtils.isEmpty(typeId)){
                        bundle.putString("typeId",typeId);
                    }
                    if(!TextUtils.isEmpty(did)){
                        bundle.putString("did",did);
                    }
                    bundle.putSerializable("selectPersons", basicPersons());
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);

                }
                else{
                    bundle.putBoolean("haveToolBar", true);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isTeacher", isTeacher);
                    bundle.putSerializable("selectPersons", basicPersons());
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
                }
                break;
            case R.id.tvSubmit:
                // Returns code 107 with the selection, the group map cast to Serializable and the
                // type as returnType, so one caller can tell several modes apart.
                if (null != choosePersonList) {
                    //多选/少选
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("chooseGroup",(Serializable) chooseGroup);
                    intent.putExtra("returnType",type);
                    setResult(107, intent);
                    finish();
                }
                break;
            // Tapping the selected-count label does nothing.
            case R.id.tvSelPerson:

                break;
        }
    }

    /**
     * Any EventPageFinish closes this screen, including the one reposted by onSearchDone when the
     * search screen finishes.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }


    @Subscribe
    public void onEventChangePerson(EventChoosePeople eventPersonalChange) {
        PromoterDataItem dataItem = eventPersonalChange.getDataItem();
    }

    /** The search screen is basic's (SearchPersonAty): its picks go on as this module's events (the same fields), which the callers hear. */
    @Subscribe
    public void onSearchPick(com.welvenia.basic.mvp.common.event.EventChoosePeople pick) {
        EventBus.getDefault().post(new EventChoosePeople(gson.fromJson(gson.toJson(pick.getDataItem()), PromoterDataItem.class), pick.getType()));
    }

    @Subscribe
    public void onSearchPicks(com.welvenia.basic.mvp.common.event.EventMultiChoose picks) {
        // The TypeToken keeps the element type, which a plain class literal would lose for a
        // generic list, so the JSON round trip yields this module's PromoterDataItem objects.
        List<PromoterDataItem> people = gson.fromJson(gson.toJson(picks.getDataList()), new TypeToken<List<PromoterDataItem>>() { }.getType());
        EventBus.getDefault().post(new EventMultiChoose(people, picks.getType()));
    }

    @Subscribe
    public void onSearchDone(com.welvenia.basic.mvp.common.event.EventPageFinish done) {
        // Reposting as this module's event lets this activity and any other subscriber of that
        // event react to the search screen finishing.
        EventBus.getDefault().post(new EventPageFinish());
    }

    /** The people chosen so far as basic's beans, which its search screen reads. */
    private ArrayList<com.welvenia.basic.mvp.common.bean.PromoterDataItem> basicPersons() {
        // Converts through JSON, so only fields with matching names carry over; an empty selection
        // becomes an empty list.
        return gson.fromJson(gson.toJson(choosePersonList), new TypeToken<ArrayList<com.welvenia.basic.mvp.common.bean.PromoterDataItem>>() { }.getType());
    }

    /***************************************************************************************************
     *                          点击已选中取消事件响应
     * ************************************************************************************************
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(EventAddOrDeletePeople eventCancelSelectPro) {
        // Removes only the first entry whose userid matches and returns at once, refreshing the
        // count; delivery on the main thread is needed because it updates tvSelPerson.
        if (eventCancelSelectPro != null) {
            PromoterDataItem promoterDataItem = eventCancelSelectPro.getPromoterDataItem();
            for (int i = 0; i < choosePersonList.size(); i++) {
                if (choosePersonList.get(i).getUserid().equals(promoterDataItem.getUserid())) {
                    choosePersonList.remove(i);
                    //已选择人数
                    this.tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
                    return;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep delivering events to the finished activity and keep a
        // reference to it.
        EventBus.getDefault().unregister(this);
    }
}
