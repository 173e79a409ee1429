/*
 * A divider line whose color, side margins and height come from form attributes. It extends the
 * observer base class but subscribes to no event types and ignores changes. Each constructor
 * stores context before calling initView, because initView inflates the layout with this.context.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

public class SpaceLineView extends BaseObserverLinearLayout {
    @BindView(R.id.tvLine)
    TextView tvLine;

    private Context context;

    public SpaceLineView(Context context) {
        super(context);

        this.context = context;
        initView(context);
    }

    public SpaceLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SpaceLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context context) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.view_form_space_line, this, false);
        ButterKnife.bind(this, inflate);
        addView(inflate);
    }

    @Override
    protected void onChange(int eventType, Object... objects) {

    }

    @Override
    protected Integer[] getObserverEventType() {
        // The empty array means this view subscribes to no events.
        return new Integer[0];
    }

    @Override
    protected void viewIsEdit(boolean viewIsEdit) {

    }


    public void setLineColor(String color){
        // An empty value or one not starting with "#" falls back to "#dcdcdc"; a malformed value
        // such as "#zz" still reaches Color.parseColor, which throws IllegalArgumentException.
        String mColor = TextUtils.isEmpty(color) || !color.startsWith("#")? "#dcdcdc" : color;
        tvLine.setBackgroundColor(Color.parseColor(mColor));
    }
    /**
     * 修改左右间距
     * @param margin 两侧间距之和(dp)
     */
    public void setLineMargin(int margin) {
        // The total is split across both sides using integer division, so 15 gives 7 dp per side,
        // which is then converted to pixels.
        int dpMargin = DensityUtil.dip2px(context, margin/2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLine.getLayoutParams();
        params.setMargins(dpMargin, 0, dpMargin, 0);
        tvLine.setLayoutParams(params);
    }
    /**
     * 修改line高度
     */
    public void setLingHeight(int height) {
        // The height is used as raw pixels with no dp conversion, and the cast needs tvLine's
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvLine.getLayoutParams();
        params.height = height;
        tvLine.setLayoutParams(params);
    }


    @Override
    public void setAttr(FormData formData, Map<String, Object> formActivityResultMap) {
        super.setAttr(formData, formActivityResultMap);
        List<FormData.AttributeBean> attributeBean = formData.getAttribute();
        for (int i = 0, size = attributeBean.size(); i < size; i++) {
            int at = attributeBean.get(i).getAt();
            String tv = attributeBean.get(i).getTv();
            switch (at) {
                case 63://颜色
                    setLineColor(tv);
                    break;
                case 59://横向偏移量
                    // Integer.parseInt throws NumberFormatException for a tv that is not numeric.
                    setLineMargin(Integer.parseInt(tv));
                    break;
                case 58//高度
                    : setLingHeight(Integer.parseInt(tv));
                    break;
                default:break;
            }
        }
    }

}
