package com.valvario.allinone.hdvideodownloader.activity;

import androidx.appcompat.app.AppCompatActivity;

public class FacebookActivity extends AppCompatActivity {
}
