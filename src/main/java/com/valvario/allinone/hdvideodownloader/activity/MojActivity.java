package com.valvario.allinone.hdvideodownloader.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MojActivity extends AppCompatActivity {
}
