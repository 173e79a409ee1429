/*
 * Shows a horizontal list of semesters, selects one of them, and reports that choice to other
 * screens through EventBus. initView builds the adapter and asks the presenter for data; a sticky
 * DecreeStatisticsTimeEventBus that names this class asks for the data again.
 * decressStatisticsTimeSuccess fills the list and restores the selection from the rid stored in
 * DecreeStatisticsHelpUtil. A tap on an item saves its rid and posts a
 * DecreeStatisticsTimeResultEventBus that carries the chosen bean and the whole list.
 * selectPosition and the last event received are kept in fields that the click handler, the
 * subscriber and the success callback all share.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ViewPagerForScrollView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.TimeSemesterContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressStatisticsTimeSemesterAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsTimeEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsTimeResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.TimeSemesterPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeSemesterFragment extends BaseFragment<TimeSemesterContract.Presenter> implements TimeSemesterContract.View {

    @BindView(R.id.recyclerView_decreeStatistics_timeSemester)
    RecyclerView recyclerView_decreeStatistics_timeSemester;
    /**
     * Created in init; the success callback uses it, so init must run before the first presenter
     * request.
     */
    private DecressStatisticsTimeSemesterAdp timeSemesterAdp;

    private ViewPagerForScrollView viewPager;
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Index of the selected item in the adapter's data; it can go stale when a new list arrives,
     * and the check before posting guards against that.
     */
    private int selectPosition = 0;
    /**
     * Last sticky event received, whichever fragment it named; it stays null until one arrives,
     * and while it is null, loading the list posts no result.
     */
    private DecreeStatisticsTimeEventBus eventBus;


    /**
     * The pager is passed by setter, not in the bundle, so it is lost if the system recreates the
     * fragment; initView then skips registering with it.
     */
    public static TimeSemesterFragment newInstance(ViewPagerForScrollView viewPager) {
        TimeSemesterFragment fragment = new TimeSemesterFragment();
        fragment.setViewPager(viewPager);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_time_semester;
    }

    @Override
    protected TimeSemesterContract.Presenter setPresenter() {
        return new TimeSemesterPresenter();
    }

    @Override
    protected void initView(View v) {
        if (viewPager != null) {
            // Registers this fragment's root view with the pager under index 1.
            viewPager.setObjectForPosition(v , 1);
        }
        // The adapter is set up before the request so that a quick reply finds timeSemesterAdp
        // ready.
        init();
        mPresenter.decressStatisticsTime(1);
    }


    private void init(){

        timeSemesterAdp = new DecressStatisticsTimeSemesterAdp(R.layout.teach_aty_decree_statistics_time_semester_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_decreeStatistics_timeSemester.setLayoutManager(linearLayoutManager);
        recyclerView_decreeStatistics_timeSemester.setAdapter(timeSemesterAdp);

        timeSemesterAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps when the list is empty or the position is past its end; for
                // example, with 3 items a position of 3 returns at once.
                if (ToolsUtil.isListNull(timeSemesterAdp.getData()) || timeSemesterAdp.getData().size() <= position) {
                    return;
                }
                timeSemesterAdp.setSelectPosition(position);
                selectPosition = position;
                DecressStatisticsTimeBean bean = timeSemesterAdp.getItem(selectPosition);
                // Saving the rid lets a later reload pick the same semester again by matching rid,
                // even if the list order changes.
                DecreeStatisticsHelpUtil.saveSelectTimeSemesterRid(bean.getRid());
                // The sender is named by this class's canonical name, the time type is SEMESTER,
                // and the message carries the tapped bean and the full list.
                EventBus.getDefault().post(new DecreeStatisticsTimeResultEventBus(TimeSemesterFragment.this.getClass().getCanonicalName() , DecreeStatisticsHelpUtil.TimeTypeEnum.SEMESTER.getType() , bean , timeSemesterAdp.getData()));
            }
        });
    }


    /**
     * Because the subscription is sticky, the most recent event of this type is also delivered on
     * registration, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN , sticky = true)
    public void onTimeSemesterEventBus(DecreeStatisticsTimeEventBus eventBus){
        YLWLog.e(getClass().getCanonicalName() ,"onTimeTypeEventBus >>>>>　eventBus.getFragmentName() = "+ eventBus.getFragmentName() + " >>>> TimeSemesterFragment = "+ getClass().getCanonicalName());
        // Stored even when the event names another fragment, so the success callback always checks
        // the newest event.
        this.eventBus = eventBus;
        if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())){
            YLWLog.e(getClass().getCanonicalName() ,"onTimeTypeEventBus >>>>>　timeSemesterAdp.isNull = "+ (timeSemesterAdp == null) + " >>>> data.size = "+ (timeSemesterAdp == null ? -1 :(ToolsUtil.isListNull(timeSemesterAdp.getData()) ? -2: timeSemesterAdp.getData().size())));
            // Reloads only when the event is meant for this fragment, which leads to a fresh
            // result post from the success callback.
            mPresenter.decressStatisticsTime(1);
        }
    }

    @Override
    public void decressStatisticsTimeSuccess(boolean isOK, String msg, List<DecressStatisticsTimeBean> data) {
        if (!isOK) {
            // On failure the message is shown in a toast, and the list and selection stay as they
            // were.
            ToastUtil.showLogToast(getActivity() , msg);
        }else {
            if (ToolsUtil.isListNull(data)) {
                // A null or empty list leaves the old data shown and posts nothing.
                return;
            }
            timeSemesterAdp.setNewData(data);
            String rid = DecreeStatisticsHelpUtil.getSelectTimeSemesterRid();
            if (!TextUtils.isEmpty(rid)){
                int index = 0;
                // Finds the saved rid: if it matches the third item, index ends at 2. If nothing
                // matches, selectPosition and the adapter selection keep their earlier values.
                for (DecressStatisticsTimeBean bean : data) {
                    if (bean != null && bean.getRid().equals(rid)) {
                        selectPosition = index;
                        timeSemesterAdp.setSelectPosition(index);
                        break;
                    }
                    index++;
                }
            }else {
                // With no saved rid the first item is selected.
                selectPosition = 0;
                timeSemesterAdp.setSelectPosition(selectPosition);
            }
            // Posts a result only when the latest sticky event named this class; the first load
            // from initView does not post without one.
            if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())){
                // Guards against a stale index, for example a selectPosition of 4 left over when
                // the new list has 3 items.
                if (data.size() <= selectPosition){
                    return;
                }
                EventBus.getDefault().post(new DecreeStatisticsTimeResultEventBus(getClass().getCanonicalName() ,DecreeStatisticsHelpUtil.TimeTypeEnum.SEMESTER.getType() , data.get(selectPosition) , data));
            }
        }
    }




}
