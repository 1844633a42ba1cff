/*
 * Turns a ResponseReader into a BoxMoldFragment.LottieResource by delegating to
 * LottieResource.Companion.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the nested lottie_resource object of a box mold.
final class LottieResourceReader2 extends kotlin.jvm.internal.Lambda<BoxMoldFragment.LottieResource> implements kotlin.jvm.functions.Function1<ResponseReader, BoxMoldFragment.LottieResource> {
   /**
    * BoxMoldFragmentMapper passes this shared instance to readObject for lottie_resource.
    */
   public static final LottieResourceReader2 INSTANCE = new LottieResourceReader2();

   LottieResourceReader2() {
      // Gives the Kotlin Lambda base an arity of 1, matching the single reader argument of invoke.
      super(1);
   }

   @Override
   public final BoxMoldFragment.LottieResource invoke(ResponseReader reader) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
      return BoxMoldFragment.LottieResource.Companion.map(reader);
   }
}
