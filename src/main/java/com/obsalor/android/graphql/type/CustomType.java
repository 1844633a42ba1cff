/*
 * Binds each custom GraphQL scalar to the name of the class its values map to: typeName gives the
 * schema name and className gives the target type.
 */
package com.obsalor.android.graphql.type;

import com.apollographql.apollo.api.ScalarType;

import java.util.Calendar;

public enum CustomType implements ScalarType {
  /**
   * DATE and DATETIME both resolve to java.util.Calendar through Calendar.class.getName().
   */
  DATE() {
    @Override public String typeName() {
      return "Date";
    }

    @Override public String className() {
      return Calendar.class.getName();
    }
  },
  DATETIME() {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override public String className() {
      return Calendar.class.getName();
    }
  },
  ID() {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return "kotlin.String";
    }
  },
  UUID() {
    @Override public String typeName() {
      return "UUID";
    }

    @Override public String className() {
      return "kotlin.String";
    }
  },
  UPLOAD() {
    @Override public String typeName() {
      return "Upload";
    }

    // UPLOAD returns the unqualified "String", while ID and UUID return "kotlin.String".
    @Override public String className() {
      return "String";
    }
  };

  /**
   * Redeclared abstract so every constant must supply both methods.
   */
  @Override public abstract String className();

  @Override public abstract String typeName();
}
