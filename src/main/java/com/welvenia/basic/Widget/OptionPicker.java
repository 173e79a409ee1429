/*
 * Builds and shows a three-column picker for a day choice, hour and minute, and reports the
 * selection to the caller's listener as strings and as indices. setHHmmPicker creates the picker
 * and stores it in pickerView. setSelectOptions and NoChildItem act on that stored instance, so
 * they rely on setHHmmPicker having run first.
 */
package com.welvenia.basic.Widget;

import android.content.Context;

import com.welvenia.basic.Widget.pickerview.OptionsPickerView;

import java.util.ArrayList;

/**时间选择器：日期（未设置/当日/次日）、小时、分钟*/
public class OptionPicker {
    private OptionsPickerView pickerView;

    public OptionPicker() {
    }

    public void setHHmmPicker(Context context, final OnOptionResultListener onConfirmListener){


        final ArrayList<String> items1 = new ArrayList<>();
        items1.add(   "未设置");
        items1.add(   "当日");
        items1.add(   "次日");
        final ArrayList<String> items2options = new ArrayList<>();;
        for (int i = 0; i < 24; ++i) {
            // Zero-pads each hour to two digits, so 7 becomes "07" and 15 stays "15", giving
            // indices 0 to 23.
            items2options.add(i < 10 ? "0" + i : i + "");
        }
        ArrayList<ArrayList<String>>items2 = new ArrayList<>();
        items2.add(items2options);


        ArrayList<ArrayList<ArrayList<String>> >items3 = new ArrayList<>();;
        final ArrayList<String> items3options = new ArrayList<>();
        for (int i = 0; i <= 59; i ++) {
            items3options.add(i < 10 ?"0" +i :i+"");
        }
        ArrayList<ArrayList<String>> items3s = new ArrayList<>();
        items3s.add(items3options);
        items3.add(items3s);

        pickerView = new OptionsPickerView(context);
        pickerView.setCancelable(true);
        pickerView.setNoChildItem();
        pickerView.setPicker(items1, items2, items3,false);
        pickerView.setCyclic(false, true, true);
        // Starts on index 1 of the first column, with hour and minute both at index 0.
        pickerView.setSelectOptions(1, 0, 0);

        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3) {
                if (onConfirmListener != null){
                    // Indices are mapped back through the same lists given to the picker, so those
                    // lists are final for capture and must stay unchanged.
                    onConfirmListener.onConfirm(items1.get(options1), items2options.get(options2), items3options.get(option3));
                    onConfirmListener.onSelelctPosition(options1, options2, option3);
                }
            }
        });
        pickerView.show();
    }

    public void setSelectOptions(int o1, int o2, int o3){
        // Silently ignored until setHHmmPicker has created the picker.
        if (pickerView != null){
            pickerView.setSelectOptions(o1, o2, o3);
        }
    }

    public void NoChildItem(){
        pickerView.setNoChildItem();
    }


    public interface OnOptionResultListener {
        void onConfirm(String organValue, String weeksValue, String courseValue);

        void onSelelctPosition(int o1, int o2, int o3);
    }

}
