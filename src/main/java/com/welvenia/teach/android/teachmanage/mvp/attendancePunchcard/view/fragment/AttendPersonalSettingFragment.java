/*
 * Shows a two-row personal attendance settings list, for notification reminders and automatic
 * punch, whose on/off marks come from a presenter query and from events. initView builds the rows,
 * wires clicks that open the matching setting screen with the latest stored bean, and asks the
 * presenter for the settings. querydetails receives the answer. Later changes arrive in two ways:
 * an AttendNotEvent on the event bus updates only the reminder row, and observer event 10 repeats
 * the query.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view.SendOverTimeApplyAty;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view.SendOverTimeDelayApplyAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendPersonalSettingContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendPersonalSettAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotEvent;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendPersonalSettBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.TitleTextWindow;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendPersonalSettingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendNotificationsAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceAutoPunchCardAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AttendPersonalSettingFragment extends BaseFragment<IAttendPersonalSettingContract.Presenter> implements IAttendPersonalSettingContract.View
,DataObserverCallBack {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecycleView;

    private AttendPersonalSettAdp adapter;
    /**
     * Row 0 is reminders and row 1 is automatic punch. The mark setters index into these rows
     * directly, so they depend on the order built in initView.
     */
    private List<AttendPersonalSettBean> mList = new ArrayList<>();
    /**
     * Latest reminder event; it is passed to the reminder screen and is null there if no event has
     * arrived yet.
     */
    private AttendNotEvent attendbean;
    /**
     * Latest query answer; it is passed to the automatic punch screen and is null before the query
     * answers.
     */
    private AttendNotificationDetailsBean detailsBean;

    @Override
    protected IAttendPersonalSettingContract.Presenter setPresenter() {
        return new AttendPersonalSettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_attend_personal_setting;
    }

    @Override
    protected void initView(View view) {

        // Registers this fragment for the event types returned by getObserverEventType.
        setDataObserverCallBack(this);

        String[] strLists = new String[]{getString(R.string.str_notify_tips),
                getString(R.string.str_auto_pushcard)};

        // One bean is created per title, so the list ends with exactly two rows.
        for (int i = 0; i < strLists.length; i++) {
            mList.add(new AttendPersonalSettBean(strLists[i]));
        }
        adapter = new AttendPersonalSettAdp(mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position 0 is the reminder row and position 1 is the automatic punch row.
                if (position == 0) {
                    bundle.putSerializable("attendbean", attendbean);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), AttendNotificationsAty.class,bundle);
                } else if (position == 1) {
                    bundle.putSerializable("autoBean", detailsBean);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), AttendanceAutoPunchCardAty.class,bundle);
                } else if (position == 3) {  // 加班
                    SendOverTimeApplyAty.startAty(getActivity());
                } else if (position == 4) {  // 事后加班
                    SendOverTimeDelayApplyAty.startAty(getActivity(), "");
                } else if (position == 5) {
                    new TitleTextWindow(getActivity(),"我是标题，我是标题","我是内容，我是内容").show();
                } else if (position == 6) {
                    ((IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl")).setData("");
                }else if (position == 7) {
                    ((IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl")).setData("");
                }
            }
        });
        // Runs after the list and adapter exist, because the answer writes into rows 0 and 1.
        mPresenter.queryNotifications();
    }

    /**
     * Receives reminder changes posted on the event bus, keeps the event, and sets row 0 from its
     * ischeck flag.
     */
    @Subscribe
    public void subscribebean(AttendNotEvent attendbean) {

        this.attendbean = attendbean;

        isOpenNotify(attendbean.ischeck);
    }

    private void isOpenNotify(boolean flag) {

        // Sets row 0's mark and redraws the whole list, which also shows any row 1 change made
        // just before.
        if (flag) {
            mList.get(0).setSetting(true);
        } else {
            mList.get(0).setSetting(false);
        }

        adapter.notifyDataSetChanged();
    }

    private void isSettAutoCard(AttendNotificationDetailsBean bean) {

        // Changes row 1 without redrawing, so the caller must refresh the adapter afterwards.
        if (bean.isSettAutoCard()) {
            mList.get(1).setSetting(true);
        } else {
            mList.get(1).setSetting(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void querydetails(AttendNotificationDetailsBean bean) {

        detailsBean = bean;

        // Order matters here: row 1 is set first, and the redraw inside isOpenNotify then shows
        // both rows.
        isSettAutoCard(bean);

        isOpenNotify(bean.isOpenNotify());

    }



    @Override
    public void onChange(int eventType, Object... args) {
        // Only type 10 is registered, so re-querying is the only reaction.
        if (eventType == 10) {
            //如果需要刷新数据
            mPresenter.queryNotifications();
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{10};
    }

}
