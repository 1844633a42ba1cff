/*
 * Models one GraphQL user fragment as an immutable value and converts it to and from Apollo
 * response readers and writers. The outer Creator.map reads each field from a ResponseReader using
 * the static responseFields table. It hands nested objects to the Creator of Counters, Country2,
 * FollowingSport and Badge2, and Country2 and Badge2 go on to CountryFragment and BadgeFragment
 * through their Fragments wrappers. marshaller() takes the reverse path, writing the same table
 * entries and letting each nested type write itself with its own marshaller. Reading and writing
 * share the index positions of each responseFields array, so a change to one side must be matched
 * on the other.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one value per responseFields entry. Every reference field that the table marks as required
 * is also null-checked by the constructor; id, anonymous and me are primitives and so can never be
 * null.
 */
public final class UserBasicFragment {
    /**
     * Shared reader with no state. The DefaultConstructorMarker argument only selects the public
     * constructor, so null is passed.
     */
    public static final Creator CREATOR = new Creator(null);
    /**
     * Field table indexed by position. Creator.map and the marshaller both address entries through
     * getResponseFields() by these positions; for example, index 6 is the counters object and
     * index 12 is the following_sports list.
     */
    private static final ResponseField[] responseFields;
    /**
     * GraphQL text for this fragment, filled in by the static block below.
     */
    private static final String fragmentDefinition;
    private final String typename;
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
    private final List<FollowingSport> followingSports;
    private final List<Badge2> badges;

    static {
        // The array size matches the number of fields the constructor takes, one entry per field.
        ResponseField[] responseFieldArr = new ResponseField[14];
        ResponseField.Companion builder = ResponseField.Companion;
        // The arguments are the response name, the schema field name, no arguments, whether the
        // field is optional (nullable), and no conditions. __typename is required.
        responseFieldArr[0] = builder.forString("__typename", "__typename", null, false, null);
        responseFieldArr[1] = builder.forInt("id", "id", null, false, null);
        responseFieldArr[2] = builder.forString("username", "username", null, false, null);
        responseFieldArr[3] = builder.forString("display_name", "display_name", null, false, null);
        // bio and email are optional, so a null read for them is stored as null and does not fail
        // Creator.map.
        responseFieldArr[4] = builder.forString("bio", "bio", null, true, null);
        responseFieldArr[5] = builder.forString("email", "email", null, true, null);
        // A required nested object, built by Counters.CREATOR inside Creator.map and written
        // through Counters.marshaller.
        responseFieldArr[6] = builder.forObject("counters", "counters", null, false, null);
        responseFieldArr[7] = builder.forBoolean("anonymous", "anonymous", null, false, null);
        responseFieldArr[8] = builder.forBoolean("me", "me", null, false, null);
        // country is optional, unlike counters, so both the reader and the writer must allow a
        // null value here.
        responseFieldArr[9] = builder.forObject("country", "country", null, true, null);
        responseFieldArr[10] = builder.forString("image", "image", null, true, null);
        responseFieldArr[11] = builder.forString("relationship_status", "relationship_status", null, true, null);
        // following_sports is a required list, while badges below is optional. This difference is
        // why Creator.map null-checks one list and not the other.
        responseFieldArr[12] = builder.forList("following_sports", "following_sports", null, false, null);
        responseFieldArr[13] = builder.forList("badges", "badges", null, true, null);
        responseFields = responseFieldArr;
        // The query text selects the same fields as the table above. country and badges take their
        // contents from named fragment spreads, which matches the Fragments wrappers that Country2
        // and Badge2 parse with CountryFragment and BadgeFragment.
        fragmentDefinition = "fragment userBasicFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  following_sports {\n    __typename\n    id\n    long_name\n    name\n  }\n  badges {\n    __typename\n    ...badgeFragment\n  }\n}";
    }

