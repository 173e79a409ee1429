/*
 * Shows a teacher the progress of one learning task: a header built from the task record, a
 * blurred cover as the background, and the students who have or have not finished, grouped by
 * class. initView reads the task id and off-shelf flag from the intent and wires the
 * finished/unfinished radio toggle. Each getData call posts the task id, fills the header, and
 * keeps both group lists in fields. isQueryFinishData then picks one list, which feeds both the
 * class tab strip and the student list. Tapping a tab swaps in that group's students, and clicks
 * on the cover, chapter or a student open the schedule screen.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ImageUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.LearningTaskDetailAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SubmitTabAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FinishBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FinishDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TeacherLearnTaskBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TeacherLearnTaskData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Explain 教师端学习任务详情页面
 */
public class LearningTaskDetailAty extends BaseRequActivity {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_quest)
    TextView imgQuest;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.iv_head_icon)
    RImageView ivHeadIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_class_content)
    TextView tvClassContent;
    @BindView(R.id.rad_c1)
    RadioButton radC1;
    @BindView(R.id.rad_c2)
    RadioButton radC2;
    @BindView(R.id.rad_group)
    RadioGroup radGroup;
    @BindView(R.id.horizon_tab)
    HorizontalListView horizonTab;
    @BindView(R.id.recycleview)
    RecyclerView reclerview;
    @BindView(R.id.img_record)
    ImageView imgRecord;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_deatline_time)
    TextView tvDeatlineTime;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;


    /**
     * Rebuilt on every response that has two or more groups, so it always wraps the current
     * tablist; the tab click listener moves its highlighted position.
     */
    private SubmitTabAdapter tabAdapter;
    private LearningTaskDetailAdp adapter;
    /**
     * One class name per group of the list in view, in the same order, so tab position i matches
     * index i of finished or unfinished.
     */
    List<String> tablist = new ArrayList<>();
    /**
     * Only the adapter's starting list; setNewData later replaces what the adapter shows.
     */
    List<FinishDetailBean> detailBeanList = new ArrayList<>();//详情数据源
    /**
     * Read from the intent, sent as the request key, and passed on as "tid" to the schedule
     * screen.
     */
    private String taskId;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_detail;
    }


    @Override
    public void initView() {
        // The intent must carry a Bundle under "bundle"; without one, getString is called on null
        // and throws a NullPointerException.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        // A missing "offShelf" key reads as 0, which blocks the question screen in onViewClicked.
        offshelf = getIntent().getBundleExtra("bundle").getInt("offShelf");
        // Selected state is set by hand to match the initial finished view; the listener below
        // keeps it in step with the checked button.
        radC1.setSelected(true);
        radC2.setSelected(false);
        radGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.rad_c1) {
                    radC1.setSelected(true);
                    radC2.setSelected(false);
                    // The flag must be set before getData, because the response callback reads it
                    // to choose which list to show.
                    isQueryFinishData = true;
                    // Refetches the whole record instead of reusing the stored lists, so switching
                    // views also refreshes counts and header.
                    getData();
                } else if (rid == R.id.rad_c2) {
                    radC1.setSelected(false);
                    radC2.setSelected(true);
                    isQueryFinishData = false;
                    getData();
                }
            }
        });
        initAdapter();
    }

    /**
     * Sets up the student list once; later responses only swap its data.
     */
    private void initAdapter() {
        adapter = new LearningTaskDetailAdp(R.layout.item_learn_task_detail, detailBeanList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommonItemDecoration(0, 22));
        // Nested scrolling is off so the list scrolls together with the enclosing
        // NestedScrollView.
        reclerview.setNestedScrollingEnabled(false);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps act only in the unfinished view; each one opens the schedule screen with
                // jumpType 2, this task as "tid" and the tapped student's getSid() as "uid",
                // request code 1.
                if (!isQueryFinishData) {
                    FinishDetailBean bean = (FinishDetailBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType", 2);
                    bundle.putString("tid", taskId);
                    bundle.putString("uid", bean.getSid());
                    NewIntentUtil.haveResultNewActivity(LearningTaskDetailAty.this, LearnDetailScheduleAty.class, 1, bundle);
                }
            }
        });
    }

    /**
     * Null until a response arrives; the question button passes it on as is.
     */
    private String courseId;

    /**
     * Shows the progress dialog and posts taskId to LEARN_TASK_STAT_DETAILS; each of the three
     * callbacks dismisses the dialog.
     */
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        ToolsUtil.needLogicIsLoginForPost(this, Api.LEARN_TASK_STAT_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String value) {
                dissMissDialog();
                YLWLog.e("返回" + value);
                // If parsing gives null, or the record has no data, every view keeps its earlier
                // content.
                TeacherLearnTaskData data = gsonUtil.fromJson(value, TeacherLearnTaskData.class);
                if (data != null) {
                    TeacherLearnTaskBean bean = data.getData();
                    if (bean != null) {
                        courseId = bean.getCourseId();
                        int status = bean.getStatus();
                        // Status 1, 2 and 3 each pick a state icon; any other value leaves the
                        // icon unchanged.
                        if (status == 1) {
                            ivState.setImageResource(R.mipmap.learn_process_icon);
                        } else if (status == 2) {
                            ivState.setImageResource(R.mipmap.learn_complete_icon);
                        } else if (status == 3) {
                            ivState.setImageResource(R.mipmap.learn_end_icon);
                        }
                        String cname = bean.getBrief();
                        tvClassName.setText(bean.getCname());
                        bean.getChapterName();
                        // With one content item, the brief is shown alone in the main color.
                        // Otherwise it reads brief + "等" + count + "个内容", with only the brief
                        // coloured #002fa7. For example, brief "Ch1" and count 3 give "Ch1等3个内容".
                        // An empty brief with a count other than 1 leaves tvChapter unchanged.
                        if (bean.getContentNum() == 1) {
                            tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
                            tvChapter.setText(cname);
                        } else {
                            if (!TextUtils.isEmpty(cname)) {
                                String s = cname + "等" + bean.getContentNum() + "个内容";
                                tvChapter.setText(TextSpanUtil.getInstant().setColor(s, cname, "#002fa7"));
                            }
                        }
                        // With no cover URL, the placeholder is blurred at once. Otherwise the
                        // cover is fetched and blurred in the background.
                        if (TextUtils.isEmpty(bean.getCover())) {
                            Bitmap t2 = BitmapFactory.decodeResource(getResources(), R.mipmap.placeholder_icon);
                            imgBg.setImageBitmap(ImageUtils.fastBlur(t2, 1, 25f));
                        } else {
                            initNetWorkImage(bean.getCover(), LearningTaskDetailAty.this);
                        }
                        ImageLoadUtils.load(LearningTaskDetailAty.this, ivCover, bean.getCover());
                        tvName.setText(bean.getTname());
                        tvTime.setText("发布时间：" + bean.getCreatetime());
                        tvClassContent.setText(bean.getTaskname());
                        ImageLoadUtils.load(LearningTaskDetailAty.this, ivHeadIcon, bean.getPhoto());
                        tvDeatlineTime.setText("截止时间：" + bean.getLasttime());
                        int unfinishedNum = bean.getUnfinishedNum();//未完成人数
                        int finishedNum = bean.getFinishedNum();//已完成人数
                        // Counts go into the toggle labels; for example, 5 finished students give
                        // "已学完(5)".
                        radC1.setText("已学完(" + finishedNum + ")");
                        radC2.setText("未学完(" + unfinishedNum + ")");
                        finished = bean.getFinished();//已完成数据
                        unfinished = bean.getUnfinished();//未完成数据

                        if (isQueryFinishData) {
                            // Cleared first so that switching views or refetching does not append
                            // to the old class names.
                            tablist.clear();
                            if (!isListNull(finished)) {
                                for (int i = 0; i < finished.size(); i++) {
                                    String className = finished.get(i).getClassName();
                                    tablist.add(className);
                                }
                            }
                        } else {
                            tablist.clear();
                            if (!isListNull(unfinished)) {
                                for (int i = 0; i < unfinished.size(); i++) {
                                    String className = unfinished.get(i).getClassName();
                                    tablist.add(className);
                                }
                            }
                        }

                        // The strip is hidden when there are fewer than two groups, and shown for
                        // any larger count. When it is hidden, only group 0 is reachable.
                        if (tablist != null && tablist.size() < 2) {
                            horizonTab.setVisibility(View.GONE);
                        } else {
                            horizonTab.setVisibility(View.VISIBLE);
                            // A new adapter is built each time so the strip shows the freshly
                            // rebuilt tablist.
                            tabAdapter = new SubmitTabAdapter(LearningTaskDetailAty.this, tablist);
                            horizonTab.setAdapter(tabAdapter);
                        }

                        // The list always opens on group 0 of the chosen list. An empty or null
                        // list clears it through setNewData(null).
                        if (isQueryFinishData) {
                            if (!isListNull(finished)) {
                                adapter.setNewData(finished.get(0).getDetails());
                            } else {
                                adapter.setNewData(null);
                            }

                        } else {
                            if (!isListNull(unfinished)) {
                                adapter.setNewData(unfinished.get(0).getDetails());
                            } else {
                                adapter.setNewData(null);
                            }
                        }

                        if (horizonTab.getVisibility() == View.VISIBLE) {
                            // The listener is attached only while the strip is visible. The tapped
                            // position indexes finished or unfinished according to the current
                            // flag.
                            horizonTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    tabAdapter.setCurrentPosition(position);
                                    if (isQueryFinishData) {
                                        List<FinishDetailBean> list = finished.get(position).getDetails();
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        List<FinishDetailBean> list = unfinished.get(position).getDetails();
                                        adapter.setNewData(list);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is shown as a toast, and the views keep their earlier
                // content.
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    /**
     * Fetches the cover off the main thread, then blurs it on the main thread into the background
     * image, using 23f where the placeholder uses 25f.
     */
    public void initNetWorkImage(String imgUrl, Activity context) {
        AsyncTask<Void, Void, Bitmap> mMyTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                //耗时操作在这个地方完成
                Bitmap mBitmap = null;
                try {
                    // submit(...).get() blocks until Glide delivers a 360×480 bitmap, which is why
                    // it runs in doInBackground. Any exception is printed and the result stays
                    // null.
                    mBitmap = Glide.with(context).asBitmap().load(imgUrl).submit(360, 480).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return mBitmap;
            }

            @Override
            protected void onPostExecute(Bitmap arg0) {
                Bitmap bitmap = ImageUtils.fastBlur(arg0, 1, 23f);
                imgBg.setImageBitmap(bitmap);
            }
        };
        mMyTask.execute();
    }

    /**
     * Replaced by each response; every entry is one class group with a class name and its student
     * details.
     */
    private List<FinishBean> finished = new ArrayList<>();
    /**
     * Indexed by the same tab positions as tablist when the unfinished view is active.
     */
    private List<FinishBean> unfinished = new ArrayList<>();
    /**
     * Starts true to match radC1 being selected. It is read by getData's callback, by tab clicks
     * and by student taps.
     */
    boolean isQueryFinishData = true; //判断是已完成的数据，或者未完成的数据。
    /**
     * Only 0 blocks the question screen; any other value lets it open.
     */
    private int offshelf = 0;//0:不能看题目，1：可以看题

    /**
     * One handler for five views, told apart by id. Back closes the screen; the question button
     * opens the course detail; cover, chapter and arrow open the task-wide schedule.
     */
    @OnClick({R.id.img_quest, R.id.tv_chapter, R.id.img_back, R.id.iv_cover, R.id.iv_arrow})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_quest) {
            if (offshelf == 0) {
                MyApp.getInstance().ShowToast("该课程已下架或被转移");
            } else {
                bundle = new Bundle();
                // Sends courseId with client "1" and isStudy false, using request code 1 like the
                // other screens opened here.
                bundle.putString("courseId", courseId);
                bundle.putString("client", "1");
                bundle.putBoolean("isStudy", false);
                NewIntentUtil.haveResultNewActivity(this, CourseCloudDetailAty.class, 1, bundle);
            }
        } else if (id == R.id.iv_cover || id == R.id.tv_chapter || id == R.id.iv_arrow) {
            bundle = new Bundle();
            // jumpType 1 carries only the task id, unlike the per-student jump (type 2), which
            // adds "uid".
            bundle.putInt("jumpType", 1);
            bundle.putString("tid", taskId);
            NewIntentUtil.haveResultNewActivity(this, LearnDetailScheduleAty.class, 1, bundle);
        }
    }


}
