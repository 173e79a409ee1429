/*
 * Lets the user write a wish thank-you letter and send it through the presenter. startthanks packs
 * the recipient, wish id, year and mode into a bundle, and initView reads them back. When types is
 * 2, the screen first shows an earlier letter, and pressing the button clears it and switches to
 * mode 1. In mode 1, pressing the button checks the text and sends a ThanksReqBean. On a
 * successful response it posts a plain WishEventBus tagged MY_BANK_LIST_TAG and closes.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.IThankstrueContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.ThankstruePresenter;

import org.greenrobot.eventbus.EventBus;

public class ThankstrueAty extends BaseActivity<IThankstrueContrace.Persenter> implements IThankstrueContrace.View {

    @BindView(R.id.text_ttile)
    TextView text_title;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.submit)
    Button submitbutton;
    /**
     * Trimmed letter text, read again in submit just before sending.
     */
    private String edittext = "";
    private String receiver = "";
    /**
     * Passed through unchanged to the request's type, unlike types, which picks the screen mode.
     */
    private int type = 0;
    private String rid = "";
    private String year = "";
    private String content;
    private String editconetnt;
    /**
     * Screen mode: 1 means write and send, 2 means show an existing letter with a button for
     * writing another.
     */
    private int types = 0;

    public ThankstrueAty() {
    }

    //receiver为接收对象，rid心愿id
    public static void startthanks(Context context, String receiver, int type, String rid, String year, String content, String editConetnt, int types) {
        // initView reads these same keys back from the "bundle" extra, so any key renamed here
        // must also be renamed there.
        Bundle bundle = new Bundle();
        bundle.putString("receiver", receiver);
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        bundle.putString("year", year);
        bundle.putString("content", content);
        bundle.putString("editcontent", editConetnt);
        bundle.putInt("types", types);
        NewIntentUtil.ParamtoNewActivity(context, ThankstrueAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thankstrue_aty;
    }

    @Override
    protected void initView() {
        super.initView();
        // Caps the letter at 500 characters as the user types.
        edit_content.addTextChangedListener(new MaxLengthWatcher(500, edit_content, this));
        Bundle intent = getIntent().getBundleExtra("bundle");
        // Without the bundle, all fields keep their defaults, so types stays 0 and the submit
        // button does nothing.
        if (intent != null) {
            receiver = intent.getString("receiver");
            type = intent.getInt("type");
            rid = intent.getString("rid");
            year = intent.getString("year");
            content = intent.getString("content");
            editconetnt = intent.getString("editcontent");
            types = intent.getInt("types");
        }
        edittext = edit_content.getText().toString().trim();
        // For example, content "Li" gives the title "对Li的" followed by a line break and "心愿感谢信".
        text_title.setText("对" + content + "的\n心愿感谢信");
        if (types == 1) {
            submitbutton.setText("发送感谢信");
        } else if (types == 2) {
            if (editconetnt != null) {
                edit_content.setText(editconetnt);
                // Moves the cursor to the end of the restored letter so typing continues after it.
                edit_content.setSelection(edit_content.getText().toString().length());
            }
            submitbutton.setText("再写一封感谢信");
        }
    }


    @OnClick({R.id.iv_back, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit:
                // In mode 1, whitespace-only text is rejected with a toast, and nothing is sent.
                if (types == 1){
                    if (TextUtils.isEmpty(edit_content.getText().toString().trim())) {
                        ToastUtil.showLogToast(this, "感谢信内容不能为空");
                    } else {
                        submit();
                    }
                }else if (types == 2){
                   // The first tap in mode 2 only clears the text and switches to mode 1; a second
                   // tap is needed to send.
                   types = 1;
                   edit_content.getText().clear();
                   submitbutton.setText("发送感谢信");
                }
                break;
        }
    }

    //提交感谢信内容
    private void submit() {
        edittext = edit_content.getText().toString().trim();
        ThanksReqBean thanksReqBean = new ThanksReqBean();
        thanksReqBean.setContent(edittext);
        thanksReqBean.setReceiver(receiver);
        thanksReqBean.setRid(rid);
        // Integer.parseInt throws NumberFormatException when year is empty or not numeric, so
        // callers must pass a numeric year.
        thanksReqBean.setYear(Integer.parseInt(year));
        thanksReqBean.setType(type);
        mPresenter.submithanks(thanksReqBean);
    }

    @Override
    public void submithanks(BaseResponse baseResponse) {
        // Only a successful response shows the toast, posts the event and closes the screen;
        // otherwise the screen stays open.
        if (baseResponse.success()) {
            ToastUtil.showLogToast(this, "已将感谢信发送给" + content);
            WishEventBus wishEventBus = new WishEventBus();
            wishEventBus.setWIshtag(WishEventBus.MY_BANK_LIST_TAG);
            // Uses a normal post, not a sticky one, so only subscribers registered at this moment
            // get the refresh tag.
            EventBus.getDefault().post(wishEventBus);
            finish();
        }
    }

    @Override
    protected IThankstrueContrace.Persenter setPresenter() {
        return new ThankstruePresenter();
    }
}
