/*
 * Edits a list of business trip rows, each a TripDetailBean holding destination, start and end
 * time, a computed duration, a vehicle code and a fee. getView reuses row views through
 * ViewHolder, stamps the current position into the tag of each editable view, then fills the views
 * from the bean. Text watchers, date-picker callbacks and vehicle-wheel callbacks read that tag to
 * find the bean they update. A picked time is checked against the row's other time according to
 * tripType, the duration comes from diffHours, and notifyDataSetChanged redraws the rows from the
 * beans. Fee edits also notify the optional OnMoneyChangeListener.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.MoneyValueFilter;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TripDetailBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BussinessTripAdapter<T> extends BaseAdapter {


    /**
     * Rebuilt on every vehicle click; only the most recent window is kept here.
     */
    private WheelBottomPopWindow vehiclePopupWindow;//详细项选择


    /**
     * Defaults to 1, which rejects a start time equal to the end time, both in the picker checks
     * and in diffHours.
     */
    private int tripType = 1;

    public BussinessTripAdapter(Context context) {
        super(context);
    }

    //设置类型, 1 时开始时间不能等于结束时间, 2 时允许相等
    public void setTripType(int tripType) {
        this.tripType = tripType;
        // Rows are redrawn, but stored durations are not recomputed; the new rule applies only to
        // later picks.
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder;
        // The data list must hold TripDetailBean items, or this cast fails.
        final TripDetailBean tripDetailBean = (TripDetailBean) getData().get(position);
        if (null == view) {
            // Watchers are attached only when a row view is first inflated, so a recycled view
            // never collects a second set. They locate their bean through the tags set below
            // rather than through a captured position.
            view = LayoutInflater.from(context).inflate(R.layout.item_bussiness_trip, viewGroup, false);
            holder = new ViewHolder(view);
            holder.et_des_addr.addTextChangedListener(new MaxLengthWatcher(20, holder.et_des_addr, context));
            holder.et_des_addr.addTextChangedListener(new MyTextWatcher(holder.et_des_addr, holder));
            holder.et_fee.addTextChangedListener(new MaxLengthWatcher(10, holder.et_fee, context));
            holder.et_fee.addTextChangedListener(new MyTextWatcher(holder.et_fee, holder));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Tags must be refreshed on every bind, and before the values are written, because
        // listeners created for an earlier position reuse this view and read the tag to find their
        // bean.
        holder.et_des_addr.setTag(position);
        holder.et_fee.setTag(position);
        holder.kv_vehicle.setTag(position);
        holder.kv_start_date.setTag(position);
        holder.kv_end_date.setTag(position);


        // setFilters replaces the whole filter array, so rebinding does not stack filters.
        holder.et_fee.setFilters(new InputFilter[]{new MoneyValueFilter()});

        // The label is 1-based: position 0 shows "行程明细(1)".
        holder.tv_item_index.setText("行程明细(" + (position + 1) + ")");
        // Only position 0 sets tv_delete's visibility, showing it while more than one row exists;
        // other positions keep the visibility the layout or the recycled view already had.
        if (position == 0) {
            if (getData().size() > 1) {
                holder.tv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.tv_delete.setVisibility(View.GONE);
            }

        }




        // These setText calls fire the row view's watchers. Because the tags already hold this
        // position, the values are written back into this row's own bean.
        holder.et_des_addr.setText(tripDetailBean.getTarget());
        holder.kv_start_date.setValue(tripDetailBean.getStarttime1());
        holder.kv_end_date.setValue(tripDetailBean.getEndtime1());
        holder.tv_duration.setText(tripDetailBean.getDuration());
        // Vehicle codes outside 0 to 9 display as an empty value.
        holder.kv_vehicle.setValue(getVehicleValue(tripDetailBean.getVehicle()));
        holder.et_fee.setText(tripDetailBean.getMoney());

        // New listeners are created on each bind so they hold the current holder; the previous
        // ones are replaced.
        holder.kv_start_date.setOnClickListener(new OnClickEvent(context, holder.kv_start_date, holder));
        holder.kv_end_date.setOnClickListener(new OnClickEvent(context, holder.kv_end_date, holder));

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removes by the position captured at this bind; the redraw then renumbers labels
                // and tags for all remaining rows.
                getData().remove(position);
                notifyDataSetChanged();
            }
        });


        holder.kv_vehicle.setOnClickListener(new VehicleOnClickEvent(holder));

        return view;
    }


    /**
     * One instance is attached per EditText. It picks the bean field by the view's id and the bean
     * by the view's tag, so the same class serves both destination and fee.
     */
    class MyTextWatcher implements TextWatcher {


        private EditText editText;

        private ViewHolder mHolder;

        public MyTextWatcher(EditText editText, ViewHolder mHolder) {
            this.editText = editText;
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int id = editText.getId();
            if (id == R.id.et_fee) {

                // Trimmed text is stored, so leading or trailing spaces reach the bean stripped
                // while the view still shows them.
                String fee = mHolder.et_fee.getText().toString().trim();
                // The tag must already hold an Integer; getView sets it before calling setText,
                // which fires this watcher.
                int position = (int) mHolder.et_fee.getTag();
                TripDetailBean tripDetailBean = (TripDetailBean) getItem(position);
                tripDetailBean.setMoney(fee);

                // Called after the bean is updated, so a listener that totals the fees sees the
                // new value.
                if (onMoneyChangeListener != null) {
                    onMoneyChangeListener.onMoneyChange();
                }

            } else if (id == R.id.et_des_addr) {

                String target = mHolder.et_des_addr.getText().toString().trim();


                int position = (int) mHolder.et_des_addr.getTag();
                TripDetailBean tripDetailBean = (TripDetailBean) getItem(position);
                tripDetailBean.setTarget(target);

            }

        }
    }


    class VehicleOnClickEvent implements View.OnClickListener {


        private ViewHolder holder;

        public VehicleOnClickEvent(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            // The soft keyboard is hidden first so it does not cover the bottom wheel.
            hideInput();
            initVehicleWheelView(holder);
        }
    }


    /**
     * 初始化选择交通工具详细项选择
     */
    private void initVehicleWheelView(final ViewHolder holder) {
        vehiclePopupWindow = new WheelBottomPopWindow<>(context, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {

                // Confirm receives the chosen GradeTarget. The label is shown at once, and the
                // bean found through the tag at confirm time gets the parsed sid as its vehicle
                // code.
                GradeTarget gradeTarget = (GradeTarget) object;

                holder.kv_vehicle.setValue(gradeTarget.getSname(), R.color.main_text);

                int position = (int) holder.kv_vehicle.getTag();
                TripDetailBean tripDetailBean = (TripDetailBean) getItem(position);
                // The sid strings "0" to "9" below are the same codes getVehicleValue maps back to
                // labels, so a stored code shows the label that was picked.
                tripDetailBean.setVehicle(Integer.parseInt(gradeTarget.getSid()));

            }

            @Override
            public void Cancle() {

            }

        });
        // Order, ids and labels here must stay in step with getVehicleValue.
        List<GradeTarget> list = new ArrayList<GradeTarget>();
        list.add(new GradeTarget("0", "学校派车"));
        list.add(new GradeTarget("1", "网约车"));
        list.add(new GradeTarget("2", "的士"));
        list.add(new GradeTarget("3", "高铁"));
        list.add(new GradeTarget("4", "火车"));
        list.add(new GradeTarget("5", "汽车"));
        list.add(new GradeTarget("6", "飞机"));
        list.add(new GradeTarget("7", "船"));
        list.add(new GradeTarget("8", "其他"));
        list.add(new GradeTarget("9","私车公用"));
        vehiclePopupWindow.setData(list);
        vehiclePopupWindow.showPopWindow(holder.kv_vehicle);
    }


    class OnClickEvent implements View.OnClickListener {


        private Context context;

        private KeyValueView kv;

        private ViewHolder holder;

        public OnClickEvent(Context context, KeyValueView kv, ViewHolder holder) {
            this.context = context;
            this.kv = kv;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            hideInput();
            initPicker(context, kv, holder);
        }
    }


    private String diffDays(String dateTime1, String dateTime2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = "";
        try {
            Date d1 = sdf.parse(dateTime1);
            Date d2 = sdf.parse(dateTime2);
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            float result1;
            String[] dateTime1Parts = dateTime1.split(" ");
            String[] dateTime2Parts = dateTime2.split(" ");
            if (dateTime1Parts[1].equals(dateTime2Parts[1])) {
                result1 = days + 0.5f;
            } else if (dateTime2Parts[1].equals("上午") && dateTime1Parts[1].equals("下午")) {
                result1 = days + 1.0f;
            } else if (dateTime2Parts[1].equals("下午") && dateTime1Parts[1].equals("上午")) {
                result1 = days + 1f;
            } else {
                result1 = 0f;
            }
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            result = df.format(result1);
            if (result.startsWith(".")) {
                result = "0" + result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result + "天";
    }


    /**
     * Returns dateTime1 minus dateTime2 in hours with two decimals. Example: 1 day 2 h 30 min
     * gives 24 + 2 + 0.5 = "26.50小时". Unless tripType is 2, equal times show a toast and return "",
     * which callers treat as a rejected choice.
     */
    private String diffHours(String dateTime1, String dateTime2) {
        // A parse failure is caught and leaves result empty, so the method returns just "小时",
        // which callers accept because it is not empty.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String result = "";
        try {
            Date d1 = sdf.parse(dateTime1);
            Date d2 = sdf.parse(dateTime2);
            long diff = d1.getTime() - d2.getTime();
            if (diff == 0 && tripType != 2) {
                MyApp.getInstance().ShowToast(context.getResources().getString(R.string.str_cur_endtime_err));
                return "";
            }
            // Integer division splits the difference into whole days, hours and minutes, dropping
            // seconds. Example: 90 minutes gives 0 days, 1 hour and 30 minutes, so 0 + 1 + 0.5
            // formats as "1.50".
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            float result1 = days * 24 + hours + minutes / 60f;
            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            result = df.format(result1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result + "小时";
    }


    /**
     * Builds a time picker for one KeyValueView. On selection it validates the time against the
     * row's other time, stores it with the new duration when accepted, and redraws.
     */
    private void initPicker(Context context, final KeyValueView kv, final ViewHolder holder) {

        TimePickerView timePickerView = new TimePickerView(context);

        if (tripType == 1) {
            timePickerView.initView(TimePickerView.Type.ALL, true);
        } else if (tripType == 2) {
            timePickerView.initView(TimePickerView.Type.ALL, true);
        }

        // The picker always opens at the current time, not at the row's stored time.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setTitle("");
        timePickerView.setCancelable(true);

        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // date1 is the raw picked string, used for comparisons, diffHours and the
                // starttime/endtime fields. date is the string returned by TimeUtil.dataAddWeek,
                // shown in kv and stored in the starttime1/endtime1 fields.
                String date1 = date;
                date = TimeUtil.dataAddWeek(date);
                // The view shows the pick even if validation below rejects it. The redraw at the
                // end rebinds from the bean, which restores the stored value.
                kv.setValue(date, R.color.main_text);

                int id = kv.getId();

                //开始时间
                if (id == R.id.kv_start_date) {

                    // The position comes from the tag of the holder captured when this picker was
                    // opened.
                    int position = (int) holder.kv_start_date.getTag();
                    TripDetailBean tripDetailBean = (TripDetailBean) getItem(position);
                    String endTimeStr = tripDetailBean.getEndtime();
                    if (!TextUtils.isEmpty(endTimeStr)) {
                        if (tripType == 1) {
                            // Plain string comparison orders the times correctly only while both
                            // strings share the fixed-width pattern that diffHours parses.
                            if (date1.compareTo(endTimeStr) >= 0) {
                                ToastUtil.showLogToast(context, "开始时间不能大于等于结束时间");
                            } else {
                                // The end time comes first, so the result is positive for a valid
                                // order.
                                String dayCount = diffHours(endTimeStr, date1);
                                if (!TextUtils.isEmpty(dayCount)) {
                                    tripDetailBean.setDuration(dayCount);
                                    tripDetailBean.setStarttime(date1);
                                    tripDetailBean.setStarttime1(date);
                                }
                            }
                        } else if (tripType == 2) {
                            // Equal times pass here, and diffHours then returns "0.00小时" because
                            // tripType is 2.
                            if (date1.compareTo(endTimeStr) > 0) {
                                ToastUtil.showLogToast(context, "开始时间不能大于结束时间");
                            } else {
                                String dayCount = diffHours(endTimeStr, date1);

                                if (!TextUtils.isEmpty(dayCount)) {
                                    tripDetailBean.setDuration(dayCount);
                                    tripDetailBean.setStarttime(date1);
                                    tripDetailBean.setStarttime1(date);
                                }
                            }
                        }

                    } else {
                        // With no end time yet, the start is stored without a duration; the
                        // duration is computed when the end is picked.
                        tripDetailBean.setStarttime(date1);
                        tripDetailBean.setStarttime1(date);
                    }

                    // Redrawing shows the bean's state: the accepted time and duration, or the old
                    // value after a rejected pick.
                    notifyDataSetChanged();

                } else if (id == R.id.kv_end_date) {
                    int position = (int) holder.kv_end_date.getTag();
                    TripDetailBean tripDetailBean = (TripDetailBean) getItem(position);
                    String startTimeStr = tripDetailBean.getStarttime();

                    if (!TextUtils.isEmpty(startTimeStr)) {

                        if (tripType == 1) {
                            // Mirrors the start-time checks, with the picked time now as the later
                            // argument.
                            if (startTimeStr.compareTo(date1) >= 0) {
                                ToastUtil.showLogToast(context, "结束时间不能小于等于开始时间");
                            } else {
                                String dayCount = diffHours(date1, startTimeStr);

                                if (!TextUtils.isEmpty(dayCount)) {
                                    tripDetailBean.setDuration(dayCount);
                                    tripDetailBean.setEndtime(date1);
                                    tripDetailBean.setEndtime1(date);
                                }
                            }
                        } else if (tripType == 2) {
                            if (startTimeStr.compareTo(date1) > 0) {
                                ToastUtil.showLogToast(context, "结束时间不能小于开始时间");
                            } else {


                                String dayCount = diffHours(date1, startTimeStr);

                                if (!TextUtils.isEmpty(dayCount)) {
                                    tripDetailBean.setDuration(dayCount);
                                    tripDetailBean.setEndtime(date1);
                                    tripDetailBean.setEndtime1(date);
                                }
                            }
                        }
                    } else {
                        // With no start time yet, the end is stored without a duration.
                        tripDetailBean.setEndtime(date1);
                        tripDetailBean.setEndtime1(date);
                    }

                    notifyDataSetChanged();
                }
            }
        });
        timePickerView.show();
    }

    /**
     * context must be an Activity for this cast. If the window has no decor view yet, nothing is
     * hidden.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Maps vehicle codes 0 to 9 to the same labels the wheel offers; any other code returns "".
     */
    public String getVehicleValue(int vehicle) {
        String vehicleStr = "";
        switch (vehicle) {
            case 0:
                vehicleStr = "学校派车";
                break;
            case 1:
                vehicleStr = "网约车";
                break;
            case 2:
                vehicleStr = "的士";
                break;
            case 3:
                vehicleStr = "高铁";
                break;
            case 4:
                vehicleStr = "火车";
                break;
            case 5:
                vehicleStr = "汽车";
                break;
            case 6:
                vehicleStr = "飞机";
                break;
            case 7:
                vehicleStr = "船";
                break;
            case 8:
                vehicleStr = "其他";
                break;
            case 9:
                vehicleStr="私车公用";
                break;
        }
        return vehicleStr;
    }


    /**
     * Holds one row's views. The fields are package-private so the generated binding class can
     * assign them in ButterKnife.bind.
     */
    class ViewHolder {


        @BindView(R.id.tv_delete)
        TextView tv_delete;

        @BindView(R.id.tv_item_index)
        TextView tv_item_index;

        @BindView(R.id.et_des_addr)
        EditText et_des_addr;

        @BindView(R.id.kv_start_date)
        KeyValueView kv_start_date;

        @BindView(R.id.kv_end_date)
        KeyValueView kv_end_date;

        @BindView(R.id.tv_duration)
        TextView tv_duration;

        @BindView(R.id.kv_vehicle)
        KeyValueView kv_vehicle;


        @BindView(R.id.et_fee)
        EditText et_fee;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

    }


    /**
     * May be null; only fee edits call it.
     */
    public OnMoneyChangeListener onMoneyChangeListener;


    public void setOnMoneyChangeListener(OnMoneyChangeListener onMoneyChangeListener) {
        this.onMoneyChangeListener = onMoneyChangeListener;
    }

    public interface OnMoneyChangeListener {

        void onMoneyChange();

    }


}
