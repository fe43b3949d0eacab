// Stand-in for the maker's own rating-prompt library, which no registry serves: a small working
// replacement. It counts launches from the first one and, once R.integer.erd_launch_times launches
// or R.integer.erd_max_days_after days have passed, asks the user to rate the app, until the user
// rates it or says no.
package com.aries.ratingdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.aries.software.dmv.R;

public class EasyRatingDialog {
    private static final String PREFERENCES_NAME = "easy_rating_dialog";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_STOP_ASKING = "stop_asking";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final SharedPreferences preferences;

    public EasyRatingDialog(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts this launch; the first one also keeps its time.
     */
    public void onStart() {
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains(KEY_FIRST_LAUNCH)) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, preferences.getInt(KEY_LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public void showIfNeeded() {
        if (preferences.getBoolean(KEY_STOP_ASKING, false)) {
            return;
        }
        int launchTimes = preferences.getInt(KEY_LAUNCH_TIMES, 0);
        long days = (System.currentTimeMillis()
                - preferences.getLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())) / DAY_MILLIS;
        if (launchTimes >= context.getResources().getInteger(R.integer.erd_launch_times)
                || days >= context.getResources().getInteger(R.integer.erd_max_days_after)) {
            showDialog();
        }
    }

    private void showDialog() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.erd_title)
                .setMessage(R.string.erd_message)
                .setPositiveButton(R.string.erd_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopAsking();
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                                + context.getPackageName());
                        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                })
                .setNeutralButton(R.string.erd_remind_me_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preferences.edit().remove(KEY_LAUNCH_TIMES).remove(KEY_FIRST_LAUNCH).apply();
                    }
                })
                .setNegativeButton(R.string.erd_no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopAsking();
                    }
                })
                .show();
    }

    private void stopAsking() {
        preferences.edit().putBoolean(KEY_STOP_ASKING, true).apply();
    }
}
