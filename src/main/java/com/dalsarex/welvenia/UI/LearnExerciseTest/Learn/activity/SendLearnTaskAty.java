/*
 * Screen for publishing a learning task: it collects a task name, the people who must do it, a
 * deadline and linked course content, then POSTs them as one JSON body. People are picked by
 * posting a sticky PeopleSureStickyEvent and opening SelectPeopleAty, and the choice comes back as
 * a PeopleSureEvent. Linked content arrives as a sticky LearnEventBusMsg with action type 502 and
 * is handed on to the detail screen as action type 503. submitData only builds the request once
 * all four inputs are present. Bus registration in onCreate is paired with unregistering and
 * clearing sticky events in onDestroy.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.DateTimeView;
import com.dalsarex.welvenia.CommonForm.Intrface.DataTimeCallBack;
import com.dalsarex.welvenia.CommonForm.Intrface.ItemConvertCallBack;
import com.dalsarex.welvenia.CommonForm.Intrface.ItemConvertChildClick;
import com.dalsarex.welvenia.CommonForm.SelectItemView;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.ClickViewCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.SelectPeopleAty;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureEvent;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.events.PeopleSureStickyEvent;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnCourse;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.SubTeachLearnTask;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.LearnEventBusMsg;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextSpanUtil;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：发布学习任务
 */

