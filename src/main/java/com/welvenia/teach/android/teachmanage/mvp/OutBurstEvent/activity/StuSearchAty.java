/*
 * Searches students by name, page by page, and lets the user tick several of them, then returns
 * the ticks to the calling screen. Students already picked there arrive as a sticky
 * SearchSelStuEvent and are kept in selectList, which is used to pre-tick matching rows of each
 * loaded page. A keyboard search loads page 1, a pull from the end loads the next page into the
 * same list childses, and a blank search box empties it. Confirm posts the result as a sticky
 * SearchStuReturnEvent plus EventPageFinish and closes; cancel closes with result code 1 and posts
 * nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.SearchStuAdp;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.SearchStuData;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SearchSelStuEvent;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.event.SearchStuReturnEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuSearchAty extends BaseRequActivity {
    @BindView(R.id.activity_mainsearch_et)
    EditText activityMainsearchEt;        //搜索编辑框
    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;   //搜索框图片
    @BindView(R.id.tv_cancle)
    TextView tvCancle;                    //取消
    @BindView(R.id.student_search)
    PullToRefreshListView studentSearch;  //搜索出来的学生列表
    @BindView(R.id.linearss)
    RelativeLayout linearss;
    @BindView(R.id.sure_btn)   //确定按钮
    Button sureBtn;
    @BindView(R.id.select_data)
    TextView selectData;                        //显示选中了多少人
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;                   //编辑框清空按钮

    List<StuLevelTwo> childses = new ArrayList<>();  //搜索出来的所有学生
    private List<StuLevelTwo> childses1;
    private SearchStuAdp adapter;
    private String schar;           //搜索编辑框内的字符
    private int selStuIndex;        //记录选中学生的数量
    /**
     * People picked before this screen opened, filled from SearchSelStuEvent; kept across searches
     * and compared by studentId.
     */
    List<StuLevelTwo> selectList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        //显示输入法
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        activityMainsearchEt.requestFocus();
        showAllKeyBord(activityMainsearchEt);//自动弹出键盘

        activityMainsearchEt.setHint(R.string.teach_search_student_name);

        adapter = new SearchStuAdp(StuSearchAty.this);
        // The adapter shows childses itself, so changes to that list appear after
        // notifyDataSetChanged.
        adapter.setData(childses);
        studentSearch.setAdapter(adapter);
        // Registration must come after the adapter exists: the sticky SearchSelStuEvent is
        // delivered on registration, and its handler calls into the adapter.
        EventBus.getDefault().register(this);

        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里输入为空的时候：
                if (s.toString().trim().equals("")) {
                    if (childses != null) {
                        childses.clear();//清空这些数据
                        adapter.removeAll();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityMainsearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //点击搜索按钮
                    schar = activityMainsearchEt.getText().toString().trim();
                    // Each new search restarts at page 1, and the keyword is stored in schar so
                    // later pages reuse it even if the box is edited afterwards.
                    pageNum = 1;
                    //搜索要执行的功能：
                    initData();
                    return true;
                }
                // Every editor action returns true, so actions other than search are consumed as
                // well.
                return true;
            }
        });

        //只可上拉加载
        studentSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        //下拉刷新上拉加载监听
        studentSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The mode set above enables only pull from the end; if a pull-down does fire, it
                // reloads from page 1.
                pageNum = 1;
                childses.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is advanced before the request; noLogin and onFailure step it back.
                pageNum++;
                initData();
            }
        });

        studentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StuLevelTwo tosTwo = adapter.getData().get(position - 1);   //头部有个View，要注意这个-1
                tosTwo.setSelected(!tosTwo.getSelected());

                adapter.notifyDataSetChanged();

                // The count starts at 0 and never drops below it.
                if (tosTwo.getSelected()) {
                    selStuIndex++;
                    selectData.setText(selStuIndex + "人");
                } else {
                    if (selStuIndex != 0) {
                        selStuIndex--;
                        selectData.setText(selStuIndex + "人");
                    }
                }
            }
        });

    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        hideAllKeyBord(activityMainsearchEt); //隐藏键盘
        this.showDialog();
        // Request fields: name is the stored keyword, page the page number starting at 1, size the
        // page size; pageNum and pageSize come from the base class.
        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_LIST, map,
                new IsLoginCallback() {
                    @Override
                    public void noLogin() {
                        dissMissDialog();
                        // Stepping back lets the next pull ask for the same page again: a failed
                        // page 3 leaves pageNum at 2, and the next pull requests 3.
                        if (pageNum > 1) pageNum--;
                        studentSearch.onRefreshComplete();

                    }

                    @Override
                    public void login(String result) {
                        Log.e("TAG", "返回" + result);
                        dissMissDialog();
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1 && childses != null) {
                            childses.clear();//清空这些数据
                        }
                        SearchStuData stuData = gson.fromJson(result, SearchStuData.class);

                        if (stuData != null) {
                            if (stuData.getData() != null && stuData.getData().size() > 0) {

                                List<StuLevelTwo> list = ToolsUtil.cloneTo(stuData.getData());

                                // New rows are appended, then the earlier picks are reapplied
                                // across the whole list.
                                childses.addAll(list);
                                //---------------下面是记录选中的人员---------------
                                if (StringUtils.isNotNull(selectList)) {
                                    for (int i = 0; i < selectList.size(); i++) {
                                        StuLevelTwo selInfo = selectList.get(i);

                                        for (int j = 0; j < childses.size(); j++) {
                                            StuLevelTwo stuSearch = childses.get(j);

                                            // Matching is by studentId, and this loop only sets
                                            // ticks and never clears them; it runs over all of
                                            // childses, not just the new page.
                                            if (stuSearch.getStudentId().equals(selInfo.getStudentId())) {
                                                stuSearch.setSelected(true);
                                            }
                                        }
                                    }
                                }
                                //---------------------------------------------
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty first page resets the adapter to the now-empty list; an
                                // empty later page only shows a toast and leaves pageNum as it is.
                                if (pageNum == 1) {  //第一页都没数据
                                    adapter.setData(childses);
                                } else {
                                    MyApp.getInstance().ShowToast("没有更多数据了");
                                }
                            }
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        // The pull indicator is ended in every branch so the list can be pulled
                        // again.
                        studentSearch.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(String data) {
                        dissMissDialog();
                        if (pageNum > 1) pageNum--;
                        studentSearch.onRefreshComplete();
                        MyApp.getInstance().ShowToast(data);
                    }
                });

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // The keyboard is hidden before closing; cancel sets result code 1 and posts no
                // event.
                hideAllKeyBord(activityMainsearchEt);
                setResult(1);
                finish();
                break;
            case R.id.img_search_clean:  //点击×消除搜索内容
                imgSearchClean.setVisibility(View.GONE);
                activityMainsearchEt.setText("");
                break;

        }
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn: //获取选中的成员
                // Earlier picks not shown in the current results are appended. Those shown here
                // are returned only if they are still checked.
                List<StuLevelTwo> stuList = adapter.getCheckList();
                // A null check list is treated as no ticks on this screen.
                if (stuList == null) {
                    stuList = new ArrayList<>();
                }

                if (StringUtils.isNotNull(selectList)) {
                    for (StuLevelTwo selInfo : selectList) {
                        boolean shown = false;
                        for (StuLevelTwo stuSearch : childses) {
                            if (stuSearch.getStudentId().equals(selInfo.getStudentId())) {
                                shown = true;
                                break;
                            }
                        }
                        if (!shown) {
                            stuList.add(selInfo);
                        }
                    }
                }
                // Posted sticky so a subscriber registered after this call still receives the
                // picks; EventPageFinish follows as an ordinary event.
                EventBus.getDefault().postSticky(new SearchStuReturnEvent(stuList));//返回数据
                EventBus.getDefault().post(new EventPageFinish());
                finish();
                break;
        }
    }

    /**
     * 接收开始进入调用搜索页面时传递过来的数据
     *
     * @param event 已选中的学生
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventStuBack(SearchSelStuEvent event) {
        // Each stored student is appended to selectList; a null map adds nothing.
        Map<String, StuLevelTwo> stuCheckMap = event.getStuCheckMap();

        if (stuCheckMap != null) {
            for (String stuId : stuCheckMap.keySet()) {
                StuLevelTwo stuLevelTwo = stuCheckMap.get(stuId);
                selectList.add(stuLevelTwo);
            }
        }

        // The label is set only when there are earlier picks, and then shows their count.
        if (StringUtils.isNotNull(selectList)) {
            selectData.setText(selectList.size() + "人");
        }

        event.getList();

        // The adapter receives the same selectList object, not a copy made here.
        adapter.setReturnSelStu(selectList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only unregisters; sticky events stay on the bus.
        EventBus.getDefault().unregister(this);
    }
}
