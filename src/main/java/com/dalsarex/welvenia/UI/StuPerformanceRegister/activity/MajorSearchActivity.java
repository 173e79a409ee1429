/*
 * Searches students by name with paging and lets the user pick some to return to the previous
 * screen. A search key action or pull-up gesture calls initData, which posts name, page and size.
 * Page 1 replaces the shared childses list, and later pages append to it, and the adapter is
 * handed that same list. Selection changes arrive as EventMajorSearch events via EventBus. The
 * subscription is registered on the first search and dropped in onDestroy. The confirm button
 * reads the chosen students from the adapter and both posts and returns them.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter.MajorStudentSearchAdapter;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.EventMajorSearch;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorSearchData;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MajorSearchActivity extends BaseRequActivity implements MajorStudentSearchAdapter.Call {


    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText activityMainsearchEt;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.student_search)
    PullToRefreshListView studentSearch;

    @BindView(R.id.kl)
    LinearLayout kl;

    @BindView(R.id.select_data)
    TextView selectData;

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.linearss)
    LinearLayout linearss;

    /**
     * Students received under "listremovelist", passed to the adapter with every non-empty page.
     */
    private List<MajorClassData.Childs> childses1;
    /**
     * Search text captured when the search key is pressed. Paging requests reuse it even if the
     * box has changed since.
     */
    private String schar;
    private MajorStudentSearchAdapter majorStudentSearchAdapter;
    /**
     * Result list shared with the adapter. Clearing it here empties what the adapter shows once
     * notified.
     */
    List<MajorClassData.Childs> childses = new ArrayList<>();
    private int countsize;
    /**
     * Every child received through selection events, in arrival order, duplicates included. It is
     * never cleared, so the count grows from all events since the screen opened.
     */
    List<MajorClassData.Childs> childs = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        childses1 = (List<MajorClassData.Childs>) bundle.getSerializable("listremovelist");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        activityMainsearchEt.requestFocus();
        // Focus is requested before showing the keyboard, so it opens on the search box.
        showAllKeyBord(activityMainsearchEt);
        activityMainsearchEt.setHint("搜索学生姓名");
        majorStudentSearchAdapter = new MajorStudentSearchAdapter(this);
        majorStudentSearchAdapter.setData(childses);
        majorStudentSearchAdapter.setCall(this);
        studentSearch.setAdapter(majorStudentSearchAdapter);

        //输入清空时清空列表
        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an all-blank box clears results. Editing non-blank text leaves the old
                // results shown until the next search.
                if (s.toString().trim().equals("")) {
                    if (childses != null) {
                        childses.clear();
                        majorStudentSearchAdapter.removeAll();
                        majorStudentSearchAdapter.notifyDataSetChanged();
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

                // Only the search key starts a query, reset to page 1. It returns true for every
                // action, so other editor actions are consumed with no effect.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    schar = activityMainsearchEt.getText().toString().trim();
                    initData();
                }
                return true;
            }
        });
        //模块的刷新的操作效果
        studentSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        studentSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // A refresh restarts at page 1 and drops the current rows before the request.
                pageNum = 1;
                childses.clear();

                initData();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for the next page; onFailure steps the counter back if that load
                // fails.
                pageNum = pageNum + 1;
                initData();

            }

        });

    }


    /**
     * Subscription is registered here rather than in initView, so no selection events are received
     * before the first search.
     */
    private void initData() {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Map<String, Object> map = new HashMap<>();

        // Hides the keyboard and shows the progress dialog. Every callback below dismisses the
        // dialog and ends the refresh state.
        hideAllKeyBord(activityMainsearchEt);
        showDialog();
        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/org/dim/search/student/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Page 1 replaces results; any other page keeps earlier rows and appends to them.
                if (pageNum == 1) {
                    if (childses != null) {
                        childses.clear();
                    }
                }
                MajorSearchData majorSearchData = gson.fromJson(returnStr, MajorSearchData.class);
                if (majorSearchData != null) {

                    if (majorSearchData.getData() != null && majorSearchData.getData().size() > 0) {
                        List<MajorClassData.Childs> retchildsesdata = majorSearchData.getData();
                        // Copies of the returned items are added rather than the parsed objects.
                        List<MajorClassData.Childs> olist = ToolsUtil.cloneTo(retchildsesdata);
                        childses.addAll(olist);
                        // The received removal list is applied again on each page before the rows
                        // are handed over.
                        majorStudentSearchAdapter.getremovelist(childses1);
                        majorStudentSearchAdapter.setChildses(childses);
                        majorStudentSearchAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page re-binds the now-empty list. An empty later page
                        // keeps the rows and shows a "no more data" toast.
                        if (pageNum == 1) {
                            majorStudentSearchAdapter.setData(childses);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }

                } else {
                    majorStudentSearchAdapter.notifyDataSetChanged();
                }
                studentSearch.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                studentSearch.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Undoes the page increment from a failed pull-up. For example, page 3 fails, the
                // counter returns to 2, and the next pull-up asks for 3 again. Page 1 is never
                // decremented.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                studentSearch.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters only if registered, since registration happens only after a search.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                hideAllKeyBord(activityMainsearchEt);
                // Cancel returns result 1 with no intent. GradeMajorActivity treats any result 1
                // alike and then closes itself.
                setResult(1);
                finish();
                break;
            case R.id.img_search_clean:
                // Hides the clear icon and empties the box, which fires the watcher above and
                // clears the list.
                imgSearchClean.setVisibility(View.GONE);
                activityMainsearchEt.setText("");
                break;
        }
    }


    /*---------------------------------选中的方法-------------------------------*/

    @Override
    public void call(int count) {
    }

    public void chilsdguolv(List<MajorClassData.Childs> retchildsList) {

    }

    @OnClick({R.id.sure_btn, R.id.linear})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.sure_btn:
                // Chosen students come from the adapter, not from the count kept by ondata.
                List<MajorClassData.Childs> list = majorStudentSearchAdapter.getStudentMsg();//返回过来的参数
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("majorstudent", (Serializable) list);
                intent.putExtra("bundle", bundle);
                // The same list is both posted on EventBus and returned under "majorstudent" with
                // result 1.
                EventBus.getDefault().post(list);
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Subscribe
    public void ondata(EventMajorSearch childsitem) {

        // Each event carries one child plus a flag. The flag is read here but the count below
        // depends only on each child's isCheck.
        MajorClassData.Childs child = (MajorClassData.Childs) childsitem.getData();
        boolean isfalse = childsitem.isIsidentification();

        childs.add(child);

        List<MajorClassData.Childs> childS = new ArrayList<>();
        // The set's add returns false for a child equal to one already seen, so only its first
        // occurrence is kept.
        Set set = new HashSet();
        for (MajorClassData.Childs obj : childs) {
            // Keeps the first occurrence of each child by equals/hashCode.
            if (set.add(obj)) {
                childS.add(obj);
            }
        }
        // Counts distinct children whose isCheck is true. For example, events for A (checked), B
        // (checked), then A again give childs [A, B, A] and childS [A, B], so the label reads
        // "2人".
        List<MajorClassData.Childs> childN = new ArrayList<>();
        for (int i = 0; i < childS.size(); i++) {
            if (childS.get(i).isCheck() == true) {
                childN.add(childS.get(i));
            } else {
                childN.remove(childS.get(i));
            }
        }
        selectData.setText(childN.size() + "人");
    }
}
