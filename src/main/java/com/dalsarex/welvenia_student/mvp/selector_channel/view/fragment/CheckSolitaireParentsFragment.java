/*
 * Lists the class's students, each followed by their parent contacts, and lets the user toggle
 * parents into a selection map keyed by parent fid. Teacher and student picks made on other tabs
 * reach it through EventBus events, and the sticky CheckSolitaireStickyEvent seeds all state at
 * once. The "selected" counter is the sum of the three map sizes. initView asks the presenter for
 * the contacts, and parentsCallback flattens the reply into the adapter's list. Search hands every
 * selection to the search activity, and submit writes them into the shared bean, posts the result
 * and closes the activity.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.view.fragment;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.ICheckParentContract;
import com.dalsarex.welvenia_student.mvp.selector_channel.adapter.CheckParentAdapter;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckSolitaireBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ChangeSolitaireStudentEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ChangeSolitaireTeacherEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitairSearchReturnEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireResultReturnEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.CheckSolitaireStickyEvent;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.NotifiyAdapterEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.ParentChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.eventbus.SearchChangeEvents;
import com.dalsarex.welvenia_student.mvp.selector_channel.presenter.ParentsCheckPresenter;
import com.dalsarex.welvenia_student.mvp.selector_channel.view.activity.SearchSolitairParentsChooseAty;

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
    /**
     * One flat list of rows mixing StudentContactBean headers and their ParentContactBean entries;
     * the adapter is built on it, and parentsCallback clears and refills it.
     */
    private List<MultiItemEntity> mList =new ArrayList<>();
    /**
     * Parent picks keyed by fid. The sticky event can replace it with whatever map the bean holds,
     * so code that reads it checks for null first.
     */
    private Map<String,ParentContactBean> parentMap =new HashMap<>(); //家长map
    private Map<String, SequenceUser> mChooseStudentMap =new HashMap<>();//已选学生
    private Map<String, SequenceUser> mChooseTeacherMap=new HashMap<>();//已选老师
    /**
     * The teacher and student lists and maps only come from events; this fragment passes them on
     * to search and submit and never edits them.
     */
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mStudentList;
    /**
     * Set only by the sticky event; submit writes every selection back into this object before
     * posting it.
     */
    private CheckSolitaireBean mCheckSolitaireBean;
    /**
     * Read by the initial contact query and by search, so it must be set before the view is
     * created.
     */
    private String mClassId;

    public void setClassId(String ClassId) {mClassId =ClassId;}
    /**
     * Takes over the list and map references the student tab posts, so later searches and submits
     * carry its current picks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StudentChangeEvents(ChangeSolitaireStudentEvents events) {
        mStudentList = events.getStudentList();
        mChooseStudentMap = events.getChooseStudentMap();
        setChooseNum();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeacherChangeEvents(ChangeSolitaireTeacherEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        setChooseNum();
    }

    /**
     * The event's contents are not read; it reapplies this fragment's own parentMap to the adapter
     * and redraws rows and count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents NotifiyAdapterEvents) {
        mCheckParentAdapter.setParentMap(parentMap);
        mCheckParentAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_solitaire_parent;
    }

    @Override
    protected ICheckParentContract.Presenter setPresenter() {
        return new ParentsCheckPresenter();
    }

    /**
     * The adapter starts on the still-empty mList; rows appear once parentsCallback fills that
     * list.
     */
    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索");
        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);
        // The query uses an empty string as its second argument; the reply arrives in
        // parentsCallback.
        mPresenter.queryParentContact(mClassId,"");
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search: //搜索
                Bundle data=new Bundle();
                data.putString("class_id",mClassId);
                NewIntentUtil.ParamtoNewActivity(getContext(), SearchSolitairParentsChooseAty.class,data);
                // A sticky post is kept by EventBus and delivered when a subscriber registers, so
                // the search activity receives this snapshot even though it starts after the post.
                EventBus.getDefault().postSticky(new CheckSolitairSearchReturnEvent(mTeacherList,mChooseTeacherMap,mStudentList,mChooseStudentMap,parentMap));
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Submit needs at least one person in any map. For example, 2 teachers, 0 students
                // and 1 parent gives 3, so the result is sent.
                int checkCount = getCheckCount();
                if (checkCount > 0) {
                    //设置集合
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    mCheckSolitaireBean.setmTeacherList(mTeacherList);
                    mCheckSolitaireBean.setmStudentList(mStudentList);
                    // The position is reset to 0 before the bean is sent back.
                    mCheckSolitaireBean.setmPositon(0);
                    // Main-thread subscribers get a post made on the main thread during this call,
                    // before finish runs.
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                    getActivity().finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    @Override
    public void classCallback(BaseResponse<ListDataBean> t) {

    }

    /**
     * mList is cleared first so a repeated callback does not duplicate rows. The list, search bar
     * and bottom bar are shown only for status 200 with a non-empty list; every other case shows
     * the empty view.
     */
    @Override
    public void parentsCallback(BaseResponse<ParentContactData> t) {
        mList.clear();
        if (t.status == 200) {
            ParentContactData data = t.data;
            if (StringUtils.isNotNull(data.getList())) {
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                view_empty.setVisibility(View.GONE);

                // Each student row is followed by its parents. For example, student A with 2
                // parents and B with 1 gives A, a1, a2, B, b1, which is 5 rows.
                for (int i = 0; i < data.getList().size(); i++) {
                    StudentContactBean studentContactBean = data.getList().get(i);
                    mList.add(studentContactBean);
                    mList.addAll(studentContactBean.getList());
                }
                // The map is handed over before the data, so the new rows are drawn with their
                // checked state.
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
        // Runs in every branch, so the count stays right even when the list is empty.
        setChooseNum();
    }


    /**
     * Only parent rows carry this child view, which is why the item is cast to ParentContactBean.
     * A click toggles the fid in the map, so two beans with the same fid share one entry.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child:
                if(parentMap==null){parentMap =new HashMap<>();}
                ParentContactBean data = (ParentContactBean) mCheckParentAdapter.getItem(position);
                if(parentMap.containsKey(data.getFid())){
                    parentMap.remove(data.getFid());
                }else{
                    parentMap.put(data.getFid(),data);
                }
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();
                setChooseNum();
                // Tells the student tab that the parent picks changed, so its counter includes
                // them.
                EventBus.getDefault().post(new ParentChangeEvents(parentMap));
                break;
            default:
                break;
        }
    }

    /**
     * Null maps count as zero. Sizes are added with no check for the same person appearing in two
     * maps.
     */
    public int getCheckCount() {
        int TeacherCount = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int StudentCount = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();
        int ParentCount = parentMap==null?0:parentMap.size();
        return TeacherCount+StudentCount+ParentCount;
    }

    private void setChooseNum(){
        mTvSelePerson.setText("已选："+getCheckCount()+"人");
    }

    /**
     * Redraws from the current maps after the search screen reports changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events) {
        mCheckParentAdapter.notifyDataSetChanged();
        setChooseNum();
    }
    /**
     * Because this subscriber is sticky, it gets the last posted bean on registration. The parent
     * map reaches the adapter on the next callback or click.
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
