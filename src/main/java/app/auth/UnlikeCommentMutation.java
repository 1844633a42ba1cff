/*
 * Defines the unlike_comment GraphQL mutation for the Apollo runtime. The constructor wraps an
 * InputUnLikeComment into Variables, which are sent under the key input, and composeRequestBody
 * hands the whole operation to Apollo's body composer. Responses flow the other way: DataMapper14
 * calls Data.companion.map, which reads unlike_comment through UnlikeComment.companion.map, which
 * in turn reads comment through Comment2.companion.map. Each nested type keeps a static fields
 * array, and its map and marshaller methods address that array by the same index order, so reading
 * and writing stay symmetric.
 */
package app.auth;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.InputUnLikeComment;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UnlikeCommentMutation extends app.graphql.BaseOperation<UnlikeCommentMutation.Data, UnlikeCommentMutation.Data, Operation.Variables> implements Mutation<UnlikeCommentMutation.Data, UnlikeCommentMutation.Data, Operation.Variables> {

	/**
	 * Built once in the constructor from input; it is transient and left out of equals and
	 * hashCode, which compare only input.
	 */
	private final transient Operation.Variables variables;

	public static final Companion companion = new Companion(null);
	/**
	 * The mutation's only argument, checked non-null in the constructor; equals, hashCode and
	 * toString all use it alone.
	 */
	private final InputUnLikeComment input;

	/**
	 * One shared OperationName for every instance; name() returns this same object.
	 */
	private static final OperationName operationName = new OperationName() {
		public String name() {
			return "UnlikeCommentMutation";
		}
	};

	/**
	 * Minified once at class load. Its selection set is __typename, then comment with __typename
	 * and id, and it must stay in step with the fields arrays below, since those arrays drive what
	 * the mappers read.
	 */
	private static final String operationString = QueryDocumentMinifier.minify("mutation UnlikeCommentMutation($input: InputUnLikeComment!) {\n  unlike_comment(input: $input) {\n    __typename\n    comment {\n      __typename\n      id\n    }\n  }\n}");

	/**
	 * Innermost result object holding the comment's typename and integer id, both fixed at
	 * construction.
	 */
	public static final class Comment2 {

		public static final Companion companion;
		private final String typename;
		private final int id;
		/**
		 * Index 0 is __typename and index 1 is id. Both marshaller and Companion.map address
		 * fields by these positions, so reordering the array changes what each of them reads or
		 * writes.
		 */
		private static final ResponseField[] fields;

		/**
		 * Returns a new writer that emits __typename and then id, in the same order as fields,
		 * reading the values from this instance.
		 */
		public final ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					Intrinsics.checkNotNullParameter(writer, "writer");
					writer.writeString(getFields()[0], Comment2.this.getTypename());
					writer.writeInt(getFields()[1], Comment2.this.getId());
				}
			};
		}

		public final int getId() {
			return id;
		}

		public final String getTypename() {
			return typename;
		}

		public static final ResponseField[] getFields() {
			return fields;
		}

		/**
		 * Value equality over both fields; typename is compared with areEqual, which accepts null.
		 */
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Comment2)) {
				return false;
			}
			Comment2 other = (Comment2) o;
			if (!Intrinsics.areEqual(typename, other.typename)) {
				return false;
			}
			return id == other.id;
		}

		public int hashCode() {
			// Uses the usual multiply-by-31 pattern. With the same typename, ids 5 and 6 give
			// hashes exactly 1 apart, even when the product overflows.
			return typename.hashCode() * 31 + id;
		}

		public static final class Companion {
			private Companion() {

			}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			/**
			 * Reads __typename and then id. Both are declared non-optional, so a null from the
			 * reader fails checkNotNull with an exception instead of producing a partial object.
			 */
			public final Comment2 map(ResponseReader reader) {
				Intrinsics.checkNotNullParameter(reader, "reader");
				String typename = reader.readString(getFields()[0]);
				Intrinsics.checkNotNull(typename);
				Integer idObject = reader.readInt(getFields()[1]);
				Intrinsics.checkNotNull(idObject);

				// The unboxing here can't fail, because the check above has already rejected null.
				int id = idObject;
				return new Comment2(typename, id);
			}
		}

		public String toString() {
			return "Comment(__typename=" + typename + ", id=" + id + ")";
		}

		static {
			// Creates the companion before fields. The forString and forInt arguments are the
			// response name, the field name, no arguments, non-optional, and no conditions.
			ResponseField.Companion g;
			ResponseField.Companion g2;
			companion = new Companion(null);
			g = ResponseField.Companion;
			g2 = ResponseField.Companion;
			fields = new ResponseField[]{g.forString("__typename", "__typename", null, false, null),
					g2.forInt("id", "id", null, false, null)};
		}

		public Comment2(String typename, int id) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			this.typename = typename;
			this.id = id;
		}

	}

	/**
	 * Payload of unlike_comment: its typename plus the nested Comment2, both required by the
	 * constructor.
	 */
	public static final class UnlikeComment {

		public static final Companion companion;
		private final String typename;
		private final Comment2 comment;
		private static final ResponseField[] fields;

		public final Comment2 getComment() {
			return comment;
		}

		public final String getTypename() {
			return typename;
		}

		public static final ResponseField[] getFields() {
			return fields;
		}

		/**
		 * Writes __typename, then delegates the comment object to Comment2's own marshaller,
		 * mirroring the read order in Companion.map.
		 */
		public final ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					Intrinsics.checkNotNullParameter(writer, "writer");
					writer.writeString(getFields()[0], UnlikeComment.this.getTypename());
					writer.writeObject(getFields()[1], UnlikeComment.this.getComment().marshaller());
				}
			};
		}

		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UnlikeComment)) {
				return false;
			}
			UnlikeComment other = (UnlikeComment) o;
			if (!Intrinsics.areEqual(typename, other.typename)) {
				return false;
			}
			if (!Intrinsics.areEqual(comment, other.comment)) {
				return false;
			}
			return true;
		}

		public int hashCode() {
			// Combines the hashes of both fields. It relies on comment being non-null, which the
			// constructor enforces.
			return typename.hashCode() * 31 + comment.hashCode();
		}

		public static final class Companion {
			private Companion() {

			}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			/**
			 * Reads __typename, then gives readObject a callback, so the nested comment is parsed
			 * by Comment2.companion.map using the reader passed to that callback.
			 */
			public final UnlikeComment map(ResponseReader reader) {
				Intrinsics.checkNotNullParameter(reader, "reader");
				String typename = reader.readString(getFields()[0]);
				Intrinsics.checkNotNull(typename);
				Object value = reader.readObject(getFields()[1], new Function1<ResponseReader, Comment2>() {
					public final Comment2 invoke(ResponseReader reader) {
						Intrinsics.checkNotNullParameter(reader, "reader");
						return Comment2.companion.map(reader);
					}
				});
				// The field is non-optional, so a null result from readObject stops here with an
				// exception before the cast.
				Intrinsics.checkNotNull(value);

				Comment2 comment = (Comment2) value;
				return new UnlikeComment(typename, comment);
			}

		}

		public String toString() {
			return "Unlike_comment(__typename=" + typename + ", comment=" + comment + ")";
		}

		static {
			ResponseField.Companion g;
			ResponseField.Companion g2;
			companion = new Companion(null);
			g = ResponseField.Companion;
			g2 = ResponseField.Companion;
			// Index 0 is __typename and index 1 is comment, the same positional contract as in
			// Comment2.
			fields = new ResponseField[]{g.forString("__typename", "__typename", null, false, null),
					g2.forObject("comment", "comment", null, false, null)};
		}

		public UnlikeComment(String typename, Comment2 comment) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			Intrinsics.checkNotNullParameter(comment, "comment");
			this.typename = typename;
			this.comment = comment;
		}

	}

	/**
	 * Root of the response; it implements Operation.Data so Apollo can marshal it, and holds only
	 * unlike_comment.
	 */
	public static final class Data implements Operation.Data {
		public static final Companion companion;
		private final UnlikeComment unlikeComment;
		private static final ResponseField[] fields;

		public Data(UnlikeComment unlikeComment) {
			Intrinsics.checkNotNullParameter(unlikeComment, "unlike_comment");
			this.unlikeComment = unlikeComment;
		}

		public static final ResponseField[] getFields() {
			return fields;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					Intrinsics.checkNotNullParameter(writer, "writer");
					writer.writeObject(getFields()[0], Data.this.getUnlikeComment().marshaller());
				}
			};
		}

		public final UnlikeComment getUnlikeComment() {
			return unlikeComment;
		}

		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof Data)) {
				return false;
			}
			Data other = (Data) o;
			if (!Intrinsics.areEqual(unlikeComment, other.unlikeComment)) {
				return false;
			}
			return true;
		}

		public int hashCode() {
			return unlikeComment.hashCode();
		}

		static {
			companion = new Companion(null);
			// The argument map says that unlike_comment's input argument comes from the variable
			// named input. That is the same key used by valueMap and by the variables marshaller,
			// so renaming either side breaks the link.
			fields = new ResponseField[]{ResponseField.Companion.forObject("unlike_comment", "unlike_comment",
					MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"),
							TuplesKt.to("variableName", "input")))), false, null)};
		}

		public String toString() {
			return "Data(unlike_comment=" + unlikeComment + ")";
		}

		public static final class Companion {
			private Companion() {
			}

			public Companion(DefaultConstructorMarker marker) {
				this();
			}

			/**
			 * Called by DataMapper14. It reads the unlike_comment object, passes the callback's
			 * reader to UnlikeComment.companion.map, and rejects a null result.
			 */
			public final Data map(ResponseReader reader) {
				Intrinsics.checkNotNullParameter(reader, "reader");
				Object value = reader.readObject(getFields()[0], new Function1<ResponseReader, UnlikeComment>() {
					public final UnlikeComment invoke(ResponseReader reader) {
						Intrinsics.checkNotNullParameter(reader, "reader");
						return UnlikeComment.companion.map(reader);
					}
				});
				Intrinsics.checkNotNull(value);
				UnlikeComment unlikeComment = (UnlikeComment) value;

				return new Data(unlikeComment);
			}
		}
	}

	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
		return new DataMapper14();
	}

	@Override
	public String operationId() {
		// Constant identifier for this operation, the same for every instance whatever the input.
		return "cff66e847a595f46053f6b35b01ed58315bb97f720c0a4316431a1120bb8850e";
	}

	@Override
	public Data wrapData(Data data) {
		return data;
	}

	@Override
	public String queryDocument() {
		return operationString;
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
		return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
	}

	/**
	 * Two mutations are equal when their inputs are equal; variables is rebuilt for each instance
	 * and is not compared.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UnlikeCommentMutation)) {
			return false;
		}
		UnlikeCommentMutation other = (UnlikeCommentMutation) o;
		if (!Intrinsics.areEqual(input, other.input)) {
			return false;
		}
		return true;
	}

	@Override
	public Operation.Variables variables() {
		return variables;
	}

	public final InputUnLikeComment getInput() {
		return input;
	}


	public int hashCode() {
		return input.hashCode();
	}

	public String toString() {
		return "UnlikeCommentMutation(input=" + input + ")";
	}

	/**
	 * Stores input first, then builds the Variables view, which reads input back through
	 * getInput().
	 */
	public UnlikeCommentMutation(InputUnLikeComment input) {
		Intrinsics.checkNotNullParameter(input, "input");
		this.input = input;
		variables = new Operation.Variables() {
			@Override
			public InputFieldMarshaller marshaller() {
				InputFieldMarshaller.Companion companion =
						InputFieldMarshaller.Companion;
				return new InputFieldMarshaller() {
					@Override
					public void marshal(InputFieldWriter writer) throws java.io.IOException {
						Intrinsics.checkNotNullParameter(writer, "writer");
						// Writes the input under the key input and leaves field-by-field writing
						// to the input object's own marshaller.
						writer.writeObject("input", getInput().marshaller());
					}
				};
			}

			@Override
			public Map<String, Object> valueMap() {
				// A LinkedHashMap keeps insertion order. The map holds one entry keyed input,
				// matching the variable name in Data.fields.
				Map<String, Object> map = new LinkedHashMap<>();
				map.put("input", getInput());

				return map;
			}
		};
	}

	public OperationName name() {
		return operationName;
	}

	/**
	 * Has no members. The marker constructor lets the static field create the instance while the
	 * no-argument constructor stays private.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
