/*
 * A search screen for choosing whom to report to. The user types a name and presses the keyboard's
 * search action, and the trimmed text is posted to the report-people search endpoint. The returned
 * departments fill the list adapter, together with the WorkLeader passed in through the launch
 * extras. A selection comes back as an EduEvent with action 134 over EventBus; the screen then
 * returns that WorkLeader as "workMan" with result code 134. initView registers with EventBus, and
 * Cancel, the back key and the 134 event each unregister before calling finish().
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkDepartment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.SelReportManAdp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择汇报对象
 */
@Route(path = "/teachManage/WorkPlan/SelReportManAty", name = "选择汇报对象")
public class SelReportManAty extends BaseRequActivity {

    /**
     * These views are assigned by id in SelReportManAty_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.activity_mainsearch_et) EditText editText;
    @BindView(R.id.tv_cancle) TextView tvCancle;
    @BindView(R.id.img_search_clean) ImageView imgSearchClean;
    @BindView(R.id.lv_data) ListView lvData;
    private SelReportManAdp selReportManAdp;
    /**
     * Starts true and only the Cancel handler sets it false, so onResume leaves the keyboard that
     * initView opened alone until Cancel has been pressed.
     */
    private boolean isFirst = true;
    /**
     * Read from the launch extras in initView and handed to the adapter along with each non-empty
     * search result; it is null if the extra is absent.
     */
    private WorkLeader workToLeader;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_work_report_man;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a normal resume isFirst is still true, so the keyboard is not hidden here.
        if (!isFirst){
            hideAllKeyBord(editText);
        }
    }

    @Override
    public void initView() {
        // Registration lets EventCallBack receive the selection event; it has to stay in effect
        // until one of the three exit paths unregisters it.
        EventBus.getDefault().register(this);
        // Focus is requested and the keyboard shown so the user can start typing as soon as the
        // screen opens.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索并选定你的汇报对象...");
        showAllKeyBord(editText);
        Bundle bundle = getIntent().getExtras();
        // Uses the top-level extras unless there are none or they hold a "bundle" key, in which
        // case the nested "bundle" extra is read instead; a launch with neither leaves bundle null
        // when workToLeader is read.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        workToLeader = (WorkLeader) bundle.getSerializable("workToLeader");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon is visible only while the field holds at least one character,
                // whitespace included.
                if (charSequence.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled: the field is rewritten with its trimmed text,
                // the cursor moved to the end, and getData called; returning true consumes the
                // action, while any other action returns false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    String content = editText.getText().toString().trim();
                    editText.setText(content);
                    editText.setSelection(editText.getText().toString().length());
                    getData();
                    return true;
                }
                return false;
            }
        });

        // The adapter starts empty and is filled only by a successful search in getData.
        selReportManAdp = new SelReportManAdp(this);
        lvData.setAdapter(selReportManAdp);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel returns no result, so the caller gets RESULT_CANCELED and no "workMan"
                // extra.
                isFirst = false;
                hideAllKeyBord(editText);
                EventBus.getDefault().unregister(SelReportManAty.this);
                finish();
            }
        });
    }

    @Override
    public void getData() {
        String str = editText.getText().toString().trim();
        // A blank or whitespace-only query does nothing: no dialog, no request and no toast.
        if (!TextUtils.isEmpty(str)){
            hideAllKeyBord(editText);
            showDialog();
            Map<String,Object> map = new HashMap<>();
            map.put("search",str);
            // Every one of the three callback outcomes dismisses the dialog shown just above.
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_REPORT_PEOPLE, map, new IsLoginCallback() {
                @Override
                public void login(String success) {
                    dissMissDialog();
                    // The response's data part is re-serialized with gson and parsed again as a
                    // list of WorkDepartment; a null BaseMode, a null list or an empty list all
                    // end in the same "no people found" toast.
                    BaseMode baseMode = ToolsUtil.jsonToBaseMode(success);
                    if (baseMode != null){
                        String json = gson.toJson(baseMode.getData());
                        List<WorkDepartment> data = gsonUtil.fromJsonList(json,WorkDepartment.class);
                        if (data != null && data.size() > 0){
                            selReportManAdp.setWorkToLeader(workToLeader);
                            selReportManAdp.setData(data);
                        } else {
                            MyApp.getInstance().ShowToast("没有搜索到相关的人员!");
                        }
                    } else {
                        MyApp.getInstance().ShowToast("没有搜索到相关的人员!");
                    }
                }

                @Override
                public void noLogin() {
                    // Without a login the dialog is closed and nothing else is shown.
                    dissMissDialog();
                }

                @Override
                public void onFailure(String fail) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(fail);
                }
            });
        }
    }

    @Subscribe
    public void EventCallBack(EduEvent baseMode) {
        // Only action 134 is handled and other EduEvents are ignored. The event's object is cast
        // to WorkLeader and returned as "workMan" with result code 134, the same number as the
        // action.
        if (baseMode.getAction() == 134){
            WorkLeader data = (WorkLeader) baseMode.getObj();
            Intent intent = new Intent();
            intent.putExtra("workMan",data);
            setResult(134,intent);
            EventBus.getDefault().unregister(this);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback so that the EventBus registration is
        // removed; other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://系统按键监听
                Goback();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes without setResult, so the caller sees RESULT_CANCELED.
     */
    private void Goback() {
        // The back key, like Cancel and the 134 event, unregisters from EventBus before
        // calling finish().
        EventBus.getDefault().unregister(this);
        finish();
    }
}
