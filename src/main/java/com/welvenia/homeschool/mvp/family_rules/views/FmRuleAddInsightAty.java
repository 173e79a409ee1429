/*
 * Screen for writing a new insight on a family rule item or editing an existing one, with the text
 * autosaved as a local draft. initView reads the rule id and an optional reply bean from the
 * intent extras. It restores any draft stored under a key built from the rule id and reply id,
 * then starts a handler timer that saves the draft again every five minutes. The check mark in the
 * header sends the text to the presenter, which reports back through
 * getGnosisUpdateResultCallBack. On status 200 that callback deletes the draft, sets result code
 * 200 for the caller and closes the screen; onDestroy stops the timer.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFmRuleAddInsightContract;
import com.welvenia.homeschool.mvp.family_rules.bean.AddInsightCacheBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrDiscussBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FmRuleAddInsightPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

/**
 * 添加感悟
 */
public class FmRuleAddInsightAty extends BaseActivity<IFmRuleAddInsightContract.Presenter> implements IFmRuleAddInsightContract.View {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_save)
    LinearLayout llSave;


    /**
     * Prefix of the draft cache key built in getCacheKey, e.g. rule id 12 and reply id 0 give
     * FmRuleAddInsightAty_12_0.
     */
    public static final String CACHE_TAG = "FmRuleAddInsightAty";
    /*  传递过来的数据  */
    private FrDiscussBean mEachoData;
    /*  是否删除了文字  */
    private boolean isDelete = false;

    /*  之前字数长度和当前字数长度  */
    private int mBeforeLength = 0, mAfterLength = 0;
    /*  回复人ID  */
    private String mSid = "";
    /*  条目ID  */
    private String mRid = "";
    /*  已有的感悟内容  */
    private String mContent = "";
    /*  是否添加成功  */
    private boolean isSubmitSuccess = false;

    /**
     * Message 100 autosaves an add draft and 200 an edit draft, and each reposts itself 5 * 60 *
     * 1000 = 300000 ms later, so saving repeats until onDestroy removes all messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    saveCache(1);
                    mHandler.sendEmptyMessageDelayed(100, 5 * 60 * 1000);
                    break;

                case 200:
                    saveCache(2);
                    mHandler.sendEmptyMessageDelayed(200, 5 * 60 * 1000);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_add_insight;
    }

    @Override
    protected IFmRuleAddInsightContract.Presenter setPresenter() {
        return new FmRuleAddInsightPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        //设置右侧打勾
        headLayoutModel.setRightImgParams(R.drawable.ic_gou_333333);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The trimmed text is what gets sent, and an empty mContent means add mode while a
                // non-empty one means edit mode.
                String trim = etInput.getText().toString().trim();
                // In add mode an empty input only shows a toast; otherwise the text is sent with
                // reply id "0" and update type 1.
                if (TextUtils.isEmpty(mContent)) {
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.showLogToast(FmRuleAddInsightAty.this, "您还未添加感悟");
                    } else {
                        mPresenter.getGnosisUpdateResult(mRid, "0", trim, 1);
                    }
                } else {
                    // Edit mode submits even when the text is empty, so clearing the field and
                    // confirming sends empty content for the existing reply id; the toast only
                    // marks that case.
                    if (TextUtils.isEmpty(trim) && isDelete) {
                        ToastUtil.showLogToast(FmRuleAddInsightAty.this, "感悟已删除");
                    }
                    mPresenter.getGnosisUpdateResult(mRid, mSid, trim, 1);
                }

            }
        });

        // "rid" is the rule item id and "data" is the reply bean to edit; FmRuleDiscussAty passes
        // "data" only from a row's edit button.
        if (getIntent().getExtras() != null) {
            mEachoData = (FrDiscussBean) getIntent().getExtras().get("data");
            mRid = (String) getIntent().getExtras().get("rid");

            if (mEachoData != null) {
                mContent = mEachoData.getContent();
                // A bean with empty content is handled like add mode, with reply id "0".
                if (!TextUtils.isEmpty(mContent)) {
                    mSid = mEachoData.getRid();
                    // This text is set before the TextWatcher is attached, so it does not run the
                    // delete check.
                    etInput.setText(mContent);
                } else {
                    mSid = "0";
                }
            } else {
                mSid = "0";
            }
        }

        //监听输入框是否输入为空
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBeforeLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mAfterLength = s.toString().length();
                String content = s.toString();
                // Only a change that shrinks the text to length 0 touches the flag, e.g. 5
                // characters to 0; typing again afterwards leaves it as it is.
                if (mBeforeLength > mAfterLength && mAfterLength == 0) {
                    if (TextUtils.isEmpty(content)) {
                        if (!TextUtils.isEmpty(mContent)) {
                            isDelete = true;
                        } else {
                            isDelete = false;
                        }
                    }
                }
            }
        });

        // Edit mode restores the type-2 draft and schedules message 200; add mode restores the
        // type-1 draft and schedules message 100. The first autosave runs five minutes after the
        // screen opens.
        if (!TextUtils.isEmpty(mContent)) {
            //如果内容不为空，则修改感悟
            headLayoutModel.setTitle("编辑感悟");
            llSave.setVisibility(View.VISIBLE);
            setEchoUI(2);
            mHandler.sendEmptyMessageDelayed(200, 5 * 60 * 1000);
        } else {
            //内容为空，添加感悟
            llSave.setVisibility(View.VISIBLE);
            headLayoutModel.setTitle("添加感悟");
            setEchoUI(1);
            mHandler.sendEmptyMessageDelayed(100,5 * 60 * 1000);
        }
        //最大输入数量不得超过1万字
        etInput.addTextChangedListener(new MaxLengthWatcher(10000, etInput, "内容不能超过10000字", this));
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInput);
    }

    /**
     * 回显缓存UI
     *
     * @param cacheType 1添加  2编辑
     */
    private void setEchoUI(int cacheType) {
        // The cache key is built from the rule and reply ids, so each item keeps its own stored
        // bean.
        AddInsightCacheBean cache = getCache();
        if (cache != null) {
            String content = "";
            // Type 1 reads the add field; any other value reads the edit field.
            if (cacheType == 1) {
                content = cache.getAddContent();
            } else {
                content = cache.getCacheContent();
            }
            // A cached edit draft replaces the server content already put in etInput; a null field
            // from the cache leaves the current text in place.
            if (content != null) {
                etInput.setText(content);
            }
        }
    }

    /**
     * 存储缓存
     *
     * @param cacheType 1添加  2编辑
     */
    private void saveCache(int cacheType) {
        // A fresh bean holds only the field for the current mode, so each save drops whatever the
        // other mode had stored under the same key.
        AddInsightCacheBean bean = new AddInsightCacheBean();
        String content = etInput.getText().toString().trim();
        if (cacheType == 1) {
            bean.setAddContent(content);
        } else {
            bean.setCacheContent(content);
        }

        CacheUtils.saveCache(this, getCacheKey(), bean);
    }

    /**
     * Because mSid is part of the key, a new insight ("0") and each edited reply keep separate
     * drafts; mRid and mSid must be set before any cache call, which initView does before
     * setEchoUI.
     */
    private String getCacheKey() {
        return CACHE_TAG + "_" + mRid + "_" + mSid;
    }

    /**
     * 获取缓存对象
     *
     * @return AddInsightCacheBean
     */
    private AddInsightCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(this,
                getCacheKey(),
                AddInsightCacheBean.class);
    }

    /**
     * 清空缓存
     */
    private void deleteCache() {
        // Called only after a successful submit, so after a failed submit the last saved draft is
        // still there.
        CacheUtils.deleteCache(this, getCacheKey());
    }

    @Override
    public void getGnosisUpdateResultCallBack(int updateType, BaseResponse baseResponse) {
        // Only update type 1 is handled, the only type this screen sends; a null response does
        // nothing.
        if (null != baseResponse) {
            if (baseResponse.status == 200) {
                // Both branches set result code 200, which FmRuleDiscussAty checks together with
                // request code 33333 to reload its list.
                if (updateType == 1) {
                    if (TextUtils.isEmpty(mContent)) {
                        //添加感悟成功
                        setResult(200);
                        isSubmitSuccess = true;
                        deleteCache();
                    } else {
                        //编辑感悟成功
                        setResult(200);
                        deleteCache();
                    }
                    finish();
                }
            } else {
                // On failure the server message is shown when present and the screen stays open
                // with its text.
                if (updateType == 1) {
                    String msg = baseResponse.msg;
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showLogToast(this, msg);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes both autosave messages, which stops the self-reposting loop so no save runs
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
