/*
 * Holds a compact user record from a GraphQL response: a required type name, numeric id, username,
 * display name and me flag, plus optional image and relationship status strings. Mapper.read fills
 * it from a ResponseReader in the order of the static fields array, and marshaller() writes the
 * same values back by the same indexes. id and me are primitives, so the reader's boxed results
 * are checked non-null before being unboxed into the constructor. Instances are immutable, and
 * equals, hashCode and toString cover all seven fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserMiniFragment {
    /**
     * Mapper.read and marshaller() share the index order __typename, id, username, display_name,
     * image, relationship_status, me.
     */
    private static final ResponseField[] fields;

    /**
     * hashCode dereferences typename, username and displayName, so they must be non-null, and
     * Mapper.read checks them. image and relationshipStatus may be null.
     */
    public UserMiniFragment(String typename, int id, String username, String displayName, String image, String relationshipStatus, boolean me) {
        this.typename = typename;
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        this.image = image;
        this.relationshipStatus = relationshipStatus;
        this.me = me;
    }

    /**
     * Shared stateless reader used to build instances from responses.
     */
    public final static Mapper mapper = new Mapper(null);

    static {
        // The optional flag is false for five fields and true only for image and
        // relationship_status, matching which values Mapper.read requires.
        fields = new ResponseField[]{
                ResponseField.Companion.forString(
                        "__typename",
                        "__typename",
                        null,
                        false,
                        null),
                ResponseField.Companion.forInt(
                        "id",
                        "id",
                        null,
                        false,
                        null),
                ResponseField.Companion.forString(
                        "username",
                        "username",
                        null,
                        false,
                        null),
                ResponseField.Companion.forString(
                        "display_name",
                        "display_name",
                        null,
                        false,
                        null),
                ResponseField.Companion.forString(
                        "image",
                        "image",
                        null,
                        true,
                        null),
                ResponseField.Companion.forString(
                        "relationship_status",
                        "relationship_status",
                        null,
                        true,
                        null),
                ResponseField.Companion.forBoolean(
                        "me",
                        "me",
                        null,
                        false,
                        null)
        };
    }

    /**
     * GraphQL text of the fragment; its selections follow the fields array order, and display_name
     * and relationship_status are read into displayName and relationshipStatus.
     */
    private static final String fragmentDefinition = "fragment userMiniFragment on User {\n" +
            "  __typename\n" +
            "  id\n" +
            "  username\n" +
            "  display_name\n" +
            "  image\n" +
            "  relationship_status\n" +
            "  me\n" +
            "}";

    public static final ResponseField[] getFields() {
        return fields;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean getMe() {
        return this.me;
    }

    /**
     * Stops at the first differing field. id and me are compared with ==, and the strings with
     * Intrinsics.areEqual, so two null images or statuses match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof UserMiniFragment)) {
                return false;
            } else {
                UserMiniFragment userMiniFragment = (UserMiniFragment) other;
                if (!Intrinsics.areEqual(this.typename, userMiniFragment.typename)) {
                    return false;
                } else if (this.id != userMiniFragment.id) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.username, userMiniFragment.username)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.displayName, userMiniFragment.displayName)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.image, userMiniFragment.image)) {
                            return false;
                        } else if (!Intrinsics.areEqual(this.relationshipStatus, userMiniFragment.relationshipStatus)) {
                            return false;
                        } else {
                            return this.me == userMiniFragment.me;
                        }
                    }
                }
            }
        }
    }

    public final String getRelationshipStatus() {
        return this.relationshipStatus;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getTypename() {
        return this.typename;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(UserMiniFragment.getFields()[0], UserMiniFragment.this.getTypename());
                writer.writeInt(UserMiniFragment.getFields()[1], UserMiniFragment.this.getId());
                writer.writeString(UserMiniFragment.getFields()[2], UserMiniFragment.this.getUsername());
                writer.writeString(UserMiniFragment.getFields()[3], UserMiniFragment.this.getDisplayName());
                writer.writeString(UserMiniFragment.getFields()[4], UserMiniFragment.this.getImage());
                writer.writeString(UserMiniFragment.getFields()[5], UserMiniFragment.this.getRelationshipStatus());
                // The primitive flag is boxed with Boolean.valueOf before it is handed to
                // writeBoolean.
                writer.writeBoolean(UserMiniFragment.getFields()[6], Boolean.valueOf(UserMiniFragment.this.getMe()));
            }
        };
    }

    @Override
    public String toString() {
        return "UserMiniFragment(__typename=" + this.typename + ", id=" + this.id + ", username=" + this.username + ", display_name=" + this.displayName + ", image=" + this.image + ", relationship_status=" + this.relationshipStatus + ", me=" + this.me + ")";
    }

    /**
     * A 31-based combination in which id is added directly and me adds 1 or 0; only image and
     * relationshipStatus have null branches, each contributing 0. result is reset to 0 before the
     * image step so it becomes the status term when that field is null. Example: typename "a"
     * (hash 97) and id 5 give 97*31+5 = 3012 before username is mixed in.
     */
    @Override
    public int hashCode() {
        int result = this.typename.hashCode();
        int i = (result * 31) + this.id;
        int i2 = (i * 31) + this.username.hashCode();
        result = (i2 * 31) + this.displayName.hashCode();
        i = result * 31;
        String str = this.image;
        result = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        str = this.relationshipStatus;
        if (str != null) {
            result = str.hashCode();
        }
        result = (hashCode + result) * 31;
        return result + (this.me ? 1 : 0);
    }

    private final String typename;
    private final int id;
    private final String username;
    private final String displayName;
    private final String image;
    private final String relationshipStatus;
    private final boolean me;

    /**
     * Has no state. The public marker constructor only delegates to the private one, and the
     * static mapper field holds the shared instance.
     */
    public final static class Mapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the seven fields in array order. Intrinsics.checkNotNull throws on a missing
         * __typename, id, username, display_name or me, while image and relationship_status pass
         * through as null. id and me are unboxed only after their checks, when passed to the
         * constructor.
         */
        public final UserMiniFragment read(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");

            String typeName = reader.readString(UserMiniFragment.getFields()[0]);
            Intrinsics.checkNotNull(typeName);

            Integer id = reader.readInt(UserMiniFragment.getFields()[1]);
            Intrinsics.checkNotNull(id);

            String username = reader.readString(UserMiniFragment.getFields()[2]);
            Intrinsics.checkNotNull(username);

            String displayName = reader.readString(UserMiniFragment.getFields()[3]);
            Intrinsics.checkNotNull(displayName);

            String image = reader.readString(UserMiniFragment.getFields()[4]);

            String relationshipStatus = reader.readString(UserMiniFragment.getFields()[5]);

            Boolean me = reader.readBoolean(UserMiniFragment.getFields()[6]);
            Intrinsics.checkNotNull(me);

            return new UserMiniFragment(typeName, id, username, displayName, image, relationshipStatus, me);
        }
    }
}
