/*
 * Screen for choosing a class's seat grid size and which seats exist, then passing the layout to
 * the next step. On start it reads classId from the intent bundle and asks the presenter for the
 * stored layout. querySeatCallback fills row, column and ptype, draws the labels and requests the
 * class's seats; seatResultData counts them and passes seatList to the presenter's intSeatData,
 * and updateSeatView redraws the grid from seatList. seatList is shared with the presenter and
 * edited in place by the per-seat buttons, while the wheel popups change row and column and
 * trigger a rebuild. Next checks the seat count against studentCount and sends a flattened
 * SeatBean list to SeatSettingRowActivity.
 */
package com.dalsarex.welvenia_student.mvp.seat.view;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.MHorizontalScrollView;
import com.welvenia.basic.Widget.YScrollview;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.ISetupSeatContract;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia_student.mvp.seat.presenter.SetupSeatPresenter;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetupSeatAty extends BaseActivity<ISetupSeatContract.Presenter> implements ISetupSeatContract.View {

    @BindView(R.id.tv_row)
    TextView tv_row;
    @BindView(R.id.layout_row)
    RelativeLayout layout_row;
    @BindView(R.id.tv_column)
    TextView tv_column;
    @BindView(R.id.layout_column)
    RelativeLayout layout_column;
    @BindView(R.id.left_column)
    TextView left_column;
    @BindView(R.id.right_column)
    TextView right_column;
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.ll_confirm_cancel)
    LinearLayout ll_confirm_cancel;
    @BindView(R.id.ll_horizon_container)
    LinearLayout ll_horizon_container;
    @BindView(R.id.ll_seat)
    LinearLayout ll_seat;
    @BindView(R.id.horizScrollview)
    MHorizontalScrollView horizScrollview;
    @BindView(R.id.ll_horizontal_label)
    LinearLayout ll_horizontal_label;
    @BindView(R.id.ll_vertical_label)
    LinearLayout ll_vertical_label;
    @BindView(R.id.tv_studentCount)
    TextView tv_studentCount;
    @BindView(R.id.scroll_label_horizontal)
    HorizontalScrollView scroll_label_horizontal;
    @BindView(R.id.scrool_vertical_label)
    ScrollView scrool_vertical_label;
    @BindView(R.id.scroll_vertical)
    YScrollview scroll_vertical;

    /**
     * Grid size in use, filled from maxrow and maxcol and changed by the wheel popups to a value
     * from 1 to 20; zero until the first query returns, so labels drawn before then are empty.
     */
    private int row = 0;
    private int column = 0;
    /**
     * True when columns are numbered right to left, which goes with ptype 1; it decides both the
     * header numbers and the col value sent on Next.
     */
    private boolean colReverse = true;
    private WheelBottomPopWindow mPopupWindow;
    /**
     * Edit mode shows the per-seat buttons, lets taps toggle seats and blocks Next.
     */
    private boolean isEdit = false;
    /**
     * Last seat data from seatResultData; every later intSeatData rebuild reuses it, so it is null
     * until that callback has run.
     */
    private SeatBaseBeanItem seatIteamBeans;

    /**
     * Each entry is drawn as one vertical strip, so the outer index acts as the column and each
     * getRowList index as the row; the presenter receives this same list.
     */
    private List<SetupSeatBean> seatList = new ArrayList<>();
    private String classId;
    /**
     * Width of ll_horizon_container in pixels, read once after the first layout; every seat and
     * label cell is a sixth of it, so six columns fill the visible width, and it stays zero before
     * that read.
     */
    private int seatlayoutWidth = 0;
    private boolean isEditStudent = false;
    private int ptype =1;//	布局方式，1 为左侧选项，2 为右侧选项
    /**
     * Taken from stuCount and compared with allseatCount when Next is pressed.
     */
    private int studentCount = 0;
    /**
     * Last seat count shown on screen; Next reads this rather than recounting.
     */
    private int allseatCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_seat;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle under "bundle"; classId falls back to an empty
        // string and isEditStudent to false when absent.
        Bundle b = getIntent().getBundleExtra("bundle");
        classId = b.getString("classId", "");
        isEditStudent = b.getBoolean("isEditStudent",false);
        initTitleBar();
        left_column.setSelected(true);
        right_column.setSelected(false);
        // The label strips consume every touch, so they move only by following the grid's
        // scrolling below.
        scroll_label_horizontal.setOnTouchListener(new TouchListener());
        scrool_vertical_label.setOnTouchListener(new TouchListener());

        // Keeps the row-number column aligned with the grid's vertical scroll by copying its
        // offset.
        scroll_vertical.setScrollViewListener(new YScrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(YScrollview scrollView, int x, int y, int oldx, int oldy) {
                ll_vertical_label.scrollTo(x,y);
            }
        });

        horizScrollview.setScrollListener(new MHorizontalScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(MHorizontalScrollView scrollView, int x, int y, int oldx, int oldy) {
                ll_horizontal_label.scrollTo(x,y);
            }
        });
        ViewTreeObserver vto = ll_horizon_container.getViewTreeObserver();
        // The container width is only known after layout, so it is read in the first global layout
        // pass and the listener removes itself to run once; the older remove method is used below
        // API 16.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    ll_horizon_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_horizon_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                seatlayoutWidth = ll_horizon_container.getWidth();
                Log.d("width==",""+seatlayoutWidth);
            }
        });
        // Starts the load; querySeatCallback continues it by requesting the class's seats.
        mPresenter.querySeatData(classId);
    }

    private class TouchListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true consumes the event, so the label scroll view never scrolls on its
            // own.
            return true;
        }
    }

    @Override
    public void querySeatCallback(SeatAdjustBean bean){
        row = bean.maxrow;
        column = bean.maxcol;
        tv_row.setText(row + " 排");
        tv_column.setText(column + " 列");
        studentCount = bean.stuCount;
        ptype = bean.ptype;
        // ptype 1 selects the left option with right-to-left column numbers; any other value is
        // handled as the right option.
        if(ptype == 1){
            left_column.setSelected(true);
            right_column.setSelected(false);
            colReverse = true;
            setHorizonTalLabel(colReverse);
        }else{
            left_column.setSelected(false);
            right_column.setSelected(true);
            colReverse = false;
            setHorizonTalLabel(colReverse);
        }
        setVerticalLabel();
        // The empty second argument is passed as is; the reply arrives in seatResultData.
        mPresenter.queryClassSeat(classId,"");
    }

    @Override
    protected ISetupSeatContract.Presenter setPresenter() {
        return new SetupSeatPresenter();
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("设置座位表");
    }


    private void initGridLayout(){
        // Rebuilds from scratch: each seatList entry becomes one vertical strip and each bean in
        // its getRowList one square cell of seatlayoutWidth/6 pixels, e.g. a 720-pixel container
        // gives 120-pixel seats.
        ll_seat.removeAllViews();
        for(int i = 0;i<seatList.size();i++){
            LinearLayout view;
            LinearLayout ll = new LinearLayout(this);
            List<SetupSeatBean> list = seatList.get(i).getRowList();
            for(int j = 0;j<list.size();j++){
                final SetupSeatBean bean = list.get(j);
                ll.setOrientation(LinearLayout.VERTICAL);
                view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_setup_seat, ll,false);
                RelativeLayout item_layout = (RelativeLayout) view.findViewById(R.id.item_layout);
                LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) item_layout.getLayoutParams();
                itemParams.width = seatlayoutWidth/6;
                itemParams.height = seatlayoutWidth/6;
                item_layout.setLayoutParams(itemParams);
                final ImageView iv_desk = (ImageView) view.findViewById(R.id.iv_desk);
                final ImageButton btn_del = (ImageButton) view.findViewById(R.id.btn_del);
                // The tag stores strip and cell index as "i_j", e.g. "2_4", which the click
                // handler parses to find the bean in seatList.
                btn_del.setTag(i+"_"+j);
                // States 0 and 1 both draw a desk and state 2 draws the no-desk image; any other
                // value leaves the background unset.
                if(bean.getSeatState()==0){
                    iv_desk.setBackgroundResource(R.mipmap.ic_desk);
                }else if(bean.getSeatState()==1){
                    iv_desk.setBackgroundResource(R.mipmap.ic_desk);
                }else if(bean.getSeatState()==2){
                    iv_desk.setBackgroundResource(R.mipmap.ic_no_desk);
                }

                // In edit mode a bean in state 2 is switched to 1 on the bean object itself, so
                // drawing in edit mode also changes the data in seatList.
                if(isEdit){
                    btn_del.setVisibility(View.VISIBLE);
                    if(bean.getSeatState()==2){
                        btn_del.setImageResource(R.drawable.ic_add_04d282_circle);
                        bean.setSeatState(1);
                    }
                }else{
                    btn_del.setVisibility(View.GONE);
                }
                btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the bean up again through seatList by the tag rather than using
                        // the captured bean, so the indices must still match the list that was
                        // drawn.
                        String tag = (String) btn_del.getTag();
                        String[] strs = tag.split("_");
                        int index1 = Integer.parseInt(strs[0]);
                        int index2 = Integer.parseInt(strs[1]);
                        SetupSeatBean seatBean =  seatList.get(index1).getRowList().get(index2);
                        if(isEdit){
                            // Each tap toggles state 1 to 0 (remove icon, desk image) or 0 to 1
                            // (add icon, empty desk image), setting status to the same value;
                            // other states are left alone.
                            if(seatBean.getSeatState()==1){
                                btn_del.setImageResource(R.drawable.ic_error_cha_fa7171_circle);
                                iv_desk.setBackgroundResource(R.mipmap.ic_desk);
                                seatBean.setSeatState(0);
                                seatBean.setStatus(0);
                            }else if(seatBean.getSeatState()==0){
                                btn_del.setImageResource(R.drawable.ic_add_04d282_circle);
                                iv_desk.setBackgroundResource(R.mipmap.ic_desk_empty);
                                seatBean.setSeatState(1);
                                seatBean.setStatus(1);
                            }
                        }
                       // Recounts after every tap, even outside edit mode where the state does not
                       // change.
                       getSeatCount();
                    }
                });
                ll.addView(view);
            }
            ll_seat.addView(ll);
        }
    }

    @Override
    public void seatResultData(SeatBaseBeanItem seatBeanItem){
        seatIteamBeans = seatBeanItem;
        List<List<SeatBaseItemData>> lists = seatIteamBeans.getList();
        // Counts entries with status 0 across every row, e.g. a 2 by 3 list with one status 1
        // entry gives 5, and shows that before the grid is rebuilt.
        int selectCount = 0;
        for(int i  = 0;i<lists.size();i++){
            List<SeatBaseItemData> list = lists.get(i);
            for(int j = 0 ;j <list.size();j++){
                SeatBaseItemData data = list.get(j);
                if(data.getStatus()==0){
                    selectCount = selectCount + 1;
                }
            }
        }
        updateSeatCount(selectCount);
        mPresenter.intSeatData(seatList,seatIteamBeans,column, row);
    }

    @Override
    public void querySeatFail(){
    }

    @OnClick({R.id.left_column, R.id.right_column,
            R.id.layout_row, R.id.layout_column, R.id.btn_delete,
            R.id.btn_cancel, R.id.btn_comfirm,R.id.btn_next})
    public void OnClickEvent(View view) {

        // Switching side only rebuilds the column header; the grid is not redrawn here.
        if (view.getId() == R.id.left_column) {//视图变化
            ptype  =1 ;
            left_column.setSelected(true);
            right_column.setSelected(false);
            colReverse = true;
            setHorizonTalLabel(colReverse);
        } else if (view.getId() == R.id.right_column) {
            ptype  =2 ;
            left_column.setSelected(false);
            right_column.setSelected(true);
            colReverse = false;
            setHorizonTalLabel(colReverse);
        } else if (view.getId() == R.id.layout_row) {//滚轮弹出行数列数
            List<GradeTarget> list = new ArrayList<>();
            // Offers 1 to 20; each GradeTarget's sid holds the plain number that Confirm parses
            // back into row or column.
            for (int i = 0; i < 20; i++) {
                list.add(new GradeTarget((i + 1) + "", ( i+1) + " 排"));
            }
            initWheelView(list, 0, layout_row);
        } else if (view.getId() == R.id.layout_column) {
            List<GradeTarget> list = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                list.add(new GradeTarget((i + 1) + "", ( i+1) + " 列"));
            }
            initWheelView(list, 1, layout_column);

        } else if (view.getId() == R.id.btn_delete) {
            // Entering edit mode rebuilds through intSeatData so the grid is redrawn with the
            // per-seat buttons visible.
            btn_delete.setVisibility(View.GONE);
            ll_confirm_cancel.setVisibility(View.VISIBLE);
            isEdit = true;
            mPresenter.intSeatData(seatList,seatIteamBeans,column, row);
        } else if (view.getId() == R.id.btn_cancel) {
            isEdit = false;
            btn_delete.setVisibility(View.VISIBLE);
            ll_confirm_cancel.setVisibility(View.GONE);
            // Cancel leaves edit mode and asks the presenter to rebuild from seatIteamBeans.
            mPresenter.intSeatData(seatList,seatIteamBeans,column, row);
        } else if (view.getId() == R.id.btn_comfirm) {
            isEdit = false;
            btn_delete.setVisibility(View.VISIBLE);
            ll_confirm_cancel.setVisibility(View.GONE);
            // Confirm hands the edited seatList to the presenter instead of rebuilding.
            mPresenter.editComplete(seatList);
        }else if(view.getId() == R.id.btn_next){//下一步

            if(isEdit){
                ToastUtil.showLogToast(this,"当前处于编辑状态");
            }else{
                // The check uses allseatCount from the last count shown, e.g. 40 seats for 42
                // students blocks the next step.
                List<SeatBean> list =sortSeatList();
                if(allseatCount < studentCount){
                    ToastUtil.showLogToast(this,"班级座位少于班级人数，不可设置");
                }else{
                    Bundle b = new Bundle();
                    b.putString("classid",classId);
                    b.putInt("ptype",ptype);
                    // The cast is needed because List is not declared Serializable, while the
                    // ArrayList returned by sortSeatList is.
                    b.putSerializable("data_list", (Serializable) list);
                    b.putInt("column",column);
                    b.putInt("row",row);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), SeatSettingRowActivity.class,b);
                }

            }
        }
    }

    /**
     * Flattens seatList row by row into SeatBeans: row i in the outer loop, column j inside,
     * reading seatList.get(j).getRowList().get(i), so seatList must hold at least column strips of
     * at least row beans. With colReverse col counts down, e.g. with 5 columns j=0 becomes col 5;
     * otherwise j=0 is col 1. State 2 maps to status 1, every other state to 0.
     */
    private List<SeatBean> sortSeatList(){

        List<SeatBean> dataList= new ArrayList<>();

        for(int i = 0;i<row;i++){
            List<SeatBean> list = new ArrayList<>();
            for(int j = 0;j<column;j++){
                SetupSeatBean data = seatList.get(j).getRowList().get(i);
                SeatBean bean = new SeatBean();
                bean.sname = data.getSname();
                bean.img = data.getSimg();
                bean.sid = data.getSid();
                if(colReverse){
                    bean.col = column - j;
                    bean.row = i+1;
                }else{
                    bean.col = j+1;
                    bean.row = i+1;
                }

                if(data.getSeatState()==2){
                    bean.status = 1;
                }else{
                    bean.status = 0;
                }
                list.add(bean);
            }
            dataList.addAll(list);
        }
        return dataList;
    }

    @Override
    public void updateSeatView() {
        initGridLayout();
    }
    @Override
    public void updateSeatCount(int count){
        allseatCount = count;
        tv_studentCount.setText("班级共"+count+"个座位");
    }

    /**
     * One header cell per column, seatlayoutWidth/6 wide to line up with the seats; reversed
     * numbering writes column-i, e.g. 4 columns read 4 3 2 1.
     */
    private void setHorizonTalLabel(boolean isReverse){
        ll_horizontal_label.removeAllViews();
        for(int i =0; i < column ;i++){
            View view =  LayoutInflater.from(getActivity()).inflate(R.layout.view_h_scroll_label, ll_horizontal_label, false);
            final TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv_label.getLayoutParams();
            params2.width = seatlayoutWidth/6;
            tv_label.setLayoutParams(params2);
            if(isReverse){
                tv_label.setText((column-i) + "");
            }else{
                tv_label.setText((i+1) + "");
            }

            ll_horizontal_label.addView(view);
        }
    }

    /**
     * Row labels run 1 to row from the top, each seatlayoutWidth/6 tall to match the seat height.
     */
    private void setVerticalLabel(){
        ll_vertical_label.removeAllViews();
        for(int j = 0; j< row;j++){
            View view =  LayoutInflater.from(getActivity()).inflate(R.layout.view_v_scroll_label, ll_vertical_label, false);
            final TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv_label.getLayoutParams();
            params2.height = seatlayoutWidth/6;
            tv_label.setLayoutParams(params2);
            tv_label.setText((j+1) + "");
            ll_vertical_label.addView(view);
        }
    }

    /**
     * type 0 sets row and type 1 sets column; a new popup is built on each open.
     */
    private void initWheelView(List<GradeTarget> list, final int type, View v) {
        mPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object str) {
                        GradeTarget g = ((GradeTarget) str);
                        String sid = g.getSid();
                        String sname = g.getSname();
                        if(type==0){
                            tv_row.setText(sname);
                            row = Integer.parseInt(sid);
                        }else if(type==1){
                            tv_column.setText(sname);
                            column = Integer.parseInt(sid);
                        }
                        // After a size change the labels, seatList, count and grid are all rebuilt
                        // and edit mode is dropped.
                        setHorizonTalLabel(colReverse);
                        setVerticalLabel();
                        isEdit = false;
                        mPresenter.intSeatData(seatList,seatIteamBeans,column, row);
                        // Counts the rebuilt list before initGridLayout draws it.
                        getSeatCount();
                        initGridLayout();
                        btn_delete.setVisibility(View.VISIBLE);
                        ll_confirm_cancel.setVisibility(View.GONE);
                    }

                    @Override
                    public void Cancle() {
                    }
                });
        mPopupWindow.setData(list);
        mPopupWindow.showPopWindow(v);
    }

    /**
     * Counts beans whose seatState and status are both 0; this becomes the figure Next compares
     * with studentCount.
     */
    private void getSeatCount(){
        int count = 0;
        for(int i =0;i<seatList.size();i++){
            List<SetupSeatBean> list = seatList.get(i).getRowList();
            for(int j = 0;j<list.size();j++){
                SetupSeatBean bean = list.get(j);
                if(bean.getSeatState()==0&&bean.getStatus()==0){
                    count = count + 1;
                }
            }
        }
        updateSeatCount(count);
    }
}
