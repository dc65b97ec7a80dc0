package solbevia.francesimulatorsecond;

import android.app.Activity;

/**
 * The culture ministry's screen, opened by the adviser's advice. What it shows is the rest of
 * the larger game, not part of these files.
 */
public class Culture extends Activity {
}
