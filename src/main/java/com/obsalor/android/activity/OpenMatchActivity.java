/*
 * Asks whether to open a chosen match on the phone. onCreate reads the match id and game id passed
 * by MainActivity, with -1 marking a missing value, and wires the cancel and open buttons. Open
 * shows the base activity's confirmation prompt with an OpenMatchCallback, which reads these
 * fields back.
 */
package com.obsalor.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obsalor.android.R;

import app.util.Logger;

public class OpenMatchActivity extends WearBaseActivity {

    /**
     * Package-private so OpenMatchCallback can read them when sending the open request.
     */
    long matchId;
    int sportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchId = this.getIntent().getLongExtra("id", -1L);
        sportId = this.getIntent().getIntExtra("sport", -1);
        this.setContentView(R.layout.match_open);
        this.findViewById(R.id.cancel).setOnClickListener((v) -> this.onCloseClicked(v));
        this.findViewById(R.id.button_open_phone).setOnClickListener((v) -> this.onOpenClicked(v));
    }

    private void onCloseClicked(View view) {
        this.finish();
    }

    private void onOpenClicked(View view) {
        if (matchId == -1L || sportId == -1) {
            Logger.d(TAG, "No match id");
            this.finish();
            return;
        }

        PromptCallback callback = new OpenMatchCallback(this);

        this.showConfirmation(callback);
    }

    /**
     * Any returning result, whatever its codes, closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.finish();
    }

}
