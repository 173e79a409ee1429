/*
 * Shows a tree of majors, classes and subjects for choosing which courses and teachers to
 * evaluate, with a count of the chosen ones. startSeleEcalua stores the term, date, type and prior
 * selection in static fields, posts them as a sticky SeleCourseEvent and opens the screen. The
 * sticky subscriber shows the passed list, or asks the server for the tree when none was passed.
 * Tapping an unselected major opens SeleEvaluationCourseChildAty through a sticky
 * SeleEvaCourseChildEvent, and a SeleEvaReturnEvent updates that row. Submit posts
 * SeleEvaResultEvent with both selection maps and finishes.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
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
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SeleEvaAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SeleEvaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleCourseEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaCourseChildEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaResultEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaReturnEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeleEvaluationCourseAty extends BaseRequActivity {


    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    /**
     * Created on the first SeleCourseEvent and reused for later ones.
     */
    private SeleEvaAdapter mMEvaAdapter;


    /**
     * These fields are static, so values set by startSeleEcalua before the activity exists are
     * still there once it starts. Type 0 sends termId, type 1 sends targetDate, and any other type
     * sends neither.
     */
    private static int mType;
    private static String mTermId;
    private static String mTargetDate;
    private static List<MultiItemEntity> mList;
    private static String tag = "";
    private static Map<String, String> teacherIdMap = new HashMap<>();//选中老师的集合
    private static Map<String, String> subIdMap = new HashMap<>();//选中课程的集合
    private static Map<String, String> mClassMap = new HashMap<>();//选中班级的集合
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    /**
     * Set to 2 on submit and sent with the result event.
     */
    private int mTagIntoTimes = 1;//进入次数


    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.stu_activity_eva_course;
    }

    @Override
    public void initView() {

        initTitle();
    }

    /**
     * Fills the static request fields and posts the sticky event before starting the activity, so
     * the event is waiting when onCreate registers.
     */
    public static void startSeleEcalua(Context context, String termId, String targetDate, int type, CheckPersonDetail checkPersonDetail) {
        mTermId = termId;
        mTargetDate = targetDate;
        mType = type;

        mList = checkPersonDetail.getmList();
        teacherIdMap = checkPersonDetail.getTeacherIdMap();
        subIdMap = checkPersonDetail.getSubIdMap();
        mClassMap = checkPersonDetail.getSubIdMap();
        tag = checkPersonDetail.getTag();

        SeleCourseEvent courseEvent = new SeleCourseEvent(mList, teacherIdMap, subIdMap);

        // Posted sticky because the activity does not exist yet; EventBus delivers the stored
        // event when the activity registers.
        EventBus.getDefault().postSticky(courseEvent);

        NewIntentUtil.ParamtoNewActivity(context, SeleEvaluationCourseAty.class, new Bundle());
    }

    /**
     * Runs during registration in onCreate with the last sticky SeleCourseEvent, and again for any
     * later one posted while registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleCourseEvent event) {
        mList = event.getList();
        if (StringUtils.isNotNull(mList)) {
            if (mMEvaAdapter == null) {
                initAdapter();
            }
            // Restores the prior teacher and subject selections before the list is shown.
            mMEvaAdapter.setTeacherIdMap(event.getTeacherIdMap());
            mMEvaAdapter.setSubIdMap(event.getSubIdMap());
            mMEvaAdapter.setNewData(mList);

            //初始化已选的课程和老师数量
            setSele();

        } else {
            // Without a passed list, starts from an empty list that requestNetData fills from the
            // server.
            mList = new ArrayList<>();
            if (mMEvaAdapter == null) {
                initAdapter();
            }
            requestNetData();
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择评教范围");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Installs the adapter and the handlers for row children; the count label is filled right away
     * from the adapter's maps.
     */
    private void initAdapter() {
        mMEvaAdapter = new SeleEvaAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mMEvaAdapter);

        //初始化已选的课程和老师数量
        setSele();


        mMEvaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.imgAllSelParent:
                        //选中所有
                        AllSeleTypeBean bean = (AllSeleTypeBean) mMEvaAdapter.getData().get(position);
                        boolean isSelected = bean.getSelected();
                        // Flips every row based on the select-all row's current state: a selected
                        // row turns everything off, an unselected one turns everything on.
                        mMEvaAdapter.updateAllItemsSelectedState(!isSelected);
                        //初始化已选的课程和老师数量
                        setSele();
                        break;
                    case R.id.imgAllSelParent_Level:

                        //一级选中
                        MajorMultiItemBean firstBean = (MajorMultiItemBean) mMEvaAdapter.getData().get(position);
                        boolean isFirstBeanSelected = firstBean.getSelected();
                        // Flips the major at this position through the adapter, then recounts.
                        mMEvaAdapter.updateLeve(firstBean, position, !isFirstBeanSelected);
                        //初始化已选的课程和老师数量
                        setSele();


                        break;
                    case R.id.ll_level_01:
                        MajorMultiItemBean majorMultiItemBean1 = (MajorMultiItemBean) mMEvaAdapter.getData().get(position);
                        boolean isFirstSelect = majorMultiItemBean1.getSelected();
                        //一级没有选中二级才可点击进入
                        if (!isFirstSelect) {
                            // The child screen starts before the event is posted. Because the
                            // event is sticky, it still reaches the child screen when that screen
                            // registers.
                            Intent intent = new Intent(SeleEvaluationCourseAty.this, SeleEvaluationCourseChildAty.class);
                            startActivity(intent);

                            // Carries the whole list, this major's classes, both selection maps
                            // and the position. A later SeleEvaReturnEvent uses that position to
                            // find the row to update.
                            SeleEvaCourseChildEvent childEvent = new SeleEvaCourseChildEvent(
                                    mMEvaAdapter.getData(),
                                    majorMultiItemBean1.getSubItems(),
                                    mMEvaAdapter.getTeacherIdMap(),mMEvaAdapter.getSubIdMap(), position, tag);
                            EventBus.getDefault().postSticky(childEvent);
                        }
                        break;


                }
            }
        });
    }

    /**
     * Loads the tree for the term (type 0) or the date (type 1). On status 200 it appends a "全校课程"
     * row, then the linked majors, to mList and shows them.
     */
    private void requestNetData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        if (mType == 0) {
            map.put("termId", mTermId);
        } else if (mType == 1) {
            map.put("targetDate", mTargetDate);
        }

        // Each callback closes the dialog opened above. A failed login check only closes it, while
        // a request failure also shows the message.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENT_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                SeleEvaBean seleEvaBean = gson.fromJson(data, SeleEvaBean.class);
                if (StringUtils.isNotNull(seleEvaBean) && seleEvaBean.getStatus() == 200) {
                    List<MajorMultiItemBean> list = initAdapterData(seleEvaBean);
                    //一级
                    AllSeleTypeBean allSeleTypeBean1 = new AllSeleTypeBean();
                    allSeleTypeBean1.setTitle("全校课程");
                    mList.add(allSeleTypeBean1);

                    if (StringUtils.isNotNull(list)) {
                        //二级
                        mList.addAll(list);
                    }
                    mMEvaAdapter.setNewData(mList);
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

    /**
     * Links the three levels. Each class becomes a sub-item of its major and each subject a
     * sub-item of its class, and each child stores its parent's sid as its last-level id. Null
     * lists are skipped, and the same list object is returned, now linked.
     */
    private List<MajorMultiItemBean> initAdapterData(SeleEvaBean seleEvaBean) {
        List<MajorMultiItemBean> firstLevelList = seleEvaBean.getData();

        if (StringUtils.isNotNull(firstLevelList)) {
            for (MajorMultiItemBean firstLevel : firstLevelList) {

                if (StringUtils.isNotNull(firstLevel)) {
                    List<ClassSubMultiItemBean> secondLevelList = firstLevel.getItems();
                    if (StringUtils.isNotNull(secondLevelList)) {
                        for (ClassSubMultiItemBean secondLevel : secondLevelList) {
                            firstLevel.addSubItem(secondLevel);
                            secondLevel.setLastLevelId(firstLevel.getSid());
                            List<SubJectMultiItemBean> threeLevelList = secondLevel.getItems();

                            if (StringUtils.isNotNull(threeLevelList)) {
                                for (SubJectMultiItemBean threeLevel : threeLevelList) {
                                    secondLevel.addSubItem(threeLevel);
                                    threeLevel.setLastLevelId(secondLevel.getSid());
                                }
                            }
                        }
                    }

                }
            }

        }

        return firstLevelList;
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The count label is clickable but does nothing.
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:
                // Submit is refused only when both the teacher map and the subject map are empty;
                // either one alone is enough.
                if (StringUtils.isMapNull(mMEvaAdapter.getTeacherIdMap()) && StringUtils.isMapNull(mMEvaAdapter.getSubIdMap())) {
                    MyApp.getInstance().ShowToast("请选择评课评教范围");
                    return;
                }
                mTagIntoTimes = 2;
                // Posted without stickiness, so only subscribers registered at this moment receive
                // it.
                EventBus.getDefault().post(
                        new SeleEvaResultEvent(mMEvaAdapter.getData(), mMEvaAdapter.getTeacherIdMap(),
                                mMEvaAdapter.getSubIdMap(), mTagIntoTimes, tag)
                );
                finish();
                break;
        }
    }

    /**
     * 每次进入页面都要注册EventBus
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here at once delivers the sticky SeleCourseEvent, which builds the list.
        EventBus.getDefault().register(this);
    }


    /**
     * 在销毁页面的时候解除订阅关系
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the bus, including ones other screens posted, so a stale
        // course list is not sent again on the next open; only when the screen closes, as the
        // screen recreated after a rotation needs the course list again.
        if (isFinishing()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * 接收到消息后的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleEvaReturnEvent event) {

        int postion = event.getPostion();
        // The event's position indexes the adapter data, as it did when the child event was sent.
        MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) mMEvaAdapter.getData().get(postion);
        //然后更新当前父类的集合

        majorMultiItemBean.setSubItems(event.getClassList());

        List<ClassSubMultiItemBean> list = event.getClassList();
        // The major counts as selected only if every returned class is selected. An empty class
        // list leaves it selected.
        boolean selected = true;
        for (ClassSubMultiItemBean bean : list) {
            if (!bean.getSelected()) {
                selected = false;
                break;
            }
        }
        majorMultiItemBean.setSelected(selected);

        mMEvaAdapter.setSubIdMap(event.getSubIdMap());
        mMEvaAdapter.setTeacherIdMap(event.getTeacherIdMap());
        mMEvaAdapter.notifyItemChanged(postion, majorMultiItemBean);
        // Row 0 is the select-all row, redrawn because its state can depend on the major's.
        mMEvaAdapter.notifyItemChanged(0);
        // Same text as setSele; for example, three subjects and two teachers give "已选择:3门课(2位老师)".
        mTvSelPerson.setText("已选择:" + mMEvaAdapter.getSubIdMap().size() + "门课(" + mMEvaAdapter.getTeacherIdMap().size() + "位老师)");

    }

    /**
     * Any posted FinishEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {

        finish();

    }


    /**
     * The counts are the sizes of the adapter's subject and teacher maps, so each chosen id counts
     * once.
     */
    public void setSele() {
        mTvSelPerson.setText("已选择:" + mMEvaAdapter.getSubIdMap().size() + "门课(" + mMEvaAdapter.getTeacherIdMap().size() + "位老师)");
    }
}
