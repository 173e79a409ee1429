/*
 * Request body pairing an int client with a list of menu strings; it has setters but no getters.
 */
package com.dalsarex.welvenia.mvp.tool.bean;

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
