/*
 * Runs a task search screen. Pressing the keyboard's search action trims the query and posts it to
 * the task-list endpoint, and the parsed tasks replace the adapter's data. Tapping a result first
 * posts a check request for that task. On success it records the task's unread count, posts the
 * remaining unread total on the event bus and opens the task, and it flags a reload for the next
 * onResume when that count was non-zero. Leaving through cancel or back hands the last opened
 * task's count to the caller under result code 133.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.adapter.TaskAdp;
import com.dalsarex.welvenia.mvp.main.bean.MainTask;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 * 搜索任务界面
 */

public class MainTaskSearchAty extends BaseRequActivity {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.lv_data)
    ListView lvData;


    private TaskAdp myAdapter;



    /**
     * Tasks parsed from the latest search; set to a fresh empty list when the search returns none,
     * so the adapter is cleared rather than left showing old results.
     */
    private ArrayList<TaskBean> taskBeenList;


    /**
     * Stays true until a task has been opened from this screen; until then onResume leaves the
     * keyboard shown by initView alone.
     */
    private boolean isFirst = true;
    /**
     * Total unread count from the latest search response; stays 0 until a search succeeds, and
     * listCheck subtracts the opened task's count from it.
     */
    private int tipsNum = 0;
    /**
     * Unread count of the task last opened; zero means no task with unread items was opened.
     */
    private int checkItemNum = 0;
    private boolean needRefresh = false;



    @Override
    public int setContentView() {
        return R.layout.aty_main_search;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            hideAllKeyBord(editText);
        }

        // Reloads the results once after coming back from an opened task, then clears the flag
        // so later resumes skip the reload.
        if (needRefresh) {
            needRefresh = false;
            getData();

        }

    }



    @Override
    public void initView() {
        // Focus is requested and the keyboard shown straight away so the user can type the query
        // without tapping the field.
        myAdapter = new TaskAdp(this);
        lvData.setAdapter(myAdapter);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
        editText.setHint("搜索任务名称");
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are TaskBean, so the clicked row's item is cast directly and
                // passed on.
                TaskBean taskBean = (TaskBean) parent.getItemAtPosition(position);
                listCheck(taskBean);
            }
        });



        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back and the cursor moved to its end, so the
                    // field shows exactly the query that is sent.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getData();
                    return true;
                }
                return false;
            }
        });



    }


    /**
     * The task is opened only from the login callback, after the check request for its id
     * succeeds; a failure only shows the server message, and noLogin does nothing.
     */
    public void listCheck(final TaskBean taskBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", taskBean.getId());
        map.put("client", 2);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                // Example: tipsNum 5 and a task with num 2 post event 132 with 3 and schedule a
                // reload; a task with num 0 posts 5 unchanged and no reload happens.
                checkItemNum = taskBean.getNum();
                needRefresh = checkItemNum != 0;
                EventBus.getDefault().post(new EduEvent(132, tipsNum - checkItemNum));
                isFirst = false;
                mDisposable = TaskUtil.getInstance().clickItem(MainTaskSearchAty.this,taskBean);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }




    /**
     * A blank or whitespace-only query returns at once, with no dialog and no request.
     */
    @Override
    public void getData() {

        String content = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            hideAllKeyBord(editText);
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("page", pageNum);
            // Size 1000 asks for up to that many matches on the single page pageNum.
            map.put("size", 1000);
            map.put("search", content);
            map.put("client", 2);

            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TASK_LIST, map, new IsLoginCallback() {
                @Override
                public void login(String string) {
                    dissMissDialog();
                    // If the response does not parse, the dialog is closed but the list keeps
                    // whatever it showed before.
                    MainTask mainTask = gsonUtil.getRequestEntity(string, MainTask.class);
                    if (mainTask != null) {
                        tipsNum = mainTask.getNum();//未读任务总数
                        // The data part is turned back into JSON and parsed again as a list of
                        // TaskBean.
                        String s = gson.toJson(mainTask.getData());
                        taskBeenList = gsonUtil.fromJsonList(s, TaskBean.class);
                        if (taskBeenList != null && taskBeenList.size() > 0) {
                            myAdapter.setData(taskBeenList);
                        } else {
                            taskBeenList = new ArrayList<>();
                            myAdapter.setData(taskBeenList);
                            MyApp.getInstance().ShowToast("暂无数据");
                        }
                    }




                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        }
    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // The clear icon hides itself and empties the field without sending a new search.
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            case R.id.tv_cancle:
                hideAllKeyBord(editText);
                Goback();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(myAdapter != null){
            // Timers started by the adapter are cancelled so none keep running after the screen is
            // gone.
            myAdapter.cancelAllTimers();
        }
    }






    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through Goback so the caller still receives the result
        // intent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        Intent intent = new Intent();
        intent.putExtra("checkItemNum", checkItemNum);
        // Result code 133 with checkItemNum lets the caller adjust its own unread badge.
        setResult(133, intent);
        finish();
    }

}
