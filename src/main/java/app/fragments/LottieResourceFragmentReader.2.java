/*
 * Turns a ResponseReader into a LottieResourceFragment by delegating to
 * LottieResourceFragment.Companion.map.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the lottieResourceFragment spread inside a lottie_resource object.
final class LottieResourceFragmentReader extends tj.l_2<LottieResourceFragment> implements sj.l_2<ResponseReader, LottieResourceFragment> {
   /**
    * Fragments.FragmentsMapper passes this shared instance to readFragment for every read.
    */
   public static final LottieResourceFragmentReader INSTANCE = new LottieResourceFragmentReader();

   LottieResourceFragmentReader() {
      super(1);
   }

   @Override
   public final LottieResourceFragment invoke(ResponseReader reader) {
      tj.k_2.f(reader, "reader");
      return LottieResourceFragment.Companion.map(reader);
   }
}
