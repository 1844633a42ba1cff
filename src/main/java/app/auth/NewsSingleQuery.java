package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.CustomType;
import app.fragments.FeedEntryFragment;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

/**
 * Apollo query that fetches a single feed entry by its UUID and maps the reply into Data. The
 * query is built with its uuid, sends it as the only variable, and parses the response through
 * Data, then FeedEntry, then Fragments. Data is both the parsed type and the wrapped type, so
 * wrapData hands it back unchanged.
 */
public final class NewsSingleQuery extends app.graphql.BaseOperation<NewsSingleQuery.Data, NewsSingleQuery.Data, Operation.Variables> implements Query<NewsSingleQuery.Data, NewsSingleQuery.Data, Operation.Variables> {
  public static final Companion Companion = new Companion(null);

  /**
   * Minified once at class load. The document carries the definitions of feedEntryFragment and
   * sportFragment that feed_entry spreads, so the server gets every fragment in one request.
   * Changing the selection here also means changing the parsing in FeedEntryFragment, which reads
   * those fields.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query NewsSingleQuery($uuid: UUID!) {\n  feed_entry(id: $uuid) {\n    __typename\n    ...feedEntryFragment\n  }\n}\nfragment feedEntryFragment on FeedEntry {\n  __typename\n  id\n  excerpt\n  title\n  image\n  body\n  url\n  num_comments\n  source\n  source_type\n  sport {\n    __typename\n    ...sportFragment\n  }\n  published_at\n  language\n  entry_type\n  source_type\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");

  /**
   * A single shared instance returned by name(). Its value matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewsSingleQuery";
    }
  };

  private final String uuid;

  /**
   * Transient, so Java serialization leaves it out. It is built once in the constructor and reads
   * uuid through getUuid on each call instead of copying it.
   */
  private final transient Operation.Variables variables;

