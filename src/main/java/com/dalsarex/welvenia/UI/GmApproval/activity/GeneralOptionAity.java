/*
 * A person picker: it reads its options from the "bundle" extra, loads groups of people from the
 * server into an expandable list, and returns the chosen person or people to the caller through
 * setResult. The integer type from the extras drives most behaviour. It decides which header
 * controls show, whether checkboxes appear, which endpoint getData posts to, whether tapping a
 * child returns one person at once, and which result code submit uses. Selection is tracked by
 * GenerOptionAdapter, whose count callback updates choosePersonList and the label and broadcasts
 * the list on EventBus. The activity registers on EventBus in initView, unregisters in onDestroy,
 * and closes when an EventPageFinish arrives.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.adapter.GenerOptionAdapter;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatas;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDatas;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SearchPersonAty;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.SelectPromoterAdp;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAddOrDeletePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventApprovalForward;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GeneralOptionAity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_parent)
    RadioGroup rpParent;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;


    /**
     * Adapter for the expandable list; it holds the groups shown, the checked state and the limit
     * settings.
     */
    private GenerOptionAdapter foldabldAdapter;
    List dataList = new ArrayList();
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * Groups loaded by getData; this same list object is handed to the adapter in initView and
     * filled in place later.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();
    private List<PromoterDatas> shownDatas = allDatas;
    private List<PromoterDataItem> itemData = new ArrayList<>();
    private SelectPromoterAdp adapter;
    private ArrayList<PromoterDataItem> choosePerson;
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>(); //已选列表
    List<PromoterDataItem> selectChildList = new ArrayList<>(); //已选列表
    /**
     * Picker mode read from the extras, defaulting to 1 when absent.
     */
    int type = 1;
    int jumpType = 1;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * Read with no default, so it is 0 when the caller does not pass limitNum.
     */
    private int limitNum;
    private String tabTitle = "";
    /**
     * Last count reported by the adapter's selection callback.
     */
    int selectCount = 0;
    /**
     * Sent to the server only when type is 10, and passed on to the search screen.
     */
    private String pid = "";

    @Override
    public int setContentView() {
        return R.layout.activity_promoter;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Every option comes from a nested Bundle under the key "bundle", so the caller must
        // supply it; without it getBundleExtra returns null and this line throws.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        limitNum = getIntent().getBundleExtra("bundle").getInt("limitNum");
        String titleType = getIntent().getBundleExtra("bundle").getString("title_type");
        tabTitle = getIntent().getBundleExtra("bundle").getString("tab_title");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        // May be null when no preselection is passed; the label check below and the adapter both
        // receive this value as it is.
        choosePersonList = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("choosePersons");
        Log.e("TAG",choosePersonList+"测试");
        PromoterDataItem person = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("person");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();

            }
        });

        // An empty or missing title_type falls back to a fixed search hint.
        tvTips.setHint(TextUtils.isEmpty(titleType) ? "搜索并指定参加会议的人" : titleType);
        // A non-empty tab_title replaces the two radio tabs with a plain title.
        if (!TextUtils.isEmpty(tabTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            rpParent.setVisibility(View.GONE);
            tvTitle.setText(tabTitle);
        }

        foldabldAdapter = new GenerOptionAdapter(this, expandableListView);
        foldabldAdapter.setDataList(allDatas);
        foldabldAdapter.setLimitNum(limitNum);
        foldabldAdapter.setLimitToastText(tabTitle);
        expandableListView.setAdapter(foldabldAdapter);
        // Types 1, 6, 7 and 11 show checkboxes for multiple selection; every other type relies on
        // a single tap instead.
        if (type == 1 || type == 6 || type == 7||type == 11) {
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
        // Type 7 runs after the check above, so it hides the checkboxes again while turning on the
        // adapter's person limit.
        if (type == 7) {
            foldabldAdapter.setLimitChoosePerson(true);
            rpParent.setVisibility(View.GONE);
            foldabldAdapter.setCheckBoxUnVisible();
        }
        // The label starts at the adapter's count and is overwritten by the preselected list's
        // size when that list is non-empty; for example, three persons passed in shows a count of
        // 3.
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");
        if (choosePersonList != null && choosePersonList.size() > 0) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
        }

        // Tab one loads groups through getData and tab two through getStudentData; each reload
        // replaces what the adapter shows.
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radio_one:
                        getData();
                        allDatas.clear();
                        break;
                    case R.id.rp_radio_two:
                        getStudentData();
                        allDatas.clear();
                        break;
                }
            }
        });

        // Called by the adapter on each selection change. choosePersonList is replaced by the
        // adapter's list, which is then posted as EventAddOrDeletePeople with the flag true.
        foldabldAdapter.setOnGetTotalCout(new GenerOptionAdapter.GetTotalCout() {
            @Override
            public void onGetTotalCout(int cout, ArrayList<PromoterDataItem> list, List<PromoterDatas> groupList) {
                tvSelPerson.setText("已选择" + cout + "人");
                choosePersonList = list;

                EventBus.getDefault().post(new EventAddOrDeletePeople(choosePersonList,true));
                selectCount = cout;
                Log.e("TAG",groupList.size()+"人");
                // Groups the adapter reports as chosen are passed back to it only when there is at
                // least one.
                if (groupList != null && groupList.size()>0){
                    foldabldAdapter.setChooseParent(groupList);

                }
            }
        });

        // The preselection is handed over after the count callback is installed.
        foldabldAdapter.setChooseList(choosePersonList);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // The element is looked up in the list last handed to the adapter, so the indices
                // match whichever tab is shown.
                ArrayList<PromoterDataItem> data = (ArrayList<PromoterDataItem>) shownDatas.get(groupPosition).getData();
                PromoterDataItem dataItem = data.get(childPosition);
                Intent intent = new Intent();
                // Types 2 and 4 post EventApprovalForward and return the tapped person at once
                // with code 150 under "selectHostPerson"; type 3 returns it with code 160 under
                // "selectRecordPerson".
                if (type == 2 || type == 4) {
                    EventBus.getDefault().post(new EventApprovalForward(dataItem));
                    intent.putExtra("selectHostPerson", dataItem);
                    setResult(150, intent);
                    finish();

                }
                if (type == 3) {
                    intent.putExtra("selectRecordPerson", dataItem);
                    setResult(160, intent);
                    finish();
                }

                // Returning false leaves the click unconsumed, so for the other types the list
                // handles it normally.
                return false;
            }
        });
    }
    @Override
    public void getData() {
        // The dialog opened here is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "https://school-api.example:32070/teachapi/work/selecttomeetingteacher";
        // Type 10 switches to the endpoint that takes pid; every other type posts an empty map.
        if (type == 10){
            url = "https://school-api.example:32070/teachapi/common/selectOwnerMemberByPid";
            map.put("pid",pid);
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // The untyped data field is turned back into JSON and parsed as a list of
                // PromoterDatas.
                ArrayList<PromoterDatas> promoterDatases = gsonUtil.fromJsonList(
                        gson.toJson(baseMode.getData()), PromoterDatas.class);

                if (promoterDatases != null) {

                    // Results are appended to allDatas without clearing it, and shownDatas points
                    // back at allDatas so child taps index the same groups the adapter shows.
                    allDatas.addAll(promoterDatases);
                    shownDatas = allDatas;
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Loads the second tab's groups. The result goes through ToolsUtil.cloneTo, and the returned
     * list becomes both shownDatas and the adapter's data, while allDatas is left out of it.
     */
    public void getStudentData() {

        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teachapi/work/selecttomeetinguserorg", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<PromoterDatas> promoterDatases = gsonUtil.fromJsonList(
                        gson.toJson(baseMode.getData()), PromoterDatas.class);
                if (promoterDatases != null) {

                    ArrayList<PromoterDatas> promoterData = ToolsUtil.cloneTo(promoterDatases);
                    Log.d("Promoter", promoterData.size() + "");
                    shownDatas = promoterData;
                    foldabldAdapter.setDataList(promoterData);
                    foldabldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Finishes without calling setResult, so unless a result was set earlier the caller receives
     * RESULT_CANCELED.
     */
    private void Goback() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and attaches onViewClicked to the three ids in
        // its @OnClick list.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tvSubmit, R.id.tvSelPerson, R.id.ll_top_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Submit returns choosePersons and returnType with a code chosen by type: 9 gives
                // 15, 5 gives 107, 1 gives 20, 10 gives 1000 and 11 gives 10000. Any other type
                // finishes without a result.
                if (type == 9) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(15, intent);
                }else if (type == 5){
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(107, intent);
                }else if (type == 1){
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(20, intent);
                }else if (type == 10){
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(1000, intent);
                }else if (type == 11){
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(10000, intent);
                }
                finish();
                break;
            case R.id.ll_top_search:
                Bundle bundle = new Bundle();
                // Types 4, 5, 9, 10 and 11 open search with no toolbar and isTeacher true. They
                // pass pid only when it is non-empty, and types 10 and 11 also pass the current
                // selection. Other types open search with a toolbar, isTeacher false and pid
                // always set.
                if (type == 4 || type == 5 || type == 9||type == 10||type == 11){
                    bundle.putBoolean("haveToolBar", false);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isTeacher", true);
                    if (!TextUtils.isEmpty(pid)){
                        bundle.putString("pid",pid);
                    }
                    if (type == 10 || type == 11){
                        bundle.putSerializable("selectPersons",choosePersonList);
                    }

                    // Both branches start SearchPersonAty for a result with request code 1.
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
                }else {
                    bundle.putBoolean("haveToolBar", true);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isTeacher", false);
                    bundle.putString("pid",pid);
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundle);
                }

                break;
        }
    }


    /**
     * Lets another screen close this one by posting EventPageFinish.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();

    }


    @Subscribe
    public void onEventChangePerson(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so the bus stops delivering
        // events to the destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}
