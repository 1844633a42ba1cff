/*
 * Models one leaderboard entry, a score plus its user, and converts it to and from GraphQL
 * response data. Parsing runs top-down. The Companion reads __typename and score, then hands the
 * nested user object to UserReader2, which calls User2.Companion.parse. That reads the user's
 * __typename and delegates to Fragments.Companion.parse, which reads the embedded userMiniFragment
 * through UserMiniFragmentReader. Marshalling mirrors the same path, and every field at every
 * level is required.
 */
package app.fragments;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Apollo model of the periodSpotlightUserFragment: a leaderboard entry with its score and user.
 */
public final class PeriodSpotlightUserFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * parse and marshaller use positions 0 to 2 by index. user is an object field, so its contents
     * go through a nested reader and a nested marshaller instead of a scalar read or write.
     */
    private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("score", "score", null, false, null), ResponseField.Companion.forObject("user", "user", null, false, null)};
    private static final String fragmentDefinition = "fragment periodSpotlightUserFragment on LeaderboardEntry {\n  __typename\n  score\n  user {\n    __typename\n    ...userMiniFragment\n  }\n}";
    private final String typename;
    private final int score;
    private final User2 user;

    /**
     * Both reference arguments are checked here, so the getters and hashCode never see null.
     */
    public PeriodSpotlightUserFragment(String __typename, int score, User2 user) {
        Intrinsics.checkNotNullParameter(__typename, "__typename");
        Intrinsics.checkNotNullParameter(user, "user");
        this.typename = __typename;
        this.score = score;
        this.user = user;
    }

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    public final int getScore() {
        return this.score;
    }

    public final User2 getUser() {
        return this.user;
    }

    public final String getTypename() {
        return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkParameterIsNotNull(writer, "writer");
                writer.writeString(PeriodSpotlightUserFragment.getResponseFields()[0], PeriodSpotlightUserFragment.this.getTypename());
                writer.writeInt(PeriodSpotlightUserFragment.getResponseFields()[1], Integer.valueOf(PeriodSpotlightUserFragment.this.getScore()));
                // The user is written as a nested object by handing over its own marshaller, which
                // fills that sub-object.
                writer.writeObject(PeriodSpotlightUserFragment.getResponseFields()[2], PeriodSpotlightUserFragment.this.getUser().marshaller());
            }
        };
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodSpotlightUserFragment)) {
            return false;
        }
        PeriodSpotlightUserFragment periodSpotlightUserFragment = (PeriodSpotlightUserFragment) other;
        if (!Intrinsics.areEqual(this.typename, periodSpotlightUserFragment.typename)) {
            return false;
        }
        // Typename is compared first. The user comparison goes to User2.equals, which compares
        // Fragments and, through them, the UserMiniFragment values.
        return (this.score == periodSpotlightUserFragment.score) && Intrinsics.areEqual(this.user, periodSpotlightUserFragment.user);
    }

    public int hashCode() {
        // For typename "A" (hash 65) and score 10: (65*31 + 10)*31 = 2025*31 = 62775, and then the
        // user's hash is added.
        return (((this.typename.hashCode() * 31) + this.score) * 31) + this.user.hashCode();
    }

    public String toString() {
        String str = this.typename;
        int score = this.score;
        User2 user2 = this.user;
        StringBuilder sb = new StringBuilder("PeriodSpotlightUserFragment(__typename=");
        sb.append(str);
        sb.append(", score=");
        sb.append(score);
        sb.append(", user=");
        sb.append(user2);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null __typename, score or user makes checkNotNull throw, so no partially filled entry
         * is ever returned.
         */
        public PeriodSpotlightUserFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(PeriodSpotlightUserFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typename);
            Integer score = reader.readInt(PeriodSpotlightUserFragment.getResponseFields()[1]);
            Intrinsics.checkNotNull(score);
            int intValue = score.intValue();
            // readObject returns Object. The cast to User2 holds because UserReader2 builds its
            // result with User2.Companion.parse.
            Object user = reader.readObject(PeriodSpotlightUserFragment.getResponseFields()[2], UserReader2.INSTANCE);
            Intrinsics.checkNotNull(user);
            return new PeriodSpotlightUserFragment(typename, intValue, (User2) user);
        }
    }

    /**
     * The user of the leaderboard entry, carrying its userMiniFragment.
     */
    public static final class User2 {
        /**
         * Entry point for parsing, reached from UserReader2.
         */
        public static final Companion Companion = new Companion(null);
        // Both entries are "__typename"; the second one belongs to the fragments part.
        private static final ResponseField[] responseFields = {ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
        private final String __typename;
        private final Fragments fragments;

        /**
         * The user has no direct fields besides __typename; everything else sits in the required
         * Fragments holder.
         */
        public User2(String __typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.__typename;
        }

        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.writeString(PeriodSpotlightUserFragment.User2.getResponseFields()[0], PeriodSpotlightUserFragment.User2.this.getTypename());
                    // Fragments write into this same writer rather than into a nested object, so
                    // the userMiniFragment data sits beside this user's __typename.
                    PeriodSpotlightUserFragment.User2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof User2)) {
                return false;
            }
            User2 user2 = (User2) other;
            return Intrinsics.areEqual(this.__typename, user2.__typename) && Intrinsics.areEqual(this.fragments, user2.fragments);
        }

        public int hashCode() {
            return (this.__typename.hashCode() * 31) + this.fragments.hashCode();
        }

        public String toString() {
            // The label reads "User", not the class name, so logged output shows "User(...)".
            return "User(__typename=" + this.__typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Both steps use the same reader, so __typename and the fragment data come from one
             * user object, read in that order.
             */
            public User2 parse(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(User2.getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new User2(typename, Fragments.Companion.parse(reader));
            }
        }

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            /**
             * The single entry has fragment type and is what readFragment in parse receives at
             * position 0.
             */
            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final UserMiniFragment userMiniFragment;

            public Fragments(UserMiniFragment userMiniFragment) {
                Intrinsics.checkNotNullParameter(userMiniFragment, "userMiniFragment");
                this.userMiniFragment = userMiniFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public final UserMiniFragment getUserMiniFragment() {
                return this.userMiniFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        // writeFragment merges the mini fragment's fields into the enclosing user
                        // object instead of nesting them.
                        writer.writeFragment(PeriodSpotlightUserFragment.User2.Fragments.this.getUserMiniFragment().marshaller());
                    }
                };
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                return Intrinsics.areEqual(this.userMiniFragment, ((Fragments) other).userMiniFragment);
            }

            public int hashCode() {
                // Equality and hashing depend only on the wrapped fragment, because it is the only
                // field.
                return this.userMiniFragment.hashCode();
            }

            public String toString() {
                return "Fragments(userMiniFragment=" + this.userMiniFragment + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * readFragment returns Object. The result is required, and the cast matches what
                 * UserMiniFragmentReader returns.
                 */
                public Fragments parse(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object userMiniFragment = reader.readFragment(Fragments.getResponseFields()[0], UserMiniFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(userMiniFragment);
                    return new Fragments((UserMiniFragment) userMiniFragment);
                }
            }
        }
    }
}
