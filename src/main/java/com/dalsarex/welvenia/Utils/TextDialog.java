/*
 * Builds the app's popup dialogs on one Dialog subclass: the caller constructs it, then calls one
 * of the init or simple methods to inflate a layout, fill its texts and wire its actions. Each
 * action view only forwards its click to the caller's callback (DialogActionCallBack,
 * ClickCallBack or DialogCallBack), so dismissing is left to that callback; the one exception is
 * the authority dialog's close icon, which dismisses directly. Several methods store their
 * inflated view in the shared thinkAboutDialog field, each overwriting the last. Methods that
 * request FEATURE_NO_TITLE must run before any content view is set on the instance, because
 * Android rejects a window feature request once content has been added.
 */
package com.dalsarex.welvenia.Utils;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.DialogCallBack;
import com.dalsarex.welvenia.R;

public class TextDialog extends Dialog {
    /**
     * Holds the application context rather than the one passed in, and every layout here is
     * inflated from it.
     */
    private Context context;
    private View submitDonationDiaglog;
    private View twoTextDialog;

    /**
     * Assigned only by initSingleTextDialog.
     */
    private View singleTextDialog;
    /**
     * Written by initThinkAboutDialog, both initHaveCount methods, simpleTextDialog,
     * titleContentDialog and thereContentDialog; each call replaces the previous view.
     */
    private View thinkAboutDialog;
    /**
     * Assigned only by authorityTipsDialog.
     */
    private View authorityDialog;
    private View brandDonationDialog;

    public TextDialog(Context context) {
        super(context);
        // The Dialog itself still receives the original context through super, which is what
        // creates and themes the window; only inflation uses the application context.
        this.context=context.getApplicationContext();
    }

