/*
 * Shows dormitories grouped into a boy area and a girl area as an expandable, multi-select tree,
 * and returns the chosen dorms to the caller. initData either re-shows a tree restored from a
 * sticky DormEventBusSecondMessge (when currentDormPosition is 0) or posts a request with type "1"
 * and builds the tree from the reply. Checkbox taps flip the selection down through every level
 * and refresh the selected-count label. Tapping an unselected building opens
 * DormitoryChildFragment, which reports back through listCallback. Submit posts a
 * DormEventBusMessge with the selected dorms and the whole tree, sets the activity result and
 * finishes.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.DormitoryInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.DormBoyAndGrilAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia.UI.Patrol.bean.BuildingBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormAreBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBean;
import com.dalsarex.welvenia.UI.Patrol.bean.DormBoyAndGrilBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.eventbus.DormEventBusSecondMessge;
import com.dalsarex.welvenia.UI.Patrol.interfaces.DormCallBack;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the adapter's child-click listener and as the DormCallBack given to
 * DormitoryChildFragment, so row taps and child-page results both come back to this instance.
 */
public class DormBoyAndGrilFragment extends BaseLazyFragment<DormitoryInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener, DormCallBack{


    @BindView(R.id.data_list_view)
    RecyclerView                    mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    private DormBoyAndGrilAdapter dormAdapter;
    /**
     * dormResultList holds the tree delivered by the sticky event; each time that event is
     * applied, a clone of it is stored in dormTagtList via ToolsUtil.cloneTo.
     */
    private List<MultiItemEntity> dormTagtList, dormResultList;//标签，结果
    private FragmentManager mFragmentManager;
    private DormCallBack mDormCallBack;

    /**
     * Because the subscription is sticky, registering in onCreate delivers the last posted message
     * at once on the main thread. The list is applied only when currentDormPosition is 0. The
     * adapter is null until initView runs; in that case the list is only stored, and initData
     * shows it later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DormEventBusSecondMessge messge) {
        dormResultList = messge.getDormResultList();
        if (dormResultList !=null && currentDormPosition == 0) {
            dormTagtList = ToolsUtil.cloneTo(dormResultList);
            if (dormAdapter != null)
                dormAdapter.setNewData(dormResultList);
        }
    }


    /**
     * Set through newInstance. When it is 0, initData shows the restored list; any other value,
     * including the default -1, makes initData fetch from the network.
     */
    private int currentDormPosition = -1;     //当前的请求点


    private ISpanClick mIspanClick;

    public void setmIspanClick(ISpanClick mIspanClick) {
        this.mIspanClick = mIspanClick;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    /**
     * Stores the listener and position directly on the new instance; onCreate and initData read
     * them later.
     */
    public static DormBoyAndGrilFragment newInstance(ISpanClick iSpanClick, int curPos) {
        DormBoyAndGrilFragment fragment = new DormBoyAndGrilFragment();
        fragment.setmIspanClick(iSpanClick);
        fragment.setCurrentDormPosition(curPos);
        return fragment;
    }

    /**
     * Passed unchanged to DormitoryChildFragment; this fragment always passes 0.
     */
    private int type = 0; //0按男女宿舍选择,1按楼栋选择

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the host activity as the span listener when newInstance did not supply
        // one.
        if (mIspanClick == null && getActivity() instanceof ISpanClick) {
            mIspanClick = (ISpanClick) getActivity();
        }
        // Registering here lets any pending sticky DormEventBusSecondMessge arrive before initView
        // has created the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing every sticky event means a result posted earlier is not redelivered to a
        // fragment created after this one is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    /**
     * Backing list for the adapter. initView reuses it when the view is recreated and clears it
     * first so old rows are not shown again.
     */
    List<MultiItemEntity> list;


    @Override
    protected void initView() {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        // Kept in a field so the click handler can pass this fragment to DormitoryChildFragment as
        // its callback.
        mDormCallBack = this;
        mFragmentManager = getAttachActivity().getSupportFragmentManager();

        // The adapter starts on an empty list; rows appear only once initData restores or fetches
        // the tree.
        dormAdapter = new DormBoyAndGrilAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));


