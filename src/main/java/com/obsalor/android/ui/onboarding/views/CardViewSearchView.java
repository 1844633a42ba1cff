/*
 * Search field in a card, made of an EditText, a search icon and a clear button, that reports to
 * one optional SearchCallback. The keyboard's search action sends the current text to onSearch and
 * drops focus. Gaining focus calls onFocus, and the clear button empties the text and calls
 * onClear. The hint comes from the first styled attribute and can be replaced later with setHint.
 */
package com.obsalor.android.ui.onboarding.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.obsalor.android.R;

public class CardViewSearchView extends RelativeLayout {
   private ImageButton clearButton;
   private CardViewSearchView.SearchCallback callback;
   private CardView cardView;
   private AppCompatImageView searchIcon;
   private EditText searchInput;
   /**
    * Starts empty and is overwritten when attrs are given. That overwrite can yield null if the
    * attribute is not set.
    */
   private String hint = "";

   public CardViewSearchView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CardViewSearchView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      // Inflates the layout into this view itself, so the lookups below find its own children.
      inflate(context, 2131559040, this);
      this.cardView = (CardView)this.findViewById(2131363678);
      this.searchInput = (EditText)this.findViewById(2131363681);
      this.searchIcon = (AppCompatImageView)this.findViewById(2131363684);
      this.clearButton = (ImageButton)this.findViewById(2131363679);
      this.clearButton.setOnClickListener(new OnClickListener() {
         @Override
         public void onClick(View v) {
            CardViewSearchView.this.clearQuery(true);
         }
      });
      if (attrs != null) {
         // Recycled in finally, so the TypedArray is released even if reading fails.
         TypedArray a = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CardViewSearchView, 0, 0);

         try {
            this.hint = a.getString(0);
         } finally {
            a.recycle();
         }
      }

      this.searchInput.setHint(this.hint);
      this.searchInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable s) {
            // The clear button keeps its layout space while
            // hidden and shows only while the text is non-empty.
            CardViewSearchView.this.clearButton.setVisibility(CardViewSearchView.this.searchInput.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
         }
      });
      this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it; other actions get
            // default handling.
            if (actionId == 3) {
               if (CardViewSearchView.this.callback != null) {
                  CardViewSearchView.this.callback.onSearch(CardViewSearchView.this.searchInput.getText().toString());
               }

               CardViewSearchView.this.searchInput.clearFocus();
               return true;
            } else {
               return false;
            }
         }
      });
      this.searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
         @Override
         public void onFocusChange(View v, boolean hasFocus) {
            if (CardViewSearchView.this.callback != null && hasFocus) {
               CardViewSearchView.this.callback.onFocus();
            }

         }
      });
   }

   /**
    * Moves focus off the input only, in place of the inherited behaviour.
    */
   @Override
   public void clearFocus() {
      this.searchInput.clearFocus();
   }

   /**
    * With notify false, the text is emptied without calling onClear. The text watcher still hides
    * the clear button either way.
    */
   public void clearQuery(boolean notify) {
      this.searchInput.setText("");
      if (this.callback != null && notify) {
         this.callback.onClear();
      }

   }

   public String getQuery() {
      return this.searchInput.getText().toString();
   }

   /**
    * True for any text, including only spaces.
    */
   public boolean getSearchActive() {
      return this.searchInput.getText().toString().length() > 0;
   }

   public void setCallback(CardViewSearchView.SearchCallback cb) {
      this.callback = cb;
   }

   public void setHint(String hint) {
      this.hint = hint;
      this.searchInput.setHint(hint);
   }

   public interface SearchCallback {
      void onClear();

      void onFocus();

      void onSearch(String query);
   }
}
