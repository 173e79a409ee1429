/*
 * Shows the students of a major as an expandable two-level list, with class groups (StuOne)
 * holding students (StuTwo), and lets the user pick people to return to other screens over
 * EventBus. A sticky SendSelePersonEven, delivered when the activity registers in onCreate,
 * supplies the teachers and students already chosen and the pick limit. getData loads the list and
 * pre-marks students already chosen. Taps on the group and student check icons toggle marks and
 * broadcast EvenRefreshStuList. With a limit of 1, tapping a student returns it at once; otherwise
 * tvSubmit posts ReturnSelePersonEven and FinishEvent. The search screen gets the state through a
 * sticky SeachEvent and sends changes back in SearchReturnEven.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.CharacterSeleStuAdapter;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.StuTwo;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EvenRefreshStuList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.ReturnSelePersonEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SearchReturnEven;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.SendSelePersonEven;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择学生
 */

public class SelectStudentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Views are bound by id, so these fields hold nothing before binding runs.
     */
    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.linBottom)
    LinearLayout linBottom;

    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    private CharacterSeleStuAdapter mSeleStuAdapter;

    /**
     * Backing list for the adapter, filled with StuOne groups. Student rows are inserted by the
     * adapter when a group expands. Each response is appended to this list rather than replacing
     * it.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Replaced as a whole by SendSelePersonEven and SearchReturnEven. Teachers are never changed
     * on this screen; they are only counted and passed on.
     */
    private List<LevelTwo> mTeaList = new ArrayList<>();//选中老师
    /**
     * Set from events, and rebuilt from the adapter's check marks whenever a group or student icon
     * is tapped.
     */
    private List<StuTwo> mStuList = new ArrayList<>();//选中的学生
    /**
     * Integer.MAX_VALUE means no limit until an event sets one. A value of 1 switches the screen
     * to single-pick mode: the bottom bar is hidden and tapping a student returns it immediately.
     */
    private int maxSele = Integer.MAX_VALUE;//人员最大选择数

    /**
     * Count of chosen teachers plus chosen students, shown in tvSelPerson.
     */
    private  int mSize;
    /**
     * Read from the launch intent and sent as majorId in the student request.
     */
    private String magorid;

    @Override
    public int setContentView() {
        return R.layout.activity_select_or_search_student;
    }

    @Override
    public void initView() {
        initTitle();
        initAdapter();
    }

    private void initTitle() {
        // The launching Intent must carry a Bundle extra named bundle. Without it, getBundleExtra
        // returns null and this line throws.
        magorid = getIntent().getBundleExtra("bundle").getString("magorid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("搜索学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        tvTips.setText("搜索并选择事件相关人");
    }

    private void initAdapter() {
        mSeleStuAdapter = new CharacterSeleStuAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mSeleStuAdapter);
        mSeleStuAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void getData() {
        requestSeleStuData();
    }

    private void requestSeleStuData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("majorId", magorid);
        String useUrl = HttpUrlUtil.ALL_CLASS_STUDENT_LIST;

        // Every callback closes the progress dialog opened above, so the dialog ends whichever
        // path the request takes.
        ToolsUtil.needLogicIsLoginForPost(this, useUrl, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                dissMissDialog();

                YLWLog.d("返回学生层级选择" + result);

                // A null result or an empty data list leaves the list unchanged.
                StuData stuData = gson.fromJson(result, StuData.class);
                if (stuData != null) {
                    List<StuOne> list = stuData.getData();
                    if (!isListNull(list)) {
                        // In single-pick mode the students already chosen are not pre-marked.
                        if (maxSele != 1) {
                            handleDataSele(list);
                        }
                        // Appending means a repeated request would add the same groups a second
                        // time.
                        mList.addAll(list);
                        mSeleStuAdapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errMsg);
            }
        });
    }

    /**
     * 处理已选择的人员
     */
    private void handleDataSele(List<StuOne> list) {
        // Chosen students are keyed by className and studentId joined with a hyphen. For example,
        // class "A" with student 7 gives "A-7". A loaded student with the same key is marked.
        Map<String, StuTwo> map = new HashMap<>();
        for (StuTwo stuTwo : mStuList) {
            map.put(stuTwo.getClassName() + "-" + stuTwo.getStudentId(), stuTwo);
        }
        for (StuOne stuOne : list) {
            // A group is checked only when all of its students match. With 3 students, count
            // reaches 3 on the third match and the group is set selected. This pass only sets
            // marks and never clears one.
            int count = 0;
            for (StuTwo stuTwo : stuOne.getSubItems()) {
                if (map.containsKey(stuTwo.getClassName() + "-" + stuTwo.getStudentId())) {
                    stuTwo.setSelected(true);
                    count++;
                    if (count == stuOne.getSubItems().size()) {
                        stuOne.setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's flattened rows, so entity is a StuOne for a group row and
        // a StuTwo for a student row. Each cast below relies on its view id appearing in only one
        // kind of row.
        MultiItemEntity entity = mSeleStuAdapter.getItem(position);

        switch (view.getId()) {
            case R.id.ll_level_01://展开用户
                expandOrCollapse(position, (StuOne) entity);
                break;
            case R.id.imgAllSelParent_Level://一级班级全选
                updateLevelOne((StuOne) entity, position);
                // Rebuilds the chosen students from the adapter's current check marks, replacing
                // the list the event supplied. Teachers are kept and added to the count.
                mStuList = mSeleStuAdapter.getSelectStuNum();
                int size1 = mTeaList.size() + mStuList.size();
                tvSelPerson.setText("已选中：" + size1 + "人");
                EventBus.getDefault().post(new EvenRefreshStuList(mSeleStuAdapter.getSelectStuNum()));
                break;
            case R.id.imgAllSelParent_Level_Child://二级学生选中
                updateLevelTwo((StuTwo) entity);
                mStuList = mSeleStuAdapter.getSelectStuNum();
                mSize = mTeaList.size() + mStuList.size();
                tvSelPerson.setText("已选中：" + mSize + "人");
                EventBus.getDefault().post(new EvenRefreshStuList(mSeleStuAdapter.getSelectStuNum()));
                break;
            case R.id.ll_choose_teacher://单选时直接选中并返回
                // In multi-pick mode a tap on this row does nothing here.
                if (maxSele == 1) {
                    // Both lists are emptied first, so the tapped student is the only person
                    // returned.
                    if (StringUtils.isNotNull(mTeaList)) {
                        mTeaList.clear();
                    }
                    if (StringUtils.isNotNull(mStuList)) {
                        mStuList.clear();
                    }
                    StuTwo stuTwo = (StuTwo) entity;
                    mStuList.add(stuTwo);
                    EventBus.getDefault().post(new ReturnSelePersonEven(mTeaList, mStuList, maxSele));
                    // FinishEvent lets other subscribed screens close as well; this activity then
                    // closes itself.
                    EventBus.getDefault().post(new FinishEvent());
                    finish();
                }
                break;
        }
    }

    /**
     * 更新二级层级数据
     */
    private void updateLevelTwo(StuTwo entity) {
        // Flips the student's mark and passes its class name to the adapter. It then redraws every
        // row, so any change to the group row also shows.
        entity.setSelected(!entity.getSelected());
        mSeleStuAdapter.setLastLevelSelected(entity.getClassName());
        mSeleStuAdapter.notifyDataSetChanged();
    }

    /**
     * 更新层级01数据
     */
    private void updateLevelOne(StuOne entity, int position) {
        // The group's new state is copied to all its students. For example, toggling a group that
        // had only some students checked sets it to selected and checks them all.
        entity.setSelected(!entity.getSelected());//对我们的实体类取反
        List<StuTwo> subItems = entity.getSubItems();
        if (subItems != null) {
            for (StuTwo stuTwo : subItems) {
                stuTwo.setSelected(entity.getSelected());
            }
        }
        if (entity.isExpanded()) //刷新当前内容
        {
            // When the group is expanded, its row and its students occupy consecutive rows
            // starting at position. For example, 4 students means 5 rows to refresh. When it is
            // collapsed, only the group row is visible.
            int size = 1;
            if (subItems != null) {
                size += subItems.size();
            }
            mSeleStuAdapter.notifyItemRangeChanged(position, size);

        } else {
            mSeleStuAdapter.notifyItemChanged(position);//刷新当前动
        }
    }

    private void expandOrCollapse(int position, StuOne entity) {
        if (entity.isExpanded()) {
            mSeleStuAdapter.collapse(position);
        } else {
            mSeleStuAdapter.expand(position);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky SendSelePersonEven straight away, which sets the
        // preselection and the limit.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the bus, not only this screen's, so the same
        // SendSelePersonEven is not replayed to a later instance.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sendSelePerson(SendSelePersonEven even) {
        mTeaList = even.getTeaList();
        mStuList = even.getStuList();
        maxSele = even.getMaxSele();

        // If the adapter does not exist yet, it does not get the limit from this event.
        if (mSeleStuAdapter != null) {
            mSeleStuAdapter.setMaxSele(maxSele);
        }
        /**
         * 单选，隐藏底部确认按钮
         */
        if (maxSele == 1) {
            linBottom.setVisibility(View.GONE);
        } else {
            linBottom.setVisibility(View.VISIBLE);
        }
        // The count shown covers teachers and students together.
        mSize = mTeaList.size() + mStuList.size();
        tvSelPerson.setText("已选中：" + mSize + "人");
    }


    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted as a sticky event so SearchStuAty can read the current choice and limit
                // when it registers.
                EventBus.getDefault().postSticky(new SeachEvent(mTeaList, mStuList, maxSele));
                startActivity(new Intent(this, SearchStuAty.class));
                break;
            case R.id.tvSubmit:
                // Submission is refused only when both the teacher list and the student list fail
                // StringUtils.isNotNull.
                if (!StringUtils.isNotNull(mTeaList) && !StringUtils.isNotNull(mStuList)) {
                    MyApp.getInstance().ShowToast("请选择");
                    return;
                }
                EventBus.getDefault().post(new ReturnSelePersonEven(mTeaList, mStuList, maxSele));
                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchReturn(SearchReturnEven even) {
        // The lists returned by the search replace the local ones before the count is shown.
        mTeaList = even.getTeaList();
        mStuList = even.getStuList();
        mSize = mTeaList.size() + mStuList.size();
        tvSelPerson.setText("已选中：" + mSize + "人");

        // For type 1, single-pick mode simply closes this screen. Otherwise the check marks are
        // rebuilt from the returned students.
        if (even.getType() == 1) {
            if (maxSele == 1) {
                finish();
            } else {
                // Here students are matched by classId and studentId joined with a hyphen.
                Map<String, StuTwo> map = new HashMap<>();
                for (StuTwo stuTwo : mStuList) {
                    map.put(stuTwo.getClassId() + "-" + stuTwo.getStudentId(), stuTwo);
                }
                for (Object entity : mSeleStuAdapter.getData()) {
                    if (entity instanceof StuOne) {
                        // This pass also clears marks. A student missing from the map is unchecked
                        // along with its group, and a group is checked only when its last student
                        // brings the match count to the full size. For example, with students [a,
                        // b], both matching gives checked; only a matching leaves the group
                        // unchecked by b; only b matching gives a count of 1, which is less than
                        // 2, so the group stays unchecked.
                        int counts = 0;
                        StuOne stuOne = (StuOne) entity;
                        for (StuTwo stuTwo : stuOne.getSubItems()) {
                            if (map.containsKey(stuTwo.getClassId() + "-" + stuTwo.getStudentId())) {
                                stuTwo.setSelected(true);
                                counts++;
                                if (counts == stuOne.getSubItems().size()) {
                                    stuOne.setSelected(true);
                                } else {
                                    stuOne.setSelected(false);
                                }
                            } else {
                                stuOne.setSelected(false);
                                stuTwo.setSelected(false);
                            }
                        }
                    }

                }
                // One full redraw after all groups have been updated.
                mSeleStuAdapter.notifyDataSetChanged();
            }
        }
    }
}
