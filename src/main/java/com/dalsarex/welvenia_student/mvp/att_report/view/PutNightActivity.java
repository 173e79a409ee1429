/*
 * Shows a paged list of records fetched by POST for one of two selectable types, where pulling up
 * loads more, and opens PutStudentActivity for a tapped record. The radio group and the pull
 * gestures set type and pageNum, then call getData. getData's login callback either replaces the
 * list on page 1 or appends to it on later pages, and it switches the multi-state view between
 * content and empty. allCheckResults is given to the adapter in initView and afterwards changed in
 * place. Leaving by the back icon or the back key posts an event before finishing.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.adapter.PutNightAdapter;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutnightData;
import com.dalsarex.welvenia_student.mvp.att_report.bean.PutnightDatalist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 描述：
 * 留宿列表
 */

@Route(path = "/studentModule/main_tool/PutNightActivity", name = "留宿列表")
public class PutNightActivity extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.radio_group_1)
    RadioGroup radioGroup1;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private PutNightAdapter putNightAdapter;

    /**
     * Request type sent to the server: the radio handler sets 1 for the student button and 2 for
     * the staff button, and 2 is used until one of them is checked.
     */
    int type = 2;

    /**
     * Later pages append to this same list, and a page-1 response with rows clears it before
     * adding.
     */
    private ArrayList<PutnightDatalist> allCheckResults = new ArrayList<>();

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
                Goback();
            }
        });

        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.bar_chart_student:
                        type = 1;
                        // Switching type restarts paging at page 1. Rows already shown are cleared
                        // only when the page-1 response returns rows.
                        pageNum = 1;
                        getData();
                        break;
                    case R.id.bar_chart_staff:
                        type = 2;
                        pageNum = 1;
                        getData();
                        break;
                }
            }
        });


        putNightAdapter = new PutNightAdapter(this);
        putNightAdapter.setData(allCheckResults);
        putNightAdapter.notifyDataSetChanged();

        lvData.setAdapter(putNightAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped list position is one more than the adapter index, so position 1 opens
                // the first record. Its time and the current type go to PutStudentActivity, which
                // is started with request code 1.
                PutnightDatalist PutnightDatalist = (com.dalsarex.welvenia_student.mvp.att_report.bean.PutnightDatalist) putNightAdapter.getData().get(position - 1);
                if (PutnightDatalist!=null) {
                    String time=  PutnightDatalist.getTime();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",type);
                    bundle.putString("time",time);
                    NewIntentUtil.haveResultNewActivity(PutNightActivity.this, PutStudentActivity.class, 1,bundle);
                }
            }
        });
        // With PULL_FROM_END only the pull-up gesture is enabled, so onPullUpToRefresh is the path
        // normally taken. The pull-down handler resets to page 1 and empties the list.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                allCheckResults.clear();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is incremented before the request. noLogin and onFailure step it back,
                // so the next pull asks for the same page again.
                pageNum++;
                getData();
            }
        });

    }

    @Override
    public void getData() {

        // The dialog is dismissed in all three callbacks, so every outcome closes it.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);//1：学生点击，2教职工点击
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DORMITORYYATT_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                PutnightData listdata = gson.fromJson(response, PutnightData.class);
                // The outer test lets page 1 through only with a parsed body whose data is not
                // null, while later pages always enter. Example: pageNum 1 with null data skips to
                // the lines after the block and shows state 2, while pageNum 3 with a null body
                // enters and only ends the refresh.
                if (listdata != null && listdata.getData() != null || pageNum != 1) {
                    if(listdata!=null){
                    if (listdata.getData() != null && listdata.getData().size() > 0) {
                        msv.setViewState(0);
                        // Rows are passed through ToolsUtil.cloneTo before being appended. On page
                        // 1 the list is cleared first, so a reload replaces the rows rather than
                        // duplicating them.
                        List<PutnightDatalist> allsetlsit = ToolsUtil.cloneTo(listdata.getData());
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(allsetlsit);
                        putNightAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 shows state 2. An empty later page keeps the rows and
                        // shows a toast saying there is no more data, and pageNum is left as it
                        // is, so another pull asks for the page after it.
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            putNightAdapter.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                    }else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                    }
                    lvData.onRefreshComplete();
                    return;
                }
                lvData.onRefreshComplete();
                msv.setViewState(2);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // pageNum never goes below 1 here, so a failed page-1 request leaves it at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and routed through Goback, so it posts the same event as the
        // back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 退出按钮监听事件
     */

    private void Goback() {
        // Posts EduEvent 509 to the default EventBus before closing, so subscribers registered at
        // that moment receive it.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

}
