/*
 * Lets the player spend a saved coin balance by tapping one of ten buttons, each of which deducts
 * a fixed cost. onCreate reads the balance once from the "MyAwsomeScore" preferences under key
 * "score" into point, binds the ten buttons from the layout, and gives each one a listener. Each
 * listener compares point with its cost. If the balance is short, it shows a toast and changes
 * nothing; otherwise it subtracts the cost, writes point back through the shared editor, commits,
 * and reports the remaining balance.
 */
package com.belravik.playtoearn;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class withdraw_Activity extends AppCompatActivity {

    /**
     * The listeners below give btnone, btnthree, btnfive, btnseven and btnnine a cost of 20000,
     * and the other five buttons a cost of 40000.
     */
    Button btnone;
    Button btntwo;
    Button btnthree;
    Button btnfour;
    Button btnfive;
    Button btnsix;
    Button btnseven;
    Button btneight;
    Button btnnine;
    Button btnten;


    SharedPreferences myScore;
    /**
     * A single editor is created in onCreate and reused by all ten listeners, so every deduction
     * goes through the same pending-change object before its commit.
     */
    SharedPreferences.Editor editor;

    /**
     * Working balance shared by every listener. Listeners read and decrement this in-memory copy
     * and never re-read preferences, so a change made to "score" elsewhere while this activity is
     * open is not seen here.
     */
    int point = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_);

        // The file name and key must match wherever the score is written; otherwise getInt falls
        // back to its default.
        myScore = getSharedPreferences("MyAwsomeScore", Context.MODE_PRIVATE);
        editor = myScore.edit();
        // A missing key yields 0, so every button then takes the not-enough branch.
        point = myScore.getInt("score", 0);

        // These lookups must come after setContentView, because the ids are resolved against that
        // layout.
        btnone = findViewById(R.id.amazonone);
        btntwo = findViewById(R.id.amazontwo);
        btnthree = findViewById(R.id.ituneone);
        btnfour = findViewById(R.id.itunetwo);
        btnfive = findViewById(R.id.ebayone);
        btnsix = findViewById(R.id.ebaytwo);
        btnseven = findViewById(R.id.playone);
        btneight = findViewById(R.id.playtwo);
        btnnine = findViewById(R.id.xboxone);
        btnten = findViewById(R.id.xboxtwo);


        btnone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check is strictly less-than, so a balance of exactly 20000 is accepted and
                // leaves 0. Example: with 25000, one tap saves 5000; a second tap sees 5000 <
                // 20000, shows the toast and saves nothing.
                if (point < 20000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 20000", Toast.LENGTH_LONG).show();
                } else {

                    // Subtracting before putInt means the stored value and the toast text both
                    // show the new balance.
                    point = point - 20000;
                    editor.putInt("score", point);
                    // commit writes synchronously before returning, so the reduced balance is
                    // persisted before the confirmation toast appears.
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }

            }
        });


        btntwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same flow as btnone with a cost of 40000. Example: 45000 becomes 5000; 39999 is
                // refused.
                if (point < 40000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 40000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 40000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });

        // Same flow as btnone: cost 20000, balance persisted on success.
        btnthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 20000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 20000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 20000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });

        // Cost 40000; the balance must be at least 40000 to pass.
        btnfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 40000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 40000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 40000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 4$", Toast.LENGTH_LONG).show();

                }


            }
        });

        // Cost 20000, handled exactly like btnone.
        btnfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 20000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 20000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 20000;
                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });
        // Cost 40000; on success the reduced point is saved and shown.
        btnsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 40000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 40000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 40000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 6$", Toast.LENGTH_LONG).show();

                }


            }
        });
        // Cost 20000; a refused tap leaves point and preferences untouched.
        btnseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 20000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 20000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 20000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });
        // Cost 40000, same check-subtract-commit order as btntwo.
        btneight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 40000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 40000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 40000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });
        // Cost 20000; repeated taps keep deducting until the balance drops below 20000.
        btnnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (point < 20000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 20000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 20000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });
        // Cost 40000. Like every listener, this one updates the shared point, so a later tap on
        // any other button sees the reduced balance.
        btnten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (point < 40000) {

                    Toast.makeText(withdraw_Activity.this, "Not Enough Coins of 40000", Toast.LENGTH_LONG).show();
                } else {

                    point = point - 40000;

                    editor.putInt("score", point);
                    editor.commit();
                    Toast.makeText(withdraw_Activity.this, "Remaining Coins " + point + "   You Withdrawn 2$", Toast.LENGTH_LONG).show();

                }


            }
        });


    }
}
