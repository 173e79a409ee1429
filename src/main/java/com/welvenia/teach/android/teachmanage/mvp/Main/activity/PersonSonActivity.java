/*
 * Shows a paged list of staff records grouped under group headers, either personnel archive
 * entries or snapshots, depending on the selected tab. initView reads launch options from the
 * intent, attaches the adapter to the shared allResults list, and connects paging and tab changes
 * to getData. getData posts the query through ToolsUtil. Its login callback appends each page to
 * allResults, or merges it in, and keeps the last group name in oldgroupName so that a group split
 * across two pages is joined into one. pageNum is raised before a further page is requested and
 * lowered again when that request fails or login is missing.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity.UpdateLifeActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PerSonData;
import com.welvenia.basic.mvp.common.bean.PerSonDatas;
import com.welvenia.basic.mvp.common.bean.PerSonDatasItems;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PersonSonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         教职工档案
 */

@Route(path = "/teachManage/MainTool/PersonSonActivity",name ="教职工人事档案")
public class PersonSonActivity extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgHistory)
    ImageView imgHistory;
    @BindView(R.id.rp_radbu_one)
    Radio rpRadbuOne;
    @BindView(R.id.rp_radbu_two)
    Radio rpRadbuTwo;
    @BindView(R.id.inc_top)
    RelativeLayout incTop;
    /**
     * Bound to rel_null; tapping it opens PerSonItntentActivity through onViewClicked.
     */
    @BindView(R.id.rel_null)
    RelativeLayout relallayout;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    private PersonSonAdapter personSonAdapter;
    /**
     * This is the one list instance handed to the adapter; it is cleared and refilled in place,
     * never replaced, so notifyDataSetChanged always shows its current contents.
     */
    private List<PerSonDatas> allResults = new ArrayList<>();//接受数据
    private List<PerSonDatasItems> newperSonDatasItemses;
    private boolean pagesize;//是否清空 数据
    /**
     * Sent as the "name" filter; while null, an empty string is sent instead.
     */
    private String schar;//搜索的内容
    private int jumpType = 1;//1 是直接跳入    2 消息列表跳入

    /**
     * Together with oldgroupName, this describes the last group currently in allResults, which the
     * first group of the next page is compared against.
     */
    private PerSonDatas oldperSonDatases;//旧的日期分组数据集合
    private String oldgroupName;//旧的日期分组名字
    private PerSonDatas newperformaceDatas;//新的日期分组数据集合
    private String newgroupName;//新的日期分组名字
    /**
     * Sent as "state" in every query.
     */
    private int dataType = 0;//   查询是修改还是删除信息,0是恢复审批, 1是修改审批, 2是删除审批
    /**
     * Sent as "type" and also passed to the adapter after each response.
     */
    private  int type=0; //0  教职工人事档案
                         //1教职工快照
    int showType = 0;   //审批标识

    @Override
    public int setContentView() {
        return R.layout.teach_activity_person_son;
    }

    @Override
    public void initView() {
        // Launch options arrive either directly as extras or nested under the "bundle" key; the
        // nested bundle is used when extras are absent or contain that key.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Defaults when a key is missing: direct entry, restore approval (dataType 0), showType 0.
        jumpType = bundle.getInt("jumpType", 1);
        dataType = bundle.getInt("dataType", 0);

        showType = bundle.getInt("showType", 0);

        // The cast requires rel_null's background to be a GradientDrawable; its fill is then set
        // to light grey.
        GradientDrawable myGrad = (GradientDrawable) relallayout.getBackground();
        myGrad.setColor(Color.parseColor("#F2F2F2"));
        personSonAdapter = new PersonSonAdapter(PersonSonActivity.this);
        personSonAdapter.setData(allResults);
        listview.setAdapter(personSonAdapter);
        // Only pulling from the end is enabled, so paging happens by pulling up; the pull-down
        // handler just resets page and list.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                allResults.clear();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is raised before the request; noLogin and onFailure step it back
                // if the page does not arrive.
                pageNum++;
                pagesize = true;
                getData();
            }
        });

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Either tab restarts paging at page 1 with its own type and empties the visible
                // list.
                int id=group.getCheckedRadioButtonId();
                if (id == R.id.rp_radbu_one) {//档案
                    type=0;
                    pageNum=1;
                    getData();
                    allResults.clear();
                    personSonAdapter.notifyDataSetChanged();
                } else if  (id== R.id.rp_radbu_two) {//快照
                    type=1;
                    pageNum=1;
                    getData();
                    allResults.clear();
                    personSonAdapter.notifyDataSetChanged();

                }
            }
        });

        // Runs after the adapter and listeners are set up, once jumpType is known.
        setTypeTwo();
    }

    private void setTypeTwo() {
        // The history icon appears only when jumpType is 2, that is, for entry from the message
        // list.
        if (jumpType == 2) {
            imgHistory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        // Every callback branch below dismisses this dialog.
        showDialog();
        Map<String, Object> objectMap = new HashMap<>();
        if (schar != null){
            objectMap.put("name",schar);
        }else {
            objectMap.put("name","");
        }
        objectMap.put("state", dataType);
        objectMap.put("type", type);
        objectMap.put("page", pageNum);
        objectMap.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUERY_SNAPSHOT, objectMap
                , new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        dissMissDialog();
                        // A null data list in the response means nothing was returned for this
                        // page.
                        PerSonData personData = gson.fromJson(result, PerSonData.class);
                        List<PerSonDatas> performaceDatas = personData.getData();
                        if (performaceDatas != null) {//获取数据成功
                            List<PerSonDatas> dataList = personData.getData();
                            // Stamps each item with the showType from the launch bundle so the
                            // adapter can read it per row.
                            for (int i = 0; i < dataList.size(); i++) {
                                PerSonDatas performaceDatas1 = dataList.get(i);
                                for (int j=0;j<performaceDatas1.getItems().size();j++){
                                    for (PerSonDatasItems items: performaceDatas1.getItems()) {
                                        items.setShowtype(showType);
                                    }
                                }
                            }
                            // On page 1 the groups are added as they are, and the last group's
                            // name is remembered; for example, groups [A, B] leave oldgroupName =
                            // "B".
                            if (pageNum == 1) {//第一页数据
                                allResults.addAll(dataList);
                                if (!isListNull(dataList)) {
                                    oldperSonDatases = allResults.get(dataList.size() - 1);//记录上一次日期
                                    oldgroupName = oldperSonDatases.getGroupName();
                                }

                            } else if (!isListNull(dataList)) {
                                // Later pages compare their first group with the remembered last
                                // group.
                                newperformaceDatas = dataList.get(0);
                                newgroupName = newperformaceDatas.getGroupName();
                                // A new page may continue the last day of the previous page. Its
                                // first group is then merged into the existing last group instead
                                // of being added as a duplicate header.
                                if (!TextUtils.isEmpty(newgroupName) && newgroupName.equals(oldgroupName)) {//判断是否是同一天
                                    oldperSonDatases = allResults.get(allResults.size() - 1);
                                    oldgroupName = ToolsUtil.cloneTo(oldperSonDatases.getGroupName());

                                    oldperSonDatases.getItems().addAll(newperformaceDatas.getItems());

                                        // Starting at index 1 skips the group just merged;
                                        // oldgroupName ends as the name of the last group added.
                                        // For example, with old "A" and page [A(3), B(2)], the 3
                                        // items join the existing A, B is appended, and
                                        // oldgroupName becomes "B".
                                        for (int i = 1; i < dataList.size(); i++) {
                                        oldgroupName = dataList.get(i).getGroupName();
                                        allResults.add(dataList.get(i));
                                    }
                                } else {
                                    // The first group is a new one, so the whole page is appended;
                                    // for example, page [C, D] sets oldgroupName to "D".
                                    oldgroupName = ToolsUtil.cloneTo(dataList.get(dataList.size() - 1).getGroupName());
                                    allResults.addAll(dataList);

                                }
                            }
                        } else {
                            // With no data, page 1 rebinds the adapter to the current list, while
                            // later pages only show a no-more-data toast.
                            if (pageNum == 1) {//第一页数据
                                personSonAdapter.setData(allResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                        // The adapter gets the current type and jumpType on every response, before
                        // the list is redrawn.
                        personSonAdapter.setType(type);
                        personSonAdapter.setJumpType(jumpType);
                        personSonAdapter.notifyDataSetChanged();
                        listview.onRefreshComplete();
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                        // Without login, a further page is not counted, so the next pull requests
                        // the same page again.
                        if (pageNum > 1) pageNum--;
                        listview.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(String msg) {
                        MyApp.getInstance().ShowToast(msg);
                        dissMissDialog();
                        listview.onRefreshComplete();
                        // A failure on the first page clears the list; on later pages the loaded
                        // records stay and the page counter steps back.
                        if (pageNum > 1) {
                            pageNum--;
                        } else {
                            allResults.clear();
                            personSonAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }




    /**
     * Handles clicks on the back button, the rel_null area and the history icon.
     */
    @OnClick({R.id.iv_back, R.id.rel_null, R.id.imgHistory})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rel_null) {
            // Forwards jumpType and showType so the next screen runs in the same mode.
            Bundle bundle = new Bundle();
            bundle.putInt("jumpType",jumpType);
            bundle.putInt("showType",showType);
            NewIntentUtil.ParamtoNewActivity(this, PerSonItntentActivity.class,bundle);
        } else if (id == R.id.imgHistory) {//查看我的历史
            NewIntentUtil.noParamtoNewActivity(this,UpdateLifeActivity.class);
        }
    }

}
