/*
 * Runs a four-player life-point counter screen. onCreate loads the starting total, the player
 * names and the background colour from the default shared preferences, and shows them in eight
 * TextViews. It then wires sixteen buttons that change each player's double total, either by one
 * or by an amount typed into a dialog. Every handler writes its player's field first and then
 * redraws that player's TextView, so each field and its text stay in step. The options menu resets
 * the game, flips a coin, rolls a die, opens an add/subtract calculator or starts the settings
 * screen. Two ad banners are built in code and placed into placeholder layouts once the content
 * view exists.
 */
package com.Mimevia.GameScoreKeeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;

import java.util.Random;

/**
 * Implements AdWhirlLayout.AdWhirlInterface so both banners can register this activity as their
 * callback target. All game state lives in instance fields that the listeners created in onCreate
 * read and write directly.
 */
public class main extends Activity implements AdWhirlLayout.AdWhirlInterface {

	/**
	 * Running totals for players one to four. They are doubles, so typed amounts such as 2.5 are
	 * accepted. Each is shown through String.valueOf, so a total of 20 displays as 20.0.
	 */
	double p1LP;
	double p2LP;
	double p3LP;
	double p4LP;
	/**
	 * Root layout whose background updateBackground repaints. It is looked up again on each call.
	 */
	AbsoluteLayout mScreen;
	int BG;
	String p1name;
	String p2name;
	String p3name;
	String p4name;
	/**
	 * Raw preference text. bgColor selects the background in updateBackground. lifepoints is the
	 * starting total as a string, parsed at start-up and again on every reset.
	 */
	String bgColor;
	String lifepoints;
	/**
	 * Shared scratch state for the coin and dice items. n holds the last random draw. dice is a
	 * field starting at 0, so it keeps its value from one roll to the next.
	 */
	String coin;
	Random generator;
	int n;
	int dice;
	/**
	 * Score and name views, looked up once in onCreate and reused by every listener and by the
	 * reset item.
	 */
	TextView LP01, LP02, LP03, LP04;
	TextView player1, player2, player3, player4;
	/**
	 * Default shared preferences, assigned in onCreate and again in updateBackground. The reset
	 * item reads player names through this field.
	 */
	SharedPreferences Preferences;

	String ADWHIRL_KEY = "YOUR_ADWHIRL_KEY";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
        // The content view is set just above, before either ad setup runs. Both setups look up
        // their placeholder layouts by id in it, and would find nothing earlier.
        setupAdWhirl1();
        setupAdWhirl2();
        
        //retrieve preferences
		Preferences = PreferenceManager.getDefaultSharedPreferences(main.this);
		// Missing keys fall back to "0" for the starting total and "one" for the colour, which
		// updateBackground maps to black.
		lifepoints = Preferences.getString("lifepoints", "0");
		bgColor = Preferences.getString("colorList", "one");

		//use preferences
		updateBackground();
		// All four players start from the same parsed value, so a stored "20" gives 20.0 to each.
		p1LP = startingTotal(lifepoints);
		p2LP = startingTotal(lifepoints);
		p3LP = startingTotal(lifepoints);
		p4LP = startingTotal(lifepoints);
		
		// The views are filled right after parsing, so the screen shows the starting totals before
		// any button is pressed.
		LP01 = (TextView) findViewById(R.id.LifePoints01);
		LP02 = (TextView) findViewById(R.id.LifePoints02);
		LP03 = (TextView) findViewById(R.id.LifePoints03);
		LP04 = (TextView) findViewById(R.id.LifePoints04);
		LP01.setText(String.valueOf(p1LP));
		LP02.setText(String.valueOf(p2LP));
		LP03.setText(String.valueOf(p3LP));
		LP04.setText(String.valueOf(p4LP));
		
