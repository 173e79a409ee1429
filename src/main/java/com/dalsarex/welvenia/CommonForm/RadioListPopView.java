/*
 * Single-choice form field whose row opens a bottom popup list of TextBean items. setDatas builds
 * the ListBottomPopWindow and loads the items into it. Confirming in the popup writes the chosen
 * name into the row, and cancelling leaves the row unchanged.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.CommonForm.bean.TextBean;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.ListBottomPopWindow;

import java.util.List;

/*************************************************
 *   Title:数据类型-列表形式单选
 *************************************************/

public class RadioListPopView extends LinearLayout {

    private Context mContext;
    private KeyValueView radio_key_value;
    private ListBottomPopWindow listBottomPopWindow;
    /**
     * The constructors chain down to the three-argument one, which inflates the view; the later
     * mContext assignments repeat what it already set.
     */
    public RadioListPopView(Context context) {
        this(context, null);
        mContext = context;
    }
    public RadioListPopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }
    public RadioListPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }
    public void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_radio_list, this,false);
        radio_key_value = (KeyValueView) rootView.findViewById(R.id.radio_key_value);
        radio_key_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is created by setDatas; until then a click does nothing.
                if (listBottomPopWindow == null) {
                    return;
                }
                listBottomPopWindow.showPopWindow(view);
            }
        });
        addView(rootView);
    }

    /**
     * Each call builds a new popup, which replaces the earlier one and its data.
     */
    public void setDatas(List<TextBean> datas) {
        initListBottomPopWindow(datas);
    }

    private void initListBottomPopWindow(final List<TextBean> list) {
        listBottomPopWindow = new ListBottomPopWindow(mContext, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                // The popup hands back the picked item as Object; it is cast back to TextBean, the
                // type given to setData.
                TextBean bean = (TextBean) o;
                radio_key_value.setValue(bean.getName(),R.color.main_text);
            }
            @Override
            public void Cancle() {
            }
        });
        listBottomPopWindow.setData(list);
    }

    public void setTitle(String title){
        radio_key_value.setKey(title);
    }
}
