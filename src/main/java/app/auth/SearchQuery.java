/*
 * Defines a GraphQL search operation for an Apollo client: it holds the search text, the object
 * types to search and optional page and page-size inputs, exposes them as variables, and supplies
 * the query document and a response mapper. Responses are parsed top-down: Data reads the "search"
 * object through SearchParser, Search reads its type name, a result list through ResultListParser
 * and ResultParser, and the has_more flag, and each Result reads its type name plus Team, Player
 * and User fragments. Each model also has a marshaller that writes the same fields back, using the
 * shared ResponseField arrays by index, so parse and marshal code must agree on those indices.
 */
package app.auth;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import app.fragments.PlayerFragment;
import app.fragments.TeamFragment;
import app.fragments.UserMiniFragment;
import kotlin.TuplesKt;
import kotlin.Unit;
import okio.ByteString;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.SearchObjectType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchQuery extends app.graphql.BaseOperation<SearchQuery.Data, SearchQuery.Data, Operation.Variables> implements Query<SearchQuery.Data, SearchQuery.Data, Operation.Variables> {

    public static final Companion Companion = new Companion(null);

    /**
     * Minified once, when the class loads. The search selection spreads the result over three
     * fragments, each tied to one type, and also asks for has_more. The $page_size variable is
     * passed to the server argument results_per_type, the same mapping that Data's field arguments
     * record. playerFragment requests name under the alias full_name. sportFragment and
     * colorFragment are spread inside other fragments, so they must stay defined in this same
     * string.
     */
    private static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchQuery($query: String!, $types: [SearchObjectType]!, $page: Int, $page_size: Int) {\n" +
            "  search: search(query: $query, types: $types, page: $page, results_per_type: $page_size) {\n" +
            "    __typename\n" +
            "    result {\n" +
            "      __typename\n" +
            "      ...teamFragment\n" +
            "      ...playerFragment\n" +
            "      ...userMiniFragment\n" +
            "    }\n" +
            "    has_more\n" +
            "  }\n" +
            "}\n" +
            "fragment teamFragment on Team {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  short_name\n" +
            "  picture\n" +
            "  sport {\n" +
            "    __typename\n" +
            "    ...sportFragment\n" +
            "  }\n" +
            "  color {\n" +
            "    __typename\n" +
            "    ...colorFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment playerFragment on Player {\n" +
            "  __typename\n" +
            "  id\n" +
            "  full_name : name\n" +
            "  picture\n" +
            "  nick\n" +
            "  team {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "  }\n" +
            "  sport {\n" +
            "    __typename\n" +
            "    ...sportFragment\n" +
            "  }\n" +
            "  color {\n" +
            "    __typename\n" +
            "    ...colorFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment userMiniFragment on User {\n" +
            "  __typename\n" +
            "  id\n" +
            "  username\n" +
            "  display_name\n" +
            "  image\n" +
            "  relationship_status\n" +
            "  me\n" +
            "}\n" +
            "fragment sportFragment on Sport {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  long_name\n" +
            "}\n" +
            "fragment colorFragment on ColorType {\n" +
            "  __typename\n" +
            "  rgb {\n" +
            "    __typename\n" +
            "    red\n" +
            "    green\n" +
            "    blue\n" +
            "  }\n" +
            "}");

    /**
     * Operation name reported to the client; it matches the name declared in the query document.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchQuery";
        }
    };

    /**
     * Built once in the constructor. Java serialization skips transient fields. Its marshaller and
     * map read the other fields through getters each time they run.
     */
    private final transient Operation.Variables variables;

    private final String query;

    /**
     * Holds the caller's list after an unchecked cast, which makes no copy. Later changes to that
     * list therefore show up in the variables, equals and hashCode.
     */
    private final List<SearchObjectType> types;

    /**
     * An Input tells an omitted value apart from a set one. Only a defined Input is sent; see the
     * marshaller below.
     */
    private final Input<Integer> page;

    private final Input<Integer> pageSize;

    /**
     * All four arguments must be non-null, and a null throws from the Kotlin intrinsic check
     * naming that parameter (page_size for pageSize). To leave out a page, pass an Input that is
     * not defined rather than null.
     */
    public SearchQuery(String query, List<? extends SearchObjectType> types, Input<Integer> page, Input<Integer> pageSize) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(pageSize, "page_size");
        this.query = query;
        this.types = (List<SearchObjectType>) types;
        this.page = page;
        this.pageSize = pageSize;
        // Gives two views of the same values: a marshaller that writes them through an
        // InputFieldWriter, and a plain name-to-value map.
        this.variables = new Operation.Variables() {
            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    public void marshal(final InputFieldWriter writer) throws java.io.IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // query and types are always written. The key names used here must match
                        // the $ variable names declared in QUERY_DOCUMENT.
                        writer.writeString("query", getQuery());
                        writer.writeList("types", new Function1<InputFieldWriter.ListItemWriter, Unit>() {
                            public Unit invoke(InputFieldWriter.ListItemWriter listItemWriter) {
                                Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                                // Iterates the list through getTypes at marshal time, so it reads
                                // the same list reference the constructor stored.
                                Iterator<SearchObjectType> it = SearchQuery.this.getTypes().iterator();
                                while (it.hasNext()) {
                                    SearchObjectType searchObjectType = (SearchObjectType) it.next();
                                    // Each type is written as its raw value, and a null entry
                                    // becomes a null list item. Function1.invoke cannot declare
                                    // IOException, so a failed item write is rethrown wrapped in
                                    // UncheckedIOException and escapes marshal unchecked.
                                    try { listItemWriter.writeString(searchObjectType != null ? searchObjectType.getRawValue() : null); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        // An undefined page is left out of the request entirely rather than sent
                        // as null. A defined Input that carries null is still passed to writeInt.
                        if (SearchQuery.this.getPage().defined) {
                            writer.writeInt("page", (Integer) SearchQuery.this.getPage().value);
                        }
                        // Same rule for page_size. It is written under the variable name
                        // page_size, which the query document passes on as results_per_type.
                        if (SearchQuery.this.getPageSize().defined) {
                            writer.writeInt("page_size", (Integer) SearchQuery.this.getPageSize().value);
                        }
                    }
                };
            }

            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order: query, types, then page and page_size only
                // when they are defined. For example, with page defined as 2 and page_size
                // undefined, the map holds three entries. types goes in as the list itself, not as
                // the raw values the marshaller writes.
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("query", SearchQuery.this.getQuery());
                linkedHashMap.put("types", SearchQuery.this.getTypes());
                if (SearchQuery.this.getPage().defined) {
                    linkedHashMap.put("page", SearchQuery.this.getPage().value);
                }
                if (SearchQuery.this.getPageSize().defined) {
                    linkedHashMap.put("page_size", SearchQuery.this.getPageSize().value);
                }
                return linkedHashMap;
            }
        };
    }

    @Override
    public String operationId() {
        // Fixed identifier, returned as-is. It is a constant and is not computed from
        // QUERY_DOCUMENT at run time, so editing the document leaves it unchanged.
        return "36c7b649b6f707fd2736d8d966f5f08ecd27c851058f9092a16362677a5b8df2";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call builds a new stateless mapper that passes the whole parse to
        // Data.Companion.parse.
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new ResponseFieldMapper() {
            public Data map(ResponseReader responseReader) {
                Intrinsics.checkNotNullParameter(responseReader, "responseReader");
                return SearchQuery.Data.Companion.parse(responseReader);
            }
        };
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The work is done by Apollo's OperationRequestBodyComposer, which builds the body from
        // this operation's id, document and variables as the two flags direct.
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public final String getQuery() {
        return this.query;
    }

    public final List<SearchObjectType> getTypes() {
        return this.types;
    }

    public final Input<Integer> getPage() {
        return this.page;
    }

    public final Input<Integer> getPageSize() {
        return this.pageSize;
    }

    @Override
    public Operation.Variables variables() {
        // Returns the same Variables instance on every call.
        return this.variables;
    }

    public String toString() {
        // Labels pageSize as page_size to match the variable name.
        return "SearchQuery(query=" + this.query + ", types=" + this.types + ", page=" + this.page + ", page_size=" + this.pageSize + ")";
    }

    public int hashCode() {
        // Standard 31-multiplier chain over query, types, page and pageSize, with null counting as
        // 0. For hashes q, t, p and s it gives ((q*31 + t)*31 + p)*31 + s with int wrap-around.
        // For example, 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        String str = this.query;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<SearchObjectType> list = this.types;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        Input<Integer> queryVariables = this.page;
        int hashCode3 = (hashCode2 + (queryVariables != null ? queryVariables.hashCode() : 0)) * 31;
        Input<Integer> queryVariables2 = this.pageSize;
        if (queryVariables2 != null) {
            i = queryVariables2.hashCode();
        }
        return hashCode3 + i;
    }

    public boolean equals(Object obj) {
        // Equal only when all four fields match by null-safe equals, which keeps it consistent
        // with hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) obj;
        if (!Intrinsics.areEqual(this.query, searchQuery.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.types, searchQuery.types)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.page, searchQuery.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageSize, searchQuery.pageSize)) {
            return false;
        }
        return true;
    }

    /**
     * Only the DefaultConstructorMarker overload is reachable from outside, and it is used to
     * create the static instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The "search" response object, which carries its type name, the parsed result list and the
     * has_more flag.
     */
    public static final class Search {
        /**
         * Index 0 is __typename, 1 is result and 2 is has_more. The marshaller and Companion.parse
         * address fields by these positions, so reordering the array would shift both.
         */
        private static final ResponseField[] RESPONSE_FIELDS;

        public static final Companion Companion = new Companion(null);
        private final String typename;
        private final boolean hasMore;

        private final List<Result> result;


        /**
         * typename and result must be non-null. The result list is stored by reference.
         */
        public Search(String __typename, List<Result> result, boolean hasMore) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(result, "result");
            this.typename = __typename;
            this.result = result;
            this.hasMore = hasMore;
        }

        public static final ResponseField[] getFields() {
            return RESPONSE_FIELDS;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final List<Result> getResults() {
            return this.result;
        }

        public final boolean getHasMore() {
            return this.hasMore;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(SearchQuery.Search.getFields()[0], SearchQuery.Search.this.getTypename());
                    // Each Result is written as a nested object by ResultListWriter.
                    writer.writeList(SearchQuery.Search.getFields()[1], SearchQuery.Search.this.getResults(), ResultListWriter.INSTANCE);
                    // hasMore is boxed because writeBoolean takes a Boolean.
                    writer.writeBoolean(SearchQuery.Search.getFields()[2], Boolean.valueOf(SearchQuery.Search.this.getHasMore()));
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Search)) return false;
            Search search = (Search) o;
            // Compares type name and result list by null-safe equals, then the flag.
            if (!Intrinsics.areEqual(this.typename, search.typename)) return false;
            if (!Intrinsics.areEqual(this.result, search.result)) return false;
            return this.hasMore == search.hasMore;
        }

        @Override
        public int hashCode() {
            // The flag adds 1 when true and 0 when false. For example, a typename hash of 5, a
            // result hash of 7 and hasMore true give (5*31+7)*31+1 = 5023.
            int i = (this.typename.hashCode() * 31 + this.result.hashCode()) * 31;
            int hasMore = this.hasMore ? 1 : 0;
            return i + (hasMore != 0 ? 1 : hasMore);
        }

        public String toString() {
            return "Search(__typename=" + this.typename + ", result=" + this.result + ", has_more=" + this.hasMore + ")";
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Each field has no arguments or conditions and is marked non-optional by the false
            // argument.
            RESPONSE_FIELDS = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forList("result", "result", null, false, null), builder.forBoolean("has_more", "has_more", null, false, null)};
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Search parse(ResponseReader reader) {
                // Each required value passes through checkNotNull, so a missing typename, result
                // list or has_more flag throws NullPointerException instead of producing a partial
                // Search.
                Intrinsics.checkNotNullParameter(reader, "reader");


                String typename = reader.readString(SearchQuery.Search.getFields()[0]);
                Intrinsics.checkNotNull(typename);

                // ResultListParser opens each list item as an object and passes it to
                // ResultParser.
                List<Result> results = reader.readList(getFields()[1], ResultListParser.INSTANCE);
                Intrinsics.checkNotNull(results);

                // Copies into a new ArrayList presized to the source size, since
                // collectionSizeOrDefault returns the size of a Collection and 10 otherwise. Each
                // element is checked on the way, so a null item throws.
                List<Result> resultList = new ArrayList<Result>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
                for (Result result : results) {
                    Intrinsics.checkNotNull(result);
                    resultList.add(result);
                }

                Boolean hasResults = reader.readBoolean(SearchQuery.Search.getFields()[2]);
                Intrinsics.checkNotNull(hasResults);
                boolean hasMore = hasResults.booleanValue();
                return new Search(typename, resultList, hasMore);
            }
        }
    }

    /**
     * One search hit: its __typename plus a Fragments holder for the Team, Player and User shapes.
     */
    public static final class Result {
        private final String typename;
        private final Fragments fragments;

        /**
         * The marshaller and Companion.parse use only index 0, the __typename field.
         */
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final Companion Companion = new Companion(null);

        /**
         * Both arguments must be non-null, although the Fragments object may itself hold nulls.
         */
        public Result(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");

            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return RESPONSE_FIELDS;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(SearchQuery.Result.getFields()[0], SearchQuery.Result.this.getTypename());
                    // The fragments are written into this same writer, so their fields land in
                    // this Result's object rather than in a nested one.
                    SearchQuery.Result.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Result)) return false;
            Result result = (Result) o;
            // Equal when the type names and fragment holders are equal.
            if (!Intrinsics.areEqual(this.typename, result.typename)) return false;
            if (!Intrinsics.areEqual(this.fragments, result.fragments)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For example, a typename hash of 3 and a fragments hash of 4 give 31*3+4 = 97.
            int i = this.typename.hashCode();
            return (31 * i) + this.fragments.hashCode();
        }

        public String toString(){
            return "Result(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            RESPONSE_FIELDS = new ResponseField[] {
                builder.forString("__typename", "__typename", null, false, null),
                builder.forString("__typename", "__typename", null, false,null)
            };
        }

        /**
         * Holds up to three typed views of one result object. The constructor, marshaller, equals
         * and hashCode all accept null for any of them.
         */
        public static final class Fragments {
            private final TeamFragment teamFragment;
            private final PlayerFragment playerFragment;
            private final UserMiniFragment userMiniFragment;

            private static final ResponseField[] RESPONSE_FIELDS;

            public static final Companion Companion = new Companion(null);


            /**
             * No null checks: any subset of the three fragments may be absent.
             */
            public Fragments(TeamFragment teamFragment, PlayerFragment playerFragment, UserMiniFragment userMiniFragment) {
                this.teamFragment = teamFragment;
                this.playerFragment = playerFragment;
                this.userMiniFragment = userMiniFragment;
            }

            public final TeamFragment getTeamFragment() {
                return this.teamFragment;
            }

            public final PlayerFragment getPlayerFragment() {
                return this.playerFragment;
            }

            public final UserMiniFragment getUserMiniFragment() {
                return this.userMiniFragment;
            }

            public static final ResponseField[] getFields() {
                return RESPONSE_FIELDS;
            }

            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        TeamFragment teamFragment = SearchQuery.Result.Fragments.this.getTeamFragment();
                        // When a fragment is absent, writeFragment receives null instead of a
                        // marshaller; the same applies to the two calls below.
                        writer.writeFragment(teamFragment != null ? teamFragment.marshaller() : null);
                        PlayerFragment playerFragment = SearchQuery.Result.Fragments.this.getPlayerFragment();
                        writer.writeFragment(playerFragment != null ? playerFragment.marshaller() : null);
                        UserMiniFragment userMiniFragment = SearchQuery.Result.Fragments.this.getUserMiniFragment();
                        writer.writeFragment(userMiniFragment != null ? userMiniFragment.marshaller() : null);
                    }
                };
            }

            static {
                ResponseField.Companion builder = ResponseField.Companion;
                ResponseField.Condition.Companion companion = ResponseField.Condition.Companion;
                // Index 0 carries the Team type condition, 1 Player and 2 User. The reader uses
                // each condition to decide whether a fragment applies to the current __typename,
                // and Companion.parse reads the positions with the matching parsers, so this order
                // must stay in step with it.
                RESPONSE_FIELDS = new ResponseField[]{
                    builder.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(companion.typeCondition(new String[]{"Team"}))),
                    builder.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(companion.typeCondition(new String[]{"Player"}))),
                    builder.forFragment("__typename", "__typename", kotlin.collections.CollectionsKt.listOf(companion.typeCondition(new String[]{"User"})))
                };
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Fragments)) return false;
                Fragments fragments = (Fragments) o;
                // Compares the three fragments in order with null-safe equals.
                if (!Intrinsics.areEqual(this.teamFragment, fragments.teamFragment)) return false;
                if (!Intrinsics.areEqual(this.playerFragment, fragments.playerFragment)) return false;
                if (!Intrinsics.areEqual(this.userMiniFragment, fragments.userMiniFragment))
                    return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Null fragments count as 0 in the 31-multiplier chain. For hashes a, b and c the
                // result is (a*31 + b)*31 + c, so a result with only a Player fragment of hash 9
                // gives (0+9)*31+0 = 279.
                TeamFragment teamFragment = this.teamFragment;
                int i = (teamFragment != null ? teamFragment.hashCode() : 0) * 31;
                PlayerFragment playerFragment = this.playerFragment;
                int hashCode = (i + (playerFragment != null ? playerFragment.hashCode() : 0)) * 31;
                UserMiniFragment userMiniFragment = this.userMiniFragment;
                return hashCode + (userMiniFragment != null ? userMiniFragment.hashCode() : 0);
            }

            public String toString() {
                return "Fragments(teamFragment=" + this.teamFragment + ", playerFragment=" + this.playerFragment + ", userMiniFragment=" + this.userMiniFragment + ")";
            }

            public static final class Companion {
                private Companion() {}

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }

                public final Fragments parse(ResponseReader reader) {
                    // Reads all three fragments from the reader that the Result's __typename came
                    // from, not from a nested object. Nothing checks the results for null.
                    Intrinsics.checkNotNullParameter(reader, "reader");

                    TeamFragment teamFragment = reader.readFragment(SearchQuery.Result.Fragments.getFields()[0], TeamFragmentParser.INSTANCE);
                    PlayerFragment playerFragment = reader.readFragment(SearchQuery.Result.Fragments.getFields()[1], PlayerFragmentParser.INSTANCE);
                    UserMiniFragment userMiniFragment = reader.readFragment(SearchQuery.Result.Fragments.getFields()[2], UserMiniFragmentParser.INSTANCE);

                    return new Fragments(teamFragment, playerFragment, userMiniFragment);
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Result parse(ResponseReader reader) {
                // The __typename is required and checked. The fragments follow from the same
                // reader, and the Result constructor rejects only a null holder.
                Intrinsics.checkNotNullParameter(reader, "reader");

                String typename = reader.readString(SearchQuery.Result.getFields()[0]);
                Intrinsics.checkNotNull(typename);

                Fragments fragments = Fragments.Companion.parse(reader);

                return new Result(typename, fragments);
            }

        }
    }

    /**
     * Root of the response, holding the single search object.
     */
    public static final class Data implements Operation.Data {
        private static final ResponseField[] RESPONSE_FIELDS;

        private final Search search;

        public static final Companion Companion = new Companion(null);

        /**
         * search must be non-null.
         */
        public Data(Search search) {
            Intrinsics.checkNotNullParameter(search, "search");
            this.search = search;
        }

        public static final ResponseField[] getFields() {
            return RESPONSE_FIELDS;
        }

        public final Search getSearch() {
            return this.search;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // Writes the search object under field index 0 using Search's own marshaller.
                    writer.writeObject(SearchQuery.Data.getFields()[0], SearchQuery.Data.this.getSearch().marshaller());
                }
            };
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Data parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");

                // readObject hands the nested reader to SearchParser. A missing search object
                // fails checkNotNull before the cast to Search.
                Object search = reader.readObject(SearchQuery.Data.getFields()[0], SearchParser.INSTANCE);
                Intrinsics.checkNotNull(search);

                return new Data((Search) search);
            }
        }

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Each server argument maps to a variable reference of the form {kind: Variable,
            // variableName: name}. query, types and page map to variables of the same name, while
            // results_per_type maps to page_size, which matches the query document.
            Map map = kotlin.collections.MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "query"));
            Map map2 = kotlin.collections.MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "types"));
            Map map3 = kotlin.collections.MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "page"));
            // The single field, at index 0, is the required "search" object and carries those four
            // arguments.
            RESPONSE_FIELDS = new ResponseField[]{builder.forObject("search", "search", kotlin.collections.MapsKt.mapOf(TuplesKt.to("query", map), TuplesKt.to("types", map2), TuplesKt.to("page", map3), TuplesKt.to("results_per_type", kotlin.collections.MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "page_size")))), false, null)};
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data data = (Data) o;
            if (!Intrinsics.areEqual(this.search, data.search)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Data equality and hashing depend only on search.
            Search search = this.search;
            return search != null ? search.hashCode() : 0;
        }

        public String toString() {
            return "Data(search=" + this.search + ")";
        }
    }
}
