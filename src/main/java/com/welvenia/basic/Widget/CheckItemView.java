/*
 * Builds a row from R.layout.view_check_item: a label, an SCheckBox and a divider line. The label
 * text and the divider's visibility come from the CheckItemView styleable attributes when the view
 * is made. A change in the box's checked state goes to OnCheckListener as onCheck or unCheck, and
 * a tap on the label goes to OnExplainListner. Both listeners are read when the event arrives, so
 * they can be set after inflation. The margin setters and the check methods work directly on the
 * inflated children.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * 自定义属性
 *
 * 功能描述：自定义一个控件，包含文字、选择框和分割线
 */
public class CheckItemView extends LinearLayout {

    private TextView tv_key;
    private SCheckBox scheckBox;
    private View item_line;
    public OnCheckListener onCheckListener; //点击和取消点击
    public OnExplainListner onExplainListner;

    //获取属性
    private Context mContext;
    private String keyStr = "";
    private boolean isShowLine = true;

    public CheckItemView(Context context) {
        this(context, null);
        mContext = context;
    }

    public CheckItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public CheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Indexes 0 and 1 below are positions in the R.styleable.CheckItemView array, so they
        // follow the order of the attributes declared for it.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CheckItemView);
        try {
            // getString gives null when the attribute is absent; the label then shows empty text.
            keyStr = attr.getString(0);
            // The divider is shown unless the attribute turns it off.
            isShowLine = attr.getBoolean(1, true);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when reading it throws.
            if (null != attr) {
                attr.recycle();
            }
        }

        // Every constructor reaches this one through this(...), so each path inflates the children
        // exactly once.
        initView(context);
    }

    /**
     * 初始化
     */
    public void initView(Context context) {
        // Inflated with this view as the parent but not attached, so the layout's root gets layout
        // params for this LinearLayout; it is then added as the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_check_item, this, false);
        addView(view);

        tv_key = view.findViewById(R.id.tv_key);
        tv_key.setText(keyStr);

        scheckBox = view.findViewById(R.id.scheckBox);
        scheckBox.initChecked(false);
        // The box's new state picks the callback: true calls onCheck and false calls unCheck.
        // Without a listener nothing happens.
        scheckBox.setOnCheckedChangeListener(new SCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(View b,boolean isChecked) {
                if (isChecked) {
                    if (onCheckListener != null) {
                        onCheckListener.onCheck();
                    }
                } else {
                    if (onCheckListener != null) {
                        onCheckListener.unCheck();
                    }
                }
            }
        });

        item_line = view.findViewById(R.id.item_line);
        // GONE rather than INVISIBLE, so a hidden line takes no space.
        if (isShowLine) {
            item_line.setVisibility(View.VISIBLE);
        } else {
            item_line.setVisibility(View.GONE);
        }

        // Only a tap on the label reports an explain click.
        tv_key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onExplainListner != null) {
                    onExplainListner.onExplainClick();
                }
            }
        });
    }

    /** Left margin of the label, in sp-scaled units. */
    public void setItemMarginLeft(int marginLeft) {
        // The value is scaled by scaledDensity, so it follows the user's font size; for example,
        // 10 at scaledDensity 3 gives 30 px.
        int side = (int) (getResources().getDisplayMetrics().scaledDensity * marginLeft);
        // The cast needs the label's parent in the inflated layout to supply margin layout params.
        // The other three margins are kept.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) tv_key.getLayoutParams();
        lp.setMargins(side, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        tv_key.setLayoutParams(lp);
    }

    /** Margin on both sides of the check box, in sp-scaled units. */
    public void setItemMarginRight(int marginRight) {
        int side = (int) (getResources().getDisplayMetrics().scaledDensity * marginRight);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) scheckBox.getLayoutParams();
        // The same value goes on both the left and the right of the box.
        lp.setMargins(side, lp.topMargin, side, lp.bottomMargin);
        scheckBox.setLayoutParams(lp);
    }

    /**
     * 是否允许点击
     *
     * @param canClick
     */
    public void setCanClick(boolean canClick) {
        // Only the box's clickability changes; the label still sends explain clicks.
        scheckBox.setClickable(canClick);
    }


    /**
     * 获取当前状态
     */
    public boolean getCheckState() {
        return scheckBox.isChecked();
    }

    /**
     * 设置是否选中
     */
    public void setCheck(boolean isChecked) {
        scheckBox.setChecked(isChecked);
    }

    /**
     * 是否显示分割线
     *
     * @param isShow 是否显示
     */
    public void isShowItemLine(boolean isShow) {
        // GONE again, so a hidden line gives its space back.
        if (isShow) {
            item_line.setVisibility(View.VISIBLE);
        } else {
            item_line.setVisibility(View.GONE);
        }
    }

    /**
     * 选中之后的回调接口
     *
     * @param oncheckListener
     */
    public void setOnCheckListener(OnCheckListener oncheckListener) {
        this.onCheckListener = oncheckListener;
    }

    /**
     * Explain回调接口
     *
     * @param onExplainListner
     */
    public void setOnExplainListner(OnExplainListner onExplainListner) {
        this.onExplainListner = onExplainListner;
    }

    /**
     * 选中之后的回调接口
     */
    public interface OnCheckListener {

        void onCheck();

        void unCheck();
    }

    public interface OnExplainListner {

        void onExplainClick();
    }
}
