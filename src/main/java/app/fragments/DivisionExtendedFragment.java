/*
 * Holds one GraphQL fragment on a Division as immutable value objects and converts it to and from
 * Apollo response readers and writers. Parsing starts at FACTORY.parse, which reads __typename and
 * the optional my_entry object; MyEntry's mapper then reads the required previous_entries and
 * next_entries lists (each item built by the PreviousEntry or NextEntry mapper) and finally two
 * leaderboard fragments from that same reader. Writing mirrors this, with each marshaller emitting
 * its fields in the order of its class's static FIELDS array and handing nested objects, list
 * items and fragments to their own marshallers. Because parse and marshal index the same FIELDS
 * array, a field's index must stay the same on both sides.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Root value of the fragment, made of a required type name and an optional entry; equality and
 * hashing cover exactly those two fields.
 */
public final class DivisionExtendedFragment {
    /**
     * Response field descriptors shared by parse and marshal: index 0 is the required __typename
     * string, index 1 is the my_entry object, whose fourth argument of true marks it optional, so
     * a null value is allowed.
     */
    private static final ResponseField[] FIELDS;
    /**
     * GraphQL text of the fragment: my_entry spreads both leaderboard fragments, and the
     * previous_entries and next_entries lists are each requested with limit 1, matching the
     * arguments MyEntry passes in its own FIELDS.
     */
    private static final String QUERY_DOCUMENT;
    /**
     * Stateless mapper shared by all callers; the static block creates it once.
     */
    public static final DivisionExtendedFragment.DivisionExtendedFragmentMapper FACTORY;
    /**
     * May be null because the my_entry field is optional, so every method that touches it checks
     * for null first.
     */
    private final MyEntry myEntry;
    private final String typename;