public class SendLearnTaskAty extends BaseRequActivity {


    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.key01)
    KeyEditTextView key01;
    @BindView(R.id.key02)
    KeyValueView key02;
    @BindView(R.id.date_view)
    DateTimeView dateView;
    @BindView(R.id.item_view)
    SelectItemView itemView;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    /**
     * Overwritten from key01 on every submit; the empty default only matters before the first
     * submit.
     */
    private String taskName = "";

    /**
     * Raw list from the last PeopleSureEvent; it is sent back in the sticky event each time the
     * people picker is reopened.
     */
    public List<MultiItemEntity> mReceiverList;
    public List<ReportUserBean> mReceiverSeleUserList;  //已选人
    /**
     * Null until a deadline passes the time check; submitData refuses to send while it is empty.
     */
    private String mEndTime;  //截至时间
    /**
     * Same list object the 502 event carried; deleting the linked row clears it in place, which
     * makes submitData ask for linked content again.
     */
    public List<LearnCourse> seleLearnList;
    public List<MultiItemEntity> learnResultList;
    public String cover;
    public String title;

    @Override
    public int setContentView() {
        return R.layout.aty_send_learn_task;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LearnEventBusMsg has a sticky subscriber, so registering here also delivers a sticky
        // message that is already posted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not just this screen's, so a stale 502
        // message or people-picker event is not replayed to the next subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsume = true;

        // Back always closes the screen and returns true, so the key is consumed; any other key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return isConsume;
    }

    private void Goback() {
        finish();
    }

    @Override
    public void initView() {

        initTitle();

    }


    private void initTitle() {
        titleView.setMainTitle("发布学习任务");
        titleView.setSecondTitle("学而时习之 不亦乐乎");
        titleView.showBottomSpace(true);
        //截止时间
        dateView.initPicker("截止时间", "请选择截止时间", "选择截止时间", new DataTimeCallBack() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the parts into one number, e.g. "2030","01","05","09","30" gives
                // 203001050930, which is then passed to TimerUtil.checkDataTime.
                long currSelTime = Long.parseLong(year + month + day + hour + minute);
                // On rejection the picker is shown again and mEndTime keeps its previous value.
                if (!TimerUtil.checkDataTime(currSelTime)) {
                    MyApp.getInstance().ShowToast("选中时间必须大于当前时间");
                    dateView.show();
                } else {
                    // Stored as text such as "2030-01-05 09:30"; this string is sent as lastTime.
                    mEndTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                    dateView.setRightValue(mEndTime);
                }
            }
        });
        //关联学习任务
        itemView.setLeftValue("关联学习任务");
        itemView.setRightImg(R.mipmap.add_learn_task_item_icon);
        itemView.setOnLayoutClickListener(new ClickViewCallBack() {
            @Override
            public void onClick(View v) {
                //跳转到选择课程界面
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择课程");
                // Request code 1; the chosen courses reach this screen through the sticky
                // LearnEventBusMsg handler with action type 502.
                NewIntentUtil.haveResultNewActivity(SendLearnTaskAty.this, SelectCourseAty.class, 1, bundle);
            }
        });
    }


    /**
     * 设置关联学习内容
     *
     * @param seleLearnList 选择返回的数据
     */
    private void setLearnContentData(List<LearnCourse> seleLearnList) {
        //设置RV的样式
        itemView.setRvMargin(DensityUtil.dip2px(this, 15), 0, DensityUtil.dip2px(this, 15), 0); //设置RV的Margin
        itemView.setRvItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dip2px(this, 10)));//设置RV的分割线
        itemView.setRvLayoutManager(new LinearLayoutManager(this));//设置RV的布局方式
        itemView.setTvLineState(false); //是否隐藏线
        // One empty placeholder item makes the list show exactly one summary row; the row's
        // contents come from the cover, title and seleLearnList fields, not from the item.
        List<LearnCourse> list = new ArrayList<>();
        LearnCourse course = new LearnCourse();
        list.add(course);
        itemView.setData(R.layout.item_rv_linked_learn_content, list, new ItemConvertCallBack() {
            @Override
            public void convert(BaseViewHolder holder, MultiItemEntity multItem) {
                ImageView ivCover = holder.getView(R.id.iv_cover);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvDetail = holder.getView(R.id.tv_detail);
                ImageLoadUtils.load(mContext, ivCover, cover);
                tvTitle.setText(title);

                if (!ToolsUtil.isListNull(seleLearnList)) {
                    LearnCourse course = seleLearnList.get(0);
                    // One course shows its name in the main color; with three, the text reads
                    // "<name>等3个学习内容" with the first course's name colored #00ccff.
                    if (seleLearnList.size() == 1) {   //正常显示
                        tvDetail.setTextColor(getResources().getColor(R.color.main_color));
                        tvDetail.setText(course.getName());
                    } else {
                        String one = course.getName() + "等" + seleLearnList.size() + "个学习内容";
                        tvDetail.setText(TextSpanUtil.getInstant().setColor(one, course.getName(), "#00ccff"));
                    }
                }
                // Registers the two child views so their clicks reach the child-click listener set
                // below.
                holder.addOnClickListener(R.id.ll_show_detail);
                holder.addOnClickListener(R.id.iv_delete);
            }
        });
        itemView.setItemConvertChildClick(new ItemConvertChildClick() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_show_detail:   //查看详情
                        //发送给下个界面
                        EventBus.getDefault().postSticky(new LearnEventBusMsg(cover, title, seleLearnList, learnResultList, 503));
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isNetData", false);
                        NewIntentUtil.haveResultNewActivity(SendLearnTaskAty.this, SelectedLearnContentAty.class, 1, bundle);
                        break;
                    case R.id.iv_delete:  //删除
                        // Removes the single row and empties both lists in place, so the screen
                        // looks and validates as if nothing is linked.
                        itemView.deleteItem(position);
                        seleLearnList.clear();
                        learnResultList.clear();
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LearnEventBusMsg event) {
        // Only action type 502 is handled; the 503 message this screen posts for the detail screen
        // is also delivered here and is skipped by this check.
        if (event.getActionType() == 502) {
            cover = event.getCover();
            title = event.getTitle();
            seleLearnList = event.getSeleLearnList();
            learnResultList = event.getLearnResultList();
            //设置关联学习内容
            setLearnContentData(seleLearnList);
        }
    }

    //接受执行人选择的返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PeopleSureEvent event) {
        // Both lists are replaced even when empty; the label only changes for a non-empty choice,
        // so an emptied selection leaves the old text while submit still blocks.
        mReceiverSeleUserList = event.getUserList();
        mReceiverList = event.getList();

        if (!ToolsUtil.isListNull(mReceiverSeleUserList)) {
            key02.setValue(mReceiverSeleUserList.size() + "人执行");
        }
    }

    /**
     * Checks run in a fixed order (name, people, deadline, content); only the first missing item
     * is reported and nothing is sent.
     */
    private void submitData() {
        taskName = key01.getRightValue();
        if (TextUtils.isEmpty(taskName)) {
            MyApp.getInstance().ShowToast("请填写任务名称");
        } else if (ToolsUtil.isListNull(mReceiverSeleUserList)) {
            MyApp.getInstance().ShowToast("请选择执行人");
        } else if (TextUtils.isEmpty(mEndTime)) {
            MyApp.getInstance().ShowToast("请选择截止时间");
        } else if (ToolsUtil.isListNull(seleLearnList)) {
            MyApp.getInstance().ShowToast("请关联学习任务");
        } else {
            showDialog();
            // 上传数据
            SubTeachLearnTask sub = new SubTeachLearnTask();
            sub.setTaskName(taskName);
            sub.setLastTime(mEndTime);
            List<SubTeachLearnTask.UserBean> userList = new ArrayList<>();
            //人员
            for (ReportUserBean user : mReceiverSeleUserList) {
                SubTeachLearnTask.UserBean item = new SubTeachLearnTask.UserBean();
                item.setUserId(user.getUserid());
                item.setClassId(user.getPid());
                userList.add(item);
            }
            //关系
            List<SubTeachLearnTask.Relation> relationList = new ArrayList<>();
            // One relation per linked course, copying its chapter, course, section, ware, flag and
            // type fields.
            for (LearnCourse course : seleLearnList) {
                SubTeachLearnTask.Relation item = new SubTeachLearnTask.Relation();
                item.setChapterId(course.getChapterid());
                item.setCourseId(course.getCourseid());
                item.setFlag(course.getFlag());
                item.setSectionId(course.getSectionid());
                item.setWareId(course.getWareid());
                item.setType(course.getType());
                relationList.add(item);
            }

            sub.setUserList(userList);
            sub.setRelationList(relationList);

            // Both callbacks post the dialog dismissal to the UI thread through runOnUiThread.
            ToolsUtil.postToJson(this, "https://lms.example:32070/coursesvc/add/learn/task",
                    gson.toJson(sub), new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            MyApp.getInstance().ShowToast("发布成功");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                }
                            });
                            // Result code 504 lets the caller that opened this screen tell that a
                            // task was published.
                            setResult(504);
                            finish();
                        }

                        @Override
                        public void onFailure(String err) {
                            MyApp.getInstance().ShowToast(err);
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
        // Both buttons go through the isFastDoubleClick check, and a click it flags is dropped.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.key02:
                    //选择执行人
                    EventBus.getDefault().postSticky(new PeopleSureStickyEvent(mReceiverList, mReceiverSeleUserList, 6, 2));
                    Intent intent = new Intent();
                    intent.setClass(this, SelectPeopleAty.class);
                    startActivity(intent);
                    break;
                case R.id.btnSubmit:
                    //点击提交按钮
                    submitData();
                    break;
            }
        }
    }
}
