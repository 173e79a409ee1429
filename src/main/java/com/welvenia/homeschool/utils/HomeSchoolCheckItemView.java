/*
 * Builds a row with a title, a check box and an optional divider, taking the title and the
 * divider's visibility from the CheckItemView XML attributes. The three-argument constructor reads
 * those attributes, then inflates the row layout into this view and wires it up. Check box changes
 * are forwarded to an OnCheckListener as onCheck or unCheck, and title taps go to an
 * OnExplainListner. Each listener is a single public field and is skipped while null.
 */
package com.welvenia.homeschool.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.homeschool.R;

/**
 * 一个带按钮的item项
 */
public class HomeSchoolCheckItemView extends LinearLayout{

    /**
     * Used only to read display metrics in the margin setters.
     */
    private Context mContext;
    private SCheckBox scheckBox;
    private TextView tv_key;
    /**
     * Holds the title from itemKey. It stays null when the attribute is absent, and TextView shows
     * null as empty text.
     */
    private String keyStr="";
    private View item_line;
    /**
     * The divider is shown unless itemLine is set to false.
     */
    private boolean isShowLine=true;
    public HomeSchoolCheckItemView(Context context) {
        this(context,null);
        // Assigned after this(...) because the delegation must be the first statement; initView
        // has already run by then, using the context parameter.
        mContext=context;
    }

    public HomeSchoolCheckItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        mContext=context;
    }

    public HomeSchoolCheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckItemView);

        try {
            keyStr = typedArray.getString(R.styleable.CheckItemView_itemKey);
            isShowLine=typedArray.getBoolean(R.styleable.CheckItemView_itemLine,true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally, so the array is released even when a read throws.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        //初始化各个控件
        initView(context);
    }

    public void initView(Context context){
        // Inflated without attaching and then added, so the inflated row becomes a child of this
        // LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_homeschool_check_item,this,false);
        addView(view);
        //初始化各个控件
        tv_key=(TextView)view.findViewById(R.id.tv_key);
        tv_key.setText(keyStr);
        scheckBox=(SCheckBox)view.findViewById(R.id.scheckBox);
        // The box starts unchecked, and the listener is registered only after that.
        scheckBox.initChecked(false);
        scheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View view, boolean is_check) {
                // Each reported state change maps to exactly one callback; with no listener set,
                // nothing happens.
                if(is_check){
                    if(onCheckListener!=null){
                        onCheckListener.onCheck();
                    }
                }else{
                    if(onCheckListener!=null){
                        onCheckListener.unCheck();
                    }
                }
            }
        });
        item_line=view.findViewById(R.id.item_line);
        if(isShowLine){
            item_line.setVisibility(View.VISIBLE);
        }else{
            item_line.setVisibility(View.GONE);
        }
        //标题点击
        tv_key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               if(onExplainListner!=null){
                   onExplainListner.onExplainClick();
               }
            }
        });
    }


    public void setCanClick(boolean is_can_click){
        scheckBox.setClickable(is_can_click);
    }

    /**
     * Only updates the shown text; keyStr keeps the value from XML.
     */
    public void setKey(String keyStr){
        tv_key.setText(keyStr);
    }

    public void setItemMarginLeft(int marginLeft){
        // scaledDensity includes the user's font scale, so these margins grow when the system text
        // size is larger.
        float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        // The cast applies to the product, so a scale of 2.75 and 10 gives 27 px.
        int sideM = (int) (scale*marginLeft);
        // Assumes the title's parent in the row layout is a RelativeLayout; any other parent makes
        // this cast throw.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_key.getLayoutParams();
        layoutParams.setMargins(sideM,0,0,0);
        tv_key.setLayoutParams(layoutParams);
    }

    public void setItemMarginRight(int marginRight){
        float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        int sideM = (int) (scale*marginRight);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scheckBox.getLayoutParams();
        // Puts the same margin on both sides of the box: a scale of 2 and a value of 8 give 16px
        // on the left and on the right.
        layoutParams.setMargins(sideM,0,sideM,0);
        scheckBox.setLayoutParams(layoutParams);
    }
    public boolean getCheckState(){
        return scheckBox.isChecked();
    }

    public void setCheck(boolean check){
        scheckBox.setChecked(check);
    }

    public void isShowItemLine(boolean isShow){
        if(isShow){
           item_line.setVisibility(View.VISIBLE);
        }else{
            item_line.setVisibility(View.GONE);
        }
    }

    /**
     * 选择事件回调
     */
    public interface OnCheckListener{
        /**
         * Called when the box reports a change to checked; unCheck is called when it reports
         * unchecked.
         */
        public void onCheck();
        public void unCheck();
    }

    /**
     * 说明提示文字点击回调
     */
    public interface OnExplainListner{
        public void onExplainClick();
    }
    /**
     * Setting a new listener replaces the old one, since only one is kept.
     */
    public OnCheckListener onCheckListener;
    public void setOnCheckListener(OnCheckListener onCheckListener){
        this.onCheckListener=onCheckListener;
    }

    public OnExplainListner onExplainListner;
    public void setOnExplainListner(OnExplainListner onExplainListner){
        this.onExplainListner=onExplainListner;
    }
}
