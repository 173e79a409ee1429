/*
 * Binds one list row per car to send and runs a three-level cascade in each row: choosing a type
 * clears the model, and choosing a model clears the plate and car id, so a row never keeps a
 * choice that no longer fits the one above it. Picker choices are built each time from mCarInfos
 * and shown in a WheelBottomPopWindow. Every edit lands on the row bean in mData and is then
 * passed on through save, which either hands it to FindListViewInterface or, without one, redraws
 * the list. Deleting rows and choosing a driver are only signalled through
 * SelectListValueCallBack; the screen does that work.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsAddSendcarItemBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendcarsDetailsCarInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the car dispatch (AdminSendCarsDetailsAty): in each row the car type, model and plate
 * number are picked from the school's cars (setCarInfos; a new row starts on the type the
 * applicant asked for), then whether a driver goes along and, if so, the driver, whom the screen
 * picks (SelectTypeEnum.GOING_OUT_DRIVER). Once rows have been added (setDelete) each can be
 * deleted (DELETE_ITEM) while more than one is left. A choice is written back through
 * FindListViewInterface; the setXxxNullValue methods clear a field the screen's check refused,
 * with what depends on it.
 */
public class ASCDetailsAddSendcarAdapter extends BaseAdapter {

    /**
     * style is the int sent as keyType to SelectListValueCallBack.onClicker: 1 for a delete tap
     * and 2 for a driver tap.
     */
    public enum SelectTypeEnum {
        DELETE_ITEM(1), GOING_OUT_DRIVER(2);

        private final int style;

        SelectTypeEnum(int style) {
            this.style = style;
        }

        public int getStyle() {
            return style;
        }
    }

    /**
     * Receives the taps the adapter does not handle itself, with the row index and the tapped
     * view.
     */
    public interface SelectListValueCallBack {
        void onClicker(int position, int keyType, View view);
    }

    /**
     * findListView lets setGoingOutDriverNullValue reach a drawn driver field by its tag.
     * setAdminSendCarsDetailsAddSendcarItemBean is where save hands back an edited row.
     */
    public interface FindListViewInterface {
        View findListView(String tag);

        AdminSendCarsDetailsAddSendcarItemBean getAdminSendCarsDetailsAddSendcarItemBean(int position);

        void setAdminSendCarsDetailsAddSendcarItemBean(int position, AdminSendCarsDetailsAddSendcarItemBean item);
    }

    /** The screen finds a row's driver field by this tag plus the row index. */
    private static final String TAG_GOING_OUT_DRIVER = "tagGoingOutDriver_";

    private final Context mContext;
    /**
     * Holds the list given to setData itself, not a copy, so row edits made here are seen by the
     * caller's list too.
     */
    private List<AdminSendCarsDetailsAddSendcarItemBean> mData = new ArrayList<>();
    /**
     * Source of every picker choice. setCarInfos does not redraw, so rows already on screen keep
     * their shown names until their next bind.
     */
    private List<AdminSendcarsDetailsCarInfoBean> mCarInfos = new ArrayList<>();
    /**
     * Applied in getView to any row whose carType is still 0.
     */
    private int mDefaultCarType;
    /**
     * Set once by setDelete and never reset here.
     */
    private boolean mDelete;
    private SelectListValueCallBack mCallBack;
    private FindListViewInterface mFindListView;

    public ASCDetailsAddSendcarAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AdminSendCarsDetailsAddSendcarItemBean> data) {
        // null becomes an empty list, so getCount returns 0 instead of failing.
        mData = data == null ? new ArrayList<AdminSendCarsDetailsAddSendcarItemBean>() : data;
        notifyDataSetChanged();
    }

    public void setCarInfos(List<AdminSendcarsDetailsCarInfoBean> carInfos) {
        mCarInfos = carInfos == null ? new ArrayList<AdminSendcarsDetailsCarInfoBean>() : carInfos;
    }

    public void setDefaultCarType(int defaultCarType) {
        mDefaultCarType = defaultCarType;
    }

    /** Rows may be deleted from now on. */
    public void setDelete() {
        mDelete = true;
    }

    public void setSelectListValueCallBack(SelectListValueCallBack callBack) {
        mCallBack = callBack;
    }

    public void setFindListViewInterface(FindListViewInterface findListView) {
        mFindListView = findListView;
    }

    /**
     * Clears the type name, then the model, then the plate and car id, and saves once at the end
     * of the chain. carType itself is kept, but the empty name makes the model field refuse to
     * open.
     */
    public void setCarTypeNullValue(AdminSendCarsDetailsAddSendcarItemBean item, int position) {
        item.setCarTypeName(null);
        setCarModelNullValue(item, position);
    }

    public void setCarModelNullValue(AdminSendCarsDetailsAddSendcarItemBean item, int position) {
        item.setCarModel(null);
        setCarNumberNullValue(item, position);
    }

    /**
     * End of the cascade: the shown plate and its car id are cleared together, and only this step
     * saves.
     */
    public void setCarNumberNullValue(AdminSendCarsDetailsAddSendcarItemBean item, int position) {
        item.setCarNumber(null);
        item.setCarId(null);
        save(item, position);
    }

    /**
     * Besides clearing the driver's name and ids, it blanks the drawn driver field found by tag,
     * because save through FindListViewInterface does not redraw the list.
     */
    public void setGoingOutDriverNullValue(AdminSendCarsDetailsAddSendcarItemBean item, int position) {
        item.setUsername(null);
        item.setCarUserId(null);
        item.setCarPostId(null);
        save(item, position);
        View view = mFindListView == null ? null : mFindListView.findListView(TAG_GOING_OUT_DRIVER + position);
        if (view instanceof KeyValueView) {
            ((KeyValueView) view).setValue("");
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AdminSendCarsDetailsAddSendcarItemBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is the id, so ids shift when a row is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse their layout, so every value, tag and listener below is set again on
        // each bind and nothing carries over from another row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_admin_send_cars_details_add_sendcar, parent, false);
        }
        final AdminSendCarsDetailsAddSendcarItemBean item = getItem(position);
        if (item.getCarType() == 0) {//新行：申请的车辆类型
            // Example: with mDefaultCarType 2, a fresh row gets carType 2 and the typename of the
            // first car of type 2. If mCarInfos has no such car, the name stays null and the model
            // field will not open.
            item.setCarType(mDefaultCarType);
            item.setCarTypeName(getTypeName(mDefaultCarType));
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_sendCar_item_title);
        // Rows are numbered from 1, so position 0 shows (1).
        title.setText("派车车辆信息(" + (position + 1) + ")");
        View delete = convertView.findViewById(R.id.iv_sendCar_item_delete);
        // Hidden while only one row is left, so the last row can never be deleted.
        delete.setVisibility(mDelete && getCount() > 1 ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onClicker(position, SelectTypeEnum.DELETE_ITEM.getStyle(), v);
                }
            }
        });

        KeyValueView type = bindValue(convertView, R.id.kv_sendCar_item_type, "车辆类型", null, item.getCarTypeName());
        type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(v, "车辆类型", getTypes(), new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget data) {
                        // sid comes from getTypes as String.valueOf of a type, so parseInt
                        // succeeds here.
                        item.setCarType(Integer.parseInt(data.sid));
                        item.setCarTypeName(data.sname);
                        // A new type invalidates the model and plate; this clears both and saves
                        // the row.
                        setCarModelNullValue(item, position);
                    }

                    @Override
                    public void Cancle() {
                    }
                });
            }
        });
        KeyValueView model = bindValue(convertView, R.id.kv_sendCar_item_model, "车辆型号", null, item.getCarModel());
        model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name, not carType, is checked, because a cleared type keeps its int.
                if (TextUtils.isEmpty(item.getCarTypeName())) {
                    MyApp.getInstance().ShowToast("请先选择车辆类型");
                    return;
                }
                pick(v, "车辆型号", getModels(item.getCarType()), new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget data) {
                        item.setCarModel(data.sname);
                        // Choosing a model clears the plate and car id and saves the row.
                        setCarNumberNullValue(item, position);
                    }

                    @Override
                    public void Cancle() {
                    }
                });
            }
        });
        KeyValueView number = bindValue(convertView, R.id.kv_sendCar_item_number, "车牌号码", null, item.getCarNumber());
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard also means getNumbers never receives a null model.
                if (TextUtils.isEmpty(item.getCarModel())) {
                    MyApp.getInstance().ShowToast("请先选择车辆型号");
                    return;
                }
                pick(v, "车牌号码", getNumbers(item.getCarType(), item.getCarModel()), new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget data) {
                        item.setCarNumber(data.sname);
                        // sid carries the car's rid, which is stored as the row's car id.
                        item.setCarId(data.sid);
                        save(item, position);
                    }

                    @Override
                    public void Cancle() {
                    }
                });
            }
        });
        // Any driverPlan other than 1 is shown as not needed.
        KeyValueView driverPlan = bindValue(convertView, R.id.kv_sendCar_item_driverPlan, "是否需要司机", null, item.getDriverPlan() == 1 ? "需要" : "不需要");
        driverPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GradeTarget> plans = new ArrayList<>();
                plans.add(new GradeTarget("1", "需要"));
                plans.add(new GradeTarget("0", "不需要"));
                pick(v, "是否需要司机", plans, new PopActionCallBack<GradeTarget>() {
                    @Override
                    public void Confirm(GradeTarget data) {
                        // sid is either 1 or 0, from the list built above.
                        item.setDriverPlan(Integer.parseInt(data.sid));
                        if (item.getDriverPlan() == 1) {
                            save(item, position);
                        } else {
                            // setGoingOutDriverNullValue clears any chosen driver and saves, so
                            // this branch needs no save of its own.
                            setGoingOutDriverNullValue(item, position);
                        }
                    }

                    @Override
                    public void Cancle() {
                    }
                });
            }
        });
        // Only this field gets a tag. For example, the fourth row's driver field is tagged
        // tagGoingOutDriver_3.
        KeyValueView driver = bindValue(convertView, R.id.kv_sendCar_item_driver, "出行司机", TAG_GOING_OUT_DRIVER + position, item.getUsername());
        // Shown only when a driver is needed.
        driver.setVisibility(item.getDriverPlan() == 1 ? View.VISIBLE : View.GONE);
        driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onClicker(position, SelectTypeEnum.GOING_OUT_DRIVER.getStyle(), v);
                }
            }
        });
        return convertView;
    }

    private KeyValueView bindValue(View row, int id, String key, String tag, String value) {
        KeyValueView view = (KeyValueView) row.findViewById(id);
        view.setKey(key);
        view.setTag(tag);
        // A null value shows as an empty field.
        view.setValue(value == null ? "" : value);
        return view;
    }

    private void save(AdminSendCarsDetailsAddSendcarItemBean item, int position) {
        // With an interface, the screen receives the row and nothing is redrawn here; without one,
        // the whole list redraws from mData.
        if (mFindListView != null) {
            mFindListView.setAdminSendCarsDetailsAddSendcarItemBean(position, item);
        } else {
            notifyDataSetChanged();
        }
    }

    private void pick(View anchor, String title, List<GradeTarget> choices, PopActionCallBack<GradeTarget> callBack) {
        // Empty choices show a toast naming the field instead of an empty wheel, for example for a
        // type whose cars all lack a model.
        if (choices.isEmpty()) {
            MyApp.getInstance().ShowToast("暂无可选的" + title);
            return;
        }
        WheelBottomPopWindow<GradeTarget> window = new WheelBottomPopWindow<>(mContext, R.layout.show_time_popup_window, callBack);
        window.setData(choices);
        window.showPopWindow(anchor, title);
    }

    private String getTypeName(int type) {
        // The first match wins, and the method returns null when no car has the type.
        for (AdminSendcarsDetailsCarInfoBean car : mCarInfos) {
            if (car.getType() == type) {
                return car.getTypename();
            }
        }
        return null;
    }

    private List<GradeTarget> getTypes() {
        List<GradeTarget> types = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (AdminSendcarsDetailsCarInfoBean car : mCarInfos) {
            // Keeps the first car of each type in list order. Types 1, 2, 1 give two choices, 1
            // and 2, each named from the first car of that type.
            if (!seen.contains(car.getType())) {
                seen.add(car.getType());
                types.add(new GradeTarget(String.valueOf(car.getType()), car.getTypename()));
            }
        }
        return types;
    }

    private List<GradeTarget> getModels(int type) {
        List<GradeTarget> models = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (AdminSendcarsDetailsCarInfoBean car : mCarInfos) {
            // Cars with an empty model are skipped and each model appears once; the model text
            // serves as both id and label.
            if (car.getType() == type && !TextUtils.isEmpty(car.getModel()) && !seen.contains(car.getModel())) {
                seen.add(car.getModel());
                models.add(new GradeTarget(car.getModel(), car.getModel()));
            }
        }
        return models;
    }

    private List<GradeTarget> getNumbers(int type, String model) {
        List<GradeTarget> numbers = new ArrayList<>();
        // Not deduplicated: every car of that type and model becomes a choice, keyed by its rid.
        for (AdminSendcarsDetailsCarInfoBean car : mCarInfos) {
            if (car.getType() == type && model.equals(car.getModel())) {
                numbers.add(new GradeTarget(car.getRid(), car.getNumber()));
            }
        }
        return numbers;
    }
}
