/*
 * Holds one LiveData slot per ad placement and fills each slot on demand through the AdLoader.
 * Every load method passes its own slot and AdSurface to loadAd. loadAd marks that slot LOADING
 * and gives repo.queryAds an AdLoadCallback bound to the same slot, so the result lands where it
 * was requested. Observers read the slots through the getters, and the nested factory builds the
 * view model around a given loader.
 */
package app.ads2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdLoader;

import com.obsalor.android.graphql.type.AdSurface;
import com.obsalor.android.utils.viewmodels.Resource;

public final class AdViewModel extends ViewModel {

    /**
     * This provides network-layer implementation details. It's responsible
     * for making network requests to get the data the app needs to run.
     */
    private final AdLoader repo;

    private final MutableLiveData<Resource<AdWrapper>> matchAd = new MutableLiveData<>();

    private final MutableLiveData<Resource<AdWrapper>> teamAd = new MutableLiveData<>();

    private final MutableLiveData<Resource<AdWrapper>> calendarAd = new MutableLiveData<>();

    private final MutableLiveData<Resource<AdWrapper>> newsAd = new MutableLiveData<>();

    private final MutableLiveData<Resource<AdWrapper>> videoAd = new MutableLiveData<>();

    private final MutableLiveData<Resource<AdWrapper>> playAd = new MutableLiveData<>();

    private final MutableLiveData<Resource<AdWrapper>> eventsAd = new MutableLiveData<>();

    public AdViewModel(AdLoader networkRepo) {
        repo = networkRepo;
    }

    /**
     * Skips the request while the slot is LOADING, so repeated calls during a pending query start
     * no second query; an empty, DONE or ERROR slot starts a new one. setValue stores LOADING at
     * once, so the next call's check sees it; as with any LiveData setValue, this must run on the
     * main thread.
     */
    private void loadAd(MutableLiveData<Resource<AdWrapper>> liveData, AdSurface adSurface) {
        Resource<AdWrapper> value = liveData.getValue();
        Resource.Status status = value != null ? value.getStatus() : null;
        if (status != Resource.Status.LOADING) {
            liveData.setValue(new Resource<>(Resource.Status.LOADING, null, null, 4, null));
            repo.queryAds(adSurface, new AdLoadCallback(liveData));
        }
    }

    /**
     * Match ads are started only through ensureMatchAd, which loads at most once while the slot
     * stays filled.
     */
    private void loadMatchAd() {
        loadAd(matchAd, AdSurface.MATCH);
    }

    public final void loadCalendarAd() {
        loadAd(calendarAd, AdSurface.PRESENTED_CALENDAR);
    }

    public final MutableLiveData<Resource<AdWrapper>> getCalendarAd() {
        return this.calendarAd;
    }

    public final void loadEventsAd() {
        loadAd(eventsAd, AdSurface.PRESENTED_EVENTS);
    }

    public final MutableLiveData<Resource<AdWrapper>> getEventsAd() {
        return this.eventsAd;
    }

    public final MutableLiveData<Resource<AdWrapper>> getMatchAd() {
        return this.matchAd;
    }

    public final void loadNewsAd() {
        loadAd(newsAd, AdSurface.PRESENTED_NEWS);
    }

    public final MutableLiveData<Resource<AdWrapper>> getNewsAd() {
        return this.newsAd;
    }

    public final void loadPlayAd() {
        loadAd(playAd, AdSurface.PRESENTED_PLAY);
    }

    public final MutableLiveData<Resource<AdWrapper>> getPlayAd() {
        return this.playAd;
    }

    public final void loadTeamAd() {
        loadAd(teamAd, AdSurface.TEAM);
    }

    public final MutableLiveData<Resource<AdWrapper>> getTeamAd() {
        return this.teamAd;
    }

    public final void loadVideoAd() {
        loadAd(videoAd, AdSurface.PRESENTED_VIDEO);
    }

    public final MutableLiveData<Resource<AdWrapper>> getVideoAd() {
        return this.videoAd;
    }

    /**
     * Loads only when matchAd.getValue() returns null; once LOADING or a result is stored, later
     * calls do nothing.
     */
    public final void ensureMatchAd(){
        if (matchAd.getValue() == null) loadMatchAd();
    }

    /**
     * Lets a ViewModelProvider build AdViewModel with a loader argument, which the default factory
     * cannot pass.
     */
    public static final class AdViewModelFactory implements ViewModelProvider.Factory {

        private final AdLoader repo;

        public AdViewModelFactory(AdLoader repo) {
            this.repo = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> cls) {
            // Returns an AdViewModel whatever class is requested, so this factory must only be
            // asked for AdViewModel.
            return (T) new AdViewModel(repo);
        }

    }

}
