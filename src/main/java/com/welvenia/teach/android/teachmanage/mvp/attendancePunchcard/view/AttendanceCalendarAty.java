/*
 * Shows a user's attendance calendar for one department. The month in view is sent to the
 * presenter, whose reply reaches setDataList and fills the header, the rules label, the day
 * markers and the day's punch records; a tapped day asks for that day's detail, which comes back
 * through setAttendanceCheckinDetail. currentDate holds the anchor date of the shown month, and
 * the arrow buttons check it against the 2018-1-1 floor and today before scrolling. mCurrentData
 * stays null until the first month reply, and the rules button and detail requests allow for that.
 * Taps on a record open the replacement-card details, an exception dialog or a review dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceCalendarContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendanceRecordAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CalendarPushCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CalendarPushCardDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsDataBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceRulesDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceStatisticsDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.NotSettingAttendanceRuleDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.PushCardExceptionsDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceCalendarPresenter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceCalendarAty extends BaseActivity<IAttendanceCalendarContract.Presenter> implements IAttendanceCalendarContract.View,CalendarView.OnCalendarSelectListener {

	@BindView(R.id.iv_user_head)
	ImageView mIvUserhead;
	@BindView(R.id.tv_user_name)
	TextView mTvUserName;
	@BindView(R.id.tv_title_right)
	TextView mTvTitleRight;
	@BindView(R.id.tv_attendance_rules)
	TextView mTvAttendanceRules;
	@BindView(R.id.iv_left_arrow)
	ImageView mIvLeftArrow;
	@BindView(R.id.tv_time)
	TextView mTvTime;
	@BindView(R.id.iv_right_arrow)
	ImageView mIvRightArrow;
	@BindView(R.id.rv_attendance_record)
	RecyclerView mRvAttendanceRecord;
	@BindView(R.id.calendarView)
	CalendarView mCalendarView;
	@BindView(R.id.tv_push_card_number)
	TextView mTvPushCardNumber;
	@BindView(R.id.tv_shift)
	TextView mTvShift;
	/**
	 * Anchor date of the displayed month as dash-separated year, month and day text; it is split
	 * on '-' and handed to DateUtils.lastMonth and nextMonth with the yyyy-MM-dd pattern, so it
	 * has to keep that layout.
	 */
	String currentDate;
	/**
	 * Department id read from the launch bundle; it is passed unchanged to every presenter request
	 * and to the screens opened from here.
	 */
	String departid;
	/**
	 * Last month reply from the presenter; it is null until the first reply arrives, which is why
	 * the detail request and the rules button test for null.
	 */
	CalendarPushCardDataBean mCurrentData;
	AttendanceRecordAdapter mAdapter;
	/**
	 * Records of the selected day; setPushCardInfo points it at the reply's list, and onItemClick
	 * indexes it by adapter position.
	 */
	List<PushCardDetailsBean> mPushCardDetailsList;

	@Override
	protected int getLayoutId() {
		return R.layout.teach_aty_attendance_calendar;
	}

	/**
	 * Packs the department id and an optional date into a bundle and starts this screen for a
	 * result with request code 1; initView reads both back from the intent's 'bundle' extra.
	 */
	public static void startAttendanceCalendarAty(Context context, String departId, String date) {
		Bundle bundle = new Bundle( );
		bundle.putString( "departid", departId );
		bundle.putString( "date", date );
		NewIntentUtil.haveResultNewActivity( context, AttendanceCalendarAty.class, 1, bundle );

	}

	@Override
	protected void initView() {
		super.initView( );
		// Throws a NullPointerException when the intent carries no 'bundle' extra, so open this
		// screen through startAttendanceCalendarAty.
		departid = getIntent( ).getBundleExtra( "bundle" ).getString( "departid" );
		WelveniaHeadLayout welveniaHeadLayout = new WelveniaHeadLayout( this );
		welveniaHeadLayout.setTitle( R.string.str_attendance_calendar );
		welveniaHeadLayout.setTvTitleRight( R.string.str_month_summary );
		welveniaHeadLayout.setTvTitleRightColor( R.color.color_00ccff );//设置右标题颜色
		welveniaHeadLayout.setRightTitleListener( new WelveniaHeadLayout.RightTitleListener( ) {
			@Override
			public void onClick(View view) {

				intoMonthSummary( );
			}
		} );

		String currentMonth = DateUtils.format( new Date( ), "yyyy-MM" );
		mTvTime.setText( currentMonth );
		String[] currentDate = DateUtils.currentLDayyyy_mm_dd( );
		// Days from 1 January 2018 through today can be picked; the arrow handlers in
		// onViewClicked apply the same two bounds before they scroll.
		mCalendarView.setRange( 2018, 1, 1, Integer.parseInt( currentDate[0] ), Integer.parseInt( currentDate[1] ), Integer.parseInt( currentDate[2] ) );

		mCalendarView.setOnCalendarSelectListener( this );
		mCalendarView.setOnMonthChangeListener( new CalendarView.OnMonthChangeListener( ) {
			@Override
			public void onMonthChange(int year, int month) {
				monthChange( year, month );
			}
		} );
		mPushCardDetailsList = new ArrayList<>( );
		mAdapter = new AttendanceRecordAdapter( R.layout.item_attendance_record, mPushCardDetailsList );
		mRvAttendanceRecord.setLayoutManager( new LinearLayoutManager( this ) );
		mRvAttendanceRecord.setAdapter( mAdapter );
		mAdapter.setOnItemChildClickListener( new BaseQuickAdapter.OnItemChildClickListener( ) {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				onItemClick( adapter, view, position );
			}
		} );
		// A missing or empty date falls back to today formatted yyyy-MM-dd.
		String scPushCarddate = getIntent( ).getBundleExtra( "bundle" ).getString( "date" );
		if (TextUtils.isEmpty( scPushCarddate )) {
			scPushCarddate = DateUtils.format( new Date( ), "yyyy-MM-dd" );
		}
		// Month data is requested for the start date before the calendar scrolls to it; the date
		// must split into three numeric parts on '-', or parseInt throws.
		getMonthPushCardData( scPushCarddate, null );
		String[] schemeDate = getYYYYMMDD( scPushCarddate );
		mCalendarView.scrollToCalendar( Integer.parseInt( schemeDate[0] ), Integer.parseInt( schemeDate[1] ), Integer.parseInt( schemeDate[2] ) );
	}

	/**
	 * Called when the calendar changes month. Only the month number is compared with getCurMonth.
	 * On a match, the anchor comes from DateUtils.getCurrentTime and the range start is the first
	 * of the month; otherwise both are the first of the month, and a null second argument lets
	 * getMonthPushCardData derive the start itself.
	 */
	private void monthChange(int year, int month) {
		String pushCardMonthDate;
		String pushCardDate;
		if (mCalendarView.getCurMonth( ) == month) {
			currentDate = DateUtils.getCurrentTime( year, month );
			pushCardDate = DateUtils.getMonthStart( year, month );
			pushCardMonthDate = currentDate;
			getMonthPushCardData( pushCardMonthDate, pushCardDate );
		} else {
			// currentDate is set here as well, and getMonthPushCardData then stores the same value
			// again.
			pushCardDate = currentDate = DateUtils.getMonthStart( year, month );
			pushCardMonthDate = pushCardDate;
			getMonthPushCardData( pushCardMonthDate, null );
		}
	}

	private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Reading the bean from mPushCardDetailsList works because setPushCardInfo gives the
		// adapter and this field the same list.
		PushCardDetailsBean pushCardDetailsBean = mPushCardDetailsList.get( position );
		switch (view.getId( )) {
			case R.id.tv_handle_exceptions://立即审核
				handleExceptions( pushCardDetailsBean );

				break;

			case R.id.tv_push_card_tag:
				// A record with checkstatus 7 or 8 opens the replacement-card detail for its rid;
				// every other status shows the exception dialog.
				if (pushCardDetailsBean.checkstatus == 7 || pushCardDetailsBean.checkstatus == 8) {

					ReplaceCardDetailsAty.startReplaceCardDetail( this, pushCardDetailsBean.rid );
				} else {//打卡异常  弹窗

					pushCardExceptions( pushCardDetailsBean );
				}

				break;
		}
	}

	/**
	 * 打卡异常弹窗
	 */
	private void pushCardExceptions(PushCardDetailsBean pushCardDetailsBean) {
		new PushCardExceptionsDialog.Builder( this ).setData( pushCardDetailsBean ).show( );
	}

	/**
	 * Shows the review dialog. Replace card first asks the presenter whether the user may replace
	 * cards; business trip opens the trip declaration; attendance opens the attendance report for
	 * a result with request code 1, passing the record's rid under 'sid'; cancel does nothing.
	 */
	private void handleExceptions(PushCardDetailsBean pushCardDetailsBean) {
		AttendanceStatisticsDialog.Builder builder = new AttendanceStatisticsDialog.Builder( this );
		builder.setOnDialogCallBackListner( new AttendanceStatisticsDialog.Builder.OnDialogCallBackListner( ) {
			@Override
			public void onReplaceCard() {
				checkCardReplaceAuthority( );
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onBusinessTrip() {
				NewIntentUtil.noParamtoNewActivity( AttendanceCalendarAty.this, BusinessTripDeclarationAty.class );
			}

			@Override
			public void onAttendance() {

				Bundle bundle = new Bundle( );
				bundle.putString( "sid", pushCardDetailsBean.rid );
				NewIntentUtil.haveResultNewActivity( AttendanceCalendarAty.this, TeacherAttendanceReportAty.class, 1, bundle );
			}
		} );
		builder.show( );
	}

	private void checkCardReplaceAuthority() {
		mPresenter.getCardReplaceAuthority();
	}


	/**
	 * Splits on '-' with no checks: a yyyy-MM-dd string gives three strings, and callers parse
	 * indexes 0 to 2, or 0 and 1, as ints.
	 */
	public String[] getYYYYMMDD(String date) {
		String[] mArray = date.split( "-" );
		return mArray;
	}

	/**
	 * Stores the date as currentDate, asks the presenter for the month data starting at
	 * pushCardDate, and shows year-month as the header time.
	 */
	private void getMonthPushCardData(String currentDate, String pushCardDate) {
		YLWLog.d( "ccy", "currentMonthTime:" + currentDate );
		this.currentDate = currentDate;
		String[] monthTime = getYYYYMMDD( currentDate );
		// An empty or null pushCardDate is replaced by DateUtils.getMonthStart for the year and
		// month taken from the date.
		if (TextUtils.isEmpty( pushCardDate )) {
			pushCardDate = DateUtils.getMonthStart( Integer.parseInt( monthTime[0] ), Integer.parseInt( monthTime[1] ) );//日期
		}
		mPresenter.atendanceCheckinMonthdata( currentDate, pushCardDate, departid );
		// The header joins only the first two parts, so a yyyy-MM-dd date shows as yyyy-MM.
		setCurrentDate( new StringBuilder( ).append( monthTime[0] ).append( "-" ).append( monthTime[1] ).toString( ) );
	}

	@Override
	protected IAttendanceCalendarContract.Presenter setPresenter() {
		return new AttendanceCalendarPresenter( );
	}

	@Override
	public void onCalendarOutOfRange(Calendar calendar) {
		YLWLog.d( "ccy" );

	}

	@Override
	public void onCalendarSelect(Calendar calendar, boolean isClick) {
		// Only taps request a day's detail; selections that arrive with isClick false leave the
		// records unchanged.
		if (isClick) {
			// The day string has no zero padding, so the fifth of March is sent as year-3-5;
			// before the first month reply the group id is sent as an empty string.
			mPresenter.atendanceCheckinDetail( mCurrentData == null ? "" : mCurrentData.gid, new StringBuilder( ).append( calendar.getYear( ) ).append( "-" ).append( calendar.getMonth( ) ).append( "-" ).append( calendar.getDay( ) ).toString( ), departid );
		}
	}

	@Override
	public void setDataList(CalendarPushCardDataBean currentData, PushCardDetailsDataBean pushCardDetailsData) {
		mCurrentData = currentData;
		ImageLoadUtils.loadCircle( this, mIvUserhead, currentData.img, R.mipmap.img_circle_deffaut_user );
		mTvUserName.setText( currentData.username );
		mTvAttendanceRules.setText( currentData.gname );
		// Overwrites the line above: the group name appears only when gstate is 1, and any other
		// value shows the not-in-group text.
		mTvAttendanceRules.setText( mCurrentData.gstate == 1 ? mCurrentData.gname : getString( R.string.str_not_in_attendance_group ) );//当gstate=0时，没有考勤组
		setPushCardInfo( pushCardDetailsData );


		// Each listed day becomes a scheme Calendar keyed by its own toString; a day with state 0
		// gets one scheme colour and every other state gets the second colour.
		Map<String, Calendar> map = new HashMap<>( );
		for (int i = 0; i < currentData.data.size( ); i++) {
			CalendarPushCardBean calendarPushCardBean = currentData.data.get( i );
			int y = Integer.parseInt( DateUtils.format( calendarPushCardBean.date, "yyyy-MM-dd", "yyyy" ) );
			int m = Integer.parseInt( DateUtils.format( calendarPushCardBean.date, "yyyy-MM-dd", "MM" ) );
			int d = Integer.parseInt( DateUtils.format( calendarPushCardBean.date, "yyyy-MM-dd", "dd" ) );
			map.put( getSchemeCalendar( y, m, d, calendarPushCardBean.state == 0 ? 0xFFFF9638 : 0xFF002FA7, "" ).toString( ),
					getSchemeCalendar( y, m, d, calendarPushCardBean.state == 0 ? 0xFFFF9638 : 0xFF002FA7, "" ) );


		}
		// Replaces the calendar's whole marker set with this month's map.
		mCalendarView.setSchemeDate( map );

	}

	@Override
	public void setAttendanceCheckinDetail(PushCardDetailsDataBean pushCardDetailsData) {

		setPushCardInfo( pushCardDetailsData );
	}

	/**
	 * Shows one day's records. The field and the adapter get the same checkins list through
	 * setNewData. The count label appears only when the list holds records. On an empty day, the
	 * tip reads a rest message when daytype is 1 and a no-records message otherwise.
	 */
	private void setPushCardInfo(PushCardDetailsDataBean pushCardDetailsData) {//每日考勤记录
		mPushCardDetailsList = pushCardDetailsData.checkins;
		mTvShift.setText( pushCardDetailsData.sname );
		mTvPushCardNumber.setVisibility( pushCardDetailsData.checkins != null && pushCardDetailsData.checkins.size( ) != 0 ? View.VISIBLE : View.GONE );
		mTvPushCardNumber.setText( pushCardDetailsData.title );//打卡次数
		// The empty view is set before the empty check, so getEmptyView below returns the inflated
		// tips layout rather than null.
		mAdapter.setEmptyView( R.layout.view_welvenia_text_empty, mRvAttendanceRecord );
		if (pushCardDetailsData.checkins == null || pushCardDetailsData.checkins.size( ) == 0) {
			TextView tvEmptyTips = (TextView) mAdapter.getEmptyView( ).findViewById( R.id.tv_empty_tips );
			tvEmptyTips.setText( pushCardDetailsData.daytype == 1 ? R.string.str_day_rest : R.string.str_current_day_not_push_card_record );
		}
		mAdapter.setNewData( pushCardDetailsData.checkins );
	}


	/**
	 * Builds a marker day for the calendar's scheme map; the colour given here is used for that
	 * day alone.
	 */
	private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
		Calendar calendar = new Calendar( );
		calendar.setYear( year );
		calendar.setMonth( month );
		calendar.setDay( day );
		calendar.setSchemeColor( color );//如果单独标记颜色、则会使用这个颜色
		calendar.setScheme( text );

		return calendar;
	}

	@OnClick({R.id.tv_attendance_rules, R.id.iv_left_arrow, R.id.iv_right_arrow, R.id.tv_title_right})
	public void onViewClicked(View view) {
		switch (view.getId( )) {

			case R.id.iv_left_arrow://上个月
				// Scrolls back one month unless DateUtils.isBeginTimeBig reports the 2018-1-1
				// floor as later than the month before currentDate, which matches the lower bound
				// set in initView.
				if (!DateUtils.isBeginTimeBig( "2018-1-1", DateUtils.lastMonth( currentDate, "yyyy-MM-dd" ), "yyyy-MM-dd" )) {

					mCalendarView.scrollToPre( false );
				}
				break;
			case R.id.iv_right_arrow:
				// Scrolls forward unless DateUtils.isBeginTimeBig reports the month after
				// currentDate as later than today, which matches the upper bound set in initView.
				if (!DateUtils.isBeginTimeBig( DateUtils.nextMonth( currentDate, "yyyy-MM-dd" ), DateUtils.currentTime( "yyyy-MM-dd" ), "yyyy-MM-dd" )) {
					mCalendarView.scrollToNext( false );
				}
				break;
			case R.id.tv_title_right:

				intoInSummary( );
				break;
			case R.id.tv_attendance_rules:
				intoAttendanceRules( );

				break;

		}

	}

	private void intoInSummary() {
		// Opens the main attendance screen for this department with 2 as its third argument.
		AttendanceMainAty.startAttendanceMainAty( this, departid, 2 );
	}

	private void intoMonthSummary() {//月总结
	}

	private void setCurrentDate(String currentDate) {
		mTvTime.setText( currentDate );
	}

	/**
	 * Does nothing until the month data has arrived.
	 */
	private void intoAttendanceRules() {
		if (mCurrentData == null) {
			return;
		}
		if (mCurrentData.gstate == 0) {//没有考勤组
			NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder( this );
			// Role type 1 gets a dialog with a later button and a go-to-setup button; any other
			// role gets only an acknowledge button.
			if (mCurrentData.roletype == 1) {
				builder.setTitle( R.string.str_not_yet_setting_attendance )
					.setContent( R.string.str_admin_setting_attendance_tips )
					.setBtLeftText( R.string.str_later_on_setting, new NotSettingAttendanceRuleDialog.OnClickLeftListener( ) {
						@Override
						public void onClick(View v) {
							builder.closeDailog( );
						}
					} )
					.setBtRightText( R.string.str_go_setting, new NotSettingAttendanceRuleDialog.OnClickRightListener( ) {
						@Override
						public void onClick(View v) {
							goSettingAttendance( );//添加考勤组
							builder.closeDailog( );
						}
					} )
					.showLeft( true ).showRight( true ).show( );
			} else {//非管理员
				builder.setTitle( R.string.str_admin_not_setting_attendance_rule )
					.setContent( R.string.str_need_setting_contact_admin_deal )
					.setBtRightText( R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener( ) {
						@Override
						public void onClick(View v) {
							builder.closeDailog( );
						}
					} )
					.showRight( true ).show( );
			}
		} else {
			new AttendanceRulesDialog.Builder( this, mCurrentData == null ? "" : mCurrentData.gid ).show( );

		}
	}

	private void goSettingAttendance() {
		// Opens the new attendance-group screen with the current group id and the department id.
		NewAttendanceSectionAty.startNewAttendanceSectionAty( getActivity( ), mCurrentData == null ? "" : mCurrentData.gid, departid );
	}
}
