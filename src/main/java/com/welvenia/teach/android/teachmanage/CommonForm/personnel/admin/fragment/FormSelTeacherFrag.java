/*
 * Shows a two-level expandable list of groups and their people, lets the user tick single people
 * or whole groups, and hands the selection back through EventBus. The starting data comes as a
 * sticky SelePeopleEvent, delivered when the fragment registers in onCreate. If that event carries
 * a list, the list is shown with the event's check map; otherwise the list is fetched from the
 * server and handleData links each child to its group. The tick handlers update the adapter's
 * check map, keyed by user id, and refresh the count label after each change. Submit posts the
 * list and map and closes the activity; the search row posts them as a sticky event for the search
 * screen.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.ApiSerPersonnel;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity.SelectSearchPeopleAty;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.NewSelePeopleAdp;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SelePeopleSearchEvent;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing the child-click listener routes taps on a group row, a group tick and a person tick
 * into onItemChildClick.
 */
public class FormSelTeacherFrag extends BasicFragment implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    Unbinder unbinder;

    /**
     * The adapter's data. It is either replaced by the incoming event's list or appended to by
     * handleData after a server fetch.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private NewSelePeopleAdp mAdapter;
    private Disposable mDisposable;
    /**
     * Holds a sticky event that arrived before initView created the adapter, so the event can be
     * applied once the views exist.
     */
    private SelePeopleEvent mPendingEvent;
    /**
     * Sent as the "from" extra when the search screen is opened.
     */
    private int mFromTag = -1;

    /**
     * Keyed by user id, so ticking the same person twice leaves one entry. The label therefore
     * counts distinct people.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected void initView(View view) {
        YLWLog.d("initView");
        ButterKnife.bind(this, view);

        initAdapter();
        mAdapter = new NewSelePeopleAdp(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选：" + checkMap.size() + "人");
        // The adapter gets this fragment's map. The tick handlers go through getCheckMap, so they
        // change the same map the label counts.
        mAdapter.setCheckMap(checkMap);

        tvTips.setText("搜索并选择事件相关人");
        // The held event is copied and cleared before it is replayed, so it is applied exactly
        // once. With the adapter now present, the handler takes its normal path.
        if (mPendingEvent != null) {
            SelePeopleEvent pending = mPendingEvent;
            mPendingEvent = null;
            onEventMainThread(pending);
        }
    }

    /**
     * 请求后台数据
     */
    private void requestSelePopleData() {
        // Sends an empty parameter map to the meeting-teacher endpoint. On success, handleData
        // appends the groups to mList before the adapter is given that list.
        HashMap map = new HashMap<>();
        XRetrofit.create(ApiSerPersonnel.class)
                .getMettingJoinFaculty(HttpUrlUtil.BASE_URL + "educiotteach/work/selecttomeetingteacher", map)
                .compose(RxSchedulers.<BaseResponse<List<LevelOneBean>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<LevelOneBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LevelOneBean>> response) {
                        dissMissDialog();

                        if (response != null && response.success()) {
                            // If the data fails StringUtils.isNotNull, the list and label are left
                            // as they were.
                            if (StringUtils.isNotNull(response.data)) {
                                handleData(response.data);
                                mAdapter.setNewData(mList);
                                // The label is recomputed from the adapter's map, because the
                                // event may have supplied a map with earlier selections.
                                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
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
                        // The subscription is kept so onDestroyView can dispose it. Disposing
                        // stops the callback from touching views after they are unbound.
                        mDisposable = d;
                    }
                });
    }

    /**
     * Sticky, so an event posted before registration is still delivered on register in onCreate,
     * possibly before views exist; such an event is held and applied at the end of initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleEvent event) {
        YLWLog.d("onEventMain");
        // The adapter is created in initView, so a null adapter means the views do not exist yet.
        // The event is stored and replayed from initView.
        if (mAdapter == null) {
            mPendingEvent = event;
            return;
        }
        // Both fields now refer to the event's own objects, not copies, so later ticks change the
        // map the sender passed in.
        mList = event.getList();
        checkMap = event.getCheckMap();
        if (StringUtils.isNotNull(mList)) {
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        } else {
            // When the event has no list, the groups are fetched from the server and their result
            // is appended to mList.
            requestSelePopleData();
        }
        // If the bound field has been cleared, the label is looked up again from the fragment's
        // root view.
        if (tvSelPerson == null) {
            tvSelPerson = (TextView) getView().findViewById(R.id.tvSelPerson);
        }
        tvSelPerson.setText("已选：" + checkMap.size() + "人");
    }

    private void initAdapter() {
        mAdapter = new NewSelePeopleAdp(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    /**
     * Registers each group's children as its sub-items, so the adapter's expand can show them. It
     * also stamps each child with the group's did, so a tick on a child can be reported against
     * its group. Example: a group with did "A" and children u1 and u2 gets sub-items [u1, u2], and
     * both children get lastLevelId "A". All groups are then appended to mList.
     */
    private void handleData(List<LevelOneBean> list) {
        for (LevelOneBean levelOne : list) {
            if (levelOne.getData() != null) {
                for (LevelTwoBean level_Child : levelOne.getData()) {
                    levelOne.addSubItem(level_Child);
                    level_Child.setLastLevelId(levelOne.getDid());
                }
            }
        }
        mList.addAll(list);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's flat data, which includes any expanded children, so the
        // row is either a group or a person. The cast in each case matches the view id that was
        // tapped.
        MultiItemEntity item = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_01:
                expandOrCollapse(position, (LevelOneBean) item);
                break;
            case R.id.imgAllSelParent_Level:
                updateLevelOne((LevelOneBean) item, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.imgAllSelParent_Level_Child:
                updateLevelTwo((LevelTwoBean) item, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            default:
                break;
        }
    }

    /**
     * Flips one person's tick and adds or removes their user id in the check map. After a full
     * refresh, it passes the person's group id and new state to the adapter's
     * setLastLevelSelected.
     */
    private void updateLevelTwo(LevelTwoBean level_child, int position) {
        boolean selected = !level_child.getSelected();
        if (selected) {
            mAdapter.getCheckMap().put(level_child.getUserid(), level_child);
        } else {
            mAdapter.getCheckMap().remove(level_child.getUserid());
        }
        level_child.setSelected(selected);
        mAdapter.notifyDataSetChanged();
        mAdapter.setLastLevelSelected(level_child.getLastLevelId(), selected);

    }

    /**
     * Flips the group's tick and applies the same state to every child, adding or removing each
     * child's user id in the check map.
     */
    private void updateLevelOne(LevelOneBean levelOne, int position) {
        boolean selected = !levelOne.getSelected();
        levelOne.setSelected(selected);
        List<LevelTwoBean> childItemList = levelOne.getSubItems();
        if (childItemList != null) {
            for (LevelTwoBean data : childItemList) {
                data.setSelected(selected);
                if (selected) {
                    mAdapter.getCheckMap().put(data.getUserid(), data);
                } else {
                    mAdapter.getCheckMap().remove(data.getUserid());
                }
            }
        }
        if (levelOne.isExpanded()) {
            // When expanded, the children sit directly below the group. Example: a group at
            // position 2 with 3 children refreshes rows 2 to 5, which is 4 rows. When collapsed,
            // only the group row is refreshed.
            int childItemCount = childItemList == null ? 1 : 1 + childItemList.size();
            mAdapter.notifyItemRangeChanged(position, childItemCount);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Expanding or collapsing inserts or removes child rows, which shifts the positions of every
     * row below.
     */
    private void expandOrCollapse(int position, LevelOneBean item) {
        if (item.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted as sticky so the search screen still receives the list and map if it
                // registers after this post.
                EventBus.getDefault().postSticky(new SelePeopleSearchEvent(mList, mAdapter.getCheckMap()));
                Intent i = new Intent(getActivity(), SelectSearchPeopleAty.class);
                i.putExtra("from", mFromTag);
                startActivity(i);
                break;
            case R.id.tvSubmit:
                // A plain post, so only subscribers already registered receive the selection
                // before the activity finishes.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mAdapter.getCheckMap()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, is why a sticky event can arrive early and be
        // held in mPendingEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is stored in unbinder and released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pending request is disposed before unbinding, so its callback cannot write to views
        // that are being cleared.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        unbinder.unbind();
    }


    /**
     * Shows the given count rather than the size of the check map. It needs the views to be bound.
     */
    public void setSelectNum(int i) {
        tvSelPerson.setText("已选：" + i + "人");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A positive result code from a started screen closes the host, the same rule as in the
        // student picker.
        if (resultCode > 0) {
            getActivity().finish();
        }
    }

}
