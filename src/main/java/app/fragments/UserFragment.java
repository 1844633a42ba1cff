/*
 * Holds one parsed user record from an Apollo GraphQL response and converts it both ways: each
 * Mapper.map pulls values out of a ResponseReader, and each marshaller() pushes them back into a
 * ResponseWriter. UserFragment owns a required Counters object and an optional Country2, which
 * wraps a Fragments holder around a CountryFragment, so parsing and writing recurse down that
 * chain through the singleton reader functions and the nested marshallers. Every class keeps a
 * static ResponseField array that both directions address by fixed index, so the array order, the
 * read order and the write order must stay in step. Instances are immutable value objects with
 * field-by-field equals, hashCode and toString.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.AccountType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Non-null in every instance: typename, username, displayName and counters, checked in the
 * constructor; bio, email, country, image, relationshipStatus, hasPassword and accountType may be
 * null, matching the entries flagged optional in getFields.
 */
public final class UserFragment {
    /**
     * Shared stateless parser, used as UserFragment.Companion.map(reader); created in the static
     * block right after getFields is filled.
     */
    public static final Mapper Companion;
    /**
     * Field descriptors in a fixed order, index 0 __typename through index 13 account_type. map
     * and the marshaller look them up by number, so inserting or reordering an entry shifts every
     * later index and makes both sides read or write the wrong field.
     */
    private static final ResponseField[] getFields;
    /**
     * GraphQL text of the fragment; its top-level selections name the same fourteen fields in the
     * same order as getFields, with counters and country expanded into their own sub-selections.
     */
    private static final String getQUERY_DOCUMENT = "fragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}";
    private final String typename;
    /**
     * Primitive int, so an absent id cannot be held; map therefore null-checks the boxed value
     * before unboxing it.
     */
    private final int id;
    private final String username;
    private final String displayName;
    private final String bio;
    private final String email;
    private final Counters counters;
    private final boolean anonymous;
    private final boolean me;
    private final Country2 country;
    private final String image;
    private final String relationshipStatus;
    /**
     * Boxed so that an absent has_password stays null instead of turning into false.
     */
    private final Boolean hasPassword;
    /**
     * Built by the mapper from the raw string with fromRawValue and written back with getRawValue;
     * null when the response carries no account_type.
     */
    private final AccountType accountType;

    static {
        ResponseField.Companion factory = ResponseField.Companion;
        // The fourth argument of each factory call is the optional flag: true for bio, email,
        // country, image, relationship_status, has_password and account_type, exactly the values
        // that map reads without a non-null check. counters and country are declared as objects
        // and account_type as an enum.
        getFields = new ResponseField[]{factory.forString("__typename", "__typename", null, false, null), factory.forInt("id", "id", null, false, null), factory.forString("username", "username", null, false, null), factory.forString("display_name", "display_name", null, false, null), factory.forString("bio", "bio", null, true, null), factory.forString("email", "email", null, true, null), factory.forObject("counters", "counters", null, false, null), factory.forBoolean("anonymous", "anonymous", null, false, null), factory.forBoolean("me", "me", null, false, null), factory.forObject("country", "country", null, true, null), factory.forString("image", "image", null, true, null), factory.forString("relationship_status", "relationship_status", null, true, null), factory.forBoolean("has_password", "has_password", null, true, null), factory.forEnum("account_type", "account_type", null, true, null)};
        Companion = new Mapper(null);
    }

