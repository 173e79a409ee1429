/*
 * Renders a notification card from a FormList, with a time, an unread dot, an optional process
 * state shown as text or image, and a column of child views built from each FormData entry by its
 * ct code. setViewStyle is the entry point: it stores formList, resets the card, and calls
 * createView for each entry. A ct 48 entry turns the process state on or off through attribute 77.
 * Tapping the content area opens the detail form using the stored formList's dt and rid. No
 * observer events are registered.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ChildClickableLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.FormList;
import com.welvenia.basic.Widget.commonFormExt.manager.PageForwardControl;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class FormNotifyView extends BaseObserverLinearLayout {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.lin_content)
    ChildClickableLinearLayout linContent;

    @BindView(R.id.v_dot)
    View vDot;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private Context context;
    private FormList formList;
    private boolean isShowProcessState=false;

    public FormNotifyView(Context context) {
        super(context);
        this.context= context;
        initView(context);
    }

    public FormNotifyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context= context;
        initView(context);
    }

    public FormNotifyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context= context;
        initView(context);
    }

    public void initView(final Context ctx) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_form_notify, this, false);
        ButterKnife.bind(this, v);
        linContent.setChildClickable(false);
        linContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before setViewStyle has stored a FormList does nothing.
                if(formList!=null) {
                    PageForwardControl.requestDetailForm(ctx, formList.getDt(), formList.getRid());
                }
            }
        });
        addView(v);
    }

    public void setTime(String time){
        // A null or empty time clears the label and removes it from layout with GONE.
        if(!TextUtils.isEmpty(time)) {
            tvTime.setText(time);
            tvTime.setVisibility(VISIBLE);
        }else{
            tvTime.setText("");
            tvTime.setVisibility(GONE);
        }
    }

    public void setViewStyle(FormList formList){
        this.formList=formList;
        setTime(formList.getTime());
        setReadState(formList.getReddot());
        // Each call clears the children, state label and image before rebuilding, so a second call
        // replaces the earlier content instead of appending to it. The image is made INVISIBLE
        // rather than GONE, so it keeps its space.
        linContent.removeAllViews();
        isShowProcessState=false;
        tvState.setText("");
        tvState.setVisibility(GONE);
        ivImg.setVisibility(INVISIBLE);

        if(formList!=null&&!ToolsUtil.isListNull(formList.getData())) {
            for (int i=0;i<formList.getData().size();i++) {
                createView(formList.getData().get(i));
            }
        }
    }

    /**
     * 1 无需显示  2 显示红点
     * @param dot
     */
    private void setReadState(int dot){
        // Only 2 shows the dot; 1 and every other value hide it.
        if(dot==2){
            vDot.setVisibility(VISIBLE);
        }else{
            vDot.setVisibility(GONE);
        }
    }

    /**
     * 0 显示流程状态 / 1 不显示
     * 流程状态样式:0文字/1图片
     *
     * @param state
     */
    public void setProcessState(int state) {
        // Needs formList already stored, as it is when reached through setViewStyle and
        // createView. For state 0, stype 0 shows statestr, stype 1 shows the image only when its
        // URL is non-empty, and other stype values change nothing. State 1 only clears the flag
        // and leaves the hidden state from the reset.
        if (state == 0) {
            isShowProcessState=true;
            if(formList.getStype()==0){
                tvState.setVisibility(VISIBLE);
                ivImg.setVisibility(INVISIBLE);
                tvState.setText(formList.getStatestr());
            }else if(formList.getStype()==1){
                tvState.setVisibility(GONE);
                if (!TextUtils.isEmpty(formList.getImg())) {
                    ivImg.setVisibility(VISIBLE);
                    ImageLoadUtils.load(context, ivImg, formList.getImg());
                } else {
                    ivImg.setVisibility(INVISIBLE);
                }
            }
        }else if(state==1){
            isShowProcessState=false;
        }
    }

    public void createView(FormData formData){
        int ct = formData.getCt();
        BaseObserverLinearLayout ll=null;

        // Codes 36, 35 and 46 each add one child view, while 48 adds none and only reads attribute
        // 77. Any other ct is skipped. LabelView also receives formList, which setViewStyle stores
        // before it calls this method.
        switch (ct){
            case 36:
                ll = new SpaceLineView(context);
                SpaceLineView spaceLineView=(SpaceLineView) ll;
                spaceLineView.setAttr(formData,null);
                break;
            case 35:
                ll = new LabelView(context);
                LabelView labelView=(LabelView) ll;
                labelView.setNotifyMode(true);
                labelView.setFormList(formList);
                labelView.setAttr(formData,null);
                break;
            case 46:
                ll = new FlexibleLabelView(context);
                FlexibleLabelView flexibleLabelView = (FlexibleLabelView) ll;
                flexibleLabelView.setNotifyMode(true);
                flexibleLabelView.setSourceType(101);
                flexibleLabelView.setAttr(formData, null);
                break;
            case 48:
                List<FormData.AttributeBean> attributeList = formData.getAttribute();

                if (!ToolsUtil.isListNull(attributeList)) {
                    for (int j = 0; j < attributeList.size(); j++) {
                        int at = attributeList.get(j).getAt();
                        String tv = attributeList.get(j).getTv();
                        switch (at) {
                            case 77:
                                // A non-numeric tv makes parseInt throw NumberFormatException.
                                setProcessState(Integer.parseInt(tv));
                                break;
                        }
                    }
                }
                break;
        }

        if (ll != null) {
            linContent.addView(ll);
        }
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Registers no observer event types, which matches the empty onChange.
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... data) {

    }

    @Override
    protected void viewIsEdit(boolean edit) {

    }
}
