/*
 * Shows one class-meeting experience task for the relation id passed in the intent: the
 * publisher's details, a horizontal row of class tabs, and a paged list of student submissions
 * filtered by class and status. queryData loads the details and the class list, puts a "全部" tab
 * with id "-1" in front, sizes the grid and then asks queryStudentData for the first page. Class
 * tab clicks, status radio changes and HeaderListView page requests all drive queryStudentData
 * through the shared fields classid, cnamw, mType and mPage. Calling clearStudentData first resets
 * paging, so the next response replaces the list instead of appending to it. Tapping a student
 * opens the read screen, and a result code of 105 reloads everything.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.Page;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.popwindows.bean.ClassMeetingExperienceMold;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceClassMold;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceData;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentData;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.ClassMeetExpSelectAdapter;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.ClassMeetingExperienceAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班会心得主页
 */
@Route(path = "/studentModule/main_task/ClassMeetingExperienceActivity", name = " 查看班会心得")
public class ClassMeetingExperienceActivity extends BaseActivity implements ComonChatInputDialog.OnSendMsgClickListener, OnItemViewClickListener, HeaderListView.OnHeaderListViewListener, ClassMeetingExperienceAdapter.OnClassMeetExpStudentItemClickListener {

    @BindView(R.id.relativeTop)
    RelativeLayout relativeTop;
    /**
     * Read from the intent extra "cid" in initView and sent as "relationid" with both the detail
     * request and every student request.
     */
    private String relationid;//关联id

    /**
     * Paging state shared by queryStudentData, the HeaderListView callbacks and clearStudentData;
     * pageNo is sent as "page", with a fixed size of 10.
     */
    private Page mPage = new Page();
    /**
     * Class tabs backing classAdpter; queryData replaces this reference with the server list, so
     * classAdpter.setData must follow each replacement.
     */
    private List<ClassMeetingExperienceClassMold> currentDatas = new ArrayList<>();
    /**
     * Name of the selected class tab; when it equals "全部", queryStudentData sends classid "-1"
     * instead of the classid field.
     */
    private String cnamw;

    @BindView(R.id.class_meet_exp_gridView)
    GridView gridView;

    @BindView(R.id.class_meet_exp_classLSV)
    HeaderListView classLSV;

    @BindView(R.id.class_meet_exp_horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    private ClassMeetExpSelectAdapter classAdpter;//班级适配器
    private ClassMeetingExperienceAdapter classMeetExpStudentAdapter;//学生列表适配器
    /**
     * Student rows; whenever this field is reassigned, classMeetExpStudentAdapter.setData is
     * called so the adapter and the activity keep sharing one list.
     */
    private List<ClassMeetingExperienceStudentMold> mData = new ArrayList<>();//学生数据

    @BindView(R.id.user_img)
    RImageView userImg;//头像

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.title_name)
    TextView title_name;//标题

    @BindView(R.id.send_time)
    TextView sendTime; //发布时间

    @BindView(R.id.exp_theme)
    TextView expThemeTV; //主题

    @BindView(R.id.exp_theme_note)
    TextView expThemeNoteTV; //班会主题备注

    @BindView(R.id.exp_theme_time)
    TextView expThemeTimeTV; //开始时间

    @BindView(R.id.exp_theme_deadline)
    TextView expThemedeaDlineTV; //截止日期

    @BindView(R.id.exp_execute_class)
    TextView expExecuteClassTV; //执行班级

    @BindView(R.id.submit_time)
    TextView submit_time;

    @BindView(R.id.end_time)
    TextView end_time;

    @BindView(R.id.linearLayout)
    ImageView linearLayout;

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
    /**
     * Toggle state for the collapsible detail sections; it starts false and linearonclick flips it
     * on every tap of the arrow image.
     */
    private boolean isfalse;

    @BindView(R.id.rd_btn_completed)
    RadioButton btn_completed;//未完成
    @BindView(R.id.rd_btn_pass)
    RadioButton btn_pass;//已通过
    @BindView(R.id.rd_btn_undone)
    RadioButton undone;//待处理
    /**
     * Each button maps to a status code sent as "status": rd_btn_completed "0", rd_btn_undone "1",
     * rd_btn_pass "2", rd_btn_not_pass "3".
     */
    @BindView(R.id.rdp_unit_total)
    RadioGroup rgpUnitTotal;
    @BindView(R.id.rd_btn_not_pass)
    RadioButton not_pass;//未通过

