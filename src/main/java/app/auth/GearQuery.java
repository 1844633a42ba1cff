/*
 * Defines the GetGearQuery GraphQL operation, which takes no variables and asks for the user's
 * gear list, together with the typed result it parses into. Parsing runs from GearQueryParser to
 * Data's mapper, which reads user_gears item by item through UserGearListReader and UserGearReader
 * into UserGear. UserGear's mapper reads __typename and then hands the same reader to Fragments to
 * build a GearFragment. Writing runs the other way: Data's marshaller writes the list through
 * UserGearListWriter, and each UserGear writes __typename before its fragment. Every FIELDS array
 * and mapper is a static shared by all instances.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import app.fragments.GearFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * GraphQL query for the current user's gear.
 */
public final class GearQuery extends app.graphql.BaseOperation<GearQuery.Data, GearQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<GearQuery.Data, GearQuery.Data, com.apollographql.apollo.api.Operation.Variables> {

  /**
   * Holds no members of its own; passing null only picks the public marker constructor, which
   * forwards to the private one.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Built once at class load. The selection sets here must cover every field the fragment mappers
   * read, because the server returns only requested fields.
   */
  private static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "query GetGearQuery {\n" +
    "  user_gears {\n" +
    "    __typename\n" +
    "    ...gearFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment gearFragment on Gear {\n" +
    "  __typename\n" +
    "  mold {\n" +
    "    __typename\n" +
    "    ...gearMoldFragment\n" +
    "  }\n" +
    "  placed_in_match\n" +
    "  breaking_tracking {\n" +
    "    __typename\n" +
    "    broken_until\n" +
    "    lives\n" +
    "  }\n" +
    "  leveling_tracking {\n" +
    "    __typename\n" +
    "    amount\n" +
    "    current_level\n" +
    "  }\n" +
    "}\n" +
    "fragment gearMoldFragment on GearMold {\n" +
    "  __typename\n" +
    "  id\n" +
    "  name\n" +
    "  name_key\n" +
    "  description\n" +
    "  description_key\n" +
    "  flavour_text\n" +
    "  flavour_text_key\n" +
    "  available\n" +
    "  lottie_resource {\n" +
    "    __typename\n" +
    "    ...lottieResourceFragment\n" +
    "  }\n" +
    "  leveling_rules {\n" +
    "    __typename\n" +
    "    ...levelingRuleFragment\n" +
    "  }\n" +
    "  modifying_rules {\n" +
    "    __typename\n" +
    "    ...modifyingRuleFragment\n" +
    "  }\n" +
    "  breaking_rules {\n" +
    "    __typename\n" +
    "    ...breakingRuleFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment lottieResourceFragment on LottieResource {\n" +
    "  __typename\n" +
    "  name\n" +
    "  fallback\n" +
    "}\n" +
    "fragment levelingRuleFragment on GearLevelingRulesType {\n" +
    "  __typename\n" +
    "  amount\n" +
    "  level\n" +
    "}\n" +
    "fragment modifyingRuleFragment on GearModifyingRules {\n" +
    "  __typename\n" +
    "  level\n" +
    "  action\n" +
    "  value\n" +
    "  trigger\n" +
    "  target\n" +
    "}\n" +
    "fragment breakingRuleFragment on GearBreakingRules {\n" +
    "  __typename\n" +
    "  cooldown\n" +
    "  max_lives\n" +
    "  triggers {\n" +
    "    __typename\n" +
    "    ...gearBreakingTriggerFragment\n" +
    "  }\n" +
    "}\n" +
    "fragment gearBreakingTriggerFragment on GearBreakingTrigger {\n" +
    "  __typename\n" +
    "  key\n" +
    "  reduce_lives\n" +
    "}"
  );

  /**
   * Returned unchanged by operationId() and never computed at runtime.
   */
  private static final String OPERATION_ID = "3296e6625d98add69f22bdcfa54d1f54586ff534b8af841aeca256139078daac";

  /**
   * One shared OperationName whose name() matches the operation name in the query text; name()
   * below returns this same instance.
   */
  private static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "GetGearQuery";
    }
  };

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    // The query declares no variables, so the library's shared empty Variables object is returned.
    return com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // A new parser is made on each call; it keeps no state and only forwards to Data's mapper.
    return new GearQueryParser();
  }

  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Throws if the adapters are null; otherwise both flags and the adapters go unchanged to
    // Apollo's composer, which builds the whole body.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Data wrapData(Data data) {
    // Parsed and wrapped data are both Data here, so wrapping returns its argument.
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
  /**
   * Root of the parsed response. It keeps the user_gears list exactly as read, which may be null,
   * and compares by value so two parses of the same response are equal.
   */
  public static final class Data implements com.apollographql.apollo.api.Operation.Data {

    public static final DataMapper Companion = new DataMapper(null);

    /**
     * The single user_gears list field, with no arguments or conditions; the true argument marks
     * it optional, which is why the list may be null. Both map and marshal use index 0.
     */
    private static final ResponseField[] FIELDS = {ResponseField.Companion.forList("user_gears", "user_gears", null, true, null)};

    private final List<UserGear> userGears;

    public Data(List<UserGear> userGears) {
      this.userGears = userGears;
    }

    public final List<UserGear> getUserGears() {
      return this.userGears;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          // Writes under the same field definition used for reading, giving each element to
          // UserGearListWriter.
          writer.writeList(GearQuery.Data.getFields()[0], getUserGears(), UserGearListWriter.INSTANCE);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Data)) {
        return false;
      }
      Data other2 = (Data) other;
      // areEqual treats two nulls as equal, so two Data with no gear list compare equal.
      if (!kotlin.jvm.internal.Intrinsics.areEqual(userGears, other2.userGears)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<UserGear> list = this.userGears;
      // A null list hashes to 0, which agrees with equals treating null lists as equal.
      return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
      return "Data(user_gears=" + this.userGears + ')';
    }

    public static final class DataMapper {
      private DataMapper() {
      }

      public DataMapper(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      /**
       * The list from readList goes straight into the constructor, so a null user_gears field
       * gives a Data holding a null list.
       */
      public final Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        List list = reader.readList(Data.getFields()[0], UserGearListReader.INSTANCE);
        return new Data(list);
      }
    }
  }

  /**
   * One user_gears element: the __typename the server reports plus its parsed gear fragment. The
   * constructor throws if either one is null.
   */
  public static final class UserGear {

    public static final UserGearMapper Companion = new UserGearMapper(null);

    /**
     * Index 0 describes the required __typename string that the mapper reads and the marshaller
     * writes.
     */
    private static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};

    private final String typename;

    private final Fragments fragments;

    public UserGear(String typename, Fragments fragments) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final Fragments getFragments() {
      return this.fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(GearQuery.UserGear.getFields()[0], getTypename());
          // Writes the fragment into the same writer after __typename, in the order the mapper
          // reads them.
          GearQuery.UserGear.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserGear)) {
        return false;
      }
      UserGear other2 = (UserGear) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(typename, other2.typename)) {
        return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(fragments, other2.fragments)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Both fields are non-null by construction, so no null guard is needed; for example, a
      // typename hash of 7 and a fragments hash of 3 give 7*31+3 = 220.
      return (this.typename.hashCode() * 31) + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      return "User_gear(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }

    public static final class UserGearMapper {
      private UserGearMapper() {
      }

      public UserGearMapper(DefaultConstructorMarker $constructor_marker) {
        this();
      }

      /**
       * Reads __typename first and then lets Fragments read from the same reader, because the
       * fragment's fields sit on the same response object.
       */
      public final UserGear map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(UserGear.getFields()[0]);
        // A missing __typename throws here instead of yielding a UserGear with a null type name.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        UserGear.Fragments fragments = Fragments.Companion.map(reader);
        return new UserGear(typename, fragments);
      }
    }
    /**
     * Holds the fragment spreads of one UserGear. The only one is gearFragment, and it must be
     * non-null.
     */
    public static final class Fragments {

      public static final FragmentsMapper Companion = new FragmentsMapper(null);

      private static final ResponseField[] FIELDS = {ResponseField.Companion.forFragment("__typename", "__typename", null)};

      private final GearFragment gearFragment;

      public Fragments(GearFragment gearFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gearFragment, "gearFragment");
        this.gearFragment = gearFragment;
      }

      public final GearFragment getGearFragment() {
        return this.gearFragment;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            // writeFragment hands this writer to the fragment's marshaller, so the fragment's
            // fields land in the enclosing object and are not nested.
            writer.writeFragment(GearQuery.UserGear.Fragments.this.getGearFragment().marshaller());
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
        Fragments other2 = (Fragments) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(gearFragment, other2.gearFragment)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        return this.gearFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(gearFragment=" + this.gearFragment + ')';
      }

      public static final class FragmentsMapper {
        private FragmentsMapper() {
        }

        public FragmentsMapper(DefaultConstructorMarker $constructor_marker) {
          this();
        }

        public final Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
          // GearFragmentReader calls GearFragment's own mapper; the result comes back untyped, so
          // it is null-checked and then cast.
          Object obj = reader.readFragment(Fragments.getFields()[0], GearFragmentReader.INSTANCE);
          // A null fragment result throws here rather than building Fragments without gear data.
          kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
          GearFragment gearFragment = (GearFragment) obj;
          return new Fragments(gearFragment);
        }
      }
    }
  }
}
