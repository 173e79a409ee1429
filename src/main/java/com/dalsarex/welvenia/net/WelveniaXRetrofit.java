package com.dalsarex.welvenia.net;

import com.welvenia.basic.net.XRetrofit;

/**
 * The host's name for the shared Retrofit entry: create(), checkVersion() and checkLoginIv() are
 * XRetrofit's, against the same base URL and the same sign key.
 */
public class WelveniaXRetrofit extends XRetrofit {
}
