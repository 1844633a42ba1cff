package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import d1.n_2;
import d1.o_2;
import d1.p_2;
import d1.t_2;
import app.bytes.h_2;
import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * Operation wrapper for the resend-confirmation mutation. It takes no variables, and its response
 * data is passed on unchanged.
 */
public final class ResendEmailConfirmationMutation implements n_2<ResendEmailConfirmationMutation.Data, ResendEmailConfirmationMutation.Data, o_2.c_2> {
  public static final Companion companion = new Companion(null);

  /**
   * Data and ResendEmailConfirmation read and write this selection by field index. A field added,
   * removed or reordered here must change there too.
   */
  private static final String document = QueryDocumentMinifier.minify(
      "mutation ResendEmailConfirmationMutation {\n" +
      "  resendEmailConfirmation : resend_email_confirmation {\n" +
      "    __typename\n" +
      "    success\n" +
      "  }\n" +
      "}");

  private static final p_2 operationName = new p_2() {
    @Override
    public String name() {
      return "ResendEmailConfirmationMutation";
    }
  };

  @Override
  public String a() {
    // The same fixed string is returned on every call, for this exact operation.
    return "262f7162e5532b269155e9c53afa96a9a012e7050f7112aaea4aeb9394edbdbd";
  }

  @Override
  public ResponseFieldMapper<Data> b() {
    ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
    // Each call builds a new mapper that parses through Data.companion.
    return new DataAdapter();
  }

  @Override
  public String c() {
    return document;
  }

  @Override
  public h_2 d(boolean autoPersistQueries, boolean withQueryDocument, t_2 scalarTypeAdapters) {
    k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    // Both flags go to the composer untouched. This method adds nothing of its own to the request
    // body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public o_2.c_2 f() {
    return o_2.b_5;
  }

  @Override
  public Data e(Data data) {
    // The response data needs no conversion, so the same instance is returned.
    return data;
  }

  @Override
  public p_2 name() {
    return operationName;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The argument is ignored, and the call only delegates to the private constructor.
     */
    public Companion(g_2 marker) {
      this();
    }
  }

  public static final class Data implements o_2.b_2 {
    public static final Companion companion = new Companion(null);

    /**
     * The response key is the alias resendEmailConfirmation, while the server field is
     * resend_email_confirmation, matching the alias in the query text.
     */
    private static final ResponseField[] fields = {ResponseField.Companion.h("resendEmailConfirmation", "resend_email_confirmation", null, false, null)};

    private final ResendEmailConfirmation resendEmailConfirmation;

    public Data(ResendEmailConfirmation resendEmailConfirmation) {
      k_2.f(resendEmailConfirmation, "resendEmailConfirmation");
      this.resendEmailConfirmation = resendEmailConfirmation;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 marker) {
        this();
      }

      public final Data parse(ResponseReader reader) {
        k_2.f(reader, "reader");
        // The nested object is parsed by ResendDataReader, which delegates to
        // ResendEmailConfirmation's parser.
        Object value = reader.readObject(Data.getFields()[0], ResendDataReader.INSTANCE);
        k_2.c(value);
        ResendEmailConfirmation resendEmailConfirmation = (ResendEmailConfirmation) value;
        return new Data(resendEmailConfirmation);
      }
    }

    @Override
    public ResponseFieldMarshaller a() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          k_2.g(writer, "writer");
          // This writes the same field at index 0 that parse reads, so a parsed Data marshals back
          // to the same shape.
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
      // Two Data values are equal exactly when their nested objects are equal, which matches
      // hashCode below.
      if(!k_2.a(this.resendEmailConfirmation, that.resendEmailConfirmation)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.resendEmailConfirmation.hashCode();
    }

    @Override
    public String toString() {
      return "Data(resendEmailConfirmation=" + this.resendEmailConfirmation + ")";
    }
  }

  public static final class ResendEmailConfirmation {
    public static final Companion companion = new Companion(null);

    private static final ResponseField[] fields;

    private final String typename;

    private final boolean success;

    public ResendEmailConfirmation(String typename, boolean success) {
      k_2.f(typename, "__typename");
      this.typename = typename;
      this.success = success;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 marker) {
        this();
      }

      public final ResendEmailConfirmation parse(ResponseReader reader) {
        k_2.f(reader, "reader");
        // Index 0 is __typename and index 1 is success, in the order set in the static block
        // below.
        String typename = reader.j(ResendEmailConfirmation.getFields()[0]);
        k_2.c(typename);
        Boolean successValue = reader.g(ResendEmailConfirmation.getFields()[1]);
        k_2.c(successValue);
        boolean booleanValue = successValue;
        return new ResendEmailConfirmation(typename, booleanValue);
      }
    }

    public final ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          k_2.g(writer, "writer");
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
      if(!k_2.a(this.typename, that.typename)) {
        return false;
      }
      if(this.success != that.success) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The typename hash is multiplied by 31 and the success flag added. A typename hashing to 65
      // gives 65 * 31 + 1 = 2016 with success true, and 2015 with success false.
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
      // The order of this array fixes the indexes that parse and marshaller use.
      fields = new ResponseField[]{ResponseField.Companion.i("__typename", "__typename", null, false, null), ResponseField.Companion.a("success", "success", null, false, null)};
    }
  }
}
