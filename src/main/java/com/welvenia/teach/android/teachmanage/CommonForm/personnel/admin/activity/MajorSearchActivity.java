/*
 * Student-name search screen. The user types a name and presses search on the keyboard, and
 * results are fetched page by page from "org/dim/search/student/list" into childses, which the
 * adapter displays. Pulling from the end loads the next page, and emptying the text field clears
 * the list. Checked students arrive as EventMajorSearch events over EventBus, which this screen
 * joins on its first request, and the selected count is recomputed from every event seen.
 * Confirming returns the adapter's selected students as the activity result and also posts them on
 * EventBus.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.ApiSerPersonnel;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.MajorStudentSearchAdapter;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.EventMajorSearch;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.MajorClassData;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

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
     * Query of the last keyboard search; pull-to-refresh reuses it rather than re-reading the
     * field.
     */
    private String schar;

    private MajorStudentSearchAdapter majorStudentSearchAdapter;
    /**
     * The list shown on screen; the adapter holds this same instance, so clearing or filling it
     * and then notifying updates the view.
     */
    List<MajorClassData.Childs> childses = new ArrayList<>();
    /**
     * Every student received through EventMajorSearch, appended in arrival order and never cleared
     * while the screen lives.
     */
    List<MajorClassData.Childs> childs = new ArrayList<>();
    /**
     * Taken from the "listremovelist" extra and handed to the adapter's getremovelist on every
     * non-empty page.
     */
    private List<MajorClassData.Childs> childses1;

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
        showAllKeyBord(activityMainsearchEt);
        activityMainsearchEt.setHint("搜索学生姓名");
        majorStudentSearchAdapter = new MajorStudentSearchAdapter(this);
        // Passing childses itself, not a copy, lets later changes to it reach the list after
        // notifyDataSetChanged.
        majorStudentSearchAdapter.setData(childses);
        majorStudentSearchAdapter.setCall(this);

        studentSearch.setAdapter(majorStudentSearchAdapter);
        //监听输入框输入的字符，当没有输入字符的时候清空数组
        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only text counts as empty. This clears the results but leaves pageNum
                // and schar unchanged.
                if (charSequence.toString().trim().equals("")) {
                    //当为空时自动刷新列表
                    if (childses != null) {
                        childses.clear();
                        majorStudentSearchAdapter.removeAll();
                        majorStudentSearchAdapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        activityMainsearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // pageNum is reset to 1 so onResult clears the previous results before adding
                    // the new ones; pageNum and pageSize come from the base class.
                    schar = activityMainsearchEt.getText().toString().trim();
                    pageNum = 1;
                    initData();
                    return true;
                }
                return true;
            }
        });

        // Only pulling from the end is enabled, so the gesture loads the next page instead of
        // reloading the first.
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
                // The page number goes up before the request, and onError takes it back down, so a
                // failed page is asked for again on the next pull.
                pageNum++;
                initData();
            }
        });
    }

    //搜索数据
    private void initData() {
        // Registration happens on the first request and is guarded, because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideAllKeyBord(activityMainsearchEt);
        showDialog();
        // The request sends the name, a 1-based page number and the page size.
        Map<String, Object> map = new HashMap<>();
        map.put("name", schar);//搜索的学生姓名
        map.put("page", pageNum);
        map.put("size", pageSize);
        XRetrofit.create(ApiSerPersonnel.class)
                .getSearchStuList(HttpUrlUtil.BASE_URL + "org/dim/search/student/list", map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<MajorClassData.Childs>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MajorClassData.Childs>> response) {
                        dissMissDialog();
                        // A failed response shows its msg; a null response fails silently.
                        // onRefreshComplete runs after every branch.
                        if (response == null || !response.success()) {
                            if (response != null) {
                                MyApp.getInstance().ShowToast(response.msg);
                            }
                        } else if (response.success()) {
                            // Page 1 replaces the old results. For example, with a size of 10, a
                            // search fills 10 rows, a pull up makes 20, and a new search clears
                            // back to at most 10.
                            if (pageNum == 1 && childses != null) {
                                childses.clear();
                            }
                            if (response.data != null) {
                                if (response.data.size() > 0) {
                                    List<MajorClassData.Childs> data = response.data;

                                    childses.addAll(data);
                                    // The removal list and the grown childses are given to the
                                    // adapter again on every non-empty page before it is notified.
                                    majorStudentSearchAdapter.getremovelist(childses1);
                                    majorStudentSearchAdapter.setChildses(childses);

                                    majorStudentSearchAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page re-sets the adapter to the cleared list;
                                    // an empty later page only shows a no-more-data toast.
                                    if (pageNum == 1) {
                                        majorStudentSearchAdapter.setData(childses);

                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多数据了");
                                    }
                                }
                            } else {
                                majorStudentSearchAdapter.notifyDataSetChanged();
                            }
                        }
                        studentSearch.onRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                        // Only pages after the first are rolled back, so pageNum never drops below
                        // 1.
                        if (pageNum > 1) pageNum--;
                        studentSearch.onRefreshComplete();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }

                });
    }

    @Override
    public void getData() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering only when registered covers closing the screen before any search, when
        // initData never registered it.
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
                // The result code 1 is delivered with no data.
                setResult(1);
                finish();
                break;
            case R.id.img_search_clean:
                // Setting empty text fires the TextWatcher, which also clears the result list.
                imgSearchClean.setVisibility(View.GONE);
                activityMainsearchEt.setText("");
                break;
        }
    }

    @Override
    public void call(int position) {

    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                List<MajorClassData.Childs> mdata = majorStudentSearchAdapter.getStudentMsg();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The cast requires the list from getStudentMsg to be Serializable for the Bundle.
                bundle.putSerializable("majorstudent", (Serializable) mdata);
                intent.putExtra("bundle", bundle);
                // The same selection goes out twice: posted on EventBus, and set as the result
                // with code 1 under "bundle"/"majorstudent".
                EventBus.getDefault().post(mdata);
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Subscribe
    public void ondata(EventMajorSearch eventMajorSearch) {
        MajorClassData.Childs dat = (MajorClassData.Childs) eventMajorSearch.getData();
        boolean idisentification = eventMajorSearch.isIsidentification();
        // The same student can be added many times as it is checked and unchecked; the loop below
        // keeps only its first entry.
        childs.add(dat);
        List<MajorClassData.Childs> listWithoutDuplicates = new ArrayList<>();
        Set<MajorClassData.Childs> removeDuplicates = new HashSet<>();
        for (MajorClassData.Childs student : childs) {
            // Duplicates are detected by Childs equality. The check state below decides what is
            // counted.
            if (removeDuplicates.add(student)) {//移除重复后添加到新的列表
                listWithoutDuplicates.add(student);
            }
        }
        List<MajorClassData.Childs> datas = new ArrayList<>();
        // Counts the unique students whose isCheck is currently true. With events for A checked, B
        // checked, then A unchecked, childs is [A, B, A]; the set keeps the first A and B, and the
        // count is 1 if that first A now reports false.
        for (int j = 0; j < listWithoutDuplicates.size(); j++) {
            boolean ischeck = listWithoutDuplicates.get(j).isCheck();
            if (ischeck) {
                datas.add(listWithoutDuplicates.get(j));
            } else {
                datas.remove(listWithoutDuplicates.get(j));
            }
        }
        int size = datas.size();
        // The label shows the recomputed total after each event, not a running increment.
        selectData.setText("已选择：" + size + "人");

    }
}