        mRecyclerView.setAdapter(dormAdapter);
        dormAdapter.setOnItemChildClickListener(this);


    }

    @Override
    protected void initData() {

        // With position 0 but no sticky event received yet, dormResultList is null and the list
        // stays empty.
        if (currentDormPosition == 0) {
            if (dormResultList != null) {
                dormAdapter.setNewData(dormResultList);
                // The label count is always recomputed from the adapter's selected dorms rather
                // than tracked separately.
                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
            }

        } else {
            initNet();
        }

    }

    private int selePos = -1;   //记录选择的位置


    /**
     * Sends type "1" through the login-aware POST helper. Only the login branch builds rows;
     * noLogin and onFailure just close the progress dialog, and onFailure also shows the error as
     * a toast.
     */
    private void initNet() {
        showProgDialog();

        Map<String, Object> valuesMap = new HashMap<>();
        valuesMap.put("type", "1");

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://patrol.example:32070/patrol/building/dorm/list", valuesMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                YLWLog.i("按男女宿舍:" + returnStr);
                DormBoyAndGrilBean boyAndGrilBean = gson.fromJson(returnStr, DormBoyAndGrilBean.class);
                // Rows are built only for status 200. Any other reply closes the dialog and leaves
                // the list as it was.
                if (boyAndGrilBean != null && boyAndGrilBean.getStatus() == 200) {

                    // The all-select row is added first, so it sits at adapter position 0.
                    AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
                    seleTypeBean.setTitle("全选");


                    list.add(seleTypeBean);

                    // Both area rows are built locally with fixed ids "1" and "2". Each building
                    // copies its area's id into lastId, and setGradeGroupSelected uses that id to
                    // find the parent area.
                    DormAreBean boyDormAreBean = new DormAreBean();
                    boyDormAreBean.setName("男生宿舍");
                    boyDormAreBean.setId("1");
                    DormAreBean grilDormBean = new DormAreBean();
                    grilDormBean.setName("女生宿舍");
                    grilDormBean.setId("2");

                    // Boy buildings are read from data entry 0 and girl buildings from entry 1, so
                    // both entries must be present.
                    List<BoyAndGrilBuildLevel01> boyList = boyAndGrilBean.getData().get(0).getBoyBuilding();
                    List<BoyAndGrilBuildLevel01> grilList = boyAndGrilBean.getData().get(1).getGirlBuilding();

                    // Links each boy building under the boy area with lastId "1". Each of its
                    // BuildingBean children becomes a subitem that records the building's departid
                    // in lastLevelId, and each DormBean becomes a subitem of its BuildingBean,
                    // recording that bean's floorid. The adapter walks this parent chain when it
                    // expands rows and updates selection.
                    for (BoyAndGrilBuildLevel01 boy : boyList) {
                        boyDormAreBean.addSubItem(boy);
                        boy.setLastId("1");

                        List<BuildingBean> buildList = boy.getChild();


                        for (BuildingBean b : buildList) {
                            boy.addSubItem(b);
                            b.setLastLevelId(boy.getDepartid());


                            List<DormBean> childs = b.getChild();

                            for (DormBean d : childs) {
                                d.setLastLevelId(b.getFloorid());
                                b.addSubItem(d);
                            }

                        }

                    }


                    // Same linking for girl buildings, with parent id "2".
                    for (BoyAndGrilBuildLevel01 gril : grilList) {
                        grilDormBean.addSubItem(gril);
                        gril.setLastId("2");

                        List<BuildingBean> buildList = gril.getChild();


                        for (BuildingBean b : buildList) {
                            gril.addSubItem(b);
                            b.setLastLevelId(gril.getDepartid());


                            List<DormBean> childs = b.getChild();

                            for (DormBean d : childs) {
                                d.setLastLevelId(b.getFloorid());
                                b.addSubItem(d);
                            }

                        }

                    }


                    // Only the two area rows go at the top level, so the list becomes [all-select,
                    // boy area, girl area]. Deeper levels appear only when an area is expanded.
                    list.add(boyDormAreBean);
                    list.add(grilDormBean);


                    dormAdapter.setNewData(list);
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
     * Only tvSubmit has a case; a click on tvSelPerson matches nothing and does nothing.
     */
    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                setSelectResultBack();
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Each case casts this entity to the row type that carries the clicked view id.
        MultiItemEntity multiItemEntity = (MultiItemEntity)dormAdapter.getData().get(position);

        switch (view.getId()) {

            case R.id.imgAllSelParent://全选

                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);

                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");

                break;

            case R.id.ll_level_01://展开或收起

                DormAreBean dormAreBean = (DormAreBean)multiItemEntity;

                expandOrCollapse(position, dormAreBean);


                break;

            case R.id.imgAllSelParent_Level: //宿舍区全选
                updateGradeSelectState((DormAreBean) multiItemEntity, position);

                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
                break;

            case R.id.ll_dorm_level_01://条目
                // A building that is already selected does nothing. Otherwise the span listener
                // gets 0, and selePos records the row so listCallback can refresh it.
                // frag_container is then replaced by a DormitoryChildFragment, which receives the
                // full adapter data and this position. The transaction is added to the back stack
                // so Back returns here.
                BoyAndGrilBuildLevel01 buildingBean = (BoyAndGrilBuildLevel01) adapter.getData().get(position);
                if (buildingBean.getSelected()) return;
                if (mIspanClick != null) mIspanClick.onClick(0);
                selePos = position;
                //打开楼栋下的宿舍列表
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.setBreadCrumbTitle(buildingBean.getDepartname());
                ft.replace(R.id.frag_container, DormitoryChildFragment.newInstance(mDormCallBack, dormAdapter.getData(), position, type));
                ft.addToBackStack(null);
                // commitAllowingStateLoss lets the transaction run even after the activity has
                // saved its state.
                ft.commitAllowingStateLoss();
                break;

            case R.id.imgAllSelParent_Level_Child: //楼栋全选


                updateClassSelectState((BoyAndGrilBuildLevel01) multiItemEntity, position);

                tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");

                break;



            default:
                break;
        }
    }

    /**
     * Flips the building's state and copies it to every BuildingBean and DormBean below it. For
     * example, an unselected building becomes true, and so do all of its dorms. Only this row is
     * redrawn; the adapter then updates the parent area found by lastId ("1" or "2").
     */
    private void updateClassSelectState(BoyAndGrilBuildLevel01 bgBuild, int position) {

        // 1. Update the boy_and_gril_building select state
        boolean isSelected = !bgBuild.getSelected();
        bgBuild.setSelected(isSelected);

        //Update child item state
        List<BuildingBean> childItems = bgBuild.getSubItems();
        for (BuildingBean b : childItems) {
            b.setSelected(isSelected);

            List<DormBean> dormAreBeans = b.getSubItems();
            for (DormBean d : dormAreBeans) {
                d.setSelected(isSelected);
            }
        }


        // 2. refresh this item
        dormAdapter.notifyItemChanged(position);

        // 3. notify to refresh the grandpa select state
        dormAdapter.setGradeGroupSelected(bgBuild.getLastId(),isSelected);


    }

    //update select state
    private void updateGradeSelectState(DormAreBean gradeGroupItem, int position) {
        // 1. Update the grade_group select state
        boolean isSelected = !gradeGroupItem.getSelected();
        // The new state is the inverse of the area's current state. It is copied down through
        // buildings, their BuildingBean subitems and those beans' dorms, and levels with null
        // subitems are skipped.
        gradeGroupItem.setSelected(isSelected);

        //Update child item state
        List<BoyAndGrilBuildLevel01> childItems = gradeGroupItem.getSubItems();

        if (childItems != null) {

            for (BoyAndGrilBuildLevel01 bg : childItems) {
                bg.setSelected(isSelected);

                List<BuildingBean> buildSubItems = bg.getSubItems();

                if (buildSubItems == null) {
                    continue;
                }

                for (BuildingBean b : buildSubItems) {
                    b.setSelected(isSelected);

                    List<DormBean> dormSubItems = b.getSubItems();

                    if (dormSubItems == null) {
                        continue;
                    }

                    for (DormBean dormBean : dormSubItems) {
                        dormBean.setSelected(isSelected);
                    }

                }


            }
        }


        // 2. update All select state
        dormAdapter.updateFirstItemState(isSelected);

        // 3. notify update the UI
        if (gradeGroupItem.isExpanded()) {
            // When the area is expanded, its own row and its direct children are redrawn. For
            // example, an expanded area with 3 buildings refreshes 4 rows starting at position; a
            // collapsed area redraws only itself.
            int total = childItems == null ? 1 : childItems.size() + 1;
            dormAdapter.notifyItemRangeChanged(position, total);
        } else {
            dormAdapter.notifyItemChanged(position);
        }
    }


    /**
     * control expand or collapse
     *
     * @param position the position
     * @param item     the item
     */
    private void expandOrCollapse(int position, DormAreBean item) {
        // The adapter expands or collapses the area row at this position.
        if (item.isExpanded()) {//是展开的
            dormAdapter.collapse(position);
        } else {
            dormAdapter.expand(position);
        }
    }


    /**
     * All select item only
     *
     * @param allItem  the first item
     * @param position the position
     */
    private void updateAllSelectState(AllSeleTypeBean allItem, int position) {
        // The adapter applies the inverse of the all-select row's current state to every item.
        boolean isSelected = !allItem.getSelected();


        dormAdapter.updateAllItemsSelectedState(isSelected);
    }

    /**
     * 把选择的宿舍返回给上一个页面
     */
    private void setSelectResultBack() {
        // An empty selection shows a toast and keeps the page open.
        List<DormBean> childList = dormAdapter.getSeleList();


        if (childList.size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何宿舍");
            return;
        }


        // Posts the selected dorms together with the whole tree, tags the result with position 0
        // under result code 225, then closes the page.
        EventBus.getDefault().post(new DormEventBusMessge(dormAdapter.getSeleList(), dormAdapter.getData()));
        Intent intent1 = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("current_dorm_position", 0);
        intent1.putExtras(bundle1);
        getAttachActivity().setResult(225, intent1);
        finish();
    }


    @Override
    public void listCallback(List<MultiItemEntity> multiItemEntityList) {
        // Relies on selePos being set by the building tap before the child page opened. That row
        // is redrawn with the entity at the same index of the returned list as payload, and the
        // count is recomputed.
        dormAdapter.notifyItemChanged(selePos, multiItemEntityList.get(selePos));
        tvSelPerson.setText("已选择" + dormAdapter.getSeleList().size() + "个宿舍");
    }

}
