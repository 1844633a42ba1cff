/*
 * Defines a GraphQL mutation that takes one int id, sends it as the challenge_id inside an inline
 * input object, and parses the reply into JoinChallengeData holding a JoinChallenge with its type
 * name and success flag. The caller builds the mutation with an id; the Apollo client then uses
 * variables() to encode that id, composeRequestBody to build the wire body, and
 * responseFieldMapper to get the parser. Parsing goes JoinChallengeResponseParser, then
 * JoinChallengeData.companion, which reads the join_challenge object through a single-instance
 * reader function, then JoinChallenge.companion, which reads __typename and success. Each model
 * can write itself back out through a marshaller in the same field order.
 */
package app.auth;

import okio.ByteString;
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

public final class JoinChallengeMutation extends app.graphql.BaseOperation<JoinChallengeMutation.JoinChallengeData, JoinChallengeMutation.JoinChallengeData, Operation.Variables> implements Mutation<JoinChallengeMutation.JoinChallengeData, JoinChallengeMutation.JoinChallengeData, Operation.Variables> {
  public static final JoinChallengeMutationCompanion companion = new JoinChallengeMutationCompanion(null);
  
  /**
   * The id variable is declared as a non-null Int and placed inside an inline input object; its
   * name must match the "id" key in valueMap, the marshaller, and the variableName in
   * JoinChallengeData.FIELDS.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation JoinChallengeMutation($id: Int!) {\n  join_challenge(input: {challenge_id: $id}) {\n    __typename\n    success\n  }\n}");
  
  /**
   * A single shared instance, so every JoinChallengeMutation reports the same name.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "JoinChallengeMutation";
    }
  };
  
  /**
   * The only state that matters: it drives equals, hashCode, toString and both variable encodings.
   */
  private final int id;
  
  /**
   * Transient, so Java serialization skips it; only the constructor creates it, and it reads the
   * id through getId when used.
   */
  private final transient Operation.Variables variables;
  
  public JoinChallengeMutation(int id) {
    // Any int is accepted here, including zero and negatives; no range is checked before sending.
    this.id = id;
    this.variables = new Operation.Variables() {
        @Override
        public InputFieldMarshaller marshaller() {
          final JoinChallengeMutation mutation = JoinChallengeMutation.this;
          // Captures the outer mutation so the id is read when marshalling happens.
          return new JoinChallengeMutation.JoinChallengeVariablesMarshaller(mutation);
        }
        
        @Override
        public Map<String, Object> valueMap() {
          // With one entry the map is always {id=value}; for id 7 it is {id=7}, boxed as an
          // Integer.
          LinkedHashMap<String, Integer> hashMap = new LinkedHashMap<>();
          hashMap.put("id", JoinChallengeMutation.this.getId());
          return (Map)hashMap;
        }
      };
  }
  
  @Override
  public String operationId() {
    // A fixed identifier that OperationRequestBodyComposer can send in place of, or alongside, the
    // query document when persisted queries are used.
    return "b397078e26444952ec0f96b849992685e44b053e9da4847b9db2e423b7a7500b";
  }
  
  @Override
  public ResponseFieldMapper<JoinChallengeData> responseFieldMapper() {
    // A fresh, stateless parser per call that forwards to JoinChallengeData.companion.
    return new JoinChallengeResponseParser();
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // The flags choose whether the identifier, the query document, or both go into the body,
    // together with the variables from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof JoinChallengeMutation))
      return false; 
    JoinChallengeMutation joinChallengeMutation = (JoinChallengeMutation)other;
    // Two mutations are equal exactly when their ids match.
    return (this.id != joinChallengeMutation.id) ? false : true;
  }
  
  @Override
  public Operation.Variables variables() {
    return this.variables;
  }
  
  public final int getId() {
    return this.id;
  }
  
  @Override
  public JoinChallengeData wrapData(JoinChallengeData data) {
    // Returned unchanged, since the data and wrapped types are the same class.
    return data;
  }
  
