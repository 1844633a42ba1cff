package app.auth;

import com.apollographql.apollo.api.ResponseField;

import app.fragments.UserBasicFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GraphQL query for one user's basic profile. The optional "id" argument is sent only when its b
 * flag is set; otherwise the server receives no id.
 */
public final class GetProfileBasicUserQuery implements d1.q_2<GetProfileBasicUserQuery.Data, GetProfileBasicUserQuery.Data, d1.o_2.c_2> {
  public static final Companion companion = new Companion(null);

  /**
   * The text includes every fragment that userBasicFragment spreads (countryFragment,
   * badgeFragment). A fragment added to the selection must also be defined here, or the document
   * is incomplete.
   */
  private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.k_2.a("query GetProfileBasicUserQuery($id: Int) {\n"  +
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
   * Must stay equal to the operation name declared inside QUERY_DOCUMENT.
   */
  private static final d1.p_2 OPERATION_NAME = new d1.p_2() {

    @Override
    public String name() {
      return "GetProfileBasicUserQuery";
    }
  };

  /**
   * Transient, so Java serialization skips it, and equals and hashCode ignore it. All state that
   * matters is held in id.
   */
  private final transient d1.o_2.c_2 variables;

  private final d1.l_2<Integer> id;

  /**
   * Passing bit 1 as the mask makes the delegate below use d1.l_2.c.a() instead of the null: 1 & 1
   * = 1, which is not 0.
   */
  public GetProfileBasicUserQuery() {
    this(null, 1, null);
  }

  public GetProfileBasicUserQuery(d1.l_2<Integer> id) {
    tj.k_2.f (id, "id");
    this.id = id;
    variables = new d1.o_2.c_2() {
      @Override
      public com.apollographql.apollo.api.internal.f_2 b() {
        com.apollographql.apollo.api.internal.f_2.a_2 variablesMarshallerCompanion = com.apollographql.apollo.api.internal.f_2.a;
        GetProfileBasicUserQuery query = GetProfileBasicUserQuery.this;
        return new VariablesMarshaller(query);
      }

      @Override
      public Map<String, Object> c() {
        Map map = new LinkedHashMap();
        GetProfileBasicUserQuery query = GetProfileBasicUserQuery.this;
        if (query.getId().b) {
          Integer value = query.getId().a;
          map.put("id", value);
        }
        return map;
      }
    };
  }

  /**
   * Each set bit in i replaces the matching argument with its default. Only bit 1 is used, and it
   * covers variables.
   */
  public GetProfileBasicUserQuery(d1.l_2 variables, int i, tj.g_2 defaultConstructorMarker) {
    this((i & 1) != 0 ? d1.l_2.c.a() : variables);
  }

  /**
   * A fixed 64-character hex string. It is not computed from QUERY_DOCUMENT at run time, so
   * editing the document leaves it unchanged.
   */
  @Override
  public String a() {
    return "9581ca02733a53d3227753d2af988e8542a2613e11e8ba6c4176eccc02dd5ef2";
  }

  @Override
  public com.apollographql.apollo.api.internal.m_2<Data> b() {
    com.apollographql.apollo.api.internal.m_2.a_2 responseFieldMapperCompanion = com.apollographql.apollo.api.internal.m_2.a;
    return new ResponseParser();
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public rk.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, d1.t_2 scalarTypeAdapters) {
    tj.k_2.f (scalarTypeAdapters, "scalarTypeAdapters");
    return com.apollographql.apollo.api.internal.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Two queries are equal exactly when their id wrappers are equal. This matches hashCode, which
   * also uses only id.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GetProfileBasicUserQuery)) {
      return false;
    }
    GetProfileBasicUserQuery getUserQuery = (GetProfileBasicUserQuery) other;
    if (!tj.k_2.a(this.id, getUserQuery.id)) {
      return false;
    }
    return true;
  }

  @Override
  public d1.o_2.c_2 f() {
    return this.variables;
  }

  public final d1.l_2<Integer> getId() {
    return this.id;
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public int hashCode() {
    return this.id.hashCode();
  }

  @Override
  public d1.p_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String toString() {
    return "GetProfileBasicUserQuery(id=" + this.id + ")";
  }




  /**
   * Root of the response. user may be null: read stores whatever the reader returns, and both the
   * marshaller and hashCode allow null.
   */
  public static final class Data implements d1.o_2.b_2 {
    public static final Companion companion = new Companion(null);

    /**
     * A single "user" field whose id argument is bound to the query variable "id". read and the
     * marshaller both address it as index 0.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.g.h("user", "user", kotlin.collections.f0_2.d(hj.u_2.a("id", kotlin.collections.f0_2.h(hj.u_2.a("kind", "Variable"), hj.u_2.a("variableName", "id")))), true, null)};

    public static final class Companion {

      private Companion() {
      }

      public Companion(tj.g_2 defaultConstructorMarker) {
        this();
      }

      public final Data read(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        // The index must match the position of "user" in RESPONSE_FIELDS.
        User2 user = reader.i(Data.getResponseFields()[0], UserReader.INSTANCE);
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
    public com.apollographql.apollo.api.internal.n_2 a() {
      com.apollographql.apollo.api.internal.n_2.a_2 marshallerCompanion = com.apollographql.apollo.api.internal.n_2.a;
      return new com.apollographql.apollo.api.internal.n_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.p_2 writer) {
          tj.k_2.g(writer, "writer");
          ResponseField field = Data.getResponseFields()[0];
          User2 user = Data.this.getUser();
          // A null user is written as null, not skipped.
          writer.c(field, user != null ? user.marshaller() : null);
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
      if (!tj.k_2.a(this.user, data.user)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      User2 user = this.user;
      return user == null ? 0 : user.hashCode();
    }

    @Override
    public String toString() {
      return "Data(user=" + this.user + ')';
    }
  }

  /**
   * One user object: its __typename plus the fields supplied through its fragment. toString
   * reports it as "User".
   */
  public static final class User2 {

    public static final Companion companion = new Companion(null);

    /**
     * read and the marshaller both use only entry 0.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.g.i("__typename", "__typename", null, false, null),
            ResponseField.g.i("__typename", "__typename", null, false, null) };


    private final String typename;

    private final Fragments fragments;

    public final String getTypename() {
      return this.typename;
    }


    public static final class Companion {

      private Companion() {
      }

      public Companion(tj.g_2 defaultConstructorMarker) {
        this();
      }

      public final User2 read(com.apollographql.apollo.api.internal.o_2 reader) {
        tj.k_2.f(reader, "reader");
        // __typename is read before the fragments, and the marshaller writes them in the same
        // order.
        String typename = reader.j(User2.getResponseFields()[0]);
        tj.k_2.c(typename);
        Fragments fragments = Fragments.companion.read(reader);
        return new User2(typename, fragments);
      }
    }

    public User2(String typename2, Fragments fragments2) {
      tj.k_2.f(typename2, "__typename");
      tj.k_2.f(fragments2, "fragments");
      this.typename = typename2;
      this.fragments = fragments2;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final com.apollographql.apollo.api.internal.n_2 marshaller() {
      com.apollographql.apollo.api.internal.n_2.a_2 marshallerCompanion = com.apollographql.apollo.api.internal.n_2.a;
      return new com.apollographql.apollo.api.internal.n_2() {
        @Override
        public void a(com.apollographql.apollo.api.internal.p_2 writer) {
          tj.k_2.g(writer, "writer");
          writer.f(User2.getResponseFields()[0], User2.this.getTypename());
          User2.this.getFragments().marshaller().a(writer);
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
      if (!tj.k_2.a(this.typename, user2.typename)) {
        return false;
      }
      if (!tj.k_2.a(this.fragments, user2.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-based combination. For example, typename hash 2 and fragments hash 5
      // give 2*31+5 = 67.
      return (this.typename.hashCode() * 31) + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }

    /**
     * Wraps the userBasicFragment spread. Its fields come from UserBasicFragment, not from fields
     * declared here.
     */
    public static final class Fragments {

      public static final Companion companion = new Companion(null);

      private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.g.e("__typename", "__typename", null)};

      private final UserBasicFragment userBasicFragment;

      public final UserBasicFragment getUserBasicFragment() {
        return this.userBasicFragment;
      }


      public static final class Companion {

        private Companion() {
        }

        public Companion(tj.g_2 defaultConstructorMarker) {
          this();
        }

        public final Fragments read(com.apollographql.apollo.api.internal.o_2 reader) {
          tj.k_2.f(reader, "reader");
          // The fragment is read through the __typename field with UserBasicFragmentReader. The
          // result is then cast to UserBasicFragment.
          Object fragment = reader.d(Fragments.getResponseFields()[0], UserBasicFragmentReader.INSTANCE);
          tj.k_2.c(fragment);
          UserBasicFragment userBasicFragment = (UserBasicFragment) fragment;
          return new Fragments(userBasicFragment);
        }
      }

      public Fragments(UserBasicFragment userBasicFragment2) {
        tj.k_2.f(userBasicFragment2, "userBasicFragment");
        this.userBasicFragment = userBasicFragment2;
      }

      public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
      }

      public final com.apollographql.apollo.api.internal.n_2 marshaller() {
        com.apollographql.apollo.api.internal.n_2.a_2 marshallerCompanion = com.apollographql.apollo.api.internal.n_2.a;
        return new com.apollographql.apollo.api.internal.n_2() {
          @Override
          public void a(com.apollographql.apollo.api.internal.p_2 writer) {
            tj.k_2.g(writer, "writer");
            // All fragment fields are written by UserBasicFragment's own marshaller into this same
            // writer.
            writer.g(Fragments.this.getUserBasicFragment().marshaller());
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
        if (!tj.k_2.a(this.userBasicFragment, fragments2.userBasicFragment)) {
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

  /**
   * Holds no members. The public constructor ignores its argument.
   */
  public static final class Companion {

    private Companion() {
    }

    public Companion(tj.g_2 defaultConstructorMarker) {
      this();
    }
  }
}
