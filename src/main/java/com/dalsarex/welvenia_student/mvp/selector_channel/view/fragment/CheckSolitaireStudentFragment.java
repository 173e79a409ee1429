/*
 * Student tab of the selection screen: it shows the class's students under a select-all row and
 * keeps the picks in the adapter's choose map. Each toggle posts ChangeSolitaireStudentEvents so
 * the other tabs see the change, while teacher and parent picks arrive through their own events.
 * The sticky CheckSolitaireStickyEvent seeds all lists and maps. The counter adds the three map
 * sizes, reading the student map fresh from the adapter. Search and submit pass the full selection
 * on, just like the parents tab.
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

public class CheckSolitaireStudentFragment extends BaseFragment<ISelectorSolitairPersonContract.Presenter> implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {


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

    /**
     * The adapter owns the live student choose map; mChooseStudentMap is refreshed from it
     * whenever the count is computed.
     */
    private CheckSolitairAdapter mCheckSolitairAdapter;
    /**
     * Starts as null, unlike the other maps; the count treats null as zero.
     */
    private Map<String, ParentContactBean> parentMap; //家长map
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();


    /**
     * Either supplied by the sticky event or built by dataCallback. Once built, index 0 is always
     * the select-all row.
     */
    private List<MultiItemEntity> mStudentList;
    private List<MultiItemEntity> mTeacherList;
    /**
     * Set only by the sticky event; search reads its position and submit writes into it.
     */
    private CheckSolitaireBean mCheckSolitaireBean;
    private String mClassId;

    public void setClassId(String ClassId) {
        mClassId = ClassId;
    }

    @Override
    protected ISelectorSolitairPersonContract.Presenter setPresenter() {
        return new SolitairChoosePersonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    /**
     * The choose map is given to the adapter before any data, so rows draw their checked state. A
     * student list already present is shown without a request; otherwise the presenter is asked
     * with type 2.
     */
    @Override
    protected void initView(View view) {

        mTvTips.setText("搜索");
        mCheckSolitairAdapter = new CheckSolitairAdapter(mStudentList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);

        if (StringUtils.isNotNull(mStudentList)) {
            mCheckSolitairAdapter.setNewData(mStudentList);
        } else {
            mPresenter.requestSolitair(mClassId, 2, "");
        }
        setChooseNum();
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // Takes the adapter's current map so the search screen gets the latest student
                // picks.
                mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
                SearchSolitairPersonChooseAty.start(getContext(), 2, mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap, mCheckSolitaireBean.getmPositon(),mClassId);
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Uses the same rule as the parents tab: at least one person across teachers,
                // students and parents, or a toast is shown.
                int checkCount = getCheckCount();
                if (checkCount > 0) {
                    //设置集合
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    mCheckSolitaireBean.setmTeacherList(mTeacherList);
                    mCheckSolitaireBean.setmStudentList(mStudentList);
                    mCheckSolitaireBean.setmPositon(0);
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                    getActivity().finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }


    /**
     * On status 200 the list is reused or created and then cleared. The select-all row goes first,
     * then the users, so 30 students make 31 rows.
     */
    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> data) {
        if (data.status == 200) {
            if (mStudentList == null) {
                mStudentList = new ArrayList<>();
            } else {
                mStudentList.clear();
            }
            mStudentList.add(new CheckAllBean());
            if (data.data != null) {
                mStudentList.addAll(data.data);
            }
            mCheckSolitairAdapter.setNewData(mStudentList);
            // The check looks at the response, not the list, because the list always holds the
            // select-all row; an empty response still shows the empty view.
            if (StringUtils.isNotNull(data.data)) {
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
        setChooseNum();
    }

    /**
     * Select-all toggles every student through the adapter, and a normal row toggles one. Both
     * post the adapter's full data and map so other tabs hold the current picks.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_all_check:
                CheckAllBean item = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(item);
                EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            case R.id.cl_normal_item:
                SequenceUser bean = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(bean);
                EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            default:
                break;
        }
    }

    /**
     * Takes over the teacher tab's list and map so search and submit include them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireTeacherEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        setChooseNum();
    }

    /**
     * Has a side effect: it overwrites mChooseStudentMap with the adapter's map, so it needs the
     * adapter to exist.
     */
    public int getCheckCount() {
        int TeacherCount = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        int StudentCount = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int ParentCount = parentMap == null ? 0 : parentMap.size();
        return TeacherCount + StudentCount + ParentCount;
    }

    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

    /**
     * Adopts the parents tab's map reference so parent picks are counted and submitted here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents events) {
        parentMap = events.getParentMap();
        setChooseNum();
    }

    /**
     * Redraws rows and recomputes the select-all state after the search screen changed selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events) {
        mCheckSolitairAdapter.notifyDataSetChanged();
        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }

    /**
     * Seeds every field from the shared bean and gives the student map to the adapter, which
     * getCheckCount then reads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        mCheckSolitaireBean = event.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        setChooseNum();
    }
}
