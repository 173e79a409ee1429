/*
 * Shows a form text line whose whole content becomes one colored, clickable link. setTextLink
 * builds a SpannableStringBuilder, puts a color span and a ClickableSpan over the text, and
 * installs LinkMovementMethod so taps reach the span. A tap runs the stored CheckUrlAction if
 * there is one; otherwise gotoUrl normalizes the address and hands it in a Bundle to a routed
 * web-view service. setAttr maps form attribute codes to text, link, alignment, size, color and
 * bold settings. The link can only be applied to text that is already set, so the order of the
 * attributes matters.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可点击文本
 */

public class HyperlinkTextView extends BaseObserverLinearLayout {


    private Context context;
    private TextView linkTextView;
    /**
     * Color resource id, not a color value; it is resolved with getResources().getColor only when
     * spans are built, so a later setHyperlinkColor call does not recolor text that is already
     * linked.
     */
    private int color_2 = R.color.main_color;
    private SpannableStringBuilder spannableText;
    /**
     * Read at click time by every span this view creates, so an action set once also replaces
     * gotoUrl for later two-argument setTextLink calls.
     */
    private CheckUrlAction action;

    public HyperlinkTextView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public HyperlinkTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public HyperlinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... args) {

    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {

    }

    public void initView(Context context) {
        // Inflated with attachToRoot false and then added explicitly, so tv1h is looked up inside
        // the inflated child.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_tv_hyper_link, this, false);
        linkTextView = view.findViewById(R.id.tv1h);
        addView(view);
    }


    public void setHyperlinkColor(int color) {
        this.color_2 = color;
    }

    public void setTextLink(String str, String url, CheckUrlAction action) {//可点击文本设置
        // Stores the action before the spans are built; passing null clears it, so taps fall back
        // to gotoUrl.
        this.action = action;
        setTextLink(str, url);
    }

    /**
     * @param textStr 文本语句 如"id: 1234565123"
     * @param url  链接地址 或者id()
     */
    public void setTextLink(String textStr, String url) {//可点击文本设置
        // Empty or null text leaves the previous content and spans untouched.
        if (TextUtils.isEmpty(textStr)) {
            return;
        }
        //输入的内容必须是一个Spannable类型的，所以用SpannableStringBuilder进行拼接
        spannableText = new SpannableStringBuilder(textStr + " ");
        //按原文匹配要高亮的文字
        Pattern pt = Pattern.compile(Pattern.quote(textStr));
        // The pattern is the whole text quoted literally, so regex characters in it have no effect
        // and it matches once, at offset 0; the appended space stays outside the link range.
        Matcher mt = pt.matcher(spannableText);

        //取出相匹配的数据进行循环绑定点击事件
        while (mt.find()) {
            setClickableSpan(spannableText, mt, url);
        }
        //控件显示数据的绑定
        linkTextView.setText(spannableText);
        //当点击可拖动的控件时，必须加上这一行代码，否则点击事件不生效
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setClickableSpan(SpannableStringBuilder spannableText, Matcher mt, final String url) {
        //取出相匹配的数据的数据开始和结束的位置，并进行点击字样匹配
        int start = mt.start();
        int end = mt.end();

        //点击事件（根据业务需求可自己传递参数）
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // url is captured when the span is created; with an empty url the text is still
                // colored, but a tap does nothing and updateDrawState draws no underline.
                if (!TextUtils.isEmpty(url)) {//没有链接地址 禁止误点 不跳转
                    if (action != null) {
                        action.goAction();
                    } else {
                        gotoUrl(url);
                    }

                }
            }

            //有链接地址时显示下划线，否则不显示
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(!TextUtils.isEmpty(url));
            }
        };

        //处理控件动态字体颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(color_2));
        spannableText.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span's inclusive end lets text inserted at the end join the link, while the
        // color span is exclusive on both sides.
        spannableText.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public void gotoUrl(String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            url = "https://" + url;

        }
        String tempUrl = url;
        String rest = tempUrl.substring(tempUrl.indexOf("://") + 3);
        if (!rest.contains("/") && !rest.contains("?") && !rest.contains("#")) {
            // 只有域名、没有路径时以 / 结尾
            tempUrl = tempUrl + "/";

        }

        Bundle thisMuduleData = new Bundle();
        thisMuduleData.putString("tempUrl", tempUrl);
        thisMuduleData.putBoolean("isForceLoad", true);
        // The service is looked up by route path on each call; if the lookup returns null, the
        // link silently does nothing.
        IBasicArouterService homeArouterService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/userSystem/HostEduWebViewAty");
        if (null != homeArouterService) homeArouterService.setData(thisMuduleData);

    }


    public void setText(String str) {
        linkTextView.setText(str);
    }

    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Relinks whatever text is currently shown, trimmed, so it must follow setText; with no
        // text yet, setTextLink returns early and the url is dropped.
        setTextLink(linkTextView.getText().toString().trim(), url);
    }

    @Override
    public void setAttr(FormData data, Map<String, Object> childrenAtrMap) {
        super.setAttr(data, childrenAtrMap);
        List<FormData.AttributeBean> dt = data.getAttribute();
        int size = dt.size();
        for (int i = 0; i < size; i++) {
            int key = dt.get(i).getAt();
            String value = dt.get(i).getTv();
            // Attributes apply in list order, so code 15 only links text set by an earlier code 3
            // or 34; a later 3 or 34 replaces the text with plain, unlinked content.
            switch (key) {
                case 3://标题
                    setText(value);
                    break;
                case 15://默认值
                    setUrl(value);
                    break;
                case 34://默认内容
                    setText(value);
                    break;
                case 35://文本对其方式
                    super.setTextGravity(linkTextView, value);
                    break;
                case 36://字体大小
                    super.setTextSize(linkTextView, value);
                    break;
                case 37://文字颜色
                    super.setTextColor(linkTextView, value);
                    break;
                case 38://是否粗体
                    super.setTextBold(linkTextView, value);
                    break;
                default:
                    break;
            }
        }
    }

    public interface CheckUrlAction {
        void goAction();
    }
}
