/*
 * A task search screen. The user types a name and presses the keyboard's search action; getData
 * then posts the trimmed text to TASK_LIST and fills the list. Tapping a row runs listCheck, which
 * posts the task id to CHECK_LIST. On success it broadcasts an EduEvent 132 carrying an adjusted
 * count and opens the task through TaskUtil. tipsNum, checkItemNum, needRefresh and isFirst are
 * shared between these callbacks and the lifecycle methods. onResume reloads the list after a task
 * was opened, and leaving through back or cancel returns result 133.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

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
import com.welvenia.teach.android.course.Model.Task.MainTask;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.adapter.TaskAdp;
import com.welvenia.teach.android.course.mvp.Main.utils.TaskUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainTaskSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Replaced on every successful search response, and set to an empty list when the server
     * returns no rows.
     */
    private ArrayList<TaskBean> taskBeenList;

    private TaskAdp myAdapter;
    /**
     * Becomes false once a task has been opened. Until then, onResume leaves the keyboard that
     * initView opened.
     */
    private boolean isFirst = true;
    /**
     * The count from the last TASK_LIST response; 0 until a search succeeds.
     */
    private int tipsNum = 0;
    private int checkItemNum = 0; //判断是否需要将对应子项的已查看数归0
    private boolean needRefresh = false;

    @Override
    public int setContentView() {
        return R.layout.aty_main_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isFirst != true)
            hideAllKeyBord(editText);   //解决返回已搜索页面编辑状态

        // Set when a task was opened since the last refresh. It is reset before
        // getData so that a later resume with no new open does not refresh again.
        if(needRefresh){
            needRefresh = false;
            getData(); //返回时刷新列表已查看人数
        }
    }

    @Override
    public void initView() {
        // Starts empty; rows only appear after a search returns data. The adapter's timers are
        // cancelled in onDestroy.
        myAdapter = new TaskAdp<TaskBean>(this);
        lvData.setAdapter(myAdapter);

        // The field is focused and the keyboard is shown at once, so the user can type without
        // first tapping the field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
        editText.setHint("搜索任务名称");

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             * 参数说明:
             * @param parent 带解析适配器视图
             * @param view  单击的Item条目视图
             * @param position 单击Item条目对应的位置
             * @param id 单击Item条目id
             */
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter only holds TaskBean rows, which is what getData
                // hands to setData.
                TaskBean taskBean = (TaskBean) parent.getItemAtPosition(position);
                listCheck(taskBean);
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false for any other action
                // leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The field is rewritten with the trimmed text and the cursor is moved to the
                    // end, so the field shows exactly what was searched.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());

                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    public void listCheck(TaskBean taskBean){
        Map<String, Object> map = new HashMap<>();
        map.put("id", taskBean.getId());
        map.put("client", 2);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CHECK_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Example: if tipsNum is 5 and the tapped task's num is 2, the event below carries
                // 3 and needRefresh becomes true. If num is 0, there is nothing to refresh.
                checkItemNum = taskBean.getNum();
                needRefresh = checkItemNum != 0;
                EventBus.getDefault().post(new EduEvent(132, tipsNum-checkItemNum));
                isFirst = false;
                // The subscription is kept in the inherited mDisposable field and replaces
                // whatever it held before.
                mDisposable = TaskUtil.getInstance().clickItem(MainTaskSearchAty.this, taskBean);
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

    @Override
    public void getData() {
        // An empty or whitespace-only query does nothing at all: no dialog, no request, and the
        // list is left unchanged.
        String taskName = editText.getText().toString().trim();
        if(!TextUtils.isEmpty(taskName)){
            hideAllKeyBord(editText);
            showDialog();
            Map<String, Object> stringObjectMap = new HashMap<>();
            // One page of up to 1000 rows is requested, with pageNum inherited from the base
            // class.
            stringObjectMap.put("page", pageNum);
            stringObjectMap.put("size", 1000);
            stringObjectMap.put("search", taskName);
            stringObjectMap.put("client", 2);
            ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TASK_LIST, stringObjectMap, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    // The loading dialog is dismissed on all three callback paths.
                    dissMissDialog();
                    MainTask mainTask = gsonUtil.getRequestEntity(result, MainTask.class);
                    // If parsing yields null, the list and tipsNum keep their previous values.
                    if (mainTask != null) {
                        tipsNum = mainTask.getNum();
                        // The data is serialised back to JSON and parsed again to get typed
                        // TaskBean objects.
                        taskBeenList = gsonUtil.fromJsonList(gson.toJson(mainTask.getData()), TaskBean.class);
                        if (taskBeenList!= null && taskBeenList.size() > 0) {
                            myAdapter.setData(taskBeenList);
                        }else{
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


    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The clean icon hides itself and empties the field; this does not clear the list.
        if (id == R.id.img_search_clean) {
            imgSearchClean.setVisibility(View.GONE);
            editText.setText("");

        } else if (id == R.id.tv_cancle) {
            hideAllKeyBord(editText);
            Goback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(myAdapter != null){
            myAdapter.cancelAllTimers();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through Goback, so the caller always gets result 133
        // rather than a plain finish.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * 返回跳转前已查看未签收
     *
     */
    private void Goback(){
        Intent intent = new Intent();
        intent.putExtra("checkItemNum", checkItemNum);
        // Result code 133 with extra "checkItemNum" is what the caller reads; the value is 0 when
        // no task has been opened.
        setResult(133, intent);
        finish();
    }
}
