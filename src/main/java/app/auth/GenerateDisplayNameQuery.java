/*
 * Defines a GraphQL query with no variables that asks for the single generate_display_name field
 * and returns it as a non-null string. To build the request, the Apollo runtime reads the minified
 * document, the fixed id, the name and the empty variables from the operation. When the response
 * arrives, the mapper from responseFieldMapper passes the reader to Data.Companion.map, which
 * builds a Data object. Data.marshaller writes the value back through the same static fields
 * array, so reading and writing share one field descriptor.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class GenerateDisplayNameQuery extends app.graphql.BaseOperation<GenerateDisplayNameQuery.Data, GenerateDisplayNameQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<GenerateDisplayNameQuery.Data, GenerateDisplayNameQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

  public static final GenerateDisplayNameQuery.Companion Companion = new GenerateDisplayNameQuery.Companion(null);
  /**
   * Minified once, when the class loads, and shared by every instance; the alias
   * generatedDisplayName is the key the response is read under.
   */
  private static final String document = QueryDocumentMinifier.minify("query GenerateDisplayNameQuery {\n  generatedDisplayName: generate_display_name\n}");
  private static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "GenerateDisplayNameQuery";
    }
  };

  @Override
  public String operationId() {
    // A fixed identifier string, returned unchanged for every instance.
    return "006f6423d8f1f440d5a2489407d83ccf1694925aaddd99d1509bcd31867a2f48";
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public GenerateDisplayNameQuery.Data wrapData(GenerateDisplayNameQuery.Data data) {
    // The raw response data and the wrapped data are the same type, so the data is returned as it
    // is.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return operationName;
  }

  @Override
  public okio.ByteString composeRequestBody(boolean optimizeVariables,
      boolean withQueryDocument,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Takes the document, name and variables from this operation; the two flags choose whether
    // variables are optimized and whether the document text goes in the body.
    return OperationRequestBodyComposer.compose(this, optimizeVariables, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<GenerateDisplayNameQuery.Data> responseFieldMapper() {
    // Creates a new stateless mapper on each call; it passes parsing on to Data.Companion.map.
    return new DataMapper18();
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    // The query declares no variables, so the shared empty instance is returned.
    return com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;
  }

  public static final class Data implements com.apollographql.apollo.api.Operation.Data {
    private final String generatedDisplayName;
    private static final ResponseField[] fields;
    public static final Data.Companion Companion;

    public final String getGeneratedDisplayName() {
      return this.generatedDisplayName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          // Writes under fields[0], the descriptor the mapper reads, so a written response parses
          // back into an equal Data.
          writer.writeString(GenerateDisplayNameQuery.Data.fields[0], GenerateDisplayNameQuery.Data.this.getGeneratedDisplayName());
        }
      };
    }

    public Data(String generatedDisplayName) {
      // Rejects null with an exception, so every Data holds a real string and hashCode never has
      // to handle null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generatedDisplayName, "generatedDisplayName");
      this.generatedDisplayName = generatedDisplayName;
    }

    @Override
    public String toString() {
      return "Data(generatedDisplayName=" + this.generatedDisplayName + ")";
    }

    @Override
    public int hashCode() {
      // Uses only the single field, which matches equals comparing only that field.
      return this.generatedDisplayName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof GenerateDisplayNameQuery.Data) {
          if (kotlin.jvm.internal.Intrinsics.areEqual(this.generatedDisplayName, ((GenerateDisplayNameQuery.Data)other).generatedDisplayName)) {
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
      // The response name is the alias generatedDisplayName and the schema field is
      // generate_display_name; the false flag marks it as not optional.
      fields = new ResponseField[]{ResponseField.Companion.forString("generatedDisplayName", "generate_display_name", null, false, null)};
    }

    public static final class Companion {
      public GenerateDisplayNameQuery.Data map(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        String generatedDisplayName = reader.readString(GenerateDisplayNameQuery.Data.fields[0]);
        // Throws if the response holds null for this non-optional field, before the constructor
        // would fail on its own null check.
        kotlin.jvm.internal.Intrinsics.checkNotNull(generatedDisplayName);
        return new GenerateDisplayNameQuery.Data(generatedDisplayName);
      }

      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
