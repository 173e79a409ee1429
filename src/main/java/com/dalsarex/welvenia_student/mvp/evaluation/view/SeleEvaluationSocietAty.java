/*
 * Lets the user pick clubs in a tree with an all-school row, keeping the picks in two id maps held
 * by SeleEvaSocietAdapter. startSeleEcalua copies the caller's earlier picks into static fields
 * and posts them as a sticky SeleCourseEvent. Once the screen registers with EventBus,
 * onEventMainThread either restores those picks or, when there are none, loads the tree from the
 * server. Taps on rows, plus SeleEvaReturnEvent coming back from a deeper screen, change the
 * adapter's maps. Submit then posts SeleEvaResultEvent with the data and maps and closes the
 * screen.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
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
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SeleEvaSocietAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SeleEvaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleCourseEvent;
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

/**
 * 选择社团
 */

public class SeleEvaluationSocietAty extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    private SeleEvaSocietAdapter mMEvaAdapter;
    private int mTagIntoTimes=1;//默认进入为1 选社团按钮为2
    /**
     * Static, so the static launcher can fill these before any instance exists, and they outlive
     * the screen; a later launch overwrites them.
     */
    private static List<MultiItemEntity> mList;
    private static Map<String, String> teacherIdMap = new HashMap<>();
    private static Map<String, String> subIdMap = new HashMap<>();
    private static  Map<String, String> mClassMap = new HashMap<>();
    private static String tag="";

    @Override
    public int setContentView() {
        return R.layout.stu_activity_eva_course;
    }

    @Override
    public void initView() {
        initTitle();
    }

    /**
     * 以粘性事件传递已选数据并打开选择社团页面
     */
    public static void startSeleEcalua(Context context, CheckPersonDetail objs) {
        // objs must not be null. A null or unusable list here makes onEventMainThread fetch from
        // the server instead of restoring.
        mList=objs.getmList();
        teacherIdMap=objs.getTeacherIdMap();
        subIdMap=objs.getSubIdMap();
        mClassMap=objs.getSubIdMap();
        tag = objs.getTag();
        // Sticky, so the event waits on the bus until onCreate registers this screen, which then
        // receives it at once.
        EventBus.getDefault().postSticky(new SeleCourseEvent(mList,teacherIdMap,subIdMap));
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, SeleEvaluationSocietAty.class, bundle);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleCourseEvent event) {
        // A usable list means an earlier selection is being reopened, so its maps are pushed into
        // the adapter and no request is made.
        mList = event.getList();
        if (StringUtils.isNotNull(mList)) {
            // The adapter is built only once; if the sticky event arrives again, the existing
            // adapter gets the new data.
            if (mMEvaAdapter == null) {
                initAdapter();
            }
            mMEvaAdapter.setTeacherIdMap(event.getTeacherIdMap());
            mMEvaAdapter.setSubIdMap(event.getSubIdMap());
            mMEvaAdapter.setNewData(mList);
            setSele();
        } else {
            // A fresh empty list is needed because requestNetData appends the header and clubs to
            // mList.
            mList = new ArrayList<>();
            if (mMEvaAdapter == null) {
                initAdapter();
            }
            requestNetData();
        }

    }

    private void initTitle() {
        HeadLayoutModel mHeadModel = new HeadLayoutModel(this);
        mHeadModel.setTitle("选择社团");
        mHeadModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    private void initAdapter() {
        // The adapter is built on mList, so mList must be set first; both callers of this method
        // set it just before.
        mMEvaAdapter = new SeleEvaSocietAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mMEvaAdapter);
        setSele();

        mMEvaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //全校社团
                    case R.id.imgAllSelParent:
                        // The cast assumes the tapped row is the AllSeleTypeBean header, which
                        // requestNetData places at position 0. Tapping it while selected clears
                        // every item; tapping it while unselected selects them all.
                        AllSeleTypeBean entity = (AllSeleTypeBean) mMEvaAdapter.getData().get(position);
                        boolean selected = entity.getSelected();
                        mMEvaAdapter.updateAllItemsSelectedState(!selected);
                        setSele();

                        break;
                    case R.id.imgAllSelParent_Level:
                        // A level row flips one club group and, through updateLeve, the items
                        // under it, then the count label is refreshed.
                        MajorMultiItemBean entity2 = (MajorMultiItemBean) mMEvaAdapter.getData().get(position);
                        boolean selected2 = entity2.getSelected();
                        mMEvaAdapter.updateLeve(entity2,position,!selected2);
                        setSele();
                        break;

                }

            }
        });

    }

    private void requestNetData() {
        showDialog();
        Map<String, Object> dataMap = new HashMap<>();
        // Page 1 with size 10000 asks for the whole club list in a single response.
        dataMap.put("page", 1);
        dataMap.put("size", 10000);

        // Only the login callback fills the list. noLogin and onFailure just close the dialog, and
        // onFailure also shows the error text.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.BASE_URL + "teaching/custom/selectsocial", dataMap, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                SeleEvaBean selBean = gson.fromJson(t, SeleEvaBean.class);
                // On any status other than 200 nothing is added, so the list stays empty.
                if (StringUtils.isNotNull(selBean) && selBean.getStatus() == 200) {
                    List<MajorMultiItemBean> slectList = initAdapterData(selBean);

                    // The all-school header is added before the groups so it sits at index 0,
                    // which the SeleEvaReturnEvent handler refreshes by position.
                    AllSeleTypeBean allTypeBean = new AllSeleTypeBean();
                    allTypeBean.setTitle("全校社团");
                    mList.add(allTypeBean);

                    if (StringUtils.isNotNull(slectList)) {
                        mList.addAll(slectList);

                    }

                    mMEvaAdapter.setNewData(mList);

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });


    }


    /**
     * Links the three levels in place and returns the same list. Each class becomes a sub-item of
     * its group, and each subject a sub-item of its class, recording its parent's sid. For
     * example, group sid "m1" with class "c1" holding one subject gives the class lastLevelId "m1"
     * and the subject "c1". Null groups are skipped but stay in the list.
     */
    private List<MajorMultiItemBean> initAdapterData(SeleEvaBean selBean) {
        List<MajorMultiItemBean> data = selBean.getData();
        //把每层的items挂为子项,并记录上一级的sid
        if (StringUtils.isNotNull(data)) {

            for (MajorMultiItemBean major : data) {
                if (StringUtils.isNotNull(major)) {

                    List<ClassSubMultiItemBean> classList = major.getItems();
                    if (StringUtils.isNotNull(classList)) {

                        for (ClassSubMultiItemBean semClass : classList) {
                            major.addSubItem(semClass);
                            semClass.setLastLevelId(major.getSid());
                            List<SubJectMultiItemBean> subjectList = semClass.getItems();
                            if (StringUtils.isNotNull(subjectList)) {

                                for (SubJectMultiItemBean subject : subjectList) {
                                    semClass.addSubItem(subject);
                                    subject.setLastLevelId(semClass.getSid());
                                }
                            }
                        }
                    }
                }
            }
        }

        return data;
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Submit is refused only when both the teacher map and the sub-id map are empty.
                if(StringUtils.isMapNull(mMEvaAdapter.getTeacherIdMap()) && StringUtils.isMapNull(mMEvaAdapter.getSubIdMap())){
                    MyApp.getInstance().ShowToast("请选择社团");
                    return;
                }
                // 2 tells the receiver the result came from this screen's submit button.
                mTagIntoTimes=2;
                // A plain post, not sticky, so only subscribers registered right now receive it.
                EventBus.getDefault().post(new SeleEvaResultEvent(mMEvaAdapter.getData(),mMEvaAdapter.getTeacherIdMap(),mMEvaAdapter.getSubIdMap(),mTagIntoTimes,tag));
                finish();
                break;
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any matching sticky SeleCourseEvent straight away, and that handler
        // uses mReclerview and mTvSelPerson, so those fields must already be set when this runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the bus, not only SeleCourseEvent, so the next launch
        // doesn't get stale data; only when the screen closes, as the screen recreated after a
        // rotation needs the club list again.
        if (isFinishing()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleEvaReturnEvent event) {
        int postion = event.getPostion();
        // postion indexes the adapter data, and the cast assumes that row is a club group.
        MajorMultiItemBean majorClassLevel = (MajorMultiItemBean) mMEvaAdapter.getData().get(postion);
        majorClassLevel.setSubItems(event.getClassList());//设置major下的classList
        List<ClassSubMultiItemBean> classList = event.getClassList();
        boolean isSeleMajor = true;
        // The group is marked selected only if every returned class is selected; an empty class
        // list leaves isSeleMajor true, so the group becomes selected.
        for (ClassSubMultiItemBean evaluPeopleBean : classList) {
            boolean isSeleMe = evaluPeopleBean.getSelected();
            if (!isSeleMe) {
                isSeleMajor = false;
                break;
            }
        }
        majorClassLevel.setSelected(isSeleMajor);//子项全选时父级才选中

        mMEvaAdapter.setSubIdMap(event.getSubIdMap()); //重新赋值
        mMEvaAdapter.setTeacherIdMap(event.getTeacherIdMap());
        //局部刷新
        mMEvaAdapter.notifyItemChanged(postion,majorClassLevel);
        mMEvaAdapter.notifyItemChanged(0);//刷新全校社团
        // The count is the number of entries in the sub-id map, not the number of rows.
        mTvSelPerson.setText("已选择:"+ mMEvaAdapter.getSubIdMap().size()+"个社团");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();

    }


    /**
     * Needs mMEvaAdapter to exist; both callers reach it only after initAdapter.
     */
    public void setSele() {
        mTvSelPerson.setText("已选择:" + mMEvaAdapter.getSubIdMap().size()+"个社团");
    }
}