		// Names fall back to "Player 1" through "Player 4" when unset. Each label appends ": ", so
		// a name of Red shows as "Red: " beside its total.
		p1name = Preferences.getString("player1name", "Player 1");
		p2name = Preferences.getString("player2name", "Player 2");
		p3name = Preferences.getString("player3name", "Player 3");
		p4name = Preferences.getString("player4name", "Player 4");
		player1 = (TextView) findViewById(R.id.Player01TextView);
		player2 = (TextView) findViewById(R.id.Player02TextView);
		player3 = (TextView) findViewById(R.id.Player03TextView);
		player4 = (TextView) findViewById(R.id.Player04TextView);
		player1.setText(p1name + ": ");
		player2.setText(p2name + ": ");
		player3.setText(p3name + ": ");
		player4.setText(p4name + ": ");
		
		//Create the buttons
        final Button p1sub = (Button) findViewById (R.id.p1sub);
        final Button p1sub1 = (Button) findViewById (R.id.p1sub1);
        final Button p1plus = (Button) findViewById (R.id.p1plus);
        final Button p1plus1 = (Button) findViewById (R.id.p1plus1);
        final Button p2sub = (Button) findViewById (R.id.p2sub);
        final Button p2sub1 = (Button) findViewById (R.id.p2sub1);
        final Button p2plus = (Button) findViewById (R.id.p2plus);
        final Button p2plus1 = (Button) findViewById (R.id.p2plus1);
        final Button p3plus = (Button) findViewById (R.id.p3plus);
        final Button p3plus1 = (Button) findViewById (R.id.p3plus1);
        final Button p3sub = (Button) findViewById (R.id.p3sub);
        final Button p3sub1 = (Button) findViewById (R.id.p3sub1);
        final Button p4sub = (Button) findViewById (R.id.p4sub);
        final Button p4sub1 = (Button) findViewById (R.id.p4sub1);
        final Button p4plus = (Button) findViewById (R.id.p4plus);
        final Button p4plus1 = (Button) findViewById (R.id.p4plus1);
        
        //Create the Listeners
        //Subtract 1
        p1sub1.setOnClickListener (
        		new Button.OnClickListener() {
        			// Steps player one down by one and redraws at once. There is no lower bound,
        			// so 0.0 becomes -1.0.
        			public void onClick(View v) {
        				p1LP = p1LP - 1;
        				LP01.setText(String.valueOf(p1LP));
        				}
        	}
        	);
        
        //Add 1
        p1plus1.setOnClickListener (
        		new Button.OnClickListener() {
        			// Steps player one up by one, e.g. 20.0 becomes 21.0, then redraws LP01.
        			public void onClick(View v) {
        				p1LP = p1LP + 1;
        				LP01.setText(String.valueOf(p1LP));
        				}
        	}
        	);
        
        //Subtract 1
        p2sub1.setOnClickListener (
        		new Button.OnClickListener() {
        			// One-point step down for player two. It writes only p2LP and LP02.
        			public void onClick(View v) {
        				p2LP = p2LP - 1;
        				LP02.setText(String.valueOf(p2LP));
        				}
        	}
        	);
        
        //Add 1
        p2plus1.setOnClickListener (
        		new Button.OnClickListener() {
        			// One-point step up for player two.
        			public void onClick(View v) {
        				p2LP = p2LP + 1;
        				LP02.setText(String.valueOf(p2LP));
        				}
        	}
        	);
        
        //Subtract 1
        p3sub1.setOnClickListener (
        		new Button.OnClickListener() {
        			// One-point step down for player three. It touches only p3LP and LP03.
        			public void onClick(View v) {
        				p3LP = p3LP - 1;
        				LP03.setText(String.valueOf(p3LP));
        				}
        	}
        	);
        
        //Add 1
        p3plus1.setOnClickListener (
        		new Button.OnClickListener() {
        			// One-point step up for player three.
        			public void onClick(View v) {
        				p3LP = p3LP + 1;
        				LP03.setText(String.valueOf(p3LP));
        				}
        	}
        	);
        
        //Subtract 1
        p4sub1.setOnClickListener (
        		new Button.OnClickListener() {
        			// One-point step down for player four.
        			public void onClick(View v) {
        				p4LP = p4LP - 1;
        				LP04.setText(String.valueOf(p4LP));
        				}
        	}
        	);
        
