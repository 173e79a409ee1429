/*
 * Lets the user pick a reporting period by week, month, term or school year and returns its start,
 * end and label. The Builder shows tabs, each paired with one LoopView wheel; onTabSelected
 * records the tab index in type and shows only that wheel. The caller fills the week wheel through
 * setWeekList. The term, month and year wheels are filled after a server request made from the
 * constructor, which returns the term list and an initial date. On confirm, onClick reads the
 * selected item of the wheel for the current tab and turns it into a range for
 * OnListener.onSelected.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.LoopView;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Api;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PreWeekBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TermBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TermReponseBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class TimePickerTabDialog {

    public interface OnListener {
        /**
         * start and end describe the chosen range, and name is the wheel label that was selected.
         */
        void onSelected(BaseDialog dialog,String start, String end,String name);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements XTabLayout.OnTabSelectedListener ,View.OnClickListener {


        private XTabLayout mXTabLayout;
        private LoopView mLoopViewWeek,mLoopViewMonth,mLoopViewTerm,mLoopViewYear;

        private OnListener mListener;

        /**
         * Tab titles, whose order must follow the type codes: week, month, term, school year.
         */
        List<String> mTitleList;

        private TextView mTvCancel ;
        private TextView mTvSure ;

        private boolean mAutoDismiss = true;
        private int type ;//0 周 , 1 月 ，2学期 ，3 学年
        private Gson mGson ;
        /**
         * Terms from the server response; the field stays null until the request succeeds, and the
         * confirm guard checks for that.
         */
        private List<TermBean> mTermList ;
        /**
         * Week entries from setWeekList, indexed in step with the week wheel's labels.
         */
        private List<PreWeekBean> mList ;
        /**
         * Month and year labels built by initMonthAndYear; both stay null until the term request
         * succeeds.
         */
        private List<String> mMonthStrList ,sYearStrList;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_time_picker_tab);

            mXTabLayout = findViewById(R.id.xtab_layout);
            mLoopViewWeek = findViewById(R.id.loop_view_week);
            mLoopViewMonth = findViewById(R.id.loop_view_month);
            mLoopViewTerm = findViewById(R.id.loop_view_term);
            mLoopViewYear = findViewById(R.id.loop_view_year);
            mTvCancel = findViewById(R.id.tv_cancel);
            mTvSure = findViewById(R.id.tv_sure);

            mTvCancel.setOnClickListener(this);
            mTvSure.setOnClickListener(this);

            // This starting state matches tab 0 before any tab event, so confirm works on the week
            // wheel without a tab tap.
            type = 0 ; //默认是周
            mLoopViewWeek.setVisibility(View.VISIBLE);
            mLoopViewMonth.setVisibility(View.GONE);
            mLoopViewTerm.setVisibility(View.GONE);
            mLoopViewYear.setVisibility(View.GONE);

            mGson = new Gson();

            // Term, month and year wheels stay empty until this asynchronous request answers; a
            // tap on confirm on one of those tabs before then does nothing.
            getInitDate();
        }


        private void getInitDate(){
            HashMap<String ,Object> hashMap = new HashMap<>();
            // Posts an empty parameter map to the term endpoint through the login-checking helper.
            ToolsUtil.needLogicIsLoginForPost(getContext(), Api.TERM, hashMap, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    TermReponseBean mTermReponseBean = mGson.fromJson(result, TermReponseBean.class);

                    // Only status 200 with a data body fills the wheels; any other status leaves
                    // the term, month and year lists null.
                    if(mTermReponseBean.getStatus() == 200){
                        TermReponseBean.DataBean dataBean = mTermReponseBean.getData();
                        if(StringUtils.isNotNull(dataBean)){

                            mTermList = dataBean.getTermList();
                            String inidate = dataBean.getInitDate();

                            List<String> stringList = new ArrayList<>();

                            for (TermBean itemBean : mTermList) {
                                stringList.add(itemBean.getTermname());
                            }

                            mLoopViewTerm.setData(stringList);
                            mLoopViewTerm.setCanLoop(false);
                            // Starts on the last term in the server's order.
                            mLoopViewTerm.setInitPosition(stringList.size()-1);


                            // initDate, in yyyy-MM-dd form, is the start of both the month range
                            // and the year range.
                            initMonthAndYear(inidate);
                        }
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String result) {
                    Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
                }
            });
        }

        private void initMonthAndYear(String initdate){

            // Months run from initdate up to today by the device clock, oldest first, and the
            // wheel starts on the newest one, the current month.
            mMonthStrList = getMonthBetweenDates(initdate,new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));
            mLoopViewMonth.setData(mMonthStrList);
            mLoopViewMonth.setCanLoop(false);
            mLoopViewMonth.setInitPosition(mMonthStrList.size()-1);

            // Years are counted inclusively: an initial year three before the current one gives
            // four labels, each the year followed by 年.
            int now = Calendar.getInstance().get(Calendar.YEAR);
            int initYear = GetYear(initdate);
            sYearStrList = new ArrayList<>();
            Log.i("TAG","当前年份："+now+"返回年份："+initYear);
            // When initdate is after the current year, the year list stays empty, so the initial
            // position becomes -1.
            if(now >= initYear){
                for (int i = initYear; i <= now; i++) {
                    sYearStrList.add(i+"年");
                }
            }


            mLoopViewYear.setData(sYearStrList);
            mLoopViewYear.setCanLoop(false);
            mLoopViewYear.setInitPosition(sYearStrList.size()-1);
        }

        /**
         * Gets the year by parsing the yyyy-MM-dd string and formatting it back with yyyy; when
         * parsing fails, sd stays "0" and the method returns 0.
         */
        private int GetYear(String time) {
            int year = 0;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
            String   sd = "0";
            Date dt = null;
            try {
                dt = timeFormat(time);
                sd = formatter.format(dt);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            year = Integer.parseInt(sd);
            return year;
        }


        /**
         * Lists one yyyy年MM月 label per calendar month, from start's month through end's month.
         * With start on the 15th of one month and end on the 10th five months later, min becomes
         * the 1st of the first month and max the 2nd of the last, so six labels result. A start
         * after end yields an empty list, and so does an unparseable string, since the exception
         * is swallowed.
         */
        public List<String> getMonthBetweenDates(String start, String end){

            List<String> result = new ArrayList<>();
            try {
                Calendar min = Calendar.getInstance();
                Calendar max = Calendar.getInstance();
                min.setTime(timeFormat(start));
                min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1);
                max.setTime(timeFormat(end));
                //结束月份取2号，保证结束月份也被包含
                max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2);

                while (min.before(max)) {
                    result.add(format(min.getTime(),"yyyy年MM月"));
                    // Adding a month to a calendar set to day 1 keeps day 1, so the loop never
                    // skips a short month.
                    min.add(Calendar.MONTH, 1);
                }


            } catch (ParseException e) {
            }

            return result;
        }


        private String format(Date date,String pos){
            DateFormat formatters = new SimpleDateFormat(pos);
            return formatters.format(date);
        }

        /**
         * 把时间串转成时间对象
         *
         * @param timeStr
         *            时间形式的字符串("2006-06-12")
         */
        public Date timeFormat(String timeStr) throws ParseException {
            // A new formatter is made on each call; its default lenient parsing rolls an
            // out-of-range day into the next month instead of throwing.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateTime = simpledateformat.parse(timeStr);
            return dateTime;
        }


        /**
         * Replaces all tabs with one tab per title. onTabSelected maps positions 0 to 3 to week,
         * month, term and year, and extra tabs change nothing there. The builder registers as tab
         * listener only when the list passes StringUtils.isNotNull.
         */
        public Builder setList(List<String> list) {
            mTitleList = list;
            mXTabLayout.removeAllTabs();
            if (StringUtils.isNotNull(mTitleList)) {
                for (String title : mTitleList) {
                    mXTabLayout.addTab(mXTabLayout.newTab().setText(title));
                }
                mXTabLayout.addOnTabSelectedListener(this);
            }
            return this;
        }

        /**
         * Must be called before confirming on the week tab, because onClick reads mList at the
         * wheel's selected index. Labels come from each bean's result text, and the wheel starts
         * on the last one.
         */
        public Builder setWeekList(List<PreWeekBean> list){
            mList = list;
            List<String> stringList =new ArrayList<>();

            for (PreWeekBean itemBean : mList) {
                stringList.add(itemBean.getResult());
            }

            mLoopViewWeek.setData(stringList);
            mLoopViewWeek.setCanLoop(false);
            mLoopViewWeek.setInitPosition(stringList.size()-1);
            return this ;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        @Override
        public void onTabSelected(XTabLayout.Tab tab) {
            // Positions outside 0 to 3 leave type and the visible wheel unchanged.
            int pos = tab.getPosition();

            if(pos == 0){
                type = 0 ; //周
                mLoopViewWeek.setVisibility(View.VISIBLE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(pos == 1){
                type = 1 ; //月
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.VISIBLE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(pos == 2){
                type = 2 ; //学期
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.VISIBLE);
                mLoopViewYear.setVisibility(View.GONE);
            }else if(pos == 3){
                type = 3 ; //学年
                mLoopViewWeek.setVisibility(View.GONE);
                mLoopViewMonth.setVisibility(View.GONE);
                mLoopViewTerm.setVisibility(View.GONE);
                mLoopViewYear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTabUnselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(XTabLayout.Tab tab) {

        }

        @Override
        public void onClick(View v) {

            // With auto-dismiss on, every click closes the dialog before any callback, including
            // confirm clicks that the guard below turns away.
            if (mAutoDismiss) {
                dismiss();
            }
            // Cancel closes the dialog even when auto-dismiss is off, and never calls the
            // listener.
            if(v == mTvCancel){
                dismiss();
            }else if(v == mTvSure){
                if(mListener !=null){
                    // Confirm is ignored while the wheel for the current tab has no server data
                    // yet.
                    if ((type==1 && mMonthStrList==null) || (type==2 && mTermList==null) || (type==3 && sYearStrList==null)){
                        return;
                    }
                    if(type == 0){
                        int pos = mLoopViewWeek.getSelectedItem();

                        PreWeekBean bean = mList.get(pos);

                        mListener.onSelected(getDialog(),bean.getMonday(),bean.getSunday(),bean.getResult());
                    }else if(type == 1){
                        int pos = mLoopViewMonth.getSelectedItem();

                        String item = mMonthStrList.get(pos);

                        // Month labels have the form yyyy年MM月, so 年 sits at index 4. The year is
                        // characters 0 to 3, and the month is the two characters before the
                        // trailing 月, parsed so that a leading zero drops, as in 03 becoming 3.
                        int rY = item.indexOf("年");

                        int year = Integer.parseInt(item.substring(0, rY));
                        int month = Integer.parseInt(item.substring(rY + 1, item.length() - 1));

                        // The range spans the first to the last day of that month, both computed
                        // and formatted by TimerUtil.
                        String star = TimerUtil.timeFormatYMD(TimerUtil.getFirstDayOfMonth(year, month));

                        String end = TimerUtil.timeFormatYMD(TimerUtil.getLastDayOfMonth(year,month));

                        mListener.onSelected(getDialog(),star,end,item);

                    }else if(type == 2){
                        int pos = mLoopViewTerm.getSelectedItem();

                        TermBean termBean = mTermList.get(pos);

                        // For terms, the server's own start and end times are passed through
                        // unchanged.
                        mListener.onSelected(getDialog(),termBean.getStarttime(),termBean.getEndtime(),termBean.getTermname());
                    }else if(type == 3){
                        int pos = mLoopViewYear.getSelectedItem();

                        String item = sYearStrList.get(pos);

                        // Dropping the trailing 年 leaves the year digits, so the range runs from
                        // January 1 to December 31 of that year.
                        String star = item.substring(0,item.length()-1)+"-01-01";
                        String end = item.substring(0,item.length()-1)+"-12-31";

                        mListener.onSelected(getDialog(),star,end,item);
                    }
                }
            }
        }

    }

}
