/*
 * Builds one Dialog whose content is one of many layouts, chosen by calling one of the init or
 * builder methods before showing it. Each method inflates its layout from the stored application
 * context and sets it as the content view. It then fills in the texts and wires the tappable views
 * to a caller-supplied callback, which receives left, right, single-button or centre taps. Taps
 * only invoke the callback; the close icon of the permission tips layout is the only place that
 * dismisses the dialog, so callers close it from their callbacks. Several layouts are sized from
 * the screen width, and each method sets its own outside-touch and back-key cancel rules.
 */
package com.welvenia.basic.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.DialogCallBack;
import com.welvenia.basic.R;

public class TextDialog extends Dialog {
    /**
     * Application context taken from the constructor argument; every layout inflation uses it,
     * while the Dialog window itself is built from the context passed to super.
     */
    private Context context;
    /**
     * Root view of the layout set by initSingleTextDialog.
     */
    private View singleTextDialog;
    /**
     * Shared by many of the builder methods below; each call overwrites it with the view it just
     * inflated.
     */
    private View thinkAboutDialog;
    private View brandDonationDialog;
    private View submitDonationDiaglog;
    private View twoTextDialog;
    /**
     * Root view of the permission tips layout, set by authorityTipsDialog.
     */
    private View authorityDialog;

