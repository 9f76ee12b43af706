package com.lorverel.lib_base_main.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The main screen.
 */
class MainNetActivity : AppCompatActivity()
