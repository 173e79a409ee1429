/*
 * Lets the user pick people from a two-level list of groups and their members, showing a running
 * count of picks and offering a submit button that hands them back. The data comes from a sticky
 * SelePeopleEvent carrying the list and a map of picked members keyed by user id; when that list
 * is empty, it comes from a server request instead. The map is shared with the adapter: row taps
 * toggle member flags and add or remove map entries, and the count label is read from the map.
 * Tapping the search area passes the list and map to a search screen through a sticky event, while
 * submit posts them in a SelePeopleReturnEvent and finishes the activity.
 */
package com.dalsarex.welvenia.mvp.form.common.view.fragment;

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
import com.welvenia.basic.Widget.commonFormExt.bean.LevelOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.LevelTwoBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.ApiSerPersonnel;
import com.dalsarex.welvenia.mvp.form.common.adapter.NewSelePeopleAdp;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleReturnEvent;
import com.dalsarex.welvenia.mvp.form.common.eventbus.SelePeopleSearchEvent;
import com.dalsarex.welvenia.mvp.form.common.view.SelectSearchPeopleAty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormSelTeacherFrag extends BasicFragment implements BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    Unbinder unbinder;
    /**
     * Rows shown by the adapter are groups with their members attached as sub items. The list is
     * replaced wholesale by an incoming event's list, or appended to by handleData.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Null until initView runs; the event handler uses this to tell whether the views exist yet.
     */
    private NewSelePeopleAdp mAdapter;
    /**
     * Subscription of the server request, disposed in onDestroyView so a late reply does not reach
     * released views.
     */
    private Disposable mDisposable;
    /**
     * Only one early event is kept; a later one that also arrives before initView replaces it.
     */
    private SelePeopleEvent mPendingEvent;
    /**
     * Passed to the search screen as the "from" extra.
     */
    private int mFromTag = -1;
    /**
     * Picked members keyed by user id; picking the same id again overwrites its entry, so each
     * member is counted once.
     */
    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected void initView(View view) {
        YLWLog.d("initView");
        ButterKnife.bind(this,view);
        initAdapter();
        // This adapter replaces the one built just above and is the one used from here on.
        mAdapter = new NewSelePeopleAdp(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选：" + checkMap.size() + "人");
        // Handing the fragment's own map to the adapter makes both sides record picks in the same
        // map object.
        mAdapter.setCheckMap(checkMap);
        tvTips.setText("搜索并选择事件相关人");
        // The field is cleared before the call so the event is applied exactly once; the handler
        // now sees a non-null adapter and updates the rows.
        if (mPendingEvent != null) {
            SelePeopleEvent pending = mPendingEvent;
            mPendingEvent = null;
            onEventMainThread(pending);
        }
    }

    private void requestSelePopleData() {
        HashMap params = new HashMap<>();
        // Called only when an event brought no list; it fetches the groups with an empty parameter
        // map.
        XRetrofit.create(ApiSerPersonnel.class)
                .getMettingJoinFaculty(HttpUrlUtil.BASE_URL + "educiotteach/work/selecttomeetingteacher", params)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<LevelOneBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<LevelOneBean>> response) {
                        dissMissDialog();
                        if (response != null && response.success()) {
                            // Members are linked to their groups before the adapter receives the
                            // list; data that fails the StringUtils check leaves the rows
                            // unchanged.
                            if (StringUtils.isNotNull(response.data)) {
                                handleData(response.data);
                                mAdapter.setNewData(mList);
                                // The count comes from the adapter's map, which may already hold
                                // picks carried in by an earlier event.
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
                        // Kept so onDestroyView can cancel the request.
                        mDisposable = d;
                    }
                });
    }

    /**
     * Sticky, so an event posted before this fragment registered in onCreate is still delivered
     * once registered. It can run before initView; such an event is held and applied at the end
     * of initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleEvent event) {
        YLWLog.d("onEventMain");
        if (mAdapter == null) {
            mPendingEvent = event;
            return;
        }

        // Both references are replaced by the event's objects, so picks held in the old map are no
        // longer counted here.
        mList = event.getList();
        checkMap = event.getCheckMap();

        if (StringUtils.isNotNull(mList)) {
            // Only a non-empty list replaces the adapter's map; otherwise the adapter keeps its
            // map and the rows come from the server request.
            mAdapter.setCheckMap(event.getCheckMap());
            mAdapter.setNewData(mList);
        } else {
            requestSelePopleData();
        }

        if (tvSelPerson == null && getView() != null){
            // getView() is null while the view is destroyed; initView then shows the count.
            tvSelPerson = getView().findViewById(R.id.tvSelPerson);
        }
        // Uses the event's map size; for example, an event carrying 3 picks shows 已选：3人.
        if (tvSelPerson != null) {
            tvSelPerson.setText("已选：" + checkMap.size() + "人");
        }
    }


    /**
     * Builds an adapter over mList, attaches it to the list view and shows the count from the
     * adapter's own map.
     */
    private void initAdapter() {

        mAdapter = new NewSelePeopleAdp(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSearch.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
    }

    /**
     * Attaches each group's members as sub items so the adapter can expand a group into them, and
     * stamps each member with its group's id so a member toggle can report to that group. Groups
     * whose member list is null are still added, with no sub items. The groups are appended to
     * mList rather than replacing it.
     */
    private void handleData(List<LevelOneBean> data) {
        for (LevelOneBean one : data) {
            if (one.getData() != null) {
                for (LevelTwoBean two : one.getData()) {
                    one.addSubItem(two);
                    two.setLastLevelId(one.getDid());
                }
            }
        }
        mList.addAll(data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in the adapter's current data, so expanded groups shift
        // later positions; each cast relies on the clicked view id matching the row type.
        MultiItemEntity multiItemEntity = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_level_01:  //一级item的收缩展开
                expandOrCollapse(position, (LevelOneBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level:  //一级item的全选操作
                updateLevelOne((LevelOneBean) multiItemEntity,  position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;
            case R.id.imgAllSelParent_Level_Child: //二级item的选择操作
                updateLevelTwo((LevelTwoBean) multiItemEntity, position);
                tvSelPerson.setText("已选：" + mAdapter.getCheckMap().size() + "人");
                break;

        }
    }

    private void updateLevelTwo(LevelTwoBean LevelTwo, int position) {
        boolean isSelectedNow = ! LevelTwo.getSelected(); //对当前状态取反就表示新的状态
        if (isSelectedNow){
            // Adding or removing by user id keeps the map in step with the member's flag; for
            // example, toggling an unpicked member with id "u1" puts u1 in the map and the count
            // rises by one.
            mAdapter.getCheckMap().put(LevelTwo.getUserid(), LevelTwo);
        }else{
            mAdapter.getCheckMap().remove(LevelTwo.getUserid());
        }
        LevelTwo.setSelected(isSelectedNow);
        mAdapter.notifyDataSetChanged();
        // Runs after the flag change, passing the member's stored group id and its new state to
        // the adapter.
        mAdapter.setLastLevelSelected(LevelTwo.getLastLevelId(),  isSelectedNow);
    }

    /**
     * Sets the group and every member to the toggled state and adds or removes each member in the
     * map. Picking a group of 4 members when none are picked raises the count by 4; members
     * already in the map are simply overwritten.
     */
    private void updateLevelOne(LevelOneBean one, int position) {
        boolean isSelectedNow = !one. getSelected(); //对当前状态取反就表示新的状态
        one.setSelected(isSelectedNow);

        List<LevelTwoBean> subItems = one.getSubItems();
        if (subItems != null) {
            for (LevelTwoBean three : subItems) {
                three.setSelected(isSelectedNow);

                if (isSelectedNow){
                    mAdapter.getCheckMap().put(three.getUserid(), three);
                }else{
                    mAdapter.getCheckMap().remove(three.getUserid());
                }
            }
        }
        if (one.isExpanded()) {  //展开时刷新已展开的部分
            // Covers the group row plus its members, which sit right after it when expanded; for
            // example, 3 members refresh the rows from position to position+3.
            int size = subItems != null ? subItems.size() + 1 : 1;
            mAdapter.notifyItemRangeChanged(position,size);
        } else {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Whether the group is expanded or collapsed is decided from its current state, so each tap
     * flips it.
     */
    private void expandOrCollapse(int position, LevelOneBean entity) {
        if (entity.isExpanded()) {
            mAdapter.collapse(position);
        } else {
            mAdapter.expand(position);
        }
    }



    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Posted as sticky so the search screen receives the list and map even though it
                // registers after this call; the same map object is handed over.
                EventBus.getDefault().postSticky(new SelePeopleSearchEvent(mList, mAdapter.getCheckMap()));

                Intent intent = new Intent(getActivity(), SelectSearchPeopleAty.class);
                intent.putExtra("from", mFromTag);
                startActivity(intent);
                break;
            case R.id.tvSubmit:
                // This post is not sticky, so only subscribers already registered receive the
                // picks before the activity closes.
                EventBus.getDefault().post(new SelePeopleReturnEvent(mList, mAdapter.getCheckMap()));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the views exist, is why the event handler can run before
        // initView.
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
		// This binding's unbinder is the one released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps a pending request from calling back after the views are unbound.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        unbinder.unbind();
    }


    /**
     * Shows the given number in the same 已选：n人 format; the views must be bound, since tvSelPerson
     * is used directly.
     */
    public void setSelectNum(int num) {
        tvSelPerson.setText("已选：" + num + "人");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As on the student screen, only a positive result code closes the host, and the request
        // code is ignored.
        if (resultCode > 0) {
            getActivity().finish();
        }
    }
}
