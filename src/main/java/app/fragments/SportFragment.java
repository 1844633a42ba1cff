/*
 * Converts a sport object from a GraphQL response into an immutable value object and writes it
 * back out. Companion.map reads four required fields (typename, id, name, long_name) by their
 * position in responseFields, throwing on any null. marshaller writes them back in the same index
 * order. equals, hashCode and toString cover all four fields.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SportFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed 0 __typename, 1 id, 2 name, 3 long_name; map and marshal both depend on this order.
     */
    private static final ResponseField[] responseFields;
    private static final String fragmentDefinition;
    private final String typename;
    private final int id;
    private final String name;
    private final String longName;

    public static final ResponseField[] getResponseFields() {
        return responseFields;
    }

    /**
     * Every field is required; the three reference fields throw here if null, and id is a
     * primitive.
     */
    public SportFragment(String typename, int id, String name, String longName) {
        Intrinsics.checkNotNullParameter(typename, "__typename");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(longName, "long_name");

        this.typename = typename;
        this.id = id;
        this.name = name;
        this.longName = longName;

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
     * Each call builds a new marshaller that reads the getters when marshal runs, writing in
     * descriptor order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                Intrinsics.checkNotNullParameter(writer, "writer");
                writer.writeString(SportFragment.getResponseFields()[0], SportFragment.this.getTypename());
                writer.writeInt(SportFragment.getResponseFields()[1], SportFragment.this.getId());
                writer.writeString(SportFragment.getResponseFields()[2], SportFragment.this.getName());
                writer.writeString(SportFragment.getResponseFields()[3], SportFragment.this.getLongName());
            }
        };

    }

    @Override
    public int hashCode() {
        // A 31-based fold in declaration order; for example, hashes typename 1, name 2, long_name
        // 3 with id 4 give ((1*31+4)*31+2)*31+3 = 33700.
        return (((((this.typename.hashCode() * 31) + this.id) * 31) + this.name.hashCode()) * 31) + this.longName.hashCode();

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportFragment)) {
            return false;
        }
        SportFragment sportFragment = (SportFragment) obj;
        // Stops at the first differing field; id is compared as a primitive.
        if (!Intrinsics.areEqual(this.typename, sportFragment.typename) || this.id != sportFragment.id || !Intrinsics.areEqual(this.name, sportFragment.name) || !Intrinsics.areEqual(this.longName, sportFragment.longName)) {
            return false;
        }
        return true;

    }

    @Override
    public String toString() {
        return "SportFragment(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", long_name=" + this.longName + ")";

    }

    public static final class Companion {
        private Companion() {
        }

        public final SportFragment map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "reader");

            String typename = responseReader.readString(SportFragment.getResponseFields()[0]);
            Intrinsics.checkNotNull(typename);
            // readInt returns a boxed Integer, so the check throws on a missing id before it is
            // unboxed.
            Integer idValue = responseReader.readInt(SportFragment.getResponseFields()[1]);
            Intrinsics.checkNotNull(idValue);
            int id = idValue.intValue();
            String name = responseReader.readString(SportFragment.getResponseFields()[2]);
            Intrinsics.checkNotNull(name);
            String longName = responseReader.readString(SportFragment.getResponseFields()[3]);
            Intrinsics.checkNotNull(longName);
            return new SportFragment(typename, id, name, longName);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();

        }
    }

    static {
        // Every descriptor passes optional false, matching the null checks in map.
        ResponseField[] fields = new ResponseField[4];
        ResponseField.Companion builder = ResponseField.Companion;
        fields[0] = builder.forString("__typename", "__typename", null, false, null);
        fields[1] = builder.forInt("id", "id", null, false, null);
        fields[2] = builder.forString("name", "name", null, false, null);
        fields[3] = builder.forString("long_name", "long_name", null, false, null);
        responseFields = fields;
        // The GraphQL fragment text, listing the same four fields in descriptor order.
        fragmentDefinition = "fragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}";

    }
}
