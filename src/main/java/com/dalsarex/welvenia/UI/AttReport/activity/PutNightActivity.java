/*
 * Shows a paged list of dormitory attendance records and lets the user switch between two record
 * types with a radio group. Each load posts the current type, page number and page size, then on a
 * successful reply either replaces the rows (page 1) or appends them to allCheckResults, which
 * feeds the list adapter. Pulling up fetches the next page; a failed or not-logged-in reply steps
 * the page counter back so the same page is asked for again. Tapping any row opens the student
 * attendance screen with only the current type.
 */
package com.dalsarex.welvenia.UI.AttReport.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.PutNightAdapter;
import com.dalsarex.welvenia.UI.AttReport.bean.PutnightData;
import com.dalsarex.welvenia.UI.AttReport.bean.PutnightDatalist;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//寝室考勤
public class PutNightActivity extends BaseRequActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.radio_group_1)
    RadioGroup radioGroup1;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    /**
     * Record type sent as "type" in every request; starts at 2 and is changed only by the radio
     * group, to 1 or 2.
     */
    int    type=2;

    private PutNightAdapter putNightAdapter;

    /**
     * Rows shown in the list; cleared when page 1 is reloaded and grown by each later page.
     */
    private ArrayList<PutnightDatalist> allCheckResults=new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_put_night;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                // Reads the checked button from the group itself; switching type restarts paging
                // at page 1 before reloading, so the first reply of the new type replaces the old
                // rows.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.bar_chart_student:
                        type=1;
                        pageNum = 1;
                        getData();

                        break;
                    case R.id.bar_chart_staff:
                        type=2;
                        pageNum = 1;
                        getData();
                        break;

                    default:
                        break;

                }
            }

        });

        putNightAdapter = new PutNightAdapter(this);

        // The list is handed to the adapter once here; later loads change this same list and only
        // call notifyDataSetChanged, apart from the empty-first-page case that calls setData
        // again.
        putNightAdapter.setData(allCheckResults);
        putNightAdapter.notifyDataSetChanged();


        lvData.setAdapter(putNightAdapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is not passed on; the next screen receives only the current
                // type, under the key "type", with request code 1.
                Bundle bundle=new Bundle();
                bundle.putInt("type",type);
                NewIntentUtil.haveResultNewActivity(PutNightActivity.this,PutStudentActivity.class,1,bundle);
            }
        });


        // ListView上拉下拉刷新数据
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // A full refresh empties the rows before asking for page 1 again.
                pageNum = 1;
                allCheckResults.clear();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is raised before the request; the failure callbacks lower it again so a
                // failed page is retried on the next pull.
                pageNum++;
                getData();
            }
        });
    }

    @Override
    public void getData() {

        // The progress dialog is dismissed in each of the three callbacks.
        showDialog();

        Map<String,Object>  map=new HashMap<>();
        map.put("type",type);
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/task/list/dormitoryattlist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                PutnightData putStudentData = gson.fromJson(returnStr,PutnightData.class);
                // A missing reply or missing data on the first page shows view state 2 and ends
                // the refresh right away.
                if((putStudentData==null || putStudentData.getData()==null) && pageNum == 1){

                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }

                if(putStudentData!=null){
                    // Rows are cloned before use, and page 1 clears any earlier rows so a reload
                    // never doubles them.
                    if (putStudentData.getData()!=null && putStudentData.getData().size()>0 ) {
                        msv.setViewState(0);
                        List<PutnightDatalist> olist = ToolsUtil.cloneTo(putStudentData.getData());
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        putNightAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 shows view state 2; an empty later page only shows a "no
                        // more data" toast and keeps the rows already loaded.
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            putNightAdapter.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }else{
                    if (pageNum == 1) {
                        msv.setViewState(2);
                    }
                }
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment made by the pull-up, for example page 3 drops back to 2, so
                // the next pull asks for page 3 again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();

            }

            @Override
            public void onFailure(String err) {

                dissMissDialog();
                if (pageNum > 1) {
                    pageNum--;
                }
                // The refresh indicator is stopped on every path, including errors, so the list
                // can be pulled again.
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


}
