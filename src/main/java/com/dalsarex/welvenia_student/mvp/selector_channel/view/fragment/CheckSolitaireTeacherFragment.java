/*
 * Shows a selectable list of teachers for a class, headed by a select-all row, and counts the
 * people chosen across the teacher, student and parent maps. A sticky CheckSolitaireStickyEvent
 * supplies a CheckSolitaireBean holding earlier choices and lists. initView either shows the
 * cached teacher list or asks the presenter for it, and dataCallback fills the list when the reply
 * arrives. Item clicks change the adapter's choice map and broadcast a
 * ChangeSolitaireTeacherEvents, while student, parent and search events update the shared state
 * and the counter. Submitting writes everything back into the bean, posts a
 * CheckSolitaireResultReturnEvent and finishes the host activity.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.ISelectorSolitairPersonContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.CheckSolitairAdapter;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckAllBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ChangeSolitaireStudentEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ChangeSolitaireTeacherEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireResultReturnEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireStickyEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ParentChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SearchChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.SolitairChoosePersonPresenter;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.activity.SearchSolitairPersonChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSolitaireTeacherFragment extends BaseFragment<ISelectorSolitairPersonContract.Presenter> implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.view_empty)
    View mEmptyView;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.ll_search_out)
    LinearLayout ll_search_out;

    private CheckSolitairAdapter mCheckSolitairAdapter;
    /**
     * Choice maps keyed by string. The teacher map is reloaded from the adapter before it is
     * counted or passed on, so the adapter's copy decides what is chosen.
     */
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    private CheckSolitaireBean mCheckSolitaireBean;
    /**
     * Holds MultiItemEntity so that the CheckAllBean header row and the SequenceUser rows can
     * share one list.
     */
    private List<MultiItemEntity> mTeacherList, mStudentList;
    /**
     * May stay null until a ParentChangeEvents or the sticky bean sets it; getCheckCount counts
     * null as zero.
     */
    private Map<String, ParentContactBean> parentMap;
    /**
     * Sent with the presenter request and to the search screen, so set it with setClassId before
     * initView runs.
     */
    private String mClassId;

    public void setClassId(String id) {
        mClassId = id;
    }

    @Override
    protected ISelectorSolitairPersonContract.Presenter setPresenter() {
        return new SolitairChoosePersonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }


    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索");
        mCheckSolitairAdapter = new CheckSolitairAdapter(mTeacherList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);
        // A teacher list already supplied by the sticky bean is reused without a request;
        // otherwise the presenter fetches it and dataCallback fills it in.
        if (StringUtils.isNotNull(mTeacherList)) {
            mCheckSolitairAdapter.setNewData(mTeacherList);
        } else {
            mPresenter.requestSolitair(mClassId, 1, "");
        }
        setChooseNum();
    }

    public int getCheckCount() {
        // Example: 2 teachers chosen in the adapter, 3 students, and a null parentMap gives 2 + 3
        // + 0 = 5.
        mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        int size1 = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int size2 = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int size3 = parentMap == null ? 0 : parentMap.size();
        return (size1 + size2 + size3);
    }

    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // The map is synced before the search screen opens so it sees the choices made in
                // this list; mCheckSolitaireBean must already be set by the sticky event.
                mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
                SearchSolitairPersonChooseAty.start(getContext(), 1, mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap, mCheckSolitaireBean.getmPositon(),mClassId);
                break;
            case R.id.tvSelPerson:
                // Tapping the counter label has no action.
                break;
            case R.id.tvSubmit:
                // The bean is filled and sent only when at least one person is chosen; otherwise a
                // toast asks for a selection.
                if (getCheckCount() > 0) {
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    // The teacher list is read back from the adapter, so the list currently shown
                    // is what goes back.
                    mCheckSolitaireBean.setmTeacherList(mCheckSolitairAdapter.getData());
                    mCheckSolitaireBean.setmStudentList(mStudentList);
                    mCheckSolitaireBean.setmPositon(0);
                    // Posted before finish so the result is on the bus before this screen closes.
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                    getActivity().finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
                default:
        }
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> response) {
        // Only status 200 counts as success; any other status hides the list and shows the empty
        // view.
        if (response.status == 200) {
            // The existing list is cleared and refilled rather than replaced, so anything holding
            // this same reference sees the new contents.
            if (mTeacherList == null) {
                mTeacherList = new ArrayList<>();
            } else {
                mTeacherList.clear();
            }
            // The header is always added first. For example, 4 users gives a list of 5 items, and
            // no users still gives a list of 1.
            mTeacherList.add(new CheckAllBean());
            if (response.data != null) {
                mTeacherList.addAll(response.data);
            }
            mCheckSolitairAdapter.setNewData(mTeacherList);
            // Visibility depends on response.data, not on the list size, because the list is never
            // empty once the header is added.
            if (StringUtils.isNotNull(response.data)) {
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            } else {
                lin_bottom.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.GONE);
                ll_search_out.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            lin_bottom.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.GONE);
            ll_search_out.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        // The counter is refreshed on every outcome, success or failure.
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_all_check:
                // The tap came from the select-all row, so its item is cast to CheckAllBean before
                // updateAllCheck changes the adapter's choice map.
                CheckAllBean bean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(bean);
                // The full data and the choice map are posted so that other subscribers can match
                // this selection.
                EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            case R.id.cl_normal_item:
                // Any other row holds a SequenceUser, and updateItem changes that person's entry
                // in the adapter's choice map.
                SequenceUser item = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(item);
                EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireStudentEvents events) {
        // The student selections replace the local ones; only the counter changes, because this
        // list shows teachers.
        mStudentList = events.getStudentList();
        mChooseStudentMap = events.getChooseStudentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents events) {
        parentMap = events.getParentMap();
        setChooseNum();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events) {
        // The event carries no data, so the list is redrawn from the adapter's current state
        // before notifyAllCheck runs and the counter is refreshed.
        mCheckSolitairAdapter.notifyDataSetChanged();
        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        // EventBus delivers sticky events even when they were posted before this subscriber
        // registered. Every local map and list is replaced from the bean, and the teacher map is
        // also given to the adapter so its checks show the earlier choices.
        mCheckSolitaireBean = event.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        setChooseNum();
    }
}
