/*
 * Lets the user pick inspection places as a list of buildings, each of which expands into its
 * floors, either for type 0 or for type 1. The list comes from a sticky PlaceEventSecondMessge
 * holding earlier picks, which is copied first. If there is none, it comes from the areaList
 * request, with a "select all" row placed first. Clicks on row parts toggle a building, a floor or
 * everything, and refresh the floor-count label. Submit posts a RangeEventMessge with the edited
 * list in the slot for this type, the other lists passed on as they came, and then closes the
 * activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassFloorBean;
import com.welvenia.basic.Widget.commonFormExt.bean.AllSeleTypeBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.InspectionPlaceAdapter;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.PlaceBeanData;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.PlaceEventSecondMessge;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events.RangeEventMessge;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//督导选人条件下的，按场地
public class InspectionPlaceFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private InspectionPlaceAdapter placeAdapter;
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * 0 takes the dorm list from the event and fills the buldList slot on submit; 1 uses the
     * teaching-building list and the teachBuldList slot.
     */
    private int type = 0;//寝室楼栋还是教学楼
    /**
     * These four lists come from the sticky event and are passed back on submit. The one for this
     * type is replaced by the edited list.
     */
    List<PersonItemBean> selectRangeUserList = new ArrayList<PersonItemBean>();
    List<GroupDataBean> allRangeUserList = new ArrayList<GroupDataBean>();
    List<MultiItemEntity> buldList = new ArrayList<MultiItemEntity>();
    List<MultiItemEntity> teachBuldList = new ArrayList<MultiItemEntity>();
    /**
     * A copy of the event's list for this type; when it is non-empty, initView shows it and skips
     * the network request.
     */
    private List<MultiItemEntity> classResultList;

    public InspectionPlaceFragment() {
        // Required empty public constructor
    }

    /**
     * The type is set straight on the instance instead of through the arguments Bundle.
     */
    public static InspectionPlaceFragment create(int type) {
        InspectionPlaceFragment fragment = new InspectionPlaceFragment();
        fragment.setType(type);
        return fragment;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_inspection_place;
    }

    @Override
    protected void initView(View view) {
        if (list == null)
            list.clear();
        else
            list = new ArrayList<MultiItemEntity>();
        placeAdapter = new InspectionPlaceAdapter(list);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(placeAdapter);
        placeAdapter.setOnItemChildClickListener(this);

        // Starts at zero floors until the adapter can count the real selection.
        tvSelPerson.setText("已选择:0层");

        // Data from an event that arrived before the views existed wins over a fresh request.
        if (classResultList != null && classResultList.size() > 0) {
            placeAdapter.setNewData(classResultList);
            tvSelPerson.setText(placeAdapter.getFloorCount());
        } else {
            initNet();
        }
    }

    //楼层范围
    private void initNet() {
        // The type goes in as the request parameter. Only a reply with status 200 and a non-null
        // data list fills the adapter. A failure shows the server's message as a toast, and
        // noLogin does nothing.
        Map<String, Object> param_map = new HashMap<>();
        param_map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.BASE_URL + "educiotteach/teacher/check/areaList", param_map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                //班级楼层
                YLWLog.i("按场地:" + data);
                PlaceBeanData beanData = new Gson().fromJson(data, PlaceBeanData.class);
                if (beanData != null && beanData.getStatus() == 200) {
                    List<ClassBuildBean> buildBeans = beanData.getData();
                    if (buildBeans != null) {
                        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                        allSeleTypeBean.setTitle("全选");
                        // The select-all row goes ahead of every building row.
                        list.add(allSeleTypeBean);
                        list.addAll(buildBeans);
                        placeAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                MyApp.getInstance().ShowToast(result);
            }

            @Override
            public void noLogin() {

            }
        });


    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A click on the count label does nothing.
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:
                setSelectResultBack();
                break;
        }
    }


    /**
     * The position indexes the adapter's current rows, which include the floors of expanded
     * buildings. The id of the clicked child view tells which row type the entity is cast to.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity entity = placeAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.imgAllSelParent_Level:
                updateGradeSelectState((ClassBuildBean) entity, position);
                placeAdapter.notifyDataSetChanged();
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
            case R.id.imgAllSelParent_Level_Child:
                updateClassSelectState((ClassFloorBean) entity, position);
                placeAdapter.notifyDataSetChanged();
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
            // Expanding does not change the selection, so the label is not refreshed.
            case R.id.ll_level_01:
                expandOrCollapse(position, (ClassBuildBean) entity);
                break;
            case R.id.imgAllSelParent:
                updateAllSelectState((AllSeleTypeBean) entity, position);
                tvSelPerson.setText(placeAdapter.getFloorCount());
                break;
        }
    }

    /**
     * Flips the building and sets every one of its floors to the same value. For example, an
     * unselected building with 3 floors ends up selected with all 3 floors selected. The new value
     * is then passed on to the adapter's first item.
     */
    private void updateGradeSelectState(@NonNull ClassBuildBean item, int position) {
        boolean selected = !item.getSelected();
        item.setSelected(selected);

        List<ClassFloorBean> classFloorGroupBeans = item.getSubItems();
        if (classFloorGroupBeans != null) {
            for (ClassFloorBean gradeClassGroupBean : classFloorGroupBeans) {
                gradeClassGroupBean.setSelected(selected);
            }
        }
        placeAdapter.updateFirstItemState(selected);
        placeAdapter.notifyDataSetChanged();
    }

    //点选班级时
    private void updateClassSelectState(@NonNull ClassFloorBean item, int position) {
        boolean selected = !item.getSelected();
        item.setSelected(selected);

        placeAdapter.setGradeGroupSelected(item.getBuildingId(), selected);
    }

    /**
     * Whether it collapses or expands depends on the building's current expanded flag.
     */
    private void expandOrCollapse(int position, ClassBuildBean bean) {
        if (bean.isExpanded()) {
            placeAdapter.collapse(position);
        } else {
            placeAdapter.expand(position);
        }
    }

    //全选按钮
    private void updateAllSelectState(@NonNull AllSeleTypeBean item, int positon) {
        placeAdapter.updateAllItemsSelectedState(!item.getSelected());
    }

    //接收响应线程
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlaceEventSecondMessge s) {
        // Only messages of type 1 are used. The list for this fragment's type is copied, so edits
        // here don't change the sender's list. If the adapter already exists the copy is shown
        // now; if not, initView picks it up.
        if (s.type == 1) {
            selectRangeUserList = s.getSelectRangeUserList();
            allRangeUserList = s.getAllRangeUserList();
            buldList = s.getDormResultList();
            teachBuldList = s.getTeachBuildList();
            if (type == 0) {
                classResultList = buldList;
            } else if (type == 1) {
                classResultList = teachBuldList;
            }
            if (classResultList != null) {
                classResultList = copyPaceList(classResultList);
                if (placeAdapter != null) {
                    placeAdapter.setNewData(classResultList);
                }
            }


        }
    }

    /**
     * The list is cloned, then flattened again: each building row is kept, and an expanded
     * building is followed by its floors from getSubItems. Select-all rows are rebuilt field by
     * field, and entries of other types are not added. For example, a select-all row, an expanded
     * building with 2 floors and a collapsed building give 5 rows. An empty or missing clone gives
     * an empty list.
     */
    public static List<MultiItemEntity> copyPaceList(List<MultiItemEntity> list) {
        List<MultiItemEntity> classlist = CloneObjectUtil.cloneList(list);
        List<MultiItemEntity> mlist = new ArrayList<>();
        if (StringUtils.isNotNull(classlist)) {
            for (MultiItemEntity multiItemEntity : classlist) {
                if (multiItemEntity instanceof ClassBuildBean) {
                    ClassBuildBean cbean = (ClassBuildBean) multiItemEntity;
                    mlist.add(cbean);
                    if (cbean.isExpanded()) {
                        mlist.addAll(cbean.getSubItems());
                    }

                } else if (multiItemEntity instanceof AllSeleTypeBean) {
                    AllSeleTypeBean abean = (AllSeleTypeBean) multiItemEntity;
                    AllSeleTypeBean sbean = new AllSeleTypeBean();
                    sbean.setTitle(abean.getTitle());
                    sbean.setSelected(abean.getSelected());
                    sbean.setType(abean.getType());
                    mlist.add(sbean);
                }
            }
        }


        return mlist;
    }


    //提交选择结果并返回
    private void setSelectResultBack() {
        placeAdapter.notifyDataSetChanged();
        if (placeAdapter.getClassSele().size() == 0) {
            MyApp.getInstance().ShowToast("未选择任何班级");
            return;
        }
        List<MultiItemEntity> list = placeAdapter.getData();

        RangeEventMessge s = new RangeEventMessge();
        if (type == 0) {
            s.buldList = list;
            s.teachBuldList = teachBuldList;
        } else if (type == 1) {
            s.buldList = buldList;
            s.teachBuldList = list;
        }

        s.rangeUserList = selectRangeUserList;
        s.allRangeUserList = allRangeUserList;
        EventBus.getDefault().post(s);
        // The result is posted before the activity closes.
        finish();
    }

    /**
     * The activity reference is dropped after finishing, so this fragment can no longer reach
     * mActivity.
     */
    public void finish() {
        mActivity.finish();
        mActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not just the place message this fragment
        // reads.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