    public TextDialog(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    /**
     * Shows a message with one button whose tap calls buttonActionCallback; neither an outside
     * touch nor the back key closes it, so the callback must dismiss it.
     */
    public void initSingleTextAndButton(final String tv_content, String tv_button, final DialogActionCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_registersuccess, null);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set; a second method that requests it on the same
        // instance after content exists would be rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        TextView registersuccessTv = view.findViewById(R.id.dialog_registersuccess_tv);
        registersuccessTv.setText(tv_content);
        Button registerBtn = view.findViewById(R.id.dialog_register_btn);
        registerBtn.setText(tv_button);
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.buttonActionCallback();
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);//不允许使用返回键

    }

    /**
     * Shows an optional title, a content text and one button mapped to clickCallBack.onClick; the
     * dialog cannot be cancelled by back key or outside touch.
     */
    public void initSingleTitleTextAndButton(String title, String tv_content2, String bt_cont, final ClickCallBack clickCallBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_title_and_button, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (TextUtils.isEmpty(title)) {
            // With an empty or null title, the title row is removed and the content gets 30 px of
            // top and bottom padding, replacing any left and right padding with 0.
            tv_title.setVisibility(View.GONE);
            tv_content.setPadding(0, 30, 0, 30);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(tv_content2);
        Button button = view.findViewById(R.id.btn_sure);
        button.setText(bt_cont);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickCallBack.onClick();
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Shows a title with two text actions mapped to leftActionCallback and rightActionCallback; an
     * outside touch cancels it, and so does back, since setCancelable keeps its default.
     */
    public void initSingleTextDialog(final String title, String leftButton, String rightButton, final DialogActionCallBack callBack) {
        singleTextDialog = LayoutInflater.from(context).inflate(R.layout.dialog_confirepay, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(singleTextDialog);
        TextView dialogPayTitle = singleTextDialog.findViewById(R.id.dialog_payresult_tv);
        dialogPayTitle.setText(title);
        TextView dialogLeftTv = singleTextDialog.findViewById(R.id.dialog_tv);
        TextView dialogRightTv = singleTextDialog.findViewById(R.id.dialog_tv2);
        dialogLeftTv.setText(leftButton);
        dialogRightTv.setText(rightButton);
        dialogLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        dialogRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same title and two-action wiring as initSingleTextDialog but on the think-about layout; an
     * outside touch cancels it.
     */
    public void initThinkAboutDialog(String title, String leftAction, String rightAction, final DialogActionCallBack callBack) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);
        TextView titleTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        titleTv.setText(title);
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Identical content and wiring to initThinkAboutDialog; the only difference is that an outside
     * touch does not cancel, while the back key still does.
     */
    public void initThinkAboutDialog1(String title, String leftAction, String rightAction, final DialogActionCallBack callBack) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);
        TextView titleTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        titleTv.setText(title);
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(false);
    }

    /**
     * Two-action dialog with an extra count line parsed as HTML, so count may carry markup such as
     * font colours; an empty title hides the title view, though its text is still set.
     */
    public void initHaveCountDialog(String title, String leftAction, String rightAction, String count, final DialogActionCallBack callBack) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout2, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);
        TextView titleTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView countTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_count);
        TextView leftActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        }
        titleTv.setText(title);
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        // API 24 and later use the flags overload; older versions fall back to the single-argument
        // form, which the newer one deprecates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countTv.setText(Html.fromHtml(count, Html.FROM_HTML_MODE_COMPACT));
        } else {
            countTv.setText(Html.fromHtml(count));
        }
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Like initHaveCountDialog, but count is set as plain text, so any HTML in it shows literally;
     * the title is never hidden, and an outside touch does not cancel.
     */
    public void initHaveCountTouchOutDialog(String title, String leftAction, String rightAction, String count, final DialogActionCallBack callBack) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout2, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);
        TextView titleTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView countTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_count);
        TextView leftActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        titleTv.setText(title);
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        countTv.setText(count);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(false);
    }

    /**
     * Title, body text and two actions on a transparent window, sized to the screen width minus 15
     * dp on each side.
     */
    public void simpleDialog1(String tile, String content, String leftAction, String rightAction, final DialogActionCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple1, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        // Example: screenWidth 1080 and dialogPaddingValue 45 give a width of 1080 - 90 = 990 px.
        int layoutWidthValue = screenWidth - dialogPaddingValue * 2;
        // The transparent window background hides the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before the layout-params read below, since the params exist only once the view
        // is added to the window's FrameLayout content parent, which is why the cast is to
        // FrameLayout.LayoutParams.
        this.setContentView(view);

        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The width is fixed to the computed value, and the height wraps the content.
        layoutParams.width = layoutWidthValue;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);

        TextView titleTv = view.findViewById(R.id.dialog_thinkabout_title);
        TextView title = view.findViewById(R.id.text);
        TextView leftActionTv = view.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = view.findViewById(R.id.dialog_thinkabout_right_tv);
        title.setText(content);
        titleTv.setText(tile);
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Same two-action form but with wider margins: the width is the screen minus four paddings
     * (1080 - 180 = 900 with a 45 px padding), and the layout is centred.
     */
    public void simpleTextContent(String tile, String content, String leftAction, String rightAction, final DialogActionCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_text_content, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int layoutWidthValue = screenWidth - dialogPaddingValue * 4;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(view);
        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = layoutWidthValue;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        // Centres the narrower view inside the FrameLayout content parent.
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);

        TextView titleTv = view.findViewById(R.id.dialog_thinkabout_title);
        TextView title = view.findViewById(R.id.text);
        TextView leftActionTv = view.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = view.findViewById(R.id.dialog_thinkabout_right_tv);
        title.setText(content);
        // An empty title hides the title view; otherwise it is made visible and set.
        if (TextUtils.isEmpty(tile)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(tile);
        }
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * One-button form on the transparent, width-limited layout; its single button reports through
     * leftActionCallback, not buttonActionCallback; an outside touch cancels it.
     */
    public void simeleTextOneButtonDialog(String tile, String content, String buttonStr, final DialogActionCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_one_button, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int layoutWidthValue = screenWidth - dialogPaddingValue * 2;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(view);
        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = layoutWidthValue;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);

        TextView titleTv = view.findViewById(R.id.dialog_thinkabout_title);
        TextView textContent = view.findViewById(R.id.text);
        TextView left = view.findViewById(R.id.dialog_thinkabout_tv);
        textContent.setText(content);
        titleTv.setText(tile);
        left.setText(buttonStr);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * Title-only two-action variant of the width-limited layout, stored in thinkAboutDialog; an
     * outside touch cancels it.
     */
    public void simpleTextDialog(String title, String leftAction, String rightAction, final DialogActionCallBack callBack) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int layoutWidthValue = screenWidth - dialogPaddingValue * 2;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkAboutDialog);
        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thinkAboutDialog.getLayoutParams();
        layoutParams.width = layoutWidthValue;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        thinkAboutDialog.setLayoutParams(layoutParams);

        TextView titleTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        titleTv.setText(title);
        leftActionTv.setText(leftAction);
        rightActionTv.setText(rightAction);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * Delegates with the content centred.
     */
    public void titleContentDialog(String tile, String leftAction, String rightAction, String content, final DialogActionCallBack callBack) {
        titleContentDialog2(tile, leftAction, rightAction, content, callBack, true);
    }

    /**
     * Title, content and two actions on the width-limited layout; isCenter chooses centred or
     * left-aligned content.
     */
    public void titleContentDialog2(String tile, String leftAction, String rightAction, String content, final DialogActionCallBack callBack, boolean isCenter) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_title_content, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int layoutWidthValue = screenWidth - dialogPaddingValue * 2;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkAboutDialog);
        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thinkAboutDialog.getLayoutParams();
        layoutParams.width = layoutWidthValue;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        thinkAboutDialog.setLayoutParams(layoutParams);
        TextView tvTitle = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView tvLeftAction = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView tvRightAction = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        TextView tvContent = thinkAboutDialog.findViewById(R.id.tvContent);
        tvContent.setGravity(isCenter ? Gravity.CENTER : Gravity.LEFT);
        tvTitle.setText(tile);
        tvRightAction.setText(rightAction);
        tvContent.setText(content);
        // An empty leftAction hides the left button and disables both back-key and outside-touch
        // cancelling, leaving the right action's callback as the only exit; otherwise the left
        // text is set and an outside touch cancels.
        if (TextUtils.isEmpty(leftAction)) {
            tvLeftAction.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else {
            tvLeftAction.setText(leftAction);
            setCanceledOnTouchOutside(true);
        }
        // The listener is attached even when the view is GONE, but a hidden view cannot be tapped.
        tvLeftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        tvRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });


    }

    /**
     * Three actions on the width-limited layout: left, centre and right map to leftActionCallback,
     * buttonActionCallback and rightActionCallback; an outside touch cancels it.
     */
    public void thereContentDialog(String tile, String leftAction, String centerActon, String rightAction, String content, final DialogActionCallBack callBack) {
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_there_action, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int layoutWidthValue = screenWidth - dialogPaddingValue * 2;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkAboutDialog);
        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thinkAboutDialog.getLayoutParams();
        layoutParams.width = layoutWidthValue;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        thinkAboutDialog.setLayoutParams(layoutParams);
        TextView tvTitle = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView tvLeftAction = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView tvCenterAction = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_center_tv);
        TextView tvRightAction = thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        TextView tvContent = thinkAboutDialog.findViewById(R.id.tvContent);
        tvTitle.setText(tile);
        tvContent.setText(content);
        tvLeftAction.setText(leftAction);
        tvCenterAction.setText(centerActon);
        tvRightAction.setText(rightAction);
        tvLeftAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        tvCenterAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.buttonActionCallback();
            }
        });
        tvRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * 权限提示
     */
    public void authorityTipsDialog(Context context, int iconResId, String title, String content1, String content2, String content1PColor) {
        // Inflates from the stored application context, not the context argument; the layout wraps
        // its own width and height, and iconResId is shown as the top image.
        authorityDialog = LayoutInflater.from(this.context).inflate(R.layout.dialog_authority_tips, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(authorityDialog);
        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) authorityDialog.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        authorityDialog.setLayoutParams(layoutParams);
        setCanceledOnTouchOutside(true);
        ImageView ivTopBg = authorityDialog.findViewById(R.id.ivTopBg);
        TextView tvTitle = authorityDialog.findViewById(R.id.dialog_title);
        TextView tvContent = authorityDialog.findViewById(R.id.tvContent);
        ImageView ivClose = authorityDialog.findViewById(R.id.ivClose);
        ivTopBg.setImageResource(iconResId);
        tvTitle.setText(title);
        // content1 is drawn in the hex colour content1PColor, followed by content2 uncoloured.
        formTextView(tvContent, content1, content2, content1PColor);//设置富文本
        // The close icon is the one control here and dismisses the dialog directly, with no
        // callback.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //设置富文本文字带颜色的
    public static void formTextView(TextView tv, String content1, String content2, String content1PColor) {
        // content1PColor must come without a leading '#', since one is prepended: "FF0000", "A"
        // and "B" give <font color='#FF0000'>A</font>B. content1 and content2 are parsed as HTML
        // too, so any tags or entities in them are interpreted rather than shown.
        String content = "<font color='#" + content1PColor + "'>" + content1 + "</font>" + content2;
        tv.setText(Html.fromHtml(content));
    }

    /**
     * Overload taking DialogCallBack: every occurrence of role inside content is coloured #002fa7,
     * with cancel and confirm actions mapped to the left and right callbacks; the width is the
     * screen minus four paddings.
     */
    public void simpleTextContent(String content, String role, String cancele, String sure, final DialogCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_text_content_bull, null);
        int dialogPaddingValue = DensityUtil.dip2px(context, 15);
        int screenWidth = MyApp.getInstance().getScreenWidth();
        int layoutWidthValue = screenWidth - dialogPaddingValue * 4;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(view);

        //设置Dialog的宽度与高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = layoutWidthValue;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);

        TextView title = view.findViewById(R.id.text);
        TextView leftActionTv = view.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightActionTv = view.findViewById(R.id.dialog_thinkabout_right_tv);
        // setColor returns null for empty content, which leaves the text view empty.
        title.setText(TextSpanUtil.getInstant().setColor(content, role, "#002fa7"));
        leftActionTv.setText(cancele);
        rightActionTv.setText(sure);
        leftActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        rightActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * 单按钮说明弹窗，type 为 "1" 时显示内容
     */
    public void initViewExplain(String type, String title, String content, String buttonText, final ClickCallBack clickCallBack) {
        // Title and one button mapped to clickCallBack.onClick; the dialog cannot be cancelled by
        // back key or outside touch, and the content shows only when type is "1".
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_title_and_button, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
            tv_content.setPadding(0, 30, 0, 30);
        } else {
            tv_title.setText(title);
        }
        // Content starts hidden, so any type other than "1", including "2", leaves it hidden.
        tv_content.setVisibility(View.GONE);
        if ("1".equals(type)) {
            tv_content.setVisibility(View.VISIBLE);
            // Turns each literal backslash-n pair in content into a real line break; content must
            // be non-null on this path.
            tv_content.setText(content.replace("\\n", "\n"));
            tv_content.setGravity(Gravity.CENTER);
            // The revealed content is centred and drawn in grey #999999.
            tv_content.setTextColor(Color.parseColor("#999999"));
        } else if ("2".equals(type)) {
            tv_content.setVisibility(View.GONE);
        }

        Button button = view.findViewById(R.id.btn_sure);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickCallBack.onClick();
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

}
