/*
 * Form widget that shows a title and a process state, drawn either as an image or as text inside
 * one container. initView inflates the layout, binds the annotated fields to it and adds it as a
 * child, and the show and hide methods then toggle the container and its children. setAttr walks
 * the form data's attribute list, styling the state text and recording a show flag that callers
 * read through isProcessStateShow.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.FormBuildDetails;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class ProcessStateView extends BaseLinearLayout {


    @BindView(R.id.iv_processState_state)
    ImageView imgState;

    @BindView(R.id.tv_processState_title)
    TextView tvTitle;

    @BindView(R.id.tv_processState_state)
    TextView tvState;

    @BindView(R.id.ll_processState_state)
    LinearLayout ll_processState_state ;

    /**
     * Sources for isShowState: the image branch loads imageStateUrl and the text branch displays
     * textState.
     */
    private String imageStateUrl;
    private String textState;
    /**
     * Set only by setAttr, and false unless an attribute with code 77 or 40 carries exactly "0".
     */
    private boolean isProcessStateShow = false;

    public ProcessStateView(Context context) {
        super(context);
    }

    public ProcessStateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProcessStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Inflated with attachToRoot false so the view comes back unattached, is bound to the
        // fields, then added once.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_form_process_state, this, false);
        ButterKnife.bind(this, view);
        addView(view);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }


    public void setTitle(String title){
        // A null or empty title keeps whatever text the title view already has.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    public void hideState(){
        ll_processState_state.setVisibility(GONE);
    }

    /**
     * Either branch makes the container visible again, undoing hideState, and shows only one of
     * the image or the text.
     */
    public void isShowState(boolean isImage){
        if(isImage){
            imgState.setVisibility(VISIBLE);
            tvState.setVisibility(GONE);
            ll_processState_state.setVisibility(VISIBLE);
            ImageLoadUtils.load(context,imgState,imageStateUrl);
        }else{
            imgState.setVisibility(GONE);
            tvState.setVisibility(VISIBLE);
            ll_processState_state.setVisibility(VISIBLE);
            tvState.setText(textState);
        }
    }

    public boolean isProcessStateShow() {
        return isProcessStateShow;
    }

    public void setAttr(FormBuildDetails mBean, FormData mBeanDetails) {
        super.setAttr(mBeanDetails);
        List<FormData.AttributeBean> attribute = mBeanDetails.getAttribute();
        // The attribute list must be non-null, entries apply in order, and codes not handled below
        // are ignored.
        for (int i = 0, isize = attribute.size(); i < isize; i++) {
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at) {
                case 0:
                    break;
                case 38:
                    super.setTextBold(tvState, tv);
                    break;
                case 37:
                    super.setTextColor(tvState, tv);
                    break;
                case 36:
                    super.setTextSize(tvState, tv);
                    break;
                case 35:
                    super.setTextGravity(tvState, tv);
                    break;
                case 77:
                    // Later entries overwrite earlier ones, so 77 with "0" followed by 40 with "1"
                    // leaves the flag false; "00" is numeric but not equal to "0", so it also
                    // gives false.
                    isProcessStateShow = !TextUtils.isEmpty(tv) && MatcherUtil.isNumeric(tv) && tv.equals("0");
                    break;
                case 40:
                    isProcessStateShow = !TextUtils.isEmpty(tv) && MatcherUtil.isNumeric(tv) && tv.equals("0");
                    break;
            }

        }
        YLWLog.e("processStateView >>>> setAttr >>>> over");
    }
}
