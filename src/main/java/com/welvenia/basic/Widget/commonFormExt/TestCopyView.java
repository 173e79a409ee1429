/*
 * Shows a title beside a process state that appears either as a text label or as an icon. Each
 * constructor stores the context, inflates the process-state layout, binds the three views with
 * ButterKnife and adds the layout as a child. setProcessState chooses which of the two state views
 * is visible.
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

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.FormData;

import java.util.List;

public class TestCopyView extends LinearLayout {
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * Kept for ImageLoadUtils when setProcessState loads the icon.
     */
    private Context mContext;

    public TestCopyView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public TestCopyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }


    public TestCopyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {

        // Inflated without attaching so the fields bind against the content view before it joins
        // this layout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_form_process_state, this, false);
        ButterKnife.bind(this, contentView);
        addView(contentView);

    }

    public void setTitlt(String title){
        tvTitle.setText(title);
    }

    /**
     * A non-empty node name wins: the text shows and the icon hides. Only a null or empty name
     * shows the icon, loaded from the icon string, so passing both displays only the name.
     */
    public void setProcessState(String nodeName, String icon){
        if (!TextUtils.isEmpty(nodeName)){
            tvState.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.GONE);
            tvState.setText(nodeName);
        }else{
            tvState.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext,ivState,icon);

        }
    }

    public void setAttr(FormData formData){
        List<FormData.AttributeBean> attrs = formData.getAttribute();
        int itemSize = attrs.size();
        for (int i = 0; i < itemSize; i++) {
            int key = attrs.get(i).getAt();
            String value = attrs.get(i).getTv();
        }
    }

}
