/*
 * Holds a rules page: author image, title and time, plus three lists of BaseFrRules named motto,
 * rule and commandment. The getters return the stored lists themselves, so calling setEdit on an
 * element changes the entry held here.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;
import java.util.List;

public class FrAddDetailsBean implements Serializable {
    private String userimg;
    private String title;
    private String time;
    private List<BaseFrRules> motto;
    private List<BaseFrRules> rule;
    private List<BaseFrRules> commandment;

    public String getUserimg() {
        return userimg;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public List<BaseFrRules> getMotto() {
        return motto;
    }

    public List<BaseFrRules> getRule() {
        return rule;
    }

    public List<BaseFrRules> getCommandment() {
        return commandment;
    }
}
