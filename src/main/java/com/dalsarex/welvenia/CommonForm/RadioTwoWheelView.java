/*
 * Single-choice field for a two-level choice: each top-level RadioBean carries its own sub-list in
 * getDatas, and a RelatedPopwindow picks one item from each level. setDatas builds the popup and
 * has to run before the row is tapped, because the tap shows that popup. On confirm the row shows
 * the two names joined by a hyphen.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.CommonForm.bean.RadioBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.RelatedPopwindow;

import java.util.List;

/*************************************************
 *   Title:一维多列联动的单选
 *************************************************/
public class RadioTwoWheelView extends LinearLayout {
    private Context mContext;
    private KeyValueView radio_key_value;
    private RelatedPopwindow radioCheckWindow;
    public RadioTwoWheelView(Context context) {
        this(context, null);
        mContext = context;
    }
    public RadioTwoWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }
    public RadioTwoWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }
    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_radio_two_wheel, this,false);
        radio_key_value = (KeyValueView) rootView.findViewById(R.id.radio_key_value);
        radio_key_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // radioCheckWindow is assigned only in setDatas.
                radioCheckWindow.showPopWindow(view);
            }
        });
        addView(rootView);
    }

    /**
     * Each call replaces the popup with one built over the new list.
     */
    public void setDatas(List<RadioBean> gdatas) {
        initRadioCheckWheelView(gdatas);
    }
    private void initRadioCheckWheelView(final List<RadioBean> gdatas) {

        radioCheckWindow = new RelatedPopwindow<RadioBean>(mContext, gdatas, new RelatedPopwindow.OnConfirmListener() {
            @Override
            public void onConfirmCallBack(int position1, int position2) {
                // position1 indexes gdatas and position2 indexes that item's sub-list; for
                // example, if A holds [x, y], confirming (0, 1) shows "A-y".
                RadioBean radioBean = gdatas.get(position1);
                String name1 = radioBean.getName();
                List<RadioBean> list2 = radioBean.getDatas();
                RadioBean radioBean1 = list2.get(position2);
                String name2 = radioBean1.getName();
                radio_key_value.setValue(name1+"-"+name2,R.color.main_text);
            }
        });
    }

    public void setTitle(String title){
        radio_key_value.setKey(title);
    }
}