    /**
     * ButterKnife.bind has to run before initView, because initView uses the bound views straight
     * away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_meeting_experience);
        ButterKnife.bind(this);
        relativeTop.setVisibility(View.GONE);
        initView();
    }

    @OnClick({R.id.user_img,})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before the switch is reached.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.class_meet_exp_user_img://头像
                break;

        }
    }

    public void initView() {
        // Pads the header by the status bar height, then sets the title through HeadLayoutModel.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("班会心得");

        // This listener reads classAdpter and classMeetExpStudentAdapter, which are only assigned
        // further down in initView, so it relies on no check change happening before they exist.
        rgpUnitTotal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rchecedId = group.getCheckedRadioButtonId();
                // Every branch does the same thing: it resets the class tab selection through the
                // adapter, sets mType, resets paging and queries page 1. Only the "0" (未完成) status
                // passes true to setType.
                if (rchecedId == R.id.rd_btn_completed) {
                    classAdpter.clearAllSelector();
                    classAdpter.selectorone();
                    mType = "0";
                    classMeetExpStudentAdapter.setType(true);
                    clearStudentData();
                    queryStudentData();
                } else if (rchecedId == R.id.rd_btn_not_pass) {
                    classAdpter.clearAllSelector();
                    classAdpter.selectorone();
                    mType = "3";
                    classMeetExpStudentAdapter.setType(false);
                    clearStudentData();
                    queryStudentData();
                } else if (rchecedId == R.id.rd_btn_undone) {
                    classAdpter.clearAllSelector();
                    classAdpter.selectorone();
                    mType = "1";
                    classMeetExpStudentAdapter.setType(false);
                    clearStudentData();
                    queryStudentData();
                } else if (rchecedId == R.id.rd_btn_pass) {
                    classAdpter.clearAllSelector();
                    classAdpter.selectorone();
                    mType = "2";
                    classMeetExpStudentAdapter.setType(false);
                    clearStudentData();
                    queryStudentData();
                }


            }
        });
        relationid = getIntent().getStringExtra("cid");

        // The student adapter is built on mData itself, so clearing or filling mData and then
        // notifying is enough for it to show the change.
        classMeetExpStudentAdapter = new ClassMeetingExperienceAdapter(this, mData);
        classMeetExpStudentAdapter.setOnChilItemClickListener(this);
        classLSV.setOnHeaderListViewListener(this);
        classLSV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        classLSV.setAdapter(classMeetExpStudentAdapter);

        // Created with the current, still empty, currentDatas; queryData later hands it the server
        // list through setData.
        classAdpter = new ClassMeetExpSelectAdapter(currentDatas, this);///班级适配器
        classAdpter.setOnItemClickListener(this);
        gridView.setAdapter(classAdpter);
        // Only loads the details and the class list; students are requested from inside
        // queryData's success path.
        queryData(relationid);
    }

    /**
     * A result code of 105 empties the student list, gives the adapter the emptied list and
     * reloads the details and classes, which then query page 1 again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 105) {
            clearStudentData();
            mData.clear();
            classMeetExpStudentAdapter.setData(mData);
            queryData(relationid);
        }
    }

    private void setGridView() {
        // The value named horizontalSpacing is used as the column width (100dp) and
        // verticalSpacing as the gap (1dp), both converted to pixels.
        int horizontalSpacing = DensityUtil.dip2px(ClassMeetingExperienceActivity.this, 100);
        int verticalSpacing = DensityUtil.dip2px(ClassMeetingExperienceActivity.this, 1);
        int size = currentDatas.size();// 有多少个item
        // The width is set to fit all columns in one row, so that the HorizontalScrollView scrolls
        // it. For example, 3 classes plus "全部" give 4 × (100dp + 1dp) = 404dp in pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (horizontalSpacing + verticalSpacing) * size, LinearLayout.LayoutParams.FILL_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(horizontalSpacing); // 设置每个item的宽
        gridView.setHorizontalSpacing(verticalSpacing); // 两个item的间距
        gridView.setStretchMode(GridView.NO_STRETCH);
        // The column count equals the item count, so every tab sits on a single row.
        gridView.setNumColumns(size); // 设置gridview的列数
    }

    /**
     * Id of the selected class tab, sent as "classid" unless cnamw is "全部"; it is empty until
     * queryData or onItemClick sets it.
     */
    private String classid = "";
    /**
     * Status filter sent as "status". It starts at "1", the same code as the 待处理 button.
     */
    private String mType = "1";

