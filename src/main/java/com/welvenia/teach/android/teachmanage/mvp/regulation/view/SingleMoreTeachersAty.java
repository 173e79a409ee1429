/*
 * Shows a vertical list of teacher rows, handed over through a sticky SingleDataEvent, below a
 * header row, and opens the department statistics screen for rows marked as teams. initView
 * registers with EventBus first, so the sticky list replaces datas before the adapter is built
 * around it; without a posted event the list stays empty. The ids from the launching intent are
 * only kept so they can be forwarded on a click. dispatchTouchEvent freezes scrolling on
 * multi-touch and lets a touch on one list stop a scroll still running in the other.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegTeacherStHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegTeacherModItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.SingleDataEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单个学科规律详情更多教师页面
 */
public class SingleMoreTeachersAty extends BaseActivity {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rvArrow)
    RecyclerView rvArrow;

    private RegTeacherStHorizontalAdp adapter;
    private String systemid;
    private String examid;
    private int etype;

    /**
     * Packs the three values as extras that initView reads back; if etype is missing there, it
     * falls back to 1.
     */
    public static void startAty(Context context, String systemid, String examid, int etype) {
        Intent intent = new Intent();
        intent.putExtra("systemid", systemid);
        intent.putExtra("examid", examid);
        intent.putExtra("etype", etype);
        intent.setClass(context, SingleMoreTeachersAty.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_more_test_rank;
    }

    private List<RegTeacherModItemBean> datas = new ArrayList<>();

    /**
     * Only the field is reassigned. Because register in initView delivers the sticky event at once
     * on the main thread, this runs before the adapter is created around datas.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(SingleDataEvent teacherData) {
        this.datas = teacherData.getList();
    }

    @Override
    protected void initView() {
        super.initView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this); // the statistics' sticky list, before the list is built

        systemid = getIntent().getStringExtra("systemid");
        examid = getIntent().getStringExtra("examid");
        etype = getIntent().getIntExtra("etype", 1);

        initTitle();

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, getActivity().getResources().getColor(R.color.line_color), 1));
        adapter = new RegTeacherStHorizontalAdp(datas);
        reclerview.setAdapter(adapter);

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_reg_teacher_header, null);
        adapter.addHeaderView(header);
        adapter.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean data, int position) {
                // Only team rows navigate. The one-element filter list carries the clicked row's
                // rid and name, and the rid is also passed as its own argument.
                if(data.getIsteam()==1){
                    List<DepartFilterBean> departFilterBeans = new ArrayList<>();
                    DepartFilterBean bean = new DepartFilterBean();
                    bean.setRid(data.getRid());
                    bean.setName(data.getName());
                    departFilterBeans.add(bean);
                    SingleDepartRegulationStatisticsAty.startAty(getActivity(), systemid,examid,etype,"","","",-1,data.getRid(),departFilterBeans,position-1);//因为有一行header
                }
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel builder = new HeadLayoutModel(this);
        builder.setTitle(getString(R.string.teach_str_look_more));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //当两个手指放在列表进行操作的时候，设置当前列表为静止状态
        int pointCount = ev.getPointerCount();
        // Two or more pointers consume the event here, so neither list receives it and nothing
        // scrolls or gets dragged.
        if (pointCount >= 2) {
            return true;
        }
        // If one list is still scrolling and the touch lands inside the other, both scrolls stop
        // and the touch is swallowed, so it only halts motion instead of starting a drag in the
        // other list.
        if (reclerview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvArrow, ev.getX(), ev.getY())) {
            reclerview.stopScroll();
            rvArrow.stopScroll();
            return true;
        } else if (rvArrow.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(reclerview, ev.getX(), ev.getY())) {
            rvArrow.stopScroll();
            reclerview.stopScroll();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击事件是否在view范围内
     *
     * @param view  目标view对象
     * @param x     事件点x坐标
     * @param y     事件点y坐标
     * @return true 在目标内，false 不在范围内
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        // Bounds come from the view's screen position plus its measured size, with every edge
        // inclusive: a view at (0, 200) measuring 300 by 500 spans y 200 to 700, so y = 700 counts
        // and y = 701 does not.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
