/*
 * Defines two ways a rule changes a number, each supplying a display format and a function that
 * combines two values.
 */
package com.elrirel.android.models.gear;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

public enum RuleAction {
    MULTIPLY, SUM;

    public final String getFormat(boolean floatingPoint) {
       switch (this) {
           case MULTIPLY:
               // With floatingPoint set, a factor of 1.5 formats as 1.50x; without it, the same
               // factor rounds to a bare 2.
               return floatingPoint ? "%.2fx" : "%.0f";
           case SUM:
               return "%.0f";
           default:
               throw new NoWhenBranchMatchedException();
       }
    }

    public final Function2<Double, Double, Double> toLambda() {
        switch (this) {
            case MULTIPLY:
                // The running value comes first, so applying MULTIPLY to 10 with 1.5 gives 15, and
                // SUM gives 11.5.
                return (init, x) -> init * x;
            case SUM:
                return (init, x) -> init + x;
            default:
                return (init, x) -> init;
        }
    }
}
