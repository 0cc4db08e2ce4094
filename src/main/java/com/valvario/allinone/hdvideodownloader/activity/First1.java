/*
 * Shows a start screen behind a 2 s "Please wait" spinner, with banner and native ads, a
 * male/female choice and a text whose tap passes NickNameLauncher to AdHelper.show. While the
 * Privacy flag in the privacy_policy preferences is false or missing, a full-screen policy dialog
 * appears. Its allow and not-now buttons are handled by PrivacyAcceptListener and
 * DialogDismissListener. Back starts First0 when the VPN_on preference is on, and shows the exit
 * dialog otherwise.
 */
package com.valvario.allinone.hdvideodownloader.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvario.allinone.hdvideodownloader.MyApplication;
import com.valvario.allinone.hdvideodownloader.R;

import app.ads.AdHelper;
import app.video.downloader.base.ExitHelper;
import app.video.downloader.base.ads.NativeAdLoader;

import app.downloader.ui.listeners.DialogDismissListener;
import app.downloader.ui.listeners.NickNameLauncher;
import app.downloader.ui.listeners.PrivacyAcceptListener;
import app.downloader.ui.listeners.PrivacyPolicySpan;

public class First1 extends AppCompatActivity {


    public SharedPreferences.Editor editor;
    public TextView actionText;
    public TextView policyText;
    /**
     * Kept mutually exclusive by the click listeners set in onCreate, each of which checks itself
     * and unchecks the other.
     */
    public RadioButton male, femalr;
    public ExitHelper exitHelper;

    @Override
    public void onBackPressed() {
        // Matched case-insensitively, so "ON" counts too; First0 is started on top and this
        // activity is not finished.
        if (AdHelper.sharedPrefs.getString("VPN_on", "").equalsIgnoreCase("on")) {
            startActivity(new Intent(First1.this, First0.class));
        } else {
            if (exitHelper != null) {
                exitHelper.show(First1.this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first1);
        // The spinner dialog is built and shown here with the "Please wait" label, and the delayed
        // post below dismisses it 2 s later.
        final f.i.a.e_2 progressDialog = new f.i.a.e_2(this);
        progressDialog.a(f.i.a.e_2.b.SPIN_INDETERMINATE);
        f.i.a.e_2.a hudDialog = progressDialog.a_4;
        hudDialog.g = "Please wait";
        if (hudDialog.e != null) {
            hudDialog.e.setText("Please wait");
            hudDialog.e.setVisibility(View.VISIBLE);
        }
        progressDialog.f_4 = 100;
        if (!(progressDialog.a_4 != null && progressDialog.a_4.isShowing())) {
            progressDialog.h = false;
            progressDialog.a_4.show();
        }
        if (progressDialog.a_4.b != null) {
            progressDialog.a_4.b.a(90);
            // f_4 was set to 100 just above, so 90 >= 100 is false and this dismiss does not fire
            // during onCreate.
            if (progressDialog.g && 90 >= progressDialog.f_4) {
                progressDialog.a_4.dismiss();
            }
        }
        if (progressDialog.a_4 != null && progressDialog.a_4.isShowing()) {
            progressDialog.a_4.setCancelable(false);
            progressDialog.a_4.setOnCancelListener(null);
        }
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                progressDialog.h = true;
                Context context = progressDialog.d;
                // Skips the dismiss if the activity is already finishing; the cast throws
                // ClassCastException if progressDialog.d holds a Context that is not an Activity.
                if (context != null && !((Activity) context).isFinishing()) {
                    if (progressDialog.a_4 != null && progressDialog.a_4.isShowing()) {
                        progressDialog.a_4.dismiss();
                    }
                }
            }

        }, 2000);

        AdHelper.getInstance(this).loadBanner(findViewById(R.id.banner_container), AdHelper.bannerId);

        exitHelper = new ExitHelper(this);
        // A failure while loading the native ad is caught and printed, so the rest of onCreate
        // still runs.
        try {
            new NativeAdLoader(First1.this).load(findViewById(R.id.ad), findViewById(R.id.banner_250));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaces the shared static MyApplication.preferences with the "privacy_policy" file for
        // every later reader.
        MyApplication.preferences = getSharedPreferences("privacy_policy", MODE_PRIVATE);
        // editor comes from the same privacy_policy file, so writes through it land where the
        // Privacy flag is read.
        editor = MyApplication.preferences.edit();
        // The dialog is shown while the Privacy flag is false or missing; setCancelable(false)
        // keeps back presses and outside taps from closing it.
        if (!MyApplication.preferences.getBoolean("Privacy",false)) {
            final Dialog dialog = new Dialog(this, R.style.full_screen_dialog1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.privacy_layout);
            RelativeLayout allowButton = dialog.findViewById(R.id.allow);
            RelativeLayout notNowButton = dialog.findViewById(R.id.notnow);
            allowButton.setOnClickListener(new PrivacyAcceptListener(First1.this, dialog));
            notNowButton.setOnClickListener(new DialogDismissListener(First1.this, dialog));
            policyText = dialog.findViewById(R.id.txt1);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Welcome to Video Downloader! In order to protect your personal rights and interests, please carefully read all terms and condition ");
            spannableStringBuilder.append("\"Privacy Policy\"");
            // Both spans cover the last 16 characters, which is exactly the appended "Privacy
            // Policy" with its quote marks: 14 characters of words and space plus 2 quotes.
            spannableStringBuilder.setSpan(new PrivacyPolicySpan(this), spannableStringBuilder.length()-16, spannableStringBuilder.length()-0, 0);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cld)), spannableStringBuilder.length()-16, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the clickable span PrivacyPolicySpan would not receive taps.
            policyText.setMovementMethod(LinkMovementMethod.getInstance());
            policyText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            dialog.show();
        }


        actionText = findViewById(R.id.aaa);
        male = findViewById(R.id.male);
        femalr = findViewById(R.id.female);
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.getInstance(First1.this).show(new NickNameLauncher(First1.this), AdHelper.AD_SLOT);
            }
        });
        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                male.setChecked(true);
                femalr.setChecked(false);
            }
        });
        femalr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                male.setChecked(false);
                femalr.setChecked(true);
            }
        });


    }
}
