/*
 * Sends a GraphQL vote-casting mutation and turns the server's reply into nested immutable value
 * objects. The constructor stores the CastVoteInput and builds a Variables object that writes it
 * under the key "input". composeRequestBody hands the operation to Apollo's
 * OperationRequestBodyComposer. responseFieldMapper parses the reply top-down through Data,
 * CastVote, VoteInfo and UserGear, and delegates fragment fields to VoteInfoFragment and
 * GearFragment. Each value type reads and writes its fields by index into its own RESPONSE_FIELDS
 * array, so parse, marshaller and that array must change together.
 */
package app.auth;

import okio.ByteString;
import app.fragments.GearFragment;
import app.fragments.VoteInfoFragment;
import app.graphql.input.CastVoteInput;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlin.jvm.functions.Function2;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The operation is typed on Data both as raw response data and as wrapped data, which is why
 * wrapData can return its argument unchanged.
 */
public final class CastVoteMutation extends app.graphql.BaseOperation<CastVoteMutation.Data, CastVoteMutation.Data, Operation.Variables> implements Mutation<CastVoteMutation.Data, CastVoteMutation.Data, Operation.Variables> {
  public static final Companion Companion = new Companion(null);

  /**
   * Minified once when the class loads; the parse classes below read only the top-level fields of
   * each selection, while fields inside fragment spreads are read by the fragment classes, so a
   * selection change here needs matching RESPONSE_FIELDS and parse changes.
   */
  private static final String queryDocument = QueryDocumentMinifier.minify("mutation CastVoteMutation($input: InputCastVote!) {\n  cast_vote(input: $input) {\n    __typename\n    vote_info {\n      __typename\n      ...voteInfoFragment\n      user_gears {\n        __typename\n        ...gearFragment\n      }\n    }\n  }\n}\nfragment voteInfoFragment on VoteInfo {\n  __typename\n  result\n  can_vote\n  total_votes\n  available_choices {\n    __typename\n    ...availableChoiceFragment\n  }\n  user_used_gear {\n    __typename\n    ...gearFragment\n  }\n  casted_vote {\n    __typename\n    ...castedVoteFragment\n  }\n}\nfragment availableChoiceFragment on VoteChoice {\n  __typename\n  stake\n  side\n  odds\n  votes\n}\nfragment gearFragment on Gear {\n  __typename\n  mold {\n    __typename\n    ...gearMoldFragment\n  }\n  placed_in_match\n  breaking_tracking {\n    __typename\n    broken_until\n    lives\n  }\n  leveling_tracking {\n    __typename\n    amount\n    current_level\n  }\n}\nfragment gearMoldFragment on GearMold {\n  __typename\n  id\n  name\n  name_key\n  description\n  description_key\n  flavour_text\n  flavour_text_key\n  available\n  lottie_resource {\n    __typename\n    ...lottieResourceFragment\n  }\n  leveling_rules {\n    __typename\n    ...levelingRuleFragment\n  }\n  modifying_rules {\n    __typename\n    ...modifyingRuleFragment\n  }\n  breaking_rules {\n    __typename\n    ...breakingRuleFragment\n  }\n}\nfragment lottieResourceFragment on LottieResource {\n  __typename\n  name\n  fallback\n}\nfragment levelingRuleFragment on GearLevelingRulesType {\n  __typename\n  amount\n  level\n}\nfragment modifyingRuleFragment on GearModifyingRules {\n  __typename\n  level\n  action\n  value\n  trigger\n  target\n}\nfragment breakingRuleFragment on GearBreakingRules {\n  __typename\n  cooldown\n  max_lives\n  triggers {\n    __typename\n    ...gearBreakingTriggerFragment\n  }\n}\nfragment gearBreakingTriggerFragment on GearBreakingTrigger {\n  __typename\n  key\n  reduce_lives\n}\nfragment castedVoteFragment on Vote {\n  __typename\n  side\n  points\n}");

  /**
   * A single shared instance that name() returns for every mutation object, whatever its input.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CastVoteMutation";
    }
  };
  /**
   * Never null, because the constructor checks it; equals, hashCode and toString depend on this
   * field alone.
   */
  private final CastVoteInput input;
  /**
   * Built once in the constructor; it reads the input through getInput() each time it marshals,
   * and being transient it is left out of Java serialization.
   */
  private final transient Operation.Variables variables;

