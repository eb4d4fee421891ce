/*
 * Shows a help screen whose content is a support email address made tappable with Linkify and
 * drawn in white. With edge-to-edge enabled, the root view is padded by the system bar insets so
 * content stays clear of the status and navigation bars.
 */
package com.prilafen.prilafen.view.home.ui.profile

import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.prilafen.prilafen.R

class HelpandSupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_helpand_support)
        // The listener runs whenever insets change, so the padding follows rotation and bar
        // visibility.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val tvContent: TextView = findViewById(R.id.tvContent)
        val email = "contact@helpdesk.example"
        tvContent.text = email
        Linkify.addLinks(tvContent, Linkify.EMAIL_ADDRESSES)
        tvContent.setLinkTextColor(ContextCompat.getColor(this, android.R.color.white))
    }
}
