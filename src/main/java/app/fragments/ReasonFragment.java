/*
 * Holds one SuggestionReason result as three strings, a required __typename and type and an
 * optional data, and converts it to and from Apollo response data. Companion.parse reads the
 * strings by index from RESPONSE_FIELDS, and marshaller() writes them back at the same indexes, so
 * the array order ties the two together.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReasonFragment {
    public static final Companion Companion = new Companion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private static final String FRAGMENT_DEFINITION;
    private final String typename;
    private final String type;
    /**
     * Stays null when the response has no data value.
     */
    private final String data;

    static {
        ResponseField[] fields = new ResponseField[3];
        ResponseField.Companion fieldFactory = ResponseField.Companion;
        fields[0] = fieldFactory.forString("__typename", "__typename", null, false, null);
        fields[1] = fieldFactory.forString("type", "type", null, false, null);
        // The fourth argument, true, marks data as optional, the only such field here; __typename
        // and type are declared required.
        fields[2] = fieldFactory.forString("data", "data", null, true, null);
        RESPONSE_FIELDS = fields;
        FRAGMENT_DEFINITION = "fragment reasonFragment on SuggestionReason {\n  __typename\n  type\n  data\n}";
    }

    /**
     * Rejects a null typename or type; data is stored as given, null included.
     */
    public ReasonFragment(String typename, String type, String data) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(type, "type");
        this.typename = typename;
        this.type = type;
        this.data = data;
    }

    public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            // Writes the three strings in index order; a null data goes to the writer as null.
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(ReasonFragment.getResponseFields()[0], getTypename());
                writer.writeString(ReasonFragment.getResponseFields()[1], getType());
                writer.writeString(ReasonFragment.getResponseFields()[2], getData());
            }
        };
    }

    public String toString() {
        return "ReasonFragment(__typename=" + this.typename + ", type=" + this.type + ", data=" + this.data + ")";
    }

    /**
     * A null data adds 0. Example: typename hash h and type hash t with no data give (h*31 + t)*31
     * = h*961 + t*31.
     */
    public int hashCode() {
        int hashCode = ((this.typename.hashCode() * 31) + this.type.hashCode()) * 31;
        String data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    /**
     * Compares the same three fields that hashCode uses, through Intrinsics.areEqual, which treats
     * two null data values as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReasonFragment)) {
            return false;
        }
        ReasonFragment reasonFragment = (ReasonFragment) o;
        if (!Intrinsics.areEqual(this.typename, reasonFragment.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, reasonFragment.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, reasonFragment.data)) {
            return false;
        }
        return true;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getType() {
        return this.type;
    }

    public final String getData() {
        return this.data;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegating constructor that the static Companion field calls with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads indexes 0, 1, 2 in order. Only data skips Intrinsics.checkNotNull, so an absent data becomes a null
         * field instead of stopping the parse.
         */
        public final ReasonFragment parse(ResponseReader reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typenameValue = reader.readString(ReasonFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typenameValue);
            String typename = typenameValue;
            String type = reader.readString(ReasonFragment.getResponseFields()[1]);
            Intrinsics.checkNotNull(type);
            // data is read last and passed straight to the constructor, which accepts null for it.
            return new ReasonFragment(typename, type, reader.readString(ReasonFragment.getResponseFields()[2]));
        }
    }
}
