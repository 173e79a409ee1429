/*
 * Carries a client number and a list of menu strings, which CommonToolPresenter sends through
 * saveMyTools.
 */
package com.welvenia.teach.android.course.mvp.tool.bean;

import java.util.List;

public class SaveCommonToolReq {

    int client;
    List<String> menus;

    public void setClient(int client) {
        this.client = client;
    }

    public void setMenus(List<String> menus) {
        this.menus = menus;
    }
}
