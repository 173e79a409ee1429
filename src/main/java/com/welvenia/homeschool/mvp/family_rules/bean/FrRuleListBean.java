/*
 * Serializable container for four lists of BaseFrRules (unconfirmed, motto, rule and commandment),
 * each paired with its own int count. Nothing here derives the counts from the list sizes, so a
 * count holds only what its own setter was given. Lists start null and counts start at 0 until
 * set. Each getter returns the stored list reference as it is, so a caller that changes a returned
 * list changes the one held here.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;
import java.util.List;

public class FrRuleListBean implements Serializable {

    private List<BaseFrRules> unconfirmed;
    private List<BaseFrRules> motto;
    private List<BaseFrRules> rule;
    private List<BaseFrRules> commandment;
    /**
     * Setting a list does not touch its count; for example, setRule with three items leaves
     * ruleCount at 0 until setRuleCount is called.
     */
    private int unconfirmedCount;
    private int mottoCount;
    private int ruleCount;
    private int commandmentCount;

    public List<BaseFrRules> getUnconfirmed() {
        return unconfirmed;
    }

    public void setUnconfirmed(List<BaseFrRules> unconfirmed) {
        this.unconfirmed = unconfirmed;
    }

    public List<BaseFrRules> getMotto() {
        return motto;
    }

    public void setMotto(List<BaseFrRules> motto) {
        this.motto = motto;
    }

    public List<BaseFrRules> getRule() {
        return rule;
    }

    public void setRule(List<BaseFrRules> rule) {
        this.rule = rule;
    }

    public List<BaseFrRules> getCommandment() {
        return commandment;
    }

    public void setCommandment(List<BaseFrRules> commandment) {
        this.commandment = commandment;
    }

    public int getUnconfirmedCount() {
        return unconfirmedCount;
    }

    public void setUnconfirmedCount(int unconfirmedCount) {
        this.unconfirmedCount = unconfirmedCount;
    }

    public int getMottoCount() {
        return mottoCount;
    }

    public void setMottoCount(int mottoCount) {
        this.mottoCount = mottoCount;
    }

    public int getRuleCount() {
        return ruleCount;
    }

    public void setRuleCount(int ruleCount) {
        this.ruleCount = ruleCount;
    }

    public int getCommandmentCount() {
        return commandmentCount;
    }

    public void setCommandmentCount(int commandmentCount) {
        this.commandmentCount = commandmentCount;
    }
}
