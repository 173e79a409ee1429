/*
 * Holds five integer values of the user's family-rules state, filled from the server reply and
 * read through plain getters and setters. The class gives the numbers no meaning and checks no
 * range.
 */
package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * The family rules state of the user: type, status, rule, rtype and authority as the server sends
 * them.
 */
public class FamilyRulesWelBean implements Serializable {
    /**
     * Like any int field, each stays 0 until set, so a reply that lacks a key reads as 0.
     */
    private int type;
    private int status;
    private int rule;
    private int rtype;
    private int authority;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRule() {
        return rule;
    }

    public void setRule(int rule) {
        this.rule = rule;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }
}
