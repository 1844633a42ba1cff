/*
 * Loads app data, sports and a username at construction, lets the user toggle sports and entities,
 * runs searches, and signs the user up or in through ApiRepository. Results sit in LiveData fields
 * as Resource values that move from LOADING to DONE or ERROR when a repository callback fires.
 * Sports feed a chain of derived lists: sports drives combinedEntities via loadGames, which with
 * selectedEntities forms entities; entities drives mergedEntities via loadTeamsAndGames, which
 * with pendingSelection forms pendingEntities. Derived values flow only while their LiveData have
 * active observers.
 */
package app.onboarding2;

import static com.obsalor.android.utils.viewmodels.Resource.Status.DONE;
import static com.obsalor.android.utils.viewmodels.Resource.Status.ERROR;
import static com.obsalor.android.utils.viewmodels.Resource.Status.LOADING;

import app.ads.ApiRepository;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.signup.AuthMapper;
import app.auth.signup.ResultSource;
import app.profile.sports.LiveDataExtensionsKt;
import app.util2.ListUtils;

import com.obsalor.android.ui.onboarding.fragments.Onboarding;
import com.obsalor.android.utils.Service;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.models.onboarding.SportWithFans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModel extends ViewModel {

	/**
	 * Supplies this view model to ViewModelProvider with the given repository; create only
	 * null-checks modelClass and returns an OnboardingViewModel, through an unchecked cast,
	 * whatever class is requested.
	 */
	public static final class Factory implements ViewModelProvider.Factory {
		private final ApiRepository repository;

		public Factory(final ApiRepository repo) {
			Intrinsics.checkNotNullParameter(repo, "repo");
			repository = repo;
		}

		@Override
		public <T extends ViewModel> T create(final Class<T> modelClass) {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			// create instance of viewmodel
			return (T) new OnboardingViewModel(repository);
		}
	}

	/**
	 * Source of every network call; its callbacks write results back with setValue, which LiveData
	 * allows only on the main thread, so they must arrive there.
	 */
	private final ApiRepository repository;

	public MutableLiveData<Onboarding.State> getState() {
		return state;
	}

	/**
	 * Current onboarding step; set to Username at the end of the constructor and to CreatingUser
	 * when submitOnboarding starts the sign-up call.
	 */
	private final MutableLiveData<Onboarding.State> state = new MutableLiveData<>();

	public MutableLiveData<Resource<AppDataForOnboarding>> getAppData() {
		return appData;
	}

	/**
	 * Onboarding app data; loadAppData checks its LOADING status to avoid a second request.
	 */
	private final MutableLiveData<Resource<AppDataForOnboarding>> appData = new MutableLiveData<>();

	public MutableLiveData<Resource<AuthMapper.User>> getUserResult() {
		return userResult;
	}

	/**
	 * Login result from signIn or signInWithService; its LOADING status blocks a second login
	 * while one is running.
	 */
	private final MutableLiveData<Resource<AuthMapper.User>> userResult = new MutableLiveData<>();

	public MutableLiveData<Resource<AuthMapper.AuthResult>> getAuthResult() {
		return authResult;
	}

	/**
	 * Sign-up result from submitOnboarding; both sign-in paths require its data to be non-null
	 * before they call the repository.
	 */
	private final MutableLiveData<Resource<AuthMapper.AuthResult>> authResult = new MutableLiveData<>();

	public MutableLiveData<Resource<String>> getUsername() {
		return username;
	}

	/**
	 * Display name: first filled by loadUsername, then set to the name being submitted, and on
	 * success to the name the server returns after sign-up.
	 */
	private final MutableLiveData<Resource<String>> username = new MutableLiveData<>();

	public MutableLiveData<Resource<Uri>> getAvatar() {
		return avatarUri;
	}

	/**
	 * Avatar image; submitOnboarding sends its data with the sign-up call, or null when no value
	 * is held.
	 */
	private final MutableLiveData<Resource<Uri>> avatarUri = new MutableLiveData<>();

	public MediatorLiveData<Resource<List<SportWithFans>>> getSports() {
		return sports;
	}

	/**
	 * Loaded sports with their selection flags; every new value re-runs the combinedEntities
	 * query, and toggleSport re-sets it to publish a flipped flag.
	 */
	private final MediatorLiveData<Resource<List<SportWithFans>>> sports = new MediatorLiveData<>();

	public MutableLiveData<Resource<List<ResultSource.Selectable>>> getSportSearch() {
		return sportSearch;
	}

	/**
	 * Results of searchEntities, filled from fetchPopularPlayers; its LOADING status drops new
	 * searches until the current one ends.
	 */
	private final MutableLiveData<Resource<List<ResultSource.Selectable>>> sportSearch = new MutableLiveData<>();

	public MutableLiveData<List<ResultSource.Selectable>> getSelectedEntityList() {
		return selectedEntities;
	}

	/**
	 * Entities chosen via toggleSelectedEntity; the list is mutated in place and re-posted, and
	 * each change rebuilds entities.
	 */
	private final MutableLiveData<List<ResultSource.Selectable>> selectedEntities = new MutableLiveData<>();

	public LiveData<Resource<List<ResultSource.Selectable>>> getCombinedEntities() {
		return combinedEntities;
	}

	/**
	 * Games loaded for the currently selected sport ids; replaced by a fresh loadGames LiveData
	 * each time sports changes.
	 */
	private final LiveData<Resource<List<ResultSource.Selectable>>> combinedEntities;

	public MutableLiveData<List<ResultSource.Selectable>> getPendingSelection() {
		return pendingSelection;
	}

	/**
	 * Entities chosen via toggleEntity; mutated in place and re-posted, and each change rebuilds
	 * pendingEntities.
	 */
	private final MutableLiveData<List<ResultSource.Selectable>> pendingSelection = new MutableLiveData<>();

	public MediatorLiveData<Resource<List<ResultSource.Selectable>>> getEntities() {
		return entities;
	}

	/**
	 * selectedEntities followed by combinedEntities data, merged by id in combinedSportsResource,
	 * with the status taken from combinedEntities.
	 */
	private final MediatorLiveData<Resource<List<ResultSource.Selectable>>> entities = new MediatorLiveData<>();

	public MediatorLiveData<Resource<List<ResultSource.Selectable>>> getPendingEntities() {
		return pendingEntities;
	}

	/**
	 * pendingSelection followed by mergedEntities data, merged by id in pendingSelectionResource,
	 * with the status taken from mergedEntities.
	 */
	private final MediatorLiveData<Resource<List<ResultSource.Selectable>>> pendingEntities = new MediatorLiveData<>();

	public LiveData<Resource<List<ResultSource.Selectable>>> getMergedEntities() {
		return mergedEntities;
	}

	/**
	 * Teams and games loaded for the ids selected in entities plus the sports selected at that
	 * moment; each new entities value starts a new loadTeamsAndGames query.
	 */
	private final LiveData<Resource<List<ResultSource.Selectable>>> mergedEntities;

	public MutableLiveData<Resource<List<ResultSource.Selectable>>> getSearchResultsList() {
		return searchResults;
	}

	/**
	 * Results of searchSports, filled from fetchPopularTeams; guarded on LOADING the same way as
	 * sportSearch.
	 */
	private final MutableLiveData<Resource<List<ResultSource.Selectable>>> searchResults = new MutableLiveData<>();

	//
	// constructor
	//
	public OnboardingViewModel(final ApiRepository networkRepo) {
		// The constructor wires the derived LiveData chain, starts loading app data, sports and
		// the username, and sets the first step; because it calls setValue, it must run on the
		// main thread.
		super();
		Intrinsics.checkNotNullParameter(networkRepo, "networkRepo");

		repository = networkRepo;

		// v: Resource<List<SportWithFans>> -> LiveData<Resource<List<Selectable>>>
		this.combinedEntities = Transformations.switchMap(this.getSports(), new androidx.arch.core.util.Function<Resource<List<SportWithFans>>, LiveData<Resource<List<ResultSource.Selectable>>>>() {
			@Override
			public final LiveData<Resource<List<ResultSource.Selectable>>> apply(final Resource<List<SportWithFans>> v) {

				// Example: sports data with ids 1 (selected) and 2 (not selected) gives sportIds
				// [1]; while sports carries no data, such as the LOADING value from loadSports,
				// the query runs with an empty list.
				List<Integer> sportIds = null;

				if (v.getData() != null) {
					final List<SportWithFans> selectedSports = CollectionsKt.filter(v.getData(), new Function1<SportWithFans, Boolean>() {
						@Override
						public final Boolean invoke(final SportWithFans it) {
							return it.isSelected();
						}
					});

					final Collection<Integer> list2 = new ArrayList<>();
					for (final SportWithFans it : selectedSports) {
						final Integer elem = it.getSport().getId();
						list2.add(elem);
					}
					// list2: selected sport ids
					sportIds = CollectionsKt.toMutableList(list2);
				}

				if (sportIds == null) {
					sportIds = new ArrayList<Integer>();
				}

				// switchMap stops following the previous loadGames LiveData once this one is
				// returned, so results of an older query no longer reach combinedEntities.
				final LiveData<Resource<List<ResultSource.Selectable>>> liveResult = OnboardingViewModel.this.repository.loadGames(sportIds);
				return liveResult;
			}
		});

		// Re-runs on every entities value, including ones caused only by a selection change, so
		// each toggle in selectedEntities calls loadTeamsAndGames again.
		this.mergedEntities = Transformations.switchMap(this.getEntities(), new androidx.arch.core.util.Function<Resource<List<ResultSource.Selectable>>, LiveData<Resource<List<ResultSource.Selectable>>>>() {
			@Override
			public final LiveData<Resource<List<ResultSource.Selectable>>> apply(final Resource<List<ResultSource.Selectable>> x) {
				List<Integer> teamIds = null;

				// Team ids come from entries of entities whose selected flag is set, which
				// includes selectedEntities items flagged by toggleSelectedEntity.
				if (x.getData() != null) {
					final List<ResultSource.Selectable> selectedTeams = CollectionsKt.filter(x.getData(), new Function1<ResultSource.Selectable, Boolean>() {
						@Override
						public final Boolean invoke(final ResultSource.Selectable y) {
							return y.isSelected();
						}
					});

					final Collection<Integer> selectedTeamIds = new ArrayList<Integer>();

					for (final ResultSource.Selectable elem : selectedTeams) {
						final Integer id = elem.getItem().getId();
						selectedTeamIds.add(id);
					}
					// selected team ids
					teamIds = CollectionsKt.toMutableList(selectedTeamIds);
				}

				if (teamIds == null) {
					teamIds = new ArrayList<>();
				}

				List<Integer> sportIds = null;

				// Sports are read directly rather than through a source, so a sports change
				// reaches this query only after it has flowed through combinedEntities into
				// entities.
				final Resource<List<SportWithFans>> value = OnboardingViewModel.this.getSports().getValue();
				if (value != null) {
					if (value.getData() != null) {
						final List<SportWithFans> selectedSports = CollectionsKt.filter(value.getData(), new Function1<SportWithFans, Boolean>() {
							@Override
							public final Boolean invoke(final SportWithFans sportWithFans) {
								return sportWithFans.isSelected();
							}
						});

						final Collection<Integer> list2 = new ArrayList<>();
						for (final SportWithFans sportWithFans : selectedSports) {
							final Integer elem = sportWithFans.getSport().getId();
							list2.add(elem);
						}
						// list2: selected sport ids
						sportIds = CollectionsKt.toMutableList(list2);
					}
				}

				if (sportIds == null) {
					sportIds = new ArrayList<Integer>();
				}

				// As with combinedEntities, only the most recently returned LiveData feeds
				// mergedEntities.
				final LiveData<Resource<List<ResultSource.Selectable>>> liveResult = OnboardingViewModel.this.repository.loadTeamsAndGames(teamIds, sportIds);
				return liveResult;
			}
		});

		final MediatorLiveData<Resource<List<ResultSource.Selectable>>> entities = this.getEntities();

		// These loads put LOADING values into appData and sports before any observer exists;
		// LiveData keeps the latest value and delivers it when one attaches.
		this.loadAppData();
		this.loadSports();

		{
			// A change to either selectedEntities or combinedEntities recomputes the whole merged
			// resource; the callback ignores the value passed in and reads both sources itself.
			final Function1<List<ResultSource.Selectable>, Unit> callback = new Function1<List<ResultSource.Selectable>, Unit>() {
				@Override
				public final Unit invoke(final List<ResultSource.Selectable> value) {
					entities.setValue(combinedSportsResource());
					return Unit.INSTANCE;
				}
			};

			// ObserverAdapter turns the Kotlin function into the androidx Observer that addSource
			// expects.
			final Observer<List<ResultSource.Selectable>> observer = new ObserverAdapter(callback);
			entities.addSource(this.getSelectedEntityList(), observer);
		}
		{
			final Function1<Resource<List<ResultSource.Selectable>>, Unit> callback = new Function1<Resource<List<ResultSource.Selectable>>, Unit>() {
				@Override
				public final Unit invoke(final Resource<List<ResultSource.Selectable>> value) {
					entities.setValue(combinedSportsResource());
					return Unit.INSTANCE;
				}
			};

			final Observer<Resource<List<ResultSource.Selectable>>> observer = new ObserverAdapter(callback);
			entities.addSource(this.getCombinedEntities(), observer);
		}

		{
			// Same pattern for pendingEntities, with pendingSelection and mergedEntities as its
			// two sources.
			final Function1<List<ResultSource.Selectable>, Unit> callback = new Function1<List<ResultSource.Selectable>, Unit>() {
				@Override
				public final Unit invoke(final List<ResultSource.Selectable> value) {
					pendingEntities.setValue(pendingSelectionResource());
					return Unit.INSTANCE;
				}
			};

			final Observer<List<ResultSource.Selectable>> observer = new ObserverAdapter(callback);
			pendingEntities.addSource(this.getPendingSelection(), observer);
		}
		{
			final Function1<Resource<List<ResultSource.Selectable>>, Unit> callback = new Function1<Resource<List<ResultSource.Selectable>>, Unit>() {
				@Override
				public final Unit invoke(final Resource<List<ResultSource.Selectable>> value) {
					pendingEntities.setValue(pendingSelectionResource());
					return Unit.INSTANCE;
				}
			};

			final Observer<Resource<List<ResultSource.Selectable>>> observer = new ObserverAdapter(callback);
			pendingEntities.addSource(this.getMergedEntities(), observer);
		}

		// Username loading starts last, and Username is the first step the screen receives.
		this.loadUsername();
		this.state.setValue(Onboarding.State.Username);
	}

	/**
	 * Rebuilds pendingEntities from the current pendingSelection and mergedEntities values: status
	 * comes from mergedEntities, or LOADING when it holds none, and data is the pending list
	 * followed by the merged data, passed to ListUtils.distinctBy keyed by SelectionIdMapper.
	 */
	private final Resource<List<ResultSource.Selectable>> pendingSelectionResource() {
		final Resource<List<ResultSource.Selectable>> mergedValue = mergedEntities.getValue();

		final Resource.Status status;
		if (mergedValue != null && mergedValue.getStatus() != null) {
			status = mergedValue.getStatus();
		} else {
			status = Resource.Status.LOADING;
		}

		// Null lists count as empty, so the join below always has two lists to add.
		final List<ResultSource.Selectable> x = pendingSelection.getValue();
		final List<ResultSource.Selectable> popular;

		if (x == null) {
			popular = new ArrayList<ResultSource.Selectable>();
		} else {
			popular = x;
		}

		final Resource<List<ResultSource.Selectable>> value = mergedEntities.getValue();
		final List<ResultSource.Selectable> y;

		if (value != null && value.getData() != null) {
			y = value.getData();
		} else {
			y = new ArrayList<ResultSource.Selectable>();
		}

		// Example: pending [A id 5] and merged data [B id 2, C id 5] give joined [A5, B2, C5]
		// before distinctBy, with pending entries first.
		final List<ResultSource.Selectable> joined = new ArrayList<ResultSource.Selectable>();
		joined.addAll(popular);
		joined.addAll(y);

		final List<ResultSource.Selectable> combinedEntries = ListUtils.distinctBy(joined, SelectionIdMapper.INSTANCE);

		return new Resource<List<ResultSource.Selectable>>(status, combinedEntries, null, 4, null);
	}

	/**
	 * Same merge as pendingSelectionResource for entities: status from combinedEntities, or
	 * LOADING when it holds none, and data is selectedEntities followed by combinedEntities data,
	 * keyed by EntityIdMapper.
	 */
	private final Resource<List<ResultSource.Selectable>> combinedSportsResource() {
		final Resource<List<ResultSource.Selectable>> combinedValue = this.getCombinedEntities().getValue();

		final Resource.Status status;
		// Example: before loadGames has produced a value, a non-empty selectedEntities still
		// yields status LOADING.
		if (combinedValue != null && combinedValue.getStatus() != null) {
			status = combinedValue.getStatus();
		} else {
			status = Resource.Status.LOADING;
		}

		final List<ResultSource.Selectable> x = this.getSelectedEntityList().getValue();
		final List<ResultSource.Selectable> popular;

		if (x == null) {
			popular = new ArrayList<ResultSource.Selectable>();
		} else {
			popular = x;
		}

		final Resource<List<ResultSource.Selectable>> value = this.getCombinedEntities().getValue();
		final List<ResultSource.Selectable> y;

		if (value != null && value.getData() != null) {
			y = value.getData();
		} else {
			y = new ArrayList<ResultSource.Selectable>();
		}

		// Example: selected [A id 3] and combined data [B id 1, C id 3] give joined [A3, B1, C3]
		// before distinctBy.
		final List<ResultSource.Selectable> joined = new ArrayList<ResultSource.Selectable>();
		joined.addAll(popular);
		joined.addAll(y);

		final List<ResultSource.Selectable> combinedEntries = ListUtils.distinctBy(joined, EntityIdMapper.INSTANCE);

		return new Resource<List<ResultSource.Selectable>>(status, combinedEntries, null, 4, null);
	}

	/**
	 * Fetches onboarding data one request at a time: returns while appData is LOADING, otherwise
	 * marks it LOADING and stores DONE with the data, or ERROR when the callback gets null data.
	 */
	private final void loadAppData() {
		{
			Resource.Status appDataStatus = null;
			{
				final Resource<AppDataForOnboarding> value = (appData.getValue());

				if (value != null) {
					appDataStatus = value.getStatus();
				}
			}

			if (appDataStatus == LOADING) {
				return;
			}
		}

		appData.setValue(new Resource<>(LOADING, null, null, 4, null));

		repository.fetchOnboardingData(new Function2<AppDataForOnboarding, StrafeError, Unit>() {
			@Override
			public final Unit invoke(final AppDataForOnboarding data, final StrafeError error) {
				// Only data decides the outcome; the error argument is not read, so data arriving
				// with an error still counts as DONE.
				if (data != null) {
					appData.setValue(new Resource<>(DONE, data, null, 4, null));
				} else {
					appData.setValue(new Resource<>(ERROR, null, null, 4, null));
				}
				return Unit.INSTANCE;
			}
		});
	}

	/**
	 * Same pattern for sports via fetchSports; a DONE value also re-runs the combinedEntities
	 * query with the freshly loaded selection flags.
	 */
	private final void loadSports() {
		{
			final Resource.Status sportsStatus;
			{
				final Resource<List<SportWithFans>> v = (this.sports.getValue());

				if (v != null) {
					sportsStatus = v.getStatus();
				} else {
					sportsStatus = null;
				}
			}

			if (sportsStatus == LOADING) {
				return;
			}
		}

		// The LOADING value drops any previous list, so while observed, combinedEntities queries
		// once with no sport ids before the data arrives.
		this.sports.setValue(new Resource<List<SportWithFans>>(LOADING, null, null, 4, null));

		this.repository.fetchSports(new Function2<List<SportWithFans>, StrafeError, Unit>() {
			@Override
			public final Unit invoke(final List<SportWithFans> data, final StrafeError error) {
				if (data != null) {
					sports.setValue(new Resource<>(DONE, data, null, 4, null));
				} else {
					sports.setValue(new Resource<>(ERROR, null, null, 4, null));
				}
				return Unit.INSTANCE;
			}
		});
	}

	/**
	 * Loads the name from fetchServerMessage, one request at a time; unlike the other loads, its
	 * LOADING and ERROR values keep the previously held name.
	 */
	public final void loadUsername() {
		Resource.Status status = null;
		{
			final Resource<String> v = (username.getValue());
			if (v != null) {
				status = v.getStatus();
			}
		}

		if (status == LOADING) {
			return;
		}

		{
			final MutableLiveData<Resource<String>> v = (username);
			// Example: a held DONE value with name N becomes LOADING with N; a failed fetch then
			// gives ERROR with N, while a first call starts from LOADING with null.
			v.setValue(new Resource<String>(LOADING, username.getValue() == null? null: username.getValue().getData(), null, 4, null));
		}

		{
			repository.fetchServerMessage(new Function2<String, StrafeError, Unit>() {
				@Override
				public final Unit invoke(final String username, final StrafeError error) {
					if (username != null) {
						// The callback parameter shadows the username field, hence the qualified
						// OnboardingViewModel.this.username.
						OnboardingViewModel.this.username.setValue(new Resource<String>(DONE, username, null, 4, null));
					} else {
						// keep the previous username on error
						final Resource<String> previous = OnboardingViewModel.this.username.getValue();
						OnboardingViewModel.this.username.setValue(new Resource<String>(ERROR, (previous == null? null: previous.getData()), null, 4, null));
					}
					return Unit.INSTANCE;
				}
			});
		}
	}

	/**
	 * Flips the sport's selected flag in place and re-sets sports with the same list and status so
	 * observers and the combinedEntities query see it; the flip shows in the list only when sport
	 * is one of its elements.
	 */
	public final void toggleSport(final SportWithFans sport) {
		Intrinsics.checkNotNullParameter(sport, "sport");

		final boolean selected = !(sport.isSelected());
		sport.setSelected(selected);

		{
			final List<SportWithFans> sportList;
			{
				final Resource<List<SportWithFans>> value = (this.sports.getValue());
				// With no loaded data the re-set publishes an empty list, and the status falls
				// back to LOADING when none is held.
				if (value != null && value.getData() != null) {
					sportList = value.getData();
				} else {
					sportList = new ArrayList<SportWithFans>();
				}
			}

			final Resource.Status sportsStatus;
			{
				final Resource<List<SportWithFans>> v = (this.sports.getValue());

				if (v != null && v.getStatus() != null) {
					sportsStatus = v.getStatus();
				} else {
					sportsStatus = LOADING;
				}
			}

			// A new Resource wrapping the same list; since the list was mutated rather than
			// replaced, this re-set is what notifies observers.
			this.sports.setValue(new Resource<List<SportWithFans>>(sportsStatus, sportList, null, 4, null));
		}
	}

	/**
	 * Adds the entity to pendingSelection or removes it, deciding by id membership or its own
	 * selected flag, and sets the flag to match the outcome.
	 */
	public final void toggleEntity(final ResultSource.Selectable entity) {
		Intrinsics.checkNotNullParameter(entity, "entity");

		{
			// The held list is mutated in place; when none is held yet, a new list is used, which
			// becomes visible only after postValue is delivered on the main thread.
			List<ResultSource.Selectable> popularList = pendingSelection.getValue();
			if (popularList == null) {
				popularList = new ArrayList<ResultSource.Selectable>();
			}
			final boolean select;

			{
				// Example: an unselected entity with id 9 absent from the list is added and
				// flagged selected; calling again finds id 9 and removes every entry with that id.
				if (this.containsPendingId(entity.getItem().getId()) || entity.isSelected()) {
					// MatchingIdFilter compares ids, so different objects for the same item are
					// removed too.
					CollectionsKt.removeAll(popularList, new MatchingIdFilter(entity));
					select = false;
				} else {
					popularList.add(entity);
					select = true;
				}

				entity.setSelected(select);

				// postValue defers the update to the main thread, so pendingEntities is rebuilt
				// after this method returns, and several posts made before then deliver only the
				// last value.
				this.pendingSelection.postValue(popularList);
			}
		}
	}

	/**
	 * Mirror of toggleEntity for selectedEntities, using containsSelectedId and SelectedIdFilter;
	 * the add branch needs the id to be absent and the flag to be clear.
	 */
	public final void toggleSelectedEntity(final ResultSource.Selectable entity) {
		Intrinsics.checkNotNullParameter(entity, "entity");

		List<ResultSource.Selectable> selectedList = selectedEntities.getValue();
		if (selectedList == null) {
			selectedList = new ArrayList<ResultSource.Selectable>();
		}

		if (!this.containsSelectedId(entity.getItem().getId()) && !entity.isSelected()) {
			entity.setSelected(true);
			selectedList.add(entity);
		} else {
			CollectionsKt.removeAll(selectedList, new SelectedIdFilter(entity));
			entity.setSelected(false);
		}

		// Posting rebuilds entities, which in turn re-runs the mergedEntities query with the new
		// team ids.
		this.selectedEntities.postValue(selectedList);
	}

	//
	// signin
	// (email: String, password: String)
	//
	public final void signIn(final String email, final String password) {
		// Logs in only after submitOnboarding has stored a sign-up result and no login is LOADING;
		// otherwise the call does nothing and userResult keeps its value.
		Intrinsics.checkNotNullParameter(email, "email");
		Intrinsics.checkNotNullParameter(password, "password");

		final AuthMapper.AuthResult signUpResult;

		{
			// authResult data is null while sign-up is LOADING or after it failed, so both cases
			// block sign-in.
			final Resource<AuthMapper.AuthResult> v = (this.authResult.getValue());

			if (v != null) {
				signUpResult = v.getData();
			} else {
				signUpResult = null;
			}
		}

		final Resource.Status userResultStatus;

		{
			final Resource<AuthMapper.User> v = (this.userResult.getValue());

			if (v != null) {
				userResultStatus = v.getStatus();
			} else {
				userResultStatus = null;
			}
		}

		// skip if already loading, or no sign-up result
		if (userResultStatus != LOADING && signUpResult != null) {
			// set current user loading
			final Resource.Status status = Resource.Status.LOADING;
			// LOADING is set before the request so a repeated call returns early until the
			// callback replaces it.
			this.userResult.setValue(new Resource<AuthMapper.User>(status, null, null, 4, null));

			{
				this.repository.login(email, password, new Function2<AuthMapper.User, StrafeError, Unit>() {
					@Override
					public final Unit invoke(final AuthMapper.User data, final StrafeError error) {
						// Success needs data and no error; missing data or any error stores ERROR
						// with no user.
						if (data != null && error == null) {
							OnboardingViewModel.this.userResult.setValue(new Resource<>(DONE, data, null, 4, null));
						} else {
							OnboardingViewModel.this.userResult.setValue(new Resource<>(ERROR, null, null, 4, null));
						}
						return Unit.INSTANCE;
					}
				});
			}
		}
	}

	/**
	 * Same flow as signIn, but logs in through loginWithSocial with the service and its access
	 * token.
	 */
	public final void signInWithService(final Service service, final String accessToken) {
		Intrinsics.checkNotNullParameter(service, "service");
		Intrinsics.checkNotNullParameter(accessToken, "accessToken");

		final AuthMapper.AuthResult signUpResult;

		{
			final Resource<AuthMapper.AuthResult> v = (this.authResult.getValue());

			if (v != null) {
				signUpResult = v.getData();
			} else {
				signUpResult = null;
			}
		}

		final Resource.Status userResultStatus;

		{
			final Resource<AuthMapper.User> v = (this.userResult.getValue());

			if (v != null) {
				userResultStatus = v.getStatus();
			} else {
				userResultStatus = null;
			}
		}

		// skip if already loading, or no sign-up result
		if (userResultStatus != LOADING && signUpResult != null) {
			// set current user loading
			final MutableLiveData<Resource<AuthMapper.User>> u = this.userResult;
			u.setValue(new Resource<AuthMapper.User>(LOADING, null, null, 4, null));

			{
				this.repository.loginWithSocial(service, accessToken, new Function2<AuthMapper.User, StrafeError, Unit>() {
					@Override
					public final Unit invoke(final AuthMapper.User data, final StrafeError error) {
						// Same success rule as signIn: data present and error null.
						if (data != null && error == null) {
							OnboardingViewModel.this.userResult.setValue(new Resource<>(DONE, data, null, 4, null));
						} else {
							OnboardingViewModel.this.userResult.setValue(new Resource<>(ERROR, null, null, 4, null));
						}
						return Unit.INSTANCE;
					}
				});
			}
		}
	}


	/**
	 * Returns a new mutable list of the selected entries in pendingEntities, or null when it holds
	 * no value or no data; an empty list means nothing is selected.
	 */
	public final List<ResultSource.Selectable> getSelectedPending() {
		final Resource<List<ResultSource.Selectable>> rsrc = this.pendingEntities.getValue();
		if (rsrc != null) {
			final List<ResultSource.Selectable> list = rsrc.getData();
			if (list != null) {
				final List<ResultSource.Selectable> f = CollectionsKt.filter(list, new Function1<ResultSource.Selectable, Boolean>() {
					@Override
					public final Boolean invoke(final ResultSource.Selectable selectable) {
						final Boolean result = selectable.isSelected();
						return result;
					}
				});

				return CollectionsKt.toMutableList(f);
			}
		}

		return null;
	}

	/**
	 * Same as getSelectedPending, read from entities.
	 */
	public final List<ResultSource.Selectable> getSelectedEntities() {
		final Resource<List<ResultSource.Selectable>> rsrc = this.entities.getValue();
		if (rsrc != null) {
			final List<ResultSource.Selectable> list = rsrc.getData();
			if (list != null) {
				final List<ResultSource.Selectable> f = CollectionsKt.filter(list, new Function1<ResultSource.Selectable, Boolean>() {
					@Override
					public final Boolean invoke(final ResultSource.Selectable selectable) {
						final Boolean result = selectable.isSelected();
						return result;
					}
				});

				return CollectionsKt.toMutableList(f);
			}
		}

		return null;
	}

	/**
	 * Complement of getSelectedPending: entries of pendingEntities whose flag is clear, with null
	 * under the same conditions.
	 */
	public final List<ResultSource.Selectable> getUnselectedPending() {
		final Resource<List<ResultSource.Selectable>> rsrc = this.pendingEntities.getValue();
		if (rsrc != null) {
			final List<ResultSource.Selectable> list = rsrc.getData();
			if (list != null) {
				final List<ResultSource.Selectable> f = CollectionsKt.filter(list, new Function1<ResultSource.Selectable, Boolean>() {
					@Override
					public final Boolean invoke(final ResultSource.Selectable selectable) {
						final Boolean selected = selectable.isSelected();
						return !selected;
					}
				});

				return CollectionsKt.toMutableList(f);
			}
		}

		return null;
	}

	/**
	 * Complement of getSelectedEntities, also read from entities.
	 */
	public final List<ResultSource.Selectable> getUnselectedEntities() {
		final Resource<List<ResultSource.Selectable>> rsrc = this.entities.getValue();
		if (rsrc != null) {
			final List<ResultSource.Selectable> list = rsrc.getData();
			if (list != null) {
				final List<ResultSource.Selectable> f = CollectionsKt.filter(list, new Function1<ResultSource.Selectable, Boolean>() {
					@Override
					public final Boolean invoke(final ResultSource.Selectable selectable) {
						final Boolean selected = selectable.isSelected();
						return !selected;
					}
				});

				return CollectionsKt.toMutableList(f);
			}
		}

		return null;
	}

	/**
	 * Collects selected sport ids, entity ids from entities and selectedEntities, pending ids from
	 * pendingEntities and pendingSelection, plus the avatar, then sets state, username and
	 * authResult to their in-progress values and calls signUp.
	 */
	public final void submitOnboarding(final String username) {
		Intrinsics.checkNotNullParameter(username, "username");
		final Resource<AuthMapper.AuthResult> authResource = this.authResult.getValue();

		{
			Resource.Status status = null;
			if (authResource != null) {
				status = authResource.getStatus();
			}

			// Returns without change while a sign-up is LOADING; a DONE or ERROR result allows
			// another submission.
			if (status == LOADING) {
				return;
			}
		}

		final Uri avatarData;

		{
			final Resource<Uri> avatarResource = this.avatarUri.getValue();
			if (avatarResource != null) {
				avatarData = avatarResource.getData();
			} else {
				avatarData = null;
			}
		}

		// ids of the selected sports
		final List<Integer> sportList;

		{
			// Example: sports data with ids 1 (selected), 2 (not) and 4 (selected) gives sportList
			// [1, 4]; no value or no data gives an empty list.
			final Resource<List<SportWithFans>> value = (this.sports.getValue());

			if (value == null || value.getData() == null) {
				sportList = new ArrayList<Integer>();
			} else {
				final List<SportWithFans> v = value.getData();
				final List<SportWithFans> listOfSelectedSports = CollectionsKt.filter(v, new Function1<SportWithFans, Boolean>() {
					@Override
					public final Boolean invoke(final SportWithFans it) {
						return it.isSelected();
					}
				});

				sportList = CollectionsKt.toMutableList(CollectionsKt.map(listOfSelectedSports, new Function1<SportWithFans, Integer>() {
					@Override
					public final Integer invoke(final SportWithFans it) {
						final Integer result = it.getSport().getId();
						return result;
					}
				})
				);
			}
		}

		final List<Integer> entityIds;

		{
			final Resource<List<ResultSource.Selectable>> entitiesResource = (this.entities.getValue());

			if (entitiesResource == null || entitiesResource.getData() == null) {
				entityIds = new ArrayList<Integer>();
			} else {
				final List<ResultSource.Selectable> entityItems = entitiesResource.getData();
				// An entry counts when its id is in selectedEntities or its own flag is set.
				final List<ResultSource.Selectable> list1 = CollectionsKt.filter(entityItems, new Function1<ResultSource.Selectable, Boolean>() {
					@Override
					public final Boolean invoke(final ResultSource.Selectable it) {
						final boolean inList = containsSelectedId(it.getItem().getId());
						final boolean containsId = inList || it.isSelected();
						return containsId;
					}
				});

				final List<Integer> list2 = CollectionsKt.map(list1, new Function1<ResultSource.Selectable, Integer>() {
					@Override
					public final Integer invoke(final ResultSource.Selectable it) {
						final Integer result = it.getItem().getId();
						return result;
					}
				});

				// A mutable copy is needed because the selected ids are appended below.
				final List<Integer> idsEntities = CollectionsKt.toMutableList(list2);

				entityIds = idsEntities;
			}

			// add selected ids
			{
				// Every selectedEntities id is appended without removing repeats, so selected [A
				// id 3] with entities also holding A gives [3, 3].
				final List<ResultSource.Selectable> selected = selectedEntities.getValue();
				final List<Integer> selectedList = selected == null ? null : CollectionsKt.map(selected, new Function1<ResultSource.Selectable, Integer>() {
					@Override
					public final Integer invoke(final ResultSource.Selectable it) {
						final Integer result = it.getItem().getId();
						return result;
					}
				});

				if (selectedList != null) {
					entityIds.addAll(selectedList);
				}
			}
		}

		final List<Integer> pendingIds;

		{
			// Same collection for pendingEntities, with pendingSelection ids appended the same
			// way.
			final Resource<List<ResultSource.Selectable>> pendingResource = (this.pendingEntities.getValue());

			if (pendingResource == null || pendingResource.getData() == null) {
				pendingIds = new ArrayList<Integer>();
			} else {
				final List<ResultSource.Selectable> pendingItems = pendingResource.getData();
				final List<ResultSource.Selectable> list1 = CollectionsKt.filter(pendingItems, new Function1<ResultSource.Selectable, Boolean>() {
					@Override
					public final Boolean invoke(final ResultSource.Selectable it) {
						final boolean inList = containsPendingId(it.getItem().getId());
						final boolean containsId = inList || it.isSelected();
						return containsId;
					}
				});

				final List<Integer> list2 = CollectionsKt.map(list1, new Function1<ResultSource.Selectable, Integer>() {
					@Override
					public final Integer invoke(final ResultSource.Selectable it) {
						final Integer result = it.getItem().getId();
						return result;
					}
				});

				final List<Integer> idsPending = CollectionsKt.toMutableList(list2);

				pendingIds = idsPending;
			}

			// add pending ids
			{
				final List<ResultSource.Selectable> temp = pendingSelection.getValue();
				final List<Integer> x = temp == null ? null : CollectionsKt.map(temp, new Function1<ResultSource.Selectable, Integer>() {
					@Override
					public final Integer invoke(final ResultSource.Selectable it) {
						final Integer result = it.getItem().getId();
						return result;
					}
				});

				if (x != null) {
					pendingIds.addAll(x);
				}
			}
		}

		//
		// begin registration
		//

		state.setValue(Onboarding.State.CreatingUser);

		{
			final MutableLiveData<Resource<String>> v = (this.username);
			// The submitted name is shown with LOADING status while sign-up runs.
			v.setValue(new Resource<String>(LOADING, username, null, 4, null));

			{ // clear out existing sign-up result
				final MutableLiveData<Resource<AuthMapper.AuthResult>> auth = (this.authResult);
				// Clearing the data here blocks signIn and a second submitOnboarding until the
				// callback stores DONE or ERROR.
				auth.setValue(new Resource<AuthMapper.AuthResult>(LOADING, null, null, 4, null));
			}

			{
				// The outcome depends only on whether data is non-null; unlike the login
				// callbacks, an accompanying error is not checked.
				repository.signUp(username, sportList, entityIds, pendingIds, avatarData, new Function2<AuthMapper.AuthResult, StrafeError, Unit>() {
					@Override
					public final Unit invoke(final AuthMapper.AuthResult data, final StrafeError error) {
						if (data != null) {
							final MutableLiveData<Resource<String>> v$username = OnboardingViewModel.this.username;
							// On success the shown name becomes the server's display name,
							// replacing the submitted one.
							final String result = data.getUser().getDisplayName();
							v$username.setValue(new Resource<String>(DONE, result, null, 4, null));

							final MutableLiveData<Resource<AuthMapper.AuthResult>> v$signupResult = OnboardingViewModel.this.authResult;
							v$signupResult.setValue(new Resource<AuthMapper.AuthResult>(DONE, data, null, 4, null));
						} else {
							final MutableLiveData<Resource<String>> v$username = OnboardingViewModel.this.username;
							// On failure the submitted name stays, now with ERROR status.
							v$username.setValue(new Resource<String>(ERROR, username, null, 4, null));

							final MutableLiveData<Resource<AuthMapper.AuthResult>> v$signupResult = OnboardingViewModel.this.authResult;
							v$signupResult.setValue(new Resource<AuthMapper.AuthResult>(ERROR, null, null, 4, null));
						}
						return Unit.INSTANCE;
					}
				});
			}
		}
	}

	/**
	 * Linear scan of selectedEntities for an item id; false when the list is null or empty.
	 */
	public final boolean containsSelectedId(final int id) {
		{
			final List<ResultSource.Selectable> listSelection = (this.selectedEntities.getValue());

			if (listSelection == null) {
				return false;
			} else if (listSelection.isEmpty()) {
				return false;
			} else {
				final Iterator<ResultSource.Selectable> iterator = listSelection.iterator();

				while (iterator.hasNext()) {
					if (iterator.next().getItem().getId() == id) {
						return true;
					}
				}

				return false;
			}
		}
	}

	/**
	 * Same scan over pendingSelection.
	 */
	public final boolean containsPendingId(final int id) {
		{
			final List<ResultSource.Selectable> listSelection = (this.pendingSelection.getValue());

			if (listSelection == null) {
				return false;
			} else if (listSelection.isEmpty()) {
				return false;
			} else {
				final Iterator<ResultSource.Selectable> iterator = listSelection.iterator();

				while (iterator.hasNext()) {
					if (iterator.next().getItem().getId() == id) {
						return true;
					}
				}

				return false;
			}
		}
	}

	//
	// (query: String)
	//
	public final void searchSports(final String query) {
		// Runs fetchPopularTeams with the query and the whole loaded sports list, not only the
		// selected sports, and stores the result in searchResults.
		Intrinsics.checkNotNullParameter(query, "query");
		{
			final Resource.Status p$searchResults_status;

			{
				final Resource<List<ResultSource.Selectable>> v = searchResults.getValue();
				if (v != null) {
					p$searchResults_status = v.getStatus();
				} else {
					p$searchResults_status = null;
				}
			}

			// IF already loading ... just return
			if (p$searchResults_status == LOADING) {
				// A query arriving while another is LOADING is dropped, not queued, so the latest
				// text may never be searched.
				return;
			}
		}

		final List<SportWithFans> loadedSports;

		{
			final Resource<List<SportWithFans>> value2 = sports.getValue();

			if (value2 == null || value2.getData() == null) {
				loadedSports = new ArrayList<SportWithFans>();
			} else {
				loadedSports = value2.getData();
			}
		}


		{
			final List<SportWithFans> value2 = loadedSports;

			// With no sports loaded the search is skipped and searchResults keeps its old value.
			if (value2.isEmpty()) {
				return;
			}
		}

		// LOADING with null data clears the previous results before the request.
		searchResults.setValue(new Resource<List<ResultSource.Selectable>>(LOADING, null, null, 4, null));

		repository.fetchPopularTeams(query, loadedSports, new Function2<List<ResultSource.Selectable>, StrafeError, Unit>() {
			@Override
			public final Unit invoke(final List<ResultSource.Selectable> data, final StrafeError error) {
				// Only data decides the outcome; the error argument is not read.
				if (data != null) {
					searchResults.setValue(new Resource<List<ResultSource.Selectable>>(DONE, data, null, 4, null));
				} else {
					searchResults.setValue(new Resource<List<ResultSource.Selectable>>(ERROR, null, null, 4, null));
				}
				return Unit.INSTANCE;
			}
		});
	}

	/**
	 * Same flow as searchSports, calling fetchPopularPlayers and storing into sportSearch.
	 */
	public final void searchEntities(final String query) {
		Intrinsics.checkNotNullParameter(query, "query");
		{
			final Resource.Status p$sportSearch_status;

			{
				final Resource<List<ResultSource.Selectable>> v = sportSearch.getValue();
				if (v != null) {
					p$sportSearch_status = v.getStatus();
				} else {
					p$sportSearch_status = null;
				}
			}

			// IF already loading ... just return
			if (p$sportSearch_status == LOADING) {
				return;
			}
		}

		final List<SportWithFans> loadedSports;

		{
			final Resource<List<SportWithFans>> value2 = sports.getValue();

			if (value2 == null || value2.getData() == null) {
				loadedSports = new ArrayList<SportWithFans>();
			} else {
				loadedSports = value2.getData();
			}
		}


		// With no sports loaded, returns without touching sportSearch.
		if (loadedSports.isEmpty()) {
			return;
		}

		sportSearch.setValue(new Resource<List<ResultSource.Selectable>>(LOADING, null, null, 4, null));


		repository.fetchPopularPlayers(query, loadedSports, new Function2<List<ResultSource.Selectable>, StrafeError, Unit>() {
			@Override
			public final Unit invoke(final List<ResultSource.Selectable> data, final StrafeError error) {
				if (data != null) {
					sportSearch.setValue(new Resource<List<ResultSource.Selectable>>(DONE, data, null, 4, null));
				} else {
					sportSearch.setValue(new Resource<List<ResultSource.Selectable>>(ERROR, null, null, 4, null));
				}
				return Unit.INSTANCE;
			}
		});
	}

	/**
	 * Each observe method hands its LiveData, the owner and the observer to observeReset from
	 * LiveDataExtensionsKt; they differ only in which field they pass.
	 */
	public final void observeAppData(final LifecycleOwner owner, final Observer<Resource<AppDataForOnboarding>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.appData, owner, observer);
	}

	public final void observeState(final LifecycleOwner owner, final Observer<Onboarding.State> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.state, owner, observer);
	}

	public final void observeUserResult(final LifecycleOwner owner, final Observer<Resource<AuthMapper.User>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.userResult, owner, observer);
	}

	public final void observeAuthResult(final LifecycleOwner owner, final Observer<Resource<AuthMapper.AuthResult>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.authResult, owner, observer);
	}

	public final void observeUsername(final LifecycleOwner owner, final Observer<Resource<String>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.username, owner, observer);
	}

	public final void observeSports(final LifecycleOwner owner, final Observer<Resource<List<SportWithFans>>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.sports, owner, observer);
	}

	public final void observeSportSearch(final LifecycleOwner owner, final Observer<Resource<List<ResultSource.Selectable>>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.sportSearch, owner, observer);
	}

	public final void observeEntities(final LifecycleOwner owner, final Observer<Resource<List<ResultSource.Selectable>>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.entities, owner, observer);
	}

	public final void observePendingEntities(final LifecycleOwner owner, final Observer<Resource<List<ResultSource.Selectable>>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.pendingEntities, owner, observer);
	}

	public final void observeSearchResults(final LifecycleOwner owner, final Observer<Resource<List<ResultSource.Selectable>>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.searchResults, owner, observer);
	}

	public final void observeAvatar(final LifecycleOwner owner, final Observer<Resource<Uri>> observer) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(observer, "observer");
		LiveDataExtensionsKt.observeReset(this.avatarUri, owner, observer);
	}
}
