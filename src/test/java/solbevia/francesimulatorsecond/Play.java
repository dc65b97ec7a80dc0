/*
 * Runs the game as a scripted session with no device. A stack of ActivityControllers holds the
 * screens, and the top one is current. Each tap goes to the newest showing dialog that has the
 * view, or else to the current activity. After each step the main looper is idled, any activity
 * the tap started is pushed, and the screen is printed.
 */
package solbevia.francesimulatorsecond;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The game's start: Robolectric is the Android host. It starts MainActivity, prints what the screen
 * shows, then taps each view id named in the system property taps (comma-separated; "back" presses
 * Back) and prints the screen and the dialogs again.
 * Run alone: mvn -q test -Dtest=Play -Dtaps=nextday,nextday
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @Test
    public void play() {
        // AsyncTask work then runs inline, so its results are in place before the screen is
        // printed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        print(screens.peek().get());
        for (String name : System.getProperty("taps", "").split(",")) {
            // Splitting an empty or unset property yields one empty string, and a,,b yields one
            // between the commas; both are skipped.
            if (name.isEmpty()) continue;
            System.out.println("> " + name);
            Activity activity = screens.peek().get();
            // Taken before the tap, so Back closes the newest showing dialog instead of the
            // activity beneath it.
            Dialog dialog = topDialog();
            if (name.equals("back")) {
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    activity.onBackPressed();
                    // A screen is popped only when Back finished it and another screen lies below,
                    // so the first screen is never popped.
                    if (activity.isFinishing() && screens.size() > 1) {
                        screens.pop().pause().stop().destroy();
                        screens.peek().restart().start().resume();
                    }
                }
            } else {
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View view = null;
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                // The newest dialog is searched first, so a covering dialog wins when it holds the
                // same id as the activity.
                for (int i = shown.size() - 1; i >= 0 && view == null; i--) {
                    if (shown.get(i).isShowing()) view = shown.get(i).findViewById(id);
                }
                if (view == null) view = activity.findViewById(id);
                if (view == null) {
                    System.out.println("no view " + name);
                    // An unknown name skips the idle and the print for this step.
                    continue;
                }
                view.performClick();
            }
            shadowOf(getMainLooper()).idle();
            // Asked of the activity that was current at the tap. The screen below is paused and
            // stopped, not destroyed, so Back can resume it.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                screens.peek().pause().stop();
                screens.push(startActivity(next));
            }
            print(screens.peek().get());
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The shown list can keep dismissed dialogs, so only a dialog still showing counts; null
        // means none is open.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private static void print(Activity activity) {
        System.out.println("[" + activity.getClass().getSimpleName() + " " + activity.getTitle() + "]");
        print(activity.getWindow().getDecorView(), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            System.out.println("[dialog]");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // The entry name is the same name a tap takes, so the output shows what can be tapped.
            String id = view.getId() == View.NO_ID ? "" : " (" + view.getResources().getResourceEntryName(view.getId()) + ")";
            System.out.println(indent + ((TextView) view).getText() + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the output is flat and in layout order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
