package com.welvenia.basic.Widget.pickerview.view;

import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.Wheelview.WheelAdapter;
import com.welvenia.basic.Widget.pickerview.lib.WheelView;

import java.util.List;

/**
 * The three option wheels (ids options1 to options3) inside a picker view. With linkage, the
 * second wheel shows the sub-list of the first wheel's item and the third that of the second's;
 * a level given as null hides its wheel. Items show their toString().
 */
public class WheelOptions<T> {
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private boolean linkage;

    public WheelOptions(View view) {
        wv1 = (WheelView) view.findViewById(R.id.options1);
        wv2 = (WheelView) view.findViewById(R.id.options2);
        wv3 = (WheelView) view.findViewById(R.id.options3);
        wv1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(com.welvenia.basic.Widget.Wheelview.WheelView wheel, int oldValue, int newValue) {
                if (linkage) {
                    refreshSecond(newValue);
                    refreshThird(newValue, wv2.getCurrentItem());
                }
            }
        });
        wv2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(com.welvenia.basic.Widget.Wheelview.WheelView wheel, int oldValue, int newValue) {
                if (linkage) {
                    refreshThird(wv1.getCurrentItem(), newValue);
                }
            }
        });
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        this.items1 = options1;
        this.items2 = options2;
        this.items3 = options3;
        this.linkage = linkage;
        wv1.setAdapter(adapter(options1));
        wv2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        if (linkage) {
            refreshSecond(wv1.getCurrentItem());
            refreshThird(wv1.getCurrentItem(), wv2.getCurrentItem());
        } else {
            wv2.setAdapter(adapter(options2 == null || options2.isEmpty() ? null : options2.get(0)));
            wv3.setAdapter(adapter(options3 == null || options3.isEmpty() || options3.get(0).isEmpty() ? null : options3.get(0).get(0)));
        }
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv1.setCyclic(cyclic1);
        wv2.setCyclic(cyclic2);
        wv3.setCyclic(cyclic3);
    }

    /** Moves the wheels to the given positions (first wheel first, so the linked lists follow). */
    public void setCurrentItems(int option1, int option2, int option3) {
        wv1.setCurrentItem(option1);
        if (linkage) {
            refreshSecond(wv1.getCurrentItem());
        }
        wv2.setCurrentItem(option2);
        if (linkage) {
            refreshThird(wv1.getCurrentItem(), wv2.getCurrentItem());
        }
        wv3.setCurrentItem(option3);
    }

    private void refreshSecond(int index1) {
        if (items2 != null) {
            wv2.setAdapter(adapter(index1 < items2.size() ? items2.get(index1) : null));
        }
    }

    private void refreshThird(int index1, int index2) {
        if (items3 != null) {
            List<? extends List<T>> level = index1 < items3.size() ? items3.get(index1) : null;
            wv3.setAdapter(adapter(level != null && index2 < level.size() ? level.get(index2) : null));
        }
    }

    private static WheelAdapter adapter(final List<?> items) {
        return new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public String getItem(int index) {
                return index >= 0 && index < getItemsCount() ? String.valueOf(items.get(index)) : null;
            }

            @Override
            public Object getObjItem(int index) {
                return index >= 0 && index < getItemsCount() ? items.get(index) : null;
            }

            @Override
            public int getMaximumLength() {
                int len = 0;
                for (int i = 0; i < getItemsCount(); i++) {
                    len = Math.max(len, getItem(i).length());
                }
                return len;
            }
        };
    }
}
