/*
 * Fills a notification card from a CheckResultNew: the time, the title and one left/right row per
 * child record. setData sets these three parts, and every other setter is independent and left to
 * the caller: bottom status texts, cycle state icon, red corner dot and the detail-click callback.
 * Child rows are rebuilt from scratch on each setData call, so reusing the view for another record
 * does not keep old rows.
 */
package com.dalsarex.welvenia.CommonForm;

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

import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;

import java.util.List;

public class NotifyItemView extends LinearLayout {
    private Context mContext;
    private TextView tvTime, tvTitle, tvState, tvLbState, tvRbState;
    private ImageView ivTime, ivState;
    private View redPoint;
    private Resources res;
    private RelativeLayout relDetail;
    private LinearLayout linChild;
    private CheckResultNew item;


    public NotifyItemView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }
    public NotifyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public NotifyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        // This uses mContext, so each constructor must assign mContext before calling initView.
        res=mContext.getResources();
        View view = LayoutInflater.from(context).inflate(R.layout.view_notify_item, this, false);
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
        addView(view);
    }


    /**
     * getChilds must return a non-null list, because createChildItem calls size on it.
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
            tvTime.setVisibility(GONE);
        } else {
            tvTime.setText(time);
            tvTime.setVisibility(VISIBLE);
        }
    }

    /**
     * Null or empty strings show as empty text. imgTime both shows the clock icon and turns the
     * right text tips_red; otherwise the right text uses main_text.
     */
    public void setBottomState(String left, boolean imgTime, String right) {
        tvLbState.setText(TextUtils.isEmpty(left) ? "" : left);
        tvRbState.setText(TextUtils.isEmpty(right) ? "" : right);
        ivTime.setVisibility(imgTime ? VISIBLE : GONE);
        if (imgTime) {
            tvRbState.setTextColor(res.getColor(R.color.tips_red));
        } else {
            tvRbState.setTextColor(res.getColor(R.color.main_text));
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    //周期状态
    public void setState(int state) {
        // 1 shows the text state; 2 and 3 both show the icon; any other value leaves both views as
        // they were.
        if (state == 1) {
            tvState.setVisibility(VISIBLE);
            ivState.setVisibility(GONE);
        } else if (state == 2) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(VISIBLE);
        } else if (state == 3) {
            tvState.setVisibility(GONE);
            ivState.setVisibility(VISIBLE);
        }
    }

    //是否显示右上角红点
    public void showRedPoint(boolean isShow) {
        redPoint.setVisibility(isShow ? VISIBLE : GONE);
    }

    //查询详情
    public void setOnClickDetailListener(final onDetailCheck callBack) {
        // Each call replaces the previous listener, and the callback is called without a null
        // check.
        relDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick();
            }
        });

    }

    public interface onDetailCheck {
        void onClick();
    }

    public void createChildItem(List<RecordChild> childs) {
        // Clearing first means an empty list leaves no rows; each child then gets one inflated row
        // with sp on the left and st on the right.
        linChild.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            final RecordChild childBean=childs.get(i);
            View out_view = LayoutInflater.from(mContext).inflate(
                    R.layout.view_bulletin_spst_info, linChild, false);
            TextView tv_left = (TextView) out_view.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) out_view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            linChild.addView(out_view);
        }
    }

}
