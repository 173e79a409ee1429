/*
 * Shows the list carried by a sticky DataEvent as a table with a sortable header, next to a second
 * list of arrow rows that moves with it. initView registers with EventBus to pick up the list,
 * then builds both RecyclerViews, each with one header so their rows line up, and links their
 * scrolling through two scroll listeners and dispatchTouchEvent. The header icons sort the shared
 * list through ModLearnSortClickListner, which updates the sort map, redraws the icons, sorts and
 * refreshes the adapter. Tapping a row opens a statistics screen chosen by jumpType and the item's
 * team flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.StArrowAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TeacherLearnHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegModuleItemBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.DataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：查看更多
 */
public class PolicyTeamMoreTeachersAty extends BaseActivity {


    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rvArrow)
    RecyclerView rvArrow;


    private TeacherLearnHorizontalAdp adapter;
    private StArrowAdp arrowAdapter;
    private View headView;
    /**
     * eventMessage replaces the whole list, but the adapter and the arrow row count keep the list
     * that was current when initView ran.
     */
    public List<RegModuleItemBean> datas = new ArrayList<>();


    /**排序Map
     * key:      0:阅读率排序    1:阅读速度排序    2:考试平均分排序    3:考试速度排序
     * value:    0:未排序        1:降序           2:升序
     */
    private Map<Integer, Integer> map = new HashMap<>();

    /**
     * Compared with jumpType on a row click; startAty without a jumpType gives 0, which takes the
     * team/personal branch.
     */
    public final static int SINGLE_POLICY = 1;
    private int jumpType;

    public static void startAty(Context context){
        Intent intent = new Intent();
        intent.setClass(context, PolicyTeamMoreTeachersAty.class);
        context.startActivity(intent);
    }

    public static void startAty(Context context,int jumpType){
        Intent intent = new Intent();
        intent.putExtra("jumpType",jumpType);
        intent.setClass(context, PolicyTeamMoreTeachersAty.class);
        context.startActivity(intent);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_more_test_rank;
    }

    /**
     * Sticky, so a DataEvent posted before this activity existed is still delivered when initView
     * registers; it may set datas to null, which initView then replaces with an empty list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventMessage(DataEvent event) {
        datas = event.getList();
    }

    @Override
    protected void initView() {
        super.initView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this); // the statistics' sticky list, before the list is built

        jumpType = getIntent().getIntExtra("jumpType",0);

        // Only read speed starts as 1, the descending icon, and the other three start unsorted;
        // keys 0 to 3 must all be present because later get calls unbox the value.
        map.put(0,0);
        map.put(1,1);
        map.put(2,0);
        map.put(3,0);
        initTitle();

        if (datas == null) {
            datas = new ArrayList<>();
        }

        // The adapter gets this local reference, so a later reassignment of the field does not
        // change what is shown; length fixes how many arrow rows exist.
        final List<RegModuleItemBean> datas = this.datas;
        final int length = this.datas.size();
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, getActivity().getResources().getColor(R.color.line_color), 1));
        adapter = new TeacherLearnHorizontalAdp(datas);
        reclerview.setAdapter(adapter);
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_teacher_learn_header,null);
        adapter.addHeaderView(headView);
        // One arrow row per data row, e.g. 3 items give [0, 1, 2]; with one header on each list,
        // row i sits at the same position in both.
        List<Integer>arrowCountIntegers = new ArrayList<>();
        for (int i = 0; i < length;i++){
            arrowCountIntegers.add(i);
        }

        rvArrow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvArrow.addItemDecoration(new CommItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL, getActivity().getResources().getColor(R.color.line_color), 1));
        arrowAdapter = new StArrowAdp(arrowCountIntegers);
        rvArrow.setAdapter(arrowAdapter);
        View arrowHeader = LayoutInflater.from(getActivity()).inflate(R.layout.teach_item_right_arrow_head,null);
        arrowAdapter.addHeaderView(arrowHeader);
        adapter.setOnItemClickEventListener(new TeacherLearnHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(RegModuleItemBean moduleBean, int pos) {

                // SINGLE_POLICY opens single-policy statistics; otherwise team == 1 opens team
                // statistics with role 2 and an empty department filter list, and any other team
                // value opens personal statistics.
                if(jumpType == SINGLE_POLICY){
                    SinglePolicyStatisticsAty.startAty(getActivity(),moduleBean.getModularid());
                } else {
                    if (moduleBean.getTeam() == 1) {
                        List<DepartFilterBean> list = new ArrayList<>();
                        PolicyTeamStatisticsAty.startAty(getActivity(), "", "", moduleBean.getModularid(), 2,"",moduleBean.getTitle(), list,0);
                    } else {
                        PolicyPersonalStatisticsAty.startAty(getActivity(), 1, "", moduleBean.getModularid(), moduleBean.getTitle());
                    }
                }

            }
        });

        // Forwards this list's scroll deltas to the arrow list; the idle check skips scrolls that
        // were not driven by a drag or fling on this list, so the forwarded scrollBy is not sent
        // back.
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    return;
                rvArrow.scrollBy(dx, dy);
            }
        });

        rvArrow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    return;
                reclerview.scrollBy(dx, dy);
            }
        });
        updateSortImageState();
    }

    private void initTitle() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle(getString(R.string.teach_str_look_more));
    }

    /**
     * Creates new click listeners over the current datas field and redraws all four icons from
     * map; called once at startup and again after every sort click.
     */
    private void updateSortImageState() {
        ImageView ivReadRate = (ImageView) headView.findViewById(R.id.ivReadRate);
        ImageView ivReadSpeed = (ImageView) headView.findViewById(R.id.ivReadSpeed);
        ImageView ivTestAvarage = (ImageView) headView.findViewById(R.id.ivTestAvarage);
        ImageView ivTestSpeed = (ImageView) headView.findViewById(R.id.ivTestSpeed);
        ivReadRate.setOnClickListener(new ModLearnSortClickListner(0, map, datas));
        ivReadSpeed.setOnClickListener(new ModLearnSortClickListner(1, map, datas));
        ivTestAvarage.setOnClickListener(new ModLearnSortClickListner(2, map, datas));
        ivTestSpeed.setOnClickListener(new ModLearnSortClickListner(3, map, datas));
        setSortImage(map.get(0), ivReadRate);
        setSortImage(map.get(1), ivReadSpeed);
        setSortImage(map.get(2), ivTestAvarage);
        setSortImage(map.get(3), ivTestSpeed);
    }

    /**
     * 1 shows the down arrow, 2 the up arrow and 0 the neutral one; any other value leaves the
     * image as it was.
     */
    private void setSortImage(int value, ImageView imageView) {
        if (value == 1) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (value == 2) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (value == 0) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }


    class ModLearnSortClickListner implements View.OnClickListener {
        int pos;
        Map<Integer, Integer> map;
        List<RegModuleItemBean> list;

        public ModLearnSortClickListner(int pos, Map<Integer, Integer> map, List<RegModuleItemBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        /**
         * The state must change before the icons are redrawn and the new value is read. Example:
         * from {0:0,1:1,2:0,3:0}, tapping read rate sets key 0 to 1 and the rest to 0, so
         * sortTeacher(list, 0, 1) runs and the adapter redraws.
         */
        @Override
        public void onClick(View v) {
            changeSortState(pos, map);
            updateSortImageState();
            int type = map.get(pos);
            RegulationSortUtil.sortTeacher(list, pos, type);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Cycles the tapped column 0→1→2→1, never back to 0, so repeated taps switch between
     * descending and ascending.
     */
    private void changeSortState(int pos, Map<Integer, Integer> map) {
        int typeValue = map.get(pos);
        if (typeValue == 1) {
            map.put(pos, 2);
        } else if (typeValue == 2 || typeValue == 0) {
            map.put(pos, 1);
        }
        //其它改成未排序
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if(entry.getKey() != pos){
                entry.setValue(0);
            }
        }
    }

    //屏蔽掉二指及以上滑动操作
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getPointerCount() >=2){
            return true;
        }
        // If one list is still moving and the touch lands on the other, both stop and the event is
        // consumed, so a new drag cannot start while the pair is being moved from two sides.
        if(reclerview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvArrow,ev.getX(),ev.getY())){
            reclerview.stopScroll();
            rvArrow.stopScroll();
            return true;
        }
        if(rvArrow.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(reclerview,ev.getX(),ev.getY())){
            rvArrow.stopScroll();
            reclerview.stopScroll();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hit test against the view's on-screen bounds, taken from getLocationOnScreen plus the
     * measured size, with the edges included; normal is the top edge, and a null view never
     * matches.
     */
    private boolean touchEventInView(View v, float x, float y) {
        if (v == null) {
            return false;
        }

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int normal = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = normal + v.getMeasuredHeight();
        return (y >= normal && y <= bottom && x >= left && x <= right);
    }

}
