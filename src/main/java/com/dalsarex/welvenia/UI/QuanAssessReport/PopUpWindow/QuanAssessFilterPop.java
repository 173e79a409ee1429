/*
 * Shows a popup at the top of the screen where the user picks a scope (a class, or the whole
 * school) and one time dimension (week, month or term), then sends the choice through
 * SelRangeCallback. Four tabs share one GridView and one adapter. currentSelItemPosition decides
 * which TimeDimension list fills the grid and which stored item and position a grid tap updates.
 * Week, month and term selections exclude each other, while the range selection is kept alongside
 * them. The year arrows change the year on display and pass it to the callback through onYear. The
 * popup dims the host Activity window while it is open.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.PopUpWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.SelRangeCallback;
import com.dalsarex.welvenia.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia.Model.QuanAssessReport.TimeDimension;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.SelTimeDimensionAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every button in the popup; onClick dispatches on the view id.
 */
public class QuanAssessFilterPop<T>  extends PopupWindow implements View.OnClickListener {

    private TextView  tvConfirm, tvCleanSel, tvCancle, tvRange, tvYear, tvWeek, tvMonth, tvTerm;

    private RelativeLayout relSelWeekMonth;

    private ImageView  imgBefore, imgNext;

    private GridView  gvSelect;

    private Context context;

    private Activity aty;

    private List<TextView> textViews;

    /**
     * Tab index: 0 range, 1 week, 2 month, 3 term, which is the order of textViews.
     * lastSelItemPosition is the tab currently highlighted, so its highlight can be removed when
     * the tab changes.
     */
    private int currentSelItemPosition = 0, lastSelItemPosition = 0;

    private SelTimeDimensionAdp popSelAdp; //根据类型选择的

    private String classId = "";

    /**
     * Filled from the TimeDimension each time setData runs with a non-null argument.
     */
    public List<QuanAssTerm>
                              termList, weekList, privilegeList, monthList;

    /**
     * The last item tapped in each tab. Clearing the selection resets only the positions below, so
     * the confirm handler checks a position before it reads the item.
     */
    private QuanAssTerm rangQuanItem, weekQuanItem, monthQuanItem, termQuanItem;

    /**
     * A value of -1 means nothing is chosen in that tab. Confirm reads these to decide which ids
     * to send.
     */
    private int rangSelPosition = -1, weekSelPosition = -1, monthSelPosition = -1,termSelPosition = -1;

    /**
     * Lets tvYear be seeded from an end year only once, the first time the week or month tab
     * opens. After that, later setData calls keep the year the user moved to.
     */
    private boolean  isInitYearData = false;

    private SelRangeCallback  selRangeCallback;

    /**
     * Bounds that showAddSubBtn uses to hide the year arrows.
     */
    private int startYear = 1, weekEndYear = 1, monthEndYear = 1;

    private TimeDimension timeDimensions;

    private int year,month, day;


