/*
 * Shows a single key/value row that opens a ListCeckPopWindow for picking from TextBean items,
 * then writes the confirmed result back into the row. Each setDatas call builds a new pop window,
 * and the row's click handler shows whichever window was built last. setDatas therefore has to run
 * before the first tap. Cancel leaves the row unchanged.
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
import com.dalsarex.welvenia.Widget.PopWindow.ListCeckPopWindow;

import java.util.List;

public class CheckListPopView extends LinearLayout {
    private KeyValueView radio_key_value;
    private ListCeckPopWindow listBottomPopWindow;
    private Context mContext;


    public CheckListPopView(Context context) {
        this(context,null);
        mContext = context;
    }

    public CheckListPopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        mContext = context;

    }

    public CheckListPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_list, this, false);
        radio_key_value = view.findViewById(R.id.radio_key_value);

        radio_key_value.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // listBottomPopWindow stays null until setDatas has run.
                listBottomPopWindow.showPopWindow(view);
            }
        });

        addView(view);
    }

    public void setDatas(List<TextBean> datas) {
        initListBottomPopWindow(datas);
    }

    /**
     * 选择
     */
    private void initListBottomPopWindow(List<TextBean> list) {
        listBottomPopWindow = new ListCeckPopWindow(mContext, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The window's confirm result is cast to String; an object of any other type
                // throws ClassCastException here.
                String result = (String) obj;
                radio_key_value.setValue(result, R.color.main_text);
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
