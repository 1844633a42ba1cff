package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the nested lottie_resource object of a box mold.
final class LottieResourceReader extends tj.l_2<BoxMoldFragment.LottieResource> implements sj.l_2<ResponseReader, BoxMoldFragment.LottieResource> {
   /**
    * Single shared instance. invoke only delegates to LottieResource.Companion.map, so nested
    * lottie_resource objects follow that mapper's reading order.
    */
   public static final LottieResourceReader INSTANCE = new LottieResourceReader();

   LottieResourceReader() {
      super(1);
   }

   @Override
   public final BoxMoldFragment.LottieResource invoke(ResponseReader reader) {
      tj.k_2.f(reader, "reader");
      return BoxMoldFragment.LottieResource.Companion.map(reader);
   }
}
