/*
 * Holds a JSON envelope that Gson fills from its "data" and "error" fields. Either field may be
 * null, and equality, hashing and the text form are all built from the two fields.
 */
package com.elrirel.android.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JsonWrapper<T> {
  public static final Companion companion = new Companion((DefaultConstructorMarker) null);
  @SerializedName("data")
  private final T data;
  @SerializedName("error")
  private final String error;

  public JsonWrapper(T data, String error) {
    this.data = data;
    this.error = error;
  }

  public final T getData() {
    return this.data;
  }

  public final String getError() {
    return this.error;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof JsonWrapper)) {
      return false;
    } else {
      JsonWrapper wrapper = (JsonWrapper) other;
      // Intrinsics.areEqual treats two nulls as equal, so two wrappers with no data and no error
      // are equal.
      if (!Intrinsics.areEqual(this.data, wrapper.data)) {
        return false;
      } else if (!Intrinsics.areEqual(this.error, wrapper.error)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int dataHash = this.data == null ? 0 : this.data.hashCode();

    String error = this.error;
    int errorHash = error != null ? error.hashCode() : 0;

    // For example a data hash of 5 with a null error gives 5 * 31 + 0 = 155.
    return dataHash * 31 + errorHash;
  }

  @Override
  public String toString() {
    return "JsonWrapper(data=" + this.data + ", error=" + this.error + ")";
  }

  /** @noinspection unused*/
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
