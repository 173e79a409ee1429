// Stand-in for Android-PickerView (pickerview.view) OptionsPickerView: up to three linked option wheels
// (options2 per option1, options3 per option1/option2); submit hands the positions to OnOptionsSelectListener.
package pickerview.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;
import contrarywind.interfaces.IPickerViewData;
import pickerview.configure.PickerOptions;

/**
 * Unlike the library, this stub has no setNPicker for unlinked wheels and no per-wheel labels or
 * cyclic scrolling. Every level here is linked to the levels before it.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private WheelView wheel1, wheel2, wheel3;
    private int option1, option2, option3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        option1 = options.option1;
        option2 = options.option2;
        option3 = options.option3;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        contentContainer.removeAllViews();
        wheel1 = addWheel();
        wheel2 = items2 == null ? null : addWheel();
        wheel3 = items3 == null ? null : addWheel();
        wheel1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                option1 = index;
                if (isUserScroll && !mPickerOptions.isRestoreItem) {
                    option2 = 0;
                    option3 = 0;
                }
                fill2();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    option2 = index;
                    if (isUserScroll && !mPickerOptions.isRestoreItem) {
                        option3 = 0;
                    }
                    fill3();
                }
            });
        }
        if (wheel3 != null) {
            wheel3.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    option3 = index;
                }
            });
        }
        wheel1.setItems(texts(items1), option1);
    }

    private static <E> List<E> at(List<List<E>> lists, int i) {
        return lists != null && i >= 0 && i < lists.size() && lists.get(i) != null ? lists.get(i) : Collections.<E>emptyList();
    }

    private void fill2() {
        if (wheel2 != null) {
            List<T> list = at(items2, option1);
            option2 = Math.max(0, Math.min(option2, list.size() - 1));
            wheel2.setItems(texts(list), option2);
        }
    }

    private void fill3() {
        if (wheel3 != null) {
            List<T> list = at(at(items3, option1), option2);
            option3 = Math.max(0, Math.min(option3, list.size() - 1));
            wheel3.setItems(texts(list), option3);
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object o : items) {
                texts.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
            }
        }
        return texts;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        if (wheel1 != null) {
            wheel1.setSelectedIndex(option1);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, clickView);
        }
    }
}
