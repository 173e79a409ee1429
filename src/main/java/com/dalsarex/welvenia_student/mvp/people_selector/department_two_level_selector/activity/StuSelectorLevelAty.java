/*
 * Main two-level selector screen: groups with expandable second-level rows, each with a check
 * state. On start it loads the groups, the presenter turns them into rows plus a key-to-group map,
 * and each tap flips a child or a whole group, refreshes the rows and rewrites the "selected"
 * count. The chosen list can be viewed and pruned in StuHaveCheckAty, and a pick from the search
 * screen is applied here; both come back as EventBus events. Submitting or finishing a search
 * saves the whole row tree as JSON under the per-user tag, then closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.net.BaseResponse;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.ILevel;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.StuSelectorLevelContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.adapter.SelectorLevelAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorDataBdBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean.SelectorLevelTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus.DeleEvent;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus.SearchFinishEvent;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.eventbus.SeleListStickyEvent;
import com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.presenter.StuSelectorLevelPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this router path so the screen can be opened by path rather than by class.
 */
@Route(path = "/studentModule/selector/StuSelectorLevelAty", name = "选择器类型列表")
public class StuSelectorLevelAty extends BaseActivity<StuSelectorLevelContract.Presenter> implements StuSelectorLevelContract.View {

    @BindView(R.id.rv_person_list)
    RecyclerView rvPersonList;
    @BindView(R.id.tv_sele_person_num)
    TextView tvSelePersonNum;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private SelectorLevelAdapter mSelectorLevelAdapter;
    /**
     * Maps "pid_userid" keys to the group that owns each second-level item; set only in
     * handleShowDataCallback.
     */
    private Map<String, SelectorLevelOneBean> mSelectMap;
    /**
     * The TAG_KEY intent extra followed by the user id, so each user gets their own saved record;
     * a missing extra yields the text "null" before the id.
     */
    private String tag;
    /**
     * Null until the first data arrives; while null, saveSeleDBData stores nothing.
     */
    private List<MultiItemEntity> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_select_teacher;
    }

    @Override
    protected StuSelectorLevelContract.Presenter setPresenter() {
        return new StuSelectorLevelPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择对象");

        tag = getIntent().getStringExtra(ILevel.TAG_KEY) + MyApp.getInstance().getUserId_2();

        requestNet();
        initAdapter();
    }

    private void initAdapter() {
        mSelectorLevelAdapter = new SelectorLevelAdapter(null);
        rvPersonList.setLayoutManager(new LinearLayoutManager(this));
        rvPersonList.setAdapter(mSelectorLevelAdapter);
        mSelectorLevelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a group row collapses it if it is expanded and expands it otherwise.
                if (view.getId() == R.id.ll_level_01) {
                    SelectorLevelOneBean selectorLevelOneBean = (SelectorLevelOneBean) mSelectorLevelAdapter.getItem(position);
                    if (selectorLevelOneBean.isExpanded()) {
                        mSelectorLevelAdapter.collapse(position);
                    } else {
                        mSelectorLevelAdapter.expand(position);
                    }
                } else if (view.getId() == R.id.ll_level_02) {
                    SelectorLevelTwoBean twoBean = (SelectorLevelTwoBean) mSelectorLevelAdapter.getItem(position);
                    changeStateLevelTwo(twoBean);

                } else if (view.getId() == R.id.img_level_one_state) {
                    SelectorLevelOneBean oneBean = (SelectorLevelOneBean) mSelectorLevelAdapter.getItem(position);
                    changeStateLevelOne(oneBean);
                }
            }
        });
    }

    private void requestNet() {
        showLoading("");
        Map map = new HashMap(); //接口
        mPresenter.queryLevelList(map);
    }

    private void changeStateLevelTwo(SelectorLevelTwoBean twoBean) {
        // Unchecked (0) becomes checked (2); checked, or any other value, becomes 0.
        int c = twoBean.getCheckState() == 0 ? 2 : 0;
        twoBean.setCheckState(c);

        // The key joins the item's pid and userid, e.g. pid 5 and userid 12 give "5_12", matching
        // the keys in mSelectMap.
        String key = twoBean.getPid() + "_" + twoBean.getUserid();
        SelectorLevelOneBean oneBean = mSelectMap.get(key);
        // The parent group is passed to setLevelCheckState only after the child's new state is
        // set.
        mPresenter.setLevelCheckState(oneBean);

        // Redraws every row, since both the item and its group may have changed.
        mSelectorLevelAdapter.notifyDataSetChanged();
        tvSelePersonNum.setText("已选：" + mSelectorLevelAdapter.checkSize() + "人");
    }

    private void changeStateLevelOne(SelectorLevelOneBean oneBean) {
        // An unchecked group (0) becomes checked (2); a checked or half-checked (1) group becomes
        // 0.
        int c = oneBean.getCheckState() == 0 ? 2 : 0;
        oneBean.setCheckState(c);

        // Every item in the group takes the group's new state, e.g. checking a group of 4 adds 4
        // to the count.
        for (SelectorLevelTwoBean twoBean : oneBean.getData()) {
            twoBean.setCheckState(oneBean.getCheckState());
        }
        mSelectorLevelAdapter.notifyDataSetChanged();
        tvSelePersonNum.setText("已选：" + mSelectorLevelAdapter.checkSize() + "人");
    }

    @OnClick(R.id.tv_sele_person_num)
    public void onShowSeleClicked() {
        // Posted sticky before StuHaveCheckAty starts so that screen still receives the list when
        // its subscriber is registered.
        List<SelectorLevelTwoBean> seleList = mSelectorLevelAdapter.getSeleCheckStateList();
        EventBus.getDefault().postSticky(new SeleListStickyEvent(seleList));
        startActivity(new Intent(this, StuHaveCheckAty.class));

    }

    @OnClick(R.id.tv_submit)
    public void onTvSubmitClicked() {
        // The selection is saved before finish() so it is kept after the screen closes.
        saveSeleDBData();
        finish();
    }

    private void saveSeleDBData() {
        // Nothing is saved while no data has been shown yet.
        if (mList == null) {
            return;
        }
        SelectorDataBdBean dataDBBean = new SelectorDataBdBean();
        dataDBBean.setTag(tag);
        // Serialises the adapter's whole row list, check states included, to a JSON string with
        // Gson.
        String jsonData = new Gson().toJson(mSelectorLevelAdapter.getData());
        dataDBBean.setSelectJson(jsonData);
        // One record per tag: a new record is saved when none exists, otherwise the existing
        // record's JSON is replaced and updated.
        SelectorDataBdBean bdBean = mPresenter.selectOne(tag);
        if (bdBean == null) {
            dataDBBean.save();
        } else {
            bdBean.setSelectJson(jsonData);
            bdBean.update();
        }
    }

    @OnClick(R.id.rel_null)
    public void onRelNullClicked() {

    }

    @Override
    public void queryLevelListCallback(BaseResponse<List<SelectorLevelOneBean>> response) {
        setAdapterData(response);
    }

    @Override
    public void queryDepartlineListCallback(BaseResponse<List<SelectorLevelOneBean>> response) {
        setAdapterData(response);
    }

    /**
     * 数据设置到适配器
     */
    @Override
    public void handleShowDataCallback(List<MultiItemEntity> list, Map<String, SelectorLevelOneBean> mSelectMap) {
        this.mSelectMap = mSelectMap;
        mList = new ArrayList<>();
        mList.addAll(list);
        mSelectorLevelAdapter.setNewData(mList);
        // The count is rewritten here so that states already present in the rows are counted on
        // first display.
        tvSelePersonNum.setText("已选：" + mSelectorLevelAdapter.checkSize() + "人");
    }

    /**
     * Shared by both query callbacks: hides the loader, then on status 200 passes the groups and
     * tag to handleShowData; otherwise it shows the server message, or a generic network-error
     * toast when the message is empty.
     */
    private void setAdapterData(BaseResponse<List<SelectorLevelOneBean>> response) {
        hideLoading();
        if (response.status == 200) {
            List<SelectorLevelOneBean> data = response.data;
            mPresenter.handleShowData(data, tag);
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("网络异常~");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
    }

    /**
     * Called when an item is removed on StuHaveCheckAty; the sender has already flipped the item's
     * state, so this only updates its parent group, redraws and refreshes the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DeleChechEvent(DeleEvent event) {
        SelectorLevelTwoBean twoBean = event.getDeleLevelTwoBean();
        String key = twoBean.getPid() + "_" + twoBean.getUserid();
        SelectorLevelOneBean oneBean = mSelectMap.get(key);
        mPresenter.setLevelCheckState(oneBean);
        mSelectorLevelAdapter.notifyDataSetChanged();
        tvSelePersonNum.setText("已选：" + mSelectorLevelAdapter.checkSize() + "人");
    }

    /**
     * Applies an item picked on the search screen through the adapter's changStateLevelTwo,
     * updates its parent group and redraws, then saves the selection and closes this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchFinishEvent(SearchFinishEvent event) {
        SelectorLevelTwoBean twoBean = event.getTwoBean();
        mSelectorLevelAdapter.changStateLevelTwo(twoBean);

        String key = twoBean.getPid() + "_" + twoBean.getUserid();
        SelectorLevelOneBean oneBean = mSelectMap.get(key);
        mPresenter.setLevelCheckState(oneBean);
        mSelectorLevelAdapter.notifyDataSetChanged();

        saveSeleDBData();
        finish();
    }
}
