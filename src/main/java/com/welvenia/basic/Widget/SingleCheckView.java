/*
 * A two-option radio control built from an inflated layout: value1 and value2 come from XML
 * attributes, the first option starts highlighted and resultValue starts as value1. Clicking an
 * option, or calling setCheck1 or setCheck2, resets both rows through setAllUncheck, marks the
 * chosen one, stores its string in resultValue and notifies the listener if one is set. getValue
 * returns the last stored choice.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;

public class SingleCheckView extends LinearLayout {
	private OnRadioCheckListener onRadioCheckListener;
	private LinearLayout radio1;
	private LinearLayout radio2;
	private ImageButton radioBtn1;
	private ImageButton radioBtn2;
	private TextView tvRadioValue1;
	private TextView tvRadioValue2;
	private Context mContext;
	/**
	 * Current selection string; the three-argument constructor overwrites it with value1, which is
	 * null if the attribute is absent.
	 */
	private String resultValue="";
	
	private String value1;
	private String value2;



	/**
	 * Delegates through the two-argument constructor to the three-argument one, so attribute
	 * reading and inflation have already run when mContext is set here.
	 */
	public SingleCheckView(Context context) {
		this(context, null);
		this.mContext=context;
	}

	
	
	public SingleCheckView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context,  attrs, defStyleAttr);
		
		this.mContext=context;
		// Only value1 and value2 are read here; initView uses them, so they are read before it
		// runs.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.singleCheckView);
		value1=a.getString(R.styleable.singleCheckView_value1);
		value2=a.getString(R.styleable.singleCheckView_value2);
		resultValue=value1;
		initView(context);
		
	}
	public SingleCheckView(Context context,  @Nullable AttributeSet attrs) {
		this(context, attrs,0);
		this.mContext=context;
		
		
	}

	
	
	public void initView(Context context){
		// Inflated without a parent, then added as a single child at the end of initView, so
		// layout params from the layout's root are not applied.
		View v = LayoutInflater.from(context).inflate(R.layout.view_single_check, null);	
		
		radio1 = (LinearLayout)v.findViewById(R.id.radio1);									
		radio2 = (LinearLayout)v.findViewById(R.id.radio2);
		radioBtn1 = (ImageButton)v.findViewById(R.id.radioBtn1);
		radioBtn2 = (ImageButton)v.findViewById(R.id.radioBtn2);
		tvRadioValue1 = (TextView)v.findViewById(R.id.tvRadioValue1);
		tvRadioValue1.setText(value1);
		// Initial colors mirror the default selection: the first row in the main text color, the
		// second in grey.
		tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.main_text));
		
		tvRadioValue2 = (TextView)v.findViewById(R.id.tvRadioValue2);
		tvRadioValue2.setText(value2);
		tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.grey_999999));
		
		radio1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Everything is reset first so that only the tapped row ends up highlighted; the
				// listener then receives the same string that getValue will return.
				setAllUncheck();
				radioBtn1.setBackgroundResource(R.mipmap.ic_radio_check);
				tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.main_text));
				resultValue=value1;
				if(onRadioCheckListener != null) {
					onRadioCheckListener.oncheck(value1);
				}

			}
		});
		
		radio2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				setAllUncheck();
				radioBtn2.setBackgroundResource(R.mipmap.ic_radio_check);
				tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.main_text));
				resultValue=value2;
				if(onRadioCheckListener != null) {
					onRadioCheckListener.oncheck(value2);
				}
			}
		});
		
		this.addView(v);

	}
	
	//重新设置显示的字符串
	public void setValues(String[] str){
		// Expects at least two entries, or the array access throws.
		value1=str[0];
		value2=str[1];
		tvRadioValue1.setText(str[0]);
		tvRadioValue2.setText(str[1]);
	}
	
	public void setAllUncheck(){
		radioBtn1.setBackgroundResource(R.drawable.ic_radio_uncheck);
		radioBtn2.setBackgroundResource(R.drawable.ic_radio_uncheck);
		tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.grey_999999));
		tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.grey_999999));
	}
	
	
	public interface OnRadioCheckListener{
		public void oncheck(String str);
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
    //设置选中第一个
    public void setCheck1(){
        // Does the same as a tap on the first row, listener call included, so setting the
        // selection in code also notifies.
        setAllUncheck();
        radioBtn1.setBackgroundResource(R.mipmap.ic_radio_check);
        tvRadioValue1.setTextColor(mContext.getResources().getColor(R.color.main_text));
        resultValue=value1;
        if(onRadioCheckListener != null) {
            onRadioCheckListener.oncheck(value1);
        }

    }

    public void setCheck2(){
        setAllUncheck();
        radioBtn2.setBackgroundResource(R.mipmap.ic_radio_check);
        tvRadioValue2.setTextColor(mContext.getResources().getColor(R.color.main_text));
        resultValue=value2;
        if(onRadioCheckListener != null) {
            onRadioCheckListener.oncheck(value2);
        }
    }



}
