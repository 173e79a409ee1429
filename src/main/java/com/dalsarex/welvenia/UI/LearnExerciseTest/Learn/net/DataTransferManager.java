/*
 * Lazily creates one shared manager whose constructor replaces the static HttpRequestObservable,
 * then forwards observer registration, removal and notification to it. unBindManager clears both
 * fields, so the next getInstance builds a fresh observable with no observers, while calls through
 * an old reference find null and do nothing.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net;

import com.dalsarex.welvenia.Base.manager.HttpRequestObservable;

import java.util.Observer;

public class DataTransferManager {

    private static volatile DataTransferManager mInstance = null;

    private static HttpRequestObservable chttpRequestObservable;

    public static DataTransferManager getInstance() {
        if (mInstance == null) {
            synchronized (DataTransferManager.class) {
                // Checked again under the lock so two threads that both saw null build only one
                // instance.
                if (null == mInstance) {
                    mInstance = new DataTransferManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化
     */
    private DataTransferManager() {
        chttpRequestObservable = new HttpRequestObservable();
    }

    /**
     * 解除绑定
     */
    public void unBindManager() {
        // Drops both references without calling deleteObservers first.
        mInstance = null;
        chttpRequestObservable = null;
    }


    /**
     * 添加Observable
     */
    public void addObservable(Observer observer) {
        if (null != chttpRequestObservable) {
            chttpRequestObservable.addObserver(observer);
        }
    }

    //解除定向监听
    public void removeObserver(Observer observer) {
        if (null != chttpRequestObservable) {
            chttpRequestObservable.deleteObserver(observer);
        }
    }

    //删除所有
    public void removeObservers() {
        if (null != chttpRequestObservable) {
            chttpRequestObservable.deleteObservers();
        }
    }

    /**
     * 通知注册的观察者对象
     *
     * @param object
     */
    public void observerUpdata(Object object) {
        if (null != chttpRequestObservable) {
            // Forwards the object unchanged, and does nothing once unBindManager has run.
            chttpRequestObservable.updataSubjectObserivce(object);
        }
    }
}
