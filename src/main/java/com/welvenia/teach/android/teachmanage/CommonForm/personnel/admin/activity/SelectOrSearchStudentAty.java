/*
 * Shows the students of one major, grouped under level-one rows, in an expandable list where the
 * user ticks single students or whole groups. The ticked students live in the adapter's check map,
 * keyed by student id. The list comes from a sticky SelStuEvent carrying an earlier list and check
 * map; when StringUtils.isNotNull rejects that list, it is requested from the server using the
 * major id in the launching intent's "bundle" extra. Tapping the search row posts the current list
 * and map as a sticky event and opens StuSearchAty. Submitting posts SelStuReturnEvent and
 * EventPageFinish, then closes the page.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.ApiSerPersonnel;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.SelOrSearchStudentAdp;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelOne;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.EventPageFinish;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.FinishSeleAtyEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelStuEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelStuReturnEvent;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectOrSearchStudentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener{


    @BindView(R.id.rv_search)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private SelOrSearchStudentAdp mAdapter;
    /**
     * Holds only the level-one groups, with their children attached as sub items. The sticky
     * SelStuEvent replaces this reference, and outgoing events pass it on by reference.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Major id read from the intent's "bundle" extra and sent as "majorId" in the student-list
     * request.
     */
    private String magorid;   //专业id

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
        // The launching intent must carry a "bundle" extra holding "magorid"; getBundleExtra
        // returns null when it is absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        magorid = bundle.getString("magorid");
        HeadLayoutModel mHeadModel = new HeadLayoutModel(this);
        mHeadModel.setTitle("搜索学生");
        mHeadModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        tvTips.setText("搜索并选择事件相关人");
    }


    private void initAdapter() {
        mAdapter = new SelOrSearchStudentAdp(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // Reads the count from the adapter just created, so after a rebuild it shows that
        // adapter's check map.
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    @Override
    public void getData() {
        requestSelePopleData();
    }

    /**
     * Shows the dialog, posts majorId to the class-student endpoint and fills the list from the
     * reply. A successful reply with a non-empty list rebuilds mList and resets the adapter data.
     * An empty list leaves the current rows as they are. A failed reply shows its message. Every
     * path dismisses the dialog.
     */
    private void requestSelePopleData() {
        showDialog();

        Map<String,Object> map = new HashMap<>();
        map.put("majorId" , magorid);
        XRetrofit.create(ApiSerPersonnel.class)
                .getAllClassStuList(HttpUrlUtil.BASE_URL + "org/query/major/all/class/student/list", map)
                .compose(RxSchedulers.<BaseResponse<List<StuLevelOne>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<StuLevelOne>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StuLevelOne>> bean) {
                        dissMissDialog();
                        if(bean != null && bean.success()){
                            List<StuLevelOne> data = bean.data;
                            if (!isListNull(data)){
                                // mList is cleared before handleData appends, so each successful
                                // request replaces the groups.
                                mList.clear();
                                handleData(data);
                                mAdapter.setNewData(mList);
                                tvSelPerson.setText("已选" + mAdapter.getCheckMap().size() + "人");
                            }
                        }else{
                            MyApp.getInstance().ShowToast(bean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in the inherited mDisposable field.
                        mDisposable = d;
                    }
                });
    }

    /**
     * Copies each group's childs into its sub items, so the adapter's expand can insert them as
     * rows. Only the groups go into mList; a group with three childs adds one row until it is
     * expanded. A group whose childs is null gets no sub items.
     */
    private void handleData(List<StuLevelOne> bean) {
        for (StuLevelOne levelOne : bean) {
            if(levelOne.getChilds() != null){
                for (StuLevelTwo levelTwo: levelOne.getChilds()){
                    levelOne.addSubItem(levelTwo);
                }
            }
        }
        mList.addAll(bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's flat data, which includes expanded children, so each cast
        // relies on the clicked view id belonging to that row type.
        final MultiItemEntity entity = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_01:
                //一级展开与否
                expandOrCollapse(position, (StuLevelOne) entity);
                break;
            case R.id.imgAllSelParent_Level:
                //一级全选按钮
                updateLevelOne((StuLevelOne) entity, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.imgAllSelParent_Level_Child:
                // 二级项目
                updateLevelTwo((StuLevelTwo)entity, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;

        }

    }

    /**
     * Flips the student's tick and adds it to the check map, or removes it, keyed by student id.
     * It then refreshes every row and passes the child's lastLevelId to the adapter so the
     * parent's state can follow.
     */
    private void updateLevelTwo(StuLevelTwo entity,int position) {
        boolean selected = !entity.getSelected();//选中或不选中
        if(selected){    //选中就加入map
            mAdapter.getCheckMap().put(entity.getStudentId(), entity);
        }else{
            mAdapter.getCheckMap().remove(entity.getStudentId());
        }
        entity.setSelected(selected);
        mAdapter.notifyDataSetChanged();
        mAdapter.setLastLevelSelected(entity.getLastLevelId(), selected);
    }

    /**
     * 一级单选、反选
     * @param entity
     * @param position
     */
    private void updateLevelOne(StuLevelOne entity,int position) {
        // selected holds the old state, and the group and every child take its inverse. Children
        // becoming ticked are put in the check map and children becoming unticked are removed.
        // Because the map is keyed by student id, ticking a group of 4 where one child was already
        // ticked grows the map by 3.
        boolean selected = entity.getSelected();
        entity.setSelected(!selected);
        List<StuLevelTwo> subItems = entity.getSubItems();
        if (subItems != null) {
            for (StuLevelTwo levelTwo: subItems ) {
                levelTwo.setSelected(!selected);
                if(!selected){
                    mAdapter.getCheckMap().put(levelTwo.getStudentId(), levelTwo);
                }else{
                    mAdapter.getCheckMap().remove(levelTwo.getStudentId());
                }
            }
        }

        // An expanded group's children sit in the rows right after it. A group at position 2 with
        // 4 children therefore refreshes rows 2 through 6, a count of 5. A collapsed group
        // refreshes only its own row.
        if(entity.isExpanded()){  //展开局部刷新
            int count = 1;
            if(subItems != null){
                count = subItems.size() +1;
            }
            mAdapter.notifyItemRangeChanged(position,count);
        }else{
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 一级展开控制
     * @param position
     * @param entity
     */
    private void expandOrCollapse(int position, StuLevelOne entity) {
        if (entity.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets EventBus deliver a pending sticky SelStuEvent straight away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only those this page posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SelStuEvent event) {
        // Adopts the incoming list and builds a fresh adapter around it. A non-empty list also
        // takes the event's check map. Otherwise the list is fetched from the server.
        mList = event.getList();
        initAdapter();
        if(StringUtils.isNotNull(mList)){
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        }else{
            requestSelePopleData();
        }
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishSeleAtyEvent event) {
        // Closes this page whenever FinishSeleAtyEvent is posted, for example by
        // SelectSearchPeopleAty after a pick.
        finish();
    }
    /**
     * 结束本页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }
    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted sticky so StuSearchAty still receives the list and check map if it
                // registers after the post.
                EventBus.getDefault().postSticky(new SelStuEvent(mList,mAdapter.getCheckMap()));
                startActivity(new Intent(this,StuSearchAty.class));
                break;
            case R.id.tvSubmit:     //提交
                EventBus.getDefault().post(new SelStuReturnEvent(mList, mAdapter.getCheckMap()));
                // EventPageFinish reaches every registered subscriber, including this page's own
                // onEventPageFinish.
                EventBus.getDefault().post(new EventPageFinish());
                finish();
                break;
        }
    }

}
