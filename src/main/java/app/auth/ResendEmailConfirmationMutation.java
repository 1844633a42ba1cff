/*
 * Defines a GraphQL mutation with no variables that asks the server to resend an email
 * confirmation and gets back an object carrying __typename and success. The operation gives the
 * Apollo runtime its minified document, name and identifier, and composeRequestBody passes itself
 * to OperationRequestBodyComposer. Responses go through responseFieldMapper: DataAdapter calls
 * Data.companion.parse, which reads the aliased object through ResendDataReader into
 * ResendEmailConfirmation.companion.parse. Each model's marshaller writes the same fields back in
 * the same order, using the static fields arrays that parsing and writing share.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import okio.ByteString;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResendEmailConfirmationMutation extends app.graphql.BaseOperation<ResendEmailConfirmationMutation.Data, ResendEmailConfirmationMutation.Data, Operation.Variables> implements Mutation<ResendEmailConfirmationMutation.Data, ResendEmailConfirmationMutation.Data, Operation.Variables> {
  public static final Companion companion = new Companion(null);

  /**
   * The alias maps the server field resend_email_confirmation to the response key
   * resendEmailConfirmation, the response name used in Data's field definition; minify runs once,
   * at class load.
   */
  private static final String document = QueryDocumentMinifier.minify(
      "mutation ResendEmailConfirmationMutation {\n" +
      "  resendEmailConfirmation : resend_email_confirmation {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ResendEmailConfirmationMutation";
    }
  };

  @Override
  public String operationId() {
    // Fixed identifier string returned as-is; nothing here derives it from the document at run
    // time.
    return "262f7162e5532b269155e9c53afa96a9a012e7050f7112aaea4aeb9394edbdbd";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
    // Each call builds a fresh DataAdapter, which parses the root Data through
    // Data.companion.parse.
    return new DataAdapter();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // The two flags choose whether the body carries the identifier, the document text or both; the
    // composer reads operationId, queryDocument and variables from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    // The mutation declares no arguments, so the shared empty variables object is returned.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is already the result type, so it passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final class Data implements Operation.Data {
    public static final Companion companion = new Companion(null);

    /**
     * One required object field: response key resendEmailConfirmation, server name
     * resend_email_confirmation, no arguments, not optional; parse and marshaller both reach it by
     * index 0.
     */
    private static final ResponseField[] fields = {ResponseField.Companion.forObject("resendEmailConfirmation", "resend_email_confirmation", null, false, null)};

    private final ResendEmailConfirmation resendEmailConfirmation;

    public Data(ResendEmailConfirmation resendEmailConfirmation) {
      Intrinsics.checkNotNullParameter(resendEmailConfirmation, "resendEmailConfirmation");
      this.resendEmailConfirmation = resendEmailConfirmation;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final Data parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Reads the object at index 0 and lets ResendDataReader parse its fields; if the result is
        // null, checkNotNull throws, so a missing or null resendEmailConfirmation fails the whole
        // parse instead of yielding a Data.
        Object value = reader.readObject(Data.getFields()[0], ResendDataReader.INSTANCE);
        Intrinsics.checkNotNull(value);
        ResendEmailConfirmation resendEmailConfirmation = (ResendEmailConfirmation) value;
        return new Data(resendEmailConfirmation);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          // Writes the nested object under the same field definition that parse reads, so writing
          // and then re-reading gives an equal Data.
          writer.writeObject(getFields()[0], getResendEmailConfirmation().marshaller());
        }
      };
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final ResendEmailConfirmation getResendEmailConfirmation() {
      return this.resendEmailConfirmation;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data that = (Data)other;
      if(!Intrinsics.areEqual(this.resendEmailConfirmation, that.resendEmailConfirmation)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Matches equals, which compares only the nested object.
      return this.resendEmailConfirmation.hashCode();
    }

    @Override
    public String toString() {
      return "Data(resendEmailConfirmation=" + this.resendEmailConfirmation + ")";
    }
  }

  public static final class ResendEmailConfirmation {
    public static final Companion companion = new Companion(null);

    /**
     * Set in the static block at the end of the class; index 0 is __typename and index 1 is
     * success, the order that parse and marshaller depend on.
     */
    private static final ResponseField[] fields;

    private final String typename;

    private final boolean success;

    public ResendEmailConfirmation(String typename, boolean success) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.success = success;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final ResendEmailConfirmation parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Both fields are required: a null from either read makes checkNotNull throw before any
        // object is built.
        String typename = reader.readString(ResendEmailConfirmation.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        Boolean successValue = reader.readBoolean(ResendEmailConfirmation.getFields()[1]);
        Intrinsics.checkNotNull(successValue);
        // Unboxing is safe here because the null check above has already passed.
        boolean booleanValue = successValue;
        return new ResendEmailConfirmation(typename, booleanValue);
      }
    }

    public final ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          // Same order as parse reads: __typename first, then success.
          writer.writeString(getFields()[0], getTypename());
          writer.writeBoolean(getFields()[1], getSuccess());
        }
      };
    }

    public static final ResponseField[] getFields() {
      return fields;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final boolean getSuccess() {
      return this.success;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ResendEmailConfirmation)) {
        return false;
      }
      ResendEmailConfirmation that = (ResendEmailConfirmation)other;
      if(!Intrinsics.areEqual(this.typename, that.typename)) {
        return false;
      }
      if(this.success != that.success) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The result is 31 * typename.hashCode() plus 1 when success is true, or 0 when false; for
      // example, a typename hashing to 10 gives 311 with success true and 310 with success false.
      int result = this.typename.hashCode();
      result = 31 * result;
      boolean localBoolean = this.success;
      if (localBoolean) {
        localBoolean = true;
      }
      return (result + (localBoolean ? 1 : 0));
    }

    @Override
    public String toString() {
      return "ResendEmailConfirmation(__typename=" + this.typename + ", success=" + this.success + ")";
    }

    static {
      // Both entries are non-optional scalars with no arguments; reordering them would make parse
      // and marshaller read and write the wrong field.
      fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forBoolean("success", "success", null, false, null)};
    }
  }
}
