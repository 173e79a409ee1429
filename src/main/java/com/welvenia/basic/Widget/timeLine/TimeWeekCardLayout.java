/*
 * Shows a row of seven cells as a calendar strip, with the content depending on a calendar mode,
 * and highlights one selected cell. The constructor looks up each cell's views by generated id and
 * keeps them in four parallel lists indexed 0 to 6. onCreateCard or onCreateSemesterCard fills the
 * cells and records key-to-index entries in positionMap. onUpdateCard then uses those keys to
 * write scheme text under the matching cells. A cell click goes through selectedPosition, which
 * moves the highlight away from beforePosition and reports the chosen entity or semester bean to
 * the delegate's listeners.
 */
package com.welvenia.basic.Widget.timeLine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeWeekCardLayout extends AbsWeekCardLayout {
    /**
     * The four lists are parallel: index i in each list holds a view of cell i, and all four are
     * filled once, in order 0 to 6, by the constructor.
     */
    protected List<TextView> mTvDayList                          ;
    protected List<TextView> mTvContentList                      ;
    protected List<RelativeLayout> mRlContentList                ;
    protected List<RelativeLayout> mRlDotList                ;
    /**
     * Maps a cell's key (a timeCode for calendar cards, the text for semester cards) to its cell
     * index, so onUpdateCard can find the cell for each scheme entry. Building a calendar card
     * clears the entries of earlier cards.
     */
    protected Map<Object, Object> positionMap                           ;
    /**
     * Index of the highlighted cell, or -1 until a card is built; the build methods and
     * selectedPosition read it to dim the previous selection.
     */
    int beforePosition=-1;
    List<CalendarEntity> mCalendarEntityList;
    List<AbsSemesterBean> mSemesterList;
    boolean isPrePage;
    /**
     * Copy of the mode passed to setCalendarModel; the build methods read it, so it must be set
     * before a card is built for the layout to match.
     */
    int mCalendarModel;
    public TimeWeekCardLayout(Context context) {
        super(context);
        mTvDayList = new ArrayList<>(7);
        mTvContentList = new ArrayList<>(7);
        mRlContentList=new ArrayList<>(7);
        mRlDotList=new ArrayList<>(7);
        positionMap=new HashMap<>(7);
        positionMap.clear();
        mTvDayList.clear();
        mTvContentList.clear();
        int position=0;
        // Ids are looked up by name, for example "rlContent00" to "rlContent06". Each cell starts
        // with its container and content text gone and its dot invisible.
        for (int i=0;i<7;i++){

            int rlContent = getId("rlContent0" + i);
            int tvCalendarDay=getId("tvCalendarDay0"+i);
            int tvContentid=getId("tvContent0"+i);

            int rlDot = getId("rlDot0" + i);
            // position++ gives each listener the index of its own cell, which is the same index
            // used in the four lists.
            ClickListener click = new ClickListener(position++);

            RelativeLayout content=findViewById(rlContent);
            content.setVisibility(GONE);
            // The container and the content text share one listener, so a click on either selects
            // the same cell.
            content.setOnClickListener(click);
            mRlContentList.add(content);

            TextView tvDay = findViewById(tvCalendarDay);
            mTvDayList.add(tvDay);

            TextView tvContent = findViewById(tvContentid);
            tvContent.setVisibility(GONE);
            tvContent.setOnClickListener(click);
            mTvContentList.add(tvContent);

            RelativeLayout dot=findViewById(rlDot);
            dot.setVisibility(INVISIBLE);
            mRlDotList.add(dot);

        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.time_line_week;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreateCard(List<CalendarEntity> mCalendarEntityList) {
        // Dims the texts of the cell highlighted on the previous card; the loop below resets every
        // dot, so the dot is not touched here.
        if (beforePosition!=-1){
            mTvDayList.get(beforePosition).setTextColor(ContextCompat.getColor(getContext(),R.color.color_4DFFFFFF));
            mTvContentList.get(beforePosition).setTextColor(ContextCompat.getColor(getContext(),R.color.color_4DFFFFFF));
        }
        // Defaults to 0, so if no entity is flagged, cell 0 is treated as the previous selection
        // on the next click.
        beforePosition=0;
        positionMap.clear();
        this.mCalendarEntityList=mCalendarEntityList;
        // number of visible cells for the current calendar mode
        int max=0;
        // Modes 1 and 2 show 5 cells, and modes 3 and 4 show 3; any other value leaves max at 0,
        // which hides every cell.
        switch (mCalendarModel) {
            case 0:
                max=7;
                break;
            case 1:
            case 2:
                max=5;
                break;
            case 3:
            case 4:
                max=3;
                break;

        }
        for (int i=0;i<7;i++){
            TextView tvContentid=mTvContentList.get(i);
            // Content text is shown only in mode 0; onUpdateCard can still make it visible later
            // when a scheme entry matches.
            int visibility=mCalendarModel==0? VISIBLE:GONE;
            tvContentid.setVisibility(visibility);
            TextView tvDay=mTvDayList.get(i);

            RelativeLayout dot=mRlDotList.get(i);

            RelativeLayout rlContent=mRlContentList.get(i);


            // A cell is filled only if it is within max and has an entity; for example, mode 1
            // with 3 entities fills cells 0 to 2 and hides cells 3 to 6.
            if (max>i&&this.mCalendarEntityList.size()>i){

                CalendarEntity entity=mCalendarEntityList.get(i);
                positionMap.put( entity.timeCode(), i);

                rlContent.setVisibility(VISIBLE);                //显示

                // Mode 0 shows the day number; other modes format the content value and unit
                // through a two-parameter string resource.
                String str=mCalendarModel==0?
                        String.valueOf(entity.getDay())         //显示月日历
                        :getContext()
                        .getString(R.string.str_two_params_format,
                                String.valueOf(entity.getContentValue()),
                                entity.getUnit());
                tvDay.setText(str);

                dot.setVisibility(INVISIBLE);
                // Mode 4 has no case, so no dot is shown for it; if several entities are flagged,
                // the last one sets beforePosition.
                switch (mCalendarModel) {
                    case 0:
                        if (entity.isCurrentDay()){
                            dot.setVisibility(VISIBLE);
                            beforePosition=i;
                        }
                        break;
                    case 1:
                        if (entity.isCheckedWeek()){
                            dot.setVisibility(VISIBLE);
                            beforePosition=i;
                        }
                        break;
                    case 2:
                        if (entity.isCurrentMonth()){
                            dot.setVisibility(VISIBLE);
                            beforePosition=i;
                        }
                        break;
                    case 3:
                        if (entity.isCheckedYear()){
                            dot.setVisibility(VISIBLE);
                            beforePosition=i;
                        }
                        break;

                }
            }else {
                rlContent.setVisibility(GONE);
                tvContentid.setVisibility(GONE);
                dot.setVisibility(GONE);
            }
        }
        YLWLog.w("onCreateCard  ","");
    }

    @Override
    public void onCreateSemesterCard(List<AbsSemesterBean> mSemesterList) {
        if (beforePosition!=-1){
            mTvDayList.get(beforePosition).setTextColor(ContextCompat.getColor(getContext(),R.color.color_4DFFFFFF));
            mTvContentList.get(beforePosition).setTextColor(ContextCompat.getColor(getContext(),R.color.color_4DFFFFFF));
        }
        beforePosition=0;
        positionMap.clear();
        this.mSemesterList=mSemesterList;
        for (int i=0;i<7;i++){
            TextView tvContentid=mTvContentList.get(i);
            int visibility=mCalendarModel==0? VISIBLE:GONE;
            tvContentid.setVisibility(visibility);
             TextView tvDay=mTvDayList.get(i);
             RelativeLayout dot=mRlDotList.get(i);
             RelativeLayout rlContent=mRlContentList.get(i);
            // A semester card fills at most 3 cells, whatever the mode.
            if (3>i&&this.mSemesterList.size()>i){
                AbsSemesterBean bean=this.mSemesterList.get(i);
                // Beans are keyed by their text, so two beans with equal text leave the later
                // index in the map.
                positionMap.put(bean.getText(), i);
                rlContent.setVisibility(VISIBLE);
                tvDay.setText(bean.getText());
                dot.setVisibility(INVISIBLE);
                if (bean.isCheckedPosition()){
                    dot.setVisibility(VISIBLE);
                    beforePosition=i;
                }
            }else {
                rlContent.setVisibility(GONE);
                tvContentid.setVisibility(GONE);
                dot.setVisibility(GONE);
            }
        }
        YLWLog.w("onCreateSemesterCard  ","");
    }

    @Override
    public void setCalendarModel(int calendarModel) {
        super.setCalendarModel(calendarModel);
        this.mCalendarModel=calendarModel;
    }

    @Override
    public void onUpdateCard() {
         // Does nothing without a delegate or a scheme list.
         if (mDelegate==null|| mDelegate.schemeCalendarEntityList==null)return;
         int size=mDelegate.schemeCalendarEntityList.size();
         for (int i=0;i<size;i++){
             CalendarEntity entity =mDelegate.schemeCalendarEntityList.get(i);
             // Only entries whose timeCode was stored by the last onCreateCard match; after a
             // semester card the keys are texts.
             Object object=positionMap.get(entity.timeCode());
             if (object!=null){
                 // The stored value is an Integer; it is read back through its string form.
                 int position=Integer.parseInt(object.toString());
                 TextView tvContentid=mTvContentList.get(position);
                 tvContentid.setVisibility(VISIBLE);
                 tvContentid.setText( entity.getScheme());
             }
         }
    }

    @Override
    public void setPrePage(boolean prePage) {
        super.setPrePage(prePage);
        isPrePage=prePage;
    }



    @Override
    public void resetBeforeSelected(int param) {

    }

    @Override
    public void selectedPosition(int position) {
        // Hides the dot and dims the texts of the previously selected cell.
        if (beforePosition!=-1){
            mRlDotList.get(beforePosition).setVisibility(INVISIBLE);
            mTvDayList.get(beforePosition).setTextColor(ContextCompat.getColor(getContext(),R.color.color_4DFFFFFF));
            mTvContentList.get(beforePosition).setTextColor(ContextCompat.getColor(getContext(),R.color.color_4DFFFFFF));
        }

        // Marks the clicked cell with a visible dot and white texts.
        mRlDotList.get(position).setVisibility(VISIBLE);
        mTvDayList.get(position).setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        mTvContentList.get(position).setTextColor(ContextCompat.getColor(getContext(),R.color.white));

        // Listeners are told only when beforePosition is not -1, which is the case after either
        // build method has run.
        if (beforePosition!=-1) {
            // Mode 4 reads the clicked index from the semester list, and every other mode reads it
            // from the calendar list.
            if (mCalendarModel!=4) {
                CalendarEntity calendarEntity=mCalendarEntityList.get(position);
                if (mDelegate.mDateSelectedListener!=null){
                    mDelegate.mDateSelectedListener.onDateSelected(calendarEntity,null);
                }
                if (mDelegate.mInnerListener!=null){
                    mDelegate.mInnerListener.onDateSelected(calendarEntity,null);
                }
            }else {
                AbsSemesterBean semesterBean=mSemesterList.get(position);
                if (mDelegate.mDateSelectedListener!=null){
                    mDelegate.mDateSelectedListener.onDateSelected(null,semesterBean);
                }
                if (mDelegate.mInnerListener!=null){
                    mDelegate.mInnerListener.onDateSelected(null,semesterBean);
                }
            }
        }

        // Stores the clicked cell so the next selection can dim it.
        beforePosition=position;

    }

    /**
     * Holds the fixed index of one cell and forwards clicks on that cell to selectedPosition.
     */
    private final class ClickListener implements View.OnClickListener {
        int position;

        ClickListener(int position) {
            this.position = position;
        }


        @Override
        public void onClick(View v) {
            selectedPosition(position);
        }
    }
}
