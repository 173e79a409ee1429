/*
 * Builds a row of TextView buttons from FormData items and places them in the ll_content container
 * of an inflated layout. For each item, setAttr scans the attribute list: code 0 sets isFull
 * through checkViewStyle, and code 23 may notify the location callback. It then calls
 * createButton, which takes the text and colour scheme from attribute codes 3 and 24. isFull is
 * state shared across items: it is written while an item is scanned and later read for both
 * margins and backgrounds. Clicking a button shows a toast with the item's cid, which is kept as
 * the view tag.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.CommonForm.Intrface.FormViewLocationCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormButton extends LinearLayout {
    private Context mContext;
    private FormViewLocationCallBack callBack;
    private LinearLayout llContent;
    private HashMap<String, FormData> formDataMap = new HashMap<>();

    /**
     * Only checkViewStyle writes this, so a value set by one item carries over to later items that
     * have no code-0 attribute.
     */
    public boolean isFull = false; //按钮是否占满 true 占满  false 不占满

    //按钮样式标识
    public static final int BLUE_WHITE = 0; //蓝白
    public static final int WHITE_BLUE = 1; //白蓝
    public static final int GRAY_WHITE = 2; //灰白
    public static final int WHITE_GRAY = 3; //白灰

    private Resources res;
    public List<FormData> groupBtn;

    public FormButton(Context context) {
        super(context);
        this.mContext=context;
        initView(context);
    }

    public FormButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        initView(context);
    }

    public FormButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        initView(context);
    }

    public void initView(Context context) {
        res = context.getResources();
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout root and ll_content can be looked up on it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_buttom, this, false);
        llContent = view.findViewById(R.id.ll_content);
        addView(view);
    }

    /**
     * The cid tag set here is what the click listener later reads back, and the style is applied
     * before the layout params.
     */
    public void createButton(FormData item) {
        TextView btn = new TextView(mContext);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(15);
        btn.setTag(item.getCid());
        setBtnStyle(item, btn);

        // Width is WRAP_CONTENT with weight 1, so buttons share the row's leftover width equally;
        // the height is 45dp converted to pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                getDpNum(45), 1);
        // Only buttons that do not fill the row get a 5dp margin on every side; full-width buttons
        // sit edge to edge.
        if (isFull == false)
            lp.setMargins(getDpNum(5), getDpNum(5), getDpNum(5), getDpNum(5));

        btn.setLayoutParams(lp);
        llContent.addView(btn);
        btn.setOnClickListener(new onClickButtonListener());
    }

    /**
     * Converts a dp count to pixels through DensityUtil.dip2px with this view's context; it is
     * used for button height and margins.
     */
    public int getDpNum(int num) {
        return DensityUtil.dip2px(mContext, num);
    }

    //根据 按钮样式标识 获取 按钮样式是否占满
    public void checkViewStyle(int tv) {
        // Value 0 clears isFull and 1 sets it; any other value leaves the value from an earlier
        // item in place.
        switch (tv) {
            case BLUE_WHITE:
                isFull = false;
                break;
            case WHITE_BLUE:
                isFull = true;
                break;
        }
    }

    //根据位置标识设置位置
    public void placeLocation(int tv) {
        // Value 1 tells the callback the location changed, with true; 0 and other values do
        // nothing. callBack must already be set, which setAttr does first.
        switch (tv) {
            case 0:

                break;
            case 1:
                callBack.onFormLocationChange(true);
                break;
        }
    }

    //设置按钮样式
    public void setBtnStyle(int tv, TextView btn) {
        // Each style uses a rounded drawable when isFull is false and a square drawable or plain
        // colour when it is true, so isFull must be settled before this runs. An unknown code
        // leaves the TextView's default look and text colour.
        switch (tv) {
            case BLUE_WHITE: //蓝白
                if (isFull == false) {
                    btn.setBackgroundResource(R.drawable.bg_concor_00ccff_solid_5);
                } else {
                    btn.setBackgroundColor(res.getColor(R.color.main_color));
                }
                btn.setTextColor(res.getColor(R.color.white));
                break;
            case WHITE_BLUE: //白蓝
                if (isFull == false) {
                    btn.setBackgroundResource(R.drawable.bg_concor_ffffff_solid_5);
                } else {
                    btn.setBackgroundResource(R.drawable.bg_angle_ffffff_solid);
                }
                btn.setTextColor(res.getColor(R.color.main_color));
                break;
            case GRAY_WHITE: //灰白
                if (isFull == false) {
                    btn.setBackgroundResource(R.drawable.bg_concor_999999_stroke_5);
                } else {
                    btn.setBackgroundResource(R.drawable.bg_angle_999999_stroke);
                }
                btn.setTextColor(res.getColor(R.color.white));
                break;
            case WHITE_GRAY: //白灰
                if (isFull == false) {
                    btn.setBackgroundResource(R.drawable.bg_concor_ffffff_stroke_5);
                } else {
                    btn.setBackgroundResource(R.drawable.bg_angle_ffffff_stroke);
                }
                btn.setTextColor(res.getColor(R.color.assist_text1));
                break;
        }
    }

    //按钮点击事件监听
    public class onClickButtonListener implements OnClickListener {

        @Override
        public void onClick(View view) {
            // The cast relies on createButton having stored the cid as the tag.
            String cid = (String) view.getTag();
            MyApp.getInstance().ShowToast(cid);
        }
    }

    /**
     * The callback is stored before the loop because a code-23 attribute with value 1 calls it
     * during the scan.
     */
    public void setAttr(ArrayList<FormData> groupBtn, FormViewLocationCallBack callBack) {
        this.callBack=callBack;
        this.groupBtn = groupBtn;
        for (int j = 0; j < groupBtn.size(); j++) {
            FormData item = groupBtn.get(j);
            List<FormData.AttributeBean> attr = item.getAttribute();
            int size = attr.size();
            for (int i = 0; i < size; i++) {
                int at = attr.get(i).getAt();
                String tv = attr.get(i).getTv();
                switch (at) {
                    //视图样式
                    case 0:
                        // Integer.parseInt throws NumberFormatException if the attribute text is
                        // not a whole number; the same holds for code 23 below.
                        checkViewStyle(Integer.parseInt(tv));
                        break;
                    //位置
                    case 23:
                        placeLocation(Integer.parseInt(tv));
                        break;
                }

            }
            // The button is created only after the item's attributes are scanned, so this item's
            // own code-0 style decides its margins and background.
            createButton(item);
        }
    }

    //按钮样式
    private void setBtnStyle(FormData item, TextView btn) {

        // Text (code 3) and style (code 24) are applied in list order; passing the parsed int
        // resolves to the public overload, not to this method.
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at) {
                //按钮文字
                case 3:
                    btn.setText(tv);
                    break;
                //样式
                case 24:
                    setBtnStyle(Integer.parseInt(tv), btn);
                    break;
            }
        }
    }
}
