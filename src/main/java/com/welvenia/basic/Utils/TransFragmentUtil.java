/*
 * Runs one fragment change per call on the support fragment manager of the activity given at
 * construction. Each method opens its own transaction, applies a single replace, add, remove, show
 * or hide, and commits it with commitAllowingStateLoss.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.lang.ref.WeakReference;

/**
 * 工具类  替换Fragment
 */
public class TransFragmentUtil
{
    private WeakReference<Context> weakReference;
    private FragmentManager manager;

    public TransFragmentUtil(Context context)
    {
        weakReference = new WeakReference<>(context);
        // The context must be a FragmentActivity; anything else fails this cast with
        // ClassCastException.
        manager = ((FragmentActivity) weakReference.get()).getSupportFragmentManager();
    }

    /**
     * @param ResId
     * @param frag  替换Fragment
     */
    public void transFragment(int ResId, Fragment frag)
    {
        FragmentTransaction transaction = manager.beginTransaction();
        // replace first removes the fragments already added to container ResId, whereas
        // addFragment leaves them and stacks frag on top.
        transaction.replace(ResId, frag);
        // Unlike commit, this does not throw once the activity has saved its state, but the change
        // can then be lost on restore; it is scheduled, not run before this method returns.
        transaction.commitAllowingStateLoss();
    }

    /**
     * @param ResId
     * @param frag  添加Fragment
     */
    public void addFragment(int ResId, Fragment frag)
    {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(ResId, frag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * @param frag  移除Fragment
     */
    public void removeFragment(Fragment frag)
    {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(frag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * @param frag  显示Fragment
     */
    public void showFragment(Fragment frag)
    {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.show(frag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * @param frag  隐藏Fragment
     */
    public void hideFragment(Fragment frag)
    {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(frag);
        transaction.commitAllowingStateLoss();
    }
}
