/*
 * Lets the user choose which majors, classes and courses an evaluation covers, then posts the
 * choice back to the screen that opened it. The sticky SeleCourseEvent that arrives on
 * registration either restores an earlier selection or, when its list is null, triggers a fetch
 * that is turned into a major → class → course tree. Selection state lives in the adapter's
 * teacher-id and course-id maps, and the summary text is rebuilt from their sizes. Editing a
 * major's classes is handed to SeleEvaluationCourseChildAty through a sticky event and comes back
 * as SeleEvaReturnEvent.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.SeleEvaAdapter;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SeleEvaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleCourseEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaCourseChildEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaReturnEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter's position 0 is always the "全校课程" header row, and majors follow it, so positions
 * here are adapter positions, not indexes into the server's major list.
 */
public class SeleEvaluationCourseAty extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    /**
     * Sent inside SeleEvaResultEvent; it starts at 1 and is set to 2 just before every result is
     * posted.
     */
    private int mTagIntoTimes =1;
    /**
     * Backs the adapter. It comes either from the sticky event or, when that event carries null,
     * from a fresh list filled by requestNetData.
     */
    List<MultiItemEntity> mList;
    private SeleEvaAdapter mMEvaAdapter;
    private String mTermId;
    private String mTargetDate;
    /**
     * 0 means the request is scoped by mTermId, 1 by mTargetDate; initType fills only the matching
     * field.
     */
    private int mType;

    @Override
    public int setContentView() {
        return R.layout.activity_eva_course;
    }

    @Override
    public void initView() {
        initTitle();
    }

    /**
     * Both extras are always written, but initType reads only the one that matches type.
     */
    public static void startSeleEcalua(Context context, String termId, String targetDate, int type){
        Intent intent =new Intent(context,SeleEvaluationCourseAty.class);
        intent.putExtra("termId",termId);
        intent.putExtra("targetDate",targetDate);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    //头部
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

    private void initAdapter() {
        // The adapter takes mList as it is at this moment, so the sticky handler assigns mList
        // before it calls this method.
        mMEvaAdapter=new SeleEvaAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mMEvaAdapter);

        setSele();



        mMEvaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imgAllSelParent://全校课程点击
                        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mMEvaAdapter.getData().get(position);
                        mMEvaAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
                        setSele();
                        break;
                    case R.id.imgAllSelParent_Level: //全选,部分选
                        MajorMultiItemBean b = (MajorMultiItemBean) mMEvaAdapter.getData().get(position);
                        mMEvaAdapter.updateLeve(b, position, !b.getSelected());
                        setSele();
                        break;
                    case R.id.ll_level_01://选择专业
                        MajorMultiItemBean majorMultiItemBean = (MajorMultiItemBean) mMEvaAdapter.getData().get(position);
                        if (!majorMultiItemBean.getSelected()) {
                            // The major opens for class-level editing only while it is not wholly
                            // selected.
                            startActivity(new Intent(SeleEvaluationCourseAty.this, SeleEvaluationCourseChildAty.class));
                            // Posted sticky because the child screen registers on the bus later
                            // than this call, and a plain post would reach no subscriber.
                            EventBus.getDefault().postSticky(new SeleEvaCourseChildEvent(mMEvaAdapter.getData(), ((MajorMultiItemBean) mMEvaAdapter.getData().get(position)).getSubItems(),
                                    mMEvaAdapter.getTeacherIdMap(),mMEvaAdapter.getSubIdMap(),position));
                        }
                        break;
                    default:
                        break;
                }

            }
        });


    }

    @Override
    public void getData() {

    }

    /**
     * A type other than 0 or 1 sends an empty parameter map.
     */
    private void requestNetData() {
        showDialog();
        Map<String, Object> map=new HashMap<>();
        if(mType ==0) {
            map.put("termId",mTermId);
        }else if (mType ==1){
            map.put("targetDate",mTargetDate);
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/teaching/queryMajorAndCourse", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                SeleEvaBean evaBean = gson.fromJson(returnStr, SeleEvaBean.class);
                if (StringUtils.isNotNull(evaBean)) {
                    if (evaBean.getStatus() == 200) {
                        // The header row is added before the majors, so three majors give a list
                        // of four rows with the header at index 0.
                        List<MajorMultiItemBean> resultList = initAdapterData(evaBean);
                        AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                        seleTypeBean.setTitle("全校课程");
                        mList.add(seleTypeBean);
                        if (StringUtils.isNotNull(resultList))
                            mList.addAll(resultList);
                        mMEvaAdapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //处理数据结构
    private List<MajorMultiItemBean> initAdapterData(SeleEvaBean evaBean) {
        // The server's major list is rewired in place and returned, so the result is null when the
        // response has no data.
        List<MajorMultiItemBean> mMajorList = evaBean.getData();
        if (StringUtils.isNotNull(mMajorList)) {
            // level 1 专业
            for (MajorMultiItemBean m : mMajorList) {
                if (StringUtils.isNotNull(m)) {
                    List<ClassSubMultiItemBean> classList = m.getItems();
                    //level2 班级
                    if (StringUtils.isNotNull(classList)) {
                        for (ClassSubMultiItemBean c : classList) {
                            // addSubItem links each level to its children for the expandable
                            // adapter. lastLevelId records the parent's sid, so a course in class
                            // "c1" gets "c1".
                            m.addSubItem(c);
                            c.setLastLevelId(m.getSid());
                            //添加课程
                            List<SubJectMultiItemBean> subList = c.getItems();
                            //level3 课程
                            if (StringUtils.isNotNull(subList)) {
                                for (SubJectMultiItemBean s : subList) {
                                    c.addSubItem(s);
                                    s.setLastLevelId(c.getSid());
                                }
                            }
                        }
                    }
                }
            }
        }
        return mMajorList;
    }


    /**
     * Clicks on tvSelPerson also reach this method, but they match no case and do nothing.
     */
    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Submitting is refused only when both maps are empty, so course ids with no
                // teacher ids, or the reverse, still count as a selection.
                if (StringUtils.isMapNull(mMEvaAdapter.getTeacherIdMap()) && StringUtils.isMapNull(mMEvaAdapter.getSubIdMap())) {
                    MyApp.getInstance().ShowToast("请选择评课评教范围");
                } else {
                    //返回上一个
                    mTagIntoTimes=2;
                    // This is a non-sticky post, so only a screen that is already registered
                    // receives the result.
                    EventBus.getDefault().post(new SeleEvaResultEvent(mMEvaAdapter.getData(), mMEvaAdapter.getTeacherIdMap(),mMEvaAdapter.getSubIdMap(),mTagIntoTimes));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers the sticky SeleCourseEvent at once, and its handler uses
        // mReclerview and mTvSelPerson, so the views must be bound before this call.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including those posted by other screens,
        // so a later open of this screen starts from a fresh request; only when the screen
        // closes, as the screen recreated after a rotation needs the course list again.
        if (isFinishing()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) //课程数据返回
    public void onEventMainThread(SeleCourseEvent event) {
        // The type and its parameter are read here rather than in initView, because
        // requestNetData, which may run next, needs them.
        initType();
        mList = event.getList();
        if (StringUtils.isNotNull(mList)) {
            // The adapter is built only once, because this sticky event can be delivered again
            // after the screen is recreated.
            if (mMEvaAdapter == null) {
                initAdapter();
            }
            // The maps are restored before setSele runs, so the summary reflects the earlier
            // selection.
            mMEvaAdapter.setTeacherIdMap(event.getTeacherIdMap());
            mMEvaAdapter.setSubIdMap(event.getSubIdMap());
            mMEvaAdapter.setNewData(mList);
            setSele();
        }else {
            mList=new ArrayList<>();
            if (mMEvaAdapter == null) {
                initAdapter();
            }
            requestNetData();

        }
    }

    private void initType(){
        Intent intent = getIntent();
        mType=intent.getIntExtra("type",0);
        if (mType ==0){
            mTermId=intent.getStringExtra("termId");
        }else if (mType ==1){
            mTargetDate=intent.getStringExtra("targetDate");
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleEvaReturnEvent event) {
        int pos = event.getPostion();
        // pos is the adapter position captured when the major was tapped, so it already includes
        // the header row.
        MajorMultiItemBean itemBean = (MajorMultiItemBean) mMEvaAdapter.getData().get(pos);
        itemBean.setSubItems(event.getClassList());
        // A major counts as selected only if every returned class is selected. With three classes
        // of which two are selected it stays false, and an empty class list leaves it true.
        boolean isSele =true;
        for (ClassSubMultiItemBean classSub:event.getClassList()){
            if (!classSub.getSelected()){
                isSele=false;
                break;
            }
        }
        itemBean.setSelected(isSele);
        mMEvaAdapter.setSubIdMap(event.getSubIdMap());
        mMEvaAdapter.setTeacherIdMap(event.getTeacherIdMap());
        mMEvaAdapter.notifyItemChanged(pos,itemBean);
        // Row 0 is the whole-school header, and it is refreshed because its state depends on the
        // majors below it.
        mMEvaAdapter.notifyItemChanged(0);
        mTvSelPerson.setText("已选择:"+mMEvaAdapter.getSubIdMap().size()+"门课("+mMEvaAdapter.getTeacherIdMap().size()+"位老师)");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishEvent event) {
        finish();
    }

    public void setSele(){
        // The summary shows the sizes of the course map and the teacher map, so 3 course ids and 2
        // teacher ids read "已选择:3门课(2位老师)".
        mTvSelPerson.setText("已选择:"+mMEvaAdapter.getSubIdMap().size()+"门课("+mMEvaAdapter.getTeacherIdMap().size()+"位老师)");
    }


}
