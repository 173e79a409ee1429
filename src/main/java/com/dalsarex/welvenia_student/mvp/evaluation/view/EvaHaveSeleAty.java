/*
 * Lists the teachers and students picked for an evaluation and lets each one be removed. The picks
 * arrive as a sticky TeaAndStuSeleEvent once the screen registers in onCreate, and every event
 * rebuilds the row list and a new adapter. Deleting a row posts a RefreshStateEvent naming the
 * removed person, then drops the row locally.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.TeaAndStuSeleAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.LineViewBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.TeaAndStuSeleEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能： 已选中的评教人
 **/
public class EvaHaveSeleAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private List<TeaBean> mSeleTeaList;
    private List<StuBean> mSeleStuList;
    /**
     * Shared row list for the adapter: teacher rows, an optional separator, then student rows.
     */
    private List<MultiItemEntity> mList;
    private TeaAndStuSeleAdp mTeaAndStuSeleAdp;

    @Override
    public int setContentView() {
        return R.layout.aty_report_people;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选评教人");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sticky event posted before this screen opened is delivered on registration, so the
        // list fills without a further post.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, of any type, so the old selection is not
        // replayed to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TeaAndStuSeleEvent eveaSele) {
        // The list is reused rather than replaced, so a repeated event overwrites the rows instead
        // of adding to them.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        mSeleTeaList = eveaSele.getSeleTeaList();
        mSeleStuList = eveaSele.getSeleStuList();

        // The separator goes in only when both groups pass the check. For example, 2 teachers and
        // 3 students give 6 rows (T, T, separator, S, S, S), while teachers alone give just the
        // teacher rows.
        if (StringUtils.isNotNull(mSeleTeaList) && StringUtils.isNotNull(mSeleStuList)) {
            mList.addAll(mSeleTeaList);
            mList.add(new LineViewBean());
            mList.addAll(mSeleStuList);
        } else {
            if (StringUtils.isNotNull(mSeleTeaList)) {
                mList.addAll(mSeleTeaList);
            }
            if (StringUtils.isNotNull(mSeleStuList)) {
                mList.addAll(mSeleStuList);
            }
        }
        // A fresh adapter and layout manager are set on every event.
        initAdapter();
    }

    private void initAdapter() {
        mTeaAndStuSeleAdp = new TeaAndStuSeleAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mTeaAndStuSeleAdp);
        mTeaAndStuSeleAdp.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.img_delete:
                // The position indexes the adapter's current data, which shrinks after each
                // removal.
                MultiItemEntity multiItemEntity = mTeaAndStuSeleAdp.getData().get(position);
                if (multiItemEntity instanceof StuBean) {
                    StuBean stuBean = (StuBean) multiItemEntity;
                    // The student goes in the first slot and the teacher in the second, with the
                    // other slot null. A row of any other type posts nothing but is still removed.
                    EventBus.getDefault().post(new RefreshStateEvent(stuBean, null));
                } else if (multiItemEntity instanceof TeaBean) {
                    TeaBean teaBean = (TeaBean) multiItemEntity;
                    EventBus.getDefault().post(new RefreshStateEvent(null, teaBean));
                }
                mTeaAndStuSeleAdp.remove(position);
                break;
        }
    }
}
