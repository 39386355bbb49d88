/*
 * Settings screen that main's Settings item starts. It shows R.xml.preferences, whose entries
 * write the starting total, the player names and the background colour that main reads from the
 * default shared preferences.
 */
package com.Mimevia.GameScoreKeeper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Preferences extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
