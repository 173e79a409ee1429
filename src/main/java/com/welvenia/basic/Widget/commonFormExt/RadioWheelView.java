/*
 * Shows a single KeyValueView row that opens a bottom wheel picker over GradeTarget items. The
 * constructors chain into the three-argument one, which stores the context and calls initView to
 * add the row and its click listener. setDatas then builds the WheelBottomPopWindow, and only
 * after that does a tap open it. Confirming a choice writes the chosen item's name into the row's
 * value in the main_text colour.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;

import java.util.List;

/*************************************************
 *   Title:一维单列的单选
 *************************************************/
public class RadioWheelView extends LinearLayout {
    private Context mContext;
    private KeyValueView radio_key_value;
    /**
     * Null until setDatas runs; each setDatas call replaces it with a window for the new list.
     */
    private WheelBottomPopWindow radioCheckWindow ;
    public RadioWheelView(Context context) {
        this(context, null);
        mContext = context;
    }
    public RadioWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext=context;
    }
    public RadioWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView(mContext);
    }
    public void initView(Context context) {
        radio_key_value = new KeyValueView(context);
        radio_key_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // radioCheckWindow is set only by setDatas; a click before that does nothing.
                if (radioCheckWindow == null) {
                    return;
                }
                radioCheckWindow.showPopWindow(view);
            }
        });
        addView(radio_key_value);
    }

    /**
     * Call after construction and before the user taps. Calling it again drops the old window
     * together with its list.
     */
    public void setDatas(List<GradeTarget> datas) {
        initRadioCheckWheelView(datas);
    }

    private void initRadioCheckWheelView(final List<GradeTarget> list) {
        radioCheckWindow = new WheelBottomPopWindow<GradeTarget>(mContext, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // The cast relies on the window returning one of the GradeTarget elements from the
                // list passed to setData below.
                GradeTarget gradeTarget = (GradeTarget) o;
                gradeTarget.getSid();
                radio_key_value.setValue(gradeTarget.getSname(),R.color.main_text);
            }
            // Cancelling leaves the value already shown unchanged.
            @Override
            public void Cancle() {

            }
        });
        radioCheckWindow.setData(list);
    }

    public void setTitle(String title){
        radio_key_value.setKey(title);
    }

}