    /**
     * One message and one button whose click goes to buttonActionCallback; with back key and
     * outside touch both disabled, that callback is the user's only way out.
     */
    public void initSingleTextAndButton(String titlecontext,String btnText,final DialogActionCallBack callBack){
        View singleTextAndButton = LayoutInflater.from(context).inflate(R.layout.dialog_registersuccess, null);
        // Must come before setContentView: requesting a window feature after content is added
        // throws, so this call cannot follow another content-setting method on the same instance.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
       this.setContentView(singleTextAndButton);

        TextView title = (TextView) singleTextAndButton.findViewById(R.id.dialog_registersuccess_tv);
        title.setText(titlecontext);


        Button btn = (Button) singleTextAndButton.findViewById(R.id.dialog_register_btn);
        btn.setText(btnText);

        // The listener captures callBack; a null callBack is not noticed here and fails only when
        // the button is tapped.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.buttonActionCallback();
            }
        });

        // With both flags off, neither an outside touch nor the back key cancels the dialog, so it
        // stays until something calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Same non-cancelable single-button shape as initSingleTextAndButton, but with an optional
     * title and a ClickCallBack; a null or empty title removes the title view.
     */
    public void initSingleTitleTextAndButton(String title,String content,String btnText,final ClickCallBack callBack){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_title_and_button, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
            // These are raw pixels, 30 above and 30 below; setPadding also sets left and right to
            // 0, replacing any horizontal padding the layout gave the content view.
            tvContent.setPadding(0,30,0,30);
        }else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);

        Button btn = (Button) view.findViewById(R.id.btn_sure);
        btn.setText(btnText);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick();
            }
        });

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Two actions shown as clickable TextViews: left goes to leftActionCallback and right to
     * rightActionCallback. An outside touch cancels, and the back key also cancels because
     * setCancelable keeps its default of true.
     */
    public void initSingleTextDialog(String titlecontext,String leftcontext,String rightcontext,final DialogActionCallBack callBack){
        singleTextDialog = LayoutInflater.from(context).inflate(R.layout.dialog_confirepay, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(singleTextDialog);

        TextView title = (TextView) singleTextDialog.findViewById(R.id.dialog_payresult_tv);
        title.setText(titlecontext);


        TextView leftTv = (TextView) singleTextDialog.findViewById(R.id.dialog_tv);
        TextView rightTv = (TextView) singleTextDialog.findViewById(R.id.dialog_tv2);
        leftTv.setText(leftcontext);
        rightTv.setText(rightcontext);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * Same two-action wiring as initSingleTextDialog, on the dialog_thinkabout layout and stored
     * in thinkAboutDialog.
     */
    public void initThinkAboutDialog(String titleContent,String leftActionName,String rightActionName,final DialogActionCallBack callBack){
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);

        TextView title = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        title.setText(titleContent);
        leftTv.setText(leftActionName);
        rightTv.setText(rightActionName);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * Adds a content line (the dialog_thinkabout_count view) under the title; identical to
     * initHaveCountTouchOutDialog except that here an outside touch cancels.
     */
    public void initHaveCountDialog(String titleContent,String leftActionName,String rightActionName,String content,final DialogActionCallBack callBack){
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout2, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);

        TextView title = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView tv_content = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_count);
        TextView leftTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        title.setText(titleContent);
        leftTv.setText(leftActionName);
        rightTv.setText(rightActionName);
        tv_content.setText(content);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * Differs from initHaveCountDialog only in turning off outside-touch cancelling; the back key
     * can still cancel since setCancelable is untouched.
     */
    public void initHaveCountTouchOutDialog(String titleContent,String leftActionName,String rightActionName,String content,final DialogActionCallBack callBack){
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_thinkabout2, null);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(thinkAboutDialog);

        TextView title = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView tv_content = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_count);
        TextView leftTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        title.setText(titleContent);
        leftTv.setText(leftActionName);
        rightTv.setText(rightActionName);
        tv_content.setText(content);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(false);
    }


    /**
     * Title, small body text and two actions, sized against the screen instead of by the layout;
     * unlike the init methods it does not request FEATURE_NO_TITLE.
     */
    public   void  simpleDialog1(String titleContent,String contentsmall,String leftActionName,String rightActionName,final DialogActionCallBack callBack){
        View thinkdialog1 = LayoutInflater.from(context).inflate(R.layout.dialog_simple1, null);
        // The width leaves one margin on each side: if 15 dp converts to 45 px on a 1080 px wide
        // screen, width is 1080 − 2 × 45 = 990 px.
        int margin= DensityUtil.dip2px(context,15);
        int width= MyApp.getInstance().getScreenWidth()-margin*2;
        // A transparent window background leaves only the layout's own drawn area visible instead
        // of the theme's window background.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkdialog1);
        // Read after setContentView because the view was inflated with a null root and has no
        // layout params until it is attached; the cast relies on the content parent being a
        // FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkdialog1.getLayoutParams();
        params.width=width;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params again requests a new layout with the computed width and a content-fit
        // height.
        thinkdialog1.setLayoutParams(params);
        TextView title = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_title);
        TextView  textView = (TextView)thinkdialog1.findViewById(R.id.text);
        TextView leftTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_right_tv);

         textView.setText(contentsmall);
         title.setText(titleContent);
        leftTv.setText(leftActionName);
        rightTv.setText(rightActionName);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);

    }
    /**
     * Narrower variant of simpleDialog1 with an optional title. margin*4 takes off four margins,
     * so with a 45 px margin on a 1080 px screen the width is 1080 − 4 × 45 = 900 px. A null or
     * empty title hides the title view.
     */
    public   void  simpleTextContent(String titleContent,String contentsmall,String leftActionName,String rightActionName,final DialogActionCallBack callBack){
        View thinkdialog1 = LayoutInflater.from(context).inflate(R.layout.dialog_simple_text_content, null);
        int margin= DensityUtil.dip2px(context,15);
        int width= MyApp.getInstance().getScreenWidth()-margin*4;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkdialog1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkdialog1.getLayoutParams();
        params.width=width;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        thinkdialog1.setLayoutParams(params);
        TextView title = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_title);
        TextView  textView = (TextView)thinkdialog1.findViewById(R.id.text);
        TextView leftTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_right_tv);

        textView.setText(contentsmall);
        if(TextUtils.isEmpty(titleContent)){
            title.setVisibility(View.GONE);
        }else{
            title.setVisibility(View.VISIBLE);
            title.setText(titleContent);
        }

        leftTv.setText(leftActionName);
        rightTv.setText(rightActionName);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * The single action view is wired to leftActionCallback, so neither rightActionCallback nor
     * buttonActionCallback is ever called from this dialog.
     */
    public   void  simeleTextOneButtonDialog(String titleContent,String content,String buttonText,final DialogActionCallBack callBack){
        View thinkdialog1 = LayoutInflater.from(context).inflate(R.layout.dialog_simple_one_button, null);
        int margin= DensityUtil.dip2px(context,15);
        int width= MyApp.getInstance().getScreenWidth()-margin*2;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkdialog1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkdialog1.getLayoutParams();
        params.width=width;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        thinkdialog1.setLayoutParams(params);
        TextView title = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_title);
        TextView  textView = (TextView)thinkdialog1.findViewById(R.id.text);
        TextView leftTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_tv);

        textView.setText(content);
        title.setText(titleContent);

        leftTv.setText(buttonText);
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }



    /**
     * Title-only two-action dialog on the dialog_simple layout, sized like simpleDialog1 and
     * stored in thinkAboutDialog.
     */
    public   void  simpleTextDialog(String titleContent,String leftActionName,String rightActionName,final DialogActionCallBack callBack){
        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
        int margin= DensityUtil.dip2px(context,15);
        int width= MyApp.getInstance().getScreenWidth()-margin*2;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkAboutDialog);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkAboutDialog.getLayoutParams();
        params.width=width;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        thinkAboutDialog.setLayoutParams(params);
        TextView title = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        title.setText(titleContent);
        leftTv.setText(leftActionName);
        rightTv.setText(rightActionName);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);

    }


    /**
     * Title, body and one or two actions. A null or empty left label hides the left view and turns
     * off outside-touch cancelling, leaving the right action or the back key to close it.
     */
    public   void   titleContentDialog(String titleContent,String leftActionName,String rightActionName,String content,
                                       final DialogActionCallBack callBack){

        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_title_content, null);
        int margin= DensityUtil.dip2px(context,15);
        int width= MyApp.getInstance().getScreenWidth()-margin*2;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkAboutDialog);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkAboutDialog.getLayoutParams();
        params.width=width;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        thinkAboutDialog.setLayoutParams(params);
        TextView title = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView rightTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        TextView tvContent= (TextView) thinkAboutDialog.findViewById(R.id.tvContent);
        title.setText(titleContent);
        rightTv.setText(rightActionName);
        tvContent.setText(content);
        if(TextUtils.isEmpty(leftActionName)){
            leftTv.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
        }else{
            leftTv.setText(leftActionName);
            setCanceledOnTouchOutside(true);
        }

        // The listener is attached even when the left view is GONE; a GONE view takes no clicks,
        // so in that case it never fires.
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });


    }
    /**
     * Three actions: left and right go to leftActionCallback and rightActionCallback, and the
     * center one goes to buttonActionCallback, the same method initSingleTextAndButton uses for
     * its only button.
     */
    public   void   thereContentDialog(String titleContent,String leftActionName,String centerActionName,String rightActionName,
                                       String content,
                                       final DialogActionCallBack callBack){

        thinkAboutDialog = LayoutInflater.from(context).inflate(R.layout.dialog_there_action, null);
        int margin= DensityUtil.dip2px(context,15);
        int width= MyApp.getInstance().getScreenWidth()-margin*2;
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(thinkAboutDialog);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkAboutDialog.getLayoutParams();
        params.width=width;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        thinkAboutDialog.setLayoutParams(params);
        TextView title = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_title);
        TextView leftTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_left_tv);
        TextView centerTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_center_tv);
        TextView rightTv = (TextView) thinkAboutDialog.findViewById(R.id.dialog_thinkabout_right_tv);
        TextView tvContent= (TextView) thinkAboutDialog.findViewById(R.id.tvContent);
        title.setText(titleContent);
        tvContent.setText(content);

        leftTv.setText(leftActionName);
        centerTv.setText(centerActionName);
        rightTv.setText(rightActionName);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.leftActionCallback();
            }
        });
        centerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.buttonActionCallback();
            }
        });

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.rightActionCallback();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    /**
     * Image header, title and a two-part coloured body with a close icon; no callback is taken
     * because the close icon dismisses the dialog itself. The body comes from formTextView, so
     * color is hex digits without the leading #.
     */
    public   void   authorityTipsDialog(Context ctx, int topImgBG, String topTitle, String ontText, String twoText, String color){

        authorityDialog = LayoutInflater.from(context).inflate(R.layout.dialog_authority_tips, null);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(authorityDialog);

        // Both dimensions wrap content, so the size comes from the layout alone, unlike the
        // screen-width variants above.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) authorityDialog.getLayoutParams();
        params.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        authorityDialog.setLayoutParams(params);

        setCanceledOnTouchOutside(true);

        ImageView topBg = (ImageView) authorityDialog.findViewById(R.id.ivTopBg);
        TextView tvTitle = (TextView) authorityDialog.findViewById(R.id.dialog_title);
        TextView tvContent= (TextView) authorityDialog.findViewById(R.id.tvContent);
        ImageView ivClose= (ImageView) authorityDialog.findViewById(R.id.ivClose);
        // topImgBG is a drawable resource id passed to setImageResource, not a colour value.
        topBg.setImageResource(topImgBG);
        tvTitle.setText(topTitle);
        formTextView(tvContent,ontText,twoText,color);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


    }

    /**
     * Colours only the first part: color "ff0000", oneTxt "Note:" and twoTxt " see below" give
     * <font color='#ff0000'>Note:</font> see below. Both strings are inserted as they are, so any
     * HTML tags in them are parsed as markup.
     */
    public static   void  formTextView(TextView tv, String oneTxt, String twoTxt,String color){
        String htmlStr="<font color='#"+color+"'>"+oneTxt+"</font>"+twoTxt;
        tv.setText(Html.fromHtml(htmlStr));
    }


    /**
     *
     * @param contentsmall  内容
     * @param indexStr 需要高亮的部分
     */
    public void simpleTextContent(String  contentsmall, String indexStr,String  leftActionName,String rightActionName,final DialogCallBack  callBack){
            // Overload told apart from the other simpleTextContent only by its DialogCallBack
            // parameter; it has no title, and every literal occurrence of indexStr in the body is
            // coloured #00ccff.
            View thinkdialog1 = LayoutInflater.from(context).inflate(R.layout.dialog_simple_text_content_bull, null);
            int margin= DensityUtil.dip2px(context,15);
            // Four margins are removed, as in the titled simpleTextContent, so both overloads are
            // the same width.
            int width= MyApp.getInstance().getScreenWidth()-margin*4;
            this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            this.setContentView(thinkdialog1);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) thinkdialog1.getLayoutParams();
            params.width=width;
            params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            thinkdialog1.setLayoutParams(params);
            TextView  textView = (TextView)thinkdialog1.findViewById(R.id.text);
            TextView leftTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_left_tv);
            TextView rightTv = (TextView) thinkdialog1.findViewById(R.id.dialog_thinkabout_right_tv);
            // For a null or empty contentsmall setColor returns null, and TextView treats a null
            // text as empty, so the body shows blank.
            textView.setText(TextSpanUtil.getInstant().setColor(contentsmall,indexStr,"#00ccff"));

            leftTv.setText(leftActionName);
            rightTv.setText(rightActionName);
            leftTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.leftActionCallback();
                }
            });

            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.rightActionCallback();
                }
            });

            setCanceledOnTouchOutside(true);
        }

    }
