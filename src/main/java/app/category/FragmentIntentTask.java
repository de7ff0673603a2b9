package app.category;

import android.content.Intent;

/**
 * Reaches the fragment through its CategoryCallback. progressDialog must already be set, which onCreateView
 * does.
 */
public final class FragmentIntentTask implements Runnable {

    public final CategoryFragment.CategoryCallback owner;
    public final Intent intent;

    public FragmentIntentTask(CategoryFragment.CategoryCallback owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // The screen may have gone during the delay; a detached fragment can start nothing.
        if (!owner.getFragment().isAdded()) {
            return;
        }
        // start the activity, show an ad and close the progress dialog
        owner.getFragment().startActivity(intent);
        // The ad comes after startActivity and before the dialog is dismissed.
        CategoryFragment.showInterstitial(owner.getFragment());
        owner.getFragment().progressDialog.dismiss();
    }

}
