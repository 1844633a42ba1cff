/*
 * Sends the app's onboarding and sign-in requests and returns each answer asynchronously, either
 * to a callback or through a LiveData. Sign-up is a hand-built multipart GraphQL POST sent through
 * OkHttp and answered by SignUpCallback. Popular teams, popular players and onboarding data go
 * through a Retrofit OnboardingApi and are answered by the Retrofit callback classes. The other
 * lookups and both logins use an Apollo client, and handler classes map their results. The only
 * shared state is the Context, and every request method builds its own clients on each call.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.util.HttpClientFactory;
import app.util2.MainApplication;
import app.auth.PopularPlayersQuery;
import app.auth.PopularTeamsQuery;
import app.auth.GenerateDisplayNameQuery;
import app.auth.SportsQuery;
import app.auth.SecureWithEmailMutation;
import app.auth.SecureWithSocialMutation;
import app.auth.SignUpMutation;
import app.auth.signup.AuthMapper.AuthResult;
import app.auth.signup.AuthMapper.User;
import app.auth.signup.ResultSource.Selectable;
import app.extensions.ApolloCallKt;
import app.extensions.JsonExtensionsKt;
import app.graphql.input.SignUpInput;
import app.graphql.input.SocialSignInInput;

import api.OnboardingApi;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.obsalor.android.graphql.type.SocialNetworks;
import com.obsalor.android.utils.Service;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;
import com.elrirel.android.models.onboarding.SportWithFans;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiRepository {
    /**
     * Used to build every HTTP, Retrofit and Apollo client and the base URL, and returned by
     * getContext so SignUpCallback can save the account.
     */
    private final Context context;

    public ApiRepository(Context context) {
        this.context = context;
    }

    /**
     * Sends an operations part holding the SignUp mutation and its variables, with sport, team and
     * player ids as JSON arrays. When a picture is given it also sends a map part and a file part.
     * SignUpCallback saves the account before reporting, and the callback is first wrapped by
     * ApolloCallKt.onMainLooper.
     */
    public final void signUp(String displayName, List<Integer> sports, List<Integer> teams, List<Integer> players,
            Uri profilePicture, Function2<? super AuthResult, ? super StrafeError, Unit> resultCallback) {
        try {
            OkHttpClient client = HttpClientFactory.create(this.context);

            MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
            requestBuilder.setType(MultipartBody.FORM);

            // Newlines become spaces because the document is pasted unescaped into the JSON string
            // literal built below, and a raw newline is not allowed inside a JSON string.
            String query = StringsKt.replace(SignUpMutation.companion.getQueryDocument(), "\n", " ",
                    false);
            JSONObject input = new JSONObject();
            input.put("display_name", displayName);
            // Sent as JSON null; when a file is attached, the map part below names this variable
            // as the target of file part "0".
            input.put("profile_picture", JSONObject.NULL);
            input.put("sport_ids", JsonExtensionsKt.toJsonArray(sports));
            input.put("team_ids", JsonExtensionsKt.toJsonArray(teams));
            input.put("player_ids", JsonExtensionsKt.toJsonArray(players));
            String StringBody =
                    "{ \"query\": \"" + query + "\", \"variables\": {\"inputSignUp\": " + input + " } }";
            requestBuilder.addPart(MultipartBody.Part.createFormData("operations", StringBody));

            if (profilePicture != null) {
                // The picture is read as a local file from the Uri's path, and the part is
                // labelled image/jpg whatever the file holds.
                File profilePictureFileObj = new File(profilePicture.getPath());
                // Binds the file part "0" to the profile_picture variable of the mutation.
                MultipartBody.Part map = MultipartBody.Part.createFormData("map", "{ \"0\": [\"variables.inputSignUp.profile_picture\"] }");
                MultipartBody.Part fileParam = MultipartBody.Part.createFormData("0", profilePictureFileObj.getName(),
                        RequestBody.create(MediaType.parse("image/jpg"), profilePictureFileObj));
                requestBuilder.addPart(map);
                requestBuilder.addPart(fileParam);
            }

            MultipartBody request = requestBuilder.build();

            // The base URL and "graphql" are joined directly, with no separator added between
            // them.
            Request.Builder builder = new Request.Builder().url(MainApplication.getBaseUrl(this.context) + "graphql");

            builder.post(request);

            Request requestBuilt = builder.build();

            okhttp3.Call call = client.newCall(requestBuilt);
            // The call runs asynchronously on OkHttp's threads, so signUp returns before any
            // result arrives.
            FirebasePerfOkHttpClient.enqueue(call, new SignUpCallback(ApolloCallKt.onMainLooper(resultCallback), this));

        } catch (Throwable e) {
            // rethrow never returns. The throw only lets the compiler see the catch block end, and
            // the original exception, checked or not, propagates unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Joins the sport ids with commas: ids 3 and 7 give "3,7", and an empty list gives "". It
     * sends them with the query text through OnboardingApi.searchPlayers, and PopularTeamsCallback
     * maps the reply.
     */
    public final void fetchPopularTeams(String query, List<SportWithFans> games,
            Function2<? super List<Selectable>, ? super StrafeError, Unit> resultCallback) {
        // A limit of -1 means no limit, so the "..." truncation marker is never used.
        String sportsIds = CollectionsKt.joinToString(games, ",", "", "",
                -1, "...", TeamSportIdFormatter.INSTANCE);
        Gson gson = CustomGsonBuilder.createBuilder().create();
        Retrofit build = (new Retrofit.Builder()).baseUrl("https://flask-api.backend.example/").addConverterFactory(GsonConverterFactory.create(gson)).
                client(HttpClientFactory.create(this.context)).build();
        OnboardingApi apolloClient = build.create(OnboardingApi.class);
        Call<JsonWrapper<List<TeamOrPlayerPopularEntity>>> call = apolloClient.searchPlayers(sportsIds, query);
        call.enqueue(new PopularTeamsCallback(resultCallback));
    }

    /**
     * Same flow as fetchPopularTeams, but it calls OnboardingApi.searchTeams, formats ids with
     * PlayerSportIdFormatter and maps the reply with PopularPlayersCallback.
     */
    public final void fetchPopularPlayers(String query, List<SportWithFans> games,
            Function2<? super List<Selectable>, ? super StrafeError, Unit> resultCallback) {
        String sportsIds = CollectionsKt.joinToString(games, ",", "", "",
                -1, "...", PlayerSportIdFormatter.INSTANCE);
        Gson gson =
                CustomGsonBuilder.createBuilder().create();
        Retrofit build = (new Retrofit.Builder()).baseUrl("https://flask-api.backend.example/").addConverterFactory(GsonConverterFactory.create(gson)).
                client(HttpClientFactory.create(this.context)).build();
        OnboardingApi apolloClient = build.create(OnboardingApi.class);
        Call<JsonWrapper<List<TeamOrPlayerPopularEntity>>> call = apolloClient.searchTeams(sportsIds, query);
        call.enqueue(new PopularPlayersCallback(resultCallback));
    }

    /**
     * Takes no parameters. OnboardingDataCallback passes the unwrapped data, or UnknownError when
     * the call fails.
     */
    public final void fetchOnboardingData(Function2<? super AppDataForOnboarding, ? super StrafeError, Unit> resultCallback) {
        Gson gson =
                CustomGsonBuilder.createBuilder().create();
        Retrofit build = (new Retrofit.Builder()).baseUrl("https://flask-api.backend.example/").addConverterFactory(GsonConverterFactory.create(gson)).
                client(HttpClientFactory.create(this.context)).build();
        OnboardingApi apolloClient = build.create(OnboardingApi.class);
        Call<JsonWrapper<AppDataForOnboarding>> call = apolloClient.getAppData();
        call.enqueue(new OnboardingDataCallback(resultCallback));
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns the LiveData at once and fills it later: first LOADING, then DONE or ERROR from
     * TeamsQueryHandler. When games is empty no request is made and the LiveData never gets a
     * value; an empty teams list is still sent.
     */
    public final MutableLiveData<Resource<List<Selectable>>> loadTeamsAndGames(List<Integer> teams, List<Integer> games) {
        MutableLiveData<Resource<List<Selectable>>> result = new MutableLiveData<>();
        if (games.isEmpty()) {
            return result;
        }
        // postValue works from any thread, but if LOADING and the result are both posted before
        // the main thread dispatches, observers see only the later value.
        result.postValue(new Resource<>(Resource.Status.LOADING, null, null, 4, null));
        com.apollographql.apollo.ApolloClient client = GraphqlApi.companion.createRequest(this.context, "GET");
        // collectionSizeOrDefault returns the list's size here and only sets the initial capacity.
        // The loops copy the ids into new lists for the query.
        ArrayList<Integer> gameIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
        Iterator<Integer> gameIterator = games.iterator();

        while (gameIterator.hasNext()) {
            gameIds.add(((Number) gameIterator.next()).intValue());
        }

        ArrayList<Integer> teamIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
        Iterator<Integer> teamIterator = teams.iterator();

        while (teamIterator.hasNext()) {
            teamIds.add(((Number) teamIterator.next()).intValue());
        }

        // PopularPlayersQuery takes both id lists, and TeamsQueryHandler turns its popular players
        // into Selectables.
        com.apollographql.apollo.ApolloQueryCall query = client.query(new PopularPlayersQuery(gameIds, teamIds));
        ApolloCallKt.mutateWithCallback(query, new TeamsQueryHandler(result));
        return result;
    }

    /**
     * Same pattern with game ids only. An empty list gives a LiveData that never gets a value;
     * otherwise LOADING is followed by DONE or ERROR from GamesQueryHandler.
     */
    public final MutableLiveData<Resource<List<Selectable>>> loadGames(List<Integer> games) {
        MutableLiveData<Resource<List<Selectable>>> result = new MutableLiveData<>();
        if (games.isEmpty()) {
            return result;
        }
        result.postValue(new Resource<>(Resource.Status.LOADING, null, null, 4, null));
        com.apollographql.apollo.ApolloClient client = GraphqlApi.companion.createRequest(this.context, "GET");
        ArrayList<Integer> gameIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
        Iterator<Integer> gameIterator = games.iterator();

        while (gameIterator.hasNext()) {
            gameIds.add(((Number) gameIterator.next()).intValue());
        }

        com.apollographql.apollo.ApolloQueryCall query = client.query(new PopularTeamsQuery(gameIds));
        ApolloCallKt.mutateWithCallback(query, new GamesQueryHandler(result));
        return result;
    }

    /**
     * Hands the generated display name, or null, and any error to the callback through
     * StringResultHandler.
     */
    public final void fetchServerMessage(Function2<? super String, ? super StrafeError, Unit> resultCallback) {
        com.apollographql.apollo.ApolloClient client = GraphqlApi.companion.createRequest(this.context, "GET");
        com.apollographql.apollo.ApolloQueryCall query = client.query(new GenerateDisplayNameQuery());
        ApolloCallKt.mutateWithCallback(query, new StringResultHandler(resultCallback));
    }

    /**
     * SportsQueryHandler drops sports that map to no GameInfo and passes the rest with their
     * follower counts.
     */
    public final void fetchSports(Function2<? super List<SportWithFans>, ? super StrafeError, Unit> resultCallback) {
        com.apollographql.apollo.ApolloClient client = GraphqlApi.companion.createRequest(this.context, "GET");
        com.apollographql.apollo.ApolloQueryCall query = client.query(new SportsQuery());
        ApolloCallKt.mutateWithCallback(query, new SportsQueryHandler(resultCallback));
    }

    /**
     * The queries in this class create the Apollo client with "GET", while both login mutations
     * use "POST". Email and password travel in a SignUpInput.
     */
    public final void login(String email, String password,
            Function2<? super User, ? super StrafeError, Unit> resultCallback) {
        com.apollographql.apollo.ApolloClient client = GraphqlApi.companion.createRequest(this.context, "POST");
        SignUpInput input = new SignUpInput(email, password);
        com.apollographql.apollo.ApolloMutationCall mutation = client.mutate(new SecureWithEmailMutation(input));
        ApolloCallKt.queryWithCallback(mutation, new LoginHandler(resultCallback));
    }

    /**
     * A service with no SocialNetworks value gets UnknownError at once, on the calling thread, and
     * no request is sent.
     */
    public final void loginWithSocial(Service service, String accessToken,
            Function2<? super User, ? super StrafeError, Unit> resultCallback) {
        SocialNetworks networkType = service.toSocialNetwork();
        if (networkType == null) {
            resultCallback.invoke(null, StrafeError.UnknownError);
        } else {
            com.apollographql.apollo.ApolloClient client = GraphqlApi.companion.createRequest(this.context, "POST");
            SocialSignInInput input = new SocialSignInInput(accessToken, networkType);
            com.apollographql.apollo.ApolloMutationCall mutation = client.mutate(new SecureWithSocialMutation(input));
            ApolloCallKt.queryWithCallback(mutation, new SocialLoginHandler(resultCallback));
        }
    }

    // Rethrows any throwable (including checked ones such as JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
