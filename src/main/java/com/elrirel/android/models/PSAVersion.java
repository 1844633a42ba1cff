/*
 * Holds two string fields, both null until assigned; the constructor does nothing.
 */
package com.elrirel.android.models;

public class PSAVersion {

    public String index0;
    public String index1;

    public PSAVersion() {

    }
}
