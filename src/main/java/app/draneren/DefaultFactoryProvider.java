/*
 * Builds the ViewModel factory for the following list: each invoke creates a new StrafeRepository
 * on the application context and wraps it in a FollowingViewModel.Factory. The single INSTANCE is
 * what DraneRenFragment hands to its ViewModel lazy as the factory producer.
 */
package app.draneren;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import galvezo.FollowingViewModel;
import app.strafe.data.StrafeRepository;
import app.util2.MainApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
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
        Context context = MainApplication.getAppContext();
        // The application context must already be available; a null here fails with an exception
        // that names getAppContext() instead of reaching the repository.
        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
        StrafeRepository strafeRepository = new StrafeRepository(context);
        return new FollowingViewModel.Factory(strafeRepository);
    }
}
