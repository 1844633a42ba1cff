/*
 * Defines the GraphQL mutation that submits an InputGiftComment and parses the returned
 * gift_comment object, which holds the created comment's type name and integer id. A request is
 * built from the minified QUERY text, the operation name and id, and a Variables object whose only
 * entry is the input; composeRequestBody hands the operation to OperationRequestBodyComposer.
 * Responses are parsed top-down: responseFieldMapper yields a DataFactory, which calls Data's
 * mapper, which reads gift_comment through GiftCommentReadFunction, whose mapper reads comment
 * through CommentReadFunction. Each response type also has a marshaller that writes its fields
 * back out in the order of its RESPONSE_FIELDS.
 */
package app.auth;

import okio.ByteString;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.InputGiftComment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.collections.MapsKt;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GiftCommentMutation extends app.graphql.BaseOperation<GiftCommentMutation.Data, GiftCommentMutation.Data, Operation.Variables> implements Mutation<GiftCommentMutation.Data, GiftCommentMutation.Data, Operation.Variables> {
	/**
	 * Minified once at class load and returned as is by queryDocument; the selection (__typename,
	 * then comment with __typename and id) must match the fields the mappers below read.
	 */
	private static final String QUERY = QueryDocumentMinifier.minify("mutation GiftCommentMutation($input: InputGiftComment!) {\n  gift_comment(input: $input) {\n    __typename\n    comment {\n      __typename\n      id\n    }\n  }\n}");
	private static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "GiftCommentMutation";
		}
	};
	public static final MutationCompanion companion = new MutationCompanion(null);
	private final InputGiftComment input;
	/**
	 * Built once per instance in the constructor as an inner object, so valueMap and marshaller
	 * read the final input through getInput; transient keeps it out of Java serialization.
	 */
	private final transient Operation.Variables variables;

	/**
	 * Rejects a null input up front, so getInput, the variables entry and hashCode can rely on it
	 * being present.
	 */
	public GiftCommentMutation(InputGiftComment input) {
		Intrinsics.checkNotNullParameter(input, "input");
		this.input = input;
		this.variables = new Operation.Variables() {
			@Override
			public Map<String, Object> valueMap() {
				// Insertion-ordered map with the single key input, matching the $input variable
				// declared in QUERY.
				Map<String, Object> linkedHashMap = new LinkedHashMap<>();
				linkedHashMap.put("input", GiftCommentMutation.this.getInput());
				return linkedHashMap;
			}

			@Override
			public InputFieldMarshaller marshaller() {
				InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
				return new InputFieldMarshaller() {
					@Override
					public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
						Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
						// Writes the input as a nested object using InputGiftComment's own
						// marshaller, under the same name as the $input variable.
						inputFieldWriter.writeObject("input", GiftCommentMutation.this.getInput().marshaller());
					}
				};
			}
		};
	}

	@Override
	public String operationId() {
		// Constant identifier string, the same for every instance regardless of the input value.
		return "c6acd07cb1ea64c9a755942445089cebe1932a539cad4e0bd8926d4fdfa8fc82";
	}

	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
		// A new stateless mapper per call, so instances are interchangeable.
		return new DataFactory();
	}

	@Override
	public String queryDocument() {
		return QUERY;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GiftCommentMutation)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.input, ((GiftCommentMutation) obj).input)) {
			return false;
		}
		return true;
	}

	@Override
	public Operation.Variables variables() {
		return this.variables;
	}

	public final InputGiftComment getInput() {
		return this.input;
	}

	@Override
	public Data wrapData(Data data) {
		return data;
	}

	@Override
	public int hashCode() {
		return this.input.hashCode();
	}

	@Override
	public String toString() {
		return "GiftCommentMutation(input=" + this.input + ")";
	}

	/**
	 * Innermost response type: the comment created by the mutation, with its GraphQL type name and
	 * a non-null integer id.
	 */
	public static final class Comment {
		public static final CommentMapper companion = new CommentMapper(null);
		/**
		 * Index 0 is __typename and index 1 is id; the mapper and the marshaller both address
		 * fields by these indexes, and both fields are marked non-optional.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("id", "id", null, false, null)};
		private final int id;
		private final String typename;

		public static final class CommentMapper {
			private CommentMapper() {
			}

			public CommentMapper(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}

			/**
			 * Reads __typename then id; if either comes back null, checkNotNull throws instead of
			 * building a Comment, and the boxed Integer is unboxed only after that check.
			 */
			public final Comment read(ResponseReader responseReader) {
				Intrinsics.checkNotNullParameter(responseReader, "reader");
				String typename = responseReader.readString(Comment.responseFields()[0]);
				Intrinsics.checkNotNull(typename);
				Integer id = responseReader.readInt(Comment.responseFields()[1]);
				Intrinsics.checkNotNull(id);
				return new Comment(typename, id.intValue());
			}
		}

		public Comment(String typename, int id) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			this.typename = typename;
			this.id = id;
		}

		public static final ResponseField[] responseFields() {
			return RESPONSE_FIELDS;
		}

		public final int getId() {
			return this.id;
		}

		public final String getTypename() {
			return this.typename;
		}

		public final ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter responseWriter) {
					Intrinsics.checkNotNullParameter(responseWriter, "writer");
					responseWriter.writeString(Comment.responseFields()[0], Comment.this.getTypename());
					responseWriter.writeInt(Comment.responseFields()[1], Comment.this.getId());
				}
			};
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Comment)) {
				return false;
			}
			Comment comment = (Comment) obj;
			if (!Intrinsics.areEqual(this.typename, comment.typename)) {
				return false;
			}
			if (this.id != comment.id) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Standard 31-based combination: a typename hash of 10 and id 7 give 10*31+7 = 317;
			// int arithmetic wraps on overflow.
			return (this.typename.hashCode() * 31) + this.id;
		}

		@Override
		public String toString() {
			return "Comment(__typename=" + this.typename + ", id=" + this.id + ")";
		}
	}

	/**
	 * Root of the parsed response, holding the single non-null gift_comment object.
	 */
	public static final class Data implements Operation.Data {
		public static final DataMapper companion = new DataMapper(null);
		/**
		 * The argument map binds gift_comment's input argument to the operation variable named
		 * input rather than to a literal value.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forObject("gift_comment", "gift_comment", MapsKt.mapOf(TuplesKt.to("input", MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "input")))), false, null)};
		private final GiftComment gift_comment;

		public static final class DataMapper {
			private DataMapper() {
			}

			public DataMapper(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}

			public final Data read(ResponseReader responseReader) {
				Intrinsics.checkNotNullParameter(responseReader, "reader");
				// The result comes back typed as Object, so it is null-checked before the cast; a
				// null gift_comment throws here.
				Object giftComment = responseReader.readObject(Data.responseFields()[0], GiftCommentReadFunction.INSTANCE);
				Intrinsics.checkNotNull(giftComment);
				return new Data((GiftComment) giftComment);
			}
		}

		public Data(GiftComment giftComment) {
			Intrinsics.checkNotNullParameter(giftComment, "gift_comment");
			this.gift_comment = giftComment;
		}

		public static final ResponseField[] responseFields() {
			return RESPONSE_FIELDS;
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter responseWriter) {
					Intrinsics.checkNotNullParameter(responseWriter, "writer");
					// Writes gift_comment as a nested object, delegating its contents to
					// GiftComment's marshaller.
					responseWriter.writeObject(Data.responseFields()[0], Data.this.getGift_comment().marshaller());
				}
			};
		}

		public final GiftComment getGift_comment() {
			return this.gift_comment;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Data)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.gift_comment, ((Data) obj).gift_comment)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.gift_comment.hashCode();
		}

		@Override
		public String toString() {
			return "Data(gift_comment=" + this.gift_comment + ")";
		}
	}

	/**
	 * Middle level of the response: the gift_comment payload, pairing its type name with the
	 * created Comment.
	 */
	public static final class GiftComment {
		public static final GiftCommentMapper companion = new GiftCommentMapper(null);
		/**
		 * Index 0 is __typename and index 1 is the comment object; the mapper and marshaller both
		 * depend on this order.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forObject("comment", "comment", null, false, null)};
		private final Comment comment;
		private final String typename;

		public static final class GiftCommentMapper {
			private GiftCommentMapper() {
			}

			public GiftCommentMapper(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}

			public final GiftComment read(ResponseReader responseReader) {
				Intrinsics.checkNotNullParameter(responseReader, "reader");
				String typename = responseReader.readString(GiftComment.responseFields()[0]);
				Intrinsics.checkNotNull(typename);
				// The nested comment is parsed by CommentReadFunction on a reader scoped to that
				// object; a null comment makes checkNotNull throw.
				Object comment = responseReader.readObject(GiftComment.responseFields()[1], CommentReadFunction.INSTANCE);
				Intrinsics.checkNotNull(comment);
				return new GiftComment(typename, (Comment) comment);
			}
		}

		public GiftComment(String typename, Comment comment) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			Intrinsics.checkNotNullParameter(comment, "comment");
			this.typename = typename;
			this.comment = comment;
		}

		public static final ResponseField[] responseFields() {
			return RESPONSE_FIELDS;
		}

		public final Comment getComment() {
			return this.comment;
		}

		public final String getTypename() {
			return this.typename;
		}

		public final ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter responseWriter) {
					Intrinsics.checkNotNullParameter(responseWriter, "writer");
					responseWriter.writeString(GiftComment.responseFields()[0], GiftComment.this.getTypename());
					// Comment is written as a nested object, mirroring how read obtained it with
					// readObject.
					responseWriter.writeObject(GiftComment.responseFields()[1], GiftComment.this.getComment().marshaller());
				}
			};
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof GiftComment)) {
				return false;
			}
			GiftComment giftComment = (GiftComment) obj;
			if (!Intrinsics.areEqual(this.typename, giftComment.typename)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.comment, giftComment.comment)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Same 31-based scheme as Comment, combining the typename hash with the comment hash.
			return (this.typename.hashCode() * 31) + this.comment.hashCode();
		}

		@Override
		public String toString() {
			return "Gift_comment(__typename=" + this.typename + ", comment=" + this.comment + ")";
		}
	}

	/**
	 * Holds no members; it exists only as the static companion field of the mutation.
	 */
	public static final class MutationCompanion {
		private MutationCompanion() {
		}

		public MutationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
