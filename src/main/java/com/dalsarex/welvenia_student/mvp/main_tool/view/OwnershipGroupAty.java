/*
 * Lets the user pick one or more organizations from a three-level tree, with the rule that every
 * picked entry shares the same top-level parent. A sticky OwnerShipEvent, delivered once the
 * activity registers with EventBus, supplies an earlier list and selection maps; if its list is
 * empty, the tree is fetched from the server and flattened into mList. Row taps go to
 * updateLevelOne or updateLevelTwo, which keep the adapter's id-keyed selection map and its
 * parent-name map in step. The confirm button posts the list and both maps back as a sticky
 * OwnerShipEventReturn.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.SeleGroupAdp;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.ChildBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.OwerShipBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.TitleBean;
import com.dalsarex.welvenia_student.mvp.main_tool.bean.ValueBean;
import com.dalsarex.welvenia_student.mvp.main_tool.events.OwnerShipEvent;
import com.dalsarex.welvenia_student.mvp.main_tool.events.OwnerShipEventReturn;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:选择归属组织
 * 已选的组织只能属于同一个上级
 */
public class OwnershipGroupAty extends BaseRequActivity {
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;

    @BindView(R.id.select_data)
    TextView mTvPerson;

    private SeleGroupAdp mAdapter;
    /**
     * Flat adapter data: each TitleBean row is followed by its ValueBean rows, and ChildBeans hang
     * off those as expandable sub-items. This same list object is handed back in the return event.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Dialog asking whether to drop the current selection. It is rebuilt on every conflict and
     * read inside its own callbacks to dismiss it.
     */
    private TextDialog confeirDeleteDialog;

    /**
     * Upper limit on selected entries. It stays 100000 unless the launching intent's "bundle"
     * extra carries maxSelectSize.
     */
    private int maxSelectSize = 100000;

    @Override
    public int setContentView() {
        return R.layout.activity_ownership_group;
    }

