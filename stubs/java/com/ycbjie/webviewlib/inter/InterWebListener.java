// Stand-in for YCWebView (com.ycbjie.webviewlib): what the web view clients report to the screen.
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {

    /** The page could not be opened by another app. */
    int INTENT_ERROR = 1;
    /** The page failed to load. */
    int LOAD_ERROR = 2;

    void hindProgressBar();

    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);

    void onPageFinished(String url);
}
