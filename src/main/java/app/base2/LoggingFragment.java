/*
 * Fragment base that logs each lifecycle step as a warning under the concrete class name and
 * tracks whether the fragment is destroyed or paused. onDestroy sets the destroyed flag, and
 * onStart, onViewStateRestored, onAttachFragment and any getContext call that finds a context
 * clear it. isAlive combines that flag with the activity, view, removal and context checks, and
 * getSafeContext hands out the context only when isAlive holds.
 */
package app.base2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;

import static app.util.Logger.logWarn;

public class LoggingFragment extends Fragment {
    /**
     * A getContext() call made after onDestroy still clears this flag while a context exists, so
     * isAlive can report a destroyed fragment as alive until the fragment is detached.
     */
    private boolean destroyed = false;
    /**
     * True between onPause and onResume.
     */
    private boolean paused = false;


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        destroyed = false;
    }

    public Context getSafeContext() {
        // Returns null unless the fragment is alive, so callers get no context during teardown.
        return isAlive() ? getContext() : null;
    }

    public boolean isAlive() {
        // When AppUtils.alwaysFalse() returns true, a fragment that is being removed still counts
        // as alive; otherwise isRemoving() makes it not alive.
        if (AppUtils.alwaysFalse()) {
            return !destroyed && getActivity() != null && getView() != null && getContext() != null;
        } else {
            return !destroyed && getActivity() != null && getView() != null && !isRemoving() && getContext() != null;
        }

    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context != null) {
            destroyed = false;
        }
        return context;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        logWarn(getClass().getCanonicalName(), "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        logWarn(getClass().getCanonicalName(), "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        destroyed = false;
        logWarn(getClass().getCanonicalName(), "onStart");
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        destroyed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        logWarn(getClass().getCanonicalName(), "onStop");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.checkMarshmallowApi();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logWarn(getClass().getCanonicalName(), "onViewCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logWarn(getClass().getCanonicalName(), "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so isAlive already reports false during the rest of
        // destruction.
        destroyed = true;
        super.onDestroy();
        logWarn(getClass().getCanonicalName(), "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logWarn(getClass().getCanonicalName(), "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        logWarn(getClass().getCanonicalName(), "onDetach");
    }

    @Override
    public void onHiddenChanged(boolean status) {
        // Only logs; Fragment's own onHiddenChanged is empty, so skipping super loses nothing.
        logWarn(getClass().getCanonicalName(), "onHiddenChanged(" + status + ")");
    }
}
