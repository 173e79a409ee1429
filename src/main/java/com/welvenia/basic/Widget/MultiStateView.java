/*
 * Keeps the loading, empty and error views as children from construction. The first other child
 * added afterwards, normally the one inflated from XML, becomes the content. The four states are
 * plain visibility: setView makes the current state's view VISIBLE and the other three GONE, and
 * it runs after every added child and on every state change. Attributes are read by name from the
 * res-auto namespace straight from the AttributeSet, so the layout ids and the start state work
 * without a styleable declaration.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvenia.basic.R;

/**
 * Frame that shows one of four states: the content (its child from the layout), an error view, an
 * empty view or a loading view. The state views come from the app attributes msv_errorView,
 * msv_emptyView and msv_loadingView (layouts); without them a no-network page, an empty text and a
 * progress bar are used. msv_viewState sets the first state.
 */
public class MultiStateView extends FrameLayout {
    /**
     * UNKNOWN matches none of the four views, so setting it hides them all.
     */
    public static final int VIEW_STATE_UNKNOWN = -1;
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /**
     * Namespace under which the app: attributes are looked up.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private View contentView;
    private View errorView;
    private View emptyView;
    private View loadingView;
    private int viewState;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // getAttributeResourceValue returns 0 when the attribute is absent, which selects the
        // built-in default below.
        int loadingRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "msv_loadingView", 0);
        int emptyRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "msv_emptyView", 0);
        int errorRes = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "msv_errorView", 0);
        // When the attribute is unset, the view starts on the content state.
        viewState = attrs == null ? VIEW_STATE_CONTENT : attrs.getAttributeIntValue(APP_NS, "msv_viewState", VIEW_STATE_CONTENT);

        if (loadingRes != 0) {
            loadingView = inflater.inflate(loadingRes, this, false);
        } else {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            loadingView = progressBar;
        }
        if (emptyRes != 0) {
            emptyView = inflater.inflate(emptyRes, this, false);
        } else {
            TextView tv = new TextView(context);
            tv.setText("暂无数据");
            tv.setTextColor(0xFF999999);
            tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            emptyView = tv;
        }
        // The error view always comes from a layout: activity_nonet when none is given.
        errorView = inflater.inflate(errorRes != 0 ? errorRes : R.layout.activity_nonet, this, false);
        addStateView(loadingView);
        addStateView(emptyView);
        addStateView(errorView);
        setView();
    }

    private void addStateView(View view) {
        // Calls the base addView directly, skipping the override below, so state views never
        // become the content. Their visibility is set once by setView after all three are added.
        super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean isStateView(View child) {
        return child == loadingView || child == emptyView || child == errorView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // All ViewGroup addView overloads end here, including the one the inflater uses for XML
        // children.
        super.addView(child, index, params);
        // Only the first non-state child becomes the content. Later children stay as they are in
        // every state, since setView never touches them.
        if (contentView == null && !isStateView(child)) {
            contentView = child;
        }
        setView();
    }

    /** The view of a state, or null. */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                return loadingView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_CONTENT:
                return contentView;
            default:
                return null;
        }
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        // Setting the current state again does nothing.
        if (state != viewState) {
            viewState = state;
            setView();
        }
    }

    private void setView() {
        show(contentView, viewState == VIEW_STATE_CONTENT);
        show(errorView, viewState == VIEW_STATE_ERROR);
        show(emptyView, viewState == VIEW_STATE_EMPTY);
        show(loadingView, viewState == VIEW_STATE_LOADING);
    }

    private static void show(View view, boolean visible) {
        // contentView stays null until a content child is added.
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
