/*
 * Stateless one-argument Kotlin function that builds a ColorFragment from a reader by handing it
 * to ColorFragment.Companion.parse, used by readFragment for the spread color fragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ColorFragmentReader extends Lambda<ColorFragment> implements Function1<ResponseReader, ColorFragment> {
  public static final ColorFragmentReader INSTANCE = new ColorFragmentReader();

  ColorFragmentReader() {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
  }

  @Override
  public final ColorFragment invoke(@NotNull ResponseReader reader) {
    return ColorFragment.Companion.parse(reader);
  }
}
