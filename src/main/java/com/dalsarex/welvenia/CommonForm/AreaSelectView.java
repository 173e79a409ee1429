/*
 * Wraps a single inflated row, kv_area, and passes taps on it to a host listener. The one- and
 * two-argument constructors chain to the three-argument one. That constructor inflates the layout,
 * installs the click forwarding and attaches the row. Title, value and hint are written straight
 * into kv_area, so a selection made elsewhere is shown by passing it to setValue.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataThree;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataTwo;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class AreaSelectView extends LinearLayout {
    //省 市 区三级联动数据
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;
    private KeyValueView kv_area;
    private Context mContext;
    /**
     * Read when the tap happens rather than when the handler is installed, so a listener set after
     * construction still gets taps. With none set, taps are ignored.
     */
    public OnViewClickListener onViewClickListener;

    public AreaSelectView(Context context) {
        this(context,null);
        mContext = context;
    }

    public AreaSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        mContext = context;

    }

    public AreaSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context){
        // Inflated with attachToRoot false and added explicitly at the end, so the inflated root
        // becomes this layout's one child. The setters rely on kv_area, which is only assigned
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.view_area_select,this,false);
        kv_area = view.findViewById(R.id.kv_area);



        kv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onViewClickListener != null){
                    onViewClickListener.onViewClick();
                }
            }
        });


        addView(view);
    }

    public void setTitle(String title){
        kv_area.setKey(title);
    }
    public void setValue(String value){
        kv_area.setValue(value,R.color.main_text);
    }

    public void setHint(String hintText) {
        kv_area.setEtHint(hintText);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick();
    }
}