    /**
     * Marks only the tapped tab as selected, records its id and name for queryStudentData, resets
     * paging and loads page 1 for that class under the current mType.
     */
    @Override
    public void onItemClick(View view, int pos, int type) {
        for (ClassMeetingExperienceClassMold mold : currentDatas) {
            mold.setSelect(false);
        }
        classid = currentDatas.get(pos).getCid();
        cnamw = currentDatas.get(pos).getCname();
        currentDatas.get(pos).setSelect(true);
        classAdpter.notifyDataSetChanged();
        clearStudentData();
        queryStudentData();
    }


    @Override
    public void onSendMsgClick(String content) {

    }

    @Override
    public void onDismissClick() {

    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Advances a page only when mPage allows loading; it returns true either way.
     */
    @Override
    public boolean onNextPage() {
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


    private void queryData(String relationid) {
        // Hides all six detail sections before the request, so the details start out collapsed.
        visviable();
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", relationid);//关联id
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QR_CLASS_MEET_EX, map, new NetworkPostCallBack() {
            @Override
            public void onPostLoading(long l, long l1, boolean b) {
            }

            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object result) {
                ClassMeetingExperienceData newData = gson.fromJson(result.toString(),ClassMeetingExperienceData.class);
                // An expired token opens the login screen, but the method goes on to check
                // isSuccess.
                if (newData.isTokenInvalidate()) {
                    ToolsUtil.jumpLoginAty(ClassMeetingExperienceActivity.this);
                }
                if (!newData.isSuccess()) {
                    MyApp.getInstance().ShowToast(newData.getMsg());
                    return;
                }
                // The publisher and task fields are filled only when data is present; the class
                // list below is handled independently.
                if (newData.getData() != null) {
                    ClassMeetingExperienceMold data = newData.getData();//发起人信息
                    ImageLoadUtils.load(ClassMeetingExperienceActivity.this, userImg, data.getUserimg(),R.mipmap.img_head_defaut);
                    //发起人信息
                    title_name.setText(data.getTitle());
                    userName.setText(data.getRealname());
                    submit_time.setText(data.getOptime());
                    sendTime.setText("发布于："+data.getOptime());
                    expThemeTV.setText(data.getDescription());
                    expThemeTimeTV.setText(data.getStarttime());
                    end_time.setText(data.getEndtime());

                    // Reattaches the toggle on every successful load; the isfalse state carries
                    // over between loads.
                    linearonclick();
                    expThemedeaDlineTV.setText(data.getFinishtime());
                    expExecuteClassTV.setText(data.getClassName());

                }
                // Students are only ever requested from this branch, so an empty or missing class
                // list leaves the student list unloaded.
                if (newData.getData1() != null && newData.getData1().size() > 0) {
                    currentDatas = newData.getData1();
                    if (currentDatas != null && currentDatas.size() > 0 && currentDatas.get(0) != null) {
                        // The size is checked before "全部" is inserted, so a single real class
                        // hides the tab row and two or more show it.
                        if (currentDatas.size() == 1) {
                            horizontalScrollView.setVisibility(View.GONE);
                        } else {
                            horizontalScrollView.setVisibility(View.VISIBLE);
                        }
                        // The "全部" tab with cid "-1" goes to index 0 and is preselected, so the
                        // first query covers every class.
                        currentDatas.add(0, new ClassMeetingExperienceClassMold("全部", "-1"));
                        classid = currentDatas.get(0).getCid();
                        cnamw = currentDatas.get(0).getCname();
                        currentDatas.get(0).setSelect(true);
                        classAdpter.setData(currentDatas);
                        // setGridView has to run after the insert, so that the column count
                        // includes "全部".
                        setGridView();//修改视图
                        queryStudentData();
                    } else {
                        horizontalScrollView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(String result) {
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    /**
     * Because the sections are already hidden and isfalse starts false, the first tap only sets
     * the flag and shows the down arrow. The next tap shows linear1, 2, 3, 5 and 6 with the up
     * arrow. linear4 is hidden here but never shown by the toggle.
     */
    private void linearonclick() {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isfalse) {
                    isfalse = false;
                    linear1.setVisibility(View.VISIBLE);
                    linear2.setVisibility(View.VISIBLE);
                    linear3.setVisibility(View.VISIBLE);
                    linear5.setVisibility(View.VISIBLE);
                    linear6.setVisibility(View.VISIBLE);
                    linearLayout.setImageResource(R.drawable.ic_arrow_small_up_999999);
                } else {
                    isfalse = true;
                    visviable();
                    linearLayout.setImageResource(R.drawable.ic_arrow_small_down_999999);
                }
            }
        });
    }


    /**
     * Hides all six sections, including linear4; both queryData and the collapse branch of
     * linearonclick use it.
     */
    public void visviable() {
        linear1.setVisibility(View.GONE);
        linear2.setVisibility(View.GONE);
        linear3.setVisibility(View.GONE);
        linear4.setVisibility(View.GONE);
        linear5.setVisibility(View.GONE);
        linear6.setVisibility(View.GONE);
    }

    /**
     * A single request map reused for every student query; each call overwrites the same five
     * keys, so no key from an earlier call is left behind.
     */
    Map<String, Object> map = new HashMap<>();

    private void queryStudentData() {

        // cnamw is set either by queryData's "全部" entry or by onItemClick; until then classid is
        // sent as it is. "全部" always sends classid "-1", whatever classid holds.
        if ("全部".equals(cnamw)) {
            map.put("classid", "-1");
        } else {
            map.put("classid", classid);
        }
        map.put("relationid", relationid);//关联id
        map.put("status", mType);
        // Sends whatever pageNo mPage holds, which is 1 after clearStudentData and is raised by
        // onNextPage for later pages.
        map.put("page", mPage.pageNo);
        map.put("size", 10);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QR_CLASS_MEET_EX_STUDENT, map, new NetworkPostCallBack() {
            @Override
            public void onPostLoading(long l, long l1, boolean b) {
            }

            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object result) {
                ClassMeetingExperienceStudentData newData = gson.fromJson(result.toString(), ClassMeetingExperienceStudentData.class);
                // The four count labels are updated before isSuccess is checked, so they change
                // even on a response that then only shows a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btn_completed.setText("未完成(" + newData.getCount1() + ")");
                        undone.setText("待处理(" + newData.getCount2() + ")");
                        not_pass.setText("未通过(" + newData.getCount4() + ")");
                        btn_pass.setText("已通过(" + newData.getCount3() + ")");
                    }
                });

                if (newData.isTokenInvalidate()) {
                    ToolsUtil.jumpLoginAty(ClassMeetingExperienceActivity.this);
                }
                if (!newData.isSuccess()) {
                    MyApp.getInstance().ShowToast(newData.getMsg());
                    return;
                }

                // A non-empty page is cloned and appended, or replaces the list when it is page 1.
                // An empty page 1 becomes the list itself. An empty later page marks that there is
                // no next page. A null list on page 1 becomes a new empty list.
                List<ClassMeetingExperienceStudentMold> datas = newData.getData();
                if (datas != null) {
                    if (!ToolsUtil.isListNull(datas)) {
                        // 读取成功
                        List<ClassMeetingExperienceStudentMold> addData = ToolsUtil.cloneTo(datas);
                        if (mPage.isFirstPage()) {
                            mData.clear();
                        }
                        mData.addAll(addData);
                        classMeetExpStudentAdapter.notifyDataSetChanged();
                    } else {
                        if (mPage.isFirstPage()) {
                            mData = datas;
                            classMeetExpStudentAdapter.setData(mData);
                        } else {
                            // 没有下一页数据
                            mPage.noNext();
                        }
                    }
                } else {
                    if (mPage.isFirstPage()) {
                        mData = new ArrayList<>();
                        classMeetExpStudentAdapter.setData(mData);
                    }
                }
                // Reached on every successful response, whatever the list held; a failed isSuccess
                // check returns before it, and so does onFailure.
                mPage.loadSucc();
            }

            @Override
            public void onFailure(String result) {
                // Shows a fixed toast and does not use the failure text.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * 清空当前列表数据
     */
    private void clearStudentData() {
        // Resets paging to page 1 with more pages allowed, so the next queryStudentData response
        // replaces rows instead of appending them.
        mPage.pageNo = 1;
        mPage.oldPageNo = 1;
        mPage.hasNext = true;
        // Clears mData and the list's child views only when there are rows, then notifies the
        // class adapter, not the student adapter.
        if (mData != null && mData.size() > 0) {
            mData.clear();
            classLSV.removeAllViews();
        }
        if (classAdpter != null) {
            classAdpter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStudentItemClick(View view, int pos, ClassMeetingExperienceStudentMold mold) {
        // The title comes from the text currently in expThemeTV (the task description), while the
        // id and relationid come from the tapped row.
        Bundle bundle = new Bundle();
        bundle.putString("title", expThemeTV.getText().toString());
        bundle.putString("id", mold.getIdStr());
        bundle.putString("relationid", mold.getRelationid());
        bundle.putString("mtype", mType);
        // Opened with request code 1; when that screen returns result code 105, onActivityResult
        // reloads everything.
        ARouterHelper.getInstance().build(ClassMeetingExperienceActivity.this, "/studentModule/main_task/ClassMeetingExpReadActivity", bundle, 1);

    }


}
