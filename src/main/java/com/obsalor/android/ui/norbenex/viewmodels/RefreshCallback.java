/*
 * Callback that SingleSportDailyPointsViewModel hands to the repository. It applies each fetched
 * response to that view model with animation on, then posts the final status.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeNorbeNexWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RefreshCallback extends Lambda implements Function2 {
   final SingleSportDailyPointsViewModel viewModel;

   RefreshCallback(SingleSportDailyPointsViewModel viewModel) {
      // 2 is the arity that Kotlin's Lambda base class records for this two-argument function.
      super(2);
      this.viewModel = viewModel;
   }

   public final void onResult(StrafeNorbeNexWrapper response, StrafeError error) {
      viewModel.applyResponse(response, true);
      // ERROR is posted after an error; DONE otherwise, even for a null response.
      viewModel.getStatusMediator().postValue(error != null ? Resource.Status.ERROR : Resource.Status.DONE);
   }

   @Override
   public Object invoke(Object response, Object error) {
      // The raw arguments are cast to the expected types; an argument of any other type throws
      // ClassCastException.
      onResult((StrafeNorbeNexWrapper) response, (StrafeError) error);
      return Unit.INSTANCE;
   }
}
