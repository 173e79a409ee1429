/*
 * Callback a hosting activity implements so a BackHandleFragment can register itself when it
 * starts.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.fragment;

public interface BackHandleFragmentInterface {

    void onSelectedFragment(BackHandleFragment commitSelectedFragment);
}
