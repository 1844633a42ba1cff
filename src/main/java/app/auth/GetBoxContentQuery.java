/*
 * Defines a GraphQL query that fetches the box content for one box mold id, together with the
 * model classes that hold its result. The constructor stores the id and builds a Variables object
 * whose valueMap and VariablesMarshaller16 both expose it under the name BoxMoldId.
 * composeRequestBody builds the request from the minified document, the operation name and those
 * variables. Responses go the other way: DataResponseParser calls Data's parser, which reads the
 * optional box_content object through BoxContentReader into BoxContent2. BoxContent2's parser
 * reads __typename and then the ShopBoxContentFragment via Fragments. Each model class also has a
 * marshaller that writes it back in the same nested order.
 */
package app.auth;

import okio.ByteString;
import app.fragments.ShopBoxContentFragment;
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
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GetBoxContentQuery extends app.graphql.BaseOperation<GetBoxContentQuery.Data, GetBoxContentQuery.Data, Operation.Variables> implements Query<GetBoxContentQuery.Data, GetBoxContentQuery.Data, Operation.Variables> {

  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  /**
   * Minified once, when the class loads. It declares the required $BoxMoldId Int variable, passes
   * it as mold_id, and spreads shopBoxContentFragment plus every fragment that fragment nests. The
   * selections here must cover what the parsers and fragment mappers read back.
   */
  private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetBoxContentQuery($BoxMoldId: Int!) {\n  box_content(mold_id: $BoxMoldId) {\n    __typename\n    ...shopBoxContentFragment\n  }\n}\nfragment shopBoxContentFragment on ShopBoxContent {\n  __typename\n  extra_inventory_info {\n    __typename\n    locked_gears_ids\n  }\n  probable_content {\n    __typename\n    is_new\n    max_amount\n    min_amount\n    probability\n    item {\n      __typename\n      ...consumableMoldFragment\n      ...gearItemMoldFragment\n    }\n  }\n}\nfragment consumableMoldFragment on ConsumableMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  modifying_rules {\n    __typename\n    ...consumableModifyingRuleFragment\n  }\n}\nfragment gearItemMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment consumableModifyingRuleFragment on ConsumableModifyingRules {\n  __typename\n  action\n  target\n  usages_amount\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}");
  /**
   * Fixed name returned by name(), shared by all instances.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetBoxContentQuery";
    }
  };
  /**
   * The only input; variables, equals, hashCode and toString all derive from it.
   */
  private final int boxMoldId;
  /**
   * Built once per instance in the constructor; transient, so Java serialization leaves it out.
   */
  private final transient Operation.Variables variables;

  public GetBoxContentQuery(int boxMoldId) {
    this.boxMoldId = boxMoldId;
    // Reads boxMoldId through the enclosing query on each call, so valueMap and the marshaller
    // always report the same value.
    this.variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
         // Each call creates a new marshaller bound to this query.
         return new VariablesMarshaller16(GetBoxContentQuery.this);
      }

      @Override
      public Map<String, Object> valueMap() {
         // LinkedHashMap keeps insertion order; with the single entry, an id of 42 gives
         // {BoxMoldId=42}.
         Map<String, Object> map = new LinkedHashMap<>();
         map.put("BoxMoldId", GetBoxContentQuery.this.getBoxMoldId());
         return map;
      }
   };
  }

  @Override
  public String operationId() {
    // Fixed identifier string for this operation, used by the request composer in place of or
    // alongside the document when persisted queries are enabled.
    return "a0f9466b2591609b98eb1c6c3b19bfdb79e216b1fbe2df8c73d8963cd7f65cab";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh, stateless mapper that parses the response root into Data.
    return new DataResponseParser();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Apollo's composer combines this operation's name, id and variables and, when
    // withQueryDocument is true, queryDocument into the request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public boolean equals(Object other) {
    // Equality depends only on boxMoldId, which matches hashCode: two queries built with 7 are
    // equal and both hash to 7.
    if (this == other) {
      return true;
    } else if (!(other instanceof GetBoxContentQuery)) {
      return false;
    } else {
      GetBoxContentQuery query = (GetBoxContentQuery)other;
      return this.boxMoldId == query.boxMoldId;
   }
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  public final int getBoxMoldId() {
    return this.boxMoldId;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed and the wrapped type, so the parsed value is returned unchanged.
    return data;
  }

  @Override
  public int hashCode() {
    // Uses the id itself as the hash, consistent with equals.
    return this.boxMoldId;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String toString() {
    return "GetBoxContentQuery(boxMoldId=" + this.boxMoldId + ")";
  }

  /**
   * Root result holding the box_content object, which may be null.
   */
  public static final class Data implements Operation.Data {
    private final BoxContent2 boxContent;
    public static final DataParser companion = new DataParser((DefaultConstructorMarker)null);
    /**
     * One response field, box_content, whose mold_id argument is bound to the BoxMoldId variable.
     * The true flag marks the field optional, so a null value is accepted.
     */
    private static final ResponseField[] FIELDS = {ResponseField.Companion.forObject("box_content", "box_content",
            MapsKt.mapOf(TuplesKt.to("mold_id",
            MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "BoxMoldId")))), true,
            null)};

    public Data(BoxContent2 boxContent) {
      this.boxContent = boxContent;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
             Intrinsics.checkParameterIsNotNull(writer, "writer");
             ResponseField field = Data.getFields()[0];
             BoxContent2 content = Data.this.getBoxContent();
             // Writes null instead of a nested marshaller when there is no content, mirroring the
             // optional field.
             writer.writeObject(field, content != null ? content.marshaller() : null);
          }
       };
    }

    public final BoxContent2 getBoxContent() {
      return this.boxContent;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Data)) {
        return false;
      } else {
         Data data = (Data)other;
         // Intrinsics.areEqual is null-safe, so two instances with null content compare equal.
         if (!Intrinsics.areEqual(this.boxContent, data.boxContent)) {
            return false;
         }
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Returns 0 for missing content, so equal null-content instances hash alike.
      return this.boxContent == null ? 0 : this.boxContent.hashCode();
    }

    @Override
    public String toString() {
      return "Data(box_content=" + this.boxContent + ")";
    }

    /**
     * Stateless parser exposed as Data.companion and called by DataResponseParser.
     */
    public static final class DataParser {
      private DataParser() {
      }

      public DataParser(DefaultConstructorMarker marker) {
        this();
      }

      public final Data parse(ResponseReader reader) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // readObject hands the nested reader to BoxContentReader. A null box_content comes back
         // as null and is stored unchanged in Data.
         BoxContent2 content = reader.readObject(Data.getFields()[0], BoxContentReader.INSTANCE);
         return new Data(content);
      }
   }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * The box_content object: its GraphQL type name plus the fragment data parsed from that same
   * object. Both are required.
   */
  public static final class BoxContent2 {
    private final String __typename;
    private final Fragments fragments;
    public static final BoxContentParser companion = new BoxContentParser((DefaultConstructorMarker)null);
    private static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[2];
      ResponseField.Companion fieldFactory;
      ResponseField.Companion sameFactory = fieldFactory = ResponseField.Companion;
      fields[0] = fieldFactory.forString("__typename", "__typename", null, false, null);
      fields[1] = sameFactory.forString("__typename", "__typename", null, false, null);
      FIELDS = fields;
    }

    public BoxContent2(String __typename, Fragments fragments) {
      // These checks throw during construction, so every BoxContent2 carries both values.
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final ResponseFieldMarshaller marshaller() {
       return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
             Intrinsics.checkParameterIsNotNull(writer, "writer");
             // Writes __typename first and then the fragment's fields into the same writer, the
             // same order in which the parser reads them.
             writer.writeString(GetBoxContentQuery.BoxContent2.getFields()[0], GetBoxContentQuery.BoxContent2.this.get__typename());
             GetBoxContentQuery.BoxContent2.this.getFragments().marshaller().marshal(writer);
          }
       };
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public final String get__typename() {
      return this.__typename;
    }

    @Override
    public boolean equals(Object other) {
      // Two instances are equal only when both the typename and the fragments match.
      if (this == other) {
        return true;
      }
      if (!(other instanceof BoxContent2)) {
        return false;
      }
      BoxContent2 content = (BoxContent2)other;
      if (!Intrinsics.areEqual(this.__typename, content.__typename)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.fragments, content.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the hashes as typename hash times 31 plus fragments hash. No null check is needed
      // because the constructor rejects nulls.
      return this.__typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      return "Box_content(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
    }

    public static final class BoxContentParser {
      private BoxContentParser() {
      }

      public BoxContentParser(DefaultConstructorMarker marker) {
        this();
      }

      public final BoxContent2 parse(ResponseReader reader) {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // __typename is required: checkNotNull throws when the reader yields null, before any
         // fragment is read.
         String typename = reader.readString(BoxContent2.getFields()[0]);
         Intrinsics.checkNotNull(typename);
         // Fragment parsing uses the same reader because the fragment's fields sit directly on the
         // box_content object.
         Fragments fragments = Fragments.companion.parse(reader);
         return new BoxContent2(typename, fragments);
      }
   }

    /**
     * Wraps the ShopBoxContentFragment parsed from the box_content object; it cannot be null.
     */
    public static final class Fragments {
      private final ShopBoxContentFragment shopBoxContentFragment;
      public static final FragmentsParser companion = new FragmentsParser((DefaultConstructorMarker)null);
      /**
       * Single fragment entry that FragmentsParser passes to readFragment.
       */
      private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};

      public Fragments(ShopBoxContentFragment shopBoxContentFragment) {
        Intrinsics.checkNotNullParameter(shopBoxContentFragment, "shopBoxContentFragment");
        this.shopBoxContentFragment = shopBoxContentFragment;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               // writeFragment lets the fragment's own marshaller write its fields into the
               // current object rather than into a nested one.
               writer.writeFragment(GetBoxContentQuery.BoxContent2.Fragments.this.getShopBoxContentFragment().marshaller());
            }
         };
      }

      public final ShopBoxContentFragment getShopBoxContentFragment() {
         return this.shopBoxContentFragment;
      }

      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Fragments)) {
          return false;
        }
        Fragments fragments = (Fragments)other;
        if (!Intrinsics.areEqual(this.shopBoxContentFragment, fragments.shopBoxContentFragment)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Delegates to the fragment, which the constructor guarantees is non-null.
        return this.shopBoxContentFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(shopBoxContentFragment=" + this.shopBoxContentFragment + ")";
      }

      public static final class FragmentsParser {
        private FragmentsParser() {
        }

        public FragmentsParser(DefaultConstructorMarker marker) {
          this();
        }

        public final Fragments parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // readFragment hands the reader to ShopBoxContentFragmentReader. A null result is
            // rejected by checkNotNull, so the response must contain the fragment.
            Object fragment = reader.readFragment(Fragments.getFields()[0], ShopBoxContentFragmentReader.INSTANCE);
            Intrinsics.checkNotNull(fragment);
            return new Fragments((ShopBoxContentFragment)fragment);
         }
      }
   }
  }
}
