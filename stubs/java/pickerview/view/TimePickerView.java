// Stand-in for Android-PickerView (pickerview.view) TimePickerView: year/month/day/hour/minute/second wheels
// (those type[] switches on) within startDate..endDate; submit hands the Date to OnTimeSelectListener.
package pickerview.view;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;
import pickerview.configure.PickerOptions;

/**
 * This stub has no lunar-calendar mode, unlike the library's setLunarCalendar.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * These fixed Chinese unit labels are appended to every item. The library takes its unit
     * labels from the options, falls back to resource strings when they are unset, and can draw
     * each label once at the center instead.
     */
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValue = new int[6];
    private final Calendar selected = Calendar.getInstance();
    private Calendar start, end;
    private boolean filling;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate;
        end = options.endDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.set(1900, 0, 1, 0, 0, 0);
        }
        if (end == null) {
            end = Calendar.getInstance();
            end.set(2100, 11, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            if (options.type == null || options.type.length <= i || options.type[i]) {
                final int level = i;
                wheels[i] = addWheel();
                wheels[i].setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(boolean isUserScroll, int index, String item) {
                        if (filling) {
                            return;
                        }
                        setField(level, firstValue[level] + index);
                        fill(level + 1);
                        if (mPickerOptions.timeSelectChangeListener != null) {
                            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
                        }
                    }
                });
            }
        }
        setDate(options.date);
    }

    /** Selects date (clamped to the range); null selects now. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clamp();
        fill(0);
    }

    private void clamp() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void setField(int level, int value) {
        if (level == 1 || level == 0) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[level], level == 1 ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[level], value);
        }
        clamp();
    }

    private int valueOf(Calendar c, int level) {
        return c.get(FIELDS[level]) + (level == 1 ? 1 : 0);
    }

    /** True when every field above level equals that of c. */
    private boolean samePrefix(Calendar c, int level) {
        for (int i = 0; i < level; i++) {
            if (valueOf(selected, i) != valueOf(c, i)) {
                return false;
            }
        }
        return true;
    }

    /** Refills the wheels from level down, keeping the values inside the range. */
    private void fill(int from) {
        filling = true;
        for (int level = from; level < 6; level++) {
            int min = new int[]{0, 1, 1, 0, 0, 0}[level];
            int max = level == 0 ? 9999 : level == 1 ? 12 : level == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : level == 3 ? 23 : 59;
            if (samePrefix(start, level)) {
                min = Math.max(min, valueOf(start, level));
            }
            if (samePrefix(end, level)) {
                max = Math.min(max, valueOf(end, level));
            }
            if (level == 0) {
                min = valueOf(start, 0);
                max = valueOf(end, 0);
            }
            int value = Math.max(min, Math.min(valueOf(selected, level), max));
            if (value != valueOf(selected, level)) {
                setField(level, value);
            }
            firstValue[level] = min;
            if (wheels[level] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add((level == 0 ? String.valueOf(v) : String.format(Locale.CHINA, "%02d", v)) + LABELS[level]);
                }
                wheels[level].setItems(items, value - min);
            }
        }
        filling = false;
    }

    public Date getTime() {
        return selected.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
