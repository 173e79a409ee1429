/*
 * A form row built on BaseObserverLinearLayout that shows a left label, a numeric input and a
 * right-hand text. The constructor inflates the layout and binds five TextViews. The setters write
 * to them, and getRightValue parses the input back to an int. The observer hooks report no event
 * types and do nothing.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.teach.android.teachmanage.R;

public class RightInputRectView extends BaseObserverLinearLayout {

    @BindView(R.id.tv1h)
    TextView tv1h;
    @BindView(R.id.tvStar)
    TextView tvStar;
    @BindView(R.id.tvLine)
    TextView tvLine;
    @BindView(R.id.tvInput)
    TextView tvInput;
    @BindView(R.id.tvRight)
    TextView tvRight;


    private Context context;

    public RightInputRectView(Context context) {
        this(context,null);
    }

    public RightInputRectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RightInputRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        // rootView is inherited from the base class. Inflating with a null parent drops the
        // layout_* attributes of the XML root, so the child is added with default layout params.
        rootView = LayoutInflater.from(context).inflate(R.layout.teach_view_right_input_rect,null);
        ButterKnife.bind(this,rootView);
        addView(rootView);

    }

    public void setLeftKey(String key){
        tv1h.setText(key);
    }

    public void setRightValue(int value){
        // Concatenating with an empty string converts the int to text.
        tvInput.setText(value+"");
    }

    public void setRightTxt(String value){
        tvRight.setText(value);
    }

    public int  getRightValue(){
        int result = 0;
       // Empty or whitespace-only input reads as 0, and " 12 " reads as 12. Any other non-integer
       // text makes Integer.valueOf throw NumberFormatException.
       String v=TextUtils.isEmpty(tvInput.getText().toString().trim())?"0":tvInput.getText().toString().trim();
       result=Integer.valueOf(v);
        return result;
    }




    @Override
    protected Integer[] getObserverEventType() {
        // An empty array means this row registers for no observer event types.
        return new Integer[0];
    }

    @Override
    protected void onChange(int i, Object... objects) {

    }

    @Override
    protected void viewIsEdit(boolean b) {

    }
}
