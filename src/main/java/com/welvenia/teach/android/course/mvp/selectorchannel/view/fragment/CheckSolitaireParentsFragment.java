/*
 * Lets the user pick parents of one class from a grouped list and combines that choice with
 * teacher and student selections made elsewhere. A sticky CheckSolitaireStickyEvent seeds the
 * selection maps, lists and shared bean; other EventBus events replace the teacher or student
 * selection or ask for a redraw. initView asks the presenter for the class's parent contacts, and
 * parentsCallback flattens each student group into a header row followed by its parents. Tapping a
 * parent toggles it in parentMap by fid and broadcasts the map; submit writes everything into the
 * bean, posts it and closes the activity.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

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
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.ICheckParentContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.adapter.CheckParentAdapter;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckSolitaireBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ChangeSolitaireStudentEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ChangeSolitaireTeacherEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitairSearchReturnEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireResultReturnEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.CheckSolitaireStickyEvent;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.ParentChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.eventbus.SearchChangeEvents;
import com.welvenia.teach.android.course.mvp.selectorchannel.presenter.ParentsCheckPresenter;
import com.welvenia.teach.android.course.mvp.selectorchannel.view.activity.SearchSolitairParentsChooseAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *   desc    : 选择家长
 * </pre>
 */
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
     * Mixed rows in display order: each StudentContactBean followed by its ParentContactBean
     * children; the adapter is built on this same list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();//数据源
    /**
     * Keyed by parent fid; the sticky event replaces it with the bean's own map, so toggles here
     * also change that bean's map.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();//被选中的家长

    private String mClassId;

    private Map<String, SequenceUser> mChooseStudentMap = new HashMap<>();//已选学生
    private Map<String, SequenceUser> mChooseTeacherMap = new HashMap<>();//已选老师
    private List<MultiItemEntity> mStudentList;//从上一级传递的学生列表
    private List<MultiItemEntity> mTeacherList;//从上一级传递的老师列表
    /**
     * Set only by the sticky event; submit calls its setters, so that event must have arrived
     * before submit is tapped.
     */
    private CheckSolitaireBean mCheckSolitaireBean;

    /**
     * Call before the view is created, because initView passes this id to the presenter query.
     */
    public void setClassId(String classId) {
        mClassId = classId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StudentChangeEvents(ChangeSolitaireStudentEvents events) {
        // Takes the event's own list and map objects in place of the current ones, then refreshes
        // the selected count.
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents events) {
        // Redraws every row from the current parentMap, for selections changed outside this
        // fragment.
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

    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索");
        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCheckParentAdapter);
        mCheckParentAdapter.setOnItemChildClickListener(this);
        // The contacts for mClassId arrive later in parentsCallback.
        mPresenter.queryParentContact(mClassId, "");
    }


    @OnClick({R.id.rel_search,R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        Bundle bundle;
        int id = view.getId();
        if (id == R.id.rel_search) {
            bundle = new Bundle();
            bundle.putString("class_id", mClassId);
            NewIntentUtil.ParamtoNewActivity(getContext(), SearchSolitairParentsChooseAty.class, bundle);
            // Posted sticky so the search screen still receives the current selections if it
            // subscribes after this post.
            EventBus.getDefault().postSticky(new CheckSolitairSearchReturnEvent(mTeacherList, mChooseTeacherMap,
                    mStudentList, mChooseStudentMap, parentMap));
        } else if (id == R.id.tvSelPerson) {

        } else if (id == R.id.tvSubmit) {
            // The count adds teachers, students and parents, so submit goes ahead with, for
            // example, two students and no parents.
            if (getCheckCount() > 0) {
                //选中的Map需要回传到上一级选择人页面
                mCheckSolitaireBean.setmChooseTeacherMap(mChooseTeacherMap);
                mCheckSolitaireBean.setmChooseStudentMap(mChooseStudentMap);
                mCheckSolitaireBean.setParentMap(parentMap);
                mCheckSolitaireBean.setmTeacherList(mTeacherList);
                mCheckSolitaireBean.setmStudentList(mStudentList);
                mCheckSolitaireBean.setmPositon(0);//设置当前角标为0
                EventBus.getDefault().post(new CheckSolitaireResultReturnEvent(mCheckSolitaireBean));
                getActivity().finish();
            } else {
                MyApp.getInstance().ShowToast("请选择事件相关人~");
            }
        }
    }

    @Override
    public void parentsCallback(BaseResponse<ParentContactData> response) {
        // Cleared first so an empty or failed response leaves no rows from an earlier load.
        mList.clear();
        if (response.status == 200) {
            ParentContactData data = response.data;
            // Two groups with 3 and 2 parents become 7 rows: header, 3 parents, header, 2 parents.
            if (StringUtils.isNotNull(data.getList())) {
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                view_empty.setVisibility(View.GONE);
                for (int i = 0; i < data.getList().size(); i++) {
                    StudentContactBean bean = data.getList().get(i);
                    mList.add(bean);
                    mList.addAll(bean.getList());
                }
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.setNewData(mList);
            } else {
                // A missing list and a non-200 status both hide the list, bottom bar and search
                // bar and show the empty view.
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
        // Runs in every branch because teacher and student selections still count when no parents
        // load.
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_choose_patriarch_child) {
            // The sticky event can leave parentMap null if the bean held none, so a map is created
            // before toggling.
            if (parentMap == null) {
                parentMap = new HashMap<>();
            }
            // The cast assumes the clicked row is a parent row, not a student header.
            ParentContactBean bean = (ParentContactBean) mCheckParentAdapter.getItem(position);
            // First tap adds the parent, second removes it; two beans sharing a fid share one
            // entry.
            if (parentMap.containsKey(bean.getFid())) {
                parentMap.remove(bean.getFid());
            } else {
                parentMap.put(bean.getFid(), bean);
            }
            mCheckParentAdapter.setParentMap(parentMap);
            mCheckParentAdapter.notifyDataSetChanged();
            setChooseNum();
            // Subscribers receive this same map object, not a snapshot.
            EventBus.getDefault().post(new ParentChangeEvents(parentMap));
        }
    }

    @Override
    public void classCallback(BaseResponse<ListDataBean> response) {

    }

    /**
     * A null map counts as zero: 1 teacher, 2 students and a null parentMap give 3.
     */
    public int getCheckCount() {
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) +
                (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) +
                (parentMap == null ? 0 : parentMap.size());
    }


    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchChangeEvents(SearchChangeEvents events)
    {
        //此处只通知adapter更新item  还有学生和老师的数量
        mCheckParentAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    //接收粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(CheckSolitaireStickyEvent event)
    {
        mCheckSolitaireBean = event.getData();//保存到不停变化的数据源上
        // These fields now point at the bean's own maps and lists; sticky delivery hands over the
        // last posted event even if it was posted before this fragment subscribed.
        mChooseTeacherMap = mCheckSolitaireBean.getmChooseTeacherMap();
        mChooseStudentMap =  mCheckSolitaireBean.getmChooseStudentMap();
        parentMap = mCheckSolitaireBean.getParentMap();
        mTeacherList = mCheckSolitaireBean.getmTeacherList();
        mStudentList = mCheckSolitaireBean.getmStudentList();
        setChooseNum();
    }
}
