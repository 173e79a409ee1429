/*
 * Connects MoreOrganizationActivity's annotated fields and click methods to the views in its
 * layout. The constructor finds each view by id under a root view, type-checks it and stores it in
 * the activity. It also gives each of the three "more" views a debouncing listener that calls the
 * matching click method. unbind nulls every field, detaches those listeners and can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MoreOrganizationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks bindings already cleared.
     */
    private MoreOrganizationActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners after the
     * activity fields are nulled.
     */
    private View viewMoreInstitution;
    private View viewMoreNotice;
    private View viewMoreNews;

    @UiThread
    public MoreOrganizationActivity_ViewBinding(MoreOrganizationActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreOrganizationActivity_ViewBinding(final MoreOrganizationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ll_institution_view = Utils.findRequiredViewAsType(source, R.id.ll_institution_view, "field 'll_institution_view'", LinearLayout.class);
        target.ll_notice_view = Utils.findRequiredViewAsType(source, R.id.ll_notice_view, "field 'll_notice_view'", LinearLayout.class);
        target.ll_news_view = Utils.findRequiredViewAsType(source, R.id.ll_news_view, "field 'll_news_view'", LinearLayout.class);
        target.tv_institution_title = Utils.findRequiredViewAsType(source, R.id.tv_institution_title, "field 'tv_institution_title'", TextView.class);
        target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
        target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
        View view;
        // One lookup serves both the field and the click method; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_more_institution, "field 'tv_more_institution' and method 'onMoreInstitutionClick'");
        target.tv_more_institution = Utils.castView(view, R.id.tv_more_institution, "field 'tv_more_institution'", TextView.class);
        viewMoreInstitution = view;
        // The debouncing listener ignores further clicks that arrive before a click has been
        // handled, so a quick double tap does not raise the page counter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreInstitutionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_notice, "field 'tv_more_notice' and method 'onMoreNoticeClick'");
        target.tv_more_notice = Utils.castView(view, R.id.tv_more_notice, "field 'tv_more_notice'", TextView.class);
        viewMoreNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreNoticeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more_news, "field 'tv_more_news' and method 'onMoreNewsClick'");
        target.tv_more_news = Utils.castView(view, R.id.tv_more_news, "field 'tv_more_news'", TextView.class);
        viewMoreNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreNewsClick();
            }
        });
        target.recycler_institution = Utils.findRequiredViewAsType(source, R.id.recycler_institution, "field 'recycler_institution'", RecyclerView.class);
        target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
        target.recycler_news = Utils.findRequiredViewAsType(source, R.id.recycler_news, "field 'recycler_news'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreOrganizationActivity target = this.target;
        // A second unbind throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so it no longer refers to the views once unbound.
        target.ll_institution_view = null;
        target.ll_notice_view = null;
        target.ll_news_view = null;
        target.tv_institution_title = null;
        target.tv_notice_title = null;
        target.tv_news_title = null;
        target.tv_more_institution = null;
        target.tv_more_notice = null;
        target.tv_more_news = null;
        target.recycler_institution = null;
        target.recycler_notice = null;
        target.recycler_news = null;

        // Removing the listeners drops each view's reference to the activity through the click
        // callbacks.
        viewMoreInstitution.setOnClickListener(null);
        viewMoreInstitution = null;
        viewMoreNotice.setOnClickListener(null);
        viewMoreNotice = null;
        viewMoreNews.setOnClickListener(null);
        viewMoreNews = null;
    }
}
