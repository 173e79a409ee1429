/*
 * Shows a ranking table of test records in two side-by-side lists: a main list whose header holds
 * three sort icons, and a narrow arrow list with one row per record. The records come from a
 * sticky PersonDataEvent, which eventMessage stores in datas before initView builds either
 * adapter. A shared map holds one sort state per column. Tapping a header icon advances that
 * column's state, resets the others, redraws the icons, sorts the record list and refreshes the
 * main adapter. Scroll listeners and dispatchTouchEvent keep the two lists moving together, and
 * stop both when a touch lands on the other list while one is still moving.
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TestRankHorizontalAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.events.PersonDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSortUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MorePolicyTestRankAty extends BaseActivity {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rvArrow)
    RecyclerView rvArrow;
    /**
     * Record list behind the main list. eventMessage replaces it wholesale, but the adapter and
     * the sort listeners keep the list object they were handed.
     */
    public List<TestRankStBean> datas=new ArrayList<>();
    private TestRankHorizontalAdp adapter;
    private View headView;
    /**
     * Sort state per header column, keyed 0 to 2. At most one key is non-zero at any time, because
     * changeSortState zeroes every key but the tapped one.
     */
    private Map<Integer,Integer> map=new HashMap<>();

    /**
     * 启动本页面
     * @param context
     */
    public static void startAty(Context context) {
        Intent intent=new Intent();
        intent.setClass(context,MorePolicyTestRankAty.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_more_test_rank;
    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void eventMessage(PersonDataEvent tm) {
        // A sticky event is delivered on register as well as on later posts, so a pending event
        // sets datas during the register call in initView.
        datas=tm.getList();
    }

    @Override
    protected void initView() {
        super.initView();
        org.greenrobot.eventbus.EventBus.getDefault().register(this); // the statistics' sticky list, before the list is built
        //排序状态 0无排序，1和2为两种排序方向
        map.put(0,0);
        // Column 1 starts in state 1, so on first display it shows the down icon and columns 0 and
        // 2 show the middle icon.
        map.put(1,1);
        map.put(2,0);
        initTitle();
        // Covers a missing event or an event carrying a null list, so the adapters below always
        // get a list.
        if(datas==null) datas=new ArrayList<>();

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(),LinearLayoutManager.VERTICAL,
                getActivity().getResources().getColor(R.color.line_color),1));

        //设置适配器
        adapter =new TestRankHorizontalAdp(datas);
        reclerview.setAdapter(adapter);
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.teach_view_test_rank_header, null);
        // The header holds the three sort icons that updateSortImageState looks up, so it must be
        // added before that call.
        adapter.addHeaderView(headView);

        //多级联动
        List<Integer> datas1=new ArrayList<>();
        // One index per record, so the arrow list has as many rows as the main list. For example,
        // 3 records give [0, 1, 2]. It also gets a header of its own, matching the header of the
        // main list.
        for(int i=0;i<datas.size();i++) datas1.add(i);
        rvArrow.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvArrow.addItemDecoration(new CommItemDecoration(getActivity(),LinearLayoutManager.VERTICAL,
                getActivity().getResources().getColor(R.color.line_color),1));
        StArrowAdp adapter1=new StArrowAdp(datas1);
        rvArrow.setAdapter(adapter1);
        adapter1.addHeaderView(LayoutInflater.from(getActivity())
                .inflate(R.layout.teach_item_right_arrow_head, null));

        adapter.setOnItemClickEventListener(new TestRankHorizontalAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(TestRankStBean item) {
                // Opens the analysis page for the tapped record's exam, type and user, with false
                // as the last argument.
                PolicyTestAnalysisAty.startAty(getActivity(),item.getExamid(),item.getType(),item.getUserid(),false);
            }
        });

        //设置滚动监听
        reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only scrolls driven by a drag or a fling are forwarded. The list moved by
                // scrollBy stays idle, so its own listener does not send the offset back and the
                // two lists do not feed each other endlessly.
                if(recyclerView.getScrollState()!= RecyclerView.SCROLL_STATE_IDLE){
                    rvArrow.scrollBy(dx, dy);
                }
            }
        });
        // Mirror of the listener above: it forwards offsets from the arrow list to the main list.
        rvArrow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(recyclerView.getScrollState()!= RecyclerView.SCROLL_STATE_IDLE){
                    reclerview.scrollBy(dx,dy);
                }
            }
        });

        // Binds the header icon listeners and draws the first icons from the map.
        updateSortImageState();

    }

    private void initTitle() {
        new HeadLayoutModel(this).setTitle(getString(R.string.teach_str_look_more));
    }



    /**
     * 更新排序图标
     */
    private  void updateSortImageState() {
        // Runs once at start and again after every tap. Each time it attaches new listeners that
        // share this map and the current datas, then redraws all three icons from the map.
        ImageView ivRank1 = headView.findViewById(R.id.ivRank1);
        ImageView ivRank2 = headView.findViewById(R.id.ivRank2);
        ImageView ivRank3 = headView.findViewById(R.id.ivRank3);

        ivRank1.setOnClickListener(new TestRankSortClickListner(0, map, datas));
        ivRank2.setOnClickListener(new TestRankSortClickListner(1, map, datas));
        ivRank3.setOnClickListener(new TestRankSortClickListner(2, map, datas));

        setSortImage(map.get(0), ivRank1);
        setSortImage(map.get(1), ivRank2);
        setSortImage(map.get(2), ivRank3 );
    }

    private  void setSortImage(int sortType, ImageView imageView) {
        // State 1 shows the down icon, 2 the up icon and 0 the middle icon. Any other value leaves
        // the image as it was.
        if (sortType == 1) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_down);
        } else if (sortType == 2) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_up);
        } else if (sortType == 0) {
            imageView.setImageResource(R.mipmap.teach_ic_rank_midle);
        }
    }


    /**
     * 修改排序状态
     *
     * @param pos
     * @param map
     */
    private  void changeSortState(int pos, Map<Integer,Integer> map) {
        // Cycles the tapped column: 0 goes to 1, 1 to 2, and 2 back to 1, so tapping never returns
        // a column to unsorted. For example, {0:0,1:1,2:0} with a tap on column 0 gives
        // {0:1,1:0,2:0}, and a second tap gives {0:2,1:0,2:0}.
        int sortState = map.get(pos);
        if (sortState == 1) {
            map.put(pos, 2);
        } else if (sortState == 2) {
            map.put(pos, 1);
        }else if (sortState==0){
            map.put(pos, 1);
        }
        Iterator<Map.Entry<Integer,Integer>> entries =  map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer,Integer> entry =  entries.next();
            // The Integer key is unboxed against the int pos, so this compares values. setValue on
            // the entry writes straight through to the map.
            if (entry.getKey()!=pos){
                entry.setValue(0);
            }
        }
    }


    /**
     * One listener per header column. It holds that column's index plus the shared state map and
     * record list.
     */
    class TestRankSortClickListner implements View.OnClickListener {
        int pos;
        Map<Integer,Integer> map;
        List<TestRankStBean> list;

        public TestRankSortClickListner(int pos, Map<Integer,Integer> map, List<TestRankStBean> list) {
            this.pos = pos;
            this.map = map;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            // With no records, a tap changes neither the sort states nor the icons.
            if (list != null && list.size() > 0) {
                changeSortState(pos, map);
                updateSortImageState();
                // Read after changeSortState, so the sort uses the new direction, 1 or 2.
                int sortState = map.get(pos);
                RegulationSortUtil.sortTestRank(list, pos, sortState);
                // sortTestRank is given the same list object the adapter was built with, and the
                // adapter then redraws every row.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * eg: 分页，pageIndex=1(第一页),pageSize=10(每页有10条数据)
     * @param list
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public List<TestRankStBean> getPagePageList(List<TestRankStBean> list, Integer pageIndex, Integer pageSize){
        // Returns one page as a subList view of the given list. pageIndex counts from 1 and must
        // lie between 1 and the page count. pageSize must be above zero because it is used as a
        // divisor.
        if(list==null || list.size()==0){
            return new ArrayList<>(0);
        }

        // The page count is size divided by pageSize, rounded up. For example, 25 records with
        // pageSize 10 give 3 pages.
        Integer size = list.size();

        //总页数
        Integer pageCount = size % pageSize==0? (size/pageSize) : (size/pageSize+1);
         int start =0;
         int end =0;
        // The last page ends at size, so a short final page does not run past the list. With 25
        // records and pageSize 10, page 3 covers 20 to 25 and page 2 covers 10 to 20.
        if(pageIndex.intValue()==pageCount.intValue()){
            //截取最后一页，剩下所有数据
            start = (pageIndex-1)*pageSize;
            end =size;
        }else{
            start = (pageIndex-1)*pageSize;
            end =start+pageSize;
        }

        return  list.subList(start, end);
    }


    //处理滑动冲突
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //屏蔽多点触控
        if (ev.getPointerCount() >= 2) {
            // Returning true consumes any touch with two or more pointers before a child view sees
            // it.
            return true;
        }
        // A touch on the arrow list while the main list is still moving halts both lists and is
        // consumed, so the two cannot be pushed in different directions at once. The next branch
        // handles the mirror case.
        if (reclerview.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(rvArrow, ev.getX(), ev.getY())) {
            reclerview.stopScroll();
            rvArrow.stopScroll();
            return true;
        }
        if (rvArrow.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && touchEventInView(reclerview, ev.getX(), ev.getY())) {
            rvArrow.stopScroll();
            reclerview.stopScroll();
            return true;
        }
        // Every other touch goes through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Tests the point against the view's rectangle, built from getLocationOnScreen and the
     * measured size, with the edges counting as inside. A null view counts as a miss.
     */
    private  boolean touchEventInView(View v, float x, float y) {
        if (v == null) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
