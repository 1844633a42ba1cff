/*
 * Writes Data's video list back out: each Video2 goes out as an object through its own marshaller,
 * in list order. Data's marshaller passes the shared instance as its list callback.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideoListWriter extends Lambda<kotlin.Unit>
        implements Function2<List<TournamentVideosQuery.Video2>,
        ResponseWriter.ListItemWriter, Unit> {

    public static final VideoListWriter INSTANCE = new VideoListWriter();

    VideoListWriter() {
        super(2);
    }

    public final void writeItems(List<TournamentVideosQuery.Video2> items,
                                 ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list leaves the list writer with no items instead of failing.
        if (items != null) {
            Iterator<TournamentVideosQuery.Video2> iterator = items.iterator();

            while (iterator.hasNext()) {
                TournamentVideosQuery.Video2 item = iterator.next();

                listItemWriter.writeObject(item.marshaller());
            }
        }

    }

    @Override
    public Unit invoke(List<TournamentVideosQuery.Video2> items,
                       ResponseWriter.ListItemWriter listItemWriter) {
        // Adapts the two-argument Kotlin function call to writeItems and returns Unit, as
        // Function2 requires.
        this.writeItems(items, listItemWriter);
        return Unit.INSTANCE;
    }
}
