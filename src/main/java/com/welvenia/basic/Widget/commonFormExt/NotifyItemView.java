/*
 * Custom row that shows one notification record: a title, an optional time, a state shown as
 * either text or an icon, a list of two-column child rows, and several optional bottom lines.
 * initView inflates the layout, looks up every part of it and stores res, and all setters later
 * work on those stored views. setData fills the time, title and child rows from a CheckResultNew.
 * The other setters are called separately to change visibility, colours, icons and click
 * callbacks. The text state and the icon state swap places, so the state setters show at most one
 * of them.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.util.List;

public class NotifyItemView extends BaseLinearLayout {

    private TextView tvTime;
    private TextView tvTitle;
    private TextView tvState;
    private TextView tvLbState;
    private TextView tvRbState;
    private ImageView ivState;
    private LinearLayout linChild;
    private ImageView ivTime;
    private View redPoint;
    private CheckResultNew item;
    private RelativeLayout relDetail;

    private ImageView ivLeftIcon;
    private Resources res;

    /**
     * Reply text row; setReplyContent hides it when the text is empty.
     */
    private TextView mTvHasReplyContent;
    private LinearLayout llContent;
    private RelativeLayout relMoreDetail;

    private ImageView ivBottomIcon;
    private TextView tvBottomText;
    private ImageView ivBottom;
    private TextView tvRightBottomContent;
    private TextView tvBottomState;
    private ImageView ivBottomTime;
    private ImageView iv_bottom_right_arrow;

    /**
     * Only this constructor calls initView here; the two attribute constructors leave the views
     * unset in this class, and any setter then fails on a null view.
     */
    public NotifyItemView(Context context) {
        super(context);
        initView(context);
    }

    public NotifyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        // Resolves colours later through res, so every colour setter needs initView to have run
        // first.
        res = this.context.getResources();
        // Inflated without attaching so the layout's own root is kept, then added to this view as
        // a child below.
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_notify_item, this, false);
        tvTime = view.findViewById(R.id.tvTime);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvState = view.findViewById(R.id.tvState);
        tvLbState = view.findViewById(R.id.tvLbState);
        tvRbState = view.findViewById(R.id.tvRbState);
        ivState = view.findViewById(R.id.iv_icon);
        ivTime = view.findViewById(R.id.ivTime);
        redPoint = view.findViewById(R.id.right_corner);
        relDetail = view.findViewById(R.id.relDetail);
        linChild = view.findViewById(R.id.linChild);
        ivLeftIcon = view.findViewById(R.id.ivLeftIcon);
        mTvHasReplyContent = view.findViewById(R.id.tv_has_reply_content);
        llContent = view.findViewById(R.id.llContent);
        relMoreDetail = view.findViewById(R.id.rel_more_detail);
        ivBottomIcon = view.findViewById(R.id.iv_bottom_icon);
        tvBottomText = view.findViewById(R.id.tv_bottom_text);
        ivBottom = view.findViewById(R.id.img_bottom);
        tvRightBottomContent = view.findViewById(R.id.tv_right_bottom_content);
        tvBottomState = view.findViewById(R.id.tv_bottom_state);
        ivBottomTime = view.findViewById(R.id.iv_bottom_time);
        iv_bottom_right_arrow  = view.findViewById(R.id.iv_bottom_right_arrow);

        addView(view);
    }

    /**
     * The record's child list must be non-null, since createChildItem reads its size without
     * checking.
     */
    public void setData(CheckResultNew item) {
        this.item = item;
        setTime(item.getTmsg());
        setTitle(item.getTitle());
        createChildItem(item.getChilds());
    }

    public void setTime(String time) {
        // An empty time hides the row; a later non-empty time sets the text and shows it again.
        if (TextUtils.isEmpty(time)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setText(time);
            tvTime.setVisibility(View.VISIBLE);
        }

    }

    public void setReplyContent(String content) {
        mTvHasReplyContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        mTvHasReplyContent.setText(content);
    }

    /**
     * Unlike setTime, this sets the text even when hiding, and an empty string can stay visible if
     * visiable is true.
     */
    public void setTimeVisiable(boolean visiable, String timer) {
        tvTime.setText(timer);
        tvTime.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * A true isHightRight shows the time icon and colours the right text tips_red; false hides the
     * icon and uses main_text. Null or empty strings become "".
     */
    public void setBottomState(String left, boolean isHightRight, String bUeh) {
        tvLbState.setText(TextUtils.isEmpty(left) ? "" : left);
        tvRbState.setText(TextUtils.isEmpty(bUeh) ? "" : bUeh);
        ivTime.setVisibility(isHightRight ? View.VISIBLE : View.GONE);
        if (isHightRight) {
            tvRbState.setTextColor(res.getColor(R.color.tips_red));
        } else {
            tvRbState.setTextColor(res.getColor(R.color.main_text));
        }

    }


    public void setBottomMoreViewVisible(boolean visaible) {
        relMoreDetail.setVisibility(visaible?View.VISIBLE:View.GONE);
    }

    /**
     * Past-due dates show ivBottomTime and turn the right text red, matching setBottomState's rule
     * for the upper row.
     */
    public void setBottomMoreView(String text, boolean isDatePastDue, String headContent) {
        tvBottomText.setText(TextUtils.isEmpty(text) ? "" : text);
        tvRightBottomContent.setText(TextUtils.isEmpty(headContent) ? "" : headContent);
        // Colours tvRightBottomContent, set just above.
        tvRightBottomContent.setTextColor(isDatePastDue?res.getColor(R.color.tips_red):res.getColor(R.color.main_text));
        ivBottomTime.setVisibility(isDatePastDue?View.VISIBLE:View.GONE);
    }

    /**
     * The value is a colour resource id, resolved through res, not a colour value.
     */
    public void setRightBottomTextColor(int resid) {
        tvRbState.setTextColor(res.getColor(resid));
    }

    public void setRightBottomOnClickListener(View.OnClickListener lis) {
        tvRbState.setOnClickListener(lis);
    }

    public void setLeftBottomTextColor(int resid) {
        tvLbState.setTextColor(res.getColor(resid));
    }

    public void setLeftBottomOnClickListener(View.OnClickListener lis) {
        tvLbState.setOnClickListener(lis);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Values 2 and 3 both show the icon. Any other value leaves both views as they were.
     */
    public void setState(int st) {
        if (st == 1) {
            tvState.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.GONE);
        } else if (st == 2) {
            tvState.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
        } else if (st == 3) {
            tvState.setVisibility(View.GONE);
            ivState.setVisibility(View.VISIBLE);
        }
    }

    public void showRedPoint(boolean isShow) {
        redPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //为每个子项生成左右两列的一行
    public void createChildItem(List<RecordChild> list) {
        linChild.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RecordChild entity = list.get(i);
            View childItem = LayoutInflater.from(context).inflate(R.layout.view_bulletin_spst_info, linChild, false);
            TextView tvLeft = childItem.findViewById(R.id.tv_left);
            TextView tvRight = childItem.findViewById(R.id.tv_right);
            tvLeft.setText(entity.getSp());
            tvRight.setText(entity.getSt());
            linChild.addView(childItem);
        }
    }

    /**
     * lcolor and rcolor are colour resource ids, resolved once per row for the left and right
     * texts.
     */
    public void createChildItem(List<RecordChild> list, int lcolor, int rcolor) {
        linChild.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RecordChild entity = list.get(i);
            View childItem = LayoutInflater.from(context).inflate(R.layout.view_bulletin_spst_info, linChild, false);
            TextView tvLeft = childItem.findViewById(R.id.tv_left);
            TextView tvRight = childItem.findViewById(R.id.tv_right);
            tvLeft.setTextColor(context.getResources().getColor(lcolor));
            tvRight.setTextColor(context.getResources().getColor(rcolor));
            tvLeft.setText(entity.getSp());
            tvRight.setText(entity.getSt());
            linChild.addView(childItem);
        }
    }

    /**
     * The callback is called without a null check, so passing null makes a later tap fail.
     */
    public void setOnClickDetailListener(final onDetailCheck callBack) {
        relDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick();
            }
        });
    }

    /**
     * -1 hides both state views; any other value is used as a drawable resource id for the icon.
     */
    public void setStatus(int status) {
        if (status == -1) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(GONE);
            return;
        }
        ivState.setVisibility(VISIBLE);
        tvState.setVisibility(GONE);
        ivState.setImageResource(status);
    }

    /**
     * An empty or null text hides both views; otherwise the text replaces the icon.
     */
    public void setStatus(String text) {
        if (TextUtils.isEmpty(text)) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(GONE);
            return;
        }
        tvState.setVisibility(VISIBLE);
        ivState.setVisibility(GONE);
        tvState.setText(text);

    }

    public interface onDetailCheck {
        public void onClick();
    }

    public void setLeftIconVisible(boolean visible) {
        ivLeftIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showBottomRightArrow(boolean isShow) {
        if(iv_bottom_right_arrow!=null){
            // INVISIBLE rather than GONE keeps the arrow's space, so the row keeps its layout when
            // the arrow is hidden.
            iv_bottom_right_arrow.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
        }
    }

    public interface onLinContentCheck {
        public void onClick();
    }

    public void setOnClickLinContentListener(final onLinContentCheck onLinContentCheck) {
        llContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onLinContentCheck.onClick();
            }
        });
    }

    /**
     * An empty url returns early and changes nothing, so the state shown before stays. Otherwise
     * the icon loads from the url, with icon_audit_pass passed as the fallback image.
     */
    public void setIvState(String url) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        ivState.setVisibility(VISIBLE);
        tvState.setVisibility(GONE);
        ImageLoadUtils.load(context,ivState,url,R.mipmap.icon_audit_pass);
    }
}
