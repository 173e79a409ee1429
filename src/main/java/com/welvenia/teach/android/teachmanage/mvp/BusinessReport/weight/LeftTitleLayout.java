package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Title bar with a back arrow and title on the left, a middle title and a text/icon action on the
 * right; inflates its own layout and binds its views to itself.
 */
public class LeftTitleLayout extends LinearLayout {

    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.left_title_tv)
    TextView leftTitleTv;
    @BindView(R.id.left_ll)
    LinearLayout leftLl;
    @BindView(R.id.middle_title_tv)
    TextView middleTitleTv;
    @BindView(R.id.right_title_tv)
    TextView rightTitleTv;
    @BindView(R.id.right_title_iv)
    ImageView rightTitleIv;
    @BindView(R.id.right_ll)
    RelativeLayout rightLl;

    public LeftTitleLayout(Context context) {
        // Delegates with null attrs, so both constructors go through the same inflate and bind.
        this(context, null);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout. The
     * bind must come after the inflate, or the fields are left unset.
     */
    public LeftTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_left_title, this, true);
        ButterKnife.bind(this);
    }
}
