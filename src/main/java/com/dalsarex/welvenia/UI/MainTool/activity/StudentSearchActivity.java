/*
 * Lets the user search students by name or phone number, page through the results and return the
 * ticked ones to the caller. Typing stores the query in schar. The keyboard's search action resets
 * to page 1 and calls initData, and pulling up at the end of the list asks for the next page.
 * initData posts the query with the inherited pageNum and pageSize, and its login callback merges
 * the parsed results into studentList, which the adapter displays. The confirm button hands the
 * adapter's selection back with result code 11, together with the typepass value the screen was
 * started with.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.BaseMsg;
import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.StudentSerashAdapterListView;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.PagingScrollHelper;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生搜索
 */

public class StudentSearchActivity extends BaseRequActivity {
    @BindView(R.id.student_search)
    PullToRefreshListView recyclerView;
    private GsonUtil gsonUtil;
    private Gson gson;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.select_data)
    TextView select_data;
    @BindView(R.id.linearss)
    LinearLayout linearLayout;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Holds the last non-empty search text, which initData sends as the name parameter.
     */
    private String schar;
    private StudentSerashAdapterListView studentSreashadapterList;
    private String[] strings;
    /**
     * Holds every page loaded for the current query; it is emptied on page 1 or when the search
     * text changes.
     */
    private List<StudentMsg> studentList = new ArrayList<>();
    /**
     * Read from the starting bundle under 'typepass' and returned unchanged under 'type' in the
     * result.
     */
    private int typepass1;
    PagingScrollHelper scrollHelper = new PagingScrollHelper();

    @Override
    public int setContentView() {
        return R.layout.activity_student_search;
    }

    @Override
    public void initView() {
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        editText.setHint("搜索姓名/手机号");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The starting intent must carry a bundle named 'bundle' with an Integer under 'typepass';
        // if either is missing, the call or the unboxing cast throws.
        typepass1 = (Integer) bundle.getSerializable("typepass");


        //输入框文字变化监听
        editText.addTextChangedListener(new TextWatcher() {//搜索监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }

                // schar changes only on non-empty text, so emptying the box leaves it holding the
                // previous query. Any edit that leaves text also empties studentList without
                // refreshing the adapter.
                if (s.length() > 0) {
                    schar = s.toString();
                    if (studentList != null && studentList.size() > 0) {
                        studentList.clear();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入框搜索按钮监听
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Setting the trimmed text fires onTextChanged, so schar already holds the
                    // trimmed query before initData reads it, e.g. '  Li ' becomes 'Li'. The
                    // cursor is then moved to the end.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    // A new search always starts from the first page.
                    pageNum = 1;
                    initData();
                    return true;
                }

                return false;
            }
        });

        // Only pulling from the list's end is enabled, which drives onPullUpToRefresh.
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                studentList.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request, e.g. from 1 to 2. It is not rolled back
                // when that page comes back empty, so each further pull asks for a higher page.
                pageNum++;

                initData();
            }
        });

        // The count the adapter reports is shown in select_data with the 人 suffix, e.g. 3 becomes
        // '3人'.
        studentSreashadapterList = new StudentSerashAdapterListView(this, new StudentSerashAdapterListView.OnUpDataCountListener() {
            @Override
            public void setOnUpDataCountListener(int count) {
                select_data.setText(count+"人");
            }
        });
        // The adapter receives studentList itself, and later code passes the same list back after
        // changing it.
        studentSreashadapterList.setData(studentList);
        recyclerView.setAdapter(studentSreashadapterList);

    }

    /**
     * Posts the current query and page and shows a loading dialog until a callback runs. Every
     * callback dismisses the dialog and ends the pull animation, so the list can be pulled again.
     */
    private void initData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/search/searchstudentbyphoneorname", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
               dissMissDialog();
                // The data payload is serialised back to JSON and parsed again as StudentMsg
                // objects.
                BaseMsg ba = ToolsUtil.jsonToBaseMsg(returnStr);
                if (ba.getData() != null) {
                    if (ba.getData().size() > 0) {
                        String json = gson.toJson(ba.getData());
                        List<StudentMsg> studentMsgList = gsonUtil.fromJsonList(json, StudentMsg.class);
                        if (studentMsgList != null && studentMsgList.size() > 0) {
                            if (1 == pageNum && studentList.size() != 0) {//每次搜索请求是第一页，而studentList中有缓存数据，需要先清空所有数据
                                studentList.clear();
                            }

                            //设置学生的选中状态
                            for (int i = 0; i < studentMsgList.size(); i++) {
                                // Each new row starts unticked, whatever the server sent.
                                studentMsgList.get(i).setIscheck(false);
                            }

                            // Later pages are appended, so after pages 1 and 2 of 10 rows each the
                            // list holds 20.
                            studentList.addAll(studentMsgList);
                            studentSreashadapterList.setData(studentList);

                        } else {

                            if (1 == pageNum) { //当没有数据，而且是第一页的时候
                                if (studentList.size() != 0) {//需要先清空数据
                                    studentList.clear();
                                }
                                studentSreashadapterList.setData(studentList);
                            } else { //当没有数据，而且不是第一页的时候
                                // The 'no more data' toast appears only when earlier pages are
                                // already on screen.
                                if (studentList.size() > 0) {
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                }

                            }

                        }

                    } else {
                        // An empty or missing payload leaves studentList untouched and only
                        // refreshes the view.
                        studentSreashadapterList.notifyDataSetChanged();
                    }
                } else {
                    studentSreashadapterList.notifyDataSetChanged();
                }

                recyclerView.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // This callback and onFailure call dissMissDialog just as login does.
                dissMissDialog();
                recyclerView.onRefreshComplete();
            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
                recyclerView.onRefreshComplete();
            }
        });
    }


    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean, R.id.sure_btn, R.id.select_data, R.id.linear})
    public void onClicked(View view){
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // Clearing the text fires onTextChanged with length 0, which hides the icon again
                // but leaves schar and the loaded list as they were.
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            case R.id.sure_btn:

                // msg stays null when the adapter reports no selected students, so the caller gets
                // a null 'studentm' extra rather than an empty list.
                List<StudentMsg> msg = null;
                if (studentSreashadapterList.getStudentMsg() != null && studentSreashadapterList.getStudentMsg().size() > 0) {
                    msg = studentSreashadapterList.getStudentMsg();
                }

                Intent j = new Intent();
                j.putExtra("studentm", (Serializable) msg);
                j.putExtra("type", typepass1);
                // Result code 11 is the value StudentSelectActivity checks in onActivityResult.
                setResult(11, j);
                this.finish();
                break;

        }
    }
}
