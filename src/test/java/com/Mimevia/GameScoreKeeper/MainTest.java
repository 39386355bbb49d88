/*
 * Robolectric tests that drive main through its buttons, dialogs and options menu, then check the
 * totals, player names, background colour and toasts it shows. Helpers write the default shared
 * preferences before start() builds the activity, because main reads them when it starts and again
 * on reset. click, amount, calculate and pick act on the live activity, and dialogs and toasts are
 * read back through Robolectric shadows. openSettings follows the Intent that main starts to build
 * the Preferences screen, whose entries write to the same store that the next reset reads.
 */
package com.Mimevia.GameScoreKeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs each job from the start of main, as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Views holding the four players' totals, indexed by player number minus one; assertTotals
	 * compares them in this order.
	 */
	static final int[] TOTALS = {R.id.LifePoints01, R.id.LifePoints02, R.id.LifePoints03, R.id.LifePoints04};

	static void save(String key, String value) {
		// commit writes synchronously, so the value is stored before the next start or reset reads
		// it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(key, value).commit();
	}

	static main start() {
		// setup runs create, start and resume, so main has already read the saved settings and
		// built its views.
		return Robolectric.buildActivity(main.class).setup().get();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Needs at least four expected values; a failure message names the player, from 1 to 4, whose
	 * text differs.
	 */
	static void assertTotals(Activity a, String... totals) {
		for (int p = 0; p < 4; p++) {
			assertEquals("player " + (p + 1), totals[p], text(a, TOTALS[p]));
		}
	}

	static int background(Activity a) {
		// Works only while the background is a plain ColorDrawable; the colour comes back as ARGB,
		// such as 0xFF000000 for opaque black.
		return ((ColorDrawable) a.findViewById(R.id.myScreen).getBackground()).getColor();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	/** Picks an item from the activity's options menu, which the window builds from onCreateOptionsMenu. */
	static void pick(Activity a, int item) {
		// The call returns false when the menu has no such item, so the assert catches a missing
		// item; idling the main looper then runs anything posted, such as a started activity or a
		// shown dialog.
		assertTrue(a.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses a "-#" or "+#" button, types the entry and presses OK; returns the dialog. */
	static Dialog amount(Activity a, int button, String entry) {
		click(a, button);
		// Relies on main showing the dialog synchronously inside the click, so the latest dialog
		// is the one this button opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.TextInput)).setText(entry);
		dialog.findViewById(R.id.okButton).performClick();
		// Callers check isShowing: the dialog closes after an accepted number and stays open after
		// an empty or invalid entry.
		return dialog;
	}

	/** Opens the calculator, fills its fields, checks the operation (0 for none) and presses OK. */
	static Dialog calculate(Activity a, String first, String second, int operation) {
		pick(a, R.id.calc);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.EditText01)).setText(first);
		((EditText) dialog.findViewById(R.id.EditText02)).setText(second);
		// 0 is no view id here and leaves both radio buttons unchecked.
		if (operation != 0) {
			((RadioButton) dialog.findViewById(operation)).setChecked(true);
		}
		dialog.findViewById(R.id.ButtonCompOk).performClick();
		return dialog;
	}

	// Start

	@Test
	public void startsWithDefaultsAndBothAdPlaceholders() {
		main a = start();
		assertTotals(a, "0.0", "0.0", "0.0", "0.0");
		assertEquals("Player 1: ", text(a, R.id.Player01TextView));
		assertEquals("Player 4: ", text(a, R.id.Player04TextView));
		assertEquals(0xFF000000, background(a));
		// Each ad slot holds the banner view first and a text view second.
		for (int ad : new int[] {R.id.ad1, R.id.ad2}) {
			LinearLayout layout = (LinearLayout) a.findViewById(ad);
			assertEquals(2, layout.getChildCount());
			assertTrue(layout.getChildAt(0) instanceof AdWhirlLayout);
			assertEquals("No Ads To Display", ((TextView) layout.getChildAt(1)).getText().toString());
		}
	}

	@Test
	public void startsWithSavedSettings() {
		save("lifepoints", "20");
		save("player1name", "Red");
		// The colour entry "four" shows as opaque red, 0xFFFF0000, below.
		save("colorList", "four");
		main a = start();
		assertTotals(a, "20.0", "20.0", "20.0", "20.0");
		assertEquals("Red: ", text(a, R.id.Player01TextView));
		assertEquals("Player 2: ", text(a, R.id.Player02TextView));
		assertEquals(0xFFFF0000, background(a));
	}

	// Step buttons

	@Test
	public void stepButtonsChangeOnlyTheirPlayer() {
		save("lifepoints", "20");
		main a = start();
		// Plus-one and minus-one buttons, paired per player.
		int[][] steps = {{R.id.p1plus1, R.id.p1sub1}, {R.id.p2plus1, R.id.p2sub1},
				{R.id.p3plus1, R.id.p3sub1}, {R.id.p4plus1, R.id.p4sub1}};
		for (int p = 0; p < 4; p++) {
			// Every total is 20 again at this point, because the last click of the previous pass
			// restored that player.
			String[] expected = {"20.0", "20.0", "20.0", "20.0"};
			click(a, steps[p][0]);
			expected[p] = "21.0";
			assertTotals(a, expected);
			click(a, steps[p][1]);
			click(a, steps[p][1]);
			expected[p] = "19.0";
			assertTotals(a, expected);
			// Takes this player from 19 back to 20, so the next pass starts from four totals of
			// 20.
			click(a, steps[p][0]);
		}
	}

	// Amount dialog

	@Test
	public void amountButtonsSubtractOrAddTheTypedAmount() {
		save("lifepoints", "8000");
		main a = start();
		// 8000 - 300 = 7700, and the accepted amount closes the dialog.
		Dialog dialog = amount(a, R.id.p1sub, "300");
		assertFalse(dialog.isShowing());
		assertTotals(a, "7700.0", "8000.0", "8000.0", "8000.0");
		amount(a, R.id.p3plus, "2.5");
		assertTotals(a, "7700.0", "8000.0", "8002.5", "8000.0");
		// A negative amount on a "+" button subtracts: 8000 + (-50) = 7950.
		amount(a, R.id.p2plus, "-50");
		assertTotals(a, "7700.0", "7950.0", "8002.5", "8000.0");
		amount(a, R.id.p1plus, "300");
		// Player 2 goes from 7950 to 7900, while the amounts for players 1 and 3 undo their
		// earlier changes.
		amount(a, R.id.p2sub, "50");
		amount(a, R.id.p3sub, "2.5");
		amount(a, R.id.p4sub, "1");
		assertTotals(a, "8000.0", "7900.0", "8000.0", "7999.0");
		amount(a, R.id.p4plus, "1");
		assertTotals(a, "8000.0", "7900.0", "8000.0", "8000.0");
	}

	@Test
	public void amountDialogAsksAgainWhenEmptyOrNotANumberAndCancelChangesNothing() {
		main a = start();
		Dialog dialog = amount(a, R.id.p1sub, "");
		assertEquals("Please Enter a Value.", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.CancelButton).performClick();
		assertFalse(dialog.isShowing());
		for (int button : new int[] {R.id.p1sub, R.id.p1plus, R.id.p2sub, R.id.p2plus,
				R.id.p3sub, R.id.p3plus, R.id.p4sub, R.id.p4plus}) {
			// Clears earlier toasts so the check below sees only the one from this press.
			ShadowToast.reset();
			// "." does not parse as a number, so each of the eight buttons keeps its dialog open.
			assertTrue(amount(a, button, ".").isShowing());
			assertEquals("Please Enter a Value.", ShadowToast.getTextOfLatestToast());
		}
		assertTotals(a, "0.0", "0.0", "0.0", "0.0");
	}

	// Options menu

	@Test
	public void resetUsesSettingsSavedNow() {
		save("lifepoints", "20");
		main a = start();
		click(a, R.id.p1plus1);
		amount(a, R.id.p4sub, "7");
		// These settings change after main has started; reset must read them at the time it runs.
		save("lifepoints", "99");
		save("player2name", "Blue");
		save("colorList", "three");
		pick(a, R.id.reset);
		assertTotals(a, "99.0", "99.0", "99.0", "99.0");
		assertEquals("Blue: ", text(a, R.id.Player02TextView));
		assertEquals(0xFF66FF33, background(a));
		// A cleared starting total counts as 0, at reset and at the next start.
		save("lifepoints", "");
		pick(a, R.id.reset);
		assertTotals(a, "0.0", "0.0", "0.0", "0.0");
		assertTotals(start(), "0.0", "0.0", "0.0", "0.0");
	}

	/**
	 * Picks a menu item the given number of times, each as if it were the first roll; each pick
	 * must show one toast that matches. Returns how often each outcome was drawn.
	 */
	static Map<String, Integer> draws(main a, int item, String toast, int times) {
		Map<String, Integer> drawn = new HashMap<String, Integer>();
		for (int k = 1; k <= times; k++) {
			// dice is a field of main; zeroing it before each pick makes every pick behave like
			// the first roll.
			a.dice = 0;
			pick(a, item);
			// After k picks there are exactly k toasts, so each pick adds one toast and no more.
			assertEquals(k, ShadowToast.shownToastCount());
			Matcher m = Pattern.compile(toast).matcher(ShadowToast.getTextOfLatestToast());
			assertTrue(m.matches());
			// Counts each outcome captured by the pattern's group.
			drawn.merge(m.group(1), 1, Integer::sum);
		}
		return drawn;
	}

	@Test
	public void flipShowsHeadsAsOftenAsTails() {
		// Over 6000 flips, each one starting as a first roll.
		Map<String, Integer> drawn = draws(start(), R.id.flip, "You got (Heads|Tails)!", 6000);
		// A fair coin gives 3000 Heads; 180 is 4.6 standard deviations. Five Heads in nine
		// would give 3333.
		assertEquals(3000, drawn.get("Heads"), 180);
	}

	@Test
	public void rollShowsAFaceFromOneToSixOnEveryRoll() {
		// With a fair die, the chance that one given face is missing from 300 rolls is (5/6)^300,
		// about 1.8e-24.
		assertEquals(6, draws(start(), R.id.roll, "You rolled a ([1-6])!", 300).size());
	}

	@Test
	public void calculatorAddsOrSubtractsWithoutTouchingTotals() {
		main a = start();
		// 10 minus 4 gives 6.0, and the dialog closes once the result is shown.
		assertFalse(calculate(a, "10", "4", R.id.RadioMinus).isShowing());
		assertEquals("The Result is: 6.0", ShadowToast.getTextOfLatestToast());
		assertFalse(calculate(a, "10", "4", R.id.RadioAdd).isShowing());
		assertEquals("The Result is: 14.0", ShadowToast.getTextOfLatestToast());
		assertTotals(a, "0.0", "0.0", "0.0", "0.0");
	}

	@Test
	public void calculatorReportsMissingOperationOrValue() {
		main a = start();
		// With no operation checked, main reports the error in a toast.
		calculate(a, "10", "4", 0);
		assertEquals("ERROR. NO BUTTONS SELECTED.", ShadowToast.getTextOfLatestToast());
		// A missing value keeps the dialog open so the user can fill it in.
		assertTrue(calculate(a, "10", "", R.id.RadioAdd).isShowing());
		assertEquals("Please Enter the Values.", ShadowToast.getTextOfLatestToast());
		assertTrue(calculate(a, "", "4", R.id.RadioAdd).isShowing());
		assertEquals("Please Enter the Values.", ShadowToast.getTextOfLatestToast());
		// Clears the earlier toast, so a match below can only come from this press.
		ShadowToast.reset();
		// A lone "-" does not parse as a number and gets the same message as an empty field.
		assertTrue(calculate(a, "10", "-", R.id.RadioAdd).isShowing());
		assertEquals("Please Enter the Values.", ShadowToast.getTextOfLatestToast());
	}

	// Settings screen

	static Preferences openSettings(main a) {
		pick(a, R.id.Preferences);
		// Returns the Intent that main passed to startActivity; the settings screen is then built
		// from it.
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(Preferences.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(Preferences.class, started).setup().get();
	}

	/** Taps a setting on the settings screen; returns the dialog it opens. */
	static AlertDialog tap(Preferences settings, int position) {
		// With no category rows, position k is the k-th preference in the order listed in
		// settingsShowTheSixSettings: 0 is the starting total, 1 is Player 1's name and 5 is the
		// background colour.
		settings.getListView().performItemClick(null, position, 0);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void settingsShowTheSixSettings() {
		PreferenceScreen screen = openSettings(start()).getPreferenceScreen();
		String[] titles = {"Starting Total", "Player 1 Name", "Player 2 Name", "Player 3 Name",
				"Player 4 Name", "Background Colour"};
		// Exactly six preferences, with none after the colour.
		assertEquals(titles.length, screen.getPreferenceCount());
		for (int k = 0; k < titles.length; k++) {
			assertEquals(titles[k], screen.getPreference(k).getTitle().toString());
		}
	}

	@Test
	public void settingsReachMain() {
		main a = start();
		Preferences settings = openSettings(a);
		PreferenceScreen screen = settings.getPreferenceScreen();
		AlertDialog name = tap(settings, 1);
		((EditTextPreference) screen.getPreference(1)).getEditText().setText("Blue Team");
		// The positive button stores the typed text under the preference's key.
		name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// A tap on a colour picks it; the list then closes itself from a posted runnable.
		AlertDialog colours = tap(settings, 5);
		// The fifth colour, index 4, which shows as 0xFFCC00FF after reset.
		colours.getListView().performItemClick(null, 4, 0);
		// Dismissed directly because the list's own posted close has not run yet.
		colours.dismiss();
		AlertDialog total = tap(settings, 0);
		((EditTextPreference) screen.getPreference(0)).getEditText().setText("40");
		total.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the posted runnables, including the colour list's close, before main is checked.
		shadowOf(Looper.getMainLooper()).idle();

		// Reset applies the new name and colour; the new total is checked on a fresh start.
		pick(a, R.id.reset);
		assertEquals("Blue Team: ", text(a, R.id.Player01TextView));
		assertEquals(0xFFCC00FF, background(a));
		assertTotals(start(), "40.0", "40.0", "40.0", "40.0");
	}
}
