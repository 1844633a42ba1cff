/*
 * Defines one GraphQL mutation that sends an EmailPasswordInput as the variable inputChangeEmail
 * and turns the change_email reply into a typed tree: Data, then ChangeEmail, then
 * ChangeEmailUser, then ChangeEmailUserFragments holding a UserFragment. A caller builds the
 * mutation with the input, and the Apollo client then takes the variables, the request body from
 * composeRequestBody, and the parser from responseFieldMapper. Parsing runs top-down: each level's
 * mapper reads its own fields in FIELDS order and passes nested objects to a single-instance
 * reader function that calls the next level's companion mapper. Each model also has a marshaller
 * that writes the same fields back out, and value-based equals and hashCode.
 */
package app.auth;

import okio.ByteString;
import app.fragments.UserFragment;
import app.graphql.input.EmailPasswordInput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class ChangeEmailMutation extends app.graphql.BaseOperation<ChangeEmailMutation.Data, ChangeEmailMutation.Data, Operation.Variables> implements Mutation<ChangeEmailMutation.Data, ChangeEmailMutation.Data, Operation.Variables> {
  /**
   * Holds no state; it exists so callers have a shared static handle, and it is built through the
   * marker constructor with null.
   */
  public static final ChangeEmailMutationCompanion companion = new ChangeEmailMutationCompanion(null);
  
  /**
   * Minified once at class load; the variable name $inputChangeEmail here must match the key used
   * in valueMap, in the variables marshaller, and in the argument map in Data.FIELDS, or the
   * server will not bind the input.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangeEmailMutation($inputChangeEmail: InputChangeEmail!) {\n  changeEmail: change_email(input: $inputChangeEmail) {\n    __typename\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");
  
  /**
   * A single shared instance, so every ChangeEmailMutation reports the same name.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeEmailMutation";
    }
  };
  
  /**
   * The only value that feeds equals, hashCode, toString and both variable encodings.
   */
  private final EmailPasswordInput input;
  
  /**
   * Transient, so Java serialization skips it; it is rebuilt only by the constructor and reads the
   * input through getInput each time it is used.
   */
  private final transient Operation.Variables variables;
  
  public ChangeEmailMutation(EmailPasswordInput inputChangeEmail) {
    // Throws at once on a null input, so later calls such as hashCode can use the field without a
    // null check.
    Intrinsics.checkNotNullParameter(inputChangeEmail, "inputChangeEmail");
    this.input = inputChangeEmail;
    // Both views of the variables reflect the same single input: one as a name-to-value map, one
    // as a streaming marshaller.
    this.variables = new Operation.Variables() {
        @Override
        public InputFieldMarshaller marshaller() {
          // Captures the outer mutation so the marshaller reads the input at marshal time rather
          // than copying it here.
          final ChangeEmailMutation mutation = ChangeEmailMutation.this;
          return new ChangeEmailMutation.ChangeEmailVariablesMarshaller(mutation);
        }
        
        @Override
        public Map<String, Object> valueMap() {
          // A LinkedHashMap keeps insertion order; with only one entry the map is always
          // {inputChangeEmail=input}.
          LinkedHashMap<String, Object> hashMap = new LinkedHashMap<>();
          hashMap.put("inputChangeEmail", ChangeEmailMutation.this.getInput());
          return (Map)hashMap;
        }
      };
  }
  
  @Override
  public String operationId() {
    // A fixed identifier for this operation that OperationRequestBodyComposer can send in place
    // of, or next to, the query document when persisted queries are used.
    return "0db6b6ddc3f1eff9d6740cc4b37a4c1fd5a9075b6bc152a96967eca2d7d2cd03";
  }
  
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh parser per call; it holds no state and only forwards to Data.companion.
    return new ChangeEmailResponseParser();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // The two flags decide whether the identifier, the full QUERY_DOCUMENT, or both go into the
    // body; the variables come from variables() on this same object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof ChangeEmailMutation))
      return false; 
    ChangeEmailMutation changeEmailMutation = (ChangeEmailMutation)other;
    // Equality depends only on the input; the variables object is derived from it and is left out.
    return !Intrinsics.areEqual(this.input, changeEmailMutation.input) ? false : true;
  }
  
  @Override
  public Operation.Variables variables() {
    return this.variables;
  }
  
  public final EmailPasswordInput getInput() {
    return this.input;
  }
  
  @Override
  public Data wrapData(Data data) {
    // The response data is returned unchanged, since the data and wrapped types are the same class
    // here.
    return data;
  }
  
  @Override
  public int hashCode() {
    // Matches equals: two mutations with equal inputs give the same hash.
    return this.input.hashCode();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public String toString() {
    return "ChangeEmailMutation(inputChangeEmail=" + this.input + ')';
  }
  
  public static final class ChangeEmailMutationCompanion {
    private ChangeEmailMutationCompanion() {}
    
    /**
     * The marker argument is ignored; it only gives the private constructor a public entry point.
     */
    public ChangeEmailMutationCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  public static final class ChangeEmailResponseParser implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
      Intrinsics.checkNotNullParameter(responseReader, "responseReader");
      // Top of the parsing chain; the reader is positioned at the response's data object.
      return ChangeEmailMutation.Data.companion.map(responseReader);
    }
  }
  
  public static final class ChangeEmailVariablesMarshaller implements InputFieldMarshaller {
    /**
     * The mutation whose input is written on each marshal call.
     */
    final ChangeEmailMutation mutation;
    
    public ChangeEmailVariablesMarshaller(ChangeEmailMutation mutation) {
      this.mutation = mutation;
    }
    
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Writes the input as a nested object under the same variable name the query document
      // declares, delegating its field layout to the input's own marshaller.
      writer.writeObject("inputChangeEmail", this.mutation.getInput().marshaller());
    }
  }
  
  /**
   * The user object inside the change_email reply: its GraphQL type name plus the fields gathered
   * through userFragment.
   */
  public static final class ChangeEmailUser {
    public static final ChangeEmailUserMapper companion = new ChangeEmailUserMapper((DefaultConstructorMarker)null);
    
    /**
     * Only element 0 is read and written by this class; the fragment fields are handled by
     * ChangeEmailUserFragments with its own FIELDS.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion
        .forString("__typename", "__typename", null, false, null), ResponseField.Companion
        .forString("__typename", "__typename", null, false, null) };
    
    private final String typename;
    
    /**
     * Never null; built by ChangeEmailUserFragments.companion from the same reader after
     * __typename is read.
     */
    private final ChangeEmailUserFragments fragments;
    
    public ChangeEmailUser(String typename, ChangeEmailUserFragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }
    
    public static final ResponseField[] getFields() {
      return FIELDS;
    }
    
    public final ChangeEmailUserFragments getFragments() {
      return this.fragments;
    }
    
    public final String getTypename() {
      return this.typename;
    }
    
    public final ResponseFieldMarshaller marshaller() {
      final ChangeEmailUser user = this;
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes __typename first and then lets the fragments marshaller write its fields into
            // the same object, mirroring the order map uses to read them.
            writer.writeString(ChangeEmailMutation.ChangeEmailUser.getFields()[0], user.getTypename());
            user.getFragments().marshaller().marshal(writer);
          }
        };
    }
    
    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof ChangeEmailUser))
        return false; 
      ChangeEmailUser changeEmailUser = (ChangeEmailUser)other;
      // Both the type name and the fragment contents must match.
      return !Intrinsics.areEqual(this.typename, changeEmailUser.typename) ? false : (!Intrinsics.areEqual(this.fragments, changeEmailUser.fragments) ? false : true);
    }
    
    @Override
    public int hashCode() {
      // A 31-based combination, so for a type name hash h and fragments hash f the result is h *
      // 31 + f, with int overflow wrapping silently.
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }
    
    @Override
    public String toString() {
      return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }
    
    /**
     * Wraps the single fragment the query spreads into user, kept apart from __typename so the
     * fragment type can be reused by other operations.
     */
    public static final class ChangeEmailUserFragments {
      public static final ChangeEmailUserFragmentsMapper companion = new ChangeEmailUserFragmentsMapper((DefaultConstructorMarker)null);
      
      /**
       * A fragment field entry; its response name is not used for lookup of a key but to tell the
       * reader where the fragment starts.
       */
      private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion
          .forFragment("__typename", "__typename", null) };
      
      private final UserFragment userFragment;
      
      public ChangeEmailUserFragments(UserFragment userFragment) {
        Intrinsics.checkNotNullParameter(userFragment, "userFragment");
        this.userFragment = userFragment;
      }
      
      public static final ResponseField[] getFields() {
        return FIELDS;
      }
      
      public final UserFragment getUserFragment() {
        return this.userFragment;
      }
      
      public final ResponseFieldMarshaller marshaller() {
        final ChangeEmailUserFragments fragments = this;
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              Intrinsics.checkNotNullParameter(writer, "writer");
              // Writes the fragment's fields straight into the enclosing user object, not as a
              // nested object.
              writer.writeFragment(fragments.getUserFragment().marshaller());
            }
          };
      }
      
      @Override
      public boolean equals(Object other) {
        if (this == other)
          return true; 
        if (!(other instanceof ChangeEmailUserFragments))
          return false; 
        ChangeEmailUserFragments changeEmailUserFragments = (ChangeEmailUserFragments)other;
        return !Intrinsics.areEqual(this.userFragment, changeEmailUserFragments.userFragment) ? false : true;
      }
      
      @Override
      public int hashCode() {
        return this.userFragment.hashCode();
      }
      
      @Override
      public String toString() {
        return "Fragments(userFragment=" + this.userFragment + ')';
      }
      
      public static final class ChangeEmailUserFragmentsMapper {
        private ChangeEmailUserFragmentsMapper() {}
        
        /**
         * The marker is ignored; the public constructor only forwards to the private one.
         */
        public ChangeEmailUserFragmentsMapper(DefaultConstructorMarker marker) {
          this();
        }
        
        public final ChangeEmailMutation.ChangeEmailUser.ChangeEmailUserFragments map(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // readFragment hands the same reader to ChangeEmailUserFragmentsReader, which maps the
          // fragment's fields from the current user object.
          Object userFragment = reader.readFragment(ChangeEmailMutation.ChangeEmailUser.ChangeEmailUserFragments.getFields()[0], ChangeEmailMutation.ChangeEmailUser.ChangeEmailUserFragments.ChangeEmailUserFragmentsMapper.ChangeEmailUserFragmentsReader.INSTANCE);
          // Throws if the reader returned no fragment, so the constructor below never sees null.
          Intrinsics.checkNotNull(userFragment);
          return new ChangeEmailMutation.ChangeEmailUser.ChangeEmailUserFragments((UserFragment)userFragment);
        }
        
        /**
         * A one-argument function object with a single shared INSTANCE, used as the callback for
         * readFragment.
         */
        static final class ChangeEmailUserFragmentsReader extends Lambda<UserFragment> implements Function1<ResponseReader, UserFragment> {
          public static final ChangeEmailUserFragmentsReader INSTANCE = new ChangeEmailUserFragmentsReader();
          
          ChangeEmailUserFragmentsReader() {
            super(1);
          }
          
          @Override
          public final UserFragment invoke(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Parsing of the fragment's own fields is left entirely to UserFragment.Companion.
            return UserFragment.Companion.map(reader);
          }
        }
      }
    }
    
    /**
     * Reads a ChangeEmailUser from a reader positioned on the user object.
     */
    public static final class ChangeEmailUserMapper {
      private ChangeEmailUserMapper() {}
      
      public ChangeEmailUserMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final ChangeEmailMutation.ChangeEmailUser map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // __typename is read before the fragments, matching FIELDS order and the order the
        // marshaller writes.
        String typename = reader.readString(ChangeEmailMutation.ChangeEmailUser.getFields()[0]);
        // The field is declared non-optional, so a missing value throws here rather than producing
        // a user with a null type name.
        Intrinsics.checkNotNull(typename);
        return new ChangeEmailMutation.ChangeEmailUser(typename, ChangeEmailMutation.ChangeEmailUser.ChangeEmailUserFragments.companion.map(reader));
      }
    }
  }
  
  /**
   * Root of the response: the aliased changeEmail object, which must be present for parsing to
   * succeed.
   */
  public static final class Data implements Operation.Data {
    public static final ChangeEmailDataMapper companion = new ChangeEmailDataMapper((DefaultConstructorMarker)null);
    
    /**
     * The response key is the alias changeEmail while the schema field is change_email; the
     * argument map tells Apollo that the input argument is bound to the variable inputChangeEmail.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion
        .forObject("changeEmail", "change_email", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "inputChangeEmail")))), false, null) };
    
    /**
     * Never null; set from the parsed change_email object.
     */
    private final ChangeEmailMutation.ChangeEmail changeEmail;
    
    public Data(ChangeEmailMutation.ChangeEmail changeEmail) {
      Intrinsics.checkNotNullParameter(changeEmail, "changeEmail");
      this.changeEmail = changeEmail;
    }
    
    public static final ResponseField[] getFields() {
      return FIELDS;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      final ChangeEmailMutation.Data data = this;
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes changeEmail as a nested object, letting ChangeEmail's own marshaller fill in
            // its fields.
            writer.writeObject(ChangeEmailMutation.Data.getFields()[0], data.getChangeEmail().marshaller());
          }
        };
    }
    
    public final ChangeEmailMutation.ChangeEmail getChangeEmail() {
      return this.changeEmail;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof Data))
        return false; 
      Data data = (Data)other;
      // Equal when both hold equal ChangeEmail values.
      return !Intrinsics.areEqual(this.changeEmail, data.changeEmail) ? false : true;
    }
    
    @Override
    public int hashCode() {
      return this.changeEmail.hashCode();
    }
    
    @Override
    public String toString() {
      return "Data(changeEmail=" + this.changeEmail + ')';
    }
    
    public static final class ChangeEmailDataMapper {
      private ChangeEmailDataMapper() {}
      
      public ChangeEmailDataMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final ChangeEmailMutation.Data map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject moves into the changeEmail object and hands that nested reader to
        // ChangeEmailDataReader, which returns the parsed ChangeEmail.
        Object changeEmail = reader.readObject(ChangeEmailMutation.Data.getFields()[0], ChangeEmailMutation.Data.ChangeEmailDataMapper.ChangeEmailDataReader.INSTANCE);
        // Throws when the reply has no changeEmail object, so a missing result surfaces as an
        // exception during parsing.
        Intrinsics.checkNotNull(changeEmail);
        return new ChangeEmailMutation.Data((ChangeEmailMutation.ChangeEmail)changeEmail);
      }
      
      /**
       * Shared single-instance callback that bridges readObject to ChangeEmail.companion.map.
       */
      static final class ChangeEmailDataReader extends Lambda<ChangeEmailMutation.ChangeEmail> implements Function1<ResponseReader, ChangeEmailMutation.ChangeEmail> {
        public static final ChangeEmailDataReader INSTANCE = new ChangeEmailDataReader();
        
        ChangeEmailDataReader() {
          super(1);
        }
        
        @Override
        public final ChangeEmailMutation.ChangeEmail invoke(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          return ChangeEmailMutation.ChangeEmail.companion.map(reader);
        }
      }
    }
  }
  
  /**
   * The change_email payload: its type name and the updated user.
   */
  public static final class ChangeEmail {
    public static final ChangeEmailMapper companion = new ChangeEmailMapper((DefaultConstructorMarker)null);
    
    /**
     * Index 0 is __typename and index 1 is user; map and the marshaller both rely on this order.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion
        .forString("__typename", "__typename", null, false, null), ResponseField.Companion
        .forObject("user", "user", null, false, null) };
    
    private final String typename;
    
    private final ChangeEmailMutation.ChangeEmailUser user;
    
    public ChangeEmail(String typename, ChangeEmailMutation.ChangeEmailUser user) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(user, "user");
      this.typename = typename;
      this.user = user;
    }
    
    public static final ResponseField[] getFields() {
      return FIELDS;
    }
    
    public final ChangeEmailMutation.ChangeEmailUser getUser() {
      return this.user;
    }
    
    public final String getTypename() {
      return this.typename;
    }
    
    public final ResponseFieldMarshaller marshaller() {
      final ChangeEmail changeEmail = this;
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes the fields in FIELDS order: type name first, then the user as a nested object
            // through ChangeEmailUser's marshaller.
            writer.writeString(ChangeEmailMutation.ChangeEmail.getFields()[0], changeEmail.getTypename());
            writer.writeObject(ChangeEmailMutation.ChangeEmail.getFields()[1], changeEmail.getUser().marshaller());
          }
        };
    }
    
    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof ChangeEmail))
        return false; 
      ChangeEmail changeEmail = (ChangeEmail)other;
      // Both the type name and the user must match.
      return !Intrinsics.areEqual(this.typename, changeEmail.typename) ? false : (!Intrinsics.areEqual(this.user, changeEmail.user) ? false : true);
    }
    
    @Override
    public int hashCode() {
      // Same scheme as ChangeEmailUser: typename hash times 31 plus the user's hash.
      return this.typename.hashCode() * 31 + this.user.hashCode();
    }
    
    @Override
    public String toString() {
      return "ChangeEmail(__typename=" + this.typename + ", user=" + this.user + ')';
    }
    
    public static final class ChangeEmailMapper {
      private ChangeEmailMapper() {}
      
      public ChangeEmailMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final ChangeEmailMutation.ChangeEmail map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads the type name before the user, following FIELDS order.
        String typename = reader.readString(ChangeEmailMutation.ChangeEmail.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        // readObject enters the user object and passes that reader to ChangeEmailReader, which
        // builds the ChangeEmailUser.
        Object user = reader.readObject(ChangeEmailMutation.ChangeEmail.getFields()[1], ChangeEmailMutation.ChangeEmail.ChangeEmailMapper.ChangeEmailReader.INSTANCE);
        // A null user throws here, keeping the constructor's non-null contract.
        Intrinsics.checkNotNull(user);
        return new ChangeEmailMutation.ChangeEmail(typename, (ChangeEmailMutation.ChangeEmailUser)user);
      }
      
      /**
       * Shared single-instance callback that bridges readObject to ChangeEmailUser.companion.map.
       */
      static final class ChangeEmailReader extends Lambda<ChangeEmailMutation.ChangeEmailUser> implements Function1<ResponseReader, ChangeEmailMutation.ChangeEmailUser> {
        public static final ChangeEmailReader INSTANCE = new ChangeEmailReader();
        
        ChangeEmailReader() {
          super(1);
        }
        
        @Override
        public final ChangeEmailMutation.ChangeEmailUser invoke(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          return ChangeEmailMutation.ChangeEmailUser.companion.map(reader);
        }
      }
    }
  }
}
