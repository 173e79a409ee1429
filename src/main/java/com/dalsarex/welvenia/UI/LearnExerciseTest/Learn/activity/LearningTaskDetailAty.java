/*
 * Shows a teacher-side statistics screen for one learning task, whose id and off-shelf flag arrive
 * in the launching intent's "bundle" extra. getData posts the task id through ToolsUtil's
 * login-checked request, and the success callback fills the header, status icon, finished and
 * unfinished counts and a blurred background from the reply. The radio group flips
 * isQueryFinishData and calls getData again, and each reply rebuilds the class strip and the row
 * list from the chosen group, finished or unfinished. The chapter, arrow and cover views and the
 * unfinished rows open LearnDetailScheduleAty, and the question view opens the course detail
 * unless offShelf is 0.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.LearningTaskDetailAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SubmitTabAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FinishBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FinishDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TeacherLearnTaskBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TeacherLearnTaskData;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ImageUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextSpanUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 老师端 - 学习任务统计
 */
public class LearningTaskDetailAty extends BaseRequActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.iv_head_icon)
    RImageView ivHeadIcon;
    @BindView(R.id.tv_class_content)
    TextView tvClassContent;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_deatline_time)
    TextView tvDeatlineTime;
    @BindView(R.id.rad_c1)
    RadioButton radC1;
    @BindView(R.id.rad_c2)
    RadioButton radC2;
    @BindView(R.id.img_record)
    ImageView imgRecord;
    @BindView(R.id.img_quest)
    TextView imgQuest;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_state)
    ImageView ivState;

    @BindView(R.id.recycleview)
    RecyclerView reclerview;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rad_group)
    RadioGroup radGroup;
    @BindView(R.id.horizon_tab)
    HorizontalListView horizonTab;

    /**
     * Row adapter, first backed by detailBeanList; each reply and each strip click replace its
     * data through setNewData with the details of one class group.
     */
    private LearningTaskDetailAdp adapter;
    /**
     * Recreated on each reply that leaves the class strip visible, so the strip's click listener
     * always updates the adapter that is currently attached.
     */
    private SubmitTabAdapter tabAdapter;

    /**
     * Holds one class name per FinishBean of the chosen group, in reply order, so a strip position
     * is also an index into finished or unfinished.
     */
    List<String> tablist = new ArrayList<>();
    List<FinishDetailBean> detailBeanList = new ArrayList<>();

    /**
     * taskId comes from the intent, while courseId stays null until a reply with data has been
     * handled.
     */
    private String taskId,courseId;

    /**
     * Read with getInt, so a missing key gives 0, and 0 makes the question view show a toast
     * instead of opening the course.
     */
    private int offshelf;

    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_detail;
    }


    @Override
    public void initView() {
        // Both reads call getBundleExtra("bundle") directly, so the launching intent must carry
        // that extra.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        offshelf = getIntent().getBundleExtra("bundle").getInt("offShelf");

        // Marks the finished tab as selected at start, matching the initial true value of
        // isQueryFinishData.
        radC1.setSelected(true);
        radC2.setSelected(false);

        radGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch updates the two buttons' selected state and sets isQueryFinishData
                // before getData, because the reply callback reads that flag to pick which group
                // to show.
                int id = group.getCheckedRadioButtonId();
                switch (id) {//匹配按钮
                    case R.id.rad_c1:
                        radC1.setSelected(true);
                        radC2.setSelected(false);
                        isQueryFinishData = true;
                        getData();
                        break;
                    case R.id.rad_c2:
                        radC1.setSelected(false);
                        radC2.setSelected(true);
                        isQueryFinishData = false;
                        getData();
                        break;
                }
            }
        });
        initAdapter();

    }

    //初始化适配器
    private void initAdapter() {
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView rather than on its own.
        adapter = new LearningTaskDetailAdp(R.layout.item_learn_task_detail, detailBeanList);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommonItemDecoration(0, 22));
        reclerview.setNestedScrollingEnabled(false);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows in the unfinished view react to clicks; they open the per-student
                // schedule with jumpType 2, the task id as tid and the row's sid as uid.
                if(!isQueryFinishData){
                    FinishDetailBean detailBean = (FinishDetailBean) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType",2);
                    bundle.putString("tid",taskId);
                    bundle.putString("uid",detailBean.getSid());
                    NewIntentUtil.haveResultNewActivity(LearningTaskDetailAty.this,LearnDetailScheduleAty.class,1,bundle);
                }

            }
        });
    }

    @Override
    public void getData() {
        // The loading dialog shown here is dismissed in each of the three callbacks: success, not
        // logged in and failure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        ToolsUtil.needLogicIsLoginForPost(LearningTaskDetailAty.this, "https://service.example:32070/coursesvc/query/learn/task/stat/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                YLWLog.e("返回" + returnStr);
                // If parsing gives null the callback returns early, so every view keeps what the
                // previous reply put there.
                TeacherLearnTaskData teacherLearnTaskData = gsonUtil.fromJson(returnStr, TeacherLearnTaskData.class);
                if (teacherLearnTaskData == null) {
                    return;
                }
                TeacherLearnTaskBean data = teacherLearnTaskData.getData();
                if (data != null) {
                    courseId=data.getCourseId();
                    int status = data.getStatus();
                    // Status 1, 2 and 3 each pick an icon; any other value leaves the icon
                    // unchanged.
                    if(status == 1){
                        ivState.setImageResource(R.mipmap.learn_process_icon);
                    }else if(status == 2 ){
                        ivState.setImageResource(R.mipmap.learn_complete_icon);
                    }else if(status == 3 ){
                        ivState.setImageResource(R.mipmap.learn_end_icon);
                    }

                    String brief = data.getBrief();
                    tvClassName.setText(data.getCname());
                    data.getChapterName();
                    // With exactly one content item the brief is shown plainly in the main color.
                    // Otherwise, a brief "A" and a count of 3 give "A等3个内容", with only "A" colored
                    // #00ccff. An empty brief leaves the old text.
                    if (data.getContentNum() == 1 ) {
                        tvChapter.setTextColor(mContext.getResources().getColor(R.color.main_color));
                        tvChapter.setText(brief);
                    } else {
                        if(!TextUtils.isEmpty(brief)) {
                            String string = brief + "等" + data.getContentNum() + "个内容";
                            tvChapter.setText(TextSpanUtil.getInstant().setColor(string, brief, "#00ccff"));
                        }
                    }
                    // Without a cover, the bundled placeholder is blurred at once with radius 25.
                    // With a cover, initNetWorkImage loads and blurs it on a background task.
                    // ivCover is loaded from the cover value in both cases.
                    if (TextUtils.isEmpty(data.getCover())) {
                        Bitmap srcBitmap = BitmapFactory.decodeResource(LearningTaskDetailAty.this.getResources(), R.mipmap.placeholder_icon);
                        Bitmap temBitmap = ImageUtils.fastBlur(srcBitmap, 1f, 25);
                        imgBg.setImageBitmap(temBitmap);

                    } else {
                        initNetWorkImage(data.getCover(), LearningTaskDetailAty.this);
                    }
                    ImageLoadUtils.load(LearningTaskDetailAty.this, ivCover, data.getCover());

                    tvName.setText(data.getTname());
                    tvTime.setText("发布时间：" + data.getCreatetime());
                    tvClassContent.setText(data.getTaskname());
                    ImageLoadUtils.load(LearningTaskDetailAty.this, ivHeadIcon, data.getPhoto());
                    tvDeatlineTime.setText("截止时间：" + data.getLasttime());

                    // The tab labels use the reply's count fields rather than the sizes of the
                    // finished and unfinished lists.
                    int mUnfinishedNum = data.getUnfinishedNum();
                    int mFinishedNum = data.getFinishedNum();
                    radC1.setText("已学完(" + mFinishedNum + ")");
                    radC2.setText("未学完(" + mUnfinishedNum + ")");

                    // Kept in fields so the strip listener built further down indexes the lists
                    // from the latest reply.
                    finished = data.getFinished();
                    unfinished = data.getUnfinished();

                    // tablist is cleared and refilled from only the chosen group, so switching
                    // tabs never mixes class names from both groups.
                    if(isQueryFinishData){
                        tablist.clear();
                        if(!isListNull(finished)){
                            for (int i = 0; i <finished.size() ; i++) {
                                String classNmae=finished.get(i).getClassName();
                                tablist.add(classNmae);
                            }
                        }

                    }else {
                        tablist.clear();
                        if(!isListNull(unfinished)){
                            for (int i = 0; i <unfinished.size() ; i++) {
                                String classNmae=unfinished.get(i).getClassName();
                                tablist.add(classNmae);
                            }
                        }
                    }
                    // With exactly one tab entry the class strip is hidden; with any other
                    // count, including zero, it is shown and rebuilt from tablist.
                    if(tablist!=null&&tablist.size()==1){
                        // With exactly one class the strip is hidden and no strip listener is set,
                        // so that single group's details are the only ones shown.
                        horizonTab.setVisibility(View.GONE);
                    }else {
                        horizonTab.setVisibility(View.VISIBLE);
                        tabAdapter = new SubmitTabAdapter(LearningTaskDetailAty.this,
                                tablist);
                        horizonTab.setAdapter(tabAdapter);

                    }


                    // The list first shows the first class group's details; when isListNull
                    // reports the group list empty, setNewData(null) clears the rows.
                    if(isQueryFinishData){
                        if(!isListNull(finished)){
                            adapter.setNewData(finished.get(0).getDetails());
                        }else {
                            adapter.setNewData(null);
                        }
                    }else {
                        if(!isListNull(unfinished)){
                            adapter.setNewData(unfinished.get(0).getDetails());
                        }else {
                            adapter.setNewData(null);
                        }
                    }

                   // The click position indexes finished or unfinished directly, which holds only
                   // because tablist was built one entry per group in the same order.
                   // setCurrentPosition marks the tapped class in the strip.
                   if(horizonTab.getVisibility()==View.VISIBLE){
                       horizonTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                           @Override
                           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                               tabAdapter.setCurrentPosition(position);

                               if(isQueryFinishData){
                                   List<FinishDetailBean> finishedDetail = finished.get(position).getDetails();
                                   adapter.setNewData(finishedDetail);
                                   adapter.notifyDataSetChanged();
                               }else {
                                   List<FinishDetailBean> unfinishedDetail = unfinished.get(position).getDetails();
                                   adapter.setNewData(unfinishedDetail);
                                   adapter.notifyDataSetChanged();

                               }

                           }
                       });
                   }


                }


            }

            // When the user is not logged in, only the dialog is closed and the screen keeps its
            // current content.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // The error text from the request is shown as a toast; views keep what they had.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * Both lists are replaced by the reply's lists in each success callback, so these initial
     * empty lists only matter before the first reply.
     */
    private List<FinishBean> finished = new ArrayList<>();

    private List<FinishBean> unfinished = new ArrayList<>();

    /**
     * Loads the cover through Glide at 360 by 480 on a background thread, blocking there on get(),
     * and returns null if anything throws. onPostExecute then blurs the result with radius 23 and
     * sets it as the background.
     */
    public void initNetWorkImage(final String url, final Activity context) {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(context)

                            .asBitmap()
                            .load(url)
                            .submit(360, 480)
                            .get();

                } catch (Exception e) {
                    e.printStackTrace();

                }
                return bitmap;

            }

            @Override
            protected void onPostExecute(Bitmap resource) {
                Bitmap temBitmap = ImageUtils.fastBlur(resource, 1f, 23);

                imgBg.setImageBitmap(temBitmap);
            }
        }.execute();

    }

    /**
     * true selects the finished group. The radio listener sets it before getData, and the reply
     * callback, the strip listener and the row listener all read it.
     */
    boolean isQueryFinishData = true;

    /**
     * The chapter text, arrow and cover open the schedule with jumpType 1 and only the task id,
     * unlike list rows, which use jumpType 2 and add a uid. Every launch here uses request code 1.
     */
    @OnClick({R.id.tv_chapter, R.id.img_quest, R.id.iv_arrow, R.id.img_back,R.id.iv_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chapter:
            case R.id.iv_arrow:
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType",1);
                bundle.putString("tid",taskId);
                NewIntentUtil.haveResultNewActivity(this,LearnDetailScheduleAty.class,1,bundle);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_quest:
                // An offShelf of 0 shows the toast. Any other value opens CourseCloudDetailAty
                // with the reply's courseId, client "1" and isStudy false.
                if(offshelf ==0 ){
                    MyApp.getInstance().ShowToast("该课程已下架或被转移");
                }else {

                    Bundle bundleOne = new Bundle();
                    bundleOne.putString("courseId", courseId);
                    bundleOne.putString("client", "1");
                    bundleOne.putBoolean("isStudy",false);
                    NewIntentUtil.haveResultNewActivity(this, CourseCloudDetailAty.class, 1, bundleOne);


                }


                break;
            case R.id.iv_cover:
                Bundle bundleTwo = new Bundle();
                bundleTwo.putInt("jumpType",1);
                bundleTwo.putString("tid",taskId);
                NewIntentUtil.haveResultNewActivity(this,LearnDetailScheduleAty.class,1,bundleTwo);
                break;
        }
    }


}
