/*
 * Defines the argument-free GraphQL query that fetches the sports with their follower counts plus
 * the fields of the sportFragment fragment. The request side is fixed: QUERY, the operation name
 * and the id are constants, and variables returns the shared empty set. Parsing starts at
 * responseFieldMapper, whose SportsQueryFactory calls Data's mapper; that reads the sports list
 * item by item through SportListReadFunction and SportReadFunction. Each Sport's mapper reads its
 * own scalars and then the fragment from the same reader via Fragments. Marshalling runs the
 * reverse path, with SportListWriteFunction writing the list and each Sport writing its fragment
 * inline.
 */
package app.auth;

import okio.ByteString;
import app.fragments.SportFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

public final class SportsQuery extends app.graphql.BaseOperation<SportsQuery.Data, SportsQuery.Data, Operation.Variables> implements Query<SportsQuery.Data, SportsQuery.Data, Operation.Variables> {
	/**
	 * The document defines sportFragment and spreads it into each sport; the fragment's fields
	 * (id, name, long_name) are parsed by SportFragment, not by Sport.
	 */
	private static final String QUERY = QueryDocumentMinifier.minify("query SportsQuery {\n  sports: sports {\n    __typename\n    ...sportFragment\n    num_followers\n  }\n}\nfragment sportFragment on Sport {\n  __typename\n  id\n  name\n  long_name\n}");
	private static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "SportsQuery";
		}
	};
	public static final QueryCompanion companion = new QueryCompanion(null);

	@Override
	public String operationId() {
		// Constant identifier for this operation; the query takes no variables, so it is the same
		// for every request.
		return "3dd2ab8b04bbd83ff0d5ff860a3cea6cb1b7e6d4b433ca86d5449e38db8c8e9c";
	}

	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
		return new SportsQueryFactory();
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
	public Operation.Variables variables() {
		// The document declares no variables, so the shared empty Variables instance is returned.
		return Operation.EMPTY_VARIABLES;
	}

	@Override
	public Data wrapData(Data data) {
		return data;
	}

	public static final class Data implements Operation.Data {
		public static final DataMapper companion = new DataMapper(null);
		/**
		 * One non-optional list field; the mapper reads it and the marshaller writes it at index
		 * 0.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forList("sports", "sports", null, false, null)};
		private final List<Sport> sports;

		public static final class DataMapper {
			private DataMapper() {
			}

			public DataMapper(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}

			public final Data read(ResponseReader responseReader) {
				Intrinsics.checkNotNullParameter(responseReader, "reader");
				// Each element is read by SportListReadFunction; a null list throws at the
				// following checkNotNull.
				Iterable sportList = responseReader.readList(Data.responseFields()[0], SportListReadFunction.INSTANCE);
				Intrinsics.checkNotNull(sportList);
				// Presizes the copy to the list's size when the reader returned a Collection,
				// otherwise to 10, then copies items while rejecting any null element, so Data
				// never holds nulls; an empty list yields empty sports.
				ArrayList<Sport> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sportList, 10));
				for (Sport sport : (Iterable<Sport>) sportList) {
					Intrinsics.checkNotNull(sport);
					arrayList.add(sport);
				}
				return new Data(arrayList);
			}
		}

		public Data(List<Sport> list) {
			Intrinsics.checkNotNullParameter(list, "sports");
			this.sports = list;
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
					// SportListWriteFunction writes each sport as an object through the sport's
					// own marshaller.
					responseWriter.writeList(Data.responseFields()[0], Data.this.getSports(), SportListWriteFunction.INSTANCE);
				}
			};
		}

		public final List<Sport> getSports() {
			return this.sports;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Data)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.sports, ((Data) obj).sports)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return this.sports.hashCode();
		}

		@Override
		public String toString() {
			return "Data(sports=" + this.sports + ")";
		}
	}

	/**
	 * Holds no members; it exists only as the static companion field of the query.
	 */
	public static final class QueryCompanion {
		private QueryCompanion() {
		}

		public QueryCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	/**
	 * One element of the sports list: the type name, the follower count, and the parsed fragment
	 * data grouped in Fragments.
	 */
	public static final class Sport {
		public static final SportMapper companion = new SportMapper(null);
		/**
		 * Read and write use index 0 (__typename) and index 1 (num_followers); the fragment's
		 * fields are not listed here but are handled by Fragments.
		 */
		private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forInt("num_followers", "num_followers", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null)};
		private final Fragments fragments;
		private final int num_followers;
		private final String typename;

		/**
		 * Holds the sportFragment data for one sport; it is read from and written to the same
		 * object level as the sport's own fields, not as a nested object.
		 */
		public static final class Fragments {
			public static final FragmentsMapper companion = new FragmentsMapper(null);
			/**
			 * The single fragment field, passed to readFragment so SportFragmentReadFunction
			 * parses the fragment from the current object.
			 */
			private static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{ResponseField.Companion.forFragment("__typename", "__typename", null)};
			private final SportFragment sportFragment;

			public static final class FragmentsMapper {
				private FragmentsMapper() {
				}

				public FragmentsMapper(DefaultConstructorMarker defaultConstructorMarker) {
					this();
				}

				public final Fragments read(ResponseReader responseReader) {
					Intrinsics.checkNotNullParameter(responseReader, "reader");
					// A null fragment makes checkNotNull throw, so every Fragments holds a
					// SportFragment.
					Object fragment = responseReader.readFragment(Fragments.responseFields()[0], SportFragmentReadFunction.INSTANCE);
					Intrinsics.checkNotNull(fragment);
					return new Fragments((SportFragment) fragment);
				}
			}

			public Fragments(SportFragment sportFragment) {
				Intrinsics.checkNotNullParameter(sportFragment, "sportFragment");
				this.sportFragment = sportFragment;
			}

			public static final ResponseField[] responseFields() {
				return RESPONSE_FIELDS;
			}

			public final SportFragment getSportFragment() {
				return this.sportFragment;
			}

			public final ResponseFieldMarshaller marshaller() {
				ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
				return new ResponseFieldMarshaller() {
					@Override
					public void marshal(ResponseWriter responseWriter) {
						Intrinsics.checkNotNullParameter(responseWriter, "writer");
						// writeFragment emits the fragment's fields into the enclosing sport
						// object instead of nesting them.
						responseWriter.writeFragment(Fragments.this.getSportFragment().marshaller());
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
				if (!Intrinsics.areEqual(this.sportFragment, ((Fragments) obj).sportFragment)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return this.sportFragment.hashCode();
			}

			@Override
			public String toString() {
				return "Fragments(sportFragment=" + this.sportFragment + ")";
			}
		}

		public static final class SportMapper {
			private SportMapper() {
			}

			public SportMapper(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}

			/**
			 * Reads __typename and num_followers, then reads Fragments from the same reader,
			 * because the fragment's fields sit alongside them in the one sport object; null for
			 * either scalar throws.
			 */
			public final Sport read(ResponseReader responseReader) {
				Intrinsics.checkNotNullParameter(responseReader, "reader");
				String typename = responseReader.readString(Sport.responseFields()[0]);
				Intrinsics.checkNotNull(typename);
				Integer numFollowers = responseReader.readInt(Sport.responseFields()[1]);
				Intrinsics.checkNotNull(numFollowers);
				return new Sport(typename, numFollowers.intValue(), Fragments.companion.read(responseReader));
			}
		}

		public Sport(String typename, int numFollowers, Fragments fragments) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			Intrinsics.checkNotNullParameter(fragments, "fragments");
			this.typename = typename;
			this.num_followers = numFollowers;
			this.fragments = fragments;
		}

		public static final ResponseField[] responseFields() {
			return RESPONSE_FIELDS;
		}

		public final Fragments getFragments() {
			return this.fragments;
		}

		public final int getNum_followers() {
			return this.num_followers;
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
					responseWriter.writeString(Sport.responseFields()[0], Sport.this.getTypename());
					responseWriter.writeInt(Sport.responseFields()[1], Sport.this.getNum_followers());
					// The fragment marshaller runs directly on this writer so its fields land in
					// the same sport object, matching how read parses them.
					Sport.this.getFragments().marshaller().marshal(responseWriter);
				}
			};
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Sport)) {
				return false;
			}
			Sport sport = (Sport) obj;
			if (!Intrinsics.areEqual(this.typename, sport.typename)) {
				return false;
			}
			if (this.num_followers != sport.num_followers) {
				return false;
			}
			if (!Intrinsics.areEqual(this.fragments, sport.fragments)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Combines three hashes with factor 31: typename hash 1, 2 followers and fragments
			// hash 3 give (1*31+2)*31+3 = 1026; int overflow wraps.
			return (((this.typename.hashCode() * 31) + this.num_followers) * 31) + this.fragments.hashCode();
		}

		@Override
		public String toString() {
			return "Sport(__typename=" + this.typename + ", num_followers=" + this.num_followers + ", fragments=" + this.fragments + ")";
		}
	}
}
