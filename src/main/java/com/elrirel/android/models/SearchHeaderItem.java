/*
 * EntityItem subclass with no members; only its runtime type sets it apart.
 */
package com.elrirel.android.models;

public class SearchHeaderItem extends EntityItem {

}
