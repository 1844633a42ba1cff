/*
 * Info module subtype that adds nothing to EntityInfoModule.
 */
package com.elrirel.android.models;

public class EntityInfoInfoModule extends EntityInfoModule {
}
