/*
 * Defines a GraphQL query that fetches one user by an optional integer id, along with the typed
 * tree the response is parsed into. The query holds a single Input<Integer> id. Its Variables
 * object exposes that id both as a map and through VariablesMarshaller3, and composeRequestBody
 * hands the whole operation to Apollo's composer. Parsing runs ResponseParser, then
 * Data.Companion.read, UserReader, User2.Companion.read, Fragments.Companion.read and finally
 * UserBasicFragmentReader. Each level's marshaller walks the same tree back out to a writer in the
 * same field order. Two queries compare and hash equal exactly when their id inputs are equal.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;

import app.fragments.UserBasicFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uses the same Data type as both the raw and the wrapped result, so wrapData can pass the parsed
 * value straight through.
 */
public final class GetProfileBasicUserQuery extends app.graphql.BaseOperation<GetProfileBasicUserQuery.Data, GetProfileBasicUserQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<GetProfileBasicUserQuery.Data, GetProfileBasicUserQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  public static final Companion companion = new Companion(null);

  /**
   * Minified once when the class loads. It carries the countryFragment and badgeFragment
   * definitions because userBasicFragment spreads them, and the server needs every fragment a
   * query uses. The selection here must stay in step with the fields that User2 and
   * UserBasicFragment read, or parsing will look for fields the server never sent.
   */
  private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query GetProfileBasicUserQuery($id: Int) {\n"  +
          "  user(id: $id) {\n" + 
          "    __typename\n" + 
          "    ...userBasicFragment\n" + 
          "  }\n" +
          "}\n" +
          "fragment userBasicFragment on User {\n" +
          "  __typename\n"+
          "  id\n"+
          "  username\n"+
          "  display_name\n"+
          "  bio\n"+
          "  email\n"+
          "  counters {\n"+
          "    __typename\n"+
          "    badges\n"+
          "    friends\n"+
          "    friends_requests\n"+
          "    views\n"+
          "    following\n"+
          "  }\n"+
          "  anonymous\n"+
          "  me\n"+
          "  country {\n"+
          "    __typename\n"+
          "    ...countryFragment\n"+
          "  }\n"+
          "  image\n"+
          "  relationship_status\n"+
          "  following_sports {\n"+
          "    __typename\n"+
          "    id\n"+
          "    long_name\n"+
          "    name\n"+
          "  }\n"+
          "  badges {\n"+
          "    __typename\n"+
          "    ...badgeFragment\n"+
          "  }\n"+
          "}\n"+
          "fragment countryFragment on Country {\n"+
          "  __typename\n"+
          "  id\n"+
          "  name\n"+
          "  code\n"+
          "  emoji\n"+
          "}\n"+
          "fragment badgeFragment on Badge {\n"+
          "  __typename\n"+
          "  id\n"+
          "  index\n"+
          "  image\n"+
          "  name\n"+
          "  name_key\n"+
          "  description\n"+
          "  description_key\n"+
          "  selected\n"+
          "  status\n"+
          "  requirements\n"+
          "  requirements_key\n"+
          "  scoped_status\n"+
          "  unlocked_dates\n"+
          "}");

  /**
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {

    @Override
    public String name() {
      return "GetProfileBasicUserQuery";
    }
  };

  /**
   * Built once in the constructor and bound to this query instance. Being transient, it is skipped
   * by Java serialization.
   */
  private final transient com.apollographql.apollo.api.Operation.Variables variables;

  /**
   * An Input rather than a plain Integer, so the query can tell an omitted id apart from an
   * explicitly null one. The constructor guarantees the field itself is never null.
   */
  private final com.apollographql.apollo.api.Input<Integer> id;

  /**
   * Passing bit 1 as the mask makes the delegate below use Input.Companion.absent() instead of the null: 1 & 1
   * = 1, which is not 0.
   */
  public GetProfileBasicUserQuery() {
    this(null, 1, null);
  }

  public GetProfileBasicUserQuery(com.apollographql.apollo.api.Input<Integer> id) {
    // The wrapper must be non-null; to leave the variable out, pass Input.absent() rather than
    // null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter (id, "id");
    this.id = id;
    // Both views read the id through getId() on each call, so the map and the marshaller always
    // agree on what is sent.
    variables = new com.apollographql.apollo.api.Operation.Variables() {
      @Override
      public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new VariablesMarshaller3(GetProfileBasicUserQuery.this);
      }

      @Override
      public Map<String, Object> valueMap() {
        // An absent id leaves the map empty, so the no-argument constructor yields {}. A defined
        // Input holding 42 yields {id=42}, and a defined Input holding null yields {id=null}.
        Map map = new LinkedHashMap();
        GetProfileBasicUserQuery query = GetProfileBasicUserQuery.this;
        if (query.getId().defined) {
          Integer value = query.getId().value;
          map.put("id", value);
        }
        return map;
      }
    };
  }

  /**
   * Each set bit in mask replaces the matching argument with its default. Only bit 1 is used, and it
   * covers id.
   */
  public GetProfileBasicUserQuery(com.apollographql.apollo.api.Input id, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? com.apollographql.apollo.api.Input.Companion.absent() : id);
  }

  @Override
  public String operationId() {
    // A fixed identifier handed to the request composer for persisted-query use. It is returned
    // unchanged and never derived from QUERY_DOCUMENT at run time.
    return "9581ca02733a53d3227753d2af988e8542a2613e11e8ba6c4176eccc02dd5ef2";
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // ResponseParser keeps no state, so creating one per call is equivalent to reusing a single
    // instance.
    return new ResponseParser();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter (scalarTypeAdapters, "scalarTypeAdapters");
    // Serialization is delegated to Apollo. The two flags decide whether the persisted id and/or
    // the full document text go into the body, and the variables come from variables().
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GetProfileBasicUserQuery)) {
      return false;
    }
    GetProfileBasicUserQuery getUserQuery = (GetProfileBasicUserQuery) other;
    // Only id takes part in equality; the document and operation name are the same for every
    // instance.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, getUserQuery.id)) {
      return false;
    }
    return true;
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return this.variables;
  }

  public final com.apollographql.apollo.api.Input<Integer> getId() {
    return this.id;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because the parsed Data is already the result type.
    return data;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, since it also uses only id. Calling hashCode cannot fail here
    // because the constructor rejected a null id.
    return this.id.hashCode();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String toString() {
    return "GetProfileBasicUserQuery(id=" + this.id + ")";
  }




  /**
   * Root of the parsed response. Its single user may be null when the server returns no user.
   */
  public static final class Data implements com.apollographql.apollo.api.Operation.Data {
    public static final Companion companion = new Companion(null);

    /**
     * Declares the "user" field with argument id bound to the operation variable "id", and marks
     * it optional (true). A null user in the response is therefore accepted rather than rejected.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("user", "user", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("id", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "id")))), true, null)};

    public static final class Companion {

      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      public final Data read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject calls UserReader only when a user object is present; otherwise user stays
        // null.
        User2 user = reader.readObject(Data.getResponseFields()[0], UserReader.INSTANCE);
        return new Data(user);
      }
    }

    private final User2 user;


    public Data(User2 user2) {
      this.user = user2;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          ResponseField field = Data.getResponseFields()[0];
          User2 user = Data.this.getUser();
          // A null user is written as null instead of calling its marshaller.
          writer.writeObject(field, user != null ? user.marshaller() : null);
        }
      };
    }

    public final User2 getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof Data)) {
        return false;
      }
      Data data = (Data) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.user, data.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      User2 user = this.user;
      // A null user hashes to 0, so two Data values with no user hash alike and also compare
      // equal.
      return user == null ? 0 : user.hashCode();
    }

    @Override
    public String toString() {
      return "Data(user=" + this.user + ')';
    }
  }

  /**
   * Holds the user's __typename plus the fragment fields read from the same JSON object.
   */
  public static final class User2 {

    public static final Companion companion = new Companion(null);

    /**
     * Both entries describe __typename; reading and marshalling use only index 0.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion.forString("__typename", "__typename", null, false, null) };


    private final String typename;

    private final Fragments fragments;

    public final String getTypename() {
      return this.typename;
    }


    public static final class Companion {

      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      public final User2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(User2.getResponseFields()[0]);
        // __typename is required, so a response without it fails here instead of producing a User2
        // with a null type.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        // Reads the fragment fields from the same reader, which is why no nested object is opened
        // for them.
        Fragments fragments = Fragments.companion.read(reader);
        return new User2(typename, fragments);
      }
    }

    public User2(String typename2, Fragments fragments2) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename2, "__typename");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments2, "fragments");
      this.typename = typename2;
      this.fragments = fragments2;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          // Writes __typename first, then the fragment fields flat into the same object, mirroring
          // the order used by read.
          writer.writeString(User2.getResponseFields()[0], User2.this.getTypename());
          User2.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof User2)) {
        return false;
      }
      User2 user2 = (User2) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, user2.typename)) {
        return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, user2.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines both fields; for example, a typename hash of 2 and a fragments hash of 5 gives
      // 2*31+5 = 67.
      return (this.typename.hashCode() * 31) + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      // Prints the GraphQL type label "User" rather than the Java class name.
      return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }

    public static final class Fragments {

      public static final Companion companion = new Companion(null);

      /**
       * A fragment entry with no type conditions, so readFragment is not gated on __typename.
       */
      private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      private final UserBasicFragment userBasicFragment;

      public final UserBasicFragment getUserBasicFragment() {
        return this.userBasicFragment;
      }


      public static final class Companion {

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
          this();
        }

        public final Fragments read(com.apollographql.apollo.api.internal.ResponseReader reader) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
          // readFragment returns Object here, hence the null check and the cast. A missing
          // fragment throws at checkNotNull rather than at the constructor.
          Object fragment = reader.readFragment(Fragments.getResponseFields()[0], UserBasicFragmentReader.INSTANCE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
          UserBasicFragment userBasicFragment = (UserBasicFragment) fragment;
          return new Fragments(userBasicFragment);
        }
      }

      public Fragments(UserBasicFragment userBasicFragment2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userBasicFragment2, "userBasicFragment");
        this.userBasicFragment = userBasicFragment2;
      }

      public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
      }

      public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            // The fragment's own marshaller writes its fields into the current object, matching
            // how they were read flat from the user object.
            writer.writeFragment(Fragments.this.getUserBasicFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }

        if (!(other instanceof Fragments)) {
          return false;
        }
        Fragments fragments2 = (Fragments) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userBasicFragment, fragments2.userBasicFragment)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.userBasicFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(userBasicFragment=" + this.userBasicFragment + ')';
      }


    }


  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
