/*
 * Shows an expandable list of teachers for a vote: LevelOne groups hold LevelTwo entries that can
 * be selected. Selected teachers are counted together with committee members picked elsewhere,
 * against a cap of 20 people. Data comes from mList if it is already held, otherwise from the
 * presenter, whose callback fills the adapter. Each toggle re-reads the selected teachers from the
 * adapter and broadcasts them with FacultyChangeEvents, while CommiteeEvents update the committee
 * list. Submitting puts both selections and the full list into the activity's result and finishes
 * the activity.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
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
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.LevelOne;
import com.welvenia.homeschool.mvp.old.bean.LevelTwo;
import com.welvenia.homeschool.mvp.vote.ISeleVoteToObj;
import com.welvenia.homeschool.mvp.vote.adapter.VoteSeleObjTeacherAdapter;
import com.welvenia.homeschool.mvp.vote.events.CommiteeEvents;
import com.welvenia.homeschool.mvp.vote.events.FacultyChangeEvents;
import com.welvenia.homeschool.mvp.vote.presenter.SeleVotePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FacultyFragment extends BaseFragment<ISeleVoteToObj.Presenter> implements ISeleVoteToObj.View {
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private VoteSeleObjTeacherAdapter mTeacherAdapter;
    private List<LevelTwo> mSeleList;//被选中的老师
    private List<CommitteeChildBean> mCurrentCheckedPersonList;//被选中的班委
    /**
     * Set only by callback; if it already holds data when initView runs again, the list is
     * restored without a new request.
     */
    private List<MultiItemEntity> mList;
    /**
     * These counts are recomputed from the two lists each time they are needed, never updated
     * incrementally.
     */
    private  int mCommitteeSize;
    private  int mTeaSize;
    private  int mTotalSize;
    @Override
    protected int getLayoutId() {
        return R.layout.frag_select_teacher;
    }

    @Override
    protected ISeleVoteToObj.Presenter setPresenter() {
        return new SeleVotePresenter();
    }

    @Override
    protected void initView(View view) {
        mTeacherAdapter =new VoteSeleObjTeacherAdapter(null);
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mTeacherAdapter);

        mTeacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a group header toggles expansion at that adapter position.
                    case R.id.ll_level_01: {
                        LevelOne item = (LevelOne) mTeacherAdapter.getItem(position);
                        if(item.isExpanded()){
                            mTeacherAdapter.collapse(position);
                        }else {
                            mTeacherAdapter.expand(position);
                        }
                        break;
                    }
                    case R.id.ll_choose_teacher:
                    case R.id.img_sele: {
                        // Counts are taken before the toggle. Selecting someone when 20 are
                        // already picked (for example 15 teachers plus 5 committee members gives
                        // 20, which is more than 19) is refused, while deselecting is always
                        // allowed.
                        mSeleList = mTeacherAdapter.getSeleTeachList();
                        mTeaSize = StringUtils.isNotNull(mSeleList)?mSeleList.size():0;
                        mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList)?mCurrentCheckedPersonList.size():0;
                        mTotalSize =mTeaSize + mCommitteeSize;
                        LevelTwo item = (LevelTwo) mTeacherAdapter.getItem(position);
                        if(!item.getSelected()&&mTotalSize>19){
                            MyApplication.getInstance().ShowToast("最多可以选择20个人");
                            return;
                        }
                        // After the flip, the selection is read again from the adapter, so the
                        // posted event and the counter reflect the new state.
                        item.setSelected(item.getSelected() ? false : true);
                        mTeacherAdapter.notifyDataSetChanged();
                        mSeleList = mTeacherAdapter.getSeleTeachList();
                        EventBus.getDefault().post(new FacultyChangeEvents( mSeleList,mTeacherAdapter.getData()));
                        setSelePerson();
                        break;
                    }
                }
            }
        });
        // A restored view reuses mList instead of asking the presenter again; otherwise the
        // request is sent with an empty-string argument.
        if(StringUtils.isNotNull(mList)){
            mTeacherAdapter.setNewData(mList);
            setSelePerson();
        }else {
            mPresenter.getSelectMeetingTeacher("");
        }
    }

    private void setSelePerson() {
        // Only the teacher count is shown; mTotalSize is refreshed here, but the committee count
        // is not displayed.
        mTeaSize = StringUtils.isNotNull(mSeleList)?mSeleList.size():0;
        mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList)?mCurrentCheckedPersonList.size():0;
        mTotalSize =mTeaSize + mCommitteeSize;
        tvSelPerson.setText("已选："+mTeaSize+"人");
    }

    @Override
    public void callback(BaseResponse<List<LevelOne>> t) {
        // mList is replaced on every response, so a non-200 response leaves an empty list that is
        // never given to the adapter.
        mList = new ArrayList<>();
        if (t.status == 200) {
            mList.addAll(t.data);
            mTeacherAdapter.setNewData(mList);
        } else {
            // Errors without a message show no toast.
            if (!TextUtils.isEmpty(t.msg)) {
                MyApplication.getInstance().ShowToast(t.msg);
            }
        }
        setSelePerson();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // rel_null is bound only to absorb clicks and does nothing.
            case R.id.rel_null:
                break;
            case R.id.tvSubmit:
                //设置数据
                setResultData();
                break;
            default:
                break;
        }
    }
    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so setSelePerson can update the
     * TextView.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommiteeEvents event) {
        mCurrentCheckedPersonList = event.getCurrentCheckedPersonList();
        setSelePerson();
    }
    /**
     * 设置点击结果
     *
     */
    public void setResultData() {
        // The casts require the runtime list objects to be Serializable, otherwise a
        // ClassCastException is thrown here. A null list is passed on as null. type is fixed at 1
        // and the committee-all flag at false.
        Intent intent = new Intent();
        intent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        intent.putExtra("teacher_sele_show_list", (Serializable) mList);
        intent.putExtra("teacher_sele", (Serializable) mSeleList);
        intent.putExtra("type", 1);
        intent.putExtra("is_checked_all_committee", false);//我没有选中了所有班委
        getActivity().setResult(AppCompatActivity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * These setters let the host seed the current selections before the view is built, so the
     * first counter already includes them.
     */
    public void setSeleList(List<LevelTwo> seleList) {
        this.mSeleList = seleList;
    }
    public void setCurrentCheckedPersonList(List<CommitteeChildBean> currentCheckedPersonList) {
        this.mCurrentCheckedPersonList = currentCheckedPersonList;
    }

}
