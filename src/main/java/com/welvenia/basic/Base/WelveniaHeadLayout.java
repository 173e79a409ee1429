/*
 * Wraps the title bar views that an activity's layout includes, looked up once by id in the
 * constructor. Each setter changes one of those views and returns this, so calls can be chained.
 * The back area starts out finishing the activity; setBackListener replaces that behaviour. The
 * icon and right-text setters also make their view visible, so a screen shows only the parts it
 * has configured.
 */
package com.welvenia.basic.Base;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * The title bar of a screen (the views of include_head_title): back on the left (finishes the
 * screen unless a BackListener is set), the title with an optional icon after it, and an optional
 * icon or text on the right. Setters return this, so calls can be chained.
 */
public class WelveniaHeadLayout {
    private final Activity activity;
    private final View head;
    private final View back;
    private final TextView tvTitle;
    private final ImageView ivTitleRight;
    private final ImageView ivRight;
    private final TextView tvRight;

    /**
     * Each of the four listener interfaces is called with the view that was tapped.
     */
    public interface BackListener {
        void onClick(View view);
    }

    public interface RightIconListener {
        void onClick(View view);
    }

    public interface RightTitleListener {
        void onClick(View view);
    }

    public interface TitleRightIconListener {
        void onClick(View view);
    }

    /**
     * The head views must already be in the activity's content view, so construct this after
     * setContentView; otherwise findViewById returns null and setting the back listener throws.
     */
    public WelveniaHeadLayout(Activity activity) {
        this.activity = activity;
        head = activity.findViewById(R.id.clayout_head);
        back = activity.findViewById(R.id.rl_head_left);
        tvTitle = activity.findViewById(R.id.tv_head_title);
        ivTitleRight = activity.findViewById(R.id.iv_head_quest);
        ivRight = activity.findViewById(R.id.iv_head_right);
        tvRight = activity.findViewById(R.id.tv_head_right);
        // Default back behaviour, kept until setBackListener is called.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WelveniaHeadLayout.this.activity.finish();
            }
        });
    }

    public WelveniaHeadLayout setTitle(String title) {
        // Takes a plain string; the overload below takes a resource id.
        tvTitle.setText(title);
        return this;
    }

    /** Title from a string resource. */
    public WelveniaHeadLayout setTitle(int titleRes) {
        tvTitle.setText(titleRes);
        return this;
    }

    public WelveniaHeadLayout setBackListener(final BackListener listener) {
        // Replaces the default finish() listener, so the activity no longer closes unless the
        // listener does it itself.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /** Background colour of the bar, a colour resource. */
    public WelveniaHeadLayout setRlHeadBg(int colorRes) {
        // colorRes is a resource id, not a colour value; ContextCompat resolves it against the
        // activity's theme.
        head.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public WelveniaHeadLayout setRightIcon(int drawableRes) {
        // Setting the image also makes the icon visible, so a separate show call is not needed.
        ivRight.setImageResource(drawableRes);
        ivRight.setVisibility(View.VISIBLE);
        return this;
    }

    public WelveniaHeadLayout setShowRightIcon(boolean show) {
        // GONE rather than INVISIBLE, so the hidden icon takes up no space in the bar.
        ivRight.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public WelveniaHeadLayout setRightIconListener(final RightIconListener listener) {
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /** Text on the right, a string resource. */
    public WelveniaHeadLayout setTvTitleRight(int stringRes) {
        // Shows the right text as soon as it is set.
        tvRight.setText(stringRes);
        tvRight.setVisibility(View.VISIBLE);
        return this;
    }

    public WelveniaHeadLayout setTvTitleRightColor(int colorRes) {
        // Like setRlHeadBg, this takes a colour resource id, not an ARGB value.
        tvRight.setTextColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public WelveniaHeadLayout setRightTitleListener(final RightTitleListener listener) {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /** Icon just after the title, e.g. a question mark that explains the screen. */
    public WelveniaHeadLayout setTitleRightIcon(int drawableRes) {
        // Setting the image also makes the icon beside the title visible.
        ivTitleRight.setImageResource(drawableRes);
        ivTitleRight.setVisibility(View.VISIBLE);
        return this;
    }

    public WelveniaHeadLayout setTitleRightIconListener(final TitleRightIconListener listener) {
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }
}
