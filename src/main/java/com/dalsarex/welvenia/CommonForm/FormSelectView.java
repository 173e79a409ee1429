/*
 * Shows a form row with a label, a required-field star and a value text, and can launch a web
 * screen whose result fills the row. A click does nothing until a mode is set; in SEND_AREA mode
 * it starts the activity for a result, using formReqCode as the request code. The host is expected
 * to compare incoming request codes with getFormReqCode and pass the result Intent to setData.
 * setData parses the JSON in the "data" extra into a BulletinBean and shows either a whole-school
 * label or one detail row per non-empty group. setAttr sets the label, hint and star from
 * attribute codes 3, 27 and 28.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.BulletinBean;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.ButtetinRange;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextSpanUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class FormSelectView extends LinearLayout {
    private Context mContext;
    private TextView tv1h;
    private TextView tvStar;
    public boolean kvHasStar = false;//是否显示星号
    private TextView tv2;
    private LinearLayout ll_detail_content;
    private Resources res;
    public BulletinBean bulletinBean;

    //根据不同的模式显示不同的样式
    public int CURRENT_SELED = -1;//当前模式
    public static final int POST_ROLE = 100;
    public static final int FUNCTION_ARCH = 200;
    public static final int PERSON_SELED = 300;
    public static final int LDENTITY_SELED = 400;
    public static final int DEPART_SELED = 500;
    public static final int SEND_AREA = 600;


    /**
     * The request code for this view's launched activity, drawn from TimeUtil.getRandomInt(5) when
     * the view is built.
     */
    public int formReqCode = 0;

    public FormSelectView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }


    public FormSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        formReqCode = TimeUtil.getRandomInt(5);
        res = context.getResources();
        View view = LayoutInflater.from(context).inflate(R.layout.view_select_view, this, false);
        tv1h = view.findViewById(R.id.tv1h);
        tvStar = view.findViewById(R.id.tvStar);
        tv2 = view.findViewById(R.id.tv2);
        ll_detail_content = view.findViewById(R.id.ll_detail_content);

        // The listener sits on the inflated child, so the whole row area is clickable.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CURRENT_SELED != -1)
                    setListener();
            }
        });
        addView(view);
    }

    public void setLeftValue(String str) {
        tv1h.setText(str);
    }

    public void setRightValue(String str) {
        tv2.setText(str);
    }

    public void setRightHint(String str) {
        tv2.setHint(str);
    }

    /**
     * Unlike mustInput, this ignores kvHasStar and the label's visibility.
     */
    public void setStarState(boolean isShow) {

        tvStar.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setFormMode(int mode) {
        this.CURRENT_SELED = mode;
    }


    /**
     * Sets the mode and label and puts the prompt in as a hint, not as text, so tv2 still looks
     * empty until a result arrives.
     */
    public void createFormView(int mode, String tv1h, String tvHnt) {
        this.CURRENT_SELED = mode;
        setLeftValue(tv1h);
        setRightHint(tvHnt);
    }

    private void setListener() {
        switch (CURRENT_SELED) {
            // The bundle carries type 28 to the web screen, and the result comes back under
            // formReqCode.
            case SEND_AREA:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, formReqCode, bundle);
                break;
        }
    }

    public int getFormReqCode() {
        return formReqCode;
    }

    public void setData(Intent data) {
        // Old detail rows are removed first, so a repeated result replaces the previous rows
        // instead of adding to them.
        ll_detail_content.removeAllViews();
        String resultData = data.getStringExtra("data");
        this.bulletinBean = (BulletinBean) GsonUtil.getInstance().getRequestEntity(resultData, BulletinBean.class);
        // A null parse result or an empty range list clears the value text; only the first range
        // entry is checked.
        if (bulletinBean != null && ToolsUtil.isListNull(bulletinBean.getRangeList()) == false) {
            ButtetinRange list = bulletinBean.getRangeList().get(0);
            // Relation id "0" with type "0" means the whole school: the detail rows are hidden and
            // a single label is shown instead. getRelationid and getType must not be null here.
            if (list.getRelationid().equals("0") && list.getType().equals("0")) {
                ll_detail_content.setVisibility(GONE);
                tv2.setText("全校");
            } else {
                tv2.setText("");
                ll_detail_content.setVisibility(VISIBLE);
                String content1 = bulletinBean.getContent1();
                String text1 = bulletinBean.getText1();
                String content2 = bulletinBean.getContent2();
                String text2 = bulletinBean.getText2();
                String content3 = bulletinBean.getContent3();
                String text3 = bulletinBean.getText3();
                // A group row is added when either its content or its text is non-empty, so
                // between zero and three rows are built.
                if (!TextUtils.isEmpty(content1) ||
                        !TextUtils.isEmpty(text1))
                    createRangeView("教职工：", content1, text1);
                if (!TextUtils.isEmpty(content2) ||
                        !TextUtils.isEmpty(text2))
                    createRangeView("学生干部：", content2, text2);
                if (!TextUtils.isEmpty(content3) ||
                        !TextUtils.isEmpty(text3))
                    createRangeView("学生：", content3, text3);
            }
        } else {
            tv2.setText("");
        }

    }


    public void createRangeView(String typeName, String content, String text) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_bulletin_range_cell, ll_detail_content, false);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        tv_left.setText(typeName);
        checkRangeStr(tv_right, content, text);
        ll_detail_content.addView(view);
    }

    /**
     * With both parts present, the text is content, a newline, then text, with the content
     * coloured #00ccff. For example, "A" and "B" give "A\nB" with "A" in blue. With only text,
     * that text shows in main_text. With only content, the content shows in main_color.
     */
    private void checkRangeStr(TextView tv, String content, String text) {
        String str = "";
        tv.setTextColor(res.getColor(R.color.main_text));
        if (!TextUtils.isEmpty(content)) {
            str += content;
        }

        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(str)) {
                str += "\n" + text;
                tv.setText(TextSpanUtil.getInstant().setColor(str, content, "#00ccff"));
            } else {
                tv.setText(text);
            }
        } else {
            tv.setTextColor(res.getColor(R.color.main_color));
            tv.setText(str);
        }
    }

    /**
     * "0" and "1" set the flag; any other value keeps the previous one. The star shows only when
     * the flag is set and the label is visible.
     */
    public void mustInput(String tv) {
        if ("0".equals(tv)) {
            kvHasStar = false;
        } else if ("1".equals(tv)) {
            kvHasStar = true;
        }

        if (kvHasStar && tv1h.getVisibility() == VISIBLE) {
            tvStar.setVisibility(VISIBLE);
        } else {
            tvStar.setVisibility(GONE);
        }
    }

    /**
     * Attributes are applied in list order; codes other than 3, 27 and 28 are ignored.
     */
    public void setAttr(FormData item) {
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at) {
                case 3:
                    setLeftValue(tv);
                    break;
                case 27: //占位提示
                    setRightHint(tv);
                    break;
                case 28:
                    mustInput(tv);
                    break;
            }
        }
    }
}
