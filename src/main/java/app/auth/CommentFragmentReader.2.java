/*
 * Wraps the comment fragment parser as a one-argument function, so a nested fragment read can
 * parse a CommentFragment from the reader it is given.
 */
package app.auth;

import app.fragments.CommentFragment;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

final class CommentFragmentReader extends Lambda<CommentFragment> implements Function1<ResponseReader, CommentFragment> {
   public static final CommentFragmentReader INSTANCE = new CommentFragmentReader();

   CommentFragmentReader() {
      super(1);
   }

   @Override
   public final CommentFragment invoke(ResponseReader reader) {
      return CommentFragment.mapper.parse(reader);
   }
}
