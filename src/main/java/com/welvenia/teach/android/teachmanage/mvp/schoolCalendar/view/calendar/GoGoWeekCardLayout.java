/*
 * Fills a one-row, seven-day week card with day numbers and shows scheme text under days that have
 * scheme entries. The constructor finds seven day views and seven content views by generated ids.
 * onCreateCard writes the day numbers and records each timeCode's position. onUpdateCard uses that
 * map to reveal and label the content views for matching entries from the delegate's
 * schemeCalendarEntityList.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.calendar;

import com.welvenia.basic.Widget.timeLine.CalendarEntity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoGoWeekCardLayout extends AbsWeekCardLayout {


    protected List<TextView> tvDayList=new ArrayList<>(7);
    protected List<TextView> tvContentList= new ArrayList<>(7);
    /**
     * Maps a timeCode to column index 0..6; filled by onCreateCard.
     */
    protected Map<Object,Object> positionMap = new HashMap<>(7);
    private final class ClickListener implements View.OnClickListener {
        int position;
        ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Creates a long Toast holding the cell position and the clicked view's text.
            Toast.makeText(v.getContext(), position + "  : " + ((TextView) v).getText(), Toast.LENGTH_LONG);
        }
    }

    public GoGoWeekCardLayout(Context context) {
        super(context);
        positionMap.clear();
        tvDayList.clear();
        tvContentList.clear();

        for (int day = 0; day < 7; day++) {//画列

            int position = day;
            // The row digit is always 0, so day 3 resolves tvCalendarDay03 and tvContent03.
            int rIdDay = getId("tvCalendarDay" + 0 + day);//获取控件ID
            int rIdContent = getId("tvContent" + 0 + day);//获取控件ID
            ClickListener clickListener = new ClickListener(position);
            TextView tvDay = (TextView) findViewById(rIdDay);
            tvDay.setOnClickListener(clickListener);
            tvDayList.add(tvDay);

            TextView tvContent = (TextView) findViewById(rIdContent);
            // Content views stay hidden until onUpdateCard finds a scheme entry for their day.
            tvContent.setVisibility(GONE);
            tvContent.setOnClickListener(clickListener);
            tvContentList.add(tvContent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.teach_calendar_simple_week_card;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreateCard(List<CalendarEntity> entityList) {
        // Expects at most seven entities; an eighth would run past tvDayList.
        int size = entityList.size();
        //天数
        for (int position = 0; position < size; position++) {
            CalendarEntity obj = entityList.get(position);
            positionMap.put(obj.timeCode(), position);
            TextView mTvDay = tvDayList.get(position);
            mTvDay.setText(obj.getDay()+"");
        }
        Log.w("onCreateCard  ", "");
    }

    @Override
    public void onUpdateCard() {
        if (mDelegate != null && mDelegate.schemeCalendarEntityList != null) {
            int size = mDelegate.schemeCalendarEntityList.size();
            for (int i = 0; i < size; i++) {
                CalendarEntity calendar = mDelegate.schemeCalendarEntityList.get(i);
                Object positionObject = positionMap.get(calendar.timeCode());
                // Entries whose timeCode is not on this week are skipped.
                if (positionObject != null) {
                    int position=Integer.parseInt(positionObject.toString());
                    TextView tvContent = tvContentList.get(position);
                    tvContent.setVisibility(VISIBLE);
                    tvContent.setText(calendar.getScheme());
                }
            }
        }
    }

    /**
     * Nothing to reset; this card keeps no selection styling.
     */
    @Override
    public void resetBeforeSelected(int currentItem) {

    }
}
