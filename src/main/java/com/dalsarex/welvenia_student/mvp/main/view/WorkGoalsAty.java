/*
 * Lets the user edit a list of yearly goals, either work goals or life-and-family goals, chosen by
 * the "type" int in the intent's "bundle" extra. getData loads any saved goals into listData, and
 * the add row appends blank entries. submitPlan sends every entry back as JSON and closes the
 * screen on success. listData is the one list shared by the adapter, the add action and the submit
 * step.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.GoalBean;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkGoalBean;
import com.dalsarex.welvenia_student.mvp.main.adapter.AddWorkPlanAdp;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.mvp.old_class.events.EventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkGoalsAty extends BaseRequActivity {

    @BindView(R.id.rel_add_work_plan)
    RelativeLayout relAddWorkPlan;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.scroll_list_view)
    ScrolListView scrollListView;
    @BindView(R.id.tv_add_work_goals)
    TextView tvAddWorkGoals;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Renders listData. setData must be called again whenever listData is replaced by a new list
     * object.
     */
    AddWorkPlanAdp adapter;
    List<WorkGoalBean> listData = new ArrayList<>();
    /**
     * Numbers the placeholder goal and entries added while the list holds at most one item. It
     * starts at 1, so the first placeholder is goal 1.
     */
    int index = 1;//标识目标

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan;
    }


    /*
    * 传入0   工作目标   1 家庭和生活目标
    *
    * */
    private int type;
    @Override
    public void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Read before initTitle and initAdapter, since both branch on type.
        type = bundle.getInt("type");

        initTitle();

        initAdapter();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    private void initAdapter() {
        adapter = new AddWorkPlanAdp(this);
        scrollListView.setAdapter(adapter);
        adapter.setData(listData);
        adapter.setType(type);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        if (type == 0) {
            headLayoutModel.setTitle("更改" + TimeUtil.getCurrentYear() + "年工作目标");
            tvAddWorkGoals.setText("添加工作目标");
        } else {
            headLayoutModel.setTitle("更改" + TimeUtil.getCurrentYear() + "生活和家庭目标");
            tvAddWorkGoals.setText("添加家庭目标");
        }

        // The header back action asks for confirmation instead of leaving at once.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                displayDialog();
            }
        });

    }

    /*
    * 显示弹窗
    * */
    private void displayDialog() {
        final TextDialog textDialog = new TextDialog(this);
        // The left button only closes the dialog. The right button also finishes the activity, and
        // the third callback does nothing.
        textDialog.simpleDialog1("是否要退出？", "退出后，编辑的信息将不会保存哦~", "取消", "退出", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                WorkGoalsAty.this.finish();
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }


    @Override
    public void getData() {

        // The progress dialog shown here is dismissed in each of the three callbacks.
        showDialog();

        Map<String, Object> map = new HashMap<>();

        map.put("rtype", type);

        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.SOURCE_ECHO, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                Log.e("TAG", "返回" + data);
                dissMissDialog();
                GoalBean goalBean = gsonUtil.fromJson(data, GoalBean.class);
                // A null parse result leaves the list and adapter untouched.
                if (goalBean != null) {
                    List<String> listStr = goalBean.getData();
                    List<WorkGoalBean> listGol;
                    WorkGoalBean bean;
                    // Saved goals replace listData with entries titled in order. For example,
                    // ["a","b"] gives goal 1 with content a and goal 2 with content b.
                    if (!BaseRequActivity.isListNull(listStr)) {
                        listGol = new ArrayList<>();
                        for (int i = 0; i < listStr.size(); i++) {
                            bean = new WorkGoalBean();
                            bean.setTitle("目标" + (i + 1));
                            bean.setContent(listStr.get(i));
                            listGol.add(bean);
                        }
                        listData = listGol;
                    } else {
                        // With no saved goals, one blank entry titled with index is appended, so
                        // there is always a row to fill.
                        bean = new WorkGoalBean();
                        bean.setTitle("目标" + (index));
                        listData.add(bean);
                    }
                    adapter.setData(listData);
                    adapter.notifyDataSetChanged();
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

    @OnClick({R.id.rel_add_work_plan, R.id.btn_submit})
    public void onViewClicked(View view) {

        // A second guard on top of the binding's debouncing.
        if (ViewUtil.isFastDoubleClick()) {

            return;
        }

        switch (view.getId()) {
            case R.id.rel_add_work_plan: //点击添加按钮
                WorkGoalBean bean = new WorkGoalBean();
                // Numbering follows the list size above one item; otherwise index is bumped. After
                // an empty response the list holds goal 1 and index is 1. The first tap raises
                // index to 2 and adds goal 2, and the next tap sees size 2 and adds goal 3.
                if (listData != null && listData.size() > 1) {
                    bean.setTitle("目标" + (listData.size() + 1));
                } else {
                    index++;
                    bean.setTitle("目标" + index);
                }
                listData.add(bean);
                adapter.notifyDataSetChanged();
                //移动到底部
                scrollListView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.btn_submit:
                submitPlan();
                break;
        }

    }

    /*
    * 提交工作计划*/

    private void submitPlan() {

        Map<String, Object> map = new HashMap<>();
        List<String> listStr = new ArrayList<>();
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                // The first empty entry shows a toast for the current type and aborts before
                // anything is sent.
                if (TextUtils.isEmpty(listData.get(i).getContent())) {
                    if (type == 0) {
                        MyApp.getInstance().ShowToast("请输入工作目标");
                    } else {
                        MyApp.getInstance().ShowToast("请输入生活与家庭目标");
                    }
                    return;
                }
                listStr.add(listData.get(i).getContent());
            }
        }

        // The body takes the form {"rtype": 0 or 1, "source": [contents in list order]}. An empty
        // list still submits an empty source array.
        if (type == 0) {
            map.put("rtype", 0);
        } else {
            map.put("rtype", 1);
        }
        map.put("source", listStr);

        String mRequestBody = gson.toJson(map);

        ToolsUtil.postToJson(this, HttpUrlUtil.CHECK_SOURCE, mRequestBody, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                MyApp.getInstance().ShowToast("提交成功");
                // Pages listening for EventPageFinish are told to close, the dialog is dismissed
                // on the UI thread, and then this activity finishes.
                EventBus.getDefault().post(new EventPageFinish());
                WorkGoalsAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                WorkGoalsAty.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen stays open with its entries intact.
                MyApp.getInstance().ShowToast(msg);
                WorkGoalsAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });

    }


}
