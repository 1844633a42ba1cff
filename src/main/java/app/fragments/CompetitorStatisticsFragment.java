/*
 * Models the competitorStatisticsFragment GraphQL selection as immutable Java values and converts
 * them to and from Apollo response readers and writers. The top-level class holds the type name, a
 * list of Ranking2 entries, a list of MatchCompetitorResult values and one MatchesCounters object.
 * Each nested type keeps its own FIELDS array, and its map method and its marshaller both index
 * that array by position. Reading starts at CompetitorStatisticsFragmentCompanion.map, which hands
 * nested objects and list items to the reader singletons in this package. Writing starts at
 * marshaller, which hands the lists to the writer singletons.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.MatchCompetitorResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompetitorStatisticsFragment {

	// GraphQL definition of this fragment
	private static final String QUERY_DOCUMENT = "fragment competitorStatisticsFragment on CompetitorStatisticsInterface {\n"
			+ "  __typename\n"
			+ "  ranking {\n"
			+ "    __typename\n"
			+ "    is_latest\n"
			+ "    rank\n"
			+ "    rating_period_index\n"
			+ "  }\n"
			+ "  form\n"
			+ "  matches_counters {\n"
			+ "    __typename\n"
			+ "    losses\n"
			+ "    ties\n"
			+ "    total_matches\n"
			+ "    wins\n"
			+ "  }\n"
			+ "}";

	/**
	 * Shared singleton whose map method builds instances from a ResponseReader; the null argument
	 * only selects the public marker constructor.
	 */
	public static final CompetitorStatisticsFragmentCompanion Companion = new CompetitorStatisticsFragmentCompanion(null);

	/**
	 * Response field descriptors in the order 0 typename, 1 ranking, 2 form, 3 matches_counters;
	 * marshaller and the companion's map index this array by position, so reordering it breaks
	 * both.
	 */
	private static final ResponseField[] FIELDS;

	private final String typename;
	private final List<Ranking2> ranking;
	private final List<MatchCompetitorResult> form;
	private final MatchesCounters matchesCounters;

	static{
		ResponseField.Companion companion = ResponseField.Companion;
		// Every field here is built with optional set to false, so map requires each one and
		// rejects a null with checkNotNull.
		FIELDS = new ResponseField[] {
				companion.forString("__typename", "__typename", null, false, null),
				companion.forList("ranking", "ranking", null, false, null),
				companion.forList("form", "form", null, false, null),
				companion.forObject("matches_counters", "matches_counters", null, false, null)
		};
	}

	/**
	 * Rejects null arguments with checkNotNullParameter before storing them; the list objects are
	 * stored as passed, not copied, so later changes made through the caller's references show up
	 * here.
	 */
	public CompetitorStatisticsFragment(String typename, List<Ranking2> ranking, List<? extends MatchCompetitorResult> form, MatchesCounters matchesCounters) {
		Intrinsics.checkNotNullParameter(typename, "__typename");
		Intrinsics.checkNotNullParameter(ranking, "ranking");
		Intrinsics.checkNotNullParameter(form, "form");
		Intrinsics.checkNotNullParameter(matchesCounters, "matches_counters");
		this.typename = typename;
		this.ranking = ranking;
		// Unchecked cast from the wildcard type; the same list object is kept.
		this.form = (List<MatchCompetitorResult>) form;
		this.matchesCounters = matchesCounters;
	}

	public static final ResponseField[] getFields(){
		return FIELDS;
	}

	public final List<MatchCompetitorResult> getForm() {
		return form;
	}

	public final MatchesCounters getMatchesCounters() {
		return matchesCounters;
	}

	public final List<Ranking2> getRanking() {
		return ranking;
	}

	public final String getTypename() {
		return typename;
	}

	/**
	 * Compares all four fields by value with areEqual, so two fragments built from the same
	 * response data are equal even when they are distinct objects.
	 */
	@Override
	public boolean equals(Object o) {
		if(this == o)
			return true;
		if(!(o instanceof CompetitorStatisticsFragment))
			return false;
		CompetitorStatisticsFragment that = (CompetitorStatisticsFragment) o;
		if(!Intrinsics.areEqual(typename, that.typename))
			return false;
		if(!Intrinsics.areEqual(ranking, that.ranking))
			return false;
		if(!Intrinsics.areEqual(form, that.form))
			return false;
		if(!Intrinsics.areEqual(matchesCounters, that.matchesCounters))
			return false;
		return true;
	}

	/**
	 * Returns a marshaller that writes the fields in FIELDS order; the lists go to
	 * RankingListWriter and MatchResultListWriter, which write each element in turn, and the
	 * counters object writes itself through its own marshaller.
	 */
	public ResponseFieldMarshaller marshaller() {
		ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
		return new ResponseFieldMarshaller(){
			@Override
			public void marshal(ResponseWriter writer) {
					Intrinsics.checkNotNullParameter(writer, "writer"); // Parameter: writer
					writer.writeString(CompetitorStatisticsFragment.getFields()[0], CompetitorStatisticsFragment.this.getTypename());
					writer.writeList(CompetitorStatisticsFragment.getFields()[1], CompetitorStatisticsFragment.this.getRanking(), RankingListWriter.INSTANCE);
					writer.writeList(CompetitorStatisticsFragment.getFields()[2], CompetitorStatisticsFragment.this.getForm(), MatchResultListWriter.INSTANCE);
					// matchesCounters was null-checked in the constructor, so calling marshaller
					// on it here cannot hit a null.
					writer.writeObject(CompetitorStatisticsFragment.getFields()[3], CompetitorStatisticsFragment.this.getMatchesCounters().marshaller());
				}
		};
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier combination: the typename hash times 31 plus the ranking hash,
		// then each later field folds in as 31 times the running result plus its hash, over the
		// same fields equals compares.
		int result = 31 * typename.hashCode() + ranking.hashCode();
		result = 31 * result + form.hashCode();
		result = 31 * result + matchesCounters.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "CompetitorStatisticsFragment(__typename=" + typename + ", ranking=" + ranking + ", form=" + form + ", matches_counters=" + matchesCounters + ')';
	}

	/**
	 * Loss, tie, win and total counts read from matches_counters; all four are required ints, and
	 * nothing here checks that wins, losses and ties add up to total_matches.
	 */
	public static final class MatchesCounters {

		public static final MatchesCountersCompanion Companion = new MatchesCountersCompanion(null);
		private static final ResponseField[] FIELDS;

		private final String typename;
		private final int losses;
		private final int ties;
		private final int totalMatches;
		private final int wins;

		static{
			// Positions 0 to 4 are typename, losses, ties, total_matches and wins; the marshaller
			// and MatchesCountersCompanion.map rely on this order.
			FIELDS = new ResponseField[] {
					ResponseField.Companion.forString("__typename", "__typename", null, false, null),
					ResponseField.Companion.forInt("losses", "losses", null, false, null),
					ResponseField.Companion.forInt("ties", "ties", null, false, null),
					ResponseField.Companion.forInt("total_matches", "total_matches", null, false, null),
					ResponseField.Companion.forInt("wins", "wins", null, false, null)
			};
		}

		public MatchesCounters(String typename, int losses, int ties, int totalMatches, int wins) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			this.typename = typename;
			this.losses = losses;
			this.ties = ties;
			this.totalMatches = totalMatches;
			this.wins = wins;
		}

		public static final ResponseField[] getFields(){
			return FIELDS;
		}

		public final int getLosses() {
			return losses;
		}

		public final int getTies() {
			return ties;
		}

		public final int getTotalMatches() {
			return totalMatches;
		}

		public final int getWins() {
			return wins;
		}

		@Override
		public boolean equals(Object o) {
			if(this == o)
				return true;
			if(!(o instanceof MatchesCounters))
				return false;
			MatchesCounters that = (MatchesCounters) o;
			if(!Intrinsics.areEqual(typename, that.typename))
				return false;
			if(losses != that.losses)
				return false;
			if(ties != that.ties)
				return false;
			if(totalMatches != that.totalMatches)
				return false;
			if(wins != that.wins)
				return false;
			return true;
		}

		public final String getTypename() {
			return typename;
		}

		public final ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller(){
				@Override
				public void marshal(ResponseWriter writer) {
						Intrinsics.checkNotNullParameter(writer, "writer"); // Parameter: writer
						writer.writeString(MatchesCounters.getFields()[0], MatchesCounters.this.getTypename());
						writer.writeInt(MatchesCounters.getFields()[1], MatchesCounters.this.getLosses());
						writer.writeInt(MatchesCounters.getFields()[2], MatchesCounters.this.getTies());
						writer.writeInt(MatchesCounters.getFields()[3], MatchesCounters.this.getTotalMatches());
						writer.writeInt(MatchesCounters.getFields()[4], MatchesCounters.this.getWins());
					}
			};
		}

		@Override
		public int hashCode() {
			// Example with typename hash h, losses 1, ties 0, total_matches 3, wins 2: 31h+1, then
			// 961h+31, then 29791h+964, then 923521h+29886; int overflow simply wraps.
			int result = 31 * typename.hashCode() + losses;
			result = 31 * result + ties;
			result = 31 * result + totalMatches;
			result = 31 * result + wins;
			return result;
		}

		@Override
		public String toString() {
			return "Matches_counters(__typename=" + typename + ", losses=" + losses + ", ties=" + ties + ", total_matches=" + totalMatches + ", wins=" + wins + ')';
		}

		public static final class MatchesCountersCompanion {
			private MatchesCountersCompanion(){}

			public MatchesCountersCompanion(DefaultConstructorMarker marker){
				this();
			}

			/**
			 * Reads the five fields in FIELDS order and unboxes each; a missing or null value
			 * makes checkNotNull throw, so no partial counters object is built.
			 */
			public final MatchesCounters map(ResponseReader reader) {
				Intrinsics.checkNotNullParameter(reader, "reader"); // Parameter: reader
				String typenameValue = reader.readString(MatchesCounters.getFields()[0]);
				Intrinsics.checkNotNull(typenameValue);
				String typename = typenameValue;
				Integer value = reader.readInt(MatchesCounters.getFields()[1]);
				Intrinsics.checkNotNull(value);
				int losses = ((Number)value).intValue();
				value = reader.readInt(MatchesCounters.getFields()[2]);
				Intrinsics.checkNotNull(value);
				int ties = ((Number)value).intValue();
				value = reader.readInt(MatchesCounters.getFields()[3]);
				Intrinsics.checkNotNull(value);
				int totalMatches = ((Number)value).intValue();
				value = reader.readInt(MatchesCounters.getFields()[4]);
				Intrinsics.checkNotNull(value);
				int wins = ((Number)value).intValue();
				return new MatchesCounters(typename, losses, ties, totalMatches, wins);
			}
		}
	}

	/**
	 * One ranking entry: whether it is the latest, an optional rank and its rating period index.
	 */
	public static final class Ranking2 {

		public static final RankingCompanion Companion = new RankingCompanion(null);
		private static final ResponseField[] FIELDS;

		private final String typename;
		private final boolean isLatest;
		/**
		 * Boxed because the rank field is declared optional, so null means the response carried no
		 * rank.
		 */
		private final Integer rank;
		private final int ratingPeriodIndex;

		static{
			// Position 2 (rank) is the only field built with optional true; the others are
			// required.
			FIELDS = new ResponseField[] {
					ResponseField.Companion.forString("__typename", "__typename", null, false, null),
					ResponseField.Companion.forBoolean("is_latest", "is_latest", null, false, null),
					ResponseField.Companion.forInt("rank", "rank", null, true, null),
					ResponseField.Companion.forInt("rating_period_index", "rating_period_index", null, false, null)
			};
		}

		public Ranking2(String typename, boolean isLatest, Integer rank, int ratingPeriodIndex) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			this.typename = typename;
			this.isLatest = isLatest;
			this.rank = rank;
			this.ratingPeriodIndex = ratingPeriodIndex;
		}

		public static final ResponseField[] getFields(){
			return FIELDS;
		}

		public final Integer getRank() {
			return rank;
		}

		public final int getRatingPeriodIndex() {
			return ratingPeriodIndex;
		}

		public final String getTypename() {
			return typename;
		}

		public final boolean isLatest() {
			return isLatest;
		}

		@Override
		public boolean equals(Object o) {
			if(this == o)
				return true;
			if(!(o instanceof Ranking2))
				return false;
			Ranking2 that = (Ranking2) o;
			if(!Intrinsics.areEqual(typename, that.typename))
				return false;
			if(isLatest != that.isLatest)
				return false;
			if(!Intrinsics.areEqual(rank, that.rank))
				return false;
			if(ratingPeriodIndex != that.ratingPeriodIndex)
				return false;
			return true;
		}

		public final ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller(){
				@Override
				public void marshal(ResponseWriter writer) {
						Intrinsics.checkNotNullParameter(writer, "writer"); // Parameter: writer
						writer.writeString(Ranking2.getFields()[0], Ranking2.this.getTypename());
						writer.writeBoolean(Ranking2.getFields()[1], Ranking2.this.isLatest());
						// The boxed rank is passed through unchanged, so a null rank reaches the
						// writer as null.
						writer.writeInt(Ranking2.getFields()[2], Ranking2.this.getRank());
						writer.writeInt(Ranking2.getFields()[3], Ranking2.this.getRatingPeriodIndex());
					}
			};
		}

		@Override
		public int hashCode() {
			// Works out to 29791 times the typename hash plus 961 times (1 if latest else 0) plus
			// 31 times the rank hash plus ratingPeriodIndex, with a null rank counting as 0; for
			// latest true, rank 5 and index 2 that adds 961+155+2 = 1118.
			int result = 31 * typename.hashCode();
			int latestHash = isLatest ? 1 : 0;
			result = 31 * (result + latestHash);
			Integer rankValue = rank;
			int rankHash = rankValue == null ? 0 : rankValue.hashCode();
			return 31 * (result + rankHash) + ratingPeriodIndex;
		}

		@Override
		public String toString() {
			return "Ranking(__typename=" + typename + ", is_latest=" + isLatest + ", rank=" + rank + ", rating_period_index=" + ratingPeriodIndex + ')';
		}

		public static final class RankingCompanion {
			private RankingCompanion(){}

			public RankingCompanion(DefaultConstructorMarker marker){
				this();
			}

			/**
			 * Reads in FIELDS order; typename, is_latest and rating_period_index must be non-null
			 * or checkNotNull throws.
			 */
			public final Ranking2 map(ResponseReader reader) {
				Intrinsics.checkNotNullParameter(reader, "reader"); // Parameter: reader
				String typenameValue = reader.readString(Ranking2.getFields()[0]);
				Intrinsics.checkNotNull(typenameValue);
				String typename = typenameValue;
				Boolean latestValue = reader.readBoolean(Ranking2.getFields()[1]);
				Intrinsics.checkNotNull(latestValue);
				boolean isLatest = latestValue.booleanValue();
				// No null check here, unlike the other fields, because rank is optional.
				Integer rank = reader.readInt(Ranking2.getFields()[2]);
				Integer periodValue = reader.readInt(Ranking2.getFields()[3]);
				Intrinsics.checkNotNull(periodValue);
				int ratingPeriodIndex = periodValue.intValue();
				return new Ranking2(typename, isLatest, rank, ratingPeriodIndex);
			}
		}
	}

	/**
	 * Entry point for turning a response into a fragment; the static Companion field holds the
	 * instance used.
	 */
	public static final class CompetitorStatisticsFragmentCompanion {
		private CompetitorStatisticsFragmentCompanion(){}

		public CompetitorStatisticsFragmentCompanion(DefaultConstructorMarker marker){
			this();
		}

		/**
		 * Reads the four fields in FIELDS order and checks each for null, then copies both lists
		 * into new ArrayLists, checking every element for null on the way.
		 */
		public final CompetitorStatisticsFragment map(ResponseReader reader) {
			Intrinsics.checkNotNullParameter(reader, "reader"); // Parameter: reader
			String typenameValue = reader.readString(CompetitorStatisticsFragment.getFields()[0]);
			Intrinsics.checkNotNull(typenameValue);
			String typename = typenameValue;
			List readItems = reader.readList(CompetitorStatisticsFragment.getFields()[1], RankingListReader.INSTANCE);
			Intrinsics.checkNotNull(readItems);
			List items = (List)readItems;
			// collectionSizeOrDefault returns the list's size here because items is a Collection,
			// so the ArrayList is presized exactly; the 10 only applies to a non-collection
			// iterable.
			Collection collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
			Iterator iterator = items.iterator();

			while(iterator.hasNext()){
				Ranking2 item = (Ranking2)iterator.next();
				// A null element anywhere in the ranking list makes this throw, so the built
				// fragment never holds null entries.
				Intrinsics.checkNotNull(item);
				collected.add(item);
			}
			List ranking = (List)collected;
			// The same locals are reused for the form list, whose items come from
			// MatchResultReader as enum values.
			readItems = reader.readList(CompetitorStatisticsFragment.getFields()[2], MatchResultReader.INSTANCE);
			Intrinsics.checkNotNull(readItems);
			items = readItems;
			collected = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
			iterator = items.iterator();

			while(iterator.hasNext()){
				MatchCompetitorResult result = (MatchCompetitorResult)iterator.next();
				Intrinsics.checkNotNull(result);
				collected.add(result);
			}
			List form = (List)collected;
			// Decoded by MatchesCountersReader, which delegates to MatchesCounters.Companion.map.
			Object countersValue = reader.readObject(CompetitorStatisticsFragment.getFields()[3], MatchesCountersReader.INSTANCE);
			Intrinsics.checkNotNull(countersValue);
			MatchesCounters matchesCounters = (MatchesCounters)countersValue;
			return new CompetitorStatisticsFragment(typename, ranking, form, matchesCounters);
		}
	}

}
