package app.auth;

import app.fragments.UserFragment;
import app.graphql.input.SignUpInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one SignUpInput as the variable inputSecure and reads back the secured user.
 * Data is both the parsed type and the returned type, because e hands the parsed value back
 * unchanged.
 */
public final class SecureWithEmailMutation implements d1.n_2<SecureWithEmailMutation.Data, SecureWithEmailMutation.Data, d1.o_2.c_2> {
    public static final Companion Companion = new Companion(null);

    // Query document of this mutation, including the fragments it uses.
    private static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.k_2.a("mutation SecureWithEmailMutation($inputSecure: InputSWE!) {\n  secureWithEmail: secure_with_email(input: $inputSecure) {\n    __typename\n    user {\n      __typename\n      ...userFragment\n    }\n  }\n}\nfragment userFragment on User {\n  __typename\n  id\n  username\n  display_name\n  bio\n  email\n  counters {\n    __typename\n    badges\n    friends\n    friends_requests\n    views\n    following\n  }\n  anonymous\n  me\n  country {\n    __typename\n    ...countryFragment\n  }\n  image\n  relationship_status\n  has_password\n  account_type\n}\nfragment countryFragment on Country {\n  __typename\n  id\n  name\n  code\n  emoji\n}");

    /**
     * This name must equal the operation name written in the document, "SecureWithEmailMutation".
     */
    private static final d1.p_2 OPERATION_NAME = new d1.p_2() {
        @Override
        public String name() {
            return "SecureWithEmailMutation";
        }
    };

    /**
     * This is the only state that tells one mutation from another. equals, hashCode and toString
     * use just this field.
     */
    private final SignUpInput inputSecure;

    /**
     * Transient, so this field is left out of Java serialization. It is built once in the
     * constructor and reads inputSecure each time it is asked, so it holds no values of its own.
     */
    private final transient d1.o_2.c_2 variables;

    public SecureWithEmailMutation(SignUpInput inputSecure) {
        tj.k_2.f(inputSecure, "inputSecure");
        this.inputSecure = inputSecure;
        this.variables = new d1.o_2.c_2() {
            // Writes the variables of this mutation.
            @Override
            public com.apollographql.apollo.api.internal.f_2 b() {
                com.apollographql.apollo.api.internal.f_2.a_2 companion = com.apollographql.apollo.api.internal.f_2.a;
                final SecureWithEmailMutation mutation = SecureWithEmailMutation.this;
                return new com.apollographql.apollo.api.internal.f_2() {
                    @Override
                    public void a(com.apollographql.apollo.api.internal.g_2 writer) {
                        tj.k_2.g(writer, "writer");
                        // The key "inputSecure" must match $inputSecure in the document, the map
                        // key below and the variableName in Data's argument map. All four must be
                        // renamed together.
                        writer.d("inputSecure", mutation.getInputSecure().marshaller());
                    }
                };
            }

            // Variables of this mutation by name.
            @Override
            public Map<String, Object> c() {
                // A LinkedHashMap keeps entry order. Here it holds the single entry inputSecure.
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                map.put("inputSecure", SecureWithEmailMutation.this.getInputSecure());
                return map;
            }
        };
    }

    // Operation id.
    @Override
    public String a() {
        // This id is fixed for the class and is the same for every input, since the document never
        // changes per instance.
        return "f52a00b8b16fda39bc6fa4bee425eb0805d9acf0f50405e5e596552d7ef44e64";
    }

    // Mapper that reads a response into Data.
    @Override
    public com.apollographql.apollo.api.internal.m_2<Data> b() {
        com.apollographql.apollo.api.internal.m_2.a_2 companion = com.apollographql.apollo.api.internal.m_2.a;
        // A new mapper is made on each call. DataMapper has no fields, so instances are
        // interchangeable.
        return new DataMapper();
    }

    // Query document.
    @Override
    public String c() {
        return OPERATION_DOCUMENT;
    }

