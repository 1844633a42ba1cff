/*
 * Defines a GraphQL query for popular teams across a list of sport ids, along with the typed model
 * its response is parsed into. A caller builds it from the sports list, and Apollo reads the query
 * text, name, id and variables from it. The variables write that list as $sports. The response is
 * read from the top down: DataMapper19 calls Data.Companion.map, which reads each popularTeams
 * item into a PopularTeam. PopularTeam's team and reason objects become Team and Reason, each
 * holding one fragment. Every model also has a marshaller that writes the same fields back in the
 * same order they are read.
 */
package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import okio.ByteString;
import app.fragments.ReasonFragment;
import app.fragments.TeamFragment;
import kotlin.TuplesKt;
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
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PopularTeamsQuery extends app.graphql.BaseOperation<PopularTeamsQuery.Data, PopularTeamsQuery.Data, Operation.Variables> implements Query<PopularTeamsQuery.Data, PopularTeamsQuery.Data, Operation.Variables> {
  public static final Companion Companion = new Companion(null);

  /**
   * The query text is minified once, when the class loads. It declares $sports as a required list
   * of nullable Ints and passes it as sport_ids to popular_teams under the alias popularTeams. It
   * also pulls in teamFragment, reasonFragment, and the sport and color fragments that
   * teamFragment uses. The response names here must agree with the ResponseField tables of Data,
   * PopularTeam, Reason and Team.
   */
  private static final String document = QueryDocumentMinifier.minify("query PopularTeamsQuery($sports: [Int]!) {\n  popularTeams: popular_teams(sport_ids: $sports) {\n    __typename\n    team {\n      __typename\n      ...teamFragment\n    }\n    reason {\n      __typename\n      ...reasonFragment\n    }\n    preselected\n  }\n}\nfragment teamFragment on Team {\n  __typename\n  id\n  name\n  short_name\n  picture\n  sport {\n    __typename\n    ...sportFragment\n  }\n  color {\n    __typename\n    ...colorFragment\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}\nfragment colorFragment on ColorType {\n  __typename\n  rgb {\n    __typename\n    red\n    green\n    blue\n  }\n}\nfragment reasonFragment on SuggestionReason {\n  __typename\n  type\n  data\n}");

  /**
   * One shared name for every instance; it matches the operation name declared in document.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "PopularTeamsQuery";
    }
  };

  /**
   * The list is stored as given, so later changes to the caller's list show up in valueMap and
   * SportsWriter. It is the only field that equals and hashCode look at.
   */
  private final List<Integer> sports;

  /**
   * Transient, so default Java serialization leaves it out.
   */
  private final transient Operation.Variables variables;

  public PopularTeamsQuery(List<Integer> sports) {
    // A null list fails here, before any field is set.
    Intrinsics.checkNotNullParameter(sports, "sports");
    this.sports = sports;
    // The anonymous Variables keeps a reference to this query, so both methods read the current
    // sports list each time they are called.
    variables = new Operation.Variables() {
      @Override
      public InputFieldMarshaller marshaller() {
        PopularTeamsQuery popularTeamsQuery = PopularTeamsQuery.this;
        // Each call builds a fresh marshaller bound to this query, and that marshaller creates a
        // SportsWriter to write the ints.
        return new app.auth.VariablesMarshaller17(popularTeamsQuery);
      }

      @Override
      public Map<String, Object> valueMap() {
        // For example, sports [1, 4] gives the map {sports=[1, 4]}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sports", PopularTeamsQuery.this.getSports());
        return map;
      }
    };
  }

  @Override
  public String operationId() {
    // The same fixed identifier is returned for every instance, whatever the sports list holds.
    return "8f26c495172182c9422058ecbf1a6457422b1c9dca52d4dfd726c0f32da472ab";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new DataMapper19 is made per call; it sends the whole response root to Data.Companion.map.
    return new DataMapper19();
  }

  @Override
  public String queryDocument() {
    return document;
  }

  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // This query is handed over as the operation, and firstFlag and secondFlag are passed through
    // unchanged and in this order.
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
  }

  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof PopularTeamsQuery))
      return false;
    PopularTeamsQuery popularTeamsQuery = (PopularTeamsQuery)other;
    // Only sports is compared, so two queries over equal lists are equal even though each has its
    // own Variables object.
    if (!Intrinsics.areEqual(sports, popularTeamsQuery.sports))
      return false;
    return true;
  }

  @Override
  public Operation.Variables variables() {
    // Returns the one Variables built in the constructor, the same object on every call.
    return variables;
  }

  public final List<Integer> getSports() {
    return sports;
  }

  @Override
  public Data wrapData(Data data) {
    // The data type and the wrapped type are both Data here, so the parsed value is returned as
    // is.
    return data;
  }

  public int hashCode() {
    // Like equals, the hash depends on sports alone.
    return sports.hashCode();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public String toString() {
    // For example, an ArrayList holding 1 and 2 prints as PopularTeamsQuery(sports=[1, 2]).
    return new StringBuilder().append("PopularTeamsQuery(sports=").append(sports).append(")").toString();
  }

  /**
   * The root of the parsed response: a single list of PopularTeam, read and written through the
   * one entry in FIELDS.
   */
  public static final class Data implements Operation.Data {
    public static final Companion Companion = new Companion(null);

    /**
     * A single non-optional list field with response name popularTeams and server field
     * popular_teams. Its sport_ids argument is bound to the variable named sports rather than to a
     * literal value.
     */
    private static final ResponseField[] FIELDS = { ResponseField.Companion.forList("popularTeams", "popular_teams", MapsKt.mapOf(TuplesKt.to("sport_ids", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "sports")))), false, null) };

    /**
     * Never null; after map it also holds no null entries.
     */
    private final List<app.auth.PopularTeamsQuery.PopularTeam> popularTeams;

    public Data(List<app.auth.PopularTeamsQuery.PopularTeam> popularTeams) {
      Intrinsics.checkNotNullParameter(popularTeams, "popularTeams");
      this.popularTeams = popularTeams;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter w) {
          Intrinsics.checkNotNullParameter(w, "writer");
          // Writes the list through the same descriptor that map reads, and PopularTeamsWriter
          // writes each entry as a nested object.
          w.writeList(Data.getFields()[0], Data.this.getPopularTeams(), PopularTeamsWriter.INSTANCE);
        }
      };
    }

    public final List<app.auth.PopularTeamsQuery.PopularTeam> getPopularTeams() {
      return popularTeams;
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof Data))
        return false;
      Data data = (Data)other;
      if (!Intrinsics.areEqual(popularTeams, data.popularTeams))
        return false;
      return true;
    }

    public int hashCode() {
      return popularTeams.hashCode();
    }

    public String toString() {
      return new StringBuilder().append("Data(popularTeams=").append(popularTeams).append(")").toString();
    }

    public static final class Companion {
      private Companion() {}

      /**
       * The constructor that takes the marker only delegates to the private one; the static
       * Companion field is created through it.
       */
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final app.auth.PopularTeamsQuery.Data map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // readList walks the response array and calls PopularTeamsMapper for each element.
        List<app.auth.PopularTeamsQuery.PopularTeam> popularTeamList = responseReader.readList(Data.getFields()[0], PopularTeamsMapper.INSTANCE);
        // A missing or null list fails here rather than producing an empty Data.
        Intrinsics.checkNotNull(popularTeamList);
        Iterable<app.auth.PopularTeamsQuery.PopularTeam> iterable = popularTeamList;
        // The initial capacity is the list's size when it is a Collection and 10 otherwise; a
        // 3-item list gives capacity 3.
        ArrayList<PopularTeam> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (app.auth.PopularTeamsQuery.PopularTeam popularTeam : iterable) {
          // A single null item fails the whole read, so the copy holds only non-null teams.
          Intrinsics.checkNotNull(popularTeam);
          arrayList.add(popularTeam);
        }
        return new app.auth.PopularTeamsQuery.Data(arrayList);
      }
    }
  }

  /**
   * One suggested team: its GraphQL typename, the team itself, the reason it was suggested, and
   * the preselected flag.
   */
  public static final class PopularTeam {
    public static final Companion Companion = new Companion(null);

    /**
     * Indices 0 to 3 are typename, team, reason and preselected. map reads them and marshaller
     * writes them in that order, and all four are declared non-optional.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("team", "team", null, false, null), ResponseField.Companion.forObject("reason", "reason", null, false, null), ResponseField.Companion.forBoolean("preselected", "preselected", null, false, null) };

    private final boolean preselected;

    private final app.auth.PopularTeamsQuery.Reason reason;

    private final app.auth.PopularTeamsQuery.Team team;

    private final String typename;

    /**
     * typename, team and reason must be non-null; preselected is a primitive and so cannot be
     * null.
     */
    public PopularTeam(String typename, app.auth.PopularTeamsQuery.Team team, app.auth.PopularTeamsQuery.Reason reason, boolean preselected) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(team, "team");
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.typename = typename;
      this.team = team;
      this.reason = reason;
      this.preselected = preselected;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final boolean getPreselected() {
      return preselected;
    }

    public final app.auth.PopularTeamsQuery.Reason getReason() {
      return reason;
    }

    public final app.auth.PopularTeamsQuery.Team getTeam() {
      return team;
    }

    public final String getTypename() {
      return typename;
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof PopularTeam))
        return false;
      PopularTeam popularTeam = (PopularTeam)other;
      if (!Intrinsics.areEqual(typename, popularTeam.typename))
        return false;
      if (!Intrinsics.areEqual(team, popularTeam.team))
        return false;
      if (!Intrinsics.areEqual(reason, popularTeam.reason))
        return false;
      // The boolean is compared directly, after the three object fields have passed areEqual.
      if (preselected != popularTeam.preselected)
        return false;
      return true;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(PopularTeam.getFields()[0], PopularTeam.this.getTypename());
          // team and reason are written as nested objects through their own marshallers, matching
          // the readObject calls in map.
          writer.writeObject(PopularTeam.getFields()[1], PopularTeam.this.getTeam().marshaller());
          writer.writeObject(PopularTeam.getFields()[2], PopularTeam.this.getReason().marshaller());
          writer.writeBoolean(PopularTeam.getFields()[3], PopularTeam.this.getPreselected());
        }
      };
    }

    public int hashCode() {
      // With typename hash 1, team hash 2, reason hash 3 and preselected true, the result is
      // ((1*31+2)*31+3)*31+1 = 31807. Larger values wrap around silently in int arithmetic.
      int i = ((typename.hashCode() * 31 + team.hashCode()) * 31 + reason.hashCode()) * 31;
      // the flag contributes 1 when set, 0 otherwise
      int m = preselected ? 1 : 0;
      return i + m;
    }

    public String toString() {
      return new StringBuilder().append("PopularTeam(__typename=").append(typename).append(", team=").append(team).append(", reason=").append(reason).append(", preselected=").append(preselected).append(")").toString();
    }

    public static final class Companion {
      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final app.auth.PopularTeamsQuery.PopularTeam map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // Fields are read as 0 to 3 in table order, and each checkNotNull makes a missing or null
        // value fail the parse.
        String typename = responseReader.readString(PopularTeamsQuery.PopularTeam.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        // TeamMapper parses the nested team object and ReasonMapper the nested reason object
        // below.
        PopularTeamsQuery.Team team = responseReader.readObject(PopularTeamsQuery.PopularTeam.getFields()[1], TeamMapper.INSTANCE);
        Intrinsics.checkNotNull(team);
        PopularTeamsQuery.Reason reason = responseReader.readObject(PopularTeamsQuery.PopularTeam.getFields()[2], ReasonMapper.INSTANCE);
        Intrinsics.checkNotNull(reason);
        Boolean preselectedValue = responseReader.readBoolean(PopularTeamsQuery.PopularTeam.getFields()[3]);
        Intrinsics.checkNotNull(preselectedValue);
        // readBoolean gives a boxed Boolean, which is checked before unboxing so a null never
        // reaches the primitive.
        boolean preselected = preselectedValue.booleanValue();
        return new app.auth.PopularTeamsQuery.PopularTeam(typename, team, reason, preselected);
      }
    }
  }

  /**
   * Why a team was suggested: its typename plus the reasonFragment fields, both read from the same
   * object level.
   */
  public static final class Reason {
    public static final Companion Companion = new Companion(null);

    /**
     * map and marshaller both use index 0 for the typename.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null) };

    private final Fragments fragments;

    private final String typename;

    public Reason(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final Fragments getFragments() {
      return fragments;
    }

    public final String getTypename() {
      return typename;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(Reason.getFields()[0], Reason.this.getTypename());
          // The fragment goes into the same writer rather than a nested object, so its fields sit
          // beside __typename. This matches map, which reads the fragment from the same reader.
          Reason.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof Reason))
        return false;
      Reason reason = (Reason)other;
      if (!Intrinsics.areEqual(typename, reason.typename))
        return false;
      if (!Intrinsics.areEqual(fragments, reason.fragments))
        return false;
      return true;
    }

    public int hashCode() {
      // With typename hash t and fragments hash f, the result is t*31+f; for example, 2 and 5 give
      // 67.
      return typename.hashCode() * 31 + fragments.hashCode();
    }

    public String toString() {
      return new StringBuilder().append("Reason(__typename=").append(typename).append(", fragments=").append(fragments).append(")").toString();
    }

    /**
     * Holds the ReasonFragment parsed from the enclosing reason object.
     */
    public static final class Fragments {
      public static final Companion Companion = new Companion(null);

      /**
       * A fragment descriptor on __typename that readFragment uses to read the fragment from the
       * current object.
       */
      private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion.forFragment("__typename", "__typename", null) };

      private final ReasonFragment reasonFragment;

      public Fragments(ReasonFragment reasonFragment) {
        Intrinsics.checkNotNullParameter(reasonFragment, "reasonFragment");
        this.reasonFragment = reasonFragment;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final ReasonFragment getReasonFragment() {
        return reasonFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // writeFragment lets ReasonFragment's own marshaller write its fields into this
            // object.
            writer.writeFragment(Fragments.this.getReasonFragment().marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this == other)
          return true;
        if (!(other instanceof Fragments))
          return false;
        Fragments fragments = (Fragments)other;
        if (!Intrinsics.areEqual(reasonFragment, fragments.reasonFragment))
          return false;
        return true;
      }

      public int hashCode() {
        return reasonFragment.hashCode();
      }

      public String toString() {
        return new StringBuilder().append("Fragments(reasonFragment=").append(reasonFragment).append(")").toString();
      }

      public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
          this();
        }

        public final app.auth.PopularTeamsQuery.Reason.Fragments map(ResponseReader responseReader) {
          Intrinsics.checkNotNullParameter(responseReader, "reader");
          // ReasonFragmentMapper delegates to ReasonFragment.Companion.parse, and a null result
          // fails on the next line.
          ReasonFragment reasonFragment = responseReader.readFragment(app.auth.PopularTeamsQuery.Reason.Fragments.getFields()[0], ReasonFragmentMapper.INSTANCE);
          Intrinsics.checkNotNull(reasonFragment);
          return new app.auth.PopularTeamsQuery.Reason.Fragments(reasonFragment);
        }
      }
    }

    public static final class Companion {
      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final app.auth.PopularTeamsQuery.Reason map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // The typename is read first, and the same reader then goes to Fragments.Companion.map so
        // the fragment fields come from this object too.
        String typename = responseReader.readString(PopularTeamsQuery.Reason.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        app.auth.PopularTeamsQuery.Reason.Fragments fragments = PopularTeamsQuery.Reason.Fragments.Companion.map(responseReader);
        return new app.auth.PopularTeamsQuery.Reason(typename, fragments);
      }
    }
  }

  /**
   * The suggested team: its typename plus the teamFragment fields, read from the same object
   * level.
   */
  public static final class Team {
    public static final Companion Companion = new Companion(null);

    /**
     * map and marshaller both use index 0 for the typename.
     */
    private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null) };

    private final Fragments fragments;

    private final String typename;

    public Team(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final ResponseField[] getFields() {
      return FIELDS;
    }

    public final Fragments getFragments() {
      return fragments;
    }

    public final String getTypename() {
      return typename;
    }

    public final ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          writer.writeString(Team.getFields()[0], Team.this.getTypename());
          // As in Reason, the fragment's fields go into this same writer next to __typename,
          // matching how map reads them.
          Team.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof Team))
        return false;
      Team team = (Team)other;
      if (!Intrinsics.areEqual(typename, team.typename))
        return false;
      if (!Intrinsics.areEqual(fragments, team.fragments))
        return false;
      return true;
    }

    public int hashCode() {
      // Calculated the same way as Reason.hashCode: typename hash times 31 plus the fragments
      // hash.
      return typename.hashCode() * 31 + fragments.hashCode();
    }

    public String toString() {
      return new StringBuilder().append("Team(__typename=").append(typename).append(", fragments=").append(fragments).append(")").toString();
    }

    /**
     * Holds the TeamFragment parsed from the enclosing team object.
     */
    public static final class Fragments {
      public static final Companion Companion = new Companion(null);

      private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.Companion.forFragment("__typename", "__typename", null) };

      private final TeamFragment teamFragment;

      public Fragments(TeamFragment teamFragment) {
        Intrinsics.checkNotNullParameter(teamFragment, "teamFragment");
        this.teamFragment = teamFragment;
      }

      public static final ResponseField[] getFields() {
        return FIELDS;
      }

      public final TeamFragment getTeamFragment() {
        return teamFragment;
      }

      public final ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // writeFragment lets TeamFragment's own marshaller write its fields into this object.
            writer.writeFragment(Fragments.this.getTeamFragment().marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this == other)
          return true;
        if (!(other instanceof Fragments))
          return false;
        Fragments fragments = (Fragments)other;
        if (!Intrinsics.areEqual(teamFragment, fragments.teamFragment))
          return false;
        return true;
      }

      public int hashCode() {
        return teamFragment.hashCode();
      }

      public String toString() {
        return new StringBuilder().append("Fragments(teamFragment=").append(teamFragment).append(")").toString();
      }

      public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
          this();
        }

        public final app.auth.PopularTeamsQuery.Team.Fragments map(ResponseReader responseReader) {
          Intrinsics.checkNotNullParameter(responseReader, "reader");
          // TeamFragmentMapper delegates to TeamFragment.FACTORY.map, and a null result fails on
          // the next line.
          TeamFragment teamFragment = responseReader.readFragment(app.auth.PopularTeamsQuery.Team.Fragments.getFields()[0], TeamFragmentMapper.INSTANCE);
          Intrinsics.checkNotNull(teamFragment);
          return new app.auth.PopularTeamsQuery.Team.Fragments(teamFragment);
        }
      }
    }

    public static final class Companion {
      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final app.auth.PopularTeamsQuery.Team map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        String typename = responseReader.readString(PopularTeamsQuery.Team.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        // The same reader is passed on, so the fragment is read from the team object itself and
        // not from a nested field.
        app.auth.PopularTeamsQuery.Team.Fragments fragments = PopularTeamsQuery.Team.Fragments.Companion.map(responseReader);
        return new app.auth.PopularTeamsQuery.Team(typename, fragments);
      }
    }
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
