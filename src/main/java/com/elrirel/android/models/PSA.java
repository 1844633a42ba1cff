/*
 * Plain data holder with no behaviour. Its fields, including the nested two-string PSAVersion, are
 * set directly by callers.
 */
package com.elrirel.android.models;

import java.util.Date;

public class PSA {

    public long id;
    public String description;
    public String title;
    public boolean visible;
    public Date published;
    public String os;

    public String versionString;
    public PSAVersion version;



    public static class PSAVersion {

        public String index0;
        public String index1;

    }
}
