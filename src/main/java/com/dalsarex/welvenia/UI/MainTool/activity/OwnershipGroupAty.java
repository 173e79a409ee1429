/*
 * Shows a two-level department tree in a RecyclerView and lets the user pick departments, all
 * under one top-level group. The starting list and any earlier selection arrive in a sticky
 * OwnerShipEvent. If that list is empty, the tree is fetched from the server, flattened by
 * handleData and handed to the adapter. Selection lives in the adapter's seleMap (keyed by did)
 * and parentNameMap (the chosen group name), which the two update methods keep in step with each
 * bean's selected flag. The confirm button posts the list and both maps back as a sticky
 * OwnerShipEventReturn and closes; mAdapter exists only after the event has run initAdapter.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.SeleGroupAdp;
import com.dalsarex.welvenia.UI.MainTool.bean.ChildBean;
import com.dalsarex.welvenia.UI.MainTool.bean.OwerShipBean;
import com.dalsarex.welvenia.UI.MainTool.bean.TitleBean;
import com.dalsarex.welvenia.UI.MainTool.bean.ValueBean;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEvent;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEventReturn;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 归属组织
 */
public class OwnershipGroupAty extends BaseRequActivity {

    /**
     * Bound by ButterKnife; it gets its adapter only when the sticky event arrives.
     */
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    /**
     * Shows how many departments are selected, taken from the adapter's seleMap size after each
     * change.
     */
    @BindView(R.id.select_data)
    TextView mTvPerson;

