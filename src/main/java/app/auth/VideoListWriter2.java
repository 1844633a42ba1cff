/*
 * Writes the videos list of a ClipsData response by asking each Video2 for its own marshaller;
 * ClipsData passes this shared INSTANCE to writeList.
 */
package app.auth;

import app.auth.ClipsQuery.Video2;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class VideoListWriter2 extends Lambda<kotlin.Unit> implements Function2<List<? extends Video2>, ResponseWriter.ListItemWriter, Unit> {
    public static final VideoListWriter2 INSTANCE = new VideoListWriter2();

    VideoListWriter2() {
        super(2);
    }

    public final void writeItems(List<Video2> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes nothing, and a null element is written as a null object, so the
        // positions of the elements in the list are kept.
        if (list != null) {
            for (Video2 video2 : list) {
                listItemWriter.writeObject(video2 != null ? video2.marshaller() : null);
            }
        }
    }

    @Override
    public Unit invoke(List<? extends Video2> list, ResponseWriter.ListItemWriter listItemWriter) {
        // Adapts the generic Function2 call to writeItems and returns Unit as the function's
        // result.
        writeItems((List) list, listItemWriter);
        return Unit.INSTANCE;
    }
}
