/*
 * Shows a paged list of students' self-growth records for one start time and query status, both
 * taken from the launching intent's "bundle" extra. Pulling down reloads from page 1, while
 * pulling up or tapping the "more" row asks for the next page. Each request goes through getData,
 * which posts the start time, paging values and status to the server. Results are appended to
 * allData, the list the adapter draws. On an empty later page, a failure or a login loss, the page
 * counter steps back, so the next request asks for the same page again.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SelfGrowClassBean;
import com.dalsarex.welvenia_student.mvp.main.Model.SelfGrowClassData;
import com.dalsarex.welvenia_student.mvp.main.adapter.StuSelfGrowComptAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生自我成长完成情况列表，支持上下拉分页加载
 */
public class StuSelfGrowCompletion extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.ll_show_gener_approval_more)
    LinearLayout llShowGenerApprovalMore;
    /**
     * Sent as "start" on every request, and never changed after initView.
     */
    private String startTime;
    /**
     * Sent as "queryStatu" on every request, and never changed after initView.
     */
    private int queryStatu;
    private StuSelfGrowComptAdp adapter;
    /**
     * Every page loaded so far, in order. Each change to it is followed by notifyDataSetChanged so
     * the list redraws.
     */
    List<SelfGrowClassBean> allData=new ArrayList<>();

    @Override
    public int setContentView() {
      return  R.layout.aty_stu_self_grow_completion;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle extra named "bundle", because getString is called on it
        // straight away.
        startTime =getIntent().getBundleExtra("bundle").getString("startTime");
        queryStatu =getIntent().getBundleExtra("bundle").getInt("queryStatu");
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {
        adapter=new StuSelfGrowComptAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        // BOTH enables pull-down and pull-up, which the listener below sends to isPullDown as true
        // and false.
        lvData.setMode( PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener( new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
    }

    /**
     * Pull-down sets pageNum to 1 and reloads. Pull-up only advances pageNum and fetches, so the
     * new rows are appended.
     */
    public void isPullDown(boolean isDown) {
        if (isDown){
            pageNum=1;
            // The old rows are cleared before the request returns, so stale data is not shown next
            // to the reloaded first page.
            allData.clear();
            adapter.notifyDataSetChanged();
            getData();
        }else{
            pageNum++;
            getData();
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
       headLayoutModel.setTitle("学生的自我成长");
       headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
         @Override
         public void back(View view) {
               finish();
         }
       });
    }

    @Override
    public void getData() {
        // pageNum and pageSize are not declared here. They are read at call time, so callers must
        // set pageNum before calling getData.
        Map<String,Object> map=new HashMap<>();
        map.put("start",startTime);
        map.put("pageNo",pageNum);
        map.put("pageSize",pageSize);
        map.put("queryStatu",queryStatu);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_CLASS_DATA, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
               SelfGrowClassData classData=gson.fromJson(result,SelfGrowClassData.class);
                if(classData!=null){
                    List<SelfGrowClassBean> classBeans=classData.getData();
                    if(classBeans!=null&&classBeans.size()>0){
                        List<SelfGrowClassBean> classBeans1=ToolsUtil.cloneTo(classBeans);
                        // On page 1 the list is cleared again before adding, so the first page
                        // replaces what is shown instead of appending to it.
                        if(pageNum==1){allData.clear();}
                        allData.addAll(classBeans1);
                        adapter.notifyDataSetChanged();
                    }else{
                        // An empty first page leaves allData empty and hands it to the adapter
                        // again, so the list shows no rows.
                        if(pageNum==1){
                            adapter.setData(allData);
                        }else{
                            // An empty later page undoes the increment. For example, a pull-up
                            // from page 2 asks for 3, gets nothing and sets pageNum back to 2, so
                            // the next pull-up asks for page 3 again.
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
               // The refresh indicator is closed on every path that reaches here, including an
               // unparseable null result.
               lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
               // The rollback is skipped at page 1, so pageNum never drops below 1.
               if (pageNum > 1) pageNum--;
               lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * The "more" row advances the page the same way pull-up does. An empty reply or a failure is
     * rolled back by the same callbacks.
     */
    @OnClick(R.id.ll_show_gener_approval_more)
    public void onViewClicked() {
        pageNum++;
        getData();
    }
}
