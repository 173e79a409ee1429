/*
 * Singleton built the same way as DataTransferManager but with its own observable, so its
 * observers see only what is posted here. LearnRequestHelper posts HttpRequStatus updates for the
 * course head and course detail requests through it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net;

import com.welvenia.basic.Base.manager.HttpRequestObservable;

import java.util.Observer;

public class HttpRequestManager {

    private static volatile HttpRequestManager mInstance;
    private static HttpRequestObservable chttpRequestObservable;

    /**
     * Double-checked locking with a volatile field, so concurrent first calls produce one
     * instance.
     */
    public static HttpRequestManager getInstance() {
        if (mInstance == null) {
            synchronized (HttpRequestManager.class) {
                if (mInstance == null) {
                    mInstance = new HttpRequestManager();
                }
            }
        }
        return mInstance;
    }

    private HttpRequestManager() {
        chttpRequestObservable = new HttpRequestObservable();
    }

    /**
     * Clears the instance and its observable together; observers registered before this are lost
     * when getInstance next creates a new observable.
     */
    public void unBindManager() {
        mInstance = null;
        chttpRequestObservable = null;
    }

    public void addObservable(Observer observer){
        if (chttpRequestObservable!=null){
            chttpRequestObservable.addObserver(observer);
        }
    }

    public void removeObserver(Observer observer){
        if (chttpRequestObservable!=null){
            chttpRequestObservable.deleteObserver(observer);
        }
    }

    public void removeObservers() {
        if (chttpRequestObservable!=null){
            chttpRequestObservable.deleteObservers();
        }
    }

    /**
     * Does nothing once unbound. Otherwise the object goes to updataSubjectObserivce with no type
     * check, so observers must filter what they receive.
     */
    public void observerUpdata(Object object) {
        if (chttpRequestObservable!=null){
            chttpRequestObservable.updataSubjectObserivce(object);
        }
    }

}
