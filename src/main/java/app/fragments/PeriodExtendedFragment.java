/*
 * Converts one GraphQL Period object between a response reader and immutable Java values, and
 * writes those values back out through a response writer. Companion.map reads the outer
 * __typename, then the required counters object and the nullable spotlight object. Each nested
 * object reads its own __typename and hands the same reader to its Fragments holder, which builds
 * the spread fragment from that object. The marshallers write in the same field order that map
 * reads. Each class indexes its own static RESPONSE_FIELDS array by position, so entry order must
 * stay in step with map and marshaller.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data of the GraphQL fragment periodExtendedFragment on Period: its counters
 * and an optional spotlight.
 */
public final class PeriodExtendedFragment {

    /**
     * Value for the required counters object. It holds the object's __typename plus a Fragments
     * holder for the PeriodCountersFragment spread onto that same object.
     */
    public static final class Counters {

        /**
         * The fragment here is read from the counters object itself, not from a nested key, so map
         * receives the reader already positioned on that object.
         */
        public static final class Fragments {

            /**
             * map guarantees a non-null value, but the public constructor stores whatever it is
             * given without checking.
             */
            private final PeriodCountersFragment periodCountersFragment;

            public Fragments(PeriodCountersFragment periodCountersFragment) {
                this.periodCountersFragment = periodCountersFragment;
            }

            public final PeriodCountersFragment getPeriodCountersFragment() {
                return this.periodCountersFragment;
            }

            /**
             * writeFragment merges the fragment's fields into the object being written rather than
             * nesting them under a key. The fragment is dereferenced only when marshal runs, so it
             * must be non-null by then.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(getPeriodCountersFragment().marshaller());
                    }
                };
            }

            /**
             * Equality depends only on the wrapped fragment, and Intrinsics.areEqual treats two
             * nulls as equal.
             */
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                return Intrinsics.areEqual(this.periodCountersFragment, fragments.periodCountersFragment);
            }

            /**
             * Dereferences the field directly, so this relies on the non-null value that map
             * guarantees.
             */
            public int hashCode() {
                return this.periodCountersFragment.hashCode();
            }

            public String toString() {
                return "Fragments(periodCountersFragment=" + this.periodCountersFragment + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                /**
                 * readFragment uses the single fragment field and a callback that builds
                 * PeriodCountersFragment from the reader it is given. checkNotNull throws
                 * NullPointerException if the reader yields null, so a Fragments built here never
                 * wraps null.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    Object value = responseReader.readFragment(Fragments.RESPONSE_FIELDS[0], new Function1<ResponseReader, PeriodCountersFragment>() {
                        @Override
                        public PeriodCountersFragment invoke(ResponseReader reader) {
                            return PeriodCountersFragment.companion.map(reader);
                        }
                    });
                    Intrinsics.checkNotNull(value);
                    PeriodCountersFragment periodCountersFragment = (PeriodCountersFragment) value;
                    return new Fragments(periodCountersFragment);
                }
            }

            /**
             * Has one entry, and map reads index 0.
             */
            private static final ResponseField[] RESPONSE_FIELDS;
            public static final Companion Companion;

            
            static {
                // Companion and RESPONSE_FIELDS are both assigned when the class initialises, so
                // map can index the array on its first call.
                ResponseField.Companion factory = ResponseField.Companion;
                Companion = new Companion();
                RESPONSE_FIELDS = new ResponseField[] {factory.forFragment("__typename", "__typename", null)};
            }

            public static ResponseField[] getRESPONSE_FIELDS() {
                return RESPONSE_FIELDS;
            }
        }

        /**
         * Taken from the response on read and written back first by marshaller.
         */
        private final String typename;
        private final Fragments fragments;
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final Companion Companion;

        static {
            ResponseField.Companion factory = ResponseField.Companion;
            Companion = new Companion();
            // map and marshaller both use only entry 0, as the __typename string field.
            RESPONSE_FIELDS = new ResponseField[] {
                factory.forString("__typename", "__typename", null, false, null),
                factory.forString("__typename", "__typename", null, false, null)
            };
        }

        public Counters(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public static ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return fragments;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Writes __typename first and then runs the fragment marshaller on the same writer, so the
         * fragment's fields land in this same object. This mirrors the read order in map.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], getTypename());
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Counters)) return false;
            Counters other = (Counters) obj;
            return Intrinsics.areEqual(typename, other.typename) && Intrinsics.areEqual(fragments, other.fragments);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with multiplier 31. For example, typename hash 7 and
            // fragments hash 3 give 7*31+3 = 220. The typename must be non-null here.
            return typename.hashCode() * 31 + fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Counters(__typename=" + typename + ", fragments=" + fragments + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Reads the required __typename first and throws if it is null. It then builds the
             * fragment holder from the same reader, because the fragment lives on this object
             * rather than in a child field.
             */
            public final Counters map(ResponseReader responseReader) {
                String typename = responseReader.readString(RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.map(responseReader);
                return new Counters(typename, fragments);
            }
        }
    }