  /**
   * A null uuid is rejected here with an exception, so equals, hashCode and the variables can
   * treat uuid as non-null.
   */
  public NewsSingleQuery(String uuid) {
    Intrinsics.checkNotNullParameter(uuid, "uuid");
    this.uuid = uuid;
    this.variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        NewsSingleQuery newsSingleQuery = NewsSingleQuery.this;
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws java.io.IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Written as the UUID custom scalar, so the adapter registered in ScalarTypeAdapters
            // for CustomType.UUID turns the string into the request value.
            writer.writeCustom("uuid", CustomType.UUID, newsSingleQuery.getUuid());
          }
        };
      }

      @Override
      public Map<String, Object> valueMap() {
        // Holds the single key "uuid", matching $uuid in the document and the variable reference
        // built in Data.RESPONSE_FIELDS.
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("uuid", NewsSingleQuery.this.getUuid());
        return linkedHashMap;
      }
    };
  }

  @Override
  public String operationId() {
    // Sent as the persisted-query id when automatic persisted queries are on. It is paired with
    // QUERY_DOCUMENT, so the two have to be changed together.
    return "a151d842692af8e1da7de7dab5c336b91db65b88160add48175525cc94277015";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
    return new ResponseFieldMapper<Data>() {
      @Override
      public Data map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        // Parsing runs top-down from here: Data reads feed_entry, FeedEntry reads __typename, and
        // Fragments reads the fragment fields.
        return NewsSingleQuery.Data.Companion.parse(responseReader);
      }
    };
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Apollo builds the request body from this operation. autoPersistQueries adds the
    // persisted-query extension using operationId, withQueryDocument decides whether the document
    // text is sent, and scalarTypeAdapters serialize the UUID variable.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Two queries are equal exactly when their uuid strings are equal, which keeps equals in step
   * with hashCode.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof NewsSingleQuery)) {
      return false;
    }

    NewsSingleQuery that = (NewsSingleQuery) other;

    if (!Intrinsics.areEqual(this.uuid, that.uuid)) {
      return false;
    }

    return true;
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  /**
   * No conversion is needed because the response type and the wrapped type are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public final String getUuid() {
    return this.uuid;
  }

  /**
   * This cannot throw, because the constructor guarantees that uuid is not null.
   */
  public int hashCode() {
    return this.uuid.hashCode();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public String toString() {
    return "NewsSingleQuery(uuid=" + this.uuid + ")";
  }

  /**
   * Root of the response. feed_entry is null when the server returns no entry for the given id.
   */
  public static final class Data implements Operation.Data {
    public static final Companion Companion = new Companion(null);

    /**
     * Response name and field name are both feed_entry. The id argument is stored as a variable
     * reference, {kind: Variable, variableName: uuid}, which Apollo resolves against the
     * variables' valueMap. The true flag marks the field as optional.
     */
    private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forObject("feed_entry", "feed_entry", MapsKt.mapOf(TuplesKt.to("id", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "uuid")))), true, null)};

    private final FeedEntry feed_entry;

    public Data(FeedEntry feed_entry) {
      this.feed_entry = feed_entry;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          ResponseField responseField = getResponseFields()[0];
          FeedEntry feedEntry = Data.this.getFeedEntry();
          // A missing entry is still written, as an explicit null object.
          writer.writeObject(responseField, feedEntry != null ? feedEntry.marshaller() : null);
        }
      };
    }

    public final FeedEntry getFeedEntry() {
      return this.feed_entry;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof Data)) {
        return false;
      }

      Data that = (Data) other;

      if (!Intrinsics.areEqual(this.feed_entry, that.feed_entry)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      FeedEntry feedEntry = this.feed_entry;
      // A null entry hashes to 0, so two Data objects without an entry have equal hash codes and
      // also compare equal.
      return feedEntry == null ? 0 : feedEntry.hashCode();
    }

    public String toString() {
      return "Data(feed_entry=" + this.feed_entry + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      public final Data parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject returns null without calling this function when feed_entry is null in the
        // response. In that case Data is built with a null entry.
        FeedEntry feedEntry = (FeedEntry) reader.readObject(Data.getResponseFields()[0], new Function1<ResponseReader, FeedEntry>() {
          @Override
          public FeedEntry invoke(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            return NewsSingleQuery.FeedEntry.Companion.parse(reader);
          }
        });
        return new Data(feedEntry);
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * One feed entry: its __typename together with the feedEntryFragment fields, which are read from
   * the same JSON object.
   */
  public static final class FeedEntry {
    public static final Companion Companion = new Companion(null);

    private static final ResponseField[] RESPONSE_FIELDS;

    static {
      ResponseField.Companion companion = ResponseField.Companion;
      // Both entries describe __typename. Only the first is read in parse and written in
      // marshaller.
      RESPONSE_FIELDS = new ResponseField[] { companion.forString("__typename", "__typename", null, false, null), companion.forString("__typename", "__typename", null, false, null) };
    }

    private final String __typename;

    private final Fragments fragments;

    public FeedEntry(String __typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.__typename;
    }

    public final ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          // __typename is written first, then the fragment writes its fields into the same writer.
          // This flattens them into one object, matching the spread in the query.
          writer.writeString(getResponseFields()[0], NewsSingleQuery.FeedEntry.this.getTypename());
          NewsSingleQuery.FeedEntry.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }

      if (!(other instanceof FeedEntry)) {
        return false;
      }

      FeedEntry that = (FeedEntry) other;

      if (!Intrinsics.areEqual(this.__typename, that.__typename)) {
        return false;
      }

      if (!Intrinsics.areEqual(this.fragments, that.fragments)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      // Combines the two non-null fields with multiplier 31. For example, a typename hash of 2 and
      // a fragments hash of 5 give 2 * 31 + 5 = 67.
      return (this.__typename.hashCode() * 31) + this.fragments.hashCode();
    }

    public String toString() {
      return "Feed_entry(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
    }

    public static final class Fragments {
      public static final Companion Companion = new Companion(null);

      /**
       * No type conditions are given, so the fragment is read for every typename, as the
       * unconditional spread in the query requires.
       */
      private static final ResponseField[] RESPONSE_FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      private final FeedEntryFragment feedEntryFragment;

      public Fragments(FeedEntryFragment feedEntryFragment) {
        Intrinsics.checkNotNullParameter(feedEntryFragment, "feedEntryFragment");
        this.feedEntryFragment = feedEntryFragment;
      }

      public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
      }

      public final FeedEntryFragment getFeedEntryFragment() {
        return this.feedEntryFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a key.
            writer.writeFragment(NewsSingleQuery.FeedEntry.Fragments.this.getFeedEntryFragment().marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }

        if (!(other instanceof Fragments)) {
          return false;
        }

        Fragments that = (Fragments) other;

        if (!Intrinsics.areEqual(this.feedEntryFragment, that.feedEntryFragment)) {
          return false;
        }

        return true;
      }

      public int hashCode() {
        return this.feedEntryFragment.hashCode();
      }

      public String toString() {
        return "Fragments(feedEntryFragment=" + this.feedEntryFragment + ")";
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
          this();
        }

        public final Fragments parse(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // Reads from the same reader that FeedEntry used for __typename, because the fragment's
          // fields sit beside __typename in the one response object.
          Object object = reader.readFragment(Fragments.getResponseFields()[0], new Function1<ResponseReader, FeedEntryFragment>() {
            @Override
            public FeedEntryFragment invoke(ResponseReader reader) {
              Intrinsics.checkNotNullParameter(reader, "reader");
              return FeedEntryFragment.Companion.invoke(reader);
            }
          });
          // The Fragments constructor takes only a non-null fragment, so a null result fails here
          // with an exception instead of producing a partial entry.
          Intrinsics.checkNotNull(object);
          FeedEntryFragment feedEntryFragment = (FeedEntryFragment) object;
          return new Fragments(feedEntryFragment);
        }
      }
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      public final FeedEntry parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // __typename is required, and a null value from the reader stops parsing at the next
        // check.
        String typename = reader.readString(FeedEntry.getResponseFields()[0]);
        Intrinsics.checkNotNull(typename);
        // Fragment fields come from the same reader after __typename. Both end up in one
        // FeedEntry, mirroring how marshaller writes them back out.
        Fragments fragments = FeedEntry.Fragments.Companion.parse(reader);
        return new FeedEntry(typename, fragments);
      }
    }
  }
}
