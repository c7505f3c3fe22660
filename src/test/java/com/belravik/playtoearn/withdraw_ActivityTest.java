/*
 * Robolectric tests for the withdraw screen: each test writes a coin balance into the preferences
 * the screen reads, launches it through the package's launcher intent, clicks buttons and checks
 * the saved balance and the latest toast. Buttons in ONE cost 20000 coins and those in TWO cost
 * 40000.
 */
package com.belravik.playtoearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class withdraw_ActivityTest {

    static final int[] ONE = {R.id.amazonone, R.id.ituneone, R.id.ebayone, R.id.playone, R.id.xboxone};
    static final int[] TWO = {R.id.amazontwo, R.id.itunetwo, R.id.ebaytwo, R.id.playtwo, R.id.xboxtwo};

    /**
     * Writes to this file's "score" key set the starting balance the activity loads, and reads
     * default to -1 so a missing key fails the checks.
     */
    SharedPreferences myScore = RuntimeEnvironment.getApplication().getSharedPreferences("MyAwsomeScore", Context.MODE_PRIVATE);

    // Saves the coins, then starts the app as Android's launcher does.
    withdraw_Activity start(int coins) {
        myScore.edit().putInt("score", coins).commit();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the activity is the package's launch entry.
        assertEquals(withdraw_Activity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(withdraw_Activity.class, launcher).setup().get();
    }

    // Clicks each button once, the last with coins that just cover the price,
    // checking the saved coins drop by the price and the toast tells it.
    void withdrawEach(int[] buttons, int price) {
        // Covers exactly one click per button, e.g. 5 buttons at 20000 give 100000 and end at 0,
        // so the last click meets coins equal to the price.
        int coins = buttons.length * price;
        withdraw_Activity activity = start(coins);
        for (int id : buttons) {
            activity.findViewById(id).performClick();
            coins -= price;
            assertEquals(coins, myScore.getInt("score", -1));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Remaining Coins " + coins + "   You Withdrawn "));
        }
    }

    @Test
    public void opensWithTenButtonsAndSavedCoins() {
        withdraw_Activity activity = start(12345);
        // The point field must hold the saved balance once setup() has run.
        assertEquals(12345, activity.point);
        for (int[] buttons : new int[][] {ONE, TWO}) {
            for (int id : buttons) {
                Button button = activity.findViewById(id);
                // A height above zero needs the layout pass from setup(), so this checks that each
                // button is drawn and labelled.
                assertTrue(button.isShown() && button.getHeight() > 0 && button.getText().length() > 0);
            }
        }
    }

    @Test
    public void withdraws20000CoinCards() {
        withdrawEach(ONE, 20000);
    }

    @Test
    public void withdraws40000CoinCards() {
        withdrawEach(TWO, 40000);
    }

    @Test
    public void refusesWhenCoinsAreBelowThePrice() {
        for (int price : new int[] {20000, 40000}) {
            // One coin short, e.g. 19999 for 20000, so every click must be refused and leave the
            // balance unchanged.
            withdraw_Activity activity = start(price - 1);
            for (int id : price == 20000 ? ONE : TWO) {
                activity.findViewById(id).performClick();
                assertEquals("Not Enough Coins of " + price, ShadowToast.getTextOfLatestToast());
                assertEquals(price - 1, myScore.getInt("score", -1));
            }
        }
    }
}
