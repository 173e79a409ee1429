/*
 * Student tab of the same picker: lists the class's students behind a leading check-all row and
 * keeps the chosen students in the adapter's choose map. Each row or check-all click updates that
 * map and posts ChangeSolitaireStudentEvents so the parent tab mirrors the student selection. The
 * tab itself takes in teacher and parent changes from the other tabs. State first comes from the
 * sticky CheckSolitaireStickyEvent. Search and submit both need that bean, and submit posts the
 * combined selection and closes the activity exactly as the parent tab does.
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
    private CheckSolitairAdapter mCheckSolitairAdapter;

    private String mClassId;
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();
    /**
     * Starts null and is filled only by the sticky event or by the parent tab's
     * ParentChangeEvents. The count treats null as zero.
     */
    private Map<String, ParentContactBean> parentMap;
    private List<MultiItemEntity> mStudentList; //学生列表
    private List<MultiItemEntity> mTeacherList; //老师列表
    private CheckSolitaireBean mCheckSolitaireBean;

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
        // mStudentList can still be null here. The list is then filled later through setNewData.
        mCheckSolitairAdapter = new CheckSolitairAdapter(mStudentList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        // The adapter's map is where the student selection actually lives, and getCheckCount reads
        // it back into mChooseStudentMap each time.
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);
        //有缓存数据
        if (StringUtils.isNotNull(mStudentList)) {
            mCheckSolitairAdapter.setNewData(mStudentList);
        } else {
            // Fetches only when no student list was handed over. The result goes to dataCallback.
            mPresenter.requestSolitair(mClassId, 2, "");
        }
        setChooseNum();
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rel_search:
                // Reads the adapter's map first so the search screen starts from the latest
                // toggles.
                mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
                // Reads the position from mCheckSolitaireBean, so the sticky event must have
                // arrived before the search row is tapped.
                SearchSolitairPersonChooseAty.start(getContext(), 2, mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap, mCheckSolitaireBean.getmPositon(), mClassId);
                break;
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:
                // getCheckCount also pulls the adapter's map into mChooseStudentMap, so the map
                // written back on the next lines is the live selection.
                if (getCheckCount() > 0) {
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

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> response) {
        if (response.status == 200) {
            if (mStudentList == null) {
                mStudentList = new ArrayList<>();
            } else {
                mStudentList.clear();
            }
            // The check-all row always comes first, even when the data is empty. For example, 30
            // students give 31 rows with CheckAllBean at index 0.
            mStudentList.add(new CheckAllBean());
            if (response.data != null) {
                mStudentList.addAll(response.data);
            }
            mCheckSolitairAdapter.setNewData(mStudentList);
            // Visibility depends on response.data and not on mStudentList, because the list always
            // holds at least the check-all row.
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
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_normal_item:
                // Toggles the single student in the adapter, then broadcasts the whole list and
                // the map so the parent tab holds the same references.
                SequenceUser data = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(data);
                EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            case R.id.cl_all_check:
                // The check-all row goes through updateAllCheck instead of updateItem. The same
                // broadcast follows so the parent tab stays in step.
                CheckAllBean allCheckData = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(allCheckData);
                EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireTeacherEvents teacherEvents) {
        // Only the references change. The student rows are not redrawn by a teacher change.
        this.mTeacherList = teacherEvents.getTeacherList();
        this.mChooseTeacherMap = teacherEvents.getChooseTeacherMap();
        setChooseNum();
    }

    public void setClassId(String classId) {
        this.mClassId = classId;
    }


    public int getCheckCount() {
        // Has a side effect: every count call, including the label refresh, resyncs
        // mChooseStudentMap from the adapter.
        mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) + (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents events) {
        // Takes the map posted by the parent tab when a parent row is toggled there.
        this.parentMap = events.getParentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events) {
        mCheckSolitairAdapter.notifyDataSetChanged();
        // After a search the rows are redrawn and notifyAllCheck is called on the adapter.
        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }

    /**
     * As in the parent tab, this replaces all held state. The adapter takes the delivered student
     * map.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        mCheckSolitaireBean = event.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        // Without this, the next getCheckCount would overwrite the delivered student map with the
        // adapter's older one.
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        setChooseNum();
    }
}
