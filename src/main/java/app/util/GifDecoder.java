package app.util;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;

import java.util.ArrayList;

/**
 * Decodes a whole GIF held in memory, frame by frame (advance, then getNextFrame and
 * getNextDelay), on Glide's StandardGifDecoder. read returns 0 once the data parsed; header.frames
 * then lists every frame with its delay in milliseconds.
 */
public class GifDecoder extends StandardGifDecoder {

    public final GifHeader header = new GifHeader();

    public GifDecoder() {
        super(new GifBitmapProvider(new BitmapPoolAdapter()));
    }

    @Override
    public synchronized int read(byte[] data) {
        int status = super.read(data);
        header.frames.clear();
        for (int i = 0; i < getFrameCount(); i++) {
            header.frames.add(new GifFrame(getDelay(i)));
        }
        return status;
    }

    public static class GifHeader {
        public final ArrayList<GifFrame> frames = new ArrayList<>();
    }

    public static class GifFrame {
        public final int delay;

        public GifFrame(int delay) {
            this.delay = delay;
        }
    }
}
