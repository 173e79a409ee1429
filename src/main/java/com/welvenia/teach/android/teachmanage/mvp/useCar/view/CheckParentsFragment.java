/*
 * Lets the user pick the parents of a class's students as event participants, while carrying
 * teacher and student selections made on other screens. On start it asks the presenter for the
 * teacher's classes; classCallback fills the class picker and requests the contacts of the first
 * class, and parentsCallback flattens each student and that student's parents into one list.
 * Selections arrive through EventBus: a sticky event seeds all five lists and maps, and the change
 * events replace the teacher or student part. Parent toggles are kept in parentMap keyed by fid
 * and broadcast. Submit posts the combined selection and closes the activity once at least one
 * person is chosen.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.mvp.common.bean.ListDataBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.ParentContactData;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.ICheckParentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckParentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckUseCardSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ParentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.PostStrickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.StudentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.TeacherChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ParentsCheckPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckParentsFragment extends BaseFragment<ICheckParentContract.Presenter> implements ICheckParentContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_search_out)
    LinearLayout ll_search_out;
    @BindView(R.id.view_empty)
    View view_empty;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.mTvTips)
    TextView mTvTips;
    /**
     * Class confirmed in the picker; null until the user confirms one. It supplies the search
     * class_id and prevents a reload when the same class is picked again.
     */
    GradeTarget mCurrentGradeTarget;

    private List<MultiItemEntity> mList = new ArrayList<>();
    private CheckParentAdapter mCheckParentAdapter;
    /**
     * Chosen parents keyed by fid; events can replace it with another map or with null, hence the
     * null checks wherever it is read.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();

    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private List<MultiItemEntity> mStudentList;
    /**
     * Stays null until an event supplies it, which the counting code treats as zero.
     */
    private Map<String, StudentBean> mChooseStudentMap;

    WheelBottomPopWindow mChooseClassPopWindow;

    /**
     * 接收并保存已选人员数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void PostStrickyEvent(PostStrickyEvent event) {
        // Overwrites all five references with the event's values and refreshes the "selected"
        // label.
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        parentMap = event.getParentMap();
        setChooseNum();
    }

    /**
     * 列表里改变学生数据，保存起来返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StudentChangeEvents(StudentChangeEvents events) {
        mStudentList = events.getStudentList();
        mChooseStudentMap = events.getChooseStudentMap();

        setChooseNum();
    }

    /**
     * 列表里改变老师数据，保存起来返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeacherChangeEvents(TeacherChangeEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();

        setChooseNum();
    }

    /**
     * 通知刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents events) {
        // Hands the current parentMap to the adapter again, because an event may have replaced the
        // map object the adapter held.
        mCheckParentAdapter.setParentMap(parentMap);
        mCheckParentAdapter.notifyDataSetChanged();

        setChooseNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected ICheckParentContract.Presenter setPresenter() {
        return new ParentsCheckPresenter();
    }

    @Override
    protected void initView(View rootView) {

        mTvTips.setText("搜索并选择事件相关人");

        // Asynchronous; the class list comes back through classCallback.
        mPresenter.queryTeacherClass();

        mChooseClassPopWindow = new WheelBottomPopWindow<>(getContext(), R.layout.show_time_popup_window, new PopActionCallBack(){
            @Override
            public void Confirm(Object o) {
                GradeTarget mTargetBean = (GradeTarget) o;
                // Reloads contacts only when no class was chosen yet or the sid differs, so
                // confirming the same class again does nothing.
                if (null == mCurrentGradeTarget || !mTargetBean.sid.equals(mCurrentGradeTarget.sid)){
                    mCurrentGradeTarget = mTargetBean;
                    mPresenter.queryParentContact(mTargetBean.sid,"");
                    mTvClassName.setText(mTargetBean.sname);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        mCheckParentAdapter = new CheckParentAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mCheckParentAdapter);

        mCheckParentAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit, R.id.tv_class_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search://第一个搜索框
                Bundle bundle = new Bundle();
                // Sends the confirmed class sid, or "" when none has been confirmed in the picker.
                bundle.putString("class_id", null == mCurrentGradeTarget ? "" : mCurrentGradeTarget.sid);
                NewIntentUtil.ParamtoNewActivity(getContext(), SearchUseCarParentsChooseAty.class, bundle);
                // Posted as sticky so the search screen can still receive the current selection
                // even if it subscribes after this post.
                EventBus.getDefault().postSticky(new CheckUseCardSearchReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
                break;
            case R.id.tvSelPerson:

                break;
            case R.id.tvSubmit:
                // The sum of all three maps, e.g. 1 teacher, 0 students and 2 parents gives 3,
                // which allows submit; 0 shows the toast instead.
                if (getCheckCount() > 0) {
                    EventBus.getDefault().post(new CheckResultReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
                    getActivity().finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择事件相关人~");
                }
                break;
            case R.id.tv_class_name:
                mChooseClassPopWindow.showPopWindow(view);
                break;
        }
    }

    @Override
    public void classCallback(BaseResponse<ListDataBean> response) {
        // Status 200 is success. If data is non-null, contacts are always queried, with the first
        // class's sid or with "" when the list is empty. Null data triggers no query.
        if (response.status == 200) {
            ListDataBean data = response.data;
            String sid = "";
            if (null != data) {
                List<GradeTarget> gradeTargets = data.data;
                if (null != gradeTargets && gradeTargets.size() > 0){
                    // The first class is only shown in the label and is not stored in
                    // mCurrentGradeTarget, so search passes "" until a class is confirmed.
                    sid = gradeTargets.get(0).getSid();
                    mTvClassName.setVisibility(View.VISIBLE);
                    mTvClassName.setText(gradeTargets.get(0).sname);

                    if (null != mChooseClassPopWindow){
                        mChooseClassPopWindow.setData(gradeTargets);
                    }
                }
                mPresenter.queryParentContact(sid,"");
            }
        } else {
            mTvClassName.setVisibility(View.GONE);
            if (TextUtils.isEmpty(response.msg))
                MyApp.getInstance().ShowToast("失败~");
            else
                MyApp.getInstance().ShowToast(response.msg);
        }
    }

    @Override
    public void parentsCallback(BaseResponse<ParentContactData> response) {
        // Cleared before the status check; on failure or an empty list the recycler is hidden and
        // the empty view shown instead of stale rows.
        mList.clear();
        if (response.status == 200) {
            ParentContactData data = response.data;

            if (StringUtils.isNotNull(data.getList())) {
                lin_bottom.setVisibility(View.VISIBLE);
                mRecyclerview.setVisibility(View.VISIBLE);
                ll_search_out.setVisibility(View.VISIBLE);
                view_empty.setVisibility(View.GONE);

                // Flattens into student rows each followed by that student's parent rows: two
                // students with 2 and 1 parents give S1, P, P, S2, P.
                for (int i = 0; i < data.getList().size(); i++) {
                    StudentContactBean studentContactBean = data.getList().get(i);
                    mList.add(studentContactBean);
                    mList.addAll(studentContactBean.getList());
                }
                // The map is set before the data so the new rows render with their checked state.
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
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_choose_patriarch_child:
                // Events may have set parentMap to null, so it is recreated before the toggle.
                if (null == parentMap) {
                    parentMap = new HashMap<>();
                }

                // This child view id ties the click to a parent row, so the item is cast to
                // ParentContactBean.
                ParentContactBean bean = (ParentContactBean) mCheckParentAdapter.getItem(position);
                // Toggles by fid: a first tap adds the parent, a second tap on the same fid
                // removes it.
                if (parentMap.containsKey(bean.getFid())) {
                    parentMap.remove(bean.getFid());
                } else {
                    parentMap.put(bean.getFid(), bean);
                }
                mCheckParentAdapter.setParentMap(parentMap);
                mCheckParentAdapter.notifyDataSetChanged();

                setChooseNum();

                //通知选中的状态
                EventBus.getDefault().post(new ParentChangeEvents(parentMap));
                break;
        }
    }

    /**
     * Total selected across teachers, students and parents; a null map counts as zero.
     */
    public int getCheckCount() {
        return (null == mChooseTeacherMap ? 0 : mChooseTeacherMap.size())
                + (null == mChooseStudentMap ? 0 : mChooseStudentMap.size())
                + (null == parentMap ? 0 : parentMap.size());
    }

    /**
     * Recomputes the same total as getCheckCount for the label, e.g. "已选：3人".
     */
    private void setChooseNum() {
        int num = (null == mChooseTeacherMap ? 0 : mChooseTeacherMap.size())
                + (null == mChooseStudentMap ? 0 : mChooseStudentMap.size())
                + (null == parentMap ? 0 : parentMap.size());
        mTvSelePerson.setText("已选：" + num + "人");
    }
}
