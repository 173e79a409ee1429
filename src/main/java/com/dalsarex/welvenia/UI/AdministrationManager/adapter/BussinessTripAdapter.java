/*
 * Binds a list of trip-detail rows into editable list items and writes each edit back into the
 * matching TripDetailBean. getView tags each row's input views with the row position. The text
 * watchers, vehicle popup and date picker read that tag when they fire, so a recycled view updates
 * the item it currently shows. Start and end picks are checked against the other end and produce a
 * duration string in hours or half-days, chosen by tripType, which must be set before a picker
 * opens. Fee edits call OnMoneyChangeListener after the stored money changes.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.adapter;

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

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.TripDetailBean;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.MoneyValueFilter;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 出差adapter
 */
public class BussinessTripAdapter<T> extends BaseAdapter{

    //访问日期:1;出差日期:2
    private int tripType = 1;
    //选择交通类型
    private WheelBottomPopWindow vehiclePopupWindow;
    /**
     * Called after any fee text change, including the write-back that happens when getView sets
     * the fee text while binding.
     */
    public OnMoneyChangeListener onMoneyChangeListener;

    public BussinessTripAdapter(Context context) {
        super(context);
    }

    /**
     * Recycles rows through ViewHolder. Watchers are attached only when a view is first inflated,
     * while click listeners and tags are replaced on every bind.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TripDetailBean item= (TripDetailBean) getData().get(position);
        final ViewHolder holder;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_bussiness_trip,parent,false);
            ViewUtils.inject(holder,convertView);
            // These watchers live as long as the recycled view, so they cannot hold a fixed
            // position. MyTextWatcher reads the view's tag at change time instead.
            holder.et_des_addr.addTextChangedListener(new MaxLengthWatcher(20,holder.et_des_addr, context));
            holder.et_des_addr.addTextChangedListener(new MyTextWatcher(holder.et_des_addr,holder));
            holder.et_fee.addTextChangedListener(new MaxLengthWatcher(10,holder.et_fee, context));
            holder.et_fee.addTextChangedListener(new MyTextWatcher(holder.et_fee,holder));
            convertView.setTag(holder);
        }else
            holder= (ViewHolder) convertView.getTag();

        // Tags are set before the setText calls below because setText fires MyTextWatcher, which
        // writes the text to the item found through these tags. Setting them afterwards would copy
        // the values into the row this view showed before.
        holder.et_des_addr.setTag(position);
        holder.et_fee.setTag(position);
        holder.kv_vehicle.setTag(position);
        holder.kv_start_date.setTag(position);
        holder.kv_end_date.setTag(position);

        // Replaces the filter array on every bind, so MoneyValueFilter is the fee field's only
        // InputFilter after binding.
        holder.et_fee.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // The display index is one-based: position 0 shows (1).
        holder.tv_item_index.setText("行程明细"+ "("+String.valueOf(position+1)+")");

        // Only the first row's delete visibility is decided here: shown while the list holds more
        // than one item, hidden when it is the only one.
        if(position==0){
            if(getData().size()>1)
                holder.tv_delete.setVisibility(View.VISIBLE);
             else
                holder.tv_delete.setVisibility(View.GONE);
        }

        // Because these EditText setText calls fire MyTextWatcher, binding also stores the address
        // and fee back, and the fee triggers the money listener once per bound row.
        holder.et_des_addr.setText(item.getTarget());
        holder.kv_start_date.setValue(item.getStarttime());
        holder.kv_end_date.setValue(item.getEndtime());
        holder.tv_duration.setText(item.getDuration());
        holder.kv_vehicle.setValue(getVehicleValue(item.getVehicle()));
        holder.et_fee.setText(item.getMoney());

        holder.kv_start_date.setOnClickListener(new OnClickEvent(context,holder.kv_start_date,holder));
        holder.kv_end_date.setOnClickListener(new OnClickEvent(context,holder.kv_end_date,holder));
        // The click closure holds the position from this bind. Deleting removes that index from
        // the backing list and rebinds, which renumbers and retags the remaining rows.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list=getData();
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        // A new popup is built on each vehicle click, replacing vehiclePopupWindow.
        holder.kv_vehicle.setOnClickListener(new VehicleOnClickEvent(holder));

        return convertView;
    }

    //初始化交通工具选择器
    private void initVehicleWheelView(final ViewHolder holder) {

        // The Confirm callback finds the row from the vehicle view's tag at confirm time, not at
        // open time.
        vehiclePopupWindow = new WheelBottomPopWindow(context, R.layout.show_time_popup_window,
                new PopActionCallBack() {

                    @Override
                    public void Confirm(Object customData) {
                        GradeTarget gradeTarget=(GradeTarget)customData;
                        holder.kv_vehicle.setValue(gradeTarget.getSname(), R.color.main_text);

                        int position= (Integer) holder.kv_vehicle.getTag();
                        TripDetailBean item= (TripDetailBean) getItem(position);
                        // The chosen sid is stored as an int. Ids 0 to 9 below match the cases of
                        // getVehicleValue, so the label shown on rebind equals the one picked.
                        item.setVehicle(Integer.parseInt(gradeTarget.getSid()));
                    }
                    @Override
                    public void Cancle() {

                    }
                });

        // Each entry pairs the numeric id stored in TripDetailBean with its display label.
        List<GradeTarget> list=new ArrayList<>();
        list.add(new GradeTarget("0","学校派车"));
        list.add(new GradeTarget("1","网约车"));
        list.add(new GradeTarget("2","的士"));
        list.add(new GradeTarget("3","高铁"));
        list.add(new GradeTarget("4","火车"));
        list.add(new GradeTarget("5","汽车"));
        list.add(new GradeTarget("6","飞机"));
        list.add(new GradeTarget("7","船"));
        list.add(new GradeTarget("8","其他"));
        list.add(new GradeTarget("9","私车公用"));
        vehiclePopupWindow.setData(list);
        vehiclePopupWindow.showPopWindow(holder.kv_vehicle);
    }

    //设置交通工具值
    public String getVehicleValue(int type){
        // Converts a stored vehicle id to its label. Any id outside 0 to 9 shows as an empty
        // value.
        switch(type){
            case 0:
                return "学校派车";
            case 1:
                return "网约车";
            case 2:
                return "的士";
            case 3:
                return "高铁";
            case 4:
                return "火车";
            case 5:
                return "汽车";
            case 6:
                return "飞机";
            case 7:
                return "船";
            case 8:
                return "其他";
            case 9:
                return "私车公用";
            default:
                return "";
        }
    }


    //设置访问类型
    public void setTripType(int tripType){
       // Rebinding is needed because tripType changes both the picker mode and how durations are
       // computed.
       this.tripType=tripType;
       notifyDataSetChanged();
    }

    //设置总金额变化监听器
    public void setOnMoneyChangeListener(OnMoneyChangeListener onMoneyChangeListener){
         this.onMoneyChangeListener=onMoneyChangeListener;
    }

    /**
     * ViewUtils.inject fills these fields from the ids in their annotations, so each annotation
     * must match an id in the row layout.
     */
    class ViewHolder{
        @ViewInject(R.id.tv_item_index)
        TextView tv_item_index;
        @ViewInject(R.id.et_des_addr)
        EditText et_des_addr;
        @ViewInject(R.id.kv_start_date)
        KeyValueView kv_start_date;
        @ViewInject(R.id.kv_end_date)
        KeyValueView kv_end_date;
        @ViewInject(R.id.tv_duration)
        TextView tv_duration;
        @ViewInject(R.id.kv_vehicle)
        KeyValueView kv_vehicle;
        @ViewInject(R.id.et_fee)
        EditText et_fee;
        @ViewInject(R.id.tv_delete)
        TextView tv_delete;
    }

