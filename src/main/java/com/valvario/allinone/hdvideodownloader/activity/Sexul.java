/*
 * Shows a screen of nine tappable rows that behave as a single-choice list, plus a separate
 * checkbox toggle and a next button. onCreate binds the layout, starts a banner load and a native
 * ad load, and looks up each row container with its check icon and label. It then registers the
 * activity itself as the click listener for all nine rows. A row tap reaches onClick, which calls
 * resetSelection to clear every row before marking only the tapped one. Back presses and the next
 * button both hand a callback to AdHelper.show instead of navigating here directly.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvario.allinone.hdvideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import app.video.downloader.base.ads.NativeAdLoader;
import app.screens.callbacks.BackPressCallback;
import app.screens.callbacks.LoginNextCallback;

public class Sexul extends AppCompatActivity implements View.OnClickListener {
    /**
     * Toggle state for the checkbox icon. It starts true, so the first tap sets it false and
     * applies common_clr to the icon and the confirm text.
     */
    public boolean checked = true;
    public ImageView checkbox;
    public TextView confirmText;

    /**
     * super.onBackPressed is not called, so the default back handling does not run here. What
     * happens next is left to the BackPressCallback that AdHelper.show receives.
     */
    @Override
    public void onBackPressed() {
        AdHelper.getInstance(Sexul.this).show(new BackPressCallback(Sexul.this), AdHelper.AD_SLOT);

    }

    /**
     * The check icon at position n pairs with the label at position n below and with the row
     * container of the same position in onCreate. onClick and resetSelection both depend on that
     * pairing, so a new row needs all three views added in step.
     */
    public ImageView firstCheck,secondCheck,thirdCheck,fourthCheck,fifthCheck,sixthCheck,seventhCheck,eigthCheck,ninthCheck;
    public TextView firstText,secondText,thirdText,fourthText,fifthText,sixthText,seventhText,eighthText,ninthText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sexul);
        AdHelper.getInstance(Sexul.this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerId);
        // The native ad load is wrapped so that an exception from NativeAdLoader only prints a
        // stack trace. The view lookups and listener setup below still run.
        try {
            NativeAdLoader bannerAdLoader = new NativeAdLoader(Sexul.this);
            bannerAdLoader.load(findViewById(R.id.ad), findViewById(R.id.banner_250));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These two views must be bound before the toggle listener below runs, because that
        // listener recolors both of them.
        checkbox = findViewById(R.id.checkbox);
        confirmText = findViewById(R.id.txtconf);

       //Relatives

        RelativeLayout  relOne = findViewById(R.id.relOne);
        RelativeLayout  relTwo = findViewById(R.id.relTwo);
        RelativeLayout  relThree = findViewById(R.id.relThree);
        RelativeLayout  relFour = findViewById(R.id.relFour);
        RelativeLayout  relFive = findViewById(R.id.relFive);
        RelativeLayout  relSix = findViewById(R.id.relSix);
        RelativeLayout  relSeven = findViewById(R.id.relSeven);
        RelativeLayout  relEight = findViewById(R.id.relEight);
        RelativeLayout  relNine = findViewById(R.id.relNine);

       // Check Views

        firstCheck = findViewById(R.id.check1);
        secondCheck = findViewById(R.id.check2);
        thirdCheck = findViewById(R.id.check3);
        fourthCheck = findViewById(R.id.check4);
        fifthCheck = findViewById(R.id.check5);
        sixthCheck = findViewById(R.id.check6);
        seventhCheck = findViewById(R.id.check7);
        eigthCheck = findViewById(R.id.check8);
        ninthCheck = findViewById(R.id.check9);

       //Text
        firstText = findViewById(R.id.txt1);
        secondText = findViewById(R.id.txt2);
        thirdText = findViewById(R.id.txt3);
        fourthText = findViewById(R.id.txt4);
        fifthText = findViewById(R.id.txt5);
        sixthText = findViewById(R.id.txt6);
        seventhText = findViewById(R.id.txt7);
        eighthText = findViewById(R.id.txt8);
        ninthText = findViewById(R.id.txt9);


        Button nextfromlogin = findViewById(R.id.nextfromlogin);
        nextfromlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button does not start the next screen itself; it passes a LoginNextCallback
                // to AdHelper.show for the ad slot AD_SLOT.
                AdHelper.getInstance(Sexul.this).show(new LoginNextCallback(Sexul.this), AdHelper.AD_SLOT);
            }
        });

        // Each tap flips checked and recolors the icon and the confirm text together. Going from
        // true to false applies common_clr, and going from false to true applies colorAccent2, so
        // the two views share a color after every tap.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checked) {
                    checked = false;
                    checkbox.setColorFilter(Sexul.this.getResources().getColor(R.color.common_clr));
                    confirmText.setTextColor(getResources().getColor(R.color.common_clr));
                } else {
                    checked = true;
                    checkbox.setColorFilter(Sexul.this.getResources().getColor(R.color.colorAccent2));
                    confirmText.setTextColor(getResources().getColor(R.color.colorAccent2));
                }
            }
        });

        // The activity is the listener for all nine rows, so every row tap reaches the shared
        // onClick below, which tells the rows apart by view id.
        relOne.setOnClickListener(this);


        relTwo.setOnClickListener(this);

        relThree.setOnClickListener(this);

        relFour.setOnClickListener(this);

        relFive.setOnClickListener(this);

        relSix.setOnClickListener(this);

        relSeven.setOnClickListener(this);

        relEight.setOnClickListener(this);

        relNine.setOnClickListener(this);

    }


    /**
     * Gives single-choice behavior: resetSelection clears all nine rows before the tapped row gets
     * its check shown and its label set to colorAccent2. Example: tapping relThree and then
     * relSeven leaves only seventhCheck visible and only seventhText in the accent color. A view
     * whose id matches no case changes nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.relOne:
                resetSelection();
                firstCheck.setVisibility(View.VISIBLE);
                firstText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relTwo:
                resetSelection();
                secondCheck.setVisibility(View.VISIBLE);
                secondText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relThree:
                resetSelection();
                thirdCheck.setVisibility(View.VISIBLE);
                thirdText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relFour:
                resetSelection();
                fourthCheck.setVisibility(View.VISIBLE);
                fourthText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relFive:
                resetSelection();
                fifthCheck.setVisibility(View.VISIBLE);
                fifthText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relSix:
                resetSelection();
                sixthCheck.setVisibility(View.VISIBLE);
                sixthText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relSeven:
                resetSelection();
                seventhCheck.setVisibility(View.VISIBLE);
                seventhText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relEight:
                resetSelection();
                eigthCheck.setVisibility(View.VISIBLE);
                eighthText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

            case R.id.relNine:
                resetSelection();
                ninthCheck.setVisibility(View.VISIBLE);
                ninthText.setTextColor(getResources().getColor(R.color.colorAccent2));
                break;

        }

    }

    /**
     * Puts every row into the unselected state. Checks become INVISIBLE rather than GONE, so the
     * rows keep their layout size, and all labels take tool_bg. It needs the eighteen fields that
     * onCreate binds, and it must run before a row is marked, or the earlier selection would stay
     * marked as well.
     */
    public final void resetSelection() {

        firstCheck.setVisibility(View.INVISIBLE);
        secondCheck.setVisibility(View.INVISIBLE);
        thirdCheck.setVisibility(View.INVISIBLE);
        fourthCheck.setVisibility(View.INVISIBLE);
        fifthCheck.setVisibility(View.INVISIBLE);
        sixthCheck.setVisibility(View.INVISIBLE);
        seventhCheck.setVisibility(View.INVISIBLE);
        eigthCheck.setVisibility(View.INVISIBLE);
        ninthCheck.setVisibility(View.INVISIBLE);

        firstText.setTextColor(getResources().getColor(R.color.tool_bg));
        secondText.setTextColor(getResources().getColor(R.color.tool_bg));
        thirdText.setTextColor(getResources().getColor(R.color.tool_bg));
        fourthText.setTextColor(getResources().getColor(R.color.tool_bg));
        fifthText.setTextColor(getResources().getColor(R.color.tool_bg));
        sixthText.setTextColor(getResources().getColor(R.color.tool_bg));
        seventhText.setTextColor(getResources().getColor(R.color.tool_bg));
        eighthText.setTextColor(getResources().getColor(R.color.tool_bg));
        ninthText.setTextColor(getResources().getColor(R.color.tool_bg));

    }
}
