package app.draneren;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import galvezo.FollowingViewModel;
import app.strafe.data.StrafeRepository;
import app.util2.MainApplication;

import collectionsutil.k_2;
import collectionsutil.l_2;

final class DefaultFactoryProvider extends l_2<ViewModelProvider.Factory> implements sj.a_2<ViewModelProvider.Factory> {
    /**
     * Single shared instance that holds no state.
     */
    public static final DefaultFactoryProvider INSTANCE;

    static {
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider();
        INSTANCE = defaultFactoryProvider;
    }

    DefaultFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Uses the application context so the repository does not keep the fragment or activity
        // alive. A new repository is built on every call.
        Context context = MainApplication.getAppContext();
        k_2.e(context, "getAppContext()");
        StrafeRepository strafeRepository = new StrafeRepository(context);
        return new FollowingViewModel.Factory(strafeRepository);
    }
}
