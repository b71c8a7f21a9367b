/*
 * Finds this package's launcher activities through the package manager and requires exactly one.
 * It builds that activity through the create, start and resume steps, then prints its title and
 * walks the content view depth-first. For each TextView it prints the resource name, the text and
 * the hint, if any.
 */
package com.example.evidentiranjepohodnikov;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start with Robolectric as its host: creates the manifest's launcher activity, sets it
 * going and prints the texts that the screen shows. Not part of the test run; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Zagon {

    @Test
    public void zagon() throws ClassNotFoundException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Fails if the manifest declares no launcher activity or more than one.
        assertEquals(1, found.size());
        // asSubclass throws ClassCastException if the declared class is not an Activity.
        Class<? extends Activity> okno = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(okno, launcher).setup().get();
        System.out.println("== " + okno.getSimpleName() + ": " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Views without an id print an empty name before the colon.
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            // Prints lines such as "name: text [hint]"; the bracketed part appears only when a
            // hint is set.
            System.out.println(name + ": " + text.getText() + (text.getHint() != null ? " [" + text.getHint() + "]" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
