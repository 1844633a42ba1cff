package com.elrirel.android.models.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Module listing linked social accounts; the module deserializer picks it when a module's key is
 * "social".
 */
@Keep
public class EntityInfoSocialModule extends EntityInfoModule {
    @SerializedName("accounts") public ArrayList<EntityInfoAccount> accounts;
}
