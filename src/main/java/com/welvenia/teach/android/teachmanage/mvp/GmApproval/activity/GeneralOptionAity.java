/*
 * Runs a person picker: people arrive as expandable groups from a POST request, and the choice
 * goes back to the caller as an activity result. initView reads all options from the "bundle"
 * extra, configures GenerOptionAdapter, and loads staff or student groups when the radio group
 * changes. The int type drives checkbox visibility, which controls show, what a child tap returns
 * and which result code submit uses. Selection changes come back through the adapter's count
 * callback, which updates the label and choosePersonList and rebroadcasts the list on EventBus.
 * initView registers this instance on EventBus, and onDestroy unregisters it.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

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
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.GenerOptionAdapter;
import com.welvenia.basic.mvp.common.bean.PerSonDatas;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;
import com.welvenia.basic.mvp.common.view.SearchPersonAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.SelectPromoterAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventAddOrDeletePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GeneralOptionAity extends BaseRequActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;
    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;
    @BindView(R.id.rp_parent)
    RadioGroup rpParent;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Group rows shared by the network callbacks and the child-click handler, which indexes into
     * it by group position.
     */
    List dataList = new ArrayList();
    private List<PerSonDatas> allResults = new ArrayList<>();
    private List<PromoterDatas> allDatas = new ArrayList<>();
    private List<PromoterDataItem> itemData = new ArrayList<>();
    private SelectPromoterAdp adapter;
    private GenerOptionAdapter foldabldAdapter;
    /**
     * Current selection: seeded from the "choosePersons" extra (may be null), replaced by each
     * adapter count callback, and sent back on submit or to the search screen.
     */
    ArrayList<PromoterDataItem> choosePersonList = new ArrayList<>();
    List<PromoterDataItem> selectChildList = new ArrayList<>();
    /**
     * Picker mode read from the intent; default 1 when the extra lacks it.
     */
    int type = 1;
    int jumpType = 1;
    int selectCount = 0;
    /**
     * Read with getInt and no default, so it is 0 when the caller omits it; passed straight to the
     * adapter.
     */
    private int limitNum;//选人的限制
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String tabTitle = "";

    private ArrayList<PromoterDataItem> choosePerson;


    /**
     * Parent id sent with the type-10 request and forwarded to the search screen.
     */
    private String pid = "";

    @Override
    public int setContentView() {
        return R.layout.activity_promoter;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The launching intent must carry a Bundle under "bundle": getBundleExtra returns null
        // otherwise and every read here would throw.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);//选人类别
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);//跳转类别
        limitNum = getIntent().getBundleExtra("bundle").getInt("limitNum");//选人数量上限
        String title_type = getIntent().getBundleExtra("bundle").getString("title_type");
        tabTitle = getIntent().getBundleExtra("bundle").getString("tab_title");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        // Unchecked cast of the preselected people; a null result is tolerated by the size check
        // further down.
        choosePersonList = (ArrayList) getIntent().getBundleExtra("bundle").getSerializable("choosePersons");//已选人列表
        Log.e("TAG", choosePersonList + "测试");
        PromoterDataItem person = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("person");//单个人
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        // Falls back to the built-in hint when no title_type is supplied.
        tvTips.setHint(TextUtils.isEmpty(title_type) ? "搜索并指定参加会议的人" : title_type);
        // A non-empty tab title replaces the staff/student radio group with a plain title.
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
        // Types 1, 6, 7 and 11 start with checkboxes, but type 7 hides them again below, so
        // multi-select checkboxes end up visible only for 1, 6 and 11.
        if (type == 1 || type == 6 || type == 7 || type == 11) {

            foldabldAdapter.setCheckBoxVisible();


        } else {
            foldabldAdapter.setCheckBoxUnVisible();//复选框不显示
        }


        if (type == 4) {
            rpParent.setVisibility(View.GONE);
        }
        if (type == 5) {
            rpParent.setVisibility(View.GONE);
        }
        // Type 7 turns on the adapter's choose limit and hides both the radio group and the
        // checkboxes.
        if (type == 7) {
            foldabldAdapter.setLimitChoosePerson(true);
            rpParent.setVisibility(View.GONE);
            foldabldAdapter.setCheckBoxUnVisible();
        }

        // Starts from the adapter's count, then uses the preselected list size when one was
        // passed; e.g. three preselected people show 已选择3人.
        tvSelPerson.setText("已选择" + foldabldAdapter.getTotalCout() + "人");
        if (choosePersonList != null && choosePersonList.size() > 0) {
            tvSelPerson.setText("已选择" + choosePersonList.size() + "人");
        }

        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rg, @IdRes int checkedId) {


                // Reads the checked id from the group rather than the checkedId argument; the two
                // cases pick the staff or the student request.
                int id = rg.getCheckedRadioButtonId();//id即为radiobuttond的id号
                switch (id) {

                    case R.id.rp_radio_one: {
                        getData();
                        allDatas.clear();
                        foldabldAdapter.notifyDataSetChanged();
                        break;
                    }
                    case R.id.rp_radio_two: {
                        // getStudentData gives the adapter its own cloned list and appends the
                        // same rows to allDatas, so the child-click lookup sees student rows.
                        getStudentData();
                        allDatas.clear();
                        foldabldAdapter.notifyDataSetChanged();
                        break;
                    }
                }

            }
        });


        // Called by the adapter when the selection changes; the label, choosePersonList and
        // selectCount all follow its count, and the new list is broadcast so other screens can
        // update.
        foldabldAdapter.setOnGetTotalCout(new GenerOptionAdapter.GetTotalCout() {
            @Override
            public void onGetTotalCout(int count, ArrayList<PromoterDataItem> choosePersons, List<PromoterDatas> chooseParent) {
                tvSelPerson.setText("已选择" + count + "人");
                choosePersonList = choosePersons;
                EventBus.getDefault().post(new EventAddOrDeletePeople(choosePersonList, true));
                selectCount = count;
                //得到被选中的父级
                Log.e("TAG", chooseParent.size() + "人");
                // A selected-parent list is pushed back into the adapter only when it has entries;
                // an empty one leaves the adapter's previous parents in place.
                if (chooseParent != null && chooseParent.size() > 0) {
                    foldabldAdapter.setChooseParent(chooseParent);
                }

            }
        });

        // Hands the preselected list to the adapter after the count callback is in place.
        foldabldAdapter.setChooseList(choosePersonList);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Looks the tapped person up in allDatas, so its group order must match the rows
                // the adapter shows.
                PromoterDatas promoterDatas = allDatas.get(groupPosition);
                PromoterDataItem data = promoterDatas.getData().get(childPosition);
                Intent intent = new Intent();
                // Types 2 and 4 pick a single host: the person is broadcast, returned under
                // "selectHostPerson" with result code 150, and the screen closes.
                if (type == 2 || type == 4) {
                    EventBus.getDefault().post(new EventApprovalForward(data));
                    intent.putExtra("selectHostPerson", data);
                    setResult(150, intent);
                    finish();

                }

                // Type 3 returns the person under "selectRecordPerson" with code 160; other types
                // take no action on a child tap.
                if (type == 3) {
                    intent.putExtra("selectRecordPerson", data);
                    setResult(160, intent);
                    finish();
                }

                // Returning false leaves the tap unconsumed so the list's default child handling
                // still runs.
                return false;
            }
        });


    }

    @Override
    public void getData() {
        showDialog();
        String networkNets;
        Map<String, Object> obj = new HashMap<>();
        // Type 10 asks for the members under pid; every other type fetches the staff list with an
        // empty body.
        if (type == 10) {
            networkNets = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            obj.put("pid", pid);
        } else {
            networkNets = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }

        ToolsUtil.needLogicIsLoginForPost(this, networkNets, obj, new IsLoginCallback() {
            @Override
            public void login(String msg) {

                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(msg);
                // The response's data field is serialised back to JSON and parsed as a list of
                // groups.
                ArrayList<PromoterDatas> promoterDatas = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);

                // A null parse leaves the list as it was; otherwise the groups are appended, not
                // swapped in, and the adapter is pointed at allDatas again.
                if (promoterDatas != null) {
                    allDatas.addAll(promoterDatas);
                    foldabldAdapter.setDataList(allDatas);
                    foldabldAdapter.notifyDataSetChanged();

                }


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });


    }

    /**
     * Loads student groups with an empty request body; unlike getData it does not show the
     * progress dialog before sending.
     */
    public void getStudentData() {
        HashMap<String, Object> obj = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, obj, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(msg);
                ArrayList<PromoterDatas> promoterDatas = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PromoterDatas.class);

                if (promoterDatas != null) {
                    ArrayList<PromoterDatas> localDatas = ToolsUtil.cloneTo(promoterDatas);
                    Log.d("Promoter", localDatas.size() + "");
                    allDatas.addAll(localDatas);
                    foldabldAdapter.setDataList(localDatas);

                    foldabldAdapter.notifyDataSetChanged();


                }


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });


    }

    private void Goback() {

        finish();
    }


    @OnClick({R.id.ll_top_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_search:
                Bundle bundleSearch = new Bundle();
                // Types 4, 5, 9, 10 and 11 open the teacher search without a toolbar and send pid
                // only if set; types 10 and 11 also pass the current selection. Other types open
                // it with a toolbar, isTeacher false, and pid always sent; both use request code
                // 1.
                if (type == 4 || type == 5 || type == 9 || type == 10 || type == 11) {
                    bundleSearch.putBoolean("haveToolBar", false);
                    bundleSearch.putInt("type", type);
                    bundleSearch.putBoolean("isTeacher", true);
                    if (!TextUtils.isEmpty(pid)) {
                        bundleSearch.putString("pid", pid);
                    }
                    if (type == 10 || type == 11) {
                        bundleSearch.putSerializable("selectPersons", choosePersonList);
                    }
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundleSearch);
                } else {
                    bundleSearch.putBoolean("haveToolBar", true);
                    bundleSearch.putInt("type", type);
                    bundleSearch.putBoolean("isTeacher", false);
                    bundleSearch.putString("pid", pid);
                    NewIntentUtil.haveResultNewActivity(this, SearchPersonAty.class, 1, bundleSearch);


                }
                break;
            case R.id.tvSubmit:

                // Each type has its own result code (9→15, 5→107, 1→20, 10→1000, 11→10000), all
                // with the selection and the type; any other type finishes without setting a
                // result, so the caller gets Android's default canceled result.
                if (type == 9) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(15, intent);
                } else if (type == 5) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(107, intent);
                } else if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(20, intent);
                } else if (type == 10) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(1000, intent);
                } else if (type == 11) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePersons", choosePersonList);
                    intent.putExtra("returnType", type);
                    setResult(10000, intent);
                }

                finish();
                break;
            case R.id.tvSelPerson:

                break;
        }
    }


    /**
     * Any posted EventPageFinish closes this screen, letting another page dismiss the picker.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish eventPageFinish) {//通知此页面关闭
        finish();
    }

    @Subscribe
    public void onEventChangePerson(EventChoosePeople changePerson) {
        changePerson.getDataItem();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