    /**
     * The type name is checked and a null throws at once, while myEntry is stored unchecked
     * because null is a valid value for the optional field.
     */
    public DivisionExtendedFragment(String __typename, DivisionExtendedFragment.MyEntry myEntry) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        this.typename = __typename;
        this.myEntry = myEntry;
    }

    public static final ResponseField[] getFields() {
        return FIELDS;
    }

    public final DivisionExtendedFragment.MyEntry getMyEntry() {
        return this.myEntry;
    }

    public final String getTypename() {
        return this.typename;
    }

    /**
     * Returns a new marshaller that reads this instance's getters only when marshal runs, so each
     * call gets a fresh object holding no state of its own.
     */
    public ResponseFieldMarshaller marshaller() {
        ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
        return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // Index 0 of FIELDS pairs the __typename descriptor with the stored type name.
                writer.writeString(DivisionExtendedFragment.getFields()[0], DivisionExtendedFragment.this.getTypename());
                ResponseField field = DivisionExtendedFragment.getFields()[1];
                // The entry is read into a local so the null check and the marshaller call see the
                // same value.
                MyEntry entry = DivisionExtendedFragment.this.getMyEntry();
                // When there is no entry a null marshaller is passed, so the writer records
                // my_entry as null instead of writing a nested object.
                writer.writeObject(field, entry != null ? entry.marshaller() : null);
            }
        });
    }

    /**
     * Uses the response field names, such as my_entry, in the text instead of the Java field
     * names.
     */
    public String toString() {
        return "DivisionExtendedFragment(__typename=" + this.typename + ", my_entry=" + this.myEntry + ")";
    }

    /**
     * Combines the two fields as 31 times the type name's hash plus the entry's hash, with 0
     * standing in for a null entry; a type name hashing to 2 with no entry gives 62.
     */
    public int hashCode() {
        int result = this.typename.hashCode() * 31;
        // Copied into a local so the null test and the hashCode call act on one reference.
        DivisionExtendedFragment.MyEntry entry = this.myEntry;
        return result + (entry != null ? entry.hashCode() : 0);
    }

    /**
     * Same instance is equal at once; another type is unequal; otherwise both fields must match,
     * and Intrinsics.areEqual treats two nulls as equal, so two fragments that both lack an entry
     * can still be equal.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DivisionExtendedFragment) {
                DivisionExtendedFragment other = (DivisionExtendedFragment)o;
                if (!Intrinsics.areEqual(this.typename, other.typename)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.myEntry, other.myEntry)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    static {
        // FACTORY is assigned before FIELDS, which is harmless because the mapper reads FIELDS
        // only when parse is called, not while it is being built.
        DivisionExtendedFragment.DivisionExtendedFragmentMapper mapper = new DivisionExtendedFragment.DivisionExtendedFragmentMapper((DefaultConstructorMarker)null);
        FACTORY = mapper;
        ResponseField.Companion companion = ResponseField.Companion;
        // Order defines the indexes that marshal and parse use, so inserting a descriptor here
        // shifts every index after it in both methods.
        ResponseField[] fields = new ResponseField[]{
                companion.forString("__typename", "__typename", null, false, null),
                companion.forObject("my_entry", "my_entry", null, true, null)
        };
        FIELDS = fields;
        // Stored as one string with embedded newlines so the fragment text keeps its indentation.
        QUERY_DOCUMENT = "fragment divisionExtendedFragment on Division {\n  __typename\n  my_entry {\n    __typename\n    ...leaderboardFragment\n    ...leaderboardExtendedFragment\n    previous_entries(limit: 1) {\n      __typename\n      ...leaderboardFragment\n      ...leaderboardExtendedFragment\n    }\n    next_entries(limit: 1) {\n      __typename\n      ...leaderboardFragment\n      ...leaderboardExtendedFragment\n    }\n  }\n}";
    }

    /**
     * Turns a response reader positioned on a Division object into a DivisionExtendedFragment; it
     * keeps no state, so the single FACTORY instance can be reused for every parse.
     */
    public static final class DivisionExtendedFragmentMapper {
        private DivisionExtendedFragmentMapper() {
        }

        /**
         * The marker argument is ignored and only makes this constructor's signature distinct from
         * the private one; the static block passes null.
         */
        public DivisionExtendedFragmentMapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the two root fields in FIELDS order and builds the value; the reader must be
         * non-null or the call throws before anything is read.
         */
        public final DivisionExtendedFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // The type name is read first; a null here makes checkNotNull throw, so a response
            // without __typename cannot produce a fragment.
            String typename = reader.readString(DivisionExtendedFragment.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            // The nested my_entry object is parsed by MyEntryReader; the result is not
            // null-checked, so a null my_entry in the response yields a fragment whose entry is
            // null.
            DivisionExtendedFragment.MyEntry myEntry = (DivisionExtendedFragment.MyEntry)reader.readObject(DivisionExtendedFragment.getFields()[1], (Function1)DivisionExtendedFragment.DivisionExtendedFragmentMapper.MyEntryReader.INSTANCE);
            return new DivisionExtendedFragment(typename, myEntry);
        }

        /**
         * Singleton function object handed to readObject, which calls it with a reader scoped to
         * the my_entry object; it only forwards to MyEntry.FACTORY.
         */
        static final class MyEntryReader extends Lambda<DivisionExtendedFragment.MyEntry> implements Function1<ResponseReader, DivisionExtendedFragment.MyEntry> {
            public static final DivisionExtendedFragment.DivisionExtendedFragmentMapper.MyEntryReader INSTANCE = new DivisionExtendedFragment.DivisionExtendedFragmentMapper.MyEntryReader();

            MyEntryReader() {
                // The argument 1 declares this function's arity of one parameter.
                super(1);
            }

            public final DivisionExtendedFragment.MyEntry invoke(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                return DivisionExtendedFragment.MyEntry.FACTORY.parse(reader);
            }
        }
    }

    /**
     * The division's own leaderboard entry: its type name, the neighbouring entries before and
     * after it, and the two leaderboard fragment views of the entry itself, all four required.
     */
    public static final class MyEntry {
        /**
         * Descriptors indexed by parse and marshal: 0 is __typename, 1 is previous_entries and 2
         * is next_entries, both lists required and both carrying a limit argument of 1.
         */
        private static final ResponseField[] FIELDS;
        public static final DivisionExtendedFragment.MyEntry.MyEntryMapper FACTORY;
        /**
         * Fragment data is parsed from the entry's own reader rather than a nested object, so
         * these values describe the same response object as the type name.
         */
        private final DivisionExtendedFragment.MyEntry.MyEntryFragments fragments;
        private final List<DivisionExtendedFragment.NextEntry> nextEntries;
        private final List<DivisionExtendedFragment.PreviousEntry> previousEntries;
        private final String typename;

        /**
         * Every argument is null-checked and a null throws; the lists are stored as the same
         * references passed in, so a caller that later changes one also changes this entry.
         */
        public MyEntry(String __typename, List<DivisionExtendedFragment.PreviousEntry> previous_entries, List<DivisionExtendedFragment.NextEntry> next_entries, DivisionExtendedFragment.MyEntry.MyEntryFragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(previous_entries, "previous_entries");
            Intrinsics.checkNotNullParameter(next_entries, "next_entries");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.previousEntries = previous_entries;
            this.nextEntries = next_entries;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final DivisionExtendedFragment.MyEntry.MyEntryFragments getFragments() {
            return this.fragments;
        }

        public final List<DivisionExtendedFragment.NextEntry> getNextEntries() {
            return this.nextEntries;
        }

        public final List<DivisionExtendedFragment.PreviousEntry> getPreviousEntries() {
            return this.previousEntries;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes in the same order parse reads: type name, previous list, next list, then the
         * fragments, which share this writer so their fields land at the entry's own level.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(DivisionExtendedFragment.MyEntry.getFields()[0], DivisionExtendedFragment.MyEntry.this.getTypename());
                    // PreviousEntriesWriter is called with the list and a list item writer and
                    // emits one nested object per element.
                    writer.writeList(DivisionExtendedFragment.MyEntry.getFields()[1], DivisionExtendedFragment.MyEntry.this.getPreviousEntries(), (Function2)DivisionExtendedFragment.MyEntry.PreviousEntriesWriter.INSTANCE);
                    writer.writeList(DivisionExtendedFragment.MyEntry.getFields()[2], DivisionExtendedFragment.MyEntry.this.getNextEntries(), (Function2)DivisionExtendedFragment.MyEntry.NextEntriesWriter.INSTANCE);
                    // A fresh fragments marshaller is built and run at once on the same writer,
                    // not wrapped in writeObject, so no extra nesting level appears in the output.
                    DivisionExtendedFragment.MyEntry.this.getFragments().marshaller().marshal(writer);
                }
            });
        }

        public String toString() {
            return "My_entry(__typename=" + this.typename + ", previous_entries=" + this.previousEntries + ", next_entries=" + this.nextEntries + ", fragments=" + this.fragments + ")";
        }

        public int hashCode() {
            // Folds the four hashes in field order with multiplier 31 in wrapping int arithmetic;
            // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
            return ((this.typename.hashCode() * 31 + this.previousEntries.hashCode()) * 31 + this.nextEntries.hashCode()) * 31 + this.fragments.hashCode();
        }

        /**
         * Checks the fields in declaration order and stops at the first mismatch; the lists
         * compare by List.equals, element by element in order.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DivisionExtendedFragment.MyEntry) {
                    DivisionExtendedFragment.MyEntry other = (DivisionExtendedFragment.MyEntry)o;
                    if (!Intrinsics.areEqual(this.typename, other.typename)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.previousEntries, other.previousEntries)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.nextEntries, other.nextEntries)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.fragments, other.fragments)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        static {
            // As in the root class, the mapper exists before FIELDS is set, and neither is used
            // until parse or marshal runs.
            DivisionExtendedFragment.MyEntry.MyEntryMapper mapper = new DivisionExtendedFragment.MyEntry.MyEntryMapper((DefaultConstructorMarker)null);
            FACTORY = mapper;
            ResponseField.Companion companion = ResponseField.Companion;
            // The limit arguments are map entries with the string "1" as value, the same argument
            // the fragment text gives both list fields.
            ResponseField[] fields = new ResponseField[]{
                    companion.forString("__typename", "__typename", null, false, null),
                    companion.forList("previous_entries", "previous_entries", kotlin.collections.MapsKt.mapOf(TuplesKt.to("limit", "1")), false, null),
                    companion.forList("next_entries", "next_entries", kotlin.collections.MapsKt.mapOf(TuplesKt.to("limit", "1")), false, null),
                    companion.forString("__typename", "__typename", null, false, null)
            };
            FIELDS = fields;
        }

        /**
         * Pairs the two leaderboard fragment values read from one entry object; both are required
         * and together they make up the equality and hash of the group.
         */
        public static final class MyEntryFragments {
            private static final ResponseField[] FIELDS;
            public static final DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper FACTORY;
            private final LeaderboardExtendedFragment leaderboardExtendedFragment;
            private final LeaderboardFragment leaderboardFragment;

            /**
             * Both fragments are required and a null throws, so a MyEntryFragments object always
             * has both views.
             */
            public MyEntryFragments(LeaderboardFragment leaderboardFragment, LeaderboardExtendedFragment leaderboardExtendedFragment) {
                Intrinsics.checkNotNullParameter(leaderboardFragment, "leaderboardFragment");
                Intrinsics.checkNotNullParameter(leaderboardExtendedFragment, "leaderboardExtendedFragment");
                this.leaderboardFragment = leaderboardFragment;
                this.leaderboardExtendedFragment = leaderboardExtendedFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final LeaderboardExtendedFragment getLeaderboardExtendedFragment() {
                return this.leaderboardExtendedFragment;
            }

            public final LeaderboardFragment getLeaderboardFragment() {
                return this.leaderboardFragment;
            }

            /**
             * Writes LeaderboardFragment before LeaderboardExtendedFragment, the same order the
             * mapper reads them, each through writeFragment so its fields merge into the current
             * object.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(DivisionExtendedFragment.MyEntry.MyEntryFragments.this.getLeaderboardFragment().marshaller());
                        writer.writeFragment(DivisionExtendedFragment.MyEntry.MyEntryFragments.this.getLeaderboardExtendedFragment().marshaller());
                    }
                });
            }

            public String toString() {
                return "Fragments(leaderboardFragment=" + this.leaderboardFragment + ", leaderboardExtendedFragment=" + this.leaderboardExtendedFragment + ")";
            }

            /**
             * Combines the two fragment hashes as first times 31 plus second; hashes 2 and 5 give
             * 67.
             */
            public int hashCode() {
                return this.leaderboardFragment.hashCode() * 31 + this.leaderboardExtendedFragment.hashCode();
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof DivisionExtendedFragment.MyEntry.MyEntryFragments) {
                        DivisionExtendedFragment.MyEntry.MyEntryFragments other = (DivisionExtendedFragment.MyEntry.MyEntryFragments)o;
                        if (!Intrinsics.areEqual(this.leaderboardFragment, other.leaderboardFragment)) {
                            return false;
                        }

                        if (!Intrinsics.areEqual(this.leaderboardExtendedFragment, other.leaderboardExtendedFragment)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            static {
                // Mapper first, then descriptors; the mapper needs FIELDS only once parse runs.
                DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper mapper = new DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper((DefaultConstructorMarker)null);
                FACTORY = mapper;
                ResponseField.Companion companion = ResponseField.Companion;
                // Both descriptors are fragment spreads keyed on __typename; index 0 is read into
                // LeaderboardFragment and index 1 into LeaderboardExtendedFragment.
                ResponseField[] fields = new ResponseField[]{
                        companion.forFragment("__typename", "__typename", null),
                        companion.forFragment("__typename", "__typename", null)
                };
                FIELDS = fields;
            }

            /**
             * Reads both leaderboard fragments from the reader of the enclosing entry object, so
             * it must be called with that reader, not with one for a nested field.
             */
            public static final class MyEntryFragmentsMapper {
                private MyEntryFragmentsMapper() {
                }

                public MyEntryFragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Reads both fragments in FIELDS order; if either reader returns null,
                 * checkNotNull throws and no fragments object is built.
                 */
                public final DivisionExtendedFragment.MyEntry.MyEntryFragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    // readFragment returns Object here, so the value is null-checked and then cast
                    // to the fragment type the reader produces.
                    Object fragment = reader.readFragment(DivisionExtendedFragment.MyEntry.MyEntryFragments.getFields()[0], (Function1)DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper.LeaderboardFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    LeaderboardFragment leaderboardFragment = (LeaderboardFragment)fragment;
                    // The local is reused for the second fragment, whose cast must match
                    // LeaderboardExtendedFragmentReader's return type.
                    fragment = reader.readFragment(DivisionExtendedFragment.MyEntry.MyEntryFragments.getFields()[1], (Function1)DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper.LeaderboardExtendedFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    LeaderboardExtendedFragment leaderboardExtendedFragment = (LeaderboardExtendedFragment)fragment;
                    return new DivisionExtendedFragment.MyEntry.MyEntryFragments(leaderboardFragment, leaderboardExtendedFragment);
                }

                /**
                 * Singleton function passed to readFragment that builds the extended leaderboard
                 * fragment through LeaderboardExtendedFragment.Companion.map.
                 */
                static final class LeaderboardExtendedFragmentReader extends Lambda<LeaderboardExtendedFragment> implements Function1<ResponseReader, LeaderboardExtendedFragment> {
                    public static final DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper.LeaderboardExtendedFragmentReader INSTANCE = new DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper.LeaderboardExtendedFragmentReader();

                    LeaderboardExtendedFragmentReader() {
                        super(1);
                    }

                    public final LeaderboardExtendedFragment invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LeaderboardExtendedFragment.Companion.map(reader);
                    }
                }

                /**
                 * Singleton function passed to readFragment that builds the basic leaderboard
                 * fragment through LeaderboardFragment.MAPPER.map.
                 */
                static final class LeaderboardFragmentReader extends Lambda<LeaderboardFragment> implements Function1<ResponseReader, LeaderboardFragment> {
                    public static final DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper.LeaderboardFragmentReader INSTANCE = new DivisionExtendedFragment.MyEntry.MyEntryFragments.MyEntryFragmentsMapper.LeaderboardFragmentReader();

                    LeaderboardFragmentReader() {
                        super(1);
                    }

                    public final LeaderboardFragment invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LeaderboardFragment.MAPPER.map(reader);
                    }
                }
            }
        }

        /**
         * Builds a MyEntry from the reader of the my_entry object; it is stateless and shared
         * through MyEntry.FACTORY.
         */
        public static final class MyEntryMapper {
            private MyEntryMapper() {
            }

            public MyEntryMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name, the previous list, the next list and then the fragments, the
             * same order marshal writes them, and stops with an exception at the first required
             * value found missing.
             */
            public final DivisionExtendedFragment.MyEntry parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(DivisionExtendedFragment.MyEntry.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                // readList calls PreviousEntryListReader once per list element and returns the
                // items or null for a missing list.
                Iterable previousItems = reader.readList(DivisionExtendedFragment.MyEntry.getFields()[1], (Function1)DivisionExtendedFragment.MyEntry.MyEntryMapper.PreviousEntryListReader.INSTANCE);
                // The list field is required, so a null list throws here instead of becoming an
                // empty list.
                Intrinsics.checkNotNull(previousItems);
                // collectionSizeOrDefault presizes the copy to the list's size when the Iterable
                // is a Collection and to 10 otherwise, so a one-item list gets capacity 1.
                ArrayList<DivisionExtendedFragment.PreviousEntry> previousEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previousItems, 10));
                Iterator iterator = previousItems.iterator();

                // Copies each parsed item into a typed list; a null item makes checkNotNull throw,
                // so the stored list never holds null.
                while(iterator.hasNext()) {
                    DivisionExtendedFragment.PreviousEntry previousEntry = (DivisionExtendedFragment.PreviousEntry)iterator.next();
                    Intrinsics.checkNotNull(previousEntry);
                    previousEntries.add(previousEntry);
                }

                // Reads the next_entries list the same way, with NextEntryListReader parsing each
                // element.
                Iterable nextItems = reader.readList(DivisionExtendedFragment.MyEntry.getFields()[2], (Function1)DivisionExtendedFragment.MyEntry.MyEntryMapper.NextEntryListReader.INSTANCE);
                Intrinsics.checkNotNull(nextItems);
                ArrayList<DivisionExtendedFragment.NextEntry> nextEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nextItems, 10));
                // The iterator variable is reused for the second list, so nothing between here and
                // the loop may still need the first iterator.
                iterator = nextItems.iterator();

                while(iterator.hasNext()) {
                    DivisionExtendedFragment.NextEntry nextEntry = (DivisionExtendedFragment.NextEntry)iterator.next();
                    Intrinsics.checkNotNull(nextEntry);
                    nextEntries.add(nextEntry);
                }

                // Fragments come from the same reader as the entry's own fields, which is why this
                // step needs no nested readObject call.
                DivisionExtendedFragment.MyEntry.MyEntryFragments fragments = DivisionExtendedFragment.MyEntry.MyEntryFragments.FACTORY.parse(reader);
                return new DivisionExtendedFragment.MyEntry(typename, previousEntries, nextEntries, fragments);
            }

            /**
             * Adapts a list item reader to the object parser: each list element is read as an
             * object whose fields NextEntryReader then parses.
             */
            static final class NextEntryListReader extends Lambda<DivisionExtendedFragment.NextEntry> implements Function1<ResponseReader.ListItemReader, DivisionExtendedFragment.NextEntry> {
                public static final DivisionExtendedFragment.MyEntry.MyEntryMapper.NextEntryListReader INSTANCE = new DivisionExtendedFragment.MyEntry.MyEntryMapper.NextEntryListReader();

                NextEntryListReader() {
                    super(1);
                }

                /**
                 * Returns whatever readObject yields, including null, and leaves the null check to
                 * the loop in parse.
                 */
                public final DivisionExtendedFragment.NextEntry invoke(ResponseReader.ListItemReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    return (DivisionExtendedFragment.NextEntry)reader.readObject((Function1)DivisionExtendedFragment.MyEntry.MyEntryMapper.NextEntryListReader.NextEntryReader.INSTANCE);
                }

                /**
                 * Function given a reader scoped to one next_entries element; it only delegates to
                 * NextEntry.FACTORY.
                 */
                static final class NextEntryReader extends Lambda<DivisionExtendedFragment.NextEntry> implements Function1<ResponseReader, DivisionExtendedFragment.NextEntry> {
                    public static final DivisionExtendedFragment.MyEntry.MyEntryMapper.NextEntryListReader.NextEntryReader INSTANCE = new DivisionExtendedFragment.MyEntry.MyEntryMapper.NextEntryListReader.NextEntryReader();

                    NextEntryReader() {
                        super(1);
                    }

                    public final DivisionExtendedFragment.NextEntry invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return DivisionExtendedFragment.NextEntry.FACTORY.parse(reader);
                    }
                }
            }

            /**
             * Same bridge as NextEntryListReader, for the elements of previous_entries.
             */
            static final class PreviousEntryListReader extends Lambda<DivisionExtendedFragment.PreviousEntry> implements Function1<ResponseReader.ListItemReader, DivisionExtendedFragment.PreviousEntry> {
                public static final DivisionExtendedFragment.MyEntry.MyEntryMapper.PreviousEntryListReader INSTANCE = new DivisionExtendedFragment.MyEntry.MyEntryMapper.PreviousEntryListReader();

                PreviousEntryListReader() {
                    super(1);
                }

                /**
                 * A null element is passed through here and rejected by the null check in parse.
                 */
                public final DivisionExtendedFragment.PreviousEntry invoke(ResponseReader.ListItemReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    return (DivisionExtendedFragment.PreviousEntry)reader.readObject((Function1)DivisionExtendedFragment.MyEntry.MyEntryMapper.PreviousEntryListReader.PreviousEntryReader.INSTANCE);
                }

                /**
                 * Function given a reader scoped to one previous_entries element; it only
                 * delegates to PreviousEntry.FACTORY.
                 */
                static final class PreviousEntryReader extends Lambda<DivisionExtendedFragment.PreviousEntry> implements Function1<ResponseReader, DivisionExtendedFragment.PreviousEntry> {
                    public static final DivisionExtendedFragment.MyEntry.MyEntryMapper.PreviousEntryListReader.PreviousEntryReader INSTANCE = new DivisionExtendedFragment.MyEntry.MyEntryMapper.PreviousEntryListReader.PreviousEntryReader();

                    PreviousEntryReader() {
                        super(1);
                    }

                    public final DivisionExtendedFragment.PreviousEntry invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return DivisionExtendedFragment.PreviousEntry.FACTORY.parse(reader);
                    }
                }
            }
        }

        /**
         * Function used as the item writer for writeList on next_entries; invoke unpacks the
         * untyped arguments and calls write.
         */
        static final class NextEntriesWriter extends Lambda implements Function2 {
            public static final DivisionExtendedFragment.MyEntry.NextEntriesWriter INSTANCE = new DivisionExtendedFragment.MyEntry.NextEntriesWriter();

            NextEntriesWriter() {
                super(2);
            }

            /**
             * A null list writes no items; otherwise each element is written as a nested object,
             * in list order, from its own marshaller, so every element must be non-null.
             */
            public final void write(List<DivisionExtendedFragment.NextEntry> list, ResponseWriter.ListItemWriter listItemWriter) {
                Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                Iterator<DivisionExtendedFragment.NextEntry> iterator;
                if (list != null) {
                    iterator = list.iterator();

                    while(iterator.hasNext()) {
                        DivisionExtendedFragment.NextEntry value = (DivisionExtendedFragment.NextEntry)iterator.next();
                        listItemWriter.writeObject(value.marshaller());
                    }
                }

            }

            /**
             * Casts the first argument to List and the second to ListItemWriter, so other argument
             * types throw ClassCastException; it returns Unit because the function must return a
             * value.
             */
            public Object invoke(Object list, Object listItemWriter) {
                this.write((List)list, (ResponseWriter.ListItemWriter)listItemWriter);
                return Unit.INSTANCE;
            }
        }

        /**
         * Function used as the item writer for writeList on previous_entries, built like
         * NextEntriesWriter.
         */
        static final class PreviousEntriesWriter extends Lambda implements Function2 {
            public static final DivisionExtendedFragment.MyEntry.PreviousEntriesWriter INSTANCE = new DivisionExtendedFragment.MyEntry.PreviousEntriesWriter();

            PreviousEntriesWriter() {
                super(2);
            }

            /**
             * A null list writes nothing; each element is written as a nested object from its own
             * marshaller, so a null element would throw when its marshaller is requested.
             */
            public final void write(List<DivisionExtendedFragment.PreviousEntry> list, ResponseWriter.ListItemWriter listItemWriter) {
                Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                Iterator<DivisionExtendedFragment.PreviousEntry> iterator;
                if (list != null) {
                    iterator = list.iterator();

                    while(iterator.hasNext()) {
                        DivisionExtendedFragment.PreviousEntry value = (DivisionExtendedFragment.PreviousEntry)iterator.next();
                        listItemWriter.writeObject(value.marshaller());
                    }
                }

            }

            /**
             * Unpacks the untyped arguments with casts and returns Unit after writing.
             */
            public Object invoke(Object list, Object listItemWriter) {
                this.write((List)list, (ResponseWriter.ListItemWriter)listItemWriter);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * One entry just before the division's own entry: a required type name plus the two
     * leaderboard fragments read from the same object.
     */
    public static final class PreviousEntry {
        /**
         * Index 0 is the __typename descriptor, the one index read by parse and written by
         * marshal.
         */
        private static final ResponseField[] FIELDS;
        public static final DivisionExtendedFragment.PreviousEntry.PreviousEntryMapper FACTORY;
        private final DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments fragments;
        private final String typename;

        /**
         * Both values are required and a null throws at construction.
         */
        public PreviousEntry(String __typename, DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes the type name and then runs the fragments marshaller on the same writer, so the
         * fragment fields sit beside __typename in one object.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(DivisionExtendedFragment.PreviousEntry.getFields()[0], DivisionExtendedFragment.PreviousEntry.this.getTypename());
                    DivisionExtendedFragment.PreviousEntry.this.getFragments().marshaller().marshal(writer);
                }
            });
        }

        public String toString() {
            return "Previous_entry(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public int hashCode() {
            // Same 31-multiplier scheme as the other value classes: type name hash times 31 plus
            // fragments hash.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        /**
         * Equal when the other object is a PreviousEntry with an equal type name and equal
         * fragments.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DivisionExtendedFragment.PreviousEntry) {
                    DivisionExtendedFragment.PreviousEntry other = (DivisionExtendedFragment.PreviousEntry)o;
                    if (!Intrinsics.areEqual(this.typename, other.typename)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.fragments, other.fragments)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        static {
            // The mapper is assigned before FIELDS, which it reads only when parse runs.
            DivisionExtendedFragment.PreviousEntry.PreviousEntryMapper mapper = new DivisionExtendedFragment.PreviousEntry.PreviousEntryMapper((DefaultConstructorMarker)null);
            FACTORY = mapper;
            ResponseField.Companion companion = ResponseField.Companion;
            ResponseField[] fields = new ResponseField[]{
                    companion.forString("__typename", "__typename", null, false, null),
                    companion.forString("__typename", "__typename", null, false, null)
            };
            FIELDS = fields;
        }

        /**
         * The two leaderboard fragment views of one previous entry; both are required.
         */
        public static final class PreviousEntryFragments {
            private static final ResponseField[] FIELDS;
            public static final DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper FACTORY;
            private final LeaderboardExtendedFragment leaderboardExtendedFragment;
            private final LeaderboardFragment leaderboardFragment;

            /**
             * A null for either fragment throws, so both getters always return a value.
             */
            public PreviousEntryFragments(LeaderboardFragment leaderboardFragment, LeaderboardExtendedFragment leaderboardExtendedFragment) {
                Intrinsics.checkNotNullParameter(leaderboardFragment, "leaderboardFragment");
                Intrinsics.checkNotNullParameter(leaderboardExtendedFragment, "leaderboardExtendedFragment");
                this.leaderboardFragment = leaderboardFragment;
                this.leaderboardExtendedFragment = leaderboardExtendedFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final LeaderboardExtendedFragment getLeaderboardExtendedFragment() {
                return this.leaderboardExtendedFragment;
            }

            public final LeaderboardFragment getLeaderboardFragment() {
                return this.leaderboardFragment;
            }

            /**
             * Writes LeaderboardFragment and then LeaderboardExtendedFragment, matching the order
             * PreviousEntryFragmentsMapper reads them.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.this.getLeaderboardFragment().marshaller());
                        writer.writeFragment(DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.this.getLeaderboardExtendedFragment().marshaller());
                    }
                });
            }

            public String toString() {
                return "Fragments(leaderboardFragment=" + this.leaderboardFragment + ", leaderboardExtendedFragment=" + this.leaderboardExtendedFragment + ")";
            }

            /**
             * First fragment hash times 31 plus second fragment hash.
             */
            public int hashCode() {
                return this.leaderboardFragment.hashCode() * 31 + this.leaderboardExtendedFragment.hashCode();
            }

            /**
             * Equal when both fragment values are equal, compared in field order.
             */
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments) {
                        DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments other = (DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments)o;
                        if (!Intrinsics.areEqual(this.leaderboardFragment, other.leaderboardFragment)) {
                            return false;
                        }

                        if (!Intrinsics.areEqual(this.leaderboardExtendedFragment, other.leaderboardExtendedFragment)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            static {
                DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper mapper = new DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper((DefaultConstructorMarker)null);
                FACTORY = mapper;
                ResponseField.Companion companion = ResponseField.Companion;
                // Two fragment descriptors keyed on __typename; index 0 feeds the basic
                // leaderboard reader and index 1 the extended one.
                ResponseField[] fields = new ResponseField[]{
                        companion.forFragment("__typename", "__typename", null),
                        companion.forFragment("__typename", "__typename", null)
                };
                FIELDS = fields;
            }

            /**
             * Reads both fragments from the reader of one previous_entries element; it keeps no
             * state.
             */
            public static final class PreviousEntryFragmentsMapper {
                private PreviousEntryFragmentsMapper() {
                }

                public PreviousEntryFragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Both reads are required; a null result from either makes checkNotNull throw
                 * before the cast.
                 */
                public final DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.getFields()[0], (Function1)DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper.PreviousEntryLeaderboardFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    LeaderboardFragment leaderboardFragment = (LeaderboardFragment)fragment;
                    // The second read reuses the local and is cast to the extended fragment type
                    // its reader returns.
                    fragment = reader.readFragment(DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.getFields()[1], (Function1)DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper.PreviousEntryLeaderboardExtendedFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    LeaderboardExtendedFragment leaderboardExtendedFragment = (LeaderboardExtendedFragment)fragment;
                    return new DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments(leaderboardFragment, leaderboardExtendedFragment);
                }

                /**
                 * Singleton function passed to readFragment that maps the reader through
                 * LeaderboardExtendedFragment.Companion.map.
                 */
                static final class PreviousEntryLeaderboardExtendedFragmentReader extends Lambda<LeaderboardExtendedFragment> implements Function1<ResponseReader, LeaderboardExtendedFragment> {
                    public static final DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper.PreviousEntryLeaderboardExtendedFragmentReader INSTANCE = new DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper.PreviousEntryLeaderboardExtendedFragmentReader();

                    PreviousEntryLeaderboardExtendedFragmentReader() {
                        super(1);
                    }

                    public final LeaderboardExtendedFragment invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LeaderboardExtendedFragment.Companion.map(reader);
                    }
                }

                /**
                 * Singleton function passed to readFragment that maps the reader through
                 * LeaderboardFragment.MAPPER.map.
                 */
                static final class PreviousEntryLeaderboardFragmentReader extends Lambda<LeaderboardFragment> implements Function1<ResponseReader, LeaderboardFragment> {
                    public static final DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper.PreviousEntryLeaderboardFragmentReader INSTANCE = new DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.PreviousEntryFragmentsMapper.PreviousEntryLeaderboardFragmentReader();

                    PreviousEntryLeaderboardFragmentReader() {
                        super(1);
                    }

                    public final LeaderboardFragment invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LeaderboardFragment.MAPPER.map(reader);
                    }
                }
            }
        }

        /**
         * Builds a PreviousEntry from a reader scoped to one list element; reached through
         * PreviousEntryReader.
         */
        public static final class PreviousEntryMapper {
            private PreviousEntryMapper() {
            }

            public PreviousEntryMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name first and throws if it is missing, then parses the fragments
             * from the same reader, the order marshal writes them.
             */
            public final DivisionExtendedFragment.PreviousEntry parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(DivisionExtendedFragment.PreviousEntry.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments fragments = DivisionExtendedFragment.PreviousEntry.PreviousEntryFragments.FACTORY.parse(reader);
                return new DivisionExtendedFragment.PreviousEntry(typename, fragments);
            }
        }
    }

    /**
     * One entry just after the division's own entry, built the same way as PreviousEntry: a
     * required type name plus two leaderboard fragments from the same object.
     */
    public static final class NextEntry {
        /**
         * Index 0 is the __typename descriptor used by both parse and marshal.
         */
        private static final ResponseField[] FIELDS;
        public static final DivisionExtendedFragment.NextEntry.NextEntryMapper FACTORY;
        private final DivisionExtendedFragment.NextEntry.NextEntryFragments fragments;
        private final String typename;

        /**
         * Both values are required and a null throws at construction.
         */
        public NextEntry(String __typename, DivisionExtendedFragment.NextEntry.NextEntryFragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final DivisionExtendedFragment.NextEntry.NextEntryFragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes the type name, then runs the fragments marshaller on the same writer so its
         * fields merge into this entry's object.
         */
        public final ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(DivisionExtendedFragment.NextEntry.getFields()[0], DivisionExtendedFragment.NextEntry.this.getTypename());
                    DivisionExtendedFragment.NextEntry.this.getFragments().marshaller().marshal(writer);
                }
            });
        }

        public String toString() {
            return "Next_entry(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Type name hash times 31 plus fragments hash, the same scheme PreviousEntry uses.
         */
        public int hashCode() {
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        /**
         * Equal when the other object is a NextEntry with an equal type name and equal fragments.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DivisionExtendedFragment.NextEntry) {
                    DivisionExtendedFragment.NextEntry other = (DivisionExtendedFragment.NextEntry)o;
                    if (!Intrinsics.areEqual(this.typename, other.typename)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.fragments, other.fragments)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        static {
            // The mapper exists before FIELDS is set; it reads FIELDS only when parse runs.
            DivisionExtendedFragment.NextEntry.NextEntryMapper mapper = new DivisionExtendedFragment.NextEntry.NextEntryMapper((DefaultConstructorMarker)null);
            FACTORY = mapper;
            ResponseField.Companion companion = ResponseField.Companion;
            ResponseField[] fields = new ResponseField[]{
                    companion.forString("__typename", "__typename", null, false, null),
                    companion.forString("__typename", "__typename", null, false, null)
            };
            FIELDS = fields;
        }

        /**
         * The two leaderboard fragment views of one next entry; both are required.
         */
        public static final class NextEntryFragments {
            private static final ResponseField[] FIELDS;
            public static final DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper FACTORY;
            private final LeaderboardExtendedFragment leaderboardExtendedFragment;
            private final LeaderboardFragment leaderboardFragment;

            /**
             * A null for either fragment throws, so a built object always holds both.
             */
            public NextEntryFragments(LeaderboardFragment leaderboardFragment, LeaderboardExtendedFragment leaderboardExtendedFragment) {
                Intrinsics.checkNotNullParameter(leaderboardFragment, "leaderboardFragment");
                Intrinsics.checkNotNullParameter(leaderboardExtendedFragment, "leaderboardExtendedFragment");
                this.leaderboardFragment = leaderboardFragment;
                this.leaderboardExtendedFragment = leaderboardExtendedFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final LeaderboardExtendedFragment getLeaderboardExtendedFragment() {
                return this.leaderboardExtendedFragment;
            }

            public final LeaderboardFragment getLeaderboardFragment() {
                return this.leaderboardFragment;
            }

            /**
             * Writes the basic fragment first and the extended one second, the order
             * NextEntryFragmentsMapper reads them.
             */
            public final ResponseFieldMarshaller marshaller() {
                ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
                return (ResponseFieldMarshaller)(new ResponseFieldMarshaller() {
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(DivisionExtendedFragment.NextEntry.NextEntryFragments.this.getLeaderboardFragment().marshaller());
                        writer.writeFragment(DivisionExtendedFragment.NextEntry.NextEntryFragments.this.getLeaderboardExtendedFragment().marshaller());
                    }
                });
            }

            public String toString() {
                return "Fragments(leaderboardFragment=" + this.leaderboardFragment + ", leaderboardExtendedFragment=" + this.leaderboardExtendedFragment + ")";
            }

            /**
             * First fragment hash times 31 plus second; hashes 2 and 5 give 67.
             */
            public int hashCode() {
                return this.leaderboardFragment.hashCode() * 31 + this.leaderboardExtendedFragment.hashCode();
            }

            /**
             * Equal when both fragment values match, checked in field order.
             */
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof DivisionExtendedFragment.NextEntry.NextEntryFragments) {
                        DivisionExtendedFragment.NextEntry.NextEntryFragments other = (DivisionExtendedFragment.NextEntry.NextEntryFragments)o;
                        if (!Intrinsics.areEqual(this.leaderboardFragment, other.leaderboardFragment)) {
                            return false;
                        }

                        if (!Intrinsics.areEqual(this.leaderboardExtendedFragment, other.leaderboardExtendedFragment)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            static {
                DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper mapper = new DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper((DefaultConstructorMarker)null);
                FACTORY = mapper;
                ResponseField.Companion companion = ResponseField.Companion;
                // Index 0 feeds the basic leaderboard reader and index 1 the extended one; both
                // are fragment spreads on __typename.
                ResponseField[] fields = new ResponseField[]{
                        companion.forFragment("__typename", "__typename", null),
                        companion.forFragment("__typename", "__typename", null)
                };
                FIELDS = fields;
            }

            /**
             * Reads both fragments from the reader of one next_entries element; it keeps no state.
             */
            public static final class NextEntryFragmentsMapper {
                private NextEntryFragmentsMapper() {
                }

                public NextEntryFragmentsMapper(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Both reads are required; checkNotNull throws on a null result before each cast.
                 */
                public final DivisionExtendedFragment.NextEntry.NextEntryFragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(DivisionExtendedFragment.NextEntry.NextEntryFragments.getFields()[0], (Function1)DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper.NextEntryLeaderboardFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    LeaderboardFragment leaderboardFragment = (LeaderboardFragment)fragment;
                    // The local is reused and the value cast to the extended fragment type that
                    // NextEntryLeaderboardExtendedFragmentReader returns.
                    fragment = reader.readFragment(DivisionExtendedFragment.NextEntry.NextEntryFragments.getFields()[1], (Function1)DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper.NextEntryLeaderboardExtendedFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);
                    LeaderboardExtendedFragment leaderboardExtendedFragment = (LeaderboardExtendedFragment)fragment;
                    return new DivisionExtendedFragment.NextEntry.NextEntryFragments(leaderboardFragment, leaderboardExtendedFragment);
                }

                /**
                 * Singleton function passed to readFragment that maps through
                 * LeaderboardExtendedFragment.Companion.map.
                 */
                static final class NextEntryLeaderboardExtendedFragmentReader extends Lambda<LeaderboardExtendedFragment> implements Function1<ResponseReader, LeaderboardExtendedFragment> {
                    public static final DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper.NextEntryLeaderboardExtendedFragmentReader INSTANCE = new DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper.NextEntryLeaderboardExtendedFragmentReader();

                    NextEntryLeaderboardExtendedFragmentReader() {
                        super(1);
                    }

                    public final LeaderboardExtendedFragment invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LeaderboardExtendedFragment.Companion.map(reader);
                    }
                }

                /**
                 * Singleton function passed to readFragment that maps through
                 * LeaderboardFragment.MAPPER.map.
                 */
                static final class NextEntryLeaderboardFragmentReader extends Lambda<LeaderboardFragment> implements Function1<ResponseReader, LeaderboardFragment> {
                    public static final DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper.NextEntryLeaderboardFragmentReader INSTANCE = new DivisionExtendedFragment.NextEntry.NextEntryFragments.NextEntryFragmentsMapper.NextEntryLeaderboardFragmentReader();

                    NextEntryLeaderboardFragmentReader() {
                        super(1);
                    }

                    public final LeaderboardFragment invoke(ResponseReader reader) {
                        Intrinsics.checkNotNullParameter(reader, "reader");
                        return LeaderboardFragment.MAPPER.map(reader);
                    }
                }
            }
        }

        /**
         * Builds a NextEntry from a reader scoped to one list element; reached through
         * NextEntryReader.
         */
        public static final class NextEntryMapper {
            private NextEntryMapper() {
            }

            public NextEntryMapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the required type name, throwing if it is absent, then parses the fragments
             * from the same reader, mirroring the order marshal writes them.
             */
            public final DivisionExtendedFragment.NextEntry parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(DivisionExtendedFragment.NextEntry.getFields()[0]);
                Intrinsics.checkNotNull(typename);
                DivisionExtendedFragment.NextEntry.NextEntryFragments fragments = DivisionExtendedFragment.NextEntry.NextEntryFragments.FACTORY.parse(reader);
                return new DivisionExtendedFragment.NextEntry(typename, fragments);
            }
        }
    }
}
