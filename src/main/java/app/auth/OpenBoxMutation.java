/*
 * Defines a GraphQL mutation that sends one OpenBoxInput as the $InputOpenBox variable and reads
 * back the opened box through the openedBoxFragment tree. The operation holds the input and
 * exposes it through a Variables object: its marshaller writes the input, and its valueMap lists
 * it under the same name. On a response, OpenBoxDataMapper calls Data.Companion.map, which reads
 * the nullable open_box object with OpenBoxReader. That reader takes __typename first and then
 * reads the fragment from the same reader through OpenedBoxFragmentReader. The nested marshallers
 * go through Data, OpenBox and Fragments in that same order to write the data back.
 */
package app.auth;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import app.fragments.OpenedBoxFragment;
import app.graphql.input.OpenBoxInput;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class OpenBoxMutation extends app.graphql.BaseOperation<OpenBoxMutation.Data, OpenBoxMutation.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Mutation<OpenBoxMutation.Data, OpenBoxMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

  public static final OpenBoxMutation.Companion Companion = new OpenBoxMutation.Companion(null);
  /**
   * The document declares every fragment that openedBoxFragment reaches, so the request is
   * complete without other documents; it is minified once and shared by all instances.
   */
  private static final String document = QueryDocumentMinifier.minify("mutation OpenBoxMutation($InputOpenBox: InputOpenBox!) {\n  openBox: open_box(input: $InputOpenBox) {\n    __typename\n    ...openedBoxFragment\n  }\n}\nfragment openedBoxFragment on OpenBox {\n  __typename\n  box {\n    __typename\n    content {\n      __typename\n      ...openedBoxContentFragment\n    }\n    ...boxFragment\n  }\n}\nfragment boxFragment on Box {\n  __typename\n  mold {\n    __typename\n    ...boxMoldFragment\n  }\n  id\n  created_at\n  source\n}\nfragment boxMoldFragment on BoxMold {\n  __typename\n  id\n  available\n  description\n  description_key\n  name\n  name_key\n  price\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment openedBoxContentFragment on BoxContent {\n  __typename\n  amount\n  is_new\n  item {\n    __typename\n    ...consumableFragment\n    ...gearItemFragment\n    ...coinFragment\n  }\n}\nfragment consumableFragment on Consumable {\n  __typename\n  mold {\n    __typename\n    ...consumableMoldFragment\n  }\n  amount\n}\nfragment gearItemFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearItemMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment coinFragment on Coin {\n  __typename\n  description\n  name\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n}\nfragment consumableMoldFragment on ConsumableMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  modifying_rules {\n    __typename\n    ...consumableModifyingRuleFragment\n  }\n}\nfragment consumableModifyingRuleFragment on ConsumableModifyingRules {\n  __typename\n  action\n  target\n  usages_amount\n}\nfragment gearItemMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}");
  private static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "OpenBoxMutation";
    }
  };

  private final OpenBoxInput inputOpenBox;
  /**
   * Built once in the constructor and tied to this instance, so marshaller and valueMap always
   * report the input this mutation was created with.
   */
  private final transient com.apollographql.apollo.api.Operation.Variables variables;

  public OpenBoxMutation(OpenBoxInput inputOpenBox) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputOpenBox, "inputOpenBox");
    this.inputOpenBox = inputOpenBox;
    // An anonymous Variables object that reads the input through the outer instance rather than
    // keeping its own copy.
    this.variables = new com.apollographql.apollo.api.Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        return new InputVariablesMarshaller(OpenBoxMutation.this);
      }

      @Override
      public Map<String, Object> valueMap() {
        // A LinkedHashMap keeps the order in which entries are inserted; its one key matches the
        // variable name in the document.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InputOpenBox", OpenBoxMutation.this.getInputOpenBox());
        return map;
      }
    };
  }

  public final OpenBoxInput getInputOpenBox() {
    return this.inputOpenBox;
  }

  @Override
  public String operationId() {
    // A fixed identifier string, returned the same for every input.
    return "bfb39c66a1510b33e32318f61e3213f8e71b727d660debcc3c3bb54eb6b75c33";
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public OpenBoxMutation.Data wrapData(OpenBoxMutation.Data data) {
    // The raw response data and the wrapped data are the same type, so the data passes through
    // unchanged.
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
    // Variables come from variables(), so the composed body carries the InputOpenBox value given
    // to the constructor.
    return OperationRequestBodyComposer.compose(this, optimizeVariables, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<OpenBoxMutation.Data> responseFieldMapper() {
    // A new stateless mapper is made on each call; parsing starts at Data.Companion.map.
    return new OpenBoxDataMapper();
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return this.variables;
  }

  @Override
  public String toString() {
    return "OpenBoxMutation(inputOpenBox=" + this.inputOpenBox + ")";
  }

  @Override
  public int hashCode() {
    // The input is the only state, so hash and equality depend only on it; two mutations with
    // equal inputs are equal.
    return this.inputOpenBox.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    return this == other || other instanceof OpenBoxMutation && kotlin.jvm.internal.Intrinsics.areEqual(this.inputOpenBox, ((OpenBoxMutation)other).inputOpenBox);
  }

  /**
   * Holds the open_box object: its __typename plus the fragment data read from the same response
   * object.
   */
  public static final class OpenBox {
    private final String typename;
    private final OpenBoxMutation.OpenBox.Fragments fragments;
    private static final ResponseField[] fields;
    public static final OpenBoxMutation.OpenBox.Companion Companion;

    public final String getTypename() {
      return this.typename;
    }

    public final OpenBoxMutation.OpenBox.Fragments getFragments() {
      return this.fragments;
    }

    public final ResponseFieldMarshaller getMarshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          // The typename is written first and the fragment fields are then written into the same
          // writer, the order in which Companion.map reads them.
          writer.writeString(OpenBoxMutation.OpenBox.fields[0], OpenBoxMutation.OpenBox.this.getTypename());
          OpenBoxMutation.OpenBox.this.getFragments().getMarshaller().marshal(writer);
        }
      };
    }

    public OpenBox(String typename,
        OpenBoxMutation.OpenBox.Fragments fragments) {
      // The error message names the GraphQL field __typename, not the Java parameter.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      return "OpenBox(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }

    @Override
    public int hashCode() {
      // Combines both fields in the standard 31-multiplier way; for example, hashes 2 and 5 give 2
      // * 31 + 5 = 67.
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof OpenBoxMutation.OpenBox) {
          if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, ((OpenBoxMutation.OpenBox)other).typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, ((OpenBoxMutation.OpenBox)other).fragments)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    static {
      OpenBoxMutation.OpenBox.Companion companion = new OpenBoxMutation.OpenBox.Companion(null);
      Companion = companion;
      // map and the marshaller read only fields[0], the non-optional __typename string.
      fields = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
    }

    /**
     * Wraps the one fragment the open_box selection spreads, so a caller gets it through
     * getOpenedBoxFragment.
     */
    public static final class Fragments {
      private final OpenedBoxFragment openedBoxFragment;
      private static final ResponseField[] fields;
      public static final OpenBoxMutation.OpenBox.Fragments.Companion Companion;

      public final OpenedBoxFragment getOpenedBoxFragment() {
        return this.openedBoxFragment;
      }

      public final ResponseFieldMarshaller getMarshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
            // writeFragment writes the fragment's fields into the current object, not under a key
            // of their own.
            writer.writeFragment(OpenBoxMutation.OpenBox.Fragments.this.getOpenedBoxFragment().marshaller());
          }
        };
      }

      public Fragments(OpenedBoxFragment openedBoxFragment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openedBoxFragment, "openedBoxFragment");
        this.openedBoxFragment = openedBoxFragment;
      }

      @Override
      public boolean equals(Object other) {
        if (this != other) {
          if (other instanceof OpenBoxMutation.OpenBox.Fragments) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.openedBoxFragment, ((OpenBoxMutation.OpenBox.Fragments)other).openedBoxFragment)) {
              return true;
            }

            return false;
          }

          return false;
        } else {
          return true;
        }
      }

      @Override
      public int hashCode() {
        return this.openedBoxFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(openedBoxFragment=" + this.openedBoxFragment + ")";
      }

      static {
        OpenBoxMutation.OpenBox.Fragments.Companion companion = new OpenBoxMutation.OpenBox.Fragments.Companion(null);
        Companion = companion;
        // A fragment descriptor; the reader uses it to parse the fragment's fields from the
        // current object.
        fields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
      }

      public static final class Companion {
        public OpenBoxMutation.OpenBox.Fragments map(ResponseReader reader) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
          // The fragment is read from the same reader as the enclosing OpenBox; the result is an
          // OpenedBoxFragment, checked for null before it is stored.
          OpenedBoxFragment openedBoxFragment = reader.readFragment(OpenBoxMutation.OpenBox.Fragments.fields[0], OpenedBoxFragmentReader.INSTANCE);
          // Throws if the fragment could not be read, so a Fragments object always holds a
          // fragment and hashCode can call it directly.
          kotlin.jvm.internal.Intrinsics.checkNotNull(openedBoxFragment);
          return new OpenBoxMutation.OpenBox.Fragments(openedBoxFragment);
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
          this();
        }
      }
    }

    public static final class Companion {
      public OpenBoxMutation.OpenBox map(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // __typename is required; a null value throws here before any fragment is read.
        String value = reader.readString(OpenBoxMutation.OpenBox.fields[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        String typename = value;
        // Uses the same reader, because fragment fields sit in the same JSON object as __typename.
        OpenBoxMutation.OpenBox.Fragments fragments = OpenBoxMutation.OpenBox.Fragments.Companion.map(reader);
        return new OpenBoxMutation.OpenBox(typename, fragments);
      }

      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }
    }
  }

  public static final class Data implements com.apollographql.apollo.api.Operation.Data {
    private final OpenBoxMutation.OpenBox openBox;
    private static final ResponseField[] fields;
    public static final OpenBoxMutation.Data.Companion Companion;

    public final OpenBoxMutation.OpenBox getOpenBox() {
      return this.openBox;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
          // A null openBox writes a null object, which matches the field being declared optional.
          writer.writeObject(OpenBoxMutation.Data.fields[0], OpenBoxMutation.Data.this.getOpenBox() != null ? OpenBoxMutation.Data.this.getOpenBox().getMarshaller() : null);
        }
      };
    }

    /**
     * There is no null check, since open_box may be null in the response.
     */
    public Data(OpenBoxMutation.OpenBox openBox) {
      this.openBox = openBox;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof OpenBoxMutation.Data)) {
        return false;
      } else {
        return kotlin.jvm.internal.Intrinsics.areEqual(this.openBox, ((OpenBoxMutation.Data)other).openBox);
      }
    }

    @Override
    public int hashCode() {
      // A null openBox hashes to 0, in line with equals treating two null openBox values as equal.
      return this.openBox == null ? 0 : this.openBox.hashCode();
    }

    @Override
    public String toString() {
      return "Data(openBox=" + this.openBox + ")";
    }

    static {
      OpenBoxMutation.Data.Companion companion = new OpenBoxMutation.Data.Companion(null);
      Companion = companion;
      ResponseField.Companion fieldFactory = ResponseField.Companion;
      // Builds the argument map input = variable InputOpenBox, so the field's input argument is
      // bound to the operation variable at runtime.
      Map input = MapsKt.mapOf(kotlin.TuplesKt.to("input", MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "InputOpenBox"))));
      // The true flag marks open_box as optional, which lets readObject return null.
      fields = new ResponseField[]{fieldFactory.forObject("openBox", "open_box", input, true, null)};
    }

    public static final class Companion {
      public OpenBoxMutation.Data map(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // OpenBoxReader is invoked only for a non-null object; otherwise Data gets a null openBox.
        return new OpenBoxMutation.Data(reader.readObject(OpenBoxMutation.Data.fields[0], OpenBoxReader.INSTANCE));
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
