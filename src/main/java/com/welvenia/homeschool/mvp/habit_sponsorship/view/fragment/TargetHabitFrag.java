/*
 * Lists the user's habits filtered by a state chosen with three radio buttons, and opens a habit's
 * details on tap. Each load goes through getdata to the presenter's selectBystate, and
 * showbystateList fills the adapter or shows the empty frame. The checked button picks the state
 * both in the change listener and in onResume, and a sticky HabitRoomEventbus can reset the
 * selection to the toughen tab. The header's back action posts a sticky HanitMainEventbus before
 * closing the activity.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.TargetHabitContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.TargetHabitAdp;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TargetHabitBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitRoomEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HanitMainEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.TargetHabitPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitDetailsActivity;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TargetHabitFrag extends BaseFragment<TargetHabitContract.Presenter> implements TargetHabitContract.View{

    @BindView(R.id.recy_view_s)
    RecyclerView recyclerView;
    @BindView(R.id.rgroup_habit)
    RadioGroup radioGroup;
    @BindView(R.id.fl_no_data)
    FrameLayout flnodata;
    @BindView(R.id.schooled)
    schooleducationHeadView headview;
    @BindView(R.id.rbtn_habit_toughen)
    RadioButton radioButton1;

    private TargetHabitAdp targetHabitAdp;
    List<TargetHabitBaseBean> targetHabitBaseBeans = new ArrayList<>();

    private int state = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target_habit;
    }

    @Override
    protected void initView(View view) {
        headview.setOnBackClick(new schooleducationHeadView.onBackClick() {
            @Override
            public void onbackonclick() {
                // The event is posted sticky, so a subscriber that registers after this activity
                // finishes still receives mainevent 1.
                HanitMainEventbus hanitMainEventbus = new HanitMainEventbus();
                hanitMainEventbus.setMainevent(1);
                EventBus.getDefault().postSticky(hanitMainEventbus);
                getActivity().finish();
            }
        });
        // Loads state 0 at once; onResume loads the checked tab's state again.
        getdata(0);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping from button to state is not in screen order: toughen is 0, finish is
                // 1 and suspended is 2. A cleared group reports -1, which matches no case and
                // loads nothing.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rbtn_habit_toughen:
                        getdata(0);
                        break;
                    case R.id.rbtn_habit_suspended:
                        getdata(2);
                        break;
                    case R.id.rbtn_habit_finish:
                        getdata(1);
                        break;
                }

            }
        });

        targetHabitAdp = new TargetHabitAdp(R.layout.targethab_list_viewhoulder);
        // The spacing is 10dp converted to pixels for the current screen density, passed as the
        // second and fourth arguments, and the other two are 0.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(getActivity(),10),
                0, DensityUtil.dip2px(getActivity(),10)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(targetHabitAdp);
        targetHabitAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child with id relativelayout open details. The habit is read
                // from the adapter's current data by position, and only its rid is passed on.
                if (view.getId() == R.id.relativelayout){
                    TargetHabitBaseBean targetHabitBaseBean = (TargetHabitBaseBean)adapter.getData().get(position);
                    HabitDetailsActivity.startActivitys(getActivity(),targetHabitBaseBean.getRid());
                }

            }
        });
    }

    @Override
    public void showbystateList(List<TargetHabitBaseBean> targetHabitBaseBeans) {

        // On a null or empty list the old items stay in the adapter, but the RecyclerView is
        // hidden behind the empty frame.
        if (targetHabitBaseBeans == null || targetHabitBaseBeans.size() == 0){
            flnodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            flnodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            this.targetHabitBaseBeans = targetHabitBaseBeans;
            targetHabitAdp.setNewData(this.targetHabitBaseBeans);
        }

    }

    @Override
    protected TargetHabitContract.Presenter setPresenter() {
        return new TargetHabitPresenter();
    }



    @Override
    public void onResume() {
        super.onResume();

        // Asks for the state of the checked tab on resume, using the same mapping as the change
        // listener; toughen (0) when nothing is checked.
        int checkedId = radioGroup.getCheckedRadioButtonId();
        getdata(checkedId == R.id.rbtn_habit_finish ? 1 : checkedId == R.id.rbtn_habit_suspended ? 2 : 0);
    }

    /**
     * The state value goes straight to selectBystate; the tabs use 0, 1 and 2.
     */
    public void getdata(int state){

        mPresenter.selectBystate(state);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void oneventbus(HabitRoomEventbus habitRoomEventbus){

        // clearCheck runs first so that setChecked on the toughen button fires the change listener
        // even when that button was already checked. The listener and the explicit call that
        // follows each request state 0.
        if (habitRoomEventbus.getDetailstarget() == 1) {
            radioGroup.clearCheck();
            radioButton1.setChecked(true);
            getdata(0);
        }

    }
}
