/*
 * Hosts a reply form inside a form-driven layout and turns a submitted reply into a page forward.
 * setAttr reads the form's attribute list to set up the reply box (maximum length, hint, required
 * star) and the forward targets. onToReply stores the reply text, plus uploaded image keys when
 * pictures were attached, in the shared dt map; nomalAction then clears the form and hands
 * everything to PageForwardControl. Album results come back through onActivityResult and go to the
 * reply form when the request code matches.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.manager.FileUpLoadUtilNew;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

/**
 * 回复功能
 */
public class ReplyView extends BaseObserverLinearLayout implements ReplyFormView.ReplyListener {
    /**
     * Assigned by ButterKnife.bind in initView from the inflated layout, so it is null until that
     * call has run.
     */
    @BindView(R.id.replyFormView_reply)
    public ReplyFormView replyFormView_reply;

    public ReplyView(Context context) {
        super(context);
        initView(context);
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReplyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // Inflated with no parent; bind must run before clear and setReplyListener because it
        // assigns the field they use, and addView attaches the result last.
        View view = LayoutInflater.from(context).inflate(R.layout.view_form_reply, null, false);
        ButterKnife.bind(this, view);
        replyFormView_reply.clear();
        replyFormView_reply.setReplyListener(this);
        addView(view);
    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int size = attribute.size();

        // Each attribute carries a type code (at) and a value (tv), and the forward types also
        // pass a name (tn); codes without a branch here change nothing.
        for (int i = 0; i < size; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                case 0:
                    break;
                case 85:
                    setFlow85(tv, attribute.get(i).getTn());
                    break;
                case 22:
                    setFlow22(tv, attribute.get(i).getTn());
                    break;
                case 4:
                    // An empty value keeps the default of 1000; otherwise the text is parsed, so
                    // "500" gives a limit of 500.
                    replyFormView_reply.setMaxLength(TextUtils.isEmpty(tv) ? 1000 : Integer.valueOf(tv));
                    break;
                case 3:
                    break;
                case 68:
                    setFlow68(tv, attribute.get(i).getTn());
                    break;
                case 27:
                    replyFormView_reply.setEtHint(tv);
                    break;
                case 28:
                    if (!TextUtils.isEmpty(tv)) {
                        // Accepts a boolean or a number: "true" gives true, "false" gives false,
                        // "1" gives true and "0" gives false.
                        kvHasStar = tv.indexOf("true") != -1 || tv.indexOf("false") != -1 ? Boolean.valueOf(tv) : Integer.valueOf(tv) == 1;
                    }

                    break;
                case 25:
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (replyFormView_reply != null) {
            // Only results whose request code equals the form's album code are handled; the form
            // is then made visible again and shown.
            if (requestCode == replyFormView_reply.getPhotoAlbumReqCode()) {
                YLWLog.d("ReplyView >>>>>>>>>> onActivityResult");
                replyFormView_reply.onActivityResult(requestCode, resultCode, data);
                replyFormView_reply.setVisibility(VISIBLE);
                replyFormView_reply.show();
            }

        }

    }

    @Override
    public void onToReply(String replyContent, List<String> picPath) {
        // With pictures, the files are uploaded first and the forward waits for the upload
        // callback; if the upload fails, nothing is stored and no forward happens.
        if (!ToolsUtil.isListNull(picPath)) {//需要添加图片文件
            //第一步：上传图片,包括 拍照的方式 和 相册的方式产生的图片
            new FileUpLoadUtilNew(mContext).uploadPicFiles(mContext, picPath, new FileUpLoadUtilNew.UploadResul() {
                @Override
                public void onUpLoadResult(List<String> picKeys) {
                    // The image keys returned by the upload go into dt next to the text, so the
                    // forward bean built in nomalAction carries both.
                    dt.put("button_img", picKeys);
                    dt.put("button_content", replyContent);
                    nomalAction();
                }

                @Override
                public void onUpLoadError(String error) {
                }
            });
        } else {
            dt.put("button_content", replyContent);
            nomalAction();
        }
    }

    private void nomalAction() {
        // The form is cleared before the forward starts, so the typed text and chosen pictures do
        // not stay in the box after a reply is sent.
        replyFormView_reply.clear();
        PageForwardControl.PageForwardControlBean bean = new PageForwardControl.PageForwardControlBean(flow22Type, flow22Value, flow68Type, flow68Value, flow85Type, flow85Value, dt, groupKey);
        PageForwardControl.forwardEntrance(mContext, bean);
    }

    @Override
    protected void onChange(int eventType, Object... obj) {
        if (formData != null) {
            switch (eventType) {
                case 10000:

                    break;

                case 4:


                    break;
                case 5:
                    // Of the subscribed events only 5 does anything: it hides the soft keyboard,
                    // tagged with this class name.
                    hideSoftInput(ReplyView.class.getSimpleName());
                    break;

                default:

                    break;
            }
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        // The event types this view subscribes to; they match the cases listed in onChange.
        return new Integer[]{10000, 4, 5};
    }

    @Override
    public void setFormActivityResultType(int type) {
        super.setFormActivityResultType(type);
        if (replyFormView_reply != null) {
            // Skipped while the form field is still unbound; otherwise the type is passed down
            // together with this view's groupKey.
            replyFormView_reply.setFormActivityResultType(type, groupKey);
        }
    }
}
