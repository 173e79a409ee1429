/*
 * Runs a paged student-name search and lets the user tick results to return to the caller. A
 * search-key press stores the trimmed query in schar, resets to page 1 and calls initData, which
 * posts the name, page and size and fills the shared childses list from the JSON reply. Pulling up
 * at the list's end loads the next page with the same query, and tapping a row toggles its
 * selected flag and updates a running count. The sure button posts the adapter's checked students
 * plus a page-finish event on EventBus, and a sticky subscriber hands back previously chosen
 * students to the adapter.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.SearchStuAdp;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.SearchStuData;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.event.SearchSelStuEvent;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuSearchAty extends BaseRequActivity {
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
     * Trimmed query captured only when the search key is pressed; later pages reuse it, so editing
     * the field without searching again does not change what paging requests.
     */
    private String schar;
    private List<StuLevelTwo> childses1;
    /**
     * Count shown in selectData as the number followed by a suffix. It goes up on each select and
     * down on each deselect, never below zero, and is kept apart from the adapter's own checked
     * list.
     */
    private int selStuIndex;
    private SearchStuAdp adapter;
    /**
     * List handed to the adapter in initView. Results are appended to it and the adapter is
     * notified, so it must be the same instance the adapter was given.
     */
    List<StuLevelTwo> childses = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        // Focus and the keyboard are requested at once so the user can type without tapping the
        // field first.
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        activityMainsearchEt.requestFocus();
        showAllKeyBord(activityMainsearchEt);

        activityMainsearchEt.setHint("搜索学生姓名");
        adapter = new SearchStuAdp(this);
        adapter.setData(childses);
        studentSearch.setAdapter(adapter);
        // Registration here is paired with unregister in onDestroy. If a SearchSelStuEvent was
        // posted sticky, it is delivered to onEventStuBack right after this call.
        EventBus.getDefault().register(this);

        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the text becomes blank, both the backing list and the adapter are emptied,
                // so stale results never sit under an empty query.
                if (s.toString().trim().equals("")) {
                    if (childses != null) {
                        childses.clear();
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
                // Only the keyboard's search action starts a query, and pageNum is reset to 1 so
                // initData replaces rather than appends. Returning true consumes every editor
                // action, including ones that are not search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    schar = activityMainsearchEt.getText().toString().trim();
                    pageNum = 1;
                    initData();
                }
                return true;
            }
        });

        // Only pulling past the list's end is enabled, which drives onPullUpToRefresh and loads
        // the next page.
        studentSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        studentSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                childses.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page and keeps schar, so results are appended. For example, after
                // page 1 a pull requests page 2 with the same name.
                pageNum++;
                initData();
            }
        });

        studentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The list position is shifted down by one to index the adapter's data; a tap at
                // position 3 toggles the student at data index 2.
                StuLevelTwo stu = (StuLevelTwo) adapter.getData().get(i - 1);
                stu.setSelected(!stu.getSelected());
                adapter.notifyDataSetChanged();

                // Example: selecting two students and then deselecting one shows 1.
                if (stu.getSelected()) {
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

    /**
     * Hides the keyboard, shows the progress dialog and posts name, page and size. Every callback
     * branch dismisses the dialog and ends the pull-to-refresh state so the list can be pulled
     * again.
     */
    private void initData() {
        final Map<String, Object> map = new HashMap<>();

        hideAllKeyBord(activityMainsearchEt);
        showDialog();
        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/org/dim/search/student/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("TAG", "返回" + returnStr);
                dissMissDialog();

                // A first-page reply replaces earlier results rather than adding to them.
                if(pageNum==1){
                    if (childses != null) {
                        childses.clear();
                    }
                }
                SearchStuData searchStuData = gson.fromJson(returnStr, SearchStuData.class);
                if (null != searchStuData) {
                    // A non-empty page is passed through ToolsUtil.cloneTo and appended to
                    // childses, then the adapter redraws.
                    if (searchStuData.getData() != null && searchStuData.getData().size() > 0) {

                        List<StuLevelTwo> data = searchStuData.getData();
                        List<StuLevelTwo> olist = ToolsUtil.cloneTo(data);
                        childses.addAll(olist);
                        adapter.notifyDataSetChanged();
                    }else {
                        // An empty first page rebinds the now-empty list; an empty later page only
                        // shows a toast and keeps what is already listed.
                        if(pageNum==1){
                            adapter.setData(childses);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }
                } else {
                    // If the reply parses to null, the list is left as it was and only redrawn.
                    adapter.notifyDataSetChanged();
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
                studentSearch.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                hideAllKeyBord(activityMainsearchEt);
                finish();
                setResult(1);
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the text fires onTextChanged with blank input, which also empties the
                // result list.
                activityMainsearchEt.setText("");
                break;
        }
    }

    @OnClick({R.id.linear,R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear:
                break;
            case R.id.sure_btn:
                // Sends the adapter's checked students, then a page-finish event, before closing.
                // The SearchSelStuEvent also reaches this activity's own subscriber, since it is
                // still registered at that point.
                List<StuLevelTwo> checkList = adapter.getCheckList();
                EventBus.getDefault().post(new SearchSelStuEvent(checkList));
                EventBus.getDefault().post(new EventPageFinish());
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread. Because it is sticky, it also receives the last sticky
     * SearchSelStuEvent when this activity registers, and passes that list to the adapter as
     * students already chosen.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventStuBack(SearchSelStuEvent event){
        List<StuLevelTwo> list = event.getList();
        adapter.setReturnSelStu(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
