/*
 * A member list screen that loads members by type and state, pages them with pull-up, and links to
 * a search screen and a history screen. The radio group picks type 0 or 1 and reloads from page 1.
 * Pull-up advances pageNum and calls getData, which posts name, state, type, page and size through
 * the login-checking helper. Each response is merged into allResults, the list the adapter shows,
 * and a group split across pages is joined into one entry. jumpType and dataType come from the
 * launching bundle: jumpType is passed to the adapter and, when 2, shows the history button, while
 * dataType is sent as state.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.activity.UpdateLifeActivity;
import com.dalsarex.welvenia.UI.Main.Model.PerSonData;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatas;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatasItems;
import com.dalsarex.welvenia.UI.Main.adapter.PersonSonAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonSonActivity extends BaseRequActivity {
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rp_radbu_one)
    Radio rpRadbuOne;
    @BindView(R.id.rp_radbu_two)
    Radio rpRadbuTwo;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    @BindView(R.id.rel_null)
    RelativeLayout relallayout;
    @BindView(R.id.inc_top)
    RelativeLayout incTop;
    @BindView(R.id.imgHistory)
    ImageView imgHistory;
    private PersonSonAdapter personSonAdapter;
    /**
     * The last stored group and its name, compared with the first group of each later page to
     * decide whether to merge.
     */
    private PerSonDatas oldperSonDatases;
    private String oldgroupName;
    private PerSonDatas newperformaceDatas;
    private String newgroupName;
    private boolean pagesize;
    private String schar;
    /**
     * This is the same instance given to the adapter in initView, so it is only changed in place.
     */
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * The radio selection, 0 or 1. It is sent as type and passed to the adapter.
     */
    private int type = 0;
    private int jumpType=1;
    /**
     * Sent as the state parameter; defaults to 0 when the bundle omits it.
     */
    private int dataType=0;
    private List<PerSonDatasItems> newperSonDatasItemses;

    @Override
    public int setContentView() {
        return R.layout.activity_person_son;
    }

    @Override
    public void initView() {
        if(getIntent().getBundleExtra("bundle")!=null){
             jumpType=getIntent().getBundleExtra("bundle").getInt("jumpType",1);
             dataType=getIntent().getBundleExtra("bundle").getInt("dataType",0);
        }
        // The cast requires the rel_null view's background to be a GradientDrawable; its fill
        // colour is replaced here.
        GradientDrawable gradientDrawable = (GradientDrawable) relallayout.getBackground();
        gradientDrawable.setColor(Color.parseColor("#F2F2F2"));
        personSonAdapter = new PersonSonAdapter(this);
        personSonAdapter.setData(allResults);
        listview.setAdapter(personSonAdapter);
        // Only pulling up from the end is enabled.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets paging and empties the results without sending a request.
                pageNum = 1;
                allResults.clear();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                pagesize = true;
               getData();
            }
        });
        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Either option sets type and reloads from page 1. allResults is also cleared, so
                // the reply does not mix with entries of the other type.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:
                        type = 0;
                        pageNum=1;
                        getData();
                        allResults.clear();
                        break;
                    case R.id.rp_radbu_two:
                        type = 1;
                        pageNum=1;
                        getData();
                        allResults.clear();
                        break;
                }
            }
        });
        setTypeTwo();
    }

    private void setTypeTwo() {
        // The history button is made visible only when jumpType is 2; otherwise it keeps its
        // layout visibility.
        if(jumpType==2){
            imgHistory.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_back, R.id.imgHistory,R.id.rel_null})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imgHistory:
                NewIntentUtil.noParamtoNewActivity(this,UpdateLifeActivity.class);
                break;
            // Opens the search screen with jumpType 1.
            case R.id.rel_null:
                Bundle bundle=new Bundle();
                bundle.putInt("jumpType",1);
                NewIntentUtil.ParamtoNewActivity(this,PerSonItntentActivity.class,bundle);
                break;

        }

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // A null schar is sent as an empty name.
        if (schar!= null) {
            map.put("name", schar);
        } else {
            map.put("name", "");
        }
        map.put("state",dataType);
        map.put("type", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/my/schoolMember", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                PerSonData perSonData = gson.fromJson(returnStr, PerSonData.class);
                // Merging follows the grouped scheme: page 1 fills the list, and a later page
                // whose first group has the same name as the last stored group has its items
                // appended to that group.
                if (!isListNull(perSonData.getData())) {
                    List<PerSonDatas> perSonDatases = perSonData.getData();
                    if (pageNum == 1) {
                        allResults.addAll(perSonDatases);
                        // The index comes from the response size, which points at the last stored
                        // group only when allResults was empty before page 1 arrived.
                        int size = perSonDatases.size()-1;
                        oldperSonDatases = allResults.get(size);
                        oldgroupName = oldperSonDatases.getGroupName();
                    } else {
                        if(!isListNull(perSonDatases)){
                            newperformaceDatas = perSonDatases.get(0);
                            newgroupName = newperformaceDatas.getGroupName();
                            if (!TextUtils.isEmpty(newgroupName) && newgroupName.equals(oldgroupName)) {
                                oldperSonDatases = allResults.get(allResults.size()-1);
                                oldgroupName = ToolsUtil.cloneTo(oldperSonDatases.getGroupName());
                                List<PerSonDatasItems> oldperSonDatasItemses=oldperSonDatases.getItems();
                                List<PerSonDatasItems> newoldper = newperformaceDatas.getItems();
                                oldperSonDatasItemses.addAll(newoldper);
                                // Group 0 was merged into the stored group, so only the remaining
                                // groups are appended, and oldgroupName follows the last one
                                // added.
                                for (int i = 1; i < perSonDatases.size(); i++) {
                                    oldgroupName = perSonDatases.get(i).getGroupName();
                                    allResults.add(perSonDatases.get(i));
                                }
                            } else {
                                oldgroupName = ToolsUtil.cloneTo(perSonDatases.get(perSonDatases.size()-1).getGroupName());
                                allResults.addAll(perSonDatases);
                            }
                        }
                    }

                } else {
                    // Empty data: on page 1 the adapter keeps an empty list; on a later page a
                    // toast says there is nothing more.
                    if (pageNum == 1) {
                        personSonAdapter.setData(allResults);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
               personSonAdapter.setType(type);
                personSonAdapter.setJumpType(jumpType);
                personSonAdapter.notifyDataSetChanged();
                listview.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                listview.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                dissMissDialog();
                listview.onRefreshComplete();
                // After a failed later page, pageNum steps back so the next pull-up asks for the
                // same page again. A failed page 1 empties the list instead.
                if (pageNum > 1) {
                    pageNum--;
                } else {
                    allResults.clear();
                    personSonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
