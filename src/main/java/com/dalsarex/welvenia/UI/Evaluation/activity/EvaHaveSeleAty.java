/*
 * Shows the teachers and students chosen on another screen, which arrive as a sticky
 * TeaAndStuSeleEvent on the main thread. The event's lists are merged into one mixed list, with a
 * LineViewBean divider between teachers and students when both lists pass isNotNull. Deleting a
 * teacher or student posts a RefreshStateEvent naming it and removes the row. The screen registers
 * with the default EventBus in onCreate, and on destroy it unregisters and clears every sticky
 * event.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.TeaAndStuSeleAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.LineViewBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.TeaAndStuSeleEvent;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择的老师和学生集锦
 */

public class EvaHaveSeleAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.lv_report_people)
    RecyclerView mRecyclerView;
    private TeaAndStuSeleAdp mTeaAndStuSeleAdp;
    /**
     * The combined display list; it is emptied and rebuilt on every event.
     */
    private List<MultiItemEntity> mList;
    /**
     * Students taken from the latest event.
     */
    private List<StuBean> mSeleStuList;
    /**
     * Teachers taken from the latest event.
     */
    private List<TeaBean> mSeleTeaList;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    @Override
    public int setContentView() {
        return R.layout.aty_report_people;
    }

    @Override
    public void initView() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("已选评教人");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                EvaHaveSeleAty.this.finish();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate. Because the subscriber is sticky, an event
        // already posted is delivered as soon as registration happens, so the list is built right
        // after the screen is created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears all sticky events on the default bus, not just TeaAndStuSeleEvent, so a
        // later screen will not receive an old selection.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TeaAndStuSeleEvent event) {
        // The same list object is reused across events; only its contents are replaced.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        mSeleTeaList = event.getSeleTeaList();
        mSeleStuList = event.getSeleStuList();
        // Teachers come first, then the divider, then students. When only one list passes
        // isNotNull, that list is shown alone without a divider.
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
        // Each event builds a new adapter over mList and attaches it again, along with the click
        // listener.
        initAdapter();
    }


    private void initAdapter() {
        mTeaAndStuSeleAdp = new TeaAndStuSeleAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mTeaAndStuSeleAdp);
        mTeaAndStuSeleAdp.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.img_delete:
                // A student is sent in the first slot of RefreshStateEvent and a teacher in the
                // second, with the other slot null. Any other item type posts nothing but is still
                // removed.
                MultiItemEntity m = mTeaAndStuSeleAdp.getData().get(position);
                if (m instanceof StuBean) {
                    StuBean stu = (StuBean) m;
                    EventBus.getDefault().post(new RefreshStateEvent(stu, null));
                } else if (m instanceof TeaBean) {
                    TeaBean t = (TeaBean) m;
                    EventBus.getDefault().post(new RefreshStateEvent(null, t));
                }
                // Removal comes after the post, so the event carries the entity that was clicked.
                mTeaAndStuSeleAdp.remove(position);
                break;
        }

    }
}
