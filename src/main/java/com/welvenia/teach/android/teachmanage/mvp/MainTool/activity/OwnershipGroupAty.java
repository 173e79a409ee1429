/*
 * Lets the user pick departments from a two-level tree grouped under titles, allowing at most
 * maxSelectSize picks and only picks that share one title name. On creation the activity registers
 * with EventBus, which hands it a sticky OwnerShipEvent. If that event carries no list, the tree
 * is fetched from the server and flattened by handleData; otherwise the earlier list and selection
 * maps are reused. Selection state lives in the adapter's seleMap (keyed by did) and
 * parentNameMap, and both tap handlers keep the two in step. Confirming posts a sticky
 * OwnerShipEventReturn with the list and maps, then finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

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
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.SeleGroupAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.OwerShipBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.TitleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEventReturn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnershipGroupAty extends BaseRequActivity {

    /**
     * Bound by the generated OwnershipGroupAty_ViewBinding, like mTvPerson, which shows the
     * running count of selected departments.
     */
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.select_data)
    TextView mTvPerson;


    /**
     * Flat list of TitleBean and ValueBean rows; the event handler replaces it, the adapter
     * displays it, and the confirm button sends it back.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private SeleGroupAdp mAdapter;
    private TextDialog confeirDeleteDialog;
    /**
     * Upper bound on seleMap size; initView overwrites it from the intent bundle.
     */
    private int maxSelectSize = 100000;

    @Override
    public int setContentView() {
        return R.layout.activity_ownership_group;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择归属组织");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Falls back to 100000 when the bundle has no "maxSelectSize" key.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        maxSelectSize = bundleExtra.getInt("maxSelectSize", 100000);
    }


    /**
     * Builds the adapter over the current mList, passes it the limit and routes row clicks by view
     * id; onEventMainThread calls it before any data is loaded.
     */
    private void initAdapter() {
        mAdapter = new SeleGroupAdp(mList);
        mAdapter.setMaxSelect(maxSelectSize);

        LinearLayoutManager liM = new LinearLayoutManager(this);
        mRvSearch.setLayoutManager(liM);
        mRvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        expandOrCollapse(position,(ValueBean) multiItemEntity );
                        break;
                    case R.id.imgAllSelParent_Level:

                        // The limit only blocks adding: with max 3 and 3 selected, tapping an
                        // unselected row shows the toast, but tapping a selected row goes on to
                        // deselect it.
                        if (mAdapter.getSeleMap().size() == maxSelectSize && !((ValueBean) multiItemEntity).getSelected()) {
                            MyApp.getInstance().ShowToast("限选"+maxSelectSize+"个部门");
                            return;
                        }
                        updateLevelOne((ValueBean) multiItemEntity, position);
                        // When the dialog path runs, this line shows the count from before the
                        // user answers; the dialog's confirm callback sets the count again.
                        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        break;
                    case R.id.imgAllSelParent_Level_Child:

                        if (mAdapter.getSeleMap().size() == maxSelectSize && !((ChildBean) multiItemEntity).getSelected()) {
                            MyApp.getInstance().ShowToast("限选"+maxSelectSize+"个部门");
                            return;
                        }
                        updateLevelTwo((ChildBean) multiItemEntity, position);
                        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 更新2级选择
     */
    private void updateLevelTwo(final ChildBean childBean, final int position) {
        // Target state: the inverse of the row's current flag.
        final boolean isSelected = !childBean.getSelected();
        //选中
        if (isSelected) {
            // parentNameMap holds the title name that the current selection belongs to; an empty
            // map means nothing is chosen yet, so any title is accepted.
            if (mAdapter.getParentNameMap() != null && mAdapter.getParentNameMap().size() > 0) {
                // Same title as the current selection: add the child to seleMap under its did and
                // redraw only this row.
                if (mAdapter.getParentNameMap().containsKey(childBean.getParentName())) {
                    mAdapter.getSeleMap().put(childBean.getDid(), childBean);
                    childBean.setSelected(isSelected);
                    mAdapter.notifyItemChanged(position);
                } else {
                    // Different title: ask the user whether to drop the whole current selection
                    // before switching to this title.
                    confeirDeleteDialog = new TextDialog(this);
                    confeirDeleteDialog.initThinkAboutDialog("暂不支持同时选择作为" + childBean.getParentName() + "归属组织，确定要清空已选的归属组织吗", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            // Clears the flag on every row in the adapter's data and, through
                            // getChild(), on every child of each ValueBean, not only the rows in
                            // getData().
                            for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
                                if (multiItemEntity instanceof ISelectable) {
                                    ((ISelectable) multiItemEntity).setSelected(false);
                                }
                                if (multiItemEntity instanceof ValueBean && StringUtils.isNotNull(((ValueBean) multiItemEntity).getChild())) {
                                    for (ChildBean child : ((ValueBean) multiItemEntity).getChild()) {
                                        child.setSelected(false);
                                    }
                                }
                            }
                            // After the reset, the tapped child's title is the only key and the
                            // child is the only selection.
                            mAdapter.getSeleMap().clear();
                            mAdapter.getParentNameMap().clear();
                            mAdapter.getParentNameMap().put(childBean.getParentName(), childBean.getParentName());
                            mAdapter.getSeleMap().put(childBean.getDid(), childBean);
                            childBean.setSelected(isSelected);
                            // A full refresh, because any number of rows may have lost their
                            // checkmark.
                            mAdapter.notifyDataSetChanged();
                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
                    confeirDeleteDialog.show();
                }
            } else {
                // First pick overall: records its title so that later picks are checked against
                // it.
                mAdapter.getSeleMap().put(childBean.getDid(), childBean);
                mAdapter.getParentNameMap().put(childBean.getParentName(), childBean.getParentName());
                childBean.setSelected(isSelected);
                mAdapter.notifyItemChanged(position);
            }
        }
        //未选
        else {
            // Deselect: remove by did; once seleMap is empty the title lock is dropped so the next
            // pick may come from any title.
            childBean.setSelected(isSelected);
            mAdapter.getSeleMap().remove(childBean.getDid());
            if (mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0) {
                mAdapter.getParentNameMap().clear();
            }
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 更新一级选择
     */
    private void updateLevelOne(final ValueBean valueBean, final int position) {

        // Same rules as updateLevelTwo, applied to a second-level ValueBean row.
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
                            for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
                                if (multiItemEntity instanceof ISelectable) {
                                    ((ISelectable) multiItemEntity).setSelected(false);
                                }
                                if (multiItemEntity instanceof ValueBean && StringUtils.isNotNull(((ValueBean) multiItemEntity).getChild())) {
                                    for (ChildBean child : ((ValueBean) multiItemEntity).getChild()) {
                                        child.setSelected(false);
                                    }
                                }
                            }

                            // Reset the maps, then make this row the only selection under its
                            // title.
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
            // Removing the last selection clears parentNameMap, as in updateLevelTwo.
            valueBean.setSelected(isSelected);
            mAdapter.getSeleMap().remove(valueBean.getDid());
            if (mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0) {
                mAdapter.getParentNameMap().clear();
            }
        }
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 展开或收起
     */
    private void expandOrCollapse(int position, ValueBean item) {
        // The adapter inserts or removes the ChildBean subitems that handleData attached to this
        // ValueBean.
        if (item.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }


    /**
     * Left empty; loading starts from onEventMainThread.
     */
    @Override
    public void getData() {
    }

    /**
     * Posts to QUERY_DEPORT_TREE with no parameters. On status 200 with non-empty data, the tree
     * is flattened into mList and handed to the adapter.
     */
    private void requestNetData() {
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(OwnershipGroupAty.this, HttpUrlUtil.QUERY_DEPORT_TREE, null, new IsLoginCallback() {
            @Override
            public void login(String jsonData) {
                // The loading dialog opened above is dismissed in each of the three callbacks.
                dissMissDialog();
                OwerShipBean searchListBean = gson.fromJson(jsonData, OwerShipBean.class);
                // Any other status leaves the list as it was, with no message.
                if (searchListBean.getStatus() == 200) {
                    List<TitleBean> data = searchListBean.getData();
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
            public void onFailure(String failureMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failureMessage);
            }
        });
    }

    /**
     * Appends rows to mList without clearing it. Example: title "A" with values V1 (children C1,
     * C2) and V2 gives mList = [A, V1, V2]; C1 and C2 become V1's subitems with lastLevelId set to
     * V1's did.
     */
    private void handleData(List<TitleBean> data) {
        for (TitleBean titleBean : data) {
            mList.add(titleBean);
            for (ValueBean valueBean : titleBean.getValue()) {
                mList.add(valueBean);
                // Both levels take the title's name as parentName, so the one-title rule compares
                // title names.
                valueBean.setParentName(titleBean.getName());
                List<ChildBean> child = valueBean.getChild();
                if (StringUtils.isNotNull(child)) {
                    for (ChildBean childBean : child) {
                        childBean.setLastLevelId(valueBean.getDid());
                        childBean.setParentName(titleBean.getName());
                        valueBean.addSubItem(childBean);
                    }
                }
            }

        }
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // At least one department must be chosen before returning.
                if (mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0) {
                    MyApp.getInstance().ShowToast("请选择归属组织");
                    return;
                }
                // Posted as sticky so that a subscriber that registers later still receives it;
                // the maps are the adapter's own objects.
                EventBus.getDefault().postSticky(new OwnerShipEventReturn(mList,mAdapter.getSeleMap(),mAdapter.getParentNameMap()));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus delivers a stored sticky event when a subscriber registers, so
        // onEventMainThread runs here during creation.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, not only the types this class uses.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEvent event) {
        mList = event.getList();
        // A null list is treated like an empty one, which leads to a network load.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        initAdapter();
        // Empty list: fetch the tree. Otherwise reuse the caller's list and selection maps so that
        // earlier choices show as checked.
        if (!StringUtils.isNotNull(mList)) {
            requestNetData();
        } else {
            mAdapter.setParentNameMap(event.getParentNameMap());
            mAdapter.setSeleMap(event.getSeleMap());
            mAdapter.setNewData(mList);
        }
        // Shows the count for either branch; for a network load the count is that of the adapter's
        // map before any pick.
        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
    }
}
