/*
 * Defines the paged leaderboard-history GraphQL query for one user and sport, and the immutable
 * classes its response is read into. The constructor stores four int arguments and builds a
 * Variables object that writes them under the $-names used in queryDocument. responseFieldMapper
 * starts at Data.companion.parse, which walks History, its NextEntry and PreviousEntry lists,
 * their leagues and the spread fragments, each step through a singleton reader class of this
 * package. Each marshaller walks the same tree in the same field order to write a parsed response
 * back out. equals and hashCode use only the four arguments.
 */
package app.auth;

import app.fragments.LeaderboardFragment;
import app.fragments.LeagueFragment;
import com.apollographql.apollo.api.ResponseField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The `LeaderboardHistoryQuery` operation: a user's leaderboard history for one sport, read page by page. */
public final class LeaderboardHistoryQuery extends app.graphql.BaseOperation<LeaderboardHistoryQuery.Data, LeaderboardHistoryQuery.Data, com.apollographql.apollo.api.Operation.Variables> implements com.apollographql.apollo.api.Query<LeaderboardHistoryQuery.Data, LeaderboardHistoryQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  public static final Companion companion = new Companion(null);

  /**
   * Minified once when the class loads and returned unchanged by queryDocument(). The $userId,
   * $sportId, $page and $limit names here must match the keys the Variables object writes. Each
   * fragment spread puts its fields on the enclosing object, which is why the Fragments parsers
   * read from the same reader as their parent. next_entries and previous_entries each ask for at
   * most one entry.
   */
  private static final String queryDocument = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query LeaderboardHistoryQuery($userId: Int!, $sportId:Int!, $page:Int!, $limit:Int!) {\n"
      + "  history: leaderboard_sport_history(user_id: $userId, sport_id: $sportId, page: $page, limit: $limit) {\n"
      + "    __typename\n"
      + "    ...leaderboardFragment\n"
      + "    next_entries(limit: 1) {\n"
      + "      __typename\n"
      + "      league {\n"
      + "        __typename\n"
      + "        ...leagueFragment\n"
      + "      }\n"
      + "    }\n"
      + "    previous_entries(limit: 1) {\n"
      + "      __typename\n"
      + "      league {\n"
      + "        __typename\n"
      + "        ...leagueFragment\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment leaderboardFragment on LeaderboardEntry {\n"
      + "  __typename\n"
      + "  id\n"
      + "  rank\n"
      + "  score\n"
      + "  period {\n"
      + "    __typename\n"
      + "    ...periodFragment\n"
      + "  }\n"
      + "  sport {\n"
      + "    __typename\n"
      + "    ...sportFragment\n"
      + "  }\n"
      + "  league {\n"
      + "    __typename\n"
      + "    ...leagueFragment\n"
      + "  }\n"
      + "  division {\n"
      + "    __typename\n"
      + "    ...divisionFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment periodFragment on Period {\n"
      + "  __typename\n"
      + "  start_date\n"
      + "  end_date\n"
      + "  id\n"
      + "}\n"
      + "fragment sportFragment on Sport {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  long_name\n"
      + "}\n"
      + "fragment leagueFragment on League {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  index\n"
      + "  image\n"
      + "  next_league {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  previous_league {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "}\n"
      + "fragment divisionFragment on Division {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  promotion_slots\n"
      + "  relegation_slots\n"
      + "  total_slots\n"
      + "  movement_enabled\n"
      + "  league {\n"
      + "    __typename\n"
      + "    ...leagueFragment\n"
      + "  }\n"
      + "}");

  /**
   * One shared OperationName for every instance; name() returns the same text as the operation
   * name declared in queryDocument.
   */
  private static final com.apollographql.apollo.api.OperationName operationName = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "LeaderboardHistoryQuery";
    }
  };

  /**
   * The four arguments are final ints, so equals, hashCode and the Variables object see the same
   * values for the whole life of the query.
   */
  private final int userId;

  private final int sportId;

  private final int page;

  private final int limit;

  /**
   * Transient, so default Java serialization skips it; as an anonymous class created in the
   * constructor, it reads the enclosing query's fields each time it is marshalled or mapped.
   */
  private final transient com.apollographql.apollo.api.Operation.Variables variables;

  /**
   * No range check is made: any int, including zero or negative page and limit values, is sent as
   * given.
   */
  public LeaderboardHistoryQuery(int userId, int sportId, int page, int limit) {
    this.userId = userId;
    this.sportId = sportId;
    this.page = page;
    this.limit = limit;
    // marshaller() and valueMap() must name the same four variables with the same spelling as the $-variables in
    // queryDocument.
    this.variables = new com.apollographql.apollo.api.Operation.Variables() {
      @Override public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
          @Override
          public void marshal(final com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
            // Written in the same order as the declaration in the query document and as the map in
            // valueMap(). The getters return the same final fields that valueMap() reads directly.
            writer.writeInt("userId", Integer.valueOf(getUserId()));
            writer.writeInt("sportId", Integer.valueOf(getSportId()));
            writer.writeInt("page", Integer.valueOf(getPage()));
            writer.writeInt("limit", Integer.valueOf(getLimit()));
          }
        };
      }

      // Each call builds a fresh LinkedHashMap, so a caller that changes the returned map does not
      // affect later calls, and iteration keeps the insertion order userId, sportId, page, limit.
      @Override public Map<String, Object> valueMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("userId", Integer.valueOf(userId));
        map.put("sportId", Integer.valueOf(sportId));
        map.put("page", Integer.valueOf(page));
        map.put("limit", Integer.valueOf(limit));
        return map;
      }
    };
  }

  /**
   * The same string is returned for every instance, whatever the four arguments are.
   */
  @Override public String operationId() {
    return "fb27efd87a414834efb98f0ac17bcfb8c375d25ed1a08ac232cd1041310622d6";
  }

  /**
   * Each call returns a new mapper that starts at the root Data object; the whole response tree is
   * built from that one reader.
   */
  @Override public com.apollographql.apollo.api.internal.ResponseFieldMapper<LeaderboardHistoryQuery.Data> responseFieldMapper() {
    return new com.apollographql.apollo.api.internal.ResponseFieldMapper<LeaderboardHistoryQuery.Data>() {
      @Override
      public LeaderboardHistoryQuery.Data map(final com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        return LeaderboardHistoryQuery.Data.companion.parse(responseReader);
      }
    };
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  /**
   * Hands this operation and the three arguments unchanged to
   * OperationRequestBodyComposer.compose; the query's own state is not changed.
   */
  @Override public okio.ByteString composeRequestBody(
      final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters
  ) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);
  }

  /**
   * Two queries are equal exactly when all four arguments match, checked in the order userId,
   * sportId, page, limit. The Variables object is not compared, and null or an object of any other
   * class is unequal.
   */
  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof LeaderboardHistoryQuery) {
        LeaderboardHistoryQuery query;
        query = (LeaderboardHistoryQuery) other;
        if (userId != query.userId) {
          return false;
        } else if (sportId != query.sportId) {
          return false;
        } else if (page != query.page) {
          return false;
        } else if (limit != query.limit) {
          return false;
        } else {
          return true;
        }
      } else {
        return false;
      }
    }
  }

  @Override public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  public final int getLimit() {
    return limit;
  }

  public final int getPage() {
    return page;
  }

  /**
   * Folds the four arguments with multiplier 31 in the same order as equals, so equal queries hash
   * alike. For userId 1, sportId 2, page 3 and limit 4: 1*31+2 = 33, 33*31+3 = 1026, 1026*31+4 =
   * 31810. Large ids make the int arithmetic wrap, and the result still agrees with equals.
   */
  @Override public int hashCode() {
    return (((userId * 31 + sportId) * 31 + page) * 31 + limit);
  }

  public final int getSportId() {
    return sportId;
  }

  public final int getUserId() {
    return userId;
  }

  /**
   * Data is both the raw and the wrapped type parameter, so the parsed data is returned as it is.
   */
  @Override public LeaderboardHistoryQuery.Data wrapData(final LeaderboardHistoryQuery.Data data) {
    return data;
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return operationName;
  }

  /**
   * Example: userId 1, sportId 2, page 3 and limit 4 give LeaderboardHistoryQuery(userId=1,
   * sportId=2, page=3, limit=4).
   */
  @Override public String toString() {
    return "LeaderboardHistoryQuery"
        + "(userId="
        + userId
        + ',' + " sportId=" + sportId + ','
        + " page=" + page
        + ',' + " limit=" + limit
        + ')';
  }

  /** Response data of the query: the requested page of leaderboard history. */
  public static final class Data implements com.apollographql.apollo.api.Operation.Data {
    public static final Companion companion = new Companion(null);

    /**
     * A single descriptor for the aliased field: the response key is history and the server field
     * is leaderboard_sport_history. Each argument maps the server's snake_case name to a map of
     * kind Variable plus the query variable name, matching the argument list in queryDocument. The
     * false flag marks the list as not optional.
     */
    private static final ResponseField[] responseFields = new ResponseField[] { ResponseField.Companion.forList("history", "leaderboard_sport_history", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("user_id", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "userId"))), kotlin.TuplesKt.to("sport_id", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "sportId"))), kotlin.TuplesKt.to("page", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "page"))), kotlin.TuplesKt.to("limit", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("kind", "Variable"), kotlin.TuplesKt.to("variableName", "limit")))), false, null) };

    /**
     * Holds the list built in parse, in server order; the constructor stores whatever list it is
     * given without copying it.
     */
    private final List<History> history;

    public static final ResponseField[] getResponseFields() {
      return responseFields;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      // Writes the history list under the same descriptor that parse reads, passing each element
      // to HistoryListWriter and so to History.marshaller.
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeList(LeaderboardHistoryQuery.Data.getResponseFields()[0], LeaderboardHistoryQuery.Data.this.getHistory(), HistoryListWriter.INSTANCE);
        }
      };
    }

    /**
     * parse always passes a non-null list; hashCode relies on that, since it calls hashCode on the
     * list directly.
     */
    public Data(final List<History> history) {
      this.history = history;
    }

    public final List<History> getHistory() {
      return this.history;
    }

    @Override
    public String toString() {
      return "Data(history=" + this.getHistory() + ')';
    }

    @Override
    public int hashCode() {
      // Delegates to the list's hashCode, so two Data objects with equal lists in the same order
      // hash alike.
      return this.getHistory().hashCode();
    }

    @Override
    public boolean equals(final Object other) {
      // The same instance is equal. Any object that is not Data is unequal. Otherwise the two
      // history lists are passed to Intrinsics.areEqual, and equality stands unless that result is negated by
      // ^ true.
      if(this != other) {
        if(other instanceof LeaderboardHistoryQuery.Data) {
          if(kotlin.jvm.internal.Intrinsics.areEqual(this.getHistory(), ((LeaderboardHistoryQuery.Data)other).getHistory()) ^ true) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the history list at field 0, then each item through HistoryListReader. Server order
       * is kept, and each item passes Intrinsics.checkNotNull before it is added.
       */
      public final LeaderboardHistoryQuery.Data parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        Iterable<LeaderboardHistoryQuery.History> items = reader.readList(LeaderboardHistoryQuery.Data.getResponseFields()[0], HistoryListReader.INSTANCE);
        // A null history field makes checkNotNull throw, so the parse fails instead of returning
        // an empty Data.
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);
        // Example: a three-element list gives an initial capacity of 3, while an Iterable that is
        // not a Collection falls back to 10. The value only sizes the list and does not limit it.
        ArrayList<LeaderboardHistoryQuery.History> history = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));

        for (LeaderboardHistoryQuery.History item : items) {
          kotlin.jvm.internal.Intrinsics.checkNotNull(item);
          history.add(item);
        }

        return new LeaderboardHistoryQuery.Data(history);
      }
    }
  }

  /** One leaderboard entry of the history, with the league of the next and previous entry. */
  public static final class History {
    public static final Companion companion = new Companion(null);

    /**
     * Filled in by the static block below. parse and marshaller address the typename at index 0
     * and the two entry lists at indices 1 and 2 by position, so reordering the array breaks both.
     */
    private static final ResponseField[] responseFields;

    private final String typename;

    private final List<NextEntry> nextEntries;

    private final List<PreviousEntry> previousEntries;

    /**
     * Holds the fields spread from leaderboardFragment, which sit on the same response object as
     * the typename rather than under a key of their own.
     */
    private final History.Fragments fragments;

    public static final ResponseField[] getResponseFields() {
      return responseFields;
    }

    public final List<PreviousEntry> getPreviousEntries() {
      return this.previousEntries;
    }

    public final List<NextEntry> getNextEntries() {
      return this.nextEntries;
    }

    public final History.Fragments getFragments() {
      return this.fragments;
    }

    public final String getTypename() {
      return this.typename;
    }

    /**
     * Combines all four fields with multiplier 31 in declaration order, matching equals. Each
     * field is dereferenced directly, so this relies on parse having checked the typename and both
     * lists for null.
     */
    @Override
    public int hashCode() {
      int result = this.typename.hashCode();
      result = (result * 31 + this.nextEntries.hashCode()) * 31 + this.previousEntries.hashCode();
      return result * 31 + this.fragments.hashCode();
    }

    @Override
    public String toString() {
      // Labels use the GraphQL names __typename, next_entries and previous_entries rather than the
      // Java field names.
      return "History(__typename=" + this.typename + ", next_entries=" + this.nextEntries + ", previous_entries=" + this.previousEntries + ", fragments=" + this.fragments + ')';
    }

    @Override
    public boolean equals(Object other) {
      // Fields are compared with Intrinsics.areEqual, which accepts null on either side; the first
      // difference returns false.
      if(this != other) {
        if(!(other instanceof LeaderboardHistoryQuery.History)) {
          return false;
        }

        LeaderboardHistoryQuery.History entry = (LeaderboardHistoryQuery.History)other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, entry.typename)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.nextEntries, entry.nextEntries)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.previousEntries, entry.previousEntries)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, entry.fragments)) {
          return false;
        }
      }

      return true;
    }

    /**
     * Writes in the same order parse reads: typename, next entries, previous entries, then the
     * fragment's fields directly into this writer, so they land on the same object as the
     * typename.
     */
    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(LeaderboardHistoryQuery.History.getResponseFields()[0], LeaderboardHistoryQuery.History.this.getTypename());
          writer.writeList(LeaderboardHistoryQuery.History.getResponseFields()[1], LeaderboardHistoryQuery.History.this.getNextEntries(), NextEntryListWriter.INSTANCE);

          writer.writeList(LeaderboardHistoryQuery.History.getResponseFields()[2], LeaderboardHistoryQuery.History.this.getPreviousEntries(), PreviousEntryListWriter.INSTANCE);

          LeaderboardHistoryQuery.History.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    /**
     * Stores the arguments as given. parse passes new ArrayLists it built itself, so the stored
     * lists are not shared with the reader.
     */
    public History(final String __typename, final List<NextEntry> next_entries, final List<PreviousEntry> previous_entries, final History.Fragments fragments) {
      this.typename = __typename;
      this.nextEntries = next_entries;
      this.previousEntries = previous_entries;
      this.fragments = fragments;
    }

    static {
      // Descriptors are created once, when History is loaded. next_entries and previous_entries
      // carry the literal argument limit 1, matching queryDocument, and are marked as not
      // optional.
      ResponseField[] fields = new ResponseField[4];
      ResponseField.Companion builder = ResponseField.Companion;
      fields[0] = builder.forString("__typename", "__typename", null, false, null);
      fields[1] = builder.forList("next_entries", "next_entries", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("limit", "1")), false, null);
      fields[2] = builder.forList("previous_entries", "previous_entries", kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("limit", "1")), false, null);
      fields[3] = builder.forString("__typename", "__typename", null, false, null);
      responseFields = fields;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads in field order: typename, then next_entries, then previous_entries, then the
       * leaderboardFragment fields from the same reader. A null typename, a null list or a null
       * list element makes checkNotNull throw, so no History is built from a response with those
       * values missing.
       */
      public final LeaderboardHistoryQuery.History parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(LeaderboardHistoryQuery.History.getResponseFields()[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);

        Iterable<LeaderboardHistoryQuery.NextEntry> nextItems = reader.readList(LeaderboardHistoryQuery.History.getResponseFields()[1], NextEntryListReader.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(nextItems);
        // Copied into a new list, in server order. Each element first passes Intrinsics.checkNotNull.
        ArrayList<LeaderboardHistoryQuery.NextEntry> nextEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nextItems, 10));
        for (LeaderboardHistoryQuery.NextEntry item : nextItems) {
          kotlin.jvm.internal.Intrinsics.checkNotNull(item);
          nextEntries.add(item);
        }

        Iterable<LeaderboardHistoryQuery.PreviousEntry> previousItems = reader.readList(LeaderboardHistoryQuery.History.getResponseFields()[2], PreviousEntryListReader.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(previousItems);
        ArrayList<LeaderboardHistoryQuery.PreviousEntry> previousEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previousItems, 10));
        for (LeaderboardHistoryQuery.PreviousEntry item : previousItems) {
          kotlin.jvm.internal.Intrinsics.checkNotNull(item);
          previousEntries.add(item);
        }

        // Passes the same reader, not a nested one, because the fragment's fields are spread onto
        // the history object itself.
        LeaderboardHistoryQuery.History.Fragments fragments = LeaderboardHistoryQuery.History.Fragments.companion.parse(reader);
        return new LeaderboardHistoryQuery.History(typename, nextEntries, previousEntries, fragments);
      }
    }

    /**
     * Wraps the LeaderboardFragment read from the same response object as its History, keeping
     * those fields apart from the typename and the entry lists.
     */
    public static final class Fragments {
      public static final Companion companion = new Companion(null);

      /**
       * The only descriptor of this class; parse reads the whole leaderboardFragment through it.
       */
      private static final ResponseField[] responseFields = new ResponseField[] { ResponseField.Companion.forFragment("__typename", "__typename", null) };

      private final LeaderboardFragment leaderboardFragment;

      public static final ResponseField[] getResponseFields() {
        return responseFields;
      }

      @Override
      public String toString() {
        return "Fragments(leaderboardFragment=" + this.leaderboardFragment + ')';
      }

      @Override
      public int hashCode() {
        return this.leaderboardFragment.hashCode();
      }

      @Override
      public boolean equals(final Object other) {
        if(this != other) {
          if(other instanceof LeaderboardHistoryQuery.History.Fragments) {
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.leaderboardFragment, ((LeaderboardHistoryQuery.History.Fragments)other).leaderboardFragment) ^ true) {
              return false;
            }
          } else {
            return false;
          }
        }

        return true;
      }

      public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // Writes the fragment's own marshaller into the parent's writer, which mirrors
            // readFragment in parse.
            writer.writeFragment(LeaderboardHistoryQuery.History.Fragments.this.getLeaderboardFragment().marshaller());
          }
        };
      }

      public Fragments(final LeaderboardFragment leaderboardFragment) {
        this.leaderboardFragment = leaderboardFragment;
      }

      public final LeaderboardFragment getLeaderboardFragment() {
        return this.leaderboardFragment;
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
          this();
        }

        /**
         * Builds the LeaderboardFragment through LeaderboardFragmentParser; if the reader yields
         * null, checkNotNull throws and no Fragments is created.
         */
        public final LeaderboardHistoryQuery.History.Fragments parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
          LeaderboardFragment leaderboardFragment = reader.readFragment(LeaderboardHistoryQuery.History.Fragments.getResponseFields()[0], LeaderboardFragmentParser.INSTANCE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(leaderboardFragment);
          return new LeaderboardHistoryQuery.History.Fragments(leaderboardFragment);
        }
      }
    }
  }

  /**
   * One item of a history entry's next_entries list: its typename and the league it belongs to.
   * Instances come from Companion.parse through NextEntryParser and are written back by
   * marshaller.
   */
  public static final class NextEntry {
    public static final Companion companion = new Companion(null);

    private static final ResponseField[] responseFields;

    private final String typename;

    private final NextEntryLeague league;

    public static final ResponseField[] getResponseFields() {
      return responseFields;
    }

    public final NextEntryLeague getLeague() {
      return this.league;
    }

    public final String getTypename() {
      return this.typename;
    }

    @Override
    public int hashCode() {
      // Computed as typename hash * 31 + league hash; both fields are non-null when the entry
      // comes from parse.
      return this.typename.hashCode() * 31 + this.league.hashCode();
    }

    @Override
    public String toString() {
      // Prints as Next_entry(...), after the GraphQL field name rather than the class name.
      return "Next_entry(__typename=" + this.typename + ", league=" + this.league + ')';
    }

    @Override
    public boolean equals(Object other) {
      if(this != other) {
        if(!(other instanceof LeaderboardHistoryQuery.NextEntry)) {
          return false;
        }

        LeaderboardHistoryQuery.NextEntry entry = (LeaderboardHistoryQuery.NextEntry)other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, entry.typename)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.league, entry.league)) {
          return false;
        }
      }

      return true;
    }

    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(LeaderboardHistoryQuery.NextEntry.getResponseFields()[0], LeaderboardHistoryQuery.NextEntry.this.getTypename());
          // The league is written as a nested object under its own key, unlike fragment fields,
          // which are written flat into the same writer.
          writer.writeObject(LeaderboardHistoryQuery.NextEntry.getResponseFields()[1], LeaderboardHistoryQuery.NextEntry.this.getLeague().marshaller());
        }
      };
    }

    public NextEntry(final String __typename, final NextEntryLeague league) {
      this.typename = __typename;
      this.league = league;
    }

    static {
      // Index 0 is the typename and index 1 the league object; parse and marshaller address them
      // by these positions.
      ResponseField[] fields = new ResponseField[2];
      ResponseField.Companion builder = ResponseField.Companion;
      fields[0] = builder.forString("__typename", "__typename", null, false, null);
      fields[1] = builder.forObject("league", "league", null, false, null);
      responseFields = fields;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads typename, then the league object through NextEntryLeagueParser. Each result passes
       * Intrinsics.checkNotNull before the entry is built.
       */
      public final LeaderboardHistoryQuery.NextEntry parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(LeaderboardHistoryQuery.NextEntry.getResponseFields()[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        LeaderboardHistoryQuery.NextEntryLeague league = reader.readObject(LeaderboardHistoryQuery.NextEntry.getResponseFields()[1], NextEntryLeagueParser.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(league);
        return new LeaderboardHistoryQuery.NextEntry(typename, league);
      }
    }
  }

  /**
   * The league of a next entry: its typename plus the leagueFragment fields, which the response
   * carries on the league object itself.
   */
  public static final class NextEntryLeague {
    public static final Companion companion = new Companion(null);

    private static final ResponseField[] responseFields;

    private final String typename;

    private final NextEntryLeague.Fragments fragments;

    public static final ResponseField[] getResponseFields() {
      return responseFields;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final NextEntryLeague.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      return "League(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if(this != other) {
        if(!(other instanceof LeaderboardHistoryQuery.NextEntryLeague)) {
          return false;
        }

        LeaderboardHistoryQuery.NextEntryLeague league = (LeaderboardHistoryQuery.NextEntryLeague)other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, league.typename)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, league.fragments)) {
          return false;
        }
      }

      return true;
    }

    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(LeaderboardHistoryQuery.NextEntryLeague.getResponseFields()[0], LeaderboardHistoryQuery.NextEntryLeague.this.getTypename());
          // The fragment's fields go into the same writer right after the typename, matching
          // parse, which reads them from the same reader.
          LeaderboardHistoryQuery.NextEntryLeague.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public NextEntryLeague(final String __typename, final NextEntryLeague.Fragments fragments) {
      this.typename = __typename;
      this.fragments = fragments;
    }

    static {
      ResponseField[] fields = new ResponseField[2];
      ResponseField.Companion builder = ResponseField.Companion;
      fields[0] = builder.forString("__typename", "__typename", null, false, null);
      fields[1] = builder.forString("__typename", "__typename", null, false, null);
      responseFields = fields;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the typename, then hands the same reader to Fragments.parse because leagueFragment
       * is spread onto the league object; a null typename makes checkNotNull throw.
       */
      public final LeaderboardHistoryQuery.NextEntryLeague parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(LeaderboardHistoryQuery.NextEntryLeague.getResponseFields()[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        LeaderboardHistoryQuery.NextEntryLeague.Fragments fragments = LeaderboardHistoryQuery.NextEntryLeague.Fragments.companion.parse(reader);
        return new LeaderboardHistoryQuery.NextEntryLeague(typename, fragments);
      }
    }

    /**
     * Wraps the LeagueFragment of a next entry's league, kept apart from the league's typename.
     */
    public static final class Fragments {
      public static final Companion companion = new Companion(null);

      private static final ResponseField[] responseFields = new ResponseField[] { ResponseField.Companion.forFragment("__typename", "__typename", null) };

      private final LeagueFragment leagueFragment;

      public Fragments(final LeagueFragment leagueFragment) {
        this.leagueFragment = leagueFragment;
      }

      public static final ResponseField[] getResponseFields() {
        return responseFields;
      }

      public final LeagueFragment getLeagueFragment() {
        return this.leagueFragment;
      }

      public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(LeaderboardHistoryQuery.NextEntryLeague.Fragments.this.getLeagueFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if(this != other) {
          if(!(other instanceof LeaderboardHistoryQuery.NextEntryLeague.Fragments)) {
            return false;
          }

          LeaderboardHistoryQuery.NextEntryLeague.Fragments fragments = (LeaderboardHistoryQuery.NextEntryLeague.Fragments)other;
          if(!kotlin.jvm.internal.Intrinsics.areEqual(this.leagueFragment, fragments.leagueFragment)) {
            return false;
          }
        }

        return true;
      }

      @Override
      public int hashCode() {
        return this.leagueFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(leagueFragment=" + this.leagueFragment + ')';
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
          this();
        }

        public final LeaderboardHistoryQuery.NextEntryLeague.Fragments parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Goes through NextLeagueFragmentParser, which delegates to LeagueFragment.PARSER; a
          // null result makes checkNotNull throw.
          LeagueFragment leagueFragment = reader.readFragment(LeaderboardHistoryQuery.NextEntryLeague.Fragments.getResponseFields()[0], NextLeagueFragmentParser.INSTANCE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(leagueFragment);
          return new LeaderboardHistoryQuery.NextEntryLeague.Fragments(leagueFragment);
        }
      }
    }
  }

  /**
   * The same shape as NextEntry, for the previous_entries list: a typename and a league, read
   * through PreviousEntryParser and written back by marshaller.
   */
  public static final class PreviousEntry {
    public static final Companion companion = new Companion(null);

    private static final ResponseField[] responseFields;

    private final String typename;

    private final PreviousEntryLeague league;

    public static final ResponseField[] getResponseFields() {
      return responseFields;
    }

    public final PreviousEntryLeague getLeague() {
      return this.league;
    }

    public final String getTypename() {
      return this.typename;
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.league.hashCode();
    }

    @Override
    public String toString() {
      return "Previous_entry(__typename=" + this.typename + ", league=" + this.league + ')';
    }

    @Override
    public boolean equals(Object other) {
      if(this != other) {
        if(!(other instanceof LeaderboardHistoryQuery.PreviousEntry)) {
          return false;
        }

        LeaderboardHistoryQuery.PreviousEntry entry = (LeaderboardHistoryQuery.PreviousEntry)other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, entry.typename)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.league, entry.league)) {
          return false;
        }
      }

      return true;
    }

    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(LeaderboardHistoryQuery.PreviousEntry.getResponseFields()[0], LeaderboardHistoryQuery.PreviousEntry.this.getTypename());
          // The league is written as a nested object under the descriptor at index 1, the same one
          // parse reads it from.
          writer.writeObject(LeaderboardHistoryQuery.PreviousEntry.getResponseFields()[1], LeaderboardHistoryQuery.PreviousEntry.this.getLeague().marshaller());
        }
      };
    }

    public PreviousEntry(final String __typename, final PreviousEntryLeague league) {
      this.typename = __typename;
      this.league = league;
    }

    static {
      // Index 0 is the typename and index 1 the league object; parse and marshaller address them
      // by position.
      ResponseField[] fields = new ResponseField[2];
      ResponseField.Companion builder = ResponseField.Companion;
      fields[0] = builder.forString("__typename", "__typename", null, false, null);
      fields[1] = builder.forObject("league", "league", null, false, null);
      responseFields = fields;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads typename, then the league object through PreviousEntryLeagueParser. Each result
       * passes Intrinsics.checkNotNull.
       */
      public final LeaderboardHistoryQuery.PreviousEntry parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(LeaderboardHistoryQuery.PreviousEntry.getResponseFields()[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        LeaderboardHistoryQuery.PreviousEntryLeague league = reader.readObject(LeaderboardHistoryQuery.PreviousEntry.getResponseFields()[1], PreviousEntryLeagueParser.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNull(league);
        return new LeaderboardHistoryQuery.PreviousEntry(typename, league);
      }
    }
  }

  /**
   * The league of a previous entry, built like NextEntryLeague but as a separate type, so the two
   * entry lists cannot hold each other's leagues.
   */
  public static final class PreviousEntryLeague {
    public static final Companion companion = new Companion(null);

    private static final ResponseField[] responseFields;

    private final String typename;

    private final PreviousEntryLeague.Fragments fragments;

    public static final ResponseField[] getResponseFields() {
      return responseFields;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final PreviousEntryLeague.Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      return "League1(__typename=" + this.typename + ", fragments=" + this.fragments + ')';
    }

    @Override
    public int hashCode() {
      return this.typename.hashCode() * 31 + this.fragments.hashCode();
    }

    @Override
    public boolean equals(Object other) {
      if(this != other) {
        if(!(other instanceof LeaderboardHistoryQuery.PreviousEntryLeague)) {
          return false;
        }

        LeaderboardHistoryQuery.PreviousEntryLeague league = (LeaderboardHistoryQuery.PreviousEntryLeague)other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.typename, league.typename)) {
          return false;
        }

        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.fragments, league.fragments)) {
          return false;
        }
      }

      return true;
    }

    /**
     * The same order as parse: typename first, then the fragment's fields into this writer.
     */
    public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(LeaderboardHistoryQuery.PreviousEntryLeague.getResponseFields()[0], LeaderboardHistoryQuery.PreviousEntryLeague.this.getTypename());
          LeaderboardHistoryQuery.PreviousEntryLeague.this.getFragments().marshaller().marshal(writer);
        }
      };
    }

    public PreviousEntryLeague(final String __typename, final PreviousEntryLeague.Fragments fragments) {
      this.typename = __typename;
      this.fragments = fragments;
    }

    static {
      ResponseField[] fields = new ResponseField[2];
      ResponseField.Companion builder = ResponseField.Companion;
      fields[0] = builder.forString("__typename", "__typename", null, false, null);
      fields[1] = builder.forString("__typename", "__typename", null, false, null);
      responseFields = fields;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the typename, then the spread leagueFragment from the same reader through
       * Fragments.parse; a null typename makes checkNotNull throw.
       */
      public final LeaderboardHistoryQuery.PreviousEntryLeague parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(LeaderboardHistoryQuery.PreviousEntryLeague.getResponseFields()[0]);
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        LeaderboardHistoryQuery.PreviousEntryLeague.Fragments fragments = LeaderboardHistoryQuery.PreviousEntryLeague.Fragments.companion.parse(reader);
        return new LeaderboardHistoryQuery.PreviousEntryLeague(typename, fragments);
      }
    }

    /**
     * Wraps the LeagueFragment of a previous entry's league, kept apart from the league's
     * typename.
     */
    public static final class Fragments {
      public static final Companion companion = new Companion(null);

      private static final ResponseField[] responseFields = new ResponseField[] { ResponseField.Companion.forFragment("__typename", "__typename", null) };

      private final LeagueFragment leagueFragment;

      public Fragments(final LeagueFragment leagueFragment) {
        this.leagueFragment = leagueFragment;
      }

      public static final ResponseField[] getResponseFields() {
        return responseFields;
      }

      public final LeagueFragment getLeagueFragment() {
        return this.leagueFragment;
      }

      public final com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(LeaderboardHistoryQuery.PreviousEntryLeague.Fragments.this.getLeagueFragment().marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object other) {
        if(this != other) {
          if(!(other instanceof LeaderboardHistoryQuery.PreviousEntryLeague.Fragments)) {
            return false;
          }

          LeaderboardHistoryQuery.PreviousEntryLeague.Fragments fragments = (LeaderboardHistoryQuery.PreviousEntryLeague.Fragments)other;
          if(!kotlin.jvm.internal.Intrinsics.areEqual(this.leagueFragment, fragments.leagueFragment)) {
            return false;
          }
        }

        return true;
      }

      @Override
      public int hashCode() {
        return this.leagueFragment.hashCode();
      }

      @Override
      public String toString() {
        return "Fragments(leagueFragment=" + this.leagueFragment + ')';
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
          this();
        }

        public final LeaderboardHistoryQuery.PreviousEntryLeague.Fragments parse(final com.apollographql.apollo.api.internal.ResponseReader reader) {
          // Uses PreviousLeagueFragmentParser, which also delegates to LeagueFragment.PARSER; a
          // null result makes checkNotNull throw.
          LeagueFragment leagueFragment = reader.readFragment(LeaderboardHistoryQuery.PreviousEntryLeague.Fragments.getResponseFields()[0], PreviousLeagueFragmentParser.INSTANCE);
          kotlin.jvm.internal.Intrinsics.checkNotNull(leagueFragment);
          return new LeaderboardHistoryQuery.PreviousEntryLeague.Fragments(leagueFragment);
        }
      }
    }
  }

  /**
   * Has no members; the marker constructor only forwards to the private one, so the static field
   * can create the single instance by passing null.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
