/*
 * Shows two labelled radio options inflated from view_single_check and marks one at a time. The
 * texts come from the singleCheckView attributes, and the first is preselected in resultValue and
 * drawn in the main text colour. Tapping an option or calling setCheck1 or setCheck2 first resets
 * both through setAllUncheck, then marks the chosen one, stores its value for getValue and
 * notifies the optional listener.
 */
package com.dalsarex.welvenia.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class SingleCheckView extends LinearLayout {

    private Context mContext;

    private ImageButton radioBtn1, radioBtn2;

    private TextView tvRadioValue1, tvRadioValue2;

    private String value1, value2;

    private OnRadioCheckListener onRadioCheckListener;

    private String resultValue = "";

    private LinearLayout radio1, radio2;



    public SingleCheckView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // The attribute texts must be read before initView, which copies them into the two labels.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.singleCheckView);
        value1 = typed.getString(0);
        value2 = typed.getString(1);

        // Option 1 counts as selected before any tap, so getValue returns value1 even if the user
        // never clicks; it is null when the attribute is absent.
        resultValue = value1;

        initView(context);
    }

    public SingleCheckView(Context context) {
        this(context, null);
        mContext = context;
    }

    public SingleCheckView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }


    public void initView(final Context context) {

        View layout = LayoutInflater.from(context).inflate(R.layout.view_single_check, null);

        radio1 = (LinearLayout) layout.findViewById(R.id.radio1);
        radio2 = (LinearLayout) layout.findViewById(R.id.radio2);

        radioBtn1 = (ImageButton) layout.findViewById(R.id.radioBtn1);
        radioBtn2 = (ImageButton) layout.findViewById(R.id.radioBtn2);
        tvRadioValue1 = (TextView) layout.findViewById(R.id.tvRadioValue1);
        tvRadioValue1.setText(value1);
        tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.main_text));
        tvRadioValue2 = (TextView) layout.findViewById(R.id.tvRadioValue2);
        tvRadioValue2.setText(value2);
        // The initial colours match the preselected first option: main text colour for option 1,
        // grey for option 2.
        tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.grey_999999));

        radio1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset first, then mark the chosen option; without the reset both options could
                // look checked after switching.
                setAllUncheck();

                radioBtn1.setBackgroundResource(R.mipmap.ic_radio_check);
                tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.main_text));
                resultValue = value1;

                if(onRadioCheckListener!= null){
                    // The listener fires on every tap, even when this option was already selected.
                    onRadioCheckListener.oncheck(value1);
                }
            }
        });

        radio2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllUncheck();

                radioBtn2.setBackgroundResource(R.mipmap.ic_radio_check);
                tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.main_text));

                resultValue = value2;
                if(onRadioCheckListener!= null){
                    onRadioCheckListener.oncheck(value2);
                }
            }
        });



        this.addView(layout);

    }


    /**
     * Changes only the displayed labels; value1 and value2 stay as read from XML, so getValue and
     * the listener still report those. The array needs at least two elements.
     */
    public void setValues(String[] values){
        tvRadioValue1.setText(values[0]);
        tvRadioValue2.setText(values[1]);
    }


    /**
     * Resets only the visuals and leaves resultValue unchanged, so getValue still returns the last
     * selection.
     */
    public void setAllUncheck(){
        radioBtn1.setBackgroundResource(R.mipmap.ic_radio_uncheck);
        radioBtn2.setBackgroundResource(R.mipmap.ic_radio_uncheck);

        tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.grey_999999));
        tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.grey_999999));

    }

    public OnRadioCheckListener getOnRadioCheckListener() {
        return onRadioCheckListener;
    }

    public void setOnRadioCheckListener(OnRadioCheckListener onRadioCheckListener) {
        this.onRadioCheckListener = onRadioCheckListener;
    }

    public String getValue(){
        return resultValue;
    }

    /**
     * Called with the chosen option's text on each selection, whether by tap or by setCheck1 or
     * setCheck2.
     */
    public interface OnRadioCheckListener{
        void oncheck(String value);
    }


    /**
     * Runs the same steps as tapping option 1, including the listener call, so selecting from code
     * also notifies any listener already registered.
     */
    public void setCheck1(){
        setAllUncheck();

        radioBtn1.setBackgroundResource(R.mipmap.ic_radio_check);
        tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.main_text));
        resultValue = value1;

        if(onRadioCheckListener!= null){
            onRadioCheckListener.oncheck(value1);
        }
    }



    /**
     * Mirror of setCheck1 for the second option.
     */
    public void setCheck2(){
        setAllUncheck();

        radioBtn2.setBackgroundResource(R.mipmap.ic_radio_check);
        tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.main_text));
        resultValue = value2;

        if(onRadioCheckListener!= null){
            onRadioCheckListener.oncheck(value2);
        }
    }


}
