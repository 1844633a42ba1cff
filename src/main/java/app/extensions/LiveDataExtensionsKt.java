/*
 * zipLiveData merges two LiveData into one that emits a pair of the latest value from each. Each
 * source observer writes its value into its own holder and then emits the pair built from both
 * holders. The first pair therefore appears as soon as either source emits, with null on the side
 * that hasn't emitted yet. The other methods only forward calls.
 */
package app.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LiveDataExtensionsKt {
   public static final void emitCombined(ObjectRef first, ObjectRef second, MediatorLiveData mediator) {
      emitPair(first, second, mediator);
   }

   public static final <A, B> LiveData<Pair<A, B>> zipLiveData(LiveData<A> first, LiveData<B> second) {
      Intrinsics.checkNotNullParameter(first, "a");
      Intrinsics.checkNotNullParameter(second, "b");
      final MediatorLiveData<Pair<A, B>> mediator = new MediatorLiveData<>();
      // Both holders start as null. If the first source emits 1 and then the second emits "a", the
      // mediator emits (1, null) and then (1, "a").
      final ObjectRef<A> firstValue = new ObjectRef<>();
      final ObjectRef<B> secondValue = new ObjectRef<>();
      final Function1<A, Unit> onFirst = value -> {
         firstValue.element = value;
         LiveDataExtensionsKt.emitCombined(firstValue, secondValue, mediator);
         return Unit.INSTANCE;
      };
      mediator.addSource(first, value -> {
         observeFirst(onFirst, value);
      });
      final Function1<B, Unit> onSecond = value -> {
         secondValue.element = value;
         LiveDataExtensionsKt.emitCombined(firstValue, secondValue, mediator);
         return Unit.INSTANCE;
      };
      mediator.addSource(second, value -> {
         observeSecond(onSecond, value);
      });
      return mediator;
   }

   private static final void observeFirst(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final void observeSecond(Function1 callback, Object value) {
      Intrinsics.checkNotNullParameter(callback, "$tmp0");
      callback.invoke(value);
   }

   private static final <A, B> void emitPair(ObjectRef<A> first, ObjectRef<B> second, MediatorLiveData<Pair<A, B>> mediator) {
      A firstValue = first.element;
      B secondValue = second.element;
      mediator.setValue(new Pair<>(firstValue, secondValue));
   }
}