    // Request body for this mutation.
    @Override
    public rk.h_2 d(boolean autoPersistQueries, boolean withQueryDocument, d1.t_2 scalarTypeAdapters) {
        tj.k_2.f(scalarTypeAdapters, "scalarTypeAdapters");
        return com.apollographql.apollo.api.internal.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof SecureWithEmailMutation)) {
            return false;
        } else {
            // Only inputSecure decides equality, which keeps this in line with hashCode.
            return tj.k_2.a(this.inputSecure, ((SecureWithEmailMutation)o).inputSecure);
        }
    }

    // Variables of this mutation.
    @Override
    public d1.o_2.c_2 f() {
        return this.variables;
    }

    public final SignUpInput getInputSecure() {
        return this.inputSecure;
    }

    // Data is returned as parsed.
    @Override
    public Data e(Data data) {
        return data;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: equal inputs give equal hashes.
        return this.inputSecure.hashCode();
    }

    @Override
    public d1.p_2 name() {
        return OPERATION_NAME;
    }

    @Override
    public String toString() {
        return "SecureWithEmailMutation(inputSecure=" + this.inputSecure + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        // The marker parameter is always passed as null.
        public Companion(tj.g_2 marker) {
            this();
        }
    }

    /**
     * Root of the response, holding the single aliased field secureWithEmail.
     */
    public static final class Data implements d1.o_2.b_2 {
        public static final DataCompanion Companion = new DataCompanion(null);

        private static final ResponseField[] FIELDS;
        private final SecureWithEmail secureWithEmail;

        static {
            // Binds the field argument "input" to the variable inputSecure, as in
            // secure_with_email(input: $inputSecure). The variable name must stay in step with the
            // document.
            Map map = kotlin.collections.f0_2.d(hj.u_2.a("input", kotlin.collections.f0_2.h(hj.u_2.a("kind", "Variable"), hj.u_2.a("variableName", "inputSecure"))));
        
            ResponseField.b_2 builder = ResponseField.g;
        
            // The response name is the alias secureWithEmail and the field name is
            // secure_with_email. Both must match the document. parse and the marshaller both use
            // index 0.
            FIELDS = new ResponseField[] { builder.h("secureWithEmail", "secure_with_email", map, false, null) };
        }

        public Data(SecureWithEmail secureWithEmail) {
            tj.k_2.f(secureWithEmail, "secureWithEmail");
            this.secureWithEmail = secureWithEmail;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final SecureWithEmail getSecureWithEmail() {
            return this.secureWithEmail;
        }

        // Writes this data back to a response.
        @Override
        public com.apollographql.apollo.api.internal.n_2 a() {
            com.apollographql.apollo.api.internal.n_2.a_2 companion = com.apollographql.apollo.api.internal.n_2.a;
            return new com.apollographql.apollo.api.internal.n_2() {
                @Override
                public void a(com.apollographql.apollo.api.internal.p_2 writer) {
                    tj.k_2.g(writer, "writer");
                    // Writes under the same FIELDS[0] that parse reads, so a written response
                    // reads back the same way.
                    writer.c(getFields()[0], SecureWithEmailMutation.Data.this.getSecureWithEmail().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(!(o instanceof Data)) {
                return false;
            } else {
                return tj.k_2.a(this.secureWithEmail, ((Data)o).secureWithEmail);
            }
        }

        @Override
        public int hashCode() {
            return this.secureWithEmail.hashCode();
        }

        @Override
        public String toString() {
            return "Data(secureWithEmail=" + this.secureWithEmail + ")";
        }

     public static final class DataCompanion {

            private DataCompanion() {
            }

            // The marker parameter is always passed as null.
            public DataCompanion(tj.g_2 marker) {
                this();
            }
        
            public final Data parse(com.apollographql.apollo.api.internal.o_2 responseReader) {

                tj.k_2.f(responseReader, "reader");
                // The nested object is read by SecureWithEmailReader, which hands the work to
                // SecureWithEmail's parse.
                Object clzz = responseReader.i(getFields()[0], SecureWithEmailReader.INSTANCE);
               
                tj.k_2.c(clzz);
                // This cast holds because SecureWithEmailReader only ever returns SecureWithEmail.
                return new Data((SecureWithEmail)clzz);
            }
        }
    }

    /**
     * The user object: its __typename plus the fields of userFragment. The document spreads those
     * fragment fields into this same object.
     */
    public static final class User2 {
        public static final UserCompanion Companion = new UserCompanion(null);

        private static final ResponseField[] FIELDS;
        private final Fragments fragments;
        private final String typename;

        static {
            ResponseField.b_2 builder;
            ResponseField.b_2 fieldbuilder = builder = ResponseField.g;
            FIELDS = new ResponseField[] { fieldbuilder.i("__typename", "__typename", null, false, null), fieldbuilder.i("__typename", "__typename", null, false, null) };
        }

        public User2(String typename, Fragments fragments) {
            tj.k_2.f(typename, "__typename");
            tj.k_2.f(fragments, "fragments");
            this.typename = typename;
            this.fragments = fragments;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        public final com.apollographql.apollo.api.internal.n_2 marshaller() {
            com.apollographql.apollo.api.internal.n_2.a_2 companion = com.apollographql.apollo.api.internal.n_2.a;
            return new com.apollographql.apollo.api.internal.n_2() {
                @Override
                public void a(com.apollographql.apollo.api.internal.p_2 writer) {
                    tj.k_2.g(writer, "writer");
                    writer.f(SecureWithEmailMutation.User2.getFields()[0], SecureWithEmailMutation.User2.this.getTypename());
                    // Fragment fields go onto the same writer rather than under a nested key,
                    // because the spread places them beside __typename.
                    SecureWithEmailMutation.User2.this.getFragments().marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(!(o instanceof User2)) {
                return false;
            } else {
                return tj.k_2.a(this.typename, ((User2)o).typename)
                        && tj.k_2.a(this.fragments, ((User2)o).fragments);
            }
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with a factor of 31. For example, hashes 2 and 5 give 2*31+5
            // = 67. Overflow wraps silently in int arithmetic.
            return this.typename.hashCode() * 31 + this.fragments.hashCode();
        }

        @Override
        public String toString() {
            return "User(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
        }

        /**
         * Holds the parsed userFragment of one user object.
         */
        public static final class Fragments {
            public static final FragmentsCompanion Companion = new FragmentsCompanion(null);

            private static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.g.e("__typename", "__typename", null) };
            private final UserFragment userFragment;

            public Fragments(UserFragment userFragment) {
                tj.k_2.f(userFragment, "userFragment");
                this.userFragment = userFragment;
            }

            public static final ResponseField[] getFields() {
                return FIELDS;
            }

            public final UserFragment getUserFragment() {
                return this.userFragment;
            }

            public final com.apollographql.apollo.api.internal.n_2 marshaller() {
                com.apollographql.apollo.api.internal.n_2.a_2 companion = com.apollographql.apollo.api.internal.n_2.a;
                return new com.apollographql.apollo.api.internal.n_2() {
                    @Override
                    public void a(com.apollographql.apollo.api.internal.p_2 writer) {
                        tj.k_2.g(writer, "writer");
                        // Writes the fragment's fields straight onto the user's writer, without a
                        // field name of their own.
                        writer.g(SecureWithEmailMutation.User2.Fragments.this.getUserFragment().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if(this == o) {
                    return true;
                } else if(!(o instanceof Fragments)) {
                    return false;
                } else {
                    return tj.k_2.a(this.userFragment, ((Fragments)o).userFragment);
                }
            }

            @Override
            public int hashCode() {
                return this.userFragment.hashCode();
            }

            @Override
            public String toString() {
                return "Fragments(userFragment=" + this.userFragment + ")";
            }

      public static final class FragmentsCompanion {

                private FragmentsCompanion() {
                }

                // The marker parameter is always passed as null.
                public FragmentsCompanion(tj.g_2 marker) {
                    this();
                }
        
                public final Fragments parse(com.apollographql.apollo.api.internal.o_2 responseReader) {

                    tj.k_2.f(responseReader, "reader");
                    // Reads from the user object's own reader, so the fragment sees the same
                    // fields as __typename.
                    Object clzz = responseReader.d(Fragments.getFields()[0], UserFragmentReader.INSTANCE);
                    tj.k_2.c(clzz);
                    return new Fragments((UserFragment)clzz);
                }
            }
        }

        public static final class UserCompanion {
            private UserCompanion() { }

            // The marker parameter is always passed as null.
            public UserCompanion(tj.g_2 marker) {
                this();
            }

            /**
             * Reads __typename first, then hands the same reader on to the fragment parser.
             */
            public final User2 parse(com.apollographql.apollo.api.internal.o_2 responseReader) { 
                tj.k_2.f(responseReader, "reader");
                Object clzz = responseReader.j(User2.getFields()[0]);
                tj.k_2.c(clzz);
                // The fragment parser gets this user's reader, not a nested one, matching how the
                // spread is written out.
                return new User2((String)clzz, SecureWithEmailMutation.User2.Fragments.Companion.parse(responseReader));
             }
        }
    }

    /**
     * The secureWithEmail payload: its __typename and the user object.
     */
    public static final class SecureWithEmail {
        public static final SecureWithEmailCompanion Companion = new SecureWithEmailCompanion(null);

        private static final ResponseField[] FIELDS;
        private final User2 user;
        private final String typename;
        

        static {
            ResponseField.b_2 builder;
            ResponseField.b_2 fieldBuilder = builder = ResponseField.g;
            // The order matters here. parse and the marshaller index __typename as 0 and user as
            // 1.
            FIELDS = new ResponseField[] { fieldBuilder.i("__typename", "__typename", null, false, null), fieldBuilder.h("user", "user", null, false, null) };
        }

        public SecureWithEmail(String typename, User2 user) {
            tj.k_2.f(typename, "__typename");
            tj.k_2.f(user, "user");
            this.typename = typename;
            this.user = user;
        }

        public static final ResponseField[] getFields() {
            return FIELDS;
        }

        public final User2 getUser() {
            return this.user;
        }

        public final String getTypename() {
            return this.typename;
        }
        
        public final com.apollographql.apollo.api.internal.n_2 marshaller() {
            com.apollographql.apollo.api.internal.n_2.a_2 companion = com.apollographql.apollo.api.internal.n_2.a;
            return new com.apollographql.apollo.api.internal.n_2() {
                @Override
                public void a(com.apollographql.apollo.api.internal.p_2 writer) {
                    tj.k_2.g(writer, "writer");
                    writer.f(SecureWithEmailMutation.SecureWithEmail.getFields()[0], SecureWithEmailMutation.SecureWithEmail.this.getTypename());
                    writer.c(SecureWithEmailMutation.SecureWithEmail.getFields()[1], SecureWithEmailMutation.SecureWithEmail.this.getUser().marshaller());
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(!(o instanceof SecureWithEmail)) {
                return false;
            } else {
                return tj.k_2.a(this.typename, ((SecureWithEmail)o).typename)
                        && tj.k_2.a(this.user, ((SecureWithEmail)o).user);
            }
        }

        @Override
        public int hashCode() {
            return this.typename.hashCode() * 31 + this.user.hashCode();
        }

        @Override
        public String toString() {
            return "SecureWithEmail(__typename=" + this.typename + ", user=" + this.user + ")";
        }

       public static final class SecureWithEmailCompanion {
      
            private SecureWithEmailCompanion() {
            }

            // The marker parameter is always passed as null.
            public SecureWithEmailCompanion(tj.g_2 marker) {
                this();
            }
        
            public final SecureWithEmail parse(com.apollographql.apollo.api.internal.o_2 responseReader) { 
                  tj.k_2.f(responseReader, "reader");
                // Fields are read in FIELDS order: __typename first, then user through UserReader.
                Object obj = responseReader.j(getFields()[0]);
                tj.k_2.c(obj);
                 Object userObj = responseReader.i(getFields()[1], UserReader.INSTANCE);
                tj.k_2.c(userObj);
                // The casts follow the field kinds: __typename is text, and UserReader builds
                // User2.
                return new SecureWithEmail((String)obj, (User2)userObj);

             }
        }
    }
}
