/*
 * Binds VoteDetailsActivity's views. The constructor finds the list and the submit button under
 * the source view and stores them in the activity's fields. Button clicks go through a debouncing
 * listener to onViewClicked. unbind clears the fields and the listener.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class VoteDetailsActivity_ViewBinding implements Unbinder{

    private VoteDetailsActivity target;
    private View viewBtnSubmit;

    @UiThread
    public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
        // Searches the window's decor view, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target, View source) {
        this.target = target;

        target.mRvVoteDetails = Utils.findRequiredViewAsType(source, R.id.rv_vote_details, "field 'mRvVoteDetails'", RecyclerView.class);
        // Required lookups fail with an exception naming the field when the id is absent from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtSubimitVote' and method 'onViewClicked'");
        target.mBtSubimitVote = Utils.castView(view, R.id.btn_submit, "field 'mBtSubimitVote'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VoteDetailsActivity target = this.target;
        // unbind may run only once; a second call throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvVoteDetails = null;
        target.mBtSubimitVote = null;

        // Removes the click listener so the button no longer calls back into the activity.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
