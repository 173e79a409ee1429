/*
 * Serializable pair of an sid and its display name sname.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import java.io.Serializable;

public class CommitteeDataBean implements Serializable
{
    /**
     * sid : aaaa
     * sname : hhhh
     */

    public String sid;
    public String sname;
}
