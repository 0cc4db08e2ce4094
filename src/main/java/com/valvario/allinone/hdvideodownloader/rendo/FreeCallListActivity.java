package com.valvario.allinone.hdvideodownloader.rendo;

import androidx.appcompat.app.AppCompatActivity;

public class FreeCallListActivity extends AppCompatActivity {
}
