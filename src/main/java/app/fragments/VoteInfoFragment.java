/*
 * Holds one parsed VoteInfo selection and converts it in both directions with Apollo's reader and
 * writer. The companion's fromResponse reads the seven descriptors in responseFields in index
 * order and hands the list and the two nested objects to the reader callbacks in this package. The
 * marshaller writes the same descriptors back in the same order. Each nested type keeps its own
 * __typename plus a Fragments holder around one fragment class, which is read with readFragment
 * and written with writeFragment at the same object level. Both reading and writing depend on the
 * static descriptor arrays keeping their indexes.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.List;

public final class VoteInfoFragment {
    /**
     * GraphQL __typename of this object. It is required, so both the constructor and fromResponse
     * reject null.
     */
    private final String typename;
    /**
     * The only nullable scalar: its descriptor is optional, fromResponse leaves it unchecked, and
     * hashCode counts null as 0.
     */
    private final String result;
    /**
     * This field and totalVotes are kept unboxed. fromResponse checks each boxed value for null
     * before unboxing, so a missing can_vote or total_votes fails at that check.
     */
    private final boolean canVote;
    private final int totalVotes;
    /**
     * Never null, because the constructor checks it. Equality and hashing use List's own equals
     * and hashCode, so element order matters.
     */
    private final List<AvailableChoice> availableChoices;
    /**
     * This field and castedVote may be null when the response has no value; the marshaller then
     * passes a null marshaller for the field.
     */
    private final UserUsedGear userUsedGear;
    private final CastedVote castedVote;
    /**
     * Descriptors in read and write order. The fourth factory argument is the optional flag, and
     * it is true only for result, user_used_gear and casted_vote. Both marshaller and fromResponse
     * address entries by position 0 to 6, so reordering or inserting an entry means updating every
     * index in both methods.
     */
    private static final ResponseField[] responseFields = {
            com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null),
            com.apollographql.apollo.api.ResponseField.Companion.forString("result", "result", null, true, null),
            com.apollographql.apollo.api.ResponseField.Companion.forBoolean("can_vote", "can_vote", null, false, null),
            com.apollographql.apollo.api.ResponseField.Companion.forInt("total_votes", "total_votes", null, false, null),
            com.apollographql.apollo.api.ResponseField.Companion.forList("available_choices", "available_choices", null, false, null),
            com.apollographql.apollo.api.ResponseField.Companion.forObject("user_used_gear", "user_used_gear", null, true, null),
            com.apollographql.apollo.api.ResponseField.Companion.forObject("casted_vote", "casted_vote", null, true, null)
    };
    private static final String fragmentDefinition = "fragment voteInfoFragment on VoteInfo {\n" +
            "  __typename\n" +
            "  result\n" +
            "  can_vote\n" +
            "  total_votes\n" +
            "  available_choices {\n" +
            "    __typename\n" +
            "    ...availableChoiceFragment\n" +
            "  }\n" +
            "  user_used_gear {\n" +
            "    __typename\n" +
            "    ...gearFragment\n" +
            "  }\n" +
            "  casted_vote {\n" +
            "    __typename\n" +
            "    ...castedVoteFragment\n" +
            "  }\n" +
            "}";
    /**
     * Shared instance that holds fromResponse. It is built through the public constructor with a
     * null marker.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Returns a new marshaller that captures this instance. Nothing is written until marshal runs,
     * and because every field is final it writes the values set at construction.
     */
    public ResponseFieldMarshaller marshaller() {
        return (new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                // result is passed as is, possibly null, against its optional descriptor.
                writer.writeString(VoteInfoFragment.getResponseFields()[0], VoteInfoFragment.this.getTypename());
                writer.writeString(VoteInfoFragment.getResponseFields()[1], VoteInfoFragment.this.getResult());
                writer.writeBoolean(VoteInfoFragment.getResponseFields()[2], VoteInfoFragment.this.getCanVote());
                writer.writeInt(VoteInfoFragment.getResponseFields()[3], VoteInfoFragment.this.getTotalVotes());
                // The list goes through AvailableChoiceListWriter, which asks each element for its
                // own marshaller.
                writer.writeList(VoteInfoFragment.getResponseFields()[4], VoteInfoFragment.this.getAvailableChoices(), AvailableChoiceListWriter.INSTANCE);
                // For the optional objects, an absent value is passed as a null marshaller instead
                // of skipping the call, so every descriptor is visited in order.
                ResponseField field = VoteInfoFragment.getResponseFields()[5];
                VoteInfoFragment.UserUsedGear userUsedGear = VoteInfoFragment.this.getUserUsedGear();
                writer.writeObject(field, userUsedGear != null ? userUsedGear.marshaller() : null);
                field = VoteInfoFragment.getResponseFields()[6];
                VoteInfoFragment.CastedVote castedVote = VoteInfoFragment.this.getCastedVote();
                writer.writeObject(field, castedVote != null ? castedVote.marshaller() : null);
            }

        });
    }

    /**
     * Returns the shared static array itself, not a copy, so any change to it affects every later
     * read and write.
     */
    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    /**
     * Only __typename and available_choices are null-checked. result and the two nested objects
     * may be null, which matches their optional descriptors.
     */
    public VoteInfoFragment(String typename, String result, boolean canVote, int totalVotes, List<AvailableChoice> availableChoices, UserUsedGear userUsedGear, CastedVote castedVote) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(availableChoices, "available_choices");
        this.typename = typename;
        this.result = result;
        this.canVote = canVote;
        this.totalVotes = totalVotes;
        this.availableChoices = availableChoices;
        this.userUsedGear = userUsedGear;
        this.castedVote = castedVote;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getResult() {
        return this.result;
    }

    public final boolean getCanVote() {
        return this.canVote;
    }

    public final int getTotalVotes() {
        return this.totalVotes;
    }

    public final List<AvailableChoice> getAvailableChoices() {
        return this.availableChoices;
    }

    public final UserUsedGear getUserUsedGear() {
        return this.userUsedGear;
    }

    public final CastedVote getCastedVote() {
        return this.castedVote;
    }

    /**
     * Labels use the GraphQL field names, such as can_vote and total_votes, not the Java field
     * names.
     */
    @Override
    public String toString() {
        return "VoteInfoFragment(__typename=" + this.typename + ", result=" + this.result + ", can_vote=" + this.canVote + ", total_votes=" + this.totalVotes + ", available_choices=" + this.availableChoices + ", user_used_gear=" + this.userUsedGear + ", casted_vote=" + this.castedVote + ")";
    }

    /**
     * Folds the seven fields with multiplier 31, counting null as 0 and true as 1. Example:
     * typename hashes to 1, result is null, canVote is true, totalVotes is 2, the list is empty
     * (hash 1 by the List contract) and both objects are null. The steps give 31, then 961, then
     * ((962*31+2)*31+1)*31 = 28660895, then 888487745, and the last step adds 0. Larger inputs
     * wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
        int hash = this.typename.hashCode() * 31;
        String result = this.result;
        hash = (hash + (result == null ? 0 : result.hashCode())) * 31;
        // The boolean adds 1 or 0, and the int is added directly before the list's hash.
        hash = (((hash + (this.canVote ? 1 : 0)) * 31 + this.totalVotes) * 31 + this.availableChoices.hashCode()) * 31;
        VoteInfoFragment.UserUsedGear userUsedGear = this.userUsedGear;
        hash = (hash + (userUsedGear == null ? 0 : userUsedGear.hashCode())) * 31;
        VoteInfoFragment.CastedVote castedVote = this.castedVote;
        return hash + (castedVote != null ? castedVote.hashCode() : 0);
    }

    /**
     * Identical references are equal at once. Otherwise the other object must be a
     * VoteInfoFragment whose seven fields all match, compared with Intrinsics.areEqual so that two
     * nulls count as equal. It uses the same fields as hashCode, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VoteInfoFragment) {
                VoteInfoFragment that = (VoteInfoFragment) other;
                // Stops at the first mismatching field, checking them in declaration order.
                if (!Intrinsics.areEqual(this.typename, that.typename) || !Intrinsics.areEqual(this.result, that.result) || this.canVote != that.canVote || this.totalVotes != that.totalVotes || !Intrinsics.areEqual(this.availableChoices, that.availableChoices) || !Intrinsics.areEqual(this.userUsedGear, that.userUsedGear) || !Intrinsics.areEqual(this.castedVote, that.castedVote)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public static final class Companion {
        /**
         * Reads descriptors 0 to 6 in order from the same reader. checkNotNull guards the four
         * required values, so a response lacking __typename, can_vote, total_votes or
         * available_choices throws NullPointerException instead of yielding a partial object.
         * result and the two nested objects stay null when absent.
         */
        public final VoteInfoFragment fromResponse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(VoteInfoFragment.getResponseFields()[0]);
            // A missing __typename stops parsing here, before any other field is read.
            Intrinsics.checkNotNull(typename);

            String result = reader.readString(VoteInfoFragment.getResponseFields()[1]);
            Boolean canVoteValue = reader.readBoolean(VoteInfoFragment.getResponseFields()[2]);
            Intrinsics.checkNotNull(canVoteValue);

            // Unboxing is reached only after the check above has ruled out null, and the same
            // holds for totalVotes below.
            boolean canVote = canVoteValue;
            Integer totalVotesValue = reader.readInt(VoteInfoFragment.getResponseFields()[3]);
            Intrinsics.checkNotNull(totalVotesValue);

            int totalVotes = totalVotesValue;
            // Each list item goes to AvailableChoiceListReader, which reads it as an object
            // through AvailableChoiceReader. For example, a response with three choices yields a
            // three-element list.
            List<VoteInfoFragment.AvailableChoice> availableChoices = reader.readList(VoteInfoFragment.getResponseFields()[4], AvailableChoiceListReader.INSTANCE);
            Intrinsics.checkNotNull(availableChoices);

            // Not null-checked: an absent user_used_gear or casted_vote becomes a null field on
            // the result.
            VoteInfoFragment.UserUsedGear userUsedGear = reader.readObject(VoteInfoFragment.getResponseFields()[5], UserUsedGearReader.INSTANCE);
            VoteInfoFragment.CastedVote castedVote = reader.readObject(VoteInfoFragment.getResponseFields()[6], CastedVoteReader.INSTANCE);
            return new VoteInfoFragment(typename, result, canVote, totalVotes, availableChoices, userUsedGear, castedVote);
        }

        /**
         * The private constructor does the work. The public overload only absorbs an ignored
         * marker, so the static Companion field can be built with null.
         */
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Value for the casted_vote object: its __typename and a Fragments holder. The holder's
     * fragment is read and written through the same reader or writer as this object, so its fields
     * sit beside __typename rather than in a further nested object.
     */
    public static final class CastedVote {
        private final String typename;
        private final VoteInfoFragment.CastedVote.Fragments fragments;
        /**
         * Set once by the static block below and shared by all instances; getResponseFields hands
         * out this array.
         */
        private static final ResponseField[] responseFields;
        public static final VoteInfoFragment.CastedVote.Companion Companion = new VoteInfoFragment.CastedVote.Companion((DefaultConstructorMarker) null);

        /**
         * Writes __typename first and then runs the Fragments marshaller on the same writer,
         * matching the order in which fromResponse reads them.
         */
        public final ResponseFieldMarshaller marshaller() {
            return (new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(getResponseFields()[0], VoteInfoFragment.CastedVote.this.getTypename());
                    VoteInfoFragment.CastedVote.this.getFragments().marshaller().marshal(writer);
                }

            });
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        /**
         * Both arguments are required; a null typename or fragments throws before any field is
         * assigned.
         */
        public CastedVote(String __typename, VoteInfoFragment.CastedVote.Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final VoteInfoFragment.CastedVote.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            return "Casted_vote(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override
        public int hashCode() {
            // Two-field fold: typename hash times 31 plus fragments hash. For example, hashes 2
            // and 5 give 2*31+5 = 67.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        /**
         * Equal when the other object is the same reference, or a CastedVote with matching
         * typename and fragments.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VoteInfoFragment.CastedVote) {
                    VoteInfoFragment.CastedVote that = (VoteInfoFragment.CastedVote) other;
                    if (!Intrinsics.areEqual(this.typename, that.typename) || !Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        static {
            responseFields = new ResponseField[]{com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        }

        public static final class Companion {
            /**
             * Requires __typename, then parses the fragment from this same reader rather than from
             * a nested one.
             */
            public final VoteInfoFragment.CastedVote fromResponse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(VoteInfoFragment.CastedVote.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);

                VoteInfoFragment.CastedVote.Fragments fragments = VoteInfoFragment.CastedVote.Fragments.Companion.fromResponse(reader);
                return new VoteInfoFragment.CastedVote(typename, fragments);
            }

            /**
             * Same private-plus-marker constructor pair as the outer Companion.
             */
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Holds the single CastedVoteFragment spread into casted_vote and adds no field of its
         * own.
         */
        public static final class Fragments {
            private final CastedVoteFragment castedVoteFragment;
            private static final ResponseField[] responseFields;
            /**
             * Shared parser entry point; its fromResponse needs a reader positioned on the
             * casted_vote object.
             */
            public static final VoteInfoFragment.CastedVote.Fragments.Companion Companion = new VoteInfoFragment.CastedVote.Fragments.Companion((DefaultConstructorMarker) null);

            // Writes the wrapped fragment's fields into the same object
            public final ResponseFieldMarshaller marshaller() {
                return (new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(getCastedVoteFragment().marshaller());
                    }

                });
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            /**
             * A fragment is mandatory, and fromResponse already rejects a null one before reaching
             * this point.
             */
            public Fragments(CastedVoteFragment castedVoteFragment) {
                Intrinsics.checkNotNullParameter(castedVoteFragment, "castedVoteFragment");
                this.castedVoteFragment = castedVoteFragment;
            }

            public final CastedVoteFragment getCastedVoteFragment() {
                return this.castedVoteFragment;
            }

            @Override
            public String toString() {
                return "Fragments(castedVoteFragment=" + this.castedVoteFragment + ")";
            }

            /**
             * Delegates entirely to the wrapped fragment, consistent with equals below.
             */
            @Override
            public int hashCode() {
                return this.castedVoteFragment.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VoteInfoFragment.CastedVote.Fragments) {
                        VoteInfoFragment.CastedVote.Fragments that = (VoteInfoFragment.CastedVote.Fragments) other;
                        if (!Intrinsics.areEqual(this.castedVoteFragment, that.castedVoteFragment)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            static {
                responseFields = new ResponseField[]{com.apollographql.apollo.api.ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            public static final class Companion {
                /**
                 * readFragment passes the reader to CastedVoteFragmentReader. checkNotNull turns a
                 * missing fragment into a NullPointerException, and the cast recovers the concrete
                 * type from the Object result.
                 */
                public final VoteInfoFragment.CastedVote.Fragments fromResponse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(VoteInfoFragment.CastedVote.Fragments.getResponseFields()[0], CastedVoteFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);

                    CastedVoteFragment castedVoteFragment = (CastedVoteFragment) fragment;
                    return new VoteInfoFragment.CastedVote.Fragments(castedVoteFragment);
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }

    /**
     * Value for the user_used_gear object, built the same way as CastedVote but wrapping a
     * GearFragment. It may be absent on the outer fragment, but once built both of its parts are
     * non-null.
     */
    public static final class UserUsedGear {
        private final String typename;
        private final VoteInfoFragment.UserUsedGear.Fragments fragments;
        private static final ResponseField[] responseFields;
        /**
         * Holds fromResponse, which UserUsedGearReader calls.
         */
        public static final VoteInfoFragment.UserUsedGear.Companion Companion = new VoteInfoFragment.UserUsedGear.Companion((DefaultConstructorMarker) null);

        /**
         * __typename is written before the gear fragment's fields, mirroring the read order in the
         * companion below.
         */
        public final ResponseFieldMarshaller marshaller() {
            return (new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(getResponseFields()[0], VoteInfoFragment.UserUsedGear.this.getTypename());
                    VoteInfoFragment.UserUsedGear.this.getFragments().marshaller().marshal(writer);
                }

            });
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        /**
         * Rejects a null typename or fragments holder, so getters on a built instance never return
         * null.
         */
        public UserUsedGear(String __typename, VoteInfoFragment.UserUsedGear.Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final VoteInfoFragment.UserUsedGear.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            return "User_used_gear(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as CastedVote: typename hash times 31 plus the holder's hash.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VoteInfoFragment.UserUsedGear) {
                    VoteInfoFragment.UserUsedGear that = (VoteInfoFragment.UserUsedGear) other;
                    if (!Intrinsics.areEqual(this.typename, that.typename) || !Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        static {
            responseFields = new ResponseField[]{com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        }

        /**
         * Single-fragment holder for user_used_gear whose identity is entirely its GearFragment:
         * hashCode and equals just defer to it.
         */
        public static final class Fragments {
            private final GearFragment gearFragment;
            private static final ResponseField[] responseFields;
            public static final VoteInfoFragment.UserUsedGear.Fragments.Companion Companion = new VoteInfoFragment.UserUsedGear.Fragments.Companion((DefaultConstructorMarker) null);

            // Writes the wrapped fragment's fields into the same object
            public final ResponseFieldMarshaller marshaller() {
                return (new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(getGearFragment().marshaller());
                    }

                });
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public Fragments(GearFragment gearFragment) {
                Intrinsics.checkNotNullParameter(gearFragment, "gearFragment");
                this.gearFragment = gearFragment;
            }

            public final GearFragment getGearFragment() {
                return this.gearFragment;
            }

            @Override
            public String toString() {
                return "Fragments(gearFragment=" + this.gearFragment + ")";
            }

            @Override
            public int hashCode() {
                return this.gearFragment.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VoteInfoFragment.UserUsedGear.Fragments) {
                        VoteInfoFragment.UserUsedGear.Fragments that = (VoteInfoFragment.UserUsedGear.Fragments) other;
                        if (!Intrinsics.areEqual(this.gearFragment, that.gearFragment)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            static {
                responseFields = new ResponseField[]{com.apollographql.apollo.api.ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            public static final class Companion {
                /**
                 * Reads the gear fragment through GearFragmentReader on the current reader. A null
                 * result stops parsing with NullPointerException, and the cast narrows the Object
                 * to GearFragment.
                 */
                public final VoteInfoFragment.UserUsedGear.Fragments fromResponse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(VoteInfoFragment.UserUsedGear.Fragments.getResponseFields()[0], GearFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);

                    GearFragment gearFragment = (GearFragment) fragment;
                    return new VoteInfoFragment.UserUsedGear.Fragments(gearFragment);
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }

        public static final class Companion {
            /**
             * Reads the required __typename, then builds the Fragments holder from the same
             * reader, so the gear fields come from the user_used_gear object itself.
             */
            public final VoteInfoFragment.UserUsedGear fromResponse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(VoteInfoFragment.UserUsedGear.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);

                VoteInfoFragment.UserUsedGear.Fragments fragments = VoteInfoFragment.UserUsedGear.Fragments.Companion.fromResponse(reader);
                return new VoteInfoFragment.UserUsedGear(typename, fragments);
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Element type of available_choices. Unlike the two nested objects, instances here are
     * produced per list item by AvailableChoiceReader, but they have the same shape: a required
     * __typename and a holder around one AvailableChoiceFragment.
     */
    public static final class AvailableChoice {
        private final String typename;
        private final VoteInfoFragment.AvailableChoice.Fragments fragments;
        private static final ResponseField[] responseFields;
        /**
         * The companion exposes fromResponse, which AvailableChoiceReader calls for each element.
         */
        public static final VoteInfoFragment.AvailableChoice.Companion Companion = new VoteInfoFragment.AvailableChoice.Companion((DefaultConstructorMarker) null);

        /**
         * Emits __typename, then the choice fragment's fields through the same writer.
         * AvailableChoiceListWriter calls this once per list element.
         */
        public final ResponseFieldMarshaller marshaller() {
            return (new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(VoteInfoFragment.AvailableChoice.getResponseFields()[0], VoteInfoFragment.AvailableChoice.this.getTypename());
                    VoteInfoFragment.AvailableChoice.this.getFragments().marshaller().marshal(writer);
                }

            });
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        /**
         * Both parts are required; a null argument throws before assignment.
         */
        public AvailableChoice(String __typename, VoteInfoFragment.AvailableChoice.Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = __typename;
            this.fragments = fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Never null, as the constructor enforces. The marshaller relies on that when it calls
         * getFragments().marshaller().
         */
        public final VoteInfoFragment.AvailableChoice.Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            return "Available_choice(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        @Override
        public int hashCode() {
            // typename hash times 31 plus the holder's hash, the same fold the other nested types
            // use.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VoteInfoFragment.AvailableChoice) {
                    VoteInfoFragment.AvailableChoice that = (VoteInfoFragment.AvailableChoice) other;
                    if (!Intrinsics.areEqual(this.typename, that.typename) || !Intrinsics.areEqual(this.fragments, that.fragments)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            return true;
        }

        static {
            responseFields = new ResponseField[]{com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null), com.apollographql.apollo.api.ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        }

        public static final class Companion {
            /**
             * Reached once per list item through AvailableChoiceReader. It reads the required
             * __typename and then the fragment from the same item reader.
             */
            public final VoteInfoFragment.AvailableChoice fromResponse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(VoteInfoFragment.AvailableChoice.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);

                VoteInfoFragment.AvailableChoice.Fragments fragments = VoteInfoFragment.AvailableChoice.Fragments.Companion.fromResponse(reader);
                return new VoteInfoFragment.AvailableChoice(typename, fragments);
            }

            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Holder around the one AvailableChoiceFragment of a choice; equals and hashCode compare
         * only that fragment.
         */
        public static final class Fragments {
            private final AvailableChoiceFragment availableChoiceFragment;
            private static final ResponseField[] responseFields;
            public static final VoteInfoFragment.AvailableChoice.Fragments.Companion Companion = new VoteInfoFragment.AvailableChoice.Fragments.Companion((DefaultConstructorMarker) null);

            // Writes the wrapped fragment's fields into the same object
            public final ResponseFieldMarshaller marshaller() {
                return (new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(getAvailableChoiceFragment().marshaller());
                    }

                });
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public Fragments(AvailableChoiceFragment availableChoiceFragment) {
                Intrinsics.checkNotNullParameter(availableChoiceFragment, "availableChoiceFragment");
                this.availableChoiceFragment = availableChoiceFragment;
            }

            public final AvailableChoiceFragment getAvailableChoiceFragment() {
                return this.availableChoiceFragment;
            }

            @Override
            public String toString() {
                return "Fragments(availableChoiceFragment=" + this.availableChoiceFragment + ")";
            }

            @Override
            public int hashCode() {
                return this.availableChoiceFragment.hashCode();
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VoteInfoFragment.AvailableChoice.Fragments) {
                        VoteInfoFragment.AvailableChoice.Fragments that = (VoteInfoFragment.AvailableChoice.Fragments) other;
                        if (!Intrinsics.areEqual(this.availableChoiceFragment, that.availableChoiceFragment)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }

                return true;
            }

            static {
                responseFields = new ResponseField[]{com.apollographql.apollo.api.ResponseField.Companion.forFragment("__typename", "__typename", null)};
            }

            public static final class Companion {
                /**
                 * Runs AvailableChoiceFragmentReader through readFragment, rejects a null result
                 * with NullPointerException, and casts the Object to AvailableChoiceFragment
                 * before wrapping it.
                 */
                public final VoteInfoFragment.AvailableChoice.Fragments fromResponse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(VoteInfoFragment.AvailableChoice.Fragments.getResponseFields()[0], AvailableChoiceFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragment);

                    AvailableChoiceFragment availableChoiceFragment = (AvailableChoiceFragment) fragment;
                    return new VoteInfoFragment.AvailableChoice.Fragments(availableChoiceFragment);
                }

                private Companion() {
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }
    }
}
