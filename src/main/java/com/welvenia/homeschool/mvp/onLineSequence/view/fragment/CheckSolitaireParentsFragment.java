/*
 * Lets the user pick parents from a class contact list, alongside teacher and student selections
 * that are held elsewhere. A sticky CheckSolitaireStickyEvent supplies the starting bean, maps and
 * lists. The presenter's parentsCallback flattens the contacts into the adapter. Tapping a parent
 * toggles it in parentMap by fid and posts ParentChangeEvents. Change events from other screens
 * replace the teacher and student state. Search hands the whole state to another screen as a
 * sticky event. Submit writes the state back into the bean, posts the result and closes the
 * activity. Each of these steps refreshes the "已选" count.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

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
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;
import com.welvenia.homeschool.mvp.familyCommittee.bean.ListDataBean;
import com.welvenia.homeschool.mvp.old.bean.ParentContactData;
import com.welvenia.homeschool.mvp.onLineSequence.ICheckParentContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.CheckParentAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.ChangeSolitaireStudentEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.ChangeSolitaireTeacherEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitairSearchReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.NotifiyAdapterEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.ParentChangeEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.SearchChangeEvents;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.ParentsCheckPresenter;
import com.welvenia.homeschool.mvp.onLineSequence.view.SearchSolitairParentsChooseAty;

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
     * Flat list for the adapter: each student entry is followed directly by that student's parent
     * entries.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private String mClassId;
    /**
     * Selected parents, keyed by fid. The sticky event may replace this map with the bean's map,
     * which is why later code checks it for null.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();
    private CheckSolitaireBean mCheckSolitaireBean;
    /**
     * Teacher and student selections are only stored and counted here; they are replaced as a
     * whole by change events or the sticky event.
     */
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();


    private List<MultiItemEntity> mStudentList;
    private List<MultiItemEntity> mTeacherList;

    /**
     * Must be called before initView, because initView queries the contacts with mClassId.
     */
    public void setClassId(String classId) {
        mClassId = classId;
    }

    /**
     * Replaces the student list and map with the event's objects rather than merging them, then
     * recounts.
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
     * Re-applies parentMap to the adapter and redraws it, for when the map's contents were changed
     * from another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents events) {
        mCheckParentAdapter.setParentMap(parentMap);
        mCheckParentAdapter.notifyDataSetChanged();
        //处理个数统计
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

    @Override
    protected void initView(View v) {
        mTvTips.setText("搜索");
        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);



        // An empty second argument is passed with the class id; the result arrives in
        // parentsCallback.
        mPresenter.queryParentContact(mClassId, "");

    }


    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                Bundle b = new Bundle();
                b.putString("class_id", mClassId);
                NewIntentUtil.ParamtoNewActivity(getContext(), SearchSolitairParentsChooseAty.class, b);
                //直塞数据
                EventBus.getDefault().postSticky(new CheckSolitairSearchReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Submitting needs at least one person across all three maps. mCheckSolitaireBean
                // must already have been set by the sticky event, otherwise these setters have no
                // object.
                if (getCheckCount() > 0) {
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    mCheckSolitaireBean.setmTeacherList(mTeacherList);
                    mCheckSolitaireBean.setmStudentList(mStudentList);
                    // Writes the maps and lists back into the same bean received at start, with
                    // position set to 0, before the result is posted.
                    mCheckSolitaireBean.setmPositon(0);
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                    getActivity().finish();
                } else {
                    MyApplication.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }


    @Override
    public void parentsCallback(BaseResponse<ParentContactData> data) {
        // Clearing first keeps a repeated callback from appending duplicate rows.
        mList.clear();
        //先清理原来数据，根据条件进行添加数据
        if (data.status == 200) {
            ParentContactData list = data.data;
            if (StringUtils.isNotNull(list.getList())) {
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                view_empty.setVisibility(View.GONE);
                // Flattening example: students A with 2 parents and B with 1 parent give five
                // rows: A, parent, parent, B, parent.
                for (int i = 0; i < list.getList().size(); i++) {
                    StudentContactBean studentContactBean = list.getList().get(i);
                    mList.add(studentContactBean);
                    mList.addAll(studentContactBean.getList());
                }
                // The map is handed over before setNewData, so the rows are drawn with the current
                // selections.
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.setNewData(mList);
            } else {
                lin_bottom.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.GONE);
                ll_search_out.setVisibility(View.GONE);
                view_empty.setVisibility(View.VISIBLE);
            }
        } else {
            // A status other than 200 is shown the same way as an empty list: the list, the bottom
            // bar and the search area are hidden and the empty view is shown.
            lin_bottom.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.GONE);
            ll_search_out.setVisibility(View.GONE);
            view_empty.setVisibility(View.VISIBLE);
        }
        //处理个数统计
        setChooseNum();
    }

    @Override
    public void classCallback(BaseResponse<ListDataBean> data) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child://个人的选择
                // parentMap can be null after the sticky event, so it is recreated before the
                // toggle.
                if (parentMap == null) {
                    parentMap = new HashMap<>();
                }
                ParentContactBean mParentContactBean = (ParentContactBean) mCheckParentAdapter.getItem(position);
                // Toggle by fid: a first tap on fid "a" adds it, and a second tap removes it. Two
                // parents with the same fid share one entry.
                if (parentMap.containsKey(mParentContactBean.getFid())) {
                    parentMap.remove(mParentContactBean.getFid());
                } else {
                    parentMap.put(mParentContactBean.getFid(), mParentContactBean);
                }
                //个人的
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();
                //处理个数统计
                setChooseNum();

                // Posts the same map object, not a copy, so any receiver sees later toggles too.
                EventBus.getDefault().post(new ParentChangeEvents(parentMap));
                break;
        }
    }


    /**
     * Sums the three map sizes and skips any null map. For example, 2 teachers, 3 students and 1
     * parent give 6.
     */
    public int getCheckCount() {
        int totalCount = 0;
        if (mChooseTeacherMap != null) {
            totalCount += mChooseTeacherMap.size();
        }
        if (mChooseStudentMap != null) {
            totalCount += mChooseStudentMap.size();
        }
        if (parentMap != null) {
            totalCount += parentMap.size();
        }
        return totalCount;
    }

    /**
     * Shows the total in the form "已选：6人".
     */
    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }


    //家长的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events) {
        mCheckParentAdapter.notifyDataSetChanged();
        setChooseNum();
    }


    //数据接受
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event) {
        mCheckSolitaireBean = event.getData();
        //人员的数据
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        //家委数据&搜索后的数据
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        //处理个数统计
        setChooseNum();
    }


}
