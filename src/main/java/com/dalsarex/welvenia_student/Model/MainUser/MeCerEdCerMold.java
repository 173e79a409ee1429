/*
 * Record of three strings, time, name and company, with getters only and no explicit constructor,
 * so all three are null unless assigned outside these methods; toString prints each one in quotes.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class MeCerEdCerMold implements Serializable
{
    private String time;
    private String name;
    private String company;

    @Override
    public String toString()
    {
        return "MeCerEdCerMold{" +
         "time='" + time + '\'' +
         ", name='" + name + '\'' +
         ", company='" + company + '\'' +
         '}';
    }

    public String getTime()
    {
        return time;
    }

    public String getName()
    {
        return name;
    }

    public String getCompany()
    {
        return company;
    }
    
}
