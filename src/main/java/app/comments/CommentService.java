/*
 * Runs comment operations against a GraphQL backend, plus two REST lookups for exchange ids, and
 * reports each result asynchronously through a two-argument callback of (value, error). Each
 * method builds its request fresh, hands it to Retrofit's enqueue or to the ApolloCallKt helpers,
 * and in the completion handler walks the nested response, maps any CommentFragment to a Comment
 * through CommentMappersKt, and forwards the error unchanged. When the data or its top-level
 * payload is absent, the handlers report null, an empty list or false instead. The two final
 * fields are read-only after construction, so calls share no mutable state and need no particular
 * order.
 */
package app.comments;

import android.content.Context;

import api.MatchApi;

import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Input;
import com.google.gson.Gson;
import com.obsalor.android.graphql.type.CommentEntityType;
import com.obsalor.android.graphql.type.InputGiftComment;
import com.obsalor.android.graphql.type.InputLikeComment;
import com.obsalor.android.graphql.type.InputReplyComment;
import com.obsalor.android.graphql.type.InputUnLikeComment;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ExchangeIdsResponse;
import com.elrirel.android.models.match.comments.Comment;

import app.extensions.ApolloCallKt;
import app.extensions.CommentMappersKt;

import app.fragments.CommentFragment;

import app.graphql.input.InputPostComment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.util.HttpClientFactory;

