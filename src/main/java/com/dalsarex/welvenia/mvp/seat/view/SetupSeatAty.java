/*
 * Lets a user lay out a class's seating grid: it loads the class's row and column counts and its
 * seat data through the presenter, draws a grid of desk cells with a column label strip and a row
 * label strip, and lets seats be removed or restored in an edit mode. Loading runs as a chain:
 * initView calls querySeatData, querySeatCallback sets the size and labels and calls
 * queryClassSeat, and seatResultData counts the seats and hands seatList to the presenter's
 * intSeatData. The fields seatList, row, column, isEdit and seatlayoutWidth are shared by the
 * drawing, counting and export code. The next button flattens the grid and opens
 * SeatSettingRowActivity only outside edit mode and when the seat count is at least the student
 * count.
 */
package com.dalsarex.welvenia.mvp.seat.view;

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

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.MHorizontalScrollView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.YScrollview;
import com.dalsarex.welvenia.mvp.seat.ISetupSeatContract;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.mvp.seat.bean.SetupSeatBean;
import com.dalsarex.welvenia.mvp.seat.presenter.SetupSeatPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetupSeatAty extends BaseActivity<ISetupSeatContract.Presenter>implements ISetupSeatContract.View{

    //大布局
    @BindView(R.id.ll_horizon_container)
     LinearLayout ll_horizon_container;

    //左上角
    @BindView(R.id.layout_row)
    RelativeLayout layout_row;
    @BindView(R.id.tv_row)
    TextView tv_row;
    @BindView(R.id.layout_column)
    RelativeLayout layout_column;
    @BindView(R.id.tv_column)
    TextView tv_column;
    @BindView(R.id.left_column)
    TextView left_column;
    @BindView(R.id.right_column)
    TextView right_column;
    @BindView(R.id.scroll_label_horizontal)
    HorizontalScrollView scroll_label_horizontal;
    @BindView(R.id.horizScrollview)
    MHorizontalScrollView horizScrollview;
    //纵向左侧lab
    @BindView(R.id.ll_vertical_label)
    LinearLayout ll_vertical_label;
    @BindView(R.id.scrool_vertical_label)
    ScrollView  scrool_vertical_label;
    //中间座位表
    @BindView(R.id.scroll_vertical)
    YScrollview scroll_vertical;
    @BindView(R.id.ll_seat)
    LinearLayout ll_seat;

    //底部按钮
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.ll_horizontal_label)
    LinearLayout ll_horizontal_label;
    @BindView(R.id.ll_confirm_cancel)
    LinearLayout ll_confirm_cancel;

    @BindView(R.id.tv_studentCount)
    TextView tv_studentCount;


    /**
     * Grid size in rows and columns. Both start at 0 and are set from the server in
     * querySeatCallback or from the wheel picker, which offers 1 to 20.
     */
    private int row=0;
    private int column=0;
    /**
     * True means columns are numbered from column down to 1, left to right, both in the label
     * strip and in sortSeatList. It goes with ptype 1.
     */
    private boolean colReverse=true;
    /**
     * While true, each seat shows its add/remove button, clicks toggle seats, and the next button
     * is refused.
     */
    private boolean isEdit=false;
    private String classId;
    /**
     * The outer index is the column and each entry's getRowList is indexed by row, as the button
     * tags and sortSeatList's lookup show. It is passed to intSeatData together with
     * seatIteamBeans.
     */
    private List<SetupSeatBean> seatList=new ArrayList<>();
    private WheelBottomPopWindow mPopupWindow;
    /**
     * Container width in pixels, captured once after the first layout pass. Cells and labels use a
     * sixth of it, so it is 0 until that pass has run.
     */
    private int seatlayoutWidth=0;
    private boolean isEditStudent=false;
    private SeatBaseBeanItem seatIteamBeans;
    /**
     * 1 selects left_column with colReverse true; 2 selects right_column with colReverse false. It
     * is forwarded to the next screen.
     */
    private int ptype=1;
    private int studentCount=0;
    /**
     * The last value given to updateSeatCount. The next button compares it with studentCount.
     */
    private int allseatCount=0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_seat;
    }

    @Override
    protected void initView() {
        super.initView();
        // The starting intent must carry a Bundle under the key "bundle". getBundleExtra returns
        // null without it, and this call would then throw.
        classId=getIntent().getBundleExtra("bundle").getString("classId","");
        isEditStudent=getIntent().getBundleExtra("bundle").getBoolean("isEditStudent",false);
        initTitleBar();
        left_column.setSelected(true);
        right_column.setSelected(false);

        // Both label scroll views swallow every touch, so the user cannot drag them on their own.
        // They move only through the scroll listeners below.
        scroll_label_horizontal.setOnTouchListener(new TouchListener());
        scrool_vertical_label.setOnTouchListener(new TouchListener());

        // The seat grid's scroll offset is copied to the inner label containers, so the row and
        // column numbers stay lined up with the seats.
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

        // The width is only known after layout. The listener removes itself on its first call, so
        // seatlayoutWidth is recorded once.
        ViewTreeObserver vto = ll_horizon_container.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // API 16 renamed the removal method, so older devices need the other call.
                if (Build.VERSION.SDK_INT >= 16){
                    ll_horizon_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else{
                    ll_horizon_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                 seatlayoutWidth=ll_horizon_container.getWidth();
                Log.d("width==",""+seatlayoutWidth);
            }
        });
        // Starts the loading chain that continues in querySeatCallback.
        mPresenter.querySeatData(classId);

    }

    /**
     * Applies the class's saved grid size, student count and numbering side, and rebuilds both
     * label strips for them. Any ptype other than 1 is treated like 2, with numbering from the
     * left.
     */
    @Override
    public void querySeatCallback(SeatAdjustBean bean) {

        this.row=bean.maxrow;
        this.column=bean.maxcol;
        tv_row.setText(row+" 排");
        tv_column.setText(column+" 列");
        studentCount=bean.stuCount;
        ptype=bean.ptype;

        if(ptype==1) {
            left_column.setSelected(true);
            right_column.setSelected(false);
            colReverse=true;
            setHorizonTalLabel(colReverse);
        }
        else{
            left_column.setSelected(false);
            right_column.setSelected(true);
            colReverse=false;
            setHorizonTalLabel(colReverse);
        }
        setVerticalLabel();
        // The seat contents are requested only after row and column are known, because
        // seatResultData needs them for intSeatData.
        mPresenter.queryClassSeat(classId,"");

    }

    @Override
    public void querySeatFail() {

    }

    /**
     * Stores the server seat data and counts every entry whose status is 0 across all nested
     * lists. For example, 3 lists of 5 entries with 2 entries at status 1 give 13. The raw data is
     * then passed on with the current column and row.
     */
    @Override
    public void seatResultData(SeatBaseBeanItem seatBaseBeanItem) {
        seatIteamBeans=seatBaseBeanItem;
        int allCount=0;

        List<List<SeatBaseItemData>> seatBeans=seatIteamBeans.getList();
        for(int i=0;i<seatBeans.size();i++){
            List<SeatBaseItemData> colList=seatBeans.get(i);

            for(int k=0;k<colList.size();k++){
                SeatBaseItemData seatBean=colList.get(k);
                if(seatBean.getStatus()==0){
                    allCount++;
                }
            }
        }
        updateSeatCount(allCount);
        mPresenter.intSeatData(seatList,seatIteamBeans,column,row);
    }

    @Override
    protected ISetupSeatContract.Presenter setPresenter() {
        return new SetupSeatPresenter();
    }

    //标题栏
    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("设置座位表");

    }

    /**
     * Rebuilds the grid from seatList: one vertical LinearLayout per column, with one inflated
     * cell per row, added left to right to ll_seat.
     */
    private void initGridLayout() {
        ll_seat.removeAllViews();
        for(int i=0;i<seatList.size();i++) {
            LinearLayout colLinearLayout=new LinearLayout(this);
             SetupSeatBean colBean=seatList.get(i);
             List<SetupSeatBean> rowList=colBean.getRowList();

            for (int k=0;k<rowList.size();k++) {
                SetupSeatBean rowBean=rowList.get(k);

                 colLinearLayout.setOrientation(LinearLayout.VERTICAL);

                 final LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_setup_seat, colLinearLayout, false);
                 RelativeLayout itemLayout=itemView.findViewById(R.id.item_layout);

                 LinearLayout.LayoutParams  lp= (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                 // Square cells a sixth of the container width: 1080 px gives 180 px cells, so six
                 // columns fill the visible width.
                 lp.width=seatlayoutWidth/6;
                 lp.height=seatlayoutWidth/6;
                 itemLayout.setLayoutParams(lp);

                 final ImageView iv_desk = itemView.findViewById(R.id.iv_desk);
                final ImageButton btn_del = itemView.findViewById(R.id.btn_del);
                // The tag records "column_row", for example "2_3". The click handler reads its
                // position from the tag.
                btn_del.setTag(i+"_"+k);

                // States 0 and 1 both draw a desk; only state 2 draws the no-desk image.
                if(rowBean.getSeatState()==0){
                    iv_desk.setBackgroundResource(R.mipmap.ic_desk);
                }
                else if(rowBean.getSeatState()==1){
                    iv_desk.setBackgroundResource(R.mipmap.ic_desk);

                }
                else if(rowBean.getSeatState()==2){
                    iv_desk.setBackgroundResource(R.mipmap.ic_no_desk);
                }

                if(isEdit) {
                    btn_del.setVisibility(View.VISIBLE);

                    // Entering edit mode rewrites state 2 cells to 1 in the model itself, showing
                    // the add icon, so later counts and exports see the new state.
                    if (rowBean.getSeatState()==2) {
                        btn_del.setImageResource(R.mipmap.ic_add_green_51);
                        rowBean.setSeatState(1);

                    }
                }
                else{
                    btn_del.setVisibility(View.GONE);
                }

                btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The local col and row parsed from the tag hide the fields of the same
                        // names inside this handler.
                        String[] itemPos= ((String) btn_del.getTag()).split("_");
                        int col=Integer.parseInt(itemPos[0]);
                        int row=Integer.parseInt(itemPos[1]);

                        SetupSeatBean cBean=seatList.get(col);
                        List<SetupSeatBean> rList=cBean.getRowList();
                        SetupSeatBean editBean=rList.get(row);
                        // Toggles between 1, which becomes 0 with the delete icon and a desk, and
                        // 0, which becomes 1 with the add icon and an empty desk. status is kept
                        // equal to seatState. Outside edit mode nothing changes.
                        if(isEdit){
                            if (editBean.getSeatState()==1) {
                                btn_del.setImageResource(R.mipmap.ic_delete_51);
                                iv_desk.setBackgroundResource(R.mipmap.ic_desk);
                                editBean.setSeatState(0);
                                editBean.setStatus(0);

                            }
                            else if(editBean.getSeatState()==0){
                                btn_del.setImageResource(R.mipmap.ic_add_green_51);
                                iv_desk.setBackgroundResource(R.mipmap.ic_desk_empty);
                                editBean.setSeatState(1);
                                editBean.setStatus(1);
                            }
                        }

                        // Each click recounts from seatList, so the header total follows every
                        // toggle.
                        getSeatCount();
                    }
                });

                colLinearLayout.addView(itemView);
            }
            ll_seat.addView(colLinearLayout);
        }
    }

    /**
     * Dispatches the bottom buttons, the row and column pickers, the numbering side toggles, and
     * the edit confirm and cancel buttons.
     */
    @OnClick({R.id.btn_delete,R.id.btn_next,R.id.layout_row,R.id.layout_column,R.id.right_column,R.id.left_column,R.id.btn_cancel,R.id.btn_comfirm})
    public void OnClickEvent(View view){
        switch (view.getId()){
            case R.id.btn_delete:

                btn_delete.setVisibility(View.GONE);
                ll_confirm_cancel.setVisibility(View.VISIBLE);
                isEdit=true;
                // The grid is rebuilt through the presenter with isEdit now true, so the per-seat
                // buttons appear.
                mPresenter.intSeatData(seatList,seatIteamBeans,column,row);
                break;

            case R.id.btn_next:

                if(isEdit){
                    ToastUtil.showLogToast(this,"当前处于编辑状态");
                }
                else
                {
                     // The list is built before the count check, so the grid must already hold at
                     // least row by column cells.
                     List<SeatBean> sortlist =sortSeatList();
                    // The move is refused when fewer usable seats than students are counted.
                    if(allseatCount<studentCount){
                        ToastUtil.showLogToast(this,"班级座位少于班级人数，不可设置");
                    }
                    else{
                        Bundle bundle = new Bundle();
                        bundle.putString("classId", classId);
                        bundle.putInt("ptype", ptype);
                        bundle.putSerializable("data_list", (Serializable) sortlist);
                        bundle.putInt("column", column);

                        NewIntentUtil.ParamtoNewActivity(getActivity(), SeatSettingRowActivity.class, bundle);

                    }

                }
                break;

            case R.id.layout_row:
                List<GradeTarget> rowData=new ArrayList<>();
                // Offers rows 1 to 20. The id is the bare number, which the picker callback
                // parses, and the label is what tv_row shows.
                for(int i=0;i<20;i++) {
                    rowData.add(new GradeTarget(""+(i+1),(i+1)+" 排"));
                }
                initWheelView(rowData,0,layout_row);

                break;

            case R.id.layout_column:
                List<GradeTarget> columnData=new ArrayList<>();
                for(int i=0;i<20;i++) {
                    columnData.add(new GradeTarget(""+(i+1),(i+1)+" 列"));
                }
                initWheelView(columnData,1,layout_column);
                break;

            // Switching sides only renumbers the column labels. The grid itself is not rebuilt;
            // colReverse takes effect in sortSeatList.
            case R.id.right_column:
                ptype=2;
                left_column.setSelected(false);
                right_column.setSelected(true);
                colReverse=false;
                setHorizonTalLabel(colReverse);
                break;

            case R.id.left_column:
                ptype=1;
                left_column.setSelected(true);
                right_column.setSelected(false);
                colReverse=true;
                setHorizonTalLabel(colReverse);
                break;

            case R.id.btn_cancel: //取消编辑

                isEdit=false;
                btn_delete.setVisibility(View.VISIBLE);
                ll_confirm_cancel.setVisibility(View.GONE);
                // Leaves edit mode and rebuilds through the presenter from the stored
                // seatIteamBeans, the same call used when entering edit mode.
                mPresenter.intSeatData(seatList,seatIteamBeans,column,row);
                break;

            case R.id.btn_comfirm: //确认修改

                isEdit=false;
                btn_delete.setVisibility(View.VISIBLE);
                ll_confirm_cancel.setVisibility(View.GONE);
                // Leaves edit mode and hands the edited seatList to the presenter.
                mPresenter.editComplete(seatList);
                break;
        }

    }

    /**
     * Flattens the grid in row-major order: all columns of row 1, then row 2, and so on. With
     * column 4 and colReverse true, j = 0..3 gives col 4, 3, 2, 1; otherwise col = j + 1. Rows are
     * always i + 1.
     */
    private  List<SeatBean> sortSeatList(){
        List<SeatBean> sortlist=new ArrayList<>();

        for(int i=0;i<row;i++){
            List<SeatBean> rowlist=new ArrayList<>();
            for(int j=0;j<column;j++)
            {
                // This throws unless seatList has at least column entries, each with at least row
                // cells.
                SetupSeatBean bean=seatList.get(j).getRowList().get(i);
                SeatBean  seatBean=new SeatBean();
                seatBean.sname=bean.getSname();
                seatBean.img=bean.getSimg();
                seatBean.sid=bean.getSid();

                if(colReverse){
                    seatBean.col=column-j;
                    seatBean.row=i+1;
                }
                else{
                    seatBean.col=j+1;
                    seatBean.row=i+1;
                }
                // Only state 2 is exported as status 1; states 0 and 1 both become 0.
                if(bean.getSeatState()==2) {
                    seatBean.status=1;
                }
                else{
                    seatBean.status=0;
                }
                rowlist.add(seatBean);
            }
            sortlist.addAll(rowlist);
        }

        return  sortlist;

    }
    /**
     * Contract callback that redraws the whole grid from seatList.
     */
    @Override
    public void updateSeatView() {
        initGridLayout();
    }

    /**
     * Keeps the stored total and the header text in step.
     */
    @Override
    public void updateSeatCount(int count) {
        allseatCount=count;
        tv_studentCount.setText("班级共"+count+"个座位");
    }

    /**
     * Rebuilds one label per column, each a sixth of the container wide to match the cells. With
     * column 3 and reverse true the labels read 3, 2, 1, otherwise 1, 2, 3.
     */
    private void setHorizonTalLabel(boolean reverse){
        ll_horizontal_label.removeAllViews();

        for(int i=0;i<column;i++) {
            final View hLabelView = LayoutInflater.from(getActivity()).inflate(R.layout.view_h_scroll_label, ll_horizontal_label, false);
            TextView tv_hlabel=hLabelView.findViewById(R.id.tv_label);

            LinearLayout.LayoutParams  lp= (LinearLayout.LayoutParams) tv_hlabel.getLayoutParams();
            lp.width=seatlayoutWidth/6;
            tv_hlabel.setLayoutParams(lp);

            if(reverse){
                tv_hlabel.setText(""+(column-i));
            }
            else{
                tv_hlabel.setText(""+(i+1));
            }
            ll_horizontal_label.addView(hLabelView);
        }
    }

    /**
     * 显示左侧排标
     */
    private void setVerticalLabel(){
        ll_vertical_label.removeAllViews();

        // Row labels always run 1 to row from the top, each as tall as a cell.
        for(int i=0;i<row;i++) {
            final View vLabelView = LayoutInflater.from(getActivity()).inflate(R.layout.view_v_scroll_label, ll_vertical_label, false);
            TextView tv_hlabel=vLabelView.findViewById(R.id.tv_label);

            LinearLayout.LayoutParams  lp= (LinearLayout.LayoutParams) tv_hlabel.getLayoutParams();
            lp.height=seatlayoutWidth/6;
            tv_hlabel.setLayoutParams(lp);

            tv_hlabel.setText(""+(i+1));
            ll_vertical_label.addView(vLabelView);
        }
    }

    /**
     * Returning true consumes every touch event on the view it is attached to.
     */
    private  class  TouchListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return true;
        }
    }

    /**
     * Shows a bottom wheel picker over typeData. type 0 sets the row count and type 1 the column
     * count.
     */
    private void initWheelView(List<GradeTarget> typeData, int type, View rootView) {
        mPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                String sid = gradeTarget.getSid();
                String sname=gradeTarget.getSname();

                if(type==0){
                    tv_row.setText(sname);
                    // The picker's id is the bare number, so parseInt yields 1 to 20.
                    row=Integer.parseInt(sid);
                }
                else if(type==1){
                    tv_column.setText(sname);
                    column=Integer.parseInt(sid);
                }

                // The labels are rebuilt for the new size, edit mode is left, the presenter is
                // called with the new column and row, and only then are the seats recounted and
                // the grid redrawn from seatList.
                setHorizonTalLabel(colReverse);
                setVerticalLabel();
                isEdit=false;
                mPresenter.intSeatData(seatList,seatIteamBeans,column,row);
                getSeatCount();
                initGridLayout();
                btn_delete.setVisibility(View.VISIBLE);
                ll_confirm_cancel.setVisibility(View.GONE);

            }

            @Override
            public void Cancle() {

            }
        });

        mPopupWindow.setData(typeData);
        mPopupWindow.showPopWindow(rootView);
    }

    /**
     * Counts cells whose seatState and status are both 0. This is a stricter rule than
     * seatResultData's status-only count, and it updates the header and allseatCount.
     */
    private void getSeatCount(){
        int seatCount=0;
        for(int i=0;i<seatList.size();i++) {
            SetupSeatBean colBean=seatList.get(i);
            List<SetupSeatBean> rowList=colBean.getRowList();

            for (int k=0;k<rowList.size();k++) {
                SetupSeatBean rowBean=rowList.get(k);
                if(rowBean.getSeatState()==0&&rowBean.getStatus()==0){
                    seatCount=seatCount+1;

                }
            }
        }
        updateSeatCount(seatCount);
    }


}
