/*
 * Lets the user pick students for an online sequence, alongside a teacher picker and a parent
 * selection, and hands the combined choice back. The student list is loaded once through the
 * presenter with type 2 unless a list is already held, and it is shown through
 * CheckSolitairAdapter with a select-all row first. The adapter holds the live student choice map.
 * EventBus keeps the pickers in step: each toggle here posts the student list and map, while
 * teacher, parent and search events update this fragment's copies. A sticky
 * CheckSolitaireStickyEvent seeds all state from a CheckSolitaireBean, which submit fills in and
 * posts as the result before closing the activity.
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

public class CheckSolitaireStudentFragment extends BaseFragment<ISelectorSolitairPersonContract.Presenter> implements ISelectorSolitairPersonContract.View, BaseQuickAdapter.OnItemChildClickListener{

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
     * State bean delivered only by the sticky event; both the search action and submit dereference
     * it, so that event must have arrived before either is clicked.
     */
    private CheckSolitaireBean mCheckSolitaireBean;
    private String mClassId ;

    /**
     * The teacher list and map are never shown here; they are only mirrored from teacher events so
     * the search screen and the submitted bean carry them.
     */
    private List<MultiItemEntity> mTeacherList ;
    private List<MultiItemEntity> mStudentList ;

    /**
     * The adapter receives this same map in initView; getCheckCount and the search action re-read
     * it from the adapter, so the adapter's map is the current student selection.
     */
    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();
    /**
     * Set only from ParentChangeEvents or the sticky bean; it stays null until then and counts as
     * zero.
     */
    private Map<String, ParentContactBean> parentMap;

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
        // The adapter is built with whatever student list exists now, possibly null, and the
        // choice map is attached before any rows are set.
        mCheckSolitairAdapter = new CheckSolitairAdapter(mStudentList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mCheckSolitairAdapter);
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        mCheckSolitairAdapter.setOnItemChildClickListener(this);

        // A non-empty held list, from an earlier load or the sticky bean, is reused; otherwise
        // students are requested for mClassId with type 2 and an empty third argument.
        if (StringUtils.isNotNull(mStudentList)){
            mCheckSolitairAdapter.setNewData(mStudentList);
        } else {
            mPresenter.requestSolitair(mClassId, 2,"");
        }
        setChooseNum();
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                //取的通过adapter选中的人员
                mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();

                // Type 2 is passed with every list and map, so the search screen can change
                // students while keeping the teacher and parent picks; the bean's position is
                // passed through unchanged.
                SearchSolitairPersonChooseAty.start(getContext(),2, mTeacherList,
                        mChooseTeacherMap, mStudentList, mChooseStudentMap,parentMap, mCheckSolitaireBean.getmPositon(), mClassId);
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.tvSubmit:
                // Submit needs at least one pick across teachers, students and parents together,
                // so 0 teachers, 0 students and 1 parent still submits.
                if (getCheckCount()>0){
                    //修改后存入到CheckSolitaireBean
                    mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                    mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                    mCheckSolitaireBean.setParentMap(parentMap);
                    mCheckSolitaireBean.setmTeacherList(mTeacherList);
                    mCheckSolitaireBean.setmStudentList(mStudentList);
                    mCheckSolitaireBean.setmPositon(0);
                    // The result event carries the whole bean, so its receiver gets teacher,
                    // student and parent choices in one object; the activity closes right after
                    // posting.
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
        // Only status 200 rebuilds the list; any other status hides the list, bottom bar and
        // search area and shows the empty view, leaving the old list contents as they were.
        if (data.status == 200){
            // The existing list object is cleared rather than replaced, so any holder of the same
            // reference sees the new rows; position 0 is always the select-all row and users
            // follow it.
            if (mStudentList == null){
                mStudentList = new ArrayList<>();
            }else {
                mStudentList.clear();
            }
            mStudentList.add(new CheckAllBean());
            if (data.data != null){
                mStudentList.addAll(data.data);
            }
            mCheckSolitairAdapter.setNewData(mStudentList);

            // Visibility follows the server rows, not the rebuilt list: an empty reply still puts
            // the select-all row in the adapter, but the empty view covers it.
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
        }else {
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
                // The cast assumes a SequenceUser at this position, which holds for every position
                // after the select-all row at 0.
                SequenceUser sequenceUser = (SequenceUser) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateItem(sequenceUser);
                // The full adapter data and choice map are broadcast so the teacher fragment
                // mirrors the new student state; only then is the count here refreshed.
                EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
            case R.id.cl_all_check:
                CheckAllBean checkAllBean = (CheckAllBean) mCheckSolitairAdapter.getItem(position);
                mCheckSolitairAdapter.updateAllCheck(checkAllBean);
                EventBus.getDefault().post(new ChangeSolitaireStudentEvents(mCheckSolitairAdapter.getData(), mCheckSolitairAdapter.getChooseMap()));
                setChooseNum();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeSolitaireTeacherEvents event){
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    /**
     * 计算总共选中的人数
     */
    public int getCheckCount(){
        // The student map is re-read from the adapter first so the latest toggles count; null maps
        // add 0, so 2 teachers, 3 students and no parents give 5.
        mChooseStudentMap = mCheckSolitairAdapter.getChooseMap();
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) +
                (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) +
                (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum(){
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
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
        // Points the adapter at the bean's student map, so the adapter's selection and this field
        // both start from the bean's choices.
        mCheckSolitairAdapter.setChooseMap(mChooseStudentMap);
        setChooseNum();
    }
}
