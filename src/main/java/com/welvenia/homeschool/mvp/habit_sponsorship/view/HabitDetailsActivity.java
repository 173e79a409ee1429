/*
 * Shows one habit's details, fetched by its rid. initView reads the rid, wires the header, the
 * mood card and two grids, then asks the presenter to load. showhabitdetails fills the header
 * texts, the two info grids and the calendar of sign-in dates, and caches the fields that the
 * click handlers later pass on. The header's right button shares a finished habit, or else opens
 * the editor and finishes this screen. A refresh event with roomevent 1 clears both lists and
 * reloads, and leaving by either back path posts an event with detailstarget 1.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitDeailscContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.HabitDeailscOneAdp;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.HabitDeailscTwoAdp;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitDeailsBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitEditBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitOneBeanBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitRoomEventbus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitDeailscPresenter;
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @method 习惯详情页面 the class
 */
public class HabitDetailsActivity extends BaseActivity<HabitDeailscContract.Presenter> implements HabitDeailscContract.View {

    @BindView(R.id.recyone)
    RecyclerView recyone;
    @BindView(R.id.recytwo)
    RecyclerView recytwo;
    @BindView(R.id.text_count)
    TextView textcount;
    @BindView(R.id.img_open)
    ImageView img_open;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.text_name)
    TextView textname;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.text_punch)
    TextView textpunch;
    @BindView(R.id.calendarview)
    CalendarView calendarView;
    @BindView(R.id.schooled)
    schooleducationHeadView headView;//头部
    @BindView(R.id.con_co)
    ConstraintLayout constrdetails;
    @BindView(R.id.text_year)
    TextView yearmonth;

    /**
     * Starts as an empty bean so handlers that read it before the first load, such as the edit
     * path, still have an object to read; showhabitdetails replaces it.
     */
    HabitDeailsBaseBean resultbean = new HabitDeailsBaseBean();
    /**
     * Backing list for the first grid; habitone appends to it without clearing, so onevent must
     * clear it before each reload or the cells would repeat.
     */
    List<HabitOneBeanBean> habitOneBeanBeans = new ArrayList<>();
    /**
     * Backing list for the second grid, appended by habittwo and cleared by onevent under the same
     * rule as the first list.
     */
    List<HabitOneBeanBean> habitTwoBeanBeans = new ArrayList<>();
    private HabitDeailscOneAdp habitDeailscOneAdp;
    private HabitDeailscTwoAdp habitDeailscTwoAdp;
    String rid = "";
    private String iconurl = "";
    private String titlename = "";
    /**
     * Mirrors the loaded state (0 in progress, 1 finished, 2 paused, per the labels below); its
     * default 0 sends a right-button click made before loading to the edit path.
     */
    private int resultstate = 0;
    private int singcount = 0;
    /**
     * Stays -1 until details arrive and is passed on to the mood record screen unchanged.
     */
    private int moodremind = -1;//场景提醒
    private int type = -1;//习惯类型


    /**
     * Packs rid under the "rid" key; initView reads it back from the "bundle" extra, and if that
     * extra is absent rid stays empty and nothing is requested.
     */
    public static void startActivitys(Context context, String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(context, HabitDetailsActivity.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_habit_details;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before the views are configured, so the layout is drawn under the status bar from
        // the first frame.
        fullScreen(this);
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        if (bundleExtra != null) {
            rid = bundleExtra.getString("rid", "");
            // The result does not return here; it arrives later through showhabitdetails.
            mPresenter.selectByhabitdetails(rid);
        }

        headView.setOnBackClick(new schooleducationHeadView.onBackClick() {
            @Override
            public void onbackonclick() {
                GoBack();
            }
        });

        //右边的单击事件
        headView.setOnRightBackListenter(new schooleducationHeadView.OnRightBackListenter() {
            @Override
            public void onRightbacklistenter() {

                // Only state 1 takes the share path; states 0 and 2, and any other value, go to
                // the editor.
                if (resultstate == 1) {//已完成
                    // type and libid go into shared preferences rather than into the launch call,
                    // which instead carries rid, the user name, the signed count, the title and
                    // today's date formatted by TimerUtil.
                    SharedPreUtils.setString("sharetype", String.valueOf(type));
                    SharedPreUtils.setString("libid", resultbean.getLibid());
                    String sharetypeph = TimerUtil.timeFormatYMD(new Date());
                    HabitTargetActivity.startActivitys(HabitDetailsActivity.this, rid, MyApp.getInstance().getUserName(), singcount, titlename,sharetypeph);

                } else {//进行中
                    // Opens the editor and finishes this activity.
                    intentdetaisl();
                }

            }
        });

        //心情打卡按钮
        constrdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the cached icon, title and moodremind, which still hold their defaults
                // ("", "" and -1) if details have not loaded yet.
                HabitRoomMecordActivity.startActivitys(HabitDetailsActivity.this, rid, iconurl, titlename, moodremind);
            }
        });

        //第一个Recyclerview
        habitDeailscOneAdp = new HabitDeailscOneAdp(R.layout.habitdeatils_one_viewhoulder);
        // Three columns for the first grid, which gets three cells from habitone; the second grid
        // uses four columns for the four cells habittwo adds.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyone.setLayoutManager(manager);
        recyone.setAdapter(habitDeailscOneAdp);

        //第二个RecytclerView
        habitDeailscTwoAdp = new HabitDeailscTwoAdp(R.layout.habitdeatils_two_viewhoulder);
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        recytwo.setLayoutManager(manager1);
        recytwo.setAdapter(habitDeailscTwoAdp);
    }


    /**
     * @method 习惯详情数据展示
     */
    @Override
    public void showhabitdetails(HabitDeailsBaseBean resultbean) {
        // A null result leaves the screen and every cached field as it was.
        if (resultbean == null) {
            return;
        }

        this.resultbean = resultbean;
        iconurl = this.resultbean.getIconurl();
        titlename = this.resultbean.getName();
        moodremind = this.resultbean.getMoodremind();//场景提醒状态
        int typelevl = this.resultbean.getType();
        type = typelevl;

        // Cached for the right-button handler; the label and header icon below are chosen from the
        // same state, and a state other than 0, 1 or 2 leaves both as they were.
        resultstate = resultbean.getState();

        //图片
        if (TextUtils.isEmpty(iconurl)) {
            imageView.setImageResource(R.mipmap.homeschool_habit_moren_icon);
        } else {
            // The default icon serves both as the image for an empty url and as the placeholder
            // while loading.
            ImageLoadUtils.load(this, imageView, iconurl, R.mipmap.homeschool_habit_moren_icon);
        }
        textname.setText(titlename);

        //状态显示
        int state = resultbean.getState();
        if (state == 0) {//进行中
            textView.setText("进行中");
            textView.setBackground(getResources().getDrawable(R.drawable.corner_ff9638_11dp));
            headView.setRightimagevalue1(R.mipmap.homeschool_habit_hor_icon);
        } else if (state == 1) {//已经完成
            textView.setText("已完成");
            textView.setBackground(getResources().getDrawable(R.drawable.corner_2fcc6a_11dp));
            headView.setRightimagevalue1(R.mipmap.homeschool_habit_fenx_icon);
        } else if (state == 2) {//已经暂停
            textView.setText("已暂停");
            textView.setBackground(getResources().getDrawable(R.drawable.corner_ff9638_11dp));
            headView.setRightimagevalue1(R.mipmap.homeschool_habit_hor_icon);
        }

        //坚持天数
        textcount.setText(resultbean.getMcount() + "");

        //次打卡
        textpunch.setText(resultbean.getSigndate().size() + "次打卡");

        singcount = resultbean.getSignedcount();

        //第一个list集合

        habitone(resultbean);
        //第二个list集合

        habittwo(resultbean);

        //日历表
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added: index 2 shows as month 3, giving year +
        // "-3" with no zero padding.
        int month = calendar.get(Calendar.MONTH) + 1;
        yearmonth.setText(year + "-" + month);

        // Keeps the year-month label in step as the user pages months; the label's first value
        // comes from the device clock, not from the calendar view.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mothchanger(year, month);
            }
        });
        setCalendarView(resultbean.getSigndate());
    }

    /**
     * @param year  传入的年
     * @param month 传入的月份
     * @method 修改文本框显示具体的年月
     */
    private void mothchanger(int year, int month) {
        // No zero padding, so month 3 of a year shows as year + "-3", matching the label set in
        // showhabitdetails.
        yearmonth.setText(year + "-" + month);
    }

    /**
     * @method 设置打卡日期
     * @param: resultbean
     */
    private void setCalendarView(List<String> resultbean) {
        // Keyed by the scheme calendar's toString, so equal date strings collapse into one mark.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < resultbean.size(); i++) {
            String beangetSigndate = resultbean.get(i);
            // Each entry must be in yyyy-MM-dd form; year, month and day are split out by
            // reformatting, and parseInt throws NumberFormatException if the reformatted text is
            // not a number.
            int year = Integer.parseInt(DateUtils.format(beangetSigndate, "yyyy-MM-dd", "yyyy"));
            int month = Integer.parseInt(DateUtils.format(beangetSigndate, "yyyy-MM-dd", "MM"));
            int dady = Integer.parseInt(DateUtils.format(beangetSigndate, "yyyy-MM-dd", "dd"));
            String array = beangetSigndate == null ? "" : "";
            // Every date reaching this line gets colour 0xFF002FA7 and empty scheme text; two
            // equal calendar objects are built, one whose toString serves as the key and one
            // stored as the value.
            map.put(getSchemeCalendar(year, month, dady, beangetSigndate == null ? 0xFFFF9638 : 0xFF002FA7, array).toString(),
                    getSchemeCalendar(year, month, dady, beangetSigndate == null ? 0xFFFF9638 : 0xFF002FA7, array));
        }
        // Hands the whole map to the calendar as its set of marked days.
        calendarView.setSchemeDate(map);
    }


    /**
     * @param: list列表
     * @method 第一个recyclerview
     */
    private void habitone(HabitDeailsBaseBean resultbean) {
        //第一个List集合
        for (int i = 0; i < 4; i++) {
            HabitOneBeanBean oneBeanBean = new HabitOneBeanBean();
            if (i == 0) {
                int type = resultbean.getType();
                // Type codes 0 to 2 get their own label; any other value, including -1, is
                // labelled as another habit.
                if (type == 0) {
                    oneBeanBean.setTitle("行为习惯");
                } else if (type == 1) {
                    oneBeanBean.setTitle("身体习惯");
                } else if (type == 2) {
                    oneBeanBean.setTitle("思维习惯");
                } else {
                    oneBeanBean.setTitle("其他习惯");
                }
                oneBeanBean.setContent("习惯类型");
                habitOneBeanBeans.add(oneBeanBean);

            } else if (i == 1) {
                resultbean.getNeedday();
                // The cast drops any fraction, so a needday of 21.5 shows as "21天".
                oneBeanBean.setTitle((int) resultbean.getNeedday() + "天");
                oneBeanBean.setContent("目标天数");
                habitOneBeanBeans.add(oneBeanBean);

            } else if (i == 2) {

                int difficulty = resultbean.getDifficulty();
                float coefficient = resultbean.getCoefficient();
                // Codes 0 to 3 give a label with the coefficient in brackets, for example
                // difficulty 1 with coefficient 1.5 gives "正常(1.5)"; any other code leaves the
                // title unset but still adds the cell.
                if (difficulty == 0) {
                    oneBeanBean.setTitle("简单" + "(" + coefficient + ")");
                } else if (difficulty == 1) {
                    oneBeanBean.setTitle("正常" + "(" + coefficient + ")");
                } else if (difficulty == 2) {
                    oneBeanBean.setTitle("较难" + "(" + coefficient + ")");
                } else if (difficulty == 3) {
                    oneBeanBean.setTitle("很难" + "(" + coefficient + ")");
                }

                oneBeanBean.setContent("养成难度");
                habitOneBeanBeans.add(oneBeanBean);
            }
        }
        // The adapter takes the accumulated list; without the clear in onevent, a reload would
        // show six cells.
        habitDeailscOneAdp.setNewData(habitOneBeanBeans);
    }


    /**
     * @param: list
     * @method 第二个recyclerview
     */
    private void habittwo(HabitDeailsBaseBean resultbean) {
        //第二个List集合
        for (int i = 0; i < 5; i++) {
            HabitOneBeanBean twoBeanBean = new HabitOneBeanBean();
            if (i == 0) {
                twoBeanBean.setTitle(resultbean.getTname());
                twoBeanBean.setContent("习惯触发");
                habitTwoBeanBeans.add(twoBeanBean);

            } else if (i == 1) {
                int period = resultbean.getPeriod();
                // Period codes 0 to 4 map to labels; any other code leaves the title unset while
                // the cell is still added.
                if (period == 0) {
                    twoBeanBean.setTitle("每天");
                } else if (period == 1) {
                    twoBeanBean.setTitle("每周定量");
                } else if (period == 2) {
                    twoBeanBean.setTitle("每月定频");
                } else if (period == 3) {
                    twoBeanBean.setTitle("每周定次");
                } else if (period == 4) {
                    twoBeanBean.setTitle("每月定次");
                }

                twoBeanBean.setContent("打卡周期");
                habitTwoBeanBeans.add(twoBeanBean);

            } else if (i == 2) {
                twoBeanBean.setTitle(resultbean.getRemindtime());
                twoBeanBean.setContent("提醒闹钟");
                habitTwoBeanBeans.add(twoBeanBean);

            } else if (i == 3) {
                twoBeanBean.setTitle(resultbean.getStartdate());
                twoBeanBean.setContent("开始日期");
                habitTwoBeanBeans.add(twoBeanBean);

            }
        }
        // Receives the accumulated list, under the same clearing rule as the first grid.
        habitDeailscTwoAdp.setNewData(habitTwoBeanBeans);
    }

    /**
     * 绑定presenter类
     */
    @Override
    protected HabitDeailscContract.Presenter setPresenter() {
        return new HabitDeailscPresenter();
    }


    /**
     * @param: 设置日历表显示
     * @method 生成带标记颜色和文字的日历日期
     * @Reutrn Calendar 标记好的日期
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Month is 1-based here, as the months parsed from the sign-in dates already are.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);

        return calendar;
    }


    /**
     * @param activity 当前的activity
     * @method 沉浸式，安卓4.4以上的全屏显示
     */
    private void fullScreen(Activity activity) {

        // Below API 19 the window is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // On API 21 and up, content is laid out beneath a transparent status bar; API 19
                // and 20 use the translucent-status window flag instead.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                int flags = attributes.flags;
                flags |= flagTranslucentStatus;
                attributes.flags = flags;
                window.setAttributes(attributes);
            }
        }
    }


    /**
     * @param event 事件
     * @method 监听方法 收到刷新事件时重新加载习惯详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onevent(HabitRoomEventbus event) {
        // Only roomevent 1 triggers a reload; other values are ignored.
        int roomevent = event.getRoomevent();
        if (roomevent == 1) {//修改了资料 刷新一下列表
            // Removes the sticky copy so EventBus does not redeliver it when a subscriber
            // registers later.
            EventBus.getDefault().removeStickyEvent(event);
            if (habitOneBeanBeans != null || habitOneBeanBeans.size() != 0) {
                habitOneBeanBeans.clear();
            }
            if (habitTwoBeanBeans != null || habitTwoBeanBeans.size() != 0) {
                habitTwoBeanBeans.clear();
            }
            // Reloads with the same rid as the first request; the results go through
            // showhabitdetails again.
            mPresenter.selectByhabitdetails(rid);
        }
    }


    /**
     * @param: 跳转到编辑界面
     * @method
     */
    private void intentdetaisl() {
        // Copies every loaded field into the edit bean, with from set to -1; before the first load
        // these are the empty bean's values.
        HabitEditBean habitEditBean = new HabitEditBean();
        habitEditBean.setRid(resultbean.getRid());
        habitEditBean.setName(resultbean.getName());
        habitEditBean.setType(resultbean.getType());
        habitEditBean.setLibid(resultbean.getLibid());
        habitEditBean.setIcon(resultbean.getIcon());
        habitEditBean.setDifficulty(resultbean.getDifficulty());
        habitEditBean.setCardinal(resultbean.getCardinal());
        habitEditBean.setCoefficient(resultbean.getCoefficient());
        habitEditBean.setNeedday(resultbean.getNeedday());
        habitEditBean.setStartdate(resultbean.getStartdate());
        habitEditBean.setTid(resultbean.getTid());
        habitEditBean.setTname(resultbean.getTname());
        habitEditBean.setState(resultbean.getState());
        habitEditBean.setPeriod(resultbean.getPeriod());
        habitEditBean.setScount(resultbean.getScount());
        habitEditBean.setFrequency(resultbean.getFrequency());
        habitEditBean.setRemindtime(resultbean.getRemindtime());
        habitEditBean.setSignedcount(resultbean.getSignedcount());
        habitEditBean.setMcount(resultbean.getMcount());
        habitEditBean.setSigndate(resultbean.getSigndate());
        habitEditBean.setInternal(resultbean.getInternal());
        habitEditBean.setFrom(-1);
        //跳转到编辑中的界面
        HabitEditAty.startActivity(this, true, habitEditBean);
        finish();
    }


    /**
     * 点击键盘返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through GoBack so the event is posted, and returns true so the
        // default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @param: 返回上一个页面
     * @method
     */
    private void GoBack() {
        // Posted as a plain, non-sticky event, so only subscribers registered at this moment
        // receive it.
        HabitRoomEventbus habitRoomEventbus = new HabitRoomEventbus();
        habitRoomEventbus.setDetailstarget(1);
        EventBus.getDefault().post(habitRoomEventbus);
        finish();
    }
}