    public QuanAssessFilterPop(Context context) {
        this.context = context;
        // The context must be an Activity, because backgroundAlpha changes the Activity's window.
        aty = (Activity) context;
        View menuView = View.inflate(context, R.layout.pop_quan_assess_filter, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.dialog_up_show);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        // Restores full window opacity however the popup is dismissed.
        setOnDismissListener(new poponDismissListener());

        tvCancle = menuView.findViewById(R.id.tvCancle);
        tvConfirm = menuView.findViewById(R.id.tvConfirm);
        tvRange = menuView.findViewById(R.id.tvRange);
        tvWeek   = menuView.findViewById(R.id.tvWeek);
        tvMonth = menuView.findViewById(R.id.tvMonth);
        tvTerm = menuView.findViewById(R.id.tvTerm);

        tvYear = menuView.findViewById(R.id.tvYear);

        tvCleanSel = menuView.findViewById(R.id.tvCleanSel);

        imgNext = menuView.findViewById(R.id.imgNext);
        imgBefore = menuView.findViewById(R.id.imgBefore);
        gvSelect = menuView.findViewById(R.id.gvSelect);

        relSelWeekMonth = menuView.findViewById(R.id.relSelWeekMonth);

        setContentView(menuView);

        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvRange.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvTerm.setOnClickListener(this);

        imgNext.setOnClickListener(this);
        imgBefore.setOnClickListener(this);
        tvCleanSel.setOnClickListener(this);

        textViews = new ArrayList<>();
        textViews.add(tvRange);
        textViews.add(tvWeek);
        textViews.add(tvMonth);
        textViews.add(tvTerm);

        // The range tab starts highlighted, which matches both tab indexes starting at 0.
        setTvSelState(true, tvRange);

        popSelAdp = new SelTimeDimensionAdp<>(context);

        gvSelect.setAdapter(popSelAdp);

        //选择范围 学年 学期 的item

        gvSelect.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                QuanAssTerm item = (QuanAssTerm) parent.getItemAtPosition(position);

                if(item != null){

                    // A range choice is stored on its own and does not touch the time-dimension
                    // positions.
                    if(currentSelItemPosition == 0){ //范围
                        rangQuanItem = item;
                        rangSelPosition = position;
                        popSelAdp.setSelPosition(position);
                    }

                    // Picking a week clears the month and term positions, so only one time
                    // dimension is sent on confirm. The month and term branches below do the same.
                    if(currentSelItemPosition == 1){ //周
                        weekQuanItem = item;
                        weekSelPosition = position;
                        monthSelPosition = -1;
                        termSelPosition = -1;
                        popSelAdp.setSelPosition(position);
                    }

                    if(currentSelItemPosition == 2){ //月
                        monthQuanItem = item;
                        weekSelPosition = -1;
                        monthSelPosition = position;
                        termSelPosition = -1;
                        popSelAdp.setSelPosition(position);
                    }else if(currentSelItemPosition == 3){ //学期
                        termQuanItem = item;
                        weekSelPosition = -1;
                        monthSelPosition = -1;
                        termSelPosition = position;
                        popSelAdp.setSelPosition(position);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tvCancle:
                dismiss();
                break;

            case R.id.tvConfirm:

                int rangeType = -1;

                String week = "", month = "", term = "", classid = "";

                // If nothing is chosen in any tab, the popup just closes without calling the
                // callback.
                if(rangSelPosition == -1 && weekSelPosition == -1 && monthSelPosition == -1 && termSelPosition == -1){
                    dismiss();
                    return;
                }

                // rangeType becomes 3 for the sid "-1" and 1 for any other sid. It stays -1 when
                // no range is chosen. For example, a range item with sid "42" gives rangeType 1
                // and classid "42".
                if(rangSelPosition != -1){

                    if(rangQuanItem != null) {
                        classid = rangQuanItem.getSid();
                        // "-1" stands for the whole school, anything else is a class id
                        if(classid.equals("-1")){
                            rangeType = 3;
                        }else{
                            rangeType = 1;
                        }

                    }
                }

                // At most one of week, month and term ends up non-empty, and the rest stay as
                // empty strings.
                if(weekSelPosition != -1){

                    if(weekQuanItem != null){
                        week = weekQuanItem.getSid();
                        month = "";
                        term = "";
                    }
                }else if(monthSelPosition != -1){

                    if(monthQuanItem != null){
                        week = "";
                        month = monthQuanItem.getSid();
                        term = "";
                    }

                }else if(termSelPosition != -1){
                    if(termQuanItem != null) {
                        week = "";
                        month = "";
                        term = termQuanItem.getSid();
                    }
                }

                // No null check is made here, so setSelYearCallBack must be called before the user
                // confirms a selection.
                selRangeCallback.onRange(rangeType, week, month, term, classid);

                dismiss();

                break;

            case R.id.tvRange: //班级/学校

                // The year row is shown only for the week and month tabs.
                relSelWeekMonth.setVisibility(View.GONE);
                setTvSelectEd(0);
                break;

            case R.id.tvWeek: //周

                relSelWeekMonth.setVisibility(View.VISIBLE);
                setTvSelectEd(1);
                break;

            case R.id.tvCleanSel:

                // Only the positions are reset, not the stored items. The adapter highlight is
                // cleared for the list that is currently shown.
                rangSelPosition = -1;
                weekSelPosition = -1;
                monthSelPosition = -1;
                termSelPosition = -1;

                popSelAdp.setSelPosition(-1);

                break;

            case R.id.tvMonth: //月

                relSelWeekMonth.setVisibility(View.VISIBLE);
                setTvSelectEd(2);
                break;

            case R.id.tvTerm: //学期

                relSelWeekMonth.setVisibility(View.GONE);
                setTvSelectEd(3);
                break;

            case R.id.imgBefore:

                // The year is read back from the label, so the label must hold a plain integer,
                // which setData writes there.
                int year = Integer.parseInt(tvYear.getText().toString());
                --year;
                tvYear.setText(year + "");
                // The arrows do not clamp the year; they are hidden at the bounds instead. For
                // example, with startYear 2019 and 2020 on display, one step back gives 2019,
                // which equals startYear, so imgBefore turns invisible.
                showAddSubBtn();

                if(selRangeCallback != null){
                    selRangeCallback.onYear(year);
                }

                break;

            case R.id.imgNext:

                int yearN = Integer.parseInt(tvYear.getText().toString());
                ++yearN;
                tvYear.setText(yearN + "");
                showAddSubBtn();

                if(selRangeCallback != null){
                    selRangeCallback.onYear(yearN);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Does nothing if the tapped tab is already active. Otherwise it moves the highlight and
     * refills the grid for the new tab.
     */
    private void setTvSelectEd(int currentSelItemPosition){

        if(currentSelItemPosition != lastSelItemPosition) {

            setTvSelState(false, textViews.get(lastSelItemPosition));
            setTvSelState(true, textViews.get(currentSelItemPosition));

            lastSelItemPosition = currentSelItemPosition;
            this.currentSelItemPosition = currentSelItemPosition;

            // Refills the grid from the last TimeDimension given. If that was null, the old list
            // stays in the grid even though the tab index has changed.
            setData(timeDimensions);
        }
    }

    /**
     * Opens at the top of the window that holds the given view and dims the rest of the window to
     * 0.6 opacity.
     */
    public void showPopWindow(View view){
        showAtLocation(view, Gravity.TOP, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Stores the data and rebuilds the grid for the active tab, then restores that tab's saved
     * highlight. A null argument is stored but changes nothing else.
     */
    public void setData(TimeDimension timeDimensions){

        this.timeDimensions = timeDimensions;

        if(timeDimensions != null) {

            startYear = timeDimensions.getStartYear();
            weekEndYear = timeDimensions.getWeekEndYear();
            monthEndYear = timeDimensions.getMonthEndYear();

            termList = timeDimensions.getTermList();
            weekList = timeDimensions.getWeekList();
            privilegeList = timeDimensions.getPrivilegeList();
            monthList = timeDimensions.getMonthList();

            // Range and term items use one column; week and month items use four.
            if (currentSelItemPosition == 0) {
                gvSelect.setNumColumns(1);
                popSelAdp.setData(privilegeList);
                popSelAdp.setSelPosition(rangSelPosition);


            } else if (currentSelItemPosition == 1) {

                if(!isInitYearData) {
                    isInitYearData = true;
                    tvYear.setText(weekEndYear + "");
                }

                gvSelect.setNumColumns(4);

                popSelAdp.setData(weekList);
                popSelAdp.setSelPosition(weekSelPosition);


            } else if (currentSelItemPosition == 2) { //月

                if(!isInitYearData) {
                    isInitYearData = true;
                    tvYear.setText(monthEndYear + "");
                }


                gvSelect.setNumColumns(4);
                popSelAdp.setData(monthList);
                popSelAdp.setSelPosition(monthSelPosition);

            } else if (currentSelItemPosition == 3) { //学期

                gvSelect.setNumColumns(1);
                popSelAdp.setData(termList);
                popSelAdp.setSelPosition(termSelPosition);
            }

            // Runs for every tab, including range and term, where the year row is hidden.
            showAddSubBtn();
        }
    }

    /**
     * Hides an arrow only when the shown year equals a bound exactly. The week tab uses
     * weekEndYear; every other tab uses monthEndYear. For example, with startYear 2020,
     * monthEndYear 2023 and 2023 on display in the month tab, next is hidden and before is
     * visible.
     */
    private void showAddSubBtn(){

        int tvShowYear = Integer.parseInt(tvYear.getText().toString());
        int logicStartYear = startYear;
        int logicEndYear ;

        if(currentSelItemPosition == 1){
            logicEndYear = weekEndYear;
        }else{
            logicEndYear = monthEndYear;
        }

        if(tvShowYear == logicEndYear){
            imgNext.setVisibility(View.INVISIBLE);
        }else {
            imgNext.setVisibility(View.VISIBLE);
        }

        if(tvShowYear == logicStartYear){
            imgBefore.setVisibility(View.INVISIBLE);
        }
        else {
            imgBefore.setVisibility(View.VISIBLE);
        }
    }

    public void setYMD(int year, int month, int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Passes the class id to the adapter as well as keeping it here.
     */
    public void setClassId(String classid){
        classId = classid;
        popSelAdp.setClassId(classId);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    // 设置添加屏幕的背景透明度 bgAlpha 透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole Activity window: 0.6 while the popup is shown, and 1 again on dismiss.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Sets the selected state and swaps the background: the underline drawable when selected, a
     * transparent color when not.
     */
    private void setTvSelState(boolean state, TextView tv) {
        tv.setSelected(state);

        if (state) {
            tv.setBackgroundResource(R.drawable.shape_mora_bottom_two_dp);
        } else {
            tv.setBackgroundResource(R.color.trans_parent);
        }
    }

    /**
     * The same callback receives both the year changes (onYear) and the confirmed choice
     * (onRange).
     */
    public void setSelYearCallBack(SelRangeCallback selRangeCallback){
        this.selRangeCallback = selRangeCallback;
    }
}