    /**
     * Hides the keyboard before building the popup, so the keyboard does not cover the wheel.
     */
    class VehicleOnClickEvent implements View.OnClickListener{
        private ViewHolder holder;
        public VehicleOnClickEvent(ViewHolder holder){
            this.holder=holder;
        }

        @Override
        public void onClick(View v) {
            hideInput();
            initVehicleWheelView(holder);
        }
    }

    /**
     * Shared by the start and end fields; kv tells the picker callback which end was picked.
     */
    class OnClickEvent implements View.OnClickListener{
        private Context context;
        private KeyValueView kv;
        private ViewHolder holder;
        public OnClickEvent(Context context,KeyValueView kv,ViewHolder holder){
            this.context=context;
            this.kv=kv;
            this.holder=holder;
        }


        @Override
        public void onClick(View v) {
            hideInput();
            initPicker(context,kv,holder);
        }
    }


    //初始化时间选择器
    private void initPicker(final Context context, final KeyValueView kv,final ViewHolder holder) {
        TimePickerView pvTime=new TimePickerView(context);
        // Type 1 picks date and time, giving strings that diffHours parses as yyyy-MM-dd HH:mm.
        // Type 2 picks a date plus a half-day marker, which diffDays splits on the space. Any
        // other tripType leaves initView uncalled.
        if(tripType== 1){
            pvTime.initView(TimePickerView.Type.ALL,true);
        }else if(tripType== 2){
            pvTime.initView(TimePickerView.Type.YEAR_MONTH_DAY_NOON);
        }
        // The picker opens on the current time, not on the stored value.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle("");
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String dateStr) {
                // The label shows the pick at once, but the item changes only if validation
                // passes. notifyDataSetChanged then rebinds from the item, so a rejected pick is
                // replaced by the stored value.
                kv.setValue(dateStr,R.color.main_text);

                switch (kv.getId()){
                    case R.id.kv_start_date:
                        int sPosition= (int) holder.kv_start_date.getTag();
                        TripDetailBean item= (TripDetailBean) getItem(sPosition);
                        String endTime=item.getEndtime();

                        // Compares the strings directly. This matches time order because both ends
                        // use the same fixed-width, zero-padded format from the same picker mode.
                        if(!TextUtils.isEmpty(endTime)){
                            // Hours mode rejects an equal start and end. Half-day mode below
                            // allows equality because the same half-day counts as 0.5 day.
                            if(tripType==1){
                                if(dateStr.compareTo(endTime)>=0)
                                    ToastUtil.showLogToast(context,"开始时间不能大于等于结束时间");
                                 else{
                                    String diffHour=diffHours(endTime,dateStr);
                                    item.setDuration(diffHour);
                                    item.setStarttime(dateStr);
                                }
                            }else if(tripType==2){
                                if(dateStr.compareTo(endTime)>0)
                                    ToastUtil.showLogToast(context,"开始时间不能大于结束时间");
                                else{

                                    String diffday=diffDays(endTime,dateStr);
                                    item.setDuration(diffday);
                                    item.setStarttime(dateStr);
                                }
                            }
                        }else{
                            // With no end yet there is nothing to check, and the duration is left
                            // as it was.
                            item.setStarttime(dateStr);
                        }

                        notifyDataSetChanged();
                        break;
                    case R.id.kv_end_date:
                        // Mirrors the start case: the new end is checked against the stored start,
                        // and the duration call takes the end first and the start second.
                        int ePosition= (int) holder.kv_end_date.getTag();
                        TripDetailBean item2= (TripDetailBean) getItem(ePosition);
                        String startTime=item2.getStarttime();

                        if(!TextUtils.isEmpty(startTime)){
                            if(tripType==1){
                                if(startTime.compareTo(dateStr)>=0)
                                    ToastUtil.showLogToast(context,"结束时间不能小于等于开始时间");
                                else{

                                    String diffHour=diffHours(dateStr,startTime);
                                    item2.setDuration(diffHour);
                                    item2.setEndtime(dateStr);
                                }
                            }else if(tripType==2){

                                if(startTime.compareTo(dateStr)>0)
                                    ToastUtil.showLogToast(context,"结束时间不能小于开始时间");
                                else{

                                    String diffday=diffDays(dateStr,startTime);
                                    item2.setDuration(diffday);
                                    item2.setEndtime(dateStr);
                                }
                            }
                        }else{
                            item2.setEndtime(dateStr);
                        }
                        notifyDataSetChanged();
                        break;
                }
            }
        });

        pvTime.show();
    }

    //根据开始时间，结束时间计算访问时间
    private String diffHours(String etime,String stime) {

        // Both arguments must match this pattern. On a parse failure resultHour stays empty and
        // only the unit suffix is returned.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d1 = null;
        Date d2 = null;
        String resultHour = "";
        try {
            d1 = df.parse(etime);
            d2 = df.parse(stime);
            // Example: start 09:15 and end 17:45 on the same day gives 30,600,000 ms, so days is
            // 0, hours 8 and minutes 30.
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

            // Continuing the example: 0*24 + 8 + 30/60 = 8.5, formatted as 8.50. Seconds never
            // appear because the pattern has none.
            float mHour = days * 24 + hours + ((float)minutes/60);
            DecimalFormat decimalFormat = new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            resultHour = decimalFormat.format(mHour);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultHour+"小时";
    }

    //根据开始时间，结束时间计算出差时间
    private String diffDays(String etime,String stime) {

        float mDays= 0;
        // Parsing with a date-only pattern reads only the leading date and ignores the trailing
        // half-day marker, so days is the whole-day gap.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        String resultDay="";
        try {
            d1 = df.parse(etime);
            d2 = df.parse(stime);
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);

            //xxxx-MM-dd 上午
            //xxxx-MM-dd 下午
            String[] eArray=etime.split(" ");
            // Index 1 is the half-day marker. A string without a space makes index 1 fail, and the
            // catch then returns a bare unit suffix.
            String[] sArray=stime.split(" ");

            // Times are counted in half-days. The same half on both ends adds 0.5. For example,
            // morning of day 1 to morning of day 2 gives 1.5. Morning to afternoon adds a whole
            // day, so the same date from morning to afternoon gives 1.00. The last branch adds
            // nothing when the end half is morning and the start half is afternoon.
            if(eArray[1].equals(sArray[1])){
                mDays = days + 0.5f;
            }else if(sArray[1].equals("上午")&&eArray[1].equals("下午")){
                mDays = days + 1;
            }else if(sArray[1].equals("下午")&&eArray[1].equals("上午")){
                mDays = days;
            }

            // If the markers match none of the branches above, mDays keeps its initial 0.
            DecimalFormat decimalFormat = new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            resultDay = decimalFormat.format(mDays);
            // The .00 pattern prints 0.5 as .50, so a leading zero is added, giving 0.50.
            if(resultDay.startsWith("."))
                resultDay="0"+resultDay;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: the same half-day on the same date gives days 0 plus 0.5, returned as 0.50
        // followed by the day unit.
        return resultDay+"天";
    }

    /**
     * Casts context to Activity, so the adapter must be built with an Activity context.
     * peekDecorView returns null when no window decor exists yet, and then nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * One instance is attached to each EditText of an inflated view; only afterTextChanged does
     * work.
     */
    class MyTextWatcher implements TextWatcher {

        private EditText editText;
        private ViewHolder  mHolder;

        public MyTextWatcher(EditText editText,ViewHolder holder) {

            this.editText = editText;
            this.mHolder=holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The watched view's id selects which item field receives the trimmed text.
            switch (editText.getId()){
                case R.id.et_des_addr:
                    String addr=mHolder.et_des_addr.getText().toString().trim();
                    // Reads the current tag, so a recycled view writes into the row it now shows.
                    int mPosition= (int) mHolder.et_des_addr.getTag();
                    TripDetailBean item= (TripDetailBean) getItem(mPosition);
                    item.setTarget(addr);
                    break;
                case R.id.et_fee:
                    String money=mHolder.et_fee.getText().toString().trim();
                    int position= (int) mHolder.et_fee.getTag();
                    TripDetailBean item2= (TripDetailBean) getItem(position);
                    item2.setMoney(money);
                    // Fires after the item's money is updated, so a listener that sums the items
                    // sees the new value.
                    if(onMoneyChangeListener!=null)
                        onMoneyChangeListener.onMoneyChange();
                    break;
            }
        }
    }

    /**
     * Implemented by the host to react to any change of a row's fee.
     */
    public interface OnMoneyChangeListener{
        void onMoneyChange();

    }
}
