/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value straight to
 * it; equality and hashing use the wrapped function, so two adapters around the same function
 * count as one observer.
 */
package com.rallara.consumer.android.receipt.preview.rebrand

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

private class ChangeObserverAdapter(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> {
      return this.function;
   }


   /**
    * Matches only another Observer that is also a FunctionAdapter with an equal delegate function.
    */
   override fun equals(other: Any?): Boolean {
      var result: Boolean;
      if (other is Observer<*> && other is FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), (other as FunctionAdapter).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   public override fun hashCode(): Int {
      return this.getFunctionDelegate().hashCode();
   }

   public override fun onChanged(value: Any?) {
      this.function.invoke(value);
   }
}
