/*
 * Reads one element of the videos list as an object and maps it into a Video2 through
 * VideoFromReader; ClipsData.Companion.map hands this shared INSTANCE to readList, so it runs once
 * per element.
 */
package app.auth;

import app.auth.ClipsQuery.Video2;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VideosListReader extends Lambda<app.auth.ClipsQuery.Video2> implements Function1<ResponseReader.ListItemReader, Video2> {
    public static final VideosListReader INSTANCE = new VideosListReader();

    VideosListReader() {
        super(1);
    }

    @Override
    public final Video2 invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return (Video2) reader.readObject(VideoFromReader.INSTANCE);
    }
}
