/*
 * Shows groups from a single SEARCH_COMBIN request and, when a group child is clicked, lists
 * teachers' read results for it below the groups. rid and type come from the intent's "bundle"
 * extra, and the result list lives in the group adapter's footer, backed by readBeanList. A click
 * clears that list and sends two COMMON_READ requests, flag 1 and flag 2, and the teachers from
 * both replies are appended to it. The search bar opens SearchMemberActivity with rid and type.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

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

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CombinGroupAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.SearchTeacherAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinReadResult;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinResult;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.welvenia.homeschool.mvp.vote.view.SearchMemberActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTeachersActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    private HeadLayoutModel mHeadLayoutModel;

    private List<CombinData> datas = new ArrayList<>();
    private CombinGroupAdapter adapter;
    private SearchTeacherAdapter searchMemberAdapter;
    /**
     * Teacher entries from both read requests of the latest click.
     */
    private List<ReadBean> readBeanList = new ArrayList<>();
    private String rid = "";
    private int type = 7;
    private String relationId = "";

    @Override
    public int setContentView() {
        return R.layout.activity_search_teachers;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, or these reads fail on null.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        initTitleBar();
        initRecyclerView();

        LinearLayout viewById = (LinearLayout) findViewById(R.id.class_find_layout);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_search_result_list, viewById, false);
        RecyclerView reclerview = (RecyclerView) emptyView.findViewById(R.id.reclerview_result);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new SearchTeacherAdapter(this);
        searchMemberAdapter.setData(readBeanList);
        reclerview.setAdapter(searchMemberAdapter);
        // As a footer, the teacher results scroll below the groups inside the one outer list.
        adapter.setFooterView(emptyView);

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
        reclerview.addItemDecoration(new CommItemDecoration(
                mContext,
                1,
                mContext.getResources().getColor(R.color.line_color),
                1));

        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String relationid,int position, int position2) {
                relationId = relationid;
                // The state is the group index plus one. A click in the third group, index 2,
                // sends state "3" to both requests.
                int state =position+1;
                readBeanList.clear();
                searchMemberAdapter.setData(readBeanList);
                // Redrawing the emptied list before the requests removes the previous results at
                // once.
                searchMemberAdapter.notifyDataSetChanged();
                queryReadList(1, rid, type, state + "", relationId);
                queryReadList(2, rid, type, state + "", relationId);
            }
        });
    }

    private void queryData() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty map. A reply with no groups returns early and leaves the group list as it
        // was. A failure shows a toast, and noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_COMBIN, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                Log.d("returnStr==", returnStr);
                CombinResult combinResult = gson.fromJson(returnStr, CombinResult.class);
                List<CombinData> data = combinResult.getData();
                if (data == null || data.size() == 0)
                    return;

                // The adapter gets the server's list directly; datas is not filled.
                adapter.setData(data);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String returnStr) {
                MyApplication.getInstance().ShowToast(returnStr);
            }
        });
    }

    @OnClick(R.id.rl_search)
    public void onSearchClick() {
        Intent intent = new Intent();
        intent.putExtra("RELATION_ID", rid);
        intent.putExtra("TYPE", type);
        intent.setClass(this, SearchMemberActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the same query as the student search: page 1, up to 200 entries, rid under
     * "relationid", and the clicked id under "rid". It reads teachers, and a null data block
     * yields no list. For flag 2, each ReadBean is marked with flag 2 itself before being
     * appended.
     */
    public void queryReadList(final int flag, String rid, int type, String state, String sessionId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("relationid", rid);
        map.put("flag", flag);
        map.put("state", state);
        map.put("rid", sessionId);
        map.put("page", 1);
        map.put("size", 200);
        Log.e("queryReadList==", gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BulletinReadResult result = gson.fromJson(returnStr, BulletinReadResult.class);
                if (result != null) {
                    result.getTotal();
                    List<ReadBean> readBeans = result.getData() != null ? result.getData().getTeachers() : null;
                    // An empty or missing teacher list leaves readBeanList and the result adapter
                    // unchanged.
                    if (readBeans != null && readBeans.size() > 0) {
                        if (flag == 1) {
                            readBeanList.addAll(readBeans);
                        } else {
                            for (int i = 0; i < readBeans.size(); i++) {
                                ReadBean readBean = readBeans.get(i);
                                readBean.setFlag(2);
                            }

                            readBeanList.addAll(readBeans);

                        }

                        // Re-passes the accumulated list and redraws. After both replies it holds
                        // flag 1 and flag 2 entries in the order the replies were handled.
                        searchMemberAdapter.setData(readBeanList);
                        searchMemberAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void noLogin() {
                // Without a login the request only closes its dialog.
                dissMissDialog();
            }

            @Override
            public void onFailure(String returnStr) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(returnStr);
            }
        });

    }

}
