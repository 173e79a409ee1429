/*
 * Read-only data for a society home page: id, name, picture, description, two counts, two button
 * flags, leaders as SteamBean items and QR code fields. The class exposes only getters, so the
 * values arrive by reflective parsing. Missing ints read 0 and missing objects read null.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 社团主页：基本信息、人数、按钮状态、负责人和二维码。
 */
public class SocietyPageData implements Serializable {

    private String sid;
    private String sname;
    private String img;
    private String desc;
    /**
     * maxnum and exnum are separate ints, and nothing in the class checks one against the other.
     */
    private int maxnum;
    private int exnum;
    private int dbutton;
    private int ebutton;
    /**
     * Leader list, which is null when absent, so callers check it before iterating.
     */
    private List<SteamBean> steam;
    private String qrcode;
    private String codestr;

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public int getMaxnum() {
        return maxnum;
    }

    public int getExnum() {
        return exnum;
    }

    public int getDbutton() {
        return dbutton;
    }

    public int getEbutton() {
        return ebutton;
    }

    public List<SteamBean> getSteam() {
        return steam;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getCodestr() {
        return codestr;
    }
}
