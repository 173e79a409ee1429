/*
 * Shows one class-meeting experience task: a header with its details, a horizontal strip of
 * classes, and a paged list of student submissions filtered by status. onCreate binds the views,
 * and initView wires the status radio group and the student list. It then reads the task id and
 * calls queryData, which fills the header, builds the class strip and starts the first student
 * query. Class clicks, status changes and the list's next-page callback all share mType, classid,
 * cnamw, mPage and mData, and each ends in queryStudentData.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceClassMold;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceData;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceMold;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentData;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTask.adapter.ClassMeetExpSelectAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.ClassMeetingExperienceAdapter;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Page;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for the chat input dialog, for class-strip clicks, for HeaderListView
 * paging and for student-row clicks, so every user action lands in one of the methods below.
 */
public class ClassMeetingExperienceActivity extends BaseActivity implements ComonChatInputDialog.OnSendMsgClickListener,
        OnItemViewClickListener, HeaderListView.OnHeaderListViewListener, ClassMeetingExperienceAdapter.OnClassMeetExpStudentItemClickListener {

    @BindView(R.id.class_meet_exp_user_img)
    RImageView userImg;
    @BindView(R.id.class_meet_exp_user_name)
    TextView userName;
    @BindView(R.id.submit_time)
    TextView submit_time;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.class_meet_exp_send_time)
    TextView sendTime;
    @BindView(R.id.class_meet_exp_theme)
    TextView expThemeTV;
    @BindView(R.id.class_meet_exp_theme_note)
    TextView expThemeNoteTV;
    @BindView(R.id.class_meet_exp_theme_time)
    TextView expThemeTimeTV;
    @BindView(R.id.class_meet_exp_theme_deadline)
    TextView expThemedeaDlineTV;
    @BindView(R.id.class_meet_exp_execute_class)
    TextView expExecuteClassTV;
    @BindView(R.id.certificate_gridview)
    GridView gridView;
    @BindView(R.id.certificate_scrollview)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.class_hlv)
    HeaderListView classLSV;

    @BindView(R.id.rd_btn_undone)
    RadioButton undone;
    @BindView(R.id.rd_btn_completed)
    RadioButton btn_completed;
    @BindView(R.id.rd_btn_pass)
    RadioButton btn_pass;
    @BindView(R.id.rd_btn_not_pass)
    RadioButton not_pass;

    @BindView(R.id.class_meet_exp_end_time)
    TextView end_time;
    @BindView(R.id.linBottomContent)
    LinearLayout linBottomContent;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.linear4)
    LinearLayout linear4;
    @BindView(R.id.linear5)
    LinearLayout linear5;
    @BindView(R.id.linear6)
    LinearLayout linear6;
    @BindView(R.id.lineaes)
    ImageView linearLayout;
    /**
     * Assigned only when queryData receives a non-empty class list, so it can still be null when
     * clearStudentData runs.
     */
    private ClassMeetExpSelectAdapter classAdpter;
    private ClassMeetingExperienceAdapter classMeetExpStudentAdapter;
    /**
     * Paging state for the student list; clearStudentData puts it back to page 1, and onNextPage
     * moves it forward.
     */
    private Page mPage = new Page();
    /**
     * After queryData runs, index 0 is the added "全部" entry with cid "-1", and the real classes
     * follow it; setGridView sizes the strip from this list's size.
     */
    private List<ClassMeetingExperienceClassMold> currentDatas = new ArrayList<>();
    /**
     * Holds every student page loaded since the last clearStudentData; the adapter is handed a
     * copy each time.
     */
    private List<ClassMeetingExperienceStudentMold> mData = new ArrayList<>();

    private String mType = "1"; //1-待处理；0-未完成；2-已通过；3-未通过
    private String classid = "";//班级id 全部为-1  选中班级
    private String relationid; //班会id
    @BindView(R.id.radioGroup)
    RadioGroup rgpUnitTotal;
    /**
     * Parameter map reused by every queryStudentData call; each call overwrites the same five
     * keys. queryData uses its own local map, which hides this field.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * False at start, so the first tap on the toggle image hides the detail rows and the next tap
     * shows them again.
     */
    private boolean isfalse;
    /**
     * Name of the selected class; queryStudentData compares it with "全部" to decide which classid
     * to send.
     */
    private String cnamw = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_meeting_experience);
        // Binding has to come before initView and linearonclick, because both use the bound views
        // straight away.
        ButterKnife.bind(this);
        initView();
        linearonclick();
    }

    @OnClick({R.id.back_hot,})
    public void onViewClicked(View view) {

        // Drops a click that comes too soon after the previous one.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {


        }

    }

    //初始化UI
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        new HeadLayoutModelNew(this).setTitle("班会心得");

        // Every branch sets the status code, resets paging and the list, then queries again. It
        // relies on classMeetExpStudentAdapter, which is assigned further down in initView, so no
        // check change may fire before initView finishes.
        rgpUnitTotal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (group.getCheckedRadioButtonId()) {

                    case R.id.rd_btn_undone:    //待处理
                        mType = "1";
                        classMeetExpStudentAdapter.setType(false);
                        clearStudentData();
                        queryStudentData();
                        break;

                    case R.id.rd_btn_completed:  //未完成
                        mType = "0";
                        // Only the 未完成 tab passes true to setType; every other tab passes false.
                        classMeetExpStudentAdapter.setType(true);
                        clearStudentData();
                        queryStudentData();
                        break;

                    case R.id.rd_btn_not_pass: //未通过
                        mType = "3";
                        classMeetExpStudentAdapter.setType(false);
                        clearStudentData();
                        queryStudentData();
                        break;

                    case R.id.rd_btn_pass:  //已通过
                        mType = "2";
                        classMeetExpStudentAdapter.setType(false);
                        clearStudentData();
                        queryStudentData();
                        break;
                }
            }
        });

        // The adapter starts on mData, and rows are later replaced through setData.
        classMeetExpStudentAdapter = new ClassMeetingExperienceAdapter(this, mData);
        classMeetExpStudentAdapter.setOnChilItemClickListener(this);
        classLSV.setOnHeaderListViewListener(this);
        classLSV.setAdapter(classMeetExpStudentAdapter);

        // The launching intent must carry a Bundle extra named "bundle" that holds the task id
        // under "cid".
        relationid = getIntent().getBundleExtra("bundle").getString("cid");
        queryData(relationid);

    }

    @Override
    public void onSendMsgClick(String msg) {

    }

    @Override
    public void onDismissClick() {

    }

    /*返回刷新界面*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and it must be 105, the same number onStudentItemClick
        // uses as its request code. Any other result leaves the screen as it is.
        if (resultCode == 105) {
            queryData(relationid);
        }
    }

    private void setGridView() {
        // The grid width is (item + spacing) × class count. For example, if 100dp converts to
        // 200px and 1dp to 2px, five entries give (200 + 2) × 5 = 1010px.
        int itemWidth = (int) DensityUtil.dip2px(this, 100);
        int itemPaddingH = (int) DensityUtil.dip2px(this, 1);
        int size = currentDatas.size();
        int gridviewWidth = (itemWidth + itemPaddingH) * size;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(itemPaddingH);
        // One row with as many columns as entries, and no stretching, so the grid grows wide
        // inside the horizontal scroll view.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
    }

    @Override
    public void onItemClick(View view, int position, int id) {   //班级点击

        // Single selection: every flag is cleared first, then only the tapped entry is marked.
        for (ClassMeetingExperienceClassMold mold : currentDatas) {
            mold.setSelect(false);
        }
        // Tapping index 0 picks the "全部" entry, so classid becomes "-1".
        classid = currentDatas.get(position).getCid();
        cnamw = currentDatas.get(position).getCname();

        currentDatas.get(position).setSelect(true);
        classAdpter.notifyDataSetChanged();
        clearStudentData();
        // A new class always restarts the student list from page 1.
        queryStudentData();
    }

    @Override
    public int getItemCount() {
        // HeaderListView reads the loaded row count through this method.
        return mData.size();
    }

    @Override
    public boolean onNextPage() {  //学生分页
        // Page forward only when mPage permits. The method returns true whether or not a request
        // was sent.
        if (mPage.isCanLoad()) {
            mPage.next();
            queryStudentData();
        }
        return true;
    }

    @Override
    public boolean isDataLoadding() {
        return mPage.isPageLoadding();
    }


    /*获取所有班级UI*/
    private void queryData(String id) {
        // Hides all six detail rows before every load.
        visviable();
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", id);

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-app.example:32070/moral/target/tools/findclassexperience", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object result) {
                // The bottom area becomes visible on any success callback, even when the body
                // reports failure.
                linBottomContent.setVisibility(View.VISIBLE);
                /*取得所有数据*/
                ClassMeetingExperienceData classMeetingExperienceData = gson.fromJson(result.toString(), ClassMeetingExperienceData.class);
                // After redirecting to login, the code still goes on to the success check below.
                if (classMeetingExperienceData.isTokenInvalidate())
                    ToolsUtil.jumpLoginAty(ClassMeetingExperienceActivity.this);
                if (!classMeetingExperienceData.isSuccess()) {
                    MyApp.getInstance().ShowToast(classMeetingExperienceData.getMsg());

                } else {

                    if (classMeetingExperienceData.getData() != null) {
                        ClassMeetingExperienceMold temp = classMeetingExperienceData.getData();
                        ImageLoadUtils.load(ClassMeetingExperienceActivity.this, userImg, temp.getUserimg(), R.mipmap.img_head_defaut);
                        title_name.setText(temp.getTitle());
                        userName.setText(temp.getRealname());
                        submit_time.setText(temp.getOptime());
                        sendTime.setText("发布于：" + temp.getOptime());
                        expThemeTV.setText(temp.getDescription());
                        expThemeTimeTV.setText(temp.getStarttime());
                        end_time.setText(temp.getEndtime());
                        expThemedeaDlineTV.setText(temp.getFinishtime());
                        expExecuteClassTV.setText(temp.getEndTime());
                    }

                    if (!ToolsUtil.isListNull(classMeetingExperienceData.getData1())) {  //取得的班级数据不为空
                        horizontalScrollView.setVisibility(View.VISIBLE);
                        currentDatas = classMeetingExperienceData.getData1();
                        // The "全部" entry is inserted into the list returned by the server. classid
                        // and cnamw then point at it, so the first student query covers all
                        // classes.
                        if (currentDatas != null && currentDatas.size() > 0 && currentDatas.get(0) != null) {
                            currentDatas.add(0, new ClassMeetingExperienceClassMold("全部", "-1"));
                            classid = currentDatas.get(0).getCid();
                            cnamw = currentDatas.get(0).getCname();
                            // A new adapter is built on every load, and the "全部" entry starts out
                            // selected.
                            classAdpter = new ClassMeetExpSelectAdapter(currentDatas, ClassMeetingExperienceActivity.this);
                            currentDatas.get(0).setSelect(true);
                            classAdpter.setOnItemClickListener(ClassMeetingExperienceActivity.this);
                            //UI设置
                            setGridView();
                            gridView.setAdapter(classAdpter);
                            clearStudentData();
                            queryStudentData();
                        }
                    } else {
                        // When there are no classes, the student list is neither cleared nor
                        // queried again, so earlier rows stay on screen.
                        horizontalScrollView.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A blank error becomes a generic message, and the bottom area is hidden.
                if (TextUtils.isEmpty(error)) error = "请求失败";
                MyApp.getInstance().ShowToast(error);
                linBottomContent.setVisibility(View.GONE);

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

        });
    }

    /*详情展开/收起监听*/
    private void linearonclick() {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expand branch shows linear1–3, linear5 and linear6, and leaves linear4
                // hidden; the collapse branch hides all six through visviable.
                if (isfalse == true) {
                    isfalse = false;
                    linear1.setVisibility(View.VISIBLE);
                    linear2.setVisibility(View.VISIBLE);
                    linear3.setVisibility(View.VISIBLE);
                    linear5.setVisibility(View.VISIBLE);
                    linear6.setVisibility(View.VISIBLE);
                    linearLayout.setImageResource(R.mipmap.small_close_icon);
                } else {
                    isfalse = true;
                    visviable();
                    linearLayout.setImageResource(R.mipmap.small_open_icon);
                }


            }
        });

    }

    public void visviable() {
        linear1.setVisibility(View.GONE);
        linear2.setVisibility(View.GONE);
        linear3.setVisibility(View.GONE);
        linear4.setVisibility(View.GONE);
        linear5.setVisibility(View.GONE);
        linear6.setVisibility(View.GONE);
    }

    /*获取全部班级学生UI*/
    private void queryStudentData() {


        //请求参数
        if (cnamw.equals("全部")) {

            map.put("classid", "-1");
        } else {

            map.put("classid", classid);
        }

        map.put("relationid", relationid);
        map.put("status", mType);
        // Sends the current page number with a fixed page size of 10.
        map.put("page", mPage.pageNo);
        map.put("size", 10);

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-app.example:32070/moral/target/tools/findclassexperiencestudents", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onSuccess(Object result) {

                ClassMeetingExperienceStudentData studentData = gson.fromJson(result.toString(), ClassMeetingExperienceStudentData.class);
                // The tab counts are mapped as 未完成 ← count1, 待处理 ← count2, 已通过 ← count3 and 未通过 ←
                // count4. They are posted to the UI thread before the token and success checks, so
                // they update whatever those checks find.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btn_completed.setText("未完成(" + studentData.getCount1() + ")");
                        undone.setText("待处理(" + studentData.getCount2() + ")");
                        not_pass.setText("未通过("+studentData.getCount4()+")" );
                        btn_pass.setText("已通过(" + studentData.getCount3() + ")");
                    }
                });
                if (studentData.isTokenInvalidate())
                    ToolsUtil.jumpLoginAty(ClassMeetingExperienceActivity.this);
                if (!studentData.isSuccess()) {
                    MyApp.getInstance().ShowToast(studentData.getMsg());
                } else {
                    // The response list is appended to mData, and the adapter is only handed the
                    // list when the page is non-empty.
                    List<ClassMeetingExperienceStudentMold> pageData = studentData.getData();
                    if (pageData != null && pageData.size() > 0) {
                        mData.addAll(pageData);
                        // A new ArrayList copy is handed over, so the adapter's list and mData are
                        // separate objects.
                        classMeetExpStudentAdapter.setData(new ArrayList<>(mData));
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A fixed message is shown, whatever error text arrived.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }
        });
    }

    /*清空学生数据*/
    private void clearStudentData() {
        // The paging fields are reset directly, so the next query asks for page 1 again.
        mPage.pageNo = 1;
        mPage.oldPageNo = 1;
        mPage.hasNext = true;

        // mData is emptied in place, so the list object stays the same.
        if (mData != null && mData.size() > 0) {
            mData.clear();

        }
        if (classAdpter != null) {
            // Redraws the class strip so a changed selection appears.
            classAdpter.notifyDataSetChanged();
        }
        if (classMeetExpStudentAdapter != null) {
            // Handing over an empty copy clears the visible student rows before the next query
            // fills them.
            classMeetExpStudentAdapter.setData(new ArrayList<>(mData));
        }
    }

    @Override
    public void onStudentItemClick(View view, int position, ClassMeetingExperienceStudentMold bean) {
        Bundle bundle = new Bundle();
        // The "title" passed on is the expThemeTV text, which queryData fills with the task
        // description.
        bundle.putString("title", expThemeTV.getText().toString());
        bundle.putString("id", bean.getIdStr());
        bundle.putString("relationid", bean.getRelationid());
        bundle.putString("mtype", mType);
        // Opens the detail screen for a result with request code 105, so onActivityResult can
        // reload when that screen returns code 105.
        NewIntentUtil.haveResultNewActivity(ClassMeetingExperienceActivity.this, ClassMeetingExpReadActivity.class, 105, bundle);
    }
}
