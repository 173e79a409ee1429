/*
 * Base fragment that needs its hosting activity to implement BackHandleFragmentInterface and
 * reports itself to that activity each time it starts. Subclasses decide through onBackPressed
 * whether they handled a back press.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Base.BaseFragment;

public abstract class BackHandleFragment <P extends BaseContract.BasePresenter> extends BaseFragment {

    private BackHandleFragmentInterface backHandleFragmentInterface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs in onCreate so that a host without the interface fails as soon as the
        // fragment is created. A null activity also fails instanceof and throws here.
        if (!(getActivity() instanceof BackHandleFragmentInterface)) {
            throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
        } else {
            this.backHandleFragmentInterface = (BackHandleFragmentInterface) this.getActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (backHandleFragmentInterface != null) {
            // This is called on every onStart, including each return from the background, so the
            // host is told again each time.
            backHandleFragmentInterface.onSelectedFragment(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View mainView) {

    }

    /**
     * Returns true when the fragment consumed the back press, and false to leave it to the caller.
     */
    public abstract boolean onBackPressed();
}
