/*
 * Describes a tooltip by id, string resource reference, anchor view and gravity from the tooltip
 * library. The nested Builder takes the id up front and the other values through chained setters,
 * and build then creates the value.
 */
package com.obsalor.android.models.ui;

import android.view.View;

import it.sephiroth.android.library.tooltip.Tooltip;

public class ToolTip {

    public long id;
    public int stringRef;
    public View anchor;
    public Tooltip.Gravity gravity;

    public ToolTip(long id, int stringRef, View anchor, Tooltip.Gravity gravity) {
        this.id = id;
        this.stringRef = stringRef;
        this.anchor = anchor;
        this.gravity = gravity;
    }

    public static class Builder{

        public long id;
        public int stringRef;
        public View anchor;
        public Tooltip.Gravity gravity;

        public Builder(long id){
            this.id = id;
        }

        public Builder stringRef(int ref){
            this.stringRef = ref;

            return this;
        }

        public Builder anchor(View anchor){
            this.anchor = anchor;

            return this;
        }

        public Builder gravity(Tooltip.Gravity gravity){
            this.gravity = gravity;

            return this;
        }

        /**
         * Setters that were never called leave their defaults, so stringRef is 0 and anchor and
         * gravity are null.
         */
        public ToolTip build(){
            return new ToolTip(id, stringRef, anchor, gravity);
        }

    }


}
