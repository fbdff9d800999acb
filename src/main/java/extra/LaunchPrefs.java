/*
 * Keeps a single first-launch flag in private shared preferences; it reads as true until
 * setFirstTimeLaunch stores a value.
 */
package extra;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchPrefs {

	Context context;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	int mode = Context.MODE_PRIVATE;

	private static final String PREFS_NAME = "ace-aci-look-up", KEY_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

	public LaunchPrefs(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences(PREFS_NAME, mode);
		editor = preferences.edit();
	}



	public void setFirstTimeLaunch(boolean isFirstTime) {
		editor.putBoolean(KEY_FIRST_TIME_LAUNCH, isFirstTime);
		// commit writes synchronously, so the flag is stored before the caller goes on.
		editor.commit();
	}


	public boolean isFirstTimeLaunch() {
		return preferences.getBoolean(KEY_FIRST_TIME_LAUNCH, true);
	}
}
