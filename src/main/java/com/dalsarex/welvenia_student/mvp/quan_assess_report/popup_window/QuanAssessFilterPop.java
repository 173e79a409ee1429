/*
 * Shows a filter popup anchored to the top of the screen, where the user picks a report time range
 * from four tabs: range, week, month and term. Tapping a tab loads that tab's list and column
 * count from the stored TimeDimension and restores the tab's remembered selection. Tapping a grid
 * item records it for that tab, and a week, month or term choice clears the other two. The year
 * stepper reports each new year through the callback, and confirm sends the combined selection
 * through the same callback. Callers pass an Activity context, supply data via setData, and set
 * the callback before the user confirms.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.popup_window;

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

import com.welvenia.basic.Interface.SelRangeCallback;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.QuanAssTerm;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.TimeDimension;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.SelTimeDimensionAdp;

import java.util.ArrayList;
import java.util.List;

public class QuanAssessFilterPop<T> extends PopupWindow implements View.OnClickListener {

    private Context context;
    private Activity aty;
    public List<QuanAssTerm> termList;
    public List<QuanAssTerm> privilegeList;
    public List<QuanAssTerm> weekList;
    public List<QuanAssTerm> monthList;
    /**
     * Indexes textViews as 0 range, 1 week, 2 month and 3 term. It decides which list setData
     * loads and which selection fields a grid click writes.
     */
    private int currentSelItemPosition = 0; //当前点击的是 范围 周 月 还是学期
    /**
     * Always equals currentSelItemPosition after a switch; it is kept so the previously
     * highlighted tab can be found and cleared.
     */
    private int lastSelItemPosition = 0;           //上一次点击的位置
    private String classId = "";
    /**
     * Grid positions within each tab's own list, where -1 means nothing is chosen in that tab.
     */
    private int rangSelPosition = -1;
    private int weekSelPosition = -1;
    private int monthSelPosition = -1;
    private int termSelPosition = -1;

    /**
     * Shared by the week and month tabs, so the year label is seeded from an end year only once.
     * Later tab switches keep whatever year the user stepped to.
     */
    private boolean isInitYearData = false;

    /**
     * Stepper bounds copied from TimeDimension in setData; the value 1 holds until data arrives.
     */
    private int startYear = 1;
    private int weekEndYear = 1;
    private int monthEndYear = 1;

    /**
     * The last item clicked in each tab. tvCleanSel does not clear these, so confirm uses one only
     * while the matching position is not -1.
     */
    private QuanAssTerm rangQuanItem;
    private QuanAssTerm termQuanItem;
    private QuanAssTerm weekQuanItem;
    private QuanAssTerm monthQuanItem;

    /**
     * Kept so that switching tabs can rerun setData without the caller resending the data.
     */
    private TimeDimension timeDimensions;

    private SelTimeDimensionAdp popSelAdp;
    private SelRangeCallback selRangeCallback;

    private GridView gvSelect;
    private RelativeLayout relSelWeekMonth;
    private TextView tvCancle, tvConfirm, tvRange, tvWeek, tvMonth, tvYear, tvTerm, tvCleanSel;
    private ImageView imgBefore, imgNext;
    private List<TextView> textViews;

    /**
     * The context is cast to Activity so backgroundAlpha can change the host window; any other
     * Context type throws ClassCastException here.
     */
    public QuanAssessFilterPop(Context context) {
        this.context = context;
        this.aty = (Activity) context;

        View view = View.inflate(context, R.layout.pop_quan_assess_filter, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.dialog_up_show);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        tvCancle = (TextView) view.findViewById(R.id.tvCancle);
        tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);

        tvRange = (TextView) view.findViewById(R.id.tvRange);
        tvWeek = (TextView) view.findViewById(R.id.tvWeek);
        tvMonth = (TextView) view.findViewById(R.id.tvMonth);
        tvTerm = (TextView) view.findViewById(R.id.tvTerm);

        tvYear = (TextView) view.findViewById(R.id.tvYear);
        tvCleanSel = (TextView) view.findViewById(R.id.tvCleanSel);

        imgNext = (ImageView) view.findViewById(R.id.imgNext);
        imgBefore = (ImageView) view.findViewById(R.id.imgBefore);

        gvSelect = (GridView) view.findViewById(R.id.gvSelect);
        relSelWeekMonth = (RelativeLayout) view.findViewById(R.id.relSelWeekMonth);

        setContentView(view);
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvRange.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        tvTerm.setOnClickListener(this);

        imgNext.setOnClickListener(this);
        imgBefore.setOnClickListener(this);
        tvCleanSel.setOnClickListener(this);

        // This order must match the tab indices 0 to 3 used by setTvSelectEd and setData.
        textViews = new ArrayList<>();
        textViews.add(tvRange);
        textViews.add(tvWeek);
        textViews.add(tvMonth);
        textViews.add(tvTerm);
        // The range tab starts highlighted to match the initial index of 0.
        setTvSelState(true, tvRange);

        popSelAdp = new SelTimeDimensionAdp(context);
        gvSelect.setAdapter(popSelAdp);
        gvSelect.setOnItemClickListener(new YearMonthWeekOnItemClickLis());
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvCancle) {
            dismiss();
        } else if (i == R.id.tvConfirm) {
            // Confirm notifies only when at least one tab has a selection; otherwise it just
            // closes. The callback is invoked directly, so setSelYearCallBack must already have
            // been called.
            if (rangSelPosition != -1 || weekSelPosition != -1 || monthSelPosition != -1 || termSelPosition != -1) {
                int rangType = -1;
                String rangSid = "";
                // rangType stays -1 with an empty rangSid when no range is chosen. An item whose
                // sid is "-1" gives 3, and any other sid gives 1. For example, picking the "-1"
                // item sends rangType 3 and rangSid "-1".
                if (rangSelPosition != -1 && rangQuanItem != null) {
                    rangSid = rangQuanItem.getSid();
                    if (rangSid.equals("-1")) {
                        rangType = 3;
                    } else {
                        rangType = 1;
                    }
                }
                String weekSid = "";
                String monthSid = "";
                String termSid = "";

                // Item clicks keep at most one of these three positions set, so at most one sid is
                // non-empty. Choosing a month item with sid "m" sends ("", "m", "").
                if (weekSelPosition != -1 && weekQuanItem != null) {
                        weekSid = weekQuanItem.getSid();
                        monthSid = "";
                        termSid = "";
                } else if (monthSelPosition != -1 && monthQuanItem != null) {
                        weekSid = "";
                        monthSid = monthQuanItem.getSid();
                        termSid = "";
                } else if (termSelPosition != -1 && termQuanItem != null) {
                        weekSid = "";
                        monthSid = "";
                        termSid = termQuanItem.getSid();
                }

                selRangeCallback.onRange(rangType, weekSid, monthSid, termSid, rangSid);
            }
            dismiss();
        } else if (i == R.id.tvRange) {
            // The range and term lists have no year, so the year stepper row is hidden.
            relSelWeekMonth.setVisibility(View.GONE);
            setTvSelectEd(0);

        } else if (i == R.id.tvWeek) {
            relSelWeekMonth.setVisibility(View.VISIBLE);
            setTvSelectEd(1);

        } else if (i == R.id.tvMonth) {
            relSelWeekMonth.setVisibility(View.VISIBLE);
            setTvSelectEd(2);

        } else if (i == R.id.tvTerm) {
            relSelWeekMonth.setVisibility(View.GONE);
            setTvSelectEd(3);

        } else if (i == R.id.imgBefore) {//减
            // The year is read back from the label text, which therefore must be numeric. The
            // arrows are refreshed after stepping, which hides them at the bounds so the stepper
            // stops there.
            int currentYear = Integer.parseInt(tvYear.getText().toString());
            currentYear -= 1;
            tvYear.setText(currentYear + "");
            showAddSubBtn();
            if (selRangeCallback != null) {
                selRangeCallback.onYear(currentYear);
            }

        } else if (i == R.id.imgNext) {//加
            int currentYear = Integer.parseInt(tvYear.getText().toString());
            currentYear += 1;
            tvYear.setText(currentYear + "");
            showAddSubBtn();
            if (selRangeCallback != null) {
                selRangeCallback.onYear(currentYear);
            }

        } else if (i == R.id.tvCleanSel) {
            // Clears only the positions and the grid highlight. The stored items stay, but confirm
            // ignores them because it checks positions first.
            rangSelPosition = -1;
            weekSelPosition = -1;
            monthSelPosition = -1;
            termSelPosition = -1;
            popSelAdp.setSelPosition(-1);

        }
    }

    /**
     * Does nothing when the tapped tab is already active. Otherwise it moves the highlight,
     * updates both indices and reruns setData to load the new tab's list. If no data was ever set,
     * the tabs still switch but the grid keeps its old list.
     */
    private void setTvSelectEd(int position) {

        if (position != lastSelItemPosition) {
            setTvSelState(false, textViews.get(lastSelItemPosition));
            setTvSelState(true, textViews.get(position));
            lastSelItemPosition = position;
            currentSelItemPosition = position;
            setData(timeDimensions);
        }
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopWindow(View parent) {
        // Shown at the top of the parent's window, and the host Activity is dimmed to 0.6 alpha
        // until dismissal.
        showAtLocation(parent, Gravity.TOP, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Copies the year bounds and all four lists, then shows only the active tab's list. Range and
     * term use one column, week and month use four, and the tab's stored selection is restored. A
     * null argument is stored but changes nothing else.
     */
    public void setData(TimeDimension timeDimensions) {
        this.timeDimensions = timeDimensions;
        if (timeDimensions != null) {
            startYear = timeDimensions.getStartYear();
            weekEndYear = timeDimensions.getWeekEndYear();
            monthEndYear = timeDimensions.getMonthEndYear();

            termList = timeDimensions.getTermList();
            weekList = timeDimensions.getWeekList();
            privilegeList = timeDimensions.getPrivilegeList();
            monthList = timeDimensions.getMonthList();

            if (currentSelItemPosition == 0) {
                gvSelect.setNumColumns(1);
                popSelAdp.setData(privilegeList);
                popSelAdp.setSelPosition(rangSelPosition);
            } else if (currentSelItemPosition == 1) {
                // Whichever of week or month opens first seeds the label. For example, if month
                // opens first with monthEndYear 5, switching to week keeps 5 even when weekEndYear
                // is 6.
                if (isInitYearData == false) {
                    isInitYearData = true;
                    tvYear.setText(weekEndYear + "");
                }
                gvSelect.setNumColumns(4);
                popSelAdp.setData(weekList);
                popSelAdp.setSelPosition(weekSelPosition);
            } else if (currentSelItemPosition == 2) {
                if (isInitYearData == false) {
                    isInitYearData = true;
                    tvYear.setText(monthEndYear + "");
                }
                gvSelect.setNumColumns(4);
                popSelAdp.setData(monthList);
                popSelAdp.setSelPosition(monthSelPosition);
            } else if (currentSelItemPosition == 3) {
                gvSelect.setNumColumns(1);
                popSelAdp.setData(termList);
                popSelAdp.setSelPosition(termSelPosition);
            }

            showAddSubBtn();
        }
    }

    /**
     * 显示动态加减按钮
     */
    private void showAddSubBtn() {
        int currenYear = 1;
        int endYear = 1;
        currenYear = Integer.parseInt(tvYear.getText().toString());
        // The upper bound is weekEndYear on the week tab and monthEndYear on any other tab. With
        // startYear 3 and an end year of 5, label 5 hides next, stepping back to 4 shows both
        // arrows, and 3 hides before.
        endYear = currentSelItemPosition == 1 ? weekEndYear : monthEndYear;
        if (currenYear == endYear) {
            imgNext.setVisibility(View.INVISIBLE);
        } else {
            imgNext.setVisibility(View.VISIBLE);
        }
        if (currenYear == startYear) {
            imgBefore.setVisibility(View.INVISIBLE);
        } else {
            imgBefore.setVisibility(View.VISIBLE);
        }
    }

    public void setYMD(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    private int year, month, day;

    /**
     * Also forwards the id to the adapter, which exists from the constructor on, so this may be
     * called at any time after construction.
     */
    public void setClassId(String classId) {
        this.classId = classId;
        popSelAdp.setClassId(this.classId);
    }

    /**
     * Changes the alpha of the whole host Activity window, not of the popup itself.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * Restores full window alpha on every way of closing: cancel, confirm or an outside touch.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    private class YearMonthWeekOnItemClickLis implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A range pick (tab 0) is recorded independently of the others. Week, month and term
            // picks overwrite one another, so only one of them survives to confirm. Null items are
            // ignored.
            QuanAssTerm quanAssTerm = (QuanAssTerm) parent.getItemAtPosition(position);
            if (quanAssTerm != null) {
                if (currentSelItemPosition == 0) {
                    rangQuanItem = quanAssTerm;
                    rangSelPosition = position;
                    popSelAdp.setSelPosition(position);
                }

                if (currentSelItemPosition == 1) {
                    weekQuanItem = quanAssTerm;
                    weekSelPosition = position;
                    monthSelPosition = -1;
                    termSelPosition = -1;
                    popSelAdp.setSelPosition(position);

                }
                if (currentSelItemPosition == 2) {
                    monthQuanItem = quanAssTerm;
                    weekSelPosition = -1;
                    monthSelPosition = position;
                    termSelPosition = -1;
                    popSelAdp.setSelPosition(position);
                } else if (currentSelItemPosition == 3) {
                    termQuanItem = quanAssTerm;
                    weekSelPosition = -1;
                    monthSelPosition = -1;
                    termSelPosition = position;
                    popSelAdp.setSelPosition(position);

                }

            }
        }
    }

    /**
     * Marks a tab as selected or not and swaps its background between the selected shape and
     * transparent.
     */
    private void setTvSelState(boolean selState, TextView tv) {
        tv.setSelected(selState);
        if (selState) {
            tv.setBackgroundResource(R.drawable.shape_mora_bottom_two_dp);

        } else {
            tv.setBackgroundResource(R.color.trans_parent);
        }
    }

    /**
     * This one callback receives onYear from the stepper and onRange from confirm.
     */
    public void setSelYearCallBack(SelRangeCallback selRangeCallback) {
        this.selRangeCallback = selRangeCallback;
    }
}