    /**
     * Value for the spotlight object. Its structure and read/write logic match Counters, and the
     * outer class is where spotlight is allowed to be absent.
     */
    public static final class Spotlight {

        public static final class Fragments {

            /**
             * Non-null when built by map, because checkNotNull runs before the constructor.
             */
            private final PeriodSpotlightFragment periodSpotlightFragment;

            public Fragments(PeriodSpotlightFragment periodSpotlightFragment) {
                this.periodSpotlightFragment = periodSpotlightFragment;
            }

            public final PeriodSpotlightFragment getPeriodSpotlightFragment() {
                return this.periodSpotlightFragment;
            }

            /**
             * Merges the PeriodSpotlightFragment fields into the current spotlight object. That
             * fragment must be non-null when marshal runs.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeFragment(getPeriodSpotlightFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) obj;
                return Intrinsics.areEqual(this.periodSpotlightFragment, fragments.periodSpotlightFragment);
            }

            public int hashCode() {
                return this.periodSpotlightFragment.hashCode();
            }

            public String toString() {
                return "Fragments(periodSpotlightFragment=" + this.periodSpotlightFragment + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                /**
                 * Same flow as the counters fragment: read through entry 0, build
                 * PeriodSpotlightFragment in the callback, and reject a null result with
                 * NullPointerException.
                 */
                public final Fragments map(ResponseReader responseReader) {
                    Object value = responseReader.readFragment(Fragments.RESPONSE_FIELDS[0], new Function1<ResponseReader, PeriodSpotlightFragment>() {
                        @Override
                        public PeriodSpotlightFragment invoke(ResponseReader reader) {
                            return PeriodSpotlightFragment.Companion.map(reader);
                        }
                    });
                    Intrinsics.checkNotNull(value);
                    PeriodSpotlightFragment periodSpotlightFragment = (PeriodSpotlightFragment) value;
                    return new Fragments(periodSpotlightFragment);
                }
            }

            private static final ResponseField[] RESPONSE_FIELDS;
            public static final Companion Companion;

            
            static {
                ResponseField.Companion factory = ResponseField.Companion;
                Companion = new Companion();
                RESPONSE_FIELDS = new ResponseField[] {factory.forFragment("__typename", "__typename", null)};
            }

            public static ResponseField[] getRESPONSE_FIELDS() {
                return RESPONSE_FIELDS;
            }
        }

        private final String typename;
        private final Fragments fragments;
        private static final ResponseField[] RESPONSE_FIELDS;
        public static final Companion Companion;

        static {
            ResponseField.Companion factory = ResponseField.Companion;
            Companion = new Companion();
            // Only entry 0 is read or written, for __typename.
            RESPONSE_FIELDS = new ResponseField[] {
                factory.forString("__typename", "__typename", null, false, null),
                factory.forString("__typename", "__typename", null, false, null)
            };
        }

        public Spotlight(String typename, Fragments fragments) {
            this.typename = typename;
            this.fragments = fragments;
        }

        public static ResponseField[] getRESPONSE_FIELDS() {
            return RESPONSE_FIELDS;
        }

