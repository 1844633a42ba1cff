package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.n_2;
import com.apollographql.apollo.api.internal.o_2;
import com.apollographql.apollo.api.internal.p_2;
import collectionsutil.g_2;
import collectionsutil.k_2;

/**
 * Immutable value for reasonFragment. typename and type are required; data may be null.
 */
public final class ReasonFragment {
    public static final Companion Companion = new Companion(null);
    private static final ResponseField[] RESPONSE_FIELDS;
    private static final String FRAGMENT_DEFINITION;
    private final String typename;
    private final String type;
    private final String data;

    static {
        ResponseField[] fields = new ResponseField[3];
        ResponseField.b_2 fieldFactory = ResponseField.g;
        fields[0] = fieldFactory.i("__typename", "__typename", null, false, null);
        fields[1] = fieldFactory.i("type", "type", null, false, null);
        // data is the only entry built with true. It is also the only field that the constructor,
        // hashCode and parse allow to be null.
        fields[2] = fieldFactory.i("data", "data", null, true, null);
        RESPONSE_FIELDS = fields;
        FRAGMENT_DEFINITION = "fragment reasonFragment on SuggestionReason {\n  __typename\n  type\n  data\n}";
    }

    /**
     * data is stored as given, null included. The other two are checked first.
     */
    public ReasonFragment(String typename, String type, String data) {
        k_2.f(typename, "__typename");
        k_2.f(type, "type");
        this.typename = typename;
        this.type = type;
        this.data = data;
    }

    public static final ResponseField[] getResponseFields() {
        return RESPONSE_FIELDS;
    }

    public n_2 marshaller() {
        n_2.a_2 marshallerCompanion = n_2.a;
        return new n_2() {
            public void a(p_2 writer) {
                k_2.g(writer, "writer");
                writer.f(ReasonFragment.getResponseFields()[0], getTypename());
                writer.f(ReasonFragment.getResponseFields()[1], getType());
                writer.f(ReasonFragment.getResponseFields()[2], getData());
            }
        };
    }

    public String toString() {
        return "ReasonFragment(__typename=" + this.typename + ", type=" + this.type + ", data=" + this.data + ")";
    }

    public int hashCode() {
        // A null data adds 0. Example: with data null, the result is (typename.hashCode() * 31 +
        // type.hashCode()) * 31. A non-null data adds its own hash after that step.
        int hashCode = ((this.typename.hashCode() * 31) + this.type.hashCode()) * 31;
        String data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReasonFragment)) {
            return false;
        }
        ReasonFragment reasonFragment = (ReasonFragment) o;
        if (!k_2.a(this.typename, reasonFragment.typename)) {
            return false;
        }
        if (!k_2.a(this.type, reasonFragment.type)) {
            return false;
        }
        if (!k_2.a(this.data, reasonFragment.data)) {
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

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Reads indexes 0, 1, 2 in order. Only data skips k_2.c, so an absent data becomes a null
         * field instead of stopping the parse.
         */
        public final ReasonFragment parse(o_2 reader) {
            k_2.f(reader, "reader");
            String typenameValue = reader.j(ReasonFragment.getResponseFields()[0]);
            k_2.c(typenameValue);
            String typename = typenameValue;
            String type = reader.j(ReasonFragment.getResponseFields()[1]);
            k_2.c(type);
            return new ReasonFragment(typename, type, reader.j(ReasonFragment.getResponseFields()[2]));
        }
    }
}