    /**
     * A null for any required reference field fails here, so Creator.map checks each required read
     * before calling this. bio, email, country, image, relationshipStatus and badges may be null.
     */
    public UserBasicFragment(String typename, int id, String username, String displayName, String bio, String email, Counters counters, boolean anonymous, boolean me, Country2 country, String image, String relationshipStatus, List<FollowingSport> followingSports, List<Badge2> badges) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "display_name");
        Intrinsics.checkNotNullParameter(counters, "counters");
        Intrinsics.checkNotNullParameter(followingSports, "following_sports");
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
        this.image = image;
        this.relationshipStatus = relationshipStatus;
        this.followingSports = followingSports;
        this.badges = badges;
    }

    /**
     * Returns the shared static array itself. The reader, the writer and any caller all see the
     * same entries.
     */
    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    public final boolean getAnonymous() {
        return anonymous;
    }

    public final List<Badge2> getBadges() {
        return badges;
    }

    public final String getBio() {
        return bio;
    }

    public final Counters getCounters() {
        return counters;
    }

    /**
     * Compares every field in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, so two instances built from the same response
     * compare equal. The nested types' own equals methods decide for counters and country, and the
     * lists compare element by element through List.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBasicFragment)) {
            return false;
        }
        UserBasicFragment userBasicFragment = (UserBasicFragment) obj;

        if (!Intrinsics.areEqual(typename,userBasicFragment.typename)) return false;

        if (id != userBasicFragment.id) {
            return false;
        }
        if (!Intrinsics.areEqual(username, userBasicFragment.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, userBasicFragment.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(bio, userBasicFragment.bio)) {
            return false;
        }

        if (!Intrinsics.areEqual(email, userBasicFragment.email)) {
            return false;
        }

        if (!Intrinsics.areEqual(counters, userBasicFragment.counters)) {
            return false;
        }

        if (anonymous != userBasicFragment.anonymous) {
            return false;
        }

        if (me != userBasicFragment.me) {
            return false;
        }

        if (!Intrinsics.areEqual(country, userBasicFragment.country)) return false;
        if (!Intrinsics.areEqual(image, userBasicFragment.image)) return false;

        if (!Intrinsics.areEqual(relationshipStatus, userBasicFragment.relationshipStatus)) return false;

        if (!Intrinsics.areEqual(followingSports, userBasicFragment.followingSports)) return false;


        if (!Intrinsics.areEqual(badges, userBasicFragment.badges)) return false;

        return true;

    }

    public final Country2 getCountry() {
        return country;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getEmail() {
        return email;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. A null field
     * adds 0 and each boolean adds 1 or 0, so instances that equals accepts always get the same
     * hash.
     */
    @Override
    public int hashCode() {
        // The non-null fields typename, id, username and displayName are hashed without null
        // guards, because the constructor has already rejected nulls for the reference fields
        // among them.
        int hashCode = ((((((typename.hashCode() * 31) + id) * 31) + username.hashCode()) * 31) + displayName.hashCode()) * 31;

        int hashCode2 = (hashCode + (bio == null ? 0 : bio.hashCode())) * 31;

        int hashCode3 = (((hashCode2 + (email == null ? 0 : email.hashCode())) * 31) + counters.hashCode()) * 31;

        // A boolean adds 1 for true and 0 for false here, not the values Boolean.hashCode gives.
        // This still agrees with equals, which only compares the flag.
        int hashCode4 = (hashCode3 + (anonymous ? 1 : 0)) * 31;

        int hashCode5 = (hashCode4 + (me ? 1 : 0)) * 31;

        int hashCode6 = (hashCode5 + (country == null ? 0 : country.hashCode())) * 31;

        int hashCode7 = (hashCode6 + (image == null ? 0 : image.hashCode())) * 31;

        // followingSports is non-null by construction, so it is hashed directly.
        // relationshipStatus and badges need null guards.
        int hashCode8 = (((hashCode7 + (relationshipStatus == null ? 0 : relationshipStatus.hashCode())) * 31) + followingSports.hashCode()) * 31;

        return hashCode8 + (badges == null ? 0 : badges.hashCode());
    }

    public final List<FollowingSport> getFollowingSports() {
        return followingSports;
    }

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final boolean getMe() {
        return me;
    }

    public final String getRelationshipStatus() {
        return relationshipStatus;
    }

    public final String getUsername() {
        return username;
    }

    public final String getTypename() {
        return typename;
    }

    /**
     * Returns a callback bound to this instance. Each call to marshal writes all fourteen fields
     * to the given writer in table order, and nested objects and lists are written by their own
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {




        return new ResponseFieldMarshaller() {

            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");

                // Each value goes to the table entry at the same index that Creator.map reads it
                // from. Changing an index on only one side would swap fields on a round trip.
                writer.writeString(getResponseFields()[0], getTypename());


                writer.writeInt(getResponseFields()[1], getId());

                writer.writeString(getResponseFields()[2], getUsername());
                writer.writeString(getResponseFields()[3], getDisplayName());
                // Optional strings such as bio and email are passed on even when they are null.
                writer.writeString(getResponseFields()[4], getBio());
                writer.writeString(getResponseFields()[5], getEmail());

                // counters is never null after construction, so its marshaller is fetched without
                // a check.
                writer.writeObject(getResponseFields()[6], getCounters().marshaller());
                writer.writeBoolean(getResponseFields()[7], getAnonymous());
                writer.writeBoolean(getResponseFields()[8], getMe());

                ResponseField responseField = getResponseFields()[9];
                Country2 country = getCountry();
                // A null country is written as a null object, and no marshaller is called for it.
                writer.writeObject(responseField, country == null ? null : country.marshaller());

                writer.writeString(getResponseFields()[10], getImage());
                writer.writeString(getResponseFields()[11], getRelationshipStatus());

                // Each sport is written as a nested object through its own marshaller. If the list
                // is null, the callback returns before writing any item. Items are used without a
                // null check, because Creator.map rejects null entries.
                writer.writeList(getResponseFields()[12], getFollowingSports(), (list,listItemWriter)-> {
                    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");

                  if(list == null)return Unit.INSTANCE;

                  Iterator iterator = list.iterator();
                  while (iterator.hasNext()) {
                      FollowingSport obj = (FollowingSport) iterator.next();
                      listItemWriter.writeObject(obj.marshaller());
                  }
                  return Unit.INSTANCE;
                 });

                // Both the badge list and each entry in it may be null, since Creator.map checks
                // neither. A null entry is written as a null object and keeps its place in the
                // list.
                writer.writeList(getResponseFields()[13], getBadges(), (list, listItemWriter)-> {
                    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Badge2 obj = (Badge2) iterator.next();
                            listItemWriter.writeObject(obj != null ? obj.marshaller() : null);
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        };
    }


    /**
     * Labels the values with the schema's field names, such as display_name and
     * relationship_status. Nested values print through their own toString.
     */
    @Override
    public String toString() {
        return "UserBasicFragment(__typename=" + typename + ", id=" + id + ", username=" + username + ", display_name=" + displayName + ", bio=" + bio + ", email=" + email + ", counters=" + counters + ", anonymous=" + anonymous + ", me=" + me + ", country=" + country + ", image=" + image + ", relationship_status=" + relationshipStatus + ", following_sports=" + followingSports + ", badges=" + badges + ")";
    }


    /**
     * Value for the counters object: a required type name and five counts, each of which may be
     * null.
     */
    public static final class Counters {
        public static final Creator CREATOR = new Creator(null);
        /**
         * Per-type field table. It is separate from the outer table, so index 1 here is badges and
         * not id.
         */
        private static final ResponseField[] responseFields;
        private final String typename;
        private final Integer badges;
        private final Integer friends;
        private final Integer friendsRequests;
        private final Integer views;
        private final Integer following;

        static {
            ResponseField[] responseFieldArr = new ResponseField[6];
            ResponseField.Companion builder = ResponseField.Companion;
            // Only __typename is required. Every count is optional, which is why each one is held
            // as a nullable Integer and not as an int.
            responseFieldArr[0] = builder.forString("__typename", "__typename", null, false, null);
            responseFieldArr[1] = builder.forInt("badges", "badges", null, true, null);
            responseFieldArr[2] = builder.forInt("friends", "friends", null, true, null);
            responseFieldArr[3] = builder.forInt("friends_requests", "friends_requests", null, true, null);
            responseFieldArr[4] = builder.forInt("views", "views", null, true, null);
            responseFieldArr[5] = builder.forInt("following", "following", null, true, null);
            responseFields = responseFieldArr;
        }


        /**
         * Only the type name is checked. Null counts are stored as given.
         */
        public Counters(String typename, Integer badges, Integer friends, Integer friendsRequests, Integer views, Integer following) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.badges = badges;
            this.friends = friends;
            this.friendsRequests = friendsRequests;
            this.views = views;
            this.following = following;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public final Integer getBadges() {
            return badges;
        }

        public final Integer getFollowing() {
            return following;
        }

        public final Integer getFriends() {
            return friends;
        }

        public final Integer getFriendsRequests() {
            return friendsRequests;
        }

        /**
         * Compares all six fields, with null counts equal only to null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Counters)) {
                return false;
            }
            Counters counters = (Counters) obj;
            if (!Intrinsics.areEqual(typename, counters.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(badges, counters.badges)) {
                return false;
            }
            if (!Intrinsics.areEqual(friends, counters.friends)) {
                return false;
            }
            if (!Intrinsics.areEqual(friendsRequests, counters.friendsRequests)) {
                return false;
            }
            if (!Intrinsics.areEqual(views, counters.views)) {
                return false;
            }
            if (!Intrinsics.areEqual(following, counters.following)) {
                return false;
            }
            return true;
        }

        public final Integer getViews() {
            return views;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Writes the six entries in table order. A null count is passed to writeInt unchanged.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                 @Override
                 public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Counters.getResponseFields()[0],getTypename());
                    writer.writeInt(Counters.getResponseFields()[1], getBadges());
                    writer.writeInt(Counters.getResponseFields()[2], getFriends());
                    writer.writeInt(Counters.getResponseFields()[3], getFriendsRequests());
                    writer.writeInt(Counters.getResponseFields()[4], getViews());
                    writer.writeInt(Counters.getResponseFields()[5], getFollowing());
                 }
            };

        }

        /**
         * For example, with typename "A" (hash 65), friends 2 and all other counts null, the steps
         * give 2015*31=62465, then (62465+2)*31=1936477, then 60030787, then 1860954397, and the
         * final 0 leaves 1860954397.
         */
        @Override
        public int hashCode() {
            int hashCode = ((typename.hashCode() * 31) + (badges == null ? 0 : badges.hashCode())) * 31;
            int hashCode2 = (hashCode + (friends == null ? 0 : friends.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (friendsRequests == null ? 0 : friendsRequests.hashCode())) * 31;
            int hashCode4 = (hashCode3 + (views == null ? 0 : views.hashCode())) * 31;

            return hashCode4 + (following == null ? 0 : following.hashCode());
        }

        /**
         * The output lists the schema field names in the order the fields are declared.
         */
        @Override
        public String toString() {
            StringBuilder append = new StringBuilder().append("Counters(__typename=").append(typename).append(", badges=").append(badges).append(", friends=")
                    .append(friends).append(", friends_requests=").append(friendsRequests).append(", views=");

            append.append(views).append(", following=").append(following).append(')');

            return append.toString();
        }


        /**
         * Stateless factory. The marker constructor exists only so that CREATOR can be built with
         * a null argument.
         */
        public static final class Creator {
            private Creator() {
            }

            public Creator(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name and fails if it is absent, then reads the five counts, any of
             * which may be null. The reader must be positioned on the counters object; the outer
             * map arranges this through readObject.
             */
            public final Counters map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);


                return new Counters(typename, reader.readInt(getResponseFields()[1]),reader.readInt(getResponseFields()[2]), reader.readInt(getResponseFields()[3]), reader.readInt(getResponseFields()[4]), reader.readInt(getResponseFields()[5]));
            }
        }
    }


    /**
     * Holds the country's type name and a Fragments wrapper with the fields that CountryFragment
     * parsed from the same object.
     */
    public static final class Country2 {
        public static final Creator CREATOR = new Creator(null);
        private static final ResponseField[] responseFields;
        private final String typename;
        private final Fragments fragments;

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Entry 0 holds the required type name that Creator.map reads and the marshaller
            // writes.
            responseFields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null),builder.forString("__typename", "__typename", null, false, null)};
        }


        /**
         * Both parts are required. A country with no fragment data cannot be built.
         */
        public Country2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public final Fragments getFragments() {
            return fragments;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Writes the type name, then lets the fragment write its fields onto the same writer. The
         * fragment's fields therefore sit beside __typename in one country object, not in a
         * further nested object.
         */
        public final ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Country2.getResponseFields()[0], getTypename());
                    // A new fragment marshaller is created on each call and applied to the writer
                    // straight away.
                    getFragments().marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Country2)) {
                return false;
            }
            Country2 country = (Country2) obj;
            if (!Intrinsics.areEqual(typename, country.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(fragments, country.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The usual 31-based fold of the two required fields. Neither can be null, so no
            // guards are needed.
            return (typename.hashCode() * 31) + fragments.hashCode();
        }

        @Override
        public String toString() {
            // The label reads "Country", not the Java class name.
            return "Country(__typename=" + typename + ", fragments=" + fragments + ')';
        }



        /**
         * Wraps the CountryFragment parsed from the current country object. It must be present.
         */
        public static final class Fragments {
            public static final Creator CREATOR = new Creator(null);
            /**
             * This is a fragment entry, not a plain field. readFragment uses it to parse the
             * spread on the current object.
             */
            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final CountryFragment countryFragment;


            public Fragments(CountryFragment countryFragment) {
                Intrinsics.checkNotNullParameter(countryFragment, "countryFragment");
                this.countryFragment = countryFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public final CountryFragment getCountryFragment() {
                return countryFragment;
            }

            /**
             * The returned callback writes the wrapped fragment through writeFragment. It adds no
             * field of its own.
             */
            public final ResponseFieldMarshaller marshaller() {

                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(getCountryFragment().marshaller());
                    }
                };
            }


            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                // Equality and hashing depend only on the wrapped CountryFragment.
                if (!Intrinsics.areEqual(countryFragment, ((Fragments) obj).countryFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return countryFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(countryFragment=" + countryFragment + ')';
            }

            public static final class Creator {
                private Creator() {
                }

                public Creator(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Passes the current object to CountryFragment.Companion.map through readFragment.
                 * A null result fails the check, so a country missing its fragment data makes the
                 * whole read fail.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(getResponseFields()[0],(ResponseReader rr)->{

                        Intrinsics.checkNotNullParameter(rr, "reader");
                        return  CountryFragment.Companion.map(rr);
                    });
                    Intrinsics.checkNotNull(fragment);
                    // The cast is needed because readFragment is used here through a lambda whose
                    // result is typed as Object.
                    return new Fragments((CountryFragment) fragment);
                }
            }
        }

        public static final class Creator {
            private Creator() {
            }

            public Creator(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name first, then passes the same reader to Fragments.CREATOR.map, so
             * both parts come from one country object.
             */
            public final Country2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Country2(typename, Fragments.CREATOR.map(reader));
            }
        }
    }


    /**
     * One followed sport. Every field is required, so both the constructor and Creator.map reject
     * nulls.
     */
    public static final class FollowingSport {
        public static final Creator CREATOR = new Creator(null);
        private static final ResponseField[] responseFields;
        private final String typename;
        private final int id;
        private final String longName;
        private final String name;

        static {
            // Four entries, all non-optional, indexed in the same order as the constructor
            // parameters.
            ResponseField[] responseFieldArr = new ResponseField[4];
            ResponseField.Companion builder = ResponseField.Companion;
            responseFieldArr[0] = builder.forString("__typename", "__typename", null, false, null);
            responseFieldArr[1] = builder.forInt("id","id", null, false, null);
            responseFieldArr[2] = builder.forString("long_name", "long_name", null, false, null);
            responseFieldArr[3] = builder.forString("name", "name", null, false, null);
            responseFields = responseFieldArr;
        }

        /**
         * id is a primitive. The three strings are checked here, and a null fails construction.
         */
        public FollowingSport(String typename, int id, String longName, String name) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(longName, "long_name");
            Intrinsics.checkNotNullParameter(name, "name");
            this.typename = typename;
            this.id = id;
            this.longName = longName;
            this.name = name;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public final int getId() {
            return id;
        }

        public final String getLongName() {
            return longName;
        }

        public final String getName() {
            return name;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Compares the type name, id, long name and name in that order.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FollowingSport)) {
                return false;
            }
            FollowingSport followingSport = (FollowingSport) obj;
            if (!Intrinsics.areEqual(typename, followingSport.typename)) {
                return false;
            }
            if (id != followingSport.id) {
                return false;
            }
            if (!Intrinsics.areEqual(longName, followingSport.longName)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, followingSport.name)) {
                return false;
            }
            return true;
        }


        /**
         * Writes the four entries in table order. This is the object that the outer list writer
         * embeds for each sport.
         */
        public final ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(FollowingSport.getResponseFields()[0],getTypename());
                    writer.writeInt(FollowingSport.getResponseFields()[1],getId());
                    writer.writeString(FollowingSport.getResponseFields()[2],getLongName());
                    writer.writeString(FollowingSport.getResponseFields()[3],getName());
                }
            };

        }

        /**
         * For example, with typename "A" (65), id 3, longName "B" (66) and name "C" (67):
         * 65*31+3=2018, then 2018*31+66=62624, then 62624*31+67=1941411.
         */
        @Override
        public int hashCode() {
            return (((((typename.hashCode() * 31) + id) * 31) + longName.hashCode()) * 31) + name.hashCode();
        }

        @Override
        public String toString() {
            // The label reads "Following_sport", which matches the schema's list name and not the
            // Java class name.
            return "Following_sport(__typename=" + typename + ", id=" + id + ", long_name=" + longName + ", name=" + name + ')';
        }


        public static final class Creator {
            private Creator() {
            }

            public Creator(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads each required field and checks it before use. id arrives as a boxed Integer,
             * is checked, and is then unboxed, so a missing id fails here and not later with an
             * unboxing error.
             */
            public final FollowingSport map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                Integer idValue = reader.readInt(getResponseFields()[1]);
                Intrinsics.checkNotNull(idValue);
                int intValue = idValue.intValue();
                String longName = reader.readString(getResponseFields()[2]);
                Intrinsics.checkNotNull(longName);
                String name = reader.readString(getResponseFields()[3]);
                Intrinsics.checkNotNull(name);
                return new FollowingSport(typename, intValue, longName, name);
            }
        }
    }



    /**
     * Holds a badge's type name and a Fragments wrapper with the fields that BadgeFragment parsed
     * from the same object.
     */
    public static final class Badge2 {
        public static final Creator CREATOR = new Creator(null);
        private static final ResponseField[] responseFields;
        private final String typename;
        private final Fragments fragments;

        static {
            ResponseField.Companion builder = ResponseField.Companion;
            // Entry 0 holds the required type name that Creator.map reads and the marshaller
            // writes.
            responseFields = new ResponseField[]{builder.forString("__typename", "__typename", null, false, null), builder.forString("__typename", "__typename",null, false, null)};
        }

        /**
         * Both parts are required, as they are in Country2.
         */
        public Badge2(String typename, Fragments fragments) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getResponseFields() {
            return responseFields;
        }

        public final Fragments getFragments() {
            return fragments;
        }

        public final String getTypename() {
            return typename;
        }

        /**
         * Writes the type name, then writes the badge fragment's fields onto the same writer, so
         * they share one object with __typename.
         */
        public final ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal( ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    writer.writeString(Badge2.getResponseFields()[0],getTypename());
                    getFragments().marshaller().marshal( writer);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Badge2)) {
                return false;
            }
            Badge2 badge = (Badge2) obj;
            if (!Intrinsics.areEqual(typename, badge.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(fragments, badge.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The usual 31-based fold of the two required fields.
            return (typename.hashCode() * 31) + fragments.hashCode();
        }

        @Override
        public String toString() {
            // The label reads "Badge", not the Java class name.
            return "Badge(__typename=" + typename + ", fragments=" + fragments + ')';
        }


        /**
         * Wraps the BadgeFragment parsed from the current badge object. It must be present.
         */
        public static final class Fragments {
            public static final Creator CREATOR = new Creator(null);
            /**
             * A fragment entry that readFragment uses to parse the badge spread on the current
             * object.
             */
            private static final ResponseField[] responseFields = {ResponseField.Companion.forFragment("__typename", "__typename", null)};
            private final BadgeFragment badgeFragment;


           public Fragments(BadgeFragment badgeFragment) {
                Intrinsics.checkNotNullParameter(badgeFragment, "badgeFragment");
                this.badgeFragment = badgeFragment;
            }

            public static final ResponseField[] getResponseFields() {
                return responseFields;
            }

            public final BadgeFragment getBadgeFragment() {
                return badgeFragment;
            }

            /**
             * The returned callback writes the wrapped fragment through writeFragment and nothing
             * else.
             */
            public final ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        writer.writeFragment(getBadgeFragment().marshaller());
                    }
                };
            }


            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                if (!Intrinsics.areEqual(badgeFragment, ((Fragments) obj).badgeFragment)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return badgeFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(badgeFragment=" + badgeFragment + ')';
            }

            public static final class Creator {
                private Creator() {
                }

                public Creator(DefaultConstructorMarker marker) {
                    this();
                }

                /**
                 * Passes the current object to BadgeFragment.Companion.map. A null result fails
                 * the check, so each badge that is present must carry its fragment data.
                 */
                public final Fragments map(ResponseReader reader) {
                    Intrinsics.checkNotNullParameter(reader, "reader");
                    Object fragment = reader.readFragment(getResponseFields()[0],(ResponseReader rr)->{
                        Intrinsics.checkNotNullParameter(rr, "reader");
                        return  BadgeFragment.Companion.map(rr);
                    });
                    Intrinsics.checkNotNull(fragment);
                    return new Fragments((BadgeFragment) fragment);
                }
            }
        }

        public static final class Creator {
            private Creator() {
            }

            public Creator(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads the type name, then builds the fragment wrapper from the same reader, which is
             * positioned on one badge object.
             */
            public final Badge2 map(ResponseReader reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.readString(getResponseFields()[0]);
                Intrinsics.checkNotNull(typename);
                return new Badge2(typename, Fragments.CREATOR.map(reader));
            }
        }
    }


    /**
     * Entry point for turning a response into a UserBasicFragment. CREATOR holds the single
     * instance.
     */
    public static final class Creator {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the fields in table order. Each required value is checked straight after it is
         * read, and the nested objects and lists are built through the Creators of their types.
         * The constructor is called only once every required value is known to be present.
         */
        public final UserBasicFragment map(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.readString(getResponseFields()[0]);
            Intrinsics.checkNotNull(typename);
            Integer idValue = reader.readInt(getResponseFields()[1]);
            // id is read boxed so that a missing value fails this check before it is unboxed.
            Intrinsics.checkNotNull(idValue);
            int intValue = idValue.intValue();
            String username = reader.readString(getResponseFields()[2]);
            Intrinsics.checkNotNull(username);
            String displayName = reader.readString(getResponseFields()[3]);
            Intrinsics.checkNotNull(displayName);
            String bio = reader.readString(getResponseFields()[4]);
            // Optional strings are taken as they come, so null is kept.
            String email = reader.readString(getResponseFields()[5]);

            // Moves into the counters object and builds it with Counters.CREATOR from a reader
            // scoped to that object.
            Object countersObject = reader.readObject(getResponseFields()[6],(ResponseReader rr)->{
                Intrinsics.checkNotNullParameter(rr, "reader");
                return  Counters.CREATOR.map(rr);
            });
            // counters is required, so a missing object fails here. The cast follows because the
            // lambda's result is typed as Object.
            Intrinsics.checkNotNull(countersObject);
            Counters counters = (Counters) countersObject;
            // Both flags are required. Each is checked, then unboxed to match the constructor's
            // primitive parameters.
            Boolean anonymousFlag = reader.readBoolean(getResponseFields()[7]);
            Intrinsics.checkNotNull(anonymousFlag);
            boolean booleanValue = anonymousFlag.booleanValue();
            Boolean meFlag = reader.readBoolean(getResponseFields()[8]);
            Intrinsics.checkNotNull(meFlag);

            // country is optional, so the result is cast without a null check, and a null country
            // stays null.
            Country2 country = (Country2) reader.readObject(getResponseFields()[9],(ResponseReader rr)->{
                Intrinsics.checkNotNullParameter(rr, "reader");
                return  Country2.CREATOR.map(rr);
            });
            String image = reader.readString(getResponseFields()[10]);
            String relationshipStatus = reader.readString(getResponseFields()[11]);
            // Each list item is read as an object and mapped by FollowingSport.CREATOR with a
            // reader scoped to that item.
            Iterable followingSportItems = reader.readList(getResponseFields()[12],(ResponseReader.ListItemReader listReader)-> {
                Intrinsics.checkNotNullParameter(listReader, "reader");
                return  listReader.readObject((ResponseReader rr1)->{
                    Intrinsics.checkNotNullParameter(rr1, "reader");
                    return  FollowingSport.CREATOR.map(rr1);
                });
            });
            // following_sports is required, so a missing list fails here.
            Intrinsics.checkNotNull(followingSportItems);
            // collectionSizeOrDefault uses the result's size when it is a Collection and 10
            // otherwise, so the copy is presized.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(followingSportItems, 10));

            // Copies the items and fails on any null entry, so followingSports holds only non-null
            // sports. An empty list gives an empty copy.
            for(Object item: followingSportItems){
                 Intrinsics.checkNotNull(item);
                 arrayList.add((FollowingSport)item);
            }
            // Badges are not null-checked. A missing list stays null and null entries are kept,
            // which matches the optional table entry and the marshaller that writes null items.
            List badgeItems = reader.readList(getResponseFields()[13],(ResponseReader.ListItemReader listReader)-> {
                Intrinsics.checkNotNullParameter(listReader, "reader");
                return  listReader.readObject((ResponseReader rr1)->{
                    Intrinsics.checkNotNullParameter(rr1, "reader");
                    return  Badge2.CREATOR.map(rr1);
                });
            });

            // Assembles the value. Its constructor checks the required references again, and they
            // have already passed the checks above.
            return new UserBasicFragment(typename, intValue, username,displayName, bio, email,
                    counters, booleanValue, meFlag.booleanValue(), country, image, relationshipStatus, arrayList, badgeItems);
        }
    }
}
