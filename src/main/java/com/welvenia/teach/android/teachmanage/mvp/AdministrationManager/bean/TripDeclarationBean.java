package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import java.io.Serializable;

public class TripDeclarationBean implements Serializable {

    public static class Files {
    }
}
