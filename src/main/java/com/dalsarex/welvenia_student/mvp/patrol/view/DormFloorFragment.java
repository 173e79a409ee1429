/*
 * Shows building groups and their dorms as a checkable list with a leading select-all row, and
 * hands the checked dorms back to the hosting activity. When currentDormPosition is not 1,
 * initData fetches the groups over HTTP, links each building and dorm to its parent id, and loads
 * them into DormFloorAdapter. When it is 1, the list comes from a sticky DormEventBusSecondMessge
 * instead. Tapping an unselected group pushes a DormitoryChildFragment that shares this adapter's
 * list and calls listCallback after each change. Submit posts a DormEventBusMessge with the
 * checked dorms and the whole list, sets result code 225 and finishes.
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
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.patrol.adapters.DormFloorAdapter;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BoyAndGrilBuildLevel01;
import com.dalsarex.welvenia_student.mvp.patrol.bean.BuildingBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.DormFloorBean;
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

public class DormFloorFragment extends BaseLazyFragment<DormitoryInspectionsActivity> implements DormCallBack {

    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView     tvSelPerson;
    /**
     * Backing list for floorAdapter; initView empties it and initNet appends the select-all row
     * and then the groups.
     */
    List<MultiItemEntity> list = new ArrayList<>();

    private FragmentManager mFragmentManager;


    private DormFloorAdapter floorAdapter;


    /**
     * Set to this in initView and passed to each child page, so the child's changes come back
     * through listCallback.
     */
    private DormCallBack mDormCallBack;
    /**
     * Stays 1 here and is passed to DormitoryChildFragment, where 1 selects the walk over a list
     * whose entries are BoyAndGrilBuildLevel01 groups.
     */
    private int type = 1;




    private List<MultiItemEntity> dormTagList;
    /**
     * Filled by the sticky event and shown by initData or the event handler, but only when
     * currentDormPosition is 1.
     */
    private List<MultiItemEntity> dormResultList;

    /**
     * Only the value 1 is tested: 1 means reuse the list from the event, and any other value means
     * fetch from the network.
     */
    private int currentDormPosition = -1;


    private ISpanClick mIspanClick;

    /**
     * Adapter position of the group whose child page was last opened; listCallback redraws this
     * row, and it stays -1 until a group is tapped.
     */
    private int selePos = -1;// 记录位置;

    public void setmIspanClick(ISpanClick mIspanClick) {
        this.mIspanClick = mIspanClick;
    }

    public void setCurrentDormPosition(int currentDormPosition) {
        this.currentDormPosition = currentDormPosition;
    }

    /**
     * The click callback and position are held in fields, not in arguments; a fragment the system
     * recreates takes the callback from its activity.
     */
    public static DormFloorFragment newInstance(ISpanClick click,int currentdormPosition){
        DormFloorFragment fragment = new DormFloorFragment();

        fragment.setmIspanClick(click);
        fragment.setCurrentDormPosition(currentdormPosition);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity does not implement ISpanClick either, mIspanClick stays null.
        if (mIspanClick == null && getActivity() instanceof ISpanClick) {
            mIspanClick = (ISpanClick) getActivity();
        }
        // Registering in onCreate lets a sticky message arrive before initView has built
        // floorAdapter; the handler stores the list so initData can show it later.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this fragment
        // received.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(DormEventBusSecondMessge detailMessge) {
        dormResultList = detailMessge.getDormResultList();
        // The list is stored for every position, but it is copied and shown only when
        // currentDormPosition is 1.
        if(dormResultList!=null&&currentDormPosition==1){
            dormResultList = CopyUtils.copyFloorList(dormResultList);
            // floorAdapter is null when the event is delivered during onCreate; initData then
            // applies dormResultList instead.
            if(floorAdapter!=null)
                floorAdapter.setNewData(dormResultList);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dorm_sele;
    }

    @Override
    protected void initView() {
        // initView can run again on the same instance when its view is rebuilt; clearing the list
        // keeps the rows from being added twice.
        if(list==null)
            list = new ArrayList<>();
        else
            list.clear();
        mDormCallBack = this;
        tvSelPerson.setText("已选择0个宿舍");
        mFragmentManager = getAttachActivity().getSupportFragmentManager();
        floorAdapter = new DormFloorAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(floorAdapter);
        floorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each view id below belongs to one row type, so the item is cast according to
                // which child view was tapped.
                MultiItemEntity multiItemEntity = floorAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        BoyAndGrilBuildLevel01 item01 = (BoyAndGrilBuildLevel01) adapter.getData().get(position);
                        // The child page sets a group's flag when all of its dorms are checked, so
                        // a group whose flag is set is not opened again.
                        if(!item01.getSelected()){
                            selePos = position;
                            mIspanClick.onClick(0);
                            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                            fragmentTransaction.setBreadCrumbTitle(item01.getDepartname());
                            // The child page receives the adapter's own data list and this
                            // position, so its checks change the same beans this list shows.
                            fragmentTransaction.replace(R.id.frag_container, DormitoryChildFragment.newInstance(mDormCallBack, floorAdapter.getData(), position,type));
                            fragmentTransaction.addToBackStack(null);
                            // commitAllowingStateLoss still commits after the activity has saved
                            // its state; the transaction may then be lost if the activity is
                            // restored.
                            fragmentTransaction.commitAllowingStateLoss();
                        }

                        break;
                    case R.id.imgAllSelParent:
                        // The select-all row flips every item to the opposite of its own current
                        // flag.
                        updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                        tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
                        break;
                    case R.id.imgAllSelParent_Level:
                        BoyAndGrilBuildLevel01 grade = (BoyAndGrilBuildLevel01)  adapter.getData().get(position);
                        // The group's flag is inverted, and the whole list is redrawn because the
                        // other rows' checks can change with it.
                        floorAdapter.updateLeve(grade,position,!grade.getSelected());
                        floorAdapter.notifyDataSetChanged();
                        tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
                        break;
                }
            }
        });
    }

    private void updateAllSelectState(AllSeleTypeBean allSeleTypeBean, int position) {
        floorAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
    }

    @Override
    protected void initData() {
        // The network load runs for every position other than 1.
        if(currentDormPosition!=1){
            initNet();
        }else{
            // If no sticky message arrived, the list stays empty and the label keeps its zero
            // count.
            if(dormResultList!=null){
                floorAdapter.setNewData(dormResultList);
                tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
            }

        }
    }

    private void initNet() {
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEL_BUILD_DORM_GROUP, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // The progress dialog is closed on all three outcomes: a response, not logged in,
                // and failure.
                dissMissDialog();
                DormFloorBean dormListBean = gson.fromJson(response, DormFloorBean.class);
                if (dormListBean != null) {
                    // A status other than 200, or an empty data list, leaves the list unchanged
                    // and shows no message.
                    if (dormListBean.getStatus() == 200) {
                        List<BoyAndGrilBuildLevel01> floorData = dormListBean.getData();
                        if (floorData != null && floorData.size() > 0) {

                            // The select-all row sits at index 0, so the first group is at
                            // position 1, and the child page indexes this same list with that
                            // position.
                            AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
                            allSeleTypeBean.setTitle("全选");
                            list.add(allSeleTypeBean);
                            for (BoyAndGrilBuildLevel01 boyAndGrilBuildLevel01 : floorData) {
                                List<BuildingBean> buildingBeanList = boyAndGrilBuildLevel01.getChild();
                                if (buildingBeanList != null) {
                                    for (BuildingBean buildBean : buildingBeanList) {
                                        // Each building records its group's departid, and each
                                        // dorm its building's floorid; the child page uses these
                                        // ids to find the parent row to update.
                                        buildBean.setLastLevelId(boyAndGrilBuildLevel01.getDepartid());
                                        // Adding the buildings as sub-items lets getSubItems reach
                                        // them later, which the child page's counting walks depend
                                        // on.
                                        boyAndGrilBuildLevel01.addSubItem(buildBean);
                                        List<DormBean> dormBeanList = buildBean.getChild();
                                        // A building without a dorm list is skipped here.
                                        if (dormBeanList != null) {
                                            for (DormBean dormBean : dormBeanList) {
                                                dormBean.setLastLevelId(buildBean.getFloorid());
                                            }
                                        }
                                    }
                                }
                            }
                            // Items are appended rather than replacing earlier contents.
                            list.addAll(floorData);
                            floorAdapter.setNewData(list);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:

                List<DormBean> seleDorm = floorAdapter.getSeleDorm();
                // With no dorm checked, a toast is shown and the page stays open.
                if (seleDorm != null && seleDorm.size() != 0) {

                    // The event goes out before finish, so the receiver gets the checked dorms
                    // together with the full list they came from.
                    EventBus.getDefault().post(new DormEventBusMessge(seleDorm,floorAdapter.getData()));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // current_dorm_position 1 marks the result as coming from this list; the child
                    // page uses the same key and result code 225.
                    bundle.putInt("current_dorm_position",1);
                    intent.putExtras(bundle);
                    getAttachActivity().setResult(225, intent);
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("未选择任何宿舍");
                }
                break;
        }
    }


    @Override
    public void listCallback(List<MultiItemEntity> menuList) {
        // menuList is the list the child was given, so the item at selePos is the group it edited;
        // only that row is redrawn before the label is recounted.
        floorAdapter.notifyItemChanged(selePos,menuList.get(selePos));
        tvSelPerson.setText("已选择" + floorAdapter.getSeleDorm().size() + "个宿舍");
    }
}
