/*
 * Lists three notification groups, each holding a fixed lowercase key returned by getGroupKey; the
 * empty nested Companion is created once here as the static Companion field.
 */
package com.obsalor.android.push;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PushGroup
{
    Matches("matches"),
    News("news"),
    User("user");

    public static final Companion Companion = new Companion(null);
    private final String groupKey;

    PushGroup(final String groupKey)
    {
        this.groupKey = groupKey;
    }

    public final String getGroupKey()
    {
        return groupKey;
    }

    public static final class Companion
    {

        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
