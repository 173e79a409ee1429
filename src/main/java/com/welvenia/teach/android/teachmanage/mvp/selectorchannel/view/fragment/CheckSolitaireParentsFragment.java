/*
 * Shows a class's parent contacts grouped under each student, lets the user toggle parents into a
 * selection, and combines that selection with the teacher and student selections made in the other
 * tabs. The three selection maps and two lists first arrive through a sticky
 * CheckSolitaireStickyEvent, are later replaced by change events from the teacher and student
 * tabs, and are edited here by parent row clicks. Each change refreshes the shared "selected"
 * count, which sums all three maps. On submit the maps and lists are written back into the
 * delivered bean and posted as a result event, and then the activity closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

import android.os.Bundle;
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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeSolitaireStudentEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeSolitaireTeacherEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitairSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity.SearchSolitairParentsChooseAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICheckParentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckParentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ParentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ParentsCheckPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckSolitaireParentsFragment extends BaseFragment<ICheckParentContract.Presenter> implements ICheckParentContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.ll_search_out)
    LinearLayout ll_search_out;
    private CheckParentAdapter mCheckParentAdapter;
    private List<MultiItemEntity> mList = new ArrayList<>();
    private String mClassId;
    /**
     * Selected parents keyed by getFid(). A second click on the same parent removes the entry. The
     * sticky event can replace this map with whatever the bean holds, including null.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();
    /**
     * Replaced wholesale by the student tab's change events. This tab only reads these two maps to
     * count and submit them.
     */
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();
    private List<MultiItemEntity> mStudentList; //学生列表
    private List<MultiItemEntity> mTeacherList; //老师列表
    /**
     * Set only by the sticky event. The submit and search paths write into it, so that event must
     * arrive before either is used.
     */
    private CheckSolitaireBean mCheckSolitaireBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_solitaire_parent;
    }

    @Override
    protected ICheckParentContract.Presenter setPresenter() {
        return new ParentsCheckPresenter();
    }

    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索");
        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);
        // Uses mClassId, so setClassId has to be called before the view is built. The response
        // comes back in parentsCallback.
        mPresenter.queryParentContact(mClassId, "");
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rel_search:
                Bundle bundle = new Bundle();
                bundle.putString("class_id", mClassId);
                NewIntentUtil.ParamtoNewActivity(getContext(), SearchSolitairParentsChooseAty.class, bundle);
                // Posted as sticky so the search activity started on the line above can still
                // receive the current lists and maps when it subscribes later.
                EventBus.getDefault().postSticky(new CheckSolitairSearchReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
                break;
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:
                // Example: 2 teachers, 3 students and 1 parent give a count of 6 and the submit
                // goes through. A count of 0 only shows the toast.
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
    public void parentsCallback(BaseResponse<ParentContactData> res) {
        // Cleared before the status check, so every response replaces the earlier rows instead of
        // appending to them.
        mList.clear();
        if (res.status == 200) {
            ParentContactData parentContactData = res.data;
            if (StringUtils.isNotNull(parentContactData.getList())) {
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                view_empty.setVisibility(View.GONE);
                // Flattens the groups into one list with each student followed by that student's
                // parents. Two students with 2 and 1 parents give five rows: S1, P1, P2, S2, P3.
                for (int i = 0; i < parentContactData.getList().size(); i++) {
                    StudentContactBean item = parentContactData.getList().get(i);
                    mList.add(item);
                    mList.addAll(item.getList());
                }
                // The adapter gets the current selection so rows already in parentMap render as
                // chosen after the reload.
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.setNewData(mList);
            } else {
                lin_bottom.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.GONE);
                ll_search_out.setVisibility(View.GONE);
                view_empty.setVisibility(View.VISIBLE);
            }
        } else {
            lin_bottom.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.GONE);
            ll_search_out.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        // Runs on success, empty and failure alike, so the label always matches the three maps.
        setChooseNum();
    }


    @Override
    public void classCallback(BaseResponse<ListDataBean> res) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_choose_patriarch_child) {
            // The map can be null here after a sticky event whose bean held no parent map.
            if (parentMap == null) {
                parentMap = new HashMap<>();
            }
            // The cast relies on ll_choose_patriarch_child existing only on parent rows, not on
            // student header rows.
            ParentContactBean data = (ParentContactBean) mCheckParentAdapter.getItem(position);
            if (parentMap.containsKey(data.getFid())) {
                parentMap.remove(data.getFid());
            } else {
                parentMap.put(data.getFid(), data);
            }
            mCheckParentAdapter.setParentMap(parentMap);
            mCheckParentAdapter.notifyDataSetChanged();
            setChooseNum();
            // Broadcasts the updated map so the student tab, which subscribes to
            // ParentChangeEvents, counts the same parents.
            EventBus.getDefault().post(new ParentChangeEvents(parentMap));
        }
    }

    public void setClassId(String classId) {
        this.mClassId = classId;
    }

    /**
     * Each map counts as zero when null, so a missing selection from any tab never blocks the
     * total.
     */
    public int getCheckCount() {
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) + (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StudentChangeEvents(ChangeSolitaireStudentEvents events) {
        // Swaps in the student tab's list and map references. Nothing in the parent list is
        // redrawn, only the count.
        this.mStudentList = events.getStudentList();
        this.mChooseStudentMap = events.getChooseStudentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeacherChangeEvents(ChangeSolitaireTeacherEvents events) {
        this.mTeacherList = events.getTeacherList();
        this.mChooseTeacherMap = events.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents events) {
        // Reapplies whatever map this fragment holds now and redraws every row, then updates the
        // count.
        mCheckParentAdapter.setParentMap(parentMap);
        mCheckParentAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events) {
        mCheckParentAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    /**
     * Being sticky, this is delivered even if the event was posted before this fragment
     * subscribed. It overwrites every selection map and list, including ones already edited here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        mCheckSolitaireBean = event.getData();
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        setChooseNum();
    }
}
