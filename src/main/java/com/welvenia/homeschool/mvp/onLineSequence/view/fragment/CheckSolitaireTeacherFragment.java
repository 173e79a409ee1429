/*
 * Lets the user pick teachers for an online sequence, alongside a student picker and a parent
 * selection, and returns the combined choice. Teachers are requested through the presenter with
 * type 1 unless a list is already held, then shown through CheckSolitairAdapter with a select-all
 * row at position 0, while the adapter holds the live teacher choice map. Each toggle posts
 * ChangeSolitaireTeacherEvents for the student fragment, and student, parent and search events
 * update this fragment's copies. State arrives through the sticky CheckSolitaireStickyEvent as a
 * CheckSolitaireBean, and submit writes the choices back into it and posts it as the result.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view.fragment;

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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.ISelectorSolitairPersonContract;
import com.welvenia.homeschool.mvp.onLineSequence.adapter.CheckSolitairAdapter;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckAllBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckSolitaireBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.ChangeSolitaireStudentEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.ChangeSolitaireTeacherEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.ParentChangeEvents;
import com.welvenia.homeschool.mvp.onLineSequence.eventbus.SearchChangeEvents;
import com.welvenia.homeschool.mvp.onLineSequence.presenter.SolitairChoosePersonPresenter;
import com.welvenia.homeschool.mvp.onLineSequence.view.SearchSolitairPersonChooseAty;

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
     * Set only by the sticky event; the search action and submit both dereference it, so that
     * event must have been delivered first.
     */
    private CheckSolitaireBean mCheckSolitaireBean;

    private List<MultiItemEntity> mTeacherList ;
    /**
     * Student data is only mirrored from ChangeSolitaireStudentEvents, so it can be forwarded to
     * the search screen and written into the submitted bean.
     */
    private List<MultiItemEntity> mStudentList ;

    /**
     * Handed to the adapter in initView and re-read from it in getCheckCount and the search
     * action, so the adapter's map is the current teacher selection.
     */
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseStudentMap  = new HashMap<>();
    /**
     * Null until a parent event or the sticky bean supplies it; null counts as zero picks.
     */
    private Map<String, ParentContactBean> parentMap;

    private String mClassId;

    public void setClassId(String classId) {
        this.mClassId = classId;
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
        // The adapter starts with the current teacher list, which may still be null, and gets the
        // choice map before any rows are set.
        mCheckSolitairAdapter = new CheckSolitairAdapter(mTeacherList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);

        // A non-empty held list is reused; otherwise teachers are requested for mClassId with type
        // 1 and an empty third argument.
        if (StringUtils.isNotNull(mTeacherList)){
            mCheckSolitairAdapter.setNewData(mTeacherList);
        }else {
            mPresenter.requestSolitair(mClassId, 1,"");
        }
        setChooseNum();
    }

    public int getCheckCount(){
        // Takes the adapter's teacher map first so fresh toggles are counted; each null map adds
        // 0, so 1 teacher, 0 students and 2 parents give 3.
        mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
        return  (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) +
                (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) +
                (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum(){
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }
    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rel_search:
                // 取的通过adapter选中的人员
                mChooseTeacherMap = mCheckSolitairAdapter.getChooseMap();
                // Type 1 is passed with all lists and maps, so the search screen works on teachers
                // while keeping student and parent picks.
                SearchSolitairPersonChooseAty.start(getContext(),1, mTeacherList,
                        mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap, mCheckSolitaireBean.getmPositon(), mClassId);
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Any single pick across the three groups allows submit; with none, a toast is
                // shown and the screen stays open.
                if (getCheckCount()>0){
                    //修改后存入到CheckSolitaireBean
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    // The teacher list is taken from the adapter's current data rather than the
                    // field, and the position is reset to 0 before the bean is posted.
                    mCheckSolitaireBean.setmTeacherList(mCheckSolitairAdapter.getData());
                    mCheckSolitaireBean.setmStudentList(mStudentList);
                    mCheckSolitaireBean.setmPositon(0);
                    EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                    getActivity().finish();
                }else {
                    MyApplication.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
        }
    }

    @Override
    public void dataCallback(BaseResponse<List<SequenceUser>> data){
        // Any status other than 200 shows the empty view and hides the list, bottom bar and search
        // area without touching the current rows.
        if (data.status == 200){
            // Clearing the existing list keeps its identity for anyone sharing the reference; the
            // select-all row is always added first, then any server users.
            if (mTeacherList == null){
                mTeacherList = new ArrayList<>();
            }else {
                mTeacherList.clear();
            }
            mTeacherList.add(new CheckAllBean());
            if (data.data != null){
                mTeacherList.addAll(data.data);
            }
            mCheckSolitairAdapter.setNewData(mTeacherList);

            // Visibility follows data.data, not the rebuilt list, because the list always holds at
            // least the select-all row.
            if (StringUtils.isNotNull(data.data)){
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            }else {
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
        switch (view.getId()){
            case R.id.cl_normal_item:
                // The cast expects a SequenceUser here, which holds for every position after the
                // select-all row at 0.
                SequenceUser sequenceUser = (SequenceUser)mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(sequenceUser);
                // Broadcasts the full teacher data and choice map so the student fragment stays in
                // step, then refreshes the count label.
                EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            case R.id.cl_all_check:
                CheckAllBean checkAllBean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(checkAllBean);
                EventBus.getDefault().post(new ChangeSolitaireTeacherEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireStudentEvents event){
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        setChooseNum();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents event){
        parentMap = event.getParentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents event){
        mCheckSolitairAdapter.notifyDataSetChanged();
        mCheckSolitairAdapter.notifyAllCheck();
        setChooseNum();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event){
        mCheckSolitaireBean = event.getData();
        //获取从主页面传回来的mChooseTeacherMap & mChooseStudentMap
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap = mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        // The adapter's teacher selection and this field both start from the bean's teacher map.
        mCheckSolitairAdapter.setChooseMap(mChooseTeacherMap);
        setChooseNum();
    }
}
