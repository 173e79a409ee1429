/*
 * Holds one process-wide HttpRequestObservable and forwards register, unregister and broadcast
 * calls to it. getInstance creates the manager lazily, and the constructor creates the observable.
 * unBindManager clears both. After that, methods called on an old reference do nothing. The next
 * getInstance builds a new manager whose fresh observable has no observers.
 */
package com.welvenia.basic.Widget.commonFormExt.fragment;

import com.welvenia.basic.Base.manager.HttpRequestObservable;

import java.util.Observer;

/**
 * 业务层数据交换器(被观察者)
 * 用法:
 *          注册观察者 :           DataTransferManager.getInstance().addObservable(this);
 *          发送变更 :             DataTransferManager.getInstance().observerUpdata(object);
 */
public class DataTransferManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread can
     * never see a half-built instance.
     */
    private static volatile DataTransferManager mInstance;
    /**
     * Static, but assigned in the constructor, so each new manager replaces it and drops observers
     * registered on the previous one.
     */
    private static HttpRequestObservable chttpRequestObservable;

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

    public void unBindManager(){
        // Once both are null, the null checks below turn every call on a retained reference into a
        // no-op.
        mInstance=null;
        chttpRequestObservable = null;
    }

    /*--------------------------------------------------注册观察者---------------------------------------------------------*/
    //添加观察者(注册)
    public void addObservable(Observer observer) {
        if (chttpRequestObservable != null)
            chttpRequestObservable.addObserver(observer);
    }
    //删除观察者(反注册)
    public void removeObserver(Observer observer){
        if(chttpRequestObservable!=null)
            chttpRequestObservable.deleteObserver(observer);
    }
    //删除所有观察者
    public void removeObservers() {
        if(chttpRequestObservable!=null)
            chttpRequestObservable.deleteObservers();
    }
    /*------------------------------------------被观察者发射变更事件到观察者-----------------------------------------------------*/
    //被观察者发生变更时,更新被观察者所有订阅者
    public void observerUpdata(Object object) {
        // The object is handed to the observable's updataSubjectObserivce. Calls made after
        // unBindManager are silently dropped.
        if(chttpRequestObservable!=null)
            chttpRequestObservable.updataSubjectObserivce(object);
    }


}
