/*
 * Acceptance screen that opens FreeCallListActivity only after both checkboxes are ticked and
 * otherwise shows the same short toast.
 */
package com.valvario.allinone.hdvideodownloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.valvario.allinone.hdvideodownloader.rendo.FreeCallListActivity;

import androidx.appcompat.app.AppCompatActivity;

public class TermsActivity extends AppCompatActivity {

    public CheckBox termsCheckBox;
    public CheckBox privacyCheckBox;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission2);

        // chkAccept1 is the privacy box and chkAccept the terms box; swapping these ids would not
        // change behavior, since both must be checked.
        privacyCheckBox = findViewById(R.id.chkAccept1);
        termsCheckBox = findViewById(R.id.chkAccept);
        nextButton = findViewById(R.id.btnNext);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two nested checks act as an AND: with either box unchecked the toast appears
                // and nothing starts.
                if (termsCheckBox.isChecked()) {
                    if (privacyCheckBox.isChecked()) {
                        Intent intent = new Intent(TermsActivity.this, FreeCallListActivity.class);
                        // This activity is not finished, so pressing back returns to the terms
                        // screen.
                        startActivity(intent);
                    } else {
                        Toast.makeText(TermsActivity.this, "Please accept all terms", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TermsActivity.this, "Please accept all terms", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
