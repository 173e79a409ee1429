/*
 * Shows a selectable, expandable tree of dormitories and hands the chosen dorms back to the host
 * activity. The tree has a select-all row, then boys' and girls' area rows, with buildings and
 * their children below. At position 0 it shows a list taken from a sticky
 * DormEventBusSecondMessge; at any other position initData fetches the grouped buildings over HTTP
 * and builds the tree, tagging each node with its parent's id. Clicks toggle selection downward
 * and refresh the selected-dorm count, and tapping an unselected building opens
 * DormitoryChildFragment, which reports back through listCallback. Submit posts a
 * DormEventBusMessge, sets result code 225 and finishes.
 */
package com.dalsarex.welvenia_student.mvp.patrol.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.DormBoyAndGrilAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormAreBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBoyAndGrilBean;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia_student.mvp.patrol.eventbus.DormEventBusSecondMessge;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.DormCallBack;
import com.dalsarex.welvenia_student.mvp.selector_channel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DormBoyAndGrilFragment extends BaseLazyFragment<DormitoryInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener, DormCallBack {


    /**
     * Set by newInstance; 0 makes initData and the sticky-event handler use the passed-in list,
     * while any other value makes initData load from the network.
     */
    private int currentDormPosition = -1;//当前选中的宿舍（或班级）位置
    /**
     * Always this fragment itself, handed to DormitoryChildFragment so its changes come back
     * through listCallback.
     */
    private DormCallBack mDormCallBack;
    private FragmentManager mFragmentManager;
    /**
     * Stored from the sticky event; at position 0 it is replaced by CopyUtils.copyDormList's
     * result before being shown.
     */
    private List<MultiItemEntity> dormResultList;//二级页面传过来的

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    private DormBoyAndGrilAdapter dormAdapter;
    /**
     * Never changed in this class; passed as is to DormitoryChildFragment.
     */
    private int type=0;
    /**
     * Adapter position of the building row last opened in the child fragment; -1 until then, and
     * listCallback uses it as an index.
     */
    private int selePos = -1;

    public DormBoyAndGrilFragment() {
    }

    /**
     * Stays null unless set through newInstance or taken from the activity in onCreate; the
     * building drill-down calls it without a null check.
     */
    private ISpanClick mIspanClick;

    public void setmIspanClick(ISpanClick mIspanClick) {
        this.mIspanClick = mIspanClick;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    /**
     * The listener and position are kept in plain fields, not fragment arguments, so a fragment
     * recreated by the system starts at position -1, and onCreate's fallback restores only the
     * listener.
     */
    public static DormBoyAndGrilFragment newInstance(ISpanClick mIspanClick, int position) {
        DormBoyAndGrilFragment fragmentTab = new DormBoyAndGrilFragment();
        fragmentTab.setmIspanClick(mIspanClick);
        fragmentTab.setCurrentDormPosition(position);
        return fragmentTab;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the host activity only when no listener was given and the activity
        // implements ISpanClick.
        if (mIspanClick == null && getActivity() instanceof ISpanClick) {
            mIspanClick = (ISpanClick) getActivity();
        }
        // Registering here means a sticky DormEventBusSecondMessge posted earlier is delivered at
        // once, possibly before initView has built dormAdapter, which is why the handler checks
        // the adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, not just this fragment's, so a later
        // instance does not receive the old second-level list.
        EventBus.getDefault().removeAllStickyEvents();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    @Override
    protected void initView() {
        // Reusing and clearing the same list keeps a repeated initView from stacking a second tree
        // onto the adapter's data.
        if (list == null) {
            list = new ArrayList<>();
        }else {
            list.clear();
        }

        mDormCallBack = this;
        mFragmentManager = getAttachActivity().getSupportFragmentManager();

        // The adapter is built on the still-empty list; initNet fills that list and calls
        // setNewData with it.
        dormAdapter = new DormBoyAndGrilAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(dormAdapter);
        dormAdapter.setOnItemChildClickListener(this);

    }

    List<MultiItemEntity> list;

    @Override
    protected void initData() {
        // If the sticky list has not arrived yet, nothing is shown here; the event handler fills
        // the adapter when it comes.
        if (currentDormPosition == 0) {
            if (dormResultList != null) {
                dormAdapter.setNewData(dormResultList);
                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
            }
        } else {
            initNet();
        }

    }

    /**
     * Posts type=1 to SEL_BUILD_DORM_GROUP through the login-checking helper; on success the JSON
     * is parsed and turned into the tree, on failure the error is shown as a toast.
     */
    private void initNet() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEL_BUILD_DORM_GROUP, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                YLWLog.i("按男女宿舍:" + result);

                DormBoyAndGrilBean dormBoyAndGrilBean = gson.fromJson(result, DormBoyAndGrilBean.class);
                // A null parse or any status other than 200 leaves the list empty; the progress
                // dialog is already dismissed.
                if (dormBoyAndGrilBean == null || dormBoyAndGrilBean.getStatus() != 200) {
                    return;
                }

                //全选节点
                AllSeleTypeBean all=new AllSeleTypeBean();
                // Added first, so it sits at position 0 above the two area rows.
                all.setTitle("全选");
                list.add(all);

                //男生宿舍节点
                DormAreBean nanLvl=new DormAreBean();
                nanLvl.setName("男生宿舍");
                // The ids "1" and "2" are the values given to each building through setLastId
                // below, which setGradeGroupSelected uses to find a building's area.
                nanLvl.setId("1");

                //女生宿舍节点
                DormAreBean nvLvl=new DormAreBean();
                nvLvl.setName("女生宿舍");
                nvLvl.setId("2");

                // This assumes data holds at least two entries, boys at index 0 and girls at index
                // 1. Fewer entries, or null building lists, throw here; a building without a dorm
                // list is skipped.
                List<BoyAndGrilBuildLevel01> boyList=dormBoyAndGrilBean.getData().get(0).getBoyBuilding();
                List<BoyAndGrilBuildLevel01> girlList=dormBoyAndGrilBean.getData().get(1).getGirlBuilding();

                //遍历整个树结构
                for (BoyAndGrilBuildLevel01 boyAndGrilBuildLevel01 : boyList) {
                    nanLvl.addSubItem(boyAndGrilBuildLevel01);
                    boyAndGrilBuildLevel01.setLastId("1");

                    List<BuildingBean> buildingBeans = boyAndGrilBuildLevel01.getChild();
                    for (BuildingBean buildingBean : buildingBeans) {
                        buildingBean.setLastLevelId(boyAndGrilBuildLevel01.getDepartid());
                        boyAndGrilBuildLevel01.addSubItem(buildingBean);
                        List<DormBean> dormBeans = buildingBean.getChild();
                        if (dormBeans != null) {
                            for (DormBean dormBean : dormBeans) {
                                dormBean.setLastLevelId(buildingBean.getFloorid());
                            }
                        }
                    }
                }

                for (BoyAndGrilBuildLevel01 boyAndGrilBuildLevel01 : girlList) {
                    nvLvl.addSubItem(boyAndGrilBuildLevel01);
                    boyAndGrilBuildLevel01.setLastId("2");
                    List<BuildingBean> buildingBeans = boyAndGrilBuildLevel01.getChild();
                    for (BuildingBean buildingBean : buildingBeans) {
                        buildingBean.setLastLevelId(boyAndGrilBuildLevel01.getDepartid());
                        boyAndGrilBuildLevel01.addSubItem(buildingBean);

                        List<DormBean> dormBeans = buildingBean.getChild();
                        if (dormBeans != null) {
                            for (DormBean dormBean : dormBeans) {
                                dormBean.setLastLevelId(buildingBean.getFloorid());
                            }
                        }
                    }
                }

                // Only the two area rows go into the flat list; their buildings appear when the
                // adapter expands an area.
                list.add(nanLvl);
                list.add(nvLvl);
                dormAdapter.setNewData(list);

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorInfo) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorInfo);
            }
        });
    }


    /**
     * Sticky, so a message posted before this fragment registered still arrives, on the main
     * thread; the list is stored at any position but only shown at position 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(DormEventBusSecondMessge mesage) {
        dormResultList = mesage.getDormResultList();

        if (dormResultList != null && currentDormPosition == 0) {
            dormResultList = CopyUtils.copyDormList(dormResultList);
            if (dormAdapter != null) {
                dormAdapter.setNewData(dormResultList);
            }
        }
    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson://已选择多少个宿舍
                break;
            case R.id.tvSubmit://提交
                setSelectResultBack();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's flat data, which includes expanded children, so each cast
        // relies on the clicked view ID belonging to that row type.
        MultiItemEntity multiItemEntity= dormAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent://全选
                updateAllSelectState((AllSeleTypeBean) multiItemEntity,position);
                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
                break;
            case R.id.imgAllSelParent_Level://男女宿舍选中
                updateGradeSelectState((DormAreBean) multiItemEntity, position);
                dormAdapter.notifyDataSetChanged();
                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
                break;
            case R.id.ll_level_01://展开或收起
                expandOrCollapse(position, (DormAreBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level_Child://楼栋选中
                updateClassSelectState((BoyAndGrilBuildLevel01) multiItemEntity, position);
                dormAdapter.notifyDataSetChanged();
                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
                break;
            case R.id.ll_dorm_level_01://跳楼层
                BoyAndGrilBuildLevel01 level =(BoyAndGrilBuildLevel01) adapter.getData().get(position);
                if (level.getSelected()) {//已选中的楼栋不再下钻
                    return;
                }

                // Notifies the listener with index 0 before the child fragment replaces this one.
                mIspanClick.onClick(0);

                // Remembered so listCallback can refresh this building row when the child fragment
                // reports back.
                selePos=position;
                FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
                beginTransaction.setBreadCrumbTitle(level.getDepartname());
                // The child gets the adapter's live data list and the row position; adding to the
                // back stack lets Back return to this tree, and commitAllowingStateLoss commits
                // even after state has been saved.
                beginTransaction.replace(R.id.frag_container, DormitoryChildFragment.newInstance(mDormCallBack, dormAdapter.getData(), position,type));
                beginTransaction.addToBackStack(null);
                beginTransaction.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Flips the building, sets the same value on each sub-item and each of their sub-items,
     * refreshes the row, then has the adapter update the area row whose id matches the building's
     * lastId.
     */
    private void updateClassSelectState(BoyAndGrilBuildLevel01 classLevel01, int positon) {
        boolean selected = !classLevel01.getSelected();
        classLevel01.setSelected(selected);

        //所有的下级节点一并选中
        List<BuildingBean> sublevel01s =classLevel01.getSubItems();
        for (BuildingBean floor: sublevel01s) {
            floor.setSelected(selected);

            List<DormBean> subsublevel01s =floor.getSubItems();
            for (DormBean room : subsublevel01s) {
                room.setSelected(selected);
            }
        }

        //刷新选中的楼栋
        dormAdapter.notifyItemChanged(positon);

        //同步更新所属男女宿舍节点
        dormAdapter.setGradeGroupSelected(classLevel01.getLastId(), selected);
    }

    /**
     * Expanding inserts the area's buildings directly below it, shifting the positions of every
     * later row.
     */
    private void expandOrCollapse(int position, DormAreBean level01) {
        if (level01.isExpanded()) {
            dormAdapter.collapse(position);
        } else {
            dormAdapter.expand(position);
        }
    }

    /**
     * Flips the area and pushes the value down three levels, skipping null child lists, then
     * updates the select-all row.
     */
    private void updateGradeSelectState(DormAreBean gradeLevel01, int positon) {
        boolean selected = !gradeLevel01.getSelected();
        gradeLevel01.setSelected(selected);

        //所有的下级节点一并选中
        List<BoyAndGrilBuildLevel01> sublevel01s =gradeLevel01.getSubItems();
        if (sublevel01s != null) {
            for (BoyAndGrilBuildLevel01 classLevel01 : sublevel01s) {
                classLevel01.setSelected(selected);

                List<BuildingBean> subsublevel01s =classLevel01.getSubItems();
                if (subsublevel01s != null) {
                    for (BuildingBean level02 : subsublevel01s) {
                        level02.setSelected(selected);

                        List<DormBean> level03s =level02.getSubItems();
                        if (level03s != null) {
                            for (DormBean level03 : level03s) {
                                level03.setSelected(selected);
                            }
                        }

                    }
                }
            }
        }

        //同步更新 全选节点
        dormAdapter.updateFirstItemState(selected);

        //展开时刷新该节点及其子项
        if (gradeLevel01.isExpanded()) {
            // Example: an expanded area at position 1 with 3 buildings gives count 4, refreshing
            // positions 1 through 4.
            int count = 1;
            if (sublevel01s != null) {
                count += sublevel01s.size();
            }
            dormAdapter.notifyItemRangeChanged(positon, count);
        } else {
            dormAdapter.notifyItemChanged(positon);
        }
    }

    /**
     * The new value is the inverse of the select-all row's flag, and the adapter applies it to all
     * items; the position argument is not used.
     */
    private void updateAllSelectState(AllSeleTypeBean allSeleTypeBean, int positon) {
        boolean selected = !allSeleTypeBean.getSelected();
        dormAdapter.updateAllItemsSelectedState(selected);
    }

    ///获取已选中的宿舍,告知二级页面
    private void setSelectResultBack() {
        // With nothing selected, only a toast is shown: no event is posted and the screen stays
        // open.
        if (dormAdapter.getSeleList().size()==0){
            MyApp.getInstance().ShowToast("未选择任何宿舍");
            return;
        }
        // The event carries both the selected dorms and the full data list of this tree.
        EventBus.getDefault().post( new DormEventBusMessge(dormAdapter.getSeleList(), dormAdapter.getData()));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The result goes back with code 225 and current_dorm_position set to 0 in the extras.
        bundle.putInt("current_dorm_position", 0);
        intent.putExtras(bundle);
        getAttachActivity().setResult(225, intent);

        finish();
    }

    @Override
    public void listCallback(List<MultiItemEntity> list) {
        // Refreshes only the building row opened last, passing that row's item from the returned
        // list as the change payload; selePos must still index the list.
        dormAdapter.notifyItemChanged(selePos, list.get(selePos));
        tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");

    }


}