        //Add 1
        p4plus1.setOnClickListener (
        		new Button.OnClickListener() {
        			// One-point step up for player four. Like the other seven step handlers, it
        			// needs no dialog and no input check.
        			public void onClick(View v) {
        				p4LP = p4LP + 1;
        				LP04.setText(String.valueOf(p4LP));
        				}
        	}
        	);
        
        //Subtract #
        p1sub.setOnClickListener (
        		new Button.OnClickListener() {
        			// Builds a fresh Dialog from the textentry layout on every press. Its EditText
        			// and buttons are looked up through the dialog, not the activity, because they
        			// exist only in the dialog's own view tree.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        // Cancelable, so the back key closes the dialog with no change to the
        		        // total, just as the Cancel button does.
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                // cancel() closes the dialog without touching p1LP.
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	// An empty field fails this check: a toast appears and the dialog
        		            	// stays open so the player can type again.
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		// Parses the field's text a second time, straight from the
        		            		// EditText. With an entry of 300 and a total of 8000.0, the
        		            		// new total is 7700.0. amount asks again for text that isn't a
        		            		// number.
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p1LP = p1LP - input;
        		            		LP01.setText(String.valueOf(p1LP));
        		            		// The dialog closes only after both the total and its view are
        		            		// updated.
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        // show() only displays the dialog; the total changes later, when OK is
        		        // pressed.
        		        dialog.show();        				
        				}
        	}
        	);
        
        //Add #
        p1plus.setOnClickListener (
        		new Button.OnClickListener() {
        			// Same dialog flow as the subtract handler, but OK adds the typed amount to
        			// player one.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		// A negative entry lowers the total through this addition: -50
        		            		// on 20.0 gives -30.0.
        		            		p1LP = p1LP + input;
        		            		LP01.setText(String.valueOf(p1LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();
        				}
        	}
        	);
        
        //Subtract #
        p2sub.setOnClickListener (
        		new Button.OnClickListener() {
        			// Amount dialog for player two. OK subtracts the entry from p2LP and redraws
        			// LP02.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p2LP = p2LP - input;
        		            		LP02.setText(String.valueOf(p2LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();
        				}
        	}
        	);
        
        //Add #
        p2plus.setOnClickListener (
        		new Button.OnClickListener() {
        			// Amount dialog for player two. OK adds the entry to p2LP.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p2LP = p2LP + input;
        		            		LP02.setText(String.valueOf(p2LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();
        				}
        	}
        	);
        
        //Subtract #
        p3sub.setOnClickListener (
        		new Button.OnClickListener() {
        			// Amount dialog for player three, subtracting the entry from p3LP.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p3LP = p3LP - input;
        		            		LP03.setText(String.valueOf(p3LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();        				}
        	}
        	);
        
        //Add #
        p3plus.setOnClickListener (
        		new Button.OnClickListener() {
        			// Amount dialog for player three, adding the entry to p3LP.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p3LP = p3LP + input;
        		            		LP03.setText(String.valueOf(p3LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();
        				}
        	}
        	);
        
        //Subtract #
        p4sub.setOnClickListener (
        		new Button.OnClickListener() {
        			// Amount dialog for player four, subtracting the entry from p4LP.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p4LP = p4LP - input;
        		            		LP04.setText(String.valueOf(p4LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();        				}
        	}
        	);
        
        //Add #
        p4plus.setOnClickListener (
        		new Button.OnClickListener() {
        			// Amount dialog for player four, adding the entry to p4LP. Like the others, it
        			// leaves the dialog open until a value is entered or it is cancelled.
        			public void onClick(View v) {
        				final Dialog dialog = new Dialog(main.this);
        		        dialog.setContentView(R.layout.textentry);
        		        dialog.setTitle("Enter Amount:");
        		        dialog.setCancelable(true);
        		        final EditText TextInput = (EditText)dialog.findViewById(R.id.TextInput);
        		        
        		        Button cancel = (Button) dialog.findViewById(R.id.CancelButton);
        		        cancel.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		                dialog.cancel();
        		            }
        		        });
        		        
        		        Button ok = (Button) dialog.findViewById(R.id.okButton);
        		        ok.setOnClickListener(new OnClickListener() {
        		            public void onClick(View v) {
        		            	String i = TextInput.getText().toString();
        		            	if ((i != null) && (!i.equals("")) && (!i.equals(0))) {		
        		            		Double input = amount(TextInput);
        		            		if (input == null) {
        		            			return;
        		            		}
        		            		p4LP = p4LP + input;
        		            		LP04.setText(String.valueOf(p4LP));
        		            		dialog.dismiss();
        		            	}
        		            	else {
        		            		Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
        		            	}
        		            }
        		        });
        		        dialog.show();
        				}
        	}
        	);
	}
	
	//Initialize the menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflates the menu resource into the supplied menu. Returning true lets the menu be
	    // shown.
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.menu, menu);
	    return true;
	}
	
	//Menu Selections Handler
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        // Reset re-reads the starting total from preferences, so a total saved on the settings
	        // screen applies now. Names and background, below, are re-read as well.
	        case R.id.reset:
	        	lifepoints = Preferences.getString("lifepoints", "0");
	        	p1LP = startingTotal(lifepoints);
	    		p2LP = startingTotal(lifepoints);
	    		p3LP = startingTotal(lifepoints);
	    		p4LP = startingTotal(lifepoints);
	    		LP01.setText(String.valueOf(p1LP));
	    		LP02.setText(String.valueOf(p2LP));
	    		LP03.setText(String.valueOf(p3LP));
	    		LP04.setText(String.valueOf(p4LP));
	    		// Names are fetched from Preferences again, so a rename saved on the settings
	    		// screen shows after reset.
	    		p1name = Preferences.getString("player1name", "Player 1");
	    		p2name = Preferences.getString("player2name", "Player 2");
	    		p3name = Preferences.getString("player3name", "Player 3");
	    		p4name = Preferences.getString("player4name", "Player 4");
	    		player1.setText(p1name + ": ");
	    		player2.setText(p2name + ": ");
	    		player3.setText(p3name + ": ");
	    		player4.setText(p4name + ": ");
	    		// updateBackground re-reads the colour preference itself.
	    		updateBackground();
	            return true;
	        case R.id.flip:
	        	// A new Random is built for each flip. nextInt(30) yields 0 to 29, fifteen even
	        	// and fifteen odd.
	        	generator = new Random();
	    		n = generator.nextInt(30);
	    		// Even draws map to Heads and odd draws to Tails. A draw of 4 gives Heads; a draw
	    		// of 7 gives Tails.
	    		switch (n) {
	    		case 0: coin = "Heads"; break;
	    		case 1: coin = "Tails"; break;
	    		case 2: coin = "Heads"; break;
	    		case 3: coin = "Tails"; break;
	    		case 4: coin = "Heads"; break;
	    		case 5: coin = "Tails"; break;
	    		case 6: coin = "Heads"; break;
	    		case 7: coin = "Tails"; break;
	    		case 8: coin = "Heads"; break;
	    		case 9: coin = "Tails"; break;
	    		case 10: coin = "Heads"; break;
	    		case 11: coin = "Tails"; break;
	    		case 12: coin = "Heads"; break;
	    		case 13: coin = "Tails"; break;
	    		case 14: coin = "Heads"; break;
	    		case 15: coin = "Tails"; break;
	    		case 16: coin = "Heads"; break;
	    		case 17: coin = "Tails"; break;
	    		case 18: coin = "Heads"; break;
	    		case 19: coin = "Tails"; break;
	    		case 20: coin = "Heads"; break;
	    		case 21: coin = "Tails"; break;
	    		case 22: coin = "Heads"; break;
	    		case 23: coin = "Tails"; break;
	    		case 24: coin = "Heads"; break;
	    		case 25: coin = "Tails"; break;
	    		case 26: coin = "Heads"; break;
	    		case 27: coin = "Tails"; break;
	    		case 28: coin = "Heads"; break;
	    		case 29: coin = "Tails"; break;
	    		}
	    		// coin always holds a value here, because every draw from 0 to 29 matches a case
	    		// that assigns it.
	    		Toast.makeText(main.this, "You got " + coin + "!", Toast.LENGTH_LONG).show();
	            return true;
	        case R.id.roll:
	        	// nextInt(36) yields 0 to 35. The table below turns each draw into a face from 1
	        	// to 6.
	        	generator = new Random();
	    		n = generator.nextInt(36);
	    		// A draw of 13 gives 3, and a draw of 31 gives 6. Each face has six of the 36
	    		// draws.
	    		switch (n) {
	    		case 0: dice = 1; break;
	    		case 1: dice = 2; break;
	    		case 2: dice = 3; break;
	    		case 3: dice = 4; break;
	    		case 4: dice = 5; break;
	    		case 5: dice = 6; break;
	    		case 6: dice = 5; break;
	    		case 7: dice = 2; break;
	    		case 8: dice = 3; break;
	    		case 9: dice = 4; break;
	    		case 10: dice = 5; break;
	    		case 11: dice = 6; break;
	    		case 12: dice = 1; break;
	    		case 13: dice = 3; break;
	    		case 14: dice = 4; break;
	    		case 15: dice = 5; break;
	    		case 16: dice = 6; break;
	    		case 17: dice = 1; break;
	    		case 18: dice = 2; break;
	    		case 19: dice = 4; break;
	    		case 20: dice = 5; break;
	    		case 21: dice = 6; break;
	    		case 22: dice = 1; break;
	    		case 23: dice = 2; break;
	    		case 24: dice = 3; break;
	    		case 25: dice = 5; break;
	    		case 26: dice = 6; break;
	    		case 27: dice = 1; break;
	    		case 28: dice = 2; break;
	    		case 29: dice = 3; break;
	    		case 30: dice = 4; break;
	    		case 31: dice = 6; break;
	    		case 32: dice = 1; break;
	    		case 33: dice = 2; break;
	    		case 34: dice = 3; break;
	    		case 35: dice = 4; break;
	    		case 36: dice = 5; break;
	    		}
	    		// Every draw assigns 1 to 6 above, so dice is never 0 here and the toast always
	    		// shows.
	    		if (dice != 0) {
	    			Toast.makeText(main.this, "You rolled a " + dice + "!", Toast.LENGTH_LONG).show();
	    		}
	            return true;
	        case R.id.calc: {
	        	// Calculator dialog built from the comp layout. It only reports a result in a
	        	// toast and never changes any player total.
	        	final Dialog dialog = new Dialog(main.this);
	        	dialog.setContentView(R.layout.comp);
		        dialog.setTitle("Calculator");
		        dialog.setCancelable(true);
		        // Both fields are held in finals so the OK listener can read them after show()
		        // returns.
		        final EditText f1 = (EditText)dialog.findViewById(R.id.EditText01);
	        	final EditText f2 = (EditText)dialog.findViewById(R.id.EditText02);

		        Button cancel = (Button) dialog.findViewById(R.id.ButtonCompCancel);
		        cancel.setOnClickListener(new OnClickListener() {
		            public void onClick(View v) {
		                dialog.cancel();
		            }
		        });
		        
		        Button ok = (Button) dialog.findViewById(R.id.ButtonCompOk);
		        ok.setOnClickListener(new OnClickListener() {
		            public void onClick(View v) {
		            	// The radio buttons are looked up on each OK press rather than once when
		            	// the dialog is built.
		            	final RadioButton PLUS = (RadioButton) dialog.findViewById(R.id.RadioAdd);
		            	final RadioButton MINUS = (RadioButton) dialog.findViewById(R.id.RadioMinus);
		            	
		            	String FIELD1 = f1.getText().toString();
		            	String FIELD2 = f2.getText().toString();
		            	// Both fields must be non-empty. Otherwise a toast asks for values and the
		            	// dialog stays open.
		            	if ((FIELD1 != null) && (!FIELD1.equals("")) && (!FIELD1.equals(0)) && (FIELD2 != null) && (!FIELD2.equals("")) && (!FIELD2.equals(0))) {
		            		// Text that isn't a number, such as a lone "-", is asked for again.
		            		double field1;
		            		double field2;
		            		try {
		            			field1 = Double.parseDouble(f1.getText().toString());
		            			field2 = Double.parseDouble(f2.getText().toString());
		            		}
		            		catch (NumberFormatException e) {
		            			Toast.makeText(main.this, "Please Enter the Values.", Toast.LENGTH_LONG).show();
		            			return;
		            		}

		            	// Minus is tested before Plus. With entries 10 and 4, Minus gives 6.0 and
		            	// Plus gives 14.0.
		            	if (MINUS.isChecked() == (true)) {
		            		double CompTotal = field1 - field2;
		            		dialog.dismiss();
	            			Toast.makeText(main.this, "The Result is: " + CompTotal, Toast.LENGTH_LONG).show();
		            		}
	            		else if (PLUS.isChecked() == (true)) {
	            			double CompTotal = field1 + field2;
		            		dialog.dismiss();
	            			Toast.makeText(main.this, "The Result is: " + CompTotal, Toast.LENGTH_LONG).show();
	            			}
	            		else {
	            			// With no operation chosen, an error toast shows and the dialog stays
	            			// open with both entries, so the player can pick one.
	            			Toast.makeText(main.this, "ERROR. NO BUTTONS SELECTED.", Toast.LENGTH_LONG).show();
	            			return;
	            			}
		            		// Runs after either result toast.
		            		dialog.dismiss();
	            		}
	            	else {
	            		Toast.makeText(main.this, "Please Enter the Values.", Toast.LENGTH_LONG).show();
	            		}
	            	}
	            });
			        // Returning true after show() marks the item handled while the dialog waits
			        // for input.
			        dialog.show();
	        		return true;
	        	}
	        case R.id.Preferences:
	        	// Opens the settings screen. A changed starting total, names and colour appear here
	        	// once the reset item runs.
	        	Intent i = new Intent(main.this, com.Mimevia.GameScoreKeeper.Preferences.class);
	    		startActivity(i);
	    		return true;
	        default:
	            // Any other item is also reported as handled, so Activity's own handling never
	            // runs for it.
	            return true;
	    }
	}

	//Starting Total Function
	double startingTotal(String text) {
		// Text that isn't a number, such as a cleared field, counts as the missing "0".
		try {
			return Double.parseDouble(text);
		}
		catch (NumberFormatException e) {
			return 0;
		}
	}

	//Amount Function
	Double amount(EditText field) {
		// Parses the field's text straight from the EditText. Text that isn't a number, such as
		// a lone "-" or ".", shows the same toast as an empty field and gives null, so the dialog
		// stays open.
		try {
			return Double.parseDouble(field.getText().toString());
		}
		catch (NumberFormatException e) {
			Toast.makeText(main.this, "Please Enter a Value.", Toast.LENGTH_LONG).show();
			return null;
		}
	}

	//Background Update Function
	public void updateBackground() {
		//retrieve preferences
		Preferences = PreferenceManager.getDefaultSharedPreferences(main.this);
		// Preferences are re-read on every call, so a colour saved on the settings screen since
		// the last call is applied. Callers need not refresh the field first.
		bgColor = Preferences.getString("colorList", "one");
		
	    // The root is fetched again on each call. It must exist in the main layout, so this only
	    // works after setContentView.
	    mScreen = (AbsoluteLayout) findViewById(R.id.myScreen);
	    // Keys "one" to "five" map to fixed opaque ARGB values with alpha FF. Any other stored key
	    // falls back to the same black as "one".
	    if (bgColor.equals("one")) { //black
	    	mScreen.setBackgroundColor(0xFF000000);
	    	}
	    else if (bgColor.equals("two")) { //bluish
	    	mScreen.setBackgroundColor(0xFF3300FF);
	    	}
	    else if (bgColor.equals("three")) { //greenish	    	
	    	mScreen.setBackgroundColor(0xFF66FF33);
	    	}
	    else if (bgColor.equals("four")) { //red
	    	mScreen.setBackgroundColor(0xFFFF0000);
	    	}
	    else if (bgColor.equals("five")) { //purple
	    	mScreen.setBackgroundColor(0xFFCC00FF);
	    	}
	    else {
	    	mScreen.setBackgroundColor(0xFF000000);
	    }
	}
	
	//Set up the ADs
    private void setupAdWhirl1() {
    	// set the config expire timeout to 5 minutes
    	AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);

    	// This code is to pass extra information to Ad Networks.
    	AdWhirlTargeting.setAge(20);
    	// AdWhirlTargeting is called through the class, so these are global settings.
    	// setupAdWhirl2 sets the same values again.
    	AdWhirlTargeting.setKeywords("android facts facts online games gaming");
    	AdWhirlTargeting.setTestMode(false);

    	// The banner is created in code with ADWHIRL_KEY and this activity as its context.
    	// setAdWhirlInterface, below, routes its callbacks to this class.
    	AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, ADWHIRL_KEY);
    	// A plain TextView added right after the banner in the same placeholder, so its text is
    	// part of the layout whether or not an ad loads.
    	TextView error = new TextView(this);

    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    	int diWidth = 480;
    	int diHeight = 75;
    	// Density is truncated to an int. On a 1.5 screen it counts as 1, capping the banner at
    	// 480 by 75 pixels; on a 2.0 screen the cap is 960 by 150.
    	int density = (int) getResources().getDisplayMetrics().density;

    	adWhirlLayout.setAdWhirlInterface(this);
    	adWhirlLayout.setMaxWidth(diWidth * density);
    	adWhirlLayout.setMaxHeight(diHeight * density);
    	
    	layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

    	error.setText("No Ads To Display");

    	// R.id.ad1 must be a LinearLayout in the main layout, or this cast throws
    	// ClassCastException.
    	LinearLayout layout = (LinearLayout) findViewById(R.id.ad1);
    	layout.setGravity(Gravity.CENTER_HORIZONTAL);
    	layout.addView(adWhirlLayout, layoutParams);
    	layout.addView(error, layoutParams);
    	// Requests a redraw after both children are added.
    	layout.invalidate();
    }
    
    //Set up the ADs
    private void setupAdWhirl2() {
    	// set the config expire timeout to 5 minutes
    	AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);

    	// This code is to pass extra information to Ad Networks.
    	AdWhirlTargeting.setAge(20);
    	// Repeats the global targeting calls from setupAdWhirl1. Either method alone would leave
    	// the same settings in place.
    	AdWhirlTargeting.setKeywords("android facts facts online games gaming");
    	AdWhirlTargeting.setTestMode(false);

    	// Second banner, built the same way as the first; it differs only in the ad2 placeholder
    	// it joins.
    	AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, ADWHIRL_KEY);
    	TextView error = new TextView(this);

    	RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
    			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    	int diWidth = 480;
    	int diHeight = 75;
    	// Same truncated density as the first banner, so both banners get identical size caps.
    	int density = (int) getResources().getDisplayMetrics().density;

    	adWhirlLayout.setAdWhirlInterface(this);
    	adWhirlLayout.setMaxWidth(diWidth * density);
    	adWhirlLayout.setMaxHeight(diHeight * density);
    	
    	layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

    	error.setText("No Ads To Display");

    	// R.id.ad2 must also be a LinearLayout. It receives the second banner and its own text
    	// view.
    	LinearLayout layout = (LinearLayout) findViewById(R.id.ad2);
    	layout.setGravity(Gravity.CENTER_HORIZONTAL);
    	layout.addView(adWhirlLayout, layoutParams);
    	layout.addView(error, layoutParams);
    	layout.invalidate();
    }

    /**
     * Required by AdWhirlInterface. The empty body means any generic callback the banners raise
     * does nothing in this activity.
     */
    @Override
    public void adWhirlGeneric() {
    }
}
