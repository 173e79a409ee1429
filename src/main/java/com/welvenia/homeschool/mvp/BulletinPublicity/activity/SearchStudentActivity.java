/*
 * Lets a user pick a major, grade or class and then lists the students' read results for that
 * choice below the groups. initView takes rid and type from the launching intent's "bundle" extra,
 * builds the group list and puts a second list, for results, into that list's footer. getData then
 * chains MAJOR_LIST, GRADE_LIST and CLASS_LIST requests, skipping majors on a single-major setup;
 * each success appends one group to datas and starts the next request, so the groups keep that
 * order and are only redrawn once the class request succeeds. A click on a group child sends two
 * COMMON_READ requests, flag 1 and flag 2, and the students from both replies land in
 * readBeanList. The search bar instead opens SearchMemberActivity.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CombinGroupAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.StudentGroupAdapter;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinReadResult;
import com.welvenia.homeschool.mvp.vote.bean.searchstudent.ClassBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ClassResult;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinChildBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.CombinData;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.GradeBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.GradeResult;
import com.welvenia.basic.mvp.common.bean.MajorBean;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.MajorResult;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.StudentReadBean;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.welvenia.homeschool.mvp.vote.view.SearchMemberActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStudentActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.etSearch)
    TextView etSearch;


    private HeadLayoutModel mHeadLayoutModel;

    /**
     * Groups in the order their requests succeed: majors (absent on a single-major setup), then
     * grades, then classes. The group index a click reports is a position in this list, which is
     * why the click handler shifts it on a single-major setup.
     */
    private List<CombinData> datas = new ArrayList<>();
    private CombinGroupAdapter adapter;
    private StudentGroupAdapter searchMemberAdapter;
    /**
     * Shared by both read requests of a click. It is cleared at each click and appended to by
     * every reply that contains students.
     */
    private List<StudentReadBean> readBeanList = new ArrayList<>();
    /**
     * Comes from the intent. It is sent under the "relationid" key in read requests and passed on
     * as RELATION_ID to the member search.
     */
    private String rid = "";
    /**
     * Holds 7 only until initView overwrites it with the bundle's "type". Bundle.getInt yields 0
     * when that key is absent.
     */
    private int type = 7;
    /**
     * Relation id of the last clicked child. Read requests send it under the "rid" key.
     */
    private String relationId = "";

    @Override
    public int setContentView() {
        return R.layout.activity_search_teachers;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra, or both of these reads fail on null.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        etSearch.setHint("搜索学生姓名");
        initTitleBar();
        // Must run before the footer is attached below, because this call creates adapter.
        initRecyclerView();

        LinearLayout viewById = (LinearLayout) findViewById(R.id.class_find_layout);
        // The footer is inflated against class_find_layout only to get layout params, since
        // attachToRoot is false. It reaches the screen as the group adapter's footer instead.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_search_result_list, viewById, false);
        // This local list is the result list inside the footer, separate from the bound reclerview
        // field.
        RecyclerView reclerview = (RecyclerView) emptyView.findViewById(R.id.reclerview_result);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        searchMemberAdapter = new StudentGroupAdapter(this);
        // The adapter receives readBeanList itself, and later setDataList calls pass that same
        // list back.
        searchMemberAdapter.setDataList(readBeanList);
        reclerview.setAdapter(searchMemberAdapter);
        // As a footer, the result list scrolls below the groups inside the one outer list.
        adapter.setFooterView(emptyView);

    }

    @Override
    public void getData() {
        // On a single-major setup the chain starts at grades, so no majors group is ever added.
        if (MyApplication.getInstance().isSingleMajor())//是否单专业
            queryGradeData();
        else
            queryMajorData();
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
        // position is the group index. position2 is not used here.
        adapter.setOnItemClickListener(new CombinGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String relationid, int position, int position2) {
                relationId = relationid;
                int state = -1;
                // Group index maps to the server state value: 0 is 6, 1 is 7, 2 is 8, and any
                // other index sends -1. On a single-major setup grades sit at index 0, so the index
                // is shifted by one first.
                if (MyApplication.getInstance().isSingleMajor()) position++;
                if (position == 0) {
                    state = 6;
                } else if (position == 1) {
                    state = 7;
                } else if (position == 2) {
                    state = 8;
                }
                // Clearing before the two requests keeps an earlier click's results out of the new
                // list.
                readBeanList.clear();
                searchMemberAdapter.setDataList(readBeanList);
                // Both requests get the same state and relation id; only flag differs, 1 then 2.
                // Example: on a single-major setup, a click in the class group at index 1 is
                // shifted to 2, so state "8" is sent twice.
                queryReadList(1, rid, type, state + "", relationId);
                queryReadList(2, rid, type, state + "", relationId);
            }
        });
    }

    /**
     * Posts an empty map to MAJOR_LIST. On success it builds the majors group, using each major's
     * mn as the name and mid as the relation id, all unchecked, and then requests grades. The
     * group is appended even when the list is empty. A failure shows a toast and ends the chain,
     * so grades and classes are not requested and no refresh happens. noLogin does nothing.
     */
    private void queryMajorData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MAJOR_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);
                MajorResult majorResult = gson.fromJson(returnStr, MajorResult.class);
                List<MajorBean> list = majorResult.getData();
                List<CombinChildBean> childData = new ArrayList<>();
                CombinData combinData = new CombinData();
                combinData.setName("按专业");
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        MajorBean majorData = list.get(i);
                        CombinChildBean child = new CombinChildBean();
                        child.setName(majorData.getMn());
                        child.setRelationid(majorData.getMid());
                        child.setCheck(false);
                        childData.add(child);
                    }
                }

                combinData.setChild(childData);
                // Appending rather than replacing is what puts majors first, ahead of the grades
                // and classes added later.
                datas.add(combinData);
                queryGradeData();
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

    /**
     * Builds the grades group the same way, with gn as the name and gid as the relation id, then
     * moves on to classes. On a single-major setup this is the chain's first step.
     */
    private void queryGradeData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GRADE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);
                GradeResult gradeResult = gson.fromJson(returnStr, GradeResult.class);
                List<GradeBean> list = gradeResult.getData();
                List<CombinChildBean> childData = new ArrayList<>();
                CombinData combinData = new CombinData();
                combinData.setName("按年级");
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        GradeBean gradeData = list.get(i);
                        CombinChildBean child = new CombinChildBean();
                        child.setName(gradeData.getGn());
                        child.setRelationid(gradeData.getGid());
                        child.setCheck(false);
                        childData.add(child);
                    }
                }
                combinData.setChild(childData);
                datas.add(combinData);
                queryClassData();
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

    /**
     * Last step of the chain. cn and cid build the classes group, and only here is the group
     * adapter told to refresh, so every group added earlier appears at once.
     */
    private void queryClassData() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);
                ClassResult classResult = gson.fromJson(returnStr, ClassResult.class);
                List<ClassBean> list = classResult.getData();
                List<CombinChildBean> childData = new ArrayList<>();
                CombinData combinData = new CombinData();
                combinData.setName("按班级");
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ClassBean gradeData = list.get(i);
                        CombinChildBean child = new CombinChildBean();
                        child.setName(gradeData.getCn());
                        child.setRelationid(gradeData.getCid());
                        child.setCheck(false);
                        childData.add(child);
                    }
                }
                combinData.setChild(childData);
                datas.add(combinData);
                // datas is the same list the adapter was given in initRecyclerView, so this
                // re-passes it before the refresh.
                adapter.setData(datas);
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

    /**
     * Opens SearchMemberActivity with rid as RELATION_ID and the current type as TYPE. Any group
     * selection is ignored.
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
     * Posts one COMMON_READ query for page 1 with up to 200 entries. The activity's rid goes under
     * "relationid", and the clicked relation id arrives as sessionId and goes under "rid". Each
     * request shows the dialog, and each of its three callbacks dismisses it. When the reply has
     * students, flag 1 entries are appended as they are. For flag 2, every child ReadBean of every
     * student is first marked with flag 2, so the two replies' entries differ by that flag.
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
        YLWLog.e(gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.COMMON_READ, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BulletinReadResult result = gson.fromJson(returnStr, BulletinReadResult.class);
                if (result != null) {
                    result.getTotal();
                    List<StudentReadBean> readBeans = result.getData().getStudents();
                    // An empty or missing student list leaves readBeanList and the result adapter
                    // untouched.
                    if (readBeans != null && readBeans.size() > 0) {
                        if (flag == 1) {
                            readBeanList.addAll(readBeans);
                        } else {
                            for (int i = 0; i < readBeans.size(); i++) {
                                StudentReadBean studentReadBean = readBeans.get(i);
                                List<ReadBean> children = studentReadBean.getChild();
                                for (int j = 0; j < children.size(); j++) {
                                    ReadBean childBean = children.get(j);
                                    childBean.setFlag(2);
                                }
                            }

                            readBeanList.addAll(readBeans);

                        }
                        // Passes the whole accumulated list. After both replies it holds flag 1
                        // and flag 2 entries in the order the replies were handled.
                        searchMemberAdapter.setDataList(readBeanList);
                    }

                }
            }

            @Override
            public void noLogin() {
                // Without a login the request only closes its dialog, and the list stays as the
                // click left it.
                dissMissDialog();
            }

            @Override
            public void onFailure(String returnStr) {
                dissMissDialog();
                MyApplication.getInstance().ShowToast(returnStr);
            }
        });

    }

    /**
     * Changes the type used by later read requests and by the member search. initView overwrites
     * it when it runs.
     */
    public void setType(int type) {
        this.type = type;
    }
}
