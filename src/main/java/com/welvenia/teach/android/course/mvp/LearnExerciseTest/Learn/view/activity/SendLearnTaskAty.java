/*
 * The screen collects its inputs from three sources: the task name field, two picker screens that
 * answer over EventBus, and the date picker. SelectPeopleAty answers with a PeopleSureEvent, which
 * fills the chosen-user lists. SelectCourseAty answers with a sticky LearnEventBusMsg of action
 * 502, which fills cover, title and the two content lists and then draws the linked-content row
 * from those fields. submitData reads the same fields, maps them into a SubTeachLearnTask and
 * posts it as JSON. The EventBus registration made in onCreate is undone in onDestroy, so events
 * are received only while the screen exists.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateTimeView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.SelectItemView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DataTimeCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertChildClick;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnCourse;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnReportUserBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.SubTeachLearnTask;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.LearnEventBusMsg;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.PeopleSureStickyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 发布学习任务: a task name, who does it (picked in SelectPeopleAty), a deadline after now and the
 * linked course content (picked in SelectCourseAty); each is required, in that order. On success
 * the result is 504 and the screen closes.
 */
public class SendLearnTaskAty extends BaseRequActivity {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.key01)
    KeyEditTextView key01;
    @BindView(R.id.key02)
    KeyValueView key02;
    /**
     * The picker writes mEndTime; submitData sends that field, not this view's text.
     */
    @BindView(R.id.date_view)
    DateTimeView dateView;
    /**
     * Opens course selection when tapped, and after a 502 event it also shows the single
     * linked-content row.
     */
    @BindView(R.id.item_view)
    SelectItemView itemView;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    /**
     * Opaque list from the people picker; it is sent back to SelectPeopleAty on the next open,
     * together with the chosen users.
     */
    public List<MultiItemEntity> mReceiverList;
    /**
     * Null until the first PeopleSureEvent arrives; submitData requires it to be non-empty and
     * turns each entry into one UserBean.
     */
    public List<LearnReportUserBean> mReceiverSeleUserList;  //已选人
    private String mEndTime;  //截至时间
    /**
     * Filled from the 502 event; each entry becomes one Relation in the submission, and deleting
     * the linked row clears it.
     */
    public List<LearnCourse> seleLearnList;
    /**
     * Carried alongside seleLearnList; it is only forwarded in the 503 detail event and cleared on
     * delete, never submitted.
     */
    public List<MultiItemEntity> learnResultList;
    /**
     * Cover image and title of the chosen content, drawn into the linked row and forwarded with
     * the detail event.
     */
    public String cover;
    public String title;

    @Override
    public int setContentView() {
        return R.layout.aty_send_learn_task;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration also delivers any pending sticky LearnEventBusMsg at once, so a 502 posted
        // before this screen existed is still handled.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops later posts from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        titleView.setMainTitle("发布学习任务");
        titleView.setSecondTitle("学而时习之 不亦乐乎");
        titleView.showBottomSpace(true);
        dateView.initPicker("截止时间", "请选择截止时间", "选择截止时间", new DataTimeCallBack() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picked parts are joined as digits in the order year, month, day, hour,
                // minute into one number, which TimerUtil.checkDataTime then checks.
                long currSelTime = Long.parseLong(year + month + day + hour + minute);
                if (!TimerUtil.checkDataTime(currSelTime)) {
                    MyApp.getInstance().ShowToast("选中时间必须大于当前时间");
                    // When the check fails, mEndTime is left unchanged and the picker reopens so
                    // another time can be chosen.
                    dateView.show();
                } else {
                    // Stored as "year-month-day hour:minute" from the same picked parts; this
                    // string is what goes out as the task's last time.
                    mEndTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    dateView.setRightValue(mEndTime);
                }
            }
        });
        itemView.setLeftValue("关联学习任务");
        itemView.setRightImg(R.mipmap.add_learn_task_item_icon);
        itemView.setOnLayoutClickListener(new ClickViewCallBack() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择课程");
                // Request code 1; the chosen content comes back through the sticky 502 event, not
                // through an activity result handled here.
                NewIntentUtil.haveResultNewActivity(SendLearnTaskAty.this, SelectCourseAty.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {
    }

    /**
     * Shows the linked content as one row: the first part's name, or "X等N个学习内容".
     */
    private void setLearnContentData() {
        // Each call rebuilds the row's layout settings from scratch, so picking content again
        // redraws the row instead of adding to it.
        itemView.setRvMargin(DensityUtil.dip2px(this, 15), 0, DensityUtil.dip2px(this, 15), 0);
        itemView.setRvItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dip2px(this, 10)));
        itemView.setRvLayoutManager(new LinearLayoutManager(this));
        itemView.setTvLineState(false);
        // One placeholder LearnCourse gives exactly one row; convert ignores the item and draws
        // from the screen's cover, title and seleLearnList fields.
        itemView.setData(R.layout.item_rv_linked_learn_content, Collections.singletonList(new LearnCourse()), new ItemConvertCallBack() {
            @Override
            public void convert(BaseViewHolder holder, MultiItemEntity multItem) {
                ImageView ivCover = holder.getView(R.id.iv_cover);
                TextView tvDetail = holder.getView(R.id.tv_detail);
                ImageLoadUtils.load(mContext, ivCover, cover);
                holder.setText(R.id.tv_title, title);
                // With one part the detail shows its name in the main colour. With more, it reads
                // "name等N个学习内容" and only the name is coloured; for example, three parts whose
                // first is A give "A等3个学习内容".
                if (!ToolsUtil.isListNull(seleLearnList)) {
                    String name = seleLearnList.get(0).name;
                    if (seleLearnList.size() == 1) {
                        tvDetail.setTextColor(getResources().getColor(R.color.main_color));
                        tvDetail.setText(name);
                    } else {
                        String one = name + "等" + seleLearnList.size() + "个学习内容";
                        tvDetail.setText(TextSpanUtil.getInstant().setColor(one, name, "#00ccff"));
                    }
                }
                // The two registered child views are the only clicks that reach onItemChildClick
                // below.
                holder.addOnClickListener(R.id.ll_show_detail);
                holder.addOnClickListener(R.id.iv_delete);
            }
        });
        itemView.setItemConvertChildClick(new ItemConvertChildClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_show_detail) {   //查看详情
                    // The sticky event is posted before the detail screen starts, so that screen
                    // can read it when it registers; action 503 is ignored by this screen's own
                    // 502 handler.
                    EventBus.getDefault().postSticky(new LearnEventBusMsg(cover, title, seleLearnList, learnResultList, 503));
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isNetData", false);
                    // isNetData false is passed together with the locally chosen content in the
                    // sticky event.
                    NewIntentUtil.haveResultNewActivity(SendLearnTaskAty.this, SelectedLearnContentAty.class, 1, bundle);
                } else if (view.getId() == R.id.iv_delete) {  //删除
                    itemView.deleteItem(position);
                    // The shared lists are cleared after the row is removed, so submitData then
                    // stops at "请关联学习任务" until content is chosen again.
                    seleLearnList.clear();
                    learnResultList.clear();
                }
            }
        });
    }

    /**
     * Linked content chosen (action 502).
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LearnEventBusMsg event) {
        // Only action 502 is handled; sticky events of any other action are neither used nor
        // removed here.
        if (event.getActionType() == 502) {
            // The sticky copy is removed so that a later registration of this screen does not
            // apply the same choice twice.
            EventBus.getDefault().removeStickyEvent(event);
            cover = event.getCover();
            title = event.getTitle();
            seleLearnList = event.getSeleLearnList();
            learnResultList = event.getLearnResultList();
            // The row is drawn only after all four fields are set, because convert reads them
            // directly.
            setLearnContentData();
        }
    }

    /**
     * People chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        // Not sticky, so only picks made while this screen is registered arrive. Both lists are
        // replaced even when the new user list is empty.
        mReceiverSeleUserList = event.getUserList();
        mReceiverList = event.getList();
        if (!ToolsUtil.isListNull(mReceiverSeleUserList)) {
            // The label changes only for a non-empty pick; an empty pick keeps the old label but
            // still leaves submitData blocked.
            key02.setValue(mReceiverSeleUserList.size() + "人执行");
        }
    }

    private void submitData() {
        String taskName = key01.getRightValue();
        // Checks run in a fixed order and each failure shows its own toast; nothing is sent until
        // all four pass.
        if (TextUtils.isEmpty(taskName)) {
            MyApp.getInstance().ShowToast("请填写任务名称");
        } else if (ToolsUtil.isListNull(mReceiverSeleUserList)) {
            MyApp.getInstance().ShowToast("请选择执行人");
        } else if (TextUtils.isEmpty(mEndTime)) {
            MyApp.getInstance().ShowToast("请选择截止时间");
        } else if (ToolsUtil.isListNull(seleLearnList)) {
            MyApp.getInstance().ShowToast("请关联学习任务");
        } else {
            // The dialog is closed only in the two callbacks below, so every request path ends by
            // dismissing it.
            showDialog();
            SubTeachLearnTask sub = new SubTeachLearnTask();
            sub.setTaskName(taskName);
            sub.setLastTime(mEndTime);
            List<SubTeachLearnTask.UserBean> userList = new ArrayList<>();
            for (LearnReportUserBean user : mReceiverSeleUserList) {
                SubTeachLearnTask.UserBean item = new SubTeachLearnTask.UserBean();
                // Each chosen user contributes its userid and its pid, the latter sent as the
                // class id.
                item.setUserId(user.getUserid());
                item.setClassId(user.getPid());
                userList.add(item);
            }
            // One Relation per chosen part, with its ids, flag and type copied one to one.
            List<SubTeachLearnTask.Relation> relationList = new ArrayList<>();
            for (LearnCourse course : seleLearnList) {
                SubTeachLearnTask.Relation item = new SubTeachLearnTask.Relation();
                item.setChapterId(course.chapterid);
                item.setCourseId(course.courseid);
                item.setFlag(course.flag);
                item.setSectionId(course.sectionid);
                item.setWareId(course.wareid);
                item.setType(course.type);
                relationList.add(item);
            }
            sub.setUserList(userList);
            sub.setRelationList(relationList);
            // The whole task goes out as a single JSON body built by the base class's gson.
            ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_LEARN_TASK, gson.toJson(sub), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    MyApp.getInstance().ShowToast("发布成功");
                    // The dialog, the result and finish run through runOnUiThread, so they happen
                    // on the main thread whichever thread calls back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            // 504 tells the caller that a task was published.
                            setResult(504);
                            finish();
                        }
                    });
                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                    // On failure the screen stays open with all its inputs kept, so the user can
                    // submit again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                }
            });
        }
    }

    @OnClick({R.id.key02, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so one burst opens the picker or submits only once.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.key02) {   //选择执行人
            // The current lists, which are null before the first pick, are posted sticky before
            // SelectPeopleAty starts so it can read them; the 6 and 2 are passed through
            // unchanged.
            EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList, mReceiverSeleUserList, 6, 2));
            startActivity(new Intent(this, SelectPeopleAty.class));
        } else if (view.getId() == R.id.btnSubmit) {
            submitData();
        }
    }
}
