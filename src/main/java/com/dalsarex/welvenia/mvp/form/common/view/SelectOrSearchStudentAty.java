/*
 * Shows the students of one major as expandable groups (StuLevelOne) that hold student rows
 * (StuLevelTwo), lets the user tick single students or whole groups, and hands the choice back
 * through EventBus. The list comes either from a server request keyed by the magorid extra or from
 * a sticky SelStuEvent that carries an earlier list and check map. Ticked students live in the
 * adapter's check map, keyed by student id, and the map's size drives the counter text after every
 * change. The search row posts the current state as a sticky event and opens StuSearchAty, while
 * submit posts SelStuReturnEvent and EventPageFinish and then closes.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApiSerPersonnel;
import com.dalsarex.welvenia.mvp.form.common.adapter.SelOrSearchStudentAdp;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelOne;
import com.dalsarex.welvenia.mvp.form.common.bean.StuLevelTwo;
import com.dalsarex.welvenia.mvp.form.common.eventbus.EventPageFinish;
import com.dalsarex.welvenia.mvp.form.common.eventbus.FinishSeleAtyEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelStuEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelStuReturnEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * It registers itself with the adapter in initAdapter, so taps on group and student child views
 * arrive in onItemChildClick.
 */
public class SelectOrSearchStudentAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_search)
    RecyclerView          mRecyclerview;
    /**
     * Holds the level-one group entries; handleData attaches students to each group as sub-items
     * instead of adding them here, and a sticky SelStuEvent can replace the whole list.
     */
    List<MultiItemEntity> mList           = new ArrayList<>();
    private String        magorid;
    private SelOrSearchStudentAdp mAdapter;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_tips)
    TextView     tvTips;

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
        // The launching intent must carry a bundle extra named "bundle", because getBundleExtra
        // returns null otherwise and this chained call throws.
        magorid = getIntent().getBundleExtra("bundle").getString("magorid");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("搜索学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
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
        // The counter text reads the size of the adapter's check map, so it starts at zero here
        // and is recomputed after each load or click.
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    @Override
    public void getData() {
        requestSelePopleData();
    }

    private void requestSelePopleData() {
        showDialog();
        String url = HttpUrlUtil.BASE_URL + "org/query/major/all/class/student/list";
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("majorId", magorid);
        XRetrofit.create(ApiSerPersonnel.class)
                .getAllClassStuList(url, bodyParams)
                .compose(RxSchedulers.<BaseResponse<List<StuLevelOne>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<StuLevelOne>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<StuLevelOne>> t) {
                        dissMissDialog();
                        if (t != null && t.success()) {
                            List<StuLevelOne> things = t.data;
                            // When isListNull rejects the data, the rows and the counter stay as
                            // they were.
                            if (!isListNull(things)) {
                                handleData(things);
                                mAdapter.setNewData(mList);
                                tvSelPerson.setText("已选" + mAdapter.getCheckMap().size() + "人");
                            }
                        } else {
                            MyApp.getInstance().ShowToast(t.msg);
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
                        mDisposable = d;
                    }
                });
    }

    /**
     * Copies each group's getChilds list into its sub-items so the expandable adapter can show and
     * hide them; a group whose getChilds is null keeps no sub-items. Only the groups are appended
     * to mList, and earlier entries in mList are kept, not cleared.
     */
    private void handleData(List<StuLevelOne> things) {
        for (StuLevelOne one : things) {
            if (null != one.getChilds()) {
                for (StuLevelTwo two : one.getChilds()) {
                    one.addSubItem(two);
                }
            }
        }
        mList.addAll(things);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data, which includes the student rows of expanded
        // groups, so the entity can be at either level; the view id decides which cast applies.
        MultiItemEntity entity = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent_Level:
                StuLevelOne oneLevel = (StuLevelOne) entity;
                updateLevelOne(oneLevel, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.imgAllSelParent_Level_Child:
                StuLevelTwo twoLevel = (StuLevelTwo) entity;
                updateLevelTwo(twoLevel, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
        }
        // This switch is kept apart from the selection switch, so tapping the group row itself
        // expands or collapses it without changing any selection.
        switch (view.getId()) {
            case R.id.ll_level_01:
                expandOrCollapse(position, (StuLevelOne) entity);
                break;
        }
    }

    private void updateLevelTwo(StuLevelTwo twoLevel, int position) {
        // Flips the student's flag and mirrors it in the check map: selecting puts the student
        // under its student id and deselecting removes that key, so the map size equals the number
        // of ticked students with distinct ids.
        boolean isSelected = !twoLevel.getSelected();
        if (isSelected) {
            mAdapter.getCheckMap().put(twoLevel.getStudentId(), twoLevel);
        } else {
            mAdapter.getCheckMap().remove(twoLevel.getStudentId());
        }
        twoLevel.setSelected(isSelected);
        mAdapter.notifyDataSetChanged();
        // After the full refresh, the new state and the student's getLastLevelId value are passed
        // to the adapter's setLastLevelSelected.
        mAdapter.setLastLevelSelected(twoLevel.getLastLevelId(), isSelected);
    }

    private void updateLevelOne(StuLevelOne oneLevel, int position) {
        // The group toggle applies the group's new state to every sub-item and adds or removes
        // each one in the check map, so ticking a group of 4 students adds 4 entries, or fewer if
        // ids repeat.
        boolean isSelected = !oneLevel.getSelected();
        oneLevel.setSelected(isSelected);
        List<StuLevelTwo> childBeans = oneLevel.getSubItems();
        if (childBeans != null) {
            for (StuLevelTwo childBean : childBeans) {
                childBean.setSelected(isSelected);
                if (isSelected) {
                    mAdapter.getCheckMap().put(childBean.getStudentId(), childBean);
                } else {
                    mAdapter.getCheckMap().remove(childBean.getStudentId());
                }
            }
        }
        // When the group is expanded, its student rows sit directly after the group row; for a
        // group at position 2 with 3 students, count is 4 and rows 2 to 5 refresh. A collapsed
        // group only needs its own row redrawn.
        if (oneLevel.isExpanded()) {
            int count = 1;
            if (childBeans != null) {
                count += childBeans.size();
            }
            mAdapter.notifyItemRangeChanged(position, count);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    private void expandOrCollapse(int position, StuLevelOne entity) {
        if (entity.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate, and a stored sticky SelStuEvent is delivered to
        // this instance when it registers.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this screen posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Rebuilds the adapter around the event's list and restores the event's check map when the
     * list has entries; with an empty list it falls back to loading from the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SelStuEvent event) {
        mList = event.getList();
        initAdapter();
        if (StringUtils.isNotNull(mList)) {
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        } else {
            requestSelePopleData();
        }
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    /**
     * Lets another screen close this one by posting the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinishSeleAtyEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted sticky so the event stays available to subscribers that register later;
                // because this activity is registered, it also receives the event at once and
                // rebuilds its adapter from its own list and map.
                EventBus.getDefault().postSticky(new SelStuEvent(mList, mAdapter.getCheckMap()));
                startActivity(new Intent(this, StuSearchAty.class));
                break;
            case R.id.tvSubmit:
                // Sends the list and check map to any subscriber, and the EventPageFinish posted
                // next also reaches this activity's own onEventPageFinish handler.
                EventBus.getDefault().post(new SelStuReturnEvent(mList, mAdapter.getCheckMap()));
                EventBus.getDefault().post(new EventPageFinish());
                finish();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
