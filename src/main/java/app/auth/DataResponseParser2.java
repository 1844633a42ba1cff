/*
 * Entry point for parsing a response: hands the root reader straight to Data's parser.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

final class DataResponseParser2 implements ResponseFieldMapper<CommentRepliesQuery.Data> {
   @Override
   public CommentRepliesQuery.Data map(ResponseReader responseReader) {
      return CommentRepliesQuery.Data.Companion.parse(responseReader);
   }
}
