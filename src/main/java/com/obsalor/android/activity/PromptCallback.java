package com.obsalor.android.activity;

/**
 * Answer to the prompt shown by WearBaseActivity.showConfirmation.
 */
public interface PromptCallback {
    void onDismiss();

    void onOpenMatch();
}
