package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Query with no variables that returns a single display name string, under the alias
 * generatedDisplayName.
 */
public final class GenerateDisplayNameQuery implements d1.q_2<GenerateDisplayNameQuery.Data, GenerateDisplayNameQuery.Data, d1.o_2.c_2> {

  public static final GenerateDisplayNameQuery.Companion Companion = new GenerateDisplayNameQuery.Companion(null);
  /**
   * The alias generatedDisplayName must match the response name in Data.fields, or the value
   * cannot be found when parsing.
   */
  private static final String document = QueryDocumentMinifier.a("query GenerateDisplayNameQuery {\n  generatedDisplayName: generate_display_name\n}");
  /**
   * Shared by all instances; the name matches the operation name declared in the document.
   */
  private static final d1.p_2 operationName = new d1.p_2() {
    @Override
    public String name() {
      return "GenerateDisplayNameQuery";
    }
  };

  @Override
  public String a() {
    return "006f6423d8f1f440d5a2489407d83ccf1694925aaddd99d1509bcd31867a2f48";
  }

  @Override
  public String c() {
    return document;
  }

  @Override
  public GenerateDisplayNameQuery.Data e(GenerateDisplayNameQuery.Data data) {
    return data;
  }

  @Override
  public d1.p_2 name() {
    return operationName;
  }

  @Override
  public rk.h_2 d(boolean optimizeVariables,
      boolean withQueryDocument,
      d1.t_2 scalarTypeAdapters) {
    tj.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.a(this, optimizeVariables, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<GenerateDisplayNameQuery.Data> b() {
    ResponseFieldMapper.Companion compa = ResponseFieldMapper.Companion;
    return new DataMapper();
  }

  @Override
  public d1.o_2.c_2 f() {
    // The document declares no variables, so this returns a shared value rather than keeping
    // per-instance variables.
    return d1.o_2.b_5;
  }

  /**
   * Holds the one string field from the response. Equality and hashing use only that string.
   */
  public static final class Data implements d1.o_2.b_2 {
    private final String generatedDisplayName;
    private static final ResponseField[] fields;
    public static final Data.Companion Companion;

    public final String getGeneratedDisplayName() {
      return this.generatedDisplayName;
    }

    @Override
    public ResponseFieldMarshaller a() {
      ResponseFieldMarshaller.Companion compa = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          tj.k_2.g(writer, "writer");
          // Writes the value back under the same field definition it was read from.
          writer.f(GenerateDisplayNameQuery.Data.fields[0], GenerateDisplayNameQuery.Data.this.getGeneratedDisplayName());
        }
      };
    }

    public Data(String generatedDisplayName) {
      tj.k_2.f(generatedDisplayName, "generatedDisplayName");
      this.generatedDisplayName = generatedDisplayName;
    }

    @Override
    public String toString() {
      return "Data(generatedDisplayName=" + this.generatedDisplayName + ")";
    }

    @Override
    public int hashCode() {
      return this.generatedDisplayName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof GenerateDisplayNameQuery.Data) {
          if (tj.k_2.a(this.generatedDisplayName, ((GenerateDisplayNameQuery.Data)other).generatedDisplayName)) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }

    static {
      GenerateDisplayNameQuery.Data.Companion companion = new GenerateDisplayNameQuery.Data.Companion(null);
      Companion = companion;
      // Response name generatedDisplayName with field name generate_display_name, matching the
      // alias in the document.
      fields = new ResponseField[]{ResponseField.Companion.i("generatedDisplayName", "generate_display_name", null, false, null)};
    }

    public static final class Companion {
      public GenerateDisplayNameQuery.Data map(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        // The value is read with the same field definition the marshaller writes with, so both
        // sides stay in step.
        String generatedDisplayName = reader.j(GenerateDisplayNameQuery.Data.fields[0]);
        tj.k_2.c(generatedDisplayName);
        return new GenerateDisplayNameQuery.Data(generatedDisplayName);
      }

      private Companion() {
      }

      public Companion(tj.g_2 marker) {
        this();
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(tj.g_2 marker) {
      this();
    }
  }
}