  /**
   * Payload of the cast_vote field: a required __typename and an optional vote_info object.
   */
  public static final class CastVote {
    public static final CastVoteCompanion Companion = new CastVoteCompanion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private final String typename;
    private final VoteInfo voteInfo;

    public static final class CastVoteCompanion {
      private CastVoteCompanion() {
      }

      public CastVoteCompanion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename at index 0 and throws a NullPointerException through checkNotNull if it
       * is missing, then reads index 1 as a nested object parsed by VoteInfo.
       */
      public final CastVote parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(CastVote.getResponseFields()[0]);
        Intrinsics.checkNotNull(typename);
        // vote_info is optional, so voteInfo can be null and is passed on without a check.
        VoteInfo voteInfo = reader.readObject(CastVote.getResponseFields()[1], new Function1<ResponseReader, VoteInfo>() {
          @Override
          public CastVoteMutation.VoteInfo invoke(ResponseReader it) {
            Intrinsics.checkNotNullParameter(it, "reader");
            return CastVoteMutation.VoteInfo.Companion.parse(it);
          }
        });
        return new CastVote(typename, voteInfo);
      }
    }

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // Index 0 is a non-optional string and index 1 is an optional object; parse and marshaller
      // address both by these positions, so reordering the array breaks both.
      RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forObject("vote_info", "vote_info", null, true, null)};
    }

    public CastVote(String __typename, VoteInfo voteInfo) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      this.typename = __typename;
      this.voteInfo = voteInfo;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final VoteInfo getVoteInfo() {
      return this.voteInfo;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Writes the fields in the same order parse reads them; a null voteInfo is written as a null
     * object rather than being skipped.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          ResponseField responseField = CastVoteMutation.CastVote.getResponseFields()[0];
          writer.writeString(responseField, CastVote.this.getTypename());
          ResponseField responseField2 = CastVoteMutation.CastVote.getResponseFields()[1];
          CastVoteMutation.VoteInfo voteInfo = CastVote.this.getVoteInfo();
          writer.writeObject(responseField2, voteInfo != null ? voteInfo.marshaller() : null);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CastVote)) {
        return false;
      }
      CastVote castVote = (CastVote) other;
      return Intrinsics.areEqual(this.typename, castVote.typename) && Intrinsics.areEqual(this.voteInfo, castVote.voteInfo);
    }

    /**
     * Follows the usual 31-multiplier scheme with a null voteInfo counted as 0; for example, a
     * typename hashing to 2 with no vote info gives 2 * 31 + 0 = 62.
     */
    public int hashCode() {
      int typenamePart = this.typename.hashCode() * 31;
      VoteInfo voteInfo = this.voteInfo;
      return typenamePart + (voteInfo == null ? 0 : voteInfo.hashCode());
    }

    public String toString() {
      // Uses the GraphQL field names, not the Java field names, in the text.
      return "Cast_vote(__typename=" + this.typename + ", vote_info=" + this.voteInfo + ")";
    }
  }

  /**
   * Has no members; it exists so that CastVoteMutation.Companion can be created through the marker
   * constructor.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Root of the parsed response; its only field, cast_vote, is optional, so castVote may be null.
   */
  public static final class Data implements Operation.Data {
    public static final DataCompanion Companion = new DataCompanion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private final CastVote castVote;

    public static final class DataCompanion {
      private DataCompanion() {
      }

      public DataCompanion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * The cast_vote object is read at index 0 and is not null-checked, so a reply without it
       * yields a Data whose castVote is null.
       */
      public final Data parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return new Data((CastVote) reader.readObject(Data.getResponseFields()[0], new Function1<ResponseReader, CastVote>() {
          @Override
          public CastVoteMutation.CastVote invoke(ResponseReader it) {
            Intrinsics.checkNotNullParameter(it, "reader");
            return CastVoteMutation.CastVote.Companion.parse(it);
          }
        }));
      }
    }

    static {
      // cast_vote takes the operation's $input variable as its argument
      RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forObject("cast_vote", "cast_vote",
          MapsKt.mapOf(TuplesKt.to("input",
              MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "input")))), true,
          null)};
    }

    /**
     * Accepts null, matching the optional cast_vote field.
     */
    public Data(CastVote castVote) {
      this.castVote = castVote;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Writes a null object when castVote is absent, mirroring how parse accepts a missing
          // one.
          writer.writeObject(CastVoteMutation.Data.getResponseFields()[0], Data.this.getCastVote() != null ? Data.this.getCastVote().marshaller() : null);
        }
      };
    }

    public final CastVote getCastVote() {
      return this.castVote;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return (other instanceof Data) && Intrinsics.areEqual(this.castVote, ((Data) other).castVote);
    }

    /**
     * A null castVote hashes to 0, so two Data objects without a payload are equal and share a
     * hash.
     */
    public int hashCode() {
      CastVote castVote = this.castVote;
      if (castVote == null) {
        return 0;
      }
      return castVote.hashCode();
    }

    public String toString() {
      return "Data(cast_vote=" + this.castVote + ")";
    }
  }

  /**
   * One entry of the user_gears list: a required __typename plus the gear fragment fields read
   * from the same JSON object.
   */
  public static final class UserGear {
    public static final UserGearCompanion Companion = new UserGearCompanion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private final String typename;
    private final UserGearFragments fragments;

    public static final class UserGearCompanion {
      private UserGearCompanion() {
      }

      public UserGearCompanion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * The same reader is passed to UserGearFragments.parse, so the fragment's fields are read
       * from this object itself rather than from a nested one.
       */
      public final UserGear parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(UserGear.getResponseFields()[0]);
        Intrinsics.checkNotNull(typename);
        return new UserGear(typename, UserGearFragments.Companion.parse(reader));
      }
    }

    public static final class UserGearFragments {
      public static final UserGearFragmentsCompanion Companion = new UserGearFragmentsCompanion(null);
      private static final ResponseField[] RESPONSE_FIELDS;
      private final GearFragment gearFragment;

      public static final class UserGearFragmentsCompanion {
        private UserGearFragmentsCompanion() {
        }

        public UserGearFragmentsCompanion(DefaultConstructorMarker marker) {
          this();
        }

        /**
         * readFragment is keyed on the __typename field and maps through GearFragment; a null
         * result throws through checkNotNull, so every UserGear holds a gear fragment.
         */
        public final UserGearFragments parse(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          GearFragment gearFragment = reader.readFragment(UserGearFragments.getResponseFields()[0], new Function1<ResponseReader, GearFragment>() {
            @Override
            public GearFragment invoke(ResponseReader reader2) {
              Intrinsics.checkNotNullParameter(reader2, "reader");
              return GearFragment.Companion.map(reader2);
            }
          });
          Intrinsics.checkNotNull(gearFragment);
          return new UserGearFragments(gearFragment);
        }
      }

      static {
        ResponseField.Companion builder = ResponseField.Companion;
        // One fragment field with no type conditions passed; parse reads it at index 0.
        RESPONSE_FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
      }

      public UserGearFragments(GearFragment gearFragment) {
        Intrinsics.checkNotNullParameter(gearFragment, "gearFragment");
        this.gearFragment = gearFragment;
      }

      public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
      }

      public final GearFragment getGearFragment() {
        return this.gearFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // writeFragment writes the gear fragment's own fields into the object currently being
            // written, with no key of its own.
            writer.writeFragment(UserGearFragments.this.getGearFragment().marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        return (other instanceof UserGearFragments) && Intrinsics.areEqual(this.gearFragment, ((UserGearFragments) other).gearFragment);
      }

      public int hashCode() {
        return this.gearFragment.hashCode();
      }

      public String toString() {
        return "Fragments(gearFragment=" + this.gearFragment + ")";
      }
    }

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // parse and marshaller both read and write __typename through index 0 only.
      RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
    }

    public UserGear(String __typename, UserGearFragments fragments) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = __typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final UserGearFragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Writes __typename first, then lets the fragments marshaller write into the same writer, so
     * all fields end up in one object, matching the flat shape parse reads.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(CastVoteMutation.UserGear.getResponseFields()[0], UserGear.this.getTypename());
          UserGear.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UserGear)) {
        return false;
      }
      UserGear userGear = (UserGear) other;
      return Intrinsics.areEqual(this.typename, userGear.typename) && Intrinsics.areEqual(this.fragments, userGear.fragments);
    }

    public int hashCode() {
      // For example, typename hash 3 and fragments hash 5 give 3 * 31 + 5 = 98.
      return (this.typename.hashCode() * 31) + this.fragments.hashCode();
    }

    public String toString() {
      return "User_gear(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
    }
  }

  /**
   * The vote_info object: the voteInfoFragment fields plus the user_gears list selected next to
   * the fragment spread in the query.
   */
  public static final class VoteInfo {
    public static final VoteInfoCompanion Companion = new VoteInfoCompanion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private final VoteInfoFragments fragments;
    private final String typename;
    private final List<UserGear> userGears;

    public static final class VoteInfoCompanion {
      private VoteInfoCompanion() {
      }

      public VoteInfoCompanion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads in order __typename (index 0), then user_gears (index 1), then the fragment fields
       * from this same reader; each list element is read as an object and parsed by UserGear.
       */
      public final VoteInfo parse(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.readString(VoteInfo.getResponseFields()[0]);
        Intrinsics.checkNotNull(typename);
        List<UserGear> userGears = reader.readList(VoteInfo.getResponseFields()[1], new Function1<ResponseReader.ListItemReader, UserGear>() {
          @Override
          public CastVoteMutation.UserGear invoke(ResponseReader.ListItemReader reader2) {
            Intrinsics.checkNotNullParameter(reader2, "reader");
            return reader2.readObject(new Function1<ResponseReader, CastVoteMutation.UserGear>() {
              @Override
              public CastVoteMutation.UserGear invoke(ResponseReader it) {
                Intrinsics.checkNotNullParameter(it, "reader");
                return CastVoteMutation.UserGear.Companion.parse(it);
              }
            });
          }
        });
        // A missing user_gears list throws here, because the field is declared non-optional and
        // the constructor also rejects null.
        Intrinsics.checkNotNull(userGears);
        // Fragments are parsed last, from the same reader, so their fields come from this
        // vote_info object.
        return new VoteInfo(typename, userGears, VoteInfoFragments.Companion.parse(reader));
      }
    }

    public static final class VoteInfoFragments {
      public static final VoteInfoFragmentsCompanion Companion = new VoteInfoFragmentsCompanion(null);
      private static final ResponseField[] RESPONSE_FIELDS;
      private final VoteInfoFragment voteInfoFragment;

      public static final class VoteInfoFragmentsCompanion {
        private VoteInfoFragmentsCompanion() {
        }

        public VoteInfoFragmentsCompanion(DefaultConstructorMarker marker) {
          this();
        }

        public final VoteInfoFragments parse(ResponseReader reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          // The fragment is keyed on __typename and mapped through VoteInfoFragment.fromResponse;
          // a null result throws on the next line.
          VoteInfoFragment voteInfoFragment = reader.readFragment(VoteInfoFragments.getResponseFields()[0], new Function1<ResponseReader, VoteInfoFragment>() {
            @Override
            public VoteInfoFragment invoke(ResponseReader reader2) {
              Intrinsics.checkNotNullParameter(reader2, "reader");
              return VoteInfoFragment.Companion.fromResponse(reader2);
            }
          });
          Intrinsics.checkNotNull(voteInfoFragment);
          return new VoteInfoFragments(voteInfoFragment);
        }
      }

      static {
        ResponseField.Companion builder = ResponseField.Companion;
        // Only index 0 exists here; parse reads the fragment through it.
        RESPONSE_FIELDS = new ResponseField[]{builder.forFragment("__typename", "__typename", null)};
      }

      public VoteInfoFragments(VoteInfoFragment voteInfoFragment) {
        Intrinsics.checkNotNullParameter(voteInfoFragment, "voteInfoFragment");
        this.voteInfoFragment = voteInfoFragment;
      }

      public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
      }

      public final VoteInfoFragment getVoteInfoFragment() {
        return this.voteInfoFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            writer.writeFragment(VoteInfoFragments.this.getVoteInfoFragment().marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        return (other instanceof VoteInfoFragments) && Intrinsics.areEqual(this.voteInfoFragment, ((VoteInfoFragments) other).voteInfoFragment);
      }

      public int hashCode() {
        return this.voteInfoFragment.hashCode();
      }

      public String toString() {
        return "Fragments(voteInfoFragment=" + this.voteInfoFragment + ")";
      }
    }

    static {
      ResponseField.Companion builder = ResponseField.Companion;
      // Index 0 is __typename and index 1 is the non-optional user_gears list; parse and
      // marshaller use only these two positions.
      RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forList("user_gears", "user_gears", null, false, null), builder.forString("__typename", "__typename", null, false, null)};
    }

    /**
     * All three arguments are null-checked, so every getter of a VoteInfo returns a non-null
     * value.
     */
    public VoteInfo(String __typename, List<UserGear> user_gears, VoteInfoFragments fragments) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(user_gears, "user_gears");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = __typename;
      this.userGears = user_gears;
      this.fragments = fragments;
    }

    public static final ResponseField[] getResponseFields() {
      return RESPONSE_FIELDS;
    }

    public final VoteInfoFragments getFragments() {
      return this.fragments;
    }

    public final List<UserGear> getUserGears() {
      return this.userGears;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Write order mirrors the read order in parse: __typename, then user_gears, then the fragment
     * fields merged into the same object.
     */
    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.writeString(CastVoteMutation.VoteInfo.getResponseFields()[0], VoteInfo.this.getTypename());
          writer.writeList(CastVoteMutation.VoteInfo.getResponseFields()[1], VoteInfo.this.getUserGears(), new Function2<List<? extends CastVoteMutation.UserGear>, ResponseWriter.ListItemWriter, Unit>() {
            @Override
            public Unit invoke(List<? extends CastVoteMutation.UserGear> list, ResponseWriter.ListItemWriter listItemWriter) {
              writeUserGears((List<CastVoteMutation.UserGear>) list, listItemWriter);
              return Unit.INSTANCE;
            }

            // A null list writes no items; a null entry inside the list is written as a null
            // object, so the written list keeps its length.
            public final void writeUserGears(List<CastVoteMutation.UserGear> list, ResponseWriter.ListItemWriter listItemWriter) {
              Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
              if (list != null) {
                for (CastVoteMutation.UserGear userGear : list) {
                  listItemWriter.writeObject(userGear != null ? userGear.marshaller() : null);
                }
              }
            }
          });
          VoteInfo.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof VoteInfo)) {
        return false;
      }
      VoteInfo voteInfo = (VoteInfo) other;
      return Intrinsics.areEqual(this.typename, voteInfo.typename) && Intrinsics.areEqual(this.userGears, voteInfo.userGears) && Intrinsics.areEqual(this.fragments, voteInfo.fragments);
    }

    public int hashCode() {
      // Nested 31-multiplier hashing over typename, list and fragments; for example, hashes 1, 2
      // and 3 give ((1 * 31) + 2) * 31 + 3 = 1026.
      return (((this.typename.hashCode() * 31) + this.userGears.hashCode()) * 31) + this.fragments.hashCode();
    }

    public String toString() {
      return "Vote_info(__typename=" + this.typename + ", user_gears=" + this.userGears + ", fragments=" + this.fragments + ")";
    }
  }

  /**
   * The input must be non-null; the anonymous Variables object keeps a reference to this mutation
   * instead of copying the input.
   */
  public CastVoteMutation(CastVoteInput input) {
    Intrinsics.checkNotNullParameter(input, "input");
    this.input = input;
    this.variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws java.io.IOException {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // The key "input" must match both the $input variable in the query document and the
            // variable reference in Data.RESPONSE_FIELDS.
            writer.writeObject("input", CastVoteMutation.this.getInput().marshaller());
          }
        };
      }

      @Override
      public Map<String, Object> valueMap() {
        // LinkedHashMap keeps insertion order; the map holds exactly one entry, the input object
        // itself.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("input", CastVoteMutation.this.getInput());
        return linkedHashMap;
      }
    };
  }

  @Override
  public String operationId() {
    // A fixed identifier string that does not depend on the input; every instance returns the same
    // value.
    return "d7fc899fb8ba8a7c39b5e0403f4870688aaf1e2644de92ed6925b14cb9206f1c";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call; it does nothing but delegate to Data.parse, so all
    // parsing rules live in the nested companions.
    return new ResponseFieldMapper() {
      @Override
      public CastVoteMutation.Data map(ResponseReader responseReader) {
        Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
        return CastVoteMutation.Data.Companion.parse(responseReader);
      }
    };
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ByteString composeRequestBody(boolean optimizeVariableValues, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.compose(this, optimizeVariableValues, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Two mutations are equal when their inputs are equal; the variables object is not compared
   * because it is derived from the input.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof CastVoteMutation) && Intrinsics.areEqual(this.input, ((CastVoteMutation) other).input);
  }

  @Override
  public Operation.Variables variables() {
    return this.variables;
  }

  public final CastVoteInput getInput() {
    return this.input;
  }

  /**
   * Identity, because the raw and wrapped data types are both Data.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Consistent with equals, since both depend on input alone.
   */
  public int hashCode() {
    return this.input.hashCode();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public String toString() {
    return "CastVoteMutation(input=" + this.input + ")";
  }
}
