/*
 * Shows a searchable list of combined groups and, when a group row is tapped, loads that group's
 * read records into a member list shown below it. initView reads rid and type from the launching
 * intent, then builds the group list and attaches the member list as that list's footer. queryData
 * fills the group list. A tap clears readBeanList and fires two read queries, with flag 1 and flag
 * 2, whose results are both appended to that one shared list. The search bar hands rid and type on
 * to SearchMemberActivity.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.CombinGroupAdapter;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.SearchTeacherAdapter;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinReadData;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinReadResult;
import com.dalsarex.welvenia.UI.WorkCharging.activity.SearchMemberActivity;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinResult;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTeachersActivity extends BaseRequActivity {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private HeadLayoutModel mHeadLayoutModel;
    private SearchTeacherAdapter searchMemberAdapter;
    private CombinGroupAdapter adapter;
    /**
     * Empty list given to the group adapter at setup; queryData later gives the adapter the
     * server's own list, so this list stays unchanged.
     */
    private List<CombinData> datas = new ArrayList<>();
    /**
     * Holds the results of both read queries together; the member adapter is always given this
     * same list instance.
     */
    private List<ReadBean> readBeanList = new ArrayList<>();

    private String rid = "";
    /**
     * The default 7 is replaced in initView by the bundle value, and Bundle.getInt returns 0 when
     * the "type" key is absent.
     */
    private int type = 7;
    /**
     * crid of the group row tapped most recently; it is sent as the "rid" parameter of the read
     * query.
     */
    private String relationId = "";

    @Override
    public int setContentView() {
        return R.layout.activity_search_teachers;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra; otherwise getBundleExtra returns null and this
        // line throws a NullPointerException.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");

        // initRecyclerView must run before adapter.setFooterView below, because it is what creates
        // adapter.
        initTitleBar();
        initRecyclerView();

        LinearLayout class_find_layout = (LinearLayout) findViewById(R.id.class_find_layout);
        // Inflating with attachToRoot false gives the view layout params from class_find_layout
        // without adding it there, so it can be used as the group list's footer instead.
        View resultView =  LayoutInflater.from(this).inflate(R.layout.view_search_result_list, class_find_layout, false);
        RecyclerView reclerview_result = (RecyclerView) resultView.findViewById(R.id.reclerview_result);
        reclerview_result.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new SearchTeacherAdapter(this);
        searchMemberAdapter.setData(readBeanList);
        reclerview_result.setAdapter(searchMemberAdapter);

        adapter.setFooterView(resultView);
    }

    @Override
    public void getData() {
        queryData();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("搜索");
    }

    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(mContext, 1,mContext.getResources().getColor(R.color.line_color),1));
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String crid, int groupPosition, int position) {
                relationId = crid;
                int t = groupPosition + 1;

                // Clearing first keeps the previous group's records from mixing with the new
                // results, which the two queries only ever append.
                readBeanList.clear();
                searchMemberAdapter.setData(readBeanList);
                searchMemberAdapter.notifyDataSetChanged();

                // Both requests run at the same time. Their records end up in readBeanList in
                // whatever order the responses arrive.
                queryReadList(1, rid, type, "" + t, relationId);
                queryReadList(2, rid, type, "" + t, relationId);
            }
        });
    }

    private void queryData(){
        Map<String,Object> map = new HashMap<>();
        // Sends no parameters; the response is parsed as a CombinResult.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/app/common/depart/line/post/sys/combin", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                CombinResult combinResult = gson.fromJson(returnStr,CombinResult.class);
                List<CombinData> datas = combinResult.getData();
                // A null or empty list leaves the adapter showing whatever it held before.
                if(datas != null && datas.size() != 0){
                    adapter.setData(datas);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }



    /**
     * Opens the member search with the activity's rid under RELATION_ID and its type under TYPE.
     */
    @OnClick(R.id.rl_search)
    public void onSearchClick() {
        Intent intent = new Intent();
        intent.putExtra("RELATION_ID", rid);
        intent.putExtra("TYPE", type);
        intent.setClass(this, SearchMemberActivity.class);
        startActivity(intent);
    }


    /**
     * The id argument goes to "relationid" and the rid argument goes to "rid". Paging is fixed at
     * page 1 with size 200, so at most the first 200 records are requested.
     */
    public void queryReadList(final int flag, String id, int type, String state, String rid){
        // Every callback path dismisses this dialog.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("relationid",id);
        map.put("flag",flag);
        map.put("state",state);
        map.put("rid",rid);
        map.put("page",1);
        map.put("size",200	);
        Log.e("queryReadList==", gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/app/common/read", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BulletinReadResult resultBean = gson.fromJson(returnStr, BulletinReadResult.class);

                if(resultBean != null){

                    resultBean.getTotal();
                    BulletinReadData dataBean = resultBean.getData();
                    // A missing data object is treated like an empty teacher list, so nothing is
                    // appended.
                    List<ReadBean> resultList = dataBean != null ? dataBean.getTeachers() : null;
                    if(resultList != null && resultList.size() > 0){

                        // Flag-1 results are appended exactly as they were received.
                        if(flag == 1){
                            readBeanList.addAll(resultList);
                        }else {
                            // results of the flag-2 query are marked with flag 2
                            for (int i = 0; i < resultList.size(); i++) {
                                resultList.get(i).setFlag(2);
                            }
                            readBeanList.addAll(resultList);
                        }

                        searchMemberAdapter.setData(readBeanList);
                        searchMemberAdapter.notifyDataSetChanged();
                    }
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
}
