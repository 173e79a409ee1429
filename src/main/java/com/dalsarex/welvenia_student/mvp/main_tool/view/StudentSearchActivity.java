/*
 * Lets the user search students by a keyword, pick some of them, and hand the picks back to the
 * caller. Typing updates the keyword, and the keyboard's search key or a pull-up fetches one page
 * through initData. The reply is parsed into StudentMsg rows kept in studentList, which the
 * adapter shows. pageNum is shared by the listeners and the request callbacks: it is set to 1 for
 * a new search, raised before each next-page request and lowered again when a request fails. The
 * confirm button and the back key both end in backEvent, which returns the adapter's picks with
 * result code 11.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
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
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.StudentSerashAdapterListView;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentSearchActivity extends BaseRequActivity {
    @BindView(R.id.student_search)
    PullToRefreshListView recyclerView;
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
    PagingScrollHelper scrollHelper = new PagingScrollHelper();
    //定义全局的gson
    private GsonUtil gsonUtil;
    //定义和数据传递有关系的list数据
    private List<StudentMsg> studentList = new ArrayList<>();
    private String[] ji;
    //定义搜索条件数据
    private String classtype = "1";
    //关键字
    private String schar;
    /**
     * Used only to turn the reply's data back into JSON so gsonUtil can parse it as a StudentMsg
     * list.
     */
    private Gson gson;
    private StudentSerashAdapterListView studentSreashadapterList;
    /**
     * Read from the "typepass" extra on start and sent back unchanged under "type" in backEvent.
     */
    private int typepass1;//标识

    @Override
    public int setContentView() {
        return R.layout.stu_activity_student_search;
    }

    @Override
    public void initView() {
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索姓名/手机号");
        // The "bundle" extra and its "typepass" entry must be present: the cast unboxes an
        // Integer, so a missing entry throws NullPointerException.
        typepass1 = (int) getIntent().getBundleExtra("bundle").getSerializable("typepass");
        classtype = getIntent().getBundleExtra("bundle").getString("classtype", "1");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
                // Any non-empty edit replaces the keyword and empties the loaded rows, so results
                // for an older keyword are not kept once the text changes.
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
        //设置软键盘的搜索键
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writing the trimmed text back fires onTextChanged, so schar also gets the
                    // trimmed value; for example "  Li " becomes "Li" and the cursor moves to
                    // position 2.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    //根据输入框内容从第一页获取数据
                    pageNum = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END); // 设置只能上拉加载
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {//设置刷新的监听
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to the first page and drops the loaded rows before asking again.
                pageNum = 1;
                studentList.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is advanced before the request and is rolled back on failure, so a
                // failed page is asked for again on the next pull.
                pageNum++;
                initData();
            }
        });
        //创建adapter
        studentSreashadapterList = new StudentSerashAdapterListView(this, new StudentSerashAdapterListView.OnUpDataCountListener() {
            @Override
            public void setOnUpDataCountListener(int count) {
                select_data.setText(count + "人");
            }
        });
        // initData hands this same studentList to setData again after every change.
        studentSreashadapterList.setData(studentList);
        recyclerView.setAdapter(studentSreashadapterList);
    }

    /**
     * select_data and linear are bound to this handler but have no case below, so taps on them do
     * nothing.
     */
    @OnClick({R.id.select_data, R.id.linear, R.id.sure_btn, R.id.img_search_clean, R.id.tv_cancle})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn://搜索学生界面的确定按钮
                backEvent();
                break;
            case R.id.img_search_clean://搜索框的清除
                imgSearchClean.setVisibility(View.GONE);
                // Setting empty text fires onTextChanged, which hides the clear icon again but
                // leaves schar unchanged.
                editText.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;

        }
    }

    /**
     * 处理网络请求
     */
    private void initData() {
        // Each of the three callbacks below dismisses this dialog and calls onRefreshComplete, so
        // the spinner and the pull indicator stop whatever the outcome.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // schar is null if nothing has been typed yet, and the request then carries a null name.
        params.put("name", schar);
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("type", classtype);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SELECT_STUDENT, params, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMsg baseMsg = StuToolsUtil.jsonToBaseMsg(res);
                // When the reply has no data, studentList and pageNum stay as they are and the
                // list is only redrawn.
                if (baseMsg.getData() != null && baseMsg.getData().size() > 0) {
                    List<StudentMsg> StudentList = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), StudentMsg.class);
                    if (StudentList != null && StudentList.size() > 0) {
                        //第一次请求和没有二次数据
                        if (1 == pageNum && studentList.size() != 0) {
                            studentList.clear();
                        }
                        //遍历单选模式进行数据初始化
                        for (int index = 0; index < StudentList.size(); index++) {
                            // New rows start unchecked whatever the server sent.
                            StudentList.get(index).setIscheck(false);
                        }
                        studentList.addAll(StudentList);
                        studentSreashadapterList.setData(studentList);
                    } else {
                        // Data was present but parsed to no rows: on page 1 the list is emptied
                        // and shown empty, and on later pages a toast appears only if rows are
                        // already on screen.
                        if (1 == pageNum) {
                            //没有上拉就会让数据显示为空
                            if (studentList.size() != 0) {
                                studentList.clear();
                            }
                            studentSreashadapterList.setData(studentList);
                        } else {
                            if (studentList.size() > 0) {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                } else {
                    studentSreashadapterList.notifyDataSetChanged();
                }
                recyclerView.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Unlike onFailure, no message is shown here.
                if (pageNum > 1) pageNum--;
                recyclerView.onRefreshComplete();
            }

            @Override
            public void onFailure(String string) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(string);
                if (pageNum > 1) pageNum--;
                recyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the selection the same way as the confirm button, instead of
        // leaving with no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        // Stays null when the adapter has no picks, so the caller gets a null "studentm" extra
        // rather than an empty list.
        List<StudentMsg> studentMsgs = null;
        if (studentSreashadapterList.getStudentMsg() != null && studentSreashadapterList.getStudentMsg().size() > 0) {
            studentMsgs = studentSreashadapterList.getStudentMsg();
        }
        Intent intent = new Intent();
        intent.putExtra("studentm", (Serializable) studentMsgs);
        intent.putExtra("type", typepass1);
        // Result code 11 is the case that StudentSelectActivity.onActivityResult handles.
        setResult(11, intent);
        finish();
    }
}