    @Override
    public void initView() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("选择归属组织");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // initAdapter passes this value on to the adapter through setMaxSelect.
        maxSelectSize = bundle.getInt("maxSelectSize", 100000);
    }

    // 适配器
    private void initAdapter() {
        // Builds the adapter over mList and routes child-view clicks. The level-one row body
        // toggles expansion, and the two checkbox images toggle selection for a ValueBean or a
        // ChildBean.
        mAdapter = new SeleGroupAdp(mList);
        mAdapter.setMaxSelect(maxSelectSize);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ValueBean) entity);
                        break;

                    case R.id.imgAllSelParent_Level:

                        // The limit is checked with equality before toggling, so once the map
                        // holds maxSelectSize entries only already-selected rows respond, and only
                        // to be deselected. For example, with a limit of 3 and three picked,
                        // tapping a fourth unselected row shows "限选3个部门" and changes nothing.
                        if (mAdapter.getSeleMap().size() == maxSelectSize) {
                            if (!((ValueBean) entity).getSelected()) {
                                MyApp.getInstance().ShowToast("限选" + maxSelectSize + "个部门");
                                return;
                            }
                        }

                        updateLevelOne((ValueBean) entity, position);

                        // When the toggle opened the conflict dialog, nothing has changed yet, so
                        // this shows the old count; the dialog's confirm path sets the label
                        // again.
                        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        break;

                    case R.id.imgAllSelParent_Level_Child:

                        // Same limit rule as for level-one rows. ChildBeans and ValueBeans share
                        // one selection map, so both count toward the same limit.
                        if (mAdapter.getSeleMap().size() == maxSelectSize) {
                            if (!((ChildBean) entity).getSelected()) {
                                MyApp.getInstance().ShowToast("限选" + maxSelectSize + "个部门");
                                return;
                            }
                        }

                        updateLevelTwo((ChildBean) entity, position);
                        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        break;
                }
            }
        });
    }

    // 解决2级数据
    private void updateLevelTwo(final ChildBean valueBean, int position) {
        // The new state is the inverse of the current one. Selecting checks parentNameMap: if it
        // is empty, this entry fixes the allowed parent; a matching parent just adds the entry; a
        // different parent opens a dialog that can replace the whole selection with this one
        // entry. Deselecting removes the id and, once nothing is left, clears the parent.
        final boolean isSelected = !valueBean.getSelected();

        if (isSelected) {
            // parentNameMap keys are top-level TitleBean names, which handleData sets on both
            // levels. So a ChildBean and a ValueBean under the same title may be picked together.
            if (mAdapter.getParentNameMap() != null && mAdapter.getParentNameMap().size() > 0) {
                if (mAdapter.getParentNameMap().containsKey(valueBean.getParentName())) {
                    mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                    valueBean.setSelected(isSelected);
                    mAdapter.notifyItemChanged(position);
                } else {

                    confeirDeleteDialog = new TextDialog(this);
                    confeirDeleteDialog.initThinkAboutDialog("暂不支持同时选择作为" + valueBean.getParentName() + "归属组织，确定要清空已选的归属组织吗", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            // 因为存的是数据所以需要所有的选中状态纠正
                            for (MultiItemEntity model : mAdapter.getData()) {
                                // Resets every ISelectable row in the adapter data. The nested
                                // loop then reaches ChildBeans through their parent's child list,
                                // which covers children that are not rows at that moment, such as
                                // those of a collapsed parent.
                                if (model instanceof ISelectable)
                                    ((ISelectable) model).setSelected(false);
                                if (model instanceof ValueBean && StringUtils.isNotNull(((ValueBean) model).getChild())) {
                                    for (ChildBean child : ((ValueBean) model).getChild()) {
                                        child.setSelected(false);
                                    }
                                }
                            }
                            // After the reset, this entry becomes the only selection and its
                            // parent the only allowed group. notifyDataSetChanged redraws all rows
                            // because many may have changed.
                            mAdapter.getSeleMap().clear();
                            mAdapter.getParentNameMap().clear();
                            mAdapter.getParentNameMap().put(valueBean.getParentName(), valueBean.getParentName());
                            mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                            valueBean.setSelected(isSelected);
                            mAdapter.notifyDataSetChanged();

                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                            confeirDeleteDialog.dismiss();

                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
                    // The selection stays untouched until the user confirms; cancelling only
                    // dismisses the dialog.
                    confeirDeleteDialog.show();

                }

            } else {
                mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                mAdapter.getParentNameMap().put(valueBean.getParentName(), valueBean.getParentName());
                valueBean.setSelected(isSelected);
                mAdapter.notifyItemChanged(position);

            }

        } else {
            valueBean.setSelected(isSelected);
            mAdapter.getSeleMap().remove(valueBean.getDid());
            // Clearing the parent name once the map is empty lets the next pick come from any
            // group. For example, selecting A and then deselecting A leaves both maps empty.
            if (mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0) {
                mAdapter.getParentNameMap().clear();
            }
            mAdapter.notifyItemChanged(position);
        }

    }

    // 解决1级数据
    private void updateLevelOne(final ValueBean valueBean, int position) {
        // Mirrors updateLevelTwo for ValueBean rows, with the same one-parent rule, the same
        // conflict dialog and the same clearing of the parent once the selection is empty. The
        // final notifyItemChanged redraws the tapped row on every path.
        final boolean isSelected = !valueBean.getSelected();

        if (isSelected) {
            if (mAdapter.getParentNameMap() != null && mAdapter.getParentNameMap().size() > 0) {
                if (mAdapter.getParentNameMap().containsKey(valueBean.getParentName())) {
                    mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                    valueBean.setSelected(isSelected);
                    mAdapter.notifyItemChanged(position);
                } else {

                    confeirDeleteDialog = new TextDialog(this);
                    confeirDeleteDialog.initThinkAboutDialog("暂不支持同时选择作为" + valueBean.getParentName() + "归属组织，确定要清空已选的归属组织吗", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            // 因为存的是数据所以需要所有的选中状态纠正
                            for (MultiItemEntity model : mAdapter.getData()) {
                                if (model instanceof ISelectable)
                                    ((ISelectable) model).setSelected(false);
                                if (model instanceof ValueBean && StringUtils.isNotNull(((ValueBean) model).getChild())) {
                                    for (ChildBean child : ((ValueBean) model).getChild()) {
                                        child.setSelected(false);
                                    }
                                }
                            }
                            mAdapter.getSeleMap().clear();
                            mAdapter.getParentNameMap().clear();
                            mAdapter.getParentNameMap().put(valueBean.getParentName(), valueBean.getParentName());
                            mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                            valueBean.setSelected(isSelected);
                            mAdapter.notifyDataSetChanged();
                            confeirDeleteDialog.dismiss();

                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");

                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
                    confeirDeleteDialog.show();

                }

            } else {
                mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                mAdapter.getParentNameMap().put(valueBean.getParentName(), valueBean.getParentName());
                valueBean.setSelected(isSelected);
                mAdapter.notifyItemChanged(position);

            }

        } else {
            valueBean.setSelected(isSelected);
            mAdapter.getSeleMap().remove(valueBean.getDid());
            if (mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0) {
                mAdapter.getParentNameMap().clear();
            }

        }

        mAdapter.notifyItemChanged(position);

    }


    /**
     * 处理展开与隐藏
     *
     * @param pos
     */
    private void expandOrCollapse(int pos, ValueBean status) {
        // Uses the adapter's expandable support: expanding inserts this ValueBean's sub-items, the
        // ChildBeans attached in handleData, after pos, and collapsing removes them.
        if (status.isExpanded()) {
            mAdapter.collapse(pos);
        } else {
            mAdapter.expand(pos);
        }
    }

    /**
     * 接口
     */
    private void requestNetData() {
        // Posts the tree query with no parameters through the login-aware helper, and each of the
        // three callbacks hides the loading dialog. Only status 200 with non-empty data fills the
        // list; any other status leaves it empty without a message. mAdapter must already exist,
        // which onEventMainThread ensures by calling initAdapter first.
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(OwnershipGroupAty.this, HttpUrlUtil.QUERY_DEPORT_TREE, null, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                OwerShipBean response1 = gson.fromJson(response, OwerShipBean.class);
                if (response1.getStatus() == 200) {
                    List<TitleBean> data = response1.getData();
                    if (StringUtils.isNotNull(data)) {
                        handleData(data);
                        mAdapter.setNewData(mList);
                    }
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
     * 集合数据处理 TitleBean父级  ValueBean子级  ChildBean 次级列表
     *
     * @param data
     */
    private void handleData(List<TitleBean> data) {
        // Appends to mList in display order: a TitleBean row, then each of its ValueBeans. Every
        // ValueBean and ChildBean gets the title name as parentName, the key of the one-parent
        // rule. Each ChildBean also records its ValueBean's did as lastLevelId and is attached as
        // a sub-item, so it appears only while that row is expanded.
        for (TitleBean titleBean : data) {
            mList.add(titleBean);
            for (ValueBean mBean : titleBean.getValue()) {
                mList.add(mBean);
                mBean.setParentName(titleBean.getName());
                List<ChildBean> child = mBean.getChild();
                if (StringUtils.isNotNull(child)) {
                    for (ChildBean childBean : child) {
                        childBean.setLastLevelId(mBean.getDid());
                        childBean.setParentName(titleBean.getName());
                        mBean.addSubItem(childBean);
                    }
                }
            }
        }
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // At least one entry must be selected before confirming.
                if (mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0) {
                    MyApp.getInstance().ShowToast("请选择归属组织");
                    return;
                }
                // Posted as sticky, so a subscriber that registers later still receives it. It
                // carries mList and both maps, the same data onEventMainThread reads from an
                // OwnerShipEvent.
                EventBus.getDefault().postSticky(new OwnerShipEventReturn(mList, mAdapter.getSeleMap(), mAdapter.getParentNameMap()));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers any sticky OwnerShipEvent already posted, and that event is
        // what builds the adapter and loads the data.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event held by the default bus, whatever its
        // type.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(OwnerShipEvent event) {
        // A null list is replaced by an empty one. An empty list triggers the network request,
        // while a non-empty one restores both maps from the event. The adapter is built before
        // either branch because both use it.
        mList = event.getList();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initAdapter();
        if (StringUtils.isNotNull(mList)) {
            mAdapter.setParentNameMap(event.getParentNameMap());
            mAdapter.setSeleMap(event.getSeleMap());
            mAdapter.setNewData(mList);
        } else {
            requestNetData();
        }

        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");

    }
}
