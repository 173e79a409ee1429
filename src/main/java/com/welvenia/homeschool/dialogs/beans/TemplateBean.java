/*
 * Empty serializable type; VoteTemplateDialog uses its instances only to count grid cards.
 */
package com.welvenia.homeschool.dialogs.beans;

import java.io.Serializable;

public class TemplateBean implements Serializable {
}
