/*
 * Shows a list of teachers or teams taken from a sticky event, under a header row, and opens the
 * department statistics screen when a team row is tapped. Callers launch it through startAty,
 * which packs the system id, exam id and type into the intent. initView registers with the event
 * bus so that the sticky list replaces datas before the adapter is built, then reads the intent
 * extras and wires up the list. dispatchTouchEvent keeps the two lists from scrolling at the same
 * time: when a touch lands on one list while the other is still moving, it stops both, using
 * touchEventInView for the bounds check.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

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

public class SinglePolicyMoreTeachersAty extends BaseActivity {

    /**
     * initView reads the extras back under the same three keys, and uses 1 for etype when the
     * caller supplied none.
     */
    public static void startAty(Context context,String systemid,String examid,int etype) {
        Intent intent = new Intent();
        intent.putExtra("systemid",systemid);
        intent.putExtra("examid",examid);
        intent.putExtra("etype",etype);
        intent.setClass(context,SinglePolicyMoreTeachersAty.class);
        context.startActivity(intent);
    }

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rvArrow)
    RecyclerView rvArrow;

    private RegTeacherStHorizontalAdp adapter;

    private String systemid;
    private String examid;
    private int etype;

    /**
     * eventMessage replaces this list rather than filling it, and the adapter keeps whichever list
     * this field refers to at the moment initView constructs it.
     */
    private List<RegTeacherModItemBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_more_test_rank;
    }

    /**
     * Because the subscription is sticky, a list posted before this screen opened is still
     * delivered when initView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(SingleDataEvent event) {
        datas = event.getList();
    }


    @Override
    protected void initView() {
        super.initView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this); // the statistics' sticky list, before the list is built

        systemid = getIntent().getStringExtra("systemid");
        examid = getIntent().getStringExtra("examid");
        etype = getIntent().getIntExtra("etype",1);

        initTitle();

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 1));

        adapter = new RegTeacherStHorizontalAdp(datas);
        reclerview.setAdapter(adapter);

        // The header is inflated with no parent and added above the data rows.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_reg_teacher_header, null);
        adapter.addHeaderView(headView);

        adapter.setOnItemClickEventListener(new RegTeacherStHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegTeacherModItemBean bean, int position) {

                // Only rows whose isteam is 1 navigate, and other rows ignore the click. The
                // target screen gets a one-item filter list built from the row's rid and name,
                // blank strings and -1 for the unused filters, and position minus one, so a click
                // reported at position 3 passes 2.
                if (bean.getIsteam() == 1) {
                    List<DepartFilterBean> list = new ArrayList<>();
                    DepartFilterBean filterBean = new DepartFilterBean();
                    filterBean.setRid(bean.getRid());
                    filterBean.setName(bean.getName());
                    list.add(filterBean);
                    SingleDepartPolicyStatisticsAty.startAty(getActivity(), systemid,examid, etype, "","", "", -1, bean.getRid(),list, position -1);
                }
            }
        });

    }


    /**
     * 初始化标题
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_look_more));
    }


    //解决两个recyclerview同时滑动问题，必须二者都stopscroll；多指触摸直接消费
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A gesture with two or more fingers is consumed here and never reaches either list.
        if (ev.getPointerCount() >= 2)
            return true;
        // If the main list is still moving and the touch falls inside rvArrow, both lists are
        // stopped and the event is swallowed, so the touch only halts motion instead of starting a
        // second scroll. The next branch does the same when rvArrow is moving and the touch lands
        // in the main list.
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
     * Tests a point against the view's on-screen rectangle, edges included, and a null view never
     * matches. For example, a view at screen position (0, 200) measuring 1080 by 600 spans x 0 to
     * 1080 and y 200 to 800, so a touch at (500, 850) is outside it.
     */
    private boolean touchEventInView(View view, float x, float y) {
        if (view == null)
            return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();

        //触摸点垂直方向在view内
        if (y < top || y > bottom)
            return false;

        if (x < left || x > right)
            return false;

        return true;
    }



}
