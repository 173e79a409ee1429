/*
 * Shows one line of text whose whole content becomes a coloured, clickable link. setTextLink
 * rebuilds the text as a span builder and attaches both a colour span and a click span over the
 * text. On click, a registered CheckUrlAction runs; otherwise gotoUrl normalises the address and
 * opens the web screen with it. In setAttr, setUrl reads the text already shown, so a code-3
 * attribute must come before code 15 in the list, or the link is built from earlier text.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HyperlinkTextView extends LinearLayout {
    private Context mContext;
    private TextView tv1h;
    private SpannableStringBuilder ssb;
    /**
     * Holds a colour resource id, not a colour value, because it is resolved through
     * getResources().getColor when spans are built; setHyperlinkColor must be given a resource id.
     */
    private int color = R.color.main_color;
    /**
     * When set, a click runs this action instead of opening the URL; only the three-argument
     * setTextLink sets it.
     */
    private CheckUrlAction action;//是否跳转action

    public HyperlinkTextView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }


    public HyperlinkTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public HyperlinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_tv_hyper_link, this, false);
        tv1h = view.findViewById(R.id.tv1h);
        addView(view);
    }

    public void setHyperlinkColor(int color) {
        this.color = color;
    }

    public void setTextLink(String str, String url, CheckUrlAction action) {
        this.action = action;
        setTextLink(str, url);
    }

    public void setTextLink(String str, String link) {
        // Empty or null text leaves the view unchanged, with no spans or movement method.
        if (!TextUtils.isEmpty(str)) {
            // One trailing space is appended; the spans cover only the matched text, so the space
            // stays plain.
            ssb = new SpannableStringBuilder(str + " ");
            // Pattern.quote makes the text match literally, so characters such as "." or "?" count
            // as themselves.
            Pattern pattern = Pattern.compile(Pattern.quote(str));
            Matcher matcher = pattern.matcher(ssb);
            // Most text matches once at index 0; text made only of spaces also matches again one
            // place later, because of the extra space.
            while (matcher.find()) {
                setClickableSpan(ssb, matcher, link);
            }
            tv1h.setText(ssb);
            // LinkMovementMethod is what sends taps to the ClickableSpan; without it the link
            // would not respond.
            tv1h.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    private void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final Matcher
            matcher, final String link) {
        final int start = matcher.start();
        final int end = matcher.end();
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // An empty link makes the span do nothing on click, and updateDrawState below then
                // draws it without an underline.
                if (!TextUtils.isEmpty(link)) {
                    if (action != null) {
                        action.goAction();
                    } else {
                        gotoUrl(link);
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(!TextUtils.isEmpty(link));
            }
        };
        // 33 is the value of Spanned.SPAN_EXCLUSIVE_INCLUSIVE, the same flag the click span uses;
        // ssb and clickableHtmlBuilder are the same builder here.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(color)), start, end, 33);
        clickableHtmlBuilder.setSpan(clickableSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    }

    public void gotoUrl(String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            url = "https://" + url;
        }
        String rest = url.substring(url.indexOf("://") + 3);
        if (!rest.contains("/") && !rest.contains("?") && !rest.contains("#")) {
            // 只有域名、没有路径时以 / 结尾
            url += "/";
        }
        Bundle bundle = new Bundle();
        bundle.putString("tempUrl", url);
        bundle.putBoolean("isForceLoad", true);
        // The web screen always opens with request code 1 and isForceLoad set to true.
        NewIntentUtil.haveResultNewActivity(mContext,WebSuperVisionExamReportAty.class,1,bundle);
    }

    public void setText(String str) {
        tv1h.setText(str);
    }

    public void setUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Relinks the text already on screen, trimmed; an empty URL leaves it as plain text.
            setTextLink(tv1h.getText().toString().trim(), url);
        }

    }

    public void setAttr(FormData item) {
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();
            switch (at) {
                //填充文字
                case 3:
                    setText(tv);
                    break;
                case 15: //文字链接地址 网址
                    setUrl(tv);
                    break;
            }

        }
    }

    /**
     * Lets a caller replace the default URL navigation when the link is tapped.
     */
    public interface CheckUrlAction {
        void goAction();
    }
}