        public final Fragments getFragments() {
            return fragments;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Writes __typename and then the spread fragment into the same object, in the order
         * Companion.map reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], getTypename());
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Spotlight)) return false;
            Spotlight other = (Spotlight) obj;
            return Intrinsics.areEqual(typename, other.typename) && Intrinsics.areEqual(fragments, other.fragments);
        }

        @Override
        public int hashCode() {
            return typename.hashCode() * 31 + fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Spotlight(__typename=" + typename + ", fragments=" + fragments + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * A Spotlight is only built when the outer map finds a spotlight object, so a non-null
             * __typename is required here.
             */
            public final Spotlight map(ResponseReader responseReader) {
                String typename = responseReader.readString(RESPONSE_FIELDS[0]);
                Intrinsics.checkNotNull(typename);
                Fragments fragments = Fragments.Companion.map(responseReader);
                return new Spotlight(typename, fragments);
            }
        }
    }

    /**
     * Required on both read and write, and non-null after map.
     */
    private final String typename;
    /**
     * Never null after map, because checkNotNull rejects a missing counters object.
     */
    private final Counters counters;
    /**
     * The only field that may legitimately be null. marshaller, equals, hashCode and toString all
     * handle that case.
     */
    private final Spotlight spotlight;
    private static final ResponseField[] RESPONSE_FIELDS;
    public static final Companion Companion;
    private static final String QUERY_DOCUMENT;

    static {
        ResponseField.Companion factory = ResponseField.Companion;
        Companion = new Companion();
        // Positions are fixed: 0 is the __typename string, 1 is counters, and 2 is spotlight. The
        // fourth argument marks only spotlight as optional, matching the null checks in map and
        // marshaller.
        RESPONSE_FIELDS = new ResponseField[] {
            factory.forString("__typename", "__typename", null, false, null),
            factory.forObject("counters", "counters", null, false, null),
            factory.forObject("spotlight", "spotlight", null, true, null)
        };
        // GraphQL text of this fragment's definition. It spreads periodCountersFragment and
        // periodSpotlightFragment on the two nested objects, which Counters.Fragments and
        // Spotlight.Fragments read and write.
        QUERY_DOCUMENT = "fragment periodExtendedFragment on Period {\n  __typename\n  counters {\n    __typename\n    ...periodCountersFragment\n  }\n  spotlight {\n    __typename\n    ...periodSpotlightFragment\n  }\n}";
    }

    public PeriodExtendedFragment(String typename, Counters counters, Spotlight spotlight) {
        this.typename = typename;
        this.counters = counters;
        this.spotlight = spotlight;
    }

    public final Counters getCounters() {
        return counters;
    }

    public final Spotlight getSpotlight() {
        return spotlight;
    }

    public final String getTypename() {
        return typename;
    }

    /**
     * Writes the three fields in index order. counters must be non-null because its marshaller is
     * called directly. When spotlight is absent, the writer receives a null marshaller for index 2
     * instead of a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(RESPONSE_FIELDS[0], getTypename());
                writer.writeObject(RESPONSE_FIELDS[1], getCounters().marshaller());
                Spotlight currentSpotlight = getSpotlight();
                writer.writeObject(RESPONSE_FIELDS[2], currentSpotlight != null ? currentSpotlight.marshaller() : null);
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also returns false for null, so equals(null) is false.
        if (!(obj instanceof PeriodExtendedFragment)) return false;
        PeriodExtendedFragment other = (PeriodExtendedFragment) obj;
        // Compares field by field; a null spotlight equals only another null spotlight.
        return Intrinsics.areEqual(typename, other.typename)
            && Intrinsics.areEqual(counters, other.counters)
            && Intrinsics.areEqual(spotlight, other.spotlight);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null spotlight adds 0. For example, typename
        // hash 2, counters hash 5 and no spotlight give (2*31+5)*31 = 2077.
        int result = typename.hashCode();
        result = result * 31 + counters.hashCode();
        result = result * 31 + (spotlight == null ? 0 : spotlight.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the output shows the full tree,
        // including "spotlight=null" when absent.
        return "PeriodExtendedFragment(__typename=" + typename + ", counters=" + counters + ", spotlight=" + spotlight + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads in RESPONSE_FIELDS order, and a missing __typename or counters throws
         * NullPointerException before any object is built. Each readObject callback receives a
         * reader scoped to that child object, which is why the nested map methods can read their
         * own __typename at index 0.
         */
        public final PeriodExtendedFragment map(ResponseReader responseReader) {
            String typename = responseReader.readString(RESPONSE_FIELDS[0]);
            Intrinsics.checkNotNull(typename);

            Object countersValue = responseReader.readObject(RESPONSE_FIELDS[1], new Function1<ResponseReader, Counters>() {
                @Override
                public Counters invoke(ResponseReader reader) {
                    return Counters.Companion.map(reader);
                }
            });
            Intrinsics.checkNotNull(countersValue);
            Counters counters = (Counters) countersValue;

            // spotlight is optional and may be null
            Spotlight spotlight = responseReader.readObject(RESPONSE_FIELDS[2], new Function1<ResponseReader, Spotlight>() {
                @Override
                public Spotlight invoke(ResponseReader reader) {
                    return Spotlight.Companion.map(reader);
                }
            });
            // Spotlight may be null here, so the constructor is the only place a value can be
            // missing.
            return new PeriodExtendedFragment(typename, counters, spotlight);
        }
    }

    /**
     * Returns the same array instance that map and marshaller index, not a copy.
     */
    public static ResponseField[] getRESPONSE_FIELDS() {
        return RESPONSE_FIELDS;
    }
}
