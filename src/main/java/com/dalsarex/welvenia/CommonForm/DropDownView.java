/*
 * Row that opens a DropDownPopWindow over a list of RadioBean items and writes the confirmed
 * choice into the row. setDatas must run before the first tap, since the popup is only built
 * there. Each later call replaces the popup with one bound to the new list.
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
import com.dalsarex.welvenia.Widget.PopWindow.DropDownPopWindow;

import java.util.List;

/**
 * 描述：下拉列表 组件 内嵌
 */
public class DropDownView extends LinearLayout{

    private KeyValueView kv_dropdown;
    private DropDownPopWindow dropDownPopWindow;
    private Context mContext;

    public DropDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public DropDownView(Context context) {
        this(context, null);
        mContext = context;
    }

    public DropDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }


    public void  initView(final Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_drop_down_sel, this, false);
        kv_dropdown=(KeyValueView)view.findViewById(R.id.kv_dropdown);
        kv_dropdown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dropDownPopWindow.showPopWindow(view);
            }
        });
        addView(view);
    }


    /**
     * The type is handed unchanged to the popup, which decides the list style.
     */
    public void setDatas(List<RadioBean> datas,final int type){
        initDropdWindow(datas,type);
    }

   /**
     * 设置下拉窗口
     * @param list
     * @param type
     */
   private void initDropdWindow(final List<RadioBean> list,final int type) {
       // The listener keeps the list passed here, so both positions index this list, not any later
       // one.
       dropDownPopWindow= new DropDownPopWindow(mContext, list, type, new DropDownPopWindow.OnConfirmListener() {
            @Override
            public void onConfirmCallBack(int position1, int position2) {
                // A second position of -1 means a top-level item was confirmed, so only its name
                // is shown.
                if(position2==-1){
                    kv_dropdown.setValue(list.get(position1).getName());
                }else{//显示为 父项-子项
                    // A nested pick shows "parent-child": parent A with child B appears as "A-B",
                    // in the main text colour.
                    RadioBean b1= list.get(position1);
                    List<RadioBean>dts=b1.getDatas();
                    RadioBean b2=dts.get(position2);
                    kv_dropdown.setValue(b1.getName()+"-"+b2.getName(),R.color.main_text);
                }
            }
        });
    }


    public void setTitle(String title) {
        kv_dropdown.setKey(title);
    }

    /**
     * Returns the displayed text, so a nested pick comes back as the combined "parent-child"
     * string rather than two positions.
     */
    public String getData() {
        return kv_dropdown.getRightValue();
    }
}
