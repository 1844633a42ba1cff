/*
 * Describes one GraphQL query that fetches a single user, chosen by an optional integer id,
 * together with the types that hold its result. Requests are built from the minified query text,
 * the fixed operation id and the variables object, whose map and writer include id only when its
 * Input is defined. Responses go the other way: DataMapper6 calls Data.Companion.decode, which
 * reads the nullable user object through ReadUserField into User2, whose Fragments part reads the
 * user fragment through ReadUserFragment. Data, User2 and Fragments can each write themselves back
 * through a marshaller, in the same field order they are read.
 */
package app.auth;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import okio.ByteString;
import app.fragments.UserFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class GetUserQuery extends app.graphql.BaseOperation<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> implements Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
  /**
   * Its class declares only constructors.
   */
  public static final Companion document = new Companion(null);

  /**
   * Minified once when the class loads, and queryDocument returns this same string on every call.
   * The query asks for user(id: $id), which matches the "user" field and its "id" variable
   * argument declared in Data.fields.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetUserQuery($id: Int) {\n"
      + "  user(id: $id) {\n"
      + "    __typename\n"
      + "    ...userFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment userFragment on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  username\n"
      + "  display_name\n"
      + "  bio\n"
      + "  email\n"
      + "  counters {\n"
      + "    __typename\n"
      + "    badges\n"
      + "    friends\n"
      + "    friends_requests\n"
      + "    views\n"
      + "    following\n"
      + "  }\n"
      + "  anonymous\n"
      + "  me\n"
      + "  country {\n"
      + "    __typename\n"
      + "    ...countryFragment\n"
      + "  }\n"
      + "  image\n"
      + "  relationship_status\n"
      + "  has_password\n"
      + "  account_type\n"
      + "}\n"
      + "fragment countryFragment on Country {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  code\n"
      + "  emoji\n"
      + "}");

  /**
   * Constant name returned by name(), shared by every instance because it does not depend on id.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserQuery";
    }
  };

  /**
   * An absent Input leaves id out of both the variable map and the written variables. equals,
   * hashCode and toString use only this field.
   */
  private final Input<Integer> idInput;

  /**
   * Built once per instance in the constructor and returned unchanged by variables(). Being
   * transient, it is skipped by Java serialization.
   */
  private final transient Operation.Variables variables;

  public GetUserQuery() {
    // Passes mask 1, so the null argument is ignored and id becomes Input.absent(), which sends
    // the query with no id variable.
    this(null, 1, null);
  }

  // Bit 0 of the mask selects the default (absent) id.
  public GetUserQuery(Input queryVariables, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
    // When bit 0 is clear, the given Input is used as is, and the next constructor rejects it if
    // it is null.
    this((defaultsMask & 1) != 0 ? Input.Companion.absent() : queryVariables);
  }

  public GetUserQuery(final Input<Integer> id) {
    // Fails fast on a null Input. To send no id, pass Input.absent() instead.
    Intrinsics.checkNotNullParameter(id, "id");
    this.idInput = id;
    variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        GetUserQuery query = GetUserQuery.this;
        // Creates a fresh writer on each call. The writer reads idInput from this query when its
        // marshal runs.
        return (new VariablesWriter3(query));
      }

      @Override
      public Map<String, Object> valueMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        GetUserQuery query = GetUserQuery.this;
        // Example: Input.absent() gives an empty map, and a defined Input holding 5 gives {id=5}.
        // A defined Input holding null still adds id with a null value.
        if (query.getIdInput().defined) {
          map.put("id", query.getIdInput().value);
        }
        return map;
      }
    };
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation, the same for every id value.
    return "a843e925dcbbbef336fa1122fe03719169cf128e3488de98ffd6ebca14785467";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // New mapper on each call. It turns a response reader into Data through Data.Companion.decode.
    return (new DataMapper6());
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Both flags and the scalar adapters are passed straight to Apollo's composer, which builds
    // the body from this operation.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GetUserQuery)) {
      return false;
    }
    GetUserQuery that = (GetUserQuery) obj;
    // Two queries are equal exactly when their id Inputs are equal.
    return Intrinsics.areEqual(this.idInput, that.idInput);
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  /**
   * Also read by VariablesWriter3 when the variables are written.
   */
  public final Input<Integer> getIdInput() {
    return this.idInput;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, which also compares only idInput.
    return this.idInput.hashCode();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String toString() {
    return "GetUserQuery(id=" + this.idInput + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Root result. It holds the nullable user, which is null when the response's user field is null.
   */
  public static final class Data implements Operation.Data {
    public static final Companion Companion;

    /**
     * Single entry: the user object field, read and written at index 0.
     */
    private static final ResponseField[] fields;

    private final User2 user;

    public static final class Companion {
      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      }

      public final Data decode(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // readObject passes the user object's reader to ReadUserField, which decodes a User2. A
        // null user field yields a null user.
        return new Data((User2) responseReader.readObject(fields[0], ReadUserField.instance));
      }
    }

    static {
      Companion = new Companion(null);
      ResponseField.Companion builder = ResponseField.Companion;
      // Field user takes its id argument from the query variable named id. The true flag marks the
      // field optional, which is why user may be null.
      fields = new ResponseField[]{builder.forObject("user", "user", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id")))), true, null)};
    }

    public Data(User2 user) {
      this.user = user;
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          ResponseField field = Data.getFields()[0];
          User2 user = Data.this.getUser();
          // A null user is written as a null object rather than being skipped.
          writer.writeObject(field, user != null ? user.marshaller() : null);
        }
      };
    }

    public final User2 getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Data)) {
        return false;
      }
      return Intrinsics.areEqual(this.user, ((Data) obj).user);
    }

    @Override
    public int hashCode() {
      User2 user = this.user;
      // A null user hashes to 0, which matches equals, where two null users compare equal.
      if (user == null) {
        return 0;
      }
      return user.hashCode();
    }

    @Override
    public String toString() {
      return "Data(user=" + this.user + ")";
    }
  }

  /**
   * Decoded user object: its __typename plus the user fragment read from the same object.
   */
  public static final class User2 {
    public static final Companion Companion;

    private static final ResponseField[] fields;

    /**
     * Never null: both decode and the constructor check it.
     */
    private final String typename;

    private final Fragments fragments;

    public static final class Companion {
      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      }

      public final User2 decode(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // Reads __typename first, and checkNotNull makes decoding fail if the response has no
        // value for it.
        String readString = responseReader.readString(User2.fields[0]);
        Intrinsics.checkNotNull(readString);
        // Fragments are decoded from the same reader, so the fragment reads fields of this same
        // user object.
        return new User2(readString, Fragments.Companion.decode(responseReader));
      }
    }

    /**
     * Holds the user fragment read from the user object. A null fragment stops decoding at the
     * checkNotNull below.
     */
    public static final class Fragments {
      public static final Companion Companion;

      private static final ResponseField[] fields;

      private final UserFragment userFragment;

      public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final Fragments decode(ResponseReader responseReader) {
          Intrinsics.checkNotNullParameter(responseReader, "reader");
          // ReadUserFragment turns the reader into a UserFragment, so the cast below matches what
          // the lambda returns.
          Object fragment = responseReader.readFragment(Fragments.fields[0], ReadUserFragment.instance);
          Intrinsics.checkNotNull(fragment);
          return new Fragments((UserFragment) fragment);
        }
      }

      static {
        Companion = new Companion(null);
        // Fragment field keyed on __typename, with no type conditions.
        fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
      }

      public Fragments(UserFragment userFragment) {
        Intrinsics.checkNotNullParameter(userFragment, "userFragment");
        this.userFragment = userFragment;
      }

      public static final ResponseField[] getFields() {
        return fields;
      }

      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // Writes the fragment's fields into the current user object rather than into a nested
            // object.
            writer.writeFragment(Fragments.this.getUserFragment().marshaller());
          }
        };
      }

      public final UserFragment getUserFragment() {
        return this.userFragment;
      }

      @Override
      public boolean equals(Object obj) {
        if (this == obj) {
          return true;
        }
        if (!(obj instanceof Fragments)) {
          return false;
        }
        return Intrinsics.areEqual(this.userFragment, ((Fragments) obj).userFragment);
      }

      @Override
      public int hashCode() {
        return this.userFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(userFragment=" + this.userFragment + ")";
      }
    }

    static {
      Companion = new Companion(null);
      ResponseField.Companion builder = ResponseField.Companion;
      // Two identical __typename string entries. In this file, decode and marshal use only index
      // 0.
      fields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
    }

    public User2(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Same order as decode: __typename first, then the fragment's fields.
          writer.writeString(User2.getFields()[0], User2.this.getTypename());
          User2.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof User2)) {
        return false;
      }
      User2 other = (User2) obj;
      return Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.fragments, other.fragments);
    }

    @Override
    public int hashCode() {
      // Example: typename "User" with a fragments hash h gives "User".hashCode()*31 + h. Int
      // overflow simply wraps around.
      return (this.typename.hashCode() * 31) + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      // Prints the GraphQL type name User rather than the class name User2.
      return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }
  }
}
