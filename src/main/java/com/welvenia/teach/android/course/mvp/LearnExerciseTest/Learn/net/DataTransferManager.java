/*
 * Process-wide singleton that wraps one HttpRequestObservable. Callers register java.util.Observer
 * instances, and observerUpdata hands any object to the observable for delivery.
 * LearnRequestHelper uses it to publish RequStatus results. Every method checks the observable for
 * null first, so after unBindManager these calls on an old reference do nothing.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net;

import com.welvenia.basic.Base.manager.HttpRequestObservable;

import java.util.Observer;

public class DataTransferManager {

    private static volatile DataTransferManager mInstance;
    private static HttpRequestObservable chttpRequestObservable;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * concurrent first calls build only one instance.
     */
    public static DataTransferManager getInstance() {
        if (mInstance == null) {
            synchronized (DataTransferManager.class) {
                if (mInstance == null) {
                    mInstance = new DataTransferManager();
                }
            }
        }
        return mInstance;
    }

    private DataTransferManager() {
        chttpRequestObservable = new HttpRequestObservable();
    }

    /**
     * Drops both the instance and the observable. The next getInstance builds a new observable, so
     * observers registered earlier are not carried over and must register again.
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

    public void observerUpdata(Object object) {
        if (chttpRequestObservable!=null){
            chttpRequestObservable.updataSubjectObserivce(object);
        }
    }

}
