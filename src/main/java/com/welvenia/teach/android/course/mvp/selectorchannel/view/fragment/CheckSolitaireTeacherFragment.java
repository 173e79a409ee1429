/*
 * Mirrors the student picker for the list requested with type 1 and held in mTeacherList, with a
 * select-all row, a running total of chosen people, and search and submit. A sticky
 * CheckSolitaireStickyEvent supplies the shared CheckSolitaireBean and the starting lists and
 * maps. initView reuses the cached teacher list or requests one, and dataCallback fills it. Ticks
 * are posted as ChangeSolitaireTeacherEvents for the student picker, while student, parent and
 * search events keep the total here current. Submit copies the state, including the adapter's own
 * data as the teacher list, into the bean, posts CheckSolitaireResultReturnEvent and closes the
 * host activity.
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

public class CheckSolitaireTeacherFragment extends BaseFragment<ISelectorSolitairPersonContract.Presenter>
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
     * mTeacherList backs this fragment's adapter; mStudentList arrives only through student events
     * or the sticky event and is passed through unchanged.
     */
    private List<MultiItemEntity> mTeacherList,mStudentList;
    /**
     * mChooseTeacherMap is refreshed from the adapter before each count or search;
     * mChooseStudentMap changes only when the student picker or the sticky event sends a new one.
     */
    private Map<String,SequenceUser> mChooseTeacherMap,mChooseStudentMap;
    private String mClassId;
    /**
     * Search and submit both read this bean, so the sticky event has to arrive before either
     * click.
     */
    private CheckSolitaireBean mCheckSolitaireBean;
    private Map<String, ParentContactBean> parentMap;

    /**
     * Needed before initView when no teacher list is cached, because the request sends mClassId.
     */
    public void setClassId(String classId) {
        this.mClassId = classId;
    }
    {
        // Empty maps from construction keep the count and the adapter usable until the sticky
        // event swaps in the real maps.
        mChooseTeacherMap = new HashMap<>();
        mChooseStudentMap = new HashMap<>();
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
        // Built on the list the sticky event may already have set, possibly null; the check below
        // decides whether a request is needed.
        mCheckSolitairAdapter = new CheckSolitairAdapter(mTeacherList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);
        if (StringUtils.isNotNull(mTeacherList)){
            mCheckSolitairAdapter.setNewData(mTeacherList);
        }else{
            // Type 1 asks for this picker's list; dataCallback receives the reply.
            mPresenter.requestSolitair(mClassId,1,"");
        }
        setChooseNum();
    }

    public int getCheckCount(){
        // The adapter's map is the source of truth for teacher ticks, so it is copied back before
        // counting.
        mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        int size1 = mChooseTeacherMap==null?0:mChooseTeacherMap.size();
        int size2 = mChooseStudentMap==null?0:mChooseStudentMap.size();
        int size3 = parentMap==null?0:parentMap.size();
        // For example, 2 teachers, 4 students and no parents give 6. Null maps count as 0.
        return size1+size2+size3;
    }
    private void setChooseNum() {
        // For a count of 6 the label reads 已选：6人.
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

    @OnClick({R2.id.rel_search, R2.id.tvSelPerson, R2.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rel_search) {
            // Refreshed so the search screen starts from the ticks made in this list.
            mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
            // Type 1 tells the search screen which side it was opened from; both lists and all
            // three maps go with it.
            SearchSolitairPersonChooseAty.start(getContext(),1,mTeacherList,mChooseTeacherMap,mStudentList,mChooseStudentMap,parentMap,
                    mCheckSolitaireBean.getmPositon(),mClassId);
        } else if (view.getId() == R.id.tvSelPerson) {

        } else if (view.getId() == R.id.tvSubmit) {
            // At least one person must be chosen on any side; otherwise a toast appears and
            // nothing is posted.
            if (getCheckCount()>0){
                mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                mCheckSolitaireBean.setParentMap(parentMap);
                // The adapter's data is stored as the teacher list, so the bean gets the exact
                // rows, select-all row included, that the user saw.
                mCheckSolitaireBean.setmTeacherList(mCheckSolitairAdapter.getData());
                mCheckSolitaireBean.setmStudentList(mStudentList);
                mCheckSolitaireBean.setmPositon(0);
                // Posted before finish() so the receiver of CheckSolitaireResultReturnEvent gets
                // the bean as the picker closes.
                EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                getActivity().finish();
            }else{
                MyApp.getInstance().ShowToast("请选择事件相关人~");
            }
        }
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> baseResponse) {
        // Any status other than 200 leaves the list contents unchanged and switches to the empty
        // view.
        if (baseResponse.status == 200){
            if (mTeacherList == null){
                mTeacherList = new ArrayList<>();
            }else{
                // Cleared in place so the adapter and any side that already received this list
                // keep seeing the same object.
                mTeacherList.clear();
            }
            // The select-all row is always inserted first; 3 returned users give 4 adapter items
            // with the CheckAllBean at position 0.
            CheckAllBean all = new CheckAllBean();
            mTeacherList.add(all);
            if (baseResponse.data != null) {
                mTeacherList.addAll(baseResponse.data);
            }
            mCheckSolitairAdapter.setNewData(mTeacherList);
            // A list holding only the header is treated as empty: the list, bottom bar and search
            // box are hidden.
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
        // Redraws the total on every outcome, failures included.
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The child id decides the cast: cl_all_check must belong to the CheckAllBean row and
        // cl_normal_item to SequenceUser rows.
        if (view.getId() == R.id.cl_all_check){
            CheckAllBean model = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
            mCheckSolitairAdapter.updateAllCheck(model);
            // Shares the full list and choice map so the student picker's total and submit payload
            // include these ticks.
            EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(),mCheckSolitairAdapter.getChooseMap()));
            setChooseNum();
        }else if (view.getId() == R.id.cl_normal_item){
            SequenceUser model = (SequenceUser) mCheckSolitairAdapter.getItem(position);
            mCheckSolitairAdapter.updateItem(model);
            EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(),mCheckSolitairAdapter.getChooseMap()));
            setChooseNum();
        }
    }
    /**
     * Takes the student picker's list and map by reference and redraws the total without changing
     * this adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireStudentEvents event) {
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        setChooseNum();
    }

    /**
     * Stores the parent map from elsewhere; it only adds to the count and is passed on at submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents event) {
        parentMap = event.getParentMap();
        setChooseNum();
    }
    /**
     * No payload is read. The adapter redraws from its existing list and map and recomputes the
     * select-all row, so changes made elsewhere to those shared objects appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents event) {
        mCheckSolitairAdapter.notifyDataSetChanged();
        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }
    /**
     * Because the subscription is sticky, the event is delivered even if it was posted before
     * registration. Before initView only the fields are set; after it, the adapter is also pointed
     * at the new teacher map and the total is redrawn.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        mCheckSolitaireBean = event.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        if (mCheckSolitairAdapter != null){
            mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
            setChooseNum();
        }
    }
}
