/*
 * Declares an empty class with no fields, methods or state.
 */
package com.welvenia.homeschool.mvp.family_rules.events;

public class FamilyRuleFinishEvents {

}
