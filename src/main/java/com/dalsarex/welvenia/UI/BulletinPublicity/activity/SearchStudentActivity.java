/*
 * Lets the user browse students by major, grade or class and see their read records for the item
 * identified by rid. getData runs three list requests in a fixed chain, and each adds one group to
 * datas, so the group adapter shows majors, grades and classes at positions 0, 1 and 2. Picking an
 * entry fires two read queries, flag 1 and flag 2. Their students are gathered into readBeanList
 * and shown in a second list attached as the group list's footer. Tapping the search box hands rid
 * and type on to SearchMemberActivity.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.CombinGroupAdapter;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.StudentGroupAdapter;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinReadData;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinReadResult;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ClassBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ClassResult;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.GradeBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.GradeResult;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.MajorBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.MajorResult;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.StudentReadBean;
import com.dalsarex.welvenia.UI.WorkCharging.activity.SearchMemberActivity;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinChildBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.CombinData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStudentActivity extends BaseRequActivity {

    @BindView(R.id.etSearch)
    TextView etSearch;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Adapter for the major, grade and class groups; it is created in initRecyclerView, so that
     * call must come before the footer is attached in initView.
     */
    private CombinGroupAdapter adapter;


    /**
     * Adapter for the student results shown inside the footer view.
     */
    private StudentGroupAdapter searchMemberAdapter;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Group rows in the order the three chained requests append them; that order is what
     * groupPosition means in the item click handler.
     */
    private List<CombinData> datas = new ArrayList<>();
    /**
     * Students from both read queries for the currently picked entry; emptied on each pick.
     */
    private List<StudentReadBean> readBeanList = new ArrayList<>();

    private String rid = "";
    /**
     * Overwritten in initView by the bundle's "type"; getInt yields 0 when the key is absent, so
     * the default 7 never survives initView.
     */
    private int type = 7;
    /**
     * Id of the last picked major, grade or class entry.
     */
    private String relationId = "";

    @Override
    public int setContentView() {
        return R.layout.activity_search_teachers;
    }

    @Override
    public void initView() {
        // A "bundle" extra is required; without it getBundleExtra returns null and this line
        // throws.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        etSearch.setHint("搜索学生姓名");
        initTitleBar();
        initRecyclerView();
        // The result list is inflated on its own and set as the group adapter's footer, so the
        // students appear beneath the groups in the same scrolling list.
        LinearLayout class_find_layout = (LinearLayout) findViewById(R.id.class_find_layout);
        View resultView = LayoutInflater.from(this).inflate(R.layout.view_search_result_list, class_find_layout, false);
        RecyclerView reclerview_result = (RecyclerView) resultView.findViewById(R.id.reclerview_result);
        reclerview_result.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new StudentGroupAdapter(this);
        searchMemberAdapter.setDataList(readBeanList);
        reclerview_result.setAdapter(searchMemberAdapter);
        adapter.setFooterView(resultView);
    }

    @Override
    public void getData() {
        queryMajorData();
    }


    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("搜索");
    }
    /**
     * 初始化recyclerview控件
     */
    private void initRecyclerView() {
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(mContext,1, mContext.getResources().getColor(R.color.line_color),1));
        adapter = new CombinGroupAdapter(this);
        adapter.setData(datas);
        reclerview.setAdapter(adapter);
        // Group position picks the state sent to the read query: 0 (major) gives 6, 1 (grade)
        // gives 7, 2 (class) gives 8, and any other position sends -1.
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String crid, int groupPosition, int position) {
                relationId = crid;
                int state = -1;
                if (groupPosition == 0) {
                    state = 6;
                } else if (groupPosition == 1) {
                    state = 7;
                } else if (groupPosition == 2) {
                    state = 8;
                }
                // The list is emptied and pushed to the adapter first, so the previous students
                // disappear while the two queries run.
                readBeanList.clear();
                searchMemberAdapter.setDataList(readBeanList);
                // The two requests run independently, and each appends its students as it arrives,
                // so list order follows response order, not flag order. The activity's rid goes
                // into the id parameter and the picked crid into the parameter named rid.
                queryReadList(1, rid, type, state + "", relationId);
                queryReadList(2, rid, type, state + "", relationId);
            }
        });
    }

    /**
     * First of three chained requests: each success builds its group and then starts the next. A
     * failure or missing login stops the chain, and the later groups never appear.
     */
    private void queryMajorData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/welvenia/common/major/collection", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==", returnStr);
                MajorResult resultBean = gson.fromJson(returnStr, MajorResult.class);
                List<MajorBean> dataList = resultBean.getData();
                List<CombinChildBean> combinChilds = new ArrayList<>();
                CombinData combinData = new CombinData();
                combinData.setName("按专业");
                // Null or empty data still produces the group, just with no children.
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        MajorBean bean = dataList.get(i);
                        CombinChildBean combinChildBean = new CombinChildBean();
                        combinChildBean.setName(bean.getMn());
                        combinChildBean.setRelationid(bean.getMid());
                        combinChildBean.setCheck(false);
                        combinChilds.add(combinChildBean);

                    }
                }
                combinData.setChild(combinChilds);
                // Appended first in the chain, so majors become group 0.
                datas.add(combinData);
                queryGradeData();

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

    private void queryGradeData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/welvenia/common/grade/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==", returnStr);
                GradeResult resultBean = gson.fromJson(returnStr, GradeResult.class);
                List<GradeBean> dataList = resultBean.getData();
                List<CombinChildBean> combinChilds = new ArrayList<>();
                CombinData combinData = new CombinData();
                combinData.setName("按年级");
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        GradeBean bean = dataList.get(i);
                        CombinChildBean combinChildBean = new CombinChildBean();
                        combinChildBean.setName(bean.getGn());
                        combinChildBean.setRelationid(bean.getGid());
                        combinChildBean.setCheck(false);
                        combinChilds.add(combinChildBean);

                    }
                }
                combinData.setChild(combinChilds);
                // Appended after majors, so grades become group 1.
                datas.add(combinData);
                queryClassData();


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

    private void queryClassData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/welvenia/common/class/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==", returnStr);
                ClassResult resultBean = gson.fromJson(returnStr, ClassResult.class);
                List<ClassBean> dataList = resultBean.getData();
                List<CombinChildBean> combinChilds = new ArrayList<>();
                CombinData combinData = new CombinData();
                combinData.setName("按班级");
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        ClassBean bean = dataList.get(i);
                        CombinChildBean combinChildBean = new CombinChildBean();
                        combinChildBean.setName(bean.getCn());
                        combinChildBean.setRelationid(bean.getCid());
                        combinChildBean.setCheck(false);
                        combinChilds.add(combinChildBean);
                    }
                }
                combinData.setChild(combinChilds);
                datas.add(combinData);
                // Only this last step refreshes the adapter, so all three groups appear together
                // once the classes arrive.
                adapter.setData(datas);
                adapter.notifyDataSetChanged();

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
     * Passes rid as RELATION_ID and type as TYPE to the member search screen.
     */
    @OnClick(R.id.etSearch)
    public void onSearchClick() {
        Intent intent = new Intent();
        intent.putExtra("RELATION_ID", rid);
        intent.putExtra("TYPE", type);
        intent.setClass(this, SearchMemberActivity.class);
        startActivity(intent);
    }

    /**
     * Requests page 1 with size 200 of read records. "relationid" carries id, and "rid" carries
     * the rid parameter, which the click handler fills with the picked entry's id. flag is sent as
     * given and also decides the local marking below.
     */
    public void queryReadList(int flag, String id, int type, String state, String rid) {
        // Each of the two calls shows the dialog, and each response, missing login or failure
        // dismisses it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("relationid", id);
        map.put("flag", flag);
        map.put("state", state);
        map.put("rid", rid);
        map.put("page", 1);
        map.put("size", 200);
        Log.e("queryReadList==", gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/welvenia/common/read", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BulletinReadResult resultBean = gson.fromJson(returnStr, BulletinReadResult.class);
                if (resultBean != null) {
                    resultBean.getTotal();
                    BulletinReadData dataBean = resultBean.getData();
                    List<StudentReadBean> resultList = dataBean.getStudents();
                    if (resultList != null && resultList.size() > 0) {
                        // flag 1 students are added as they are; for flag 2, every child ReadBean
                        // is first set to flag 2.
                        if (flag == 1) {
                            readBeanList.addAll(resultList);
                        } else {
                            for (int i = 0; i < resultList.size(); i++) {
                                StudentReadBean studentReadBean = resultList.get(i);
                                List<ReadBean> childList = studentReadBean.getChild();
                                // Expects each student to carry a non-null child list.
                                for (int k = 0; k < childList.size(); k++) {
                                    childList.get(k).setFlag(2);
                                }
                            }
                            readBeanList.addAll(resultList);

                        }

                        // The adapter is refreshed only when this response had students; an empty
                        // response leaves the list as earlier calls left it.
                        searchMemberAdapter.setDataList(readBeanList);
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