    private SeleGroupAdp mAdapter;
    /**
     * Flat list of TitleBean headers and ValueBean rows; ChildBean rows appear in the adapter only
     * while their parent is expanded. The event handler replaces this list with the caller's.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private TextDialog confeirDeleteDialog;
    /**
     * Cap on the number of selected departments; 100000 applies when the intent bundle has no
     * "maxSelectSize".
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

        // Needs a "bundle" extra; getBundleExtra returns null without it and the chained getInt
        // would then throw NullPointerException.
        maxSelectSize = this.getIntent().getBundleExtra("bundle").getInt("maxSelectSize",100000);
    }

    /**
     * Wraps the current mList, so it must run after mList is assigned; only the event handler
     * calls it.
     */
    private void initAdapter(){
        mAdapter = new SeleGroupAdp(mList);
        mAdapter.setMaxSelect(maxSelectSize);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast below depends on which child view was tapped: the level-one views
                // belong to ValueBean rows and the child checkbox to ChildBean rows.
                MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.ll_level_01:
                        expandOrCollapse(position,(ValueBean)multiItemEntity);
                        break;

                    case R.id.imgAllSelParent_Level:
                        // The cap blocks only adding. With maxSelectSize 3 and 3 selected, tapping
                        // an unselected row shows the toast, but tapping a selected row still goes
                        // on to deselect it.
                        if(mAdapter.getSeleMap().size() == maxSelectSize && !((ValueBean)multiItemEntity).getSelected()){
                            MyApp.getInstance().ShowToast("限选"+maxSelectSize+"个部门");
                        }else {
                            updateLevelOne((ValueBean)multiItemEntity,position);
                            // When updateLevelOne only opened the clear-selection dialog, the map
                            // is unchanged here; the dialog's confirm callback refreshes the count
                            // itself.
                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        }
                        break;

                    case R.id.imgAllSelParent_Level_Child:
                        if(mAdapter.getSeleMap().size() == maxSelectSize && !((ChildBean)multiItemEntity).getSelected()){
                            MyApp.getInstance().ShowToast("限选"+maxSelectSize+"个部门");
                        }else {
                            updateLevelTwo((ChildBean)multiItemEntity,position);
                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        }
                        break;
                            }
            }
        });
    }



    /**
     * 更新二级子节点选中状态
     */
    private void updateLevelTwo(ChildBean childBean,int position) {
        //修改状态,用于更新选择人数
        boolean isSelected = !childBean.getSelected();
        // Selecting has three cases: nothing selected yet, so this group is recorded; same group,
        // so the bean is added; other group, so the user is asked to clear first. Deselecting
        // removes the bean by did.
        if(isSelected){
            // An empty parentNameMap means nothing is selected, so any group is accepted in the
            // else branch below.
            if(mAdapter.getParentNameMap() != null && mAdapter.getParentNameMap().size() > 0){
                if(mAdapter.getParentNameMap().containsKey(childBean.getParentName())){
                    mAdapter.getSeleMap().put(childBean.getDid(),childBean);
                    childBean.setSelected(isSelected);
                    mAdapter.notifyItemChanged(position);
                }else{
                    // The choice from another group is not applied unless the user confirms in
                    // this dialog.
                    confeirDeleteDialog = new TextDialog(this);
                    confeirDeleteDialog.initThinkAboutDialog("暂不支持同时选择作为"+childBean.getParentName()+"归属组织，确定要清空已选的归属组织吗",
                            "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {
                        }

                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            // Resets every row in the adapter data. Children of collapsed rows are
                            // not in that data list, so they are reset through getChild() instead.
                            List<MultiItemEntity> list = mAdapter.getData();
                            for (MultiItemEntity m : list){
                                if(m instanceof ISelectable){
                                    ((ISelectable) m).setSelected(false);
                                }
                                if(m instanceof ValueBean && ((ValueBean) m).getChild() != null){
                                    for (ChildBean c : ((ValueBean) m).getChild()){
                                        c.setSelected(false);
                                    }
                                }
                            }
                            // Selection starts over with only this bean and its group.
                            mAdapter.getSeleMap().clear();
                            mAdapter.getParentNameMap().clear();
                            mAdapter.getParentNameMap().put(childBean.getParentName(),childBean.getParentName());
                            mAdapter.getSeleMap().put(childBean.getDid(),childBean);
                            childBean.setSelected(isSelected);
                            // Many rows changed, so the whole list is redrawn, not one item.
                            mAdapter.notifyDataSetChanged();
                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                            confeirDeleteDialog.dismiss();
                        }
                    });
                    confeirDeleteDialog.show();
                }
            }else{
                mAdapter.getSeleMap().put(childBean.getDid(),childBean);
                mAdapter.getParentNameMap().put(childBean.getParentName(),childBean.getParentName());
                childBean.setSelected(isSelected);
                mAdapter.notifyItemChanged(position);
            }
        }else{
            childBean.setSelected(isSelected);
            mAdapter.getSeleMap().remove(childBean.getDid());
            // Removing the last selection releases the group lock, so any group can be picked
            // next.
            if(mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0){
                mAdapter.getParentNameMap().clear();
            }
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 更新一级子节点选中状态
     */
    private void updateLevelOne(ValueBean valueBean,int position) {
        //修改状态,用于更新选择人数
        boolean isSelected = !valueBean.getSelected();
        // Same rules as updateLevelTwo, applied to a ValueBean. Its parentName was set in
        // handleData to its TitleBean's name.
        if(isSelected){
            if(mAdapter.getParentNameMap() != null && mAdapter.getParentNameMap().size() > 0) {
                if (mAdapter.getParentNameMap().containsKey(valueBean.getParentName())) {
                    mAdapter.getSeleMap().put(valueBean.getDid(), valueBean);
                    valueBean.setSelected(isSelected);
                    mAdapter.notifyItemChanged(position);
                }else{
                    confeirDeleteDialog = new TextDialog(this);
                    confeirDeleteDialog.initThinkAboutDialog("暂不支持同时选择作为"+valueBean.getParentName()+"归属组织，确定要清空已选的归属组织吗",
                            "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {
                        }

                        @Override
                        public void leftActionCallback() {
                            confeirDeleteDialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            List<MultiItemEntity> list = mAdapter.getData();
                            for (MultiItemEntity m : list){
                                if(m instanceof ISelectable){
                                    ((ISelectable) m).setSelected(false);
                                }
                                if(m instanceof ValueBean && ((ValueBean) m).getChild() != null){
                                    for (ChildBean c : ((ValueBean) m).getChild()){
                                        c.setSelected(false);
                                    }
                                }
                            }
                            mAdapter.getSeleMap().clear();
                            mAdapter.getParentNameMap().clear();
                            mAdapter.getParentNameMap().put(valueBean.getParentName(),valueBean.getParentName());
                            mAdapter.getSeleMap().put(valueBean.getDid(),valueBean);
                            valueBean.setSelected(isSelected);
                            mAdapter.notifyDataSetChanged();
                            confeirDeleteDialog.dismiss();
                            mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
                        }
                    });
                    confeirDeleteDialog.show();
                }
            }else{
                mAdapter.getSeleMap().put(valueBean.getDid(),valueBean);
                mAdapter.getParentNameMap().put(valueBean.getParentName(),valueBean.getParentName());
                valueBean.setSelected(isSelected);
                mAdapter.notifyItemChanged(position);
            }
        }else{
            valueBean.setSelected(isSelected);
            mAdapter.getSeleMap().remove(valueBean.getDid());
            if(mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0){
                mAdapter.getParentNameMap().clear();
            }
        }
        // Runs on every path, including when only the dialog was shown and nothing changed.
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Expanding makes the adapter insert the ValueBean's ChildBean sub-items after position;
     * collapsing removes them.
     */
    private void expandOrCollapse(int position,ValueBean valueBean) {
            if(valueBean.isExpanded()){
                mAdapter.collapse(position);
            }else{
                mAdapter.expand(position);
            }

    }

    /**
     * Left empty because loading is driven by the sticky OwnerShipEvent.
     */
    @Override
    public void getData() {
    }

    /**
     * The progress dialog is dismissed in each of the three callbacks, so it closes on success, on
     * a not-logged-in result and on failure.
     */
    private void requestNetData(){
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-api.example:32070/educiotteach/query/depart/tree", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // The list is filled only for status 200 with non-null data; otherwise it stays as
                // it was.
                OwerShipBean shipBean = gson.fromJson(returnStr,OwerShipBean.class);
                if( shipBean.getStatus() == 200){
                    List<TitleBean> titleList = shipBean.getData();
                    if(StringUtils.isNotNull(titleList)){
                        handleData(titleList);
                        // handleData appended into mList, so the same list object is handed to the
                        // adapter.
                        mAdapter.setNewData(mList);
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

    /**
     * 处理接口数据
     * @param titleList
     */
    private void handleData(List<TitleBean> titleList){

        // Each TitleBean is followed by its ValueBeans; ChildBeans become sub-items and are not
        // added here. A title "A" with values v1 and v2 gives [A, v1, v2]. Every value and child
        // gets the title's name as parentName, the key for the one-group rule.
        for (TitleBean t : titleList){
            mList.add(t);
            List<ValueBean> valueList = t.getValue();
            // The value list is iterated without a null check, while the child list below is
            // checked.
            for (ValueBean value : valueList){
                mList.add(value);
                value.setParentName(t.getName());
                List<ChildBean> childBeanList = value.getChild();
                if(StringUtils.isNotNull(childBeanList)){
                    for(ChildBean child : childBeanList){
                        // Each child records the did of the ValueBean it hangs under.
                        child.setLastLevelId(value.getDid());
                        child.setParentName(t.getName());
                        value.addSubItem(child);
                    }
                }
            }
        }

    }


    /***************************** 监听 ************************************/

    @OnClick({R.id.sure_btn, R.id.select_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
            // An empty selection blocks confirming.
            if(mAdapter.getSeleMap() == null || mAdapter.getSeleMap().size() == 0){
                MyApp.getInstance().ShowToast("请选择归属组织");
            }else{
                // Posted sticky so a subscriber registering later still receives it. The full list
                // goes back with the maps, so expansion and selection flags can be restored when
                // this screen is reopened.
                EventBus.getDefault().postSticky(new OwnerShipEventReturn(mList,mAdapter.getSeleMap(),mAdapter.getParentNameMap()));
                finish();
            }
            break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering delivers any pending sticky OwnerShipEvent at once, which builds the
        // adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not only those of this class.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs on the main thread because it touches views and the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEvent event) {
        // A non-empty list from the caller is reused with its saved maps, so earlier picks show as
        // selected. A null or empty list triggers the server fetch instead.
        mList = event.getList();
        initAdapter();
        if(StringUtils.isNotNull(mList)){
            mAdapter.setParentNameMap(event.getParentNameMap());
            mAdapter.setSeleMap(event.getSeleMap());
            mAdapter.setNewData(mList);
        }else{
            requestNetData();
        }
        mTvPerson.setText(mAdapter.getSeleMap().size() + " 个部门");
    }

}
