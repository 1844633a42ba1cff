/*
 * A singleton no-argument function. Each call builds a new StrafeRepository over the application
 * context and wraps it in a VideoHubViewModel.DraneRenViewModelFactory. DraneRenFragment passes it
 * to createViewModelLazy as the factory producer.
 */
package draneren;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.util2.MainApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.strafe.data.StrafeRepository;

import kotlin.jvm.functions.Function0;

import viewmodel.VideoHubViewModel;

// Builds the video hub view model factory on top of the app context.
final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();

  DefaultFactoryProvider() {
    super(0);
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    Context ctx = MainApplication.getAppContext();
    // Throws when getAppContext returns null, so no repository or factory is built in that case.
    Intrinsics.checkNotNullExpressionValue(ctx, "getAppContext()");
    StrafeRepository repository = new StrafeRepository(ctx);
    VideoHubViewModel.DraneRenViewModelFactory factory;
    factory = new VideoHubViewModel.DraneRenViewModelFactory(repository);

    return(factory);
  }
}