  @Override
  public int hashCode() {
    // The id itself serves as the hash, so id 42 hashes to 42, which stays consistent with equals.
    return this.id;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public String toString() {
    return "JoinChallengeMutation(id=" + this.id + ')';
  }
  
  /**
   * Root of the response: the join_challenge object, which must be present.
   */
  public static final class JoinChallengeData implements Operation.Data {
    public static final JoinChallengeDataMapper companion = new JoinChallengeDataMapper((DefaultConstructorMarker)null);
    
    /**
     * The argument map mirrors the inline input in the document: input holds challenge_id, which
     * is bound to the variable named id rather than a literal value.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion
        .forObject("join_challenge", "join_challenge", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("challenge_id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "id")))))), false, null) };
    
    private final JoinChallenge joinChallenge;
    
    public JoinChallengeData(JoinChallenge join_challenge) {
      Intrinsics.checkNotNullParameter(join_challenge, "join_challenge");
      this.joinChallenge = join_challenge;
    }
    
    public static final ResponseField[] getFields() {
      return FIELDS;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      final JoinChallengeData data = this;
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes join_challenge as a nested object using JoinChallenge's marshaller.
            writer.writeObject(JoinChallengeMutation.JoinChallengeData.getFields()[0], data.getJoinChallenge().marshaller());
          }
        };
    }
    
    public final JoinChallenge getJoinChallenge() {
      return this.joinChallenge;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof JoinChallengeData))
        return false; 
      JoinChallengeData joinChallengeData = (JoinChallengeData)other;
      return !Intrinsics.areEqual(this.joinChallenge, joinChallengeData.joinChallenge) ? false : true;
    }
    
    @Override
    public int hashCode() {
      return this.joinChallenge.hashCode();
    }
    
    @Override
    public String toString() {
      return "Data(join_challenge=" + this.joinChallenge + ')';
    }
    
    public static final class JoinChallengeDataMapper {
      private JoinChallengeDataMapper() {}
      
      public JoinChallengeDataMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final JoinChallengeMutation.JoinChallengeData map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject enters the join_challenge object and passes that reader to
        // JoinChallengeDataReader, which builds the JoinChallenge.
        Object joinChallenge = reader.readObject(JoinChallengeMutation.JoinChallengeData.getFields()[0], JoinChallengeMutation.JoinChallengeData.JoinChallengeDataMapper.JoinChallengeDataReader.INSTANCE);
        // Throws if the reply has no join_challenge object, so the constructor below never gets
        // null.
        Intrinsics.checkNotNull(joinChallenge);
        return new JoinChallengeMutation.JoinChallengeData((JoinChallengeMutation.JoinChallenge)joinChallenge);
      }
      
      /**
       * Shared single-instance callback bridging readObject to JoinChallenge.companion.map.
       */
      static final class JoinChallengeDataReader extends Lambda<JoinChallengeMutation.JoinChallenge> implements Function1<ResponseReader, JoinChallengeMutation.JoinChallenge> {
        public static final JoinChallengeDataReader INSTANCE = new JoinChallengeDataReader();
        
        JoinChallengeDataReader() {
          super(1);
        }
        
        @Override
        public final JoinChallengeMutation.JoinChallenge invoke(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          return JoinChallengeMutation.JoinChallenge.companion.map(reader);
        }
      }
    }
  }
  
  public static final class JoinChallenge {
    public static final JoinChallengeMapper companion = new JoinChallengeMapper((DefaultConstructorMarker)null);
    
    /**
     * Index 0 is __typename and index 1 is success; the mapper and marshaller both use this order.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion
        .forString("__typename", "__typename", null, false, null), ResponseField.Companion
        .forBoolean("success", "success", null, false, null) };
    
    private final boolean success;
    
    private final String typename;
    
    public JoinChallenge(String typename, boolean success) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.success = success;
    }
    
    public static final ResponseField[] getFields() {
      return FIELDS;
    }
    
    public final boolean getSuccess() {
      return this.success;
    }
    
    public final String getTypename() {
      return this.typename;
    }
    
    public final ResponseFieldMarshaller marshaller() {
      final JoinChallenge joinChallenge = this;
      return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes the fields in FIELDS order: type name first, then the success flag.
            writer.writeString(JoinChallengeMutation.JoinChallenge.getFields()[0], joinChallenge.getTypename());
            writer.writeBoolean(JoinChallengeMutation.JoinChallenge.getFields()[1], joinChallenge.getSuccess());
          }
        };
    }
    
    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof JoinChallenge))
        return false; 
      JoinChallenge joinChallenge = (JoinChallenge)other;
      // Both the type name and the success flag must match.
      return !Intrinsics.areEqual(this.typename, joinChallenge.typename) ? false : (!(this.success != joinChallenge.success));
    }
    
    @Override
    public int hashCode() {
      int typenameHash = this.typename.hashCode();
      boolean successValue = this.success;
      // The flag counts as 1 when true and 0 when false; the if below gives the same value again.
      int successHash = successValue ? 1 : 0;
      if (successValue)
        successHash = 1; 
      // For a type name hash h the result is h * 31 + 1 when success is true and h * 31 when
      // false, with int overflow wrapping silently.
      return typenameHash * 31 + successHash;
    }
    
    @Override
    public String toString() {
      return "Join_challenge(__typename=" + this.typename + ", success=" + this.success + ')';
    }
    
    public static final class JoinChallengeMapper {
      private JoinChallengeMapper() {}
      
      public JoinChallengeMapper(DefaultConstructorMarker marker) {
        this();
      }
      
      public final JoinChallengeMutation.JoinChallenge map(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads the fields in FIELDS order, so the type name comes before success.
        String typename = reader.readString(JoinChallengeMutation.JoinChallenge.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        Boolean success = reader.readBoolean(JoinChallengeMutation.JoinChallenge.getFields()[1]);
        // success is declared non-optional, so a missing value throws here instead of being
        // treated as false.
        Intrinsics.checkNotNull(success);
        // The Boolean is unboxed to the constructor's primitive parameter; the check above keeps
        // that from failing on null.
        return new JoinChallengeMutation.JoinChallenge(typename, success);
      }
    }
  }
  
  public static final class JoinChallengeMutationCompanion {
    private JoinChallengeMutationCompanion() {}
    
    /**
     * The marker is ignored; this public constructor only forwards to the private one.
     */
    public JoinChallengeMutationCompanion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  public static final class JoinChallengeResponseParser implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
      Intrinsics.checkNotNullParameter(responseReader, "responseReader");
      // Top of the parsing chain; the reader is positioned at the response's data object.
      return JoinChallengeMutation.JoinChallengeData.companion.map(responseReader);
    }
  }
  
  public static final class JoinChallengeVariablesMarshaller implements InputFieldMarshaller {
    final JoinChallengeMutation mutation;
    
    public JoinChallengeVariablesMarshaller(JoinChallengeMutation mutation) {
      this.mutation = mutation;
    }
    
    @Override
    public void marshal(InputFieldWriter writer) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Writes the id as a plain Int under the name the document declares; the server places it
      // into challenge_id through the inline input in the query.
      writer.writeInt("id", this.mutation.getId());
    }
  }
}
