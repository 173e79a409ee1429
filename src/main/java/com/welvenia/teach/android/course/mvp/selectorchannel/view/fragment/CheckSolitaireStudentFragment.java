/*
 * Shows a checkable list of people, requested with type 2 and held in mStudentList, with a
 * select-all row on top, a running total of chosen people, and search and submit actions. The
 * starting state comes from a sticky CheckSolitaireStickyEvent, which fills the lists, the choice
 * maps and the shared CheckSolitaireBean. initView then either reuses the cached list or asks the
 * presenter for one, and dataCallback fills it. Each tick is posted as
 * ChangeSolitaireStudentEvents so the teacher picker keeps its total in step, while teacher,
 * parent and search events update this side. Submit writes everything back into the bean, posts it
 * as CheckSolitaireResultReturnEvent and closes the host activity.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.mvp.selectorchannel.ISelectorSolitairPersonContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.CheckSolitairAdapter;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckAllBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ChangeSolitaireStudentEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ChangeSolitaireTeacherEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ParentChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.SolitairChoosePersonPresenter;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.activity.SearchSolitairPersonChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSolitaireStudentFragment extends BaseFragment<ISelectorSolitairPersonContract.Presenter>
        implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R2.id.tv_tips)
    TextView mTvTips;
    @BindView(R2.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R2.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R2.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R2.id.view_empty)
    View mEmptyView;
    @BindView(R2.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R2.id.ll_search_out)
    LinearLayout ll_search_out;

    private CheckSolitairAdapter mCheckSolitairAdapter;
    /**
     * mStudentList is this fragment's adapter data and has a CheckAllBean at index 0 once
     * dataCallback has filled it; mTeacherList only comes from the bus and is passed on to search
     * and submit.
     */
    private List<MultiItemEntity> mTeacherList,mStudentList;
    /**
     * mChooseStudentMap is refreshed from the adapter's getChooseMap before each count or
     * hand-off; mChooseTeacherMap is only replaced by teacher events or the sticky event.
     */
    private Map<String,SequenceUser> mChooseTeacherMap,mChooseStudentMap;
    private String mClassId;
    /**
     * Set only by ParentChangeEvents or the sticky event; it is counted in the total and passed
     * on, but never edited here.
     */
    private Map<String, ParentContactBean> parentMap;
    /**
     * Search and submit both dereference this bean, so the sticky event must have been delivered
     * before either is clicked.
     */
    private CheckSolitaireBean mCheckSolitaireBean;

    /**
     * Must be called before initView whenever no cached list exists, because the request sends
     * mClassId.
     */
    public void setClassId(String classId) {
        this.mClassId = classId;
    }

    @Override
    protected ISelectorSolitairPersonContract.Presenter setPresenter() {
        return new SolitairChoosePersonPresenter();
    }
    {
        // Empty maps from construction let getCheckCount and the adapter work before the sticky
        // event replaces them.
        mChooseStudentMap = new HashMap<>();
        mChooseTeacherMap = new HashMap<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索");
        // The adapter starts with whatever list the sticky event left, possibly null; the branch
        // below chooses between reusing it and requesting a new one.
        mCheckSolitairAdapter = new CheckSolitairAdapter(mStudentList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);
        if (StringUtils.isNotNull(mStudentList)){
            mCheckSolitairAdapter.setNewData(mStudentList);
        }else{
            // The reply arrives in dataCallback, which builds the list and redraws the total.
            mPresenter.requestSolitair(mClassId,2,"");
        }
        setChooseNum();
    }

    @OnClick({R2.id.rel_search, R2.id.tvSelPerson, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rel_search) {
            // Takes the adapter's current map first so the search screen receives the latest
            // ticks.
            mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
            // Type 2 plus both lists, all three maps, the bean's position and the class id give
            // the search screen the whole selection.
            SearchSolitairPersonChooseAty.start(getContext(),2,mTeacherList,mChooseTeacherMap,mStudentList,mChooseStudentMap,parentMap,
                    mCheckSolitaireBean.getmPositon(),
                    mClassId);
        } else if (view.getId() == R.id.tvSelPerson) {

        } else if (view.getId() == R.id.tvSubmit) {
            // Submitting needs at least one chosen person across teachers, students and parents;
            // otherwise a toast appears and the screen stays open.
            if (getCheckCount()>0){
                mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                mCheckSolitaireBean.setParentMap(parentMap);
                mCheckSolitaireBean.setmTeacherList(mTeacherList);
                mCheckSolitaireBean.setmStudentList(mStudentList);
                mCheckSolitaireBean.setmPositon(0);
                // The result is posted before finish(), so a listener for
                // CheckSolitaireResultReturnEvent gets the filled bean while the picker closes.
                EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                getActivity().finish();
            }else{
                MyApp.getInstance().ShowToast("请选择事件相关人~");
            }
        }
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> baseResponse) {
        // Only status 200 rebuilds the list. Any other status leaves the old contents in place but
        // hides the list, bottom bar and search box and shows the empty view.
        if (baseResponse.status == 200){
            if (mStudentList == null){
                mStudentList = new ArrayList<>();
            }else{
                // Clearing in place keeps the same list object that the adapter holds and that may
                // already have been posted to the other picker.
                mStudentList.clear();
            }
            // The select-all row is always added first, so for 5 returned users the adapter holds
            // 6 items, with the CheckAllBean at position 0.
            CheckAllBean all = new CheckAllBean();
            mStudentList.add(all);
            if (baseResponse.data != null) {
                mStudentList.addAll(baseResponse.data);
            }
            mCheckSolitairAdapter.setNewData(mStudentList);
            // The header alone does not count as content: when no users come back, only the empty
            // view is shown.
            if (StringUtils.isNotNull(baseResponse.data)){
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }else{
                lin_bottom.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.GONE);
                ll_search_out.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }else{
            lin_bottom.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.GONE);
            ll_search_out.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        // Runs on every outcome so the label matches the maps even after a failed request.
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked child id decides the cast, so cl_all_check must sit only on the CheckAllBean
        // row and cl_normal_item only on SequenceUser rows.
        if (view.getId() == R.id.cl_all_check){
            CheckAllBean model = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
            mCheckSolitairAdapter.updateAllCheck(model);
            // Posts the whole list and choice map so the teacher picker can count this side's
            // choices and carry them into its own search and submit.
            EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(),mCheckSolitairAdapter.getChooseMap()));
            setChooseNum();
        }else if (view.getId() == R.id.cl_normal_item){
            SequenceUser model = (SequenceUser) mCheckSolitairAdapter.getItem(position);
            mCheckSolitairAdapter.updateItem(model);
            EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(),mCheckSolitairAdapter.getChooseMap()));
            setChooseNum();
        }
    }
    /**
     * Stores the teacher picker's list and map by reference and redraws the total; the adapter
     * here is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireTeacherEvents event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    /**
     * Sums the three map sizes, treating null as 0. For example, 3 students, 1 teacher and 2
     * parents give 6.
     */
    public int getCheckCount(){
        mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        int size1 = mChooseStudentMap==null?0:mChooseStudentMap.size();
        int size2 = mChooseTeacherMap==null?0:mChooseTeacherMap.size();
        int size3 = parentMap==null?0:parentMap.size();
        return size1+size2+size3;
    }

    private void setChooseNum() {
        // For a count of 6 the label reads 已选：6人.
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }
    /**
     * Parent choices are made elsewhere; only the map reference is stored and the total redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents event) {
        parentMap = event.getParentMap();
        setChooseNum();
    }
    /**
     * No payload is read. The adapter redraws from the list and map it already holds and
     * recomputes the select-all row, so edits made elsewhere to those same objects become visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents event) {
        mCheckSolitairAdapter.notifyDataSetChanged();
        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }
    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered. If it arrives before initView, only the fields are set and initView picks them
     * up; after initView it also points the adapter at the new student map.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        mCheckSolitaireBean = event.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        if (mCheckSolitairAdapter != null) {
            mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
            setChooseNum();
        }
    }

}