    /**
     * Rejects a null typename, username, displayName or counters with an exception that names the
     * GraphQL field; every other reference argument may be null. The photoUrl argument is stored
     * in the image field.
     */
    public UserFragment(String typename, int id, String username, String displayName, String bio, String email, Counters counters, boolean anonymous, boolean me, Country2 country, String photoUrl, String relationshipStatus, Boolean hasPassword, AccountType accountType) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "display_name");
        Intrinsics.checkNotNullParameter(counters, "counters");
        this.typename = typename;
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        this.bio = bio;
        this.email = email;
        this.counters = counters;
        this.anonymous = anonymous;
        this.me = me;
        this.country = country;
        this.image = photoUrl;
        this.relationshipStatus = relationshipStatus;
        this.hasPassword = hasPassword;
        this.accountType = accountType;
    }

    public final String getRelationshipStatus() {
        return this.relationshipStatus;
    }


    public final Boolean getHasPassword() {
        return this.hasPassword;
    }
    public final Country2 getCountry() {
        return this.country;
    }

    public final AccountType getAccountType() {
        return this.accountType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getBio() {
        return this.bio;
    }

    public final boolean getAnonymous() {
        return this.anonymous;
    }

    public final boolean getMe() {
        return this.me;
    }

    public final Counters getCounters() {
        return this.counters;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Returns the shared static array itself, not a copy, so writing into it would change what
     * every later map and marshal call uses.
     */
    public static final ResponseField[] getFields() {
        return getFields;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
    public final String getUsername() {
        return this.username;
    }



    /**
     * Returns a new writer callback on each call; the getters are read only when marshal runs, and
     * the fourteen fields are written in getFields index order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(UserFragment.getFields()[0], UserFragment.this.getTypename());
                writer.writeInt(UserFragment.getFields()[1], UserFragment.this.getId());
                writer.writeString(UserFragment.getFields()[2], UserFragment.this.getUsername());
                writer.writeString(UserFragment.getFields()[3], UserFragment.this.getDisplayName());
                writer.writeString(UserFragment.getFields()[4], UserFragment.this.getBio());
                writer.writeString(UserFragment.getFields()[5], UserFragment.this.getEmail());
                // counters is non-null by construction, so its own marshaller is passed straight
                // to writeObject and writes the nested object's fields.
                writer.writeObject(UserFragment.getFields()[6], UserFragment.this.getCounters().marshaller());
                writer.writeBoolean(UserFragment.getFields()[7], UserFragment.this.getAnonymous());
                writer.writeBoolean(UserFragment.getFields()[8], UserFragment.this.getMe());
                // country may be null; in that case a null marshaller is passed instead of calling
                // marshaller() on a missing object.
                ResponseField countryField = UserFragment.getFields()[9];;
                Country2 countryCopy = UserFragment.this.getCountry();
                writer.writeObject(countryField, countryCopy != null ? countryCopy.marshaller() : null);
                writer.writeString(UserFragment.getFields()[10], UserFragment.this.getImage());
                writer.writeString(UserFragment.getFields()[11], UserFragment.this.getRelationshipStatus());
                // hasPassword is a nullable Boolean and is passed as is, so an absent value is
                // written as null.
                writer.writeBoolean(UserFragment.getFields()[12], UserFragment.this.getHasPassword());
                // The enum goes out as a plain string through getRawValue, mirroring map, which
                // reads a string and converts it with fromRawValue; a null accountType is written
                // as null.
                ResponseField accountTypeField = UserFragment.getFields()[13];;
                AccountType accountTypeCopy = UserFragment.this.getAccountType();
                writer.writeString(accountTypeField, accountTypeCopy != null ? accountTypeCopy.getRawValue() : null);
            }
        };

    }

    /**
     * Compares all fourteen fields. accountType is compared with ==, while hasPassword, a nullable
     * Boolean, goes through Intrinsics.areEqual like the other object fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserFragment)) {
            return false;
        }
        UserFragment that = (UserFragment) other;
        if (!Intrinsics.areEqual(this.typename, that.typename)) {
            return false;
        }
        // id, anonymous and me are primitives and compared directly; the reference fields go
        // through areEqual, which treats two nulls as equal and a null as unequal to any value.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, that.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counters, that.counters)) {
            return false;
        }
        if (this.anonymous != that.anonymous) {
            return false;
        }
        if (this.me != that.me) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationshipStatus, that.relationshipStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasPassword, that.hasPassword)) {
            return false;
        }
        return this.accountType == that.accountType;
    }

    /**
     * Combines the same fields as equals in the same order, multiplying by 31 before each addition
     * and wrapping on int overflow; a null adds 0, true adds 1 and false adds 0. Two instances
     * differing only in me therefore differ by 31^5 = 28629151, because five more multiplications
     * follow that term.
     */
    @Override
    public int hashCode() {
        // typename is non-null by construction, so it seeds the hash without a null check; the
        // same holds for username, displayName and counters below.
        int result = this.typename.hashCode();
        result = result * 31 + this.id;
        result = result * 31 + this.username.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + (this.bio == null ? 0 : this.bio.hashCode());
        result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
        result = result * 31 + this.counters.hashCode();
        result = result * 31 + (this.anonymous ? 1 : 0);
        result = result * 31 + (this.me ? 1 : 0);
        result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.relationshipStatus == null ? 0 : this.relationshipStatus.hashCode());
        result = result * 31 + (this.hasPassword == null ? 0 : this.hasPassword.hashCode());
        return result * 31 + (this.accountType == null ? 0 : this.accountType.hashCode());
    }

    @Override
    public String toString() {
        // Labels use the GraphQL names such as display_name rather than the Java field names;
        // counters and country print through their own toString.
        return "UserFragment(__typename=" + this.typename + ", id=" + this.id + ", username=" + this.username + ", display_name=" + this.displayName + ", bio=" + this.bio + ", email=" + this.email + ", counters=" + this.counters + ", anonymous=" + this.anonymous + ", me=" + this.me + ", country=" + this.country + ", image=" + this.image + ", relationship_status=" + this.relationshipStatus + ", has_password=" + this.hasPassword + ", account_type=" + this.accountType + ")";
    }



    /**
     * Stateless. The DefaultConstructorMarker argument is ignored, and Companion passes null for it.
     */
    public static final class Mapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads each of the fourteen values by its getFields index, in array order, and fails with
         * an exception at the first required field that comes back null, before any UserFragment
         * is built.
         */
        public final UserFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(UserFragment.getFields()[0]);
            Intrinsics.checkNotNull(typename);
            // readInt yields a boxed Integer; the null check comes before it is unboxed for the
            // primitive id field.
            Integer id = reader.readInt(UserFragment.getFields()[1]);
            Intrinsics.checkNotNull(id);
            int idValue = id;
            String username = reader.readString(UserFragment.getFields()[2]);
            Intrinsics.checkNotNull(username);
            String displayName = reader.readString(UserFragment.getFields()[3]);
            Intrinsics.checkNotNull(displayName);
            String bio = reader.readString(UserFragment.getFields()[4]);
            String email = reader.readString(UserFragment.getFields()[5]);
            // CountersReader.INSTANCE is handed to readObject to build the nested Counters; the
            // result is typed as Object, so it is null-checked and then cast.
            Object countersRaw = reader.readObject(UserFragment.getFields()[6], CountersReader.INSTANCE);
            Intrinsics.checkNotNull(countersRaw);
            Counters counters = (UserFragment.Counters) countersRaw;
            Boolean anonymousBoolean = reader.readBoolean(UserFragment.getFields()[7]);
            Intrinsics.checkNotNull(anonymousBoolean);
            boolean anonymous = anonymousBoolean.booleanValue();
            Boolean meBoolean = reader.readBoolean(UserFragment.getFields()[8]);
            Intrinsics.checkNotNull(meBoolean);
            boolean me = meBoolean.booleanValue();
            // country is optional: there is no null check, and a missing object leaves country
            // null.
            UserFragment.Country2 country = reader.readObject(UserFragment.getFields()[9], CountryReader.INSTANCE);
            String imageUrl = reader.readString(UserFragment.getFields()[10]);
            String relationshipStatus = reader.readString(UserFragment.getFields()[11]);
            Boolean hasPassword = reader.readBoolean(UserFragment.getFields()[12]);
            // account_type is read as its raw string; only a non-null string is passed to
            // fromRawValue, so an absent value leaves accountType null.
            String accountTypeAsString = reader.readString(UserFragment.getFields()[13]);
            AccountType accountType = null;
            if (accountTypeAsString != null){
                accountType = AccountType.Companion.fromRawValue(accountTypeAsString);
            }
            // Arguments must follow the constructor's order: imageUrl lands in the photoUrl
            // parameter and so in the image field.
            return new UserFragment(typename, idValue, username, displayName, bio, email, counters, anonymous, me, country, imageUrl, relationshipStatus, hasPassword, accountType);
        }
    }


    /**
     * Nested counters object: only typename is required, and all five counts are nullable
     * Integers, matching the optional flag set on every getFields entry after index 0.
     */
    public static final class Counters {
        public static final Mapper Companion;
        private static final ResponseField[] getFields;
        private final String typename;
        private final Integer badges;
        private final Integer friends;
        private final Integer friendsRequests;
        private final Integer views;
        private final Integer following;

        static {
            ResponseField.Companion factory = ResponseField.Companion;
            // Index 0 is __typename, then badges, friends, friends_requests, views and following
            // at 1 to 5; map and the marshaller rely on these positions.
            getFields = new ResponseField[]{factory.forString("__typename", "__typename", null, false, null), factory.forInt("badges", "badges", null, true, null), factory.forInt("friends", "friends", null, true, null), factory.forInt("friends_requests", "friends_requests", null, true, null), factory.forInt("views", "views", null, true, null), factory.forInt("following", "following", null, true, null)};
            Companion = new Mapper(null);
        }

        public Counters(String typename, Integer badges, Integer friends, Integer friendsRequests, Integer views, Integer following) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.badges = badges;
            this.friends = friends;
            this.friendsRequests = friendsRequests;
            this.views = views;
            this.following = following;
        }

        public static final ResponseField[] getFields() {
            return getFields;
        }

        public final Integer getBadges() {
            return this.badges;
        }


        public final Integer getFollowing() {
            return this.following;
        }

        public final Integer getFriends() {
            return this.friends;
        }

        public final Integer getFriendsRequests() {
            return this.friendsRequests;
        }

        public final Integer getViews() {
            return this.views;
        }

        public final String getTypename() {
            return this.typename;
        }


        /**
         * Writes typename, then the five counts in array order; a null count is passed to writeInt
         * as null.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Counters.getFields()[0], Counters.this.getTypename());
                    writer.writeInt(Counters.getFields()[1], Counters.this.getBadges());
                    writer.writeInt(Counters.getFields()[2], Counters.this.getFriends());
                    writer.writeInt(Counters.getFields()[3], Counters.this.getFriendsRequests());
                    writer.writeInt(Counters.getFields()[4], Counters.this.getViews());
                    writer.writeInt(Counters.getFields()[5], Counters.this.getFollowing());
                }
            };
        }

        /**
         * All six fields are references compared with areEqual, so two null counts are equal,
         * while a null never equals a number, not even 0.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Counters)) {
                return false;
            }
            Counters that = (Counters) other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badges, that.badges)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.friends, that.friends)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.friendsRequests, that.friendsRequests)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.views, that.views)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.following, that.following)) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-multiplier scheme as UserFragment.hashCode, with null counts adding 0; for
         * example, with all five counts null the result is typename.hashCode() multiplied by 31^5,
         * wrapping on overflow.
         */
        @Override
        public int hashCode() {
            int result = this.typename.hashCode();
            result = result * 31 + (this.badges == null ? 0 : this.badges.hashCode());
            result = result * 31 + (this.friends == null ? 0 : this.friends.hashCode());
            result = result * 31 + (this.friendsRequests == null ? 0 : this.friendsRequests.hashCode());
            result = result * 31 + (this.views == null ? 0 : this.views.hashCode());
            return result * 31 + (this.following == null ? 0 : this.following.hashCode());
        }

        @Override
        public String toString() {
            return "Counters(__typename=" + this.typename + ", badges=" + this.badges + ", friends=" + this.friends + ", friends_requests=" + this.friendsRequests + ", views=" + this.views + ", following=" + this.following + ")";
        }



        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Only __typename is null-checked; the five readInt results go straight into the
             * constructor, and Java's left-to-right argument evaluation keeps the reads in index
             * order 1 through 5.
             */
            public final Counters map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typenameValue = reader.readString(Counters.getFields()[0]);
                Intrinsics.checkNotNull(typenameValue);
                String typename = typenameValue;
                return new Counters(typename, reader.readInt(Counters.getFields()[1]), reader.readInt(Counters.getFields()[2]), reader.readInt(Counters.getFields()[3]), reader.readInt(Counters.getFields()[4]), reader.readInt(Counters.getFields()[5]));
            }
        }
    }


    /**
     * Country object whose data lives in a CountryFragment reached through fragments; the
     * constructor requires both typename and fragments.
     */
    public static final class Country2 {
        public static final Mapper Companion;
        private static final ResponseField[] getFields;
        private final String typename;
        private final Fragments fragments;

        static {
            ResponseField.Companion factory = ResponseField.Companion;
            getFields = new ResponseField[]{factory.forString("__typename", "__typename", null, false, null), factory.forString("__typename", "__typename", null, false, null)};
            Companion = new Mapper(null);
        }

        public Country2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return getFields;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then runs the fragments marshaller against the same writer instead of
         * using writeObject, so the fragment's fields land at the country object's own level with
         * no extra nesting.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Country2.getFields()[0], Country2.this.getTypename());
                    Country2.this.getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Country2)) {
                return false;
            }
            Country2 that = (Country2) other;
            if (!Intrinsics.areEqual(this.typename, that.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fragments, that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are non-null by construction, so the hash is typename.hashCode() * 31 +
            // fragments.hashCode() with no null checks.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            // Prints the label Country rather than the class name Country2.
            return "Country(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        public static final class Mapper {
            private Mapper() {
            }

            public Mapper(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads typename and then hands the same reader, not a nested one, to
             * Fragments.Companion.map, because the fragment's fields sit beside __typename in the
             * country object.
             */
            public final Country2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typenameValue = reader.readString(Country2.getFields()[0]);
                Intrinsics.checkNotNull(typenameValue);
                String typename = typenameValue;
                return new Country2(typename, Fragments.Companion.map(reader));
            }
        }


        /**
         * Holds the single fragment spread of the country selection; countryFragment is required
         * by the constructor.
         */
        public static final class Fragments {
            public static final Mapper Companion;
            /**
             * A single descriptor built with forFragment; being initialized at its declaration, it
             * is set before the static block below creates Companion.
             */
            private static final ResponseField[] getFields = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final CountryFragment countryFragment;

            static {
                Companion = new Mapper(null);
            }

            public Fragments(CountryFragment countryFragment) {
                Intrinsics.checkNotNullParameter(countryFragment, "countryFragment");
                this.countryFragment = countryFragment;
            }

            public static final ResponseField[] getFields() {
                return getFields;
            }

            public final CountryFragment getCountryFragment() {
                return this.countryFragment;
            }

            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // writeFragment hands the CountryFragment's marshaller to the writer,
                        // which writes its fields into the current object.
                        writer.writeFragment(Fragments.this.getCountryFragment().marshaller());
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
                Fragments that = (Fragments) other;
                if (!Intrinsics.areEqual(this.countryFragment, that.countryFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Delegates entirely to countryFragment, which is non-null by construction.
                return this.countryFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(countryFragment=" + this.countryFragment + ")";
            }

            public static final class Mapper {
                private Mapper() {
                }

                public Mapper(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * readFragment runs CountryFragmentReader.INSTANCE to build the CountryFragment; a
                 * null result fails the non-null check before the cast.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragmentValue = reader.readFragment(Fragments.getFields()[0], CountryFragmentReader.INSTANCE);
                    Intrinsics.checkNotNull(fragmentValue);
                    return new Fragments((CountryFragment) fragmentValue);
                }
            }
        }
    }
}
