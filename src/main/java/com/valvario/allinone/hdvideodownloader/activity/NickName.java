package com.valvario.allinone.hdvideodownloader.activity;

import androidx.appcompat.app.AppCompatActivity;

public class NickName extends AppCompatActivity {
}
