/*
 * Lets the user search students by name, load the server's results page by page in a pull-up list,
 * tick students and return the ticked ones. initView sets up the search box, the list and its
 * adapter. Pressing the keyboard's search action or pulling the list calls initData, which posts
 * the name, page number and page size and fills the shared childses list in its callback. Tick
 * events reach ondata through EventBus only after initData has registered the activity, and they
 * update the selected-count label. The confirm button returns the adapter's chosen students both
 * as a result extra and as an EventBus post.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.MajorStudentSearchAdapter;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.EventMajorSearch;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.MajorSearchData;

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
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.linearss)
    RelativeLayout linearss;
    /**
     * Backing list of the shown results, shared with the adapter. A page-1 response, a pull-down
     * or an emptied search box clears it, and later pages append to it.
     */
    List<MajorClassData.Childs> childses = new ArrayList<>();
    private MajorStudentSearchAdapter majorStudentSearchAdapter;
    /**
     * Query text, captured only when the search action is pressed. Later pages reuse it, so
     * editing the box without searching does not change what pull-up loads.
     */
    private String schar;
    /**
     * Students received under "listremovelist", passed to the adapter with each non-empty result
     * page.
     */
    private List<MajorClassData.Childs> childses1;
    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }

    @Override
    public void initView() {

        // The launching intent must carry a Bundle extra named "bundle"; the list inside it may be
        // absent, which leaves childses1 null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        childses1 = (List<MajorClassData.Childs>) bundle.getSerializable("listremovelist");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Focus is taken and the soft keyboard shown at once, so the user can type without tapping
        // the box.
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        activityMainsearchEt.requestFocus();
        showAllKeyBord(activityMainsearchEt);
        activityMainsearchEt.setHint("搜索学生姓名");
        majorStudentSearchAdapter = new MajorStudentSearchAdapter(this);
        majorStudentSearchAdapter.setData(childses);
        majorStudentSearchAdapter.setCall(this);
        studentSearch.setAdapter(majorStudentSearchAdapter);

        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty or whitespace-only box has an effect here: it clears the results.
                // Typing never starts a search on its own.
                if (s.toString().trim().equals("")) {
                    if (childses == null) return;
                    childses.clear();
                    majorStudentSearchAdapter.removeAll();
                    majorStudentSearchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        activityMainsearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Both branches return true, so every editor action is consumed. Only the search
                // action starts a query, and it always starts from page 1.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    schar = activityMainsearchEt.getText().toString().trim();
                    pageNum = 1;
                    initData();

                    return true;
                }
                return true;
            }
        });

        // Only pulling up from the end is enabled, and it loads the next page.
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
                // The page advances before the request is made. The failure and no-login callbacks
                // step it back, so if loading page 3 fails, pageNum returns from 3 to 2.
                pageNum++;
                initData();
            }
        });

    }

    private void initData() {

        // Registration is guarded, so repeated searches register only once, and ondata hears tick
        // events only after the first search.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Map<String, Object> map = new HashMap<>();
        // The keyboard is hidden and a progress dialog shown before the request. Every callback
        // branch dismisses the dialog.
        hideAllKeyBord(activityMainsearchEt);
        showDialog();

        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                // A first-page response replaces the earlier results instead of appending to them.
                if (pageNum == 1) {
                    if (childses != null) {
                        childses.clear();
                    }
                }
                MajorSearchData majorSearchData = gson.fromJson(s,MajorSearchData.class);
                if (majorSearchData != null) {
                    // A non-empty page turns pull-up back on, since an earlier empty search may
                    // have disabled it, and then appends the rows.
                    if (!isListNull(majorSearchData.getData())) {
                        studentSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        List<MajorClassData.Childs> searchdata = ToolsUtil.cloneTo(majorSearchData.getData());
                        childses.addAll(searchdata);
                        majorStudentSearchAdapter.getremovelist(childses1);
                        majorStudentSearchAdapter.setChildses(childses);
                        majorStudentSearchAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means nothing matched: pulling is disabled and the
                        // empty-state layout is shown. An empty later page only shows a toast
                        // saying there is no more data.
                        if (pageNum == 1) {
                            studentSearch.setMode(PullToRefreshBase.Mode.DISABLED);
                            View view = LayoutInflater.from(MajorSearchActivity.this).inflate(R.layout.no_data_empty, null);
                            studentSearch.setEmptyView(view);
                            majorStudentSearchAdapter.setData(childses);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }

                } else {

                    // A response that parses to null also disables pulling.
                    studentSearch.setMode(PullToRefreshBase.Mode.DISABLED);
                    majorStudentSearchAdapter.notifyDataSetChanged();

                }
                // Ends the pull animation on every success path.
                studentSearch.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment made by pull-up so the same page is requested next time.
                // Page 1 is never stepped below 1.
                if (pageNum > 1) pageNum--;
                studentSearch.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                studentSearch.onRefreshComplete();
                MyApp.getInstance().ShowToast(msg);

            }
        });

    }

    @Override
    public void getData() {

    }

    @Override
    public void call(int position) {

    }

    @Override
    protected void onDestroy() {
        // The check is needed because registration happens only once a search has run.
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
                setResult(1);
                finish();
                break;
            case R.id.img_search_clean:
                // Clearing the text triggers onTextChanged, which empties the results.
                imgSearchClean.setVisibility(View.GONE);
                activityMainsearchEt.setText("");
                break;
        }
    }
    /**
     * The student from every tick event, in arrival order and including repeats. It is never
     * cleared, so the count below covers the whole life of the screen.
     */
    List<MajorClassData.Childs> childs =new ArrayList<>();
    @Subscribe
    public void ondata(EventMajorSearch eventMajorSearch){
        // The payload is cast, so every EventMajorSearch posted must carry a
        // MajorClassData.Childs.
        MajorClassData.Childs childs1 = (MajorClassData.Childs) eventMajorSearch.getData();
        boolean isidentification = eventMajorSearch.isIsidentification();
        childs.add(childs1);
        List<MajorClassData.Childs> childsnew=new ArrayList<>();
        // Duplicates are judged by the equals and hashCode of Childs.
        Set<MajorClassData.Childs> set1=new HashSet<>();
        for (MajorClassData.Childs childs:childs){
            // The HashSet keeps the first occurrence of each equal student, whatever the event's flag.
            if (set1.add(childs)){
                childsnew.add(childs);
            }
        }
        List<MajorClassData.Childs> childs2=new ArrayList<>();
        for (int i=0;i<childsnew.size();i++){
            // The student's current checked state decides. For example, events A checked, B
            // checked, A unchecked give 1.
            if (childsnew.get(i).isCheck()){
                childs2.add(childsnew.get(i));
            }else {
                childs2.remove(childsnew.get(i));
            }
        }
        // The label shows how many distinct students are currently checked.
        selectData.setText("已选择："+(childs2.size())+"人");
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // The adapter, not the counted list above, decides which students are returned.
                List<MajorClassData.Childs> studentMsg = majorStudentSearchAdapter.getStudentMsg();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                Serializable studentselect = (Serializable) studentMsg;
                bundle.putSerializable("majorstudent", studentselect);
                intent.putExtra("bundle", bundle);
                // The same list goes to EventBus subscribers and also to the caller, under
                // "majorstudent" inside a "bundle" extra, with result code 1.
                EventBus.getDefault().post(studentMsg);
                setResult(1,intent);
                finish();
                break;
        }
    }
}