import app.auth.CommentRepliesQuery;
import app.auth.GetCommentQuery;
import app.auth.GetCommentsQuery;
import app.auth.GiftCommentMutation;
import app.auth.LikeCommentMutation;
import app.auth.PostCommentMutation;
import app.auth.ReplyCommentMutation;
import app.auth.UnlikeCommentMutation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommentService  {
    /**
     * Held for the service's whole lifetime and passed to HttpClientFactory for the REST lookups
     * and to GraphqlApi for every GraphQL request.
     */
    private final Context context;
    /**
     * Sent with the comment listing, posting, reply, gift, like and unlike requests, so one
     * instance targets a single kind of commented entity; fetchComment, fetchMatchComments and
     * both exchange-id lookups never send it.
     */
    private final CommentEntityType entityType;

    public CommentService(Context context, CommentEntityType type) {
        this.context = context;
        this.entityType = type;
    }

    /**
     * Looks up exchange ids for a numeric match id over REST; the callback gets (data, null)
     * whenever any HTTP response arrives and (null, StrafeError.UnknownError) when the call itself
     * fails.
     */
    public void fetchExchangeIdsById(long matchId, final Function2<? super ExchangeIdsResponse, ? super StrafeError, Unit> resultCallback) {
        // A new Gson, Retrofit instance and HTTP client are built on every call, so nothing is
        // cached or reused between lookups.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();

        MatchApi matchApi = retrofit.create(MatchApi.class);
        // enqueue sends the request asynchronously, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread by default.
        matchApi.getExchangeIds(matchId)
                .enqueue(new Callback<JsonWrapper<ExchangeIdsResponse>>() {
                    @Override
                    public void onResponse(Call<JsonWrapper<ExchangeIdsResponse>> call, Response<JsonWrapper<ExchangeIdsResponse>> response) {
                        // Retrofit leaves body() null for non-2xx statuses, so such a response
                        // reaches the callback as (null, null), with no error set; a caller should
                        // treat a null result as "no ids" even when the error is null.
                        JsonWrapper<ExchangeIdsResponse> body = response.body();
                        resultCallback.invoke(body != null ? body.getData() : null, null);
                    }

                    @Override
                    public void onFailure(Call<JsonWrapper<ExchangeIdsResponse>> call, Throwable t) {
                        // The Throwable is discarded: every connection, timeout or conversion
                        // failure becomes the same UnknownError value, so callers cannot tell
                        // these failures apart.
                        resultCallback.invoke(null, StrafeError.UnknownError);
                    }
                });
    }

    /**
     * Same flow as fetchExchangeIdsById, keyed by a UUID string instead of a numeric id, with
     * identical null and error handling.
     */
    public void fetchExchangeIdsByUuid(String uuid, final Function2<? super ExchangeIdsResponse, ? super StrafeError, Unit> resultCallback) {
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();

        MatchApi matchApi = retrofit.create(MatchApi.class);
        matchApi.getExchangeIdsByUuid(uuid)
                .enqueue(new Callback<JsonWrapper<ExchangeIdsResponse>>() {
                    @Override
                    public void onResponse(Call<JsonWrapper<ExchangeIdsResponse>> call, Response<JsonWrapper<ExchangeIdsResponse>> response) {
                        JsonWrapper<ExchangeIdsResponse> body = response.body();
                        resultCallback.invoke(body != null ? body.getData() : null, null);
                    }

                    @Override
                    public void onFailure(Call<JsonWrapper<ExchangeIdsResponse>> call, Throwable t) {
                        resultCallback.invoke(null, StrafeError.UnknownError);
                    }
                });
    }

    /**
     * Loads one comment by its numeric id over GraphQL and delivers it mapped to the app's Comment
     * model.
     */
    public void fetchComment(int commentId, final Function2<? super Comment, ? super StrafeError, Unit> resultCallback) {
        ApolloQueryCall<GetCommentQuery.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new GetCommentQuery(commentId));

        // queryWithCallback runs the query and invokes this function with the response data and an
        // error, either of which may be null.
        ApolloCallKt.queryWithCallback(query, new Function2<GetCommentQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(GetCommentQuery.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(GetCommentQuery.Data data, StrafeError error) {
                GetCommentQuery.Comment comment;
                GetCommentQuery.Comment.Fragments fragments;
                CommentFragment fragment;
                Comment result;
                // Each link from data to CommentFragment is checked in order and the first null
                // stops the chain, so a partial response yields a null result rather than an
                // exception.
                if (data != null && (comment = data.getComment()) != null
                        && (fragments = comment.getFragments()) != null
                        && (fragment = fragments.getCommentFragment()) != null) {
                    result = CommentMappersKt.toComment(fragment);
                } else {
                    result = null;
                }
                // The error is forwarded as received, so a caller can see (null, null) when the
                // server returns no comment without reporting an error.
                resultCallback.invoke(result, error);
            }
        });
    }

    /**
     * Loads one page of comments for the entity identified by uuid under this service's
     * entityType; offset is a page index, so offset 2 with limit 20 skips 40 items and asks for
     * items 40 to 59, and because the product is computed as an int, very large values wrap
     * around.
     */
    public void fetchEntityComments(String uuid, int offset, int limit, final Function2<? super List<? extends Comment>, ? super StrafeError, Unit> resultCallback) {
        // The second input is the number of items to skip: page index times page size
        ApolloQueryCall<GetCommentsQuery.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .query(
                        new GetCommentsQuery(
                                uuid,
                                entityType,
                                Input.Companion.fromNullable(limit),
                                Input.Companion.fromNullable(offset * limit)
                        )
                );

        ApolloCallKt.queryWithCallback(query, new Function2<GetCommentsQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(GetCommentsQuery.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(GetCommentsQuery.Data data, StrafeError error) {
                List<GetCommentsQuery.Comment2> items;
                List<Comment> comments;
                if (data != null && (items = data.getComments()) != null) {
                    // Because items is a List, collectionSizeOrDefault returns its size and the
                    // ArrayList is sized exactly; the 10 would only apply to an Iterable that is
                    // not a Collection.
                    comments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                    // Server order is kept, and each entry goes through the same
                    // fragment-to-Comment mapper as fetchComment, so single and listed comments
                    // have the same shape.
                    for (GetCommentsQuery.Comment2 item : items) {
                        comments.add(CommentMappersKt.toComment(
                                item
                                        .getFragments()
                                        .getCommentFragment()
                        ));
                    }
                } else {
                    // Missing data gives an empty mutable list instead of null, so callers can
                    // iterate without a null check and must read the error to tell "no comments"
                    // from a failed request.
                    comments = new ArrayList<>();
                }
                // The error travels with the list, so a non-null error can accompany a non-empty
                // list if the server returned both.
                resultCallback.invoke(comments, error);
            }
        });

    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Loads a page of replies under the comment commentId through CommentRepliesQuery, without
     * entityType; page and limit work as in fetchEntityComments, so page 1 with limit 10 skips 10
     * replies and returns up to the next 10.
     */
    public void fetchMatchComments(int commentId, int page, int limit, final Function2<? super List<? extends Comment>, ? super StrafeError, Unit> resultCallback) {
        ApolloQueryCall<CommentRepliesQuery.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .query(
                        new CommentRepliesQuery(
                                commentId,
                                Input.Companion.fromNullable(limit),
                                Input.Companion.fromNullable(page * limit)
                        )
                );


        ApolloCallKt.queryWithCallback(query, new Function2<CommentRepliesQuery.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(CommentRepliesQuery.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(CommentRepliesQuery.Data data, StrafeError error) {
                List<CommentRepliesQuery.CommentReply> items;
                List<Comment> comments;
                // Same empty-list rule as the entity listing: a missing data object or reply list
                // becomes an empty list, never null.
                if (data != null && (items = data.getComment_replies()) != null) {
                    comments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                    for (CommentRepliesQuery.CommentReply item : items) {
                        comments.add(CommentMappersKt.toComment(
                                item
                                        .getFragments()
                                        .getCommentFragment()
                        ));
                    }
                } else {
                    comments = new ArrayList<>();
                }
                resultCallback.invoke(comments, error);
            }
        });

    }

    /**
     * Sends a gift of giftAmount to commentId and reports a Boolean outcome; commentId is final so
     * the anonymous handler can compare it against the server's echo.
     */
    public void reactToComment(final int commentId, int giftAmount, final Function2<? super Boolean, ? super StrafeError, Unit> resultCallback) {
        // Input.optional marks entityType as defined even when it is null, so a null type is sent
        // explicitly; fromNullable on the boxed int is always defined, because autoboxing never
        // produces null.
        ApolloMutationCall<GiftCommentMutation.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null)
                .mutate(
                        new GiftCommentMutation(
                                new InputGiftComment(
                                        commentId,
                                        Input.Companion.optional(entityType),
                                        Input.Companion.fromNullable(giftAmount)
                                )
                        )
                );

        ApolloCallKt.mutateWithCallback(query, new Function2<GiftCommentMutation.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(GiftCommentMutation.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(GiftCommentMutation.Data data, StrafeError error) {
                // Unlike the fetch methods, resultCallback may be null here; the mutation is still
                // sent and its outcome is simply dropped.
                if (resultCallback != null) {
                    // Succeeds only when the response carries the same comment id
                    boolean success = false;
                    if (data != null) {
                        GiftCommentMutation.GiftComment giftComment = data.getGift_comment();
                        if (giftComment != null) {
                            GiftCommentMutation.Comment comment = giftComment.getComment();
                            // If the request was for comment 42 and the server echoes comment 42,
                            // success is true; an echo of any other id, or a missing payload,
                            // gives false along with whatever error the call reported, possibly
                            // null.
                            if (comment != null && comment.getId() == commentId) {
                                success = true;
                            }
                        }
                    }

                    resultCallback.invoke(success, error);
                }

            }
        });
    }

    /**
     * Likes commentId under this service's entityType and reports success only when the returned
     * comment carries the same id, using the same rule as reactToComment.
     */
    public void likeComment(final int commentId, final Function2<? super Boolean, ? super StrafeError, Unit> resultCallback) {
        ApolloMutationCall<LikeCommentMutation.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new LikeCommentMutation(
                new InputLikeComment(
                    commentId,
                    Input.Companion.optional(this.entityType)
                )
        ));

        // mutateWithCallback runs the mutation and hands the data and the error to this function
        // once the response or failure arrives.
        ApolloCallKt.mutateWithCallback(query, new Function2<LikeCommentMutation.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(LikeCommentMutation.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(LikeCommentMutation.Data data, StrafeError error) {
                if (resultCallback != null) {
                    boolean success = false;
                    if (data != null) {
                        LikeCommentMutation.LikeComment likeComment = data.getLikeComment();
                        if (likeComment != null) {
                            LikeCommentMutation.Comment comment = likeComment.getComment();
                            if (comment != null && comment.getId() == commentId) {
                                success = true;
                            }
                        }
                    }

                    resultCallback.invoke(success, error);
                }

            }
        });
    }

    /**
     * Posts message as a new comment on the entity matchUUID; entityType goes into
     * InputPostComment directly rather than wrapped in an Input, and the callback receives the
     * created comment as the server returns it.
     */
    public void addComment(String matchUUID, String message, final Function2<? super Comment, ? super StrafeError, Unit> resultCallback) {
        ApolloMutationCall<PostCommentMutation.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new PostCommentMutation(
            new InputPostComment(
                matchUUID,
                this.entityType,
                message
            )
        ));

        ApolloCallKt.mutateWithCallback(query, new Function2<PostCommentMutation.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(PostCommentMutation.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(PostCommentMutation.Data data, StrafeError error) {
                if (resultCallback != null) {
                    PostCommentMutation.PostComment postComment;
                    PostCommentMutation.Comment2 comment;
                    PostCommentMutation.Comment2.Fragments fragments;
                    CommentFragment fragment;
                    Comment result;
                    // Any null along the path from the payload to the CommentFragment gives a null
                    // result, with the error passed through, so (null, null) is possible.
                    if (data != null && (postComment = data.getPostComment()) != null
                            && (comment = postComment.getComment()) != null
                            && (fragments = comment.getFragments()) != null
                            && (fragment = fragments.getCommentFragment()) != null) {
                        result = CommentMappersKt.toComment(fragment);
                    } else {
                        result = null;
                    }
                    resultCallback.invoke(result, error);
                }
            }
        });
    }

    /**
     * Sends message through ReplyCommentMutation targeting commentId and delivers the comment
     * object found in the reply payload, or null when any level of that payload is missing.
     */
    public void editComment(int commentId, String message, final Function2<? super Comment, ? super StrafeError, Unit> resultCallback) {
        ApolloMutationCall<ReplyCommentMutation.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new ReplyCommentMutation(
                new InputReplyComment(
                        commentId,
                        Input.Companion.optional(this.entityType),
                        message
                )
        ));

        ApolloCallKt.mutateWithCallback(query, new Function2<ReplyCommentMutation.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(ReplyCommentMutation.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(ReplyCommentMutation.Data data, StrafeError error) {
                if (resultCallback != null) {
                    ReplyCommentMutation.ReplyComment replyComment;
                    ReplyCommentMutation.Comment comment;
                    ReplyCommentMutation.Comment.Fragments fragments;
                    CommentFragment fragment;
                    Comment result;
                    // The same null-checked chain as addComment, applied to the replyComment
                    // payload.
                    if (data != null && (replyComment = data.getReplyComment()) != null
                            && (comment = replyComment.getComment()) != null
                            && (fragments = comment.getFragments()) != null
                            && (fragment = fragments.getCommentFragment()) != null) {
                        result = CommentMappersKt.toComment(fragment);
                    } else {
                        result = null;
                    }
                    resultCallback.invoke(result, error);
                }
            }
        });
    }

    /**
     * Removes a like from commentId under this service's entityType; the Boolean result follows
     * the same echoed-id rule as likeComment.
     */
    public void unlikeComment(final int commentId, final Function2<? super Boolean, ? super StrafeError, Unit> resultCallback) {
        ApolloMutationCall<UnlikeCommentMutation.Data> query = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).mutate(new UnlikeCommentMutation(
                new InputUnLikeComment(
                        commentId,
                        Input.Companion.optional(this.entityType)
                )
        ));

        ApolloCallKt.mutateWithCallback(query, new Function2<UnlikeCommentMutation.Data, StrafeError, Unit>() {
            @Override
            public Unit invoke(UnlikeCommentMutation.Data data, StrafeError error) {
                handleResult(data, error);
                return Unit.INSTANCE;
            }

            public void handleResult(UnlikeCommentMutation.Data data, StrafeError error) {
                if (resultCallback != null) {
                    boolean success = false;
                    if (data != null) {
                        UnlikeCommentMutation.UnlikeComment unlikeComment = data.getUnlikeComment();
                        if (unlikeComment != null) {
                            UnlikeCommentMutation.Comment2 comment = unlikeComment.getComment();
                            // Success needs a matching echoed id; an unlike payload that omits the
                            // comment counts as failure even when no error is reported.
                            if (comment != null && comment.getId() == commentId) {
                                success = true;
                            }
                        }
                    }

                    resultCallback.invoke(success, error);
                }

            }
        });
    }
}
