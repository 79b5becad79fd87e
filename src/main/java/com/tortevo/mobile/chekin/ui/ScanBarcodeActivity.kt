package com.tortevo.mobile.chekin.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.tortevo.mobile.R
import com.tortevo.mobile.core.ui.BaseActivity

/**
 * Reads a membership card's barcode and ends with its value. There is no camera or barcode engine
 * here, so the screen is a plain stand-in for the scanner: the code is typed.
 */
class ScanBarcodeActivity : BaseActivity() {

    override val analyticsScreenName: String?
        get() = "Scan Barcode"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the account form layout: its field takes the code, and its title, message and
        // button are relabelled.
        setContentView(R.layout.activity_account_form)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.scan_barcode)
        findViewById<TextView>(R.id.form_message).setText(R.string.scan_barcode_message)
        findViewById<Button>(R.id.form_button).apply {
            setText(R.string.save)
            setOnClickListener {
                // The value is trimmed. An empty field still ends with RESULT_OK and an empty
                // string.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BARCODE, findViewById<EditText>(R.id.form_field).text.toString().trim()))
                finish()
            }
        }
    }

    companion object {
        /**
         * Public so the caller can read the result from the returned Intent.
         */
        const val EXTRA_BARCODE = "EXTRA_BARCODE"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ScanBarcodeActivity::class.java)
    }
}
