/*
 * Shows a two-level expandable list of teachers, with groups as LevelOne rows and people as
 * LevelTwo rows, fetched through the presenter. The user can toggle people, up to 20 counted
 * across selected teachers and the committee people in mCurrentCheckedPersonList. That committee
 * list arrives through setCurrentCheckedPersonList or a CommiteeEvents post, and each teacher
 * toggle posts a FacultyChangeEvents with the new selection. setSelePerson recomputes the counts
 * from both lists after every change. Submit puts the committee list, the loaded teacher list and
 * the teacher selection into the activity's result and finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.app.Activity;
import android.content.Intent;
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
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.welvenia.teach.android.teachmanage.mvp.vote.ISeleVoteToObj;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.VoteSeleObjTeacherAdapter;
import com.welvenia.teach.android.teachmanage.mvp.vote.events.CommiteeEvents;
import com.welvenia.teach.android.teachmanage.mvp.vote.events.FacultyChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.vote.presenter.SeleVotePresenter;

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

    /**
     * Holds the loaded groups; if StringUtils.isNotNull accepts it when initView runs, it is shown
     * again instead of being fetched.
     */
    private List<MultiItemEntity> mList;

    private List<LevelTwo> mSeleList;
    private List<CommitteeChildBean> mCurrentCheckedPersonList;

    /**
     * Recomputed from the two lists before each selection check and in setSelePerson.
     */
    private int mTeaSize, mCommitteeSize, mTotalSize;

    public void setSeleList(List<LevelTwo> teacherList) {
        mSeleList = teacherList;
    }

    public void setCurrentCheckedPersonList(List<CommitteeChildBean> list) {
        mCurrentCheckedPersonList = list;
    }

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
        // Starts with no data; rows come later from setNewData, either with mList or from the
        // presenter callback.
        mTeacherAdapter = new VoteSeleObjTeacherAdapter(null);

        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSearch.setAdapter(mTeacherAdapter);
        mTeacherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_level_01:
                        // The header id belongs to LevelOne rows, so this cast and the LevelTwo
                        // cast below rely on the adapter's row layouts.
                        if (((LevelOne) mTeacherAdapter.getItem(position)).isExpanded()) {
                            mTeacherAdapter.collapse(position);
                        } else {
                            mTeacherAdapter.expand(position);
                        }
                        break;

                    case R.id.ll_choose_teacher:
                    case R.id.img_sele:
                        mSeleList = mTeacherAdapter.getSeleTeachList();
                        // Counts are taken fresh from the adapter here, so the cap sees the
                        // current selection and the latest committee list.
                        mTeaSize = StringUtils.isNotNull(mSeleList) ? mSeleList.size() : 0;
                        mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList) ? mCurrentCheckedPersonList.size() : 0;
                        mTotalSize = mTeaSize + mCommitteeSize;

                        LevelTwo levelTwo = (LevelTwo) mTeacherAdapter.getItem(position);
                        // Only a new selection is capped, and unticking always goes through. With
                        // 15 teachers and 5 committee people the total is 20, which is above 19,
                        // so a 21st person is refused with a toast.
                        if (!levelTwo.getSelected() && mTotalSize > 19) {
                            MyApp.getInstance().ShowToast("最多可以选择20个人");
                            return;
                        }
                        levelTwo.setSelected(!levelTwo.getSelected());
                        mTeacherAdapter.notifyDataSetChanged();
                        mSeleList = mTeacherAdapter.getSeleTeachList();
                        // The event carries the selected teachers and the adapter's full row list,
                        // so subscribers see both after every toggle.
                        EventBus.getDefault().post(new FacultyChangeEvents(mSeleList, mTeacherAdapter.getData()));
                        setSelePerson();
                        break;

                }
            }
        });

        if (StringUtils.isNotNull(mList)) {
            mTeacherAdapter.setNewData(mList);
            setSelePerson();

        } else {
            // An empty string is passed as the query argument on the first load.
            mPresenter.getSelectMeetingTeacher("");

        }
    }

    private void setSelePerson() {
        mTeaSize = StringUtils.isNotNull(mSeleList) ? mSeleList.size() : 0;
        mCommitteeSize = StringUtils.isNotNull(mCurrentCheckedPersonList) ? mCurrentCheckedPersonList.size() : 0;
        mTotalSize = mTeaSize + mCommitteeSize;

        // The label shows only the teacher count, even though committee people count toward the
        // cap.
        tvSelPerson.setText("已选：" + mTeaSize + "人");
    }

    @Override
    public void callback(BaseResponse<List<LevelOne>> response) {
        // mList is replaced on every response. On a non-200 status it stays empty, the adapter
        // gets no new data, and any server message is toasted.
        mList = new ArrayList<>();
        if (response.status == 200) {
            mList.addAll(response.data);
            mTeacherAdapter.setNewData(mList);

        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }

        // The label is refreshed in both branches.
        setSelePerson();
    }

    @OnClick({R.id.rel_null, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // A tap on rel_null is accepted and does nothing.
                break;

            case R.id.tvSubmit:
                setResultData();
                break;

        }
    }

    /**
     * Delivered on the main thread, so setSelePerson can update the TextView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(CommiteeEvents event) {
        mCurrentCheckedPersonList = event.getCurrentCheckedPersonList();
        setSelePerson();
    }

    public void setResultData() {
        Intent intent = new Intent();
        // Each list goes through a Serializable cast, so its runtime type must implement
        // Serializable or a ClassCastException is thrown; null passes the cast.
        intent.putExtra("house_committee_selected_list", (Serializable) mCurrentCheckedPersonList);
        intent.putExtra("teacher_sele_show_list", (Serializable) mList);
        intent.putExtra("teacher_sele", (Serializable) mSeleList);
        // type 1 and a false is_checked_all_committee are fixed extras in every result from this
        // page.
        intent.putExtra("type", 1);

        intent.putExtra("is_checked_all_committee", false);

        // The result is set before finish so that it is delivered along with the activity's
        // closing.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
