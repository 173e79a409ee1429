/*
 * Searches students by name or phone, loads results page by page, and returns the checked ones to
 * the caller. initView reads "typepass" and "classtype" from the "bundle" extra and wires the
 * search box and the pull list. The keyboard search action loads page 1 and a pull-up loads the
 * next page. Each reply is merged into studentList, which the adapter shows. The confirm button
 * and the back key both end in backEvent, which sets result code 11 with the checked students and
 * the echoed type.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PagingScrollHelper;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseMsg;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.StudentMsg;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.StudentSerashAdapterListView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentSearchActivity extends BaseRequActivity {
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    private GsonUtil gsonUtil;
    private Gson gson;
    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private List<StudentMsg> studentList = new ArrayList<>();
    private StudentSerashAdapterListView studentSreashadapterList;
    /**
     * Sent as the "type" request parameter; replaced by the bundle's "classtype" value, defaulting
     * to "1".
     */
    private String classtype = "1";
    @BindView(R.id.select_data)
    TextView select_data;
    @BindView(R.id.recyclerView)
    PullToRefreshListView recyclerView;

    private String[] ji;
    /**
     * Not used in the search; it is returned unchanged in the result so the caller can tell which
     * request this answers.
     */
    private int typePass;

    @BindView(R.id.sure_btn)
    Button sure_btn;
    /**查寻的 字符*/
    private String schar;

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
        // The "bundle" extra must be present with an Integer "typepass", because the cast is
        // unboxed into an int.
        Bundle intent = getIntent().getBundleExtra("bundle");
        typePass = (Integer) intent.getSerializable("typepass");
        classtype = getIntent().getBundleExtra("bundle").getString("classtype","1");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() <= 0){
                    imgSearchClean.setVisibility(View.GONE);
                }else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
                // Typing clears the old results but sends no request; a search starts only from
                // the keyboard action.
                if(s.length() > 0){
                    schar = s.toString();
                    if(studentList != null && studentList.size() > 0){
                        studentList.clear();
                        studentSreashadapterList.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The text is trimmed and the cursor moved to its end before page 1 is
                    // requested.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    // pageNum and pageSize are inherited from the base activity.
                    pageNum = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        // Only pull-from-end is enabled, so in practice pulls go through onPullUpToRefresh.
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                pageNum = 1;
                studentList.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                pageNum = pageNum + 1;
                initData();
            }
        });

        // The adapter reports how many students are checked, and that count is shown as "y人".
        studentSreashadapterList = new StudentSerashAdapterListView(this,
                new StudentSerashAdapterListView.OnUpDataCountListener() {
                    @Override
                    public void setOnUpDataCountListener(int y) {
                        select_data.setText(y+"人");
                    }
                });
        studentSreashadapterList.setData(studentList);
        recyclerView.setAdapter(studentSreashadapterList);
    }


    private void initData() {
        showDialog();
        String url = "";
        Map<String,Object> params = new HashMap<>();
        params.put("name",schar);
        params.put("page",pageNum);
        params.put("size",pageSize);
        params.put("type",classtype);
        url = HttpUrlUtil.SELECT_STUDENT;

        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMsg msg = ToolsUtil.jsonToBaseMsg(result);
                if(msg.getData() != null && msg.getData().size() > 0){
                    // The untyped data is re-serialized and parsed into StudentMsg objects, and
                    // each new entry starts unchecked.
                    List<StudentMsg> list = gsonUtil.fromJsonList(gson.toJson(msg.getData()), StudentMsg.class);
                    if(list != null && list.size() > 0){//有数据返回
                        // Page 1 replaces the list, and later pages append. For example, page 2
                        // adds its rows after the page-1 rows.
                        if(1 == pageNum){ //1,刷新事则清空列表
                            if(studentList.size() != 0)
                            studentList.clear();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIscheck(false);
                        }
                        studentList.addAll(list);
                        studentSreashadapterList.setData(studentList);
                    }else {//无数据处理
                        if(1 == pageNum){ //刷新请求且列表无数据
                            if(studentList.size() != 0)
                            studentList.clear();
                            studentSreashadapterList.setData(studentList);
                        }else {
                            if(studentList.size() > 0){
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                }else {
                    // An empty or missing data array keeps the current list, shows no toast and
                    // only redraws.
                    studentSreashadapterList.notifyDataSetChanged();
                }
                //结束刷新
                recyclerView.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                recyclerView.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) pageNum--;
                recyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.select_data, R.id.rel_null, R.id.sure_btn,
            R.id.img_search_clean,R.id.tv_cancle})
    public void onClicked(View view) {
        switch (view.getId()){
            case R.id.sure_btn://选择,选中事件
                backEvent();
                break;
            case R.id.img_search_clean://重置
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            case R.id.tv_cancle:finish();
                break;
        }
    }

    /**
     * 返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so that leaving the screen also returns the current checks, just
        // like the confirm button.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        Intent intent = new Intent();
        List<StudentMsg>list = new ArrayList<>();
        // No checked students sends a null "studentm" extra rather than an empty list.
        if (studentSreashadapterList.getStudentMsg() !=null&&studentSreashadapterList.getStudentMsg().size()>0){
            list = studentSreashadapterList.getStudentMsg();
        }else {
            list = null;
        }
        intent.putExtra("studentm", (Serializable) list);
        intent.putExtra("type", typePass);
        // Code 11 is used whether or not anything was chosen; the caller tells the two apart
        // through the "studentm" extra.
        setResult(11, intent);
        finish();
    }

}
