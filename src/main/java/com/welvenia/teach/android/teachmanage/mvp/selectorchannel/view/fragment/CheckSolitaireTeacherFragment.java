/*
 * Lets the user tick teachers of one class, keeps a running count of everyone ticked across
 * teachers, students and parents, and hands the full selection back when Submit is pressed.
 * Starting state comes from a sticky CheckSolitaireStickyEvent carrying a CheckSolitaireBean. If
 * no teacher list is present when initView runs, the presenter is asked for one, and dataCallback
 * fills the adapter with a select-all row plus the returned users. The adapter holds the working
 * teacher choose map, while student and parent picks arrive through EventBus events. Submit writes
 * everything back into the bean, posts CheckSolitaireResultReturnEvent and finishes the host
 * activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorSolitairPersonContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter.CheckSolitairAdapter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckAllBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeSolitaireStudentEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeSolitaireTeacherEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.SolitairChoosePersonPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SearchSolitairPersonChooseAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ParentChangeEvents;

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
    /**
     * Teacher picks. The adapter holds the working map, so this field is refreshed from
     * getChooseMap before it is counted, passed to search or submitted.
     */
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    /**
     * Parent picks from ParentChangeEvents or the sticky bean; it stays null until one of them
     * sets it, and null counts as zero.
     */
    private Map<String, ParentContactBean> parentMap;
    private CheckSolitairAdapter mCheckSolitairAdapter;
    /**
     * Rows shown by the adapter: once loaded through dataCallback, a CheckAllBean followed by
     * SequenceUser items.
     */
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mStudentList;
    /**
     * Set only by the sticky event; the search click and Submit dereference it, so both need that
     * event to have been delivered.
     */
    private CheckSolitaireBean mCheckSolitaireBean;
    private String mClassId;

    /**
     * Must be set before initView when no teacher list is supplied, since the request there is
     * made for this class id.
     */
    public void setClassId(String classId) {
        mClassId = classId;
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
        // mTeacherList may still be null here; the rows then arrive later through setNewData in
        // dataCallback.
        mCheckSolitairAdapter = new CheckSolitairAdapter(mTeacherList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);
        // StringUtils.isNotNull decides whether a list supplied earlier is shown as it is or the
        // teachers are fetched; the same 1 is passed to the search page below.
        if (StringUtils.isNotNull(mTeacherList)) {
            //传递进来的人员
            mCheckSolitairAdapter.setNewData(mTeacherList);
        } else {
            mPresenter.requestSolitair(mClassId, 1, "");
        }
        // Shows the count at once, including students and parents already chosen, before any
        // request returns.
        setChooseNum();
    }

    /**
     * Has a side effect: mChooseTeacherMap is replaced by the adapter's map, so code reading the
     * field afterwards sees the current teacher picks. Each null map counts as zero; for example,
     * 3 teachers, 2 students and a null parentMap give 5.
     */
    public int getCheckCount() {
        //老师的总数
        mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        //老师、学生和家长的总数
        return (null == mChooseTeacherMap ? 0 : mChooseTeacherMap.size()) + (null == mChooseStudentMap ? 0 : mChooseStudentMap.size()) + (null == parentMap ? 0 : parentMap.size());
    }

    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // Refresh the teacher map first so the search page starts from the picks made on
                // this list.
                mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
                // The search page receives both lists and all three maps; the position is read
                // from the sticky bean.
                SearchSolitairPersonChooseAty.start(getContext(), 1, mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap,parentMap, mCheckSolitaireBean.getmPositon(), mClassId);
                break;
            case R.id.tvSelPerson:
                // Tapping the count label does nothing.
                break;
            case R.id.tvSubmit:
                // getCheckCount also refreshes mChooseTeacherMap, which is what lets the bean
                // receive the adapter's current teacher picks below.
                int count = getCheckCount();
                // Submitting needs at least one person of any kind; with zero, nothing is posted,
                // the page stays open and only a toast is shown.
                if (count > 0) {
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    // The adapter's data is stored rather than mTeacherList, so the bean gets
                    // exactly the rows on screen, including the select-all row when dataCallback
                    // loaded them.
                    mCheckSolitaireBean.setmTeacherList(mCheckSolitairAdapter.getData());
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

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> response) {
        // Any status other than 200 is handled like an empty result: the list, bottom bar and
        // search box are hidden and the empty view is shown.
        if (response.status == 200) {
            // Reuses the existing list object when present, emptying it first, so repeated
            // callbacks do not pile up rows.
            if (null == this.mTeacherList) {
                this.mTeacherList = new ArrayList<>();
            } else {
                mTeacherList.clear();
            }
            // A CheckAllBean always goes first as the select-all row; with 4 returned users the
            // list holds 5 entries.
            mTeacherList.add(new CheckAllBean());
            if (null != response.data) {
                mTeacherList.addAll(response.data);
            }
            mCheckSolitairAdapter.setNewData(mTeacherList);

            // Visibility follows the returned data, not mTeacherList, which always has at least
            // the select-all row; with no users that row is added but hidden with the list.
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
        // Recount after every response, whichever branch ran.
        setChooseNum();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_all_check:
                // The cast assumes the tapped row is the CheckAllBean; cl_all_check and
                // cl_normal_item must only occur on rows of the matching type.
                CheckAllBean mCheckAllBean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(mCheckAllBean);
                // Posts the adapter's rows and teacher map after each change so subscribers see
                // the new teacher selection; a single-row tap posts the same event below.
                EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            case R.id.cl_normal_item:
                SequenceUser mSequenceUser = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(mSequenceUser);
                EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;

        }
    }

    /**
     * Student picks made elsewhere replace both the student list and the map; only the count
     * changes here, since this list shows teachers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireStudentEvents changeSolitaireStudentEvents) {
        mStudentList = changeSolitaireStudentEvents.getStudentList();
        mChooseStudentMap = changeSolitaireStudentEvents.getChooseStudentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents changeEvents) {
        parentMap = changeEvents.getParentMap();
        setChooseNum();
    }

    /**
     * Reads nothing from the event. It only redraws the adapter's rows, calls notifyAllCheck and
     * recounts, so it depends on the selection the adapter already holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents changeEvents) {
        //搜索页选择后进行更新相关的选中值
        mCheckSolitairAdapter.notifyDataSetChanged();

        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }

    /**
     * Being sticky, a CheckSolitaireBean posted before this fragment subscribes is still delivered
     * once it registers. Every selection field and both lists are replaced from the bean, and the
     * adapter is pointed at the bean's teacher map. The adapter must therefore already exist, and
     * mTeacherList is not pushed into it here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent checkSolitaireStickyEvent) {
        mCheckSolitaireBean = checkSolitaireStickyEvent.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap=mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);

        //设置已选人员的数量
        setChooseNum();
    }

}
