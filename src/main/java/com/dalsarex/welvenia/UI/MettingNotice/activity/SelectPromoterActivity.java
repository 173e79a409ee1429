/*
 * A people picker that loads groups of people from the server into an expandable list, lets the
 * user tick or tap people, and hands the choice back to the calling screen. initView reads its
 * settings from the "bundle" extra, wires the FoldableAdapter to the shared allDatas list and
 * installs the listeners. getData fills the teacher tab and getStudentData fills the student tab.
 * The adapter's count callback keeps choosePersonList and chooseGroup current, and Submit returns
 * them. Expanded group positions are remembered per tab so they can be reopened after a reload.
 * EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatas;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDatas;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.FoldableAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.SelectPromoterAdp;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAddOrDeletePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventApprovalForward;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPromoterActivity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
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
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * Group list shared by reference with the adapter through setDataList; the tab listener and
     * getStudentData clear it in place rather than replacing it.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();
    private List<PromoterDataItem> itemData = new ArrayList<>();
    /**
     * Replaced in initView by the "choosePersons" extra, so it is null when that extra is absent,
     * and later replaced by the adapter's list on each count callback.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();
    ArrayList<PromoterDatas> groupSelectList = new ArrayList<>();
    List<PromoterDataItem> selectChildList = new ArrayList<>();
    private FoldableAdapter foldabldAdapter;
    /**
     * Picks the endpoint, checkbox visibility, whether the radio tabs show and whether a pick
     * returns at once; defaults to 1 when absent from the bundle.
     */
    int type = 1;
    int jumpType = 1;
    /**
     * Read with getInt and no default, so it is 0 when the caller omits "limitNum".
     */
    private int limitNum;//最大可选个数
    int selectCount = 0;//选择的个数
    private String tabTitle = "";
    private String pid = "";
    private String did = "";
    private String typeId = "";
    private String hint = "";
    /**
     * Overwritten in initView by the "chooseGroup" extra and possibly null; the count callback
     * replaces it with a ToolsUtil.cloneTo copy of the adapter's map.
     */
    private Map<String, Integer> chooseGroup = new HashMap<>();


    private SelectPromoterAdp adapter;
    /**
     * Tells onGroupClick which position list to update and is passed on to the search screen.
     */
    private boolean isTeacher = true;
    private boolean isExpanda = false;//是否展开
    /**
     * Positions of groups the user opened on the teacher tab; getData expands them again after a
     * reload, and stuGroupClickPos does the same for getStudentData.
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
        // Every read goes through getBundleExtra("bundle"), so starting this screen without that
        // extra fails here.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        limitNum = getIntent().getBundleExtra("bundle").getInt("limitNum");
        String titleType = getIntent().getBundleExtra("bundle").getString("title_type");
        tabTitle = getIntent().getBundleExtra("bundle").getString("tab_title");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        typeId = getIntent().getBundleExtra("bundle").getString("typeId");
        did = getIntent().getBundleExtra("bundle").getString("did");
        hint = getIntent().getBundleExtra("bundle").getString("hint");
        isExpanda = getIntent().getBundleExtra("bundle").getBoolean("isExpanda", false);
        choosePersonList = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("choosePersons");
        chooseGroup = (Map<String, Integer>) getIntent().getBundleExtra("bundle").getSerializable("chooseGroup");
        YLWLog.e(choosePersonList + "测试");
        PromoterDataItem item = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("person");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        if (!TextUtils.isEmpty(hint)) {
            tvHint.setText(hint);
        }
        // Falls back to a fixed search prompt when no "title_type" is given.
        tvTips.setHint(TextUtils.isEmpty(titleType) ? "搜索并指定参加会议的人" : titleType);
        // A non-empty tab title replaces the teacher/student radio tabs with a plain title.
        if (!TextUtils.isEmpty(tabTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            rpParent.setVisibility(View.GONE);
            tvTitle.setText(tabTitle);
        }
        foldabldAdapter = new FoldableAdapter(SelectPromoterActivity.this, expandableListView);
        foldabldAdapter.setType(type);
        foldabldAdapter.setDataList(allDatas);
        foldabldAdapter.setLimitNum(limitNum);
        foldabldAdapter.setLimitToastText(tabTitle);
        expandableListView.setAdapter(foldabldAdapter);
        // Type 7 passes this check, but the type 7 block below runs later and hides the checkboxes
        // again, so for type 7 they end up hidden.
        if (type == 1 || type == 6 || type == 7 || type == 8 || type == 12) {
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
        if (type == 7) {
            rpParent.setVisibility(View.GONE);
            foldabldAdapter.setCheckBoxUnVisible();
        }
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");
        // A non-empty preselected list overrides the adapter's count, e.g. three passed-in people
        // show a count of 3.
        if (choosePersonList != null && choosePersonList.size() > 0) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");

        }

        // Switching tabs clears the shared list first; getData only appends, so without the clear
        // the teacher groups would repeat on every switch.
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radio_one://老师

                        rpRadioTwo.setTextSize(14f);
                        rpRadioOne.setTextSize(17f);
                        allDatas.clear();

                        SelectPromoterActivity.this.getData();
                        isTeacher = true;
                        break;
                    case R.id.rp_radio_two://学生

                        isTeacher = false;
                        allDatas.clear();
                        rpRadioTwo.setTextSize(17f);
                        rpRadioOne.setTextSize(14f);
                        SelectPromoterActivity.this.getStudentData();
                        break;
                    default:
                        break;
                }
            }

        });
        foldabldAdapter.setOnGetTotalCout(new FoldableAdapter.GetTotalCout() {
            @Override
            public void onGetTotalCout(int totalCout, ArrayList<PromoterDataItem> chooseList, Map<String, Integer> groupList) {

                tvSelPerson.setText("已选择" + totalCout + "人");

                // Keeps the adapter's list itself, while the group map is stored as a copy.
                choosePersonList = chooseList;
                chooseGroup = ToolsUtil.cloneTo(groupList);
                Intent intent = new Intent();
                // For types 2, 3 and 4 the first chosen person is returned at once, with result
                // code 150, 160 or 21 and the extra key shown; an empty list leaves the screen
                // open.
                if (type == 2) {//主持人
                    if (!isListNull(chooseList)) {
                        intent.putExtra("selectHostPerson", chooseList.get(0));
                        setResult(150, intent);
                        finish();
                    }
                } else if (type == 3) {//添加记录人
                    if (!isListNull(chooseList)) {
                        intent.putExtra("selectRecordPerson", chooseList.get(0));
                        setResult(160, intent);
                        finish();
                    }
                } else if (type == 4) {
                    if (!isListNull(chooseList)) {
                        intent.putExtra("selectHostPerson", chooseList.get(0));
                        // Type 4 also broadcasts the pick over EventBus as well as setting the
                        // result.
                        EventBus.getDefault().post(new EventApprovalForward(chooseList.get(0)));
                        setResult(21, intent);
                        finish();
                    }
                }
                // Still assigned after finish() has been called, because finish only schedules the
                // close.
                selectCount = totalCout;
            }

            @Override
            public void onGetGroupTotalCout(int totalCout, ArrayList<PromoterDatas> groupList) {

                tvSelPerson.setText("已选择" + totalCout + "人");
            }
        });
        // The preselection reaches the adapter only when it is non-empty.
        if (choosePersonList != null && choosePersonList.size() > 0) {
            foldabldAdapter.setChooseList(choosePersonList);
        }
        //记录已展开的分组，刷新数据后重新展开
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // The check runs before the list toggles the group, so a collapsed group is about
                // to open and is recorded, while an open group is about to close and is dropped.
                // For example, clicking collapsed group 2 gives [2], and clicking it again gives
                // [].
                if (SelectPromoterActivity.this.isTeacher) {
                    if (!parent.isGroupExpanded(groupPosition)) {
                        teaGroupClickPos.add(groupPosition);
                    } else {
                        if (!isListNull(teaGroupClickPos)) {
                            for (int i = 0; i < teaGroupClickPos.size(); i++) {
                                // Compares an Integer with an int, which unboxes, so this is a
                                // value comparison; remove(i) then removes by index.
                                if (teaGroupClickPos.get(i) == groupPosition) {
                                    teaGroupClickPos.remove(i);
                                    break;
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
                                if (stuGroupClickPos.get(i) == groupPosition) {
                                    stuGroupClickPos.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Returning false lets the list carry out its normal expand or collapse.
                return false;
            }
        });
        //孩子点击事件
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Looks the tapped person up in allDatas by group and child position, so the
                // positions must match the adapter's current data.
                ArrayList<PromoterDataItem> data = (ArrayList<PromoterDataItem>) allDatas.get(groupPosition).getData();
                PromoterDataItem item = data.get(childPosition);
                Intent intent = new Intent();
                // Types 2 and 4 both return with code 150 under "selectHostPerson" and post
                // EventApprovalForward; type 3 returns code 160 under "selectRecordPerson".
                if (type == 2 || type == 4) {//主持人
                    EventBus.getDefault().post(new EventApprovalForward(item));
                    intent.putExtra("selectHostPerson", item);
                    setResult(150, intent);
                    finish();
                }
                if (type == 3) {//添加记录人
                    intent.putExtra("selectRecordPerson", item);
                    setResult(160, intent);
                    finish();
                }
                return false;
            }
        });
    }


    private void setExpandableView(boolean isAnda) {
        // getCount is the number of visible rows, so the loop treats each row index up to that
        // count as a group index.
        int groupCount = expandableListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            if (isAnda) {
                expandableListView.expandGroup(i);
            } else {
                expandableListView.collapseGroup(i);
            }
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Types 11, 13 and 14 each use their own endpoint and parameters, and every other type
        // posts an empty map to the default endpoint.
        if (type == 11) {
            url = "https://api.example:32070/educiotteach/common/selectOwnerMemberByPid";
            map.put("pid", pid);
        } else if (type == 13) {
            url = "https://api.example:32070/educiotteach/post/change/teacher/query";
            map.put("type", typeId);
        } else if (type == 14) {
            url = "https://api.example:32070/welvenia/choose/job/role";
            map.put("type", typeId);
            map.put("did", did);
            // "postid" is sent only when pid is non-empty.
            if (!TextUtils.isEmpty(pid)) {
                map.put("postid", pid);
            }

        } else {
            url = "https://api.example:32070/educiotteach/work/selecttomeetingteacher";
        }
        ToolsUtil.needLogicIsLoginForPost(SelectPromoterActivity.this, url, map, new IsLoginCallback() {
            @Override
            public void login(String info) {
                dissMissDialog();
                YLWLog.e("返回"+info);
                BaseMode m = ToolsUtil.jsonToBaseMode(info);
                // The response's data is serialised back to JSON and parsed as a list of groups.
                ArrayList<PromoterDatas> mlist = gsonUtil.fromJsonList(gson.toJson(m.getData()), PromoterDatas.class);
                if (mlist != null) {
                    for (int i = 0; i < mlist.size(); i++) {
                        // Collapses the first mlist.size() groups, so old expansion state does not
                        // carry over to the new data.
                        expandableListView.collapseGroup(i);
                    }
                    // Appends rather than replaces, which relies on callers clearing allDatas
                    // beforehand, as the tab listener does.
                    allDatas.addAll(mlist);
                    foldabldAdapter.setDataList(allDatas);
                    // Reapplies the group selection map to the fresh data before the expansion is
                    // restored.
                    foldabldAdapter.setChooseParent(chooseGroup);
                    if (isExpanda) {
                        setExpandableView(isExpanda);
                    }
                    // Restores the groups the user had opened on the teacher tab, after the
                    // optional expand-all.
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
            public void onFailure(String msg) {
                // Each outcome dismisses the loading dialog, and a failure also shows the server
                // message as a toast.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    public void getStudentData() {
        // Posts an empty parameter map whatever the type, pid or did.
        Map<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(SelectPromoterActivity.this, "https://api.example:32070/educiotteach/work/selecttomeetinguserorg", map, new IsLoginCallback() {
            @Override
            public void login(String info) {
                BaseMode m = ToolsUtil.jsonToBaseMode(info);
                YLWLog.e("返回"+info);
                ArrayList<PromoterDatas> mlist = gsonUtil.fromJsonList(gson.toJson(m.getData()), PromoterDatas.class);
                // An empty or null result leaves allDatas as it was, which after a tab switch is
                // the list the tab listener just emptied.
                if (mlist != null&&mlist.size()>0) {
                    for (int i = 0; i < mlist.size(); i++) {
                        expandableListView.collapseGroup(i);
                    }
                    YLWLog.d("Promoter"+mlist.size());
                    // Clears again before appending, so the student list is replaced even when the
                    // caller did not clear it.
                    allDatas.clear();
                    allDatas.addAll(mlist);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.setChooseParent(chooseGroup);
                    // Reopens the student tab's remembered groups; isExpanda is not applied on
                    // this tab.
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
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    private void Goback() {
        finish();
    }

    @OnClick({R.id.tvSubmit, R.id.ll_top_search, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Nothing is returned while choosePersonList is null; otherwise the list, the
                // group map and the type go back with result code 107.
                if (choosePersonList != null) {
                    Intent intent = new Intent();

                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("chooseGroup", (Serializable) chooseGroup);
                    intent.putExtra("returnType", type);
                    setResult(107, intent);
                    finish();
                }
                break;
            case R.id.ll_top_search:
                Bundle bd = new Bundle();
                // These types get a search page without a toolbar, plus whichever of pid, typeId
                // and did are non-empty and the current selection; all other types get a toolbar
                // and no selection.
                if (type == 4 || type == 5 || type == 6 || type == 8 || type == 10 || type == 11 || type == 12 || type == 13 || type == 14) {
                    bd.putBoolean("haveToolBar", false);
                    bd.putInt("type", type);
                    bd.putBoolean("isTeacher", isTeacher);
                    if (!TextUtils.isEmpty(pid)) {
                        bd.putString("pid", pid);
                    }
                    if (!TextUtils.isEmpty(typeId)) {
                        bd.putString("typeId", typeId);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        bd.putString("did", did);
                    }
                    bd.putSerializable("selectPersons", choosePersonList);
                    // Starts the search page with request code 1.
                    NewIntentUtil.haveResultNewActivity(SelectPromoterActivity.this, SearchPersonAty.class, 1, bd);

                } else {
                    bd.putBoolean("haveToolBar", true);
                    bd.putInt("type", type);
                    bd.putBoolean("isTeacher", isTeacher);
                    NewIntentUtil.haveResultNewActivity(SelectPromoterActivity.this, SearchPersonAty.class, 1, bd);
                }
                break;
        }
    }


    /**
     * Any EventPageFinish posted while this page is registered closes it; with the default thread
     * mode, finish runs on the posting thread.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish mevent) {
        finish();
    }

    @Subscribe
    public void onEventChangePerson(EventChoosePeople mevent) {
        mevent.getDataItem();

    }

    /**
     * Delivered on the main thread, so the count label can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallBack(EventAddOrDeletePeople event) {
        if (event == null) return;
        if (choosePersonList == null) return;
        PromoterDataItem p = event.getPromoterDataItem();

        // Matching is by userid, and only the first match is removed. If choosePersonList is null,
        // as it is when no "choosePersons" extra was passed, there is nothing to remove. A p with a null
        // userid is fine, but a bean with a null userid throws.
        for (int i = 0; i < choosePersonList.size(); i++) {
            PromoterDataItem bean = choosePersonList.get(i);
            if (bean.getUserid().equals(p.getUserid())) {
                choosePersonList.remove(i);
                // The label shows the list size after removal, e.g. 3 people minus one match shows
                // 2.
                tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so a destroyed page no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
